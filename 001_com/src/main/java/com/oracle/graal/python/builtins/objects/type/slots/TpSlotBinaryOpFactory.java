/*
 * Provides the specializing (inlined or standalone) and uncached node implementations for three
 * node types. The first decides whether two callables differ, the second calls a reversible
 * Python-level binary slot, and the third dispatches a binary-op slot call by slot kind. Each
 * specializing variant keeps an int of bits naming its active cases: execute tests those bits and
 * each case's guard, and on a miss falls to executeAndSpecialize, which picks the first matching
 * case, allocates any data node it needs, sets its bit and calls the case's static method.
 * Uncached variants test the same guards on every call and use uncached helper nodes. The
 * callPython case of the slot dispatcher creates a CallReversiblePythonSlotNodeGen, which in turn
 * inlines the callable comparison.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.method.PMethodBase;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.call.CallDispatchers;
import com.oracle.graal.python.nodes.call.CallDispatchersFactory;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonContextFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Never instantiated; each nested class binds one node type from TpSlotBinaryOp to its factory
 * methods and concrete implementations.
 */
@GeneratedBy(TpSlotBinaryOp.class)
public final class TpSlotBinaryOpFactory {

    /**
     * Offers only inline and getUncached, so this comparison runs either inside a parent's fields
     * or uncached. Its six state bits are 0b1 areIdenticalFastPath, 0b10 doBuiltins, 0b100
     * doFunctions, 0b1000 doMethods, 0b10000 noneFastPath and 0b100000 fallback
     * (doGenericRuntimeObjects).
     */
    @GeneratedBy(TpSlotBinaryOp.RichCompareCallablesNotEqual.class)
    protected static final class RichCompareCallablesNotEqualNodeGen {

        /**
         * Points at the int inside FallbackData, not at the parent's state, so the rich-compare
         * helper's bits only take space once the fallback case has been reached.
         */
        private static final InlineSupport.StateField FALLBACK_RICH_COMPARE_CALLABLES_NOT_EQUAL_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");

        /**
         * One static descriptor shared by all instances; it reads bits 0 to 14 of FallbackData's
         * int and two of its Node fields, so it only works when handed a FallbackData as its
         * inlining target, as doGenericRuntimeObjects is.
         */
        private static final PyObjectRichCompareBool INLINED_FALLBACK_NE_NODE_ = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class,
                        FALLBACK_RICH_COMPARE_CALLABLES_NOT_EQUAL_FALLBACK_STATE_0_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(FallbackData.lookup_(),
                                        "fallback_neNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_neNode__field2_",
                                        Node.class)));

        /**
         * Stateless, so one shared instance serves every uncached caller.
         */
        private static final RichCompareCallablesNotEqualNodeGen.Uncached UNCACHED = new RichCompareCallablesNotEqualNodeGen.Uncached();

        /**
         * The parent must reserve six state bits, one per case, and one Node reference where the
         * FallbackData is stored once the fallback case is first taken.
         */
        @NeverDefault
        public static TpSlotBinaryOp.RichCompareCallablesNotEqual inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(
                                        type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new RichCompareCallablesNotEqualNodeGen.Inlined(target);
        }

        @NeverDefault
        public static TpSlotBinaryOp.RichCompareCallablesNotEqual getUncached() {
            return UNCACHED;
        }

        /**
         * Allocated on the first fallback call and inserted under the inlining target so it is
         * adopted into the tree. It holds the state and child fields that
         * INLINED_FALLBACK_NE_NODE_ reads.
         */
        @GeneratedBy(TpSlotBinaryOp.RichCompareCallablesNotEqual.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0 to 14 belong to the inlined PyObjectRichCompareBool and stay unused until it
             * specializes.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_neNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_neNode__field2_;

            FallbackData() {
            }

            /**
             * The StateField and ReferenceField descriptors need a lookup made inside this class
             * to reach its private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(TpSlotBinaryOp.RichCompareCallablesNotEqual.class)
        @DenyReplace
        private static final class Inlined extends TpSlotBinaryOp.RichCompareCallablesNotEqual implements UnadoptableNode {

            /**
             * The six case bits borrowed from the parent's state int; the reference field holds
             * the lazily made FallbackData.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<RichCompareCallablesNotEqualNodeGen.FallbackData> fallback_cache;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(TpSlotBinaryOp.RichCompareCallablesNotEqual.class);

                // Index 0 and index 1 match the order of the RequiredFields on inline: first the
                // six-bit state, then the Node reference.
                this.state_0_ = inlineTarget.getState(0, 6);
                this.fallback_cache = inlineTarget.getReference(1, RichCompareCallablesNotEqualNodeGen.FallbackData.class);
            }

            /**
             * The fallback may run only if no more specific case whose bit is still clear would
             * match; returning false sends the call to executeAndSpecialize so that case gets
             * enabled. Cases whose bit is already set were tested earlier in execute and failed,
             * so they need no recheck. For example, with state 0b100010 (doBuiltins and fallback)
             * and two distinct PFunctions, bit 0b100 is clear and both operands match, so the
             * guard is false and doFunctions is added.
             */
            private boolean fallbackGuard_(int state, Node node, Object left, Object right) {
                if ((state & 0b10000) == 0 /* is-not-state_0 noneFastPath(Object, Object) */) {
                    if (PGuards.isNone(left) || PGuards.isNone(right)) {
                        return false;
                    }
                }
                if ((state & 0b10) == 0 /* is-not-state_0 doBuiltins(PBuiltinFunction, PBuiltinFunction) */) {
                    if (left instanceof PBuiltinFunction && right instanceof PBuiltinFunction) {
                        return false;
                    }
                }
                if ((state & 0b100) == 0 /* is-not-state_0 doFunctions(PFunction, PFunction) */) {
                    if (left instanceof PFunction && right instanceof PFunction) {
                        return false;
                    }
                }
                if ((state & 0b1000) == 0 /* is-not-state_0 doMethods(PMethodBase, PMethodBase) */) {
                    if (left instanceof PMethodBase && right instanceof PMethodBase) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public boolean execute(VirtualFrame frameValue, Node inliningTarget, Object left, Object right) {
                int state_0 = state_0_.get(inliningTarget);
                // A zero state means no case has run yet, so every test is skipped.
                if (state_0 != 0) {
                    // One mask test skips both fast-path checks when neither is enabled.
                    if ((state_0 & 0b10001) != 0 /* is-active noneFastPath(Object, Object) || areIdenticalFastPath(Object, Object) */) {
                        if ((state_0 & 0b1) != 0 /* is-state_0 areIdenticalFastPath(Object, Object) */ && left == right) {
                            return TpSlotBinaryOp.RichCompareCallablesNotEqual.areIdenticalFastPath(left, right);
                        }
                        if ((state_0 & 0b10000) != 0 /* is-state_0 noneFastPath(Object, Object) */ && (PGuards.isNone(left) || PGuards.isNone(right))) {
                            return TpSlotBinaryOp.RichCompareCallablesNotEqual.noneFastPath(left, right);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0 doBuiltins(PBuiltinFunction, PBuiltinFunction) */ && left instanceof PBuiltinFunction left1 && right instanceof PBuiltinFunction right1) {
                        return TpSlotBinaryOp.RichCompareCallablesNotEqual.doBuiltins(left1, right1);
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 doFunctions(PFunction, PFunction) */ && left instanceof PFunction left2 && right instanceof PFunction right2) {
                        return TpSlotBinaryOp.RichCompareCallablesNotEqual.doFunctions(left2, right2);
                    }
                    if ((state_0 & 0b1000) != 0 /* is-state_0 doMethods(PMethodBase, PMethodBase) */ && left instanceof PMethodBase left3 && right instanceof PMethodBase right3) {
                        return TpSlotBinaryOp.RichCompareCallablesNotEqual.doMethods(left3, right3);
                    }
                    if ((state_0 & 0b100000) != 0 /* is-active fallback(Object, Object) */) {
                        RichCompareCallablesNotEqualNodeGen.FallbackData s5_ = fallback_cache.get(inliningTarget);
                        // The bit and the reference are written separately, so the data node is
                        // checked for null before use.
                        if (s5_ != null && fallbackGuard_(state_0, inliningTarget, left, right)) {
                            return TpSlotBinaryOp.RichCompareCallablesNotEqual.doGenericRuntimeObjects(frameValue, s5_, left, right, INLINED_FALLBACK_NE_NODE_);
                        }
                    }
                }
                // A miss deoptimizes compiled code before the state changes, so the code is
                // recompiled with the new case set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, left, right);
            }

            /**
             * Chooses the first matching case, records its bit and runs it. Enabling builtins,
             * functions or methods clears the identity bit, so identity and those typed cases
             * never stay active together.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object left, Object right) {
                int state_0 = state_0_.get(inliningTarget);
                // The identity case is only added while no typed case is active. Example: two
                // calls with the same PFunction on both sides set state 0b1. A later call with two
                // distinct PFunctions misses, skips this line because left != right, and sets
                // state (0b1 & 0xfffffffe) | 0b100 = 0b100. From then on, identical PFunctions go
                // through doFunctions.
                if ((state_0 & 0b1110) == 0 && left == right) {
                    this.state_0_.set(inliningTarget, state_0 = (state_0 & 0xfffffffe) | 0b1 /* add-state_0 areIdenticalFastPath(Object, Object) */);
                    return TpSlotBinaryOp.RichCompareCallablesNotEqual.areIdenticalFastPath(left, right);
                }
                // None on either side is kept out of the typed and fallback cases and always ends
                // at noneFastPath below.
                if (!PGuards.isNone(left) && !PGuards.isNone(right)) {
                    if (left instanceof PBuiltinFunction left1 && right instanceof PBuiltinFunction right1) {
                        this.state_0_.set(inliningTarget, state_0 = (state_0 & 0xfffffffe) | 0b10 /* remove-state_0 areIdenticalFastPath(Object, Object), add-state_0 doBuiltins(PBuiltinFunction, PBuiltinFunction) */);
                        return TpSlotBinaryOp.RichCompareCallablesNotEqual.doBuiltins(left1, right1);
                    }
                    if (left instanceof PFunction left2 && right instanceof PFunction right2) {
                        this.state_0_.set(inliningTarget, state_0 = (state_0 & 0xfffffffe) | 0b100 /* remove-state_0 areIdenticalFastPath(Object, Object), add-state_0 doFunctions(PFunction, PFunction) */);
                        return TpSlotBinaryOp.RichCompareCallablesNotEqual.doFunctions(left2, right2);
                    }
                    if (left instanceof PMethodBase left3 && right instanceof PMethodBase right3) {
                        this.state_0_.set(inliningTarget, state_0 = (state_0 & 0xfffffffe) | 0b1000 /* remove-state_0 areIdenticalFastPath(Object, Object), add-state_0 doMethods(PMethodBase, PMethodBase) */);
                        return TpSlotBinaryOp.RichCompareCallablesNotEqual.doMethods(left3, right3);
                    }
                    // Inserting adopts the new data node under the inlining target. The fence
                    // makes its construction visible before the reference is published, and the
                    // bit is set last.
                    RichCompareCallablesNotEqualNodeGen.FallbackData s5_ = inliningTarget.insert(new RichCompareCallablesNotEqualNodeGen.FallbackData());
                    VarHandle.storeStoreFence();
                    fallback_cache.set(inliningTarget, s5_);
                    this.state_0_.set(inliningTarget, state_0 = state_0 | 0b100000 /* add-state_0 fallback(Object, Object) */);
                    return TpSlotBinaryOp.RichCompareCallablesNotEqual.doGenericRuntimeObjects(frameValue, s5_, left, right, INLINED_FALLBACK_NE_NODE_);
                }
                // Reached when at least one operand is None. This includes None compared with
                // itself once a typed case has disabled the identity check.
                this.state_0_.set(inliningTarget, state_0 = state_0 | 0b10000 /* add-state_0 noneFastPath(Object, Object) */);
                return TpSlotBinaryOp.RichCompareCallablesNotEqual.noneFastPath(left, right);
            }

        }

        @GeneratedBy(TpSlotBinaryOp.RichCompareCallablesNotEqual.class)
        @DenyReplace
        private static final class Uncached extends TpSlotBinaryOp.RichCompareCallablesNotEqual implements UnadoptableNode {

            /**
             * Runs the same decision as executeAndSpecialize without recording state. Unlike the
             * cached path, the identity test always comes first, because no typed case can have
             * disabled it here.
             */
            @Override
            public boolean execute(VirtualFrame frameValue, Node inliningTarget, Object left, Object right) {
                {
                    if (left == right) {
                        return TpSlotBinaryOp.RichCompareCallablesNotEqual.areIdenticalFastPath(left, right);
                    }
                    if (!PGuards.isNone(left) && !PGuards.isNone(right)) {
                        if (left instanceof PBuiltinFunction left1 && right instanceof PBuiltinFunction right1) {
                            return TpSlotBinaryOp.RichCompareCallablesNotEqual.doBuiltins(left1, right1);
                        }
                        if (left instanceof PFunction left2 && right instanceof PFunction right2) {
                            return TpSlotBinaryOp.RichCompareCallablesNotEqual.doFunctions(left2, right2);
                        }
                        if (left instanceof PMethodBase left3 && right instanceof PMethodBase right3) {
                            return TpSlotBinaryOp.RichCompareCallablesNotEqual.doMethods(left3, right3);
                        }
                        // The inlining target stands in for FallbackData as the node argument,
                        // since the uncached compare helper keeps no inline state.
                        return TpSlotBinaryOp.RichCompareCallablesNotEqual.doGenericRuntimeObjects(frameValue, inliningTarget, left, right, PyObjectRichCompareBool.getUncached());
                    }
                    return TpSlotBinaryOp.RichCompareCallablesNotEqual.noneFastPath(left, right);
                }
            }

        }
    }

    /**
     * A standalone node made through create(), with one case, callPython, on bit 0 of its own
     * state int. The inlined helpers share the rest of the int: bits 1 to 8 slot lookup, 9 to 14
     * callable comparison, 15 to 20 three two-bit profiles, and 21 to 27 the dispatcher.
     */
    @GeneratedBy(TpSlotBinaryOp.CallReversiblePythonSlotNode.class)
    static final class CallReversiblePythonSlotNodeGen extends TpSlotBinaryOp.CallReversiblePythonSlotNode {

        /**
         * Updater over this node's own state_0_, split through subUpdater among all inlined
         * helpers below.
         */
        private static final InlineSupport.StateField STATE_0_CallReversiblePythonSlotNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_SELF_SLOTS_NODE_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(
                        TpSlots.GetCachedTpSlotsNode.class, STATE_0_CallReversiblePythonSlotNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(
                    MethodHandles.lookup(), "getSelfSlotsNode__field1_", Object.class)));

        /**
         * Gets six bits, matching the RequiredField width declared by
         * RichCompareCallablesNotEqualNodeGen.inline, and neNode__field1_ to hold its
         * FallbackData.
         */
        private static final TpSlotBinaryOp.RichCompareCallablesNotEqual INLINED_NE_NODE_ = TpSlotBinaryOpFactory.RichCompareCallablesNotEqualNodeGen.inline(InlineSupport.InlineTarget.create(
                        TpSlotBinaryOp.RichCompareCallablesNotEqual.class, STATE_0_CallReversiblePythonSlotNode_UPDATER.subUpdater(9, 6), InlineSupport.ReferenceField.create(
                    MethodHandles.lookup(), "neNode__field1_", Node.class)));

        /**
         * Each condition profile takes two bits, one for each outcome it has seen.
         */
        private static final InlinedConditionProfile INLINED_DISPATCH_R1PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(
                        InlinedConditionProfile.class, STATE_0_CallReversiblePythonSlotNode_UPDATER.subUpdater(15, 2)));

        private static final InlinedConditionProfile INLINED_DISPATCH_LPROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(
                        InlinedConditionProfile.class, STATE_0_CallReversiblePythonSlotNode_UPDATER.subUpdater(17, 2)));

        private static final InlinedConditionProfile INLINED_DISPATCH_R2PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(
                        InlinedConditionProfile.class, STATE_0_CallReversiblePythonSlotNode_UPDATER.subUpdater(19, 2)));

        /**
         * The dispatcher needs seven state bits and three Node references, which are the three
         * dispatcherNode fields below.
         */
        private static final PythonDispatchers.BinaryPythonSlotDispatcherNode INLINED_DISPATCHER_NODE_ = PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        PythonDispatchers.BinaryPythonSlotDispatcherNode.class, STATE_0_CallReversiblePythonSlotNode_UPDATER.subUpdater(21, 7), InlineSupport.ReferenceField.create(
                                    MethodHandles.lookup(), "dispatcherNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(
                                    MethodHandles.lookup(), "dispatcherNode__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dispatcherNode__field3_",
                                    Node.class)));

        private static final CallReversiblePythonSlotNodeGen.Uncached UNCACHED = new CallReversiblePythonSlotNodeGen.Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * The only helper kept as a real child instead of inlined; it is null until the first call
         * creates it.
         */
        @Node.Child private IsSubtypeNode isSubtypeNode_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSelfSlotsNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node neNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node dispatcherNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node dispatcherNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node dispatcherNode__field3_;

        private CallReversiblePythonSlotNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, TpSlotBinaryOp.TpSlotReversiblePython slotLeft, Object left, Object right, Object other, TpSlot slotRight, Object otherType, boolean swapped,
                        TpSlotBinaryOp.ReversibleSlot slotKind) {
            int state_0 = state_0_;
            // The fast path needs both the case bit and the child, because they are published by
            // separate writes.
            if ((state_0 & 0b1) != 0 /* is-state_0 callPython */) {
                IsSubtypeNode isSubtypeNode_1 = this.isSubtypeNode_;
                if (isSubtypeNode_1 != null) {
                    Node inliningTarget = this;
                    return TpSlotBinaryOp.CallReversiblePythonSlotNode.callPython(frameValue, slotLeft, left, right, other, slotRight, otherType, swapped, slotKind, inliningTarget, isSubtypeNode_1, INLINED_GET_SELF_SLOTS_NODE_, INLINED_NE_NODE_, INLINED_DISPATCH_R1PROFILE_, INLINED_DISPATCH_LPROFILE_, INLINED_DISPATCH_R2PROFILE_, INLINED_DISPATCHER_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, slotLeft, left, right, other, slotRight, otherType, swapped, slotKind);
        }

        /**
         * With a single unguarded case, specializing always installs the subtype node, sets bit 0
         * and calls callPython; it can never throw for lack of a matching case.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, TpSlotBinaryOp.TpSlotReversiblePython slotLeft, Object left, Object right, Object other, TpSlot slotRight, Object otherType, boolean swapped,
                        TpSlotBinaryOp.ReversibleSlot slotKind) {
            int state_0 = this.state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            // Inserting adopts the node into this tree; requireNonNull enforces that the cache
            // never holds a default value.
            IsSubtypeNode isSubtypeNode_1 = insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtypeNode_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Publishes the fully built child before storing it, so a reader that sees the bit
            // also sees a complete node.
            VarHandle.storeStoreFence();
            this.isSubtypeNode_ = isSubtypeNode_1;
            state_0 = this.state_0_ = state_0 | 0b1 /* add-state_0 callPython */;
            return TpSlotBinaryOp.CallReversiblePythonSlotNode.callPython(frameValue, slotLeft, left, right, other, slotRight, otherType, swapped, slotKind, inliningTarget, isSubtypeNode_1, INLINED_GET_SELF_SLOTS_NODE_, INLINED_NE_NODE_, INLINED_DISPATCH_R1PROFILE_, INLINED_DISPATCH_LPROFILE_, INLINED_DISPATCH_R2PROFILE_, INLINED_DISPATCHER_NODE_);
        }

        @NeverDefault
        public static TpSlotBinaryOp.CallReversiblePythonSlotNode create() {
            // Each call yields a fresh node with zero state; its first execute specializes it.
            return new CallReversiblePythonSlotNodeGen();
        }

        @NeverDefault
        public static TpSlotBinaryOp.CallReversiblePythonSlotNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(TpSlotBinaryOp.CallReversiblePythonSlotNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotBinaryOp.CallReversiblePythonSlotNode implements UnadoptableNode {

            /**
             * Calls callPython with uncached forms of every helper, so nothing is cached between
             * calls.
             */
            @Override
            public Object execute(VirtualFrame frameValue, TpSlotBinaryOp.TpSlotReversiblePython slotLeft, Object left, Object right, Object other, TpSlot slotRight, Object otherType, boolean swapped,
                            TpSlotBinaryOp.ReversibleSlot slotKind) {
                {
                    Node inliningTarget = this;
                    return TpSlotBinaryOp.CallReversiblePythonSlotNode.callPython(frameValue, slotLeft, left, right, other, slotRight, otherType, swapped, slotKind, inliningTarget, IsSubtypeNode.getUncached(),
                                    TpSlots.GetCachedTpSlotsNode.getUncached(), TpSlotBinaryOpFactory.RichCompareCallablesNotEqualNodeGen.getUncached(), InlinedConditionProfile.getUncached(),
                                    InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.getUncached());
                }
            }

        }
    }

    /**
     * Offers only inline and getUncached. Four state bits select the active cases: 0b1
     * callCachedBuiltin, 0b10 callGenericComplexBuiltin, 0b100 callPython and 0b1000 callNative.
     * Four references hold the cached-builtin chain, the Python slot caller, the native data and
     * the generic data.
     */
    @GeneratedBy(TpSlotBinaryOp.CallSlotBinaryOpNode.class)
    public static final class CallSlotBinaryOpNodeGen {

        /**
         * State for the native case's inlined helpers lives in CallNativeData, so it costs space
         * only once a native slot is called.
         */
        private static final InlineSupport.StateField CALL_NATIVE_CALL_SLOT_BINARY_OP_NODE_CALL_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(CallNativeData.lookup_(), "callNative_state_0_");

        /**
         * The thread-state lookup takes bits 0 to 3 of CallNativeData's int.
         */
        private static final PythonContext.GetThreadStateNode INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        PythonContext.GetThreadStateNode.class, CALL_NATIVE_CALL_SLOT_BINARY_OP_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(0, 4)));

        /**
         * The external invoke node takes bit 4 plus two references, one typed Object and one typed
         * Node.
         */
        private static final ExternalFunctionNodes.ExternalFunctionInvokeNode INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_ = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        ExternalFunctionNodes.ExternalFunctionInvokeNode.class, CALL_NATIVE_CALL_SLOT_BINARY_OP_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(4, 1),
                                        InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field1_", Object.class),
                                        InlineSupport.ReferenceField.create(
                                    CallNativeData.lookup_(), "callNative_externalInvokeNode__field2_",
                                    Node.class)));

        /**
         * Inlined state for the generic builtin case lives in CallGenericComplexBuiltinData,
         * following the same pattern as the native case.
         */
        private static final InlineSupport.StateField CALL_GENERIC_COMPLEX_BUILTIN_CALL_SLOT_BINARY_OP_NODE_CALL_GENERIC_COMPLEX_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(
                        CallGenericComplexBuiltinData.lookup_(), "callGenericComplexBuiltin_state_0_");

        /**
         * The indirect invoke node takes bits 0 to 2 and two Node references of that data node.
         */
        private static final CallDispatchers.SimpleIndirectInvokeNode INLINED_CALL_GENERIC_COMPLEX_BUILTIN_INVOKE_ = CallDispatchersFactory.SimpleIndirectInvokeNodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        CallDispatchers.SimpleIndirectInvokeNode.class, CALL_GENERIC_COMPLEX_BUILTIN_CALL_SLOT_BINARY_OP_NODE_CALL_GENERIC_COMPLEX_BUILTIN_STATE_0_UPDATER.subUpdater(0, 3),
                                        InlineSupport.ReferenceField.create(CallGenericComplexBuiltinData.lookup_(), "callGenericComplexBuiltin_invoke__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(
                                    CallGenericComplexBuiltinData.lookup_(), "callGenericComplexBuiltin_invoke__field2_",
                                    Node.class)));

        private static final CallSlotBinaryOpNodeGen.Uncached UNCACHED = new CallSlotBinaryOpNodeGen.Uncached();

        /**
         * Kept behind a boundary so building the exception stays out of compiled code; it carries
         * every argument value, so the error shows which slot matched no case.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node, Object inliningTargetValue, Object slotValue, Object leftValue, Object rightValue,
                        Object otherValue, Object otherSlotValue, Object otherTypeValue, Object swappedValue, Object slotKindValue) {
            return new UnsupportedSpecializationException(node, null, inliningTargetValue, slotValue, leftValue, rightValue, otherValue, otherSlotValue, otherTypeValue, swappedValue, slotKindValue);
        }

        /**
         * The parent reserves four state bits and four Node references. Their order, chain then
         * Python caller then native data then generic data, is the index order Inlined reads them
         * in.
         */
        @NeverDefault
        public static TpSlotBinaryOp.CallSlotBinaryOpNode inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static TpSlotBinaryOp.CallSlotBinaryOpNode getUncached() {
            return UNCACHED;
        }

        /**
         * One entry in a chain of at most three builtin slots, each paired with the op node
         * created for it. New entries go at the head.
         */
        @GeneratedBy(TpSlotBinaryOp.CallSlotBinaryOpNode.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child CallCachedBuiltinData next_;
            /**
             * Compared by identity, so two distinct slot objects never share an entry even if they
             * are equal.
             */
            @CompilerDirectives.CompilationFinal TpSlotBinaryOp.TpSlotBinaryOpBuiltin<?> cachedSlot_;
            /**
             * Made once from cachedSlot_ through createOpSlotNode and adopted by this entry.
             */
            @Node.Child TpSlotBinaryOp.BinaryOpBuiltinNode slotNode_;

            CallCachedBuiltinData(CallCachedBuiltinData next_) {
                this.next_ = next_;
            }

        }

        /**
         * Made once for the native case. It owns the conversion and result-check children plus the
         * state and fields its two inlined helpers read.
         */
        @GeneratedBy(TpSlotBinaryOp.CallSlotBinaryOpNode.class)
        @DenyReplace
        private static final class CallNativeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callNative_state_0_;
            /**
             * Two separate converters are used, one for the receiver and one for the argument, so
             * each can specialize on its own input.
             */
            @Node.Child CApiTransitions.PythonToNativeNode selfToNativeNode_;
            @Node.Child CApiTransitions.PythonToNativeNode argToNativeNode_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callNative_externalInvokeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callNative_externalInvokeNode__field2_;
            @Node.Child CApiTransitions.NativeToPythonTransferNode toPythonNode_;
            @Node.Child ExternalFunctionNodes.PyObjectCheckFunctionResultNode checkResultNode_;

            CallNativeData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Holds only the state and the two node fields read by
         * INLINED_CALL_GENERIC_COMPLEX_BUILTIN_INVOKE_.
         */
        @GeneratedBy(TpSlotBinaryOp.CallSlotBinaryOpNode.class)
        @DenyReplace
        private static final class CallGenericComplexBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericComplexBuiltin_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericComplexBuiltin_invoke__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericComplexBuiltin_invoke__field2_;

            CallGenericComplexBuiltinData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(TpSlotBinaryOp.CallSlotBinaryOpNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotBinaryOp.CallSlotBinaryOpNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CallSlotBinaryOpNodeGen.CallCachedBuiltinData> callCachedBuiltin_cache;
            /**
             * Holds the CallReversiblePythonSlotNode created for the Python case, an adopted child
             * rather than an inlined one.
             */
            private final InlineSupport.ReferenceField<TpSlotBinaryOp.CallReversiblePythonSlotNode> callPython_callPython_;
            private final InlineSupport.ReferenceField<CallSlotBinaryOpNodeGen.CallNativeData> callNative_cache;
            private final InlineSupport.ReferenceField<CallSlotBinaryOpNodeGen.CallGenericComplexBuiltinData> callGenericComplexBuiltin_cache;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(TpSlotBinaryOp.CallSlotBinaryOpNode.class);

                this.state_0_ = inlineTarget.getState(0, 4);
                this.callCachedBuiltin_cache = inlineTarget.getReference(1, CallSlotBinaryOpNodeGen.CallCachedBuiltinData.class);
                this.callPython_callPython_ = inlineTarget.getReference(2, TpSlotBinaryOp.CallReversiblePythonSlotNode.class);
                this.callNative_cache = inlineTarget.getReference(3, CallSlotBinaryOpNodeGen.CallNativeData.class);
                this.callGenericComplexBuiltin_cache = inlineTarget.getReference(4, CallSlotBinaryOpNodeGen.CallGenericComplexBuiltinData.class);
            }

            /**
             * The loop over the cached-builtin chain is unrolled in compiled code; this is bounded
             * because executeAndSpecialize never adds more than three entries.
             */
            @ExplodeLoop
            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTarget, TpSlot slotValue, Object leftValue, Object rightValue, Object otherValue, TpSlot otherSlotValue, Object otherTypeValue,
                            boolean swappedValue, TpSlotBinaryOp.ReversibleSlot slotKindValue) {
                int state_0 = state_0_.get(inliningTarget);
                // Order of tests: cached builtin, Python, native, then generic builtin. A builtin
                // slot missing from the chain falls through to the generic case only if that
                // case's bit is set.
                if (state_0 != 0 /* is-active callPython || callCachedBuiltin || callGenericComplexBuiltin || callNative */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 callCachedBuiltin */ && slotValue instanceof TpSlotBinaryOp.TpSlotBinaryOpBuiltin<?> s0_) {
                        {
                            CallSlotBinaryOpNodeGen.CallCachedBuiltinData s3_ = this.callCachedBuiltin_cache.get(inliningTarget);
                            while (s3_ != null) {
                                // Matches on slot identity; on a match, the entry's own op node
                                // runs.
                                if ((s3_.cachedSlot_ == s0_)) {
                                    return TpSlotBinaryOp.CallSlotBinaryOpNode.callCachedBuiltin(frameValue, s0_, leftValue, rightValue, otherValue, otherSlotValue, otherTypeValue, swappedValue, slotKindValue, s3_.cachedSlot_, s3_.slotNode_);
                                }
                                s3_ = s3_.next_;
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 callPython */ && slotValue instanceof TpSlotBinaryOp.TpSlotReversiblePython s0_) {
                        {
                            TpSlotBinaryOp.CallReversiblePythonSlotNode callPython_value = this.callPython_callPython_.get(inliningTarget);
                            if (callPython_value != null) {
                                return TpSlotBinaryOp.CallSlotBinaryOpNode.callPython(frameValue, s0_, leftValue, rightValue, otherValue, otherSlotValue, otherTypeValue, swappedValue, slotKindValue, callPython_value);
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-state_0 callNative */ && slotValue instanceof TpSlot.TpSlotCExtNative s0_) {
                        {
                            CallSlotBinaryOpNodeGen.CallNativeData s2_ = this.callNative_cache.get(inliningTarget);
                            if (s2_ != null) {
                                return TpSlotBinaryOp.CallSlotBinaryOpNode.callNative(frameValue, s2_, s0_, leftValue, rightValue, otherValue, otherSlotValue, otherTypeValue, swappedValue, slotKindValue, INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, s2_.selfToNativeNode_, s2_.argToNativeNode_, INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, s2_.toPythonNode_, s2_.checkResultNode_);
                            }
                        }
                    }
                    // This case and the cached-builtin case are never both active, since enabling
                    // it clears bit 0 and empties the chain.
                    if ((state_0 & 0b10) != 0 /* is-state_0 callGenericComplexBuiltin */ && slotValue instanceof TpSlotBinaryOp.TpSlotBinaryOpBuiltin<?> s0_) {
                        {
                            CallSlotBinaryOpNodeGen.CallGenericComplexBuiltinData s1_ = this.callGenericComplexBuiltin_cache.get(inliningTarget);
                            if (s1_ != null) {
                                return TpSlotBinaryOp.CallSlotBinaryOpNode.callGenericComplexBuiltin(frameValue, s1_, s0_, leftValue, rightValue, otherValue, otherSlotValue, otherTypeValue, swappedValue, slotKindValue, INLINED_CALL_GENERIC_COMPLEX_BUILTIN_INVOKE_);
                            }
                        }
                    }
                }
                // Any miss deoptimizes before state is changed, then the case is chosen again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, slotValue, leftValue, rightValue, otherValue, otherSlotValue, otherTypeValue, swappedValue, slotKindValue);
            }

            /**
             * Tries the cached-builtin chain first, then the Python, native and generic builtin
             * cases in that order. A slot of none of these kinds throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, TpSlot slotValue, Object leftValue, Object rightValue, Object otherValue, TpSlot otherSlotValue,
                            Object otherTypeValue, boolean swappedValue, TpSlotBinaryOp.ReversibleSlot slotKindValue) {
                int state_0 = state_0_.get(inliningTarget);
                // Once the generic builtin case is on, builtin slots are no longer cached per
                // identity.
                if ((state_0 & 0b10) == 0 /* is-not-state_0 callGenericComplexBuiltin */
                                && slotValue instanceof TpSlotBinaryOp.TpSlotBinaryOpBuiltin<?> s0_) {
                    // Repeats when another thread replaced the chain head between the read and the
                    // compareAndSet below.
                    while (true) {
                        int s3_count = 0;
                        // A volatile read gives the latest head, which the compareAndSet then uses
                        // as its expected value.
                        CallSlotBinaryOpNodeGen.CallCachedBuiltinData s3_ = this.callCachedBuiltin_cache.getVolatile(inliningTarget);
                        CallSlotBinaryOpNodeGen.CallCachedBuiltinData s3_original = s3_;
                        while (s3_ != null && (s3_.cachedSlot_ != s0_)) {
                            s3_ = s3_.next_;
                            s3_count++;
                        }
                        // A new entry is made only if the slot is absent and fewer than three
                        // entries exist. Example: three distinct builtin slots fill the chain; a
                        // fourth gives count 3, so nothing is added, the loop breaks, and the
                        // generic case below takes over all builtin slots.
                        if (s3_ == null && s3_count < 3) {
                            // The new entry links to the head read earlier, so it becomes the new
                            // head with older entries behind it.
                            s3_ = inliningTarget.insert(new CallSlotBinaryOpNodeGen.CallCachedBuiltinData(s3_original));
                            s3_.cachedSlot_ = s0_;
                            s3_.slotNode_ = s3_.insert((s3_.cachedSlot_).createOpSlotNode());
                            // Publishes the entry only if the head is unchanged; otherwise the
                            // chain is scanned again, which may now find the slot added by the
                            // other thread.
                            if (!callCachedBuiltin_cache.compareAndSet(inliningTarget, s3_original, s3_)) {
                                continue;
                            }
                            this.state_0_.set(inliningTarget, state_0 = state_0 | 0b1 /* add-state_0 callCachedBuiltin */);
                        }
                        // Here the entry is either the one found by the scan or the one just
                        // installed.
                        if (s3_ != null) {
                            return TpSlotBinaryOp.CallSlotBinaryOpNode.callCachedBuiltin(frameValue, s0_, leftValue, rightValue, otherValue, otherSlotValue, otherTypeValue, swappedValue, slotKindValue, s3_.cachedSlot_, s3_.slotNode_);
                        }
                        // Reached only when the chain is full and the slot is absent.
                        break;
                    }
                }
                if (slotValue instanceof TpSlotBinaryOp.TpSlotReversiblePython s0_) {
                    // Each time this runs it creates and adopts a new Python slot caller and
                    // replaces the stored one.
                    TpSlotBinaryOp.CallReversiblePythonSlotNode callPython_value = inliningTarget.insert((CallReversiblePythonSlotNodeGen.create()));
                    Objects.requireNonNull(callPython_value, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callPython_callPython_.set(inliningTarget, callPython_value);
                    this.state_0_.set(inliningTarget, state_0 = state_0 | 0b100 /* add-state_0 callPython */);
                    return TpSlotBinaryOp.CallSlotBinaryOpNode.callPython(frameValue, s0_, leftValue, rightValue, otherValue, otherSlotValue, otherTypeValue, swappedValue, slotKindValue, callPython_value);
                }
                if (slotValue instanceof TpSlot.TpSlotCExtNative s0_) {
                    // All four children are created and stored in the data node before the single
                    // fence, then the node is published and its bit set.
                    CallSlotBinaryOpNodeGen.CallNativeData s2_ = inliningTarget.insert(new CallSlotBinaryOpNodeGen.CallNativeData());
                    CApiTransitions.PythonToNativeNode s2_selfToNativeNode__ = s2_.insert(CApiTransitions.PythonToNativeNode.create());
                    Objects.requireNonNull(s2_selfToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    (s2_.selfToNativeNode_) = s2_selfToNativeNode__;
                    CApiTransitions.PythonToNativeNode s2_argToNativeNode__ = s2_.insert(CApiTransitions.PythonToNativeNode.create());
                    Objects.requireNonNull(s2_argToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    (s2_.argToNativeNode_) = s2_argToNativeNode__;
                    CApiTransitions.NativeToPythonTransferNode s2_toPythonNode__ = s2_.insert(CApiTransitions.NativeToPythonTransferNode.create());
                    Objects.requireNonNull(s2_toPythonNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    (s2_.toPythonNode_) = s2_toPythonNode__;
                    ExternalFunctionNodes.PyObjectCheckFunctionResultNode s2_checkResultNode__ = s2_.insert(ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen.create());
                    Objects.requireNonNull(s2_checkResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    (s2_.checkResultNode_) = s2_checkResultNode__;
                    VarHandle.storeStoreFence();
                    this.callNative_cache.set(inliningTarget, s2_);
                    this.state_0_.set(inliningTarget, state_0 = state_0 | 0b1000 /* add-state_0 callNative */);
                    return TpSlotBinaryOp.CallSlotBinaryOpNode.callNative(frameValue, s2_, s0_, leftValue, rightValue, otherValue, otherSlotValue, otherTypeValue, swappedValue, slotKindValue, INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, s2_selfToNativeNode__, s2_argToNativeNode__, INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, s2_toPythonNode__, s2_checkResultNode__);
                }
                if (slotValue instanceof TpSlotBinaryOp.TpSlotBinaryOpBuiltin<?> s0_) {
                    // Replacing the cached case: the chain is dropped and bit 0 cleared in the
                    // same update that sets bit 1, so later builtin slots of any identity take
                    // this path.
                    CallSlotBinaryOpNodeGen.CallGenericComplexBuiltinData s1_ = inliningTarget.insert(new CallSlotBinaryOpNodeGen.CallGenericComplexBuiltinData());
                    VarHandle.storeStoreFence();
                    this.callGenericComplexBuiltin_cache.set(inliningTarget, s1_);
                    this.callCachedBuiltin_cache.set(inliningTarget, null);
                    this.state_0_.set(inliningTarget, state_0 = (state_0 & 0xfffffffe) | 0b10 /* remove-state_0 callCachedBuiltin, add-state_0 callGenericComplexBuiltin */);
                    return TpSlotBinaryOp.CallSlotBinaryOpNode.callGenericComplexBuiltin(frameValue, s1_, s0_, leftValue, rightValue, otherValue, otherSlotValue, otherTypeValue, swappedValue, slotKindValue, INLINED_CALL_GENERIC_COMPLEX_BUILTIN_INVOKE_);
                }
                // The slot is of none of the three supported kinds.
                throw newUnsupportedSpecializationException(this, inliningTarget, slotValue, leftValue, rightValue, otherValue, otherSlotValue, otherTypeValue, swappedValue, slotKindValue);
            }

        }

        @GeneratedBy(TpSlotBinaryOp.CallSlotBinaryOpNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotBinaryOp.CallSlotBinaryOpNode implements UnadoptableNode {

            /**
             * No per-identity builtin cache exists here, so every builtin slot goes through the
             * generic path. Python slots are tested first, then native, then builtin.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTarget, TpSlot slotValue, Object leftValue, Object rightValue, Object otherValue, TpSlot otherSlotValue, Object otherTypeValue,
                            boolean swappedValue, TpSlotBinaryOp.ReversibleSlot slotKindValue) {
                {
                    if (slotValue instanceof TpSlotBinaryOp.TpSlotReversiblePython slotLeft) {
                        return TpSlotBinaryOp.CallSlotBinaryOpNode.callPython(frameValue, slotLeft, leftValue, rightValue, otherValue, otherSlotValue, otherTypeValue, swappedValue, slotKindValue,
                                        TpSlotBinaryOpFactory.CallReversiblePythonSlotNodeGen.getUncached());
                    }
                    if (slotValue instanceof TpSlot.TpSlotCExtNative s0_) {
                        // The inlining target stands in for CallNativeData, and every helper is
                        // its uncached form.
                        return TpSlotBinaryOp.CallSlotBinaryOpNode.callNative(frameValue, inliningTarget, s0_, leftValue,
                                        rightValue, otherValue, otherSlotValue, otherTypeValue, swappedValue, slotKindValue,
                                        PythonContext.GetThreadStateNode.getUncached(),
                                        CApiTransitions.PythonToNativeNode.getUncached(),
                                        CApiTransitions.PythonToNativeNode.getUncached(),
                                        ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached(),
                                        CApiTransitions.NativeToPythonTransferNode.getUncached(),
                                        ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen.getUncached());
                    }
                    if (slotValue instanceof TpSlotBinaryOp.TpSlotBinaryOpBuiltin<?> s0_) {
                        // The inlining target replaces CallGenericComplexBuiltinData as the node
                        // passed to the generic call.
                        return TpSlotBinaryOp.CallSlotBinaryOpNode.callGenericComplexBuiltin(frameValue, inliningTarget, s0_,
                                        leftValue, rightValue, otherValue, otherSlotValue, otherTypeValue, swappedValue, slotKindValue,
                                        CallDispatchersFactory.SimpleIndirectInvokeNodeGen.getUncached());
                    }
                    // Thrown for a slot that is neither Python, native nor builtin, with all
                    // argument values attached.
                    throw newUnsupportedSpecializationException(this, inliningTarget, slotValue, leftValue, rightValue, otherValue, otherSlotValue, otherTypeValue,
                                    swappedValue, slotKindValue);
                }
            }

        }
    }
}
