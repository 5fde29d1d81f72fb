package com.oracle.graal.python.builtins.objects.cext.capi.transitions;
import com.oracle.graal.python.builtins.objects.cext.capi.CApiGuards;
import com.oracle.graal.python.builtins.objects.cext.capi.PythonNativeWrapper;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadI32Node;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory.ReadI32NodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CApiTransitions.class)
public final class CApiTransitionsFactory {
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(CApiTransitions.NativeToPythonNode.class)
    public static final class NativeToPythonNodeGen extends CApiTransitions.NativeToPythonNode {
        private static final StateField NON_WRAPPER1_NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER = StateField.create(NonWrapper1Data.lookup_(), "nonWrapper1_state_0_");
        /**
         * The inlined profiles share the nonWrapper1 state word: each condition profile takes 2
         * bits at offsets 4, 6, 8 and 10, the class profile 2 bits at 12, and the update-ref node
         * 7 bits starting at 14, so these ranges must not overlap.
         */
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class,
                        NON_WRAPPER1_NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(4, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class,
                        NON_WRAPPER1_NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(6, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class,
                        NON_WRAPPER1_NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(8, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class,
                        NON_WRAPPER1_NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(10, 2)));
        private static final InlinedExactClassProfile INLINED_NON_WRAPPER1_WRAPPER_PROFILE_ = InlinedExactClassProfile.inline(InlineTarget.create(InlinedExactClassProfile.class,
                        NON_WRAPPER1_NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(12, 2), ReferenceField.create(NonWrapper1Data.lookup_(), "nonWrapper1_wrapperProfile__field1_", Class.class)));
        private static final CApiTransitions.UpdateStrongRefNode INLINED_NON_WRAPPER1_UPDATE_REF_NODE_ = UpdateStrongRefNodeGen.inline(InlineTarget.create(CApiTransitions.UpdateStrongRefNode.class,
                        NON_WRAPPER1_NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(14, 7), ReferenceField.create(NonWrapper1Data.lookup_(), "nonWrapper1_updateRefNode__field1_", Node.class),
                        ReferenceField.create(NonWrapper1Data.lookup_(), "nonWrapper1_updateRefNode__field2_", Node.class), ReferenceField.create(NonWrapper1Data.lookup_(), "nonWrapper1_updateRefNode__field3_", Node.class),
                        ReferenceField.create(NonWrapper1Data.lookup_(), "nonWrapper1_updateRefNode__field4_", Node.class)));

        /**
         * Field updater for the cached list head. It allows the atomic getVolatile and
         * compareAndSet used when adding entries from multiple threads.
         */
        static final ReferenceField<NonWrapper0Data> NON_WRAPPER0_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "nonWrapper0_cache", NonWrapper0Data.class);

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private Class<?> wrapper_wrapperProfile__field1_;
        @Node.Child @UnsafeAccessedField private Node wrapper_updateRefNode__field1_;
        @Node.Child @UnsafeAccessedField private Node wrapper_updateRefNode__field2_;
        @Node.Child @UnsafeAccessedField private Node wrapper_updateRefNode__field3_;
        @Node.Child @UnsafeAccessedField private Node wrapper_updateRefNode__field4_;

        @Node.Child @UnsafeAccessedField private NonWrapper0Data nonWrapper0_cache;
        @Node.Child private NonWrapper1Data nonWrapper1_cache;

        @GeneratedBy(CApiTransitions.NativeToPythonNode.class)
        @DenyReplace
        private static final class NonWrapper0Data extends Node implements SpecializationDataNode {

            @Node.Child NonWrapper0Data next_;
            @CompilationFinal @UnsafeAccessedField private int nonWrapper0_state_0_;
            @Node.Child InteropLibrary interopLibrary_;
            @Node.Child ReadI32Node readI32Node_;
            @CompilationFinal @UnsafeAccessedField private Class<?> nonWrapper0_wrapperProfile__field1_;
            @Node.Child @UnsafeAccessedField private Node nonWrapper0_updateRefNode__field1_;
            @Node.Child @UnsafeAccessedField private Node nonWrapper0_updateRefNode__field2_;
            @Node.Child @UnsafeAccessedField private Node nonWrapper0_updateRefNode__field3_;
            @Node.Child @UnsafeAccessedField private Node nonWrapper0_updateRefNode__field4_;

            NonWrapper0Data(NonWrapper0Data next) {
                this.next_ = next;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(CApiTransitions.NativeToPythonNode.class)
        @DenyReplace
        private static final class NonWrapper1Data extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int nonWrapper1_state_0_;
            @Node.Child ReadI32Node readI32Node_;
            @CompilationFinal @UnsafeAccessedField private Class<?> nonWrapper1_wrapperProfile__field1_;
            @Node.Child @UnsafeAccessedField private Node nonWrapper1_updateRefNode__field1_;
            @Node.Child @UnsafeAccessedField private Node nonWrapper1_updateRefNode__field2_;
            @Node.Child @UnsafeAccessedField private Node nonWrapper1_updateRefNode__field3_;
            @Node.Child @UnsafeAccessedField private Node nonWrapper1_updateRefNode__field4_;

            NonWrapper1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        private NativeToPythonNodeGen() {
        }

        @Override
        @ExplodeLoop
        public Object execute(Object value) {
            int state_0 = state_0_;
            // State bits: 0b1 is wrapper, 0b10 is nonWrapper0, 0b100 is nonWrapper1. Zero means
            // nothing has been specialized yet, so the first call always goes to
            // executeAndSpecialize.
            if ((state_0 & 0b111) != 0 /* is-active nonWrapper0||nonWrapper1||wrapper */) {
                // Wrapper values are checked first, and every non-wrapper case also rejects native
                // wrappers, so each value matches at most one case.
                if ((state_0 & 0b1) != 0 /* is-active wrapper(PythonNativeWrapper) */ && value instanceof PythonNativeWrapper) {
                    PythonNativeWrapper pythonNativeWrapperValue = (PythonNativeWrapper) value;
                    Node inliningTarget = this;
                    return CApiTransitions.NativeToPythonNode.doWrapper(pythonNativeWrapperValue, inliningTarget, INLINED_WRAPPER_WRAPPER_PROFILE_, INLINED_WRAPPER_UPDATE_REF_NODE_);
                }
                if ((state_0 & 0b110) != 0 /* is-active nonWrapper0||nonWrapper1 */) {
                    if ((state_0 & 0b10) != 0 /* is-active nonWrapper0 */) {
                        NonWrapper0Data s1_ = nonWrapper0_cache;
                        while (s1_ != null) {
                            // An entry is used only if its cached interop library accepts this
                            // exact value; otherwise the next entry in the chain is tried.
                            if (s1_.interopLibrary_.accepts(value) && (!(CApiGuards.isNativeWrapper(value)))) {
                                Node nodeTarget = s1_;
                                return doNonWrapper(value, nodeTarget, s1_.interopLibrary_, s1_.readI32Node_, INLINED_NON_WRAPPER0_IS_NULL_PROFILE_, INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_,
                                                INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_,
                                                INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER0_WRAPPER_PROFILE_, INLINED_NON_WRAPPER0_UPDATE_REF_NODE_);
                            }
                            s1_ = s1_.next_;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active nonWrapper1 */) {
                        NonWrapper1Data s2_ = nonWrapper1_cache;
                        if (s2_ != null) {
                            if ((!(CApiGuards.isNativeWrapper(value)))) {
                                // The uncached case runs behind a compilation boundary because it
                                // uses a dynamically looked-up interop library that cannot be
                                // inlined into compiled code.
                                return nonWrapper1Boundary(state_0, s2_, value);
                            }
                        }
                    }
                }
            }
            // No active case matched, so compiled code built on the current state is invalidated
            // before a new case is added.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        @TruffleBoundary
        private Object nonWrapper1Boundary(int state_0, NonWrapper1Data s2_, Object value) {
            // The encapsulating node is set to this node for the duration of the uncached call so
            // that uncached library calls can find a location for errors and stack traces; it is
            // always restored in the finally block.
            EncapsulatingNodeReference encapsulating2_ = EncapsulatingNodeReference.getCurrent();
            Node prev2_ = encapsulating2_.set(this);
            try {
                Node nodeTarget = s2_;
                InteropLibrary interopLibrary = INTEROP_LIBRARY_.getUncached(value);
                return doNonWrapper(value, nodeTarget, interopLibrary, s2_.readI32Node_, INLINED_NON_WRAPPER1_IS_NULL_PROFILE_, INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_,
                                INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_,
                                INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER1_WRAPPER_PROFILE_, INLINED_NON_WRAPPER1_UPDATE_REF_NODE_);
            } finally {
                encapsulating2_.set(prev2_);
            }
        }

        /**
         * Overload for callers that already hold a PythonNativeWrapper; the wrapper case needs no
         * instanceof check here, and the remaining branches mirror the Object overload.
         */
        @Override
        @ExplodeLoop
        public Object execute(PythonNativeWrapper value) {
            int state_0 = state_0_;
            if ((state_0 & 0b111) != 0 /* is-active nonWrapper0||nonWrapper1||wrapper */) {
                if ((state_0 & 0b1) != 0 /* is-active wrapper(PythonNativeWrapper) */) {
                    PythonNativeWrapper pythonNativeWrapperValue = (PythonNativeWrapper) value;
                    Node inliningTarget = this;
                    return CApiTransitions.NativeToPythonNode.doWrapper(pythonNativeWrapperValue, inliningTarget, INLINED_WRAPPER_WRAPPER_PROFILE_, INLINED_WRAPPER_UPDATE_REF_NODE_);
                }
                if ((state_0 & 0b110) != 0 /* is-active nonWrapper0||nonWrapper1 */) {
                    if ((state_0 & 0b10) != 0 /* is-active nonWrapper0 */) {
                        NonWrapper0Data s1_ = nonWrapper0_cache;
                        while (s1_ != null) {
                            if (s1_.interopLibrary_.accepts(value) && (!(CApiGuards.isNativeWrapper(value)))) {
                                Node nodeTarget = s1_;
                                return doNonWrapper(value, nodeTarget, s1_.interopLibrary_, s1_.readI32Node_, INLINED_NON_WRAPPER0_IS_NULL_PROFILE_, INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_,
                                                INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_,
                                                INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER0_WRAPPER_PROFILE_, INLINED_NON_WRAPPER0_UPDATE_REF_NODE_);
                            }
                            s1_ = s1_.next_;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active nonWrapper1 */) {
                        NonWrapper1Data s2_ = nonWrapper1_cache;
                        if (s2_ != null) {
                            if ((!(CApiGuards.isNativeWrapper(value)))) {
                                return nonWrapper1Boundary0(state_0, s2_, value);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        @TruffleBoundary
        private Object nonWrapper1Boundary0(int state_0, NonWrapper1Data s2_, PythonNativeWrapper value) {
            EncapsulatingNodeReference encapsulating2_ = EncapsulatingNodeReference.getCurrent();
            Node prev2_ = encapsulating2_.set(this);
            try {
                Node nodeTarget = s2_;
                InteropLibrary interopLibrary = INTEROP_LIBRARY_.getUncached(value);
                return doNonWrapper(value, nodeTarget, interopLibrary, s2_.readI32Node_, INLINED_NON_WRAPPER1_IS_NULL_PROFILE_, INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_,
                                INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_,
                                INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER1_WRAPPER_PROFILE_, INLINED_NON_WRAPPER1_UPDATE_REF_NODE_);
            } finally {
                encapsulating2_.set(prev2_);
            }
        }

        /**
         * Called only from interpreted code after invalidation. It adds the first case that fits:
         * wrapper, then up to three cached non-wrapper entries, then the uncached non-wrapper
         * case. A value that fits none of these, which can only be a native wrapper that is not a
         * PythonNativeWrapper, ends in UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (value instanceof PythonNativeWrapper) {
                PythonNativeWrapper pythonNativeWrapperValue = (PythonNativeWrapper) value;
                inliningTarget = this;
                // The state bit is written before delegating so that later calls take the fast
                // path even if doWrapper throws.
                state_0_ = state_0 = state_0 | 0b1 /* add-active wrapper(PythonNativeWrapper) */;
                return CApiTransitions.NativeToPythonNode.doWrapper(pythonNativeWrapperValue, inliningTarget, INLINED_WRAPPER_WRAPPER_PROFILE_, INLINED_WRAPPER_UPDATE_REF_NODE_);
            }
            Node nodeTarget = null;
            // Once nonWrapper1 is active, the cached list is never rebuilt, because nonWrapper1
            // handles every non-wrapper value and supersedes nonWrapper0.
            if ((state_0 & 0b100) == 0 /* is-not-active nonWrapper1 */) {
                while (true) {
                    int count18_ = 0;
                    // The volatile read is needed because other threads may publish a new head
                    // entry concurrently through the compareAndSet below; a plain read could see a
                    // stale list and insert a duplicate entry.
                    NonWrapper0Data s1_ = NON_WRAPPER0_CACHE_UPDATER.getVolatile(this);
                    NonWrapper0Data s1_original = s1_;
                    while (s1_ != null) {
                        if (s1_.interopLibrary_.accepts(value) && (!(CApiGuards.isNativeWrapper(value)))) {
                            nodeTarget = s1_;
                            break;
                        }
                        count18_++;
                        s1_ = s1_.next_;
                    }
                    if (s1_ == null) {
                        // At most three cached entries, one per distinct value kind accepted by
                        // its interop library, are kept; a fourth non-wrapper kind falls through
                        // to the uncached nonWrapper1 case instead of growing the list.
                        if (!CApiGuards.isNativeWrapper(value) && count18_ < (3)) {
                            s1_ = this.insert(new NonWrapper0Data(s1_original));
                            nodeTarget = s1_;
                            InteropLibrary interopLibrary_ = s1_.insert(INTEROP_LIBRARY_.create(value));
                            Objects.requireNonNull(interopLibrary_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.interopLibrary_ = interopLibrary_;
                            ReadI32Node readI32Node_ = s1_.insert(ReadI32NodeGen.create());
                            Objects.requireNonNull(readI32Node_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.readI32Node_ = readI32Node_;
                            // A new entry is prepended to the list head seen at the start; if
                            // another thread changed the head meanwhile, the whole lookup is
                            // retried so neither thread's entry is lost and the bound of three is
                            // re-checked against the current list.
                            if (!NON_WRAPPER0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                // Retry
                                continue;
                            }
                            // The state bit is set only after the compareAndSet succeeds, so
                            // nonWrapper0 is never marked active while the list the fast path
                            // walks is still unpublished.
                            state_0_ = state_0 = state_0 | 0b10 /* add-active nonWrapper0 */;
                        }
                    }
                    // A null s1_ here means the value is a native wrapper or the limit of three
                    // was reached; either way the uncached case below decides.
                    if (s1_ != null) {
                        return doNonWrapper(value, nodeTarget, s1_.interopLibrary_, s1_.readI32Node_, INLINED_NON_WRAPPER0_IS_NULL_PROFILE_, INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_,
                                        INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_,
                                        INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER0_WRAPPER_PROFILE_, INLINED_NON_WRAPPER0_UPDATE_REF_NODE_);
                    }
                    break;
                }
            }
            InteropLibrary interopLibrary = null;
            Node uncachedTarget = null;
            EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
            Node prev = encapsulating.set(this);
            try {
                if ((!(CApiGuards.isNativeWrapper(value)))) {
                    // The uncached case keeps only a ReadI32Node per node; its interop library is
                    // fetched per call from the uncached factory.
                    NonWrapper1Data s2_ = this.insert(new NonWrapper1Data());
                    uncachedTarget = s2_;
                    interopLibrary = INTEROP_LIBRARY_.getUncached(value);
                    ReadI32Node readI32Node_ = s2_.insert(ReadI32NodeGen.create());
                    Objects.requireNonNull(readI32Node_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.readI32Node_ = readI32Node_;
                    // The fence makes the fully built NonWrapper1Data, including its readI32Node_,
                    // visible before the field that publishes it, so a concurrent fast path never
                    // sees a half-initialised entry.
                    VarHandle.storeStoreFence();
                    this.nonWrapper1_cache = s2_;
                    // Dropping the cached list and clearing its state bit in the same step keeps
                    // state and caches consistent: from here on non-wrapper values take only the
                    // uncached path, and the replaced entries can be collected.
                    this.nonWrapper0_cache = null;
                    state_0 = state_0 & 0xfffffffd /* remove-active nonWrapper0 */;
                    state_0_ = state_0 = state_0 | 0b100 /* add-active nonWrapper1 */;
                    return doNonWrapper(value, uncachedTarget, interopLibrary, readI32Node_, INLINED_NON_WRAPPER1_IS_NULL_PROFILE_, INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_,
                                    INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_,
                                    INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER1_WRAPPER_PROFILE_, INLINED_NON_WRAPPER1_UPDATE_REF_NODE_);
                }
            } finally {
                encapsulating.set(prev);
            }
            throw new UnsupportedSpecializationException(this, null, value);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object value) {
            return new UnsupportedSpecializationException(thisNode_, null, value);
        }

        @NeverDefault
        public static CApiTransitions.NativeToPythonNode create() {
            return new NativeToPythonNodeGen();
        }

        /**
         * The uncached instance is shared, so it must not hold per-call or per-site state.
         */
        @NeverDefault
        public static CApiTransitions.NativeToPythonNode getUncached() {
            return UNCACHED;
        }
    }
}
