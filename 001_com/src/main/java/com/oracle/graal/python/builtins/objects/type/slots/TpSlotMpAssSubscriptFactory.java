/*
 * Routes a mapping slot call with a self, a key and a value to the matching implementation: a
 * managed slot, either builtin or Python-level, or a native slot. CallSlotMpAssSubscriptNodeGen
 * chooses between the managed and native paths by the slot's class. The managed node then picks a
 * cached builtin (matched by identity), a generic builtin, a Python setter when the value is a
 * real object, or a Python deleter when PGuards.isNoValue(value) holds. The native node converts
 * self, key and value with separate converters, invokes the external function and checks the
 * result. Each node has a specializing form that records the paths it has taken as bits in an int
 * state and creates child nodes lazily on first use. It also has an uncached singleton form that
 * tests types on every call and passes stateless helper nodes.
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
 * Holds one nested holder per node type. Each holder offers an inlined or created instance and an
 * uncached singleton.
 */
@GeneratedBy(TpSlotMpAssSubscript.class)
public final class TpSlotMpAssSubscriptFactory {

    @GeneratedBy(TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode.class)
    public static final class CallSlotMpAssSubscriptNodeGen {

        /**
         * Returns the shared Uncached instance. It implements UnadoptableNode, so it is never
         * inserted into a tree, and one object can serve every caller.
         */
        @NeverDefault
        public static TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode getUncached() {
            return CallSlotMpAssSubscriptNodeGen.UNCACHED;
        }

        /**
         * The host node must give 14 state bits and seven Node reference fields. Bits 0 and 1 are
         * this node's own flags (0x1 for managed, 0x2 for native). Bits 2 to 13 and references 1
         * to 6 go to the nested managed dispatcher. Reference 7 holds the native call node.
         */
        @NeverDefault
        public static TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 14, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode implements UnadoptableNode {

            /**
             * Covers the 14 host bits. Only the low two are tested here, and the rest belong to
             * callManagedSlotNode through a sub-updater.
             */
            private final InlineSupport.StateField state;
            private final InlineSupport.ReferenceField<Node> slotNodeField1;
            private final InlineSupport.ReferenceField<Node> slotNodeField2;
            private final InlineSupport.ReferenceField<Node> slotNodeField3;
            private final InlineSupport.ReferenceField<Node> slotNodeField4;
            private final InlineSupport.ReferenceField<Node> slotNodeField5;
            private final InlineSupport.ReferenceField<Node> slotNodeField6;
            /**
             * Stays null until a native slot is first seen. After that it holds the child node
             * that performs every native call for this host.
             */
            private final InlineSupport.ReferenceField<TpSlotMpAssSubscript.CallNativeSlotMpAssSubscriptNode> callNativeSlot;
            /**
             * Holds no state of its own. It reads and writes host bits 2 to 13 and the six Node
             * references, so it must be called with the same `node`.
             */
            private final TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode callManagedSlotNode;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode.class);
                this.state = target.getState(0, 14);
                this.slotNodeField1 = target.getReference(1, Node.class);
                this.slotNodeField2 = target.getReference(2, Node.class);
                this.slotNodeField3 = target.getReference(3, Node.class);
                this.slotNodeField4 = target.getReference(4, Node.class);
                this.slotNodeField5 = target.getReference(5, Node.class);
                this.slotNodeField6 = target.getReference(6, Node.class);
                this.callNativeSlot = target.getReference(7, TpSlotMpAssSubscript.CallNativeSlotMpAssSubscriptNode.class);
                // subUpdater(2, 12) shifts the managed node's bit 0 to host bit 2. Its flags 0x1,
                // 0x2, 0x4 and 0x8 therefore land at host 0x4, 0x8, 0x10 and 0x20 and never
                // collide with this node's 0x1 and 0x2.
                this.callManagedSlotNode = CallManagedSlotMpAssSubscriptNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode.class, state.subUpdater(2, 12), slotNodeField1, slotNodeField2, slotNodeField3, slotNodeField4, slotNodeField5, slotNodeField6));
            }

            @Override
            public void execute(VirtualFrame frameValue, Node node, TpSlot slot, java.lang.Object self, java.lang.Object key, java.lang.Object value) {
                int stateValue = state.get(node);
                // If neither path has been taken yet, the state is zero and control skips straight
                // to specialization.
                if ((stateValue & 0x3) != 0) {
                    // The managed path is tried first. It needs only its flag and a type test,
                    // because its dispatcher is held in final fields rather than created lazily.
                    if ((stateValue & 0x1) != 0 && slot instanceof TpSlot.TpSlotManaged) {
                        TpSlot.TpSlotManaged slotCast = (TpSlot.TpSlotManaged) slot;
                        // This assertion only checks that `node` owns the field handles used
                        // below. It has no effect when assertions are off.
                        assert InlineSupport.validate(node, state, slotNodeField1, slotNodeField2, slotNodeField3, slotNodeField4, slotNodeField5, slotNodeField6);
                        TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode.callManagedSlot(frameValue, node, slotCast, self, key, value, callManagedSlotNode);
                        return;
                    }
                    if ((stateValue & 0x2) != 0 && slot instanceof TpSlot.TpSlotNative) {
                        TpSlot.TpSlotNative slotCast_ = (TpSlot.TpSlotNative) slot;
                        // The native child is read from the host and tested for null before use.
                        // If it is missing, control falls through to specialization, which creates
                        // it.
                        TpSlotMpAssSubscript.CallNativeSlotMpAssSubscriptNode callNativeSlotNode = callNativeSlot.get(node);
                        if (callNativeSlotNode != null) {
                            TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode.callNative(frameValue, slotCast_, self, key, value, callNativeSlotNode);
                            return;
                        }
                    }
                }
                // Reaching this point means the slot kind has not been specialized yet. Compiled
                // code that assumed the old state is invalidated, and the rest runs in the
                // interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, node, slot, self, key, value);
            }

            /**
             * Re-reads the state, because another thread or an earlier call may have added bits
             * since the fast path read it. It then ORs in the new flag, so paths that are already
             * active stay active.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Node node, TpSlot slot, java.lang.Object self, java.lang.Object key, java.lang.Object value) {
                int stateValue = state.get(node);
                if (slot instanceof TpSlot.TpSlotManaged) {
                    TpSlot.TpSlotManaged slotCast_ = (TpSlot.TpSlotManaged) slot;
                    // The managed flag is set before the call. A call that throws still leaves the
                    // path marked, so the next call takes the fast path.
                    stateValue |= 0x1;
                    state.set(node, stateValue);
                    assert InlineSupport.validate(node, state, slotNodeField1, slotNodeField2, slotNodeField3, slotNodeField4, slotNodeField5, slotNodeField6);
                    TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode.callManagedSlot(frameValue, node, slotCast_, self, key, value, callManagedSlotNode);
                    return;
                } else if (slot instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative slotCast_1 = (TpSlot.TpSlotNative) slot;
                    // The native call node is adopted as a child of the host `node`, not of this
                    // Inlined object, because the host is the one that sits in the tree.
                    TpSlotMpAssSubscript.CallNativeSlotMpAssSubscriptNode callNativeSlotNode = node.insert(CallNativeSlotMpAssSubscriptNodeGen.create());
                    Objects.requireNonNull(callNativeSlotNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction before the store that publishes
                    // it. A racing fast-path reader then never sees a half-built node. The state
                    // bit is set only after the reference is stored.
                    VarHandle.storeStoreFence();
                    callNativeSlot.set(node, callNativeSlotNode);
                    stateValue |= 0x2;
                    state.set(node, stateValue);
                    TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode.callNative(frameValue, slotCast_1, self, key, value, callNativeSlotNode);
                    return;
                }
                // A slot that is neither TpSlotManaged nor TpSlotNative matches no path. The
                // exception carries the node and all five arguments.
                throw CallSlotMpAssSubscriptNodeGen.newUnsupportedSpecializationException5(this, node, slot, self, key, value);
            }
        }

        @GeneratedBy(TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode implements UnadoptableNode {

            @Override
            public void execute(VirtualFrame frameValue, Node node, TpSlot slot, java.lang.Object self, java.lang.Object key, java.lang.Object value) {
                if (slot instanceof TpSlot.TpSlotManaged) {
                    TpSlot.TpSlotManaged slotCast = (TpSlot.TpSlotManaged) slot;
                    TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode.callManagedSlot(frameValue, node, slotCast, self, key, value, CallManagedSlotMpAssSubscriptNodeGen.getUncached());
                    return;
                } else if (slot instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative slotCast_ = (TpSlot.TpSlotNative) slot;
                    TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode.callNative(frameValue, slotCast_, self, key, value, CallNativeSlotMpAssSubscriptNodeGen.getUncached());
                    return;
                }
                throw CallSlotMpAssSubscriptNodeGen.newUnsupportedSpecializationException5(this, node, slot, self, key, value);
            }
        }

        /**
         * TruffleBoundary keeps the exception's construction out of compiled code, because this
         * path only runs for unsupported input.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node thisNode, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
            return new UnsupportedSpecializationException(thisNode, null, arg0, arg1, arg2, arg3, arg4);
        }

        /**
         * Created once when the holder class is loaded, and returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

    }

    @GeneratedBy(TpSlotMpAssSubscript.CallNativeSlotMpAssSubscriptNode.class)
    static final class CallNativeSlotMpAssSubscriptNodeGen extends TpSlotMpAssSubscript.CallNativeSlotMpAssSubscriptNode {

        /**
         * Updater over this class's own `state` field. Bit 0 marks the specialization as active,
         * bits 1 to 4 go to GetThreadStateNode, and bit 5 goes to ExternalFunctionInvokeNode.
         */
        private static final InlineSupport.StateField STATE_CALL_NATIVE_SLOT_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
        /**
         * These inlined helpers are static and shared by every instance. They keep their state in
         * the fields of whichever instance is passed as the inlining target, so they must always
         * receive `this`.
         */
        private static final PythonContext.GetThreadStateNode INLINED_GET_THREAD_STATE_NODE = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, STATE_CALL_NATIVE_SLOT_UPDATER.subUpdater(1, 4)));
        /**
         * Besides state bit 5, the invoke helper uses the two fields externalInvokeNodeField1 and
         * externalInvokeNodeField2 declared below.
         */
        private static final ExternalFunctionNodes.ExternalFunctionInvokeNode INLINED_EXTERNAL_INVOKE_NODE = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(InlineSupport.InlineTarget.create(ExternalFunctionNodes.ExternalFunctionInvokeNode.class, STATE_CALL_NATIVE_SLOT_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "externalInvokeNodeField1", java.lang.Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "externalInvokeNodeField2", Node.class)));

        /**
         * CompilationFinal, so compiled code folds the state as a constant. Any change to it must
         * go through a deoptimizing transfer to the interpreter.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
        /**
         * self, key and value each get their own converter, so each conversion specializes on the
         * kind of object it actually receives.
         */
        @Node.Child private CApiTransitions.PythonToNativeNode selfToNativeNode;
        @Node.Child private CApiTransitions.PythonToNativeNode keyToNativeNode;
        @Node.Child private CApiTransitions.PythonToNativeNode valueToNativeNode;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private java.lang.Object externalInvokeNodeField1;
        /**
         * A child slot for the inlined invoke helper. It is reached only through the
         * ReferenceField handle built in the static initializer.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node externalInvokeNodeField2;
        /**
         * Checks the value returned by the native function after the call. It is created alongside
         * the converters.
         */
        @Node.Child private ExternalFunctionNodes.CheckInquiryResultNode checkResultNode;

        private CallNativeSlotMpAssSubscriptNodeGen() {
        }

        @Override
        void execute(VirtualFrame frameValue, TpSlot.TpSlotNative slot, java.lang.Object self, java.lang.Object key, java.lang.Object value) {
            int stateValue = state;
            // The fast path needs bit 0 and all four lazily created children to be non-null. If
            // any check fails, control falls to executeAndSpecialize.
            if ((stateValue & 0x1) != 0) {
                CApiTransitions.PythonToNativeNode selfToNativeNodeValue = this.selfToNativeNode;
                if (selfToNativeNodeValue != null) {
                    CApiTransitions.PythonToNativeNode keyToNativeNodeValue = this.keyToNativeNode;
                    if (keyToNativeNodeValue != null) {
                        CApiTransitions.PythonToNativeNode valueToNativeNodeValue = this.valueToNativeNode;
                        if (valueToNativeNodeValue != null) {
                            ExternalFunctionNodes.CheckInquiryResultNode checkResultNodeValue = this.checkResultNode;
                            if (checkResultNodeValue != null) {
                                // The static inlined helpers locate their per-instance state
                                // through this reference.
                                Node inliningTarget = this;
                                TpSlotMpAssSubscript.CallNativeSlotMpAssSubscriptNode.callNative(frameValue, slot, self, key, value, inliningTarget, INLINED_GET_THREAD_STATE_NODE, selfToNativeNodeValue, keyToNativeNodeValue, valueToNativeNodeValue, INLINED_EXTERNAL_INVOKE_NODE, checkResultNodeValue);
                                return;
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, slot, self, key, value);
        }

        /**
         * Creates each child with insert so it is adopted by this node. Each store comes after a
         * storeStoreFence, and the state bit is set only once all four fields hold values.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, TpSlot.TpSlotNative slot, java.lang.Object self, java.lang.Object key, java.lang.Object value) {
            int stateValue = state;
            Node inliningTarget = this;
            // A second run of this method would replace the converters with new, unspecialized
            // ones. That can happen only while bit 0 is still clear or a child is missing, which
            // the fast path checks.
            CApiTransitions.PythonToNativeNode selfToNativeNodeValue = this.insert((CApiTransitions.PythonToNativeNode.create()));
            Objects.requireNonNull(selfToNativeNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.selfToNativeNode = selfToNativeNodeValue;
            CApiTransitions.PythonToNativeNode keyToNativeNodeValue = this.insert((CApiTransitions.PythonToNativeNode.create()));
            Objects.requireNonNull(keyToNativeNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.keyToNativeNode = keyToNativeNodeValue;
            CApiTransitions.PythonToNativeNode valueToNativeNodeValue = this.insert((CApiTransitions.PythonToNativeNode.create()));
            Objects.requireNonNull(valueToNativeNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.valueToNativeNode = valueToNativeNodeValue;
            ExternalFunctionNodes.CheckInquiryResultNode checkResultNodeValue = this.insert((ExternalFunctionNodesFactory.CheckInquiryResultNodeGen.create()));
            Objects.requireNonNull(checkResultNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            checkResultNode = checkResultNodeValue;
            // Setting the flag last means a concurrent fast path that sees bit 0 finds the
            // children already stored. The null checks there also catch any ordering gap.
            stateValue |= 0x1;
            state = stateValue;
            TpSlotMpAssSubscript.CallNativeSlotMpAssSubscriptNode.callNative(frameValue, slot, self, key, value, inliningTarget, INLINED_GET_THREAD_STATE_NODE, selfToNativeNodeValue, keyToNativeNodeValue, valueToNativeNodeValue, INLINED_EXTERNAL_INVOKE_NODE, checkResultNodeValue);
        }

        /**
         * Each call returns a fresh instance with no specialization. The caller must insert it
         * into a tree before executing it.
         */
        @NeverDefault
        public static TpSlotMpAssSubscript.CallNativeSlotMpAssSubscriptNode create() {
            return new CallNativeSlotMpAssSubscriptNodeGen();
        }

        @NeverDefault
        public static TpSlotMpAssSubscript.CallNativeSlotMpAssSubscriptNode getUncached() {
            return CallNativeSlotMpAssSubscriptNodeGen.UNCACHED;
        }

        @GeneratedBy(TpSlotMpAssSubscript.CallNativeSlotMpAssSubscriptNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotMpAssSubscript.CallNativeSlotMpAssSubscriptNode implements UnadoptableNode {

            @Override
            void execute(VirtualFrame frameValue, TpSlot.TpSlotNative slot, java.lang.Object self, java.lang.Object key, java.lang.Object value) {
                TpSlotMpAssSubscript.CallNativeSlotMpAssSubscriptNode.callNative(frameValue, slot, self, key, value, this, PythonContext.GetThreadStateNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached(), ExternalFunctionNodesFactory.CheckInquiryResultNodeGen.getUncached());
            }
        }

        /**
         * Returned by getUncached and shared by all callers.
         */
        private static final Uncached UNCACHED = new Uncached();

    }

    @GeneratedBy(TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode.class)
    public static final class CallManagedSlotMpAssSubscriptNodeGen {

        /**
         * State for the delete path lives in a separate CallPythonSimpleDelData node. Bit 0 of
         * that node's own state goes to the raise helper, and bits 1 to 7 go to the binary
         * dispatcher.
         */
        private static final InlineSupport.StateField CALL_PYTHON_SIMPLE_DEL_STATE_UPDATER = InlineSupport.StateField.create(CallPythonSimpleDelData.lookup(), "callPythonSimpleDelState");
        private static final PRaiseNode INLINED_CALL_PYTHON_SIMPLE_DEL_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, CALL_PYTHON_SIMPLE_DEL_STATE_UPDATER.subUpdater(0, 1)));
        /**
         * The binary dispatcher's three Node references also sit in the CallPythonSimpleDelData
         * node. The static helper is therefore shared, and that node is passed as its inlining
         * target.
         */
        private static final PythonDispatchers.BinaryPythonSlotDispatcherNode INLINED_CALL_PYTHON_SIMPLE_DEL_CALL_PYTHON_FUN = PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.inline(InlineSupport.InlineTarget.create(PythonDispatchers.BinaryPythonSlotDispatcherNode.class, CALL_PYTHON_SIMPLE_DEL_STATE_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(CallPythonSimpleDelData.lookup(), "callPythonSimpleDelCallPythonFunField1", Node.class), InlineSupport.ReferenceField.create(CallPythonSimpleDelData.lookup(), "callPythonSimpleDelCallPythonFunField2", Node.class), InlineSupport.ReferenceField.create(CallPythonSimpleDelData.lookup(), "callPythonSimpleDelCallPythonFunField3", Node.class)));
        /**
         * The generic builtin path stores its invoke helper's state in bits 0 to 2 of
         * CallGenericBuiltinData.callGenericBuiltinState, plus two Node references in that same
         * node.
         */
        private static final InlineSupport.StateField CALL_GENERIC_BUILTIN_STATE_UPDATER = InlineSupport.StateField.create(CallGenericBuiltinData.lookup(), "callGenericBuiltinState");
        private static final CallDispatchers.SimpleIndirectInvokeNode INLINED_CALL_GENERIC_BUILTIN_INVOKE = CallDispatchersFactory.SimpleIndirectInvokeNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.SimpleIndirectInvokeNode.class, CALL_GENERIC_BUILTIN_STATE_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup(), "callGenericBuiltinInvokeField1", Node.class), InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup(), "callGenericBuiltinInvokeField2", Node.class)));

        @NeverDefault
        public static TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode getUncached() {
            return CallManagedSlotMpAssSubscriptNodeGen.UNCACHED;
        }

        /**
         * The host supplies 12 state bits. Bits 0 to 3 are flags: 0x1 cached builtin, 0x2 generic
         * builtin, 0x4 Python set, 0x8 Python delete. Bit 4 goes to the set path's raise node and
         * bits 5 to 11 to its ternary dispatcher. References 1 to 6 hold the cache list head,
         * three dispatcher fields, the delete data node and the generic data node.
         */
        @NeverDefault
        public static TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 12, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child CallCachedBuiltinData next;
            /**
             * Compared with == against the incoming slot. Two distinct but equal slot objects
             * therefore take separate entries.
             */
            @CompilerDirectives.CompilationFinal TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin<?> cachedSlot;
            /**
             * Built from cachedSlot.createSlotNode() when the entry is created. It is then called
             * directly for every later hit on that slot.
             */
            @Node.Child TpSlotMpAssSubscript.MpAssSubscriptBuiltinNode slotNode;

            CallCachedBuiltinData(CallCachedBuiltinData next) {
                this.next = next;
            }
        }

        @GeneratedBy(TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode.class)
        @DenyReplace
        private static final class CallPythonSimpleDelData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callPythonSimpleDelState;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callPythonSimpleDelCallPythonFunField1;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callPythonSimpleDelCallPythonFunField2;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callPythonSimpleDelCallPythonFunField3;

            CallPythonSimpleDelData() {
            }

            /**
             * Gives the static updaters in the outer holder a lookup with access to this class's
             * private fields. Without it, StateField.create and ReferenceField.create could not
             * reach them.
             */
            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode.class)
        @DenyReplace
        private static final class CallGenericBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericBuiltinState;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltinInvokeField1;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltinInvokeField2;

            CallGenericBuiltinData() {
            }

            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode implements UnadoptableNode {

            private final InlineSupport.StateField state;
            private final InlineSupport.ReferenceField<CallCachedBuiltinData> callCachedBuiltinCache;
            private final InlineSupport.ReferenceField<Node> callPythonSimpleSetFunField1;
            private final InlineSupport.ReferenceField<Node> callPythonSimpleSetFunField2;
            private final InlineSupport.ReferenceField<Node> callPythonSimpleSetFunField3;
            private final InlineSupport.ReferenceField<CallPythonSimpleDelData> callPythonSimpleDelCache;
            private final InlineSupport.ReferenceField<CallGenericBuiltinData> callGenericBuiltinCache;
            private final PRaiseNode callPythonSimpleSetRaiseNode;
            private final PythonDispatchers.TernaryPythonSlotDispatcherNode callPythonSimpleSetCallPythonFun;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode.class);
                this.state = target.getState(0, 12);
                this.callCachedBuiltinCache = target.getReference(1, CallCachedBuiltinData.class);
                this.callPythonSimpleSetFunField1 = target.getReference(2, Node.class);
                this.callPythonSimpleSetFunField2 = target.getReference(3, Node.class);
                this.callPythonSimpleSetFunField3 = target.getReference(4, Node.class);
                this.callPythonSimpleDelCache = target.getReference(5, CallPythonSimpleDelData.class);
                this.callGenericBuiltinCache = target.getReference(6, CallGenericBuiltinData.class);
                this.callPythonSimpleSetRaiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state.subUpdater(4, 1)));
                // subUpdater(5, 7) gives the ternary dispatcher host bits 5 to 11. It also shares
                // the three reference fields at indices 2 to 4.
                this.callPythonSimpleSetCallPythonFun = PythonDispatchersFactory.TernaryPythonSlotDispatcherNodeGen.inline(InlineSupport.InlineTarget.create(PythonDispatchers.TernaryPythonSlotDispatcherNode.class, state.subUpdater(5, 7), callPythonSimpleSetFunField1, callPythonSimpleSetFunField2, callPythonSimpleSetFunField3));
            }

            /**
             * ExplodeLoop unrolls the walk of the cache list in compiled code. This is practical
             * because specialization caps the list at three entries.
             */
            @ExplodeLoop
            @Override
            public void execute(VirtualFrame frameValue, Node node, TpSlot.TpSlotManaged slot, java.lang.Object self, java.lang.Object key, java.lang.Object value) {
                int stateValue = state.get(node);
                // 0xf covers all four path flags. A zero state skips every check and goes straight
                // to specialization.
                if ((stateValue & 0xf) != 0) {
                    // A builtin slot hits only when it is the same object as a cached entry. A
                    // builtin that is not in the list falls through to the generic check further
                    // down.
                    if ((stateValue & 0x1) != 0 && slot instanceof TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin<?>) {
                        TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin<?> slotCast = (TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin<?>) slot;
                        for (CallCachedBuiltinData s0 = callCachedBuiltinCache.get(node); s0 != null; s0 = s0.next) {
                            if (slotCast == s0.cachedSlot) {
                                TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode.callCachedBuiltin(frameValue, slotCast, self, key, value, s0.cachedSlot, s0.slotNode);
                                return;
                            }
                        }
                    }
                    // 0xc means at least one of the Python set and delete paths is active. Which
                    // one runs then depends on whether the value is the no-value marker.
                    if ((stateValue & 0xc) != 0 && slot instanceof TpSlotMpAssSubscript.TpSlotMpAssSubscriptPython) {
                        TpSlotMpAssSubscript.TpSlotMpAssSubscriptPython slotCast_ = (TpSlotMpAssSubscript.TpSlotMpAssSubscriptPython) slot;
                        if ((stateValue & 0x4) != 0 && !PGuards.isNoValue(value)) {
                            assert InlineSupport.validate(node, state, state, callPythonSimpleSetFunField1, callPythonSimpleSetFunField2, callPythonSimpleSetFunField3);
                            TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode.callPythonSimpleSet(frameValue, node, slotCast_, self, key, value, callPythonSimpleSetRaiseNode, callPythonSimpleSetCallPythonFun);
                            return;
                        } else if ((stateValue & 0x8) != 0) {
                            CallPythonSimpleDelData s2_ = callPythonSimpleDelCache.get(node);
                            if (s2_ != null) {
                                if (PGuards.isNoValue(value)) {
                                    TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode.callPythonSimpleDel(frameValue, s2_, slotCast_, self, key, value, INLINED_CALL_PYTHON_SIMPLE_DEL_RAISE_NODE, INLINED_CALL_PYTHON_SIMPLE_DEL_CALL_PYTHON_FUN);
                                    return;
                                }
                            }
                        }
                    }
                    // Used once the cache list has been given up. It handles any builtin slot with
                    // one shared invoke helper.
                    if ((stateValue & 0x2) != 0 && slot instanceof TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin<?>) {
                        TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin<?> slotCast_1 = (TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin<?>) slot;
                        CallGenericBuiltinData s4_ = callGenericBuiltinCache.get(node);
                        if (s4_ != null) {
                            TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode.callGenericBuiltin(frameValue, s4_, slotCast_1, self, key, value, INLINED_CALL_GENERIC_BUILTIN_INVOKE);
                            return;
                        }
                    }
                }
                // No active path accepted these arguments. Compiled code is invalidated before the
                // state is widened.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, node, slot, self, key, value);
            }

            /**
             * Tries the paths in a fixed order: the cached builtin (only while the generic path is
             * off), then Python set or delete, then the generic builtin. This order matches the
             * fast path.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Node node, TpSlot.TpSlotManaged slot, java.lang.Object self, java.lang.Object key, java.lang.Object value) {
                int stateValue = state.get(node);
                int count0_ = 0;
                // Once 0x2 is set, the cache list is never consulted or grown again, even for a
                // builtin slot that was cached before.
                if ((stateValue & 0x2) == 0 && slot instanceof TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin<?>) {
                    TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin<?> slotCast = (TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin<?>) slot;
                    // Retries the whole lookup if another thread replaced the list head between
                    // the read and the compareAndSet.
                    while (true) {
                        count0_ = 0;
                        // Reads the head with volatile semantics, so entries published by other
                        // threads are visible.
                        CallCachedBuiltinData s0 = callCachedBuiltinCache.getVolatile(node);
                        CallCachedBuiltinData s0_ = s0;
                        // Walks the list, counting the entries it passes. It stops early at an
                        // identity match, in which case s0 is that entry.
                        while (s0 != null) {
                            if (slotCast == s0.cachedSlot) {
                                break;
                            }
                            count0_++;
                            s0 = s0.next;
                        }
                        // up to three builtin slots are cached before falling back to the generic case
                        if (s0 == null && count0_ < (3)) {
                            // The new entry points to the head read above, s0_, rather than to a
                            // node in the walk. This prepends it without copying the existing
                            // entries.
                            s0 = node.insert(new CallCachedBuiltinData(s0_));
                            s0.cachedSlot = slotCast;
                            s0.slotNode = s0.insert((s0.cachedSlot.createSlotNode()));
                            // Publishes the new entry only if the head is still s0_. On failure
                            // the entry is dropped and the loop starts over with a fresh count.
                            if (!callCachedBuiltinCache.compareAndSet(node, s0_, s0)) {
                                continue;
                            }
                            stateValue |= 0x1;
                            state.set(node, stateValue);
                        }
                        // At this point s0 is either an existing match or the entry just added. In
                        // both cases the call goes through that entry's own slot node.
                        if (s0 != null) {
                            TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode.callCachedBuiltin(frameValue, slotCast, self, key, value, s0.cachedSlot, s0.slotNode);
                            return;
                        }
                        // Here the list already held three entries and none matched. For example,
                        // with A, B and C cached, a new builtin D ends up at the generic path
                        // below, because the Python check fails for a builtin slot.
                        break;
                    }
                }
                if (slot instanceof TpSlotMpAssSubscript.TpSlotMpAssSubscriptPython) {
                    TpSlotMpAssSubscript.TpSlotMpAssSubscriptPython slotCast_ = (TpSlotMpAssSubscript.TpSlotMpAssSubscriptPython) slot;
                    // The value decides between set and delete. The set path's helpers already
                    // exist as final fields, so only the flag has to be recorded.
                    if (!PGuards.isNoValue(value)) {
                        stateValue |= 0x4;
                        state.set(node, stateValue);
                        assert InlineSupport.validate(node, state, state, callPythonSimpleSetFunField1, callPythonSimpleSetFunField2, callPythonSimpleSetFunField3);
                        TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode.callPythonSimpleSet(frameValue, node, slotCast_, self, key, value, callPythonSimpleSetRaiseNode, callPythonSimpleSetCallPythonFun);
                        return;
                    } else if (PGuards.isNoValue(value)) {
                        // The delete data node is adopted by the host, fenced and published before
                        // its flag is set. The fast path also null-checks it.
                        CallPythonSimpleDelData s2 = node.insert(new CallPythonSimpleDelData());
                        VarHandle.storeStoreFence();
                        callPythonSimpleDelCache.set(node, s2);
                        stateValue |= 0x8;
                        state.set(node, stateValue);
                        TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode.callPythonSimpleDel(frameValue, s2, slotCast_, self, key, value, INLINED_CALL_PYTHON_SIMPLE_DEL_RAISE_NODE, INLINED_CALL_PYTHON_SIMPLE_DEL_CALL_PYTHON_FUN);
                        return;
                    }
                }
                if (slot instanceof TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin<?>) {
                    TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin<?> slotCast_1 = (TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin<?>) slot;
                    // Switching to the generic path drops the cache list by storing null. It then
                    // clears 0x1 and sets 0x2. For example, a state of 0x5 (cached and set)
                    // becomes (0x5 & ~0x1) | 0x2 = 0x6.
                    CallGenericBuiltinData s4 = node.insert(new CallGenericBuiltinData());
                    VarHandle.storeStoreFence();
                    callGenericBuiltinCache.set(node, s4);
                    callCachedBuiltinCache.set(node, null);
                    stateValue = (stateValue & 0xfffffffe) | 0x2;
                    state.set(node, stateValue);
                    TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode.callGenericBuiltin(frameValue, s4, slotCast_1, self, key, value, INLINED_CALL_GENERIC_BUILTIN_INVOKE);
                    return;
                }
                // A managed slot that is neither a Python nor a builtin slot of this kind reaches
                // here. The exception reports the node and all five arguments.
                throw CallManagedSlotMpAssSubscriptNodeGen.newUnsupportedSpecializationException5(this, node, slot, self, key, value);
            }
        }

        @GeneratedBy(TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode implements UnadoptableNode {

            @Override
            public void execute(VirtualFrame frameValue, Node node, TpSlot.TpSlotManaged slot, java.lang.Object self, java.lang.Object key, java.lang.Object value) {
                if (slot instanceof TpSlotMpAssSubscript.TpSlotMpAssSubscriptPython) {
                    TpSlotMpAssSubscript.TpSlotMpAssSubscriptPython slotCast = (TpSlotMpAssSubscript.TpSlotMpAssSubscriptPython) slot;
                    if (!PGuards.isNoValue(value)) {
                        TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode.callPythonSimpleSet(frameValue, node, slotCast, self, key, value, PRaiseNode.getUncached(), PythonDispatchersFactory.TernaryPythonSlotDispatcherNodeGen.getUncached());
                        return;
                    } else if (PGuards.isNoValue(value)) {
                        // Receives the caller's `node` in the position where the specializing form
                        // passes its delete data node. The uncached helpers ignore any per-node
                        // state.
                        TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode.callPythonSimpleDel(frameValue, node, slotCast, self, key, value, PRaiseNode.getUncached(), PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.getUncached());
                        return;
                    }
                }
                if (slot instanceof TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin<?>) {
                    TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin<?> slotCast_ = (TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin<?>) slot;
                    TpSlotMpAssSubscript.CallManagedSlotMpAssSubscriptNode.callGenericBuiltin(frameValue, node, slotCast_, self, key, value, CallDispatchersFactory.SimpleIndirectInvokeNodeGen.getUncached());
                    return;
                }
                throw CallManagedSlotMpAssSubscriptNodeGen.newUnsupportedSpecializationException5(this, node, slot, self, key, value);
            }
        }

        /**
         * Kept out of compiled code for the same reason as the boundary in the slot dispatcher
         * holder.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node thisNode, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
            return new UnsupportedSpecializationException(thisNode, null, arg0, arg1, arg2, arg3, arg4);
        }

        /**
         * The single instance returned by getUncached. It also serves as the helper that
         * CallSlotMpAssSubscriptNodeGen's Uncached passes for managed slots.
         */
        private static final Uncached UNCACHED = new Uncached();

    }
}
