/*
 * Supplies the execution nodes behind the Python tee iterator's built-in methods: construction,
 * copy, iteration, advancing, reduce and state restore. Each nested factory is a stateless
 * singleton that accepts only an empty argument list and returns a fresh node. Every node except
 * the constructor node keeps bit 0 of its state int as a flag for its single PTee case. The first
 * call drops to the interpreter, sets the flag and runs the TeeBuiltins method, and later PTee
 * calls go straight to that method. Inlined helper nodes keep their own state in disjoint bit
 * ranges of the same int.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.itertools.TeeBuiltins.CopyNode;
import com.oracle.graal.python.builtins.objects.itertools.TeeBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.itertools.TeeBuiltins.NewNode;
import com.oracle.graal.python.builtins.objects.itertools.TeeBuiltins.NextNode;
import com.oracle.graal.python.builtins.objects.itertools.TeeBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.itertools.TeeBuiltins.SetStateNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins.GetItemNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins.LenNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltinsFactory.GetItemNodeFactory;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltinsFactory.LenNodeFactory;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntLossyNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntLossyNodeGen;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TeeBuiltins.class)
public final class TeeBuiltinsFactory {

    /**
     * Factory for the node that builds a tee from its two call arguments; unlike the other nodes
     * it has no receiver type check.
     */
    @GeneratedBy(TeeBuiltins.NewNode.class)
    public static final class NewNodeFactory implements NodeFactory<NewNode> {

        /**
         * Single shared instance; the factory holds no per-node data, so one object can serve
         * every lookup.
         */
        private static final NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();

        @GeneratedBy(TeeBuiltins.NewNode.class)
        public static final class NewNodeGen extends NewNode {

            /**
             * Gives the inlined helpers below access to state_0_, each through its own slice of
             * bits.
             */
            private static final StateField STATE_0_NewNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Holds no specialization flag of its own: bits 0-1 belong to the inlined iterator
             * lookup and bits 2-3 to the tee-instance profile.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Iterator lookup inlined into this node; it keeps its state in bits 0-1 and its one
             * child node in getIter__field1_.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class, STATE_0_NewNode_UPDATER.subUpdater(0, 2), ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));
            /**
             * Two-bit condition profile at bits 2-3, passed to teeFromIterable so the branch that
             * checks for an existing tee is profiled per call site.
             */
            private static final InlinedConditionProfile INLINED_IS_TEE_INSTANCE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_NewNode_UPDATER.subUpdater(2, 2)));
            /**
             * Child slot owned by INLINED_GET_ITER_, which reads and writes it through the
             * reference field created above.
             */
            @UnsafeAccessedField @Child private Node getIter__field1_;

            private NewNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The node itself is the inlining target, so the inlined helpers find their state
                // and child fields on this object.
                Node inliningTarget__ = this;
                PythonLanguage language__ = PythonLanguage.get(this);
                return NewNode.teeFromIterable(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GET_ITER_, INLINED_IS_TEE_INSTANCE_PROFILE_, language__);
            }

        }

        private NewNodeFactory() {
        }

        @Override
        public Class<NewNode> getNodeClass() {
            return NewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries because execute takes two argument values after the frame.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One empty signature: createNode accepts only a zero-length argument array.
            return List.of(List.of());
        }

        @Override
        public NewNode createNode(Object... arguments) {
            // Only the no-argument form matches the single empty node signature; any other count
            // is rejected below.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<NewNode> getInstance() {
            return NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, so callers may cache the result without a default-value check.
         */
        @NeverDefault
        public static NewNode create() {
            return new NewNodeGen();
        }

    }

    /**
     * Factory for the node that copies a PTee; any other receiver type is rejected.
     */
    @GeneratedBy(TeeBuiltins.CopyNode.class)
    public static final class CopyNodeFactory implements NodeFactory<CopyNode> {

        private static final CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new CopyNodeFactory();

        @GeneratedBy(TeeBuiltins.CopyNode.class)
        public static final class CopyNodeGen extends CopyNode {

            /**
             * Bit 0 set means the copy case has been seen; the fast path below tests the whole int
             * against zero, which works because no other bit is ever set here.
             */
            @CompilationFinal private int state_0_;

            private CopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = state_0_;
                    if (state_0 != 0 /* is-active copy(PTee, PythonLanguage) */ && arg0Value instanceof PTee) {
                        PTee arg0Value_ = (PTee) arg0Value;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return CopyNode.copy(arg0Value_, language__);
                    }
                }
                // Compiled code was built for the old state, so it is invalidated before
                // executeAndSpecialize changes the flag.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets the flag before calling copy, so the next PTee call stays on the fast path even
             * if copy throws.
             */
            private PTee executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (arg0Value instanceof PTee) {
                    PTee arg0Value_ = (PTee) arg0Value;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add-active copy(PTee, PythonLanguage) */;
                    state_0_ = state_0;
                    return CopyNode.copy(arg0Value_, language__);
                }
                // Non-PTee receivers leave the state unchanged and raise the DSL's
                // unsupported-specialization error with the offending value.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private CopyNodeFactory() {
        }

        @Override
        public Class<CopyNode> getNodeClass() {
            return CopyNode.class;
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
        public CopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CopyNode create() {
            return new CopyNodeGen();
        }

    }

    /**
     * Factory for the node that returns the iterator of a PTee.
     */
    @GeneratedBy(TeeBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        @GeneratedBy(TeeBuiltins.IterNode.class)
        public static final class IterNodeGen extends IterNode {

            /**
             * Flag for the iter(PTee) case; it is the only bit in use, so zero means not yet
             * specialized.
             */
            @CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = state_0_;
                    if (state_0 != 0 /* is-active iter(PTee) */ && arg0Value instanceof PTee) {
                        PTee arg0Value_ = (PTee) arg0Value;
                        return IterNode.iter(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Marks the iter case active and delegates; the first non-PTee argument ends in
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTee) {
                    PTee arg0Value_ = (PTee) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active iter(PTee) */;
                    state_0_ = state_0;
                    return IterNode.iter(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private IterNodeFactory() {
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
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
        public IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

    }

    /**
     * Factory for the node that advances a tee by one element.
     */
    @GeneratedBy(TeeBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<NextNode> {

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        @GeneratedBy(TeeBuiltins.NextNode.class)
        public static final class NextNodeGen extends NextNode {

            /**
             * State slices of state_0_: bit 0 is the doIt flag, bits 1-2 the index profile, bits
             * 3-30 the iterator-next node and bit 31 the raise node, which fills all 32 bits.
             */
            private static final StateField STATE_0_NextNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Condition profile in bits 1-2 that doIt uses for its index branch.
             */
            private static final InlinedConditionProfile INLINED_INDEX_CONDITION_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_NextNode_UPDATER.subUpdater(1, 2)));
            /**
             * Second state word, needed because the inlined iterator-next node uses more state
             * than the 28 bits left free in state_0_.
             */
            private static final StateField NEXT_NODE_STATE_UPDATER = StateField.create(MethodHandles.lookup(), "nextNode_state_");
            /**
             * Inlined PyIterNextNode: 28 bits of state_0_ starting at bit 3, plus bits 0-20 of
             * nextNode_state_, plus the ten reference fields nextNode__field2_ to
             * nextNode__field11_ declared below.
             */
            private static final PyIterNextNode NEXT_NODE_ = PyIterNextNodeGen.inline(InlineTarget.create(PyIterNextNode.class, STATE_0_NextNode_UPDATER.subUpdater(3, 28), NEXT_NODE_STATE_UPDATER.subUpdater(0, 21), ReferenceField.create(MethodHandles.lookup(), "nextNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "nextNode__field3_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "nextNode__field4_", Object.class), ReferenceField.create(MethodHandles.lookup(), "nextNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "nextNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "nextNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "nextNode__field8_", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "nextNode__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "nextNode__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "nextNode__field11_", Node.class)));
            /**
             * Raise node inlined into the last free bit of state_0_, bit 31.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_NextNode_UPDATER.subUpdater(31, 1)));
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Extra state bits used only by NEXT_NODE_; this node's own code never reads or writes
             * it.
             */
            @CompilationFinal @UnsafeAccessedField private int nextNode_state_;
            @UnsafeAccessedField @Child private Node nextNode__field2_;
            @UnsafeAccessedField @Child private Node nextNode__field3_;
            /**
             * The only slot of the iterator-next helper typed Object rather than Node, so it can
             * cache a non-node value; it is compilation-final rather than a child.
             */
            @UnsafeAccessedField @CompilationFinal private Object nextNode__field4_;
            @UnsafeAccessedField @Child private Node nextNode__field5_;
            @UnsafeAccessedField @Child private Node nextNode__field6_;
            @UnsafeAccessedField @Child private Node nextNode__field7_;
            @UnsafeAccessedField @Child private Node nextNode__field8_;
            @UnsafeAccessedField @Child private Node nextNode__field9_;
            @UnsafeAccessedField @Child private Node nextNode__field10_;
            @UnsafeAccessedField @Child private Node nextNode__field11_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0 /* is-active doIt(VirtualFrame, PTee, Node, PythonLanguage, InlinedConditionProfile, PyIterNextNode, PRaiseNode) */ && arg0Value instanceof PTee) {
                        PTee arg0Value_ = (PTee) arg0Value;
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        // The frame is passed through so the inlined iterator-next call runs in
                        // the caller's frame context.
                        return NextNode.doIt(frameValue, arg0Value_, inliningTarget__, language__, INLINED_INDEX_CONDITION_PROFILE_, NEXT_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Sets only bit 0 and leaves the helpers' bits as they are; the helpers update their
             * own slices while doIt runs.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PTee) {
                    PTee arg0Value_ = (PTee) arg0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add-active doIt(VirtualFrame, PTee, Node, PythonLanguage, InlinedConditionProfile, PyIterNextNode, PRaiseNode) */;
                    state_0_ = state_0;
                    return NextNode.doIt(frameValue, arg0Value_, inliningTarget__, language__, INLINED_INDEX_CONDITION_PROFILE_, NEXT_NODE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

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
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NextNode create() {
            return new NextNodeGen();
        }

    }

    /**
     * Factory for the node that builds the reduce (pickling) value of a tee.
     */
    @GeneratedBy(TeeBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        @GeneratedBy(TeeBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            private static final StateField STATE_0_ReduceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Class lookup inlined into bits 1-16 of state_0_, with two child slots, so bit 0
             * stays free for the reduce flag.
             */
            private static final GetClassNode INLINED_GET_CLASS_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, ReduceNodeGen.STATE_0_ReduceNode_UPDATER.subUpdater(1, 16), ReferenceField.create(MethodHandles.lookup(), "getClass__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getClass__field2_", Node.class)));
            /**
             * Bit 0 marks the reduce(PTee) case active; bits 1-16 belong to INLINED_GET_CLASS_.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @UnsafeAccessedField @Child private Node getClass__field1_;
            @UnsafeAccessedField @Child private Node getClass__field2_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = state_0_;
                    // Masks bit 0 only, since the class-lookup helper may have set higher bits
                    // before the flag is ever read.
                    if ((state_0 & 0b1) != 0 /* is-active reduce(PTee, Node, GetClassNode, PythonLanguage) */ && arg0Value instanceof PTee) {
                        PTee arg0Value_ = (PTee) arg0Value;
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_GET_CLASS_, language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Specializes on PTee, then delegates to ReduceNode.reduce with the inlined class
             * lookup and the current language.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PTee) {
                    PTee arg0Value_ = (PTee) arg0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add-active reduce(PTee, Node, GetClassNode, PythonLanguage) */;
                    state_0_ = state_0;
                    return ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_GET_CLASS_, language__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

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
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

    }

    /**
     * Factory for the node that restores a tee from a state argument.
     */
    @GeneratedBy(TeeBuiltins.SetStateNode.class)
    public static final class SetStateNodeFactory implements NodeFactory<SetStateNode> {

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        @GeneratedBy(TeeBuiltins.SetStateNode.class)
        public static final class SetStateNodeGen extends SetStateNode {

            private static final StateField STATE_0_SetStateNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Lossy int cast inlined into bits 1-11; bit 0 is the setState flag.
             */
            private static final CastToJavaIntLossyNode INLINED_CAST_TO_INT_NODE_ = CastToJavaIntLossyNodeGen.inline(InlineTarget.create(CastToJavaIntLossyNode.class, SetStateNodeGen.STATE_0_SetStateNode_UPDATER.subUpdater(1, 11)));
            /**
             * Raise node in bit 12, right after the cast helper's range, so the two never share a
             * bit.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, SetStateNodeGen.STATE_0_SetStateNode_UPDATER.subUpdater(12, 1)));
            /**
             * Bit 0 marks setState active; bits 1-12 belong to the two inlined helpers.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Tuple length node, created on first specialization and then cached; null until then.
             */
            @Child private LenNode lenNode_;
            /**
             * Tuple item node, created together with lenNode_ and cached the same way.
             */
            @Child private GetItemNode getItemNode_;

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    // The fast path needs the flag, a PTee receiver and both cached child nodes;
                    // if either child is still null the call goes to the slow path and creates
                    // them.
                    if ((state_0 & 0b1) != 0 /* is-active setState(VirtualFrame, PTee, Object, Node, LenNode, GetItemNode, CastToJavaIntLossyNode, PRaiseNode) */ && arg0Value instanceof PTee) {
                        PTee arg0Value_ = (PTee) arg0Value;
                        LenNode lenNode__ = this.lenNode_;
                        if (lenNode__ != null) {
                            GetItemNode getItemNode__ = this.getItemNode_;
                            if (getItemNode__ != null) {
                                Node inliningTarget__ = this;
                                // The second argument goes to setState untyped; the tuple length
                                // and item nodes read the state inside setState.
                                return SetStateNode.setState(frameValue, arg0Value_, arg1Value, inliningTarget__, lenNode__, getItemNode__, INLINED_CAST_TO_INT_NODE_, INLINED_RAISE_NODE_);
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
                if (arg0Value instanceof PTee) {
                    PTee arg0Value_ = (PTee) arg0Value;
                    inliningTarget__ = this;
                    // insert adopts the new node as a child of this node before it is stored in
                    // the field.
                    LenNode lenNode__ = insert(LenNodeFactory.create());
                    // Guards the rule that cached children are never null, since the fast path
                    // uses null to mean not yet initialized.
                    Objects.requireNonNull(lenNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the writes that build the child before the field write, so
                    // another thread that sees the non-null field also sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.lenNode_ = lenNode__;
                    // Same create, check, fence and publish order for the second child; both
                    // fields are set before the flag in state_0_ is.
                    GetItemNode getItemNode__ = insert(GetItemNodeFactory.create());
                    Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getItemNode_ = getItemNode__;
                    // The flag is set only after both child fields are published, so a reader that
                    // sees the flag can rely on both fields.
                    state_0 = state_0 | 0b1 /* add-active setState(VirtualFrame, PTee, Object, Node, LenNode, GetItemNode, CastToJavaIntLossyNode, PRaiseNode) */;
                    state_0_ = state_0;
                    return SetStateNode.setState(frameValue, arg0Value_, arg1Value, inliningTarget__, lenNode__, getItemNode__, INLINED_CAST_TO_INT_NODE_, INLINED_RAISE_NODE_);
                }
                // Both arguments go into the exception, because the call has two arguments even
                // though only the first selects the case.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        private SetStateNodeFactory() {
        }

        @Override
        public Class<SetStateNode> getNodeClass() {
            return SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the tee receiver and the state argument.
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
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetStateNode create() {
            return new SetStateNodeGen();
        }

    }

    /**
     * Returns the six factories in the order new, copy, iter, next, reduce, setstate, each as its
     * shared singleton; the list cannot be modified.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NewNodeFactory.getInstance(), CopyNodeFactory.getInstance(), IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance(), SetStateNodeFactory.getInstance());
    }

}
