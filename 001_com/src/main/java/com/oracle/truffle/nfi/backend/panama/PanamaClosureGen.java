/*
 * Registers how PanamaClosure objects answer the interop pointer messages by forwarding isPointer
 * and asPointer to the closure's own methods. Registration happens in the static initializer. The
 * export returns the same stateless Cached or Uncached instance for every closure, and each
 * instance checks the receiver with accepts before casting it.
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

@GeneratedBy(PanamaClosure.class)
final class PanamaClosureGen {

    /**
     * Used only inside the accepts assertions, to catch a closure that also declares dynamic
     * dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Happens at class initialization; interop pointer calls on a PanamaClosure rely on this
        // export being present.
        LibraryExport.register(PanamaClosure.class, new InteropLibraryExports());
    }

    private PanamaClosureGen() {
    }

    @GeneratedBy(PanamaClosure.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private static final InteropLibraryExports.Uncached UNCACHED = new InteropLibraryExports.Uncached();
        private static final InteropLibraryExports.Cached CACHED = new InteropLibraryExports.Cached();

        private InteropLibraryExports() {
            super(InteropLibrary.class, PanamaClosure.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // Every PanamaClosure receiver gets the same shared instance, and nothing is
            // specialized per closure.
            assert receiver instanceof PanamaClosure;
            return UNCACHED;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PanamaClosure;
            return CACHED;
        }

        @GeneratedBy(PanamaClosure.class)
        private static final class Cached extends InteropLibrary implements UnadoptableNode {

            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PanamaClosure) ||
                                DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof PanamaClosure;
            }

            @Override
            public boolean isPointer(Object receiver) {
                // Callers are expected to call accepts first; without assertions, a wrong receiver
                // fails at the cast.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PanamaClosure closure = (PanamaClosure) receiver;
                return closure.isPointer();
            }

            @Override
            public long asPointer(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PanamaClosure closure = (PanamaClosure) receiver;
                // An UnsupportedMessageException from the closure is passed on unchanged.
                return closure.asPointer();
            }
        }

        @DenyReplace
        @GeneratedBy(PanamaClosure.class)
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PanamaClosure) ||
                                DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof PanamaClosure;
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isPointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PanamaClosure closure = (PanamaClosure) receiver;
                return closure.isPointer();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public long asPointer(Object receiver) throws UnsupportedMessageException {
                // The same accepts precondition as in Cached applies on this slow path.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PanamaClosure closure = (PanamaClosure) receiver;
                return closure.asPointer();
            }
        }
    }
}
