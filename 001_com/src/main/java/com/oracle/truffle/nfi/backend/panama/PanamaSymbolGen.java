/*
 * Makes PanamaSymbol objects answer the InteropLibrary messages isPointer and asPointer, each by
 * delegating to the symbol's method of the same name. The cached variant and the uncached variant
 * keep no state, so a single instance of each is created when the export class loads and handed
 * out for every PanamaSymbol receiver. The two variants differ only in that the uncached one marks
 * its methods as Truffle boundaries.
 */
package com.oracle.truffle.nfi.backend.panama;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(PanamaSymbol.class)
final class PanamaSymbolGen {

    /**
     * Used only in the accepts assertions, to check that PanamaSymbol receivers do not also
     * declare dynamic dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Registers the export when the class loads, so interop lookups on PanamaSymbol find it.
        LibraryExport.register(PanamaSymbol.class, new InteropLibraryExports());
    }

    private PanamaSymbolGen() {
    }

    @GeneratedBy(PanamaSymbol.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Both instances are shared by every caller, which works only because neither holds
         * per-receiver or per-call-site state.
         */
        private static final InteropLibraryExports.Uncached UNCACHED = new InteropLibraryExports.Uncached();
        private static final InteropLibraryExports.Cached CACHE = new InteropLibraryExports.Cached();

        private InteropLibraryExports() {
            super(InteropLibrary.class, PanamaSymbol.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PanamaSymbol;
            InteropLibrary lib = UNCACHED;
            return lib;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PanamaSymbol;
            return CACHE;
        }

        @GeneratedBy(PanamaSymbol.class)
        private static final class Cached extends InteropLibrary implements UnadoptableNode {

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PanamaSymbol) || PanamaSymbolGen.DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof PanamaSymbol;
            }

            @Override
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // The answer comes entirely from the symbol, and no per-node state is cached.
                return ((PanamaSymbol) receiver).isPointer();
            }

            @Override
            public long asPointer(Object receiver)
                            throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Any UnsupportedMessageException raised by the symbol passes unchanged to the
                // caller.
                return ((PanamaSymbol) receiver).asPointer();
            }

        }

        @GeneratedBy(PanamaSymbol.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            /**
             * Boundary-marked so compiled code calls this method rather than inlining the uncached
             * path.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PanamaSymbol) || PanamaSymbolGen.DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof PanamaSymbol;
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PanamaSymbol) receiver).isPointer();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public long asPointer(Object receiver)
                            throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // Same delegation as the cached variant, including passing on any
                // UnsupportedMessageException unchanged.
                return ((PanamaSymbol) receiver).asPointer();
            }

        }

    }

}
