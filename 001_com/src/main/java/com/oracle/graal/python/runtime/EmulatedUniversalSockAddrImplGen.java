/*
 * Makes EmulatedUniversalSockAddrImpl an exporter of UniversalSockAddrLibrary, and provides cached
 * and uncached library objects that pass getFamily, asInet4SockAddr, asInet6SockAddr and
 * asUnixSockAddr to the receiver's own methods. The static initializer registers the export when
 * the class is loaded. Each library object records the receiver's exact class when it is created
 * and accepts only receivers of that class. Callers are expected to check accepts before calling,
 * and every forwarding method asserts this. The cached form casts with castExact and keeps
 * getFamily outside a TruffleBoundary. The uncached form puts every method behind a boundary and
 * uses plain casts.
 */
package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(EmulatedPosixSupport.EmulatedUniversalSockAddrImpl.class)
final class EmulatedUniversalSockAddrImplGen {

    /**
     * Never instantiated. The class exists only for its static registration and nested types.
     */
    private EmulatedUniversalSockAddrImplGen() {
    }

    /**
     * Used only inside assertions, to check that an accepted receiver does not also declare
     * dynamic dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Registration runs once, when the class is initialized. Until then the library cannot
        // find exports for EmulatedUniversalSockAddrImpl.
        LibraryExport.register(EmulatedPosixSupport.EmulatedUniversalSockAddrImpl.class, new UniversalSockAddrLibraryExports());
    }

    @GeneratedBy(EmulatedPosixSupport.EmulatedUniversalSockAddrImpl.class)
    protected static class UniversalSockAddrLibraryExports extends LibraryExport<PosixSupportLibrary.UniversalSockAddrLibrary> {

        private UniversalSockAddrLibraryExports() {
            super(PosixSupportLibrary.UniversalSockAddrLibrary.class, EmulatedPosixSupport.EmulatedUniversalSockAddrImpl.class, false, false, 0);
        }

        @Override
        protected PosixSupportLibrary.UniversalSockAddrLibrary createUncached(Object receiverValue) {
            // Precondition: the library machinery passes only receivers of the exporting class.
            // The later cast in Uncached depends on this.
            assert receiverValue instanceof EmulatedPosixSupport.EmulatedUniversalSockAddrImpl;
            PosixSupportLibrary.UniversalSockAddrLibrary uncached = new Uncached(receiverValue);
            return uncached;
        }

        @Override
        protected PosixSupportLibrary.UniversalSockAddrLibrary createCached(Object receiverValue) {
            assert receiverValue instanceof EmulatedPosixSupport.EmulatedUniversalSockAddrImpl;
            return new Cached(receiverValue);
        }

        @GeneratedBy(EmulatedPosixSupport.EmulatedUniversalSockAddrImpl.class)
        protected static class Cached extends PosixSupportLibrary.UniversalSockAddrLibrary {

            private final Class<? extends EmulatedPosixSupport.EmulatedUniversalSockAddrImpl> receiverClass_;

            protected Cached(Object receiverValue) {
                EmulatedPosixSupport.EmulatedUniversalSockAddrImpl castReceiverValue = (EmulatedPosixSupport.EmulatedUniversalSockAddrImpl) receiverValue;
                // The receiver's runtime class is captured, not the declared type. A library
                // created for one subclass therefore rejects instances of any other subclass or of
                // the base class.
                this.receiverClass_ = (Class<? extends EmulatedPosixSupport.EmulatedUniversalSockAddrImpl>) castReceiverValue.getClass();
            }

            @Override
            public boolean accepts(Object receiver) {
                // The check applies only to receivers of the captured class; a receiver of any
                // other class passes the assertion because the left operand is true.
                assert (receiver.getClass() != receiverClass_ || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null) : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // isExact compares classes for equality rather than using instanceof, so a subtype
                // instance is rejected even though it is type-compatible.
                return CompilerDirectives.isExact(receiver, receiverClass_);
            }

            @Override
            public int getFamily(PosixSupportLibrary.UniversalSockAddr receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // castExact tells the compiler the exact receiver class, so the getFamily call can
                // be bound statically and inlined on this path.
                return CompilerDirectives.castExact(receiver, receiverClass_).getFamily();
            }

            /**
             * The three conversion methods run behind a TruffleBoundary, so compiled code calls
             * them instead of inlining them. Only getFamily stays inlinable in the cached form.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.Inet4SockAddr asInet4SockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return CompilerDirectives.castExact(receiver, receiverClass_).asInet4SockAddr();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.Inet6SockAddr asInet6SockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return CompilerDirectives.castExact(receiver, receiverClass_).asInet6SockAddr();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.UnixSockAddr asUnixSockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return CompilerDirectives.castExact(receiver, receiverClass_).asUnixSockAddr();
            }

        }

        @GeneratedBy(EmulatedPosixSupport.EmulatedUniversalSockAddrImpl.class)
        protected static class Uncached extends PosixSupportLibrary.UniversalSockAddrLibrary implements UnadoptableNode {

            private final Class<? extends EmulatedPosixSupport.EmulatedUniversalSockAddrImpl> receiverClass_;

            protected Uncached(Object receiverValue) {
                // Same exact-class capture as in Cached. An uncached library is tied to the
                // receiver class it was created for.
                this.receiverClass_ = (Class<? extends EmulatedPosixSupport.EmulatedUniversalSockAddrImpl>) ((EmulatedPosixSupport.EmulatedUniversalSockAddrImpl) receiverValue).getClass();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                assert (receiver.getClass() != receiverClass_ || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null) : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiver, receiverClass_);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int getFamily(PosixSupportLibrary.UniversalSockAddr receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // A plain cast is enough here. The exact-class check is done only by the accepts
                // assertion, so with assertions disabled a subclass instance would still pass this
                // cast.
                return ((EmulatedPosixSupport.EmulatedUniversalSockAddrImpl) receiver).getFamily();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.Inet4SockAddr asInet4SockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((EmulatedPosixSupport.EmulatedUniversalSockAddrImpl) receiver).asInet4SockAddr();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.Inet6SockAddr asInet6SockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((EmulatedPosixSupport.EmulatedUniversalSockAddrImpl) receiver).asInet6SockAddr();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public PosixSupportLibrary.UnixSockAddr asUnixSockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((EmulatedPosixSupport.EmulatedUniversalSockAddrImpl) receiver).asUnixSockAddr();
            }

        }
    }
}
