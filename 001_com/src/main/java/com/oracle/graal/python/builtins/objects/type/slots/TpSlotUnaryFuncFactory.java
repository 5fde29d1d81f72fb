/*
 * Calls a unary type slot by choosing a path from the slot's runtime class: builtin slots go
 * through a short per-slot cache, then a generic builtin invoke; Python-level slots go through a
 * unary dispatcher; C-extension slots convert arguments and results around an external call. The
 * inlined variant keeps its state in a host node: four state bits and four reference fields, read
 * through handles keyed by the `node` argument. Its fast path checks active bits and cached data,
 * and any miss goes to executeAndSpecialize, which installs a cache, sets its bit and runs it. The
 * uncached variant tests slot classes on every call and uses uncached helper nodes. The nested
 * Python-slot node hands each call to a unary dispatcher, either inlined into its own fields or
 * uncached.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.nodes.call.CallDispatchers;
import com.oracle.graal.python.nodes.call.CallDispatchersFactory;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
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

@GeneratedBy(TpSlotUnaryFunc.class)
public final class TpSlotUnaryFuncFactory {

    @GeneratedBy(TpSlotUnaryFunc.CallSlotUnaryNode.class)
    public static final class CallSlotUnaryNodeGen {

        /**
         * Builds the error raised when the slot belongs to none of the handled classes, passing
         * the host node, the slot and self as the rejected values. The boundary keeps this
         * construction out of compiled fast paths.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(
                        Node thisNode,
                        Object node,
                        Object slot,
                        Object self){
            return new UnsupportedSpecializationException(thisNode, null, node, slot, self);
        }

        /**
         * Holds no cache data of its own. Every read and write goes through InlineSupport handles
         * applied to the host `node` passed into execute, so all cached state lives in that host.
         */
        @GeneratedBy(TpSlotUnaryFunc.CallSlotUnaryNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotUnaryFunc.CallSlotUnaryNode implements UnadoptableNode {

            /**
             * Bit 0b1 marks the cached builtin list as active, 0b10 the generic builtin path,
             * 0b100 the Python path and 0b1000 the native path. Zero means nothing has been
             * installed yet.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Head of a linked list of entries, one per distinct builtin slot, newest first and
             * capped at three entries.
             */
            private final InlineSupport.ReferenceField<CallCachedBuiltinData> callCachedBuiltin_cache;
            private final InlineSupport.ReferenceField<TpSlotUnaryFunc.CallSlotUnaryPythonNode> callPython_callSlotNode_;
            private final InlineSupport.ReferenceField<CallNativeData> callNative_cache;
            private final InlineSupport.ReferenceField<CallGenericBuiltinData> callGenericBuiltin_cache;

            /**
             * Handle indexes must follow the order declared on inline(): index 0 is the four-bit
             * state, and indexes 1 to 4 are the references in the order cached builtin, Python,
             * native, generic builtin.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(TpSlotUnaryFunc.CallSlotUnaryNode.class);
                this.state_0_ = inlineTarget.getState(0, 4);
                this.callCachedBuiltin_cache = inlineTarget.getReference(1, CallCachedBuiltinData.class);
                this.callPython_callSlotNode_ = inlineTarget.getReference(2, TpSlotUnaryFunc.CallSlotUnaryPythonNode.class);
                this.callNative_cache = inlineTarget.getReference(3, CallNativeData.class);
                this.callGenericBuiltin_cache = inlineTarget.getReference(4, CallGenericBuiltinData.class);
            }

            /**
             * Tries each active path in a fixed order: cached builtin, Python, native, generic
             * builtin. The first path whose bit is set, whose slot class matches and whose cached
             * data is present handles the call.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Node node, TpSlot slot, Object self) {
                int state_0 = state_0_.get(node);
                // A zero state skips every check and goes straight to specialization.
                if (state_0 != 0 /* is-active */) {
                    TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?> builtinSlot_;
                    if ((state_0 & 0b1) != 0 /* is-active callCachedBuiltin */ && slot instanceof TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?>) {
                        builtinSlot_ = (TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?>) slot;
                        // Entries match only by identity with the incoming slot. A builtin slot
                        // missing from the list falls through to the later checks, and may end in
                        // specialization, which can add it.
                        for (CallCachedBuiltinData s0_ = callCachedBuiltin_cache.get(node); s0_ != null; s0_ = s0_.next_) {
                            if ((s0_.cachedSlot_ == builtinSlot_)) {
                                return TpSlotUnaryFunc.CallSlotUnaryNode.callCachedBuiltin(frameValue, builtinSlot_, self, s0_.cachedSlot_, s0_.slotNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active callPython */ && slot instanceof TpSlot.TpSlotPythonSingle) {
                        TpSlot.TpSlotPythonSingle pythonSlot = (TpSlot.TpSlotPythonSingle) slot;
                        TpSlotUnaryFunc.CallSlotUnaryPythonNode callSlotNode__ = this.callPython_callSlotNode_.get(node);
                        // The reference is checked as well as the bit, so data that is not yet
                        // visible to this thread counts as a miss instead of being dereferenced.
                        if (callSlotNode__ != null) {
                            return TpSlotUnaryFunc.CallSlotUnaryNode.callPython(frameValue, pythonSlot, self, callSlotNode__);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active callNative */ && slot instanceof TpSlot.TpSlotCExtNative) {
                        TpSlot.TpSlotCExtNative nativeSlot = (TpSlot.TpSlotCExtNative) slot;
                        CallNativeData s2_ = this.callNative_cache.get(node);
                        if (s2_ != null) {
                            // The thread-state and external-invoke nodes are shared static
                            // instances whose state is kept in s2_'s own fields, so s2_ serves as
                            // their host here.
                            return TpSlotUnaryFunc.CallSlotUnaryNode.callNative(frameValue, s2_, nativeSlot, self,  INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, s2_.toNativeNode_, INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, s2_.toPythonNode_, s2_.checkResultNode_);
                        }
                    }
                    TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?> genericSlot_;
                    // The generic path is tested last. It is only active once specialization has
                    // cleared the cached builtin list.
                    if ((state_0 & 0b10) != 0 /* is-active callGenericBuiltin */ && slot instanceof TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?>) {
                        genericSlot_ = (TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?>) slot;
                        {
                            CallGenericBuiltinData s3_ = this.callGenericBuiltin_cache.get(node);
                            if (s3_ != null) {
                                return TpSlotUnaryFunc.CallSlotUnaryNode.callGenericBuiltin(frameValue, s3_, genericSlot_, self,  INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                            }
                        }
                    }
                }
                // Every miss invalidates compiled code and re-enters the interpreter, because
                // specialization changes the state and cache fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, node, slot, self);
            }

            /**
             * Runs in the interpreter. It checks the slot classes in the same order as execute,
             * installs the first matching cache, sets its bit and performs the call. A slot of no
             * handled class raises UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node node, TpSlot slot, Object self) {
                int state_0 = state_0_.get(node);
                TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?> builtinSlot_;
                // Per-slot caching is only attempted while the generic path is inactive. Once that
                // path is on, every builtin slot is routed through it.
                if ((state_0 & 0b10) == 0 /* is-not-active callGenericBuiltin */ && slot instanceof TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?>) {
                    builtinSlot_ = (TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?>) slot;
                    // Repeats the scan when the compareAndSet below fails, which means another
                    // thread replaced the list head, so the count and the search restart from the
                    // new head.
                    while (true) {
                        int count0_ = 0;
                        CallCachedBuiltinData s0_ = this.callCachedBuiltin_cache.getVolatile(node);
                        CallCachedBuiltinData s0_original = s0_;
                        while (s0_ != null) {
                            if ((s0_.cachedSlot_ == builtinSlot_)) {
                                break;
                            }
                            count0_++;
                            s0_ = s0_.next_;
                        }
                        if (s0_ == null) {
                            // Limit of three: with three different builtin slots already cached, a
                            // fourth leaves s0_ null and count0_ at 3. No entry is added, control
                            // falls past the Python and native checks, and the generic branch
                            // below takes over and drops the list.
                            if (count0_ < (3)) {
                                // The new entry points to the old head as its next, so it becomes
                                // the new head once published.
                                s0_ = node.insert(new CallCachedBuiltinData(s0_original));
                                s0_.cachedSlot_ = builtinSlot_;
                                s0_.slotNode_ = s0_.insert(((s0_.cachedSlot_.createSlotNode())));
                                // Publishes the entry only if the head is still the one scanned.
                                // The state bit is set after a successful publish.
                                if (!this.callCachedBuiltin_cache.compareAndSet(node, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1 /* add-active callCachedBuiltin */;
                                state_0_.set(node, state_0);
                            }
                        }
                        if (s0_ != null) {
                            return TpSlotUnaryFunc.CallSlotUnaryNode.callCachedBuiltin(frameValue, builtinSlot_, self, s0_.cachedSlot_, s0_.slotNode_);
                        }
                        break;
                    }
                }
                if (slot instanceof TpSlot.TpSlotPythonSingle) {
                    TpSlot.TpSlotPythonSingle pythonSlot = (TpSlot.TpSlotPythonSingle) slot;
                    // One dispatcher child serves every Python slot. The slot itself is passed on
                    // each call and is not part of the cache.
                    TpSlotUnaryFunc.CallSlotUnaryPythonNode callSlotNode__ = node.insert((CallSlotUnaryPythonNodeGen.create()));
                    Objects.requireNonNull(callSlotNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the stores into the new child before the store of its reference, so a
                    // fast path that sees a non-null node also sees it fully built.
                    VarHandle.storeStoreFence();
                    this.callPython_callSlotNode_.set(node, callSlotNode__);
                    state_0 = state_0 | 0b100 /* add-active callPython */;
                    state_0_.set(node, state_0);
                    return TpSlotUnaryFunc.CallSlotUnaryNode.callPython(frameValue, pythonSlot, self, callSlotNode__);
                }
                if (slot instanceof TpSlot.TpSlotCExtNative) {
                    TpSlot.TpSlotCExtNative nativeSlot = (TpSlot.TpSlotCExtNative) slot;
                    // One data node holds the argument conversion, the result conversion and the
                    // result check. The thread-state and external-invoke nodes keep their state
                    // inside its fields.
                    CallNativeData s2_ = node.insert((new CallNativeData()));
                    CApiTransitions.PythonToNativeNode toNativeNode__ = s2_.insert((CApiTransitions.PythonToNativeNode.create()));
                    Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.toNativeNode_ = toNativeNode__;
                    CApiTransitions.NativeToPythonTransferNode toPythonNode__ = s2_.insert((CApiTransitions.NativeToPythonTransferNode.create()));
                    Objects.requireNonNull(toPythonNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.toPythonNode_ = toPythonNode__;
                    ExternalFunctionNodes.PyObjectCheckFunctionResultNode checkResultNode__ = s2_.insert((ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen.create()));
                    Objects.requireNonNull(checkResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.checkResultNode_ = checkResultNode__;
                    // Fence before publishing, so the three children stored above are visible
                    // before the data node is.
                    VarHandle.storeStoreFence();
                    this.callNative_cache.set(node, s2_);
                    state_0 = state_0 | 0b1000 /* add-active callNative */;
                    state_0_.set(node, state_0);
                    return TpSlotUnaryFunc.CallSlotUnaryNode.callNative(frameValue, s2_, nativeSlot, self, INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, toNativeNode__, INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, toPythonNode__, checkResultNode__);
                }
                // Replaces the per-slot cache: the list is cleared and its bit removed, so from
                // now on a builtin slot of any identity goes through the indirect invoke.
                if (slot instanceof TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?>) {
                    {
                        TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?> genericSlot_ = (TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?>) slot;
                        CallGenericBuiltinData s3_ = node.insert((new CallGenericBuiltinData()));
                        VarHandle.storeStoreFence();
                        this.callGenericBuiltin_cache.set(node, s3_);
                        this.callCachedBuiltin_cache.set(node, null);
                        // 0xfffffffe clears only bit 0, the cached builtin flag, and keeps the
                        // Python and native bits.
                        state_0 = state_0 & 0xfffffffe /* remove-active callCachedBuiltin */;
                        state_0 = state_0 | 0b10 /* add-active callGenericBuiltin */;
                        state_0_.set(node, state_0);
                        return TpSlotUnaryFunc.CallSlotUnaryNode.callGenericBuiltin(frameValue, s3_, genericSlot_, self,  INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                    }
                }
                // Reached only by a slot that is not a Python-single, C-extension native or unary
                // builtin slot.
                throw CallSlotUnaryNodeGen.newUnsupportedSpecializationException3(this, node, slot, self);
            }
        }

        /**
         * Uses the same class order as the inlined node but has no per-slot step, so every builtin
         * slot takes the generic path. The `node` argument stands in as the host that the inlined
         * variant gets from its data nodes.
         */
        @GeneratedBy(TpSlotUnaryFunc.CallSlotUnaryNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotUnaryFunc.CallSlotUnaryNode implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frameValue, Node node, TpSlot slot, Object self) {
                if (slot instanceof TpSlot.TpSlotPythonSingle) {
                    TpSlot.TpSlotPythonSingle pythonSlot = (TpSlot.TpSlotPythonSingle) slot;
                    return TpSlotUnaryFunc.CallSlotUnaryNode.callPython(frameValue, pythonSlot, self,  TpSlotUnaryFuncFactory.CallSlotUnaryPythonNodeGen.getUncached());
                }
                if (slot instanceof TpSlot.TpSlotCExtNative) {
                    TpSlot.TpSlotCExtNative nativeSlot = (TpSlot.TpSlotCExtNative) slot;
                    return TpSlotUnaryFunc.CallSlotUnaryNode.callNative(frameValue, node, nativeSlot, self,  PythonContext.GetThreadStateNode.getUncached(),  CApiTransitions.PythonToNativeNode.getUncached(),  ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached(),  CApiTransitions.NativeToPythonTransferNode.getUncached(),  ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen.getUncached());
                }
                if (slot instanceof TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?>) {
                    {
                        TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?> builtinSlot_ = (TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?>) slot;
                        return TpSlotUnaryFunc.CallSlotUnaryNode.callGenericBuiltin(frameValue, node, builtinSlot_, self, CallDispatchersFactory.SimpleIndirectInvokeNodeGen.getUncached());
                    }
                }
                throw CallSlotUnaryNodeGen.newUnsupportedSpecializationException3(this, node, slot, self);
            }
        }
        /**
         * One cached builtin slot with the node it created. cachedSlot_ is compilation-final, so
         * compiled code can treat the identity test as a constant, and next_ chains to older
         * entries.
         */
        @GeneratedBy(TpSlotUnaryFunc.CallSlotUnaryNode.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @Child CallCachedBuiltinData next_;
            /**
             * Set once, right after construction and before the entry is published by
             * compareAndSet.
             */
            @CompilerDirectives.CompilationFinal TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<?> cachedSlot_;
            @Child PythonUnaryBuiltinNode slotNode_;

            CallCachedBuiltinData(CallCachedBuiltinData next_) {
                this.next_ = next_;
            }

        }
        /**
         * Host for the native path's two inlined nodes. callNative_state_0_ carries their state
         * bits, and the two invoke fields are reached only through the static handles below.
         */
        @GeneratedBy(TpSlotUnaryFunc.CallSlotUnaryNode.class)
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
             * Gives the static handles private access to this class's fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
        /**
         * Host for the inlined indirect invoke node: three state bits in
         * callGenericBuiltin_state_0_ and two node fields reached through static handles.
         */
        @GeneratedBy(TpSlotUnaryFunc.CallSlotUnaryNode.class)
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
         * Created once per class and applied to whichever data node is passed in as host, so each
         * host keeps its own state.
         */
        private static final InlineSupport.StateField CALL_NATIVE_CALL_SLOT_UNARY_NODE_CALL_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(CallNativeData.lookup_(), "callNative_state_0_");
        private static final InlineSupport.ReferenceField<Object> CALL_NATIVE_CALL_SLOT_UNARY_NODE_CALL_NATIVE_EXTERNAL_INVOKE_NODE__FIELD1_UPDATER = InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field1_", Object.class);
        private static final InlineSupport.ReferenceField<Node> CALL_NATIVE_CALL_SLOT_UNARY_NODE_CALL_NATIVE_EXTERNAL_INVOKE_NODE__FIELD2_UPDATER = InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field2_", Node.class);
        /**
         * The thread-state node gets bits 0 to 3 of the native state field, and the external
         * invoke node gets bit 4. These ranges must not overlap.
         */
        private static final PythonContext.GetThreadStateNode INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, CALL_NATIVE_CALL_SLOT_UNARY_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(0, 4)));
        private static final ExternalFunctionNodes.ExternalFunctionInvokeNode INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_ = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(InlineSupport.InlineTarget.create(ExternalFunctionNodes.ExternalFunctionInvokeNode.class, CALL_NATIVE_CALL_SLOT_UNARY_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(4, 1), CALL_NATIVE_CALL_SLOT_UNARY_NODE_CALL_NATIVE_EXTERNAL_INVOKE_NODE__FIELD1_UPDATER, CALL_NATIVE_CALL_SLOT_UNARY_NODE_CALL_NATIVE_EXTERNAL_INVOKE_NODE__FIELD2_UPDATER));
        private static final InlineSupport.StateField CALL_GENERIC_BUILTIN_CALL_SLOT_UNARY_NODE_CALL_GENERIC_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_state_0_");
        private static final InlineSupport.ReferenceField<Node> CALL_GENERIC_BUILTIN_CALL_SLOT_UNARY_NODE_CALL_GENERIC_BUILTIN_INVOKE__FIELD1_UPDATER = InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_invoke__field1_", Node.class);
        private static final InlineSupport.ReferenceField<Node> CALL_GENERIC_BUILTIN_CALL_SLOT_UNARY_NODE_CALL_GENERIC_BUILTIN_INVOKE__FIELD2_UPDATER = InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_invoke__field2_", Node.class);
        /**
         * The indirect invoke gets bits 0 to 2 of its data node's state plus that node's two Node
         * fields.
         */
        private static final CallDispatchers.SimpleIndirectInvokeNode INLINED_CALL_GENERIC_BUILTIN_INVOKE_ = CallDispatchersFactory.SimpleIndirectInvokeNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.SimpleIndirectInvokeNode.class, CALL_GENERIC_BUILTIN_CALL_SLOT_UNARY_NODE_CALL_GENERIC_BUILTIN_STATE_0_UPDATER.subUpdater(0, 3), CALL_GENERIC_BUILTIN_CALL_SLOT_UNARY_NODE_CALL_GENERIC_BUILTIN_INVOKE__FIELD1_UPDATER, CALL_GENERIC_BUILTIN_CALL_SLOT_UNARY_NODE_CALL_GENERIC_BUILTIN_INVOKE__FIELD2_UPDATER));

        /**
         * A single shared instance with no mutable state, returned for every uncached request.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static TpSlotUnaryFunc.CallSlotUnaryNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply four state bits and four Node references, matched by position to
         * the handles the Inlined constructor reads.
         */
        @NeverDefault
        public static TpSlotUnaryFunc.CallSlotUnaryNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits=4, value=InlineSupport.StateField.class), @InlineSupport.RequiredField(type=Node.class, value=InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type=Node.class, value=InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type=Node.class, value=InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type=Node.class, value=InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.Inlined(target);
        }

    }
    /**
     * A cached node that is its own host: the inlined dispatcher keeps seven state bits in
     * state_0_ and three nodes in the dispatcher fields.
     */
    @GeneratedBy(TpSlotUnaryFunc.CallSlotUnaryPythonNode.class)
    static final class CallSlotUnaryPythonNodeGen extends TpSlotUnaryFunc.CallSlotUnaryPythonNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node dispatcherNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node dispatcherNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node dispatcherNode__field3_;
        private static final InlineSupport.StateField STATE_0_CallSlotUnaryPythonNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.ReferenceField<Node> DISPATCHER_NODE__FIELD1_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dispatcherNode__field1_", Node.class);
        private static final InlineSupport.ReferenceField<Node> DISPATCHER_NODE__FIELD2_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dispatcherNode__field2_", Node.class);
        private static final InlineSupport.ReferenceField<Node> DISPATCHER_NODE__FIELD3_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dispatcherNode__field3_", Node.class);
        /**
         * Bits 0 to 6 of state_0_ go to the dispatcher, with the three Node fields in the order
         * listed.
         */
        private static final PythonDispatchers.UnaryPythonSlotDispatcherNode INLINED_DISPATCHER_NODE_ = PythonDispatchersFactory.UnaryPythonSlotDispatcherNodeGen.inline(InlineSupport.InlineTarget.create(PythonDispatchers.UnaryPythonSlotDispatcherNode.class, STATE_0_CallSlotUnaryPythonNode_UPDATER.subUpdater(0, 7), DISPATCHER_NODE__FIELD1_UPDATER, DISPATCHER_NODE__FIELD2_UPDATER, DISPATCHER_NODE__FIELD3_UPDATER));

        private static final Uncached UNCACHED = new Uncached();

        private CallSlotUnaryPythonNodeGen() {
        }

        @Override
        Object execute(VirtualFrame frame, TpSlot.TpSlotPythonSingle slot, Object self) {
            // The node itself serves as the inlining target, so the shared dispatcher reads and
            // writes this instance's fields.
            Node inliningTarget__ = this;
            return TpSlotUnaryFunc.CallSlotUnaryPythonNode.doIt(frame, slot, self, inliningTarget__, INLINED_DISPATCHER_NODE_);
        }

        /**
         * Returns a new instance each call, because every caller needs its own dispatcher state.
         */
        @NeverDefault
        public static TpSlotUnaryFunc.CallSlotUnaryPythonNode create() {
            return new TpSlotUnaryFuncFactory.CallSlotUnaryPythonNodeGen();
        }

        @NeverDefault
        public static TpSlotUnaryFunc.CallSlotUnaryPythonNode getUncached() {
            return UNCACHED;
        }

        /**
         * Passes itself as the target together with the uncached dispatcher, so no state is kept
         * between calls.
         */
        @GeneratedBy(TpSlotUnaryFunc.CallSlotUnaryPythonNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotUnaryFunc.CallSlotUnaryPythonNode implements UnadoptableNode {

            @Override
            Object execute(VirtualFrame frame, TpSlot.TpSlotPythonSingle slot, Object self) {
                return TpSlotUnaryFunc.CallSlotUnaryPythonNode.doIt(frame, slot, self, this, PythonDispatchersFactory.UnaryPythonSlotDispatcherNodeGen.getUncached());
            }

        }
    }
}
