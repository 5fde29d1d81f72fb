/*
 * Routes a descriptor set or delete slot call to one of four handling paths, chosen by the kind of
 * slot: builtin slots (kept in a per-identity cache of up to three entries, then an indirect
 * generic call), Python-level slots (set or delete, chosen by whether the value is the no-value
 * marker), and native slots (whose three arguments are converted to native before the external
 * function is invoked). Each node comes in up to three forms: a cached node holding its own
 * fields, an uncached singleton that picks the path on every call using uncached helpers, and an
 * inlined form whose state lives in fields of a host node. In the cached and inlined forms,
 * `execute` tests a bitset of enabled paths plus the matching cached data. On a miss it leaves
 * compiled code, and `executeAndSpecialize` builds the data, publishes it, sets the bit and
 * performs the call. Native slot calls from the set/delete dispatcher go through
 * CallNativeSlotDescrSet, which owns the per-argument conversion nodes.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.nodes.PGuards;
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

/**
 * Holds the node implementations for CallNativeSlotDescrSet and CallSlotDescrSet; it has no state
 * of its own.
 */
@GeneratedBy(TpSlotDescrSet.class)
public final class TpSlotDescrSetFactory {

    /**
     * Accepts only TpSlotNative slots. It offers an uncached singleton and an inlined form but no
     * standalone create, so a cached user must inline it into host fields, as
     * CallSlotDescrSetNodeGen does through CallNativeData.
     */
    @GeneratedBy(TpSlotDescrSet.CallNativeSlotDescrSet.class)
    static final class CallNativeSlotDescrSetNodeGen {

        /**
         * Shared stateless instance returned by getUncached; it is unadoptable, so it can be used
         * from many places without being inserted into a tree.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Kept behind a TruffleBoundary so that building the exception stays out of compiled code;
         * null is passed for the supplied child nodes, and all five arguments are recorded as the
         * values that matched no specialization.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node node, Object inliningTargetValue, Object slotValue, Object selfValue, Object objValue, Object valueValue) {
            return new UnsupportedSpecializationException(node, null, inliningTargetValue, slotValue, selfValue, objValue, valueValue);
        }

        @NeverDefault
        public static TpSlotDescrSet.CallNativeSlotDescrSet getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static TpSlotDescrSet.CallNativeSlotDescrSet inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TpSlotDescrSet.CallNativeSlotDescrSet.class)
        @DenyReplace
        private static final class Uncached extends TpSlotDescrSet.CallNativeSlotDescrSet implements UnadoptableNode {

            @Override
            public void execute(VirtualFrame frameValue, Node inliningTargetValue, TpSlot slotValue, Object selfValue, Object objValue, Object valueValue) {
                // Only a native slot can be handled; any other slot kind falls through to the
                // unsupported-specialization error below.
                if (slotValue instanceof TpSlot.TpSlotNative slotCast) {
                    // self, obj and value each get their own PythonToNativeNode argument, matching
                    // the three separate cached converters in the inlined form.
                    TpSlotDescrSet.CallNativeSlotDescrSet.callNative(frameValue, inliningTargetValue, slotCast, selfValue, objValue, valueValue, PythonContext.GetThreadStateNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached(), ExternalFunctionNodesFactory.InitCheckFunctionResultNodeGen.getUncached());
                    return;
                }
                throw CallNativeSlotDescrSetNodeGen.newUnsupportedSpecializationException5(this, inliningTargetValue, slotValue, selfValue, objValue, valueValue);
            }
        }

        @GeneratedBy(TpSlotDescrSet.CallNativeSlotDescrSet.class)
        @DenyReplace
        private static final class Inlined extends TpSlotDescrSet.CallNativeSlotDescrSet implements UnadoptableNode {

            /**
             * Six bits of host state; bit 0 records that the four cached helper nodes below were
             * created and stored.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CApiTransitions.PythonToNativeNode> selfToNativeNode_;
            private final InlineSupport.ReferenceField<CApiTransitions.PythonToNativeNode> objToNativeNode_;
            private final InlineSupport.ReferenceField<CApiTransitions.PythonToNativeNode> valueToNativeNode_;
            /**
             * These two references, with bit 5 of the state, are the storage handed to the inlined
             * ExternalFunctionInvokeNode; this class never reads them directly.
             */
            private final InlineSupport.ReferenceField<Object> externalInvokeNode__field1_;
            private final InlineSupport.ReferenceField<Node> externalInvokeNode__field2_;
            private final InlineSupport.ReferenceField<ExternalFunctionNodes.InitCheckFunctionResultNode> checkResultNode_;
            /**
             * Inlined into bits 1-4 of the host state, so it stores nothing in this object beyond
             * its own field descriptors.
             */
            private final PythonContext.GetThreadStateNode getThreadStateNode_;
            private final ExternalFunctionNodes.ExternalFunctionInvokeNode externalInvokeNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                // Guards against a host that declared its fields for a different node type, since
                // the index-based reads below would then bind the wrong fields.
                assert target.getTargetClass().isAssignableFrom(TpSlotDescrSet.CallNativeSlotDescrSet.class);
                // getState(0, 6) and each getReference index must line up with the RequiredFields
                // order declared on inline(); a mismatch silently binds the wrong host fields.
                this.state_0_ = target.getState(0, 6);
                this.selfToNativeNode_ = target.getReference(1, CApiTransitions.PythonToNativeNode.class);
                this.objToNativeNode_ = target.getReference(2, CApiTransitions.PythonToNativeNode.class);
                this.valueToNativeNode_ = target.getReference(3, CApiTransitions.PythonToNativeNode.class);
                this.externalInvokeNode__field1_ = target.getReference(4, Object.class);
                this.externalInvokeNode__field2_ = target.getReference(5, Node.class);
                this.checkResultNode_ = target.getReference(6, ExternalFunctionNodes.InitCheckFunctionResultNode.class);
                // subUpdater(1, 4) carves bits 1-4 out of the 6-bit field, leaving bit 0 free for
                // this node's own flag and bit 5 for the invoke node.
                this.getThreadStateNode_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, state_0_.subUpdater(1, 4)));
                this.externalInvokeNode_ = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(InlineSupport.InlineTarget.create(ExternalFunctionNodes.ExternalFunctionInvokeNode.class, state_0_.subUpdater(5, 1), externalInvokeNode__field1_, externalInvokeNode__field2_));
            }

            @Override
            public void execute(VirtualFrame frameValue, Node inliningTargetValue, TpSlot slotValue, Object selfValue, Object objValue, Object valueValue) {
                // State is read from the host node, not from this object, because one Inlined
                // instance serves every host.
                int state_0 = state_0_.get(inliningTargetValue);
                // Bit 0 is set only after all four converters are stored. Each one is still
                // re-read and null-checked, and any null sends the call to executeAndSpecialize
                // instead of invoking with a missing node.
                if ((state_0 & 0b1) != 0 && slotValue instanceof TpSlot.TpSlotNative slotCast) {
                    CApiTransitions.PythonToNativeNode selfToNativeNodeCached = selfToNativeNode_.get(inliningTargetValue);
                    if (selfToNativeNodeCached != null) {
                        CApiTransitions.PythonToNativeNode objToNativeNodeCached = objToNativeNode_.get(inliningTargetValue);
                        if (objToNativeNodeCached != null) {
                            CApiTransitions.PythonToNativeNode valueToNativeNodeCached = valueToNativeNode_.get(inliningTargetValue);
                            if (valueToNativeNodeCached != null) {
                                ExternalFunctionNodes.InitCheckFunctionResultNode checkResultNodeCached = checkResultNode_.get(inliningTargetValue);
                                if (checkResultNodeCached != null) {
                                    // Assertion-only check that the host actually owns the state
                                    // and reference fields being accessed.
                                    assert InlineSupport.validate(inliningTargetValue, state_0_, state_0_, externalInvokeNode__field1_, externalInvokeNode__field2_);
                                    TpSlotDescrSet.CallNativeSlotDescrSet.callNative(frameValue, inliningTargetValue, slotCast, selfValue, objValue, valueValue, getThreadStateNode_, selfToNativeNodeCached, objToNativeNodeCached, valueToNativeNodeCached, externalInvokeNode_, checkResultNodeCached);
                                    return;
                                }
                            }
                        }
                    }
                }
                // Deoptimizes any compiled code that assumed the current state, so that the state
                // can change in the interpreter before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, inliningTargetValue, slotValue, selfValue, objValue, valueValue);
            }

            /**
             * Creates the three PythonToNativeNode converters and the result checker as children
             * of the host node, publishes each one, then sets bit 0 and performs the call. Any
             * slot that is not native is rejected.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Node inliningTargetValue, TpSlot slotValue, Object selfValue, Object objValue, Object valueValue) {
                int state_0 = state_0_.get(inliningTargetValue);
                if (slotValue instanceof TpSlot.TpSlotNative slotCast) {
                    CApiTransitions.PythonToNativeNode selfToNativeNodeCached = inliningTargetValue.insert(CApiTransitions.PythonToNativeNode.create());
                    // A null here would look the same as an unset cache to the fast-path null
                    // checks, so a null from the initializer is turned into an immediate error.
                    Objects.requireNonNull(selfToNativeNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The store-store fence makes the fully built child visible before the
                    // reference to it, so a thread that sees the field sees an initialized node.
                    VarHandle.storeStoreFence();
                    selfToNativeNode_.set(inliningTargetValue, selfToNativeNodeCached);
                    CApiTransitions.PythonToNativeNode objToNativeNodeCached = inliningTargetValue.insert(CApiTransitions.PythonToNativeNode.create());
                    Objects.requireNonNull(objToNativeNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    objToNativeNode_.set(inliningTargetValue, objToNativeNodeCached);
                    CApiTransitions.PythonToNativeNode valueToNativeNodeCached = inliningTargetValue.insert(CApiTransitions.PythonToNativeNode.create());
                    Objects.requireNonNull(valueToNativeNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    valueToNativeNode_.set(inliningTargetValue, valueToNativeNodeCached);
                    ExternalFunctionNodes.InitCheckFunctionResultNode checkResultNodeCached = inliningTargetValue.insert(ExternalFunctionNodesFactory.InitCheckFunctionResultNodeGen.create());
                    Objects.requireNonNull(checkResultNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    checkResultNode_.set(inliningTargetValue, checkResultNodeCached);
                    // The flag is written last, after every cache field, so the fast path never
                    // sees bit 0 while one of those fields is still null.
                    state_0 = state_0 | 0b1;
                    state_0_.set(inliningTargetValue, state_0);
                    assert InlineSupport.validate(inliningTargetValue, state_0_, state_0_, externalInvokeNode__field1_, externalInvokeNode__field2_);
                    TpSlotDescrSet.CallNativeSlotDescrSet.callNative(frameValue, inliningTargetValue, slotCast, selfValue, objValue, valueValue, getThreadStateNode_, selfToNativeNodeCached, objToNativeNodeCached, valueToNativeNodeCached, externalInvokeNode_, checkResultNodeCached);
                    return;
                }
                // Reached only for slots that are not native; the error reports every argument.
                throw CallNativeSlotDescrSetNodeGen.newUnsupportedSpecializationException5(this, inliningTargetValue, slotValue, selfValue, objValue, valueValue);
            }
        }
    }

    @GeneratedBy(TpSlotDescrSet.CallSlotDescrSet.class)
    public static final class CallSlotDescrSetNodeGen extends TpSlotDescrSet.CallSlotDescrSet {

        /**
         * The state for the set path lives in the callPythonSet_state_0_ field of
         * CallPythonSetData, found through that class's lookup; the dispatcher uses bits 0-6 of it
         * and the raise node uses bit 7.
         */
        private static final InlineSupport.StateField CALL_PYTHON_SET_CALL_SLOT_DESCR_SET_CALL_PYTHON_SET_STATE_0_UPDATER = InlineSupport.StateField.create(CallPythonSetData.lookup_(), "callPythonSet_state_0_");
        /**
         * Static and shared by all instances: its storage is the CallPythonSetData node passed as
         * inlining target at call time, so each call site keeps its own dispatcher state.
         */
        private static final PythonDispatchers.TernaryPythonSlotDispatcherNode INLINED_CALL_PYTHON_SET_DISPATCHER_NODE_ = PythonDispatchersFactory.TernaryPythonSlotDispatcherNodeGen.inline(InlineSupport.InlineTarget.create(PythonDispatchers.TernaryPythonSlotDispatcherNode.class, CALL_PYTHON_SET_CALL_SLOT_DESCR_SET_CALL_PYTHON_SET_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(CallPythonSetData.lookup_(), "callPythonSet_dispatcherNode__field1_", Node.class), InlineSupport.ReferenceField.create(CallPythonSetData.lookup_(), "callPythonSet_dispatcherNode__field2_", Node.class), InlineSupport.ReferenceField.create(CallPythonSetData.lookup_(), "callPythonSet_dispatcherNode__field3_", Node.class)));
        private static final PRaiseNode INLINED_CALL_PYTHON_SET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, CALL_PYTHON_SET_CALL_SLOT_DESCR_SET_CALL_PYTHON_SET_STATE_0_UPDATER.subUpdater(7, 1)));
        /**
         * Same layout for the delete path: bits 0-6 go to the binary dispatcher and bit 7 to the
         * raise node, all inside CallPythonDelData.
         */
        private static final InlineSupport.StateField CALL_PYTHON_DEL_CALL_SLOT_DESCR_SET_CALL_PYTHON_DEL_STATE_0_UPDATER = InlineSupport.StateField.create(CallPythonDelData.lookup_(), "callPythonDel_state_0_");
        private static final PythonDispatchers.BinaryPythonSlotDispatcherNode INLINED_CALL_PYTHON_DEL_DISPATCHER_NODE_ = PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.inline(InlineSupport.InlineTarget.create(PythonDispatchers.BinaryPythonSlotDispatcherNode.class, CALL_PYTHON_DEL_CALL_SLOT_DESCR_SET_CALL_PYTHON_DEL_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(CallPythonDelData.lookup_(), "callPythonDel_dispatcherNode__field1_", Node.class), InlineSupport.ReferenceField.create(CallPythonDelData.lookup_(), "callPythonDel_dispatcherNode__field2_", Node.class), InlineSupport.ReferenceField.create(CallPythonDelData.lookup_(), "callPythonDel_dispatcherNode__field3_", Node.class)));
        private static final PRaiseNode INLINED_CALL_PYTHON_DEL_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, CALL_PYTHON_DEL_CALL_SLOT_DESCR_SET_CALL_PYTHON_DEL_STATE_0_UPDATER.subUpdater(7, 1)));
        private static final InlineSupport.StateField CALL_NATIVE_CALL_SLOT_DESCR_SET_CALL_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(CallNativeData.lookup_(), "callNative_state_0_");
        /**
         * Supplies the 6-bit state and the six reference fields that
         * CallNativeSlotDescrSetNodeGen.inline requires, all stored in CallNativeData in the same
         * index order.
         */
        private static final TpSlotDescrSet.CallNativeSlotDescrSet INLINED_CALL_NATIVE_CALL_NATIVE_SLOT_ = CallNativeSlotDescrSetNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotDescrSet.CallNativeSlotDescrSet.class, CALL_NATIVE_CALL_SLOT_DESCR_SET_CALL_NATIVE_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_callNativeSlot__field1_", Node.class), InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_callNativeSlot__field2_", Node.class), InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_callNativeSlot__field3_", Node.class), InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_callNativeSlot__field4_", Object.class), InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_callNativeSlot__field5_", Node.class), InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_callNativeSlot__field6_", Node.class)));
        private static final InlineSupport.StateField CALL_GENERIC_BUILTIN_CALL_SLOT_DESCR_SET_CALL_GENERIC_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_state_0_");
        /**
         * The indirect invoke node for the generic builtin path takes 3 bits plus two reference
         * fields in CallGenericBuiltinData.
         */
        private static final CallDispatchers.SimpleIndirectInvokeNode INLINED_CALL_GENERIC_BUILTIN_INVOKE_ = CallDispatchersFactory.SimpleIndirectInvokeNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.SimpleIndirectInvokeNode.class, CALL_GENERIC_BUILTIN_CALL_SLOT_DESCR_SET_CALL_GENERIC_BUILTIN_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_invoke__field1_", Node.class), InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_invoke__field2_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();
        /**
         * Bitset of enabled paths, as laid out above. Because it is CompilationFinal, compiled
         * code treats it as a constant and the bit tests fold away; it is changed only after a
         * deoptimization.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Head of a newest-first linked list of at most three builtin-slot entries. It is updated
         * through CALL_CACHED_BUILTIN_CACHE_UPDATER with compareAndSet, so concurrent
         * specializations do not lose entries.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private CallCachedBuiltinData callCachedBuiltin_cache;
        @Node.Child private CallPythonSetData callPythonSet_cache;
        @Node.Child private CallPythonDelData callPythonDel_cache;
        /**
         * Each path keeps its own data node, which also serves as the inlining target for that
         * path's inlined helpers.
         */
        @Node.Child private CallNativeData callNative_cache;
        @Node.Child private CallGenericBuiltinData callGenericBuiltin_cache;

        /**
         * Instances are obtained through create(), which starts with every path disabled.
         */
        private CallSlotDescrSetNodeGen() {
        }

        @Override
        @ExplodeLoop
        public void execute(VirtualFrame frameValue, Node inliningTargetValue, TpSlot slotValue, Object selfValue, Object objValue, Object valueValue) {
            // A state of zero means no path has been specialized yet, so the call goes straight to
            // executeAndSpecialize.
            int state_0 = state_0_;
            if (state_0 != 0) {
                // Scans the identity cache, comparing the slot by reference. ExplodeLoop unrolls
                // the walk, which is bounded by the limit of three entries.
                if ((state_0 & 0b1) != 0 && slotValue instanceof TpSlotDescrSet.TpSlotDescrSetBuiltin<?> slotCast_) {
                    CallCachedBuiltinData s5_ = callCachedBuiltin_cache;
                    while (s5_ != null) {
                        if (s5_.cachedSlot_ == slotCast_) {
                            TpSlotDescrSet.CallSlotDescrSet.callCachedBuiltin(frameValue, slotCast_, selfValue, objValue, valueValue, s5_.cachedSlot_, s5_.slotNode_);
                            return;
                        }
                        s5_ = s5_.next_;
                    }
                }
                // One combined test of bits 2 and 3 avoids the type check when neither Python path
                // is enabled.
                if ((state_0 & 0b1100) != 0 && slotValue instanceof TpSlotDescrSet.TpSlotDescrSetPython slotCast) {
                    if ((state_0 & 0b100) != 0) {
                        CallPythonSetData s9_ = callPythonSet_cache;
                        if (s9_ != null) {
                            // A value equal to the no-value marker means delete, so the set path
                            // runs only when a real value is present.
                            if (!(PGuards.isNoValue(valueValue))) {
                                TpSlotDescrSet.CallSlotDescrSet.callPythonSet(frameValue, s9_, slotCast, selfValue, objValue, valueValue, INLINED_CALL_PYTHON_SET_DISPATCHER_NODE_, INLINED_CALL_PYTHON_SET_RAISE_NODE_);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0) {
                        CallPythonDelData s10_ = callPythonDel_cache;
                        if (s10_ != null) {
                            if (PGuards.isNoValue(valueValue)) {
                                TpSlotDescrSet.CallSlotDescrSet.callPythonDel(frameValue, s10_, slotCast, selfValue, objValue, valueValue, INLINED_CALL_PYTHON_DEL_DISPATCHER_NODE_, INLINED_CALL_PYTHON_DEL_RAISE_NODE_);
                                return;
                            }
                        }
                    }
                }
                // The native path is tried before the generic builtin path.
                if ((state_0 & 0b10000) != 0 && slotValue instanceof TpSlot.TpSlotNative slotCast) {
                    CallNativeData s11_ = callNative_cache;
                    if (s11_ != null) {
                        TpSlotDescrSet.CallSlotDescrSet.callNative(frameValue, s11_, slotCast, selfValue, objValue, valueValue, INLINED_CALL_NATIVE_CALL_NATIVE_SLOT_);
                        return;
                    }
                }
                // Catch-all for builtin slots once the identity cache has been replaced; bit 0 is
                // then cleared, so only this branch handles builtin slots.
                if ((state_0 & 0b10) != 0 && slotValue instanceof TpSlotDescrSet.TpSlotDescrSetBuiltin<?> slotCast_) {
                    CallGenericBuiltinData s13_ = callGenericBuiltin_cache;
                    if (s13_ != null) {
                        TpSlotDescrSet.CallSlotDescrSet.callGenericBuiltin(frameValue, s13_, slotCast_, selfValue, objValue, valueValue, INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                        return;
                    }
                }
            }
            // Any miss, including a builtin slot not in the cache or a Python slot whose set or
            // delete path is not yet enabled, ends up here.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, inliningTargetValue, slotValue, selfValue, objValue, valueValue);
        }

        /**
         * Tries the paths in a fixed order: the identity cache for builtins (unless the generic
         * path is already on), Python set or delete, native, and then the generic builtin. The
         * first match builds its data node, sets its bit and performs the call.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, Node inliningTargetValue, TpSlot slotValue, Object selfValue, Object objValue, Object valueValue) {
            int state_0 = state_0_;
            // Once bit 1 is set, the identity cache is never grown again, even if a known builtin
            // slot comes back.
            if ((state_0 & 0b10) == 0 && slotValue instanceof TpSlotDescrSet.TpSlotDescrSetBuiltin<?> slotCast_) {
                // The loop exists only to retry after a lost compareAndSet; each pass rereads the
                // head of the list.
                while (true) {
                    int count1_ = 0;
                    // A volatile read, so that entries added by other threads are seen before
                    // deciding to add one.
                    CallCachedBuiltinData cache = CALL_CACHED_BUILTIN_CACHE_UPDATER.getVolatile(this);
                    CallCachedBuiltinData prev = cache;
                    // count1_ ends as the number of entries skipped. It equals the list length
                    // when no entry matches.
                    while (cache != null && cache.cachedSlot_ != slotCast_) {
                        count1_++;
                        cache = cache.next_;
                    }
                    // A new entry is added only below the limit. For example, with slots A, B and
                    // C cached, a fourth slot D counts 3, no entry is added, and the loop breaks
                    // toward the generic builtin branch.
                    if (cache == null && count1_ < 3) {
                        // The new entry is inserted as a child and links to the old head, so it
                        // becomes the new first element; its slot node comes from the slot's own
                        // createSlotNode.
                        cache = (insert(new CallCachedBuiltinData(prev)));
                        cache.cachedSlot_ = slotCast_;
                        cache.slotNode_ = cache.insert((cache.cachedSlot_.createSlotNode()));
                        // If another thread replaced the head in the meantime, this entry is
                        // discarded and the search restarts from the fresh head.
                        if (!CALL_CACHED_BUILTIN_CACHE_UPDATER.compareAndSet(this, prev, cache)) {
                            continue;
                        }
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                    }
                    // Reached with either an existing matching entry or the newly published one.
                    if (cache != null) {
                        TpSlotDescrSet.CallSlotDescrSet.callCachedBuiltin(frameValue, slotCast_, selfValue, objValue, valueValue, cache.cachedSlot_, cache.slotNode_);
                        return;
                    }
                    // The limit was reached without a match: leave the loop and let the later
                    // branches choose a path.
                    break;
                }
            }
            if (slotValue instanceof TpSlotDescrSet.TpSlotDescrSetPython slotCast) {
                if (!(PGuards.isNoValue(valueValue))) {
                    // The data node is inserted as a child before publication, so the inlined
                    // dispatcher and raise node stored in it belong to this tree.
                    CallPythonSetData s9_ = (insert(new CallPythonSetData()));
                    // The fence orders the construction of the data node before the cache write,
                    // and the state bit is written after that.
                    VarHandle.storeStoreFence();
                    callPythonSet_cache = s9_;
                    state_0 = state_0 | 0b100;
                    state_0_ = state_0;
                    TpSlotDescrSet.CallSlotDescrSet.callPythonSet(frameValue, s9_, slotCast, selfValue, objValue, valueValue, INLINED_CALL_PYTHON_SET_DISPATCHER_NODE_, INLINED_CALL_PYTHON_SET_RAISE_NODE_);
                    return;
                }
                if (PGuards.isNoValue(valueValue)) {
                    CallPythonDelData s10_ = (insert(new CallPythonDelData()));
                    VarHandle.storeStoreFence();
                    callPythonDel_cache = s10_;
                    state_0 = state_0 | 0b1000;
                    state_0_ = state_0;
                    TpSlotDescrSet.CallSlotDescrSet.callPythonDel(frameValue, s10_, slotCast, selfValue, objValue, valueValue, INLINED_CALL_PYTHON_DEL_DISPATCHER_NODE_, INLINED_CALL_PYTHON_DEL_RAISE_NODE_);
                    return;
                }
            }
            // Native slots share one CallNativeData node, whose fields hold the inlined
            // CallNativeSlotDescrSet state.
            if (slotValue instanceof TpSlot.TpSlotNative slotCast) {
                CallNativeData s11_ = (insert(new CallNativeData()));
                VarHandle.storeStoreFence();
                callNative_cache = s11_;
                state_0 = state_0 | 0b10000;
                state_0_ = state_0;
                TpSlotDescrSet.CallSlotDescrSet.callNative(frameValue, s11_, slotCast, selfValue, objValue, valueValue, INLINED_CALL_NATIVE_CALL_NATIVE_SLOT_);
                return;
            }
            // Reached for a builtin slot after the identity cache is full, or after bit 1 has been
            // set.
            if (slotValue instanceof TpSlotDescrSet.TpSlotDescrSetBuiltin<?> slotCast_) {
                CallGenericBuiltinData s13_ = (insert(new CallGenericBuiltinData()));
                VarHandle.storeStoreFence();
                callGenericBuiltin_cache = s13_;
                // The cached list is dropped, so its slot nodes no longer stay in the tree.
                callCachedBuiltin_cache = null;
                // Clears bit 0 and sets bit 1. For example, state 0b00101 (cached builtin plus
                // Python set) becomes 0b00110.
                state_0 = (state_0 & ~0b1) | 0b10;
                state_0_ = state_0;
                TpSlotDescrSet.CallSlotDescrSet.callGenericBuiltin(frameValue, s13_, slotCast_, selfValue, objValue, valueValue, INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                return;
            }
            // Reached for a slot that is none of builtin, Python or native.
            throw new UnsupportedSpecializationException(this, null, inliningTargetValue, slotValue, selfValue, objValue, valueValue);
        }

        /**
         * Same boundary-wrapped error builder as the native node's, used by the uncached and
         * inlined forms.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node node, Object inliningTargetValue, Object slotValue, Object selfValue, Object objValue, Object valueValue) {
            return new UnsupportedSpecializationException(node, null, inliningTargetValue, slotValue, selfValue, objValue, valueValue);
        }

        @NeverDefault
        public static TpSlotDescrSet.CallSlotDescrSet create() {
            return new CallSlotDescrSetNodeGen();
        }

        @NeverDefault
        public static TpSlotDescrSet.CallSlotDescrSet getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static TpSlotDescrSet.CallSlotDescrSet inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TpSlotDescrSet.CallSlotDescrSet.class)
        @DenyReplace
        private static final class Uncached extends TpSlotDescrSet.CallSlotDescrSet implements UnadoptableNode {

            @Override
            public void execute(VirtualFrame frameValue, Node inliningTargetValue, TpSlot slotValue, Object selfValue, Object objValue, Object valueValue) {
                // Set versus delete is again decided by the no-value marker, as in the cached
                // form.
                if (slotValue instanceof TpSlotDescrSet.TpSlotDescrSetPython slotCast) {
                    if (!(PGuards.isNoValue(valueValue))) {
                        TpSlotDescrSet.CallSlotDescrSet.callPythonSet(frameValue, inliningTargetValue, slotCast, selfValue, objValue, valueValue, PythonDispatchersFactory.TernaryPythonSlotDispatcherNodeGen.getUncached(), PRaiseNode.getUncached());
                        return;
                    }
                    if (PGuards.isNoValue(valueValue)) {
                        TpSlotDescrSet.CallSlotDescrSet.callPythonDel(frameValue, inliningTargetValue, slotCast, selfValue, objValue, valueValue, PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.getUncached(), PRaiseNode.getUncached());
                        return;
                    }
                }
                if (slotValue instanceof TpSlot.TpSlotNative slotCast) {
                    // Delegates to the uncached native node, which converts the three arguments
                    // and invokes the external function.
                    TpSlotDescrSet.CallSlotDescrSet.callNative(frameValue, inliningTargetValue, slotCast, selfValue, objValue, valueValue, CallNativeSlotDescrSetNodeGen.getUncached());
                    return;
                }
                if (slotValue instanceof TpSlotDescrSet.TpSlotDescrSetBuiltin<?> slotCast) {
                    TpSlotDescrSet.CallSlotDescrSet.callGenericBuiltin(frameValue, inliningTargetValue, slotCast, selfValue, objValue, valueValue, CallDispatchersFactory.SimpleIndirectInvokeNodeGen.getUncached());
                    return;
                }
                throw CallSlotDescrSetNodeGen.newUnsupportedSpecializationException5(this, inliningTargetValue, slotValue, selfValue, objValue, valueValue);
            }
        }

        @GeneratedBy(TpSlotDescrSet.CallSlotDescrSet.class)
        @DenyReplace
        private static final class Inlined extends TpSlotDescrSet.CallSlotDescrSet implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CallCachedBuiltinData> callCachedBuiltin_cache;
            private final InlineSupport.ReferenceField<CallPythonSetData> callPythonSet_cache;
            private final InlineSupport.ReferenceField<CallPythonDelData> callPythonDel_cache;
            private final InlineSupport.ReferenceField<CallNativeData> callNative_cache;
            private final InlineSupport.ReferenceField<CallGenericBuiltinData> callGenericBuiltin_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlotDescrSet.CallSlotDescrSet.class);
                // Five bits, using the same layout as state_0_ in the cached node.
                this.state_0_ = target.getState(0, 5);
                // The indices 1-5 follow the RequiredFields order declared on inline().
                this.callCachedBuiltin_cache = target.getReference(1, CallCachedBuiltinData.class);
                this.callPythonSet_cache = target.getReference(2, CallPythonSetData.class);
                this.callPythonDel_cache = target.getReference(3, CallPythonDelData.class);
                this.callNative_cache = target.getReference(4, CallNativeData.class);
                this.callGenericBuiltin_cache = target.getReference(5, CallGenericBuiltinData.class);
            }

            @Override
            @ExplodeLoop
            public void execute(VirtualFrame frameValue, Node inliningTargetValue, TpSlot slotValue, Object selfValue, Object objValue, Object valueValue) {
                // State and caches are always read from the host, because this instance is shared.
                int state_0 = state_0_.get(inliningTargetValue);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 && slotValue instanceof TpSlotDescrSet.TpSlotDescrSetBuiltin<?> slotCast_) {
                        // The list head comes from the host field, so each call site has its own
                        // identity cache of up to three entries.
                        CallCachedBuiltinData s5_ = callCachedBuiltin_cache.get(inliningTargetValue);
                        while (s5_ != null) {
                            if (s5_.cachedSlot_ == slotCast_) {
                                TpSlotDescrSet.CallSlotDescrSet.callCachedBuiltin(frameValue, slotCast_, selfValue, objValue, valueValue, s5_.cachedSlot_, s5_.slotNode_);
                                return;
                            }
                            s5_ = s5_.next_;
                        }
                    }
                    // The dispatcher and raise nodes are the cached node's static inlined
                    // instances; their storage comes from the data node passed in, not from this
                    // object.
                    if ((state_0 & 0b1100) != 0 && slotValue instanceof TpSlotDescrSet.TpSlotDescrSetPython slotCast) {
                        if ((state_0 & 0b100) != 0) {
                            CallPythonSetData s9_ = callPythonSet_cache.get(inliningTargetValue);
                            if (s9_ != null) {
                                if (!(PGuards.isNoValue(valueValue))) {
                                    TpSlotDescrSet.CallSlotDescrSet.callPythonSet(frameValue, s9_, slotCast, selfValue, objValue, valueValue, CallSlotDescrSetNodeGen.INLINED_CALL_PYTHON_SET_DISPATCHER_NODE_, CallSlotDescrSetNodeGen.INLINED_CALL_PYTHON_SET_RAISE_NODE_);
                                    return;
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0) {
                            CallPythonDelData s10_ = callPythonDel_cache.get(inliningTargetValue);
                            if (s10_ != null) {
                                if (PGuards.isNoValue(valueValue)) {
                                    TpSlotDescrSet.CallSlotDescrSet.callPythonDel(frameValue, s10_, slotCast, selfValue, objValue, valueValue, CallSlotDescrSetNodeGen.INLINED_CALL_PYTHON_DEL_DISPATCHER_NODE_, CallSlotDescrSetNodeGen.INLINED_CALL_PYTHON_DEL_RAISE_NODE_);
                                    return;
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0 && slotValue instanceof TpSlot.TpSlotNative slotCast) {
                        CallNativeData s11_ = callNative_cache.get(inliningTargetValue);
                        if (s11_ != null) {
                            TpSlotDescrSet.CallSlotDescrSet.callNative(frameValue, s11_, slotCast, selfValue, objValue, valueValue, CallSlotDescrSetNodeGen.INLINED_CALL_NATIVE_CALL_NATIVE_SLOT_);
                            return;
                        }
                    }
                    if ((state_0 & 0b10) != 0 && slotValue instanceof TpSlotDescrSet.TpSlotDescrSetBuiltin<?> slotCast_) {
                        CallGenericBuiltinData s13_ = callGenericBuiltin_cache.get(inliningTargetValue);
                        if (s13_ != null) {
                            TpSlotDescrSet.CallSlotDescrSet.callGenericBuiltin(frameValue, s13_, slotCast_, selfValue, objValue, valueValue, CallSlotDescrSetNodeGen.INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                            return;
                        }
                    }
                }
                // Moves to the interpreter before changing host state, as in the cached form.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, inliningTargetValue, slotValue, selfValue, objValue, valueValue);
            }

            /**
             * Mirrors the cached executeAndSpecialize, with the compareAndSet and volatile read
             * going through the host ReferenceField rather than a static updater.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Node inliningTargetValue, TpSlot slotValue, Object selfValue, Object objValue, Object valueValue) {
                int state_0 = state_0_.get(inliningTargetValue);
                if ((state_0 & 0b10) == 0 && slotValue instanceof TpSlotDescrSet.TpSlotDescrSetBuiltin<?> slotCast_) {
                    while (true) {
                        int count1_ = 0;
                        // Volatile read of the host's list head, for the same reason as in the
                        // cached form.
                        CallCachedBuiltinData cache = callCachedBuiltin_cache.getVolatile(inliningTargetValue);
                        CallCachedBuiltinData prev = cache;
                        while (cache != null && cache.cachedSlot_ != slotCast_) {
                            count1_++;
                            cache = cache.next_;
                        }
                        if (cache == null && count1_ < 3) {
                            // The new entry is adopted by the host node, because this inlined
                            // instance is not part of any tree.
                            cache = (inliningTargetValue.insert(new CallCachedBuiltinData(prev)));
                            cache.cachedSlot_ = slotCast_;
                            cache.slotNode_ = cache.insert((cache.cachedSlot_.createSlotNode()));
                            // A lost race on the host field restarts the search with the current
                            // head.
                            if (!callCachedBuiltin_cache.compareAndSet(inliningTargetValue, prev, cache)) {
                                continue;
                            }
                            state_0 = state_0 | 0b1;
                            state_0_.set(inliningTargetValue, state_0);
                        }
                        if (cache != null) {
                            TpSlotDescrSet.CallSlotDescrSet.callCachedBuiltin(frameValue, slotCast_, selfValue, objValue, valueValue, cache.cachedSlot_, cache.slotNode_);
                            return;
                        }
                        break;
                    }
                }
                if (slotValue instanceof TpSlotDescrSet.TpSlotDescrSetPython slotCast) {
                    if (!(PGuards.isNoValue(valueValue))) {
                        CallPythonSetData s9_ = (inliningTargetValue.insert(new CallPythonSetData()));
                        VarHandle.storeStoreFence();
                        callPythonSet_cache.set(inliningTargetValue, s9_);
                        state_0 = state_0 | 0b100;
                        state_0_.set(inliningTargetValue, state_0);
                        TpSlotDescrSet.CallSlotDescrSet.callPythonSet(frameValue, s9_, slotCast, selfValue, objValue, valueValue, CallSlotDescrSetNodeGen.INLINED_CALL_PYTHON_SET_DISPATCHER_NODE_, CallSlotDescrSetNodeGen.INLINED_CALL_PYTHON_SET_RAISE_NODE_);
                        return;
                    }
                    if (PGuards.isNoValue(valueValue)) {
                        CallPythonDelData s10_ = (inliningTargetValue.insert(new CallPythonDelData()));
                        VarHandle.storeStoreFence();
                        callPythonDel_cache.set(inliningTargetValue, s10_);
                        state_0 = state_0 | 0b1000;
                        state_0_.set(inliningTargetValue, state_0);
                        TpSlotDescrSet.CallSlotDescrSet.callPythonDel(frameValue, s10_, slotCast, selfValue, objValue, valueValue, CallSlotDescrSetNodeGen.INLINED_CALL_PYTHON_DEL_DISPATCHER_NODE_, CallSlotDescrSetNodeGen.INLINED_CALL_PYTHON_DEL_RAISE_NODE_);
                        return;
                    }
                }
                if (slotValue instanceof TpSlot.TpSlotNative slotCast) {
                    CallNativeData s11_ = (inliningTargetValue.insert(new CallNativeData()));
                    VarHandle.storeStoreFence();
                    callNative_cache.set(inliningTargetValue, s11_);
                    state_0 = state_0 | 0b10000;
                    state_0_.set(inliningTargetValue, state_0);
                    TpSlotDescrSet.CallSlotDescrSet.callNative(frameValue, s11_, slotCast, selfValue, objValue, valueValue, CallSlotDescrSetNodeGen.INLINED_CALL_NATIVE_CALL_NATIVE_SLOT_);
                    return;
                }
                if (slotValue instanceof TpSlotDescrSet.TpSlotDescrSetBuiltin<?> slotCast_) {
                    CallGenericBuiltinData s13_ = (inliningTargetValue.insert(new CallGenericBuiltinData()));
                    VarHandle.storeStoreFence();
                    callGenericBuiltin_cache.set(inliningTargetValue, s13_);
                    // Clears the host's list when switching to the generic path, so later lookups
                    // skip it and its nodes are released.
                    callCachedBuiltin_cache.set(inliningTargetValue, null);
                    // The same bit transition as in the cached form: bit 0 off, bit 1 on.
                    state_0 = (state_0 & ~0b1) | 0b10;
                    state_0_.set(inliningTargetValue, state_0);
                    TpSlotDescrSet.CallSlotDescrSet.callGenericBuiltin(frameValue, s13_, slotCast_, selfValue, objValue, valueValue, CallSlotDescrSetNodeGen.INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                    return;
                }
                // Reached for a slot that is none of builtin, Python or native.
                throw CallSlotDescrSetNodeGen.newUnsupportedSpecializationException5(this, inliningTargetValue, slotValue, selfValue, objValue, valueValue);
            }
        }

        @GeneratedBy(TpSlotDescrSet.CallSlotDescrSet.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Points to the entry that was the head when this one was added; it is null for the
             * oldest entry.
             */
            @Node.Child CallCachedBuiltinData next_;
            /**
             * Compared by reference in the lookup. Because it is CompilationFinal, compiled code
             * checks against a constant.
             */
            @CompilerDirectives.CompilationFinal TpSlotDescrSet.TpSlotDescrSetBuiltin<?> cachedSlot_;
            /**
             * Built once from cachedSlot_, so it is valid only for calls with that same slot
             * object.
             */
            @Node.Child TpSlotDescrSet.DescrSetBuiltinNode slotNode_;

            CallCachedBuiltinData(CallCachedBuiltinData next) {
                // Takes the current head, placing this entry at the front of the list.
                this.next_ = next;
            }
        }

        @GeneratedBy(TpSlotDescrSet.CallSlotDescrSet.class)
        @DenyReplace
        private static final class CallPythonSetData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-6 belong to the dispatcher and bit 7 to the raise node, as set up by the
             * subUpdater calls in the parent.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callPythonSet_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callPythonSet_dispatcherNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callPythonSet_dispatcherNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callPythonSet_dispatcherNode__field3_;

            CallPythonSetData() {
            }

            /**
             * Gives InlineSupport access to this class's private fields by name, from the static
             * field initializers of the parent.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(TpSlotDescrSet.CallSlotDescrSet.class)
        @DenyReplace
        private static final class CallPythonDelData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-6 belong to the dispatcher and bit 7 to the raise node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callPythonDel_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callPythonDel_dispatcherNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callPythonDel_dispatcherNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callPythonDel_dispatcherNode__field3_;

            CallPythonDelData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(TpSlotDescrSet.CallSlotDescrSet.class)
        @DenyReplace
        private static final class CallNativeData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bit 0 records that the native node's converters exist; bits 1-5 belong to the
             * thread-state and invoke nodes nested inside it.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callNative_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callNative_callNativeSlot__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callNative_callNativeSlot__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callNative_callNativeSlot__field3_;
            /**
             * The only reference typed Object rather than Node, because it backs the external
             * invoke node's Object-typed reference field.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callNative_callNativeSlot__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callNative_callNativeSlot__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callNative_callNativeSlot__field6_;

            CallNativeData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(TpSlotDescrSet.CallSlotDescrSet.class)
        @DenyReplace
        private static final class CallGenericBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Only three bits of this int are used by the invoke node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericBuiltin_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_invoke__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_invoke__field2_;

            CallGenericBuiltinData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Field handle for callCachedBuiltin_cache, giving the cached node volatile reads and
         * compareAndSet on the head of its list.
         */
        static final InlineSupport.ReferenceField<CallCachedBuiltinData> CALL_CACHED_BUILTIN_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callCachedBuiltin_cache", CallCachedBuiltinData.class);
    }

}
