/*
 * Registers InteropLibrary exports so a NativeObjectReferenceArrayWrapper answers the interop
 * array messages: hasArrayElements, getArraySize, isArrayElementReadable and readArrayElement.
 * Each message checks the receiver and forwards to the wrapper's method of the same name, and any
 * exception from that method passes through unchanged. A Cached and an Uncached variant exist as
 * single shared instances. They accept any instance of the wrapper class, subclasses included, so
 * no per-receiver state is kept. The Uncached variant puts each message behind a TruffleBoundary.
 */
package com.oracle.graal.python.builtins.objects.cext.capi.transitions;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidArrayIndexException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(NativeObjectReferenceArrayWrapper.class)
@SuppressWarnings("unused")
final class NativeObjectReferenceArrayWrapperGen {

    /**
     * Used only inside assertions, to check that an accepted receiver does not also request
     * dynamic dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    private NativeObjectReferenceArrayWrapperGen() {
    }

    static {
        // Runs when this class is loaded, so that interop lookups for the wrapper class can find
        // these exports.
        LibraryExport.register(NativeObjectReferenceArrayWrapper.class, new InteropLibraryExports());
    }

    @GeneratedBy(NativeObjectReferenceArrayWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, NativeObjectReferenceArrayWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof NativeObjectReferenceArrayWrapper;
            // The same stateless singleton is handed out for every receiver.
            InteropLibrary uncached = UNCACHED;
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof NativeObjectReferenceArrayWrapper;
            // Every cached lookup gets this one shared instance, because the checks depend only on
            // the receiver's type.
            return CACHE;
        }

        private static final InteropLibraryExports.Cached CACHE = new InteropLibraryExports.Cached();

        private static final InteropLibraryExports.Uncached UNCACHED = new InteropLibraryExports.Uncached();

        @GeneratedBy(NativeObjectReferenceArrayWrapper.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // This is an instanceof test, so subclasses of the wrapper are accepted too; the
                // assertion runs only when assertions are enabled.
                assert !(receiver instanceof NativeObjectReferenceArrayWrapper) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof NativeObjectReferenceArrayWrapper;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasArrayElements(Object receiver) {
                // Without assertions enabled, a wrong receiver fails at the cast below with
                // ClassCastException instead.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NativeObjectReferenceArrayWrapper) receiver).hasArrayElements();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getArraySize(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // An UnsupportedMessageException thrown by the wrapper reaches the caller as is.
                return ((NativeObjectReferenceArrayWrapper) receiver).getArraySize();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isArrayElementReadable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // The index is passed unchanged; the wrapper decides what counts as readable.
                return ((NativeObjectReferenceArrayWrapper) receiver).isArrayElementReadable(index);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readArrayElement(Object receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Both InvalidArrayIndexException and UnsupportedMessageException come straight
                // from the wrapper.
                return ((NativeObjectReferenceArrayWrapper) receiver).readArrayElement(index);
            }
        }

        @GeneratedBy(NativeObjectReferenceArrayWrapper.class)
        private static final class Cached extends InteropLibrary implements UnadoptableNode {

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                // Like the uncached version, this accepts subclasses through instanceof.
                assert !(receiver instanceof NativeObjectReferenceArrayWrapper) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof NativeObjectReferenceArrayWrapper;
            }

            @Override
            public boolean hasArrayElements(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NativeObjectReferenceArrayWrapper) receiver).hasArrayElements();
            }

            @Override
            public long getArraySize(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NativeObjectReferenceArrayWrapper) receiver).getArraySize();
            }

            @Override
            public boolean isArrayElementReadable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NativeObjectReferenceArrayWrapper) receiver).isArrayElementReadable(index);
            }

            @Override
            public Object readArrayElement(Object receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NativeObjectReferenceArrayWrapper) receiver).readArrayElement(index);
            }
        }
    }
}
