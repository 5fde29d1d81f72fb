/*
 * Builds the Truffle node that carries out CallTernaryIOpNode's operation on three operands v, w
 * and z, in two variants that both delegate to CallTernaryIOpNode.doGeneric. The inlined variant
 * owns no fields of its own: it borrows bit-packed state and reference slots from a host node and
 * hands slices of them to six inlined child nodes. Those children are class lookups and cached
 * type-slot lookups for v and for w, an in-place power slot caller and a ternary-operation node.
 * The uncached variant is a shared singleton that passes each child's uncached form instead, so it
 * keeps no specialization state between calls.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots.GetCachedTpSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetCachedTpSlotsNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotNbPower.CallSlotNbInPlacePowerNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotNbPowerFactory.CallSlotNbInPlacePowerNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

/**
 * Only static factories and two private implementations live here. Callers pick inline(...) for a
 * node embedded in a host's fields, or getUncached() for use outside a compiled AST.
 */
@GeneratedBy(CallTernaryIOpNode.class)
public final class CallTernaryIOpNodeGen {

    /**
     * Created eagerly and shared by every caller, which works because Uncached holds no fields and
     * so no per-call state.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Always returns the same instance, so identity comparison between two results is true.
     */
    @NeverDefault
    public static CallTernaryIOpNode getUncached() {
        return UNCACHED;
    }

    /**
     * The RequiredField annotations list what the target must provide: four state fields of 32,
     * 25, 30 and 24 bits, then 28 reference fields. The constructor reads them by index 0 to 31 in
     * exactly this order, so adding or reordering an annotation means shifting every later
     * getReference index too.
     */
    @NeverDefault
    public static CallTernaryIOpNode inline(@RequiredField(bits = 32, value = StateField.class) @RequiredField(bits = 25, value = StateField.class) @RequiredField(bits = 30, value = StateField.class) @RequiredField(bits = 24, value = StateField.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Object.class) @RequiredField(value = ReferenceField.class, type = Object.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Object.class) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Every piece of state lives in the host node behind the updater fields below, so one instance
     * can serve any host whose layout matches the target. DenyReplace and UnadoptableNode keep it
     * from being rewritten or adopted into a tree.
     */
    @GeneratedBy(CallTernaryIOpNode.class)
    @DenyReplace
    private static final class Inlined extends CallTernaryIOpNode implements UnadoptableNode {

        /**
         * The four state words add up to 111 bits. Their sums match the child slices exactly:
         * 16+16 bits, 8+8+9 bits, then 30 and 24 bits.
         */
        private final StateField state_0_;
        private final StateField state_1_;
        private final StateField state_2_;
        private final StateField state_3_;
        /**
         * Reference slots grouped by the child that uses them. Their indices run from 4 to 31 in
         * declaration order.
         */
        private final ReferenceField<Node> getVClass__field1_;
        private final ReferenceField<Node> getVClass__field2_;
        private final ReferenceField<Node> getWClass__field1_;
        private final ReferenceField<Node> getWClass__field2_;
        private final ReferenceField<Object> getVSlots__field1_;
        private final ReferenceField<Object> getWSlots__field1_;
        private final ReferenceField<Node> callInplacePower__field1_;
        private final ReferenceField<Node> callInplacePower__field2_;
        private final ReferenceField<Node> callInplacePower__field3_;
        private final ReferenceField<Node> callInplacePower__field4_;
        private final ReferenceField<Node> callTernaryOpNode__field2_;
        private final ReferenceField<Node> callTernaryOpNode__field3_;
        private final ReferenceField<Node> callTernaryOpNode__field4_;
        private final ReferenceField<Node> callTernaryOpNode__field5_;
        private final ReferenceField<Node> callTernaryOpNode__field6_;
        private final ReferenceField<Node> callTernaryOpNode__field7_;
        private final ReferenceField<Node> callTernaryOpNode__field8_;
        private final ReferenceField<Node> callTernaryOpNode__field9_;
        private final ReferenceField<Node> callTernaryOpNode__field10_;
        private final ReferenceField<Node> callTernaryOpNode__field11_;
        private final ReferenceField<Node> callTernaryOpNode__field12_;
        private final ReferenceField<Node> callTernaryOpNode__field13_;
        private final ReferenceField<Node> callTernaryOpNode__field14_;
        private final ReferenceField<Node> callTernaryOpNode__field15_;
        private final ReferenceField<Node> callTernaryOpNode__field16_;
        private final ReferenceField<Node> callTernaryOpNode__field17_;
        private final ReferenceField<Node> callTernaryOpNode__field18_;
        private final ReferenceField<Object> callTernaryOpNode__field19_;

        /**
         * Inlined child nodes built once in the constructor. They share this node's host fields
         * instead of being separate adopted children.
         */
        private final GetClassNode getVClass_;
        private final GetClassNode getWClass_;
        private final GetCachedTpSlotsNode getVSlots_;
        private final GetCachedTpSlotsNode getWSlots_;
        private final CallSlotNbInPlacePowerNode callInplacePower_;
        private final CallTernaryOpNode callTernaryOpNode_;

        /**
         * Child construction has to come after all fields are read, because each child's
         * InlineTarget is built from the updaters assigned above.
         */
        private Inlined(InlineTarget target) {
            // Guards against a target declared for an unrelated node class, whose field layout
            // would not match the indices read below.
            assert target.getTargetClass().isAssignableFrom(CallTernaryIOpNode.class);
            // Index and bit width must agree with the matching RequiredField, or getState fails on
            // the mismatch.
            this.state_0_ = target.getState(0, 32);
            this.state_1_ = target.getState(1, 25);
            this.state_2_ = target.getState(2, 30);
            this.state_3_ = target.getState(3, 24);
            // Reference indices start at 4 because indices 0 to 3 are taken by the state words.
            this.getVClass__field1_ = target.getReference(4, Node.class);
            this.getVClass__field2_ = target.getReference(5, Node.class);
            this.getWClass__field1_ = target.getReference(6, Node.class);
            this.getWClass__field2_ = target.getReference(7, Node.class);
            this.getVSlots__field1_ = target.getReference(8, Object.class);
            this.getWSlots__field1_ = target.getReference(9, Object.class);
            this.callInplacePower__field1_ = target.getReference(10, Node.class);
            this.callInplacePower__field2_ = target.getReference(11, Node.class);
            this.callInplacePower__field3_ = target.getReference(12, Node.class);
            this.callInplacePower__field4_ = target.getReference(13, Node.class);
            this.callTernaryOpNode__field2_ = target.getReference(14, Node.class);
            this.callTernaryOpNode__field3_ = target.getReference(15, Node.class);
            this.callTernaryOpNode__field4_ = target.getReference(16, Node.class);
            this.callTernaryOpNode__field5_ = target.getReference(17, Node.class);
            this.callTernaryOpNode__field6_ = target.getReference(18, Node.class);
            this.callTernaryOpNode__field7_ = target.getReference(19, Node.class);
            this.callTernaryOpNode__field8_ = target.getReference(20, Node.class);
            this.callTernaryOpNode__field9_ = target.getReference(21, Node.class);
            this.callTernaryOpNode__field10_ = target.getReference(22, Node.class);
            this.callTernaryOpNode__field11_ = target.getReference(23, Node.class);
            this.callTernaryOpNode__field12_ = target.getReference(24, Node.class);
            this.callTernaryOpNode__field13_ = target.getReference(25, Node.class);
            this.callTernaryOpNode__field14_ = target.getReference(26, Node.class);
            this.callTernaryOpNode__field15_ = target.getReference(27, Node.class);
            this.callTernaryOpNode__field16_ = target.getReference(28, Node.class);
            this.callTernaryOpNode__field17_ = target.getReference(29, Node.class);
            this.callTernaryOpNode__field18_ = target.getReference(30, Node.class);
            this.callTernaryOpNode__field19_ = target.getReference(31, Object.class);
            // v's class lookup gets bits 0 to 15 of state_0_. w's lookup, on the next line, gets
            // bits 16 to 31, so the two never overwrite each other's specialization bits.
            this.getVClass_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_0_.subUpdater(0, 16), getVClass__field1_, getVClass__field2_));
            this.getWClass_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_0_.subUpdater(16, 16), getWClass__field1_, getWClass__field2_));
            // Slot lookups for v and w split the low 16 bits of state_1_ into 0–7 and 8–15. Each
            // has one Object reference slot.
            this.getVSlots_ = GetCachedTpSlotsNodeGen.inline(InlineTarget.create(GetCachedTpSlotsNode.class, state_1_.subUpdater(0, 8), getVSlots__field1_));
            this.getWSlots_ = GetCachedTpSlotsNodeGen.inline(InlineTarget.create(GetCachedTpSlotsNode.class, state_1_.subUpdater(8, 8), getWSlots__field1_));
            // Takes the remaining 9 bits of state_1_, bits 16 to 24, which exactly fills its
            // declared width of 25.
            this.callInplacePower_ = CallSlotNbInPlacePowerNodeGen.inline(InlineTarget.create(CallSlotNbInPlacePowerNode.class, state_1_.subUpdater(16, 9), callInplacePower__field1_, callInplacePower__field2_, callInplacePower__field3_, callInplacePower__field4_) );
            // The ternary-operation child is the largest consumer. It gets all of state_2_ and
            // state_3_ as two separate words, plus 17 Node slots and one Object slot. The field
            // numbering starts at field2_, and the arguments here must stay in the order
            // CallTernaryOpNodeGen.inline declares.
            this.callTernaryOpNode_ = CallTernaryOpNodeGen.inline(InlineTarget.create(CallTernaryOpNode.class, state_2_.subUpdater(0, 30), state_3_.subUpdater(0, 24), callTernaryOpNode__field2_, callTernaryOpNode__field3_, callTernaryOpNode__field4_, callTernaryOpNode__field5_, callTernaryOpNode__field6_, callTernaryOpNode__field7_, callTernaryOpNode__field8_, callTernaryOpNode__field9_, callTernaryOpNode__field10_, callTernaryOpNode__field11_, callTernaryOpNode__field12_, callTernaryOpNode__field13_, callTernaryOpNode__field14_, callTernaryOpNode__field15_, callTernaryOpNode__field16_, callTernaryOpNode__field17_, callTernaryOpNode__field18_, callTernaryOpNode__field19_) );
        }

        /**
         * inliningTargetValue must be the host node that owns the fields this instance was built
         * from, since every updater reads and writes through it.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Node inliningTargetValue, Object vValue, Object wValue, Object zValue) {
            // Checked only with assertions enabled. It confirms that each state and reference
            // field really belongs to inliningTargetValue. State words appear once per child that
            // uses them, which is why state_0_ and state_1_ repeat.
            assert InlineSupport.validate(inliningTargetValue, state_0_, getVClass__field1_, getVClass__field2_, state_0_, getWClass__field1_, getWClass__field2_, state_1_, getVSlots__field1_, state_1_, getWSlots__field1_, state_1_, callInplacePower__field1_, callInplacePower__field2_, callInplacePower__field3_, callInplacePower__field4_, state_2_, state_3_, callTernaryOpNode__field2_, callTernaryOpNode__field3_, callTernaryOpNode__field4_, callTernaryOpNode__field5_, callTernaryOpNode__field6_, callTernaryOpNode__field7_, callTernaryOpNode__field8_, callTernaryOpNode__field9_, callTernaryOpNode__field10_, callTernaryOpNode__field11_, callTernaryOpNode__field12_, callTernaryOpNode__field13_, callTernaryOpNode__field14_, callTernaryOpNode__field15_, callTernaryOpNode__field16_, callTernaryOpNode__field17_, callTernaryOpNode__field18_, callTernaryOpNode__field19_);
            // Passes the frame, the host node, the three operands and all six inlined children
            // through unchanged. How the operation is chosen and what it returns is decided
            // entirely inside doGeneric.
            return CallTernaryIOpNode.doGeneric(frameValue, inliningTargetValue, vValue, wValue, zValue, getVClass_, getWClass_, getVSlots_, getWSlots_, callInplacePower_, callTernaryOpNode_);
        }

    }

    /**
     * Stateless counterpart used through UNCACHED. Each call resolves its helpers from their
     * uncached singletons, so nothing is cached across calls.
     */
    @GeneratedBy(CallTernaryIOpNode.class)
    @DenyReplace
    private static final class Uncached extends CallTernaryIOpNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Node inliningTargetValue, Object vValue, Object wValue, Object zValue) {
            // Passes separate GetClassNode and GetCachedTpSlotsNode uncached instances for the v
            // and w positions, matching the parameter order of the inlined call, even though each
            // pair may be the same singleton.
            return CallTernaryIOpNode.doGeneric(frameValue, inliningTargetValue, vValue, wValue, zValue, GetClassNode.getUncached(), GetClassNode.getUncached(), GetCachedTpSlotsNode.getUncached(), GetCachedTpSlotsNode.getUncached(), CallSlotNbInPlacePowerNodeGen.getUncached(), CallTernaryOpNodeGen.getUncached());
        }

    }

}
