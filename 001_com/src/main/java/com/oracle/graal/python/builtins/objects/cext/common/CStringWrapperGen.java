/*
 * Connects the CStringWrapper type to Truffle's InteropLibrary, so that interop messages for array
 * elements, buffer reads and toNative reach the wrapper's own methods. A static initializer
 * registers an export object, which hands out either a cached library bound to one receiver or an
 * uncached one. The cached form creates its TruffleString helper nodes on the first toNative or
 * readBufferByte call, records each in a bit of a shared state field, and reuses them afterwards.
 * The uncached form passes the global uncached helpers on every call. The multi-byte buffer reads,
 * readBuffer and readArrayElement hand the library itself to the wrapper as an extra argument.
 */
package com.oracle.graal.python.builtins.objects.cext.common;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidArrayIndexException;
import com.oracle.truffle.api.interop.InvalidBufferOffsetException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.nio.ByteOrder;
import java.util.Objects;

@GeneratedBy(CArrayWrappers.CStringWrapper.class)
final class CStringWrapperGen {
    static {
        // The registration runs when this class is loaded, and it is how the library machinery
        // finds the exports for CStringWrapper receivers.
        LibraryExport.register(
                        CArrayWrappers.CStringWrapper.class,
                        new InteropLibraryExports());
    }

    /**
     * Only the static registration is used, so no instances are made.
     */
    private CStringWrapperGen() {
    }

    @GeneratedBy(CArrayWrappers.CStringWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            // Binds this export to InteropLibrary as the library and to CStringWrapper as the
            // receiver class.
            super(InteropLibrary.class, CArrayWrappers.CStringWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver_) {
            // Only CStringWrapper receivers should reach this factory; with assertions enabled,
            // any other type fails here.
            assert receiver_ instanceof CArrayWrappers.CStringWrapper;
            InteropLibrary uncached = new Uncached(receiver_);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver_) {
            assert receiver_ instanceof CArrayWrappers.CStringWrapper;
            // The cached library is tied to this receiver through the superclass constructor, and
            // its accepts check compares later receivers against it.
            return new Cached(receiver_);
        }

        /**
         * Exports for {@link CArrayWrappers.CStringWrapper}.
         */
        @GeneratedBy(CArrayWrappers.CStringWrapper.class)
        private static final class Cached extends CArrayWrapperGen.InteropLibraryExports.Cached {
            /**
             * Bit 0 is set once toNativeCache has been filled, and bit 1 once readBufferByteCache
             * has been filled. Because the field is compilation-final, compiled code treats the
             * bits as constants, so any change to them must be preceded by the deoptimizing
             * transfer in the slow paths.
             */
            @CompilerDirectives.CompilationFinal private int state;
            /**
             * Holds both toNative helpers under one node, so that a single field write publishes
             * them as a pair.
             */
            @Child private ToNativeData toNativeCache;
            /**
             * Helper for readBufferByte, created and adopted on the first call.
             */
            @Child private TruffleString.ReadByteNode readBufferByteCache;

            protected Cached(Object receiver_) {
                super(receiver_);
            }

            @Override
            public long getArraySize(Object receiver_) throws UnsupportedMessageException {
                // Both asserts run only with assertions enabled: the receiver must be accepted by
                // this library, and the library must already be adopted into a node tree.
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                return receiver.getArraySize();
            }

            @Override
            public boolean hasArrayElements(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                return receiver.hasArrayElements();
            }

            @Override
            public Object readArrayElement(Object receiver_, long arg0) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                // The wrapper method takes an InteropLibrary argument, and this cached library
                // itself is passed as that argument.
                InteropLibrary thisLib_ = this;
                return receiver.readArrayElement(arg0, thisLib_);
            }

            @Override
            public boolean isArrayElementReadable(Object receiver_, long arg0) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                return receiver.isArrayElementReadable(arg0);
            }

            @Override
            public void toNative(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                // Fast path: when bit 0 is set and the cache is non-null, the stored helpers are
                // reused. Any other case falls through to the slow path.
                int state__ = state;
                if ((state__ & 0b1) != 0 /* is-active toNative(SwitchEncodingNode, CopyToByteArrayNode) */) {
                    ToNativeData s0_ = toNativeCache;
                    // Because of the null check, a set bit without a visible cache goes to the
                    // slow path instead of dereferencing null.
                    if (s0_ != null) {
                        receiver.toNative(s0_.switchEncodingNode, s0_.copyToByteArrayNode);
                        return;
                    }
                }
                // The state field and the child fields are about to change, so compiled code that
                // assumed their old values must be left and invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                toNativeAndSpecialize(receiver);
            }

            /**
             * Creates and adopts both helpers, publishes them, sets bit 0, and only then converts
             * the receiver, so that later calls take the fast path. Every entry here builds a
             * fresh ToNativeData, which replaces any earlier one.
             */
            private void toNativeAndSpecialize(CArrayWrappers.CStringWrapper receiver) {
                int state__ = state;
                // insert adopts the data node as a child of this library, so the helpers inserted
                // beneath it get a parent in the tree.
                ToNativeData s0_ = insert(new ToNativeData());
                TruffleString.SwitchEncodingNode switchEncodingNode__ = s0_.insert(TruffleString.SwitchEncodingNode.create());
                // A null helper would defeat the fast path's null check, so it is rejected here
                // with a NullPointerException.
                Objects.requireNonNull(switchEncodingNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.switchEncodingNode = switchEncodingNode__;
                TruffleString.CopyToByteArrayNode copyToByteArrayNode__ = s0_.insert(TruffleString.CopyToByteArrayNode.create());
                Objects.requireNonNull(copyToByteArrayNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.copyToByteArrayNode = copyToByteArrayNode__;
                // The fence orders the writes to the data node's fields before the write to
                // toNativeCache, so a thread that sees the cache also sees both helpers.
                VarHandle.storeStoreFence();
                toNativeCache = s0_;
                state__ = state__ | 0b1 /* add-active toNative(SwitchEncodingNode, CopyToByteArrayNode) */;
                // The state is written after the cache, so the bit is only set once the helpers
                // are stored.
                state = state__;
                // The conversion runs after the cache and state are in place, so even if it
                // throws, the next call takes the fast path.
                receiver.toNative(switchEncodingNode__, copyToByteArrayNode__);
            }

            @Override
            public boolean hasBufferElements(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                return receiver.hasBufferElements();
            }

            @Override
            public long getBufferSize(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                return receiver.getBufferSize();
            }

            @Override
            public byte readBufferByte(Object receiver_, long arg0) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                int state__ = state;
                // Same scheme as toNative, but using bit 1 and the single ReadByteNode helper.
                if ((state__ & 0b10) != 0 /* is-active readBufferByte(Long, ReadByteNode) */) {
                    TruffleString.ReadByteNode s1_ = readBufferByteCache;
                    if (s1_ != null) {
                        return receiver.readBufferByte(arg0, s1_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The offset is passed on unchanged, so the wrapper method does its own bounds
                // checking and may throw InvalidBufferOffsetException.
                return readBufferByteAndSpecialize(receiver, arg0);
            }

            /**
             * Creates and adopts the ReadByteNode, publishes it, sets bit 1 and then performs the
             * read.
             */
            private byte readBufferByteAndSpecialize(CArrayWrappers.CStringWrapper receiver, long arg0) throws InvalidBufferOffsetException {
                int state__ = state;
                TruffleString.ReadByteNode readByteNode__ = insert(TruffleString.ReadByteNode.create());
                Objects.requireNonNull(readByteNode__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the node's construction visible before the field that publishes
                // it is written.
                VarHandle.storeStoreFence();
                readBufferByteCache = readByteNode__;
                state__ = state__ | 0b10 /* add-active readBufferByte(Long, ReadByteNode) */;
                state = state__;
                return receiver.readBufferByte(arg0, readByteNode__);
            }

            @Override
            public short readBufferShort(Object receiver_, ByteOrder arg0, long arg1) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                // As with readArrayElement, this library is passed as the wrapper method's
                // InteropLibrary argument. The same holds for the int, long, float, double and
                // bulk reads below.
                InteropLibrary thisLib_ = this;
                return receiver.readBufferShort(arg0, arg1, thisLib_);
            }

            @Override
            public int readBufferInt(Object receiver_, ByteOrder arg0, long arg1) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                InteropLibrary thisLib_ = this;
                return receiver.readBufferInt(arg0, arg1, thisLib_);
            }

            @Override
            public long readBufferLong(Object receiver_, ByteOrder arg0, long arg1) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                InteropLibrary thisLib_ = this;
                return receiver.readBufferLong(arg0, arg1, thisLib_);
            }

            @Override
            public float readBufferFloat(Object receiver_, ByteOrder arg0, long arg1) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                InteropLibrary thisLib_ = this;
                return receiver.readBufferFloat(arg0, arg1, thisLib_);
            }

            @Override
            public double readBufferDouble(Object receiver_, ByteOrder arg0, long arg1) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                InteropLibrary thisLib_ = this;
                return receiver.readBufferDouble(arg0, arg1, thisLib_);
            }

            @Override
            public void readBuffer(Object receiver_, long arg0, byte[] arg1, int arg2, int arg3) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                InteropLibrary thisLib_ = this;
                // Per the InteropLibrary contract, arg0 is the byte offset in the receiver, arg1
                // the destination array, arg2 the offset in that array, and arg3 the number of
                // bytes to copy.
                receiver.readBuffer(arg0, arg1, arg2, arg3, thisLib_);
            }

            @DenyReplace
            @GeneratedBy(CArrayWrappers.CStringWrapper.class)
            private static final class ToNativeData extends Node implements DSLSupport.SpecializationDataNode {
                @Child TruffleString.SwitchEncodingNode switchEncodingNode;
                @Child TruffleString.CopyToByteArrayNode copyToByteArrayNode;

                ToNativeData() {
                }

            }

        }

        /**
         * Uncached exports for {@link CArrayWrappers.CStringWrapper}.
         */
        @GeneratedBy(CArrayWrappers.CStringWrapper.class)
        @DenyReplace
        private static final class Uncached extends CArrayWrapperGen.InteropLibraryExports.Uncached {
            /**
             * The receiver is passed to the base uncached export, which supplies the methods not
             * overridden here.
             */
            protected Uncached(Object receiver_) {
                super(receiver_);
            }

            /**
             * Like every method in this class, it sits behind a boundary, so partial evaluation
             * does not inline it. The acceptance check itself comes from the superclass.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver_) {
                return super.accepts(receiver_);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getArraySize(Object receiver_) throws UnsupportedMessageException {
                // Unlike the cached form, there is no adoption check, because an uncached library
                // does not belong to a node tree.
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                return receiver.getArraySize();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasArrayElements(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                return receiver.hasArrayElements();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readArrayElement(Object receiver_, long arg0) throws InvalidArrayIndexException, UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                // The uncached library itself becomes the wrapper method's InteropLibrary
                // argument.
                InteropLibrary thisLib_ = this;
                return receiver.readArrayElement(arg0, thisLib_);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isArrayElementReadable(Object receiver_, long arg0) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                return receiver.isArrayElementReadable(arg0);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void toNative(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                // The global uncached helpers are used on every call, so nothing is stored and no
                // state changes.
                receiver.toNative(TruffleString.SwitchEncodingNode.getUncached(), TruffleString.CopyToByteArrayNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasBufferElements(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                return receiver.hasBufferElements();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getBufferSize(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                return receiver.getBufferSize();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public byte readBufferByte(Object receiver_, long arg0) throws InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                // The global uncached ReadByteNode is used for each read, so this form needs no
                // state bit.
                return receiver.readBufferByte(arg0, TruffleString.ReadByteNode.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public short readBufferShort(Object receiver_, ByteOrder arg0, long arg1) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                InteropLibrary thisLib_ = this;
                // The multi-byte and bulk reads below mirror the cached ones, passing this
                // uncached library instead.
                return receiver.readBufferShort(arg0, arg1, thisLib_);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int readBufferInt(Object receiver_, ByteOrder arg0, long arg1) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                InteropLibrary thisLib_ = this;
                return receiver.readBufferInt(arg0, arg1, thisLib_);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long readBufferLong(Object receiver_, ByteOrder arg0, long arg1) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                InteropLibrary thisLib_ = this;
                return receiver.readBufferLong(arg0, arg1, thisLib_);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public float readBufferFloat(Object receiver_, ByteOrder arg0, long arg1) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                InteropLibrary thisLib_ = this;
                return receiver.readBufferFloat(arg0, arg1, thisLib_);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public double readBufferDouble(Object receiver_, ByteOrder arg0, long arg1) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                InteropLibrary thisLib_ = this;
                return receiver.readBufferDouble(arg0, arg1, thisLib_);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public void readBuffer(Object receiver_, long arg0, byte[] arg1, int arg2, int arg3) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                CArrayWrappers.CStringWrapper receiver = (CArrayWrappers.CStringWrapper) receiver_;
                InteropLibrary thisLib_ = this;
                receiver.readBuffer(arg0, arg1, arg2, arg3, thisLib_);
            }
        }

    }
}
