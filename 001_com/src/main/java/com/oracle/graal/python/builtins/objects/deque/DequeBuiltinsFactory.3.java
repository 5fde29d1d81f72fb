package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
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
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Generated node factories for the deque builtins. Each factory is a stateless singleton, and each
 * node tracks which specializations it has activated in a compilation-final bit set.
 */
@GeneratedBy(DequeBuiltins.class)
public final class DequeBuiltinsFactory {

    @GeneratedBy(DequeBuiltins.DequeMaxLengthNode.class)
    public static final class DequeMaxLengthNodeFactory implements NodeFactory<DequeBuiltins.DequeMaxLengthNode> {

        private static final DequeMaxLengthNodeFactory DEQUE_MAX_LENGTH_NODE_FACTORY_INSTANCE = new DequeMaxLengthNodeFactory();

        private DequeMaxLengthNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeMaxLengthNode> getNodeClass() {
            return DequeBuiltins.DequeMaxLengthNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is one execution child per positional argument: here only the deque.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is a single constructor signature with no arguments, matching the createNode
            // check below.
            return List.of(
                            List.of());
        }

        @Override
        public DequeBuiltins.DequeMaxLengthNode createNode(Object... arguments) {
            // Only the no-argument form is supported. Any supplied argument is rejected rather
            // than ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeMaxLengthNode> getInstance() {
            return DEQUE_MAX_LENGTH_NODE_FACTORY_INSTANCE;
        }

        /**
         * This returns a new, unspecialized node on every call. It never returns null, which lets
         * it serve as a never-default cache initializer.
         */
        @NeverDefault
        public static DequeBuiltins.DequeMaxLengthNode create() {
            return new DequeMaxLengthNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeMaxLengthNode.class)
        public static final class DequeMaxLengthNodeGen extends DequeBuiltins.DequeMaxLengthNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeMaxLengthNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Non-zero state means at least one specialization has run. Each of its bits is
                // still tested on its own below.
                if ((state_0 != 0 /* is-active */) && arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    // The max length can change from one deque to the next, so the guard is
                    // checked again on every call, not only at specialization. A node that has
                    // seen both bounded and unbounded deques keeps both bits set.
                    if ((state_0 & 0b1) != 0 /* is-state_0 doNone(PDeque) */ && (arg0Value_.getMaxLength() < 0)) {
                        return DequeBuiltins.DequeMaxLengthNode.doNone(arg0Value_);
                    }
                    // This guard is the exact complement of the one above. A PDeque always matches
                    // one of them, so falling through only happens when a needed bit is not yet
                    // set.
                    if ((state_0 & 0b10) != 0 /* is-state_0 doInt(PDeque) */ && (arg0Value_.getMaxLength() >= 0)) {
                        return DequeBuiltins.DequeMaxLengthNode.doInt(arg0Value_);
                    }
                }
                // state_0_ is compilation-final, so compiled code must be invalidated and
                // execution must move to the interpreter before the state is rewritten. Without
                // this, compiled code would keep using the stale state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    // A negative max length selects doNone; zero or more selects doInt. For
                    // example, -1 goes to doNone and 0 goes to doInt.
                    if (arg0Value_.getMaxLength() < 0) {
                        // The bit is added to the existing state, so specializations that are
                        // already active stay active.
                        state_0 = state_0 | 0b1 /* add-state_0 doNone(PDeque) */;
                        state_0_ = state_0;
                        return DequeBuiltins.DequeMaxLengthNode.doNone(arg0Value_);
                    }
                    if (arg0Value_.getMaxLength() >= 0) {
                        state_0 = state_0 | 0b10 /* add-state_0 doInt(PDeque) */;
                        state_0_ = state_0;
                        return DequeBuiltins.DequeMaxLengthNode.doInt(arg0Value_);
                    }
                }
                // This is reached only for non-PDeque arguments, because the two guards above
                // cover every PDeque. The state is left unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    @GeneratedBy(DequeBuiltins.DequeAppendNode.class)
    public static final class DequeAppendNodeFactory implements NodeFactory<DequeBuiltins.DequeAppendNode> {

        private static final DequeAppendNodeFactory DEQUE_APPEND_NODE_FACTORY_INSTANCE = new DequeAppendNodeFactory();

        private DequeAppendNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeAppendNode> getNodeClass() {
            return DequeBuiltins.DequeAppendNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two execution children: the deque and the value to append.
            return List.of(Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public DequeBuiltins.DequeAppendNode createNode(Object... arguments) {
            // Only the no-argument form is supported. Any supplied argument is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeAppendNode> getInstance() {
            return DEQUE_APPEND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeAppendNode create() {
            return new DequeAppendNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeAppendNode.class)
        public static final class DequeAppendNodeGen extends DequeBuiltins.DequeAppendNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeAppendNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // There is only one specialization, so any non-zero state means doGeneric is
                // active. The PDeque check is still needed on every call because the argument type
                // is not cached.
                if ((state_0 != 0 /* is-active */) && arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    return DequeBuiltins.DequeAppendNode.doGeneric(arg0Value_, arg1Value);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private PNone executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    state_0 = state_0 | 0b1 /* add-state_0 doGeneric(PDeque, Object) */;
                    state_0_ = state_0;
                    return DequeBuiltins.DequeAppendNode.doGeneric(arg0Value_, arg1Value);
                }
                // Arguments that are not a PDeque are rejected without changing the state, so a
                // later valid call still specializes normally.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }

    @GeneratedBy(DequeBuiltins.DequeAppendLeftNode.class)
    public static final class DequeAppendLeftNodeFactory implements NodeFactory<DequeBuiltins.DequeAppendLeftNode> {

        private static final DequeAppendLeftNodeFactory DEQUE_APPEND_LEFT_NODE_FACTORY_INSTANCE = new DequeAppendLeftNodeFactory();

        private DequeAppendLeftNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeAppendLeftNode> getNodeClass() {
            return DequeBuiltins.DequeAppendLeftNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two execution children: the deque and the value to prepend.
            return List.of(Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public DequeBuiltins.DequeAppendLeftNode createNode(Object... arguments) {
            // Only the no-argument form is supported. Any supplied argument is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeAppendLeftNode> getInstance() {
            return DEQUE_APPEND_LEFT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeAppendLeftNode create() {
            return new DequeAppendLeftNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeAppendLeftNode.class)
        public static final class DequeAppendLeftNodeGen extends DequeBuiltins.DequeAppendLeftNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeAppendLeftNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // There is only one specialization, so any non-zero state means doGeneric is
                // active. The PDeque check is still needed on every call.
                if ((state_0 != 0 /* is-active */) && arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    return DequeBuiltins.DequeAppendLeftNode.doGeneric(arg0Value_, arg1Value);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private PNone executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    state_0 = state_0 | 0b1 /* add-state_0 doGeneric(PDeque, Object) */;
                    state_0_ = state_0;
                    return DequeBuiltins.DequeAppendLeftNode.doGeneric(arg0Value_, arg1Value);
                }
                // Arguments that are not a PDeque are rejected without changing the state.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }

    @GeneratedBy(DequeBuiltins.DequeClearNode.class)
    public static final class DequeClearNodeFactory implements NodeFactory<DequeBuiltins.DequeClearNode> {

        private static final DequeClearNodeFactory DEQUE_CLEAR_NODE_FACTORY_INSTANCE = new DequeClearNodeFactory();

        private DequeClearNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeClearNode> getNodeClass() {
            return DequeBuiltins.DequeClearNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public DequeBuiltins.DequeClearNode createNode(Object... arguments) {
            // Only the no-argument form is supported. Any supplied argument is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeClearNode> getInstance() {
            return DEQUE_CLEAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeClearNode create() {
            return new DequeClearNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeClearNode.class)
        public static final class DequeClearNodeGen extends DequeBuiltins.DequeClearNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeClearNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // There is only one specialization, so any non-zero state means doGeneric is
                // active.
                if ((state_0 != 0 /* is-active */) && arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    return DequeBuiltins.DequeClearNode.doGeneric(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private PNone executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    state_0 = state_0 | 0b1 /* add-state_0 doGeneric(PDeque) */;
                    state_0_ = state_0;
                    return DequeBuiltins.DequeClearNode.doGeneric(arg0Value_);
                }
                // Arguments that are not a PDeque are rejected without changing the state.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    @GeneratedBy(DequeBuiltins.DequeCopyNode.class)
    public static final class DequeCopyNodeFactory implements NodeFactory<DequeBuiltins.DequeCopyNode> {

        private static final DequeCopyNodeFactory DEQUE_COPY_NODE_FACTORY_INSTANCE = new DequeCopyNodeFactory();

        private DequeCopyNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeCopyNode> getNodeClass() {
            return DequeBuiltins.DequeCopyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public DequeBuiltins.DequeCopyNode createNode(Object... arguments) {
            // Only the no-argument form is supported. Any supplied argument is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeCopyNode> getInstance() {
            return DEQUE_COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeCopyNode create() {
            return new DequeCopyNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeCopyNode.class)
        public static final class DequeCopyNodeGen extends DequeBuiltins.DequeCopyNode {

            /**
             * The updater lets the inlined GetClassNode keep its own state inside this node's
             * state_0_ field instead of in a separate child node.
             */
            private static final InlineSupport.StateField STATE_0_DequeCopyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined GetClassNode gets bits 1 through 16 of state_0_ (offset 1, length 16).
             * Bit 0 is reserved for doGeneric. Any new specialization bit here must fall outside
             * bits 0 to 16, or it will corrupt the inlined node's state.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_DequeCopyNode_UPDATER.subUpdater(1, 16),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
            /**
             * This is a cached child that is null until the first PDeque argument specializes the
             * node.
             */
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private DequeCopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                TypeNodes.GetInstanceShape getInstanceShape__ = getInstanceShape_;
                // Both the state bit and a non-null cache are required. If either is missing,
                // execution falls back to specialization, which creates the cache again.
                if (((state_0 & 0b1) != 0 /* is-state_0 doGeneric */) && arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    if (getInstanceShape__ != null) {
                        return DequeBuiltins.DequeCopyNode.doGeneric(arg0Value_, this, PythonLanguage.get(this), INLINED_GET_CLASS_NODE_, getInstanceShape__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private PDeque executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                PythonLanguage language__ = null;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    // The shape node is created and adopted into the tree through insert before it
                    // is published, so it has a parent when the fast path later reads it.
                    TypeNodes.GetInstanceShape getInstanceShape__ = (insert(TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                    // The cache is declared never-default. A null here would look the same as "not
                    // yet initialized" to the null check on the fast path, and every call would
                    // respecialize.
                    Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // This orders the writes that build the inserted node before the write that
                    // publishes it. A thread that sees getInstanceShape_ as non-null then also
                    // sees a fully built node.
                    VarHandle.storeStoreFence();
                    getInstanceShape_ = getInstanceShape__;
                    // The state bit is set only after the cached node is stored. The fast path
                    // still checks the field for null, because the two writes are not atomic
                    // together.
                    state_0 = state_0 | 0b1 /* add-state_0 doGeneric */;
                    state_0_ = state_0;
                    return DequeBuiltins.DequeCopyNode.doGeneric(arg0Value_, inliningTarget__, language__, INLINED_GET_CLASS_NODE_, getInstanceShape__);
                }
                // Arguments that are not a PDeque are rejected. Neither the state nor the shape
                // cache is touched.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    @GeneratedBy(DequeBuiltins.DequeCountNode.class)
    public static final class DequeCountNodeFactory implements NodeFactory<DequeBuiltins.DequeCountNode> {

        private static final DequeCountNodeFactory DEQUE_COUNT_NODE_FACTORY_INSTANCE = new DequeCountNodeFactory();

        private DequeCountNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeCountNode> getNodeClass() {
            return DequeBuiltins.DequeCountNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two execution children: the deque and the value whose occurrences are
            // counted.
            return List.of(Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public DequeBuiltins.DequeCountNode createNode(Object... arguments) {
            // Only the no-argument form is supported. Any supplied argument is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeCountNode> getInstance() {
            return DEQUE_COUNT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeCountNode create() {
            return new DequeCountNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeCountNode.class)
        public static final class DequeCountNodeGen extends DequeBuiltins.DequeCountNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeCountNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // There is only one specialization, so any non-zero state means doGeneric is
                // active.
                if ((state_0 != 0 /* is-active */) && arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    // doGeneric is called on this node rather than statically, unlike the other
                    // nodes. It yields an int count.
                    return doGeneric(arg0Value_, arg1Value);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private int executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    state_0 = state_0 | 0b1 /* add-state_0 doGeneric(PDeque, Object) */;
                    state_0_ = state_0;
                    return doGeneric(arg0Value_, arg1Value);
                }
                // Arguments that are not a PDeque are rejected without changing the state.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }
}
