/*
 * Calls a type's containment slot for a container and an item and returns the boolean result. The
 * path is chosen by the slot's runtime kind: a builtin containment slot cached by identity with
 * its own operation node, a Python-level function, a native C extension function, or a generic
 * builtin invocation. The Inlined node keeps four state bits and four cache references in fields
 * of its host node. Its execute method takes the fast path through the active bits and otherwise
 * calls executeAndSpecialize, which builds the missing cache, publishes it, sets its bit and then
 * makes the call. Uncached runs the same type checks on every call and keeps no state.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallDispatchers;
import com.oracle.graal.python.nodes.call.CallDispatchersFactory;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TpSlotSqContains.class)
public final class TpSlotSqContainsFactory {

    /**
     * Callers get nodes through getUncached and inline. The static updaters below record where
     * each inlined child keeps its state inside the per-path data nodes, so every Inlined instance
     * shares them.
     */
    @GeneratedBy(TpSlotSqContains.CallSlotSqContainsNode.class)
    public static final class CallSlotSqContainsNodeGen {

        /**
         * State field inside CallPythonData. Its bits are split between the two inlined children
         * of that path: bits 0 to 6 go to the dispatcher and bit 7 to the raise node, so the
         * sub-updater ranges must not overlap.
         */
        private static final InlineSupport.StateField CALL_PYTHON_CALL_SLOT_SQ_CONTAINS_NODE_CALL_PYTHON_STATE_0_UPDATER = InlineSupport.StateField.create(CallPythonData.lookup_(), "callPython_state_0_");
        /**
         * Shared inlined dispatcher. It finds its own fields through the CallPythonData instance
         * passed as inlining target, which is why callPython is handed s0_ and not the host node
         * on the cached paths.
         */
        private static final PythonDispatchers.BinaryPythonSlotDispatcherNode INLINED_CALL_PYTHON_DISPATCHER_NODE_ = PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.inline(
                                InlineSupport.InlineTarget.create(PythonDispatchers.BinaryPythonSlotDispatcherNode.class, CALL_PYTHON_CALL_SLOT_SQ_CONTAINS_NODE_CALL_PYTHON_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(CallPythonData.lookup_(), "callPython_dispatcherNode__field1_", Node.class), InlineSupport.ReferenceField.create(CallPythonData.lookup_(), "callPython_dispatcherNode__field2_", Node.class), InlineSupport.ReferenceField.create(CallPythonData.lookup_(), "callPython_dispatcherNode__field3_", Node.class)));
        private static final PRaiseNode INLINED_CALL_PYTHON_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, CALL_PYTHON_CALL_SLOT_SQ_CONTAINS_NODE_CALL_PYTHON_STATE_0_UPDATER.subUpdater(7, 1)));
        /**
         * Native path state: bits 0 to 3 go to the thread-state lookup and bit 4 to the external
         * invoke node.
         */
        private static final InlineSupport.StateField CALL_NATIVE_CALL_SLOT_SQ_CONTAINS_NODE_CALL_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(CallNativeData.lookup_(), "callNative_state_0_");
        private static final PythonContext.GetThreadStateNode INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, CALL_NATIVE_CALL_SLOT_SQ_CONTAINS_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(0, 4)));
        private static final ExternalFunctionNodes.ExternalFunctionInvokeNode INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_ = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(InlineSupport.InlineTarget
                        .create(ExternalFunctionNodes.ExternalFunctionInvokeNode.class, CALL_NATIVE_CALL_SLOT_SQ_CONTAINS_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(
                                        CallNativeData.lookup_(), "callNative_externalInvokeNode__field1_", Object.class), InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field2_",
                                                        Node.class)));
        /**
         * The generic builtin path uses bits 0 to 2 of its own state field for the indirect invoke
         * node.
         */
        private static final InlineSupport.StateField CALL_GENERIC_COMPLEX_BUILTIN_CALL_SLOT_SQ_CONTAINS_NODE_CALL_GENERIC_COMPLEX_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(CallGenericComplexBuiltinData.lookup_(),
                        "callGenericComplexBuiltin_state_0_");
        private static final CallDispatchers.SimpleIndirectInvokeNode INLINED_CALL_GENERIC_COMPLEX_BUILTIN_INVOKE_ = CallDispatchersFactory.SimpleIndirectInvokeNodeGen.inline(
                                InlineSupport.InlineTarget.create(CallDispatchers.SimpleIndirectInvokeNode.class, CALL_GENERIC_COMPLEX_BUILTIN_CALL_SLOT_SQ_CONTAINS_NODE_CALL_GENERIC_COMPLEX_BUILTIN_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(CallGenericComplexBuiltinData.lookup_(), "callGenericComplexBuiltin_invoke__field1_", Node.class), InlineSupport.ReferenceField.create(CallGenericComplexBuiltinData.lookup_(), "callGenericComplexBuiltin_invoke__field2_", Node.class)));
        /**
         * Single instance returned by getUncached for callers that have no node in which to cache.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * One entry of a singly linked identity cache of builtin slots. New entries are prepended,
         * so the chain runs newest first.
         */
        @GeneratedBy(TpSlotSqContains.CallSlotSqContainsNode.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @Child CallCachedBuiltinData next_;
            /**
             * Compilation-final, so in compiled code the identity check against the incoming slot
             * folds to a constant for each entry.
             */
            @CompilerDirectives.CompilationFinal TpSlotSqContains.TpSlotSqContainsBuiltin<?> cachedSlot_;
            /**
             * Operation node created from the cached slot itself and reused for every call that
             * hits this entry.
             */
            @Child TpSlotSqContains.SqContainsBuiltinNode slotNode_;

            CallCachedBuiltinData(CallCachedBuiltinData next_) {
                this.next_ = next_;
            }

        }

        /**
         * Holds the cached children for the Python-function path. Its private fields are reached
         * only through the static updaters above.
         */
        @GeneratedBy(TpSlotSqContains.CallSlotSqContainsNode.class)
        @DenyReplace
        private static final class CallPythonData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callPython_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node callPython_dispatcherNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callPython_dispatcherNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node callPython_dispatcherNode__field3_;
            @Child PyObjectIsTrueNode isTrueNode_;

            CallPythonData() {
            }

            /**
             * Gives the static updaters access to this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Cached children for the C extension path: two converters for the container and the item,
         * the external invoke node's two inlined fields, and a result checker.
         */
        @GeneratedBy(TpSlotSqContains.CallSlotSqContainsNode.class)
        @DenyReplace
        private static final class CallNativeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callNative_state_0_;
            @Child CApiTransitions.PythonToNativeNode selfToNativeNode_;
            @Child CApiTransitions.PythonToNativeNode argToNativeNode_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callNative_externalInvokeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callNative_externalInvokeNode__field2_;
            @Child ExternalFunctionNodes.CheckInquiryResultNode checkResultNode_;

            CallNativeData() {
            }

            /**
             * Gives the static updaters access to this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Data for the generic builtin path. It carries only the inlined invoke node's state and
         * references.
         */
        @GeneratedBy(TpSlotSqContains.CallSlotSqContainsNode.class)
        @DenyReplace
        private static final class CallGenericComplexBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericComplexBuiltin_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node callGenericComplexBuiltin_invoke__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callGenericComplexBuiltin_invoke__field2_;

            CallGenericComplexBuiltinData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * The result is a shared instance, so it must not be adopted into a tree.
         */
        @NeverDefault
        public static TpSlotSqContains.CallSlotSqContainsNode getUncached() {
            return UNCACHED;
        }

        /**
         * Binds a node to four state bits and four reference fields of the caller. The order of
         * the RequiredFields fixes the indexes the Inlined constructor uses: state first, then the
         * cached-builtin, Python, native and generic caches at references 1 to 4.
         */
        @NeverDefault
        public static TpSlotSqContains.CallSlotSqContainsNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TpSlotSqContains.CallSlotSqContainsNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotSqContains.CallSlotSqContainsNode implements UnadoptableNode {

            /**
             * Four bits: 0x1 cached builtin, 0x2 generic builtin, 0x4 Python, 0x8 native. Zero
             * means no call has specialized this node yet.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CallCachedBuiltinData> callCachedBuiltin_cache;
            private final InlineSupport.ReferenceField<CallPythonData> callPython_cache;
            private final InlineSupport.ReferenceField<CallNativeData> callNative_cache;
            private final InlineSupport.ReferenceField<CallGenericComplexBuiltinData> callGenericComplexBuiltin_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                // Rejects a target declared for an unrelated node class.
                assert target.getTargetClass().isAssignableFrom(TpSlotSqContains.CallSlotSqContainsNode.class);
                this.state_0_ = target.getState(0, 4);
                this.callCachedBuiltin_cache = target.getReference(1, CallCachedBuiltinData.class);
                this.callPython_cache = target.getReference(2, CallPythonData.class);
                this.callNative_cache = target.getReference(3, CallNativeData.class);
                this.callGenericComplexBuiltin_cache = target.getReference(4, CallGenericComplexBuiltinData.class);
            }

            /**
             * Fast path. It reads the state once and tries each active specialization in order
             * (cached builtin, Python, native, generic). It returns from the first whose slot type
             * matches and whose cache is present; any miss drops to executeAndSpecialize.
             */
            @Override
            @ExplodeLoop
            public boolean execute(VirtualFrame frameValue, Node inliningTargetValue, TpSlot slotValue, Object containerValue, Object itemValue) {
                int state_0 = state_0_.get(inliningTargetValue);
                if (state_0 != 0) {
                    if ((state_0 & 0x1) != 0 /* is-active CallCachedBuiltin */) {

                        // An active bit is not enough, because several bits can be set at once;
                        // the slot must also be of the type this branch accepts.
                        if (slotValue instanceof TpSlotSqContains.TpSlotSqContainsBuiltin) {
                            TpSlotSqContains.TpSlotSqContainsBuiltin<?> slot_cast = (TpSlotSqContains.TpSlotSqContainsBuiltin<?>) slotValue;
                            CallCachedBuiltinData s3_ = callCachedBuiltin_cache.get(inliningTargetValue);
                            // This loop is unrolled in compiled code; with at most three entries
                            // it becomes a short chain of identity compares.
                            while (s3_ != null) {
                                if (s3_.cachedSlot_ == slot_cast) {
                                    // A hit passes the cached slot and its prebuilt operation
                                    // node, so no node is created per call.
                                    return TpSlotSqContains.CallSlotSqContainsNode.callCachedBuiltin(frameValue, slot_cast, containerValue, itemValue, s3_.cachedSlot_, s3_.slotNode_);
                                }
                                s3_ = s3_.next_;
                            }
                        }
                    }
                    if ((state_0 & 0x4) != 0 /* is-active CallPython */) {

                        if (slotValue instanceof TpSlot.TpSlotPythonSingle) {
                            TpSlot.TpSlotPythonSingle slot_cast1 = (TpSlot.TpSlotPythonSingle) slotValue;
                            CallPythonData s0_ = callPython_cache.get(inliningTargetValue);
                            // The cache reference is read separately from the state, so it is
                            // checked again before use.
                            if (s0_ != null) {
                                return TpSlotSqContains.CallSlotSqContainsNode.callPython(frameValue, s0_, slot_cast1, containerValue, itemValue, INLINED_CALL_PYTHON_DISPATCHER_NODE_, s0_.isTrueNode_, INLINED_CALL_PYTHON_RAISE_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0x8) != 0 /* is-active CallNative */) {

                        if (slotValue instanceof TpSlot.TpSlotCExtNative) {
                            TpSlot.TpSlotCExtNative slot_cast2 = (TpSlot.TpSlotCExtNative) slotValue;
                            CallNativeData s1_ = callNative_cache.get(inliningTargetValue);
                            // A missing data node falls through to the later checks and finally to
                            // specialization.
                            if (s1_ != null) {
                                return TpSlotSqContains.CallSlotSqContainsNode.callNative(frameValue, s1_, slot_cast2, containerValue, itemValue, INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, s1_.selfToNativeNode_, s1_.argToNativeNode_, INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, s1_.checkResultNode_);
                            }
                        }
                    }
                    if ((state_0 & 0x2) != 0 /* is-active CallGenericComplexBuiltin */) {

                        if (slotValue instanceof TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin<?>) {
                            TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin<?> slot_cast3 = (TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin<?>) slotValue;
                            CallGenericComplexBuiltinData s4_ = callGenericComplexBuiltin_cache.get(inliningTargetValue);
                            if (s4_ != null) {
                                return TpSlotSqContains.CallSlotSqContainsNode.callGenericComplexBuiltin(frameValue, s4_, slot_cast3, containerValue, itemValue, INLINED_CALL_GENERIC_COMPLEX_BUILTIN_INVOKE_);
                            }
                        }
                    }
                }
                // Specializing changes state that compiled code treated as constant, so execution
                // leaves compiled code and the code is invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTargetValue, slotValue, containerValue, itemValue);
            }

            /**
             * Slow path. It rereads state, installs the first specialization that accepts the
             * slot, records its bit and calls it. Checks run in the same order as in execute, so a
             * slot accepted by an earlier branch never reaches a later one.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Node inliningTargetValue, TpSlot slotValue, Object containerValue, Object itemValue) {
                int state_0 = state_0_.get(inliningTargetValue);
                // Once the generic builtin path is active, the identity cache is no longer used or
                // extended from here.
                if ((state_0 & 0x2) == 0 /* is-not-active CallGenericComplexBuiltin */) {
                    if (slotValue instanceof TpSlotSqContains.TpSlotSqContainsBuiltin) {
                        TpSlotSqContains.TpSlotSqContainsBuiltin<?> slot_cast = (TpSlotSqContains.TpSlotSqContainsBuiltin<?>) slotValue;
                        // Retry loop for the lock-free insert below. Each pass rereads the chain
                        // head with a volatile read.
                        while (true) {
                            int count4_ = 0;
                            CallCachedBuiltinData s3_ = callCachedBuiltin_cache.getVolatile(inliningTargetValue);
                            CallCachedBuiltinData s3_original = s3_;
                            // Walks the chain and counts entries. For example, with entries C, B,
                            // A and a new slot D, count4_ reaches 3 and s3_ ends null, so D is not
                            // cached.
                            while (s3_ != null) {
                                if (s3_.cachedSlot_ == slot_cast) {
                                    break;
                                }
                                s3_ = s3_.next_;
                                count4_++;
                            }
                            // at most three builtin slots are cached
                            if (s3_ == null && count4_ < 3) {
                                // The new entry points at the head read earlier, so it becomes the
                                // new head.
                                s3_ = inliningTargetValue.insert(new CallCachedBuiltinData(s3_original));
                                s3_.cachedSlot_ = (slot_cast);
                                // The operation node is set before the compare-and-set publishes
                                // the entry, so other threads never see an entry without its node.
                                s3_.slotNode_ = s3_.insert(s3_.cachedSlot_.createOpSlotNode());
                                // If another thread changed the head in the meantime, this entry
                                // is dropped and the walk restarts, which also finds a slot the
                                // other thread just added.
                                if (!callCachedBuiltin_cache.compareAndSet(inliningTargetValue, s3_original, s3_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0x1 /* add-active CallCachedBuiltin */;
                                state_0_.set(inliningTargetValue, state_0);
                            }
                            // Reached both for a hit found during the walk and for a fresh insert.
                            if (s3_ != null) {
                                return TpSlotSqContains.CallSlotSqContainsNode.callCachedBuiltin(frameValue, slot_cast, containerValue, itemValue, s3_.cachedSlot_, s3_.slotNode_);
                            }
                            // Full cache and no hit: leave the loop and try the other
                            // specializations.
                            break;
                        }
                    }
                }
                if (slotValue instanceof TpSlot.TpSlotPythonSingle) {
                    TpSlot.TpSlotPythonSingle slot_cast1 = (TpSlot.TpSlotPythonSingle) slotValue;
                    {
                        // Only one Python data node is kept. Setting it below overwrites the
                        // reference; it does not add to a list.
                        CallPythonData s0_ = inliningTargetValue.insert(new CallPythonData());
                        PyObjectIsTrueNode isTrueNode__ = (s0_.insert((PyObjectIsTrueNode.create())));
                        // Enforces that the cache initializer produced a node, so callPython never
                        // receives a null child.
                        Objects.requireNonNull(isTrueNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.isTrueNode_ = (isTrueNode__);
                        // Orders the writes to s0_'s fields before the reference is published, so
                        // a thread that reads callPython_cache sees its children set.
                        VarHandle.storeStoreFence();
                        callPython_cache.set(inliningTargetValue, s0_);
                        // Bit 0x4 makes the next execute take the fast Python branch; it is set
                        // only after the data node is stored.
                        state_0 = state_0 | 0x4 /* add-active CallPython */;
                        state_0_.set(inliningTargetValue, state_0);
                        return TpSlotSqContains.CallSlotSqContainsNode.callPython(frameValue, s0_, slot_cast1, containerValue, itemValue, INLINED_CALL_PYTHON_DISPATCHER_NODE_, isTrueNode__, INLINED_CALL_PYTHON_RAISE_NODE_);
                    }
                }
                if (slotValue instanceof TpSlot.TpSlotCExtNative) {
                    TpSlot.TpSlotCExtNative slot_cast2 = (TpSlot.TpSlotCExtNative) slotValue;
                    {
                        // Two converters are created, one for the container and one for the item,
                        // so each argument keeps its own conversion node.
                        CallNativeData s1_ = inliningTargetValue.insert(new CallNativeData());
                        CApiTransitions.PythonToNativeNode selfToNativeNode__ = (s1_.insert((CApiTransitions.PythonToNativeNode.create())));
                        Objects.requireNonNull(selfToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.selfToNativeNode_ = (selfToNativeNode__);
                        CApiTransitions.PythonToNativeNode argToNativeNode__ = (s1_.insert((CApiTransitions.PythonToNativeNode.create())));
                        Objects.requireNonNull(argToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.argToNativeNode_ = (argToNativeNode__);
                        ExternalFunctionNodes.CheckInquiryResultNode checkResultNode__ = (s1_.insert((ExternalFunctionNodesFactory.CheckInquiryResultNodeGen.create())));
                        Objects.requireNonNull(checkResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.checkResultNode_ = (checkResultNode__);
                        // Same ordering as the Python path: the children are written before the
                        // native data node becomes visible.
                        VarHandle.storeStoreFence();
                        callNative_cache.set(inliningTargetValue, s1_);
                        // Bit 0x8 turns on the native branch of execute; the other bits keep their
                        // values.
                        state_0 = state_0 | 0x8 /* add-active CallNative */;
                        state_0_.set(inliningTargetValue, state_0);
                        return TpSlotSqContains.CallSlotSqContainsNode.callNative(frameValue, s1_, slot_cast2, containerValue, itemValue, INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, selfToNativeNode__, argToNativeNode__, INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, checkResultNode__);
                    }
                }
                if (slotValue instanceof TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin<?>) {
                    TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin<?> slot_cast3 = (TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin<?>) slotValue;
                    {
                        // The generic path has no eager children; its invoke node lives in the
                        // data node's inlined fields.
                        CallGenericComplexBuiltinData s4_ = inliningTargetValue.insert(new CallGenericComplexBuiltinData());
                        VarHandle.storeStoreFence();
                        callGenericComplexBuiltin_cache.set(inliningTargetValue, s4_);
                        // Activating the generic path discards the identity cache. With bit 0x2
                        // set, the first branch of this method is skipped, so the chain is never
                        // rebuilt.
                        callCachedBuiltin_cache.set(inliningTargetValue, null);
                        // For example, state 0x5 (cached builtin and Python) becomes 0x4 here and
                        // 0x6 after the next line.
                        state_0 = state_0 & 0xfffffffe /* remove-active CallCachedBuiltin */;
                        state_0 = state_0 | 0x2 /* add-active CallGenericComplexBuiltin */;
                        state_0_.set(inliningTargetValue, state_0);
                        return TpSlotSqContains.CallSlotSqContainsNode.callGenericComplexBuiltin(frameValue, s4_, slot_cast3, containerValue, itemValue, INLINED_CALL_GENERIC_COMPLEX_BUILTIN_INVOKE_);
                    }
                }
                // No specialization accepts the slot. This includes a null slot, since instanceof
                // is false for null.
                throw CallSlotSqContainsNodeGen.newUnsupportedSpecializationException4(this, inliningTargetValue, slotValue, containerValue, itemValue);
            }

        }

        /**
         * Same dispatch without caching, for callers that cannot specialize. Each call fetches
         * uncached children, and there is no identity-cached builtin branch.
         */
        @GeneratedBy(TpSlotSqContains.CallSlotSqContainsNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotSqContains.CallSlotSqContainsNode implements UnadoptableNode {

            @Override
            public boolean execute(VirtualFrame frameValue, Node inliningTargetValue, TpSlot slotValue, Object containerValue, Object itemValue) {
                if (slotValue instanceof TpSlot.TpSlotPythonSingle) {
                    TpSlot.TpSlotPythonSingle slot_cast1 = (TpSlot.TpSlotPythonSingle) slotValue;
                    // The host node itself serves as inlining target, because the uncached
                    // children keep no state in it.
                    return TpSlotSqContains.CallSlotSqContainsNode.callPython(frameValue, inliningTargetValue, slot_cast1, containerValue, itemValue, PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.getUncached(), PyObjectIsTrueNode.getUncached(),
                                    PRaiseNode.getUncached());
                }
                if (slotValue instanceof TpSlot.TpSlotCExtNative) {
                    TpSlot.TpSlotCExtNative slot_cast2 = (TpSlot.TpSlotCExtNative) slotValue;
                    return TpSlotSqContains.CallSlotSqContainsNode.callNative(frameValue, inliningTargetValue, slot_cast2, containerValue, itemValue, PythonContext.GetThreadStateNode.getUncached(),
                                    CApiTransitions.PythonToNativeNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached(),
                                    ExternalFunctionNodesFactory.CheckInquiryResultNodeGen.getUncached());
                }
                if (slotValue instanceof TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin<?>) {
                    TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin<?> slot_cast3 = (TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin<?>) slotValue;
                    // Builtin binary slots always go through the generic indirect invoke here,
                    // whatever their identity.
                    return TpSlotSqContains.CallSlotSqContainsNode.callGenericComplexBuiltin(frameValue, inliningTargetValue, slot_cast3, containerValue, itemValue, CallDispatchersFactory.SimpleIndirectInvokeNodeGen.getUncached());
                }
                throw CallSlotSqContainsNodeGen.newUnsupportedSpecializationException4(this, inliningTargetValue, slotValue, containerValue, itemValue);
            }

        }

        /**
         * The boundary keeps construction of the exception out of compiled code. The null means no
         * child nodes are reported, only the four values.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node node, Object inliningTargetValue, Object slotValue, Object containerValue, Object itemValue) {
            return new UnsupportedSpecializationException(node, null, inliningTargetValue, slotValue, containerValue, itemValue);
        }

    }
}
