package com.oracle.graal.python.builtins.objects.floats;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

@GeneratedBy(FloatBuiltins.class)
public final class FloatBuiltinsFactory {

    @GeneratedBy(FloatBuiltins.ModNode.class)
    public static final class ModNodeFactory implements NodeFactory<FloatBuiltins.ModNode> {

        /**
         * There is one stateless factory per node class, shared by every caller of getInstance.
         */
        private static final ModNodeFactory MOD_NODE_FACTORY_INSTANCE = new ModNodeFactory();

        private ModNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.ModNode> getNodeClass() {
            return FloatBuiltins.ModNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child slots, one for each operand passed to execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature, matching create() with no arguments.
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.ModNode createNode(Object... arguments) {
            // Only the no-argument form is supported. Any argument count other than zero is
            // rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FloatBuiltins.ModNode> getInstance() {
            return MOD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.ModNode create() {
            return new ModNodeGen();
        }

        @GeneratedBy(FloatBuiltins.ModNode.class)
        public static final class ModNodeGen extends FloatBuiltins.ModNode {

            private static final InlineSupport.StateField OTHER_MOD_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");
            /**
             * The inlined cast keeps its state in bits 0 to 15 of other_state_0_ and its children
             * in the two reference fields of OtherData. That is why doOther gets the OtherData
             * node as its inlining target, not this node.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, OTHER_MOD_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Node.Child private OtherData other_cache;

            private ModNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    // Bit 0 is doDD, bit 1 is doOther and bit 2 is doDI. This mask tests the two
                    // double-only cases together, so a node that has only ever seen doubles skips
                    // the doOther check.
                    if ((state_0 & 0b101) != 0 /* is-active doDD(double, double) || doDI(double, int) */) {
                        if (arg0Value instanceof Double) {
                            double arg0Value_ = (double) arg0Value;
                            if ((state_0 & 0b1) != 0 /* is-active doDD(double, double) */ && arg1Value instanceof Double) {
                                double arg1Value_ = (double) arg1Value;
                                return doDD(arg0Value_, arg1Value_);
                            }
                            if ((state_0 & 0b100) != 0 /* is-active doDI(double, int) */ && arg1Value instanceof Integer) {
                                int arg1Value_ = (int) arg1Value;
                                return doDI(arg0Value_, arg1Value_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        OtherData s2_ = other_cache;
                        // The null check covers a thread that sees the doOther bit before the
                        // cache reference. It then falls back to specializing instead of passing a
                        // null inlining target.
                        if (s2_ != null) {
                            Node inliningTarget__ = (s2_);
                            return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                        }
                    }
                }
                // state_0_ is compilation-final, so changing it from compiled code would leave
                // stale machine code. This call drops back to the interpreter and invalidates
                // first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    if ((state_0 & 0b10) == 0 /* is-not doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Double) {
                        double arg1Value_ = (double) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doDD(double, double) */;
                        return doDD(arg0Value_, arg1Value_);
                    }
                    if ((state_0 & 0b10) == 0 /* is-not doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-active doDI(double, int) */;
                        return doDI(arg0Value_, arg1Value_);
                    }
                }
                {
                    Node inliningTarget__ = (null);
                    OtherData s2_ = insert(new OtherData());
                    inliningTarget__ = (s2_);
                    // The data node must be fully built and adopted before its reference is
                    // published in other_cache. Otherwise another thread that reads the field
                    // could see a partly initialised node.
                    VarHandle.storeStoreFence();
                    other_cache = (s2_);
                    // Turning on doOther clears doDD and doDI, and lines 118 and 123 stop them
                    // from coming back. For example, (1.5, 2) sets 0b100 and a later (1.5, 2.0)
                    // makes it 0b101. A later ("x", 1) leaves 0b010, and from then on even two
                    // doubles go through doOther.
                    this.state_0_ = state_0 = state_0 & 0xfffffffb /* remove-active doDI(double, int) */ & 0xfffffffe /* remove-active doDD(double, double) */ | 0b10 /* add-active doOther(Object, Object, Node, CastToJavaDoubleNode) */;
                    return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                }
            }

            /**
             * This holds the per-node state of the inlined cast used by doOther. It is created
             * only when doOther is first activated, so double-only nodes never allocate it.
             */
            @GeneratedBy(FloatBuiltins.ModNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(FloatBuiltins.DivNode.class)
    static final class DivNodeFactory implements NodeFactory<FloatBuiltins.DivNode> {

        /**
         * A shared stateless factory instance.
         */
        private static final DivNodeFactory DIV_NODE_FACTORY_INSTANCE = new DivNodeFactory();

        private DivNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.DivNode> getNodeClass() {
            return FloatBuiltins.DivNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.DivNode createNode(Object... arguments) {
            // Only the no-argument form is supported, as in ModNodeFactory.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.DivNode> getInstance() {
            return DIV_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.DivNode create() {
            return new DivNodeGen();
        }

        @GeneratedBy(FloatBuiltins.DivNode.class)
        static final class DivNodeGen extends FloatBuiltins.DivNode {

            private static final InlineSupport.StateField OTHER_DIV_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, OTHER_DIV_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Node.Child private OtherData other_cache;

            private DivNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    // DivNodeGen uses the same bit layout and one-way move to doOther as
                    // ModNodeGen. Bit 0 is doDD, bit 1 is doOther and bit 2 is doDI.
                    if ((state_0 & 0b101) != 0 /* is-active doDD(double, double) || doDI(double, int) */) {
                        if (arg0Value instanceof Double) {
                            double arg0Value_ = (double) arg0Value;
                            if ((state_0 & 0b1) != 0 /* is-active doDD(double, double) */ && arg1Value instanceof Double) {
                                double arg1Value_ = (double) arg1Value;
                                return doDD(arg0Value_, arg1Value_);
                            }
                            if ((state_0 & 0b100) != 0 /* is-active doDI(double, int) */ && arg1Value instanceof Integer) {
                                int arg1Value_ = (int) arg1Value;
                                return doDI(arg0Value_, arg1Value_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        OtherData s2_ = other_cache;
                        // A null cache means the reference is not visible yet, so the call falls
                        // through to executeAndSpecialize.
                        if (s2_ != null) {
                            Node inliningTarget__ = (s2_);
                            return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    if ((state_0 & 0b10) == 0 /* is-not doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Double) {
                        double arg1Value_ = (double) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doDD(double, double) */;
                        return doDD(arg0Value_, arg1Value_);
                    }
                    if ((state_0 & 0b10) == 0 /* is-not doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-active doDI(double, int) */;
                        return doDI(arg0Value_, arg1Value_);
                    }
                }
                {
                    Node inliningTarget__ = (null);
                    OtherData s2_ = insert(new OtherData());
                    inliningTarget__ = (s2_);
                    // This publishes the data node only after it is fully set up, just as in
                    // ModNodeGen.
                    VarHandle.storeStoreFence();
                    other_cache = (s2_);
                    // This clears doDD and doDI and sets doOther. The guards at 244 and 249 then
                    // keep the double-only cases from being re-activated.
                    this.state_0_ = state_0 = state_0 & 0xfffffffb /* remove-active doDI(double, int) */ & 0xfffffffe /* remove-active doDD(double, double) */ | 0b10 /* add-active doOther(Object, Object, Node, CastToJavaDoubleNode) */;
                    return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                }
            }

            @GeneratedBy(FloatBuiltins.DivNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(FloatBuiltins.RoundNode.class)
    static final class RoundNodeFactory implements NodeFactory<FloatBuiltins.RoundNode> {

        /**
         * A shared stateless factory instance.
         */
        private static final RoundNodeFactory ROUND_NODE_FACTORY_INSTANCE = new RoundNodeFactory();

        private RoundNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.RoundNode> getNodeClass() {
            return FloatBuiltins.RoundNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.RoundNode createNode(Object... arguments) {
            // Only the no-argument form is supported. The ndigits operand is passed to execute,
            // not to the constructor.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.RoundNode> getInstance() {
            return ROUND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.RoundNode create() {
            return new RoundNodeGen();
        }

        @GeneratedBy(FloatBuiltins.RoundNode.class)
        static final class RoundNodeGen extends FloatBuiltins.RoundNode {

            /**
             * RoundNodeGen uses state_0_ bits 0 to 2 for round0, round1 and round2. Bit 3 belongs
             * to the inlined raise node of round0, so specialization bits must not grow into bit
             * 3.
             */
            private static final InlineSupport.StateField STATE_0_RoundNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_ROUND0_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_RoundNode_UPDATER.subUpdater(3, 1)));
            private static final InlineSupport.StateField ROUND1_ROUND_NODE_ROUND1_STATE_0_UPDATER = InlineSupport.StateField.create(Round1Data.lookup_(), "round1_state_0_");
            /**
             * Round1Data's state word is split up as follows: bits 0 to 15 for the cast, 16 to 20
             * for the size conversion and 21 for the raise node. Widening one range means moving
             * the ones above it.
             */
            private static final CastToJavaDoubleNode INLINED_ROUND1_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, ROUND1_ROUND_NODE_ROUND1_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(Round1Data.lookup_(), "round1_cast__field1_",
                            Node.class), InlineSupport.ReferenceField.create(Round1Data.lookup_(), "round1_cast__field2_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_ROUND1_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, ROUND1_ROUND_NODE_ROUND1_STATE_0_UPDATER.subUpdater(16, 5), InlineSupport.ReferenceField.create(Round1Data.lookup_(), "round1_asSizeNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_ROUND1_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, ROUND1_ROUND_NODE_ROUND1_STATE_0_UPDATER.subUpdater(21, 1)));
            private static final InlineSupport.StateField ROUND2_ROUND_NODE_ROUND2_STATE_0_UPDATER = InlineSupport.StateField.create(Round2Data.lookup_(), "round2_state_0_");
            /**
             * Round2Data's state word is split up as follows: bits 0 to 15 for the cast, then two
             * bits each for the NaN, infinity and is-long profiles (16, 18 and 20), and bit 22 for
             * the raise node.
             */
            private static final CastToJavaDoubleNode INLINED_ROUND2_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, ROUND2_ROUND_NODE_ROUND2_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(Round2Data.lookup_(), "round2_cast__field1_",
                            Node.class), InlineSupport.ReferenceField.create(Round2Data.lookup_(), "round2_cast__field2_", Node.class)));
            private static final InlinedConditionProfile INLINED_ROUND2_NAN_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ROUND2_ROUND_NODE_ROUND2_STATE_0_UPDATER.subUpdater(16, 2)));
            private static final InlinedConditionProfile INLINED_ROUND2_INF_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ROUND2_ROUND_NODE_ROUND2_STATE_0_UPDATER.subUpdater(18, 2)));
            private static final InlinedConditionProfile INLINED_ROUND2_IS_LONG_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ROUND2_ROUND_NODE_ROUND2_STATE_0_UPDATER.subUpdater(20, 2)));
            private static final PRaiseNode INLINED_ROUND2_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, ROUND2_ROUND_NODE_ROUND2_STATE_0_UPDATER.subUpdater(22, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Node.Child private Round1Data round1_cache;
            @Node.Child private Round2Data round2_cache;

            private RoundNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object ndigitsValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b111) != 0 /* is-active round0 || round1 || round2 */) {
                    // round0 is tried first even when round1 is also active. Unlike Mod and Div,
                    // adding a generic case here does not remove the specific one.
                    if ((state_0 & 0b1) != 0 /* is-active round0(double, int, Node, PRaiseNode) */) {
                        if (selfValue instanceof Double) {
                            double selfValue_ = (double) selfValue;
                            if (ndigitsValue instanceof Integer) {
                                int ndigitsValue_ = (int) ndigitsValue;
                                Node inliningTarget__ = (this);
                                return FloatBuiltins.RoundNode.round(selfValue_, ndigitsValue_, inliningTarget__, INLINED_ROUND0_RAISE_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b110) != 0 /* is-active round1 || round2 */) {
                        if ((state_0 & 0b10) != 0 /* is-active round1(VirtualFrame, Object, Object, Node, CastToJavaDoubleNode, PyNumberAsSizeNode, PRaiseNode) */) {
                            Round1Data s1_ = round1_cache;
                            // round1 takes any ndigits that is not PNone, including a Double self
                            // with a non-Integer ndigits. A PNone ndigits is left to round2.
                            if (s1_ != null && !PGuards.isPNone(ndigitsValue)) {
                                Node inliningTarget__1 = (s1_);
                                return FloatBuiltins.RoundNode.round(frameValue, selfValue, ndigitsValue, inliningTarget__1, INLINED_ROUND1_CAST_, INLINED_ROUND1_AS_SIZE_NODE_, INLINED_ROUND1_RAISE_NODE_);
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active round2(Object, PNone, Node, PythonLanguage, CastToJavaDoubleNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, PRaiseNode) */ && ndigitsValue instanceof PNone) {
                            PNone ndigitsValue_ = (PNone) ndigitsValue;
                            Round2Data s2_ = round2_cache;
                            if (s2_ != null) {
                                Node inliningTarget__2 = (s2_);
                                // The language is looked up through the data node, the same way
                                // executeAndSpecialize does at line 417.
                                PythonLanguage language__ = PythonLanguage.get(s2_);
                                return FloatBuiltins.RoundNode.round(selfValue, ndigitsValue_, inliningTarget__2, language__, INLINED_ROUND2_CAST_, INLINED_ROUND2_NAN_PROFILE_, INLINED_ROUND2_INF_PROFILE_, INLINED_ROUND2_IS_LONG_PROFILE_,
                                                INLINED_ROUND2_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, ndigitsValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object ndigitsValue) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                // A Double self with an Integer ndigits activates round0 only. Every other
                // non-PNone ndigits reaches round1 below.
                if (selfValue instanceof Double) {
                    double selfValue_ = (double) selfValue;
                    if (ndigitsValue instanceof Integer) {
                        int ndigitsValue_ = (int) ndigitsValue;
                        {
                            inliningTarget__ = (this);
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active round0(double, int, Node, PRaiseNode) */;
                            return FloatBuiltins.RoundNode.round(selfValue_, ndigitsValue_, inliningTarget__, INLINED_ROUND0_RAISE_NODE_);
                        }
                    }
                }
                Node inliningTarget__1 = (null);
                if (!PGuards.isPNone(ndigitsValue)) {
                    // The data node is created on first use of round1 and kept, so later calls
                    // reuse the same inlined child state.
                    Round1Data s1_ = insert(new Round1Data());
                    inliningTarget__1 = (s1_);
                    VarHandle.storeStoreFence();
                    round1_cache = (s1_);
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active round1(VirtualFrame, Object, Object, Node, CastToJavaDoubleNode, PyNumberAsSizeNode, PRaiseNode) */;
                    return FloatBuiltins.RoundNode.round(frameValue, selfValue, ndigitsValue, inliningTarget__1, INLINED_ROUND1_CAST_, INLINED_ROUND1_AS_SIZE_NODE_, INLINED_ROUND1_RAISE_NODE_);
                }
                PythonLanguage language__ = null;
                Node inliningTarget__2 = (null);
                if (ndigitsValue instanceof PNone) {
                    PNone ndigitsValue_ = (PNone) ndigitsValue;
                    // The node is inserted before the language lookup and before it is published
                    // in round2_cache. The fence then orders its set-up ahead of that publication.
                    Round2Data s2_ = insert(new Round2Data());
                    inliningTarget__2 = (s2_);
                    language__ = PythonLanguage.get(s2_);
                    VarHandle.storeStoreFence();
                    round2_cache = (s2_);
                    this.state_0_ = state_0 = state_0 | 0b100 /* add-active round2(Object, PNone, Node, PythonLanguage, CastToJavaDoubleNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, PRaiseNode) */;
                    return FloatBuiltins.RoundNode.round(selfValue, ndigitsValue_, inliningTarget__2, language__, INLINED_ROUND2_CAST_, INLINED_ROUND2_NAN_PROFILE_, INLINED_ROUND2_INF_PROFILE_, INLINED_ROUND2_IS_LONG_PROFILE_,
                                    INLINED_ROUND2_RAISE_NODE_);
                }
                // This is reached only when ndigits is neither a value accepted by round1 nor a
                // PNone instance.
                throw new UnsupportedSpecializationException(this, null, selfValue, ndigitsValue);
            }

            /**
             * This holds the inlined cast, size-conversion and raise state for round1. It is
             * allocated only when round1 is first needed.
             */
            @GeneratedBy(FloatBuiltins.RoundNode.class)
            @DenyReplace
            private static final class Round1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int round1_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node round1_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node round1_cast__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node round1_asSizeNode__field1_;

                Round1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * This holds the inlined cast, the three condition profiles and the raise state for
             * round2. It is allocated only when ndigits is first seen as PNone.
             */
            @GeneratedBy(FloatBuiltins.RoundNode.class)
            @DenyReplace
            private static final class Round2Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int round2_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node round2_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node round2_cast__field2_;

                Round2Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
