/*
 * Builds the node that performs a closure call. CallClosureNodeGen reads the receiver from its
 * ClosureArgumentNode child and passes it, with the frame, to doCall together with an
 * InteropLibrary fit for that receiver. Libraries are cached in a short linked list of
 * CallCacheData, and each entry is chosen by its accepts check. When a fourth kind of receiver
 * arrives, the list is dropped, and every later call goes through the uncached library behind a
 * TruffleBoundary. The int state holds which of the two paths is active, and only
 * executeAndSpecialize changes it.
 */
package com.oracle.truffle.nfi.backend.panama;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.MaterializedFrame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

@GeneratedBy(PanamaClosure.class)
final class PanamaClosureFactory {

    /**
     * Resolved once and shared: create(receiver) gives a library specialized to a receiver,
     * getUncached() the generic one.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(PanamaClosure.CallClosureNode.class)
    static final class CallClosureNodeGen extends com.oracle.truffle.nfi.backend.panama.PanamaClosure.CallClosureNode {

        static final InlineSupport.ReferenceField<CallClosureNodeGen.CallCacheData> CALL_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "call0_cache", CallCacheData.class);

        /**
         * 0b1 means cached libraries are in the list, and 0b10 means the uncached path; the value
         * is zero before the first call.
         */
        @CompilerDirectives.CompilationFinal private int state;
        @Child @InlineSupport.UnsafeAccessedField private CallClosureNodeGen.CallCacheData call0_cache;
        @Child private ClosureArgumentNode receiver;

        private CallClosureNodeGen(PanamaSignature.CachedSignatureInfo signature, ClosureArgumentNode receiver) {
            super(signature);
            this.receiver = receiver;
        }

        @Override
        @ExplodeLoop
        protected Object execute(VirtualFrame frameValue) {
            int state = this.state;
            // The receiver is evaluated once, before any dispatch, so its side effects happen on
            // the specialization path too.
            Object receiverValue_ = this.receiver.execute(frameValue);
            if (state != 0 /* is-not-state_0(int) */) {
                if ((state & 0b1) != 0 /* is-state_0(int) call(VirtualFrame, Object, InteropLibrary) */) {
                    CallCacheData s0_ = call0_cache;
                    while (s0_ != null) {
                        // The first entry whose library accepts the receiver wins, and the newest
                        // entries are checked first.
                        if ((s0_.interop.accepts(receiverValue_))) {
                            return doCall(frameValue, receiverValue_, s0_.interop);
                        }
                        s0_ = s0_.next;
                    }
                }
                if ((state & 0b10) != 0 /* is-state_0(int) call(VirtualFrame, Object, InteropLibrary) */) {
                    // The frame is materialized because it has to cross the TruffleBoundary in
                    // call1Boundary.
                    return call1Boundary(state, frameValue.materialize(), receiverValue_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, receiverValue_);
        }

        @CompilerDirectives.TruffleBoundary
        private Object call1Boundary(int state, MaterializedFrame frameValue, Object receiverValue_) {
            // Sets this node as the encapsulating node so the uncached library call is attributed
            // to it, and restores the previous one in finally even if doCall throws.
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulatingNode_ = encapsulating_.set(this);
            try {
                InteropLibrary call1_interop__ = INTEROP_LIBRARY.getUncached();
                return doCall(frameValue, receiverValue_, call1_interop__);
            } finally {
                encapsulating_.set(encapsulatingNode_);
            }
        }

        private Object executeAndSpecialize(VirtualFrame frameValue, Object receiverValue_) {
            int state = this.state;
            // Skipped once the uncached path is active, so the node never returns to cached
            // libraries.
            if ((state & 0b10) == 0 /* is-not-state_0(int) call(VirtualFrame, Object, InteropLibrary) */) {
                while (true) {
                    int bound_ = 0;
                    CallClosureNodeGen.CallCacheData s0_ = CALL_CACHE_UPDATER.getVolatile(this);
                    CallCacheData s0_original_ = s0_;
                    while (s0_ != null && !s0_.interop.accepts(receiverValue_)) {
                        s0_ = s0_.next;
                        bound_++;
                    }
                    // Example: after three receivers of different kinds, bound_ is 3 for a fourth,
                    // nothing is inserted, and the code falls through to the uncached path.
                    if (s0_ == null && bound_ < 3) {
                        s0_ = insert(new CallClosureNodeGen.CallCacheData(s0_original_));
                        // The library is created for this receiver and adopted by the new entry;
                        // the entry becomes visible only through the compare-and-set below.
                        InteropLibrary interop__ = s0_.insert(INTEROP_LIBRARY.create(receiverValue_));
                        Objects.requireNonNull(interop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.interop = interop__;
                        // If this loses, the entry built here is dropped and the lookup reruns
                        // against the new head.
                        if (!CALL_CACHE_UPDATER.compareAndSet(this, s0_original_, s0_)) {
                            // The cache was changed concurrently; repeat the lookup.
                            continue;
                        }
                        state = state | 0b1 /* add-state_0(int) call(VirtualFrame, Object, InteropLibrary) */;
                        this.state = state;
                    }
                    if (s0_ != null) {
                        return doCall(frameValue, receiverValue_, s0_.interop);
                    }
                    break;
                }
            }
            InteropLibrary call1_interop__ = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulatingNode_ = encapsulating_.set(this);
            try {
                call1_interop__ = INTEROP_LIBRARY.getUncached();
                // Dropping the list and clearing bit 0b1 makes execute go straight to
                // call1Boundary from now on.
                call0_cache = null;
                state = (state & 0xfffffffe /* remove-state_0(int) call(VirtualFrame, Object, InteropLibrary) */) | 0b10 /* add-state_0(int) call(VirtualFrame, Object, InteropLibrary) */;

                this.state = state;
                return doCall(frameValue, receiverValue_, call1_interop__);
            } finally {
                encapsulating_.set(encapsulatingNode_);
            }
        }

        @NeverDefault
        public static PanamaClosure.CallClosureNode create(PanamaSignature.CachedSignatureInfo signature, ClosureArgumentNode receiver) {
            return new CallClosureNodeGen(signature, receiver);
        }

        @GeneratedBy(PanamaClosure.CallClosureNode.class)
        @DenyReplace
        private static final class CallCacheData extends Node implements DSLSupport.SpecializationDataNode {
            @Child CallClosureNodeGen.CallCacheData next;
            @Child InteropLibrary interop;

            CallCacheData(CallClosureNodeGen.CallCacheData next) {
                this.next = next;
            }
        }
    }
}
