/*
 * Provides two implementations of CallBinaryIOp1Node: a shared uncached singleton and an inlined
 * variant whose state lives in fields of a host node. Both forward every call to
 * CallBinaryIOp1Node.doIt with the frame, the host node, seven operand and slot arguments, and
 * three helpers: a binary slot call node, a branch profile and a CallBinaryOp1Node. The inlined
 * variant splits two state fields and seventeen Node references between those helpers. The bit
 * widths and reference order declared on inline must match the indices the Inlined constructor
 * reads, or the helpers would read each other's state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFuncFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

@GeneratedBy(CallBinaryIOp1Node.class)
@SuppressWarnings({
    "unused",
    "cast",
    "hiding"
})
public final class CallBinaryIOp1NodeGen {

    // One stateless instance serves every uncached caller, so getUncached never allocates.
    private static final CallBinaryIOp1NodeGen.Uncached UNCACHED = new CallBinaryIOp1NodeGen.Uncached();

    @NeverDefault
    public static CallBinaryIOp1Node getUncached() {
        return CallBinaryIOp1NodeGen.UNCACHED;
    }

    // The required fields are two state fields of 12 and 27 bits followed by seventeen Node
    // references. The host must declare them in exactly this order, because position i here is the
    // index passed to getState or getReference in the Inlined constructor.
    @NeverDefault
    public static CallBinaryIOp1Node inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 12, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(bits = 27, value = InlineSupport.StateField.class),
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
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new CallBinaryIOp1NodeGen.Inlined(target);
    }

    @GeneratedBy(CallBinaryIOp1Node.class)
    @DenyReplace
    private static final class Inlined extends CallBinaryIOp1Node implements UnadoptableNode {

        /**
         * Twelve bits in total: bits 0 to 10 go to callSlotNode_ and bit 11 to resultProfile_.
         */
        private final InlineSupport.StateField state_0_;
        /**
         * All 27 bits are handed to callBinaryOp1Node_; widening that child means changing the 27
         * here, in the annotation and in getState together.
         */
        private final InlineSupport.StateField state_1_;
        /**
         * Six references at target indices 2 to 7, owned by callSlotNode_.
         */
        private final InlineSupport.ReferenceField<Node> callSlotNode__field1_;
        private final InlineSupport.ReferenceField<Node> callSlotNode__field2_;
        private final InlineSupport.ReferenceField<Node> callSlotNode__field3_;
        private final InlineSupport.ReferenceField<Node> callSlotNode__field4_;
        private final InlineSupport.ReferenceField<Node> callSlotNode__field5_;
        private final InlineSupport.ReferenceField<Node> callSlotNode__field6_;
        /**
         * Eleven references at target indices 8 to 18, owned by callBinaryOp1Node_.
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
        /**
         * These three helpers are built once in the constructor as views over the fields above.
         * They keep no copy of the state, so every call reads and writes the host node's fields.
         */
        private final TpSlotBinaryFunc.CallSlotBinaryFuncNode callSlotNode_;
        private final InlinedBranchProfile resultProfile_;
        private final CallBinaryOp1Node callBinaryOp1Node_;

        private Inlined(InlineSupport.InlineTarget inlineTarget) {
            // Guards against inlining into a target declared for an unrelated node class.
            assert inlineTarget.getTargetClass().isAssignableFrom(CallBinaryIOp1Node.class);
            // Index 0 with 12 bits and index 1 with 27 bits match the first two entries of the
            // inline annotation.
            this.state_0_ = inlineTarget.getState(0, 12);
            this.state_1_ = inlineTarget.getState(1, 27);
            this.callSlotNode__field1_ = inlineTarget.getReference(2, Node.class);
            this.callSlotNode__field2_ = inlineTarget.getReference(3, Node.class);
            this.callSlotNode__field3_ = inlineTarget.getReference(4, Node.class);
            this.callSlotNode__field4_ = inlineTarget.getReference(5, Node.class);
            this.callSlotNode__field5_ = inlineTarget.getReference(6, Node.class);
            this.callSlotNode__field6_ = inlineTarget.getReference(7, Node.class);
            this.callBinaryOp1Node__field1_ = inlineTarget.getReference(8, Node.class);
            this.callBinaryOp1Node__field2_ = inlineTarget.getReference(9, Node.class);
            this.callBinaryOp1Node__field3_ = inlineTarget.getReference(10, Node.class);
            this.callBinaryOp1Node__field4_ = inlineTarget.getReference(11, Node.class);
            this.callBinaryOp1Node__field5_ = inlineTarget.getReference(12, Node.class);
            this.callBinaryOp1Node__field6_ = inlineTarget.getReference(13, Node.class);
            this.callBinaryOp1Node__field7_ = inlineTarget.getReference(14, Node.class);
            this.callBinaryOp1Node__field8_ = inlineTarget.getReference(15, Node.class);
            this.callBinaryOp1Node__field9_ = inlineTarget.getReference(16, Node.class);
            this.callBinaryOp1Node__field10_ = inlineTarget.getReference(17, Node.class);
            this.callBinaryOp1Node__field11_ = inlineTarget.getReference(18, Node.class);
            // state_0_ bits 0-10 belong to the slot call node, bit 11 to the result profile
            this.callSlotNode_ = TpSlotBinaryFuncFactory.CallSlotBinaryFuncNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class, this.state_0_.subUpdater(0, 11), callSlotNode__field1_, callSlotNode__field2_, callSlotNode__field3_, callSlotNode__field4_, callSlotNode__field5_, callSlotNode__field6_));
            // subUpdater(11, 1) takes the single bit left after the slot node's 11 bits: 11 + 1 =
            // 12, the full width of state_0_. Growing the slot node's share would require widening
            // state_0_ first.
            this.resultProfile_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, this.state_0_.subUpdater(11, 1)));
            // The child receives the whole of state_1_ plus references 8 to 18, matching the
            // eleven fields its own inline method reads.
            this.callBinaryOp1Node_ = CallBinaryOp1NodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryOp1Node.class, this.state_1_.subUpdater(0, 27), callBinaryOp1Node__field1_, callBinaryOp1Node__field2_, callBinaryOp1Node__field3_, callBinaryOp1Node__field4_, callBinaryOp1Node__field5_, callBinaryOp1Node__field6_, callBinaryOp1Node__field7_, callBinaryOp1Node__field8_, callBinaryOp1Node__field9_, callBinaryOp1Node__field10_, callBinaryOp1Node__field11_));
        }

        @Override
        public Object execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, TpSlots arg3Value, Object arg4Value, Object arg5Value, TpSlots arg6Value, TpSlotBinaryOp.InplaceSlot arg7Value) {
            // Checks that arg0Value really owns every accessor before any is used. state_0_ is
            // listed twice because both the slot call node and the result profile read from it.
            assert InlineSupport.validate(arg0Value, this.state_0_, this.callSlotNode__field1_, this.callSlotNode__field2_, this.callSlotNode__field3_, this.callSlotNode__field4_, this.callSlotNode__field5_, this.callSlotNode__field6_, this.state_0_, this.state_1_, this.callBinaryOp1Node__field1_, this.callBinaryOp1Node__field2_, this.callBinaryOp1Node__field3_, this.callBinaryOp1Node__field4_, this.callBinaryOp1Node__field5_, this.callBinaryOp1Node__field6_, this.callBinaryOp1Node__field7_, this.callBinaryOp1Node__field8_, this.callBinaryOp1Node__field9_, this.callBinaryOp1Node__field10_, this.callBinaryOp1Node__field11_);
            // All of the operator's logic lives in doIt; this class only supplies the helper
            // instances bound to the host's fields.
            return CallBinaryIOp1Node.doIt(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, this.callSlotNode_, this.resultProfile_, this.callBinaryOp1Node_);
        }
    }
    @GeneratedBy(CallBinaryIOp1Node.class)
    @DenyReplace
    private static final class Uncached extends CallBinaryIOp1Node implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, TpSlots arg3Value, Object arg4Value, Object arg5Value, TpSlots arg6Value, TpSlotBinaryOp.InplaceSlot arg7Value) {
            // The uncached helpers are fetched on every call, so the branch profile never records
            // anything and each call goes through the helpers' uncached paths.
            return CallBinaryIOp1Node.doIt(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, TpSlotBinaryFuncFactory.CallSlotBinaryFuncNodeGen.getUncached(), InlinedBranchProfile.getUncached(), CallBinaryOp1NodeGen.getUncached());
        }
    }
}
