/*
 * Holds one shared NodeFactory for each of five atexit builtin nodes, and each factory builds a
 * stateless node subclass whose execute passes its values on to a method of the node class.
 * getFactories returns the five singletons in a fixed order and is the way callers reach them. The
 * Register and Unregister factories take no construction arguments. The Clear, NCallbacks and
 * RunExitfuncs factories require exactly one ReadArgumentNode[] or null, and their nodes keep
 * nothing from it. No factory or node here has mutable fields, so the singletons and created nodes
 * can be shared freely.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;

@GeneratedBy(AtexitModuleBuiltins.class)
public final class AtexitModuleBuiltinsFactory {

    @GeneratedBy(AtexitModuleBuiltins.RegisterNode.class)
    @SuppressWarnings("unused")
    static final class RegisterNodeFactory implements NodeFactory<AtexitModuleBuiltins.RegisterNode> {

        /**
         * Built eagerly when the class loads. The constructor is private, so getInstance always
         * hands back this same object.
         */
        private static final RegisterNodeFactory REGISTER_NODE_FACTORY_INSTANCE = new RegisterNodeFactory();

        private RegisterNodeFactory() {
        }

        /**
         * Package-private accessor, read by getFactories at the end of this class.
         */
        static NodeFactory<AtexitModuleBuiltins.RegisterNode> getInstance() {
            return REGISTER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call allocates a fresh node. The annotation declares that the result is never the
         * default value, and the constructor call can only yield a non-null object.
         */
        @NeverDefault
        public static AtexitModuleBuiltins.RegisterNode create() {
            return new RegisterNodeGen();
        }

        @Override
        public Class<AtexitModuleBuiltins.RegisterNode> getNodeClass() {
            return AtexitModuleBuiltins.RegisterNode.class;
        }

        @Override
        public AtexitModuleBuiltins.RegisterNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(
                       java.util.List.of());
        }

        @Override
        public java.util.List<java.lang.Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            return java.util.List.of(
                       com.oracle.truffle.api.nodes.Node.class,
                       com.oracle.truffle.api.nodes.Node.class,
                       com.oracle.truffle.api.nodes.Node.class);
        }

        @GeneratedBy(AtexitModuleBuiltins.RegisterNode.class)
        static final class RegisterNodeGen extends AtexitModuleBuiltins.RegisterNode {

            private RegisterNodeGen() {
            }

            @Override
            public java.lang.Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, java.lang.Object arg0Value, java.lang.Object[] arg1Value, com.oracle.graal.python.builtins.objects.function.PKeyword[] arg2Value) {
                // Calls the static register on RegisterNode with the three values unchanged. The
                // frame is not passed on, so the call does not depend on the caller's frame.
                return AtexitModuleBuiltins.RegisterNode.register(arg0Value, arg1Value, arg2Value);
            }

        }
    }

    @GeneratedBy(AtexitModuleBuiltins.UnregisterNode.class)
    @SuppressWarnings("unused")
    static final class UnregisterNodeFactory implements NodeFactory<AtexitModuleBuiltins.UnregisterNode> {

        /**
         * Same singleton pattern as the register factory: built once at class load and shared by
         * every caller.
         */
        private static final UnregisterNodeFactory UNREGISTER_NODE_FACTORY_INSTANCE = new UnregisterNodeFactory();

        private UnregisterNodeFactory() {
        }

        static NodeFactory<AtexitModuleBuiltins.UnregisterNode> getInstance() {
            return UNREGISTER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AtexitModuleBuiltins.UnregisterNode create() {
            return new UnregisterNodeGen();
        }

        @Override
        public Class<AtexitModuleBuiltins.UnregisterNode> getNodeClass() {
            return AtexitModuleBuiltins.UnregisterNode.class;
        }

        @Override
        public AtexitModuleBuiltins.UnregisterNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(
                       java.util.List.of());
        }

        @Override
        public java.util.List<java.lang.Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            return java.util.List.of(
                       com.oracle.truffle.api.nodes.Node.class);
        }

        @GeneratedBy(AtexitModuleBuiltins.UnregisterNode.class)
        static final class UnregisterNodeGen extends AtexitModuleBuiltins.UnregisterNode {

            private UnregisterNodeGen() {
            }

            @Override
            public java.lang.Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, java.lang.Object arg0Value) {
                return register(arg0Value);
            }

        }
    }

    @GeneratedBy(AtexitModuleBuiltins.ClearNode.class)
    @SuppressWarnings("unused")
    static final class ClearNodeFactory implements NodeFactory<AtexitModuleBuiltins.ClearNode> {

        /**
         * Shared singleton. Unlike the two factories above, its create takes a ReadArgumentNode[].
         */
        private static final ClearNodeFactory CLEAR_NODE_FACTORY_INSTANCE = new ClearNodeFactory();

        private ClearNodeFactory() {
        }

        static NodeFactory<AtexitModuleBuiltins.ClearNode> getInstance() {
            return CLEAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AtexitModuleBuiltins.ClearNode create(com.oracle.graal.python.nodes.argument.ReadArgumentNode[] arguments) {
            return new ClearNodeGen(arguments);
        }

        @Override
        public Class<AtexitModuleBuiltins.ClearNode> getNodeClass() {
            return AtexitModuleBuiltins.ClearNode.class;
        }

        @Override
        public AtexitModuleBuiltins.ClearNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof com.oracle.graal.python.nodes.argument.ReadArgumentNode[])) {
                return create((com.oracle.graal.python.nodes.argument.ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(
                       java.util.List.of(
                                   com.oracle.graal.python.nodes.argument.ReadArgumentNode[].class));
        }

        @Override
        public java.util.List<java.lang.Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            return java.util.List.of();
        }

        @GeneratedBy(AtexitModuleBuiltins.ClearNode.class)
        static final class ClearNodeGen extends AtexitModuleBuiltins.ClearNode {

            /**
             * The parameter is accepted only to satisfy the factory signature, and nothing is
             * stored.
             */
            private ClearNodeGen(com.oracle.graal.python.nodes.argument.ReadArgumentNode[] arguments) {
            }

            @Override
            public java.lang.Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue) {
                // Returns the result of the inherited clear() directly. The frame is not used.
                return clear();
            }

        }
    }

    @GeneratedBy(AtexitModuleBuiltins.NCallbacksNode.class)
    @SuppressWarnings("unused")
    static final class NCallbacksNodeFactory implements NodeFactory<AtexitModuleBuiltins.NCallbacksNode> {

        private static final NCallbacksNodeFactory NCALLBACKS_NODE_FACTORY_INSTANCE = new NCallbacksNodeFactory();

        private NCallbacksNodeFactory() {
        }

        static NodeFactory<AtexitModuleBuiltins.NCallbacksNode> getInstance() {
            return NCALLBACKS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AtexitModuleBuiltins.NCallbacksNode create(com.oracle.graal.python.nodes.argument.ReadArgumentNode[] arguments) {
            return new NCallbacksNodeGen(arguments);
        }

        @Override
        public Class<AtexitModuleBuiltins.NCallbacksNode> getNodeClass() {
            return AtexitModuleBuiltins.NCallbacksNode.class;
        }

        @Override
        public AtexitModuleBuiltins.NCallbacksNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof com.oracle.graal.python.nodes.argument.ReadArgumentNode[])) {
                return create((com.oracle.graal.python.nodes.argument.ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(
                       java.util.List.of(
                                   com.oracle.graal.python.nodes.argument.ReadArgumentNode[].class));
        }

        @Override
        public java.util.List<java.lang.Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            return java.util.List.of();
        }

        @GeneratedBy(AtexitModuleBuiltins.NCallbacksNode.class)
        static final class NCallbacksNodeGen extends AtexitModuleBuiltins.NCallbacksNode {

            private NCallbacksNodeGen(com.oracle.graal.python.nodes.argument.ReadArgumentNode[] arguments) {
            }

            @Override
            public java.lang.Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue) {
                // Returns whatever the inherited get() yields, without using the frame.
                return get();
            }

        }
    }

    @GeneratedBy(AtexitModuleBuiltins.RunExitfuncsNode.class)
    @SuppressWarnings("unused")
    static final class RunExitfuncsNodeFactory implements NodeFactory<AtexitModuleBuiltins.RunExitfuncsNode> {

        private static final RunExitfuncsNodeFactory RUN_EXITFUNCS_NODE_FACTORY_INSTANCE = new RunExitfuncsNodeFactory();

        private RunExitfuncsNodeFactory() {
        }

        static NodeFactory<AtexitModuleBuiltins.RunExitfuncsNode> getInstance() {
            return RUN_EXITFUNCS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AtexitModuleBuiltins.RunExitfuncsNode create(com.oracle.graal.python.nodes.argument.ReadArgumentNode[] arguments) {
            return new RunExitfuncsNodeGen(arguments);
        }

        @Override
        public Class<AtexitModuleBuiltins.RunExitfuncsNode> getNodeClass() {
            return AtexitModuleBuiltins.RunExitfuncsNode.class;
        }

        @Override
        public AtexitModuleBuiltins.RunExitfuncsNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof com.oracle.graal.python.nodes.argument.ReadArgumentNode[])) {
                return create((com.oracle.graal.python.nodes.argument.ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(
                       java.util.List.of(
                                   com.oracle.graal.python.nodes.argument.ReadArgumentNode[].class));
        }

        @Override
        public java.util.List<java.lang.Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            return java.util.List.of();
        }

        @GeneratedBy(AtexitModuleBuiltins.RunExitfuncsNode.class)
        static final class RunExitfuncsNodeGen extends AtexitModuleBuiltins.RunExitfuncsNode {

            private RunExitfuncsNodeGen(com.oracle.graal.python.nodes.argument.ReadArgumentNode[] arguments) {
            }

            @Override
            public java.lang.Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue) {
                // Returns the inherited run() result. The frame parameter is ignored.
                return run();
            }

        }
    }

    /**
     * Builds a new immutable list on each call, but its elements are always the same five
     * singletons, in the order register, unregister, clear, ncallbacks, run-exitfuncs.
     */
    public static java.util.List<com.oracle.truffle.api.dsl.NodeFactory<? extends com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode>> getFactories() {
        return java.util.List.of(
            RegisterNodeFactory.getInstance(),
            UnregisterNodeFactory.getInstance(),
            ClearNodeFactory.getInstance(),
            NCallbacksNodeFactory.getInstance(),
            RunExitfuncsNodeFactory.getInstance());
    }
}
