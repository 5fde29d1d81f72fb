/*
 * Resolves the asynchronous iterator of an object by passing it to the inherited doGeneric
 * together with six helpers: a class lookup, a cached slot lookup, a unary slot call, two raise
 * helpers and an async-iterator check. The helpers are shared static objects that keep their cache
 * state in this node's packed int fields and child fields, so each instance specializes on its
 * own. Nothing is created lazily here, so every call goes straight to doGeneric. A single
 * unadoptable uncached instance gives the same behaviour with uncached helpers for code that runs
 * outside a node tree.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFuncFactory;
import com.oracle.graal.python.lib.PyAIterCheckNode;
import com.oracle.graal.python.lib.PyAIterCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@GeneratedBy(GetAIterNode.class)
@SuppressWarnings("unused")
public final class GetAIterNodeGen extends GetAIterNode {

    /**
     * Shared bit word for the inlined helpers: bits 0-15 go to the class lookup, 16-23 to the slot
     * lookup, 24-27 to the slot call, and 28 and 29 to one raise helper each. That uses 30 of the
     * 32 bits.
     */
    private static final InlineSupport.StateField STATE_0_GetAIterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Static and stateless: the helper reads and writes the bits and child fields of whatever node
     * is passed as inliningTarget, so the per-instance cache stays in that node.
     */
    private static final GetClassNode INLINED_GET_ASYNC_ITER_TYPE_ = GetClassNodeGen.inline(
                    InlineSupport.InlineTarget.create(GetClassNode.class,
                                    STATE_0_GetAIterNode_UPDATER.subUpdater(0, 16),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAsyncIterType__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAsyncIterType__field2_", Node.class)));
    private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(
                    InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class,
                                    STATE_0_GetAIterNode_UPDATER.subUpdater(16, 8),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field1_", Object.class)));
    private static final TpSlotUnaryFunc.CallSlotUnaryNode INLINED_CALL_SLOT_ = TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.inline(
                    InlineSupport.InlineTarget.create(TpSlotUnaryFunc.CallSlotUnaryNode.class,
                                    STATE_0_GetAIterNode_UPDATER.subUpdater(24, 4),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlot__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlot__field2_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlot__field3_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlot__field4_", Node.class)));
    private static final PRaiseNode INLINED_RAISE_NO_AITER_ = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class,
                                    STATE_0_GetAIterNode_UPDATER.subUpdater(28, 1)));
    private static final PRaiseNode INLINED_RAISE_NO_ANEXT_ = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class,
                                    STATE_0_GetAIterNode_UPDATER.subUpdater(29, 1)));
    /**
     * The async-iterator check needs 3 bits, and 30 + 3 exceeds 32, so its state gets a second
     * int.
     */
    private static final InlineSupport.StateField STATE_1_GetAIterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    private static final PyAIterCheckNode INLINED_CHECK_NODE_ = PyAIterCheckNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyAIterCheckNode.class,
                                    STATE_1_GetAIterNode_UPDATER.subUpdater(0, 3),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkNode__field1_", Node.class)));

    /**
     * Compiled code treats these words as constants. Changes are made only through the updaters
     * above, which are given bit ranges that do not overlap.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
    @Child @InlineSupport.UnsafeAccessedField private Node getAsyncIterType__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node getAsyncIterType__field2_;
    /**
     * The slot lookup keeps a plain cached object rather than a child node.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlots__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node callSlot__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node callSlot__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node callSlot__field3_;
    @Child @InlineSupport.UnsafeAccessedField private Node callSlot__field4_;
    @Child @InlineSupport.UnsafeAccessedField private Node checkNode__field1_;

    /**
     * Instances are obtained through create() or getUncached().
     */
    private GetAIterNodeGen() {
    }

    @Override
    public Object execute(Frame frameValue,
                    Object obj) {
        // Callers must pass a VirtualFrame, because any other Frame type fails this cast.
        VirtualFrame frame = (VirtualFrame) frameValue;
        // Passing this node as the target routes the helpers' state into this instance's fields.
        Node inliningTarget = this;
        // There is no specialization guard or lazy setup, so this call is the entire fast path.
        return doGeneric(frame, obj, inliningTarget, INLINED_GET_ASYNC_ITER_TYPE_, INLINED_GET_SLOTS_, INLINED_CALL_SLOT_, INLINED_RAISE_NO_AITER_, INLINED_RAISE_NO_ANEXT_, INLINED_CHECK_NODE_);
    }

    /**
     * Each call returns a new instance that is meant to be adopted into a tree.
     */
    @NeverDefault
    public static GetAIterNode create() {
        return new GetAIterNodeGen();
    }

    @NeverDefault
    public static GetAIterNode getUncached() {
        return UNCACHED;
    }

    /**
     * One instance is shared by all uncached callers. It is marked DenyReplace and
     * UnadoptableNode, so it is never inserted into or replaced within a tree.
     */
    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(GetAIterNode.class)
    @DenyReplace
    private static final class Uncached extends GetAIterNode implements UnadoptableNode {

        @Override
        public Object execute(Frame frameValue,
                        Object obj) {
            VirtualFrame frame = (VirtualFrame) frameValue;
            Node inliningTarget = this;
            // The uncached helpers hold no cache state, so each call resolves the class, the slots
            // and the call again.
            return doGeneric(frame, obj, inliningTarget, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.getUncached(), PRaiseNode.getUncached(),
                            PRaiseNode.getUncached(), PyAIterCheckNodeGen.getUncached());
        }
    }
}
