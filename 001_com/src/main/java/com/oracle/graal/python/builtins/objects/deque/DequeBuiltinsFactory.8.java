package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectGetStateNode;
import com.oracle.graal.python.lib.PyObjectGetStateNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(DequeBuiltins.class)
public final class DequeBuiltinsFactory {

    @GeneratedBy(DequeBuiltins.DequeReversedNode.class)
    public static final class DequeReversedNodeFactory implements NodeFactory<DequeBuiltins.DequeReversedNode> {

        /**
         * A single shared factory serves all callers. The private constructor keeps it the only
         * one.
         */
        private static final DequeReversedNodeFactory DEQUE_REVERSED_NODE_FACTORY_INSTANCE = new DequeReversedNodeFactory();

        private DequeReversedNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeReversedNode> getNodeClass() {
            return DequeBuiltins.DequeReversedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of()
            );
        }

        @Override
        public DequeBuiltins.DequeReversedNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, matching the single empty signature in
            // getNodeSignatures.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeReversedNode> getInstance() {
            return DEQUE_REVERSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeReversedNode create() {
            return new DequeReversedNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeReversedNode.class)
        public static final class DequeReversedNodeGen extends DequeBuiltins.DequeReversedNode {

            /**
             * Bit 0 marks the generic case as active. Zero means no call has specialized this node
             * yet.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeReversedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object dequeValue) {
                int state_0 = state_0_;
                // Only the generic bit is ever set, so any non-zero state means the generic path
                // is active. The instanceof check still runs on every call, because a non-deque
                // argument must fall through.
                if ((state_0 != 0) && (dequeValue instanceof PDeque)) {
                    PDeque deque = (PDeque) dequeValue;
                        {
                            // The language is fetched on every call rather than cached in a field.
                            PythonLanguage language = PythonLanguage.get(this);
                            return DequeBuiltins.DequeReversedNode.doGeneric(deque, language);
                        }

                }
                // state_0_ is compilation-final, so compiled code is dropped before the state is
                // written. Otherwise compiled code would keep using the old value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(dequeValue);
            }

            private PDequeIter executeAndSpecialize(Object dequeValue) {
                int state_0 = state_0_;
                // This stays null unless the argument is a PDeque, and it is only used on that
                // path.
                PythonLanguage language = null;
                if (dequeValue instanceof PDeque) {
                    PDeque deque = (PDeque) dequeValue;
                        {
                            language = PythonLanguage.get(this);
                            // Once this bit is set it is never cleared, so later calls take the
                            // fast path in execute.
                            state_0 = state_0 | 0b1 /* add blocking-state: generic */;
                            this.state_0_ = state_0;
                            return DequeBuiltins.DequeReversedNode.doGeneric(deque, language);
                        }

                }
                // Anything that is not a PDeque, including null, has no matching case. The node
                // state is left unchanged.
                throw new UnsupportedSpecializationException(this, null, dequeValue);
            }

        }

    }

    @GeneratedBy(DequeBuiltins.DequeReprNode.class)
    static final class DequeReprNodeFactory implements NodeFactory<DequeBuiltins.DequeReprNode> {

        private static final DequeReprNodeFactory DEQUE_REPR_NODE_FACTORY_INSTANCE = new DequeReprNodeFactory();

        private DequeReprNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeReprNode> getNodeClass() {
            return DequeBuiltins.DequeReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of()
            );
        }

        @Override
        public DequeBuiltins.DequeReprNode createNode(Object... arguments) {
            // Only the empty argument list is accepted. Any argument makes creation fail.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DequeBuiltins.DequeReprNode> getInstance() {
            return DEQUE_REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeReprNode create() {
            return new DequeReprNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeReprNode.class)
        static final class DequeReprNodeGen extends DequeBuiltins.DequeReprNode {

            /**
             * Bit 0 marks the generic case as active. Zero means the node has not specialized yet.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object dequeValue) {
                int state_0 = state_0_;
                // The same one-bit rule applies as in the reversed node: a non-zero state means
                // the generic case is active.
                if ((state_0 != 0) && (dequeValue instanceof PDeque)) {
                    PDeque deque = (PDeque) dequeValue;
                        {
                            return repr(deque);
                        }

                }
                // The compiled code must be invalidated before the compilation-final state
                // changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(dequeValue);
            }

            private TruffleString executeAndSpecialize(Object dequeValue) {
                int state_0 = state_0_;
                if (dequeValue instanceof PDeque) {
                    PDeque deque = (PDeque) dequeValue;
                        {
                            // This bit is set once and kept for the node's lifetime.
                            state_0 = state_0 | 0b1 /* add blocking-state: generic */;
                            this.state_0_ = state_0;
                            return repr(deque);
                        }

                }
                // A non-PDeque or null argument is rejected without setting any state bit.
                throw new UnsupportedSpecializationException(this, null, dequeValue);
            }

        }

    }

    @GeneratedBy(DequeBuiltins.DequeReduceNode.class)
    static final class DequeReduceNodeFactory implements NodeFactory<DequeBuiltins.DequeReduceNode> {

        private static final DequeReduceNodeFactory DEQUE_REDUCE_NODE_FACTORY_INSTANCE = new DequeReduceNodeFactory();

        private DequeReduceNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeReduceNode> getNodeClass() {
            return DequeBuiltins.DequeReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of()
            );
        }

        @Override
        public DequeBuiltins.DequeReduceNode createNode(Object... arguments) {
            // Only the empty argument list is accepted. Any argument makes creation fail.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DequeBuiltins.DequeReduceNode> getInstance() {
            return DEQUE_REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeReduceNode create() {
            return new DequeReduceNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeReduceNode.class)
        static final class DequeReduceNodeGen extends DequeBuiltins.DequeReduceNode {

            // Inlined nodes keep their state in bit ranges of state_0_ and their children in the fields below.
            private static final InlineSupport.StateField STATE_0_DequeReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 1 and 2 of state_0_ (offset 1, width 2) hold the iterator lookup's state. Bit 0
             * stays reserved for this node's own generic flag, so the ranges must never overlap.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                            DequeReduceNodeGen.STATE_0_DequeReduceNode_UPDATER.subUpdater(1, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));
            /**
             * Bits 3 to 12 of state_0_ (offset 3, width 10) hold the state lookup's state. Its
             * children live in the eleven getStateNode fields.
             */
            private static final PyObjectGetStateNode INLINED_GET_STATE_NODE_ = PyObjectGetStateNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetStateNode.class,
                            DequeReduceNodeGen.STATE_0_DequeReduceNode_UPDATER.subUpdater(3, 10),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStateNode__field11_", Node.class)));
            /**
             * Bits 13 to 28 of state_0_ hold the class lookup's state (offset 13, width 16).
             * Together with bits 1 to 12 below, this leaves bits 29 to 31 free.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                            DequeReduceNodeGen.STATE_0_DequeReduceNode_UPDATER.subUpdater(13, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));

            /**
             * Bit 0 is the generic flag. Bits 1 to 28 are split among the three inlined nodes as
             * set up above.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * These fields are looked up by name through MethodHandles.lookup(), so renaming one
             * without changing its string above breaks the inlined node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getStateNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;

            private DequeReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object dequeValue) {
                int state_0 = state_0_;
                // Only bit 0 is tested here, because the inlined nodes also set higher bits of the
                // same int. A plain non-zero check would wrongly pass once any of them had
                // specialized.
                if (((state_0 & 0b1) != 0 /* is-active: generic */) && (dequeValue instanceof PDeque)) {
                    PDeque deque = (PDeque) dequeValue;
                    // The inlined nodes have no node of their own. They keep their state and
                    // children in this node's fields, so this node is passed as their target.
                    Node inliningTarget_ = this;
                    PythonLanguage language_ = PythonLanguage.get(this);
                    return doGeneric(frameValue, deque, inliningTarget_, INLINED_GET_ITER_, INLINED_GET_STATE_NODE_, INLINED_GET_CLASS_NODE_, language_);
                }
                // state_0_ is compilation-final, so compiled code must be invalidated before
                // executeAndSpecialize changes it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, dequeValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object dequeValue) {
                int state_0 = state_0_;
                PythonLanguage language_ = null;
                Node inliningTarget_ = null;
                if (dequeValue instanceof PDeque) {
                    PDeque deque = (PDeque) dequeValue;
                    inliningTarget_ = this;
                    language_ = PythonLanguage.get(this);
                    // Only bit 0 is set here; the bits owned by the inlined nodes are left as they
                    // were.
                    state_0 = state_0 | 0b1 /* add blocking-state: generic */;
                    this.state_0_ = state_0;
                    return doGeneric(frameValue, deque, inliningTarget_, INLINED_GET_ITER_, INLINED_GET_STATE_NODE_, INLINED_GET_CLASS_NODE_, language_);
                }
                // A non-PDeque or null argument is rejected, and no state bit is set.
                throw new UnsupportedSpecializationException(this, null, dequeValue);
            }
        }

    }

}
