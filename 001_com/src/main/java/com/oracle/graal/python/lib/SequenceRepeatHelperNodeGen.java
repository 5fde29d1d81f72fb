/*
 * Forwards each repeat request to SequenceRepeatHelperNode.sequenceRepeat together with four
 * helper nodes: an index check, a number-to-size conversion, a slot call and a raise. Instances
 * from create() share static inlined helper objects whose state and children live in each
 * instance's own fields. The uncached singleton passes uncached helpers instead and stays in the
 * interpreter.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.slots.TpSlot;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFunFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@GeneratedBy(SequenceRepeatHelperNode.class)
public final class SequenceRepeatHelperNodeGen extends SequenceRepeatHelperNode {

    /**
     * The updater reaches the state_0_ field by name through a lookup; each helper gets a slice of
     * it through subUpdater(offset, length).
     */
    private static final InlineSupport.StateField STATE_0_SequenceRepeatHelperNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

    /**
     * The helpers are static and shared by all instances because they hold only field accessors.
     * The data they touch is read from the inliningTarget given at call time. The index check owns
     * bits 0 to 6.
     */
    private static final PyIndexCheckNode INLINED_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, STATE_0_SequenceRepeatHelperNode_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexCheckNode__field1_", Node.class)));

    /**
     * The size conversion owns bits 7 to 11 and one child field.
     */
    private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_SequenceRepeatHelperNode_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));

    /**
     * The slot call owns bits 12 to 22 and six child fields.
     */
    private static final TpSlotSizeArgFun.CallSlotSizeArgFun INLINED_CALL_SLOT_NODE_ = TpSlotSizeArgFunFactory.CallSlotSizeArgFunNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotSizeArgFun.CallSlotSizeArgFun.class, STATE_0_SequenceRepeatHelperNode_UPDATER.subUpdater(12, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlotNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlotNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlotNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlotNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlotNode__field6_", Node.class)));

    /**
     * The raise node owns bit 23, so 7 + 5 + 11 + 1 = 24 bits of state_0_ are in use.
     */
    private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_SequenceRepeatHelperNode_UPDATER.subUpdater(23, 1)));

    private static final SequenceRepeatHelperNodeGen.Uncached UNCACHED = new SequenceRepeatHelperNodeGen.Uncached();

    /**
     * Compiled code treats this as a constant; the helpers change it through the updater, not by
     * plain assignment.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node indexCheckNode__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field2_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field3_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field4_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field5_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field6_;

    private SequenceRepeatHelperNodeGen() {
    }

    @Override
    Object execute(VirtualFrame frame, TpSlot slot, Object sequence, Object count) {
        // Passing this as inliningTarget makes the shared static helpers read and write this
        // instance's fields.
        Node inliningTarget__ = this;
        return SequenceRepeatHelperNode.sequenceRepeat(frame, slot, sequence, count, inliningTarget__, INLINED_INDEX_CHECK_NODE_, INLINED_AS_SIZE_NODE_, INLINED_CALL_SLOT_NODE_, INLINED_RAISE_NODE_);
    }

    /**
     * Each call returns a new node whose state starts at zero, so helpers specialize independently
     * per instance.
     */
    @NeverDefault
    public static SequenceRepeatHelperNode create() {
        return new SequenceRepeatHelperNodeGen();
    }

    @NeverDefault
    public static SequenceRepeatHelperNode getUncached() {
        return SequenceRepeatHelperNodeGen.UNCACHED;
    }

    @GeneratedBy(SequenceRepeatHelperNode.class)
    @DenyReplace
    private static final class Uncached extends SequenceRepeatHelperNode implements UnadoptableNode {

        @Override
        Object execute(VirtualFrame frame, TpSlot slot, Object sequence, Object count) {
            // Leaves compiled code without invalidating it, since this path keeps no state worth
            // specializing on.
            CompilerDirectives.transferToInterpreter();
            return SequenceRepeatHelperNode.sequenceRepeat(frame, slot, sequence, count, this, PyIndexCheckNode.getUncached(), PyNumberAsSizeNode.getUncached(), TpSlotSizeArgFunFactory.CallSlotSizeArgFunNodeGen.getUncached(), PRaiseNode.getUncached());
        }
    }
}
