/*
 * Provides the node factories behind the iternext slot: one creates a node that reports the slot
 * as not implemented, and the other calls an iternext slot by dispatching on its kind. The inlined
 * dispatcher keeps a 4-bit state and four reference fields in its host node; execute tries each
 * active case (cached builtin, Python, native, generic builtin) and otherwise drops into
 * executeAndSpecialize, which picks a case, records it in the state and runs it. Up to three
 * builtin slots are cached in a linked list; once that fills, builtin calls switch to a single
 * generic path and the list is dropped. The uncached variant re-dispatches on every call and keeps
 * no state.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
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
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TpSlotIterNext.class)
@SuppressWarnings("javadoc")
public final class TpSlotIterNextFactory {

    /**
     * Returns a one-element list holding the shared factory for the not-implemented node.
     */
    public static List<NodeFactory<TpSlotIterNext.NextNotImplementedNode>> getFactories() {
        return List.of(NextNotImplementedNodeFactory.getInstance());
    }

    /**
     * Factory for the not-implemented node, used through the single instance from getInstance;
     * nodes it makes take no creation arguments.
     */
    @GeneratedBy(TpSlotIterNext.NextNotImplementedNode.class)
    static final class NextNotImplementedNodeFactory implements NodeFactory<TpSlotIterNext.NextNotImplementedNode> {

        private NextNotImplementedNodeFactory() {
        }

        @Override
        public Class<TpSlotIterNext.NextNotImplementedNode> getNodeClass() {
            return TpSlotIterNext.NextNotImplementedNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation signature with no parameters, which matches createNode accepting only
            // an empty argument array.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node's execute takes no child nodes, so the execution signature lists only the
            // Node class itself.
            return List.of(Node.class);
        }

        @Override
        public TpSlotIterNext.NextNotImplementedNode createNode(Object... arguments) {
            // Only a zero-length argument array is accepted; createNode(x) with any argument
            // throws IllegalArgumentException instead of building a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TpSlotIterNext.NextNotImplementedNode> getInstance() {
            return NEXT_NOT_IMPLEMENTED_NODE_FACTORY_INSTANCE;
        }

        /**
         * Shared instance handed out by getInstance and by getFactories.
         */
        private static final NextNotImplementedNodeFactory NEXT_NOT_IMPLEMENTED_NODE_FACTORY_INSTANCE = new NextNotImplementedNodeFactory();

        @NeverDefault
        public static TpSlotIterNext.NextNotImplementedNode create() {
            // Each call builds a new node; the node has no fields, so instances differ only in
            // where they are adopted.
            return new NextNotImplementedNodeGen();
        }

        @GeneratedBy(TpSlotIterNext.NextNotImplementedNode.class)
        static final class NextNotImplementedNodeGen extends TpSlotIterNext.NextNotImplementedNode {

            private NextNotImplementedNodeGen() {
            }

            /**
             * The frame is not used; the node passes the iterator and itself, as inlining target,
             * to the shared error helper and returns what that helper returns.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object iterator) {
                Node inliningTarget = this;
                return TpSlotIterNext.NextNotImplementedNode.error(iterator, inliningTarget);
            }
        }

    }
    @GeneratedBy(TpSlotIterNext.CallSlotTpIterNextNode.class)
    public static final class CallSlotTpIterNextNodeGen {

        /**
         * State word inside CallNativeData that the three static native helper nodes share: bits 0
         * to 3 go to the thread-state node, bit 4 to the external invoke node and bit 5 to the
         * exception reader, so their ranges must not overlap.
         */
        private static final InlineSupport.StateField CALL_NATIVE_STATE_UPDATER = InlineSupport.StateField.create(CallNativeData.lookup(), "callNative_state_0_");
        /**
         * Static and shared by all call sites; its per-site state is read from whichever
         * CallNativeData is passed as the inlining target.
         */
        private static final PythonContext.GetThreadStateNode GET_THREAD_STATE_NODE = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, CALL_NATIVE_STATE_UPDATER.subUpdater(0, 4)));
        /**
         * Takes one state bit at offset 4 plus two reference fields of CallNativeData, whose names
         * must match the fields declared there.
         */
        private static final ExternalFunctionNodes.ExternalFunctionInvokeNode EXTERNAL_INVOKE_NODE = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(
                        InlineSupport.InlineTarget.create(ExternalFunctionNodes.ExternalFunctionInvokeNode.class, CALL_NATIVE_STATE_UPDATER.subUpdater(4, 1),
                                        InlineSupport.ReferenceField.create(CallNativeData.lookup(), "callNative_externalInvokeNode__field1_", Object.class),
                                        InlineSupport.ReferenceField.create(CallNativeData.lookup(), "callNative_externalInvokeNode__field2_", Node.class)));
        /**
         * Takes the state bit at offset 5 plus three node fields of CallNativeData; the helper
         * keeps its cached children there, not in a field of its own.
         */
        private static final CExtCommonNodes.ReadAndClearNativeException READ_AND_CLEAR_EXCEPTION_NODE = CExtCommonNodesFactory.ReadAndClearNativeExceptionNodeGen.inline(
                        InlineSupport.InlineTarget.create(CExtCommonNodes.ReadAndClearNativeException.class, CALL_NATIVE_STATE_UPDATER.subUpdater(5, 1),
                                        InlineSupport.ReferenceField.create(CallNativeData.lookup(), "callNative_readAndClearNativeException__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(CallNativeData.lookup(), "callNative_readAndClearNativeException__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(CallNativeData.lookup(), "callNative_readAndClearNativeException__field3_", Node.class)));
        /**
         * State word of CallGenericBuiltinData; bits 0 to 2 belong to the shared indirect invoke
         * node below.
         */
        private static final InlineSupport.StateField CALL_GENERIC_BUILTIN_STATE_UPDATER = InlineSupport.StateField.create(CallGenericBuiltinData.lookup(), "callGenericBuiltin_state_0_");
        /**
         * Static and shared like the native helpers; each call site supplies its own
         * CallGenericBuiltinData as the storage for this node's state and two children.
         */
        private static final CallDispatchers.SimpleIndirectInvokeNode GENERIC_BUILTIN_INVOKE_NODE = CallDispatchersFactory.SimpleIndirectInvokeNodeGen.inline(InlineSupport.InlineTarget.create(
                        CallDispatchers.SimpleIndirectInvokeNode.class, CALL_GENERIC_BUILTIN_STATE_UPDATER.subUpdater(0, 3),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup(), "callGenericBuiltin_invoke__field1_", Node.class),
                        InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup(), "callGenericBuiltin_invoke__field2_", Node.class)));

        /**
         * One cache entry per builtin slot seen at a call site, chained through next with the
         * newest entry first; entries are matched by identity of cachedSlot.
         */
        @GeneratedBy(TpSlotIterNext.CallSlotTpIterNextNode.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @Child CallCachedBuiltinData next;
            /**
             * Written once before the entry is published through compareAndSet, and marked
             * compilation-final so compiled code can fold the identity check.
             */
            @CompilerDirectives.CompilationFinal TpSlotIterNext.TpSlotIterNextBuiltin<?> cachedSlot;
            /**
             * Node made by the cached slot's createSlotNode and adopted under this entry, then
             * used for every call with that slot.
             */
            @Child PythonUnaryBuiltinNode slotNode;

            CallCachedBuiltinData(CallCachedBuiltinData next) {
                this.next = next;
            }
        }

        /**
         * Per-site storage for the native case: the two conversion children plus the fields and
         * state word that the static native helper nodes read and write through their field
         * accessors.
         */
        @GeneratedBy(TpSlotIterNext.CallSlotTpIterNextNode.class)
        @DenyReplace
        private static final class CallNativeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callNative_state_0_;
            @Child CApiTransitions.PythonToNativeNode toNativeNode;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callNative_externalInvokeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callNative_externalInvokeNode__field2_;
            @Child CApiTransitions.NativeToPythonTransferNode toPythonNode;
            @Child @InlineSupport.UnsafeAccessedField private Node callNative_readAndClearNativeException__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callNative_readAndClearNativeException__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node callNative_readAndClearNativeException__field3_;

            CallNativeData() {
            }

            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Per-site storage for the generic builtin case, holding only the state and children of
         * the shared indirect invoke node.
         */
        @GeneratedBy(TpSlotIterNext.CallSlotTpIterNextNode.class)
        @DenyReplace
        private static final class CallGenericBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericBuiltin_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_invoke__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_invoke__field2_;

            CallGenericBuiltinData() {
            }

            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Dispatcher whose data all lives in the host node; it holds only field accessors and
         * reads state and caches through the inliningTarget passed to each call.
         */
        @GeneratedBy(TpSlotIterNext.CallSlotTpIterNextNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotIterNext.CallSlotTpIterNextNode implements UnadoptableNode {

            private final InlineSupport.StateField stateBits;
            private final InlineSupport.ReferenceField<CallCachedBuiltinData> cachedBuiltinCache;
            private final InlineSupport.ReferenceField<TpSlotUnaryFunc.CallSlotUnaryPythonNode> pythonCallSlotNode;
            private final InlineSupport.ReferenceField<CallNativeData> nativeCache;
            private final InlineSupport.ReferenceField<CallGenericBuiltinData> genericBuiltinCache;

            /**
             * Index 0 is the 4-bit state and indices 1 to 4 are the reference fields, in the same
             * order as the four reference fields required by inline.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlotIterNext.CallSlotTpIterNextNode.class);
                this.stateBits = target.getState(0, 4);
                this.cachedBuiltinCache = target.getReference(1, CallCachedBuiltinData.class);
                this.pythonCallSlotNode = target.getReference(2, TpSlotUnaryFunc.CallSlotUnaryPythonNode.class);
                this.nativeCache = target.getReference(3, CallNativeData.class);
                this.genericBuiltinCache = target.getReference(4, CallGenericBuiltinData.class);
            }

            /**
             * ExplodeLoop lets compiled code unroll the walk over the at most three cached builtin
             * entries.
             */
            @ExplodeLoop
            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTarget, TpSlot slot, Object iterator) {
                int state_primary_ = this.stateBits.get(inliningTarget);
                // A zero state means no case has been specialized yet, so the call goes straight
                // to executeAndSpecialize.
                if (state_primary_ != 0 /* is-active callCachedBuiltin || callPython || callNative || callGenericBuiltin */) {
                    // Bit 0 is the cached builtin case; a slot missing from the list falls through
                    // to the later checks and then to specialization.
                    if ((state_primary_ & 0b1) != 0 /* is-active callCachedBuiltin */) {
                        if (slot instanceof TpSlotIterNext.TpSlotIterNextBuiltin) {
                            TpSlotIterNext.TpSlotIterNextBuiltin<?> slot_slotBuiltin_ = (TpSlotIterNext.TpSlotIterNextBuiltin<?>) slot;
                            CallCachedBuiltinData s2_ = cachedBuiltinCache.get(inliningTarget);
                            while (s2_ != null) {
                                if ((s2_.cachedSlot == slot_slotBuiltin_)) {
                                    return TpSlotIterNext.CallSlotTpIterNextNode.callCachedBuiltin(frameValue, slot_slotBuiltin_, iterator, s2_.cachedSlot, s2_.slotNode);
                                }
                                s2_ = s2_.next;
                            }
                        }
                    }
                    // Bit 2 is the Python case; one call node serves any Python slot at this site,
                    // and the null check covers a reader that sees the bit before the stored node.
                    if ((state_primary_ & 0b100) != 0 /* is-active callPython */) {
                        if (slot instanceof TpSlot.TpSlotPythonSingle) {
                            TpSlot.TpSlotPythonSingle slot_pythonSingle_ = (TpSlot.TpSlotPythonSingle) slot;
                            TpSlotUnaryFunc.CallSlotUnaryPythonNode callSlotNode__ = pythonCallSlotNode.get(inliningTarget);
                            if (callSlotNode__ != null) {
                                return TpSlotIterNext.CallSlotTpIterNextNode.callPython(frameValue, slot_pythonSingle_, iterator, callSlotNode__);
                            }
                        }
                    }
                    // Bit 3 is the native case; the CallNativeData is passed both as the storage
                    // of the static helpers and as a plain argument.
                    if ((state_primary_ & 0b1000) != 0 /* is-active callNative */) {
                        if (slot instanceof TpSlot.TpSlotCExtNative) {
                            TpSlot.TpSlotCExtNative slot_cExtNative_ = (TpSlot.TpSlotCExtNative) slot;
                            CallNativeData native_cache = nativeCache.get(inliningTarget);
                            if (native_cache != null) {
                                return TpSlotIterNext.CallSlotTpIterNextNode.callNative(frameValue, native_cache, slot_cExtNative_, iterator, GET_THREAD_STATE_NODE, native_cache.toNativeNode, EXTERNAL_INVOKE_NODE, native_cache.toPythonNode, READ_AND_CLEAR_EXCEPTION_NODE);
                            }
                        }
                    }
                    // Bit 1 is the generic builtin case, under which every builtin slot shares the
                    // one indirect invoke path.
                    if ((state_primary_ & 0b10) != 0 /* is-active callGenericBuiltin */) {
                        if (slot instanceof TpSlotIterNext.TpSlotIterNextBuiltin) {
                            TpSlotIterNext.TpSlotIterNextBuiltin<?> slot_slotBuiltin_ = (TpSlotIterNext.TpSlotIterNextBuiltin<?>) slot;
                            CallGenericBuiltinData generic_cache = genericBuiltinCache.get(inliningTarget);
                            if (generic_cache != null) {
                                return TpSlotIterNext.CallSlotTpIterNextNode.callGenericBuiltin(frameValue, generic_cache, slot_slotBuiltin_, iterator, GENERIC_BUILTIN_INVOKE_NODE);
                            }
                        }
                    }
                }
                // No active case fit this slot, so compiled code for this node is invalidated and
                // the new case is chosen in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, slot, iterator);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, TpSlot slot, Object iterator) {
                // The state is read again because another thread may have changed it since the
                // fast path read it.
                int state_primary_ = this.stateBits.get(inliningTarget);
                /**
                 * A builtin slot - cache it only if we don't have generic builtin call cached on
                 * this callsite.
                 */
                if ((state_primary_ & 0b10) == 0 /* is-not callGenericBuiltin */) {
                    // Builtin slots try the per-slot cache first; once the generic case is active
                    // this block is skipped so the list never refills.
                    if (slot instanceof TpSlotIterNext.TpSlotIterNextBuiltin) {
                        TpSlotIterNext.TpSlotIterNextBuiltin<?> slot_slotBuiltin_ = (TpSlotIterNext.TpSlotIterNextBuiltin<?>) slot;
                        // Retry loop: when compareAndSet loses to a concurrent insertion, continue
                        // reads the new list head and searches again before adding anything.
                        while (true) {
                            CallCachedBuiltinData s2_;
                            {
                                int count3_ = 0;
                                // Volatile read so entries published by other threads are seen;
                                // s2_original keeps the head for the later compareAndSet.
                                s2_ = cachedBuiltinCache.getVolatile(inliningTarget);
                                CallCachedBuiltinData s2_original = s2_;
                                while (s2_ != null) {
                                    if ((s2_.cachedSlot == slot_slotBuiltin_)) {
                                        break;
                                    }
                                    s2_ = s2_.next;
                                    count3_++;
                                }
                                // No entry matched; count3_ is the list length here. With slots A,
                                // B and C cached, a fourth slot D walks three entries, count3_ is
                                // 3, no entry is added, and the call falls through to the generic
                                // builtin case.
                                if (s2_ == null) {
                                    if (count3_ < (3)) {
                                        // The new entry links to the old head, so the newest slot
                                        // is checked first and older entries stay reachable.
                                        s2_ = inliningTarget.insert(new CallCachedBuiltinData(s2_original));
                                        s2_.cachedSlot = slot_slotBuiltin_;
                                        s2_.slotNode = s2_.insert(s2_.cachedSlot.createSlotNode());
                                        // The entry goes live only if the head is still the one
                                        // read above; otherwise it is discarded and the loop
                                        // retries.
                                        if (!cachedBuiltinCache.compareAndSet(inliningTarget, s2_original, s2_)) {
                                            continue;
                                        }
                                        // Bit 0 is set only after the entry is published, so the
                                        // fast path never sees the bit without a list to walk.
                                        state_primary_ = state_primary_ | 0b1 /* add-active callCachedBuiltin */;
                                        stateBits.set(inliningTarget, state_primary_);
                                    }
                                }
                            }
                            if (s2_ != null) {
                                return TpSlotIterNext.CallSlotTpIterNextNode.callCachedBuiltin(frameValue, slot_slotBuiltin_, iterator, s2_.cachedSlot, s2_.slotNode);
                            }
                            // Reached when the list is full; the builtin falls through to the
                            // generic case further down.
                            break;
                        }
                    }
                }
                // A Python slot gets a new call node, adopted by the host node and stored for this
                // and all later Python slots at this site.
                if (slot instanceof TpSlot.TpSlotPythonSingle) {
                    TpSlot.TpSlotPythonSingle slot_pythonSingle_ = (TpSlot.TpSlotPythonSingle) slot;
                    TpSlotUnaryFunc.CallSlotUnaryPythonNode callSlotNode__ = inliningTarget.insert(TpSlotUnaryFuncFactory.CallSlotUnaryPythonNodeGen.create());
                    Objects.requireNonNull(callSlotNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the node's initialization before the store that publishes
                    // it, since the fast path reads the field without a lock.
                    VarHandle.storeStoreFence();
                    pythonCallSlotNode.set(inliningTarget, callSlotNode__);
                    state_primary_ = state_primary_ | 0b100 /* add-active callPython */;
                    stateBits.set(inliningTarget, state_primary_);
                    return TpSlotIterNext.CallSlotTpIterNextNode.callPython(frameValue, slot_pythonSingle_, iterator, callSlotNode__);
                }
                if (slot instanceof TpSlot.TpSlotCExtNative) {
                    TpSlot.TpSlotCExtNative slot_cExtNative_ = (TpSlot.TpSlotCExtNative) slot;
                    // A native slot gets a fresh CallNativeData holding its two converter nodes;
                    // both must be filled before the data is published.
                    CallNativeData native_cache = inliningTarget.insert(new CallNativeData());
                    CApiTransitions.PythonToNativeNode toNativeNode__ = native_cache.insert((CApiTransitions.PythonToNativeNode.create()));
                    Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    native_cache.toNativeNode = toNativeNode__;
                    CApiTransitions.NativeToPythonTransferNode toPythonNode__ = native_cache.insert((CApiTransitions.NativeToPythonTransferNode.create()));
                    Objects.requireNonNull(toPythonNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    native_cache.toPythonNode = toPythonNode__;
                    // As for the Python case, the fence keeps the filled children from being seen
                    // after the reference to their holder.
                    VarHandle.storeStoreFence();
                    nativeCache.set(inliningTarget, native_cache);
                    state_primary_ = state_primary_ | 0b1000 /* add-active callNative */;
                    stateBits.set(inliningTarget, state_primary_);
                    return TpSlotIterNext.CallSlotTpIterNextNode.callNative(frameValue, native_cache, slot_cExtNative_, iterator, GET_THREAD_STATE_NODE, toNativeNode__, EXTERNAL_INVOKE_NODE, toPythonNode__, READ_AND_CLEAR_EXCEPTION_NODE);
                }
                // Reached for a builtin slot when the cache is full or the generic case is already
                // active; it creates the shared generic storage.
                if (slot instanceof TpSlotIterNext.TpSlotIterNextBuiltin) {
                    TpSlotIterNext.TpSlotIterNextBuiltin<?> slot_slotBuiltin_ = (TpSlotIterNext.TpSlotIterNextBuiltin<?>) slot;
                    CallGenericBuiltinData generic_cache = inliningTarget.insert(new CallGenericBuiltinData());
                    VarHandle.storeStoreFence();
                    genericBuiltinCache.set(inliningTarget, generic_cache);
                    // The cached list is cleared so builtin calls no longer walk it; bit 1 set
                    // here also keeps executeAndSpecialize from rebuilding it.
                    cachedBuiltinCache.set(inliningTarget, null);
                    // The mask clears bit 0 and bit 1 is added; for example state 0b0101 (cached
                    // builtin and Python) becomes 0b0110 (generic builtin and Python).
                    state_primary_ = (state_primary_ & 0xfffffffe /* remove-active callCachedBuiltin */) | 0b10 /* add-active callGenericBuiltin */;
                    stateBits.set(inliningTarget, state_primary_);
                    return TpSlotIterNext.CallSlotTpIterNextNode.callGenericBuiltin(frameValue, generic_cache, slot_slotBuiltin_, iterator, GENERIC_BUILTIN_INVOKE_NODE);
                }
                // The slot is none of the three handled kinds, so an exception carrying the node,
                // inlining target, slot and iterator is thrown.
                throw newUnsupportedSpecializationException(this, inliningTarget, slot, iterator);
            }
        }

        /**
         * Stateless variant for use outside a specialized tree; it checks the kinds in the order
         * Python, native, builtin and has no per-slot builtin cache.
         */
        @GeneratedBy(TpSlotIterNext.CallSlotTpIterNextNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotIterNext.CallSlotTpIterNextNode implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTarget, TpSlot slot, Object iterator) {
                // Each call dispatches on the slot type again, using shared uncached helper nodes,
                // and keeps no state.
                if (slot instanceof TpSlot.TpSlotPythonSingle) {
                    TpSlot.TpSlotPythonSingle slot_pythonSingle_ = (TpSlot.TpSlotPythonSingle) slot;
                    TpSlotUnaryFunc.CallSlotUnaryPythonNode callSlotNode__ = (TpSlotUnaryFuncFactory.CallSlotUnaryPythonNodeGen.getUncached());
                    return TpSlotIterNext.CallSlotTpIterNextNode.callPython(frameValue, slot_pythonSingle_, iterator, callSlotNode__);
                }
                if (slot instanceof TpSlot.TpSlotCExtNative) {
                    TpSlot.TpSlotCExtNative slot_cExtNative_ = (TpSlot.TpSlotCExtNative) slot;
                    CApiTransitions.PythonToNativeNode toNativeNode__ = (CApiTransitions.PythonToNativeNode.getUncached());
                    CApiTransitions.NativeToPythonTransferNode toPythonNode__ = (CApiTransitions.NativeToPythonTransferNode.getUncached());
                    // Here inliningTarget itself is given as the storage argument, and every
                    // helper is its uncached form, so nothing is recorded between calls.
                    return TpSlotIterNext.CallSlotTpIterNextNode.callNative(frameValue, inliningTarget, slot_cExtNative_, iterator, PythonContext.GetThreadStateNode.getUncached(), toNativeNode__, ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached(), toPythonNode__, CExtCommonNodesFactory.ReadAndClearNativeExceptionNodeGen.getUncached());
                }
                if (slot instanceof TpSlotIterNext.TpSlotIterNextBuiltin) {
                    TpSlotIterNext.TpSlotIterNextBuiltin<?> slot_slotBuiltin_ = (TpSlotIterNext.TpSlotIterNextBuiltin<?>) slot;
                    return TpSlotIterNext.CallSlotTpIterNextNode.callGenericBuiltin(frameValue, inliningTarget, slot_slotBuiltin_, iterator, (CallDispatchersFactory.SimpleIndirectInvokeNodeGen.getUncached()));
                }
                throw newUnsupportedSpecializationException(this, inliningTarget, slot, iterator);
            }
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node, Object inliningTarget, Object slot, Object iterator) {
            return new UnsupportedSpecializationException(node, null, inliningTarget, slot, iterator);
        }

        /**
         * The caller must provide 4 state bits and four reference fields in this order, matching
         * the indices read by the Inlined constructor.
         */
        @NeverDefault
        public static TpSlotIterNext.CallSlotTpIterNextNode inline(@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget inlineTarget) {
            return new CallSlotTpIterNextNodeGen.Inlined(inlineTarget);
        }

        @NeverDefault
        public static TpSlotIterNext.CallSlotTpIterNextNode getUncached() {
            return UNCACHED;
        }

        /**
         * Single shared instance returned by getUncached; it has no fields, so sharing it carries
         * no per-call state.
         */
        private static final Uncached UNCACHED = new Uncached();
    }
}
