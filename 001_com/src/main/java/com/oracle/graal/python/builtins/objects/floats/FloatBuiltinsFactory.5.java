package com.oracle.graal.python.builtins.objects.floats;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.FloorDivNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.PowNode;
import com.oracle.graal.python.lib.PyNumberPowerNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnexpectedResultException;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

@GeneratedBy(FloatBuiltins.class)
public final class FloatBuiltinsFactory {

    @GeneratedBy(FloatBuiltins.PowNode.class)
    public static final class PowNodeFactory implements NodeFactory<PowNode> {

        /**
         * A single shared instance, returned by getInstance.
         */
        private static final PowNodeFactory POW_NODE_FACTORY_INSTANCE = new PowNodeFactory();

        private PowNodeFactory() {
        }

        @Override
        public Class<PowNode> getNodeClass() {
            return PowNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The three entries match the three operands of execute: base, exponent and third
            // argument.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public PowNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, matching the single empty signature in
            // getNodeSignatures.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PowNode> getInstance() {
            return POW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PowNode create() {
            return new PowNodeGen();
        }

        @GeneratedBy(PowNode.class)
        public static final class PowNodeGen extends PowNode {

            @Child private GenericData generic_cache;
            @Child private PyNumberPowerNode powerNode;

            private static final StateField STATE_0_PowNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 0 to 2 of state_0_ are the specialization flags (doDI, doDDToComplex,
             * doGeneric). Bits 3 and 4 each hold the one-bit state of an inlined raise node. New
             * flags must not overlap these bits.
             */
            private static final PRaiseNode INLINED_D_I_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PowNode_UPDATER.subUpdater(3, 1)));
            private static final PRaiseNode INLINED_D_DTO_COMPLEX_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PowNode_UPDATER.subUpdater(4, 1)));
            private static final StateField GENERIC_POW_NODE_GENERIC_STATE_0_UPDATER = StateField.create(GenericData.lookup_(), "generic_state_0_");
            /**
             * The inlined cast node uses bits 0 to 15 of generic_state_0_ and the two reference
             * fields of GenericData. The raise node below takes bit 16, so the two ranges must
             * stay disjoint.
             */
            private static final CastToJavaDoubleNode INLINED_GENERIC_CAST_TO_JAVA_DOUBLE_NODE_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, GENERIC_POW_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 16), ReferenceField.create(GenericData.lookup_(), "generic_castToJavaDoubleNode__field1_", Node.class), ReferenceField.create(
                            GenericData.lookup_(), "generic_castToJavaDoubleNode__field2_",
                            Node.class)));
            private static final PRaiseNode INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GENERIC_POW_NODE_GENERIC_STATE_0_UPDATER.subUpdater(16, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private PowNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                // Bits 0 to 2 are checked here. Bits 3 and 4 are inlined node state and do not
                // mark a specialization as active.
                if ((state_0 & 0b111) != 0 /* is-active doDI(double, int, PNone, Node, PRaiseNode) || doDDToComplex(VirtualFrame, double, double, PNone, Node, PyNumberPowerNode, PRaiseNode) || doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, PyNumberPowerNode, PRaiseNode) */) {
                    if ((state_0 & 0b11) != 0 /* is-active doDI(double, int, PNone, Node, PRaiseNode) || doDDToComplex(VirtualFrame, double, double, PNone, Node, PyNumberPowerNode, PRaiseNode) */) {
                        if (arg0Value instanceof Double) {
                            double arg0Value_ = (double) arg0Value;
                            if (arg2Value instanceof PNone) {
                                PNone arg2Value_ = (PNone) arg2Value;
                                if ((state_0 & 0b1) != 0 /* is-active doDI(double, int, PNone, Node, PRaiseNode) */) {
                                    if (arg1Value instanceof Integer) {
                                        int arg1Value_ = (int) arg1Value;
                                        Node inliningTarget__ = this;
                                        return doDI(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, INLINED_D_I_RAISE_NODE_);
                                    }
                                }
                                if ((state_0 & 0b10) != 0 /* is-active doDDToComplex(VirtualFrame, double, double, PNone, Node, PyNumberPowerNode, PRaiseNode) */) {
                                    if (arg1Value instanceof Double) {
                                        double arg1Value_ = (double) arg1Value;
                                        PyNumberPowerNode powerNode__ = this.powerNode;
                                        if (powerNode__ != null) {
                                            Node inliningTarget__1 = this;
                                            return doDDToComplex(frameValue, arg0Value_, arg1Value_, arg2Value_, inliningTarget__1, powerNode__, INLINED_D_DTO_COMPLEX_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, PyNumberPowerNode, PRaiseNode) */) {
                        GenericData s3_ = this.generic_cache;
                        if (s3_ != null) {
                            PyNumberPowerNode powerNode__1 = this.powerNode;
                            if (powerNode__1 != null) {
                                // doGeneric's inlined nodes keep their state in GenericData's
                                // fields, so s3_ rather than this must be the inlining target. The
                                // doDI and doDDToComplex paths pass this because their bits live
                                // in state_0_.
                                Node inliningTarget__2 = s3_;
                                return doGeneric(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__2, INLINED_GENERIC_CAST_TO_JAVA_DOUBLE_NODE_, powerNode__1, INLINED_GENERIC_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Specializing changes state_0_. Compiled code that assumed the old state must be
                // discarded before executeAndSpecialize runs.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            @Override
            protected Object execute(VirtualFrame frameValue, double arg0Value, double arg1Value, PNone arg2Value) {
                int state_0 = this.state_0_;
                // Bit 0 (doDI) is not checked because the exponent here is already a double.
                if ((state_0 & 0b110) != 0 /* is-active doDDToComplex(VirtualFrame, double, double, PNone, Node, PyNumberPowerNode, PRaiseNode) || doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, PyNumberPowerNode, PRaiseNode) */) {
                    if ((state_0 & 0b10) != 0 /* is-active doDDToComplex(VirtualFrame, double, double, PNone, Node, PyNumberPowerNode, PRaiseNode) */) {
                        PyNumberPowerNode powerNode__ = this.powerNode;
                        if (powerNode__ != null) {
                            Node inliningTarget__1 = this;
                            return doDDToComplex(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, powerNode__, INLINED_D_DTO_COMPLEX_RAISE_NODE_);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, PyNumberPowerNode, PRaiseNode) */) {
                        GenericData s3_ = this.generic_cache;
                        if (s3_ != null) {
                            PyNumberPowerNode powerNode__1 = this.powerNode;
                            if (powerNode__1 != null) {
                                Node inliningTarget__2 = s3_;
                                return doGeneric(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__2, INLINED_GENERIC_CAST_TO_JAVA_DOUBLE_NODE_, powerNode__1, INLINED_GENERIC_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            @Override
            protected double executeDouble(VirtualFrame frameValue, double arg0Value, double arg1Value, PNone arg2Value) throws UnexpectedResultException {
                int state_0 = this.state_0_;
                if ((state_0 & 0b100) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, PyNumberPowerNode, PRaiseNode) */) {
                    // Once doGeneric is active, the result may be any object. It is computed
                    // through the Object path and unboxed. A non-double result raises
                    // UnexpectedResultException so the caller falls back to the Object path.
                    return expectDouble(execute(frameValue, arg0Value, arg1Value, arg2Value));
                }
                if ((state_0 & 0b10) != 0 /* is-active doDDToComplex(VirtualFrame, double, double, PNone, Node, PyNumberPowerNode, PRaiseNode) */) {
                    PyNumberPowerNode powerNode__ = this.powerNode;
                    if (powerNode__ != null) {
                        Node inliningTarget__1 = this;
                        // This path calls doDD, which returns double directly. The boxed Object
                        // path is not used here.
                        return doDD(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, powerNode__, INLINED_D_DTO_COMPLEX_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return expectDouble(executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value));
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                // Only a boxed Double base with a PNone third argument can use the first two
                // cases. Any other base, or an explicit third argument, falls through to
                // doGeneric.
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    if (arg2Value instanceof PNone) {
                        PNone arg2Value_ = (PNone) arg2Value;
                        {
                            Node inliningTarget__ = null;
                            // Only an Integer exponent selects doDI. A Long or other integral
                            // exponent falls to doDDToComplex if it is a Double, otherwise to
                            // doGeneric.
                            if (arg1Value instanceof Integer) {
                                int arg1Value_ = (int) arg1Value;
                                inliningTarget__ = this;
                                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doDI(double, int, PNone, Node, PRaiseNode) */;
                                return doDI(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, INLINED_D_I_RAISE_NODE_);
                            }
                        }
                        {
                            Node inliningTarget__1 = null;
                            if (arg1Value instanceof Double) {
                                double arg1Value_ = (double) arg1Value;
                                inliningTarget__1 = this;
                                PyNumberPowerNode powerNode__shared = this.powerNode;
                                PyNumberPowerNode powerNode_;
                                if (powerNode__shared != null) {
                                    powerNode_ = powerNode__shared;
                                } else {
                                    powerNode_ = this.insert((PyNumberPowerNode.create()));
                                    // Null is reserved to mean "not yet created" for this shared
                                    // field. A null from create() would leave the cache looking
                                    // empty forever and re-run this branch on every call.
                                    if (powerNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.powerNode == null) {
                                    // The fence must come before the store. A thread that reads a
                                    // non-null powerNode in execute must not see a partly
                                    // constructed node.
                                    VarHandle.storeStoreFence();
                                    this.powerNode = powerNode_;
                                }
                                this.state_0_ = state_0 = state_0 | 0b10 /* add-active doDDToComplex(VirtualFrame, double, double, PNone, Node, PyNumberPowerNode, PRaiseNode) */;
                                return doDDToComplex(frameValue, arg0Value_, arg1Value_, arg2Value_, inliningTarget__1, powerNode_, INLINED_D_DTO_COMPLEX_RAISE_NODE_);
                            }
                        }
                    }
                }
                {
                    Node inliningTarget__2 = null;
                    // A fresh GenericData is inserted each time this branch runs. Its fields give
                    // the inlined cast and raise nodes somewhere to keep their state.
                    GenericData s3_ = (insert(new GenericData()));
                    inliningTarget__2 = s3_;
                    PyNumberPowerNode powerNode_1_shared = this.powerNode;
                    PyNumberPowerNode powerNode_1;
                    if (powerNode_1_shared != null) {
                        powerNode_1 = powerNode_1_shared;
                    } else {
                        // powerNode is shared with doDDToComplex. It is only created when that
                        // path has not made one. When it is created here, its parent is the
                        // GenericData node.
                        powerNode_1 = s3_.insert((PyNumberPowerNode.create()));
                        if (powerNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.powerNode == null) {
                        this.powerNode = powerNode_1;
                    }
                    // A single fence placed before publishing generic_cache also covers a
                    // powerNode stored just above. Any reader that sees a non-null generic_cache
                    // therefore sees a fully built cache and power node.
                    VarHandle.storeStoreFence();
                    this.generic_cache = s3_;
                    // Activating doGeneric leaves the doDI and doDDToComplex bits set. Those cases
                    // are still tried first in execute.
                    this.state_0_ = state_0 = state_0 | 0b100 /* add-active doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, PyNumberPowerNode, PRaiseNode) */;
                    return doGeneric(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__2, INLINED_GENERIC_CAST_TO_JAVA_DOUBLE_NODE_, powerNode_1, INLINED_GENERIC_RAISE_NODE_);
                }
            }

            private static double expectDouble(Object value) throws UnexpectedResultException {
                if (value instanceof Double) {
                    return (double) value;
                }
                // Compiled code that assumed a double result is invalidated before the exception
                // is thrown, so the next compile sees the non-double case.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                throw new UnexpectedResultException(value);
            }

            /**
             * The cast and raise nodes store their state in this node's fields. It must stay in
             * place once inserted, which is what DenyReplace enforces.
             */
            @GeneratedBy(PowNode.class)
            @DenyReplace
            private static final class GenericData extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int generic_state_0_;

                /**
                 * These two child slots hold the inlined CastToJavaDoubleNode's node references,
                 * as named in INLINED_GENERIC_CAST_TO_JAVA_DOUBLE_NODE_.
                 */
                @Child @UnsafeAccessedField private Node generic_castToJavaDoubleNode__field1_;
                @Child @UnsafeAccessedField private Node generic_castToJavaDoubleNode__field2_;

                GenericData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

    @GeneratedBy(FloorDivNode.class)
    static final class FloorDivNodeFactory implements NodeFactory<FloorDivNode> {

        private static final FloorDivNodeFactory FLOOR_DIV_NODE_FACTORY_INSTANCE = new FloorDivNodeFactory();

        private FloorDivNodeFactory() {
        }

        @Override
        public Class<FloorDivNode> getNodeClass() {
            return FloorDivNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The two entries match the two operands of execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloorDivNode createNode(Object... arguments) {
            // Only the empty argument list is accepted. Any argument is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloorDivNode> getInstance() {
            return FLOOR_DIV_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloorDivNode create() {
            return new FloorDivNodeGen();
        }

        @GeneratedBy(FloorDivNode.class)
        static final class FloorDivNodeGen extends FloorDivNode {

            @Child private OtherData other_cache;

            private static final StateField OTHER_FLOOR_DIV_NODE_OTHER_STATE_0_UPDATER = StateField.create(OtherData.lookup_(), "other_state_0_");
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, OTHER_FLOOR_DIV_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16), ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class), ReferenceField.create(OtherData.lookup_(),
                            "other_cast__field2_", Node.class)));

            @CompilationFinal private int state_0_;

            private FloorDivNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // All set bits of this state_0_ are specialization flags, since no inlined node
                // keeps state here. Any non-zero value means at least one case is active.
                if (state_0 != 0 /* is-active doDD(double, double) || doOther(Object, Object, Node, CastToJavaDoubleNode) || doDI(double, int) */) {
                    // Bits 0 and 2 (doDD, doDI) are tested together because both need a Double
                    // first argument.
                    if ((state_0 & 0b101) != 0 /* is-active doDD(double, double) || doDI(double, int) */) {
                        if (arg0Value instanceof Double) {
                            double arg0Value_ = (double) arg0Value;
                            if ((state_0 & 0b1) != 0 /* is-active doDD(double, double) */) {
                                if (arg1Value instanceof Double) {
                                    double arg1Value_ = (double) arg1Value;
                                    return doDD(arg0Value_, arg1Value_);
                                }
                            }
                            if ((state_0 & 0b100) != 0 /* is-active doDI(double, int) */) {
                                if (arg1Value instanceof Integer) {
                                    int arg1Value_ = (int) arg1Value;
                                    return doDI(arg0Value_, arg1Value_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        OtherData s2_ = this.other_cache;
                        if (s2_ != null) {
                            Node inliningTarget__ = s2_;
                            return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    if ((state_0 & 0b10) == 0 /* is-not doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        if (arg1Value instanceof Double) {
                            double arg1Value_ = (double) arg1Value;
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doDD(double, double) */;
                            return doDD(arg0Value_, arg1Value_);
                        }
                    }
                    if ((state_0 & 0b10) == 0 /* is-not doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        if (arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            this.state_0_ = state_0 = state_0 | 0b100 /* add-active doDI(double, int) */;
                            return doDI(arg0Value_, arg1Value_);
                        }
                    }
                }
                {
                    Node inliningTarget__ = null;
                    OtherData s2_ = (insert(new OtherData()));
                    inliningTarget__ = s2_;
                    // The fence makes sure the OtherData node is fully built before another thread
                    // can read it through other_cache.
                    VarHandle.storeStoreFence();
                    this.other_cache = s2_;
                    // doOther replaces both primitive cases. The mask 0xfffffffa clears bits 0 and
                    // 2 (doDD, doDI) before bit 1 is set, so a state of 0b101 becomes 0b010. From
                    // then on the checks at 366 and 373 keep those bits from ever being set again.
                    this.state_0_ = state_0 = state_0 & 0xfffffffa /* remove-active doDD(double, double) || doDI(double, int) */ | 0b10 /* add-active doOther(Object, Object, Node, CastToJavaDoubleNode) */;
                    return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                }
            }

            @GeneratedBy(FloorDivNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int other_state_0_;

                /**
                 * These two child slots back the references of INLINED_OTHER_CAST_, whose state
                 * takes bits 0 to 15 of other_state_0_.
                 */
                @Child @UnsafeAccessedField private Node other_cast__field1_;
                @Child @UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

}
