/*
 * Dispatches a call through a type's length slot to the implementation that matches the slot's
 * runtime class, and returns the result as a Java int. CallSlotLenNodeGen hands out two
 * CallSlotLenNode forms: an inlined one that keeps a five-bit state word and per-path data in
 * fields owned by the inlining target, and a stateless uncached singleton that re-checks the slot
 * class on every call. The inlined fast path tries only activated paths and otherwise calls
 * executeAndSpecialize, which activates a path, publishes its data before setting its bit, and
 * runs it. Python-level slots are delegated to CallSlotLenPythonNodeGen, which feeds its inlined
 * helpers to CallSlotLenPythonNode.doIt.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallDispatchers;
import com.oracle.graal.python.nodes.call.CallDispatchersFactory;
import com.oracle.graal.python.nodes.util.CastToJavaIntLossyNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntLossyNodeGen;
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
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds the concrete node classes for the nodes declared in TpSlotLen; it has no instances of its
 * own.
 */
@GeneratedBy(TpSlotLen.class)
public final class TpSlotLenFactory {

    /**
     * Entry point for CallSlotLenNode: callers pick either the uncached singleton or an inlined
     * instance bound to fields of their own node.
     */
    @GeneratedBy(TpSlotLen.CallSlotLenNode.class)
    public static final class CallSlotLenNodeGen {

        /**
         * State word inside CallNativeData that is split among the native path's inlined helpers:
         * bits 0 to 3 for the thread-state lookup, bit 4 for the external invoke, bit 5 for the
         * raise node.
         */
        private static final InlineSupport.StateField CALL_NATIVE_CALL_SLOT_LEN_NODE_CALL_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(CallNativeData.lookup_(), "callNative_state_0_");
        private static final PythonContext.GetThreadStateNode INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, CALL_NATIVE_CALL_SLOT_LEN_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(0, 4)));
        /**
         * Besides its one state bit, the external invoke node keeps an Object field and a Node
         * field in CallNativeData, reached through that class's lookup.
         */
        private static final ExternalFunctionNodes.ExternalFunctionInvokeNode INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_ = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(InlineSupport.InlineTarget.create(ExternalFunctionNodes.ExternalFunctionInvokeNode.class, CALL_NATIVE_CALL_SLOT_LEN_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field1_", Object.class), InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field2_", Node.class)));
        private static final PRaiseNode INLINED_CALL_NATIVE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, CALL_NATIVE_CALL_SLOT_LEN_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(5, 1)));
        /**
         * Separate state word inside CallGenericComplexBuiltinData; its low three bits belong to
         * the indirect invoke node declared next.
         */
        private static final InlineSupport.StateField CALL_GENERIC_COMPLEX_BUILTIN_CALL_SLOT_LEN_NODE_CALL_GENERIC_COMPLEX_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(CallGenericComplexBuiltinData.lookup_(), "callGenericComplexBuiltin_state_0_");
        private static final CallDispatchers.SimpleIndirectInvokeNode INLINED_CALL_GENERIC_COMPLEX_BUILTIN_INVOKE_ = CallDispatchersFactory.SimpleIndirectInvokeNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.SimpleIndirectInvokeNode.class, CALL_GENERIC_COMPLEX_BUILTIN_CALL_SLOT_LEN_NODE_CALL_GENERIC_COMPLEX_BUILTIN_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(CallGenericComplexBuiltinData.lookup_(), "callGenericComplexBuiltin_invoke__field1_", Node.class), InlineSupport.ReferenceField.create(CallGenericComplexBuiltinData.lookup_(), "callGenericComplexBuiltin_invoke__field2_", Node.class)));
        /**
         * One shared stateless instance; Uncached keeps no fields, so it can serve every caller.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static TpSlotLen.CallSlotLenNode getUncached() {
            return UNCACHED;
        }

        /**
         * The caller must supply, in this order, one 5-bit state field and four Node reference
         * fields; the constructor reads them by index 0 to 4, so the order here and there must
         * agree.
         */
        @NeverDefault
        public static TpSlotLen.CallSlotLenNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 5), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Keeps all of its state in the inlining target's fields rather than in itself, so one
         * instance can serve any owner that supplies those fields.
         */
        @DenyReplace
        @GeneratedBy(TpSlotLen.CallSlotLenNode.class)
        private static final class Inlined extends TpSlotLen.CallSlotLenNode implements UnadoptableNode {

            /**
             * Bit 0 cached builtin, bit 1 generic simple builtin, bit 2 generic complex builtin,
             * bit 3 Python slot, bit 4 native slot.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Head of a linked list of at most three cached builtin slots, each with its own slot
             * node; a newer entry sits in front of older ones.
             */
            private final InlineSupport.ReferenceField<CallCachedBuiltinData> callCachedBuiltin_cache;
            private final InlineSupport.ReferenceField<TpSlotLen.CallSlotLenPythonNode> callPython_callSlotNode_;
            private final InlineSupport.ReferenceField<CallNativeData> callNative_cache;
            private final InlineSupport.ReferenceField<CallGenericComplexBuiltinData> callGenericComplexBuiltin_cache;

            /**
             * Binds each field accessor to the slot the caller reserved; none holds a value until
             * executeAndSpecialize fills it.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(TpSlotLen.CallSlotLenNode.class);
                this.state_0_ = target.getState(0, 5);
                this.callCachedBuiltin_cache = target.getReference(1, CallCachedBuiltinData.class);
                this.callPython_callSlotNode_ = target.getReference(2, TpSlotLen.CallSlotLenPythonNode.class);
                this.callNative_cache = target.getReference(3, CallNativeData.class);
                this.callGenericComplexBuiltin_cache = target.getReference(4, CallGenericComplexBuiltinData.class);
            }

            @Override
            @ExplodeLoop
            public int execute(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object value) {
                // The state is read from the inlining target, not from this node, because the bits
                // live in the owner's field.
                int state_0 = state_0_.get(inliningTarget);
                // A zero state means no path has been activated yet, so control goes straight to
                // specialization below.
                if (state_0 != 0) {
                    // The paths are tried in this fixed order: cached builtin, Python, native,
                    // generic simple, generic complex.
                    if ((state_0 & 0b1) != 0) {
                        {
                            if (slot instanceof TpSlotLen.TpSlotLenBuiltin<?>) {
                                TpSlotLen.TpSlotLenBuiltin<?> slot_ = (TpSlotLen.TpSlotLenBuiltin<?>) slot;
                                {
                                    CallCachedBuiltinData s1_ = callCachedBuiltin_cache.get(inliningTarget);
                                    // Matches on slot identity, not equality; with at most three
                                    // entries, this scan ends after at most three steps.
                                    while (s1_ != null) {
                                        if ((s1_.cachedSlot_ == slot_)) {
                                            return callCachedBuiltin(frame, slot_, value, s1_.cachedSlot_, s1_.slotNode_);
                                        }
                                        s1_ = s1_.next_;
                                    }
                                }
                            }
                        }
                    }
                    // The null check guards the window between another thread setting the bit and
                    // this thread seeing the node; a miss falls through to specialization.
                    if ((state_0 & 0b1000) != 0) {
                        {
                            if (slot instanceof TpSlot.TpSlotPythonSingle) {
                                TpSlot.TpSlotPythonSingle slot0 = (TpSlot.TpSlotPythonSingle) slot;
                                {
                                    TpSlotLen.CallSlotLenPythonNode callSlotNode0 = callPython_callSlotNode_.get(inliningTarget);
                                    if (callSlotNode0 != null) {
                                        return callPython(frame, slot0, value, callSlotNode0);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0) {
                        {
                            if (slot instanceof TpSlot.TpSlotCExtNative) {
                                TpSlot.TpSlotCExtNative slot1 = (TpSlot.TpSlotCExtNative) slot;
                                {
                                    CallNativeData s4_ = callNative_cache.get(inliningTarget);
                                    // The thread-state, invoke and raise helpers are shared static
                                    // instances whose state lives in the per-node CallNativeData
                                    // object s4_.
                                    if (s4_ != null) {
                                        return callNative(frame, s4_, slot1, value, INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, s4_.toNativeNode_, INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, INLINED_CALL_NATIVE_RAISE_NODE_, s4_.checkResultNode_);
                                    }
                                }
                            }
                        }
                    }
                    // This path needs no cached data, so the bit alone is enough to take it.
                    if ((state_0 & 0b10) != 0) {
                        {
                            if (slot instanceof TpSlotLen.TpSlotLenBuiltinSimple<?>) {
                                TpSlotLen.TpSlotLenBuiltinSimple<?> slot2 = (TpSlotLen.TpSlotLenBuiltinSimple<?>) slot;
                                {
                                    return callGenericSimpleBuiltin(slot2, value);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        {
                            if (slot instanceof TpSlotLen.TpSlotLenBuiltinComplex<?>) {
                                TpSlotLen.TpSlotLenBuiltinComplex<?> slot3 = (TpSlotLen.TpSlotLenBuiltinComplex<?>) slot;
                                {
                                    CallGenericComplexBuiltinData s7_ = callGenericComplexBuiltin_cache.get(inliningTarget);
                                    // The indirect invoke helper stores its state in s7_, so the
                                    // call cannot proceed until that object has been published.
                                    if (s7_ != null) {
                                        return callGenericComplexBuiltin(frame, s7_, slot3, value, INLINED_CALL_GENERIC_COMPLEX_BUILTIN_INVOKE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Changing the state has to invalidate compiled code that was built for the old
                // set of paths, so control first returns to the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, slot, value);
            }

            /**
             * Activates the first path that matches the slot, records it in the state, and runs
             * it; a slot that matches none ends in an UnsupportedSpecializationException.
             */
            private int executeAndSpecialize(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object value) {
                int state_0 = state_0_.get(inliningTarget);
                // The cached builtin path is extended only while neither generic builtin bit is
                // set. For example, with state 0b1010, 0b1010 & 0b110 = 0b10, so the cache is
                // skipped and the generic checks below handle the slot.
                if (slot instanceof TpSlotLen.TpSlotLenBuiltin<?> && ((state_0 & 0b110) == 0)) {
                    if (slot instanceof TpSlotLen.TpSlotLenBuiltin<?> slot_) {
                        // retried when another thread changed the cache list concurrently
                        while (true) {
                            {
                                int count0_ = 0;
                                // A volatile read makes sure this thread sees the latest list head
                                // that other threads have published.
                                CallCachedBuiltinData s1_ = callCachedBuiltin_cache.getVolatile(inliningTarget);
                                // The head is kept so that compareAndSet can later confirm that no
                                // other thread replaced it in the meantime.
                                CallCachedBuiltinData s1_original = s1_;
                                while (s1_ != null) {
                                    if ((s1_.cachedSlot_ == slot_)) {
                                        break;
                                    }
                                    s1_ = s1_.next_;
                                    count0_++;
                                }
                                if (s1_ == null) {
                                    // The cache holds at most three slots. A fourth distinct
                                    // builtin slot finds count0_ equal to 3, gets no entry, and
                                    // falls through to the generic builtin checks.
                                    if (count0_ < 3) {
                                        // The new entry is prepended, with the old head as its
                                        // successor, so existing entries stay reachable.
                                        s1_ = inliningTarget.insert(new CallCachedBuiltinData(s1_original));
                                        s1_.cachedSlot_ = slot_;
                                        // The slot node is inserted under the entry so that it is
                                        // adopted into the tree before the entry is published.
                                        s1_.slotNode_ = s1_.insert(s1_.cachedSlot_.createSlotNode());
                                        // If another thread changed the head since the volatile
                                        // read, this entry is dropped and the scan runs again from
                                        // the current head.
                                        if (!callCachedBuiltin_cache.compareAndSet(inliningTarget, s1_original, s1_)) {
                                            continue;
                                        }
                                        state_0 = state_0 | 0b1;
                                        state_0_.set(inliningTarget, state_0);
                                    }
                                }
                                // s1_ is non-null both when an existing entry matched and when a
                                // new one was added; it stays null only when the cache is full.
                                if (s1_ != null) {
                                    return callCachedBuiltin(frame, slot_, value, s1_.cachedSlot_, s1_.slotNode_);
                                }
                            }
                            // Reached only when the cache was full, so the slot is handed to the
                            // checks that follow.
                            break;
                        }
                    }
                }
                if (slot instanceof TpSlot.TpSlotPythonSingle) {
                    TpSlot.TpSlotPythonSingle slot0 = (TpSlot.TpSlotPythonSingle) slot;
                    {
                        // Each inlining target gets its own CallSlotLenPythonNode, inserted under
                        // the target so that it is adopted.
                        TpSlotLen.CallSlotLenPythonNode callSlotNode0 = (inliningTarget.insert((CallSlotLenPythonNodeGen.create())));
                        Objects.requireNonNull(callSlotNode0, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                        + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the fully built node visible before the field store and
                        // the state bit, so the fast path never reads a half-built node.
                        VarHandle.storeStoreFence();
                        callPython_callSlotNode_.set(inliningTarget, callSlotNode0);
                        state_0 = state_0 | 0b1000;
                        state_0_.set(inliningTarget, state_0);
                        return callPython(frame, slot0, value, callSlotNode0);
                    }
                }
                if (slot instanceof TpSlot.TpSlotCExtNative) {
                    TpSlot.TpSlotCExtNative slot1 = (TpSlot.TpSlotCExtNative) slot;
                    {
                        // CallNativeData is inserted first, so that the two child nodes created
                        // next are adopted under it.
                        CallNativeData s4_ = (inliningTarget.insert(new CallNativeData()));
                        CApiTransitions.PythonToNativeNode toNativeNode1 = s4_.insert((CApiTransitions.PythonToNativeNode.create()));
                        Objects.requireNonNull(toNativeNode1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                        + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s4_.toNativeNode_ = toNativeNode1;
                        ExternalFunctionNodes.CheckPrimitiveFunctionResultNode checkResultNode1 = s4_.insert((ExternalFunctionNodesFactory.CheckPrimitiveFunctionResultNodeGen.create()));
                        Objects.requireNonNull(checkResultNode1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                        + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s4_.checkResultNode_ = checkResultNode1;
                        // The data object and its children must be complete before the fast path
                        // can see bit 4, so the fence comes before both stores.
                        VarHandle.storeStoreFence();
                        callNative_cache.set(inliningTarget, s4_);
                        state_0 = state_0 | 0b10000;
                        state_0_.set(inliningTarget, state_0);
                        return callNative(frame, s4_, slot1, value, INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, toNativeNode1, INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, INLINED_CALL_NATIVE_RAISE_NODE_, checkResultNode1);
                    }
                }
                // A slot that is also a TpSlotLenBuiltin reaches this point only when the cache
                // was full or a generic builtin bit was already set.
                if (slot instanceof TpSlotLen.TpSlotLenBuiltinSimple<?>) {
                    TpSlotLen.TpSlotLenBuiltinSimple<?> slot2 = (TpSlotLen.TpSlotLenBuiltinSimple<?>) slot;
                    {
                        // The generic simple path replaces the cached-builtin list. For example,
                        // state 0b1001 becomes 0b1000 after bit 0 is dropped and 0b1010 after bit
                        // 1 is added.
                        callCachedBuiltin_cache.set(inliningTarget, null);
                        state_0 = state_0 & 0xfffffffe /* drop callCachedBuiltin */;
                        state_0 = state_0 | 0b10 /* add callGenericSimpleBuiltin */;
                        state_0_.set(inliningTarget, state_0);
                        return callGenericSimpleBuiltin(slot2, value);
                    }
                }
                // As with the simple path, activating this path drops the cached-builtin list and
                // bit 0, and later builtin slots skip the cache because bit 2 is set.
                if (slot instanceof TpSlotLen.TpSlotLenBuiltinComplex<?>) {
                    TpSlotLen.TpSlotLenBuiltinComplex<?> slot3 = (TpSlotLen.TpSlotLenBuiltinComplex<?>) slot;
                    {
                        CallGenericComplexBuiltinData s7_ = (inliningTarget.insert(new CallGenericComplexBuiltinData()));
                        // The data object is published before the cache is cleared and the state
                        // changes, so the fast path's null check on s7_ holds once bit 2 is
                        // visible.
                        VarHandle.storeStoreFence();
                        callGenericComplexBuiltin_cache.set(inliningTarget, s7_);
                        callCachedBuiltin_cache.set(inliningTarget, null);
                        state_0 = state_0 & 0xfffffffe /* drop callCachedBuiltin */;
                        state_0 = state_0 | 0b100 /* add callGenericComplexBuiltin */;
                        state_0_.set(inliningTarget, state_0);
                        return callGenericComplexBuiltin(frame, s7_, slot3, value, INLINED_CALL_GENERIC_COMPLEX_BUILTIN_INVOKE_);
                    }
                }
                // Reached when the slot is of no handled kind, including a null slot, because
                // instanceof is false for null.
                throw newUnsupportedSpecializationException3(this, inliningTarget, slot, value);
            }
        }

        /**
         * Per-node storage for the native path: a state word and helper fields that the shared
         * inlined helpers reach by reflection, plus two ordinary child nodes.
         */
        @GeneratedBy(TpSlotLen.CallSlotLenNode.class)
        @DenyReplace
        private static final class CallNativeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField private int callNative_state_0_;
            @Node.Child CApiTransitions.PythonToNativeNode toNativeNode_;
            /**
             * Marked compilation-final so that compiled code may treat it as constant, and updated
             * only through the ReferenceField created from lookup_().
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callNative_externalInvokeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callNative_externalInvokeNode__field2_;
            @Node.Child ExternalFunctionNodes.CheckPrimitiveFunctionResultNode checkResultNode_;

            CallNativeData() {
            }

            /**
             * Gives the static field accessors private access to this class's fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * One entry in the cached-builtin list; next_ is a child so the whole chain is adopted
         * into the tree.
         */
        @GeneratedBy(TpSlotLen.CallSlotLenNode.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child CallCachedBuiltinData next_;
            /**
             * Compilation-final, so compiled code can fold the identity comparison against the
             * incoming slot.
             */
            @CompilerDirectives.CompilationFinal TpSlotLen.TpSlotLenBuiltin<?> cachedSlot_;
            @Node.Child TpSlotLen.LenBuiltinNode slotNode_;

            CallCachedBuiltinData(CallCachedBuiltinData next_) {
                this.next_ = next_;
            }
        }

        /**
         * Holds only the state word and the two Node fields used by the inlined indirect invoke
         * helper of the generic complex path.
         */
        @GeneratedBy(TpSlotLen.CallSlotLenNode.class)
        @DenyReplace
        private static final class CallGenericComplexBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField private int callGenericComplexBuiltin_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericComplexBuiltin_invoke__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericComplexBuiltin_invoke__field2_;

            CallGenericComplexBuiltinData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Handles each call without caching: it has no cached-builtin path and passes the uncached
         * form of every helper.
         */
        @DenyReplace
        @GeneratedBy(TpSlotLen.CallSlotLenNode.class)
        private static final class Uncached extends TpSlotLen.CallSlotLenNode implements UnadoptableNode {

            @Override
            public int execute(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object value) {
                // The checks run in the order Python, native, simple, complex, the same relative
                // order as the inlined fast path once the cached path is left out.
                if (slot instanceof TpSlot.TpSlotPythonSingle) {
                    TpSlot.TpSlotPythonSingle slot0_ = (TpSlot.TpSlotPythonSingle) slot;
                    return TpSlotLen.CallSlotLenNode.callPython(frame, slot0_, value, (CallSlotLenPythonNodeGen.getUncached()));
                }
                if (slot instanceof TpSlot.TpSlotCExtNative) {
                    TpSlot.TpSlotCExtNative slot1_ = (TpSlot.TpSlotCExtNative) slot;
                    // The inliningTarget received from the caller is passed on as the node
                    // argument.
                    return TpSlotLen.CallSlotLenNode.callNative(frame, inliningTarget, slot1_, value, (PythonContext.GetThreadStateNode.getUncached()), (CApiTransitions.PythonToNativeNode.getUncached()), (ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached()), (PRaiseNode.getUncached()),
                                    (ExternalFunctionNodesFactory.CheckPrimitiveFunctionResultNodeGen.getUncached()));
                }
                if (slot instanceof TpSlotLen.TpSlotLenBuiltinSimple<?>) {
                    TpSlotLen.TpSlotLenBuiltinSimple<?> slot2_ = (TpSlotLen.TpSlotLenBuiltinSimple<?>) slot;
                    return TpSlotLen.CallSlotLenNode.callGenericSimpleBuiltin(slot2_, value);
                }
                if (slot instanceof TpSlotLen.TpSlotLenBuiltinComplex<?>) {
                    TpSlotLen.TpSlotLenBuiltinComplex<?> slot3_ = (TpSlotLen.TpSlotLenBuiltinComplex<?>) slot;
                    return TpSlotLen.CallSlotLenNode.callGenericComplexBuiltin(frame, inliningTarget, slot3_, value, (CallDispatchersFactory.SimpleIndirectInvokeNodeGen.getUncached()));
                }
                // Fails the same way as the inlined form when no slot kind matches.
                throw newUnsupportedSpecializationException3(this, inliningTarget, slot, value);
            }
        }

        /**
         * Building the exception stays out of compiled code because this method is a Truffle
         * boundary.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object inliningTargetValue, Object slotValue, Object valueValue) {
            return new UnsupportedSpecializationException(thisNode_, null, inliningTargetValue, slotValue, valueValue);
        }
    }

    /**
     * Adapts a Python-level single slot for the length call; one 29-bit state word is divided
     * among six inlined helpers.
     */
    @GeneratedBy(TpSlotLen.CallSlotLenPythonNode.class)
    static final class CallSlotLenPythonNodeGen extends TpSlotLen.CallSlotLenPythonNode {

        /**
         * One int is shared by all helpers: bits 0-6 dispatcher, 7 branch profile, 8 raise, 9-12
         * index, 13-23 lossy int cast, 24-28 as-size.
         */
        private static final InlineSupport.StateField STATE_0_CallSlotLenPythonNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Besides bits 0-6, the dispatcher uses three Node fields on this class; the index and
         * as-size helpers use one Node field each.
         */
        private static final PythonDispatchers.UnaryPythonSlotDispatcherNode INLINED_DISPATCHER_NODE_ = PythonDispatchersFactory.UnaryPythonSlotDispatcherNodeGen.inline(InlineSupport.InlineTarget.create(PythonDispatchers.UnaryPythonSlotDispatcherNode.class, STATE_0_CallSlotLenPythonNode_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dispatcherNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),"dispatcherNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dispatcherNode__field3_", Node.class)));
        private static final InlinedBranchProfile INLINED_GENERIC_CHECK_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_CallSlotLenPythonNode_UPDATER.subUpdater(7, 1)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_CallSlotLenPythonNode_UPDATER.subUpdater(8, 1)));
        private static final PyNumberIndexNode INLINED_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, STATE_0_CallSlotLenPythonNode_UPDATER.subUpdater(9, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field1_", Node.class)));
        private static final CastToJavaIntLossyNode INLINED_CAST_LOSSY_ = CastToJavaIntLossyNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntLossyNode.class, STATE_0_CallSlotLenPythonNode_UPDATER.subUpdater(13, 11)));
        private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_CallSlotLenPythonNode_UPDATER.subUpdater(24, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Written only through STATE_0_CallSlotLenPythonNode_UPDATER and its sub-updaters, never
         * directly.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node dispatcherNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node dispatcherNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node dispatcherNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field1_;

        /**
         * Private, so instances come only from create().
         */
        private CallSlotLenPythonNodeGen() {
        }

        @Override
        int execute(VirtualFrame frameValue, TpSlot.TpSlotPythonSingle slotValue, Object valueValue) {
            // The node is its own inlining target, because the helpers' fields are declared on
            // this class.
            Node inliningTarget = this;
            return TpSlotLen.CallSlotLenPythonNode.doIt(frameValue, slotValue, valueValue, inliningTarget, INLINED_DISPATCHER_NODE_, INLINED_GENERIC_CHECK_, INLINED_RAISE_NODE_, INLINED_INDEX_NODE_, INLINED_CAST_LOSSY_, INLINED_AS_SIZE_NODE_);
        }

        /**
         * Returns a new instance on every call, so each caller owns its helper state;
         * executeAndSpecialize makes one per inlining target.
         */
        @NeverDefault
        public static TpSlotLen.CallSlotLenPythonNode create() {
            return new CallSlotLenPythonNodeGen();
        }

        /**
         * Returns the shared stateless instance that Uncached execute paths use.
         */
        @NeverDefault
        public static TpSlotLen.CallSlotLenPythonNode getUncached() {
            return UNCACHED;
        }

        /**
         * Calls doIt with this node as the inlining target and the uncached singleton of each
         * helper, keeping no state between calls.
         */
        @DenyReplace
        @GeneratedBy(TpSlotLen.CallSlotLenPythonNode.class)
        private static final class Uncached extends TpSlotLen.CallSlotLenPythonNode implements UnadoptableNode {

            @Override
            int execute(VirtualFrame frameValue, TpSlot.TpSlotPythonSingle slotValue, Object valueValue) {
                return TpSlotLen.CallSlotLenPythonNode.doIt(frameValue, slotValue, valueValue, this, (PythonDispatchersFactory.UnaryPythonSlotDispatcherNodeGen.getUncached()), (InlinedBranchProfile.getUncached()), (PRaiseNode.getUncached()), (PyNumberIndexNodeGen.getUncached()), (CastToJavaIntLossyNodeGen.getUncached()),
                                (PyNumberAsSizeNode.getUncached()));
            }
        }
    }
}
