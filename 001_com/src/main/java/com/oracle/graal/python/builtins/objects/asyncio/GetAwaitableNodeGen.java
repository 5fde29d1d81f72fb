/*
 * Specializing node that turns a value into the object an await iterates. execute reads the bits
 * in state_0_: bit 0 routes PGenerator values to doGenerator, bit 1 routes other values to
 * doGeneric through a lazily created FallbackData child that holds the storage of the inlined
 * helper nodes. When no active bit matches, executeAndSpecialize sets the bit for the case at hand
 * and runs it; once both bits are set, every value is dispatched without respecializing. The
 * Uncached variant picks the same case by instanceof on each call and keeps no state.
 */
package com.oracle.graal.python.builtins.objects.asyncio;

import com.oracle.graal.python.builtins.objects.generator.PGenerator;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFuncFactory;
import com.oracle.graal.python.lib.PyIterCheckNode;
import com.oracle.graal.python.lib.PyIterCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(GetAwaitableNode.class)
public final class GetAwaitableNodeGen extends GetAwaitableNode {

    /**
     * state_0_ layout: bit 0 marks doGenerator active, bit 1 doGeneric active, and bits 2 and 3
     * each hold the one-bit state of the two raise nodes passed to doGenerator.
     */
    private static final InlineSupport.StateField STATE_0_GetAwaitableNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final PRaiseNode INLINED_GENERATOR_RAISE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GetAwaitableNode_UPDATER.subUpdater(2, 1)));
    private static final PRaiseNode INLINED_GENERATOR_RAISE_REUSED_CORO_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GetAwaitableNode_UPDATER.subUpdater(3, 1)));
    /**
     * The doGeneric helpers keep their state in FallbackData rather than in this node, so that
     * storage exists only after the generic case first runs. fallback_state_0_ is sliced: bits 0
     * and 1 for the two raise nodes, 2 to 9 for slot lookup, 10 to 13 for the slot call, 14 to 29
     * for reading the awaitable's class.
     */
    private static final InlineSupport.StateField FALLBACK_GET_AWAITABLE_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_0_");
    private static final PRaiseNode INLINED_FALLBACK_RAISE_NO_AWAIT_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, FALLBACK_GET_AWAITABLE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 1)));
    private static final PRaiseNode INLINED_FALLBACK_RAISE_NOT_ITER_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, FALLBACK_GET_AWAITABLE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(1, 1)));
    private static final TpSlots.GetCachedTpSlotsNode INLINED_FALLBACK_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, FALLBACK_GET_AWAITABLE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(2, 8), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getSlots__field1_", Object.class)));
    private static final TpSlotUnaryFunc.CallSlotUnaryNode INLINED_FALLBACK_CALL_SLOT_ = TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotUnaryFunc.CallSlotUnaryNode.class, FALLBACK_GET_AWAITABLE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(10, 4), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callSlot__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callSlot__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callSlot__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callSlot__field4_", Node.class)));
    private static final GetClassNode INLINED_FALLBACK_GET_AWAITABLE_TYPE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_GET_AWAITABLE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(14, 16), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getAwaitableType__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getAwaitableType__field2_", Node.class)));
    /**
     * Second state word: its low 16 bits serve the class lookup of the iterator.
     */
    private static final InlineSupport.StateField FALLBACK_GET_AWAITABLE_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_1_");
    private static final GetClassNode INLINED_FALLBACK_GET_ITERATOR_TYPE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_GET_AWAITABLE_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getIteratorType__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getIteratorType__field2_", Node.class)));
    /**
     * Third state word: its low 26 bits serve the iterator check.
     */
    private static final InlineSupport.StateField FALLBACK_GET_AWAITABLE_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_2_");
    private static final PyIterCheckNode INLINED_FALLBACK_ITER_CHECK_ = PyIterCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIterCheckNode.class, FALLBACK_GET_AWAITABLE_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_iterCheck__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_iterCheck__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_iterCheck__field3_", Object.class)));
    /**
     * Shared stateless instance handed out by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Read once per execute into a local. CompilationFinal lets compiled code fold the active bits
     * as constants, so any change to them must go through transferToInterpreterAndInvalidate
     * first.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Null until the generic case first specializes; assigned only after its construction is
     * fenced, see executeAndSpecialize.
     */
    @Child private GetAwaitableNodeGen.FallbackData fallback_cache;

    private GetAwaitableNodeGen() {
    }

    /**
     * A PGenerator is refused here only while doGenerator is inactive, so that its first arrival
     * specializes doGenerator instead of being taken by doGeneric. Example: with state 0b10 a
     * PGenerator yields false and falls through to executeAndSpecialize; with state 0b11 it yields
     * true, though execute has already sent it to doGenerator.
     */
    private boolean fallbackGuard_(int state, Object value) {
        if (((state & 0b1)) == 0/* doGenerator not active */ && value instanceof PGenerator) {
            return false;
        }
        return true;
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object value) {
        int state_0 = state_0_;
        // A state with neither case bit set skips straight to specialization.
        if ((state_0 & 0b11) != 0) {
            // doGenerator is tested first, so with both bits set a PGenerator never reaches
            // doGeneric.
            if ((state_0 & 0b1) != 0 && value instanceof PGenerator) {
                PGenerator cachedValue = (PGenerator) value;
                Node inliningTarget = this;
                return doGenerator(cachedValue, inliningTarget, INLINED_GENERATOR_RAISE_, INLINED_GENERATOR_RAISE_REUSED_CORO_);
            }
            if ((state_0 & 0b10) != 0) {
                FallbackData s2_ = fallback_cache;
                // A null cache despite bit 1 is handled like a miss and falls through to
                // respecialization.
                if (s2_ != null) {
                    // FallbackData serves as the inlining target because the inlined helpers'
                    // fields live on it.
                    Node cachedTarget__ = s2_;
                    if (fallbackGuard_(state_0, value)) {
                        return doGeneric(frameValue, value, cachedTarget__, INLINED_FALLBACK_RAISE_NO_AWAIT_, INLINED_FALLBACK_RAISE_NOT_ITER_, INLINED_FALLBACK_GET_SLOTS_, INLINED_FALLBACK_CALL_SLOT_, INLINED_FALLBACK_GET_AWAITABLE_TYPE_, INLINED_FALLBACK_GET_ITERATOR_TYPE_, INLINED_FALLBACK_ITER_CHECK_);
                    }
                }
            }
        }
        // Reached on any miss: discards compiled code that assumed the current state, then
        // respecializes in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, value);
    }

    private Object executeAndSpecialize(VirtualFrame frameValue, Object value) {
        int state_0 = state_0_;
        Node inliningTarget = null;
        if (value instanceof PGenerator) {
            PGenerator cachedValue = (PGenerator) value;
            inliningTarget = this;
            // The bit is stored before doGenerator runs, so it stays active even if that call
            // raises.
            state_0 = state_0 | 0b1 /* add-active doGenerator */;
            state_0_ = state_0;
            return doGenerator(cachedValue, inliningTarget, INLINED_GENERATOR_RAISE_, INLINED_GENERATOR_RAISE_REUSED_CORO_);
        }
        Node cachedTarget__ = null;
        // insert adopts the new FallbackData as a child of this node, giving its inlined helpers a
        // parent in the tree.
        FallbackData s2_ = insert(new FallbackData());
        cachedTarget__ = s2_;
        // The store-store fence orders FallbackData's construction before fallback_cache publishes
        // it, so a reader of the field does not see a partly built object.
        VarHandle.storeStoreFence();
        fallback_cache = s2_;
        // Bit 1 is set only after the cache is stored, matching the null check execute performs
        // before using it.
        state_0 = state_0 | 0b10 /* add-active doGeneric */;
        state_0_ = state_0;
        return doGeneric(frameValue, value, cachedTarget__, INLINED_FALLBACK_RAISE_NO_AWAIT_, INLINED_FALLBACK_RAISE_NOT_ITER_, INLINED_FALLBACK_GET_SLOTS_, INLINED_FALLBACK_CALL_SLOT_, INLINED_FALLBACK_GET_AWAITABLE_TYPE_, INLINED_FALLBACK_GET_ITERATOR_TYPE_, INLINED_FALLBACK_ITER_CHECK_);
    }

    @NeverDefault
    public static GetAwaitableNode create() {
        return new GetAwaitableNodeGen();
    }

    @NeverDefault
    public static GetAwaitableNode getUncached() {
        return GetAwaitableNodeGen.UNCACHED;
    }

    @GeneratedBy(GetAwaitableNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callSlot__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callSlot__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callSlot__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callSlot__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getAwaitableType__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getAwaitableType__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getIteratorType__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getIteratorType__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_iterCheck__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_iterCheck__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_getSlots__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_iterCheck__field3_;

        FallbackData() {
        }

        /**
         * Gives the outer class a lookup with access to these private fields for its StateField
         * and ReferenceField handles.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }
    }

    @GeneratedBy(GetAwaitableNode.class)
    @DenyReplace
    private static final class Uncached extends GetAwaitableNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object value) {
            if (value instanceof PGenerator) {
                PGenerator cachedValue = (PGenerator) value;
                return doGenerator(cachedValue, this, PRaiseNode.getUncached(), PRaiseNode.getUncached());
            }
            // One uncached raise node and one uncached GetClassNode fill both places where the
            // cached path passes two separate inlined nodes.
            return doGeneric(frameValue, value, this, PRaiseNode.getUncached(), PRaiseNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.getUncached(), GetClassNode.getUncached(), GetClassNode.getUncached(), PyIterCheckNodeGen.getUncached());
        }
    }
}
