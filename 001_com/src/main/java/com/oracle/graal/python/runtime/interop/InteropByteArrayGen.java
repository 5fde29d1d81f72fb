/*
 * Lets other languages read an InteropByteArray as an array through Truffle's InteropLibrary.
 * Loading this holder registers an export whose createCached and createUncached return one shared
 * Cached or Uncached instance for any InteropByteArray receiver. Each instance checks the receiver
 * with instanceof, then casts it and forwards readArrayElement, getArraySize, hasArrayElements and
 * isArrayElementReadable to the receiver's methods of the same names. Uncached wraps each call in
 * a Truffle boundary, while Cached lets it be inlined when compiled. Other InteropLibrary messages
 * keep their default behaviour.
 */
package com.oracle.graal.python.runtime.interop;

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

@GeneratedBy(InteropByteArray.class)
final class InteropByteArrayGen {

    /**
     * Used only by the accepts assertions to confirm that an InteropByteArray receiver declares no
     * dynamic dispatch, since this export is chosen purely by receiver class.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Registration happens once, at class initialization; the export is not reachable by the
        // library framework until it has run.
        LibraryExport.register(InteropByteArray.class, new InteropLibraryExports());
    }

    private InteropByteArrayGen() {
    }

    @GeneratedBy(InteropByteArray.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Neither instance holds per-receiver state, so one of each is enough for all
         * InteropByteArray receivers.
         */
        private static final Uncached UNCACHED = new Uncached();

        private static final Cached CACHE = new Cached();

        private InteropLibraryExports() {
            // Exports InteropLibrary for class InteropByteArray; the trailing false, false, 0 mean
            // it is not a default export, not prepared ahead of time, and has priority 0.
            super(InteropLibrary.class, InteropByteArray.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof InteropByteArray;
            return UNCACHED;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            // Every cached call site gets this same object; implementing UnadoptableNode keeps it
            // from being adopted by any one parent node, which would tie it to that AST.
            assert receiver instanceof InteropByteArray;
            return CACHE;
        }

        @GeneratedBy(InteropByteArray.class)
        private static final class Cached extends InteropLibrary implements UnadoptableNode {

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                // The assertion only runs when assertions are enabled; the result itself is just
                // the instanceof test, so subclasses of InteropByteArray pass as well.
                assert !(receiver instanceof InteropByteArray) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof InteropByteArray;
            }

            @Override
            public Object readArrayElement(Object receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                // Asserting acceptance first gives a clear message when the library is used with a
                // foreign receiver; without assertions the cast throws ClassCastException instead.
                // Exceptions from readArrayElement propagate unchanged.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((InteropByteArray) receiver).readArrayElement(index);
            }

            @Override
            public long getArraySize(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // The receiver supplies the size as a long, matching the interop contract, and the
                // value is returned without conversion.
                return ((InteropByteArray) receiver).getArraySize();
            }

            @Override
            public boolean hasArrayElements(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((InteropByteArray) receiver).hasArrayElements();
            }

            @Override
            public boolean isArrayElementReadable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((InteropByteArray) receiver).isArrayElementReadable(index);
            }
        }

        /**
         * Used where no specialized node is available: the boundaries stop partial evaluation at
         * each call, and DenyReplace forbids replacing this shared node.
         */
        @GeneratedBy(InteropByteArray.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof InteropByteArray) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof InteropByteArray;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readArrayElement(Object receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((InteropByteArray) receiver).readArrayElement(index);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getArraySize(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((InteropByteArray) receiver).getArraySize();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasArrayElements(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((InteropByteArray) receiver).hasArrayElements();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isArrayElementReadable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((InteropByteArray) receiver).isArrayElementReadable(index);
            }
        }
    }
}
