/*
 * Supplies the node factories for two one-argument built-ins on PDictKeysView objects, an
 * iteration node and a reversed node. Both nodes follow the same steps. On the first call they
 * leave compiled code, check that the argument is a PDictKeysView, set bit 0 of their state and
 * call iter with the current PythonLanguage. The reversed node calls the iter method visible in
 * ReversedNode. getFactories returns both singletons for registration.
 */
package com.oracle.graal.python.builtins.objects.ordereddict;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.dict.PDictView.PDictKeysView;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictKeysBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictKeysBuiltins.ReversedNode;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.util.List;

@GeneratedBy(OrderedDictKeysBuiltins.class)
public final class OrderedDictKeysBuiltinsFactory {

    @GeneratedBy(OrderedDictKeysBuiltins.IterNode.class)
    static final class IterNodeFactory implements NodeFactory<IterNode> {

        /**
         * One shared instance, returned by getInstance; the constructor is private.
         */
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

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
            // Declares a single construction signature with no parameters.
            return List.of(List.of());
        }

        @Override
        public IterNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, because the node takes no construction
            // parameters.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(OrderedDictKeysBuiltins.IterNode.class)
        static final class IterNodeGen extends IterNode {

            /**
             * Bit 0 is set once a PDictKeysView argument has been seen, and 0 means no call has
             * succeeded yet. Because the field is CompilationFinal, it is treated as a constant in
             * compiled code.
             */
            @CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A nonzero state is taken to mean the key-view case is active; only bit 0 is ever
                // set.
                if (state_0 != 0 /* is-active iter(PDictKeysView, PythonLanguage) */) {
                    if (arg0Value instanceof PDictKeysView) {
                        PDictKeysView arg0Value_ = (PDictKeysView) arg0Value;
                        // The language is looked up on each call rather than cached in a field.
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return iter(arg0Value_, language__);
                    }
                }
                // Compiled code is invalidated before the slow path may set the state bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return SLOWPATH_executeAndSpecialize(arg0Value);
            }

            private Object SLOWPATH_executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (arg0Value instanceof PDictKeysView) {
                    PDictKeysView arg0Value_ = (PDictKeysView) arg0Value;
                    language__ = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active iter(PDictKeysView, PythonLanguage) */;
                    return iter(arg0Value_, language__);
                }
                // Any argument that is not a key view leaves the state unchanged and throws, so
                // each such call repeats the slow path.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    @GeneratedBy(OrderedDictKeysBuiltins.ReversedNode.class)
    static final class ReversedNodeFactory implements NodeFactory<ReversedNode> {

        private static final ReversedNodeFactory REVERSED_NODE_FACTORY_INSTANCE = new ReversedNodeFactory();

        private ReversedNodeFactory() {
        }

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
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<ReversedNode> getInstance() {
            return REVERSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReversedNode create() {
            return new ReversedNodeGen();
        }

        @GeneratedBy(OrderedDictKeysBuiltins.ReversedNode.class)
        static final class ReversedNodeGen extends ReversedNode {

            /**
             * This works the same way as the iteration node's state: bit 0 records that a
             * PDictKeysView has been seen.
             */
            @CompilationFinal private int state_0_;

            private ReversedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The check is repeated on every call, because an argument of another type can
                // still arrive after specialization.
                if (state_0 != 0 /* is-active iter(PDictKeysView, PythonLanguage) */) {
                    if (arg0Value instanceof PDictKeysView) {
                        PDictKeysView arg0Value_ = (PDictKeysView) arg0Value;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return iter(arg0Value_, language__);
                    }
                }
                // Compiled code is invalidated before the slow path changes state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return SLOWPATH_executeAndSpecialize(arg0Value);
            }

            private Object SLOWPATH_executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                if (arg0Value instanceof PDictKeysView) {
                    PDictKeysView arg0Value_ = (PDictKeysView) arg0Value;
                    language__ = PythonLanguage.get(this);
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active iter(PDictKeysView, PythonLanguage) */;
                    return iter(arg0Value_, language__);
                }
                // A non-view argument fails here without changing the state.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    /**
     * Returns the iteration factory first and the reversed factory second.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(IterNodeFactory.getInstance(), ReversedNodeFactory.getInstance());
    }

}
