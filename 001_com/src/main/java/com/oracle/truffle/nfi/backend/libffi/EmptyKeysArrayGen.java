/*
 * Makes EmptyKeysArray objects answer Truffle interop array messages by registering an
 * InteropLibrary export for that receiver class when this class is initialized. Two stateless
 * library implementations each check the receiver with accepts. They then forward
 * hasArrayElements, getArraySize, isArrayElementReadable and readArrayElement to the matching
 * methods on the EmptyKeysArray itself. One is meant for uncached use and one for cached use. The
 * export hands out a single shared instance of each, so every receiver of that class is served by
 * the same two library objects.
 */
package com.oracle.truffle.nfi.backend.libffi;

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

@GeneratedBy(LibFFILibrary.EmptyKeysArray.class)
final class EmptyKeysArrayGen {

    private EmptyKeysArrayGen() {
    }

    @GeneratedBy(LibFFILibrary.EmptyKeysArray.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        @GeneratedBy(LibFFILibrary.EmptyKeysArray.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object arg0Value) {
                // The result is a plain class test. The assertion runs only when assertions are
                // enabled, and it fails if the DynamicDispatchLibrary reports a dispatch target
                // for the receiver, because this export expects to be chosen by receiver class
                // alone.
                assert !(arg0Value instanceof LibFFILibrary.EmptyKeysArray arg0Cast) || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(arg0Cast) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return arg0Value instanceof LibFFILibrary.EmptyKeysArray;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasArrayElements(Object arg0Value) {
                // Callers must pass a receiver this library accepts. The check runs only with
                // assertions on; without it, the cast below throws ClassCastException for any
                // other object.
                assert this.accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                LibFFILibrary.EmptyKeysArray arg0Cast_ = (LibFFILibrary.EmptyKeysArray) arg0Value;
                return arg0Cast_.hasArrayElements();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getArraySize(Object arg0Value) throws UnsupportedMessageException {
                assert this.accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                LibFFILibrary.EmptyKeysArray arg0Cast_ = (LibFFILibrary.EmptyKeysArray) arg0Value;
                // The size comes entirely from the receiver; any UnsupportedMessageException it
                // raises reaches the caller unchanged.
                return arg0Cast_.getArraySize();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isArrayElementReadable(Object arg0Value, long arg1Value) {
                assert this.accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                LibFFILibrary.EmptyKeysArray arg0Cast_ = (LibFFILibrary.EmptyKeysArray) arg0Value;
                return arg0Cast_.isArrayElementReadable(arg1Value);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readArrayElement(Object arg0Value, long arg1Value) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert this.accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                LibFFILibrary.EmptyKeysArray arg0Cast_ = (LibFFILibrary.EmptyKeysArray) arg0Value;
                return arg0Cast_.readArrayElement(arg1Value);
            }

        }

        @GeneratedBy(LibFFILibrary.EmptyKeysArray.class)
        private static final class Cached extends InteropLibrary implements UnadoptableNode {

            protected Cached() {
            }

            @Override
            public boolean accepts(Object arg0Value) {
                assert !(arg0Value instanceof LibFFILibrary.EmptyKeysArray arg0Cast) || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(arg0Cast) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return arg0Value instanceof LibFFILibrary.EmptyKeysArray;
            }

            @Override
            public boolean hasArrayElements(Object arg0Value) {
                assert this.accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                LibFFILibrary.EmptyKeysArray arg0Cast_ = (LibFFILibrary.EmptyKeysArray) arg0Value;
                return arg0Cast_.hasArrayElements();
            }

            @Override
            public long getArraySize(Object arg0Value) throws UnsupportedMessageException {
                assert this.accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                LibFFILibrary.EmptyKeysArray arg0Cast_ = (LibFFILibrary.EmptyKeysArray) arg0Value;
                return arg0Cast_.getArraySize();
            }

            @Override
            public boolean isArrayElementReadable(Object arg0Value, long arg1Value) {
                assert this.accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                LibFFILibrary.EmptyKeysArray arg0Cast_ = (LibFFILibrary.EmptyKeysArray) arg0Value;
                return arg0Cast_.isArrayElementReadable(arg1Value);
            }

            @Override
            public Object readArrayElement(Object arg0Value, long arg1Value) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert this.accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                LibFFILibrary.EmptyKeysArray arg0Cast_ = (LibFFILibrary.EmptyKeysArray) arg0Value;
                return arg0Cast_.readArrayElement(arg1Value);
            }

        }

        /**
         * Single shared instance returned by createUncached for every accepted receiver.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Single shared instance returned by createCached; sharing works because the node is
         * unadoptable and holds no fields.
         */
        private static final Cached CACHE = new Cached();

        private InteropLibraryExports() {
            // Binds this export to InteropLibrary as the library and to EmptyKeysArray as the
            // receiver class.
            super(InteropLibrary.class, LibFFILibrary.EmptyKeysArray.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object arg0Value) {
            assert arg0Value instanceof LibFFILibrary.EmptyKeysArray;
            InteropLibrary uncached = InteropLibraryExports.UNCACHED;
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object arg0Value) {
            assert arg0Value instanceof LibFFILibrary.EmptyKeysArray;
            return InteropLibraryExports.CACHE;
        }

    }

    /**
     * Static initializers run in textual order, so this is resolved before the registration below;
     * the accepts assertions read it.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Registration happens exactly once, during class initialization of this holder class.
        LibraryExport.register(LibFFILibrary.EmptyKeysArray.class, new InteropLibraryExports());
    }
}
