/*
 * Provides the node implementations that call a type's repr slot, choosing a call path by the kind
 * of slot passed in. CallSlotReprNodeGen's inlined node keeps a bit set in a state field owned by
 * the caller and builds a cache for each slot kind on first use: builtin slots by identity,
 * Python-defined slots through CallSlotReprPythonNodeGen, and native slots through C API
 * conversion and result-check nodes. CallSlotReprPythonNodeGen hands each Python slot to
 * ReprPythonSlotDispatcherNodeGen. That dispatcher calls a known function object through a direct
 * call node while its code-stable assumption holds, and otherwise uses a generic call. Each node
 * family also has a stateless uncached singleton that skips all caching.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.object.ObjectNodes;
import com.oracle.graal.python.builtins.objects.object.ObjectNodesFactory;
import com.oracle.graal.python.nodes.call.CallDispatchers;
import com.oracle.graal.python.nodes.call.CallDispatchersFactory;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.call.special.MaybeBindDescriptorNode;
import com.oracle.graal.python.nodes.call.special.MaybeBindDescriptorNodeGen;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonContextFactory;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.Assumption;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.DirectCallNode;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Groups the three node families; it holds no state of its own, only nested classes with static
 * factories and singletons.
 */
@GeneratedBy(TpSlotRepr.class)
public final class TpSlotReprFactory {

    /**
     * Implements CallSlotReprNode in two forms: an inlined form whose state lives in fields of the
     * inlining target, and an uncached form. The four specializations share one 4-bit state: bit 0
     * is the cached builtin, bit 1 the generic builtin, bit 2 the Python slot and bit 3 the native
     * slot.
     */
    @GeneratedBy(TpSlotRepr.CallSlotReprNode.class)
    public static final class CallSlotReprNodeGen {

        /**
         * Addresses the int field callNative_state_0_ inside each CallNativeData node, so the
         * inlined helpers below keep their bits in the native cache node rather than in the
         * caller's state.
         */
        private static final InlineSupport.StateField CALL_NATIVE_CALL_SLOT_REPR_NODE_CALL_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(CallSlotReprNodeGen.CallNativeData.lookup_(), "callNative_state_0_");
        /**
         * GetThreadStateNode takes bits 0 to 3 of the native cache state.
         */
        private static final PythonContext.GetThreadStateNode INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, CALL_NATIVE_CALL_SLOT_REPR_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(0, 4)));
        /**
         * ExternalFunctionInvokeNode takes bit 4, right after the thread-state bits, plus the two
         * reference fields declared in CallNativeData; overlapping the two ranges would let one
         * helper overwrite the other's state.
         */
        private static final ExternalFunctionNodes.ExternalFunctionInvokeNode INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_ = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(InlineSupport.InlineTarget.create(ExternalFunctionNodes.ExternalFunctionInvokeNode.class, CALL_NATIVE_CALL_SLOT_REPR_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(CallSlotReprNodeGen.CallNativeData.lookup_(), "callNative_externalInvokeNode__field1_", Object.class), InlineSupport.ReferenceField.create(CallSlotReprNodeGen.CallNativeData.lookup_(), "callNative_externalInvokeNode__field2_", Node.class)));
        /**
         * Uses the same scheme for the generic builtin path, backed by callGenericBuiltin_state_0_
         * in CallGenericBuiltinData.
         */
        private static final InlineSupport.StateField CALL_GENERIC_BUILTIN_CALL_SLOT_REPR_NODE_CALL_GENERIC_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(CallSlotReprNodeGen.CallGenericBuiltinData.lookup_(), "callGenericBuiltin_state_0_");
        /**
         * SimpleIndirectInvokeNode uses bits 0 to 2 and both Node fields of
         * CallGenericBuiltinData.
         */
        private static final CallDispatchers.SimpleIndirectInvokeNode INLINED_CALL_GENERIC_BUILTIN_INVOKE_ = CallDispatchersFactory.SimpleIndirectInvokeNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.SimpleIndirectInvokeNode.class, CALL_GENERIC_BUILTIN_CALL_SLOT_REPR_NODE_CALL_GENERIC_BUILTIN_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(CallSlotReprNodeGen.CallGenericBuiltinData.lookup_(), "callGenericBuiltin_invoke__field1_", Node.class), InlineSupport.ReferenceField.create(CallSlotReprNodeGen.CallGenericBuiltinData.lookup_(), "callGenericBuiltin_invoke__field2_", Node.class)));
        /**
         * Stateless instance handed out by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Kept behind a boundary so that building the exception and its argument array stays out
         * of compiled code; the caller passes itself as the node and the inlining target as the
         * first value.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node node, Object arg0Value, Object arg1Value, Object arg2Value) {
            return new UnsupportedSpecializationException(node, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Returns the same singleton on every call; it needs no adoption because Uncached is
         * unadoptable.
         */
        @NeverDefault
        public static TpSlotRepr.CallSlotReprNode getUncached() {
            return UNCACHED;
        }

        /**
         * Callers must reserve 4 state bits and four Node reference fields; the Inlined
         * constructor reads them back in that order as state plus references 1 to 4.
         */
        @NeverDefault
        public static TpSlotRepr.CallSlotReprNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        /**
         * Holds only field accessors; all mutable data lives in the inlining target passed to
         * execute, so one instance can serve many targets.
         */
        @GeneratedBy(TpSlotRepr.CallSlotReprNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotRepr.CallSlotReprNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            /**
             * Head of a linked list of at most three builtin slot entries, newest first.
             */
            private final InlineSupport.ReferenceField<CallSlotReprNodeGen.CallCachedBuiltinData> callCachedBuiltin_cache;
            private final InlineSupport.ReferenceField<TpSlotRepr.CallSlotReprPythonNode> callPython_callSlotNode_;
            private final InlineSupport.ReferenceField<CallSlotReprNodeGen.CallNativeData> callNative_cache;
            private final InlineSupport.ReferenceField<CallSlotReprNodeGen.CallGenericBuiltinData> callGenericBuiltin_cache;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                // Checks that the target was built for this node class, so that the field indices
                // used below line up.
                assert inlineTarget.getTargetClass().isAssignableFrom(TpSlotRepr.CallSlotReprNode.class);
                this.state_0_ = inlineTarget.getState(0, 4);
                this.callCachedBuiltin_cache = inlineTarget.getReference(1, CallSlotReprNodeGen.CallCachedBuiltinData.class);
                this.callPython_callSlotNode_ = inlineTarget.getReference(2, TpSlotRepr.CallSlotReprPythonNode.class);
                this.callNative_cache = inlineTarget.getReference(3, CallSlotReprNodeGen.CallNativeData.class);
                this.callGenericBuiltin_cache = inlineTarget.getReference(4, CallSlotReprNodeGen.CallGenericBuiltinData.class);
            }

            /**
             * Tests each enabled specialization in the order cached builtin, Python, native,
             * generic builtin, and goes to specialization only when none accepts the arguments.
             * With state 0, meaning nothing has been seen yet, it goes straight to
             * executeAndSpecialize.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Node inliningTarget, TpSlot slotValue, Object valueValue) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    // Matches slots by identity against the cached list, which is unrolled because
                    // it holds at most three entries. With entries for slots A and B, a call with
                    // B returns from B's entry, while an unknown builtin C falls through to the
                    // later checks.
                    if ((state_0 & 0b1) != 0 && slotValue instanceof TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?> slot) {
                        CallCachedBuiltinData s = null;
                        s = callCachedBuiltin_cache.get(inliningTarget);
                        while (s != null) {
                            if (s.cachedSlot_ == slot) {
                                return TpSlotRepr.CallSlotReprNode.callCachedBuiltin(frameValue, slot, valueValue, s.cachedSlot_, s.slotNode_);
                            }
                            s = s.next_;
                        }
                    }
                    // Both the state bit and a non-null node reference are required; if either is
                    // missing, the check falls through.
                    if ((state_0 & 0b100) != 0 && slotValue instanceof TpSlot.TpSlotPythonSingle pythonSlot) {
                        TpSlotRepr.CallSlotReprPythonNode callPython_callSlotNode__ = this.callPython_callSlotNode_.get(inliningTarget);
                        if (callPython_callSlotNode__ != null) {
                            return TpSlotRepr.CallSlotReprNode.callPython(frameValue, pythonSlot, valueValue, callPython_callSlotNode__);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 && slotValue instanceof TpSlot.TpSlotCExtNative nativeSlot) {
                        CallNativeData callNativeCacheData = this.callNative_cache.get(inliningTarget);
                        if (callNativeCacheData != null) {
                            // The native cache node is passed as the inlining target because the
                            // inlined thread-state and invoke nodes keep their state in its
                            // fields.
                            return TpSlotRepr.CallSlotReprNode.callNative(frameValue, callNativeCacheData, nativeSlot, valueValue, INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, callNativeCacheData.toNativeNode_, INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, callNativeCacheData.toPythonNode_, callNativeCacheData.checkResultNode_);
                        }
                    }
                    // Checked last, so a cached builtin entry wins when one exists; once bit 1 is
                    // set, bit 0 has been cleared and this is the only builtin path.
                    if ((state_0 & 0b10) != 0 && slotValue instanceof TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?> slot) {
                        CallGenericBuiltinData callGenericBuiltinCacheData = this.callGenericBuiltin_cache.get(inliningTarget);
                        if (callGenericBuiltinCacheData != null) {
                            return TpSlotRepr.CallSlotReprNode.callGenericBuiltin(frameValue, callGenericBuiltinCacheData, slot, valueValue, INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                        }
                    }
                }
                // Invalidates compiled code before the state changes, because the new
                // specialization changes what the compiled fast path must handle.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, slotValue, valueValue);
            }

            /**
             * Picks the first specialization that accepts the arguments, installs its cache,
             * records it in the state bits and runs it. The cases are tried in the same order as
             * in the fast path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, TpSlot slotValue, Object valueValue) {
                int state_0 = state_0_.get(inliningTarget);
                // Grows the cached builtin list only while bit 1 is clear; after the generic
                // builtin path exists, every builtin slot goes there.
                if ((state_0 & 0b10) == 0 && ((slotValue instanceof TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?>))) {
                    TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?> slot = (TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?>) slotValue;
                    // Caches up to three builtin slots; retries when another thread changed the cache concurrently.
                    while (true) {
                        int callCachedBuiltin_cache_len = 0;
                        CallCachedBuiltinData callCachedBuiltin_cache_ = this.callCachedBuiltin_cache.getVolatile(inliningTarget);
                        CallCachedBuiltinData callCachedBuiltin_cache__original_ = callCachedBuiltin_cache_;
                        // Walks the list and counts entries, stopping at a match or at the end.
                        while (callCachedBuiltin_cache_ != null && callCachedBuiltin_cache_.cachedSlot_ != slot) {
                            callCachedBuiltin_cache_ = callCachedBuiltin_cache_.next_;
                            callCachedBuiltin_cache_len++;
                        }
                        // Adds an entry only when the slot is absent and fewer than three exist.
                        // For example, with three entries the length reaches 3 and nothing is
                        // added, so a fourth slot reaches the generic builtin case below, which
                        // clears the list.
                        if (callCachedBuiltin_cache_ == null && callCachedBuiltin_cache_len < 3) {
                            // The new entry takes the current head as next_, so it is prepended.
                            callCachedBuiltin_cache_ = inliningTarget.insert(new CallCachedBuiltinData(callCachedBuiltin_cache__original_));
                            callCachedBuiltin_cache_.cachedSlot_ = slot;
                            // The slot's own node is created once here and adopted as a child of
                            // the entry.
                            callCachedBuiltin_cache_.slotNode_ = callCachedBuiltin_cache_.insert(callCachedBuiltin_cache_.cachedSlot_.createSlotNode());
                            // Publishes the entry by compare-and-set against the head read at the
                            // start; if another thread changed the head, this entry is dropped and
                            // the loop rereads the list.
                            if (!this.callCachedBuiltin_cache.compareAndSet(inliningTarget, callCachedBuiltin_cache__original_, callCachedBuiltin_cache_)) {
                                continue;
                            }
                            // Bit 0 is set only after the list holds the new entry.
                            state_0 = state_0 | 0b1;
                            state_0_.set(inliningTarget, state_0);
                        }
                        // Reached either by finding an existing entry or by adding one.
                        if (callCachedBuiltin_cache_ != null) {
                            return TpSlotRepr.CallSlotReprNode.callCachedBuiltin(frameValue, slot, valueValue, callCachedBuiltin_cache_.cachedSlot_, callCachedBuiltin_cache_.slotNode_);
                        }
                        // Leaving the loop means the slot is not cached and the list is full, so a
                        // later case handles it.
                        break;
                    }
                }
                // Creates one CallSlotReprPythonNode and stores it; the fast path then reuses it
                // for any later Python slot, whichever slot arrives.
                if (((slotValue instanceof TpSlot.TpSlotPythonSingle))) {
                    TpSlot.TpSlotPythonSingle pythonSlot = (TpSlot.TpSlotPythonSingle) slotValue;
                    TpSlotRepr.CallSlotReprPythonNode callPython_callSlotNode__ = inliningTarget.insert(CallSlotReprPythonNodeGen.create());
                    Objects.requireNonNull(callPython_callSlotNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the fully built node visible before its reference is stored for
                    // readers that take no lock.
                    VarHandle.storeStoreFence();
                    this.callPython_callSlotNode_.set(inliningTarget, callPython_callSlotNode__);
                    state_0 = state_0 | 0b100;
                    state_0_.set(inliningTarget, state_0);
                    return TpSlotRepr.CallSlotReprNode.callPython(frameValue, pythonSlot, valueValue, callPython_callSlotNode__);
                }
                if (((slotValue instanceof TpSlot.TpSlotCExtNative))) {
                    TpSlot.TpSlotCExtNative nativeSlot = (TpSlot.TpSlotCExtNative) slotValue;
                    // Builds one CallNativeData holding the conversion to native form, the
                    // transfer of the result back, and the result check, all adopted as children
                    // of that data node.
                    CallSlotReprNodeGen.CallNativeData callNativeCacheData_ = inliningTarget.insert(new CallSlotReprNodeGen.CallNativeData());
                    CApiTransitions.PythonToNativeNode toNativeNode__ = callNativeCacheData_.insert(CApiTransitions.PythonToNativeNode.create());
                    Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    callNativeCacheData_.toNativeNode_ = toNativeNode__;
                    CApiTransitions.NativeToPythonTransferNode toPythonNode__ = callNativeCacheData_.insert(CApiTransitions.NativeToPythonTransferNode.create());
                    Objects.requireNonNull(toPythonNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    callNativeCacheData_.toPythonNode_ = toPythonNode__;
                    ExternalFunctionNodes.PyObjectCheckFunctionResultNode checkResultNode__ = callNativeCacheData_.insert(ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen.create());
                    Objects.requireNonNull(checkResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    callNativeCacheData_.checkResultNode_ = checkResultNode__;
                    // The same fence, so that readers of callNative_cache see initialized
                    // children.
                    VarHandle.storeStoreFence();
                    this.callNative_cache.set(inliningTarget, callNativeCacheData_);
                    state_0 = state_0 | 0b1000;
                    state_0_.set(inliningTarget, state_0);
                    return TpSlotRepr.CallSlotReprNode.callNative(frameValue, callNativeCacheData_, nativeSlot, valueValue, INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, toNativeNode__, INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, toPythonNode__, checkResultNode__);
                }
                // Reached by a builtin slot when the cached list is full or bit 1 is already set.
                if (((slotValue instanceof TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?>))) {
                    TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?> slot = (TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?>) slotValue;
                    CallGenericBuiltinData callGenericBuiltinCacheData = inliningTarget.insert(new CallGenericBuiltinData());
                    VarHandle.storeStoreFence();
                    this.callGenericBuiltin_cache.set(inliningTarget, callGenericBuiltinCacheData);
                    // Drops the cached list; bit 0 is cleared in the same state write below.
                    this.callCachedBuiltin_cache.set(inliningTarget, null);
                    // The generic builtin specialization replaces the cached one.
                    state_0 = (state_0 & 0xfffffffe) | 0b10;
                    state_0_.set(inliningTarget, state_0);
                    return TpSlotRepr.CallSlotReprNode.callGenericBuiltin(frameValue, callGenericBuiltinCacheData, slot, valueValue, INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                }
                // None of the three slot kinds matched, so this node cannot call the slot.
                throw newUnsupportedSpecializationException3(this, inliningTarget, slotValue, valueValue);
            }

        }

        /**
         * One entry of the cached builtin list, holding the slot identity, its call node and the
         * next entry; next_ is a child, so the whole list is adopted under the inlining target.
         */
        @GeneratedBy(TpSlotRepr.CallSlotReprNode.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @Child CallCachedBuiltinData next_;
            /**
             * Compilation-final, so the identity check can fold to a constant in compiled code.
             */
            @CompilerDirectives.CompilationFinal TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?> cachedSlot_;
            @Child PythonUnaryBuiltinNode slotNode_;

            CallCachedBuiltinData(CallCachedBuiltinData next_) {
                this.next_ = next_;
            }

        }

        /**
         * Holds the native call nodes for one call site and the backing fields for the two inlined
         * helpers; its state int and the two invoke fields are reached only through the updaters
         * declared above.
         */
        @GeneratedBy(TpSlotRepr.CallSlotReprNode.class)
        @DenyReplace
        private static final class CallNativeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callNative_state_0_;
            @Child CApiTransitions.PythonToNativeNode toNativeNode_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callNative_externalInvokeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callNative_externalInvokeNode__field2_;
            @Child CApiTransitions.NativeToPythonTransferNode toPythonNode_;
            @Child ExternalFunctionNodes.PyObjectCheckFunctionResultNode checkResultNode_;

            CallNativeData() {
            }

            /**
             * Gives the static updaters access to the private fields of this class.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Backing storage for the inlined indirect invoke node that the generic builtin path uses.
         */
        @GeneratedBy(TpSlotRepr.CallSlotReprNode.class)
        @DenyReplace
        private static final class CallGenericBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericBuiltin_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_invoke__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_invoke__field2_;

            CallGenericBuiltinData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Dispatches on each call with no stored state, using uncached helper nodes. It checks
         * Python, then native, then builtin slots, and never uses the cached builtin list.
         */
        @GeneratedBy(TpSlotRepr.CallSlotReprNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotRepr.CallSlotReprNode implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTarget, TpSlot slotValue, Object valueValue) {
                if (((slotValue instanceof TpSlot.TpSlotPythonSingle))) {
                    TpSlot.TpSlotPythonSingle pythonSlot = (TpSlot.TpSlotPythonSingle) slotValue;
                    return TpSlotRepr.CallSlotReprNode.callPython(frameValue, pythonSlot, valueValue, CallSlotReprPythonNodeGen.getUncached());
                }
                if (((slotValue instanceof TpSlot.TpSlotCExtNative))) {
                    TpSlot.TpSlotCExtNative nativeSlot = (TpSlot.TpSlotCExtNative) slotValue;
                    // Passes the caller's inlining target here, since the uncached helpers keep no
                    // inlined state.
                    return TpSlotRepr.CallSlotReprNode.callNative(frameValue, inliningTarget, nativeSlot, valueValue, PythonContext.GetThreadStateNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached(), CApiTransitions.NativeToPythonTransferNode.getUncached(), ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen.getUncached());
                }
                if (((slotValue instanceof TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?>))) {
                    TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?> slot = (TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?>) slotValue;
                    return TpSlotRepr.CallSlotReprNode.callGenericBuiltin(frameValue, inliningTarget, slot, valueValue, CallDispatchersFactory.SimpleIndirectInvokeNodeGen.getUncached());
                }
                throw newUnsupportedSpecializationException3(this, inliningTarget, slotValue, valueValue);
            }
        }
    }

    /**
     * Handles Python-defined repr slots: it hosts the dispatcher's inlined state in its own fields
     * and forwards each call to CallSlotReprPythonNode.doIt.
     */
    @GeneratedBy(TpSlotRepr.CallSlotReprPythonNode.class)
    static final class CallSlotReprPythonNodeGen extends TpSlotRepr.CallSlotReprPythonNode {

        /**
         * Resolved with this class's lookup because the field is private here.
         */
        private static final InlineSupport.StateField STATE_0_CallSlotReprPythonNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The dispatcher gets all 7 bits of state_0_ and the four dispatcherNode fields, and it
         * passes bits 2 to 6 on to its bind-descriptor helper.
         */
        private static final TpSlotRepr.ReprPythonSlotDispatcherNode INLINED_DISPATCHER_NODE_ = ReprPythonSlotDispatcherNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotRepr.ReprPythonSlotDispatcherNode.class, STATE_0_CallSlotReprPythonNode_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dispatcherNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dispatcherNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dispatcherNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dispatcherNode__field4_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node dispatcherNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node dispatcherNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node dispatcherNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node dispatcherNode__field4_;

        private CallSlotReprPythonNodeGen() {
        }

        @Override
        Object execute(VirtualFrame frameValue, TpSlot.TpSlotPythonSingle slotValue, Object valueValue) {
            // The node serves as its own inlining target because the dispatcher's backing fields
            // are declared in this class.
            Node inliningTarget = this;
            return TpSlotRepr.CallSlotReprPythonNode.doIt(frameValue, slotValue, valueValue, inliningTarget, INLINED_DISPATCHER_NODE_);
        }

        @NeverDefault
        public static TpSlotRepr.CallSlotReprPythonNode create() {
            // Each call returns a new node with empty state.
            return new CallSlotReprPythonNodeGen();
        }

        @NeverDefault
        public static TpSlotRepr.CallSlotReprPythonNode getUncached() {
            return UNCACHED;
        }

        /**
         * Uses the uncached dispatcher, so every call takes the generic path.
         */
        @GeneratedBy(TpSlotRepr.CallSlotReprPythonNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotRepr.CallSlotReprPythonNode implements UnadoptableNode {

            @Override
            Object execute(VirtualFrame frameValue, TpSlot.TpSlotPythonSingle slotValue, Object valueValue) {
                Node inliningTarget = this;
                return TpSlotRepr.CallSlotReprPythonNode.doIt(frameValue, slotValue, valueValue, inliningTarget, ReprPythonSlotDispatcherNodeGen.getUncached());
            }
        }
    }

    /**
     * Dispatches Python repr functions with two specializations in the low state bits: bit 0
     * caches function objects for direct calls, and bit 1 is the generic call; bits 2 to 6 belong
     * to the inlined MaybeBindDescriptorNode.
     */
    @GeneratedBy(TpSlotRepr.ReprPythonSlotDispatcherNode.class)
    static final class ReprPythonSlotDispatcherNodeGen {

        /**
         * Backed by cachedPFunction_state_0_ in each CachedPFunctionData entry.
         */
        private static final InlineSupport.StateField CACHED_PFUNCTION_REPR_PYTHON_SLOT_DISPATCHER_NODE_CACHED_PFUNCTION_STATE_0_UPDATER = InlineSupport.StateField.create(ReprPythonSlotDispatcherNodeGen.CachedPFunctionData.lookup_(), "cachedPFunction_state_0_");
        /**
         * FunctionDirectInvokeNode takes bits 0 to 2 and one Node field of the entry, so each
         * cached function carries its own invoke state.
         */
        private static final CallDispatchers.FunctionDirectInvokeNode INLINED_CACHED_PFUNCTION_INVOKE_ = CallDispatchersFactory.FunctionDirectInvokeNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.FunctionDirectInvokeNode.class, CACHED_PFUNCTION_REPR_PYTHON_SLOT_DISPATCHER_NODE_CACHED_PFUNCTION_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(ReprPythonSlotDispatcherNodeGen.CachedPFunctionData.lookup_(), "cachedPFunction_invoke__field1_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static TpSlotRepr.ReprPythonSlotDispatcherNode getUncached() {
            return UNCACHED;
        }

        /**
         * Callers reserve 7 bits and four Node references, which the Inlined constructor maps to
         * the state, the cache head, the bind-descriptor reference, the call node and the default
         * repr node.
         */
        @NeverDefault
        public static TpSlotRepr.ReprPythonSlotDispatcherNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        @GeneratedBy(TpSlotRepr.ReprPythonSlotDispatcherNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotRepr.ReprPythonSlotDispatcherNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<ReprPythonSlotDispatcherNodeGen.CachedPFunctionData> cachedPFunction_cache;
            private final InlineSupport.ReferenceField<Node> generic_bindDescriptorNode__field1_;
            private final InlineSupport.ReferenceField<CallNode> generic_callNode_;
            private final InlineSupport.ReferenceField<ObjectNodes.DefaultObjectReprNode> generic_defaultRepr_;
            /**
             * Built over state bits 2 to 6 and reference index 2, so it shares state_0_ with the
             * dispatcher without overlapping bits 0 and 1.
             */
            private final MaybeBindDescriptorNode generic_bindDescriptorNode_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(TpSlotRepr.ReprPythonSlotDispatcherNode.class);
                this.state_0_ = inlineTarget.getState(0, 7);
                this.cachedPFunction_cache = inlineTarget.getReference(1, ReprPythonSlotDispatcherNodeGen.CachedPFunctionData.class);
                this.generic_bindDescriptorNode__field1_ = inlineTarget.getReference(2, Node.class);
                this.generic_callNode_ = inlineTarget.getReference(3, CallNode.class);
                this.generic_defaultRepr_ = inlineTarget.getReference(4, ObjectNodes.DefaultObjectReprNode.class);
                this.generic_bindDescriptorNode_ = MaybeBindDescriptorNodeGen.inline(InlineSupport.InlineTarget.create(MaybeBindDescriptorNode.class, state_0_.subUpdater(2, 5), generic_bindDescriptorNode__field1_));
            }

            /**
             * Tests only bits 0 and 1 before entering, because the higher bits can be set by the
             * bind-descriptor helper alone.
             */
            @Override
            @ExplodeLoop
            Object executeImpl(VirtualFrame frameValue, Node inliningTarget, Object calleeValue, Object selfValue, Object globalsValue) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b11) != 0) {
                    // The single-context guard is only asserted here, since entries are added only
                    // when it held.
                    if ((state_0 & 0b1) != 0 && calleeValue instanceof PFunction) {
                        PFunction cachedPFunctionCalleeCast = (PFunction) calleeValue;
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        ReprPythonSlotDispatcherNodeGen.CachedPFunctionData s = null;
                        s = cachedPFunction_cache.get(inliningTarget);
                        while (s != null) {
                            {
                                // An invalid code-stable assumption means the entry can no longer
                                // be used, so the entry is unlinked and the call respecialized,
                                // which may add a fresh entry for the same function.
                                if (!Assumption.isValidAssumption(s.assumption0_)) {
                                    CompilerDirectives.transferToInterpreterAndInvalidate();
                                    removeCachedPFunction_(inliningTarget, s);
                                    return executeAndSpecialize(frameValue, inliningTarget, cachedPFunctionCalleeCast, selfValue, globalsValue);
                                }
                                // An identity test; a different PFunction moves on to the next
                                // entry.
                                if (cachedPFunctionCalleeCast == s.cachedCallee_) {
                                    assert DSLSupport.assertIdempotence(PythonDispatchers.PythonSlotDispatcherNodeBase.isSimpleSignature(s.cachedCallee_, 1));
                                    return TpSlotRepr.ReprPythonSlotDispatcherNode.doCachedPFunction(frameValue, s, cachedPFunctionCalleeCast, selfValue, globalsValue, s.cachedCallee_, s.callNode_, INLINED_CACHED_PFUNCTION_INVOKE_);
                                }
                            }
                            s = s.next_;
                        }
                    }
                    // Uses the generic call only when both helper references are non-null.
                    if ((state_0 & 0b10) != 0) {
                        CallNode genericGenericCallNodeCast__ = generic_callNode_.get(inliningTarget);
                        if (genericGenericCallNodeCast__ != null) {
                            ObjectNodes.DefaultObjectReprNode genericGenericDefaultObjectReprNodeCast___ = generic_defaultRepr_.get(inliningTarget);
                            if (genericGenericDefaultObjectReprNodeCast___ != null) {
                                assert InlineSupport.validate(inliningTarget, state_0_, generic_bindDescriptorNode__field1_);
                                return TpSlotRepr.ReprPythonSlotDispatcherNode.doGeneric(frameValue, inliningTarget, calleeValue, selfValue, globalsValue, generic_bindDescriptorNode_, genericGenericCallNodeCast__, genericGenericDefaultObjectReprNodeCast___);
                            }
                        }
                    }
                }
                // Reached when nothing matched, for example on the first call or for a function
                // that is not cached while bit 1 is clear.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, calleeValue, selfValue, globalsValue);
            }

            /**
             * Tries the direct-call cache first when the generic path is not yet active, the
             * callee is a PFunction and only one context exists; otherwise it installs the generic
             * path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object calleeValue, Object selfValue, Object globalsValue) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b10) == 0 && ((calleeValue instanceof PFunction)) && isSingleContext()) {
                    PFunction cachedPFunctionCalleeCast = (PFunction) calleeValue;
                    // The outer loop restarts when another thread changed the cache concurrently.
                    outer: while (true) {
                        int cachedPFunction_cache_len = 0;
                        ReprPythonSlotDispatcherNodeGen.CachedPFunctionData cachedPFunction_cache_ = this.cachedPFunction_cache.getVolatile(inliningTarget);
                        ReprPythonSlotDispatcherNodeGen.CachedPFunctionData cachedPFunction_cache__original_ = cachedPFunction_cache_;
                        // Walks the list; entries for other callees or with stale assumptions are
                        // skipped but still count toward the depth limit.
                        while (true) {
                            if (cachedPFunction_cache_ != null) {
                                if (cachedPFunctionCalleeCast != cachedPFunction_cache_.cachedCallee_) {
                                    cachedPFunction_cache_ = cachedPFunction_cache_.next_;
                                    cachedPFunction_cache_len++;
                                    continue;
                                }
                                assert DSLSupport.assertIdempotence(PythonDispatchers.PythonSlotDispatcherNodeBase.isSimpleSignature(cachedPFunction_cache_.cachedCallee_, 1));
                                // A stale entry for the same callee is not reused; a new entry may
                                // be prepended in front of it.
                                if (!Assumption.isValidAssumption(cachedPFunction_cache_.assumption0_)) {
                                    cachedPFunction_cache_ = cachedPFunction_cache_.next_;
                                    cachedPFunction_cache_len++;
                                    continue;
                                }
                            }
                            if (cachedPFunction_cache_ == null) {
                                PFunction cachedCalleeCast_ = cachedPFunctionCalleeCast;
                                // Only functions with a simple one-argument signature are cached;
                                // others go to the generic path.
                                if (PythonDispatchers.PythonSlotDispatcherNodeBase.isSimpleSignature(cachedCalleeCast_, 1)) {
                                    Assumption assumption0_ = cachedCalleeCast_.getCodeStableAssumption();
                                    // The limit comes from the call-site inline cache depth
                                    // option. For example, with a limit of 4 and four entries, a
                                    // fifth function is not cached and reaches the generic case,
                                    // which clears the list.
                                    if (Assumption.isValidAssumption(assumption0_) && cachedPFunction_cache_len < PythonOptions.getCallSiteInlineCacheMaxDepth()) {
                                        cachedPFunction_cache_ = inliningTarget.insert(new ReprPythonSlotDispatcherNodeGen.CachedPFunctionData(cachedPFunction_cache__original_));
                                        cachedPFunction_cache_.cachedCallee_ = cachedCalleeCast_;
                                        DirectCallNode callNode__ = cachedPFunction_cache_.insert(CallDispatchers.createDirectCallNodeFor(cachedPFunctionCalleeCast));
                                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        cachedPFunction_cache_.callNode_ = callNode__;
                                        cachedPFunction_cache_.assumption0_ = assumption0_;
                                        // If the compare-and-set fails, the inner loop breaks and
                                        // the outer loop rereads the head.
                                        if (!this.cachedPFunction_cache.compareAndSet(inliningTarget, cachedPFunction_cache__original_, cachedPFunction_cache_)) {
                                            break;
                                        }
                                        state_0 = state_0 | 0b1;
                                        state_0_.set(inliningTarget, state_0);
                                    }
                                }
                            }
                            if (cachedPFunction_cache_ != null) {
                                return TpSlotRepr.ReprPythonSlotDispatcherNode.doCachedPFunction(frameValue, cachedPFunction_cache_, cachedPFunctionCalleeCast, selfValue, globalsValue, cachedPFunction_cache_.cachedCallee_, cachedPFunction_cache_.callNode_, INLINED_CACHED_PFUNCTION_INVOKE_);
                            }
                            // No entry could be used or added, so the generic case below applies.
                            break outer;
                        }
                    }
                }
                // One call node and one default-repr node serve every callee at this call site.
                CallNode genericCallNode__ = inliningTarget.insert(CallNode.create());
                Objects.requireNonNull(genericCallNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.generic_callNode_.set(inliningTarget, genericCallNode__);
                ObjectNodes.DefaultObjectReprNode genericDefaultRepr_ = inliningTarget.insert(ObjectNodes.DefaultObjectReprNode.create());
                Objects.requireNonNull(genericDefaultRepr_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.generic_defaultRepr_.set(inliningTarget, genericDefaultRepr_);
                // Clearing the list releases the direct call nodes; bit 0 is cleared in the same
                // state write.
                this.cachedPFunction_cache.set(inliningTarget, null);
                // The generic specialization replaces the cached one.
                state_0 = (state_0 & 0xfffffffe) | 0b10;
                state_0_.set(inliningTarget, state_0);
                // Checks that the bind-descriptor helper's state and field belong to this target
                // before it runs.
                assert InlineSupport.validate(inliningTarget, state_0_, generic_bindDescriptorNode__field1_);
                return TpSlotRepr.ReprPythonSlotDispatcherNode.doGeneric(frameValue, inliningTarget, calleeValue, selfValue, globalsValue, generic_bindDescriptorNode_, genericCallNode__, genericDefaultRepr_);
            }

            /**
             * Unlinks one entry without changing nodes that other threads may be walking: a head
             * entry is dropped by moving the head to its next entry, and a deeper entry by copying
             * the entries before it. It retries the compare-and-set until it succeeds; if the
             * entry is already gone, the loop ends with no change.
             */
            void removeCachedPFunction_(Node node, ReprPythonSlotDispatcherNodeGen.CachedPFunctionData cachedPFunction_cache_) {
                ReprPythonSlotDispatcherNodeGen.CachedPFunctionData cachedPFunction_cache__Q_;
                ReprPythonSlotDispatcherNodeGen.CachedPFunctionData cachedPFunction_cache__original_;
                ReprPythonSlotDispatcherNodeGen.CachedPFunctionData cachedPFunction_cache__update_;
                do {
                    cachedPFunction_cache__Q_ = cachedPFunction_cache.get(node);
                    cachedPFunction_cache__original_ = cachedPFunction_cache__Q_;
                    cachedPFunction_cache__update_ = null;
                    while (cachedPFunction_cache__Q_ != null) {
                        if (cachedPFunction_cache__Q_ != cachedPFunction_cache_) {
                            cachedPFunction_cache__Q_ = cachedPFunction_cache__Q_.next_;
                            continue;
                        }
                        if (cachedPFunction_cache__Q_ == cachedPFunction_cache__original_) {
                            cachedPFunction_cache__update_ = cachedPFunction_cache__Q_.next_;
                        } else {
                            // For example, with the list A, B, C and target C, the result is
                            // copies A' and B', with B' ending the list, while C and the old A and
                            // B stay intact for concurrent readers.
                            cachedPFunction_cache__update_ = cachedPFunction_cache__original_.remove(node, cachedPFunction_cache_);
                        }
                        break;
                    }
                } while (cachedPFunction_cache__Q_ != null && !this.cachedPFunction_cache.compareAndSet(node, cachedPFunction_cache__original_, cachedPFunction_cache__update_));
            }

        }

        /**
         * One cached function: the callee identity, its direct call node, the code-stable
         * assumption that guards it, and backing state for the inlined invoke node.
         */
        @GeneratedBy(TpSlotRepr.ReprPythonSlotDispatcherNode.class)
        @DenyReplace
        private static final class CachedPFunctionData extends Node implements DSLSupport.SpecializationDataNode {

            @Child CachedPFunctionData next_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cachedPFunction_state_0_;
            @CompilerDirectives.CompilationFinal PFunction cachedCallee_;
            @Child DirectCallNode callNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node cachedPFunction_invoke__field1_;
            @CompilerDirectives.CompilationFinal Assumption assumption0_;

            CachedPFunctionData(ReprPythonSlotDispatcherNodeGen.CachedPFunctionData next_) {
                this.next_ = next_;
            }

            /**
             * Returns a copy of this entry whose chain leaves out search, recursing down to the
             * entry just before it. Copies are inserted under node, and existing call nodes are
             * reinserted into the copy so that they keep their state.
             */
            ReprPythonSlotDispatcherNodeGen.CachedPFunctionData remove(Node node, ReprPythonSlotDispatcherNodeGen.CachedPFunctionData search) {
                ReprPythonSlotDispatcherNodeGen.CachedPFunctionData newNext = this.next_;
                if (newNext != null) {
                    if (search == newNext) {
                        newNext = newNext.next_;
                    } else {
                        newNext = newNext.remove(this, search);
                    }
                }
                // If search is not in the chain, the recursion reaches the end and the whole list
                // is copied unchanged.
                ReprPythonSlotDispatcherNodeGen.CachedPFunctionData copy = node.insert(new ReprPythonSlotDispatcherNodeGen.CachedPFunctionData(newNext));
                copy.cachedCallee_ = cachedCallee_;
                copy.callNode_ = copy.insert(callNode_);
                copy.cachedPFunction_invoke__field1_ = copy.insert(cachedPFunction_invoke__field1_);
                // The assumption object is shared, not copied, so invalidating it also affects the
                // copy.
                copy.assumption0_ = (assumption0_);
                return copy;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Every call goes to doGeneric with uncached bind-descriptor, call and default-repr nodes.
         */
        @GeneratedBy(TpSlotRepr.ReprPythonSlotDispatcherNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotRepr.ReprPythonSlotDispatcherNode implements UnadoptableNode {

            @Override
            Object executeImpl(VirtualFrame frameValue, Node inliningTarget, Object calleeValue, Object selfValue, Object globalsValue) {
                return TpSlotRepr.ReprPythonSlotDispatcherNode.doGeneric(frameValue, inliningTarget, calleeValue, selfValue, globalsValue, MaybeBindDescriptorNodeGen.getUncached(), CallNode.getUncached(), ObjectNodesFactory.DefaultObjectReprNodeGen.getUncached());
            }
        }
    }
}
