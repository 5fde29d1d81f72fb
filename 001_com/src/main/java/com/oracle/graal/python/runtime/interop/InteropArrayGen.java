/*
 * Lets other languages treat an InteropArray as a read-only array through Truffle's
 * InteropLibrary. A static initializer registers one export object, and its createCached and
 * createUncached return a single shared Cached or Uncached library for every InteropArray
 * receiver. In both, accepts is an instanceof test, and the four array messages assert acceptance,
 * cast the receiver and pass the call to InteropArray's get, size, hasArrayElements and
 * isArrayElementReadable. Cached leaves those calls open to partial evaluation, while Uncached
 * puts each behind a Truffle boundary. Messages not overridden keep InteropLibrary's default
 * behaviour.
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

@GeneratedBy(InteropArray.class)
final class InteropArrayGen {

    /**
     * Resolved once and read only inside the accepts assertions, which check that an InteropArray
     * receiver does not also declare dynamic dispatch; this export binds by receiver class and
     * does not expect it.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Runs once, when this holder class is initialized, and makes the export visible to the
        // library framework for InteropArray receivers.
        LibraryExport.register(InteropArray.class, new InteropLibraryExports());
    }

    private InteropArrayGen() {
    }

    @GeneratedBy(InteropArray.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Each singleton serves every receiver, because neither keeps per-receiver state; each
         * method takes all it needs from its receiver argument.
         */
        private static final Uncached UNCACHED = new Uncached();

        private static final Cached CACHE = new Cached();

        private InteropLibraryExports() {
            // Binds InteropLibrary to receivers of class InteropArray; the false, false, 0
            // arguments mark it as not a default export and not prepared ahead of time, with
            // priority 0.
            super(InteropLibrary.class, InteropArray.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof InteropArray;
            return UNCACHED;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            // Returns the shared instance instead of a new node per call site; Cached is an
            // UnadoptableNode, so that one instance is never adopted into, and tied to, a single
            // AST.
            assert receiver instanceof InteropArray;
            return CACHE;
        }

        @GeneratedBy(InteropArray.class)
        private static final class Cached extends InteropLibrary implements UnadoptableNode {

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                // With assertions disabled this reduces to the instanceof test, so an instance of
                // any subclass of InteropArray is accepted as well.
                assert !(receiver instanceof InteropArray) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof InteropArray;
            }

            @Override
            public Object readArrayElement(Object receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                // A receiver this library was not created for trips the assertion; with assertions
                // off it fails at the cast with ClassCastException. Whatever get returns or throws
                // reaches the caller unchanged.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((InteropArray) receiver).get(index);
            }

            @Override
            public long getArraySize(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((InteropArray) receiver).size();
            }

            @Override
            public boolean hasArrayElements(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((InteropArray) receiver).hasArrayElements();
            }

            @Override
            public boolean isArrayElementReadable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((InteropArray) receiver).isArrayElementReadable(index);
            }
        }

        /**
         * The slow-path variant: every method is a Truffle boundary, so compiled callers make a
         * real call instead of inlining the receiver's code, and DenyReplace keeps the shared
         * instance from being swapped out of a node tree.
         */
        @GeneratedBy(InteropArray.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof InteropArray) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof InteropArray;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readArrayElement(Object receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((InteropArray) receiver).get(index);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getArraySize(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((InteropArray) receiver).size();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasArrayElements(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((InteropArray) receiver).hasArrayElements();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isArrayElementReadable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((InteropArray) receiver).isArrayElementReadable(index);
            }
        }
    }
}
