/*
 * Routes AddrInfoCursorLibrary messages sent to EmulatedPosixSupport.EmulatedAddrInfoCursorImpl
 * receivers to the receiver's method of the same name. The static initializer registers the
 * export; the library then creates a Cached or an Uncached instance per receiver. Neither release
 * nor next takes a node argument here, so the Cached variant keeps no specialization state or
 * child nodes. Each of its calls is an exact-class check, an exact cast and a direct forward. The
 * Uncached variant does the same with every message behind a TruffleBoundary, for use without a
 * node tree.
 */
package com.oracle.graal.python.runtime;

import com.oracle.graal.python.runtime.PosixSupportLibrary.AddrInfoCursor;
import com.oracle.graal.python.runtime.PosixSupportLibrary.AddrInfoCursorLibrary;
import com.oracle.graal.python.runtime.PosixSupportLibrary.UniversalSockAddr;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(EmulatedPosixSupport.EmulatedAddrInfoCursorImpl.class)
final class EmulatedAddrInfoCursorImplGen {

    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Until this class is initialized, the library has no export to use for
        // EmulatedAddrInfoCursorImpl receivers.
        LibraryExport.register(EmulatedPosixSupport.EmulatedAddrInfoCursorImpl.class, new AddrInfoCursorLibraryExports());
    }

    private EmulatedAddrInfoCursorImplGen() {
    }

    @GeneratedBy(EmulatedPosixSupport.EmulatedAddrInfoCursorImpl.class)
    protected static class AddrInfoCursorLibraryExports extends LibraryExport<AddrInfoCursorLibrary> {

        private AddrInfoCursorLibraryExports() {
            super(AddrInfoCursorLibrary.class, EmulatedPosixSupport.EmulatedAddrInfoCursorImpl.class, false, false, 0);
        }

        @Override
        protected AddrInfoCursorLibrary createUncached(Object receiverValue) {
            // If assertions are off, a receiver of the wrong type fails instead at the cast in the
            // Uncached constructor.
            assert receiverValue instanceof EmulatedPosixSupport.EmulatedAddrInfoCursorImpl;
            AddrInfoCursorLibrary uncached = new AddrInfoCursorLibraryExports.Uncached(receiverValue);
            return uncached;
        }

        @Override
        protected AddrInfoCursorLibrary createCached(Object receiverValue) {
            // Same precondition as createUncached: the library only asks for instances for the
            // exported receiver class.
            assert receiverValue instanceof EmulatedPosixSupport.EmulatedAddrInfoCursorImpl;
            return new AddrInfoCursorLibraryExports.Cached(receiverValue);
        }

        @GeneratedBy(EmulatedPosixSupport.EmulatedAddrInfoCursorImpl.class)
        protected static class Cached extends AddrInfoCursorLibrary {

            /**
             * Exact class of the receiver seen at creation; both accepts and castExact rely on it.
             */
            private final Class<? extends EmulatedPosixSupport.EmulatedAddrInfoCursorImpl> receiverClass_;

            protected Cached(Object receiverValue) {
                EmulatedPosixSupport.EmulatedAddrInfoCursorImpl castReceiverValue = (EmulatedPosixSupport.EmulatedAddrInfoCursorImpl) receiverValue;
                this.receiverClass_ = (Class<? extends EmulatedPosixSupport.EmulatedAddrInfoCursorImpl>) castReceiverValue.getClass();
            }

            @Override
            public boolean accepts(Object receiverValue) {
                assert receiverValue.getClass() != receiverClass_ || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiverValue) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // True only for the exact recorded class. A subclass instance is rejected, and the
                // library then needs another instance for it.
                return CompilerDirectives.isExact(receiverValue, receiverClass_);
            }

            @Override
            public void release(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                // castExact lets compiled code assume the recorded class precisely, so the
                // forwarded call can bind directly without a type check.
                EmulatedPosixSupport.EmulatedAddrInfoCursorImpl castReceiver = CompilerDirectives.castExact(receiverValue, receiverClass_);
                castReceiver.release();
            }

            /**
             * Unlike the other Cached messages, next sits behind a TruffleBoundary, so compiled
             * code calls the cursor's advance out of line instead of inlining it.
             */
            @Override
            @TruffleBoundary
            public boolean next(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport.EmulatedAddrInfoCursorImpl castReceiver = CompilerDirectives.castExact(receiverValue, receiverClass_);
                // Returns the receiver's own result; this export adds no end-of-cursor handling.
                return castReceiver.next();
            }

            @Override
            public int getFlags(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport.EmulatedAddrInfoCursorImpl castReceiver = CompilerDirectives.castExact(receiverValue, receiverClass_);
                // Each getter only checks, casts exactly and forwards. There is no slow path or
                // invalidation, because there is no state to change.
                return castReceiver.getFlags();
            }

            @Override
            public int getFamily(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport.EmulatedAddrInfoCursorImpl castReceiver = CompilerDirectives.castExact(receiverValue, receiverClass_);
                return castReceiver.getFamily();
            }

            @Override
            public int getSockType(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport.EmulatedAddrInfoCursorImpl castReceiver = CompilerDirectives.castExact(receiverValue, receiverClass_);
                return castReceiver.getSockType();
            }

            @Override
            public int getProtocol(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport.EmulatedAddrInfoCursorImpl castReceiver = CompilerDirectives.castExact(receiverValue, receiverClass_);
                return castReceiver.getProtocol();
            }

            @Override
            public Object getCanonName(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport.EmulatedAddrInfoCursorImpl castReceiver = CompilerDirectives.castExact(receiverValue, receiverClass_);
                return castReceiver.getCanonName();
            }

            @Override
            public UniversalSockAddr getSockAddr(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport.EmulatedAddrInfoCursorImpl castReceiver = CompilerDirectives.castExact(receiverValue, receiverClass_);
                return castReceiver.getSockAddr();
            }

        }
        @GeneratedBy(EmulatedPosixSupport.EmulatedAddrInfoCursorImpl.class)
        protected static class Uncached extends AddrInfoCursorLibrary implements UnadoptableNode {

            private final Class<? extends EmulatedPosixSupport.EmulatedAddrInfoCursorImpl> receiverClass_;

            protected Uncached(Object receiverValue) {
                // A receiver that is not an EmulatedAddrInfoCursorImpl throws ClassCastException
                // here; otherwise its exact class is recorded.
                this.receiverClass_ = (Class<? extends EmulatedPosixSupport.EmulatedAddrInfoCursorImpl>) ((EmulatedPosixSupport.EmulatedAddrInfoCursorImpl) receiverValue).getClass();
            }

            @Override
            @TruffleBoundary
            public boolean accepts(Object receiverValue) {
                assert receiverValue.getClass() != receiverClass_ || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiverValue) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Same check as the Cached accepts, kept behind a boundary so it is never inlined.
                return CompilerDirectives.isExact(receiverValue, receiverClass_);
            }

            @Override
            @TruffleBoundary
            public void release(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                // A plain cast is used because nothing is specialized and the call is already
                // behind a boundary.
                EmulatedPosixSupport.EmulatedAddrInfoCursorImpl castReceiver = (EmulatedPosixSupport.EmulatedAddrInfoCursorImpl) receiverValue;
                castReceiver.release();
            }

            @Override
            @TruffleBoundary
            public boolean next(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport.EmulatedAddrInfoCursorImpl castReceiver = (EmulatedPosixSupport.EmulatedAddrInfoCursorImpl) receiverValue;
                // Forwards to the receiver's next with no extra arguments, as the Cached variant
                // does.
                return castReceiver.next();
            }

            @Override
            @TruffleBoundary
            public int getFlags(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport.EmulatedAddrInfoCursorImpl castReceiver = (EmulatedPosixSupport.EmulatedAddrInfoCursorImpl) receiverValue;
                return castReceiver.getFlags();
            }

            @Override
            @TruffleBoundary
            public int getFamily(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport.EmulatedAddrInfoCursorImpl castReceiver = (EmulatedPosixSupport.EmulatedAddrInfoCursorImpl) receiverValue;
                return castReceiver.getFamily();
            }

            @Override
            @TruffleBoundary
            public int getSockType(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport.EmulatedAddrInfoCursorImpl castReceiver = (EmulatedPosixSupport.EmulatedAddrInfoCursorImpl) receiverValue;
                return castReceiver.getSockType();
            }

            @Override
            @TruffleBoundary
            public int getProtocol(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport.EmulatedAddrInfoCursorImpl castReceiver = (EmulatedPosixSupport.EmulatedAddrInfoCursorImpl) receiverValue;
                return castReceiver.getProtocol();
            }

            @Override
            @TruffleBoundary
            public Object getCanonName(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport.EmulatedAddrInfoCursorImpl castReceiver = (EmulatedPosixSupport.EmulatedAddrInfoCursorImpl) receiverValue;
                return castReceiver.getCanonName();
            }

            @Override
            @TruffleBoundary
            public UniversalSockAddr getSockAddr(AddrInfoCursor receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                EmulatedPosixSupport.EmulatedAddrInfoCursorImpl castReceiver = (EmulatedPosixSupport.EmulatedAddrInfoCursorImpl) receiverValue;
                return castReceiver.getSockAddr();
            }

        }
    }
}
