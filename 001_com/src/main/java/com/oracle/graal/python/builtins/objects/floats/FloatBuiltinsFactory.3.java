package com.oracle.graal.python.builtins.objects.floats;
import com.oracle.graal.python.builtins.objects.common.FormatNodeBase;
import com.oracle.graal.python.lib.PyLongFromDoubleNode;
import com.oracle.graal.python.lib.PyLongFromDoubleNodeGen;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNode;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.util.List;

/**
 * Holds the node factories for the float builtins. Each factory is a stateless singleton, and each
 * node it creates starts with no specialization active.
 */
@GeneratedBy(FloatBuiltins.class)
public final class FloatBuiltinsFactory {

    @GeneratedBy(FloatBuiltins.FormatNode.class)
    static final class FormatNodeFactory implements NodeFactory<FloatBuiltins.FormatNode> {

        @GeneratedBy(FloatBuiltins.FormatNode.class)
        static final class FormatNodeGen extends FloatBuiltins.FormatNode {

            private FormatNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The state is read once into a local, so that both guard checks test the same
                // snapshot.
                int state_0 = state_0_;
                // This pre-check lets a node with no active path, or a non-string spec, skip both
                // tests and go straight to specializing.
                if ((state_0 & 0b11) != 0 /* is-active formatEmptyString(VirtualFrame, Object, TruffleString, Node, PyObjectStrAsObjectNode) || formatPF(Object, TruffleString, Node, CastToJavaDoubleNode) */ && arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    if ((state_0 & 0b1) != 0 /* is-active formatEmptyString(VirtualFrame, Object, TruffleString, Node, PyObjectStrAsObjectNode) */ && arg1Value_.isEmpty()) {
                        Node inliningTarget__ = this;
                        // An empty spec is handed to the shared FormatNodeBase helper together
                        // with the inlined str node. A float value is not needed on this path.
                        return FormatNodeBase.formatEmptyString(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_FORMAT_EMPTY_STRING_STR_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active formatPF(Object, TruffleString, Node, CastToJavaDoubleNode) */ && !arg1Value_.isEmpty()) {
                        Node inliningTarget__1 = this;
                        return FloatBuiltins.FormatNode.formatPF(arg0Value, arg1Value_, inliningTarget__1, INLINED_FORMAT_PF_CAST_);
                    }
                }
                // state_0_ is compilation-final, so compiled code that reaches here is invalidated
                // before the state changes. Otherwise the new bits would never be seen by that
                // code.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * This runs on the first call, and again whenever no active path accepts the
             * arguments. It sets the matching path bit and then runs that path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    Node inliningTarget__ = null;
                    if (arg1Value_.isEmpty()) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1 /* add-active formatEmptyString(VirtualFrame, Object, TruffleString, Node, PyObjectStrAsObjectNode) */;
                        // The new bit is stored before the call, so a nested or later call already
                        // takes the fast path.
                        state_0_ = state_0;
                        return FormatNodeBase.formatEmptyString(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_FORMAT_EMPTY_STRING_STR_);
                    }
                    Node inliningTarget__1 = null;
                    // For a TruffleString, one of the two isEmpty checks always holds. Only a
                    // non-string spec falls through to the exception below.
                    if (!arg1Value_.isEmpty()) {
                        inliningTarget__1 = this;
                        state_0 = state_0 | 0b10 /* add-active formatPF(Object, TruffleString, Node, CastToJavaDoubleNode) */;
                        state_0_ = state_0;
                        return FloatBuiltins.FormatNode.formatPF(arg0Value, arg1Value_, inliningTarget__1, INLINED_FORMAT_PF_CAST_);
                    }
                }
                // A non-string spec has no path. The null stands for the absence of child nodes to
                // report.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * This handle lets the inlined nodes read and write their own slices of state_0_. The
             * field name is looked up by string, so renaming state_0_ breaks class initialization.
             */
            private static final InlineSupport.StateField STATE_0_FormatNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The str node uses 4 state bits starting at bit 2, plus two child fields named by
             * string. Its range must not overlap the path bits or the cast node's range.
             */
            private static final PyObjectStrAsObjectNode INLINED_FORMAT_EMPTY_STRING_STR_ = PyObjectStrAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsObjectNode.class, STATE_0_FormatNode_UPDATER.subUpdater(2, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "formatEmptyString_str__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "formatEmptyString_str__field2_", Node.class)));
            /**
             * The cast node uses 16 bits starting at bit 6, so it covers bits 6 to 21 of the same
             * int.
             */
            private static final CastToJavaDoubleNode INLINED_FORMAT_PF_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_FormatNode_UPDATER.subUpdater(6, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "formatPF_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "formatPF_cast__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node formatEmptyString_str__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node formatEmptyString_str__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node formatPF_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node formatPF_cast__field2_;

        }

        private static final FormatNodeFactory FORMAT_NODE_FACTORY_INSTANCE = new FormatNodeFactory();

        @NeverDefault
        public static FloatBuiltins.FormatNode create() {
            return new FormatNodeGen();
        }

        public Class<FloatBuiltins.FormatNode> getNodeClass() {
            return FloatBuiltins.FormatNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class,
                        Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        public FloatBuiltins.FormatNode createNode(Object... arguments) {
            // Only the no-argument signature is supported, which matches getNodeSignatures.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private FormatNodeFactory() {
        }

        static NodeFactory<FloatBuiltins.FormatNode> getInstance() {
            return FORMAT_NODE_FACTORY_INSTANCE;
        }

    }

    @GeneratedBy(FloatBuiltins.AbsNode.class)
    static final class AbsNodeFactory implements NodeFactory<FloatBuiltins.AbsNode> {

        @GeneratedBy(FloatBuiltins.AbsNode.class)
        static final class AbsNodeGen extends FloatBuiltins.AbsNode {

            private AbsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // If neither bit is set, the node has not run yet and goes straight to
                // specializing.
                if ((state_0 & 0b11) != 0 /* is-active doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */) {
                    // doDouble is only used when the argument is a boxed Double. Any other value
                    // falls to doOther, if that path is active.
                    if ((state_0 & 0b1) != 0 /* is-active doDouble(double) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        return doDouble(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                        Node inliningTarget__ = this;
                        return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                // Once doOther is active, doDouble is never activated again. This keeps the node
                // from swinging between the two paths.
                if ((state_0 & 0b10) == 0 /* is-not-active doOther(Object, Node, CastToJavaDoubleNode) */ && arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active doDouble(double) */;
                    state_0_ = state_0;
                    return doDouble(arg0Value_);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // doOther covers Double inputs as well, so doDouble is dropped. The mask clears
                // only bit 0 and keeps the cast node's bits.
                state_0 = (state_0 & 0xfffffffe) /* remove-active doDouble(double) */;
                state_0 = state_0 | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                state_0_ = state_0;
                return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

            private static final InlineSupport.StateField STATE_0_AbsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The cast node uses 16 bits from bit 2, which leaves bits 0 and 1 to the two paths.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_AbsNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

        }

        private static final AbsNodeFactory ABS_NODE_FACTORY_INSTANCE = new AbsNodeFactory();

        @NeverDefault
        public static FloatBuiltins.AbsNode create() {
            return new AbsNodeGen();
        }

        public Class<FloatBuiltins.AbsNode> getNodeClass() {
            return FloatBuiltins.AbsNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        public FloatBuiltins.AbsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private AbsNodeFactory() {
        }

        static NodeFactory<FloatBuiltins.AbsNode> getInstance() {
            return ABS_NODE_FACTORY_INSTANCE;
        }

    }

    @GeneratedBy(FloatBuiltins.BoolNode.class)
    static final class BoolNodeFactory implements NodeFactory<FloatBuiltins.BoolNode> {

        @GeneratedBy(FloatBuiltins.BoolNode.class)
        static final class BoolNodeGen extends FloatBuiltins.BoolNode {

            private BoolNodeGen() {
            }

            @Override
            public boolean executeBool(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDouble(double) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        return FloatBuiltins.BoolNode.doDouble(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                        Node inliningTarget__ = this;
                        return FloatBuiltins.BoolNode.doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                // As in abs, doDouble can only be added while doOther is still inactive.
                if ((state_0 & 0b10) == 0 /* is-not-active doOther(Object, Node, CastToJavaDoubleNode) */ && arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active doDouble(double) */;
                    state_0_ = state_0;
                    return FloatBuiltins.BoolNode.doDouble(arg0Value_);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Clearing bit 0 makes doOther the only path from here on. The cast bits above bit
                // 1 are kept.
                state_0 = (state_0 & 0xfffffffe) /* remove-active doDouble(double) */;
                state_0 = state_0 | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                state_0_ = state_0;
                return FloatBuiltins.BoolNode.doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

            private static final InlineSupport.StateField STATE_0_BoolNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_BoolNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));
            /**
             * There is a single uncached instance for all callers. It keeps no state, so sharing
             * it does not leak specialization between call sites.
             */
            private static final Uncached UNCACHED = new Uncached();

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            @GeneratedBy(FloatBuiltins.BoolNode.class)
            @DenyReplace
            private static final class Uncached extends FloatBuiltins.BoolNode implements UnadoptableNode {

                @Override
                public boolean executeBool(VirtualFrame frameValue, Object arg0Value) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        return FloatBuiltins.BoolNode.doDouble(arg0Value_);
                    }
                    {
                        Node inliningTarget__ = this;
                        // This uses the uncached cast node, because this variant has no child
                        // fields to inline a cached one into.
                        return FloatBuiltins.BoolNode.doOther(arg0Value, inliningTarget__, CastToJavaDoubleNodeGen.getUncached());
                    }
                }

            }

        }

        private static final BoolNodeFactory BOOL_NODE_FACTORY_INSTANCE = new BoolNodeFactory();

        @NeverDefault
        public static FloatBuiltins.BoolNode create() {
            return new BoolNodeGen();
        }

        /**
         * Returns the same shared instance every time. Callers must not adopt it.
         */
        @NeverDefault
        public static FloatBuiltins.BoolNode getUncached() {
            return BoolNodeGen.UNCACHED;
        }

        public Class<FloatBuiltins.BoolNode> getNodeClass() {
            return FloatBuiltins.BoolNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        public FloatBuiltins.BoolNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public FloatBuiltins.BoolNode getUncachedInstance() {
            return BoolNodeGen.UNCACHED;
        }

        private BoolNodeFactory() {
        }

        static NodeFactory<FloatBuiltins.BoolNode> getInstance() {
            return BOOL_NODE_FACTORY_INSTANCE;
        }

    }

    @GeneratedBy(FloatBuiltins.IntNode.class)
    static final class IntNodeFactory implements NodeFactory<FloatBuiltins.IntNode> {

        @GeneratedBy(FloatBuiltins.IntNode.class)
        static final class IntNodeGen extends FloatBuiltins.IntNode {

            private IntNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Every call goes through the cast node and then the long-conversion node. There
                // is no guard here, so no specializing step exists.
                Node inliningTarget__ = this;
                return FloatBuiltins.IntNode.doDouble(arg0Value, inliningTarget__, INLINED_CAST_, INLINED_PY_LONG_FROM_DOUBLE_NODE_);
            }

            private static final InlineSupport.StateField STATE_0_IntNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final CastToJavaDoubleNode INLINED_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_IntNode_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));
            /**
             * The long-conversion node needs only 5 state bits and no child fields, so only a
             * state slice is passed to it.
             */
            private static final PyLongFromDoubleNode INLINED_PY_LONG_FROM_DOUBLE_NODE_ = PyLongFromDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyLongFromDoubleNode.class, STATE_0_IntNode_UPDATER.subUpdater(16, 5)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cast__field2_;

        }

        private static final IntNodeFactory INT_NODE_FACTORY_INSTANCE = new IntNodeFactory();

        @NeverDefault
        public static FloatBuiltins.IntNode create() {
            return new IntNodeGen();
        }

        public Class<FloatBuiltins.IntNode> getNodeClass() {
            return FloatBuiltins.IntNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        public FloatBuiltins.IntNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private IntNodeFactory() {
        }

        static NodeFactory<FloatBuiltins.IntNode> getInstance() {
            return INT_NODE_FACTORY_INSTANCE;
        }

    }

    @GeneratedBy(FloatBuiltins.FloatNode.class)
    static final class FloatNodeFactory implements NodeFactory<FloatBuiltins.FloatNode> {

        @GeneratedBy(FloatBuiltins.FloatNode.class)
        static final class FloatNodeGen extends FloatBuiltins.FloatNode {

            private FloatNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDouble(double) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        return doDouble(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                        Node inliningTarget__ = this;
                        return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                // doDouble is reachable only until doOther has been activated.
                if ((state_0 & 0b10) == 0 /* is-not-active doOther(Object, Node, CastToJavaDoubleNode) */ && arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active doDouble(double) */;
                    state_0_ = state_0;
                    return doDouble(arg0Value_);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // The mask drops only doDouble, so the cast node's bits survive the transition.
                state_0 = (state_0 & 0xfffffffe) /* remove-active doDouble(double) */;
                state_0 = state_0 | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                state_0_ = state_0;
                return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

            private static final InlineSupport.StateField STATE_0_FloatNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_FloatNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

        }

        private static final FloatNodeFactory FLOAT_NODE_FACTORY_INSTANCE = new FloatNodeFactory();

        @NeverDefault
        public static FloatBuiltins.FloatNode create() {
            return new FloatNodeGen();
        }

        public Class<FloatBuiltins.FloatNode> getNodeClass() {
            return FloatBuiltins.FloatNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        public FloatBuiltins.FloatNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private FloatNodeFactory() {
        }

        static NodeFactory<FloatBuiltins.FloatNode> getInstance() {
            return FLOAT_NODE_FACTORY_INSTANCE;
        }

    }

}
