package com.oracle.graal.python.builtins.objects.ordereddict;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.dict.PDictView;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.util.List;

@GeneratedBy(OrderedDictItemsBuiltins.class)
public final class OrderedDictItemsBuiltinsFactory {

    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(IterNodeFactory.getInstance(), ReversedNodeFactory.getInstance());
    }

    @GeneratedBy(OrderedDictItemsBuiltins.IterNode.class)
    static final class IterNodeFactory implements NodeFactory<OrderedDictItemsBuiltins.IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public Class<OrderedDictItemsBuiltins.IterNode> getNodeClass() {
            return OrderedDictItemsBuiltins.IterNode.class;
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
        public OrderedDictItemsBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        static NodeFactory<OrderedDictItemsBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates the uninitialized node. Note that this node may not be valid, i.e.,
         * {@link Node#isAdoptable()} may return false.
         *
         * @generated
         */
        @NeverDefault
        public static OrderedDictItemsBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(OrderedDictItemsBuiltins.IterNode.class)
        static final class IterNodeGen extends OrderedDictItemsBuiltins.IterNode {

            @CompilerDirectives.CompilationFinal private int specializationState;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int specializationState = this.specializationState;
                OrderedDictItemsBuiltins.IterNode node__ = this;
                PDictView.PDictItemsView selfCasted0__;
                PythonLanguage language0;
                if (specializationState != 0 && self instanceof PDictView.PDictItemsView) {
                    selfCasted0__ = ((PDictView.PDictItemsView) self);
                    language0 = PythonLanguage.get(node__);
                    return OrderedDictItemsBuiltins.IterNode.iter(selfCasted0__, language0);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(self);
                }
            }

            private Object executeAndSpecialize(Object self) {
                int specializationState = this.specializationState;
                OrderedDictItemsBuiltins.IterNode node__ = this;
                PDictView.PDictItemsView selfCasted0__;
                PythonLanguage language0;
                if (self instanceof PDictView.PDictItemsView) {
                    selfCasted0__ = ((PDictView.PDictItemsView) self);
                    language0 = PythonLanguage.get(node__);
                    specializationState = specializationState | 0b1;
                    this.specializationState = specializationState;
                    return OrderedDictItemsBuiltins.IterNode.iter(selfCasted0__, language0);
                } else {
                    throw new UnsupportedSpecializationException(node__, null, self);
                }
            }

        }

    }

    @GeneratedBy(OrderedDictItemsBuiltins.ReversedNode.class)
    static final class ReversedNodeFactory implements NodeFactory<OrderedDictItemsBuiltins.ReversedNode> {

        private ReversedNodeFactory() {
        }

        @Override
        public Class<OrderedDictItemsBuiltins.ReversedNode> getNodeClass() {
            return OrderedDictItemsBuiltins.ReversedNode.class;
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
        public OrderedDictItemsBuiltins.ReversedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final ReversedNodeFactory REVERSED_NODE_FACTORY_INSTANCE = new ReversedNodeFactory();

        static NodeFactory<OrderedDictItemsBuiltins.ReversedNode> getInstance() {
            return REVERSED_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates the uninitialized node. Note that this node may not be valid, i.e.,
         * {@link Node#isAdoptable()} may return false.
         *
         * @generated
         */
        @NeverDefault
        public static OrderedDictItemsBuiltins.ReversedNode create() {
            return new ReversedNodeGen();
        }

        @GeneratedBy(OrderedDictItemsBuiltins.ReversedNode.class)
        static final class ReversedNodeGen extends OrderedDictItemsBuiltins.ReversedNode {

            @CompilerDirectives.CompilationFinal private int specializationState;

            private ReversedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int specializationState = this.specializationState;
                OrderedDictItemsBuiltins.ReversedNode node__ = this;
                PDictView.PDictItemsView selfCasted0__;
                PythonLanguage language0;
                if (specializationState != 0 && self instanceof PDictView.PDictItemsView) {
                    selfCasted0__ = ((PDictView.PDictItemsView) self);
                    language0 = PythonLanguage.get(node__);
                    return OrderedDictItemsBuiltins.ReversedNode.iter(selfCasted0__, language0);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(self);
                }
            }

            private Object executeAndSpecialize(Object self) {
                int specializationState = this.specializationState;
                OrderedDictItemsBuiltins.ReversedNode node__ = this;
                PDictView.PDictItemsView selfCasted0__;
                PythonLanguage language0;
                if (self instanceof PDictView.PDictItemsView) {
                    selfCasted0__ = ((PDictView.PDictItemsView) self);
                    language0 = PythonLanguage.get(node__);
                    specializationState = specializationState | 0b1;
                    this.specializationState = specializationState;
                    return OrderedDictItemsBuiltins.ReversedNode.iter(selfCasted0__, language0);
                } else {
                    throw new UnsupportedSpecializationException(node__, null, self);
                }
            }

        }

    }

}
