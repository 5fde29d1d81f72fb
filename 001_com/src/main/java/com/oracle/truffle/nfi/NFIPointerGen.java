/*
 * Registers two library exports for NFIPointer: InteropLibrary (null test, pointer test, raw
 * address, display string) and NativePointerLibrary (pointer test and raw address). Acceptance is
 * an instanceof test rather than an exact-class test. As a result, every NFIPointer receiver is
 * served by one shared stateless Cached instance and one Uncached singleton per library. The
 * static initializer performs the registration. NativePointerLibraryEagerProvider.ensureRegistered
 * calls the empty init method to force that initialization for the library named by
 * getLibraryClassName. Every message asserts acceptance and then delegates to the NFIPointer
 * method of the same name.
 */
package com.oracle.truffle.nfi;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.library.provider.EagerExportProvider;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.nfi.api.NativePointerLibrary;

@GeneratedBy(NFIPointer.class)
public final class NFIPointerGen {

    private NFIPointerGen() {
    }

    // Calling this forces class initialization, which registers the exports.
    private static void init() {
    }

    /**
     * Read only by the accepts assertions, to check that an NFIPointer receiver does not also
     * report a dynamic-dispatch class.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Both exports are registered together in one call, so initializing this class makes both
        // libraries available for NFIPointer at once.
        LibraryExport.register(NFIPointer.class, new InteropLibraryExports(), new NativePointerLibraryExports());
    }

    @GeneratedBy(NFIPointer.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Stateless singletons: the factory methods below return these same two objects for every
         * NFIPointer, so no per-receiver data is ever stored.
         */
        private static final Uncached UNCACHED = new Uncached();
        private static final Cached CACHE = new Cached();

        private InteropLibraryExports() {
            super(InteropLibrary.class, NFIPointer.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof NFIPointer;
            // No new object is created; every uncached request receives the shared UNCACHED
            // instance.
            InteropLibrary uncached = UNCACHED;
                return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof NFIPointer;
            // Every cached request shares the same CACHE node, which holds no fields and can
            // therefore serve any number of receivers.
            return CACHE;
        }

        @GeneratedBy(NFIPointer.class)
        private static final class Cached extends InteropLibrary implements UnadoptableNode {

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof NFIPointer) || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null :
                    "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // instanceof also accepts any subclass of NFIPointer, and yields false for null
                // without throwing.
                return receiver instanceof NFIPointer;
            }
                @Override
                public boolean isNull(Object reference) {
                    assert accepts(reference) : "Invalid library usage. Library does not accept given receiver.";
                    // The cast cannot fail once accepts holds, because acceptance means the
                    // receiver is an NFIPointer.
                    return ((NFIPointer) reference).isNull();
            }

            @Override
            public boolean isPointer(Object reference) {
                assert accepts(reference) : "Invalid library usage. Library does not accept given receiver.";
                return ((NFIPointer) reference).isPointer();
            }

            @Override
            public long asPointer(Object reference) throws UnsupportedMessageException {
                assert accepts(reference) : "Invalid library usage. Library does not accept given receiver.";
                // Any UnsupportedMessageException raised by NFIPointer.asPointer propagates to the
                // caller unchanged.
                return ((NFIPointer) reference).asPointer();
            }

            /**
             * Even the cached variant marks this method as a boundary, so the display-string call
             * is never compiled into the calling code.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object toDisplayString(Object receiver, boolean allowSideEffects) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // The allowSideEffects flag is passed through as given; this library adds no
                // handling of its own.
                return ((NFIPointer) receiver).toDisplayString(allowSideEffects);
            }
        }

        /**
         * One instance is shared everywhere; UnadoptableNode keeps it from being adopted into any
         * single tree, and DenyReplace forbids replacing it.
         */
        @GeneratedBy(NFIPointer.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                // The same instanceof rule as Cached, so both variants accept exactly the same
                // receivers.
                assert !(receiver instanceof NFIPointer) || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null :
                    "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof NFIPointer;
            }
                @Override
                @CompilerDirectives.TruffleBoundary
                public boolean isNull(Object reference) {
                    assert accepts(reference) : "Invalid library usage. Library does not accept given receiver.";
                    return ((NFIPointer) reference).isNull();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isPointer(Object reference) {
                assert accepts(reference) : "Invalid library usage. Library does not accept given receiver.";
                return ((NFIPointer) reference).isPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long asPointer(Object reference) throws UnsupportedMessageException {
                assert accepts(reference) : "Invalid library usage. Library does not accept given receiver.";
                return ((NFIPointer) reference).asPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object toDisplayString(Object receiver, boolean allowSideEffects) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NFIPointer) receiver).toDisplayString(allowSideEffects);
            }
        }
    }

    /**
     * Lets the library loader register the NativePointerLibrary export ahead of first use, without
     * looking NFIPointer up.
     */
    @GeneratedBy(NFIPointer.class)
    public static final class NativePointerLibraryEagerProvider implements EagerExportProvider {

        @Override
        public void ensureRegistered() {
            // init has an empty body; calling it forces initialization of NFIPointerGen, whose
            // static block registers both exports.
            NFIPointerGen.init();
        }

        @Override
        public String getLibraryClassName() {
            // Returned as a literal string, so it must stay equal to NativePointerLibrary's fully
            // qualified name or the provider will be matched to the wrong library.
            return "com.oracle.truffle.nfi.api.NativePointerLibrary";
        }
    }

    @GeneratedBy(NFIPointer.class)
    private static final class NativePointerLibraryExports extends LibraryExport<NativePointerLibrary> {

        private static final Uncached UNCACHED = new Uncached();
        private static final Cached CACHE = new Cached();

        private NativePointerLibraryExports() {
            // The last two constructor arguments differ from the InteropLibrary export (true, 1
            // instead of false, 0).
            super(NativePointerLibrary.class, NFIPointer.class, false, true, 1);
        }

        @Override
        protected NativePointerLibrary createUncached(Object receiver) {
            assert receiver instanceof NFIPointer;
            NativePointerLibrary uncached = UNCACHED;
                return uncached;
        }

        @Override
        protected NativePointerLibrary createCached(Object receiver) {
            // Unlike the other factory methods, this one also admits a LibraryExport as receiver;
            // CACHE is returned in either case.
            assert receiver instanceof NFIPointer || receiver instanceof LibraryExport;
            return CACHE;
        }

        @GeneratedBy(NFIPointer.class)
        private static final class Cached extends NativePointerLibrary implements UnadoptableNode {

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof NFIPointer) || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null :
                    "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof NFIPointer;
            }
                @Override
                public boolean isPointer(Object reference) {
                    assert accepts(reference) : "Invalid library usage. Library does not accept given receiver.";
                    // Only the pointer test and the raw address are exported for this library;
                    // null checks and display strings exist only on the interop export.
                    return ((NFIPointer) reference).isPointer();
            }

            @Override
            public long asPointer(Object reference) throws UnsupportedMessageException {
                assert accepts(reference) : "Invalid library usage. Library does not accept given receiver.";
                // The raw address comes straight from NFIPointer.asPointer, including any
                // UnsupportedMessageException it throws.
                return ((NFIPointer) reference).asPointer();
            }
        }

        @GeneratedBy(NFIPointer.class)
        @DenyReplace
        private static final class Uncached extends NativePointerLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof NFIPointer) || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null :
                    "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Accepts the same receivers as the cached NativePointerLibrary variant, so
                // callers may switch between the two freely.
                return receiver instanceof NFIPointer;
            }
                @Override
                @CompilerDirectives.TruffleBoundary
                public boolean isPointer(Object reference) {
                    assert accepts(reference) : "Invalid library usage. Library does not accept given receiver.";
                    return ((NFIPointer) reference).isPointer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long asPointer(Object reference) throws UnsupportedMessageException {
                assert accepts(reference) : "Invalid library usage. Library does not accept given receiver.";
                return ((NFIPointer) reference).asPointer();
            }
        }
    }
}
