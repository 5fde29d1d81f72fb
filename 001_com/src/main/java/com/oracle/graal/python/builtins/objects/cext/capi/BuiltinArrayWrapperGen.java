/*
 * Exports the Truffle InteropLibrary for BuiltinArrayWrapper and forwards each array and pointer
 * message straight to the wrapper method of the same name. Neither Cached nor Uncached keeps any
 * state for a receiver, so each is one static instance handed out for every receiver. Both
 * implement UnadoptableNode so that this single instance is shared instead of being adopted into a
 * node tree. They differ only in their boundaries: Uncached marks every message as a
 * TruffleBoundary, while Cached does so only for readArrayElement and toNative.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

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

@GeneratedBy(CApiContext.BuiltinArrayWrapper.class)
@SuppressWarnings({"javadoc", "unused", "static-method", "cast", "hiding"})
final class BuiltinArrayWrapperGen {

    private BuiltinArrayWrapperGen() {
    }

    // Used only inside the accepts assertions, to check that an accepted receiver declares no
    // dynamic dispatch.
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Runs when the class is initialized, and maps the wrapper class to its interop export.
        LibraryExport.register(CApiContext.BuiltinArrayWrapper.class, new InteropLibraryExports());
    }

    @GeneratedBy(CApiContext.BuiltinArrayWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Both library instances are built once, when the exports class is initialized, and are
         * shared across all receivers.
         */
        private static final InteropLibraryExports.Uncached UNCACHED = new InteropLibraryExports.Uncached();
        private static final InteropLibraryExports.Cached CACHE = new InteropLibraryExports.Cached();

        private InteropLibraryExports() {
            super(InteropLibrary.class, CApiContext.BuiltinArrayWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof CApiContext.BuiltinArrayWrapper;
            // Returns the shared instance for any receiver; the assert only runs with assertions
            // enabled.
            InteropLibrary uncached = UNCACHED;
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof CApiContext.BuiltinArrayWrapper;
            InteropLibrary cached = CACHE;
            return cached;
        }

        @GeneratedBy(CApiContext.BuiltinArrayWrapper.class)
        private static final class Cached extends InteropLibrary implements UnadoptableNode {

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                // With assertions enabled, an accepted wrapper must make the uncached
                // DynamicDispatchLibrary return null; otherwise the assert fails with the export
                // message.
                assert !(receiver instanceof CApiContext.BuiltinArrayWrapper) || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Acceptance is a plain instanceof test, so instances of subclasses are accepted
                // too.
                return receiver instanceof CApiContext.BuiltinArrayWrapper;
            }

            @Override
            public boolean hasArrayElements(Object receiver) {
                // With assertions disabled, a receiver of another type fails at the cast with a
                // ClassCastException rather than at this check.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((CApiContext.BuiltinArrayWrapper) receiver).hasArrayElements();
            }

            @Override
            public long getArraySize(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // UnsupportedMessageException, if the wrapper throws it, reaches the caller
                // unchanged.
                return ((CApiContext.BuiltinArrayWrapper) receiver).getArraySize();
            }

            @Override
            public boolean isArrayElementReadable(Object receiver, long identifier) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((CApiContext.BuiltinArrayWrapper) receiver).isArrayElementReadable(identifier);
            }

            /**
             * Kept as a boundary even on the cached path, so compiled code calls into
             * readArrayElement rather than inlining it; toNative below is handled the same way.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public Object readArrayElement(Object receiver, long identifier) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((CApiContext.BuiltinArrayWrapper) receiver).readArrayElement(identifier);
            }

            @Override
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((CApiContext.BuiltinArrayWrapper) receiver).isPointer();
            }

            @Override
            public long asPointer(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((CApiContext.BuiltinArrayWrapper) receiver).asPointer();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void toNative(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                ((CApiContext.BuiltinArrayWrapper) receiver).toNative();
            }
        }

        @GeneratedBy(CApiContext.BuiltinArrayWrapper.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            /**
             * Every message here is a boundary, because this instance is used outside compiled,
             * specialized code.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                // Same dispatch check as in Cached, which also runs only with assertions enabled.
                assert !(receiver instanceof CApiContext.BuiltinArrayWrapper) || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof CApiContext.BuiltinArrayWrapper;
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean hasArrayElements(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((CApiContext.BuiltinArrayWrapper) receiver).hasArrayElements();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public long getArraySize(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((CApiContext.BuiltinArrayWrapper) receiver).getArraySize();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isArrayElementReadable(Object receiver, long identifier) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((CApiContext.BuiltinArrayWrapper) receiver).isArrayElementReadable(identifier);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object readArrayElement(Object receiver, long identifier) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Same forwarding as the cached read; the index exceptions come straight from the
                // wrapper.
                return ((CApiContext.BuiltinArrayWrapper) receiver).readArrayElement(identifier);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((CApiContext.BuiltinArrayWrapper) receiver).isPointer();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public long asPointer(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((CApiContext.BuiltinArrayWrapper) receiver).asPointer();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void toNative(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                ((CApiContext.BuiltinArrayWrapper) receiver).toNative();
            }
        }
    }
}
