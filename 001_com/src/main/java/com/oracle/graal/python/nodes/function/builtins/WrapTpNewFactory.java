/*
 * Implements the check in WrapTpNew.CheckNode by passing a class type and an argument to the
 * static CheckNode.check, together with a fixed set of helper nodes inlined into this node's
 * fields. On the first call, execute finds bit 0 of state_0_ clear and falls into
 * executeAndSpecialize. That method creates the single real child, an IsSubtypeNode, sets the bit
 * and runs the check. Later calls take the fast path directly. The inlined helpers share two int
 * state words, state_0_ and state_1_, each owning a fixed bit range. The loop profile keeps its
 * own long and int fields.
 */
package com.oracle.graal.python.nodes.function.builtins;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(WrapTpNew.class)
@SuppressWarnings("javadoc")
public final class WrapTpNewFactory {

    @GeneratedBy(WrapTpNew.CheckNode.class)
    @SuppressWarnings("unused")
    static final class CheckNodeGen extends WrapTpNew.CheckNode {

        /**
         * Bit field over state_0_ that is split into sub-ranges for the inlined helpers;
         * subUpdater(offset, length) hands each helper its own slice.
         */
        private static final InlineSupport.StateField STATE_0_CheckNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The is-type helper owns bits 1..5 of state_0_ plus one child field; bit 0 is kept for
         * this node's own "initialized" flag, so helper ranges start at 1.
         */
        private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_CheckNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
        /**
         * The slot lookup for the class itself owns bits 6..13 (offset 6, length 8) and caches its
         * value in getSlotsCls__field1_.
         */
        private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_SLOTS_CLS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, STATE_0_CheckNode_UPDATER.subUpdater(6, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsCls__field1_", Object.class)));
        /**
         * Second slot lookup, bits 14..21; the ranges must not overlap, or one helper's state
         * changes would corrupt another's.
         */
        private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_SLOTS_BASE1_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, STATE_0_CheckNode_UPDATER.subUpdater(14, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsBase1__field1_", Object.class)));
        /**
         * Third slot lookup, bits 22..29; with bits 30 and 31 taken by two raise nodes, state_0_
         * is fully used, which is why a second word exists.
         */
        private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_SLOTS_BASE2_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, STATE_0_CheckNode_UPDATER.subUpdater(22, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsBase2__field1_", Object.class)));
        /**
         * Second state word, holding the two base-class lookups and the third raise node.
         */
        private static final InlineSupport.StateField STATE_1_CheckNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * First base-class lookup owns bits 0..4 of state_1_ and keeps a child node and a cached
         * object in its own fields.
         */
        private static final TypeNodes.GetBaseClassNode INLINED_GET_BASE1_ = TypeNodesFactory.GetBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, STATE_1_CheckNode_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBase1__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBase1__field2_", Object.class)));
        /**
         * Second base-class lookup takes the next five bits, 5..9, of state_1_.
         */
        private static final TypeNodes.GetBaseClassNode INLINED_GET_BASE2_ = TypeNodesFactory.GetBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, STATE_1_CheckNode_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBase2__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBase2__field2_", Object.class)));
        /**
         * The loop profile keeps its counters in a dedicated long and int field instead of state
         * bits.
         */
        private static final InlinedLoopConditionProfile INLINED_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "loopProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "loopProfile__field1_")));
        /**
         * Each raise node needs one bit: bit 30 here, bit 31 for the next, and bit 10 of state_1_
         * for the third.
         */
        private static final PRaiseNode INLINED_RAISE_NOT_TYPE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_CheckNode_UPDATER.subUpdater(30, 1)));
        private static final PRaiseNode INLINED_RAISE_NOT_SUBYTPE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_CheckNode_UPDATER.subUpdater(31, 1)));
        private static final PRaiseNode INLINED_RAISE_NOT_SAFE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_1_CheckNode_UPDATER.subUpdater(10, 1)));

        /**
         * Bit 0 marks that isSubtypeNode_ has been installed; the other bits belong to the inlined
         * helpers and are not touched by this class directly.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
        /**
         * The only helper held as an ordinary child rather than inlined; it is created lazily on
         * the first call.
         */
        @Node.Child private IsSubtypeNode isSubtypeNode_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlotsCls__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlotsBase1__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlotsBase2__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBase1__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getBase1__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBase2__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getBase2__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long loopProfile__field0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int loopProfile__field1_;

        private CheckNodeGen() {
        }

        @Override
        void execute(PythonBuiltinClassType clsType, Object arg0) {
            int state_0 = this.state_0_;
            IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_;
            if ((state_0 & 0b1) != 0 && isSubtypeNode__ != null) {
                // The inlined helpers read and write the fields of this node, so this node itself
                // is passed as their inlining target.
                Node inliningTarget = this;
                WrapTpNew.CheckNode.check(clsType, arg0, inliningTarget, INLINED_IS_TYPE_NODE_, isSubtypeNode__, INLINED_GET_SLOTS_CLS_, INLINED_GET_SLOTS_BASE1_, INLINED_GET_SLOTS_BASE2_, INLINED_GET_BASE1_, INLINED_GET_BASE2_, INLINED_LOOP_PROFILE_, INLINED_RAISE_NOT_TYPE_, INLINED_RAISE_NOT_SUBYTPE_, INLINED_RAISE_NOT_SAFE_);
                return;
            }
            // Compiled code that assumed the uninitialized state is discarded before the state is
            // changed, so it is not reused after specialization.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(clsType, arg0);
        }

        /**
         * Runs once per node in the normal case: it installs the IsSubtypeNode, sets bit 0, then
         * performs the same check call as the fast path.
         */
        private void executeAndSpecialize(PythonBuiltinClassType clsType, Object arg0) {
            int state_0 = this.state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            // insert adopts the new node as a child of this node before it is stored in the field.
            IsSubtypeNode isSubtypeNode__ = insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the store of the child before the state update, so a reader that
            // sees bit 0 set also sees the child.
            VarHandle.storeStoreFence();
            this.isSubtypeNode_ = isSubtypeNode__;
            state_0 = state_0 | 0b1;
            this.state_0_ = state_0;
            WrapTpNew.CheckNode.check(clsType, arg0, inliningTarget, INLINED_IS_TYPE_NODE_, isSubtypeNode__, INLINED_GET_SLOTS_CLS_, INLINED_GET_SLOTS_BASE1_, INLINED_GET_SLOTS_BASE2_, INLINED_GET_BASE1_, INLINED_GET_BASE2_, INLINED_LOOP_PROFILE_, INLINED_RAISE_NOT_TYPE_, INLINED_RAISE_NOT_SUBYTPE_, INLINED_RAISE_NOT_SAFE_);
        }

        /**
         * Factory that returns a fresh, unspecialized node with both state words at zero.
         */
        @NeverDefault
        public static WrapTpNew.CheckNode create() {
            return new CheckNodeGen();
        }
    }
}
