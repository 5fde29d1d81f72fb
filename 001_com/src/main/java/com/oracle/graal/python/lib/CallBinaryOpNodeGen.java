/*
 * Factory for CallBinaryOpNode, offering one shared uncached instance and an inlined variant. The
 * inlined variant has no specialization or deoptimization of its own: execute always calls the
 * static CallBinaryOpNode.doIt. It hands over inlined children that look up the class of v and of
 * w, fetch the cached slots for each, run CallBinaryOp1Node and raise errors. All of their state
 * lives in three state words and seventeen reference fields owned by the host node, each carved
 * into disjoint ranges in the constructor.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(CallBinaryOpNode.class)
public final class CallBinaryOpNodeGen {

    /**
     * Stateless, so one instance serves every caller of getUncached.
     */
    private static final CallBinaryOpNodeGen.Uncached UNCACHED = new CallBinaryOpNodeGen.Uncached();

    @NeverDefault
    public static CallBinaryOpNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply state fields of 32, 17 and 27 bits (indices 0–2), followed by 17
     * reference fields (indices 3–19) whose Node or Object types match the getReference calls in
     * the constructor.
     */
    @NeverDefault
    public static CallBinaryOpNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 32, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(bits = 17, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(bits = 27, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class),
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
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new CallBinaryOpNodeGen.Inlined(target);
    }

    @GeneratedBy(CallBinaryOpNode.class)
    @DenyReplace
    private static final class Inlined extends CallBinaryOpNode implements UnadoptableNode {

        /**
         * state_0_ is fully used: v's class lookup takes bits 0–15, v's slot lookup 16–23 and w's
         * slot lookup 24–31. state_1_ holds w's class lookup in 0–15 and the raise node in bit 16.
         */
        private final InlineSupport.StateField state_0_;
        private final InlineSupport.StateField state_1_;
        /**
         * Dedicated entirely to CallBinaryOp1Node, whose inline requirement is exactly one 27-bit
         * state field.
         */
        private final InlineSupport.StateField state_2_;
        /**
         * Each class lookup uses two Node references, and each slot lookup uses one Object
         * reference.
         */
        private final InlineSupport.ReferenceField<Node> getVClass__field1_;
        private final InlineSupport.ReferenceField<Node> getVClass__field2_;
        private final InlineSupport.ReferenceField<Object> getVSlots__field1_;
        private final InlineSupport.ReferenceField<Object> getWSlots__field1_;
        private final InlineSupport.ReferenceField<Node> getWClass__field1_;
        private final InlineSupport.ReferenceField<Node> getWClass__field2_;
        /**
         * These eleven references are passed, in order, as the eleven Node references that
         * CallBinaryOp1NodeGen.inline requires.
         */
        private final InlineSupport.ReferenceField<Node> callBinaryOp1Node__field1_;
        private final InlineSupport.ReferenceField<Node> callBinaryOp1Node__field2_;
        private final InlineSupport.ReferenceField<Node> callBinaryOp1Node__field3_;
        private final InlineSupport.ReferenceField<Node> callBinaryOp1Node__field4_;
        private final InlineSupport.ReferenceField<Node> callBinaryOp1Node__field5_;
        private final InlineSupport.ReferenceField<Node> callBinaryOp1Node__field6_;
        private final InlineSupport.ReferenceField<Node> callBinaryOp1Node__field7_;
        private final InlineSupport.ReferenceField<Node> callBinaryOp1Node__field8_;
        private final InlineSupport.ReferenceField<Node> callBinaryOp1Node__field9_;
        private final InlineSupport.ReferenceField<Node> callBinaryOp1Node__field10_;
        private final InlineSupport.ReferenceField<Node> callBinaryOp1Node__field11_;
        private final GetClassNode getVClass_;
        private final TpSlots.GetCachedTpSlotsNode getVSlots_;
        private final TpSlots.GetCachedTpSlotsNode getWSlots_;
        private final GetClassNode getWClass_;
        private final CallBinaryOp1Node callBinaryOp1Node_;
        private final PRaiseNode raiseNode_;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CallBinaryOpNode.class);
            this.state_0_ = target.getState(0, 32);
            this.state_1_ = target.getState(1, 17);
            this.state_2_ = target.getState(2, 27);
            this.getVClass__field1_ = target.getReference(3, Node.class);
            this.getVClass__field2_ = target.getReference(4, Node.class);
            this.getVSlots__field1_ = target.getReference(5, Object.class);
            this.getWSlots__field1_ = target.getReference(6, Object.class);
            this.getWClass__field1_ = target.getReference(7, Node.class);
            this.getWClass__field2_ = target.getReference(8, Node.class);
            this.callBinaryOp1Node__field1_ = target.getReference(9, Node.class);
            this.callBinaryOp1Node__field2_ = target.getReference(10, Node.class);
            this.callBinaryOp1Node__field3_ = target.getReference(11, Node.class);
            this.callBinaryOp1Node__field4_ = target.getReference(12, Node.class);
            this.callBinaryOp1Node__field5_ = target.getReference(13, Node.class);
            this.callBinaryOp1Node__field6_ = target.getReference(14, Node.class);
            this.callBinaryOp1Node__field7_ = target.getReference(15, Node.class);
            this.callBinaryOp1Node__field8_ = target.getReference(16, Node.class);
            this.callBinaryOp1Node__field9_ = target.getReference(17, Node.class);
            this.callBinaryOp1Node__field10_ = target.getReference(18, Node.class);
            this.callBinaryOp1Node__field11_ = target.getReference(19, Node.class);
            // The class and slot lookups for v and w have separate instances. The lookup for v can
            // therefore cache a different class and slots than the one for w.
            this.getVClass_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, this.state_0_.subUpdater(0, 16), this.getVClass__field1_, this.getVClass__field2_));
            this.getVSlots_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, this.state_0_.subUpdater(16, 8), this.getVSlots__field1_));
            this.getWSlots_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, this.state_0_.subUpdater(24, 8), this.getWSlots__field1_));
            // w's class lookup lives in state_1_ because state_0_ has no free bits left after the
            // two slot lookups.
            this.getWClass_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, this.state_1_.subUpdater(0, 16), this.getWClass__field1_, this.getWClass__field2_));
            // Receives all of state_2_ (offset 0, width 27). If CallBinaryOp1Node's bit
            // requirement grows, this width and the 27-bit field declared in inline must grow with
            // it.
            this.callBinaryOp1Node_ = CallBinaryOp1NodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryOp1Node.class, this.state_2_.subUpdater(0, 27), this.callBinaryOp1Node__field1_, this.callBinaryOp1Node__field2_, this.callBinaryOp1Node__field3_, this.callBinaryOp1Node__field4_, this.callBinaryOp1Node__field5_, this.callBinaryOp1Node__field6_, this.callBinaryOp1Node__field7_, this.callBinaryOp1Node__field8_, this.callBinaryOp1Node__field9_, this.callBinaryOp1Node__field10_, this.callBinaryOp1Node__field11_));
            // One bit at offset 16, placed just after the 16 bits of w's class lookup, so state_1_
            // needs 17 bits in all.
            this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, this.state_1_.subUpdater(16, 1)));
        }

        /**
         * No state check happens here: any specialization happens inside the inlined children that
         * doIt calls.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Node inliningTarget, Object v, Object w, TpSlotBinaryOp.ReversibleSlot slot, String op) {
            // Checks, with assertions enabled, that inliningTarget owns all three state fields and
            // all seventeen references before any child reads them.
            assert InlineSupport.validate(inliningTarget, this.state_0_, this.getVClass__field1_, this.getVClass__field2_, this.state_0_, this.getVSlots__field1_, this.state_0_, this.getWSlots__field1_, this.state_1_, this.getWClass__field1_, this.getWClass__field2_, this.state_2_, this.callBinaryOp1Node__field1_, this.callBinaryOp1Node__field2_, this.callBinaryOp1Node__field3_, this.callBinaryOp1Node__field4_, this.callBinaryOp1Node__field5_, this.callBinaryOp1Node__field6_, this.callBinaryOp1Node__field7_, this.callBinaryOp1Node__field8_, this.callBinaryOp1Node__field9_, this.callBinaryOp1Node__field10_, this.callBinaryOp1Node__field11_, this.state_1_);
            return CallBinaryOpNode.doIt(frameValue, inliningTarget, v, w, slot, op, this.getVClass_, this.getVSlots_, this.getWSlots_, this.getWClass_, this.callBinaryOp1Node_, this.raiseNode_);
        }

    }
    /**
     * Used when no cached state is wanted; it passes uncached helper singletons to doIt.
     */
    @GeneratedBy(CallBinaryOpNode.class)
    @DenyReplace
    private static final class Uncached extends CallBinaryOpNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Node inliningTarget, Object v, Object w, TpSlotBinaryOp.ReversibleSlot slot, String op) {
            // The same uncached GetClassNode and GetCachedTpSlotsNode instances serve both
            // operands, which is possible because they keep no per-operand state.
            return CallBinaryOpNode.doIt(frameValue, inliningTarget, v, w, slot, op, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), GetClassNode.getUncached(), CallBinaryOp1NodeGen.getUncached(), PRaiseNode.getUncached());
        }

    }

}
