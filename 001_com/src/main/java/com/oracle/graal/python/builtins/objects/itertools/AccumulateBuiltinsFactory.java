/*
 * Supplies node factories for five Python-level operations on PAccumulate objects: constructing
 * one, returning it as its own iterator, advancing it, reducing it for pickling, and restoring its
 * state. Each factory is a stateless singleton whose createNode checks the argument shape and then
 * builds a concrete node subclass. That node records its active specialization as bits in an int
 * field, so the first execute call falls through to executeAndSpecialize, which sets bit 0,
 * installs any cached child nodes and performs the operation; later calls take the fast path.
 * Inlined helper nodes keep their own state in further bit ranges of the same int and in reference
 * fields on the host node.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.itertools.AccumulateBuiltins.AccumulateNode;
import com.oracle.graal.python.builtins.objects.itertools.AccumulateBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.itertools.AccumulateBuiltins.NextNode;
import com.oracle.graal.python.builtins.objects.itertools.AccumulateBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.itertools.AccumulateBuiltins.SetStateNode;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNextFactory;
import com.oracle.graal.python.lib.PyNumberAddNode;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups the five factory classes; getFactories at the bottom exposes their singleton instances
 * together.
 */
@GeneratedBy(AccumulateBuiltins.class)
@SuppressWarnings("unused")
public final class AccumulateBuiltinsFactory {

    /**
     * Builds the node that creates PAccumulate instances from four evaluated argument expressions.
     */
    @GeneratedBy(AccumulateBuiltins.AccumulateNode.class)
    @SuppressWarnings("unused")
    public static final class AccumulateNodeFactory implements NodeFactory<AccumulateNode> {

        private AccumulateNodeFactory() {
        }

        @Override
        public Class<AccumulateNode> getNodeClass() {
            return AccumulateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node evaluates four argument children, one per incoming argument, before
            // delegating to AccumulateNode.construct.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only accepted constructor signature is a single ReadArgumentNode array, matching
            // createNode's check below.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public AccumulateNode createNode(Object... arguments) {
            // A null first argument passes the instanceof test on purpose, so create receives null
            // and the constructor leaves all four argument fields null; any other shape or count
            // is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * The factory holds no per-use state, so one shared instance serves every caller of
         * getInstance.
         */
        private static final AccumulateNodeFactory ACCUMULATE_NODE_FACTORY_INSTANCE = new AccumulateNodeFactory();

        public static NodeFactory<AccumulateNode> getInstance() {
            return ACCUMULATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AccumulateNode create(ReadArgumentNode[] argumentNodes_) {
            // Every call returns a fresh node, so each call site gets its own specialization
            // state.
            return new AccumulateNodeGen(argumentNodes_);
        }

        @GeneratedBy(AccumulateBuiltins.AccumulateNode.class)
        public static final class AccumulateNodeGen extends AccumulateNode {

            /**
             * Gives inlined nodes atomic-style access to slices of state_0_ so they can share the
             * host's int instead of allocating their own node objects.
             */
            private static final StateField STATE_0_AccumulateNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 2) hands the inlined PyObjectGetIter bits 1 and 2 of state_0_, leaving
             * bit 0 for this node's own flag; its one child node is kept in getIter__field1_ on
             * this node.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class, STATE_0_AccumulateNode_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));
            @Child private ReadArgumentNode argument0Node;
            @Child private ReadArgumentNode argument1Node;
            @Child private ReadArgumentNode argument2Node;
            @Child private ReadArgumentNode argument3Node;
            /**
             * Bit 0 set means getInstanceShapeNode has been installed; bits 1 and 2 belong to the
             * inlined get-iter node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private TypeNodes.GetInstanceShape getInstanceShapeNode;
            @Child @UnsafeAccessedField private Node getIter__field1_;

            private AccumulateNodeGen(ReadArgumentNode[] argumentNodes_) {
                // Shorter arrays leave the remaining argument fields null; for example a
                // two-element array fills argument0Node and argument1Node and sets argument2Node
                // and argument3Node to null.
                this.argument0Node = ((argumentNodes_ != null && 0 < argumentNodes_.length)) ? argumentNodes_[0] : null;
                this.argument1Node = ((argumentNodes_ != null && 1 < argumentNodes_.length)) ? argumentNodes_[1] : null;
                this.argument2Node = ((argumentNodes_ != null && 2 < argumentNodes_.length)) ? argumentNodes_[2] : null;
                this.argument3Node = ((argumentNodes_ != null && 3 < argumentNodes_.length)) ? argumentNodes_[3] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once into a local so the bit test and the later work see one
                // consistent value.
                int state_0 = state_0_;
                // All four arguments are evaluated before the specialization check, so the slow
                // path receives the values already computed and no argument expression runs twice.
                Object argument0Value_ = this.argument0Node.execute(frameValue);
                Object argument1Value_ = this.argument1Node.execute(frameValue);
                Object argument2Value_ = this.argument2Node.execute(frameValue);
                Object argument3Value_ = this.argument3Node.execute(frameValue);
                // Both the state bit and a non-null cached child are required, since the bit alone
                // does not prove the child field is visible.
                if ((state_0 & 0b1) != 0) {
                    TypeNodes.GetInstanceShape getInstanceShapeNode_ = this.getInstanceShapeNode;
                    if (getInstanceShapeNode_ != null) {
                        Node inliningTarget = this;
                        // The language instance is looked up on each call and passed through
                        // rather than stored on the node.
                        PythonLanguage language = PythonLanguage.get(this);
                        return AccumulateNode.construct(frameValue, argument0Value_, argument1Value_, argument2Value_, argument3Value_, inliningTarget, language, getInstanceShapeNode_, INLINED_GET_ITER_);
                    }
                }
                // Reaching here means the node is not yet specialized, so compiled code built on
                // the old state is discarded before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, argument0Value_, argument1Value_, argument2Value_, argument3Value_);
            }

            /**
             * Installs the GetInstanceShape child and marks bit 0, then constructs the object with
             * the same arguments the fast path would use.
             */
            private PAccumulate executeAndSpecialize(VirtualFrame frameValue, Object argument0Value, Object argument1Value, Object argument2Value, Object argument3Value) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                inliningTarget = this;
                language = PythonLanguage.get(this);
                // insert adopts the new node as a child of this node so it takes part in the tree
                // and its own specialization.
                TypeNodes.GetInstanceShape getInstanceShape = this.insert((TypeNodesFactory.GetInstanceShapeNodeGen.create()));
                // The cached child must be a real node; a null here would be indistinguishable
                // from the uninitialized field the fast path tests.
                Objects.requireNonNull(getInstanceShape, """
                                A specialization cache returned a default value. The cache initializer must never return a default value for this cache. \
                                Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.""");
                // Orders the stores that built the new child before the store that publishes it,
                // so a thread seeing the reference sees a fully built node.
                VarHandle.storeStoreFence();
                this.getInstanceShapeNode = getInstanceShape;
                // The bit is set only after the child field is written, so the fast path's bit
                // test never succeeds before getInstanceShapeNode is available on this thread.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return AccumulateNode.construct(frameValue, argument0Value, argument1Value, argument2Value, argument3Value, inliningTarget, language, getInstanceShape, INLINED_GET_ITER_);
            }

        }
    }

    /**
     * Builds the node behind the iterator protocol that returns a PAccumulate as its own iterator.
     */
    @GeneratedBy(AccumulateBuiltins.IterNode.class)
    @SuppressWarnings("unused")
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One execution child supplies the receiver object.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // No constructor arguments are needed, so the single signature is empty.
            return List.of(List.of());
        }

        @Override
        public IterNode createNode(Object... arguments) {
            // Any supplied constructor arguments are an error because the node takes none.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        public static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(AccumulateBuiltins.IterNode.class)
        public static final class IterNodeGen extends IterNode {

            /**
             * Zero means not specialized; any non-zero value means the PAccumulate case has been
             * seen.
             */
            @CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj) {
                int state_0 = state_0_;
                // Even when specialized, the receiver type is re-checked on every call, and a
                // non-PAccumulate falls to the slow path.
                if (state_0 != 0) {
                    if (selfObj instanceof PAccumulate) {
                        PAccumulate selfJavaObj_ = (PAccumulate) selfObj;
                        return AccumulateBuiltins.IterNode.iter(selfJavaObj_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfObj);
            }

            private Object executeAndSpecialize(Object selfObj) {
                int state_0 = state_0_;
                // The only supported receiver is a PAccumulate; once one is seen bit 0 is set and
                // stays set.
                if (selfObj instanceof PAccumulate) {
                    PAccumulate selfJavaObj_ = (PAccumulate) selfObj;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return AccumulateBuiltins.IterNode.iter(selfJavaObj_);
                }
                // A receiver of any other type, such as a plain Python int, cannot be handled and
                // raises the unsupported-specialization error with the offending value.
                throw new UnsupportedSpecializationException(this, null, selfObj);
            }

        }
    }

    /**
     * Builds the node that produces the next accumulated value.
     */
    @GeneratedBy(AccumulateBuiltins.NextNode.class)
    @SuppressWarnings("unused")
    public static final class NextNodeFactory implements NodeFactory<NextNode> {

        private NextNodeFactory() {
        }

        @Override
        public Class<NextNode> getNodeClass() {
            return NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        public static NodeFactory<NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(AccumulateBuiltins.NextNode.class)
        public static final class NextNodeGen extends NextNode {

            /**
             * The updater lets several inlined helper nodes and profiles share bits of state_0_.
             */
            private static final StateField STATE_0_NextNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined slot lookup gets bits 1 to 24 (offset 1, length 24) and three reference
             * fields on this node for its children and cached value.
             */
            private static final TpSlots.GetObjectSlotsNode INLINED_GET_SLOTS_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_0_NextNode_UPDATER.subUpdater(1, 24), ReferenceField.create(MethodHandles.lookup(), "getSlots__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSlots__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSlots__field3_", Object.class)));
            /**
             * The inlined next-slot caller gets bits 25 to 28 (offset 25, length 4) plus four
             * child fields, so state_0_ is used up to bit 30 alongside the two profiles below.
             */
            private static final TpSlotIterNext.CallSlotTpIterNextNode INLINED_CALL_ITER_NEXT_ = TpSlotIterNextFactory.CallSlotTpIterNextNodeGen.inline(InlineTarget.create(TpSlotIterNext.CallSlotTpIterNextNode.class, STATE_0_NextNode_UPDATER.subUpdater(25, 4), ReferenceField.create(MethodHandles.lookup(), "callIterNext__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callIterNext__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callIterNext__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callIterNext__field4_", Node.class)));
            /**
             * Each branch profile needs one bit: this one takes bit 29 and the next takes bit 30.
             */
            private static final InlinedBranchProfile INLINED_HAS_INITIAL_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_NextNode_UPDATER.subUpdater(29, 1)));
            private static final InlinedBranchProfile INLINED_MARKER_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_NextNode_UPDATER.subUpdater(30, 1)));
            /**
             * A second state word is used because the condition profile needs two bits and
             * state_0_ has already given out bits 0 to 30.
             */
            private static final StateField STATE_1_NextNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Takes bits 0 and 1 of state_1_ for the two outcomes of the profiled condition.
             */
            private static final InlinedConditionProfile INLINED_HAS_FUNC_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_1_NextNode_UPDATER.subUpdater(0, 2)));
            /**
             * Bit 0 marks the specialization active; bits 1 to 30 hold inlined helper and profile
             * state as laid out above.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node getSlots__field1_;
            @Child @UnsafeAccessedField private Node getSlots__field2_;
            /**
             * Unlike the other inlined fields this holds an Object rather than a Node, so it is
             * not a child but a compilation-final cached value.
             */
            @CompilationFinal @UnsafeAccessedField private Object getSlots__field3_;
            @Child @UnsafeAccessedField private Node callIterNext__field1_;
            @Child @UnsafeAccessedField private Node callIterNext__field2_;
            @Child @UnsafeAccessedField private Node callIterNext__field3_;
            @Child @UnsafeAccessedField private Node callIterNext__field4_;
            /**
             * The add and call children are ordinary cached nodes, installed together on the first
             * specialization.
             */
            @Child private PyNumberAddNode addNodeChild;
            @Child private CallNode callNodeChild;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj) {
                int state_0 = state_0_;
                // The fast path needs the bit, a PAccumulate receiver and both cached children;
                // failing any test sends the call to the slow path.
                if ((state_0 & 0b1) != 0) {
                    if (selfObj instanceof PAccumulate) {
                        PAccumulate selfJavaObj_ = (PAccumulate) selfObj;
                        PyNumberAddNode addNode = this.addNodeChild;
                        CallNode callNode = this.callNodeChild;
                        if (addNode != null && callNode != null) {
                            Node inliningTarget = this;
                            // The same inlined helpers and profiles are passed on each call; they
                            // read and write their slices of this node's state through the static
                            // updaters.
                            return AccumulateBuiltins.NextNode.next(frameValue, selfJavaObj_, inliningTarget, INLINED_GET_SLOTS_, INLINED_CALL_ITER_NEXT_, addNode, callNode, INLINED_HAS_INITIAL_PROFILE_, INLINED_MARKER_PROFILE_, INLINED_HAS_FUNC_PROFILE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObj);
            }

            /**
             * On first use for a PAccumulate, installs the add and call children, sets bit 0 and
             * then computes the next value.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObj) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfObj instanceof PAccumulate) {
                    PAccumulate selfJavaObj_ = (PAccumulate) selfObj;
                    inliningTarget = this;
                    // The add child is adopted and fenced before publication, mirroring the
                    // handling of the call child below.
                    PyNumberAddNode addNodeChild_ = this.insert((PyNumberAddNode.create()));
                    Objects.requireNonNull(addNodeChild_, """
                                    A specialization cache returned a default value. The cache initializer must never return a default value for this cache. \
                                    Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.""");
                    VarHandle.storeStoreFence();
                    this.addNodeChild = addNodeChild_;
                    CallNode callNodeChild_ = this.insert((CallNode.create()));
                    Objects.requireNonNull(callNodeChild_, """
                                    A specialization cache returned a default value. The cache initializer must never return a default value for this cache. \
                                    Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.""");
                    VarHandle.storeStoreFence();
                    this.callNodeChild = callNodeChild_;
                    // Bit 0 is set only after both children have been stored, so the fast path
                    // never sees the bit without them.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return AccumulateBuiltins.NextNode.next(frameValue, selfJavaObj_, inliningTarget, INLINED_GET_SLOTS_, INLINED_CALL_ITER_NEXT_, addNodeChild_, callNodeChild_, INLINED_HAS_INITIAL_PROFILE_, INLINED_MARKER_PROFILE_, INLINED_HAS_FUNC_PROFILE_);
                }
                // Receivers that are not PAccumulate raise the unsupported-specialization error
                // instead of being advanced.
                throw new UnsupportedSpecializationException(this, null, selfObj);
            }

        }
    }

    /**
     * Builds the node that reduces a PAccumulate into data used for pickling.
     */
    @GeneratedBy(AccumulateBuiltins.ReduceNode.class)
    @SuppressWarnings("unused")
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        private ReduceNodeFactory() {
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        public static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(AccumulateBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            private static final StateField STATE_0_ReduceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined class lookup takes bits 1 to 16 of state_0_ and two child fields on this
             * node.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 16), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            /**
             * Four one-bit branch profiles take bits 17, 18, 19 and 20 in order.
             */
            private static final InlinedBranchProfile INLINED_HAS_INITIAL_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(17, 1)));
            private static final InlinedBranchProfile INLINED_TOTAL_NONE_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(18, 1)));
            private static final InlinedBranchProfile INLINED_TOTAL_MARKER_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(19, 1)));
            private static final InlinedBranchProfile INLINED_ELSE_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(20, 1)));
            /**
             * The inlined get-iter node takes bits 21 and 22, so this node's state ends at bit 22.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class, STATE_0_ReduceNode_UPDATER.subUpdater(21, 2), ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getClassNode__field2_;
            @Child @UnsafeAccessedField private Node getIter__field1_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj) {
                int state_0 = state_0_;
                // The one specialization calls reduceNoFunc; it applies only to PAccumulate
                // receivers.
                if ((state_0 & 0b1) != 0) {
                    if (selfObj instanceof PAccumulate) {
                        PAccumulate selfJavaObj_ = (PAccumulate) selfObj;
                        Node inliningTarget = this;
                        PythonLanguage language = PythonLanguage.get(this);
                        // Profiles and helpers are passed in so reduceNoFunc can record which
                        // branch each call took.
                        return AccumulateBuiltins.ReduceNode.reduceNoFunc(frameValue, selfJavaObj_, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_HAS_INITIAL_PROFILE_, INLINED_TOTAL_NONE_PROFILE_, INLINED_TOTAL_MARKER_PROFILE_, INLINED_ELSE_PROFILE_, INLINED_GET_ITER_, language);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfObj) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                if (selfObj instanceof PAccumulate) {
                    PAccumulate selfJavaObj_ = (PAccumulate) selfObj;
                    inliningTarget = this;
                    language = PythonLanguage.get(this);
                    // This specialization caches no child nodes, so setting bit 0 is the only
                    // change to node state.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return AccumulateBuiltins.ReduceNode.reduceNoFunc(frameValue, selfJavaObj_, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_HAS_INITIAL_PROFILE_, INLINED_TOTAL_NONE_PROFILE_, INLINED_TOTAL_MARKER_PROFILE_, INLINED_ELSE_PROFILE_, INLINED_GET_ITER_, language);
                }
                // Any receiver other than PAccumulate raises the unsupported-specialization error.
                throw new UnsupportedSpecializationException(this, null, selfObj);
            }

        }
    }

    /**
     * Builds the node that restores a PAccumulate from a state object.
     */
    @GeneratedBy(AccumulateBuiltins.SetStateNode.class)
    @SuppressWarnings("unused")
    public static final class SetStateNodeFactory implements NodeFactory<SetStateNode> {

        private SetStateNodeFactory() {
        }

        @Override
        public Class<SetStateNode> getNodeClass() {
            return SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two execution children supply the receiver and the state value, in that order.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        public static NodeFactory<SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetStateNode create() {
            return new SetStateNodeGen();
        }

        @GeneratedBy(AccumulateBuiltins.SetStateNode.class)
        public static final class SetStateNodeGen extends SetStateNode {

            /**
             * Zero means unspecialized; after the first PAccumulate receiver it stays non-zero.
             */
            @CompilationFinal private int state_0_;

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfObj, Object state) {
                int state_0 = state_0_;
                // Only the receiver type is checked here; the state argument is passed on
                // unchecked for setState to handle.
                if (state_0 != 0) {
                    if (selfObj instanceof PAccumulate) {
                        PAccumulate selfJavaObj_ = (PAccumulate) selfObj;
                        return AccumulateBuiltins.SetStateNode.setState(selfJavaObj_, state);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The slow path gets both values so it can specialize and still complete this
                // call.
                return executeAndSpecialize(selfObj, state);
            }

            private Object executeAndSpecialize(Object selfObj, Object state) {
                int state_0 = state_0_;
                if (selfObj instanceof PAccumulate) {
                    PAccumulate selfJavaObj_ = (PAccumulate) selfObj;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return AccumulateBuiltins.SetStateNode.setState(selfJavaObj_, state);
                }
                // The error lists both the receiver and the state so the failing call can be
                // reported in full.
                throw new UnsupportedSpecializationException(this, null, selfObj, state);
            }

        }
    }

    /**
     * Returns an immutable list of the five singleton factories in the order construct, iter,
     * next, reduce, setstate.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(AccumulateNodeFactory.getInstance(), IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance(), SetStateNodeFactory.getInstance());
    }
}
