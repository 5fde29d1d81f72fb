package com.oracle.graal.python.builtins.objects.cext.structs;

import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes.PCallCapiFunction;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.GetElementPtrNode;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CStructAccess.class)
public final class CStructAccessFactory {

    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(CStructAccess.GetElementPtrNode.class)
    public static final class GetElementPtrNodeGen extends GetElementPtrNode {

        static final InlineSupport.ReferenceField<GetPointer0Data> GET_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getPointer0_cache", GetPointer0Data.class);

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private GetPointer0Data getPointer0_cache;
        @Node.Child private GetManagedData getManaged_cache;

        private GetElementPtrNodeGen() {
        }

        @Override
        @ExplodeLoop
        Object executeGeneric(Object arg0Value, long arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active getLong(Object, long) */ && (arg0Value instanceof Long)) {
                    long arg0Value_ = (long) arg0Value;
                    return GetElementPtrNode.getLong(arg0Value_, arg1Value);
                }
                // The three bits together cover both pointer cases and the managed case; this
                // single test skips all of them when none is active.
                if ((state_0 & 0b1110) != 0 /* is-active getPointer(Object, long, InteropLibrary) || getPointer(Object, long, InteropLibrary) || getManaged(Object, long, InteropLibrary, PCallCapiFunction) */) {
                    if ((state_0 & 0b10) != 0 /* is-active getPointer(Object, long, InteropLibrary) */) {
                        for (GetPointer0Data s1_ = this.getPointer0_cache; s1_ != null; s1_ = s1_.next_) {
                            // A cached library is used only when it accepts the receiver; a
                            // receiver that none of the entries accepts falls through to the later
                            // checks or to specialization.
                            if ((s1_.lib_.accepts(arg0Value)) && (!(PGuards.isLong(arg0Value))) && (s1_.lib_.isPointer(arg0Value))) {
                                return GetElementPtrNode.getPointer(arg0Value, arg1Value, s1_.lib_);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active getPointer(Object, long, InteropLibrary) */) {
                        // The uncached library has no parent node of its own, so this node is set
                        // as the encapsulating node for the call and the previous one is restored
                        // afterwards, even when an exception is thrown.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            if (!(PGuards.isLong(arg0Value))) {
                                InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached();
                                if (lib__.isPointer(arg0Value)) {
                                    // The call goes through a boundary method so that the uncached
                                    // library is not compiled into this path.
                                    return getPointer1Boundary(state_0, arg0Value, arg1Value);
                                }
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active getManaged(Object, long, InteropLibrary, PCallCapiFunction) */) {
                        GetManagedData s3_ = this.getManaged_cache;
                        if (s3_ != null && (!(PGuards.isLong(arg0Value))) && (!(s3_.lib_.isPointer(arg0Value)))) {
                             return GetElementPtrNode.getManaged(arg0Value, arg1Value, s3_.lib_, s3_.call_);
                        }
                    }
                }
            }
            // No active case matched, so the compiled code is discarded and the node
            // re-specializes in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        @TruffleBoundary
        private Object getPointer1Boundary(int state_0, Object arg0Value, long arg1Value) {
            InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached();
            return GetElementPtrNode.getPointer(arg0Value, arg1Value, lib__);
        }

        @Override
        @ExplodeLoop
        Object execute(Object arg0Value, long arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active getLong(Object, long) */ && (arg0Value instanceof Long)) {
                    long arg0Value_ = (long) arg0Value;
                    return GetElementPtrNode.getLong(arg0Value_, arg1Value);
                }
                if ((state_0 & 0b1110) != 0 /* is-active getPointer(Object, long, InteropLibrary) || getPointer(Object, long, InteropLibrary) || getManaged(Object, long, InteropLibrary, PCallCapiFunction) */) {
                    if ((state_0 & 0b10) != 0 /* is-active getPointer(Object, long, InteropLibrary) */) {
                        for (GetPointer0Data s1_ = this.getPointer0_cache; s1_ != null; s1_ = s1_.next_) {
                            if ((s1_.lib_.accepts(arg0Value)) && (!(PGuards.isLong(arg0Value))) && (s1_.lib_.isPointer(arg0Value))) {
                                return GetElementPtrNode.getPointer(arg0Value, arg1Value, s1_.lib_);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active getPointer(Object, long, InteropLibrary) */) {
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            if (!(PGuards.isLong(arg0Value))) {
                                InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached();
                                if (lib__.isPointer(arg0Value)) {
                                    return getPointer1Boundary0(state_0, arg0Value, arg1Value);
                                }
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active getManaged(Object, long, InteropLibrary, PCallCapiFunction) */) {
                        GetManagedData s3_ = this.getManaged_cache;
                        if (s3_ != null && (!(PGuards.isLong(arg0Value))) && (!(s3_.lib_.isPointer(arg0Value)))) {
                             return GetElementPtrNode.getManaged(arg0Value, arg1Value, s3_.lib_, s3_.call_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        @TruffleBoundary
        private Object getPointer1Boundary0(int state_0, Object arg0Value, long arg1Value) {
            InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached();
            return GetElementPtrNode.getPointer(arg0Value, arg1Value, lib__);
        }

        /**
         * This method sets the state bit of the first case that applies and runs that case; it is
         * called only from the interpreter after invalidation.
         */
        private Object executeAndSpecialize(Object arg0Value, long arg1Value) {
            int state_0 = state_0_;
            // A Long argument always takes the getLong case, which comes before the pointer and
            // managed cases, so those cases never see a boxed long.
            if ((arg0Value instanceof Long)) {
                long arg0Value_ = (long) arg0Value;
                state_0 = state_0 | 0b1 /* add-active getLong(Object, long) */;
                state_0_ = state_0;
                return GetElementPtrNode.getLong(arg0Value_, arg1Value);
            }
            // The cached-library scan is skipped once the uncached pointer case is active, because
            // that case replaces it for every pointer argument.
            if ((state_0 & 0b100) == 0 /* is-not-active getPointer(Object, long, InteropLibrary) */) {
                while (true) {
                    InteropLibrary lib__;
                    int count1_ = 0;
                    GetPointer0Data s1_ = GET_POINTER0_CACHE_UPDATER.getVolatile(this);
                    GetPointer0Data s1_original = s1_;
                    while (s1_ != null) {
                        if ((s1_.lib_.accepts(arg0Value)) && (!(PGuards.isLong(arg0Value))) && (s1_.lib_.isPointer(arg0Value))) {
                            break;
                        }
                        s1_ = s1_.next_;
                        count1_++;
                    }
                    if (s1_ == null) {
                        if (!(PGuards.isLong(arg0Value))) {
                            lib__ = this.insert((INTEROP_LIBRARY_.create(arg0Value)));
                            // at most three cached libraries are kept
                            if (lib__.isPointer(arg0Value) && count1_ < 3) {
                                s1_ = this.insert(new GetPointer0Data(s1_original));
                                Objects.requireNonNull(s1_.insert(lib__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.lib_ = lib__;
                                // Another thread may have changed the cache head since it was
                                // read; on a lost compare-and-set the loop rescans the list, so a
                                // library is never dropped or added twice.
                                if (!GET_POINTER0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b10 /* add-active getPointer(Object, long, InteropLibrary) */;
                                state_0_ = state_0;
                            }
                        }
                    }
                    if (s1_ != null) {
                        return GetElementPtrNode.getPointer(arg0Value, arg1Value, s1_.lib_);
                    }
                    break;
                }
            }
            // This point is reached when no cached library matched and no new one was added,
            // either because the limit was hit or because the argument is not a pointer.
            InteropLibrary lib__ = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                if (!(PGuards.isLong(arg0Value))) {
                    lib__ = INTEROP_LIBRARY_.getUncached();
                    if (lib__.isPointer(arg0Value)) {
                        // The list is dropped together with its state bit, so the node never holds
                        // both pointer cases at once.
                        getPointer0_cache = null;
                        // Moving to the uncached pointer case clears the per-library cache and its
                        // state bit, so later calls stop scanning the list and go straight to the
                        // uncached check.
                        state_0 = (state_0 & 0xfffffffd /* remove-active getPointer(Object, long, InteropLibrary) */) | 0b100 /* add-active getPointer(Object, long, InteropLibrary) */;
                        state_0_ = state_0;
                        return GetElementPtrNode.getPointer(arg0Value, arg1Value, lib__);
                    }
                }
            } finally {
                encapsulating_.set(prev_);
            }
            if (!(PGuards.isLong(arg0Value))) {
                // The managed case keeps one dispatched library that handles up to three receiver
                // kinds before going generic.
                lib__ = this.insert((INTEROP_LIBRARY_.createDispatched(3)));
                if ((!(lib__.isPointer(arg0Value)))) {
                    GetManagedData s3_ = this.insert(new GetManagedData());
                    Objects.requireNonNull(s3_.insert(lib__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.lib_ = lib__;
                    PCallCapiFunction call__ = s3_.insert(PCallCapiFunction.create());
                    Objects.requireNonNull(call__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.call_ = call__;
                    // The fence makes the fully built cache object, with both children set,
                    // visible before it is published in the field that the fast path reads without
                    // locking.
                    VarHandle.storeStoreFence();
                    this.getManaged_cache = s3_;
                    state_0 = state_0 | 0b1000 /* add-active getManaged(Object, long, InteropLibrary, PCallCapiFunction) */;
                    state_0_ = state_0;
                    return GetElementPtrNode.getManaged(arg0Value, arg1Value, lib__, call__);
                }
            }
            // Only an argument that is a long by PGuards.isLong but not a Long instance reaches
            // this point, since every other argument is either a pointer or not.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2LJ(Node thisNode_, Object arg0Value, long arg1Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
        }

        /**
         * Each call returns a new node whose state starts at zero, so the first execution always
         * specializes.
         */
        @NeverDefault
        public static GetElementPtrNode create() {
            return new GetElementPtrNodeGen();
        }

        @NeverDefault
        public static GetElementPtrNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CStructAccess.GetElementPtrNode.class)
        @DenyReplace
        private static final class GetPointer0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child GetPointer0Data next_;
            @Child InteropLibrary lib_;

            GetPointer0Data(GetPointer0Data next_) {
                this.next_ = next_;
            }
        }

        @GeneratedBy(CStructAccess.GetElementPtrNode.class)
        @DenyReplace
        private static final class GetManagedData extends Node implements DSLSupport.SpecializationDataNode {

            @Child InteropLibrary lib_;
            @Child PCallCapiFunction call_;

            GetManagedData() {
            }
        }

        @GeneratedBy(CStructAccess.GetElementPtrNode.class)
        @DenyReplace
        private static final class Uncached extends GetElementPtrNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            Object executeGeneric(Object arg0Value, long arg1Value) {
                if ((arg0Value instanceof Long)) {
                    long arg0Value_ = (long) arg0Value;
                    return GetElementPtrNode.getLong(arg0Value_, arg1Value);
                }
                // The pointer test is repeated with a library for this receiver, so each call pays
                // the full dispatch cost.
                if (!(PGuards.isLong(arg0Value)) && INTEROP_LIBRARY_.getUncached(arg0Value).isPointer(arg0Value)) {
                    return GetElementPtrNode.getPointer(arg0Value, arg1Value, INTEROP_LIBRARY_.getUncached(arg0Value));
                }
                // The managed case covers every non-long argument that is not a pointer, which
                // makes the pointer and managed cases mutually exclusive.
                if (!(PGuards.isLong(arg0Value)) && !INTEROP_LIBRARY_.getUncached().isPointer(arg0Value)) {
                    return GetElementPtrNode.getManaged(arg0Value, arg1Value, INTEROP_LIBRARY_.getUncached(), PCallCapiFunction.getUncached());
                }
                throw newUnsupportedSpecializationException2LJ(this, arg0Value, arg1Value);
            }

            @Override
            @TruffleBoundary
            Object execute(Object arg0Value, long arg1Value) {
                if ((arg0Value instanceof Long)) {
                    long arg0Value_ = (long) arg0Value;
                    return GetElementPtrNode.getLong(arg0Value_, arg1Value);
                }
                if (!(PGuards.isLong(arg0Value)) && INTEROP_LIBRARY_.getUncached(arg0Value).isPointer(arg0Value)) {
                    return GetElementPtrNode.getPointer(arg0Value, arg1Value, INTEROP_LIBRARY_.getUncached(arg0Value));
                }
                if (!(PGuards.isLong(arg0Value)) && !INTEROP_LIBRARY_.getUncached().isPointer(arg0Value)) {
                    return GetElementPtrNode.getManaged(arg0Value, arg1Value, INTEROP_LIBRARY_.getUncached(), PCallCapiFunction.getUncached());
                }
                throw newUnsupportedSpecializationException2LJ(this, arg0Value, arg1Value);
            }
        }
    }
}
