/*
 * Supplies the node factories and specializing node classes behind four grouper builtins, named
 * for construction, iteration, stepping to the next item and reduce. Each factory is a single
 * shared instance whose create method builds its node with no arguments, and getFactories hands
 * all four to the caller as one list. Every node class keeps one or more int state fields whose
 * bits record which specialization has been taken and also hold the state of the helper nodes and
 * profiles it inlines. A call first tries the fast path in execute, and when the needed bits are
 * not yet set it drops to the interpreter, sets them in executeAndSpecialize, and runs the same
 * builtin body.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the four factory classes; it has no state of its own and is reached through the
 * static getInstance methods or getFactories.
 */
@GeneratedBy(GrouperBuiltins.class)
public final class GrouperBuiltinsFactory {
    
    /**
     * Factory for the grouper construction node, whose node takes three evaluated arguments and
     * has no specialization guards.
     */
    @GeneratedBy(GrouperBuiltins.GrouperNode.class)
    public static final class GrouperNodeFactory implements NodeFactory<GrouperBuiltins.GrouperNode> {

        /**
         * Private so that the static instance below is the only factory object, shared by every
         * caller.
         */
        private GrouperNodeFactory() {
        }

        @Override
        public Class<GrouperBuiltins.GrouperNode> getNodeClass() {
            return GrouperBuiltins.GrouperNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries, one per argument that GrouperNodeGen.execute receives after the
            // frame.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: the node is built with no constructor arguments, which is
            // what createNode checks for.
            return List.of(List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.itertools.GrouperBuiltins.GrouperNode createNode(Object... arguments) {
            // Only the empty argument list matches the node signature; any other count is rejected
            // with IllegalArgumentException rather than ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GrouperBuiltins.GrouperNode> getInstance() {
            return GROUPER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Marked never default because it always returns a new node and never null.
         */
        @NeverDefault
        public static GrouperBuiltins.GrouperNode create() {
            return new GrouperNodeGen();
        }

        private static final GrouperNodeFactory GROUPER_NODE_FACTORY_INSTANCE = new GrouperNodeFactory();

        @GeneratedBy(GrouperBuiltins.GrouperNode.class)
        public static final class GrouperNodeGen extends GrouperBuiltins.GrouperNode {

            private static final InlineSupport.StateField STATE_0_GrouperNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined helpers split state_0_ into fixed bit ranges: bits 0-1 for the
             * wrong-type profile, bits 2-3 for the group-by profile, bits 4-8 for IsTypeNode and
             * bit 9 for the raise node, ten bits in all. Widening one range means shifting every
             * range after it, or two helpers would overwrite each other's bits.
             */
            private static final InlinedConditionProfile INLINED_WRONG_TYPE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GrouperNode_UPDATER.subUpdater(0, 2)));
            private static final InlinedConditionProfile INLINED_IS_PGROUP_BY_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GrouperNode_UPDATER.subUpdater(2, 2)));
            /**
             * IsTypeNode needs a child reference in addition to its five state bits, so it is
             * handed the isTypeNode__field1_ slot declared below.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_GrouperNode_UPDATER.subUpdater(4, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GrouperNode_UPDATER.subUpdater(9, 1)));

            /**
             * Shared bit store for the two profiles, the type check and the raise node; it is
             * never read directly here, only through the sub-updaters.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;

            private GrouperNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                // The inlined helpers keep their state in this node's fields, so this node itself
                // is passed as the target they read and write.
                Node inliningTarget__ = this;
                // The language is looked up on each call and passed to construct along with the
                // three arguments.
                PythonLanguage language__ = PythonLanguage.get(this);
                // No guard is checked: construct runs for any argument types, so this node never
                // rewrites itself and never throws UnsupportedSpecializationException.
                return GrouperBuiltins.GrouperNode.construct(arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_WRONG_TYPE_PROFILE_, INLINED_IS_PGROUP_BY_PROFILE_, INLINED_IS_TYPE_NODE_, language__, INLINED_RAISE_NODE_);
            }

        }
    }
    
    /**
     * Factory for the iteration node, which takes one argument and accepts only a PGrouper.
     */
    @GeneratedBy(GrouperBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<GrouperBuiltins.IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public Class<GrouperBuiltins.IterNode> getNodeClass() {
            return GrouperBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry for the single argument passed to execute.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public com.oracle.graal.python.builtins.objects.itertools.GrouperBuiltins.IterNode createNode(Object... arguments) {
            // As for the other factories, only an empty argument list creates a node; anything
            // else throws.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GrouperBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GrouperBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        @GeneratedBy(GrouperBuiltins.IterNode.class)
        public static final class IterNodeGen extends GrouperBuiltins.IterNode {

            /**
             * Bit 0 is set once the PGrouper specialization has run; zero means no call has been
             * specialized yet.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0_ = this.state_0_;
                    // The fast path needs both the bit and a PGrouper argument; for example, the
                    // first call sees state 0 and falls through even with a PGrouper, while later
                    // PGrouper calls see 1 and return here.
                    if (state_0_ != 0 && (arg0Value instanceof PGrouper)) {
                        PGrouper arg0Value_ = (PGrouper) arg0Value;
                        return GrouperBuiltins.IterNode.iter(arg0Value_);
                    }
                }
                // Leaving compiled code is required before the state changes, because compiled
                // code treats state_0_ as constant and would otherwise keep taking the old path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0_ = this.state_0_;
                // A PGrouper sets bit 0 and is iterated; the state is written back before iter
                // runs, so later calls use the fast path.
                if (arg0Value instanceof PGrouper) {
                    PGrouper arg0Value_ = (PGrouper) arg0Value;
                    state_0_ = state_0_ | 0b1;
                    this.state_0_ = state_0_;
                    return GrouperBuiltins.IterNode.iter(arg0Value_);
                }
                // Any argument that is not a PGrouper has no matching case and raises
                // UnsupportedSpecializationException, with no state change.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
    
    /**
     * Factory for the next-step node, which walks the grouper's underlying iterator, compares
     * keys, and calls a key function when one is present.
     */
    @GeneratedBy(GrouperBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<GrouperBuiltins.NextNode> {

        private NextNodeFactory() {
        }

        @Override
        public Class<GrouperBuiltins.NextNode> getNodeClass() {
            return GrouperBuiltins.NextNode.class;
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
        public com.oracle.graal.python.builtins.objects.itertools.GrouperBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GrouperBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GrouperBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        @GeneratedBy(GrouperBuiltins.NextNode.class)
        public static final class NextNodeGen extends GrouperBuiltins.NextNode {

            /**
             * The helpers share three int fields: in state_0_, bit 0 is the specialization flag,
             * bits 1-28 belong to PyIterNextNode and bits 29, 30 and 31 to the three branch
             * profiles; in state_1_, bits 0-20 continue PyIterNextNode and bits 21-22 hold the
             * has-function profile; state_2_ bits 0-14 hold the rich compare node.
             */
            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * PyIterNextNode needs 49 state bits, more than one int can give, so its state is
             * split across state_0_ and state_1_, and it also gets ten reference slots,
             * nextNode__field2_ to nextNode__field11_.
             */
            private static final PyIterNextNode INLINED_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, STATE_0_NextNode_UPDATER.subUpdater(1, 28), STATE_1_NextNode_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field4_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nextNode__field11_", Node.class)));
            private static final InlineSupport.StateField STATE_2_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final PyObjectRichCompareBool INLINED_EQ_NODE_ = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, STATE_2_NextNode_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode__field2_", Node.class)));
            private static final InlinedBranchProfile INLINED_CURR_GROUPER_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_NextNode_UPDATER.subUpdater(29, 1)));
            private static final InlinedBranchProfile INLINED_CURR_VALUE_MARKER_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_NextNode_UPDATER.subUpdater(30, 1)));
            private static final InlinedBranchProfile INLINED_CURR_VALUE_TGT_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_NextNode_UPDATER.subUpdater(31, 1)));
            private static final InlinedConditionProfile INLINED_HAS_FUNC_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_1_NextNode_UPDATER.subUpdater(21, 2)));

            /**
             * state_0_ is fully used, all 32 bits, so any new flag or profile has to go into
             * state_1_ or state_2_.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field3_;
            /**
             * Unlike its neighbours this slot is typed Object and is compilation-final rather than
             * a child, so it may hold a non-node value for the iterator helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object nextNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nextNode__field11_;
            /**
             * The call node is an ordinary child, not inlined, and stays null until the first
             * PGrouper call specializes the node.
             */
            @Node.Child private CallNode callNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eqNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eqNode__field2_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0_ = this.state_0_;
                    // Both bit 0 and a non-null callNode_ are required, so a call that sees the
                    // flag but not yet the child still takes the slow path instead of passing null
                    // into next.
                    if ((state_0_ & 0b1) != 0 && (arg0Value instanceof PGrouper)) {
                        PGrouper arg0Value_ = (PGrouper) arg0Value;
                        CallNode callNode__ = this.callNode_;
                        if (callNode__ != null) {
                            Node inliningTarget__ = this;
                            return GrouperBuiltins.NextNode.next(frameValue, arg0Value_, inliningTarget__, INLINED_NEXT_NODE_, callNode__, INLINED_EQ_NODE_, INLINED_CURR_GROUPER_PROFILE_, INLINED_CURR_VALUE_MARKER_PROFILE_, INLINED_CURR_VALUE_TGT_PROFILE_, INLINED_HAS_FUNC_PROFILE_);
                        }
                    }
                }
                // Dropping out of compiled code before any state or child change keeps compiled
                // code from running with stale constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PGrouper) {
                    PGrouper arg0Value_ = (PGrouper) arg0Value;
                    inliningTarget__ = this;
                    // insert adopts the new call node as a child of this node before it is stored.
                    CallNode callNode__ = this.insert(CallNode.create());
                    // CallNode.create must not return null: a null child would leave the fast
                    // path's non-null check failing on every call, so it is rejected here with a
                    // message.
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // publish the fully built child before it becomes visible to the fast path
                    VarHandle.storeStoreFence();
                    // The child is stored before bit 0 is set, so by the time the flag is visible
                    // the call node it guards is already in place.
                    this.callNode_ = callNode__;
                    state_0_ = state_0_ | 0b1;
                    this.state_0_ = state_0_;
                    // The first call runs next with the same inlined helpers as the fast path, so
                    // its result is the same as that of any later call.
                    return GrouperBuiltins.NextNode.next(frameValue, arg0Value_, inliningTarget__, INLINED_NEXT_NODE_, callNode__, INLINED_EQ_NODE_, INLINED_CURR_GROUPER_PROFILE_, INLINED_CURR_VALUE_MARKER_PROFILE_, INLINED_CURR_VALUE_TGT_PROFILE_, INLINED_HAS_FUNC_PROFILE_);
                }
                // Only a PGrouper is accepted; other arguments raise
                // UnsupportedSpecializationException and leave the state and callNode_ unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
    
    /**
     * Factory for the reduce node, which picks between two bodies depending on whether the
     * grouper's current value is the grouper itself.
     */
    @GeneratedBy(GrouperBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<GrouperBuiltins.ReduceNode> {

        private ReduceNodeFactory() {
        }

        @Override
        public Class<GrouperBuiltins.ReduceNode> getNodeClass() {
            return GrouperBuiltins.ReduceNode.class;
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
        public com.oracle.graal.python.builtins.objects.itertools.GrouperBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GrouperBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GrouperBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        @GeneratedBy(GrouperBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends GrouperBuiltins.ReduceNode {

            /**
             * In state_0_, bits 0-1 are the two specialization flags, bits 2-17 belong to
             * GetClassNode and bits 18-19 to the attribute lookup used by the not-self case.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetClassNode INLINED_REDUCE_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reduce_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reduce_getClassNode__field2_", Node.class)));
            private static final PyObjectGetAttr INLINED_REDUCE_CURR_NOT_SELF_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_ReduceNode_UPDATER.subUpdater(18, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reduceCurrNotSelf_getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reduceCurrNotSelf_getAttrNode__field2_", Node.class)));

            /**
             * One int holds both flags and the state of both inlined helpers, each of which also
             * gets two child slots.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reduce_getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reduce_getClassNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reduceCurrNotSelf_getAttrNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reduceCurrNotSelf_getAttrNode__field2_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0_ = this.state_0_;
                    // The mask 0b11 enters the fast path when either case has been specialized;
                    // the matching case is then picked by calling currValueIsSelf again.
                    if ((state_0_ & 0b11) != 0 && (arg0Value instanceof PGrouper)) {
                        PGrouper arg0Value_ = (PGrouper) arg0Value;
                        // The self case needs bit 0 and a true guard. Because the guard is checked
                        // on every call, a grouper whose current value changes can switch between
                        // the two cases across calls.
                        if ((state_0_ & 0b1) != 0 && (currValueIsSelf(arg0Value_))) {
                            Node inliningTarget__ = this;
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return GrouperBuiltins.ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_REDUCE_GET_CLASS_NODE_, language__);
                        }
                        // The other case needs bit 1 and a false guard; if only bit 0 is set and
                        // the guard is false, neither branch matches and the call falls through to
                        // specialize.
                        if ((state_0_ & 0b10) != 0 && !(currValueIsSelf(arg0Value_))) {
                            Node inliningTarget__1 = this;
                            PythonLanguage language__1 = PythonLanguage.get(this);
                            return reduceCurrNotSelf(frameValue, arg0Value_, inliningTarget__1, INLINED_REDUCE_CURR_NOT_SELF_GET_ATTR_NODE_, language__1);
                        }
                    }
                }
                // Reached when the matching case has not been specialized yet, for example state
                // 0b01 with a grouper whose current value is not itself.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0_ = this.state_0_;
                if (arg0Value instanceof PGrouper) {
                    PGrouper arg0Value_ = (PGrouper) arg0Value;
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    // The self case sets bit 0; OR-ing keeps a bit set earlier, so in the example
                    // above the state becomes 0b11 once both cases have been seen.
                    if (currValueIsSelf(arg0Value_)) {
                        inliningTarget__ = this;
                        language__ = PythonLanguage.get(this);
                        state_0_ = state_0_ | 0b1;
                        this.state_0_ = state_0_;
                        return GrouperBuiltins.ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_REDUCE_GET_CLASS_NODE_, language__);
                    }
                    PythonLanguage language__1 = null;
                    Node inliningTarget__1 = null;
                    // This guard is the negation of the one above, so for a PGrouper that reached
                    // here it holds, and one of the two cases always returns.
                    if (!(currValueIsSelf(arg0Value_))) {
                        inliningTarget__1 = this;
                        language__1 = PythonLanguage.get(this);
                        // Sets bit 1 and runs the attribute-based reduce with the frame, which the
                        // self case does not need.
                        state_0_ = state_0_ | 0b10;
                        this.state_0_ = state_0_;
                        return reduceCurrNotSelf(frameValue, arg0Value_, inliningTarget__1, INLINED_REDUCE_CURR_NOT_SELF_GET_ATTR_NODE_, language__1);
                    }
                }
                // Only arguments that are not a PGrouper get here; they raise
                // UnsupportedSpecializationException with the state left unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }
    
    /**
     * Returns the four factories in a fixed order, construction, iteration, next and reduce, as a
     * List.of list, which cannot be modified by callers.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(GrouperNodeFactory.getInstance(),
                IterNodeFactory.getInstance(),
                NextNodeFactory.getInstance(),
                ReduceNodeFactory.getInstance());
    }
}
