/*
 * Supplies Truffle node classes for slots that take an object and a size index. There are two
 * wrappers that run a builtin slot node under one of two argument paths, a node that hands an int
 * and an object to FixNegativeIndex.doIt with two inlined helpers, and a dispatcher that calls a
 * slot of any supported kind. Each node keeps an int state word whose low bits record which
 * specializations are active. The fast execute path only tests those bits and otherwise falls back
 * to executeAndSpecialize, which sets bits, builds caches and then calls the same specialization
 * method. The dispatcher exists only inlined into a parent node, with its state and caches in the
 * parent's fields, or as one shared uncached instance.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes.ExternalFunctionInvokeNode;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes.PyObjectCheckFunctionResultNode;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativeToPythonTransferNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNode;
import com.oracle.graal.python.builtins.objects.type.TpSlots.GetObjectSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetObjectSlotsNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.PythonDispatchers.BinaryPythonSlotDispatcherNode;
import com.oracle.graal.python.builtins.objects.type.slots.PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlot.TpSlotCExtNative;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlot.TpSlotPythonSingle;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen.CallSlotLenNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLenFactory.CallSlotLenNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun.FixNegativeIndex;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.call.CallDispatchers.SimpleIndirectInvokeNode;
import com.oracle.graal.python.nodes.call.CallDispatchersFactory.SimpleIndirectInvokeNodeGen;
import com.oracle.graal.python.runtime.PythonContext.GetThreadStateNode;
import com.oracle.graal.python.runtime.PythonContextFactory.GetThreadStateNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TpSlotSizeArgFun.class)
public final class TpSlotSizeArgFunFactory {

    /**
     * Chooses between doIntIndex for a non-negative Integer index and doGeneric, which takes an
     * Object index together with an inlined PyNumberAsSizeNode. Once doGeneric is active,
     * doIntIndex is never chosen again.
     */
    @GeneratedBy(TpSlotSizeArgFun.WrapSqItemBuiltinNode.class)
    public static final class WrapSqItemBuiltinNodeGen extends TpSlotSizeArgFun.WrapSqItemBuiltinNode {

        /**
         * Updater over state_0_. Bits 0 and 1 are the doIntIndex and doGeneric flags, and
         * subUpdater(2, 5) lends bits 2 to 6 to the inlined as-size node, so both share one int.
         */
        private static final InlineSupport.StateField STATE_0_WrapSqItemBuiltinNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * One static helper serves every instance, because its per-node state lives in each
         * instance's state_0_ bits 2 to 6 and in generic_asSizeNode__field1_, found through the
         * inlining target passed at call time.
         */
        private static final PyNumberAsSizeNode INLINED_GENERIC_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_WrapSqItemBuiltinNode_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_asSizeNode__field1_", Node.class)));

        /**
         * CompilationFinal lets compiled code fold the flag tests, which is why every change to it
         * is preceded by transferToInterpreterAndInvalidate.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node generic_asSizeNode__field1_;

        private WrapSqItemBuiltinNodeGen(TpSlotSizeArgFun.SizeArgFunBuiltinNode slotNode) {
            super(slotNode);
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            // Read once into a local so that all tests below see the same snapshot of the flags.
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0 /* is-active doIntIndex(VirtualFrame, Object, int) || doGeneric(VirtualFrame, Object, Object, Node, PyNumberAsSizeNode) */) {
                // Needs bit 0 set and a boxed Integer. A negative Integer such as -1 skips this
                // branch and goes to doGeneric if that is active, or otherwise to specialization,
                // which will activate doGeneric.
                if ((state_0 & 0b1) != 0 /* is-active doIntIndex(VirtualFrame, Object, int) */ && arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    if (arg1Value_ >= 0) {
                        return doIntIndex(frameValue, arg0Value, arg1Value_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Node, PyNumberAsSizeNode) */) {
                    Node inliningTarget__ = this;
                    return doGeneric(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GENERIC_AS_SIZE_NODE_);
                }
            }
            // Reached only when no active specialization accepts the arguments, so compiled code
            // is discarded before the state word changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            // doIntIndex is offered only while doGeneric is inactive. After the switch, even an
            // Integer 5 is routed to doGeneric.
            if ((state_0 & 0b10) == 0 /* is-not doGeneric(VirtualFrame, Object, Object, Node, PyNumberAsSizeNode) */ && arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                if (arg1Value_ >= 0) {
                    state_0 = state_0 | 0b1 /* add-active doIntIndex(VirtualFrame, Object, int) */;
                    this.state_0_ = state_0;
                    return doIntIndex(frameValue, arg0Value, arg1Value_);
                }
            }
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // Swaps the int path for the generic one while keeping the helper's bits. A first call
            // with 3 sets 0b01. A later call with -2 or a non-Integer turns that into 0b10, and
            // every call after that goes generic.
            state_0 = state_0 & 0xfffffffe /* remove-active doIntIndex(VirtualFrame, Object, int) */;
            state_0 = state_0 | 0b10 /* add-active doGeneric(VirtualFrame, Object, Object, Node, PyNumberAsSizeNode) */;
            this.state_0_ = state_0;
            return doGeneric(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GENERIC_AS_SIZE_NODE_);
        }

        /**
         * Every call returns a new node built around the given builtin slot node.
         */
        @NeverDefault
        public static TpSlotSizeArgFun.WrapSqItemBuiltinNode create(TpSlotSizeArgFun.SizeArgFunBuiltinNode slotNode) {
            return new WrapSqItemBuiltinNodeGen(slotNode);
        }

    }

    /**
     * Uses the same state layout, bit transitions and fast path as WrapSqItemBuiltinNodeGen: bit 0
     * for doIntIndex on a non-negative Integer, bit 1 for doGeneric, and bits 2 to 6 for the
     * inlined as-size node.
     */
    @GeneratedBy(TpSlotSizeArgFun.WrapIndexArgFuncBuiltinNode.class)
    public static final class WrapIndexArgFuncBuiltinNodeGen extends TpSlotSizeArgFun.WrapIndexArgFuncBuiltinNode {

        private static final InlineSupport.StateField STATE_0_WrapIndexArgFuncBuiltinNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Shared static helper whose per-instance state sits in this instance's state_0_ bits 2 to
         * 6 and in generic_asSizeNode__field1_.
         */
        private static final PyNumberAsSizeNode INLINED_GENERIC_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_WrapIndexArgFuncBuiltinNode_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_asSizeNode__field1_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node generic_asSizeNode__field1_;

        private WrapIndexArgFuncBuiltinNodeGen(TpSlotSizeArgFun.SizeArgFunBuiltinNode slotNode) {
            super(slotNode);
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Bits 0 and 1 are the two specialization flags. If neither is set, or neither accepts
            // the arguments, control falls to specialization.
            if ((state_0 & 0b11) != 0 /* is-active doIntIndex(VirtualFrame, Object, int) || doGeneric(VirtualFrame, Object, Object, Node, PyNumberAsSizeNode) */) {
                if ((state_0 & 0b1) != 0 /* is-active doIntIndex(VirtualFrame, Object, int) */ && arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    // A negative Integer does not qualify here, so it ends up in doGeneric.
                    if (arg1Value_ >= 0) {
                        return doIntIndex(frameValue, arg0Value, arg1Value_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Node, PyNumberAsSizeNode) */) {
                    Node inliningTarget__ = this;
                    return doGeneric(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GENERIC_AS_SIZE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = this.state_0_;
            // The int path may be added only while doGeneric is inactive, which makes the switch
            // to generic one-way.
            if ((state_0 & 0b10) == 0 /* is-not doGeneric(VirtualFrame, Object, Object, Node, PyNumberAsSizeNode) */ && arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                if (arg1Value_ >= 0) {
                    state_0 = state_0 | 0b1 /* add-active doIntIndex(VirtualFrame, Object, int) */;
                    this.state_0_ = state_0;
                    return doIntIndex(frameValue, arg0Value, arg1Value_);
                }
            }
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // Clears the doIntIndex flag and sets the doGeneric flag, leaving bits 2 and up to the
            // as-size node.
            state_0 = state_0 & 0xfffffffe /* remove-active doIntIndex(VirtualFrame, Object, int) */;
            state_0 = state_0 | 0b10 /* add-active doGeneric(VirtualFrame, Object, Object, Node, PyNumberAsSizeNode) */;
            this.state_0_ = state_0;
            return doGeneric(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GENERIC_AS_SIZE_NODE_);
        }

        @NeverDefault
        public static TpSlotSizeArgFun.WrapIndexArgFuncBuiltinNode create(TpSlotSizeArgFun.SizeArgFunBuiltinNode slotNode) {
            return new WrapIndexArgFuncBuiltinNodeGen(slotNode);
        }

    }

    /**
     * Has no specializations of its own. Its whole state word is split between two inlined helper
     * nodes, and every call goes straight to FixNegativeIndex.doIt.
     */
    @GeneratedBy(TpSlotSizeArgFun.FixNegativeIndex.class)
    public static final class FixNegativeIndexNodeGen extends TpSlotSizeArgFun.FixNegativeIndex {

        /**
         * Bits 0 to 23 go to GetObjectSlotsNode and bits 24 to 28 go to CallSlotLenNode, 29 bits
         * in all, which fits in the one int.
         */
        private static final InlineSupport.StateField STATE_0_FixNegativeIndex_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Besides its 24 state bits, the slots-lookup helper keeps its data in
         * getIndexSlots__field1_ to field3_ of this instance.
         */
        private static final GetObjectSlotsNode INLINED_GET_INDEX_SLOTS_ = GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(GetObjectSlotsNode.class, STATE_0_FixNegativeIndex_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIndexSlots__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIndexSlots__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIndexSlots__field3_", Object.class)));
        /**
         * The length-slot caller keeps its 5 state bits plus its four child references in the
         * callSlotLen__field fields below.
         */
        private static final CallSlotLenNode INLINED_CALL_SLOT_LEN_ = CallSlotLenNodeGen.inline(InlineSupport.InlineTarget.create(CallSlotLenNode.class, STATE_0_FixNegativeIndex_UPDATER.subUpdater(24, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlotLen__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlotLen__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlotLen__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlotLen__field4_", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getIndexSlots__field1_;
        @Child @UnsafeAccessedField private Node getIndexSlots__field2_;
        @CompilationFinal @UnsafeAccessedField private Object getIndexSlots__field3_;
        @Child @UnsafeAccessedField private Node callSlotLen__field1_;
        @Child @UnsafeAccessedField private Node callSlotLen__field2_;
        @Child @UnsafeAccessedField private Node callSlotLen__field3_;
        @Child @UnsafeAccessedField private Node callSlotLen__field4_;

        private FixNegativeIndexNodeGen() {
        }

        @Override
        public int execute(VirtualFrame frameValue, int arg0Value, Object arg1Value) {
            Node inliningTarget__ = this;
            return FixNegativeIndex.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GET_INDEX_SLOTS_, INLINED_CALL_SLOT_LEN_);
        }

        @NeverDefault
        public static TpSlotSizeArgFun.FixNegativeIndex create() {
            return new FixNegativeIndexNodeGen();
        }

    }

    /**
     * Not a node itself. It holds the static helpers, the cache node classes and the two ways to
     * obtain a CallSlotSizeArgFun: inline(), for a parent node, and getUncached().
     */
    @GeneratedBy(TpSlotSizeArgFun.CallSlotSizeArgFun.class)
    public static final class CallSlotSizeArgFunNodeGen {

        /**
         * Targets the private state word of CallNativeData, which is why the lookup comes from
         * CallNativeData.lookup_(). The thread-state helper uses bits 0 to 3 and the external
         * invoke helper uses bit 4.
         */
        private static final InlineSupport.StateField CALL_NATIVE_CALL_SLOT_SIZE_ARG_FUN_CALL_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(CallNativeData.lookup_(), "callNative_state_0_");
        private static final GetThreadStateNode INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_ = GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(GetThreadStateNode.class, CALL_NATIVE_CALL_SLOT_SIZE_ARG_FUN_CALL_NATIVE_STATE_0_UPDATER.subUpdater(0, 4)));
        /**
         * State and references for this helper are found on whatever node callNative receives as
         * its target, which on the cached path is the CallNativeData object.
         */
        private static final ExternalFunctionInvokeNode INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_ = ExternalFunctionInvokeNodeGen.inline(InlineSupport.InlineTarget.create(ExternalFunctionInvokeNode.class, CALL_NATIVE_CALL_SLOT_SIZE_ARG_FUN_CALL_NATIVE_STATE_0_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field1_", Object.class), InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field2_", Node.class)));
        /**
         * State word inside CallGenericBuiltinData, reached through that class's own lookup_().
         */
        private static final InlineSupport.StateField CALL_GENERIC_BUILTIN_CALL_SLOT_SIZE_ARG_FUN_CALL_GENERIC_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_state_0_");
        /**
         * The indirect invoke helper uses bits 0 to 2 of CallGenericBuiltinData's state and its
         * two reference fields, so each generic cache object carries its own helper data.
         */
        private static final SimpleIndirectInvokeNode INLINED_CALL_GENERIC_BUILTIN_INVOKE_ = SimpleIndirectInvokeNodeGen.inline(InlineSupport.InlineTarget.create(SimpleIndirectInvokeNode.class, CALL_GENERIC_BUILTIN_CALL_SLOT_SIZE_ARG_FUN_CALL_GENERIC_BUILTIN_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_invoke__field1_", Node.class), InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_invoke__field2_", Node.class)));
        /**
         * Single stateless instance handed out by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Holds no data of its own. Each field is a handle into fields of the parent node, which
         * is passed as inliningTarget on every call, so the parent must be the node the handles
         * were built for.
         */
        @GeneratedBy(TpSlotSizeArgFun.CallSlotSizeArgFun.class)
        @DenyReplace
        private static final class Inlined extends TpSlotSizeArgFun.CallSlotSizeArgFun implements UnadoptableNode {

            /**
             * 11 bits of the parent's state. Bit 0 is cached builtin, bit 1 generic builtin, bit 2
             * Python and bit 3 native, and bits 4 to 10 belong to the inlined Python dispatcher.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CallNativeData> callNative_cache;
            private final InlineSupport.ReferenceField<CallGenericBuiltinData> callGenericBuiltin_cache;
            private final InlineSupport.ReferenceField<CallCachedBuiltinData> callCachedBuiltin_cache;
            private final InlineSupport.ReferenceField<Node> callPython_dispatcherNode__field1_;
            private final InlineSupport.ReferenceField<Node> callPython_dispatcherNode__field2_;
            private final InlineSupport.ReferenceField<Node> callPython_dispatcherNode__field3_;
            private final BinaryPythonSlotDispatcherNode callPython_dispatcherNode_;

            /**
             * The reference indices 1 to 6 must follow the order of the required fields declared
             * on inline(), with index 0 being the state field.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlotSizeArgFun.CallSlotSizeArgFun.class);
                this.state_0_ = target.getState(0, 11);
                this.callCachedBuiltin_cache = target.getReference(1, CallCachedBuiltinData.class);
                this.callPython_dispatcherNode__field1_ = target.getReference(2, Node.class);
                this.callPython_dispatcherNode__field2_ = target.getReference(3, Node.class);
                this.callPython_dispatcherNode__field3_ = target.getReference(4, Node.class);
                // The Python dispatcher is built once per Inlined and shares bits 4 to 10 of the
                // same state word plus the three dispatcher references.
                this.callPython_dispatcherNode_ = BinaryPythonSlotDispatcherNodeGen.inline(InlineSupport.InlineTarget.create(BinaryPythonSlotDispatcherNode.class, state_0_.subUpdater(4, 7), callPython_dispatcherNode__field1_, callPython_dispatcherNode__field2_, callPython_dispatcherNode__field3_));
                this.callNative_cache = target.getReference(5, CallNativeData.class);
                this.callGenericBuiltin_cache = target.getReference(6, CallGenericBuiltinData.class);
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Node inliningTarget, TpSlot slot, Object self, int index) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1111) != 0 /* is-active callCachedBuiltin(VirtualFrame, TpSlot, Object, int, TpSlotSizeArgFunBuiltin, SizeArgFunBuiltinNode) || callPython(VirtualFrame, Node, TpSlotPythonSingle, Object, int, BinaryPythonSlotDispatcherNode) || callGenericBuiltin(VirtualFrame, CallGenericBuiltinData, TpSlotSizeArgFunBuiltin, Object, int, SimpleIndirectInvokeNode) || callNative(VirtualFrame, CallNativeData, TpSlotCExtNative, Object, int, GetThreadStateNode, PythonToNativeNode, ExternalFunctionInvokeNode, NativeToPythonTransferNode, PyObjectCheckFunctionResultNode) */) {
                    // Entries are compared by identity, so only the exact slot object that was
                    // cached matches, and an equal but distinct slot object falls through.
                    if ((state_0 & 0b1) != 0 /* is-active callCachedBuiltin(VirtualFrame, TpSlot, Object, int, TpSlotSizeArgFunBuiltin, SizeArgFunBuiltinNode) */ && slot instanceof TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<?> slotTyped) {
                        // The list holds at most three entries, as enforced during specialization,
                        // which keeps the unrolled loop small.
                        for (CallCachedBuiltinData s0_ = callCachedBuiltin_cache.get(inliningTarget); s0_ != null; s0_ = s0_.next_) {
                            if ((s0_.cachedSlot_ == slotTyped)) {
                                return callCachedBuiltin(frameValue, slotTyped, self, index, s0_.cachedSlot_, s0_.slotNode_);
                            }
                        }
                    }
                    // Needs no cache object, because the dispatcher's state lives in the parent's
                    // bits 4 to 10.
                    if ((state_0 & 0b100) != 0 /* is-active callPython(VirtualFrame, Node, TpSlotPythonSingle, Object, int, BinaryPythonSlotDispatcherNode) */ && slot instanceof TpSlotPythonSingle slotTyped1) {
                        // Checks, with assertions on, that inliningTarget really carries the
                        // fields these handles refer to.
                        assert InlineSupport.validate(inliningTarget, state_0_, callPython_dispatcherNode__field1_, callPython_dispatcherNode__field2_, callPython_dispatcherNode__field3_);
                        return callPython(frameValue, inliningTarget, slotTyped1, self, index, callPython_dispatcherNode_);
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active callNative(VirtualFrame, CallNativeData, TpSlotCExtNative, Object, int, GetThreadStateNode, PythonToNativeNode, ExternalFunctionInvokeNode, NativeToPythonTransferNode, PyObjectCheckFunctionResultNode) */ && slot instanceof TpSlotCExtNative slotTyped2) {
                        // The flag alone is not enough: the cache object must also be present
                        // before its child nodes are used.
                        CallNativeData s2_ = callNative_cache.get(inliningTarget);
                        if (s2_ != null) {
                            // The cache object itself is passed as the target, so the inlined
                            // thread-state and invoke helpers use the fields stored inside it.
                            return callNative(frameValue, s2_, slotTyped2, self, index, INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, s2_.toNativeNode_, INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, s2_.toPythonNode_, s2_.checkResultNode_);
                        }
                    }
                    // Checked last. Once this flag is set, the cached list is empty and bit 0 is
                    // cleared, so every builtin slot arrives here.
                    if ((state_0 & 0b10) != 0 /* is-active callGenericBuiltin(VirtualFrame, CallGenericBuiltinData, TpSlotSizeArgFunBuiltin, Object, int, SimpleIndirectInvokeNode) */ && slot instanceof TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<?> slotTyped3) {
                        CallGenericBuiltinData s3_ = callGenericBuiltin_cache.get(inliningTarget);
                        if (s3_ != null) {
                            return callGenericBuiltin(frameValue, s3_, slotTyped3, self, index, INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                        }
                    }
                }
                // No active specialization accepted this slot, so compiled code is invalidated
                // before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, slot, self, index);
            }

            /**
             * Picks the first specialization that fits the slot's runtime type, records it in the
             * state and cache fields, and then performs the call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, TpSlot slot, Object self, int index) {
                int state_0 = this.state_0_.get(inliningTarget);
                // A builtin slot may be cached individually only while the generic builtin path is
                // inactive.
                if ((state_0 & 0b10) == 0 /* is-not callGenericBuiltin(VirtualFrame, CallGenericBuiltinData, TpSlotSizeArgFunBuiltin, Object, int, SimpleIndirectInvokeNode) */ && slot instanceof TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<?> slotTyped4) {
                    // Repeats if a concurrent thread replaces the list head between the read and
                    // the compareAndSet.
                    while (true) {
                        int count0_ = 0;
                        // A volatile read makes entries published by other threads visible.
                        CallCachedBuiltinData s0_ = this.callCachedBuiltin_cache.getVolatile(inliningTarget);
                        CallCachedBuiltinData s0_original = s0_;
                        while (s0_ != null) {
                            if ((s0_.cachedSlot_ == slotTyped4)) {
                                break;
                            }
                            s0_ = s0_.next_;
                            count0_++;
                        }
                        if (s0_ == null) {
                            // Allows at most three distinct cached slots. With three entries
                            // already present, a fourth slot leaves s0_ null with count0_ equal to
                            // 3, skips insertion and falls to the generic builtin specialization
                            // below.
                            if (count0_ < 3) {
                                // The new entry points at the old head, so the list grows at the
                                // front and the existing entries stay reachable.
                                s0_ = inliningTarget.insert(new CallCachedBuiltinData(s0_original));
                                s0_.cachedSlot_ = slotTyped4;
                                // The slot creates its own node, which is adopted as a child of
                                // the entry so it belongs to the tree.
                                s0_.slotNode_ = s0_.insert((s0_.cachedSlot_.createSlotNode()));
                                // Publishes the entry only if the head is unchanged. Otherwise the
                                // entry is dropped and the search restarts from the new head,
                                // which may already contain this slot.
                                if (!(this.callCachedBuiltin_cache.compareAndSet(inliningTarget, s0_original, s0_))) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1 /* add-active callCachedBuiltin(VirtualFrame, TpSlot, Object, int, TpSlotSizeArgFunBuiltin, SizeArgFunBuiltinNode) */;
                                this.state_0_.set(inliningTarget, state_0);
                            }
                        }
                        // Non-null either because a matching entry already existed or because one
                        // was just inserted.
                        if (s0_ != null) {
                            return callCachedBuiltin(frameValue, slotTyped4, self, index, s0_.cachedSlot_, s0_.slotNode_);
                        }
                        // Leaves the loop without a call when the limit was reached, so the
                        // remaining checks decide.
                        break;
                    }
                }
                // Adds only the Python flag. The dispatcher keeps its own state in the shared bits
                // and needs no allocation here.
                if (slot instanceof TpSlotPythonSingle slotTyped1) {
                    state_0 = state_0 | 0b100 /* add-active callPython(VirtualFrame, Node, TpSlotPythonSingle, Object, int, BinaryPythonSlotDispatcherNode) */;
                    this.state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, this.state_0_, callPython_dispatcherNode__field1_, callPython_dispatcherNode__field2_, callPython_dispatcherNode__field3_);
                    return callPython(frameValue, inliningTarget, slotTyped1, self, index, callPython_dispatcherNode_);
                }
                // Builds a fresh native cache holding the three child nodes that callNative needs,
                // each adopted by the cache object.
                if (slot instanceof TpSlotCExtNative slotTyped2) {
                    CallNativeData s2_ = inliningTarget.insert(new CallNativeData());
                    PythonToNativeNode toNativeNode__ = s2_.insert((PythonToNativeNode.create()));
                    // A null result from the factory would throw a NullPointerException with this
                    // message, because the cache must never hold a default value.
                    Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.toNativeNode_ = toNativeNode__;
                    NativeToPythonTransferNode toPythonNode__ = s2_.insert((NativeToPythonTransferNode.create()));
                    Objects.requireNonNull(toPythonNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.toPythonNode_ = toPythonNode__;
                    PyObjectCheckFunctionResultNode checkResultNode__ = s2_.insert((PyObjectCheckFunctionResultNodeGen.create()));
                    Objects.requireNonNull(checkResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.checkResultNode_ = checkResultNode__;
                    // Makes the child stores visible before the cache reference is published, so a
                    // fast-path reader that sees a non-null cache also sees its children.
                    VarHandle.storeStoreFence();
                    this.callNative_cache.set(inliningTarget, s2_);
                    state_0 = state_0 | 0b1000 /* add-active callNative(VirtualFrame, CallNativeData, TpSlotCExtNative, Object, int, GetThreadStateNode, PythonToNativeNode, ExternalFunctionInvokeNode, NativeToPythonTransferNode, PyObjectCheckFunctionResultNode) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return callNative(frameValue, s2_, slotTyped2, self, index, INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, toNativeNode__, INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, toPythonNode__, checkResultNode__);
                }
                // Reached for a builtin slot when the cached list is full or the generic path is
                // already active.
                if (slot instanceof TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<?> slotTyped3) {
                    CallGenericBuiltinData s3_ = inliningTarget.insert(new CallGenericBuiltinData());
                    VarHandle.storeStoreFence();
                    this.callGenericBuiltin_cache.set(inliningTarget, s3_);
                    // Drops the per-slot list and clears bit 0. For example, state 0b0001 becomes
                    // 0b0010, and from then on every builtin slot uses the indirect invoke.
                    this.callCachedBuiltin_cache.set(inliningTarget, null);
                    state_0 = state_0 & 0xfffffffe /* remove-active callCachedBuiltin(VirtualFrame, TpSlot, Object, int, TpSlotSizeArgFunBuiltin, SizeArgFunBuiltinNode) */;
                    state_0 = state_0 | 0b10 /* add-active callGenericBuiltin(VirtualFrame, CallGenericBuiltinData, TpSlotSizeArgFunBuiltin, Object, int, SimpleIndirectInvokeNode) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return callGenericBuiltin(frameValue, s3_, slotTyped3, self, index, INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                }
                // Any other slot type is rejected with an UnsupportedSpecializationException that
                // carries the slot, self and the boxed index.
                throw CallSlotSizeArgFunNodeGen.newUnsupportedSpecializationException4LLLI(this, inliningTarget, slot, self, index);
            }

        }

        @GeneratedBy(TpSlotSizeArgFun.CallSlotSizeArgFun.class)
        @DenyReplace
        private static final class Uncached extends TpSlotSizeArgFun.CallSlotSizeArgFun implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTarget, TpSlot slot, Object self, int index) {
                // The uncached variant never records state, so a builtin slot always goes through
                // the generic indirect invoke, and there is no per-slot cache.
                if (slot instanceof TpSlotPythonSingle slotTyped) {
                    // Uses the uncached dispatcher, whose state is not stored anywhere.
                    return callPython(frameValue, inliningTarget, slotTyped, self, index, BinaryPythonSlotDispatcherNodeGen.getUncached());
                }
                if (slot instanceof TpSlotCExtNative slotTyped1) {
                    // Passes the caller's inliningTarget instead of a cache object, together with
                    // uncached forms of all five helper nodes.
                    return callNative(frameValue, inliningTarget, slotTyped1, self, index, GetThreadStateNode.getUncached(), PythonToNativeNode.getUncached(), ExternalFunctionInvokeNodeGen.getUncached(), NativeToPythonTransferNode.getUncached(), PyObjectCheckFunctionResultNodeGen.getUncached());
                }
                if (slot instanceof TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<?> slotTyped2) {
                    return callGenericBuiltin(frameValue, inliningTarget, slotTyped2, self, index, SimpleIndirectInvokeNodeGen.getUncached());
                }
                // Same rejection as on the cached path for slots that are none of the three kinds.
                throw CallSlotSizeArgFunNodeGen.newUnsupportedSpecializationException4LLLI(this, inliningTarget, slot, self, index);
            }

        }

        /**
         * One entry of the cached-builtin list. Making next_ a child adopts the whole chain under
         * the parent node.
         */
        @GeneratedBy(TpSlotSizeArgFun.CallSlotSizeArgFun.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @Child CallCachedBuiltinData next_;
            /**
             * CompilationFinal so the identity test on the fast path compares against a constant
             * in compiled code.
             */
            @CompilationFinal TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<?> cachedSlot_;
            /**
             * Node created by the cached slot, adopted by this entry and reused on every matching
             * call.
             */
            @Child TpSlotSizeArgFun.SizeArgFunBuiltinNode slotNode_;

            CallCachedBuiltinData(CallCachedBuiltinData next) {
                this.next_ = next;
            }

        }

        /**
         * Serves only as storage for the inlined indirect invoke helper. It is passed as that
         * helper's target, so its fields hold the helper's state.
         */
        @GeneratedBy(TpSlotSizeArgFun.CallSlotSizeArgFun.class)
        @DenyReplace
        private static final class CallGenericBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int callGenericBuiltin_state_0_;
            @Child @UnsafeAccessedField private Node callGenericBuiltin_invoke__field1_;
            @Child @UnsafeAccessedField private Node callGenericBuiltin_invoke__field2_;

            CallGenericBuiltinData() {
            }

            /**
             * Gives the static updaters access to the private fields declared in this class.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Holds the native path's adopted child nodes plus the state and references of the inlined
         * thread-state and external invoke helpers.
         */
        @GeneratedBy(TpSlotSizeArgFun.CallSlotSizeArgFun.class)
        @DenyReplace
        private static final class CallNativeData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0 to 3 belong to the thread-state helper and bit 4 to the external invoke
             * helper.
             */
            @CompilationFinal @UnsafeAccessedField private int callNative_state_0_;
            @Child PythonToNativeNode toNativeNode_;
            @CompilationFinal @UnsafeAccessedField private Object callNative_externalInvokeNode__field1_;
            @Child @UnsafeAccessedField private Node callNative_externalInvokeNode__field2_;
            @Child NativeToPythonTransferNode toPythonNode_;
            @Child PyObjectCheckFunctionResultNode checkResultNode_;

            CallNativeData() {
            }

            /**
             * Lookup used by the static field handles above to reach this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * TruffleBoundary keeps construction of the exception out of compiled code. The int index
         * is boxed when passed as a varargs argument.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4LLLI(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, int arg3Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * The instance has no state, so it can be shared by all callers.
         */
        @NeverDefault
        public static TpSlotSizeArgFun.CallSlotSizeArgFun getUncached() {
            return UNCACHED;
        }

        /**
         * Requires an 11-bit state field and six Node references from the parent. The Inlined
         * constructor reads them in declared order: index 1 is the cached-builtin list, 2 to 4 are
         * the Python dispatcher, 5 is the native cache and 6 is the generic builtin cache.
         */
        @NeverDefault
        public static TpSlotSizeArgFun.CallSlotSizeArgFun inline(@RequiredFields({@RequiredField(bits = 11, value = InlineSupport.StateField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

    }
}
