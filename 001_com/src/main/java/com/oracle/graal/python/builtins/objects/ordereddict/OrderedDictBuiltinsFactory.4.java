package com.oracle.graal.python.builtins.objects.ordereddict;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictBuiltins.IOrNode;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictBuiltins.UpdateFromArgsNode;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectGetStateNode;
import com.oracle.graal.python.lib.PyObjectGetStateNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;

@GeneratedBy(OrderedDictBuiltins.class)
public final class OrderedDictBuiltinsFactory {

    @GeneratedBy(OrderedDictBuiltins.IOrNode.class)
    static final class IOrNodeFactory implements NodeFactory<IOrNode> {
        /**
         * One shared factory instance; the constructor is private so getInstance is the only way
         * to obtain it.
         */
        private static final IOrNodeFactory IOR_NODE_FACTORY_INSTANCE = new IOrNodeFactory();

        private IOrNodeFactory() {
        }

        @Override
        public Class<IOrNode> getNodeClass() {
            return IOrNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // Two child slots: IOrNode executes on the receiver and the right-hand operand.
            return java.util.List.of(Node.class, Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
         * Only the no-argument signature exists; passing any argument is rejected rather than
         * ignored.
         */
        @Override
        public IOrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<IOrNode> getInstance() {
            return IOR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IOrNode create() {
            return new IOrNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.IOrNode.class)
        static final class IOrNodeGen extends IOrNode {

            private static final StateField STATE_0_IOrNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 of state_0_ marks the or specialization as active, so the inlined update node
             * gets bits 1..15. Its eight storage fields must be listed in the same order and with
             * the same kinds (node, long, int) that the inlined node expects to find.
             */
            private static final UpdateFromArgsNode INLINED_UPDATE_ = UpdateFromArgsNodeGen.inline(InlineTarget.create(UpdateFromArgsNode.class, STATE_0_IOrNode_UPDATER.subUpdater(1, 15), ReferenceField.create(MethodHandles.lookup(), "update__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "update__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "update__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "update__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "update__field5_", Node.class), LongField.create(MethodHandles.lookup(), "update__field6_"), IntField.create(MethodHandles.lookup(), "update__field7_"), ReferenceField.create(MethodHandles.lookup(), "update__field8_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node update__field1_;
            @Child @UnsafeAccessedField private Node update__field2_;
            @Child @UnsafeAccessedField private Node update__field3_;
            @Child @UnsafeAccessedField private Node update__field4_;
            @Child @UnsafeAccessedField private Node update__field5_;
            @CompilationFinal @UnsafeAccessedField private long update__field6_;
            @CompilationFinal @UnsafeAccessedField private int update__field7_;
            @Child @UnsafeAccessedField private Node update__field8_;

            private IOrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The fast path is only taken once the specialization bit is set and the receiver
                // really is a POrderedDict; any other receiver drops to the slow path, even after
                // specialization.
                if ((state_0 & 0b1) != 0 /* is-active or(VirtualFrame, POrderedDict, Object, Node, UpdateFromArgsNode) */ && arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    {
                        // The node itself is the inlining target: the inlined update node reads
                        // and writes its state through this node's fields.
                        Node inliningTarget__ = this;
                        return or(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_UPDATE_);
                    }
                }
                // Leaving compiled code here discards the compiled assumptions, so the state
                // change made by executeAndSpecialize is picked up when this node is compiled
                // again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    if (arg0Value instanceof POrderedDict) {
                        POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                        inliningTarget__ = this;
                        // Setting the bit before the call means later calls take the fast path
                        // even if this first call throws.
                        state_0 = state_0_ = state_0 | 0b1;
                        return or(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_UPDATE_);
                    }
                }
                // Only POrderedDict receivers are supported; any other first argument, including
                // null, ends here and the specialization state is left unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    @GeneratedBy(OrderedDictBuiltins.ReduceNode.class)
    static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {
        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // One child slot, for the object being reduced.
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
         * Mirrors the single empty node signature reported by getNodeSignatures.
         */
        @Override
        public ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.ReduceNode.class)
        static final class ReduceNodeGen extends ReduceNode {

            private static final StateField STATE_0_ReduceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 16), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            /**
             * The inlined state-node keeps its bits at 17..26 of state_0_, directly after the
             * class-node's bits 1..16; bit 0 stays reserved for the reduce specialization flag.
             * Widening any range without shifting its neighbours would let two inlined nodes
             * overwrite each other's state.
             */
            private static final PyObjectGetStateNode INLINED_GET_STATE_NODE_ = PyObjectGetStateNodeGen.inline(InlineTarget.create(PyObjectGetStateNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(17, 10), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field11_", Node.class)));
            private static final StateField STATE_1_ReduceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * This node fills state_1_ from bit 0 because state_0_ has no room left for its ten
             * bits; its eleven child nodes live in the callMethod__field fields, not in any shared
             * slot.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_1_ReduceNode_UPDATER.subUpdater(0, 10), ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
            /**
             * The iterator node takes bits 27..28 of state_0_, the last free slice after 1..16 and
             * 17..26, which is why the call-method node had to move to state_1_.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class, STATE_0_ReduceNode_UPDATER.subUpdater(27, 2), ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getClassNode__field2_;
            @Child @UnsafeAccessedField private Node getStateNode__field1_;
            @Child @UnsafeAccessedField private Node getStateNode__field2_;
            @Child @UnsafeAccessedField private Node getStateNode__field3_;
            @Child @UnsafeAccessedField private Node getStateNode__field4_;
            @Child @UnsafeAccessedField private Node getStateNode__field5_;
            @Child @UnsafeAccessedField private Node getStateNode__field6_;
            @Child @UnsafeAccessedField private Node getStateNode__field7_;
            @Child @UnsafeAccessedField private Node getStateNode__field8_;
            @Child @UnsafeAccessedField private Node getStateNode__field9_;
            @Child @UnsafeAccessedField private Node getStateNode__field10_;
            @Child @UnsafeAccessedField private Node getStateNode__field11_;
            @Child @UnsafeAccessedField private Node callMethod__field1_;
            @Child @UnsafeAccessedField private Node callMethod__field2_;
            @Child @UnsafeAccessedField private Node callMethod__field3_;
            @Child @UnsafeAccessedField private Node callMethod__field4_;
            @Child @UnsafeAccessedField private Node callMethod__field5_;
            @Child @UnsafeAccessedField private Node callMethod__field6_;
            @Child @UnsafeAccessedField private Node callMethod__field7_;
            @Child @UnsafeAccessedField private Node callMethod__field8_;
            @Child @UnsafeAccessedField private Node callMethod__field9_;
            @Child @UnsafeAccessedField private Node callMethod__field10_;
            @Child @UnsafeAccessedField private Node callMethod__field11_;
            @Child @UnsafeAccessedField private Node getIter__field1_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active reduce(VirtualFrame, POrderedDict, Node, GetClassNode, PyObjectGetStateNode, PyObjectCallMethodObjArgs, PyObjectGetIter, PythonLanguage) */ && arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    {
                        Node inliningTarget__ = this;
                        // The language is looked up on every call rather than cached in a field;
                        // reduce needs it along with the four inlined helper nodes.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return reduce(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_STATE_NODE_, INLINED_CALL_METHOD_, INLINED_GET_ITER_, language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                {
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    if (arg0Value instanceof POrderedDict) {
                        POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                        inliningTarget__ = this;
                        language__ = PythonLanguage.get(this);
                        // Once set, this bit is never cleared, so the node stays on the single
                        // POrderedDict specialization.
                        state_0 = state_0_ = state_0 | 0b1;
                        return reduce(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_STATE_NODE_, INLINED_CALL_METHOD_, INLINED_GET_ITER_, language__);
                    }
                }
                // A non-POrderedDict receiver is rejected without any change to state_0_ or
                // state_1_.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

}
