package com.oracle.graal.python.builtins.objects.cext.capi.transitions;

import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.common.NativePointer;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Factory for the node classes of CApiTransitions. Each node keeps an int bit set of the
 * specializations it has already taken, and a specialization that needs extra child nodes keeps
 * them in its own data node.
 */
@GeneratedBy(CApiTransitions.class)
public final class CApiTransitionsFactory {

    /**
     * Shared resolver for the interop library. Each cache makes its own dispatched instance from
     * it, and the uncached path uses its uncached instance.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(CApiTransitions.PythonToNativeNewRefNode.class)
    public static final class PythonToNativeNewRefNodeGen extends CApiTransitions.PythonToNativeNewRefNode {

        private static final InlineSupport.StateField NATIVE_PYTHON_TO_NATIVE_NEW_REF_NODE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");
        /**
         * The branch profile takes bit 0 of native_state_0_, and the inlined UpdateStrongRefNode
         * takes the next 7 bits, from 1 to 7. Both live in the same int, so the ranges must not
         * overlap.
         */
        private static final InlinedBranchProfile INLINED_NATIVE_INLINED_BRANCH_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, NATIVE_PYTHON_TO_NATIVE_NEW_REF_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 1)));
        private static final CApiTransitions.UpdateStrongRefNode INLINED_NATIVE_UPDATE_REF_NODE_ = UpdateStrongRefNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.UpdateStrongRefNode.class, NATIVE_PYTHON_TO_NATIVE_NEW_REF_NODE_NATIVE_STATE_0_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_updateRefNode__field1_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_updateRefNode__field2_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_updateRefNode__field3_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_updateRefNode__field4_", Node.class)));
        private static final InlineSupport.StateField OTHER_PYTHON_TO_NATIVE_NEW_REF_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");
        /**
         * In other_state_0_, GetReplacementNode uses bits 0 to 2 and UpdateStrongRefNode uses bits
         * 3 to 9 (offset 3, width 7). Widening either range means shifting the other one.
         */
        private static final GetReplacementNode INLINED_OTHER_GET_REPLACEMENT_NODE_ = GetReplacementNodeGen.inline(InlineSupport.InlineTarget.create(GetReplacementNode.class, OTHER_PYTHON_TO_NATIVE_NEW_REF_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_getReplacementNode__field1_", Node.class)));
        private static final CApiTransitions.UpdateStrongRefNode INLINED_OTHER_UPDATE_REF_NODE_ = UpdateStrongRefNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.UpdateStrongRefNode.class, OTHER_PYTHON_TO_NATIVE_NEW_REF_NODE_OTHER_STATE_0_UPDATER.subUpdater(3, 7), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_updateRefNode__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_updateRefNode__field2_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_updateRefNode__field3_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_updateRefNode__field4_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private NativeData native_cache;
        @Child private OtherData other_cache;

        private PythonToNativeNewRefNodeGen() {
        }

        @Override
        public Object execute(Object object) {
            // Read the state once into a local, so every check below sees the same bit set even if
            // specialization runs at the same time.
            int state_0 = state_0_;
            // A state of 0 means nothing has been specialized yet, so the first call always goes
            // to the slow path.
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 Native(PythonAbstractNativeObject, InteropLibrary, InlinedBranchProfile, UpdateStrongRefNode) */ && object instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject asNativeObject__ = (PythonAbstractNativeObject) object;
                    NativeData s0_ = native_cache;
                    // The state bit can be visible before the cache field is. A null cache falls
                    // through to the slow path instead of failing.
                    if (s0_ != null) {
                        return CApiTransitions.PythonToNativeNode.doNative(asNativeObject__, s0_, needsTransfer(), s0_.lib_, INLINED_NATIVE_INLINED_BRANCH_PROFILE_, INLINED_NATIVE_UPDATE_REF_NODE_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 NativePointer(NativePointer) */ && object instanceof NativePointer) {
                    NativePointer asPointer = (NativePointer) object;
                    return CApiTransitions.PythonToNativeNode.doNativePointer(asPointer);
                }
                // One combined test for MapsToNull and Other lets the usual case skip both inner
                // checks when neither bit is set.
                if ((state_0 & 0b1100) != 0 /* is-state_0 MapsToNull(Object) || Other(Object) */) {
                    // MapsToNull is tested before Other, the same order as in
                    // executeAndSpecialize. An object that maps to null therefore never reaches
                    // doOther, even when both bits are set.
                    if ((state_0 & 0b100) != 0 /* is-state_0 MapsToNull(Object) */ && CApiTransitions.PythonToNativeNode.mapsToNull(object)) {
                        return doNoValue(object);
                    }
                    if ((state_0 & 0b1000) != 0 /* is-state_0 Other(Object, GetNativeWrapperNode, GetReplacementNode, InteropLibrary, UpdateStrongRefNode) */) {
                        OtherData s2_ = other_cache;
                        if (s2_ != null && CApiTransitions.PythonToNativeNode.isOther(object)) {
                            return CApiTransitions.PythonToNativeNode.doOther(object, needsTransfer(), s2_, s2_.getWrapper_, INLINED_OTHER_GET_REPLACEMENT_NODE_, s2_.lib_, INLINED_OTHER_UPDATE_REF_NODE_);
                        }
                    }
                }
                if ((state_0 & 0b10000) != 0 /* is-state_0 Void(Void) */ && object instanceof Void) {
                    Void asNull = (Void) object;
                    return CApiTransitions.PythonToNativeNewRefNode.dummy(asNull);
                }
            }
            // No active specialization matched. Compiled code that assumed the current state is
            // invalidated before the state is widened.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object);
        }

        /**
         * Picks the first specialization whose guard holds, in the same order as execute, records
         * its bit and runs it. Input that no specialization accepts throws
         * UnsupportedSpecializationException without changing the state.
         */
        private Object executeAndSpecialize(Object object) {
            int state_0 = state_0_;
            if (object instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject asNativeObject__ = (PythonAbstractNativeObject) object;
                // The data node is adopted through insert before its children are created, so they
                // get a parent.
                NativeData s0_ = insert(new NativeData());
                boolean needsTransfer__ = needsTransfer();
                // The dispatched library handles up to 2 distinct receiver kinds before it falls
                // back to a generic form.
                InteropLibrary lib = s0_.insert((INTEROP_LIBRARY_.createDispatched(2)));
                // A null cached value would look like an uninitialized cache, so null is rejected
                // here.
                Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.lib_ = lib;
                // The fence makes the stores into s0_ visible before s0_ is published. The fast
                // path must never see a cache with a null lib_.
                VarHandle.storeStoreFence();
                this.native_cache = s0_;
                state_0 = state_0 | 0b1 /* add-state_0 Native(PythonAbstractNativeObject, InteropLibrary, InlinedBranchProfile, UpdateStrongRefNode) */;
                // The state is written after the cache field. Together with the null check in
                // execute, this keeps a half-published cache from being used.
                state_0_ = state_0;
                return CApiTransitions.PythonToNativeNode.doNative(asNativeObject__, s0_, needsTransfer__, lib, INLINED_NATIVE_INLINED_BRANCH_PROFILE_, INLINED_NATIVE_UPDATE_REF_NODE_);
            }
            if (object instanceof NativePointer) {
                NativePointer asPointer = (NativePointer) object;
                // NativePointer, MapsToNull and Void keep no cache, so only the state bit is
                // recorded for them.
                state_0 = state_0 | 0b10 /* add-state_0 NativePointer(NativePointer) */;
                state_0_ = state_0;
                return CApiTransitions.PythonToNativeNode.doNativePointer(asPointer);
            }
            if (CApiTransitions.PythonToNativeNode.mapsToNull(object)) {
                state_0 = state_0 | 0b100 /* add-state_0 MapsToNull(Object) */;
                state_0_ = state_0;
                return doNoValue(object);
            }
            if (CApiTransitions.PythonToNativeNode.isOther(object)) {
                OtherData s2_ = insert(new OtherData());
                boolean needsTransfer__ = needsTransfer();
                GetNativeWrapperNode getWrapper = s2_.insert((GetNativeWrapperNodeGen.create()));
                Objects.requireNonNull(getWrapper, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.getWrapper_ = getWrapper;
                // The Other path allows up to 3 receiver kinds in its dispatched library.
                InteropLibrary lib = s2_.insert((INTEROP_LIBRARY_.createDispatched(3)));
                Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.lib_ = lib;
                // Same publication order as the Native case: fill the cache, fence, publish, and
                // only then set the state bit.
                VarHandle.storeStoreFence();
                this.other_cache = s2_;
                state_0 = state_0 | 0b1000 /* add-state_0 Other(Object, GetNativeWrapperNode, GetReplacementNode, InteropLibrary, UpdateStrongRefNode) */;
                state_0_ = state_0;
                return CApiTransitions.PythonToNativeNode.doOther(object, needsTransfer__, s2_, getWrapper, INLINED_OTHER_GET_REPLACEMENT_NODE_, lib, INLINED_OTHER_UPDATE_REF_NODE_);
            }
            if (object instanceof Void) {
                Void asNull = (Void) object;
                state_0 = state_0 | 0b10000 /* add-state_0 Void(Void) */;
                state_0_ = state_0;
                return CApiTransitions.PythonToNativeNewRefNode.dummy(asNull);
            }
            throw new UnsupportedSpecializationException(this, null, object);
        }

        /**
         * Builds the exception outside compiled code, for use by the uncached path.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node node, Object object) {
            return new UnsupportedSpecializationException(node, null, object);
        }

        /**
         * Each call returns a new, unadopted node with an empty state.
         */
        @NeverDefault
        public static CApiTransitions.PythonToNativeNewRefNode create() {
            return new PythonToNativeNewRefNodeGen();
        }

        /**
         * Returns one shared instance that holds no state and can be used from any location.
         */
        @NeverDefault
        public static CApiTransitions.PythonToNativeNewRefNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CApiTransitions.PythonToNativeNewRefNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            @Child InteropLibrary lib_;
            @Child @InlineSupport.UnsafeAccessedField private Node native_updateRefNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node native_updateRefNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node native_updateRefNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node native_updateRefNode__field4_;

            NativeData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
        @GeneratedBy(CApiTransitions.PythonToNativeNewRefNode.class)
        @DenyReplace
        private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
            @Child GetNativeWrapperNode getWrapper_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_getReplacementNode__field1_;
            @Child InteropLibrary lib_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_updateRefNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_updateRefNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_updateRefNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_updateRefNode__field4_;

            OtherData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
        @GeneratedBy(CApiTransitions.PythonToNativeNewRefNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.PythonToNativeNewRefNode implements UnadoptableNode {

            /**
             * Kept behind a boundary, because the uncached libraries and nodes must not be inlined
             * into compiled code.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0) {
                if (arg0 instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject asNativeObject__ = (PythonAbstractNativeObject) arg0;
                    return CApiTransitions.PythonToNativeNode.doNative(asNativeObject__, this, needsTransfer(), INTEROP_LIBRARY_.getUncached(), InlinedBranchProfile.getUncached(), UpdateStrongRefNodeGen.getUncached());
                }
                if (arg0 instanceof NativePointer) {
                    NativePointer asPointer = (NativePointer) arg0;
                    return CApiTransitions.PythonToNativeNode.doNativePointer(asPointer);
                }
                if (CApiTransitions.PythonToNativeNode.mapsToNull(arg0)) {
                    return doNoValue(arg0);
                }
                if (CApiTransitions.PythonToNativeNode.isOther(arg0)) {
                    return CApiTransitions.PythonToNativeNode.doOther(arg0, needsTransfer(), this, GetNativeWrapperNodeGen.getUncached(), GetReplacementNodeGen.getUncached(), INTEROP_LIBRARY_.getUncached(), UpdateStrongRefNodeGen.getUncached());
                }
                if (arg0 instanceof Void) {
                    Void asNull = (Void) arg0;
                    return CApiTransitions.PythonToNativeNewRefNode.dummy(asNull);
                }
                throw newUnsupportedSpecializationException1(this, arg0);
            }

        }
    }

    @GeneratedBy(CApiTransitions.NativeToPythonNode.class)
    public static final class NativeToPythonNodeGen extends CApiTransitions.NativeToPythonNode {

        private static final InlineSupport.StateField STATE_0_NativeToPythonNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        private static final InlinedExactClassProfile INLINED_WRAPPER_WRAPPER_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_NativeToPythonNode_UPDATER.subUpdater(3, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wrapper_wrapperProfile__field1_", Class.class)));
        private static final CApiTransitions.UpdateStrongRefNode INLINED_WRAPPER_UPDATE_REF_NODE_ = UpdateStrongRefNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.UpdateStrongRefNode.class, STATE_0_NativeToPythonNode_UPDATER.subUpdater(5, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wrapper_updateRefNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wrapper_updateRefNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wrapper_updateRefNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wrapper_updateRefNode__field4_", Node.class)));

        private static final InlineSupport.StateField NON_WRAPPER0_NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER = InlineSupport.StateField.create(NonWrapper0Data.lookup_(), "nonWrapper0_state_0_");
        /**
         * Each condition profile in nonWrapper0_state_0_ takes 2 bits at its own offset: 0, 2, 4,
         * 6, 8 and 10. The class profile uses bits 12 and 13.
         */
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0_NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0_NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(2, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0_NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(4, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0_NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(6, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0_NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(8, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0_NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(10, 2)));
        private static final InlinedExactClassProfile INLINED_NON_WRAPPER0_WRAPPER_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, NON_WRAPPER0_NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(12, 2), InlineSupport.ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_wrapperProfile__field1_", Class.class)));
        /**
         * UpdateStrongRefNode follows the 2-bit profiles. It starts at bit 14 and takes 7 bits, up
         * to bit 20.
         */
        private static final CApiTransitions.UpdateStrongRefNode INLINED_NON_WRAPPER0_UPDATE_REF_NODE_ = UpdateStrongRefNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.UpdateStrongRefNode.class, NON_WRAPPER0_NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(14, 7), InlineSupport.ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_updateRefNode__field1_", Node.class), InlineSupport.ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_updateRefNode__field2_", Node.class), InlineSupport.ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_updateRefNode__field3_", Node.class), InlineSupport.ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_updateRefNode__field4_", Node.class)));

        private static final InlineSupport.StateField NON_WRAPPER1_NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER = InlineSupport.StateField.create(NonWrapper1Data.lookup_(), "nonWrapper1_state_0_");
        /**
         * The layout for nonWrapper1 starts the same way as for nonWrapper0: null profile at bits
         * 0 and 1, zero profile at bits 2 and 3.
         */
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER1_NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER1_NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(2, 2)));
    }
}
