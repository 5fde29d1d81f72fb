/*
 * Gives TruffleObjectNativeWrapper an InteropLibrary export for isPointer, asPointer and toNative,
 * each passed straight to the same-named method on the receiver. Neither variant keeps any state,
 * so one Uncached and one Cached instance serve every receiver. Both implement UnadoptableNode, so
 * the shared instances are never adopted into a particular tree. Uncached keeps each message
 * behind a TruffleBoundary, while Cached leaves the calls open to compilation.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(TruffleObjectNativeWrapper.class)
final class TruffleObjectNativeWrapperGen {

    /**
     * Used only inside the accepts assertions, to check that a receiver of this class does not
     * also request dynamic dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Binds these exports to TruffleObjectNativeWrapper when this class loads.
        LibraryExport.register(TruffleObjectNativeWrapper.class, new InteropLibraryExports());
    }

    private TruffleObjectNativeWrapperGen() {
    }

    @GeneratedBy(TruffleObjectNativeWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Stateless, so one instance of each variant is made up front and reused for all
         * receivers.
         */
        private static final InteropLibraryExports.Uncached UNCACHED = new InteropLibraryExports.Uncached();
        private static final InteropLibraryExports.Cached CACHE = new InteropLibraryExports.Cached();

        private InteropLibraryExports() {
            super(InteropLibrary.class, TruffleObjectNativeWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiverValue) {
            assert receiverValue instanceof TruffleObjectNativeWrapper;
            // Returns the shared instance whatever the receiver value is; nothing per-receiver is
            // kept.
            InteropLibrary uncached = UNCACHED;
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiverValue) {
            assert receiverValue instanceof TruffleObjectNativeWrapper;
            return CACHE;
        }

        @DenyReplace
        @GeneratedBy(TruffleObjectNativeWrapper.class)
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @TruffleBoundary
            @Override
            public boolean accepts(Object receiver_) {
                // The check is instanceof, so any subclass is accepted too, provided its dispatch
                // lookup returns null as the assertion requires.
                assert !((receiver_ instanceof TruffleObjectNativeWrapper)) || TruffleObjectNativeWrapperGen.DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver_) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver_ instanceof TruffleObjectNativeWrapper;
            }

            @TruffleBoundary
            @Override
            public boolean isPointer(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                TruffleObjectNativeWrapper receiver = (TruffleObjectNativeWrapper) receiver_;

                // Reports whatever the receiver reports; no value is cached here.
                boolean result = receiver.isPointer();
                return result;
            }

            @TruffleBoundary
            @Override
            public long asPointer(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                TruffleObjectNativeWrapper receiver = (TruffleObjectNativeWrapper) receiver_;

                // Any UnsupportedMessageException from the receiver reaches the caller unchanged.
                long result = receiver.asPointer();
                return result;
            }

            @TruffleBoundary
            @Override
            public void toNative(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                TruffleObjectNativeWrapper receiver = (TruffleObjectNativeWrapper) receiver_;

                // Passes straight to the receiver; this export adds no state change of its own.
                receiver.toNative();
            }
        }

        @GeneratedBy(TruffleObjectNativeWrapper.class)
        private static final class Cached extends InteropLibrary implements UnadoptableNode {

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiverValue) {
                assert !((receiverValue instanceof TruffleObjectNativeWrapper)) || TruffleObjectNativeWrapperGen.DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiverValue) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Same acceptance rule as the uncached variant, so both answer alike for any
                // receiver.
                return receiverValue instanceof TruffleObjectNativeWrapper;
            }

            @Override
            public boolean isPointer(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                TruffleObjectNativeWrapper receiver = (TruffleObjectNativeWrapper) receiver_;

                boolean result = receiver.isPointer();
                return result;
            }

            @Override
            public long asPointer(Object receiver_) throws UnsupportedMessageException {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                TruffleObjectNativeWrapper receiver = (TruffleObjectNativeWrapper) receiver_;

                // Returns the receiver's pointer as is; exceptions propagate unchanged.
                long result = receiver.asPointer();
                return result;
            }

            @Override
            public void toNative(Object receiver_) {
                assert accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                TruffleObjectNativeWrapper receiver = (TruffleObjectNativeWrapper) receiver_;

                // Hands the conversion entirely to the receiver.
                receiver.toNative();
            }
        }
    }
}
