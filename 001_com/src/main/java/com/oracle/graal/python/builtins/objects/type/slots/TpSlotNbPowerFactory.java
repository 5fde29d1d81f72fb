/*
 * Dispatches the power operator and its in-place form to whichever slot implementation a type
 * provides (a builtin, a Python-level method or a native extension function) and remembers the
 * chosen route per call site. Each node keeps a small set of bits for its active routes. The fast
 * execute method tests those bits and the slot's class; any miss drops to the interpreter and
 * executeAndSpecialize, which builds the needed helper nodes, publishes them behind a store-store
 * fence, sets a bit and makes the call. Uncached variants make the same choice on every call and
 * store nothing. CallSlotNbPowerNode hands Python slots to CallNbPowerPythonNode, which picks a
 * binary or a ternary call depending on whether the modulo argument is PNone.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.nodes.call.CallDispatchers;
import com.oracle.graal.python.nodes.call.CallDispatchersFactory;
import com.oracle.graal.python.nodes.function.builtins.PythonTernaryBuiltinNode;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonContextFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Container for the implementations of three nodes declared in TpSlotNbPower; it holds no state of
 * its own and only nests their factory classes.
 */
@GeneratedBy(TpSlotNbPower.class)
public final class TpSlotNbPowerFactory {

    /**
     * Factory for CallSlotNbPowerNode: callers get either the shared uncached instance or an
     * inlined instance whose state lives in fields of the caller's own node.
     */
    @GeneratedBy(TpSlotNbPower.CallSlotNbPowerNode.class)
    public static final class CallSlotNbPowerNodeGen {

        /**
         * Reaches the private int callNative_state_0_ inside each CallNativeData by name through
         * that class's lookup, so the string must match the field name exactly.
         */
        private static final InlineSupport.StateField CALL_NATIVE_CALL_SLOT_NB_POWER_NODE_CALL_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(CallNativeData.lookup_(), "callNative_state_0_");
        /**
         * One static GetThreadStateNode serves every call site; its four state bits (0 to 3) are
         * read from whichever CallNativeData is passed as the inlining target, not from this
         * object.
         */
        private static final PythonContext.GetThreadStateNode INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, CALL_NATIVE_CALL_SLOT_NB_POWER_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(0, 4)));
        /**
         * Shared ExternalFunctionInvokeNode that uses bit 4 of the same int plus the two
         * callNative_externalInvokeNode__ fields; its bit range must not overlap the thread-state
         * node's bits 0 to 3.
         */
        private static final ExternalFunctionNodes.ExternalFunctionInvokeNode INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_ = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(InlineSupport.InlineTarget.create(ExternalFunctionNodes.ExternalFunctionInvokeNode.class, CALL_NATIVE_CALL_SLOT_NB_POWER_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field1_", Object.class), InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field2_", Node.class)));
        /**
         * Updater for the int in CallGenericComplexBuiltinData, which holds the state of the
         * shared indirect invoke node below.
         */
        private static final InlineSupport.StateField CALL_GENERIC_COMPLEX_BUILTIN_CALL_SLOT_NB_POWER_NODE_CALL_GENERIC_COMPLEX_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(CallGenericComplexBuiltinData.lookup_(), "callGenericComplexBuiltin_state_0_");
        /**
         * Shared SimpleIndirectInvokeNode whose state is bits 0 to 2 of
         * callGenericComplexBuiltin_state_0_ plus two Node fields, all inside the
         * CallGenericComplexBuiltinData passed as its inlining target.
         */
        private static final CallDispatchers.SimpleIndirectInvokeNode INLINED_CALL_GENERIC_COMPLEX_BUILTIN_INVOKE_ = CallDispatchersFactory.SimpleIndirectInvokeNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.SimpleIndirectInvokeNode.class, CALL_GENERIC_COMPLEX_BUILTIN_CALL_SLOT_NB_POWER_NODE_CALL_GENERIC_COMPLEX_BUILTIN_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(CallGenericComplexBuiltinData.lookup_(), "callGenericComplexBuiltin_invoke__field1_", Node.class), InlineSupport.ReferenceField.create(CallGenericComplexBuiltinData.lookup_(), "callGenericComplexBuiltin_invoke__field2_", Node.class)));
        /**
         * Single stateless instance handed out by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Builds the exception for a slot that matches no route; the TruffleBoundary keeps its
         * construction out of compiled code. Every argument, including swapped, is passed so the
         * exception can report the values that failed.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException9LLLLLLLLZ(Node thisNode_, Object inliningTargetValue, Object slotValue, Object leftValue, Object rightValue, Object thirdValue, Object otherSlotValue, Object extraValue, Object moduloValue, boolean swapped) {
            return new UnsupportedSpecializationException(thisNode_, null, inliningTargetValue, slotValue, leftValue, rightValue, thirdValue, otherSlotValue, extraValue, moduloValue, swapped);
        }

        @NeverDefault
        public static TpSlotNbPower.CallSlotNbPowerNode getUncached() {
            return UNCACHED;
        }

        /**
         * The caller must declare a 4-bit state field followed by four Node reference fields in
         * this order, because the constructor of Inlined reads them by index 0 through 4.
         */
        @NeverDefault
        public static TpSlotNbPower.CallSlotNbPowerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TpSlotNbPower.CallSlotNbPowerNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotNbPower.CallSlotNbPowerNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            /**
             * Head of a linked list of CallCachedBuiltinData entries, newest first, holding at
             * most three entries.
             */
            private final InlineSupport.ReferenceField<CallCachedBuiltinData> callCachedBuiltin_cache;
            /**
             * Null until the Python route is first specialized.
             */
            private final InlineSupport.ReferenceField<TpSlotNbPower.CallNbPowerPythonNode> callPython_callPython_;
            /**
             * Null until the native route is first specialized; once set it is the inlining target
             * for the two shared native helper nodes.
             */
            private final InlineSupport.ReferenceField<CallNativeData> callNative_cache;
            /**
             * Null until a builtin slot arrives that the cached list cannot take.
             */
            private final InlineSupport.ReferenceField<CallGenericComplexBuiltinData> callGenericComplexBuiltin_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                // Guards against being handed fields declared for a different node class.
                assert target.getTargetClass().isAssignableFrom(TpSlotNbPower.CallSlotNbPowerNode.class);
                state_0_ = target.getState(0, 4);
                callCachedBuiltin_cache = target.getReference(1, CallCachedBuiltinData.class);
                callPython_callPython_ = target.getReference(2, TpSlotNbPower.CallNbPowerPythonNode.class);
                callNative_cache = target.getReference(3, CallNativeData.class);
                callGenericComplexBuiltin_cache = target.getReference(4, CallGenericComplexBuiltinData.class);
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Node inliningTargetValue, TpSlot slotValue, Object leftValue, Object rightValue, Object thirdValue, TpSlot otherSlotValue, Object extraValue, Object moduloValue, boolean swapped) {
                int state_0 = state_0_.get(inliningTargetValue);
                if (state_0 != 0) /* is-active */ {
                    // ExplodeLoop unrolls this walk in compiled code, which stays bounded because
                    // the list never exceeds three entries. Matching is by object identity, so an
                    // equal but distinct slot object misses and goes to specialization.
                    if ((state_0 & 0b1) != 0 /* is-active callCachedBuiltin */ && slotValue instanceof TpSlotNbPower.TpSlotNbPowerBuiltin<?>) {
                        TpSlotNbPower.TpSlotNbPowerBuiltin<?> builtinSlot = (TpSlotNbPower.TpSlotNbPowerBuiltin<?>) slotValue;
                        for (CallCachedBuiltinData callCachedBuiltinData = callCachedBuiltin_cache.get(inliningTargetValue); callCachedBuiltinData != null; callCachedBuiltinData = callCachedBuiltinData.next_) {
                            if (callCachedBuiltinData.cachedSlot_ == builtinSlot) {
                                return TpSlotNbPower.CallSlotNbPowerNode.callCachedBuiltin(frameValue, builtinSlot, leftValue, rightValue, thirdValue, otherSlotValue, extraValue, moduloValue, swapped, callCachedBuiltinData.cachedSlot_, callCachedBuiltinData.slotNode_);
                            }
                        }
                    }
                    // The Python node is read once into a local so the null check and the call see
                    // the same value.
                    if ((state_0 & 0b100) != 0 /* is-active callPython */ && slotValue instanceof TpSlotBinaryOp.TpSlotReversiblePython) {
                        TpSlotBinaryOp.TpSlotReversiblePython pySlot = (TpSlotBinaryOp.TpSlotReversiblePython) slotValue;
                        TpSlotNbPower.CallNbPowerPythonNode callPython__ = callPython_callPython_.get(inliningTargetValue);
                        if (callPython__ != null) {
                            return TpSlotNbPower.CallSlotNbPowerNode.callPython(frameValue, pySlot, leftValue, rightValue, thirdValue, otherSlotValue, extraValue, moduloValue, swapped, callPython__);
                        }
                    }
                    // The thread-state and invoke nodes passed here are the static shared
                    // instances; their state is read from callNativeCache, which callNative
                    // receives as its inlining target.
                    if ((state_0 & 0b1000) != 0 /* is-active callNative */ && slotValue instanceof TpSlot.TpSlotCExtNative) {
                        TpSlot.TpSlotCExtNative nativeSlot = (TpSlot.TpSlotCExtNative) slotValue;
                        CallNativeData callNativeCache = callNative_cache.get(inliningTargetValue);
                        if (callNativeCache != null) {
                            return TpSlotNbPower.CallSlotNbPowerNode.callNative(frameValue, callNativeCache, nativeSlot, leftValue, rightValue, thirdValue, otherSlotValue, extraValue, moduloValue, swapped, INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, callNativeCache.vToNative_, callNativeCache.wToNative_, callNativeCache.zToNative_, INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, callNativeCache.toPythonNode_, callNativeCache.checkResultNode_);
                        }
                    }
                    // Reached for builtin slots only once the cached list has been abandoned,
                    // since setting bit 1 also clears bit 0.
                    if ((state_0 & 0b10) != 0 /* is-active callGenericComplexBuiltin */ && slotValue instanceof TpSlotNbPower.TpSlotNbPowerBuiltin<?>) {
                        TpSlotNbPower.TpSlotNbPowerBuiltin<?> builtinSlot = (TpSlotNbPower.TpSlotNbPowerBuiltin<?>) slotValue;
                        CallGenericComplexBuiltinData genericData = callGenericComplexBuiltin_cache.get(inliningTargetValue);
                        if (genericData != null) {
                            return TpSlotNbPower.CallSlotNbPowerNode.callGenericComplexBuiltin(frameValue, genericData, builtinSlot, leftValue, rightValue, thirdValue, otherSlotValue, extraValue, moduloValue, swapped, INLINED_CALL_GENERIC_COMPLEX_BUILTIN_INVOKE_);
                        }
                    }
                }
                // Invalidates compiled code before any state bit changes, so compiled code never
                // runs with an outdated view of the active routes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTargetValue, slotValue, leftValue, rightValue, thirdValue, otherSlotValue, extraValue, moduloValue, swapped);
            }

            /**
             * Chooses the first matching route in the order cached builtin, Python, native,
             * generic builtin; it creates the route's helper nodes, publishes them, sets its bit,
             * then makes the call. Example: with slots A, B and C already cached, a fourth builtin
             * slot D walks all three entries, count0_ reaches 3, nothing is added, and D falls
             * through to the generic branch, which from then on serves every builtin slot.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTargetValue, TpSlot slotValue, Object leftValue, Object rightValue, Object thirdValue, TpSlot otherSlotValue, Object extraValue, Object moduloValue, boolean swapped) {
                int state_0 = state_0_.get(inliningTargetValue);
                // Once the generic builtin route is active, no new builtin slot is added to the
                // list.
                if ((state_0 & 0b10) == 0 && slotValue instanceof TpSlotNbPower.TpSlotNbPowerBuiltin<?>) {
                    TpSlotNbPower.TpSlotNbPowerBuiltin<?> builtinSlot = (TpSlotNbPower.TpSlotNbPowerBuiltin<?>) slotValue;
                    while (true) {
                        int count0_ = 0;
                        // Volatile read so that a head pushed by another thread is seen; the
                        // original head is kept for the compare-and-set below.
                        CallCachedBuiltinData callCachedBuiltinData = callCachedBuiltin_cache.getVolatile(inliningTargetValue);
                        CallCachedBuiltinData callCachedBuiltinOriginal = callCachedBuiltinData;
                        // Stops at the first entry holding this same slot object; when nothing
                        // matches, count0_ ends as the list's length.
                        for (; callCachedBuiltinData != null && callCachedBuiltinData.cachedSlot_ != builtinSlot; callCachedBuiltinData = callCachedBuiltinData.next_) {
                            count0_++;
                        }
                        // at most 3 builtin slots are cached before switching to the generic case
                        if (callCachedBuiltinData == null && count0_ < 3) {
                            // The new entry links to the old head, so it is pushed at the front;
                            // insert adopts it under the inlining target node.
                            callCachedBuiltinData = inliningTargetValue.insert(new CallCachedBuiltinData(callCachedBuiltinOriginal));
                            callCachedBuiltinData.cachedSlot_ = builtinSlot;
                            // Each cached slot gets its own operation node, built from the slot
                            // itself, and adopted under the entry.
                            callCachedBuiltinData.slotNode_ = callCachedBuiltinData.insert(callCachedBuiltinData.cachedSlot_.createOpSlotNode());
                            // Publishes the new head only if no other thread changed it meanwhile;
                            // on failure the loop restarts with a fresh read, so a slot added
                            // concurrently is found rather than cached twice.
                            if (!callCachedBuiltin_cache.compareAndSet(inliningTargetValue, callCachedBuiltinOriginal, callCachedBuiltinData)) {
                                continue;
                            }
                            state_0 = state_0 | 0b1 /* add-active callCachedBuiltin */;
                            state_0_.set(inliningTargetValue, state_0);
                        }
                        // Reached both for an entry found in the list and for one just added.
                        if (callCachedBuiltinData != null) {
                            return TpSlotNbPower.CallSlotNbPowerNode.callCachedBuiltin(frameValue, builtinSlot, leftValue, rightValue, thirdValue, otherSlotValue, extraValue, moduloValue, swapped, callCachedBuiltinData.cachedSlot_, callCachedBuiltinData.slotNode_);
                        }
                        // The slot is not cached and the list is full, so control moves on to the
                        // routes below.
                        break;
                    }
                }
                // A Python slot needs no per-slot cache: one CallNbPowerPythonNode handles every
                // such slot at this call site.
                if (slotValue instanceof TpSlotBinaryOp.TpSlotReversiblePython) {
                    TpSlotBinaryOp.TpSlotReversiblePython pySlot = (TpSlotBinaryOp.TpSlotReversiblePython) slotValue;
                    // The node is created uncached-free and adopted by the inlining target before
                    // being stored in its field.
                    TpSlotNbPower.CallNbPowerPythonNode callPython__ = inliningTargetValue.insert(CallNbPowerPythonNodeGen.create());
                    Objects.requireNonNull(callPython__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes sure the new node is fully built before another thread can see it
                    // through the field read in the fast path.
                    VarHandle.storeStoreFence();
                    callPython_callPython_.set(inliningTargetValue, callPython__);
                    state_0 = state_0 | 0b100 /* add-active callPython */;
                    state_0_.set(inliningTargetValue, state_0);
                    return TpSlotNbPower.CallSlotNbPowerNode.callPython(frameValue, pySlot, leftValue, rightValue, thirdValue, otherSlotValue, extraValue, moduloValue, swapped, callPython__);
                }
                if (slotValue instanceof TpSlot.TpSlotCExtNative) {
                    TpSlot.TpSlotCExtNative nativeSlot = (TpSlot.TpSlotCExtNative) slotValue;
                    // Builds one CallNativeData for the call site holding the converter and
                    // result-check children; every child is set before the fence, so a thread that
                    // sees the published cache also sees all of them.
                    CallNativeData callNativeCache = inliningTargetValue.insert(new CallNativeData());
                    // vToNative_, wToNative_ and zToNative_ are three separate converter nodes,
                    // each handed to callNative alongside the three operands.
                    CApiTransitions.PythonToNativeNode vToNative__ = callNativeCache.insert(CApiTransitions.PythonToNativeNode.create());
                    Objects.requireNonNull(vToNative__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    callNativeCache.vToNative_ = vToNative__;
                    CApiTransitions.PythonToNativeNode wToNative__ = callNativeCache.insert(CApiTransitions.PythonToNativeNode.create());
                    Objects.requireNonNull(wToNative__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    callNativeCache.wToNative_ = wToNative__;
                    CApiTransitions.PythonToNativeNode zToNative__ = callNativeCache.insert(CApiTransitions.PythonToNativeNode.create());
                    Objects.requireNonNull(zToNative__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    callNativeCache.zToNative_ = zToNative__;
                    CApiTransitions.NativeToPythonTransferNode toPythonNode__ = callNativeCache.insert(CApiTransitions.NativeToPythonTransferNode.create());
                    Objects.requireNonNull(toPythonNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    callNativeCache.toPythonNode_ = toPythonNode__;
                    ExternalFunctionNodes.PyObjectCheckFunctionResultNode checkResultNode__ = callNativeCache.insert(ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen.create());
                    Objects.requireNonNull(checkResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    callNativeCache.checkResultNode_ = checkResultNode__;
                    // Orders the child stores above before the cache reference becomes visible.
                    VarHandle.storeStoreFence();
                    callNative_cache.set(inliningTargetValue, callNativeCache);
                    state_0 = state_0 | 0b1000 /* add-active callNative */;
                    state_0_.set(inliningTargetValue, state_0);
                    return TpSlotNbPower.CallSlotNbPowerNode.callNative(frameValue, callNativeCache, nativeSlot, leftValue, rightValue, thirdValue, otherSlotValue, extraValue, moduloValue, swapped, INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, vToNative__, wToNative__, zToNative__, INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, toPythonNode__, checkResultNode__);
                }
                // Reached for a builtin slot only when the cached list is full or the generic
                // route was already active.
                if (slotValue instanceof TpSlotNbPower.TpSlotNbPowerBuiltin<?>) {
                    TpSlotNbPower.TpSlotNbPowerBuiltin<?> builtinSlot = (TpSlotNbPower.TpSlotNbPowerBuiltin<?>) slotValue;
                    // The data node is created empty; the shared indirect invoke node fills its
                    // state fields on use.
                    CallGenericComplexBuiltinData genericData = inliningTargetValue.insert(new CallGenericComplexBuiltinData());
                    VarHandle.storeStoreFence();
                    callGenericComplexBuiltin_cache.set(inliningTargetValue, genericData);
                    // Drops the cached builtin list so this node no longer refers to its entries;
                    // with bit 0 cleared the fast path stops walking it.
                    callCachedBuiltin_cache.set(inliningTargetValue, null);
                    state_0 = state_0 & ~0b1 /* remove-active callCachedBuiltin */;
                    state_0 = state_0 | 0b10 /* add-active callGenericComplexBuiltin */;
                    state_0_.set(inliningTargetValue, state_0);
                    return TpSlotNbPower.CallSlotNbPowerNode.callGenericComplexBuiltin(frameValue, genericData, builtinSlot, leftValue, rightValue, thirdValue, otherSlotValue, extraValue, moduloValue, swapped, INLINED_CALL_GENERIC_COMPLEX_BUILTIN_INVOKE_);
                }
                // Reached when the slot is none of the three handled kinds.
                throw CallSlotNbPowerNodeGen.newUnsupportedSpecializationException9LLLLLLLLZ(this, inliningTargetValue, slotValue, leftValue, rightValue, thirdValue, otherSlotValue, extraValue, moduloValue, swapped);
            }
        }

        @GeneratedBy(TpSlotNbPower.CallSlotNbPowerNode.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements SpecializationDataNode {

            /**
             * CompilationFinal so compiled code can treat the identity check against it as a
             * constant.
             */
            @CompilationFinal TpSlotNbPower.TpSlotNbPowerBuiltin<?> cachedSlot_;
            /**
             * Operation node created from cachedSlot_ and passed to callCachedBuiltin with it.
             */
            @Child PythonTernaryBuiltinNode slotNode_;

            CallCachedBuiltinData(CallCachedBuiltinData next) {
                this.next_ = next;
            }

            /**
             * The older entry that was the head when this one was pushed; null at the end of the
             * list.
             */
            @Child CallCachedBuiltinData next_;
        }

        @GeneratedBy(TpSlotNbPower.CallSlotNbPowerNode.class)
        @DenyReplace
        private static final class CallNativeData extends Node implements SpecializationDataNode {

            /**
             * Bits 0 to 3 belong to the thread-state node and bit 4 to the invoke node; it is
             * written only through the updaters, never directly.
             */
            @CompilationFinal @UnsafeAccessedField private int callNative_state_0_;
            @Child CApiTransitions.PythonToNativeNode vToNative_;
            @Child CApiTransitions.PythonToNativeNode wToNative_;
            @Child CApiTransitions.PythonToNativeNode zToNative_;
            /**
             * Reference storage owned by the shared invoke node, paired with the next field.
             */
            @CompilationFinal @UnsafeAccessedField private Object callNative_externalInvokeNode__field1_;
            @Child @UnsafeAccessedField private Node callNative_externalInvokeNode__field2_;
            /**
             * Converts the native result back to a Python object inside callNative.
             */
            @Child CApiTransitions.NativeToPythonTransferNode toPythonNode_;
            /**
             * Checks the native function's result inside callNative.
             */
            @Child ExternalFunctionNodes.PyObjectCheckFunctionResultNode checkResultNode_;

            CallNativeData() {
            }

            /**
             * Gives the field updaters private access so they can find this class's fields by
             * name.
             */
            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(TpSlotNbPower.CallSlotNbPowerNode.class)
        @DenyReplace
        private static final class CallGenericComplexBuiltinData extends Node implements SpecializationDataNode {

            /**
             * Bits 0 to 2 belong to the shared SimpleIndirectInvokeNode; written only through its
             * updater.
             */
            @CompilationFinal @UnsafeAccessedField private int callGenericComplexBuiltin_state_0_;
            @Child @UnsafeAccessedField private Node callGenericComplexBuiltin_invoke__field1_;
            @Child @UnsafeAccessedField private Node callGenericComplexBuiltin_invoke__field2_;

            CallGenericComplexBuiltinData() {
            }

            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(TpSlotNbPower.CallSlotNbPowerNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotNbPower.CallSlotNbPowerNode implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTargetValue, TpSlot slotValue, Object leftValue, Object rightValue, Object thirdValue, TpSlot otherSlotValue, Object extraValue, Object moduloValue, boolean swapped) {
                if (slotValue instanceof TpSlotBinaryOp.TpSlotReversiblePython) {
                    TpSlotBinaryOp.TpSlotReversiblePython pySlot = (TpSlotBinaryOp.TpSlotReversiblePython) slotValue;
                    // The uncached Python node is passed so the binary or ternary choice is also
                    // made on each call.
                    return TpSlotNbPower.CallSlotNbPowerNode.callPython(frameValue, pySlot, leftValue, rightValue, thirdValue, otherSlotValue, extraValue, moduloValue, swapped, CallNbPowerPythonNodeGen.getUncached());
                }
                if (slotValue instanceof TpSlot.TpSlotCExtNative) {
                    TpSlot.TpSlotCExtNative nativeSlot = (TpSlot.TpSlotCExtNative) slotValue;
                    // inliningTargetValue is passed where the specializing variant passes its
                    // CallNativeData, and each helper is its uncached instance.
                    return TpSlotNbPower.CallSlotNbPowerNode.callNative(frameValue, inliningTargetValue, nativeSlot, leftValue, rightValue, thirdValue, otherSlotValue, extraValue, moduloValue, swapped, PythonContext.GetThreadStateNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached(), CApiTransitions.NativeToPythonTransferNode.getUncached(), ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen.getUncached());
                }
                if (slotValue instanceof TpSlotNbPower.TpSlotNbPowerBuiltin<?>) {
                    TpSlotNbPower.TpSlotNbPowerBuiltin<?> builtinSlot = (TpSlotNbPower.TpSlotNbPowerBuiltin<?>) slotValue;
                    return TpSlotNbPower.CallSlotNbPowerNode.callGenericComplexBuiltin(frameValue, inliningTargetValue, builtinSlot, leftValue, rightValue, thirdValue, otherSlotValue, extraValue, moduloValue, swapped, CallDispatchersFactory.SimpleIndirectInvokeNodeGen.getUncached());
                }
                // Same exception as the specializing variant, for a slot of none of the three
                // kinds.
                throw CallSlotNbPowerNodeGen.newUnsupportedSpecializationException9LLLLLLLLZ(this, inliningTargetValue, slotValue, leftValue, rightValue, thirdValue, otherSlotValue, extraValue, moduloValue, swapped);
            }
        }
    }

    /**
     * Calls a reversible Python slot for power. A PNone modulo takes the binary route and anything
     * else the ternary route. Unlike the other two nodes it is not inlined: its state and children
     * live in its own fields.
     */
    @GeneratedBy(value = TpSlotNbPower.CallNbPowerPythonNode.class)
    static final class CallNbPowerPythonNodeGen extends TpSlotNbPower.CallNbPowerPythonNode {

        /**
         * Updater for the 16-bit state packed into each FallbackData.
         */
        private static final InlineSupport.StateField FALLBACK_CALL_NB_POWER_PYTHON_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * Shared GetCachedTpSlotsNode using bits 0 to 7 of fallback_state_0_ plus one Object
         * field.
         */
        private static final TpSlots.GetCachedTpSlotsNode INLINED_FALLBACK_GET_SELF_SLOTS_NODE_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, FALLBACK_CALL_NB_POWER_PYTHON_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getSelfSlotsNode__field1_", Object.class)));
        /**
         * Shared ternary dispatcher using bits 8 to 14 plus three Node fields; its range starts
         * where the slots node's eight bits end.
         */
        private static final PythonDispatchers.TernaryPythonSlotDispatcherNode INLINED_FALLBACK_DISPATCHER_NODE_ = PythonDispatchersFactory.TernaryPythonSlotDispatcherNodeGen.inline(InlineSupport.InlineTarget.create(PythonDispatchers.TernaryPythonSlotDispatcherNode.class, FALLBACK_CALL_NB_POWER_PYTHON_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(8, 7), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_dispatcherNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_dispatcherNode__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_dispatcherNode__field3_", Node.class)));
        /**
         * Branch profile using the last bit, 15, for the not-implemented path of the ternary call.
         */
        private static final InlinedBranchProfile INLINED_FALLBACK_NOT_IMPLEMENTED_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, FALLBACK_CALL_NB_POWER_PYTHON_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(15, 1)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Set once the binary route is first specialized; null before that.
         */
        @Child private TpSlotBinaryOp.CallReversiblePythonSlotNode callPythonAsBinary_callPython_;
        /**
         * Set once the ternary route is first specialized; it also serves as the inlining target
         * for the three shared helpers.
         */
        @Child private FallbackData fallback_cache;

        /**
         * Bit 0 marks the binary route, bit 1 the ternary route; CompilationFinal so compiled code
         * folds the checks.
         */
        @CompilationFinal private int state_0_;

        private CallNbPowerPythonNodeGen() {
        }

        /**
         * Checks the binary route first, then the ternary route; on a miss it invalidates compiled
         * code and specializes.
         */
        @Override
        public Object execute(VirtualFrame frameValue, TpSlotBinaryOp.TpSlotReversiblePython slotValue, Object leftValue, Object rightValue, Object thirdValue, TpSlot otherSlotValue, Object extraValue, Object moduloValue, boolean swapped) {
            int state_0 = state_0_;
            if (state_0 != 0) /* is-active */ {
                // Binary route is taken for any PNone modulo and needs no further guard.
                if ((state_0 & 0b1) != 0 /* is-active callPythonAsBinary(TpSlotReversiblePython, Object, Object, Object, TpSlot, Object, PNone, boolean, CallReversiblePythonSlotNode) */ && moduloValue instanceof PNone) {
                    PNone modulo = (PNone) moduloValue;
                    TpSlotBinaryOp.CallReversiblePythonSlotNode callPythonAsBinary_callPython__ = this.callPythonAsBinary_callPython_;
                    if (callPythonAsBinary_callPython__ != null) {
                        return TpSlotNbPower.CallNbPowerPythonNode.callPythonAsBinary(frameValue, slotValue, leftValue, rightValue, thirdValue, otherSlotValue, extraValue, modulo, swapped, callPythonAsBinary_callPython__);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active callPythonAsTernary(TpSlotReversiblePython, Object, Object, Object, TpSlot, Object, Object, boolean, Node, GetCachedTpSlotsNode, TernaryPythonSlotDispatcherNode, InlinedBranchProfile) */) {
                    FallbackData fallbackData = this.fallback_cache;
                    if (fallbackData != null) {
                        // FallbackData doubles as the node whose fields hold the shared helpers'
                        // state.
                        Node inliningTarget = fallbackData;
                        // Guard keeps PNone calls out of the ternary route until the binary route
                        // exists.
                        if (fallbackGuard_(state_0, slotValue, leftValue, rightValue, thirdValue, otherSlotValue, extraValue, moduloValue, swapped)) {
                            return TpSlotNbPower.CallNbPowerPythonNode.callPythonAsTernary(frameValue, slotValue, leftValue, rightValue, thirdValue, otherSlotValue, extraValue, moduloValue, swapped, inliningTarget, INLINED_FALLBACK_GET_SELF_SLOTS_NODE_, INLINED_FALLBACK_DISPATCHER_NODE_, INLINED_FALLBACK_NOT_IMPLEMENTED_PROFILE_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, slotValue, leftValue, rightValue, thirdValue, otherSlotValue, extraValue, moduloValue, swapped);
        }

        /**
         * Example: a first call with a PNone modulo enables bit 0 only; a later call with modulo 5
         * misses the binary check, finds bit 1 unset, and reaches the ternary branch here. If the
         * order is reversed, the PNone call fails fallbackGuard_ and this method adds the binary
         * route.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, TpSlotBinaryOp.TpSlotReversiblePython slotValue, Object leftValue, Object rightValue, Object thirdValue, TpSlot otherSlotValue, Object extraValue, Object moduloValue, boolean swapped) {
            int state_0 = this.state_0_;
            if (moduloValue instanceof PNone) {
                PNone modulo = (PNone) moduloValue;
                // The binary node is created and adopted before the fence, then stored in its
                // field.
                TpSlotBinaryOp.CallReversiblePythonSlotNode callPythonAsBinary_callPython__ = this.insert(TpSlotBinaryOpFactory.CallReversiblePythonSlotNodeGen.create());
                Objects.requireNonNull(callPythonAsBinary_callPython__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callPythonAsBinary_callPython_ = callPythonAsBinary_callPython__;
                state_0 = state_0 | 0b1 /* add-active callPythonAsBinary(TpSlotReversiblePython, Object, Object, Object, TpSlot, Object, PNone, boolean, CallReversiblePythonSlotNode) */;
                this.state_0_ = state_0;
                return TpSlotNbPower.CallNbPowerPythonNode.callPythonAsBinary(frameValue, slotValue, leftValue, rightValue, thirdValue, otherSlotValue, extraValue, modulo, swapped, callPythonAsBinary_callPython__);
            }
            Node inliningTarget = null;
            // A fresh FallbackData starts with all state bits zero, so the shared helpers begin
            // unspecialized for this call site.
            FallbackData fallbackData1 = this.insert(new FallbackData());
            inliningTarget = fallbackData1;
            // Publishes FallbackData only after it is built, for threads reading fallback_cache
            // without a lock.
            VarHandle.storeStoreFence();
            this.fallback_cache = fallbackData1;
            state_0 = state_0 | 0b10 /* add-active callPythonAsTernary(TpSlotReversiblePython, Object, Object, Object, TpSlot, Object, Object, boolean, Node, GetCachedTpSlotsNode, TernaryPythonSlotDispatcherNode, InlinedBranchProfile) */;
            this.state_0_ = state_0;
            return TpSlotNbPower.CallNbPowerPythonNode.callPythonAsTernary(frameValue, slotValue, leftValue, rightValue, thirdValue, otherSlotValue, extraValue, moduloValue, swapped, inliningTarget, INLINED_FALLBACK_GET_SELF_SLOTS_NODE_, INLINED_FALLBACK_DISPATCHER_NODE_, INLINED_FALLBACK_NOT_IMPLEMENTED_PROFILE_);
        }

        /**
         * Returns false only when the binary route is inactive and modulo is PNone, so such a call
         * is sent to specialization and enables the binary route instead of running the ternary
         * one. Once bit 0 is set the guard always passes, and PNone calls are served by the binary
         * check placed before it.
         */
        private boolean fallbackGuard_(int state_0, TpSlotBinaryOp.TpSlotReversiblePython slotValue, Object leftValue, Object rightValue, Object thirdValue, TpSlot otherSlotValue, Object extraValue, Object moduloValue, boolean swapped) {
            if ((state_0 & 0b1) == 0 /* is-not callPythonAsBinary(TpSlotReversiblePython, Object, Object, Object, TpSlot, Object, PNone, boolean, CallReversiblePythonSlotNode) */ && moduloValue instanceof PNone) {
                return false;
            }
            return true;
        }

        /**
         * Returns a new node with no active routes; state fills in on the first execute.
         */
        @NeverDefault
        public static TpSlotNbPower.CallNbPowerPythonNode create() {
            return new CallNbPowerPythonNodeGen();
        }

        @NeverDefault
        public static TpSlotNbPower.CallNbPowerPythonNode getUncached() {
            return UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(TpSlotNbPower.CallNbPowerPythonNode.class)
        private static final class FallbackData extends Node implements SpecializationDataNode {

            /**
             * Bits 0 to 7 for the slots node, 8 to 14 for the dispatcher, 15 for the branch
             * profile.
             */
            @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
            @CompilationFinal @UnsafeAccessedField private Object fallback_getSelfSlotsNode__field1_;
            @Child @UnsafeAccessedField private Node fallback_dispatcherNode__field1_;
            @Child @UnsafeAccessedField private Node fallback_dispatcherNode__field2_;
            @Child @UnsafeAccessedField private Node fallback_dispatcherNode__field3_;

            FallbackData() {
            }

            /**
             * Gives the field updaters private access to this class's fields by name.
             */
            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(TpSlotNbPower.CallNbPowerPythonNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotNbPower.CallNbPowerPythonNode implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frameValue, TpSlotBinaryOp.TpSlotReversiblePython slotValue, Object leftValue, Object rightValue, Object thirdValue, TpSlot otherSlotValue, Object extraValue, Object moduloValue, boolean swapped) {
                if (moduloValue instanceof PNone) {
                    PNone modulo = (PNone) moduloValue;
                    return TpSlotNbPower.CallNbPowerPythonNode.callPythonAsBinary(frameValue, slotValue, leftValue, rightValue, thirdValue, otherSlotValue, extraValue, modulo, swapped, TpSlotBinaryOpFactory.CallReversiblePythonSlotNodeGen.getUncached());
                }
                return TpSlotNbPower.CallNbPowerPythonNode.callPythonAsTernary(frameValue, slotValue, leftValue, rightValue, thirdValue, otherSlotValue, extraValue, moduloValue, swapped, this, TpSlots.GetCachedTpSlotsNode.getUncached(), PythonDispatchersFactory.TernaryPythonSlotDispatcherNodeGen.getUncached(), InlinedBranchProfile.getUncached());
            }
        }
    }

    /**
     * Factory for the in-place power node, which handles single Python slots and native slots
     * only; any other slot, including a builtin one, raises UnsupportedSpecializationException.
     */
    @GeneratedBy(value = TpSlotNbPower.CallSlotNbInPlacePowerNode.class)
    public static final class CallSlotNbInPlacePowerNodeGen {

        /**
         * Same arrangement as the non-in-place native route: state of the shared helpers lives in
         * this factory's own CallNativeData.
         */
        private static final InlineSupport.StateField CALL_NATIVE_CALL_SLOT_NB_IN_PLACE_POWER_NODE_CALL_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(CallNativeData.lookup_(), "callNative_state_0_");
        /**
         * Shared thread-state node using bits 0 to 3 of callNative_state_0_.
         */
        private static final PythonContext.GetThreadStateNode INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, CALL_NATIVE_CALL_SLOT_NB_IN_PLACE_POWER_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(0, 4)));
        /**
         * Shared invoke node using bit 4 plus two reference fields; its range must stay clear of
         * bits 0 to 3.
         */
        private static final ExternalFunctionNodes.ExternalFunctionInvokeNode INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_ = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(InlineSupport.InlineTarget.create(ExternalFunctionNodes.ExternalFunctionInvokeNode.class, CALL_NATIVE_CALL_SLOT_NB_IN_PLACE_POWER_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field1_", Object.class), InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field2_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Builds the exception for an unhandled slot outside compiled code, reporting all five
         * values.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node thisNode_, Object inliningTargetValue, Object slotValue, Object leftValue, Object rightValue, Object thirdValue) {
            return new UnsupportedSpecializationException(thisNode_, null, inliningTargetValue, slotValue, leftValue, rightValue, thirdValue);
        }

        @NeverDefault
        public static TpSlotNbPower.CallSlotNbInPlacePowerNode getUncached() {
            return UNCACHED;
        }

        /**
         * The caller must declare a 9-bit state field and four Node reference fields in this
         * order: bits 0 and 1 mark the Python and native routes, bits 2 to 8 and references 1 to 3
         * belong to the binary dispatcher, and reference 4 holds the native cache.
         */
        @NeverDefault
        public static TpSlotNbPower.CallSlotNbInPlacePowerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 9, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TpSlotNbPower.CallSlotNbInPlacePowerNode.class)
        @DenyReplace
        private static final class CallNativeData extends Node implements SpecializationDataNode {

            /**
             * Bits 0 to 3 for the thread-state node and bit 4 for the invoke node; written only
             * through the updaters.
             */
            @CompilationFinal @UnsafeAccessedField private int callNative_state_0_;
            @Child CApiTransitions.PythonToNativeNode vToNative_;
            @Child CApiTransitions.PythonToNativeNode wToNative_;
            @Child CApiTransitions.PythonToNativeNode zToNative_;
            @CompilationFinal @UnsafeAccessedField private Object callNative_externalInvokeNode__field1_;
            @Child @UnsafeAccessedField private Node callNative_externalInvokeNode__field2_;
            @Child CApiTransitions.NativeToPythonTransferNode toPythonNode_;
            @Child ExternalFunctionNodes.PyObjectCheckFunctionResultNode checkResultNode_;

            CallNativeData() {
            }

            /**
             * Gives the field updaters private access to this class's fields by name.
             */
            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(TpSlotNbPower.CallSlotNbInPlacePowerNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotNbPower.CallSlotNbInPlacePowerNode implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTargetValue, TpSlot slotValue, Object leftValue, Object rightValue, Object thirdValue) {
                if (slotValue instanceof TpSlot.TpSlotPythonSingle) {
                    TpSlot.TpSlotPythonSingle pySlot = (TpSlot.TpSlotPythonSingle) slotValue;
                    // inliningTargetValue is forwarded as the dispatcher's inlining target, as in
                    // the inlined variant.
                    return TpSlotNbPower.CallSlotNbInPlacePowerNode.callPython(frameValue, inliningTargetValue, pySlot, leftValue, rightValue, thirdValue, PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.getUncached());
                }
                if (slotValue instanceof TpSlot.TpSlotCExtNative) {
                    TpSlot.TpSlotCExtNative nativeSlot = (TpSlot.TpSlotCExtNative) slotValue;
                    return TpSlotNbPower.CallSlotNbInPlacePowerNode.callNative(frameValue, inliningTargetValue, nativeSlot, leftValue, rightValue, thirdValue, PythonContext.GetThreadStateNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached(), CApiTransitions.NativeToPythonTransferNode.getUncached(), ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen.getUncached());
                }
                throw CallSlotNbInPlacePowerNodeGen.newUnsupportedSpecializationException5(this, inliningTargetValue, slotValue, leftValue, rightValue, thirdValue);
            }
        }

        @GeneratedBy(TpSlotNbPower.CallSlotNbInPlacePowerNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotNbPower.CallSlotNbInPlacePowerNode implements UnadoptableNode {

            /**
             * Built per Inlined instance rather than as a static, because it is bound to this
             * caller's own state bits 2 to 8 and reference fields 1 to 3.
             */
            private final PythonDispatchers.BinaryPythonSlotDispatcherNode callPython_dispatcherNode_;
            private final InlineSupport.ReferenceField<CallNativeData> callNative_cache;

            private final InlineSupport.StateField state_0_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlotNbPower.CallSlotNbInPlacePowerNode.class);
                // Takes all nine bits; the dispatcher gets its share through a sub-updater below.
                state_0_ = target.getState(0, 9);
                callPython_dispatcherNode__field1_ = target.getReference(1, Node.class);
                callPython_dispatcherNode__field2_ = target.getReference(2, Node.class);
                callPython_dispatcherNode__field3_ = target.getReference(3, Node.class);
                callNative_cache = target.getReference(4, CallNativeData.class);
                // Must run after the three reference fields are assigned, since they are passed to
                // the dispatcher here.
                callPython_dispatcherNode_ = PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.inline(InlineSupport.InlineTarget.create(PythonDispatchers.BinaryPythonSlotDispatcherNode.class, state_0_.subUpdater(2, 7), callPython_dispatcherNode__field1_, callPython_dispatcherNode__field2_, callPython_dispatcherNode__field3_));
            }

            private final InlineSupport.ReferenceField<Node> callPython_dispatcherNode__field1_;
            private final InlineSupport.ReferenceField<Node> callPython_dispatcherNode__field2_;
            private final InlineSupport.ReferenceField<Node> callPython_dispatcherNode__field3_;

            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTargetValue, TpSlot slotValue, Object leftValue, Object rightValue, Object thirdValue) {
                int state_0 = state_0_.get(inliningTargetValue);
                // Masks only the two route bits, because the higher bits belong to the dispatcher
                // and may be set independently.
                if (((state_0 & 0b11)) != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active callPython(Node, TpSlotPythonSingle, Object, Object, Object, BinaryPythonSlotDispatcherNode) */ && slotValue instanceof TpSlot.TpSlotPythonSingle) {
                        TpSlot.TpSlotPythonSingle pySlot = (TpSlot.TpSlotPythonSingle) slotValue;
                        // Checks in debug runs that the given inlining target really owns the
                        // fields this dispatcher uses.
                        assert InlineSupport.validate(inliningTargetValue, state_0_, callPython_dispatcherNode__field1_, callPython_dispatcherNode__field2_, callPython_dispatcherNode__field3_);
                        return TpSlotNbPower.CallSlotNbInPlacePowerNode.callPython(frameValue, inliningTargetValue, pySlot, leftValue, rightValue, thirdValue, callPython_dispatcherNode_);
                    }
                    // The native route still keeps a separate data node, reached through reference
                    // field 4.
                    if ((state_0 & 0b10) != 0 /* is-active callNative(CallNativeData, TpSlotCExtNative, Object, Object, Object, GetThreadStateNode, PythonToNativeNode, PythonToNativeNode, PythonToNativeNode, ExternalFunctionInvokeNode, NativeToPythonTransferNode, PyObjectCheckFunctionResultNode) */ && slotValue instanceof TpSlot.TpSlotCExtNative) {
                        TpSlot.TpSlotCExtNative nativeSlot = (TpSlot.TpSlotCExtNative) slotValue;
                        CallNativeData callNativeCache = this.callNative_cache.get(inliningTargetValue);
                        if (callNativeCache != null) {
                            return TpSlotNbPower.CallSlotNbInPlacePowerNode.callNative(frameValue, callNativeCache, nativeSlot, leftValue, rightValue, thirdValue, INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, callNativeCache.vToNative_, callNativeCache.wToNative_, callNativeCache.zToNative_, INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, callNativeCache.toPythonNode_, callNativeCache.checkResultNode_);
                        }
                    }
                }
                // Invalidates compiled code before the route bits change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTargetValue, slotValue, leftValue, rightValue, thirdValue);
            }

            /**
             * Tests the Python route first and then the native route. The Python route builds no
             * data node: the dispatcher already lives in the caller's fields, so it only sets bit
             * 0 and calls.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTargetValue, TpSlot slotValue, Object leftValue, Object rightValue, Object thirdValue) {
                int state_0 = state_0_.get(inliningTargetValue);
                if (slotValue instanceof TpSlot.TpSlotPythonSingle) {
                    TpSlot.TpSlotPythonSingle pySlot = (TpSlot.TpSlotPythonSingle) slotValue;
                    state_0 = state_0 | 0b1 /* add-active callPython(Node, TpSlotPythonSingle, Object, Object, Object, BinaryPythonSlotDispatcherNode) */;
                    state_0_.set(inliningTargetValue, state_0);
                    assert InlineSupport.validate(inliningTargetValue, state_0_, callPython_dispatcherNode__field1_, callPython_dispatcherNode__field2_, callPython_dispatcherNode__field3_);
                    return TpSlotNbPower.CallSlotNbInPlacePowerNode.callPython(frameValue, inliningTargetValue, pySlot, leftValue, rightValue, thirdValue, callPython_dispatcherNode_);
                }
                if (slotValue instanceof TpSlot.TpSlotCExtNative) {
                    TpSlot.TpSlotCExtNative nativeSlot = (TpSlot.TpSlotCExtNative) slotValue;
                    // One CallNativeData per call site; all its children are set before the fence
                    // below, so readers never see a partly built cache.
                    CallNativeData callNativeCache = inliningTargetValue.insert(new CallNativeData());
                    CApiTransitions.PythonToNativeNode vToNative__ = callNativeCache.insert(CApiTransitions.PythonToNativeNode.create());
                    Objects.requireNonNull(vToNative__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    callNativeCache.vToNative_ = vToNative__;
                    CApiTransitions.PythonToNativeNode wToNative__ = callNativeCache.insert(CApiTransitions.PythonToNativeNode.create());
                    Objects.requireNonNull(wToNative__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    callNativeCache.wToNative_ = wToNative__;
                    CApiTransitions.PythonToNativeNode zToNative__ = callNativeCache.insert(CApiTransitions.PythonToNativeNode.create());
                    Objects.requireNonNull(zToNative__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    callNativeCache.zToNative_ = zToNative__;
                    CApiTransitions.NativeToPythonTransferNode toPythonNode__ = callNativeCache.insert(CApiTransitions.NativeToPythonTransferNode.create());
                    Objects.requireNonNull(toPythonNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    callNativeCache.toPythonNode_ = toPythonNode__;
                    ExternalFunctionNodes.PyObjectCheckFunctionResultNode checkResultNode__ = callNativeCache.insert(ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen.create());
                    Objects.requireNonNull(checkResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    callNativeCache.checkResultNode_ = checkResultNode__;
                    // Orders the child stores before the cache reference is published through
                    // reference field 4.
                    VarHandle.storeStoreFence();
                    this.callNative_cache.set(inliningTargetValue, callNativeCache);
                    state_0 = state_0 | 0b10 /* add-active callNative(CallNativeData, TpSlotCExtNative, Object, Object, Object, GetThreadStateNode, PythonToNativeNode, PythonToNativeNode, PythonToNativeNode, ExternalFunctionInvokeNode, NativeToPythonTransferNode, PyObjectCheckFunctionResultNode) */;
                    state_0_.set(inliningTargetValue, state_0);
                    return TpSlotNbPower.CallSlotNbInPlacePowerNode.callNative(frameValue, callNativeCache, nativeSlot, leftValue, rightValue, thirdValue, INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, vToNative__, wToNative__, zToNative__, INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, toPythonNode__, checkResultNode__);
                }
                // Reached for any slot that is neither a single Python slot nor a native slot.
                throw CallSlotNbInPlacePowerNodeGen.newUnsupportedSpecializationException5(this, inliningTargetValue, slotValue, leftValue, rightValue, thirdValue);
            }
        }
    }
}
