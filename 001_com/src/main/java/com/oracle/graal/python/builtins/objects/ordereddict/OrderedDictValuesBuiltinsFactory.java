/*
 * Supplies the node factories for two one-argument builtins on ordered-dict values views: forward
 * iteration (IterNode) and reversed iteration (ReversedNode). Each factory is a single shared
 * instance reached through getInstance, and getFactories returns both. Each factory builds its
 * node through create, which takes no arguments. Each node keeps one int of state. The first call
 * goes through executeAndSpecialize, which checks that the argument is a
 * PDictView.PDictValuesView, sets bit 0b1 and calls the static iter of the builtin. Later calls
 * with a values view take the fast path, and any other argument deoptimizes and is checked again
 * on the slow path.
 */
package com.oracle.graal.python.builtins.objects.ordereddict;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.dict.PDictView;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictValuesBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictValuesBuiltins.ReversedNode;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.util.List;

@GeneratedBy(OrderedDictValuesBuiltins.class)
public final class OrderedDictValuesBuiltinsFactory {

    /**
     * Describes IterNode to the builtin registry: it reports one execution parameter typed as Node
     * and a single empty constructor signature, which matches the zero-argument rule in
     * createNode.
     */
    @GeneratedBy(OrderedDictValuesBuiltins.IterNode.class)
    static final class IterNodeFactory implements NodeFactory<IterNode> {

        /**
         * The one shared factory; the private constructor keeps other code from making more.
         */
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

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

        /**
         * Only an empty argument array is accepted. For example, createNode() returns a fresh
         * IterNodeGen, while createNode(x) with any one argument throws IllegalArgumentException.
         */
        @Override
        public IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private IterNodeFactory() {
        }

        static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(OrderedDictValuesBuiltins.IterNode.class)
        static final class IterNodeGen extends IterNode {

            /**
             * Bit 0b1 is set once the iter specialization has run at least once. The field is
             * compilation-final, so compiled code treats it as a constant, and any change to it
             * must first leave compiled code.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path needs both a set state and a values-view argument. The language is
                // looked up on every call, not cached in a field.
                if ((state_0 != 0) && arg0Value instanceof PDictView.PDictValuesView) {
                    PDictView.PDictValuesView arg0Value_ = (PDictView.PDictValuesView) arg0Value;
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return IterNode.iter(arg0Value_, language__);
                }
                // The state is compilation-final, so compiled code is invalidated before
                // executeAndSpecialize changes it. Without this, compiled code would keep acting
                // on the old state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * This is the slow path. With a values view the state goes from 0 to 0b1 (setting it
             * again changes nothing) and the result comes from IterNode.iter. Any other value,
             * null included, throws UnsupportedSpecializationException carrying this node and the
             * argument, and leaves the state unchanged.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (arg0Value instanceof PDictView.PDictValuesView) {
                    PDictView.PDictValuesView arg0Value_ = (PDictView.PDictValuesView) arg0Value;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add-active iter */;
                    state_0_ = state_0;
                    return IterNode.iter(arg0Value_, language__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * The order is fixed, iterator first and then reversed, and the returned list is immutable
     * because it comes from List.of.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(IterNodeFactory.getInstance(), ReversedNodeFactory.getInstance());
    }

    /**
     * Describes ReversedNode to the registry in the same way IterNodeFactory does; its nodes call
     * ReversedNode.iter instead of IterNode.iter.
     */
    @GeneratedBy(OrderedDictValuesBuiltins.ReversedNode.class)
    static final class ReversedNodeFactory implements NodeFactory<ReversedNode> {

        private static final ReversedNodeFactory REVERSED_NODE_FACTORY_INSTANCE = new ReversedNodeFactory();

        @Override
        public Class<ReversedNode> getNodeClass() {
            return ReversedNode.class;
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
        public ReversedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private ReversedNodeFactory() {
        }

        static NodeFactory<ReversedNode> getInstance() {
            return REVERSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReversedNode create() {
            return new ReversedNodeGen();
        }

        @GeneratedBy(OrderedDictValuesBuiltins.ReversedNode.class)
        static final class ReversedNodeGen extends ReversedNode {

            /**
             * As in IterNodeGen, bit 0b1 marks that ReversedNode.iter has been specialized on a
             * values view.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ReversedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 != 0) && arg0Value instanceof PDictView.PDictValuesView) {
                    PDictView.PDictValuesView arg0Value_ = (PDictView.PDictValuesView) arg0Value;
                    PythonLanguage language__ = PythonLanguage.get(this);
                    return ReversedNode.iter(arg0Value_, language__);
                }
                // Compiled code is invalidated here before the compilation-final state is
                // rewritten on the slow path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * A values view sets bit 0b1 and returns ReversedNode.iter. Any other argument throws
             * UnsupportedSpecializationException without changing the state.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (arg0Value instanceof PDictView.PDictValuesView) {
                    PDictView.PDictValuesView arg0Value_ = (PDictView.PDictValuesView) arg0Value;
                    language__ = PythonLanguage.get(this);
                    state_0 = state_0 | 0b1 /* add-active iter */;
                    state_0_ = state_0;
                    return ReversedNode.iter(arg0Value_, language__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

}
