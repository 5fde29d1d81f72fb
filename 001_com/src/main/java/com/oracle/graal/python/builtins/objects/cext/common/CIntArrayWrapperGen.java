/*
 * Connects CIntArrayWrapper to Truffle's InteropLibrary for array-style access only: size, element
 * readability, element reads and toNative. Buffer messages are not overridden here, so they come
 * from the CArrayWrapperGen base. The cached variant installs a GilNode lazily on the first
 * element read and marks it in stateBits. The uncached variant, whose messages each sit behind a
 * TruffleBoundary, uses GilNode.getUncached() on every read. Unlike the byte wrapper, the array
 * size comes from the wrapper's own getArraySize.
 */
package com.oracle.graal.python.builtins.objects.cext.common;

import com.oracle.graal.python.builtins.objects.cext.common.CArrayWrappers.CIntArrayWrapper;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidArrayIndexException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CIntArrayWrapper.class)
final class CIntArrayWrapperGen {

    static {
        // Runs once at class load and binds the export to CIntArrayWrapper, so that InteropLibrary
        // lookups for that receiver find these implementations.
        LibraryExport.register(CIntArrayWrapper.class, new InteropLibraryExports());
    }

    private CIntArrayWrapperGen() {
    }

    @GeneratedBy(CIntArrayWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof CIntArrayWrapper;
            return new Uncached(receiver);
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof CIntArrayWrapper;
            return new Cached(receiver);
        }

        private InteropLibraryExports() {
            // Binds InteropLibrary to CIntArrayWrapper; the remaining flags are passed through to
            // LibraryExport unchanged.
            super(InteropLibrary.class, CIntArrayWrapper.class, false, false, 0);
        }

        @GeneratedBy(CIntArrayWrapper.class)
        private static final class Cached extends CArrayWrapperGen.InteropLibraryExports.Cached {

            /**
             * Bit 0 records that readArrayElementGilNode is installed. Since compiled code treats
             * this field as constant, changes to it must go through invalidation.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;

            /**
             * Stays null until the first element read.
             */
            @Node.Child private GilNode readArrayElementGilNode;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public long getArraySize(Object reciever) throws UnsupportedMessageException {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                // The element count comes from getArraySize rather than from the buffer size used
                // by the byte wrapper.
                return ((CIntArrayWrapper) reciever).getArraySize();
            }

            @Override
            public boolean hasArrayElements(Object reciever) {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((CIntArrayWrapper) reciever).hasArrayElements();
            }

            @Override
            public Object readArrayElement(Object reciever, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CIntArrayWrapper wrapper = (CIntArrayWrapper) reciever;
                int stateBits_ = stateBits;
                // Requires both the bit and a non-null node, so an early view of the bit without
                // the field still takes the slow path.
                if (((stateBits_ & 0b1)) != 0 /* is-active readArrayElement(long, GilNode) */) {
                    GilNode gil = this.readArrayElementGilNode;
                    if (gil != null) {
                        return wrapper.readArrayElement(index, gil);
                    }
                }
                // Invalidates compiled code that relied on the current stateBits before they
                // change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readArrayElementNode_AndSpecialize(wrapper, index);
            }

            private Object readArrayElementNode_AndSpecialize(CIntArrayWrapper wrapper, long index) throws InvalidArrayIndexException {
                int stateBits_ = stateBits;
                GilNode gil;
                // The new node is adopted as a child of this library, which puts it into the node
                // tree.
                gil = super.insert((GilNode.create()));
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                /* Checkstyle: stop */
                VarHandle.storeStoreFence();
                // The preceding fence ensures that the node is fully built before its reference
                // becomes visible through the field.
                this.readArrayElementGilNode = gil;
                /* Checkstyle: resume */
                stateBits_ = stateBits_ | 0b1 /* add-active readArrayElement(long, GilNode) */;
                // Written after the field, so a reader that sees bit 0 can rely on the node being
                // there.
                stateBits = stateBits_;
                return wrapper.readArrayElement(index, gil);
            }

            @Override
            public boolean isArrayElementReadable(Object reciever, long index) {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((CIntArrayWrapper) reciever).isArrayElementReadable(index);
            }

            @Override
            public void toNative(Object reciever) {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CIntArrayWrapper wrapper = (CIntArrayWrapper) reciever;
                // Hands this library to the wrapper's native conversion.
                wrapper.toNative(this);
            }

        }

        @GeneratedBy(CIntArrayWrapper.class)
        @DenyReplace
        private static final class Uncached extends CArrayWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object reciever) {
                super(reciever);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object reciever) {
                // Overridden only so that the acceptance check sits behind a boundary.
                return super.accepts(reciever);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public long getArraySize(Object reciever) throws UnsupportedMessageException {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                return ((CIntArrayWrapper) reciever).getArraySize();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean hasArrayElements(Object reciever) {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                return ((CIntArrayWrapper) reciever).hasArrayElements();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object readArrayElement(Object reciever, long index) throws InvalidArrayIndexException {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                CIntArrayWrapper wrapper = (CIntArrayWrapper) reciever;
                // Stateless, so each call fetches the uncached GIL node rather than caching one.
                return wrapper.readArrayElement(index, GilNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isArrayElementReadable(Object reciever, long index) {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                return ((CIntArrayWrapper) reciever).isArrayElementReadable(index);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void toNative(Object reciever) {
                assert accepts(reciever) : "Invalid library usage. Library does not accept given receiver.";
                CIntArrayWrapper wrapper = (CIntArrayWrapper) reciever;
                // Passes this uncached library to the wrapper, mirroring the cached path.
                wrapper.toNative(this);
            }

        }

    }

}
