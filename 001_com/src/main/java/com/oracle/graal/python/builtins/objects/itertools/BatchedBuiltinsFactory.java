/*
 * Provides node factories for the three operations of batched iterator objects: construction
 * (BatchedNode), __iter__ (IterNode) and __next__ (NextNode). Each factory is a singleton that
 * accepts only an empty argument list and returns a fresh node subclass. Each node subclass sets
 * bit 0 of state_0_ once its single specialization is active. The fast execute path checks that
 * bit and the argument types. Otherwise it leaves compiled code and calls executeAndSpecialize,
 * which sets the bit and calls the same static method, or throws
 * UnsupportedSpecializationException for an argument of any other type. Inlined helper nodes keep
 * their state in bit ranges of the owner's state ints and in reference fields found by name.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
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

@GeneratedBy(BatchedBuiltins.class)
public final class BatchedBuiltinsFactory {

    /**
     * The order is fixed (batched, iter, next), and List.of returns an immutable list, so callers
     * cannot add or remove factories.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(BatchedNodeFactory.getInstance(), IterNodeFactory.getInstance(), NextNodeFactory.getInstance());
    }

    /**
     * Factory to create instances of the node
     * {@link com.oracle.graal.python.builtins.objects.itertools.BatchedBuiltins.BatchedNode}.
     *
     * @see NodeFactory
     * @see com.oracle.graal.python.builtins.objects.itertools.BatchedBuiltins.BatchedNode
     * @see #getInstance()
     * @see #create()
     */
    @GeneratedBy(BatchedBuiltins.BatchedNode.class)
    public static final class BatchedNodeFactory implements NodeFactory<BatchedBuiltins.BatchedNode> {

        private BatchedNodeFactory() {
        }

        @Override
        public Class<BatchedBuiltins.BatchedNode> getNodeClass() {
            return BatchedBuiltins.BatchedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, one for each of the arguments arg0Value to arg2Value that
            // executeWithoutClinic receives.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters, matching createNode, which accepts only an empty
            // argument array.
            return List.of(
                    List.of());
        }

        @Override
        public BatchedBuiltins.BatchedNode createNode(Object... arguments) {
            // Any non-empty array is rejected. For example, createNode(x) throws
            // IllegalArgumentException instead of ignoring x.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the singleton instance of this factory.
         *
         * @return the factory instance.
         */
        public static NodeFactory<BatchedBuiltins.BatchedNode> getInstance() {
            return BATCHED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BatchedBuiltins.BatchedNode create() {
            // Each call returns a new node. The factory is shared, but nodes are not, because each
            // node keeps its own specialization state.
            return new BatchedBuiltinsFactory.BatchedNodeFactory.BatchedNodeGen();
        }

        private static final BatchedNodeFactory BATCHED_NODE_FACTORY_INSTANCE = new BatchedNodeFactory();

        @GeneratedBy(BatchedBuiltins.BatchedNode.class)
        public static final class BatchedNodeGen extends BatchedBuiltins.BatchedNode {

            /**
             * Stays null until executeAndSpecialize installs it, so the fast path also checks it
             * before use.
             */
            @Node.Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private BatchedNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value,
                            Object arg2Value) {
                int state_0 = state_0_;
                // Both conditions must hold: bit 0 shows the specialization is active, and
                // arg2Value must be a boxed Integer. A Long or a Python int object fails this test
                // and goes to executeAndSpecialize, which then throws.
                if ((state_0 & 0b1) != 0 && arg2Value instanceof Integer) {
                    int arg2Value_ = (int) arg2Value;
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    // Guards against using a child that is not yet installed even though the state
                    // bit is set.
                    if (getInstanceShape__ != null) {
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return BatchedBuiltins.BatchedNode.batched(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, INLINED_GET_ITER_, language__, getInstanceShape__, INLINED_RAISE_NODE_);
                    }
                }
                // Invalidates compiled code so that it is recompiled with the new state bit that
                // executeAndSpecialize is about to set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private PBatched executeAndSpecialize(VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value,
                            Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                PythonLanguage language__ = null;
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (int) arg2Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    // insert adopts the new child into this node's tree before it is stored.
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                    // A null cache value could not be told apart from the uninitialized field that
                    // the fast path tests, so it is rejected here.
                    getInstanceShape__ = Objects.requireNonNull(getInstanceShape__,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the child write before the state write below. Any thread that sees
                    // bit 0 set then also sees the child.
                    VarHandle.storeStoreFence();
                    this.getInstanceShape_ = getInstanceShape__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return BatchedBuiltins.BatchedNode.batched(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, INLINED_GET_ITER_, language__, getInstanceShape__, INLINED_RAISE_NODE_);
                }
                // Reached only when arg2Value is not an Integer. All three arguments are passed to
                // the exception so it can report them.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Lets the inlined helper nodes below read and write their own bit ranges inside
             * state_0_ without separate fields.
             */
            private static final InlineSupport.StateField STATE_0_BatchedNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The inlined get-iterator helper uses 2 bits starting at offset 1 (bits 1 and 2) of
             * state_0_, plus the child stored in getIter__field1_.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectGetIter.class, BatchedNodeGen.STATE_0_BatchedNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));
            /**
             * The inlined raise helper uses the single bit at offset 3. This keeps it clear of bit
             * 0, this node's own flag, and of bits 1 and 2.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, BatchedNodeGen.STATE_0_BatchedNode_UPDATER.subUpdater(3, 1)));

            /**
             * Bit layout: bit 0 is this node's specialization flag, bits 1 and 2 belong to the
             * get-iterator helper, and bit 3 to the raise helper. CompilationFinal makes compiled
             * code treat the value as constant until invalidated.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Found by name through MethodHandles.lookup in INLINED_GET_ITER_, so renaming this
             * field breaks that lookup at class initialization.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
        }

    }

    /**
     * Factory to create instances of the node
     * {@link com.oracle.graal.python.builtins.objects.itertools.BatchedBuiltins.IterNode}.
     *
     * @see NodeFactory
     * @see com.oracle.graal.python.builtins.objects.itertools.BatchedBuiltins.IterNode
     * @see #getInstance()
     * @see #create()
     */
    @GeneratedBy(BatchedBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<BatchedBuiltins.IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public Class<BatchedBuiltins.IterNode> getNodeClass() {
            return BatchedBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry for the single argument that execute receives.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public BatchedBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the singleton instance of this factory.
         *
         * @return the factory instance.
         */
        public static NodeFactory<BatchedBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BatchedBuiltins.IterNode create() {
            // Returns a new, unshared node whose state_0_ starts at zero, so its first call always
            // goes through executeAndSpecialize.
            return new BatchedBuiltinsFactory.IterNodeFactory.IterNodeGen();
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        @GeneratedBy(BatchedBuiltins.IterNode.class)
        public static final class IterNodeGen extends BatchedBuiltins.IterNode {

            /**
             * Only bit 0 is used, because this node inlines no helpers.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                int state_0 = state_0_;
                // Any argument that is not a PBatched, or a first call, leaves compiled code and
                // goes to executeAndSpecialize.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PBatched) {
                    PBatched arg0Value_ = (PBatched) arg0Value;
                    return BatchedBuiltins.IterNode.iter(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Takes no frame, because iter needs only the object itself.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBatched) {
                    PBatched arg0Value_ = (PBatched) arg0Value;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return BatchedBuiltins.IterNode.iter(arg0Value_);
                }
                // A non-PBatched argument is never cached as a specialization; every such call
                // throws.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory to create instances of the node
     * {@link com.oracle.graal.python.builtins.objects.itertools.BatchedBuiltins.NextNode}.
     *
     * @see NodeFactory
     * @see com.oracle.graal.python.builtins.objects.itertools.BatchedBuiltins.NextNode
     * @see #getInstance()
     * @see #create()
     */
    @GeneratedBy(BatchedBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<BatchedBuiltins.NextNode> {

        private NextNodeFactory() {
        }

        @Override
        public Class<BatchedBuiltins.NextNode> getNodeClass() {
            return BatchedBuiltins.NextNode.class;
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
        public BatchedBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the singleton instance of this factory.
         *
         * @return the factory instance.
         */
        public static NodeFactory<BatchedBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BatchedBuiltins.NextNode create() {
            // Returns a new node. Its state ints and helper fields start empty and are filled on
            // the first call.
            return new BatchedBuiltinsFactory.NextNodeFactory.NextNodeGen();
        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        @GeneratedBy(BatchedBuiltins.NextNode.class)
        public static final class NextNodeGen extends BatchedBuiltins.NextNode {

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                int state_0 = state_0_;
                // The same rule as IterNodeGen: bit 0 must be set and the argument must be a
                // PBatched.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PBatched) {
                    PBatched arg0Value_ = (PBatched) arg0Value;
                    Node inliningTarget__ = this;
                    PythonLanguage language__ = PythonLanguage.get(this);
                    // The language object and both inlined helpers are passed in, so next itself
                    // holds no node state.
                    return BatchedBuiltins.NextNode.next(frameValue, arg0Value_, inliningTarget__, language__, INLINED_NEXT_NODE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                PythonLanguage language__ = null;
                if (arg0Value instanceof PBatched) {
                    PBatched arg0Value_ = (PBatched) arg0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    // Same call as the fast path, made once bit 0 is recorded so that later calls
                    // stay on the fast path.
                    return BatchedBuiltins.NextNode.next(frameValue, arg0Value_, inliningTarget__, language__, INLINED_NEXT_NODE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Two state ints are needed because the next-item helper alone takes 28 bits of
             * state_0_ and 21 bits of state_1_.
             */
            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            /**
             * subUpdater(1, 28) covers bits 1 to 28 of state_0_ and subUpdater(0, 21) covers bits
             * 0 to 20 of state_1_. The ten reference fields are bound by name and listed in the
             * order the helper expects.
             */
            private static final PyIterNextNode INLINED_NEXT_NODE_ = PyIterNextNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyIterNextNode.class, NextNodeGen.STATE_0_NextNode_UPDATER.subUpdater(1, 28), NextNodeGen.STATE_1_NextNode_UPDATER.subUpdater(0, 21),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field4_", Object.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field10_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field11_", Node.class)));
            /**
             * Uses bit 29, just above the helper's range of bits 1 to 28. This makes 30 bits of
             * state_0_ in use together with bit 0.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.class, NextNodeGen.STATE_0_NextNode_UPDATER.subUpdater(29, 1)));

            /**
             * Bit 0 is this node's flag, bits 1 to 28 belong to the next-item helper and bit 29 to
             * the raise helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Holds only the next-item helper's remaining 21 bits; this node never reads it
             * directly.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field3_;
            /**
             * Declared as an Object marked CompilationFinal rather than a Node child, so it holds
             * a cached value that is not adopted into the tree.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object nextNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field11_;
        }

    }
}
