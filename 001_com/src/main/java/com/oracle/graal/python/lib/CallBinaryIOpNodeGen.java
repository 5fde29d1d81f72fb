/*
 * Provides two executable forms of CallBinaryIOpNode that both hand their operands v and w, the
 * in-place slot and the where string to CallBinaryIOpNode.doIt, together with helper nodes for
 * class lookup, type-slot lookup, the call step and raising. Inlined keeps no state of its own.
 * Every specialization bit and cached reference lives in fields of the host node, reached through
 * the InlineTarget given to inline(). Uncached is one shared instance that supplies the uncached
 * helper nodes on each call instead. Callers pick a form through inline() or getUncached().
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.InplaceSlot;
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

/**
 * Holder of factory methods only. The two node forms are private nested classes, so callers reach
 * them through inline() and getUncached().
 */
@GeneratedBy(CallBinaryIOpNode.class)
@SuppressWarnings("javadoc")
public final class CallBinaryIOpNodeGen {

    /**
     * Created once when the class loads and shared by every uncached caller. This works because
     * Uncached has no fields and so keeps no per-call state.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static CallBinaryIOpNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must declare fields that match these required state and reference fields in this
     * order, because the constructor fetches them by position from the target.
     */
    @NeverDefault
    public static CallBinaryIOpNode inline(@RequiredFields({@RequiredField(bits = 32, value = StateField.class),
                    @RequiredField(bits = 29, value = StateField.class),
                    @RequiredField(bits = 27, value = StateField.class),
                    @RequiredField(type = Node.class, value = ReferenceField.class),
                    @RequiredField(type = Node.class, value = ReferenceField.class),
                    @RequiredField(type = Object.class, value = ReferenceField.class),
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
                    @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(CallBinaryIOpNode.class)
    @DenyReplace
    private static final class Inlined extends CallBinaryIOpNode implements UnadoptableNode {

        /**
         * Three bit fields of the host, 32, 29 and 27 bits wide, which the constructor carves into
         * bit ranges, one or more for each inlined helper.
         */
        private final StateField state_0_;
        private final StateField state_1_;
        private final StateField state_2_;
        /**
         * Cached references in the host, grouped by the helper that uses them: two for the v class
         * node, one each for the v and w slot nodes, two for the w class node, and the rest for
         * CallBinaryIOp1Node.
         */
        private final ReferenceField<Node> getVClassField1;
        private final ReferenceField<Node> getVClassField2;
        private final ReferenceField<Object> getVSlotsField1;
        private final ReferenceField<Object> getWSlotsField1;
        private final ReferenceField<Node> getWClassField1;
        private final ReferenceField<Node> getWClassField2;
        private final ReferenceField<Node> callBinaryIOp1NodeField2;
        private final ReferenceField<Node> callBinaryIOp1NodeField3;
        private final ReferenceField<Node> callBinaryIOp1NodeField4;
        private final ReferenceField<Node> callBinaryIOp1NodeField5;
        private final ReferenceField<Node> callBinaryIOp1NodeField6;
        private final ReferenceField<Node> callBinaryIOp1NodeField7;
        private final ReferenceField<Node> callBinaryIOp1NodeField8;
        private final ReferenceField<Node> callBinaryIOp1NodeField9;
        private final ReferenceField<Node> callBinaryIOp1NodeField10;
        private final ReferenceField<Node> callBinaryIOp1NodeField11;
        private final ReferenceField<Node> callBinaryIOp1NodeField12;
        private final ReferenceField<Node> callBinaryIOp1NodeField13;
        private final ReferenceField<Node> callBinaryIOp1NodeField14;
        private final ReferenceField<Node> callBinaryIOp1NodeField15;
        private final ReferenceField<Node> callBinaryIOp1NodeField16;
        private final ReferenceField<Node> callBinaryIOp1NodeField17;
        private final ReferenceField<Node> callBinaryIOp1NodeField18;
        /**
         * Helper nodes built over slices of the host state. They are final and set once, so
         * execute only forwards them.
         */
        private final GetClassNode getVClassNode;
        private final TpSlots.GetCachedTpSlotsNode getVSlotsNode;
        private final TpSlots.GetCachedTpSlotsNode getWSlotsNode;
        private final GetClassNode getWClassNode;
        private final CallBinaryIOp1Node callBinaryIOp1Node;
        private final PRaiseNode raiseNode;

        private Inlined(InlineTarget target) {
            // Checked only when assertions are enabled. It ensures the target was requested for
            // CallBinaryIOpNode or one of its supertypes before any fields are fetched.
            assert target.getTargetClass().isAssignableFrom(CallBinaryIOpNode.class);
            // getState takes the field index and the bit width. The widths must match the
            // annotation on inline(), or the host fields will not line up.
            state_0_ = target.getState(0, 32);
            state_1_ = target.getState(1, 29);
            state_2_ = target.getState(2, 27);
            // Reference indices continue after the three state fields, starting at 3. Their order
            // must match the order in the annotation.
            getVClassField1 = target.getReference(3, Node.class);
            getVClassField2 = target.getReference(4, Node.class);
            getVSlotsField1 = target.getReference(5, Object.class);
            getWSlotsField1 = target.getReference(6, Object.class);
            getWClassField1 = target.getReference(7, Node.class);
            getWClassField2 = target.getReference(8, Node.class);
            callBinaryIOp1NodeField2 = target.getReference(9, Node.class);
            callBinaryIOp1NodeField3 = target.getReference(10, Node.class);
            callBinaryIOp1NodeField4 = target.getReference(11, Node.class);
            callBinaryIOp1NodeField5 = target.getReference(12, Node.class);
            callBinaryIOp1NodeField6 = target.getReference(13, Node.class);
            callBinaryIOp1NodeField7 = target.getReference(14, Node.class);
            callBinaryIOp1NodeField8 = target.getReference(15, Node.class);
            callBinaryIOp1NodeField9 = target.getReference(16, Node.class);
            callBinaryIOp1NodeField10 = target.getReference(17, Node.class);
            callBinaryIOp1NodeField11 = target.getReference(18, Node.class);
            callBinaryIOp1NodeField12 = target.getReference(19, Node.class);
            callBinaryIOp1NodeField13 = target.getReference(20, Node.class);
            callBinaryIOp1NodeField14 = target.getReference(21, Node.class);
            callBinaryIOp1NodeField15 = target.getReference(22, Node.class);
            callBinaryIOp1NodeField16 = target.getReference(23, Node.class);
            callBinaryIOp1NodeField17 = target.getReference(24, Node.class);
            callBinaryIOp1NodeField18 = target.getReference(25, Node.class);
            // subUpdater(offset, length) exposes a bit range of a state field. Here bits 0 to 15
            // of state_0_ serve the v class node, 16 to 23 the v slot node and 24 to 31 the w slot
            // node, which fills all 32 bits exactly.
            this.getVClassNode = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_0_.subUpdater(0, 16), getVClassField1, getVClassField2));
            this.getVSlotsNode = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, state_0_.subUpdater(16, 8), getVSlotsField1));
            this.getWSlotsNode = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, state_0_.subUpdater(24, 8), getWSlotsField1));
            // state_1_ is shared as well: bits 0 to 15 go to the w class node and bits 16 to 27 to
            // CallBinaryIOp1Node.
            this.getWClassNode = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_1_.subUpdater(0, 16), getWClassField1, getWClassField2));
            // CallBinaryIOp1Node needs more state than one field can give. It gets the 12-bit
            // slice of state_1_ plus all 27 bits of state_2_, and every call-node reference from
            // index 9 on.
            this.callBinaryIOp1Node = CallBinaryIOp1NodeGen.inline(InlineTarget.create(CallBinaryIOp1Node.class, state_1_.subUpdater(16, 12), state_2_.subUpdater(0, 27), callBinaryIOp1NodeField2, callBinaryIOp1NodeField3, callBinaryIOp1NodeField4, callBinaryIOp1NodeField5, callBinaryIOp1NodeField6, callBinaryIOp1NodeField7, callBinaryIOp1NodeField8, callBinaryIOp1NodeField9, callBinaryIOp1NodeField10, callBinaryIOp1NodeField11, callBinaryIOp1NodeField12, callBinaryIOp1NodeField13, callBinaryIOp1NodeField14, callBinaryIOp1NodeField15, callBinaryIOp1NodeField16, callBinaryIOp1NodeField17, callBinaryIOp1NodeField18));
            // The raise node needs a single bit, bit 28 of state_1_, which is the last of its 29
            // bits.
            this.raiseNode = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, state_1_.subUpdater(28, 1)));
        }

        /**
         * inliningTarget must be the host node that owns the fields named in the constructor. All
         * reads and writes of the inlined state go through it.
         */
        @Override
        public Object execute(VirtualFrame frame, Node inliningTarget, Object v, Object w, InplaceSlot slot, String where) {
            // Runs only with assertions enabled. It checks that each state and reference field,
            // listed in the same grouping as the constructor, really belongs to inliningTarget, so
            // a wrong host fails here instead of corrupting another node's bits.
            assert InlineSupport.validate(inliningTarget, state_0_, getVClassField1, getVClassField2, state_0_, getVSlotsField1, state_0_, getWSlotsField1, state_1_, getWClassField1, getWClassField2, state_1_, state_2_, callBinaryIOp1NodeField2, callBinaryIOp1NodeField3, callBinaryIOp1NodeField4, callBinaryIOp1NodeField5, callBinaryIOp1NodeField6, callBinaryIOp1NodeField7, callBinaryIOp1NodeField8, callBinaryIOp1NodeField9, callBinaryIOp1NodeField10, callBinaryIOp1NodeField11, callBinaryIOp1NodeField12, callBinaryIOp1NodeField13, callBinaryIOp1NodeField14, callBinaryIOp1NodeField15, callBinaryIOp1NodeField16, callBinaryIOp1NodeField17, callBinaryIOp1NodeField18, state_1_);
            // The work happens in the static doIt. This method only forwards the arguments and the
            // six inlined helpers, in the order doIt declares them.
            return CallBinaryIOpNode.doIt(frame, inliningTarget, v, w, slot, where, this.getVClassNode, this.getVSlotsNode, this.getWSlotsNode, this.getWClassNode, this.callBinaryIOp1Node, this.raiseNode);
        }

    }

    @GeneratedBy(CallBinaryIOpNode.class)
    @DenyReplace
    private static final class Uncached extends CallBinaryIOpNode implements UnadoptableNode {

        /**
         * Unlike Inlined, it does no field validation, because there is no inlined state to check.
         */
        @Override
        public Object execute(VirtualFrame frame, Node inliningTarget, Object v, Object w, InplaceSlot slot, String where) {
            // The same uncached slot accessor is passed in both slot positions, for v and for w.
            // The argument order still has to match doIt's helper parameters: v class, v slots, w
            // slots, w class, call node, raise node.
            return CallBinaryIOpNode.doIt(frame, inliningTarget, v, w, slot, where, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), GetClassNode.getUncached(), CallBinaryIOp1NodeGen.getUncached(),
                            PRaiseNode.getUncached());
        }

    }
}
