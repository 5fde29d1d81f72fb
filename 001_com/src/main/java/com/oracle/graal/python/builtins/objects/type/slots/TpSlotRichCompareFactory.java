/*
 * Routes a rich-comparison slot call, taking a slot, two operands and a comparison op, to a
 * strategy chosen by the slot's runtime class. The strategies are a per-slot cached builtin node,
 * a Python-level slot run through a binary dispatcher, a C-extension slot whose arguments are
 * converted to native and whose result is converted back and checked, and generic simple or
 * complex builtin calls. The uncached variant picks a strategy with instanceof tests on every
 * call. The inlined variant keeps a 5-bit state plus one data object per strategy in fields of the
 * host node that an InlineTarget describes. Its execute tries the enabled strategies in a fixed
 * order and otherwise falls back to executeAndSpecialize, which enables a strategy, publishes its
 * data and then runs it.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.lib.RichCmpOp;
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
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TpSlotRichCompare.class)
public final class TpSlotRichCompareFactory {

    /**
     * Exposes the two ways to obtain a CallSlotRichCmpNode: the shared uncached singleton, or an
     * inlined instance bound to fields of a host node.
     */
    @GeneratedBy(TpSlotRichCompare.CallSlotRichCmpNode.class)
    public static final class CallSlotRichCmpNodeGen {

        /**
         * Descriptor for the int state inside CallPythonData. Bits 0 to 6 go to the inlined
         * dispatcher and bit 7 to the NotImplemented branch profile, so together they use 8 bits.
         */
        private static final InlineSupport.StateField CALL_PYTHON_CALL_SLOT_RICH_CMP_NODE_CALL_PYTHON_STATE_0_UPDATER = InlineSupport.StateField.create(CallPythonData.lookup_(), "callPython_state_0_");
        /**
         * One static dispatcher instance serves every host node, because its state bits and its
         * three child fields are read from whichever CallPythonData object is passed to it as the
         * node argument.
         */
        private static final PythonDispatchers.BinaryPythonSlotDispatcherNode INLINED_CALL_PYTHON_DISPATCHER_ = PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.inline(InlineSupport.InlineTarget.create(PythonDispatchers.BinaryPythonSlotDispatcherNode.class, CALL_PYTHON_CALL_SLOT_RICH_CMP_NODE_CALL_PYTHON_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(CallPythonData.lookup_(), "callPython_dispatcher__field1_", Node.class), InlineSupport.ReferenceField.create(CallPythonData.lookup_(), "callPython_dispatcher__field2_", Node.class), InlineSupport.ReferenceField.create(CallPythonData.lookup_(), "callPython_dispatcher__field3_", Node.class)));
        private static final InlinedBranchProfile INLINED_CALL_PYTHON_NOT_IMPLEMENTED_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, CALL_PYTHON_CALL_SLOT_RICH_CMP_NODE_CALL_PYTHON_STATE_0_UPDATER.subUpdater(7, 1)));
        /**
         * Descriptor for the state int in CallNativeData. The thread-state node uses bits 0 to 3
         * and the external invoke node uses bit 4.
         */
        private static final InlineSupport.StateField CALL_NATIVE_CALL_SLOT_RICH_CMP_NODE_CALL_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(CallNativeData.lookup_(), "callNative_state_0_");
        private static final PythonContext.GetThreadStateNode INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, CALL_NATIVE_CALL_SLOT_RICH_CMP_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(0, 4)));
        /**
         * The external invoke node also keeps an Object field and a Node field in CallNativeData,
         * declared in that order to match the InlineTarget arguments.
         */
        private static final ExternalFunctionNodes.ExternalFunctionInvokeNode INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_ = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(InlineSupport.InlineTarget.create(ExternalFunctionNodes.ExternalFunctionInvokeNode.class, CALL_NATIVE_CALL_SLOT_RICH_CMP_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field1_", Object.class), InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field2_", Node.class)));
        /**
         * Descriptor for the state int in CallGenericComplexBuiltinData. Bits 0 to 2 belong to the
         * inlined indirect invoke node, which also owns the two Node fields below.
         */
        private static final InlineSupport.StateField CALL_GENERIC_COMPLEX_BUILTIN_CALL_SLOT_RICH_CMP_NODE_CALL_GENERIC_COMPLEX_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(CallGenericComplexBuiltinData.lookup_(), "callGenericComplexBuiltin_state_0_");
        private static final CallDispatchers.SimpleIndirectInvokeNode INLINED_CALL_GENERIC_COMPLEX_BUILTIN_INVOKE_ = CallDispatchersFactory.SimpleIndirectInvokeNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.SimpleIndirectInvokeNode.class, CALL_GENERIC_COMPLEX_BUILTIN_CALL_SLOT_RICH_CMP_NODE_CALL_GENERIC_COMPLEX_BUILTIN_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(CallGenericComplexBuiltinData.lookup_(), "callGenericComplexBuiltin_invoke__field1_", Node.class), InlineSupport.ReferenceField.create(CallGenericComplexBuiltinData.lookup_(), "callGenericComplexBuiltin_invoke__field2_", Node.class)));

        /**
         * Single shared instance; it holds no per-call state, so callers on any path can reuse it.
         */
        private static final Uncached UNCACHED = new Uncached();

        @DenyReplace
        @GeneratedBy(TpSlotRichCompare.CallSlotRichCmpNode.class)
        private static final class Uncached extends TpSlotRichCompare.CallSlotRichCmpNode implements UnadoptableNode {

            Uncached() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Node thisNodeValue, TpSlot slotValue, Object leftValue, Object rightValue, RichCmpOp opValue) {
                {
                    if (slotValue instanceof TpSlotRichCompare.TpSlotRichCmpPython) {
                        TpSlotRichCompare.TpSlotRichCmpPython slotValue1_ = (TpSlotRichCompare.TpSlotRichCmpPython) slotValue;
                        return TpSlotRichCompare.CallSlotRichCmpNode.callPython(frameValue, thisNodeValue, slotValue1_, leftValue, rightValue, opValue, PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.getUncached(), InlinedBranchProfile.getUncached());
                    }
                    if (slotValue instanceof TpSlot.TpSlotCExtNative) {
                        TpSlot.TpSlotCExtNative slotValue2_ = (TpSlot.TpSlotCExtNative) slotValue;
                        return TpSlotRichCompare.CallSlotRichCmpNode.callNative(frameValue, thisNodeValue, slotValue2_, leftValue, rightValue, opValue, PythonContext.GetThreadStateNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached(), CApiTransitions.NativeToPythonTransferNode.getUncached(), ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen.getUncached());
                    }
                    if (slotValue instanceof TpSlotRichCompare.TpSlotRichCmpBuiltinSimple) {
                        TpSlotRichCompare.TpSlotRichCmpBuiltinSimple<?> slotValue3_ = (TpSlotRichCompare.TpSlotRichCmpBuiltinSimple<?>) slotValue;
                        return TpSlotRichCompare.CallSlotRichCmpNode.callGenericSimpleBuiltin(slotValue3_, leftValue, rightValue, opValue);
                    }
                    if (slotValue instanceof TpSlotRichCompare.TpSlotRichCmpBuiltinComplex) {
                        TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<?> slotValue4_ = (TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<?>) slotValue;
                        return TpSlotRichCompare.CallSlotRichCmpNode.callGenericComplexBuiltin(frameValue, thisNodeValue, slotValue4_, leftValue, rightValue, opValue, CallDispatchersFactory.SimpleIndirectInvokeNodeGen.getUncached());
                    }
                    // Reached when the slot matches none of the four classes, including a null
                    // slot, since instanceof is false for null.
                    throw newUnsupportedSpecializationException5(this, thisNodeValue, slotValue, leftValue, rightValue, opValue);
                }
            }
        }

        @GeneratedBy(TpSlotRichCompare.CallSlotRichCmpNode.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Older link, or null at the tail. Because it is a child field, every link in the
             * chain stays adopted by the node tree.
             */
            @Child CallCachedBuiltinData next_;
            /**
             * Compared by reference identity against the incoming slot, so two equal but distinct
             * slot objects get separate links. Compilation-final lets compiled code treat it as a
             * constant.
             */
            @CompilerDirectives.CompilationFinal TpSlotRichCompare.TpSlotRichCmpBuiltin<?> cachedSlot_;
            /**
             * Built once from cachedSlot_.createSlotNode() and inserted under this link, so it is
             * reused for every later call with the same slot.
             */
            @Child TpSlotRichCompare.RichCmpBuiltinNode slotNode_;

            CallCachedBuiltinData(CallCachedBuiltinData next__) {
                this.next_ = next__;
            }

        }

        @GeneratedBy(TpSlotRichCompare.CallSlotRichCmpNode.class)
        @DenyReplace
        private static final class CallPythonData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callPython_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node callPython_dispatcher__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callPython_dispatcher__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node callPython_dispatcher__field3_;

            CallPythonData() {
            }

            /**
             * Gives the InlineSupport field descriptors access to this class's private fields. The
             * static initializers above call it when they build the StateField and ReferenceField
             * entries.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(TpSlotRichCompare.CallSlotRichCmpNode.class)
        @DenyReplace
        private static final class CallNativeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callNative_state_0_;
            /**
             * Two separate converters are kept, A and B, one per operand, so each one specializes
             * on the kind of value it sees.
             */
            @Child CApiTransitions.PythonToNativeNode toNativeNodeA_;
            @Child CApiTransitions.PythonToNativeNode toNativeNodeB_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callNative_externalInvokeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callNative_externalInvokeNode__field2_;
            /**
             * Converts the native return value back into a Python object, and the check node after
             * it inspects that result.
             */
            @Child CApiTransitions.NativeToPythonTransferNode toPythonNode_;
            @Child ExternalFunctionNodes.PyObjectCheckFunctionResultNode checkResultNode_;

            CallNativeData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(TpSlotRichCompare.CallSlotRichCmpNode.class)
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

        @GeneratedBy(TpSlotRichCompare.CallSlotRichCmpNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotRichCompare.CallSlotRichCmpNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CallCachedBuiltinData> callCachedBuiltin_cache;
            private final InlineSupport.ReferenceField<CallPythonData> callPython_cache;
            private final InlineSupport.ReferenceField<CallNativeData> callNative_cache;
            private final InlineSupport.ReferenceField<CallGenericComplexBuiltinData> callGenericComplexBuiltin_cache;

            /**
             * Maps the target's fields by position: slot 0 is the 5-bit state and slots 1 to 4 are
             * the cache references. State bit 0b1 marks the cached builtin chain, 0b10 simple
             * builtin, 0b100 complex builtin, 0b1000 Python slot and 0b10000 native slot.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlotRichCompare.CallSlotRichCmpNode.class);
                this.state_0_ = target.getState(0, 5);
                this.callCachedBuiltin_cache = target.getReference(1, CallCachedBuiltinData.class);
                this.callPython_cache = target.getReference(2, CallPythonData.class);
                this.callNative_cache = target.getReference(3, CallNativeData.class);
                this.callGenericComplexBuiltin_cache = target.getReference(4, CallGenericComplexBuiltinData.class);
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Node thisNodeValue, TpSlot slotValue, Object leftValue, Object rightValue, RichCmpOp opValue) {
                int state_0 = state_0_.get(thisNodeValue);
                // A zero state means nothing has been specialized yet, so the first call always
                // goes straight to executeAndSpecialize.
                if (state_0 != 0 /* is-active callCachedBuiltin(TpSlotRichCmpBuiltin) || callPython(TpSlotRichCmpPython, BinaryPythonSlotDispatcherNode, InlinedBranchProfile) || callNative(TpSlotCExtNative, GetThreadStateNode, PythonToNativeNode, PythonToNativeNode, ExternalFunctionInvokeNode, NativeToPythonTransferNode, PyObjectCheckFunctionResultNode) || callGenericSimpleBuiltin(TpSlotRichCmpBuiltinSimple) || callGenericComplexBuiltin(TpSlotRichCmpBuiltinComplex, SimpleIndirectInvokeNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 callCachedBuiltin(TpSlotRichCmpBuiltin, RichCmpBuiltinNode) && slotValue instanceof TpSlotRichCompare.TpSlotRichCmpBuiltin */) {
                        if (slotValue instanceof TpSlotRichCompare.TpSlotRichCmpBuiltin) {
                            TpSlotRichCompare.TpSlotRichCmpBuiltin<?> builtinSlot = (TpSlotRichCompare.TpSlotRichCmpBuiltin<?>) slotValue;
                            CallCachedBuiltinData s0_ = callCachedBuiltin_cache.get(thisNodeValue);
                            // Walks the chain, at most three links, comparing slots by reference.
                            // A builtin slot that is not in the chain falls through to the later
                            // checks and may end in specialization.
                            while (s0_ != null) {
                                if (s0_.cachedSlot_ == builtinSlot) {
                                    return callCachedBuiltin(frameValue, builtinSlot, leftValue, rightValue, opValue, s0_.cachedSlot_, s0_.slotNode_);
                                }
                                s0_ = s0_.next_;
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-state_0 callPython(TpSlotRichCmpPython, BinaryPythonSlotDispatcherNode, InlinedBranchProfile) && slotValue instanceof TpSlotRichCompare.TpSlotRichCmpPython */) {
                        if (slotValue instanceof TpSlotRichCompare.TpSlotRichCmpPython) {
                            TpSlotRichCompare.TpSlotRichCmpPython slotValue1_ = (TpSlotRichCompare.TpSlotRichCmpPython) slotValue;
                            CallPythonData s1_ = this.callPython_cache.get(thisNodeValue);
                            // The data object is published before the state bit is set, but a
                            // racing reader may still see a null reference. In that case the call
                            // goes to the slow path instead of using missing storage.
                            if (s1_ != null) {
                                return callPython(frameValue, s1_, slotValue1_, leftValue, rightValue, opValue, INLINED_CALL_PYTHON_DISPATCHER_, INLINED_CALL_PYTHON_NOT_IMPLEMENTED_PROFILE_);
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-state_0 callNative(TpSlotCExtNative, GetThreadStateNode, PythonToNativeNode, PythonToNativeNode, ExternalFunctionInvokeNode, NativeToPythonTransferNode, PyObjectCheckFunctionResultNode) && slotValue instanceof TpSlot.TpSlotCExtNative */) {
                        if (slotValue instanceof TpSlot.TpSlotCExtNative) {
                            TpSlot.TpSlotCExtNative slotValue2_ = (TpSlot.TpSlotCExtNative) slotValue;
                            CallNativeData s2_ = this.callNative_cache.get(thisNodeValue);
                            if (s2_ != null) {
                                return callNative(frameValue, s2_, slotValue2_, leftValue, rightValue, opValue, INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, s2_.toNativeNodeA_, s2_.toNativeNodeB_, INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, s2_.toPythonNode_, s2_.checkResultNode_);
                            }
                        }
                    }
                    // Needs no data object, so a set bit plus a class match is enough to call it
                    // directly.
                    if ((state_0 & 0b10) != 0 /* is-state_0 callGenericSimpleBuiltin(TpSlotRichCmpBuiltinSimple) && slotValue instanceof TpSlotRichCompare.TpSlotRichCmpBuiltinSimple */) {
                        if (slotValue instanceof TpSlotRichCompare.TpSlotRichCmpBuiltinSimple) {
                            TpSlotRichCompare.TpSlotRichCmpBuiltinSimple<?> simpleBuiltinSlot = (TpSlotRichCompare.TpSlotRichCmpBuiltinSimple<?>) slotValue;
                            return callGenericSimpleBuiltin(simpleBuiltinSlot, leftValue, rightValue, opValue);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 callGenericComplexBuiltin(TpSlotRichCmpBuiltinComplex, SimpleIndirectInvokeNode) && slotValue instanceof TpSlotRichCompare.TpSlotRichCmpBuiltinComplex */) {
                        if (slotValue instanceof TpSlotRichCompare.TpSlotRichCmpBuiltinComplex) {
                            TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<?> complexBuiltinSlot = (TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<?>) slotValue;
                            CallGenericComplexBuiltinData s4_ = this.callGenericComplexBuiltin_cache.get(thisNodeValue);
                            if (s4_ != null) {
                                return callGenericComplexBuiltin(frameValue, s4_, complexBuiltinSlot, leftValue, rightValue, opValue, INLINED_CALL_GENERIC_COMPLEX_BUILTIN_INVOKE_);
                            }
                        }
                    }
                }
                // Invalidates compiled code, because specialization is about to change the state
                // that compiled code relied on as constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, thisNodeValue, slotValue, leftValue, rightValue, opValue);
            }

            /**
             * Slow path that enables a strategy for this slot and runs it, checking the candidates
             * in this order: cached builtin, Python, native, simple, complex. For example, a
             * builtin slot first tries the per-slot cache. If the cache is full it falls through
             * and, being simple or complex, turns on the generic path, which also clears the
             * cache.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node thisNodeValue, TpSlot slotValue, Object leftValue, Object rightValue, RichCmpOp opValue) {
                int state_0 = state_0_.get(thisNodeValue);
                // Per-slot caching is allowed only while neither generic builtin strategy is
                // enabled. After either one is turned on, builtin slots are never cached again on
                // this node.
                if ((state_0 & 0b110) == 0 /* is-not-state_0 callGenericSimpleBuiltin(TpSlotRichCmpBuiltinSimple) && callGenericComplexBuiltin(TpSlotRichCmpBuiltinComplex, SimpleIndirectInvokeNode) */) {
                    if (slotValue instanceof TpSlotRichCompare.TpSlotRichCmpBuiltin) {
                        TpSlotRichCompare.TpSlotRichCmpBuiltin<?> builtinSlot = (TpSlotRichCompare.TpSlotRichCmpBuiltin<?>) slotValue;
                        // Loops only to retry after a failed compare-and-set. Every other outcome
                        // returns or breaks on the first pass.
                        while (true) {
                            int count0_ = 0;
                            // A volatile read so that the compare-and-set below is compared
                            // against the most recent head of the chain.
                            CallCachedBuiltinData s0_ = callCachedBuiltin_cache.getVolatile(thisNodeValue);
                            CallCachedBuiltinData s0_original = s0_;
                            while (s0_ != null && s0_.cachedSlot_ != builtinSlot) {
                                s0_ = s0_.next_;
                                count0_++;
                            }
                            if (s0_ == null) {
                                // Limit of three links. For example, with slots X, Y and Z already
                                // cached, a fourth distinct slot finds no match with count0_ equal
                                // to 3, so s0_ stays null and control breaks out to the generic
                                // checks.
                                if (count0_ < (3)) {
                                    // The new link points to the old head and is adopted by the
                                    // host node before its fields are filled, so its slot node is
                                    // inserted into a tree that is already attached.
                                    s0_ = thisNodeValue.insert(new CallCachedBuiltinData(s0_original));
                                    s0_.cachedSlot_ = builtinSlot;
                                    s0_.slotNode_ = s0_.insert(s0_.cachedSlot_.createSlotNode());
                                    // Publishes the link only if the head is still the one this
                                    // loop read. If another thread pushed a link first, the whole
                                    // search runs again so that no slot gets a duplicate link.
                                    if (!callCachedBuiltin_cache.compareAndSet(thisNodeValue, s0_original, s0_)) {
                                        // Retry
                                        continue;
                                    }
                                    // The state bit is set only after a successful publish, so the
                                    // fast path never follows bit 0b1 into a chain that lacks this
                                    // link.
                                    state_0 = state_0 | 0b1 /* add-state_0 callCachedBuiltin(TpSlotRichCmpBuiltin, RichCmpBuiltinNode) */;
                                    state_0_.set(thisNodeValue, state_0);
                                }
                            }
                            if (s0_ != null) {
                                return callCachedBuiltin(frameValue, builtinSlot, leftValue, rightValue, opValue, s0_.cachedSlot_, s0_.slotNode_);
                            }
                            // Here the slot was a builtin that the full cache could not take, so
                            // control continues to the generic strategies below.
                            break;
                        }
                    }
                }
                if (slotValue instanceof TpSlotRichCompare.TpSlotRichCmpPython) {
                    TpSlotRichCompare.TpSlotRichCmpPython slotValue1_ = (TpSlotRichCompare.TpSlotRichCmpPython) slotValue;
                    // The data object is adopted first, and the fence then orders its initialized
                    // fields before the reference store, so readers that see the reference also
                    // see complete storage.
                    CallPythonData s1_ = thisNodeValue.insert(new CallPythonData());
                    VarHandle.storeStoreFence();
                    this.callPython_cache.set(thisNodeValue, s1_);
                    state_0 = state_0 | 0b1000 /* add-state_0 callPython(TpSlotRichCmpPython, BinaryPythonSlotDispatcherNode, InlinedBranchProfile) */;
                    state_0_.set(thisNodeValue, state_0);
                    return callPython(frameValue, s1_, slotValue1_, leftValue, rightValue, opValue, INLINED_CALL_PYTHON_DISPATCHER_, INLINED_CALL_PYTHON_NOT_IMPLEMENTED_PROFILE_);
                }
                if (slotValue instanceof TpSlot.TpSlotCExtNative) {
                    TpSlot.TpSlotCExtNative slotValue2_ = (TpSlot.TpSlotCExtNative) slotValue;
                    // Every child converter and checker is created and inserted before the fence,
                    // so the whole CallNativeData is complete before other threads can read it.
                    CallNativeData s2_ = thisNodeValue.insert(new CallNativeData());
                    CApiTransitions.PythonToNativeNode toNativeNodeA__ = s2_.insert((CApiTransitions.PythonToNativeNode.create()));
                    // A null from a create() call fails here at once, so an unusable cache never
                    // gets published.
                    Objects.requireNonNull(toNativeNodeA__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.toNativeNodeA_ = toNativeNodeA__;
                    CApiTransitions.PythonToNativeNode toNativeNodeB__ = s2_.insert((CApiTransitions.PythonToNativeNode.create()));
                    Objects.requireNonNull(toNativeNodeB__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.toNativeNodeB_ = toNativeNodeB__;
                    CApiTransitions.NativeToPythonTransferNode toPythonNode__ = s2_.insert((CApiTransitions.NativeToPythonTransferNode.create()));
                    Objects.requireNonNull(toPythonNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.toPythonNode_ = toPythonNode__;
                    ExternalFunctionNodes.PyObjectCheckFunctionResultNode checkResultNode__ = s2_.insert((ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen.create()));
                    Objects.requireNonNull(checkResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.checkResultNode_ = checkResultNode__;
                    VarHandle.storeStoreFence();
                    this.callNative_cache.set(thisNodeValue, s2_);
                    state_0 = state_0 | 0b10000 /* add-state_0 callNative(TpSlotCExtNative, GetThreadStateNode, PythonToNativeNode, PythonToNativeNode, ExternalFunctionInvokeNode, NativeToPythonTransferNode, PyObjectCheckFunctionResultNode) */;
                    state_0_.set(thisNodeValue, state_0);
                    return callNative(frameValue, s2_, slotValue2_, leftValue, rightValue, opValue, INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, toNativeNodeA__, toNativeNodeB__, INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, toPythonNode__, checkResultNode__);
                }
                // Enabling the generic simple path drops the per-slot chain and clears bit 0b1,
                // since the generic call covers every simple builtin slot and the chain would only
                // add lookups.
                if (slotValue instanceof TpSlotRichCompare.TpSlotRichCmpBuiltinSimple) {
                    TpSlotRichCompare.TpSlotRichCmpBuiltinSimple<?> simpleBuiltinSlot = (TpSlotRichCompare.TpSlotRichCmpBuiltinSimple<?>) slotValue;
                    this.callCachedBuiltin_cache.set(thisNodeValue, null);
                    state_0 = state_0 & 0xfffffffe /* remove-state_0 callCachedBuiltin(TpSlotRichCmpBuiltin, RichCmpBuiltinNode) */;
                    state_0 = state_0 | 0b10 /* add-state_0 callGenericSimpleBuiltin(TpSlotRichCmpBuiltinSimple) */;
                    state_0_.set(thisNodeValue, state_0);
                    return callGenericSimpleBuiltin(simpleBuiltinSlot, leftValue, rightValue, opValue);
                }
                // Like the simple path, but it needs a data object for the indirect invoke node,
                // published with the same fence rule before the chain is dropped.
                if (slotValue instanceof TpSlotRichCompare.TpSlotRichCmpBuiltinComplex) {
                    TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<?> complexBuiltinSlot = (TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<?>) slotValue;
                    CallGenericComplexBuiltinData s4_ = thisNodeValue.insert(new CallGenericComplexBuiltinData());
                    VarHandle.storeStoreFence();
                    this.callGenericComplexBuiltin_cache.set(thisNodeValue, s4_);
                    this.callCachedBuiltin_cache.set(thisNodeValue, null);
                    state_0 = state_0 & 0xfffffffe /* remove-state_0 callCachedBuiltin(TpSlotRichCmpBuiltin, RichCmpBuiltinNode) */;
                    state_0 = state_0 | 0b100 /* add-state_0 callGenericComplexBuiltin(TpSlotRichCmpBuiltinComplex, SimpleIndirectInvokeNode) */;
                    state_0_.set(thisNodeValue, state_0);
                    return callGenericComplexBuiltin(frameValue, s4_, complexBuiltinSlot, leftValue, rightValue, opValue, INLINED_CALL_GENERIC_COMPLEX_BUILTIN_INVOKE_);
                }
                // No strategy matches the slot's class, for example a null slot, so the call fails
                // with the node and every argument attached.
                throw newUnsupportedSpecializationException5(this, thisNodeValue, slotValue, leftValue, rightValue, opValue);
            }

        }

        /**
         * Keeps construction of the exception out of compiled code, because this path only runs on
         * failure.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node thisNode, Object node, Object slot, Object left, Object right, Object op) {
            return new UnsupportedSpecializationException(thisNode, null, node, slot, left, right, op);
        }

        /**
         * Returns the shared uncached instance, which the annotation promises is never null.
         */
        @NeverDefault
        public static TpSlotRichCompare.CallSlotRichCmpNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply 5 state bits and four Node-typed reference fields, in the same
         * order the Inlined constructor reads them: state, cached chain, Python data, native data
         * and complex-builtin data.
         */
        @NeverDefault
        public static TpSlotRichCompare.CallSlotRichCmpNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 5), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)}) InlineSupport.InlineTarget target) {
                return new Inlined(target);
        }

    }
}
