package com.oracle.graal.python.builtins.objects.floats;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.CeilNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.EqNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.FloorNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.NegNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.PosNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.RealNode;
import com.oracle.graal.python.lib.PyLongFromDoubleNode;
import com.oracle.graal.python.lib.PyLongFromDoubleNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.util.List;

/**
 * Generated node factories for the float builtins.
 */
@GeneratedBy(FloatBuiltins.class)
public final class FloatBuiltinsFactory {

    @GeneratedBy(FloatBuiltins.EqNode.class)
    public static final class EqNodeFactory implements NodeFactory<EqNode> {

        private EqNodeFactory() {
        }

        @Override
        public Class<EqNode> getNodeClass() {
            return EqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is one entry for each value operand of execute: the receiver, the other
            // operand and the comparison operator.
            return List.of(
                            Node.class,
                            Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is one constructor signature, and it takes no arguments.
            return List.of(
                            List.of());
        }

        @Override
        public EqNode createNode(Object... arguments) {
            // Only the no-argument form is accepted. Any other argument count throws
            // IllegalArgumentException instead of being ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public EqNode getUncachedInstance() {
            return EqNodeGen.UNCACHED;
        }

        /**
         * This returns the single shared factory instance. The private constructor keeps it the
         * only one.
         */
        public static NodeFactory<EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static EqNode create() {
            return new EqNodeGen();
        }

        @NeverDefault
        public static EqNode getUncached() {
            return EqNodeGen.UNCACHED;
        }

        @GeneratedBy(FloatBuiltins.EqNode.class)
        public static final class EqNodeGen extends EqNode {

            /**
             * The helper's state occupies bits 0 to 27 of state_0_, the whole range this node
             * reserves. EqNode keeps no specialization bits of its own, so nothing else may be
             * placed in that range.
             */
            private static final StateField STATE_0_EqNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One static instance is shared by every EqNodeGen. Its per-node state lives in this
             * node's state_0_ and in the four child fields below, so each call must pass the
             * owning node as the inlining target.
             */
            private static final FloatBuiltins.ComparisonHelperNode INLINED_COMPARISON_HELPER_NODE_ = ComparisonHelperNodeGen.inline(InlineTarget.create(FloatBuiltins.ComparisonHelperNode.class, EqNodeGen.STATE_0_EqNode_UPDATER.subUpdater(0, 28),
                            ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field4_", Node.class)));

            /**
             * This field is compilation-final, so any write to it must first leave compiled code
             * through transferToInterpreterAndInvalidate.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node comparisonHelperNode__field1_;
            @Child @UnsafeAccessedField private Node comparisonHelperNode__field2_;
            @Child @UnsafeAccessedField private Node comparisonHelperNode__field3_;
            @Child @UnsafeAccessedField private Node comparisonHelperNode__field4_;

            private EqNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xValue, Object other, RichCmpOp opValue) {
                // Eq keeps no specialization state of its own, so every call delegates straight to
                // doIt with the shared inlined helper.
                Node inliningTarget__ = this;
                return FloatBuiltins.EqNode.doIt(xValue, other, opValue, inliningTarget__, INLINED_COMPARISON_HELPER_NODE_);
            }

            private static final Uncached UNCACHED = new Uncached();

            /**
             * This is a single instance shared by every caller. DenyReplace and UnadoptableNode
             * keep it from being replaced or adopted into any one tree.
             */
            @GeneratedBy(FloatBuiltins.EqNode.class)
            @DenyReplace
            private static final class Uncached extends EqNode implements UnadoptableNode {

                @Override
                public Object execute(VirtualFrame frameValue, Object xValue, Object other, RichCmpOp opValue) {
                    // The uncached node leaves compiled code on every call, so it only ever runs
                    // in the interpreter.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    // This passes the uncached helper and the shared uncached node itself as the
                    // inlining target, because this node has no per-instance state to hold inlined
                    // fields.
                    return FloatBuiltins.EqNode.doIt(xValue, other, opValue, this, ComparisonHelperNodeGen.getUncached());
                }
            }

        }

        /**
         * This is declared after EqNodeGen. Class initialization still completes before
         * getInstance can return it, so callers never see null.
         */
        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

    }

    @GeneratedBy(FloatBuiltins.PosNode.class)
    static final class PosNodeFactory implements NodeFactory<PosNode> {

        private PosNodeFactory() {
        }

        @Override
        public Class<PosNode> getNodeClass() {
            return PosNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Unary node: execute takes one value operand.
            return List.of(
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public PosNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<PosNode> getInstance() {
            return POS_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(FloatBuiltins.PosNode.class)
        static final class PosNodeGen extends PosNode {

            private static final StateField STATE_0_PosNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 0 and 1 of state_0_ are the doDouble and doOther flags. The cast's state starts
             * at bit 2 and takes 16 bits, bits 2 to 17, so the flags and the cast never overlap.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineTarget.create(CastToJavaDoubleNode.class, PosNodeGen.STATE_0_PosNode_UPDATER.subUpdater(2, 16),
                            ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node other_cast__field1_;
            @Child @UnsafeAccessedField private Node other_cast__field2_;

            private PosNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                // A state of zero means no specialization has run yet. Every call then falls
                // through to executeAndSpecialize.
                if ((state_0 & 0b11) != 0 /* is-active doDouble || doOther */) {
                    // The Double check is still needed while doDouble is active, because a
                    // non-Double input must fall through to doOther or to respecialization.
                    if ((state_0 & 0b1) != 0 /* is-active doDouble */ && value instanceof Double) {
                        double valueCast = (double) value;
                        return doDouble(valueCast);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther */) {
                        Node inliningTarget__ = this;
                        return doOther(value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                // Reaching this line means the active specializations do not cover the input.
                // Compiled code is invalidated before state_0_ changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(value);
            }

            private Object executeAndSpecialize(Object value) {
                int state_0 = state_0_;
                // doDouble is only added while doOther is still inactive. Once a node has seen a
                // non-Double input, it never goes back to the Double-only path.
                if ((state_0 & 0b10) == 0 /* is-not doOther */ && value instanceof Double) {
                    state_0 = state_0 | 0b1 /* add doDouble */;
                    state_0_ = state_0;
                    double valueCast = (double) value;
                    return doDouble(valueCast);
                }
                // The inlined cast reads and writes this node's fields, so the node itself is the
                // inlining target.
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // doOther replaces doDouble rather than joining it. Afterwards only bit 1 is set,
                // so every input, Double included, goes through doOther and the cast. Example:
                // state 0b01 becomes 0b10.
                state_0 = state_0 & 0xfffffffe /* remove doDouble */;
                state_0 = state_0 | 0b10 /* add doOther */;
                state_0_ = state_0;

                return doOther(value, inliningTarget__, INLINED_OTHER_CAST_);
            }

        }

        /**
         * This is the single shared factory instance returned by getInstance.
         */
        private static final PosNodeFactory POS_NODE_FACTORY_INSTANCE = new PosNodeFactory();

        @NeverDefault
        public static PosNode create() {
            return new PosNodeGen();
        }

    }

    @GeneratedBy(FloatBuiltins.NegNode.class)
    static final class NegNodeFactory implements NodeFactory<NegNode> {

        private NegNodeFactory() {
        }

        @Override
        public Class<NegNode> getNodeClass() {
            return NegNode.class;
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
        public NegNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<NegNode> getInstance() {
            return NEG_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(FloatBuiltins.NegNode.class)
        static final class NegNodeGen extends NegNode {

            private static final StateField STATE_0_NegNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The layout is the same as in PosNodeGen. Bits 0 and 1 are the doDouble and doOther
             * flags, and the cast uses bits 2 to 17.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineTarget.create(CastToJavaDoubleNode.class, NegNodeGen.STATE_0_NegNode_UPDATER.subUpdater(2, 16),
                            ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node other_cast__field1_;
            @Child @UnsafeAccessedField private Node other_cast__field2_;

            private NegNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doDouble || doOther */) {
                    // The Double check keeps non-Double inputs off doDouble while that path is
                    // active.
                    if ((state_0 & 0b1) != 0 /* is-active doDouble */ && value instanceof Double) {
                        double valueCast = (double) value;
                        return doDouble(valueCast);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther */) {
                        Node inliningTarget__ = this;
                        return doOther(value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(value);
            }

            private Object executeAndSpecialize(Object value) {
                int state_0 = state_0_;
                // doDouble is only added while doOther is inactive, so once the node is generic it
                // stays generic.
                if ((state_0 & 0b10) == 0 /* is-not doOther */ && value instanceof Double) {
                    state_0 = state_0 | 0b1 /* add doDouble */;
                    state_0_ = state_0;
                    double valueCast = (double) value;
                    return doDouble(valueCast);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // doOther replaces doDouble, and all later inputs take the doOther path. Example:
                // state 0b01 becomes 0b10.
                state_0 = state_0 & 0xfffffffe /* remove doDouble */;
                state_0 = state_0 | 0b10 /* add doOther */;
                state_0_ = state_0;

                return doOther(value, inliningTarget__, INLINED_OTHER_CAST_);
            }

        }

        private static final NegNodeFactory NEG_NODE_FACTORY_INSTANCE = new NegNodeFactory();

        @NeverDefault
        public static NegNode create() {
            return new NegNodeGen();
        }

    }

    @GeneratedBy(FloatBuiltins.FloorNode.class)
    static final class FloorNodeFactory implements NodeFactory<FloorNode> {

        private FloorNodeFactory() {
        }

        @Override
        public Class<FloorNode> getNodeClass() {
            return FloorNode.class;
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
        public FloorNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloorNode> getInstance() {
            return FLOOR_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(FloatBuiltins.FloorNode.class)
        static final class FloorNodeGen extends FloorNode {

            private static final StateField STATE_0_FloorNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Floor has no flags of its own. The cast therefore starts at bit 0 and uses bits 0 to
             * 15.
             */
            private static final CastToJavaDoubleNode INLINED_CAST_ = CastToJavaDoubleNodeGen.inline(InlineTarget.create(CastToJavaDoubleNode.class, FloorNodeGen.STATE_0_FloorNode_UPDATER.subUpdater(0, 16),
                            ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));
            /**
             * The long conversion uses the next five bits, 16 to 20. Widening the cast's range
             * would overlap this one.
             */
            private static final PyLongFromDoubleNode INLINED_PY_LONG_FROM_DOUBLE_NODE_ = PyLongFromDoubleNodeGen.inline(InlineTarget.create(PyLongFromDoubleNode.class, FloorNodeGen.STATE_0_FloorNode_UPDATER.subUpdater(16, 5)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node cast__field1_;
            @Child @UnsafeAccessedField private Node cast__field2_;

            private FloorNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object value) {
                Node inliningTarget__ = this;
                // Floor keeps no specialization bits, so every call delegates directly and never
                // respecializes here.
                return FloatBuiltins.FloorNode.floor(value, inliningTarget__, INLINED_CAST_, INLINED_PY_LONG_FROM_DOUBLE_NODE_);
            }

        }

        private static final FloorNodeFactory FLOOR_NODE_FACTORY_INSTANCE = new FloorNodeFactory();

        @NeverDefault
        public static FloorNode create() {
            return new FloorNodeGen();
        }

    }

    @GeneratedBy(FloatBuiltins.CeilNode.class)
    static final class CeilNodeFactory implements NodeFactory<CeilNode> {

        private CeilNodeFactory() {
        }

        @Override
        public Class<CeilNode> getNodeClass() {
            return CeilNode.class;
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
        public CeilNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CeilNode> getInstance() {
            return CEIL_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(FloatBuiltins.CeilNode.class)
        static final class CeilNodeGen extends CeilNode {

            private static final StateField STATE_0_CeilNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The layout matches FloorNodeGen. The cast uses bits 0 to 15 and the long conversion
             * uses bits 16 to 20.
             */
            private static final CastToJavaDoubleNode INLINED_CAST_ = CastToJavaDoubleNodeGen.inline(InlineTarget.create(CastToJavaDoubleNode.class, CeilNodeGen.STATE_0_CeilNode_UPDATER.subUpdater(0, 16),
                            ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));
            /**
             * These ranges must stay disjoint, because both inlined nodes share the single
             * state_0_ word.
             */
            private static final PyLongFromDoubleNode INLINED_PY_LONG_FROM_DOUBLE_NODE_ = PyLongFromDoubleNodeGen.inline(InlineTarget.create(PyLongFromDoubleNode.class, CeilNodeGen.STATE_0_CeilNode_UPDATER.subUpdater(16, 5)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node cast__field1_;
            @Child @UnsafeAccessedField private Node cast__field2_;

            private CeilNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object value) {
                Node inliningTarget__ = this;
                // Ceil has no specialization state of its own. Each call delegates to ceil with
                // the shared inlined nodes.
                return FloatBuiltins.CeilNode.ceil(value, inliningTarget__, INLINED_CAST_, INLINED_PY_LONG_FROM_DOUBLE_NODE_);
            }

        }

        private static final CeilNodeFactory CEIL_NODE_FACTORY_INSTANCE = new CeilNodeFactory();

        @NeverDefault
        public static CeilNode create() {
            return new CeilNodeGen();
        }

    }

    @GeneratedBy(FloatBuiltins.RealNode.class)
    static final class RealNodeFactory implements NodeFactory<RealNode> {

        private RealNodeFactory() {
        }

        @Override
        public Class<RealNode> getNodeClass() {
            return RealNode.class;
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
        public RealNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<RealNode> getInstance() {
            return REAL_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(FloatBuiltins.RealNode.class)
        static final class RealNodeGen extends RealNode {

            private static final StateField STATE_0_RealNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The layout is the same as in PosNodeGen. Bits 0 and 1 are the flags, and the cast
             * uses bits 2 to 17.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineTarget.create(CastToJavaDoubleNode.class, RealNodeGen.STATE_0_RealNode_UPDATER.subUpdater(2, 16),
                            ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node other_cast__field1_;
            @Child @UnsafeAccessedField private Node other_cast__field2_;

            private RealNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doDouble || doOther */) {
                    // While doDouble is active, only Double inputs may take this path. Anything
                    // else falls to doOther or to respecialization.
                    if ((state_0 & 0b1) != 0 /* is-active doDouble */ && value instanceof Double) {
                        double valueCast = (double) value;
                        return doDouble(valueCast);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther */) {
                        Node inliningTarget__ = this;
                        return doOther(value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                // state_0_ is compilation-final, so compiled code is invalidated before
                // executeAndSpecialize updates it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(value);
            }

            private Object executeAndSpecialize(Object value) {
                int state_0 = state_0_;
                // Once doOther has been added, this check keeps doDouble from ever being
                // re-enabled.
                if ((state_0 & 0b10) == 0 /* is-not doOther */ && value instanceof Double) {
                    state_0 = state_0 | 0b1 /* add doDouble */;
                    state_0_ = state_0;
                    double valueCast = (double) value;
                    return doDouble(valueCast);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // The flags move from 0b01 to 0b10, leaving doOther as the only active path for
                // all later calls.
                state_0 = state_0 & 0xfffffffe /* remove doDouble */;
                state_0 = state_0 | 0b10 /* add doOther */;
                state_0_ = state_0;

                return doOther(value, inliningTarget__, INLINED_OTHER_CAST_);
            }

        }

        private static final RealNodeFactory REAL_NODE_FACTORY_INSTANCE = new RealNodeFactory();

        @NeverDefault
        public static RealNode create() {
            return new RealNodeGen();
        }

    }
}
