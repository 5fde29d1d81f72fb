/*
 * Supplies the node factories behind the pickler memo proxy built-ins: one that constructs a proxy
 * from a class and a pickler, and three that clear, copy or reduce an existing proxy. Each factory
 * is a singleton that makes nodes only when given no arguments, and getFactories hands out all
 * four. Each node starts unspecialized: its first call drops to the interpreter, checks the
 * argument type, records success in bit 0 of stateBits and forwards to the matching method. Later
 * calls skip that work while the bit is set and the type still matches, and an argument of the
 * wrong type ends in UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules.pickle;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.pickle.PicklerMemoProxyBuiltins.ConstructPicklerMemoProxyNode;
import com.oracle.graal.python.builtins.modules.pickle.PicklerMemoProxyBuiltins.PicklerMemoProxyClearNode;
import com.oracle.graal.python.builtins.modules.pickle.PicklerMemoProxyBuiltins.PicklerMemoProxyCopyNode;
import com.oracle.graal.python.builtins.modules.pickle.PicklerMemoProxyBuiltins.PicklerMemoProxyReduceNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(PicklerMemoProxyBuiltins.class)
public final class PicklerMemoProxyBuiltinsFactory {

    @GeneratedBy(PicklerMemoProxyBuiltins.ConstructPicklerMemoProxyNode.class)
    static final class ConstructPicklerMemoProxyNodeFactory implements NodeFactory<ConstructPicklerMemoProxyNode> {

        private ConstructPicklerMemoProxyNodeFactory() {
        }

        @Override
        public Class<ConstructPicklerMemoProxyNode> getNodeClass() {
            return ConstructPicklerMemoProxyNode.class;
        }

        /**
         * Two child inputs, the class and the pickler, matching the two value parameters of
         * execute.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        /**
         * A single signature with no parameters, which is the only shape createNode accepts.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ConstructPicklerMemoProxyNode createNode(Object... arguments) {
            // Any argument at all is rejected, so createNode(x) throws IllegalArgumentException;
            // these nodes take no construction data.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final NodeFactory<ConstructPicklerMemoProxyNode> CONSTRUCT_PICKLER_MEMO_PROXY_NODE_FACTORY_INSTANCE = new ConstructPicklerMemoProxyNodeFactory();

        /**
         * Package-private, unlike the other three getInstance methods, so code outside this
         * package reaches this factory only through getFactories.
         */
        static NodeFactory<ConstructPicklerMemoProxyNode> getInstance() {
            return CONSTRUCT_PICKLER_MEMO_PROXY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ConstructPicklerMemoProxyNode create() {
            return new ConstructPicklerMemoProxyNodeGen();
        }

        @GeneratedBy(PicklerMemoProxyBuiltins.ConstructPicklerMemoProxyNode.class)
        static final class ConstructPicklerMemoProxyNodeGen extends ConstructPicklerMemoProxyNode {

            /**
             * Bit 0 set means the single specialization has been taken and getInstanceShape holds
             * its child.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;

            @Node.Child private TypeNodes.GetInstanceShape getInstanceShape;

            private ConstructPicklerMemoProxyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object clsValue, Object pickler1Value) {
                int state = stateBits;
                // The fast path needs all three conditions: the bit set, a PPickler argument and
                // the shape child already stored. If any one fails, compiled code is invalidated
                // and the call goes through executeAndSpecialize.
                if ((state == 0 || !(pickler1Value instanceof PPickler)) || getInstanceShape == null) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(clsValue, pickler1Value);
                }
                // The language is looked up on every call rather than kept in a field.
                com.oracle.graal.python.PythonLanguage language = PythonLanguage.get(this);
                return construct(clsValue, (PPickler) pickler1Value, language, getInstanceShape);
            }

            private PPicklerMemoProxy executeAndSpecialize(Object clsValue, Object pickler1Value) {
                int state = stateBits;
                com.oracle.graal.python.PythonLanguage language = null;
                if (pickler1Value instanceof PPickler) {
                    {
                        language = PythonLanguage.get(this);
                        // insert adopts the new child into this node, so it belongs to the tree
                        // before it is used.
                        TypeNodes.GetInstanceShape getInstanceShape_ = insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                        Objects.requireNonNull(getInstanceShape_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Makes the fully built child visible before the field that publishes it,
                        // so another thread reading getInstanceShape never sees a half-initialized
                        // node.
                        VarHandle.storeStoreFence();
                        this.getInstanceShape = getInstanceShape_;
                        // The bit is set only after the child is stored, so the fast path never
                        // finds the bit set without its cached child.
                        state |= 0b1;
                        stateBits = state;
                        return construct(clsValue, (PPickler) pickler1Value, language, getInstanceShape_);
                    }
                }
                // Reached whenever the pickler argument is not a PPickler, whatever clsValue is.
                // The exception carries both values, and stateBits stays as it was.
                throw new UnsupportedSpecializationException(this, null, clsValue, pickler1Value);
            }
        }
    }

    @GeneratedBy(PicklerMemoProxyBuiltins.PicklerMemoProxyClearNode.class)
    public static final class PicklerMemoProxyClearNodeFactory implements NodeFactory<PicklerMemoProxyClearNode> {

        private PicklerMemoProxyClearNodeFactory() {
        }

        @Override
        public Class<PicklerMemoProxyClearNode> getNodeClass() {
            return PicklerMemoProxyClearNode.class;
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
        public PicklerMemoProxyClearNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final NodeFactory<PicklerMemoProxyClearNode> PICKLER_MEMO_PROXY_CLEAR_NODE_FACTORY_INSTANCE = new PicklerMemoProxyClearNodeFactory();

        public static NodeFactory<PicklerMemoProxyClearNode> getInstance() {
            return PICKLER_MEMO_PROXY_CLEAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerMemoProxyClearNode create() {
            return new PicklerMemoProxyClearNodeGen();
        }

        @GeneratedBy(PicklerMemoProxyBuiltins.PicklerMemoProxyClearNode.class)
        public static final class PicklerMemoProxyClearNodeGen extends PicklerMemoProxyClearNode {

            /**
             * Bit 0 records that a PPicklerMemoProxy has been seen; this node has no cached child
             * to go with it.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;

            private PicklerMemoProxyClearNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state = stateBits;
                // Example: the first call with a proxy finds stateBits at 0, drops to the
                // interpreter, sets it to 1 and clears. A second call with a proxy goes straight
                // to clear.
                if ((state == 0 || !(selfValue instanceof PPicklerMemoProxy))) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(selfValue);
                }
                return clear((PPicklerMemoProxy) selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state = stateBits;
                if (selfValue instanceof PPicklerMemoProxy) {
                    {
                        state |= 0b1;
                        stateBits = state;
                        return clear((PPicklerMemoProxy) selfValue);
                    }
                }
                // A self that is not a proxy lands here and fails, even after the bit has been
                // set; the throw comes before any write, so the bit is left unchanged.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }

    @GeneratedBy(PicklerMemoProxyBuiltins.PicklerMemoProxyCopyNode.class)
    public static final class PicklerMemoProxyCopyNodeFactory implements NodeFactory<PicklerMemoProxyCopyNode> {

        private PicklerMemoProxyCopyNodeFactory() {
        }

        @Override
        public Class<PicklerMemoProxyCopyNode> getNodeClass() {
            return PicklerMemoProxyCopyNode.class;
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
        public PicklerMemoProxyCopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final NodeFactory<PicklerMemoProxyCopyNode> PICKLER_MEMO_PROXY_COPY_NODE_FACTORY_INSTANCE = new PicklerMemoProxyCopyNodeFactory();

        public static NodeFactory<PicklerMemoProxyCopyNode> getInstance() {
            return PICKLER_MEMO_PROXY_COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerMemoProxyCopyNode create() {
            return new PicklerMemoProxyCopyNodeGen();
        }

        @GeneratedBy(PicklerMemoProxyBuiltins.PicklerMemoProxyCopyNode.class)
        public static final class PicklerMemoProxyCopyNodeGen extends PicklerMemoProxyCopyNode {

            @CompilerDirectives.CompilationFinal private int stateBits;

            private PicklerMemoProxyCopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state = stateBits;
                // Same single-check scheme as the clear node, forwarding to copy instead.
                if ((state == 0 || !(selfValue instanceof PPicklerMemoProxy))) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(selfValue);
                }
                return copy((PPicklerMemoProxy) selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state = stateBits;
                if (selfValue instanceof PPicklerMemoProxy) {
                    {
                        state |= 0b1;
                        stateBits = state;
                        return copy((PPicklerMemoProxy) selfValue);
                    }
                }
                // Fails for any self that is not a PPicklerMemoProxy and does not touch stateBits.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }

    @GeneratedBy(PicklerMemoProxyBuiltins.PicklerMemoProxyReduceNode.class)
    public static final class PicklerMemoProxyReduceNodeFactory implements NodeFactory<PicklerMemoProxyReduceNode> {

        private PicklerMemoProxyReduceNodeFactory() {
        }

        @Override
        public Class<PicklerMemoProxyReduceNode> getNodeClass() {
            return PicklerMemoProxyReduceNode.class;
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
        public PicklerMemoProxyReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final NodeFactory<PicklerMemoProxyReduceNode> PICKLER_MEMO_PROXY_REDUCE_NODE_FACTORY_INSTANCE = new PicklerMemoProxyReduceNodeFactory();

        public static NodeFactory<PicklerMemoProxyReduceNode> getInstance() {
            return PICKLER_MEMO_PROXY_REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerMemoProxyReduceNode create() {
            return new PicklerMemoProxyReduceNodeGen();
        }

        @GeneratedBy(PicklerMemoProxyBuiltins.PicklerMemoProxyReduceNode.class)
        public static final class PicklerMemoProxyReduceNodeGen extends PicklerMemoProxyReduceNode {

            @CompilerDirectives.CompilationFinal private int stateBits;

            private PicklerMemoProxyReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state = stateBits;
                if ((state == 0 || !(selfValue instanceof PPicklerMemoProxy))) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(selfValue);
                }
                // reduce also receives the language, which is read fresh on each call, as in the
                // construct node.
                com.oracle.graal.python.PythonLanguage language = PythonLanguage.get(this);
                return reduce((PPicklerMemoProxy) selfValue, language);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state = stateBits;
                com.oracle.graal.python.PythonLanguage language = null;
                if (selfValue instanceof PPicklerMemoProxy) {
                    {
                        language = PythonLanguage.get(this);
                        state |= 0b1;
                        stateBits = state;
                        return reduce((PPicklerMemoProxy) selfValue, language);
                    }
                }
                // Fails for a self of any other type, after the language lookup has been skipped.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }

    /**
     * The order is construct, clear, copy, reduce. Each entry is the shared singleton, so callers
     * get the same factory objects on every call.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ConstructPicklerMemoProxyNodeFactory.getInstance(), PicklerMemoProxyClearNodeFactory.getInstance(), PicklerMemoProxyCopyNodeFactory.getInstance(), PicklerMemoProxyReduceNodeFactory.getInstance());
    }
}
