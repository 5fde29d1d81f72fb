/*
 * Provides the node factories and self-specializing nodes behind the islice constructor and the
 * islice iteration, next-item, reduce and set-state operations, all delegating the real work to
 * static methods of IsliceBuiltins. Each factory is a stateless singleton that builds one node
 * kind and accepts no creation arguments. Each node keeps an int bit set of active
 * specializations. execute takes a fast path when the needed bit and cached children are present;
 * otherwise it leaves compiled code and lets executeAndSpecialize fill the caches, record the bit
 * and run the operation. Inlined helper nodes keep their state in bit ranges of the owner's state
 * field plus reference fields on the node passed as inliningTarget.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import static com.oracle.graal.python.nodes.PGuards.isNone;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.itertools.IsliceBuiltins.IsliceNode;
import com.oracle.graal.python.builtins.objects.itertools.IsliceBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.itertools.IsliceBuiltins.NextNode;
import com.oracle.graal.python.builtins.objects.itertools.IsliceBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.itertools.IsliceBuiltins.SetStateNode;
import com.oracle.graal.python.builtins.objects.type.TpSlots.GetObjectSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetObjectSlotsNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetInstanceShape;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.HasObjectInitNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsTypeNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext.CallSlotTpIterNextNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNextFactory.CallSlotTpIterNextNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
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
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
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

/**
 * Holder for the five per-operation factories; it has no state of its own, and every node it hands
 * out comes from one of the nested factory singletons.
 */
@GeneratedBy(IsliceBuiltins.class)
public final class IsliceBuiltinsFactory {

    /**
     * The list order is constructor, iteration, next, reduce, set-state; List.of makes it
     * immutable, so callers cannot add or remove factories through it.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(IsliceNodeFactory.getInstance(), IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance(), SetStateNodeFactory.getInstance());
    }

    /**
     * Factory for the constructor node, whose execute receives the called type or object, the
     * positional argument array and the keyword array.
     */
    @GeneratedBy(IsliceBuiltins.IsliceNode.class)
    public static final class IsliceNodeFactory implements NodeFactory<IsliceNode> {

        /**
         * A single shared instance is enough because the factory holds no per-node data; all
         * mutable state lives in the nodes it creates.
         */
        private static final IsliceNodeFactory IS_LICE_NODE_FACTORY_INSTANCE = new IsliceNodeFactory();

        private IsliceNodeFactory() {
        }

        @Override
        public Class<IsliceNode> getNodeClass() {
            return IsliceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries match the three values execute takes after the frame: the first
            // argument, the positional array and the keyword array.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One empty signature: the node is built with no constructor arguments, which is why
            // createNode rejects anything but an empty array.
            return List.of(List.of());
        }

        @Override
        public IsliceNode createNode(Object... arguments) {
            // Only the zero-argument form is valid; passing, for example, one argument fails at
            // once with IllegalArgumentException instead of building a misconfigured node.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<IsliceNode> getInstance() {
            return IS_LICE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a fresh, non-null node, so callers may cache the result without a
         * default-value check.
         */
        @NeverDefault
        public static IsliceNode create() {
            return new IsliceNodeGen();
        }

        /**
         * Runs the single constructOne specialization; bit 0 of state_0_ marks it active, and the
         * higher bits of the same int hold the state of all inlined helper nodes listed below.
         */
        @GeneratedBy(IsliceBuiltins.IsliceNode.class)
        public static final class IsliceNodeGen extends IsliceNode {

            /**
             * Descriptor for state_0_ from which every inlined helper takes its own sub-range, so
             * all of them share one int on this node.
             */
            private static final StateField STATE_0_IsliceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Iterator-lookup helper using bits 1 to 2 of state_0_ and the reference field
             * getIter__field1_; bit 0 stays reserved for the activation flag.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_IsliceNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));

            /**
             * Size-conversion helper for the numeric arguments, using five bits starting at bit 3
             * (bits 3 to 7) plus the asIntNode__field1_ child slot.
             */
            private static final PyNumberAsSizeNode INLINED_AS_INT_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_IsliceNode_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asIntNode__field1_", Node.class)));

            /**
             * The next nine branch profiles each take one bit, bits 8 through 16, recording which
             * argument and error paths constructOne has seen so compiled code can omit unseen
             * ones.
             */
            private static final InlinedBranchProfile INLINED_HAS_START_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(8, 1)));

            private static final InlinedBranchProfile INLINED_HAS_STOP_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(9, 1)));

            private static final InlinedBranchProfile INLINED_HAS_STEP_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(10, 1)));

            private static final InlinedBranchProfile INLINED_STOP_NOT_INT_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(11, 1)));

            private static final InlinedBranchProfile INLINED_START_NOT_INT_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(12, 1)));

            private static final InlinedBranchProfile INLINED_STOP_WRONG_VALUE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(13, 1)));

            private static final InlinedBranchProfile INLINED_STEP_WRONG_VALUE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(14, 1)));

            /**
             * Bit 15; together with the neighbouring profiles it only records whether a path was
             * reached, and never changes the result of constructOne.
             */
            private static final InlinedBranchProfile INLINED_WRONG_VALUE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(15, 1)));

            private static final InlinedBranchProfile INLINED_OVERFLOW_BRANCH_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(16, 1)));

            /**
             * The three condition profiles take two bits each, bits 17 to 18, 19 to 20 and 21 to
             * 22, since they record both the true and the false outcome.
             */
            private static final InlinedConditionProfile INLINED_ARGS_LEN1_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(17, 2)));

            private static final InlinedConditionProfile INLINED_ARGS_LEN2_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(19, 2)));

            private static final InlinedConditionProfile INLINED_ARGS_LEN3_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(21, 2)));

            private static final InlinedBranchProfile INLINED_WRONG_TYPE_BRANCH_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(23, 1)));

            private static final InlinedBranchProfile INLINED_WRONG_ARGS_BRANCH_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_IsliceNode_UPDATER.subUpdater(24, 1)));

            /**
             * Type-check helper using five bits starting at bit 25 (bits 25 to 29) plus the
             * isTypeNode__field1_ child slot.
             */
            private static final IsTypeNode INLINED_IS_TYPE_NODE_ = IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(IsTypeNode.class, STATE_0_IsliceNode_UPDATER.subUpdater(25, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));

            /**
             * Error-raising helper at bit 30, the last bit allotted; together with the ranges
             * above this leaves only bit 31 of the int unused, so any new inlined helper would
             * need another state field.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_IsliceNode_UPDATER.subUpdater(30, 1)));

            /**
             * Bit 0 is the activation flag checked by execute; bits 1 to 30 belong to the inlined
             * helpers. CompilationFinal lets compiled code treat the value as constant until
             * invalidated.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Cached child filled by executeAndSpecialize; a null value means the specialization
             * has not been set up yet, and execute then takes the slow path.
             */
            @Child private HasObjectInitNode hasObjectInitNode_;
            /**
             * Child slots owned by inlined helpers: they are reached only through the
             * ReferenceField descriptors above, never read directly by name in this class.
             */
            @Child @UnsafeAccessedField private Node getIter__field1_;
            @Child @UnsafeAccessedField private Node asIntNode__field1_;
            @Child @UnsafeAccessedField private Node isTypeNode__field1_;
            /**
             * Second lazily filled child; the fast path requires both this and hasObjectInitNode_
             * to be non-null in addition to bit 0.
             */
            @Child private GetInstanceShape getInstanceShape_;

            private IsliceNodeGen() {
            }

            /**
             * Fast path: the same constructOne call as the slow path, but using the already cached
             * children instead of creating them.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                // Reading the field once into a local keeps the check consistent even if another
                // thread updates state_0_ during this call.
                int state_0 = state_0_;
                // Bit 0 alone is not trusted; the null checks below also guard against seeing the
                // flag before both cached children are visible.
                if ((state_0 & 0b1) != 0 /* is-active constructOne(VirtualFrame, Object, Object[], PKeyword[], Node, HasObjectInitNode, PyObjectGetIter, PyNumberAsSizeNode, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedBranchProfile, InlinedBranchProfile, IsTypeNode, PythonLanguage, GetInstanceShape, PRaiseNode) */) {
                    HasObjectInitNode hasObjectInitNode__ = this.hasObjectInitNode_;
                    if (hasObjectInitNode__ != null) {
                        GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                        if (getInstanceShape__ != null) {
                            // This node itself serves as the inlining target, so every inlined
                            // helper reads and writes its state in this node's fields.
                            Node inliningTarget__ = this;
                            // The language instance is fetched on each call rather than stored in
                            // a field.
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return IsliceNode.constructOne(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_AS_INT_NODE_, INLINED_HAS_START_, INLINED_HAS_STOP_, INLINED_HAS_STEP_, INLINED_STOP_NOT_INT_, INLINED_START_NOT_INT_, INLINED_STOP_WRONG_VALUE_, INLINED_STEP_WRONG_VALUE_, INLINED_WRONG_VALUE_, INLINED_OVERFLOW_BRANCH_, INLINED_ARGS_LEN1_, INLINED_ARGS_LEN2_, INLINED_ARGS_LEN3_, INLINED_WRONG_TYPE_BRANCH_, INLINED_WRONG_ARGS_BRANCH_, INLINED_IS_TYPE_NODE_, language__, getInstanceShape__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Reaching this line means the specialization is not yet set up; invalidating
                // discards compiled code built under the old state, so it can be recompiled with
                // bit 0 set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path: installs both cached children, sets bit 0, then runs constructOne. Each
             * call creates and inserts new children and overwrites the current ones.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new node as a child of this one so it joins the tree before
                // being used.
                HasObjectInitNode hasObjectInitNode__ = this.insert(TypeNodesFactory.HasObjectInitNodeGen.create());
                // A null cache would make the fast-path null check fail forever and keep sending
                // every call back here, so it is rejected with an error at once.
                Objects.requireNonNull(hasObjectInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence keeps the node's construction writes ordered before its publication in
                // the field, so another thread that sees the field never sees a half-built node.
                VarHandle.storeStoreFence();
                this.hasObjectInitNode_ = hasObjectInitNode__;
                language__ = PythonLanguage.get(this);
                GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                // The flag is set only after both children are stored; setting it earlier would
                // let a concurrent fast path see bit 0 with a null child, which would just fall
                // back to this method.
                state_0 = state_0 | 0b1 /* add-active constructOne(VirtualFrame, Object, Object[], PKeyword[], Node, HasObjectInitNode, PyObjectGetIter, PyNumberAsSizeNode, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedBranchProfile, InlinedBranchProfile, IsTypeNode, PythonLanguage, GetInstanceShape, PRaiseNode) */;
                // Writing back the combined value keeps the helper bits 1 to 30 that were read at
                // the start of this method.
                state_0_ = state_0;
                // Uses the freshly created children directly, so this first call does not depend
                // on re-reading the fields.
                return IsliceNode.constructOne(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, hasObjectInitNode__, INLINED_GET_ITER_, INLINED_AS_INT_NODE_, INLINED_HAS_START_, INLINED_HAS_STOP_, INLINED_HAS_STEP_, INLINED_STOP_NOT_INT_, INLINED_START_NOT_INT_, INLINED_STOP_WRONG_VALUE_, INLINED_STEP_WRONG_VALUE_, INLINED_WRONG_VALUE_, INLINED_OVERFLOW_BRANCH_, INLINED_ARGS_LEN1_, INLINED_ARGS_LEN2_, INLINED_ARGS_LEN3_, INLINED_WRONG_TYPE_BRANCH_, INLINED_WRONG_ARGS_BRANCH_, INLINED_IS_TYPE_NODE_, language__, getInstanceShape__, INLINED_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for the iteration node, which takes only the islice object itself.
     */
    @GeneratedBy(IsliceBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single execution argument: the object the iteration operation is called on.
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

        /**
         * One specialization, iter(PIslice), with a plain state int and no inlined helpers, so no
         * state descriptor is needed.
         */
        @GeneratedBy(IsliceBuiltins.IterNode.class)
        public static final class IterNodeGen extends IterNode {

            /**
             * Nonzero only after the first PIslice argument has been seen; 0b1 is the only bit
             * this node sets.
             */
            @CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Any nonzero state means the one specialization is active; the instanceof check
                // is still needed because other argument types never go through it.
                if (state_0 != 0 /* is-active iter(PIslice) */) {
                    if (arg0Value instanceof PIslice) {
                        PIslice arg0Value_ = (PIslice) arg0Value;
                        return IsliceBuiltins.IterNode.iter(arg0Value_);
                    }
                }
                // A non-PIslice argument, or the first call, ends up here; for a non-PIslice the
                // slow path then throws.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The only accepted argument is a PIslice: it records the bit and delegates; any other
             * type has no specialization.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PIslice) {
                    PIslice arg0Value_ = (PIslice) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active iter(PIslice) */;
                    state_0_ = state_0;
                    return IsliceBuiltins.IterNode.iter(arg0Value_);
                }
                // Passing null as the failed specialization and the offending argument lets the
                // caller build a type error reporting what was actually received.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the next-item node, which takes only the islice object.
     */
    @GeneratedBy(IsliceBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<NextNode> {

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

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

        /**
         * Two complementary specializations chosen by the islice's iterable: bit 0 when it is
         * None, bit 1 otherwise. Both bits can be active at once, and each call then picks by the
         * current iterable.
         */
        @GeneratedBy(IsliceBuiltins.NextNode.class)
        public static final class NextNodeGen extends NextNode {

            /**
             * State descriptor for the int inside Next1Data, not on this node, because the second
             * specialization's helpers use the Next1Data node as their inlining target.
             */
            private static final StateField NEXT1_NEXT_NODE_NEXT1_STATE_0_UPDATER = StateField.create(Next1Data.lookup_(), "next1_state_0_");

            /**
             * Slot-lookup helper taking bits 0 to 23 of next1_state_0_, the largest range here,
             * plus two child slots and one plain Object field in Next1Data.
             */
            private static final GetObjectSlotsNode INLINED_NEXT1_GET_SLOTS_ = GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(GetObjectSlotsNode.class, NEXT1_NEXT_NODE_NEXT1_STATE_0_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(Next1Data.lookup_(), "next1_getSlots__field1_", Node.class), InlineSupport.ReferenceField.create(Next1Data.lookup_(), "next1_getSlots__field2_", Node.class), InlineSupport.ReferenceField.create(Next1Data.lookup_(), "next1_getSlots__field3_", Object.class)));

            /**
             * Iterator-advance helper using four bits starting at bit 24 (bits 24 to 27) of the
             * Next1Data state and four child slots there.
             */
            private static final CallSlotTpIterNextNode INLINED_NEXT1_CALL_ITER_NEXT_ = CallSlotTpIterNextNodeGen.inline(InlineSupport.InlineTarget.create(CallSlotTpIterNextNode.class, NEXT1_NEXT_NODE_NEXT1_STATE_0_UPDATER.subUpdater(24, 4), InlineSupport.ReferenceField.create(Next1Data.lookup_(), "next1_callIterNext__field1_", Node.class), InlineSupport.ReferenceField.create(Next1Data.lookup_(), "next1_callIterNext__field2_", Node.class), InlineSupport.ReferenceField.create(Next1Data.lookup_(), "next1_callIterNext__field3_", Node.class), InlineSupport.ReferenceField.create(Next1Data.lookup_(), "next1_callIterNext__field4_", Node.class)));

            /**
             * A loop profile needs a count wider than a few bits, so it keeps a long and an int
             * field of its own rather than a slice of the shared state int.
             */
            private static final InlinedLoopConditionProfile INLINED_NEXT1_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(Next1Data.lookup_(), "next1_loopProfile__field0_"), InlineSupport.IntField.create(Next1Data.lookup_(), "next1_loopProfile__field1_")));

            /**
             * Single-bit branch profile at bit 28, directly after the advance helper's range,
             * closing the bits used in next1_state_0_.
             */
            private static final InlinedBranchProfile INLINED_NEXT1_SET_NEXT_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, NEXT1_NEXT_NODE_NEXT1_STATE_0_UPDATER.subUpdater(28, 1)));

            /**
             * Holds only the two activation bits, 0b1 and 0b10; helper state for the second
             * specialization lives in next1_cache instead.
             */
            @CompilationFinal private int state_0_;

            /**
             * Created on the first call with a non-None iterable; while null, the second
             * specialization cannot run on the fast path.
             */
            @Child private Next1Data next1_cache;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Zero means no specialization is active yet, so every call goes straight to the
                // slow path.
                if (state_0 != 0 /* is-active */) {
                    if (arg0Value instanceof PIslice) {
                        PIslice arg0Value_ = (PIslice) arg0Value;
                        // The None check is repeated on every call because an islice's iterable
                        // can differ between calls; an active bit alone does not choose the
                        // branch.
                        if ((state_0 & 0b1) != 0 /* is-active next(PIslice) */ && isNone(arg0Value_.getIterable())) {
                            return IsliceBuiltins.NextNode.next(arg0Value_);
                        }
                        // Bit 1 only says the cache was once installed; the null check below also
                        // covers seeing the bit before next1_cache is visible.
                        if ((state_0 & 0b10) != 0 /* is-active next(VirtualFrame, PIslice, Node, GetObjectSlotsNode, CallSlotTpIterNextNode, InlinedLoopConditionProfile, InlinedBranchProfile) */) {
                            Next1Data s1_ = this.next1_cache;
                            // The negated guard mirrors the one above, so for any PIslice with the
                            // needed bit active exactly one of the two branches runs.
                            if (s1_ != null && !(isNone(arg0Value_.getIterable()))) {
                                // The cache node, not this node, is the inlining target, because
                                // the inlined helpers' descriptors point into Next1Data fields.
                                Node inliningTarget__ = s1_;
                                return IsliceBuiltins.NextNode.next(frameValue, arg0Value_, inliningTarget__, INLINED_NEXT1_GET_SLOTS_, INLINED_NEXT1_CALL_ITER_NEXT_, INLINED_NEXT1_LOOP_PROFILE_, INLINED_NEXT1_SET_NEXT_PROFILE_);
                            }
                        }
                    }
                }
                // Reached on first use, for a non-PIslice argument, or when an islice's iterable
                // needs a specialization whose bit is not yet set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Tries the None case first, then the non-None case; because the guards are
             * complementary, a PIslice always matches one of them and only other types reach the
             * exception.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PIslice) {
                    PIslice arg0Value_ = (PIslice) arg0Value;
                    // Example: an islice whose iterable is None sets bit 0 and calls the
                    // one-argument next, which takes neither the frame nor any helper.
                    if (isNone(arg0Value_.getIterable())) {
                        state_0 = state_0 | 0b1 /* add-active next(PIslice) */;
                        state_0_ = state_0;
                        return IsliceBuiltins.NextNode.next(arg0Value_);
                    }
                    // Stays null unless the non-None branch runs and assigns the new cache node.
                    Node inliningTarget__ = null;
                    if (!(isNone(arg0Value_.getIterable()))) {
                        // Each time this branch runs it inserts a new cache node, which then
                        // replaces any earlier one held in next1_cache.
                        Next1Data s1_ = this.insert(new Next1Data());
                        inliningTarget__ = s1_;
                        // Orders the cache node's construction before its publication in
                        // next1_cache, so a concurrent fast path never uses a partly built cache.
                        VarHandle.storeStoreFence();
                        next1_cache = s1_;
                        // The bit is added only after next1_cache is stored; the bit for None
                        // iterables, if set earlier, is kept.
                        state_0 = state_0 | 0b10 /* add-active next(VirtualFrame, PIslice, Node, GetObjectSlotsNode, CallSlotTpIterNextNode, InlinedLoopConditionProfile, InlinedBranchProfile) */;
                        state_0_ = state_0;
                        return IsliceBuiltins.NextNode.next(frameValue, arg0Value_, inliningTarget__, INLINED_NEXT1_GET_SLOTS_, INLINED_NEXT1_CALL_ITER_NEXT_, INLINED_NEXT1_LOOP_PROFILE_, INLINED_NEXT1_SET_NEXT_PROFILE_);
                    }
                }
                // Only non-PIslice arguments get here, since both iterable cases are handled
                // above.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Child node that holds all state of the non-None next specialization; DenyReplace
             * keeps it from being swapped out by node replacement, so its fields stay in place.
             */
            @GeneratedBy(IsliceBuiltins.NextNode.class)
            @DenyReplace
            private static final class Next1Data extends Node implements SpecializationDataNode {

                /**
                 * Bits 0 to 23 belong to slot lookup, 24 to 27 to iterator advance and 28 to the
                 * branch profile.
                 */
                @CompilationFinal @UnsafeAccessedField private int next1_state_0_;
                @Child @UnsafeAccessedField private Node next1_getSlots__field1_;
                @Child @UnsafeAccessedField private Node next1_getSlots__field2_;
                /**
                 * An Object rather than a child Node slot, since this value is cached data, not a
                 * node in the tree.
                 */
                @CompilationFinal @UnsafeAccessedField private Object next1_getSlots__field3_;
                @Child @UnsafeAccessedField private Node next1_callIterNext__field1_;
                @Child @UnsafeAccessedField private Node next1_callIterNext__field2_;
                @Child @UnsafeAccessedField private Node next1_callIterNext__field3_;
                @Child @UnsafeAccessedField private Node next1_callIterNext__field4_;
                /**
                 * These two fields together make up the loop profile's counters, bound by the
                 * INLINED_NEXT1_LOOP_PROFILE_ descriptor.
                 */
                @CompilationFinal @UnsafeAccessedField private long next1_loopProfile__field0_;
                @CompilationFinal @UnsafeAccessedField private int next1_loopProfile__field1_;

                Next1Data() {
                }

                /**
                 * The lookup is created inside Next1Data so the descriptors resolve the private
                 * fields against this class.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the reduce node, which takes only the islice object.
     */
    @GeneratedBy(IsliceBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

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

        /**
         * Two specializations split on whether the islice's iterable is None, with helper state
         * spread over two int fields because one int does not have room for both class-lookup
         * helpers.
         */
        @GeneratedBy(IsliceBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            /**
             * Descriptor for state_0_, shared by the activation bits and the helpers of the None
             * case.
             */
            private static final StateField STATE_0_ReduceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Class-lookup helper for the None case, taking 16 bits starting at bit 2 (bits 2 to
             * 17) so bits 0 and 1 stay free for the activation flags.
             */
            private static final GetClassNode INLINED_REDUCE_NO_ITERABLE_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reduceNoIterable_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reduceNoIterable_getClassNode__field2_", Node.class)));

            /**
             * Iterator-lookup helper for the None case, using bits 18 to 19, directly after the
             * class-lookup range.
             */
            private static final PyObjectGetIter INLINED_REDUCE_NO_ITERABLE_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_ReduceNode_UPDATER.subUpdater(18, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reduceNoIterable_getIter__field1_", Node.class)));

            /**
             * A second state field, because state_0_ already has bits 0 to 19 in use and another
             * 16-bit range would not fit in the remaining bits.
             */
            private static final StateField STATE_1_ReduceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");

            /**
             * Class-lookup helper for the non-None case, using bits 0 to 15 of state_1_; it is a
             * separate instance from the None case's helper, so each case keeps its own cache.
             */
            private static final GetClassNode INLINED_REDUCE_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_ReduceNode_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reduce_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reduce_getClassNode__field2_", Node.class)));

            /**
             * Bit 0 activates reduceNoIterable and bit 1 activates reduce; bits 2 to 19 belong to
             * the helpers of the None case.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Holds only helper state; activation is always checked through state_0_.
             */
            @CompilationFinal @UnsafeAccessedField private int state_1_;

            /**
             * Child slots reached only through the ReferenceField descriptors, two for each
             * class-lookup helper and one for the iterator-lookup helper.
             */
            @Child @UnsafeAccessedField private Node reduceNoIterable_getClassNode__field1_;
            @Child @UnsafeAccessedField private Node reduceNoIterable_getClassNode__field2_;
            @Child @UnsafeAccessedField private Node reduceNoIterable_getIter__field1_;
            @Child @UnsafeAccessedField private Node reduce_getClassNode__field1_;
            @Child @UnsafeAccessedField private Node reduce_getClassNode__field2_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Only the two low bits decide whether any specialization is active; a nonzero
                // value in the helper bits alone does not count.
                if ((state_0 & 0b11) != 0 /* is-active */) {
                    if (arg0Value instanceof PIslice) {
                        PIslice arg0Value_ = (PIslice) arg0Value;
                        // A None iterable goes to reduceNoIterable, the only variant that takes
                        // the frame and the iterator-lookup helper.
                        if ((state_0 & 0b1) != 0 /* is-active reduceNoIterable(VirtualFrame, PIslice, Node, GetClassNode, PyObjectGetIter, PythonLanguage) */ && isNone(arg0Value_.getIterable())) {
                            Node inliningTarget__ = this;
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return IsliceBuiltins.ReduceNode.reduceNoIterable(frameValue, arg0Value_, inliningTarget__, INLINED_REDUCE_NO_ITERABLE_GET_CLASS_NODE_, INLINED_REDUCE_NO_ITERABLE_GET_ITER_, language__);
                        }
                        // A non-None iterable goes to reduce, which needs only the class lookup
                        // and the language.
                        if ((state_0 & 0b10) != 0 /* is-active reduce(PIslice, Node, GetClassNode, PythonLanguage) */ && !(isNone(arg0Value_.getIterable()))) {
                            Node inliningTarget__ = this;
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return IsliceBuiltins.ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_REDUCE_GET_CLASS_NODE_, language__);
                        }
                    }
                }
                // Reached on the first call, for a non-PIslice argument, or when the iterable case
                // at hand has not been activated yet.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Picks the case from the current iterable, records its bit and runs it; state_1_ is
             * never changed here because it holds no activation bits.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PIslice) {
                    PIslice arg0Value_ = (PIslice) arg0Value;
                    PythonLanguage language__ = null;
                    Node inliningTarget__ = null;
                    // Checked first, so an islice with a None iterable always records bit 0 and
                    // never bit 1.
                    if (isNone(arg0Value_.getIterable())) {
                        inliningTarget__ = this;
                        language__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b1 /* add-active reduceNoIterable(VirtualFrame, PIslice, Node, GetClassNode, PyObjectGetIter, PythonLanguage) */;
                        state_0_ = state_0;
                        return IsliceBuiltins.ReduceNode.reduceNoIterable(frameValue, arg0Value_, inliningTarget__, INLINED_REDUCE_NO_ITERABLE_GET_CLASS_NODE_, INLINED_REDUCE_NO_ITERABLE_GET_ITER_, language__);
                    }
                    // Separate locals for the second case, set only when it is taken.
                    PythonLanguage language1__ = null;
                    Node inliningTarget1__ = null;
                    // Always true when reached, since a None iterable returned above, so any
                    // PIslice is handled before the exception below.
                    if (!(isNone(arg0Value_.getIterable()))) {
                        inliningTarget1__ = this;
                        language1__ = PythonLanguage.get(this);
                        state_0 = state_0 | 0b10 /* add-active reduce(PIslice, Node, GetClassNode, PythonLanguage) */;
                        state_0_ = state_0;
                        return IsliceBuiltins.ReduceNode.reduce(arg0Value_, inliningTarget1__, INLINED_REDUCE_GET_CLASS_NODE_, language1__);
                    }
                }
                // Only arguments that are not a PIslice end here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the set-state node, which takes the islice object and the state value to apply.
     */
    @GeneratedBy(IsliceBuiltins.SetStateNode.class)
    public static final class SetStateNodeFactory implements NodeFactory<SetStateNode> {

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        private SetStateNodeFactory() {
        }

        @Override
        public Class<SetStateNode> getNodeClass() {
            return SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two execution arguments: the islice and the state value passed to setState.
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

        /**
         * One specialization, which accepts any state value as long as the receiver is a PIslice;
         * converting and checking that value is left to setState.
         */
        @GeneratedBy(IsliceBuiltins.SetStateNode.class)
        public static final class SetStateNodeGen extends SetStateNode {

            /**
             * Descriptor for state_0_, shared by the activation bit and the two inlined helpers.
             */
            private static final StateField STATE_0_SetStateNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Lossy int-conversion helper using 11 bits starting at bit 1 (bits 1 to 11) of
             * state_0_.
             */
            private static final CastToJavaIntLossyNode INLINED_CAST_INT_ = CastToJavaIntLossyNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntLossyNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(1, 11)));

            /**
             * Error-raising helper at bit 12, right after the conversion helper's range.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(12, 1)));

            /**
             * Bit 0 activates setState; bits 1 to 12 hold the helpers' state. Neither helper needs
             * a child slot, so this int is their only storage.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Only bit 0 matters; the helper bits alone never make the node take the fast
                // path.
                if ((state_0 & 0b1) != 0 /* is-active */) {
                    if (arg0Value instanceof PIslice) {
                        PIslice arg0Value_ = (PIslice) arg0Value;
                        // This node is the inlining target, so both helpers read and write their
                        // state in state_0_ of this node.
                        if ((state_0 & 0b1) != 0 /* is-active setState(PIslice, Object, Node, CastToJavaIntLossyNode, PRaiseNode) */) {
                            Node inliningTarget__ = this;
                            return IsliceBuiltins.SetStateNode.setState(arg0Value_, arg1Value, inliningTarget__, INLINED_CAST_INT_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * The second argument is not checked here; any value is passed through and setState
             * decides how to treat it.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PIslice) {
                    PIslice arg0Value_ = (PIslice) arg0Value;
                    inliningTarget__ = this;
                    // Setting the bit keeps the helper bits already stored in state_0_, since it
                    // ORs into the value read at the start of this method.
                    state_0 = state_0 | 0b1 /* add-active setState(PIslice, Object, Node, CastToJavaIntLossyNode, PRaiseNode) */;
                    state_0_ = state_0;
                    return IsliceBuiltins.SetStateNode.setState(arg0Value_, arg1Value, inliningTarget__, INLINED_CAST_INT_, INLINED_RAISE_NODE_);
                }
                // Both arguments are reported so that the resulting error can show the receiver
                // that was not a PIslice together with the state value.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

}
