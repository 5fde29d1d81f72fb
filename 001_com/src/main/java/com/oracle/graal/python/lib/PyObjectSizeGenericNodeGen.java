/*
 * Computes an object's length as an int through PyObjectSizeGenericNode's single doIt path. That
 * path uses three helpers: a type slot lookup, a length slot call and an error raiser. The helpers
 * keep their state in this node: one int holds bits 0 to 23 for slot lookup, 24 to 28 for the
 * length call and 29 for raising, alongside their child and reference fields. With no
 * specialization bits of its own, execute goes straight to doIt, and an Uncached singleton does
 * the same with uncached helpers.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLenFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PyObjectSizeGenericNode.class)
@SuppressWarnings("unused")
final class PyObjectSizeGenericNodeGen extends PyObjectSizeGenericNode {
    /**
     * Sole accessor for state_0_. All 30 bits it uses belong to the helpers, none to this node.
     */
    private static final InlineSupport.StateField STATE_0_PyObjectSizeGenericNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * A single static helper serves all instances because it finds its state through the node
     * passed as inlining target.
     */
    private static final TpSlots.GetObjectSlotsNode INLINED_GET_TP_SLOTS_NODE_ = com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_0_PyObjectSizeGenericNode_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTpSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTpSlotsNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTpSlotsNode__field3_", Object.class)));
    private static final TpSlotLen.CallSlotLenNode INLINED_CALL_SLOT_LEN_NODE_ = com.oracle.graal.python.builtins.objects.type.slots.TpSlotLenFactory.CallSlotLenNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotLen.CallSlotLenNode.class, STATE_0_PyObjectSizeGenericNode_UPDATER.subUpdater(24, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlotLenNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlotLenNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlotLenNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlotLenNode__field4_", Node.class)));
    private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PyObjectSizeGenericNode_UPDATER.subUpdater(29, 1)));
    private static final Uncached UNCACHED = new Uncached();

    /**
     * CompilationFinal so compiled code can fold the helpers' state bits.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    @Child @UnsafeAccessedField private Node getTpSlotsNode__field1_;
    @Child @UnsafeAccessedField private Node getTpSlotsNode__field2_;
    @CompilationFinal @UnsafeAccessedField private Object getTpSlotsNode__field3_;
    @Child @UnsafeAccessedField private Node callSlotLenNode__field1_;
    @Child @UnsafeAccessedField private Node callSlotLenNode__field2_;
    @Child @UnsafeAccessedField private Node callSlotLenNode__field3_;
    @Child @UnsafeAccessedField private Node callSlotLenNode__field4_;

    /**
     * Private so instances come only from create.
     */
    private PyObjectSizeGenericNodeGen() {
    }

    @Override
    int execute(Frame frameValue, Object object) {
        Node inliningTarget__ = this;
        // Passing this as inlining target lets the static helpers locate their state in this
        // node's fields.
        return doIt((VirtualFrame) frameValue, object, inliningTarget__, INLINED_GET_TP_SLOTS_NODE_, INLINED_CALL_SLOT_LEN_NODE_, INLINED_RAISE_NODE_);
    }

    @NeverDefault
    public static PyObjectSizeGenericNode create() {
        return new PyObjectSizeGenericNodeGen();
    }

    /**
     * Shared instance for calls made outside a node tree.
     */
    @NeverDefault
    public static PyObjectSizeGenericNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(PyObjectSizeGenericNode.class)
    @DenyReplace
    private static final class Uncached extends PyObjectSizeGenericNode implements UnadoptableNode {

        @Override
        int execute(Frame frameValue, Object object) {
            {
                Node inliningTarget__ = this;
                // The uncached helpers keep no state, which is why this single instance can be
                // shared.
                return doIt((VirtualFrame) frameValue, object, inliningTarget__, TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), TpSlotLenFactory.CallSlotLenNodeGen.getUncached(), PRaiseNode.getUncached());
            }
        }

    }
}
