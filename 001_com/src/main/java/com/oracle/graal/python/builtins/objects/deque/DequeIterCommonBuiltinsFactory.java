/*
 * Supplies singleton factories for the iter, next, length-hint and reduce nodes of
 * DequeIterCommonBuiltins, each a one-argument node whose single doGeneric specialization accepts
 * only a PDequeIter. Every node uses bit 0 of state_0_ to record that doGeneric has been reached.
 * Until then, and for any argument that is not a PDequeIter, a call goes to executeAndSpecialize,
 * which either sets the bit and dispatches or throws UnsupportedSpecializationException. The next
 * node adds a typed entry that takes a PDequeIter directly, and the reduce node shares its state
 * word with an inlined class lookup.
 */
package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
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

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(DequeIterCommonBuiltins.class)
public final class DequeIterCommonBuiltinsFactory {

    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        // List.of gives an immutable list, so this set of four factories is fixed.
        return List.of(
                DequeIterIterNodeFactory.getInstance(),
                DequeIterNextNodeFactory.getInstance(),
                DequeIterLengthHintNodeFactory.getInstance(),
                DequeIterReduceNodeFactory.getInstance());
    }

    @GeneratedBy(DequeIterCommonBuiltins.DequeIterIterNode.class)
    public static final class DequeIterIterNodeFactory implements NodeFactory<DequeIterCommonBuiltins.DequeIterIterNode> {

        private DequeIterIterNodeFactory() {
        }

        @Override
        public DequeIterCommonBuiltins.DequeIterIterNode createNode(Object... arguments) {
            // An empty argument array is the only accepted form, as none of these nodes take
            // construction parameters; the other three factories below apply the same rule.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DequeIterCommonBuiltins.DequeIterIterNode> getNodeClass() {
            return DequeIterCommonBuiltins.DequeIterIterNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single Node entry for the one argument that execute receives after the frame.
            return List.of(
                Node.class);
        }

        public static NodeFactory<DequeIterCommonBuiltins.DequeIterIterNode> getInstance() {
            return DEQUE_ITER_ITER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Created once at class initialization, so getInstance always returns this same factory.
         */
        private static final DequeIterIterNodeFactory DEQUE_ITER_ITER_NODE_FACTORY_INSTANCE = new DequeIterIterNodeFactory();

        @NeverDefault
        public static DequeIterCommonBuiltins.DequeIterIterNode create() {
            // Each call returns a fresh node with no state bits set, so its first execution always
            // goes through executeAndSpecialize.
            return new DequeIterIterNodeGen();
        }

        @GeneratedBy(DequeIterCommonBuiltins.DequeIterIterNode.class)
        public static final class DequeIterIterNodeGen extends DequeIterCommonBuiltins.DequeIterIterNode {

            /**
             * Only bit 0 is used; it is set on the first PDequeIter and never cleared.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeIterIterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0) {
                int state_0 = state_0_;
                // The instanceof test stays on the fast path because the bit says only that an
                // earlier call saw a PDequeIter. A different argument still drops to
                // executeAndSpecialize and throws there.
                if ((state_0 & 0b1) != 0 /* is-state_0 doGeneric(PDequeIter) */ && arg0 instanceof PDequeIter arg0_) {
                    return DequeIterCommonBuiltins.DequeIterIterNode.doGeneric(arg0_);
                }
                // Discards compiled code before the state may change, so it gets recompiled for
                // the new state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            private PDequeIter executeAndSpecialize(Object arg0) {
                int state_0 = state_0_;
                // For example, a PDequeIter sets the bit and goes to doGeneric, whose PDequeIter
                // result is returned. A tuple or null fails the test and reaches the throw.
                if (arg0 instanceof PDequeIter arg0_) {
                    // The bit is written before doGeneric runs, so it stays set even if that call
                    // throws.
                    state_0 = state_0 | 0b1 /* add-state_0 doGeneric(PDequeIter) */;
                    state_0_ = state_0;
                    return DequeIterCommonBuiltins.DequeIterIterNode.doGeneric(arg0_);
                }
                // The supplied-node array is null because this node has no child nodes to report;
                // only the offending value is listed.
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }
    }

    @GeneratedBy(DequeIterCommonBuiltins.DequeIterNextNode.class)
    public static final class DequeIterNextNodeFactory implements NodeFactory<DequeIterCommonBuiltins.DequeIterNextNode> {

        private DequeIterNextNodeFactory() {
        }

        @Override
        public DequeIterCommonBuiltins.DequeIterNextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DequeIterCommonBuiltins.DequeIterNextNode> getNodeClass() {
            return DequeIterCommonBuiltins.DequeIterNextNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        public static NodeFactory<DequeIterCommonBuiltins.DequeIterNextNode> getInstance() {
            return DEQUE_ITER_NEXT_NODE_FACTORY_INSTANCE;
        }

        private static final DequeIterNextNodeFactory DEQUE_ITER_NEXT_NODE_FACTORY_INSTANCE = new DequeIterNextNodeFactory();

        @NeverDefault
        public static DequeIterCommonBuiltins.DequeIterNextNode create() {
            return new DequeIterNextNodeGen();
        }

        @GeneratedBy(DequeIterCommonBuiltins.DequeIterNextNode.class)
        public static final class DequeIterNextNodeGen extends DequeIterCommonBuiltins.DequeIterNextNode {

            /**
             * Shared by both execute overloads: once either entry sets bit 0, the other also skips
             * the slow path.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeIterNextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-state_0 doGeneric(PDequeIter) */ && arg0 instanceof PDequeIter arg0_) {
                    // Here doGeneric is an instance method of DequeIterNextNode, called on this
                    // node, unlike the static doGeneric of the sibling nodes.
                    return doGeneric(arg0_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            /**
             * Typed entry for callers that already hold a PDequeIter, so only the bit is tested;
             * before the bit is set, it shares the slow path below.
             */
            @Override
            public Object execute(PDequeIter self) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-state_0 doGeneric(PDequeIter) */) {
                    return doGeneric(self);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Widened to Object for the shared slow path. A non-null self passes its
                // instanceof test, so only a null self ends in UnsupportedSpecializationException.
                return executeAndSpecialize(self);
            }

            /**
             * Returns Object because doGeneric's result is passed through unchanged.
             */
            private Object executeAndSpecialize(Object arg0) {
                int state_0 = state_0_;
                if (arg0 instanceof PDequeIter arg0_) {
                    state_0 = state_0 | 0b1 /* add-state_0 doGeneric(PDequeIter) */;
                    state_0_ = state_0;
                    return doGeneric(arg0_);
                }
                // Reached by the generic entry for a non-PDequeIter, and by the typed entry only
                // for a null self.
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }
    }

    @GeneratedBy(DequeIterCommonBuiltins.DequeIterLengthHintNode.class)
    public static final class DequeIterLengthHintNodeFactory implements NodeFactory<DequeIterCommonBuiltins.DequeIterLengthHintNode> {

        private DequeIterLengthHintNodeFactory() {
        }

        @Override
        public DequeIterCommonBuiltins.DequeIterLengthHintNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DequeIterCommonBuiltins.DequeIterLengthHintNode> getNodeClass() {
            return DequeIterCommonBuiltins.DequeIterLengthHintNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        public static NodeFactory<DequeIterCommonBuiltins.DequeIterLengthHintNode> getInstance() {
            return DEQUE_ITER_LENGTH_HINT_NODE_FACTORY_INSTANCE;
        }

        private static final DequeIterLengthHintNodeFactory DEQUE_ITER_LENGTH_HINT_NODE_FACTORY_INSTANCE = new DequeIterLengthHintNodeFactory();

        @NeverDefault
        public static DequeIterCommonBuiltins.DequeIterLengthHintNode create() {
            return new DequeIterLengthHintNodeGen();
        }

        @GeneratedBy(DequeIterCommonBuiltins.DequeIterLengthHintNode.class)
        public static final class DequeIterLengthHintNodeGen extends DequeIterCommonBuiltins.DequeIterLengthHintNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeIterLengthHintNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-state_0 doGeneric(PDequeIter) */ && arg0 instanceof PDequeIter arg0_) {
                    // doGeneric yields an int, which is boxed here to fit the Object return of
                    // execute.
                    return DequeIterCommonBuiltins.DequeIterLengthHintNode.doGeneric(arg0_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            /**
             * Declared int to match doGeneric, so the first call's result is boxed only in
             * execute.
             */
            private int executeAndSpecialize(Object arg0) {
                int state_0 = state_0_;
                if (arg0 instanceof PDequeIter arg0_) {
                    state_0 = state_0 | 0b1 /* add-state_0 doGeneric(PDequeIter) */;
                    state_0_ = state_0;
                    return DequeIterCommonBuiltins.DequeIterLengthHintNode.doGeneric(arg0_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }
    }

    @GeneratedBy(DequeIterCommonBuiltins.DequeIterReduceNode.class)
    public static final class DequeIterReduceNodeFactory implements NodeFactory<DequeIterCommonBuiltins.DequeIterReduceNode> {

        private DequeIterReduceNodeFactory() {
        }

        @Override
        public DequeIterCommonBuiltins.DequeIterReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<DequeIterCommonBuiltins.DequeIterReduceNode> getNodeClass() {
            return DequeIterCommonBuiltins.DequeIterReduceNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class);
        }

        public static NodeFactory<DequeIterCommonBuiltins.DequeIterReduceNode> getInstance() {
            return DEQUE_ITER_REDUCE_NODE_FACTORY_INSTANCE;
        }

        private static final DequeIterReduceNodeFactory DEQUE_ITER_REDUCE_NODE_FACTORY_INSTANCE = new DequeIterReduceNodeFactory();

        @NeverDefault
        public static DequeIterCommonBuiltins.DequeIterReduceNode create() {
            return new DequeIterReduceNodeGen();
        }

        @GeneratedBy(DequeIterCommonBuiltins.DequeIterReduceNode.class)
        public static final class DequeIterReduceNodeGen extends DequeIterCommonBuiltins.DequeIterReduceNode {

            private static final InlineSupport.StateField STATE_0_DequeIterReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined class lookup owns bits 1 to 16 of state_0_ and two child slots named by
             * string, getClassNode__field1_ and getClassNode__field2_. Bit 0 stays the activation
             * bit, and bits 17 to 31 are free.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_DequeIterReduceNode_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slots written by the inlined GetClassNode through the reference fields above,
             * so their names must match those strings.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;

            private DequeIterReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-state_0 doGeneric(PDequeIter, Node, GetClassNode, PythonLanguage) */ && arg0 instanceof PDequeIter arg0_) {
                    // Passes this node as the inlining target, so the shared GetClassNode reads
                    // its state and children from this instance; the language is looked up on each
                    // call.
                    return DequeIterCommonBuiltins.DequeIterReduceNode.doGeneric(arg0_, this, INLINED_GET_CLASS_NODE_, PythonLanguage.get(this));
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            /**
             * Returns the PTuple built by doGeneric. The first call sets the bit only for a
             * PDequeIter; any other argument throws below.
             */
            private PTuple executeAndSpecialize(Object arg0) {
                int state_0 = state_0_;
                PythonLanguage pythonLanguage__ = null;
                Node inliningTarget__ = null;
                if (arg0 instanceof PDequeIter arg0_) {
                    inliningTarget__ = this;
                    // PythonLanguage.get resolves the language from this node; the fast path
                    // repeats the lookup instead of caching it.
                    pythonLanguage__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add-state_0 doGeneric(PDequeIter, Node, GetClassNode, PythonLanguage) */;
                    state_0_ = state_0;
                    return DequeIterCommonBuiltins.DequeIterReduceNode.doGeneric(arg0_, inliningTarget__, INLINED_GET_CLASS_NODE_, pythonLanguage__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }
    }

}
