/*
 * Builds an inlined form of PySequenceInPlaceRepeatNode whose specialization state lives in fields
 * of a host node rather than in the node itself. The static inline method takes an InlineTarget
 * describing three bit-packed state fields and twenty-seven reference fields, and wraps it in the
 * private Inlined class. Inlined splits those fields into bit ranges and reference slots for each
 * helper it needs: class lookup, cached slot lookup, sequence check, binary in-place call, four
 * branch profiles, slot call and raise. At run time execute hands the host node, the operand and
 * the int count, with every helper, to the static doIt on PySequenceInPlaceRepeatNode.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFunFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

/**
 * Holder for the inline factory; it keeps no state of its own, and each call to inline yields an
 * independent Inlined bound to the given target.
 */
@GeneratedBy(PySequenceInPlaceRepeatNode.class)
public final class PySequenceInPlaceRepeatNodeGen {

    /**
     * The order of these RequiredField entries is a contract: entry i is what the constructor
     * reads as index i, so the 32, 24 and 27 bit state widths and the Object slot at index 5 must
     * stay in step with the getState and getReference calls below.
     */
    @NeverDefault
    public static PySequenceInPlaceRepeatNode inline(@RequiredFields({@RequiredField(bits = 32, value = StateField.class),
            @RequiredField(bits = 24, value = StateField.class),
            @RequiredField(bits = 27, value = StateField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Object.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
        // A new wrapper is made per target, and it is never null, as NeverDefault declares; the
        // storage itself stays in the host node that owns the target's fields.
        return new Inlined(target);
    }

    /**
     * DenyReplace and UnadoptableNode keep this wrapper out of the node tree, so it cannot be
     * rewritten or adopted, and all mutable state must go through the field handles rather than
     * through child nodes.
     */
    @GeneratedBy(PySequenceInPlaceRepeatNode.class)
    @DenyReplace
    private static final class Inlined extends PySequenceInPlaceRepeatNode implements UnadoptableNode {

        /**
         * Bit-packed state words of the host node; each helper below is given a disjoint subrange
         * of one of them.
         */
        private final StateField state_0_;
        private final StateField state_1_;
        private final StateField state_2_;
        /**
         * Reference slots in the host node; each helper receives exactly the slots listed with its
         * name, and sharing one between helpers would let them overwrite each other's cached
         * nodes.
         */
        private final ReferenceField<Node> getClassNode__field1_;
        private final ReferenceField<Node> getClassNode__field2_;
        /**
         * The only handle typed Object rather than Node, matching the Object entry at index 5 in
         * the inline signature.
         */
        private final ReferenceField<Object> slotsNode__field1_;
        private final ReferenceField<Node> sequenceCheckNode__field1_;
        /**
         * Seventeen slots, indices 7 through 23, all passed in order to the in-place binary call
         * helper.
         */
        private final ReferenceField<Node> callBinaryIOp1Node__field2_;
        private final ReferenceField<Node> callBinaryIOp1Node__field3_;
        private final ReferenceField<Node> callBinaryIOp1Node__field4_;
        private final ReferenceField<Node> callBinaryIOp1Node__field5_;
        private final ReferenceField<Node> callBinaryIOp1Node__field6_;
        private final ReferenceField<Node> callBinaryIOp1Node__field7_;
        private final ReferenceField<Node> callBinaryIOp1Node__field8_;
        private final ReferenceField<Node> callBinaryIOp1Node__field9_;
        private final ReferenceField<Node> callBinaryIOp1Node__field10_;
        private final ReferenceField<Node> callBinaryIOp1Node__field11_;
        private final ReferenceField<Node> callBinaryIOp1Node__field12_;
        private final ReferenceField<Node> callBinaryIOp1Node__field13_;
        private final ReferenceField<Node> callBinaryIOp1Node__field14_;
        private final ReferenceField<Node> callBinaryIOp1Node__field15_;
        private final ReferenceField<Node> callBinaryIOp1Node__field16_;
        private final ReferenceField<Node> callBinaryIOp1Node__field17_;
        private final ReferenceField<Node> callBinaryIOp1Node__field18_;
        /**
         * Six slots, indices 24 through 29, passed to the size-arg slot call helper.
         */
        private final ReferenceField<Node> callSlot__field1_;
        private final ReferenceField<Node> callSlot__field2_;
        private final ReferenceField<Node> callSlot__field3_;
        private final ReferenceField<Node> callSlot__field4_;
        private final ReferenceField<Node> callSlot__field5_;
        private final ReferenceField<Node> callSlot__field6_;

        /**
         * Helper views built once in the constructor; they hold only handles, so one Inlined can
         * serve any host node with the matching fields.
         */
        private final GetClassNode getClassNode_;
        private final TpSlots.GetCachedTpSlotsNode slotsNode_;
        private final PySequenceCheckNode sequenceCheckNode_;
        private final CallBinaryIOp1Node callBinaryIOp1Node_;
        /**
         * Four one-bit branch profiles taking the top bits 28 to 31 of state_0_.
         */
        private final InlinedBranchProfile hasInplaceRepeat_;
        private final InlinedBranchProfile hasRepeat_;
        private final InlinedBranchProfile isSequence_;
        private final InlinedBranchProfile hasNbMultiplyResult_;
        /**
         * Uses bits 12 to 22 of state_1_ together with its six reference slots.
         */
        private final TpSlotSizeArgFun.CallSlotSizeArgFun callSlot_;
        /**
         * Takes the last bit, 23, of state_1_.
         */
        private final PRaiseNode raiseNode_;

        /**
         * The bit layout must tile each state word without overlap: state_0_ is 16 for class
         * lookup, 8 for slot lookup, 4 for sequence check and 4 single-bit profiles, 16+8+4+4 =
         * 32; state_1_ is 12+11+1 = 24; state_2_ gives all 27 bits to the binary call helper.
         */
        private Inlined(InlineTarget target) {
            super();
            // Guards against a target built for an unrelated class, which would make every index
            // below refer to the wrong fields.
            assert target.getTargetClass().isAssignableFrom(PySequenceInPlaceRepeatNode.class);
            // The bit counts here must equal the widths declared for indices 0 to 2 in inline, or
            // the target rejects the request.
            this.state_0_ = target.getState(0, 32);
            this.state_1_ = target.getState(1, 24);
            this.state_2_ = target.getState(2, 27);
            // Indices 3 to 29 follow the annotation list one to one; inserting or reordering a
            // field means shifting every later index.
            this.getClassNode__field1_ = target.getReference(3, Node.class);
            this.getClassNode__field2_ = target.getReference(4, Node.class);
            this.slotsNode__field1_ = target.getReference(5, Object.class);
            this.sequenceCheckNode__field1_ = target.getReference(6, Node.class);
            this.callBinaryIOp1Node__field2_ = target.getReference(7, Node.class);
            this.callBinaryIOp1Node__field3_ = target.getReference(8, Node.class);
            this.callBinaryIOp1Node__field4_ = target.getReference(9, Node.class);
            this.callBinaryIOp1Node__field5_ = target.getReference(10, Node.class);
            this.callBinaryIOp1Node__field6_ = target.getReference(11, Node.class);
            this.callBinaryIOp1Node__field7_ = target.getReference(12, Node.class);
            this.callBinaryIOp1Node__field8_ = target.getReference(13, Node.class);
            this.callBinaryIOp1Node__field9_ = target.getReference(14, Node.class);
            this.callBinaryIOp1Node__field10_ = target.getReference(15, Node.class);
            this.callBinaryIOp1Node__field11_ = target.getReference(16, Node.class);
            this.callBinaryIOp1Node__field12_ = target.getReference(17, Node.class);
            this.callBinaryIOp1Node__field13_ = target.getReference(18, Node.class);
            this.callBinaryIOp1Node__field14_ = target.getReference(19, Node.class);
            this.callBinaryIOp1Node__field15_ = target.getReference(20, Node.class);
            this.callBinaryIOp1Node__field16_ = target.getReference(21, Node.class);
            this.callBinaryIOp1Node__field17_ = target.getReference(22, Node.class);
            this.callBinaryIOp1Node__field18_ = target.getReference(23, Node.class);
            this.callSlot__field1_ = target.getReference(24, Node.class);
            this.callSlot__field2_ = target.getReference(25, Node.class);
            this.callSlot__field3_ = target.getReference(26, Node.class);
            this.callSlot__field4_ = target.getReference(27, Node.class);
            this.callSlot__field5_ = target.getReference(28, Node.class);
            this.callSlot__field6_ = target.getReference(29, Node.class);
            // Class lookup gets bits 0 to 15 of state_0_ plus reference indices 3 and 4.
            this.getClassNode_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_0_.subUpdater(0, 16), getClassNode__field1_, getClassNode__field2_));
            // Slot lookup uses bits 16 to 23 and the Object-typed slot at index 5.
            this.slotsNode_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, state_0_.subUpdater(16, 8), slotsNode__field1_));
            // Sequence check uses bits 24 to 27 and the slot at index 6.
            this.sequenceCheckNode_ = PySequenceCheckNodeGen.inline(InlineTarget.create(PySequenceCheckNode.class, state_0_.subUpdater(24, 4), sequenceCheckNode__field1_));
            // This helper alone spans two state words: its first 12 bits come from state_1_ and a
            // further 27 bits from state_2_, then its seventeen reference slots follow in index
            // order.
            this.callBinaryIOp1Node_ = CallBinaryIOp1NodeGen.inline(InlineTarget.create(CallBinaryIOp1Node.class, state_1_.subUpdater(0, 12), state_2_.subUpdater(0, 27), callBinaryIOp1Node__field2_, callBinaryIOp1Node__field3_, callBinaryIOp1Node__field4_, callBinaryIOp1Node__field5_, callBinaryIOp1Node__field6_, callBinaryIOp1Node__field7_, callBinaryIOp1Node__field8_, callBinaryIOp1Node__field9_, callBinaryIOp1Node__field10_, callBinaryIOp1Node__field11_, callBinaryIOp1Node__field12_, callBinaryIOp1Node__field13_, callBinaryIOp1Node__field14_, callBinaryIOp1Node__field15_, callBinaryIOp1Node__field16_, callBinaryIOp1Node__field17_, callBinaryIOp1Node__field18_));
            // Each profile gets a single bit, enough to record whether its branch has been
            // entered.
            this.hasInplaceRepeat_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, state_0_.subUpdater(28, 1)));
            this.hasRepeat_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, state_0_.subUpdater(29, 1)));
            this.isSequence_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, state_0_.subUpdater(30, 1)));
            this.hasNbMultiplyResult_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, state_0_.subUpdater(31, 1)));
            // Starts at bit 12 so it follows the 12 bits already given to the binary call helper
            // in state_1_.
            this.callSlot_ = TpSlotSizeArgFunFactory.CallSlotSizeArgFunNodeGen.inline(InlineTarget.create(TpSlotSizeArgFun.CallSlotSizeArgFun.class, state_1_.subUpdater(12, 11), callSlot__field1_, callSlot__field2_, callSlot__field3_, callSlot__field4_, callSlot__field5_, callSlot__field6_));
            // Bit 23 is the last bit of the 24-bit state_1_, so the word is fully used.
            this.raiseNode_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, state_1_.subUpdater(23, 1)));
        }

        /**
         * arg0Value is the host node that owns the fields named by the target; passing any other
         * node would read and write state of the wrong object.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, int arg2Value) {
            // Under assertions, checks that arg0Value carries every listed field; the handles
            // appear in the same order the helpers were built in the constructor, state words
            // repeated where several helpers share one.
            assert InlineSupport.validate(arg0Value, state_0_, getClassNode__field1_, getClassNode__field2_, state_0_, slotsNode__field1_, state_0_, sequenceCheckNode__field1_, state_1_, state_2_, callBinaryIOp1Node__field2_, callBinaryIOp1Node__field3_, callBinaryIOp1Node__field4_, callBinaryIOp1Node__field5_, callBinaryIOp1Node__field6_, callBinaryIOp1Node__field7_, callBinaryIOp1Node__field8_, callBinaryIOp1Node__field9_, callBinaryIOp1Node__field10_, callBinaryIOp1Node__field11_, callBinaryIOp1Node__field12_, callBinaryIOp1Node__field13_, callBinaryIOp1Node__field14_, callBinaryIOp1Node__field15_, callBinaryIOp1Node__field16_, callBinaryIOp1Node__field17_, callBinaryIOp1Node__field18_, state_0_, state_0_, state_0_, state_0_, state_1_, callSlot__field1_, callSlot__field2_, callSlot__field3_, callSlot__field4_, callSlot__field5_, callSlot__field6_, state_1_);
            // Delegates the whole operation to doIt, passing the frame, host node, operand and int
            // count along with every helper in constructor order, and returns its result
            // unchanged.
            return PySequenceInPlaceRepeatNode.doIt(frameValue, arg0Value, arg1Value, arg2Value, getClassNode_, slotsNode_, sequenceCheckNode_, callBinaryIOp1Node_, hasInplaceRepeat_, hasRepeat_, isSequence_, hasNbMultiplyResult_, callSlot_, raiseNode_);
        }
    }
}
