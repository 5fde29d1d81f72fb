/*
 * Provides the node factories and self-specializing nodes behind the combinations iterator
 * builtins: construction, iteration, next, reduce and state restore. Each node keeps a bit mask in
 * state_0_, where bit 0 (or, in the next node, each of bits 0 to 3) marks an active
 * specialization, and the higher bits belong to helper nodes and profiles whose state is packed
 * into the same int. A call first tries the fast path for the bits already set; on a miss it drops
 * to the interpreter, sets the matching bit in executeAndSpecialize and calls the static method on
 * CombinationsBuiltins. getFactories hands all five factories out in a fixed order.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import static java.lang.invoke.MethodHandles.lookup;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemScalarNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.GetItemScalarNodeGen;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodes.ToArrayNode;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodesFactory.ToArrayNodeGen;
import com.oracle.graal.python.builtins.objects.itertools.CombinationsBuiltins.CombinationsNode;
import com.oracle.graal.python.builtins.objects.itertools.CombinationsBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.itertools.CombinationsBuiltins.NextNode;
import com.oracle.graal.python.builtins.objects.itertools.CombinationsBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.itertools.CombinationsBuiltins.SetStateNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetInstanceShape;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetInstanceShapeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;
import com.oracle.truffle.api.profiles.LoopConditionProfile;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(CombinationsBuiltins.class)
public final class CombinationsBuiltinsFactory {

    /**
     * Creates CombinationsNode instances, which take three executed arguments and no constructor
     * arguments.
     */
    @GeneratedBy(CombinationsBuiltins.CombinationsNode.class)
    public static final class CombinationsNodeFactory implements NodeFactory<CombinationsNode> {

        private CombinationsNodeFactory() {
        }

        @Override
        public Class<CombinationsNode> getNodeClass() {
            return CombinationsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries because the node's execute method receives three argument values,
            // which it passes to construct in order as the two objects and the int.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One empty signature means the only supported creation takes no arguments, which is
            // what createNode checks.
            return List.of(List.of());
        }

        @Override
        public CombinationsNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, because the node can only be built through
            // the no-argument create().
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<CombinationsNode> getInstance() {
            return COMBINATIONS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a fresh node with an empty state mask, so it specializes on its first
         * execution.
         */
        @NeverDefault
        public static CombinationsNode create() {
            return new CombinationsNodeGen();
        }

        /**
         * A single shared factory instance, returned by getInstance and used by getFactories.
         */
        private static final CombinationsNodeFactory COMBINATIONS_NODE_FACTORY_INSTANCE = new CombinationsNodeFactory();

        @GeneratedBy(CombinationsNode.class)
        public static final class CombinationsNodeGen extends CombinationsNode {

            /**
             * Gives the inlined helpers below atomic access to slices of state_0_, so several
             * profiles and nodes share one int instead of one field each.
             */
            private static final StateField STATE_0_CombinationsNode_UPDATER = StateField.create(lookup(),
                            "state_0_");

            /**
             * The type check keeps its state in bits 1 to 5 of state_0_ and its child node in
             * isTypeNode__field1_, so that field must not be reused for anything else.
             */
            private static final IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineTarget.create(IsTypeNode.class,
                            STATE_0_CombinationsNode_UPDATER.subUpdater(1, 5),
                            ReferenceField.create(lookup(), "isTypeNode__field1_", Node.class)));

            /**
             * Two bits, 6 and 7, are enough for a condition profile, which records whether the
             * true and false branches have each been seen.
             */
            private static final InlinedConditionProfile INLINED_WRONG_TYPE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_CombinationsNode_UPDATER.subUpdater(
                            6, 2)));

            /**
             * The negative-value profile uses bits 8 and 9, directly after the wrong-type profile,
             * so the slices do not overlap.
             */
            private static final InlinedConditionProfile INLINED_NEGATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_CombinationsNode_UPDATER.subUpdater(8,
                            2)));

            /**
             * The raise node needs a single bit, bit 10, the last one the type check and profiles
             * leave free.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_CombinationsNode_UPDATER.subUpdater(10, 1)));

            /**
             * Bit 0 marks the construct specialization as active; bits 1 to 10 belong to the
             * inlined helpers declared above.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child @UnsafeAccessedField private Node isTypeNode__field1_;
            /**
             * These three cached children are created once in executeAndSpecialize and reused by
             * every later fast-path call.
             */
            @Node.Child private ToArrayNode toArrayNode_;
            @CompilationFinal private LoopConditionProfile indicesLoopProfile_;
            @Node.Child private GetInstanceShape getInstanceShape_;

            private CombinationsNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                // Reads the mask once into a local so all checks in this call see the same value,
                // even if another thread updates the field.
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active construct(VirtualFrame, Object, Object, int, Node, IsTypeNode, ToArrayNode, LoopConditionProfile, InlinedConditionProfile, InlinedConditionProfile, PythonLanguage, GetInstanceShape, PRaiseNode) */) {
                    // The third argument must already be a boxed Java int; any other value,
                    // including a Python int held in another form, misses the fast path and ends
                    // in the unsupported-specialization error.
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        ToArrayNode toArrayNode__ = this.toArrayNode_;
                        // A null cache means initialization has not been published yet, so the
                        // call falls through to executeAndSpecialize instead of passing null into
                        // construct.
                        if (toArrayNode__ != null) {
                            LoopConditionProfile indicesLoopProfile__ = this.indicesLoopProfile_;
                            if (indicesLoopProfile__ != null) {
                                GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                                if (getInstanceShape__ != null) {
                                    Node inliningTarget__ = this;
                                    // The language is looked up on each call rather than cached in
                                    // a field, so nothing here ties the node to one language
                                    // instance.
                                    PythonLanguage language__ = PythonLanguage.get(this);
                                    return CombinationsNode.construct(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, INLINED_IS_TYPE_NODE_, toArrayNode__, indicesLoopProfile__, INLINED_WRONG_TYPE_PROFILE_, INLINED_NEGATIVE_PROFILE_, language__, getInstanceShape__, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // Reached when the specialization is not active or a guard failed; compiled code
                // is invalidated because the node's state is about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Builds and publishes the caches, sets bit 0, then runs construct; an argument that
             * is not an Integer is rejected with no state change.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (int) arg2Value;
                    inliningTarget__ = this;
                    // insert adopts the new child into this node's tree before it is stored in the
                    // field.
                    ToArrayNode toArrayNode__ = insert(ToArrayNodeGen.create());
                    // The cache value must never be null, since a null field is what the fast path
                    // reads as not yet initialized.
                    Objects.requireNonNull(toArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the node's own fields visible to other threads before the
                    // reference to it is published in the field below.
                    VarHandle.storeStoreFence();
                    this.toArrayNode_ = toArrayNode__;
                    LoopConditionProfile indicesLoopProfile__ = LoopConditionProfile.create();
                    Objects.requireNonNull(indicesLoopProfile__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.indicesLoopProfile_ = indicesLoopProfile__;
                    language__ = PythonLanguage.get(this);
                    GetInstanceShape getInstanceShape__ = insert(GetInstanceShapeNodeGen.create());
                    Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getInstanceShape_ = getInstanceShape__;
                    // The bit is set only after all three caches are stored, so a fast-path reader
                    // that sees bit 0 also finds the caches filled. For example a fresh mask 0
                    // becomes 1 here, leaving bits 1 to 10 as the helpers left them.
                    state_0 = state_0 | 0b1 /* add-active construct(VirtualFrame, Object, Object, int, Node, IsTypeNode, ToArrayNode, LoopConditionProfile, InlinedConditionProfile, InlinedConditionProfile, PythonLanguage, GetInstanceShape, PRaiseNode) */;
                    state_0_ = state_0;
                    return CombinationsNode.construct(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, INLINED_IS_TYPE_NODE_, toArrayNode__, indicesLoopProfile__, INLINED_WRONG_TYPE_PROFILE_, INLINED_NEGATIVE_PROFILE_, language__, getInstanceShape__, INLINED_RAISE_NODE_);
                }
                // No specialization accepts a non-Integer third argument, so the call fails here
                // with all three values attached to the exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }

    }

    /**
     * Creates IterNode instances, which take one executed argument, the combinations object.
     */
    @GeneratedBy(CombinationsBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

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
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        @GeneratedBy(IterNode.class)
        public static final class IterNodeGen extends IterNode {

            /**
             * Only bit 0 is used: it is set once a PAbstractCombinations receiver has been seen.
             */
            @CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Both the bit and the receiver type are checked, since the bit alone says nothing
                // about the current argument.
                if ((state_0 & 0b1) != 0 /* is-active iter(PAbstractCombinations) */) {
                    if (arg0Value instanceof PAbstractCombinations) {
                        PAbstractCombinations arg0Value_ = (PAbstractCombinations) arg0Value;
                        return CombinationsBuiltins.IterNode.iter(arg0Value_);
                    }
                }
                // A receiver of any other type, or a first call, reaches this point and switches
                // back to the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Any PAbstractCombinations subtype is accepted; anything else is rejected without
             * setting a bit.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PAbstractCombinations) {
                    PAbstractCombinations arg0Value_ = (PAbstractCombinations) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active iter(PAbstractCombinations) */;
                    state_0_ = state_0;
                    return CombinationsBuiltins.IterNode.iter(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Creates NextNode instances, which pick one of four behaviors depending on the receiver's
     * stopped flag, whether it has a last result, and its concrete class.
     */
    @GeneratedBy(CombinationsBuiltins.NextNode.class)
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

        public static NodeFactory<NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NextNode create() {
            return new NextNodeGen();
        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        @GeneratedBy(NextNode.class)
        public static final class NextNodeGen extends NextNode {

            /**
             * Each inlined loop profile keeps its state in one long field and one int field, named
             * after the profile, declared below.
             */
            private static final InlinedLoopConditionProfile INLINED_INDEX_LOOP_PROFILE = InlinedLoopConditionProfile.inline(InlineTarget.create(InlinedLoopConditionProfile.class,
                            LongField.create(lookup(), "indexLoopProfile_field0_"),
                            IntField.create(lookup(), "indexLoopProfile_field1_")));

            /**
             * The result-loop profile, like the index-loop profile above, is passed to both next
             * specializations, so the PCombinations and PCombinationsWithReplacement paths add to
             * the same profile counts.
             */
            private static final InlinedLoopConditionProfile INLINED_RESULT_LOOP_PROFILE = InlinedLoopConditionProfile.inline(InlineTarget.create(InlinedLoopConditionProfile.class,
                            LongField.create(lookup(), "resultLoopProfile_field0_"),
                            IntField.create(lookup(), "resultLoopProfile_field1_")));

            /**
             * A separate profile for nextNoResult, so its loop counts are kept apart from those of
             * the regular next path.
             */
            private static final InlinedLoopConditionProfile INLINED_NEXT_NO_RESULT_LOOP_CONDITION_PROFILE_ = InlinedLoopConditionProfile.inline(InlineTarget.create(InlinedLoopConditionProfile.class,
                            LongField.create(lookup(), "nextNoResult_loopConditionProfile__field0_"),
                            IntField.create(lookup(), "nextNoResult_loopConditionProfile__field1_")));

            /**
             * Bit 0 is nextStopped, bit 1 nextNoResult, bit 2 next for PCombinations and bit 3
             * next for PCombinationsWithReplacement.
             */
            @CompilationFinal private int state_0_;
            @CompilationFinal @UnsafeAccessedField private long indexLoopProfile_field0_;
            @CompilationFinal @UnsafeAccessedField private int indexLoopProfile_field1_;
            @CompilationFinal @UnsafeAccessedField private long resultLoopProfile_field0_;
            @CompilationFinal @UnsafeAccessedField private int resultLoopProfile_field1_;
            @CompilationFinal @UnsafeAccessedField private long nextNoResult_loopConditionProfile__field0_;
            @CompilationFinal @UnsafeAccessedField private int nextNoResult_loopConditionProfile__field1_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A zero mask means nothing has specialized yet, so all checks are skipped and the
                // call goes straight to executeAndSpecialize.
                if (state_0 != 0 /* is-active */) {
                    // Bits 0 and 1 share one outer check because both of their specializations
                    // accept any PAbstractCombinations.
                    if ((state_0 & 0b11) != 0 /* is-active nextStopped(PAbstractCombinations, Node) || nextNoResult(PAbstractCombinations, Node, PythonLanguage, InlinedLoopConditionProfile) */) {
                        // This test passes for every non-null value and fails only for null, which
                        // then ends in the unsupported-specialization error.
                        if (arg0Value instanceof Object) {
                            Object arg0Value_ = (Object) arg0Value;
                            // A stopped receiver is handled before anything else, whatever its
                            // last result is, so nextStopped takes precedence over the other three
                            // cases.
                            if ((state_0 & 0b1) != 0 /* is-active nextStopped(PAbstractCombinations, Node) */) {
                                if (arg0Value_ instanceof PAbstractCombinations) {
                                    PAbstractCombinations value = (PAbstractCombinations) arg0Value_;
                                    if (value.isStopped()) {
                                        Node inliningTarget__ = this;
                                        return CombinationsBuiltins.NextNode.nextStopped(value, inliningTarget__);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active nextNoResult(PAbstractCombinations, Node, PythonLanguage, InlinedLoopConditionProfile) */) {
                                if (arg0Value_ instanceof PAbstractCombinations) {
                                    PAbstractCombinations value = (PAbstractCombinations) arg0Value_;
                                    // nextNoResult applies while the iterator is running but has
                                    // no last result yet, such as before the first value has been
                                    // produced.
                                    if (!value.isStopped() && isLastResultNull(value)) {
                                        Node inliningTarget__1 = this;
                                        PythonLanguage language__ = PythonLanguage.get(this);
                                        return CombinationsBuiltins.NextNode.nextNoResult(value, inliningTarget__1, language__, INLINED_NEXT_NO_RESULT_LOOP_CONDITION_PROFILE_);
                                    }
                                }
                            }
                        }
                    }
                    // The two next specializations need the exact subclass, because each calls a
                    // different overload of next.
                    if ((state_0 & 0b100) != 0 /* is-active next(PCombinations, Node, InlinedLoopConditionProfile, InlinedLoopConditionProfile) */) {
                        if (arg0Value instanceof PCombinations) {
                            PCombinations arg0Value_1 = (PCombinations) arg0Value;
                            // The guard is the opposite of nextNoResult's: running and with a last
                            // result, so for a given receiver state at most one of the four cases
                            // matches.
                            if (!arg0Value_1.isStopped() && !isLastResultNull(arg0Value_1)) {
                                Node inliningTarget__2 = this;
                                return CombinationsBuiltins.NextNode.next(arg0Value_1, inliningTarget__2, INLINED_INDEX_LOOP_PROFILE, INLINED_RESULT_LOOP_PROFILE);
                            }
                        }
                    }
                    // The same guard as the PCombinations case, applied to the with-replacement
                    // subclass.
                    if ((state_0 & 0b1000) != 0 /* is-active next(PCombinationsWithReplacement, Node, InlinedLoopConditionProfile, InlinedLoopConditionProfile) */) {
                        if (arg0Value instanceof PCombinationsWithReplacement) {
                            PCombinationsWithReplacement arg0Value_2 = (PCombinationsWithReplacement) arg0Value;
                            if (!arg0Value_2.isStopped() && !isLastResultNull(arg0Value_2)) {
                                Node inliningTarget__3 = this;
                                return CombinationsBuiltins.NextNode.next(arg0Value_2, inliningTarget__3, INLINED_INDEX_LOOP_PROFILE, INLINED_RESULT_LOOP_PROFILE);
                            }
                        }
                    }
                }
                // Reached when no active specialization's guards match this receiver's current
                // state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Tries the cases in the same order as the fast path and sets the bit of the first
             * that matches. For example a new combinations object first takes nextNoResult, so the
             * mask goes from 0 to 2; the next call finds a last result and adds bit 2, giving 6;
             * once it stops, bit 0 makes it 7.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PAbstractCombinations) {
                    PAbstractCombinations value = (PAbstractCombinations) arg0Value;
                    Node inliningTarget__ = null;
                    // Checked first so a stopped receiver never reaches the cases that produce
                    // values.
                    if (value.isStopped()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1 /* add-active nextStopped(PAbstractCombinations, Node) */;
                        state_0_ = state_0;
                        return CombinationsBuiltins.NextNode.nextStopped(value, inliningTarget__);
                    }
                    PythonLanguage language__ = null;
                    Node inliningTarget__1 = null;
                    // The isStopped test always holds here because a stopped receiver has already
                    // returned above; it mirrors the fast-path guard.
                    if (!value.isStopped() && isLastResultNull(value)) {
                        inliningTarget__1 = this;
                        language__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b10 /* add-active nextNoResult(PAbstractCombinations, Node, PythonLanguage, InlinedLoopConditionProfile) */;
                        state_0_ = state_0;
                        return CombinationsBuiltins.NextNode.nextNoResult(value, inliningTarget__1, language__, INLINED_NEXT_NO_RESULT_LOOP_CONDITION_PROFILE_);
                    }
                }
                // A PAbstractCombinations that is running with a last result falls through to here
                // and is matched by its concrete class.
                Node inliningTarget__2 = null;
                if (arg0Value instanceof PCombinations) {
                    PCombinations arg0Value_1 = (PCombinations) arg0Value;
                    if (!arg0Value_1.isStopped() && !isLastResultNull(arg0Value_1)) {
                        inliningTarget__2 = this;
                        state_0 = state_0 | 0b100 /* add-active next(PCombinations, Node, InlinedLoopConditionProfile, InlinedLoopConditionProfile) */;
                        state_0_ = state_0;
                        return CombinationsBuiltins.NextNode.next(arg0Value_1, inliningTarget__2, INLINED_INDEX_LOOP_PROFILE, INLINED_RESULT_LOOP_PROFILE);
                    }
                }
                Node inliningTarget__3 = null;
                if (arg0Value instanceof PCombinationsWithReplacement) {
                    PCombinationsWithReplacement arg0Value_2 = (PCombinationsWithReplacement) arg0Value;
                    if (!arg0Value_2.isStopped() && !isLastResultNull(arg0Value_2)) {
                        inliningTarget__3 = this;
                        state_0 = state_0 | 0b1000 /* add-active next(PCombinationsWithReplacement, Node, InlinedLoopConditionProfile, InlinedLoopConditionProfile) */;
                        state_0_ = state_0;
                        return CombinationsBuiltins.NextNode.next(arg0Value_2, inliningTarget__3, INLINED_INDEX_LOOP_PROFILE, INLINED_RESULT_LOOP_PROFILE);
                    }
                }
                // Reached only for null, for a type outside PAbstractCombinations, or for a
                // subclass running with a last result that is neither of the two handled classes.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Creates ReduceNode instances, which take one executed argument, the combinations object.
     */
    @GeneratedBy(CombinationsBuiltins.ReduceNode.class)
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

        public static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        @GeneratedBy(ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            /**
             * The condition profiles and the class lookup below share state_0_ through slices of
             * this updater.
             */
            private static final StateField STATE_0_ReduceNode_UPDATER = StateField.create(lookup(),
                            "state_0_");

            /**
             * Bits 1 and 2 hold the profile of whether the receiver has a last result.
             */
            private static final InlinedConditionProfile INLINED_HAS_NO_LAST_RESULT_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(1,
                            2)));

            /**
             * Bits 3 and 4 hold the stopped profile, directly after the last-result profile.
             */
            private static final InlinedConditionProfile INLINED_STOPPED_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(3, 2)));

            /**
             * The class lookup needs 16 state bits, 5 to 20, plus two child node fields, the
             * widest slice in this file.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class,
                            STATE_0_ReduceNode_UPDATER.subUpdater(5, 16),
                            ReferenceField.create(lookup(), "getClassNode__field1_", Node.class),
                            ReferenceField.create(lookup(), "getClassNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Node.Child @UnsafeAccessedField private Node getClassNode__field2_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Bit 0 marks reduce as active; it accepts any PAbstractCombinations, so once set
                // only a different receiver type misses.
                if ((state_0 & 0b1) != 0 /* is-active reduce(PAbstractCombinations, Node, InlinedConditionProfile, InlinedConditionProfile, GetClassNode, PythonLanguage) */) {
                    if (arg0Value instanceof PAbstractCombinations) {
                        PAbstractCombinations arg0Value_ = (PAbstractCombinations) arg0Value;
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        // The language is passed in freshly looked up from this node on every
                        // call, both here and on the specializing path.
                        return CombinationsBuiltins.ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_HAS_NO_LAST_RESULT_PROFILE_, INLINED_STOPPED_PROFILE_, INLINED_GET_CLASS_NODE_, language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PAbstractCombinations) {
                    PAbstractCombinations arg0Value_ = (PAbstractCombinations) arg0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add-active reduce(PAbstractCombinations, Node, InlinedConditionProfile, InlinedConditionProfile, GetClassNode, PythonLanguage) */;
                    state_0_ = state_0;
                    return CombinationsBuiltins.ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_HAS_NO_LAST_RESULT_PROFILE_, INLINED_STOPPED_PROFILE_, INLINED_GET_CLASS_NODE_, language__);
                }
                // Non-combinations receivers are rejected without changing the mask.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Creates SetStateNode instances, which take two executed arguments: the combinations object
     * and the state value.
     */
    @GeneratedBy(CombinationsBuiltins.SetStateNode.class)
    public static final class SetStateNodeFactory implements NodeFactory<SetStateNode> {

        private SetStateNodeFactory() {
        }

        @Override
        public Class<SetStateNode> getNodeClass() {
            return SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries matching execute's receiver and state arguments.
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

        public static NodeFactory<SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetStateNode create() {
            return new SetStateNodeGen();
        }

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        @GeneratedBy(SetStateNode.class)
        public static final class SetStateNodeGen extends SetStateNode {

            private static final StateField STATE_0_SetStateNode_UPDATER = StateField.create(lookup(),
                            "state_0_");

            /**
             * The exact int cast uses bits 1 to 14 of state_0_.
             */
            private static final CastToJavaIntExactNode INLINED_CAST_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(1, 14)));

            /**
             * The scalar item access uses bits 15 to 24 and two child fields of its own.
             */
            private static final GetItemScalarNode INLINED_GET_ITEM_NODE_ = GetItemScalarNodeGen.inline(InlineTarget.create(GetItemScalarNode.class,
                            STATE_0_SetStateNode_UPDATER.subUpdater(15, 10),
                            ReferenceField.create(lookup(), "getItemNode__field1_", Node.class),
                            ReferenceField.create(lookup(), "getItemNode__field2_", Node.class)));

            /**
             * The raise node takes bit 25, so this node's mask uses bits 0 to 25 in total.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(25, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child @UnsafeAccessedField private Node getItemNode__field1_;
            @Node.Child @UnsafeAccessedField private Node getItemNode__field2_;

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Only the receiver's type is checked; the state argument is passed on unchecked
                // as an Object.
                if ((state_0 & 0b1) != 0 /* is-active setState(PAbstractCombinations, Object, Node, CastToJavaIntExactNode, GetItemScalarNode, PRaiseNode) */) {
                    if (arg0Value instanceof PAbstractCombinations) {
                        PAbstractCombinations arg0Value_ = (PAbstractCombinations) arg0Value;
                        Node inliningTarget__ = this;
                        // The helpers are shared static objects; their per-node state lives in
                        // this node's fields through inliningTarget.
                        return CombinationsBuiltins.SetStateNode.setState(arg0Value_, arg1Value, inliningTarget__, INLINED_CAST_, INLINED_GET_ITEM_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PAbstractCombinations) {
                    PAbstractCombinations arg0Value_ = (PAbstractCombinations) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active setState(PAbstractCombinations, Object, Node, CastToJavaIntExactNode, GetItemScalarNode, PRaiseNode) */;
                    state_0_ = state_0;
                    return CombinationsBuiltins.SetStateNode.setState(arg0Value_, arg1Value, inliningTarget__, INLINED_CAST_, INLINED_GET_ITEM_NODE_, INLINED_RAISE_NODE_);
                }
                // Only the receiver type can cause this failure, since the state argument is never
                // type-checked here.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    /**
     * The order is construct, iter, next, reduce, setState; the list itself is a new immutable
     * list on each call, while the factories are the shared singletons.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(CombinationsNodeFactory.getInstance(), IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance(), SetStateNodeFactory.getInstance());
    }

}
