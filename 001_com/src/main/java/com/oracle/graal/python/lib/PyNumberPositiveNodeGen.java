/*
 * Applies unary plus to one value through a node that remembers which of two paths it has used.
 * Java `Number` values go to `doNumber`. Anything else goes to `doObject` with four shared inlined
 * helpers: class lookup, slot lookup, slot call and raise. Those helpers keep their state in one
 * `FallbackData` child. `execute` tries the recorded paths and falls back to
 * `executeAndSpecialize` in the interpreter to record a new one. `Uncached` makes the same choice
 * on every call with uncached helpers.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFuncFactory;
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

@GeneratedBy(PyNumberPositiveNode.class)
public final class PyNumberPositiveNodeGen extends PyNumberPositiveNode {

    /**
     * One int in `FallbackData` holds the bits for all three stateful helpers. Class lookup uses
     * bits 0-15, slot lookup 16-23, slot call 24-27 and raise bit 28. Overlapping ranges would
     * corrupt each other's state.
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_POSITIVE_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_0_");
    /**
     * This and the three nodes below are static and shared. Their per-node fields live in the
     * `FallbackData` passed to `doObject` as `inliningTarget`.
     */
    private static final GetClassNode INLINED_FALLBACK_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                    InlineSupport.InlineTarget.create(GetClassNode.class,
                                    FALLBACK_PY_NUMBER_POSITIVE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 16),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getClassNode__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getClassNode__field2_", Node.class)));
    private static final TpSlots.GetCachedTpSlotsNode INLINED_FALLBACK_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(
                    InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class,
                                    FALLBACK_PY_NUMBER_POSITIVE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(16, 8),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getSlots__field1_", Object.class)));
    private static final TpSlotUnaryFunc.CallSlotUnaryNode INLINED_FALLBACK_CALL_SLOT_ = TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.inline(
                    InlineSupport.InlineTarget.create(TpSlotUnaryFunc.CallSlotUnaryNode.class,
                                    FALLBACK_PY_NUMBER_POSITIVE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(24, 4),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callSlot__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callSlot__field2_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callSlot__field3_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callSlot__field4_", Node.class)));
    private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.class,
                                    FALLBACK_PY_NUMBER_POSITIVE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(28, 1)));

    private final static PyNumberPositiveNodeGen.Uncached UNCACHED = new PyNumberPositiveNodeGen.Uncached();

    /**
     * Bit 0 marks `doNumber` as used and bit 1 marks `doObject`. Bits are only added.
     */
    @CompilerDirectives.CompilationFinal private int state;

    @Child private FallbackData fallback_cache;

    private PyNumberPositiveNodeGen() {
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object valueValue) {
        int state_0 = state;
        // A state of zero means nothing has run yet, so every check is skipped and the call
        // specializes.
        if (state_0 != 0 /* is-active doNumber || doObject */) {
            if ((state_0 & 0b1) != 0 /* is-active doNumber */ && valueValue instanceof Number) {
                Number numberValue = (Number) valueValue;
                return PyNumberPositiveNode.doNumber(numberValue);
            }
            if ((state_0 & 0b10) != 0 /* is-active doObject */) {
                FallbackData s3_ = fallback_cache;
                if (s3_ != null) {
                    Node inliningTarget__ = s3_;
                    // This check sends a `Number` back to specialization while `doNumber` is still
                    // off, so that path gets enabled instead of numbers flowing through
                    // `doObject`.
                    if (fallbackGuard_(state_0, valueValue)) {
                        return PyNumberPositiveNode.doObject(frameValue, valueValue, inliningTarget__, INLINED_FALLBACK_GET_CLASS_NODE_, INLINED_FALLBACK_GET_SLOTS_, INLINED_FALLBACK_CALL_SLOT_, INLINED_FALLBACK_RAISE_NODE_);
                    }
                }
            }
        }
        // A new path has to be recorded, so the compiled code is invalidated before `state`
        // changes.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, valueValue);
    }

    /**
     * A `Number` takes `doNumber` and sets bit 0. Any other value builds and adopts a
     * `FallbackData` and sets bit 1. The `storeStoreFence` makes the child fully built before its
     * reference is visible to other threads.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object valueValue) {
        int state_0 = state;
        if (valueValue instanceof Number) {
            Number numberValue = (Number) valueValue;
            this.state = state_0 = state_0 | 0b1 /* add-active doNumber */;
            return PyNumberPositiveNode.doNumber(numberValue);
        }
        Node inliningTarget__ = null;
        FallbackData s3_ = insert(new FallbackData());
        inliningTarget__ = s3_;
        VarHandle.storeStoreFence();
        fallback_cache = s3_;
        this.state = state_0 = state_0 | 0b10 /* add-active doObject */;
        return PyNumberPositiveNode.doObject(frameValue, valueValue, inliningTarget__, INLINED_FALLBACK_GET_CLASS_NODE_, INLINED_FALLBACK_GET_SLOTS_, INLINED_FALLBACK_CALL_SLOT_, INLINED_FALLBACK_RAISE_NODE_);
    }

    /**
     * Returns false only for a `Number` when `doNumber` is off. For example, state 0b10 with an
     * `Integer` gives false and leads to respecialization, while state 0b11 gives true.
     */
    private boolean fallbackGuard_(int state, Object valueValue) {
        if ((state & 0b1) == 0 /* is-not doNumber */ && valueValue instanceof Number) {
            return false;
        }
        return true;
    }

    /**
     * New nodes start with state zero and no `FallbackData`.
     */
    @NeverDefault
    public static PyNumberPositiveNode create() {
        return new PyNumberPositiveNodeGen();
    }

    @NeverDefault
    public static PyNumberPositiveNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(PyNumberPositiveNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_getSlots__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callSlot__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callSlot__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callSlot__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callSlot__field4_;

        FallbackData() {
        }

        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

    }

    @GeneratedBy(PyNumberPositiveNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberPositiveNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object valueValue) {
            if (valueValue instanceof Number) {
                Number numberValue = (Number) valueValue;
                return PyNumberPositiveNode.doNumber(numberValue);
            }
            return PyNumberPositiveNode.doObject(frameValue, valueValue, this, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(),
                            TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.getUncached(), PRaiseNode.getUncached());
        }

    }

}
