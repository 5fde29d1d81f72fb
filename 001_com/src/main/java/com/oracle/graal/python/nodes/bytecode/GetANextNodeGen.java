/*
 * Produces the awaitable for the next step of an async iterator by calling the inherited doGeneric
 * with inlined helpers for the class, the slots, the slot call and two raise cases, plus a
 * GetAwaitableNode child. The child is created lazily on the first execution: execute checks bit 0
 * of state_0_ and the child field, and if either is missing it drops to the interpreter,
 * invalidates compiled code, and lets executeAndSpecialize insert the child, publish it and set
 * the bit. Later calls take the fast path straight to doGeneric. An uncached singleton does the
 * same work with uncached helpers and no state.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.asyncio.GetAwaitableNode;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFuncFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GetANextNode.class)
@SuppressWarnings("unused")
public final class GetANextNodeGen extends GetANextNode {

    /**
     * Bit 0 marks doGeneric as active. The inlined helpers use bits 1-16 for the class lookup,
     * 17-24 for the slots, 25-28 for the slot call, and 29 and 30 for one raise helper each, so 31
     * bits fit in one int.
     */
    private static final InlineSupport.StateField STATE_0_GetANextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final GetClassNode INLINED_GET_ASYNC_ITER_TYPE_ = GetClassNodeGen.inline(
                    InlineSupport.InlineTarget.create(GetClassNode.class,
                                    STATE_0_GetANextNode_UPDATER.subUpdater(1, 16),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAsyncIterType__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAsyncIterType__field2_", Node.class)));
    private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(
                    InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class,
                                    STATE_0_GetANextNode_UPDATER.subUpdater(17, 8),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field1_", Object.class)));
    private static final TpSlotUnaryFunc.CallSlotUnaryNode INLINED_CALL_SLOT_ = TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.inline(
                    InlineSupport.InlineTarget.create(TpSlotUnaryFunc.CallSlotUnaryNode.class,
                                    STATE_0_GetANextNode_UPDATER.subUpdater(25, 4),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlot__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlot__field2_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlot__field3_", Node.class),
                                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlot__field4_", Node.class)));
    private static final PRaiseNode INLINED_RAISE_NO_ANEXT_ = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class,
                                    STATE_0_GetANextNode_UPDATER.subUpdater(29, 1)));
    private static final PRaiseNode INLINED_RAISE_INVALID_OBJECT_ = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class,
                                    STATE_0_GetANextNode_UPDATER.subUpdater(30, 1)));

    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Child @InlineSupport.UnsafeAccessedField private Node getAsyncIterType__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node getAsyncIterType__field2_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlots__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node callSlot__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node callSlot__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node callSlot__field3_;
    @Child @InlineSupport.UnsafeAccessedField private Node callSlot__field4_;
    /**
     * A regular child rather than an inlined one. It stays null until the first execution stores
     * it.
     */
    @Child private GetAwaitableNode getAwaitable_;

    private GetANextNodeGen() {
    }

    @Override
    public Object execute(VirtualFrame frame,
                    Object iter) {
        // The state is read once into a local so that the bit test and the dispatch see the same
        // value.
        int state_0 = state_0_;
        if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, Object, Node, GetClassNode, GetCachedTpSlotsNode, CallSlotUnaryNode, PRaiseNode, PRaiseNode, GetAwaitableNode) */) {
            GetAwaitableNode getAwaitableNode__ = this.getAwaitable_;
            // The fast path is trusted only when the active bit is set and the child is non-null.
            if (getAwaitableNode__ != null) {
                Node inliningTarget = this;
                return doGeneric(frame, iter, inliningTarget, INLINED_GET_ASYNC_ITER_TYPE_, INLINED_GET_SLOTS_, INLINED_CALL_SLOT_, INLINED_RAISE_NO_ANEXT_, INLINED_RAISE_INVALID_OBJECT_, getAwaitableNode__);
            }
        }
        // On the first call, or whenever the guard fails, this drops any compiled code for this
        // node before taking the slow path.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, iter);
    }

    private Object executeAndSpecialize(VirtualFrame frame, Object iter) {
        int state_0 = state_0_;
        Node inliningTarget = null;
        inliningTarget = this;
        // insert adopts the new child under this node so that it gets a parent and can later be
        // replaced within the tree.
        GetAwaitableNode getAwaitableNode__ = (GetAwaitableNode) super.insert((GetAwaitableNode.create()));
        // The cache is declared never-default, so a null from create() is rejected here rather
        // than stored.
        Objects.requireNonNull(getAwaitableNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                        + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // Orders the writes that build the child before the field write that publishes it, so a
        // thread that sees the non-null field also sees a fully built node.
        VarHandle.storeStoreFence();
        this.getAwaitable_ = getAwaitableNode__;
        // The bit is set only after the child is stored, which keeps the fast-path check in
        // execute consistent.
        state_0 = state_0 | 0b1 /* add-active doGeneric(VirtualFrame, Object, Node, GetClassNode, GetCachedTpSlotsNode, CallSlotUnaryNode, PRaiseNode, PRaiseNode, GetAwaitableNode) */;
        state_0_ = state_0;
        // This is the same call the fast path makes, now with the newly stored child.
        return doGeneric(frame, iter, inliningTarget, INLINED_GET_ASYNC_ITER_TYPE_, INLINED_GET_SLOTS_, INLINED_CALL_SLOT_, INLINED_RAISE_NO_ANEXT_, INLINED_RAISE_INVALID_OBJECT_, getAwaitableNode__);
    }

    @NeverDefault
    public static GetANextNode create() {
        return new GetANextNodeGen();
    }

    @NeverDefault
    public static GetANextNode getUncached() {
        return UNCACHED;
    }

    /**
     * A single shared instance that holds no state and is never adopted or replaced.
     */
    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(GetANextNode.class)
    @DenyReplace
    private static final class Uncached extends GetANextNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frame,
                        Object iter) {
            Node inliningTarget = this;
            // The frame is passed unchanged, and every helper is uncached, so nothing is cached
            // between calls.
            return doGeneric(frame, iter, inliningTarget, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.getUncached(), PRaiseNode.getUncached(),
                            PRaiseNode.getUncached(), GetAwaitableNode.getUncached());
        }
    }
}
