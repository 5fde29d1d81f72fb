/*
 * Builds the Truffle nodes behind the Python builtins of the itertools repeat object:
 * construction, iteration, next, length hint, reduce and repr. Each nested factory is a stateless
 * NodeFactory singleton that creates one node subclass. That node's execute reads the bit set in
 * state_0_, and if a matching specialization bit is set and its guard holds, it calls the static
 * method of RepeatBuiltins directly. Otherwise it drops to the interpreter and runs
 * executeAndSpecialize, which sets the bit and any cached child, then makes the same call. Inlined
 * helper nodes keep their own state in bit ranges of those state ints and in named child fields,
 * and getFactories returns the six singletons together.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsObjectNode;
import com.oracle.graal.python.lib.PyObjectReprAsObjectNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups one NodeFactory per builtin node of RepeatBuiltins; it has no fields of its own and only
 * exposes the nested factories and getFactories.
 */
@GeneratedBy(RepeatBuiltins.class)
@SuppressWarnings("unused")
public final class RepeatBuiltinsFactory {

    @GeneratedBy(RepeatBuiltins.RepeatNode.class)
    @SuppressWarnings({"unused", "javadoc"})
    public static final class RepeatNodeFactory implements NodeFactory<RepeatBuiltins.RepeatNode> {

        // The factory holds no per-node state, so a single shared instance serves every
        // getInstance caller.
        private static final RepeatNodeFactory REPEAT_NODE_FACTORY_INSTANCE = new RepeatNodeFactory();

        @GeneratedBy(RepeatBuiltins.RepeatNode.class)
        public static final class RepeatNodeGen extends RepeatBuiltins.RepeatNode {

            /**
             * Gives inlined nodes bit-level access to state_0_ by field name. Bit 0 flags the
             * construct specialization, and subUpdater(1, 5) lends bits 1 to 5 to the inlined size
             * conversion node, so the two must never overlap.
             */
            private static final InlineSupport.StateField STATE_0_RepeatNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * A single static instance shared by every RepeatNodeGen. Its per-node state lives in
             * bits 1 to 5 of the calling node's state_0_ and in asSizeNode__field1_, which is why
             * construct receives the node itself as inliningTarget.
             */
            private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, RepeatNodeGen.STATE_0_RepeatNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class)));

            /**
             * Specialization and inlined-node bits. It is compilation final, so compiled code
             * treats its value as constant and must be invalidated whenever it changes.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * A child slot owned by the inlined size conversion node. The ReferenceField in
             * INLINED_AS_SIZE_NODE_ finds it by the name "asSizeNode__field1_", so renaming it
             * breaks that lookup.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field1_;
            /**
             * The cached instance shape lookup. It stays null until the first slow-path call
             * stores it, and the fast path needs it to be non-null in addition to bit 0.
             */
            @Child private TypeNodes.GetInstanceShape getInstanceShape_;

            private RepeatNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                {
                    // Reads the state once into a local, so every check in this call works on the
                    // same snapshot.
                    int state_0 = state_0_;
                    if ((state_0 & 0x00000001) != 0 /* is-active construct(VirtualFrame, Object, Object, Object, Node, PythonLanguage, PyNumberAsSizeNode, GetInstanceShape) */) {
                        TypeNodes.GetInstanceShape getInstanceShape__ = this.getInstanceShape_;
                        // Even with bit 0 set, a null child sends the call to the slow path
                        // instead of passing null into construct.
                        if (getInstanceShape__ != null) {
                            Node inliningTarget__ = this;
                            // The language is looked up on each call rather than cached in a
                            // field.
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return RepeatBuiltins.RepeatNode.construct(frameValue, arg0Value, arg1Value, arg2Value,
                                    inliningTarget__,
                                    language__,
                                    INLINED_AS_SIZE_NODE_,
                                    getInstanceShape__);
                        }
                    }
                }
                // Invalidates compiled code before the state changes, so the code is recompiled
                // against the new bits rather than running with stale constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * The slow path for construct. The only specialization has no type guard, so it
             * installs the shape child and sets bit 0 for any three arguments. On a later call the
             * fast path then takes over.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                            Object arg2Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                language__ = PythonLanguage.get(this);
                // insert adopts the new child into this node's tree so that it has a parent before
                // it is used or published.
                TypeNodes.GetInstanceShape getInstanceShape__ = this.insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                // A null cache is refused because null is the marker the fast path uses for "not
                // yet initialized".
                Objects.requireNonNull(getInstanceShape__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's construction before the field store, and the field
                // store before the state bit. A reader that sees bit 0 and a non-null field
                // therefore sees a fully built node.
                VarHandle.storeStoreFence();
                this.getInstanceShape_ = getInstanceShape__;
                // Bit 0 is set only after the field is stored, which keeps the order the fast path
                // relies on.
                state_0 = state_0 | 0x00000001;
                state_0_ = state_0;
                return RepeatBuiltins.RepeatNode.construct(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, language__, INLINED_AS_SIZE_NODE_, getInstanceShape__);
            }

        }

        // Private, so the static singleton is the only factory instance.
        private RepeatNodeFactory() {
        }

        @Override
        public Class<RepeatBuiltins.RepeatNode> getNodeClass() {
            return RepeatBuiltins.RepeatNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, one for each of the three Object arguments that execute takes after
            // the frame.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single creation signature with no parameters, which matches the no-argument
            // create.
            return List.of(
                            List.of());
        }

        @Override
        public RepeatBuiltins.RepeatNode createNode(Object... arguments) {
            // Only an empty argument array is accepted; any other length throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<RepeatBuiltins.RepeatNode> getInstance() {
            return REPEAT_NODE_FACTORY_INSTANCE;
        }

        // Returns a fresh uninitialized node with state 0, so its first execute always goes
        // through executeAndSpecialize.
        @NeverDefault
        public static RepeatBuiltins.RepeatNode create() {
            return new RepeatNodeGen();
        }

    }

    @GeneratedBy(RepeatBuiltins.IterNode.class)
    @SuppressWarnings({"unused", "javadoc"})
    public static final class IterNodeFactory implements NodeFactory<RepeatBuiltins.IterNode> {

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        @GeneratedBy(RepeatBuiltins.IterNode.class)
        public static final class IterNodeGen extends RepeatBuiltins.IterNode {

            /**
             * Bit 0 marks iter(PRepeat) as active; 0 means not specialized yet.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Checking state for zero first lets an unspecialized node skip the type test and
                // go straight to the slow path.
                if (state_0 != 0 /* is-active iter(PRepeat) */) {
                    // Non-PRepeat receivers never match here and always fall to the slow path.
                    if (arg0Value instanceof PRepeat) {
                        PRepeat arg0Value_ = (PRepeat) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active iter(PRepeat) */) {
                            return RepeatBuiltins.IterNode.iter(arg0Value_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates iter when the receiver is a PRepeat. For any other value it throws
             * UnsupportedSpecializationException without setting a bit, so each such call repeats
             * the slow path.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PRepeat) {
                    PRepeat arg0Value_ = (PRepeat) arg0Value;
                    {
                        // Once the bit is set it is never cleared, so the node stays specialized
                        // for later calls.
                        state_0 = state_0 | 0b1 /* add-active iter(PRepeat) */;
                        state_0_ = state_0;
                        return RepeatBuiltins.IterNode.iter(arg0Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private IterNodeFactory() {
        }

        @Override
        public Class<RepeatBuiltins.IterNode> getNodeClass() {
            return RepeatBuiltins.IterNode.class;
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
        public RepeatBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<RepeatBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RepeatBuiltins.IterNode create() {
            return new IterNodeGen();
        }

    }

    @GeneratedBy(RepeatBuiltins.NextNode.class)
    @SuppressWarnings({"unused", "javadoc"})
    public static final class NextNodeFactory implements NodeFactory<RepeatBuiltins.NextNode> {

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        @GeneratedBy(RepeatBuiltins.NextNode.class)
        public static final class NextNodeGen extends RepeatBuiltins.NextNode {

            /**
             * Bit 0 is nextPos (count > 0), bit 1 is nextZero (count == 0) and bit 2 is nextNeg
             * (count < 0). Any combination can be active at once.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active nextPos(PRepeat) || nextZero(PRepeat) || nextNeg(PRepeat) */) {
                    if (arg0Value instanceof PRepeat) {
                        PRepeat arg0Value_ = (PRepeat) arg0Value;
                        // The mask 0b111 tests whether any of the three count specializations is
                        // active before the guards are checked one by one.
                        if ((state_0 & 0b111) != 0 /* is-active nextPos(PRepeat) || nextZero(PRepeat) || nextNeg(PRepeat) */) {
                            // The count is checked again on every call because only the bit, not
                            // the count, is cached. For example, state 0b001 with a count of 0
                            // passes none of the checks and goes to the slow path.
                            if ((state_0 & 0b1) != 0 /* is-active nextPos(PRepeat) */ && (arg0Value_.getCnt() > 0)) {
                                return RepeatBuiltins.NextNode.nextPos(arg0Value_);
                            }
                            // Reached only when nextPos is inactive or its count guard failed; the
                            // three guards exclude one another, so at most one applies.
                            if ((state_0 & 0b10) != 0 /* is-active nextZero(PRepeat) */ && (arg0Value_.getCnt() == 0)) {
                                return RepeatBuiltins.NextNode.nextZero(arg0Value_);
                            }
                            if ((state_0 & 0b100) != 0 /* is-active nextNeg(PRepeat) */ && (arg0Value_.getCnt() < 0)) {
                                return RepeatBuiltins.NextNode.nextNeg(arg0Value_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // For example, a node that has only seen positive counts (state 0b001) and now
                // sees count 0 ends in nextZero with state 0b011.
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Tests the count against zero in the order >, ==, <. One of these always holds for a
             * PRepeat, so the throw at the end is reached only for other receiver types.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PRepeat) {
                    PRepeat arg0Value_ = (PRepeat) arg0Value;
                    {
                        if (arg0Value_.getCnt() > 0) {
                            // Adds bit 0 to the bits already set, so earlier specializations stay
                            // active.
                            state_0 = state_0 | 0b1 /* add-active nextPos(PRepeat) */;
                            state_0_ = state_0;
                            return RepeatBuiltins.NextNode.nextPos(arg0Value_);
                        }
                        if (arg0Value_.getCnt() == 0) {
                            // Adds bit 1 for the zero-count case.
                            state_0 = state_0 | 0b10 /* add-active nextZero(PRepeat) */;
                            state_0_ = state_0;
                            return RepeatBuiltins.NextNode.nextZero(arg0Value_);
                        }
                        if (arg0Value_.getCnt() < 0) {
                            // Adds bit 2 for the negative-count case.
                            state_0 = state_0 | 0b100 /* add-active nextNeg(PRepeat) */;
                            state_0_ = state_0;
                            return RepeatBuiltins.NextNode.nextNeg(arg0Value_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private NextNodeFactory() {
        }

        @Override
        public Class<RepeatBuiltins.NextNode> getNodeClass() {
            return RepeatBuiltins.NextNode.class;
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
        public RepeatBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<RepeatBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RepeatBuiltins.NextNode create() {
            return new NextNodeGen();
        }

    }

    @GeneratedBy(RepeatBuiltins.LengthHintNode.class)
    @SuppressWarnings({"unused", "javadoc"})
    public static final class LengthHintNodeFactory implements NodeFactory<RepeatBuiltins.LengthHintNode> {

        private static final LengthHintNodeFactory LENGTH_HINT_NODE_FACTORY_INSTANCE = new LengthHintNodeFactory();

        @GeneratedBy(RepeatBuiltins.LengthHintNode.class)
        public static final class LengthHintNodeGen extends RepeatBuiltins.LengthHintNode {

            /**
             * Bit 0 is hintPos (count >= 0) and bit 1 is hintNeg (count < 0). Together the two
             * guards cover every count of a PRepeat.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private LengthHintNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active hintPos(PRepeat) || hintNeg(PRepeat) */) {
                    if (arg0Value instanceof PRepeat) {
                        PRepeat arg0Value_ = (PRepeat) arg0Value;
                        if ((state_0 & 0b11) != 0 /* is-active hintPos(PRepeat) || hintNeg(PRepeat) */) {
                            // Zero counts go to hintPos here, unlike next, where zero has its own
                            // specialization.
                            if ((state_0 & 0b1) != 0 /* is-active hintPos(PRepeat) */ && (arg0Value_.getCnt() >= 0)) {
                                return RepeatBuiltins.LengthHintNode.hintPos(arg0Value_);
                            }
                            if ((state_0 & 0b10) != 0 /* is-active hintNeg(PRepeat) */ && (arg0Value_.getCnt() < 0)) {
                                // hintNeg alone receives this node as inlining target, so it can
                                // run inlined nodes against this node's state.
                                Node inliningTarget__ = this;
                                return RepeatBuiltins.LengthHintNode.hintNeg(arg0Value_, inliningTarget__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates whichever of the two specializations the current count selects, keeping
             * any bit already set.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PRepeat) {
                    PRepeat arg0Value_ = (PRepeat) arg0Value;
                    {
                        if (arg0Value_.getCnt() >= 0) {
                            state_0 = state_0 | 0b1 /* add-active hintPos(PRepeat) */;
                            state_0_ = state_0;
                            return RepeatBuiltins.LengthHintNode.hintPos(arg0Value_);
                        }
                        // The inlining target is assigned only on the negative branch, the one
                        // path that passes it on.
                        Node inliningTarget__ = null;
                        if (arg0Value_.getCnt() < 0) {
                            inliningTarget__ = this;
                            state_0 = state_0 | 0b10 /* add-active hintNeg(PRepeat) */;
                            state_0_ = state_0;
                            return RepeatBuiltins.LengthHintNode.hintNeg(arg0Value_, inliningTarget__);
                        }
                    }
                }
                // Reached only when the receiver is not a PRepeat, because the two count checks
                // above cover every count.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private LengthHintNodeFactory() {
        }

        @Override
        public Class<RepeatBuiltins.LengthHintNode> getNodeClass() {
            return RepeatBuiltins.LengthHintNode.class;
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
        public RepeatBuiltins.LengthHintNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<RepeatBuiltins.LengthHintNode> getInstance() {
            return LENGTH_HINT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RepeatBuiltins.LengthHintNode create() {
            return new LengthHintNodeGen();
        }

    }

    @GeneratedBy(RepeatBuiltins.ReduceNode.class)
    @SuppressWarnings({"unused", "javadoc"})
    public static final class ReduceNodeFactory implements NodeFactory<RepeatBuiltins.ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        @GeneratedBy(RepeatBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends RepeatBuiltins.ReduceNode {

            /**
             * Layout of state_0_: bit 0 flags reduce, bits 1 and 2 belong to the negative-count
             * profile, and bits 3 to 18 belong to the inlined class lookup.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * A two-bit condition profile that records which outcomes of the negative-count test
             * reduce has seen. It is shared statically, and its bits live in each node's state_0_.
             */
            private static final InlinedConditionProfile INLINED_NEGATIVE_COUNT_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ReduceNodeGen.STATE_0_ReduceNode_UPDATER.subUpdater(1, 2)));
            /**
             * The class lookup inlined into this node. It uses 16 bits of state_0_ from offset 3,
             * plus the two child slots below, which it finds by name.
             */
            private static final GetClassNode INLINED_GET_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, ReduceNodeGen.STATE_0_ReduceNode_UPDATER.subUpdater(3, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClass__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClass__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slots owned by the inlined class lookup. They must keep the names given in
             * INLINED_GET_CLASS_.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getClass__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClass__field2_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Only bit 0 is tested, because reduce has no count guard; any PRepeat goes
                // through the single specialization.
                if ((state_0 & 0b1) != 0 /* is-active reduce(PRepeat) */) {
                    if (arg0Value instanceof PRepeat) {
                        PRepeat arg0Value_ = (PRepeat) arg0Value;
                        Node inliningTarget__ = this;
                        // The language is fetched on each call and passed in along with the shared
                        // inlined nodes.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return RepeatBuiltins.ReduceNode.reduce(arg0Value_,
                                inliningTarget__,
                                INLINED_NEGATIVE_COUNT_PROFILE_,
                                INLINED_GET_CLASS_,
                                language__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Activates reduce for a PRepeat receiver. Any other value throws
             * UnsupportedSpecializationException and leaves the state unchanged.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PRepeat) {
                    PRepeat arg0Value_ = (PRepeat) arg0Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add-active reduce(PRepeat) */;
                    state_0_ = state_0;
                    return RepeatBuiltins.ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_NEGATIVE_COUNT_PROFILE_, INLINED_GET_CLASS_, language__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private ReduceNodeFactory() {
        }

        @Override
        public Class<RepeatBuiltins.ReduceNode> getNodeClass() {
            return RepeatBuiltins.ReduceNode.class;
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
        public RepeatBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<RepeatBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RepeatBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

    }

    @GeneratedBy(RepeatBuiltins.ReprNode.class)
    @SuppressWarnings({"unused", "javadoc"})
    public static final class ReprNodeFactory implements NodeFactory<RepeatBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        @GeneratedBy(RepeatBuiltins.ReprNode.class)
        public static final class ReprNodeGen extends RepeatBuiltins.ReprNode {

            /**
             * Layout of state_0_: bits 0 and 1 flag reprPos and reprNeg, bits 2 to 17 the class
             * lookup, bits 18 and 19 the attribute lookup, bit 20 the repr node, and bits 21 to 28
             * the string cast.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * A 16-bit state slice from offset 2, after the two specialization bits.
             */
            private static final GetClassNode INLINED_GET_CLASS = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, ReprNodeGen.STATE_0_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClass_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClass_field2_", Node.class)));
            /**
             * A 2-bit slice at offsets 18 and 19, immediately after the class lookup's range.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, ReprNodeGen.STATE_0_UPDATER.subUpdater(18, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr_field2_", Node.class)));
            /**
             * A second state word, needed because the repr node uses more bits than remain in
             * state_0_.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The inlined repr node uses all 32 bits of state_1_, bit 20 of state_0_ and nine
             * reference fields. Field 4 is declared as Object and compilation final rather than as
             * a child, so it holds a cached value instead of an adopted node.
             */
            private static final PyObjectReprAsObjectNode INLINED_REPR = PyObjectReprAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsObjectNode.class, ReprNodeGen.STATE_1_UPDATER.subUpdater(0, 32), ReprNodeGen.STATE_0_UPDATER.subUpdater(20, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr_field4_", Object.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr_field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr_field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr_field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr_field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr_field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr_field10_", Node.class)));
            /**
             * An 8-bit slice at offsets 21 to 28 together with three child slots of its own.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, ReprNodeGen.STATE_0_UPDATER.subUpdater(21, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleString_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleString_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleString_field3_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Belongs entirely to the inlined repr node; no specialization bit is kept here.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClass_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClass_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getAttr_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getAttr_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node repr_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node repr_field3_;
            /**
             * A compilation-final cached value for the repr node, not adopted as a child.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object repr_field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node repr_field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node repr_field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node repr_field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node repr_field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node repr_field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node repr_field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node castToTruffleString_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node castToTruffleString_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node castToTruffleString_field3_;
            /**
             * A single formatter shared by reprPos and reprNeg. Whichever specialization runs
             * first creates it, and the other reuses it.
             */
            @Child private StringUtils.SimpleTruffleStringFormatNode formatter;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The mask 0b11 tests whether either repr specialization is active before the type
                // and guard checks.
                if ((state_0 & 0b11) != 0 /* is-active reprPos(VirtualFrame, PRepeat, Node, GetClassNode, PyObjectGetAttr, PyObjectReprAsObjectNode, CastToTruffleStringNode, SimpleTruffleStringFormatNode) || reprNeg(VirtualFrame, PRepeat, Node, GetClassNode, PyObjectGetAttr, PyObjectReprAsObjectNode, CastToTruffleStringNode, SimpleTruffleStringFormatNode) */) {
                    if (arg0Value instanceof PRepeat) {
                        PRepeat arg0Value_ = (PRepeat) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active reprPos(VirtualFrame, PRepeat, Node, GetClassNode, PyObjectGetAttr, PyObjectReprAsObjectNode, CastToTruffleStringNode, SimpleTruffleStringFormatNode) */) {
                            StringUtils.SimpleTruffleStringFormatNode formatter_ = this.formatter;
                            // Requires both the formatter and a count of zero or more. A negative
                            // count moves on to the reprNeg check below rather than straight to
                            // the slow path.
                            if (formatter_ != null && (arg0Value_.getCnt() >= 0)) {
                                Node inliningTarget__ = this;
                                return RepeatBuiltins.ReprNode.reprPos(frameValue, arg0Value_,
                                        inliningTarget__,
                                        INLINED_GET_CLASS,
                                        INLINED_GET_ATTR,
                                        INLINED_REPR,
                                        INLINED_CAST_TO_TRUFFLE_STRING,
                                        formatter_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active reprNeg(VirtualFrame, PRepeat, Node, GetClassNode, PyObjectGetAttr, PyObjectReprAsObjectNode, CastToTruffleStringNode, SimpleTruffleStringFormatNode) */) {
                            StringUtils.SimpleTruffleStringFormatNode formatter_1 = this.formatter;
                            // The same formatter field is read again, because either
                            // specialization may have been the one to set it.
                            if (formatter_1 != null && (arg0Value_.getCnt() < 0)) {
                                Node inliningTarget__1 = this;
                                return RepeatBuiltins.ReprNode.reprNeg(frameValue, arg0Value_,
                                        inliningTarget__1,
                                        INLINED_GET_CLASS,
                                        INLINED_GET_ATTR,
                                        INLINED_REPR,
                                        INLINED_CAST_TO_TRUFFLE_STRING,
                                        formatter_1);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            @SuppressWarnings("static-method")
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PRepeat) {
                    PRepeat arg0Value_ = (PRepeat) arg0Value;
                    Node inliningTarget__ = null;
                    if (arg0Value_.getCnt() >= 0) {
                        inliningTarget__ = this;
                        // Reuses the formatter if the other repr specialization has already stored
                        // it, so there is never more than one formatter child.
                        StringUtils.SimpleTruffleStringFormatNode formatter__shared = this.formatter;
                        StringUtils.SimpleTruffleStringFormatNode formatter_;
                        if (formatter__shared != null) {
                            formatter_ = formatter__shared;
                        } else {
                            formatter_ = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                            // Null is refused because a null formatter field means uninitialized,
                            // and that field is shared by both specializations.
                            if (formatter_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer." +
                                        " Default values are not supported for shared cached initializers because" +
                                        " the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Stores the formatter only if the field is still empty. The fence before
                        // the store publishes a fully built node.
                        if (this.formatter == null) {
                            VarHandle.storeStoreFence();
                            this.formatter = formatter_;
                        }
                        // Sets bit 0 after the formatter is in place, matching the order the fast
                        // path checks.
                        state_0 = state_0 | 0b1 /* add-active reprPos(VirtualFrame, PRepeat, Node, GetClassNode, PyObjectGetAttr, PyObjectReprAsObjectNode, CastToTruffleStringNode, SimpleTruffleStringFormatNode) */;
                        state_0_ = state_0;
                        return RepeatBuiltins.ReprNode.reprPos(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS, INLINED_GET_ATTR, INLINED_REPR, INLINED_CAST_TO_TRUFFLE_STRING, formatter_);
                    }
                    Node inliningTarget__1 = null;
                    if (arg0Value_.getCnt() < 0) {
                        inliningTarget__1 = this;
                        // The same sharing logic as the non-negative branch, for negative counts.
                        StringUtils.SimpleTruffleStringFormatNode formatter_1_shared = this.formatter;
                        StringUtils.SimpleTruffleStringFormatNode formatter_1;
                        if (formatter_1_shared != null) {
                            formatter_1 = formatter_1_shared;
                        } else {
                            formatter_1 = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                            if (formatter_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer." +
                                        " Default values are not supported for shared cached initializers because" +
                                        " the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Again publishes the formatter only if the field is still unset.
                        if (this.formatter == null) {
                            VarHandle.storeStoreFence();
                            this.formatter = formatter_1;
                        }
                        // Sets bit 1 and keeps bit 0 if it was already set.
                        state_0 = state_0 | 0b10 /* add-active reprNeg(VirtualFrame, PRepeat, Node, GetClassNode, PyObjectGetAttr, PyObjectReprAsObjectNode, CastToTruffleStringNode, SimpleTruffleStringFormatNode) */;
                        state_0_ = state_0;
                        return RepeatBuiltins.ReprNode.reprNeg(frameValue, arg0Value_, inliningTarget__1, INLINED_GET_CLASS, INLINED_GET_ATTR, INLINED_REPR, INLINED_CAST_TO_TRUFFLE_STRING, formatter_1);
                    }
                }
                // Reached only for non-PRepeat receivers, because the two count checks cover every
                // count.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private ReprNodeFactory() {
        }

        @Override
        public Class<RepeatBuiltins.ReprNode> getNodeClass() {
            return RepeatBuiltins.ReprNode.class;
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
        public RepeatBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<RepeatBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RepeatBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

    }

    /**
     * Returns the six factory singletons in a fixed order: repeat, iter, next, length hint,
     * reduce, repr. The result comes from List.of, so it cannot be modified.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                RepeatNodeFactory.getInstance(),
                IterNodeFactory.getInstance(),
                NextNodeFactory.getInstance(),
                LengthHintNodeFactory.getInstance(),
                ReduceNodeFactory.getInstance(),
                ReprNodeFactory.getInstance());
    }

}
