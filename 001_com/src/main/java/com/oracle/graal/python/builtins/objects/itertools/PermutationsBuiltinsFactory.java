/*
 * Supplies the node factories and specializing node subclasses behind the permutations builtins:
 * the constructor, the iterator, next, reduce and set-state operations. Each subclass keeps an int
 * bit mask recording which specializations it has activated. Its execute method is a fast path
 * that checks those bits, the argument type and the cached children, then calls the matching
 * method of PermutationsBuiltins. On a miss it leaves compiled code and calls
 * executeAndSpecialize, which creates the cached children, publishes them, sets the bit and makes
 * the same call. Profiles and small helper nodes are inlined, so they keep their state in bit
 * ranges of the host's state ints or in dedicated fields of the host node.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodes.ToArrayNode;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodesFactory;
import com.oracle.graal.python.builtins.objects.itertools.PermutationsBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.itertools.PermutationsBuiltins.NextNode;
import com.oracle.graal.python.builtins.objects.itertools.PermutationsBuiltins.PermutationsNode;
import com.oracle.graal.python.builtins.objects.itertools.PermutationsBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.itertools.PermutationsBuiltins.SetStateNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins.GetItemNode;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltinsFactory.GetItemNodeFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetInstanceShape;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetInstanceShapeNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsTypeNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(PermutationsBuiltins.class)
public final class PermutationsBuiltinsFactory {

    /**
     * The list order is fixed: constructor, iterator, next, reduce, set-state. Each entry is the
     * singleton of its factory, so callers share one factory object per builtin.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                PermutationsNodeFactory.getInstance(),
                IterNodeFactory.getInstance(),
                NextNodeFactory.getInstance(),
                ReduceNodeFactory.getInstance(),
                SetStateNodeFactory.getInstance());
    }

    /**
     * Factory for the permutations constructor node. It is a singleton that only accepts an empty
     * argument list in createNode.
     */
    @GeneratedBy(PermutationsBuiltins.PermutationsNode.class)
    public static final class PermutationsNodeFactory implements NodeFactory<PermutationsNode> {

        /**
         * Has a single specialization, construct. Bit 0 of state_0_ marks it active, and the
         * higher bits belong to the inlined profiles and helper nodes declared below.
         */
        @GeneratedBy(PermutationsBuiltins.PermutationsNode.class)
        public static final class PermutationsNodeGen extends PermutationsNode {

            /**
             * One StateField over state_0_ from which every inlined helper takes a disjoint bit
             * range. The ranges are bit 0 for the active flag, 1-2, 3-16, 17-18, 19, 20, 21-22,
             * 23-27 and 28. For example, subUpdater(3, 14) spans bits 3 through 16. A new helper
             * must take bits above 28, or overlapping state would corrupt another profile.
             */
            private static final InlineSupport.StateField STATE_0_PermutationsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedConditionProfile INLINED_R_IS_NONE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PermutationsNode_UPDATER.subUpdater(1, 2)));
            /**
             * The inlined int cast needs 14 bits of state for its own specializations, which is
             * the widest range carved from state_0_ here.
             */
            private static final CastToJavaIntExactNode INLINED_CAST_TO_INT_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_PermutationsNode_UPDATER.subUpdater(3, 14)));
            private static final InlinedConditionProfile INLINED_WRONG_TYPE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PermutationsNode_UPDATER.subUpdater(17, 2)));
            private static final InlinedBranchProfile INLINED_WRONG_RPROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_PermutationsNode_UPDATER.subUpdater(19, 1)));
            private static final InlinedBranchProfile INLINED_NEG_RPROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_PermutationsNode_UPDATER.subUpdater(20, 1)));
            private static final InlinedConditionProfile INLINED_NR_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PermutationsNode_UPDATER.subUpdater(21, 2)));
            /**
             * A loop condition profile needs more state than a few bits, so each one gets its own
             * long and int field. These are found by name through MethodHandles.lookup(), so the
             * strings must match the field declarations below exactly.
             */
            private static final InlinedLoopConditionProfile INLINED_INDICES_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "indicesLoopProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "indicesLoopProfile__field1_")));
            private static final InlinedLoopConditionProfile INLINED_CYCLES_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "cyclesLoopProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "cyclesLoopProfile__field1_")));
            /**
             * The inlined type check keeps 5 bits of state_0_ plus one Node reference stored in
             * isTypeNode__field1_.
             */
            private static final IsTypeNode INLINED_IS_TYPE_NODE_ = IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(IsTypeNode.class, STATE_0_PermutationsNode_UPDATER.subUpdater(23, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            /**
             * PRaiseNode needs only bit 28. Together with the ranges above, this leaves bits 29-31
             * of state_0_ free.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PermutationsNode_UPDATER.subUpdater(28, 1)));

            /**
             * CompilationFinal lets compiled code treat the mask as a constant. Every change to it
             * is therefore preceded by transferToInterpreterAndInvalidate, so stale compiled code
             * is discarded.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @UnsafeAccessedField @Child private Node isTypeNode__field1_;
            /**
             * Ordinary cached children, as opposed to inlined ones. Both stay null until the first
             * call goes through executeAndSpecialize.
             */
            @Child private GetInstanceShape getInstanceShape_;
            @UnsafeAccessedField @CompilationFinal private long indicesLoopProfile__field0_;
            @UnsafeAccessedField @CompilationFinal private int indicesLoopProfile__field1_;
            @UnsafeAccessedField @CompilationFinal private long cyclesLoopProfile__field0_;
            @UnsafeAccessedField @CompilationFinal private int cyclesLoopProfile__field1_;
            @Child private ToArrayNode toArrayNode_;

            private PermutationsNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object dataValue, Object rValue, Object typeValue) {
                // Read once into a local so that every check in this call sees the same snapshot
                // of the mask.
                int state_0 = state_0_;
                // The fast path also requires both cached children to be non-null. Seeing the bit
                // without the children therefore falls through to specialization instead of
                // passing null to construct.
                if ((state_0 & 0b1) != 0 /* is-active construct */) {
                    ToArrayNode toArrayNode__ = this.toArrayNode_;
                    if (toArrayNode__ != null) {
                        GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                        if (getInstanceShape__ != null) {
                            // Inlined profiles and helpers read and write fields of the node
                            // passed as inlining target. Here that is this node, because the
                            // updaters were created over this class's fields.
                            Node inliningTarget__ = this;
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return PermutationsNode.construct(frameValue, dataValue, rValue, typeValue, inliningTarget__, INLINED_R_IS_NONE_PROFILE_, toArrayNode__, INLINED_CAST_TO_INT_, INLINED_WRONG_TYPE_PROFILE_, INLINED_WRONG_RPROFILE_, INLINED_NEG_RPROFILE_, INLINED_NR_PROFILE_, INLINED_INDICES_LOOP_PROFILE_, INLINED_CYCLES_LOOP_PROFILE_, INLINED_IS_TYPE_NODE_, language__, getInstanceShape__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Any miss invalidates compiled code before specializing. The next compilation
                // then sees the updated state_0_ and cached fields.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, dataValue, rValue, typeValue);
            }

            /**
             * construct has no guard, so the only way out of this method is to activate it. Unlike
             * the other nodes in this class, it never throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object dataValue, Object rValue, Object typeValue) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new child into this node's tree, so it gets a parent and can
                // be found by the language lookups it performs.
                ToArrayNode toArrayNode__ = this.insert(IteratorNodesFactory.ToArrayNodeGen.create());
                // The check confirms that the cache initializer returned a real node. The fast
                // path treats null as "not yet initialized", so a null here would make every call
                // fall back to specialization.
                Objects.requireNonNull(toArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The store-store fence makes the child's construction visible before the field
                // write. Another thread reading toArrayNode_ on the fast path then never sees a
                // partly built node.
                VarHandle.storeStoreFence();
                this.toArrayNode_ = toArrayNode__;
                language__ = PythonLanguage.get(this);
                GetInstanceShape getInstanceShape__ = this.insert(GetInstanceShapeNodeGen.create());
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                // The active bit is set only after both children are stored. Even so, the fast
                // path re-checks them for null.
                state_0 = state_0 | 0b1 /* add-active construct */;
                this.state_0_ = state_0;
                return PermutationsNode.construct(frameValue, dataValue, rValue, typeValue, inliningTarget__, INLINED_R_IS_NONE_PROFILE_, toArrayNode__, INLINED_CAST_TO_INT_, INLINED_WRONG_TYPE_PROFILE_, INLINED_WRONG_RPROFILE_, INLINED_NEG_RPROFILE_, INLINED_NR_PROFILE_, INLINED_INDICES_LOOP_PROFILE_, INLINED_CYCLES_LOOP_PROFILE_, INLINED_IS_TYPE_NODE_, language__, getInstanceShape__, INLINED_RAISE_NODE_);
            }

        }
        /**
         * Held as a single shared instance; the constructor is private.
         */
        private static final PermutationsNodeFactory PERMUTATIONS_NODE_FACTORY_INSTANCE = new PermutationsNodeFactory();

        private PermutationsNodeFactory() {
        }

        @Override
        public Class<PermutationsNode> getNodeClass() {
            return PermutationsNode.class;
        }

        /**
         * Three entries, one per evaluated argument passed to executeWithoutClinic: the data, r
         * and type values.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class,
                    Node.class);
        }

        /**
         * One empty signature: createNode takes no constructor arguments.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        /**
         * Accepts exactly zero arguments. Any other count throws IllegalArgumentException instead
         * of being ignored.
         */
        @Override
        public PermutationsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PermutationsNode> getInstance() {
            return PERMUTATIONS_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault promises the DSL that create never yields null, so cached uses of it skip
         * the default-value check.
         */
        @NeverDefault
        public static PermutationsNode create() {
            return new PermutationsNodeGen();
        }

    }

    @GeneratedBy(PermutationsBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        /**
         * Has one specialization, for a PPermutations receiver. Any nonzero state_0_ means it has
         * been activated, since no other bits are used.
         */
        @GeneratedBy(PermutationsBuiltins.IterNode.class)
        public static final class IterNodeGen extends IterNode {

            @CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    // The type test is repeated on every call. The state bit only records that
                    // this specialization was seen, not that the current receiver fits it.
                    if (self instanceof PPermutations) {
                        PPermutations permutations = (PPermutations) self;
                        return iter(permutations);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            /**
             * For a receiver that is not PPermutations, no specialization applies, and it throws
             * with the receiver as the offending value.
             */
            private Object executeAndSpecialize(Object self) {
                int state_0 = state_0_;
                if (self instanceof PPermutations) {
                    PPermutations permutations = (PPermutations) self;
                    state_0 = state_0 | 0b1 /* add-active iter */;
                    this.state_0_ = state_0;
                    return iter(permutations);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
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
     * Factory for the next node. It is a singleton that only accepts an empty argument list in
     * createNode.
     */
    @GeneratedBy(PermutationsBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<NextNode> {

        /**
         * Has two specializations chosen by permutations.isStopped(). Bit 0 handles a stopped
         * iterator through the profile-free next(permutations). Bit 1 handles a running one
         * through the profiled overload, whose state lives in a Next1Data child. Both bits can be
         * set at once.
         */
        @GeneratedBy(PermutationsBuiltins.NextNode.class)
        public static final class NextNodeGen extends NextNode {

            /**
             * The state updater targets next1_state_0_ inside Next1Data, using that class's own
             * lookup so its private fields are reachable. The condition profile takes bits 0-1 and
             * the branch profile bit 2.
             */
            private static final InlineSupport.StateField NEXT1_NEXT_NODE_NEXT1_STATE_0_UPDATER = InlineSupport.StateField.create(Next1Data.lookup_(), "next1_state_0_");
            private static final InlinedConditionProfile INLINED_NEXT1_IS_STARTED_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NEXT1_NEXT_NODE_NEXT1_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final InlinedBranchProfile INLINED_NEXT1_J_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, NEXT1_NEXT_NODE_NEXT1_STATE_0_UPDATER.subUpdater(2, 1)));
            /**
             * The three loop profiles each use a long and an int field of Next1Data, named by
             * string. These names must stay in step with the declarations in that class.
             */
            private static final InlinedLoopConditionProfile INLINED_NEXT1_RESULT_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(Next1Data.lookup_(), "next1_resultLoopProfile__field0_"), InlineSupport.IntField.create(Next1Data.lookup_(), "next1_resultLoopProfile__field1_")));
            private static final InlinedLoopConditionProfile INLINED_NEXT1_MAIN_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(Next1Data.lookup_(), "next1_mainLoopProfile__field0_"), InlineSupport.IntField.create(Next1Data.lookup_(), "next1_mainLoopProfile__field1_")));
            private static final InlinedLoopConditionProfile INLINED_NEXT1_SHIFT_INDICES_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(Next1Data.lookup_(), "next1_shiftIndicesProfile__field0_"), InlineSupport.IntField.create(Next1Data.lookup_(), "next1_shiftIndicesProfile__field1_")));

            @CompilationFinal private int state_0_;
            /**
             * Stays null until a running (not stopped) iterator is first seen. Until then only the
             * stopped specialization can be active.
             */
            @Child private NextNodeGen.Next1Data next1_cache;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (self instanceof PPermutations) {
                        PPermutations permutations = (PPermutations) self;
                        // isStopped is read from the object on every call, because the same
                        // iterator moves from running to stopped as it is consumed.
                        if ((state_0 & 0b1) != 0 /* is-active next(PPermutations) */ && permutations.isStopped()) {
                            return next(permutations);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active next(PPermutations, Node, InlinedConditionProfile, InlinedBranchProfile, InlinedLoopConditionProfile, InlinedLoopConditionProfile, InlinedLoopConditionProfile, PythonLanguage) */) {
                            // The cache is re-read and null-checked. A set bit 0b10 with no
                            // published Next1Data falls through to specialization.
                            NextNodeGen.Next1Data s1_ = this.next1_cache;
                            if (s1_ != null) {
                                if (!permutations.isStopped()) {
                                    // The inlining target must be the Next1Data instance, not this
                                    // node, because the inlined profiles' updaters were built over
                                    // Next1Data's fields.
                                    Node inliningTarget_ = s1_;
                                    PythonLanguage language_ = PythonLanguage.get(s1_);
                                    return next(permutations, inliningTarget_, INLINED_NEXT1_IS_STARTED_PROFILE_, INLINED_NEXT1_J_PROFILE_, INLINED_NEXT1_RESULT_LOOP_PROFILE_, INLINED_NEXT1_MAIN_LOOP_PROFILE_, INLINED_NEXT1_SHIFT_INDICES_PROFILE_, language_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            /**
             * Picks the specialization from the current receiver state and ORs its bit into the
             * mask. For example, a first call on a stopped iterator sets 0b1. A later call on a
             * running iterator misses both fast-path checks and adds 0b10, leaving 0b11.
             */
            private Object executeAndSpecialize(Object self) {
                int state_0 = state_0_;
                if (self instanceof PPermutations) {
                    PPermutations permutations = (PPermutations) self;
                    if (permutations.isStopped()) {
                        state_0 = state_0 | 0b1 /* add-active next(PPermutations) */;
                        this.state_0_ = state_0;
                        return next(permutations);
                    }
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    if (!permutations.isStopped()) {
                        // The data node is inserted into the tree before it is read for language
                        // lookup. It is published through next1_cache only after the fence.
                        NextNodeGen.Next1Data s1_ = this.insert(new NextNodeGen.Next1Data());
                        inliningTarget__ = s1_;
                        language__ = PythonLanguage.get(s1_);
                        VarHandle.storeStoreFence();
                        this.next1_cache = s1_;
                        // The bit is written after next1_cache, so a fast-path reader that sees
                        // the bit and a non-null cache uses a complete Next1Data.
                        state_0 = state_0 | 0b10 /* add-active next(PPermutations, Node, InlinedConditionProfile, InlinedBranchProfile, InlinedLoopConditionProfile, InlinedLoopConditionProfile, InlinedLoopConditionProfile, PythonLanguage) */;
                        this.state_0_ = state_0;
                        return next(permutations, inliningTarget__, INLINED_NEXT1_IS_STARTED_PROFILE_, INLINED_NEXT1_J_PROFILE_, INLINED_NEXT1_RESULT_LOOP_PROFILE_, INLINED_NEXT1_MAIN_LOOP_PROFILE_, INLINED_NEXT1_SHIFT_INDICES_PROFILE_, language__);
                    }
                }
                // Only a receiver that is not PPermutations gets here, since the two guards above
                // cover both values of isStopped.
                throw new UnsupportedSpecializationException(this, null, self);
            }

            /**
             * Holds the private profile state for the running-iterator specialization. DenyReplace
             * keeps this node from being swapped out of the tree, and the inlined updaters depend
             * on it being the same object.
             */
            @GeneratedBy(PermutationsBuiltins.NextNode.class)
            @DenyReplace
            private static final class Next1Data extends Node implements SpecializationDataNode {

                /**
                 * Gives the outer class a Lookup with private access to these fields. The static
                 * updaters in NextNodeGen are built from this Lookup.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * Packs the is-started condition profile in bits 0-1 and the j branch profile in
                 * bit 2.
                 */
                @UnsafeAccessedField @CompilationFinal private int next1_state_0_;
                /**
                 * Paired long and int storage for the result, main and shift-indices loop
                 * profiles, one pair each.
                 */
                @UnsafeAccessedField @CompilationFinal private long next1_resultLoopProfile__field0_;
                @UnsafeAccessedField @CompilationFinal private int next1_resultLoopProfile__field1_;
                @UnsafeAccessedField @CompilationFinal private long next1_mainLoopProfile__field0_;
                @UnsafeAccessedField @CompilationFinal private int next1_mainLoopProfile__field1_;
                @UnsafeAccessedField @CompilationFinal private long next1_shiftIndicesProfile__field0_;
                @UnsafeAccessedField @CompilationFinal private int next1_shiftIndicesProfile__field1_;

                Next1Data() {
                }

            }

        }
        /**
         * Held as a single shared instance; the constructor is private.
         */
        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<NextNode> getNodeClass() {
            return NextNode.class;
        }

        /**
         * One entry: the node evaluates only the receiver.
         */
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
     * Factory for the reduce node. It is a singleton that only accepts an empty argument list in
     * createNode.
     */
    @GeneratedBy(PermutationsBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        /**
         * Has two mutually exclusive specializations chosen by
         * permutations.isRaisedStopIteration(): bit 0 for reduce and bit 1 for reduceStopped. Both
         * share the same inlined GetClassNode.
         */
        @GeneratedBy(PermutationsBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * GetClassNode takes bits 2-17 (16 bits from offset 2), leaving bits 0 and 1 for the
             * two active flags, plus two Node fields for its own children.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @UnsafeAccessedField @Child private Node getClassNode_field1_;
            @UnsafeAccessedField @Child private Node getClassNode_field2_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_0 = state_0_;
                // The mask 0b11 covers both specializations. A zero mask skips straight to
                // specialization.
                if ((state_0 & 0b11) != 0 /* is-active */) {
                    if (self instanceof PPermutations) {
                        PPermutations permutations = (PPermutations) self;
                        // Guards run on each call because an iterator can switch from not-raised
                        // to raised between calls on the same node.
                        if ((state_0 & 0b1) != 0 /* is-active reduce(PPermutations, Node, GetClassNode, PythonLanguage) */ && !permutations.isRaisedStopIteration()) {
                            Node inliningTarget_ = this;
                            PythonLanguage language_ = PythonLanguage.get(this);
                            return reduce(permutations, inliningTarget_, INLINED_GET_CLASS_NODE, language_);
                        }
                        // The raised case uses its own locals but the same inlining target and
                        // GetClassNode state as the branch above. Sharing is safe here because
                        // only one branch runs per call.
                        if ((state_0 & 0b10) != 0 /* is-active reduceStopped(PPermutations, Node, GetClassNode, PythonLanguage) */ && permutations.isRaisedStopIteration()) {
                            Node inliningTarget_1 = this;
                            PythonLanguage language_1 = PythonLanguage.get(this);
                            return reduceStopped(permutations, inliningTarget_1, INLINED_GET_CLASS_NODE, language_1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            private Object executeAndSpecialize(Object self) {
                int state_0 = state_0_;
                if (self instanceof PPermutations) {
                    PPermutations permutations = (PPermutations) self;
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    // Chooses by the current flag. For example, a first call on an iterator that
                    // has already raised StopIteration skips this branch and sets only 0b10.
                    if (!permutations.isRaisedStopIteration()) {
                        inliningTarget__ = this;
                        language__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b1 /* add-active reduce(PPermutations, Node, GetClassNode, PythonLanguage) */;
                        this.state_0_ = state_0;
                        return reduce(permutations, inliningTarget__, INLINED_GET_CLASS_NODE, language__);
                    }
                    PythonLanguage language__1 = null;
                    Node inliningTarget__1 = null;
                    if (permutations.isRaisedStopIteration()) {
                        inliningTarget__1 = this;
                        language__1 = PythonLanguage.get(this);
                        state_0 = state_0 | 0b10 /* add-active reduceStopped(PPermutations, Node, GetClassNode, PythonLanguage) */;
                        this.state_0_ = state_0;
                        return reduceStopped(permutations, inliningTarget__1, INLINED_GET_CLASS_NODE, language__1);
                    }
                }
                // Only a receiver that is not PPermutations gets here, because the two guards
                // together cover both flag values.
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }
        /**
         * Held as a single shared instance; the constructor is private.
         */
        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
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
     * Factory for the set-state node. It is a singleton that only accepts an empty argument list
     * in createNode.
     */
    @GeneratedBy(PermutationsBuiltins.SetStateNode.class)
    public static final class SetStateNodeFactory implements NodeFactory<SetStateNode> {

        /**
         * Has one specialization, for a PPermutations receiver with any state value. Its inlined
         * helpers need more state bits than one int holds, so they are split across state_0_ and
         * state_1_.
         */
        @GeneratedBy(PermutationsBuiltins.SetStateNode.class)
        public static final class SetStateNodeGen extends SetStateNode {

            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The size node takes bits 1-13 of state_0_ and five Node fields for its children.
             */
            private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(1, 13), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field5_", Node.class)));
            private static final InlinedLoopConditionProfile INLINED_INDICES_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "indicesProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "indicesProfile__field1_")));
            private static final InlinedLoopConditionProfile INLINED_CYCLES_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "cyclesProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "cyclesProfile__field1_")));
            /**
             * state_0_ already uses bit 0, bits 1-13, bits 14-27 and bit 28, which is 29 bits. The
             * boolean cast's 22 bits could not fit, so it gets a second state int.
             */
            private static final InlineSupport.StateField STATE_1_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The boolean cast occupies bits 0-21 of state_1_ plus three Node fields.
             */
            private static final CastToJavaBooleanNode INLINED_CAST_BOOLEAN_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, STATE_1_SetStateNode_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castBoolean__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castBoolean__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castBoolean__field3_", Node.class)));
            /**
             * The int cast takes bits 14-27 of state_0_, directly after the size node's range.
             */
            private static final CastToJavaIntExactNode INLINED_CAST_INT_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(14, 14)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(28, 1)));

            /**
             * Bit 0 of state_0_ is the only activation flag. state_1_ holds helper state only.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @UnsafeAccessedField @Child private Node sizeNode__field1_;
            @UnsafeAccessedField @Child private Node sizeNode__field2_;
            @UnsafeAccessedField @Child private Node sizeNode__field3_;
            @UnsafeAccessedField @Child private Node sizeNode__field4_;
            @UnsafeAccessedField @Child private Node sizeNode__field5_;
            @UnsafeAccessedField @CompilationFinal private long indicesProfile__field0_;
            @UnsafeAccessedField @CompilationFinal private int indicesProfile__field1_;
            @UnsafeAccessedField @CompilationFinal private long cyclesProfile__field0_;
            @UnsafeAccessedField @CompilationFinal private int cyclesProfile__field1_;
            @UnsafeAccessedField @Child private Node castBoolean__field1_;
            @UnsafeAccessedField @Child private Node castBoolean__field2_;
            @UnsafeAccessedField @Child private Node castBoolean__field3_;
            /**
             * Tuple item access is a regular cached child, null until the first specialization.
             */
            @Child private GetItemNode getItemNode_;

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object state) {
                int state_0 = state_0_;
                // No type guard on state: any object is handed to setState, which does its own
                // size, item and cast checks.
                if ((state_0 & 0b1) != 0 /* is-active */) {
                    if (self instanceof PPermutations) {
                        PPermutations permutations = (PPermutations) self;
                        GetItemNode getItemNode__ = this.getItemNode_;
                        // A set bit without a published GetItemNode falls through to
                        // specialization instead of passing null.
                        if (getItemNode__ != null) {
                            Node inliningTarget_ = this;
                            return setState(frameValue, permutations, state, inliningTarget_, INLINED_SIZE_NODE_, getItemNode__, INLINED_INDICES_PROFILE_, INLINED_CYCLES_PROFILE_, INLINED_CAST_BOOLEAN_, INLINED_CAST_INT_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, state);
            }

            /**
             * Creates and publishes the GetItemNode, then sets bit 0. Only the receiver type is
             * checked, so a non-PPermutations self is the only failure here.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object self, Object state) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (self instanceof PPermutations) {
                    PPermutations permutations = (PPermutations) self;
                    inliningTarget__ = this;
                    GetItemNode getItemNode__ = this.insert(GetItemNodeFactory.create());
                    Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getItemNode_ = getItemNode__;
                    state_0 = state_0 | 0b1 /* add-active setState */;
                    this.state_0_ = state_0;
                    return setState(frameValue, permutations, state, inliningTarget__, INLINED_SIZE_NODE_, getItemNode__, INLINED_INDICES_PROFILE_, INLINED_CYCLES_PROFILE_, INLINED_CAST_BOOLEAN_, INLINED_CAST_INT_, INLINED_RAISE_NODE_);
                }
                // The exception reports both values, receiver and state.
                throw new UnsupportedSpecializationException(this, null, self, state);
            }

        }
        /**
         * Held as a single shared instance; the constructor is private.
         */
        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        private SetStateNodeFactory() {
        }

        @Override
        public Class<SetStateNode> getNodeClass() {
            return SetStateNode.class;
        }

        /**
         * Two entries, for the receiver and the state argument that execute evaluates.
         */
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

}
