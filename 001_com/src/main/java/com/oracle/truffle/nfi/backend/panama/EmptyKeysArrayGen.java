/*
 * Registers the interop-library implementation for PanamaLibrary.EmptyKeysArray, so that Truffle
 * interop array messages sent to such an object reach the object's own methods. The static
 * initializer hands an InteropLibraryExports instance to LibraryExport when the class loads. That
 * export then returns one shared Cached or Uncached library object, whatever the receiver. Both
 * library objects check the receiver with accepts, cast it, and forward hasArrayElements,
 * getArraySize, isArrayElementReadable and readArrayElement unchanged, so all of the array's
 * behaviour lives in EmptyKeysArray.
 */
package com.oracle.truffle.nfi.backend.panama;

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

@GeneratedBy(PanamaLibrary.EmptyKeysArray.class)
final class EmptyKeysArrayGen {

    /**
     * Resolved once and used only inside the accepts assertions, to check that an accepted
     * receiver does not also declare a dynamic dispatch target, which would make this static
     * export the wrong one to use.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Runs when this class is initialized; until then the interop library has no export
        // registered for EmptyKeysArray receivers.
        LibraryExport.register(PanamaLibrary.EmptyKeysArray.class, new InteropLibraryExports());
    }

    /**
     * Only holds the static registration and is never instantiated.
     */
    private EmptyKeysArrayGen() {
    }

    @GeneratedBy(PanamaLibrary.EmptyKeysArray.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Both singletons hold no state, so every receiver can share them; createCached and
         * createUncached differ only in which one they return.
         */
        private static final InteropLibraryExports.Uncached UNCACHED = new InteropLibraryExports.Uncached();
        private static final InteropLibraryExports.Cached CACHED = new InteropLibraryExports.Cached();

        private InteropLibraryExports() {
            // Passes the library type and the exported receiver class to LibraryExport, with the
            // remaining arguments given as shown.
            super(InteropLibrary.class, PanamaLibrary.EmptyKeysArray.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The assertion only checks when assertions are enabled; the same instance is returned
            // for any receiver.
            assert receiver instanceof PanamaLibrary.EmptyKeysArray;
            return UNCACHED;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PanamaLibrary.EmptyKeysArray;
            return CACHED;
        }

        @GeneratedBy(PanamaLibrary.EmptyKeysArray.class)
        private static final class Cached extends InteropLibrary implements UnadoptableNode {

            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PanamaLibrary.EmptyKeysArray) ||
                                DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // An instanceof test, so any EmptyKeysArray receiver, including a subclass
                // instance, is handled by this shared object.
                return receiver instanceof PanamaLibrary.EmptyKeysArray;
            }

            @Override
            public boolean hasArrayElements(Object receiver) {
                // Callers must have checked accepts first; with assertions off, a wrong receiver
                // fails at the cast with a ClassCastException instead.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PanamaLibrary.EmptyKeysArray keysArray = (PanamaLibrary.EmptyKeysArray) receiver;
                return keysArray.hasArrayElements();
            }

            @Override
            public long getArraySize(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PanamaLibrary.EmptyKeysArray keysArray = (PanamaLibrary.EmptyKeysArray) receiver;
                // Any UnsupportedMessageException thrown by the array propagates unchanged to the
                // caller.
                return keysArray.getArraySize();
            }

            @Override
            public boolean isArrayElementReadable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PanamaLibrary.EmptyKeysArray keysArray = (PanamaLibrary.EmptyKeysArray) receiver;
                return keysArray.isArrayElementReadable(index);
            }

            @Override
            public Object readArrayElement(Object receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PanamaLibrary.EmptyKeysArray keysArray = (PanamaLibrary.EmptyKeysArray) receiver;
                // Both checked exceptions come from EmptyKeysArray itself; nothing is caught or
                // translated here.
                return keysArray.readArrayElement(index);
            }
        }

        @DenyReplace
        @GeneratedBy(PanamaLibrary.EmptyKeysArray.class)
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PanamaLibrary.EmptyKeysArray) ||
                                DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof PanamaLibrary.EmptyKeysArray;
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean hasArrayElements(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PanamaLibrary.EmptyKeysArray keysArray = (PanamaLibrary.EmptyKeysArray) receiver;
                return keysArray.hasArrayElements();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public long getArraySize(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PanamaLibrary.EmptyKeysArray keysArray = (PanamaLibrary.EmptyKeysArray) receiver;
                return keysArray.getArraySize();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isArrayElementReadable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PanamaLibrary.EmptyKeysArray keysArray = (PanamaLibrary.EmptyKeysArray) receiver;
                return keysArray.isArrayElementReadable(index);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object readArrayElement(Object receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PanamaLibrary.EmptyKeysArray keysArray = (PanamaLibrary.EmptyKeysArray) receiver;
                return keysArray.readArrayElement(index);
            }
        }
    }
}
