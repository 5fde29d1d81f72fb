/*
 * Provides the Truffle node factories for the Python SimpleQueue built-ins, one nested factory per
 * operation, and getFactories lists all eight. Each factory is a singleton that reports its node
 * class and argument shapes and builds a fresh specializing node through create(). Every node
 * except the class-item one has a compilation-final state int. The first call, or any call whose
 * input misses the active guard, drops to the interpreter, sets a specialization bit, creates any
 * cached child and calls the static implementation in SimpleQueueBuiltins. Later calls whose bit
 * and type checks pass go straight to that implementation.
 */
package com.oracle.graal.python.builtins.objects.queue;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyLongAsLongAndOverflowNode;
import com.oracle.graal.python.lib.PyLongAsLongAndOverflowNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.graal.python.runtime.GilNode;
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
 * Only static members: the factory list and one nested factory-plus-node pair per SimpleQueue
 * built-in.
 */
@GeneratedBy(SimpleQueueBuiltins.class)
public final class SimpleQueueBuiltinsFactory {

    /**
     * Returns an immutable list of the eight singleton factories, one per built-in below, so a
     * caller can register them together.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(SimpleQueueNodeFactory.getInstance(), SimpleQueueEmptyNodeFactory.getInstance(),
                SimpleQueueQSizeNodeFactory.getInstance(), SimpleQueueGetNoWaitNodeFactory.getInstance(),
                SimpleQueueGetNodeFactory.getInstance(), SimpleQueuePutNodeFactory.getInstance(),
                SimpleQueuePutNoWaitNodeFactory.getInstance(), ClassGetItemNodeFactory.getInstance());
    }

    /**
     * Factory for the node that turns a class argument into a new PSimpleQueue, using the class's
     * instance shape.
     */
    @GeneratedBy(SimpleQueueBuiltins.SimpleQueueNode.class)
    public static final class SimpleQueueNodeFactory implements NodeFactory<SimpleQueueBuiltins.SimpleQueueNode> {

        /**
         * The only instance, since the constructor is private; getInstance hands it out and
         * create() builds the nodes.
         */
        private static final SimpleQueueNodeFactory SIMPLE_QUEUE_NODE_FACTORY_INSTANCE = new SimpleQueueNodeFactory();

        private SimpleQueueNodeFactory() {
        }

        @Override
        public Class<SimpleQueueBuiltins.SimpleQueueNode> getNodeClass() {
            return SimpleQueueBuiltins.SimpleQueueNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node.class entry per execute argument: this node's execute takes a single value,
            // the class.
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters, so createNode accepts only an empty argument
            // array.
            return List.of(
                    List.of());
        }

        @Override
        public SimpleQueueBuiltins.SimpleQueueNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected with IllegalArgumentException instead of
            // being ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SimpleQueueBuiltins.SimpleQueueNode> getInstance() {
            return SIMPLE_QUEUE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Marked never-default because it always returns a new node and never null, so callers may
         * cache the result without a null check.
         */
        @NeverDefault
        public static SimpleQueueBuiltins.SimpleQueueNode create() {
            return new SimpleQueueNodeGen();
        }

        @GeneratedBy(SimpleQueueBuiltins.SimpleQueueNode.class)
        public static final class SimpleQueueNodeGen extends SimpleQueueBuiltins.SimpleQueueNode {

            /**
             * Bit 0 is set once doGeneric has been specialized. Compilation-final means compiled
             * code treats it as a constant, so every change must first deoptimize.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * Stays null until the first execution inserts it; the fast path needs it to be
             * non-null.
             */
            @Node.Child
            private TypeNodes.GetInstanceShape getInstanceShape_;

            private SimpleQueueNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object cls) {
                int state_0 = state_0_;
                // The fast path needs both the state bit and a published child. If either is
                // missing, execution falls through to specialization.
                if (state_0 != 0 /* is-active doGeneric(Object) */) {
                    TypeNodes.GetInstanceShape getInstanceShapeNode__ = this.getInstanceShape_;
                    if (getInstanceShapeNode__ != null) {
                        PythonLanguage language = PythonLanguage.get(this);
                        return SimpleQueueBuiltins.SimpleQueueNode.doGeneric(cls, language, getInstanceShapeNode__);
                    }
                }
                // Leaves compiled code and invalidates it before node state changes, so no
                // compiled copy keeps the old constant state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(cls);
            }

            /**
             * Runs in the interpreter. It creates the instance-shape child, adopts it into the
             * tree through insert, records the specialization and computes the result.
             */
            private PSimpleQueue executeAndSpecialize(Object cls) {
                int state_0 = state_0_;
                PythonLanguage language = PythonLanguage.get(this);
                TypeNodes.GetInstanceShape getInstanceShapeNode__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                // Null is the field's uninitialized marker. A null cache would fail the check in
                // execute on every call and respecialize forever, so it is rejected here.
                Objects.requireNonNull(getInstanceShapeNode__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                "make sure the cache initializer never returns the default value.");
                // The fence makes the child's initialization visible before the field write, so
                // another thread that sees the field also sees a fully built node.
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShapeNode__;
                // The state bit is written only after the child is stored, which keeps the fast
                // path's order of checks valid.
                state_0 = state_0 | 0b1 /* add doGeneric(Object) */;
                state_0_ = state_0;
                return SimpleQueueBuiltins.SimpleQueueNode.doGeneric(cls, language, getInstanceShapeNode__);
            }
        }
    }

    /**
     * Factory for the node whose implementation returns a boolean for a PSimpleQueue argument.
     */
    @GeneratedBy(SimpleQueueBuiltins.SimpleQueueEmptyNode.class)
    public static final class SimpleQueueEmptyNodeFactory implements NodeFactory<SimpleQueueBuiltins.SimpleQueueEmptyNode> {

        private static final SimpleQueueEmptyNodeFactory SIMPLE_QUEUE_EMPTY_NODE_FACTORY_INSTANCE = new SimpleQueueEmptyNodeFactory();

        private SimpleQueueEmptyNodeFactory() {
        }

        @Override
        public Class<SimpleQueueBuiltins.SimpleQueueEmptyNode> getNodeClass() {
            return SimpleQueueBuiltins.SimpleQueueEmptyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SimpleQueueBuiltins.SimpleQueueEmptyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SimpleQueueBuiltins.SimpleQueueEmptyNode> getInstance() {
            return SIMPLE_QUEUE_EMPTY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleQueueBuiltins.SimpleQueueEmptyNode create() {
            return new SimpleQueueEmptyNodeGen();
        }

        @GeneratedBy(SimpleQueueBuiltins.SimpleQueueEmptyNode.class)
        public static final class SimpleQueueEmptyNodeGen extends SimpleQueueBuiltins.SimpleQueueEmptyNode {

            /**
             * Non-zero once doGeneric has been specialized. There are no inlined nodes here, so
             * any set bit means that specialization.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;

            private SimpleQueueEmptyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg) {
                int state_0 = state_0_;
                // The state alone is not enough: the argument can be any object, so it is
                // type-checked on every call. For example, an int argument misses here and reaches
                // the throw below.
                if (state_0 != 0 /* is-active doGeneric(PSimpleQueue) */ && arg instanceof PSimpleQueue arg1) {
                    return SimpleQueueBuiltins.SimpleQueueEmptyNode.doGeneric(arg1);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg);
            }

            private boolean executeAndSpecialize(Object arg) {
                int state_0 = state_0_;
                if (arg instanceof PSimpleQueue arg1) {
                    // No cached values, so specializing only sets the bit before delegating.
                    state_0_ = state_0 | 0b1 /* add doGeneric(PSimpleQueue) */;
                    return SimpleQueueBuiltins.SimpleQueueEmptyNode.doGeneric(arg1);
                }
                // Reached for any argument that is not a PSimpleQueue, including null; the
                // exception carries the offending argument.
                throw new UnsupportedSpecializationException(this, null, arg);
            }
        }
    }

    /**
     * Factory for the node whose implementation returns an int for a PSimpleQueue argument.
     */
    @GeneratedBy(SimpleQueueBuiltins.SimpleQueueQSizeNode.class)
    public static final class SimpleQueueQSizeNodeFactory implements NodeFactory<SimpleQueueBuiltins.SimpleQueueQSizeNode> {

        private static final SimpleQueueQSizeNodeFactory SIMPLE_QUEUE_QSIZE_NODE_FACTORY_INSTANCE = new SimpleQueueQSizeNodeFactory();

        private SimpleQueueQSizeNodeFactory() {
        }

        @Override
        public Class<SimpleQueueBuiltins.SimpleQueueQSizeNode> getNodeClass() {
            return SimpleQueueBuiltins.SimpleQueueQSizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SimpleQueueBuiltins.SimpleQueueQSizeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SimpleQueueBuiltins.SimpleQueueQSizeNode> getInstance() {
            return SIMPLE_QUEUE_QSIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleQueueBuiltins.SimpleQueueQSizeNode create() {
            return new SimpleQueueQSizeNodeGen();
        }

        @GeneratedBy(SimpleQueueBuiltins.SimpleQueueQSizeNode.class)
        public static final class SimpleQueueQSizeNodeGen extends SimpleQueueBuiltins.SimpleQueueQSizeNode {

            @CompilerDirectives.CompilationFinal
            private int state_0_;

            private SimpleQueueQSizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg) {
                int state_0 = state_0_;
                // Same shape as the empty check: the bit plus a per-call type check, with a miss
                // going to the interpreter.
                if (state_0 != 0 /* is-active doGeneric(PSimpleQueue) */ && arg instanceof PSimpleQueue arg1) {
                    return SimpleQueueBuiltins.SimpleQueueQSizeNode.doGeneric(arg1);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg);
            }

            /**
             * Returns the int from doGeneric, which the execute path boxes because execute returns
             * Object.
             */
            private int executeAndSpecialize(Object arg) {
                int state_0 = state_0_;
                if (arg instanceof PSimpleQueue arg1) {
                    // Only bit 0 is ever set, so once active the node never respecializes on valid
                    // input.
                    state_0_ = state_0 | 0b1 /* add doGeneric(PSimpleQueue) */;
                    return SimpleQueueBuiltins.SimpleQueueQSizeNode.doGeneric(arg1);
                }
                throw new UnsupportedSpecializationException(this, null, arg);
            }
        }
    }

    /**
     * Factory for the node that takes from a queue without a timeout; its implementation receives
     * an inlined raise node.
     */
    @GeneratedBy(SimpleQueueBuiltins.SimpleQueueGetNoWaitNode.class)
    public static final class SimpleQueueGetNoWaitNodeFactory implements NodeFactory<SimpleQueueBuiltins.SimpleQueueGetNoWaitNode> {

        private static final SimpleQueueGetNoWaitNodeFactory SIMPLE_QUEUE_GET_NO_WAIT_NODE_FACTORY_INSTANCE = new SimpleQueueGetNoWaitNodeFactory();

        private SimpleQueueGetNoWaitNodeFactory() {
        }

        @Override
        public Class<SimpleQueueBuiltins.SimpleQueueGetNoWaitNode> getNodeClass() {
            return SimpleQueueBuiltins.SimpleQueueGetNoWaitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SimpleQueueBuiltins.SimpleQueueGetNoWaitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SimpleQueueBuiltins.SimpleQueueGetNoWaitNode> getInstance() {
            return SIMPLE_QUEUE_GET_NO_WAIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleQueueBuiltins.SimpleQueueGetNoWaitNode create() {
            return new SimpleQueueGetNoWaitNodeGen();
        }

        @GeneratedBy(SimpleQueueBuiltins.SimpleQueueGetNoWaitNode.class)
        public static final class SimpleQueueGetNoWaitNodeGen extends SimpleQueueBuiltins.SimpleQueueGetNoWaitNode {

            /**
             * Lets inlined nodes keep their own state in bit ranges of state_0_ instead of in
             * separate fields. The field is found by name, so renaming state_0_ breaks class
             * initialization.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // bit 0 marks the active specialization, bit 1 belongs to the inlined raise node
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(1, 1)));

            /**
             * Accessed through the updater as well as directly, so the specialization bit and the
             * raise node's bit share this int.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;

            private SimpleQueueGetNoWaitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg) {
                int state_0 = state_0_;
                // Masks with 0b1 rather than testing non-zero, because the raise node may have set
                // bit 1 while this specialization is still inactive.
                if ((state_0 & 0b1) != 0 /* is-active doNoTimeout(PSimpleQueue, Node, PRaiseNode) */ && arg instanceof PSimpleQueue arg1) {
                    // Passing this as the owner node is what lets the shared static raise node
                    // find its state in this node's state_0_.
                    return SimpleQueueBuiltins.SimpleQueueGetNoWaitNode.doNoTimeout(arg1, this, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg);
            }

            private Object executeAndSpecialize(Object arg) {
                int state_0 = state_0_;
                if (arg instanceof PSimpleQueue arg1) {
                    // ORs in bit 0 so any bit the inlined raise node has already set is kept.
                    state_0_ = state_0 | 0b1 /* add-active doNoTimeout(PSimpleQueue, Node, PRaiseNode) */;
                    return SimpleQueueBuiltins.SimpleQueueGetNoWaitNode.doNoTimeout(arg1, this, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg);
            }
        }
    }

    /**
     * Factory for the blocking get node, which has two specializations chosen by
     * withTimeout(block, timeout).
     */
    @GeneratedBy(SimpleQueueBuiltins.SimpleQueueGetNode.class)
    public static final class SimpleQueueGetNodeFactory implements NodeFactory<SimpleQueueBuiltins.SimpleQueueGetNode> {

        private static final SimpleQueueGetNodeFactory SIMPLE_QUEUE_GET_NODE_FACTORY_INSTANCE = new SimpleQueueGetNodeFactory();

        private SimpleQueueGetNodeFactory() {
        }

        @Override
        public Class<SimpleQueueBuiltins.SimpleQueueGetNode> getNodeClass() {
            return SimpleQueueBuiltins.SimpleQueueGetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three execute arguments: the queue, the block flag and the timeout.
            return List.of(
                    Node.class,
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SimpleQueueBuiltins.SimpleQueueGetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SimpleQueueBuiltins.SimpleQueueGetNode> getInstance() {
            return SIMPLE_QUEUE_GET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleQueueBuiltins.SimpleQueueGetNode create() {
            return new SimpleQueueGetNodeGen();
        }

        @GeneratedBy(SimpleQueueBuiltins.SimpleQueueGetNode.class)
        public static final class SimpleQueueGetNodeGen extends SimpleQueueBuiltins.SimpleQueueGetNode {

            /**
             * Updater over state_0_ from which every inlined node below takes a bit range. Bits 0
             * and 1 stay reserved for the two specializations.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // bits 0 and 1 mark the active specializations, the rest belongs to the inlined nodes
            private static final PRaiseNode INLINED_NO_TIMEOUT_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(2, 1)));
            /**
             * subUpdater(3, 6) gives the as-long node bits 3 through 8. Its child node lives in
             * the reference field named here, so the field name must match the declaration below.
             */
            private static final PyLongAsLongAndOverflowNode INLINED_TIMEOUT_AS_LONG_NODE = PyLongAsLongAndOverflowNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongAndOverflowNode.class, STATE_0_UPDATER.subUpdater(3, 6),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "timeout_asLongNode__field1_", Node.class)));
            /**
             * subUpdater(9, 16) gives the cast node bits 9 through 24, plus two reference fields
             * for its children. With bit 2 taken by the no-timeout raise node, the ranges do not
             * overlap.
             */
            private static final CastToJavaDoubleNode INLINED_TIMEOUT_CAST_TO_DOUBLE = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_UPDATER.subUpdater(9, 16),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "timeout_castToDouble__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "timeout_castToDouble__field2_", Node.class)));
            /**
             * Bit 25 belongs to the timeout path's own raise node; each specialization keeps a
             * separate raise node.
             */
            private static final PRaiseNode INLINED_TIMEOUT_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(25, 1)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * One GilNode shared by both specializations. Null means neither has run yet.
             */
            @Node.Child
            private GilNode gil;
            /**
             * Storage for the inlined as-long node's child, written only through the
             * ReferenceField handle set up above.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node timeout_asLongNode__field1_;
            /**
             * The two fields below hold the inlined cast node's children and are likewise reached
             * only through their handles.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node timeout_castToDouble__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node timeout_castToDouble__field2_;

            private SimpleQueueGetNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg, Object arg1, Object arg2) {
                int state_0 = state_0_;
                // Mask 0b11 asks whether either specialization is active. The second argument must
                // be a Boolean for either one; the timeout may be any object.
                if ((state_0 & 0b11) != 0 /* is-active doNoTimeout(PSimpleQueue, boolean, Object, Node, GilNode, PRaiseNode) || doTimeout(VirtualFrame, PSimpleQueue, boolean, Object, Node, PyLongAsLongAndOverflowNode, CastToJavaDoubleNode, GilNode, PRaiseNode) */ && arg instanceof PSimpleQueue queue && arg1 instanceof Boolean) {
                    boolean block = (Boolean) arg1;
                    if ((state_0 & 0b1) != 0 /* is-active doNoTimeout(PSimpleQueue, boolean, Object, Node, GilNode, PRaiseNode) */) {
                        GilNode gil = this.gil;
                        // Taken only when withTimeout is false, which is the inverse of the
                        // timeout guard below. For any given call, at most one of the two paths
                        // can match.
                        if (gil != null && !SimpleQueueBuiltins.SimpleQueueGetNode.withTimeout(block, arg2)) {
                            return SimpleQueueBuiltins.SimpleQueueGetNode.doNoTimeout(queue, block, arg2, this, gil, INLINED_NO_TIMEOUT_RAISE_NODE);
                        }
                    }
                    // Checked even when bit 0 is active, because a call with a timeout misses the
                    // first guard. A node that has seen both kinds of call keeps both bits set.
                    if ((state_0 & 0b10) != 0 /* is-active doTimeout(VirtualFrame, PSimpleQueue, boolean, Object, Node, PyLongAsLongAndOverflowNode, CastToJavaDoubleNode, GilNode, PRaiseNode) */) {
                        GilNode gil1 = this.gil;
                        if (gil1 != null && SimpleQueueBuiltins.SimpleQueueGetNode.withTimeout(block, arg2)) {
                            return SimpleQueueBuiltins.SimpleQueueGetNode.doTimeout(frameValue, queue, block, arg2, this, INLINED_TIMEOUT_AS_LONG_NODE, INLINED_TIMEOUT_CAST_TO_DOUBLE, gil1, INLINED_TIMEOUT_RAISE_NODE);
                        }
                    }
                }
                // Reached when no active specialization matches, for example before the first
                // call, when the block flag is not a Boolean, or when only bit 0 is set and a call
                // has a timeout.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg, arg1, arg2);
            }

            /**
             * Picks a specialization by the same withTimeout test, makes sure the shared GilNode
             * exists, sets the bit and calls the implementation once in the interpreter.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg, Object arg1, Object arg2) {
                int state_0 = state_0_;
                if (arg instanceof PSimpleQueue queue && arg1 instanceof Boolean) {
                    boolean block = (Boolean) arg1;
                    // The no-timeout case. The test is repeated here because execute may have
                    // fallen through for another reason, such as the specialization not being
                    // active yet.
                    if (!SimpleQueueBuiltins.SimpleQueueGetNode.withTimeout(block, arg2)) {
                        // the gil node is shared between both specializations
                        GilNode gilShared = this.gil;
                        GilNode gil;
                        // Reuses the GilNode if the other specialization already created it, so
                        // both paths synchronize through the same node.
                        if (gilShared != null) {
                            gil = gilShared;
                        } else {
                            gil = this.insert(GilNode.create());
                            // Null is reserved for the uninitialized state of the shared field, so
                            // a null from create would be indistinguishable from not yet
                            // initialized.
                            if (gil == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Writes the field only if it is still empty, with a fence first, so
                        // readers never see a half-built node and an existing one is never
                        // replaced.
                        if (this.gil == null) {
                            VarHandle.storeStoreFence();
                            this.gil = gil;
                        }
                        // The bit is set after the GilNode is published, so the fast path's
                        // non-null check holds whenever the bit is set.
                        state_0 = state_0 | 0b1 /* add-active doNoTimeout(PSimpleQueue, boolean, Object, Node, GilNode, PRaiseNode) */;
                        state_0_ = state_0;
                        return SimpleQueueBuiltins.SimpleQueueGetNode.doNoTimeout(queue, block, arg2, this, gil, INLINED_NO_TIMEOUT_RAISE_NODE);
                    }
                    // Reached only when the first test was false, so this is the timeout case. It
                    // repeats the shared-GilNode steps and sets bit 1 instead.
                    if (SimpleQueueBuiltins.SimpleQueueGetNode.withTimeout(block, arg2)) {
                        GilNode gil1Shared = this.gil;
                        GilNode gil1;
                        if (gil1Shared != null) {
                            gil1 = gil1Shared;
                        } else {
                            gil1 = this.insert(GilNode.create());
                            if (gil1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.gil == null) {
                            VarHandle.storeStoreFence();
                            this.gil = gil1;
                        }
                        state_0 = state_0 | 0b10 /* add-active doTimeout(VirtualFrame, PSimpleQueue, boolean, Object, Node, PyLongAsLongAndOverflowNode, CastToJavaDoubleNode, GilNode, PRaiseNode) */;
                        state_0_ = state_0;
                        // The frame is passed on here but not to doNoTimeout, because the timeout
                        // path converts the timeout value through the inlined nodes.
                        return SimpleQueueBuiltins.SimpleQueueGetNode.doTimeout(frameValue, queue, block, arg2, this, INLINED_TIMEOUT_AS_LONG_NODE, INLINED_TIMEOUT_CAST_TO_DOUBLE, gil1, INLINED_TIMEOUT_RAISE_NODE);
                    }
                }
                // Thrown when the first argument is not a PSimpleQueue or the block flag is not a
                // Boolean; it carries all three arguments.
                throw new UnsupportedSpecializationException(this, null, arg, arg1, arg2);
            }
        }
    }

    /**
     * Factory for the put node; its implementation returns PNone.
     */
    @GeneratedBy(SimpleQueueBuiltins.SimpleQueuePutNode.class)
    public static final class SimpleQueuePutNodeFactory implements NodeFactory<SimpleQueueBuiltins.SimpleQueuePutNode> {

        private static final SimpleQueuePutNodeFactory SIMPLE_QUEUE_PUT_NODE_FACTORY_INSTANCE = new SimpleQueuePutNodeFactory();

        private SimpleQueuePutNodeFactory() {
        }

        @Override
        public Class<SimpleQueueBuiltins.SimpleQueuePutNode> getNodeClass() {
            return SimpleQueueBuiltins.SimpleQueuePutNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four execute arguments: the queue and three further values, all passed through
            // untouched.
            return List.of(
                    Node.class,
                    Node.class,
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SimpleQueueBuiltins.SimpleQueuePutNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SimpleQueueBuiltins.SimpleQueuePutNode> getInstance() {
            return SIMPLE_QUEUE_PUT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleQueueBuiltins.SimpleQueuePutNode create() {
            return new SimpleQueuePutNodeGen();
        }

        @GeneratedBy(SimpleQueueBuiltins.SimpleQueuePutNode.class)
        public static final class SimpleQueuePutNodeGen extends SimpleQueueBuiltins.SimpleQueuePutNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined raise node gets bit 1, beside the specialization's bit 0.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(1, 1)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;

            private SimpleQueuePutNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg, Object arg1, Object arg2, Object arg3) {
                int state_0 = state_0_;
                // Only the first argument is type-checked. arg1i0 is that argument cast to
                // PSimpleQueue, while arg1 is the second raw argument, so these two must not be
                // swapped.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(PSimpleQueue, Object, Object, Object, Node, PRaiseNode) */ && arg instanceof PSimpleQueue arg1i0) {
                    return SimpleQueueBuiltins.SimpleQueuePutNode.doGeneric(arg1i0, arg1, arg2, arg3, this, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg, arg1, arg2, arg3);
            }

            /**
             * Any three trailing values are accepted, so only a non-queue first argument can reach
             * the throw.
             */
            private PNone executeAndSpecialize(Object arg, Object arg1, Object arg2, Object arg3) {
                int state_0 = state_0_;
                if (arg instanceof PSimpleQueue arg1i0) {
                    // ORs in bit 0 so the raise node's bit, if set, is kept.
                    state_0_ = state_0 | 0b1 /* add-active doGeneric(PSimpleQueue, Object, Object, Object, Node, PRaiseNode) */;
                    return SimpleQueueBuiltins.SimpleQueuePutNode.doGeneric(arg1i0, arg1, arg2, arg3, this, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg, arg1, arg2, arg3);
            }
        }
    }

    /**
     * Factory for the non-blocking put node; it takes a queue and one item and returns PNone.
     */
    @GeneratedBy(SimpleQueueBuiltins.SimpleQueuePutNoWaitNode.class)
    public static final class SimpleQueuePutNoWaitNodeFactory implements NodeFactory<SimpleQueueBuiltins.SimpleQueuePutNoWaitNode> {

        private static final SimpleQueuePutNoWaitNodeFactory SIMPLE_QUEUE_PUT_NO_WAIT_NODE_FACTORY_INSTANCE = new SimpleQueuePutNoWaitNodeFactory();

        private SimpleQueuePutNoWaitNodeFactory() {
        }

        @Override
        public Class<SimpleQueueBuiltins.SimpleQueuePutNoWaitNode> getNodeClass() {
            return SimpleQueueBuiltins.SimpleQueuePutNoWaitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SimpleQueueBuiltins.SimpleQueuePutNoWaitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SimpleQueueBuiltins.SimpleQueuePutNoWaitNode> getInstance() {
            return SIMPLE_QUEUE_PUT_NO_WAIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleQueueBuiltins.SimpleQueuePutNoWaitNode create() {
            return new SimpleQueuePutNoWaitNodeGen();
        }

        @GeneratedBy(SimpleQueueBuiltins.SimpleQueuePutNoWaitNode.class)
        public static final class SimpleQueuePutNoWaitNodeGen extends SimpleQueueBuiltins.SimpleQueuePutNoWaitNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(1, 1)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;

            private SimpleQueuePutNoWaitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg, Object arg1) {
                int state_0 = state_0_;
                // Masked test, because bit 1 belongs to the inlined raise node and may be set on
                // its own.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(PSimpleQueue, Object, Node, PRaiseNode) */ && arg instanceof PSimpleQueue arg1i0) {
                    return SimpleQueueBuiltins.SimpleQueuePutNoWaitNode.doGeneric(arg1i0, arg1, this, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg, arg1);
            }

            private PNone executeAndSpecialize(Object arg, Object arg1) {
                int state_0 = state_0_;
                if (arg instanceof PSimpleQueue arg1i0) {
                    // On the first call with a queue the bit is set and the implementation runs in
                    // the interpreter; later queue calls take the fast path.
                    state_0_ = state_0 | 0b1 /* add-active doGeneric(PSimpleQueue, Object, Node, PRaiseNode) */;
                    return SimpleQueueBuiltins.SimpleQueuePutNoWaitNode.doGeneric(arg1i0, arg1, this, INLINED_RAISE_NODE_);
                }
                // Thrown for a non-queue first argument, carrying both arguments.
                throw new UnsupportedSpecializationException(this, null, arg, arg1);
            }
        }
    }

    /**
     * Factory for the class-item node; unlike the others, it has no state and no specialization.
     */
    @GeneratedBy(SimpleQueueBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<SimpleQueueBuiltins.ClassGetItemNode> {

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<SimpleQueueBuiltins.ClassGetItemNode> getNodeClass() {
            return SimpleQueueBuiltins.ClassGetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two execute arguments, which the node passes on to classGetItem in the same order.
            return List.of(
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SimpleQueueBuiltins.ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SimpleQueueBuiltins.ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleQueueBuiltins.ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

        @GeneratedBy(SimpleQueueBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends SimpleQueueBuiltins.ClassGetItemNode {

            private ClassGetItemNodeGen() {
            }

            /**
             * No guards or cached state: every call fetches the language and delegates, so this
             * node never needs to leave compiled code to specialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object nargs, Object cls) {
                // Resolved per call from this node, not cached in a field.
                PythonLanguage language = PythonLanguage.get(this);
                return SimpleQueueBuiltins.ClassGetItemNode.classGetItem(nargs, cls, language);
            }
        }
    }
}
