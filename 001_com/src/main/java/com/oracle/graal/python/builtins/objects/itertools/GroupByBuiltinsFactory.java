/*
 * Builds the Truffle nodes behind the groupby builtins of GroupByBuiltins: a constructor node, an
 * iter node, a next node, a reduce node and a set-state node, each exposed through a singleton
 * NodeFactory and listed by getFactories. Each factory's create returns a subclass that keeps one
 * specialization. On its first run, executeAndSpecialize inserts any cached child nodes, sets bit
 * 0 of state_0_ and calls the specialization method. Later runs take a fast path that checks that
 * bit, the argument type and the cached children before calling the method directly. The int state
 * fields are also split into bit ranges that hold the state of the inlined helper nodes, so their
 * layouts must not overlap.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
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
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(GroupByBuiltins.class)
public final class GroupByBuiltinsFactory {

    /**
     * The list holds one shared instance per factory, so callers registering builtins from it get
     * the same factory objects on every call.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(GroupByNodeFactory.getInstance(), IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance(), SetStateNodeFactory.getInstance());
    }

    /**
     * Factory for the groupby constructor node; the node it makes takes three execution arguments
     * and no creation arguments.
     */
    @GeneratedBy(GroupByBuiltins.GroupByNode.class)
    public static final class GroupByNodeFactory implements NodeFactory<GroupByBuiltins.GroupByNode> {

        /**
         * Single shared instance returned by getInstance; the private constructor keeps it the
         * only one.
         */
        private static final GroupByNodeFactory GROUP_BY_NODE_FACTORY_INSTANCE = new GroupByNodeFactory();

        private GroupByNodeFactory() {
        }

        @Override
        public Class<GroupByBuiltins.GroupByNode> getNodeClass() {
            return GroupByBuiltins.GroupByNode.class;
        }

        /**
         * Three Node entries, one for each of the three argument values that executeWithoutClinic
         * receives after the frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        /**
         * A single empty signature: the node is created with no arguments, which is the only case
         * createNode accepts.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GroupByBuiltins.GroupByNode createNode(Object... arguments) {
            // Only an empty argument array is valid; any other length, even one with matching
            // values, ends in IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GroupByBuiltins.GroupByNode> getInstance() {
            return GROUP_BY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GroupByBuiltins.GroupByNode create() {
            return new GroupByNodeGen();
        }

        /**
         * Node for the constructor, which delegates to construct with its child nodes and the
         * current PythonLanguage.
         */
        @GeneratedBy(GroupByBuiltins.GroupByNode.class)
        public static final class GroupByNodeGen extends GroupByBuiltins.GroupByNode {

            /**
             * state_0_ is shared by bit range: bit 0 marks the construct specialization as active,
             * bits 1 and 2 belong to the inlined iterator lookup, bits 3 to 7 to the inlined type
             * check, and bit 8 to the inlined raise node. For example, subUpdater(3, 5) gives bits
             * 3 through 7.
             */
            private static final InlineSupport.StateField STATE_0_GroupByNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined helper that gets an iterator; it keeps its state bits in state_0_ and its
             * child in getIter__field1_ rather than in a separate node object.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_GroupByNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));
            /**
             * Inlined type check using bits 3 to 7 and the isTypeNode__field1_ slot; changing its
             * width would need the later ranges shifted.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_GroupByNode_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            /**
             * Inlined raise node with a single state bit at bit 8 and no reference fields.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GroupByNode_UPDATER.subUpdater(8, 1)));

            /**
             * Marked compilation-final, so compiled code treats it as a constant; any change to it
             * must first leave compiled code, as executeAndSpecialize does.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Read and written through the inlined iterator helper's ReferenceField, not by this
             * class directly.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
            /**
             * Not inlined; stays null until the first specialization inserts it, and the fast path
             * relies on that null to fall back.
             */
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private GroupByNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                // Copied once into a local so the bit test reads a single value even if another
                // thread updates the field.
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 construct(VirtualFrame, Object, Object, Object, Node, PyObjectGetIter, IsTypeNode, PythonLanguage, GetInstanceShape, PRaiseNode) */) {
                    TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                    // The null check also covers a node whose bit is set but whose child is not
                    // yet visible, sending it to the slow path instead of passing null to
                    // construct.
                    if (getInstanceShape__ != null) {
                        Node inliningTarget__ = this;
                        // The language is looked up on every call rather than cached in a field.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, language__, getInstanceShape__, INLINED_RAISE_NODE_);
                    }
                }
                // Invalidates compiled code for this node before its state changes, because
                // state_0_ is compilation-final.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Has no argument checks, so, unlike the other nodes here, it cannot fail with
             * UnsupportedSpecializationException; it always installs the single specialization and
             * calls construct.
             */
            private PGroupBy executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                language__ = PythonLanguage.get(this);
                // insert adopts the new node as a child of this one before it is stored in a
                // field.
                TypeNodes.GetInstanceShape getInstanceShape__ = insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted child fully visible to other threads before the
                // field holding it is published.
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                // The state bit is written only after getInstanceShape_ is set, so a reader that
                // sees bit 0 also finds the child in place, apart from the null check the fast
                // path keeps.
                state_0 = state_0 | 0b1 /* add-active specialization 0 construct(VirtualFrame, Object, Object, Object, Node, PyObjectGetIter, IsTypeNode, PythonLanguage, GetInstanceShape, PRaiseNode) */;
                state_0_ = state_0;
                return construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_ITER_, INLINED_IS_TYPE_NODE_, language__, getInstanceShape__, INLINED_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for the iter node, created with no arguments and run with one value.
     */
    @GeneratedBy(GroupByBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<GroupByBuiltins.IterNode> {

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<GroupByBuiltins.IterNode> getNodeClass() {
            return GroupByBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry, matching the single value that execute receives.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GroupByBuiltins.IterNode createNode(Object... arguments) {
            // Same rule as the other factories: anything but zero creation arguments is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GroupByBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GroupByBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        /**
         * Node that calls iter only when its argument is a PGroupBy; it has no cached children.
         */
        @GeneratedBy(GroupByBuiltins.IterNode.class)
        public static final class IterNodeGen extends GroupByBuiltins.IterNode {

            /**
             * Used only as an active flag: zero before the first call, 0b1 after a PGroupBy has
             * been seen.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Tests the whole value against zero, since bit 0 is the only bit this node uses.
                if (state_0 != 0 /* is-active */) {
                    // Even when active, a non-PGroupBy argument falls through to the slow path,
                    // which then throws.
                    if (arg0Value instanceof PGroupBy) {
                        PGroupBy arg0Value_ = (PGroupBy) arg0Value;
                        return iter(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                // Sets the state only for a PGroupBy; a string argument, for example, reaches the
                // throw without changing the state.
                if (arg0Value instanceof PGroupBy) {
                    PGroupBy arg0Value_ = (PGroupBy) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active specialization 0 iter(PGroupBy) */;
                    state_0_ = state_0;
                    return iter(arg0Value_);
                }
                // Reports the node and the offending value so the caller can tell which argument
                // failed to match.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the next node, created with no arguments and run with one value.
     */
    @GeneratedBy(GroupByBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<GroupByBuiltins.NextNode> {

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<GroupByBuiltins.NextNode> getNodeClass() {
            return GroupByBuiltins.NextNode.class;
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
        public GroupByBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GroupByBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GroupByBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        /**
         * Node for next, which delegates to next with an inlined iterator-step node, a call node,
         * an inlined equality node and three profiles.
         */
        @GeneratedBy(GroupByBuiltins.NextNode.class)
        public static final class NextNodeGen extends GroupByBuiltins.NextNode {

            /**
             * Three int fields are needed because the inlined iterator-step node alone uses 49
             * bits: 28 in state_0_ and 21 in state_1_.
             */
            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Inlined iterator-step node spanning bits 1 to 28 of state_0_, bits 0 to 20 of
             * state_1_ and the reference fields nextNode__field2_ to nextNode__field11_.
             */
            private static final PyIterNextNode INLINED_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, STATE_0_NextNode_UPDATER.subUpdater(1, 28), STATE_1_NextNode_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field11_", Node.class)));
            /**
             * state_2_ holds only the inlined equality node's 15 bits, bits 0 to 14.
             */
            private static final InlineSupport.StateField STATE_2_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * Inlined comparison node whose two children live in eqNode__field1_ and
             * eqNode__field2_.
             */
            private static final PyObjectRichCompareBool INLINED_EQ_NODE_ = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, STATE_2_NextNode_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode__field2_", Node.class)));
            /**
             * Branch profile in bit 29 of state_0_, after the iterator-step range ends at bit 28.
             */
            private static final InlinedBranchProfile INLINED_EQ_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_NextNode_UPDATER.subUpdater(29, 1)));
            /**
             * Condition profile in bits 30 and 31, which fills state_0_: bit 0, bits 1 to 28, bit
             * 29 and bits 30 to 31 add up to 32, so there is no spare bit for another inlined
             * node.
             */
            private static final InlinedConditionProfile INLINED_HAS_FUNC_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_NextNode_UPDATER.subUpdater(30, 2)));
            /**
             * The loop profile keeps counts in its own long and int fields rather than in state
             * bits.
             */
            private static final InlinedLoopConditionProfile INLINED_LOOP_CONDITION_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "loopConditionProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "loopConditionProfile__field1_")));

            /**
             * Bit 0 is the active flag for the next specialization; the rest of the bits belong to
             * the inlined nodes and profiles above.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field3_;
            /**
             * Unlike its sibling slots, this iterator-step slot is a compilation-final Object
             * rather than a child Node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object nextNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node nextNode__field11_;
            /**
             * Not inlined; stays null until the first call inserts it, and the fast path checks
             * for that.
             */
            @Child private CallNode callNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node eqNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node eqNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long loopConditionProfile__field0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int loopConditionProfile__field1_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 next(VirtualFrame, PGroupBy, Node, PyIterNextNode, CallNode, PyObjectRichCompareBool, InlinedBranchProfile, InlinedConditionProfile, InlinedLoopConditionProfile, PythonLanguage) */) {
                    // Active state alone is not enough; the argument must also be a PGroupBy, or
                    // the slow path runs and throws.
                    if (arg0Value instanceof PGroupBy) {
                        PGroupBy arg0Value_ = (PGroupBy) arg0Value;
                        CallNode callNode__ = this.callNode_;
                        // A null call node sends the call to the slow path, which inserts one
                        // before next is called.
                        if (callNode__ != null) {
                            Node inliningTarget__ = this;
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return next(frameValue, arg0Value_, inliningTarget__, INLINED_NEXT_NODE_, callNode__, INLINED_EQ_NODE_, INLINED_EQ_PROFILE_, INLINED_HAS_FUNC_PROFILE_, INLINED_LOOP_CONDITION_PROFILE_, language__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Inserts the call node, publishes it behind a fence, sets bit 0 and calls next; only
             * a non-PGroupBy argument reaches the exception.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PGroupBy) {
                    PGroupBy arg0Value_ = (PGroupBy) arg0Value;
                    inliningTarget__ = this;
                    // CallNode.create must not return null; the requireNonNull below turns a null
                    // into an error rather than a cached null.
                    CallNode callNode__ = this.insert(CallNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    language__ = PythonLanguage.get(this);
                    // Sets bit 0 without touching bits 1 to 31, which the inlined nodes may
                    // already have written.
                    state_0 = state_0 | 0b1 /* add-active specialization 0 next(VirtualFrame, PGroupBy, Node, PyIterNextNode, CallNode, PyObjectRichCompareBool, InlinedBranchProfile, InlinedConditionProfile, InlinedLoopConditionProfile, PythonLanguage) */;
                    state_0_ = state_0;
                    return next(frameValue, arg0Value_, inliningTarget__, INLINED_NEXT_NODE_, callNode__, INLINED_EQ_NODE_, INLINED_EQ_PROFILE_, INLINED_HAS_FUNC_PROFILE_, INLINED_LOOP_CONDITION_PROFILE_, language__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the reduce node, created with no arguments and run with one value.
     */
    @GeneratedBy(GroupByBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<GroupByBuiltins.ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<GroupByBuiltins.ReduceNode> getNodeClass() {
            return GroupByBuiltins.ReduceNode.class;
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
        public GroupByBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GroupByBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GroupByBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        /**
         * Node that calls reduceMarkerNotSet with two condition profiles, an inlined class lookup
         * and the current language.
         */
        @GeneratedBy(GroupByBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends GroupByBuiltins.ReduceNode {

            /**
             * Layout of state_0_: bit 0 is the active flag, bits 1 and 2 hold the no-key-function
             * profile, bits 3 and 4 the no-values profile, and bits 5 to 20 the inlined class
             * lookup.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedConditionProfile INLINED_NO_KEY_FUNC_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 2)));
            private static final InlinedConditionProfile INLINED_NO_VALUES_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(3, 2)));
            /**
             * Inlined class lookup taking 16 bits from bit 5, so it ends at bit 20 and leaves bits
             * 21 to 31 unused.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(5, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));

            /**
             * Since all helpers here are inlined, this field and the two reference slots are the
             * whole per-node state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // There is no cached child to check, so the fast path needs only bit 0 and the
                // PGroupBy type test.
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 reduceMarkerNotSet(PGroupBy, Node, InlinedConditionProfile, InlinedConditionProfile, GetClassNode, PythonLanguage) */) {
                    if (arg0Value instanceof PGroupBy) {
                        PGroupBy arg0Value_ = (PGroupBy) arg0Value;
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return reduceMarkerNotSet(arg0Value_, inliningTarget__, INLINED_NO_KEY_FUNC_PROFILE_, INLINED_NO_VALUES_PROFILE_, INLINED_GET_CLASS_NODE_, language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                // Nothing is inserted on this path; only the state bit changes before the call.
                if (arg0Value instanceof PGroupBy) {
                    PGroupBy arg0Value_ = (PGroupBy) arg0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add-active specialization 0 reduceMarkerNotSet(PGroupBy, Node, InlinedConditionProfile, InlinedConditionProfile, GetClassNode, PythonLanguage) */;
                    state_0_ = state_0;
                    return reduceMarkerNotSet(arg0Value_, inliningTarget__, INLINED_NO_KEY_FUNC_PROFILE_, INLINED_NO_VALUES_PROFILE_, INLINED_GET_CLASS_NODE_, language__);
                }
                // Thrown for any argument that is not a PGroupBy, whether or not bit 0 is already
                // set.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the set-state node, created with no arguments and run with two values.
     */
    @GeneratedBy(GroupByBuiltins.SetStateNode.class)
    public static final class SetStateNodeFactory implements NodeFactory<GroupByBuiltins.SetStateNode> {

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        private SetStateNodeFactory() {
        }

        @Override
        public Class<GroupByBuiltins.SetStateNode> getNodeClass() {
            return GroupByBuiltins.SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries, one for the groupby object and one for the state value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GroupByBuiltins.SetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GroupByBuiltins.SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GroupByBuiltins.SetStateNode create() {
            return new SetStateNodeGen();
        }

        /**
         * Node that calls setState with two tuple helper children and an inlined raise node.
         */
        @GeneratedBy(GroupByBuiltins.SetStateNode.class)
        public static final class SetStateNodeGen extends GroupByBuiltins.SetStateNode {

            /**
             * Bit 0 of state_0_ is the active flag and bit 1 belongs to the inlined raise node;
             * the other bits are unused.
             */
            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(1, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Tuple length node, null until the first call inserts it.
             */
            @Child private TupleBuiltins.LenNode lenNode_;
            /**
             * Tuple item node, inserted right after the length node on the first call.
             */
            @Child private TupleBuiltins.GetItemNode getItemNode_;

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 setState(VirtualFrame, PGroupBy, Object, Node, LenNode, GetItemNode, PRaiseNode) */) {
                    // Only the first argument is type-checked; the state value is passed to
                    // setState as a plain Object, and setState deals with its shape.
                    if (arg0Value instanceof PGroupBy) {
                        PGroupBy arg0Value_ = (PGroupBy) arg0Value;
                        TupleBuiltins.LenNode lenNode__ = this.lenNode_;
                        // Both children must be non-null for the fast path; if either is missing,
                        // the slow path runs again.
                        if (lenNode__ != null) {
                            TupleBuiltins.GetItemNode getItemNode__ = this.getItemNode_;
                            if (getItemNode__ != null) {
                                Node inliningTarget__ = this;
                                return setState(frameValue, arg0Value_, arg1Value, inliningTarget__, lenNode__, getItemNode__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PGroupBy) {
                    PGroupBy arg0Value_ = (PGroupBy) arg0Value;
                    inliningTarget__ = this;
                    // The length child is inserted and published, with its own fence, before the
                    // item child is created.
                    TupleBuiltins.LenNode lenNode__ = this.insert(TupleBuiltinsFactory.LenNodeFactory.create());
                    Objects.requireNonNull(lenNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.lenNode_ = lenNode__;
                    // The item child gets its own fence, so each child is visible before the field
                    // that refers to it.
                    TupleBuiltins.GetItemNode getItemNode__ = this.insert(TupleBuiltinsFactory.GetItemNodeFactory.create());
                    Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getItemNode_ = getItemNode__;
                    // The active bit is published only after both children are stored, so readers
                    // that see it will find both fields set.
                    state_0 = state_0 | 0b1 /* add-active specialization 0 setState(VirtualFrame, PGroupBy, Object, Node, LenNode, GetItemNode, PRaiseNode) */;
                    state_0_ = state_0;
                    return setState(frameValue, arg0Value_, arg1Value, inliningTarget__, lenNode__, getItemNode__, INLINED_RAISE_NODE_);
                }
                // Both values are reported, but only a non-PGroupBy first argument leads here,
                // since the second one is not checked.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

}
