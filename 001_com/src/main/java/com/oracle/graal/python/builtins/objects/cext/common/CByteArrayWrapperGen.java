/*
 * Connects CByteArrayWrapper to Truffle's InteropLibrary, so that interop messages sent to such a
 * wrapper reach the wrapper's own methods. The static initializer registers an export factory,
 * which hands out either a Cached library (one per call site, adopted into a node tree) or an
 * Uncached one (shared, with each message behind a TruffleBoundary). Both variants extend the
 * CArrayWrapperGen exports and add buffer reads, array reads, element readability and toNative. An
 * array read needs a GilNode. The cached variant creates and inserts one lazily and records that
 * in stateBits, while the uncached variant asks for GilNode.getUncached() on every call. Array
 * size is reported as the buffer size, so each byte counts as one element.
 */
package com.oracle.graal.python.builtins.objects.cext.common;

import com.oracle.graal.python.builtins.objects.cext.common.CArrayWrappers.CByteArrayWrapper;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidArrayIndexException;
import com.oracle.truffle.api.interop.InvalidBufferOffsetException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.VarHandle;
import java.nio.ByteOrder;
import java.util.Objects;

@GeneratedBy(CByteArrayWrapper.class)
final class CByteArrayWrapperGen {

    static {
        // Runs once when the class is loaded and binds the export to the receiver class, so that
        // InteropLibrary lookups for CByteArrayWrapper find these implementations.
        LibraryExport.register(CByteArrayWrapper.class, new InteropLibraryExports());
    }

    /**
     * Never instantiated; the class only holds the registration and the nested export types.
     */
    private CByteArrayWrapperGen() {
    }

    /**
     * Factory the library system calls to obtain a cached or an uncached InteropLibrary for a
     * given receiver.
     */
    @GeneratedBy(CByteArrayWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // Checked only when assertions are enabled; without them a receiver of the wrong type
            // would instead fail at the casts inside the message methods.
            assert receiver instanceof CByteArrayWrapper;
            return new Uncached(receiver);
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof CByteArrayWrapper;
            return new Cached(receiver);
        }

        private InteropLibraryExports() {
            // Binds InteropLibrary to CByteArrayWrapper; the boolean and int flags are passed
            // through to LibraryExport unchanged.
            super(InteropLibrary.class, CByteArrayWrapper.class, false, false, 0);
        }

        /**
         * Call-site-specific library. Messages that are not overridden here fall back to the
         * CArrayWrapperGen cached base.
         */
        @GeneratedBy(CByteArrayWrapper.class)
        private static final class Cached extends CArrayWrapperGen.InteropLibraryExports.Cached {

            /**
             * Bit 0 is set once readArrayElementGilNode has been installed. Because the field is
             * CompilationFinal, compiled code treats it as a constant, so any change to it must be
             * preceded by invalidation.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;

            /**
             * Stays null until the first readArrayElement call on this library installs the node.
             */
            @Node.Child private GilNode readArrayElementGilNode;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public boolean hasBufferElements(Object reciever) {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                // A cached library may own child nodes, so it must be adopted into an AST before
                // use; the assertion catches libraries used outside a tree.
                assert assertAdopted();
                return ((CByteArrayWrapper) reciever).hasBufferElements();
            }

            @Override
            public long getBufferSize(Object reciever) throws UnsupportedMessageException {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((CByteArrayWrapper) reciever).getBufferSize();
            }

            /**
             * Reuses getBufferSize, so the array length equals the byte count; for example, a
             * 16-byte buffer reports 16 elements, indices 0 to 15.
             */
            @Override
            public long getArraySize(Object reciever) throws UnsupportedMessageException {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((CByteArrayWrapper) reciever).getBufferSize();
            }

            @Override
            public byte readBufferByte(Object reciever, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // Any offset range check and the InvalidBufferOffsetException are left to the
                // wrapper.
                return ((CByteArrayWrapper) reciever).readBufferByte(byteOffset);
            }

            @Override
            public short readBufferShort(Object reciever, ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // The byte order is forwarded as given, and the wrapper assembles the multi-byte
                // value from it.
                return ((CByteArrayWrapper) reciever).readBufferShort(order, byteOffset);
            }

            @Override
            public int readBufferInt(Object reciever, ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((CByteArrayWrapper) reciever).readBufferInt(order, byteOffset);
            }

            @Override
            public long readBufferLong(Object reciever, ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((CByteArrayWrapper) reciever).readBufferLong(order, byteOffset);
            }

            @Override
            public float readBufferFloat(Object reciever, ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((CByteArrayWrapper) reciever).readBufferFloat(order, byteOffset);
            }

            @Override
            public double readBufferDouble(Object reciever, ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((CByteArrayWrapper) reciever).readBufferDouble(order, byteOffset);
            }

            @Override
            public boolean hasArrayElements(Object reciever) {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((CByteArrayWrapper) reciever).hasArrayElements();
            }

            /**
             * Fast path: when the GIL node is already installed it is reused, and otherwise
             * execution drops to the interpreter to install it.
             */
            @Override
            public Object readArrayElement(Object reciever, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CByteArrayWrapper wrapper = (CByteArrayWrapper) reciever;
                int stateBits_ = stateBits;
                // Both the state bit and a non-null field are required, so a reader that sees the
                // bit before the field write is visible still falls through to the slow path
                // rather than passing null.
                if (((stateBits_ & 0b1)) != 0 /* is-active readArrayElement(long, GilNode) */) {
                    GilNode gil = this.readArrayElementGilNode;
                    if (gil != null) {
                        return wrapper.readArrayElement(index, gil);
                    }
                }
                // Discards compiled code that assumed the old stateBits, because the next step
                // changes that value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readArrayElementNode_AndSpecialize(wrapper, index);
            }

            /**
             * Slow path, run once per library instance in normal use: it creates the GIL node,
             * publishes it, marks it active and performs the read.
             */
            private Object readArrayElementNode_AndSpecialize(CByteArrayWrapper wrapper, long index) throws InvalidArrayIndexException {
                int stateBits_ = stateBits;
                GilNode gil;
                // insert adopts the new node as a child of this library, so it gets a parent and
                // takes part in the node tree.
                gil = super.insert((GilNode.create()));
                // A null node would leave the fast-path check failing on every call, so the null
                // case is rejected here with an explicit error.
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                /* Checkstyle: stop */
                VarHandle.storeStoreFence();
                // The fence before this store ensures that another thread which reads the field
                // sees a fully constructed node.
                this.readArrayElementGilNode = gil;
                /* Checkstyle: resume */
                stateBits_ = stateBits_ | 0b1 /* add-active readArrayElement(long, GilNode) */;
                // The bit is written after the field, so a reader that finds bit 0 set also has
                // the node available.
                stateBits = stateBits_;
                // The first call uses the freshly created node directly instead of re-entering the
                // fast path.
                return wrapper.readArrayElement(index, gil);
            }

            @Override
            public boolean isArrayElementReadable(Object reciever, long index) {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((CByteArrayWrapper) reciever).isArrayElementReadable(index);
            }

            @Override
            public void toNative(Object reciever) {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CByteArrayWrapper wrapper = (CByteArrayWrapper) reciever;
                // Passes this library instance to the wrapper's native conversion.
                wrapper.toNative(this);
            }

        }

        /**
         * Shared slow-path library. DenyReplace keeps it from being replaced inside a node tree,
         * and each message sits behind a TruffleBoundary so the compiler does not inline it.
         */
        @GeneratedBy(CByteArrayWrapper.class)
        @DenyReplace
        private static final class Uncached extends CArrayWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object reciever) {
                super(reciever);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object reciever) {
                // Overridden only to put the acceptance check behind a TruffleBoundary; the
                // decision itself is made by the base class.
                return super.accepts(reciever);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean hasBufferElements(Object reciever) {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                return ((CByteArrayWrapper) reciever).hasBufferElements();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public long getBufferSize(Object reciever) throws UnsupportedMessageException {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                return ((CByteArrayWrapper) reciever).getBufferSize();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public long getArraySize(Object reciever) throws UnsupportedMessageException {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                // As in the cached variant, each byte is one element, so the array size is the
                // buffer size.
                return ((CByteArrayWrapper) reciever).getBufferSize();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public byte readBufferByte(Object reciever, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                return ((CByteArrayWrapper) reciever).readBufferByte(byteOffset);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public short readBufferShort(Object reciever, ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                return ((CByteArrayWrapper) reciever).readBufferShort(order, byteOffset);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public int readBufferInt(Object reciever, ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                return ((CByteArrayWrapper) reciever).readBufferInt(order, byteOffset);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public long readBufferLong(Object reciever, ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                return ((CByteArrayWrapper) reciever).readBufferLong(order, byteOffset);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public float readBufferFloat(Object reciever, ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                return ((CByteArrayWrapper) reciever).readBufferFloat(order, byteOffset);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public double readBufferDouble(Object reciever, ByteOrder order, long byteOffset) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                return ((CByteArrayWrapper) reciever).readBufferDouble(order, byteOffset);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean hasArrayElements(Object reciever) {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                return ((CByteArrayWrapper) reciever).hasArrayElements();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object readArrayElement(Object reciever, long index) throws InvalidArrayIndexException {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                CByteArrayWrapper wrapper = (CByteArrayWrapper) reciever;
                return wrapper.readArrayElement(index, GilNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isArrayElementReadable(Object reciever, long index) {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                return ((CByteArrayWrapper) reciever).isArrayElementReadable(index);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void toNative(Object reciever) {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                CByteArrayWrapper wrapper = (CByteArrayWrapper) reciever;
                // Passes this uncached library to the wrapper, just as the cached variant passes
                // itself.
                wrapper.toNative(this);
            }

        }

    }

}
