/*
 * Builds and hands out the node factories for the generator builtins; each node subclass here
 * routes a call, by the runtime types of its arguments, to a static method on the matching
 * GeneratorBuiltins node. Most nodes keep an int bitmask, state_0_, whose bits record which cases
 * have already been seen. execute tests only those bits and otherwise drops to
 * executeAndSpecialize, which invalidates compiled code, sets the bit of the first matching case
 * and runs it. Helper nodes a case needs are created on its first use and stored behind a
 * store-store fence before the state bit is written. Input that fits no case ends in
 * UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.objects.generator;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.generator.CommonGeneratorBuiltins.ResumeGeneratorNode;
import com.oracle.graal.python.builtins.objects.generator.GeneratorBuiltins.ClassGetItemNode;
import com.oracle.graal.python.builtins.objects.generator.GeneratorBuiltins.GetCodeNode;
import com.oracle.graal.python.builtins.objects.generator.GeneratorBuiltins.GetFrameNode;
import com.oracle.graal.python.builtins.objects.generator.GeneratorBuiltins.GetRunningNode;
import com.oracle.graal.python.builtins.objects.generator.GeneratorBuiltins.GetSuspendedNode;
import com.oracle.graal.python.builtins.objects.generator.GeneratorBuiltins.GetYieldFromNode;
import com.oracle.graal.python.builtins.objects.generator.GeneratorBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.generator.GeneratorBuiltins.NameNode;
import com.oracle.graal.python.builtins.objects.generator.GeneratorBuiltins.NextNode;
import com.oracle.graal.python.builtins.objects.generator.GeneratorBuiltins.QualnameNode;
import com.oracle.graal.python.builtins.objects.generator.GeneratorBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.str.StringNodes.CastToTruffleStringCheckedNode;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory.CastToTruffleStringCheckedNodeGen;
import com.oracle.graal.python.builtins.objects.str.StringUtils.SimpleTruffleStringFormatNode;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory.SimpleTruffleStringFormatNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested factory per generator builtin node; each factory is a singleton reached through
 * getInstance, and every factory builds its node with no constructor arguments.
 */
@GeneratedBy(GeneratorBuiltins.class)
public final class GeneratorBuiltinsFactory {

    /**
     * Returns an unmodifiable list of the eleven singleton factories in a fixed order: name,
     * qualname, iter, next, code, running, frame, yield-from, suspended, repr and class_getitem.
     * Each call builds a new list object, but the factories inside are the same instances every
     * time.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NameNodeFactory.getInstance(), QualnameNodeFactory.getInstance(),
                IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), GetCodeNodeFactory.getInstance(),
                GetRunningNodeFactory.getInstance(), GetFrameNodeFactory.getInstance(),
                GetYieldFromNodeFactory.getInstance(), GetSuspendedNodeFactory.getInstance(),
                ReprNodeFactory.getInstance(), ClassGetItemNodeFactory.getInstance());
    }

    /**
     * Factory for the node that both reads and writes a generator's name, depending on whether a
     * second argument was supplied.
     */
    @GeneratedBy(GeneratorBuiltins.NameNode.class)
    static final class NameNodeFactory implements NodeFactory<NameNode> {
        /**
         * The one instance handed out by getInstance; the private constructor keeps any other from
         * being made.
         */
        private static final NameNodeFactory INSTANCE = new NameNodeFactory();

        private NameNodeFactory() {
        }

        @Override
        public Class<NameNode> getNodeClass() {
            return NameNode.class;
        }

        @Override
        public NameNode createNode(Object... arguments) {
            // The node takes no construction parameters, so only an empty argument array is
            // accepted; any argument at all gives IllegalArgumentException rather than being
            // ignored.
            if (arguments.length == 0) {
                return NameNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            // Two entries, one for each value argument that execute takes after the frame: the
            // generator and the optional new name.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<java.lang.Class<?>>> getNodeSignatures() {
            // A single empty signature, matching createNode's rule that the node is built from no
            // arguments.
            return List.of(List.of());
        }

        static NodeFactory<NameNode> getInstance() {
            return INSTANCE;
        }

        /**
         * Each call returns a fresh node, so callers must not share one node between two parents.
         */
        @NeverDefault
        public static NameNode create() {
            return new NameNodeGen();
        }

        @GeneratedBy(GeneratorBuiltins.NameNode.class)
        static final class NameNodeGen extends NameNode {

            /**
             * Gives the inlined cast node its own state bits inside
             * SetName1Data.setName1_state_0_, found through that class's lookup so the private
             * field can be reached.
             */
            private static final InlineSupport.StateField SET_NAME1_NAME_NODE_SET_NAME1_STATE_0_UPDATER = InlineSupport.StateField.create(NameNodeGen.SetName1Data.lookup_(), "setName1_state_0_");
            /**
             * Inlines a CastToTruffleStringCheckedNode whose state sits in bits 0 to 10 of
             * setName1_state_0_ (offset 0, length 11) and whose child nodes sit in the three
             * setName1_cast__field fields. The one static instance holds no per-node data; every
             * call passes the SetName1Data holder as the node that owns that data.
             */
            private static final CastToTruffleStringCheckedNode INLINED_SET_NAME1_CAST_ = CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringCheckedNode.class, NameNodeGen.SET_NAME1_NAME_NODE_SET_NAME1_STATE_0_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(NameNodeGen.SetName1Data.lookup_(), "setName1_cast__field1_", Node.class), InlineSupport.ReferenceField.create(NameNodeGen.SetName1Data.lookup_(), "setName1_cast__field2_", Node.class), InlineSupport.ReferenceField.create(NameNodeGen.SetName1Data.lookup_(), "setName1_cast__field3_", Node.class)));
            /**
             * Bit 0b1 marks the getter case, 0b10 the setter given a TruffleString, 0b100 the
             * setter that must first cast its value. Zero means no case has run yet, so the fast
             * path is skipped entirely.
             */
            @CompilationFinal private int state_0_;
            /**
             * Holder node for the inlined cast's state and children; it stays null until the
             * casting setter runs for the first time.
             */
            @Child private SetName1Data setName1_cache;

            private NameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The field is read once into a local so every test in this call sees the same set
                // of active cases.
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ ) {
                    // Every case needs a PGenerator receiver; any other receiver skips straight to
                    // the slow path.
                    if (arg0Value instanceof PGenerator) {
                        PGenerator arg0Value_ = (PGenerator) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active getName(PGenerator, PNone) */ ) {
                            if (arg1Value instanceof PNone) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                // Only the no-value marker selects the getter, so a call with one
                                // argument reads the name while any supplied value goes to one of
                                // the setters.
                                if (PGuards.isNoValue(arg1Value_)) {
                                    return NameNode.getName(arg0Value_, arg1Value_);
                                }
                            }
                        }
                        // A TruffleString value is stored as is, with no cast node involved.
                        if ((state_0 & 0b10) != 0 /* is-active setName(PGenerator, TruffleString) */ ) {
                            if (arg1Value instanceof TruffleString) {
                                TruffleString arg1Value_1 = (TruffleString) arg1Value;
                                return NameNode.setName(arg0Value_, arg1Value_1);
                            }
                        }
                        // The casting setter handles every other supplied value; it also needs its
                        // holder node to exist, which the null test below checks.
                        if ((state_0 & 0b100) != 0 /* is-active setName(PGenerator, Object, Node, CastToTruffleStringCheckedNode) */ ) {
                            {
                                SetName1Data s2_ = this.setName1_cache;
                                if (s2_ != null) {
                                    // Excludes the no-value marker so a getter call never reaches
                                    // the setter through this branch.
                                    if (!(PGuards.isNoValue(arg1Value))) {
                                        return NameNode.setName(arg0Value_, arg1Value, s2_, INLINED_SET_NAME1_CAST_);
                                    }
                                }
                            }
                        }
                    }
                }
                // No active case fits these arguments: compiled code built on the current state is
                // discarded before a new case is added, so compiled code never runs with a state
                // it did not see.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Tries the cases in the same order as execute: getter, TruffleString setter, casting
             * setter. The first match ORs its bit into the state and runs. Example: a first call
             * with a TruffleString leaves state 0b10; a later call with no value adds 0b1, giving
             * 0b11, and both cases then take the fast path.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            // The bit is written before the call, so the case stays active even if
                            // the call throws.
                            state_0 = state_0 | 0b1 /* add-active getName(PGenerator, PNone) */ ;
                            state_0_ = state_0;
                            return NameNode.getName(arg0Value_, arg1Value_);
                        }
                    }
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_1 = (TruffleString) arg1Value;
                        state_0 = state_0 | 0b10 /* add-active setName(PGenerator, TruffleString) */ ;
                        state_0_ = state_0;
                        return NameNode.setName(arg0Value_, arg1Value_1);
                    }
                    // Set only in the casting branch, where the new holder node becomes the owner
                    // of the inlined cast's fields.
                    Node inliningTarget__ = null;
                    if (!(PGuards.isNoValue(arg1Value))) {
                        // insert adopts the holder as a child of this node, so the inlined cast's
                        // children get a proper parent.
                        SetName1Data s2_ = this.insert(new SetName1Data());
                        inliningTarget__ = s2_;
                        // The fence orders the holder's construction before its publication in
                        // setName1_cache, so a reader who finds the field non-null sees a fully
                        // built node.
                        VarHandle.storeStoreFence();
                        this.setName1_cache = s2_;
                        state_0 = state_0 | 0b100 /* add-active setName(PGenerator, Object, Node, CastToTruffleStringCheckedNode) */ ;
                        state_0_ = state_0;
                        return NameNode.setName(arg0Value_, arg1Value, inliningTarget__, INLINED_SET_NAME1_CAST_);
                    }
                }
                // Reached when no case above matches, for example when the first argument is not a
                // PGenerator.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            @GeneratedBy(GeneratorBuiltins.NameNode.class)
            @DenyReplace
            private static final class SetName1Data extends Node implements SpecializationDataNode {

                /**
                 * Returns a lookup created inside this class, which the static updaters above need
                 * to reach its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * Only the low 11 bits are handed to the inlined cast node; the rest of the int is
                 * left unused.
                 */
                @CompilationFinal @UnsafeAccessedField private int setName1_state_0_;
                /**
                 * These three fields are read and written only through the ReferenceField handles
                 * built above, never by name in this class.
                 */
                @Child @UnsafeAccessedField private Node setName1_cast__field1_;
                @Child @UnsafeAccessedField private Node setName1_cast__field2_;
                @Child @UnsafeAccessedField private Node setName1_cast__field3_;

                SetName1Data() {
                }
            }

        }
    }

    /**
     * Factory for the node that reads or writes a generator's qualified name; its structure
     * matches the name factory above, using its own holder class and fields.
     */
    @GeneratedBy(GeneratorBuiltins.QualnameNode.class)
    static final class QualnameNodeFactory implements NodeFactory<QualnameNode> {
        private static final QualnameNodeFactory INSTANCE = new QualnameNodeFactory();

        private QualnameNodeFactory() {
        }

        @Override
        public Class<QualnameNode> getNodeClass() {
            return QualnameNode.class;
        }

        @Override
        public QualnameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return QualnameNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<java.lang.Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<QualnameNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static QualnameNode create() {
            return new QualnameNodeGen();
        }

        @GeneratedBy(GeneratorBuiltins.QualnameNode.class)
        static final class QualnameNodeGen extends QualnameNode {

            /**
             * State updater for the inlined cast, pointing into SetQualname1Data rather than into
             * the node itself.
             */
            private static final InlineSupport.StateField SET_QUALNAME1_QUALNAME_NODE_SET_QUALNAME1_STATE_0_UPDATER = InlineSupport.StateField.create(QualnameNodeGen.SetQualname1Data.lookup_(), "setQualname1_state_0_");
            /**
             * The cast node takes bits 0 to 10 of setQualname1_state_0_ and the three
             * setQualname1_cast__field children, all held by the holder node passed at call time.
             */
            private static final CastToTruffleStringCheckedNode INLINED_SET_QUALNAME1_CAST_ = CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringCheckedNode.class, QualnameNodeGen.SET_QUALNAME1_QUALNAME_NODE_SET_QUALNAME1_STATE_0_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(QualnameNodeGen.SetQualname1Data.lookup_(), "setQualname1_cast__field1_", Node.class), InlineSupport.ReferenceField.create(QualnameNodeGen.SetQualname1Data.lookup_(), "setQualname1_cast__field2_", Node.class), InlineSupport.ReferenceField.create(QualnameNodeGen.SetQualname1Data.lookup_(), "setQualname1_cast__field3_", Node.class)));
            /**
             * Bits 0b1, 0b10 and 0b100 mark the getter, the TruffleString setter and the casting
             * setter; zero means nothing has run yet.
             */
            @CompilationFinal private int state_0_;
            /**
             * Null until the first call that passes a value other than no value and other than a
             * TruffleString.
             */
            @Child private SetQualname1Data setQualname1_cache;

            private QualnameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ ) {
                    if (arg0Value instanceof PGenerator) {
                        PGenerator arg0Value_ = (PGenerator) arg0Value;
                        // The getter runs only when the second argument is the no-value marker.
                        if ((state_0 & 0b1) != 0 /* is-active getQualname(PGenerator, PNone) */ ) {
                            if (arg1Value instanceof PNone) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                if (PGuards.isNoValue(arg1Value_)) {
                                    return QualnameNode.getQualname(arg0Value_, arg1Value_);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active setQualname(PGenerator, TruffleString) */ ) {
                            if (arg1Value instanceof TruffleString) {
                                TruffleString arg1Value_1 = (TruffleString) arg1Value;
                                return QualnameNode.setQualname(arg0Value_, arg1Value_1);
                            }
                        }
                        // The casting setter is tried last, and only once its holder node has been
                        // published.
                        if ((state_0 & 0b100) != 0 /* is-active setQualname(PGenerator, Object, Node, CastToTruffleStringCheckedNode) */ ) {
                            {
                                SetQualname1Data s2_ = this.setQualname1_cache;
                                if (s2_ != null) {
                                    if (!(PGuards.isNoValue(arg1Value))) {
                                        return QualnameNode.setQualname(arg0Value_, arg1Value, s2_, INLINED_SET_QUALNAME1_CAST_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on the first call, or when the arguments need a case whose bit is not
                // yet set; compiled code is invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Checks the cases in the same order as execute, so a given argument pair always picks
             * the same case on both paths.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            state_0 = state_0 | 0b1 /* add-active getQualname(PGenerator, PNone) */ ;
                            state_0_ = state_0;
                            return QualnameNode.getQualname(arg0Value_, arg1Value_);
                        }
                    }
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_1 = (TruffleString) arg1Value;
                        state_0 = state_0 | 0b10 /* add-active setQualname(PGenerator, TruffleString) */ ;
                        state_0_ = state_0;
                        return QualnameNode.setQualname(arg0Value_, arg1Value_1);
                    }
                    Node inliningTarget__ = null;
                    if (!(PGuards.isNoValue(arg1Value))) {
                        // The holder is created and adopted once, on the first casting setter
                        // call, and reused by execute after that.
                        SetQualname1Data s2_ = this.insert(new SetQualname1Data());
                        inliningTarget__ = s2_;
                        // Keeps the holder's construction from being reordered after its
                        // publication in setQualname1_cache.
                        VarHandle.storeStoreFence();
                        this.setQualname1_cache = s2_;
                        state_0 = state_0 | 0b100 /* add-active setQualname(PGenerator, Object, Node, CastToTruffleStringCheckedNode) */ ;
                        state_0_ = state_0;
                        return QualnameNode.setQualname(arg0Value_, arg1Value, inliningTarget__, INLINED_SET_QUALNAME1_CAST_);
                    }
                }
                // Reached when no case matches, such as a receiver that is not a PGenerator.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            @GeneratedBy(GeneratorBuiltins.QualnameNode.class)
            @DenyReplace
            private static final class SetQualname1Data extends Node implements SpecializationDataNode {

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                @CompilationFinal @UnsafeAccessedField private int setQualname1_state_0_;
                @Child @UnsafeAccessedField private Node setQualname1_cast__field1_;
                @Child @UnsafeAccessedField private Node setQualname1_cast__field2_;
                @Child @UnsafeAccessedField private Node setQualname1_cast__field3_;

                SetQualname1Data() {
                }
            }

        }
    }

    /**
     * Factory for the node that serves a generator's iterator call.
     */
    @GeneratedBy(GeneratorBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<IterNode> {
        private static final IterNodeFactory INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
        }

        @Override
        public IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return IterNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            // One entry: the node takes only the generator after the frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<java.lang.Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<IterNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(GeneratorBuiltins.IterNode.class)
        public static final class IterNodeGen extends IterNode {

            /**
             * Any non-zero value means the single iter case has run at least once.
             */
            @CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // With only one case, any non-zero state is enough to enter the fast path; the
                // PGenerator check still guards the call.
                if (state_0 != 0 /* is-active */ ) {
                    if (arg0Value instanceof PGenerator) {
                        PGenerator arg0Value_ = (PGenerator) arg0Value;
                        return IterNode.iter(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Marks the iter case active and runs it; a receiver that is not a PGenerator raises
             * UnsupportedSpecializationException without changing the state.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active iter(PGenerator) */ ;
                    state_0_ = state_0;
                    return IterNode.iter(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the node that advances a generator by one step.
     */
    @GeneratedBy(GeneratorBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<NextNode> {
        private static final NextNodeFactory INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<NextNode> getNodeClass() {
            return NextNode.class;
        }

        @Override
        public NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return NextNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<java.lang.Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<NextNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(GeneratorBuiltins.NextNode.class)
        public static final class NextNodeGen extends NextNode {

            /**
             * The node's own state_0_ is shared with two inlined nodes, so this updater is found
             * through this class's lookup and split into ranges below.
             */
            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined generator-resume node gets bits 1 to 4 of state_0_ (offset 1, length 4)
             * and the four resumeGeneratorNode__field children of this node.
             */
            private static final ResumeGeneratorNode INLINED_RESUME_GENERATOR_NODE_ = CommonGeneratorBuiltinsFactory.ResumeGeneratorNodeGen.inline(InlineSupport.InlineTarget.create(ResumeGeneratorNode.class, NextNodeGen.STATE_0_NextNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resumeGeneratorNode__field4_", Node.class)));
            /**
             * The inlined raise node gets a single bit, bit 5, of the same state_0_.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, NextNodeGen.STATE_0_NextNode_UPDATER.subUpdater(5, 1)));
            /**
             * Bit 0 marks the next case active; bits 1 to 5 belong to the inlined nodes and must
             * not be set or cleared by this node's own code.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * The four children used by the inlined resume node; they are reached only through the
             * ReferenceField handles above.
             */
            @Child @UnsafeAccessedField private Node resumeGeneratorNode__field1_;
            @Child @UnsafeAccessedField private Node resumeGeneratorNode__field2_;
            @Child @UnsafeAccessedField private Node resumeGeneratorNode__field3_;
            @Child @UnsafeAccessedField private Node resumeGeneratorNode__field4_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Tests bit 0 by mask rather than the whole field for non-zero, because bits set
                // by the inlined nodes do not mean the next case has been chosen.
                if ((state_0 & 0b1) != 0 /* is-active next(VirtualFrame, PGenerator, Node, ResumeGeneratorNode, PRaiseNode) */ ) {
                    if (arg0Value instanceof PGenerator) {
                        PGenerator arg0Value_ = (PGenerator) arg0Value;
                        // This node itself owns the inlined nodes' fields, so it is passed as
                        // their inlining target; no holder node is needed.
                        Node inliningTarget__ = this;
                        // The only case in this file that takes the frame along, since resuming
                        // the generator runs in the caller's frame.
                        return NextNode.next(frameValue, arg0Value_, inliningTarget__, INLINED_RESUME_GENERATOR_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                // Compiled code is invalidated before the state bit can change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Sets bit 0 and runs next for a PGenerator; the frame is forwarded here as well so
             * the first call behaves like later ones.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Stays null only on the path that ends in UnsupportedSpecializationException.
                Node inliningTarget__ = null;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active next(VirtualFrame, PGenerator, Node, ResumeGeneratorNode, PRaiseNode) */ ;
                    state_0_ = state_0;
                    return NextNode.next(frameValue, arg0Value_, inliningTarget__, INLINED_RESUME_GENERATOR_NODE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the node that returns a generator's code object.
     */
    @GeneratedBy(GeneratorBuiltins.GetCodeNode.class)
    public static final class GetCodeNodeFactory implements NodeFactory<GetCodeNode> {
        private static final GetCodeNodeFactory INSTANCE = new GetCodeNodeFactory();

        private GetCodeNodeFactory() {
        }

        @Override
        public Class<GetCodeNode> getNodeClass() {
            return GetCodeNode.class;
        }

        @Override
        public GetCodeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return GetCodeNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<java.lang.Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<GetCodeNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static GetCodeNode create() {
            return new GetCodeNodeGen();
        }

        @GeneratedBy(GeneratorBuiltins.GetCodeNode.class)
        public static final class GetCodeNodeGen extends GetCodeNode {

            /**
             * Updater over this node's own state_0_, shared between the getCode bit and an inlined
             * profile.
             */
            private static final InlineSupport.StateField STATE_0_GetCodeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined condition profile uses bits 1 and 2 (offset 1, length 2) of state_0_ to
             * record which outcomes of its condition it has seen.
             */
            private static final InlinedConditionProfile INLINED_HAS_CODE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GetCodeNodeGen.STATE_0_GetCodeNode_UPDATER.subUpdater(1, 2)));
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private GetCodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Tested by mask for bit 0 because the profile's bits can also be non-zero.
                if ((state_0 & 0b1) != 0 /* is-active getCode(PGenerator, Node, InlinedConditionProfile) */ ) {
                    if (arg0Value instanceof PGenerator) {
                        PGenerator arg0Value_ = (PGenerator) arg0Value;
                        Node inliningTarget__ = this;
                        // This node is the inlining target, as the profile keeps its bits in this
                        // node's state_0_.
                        return GetCodeNode.getCode(arg0Value_, inliningTarget__, INLINED_HAS_CODE_PROFILE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                // Assigned only after the receiver is known to be a PGenerator; otherwise the
                // exception below is thrown with the state unchanged.
                Node inliningTarget__ = null;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active getCode(PGenerator, Node, InlinedConditionProfile) */ ;
                    state_0_ = state_0;
                    return GetCodeNode.getCode(arg0Value_, inliningTarget__, INLINED_HAS_CODE_PROFILE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the node that reads or assigns a generator's running flag.
     */
    @GeneratedBy(GeneratorBuiltins.GetRunningNode.class)
    public static final class GetRunningNodeFactory implements NodeFactory<GetRunningNode> {
        private static final GetRunningNodeFactory INSTANCE = new GetRunningNodeFactory();

        private GetRunningNodeFactory() {
        }

        @Override
        public Class<GetRunningNode> getNodeClass() {
            return GetRunningNode.class;
        }

        @Override
        public GetRunningNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return GetRunningNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            // Two entries: the generator and the optional value to assign.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<java.lang.Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<GetRunningNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static GetRunningNode create() {
            return new GetRunningNodeGen();
        }

        @GeneratedBy(GeneratorBuiltins.GetRunningNode.class)
        public static final class GetRunningNodeGen extends GetRunningNode {

            /**
             * 0b1 marks the getter and 0b10 the setter; there are no inlined nodes, so the whole
             * field belongs to these two bits.
             */
            @CompilationFinal private int state_0_;

            private GetRunningNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ ) {
                    if (arg0Value instanceof PGenerator) {
                        PGenerator arg0Value_ = (PGenerator) arg0Value;
                        // Only the no-value marker selects the getter, so a one-argument call
                        // reads the flag.
                        if ((state_0 & 0b1) != 0 /* is-active getRunning(PGenerator, PNone) */ ) {
                            if (arg1Value instanceof PNone) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                if (PGuards.isNoValue(arg1Value_)) {
                                    return GetRunningNode.getRunning(arg0Value_, arg1Value_);
                                }
                            }
                        }
                        // Any supplied value goes to setRunning, which receives this node as its
                        // location for any error it raises.
                        if ((state_0 & 0b10) != 0 /* is-active setRunning(PGenerator, Object, Node) */ ) {
                            if (!(PGuards.isNoValue(arg1Value))) {
                                // No inlined nodes keep data here; this node is passed only as the
                                // node that performs the call.
                                Node inliningTarget__ = this;
                                return GetRunningNode.setRunning(arg0Value_, arg1Value, inliningTarget__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Chooses the getter for the no-value marker and the setter for anything else, in the
             * same order as execute.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            state_0 = state_0 | 0b1 /* add-active getRunning(PGenerator, PNone) */ ;
                            state_0_ = state_0;
                            return GetRunningNode.getRunning(arg0Value_, arg1Value_);
                        }
                    }
                    // Set in the setter branch only, since the getter takes no node argument.
                    Node inliningTarget__ = null;
                    if (!(PGuards.isNoValue(arg1Value))) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b10 /* add-active setRunning(PGenerator, Object, Node) */ ;
                        state_0_ = state_0;
                        return GetRunningNode.setRunning(arg0Value_, arg1Value, inliningTarget__);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for the node that returns the frame object of a generator.
     */
    @GeneratedBy(GeneratorBuiltins.GetFrameNode.class)
    public static final class GetFrameNodeFactory implements NodeFactory<GetFrameNode> {
        private static final GetFrameNodeFactory INSTANCE = new GetFrameNodeFactory();

        private GetFrameNodeFactory() {
        }

        @Override
        public Class<GetFrameNode> getNodeClass() {
            return GetFrameNode.class;
        }

        @Override
        public GetFrameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return GetFrameNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<java.lang.Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<GetFrameNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static GetFrameNode create() {
            return new GetFrameNodeGen();
        }

        @GeneratedBy(GeneratorBuiltins.GetFrameNode.class)
        public static final class GetFrameNodeGen extends GetFrameNode {

            /**
             * Any non-zero value means the single getFrame case is active.
             */
            @CompilationFinal private int state_0_;

            private GetFrameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A single case, so a non-zero state and a PGenerator receiver are all the fast
                // path needs.
                if (state_0 != 0 /* is-active */ ) {
                    if (arg0Value instanceof PGenerator) {
                        PGenerator arg0Value_ = (PGenerator) arg0Value;
                        return GetFrameNode.getFrame(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets the only bit and runs getFrame; a receiver that is not a PGenerator fails
             * without touching the state.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active getFrame(PGenerator) */ ;
                    state_0_ = state_0;
                    return GetFrameNode.getFrame(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the node that returns what a generator is currently delegating to.
     */
    @GeneratedBy(GeneratorBuiltins.GetYieldFromNode.class)
    public static final class GetYieldFromNodeFactory implements NodeFactory<GetYieldFromNode> {
        private static final GetYieldFromNodeFactory INSTANCE = new GetYieldFromNodeFactory();

        private GetYieldFromNodeFactory() {
        }

        @Override
        public Class<GetYieldFromNode> getNodeClass() {
            return GetYieldFromNode.class;
        }

        @Override
        public GetYieldFromNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return GetYieldFromNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<java.lang.Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<GetYieldFromNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static GetYieldFromNode create() {
            return new GetYieldFromNodeGen();
        }

        @GeneratedBy(GeneratorBuiltins.GetYieldFromNode.class)
        public static final class GetYieldFromNodeGen extends GetYieldFromNode {

            /**
             * One bit, 0b1, for the single getYieldFrom case.
             */
            @CompilationFinal private int state_0_;

            private GetYieldFromNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ ) {
                    if (arg0Value instanceof PGenerator) {
                        PGenerator arg0Value_ = (PGenerator) arg0Value;
                        // The fast path has no cached nodes, so nothing but the state and the
                        // receiver type is checked.
                        return GetYieldFromNode.getYieldFrom(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * First call with a PGenerator turns on the case; other receivers raise
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active getYieldFrom(PGenerator) */ ;
                    state_0_ = state_0;
                    return GetYieldFromNode.getYieldFrom(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the node that reports whether a generator is suspended.
     */
    @GeneratedBy(GeneratorBuiltins.GetSuspendedNode.class)
    static final class GetSuspendedNodeFactory implements NodeFactory<GetSuspendedNode> {
        private static final GetSuspendedNodeFactory INSTANCE = new GetSuspendedNodeFactory();

        private GetSuspendedNodeFactory() {
        }

        @Override
        public Class<GetSuspendedNode> getNodeClass() {
            return GetSuspendedNode.class;
        }

        @Override
        public GetSuspendedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return GetSuspendedNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<java.lang.Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<GetSuspendedNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static GetSuspendedNode create() {
            return new GetSuspendedNodeGen();
        }

        @GeneratedBy(GeneratorBuiltins.GetSuspendedNode.class)
        static final class GetSuspendedNodeGen extends GetSuspendedNode {

            @CompilationFinal private int state_0_;

            private GetSuspendedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ ) {
                    if (arg0Value instanceof PGenerator) {
                        PGenerator arg0Value_ = (PGenerator) arg0Value;
                        // The boolean result is boxed to fit the Object return type of execute.
                        return GetSuspendedNode.suspended(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns a primitive boolean, which execute boxes on return; a receiver that is not a
             * PGenerator raises UnsupportedSpecializationException.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active suspended(PGenerator) */ ;
                    state_0_ = state_0;
                    return GetSuspendedNode.suspended(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the node that builds a generator's repr string.
     */
    @GeneratedBy(GeneratorBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<ReprNode> {
        private static final ReprNodeFactory INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<ReprNode> getNodeClass() {
            return ReprNode.class;
        }

        @Override
        public ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return ReprNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<java.lang.Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<ReprNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(GeneratorBuiltins.ReprNode.class)
        static final class ReprNodeGen extends ReprNode {

            @CompilationFinal private int state_0_;
            /**
             * Formatting helper shared by every call; null until the first call with a PGenerator
             * creates it.
             */
            @Child private SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ ) {
                    if (arg0Value instanceof PGenerator) {
                        PGenerator arg0Value_ = (PGenerator) arg0Value;
                        SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                        // The null test keeps the fast path from running before the helper has
                        // been published.
                        if (simpleTruffleStringFormatNode__ != null) {
                            return ReprNode.repr(arg0Value_, simpleTruffleStringFormatNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates the formatting helper, publishes it, marks the case active and formats the
             * repr as a TruffleString.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    // insert adopts the new helper as a child of this node before it is stored.
                    SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert(SimpleTruffleStringFormatNodeGen.create());
                    // The helper must not be null; a null would leave the fast path's null test
                    // failing on every call, so it is rejected here with NullPointerException.
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Keeps the helper's construction ordered before its store, so execute never
                    // sees a half-built helper.
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    state_0 = state_0 | 0b1 /* add-active repr(PGenerator, SimpleTruffleStringFormatNode) */ ;
                    state_0_ = state_0;
                    return ReprNode.repr(arg0Value_, simpleTruffleStringFormatNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the node that serves class-level subscription on the generator type.
     */
    @GeneratedBy(GeneratorBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<ClassGetItemNode> {
        private static final ClassGetItemNodeFactory INSTANCE = new ClassGetItemNodeFactory();

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<ClassGetItemNode> getNodeClass() {
            return ClassGetItemNode.class;
        }

        @Override
        public ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return ClassGetItemNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            // Two entries: the receiver and the subscription argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<java.lang.Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<ClassGetItemNode> getInstance() {
            return INSTANCE;
        }

        @NeverDefault
        public static ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

        /**
         * Has no state field and no cases: every call goes the same way, whatever its argument
         * types.
         */
        @GeneratedBy(GeneratorBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends ClassGetItemNode {

            private ClassGetItemNodeGen() {
            }

            /**
             * Never specializes and never throws UnsupportedSpecializationException itself; both
             * arguments are passed on unchecked.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The language object is looked up from this node on every call and handed to
                // classGetItem with the two arguments.
                PythonLanguage language__ = PythonLanguage.get(this);
                return ClassGetItemNode.classGetItem(arg0Value, arg1Value, language__);
            }

        }
    }
}
