/*
 * Lets other languages read an InteropMap as an object with members through Truffle's
 * InteropLibrary. A static initializer registers an export whose createCached and createUncached
 * return one shared Cached or Uncached instance for every InteropMap receiver. Members map onto
 * the map's keys: readMember calls getKey, isMemberReadable calls hasKey, and getMembers calls
 * getKeys with the includeInternal flag, while hasMembers asks the receiver directly. Both
 * instances put the three key lookups behind Truffle boundaries; only Cached leaves hasMembers
 * open to inlining.
 */
package com.oracle.graal.python.runtime.interop;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnknownIdentifierException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(InteropMap.class)
final class InteropMapGen {

    /**
     * Consulted only in the accepts assertions, to make sure InteropMap receivers declare no
     * dynamic dispatch, because this export selects receivers by class.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Runs once, when this holder class is initialized, and only after that does the library
        // framework know the export for InteropMap.
        LibraryExport.register(InteropMap.class, new InteropLibraryExports());
    }

    private InteropMapGen() {
    }

    @GeneratedBy(InteropMap.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * One instance of each serves all InteropMap receivers, which holds because no method
         * stores anything and each works only from its arguments.
         */
        private static final Uncached UNCACHED = new Uncached();

        private static final Cached CACHE = new Cached();

        private InteropLibraryExports() {
            // Exports InteropLibrary for class InteropMap; the false, false, 0 arguments make it
            // neither a default export nor prepared ahead of time, with priority 0.
            super(InteropLibrary.class, InteropMap.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof InteropMap;
            return UNCACHED;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            // Hands every cached call site the same node; as an UnadoptableNode it is never
            // adopted into a single parent's tree.
            assert receiver instanceof InteropMap;
            return CACHE;
        }

        @GeneratedBy(InteropMap.class)
        private static final class Cached extends InteropLibrary implements UnadoptableNode {

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                // Only the instanceof test decides the result once assertions are off, so
                // subclasses of InteropMap are accepted as well.
                assert !(receiver instanceof InteropMap) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof InteropMap;
            }

            @Override
            public boolean hasMembers(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Not a boundary here, unlike the key lookups below, so this call can be inlined
                // into compiled code.
                return ((InteropMap) receiver).hasMembers();
            }

            /**
             * Marked as a boundary even in Cached, so compiled code calls getKey instead of
             * inlining the lookup; an UnknownIdentifierException it throws reaches the caller
             * unchanged.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readMember(Object receiver, String member) throws UnsupportedMessageException, UnknownIdentifierException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((InteropMap) receiver).getKey(member);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberReadable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((InteropMap) receiver).hasKey(member);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getMembers(Object receiver, boolean includeInternal) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // The includeInternal flag is passed straight through, so getKeys alone decides
                // which keys are listed.
                return ((InteropMap) receiver).getKeys(includeInternal);
            }
        }

        /**
         * The slow-path variant: every method, hasMembers included, is a Truffle boundary, and
         * DenyReplace keeps the shared instance from being replaced in a node tree.
         */
        @GeneratedBy(InteropMap.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof InteropMap) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof InteropMap;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasMembers(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((InteropMap) receiver).hasMembers();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readMember(Object receiver, String member) throws UnsupportedMessageException, UnknownIdentifierException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((InteropMap) receiver).getKey(member);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isMemberReadable(Object receiver, String member) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((InteropMap) receiver).hasKey(member);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object getMembers(Object receiver, boolean includeInternal) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((InteropMap) receiver).getKeys(includeInternal);
            }
        }
    }
}
