package com.oracle.graal.python.builtins.objects.floats;

import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.List;

/**
 * Generated node factories for the float built-ins.
 */
@GeneratedBy(FloatBuiltins.class)
public final class FloatBuiltinsFactory {

    @GeneratedBy(value = FloatBuiltins.GetNewArgsNode.class)
    static final class GetNewArgsNodeFactory implements NodeFactory<FloatBuiltins.GetNewArgsNode> {

        private GetNewArgsNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.GetNewArgsNode> getNodeClass() {
            return FloatBuiltins.GetNewArgsNode.class;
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
        public FloatBuiltins.GetNewArgsNode createNode(Object... arguments) {
            // Only the empty signature listed by getNodeSignatures is accepted, and any arguments
            // are rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * The factory holds no fields, so one shared instance serves all callers.
         */
        private static final GetNewArgsNodeFactory GET_NEW_ARGS_NODE_FACTORY_INSTANCE = new GetNewArgsNodeFactory();

        static NodeFactory<FloatBuiltins.GetNewArgsNode> getInstance() {
            return GET_NEW_ARGS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.GetNewArgsNode create() {
            return new GetNewArgsNodeGen();
        }

        @GeneratedBy(value = FloatBuiltins.GetNewArgsNode.class)
        static final class GetNewArgsNodeGen extends FloatBuiltins.GetNewArgsNode {

            private static final InlineSupport.StateField STATE_0_GetNewArgsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                    "state_0_");
            // The inlined cast node keeps its state in bits 2..17 of state_0_.
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class,
                    GetNewArgsNodeGen.STATE_0_GetNewArgsNode_UPDATER.subUpdater(2, 16),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            /**
             * Bit 0 marks doDouble and bit 1 marks doOther. Bits 2..17 belong to the inlined cast
             * node.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node other_cast__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node other_cast__field2_;

            private GetNewArgsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 3) != 0 /* is-active doDouble || doOther */) {
                    if ((state_0 & 1) != 0 /* is-active doDouble */ && arg0Value instanceof Double) {
                        double arg0Value_ = (Double) arg0Value;
                        return doDouble(arg0Value_);
                    }
                    if ((state_0 & 2) != 0 /* is-active doOther */) {
                        // The inlined cast keeps its state in this node's fields, so this node is
                        // passed as the inlining target.
                        Node inliningTarget__ = this;
                        return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                // Reached when no active case matches, such as when only doDouble is set and a
                // non-Double arrives. Because state_0_ is compilation-final, compiled code must be
                // invalidated before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                // Doubles take doDouble only while doOther is inactive. Once doOther is set, every
                // value, doubles included, goes through doOther.
                if ((state_0 & 2) == 0 /* is-not-active doOther */ && arg0Value instanceof Double) {
                    double arg0Value_ = (Double) arg0Value;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return doDouble(arg0Value_);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // doOther replaces doDouble
                state_0 &= ~1;
                state_0 |= 2;
                state_0_ = state_0;
                return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

        }

    }

}
