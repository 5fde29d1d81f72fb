/*
 * Registers how `UniversalSockAddrImpl` values answer the `UniversalSockAddrLibrary` messages. The
 * static initializer installs one export object for that class. The export creates two kinds of
 * library on request: a cached one for use inside node trees and an uncached one that cannot be
 * adopted and runs behind boundaries. Both kinds remember the receiver's exact class, accept only
 * receivers of that exact class, and forward each message to the matching method on the receiver.
 */
package com.oracle.graal.python.runtime;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(NFIPosixSupport.UniversalSockAddrImpl.class)
final class UniversalSockAddrImplGen {

    @GeneratedBy(NFIPosixSupport.UniversalSockAddrImpl.class)
    protected static class UniversalSockAddrLibraryExports extends LibraryExport<PosixSupportLibrary.UniversalSockAddrLibrary> {

        private UniversalSockAddrLibraryExports() {
            super(PosixSupportLibrary.UniversalSockAddrLibrary.class, NFIPosixSupport.UniversalSockAddrImpl.class, false, false, 0);
        }

        @Override
        protected PosixSupportLibrary.UniversalSockAddrLibrary createUncached(Object receiver) {
            assert receiver instanceof NFIPosixSupport.UniversalSockAddrImpl;
            PosixSupportLibrary.UniversalSockAddrLibrary uncached = new UniversalSockAddrLibraryExports.Uncached(receiver);
            return uncached;
        }

        @Override
        protected PosixSupportLibrary.UniversalSockAddrLibrary createCached(Object receiver) {
            assert receiver instanceof NFIPosixSupport.UniversalSockAddrImpl;
            return new UniversalSockAddrLibraryExports.Cached(receiver);
        }

        @GeneratedBy(NFIPosixSupport.UniversalSockAddrImpl.class)
        protected static class Uncached extends PosixSupportLibrary.UniversalSockAddrLibrary implements UnadoptableNode {

            /**
             * Exact runtime class of the receiver this library was made for. A subclass instance
             * is a different class and is refused.
             */
            private final Class<? extends NFIPosixSupport.UniversalSockAddrImpl> receiverClass;

            protected Uncached(Object receiver) {
                this.receiverClass = ((NFIPosixSupport.UniversalSockAddrImpl) receiver).getClass();
            }

            @Override
            @TruffleBoundary
            public boolean accepts(Object receiver) {
                // The assertion checks that an accepted receiver does not also ask for dynamic
                // dispatch. `isExact` then compares classes exactly, so a subclass of
                // `UniversalSockAddrImpl` returns false.
                assert receiver.getClass() != receiverClass || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiver, receiverClass);
            }

            @Override
            @TruffleBoundary
            public int getFamily(PosixSupportLibrary.UniversalSockAddr receiver) {
                // The acceptance check runs only with assertions on. Without it, a wrong receiver
                // fails at the cast instead.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NFIPosixSupport.UniversalSockAddrImpl) receiver).getFamily();
            }

            @Override
            @TruffleBoundary
            public PosixSupportLibrary.Inet4SockAddr asInet4SockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NFIPosixSupport.UniversalSockAddrImpl) receiver).asInet4SockAddr();
            }

            @Override
            @TruffleBoundary
            public PosixSupportLibrary.Inet6SockAddr asInet6SockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NFIPosixSupport.UniversalSockAddrImpl) receiver).asInet6SockAddr();
            }

            @Override
            @TruffleBoundary
            public PosixSupportLibrary.UnixSockAddr asUnixSockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NFIPosixSupport.UniversalSockAddrImpl) receiver).asUnixSockAddr();
            }
        }

        @GeneratedBy(NFIPosixSupport.UniversalSockAddrImpl.class)
        protected static class Cached extends PosixSupportLibrary.UniversalSockAddrLibrary {

            private final Class<? extends NFIPosixSupport.UniversalSockAddrImpl> receiverClass;

            protected Cached(Object receiver) {
                this.receiverClass = ((NFIPosixSupport.UniversalSockAddrImpl) receiver).getClass();
            }

            @Override
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != this.receiverClass || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Same exact-class rule as the uncached variant, without the boundary.
                return CompilerDirectives.isExact(receiver, this.receiverClass);
            }

            @Override
            public int getFamily(PosixSupportLibrary.UniversalSockAddr receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // `castExact` relies on `accepts` having been true for this receiver. It is not a
                // checked subtype cast.
                return CompilerDirectives.castExact(receiver, this.receiverClass).getFamily();
            }

            @Override
            public PosixSupportLibrary.Inet4SockAddr asInet4SockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return CompilerDirectives.castExact(receiver, this.receiverClass).asInet4SockAddr();
            }

            @Override
            public PosixSupportLibrary.Inet6SockAddr asInet6SockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return CompilerDirectives.castExact(receiver, this.receiverClass).asInet6SockAddr();
            }

            @Override
            public PosixSupportLibrary.UnixSockAddr asUnixSockAddr(PosixSupportLibrary.UniversalSockAddr receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return CompilerDirectives.castExact(receiver, this.receiverClass).asUnixSockAddr();
            }
        }
    }
    static {
        LibraryExport.register(NFIPosixSupport.UniversalSockAddrImpl.class, new UniversalSockAddrLibraryExports());
    }

    private UniversalSockAddrImplGen() {
    }
    /**
     * Used only in the `accepts` assertions, to ask whether a receiver wants dynamic dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

}
