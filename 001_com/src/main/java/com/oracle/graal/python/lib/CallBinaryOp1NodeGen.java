/*
 * Factory for CallBinaryOp1Node, offering one shared uncached instance and an inlined variant that
 * keeps all of its state in fields owned by a host node. Both variants end in the static
 * CallBinaryOp1Node.doIt. They pass along the operands, their slots and types and the reversible
 * slot, together with helper nodes and profiles. The inlined variant has a single specialization,
 * marked by bit 0 of its state word. Its first call goes through executeAndSpecialize, which
 * creates and stores the IsSubtypeNode and then sets that bit, so later calls take the fast path
 * in execute.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlot;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOpFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotFactory;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CallBinaryOp1Node.class)
public final class CallBinaryOp1NodeGen {

    /**
     * Stateless, so this one instance is shared by every caller that asks for the uncached node.
     */
    private static final CallBinaryOp1NodeGen.Uncached UNCACHED = new CallBinaryOp1NodeGen.Uncached();

    /**
     * Returns the same instance on every call and is never null.
     */
    @NeverDefault
    public static CallBinaryOp1Node getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply, in this order, one 27-bit state field and eleven Node reference
     * fields; the constructor reads them back as state index 0 and reference indices 1 to 11.
     */
    @NeverDefault
    public static CallBinaryOp1Node inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 27, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new CallBinaryOp1NodeGen.Inlined(target);
    }

    /**
     * Holds no mutable state of its own: every read and write goes through the inliningTarget
     * passed to execute, where the host node keeps the actual bits and references.
     */
    @GeneratedBy(CallBinaryOp1Node.class)
    @DenyReplace
    private static final class Inlined extends CallBinaryOp1Node implements UnadoptableNode {

        /**
         * Bit layout of the 27 bits: 0 is the doIt-active flag, 1–6 the type comparison, 7–9 the
         * slot comparison, 10–17 four two-bit condition profiles, 18 the branch profile, 19–22 the
         * call for w's slot and 23–26 the call for v's slot (1+6+3+8+1+4+4 = 27).
         */
        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<Node> isSameTypeNode__field1_;
        private final InlineSupport.ReferenceField<Node> isSameSlotNode__field1_;
        /**
         * A reference to a full node rather than an inlined one. It stays null until
         * executeAndSpecialize stores it, and a non-null value is required for the fast path in
         * execute.
         */
        private final InlineSupport.ReferenceField<IsSubtypeNode> isSubtypeNode_;
        /**
         * These four references, together with bits 19–22, back callSlotWNode_; the four
         * callSlotVNode fields below do the same for callSlotVNode_ with bits 23–26.
         */
        private final InlineSupport.ReferenceField<Node> callSlotWNode__field1_;
        private final InlineSupport.ReferenceField<Node> callSlotWNode__field2_;
        private final InlineSupport.ReferenceField<Node> callSlotWNode__field3_;
        private final InlineSupport.ReferenceField<Node> callSlotWNode__field4_;
        private final InlineSupport.ReferenceField<Node> callSlotVNode__field1_;
        private final InlineSupport.ReferenceField<Node> callSlotVNode__field2_;
        private final InlineSupport.ReferenceField<Node> callSlotVNode__field3_;
        private final InlineSupport.ReferenceField<Node> callSlotVNode__field4_;
        private final TypeNodes.IsSameTypeNode isSameTypeNode_;
        private final TpSlot.IsSameSlotNode isSameSlotNode_;
        private final InlinedConditionProfile isSameTypeProfile_;
        private final InlinedConditionProfile isSameSlotProfile_;
        private final InlinedConditionProfile vResultProfile_;
        private final InlinedConditionProfile wResultProfile_;
        private final InlinedBranchProfile notImplementedBranch_;
        private final TpSlotBinaryOp.CallSlotBinaryOpNode callSlotWNode_;
        private final TpSlotBinaryOp.CallSlotBinaryOpNode callSlotVNode_;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CallBinaryOp1Node.class);
            this.state_0_ = target.getState(0, 27);
            this.isSameTypeNode__field1_ = target.getReference(1, Node.class);
            this.isSameSlotNode__field1_ = target.getReference(2, Node.class);
            this.isSubtypeNode_ = target.getReference(3, IsSubtypeNode.class);
            this.callSlotWNode__field1_ = target.getReference(4, Node.class);
            this.callSlotWNode__field2_ = target.getReference(5, Node.class);
            this.callSlotWNode__field3_ = target.getReference(6, Node.class);
            this.callSlotWNode__field4_ = target.getReference(7, Node.class);
            this.callSlotVNode__field1_ = target.getReference(8, Node.class);
            this.callSlotVNode__field2_ = target.getReference(9, Node.class);
            this.callSlotVNode__field3_ = target.getReference(10, Node.class);
            this.callSlotVNode__field4_ = target.getReference(11, Node.class);
            // Each child gets a disjoint sub-range of state_0_. If a child's bit count changes,
            // every later offset must shift, and the last range must still end at bit 26.
            this.isSameTypeNode_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, this.state_0_.subUpdater(1, 6), this.isSameTypeNode__field1_));
            this.isSameSlotNode_ = TpSlotFactory.IsSameSlotNodeGen.inline(InlineSupport.InlineTarget.create(TpSlot.IsSameSlotNode.class, this.state_0_.subUpdater(7, 3), this.isSameSlotNode__field1_));
            this.isSameTypeProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, this.state_0_.subUpdater(10, 2)));
            this.isSameSlotProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, this.state_0_.subUpdater(12, 2)));
            this.vResultProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, this.state_0_.subUpdater(14, 2)));
            this.wResultProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, this.state_0_.subUpdater(16, 2)));
            this.notImplementedBranch_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, this.state_0_.subUpdater(18, 1)));
            // The slot calls for w and for v are two separate inlined nodes, each with its own
            // bits and references, so their specialization states never mix.
            this.callSlotWNode_ = TpSlotBinaryOpFactory.CallSlotBinaryOpNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotBinaryOp.CallSlotBinaryOpNode.class, this.state_0_.subUpdater(19, 4), this.callSlotWNode__field1_, this.callSlotWNode__field2_, this.callSlotWNode__field3_, this.callSlotWNode__field4_));
            this.callSlotVNode_ = TpSlotBinaryOpFactory.CallSlotBinaryOpNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotBinaryOp.CallSlotBinaryOpNode.class, this.state_0_.subUpdater(23, 4), this.callSlotVNode__field1_, this.callSlotVNode__field2_, this.callSlotVNode__field3_, this.callSlotVNode__field4_));
        }

        /**
         * The fast path needs both the active bit and a non-null isSubtypeNode. If either is
         * missing, the call drops to the interpreter and specializes.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Node inliningTarget, Object vStolen, Object w, TpSlots vSlots, Object vType, Object wType, TpSlots wSlots, TpSlotBinaryOp.ReversibleSlot slot) {
            int state_0 = this.state_0_.get(inliningTarget);
            if ((state_0 & 0b1) != 0 /* is-active doIt(Node, Object, Object, TpSlots, Object, Object, TpSlots, ReversibleSlot, IsSameTypeNode, IsSameSlotNode, InlinedConditionProfile, InlinedConditionProfile, IsSubtypeNode) */) {
                IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_.get(inliningTarget);
                if (isSubtypeNode__ != null) {
                    // Checks, with assertions enabled, that inliningTarget is the node that
                    // actually owns every state and reference field used here.
                    assert InlineSupport.validate(inliningTarget, this.state_0_, this.isSameTypeNode__field1_, this.state_0_, this.isSameSlotNode__field1_, this.state_0_, this.state_0_, this.state_0_, this.state_0_, this.state_0_, this.state_0_, this.callSlotWNode__field1_, this.callSlotWNode__field2_, this.callSlotWNode__field3_, this.callSlotWNode__field4_, this.state_0_, this.callSlotVNode__field1_, this.callSlotVNode__field2_, this.callSlotVNode__field3_, this.callSlotVNode__field4_);
                    return CallBinaryOp1Node.doIt(frameValue, inliningTarget, vStolen, w, vSlots, vType, wType, wSlots, slot, this.isSameTypeNode_, this.isSameSlotNode_, this.isSameTypeProfile_, this.isSameSlotProfile_, isSubtypeNode__, this.vResultProfile_, this.wResultProfile_, this.notImplementedBranch_, this.callSlotWNode_, this.callSlotVNode_);
                }
            }
            // Discards compiled code that assumed the current state, so the state change made next
            // is taken into account when the code is compiled again.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, vStolen, w, vSlots, vType, wType, wSlots, slot);
        }

        /**
         * Runs only when the fast path failed. It always installs the IsSubtypeNode and sets bit
         * 0, then runs doIt with the same arguments as the fast path.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object vStolen, Object w, TpSlots vSlots, Object vType, Object wType, TpSlots wSlots, TpSlotBinaryOp.ReversibleSlot slot) {
            int state_0 = this.state_0_.get(inliningTarget);
            // Inserted under inliningTarget because this inlined node cannot be adopted itself.
            // The non-null check enforces the NeverDefault rule, since null would be read as "not
            // yet created".
            IsSubtypeNode isSubtypeNode__ = inliningTarget.insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Makes sure the new node's construction is fully written before its reference is
            // published. A thread that sees the reference therefore sees a complete node.
            VarHandle.storeStoreFence();
            // The reference is stored before bit 0 is set, so a state word showing the
            // specialization active is never paired with a missing node on the writing thread.
            this.isSubtypeNode_.set(inliningTarget, isSubtypeNode__);
            this.state_0_.set(inliningTarget, state_0 = state_0 | 0b1);
            assert InlineSupport.validate(inliningTarget, this.state_0_, this.isSameTypeNode__field1_, this.state_0_, this.isSameSlotNode__field1_, this.state_0_, this.state_0_, this.state_0_, this.state_0_, this.state_0_, this.state_0_, this.callSlotWNode__field1_, this.callSlotWNode__field2_, this.callSlotWNode__field3_, this.callSlotWNode__field4_, this.state_0_, this.callSlotVNode__field1_, this.callSlotVNode__field2_, this.callSlotVNode__field3_, this.callSlotVNode__field4_);
            return CallBinaryOp1Node.doIt(frameValue, inliningTarget, vStolen, w, vSlots, vType, wType, wSlots, slot, this.isSameTypeNode_, this.isSameSlotNode_, this.isSameTypeProfile_, this.isSameSlotProfile_, isSubtypeNode__, this.vResultProfile_, this.wResultProfile_, this.notImplementedBranch_, this.callSlotWNode_, this.callSlotVNode_);
        }

    }
    /**
     * Used when no cached state is wanted. Each call takes the slow, generic route through the
     * uncached helper singletons.
     */
    @GeneratedBy(CallBinaryOp1Node.class)
    @DenyReplace
    private static final class Uncached extends CallBinaryOp1Node implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Node inliningTarget, Object vStolen, Object w, TpSlots vSlots, Object vType, Object wType, TpSlots wSlots, TpSlotBinaryOp.ReversibleSlot slot) {
            // The same uncached CallSlotBinaryOpNode serves as both the w call and the v call,
            // which is possible because it keeps no per-call state.
            return CallBinaryOp1Node.doIt(frameValue, inliningTarget, vStolen, w, vSlots, vType, wType, wSlots, slot, TypeNodesFactory.IsSameTypeNodeGen.getUncached(), TpSlotFactory.IsSameSlotNodeGen.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), IsSubtypeNode.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedBranchProfile.getUncached(), TpSlotBinaryOpFactory.CallSlotBinaryOpNodeGen.getUncached(), TpSlotBinaryOpFactory.CallSlotBinaryOpNodeGen.getUncached());
        }

    }

}
