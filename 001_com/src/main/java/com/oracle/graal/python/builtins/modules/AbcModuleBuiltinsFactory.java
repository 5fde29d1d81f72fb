/*
 * Builds and hands out the AST nodes for two builtins of the abc module: one takes a single
 * object, and the other takes an object plus a flags value. Each nested factory keeps one shared
 * instance. Each nested node subclass forwards execute straight to a static method on the builtin
 * class and never reads the frame. getFactories is the entry point that registers both builtins.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

@GeneratedBy(AbcModuleBuiltins.class)
public final class AbcModuleBuiltinsFactory {

    @GeneratedBy(AbcModuleBuiltins.AbcInitCollectionFlagsNode.class)
    static final class AbcInitCollectionFlagsNodeFactory implements NodeFactory<AbcModuleBuiltins.AbcInitCollectionFlagsNode> {

        /**
         * Held as a single shared instance, so every lookup through getInstance returns the same
         * factory object.
         */
        private static final AbcInitCollectionFlagsNodeFactory ABC_INIT_COLLECTION_FLAGS_NODE_FACTORY_INSTANCE = new AbcInitCollectionFlagsNodeFactory();

        @GeneratedBy(AbcModuleBuiltins.AbcInitCollectionFlagsNode.class)
        static final class AbcInitCollectionFlagsNodeGen extends AbcModuleBuiltins.AbcInitCollectionFlagsNode {

            private AbcInitCollectionFlagsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objValue) {
                // The node passes itself as the inlining target, so any inlined helpers used by
                // init resolve their state against this node.
                Node inliningTarget = this;
                return AbcModuleBuiltins.AbcInitCollectionFlagsNode.init(objValue, inliningTarget);
            }

        }

        private AbcInitCollectionFlagsNodeFactory() {
        }

        @Override
        public Class<AbcModuleBuiltins.AbcInitCollectionFlagsNode> getNodeClass() {
            return AbcModuleBuiltins.AbcInitCollectionFlagsNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // Has one Node entry, matching the single obj argument that execute receives after the
            // frame.
            return java.util.List.of(Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // Declares exactly one creation signature, and it takes no constants, which is the
            // only shape createNode accepts.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public AbcModuleBuiltins.AbcInitCollectionFlagsNode createNode(Object... constants) {
            // Only an empty constants array is valid: createNode() yields a fresh node, while
            // createNode(x) with any argument throws IllegalArgumentException.
            if (constants.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<AbcModuleBuiltins.AbcInitCollectionFlagsNode> getInstance() {
            return ABC_INIT_COLLECTION_FLAGS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AbcModuleBuiltins.AbcInitCollectionFlagsNode create() {
            return new AbcInitCollectionFlagsNodeGen();
        }

    }

    @GeneratedBy(AbcModuleBuiltins.RegisterCollectionFlagsNode.class)
    static final class RegisterCollectionFlagsNodeFactory implements NodeFactory<AbcModuleBuiltins.RegisterCollectionFlagsNode> {

        private static final RegisterCollectionFlagsNodeFactory REGISTER_COLLECTION_FLAGS_NODE_FACTORY_INSTANCE = new RegisterCollectionFlagsNodeFactory();

        @GeneratedBy(AbcModuleBuiltins.RegisterCollectionFlagsNode.class)
        static final class RegisterCollectionFlagsNodeGen extends AbcModuleBuiltins.RegisterCollectionFlagsNode {

            private RegisterCollectionFlagsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objValue, Object flagsValue) {
                // Unlike the init node, register is given no inlining target and receives only the
                // two argument values.
                return AbcModuleBuiltins.RegisterCollectionFlagsNode.register(objValue, flagsValue);
            }

        }

        private RegisterCollectionFlagsNodeFactory() {
        }

        @Override
        public Class<AbcModuleBuiltins.RegisterCollectionFlagsNode> getNodeClass() {
            return AbcModuleBuiltins.RegisterCollectionFlagsNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            // Has two Node entries, one for obj and one for flags, in the same order as the
            // parameters of execute.
            return java.util.List.of(Node.class, Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            // Declares a single creation signature with no constants, so createNode below rejects
            // anything but an empty array.
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public AbcModuleBuiltins.RegisterCollectionFlagsNode createNode(Object... constants) {
            if (constants.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<AbcModuleBuiltins.RegisterCollectionFlagsNode> getInstance() {
            return REGISTER_COLLECTION_FLAGS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AbcModuleBuiltins.RegisterCollectionFlagsNode create() {
            return new RegisterCollectionFlagsNodeGen();
        }

    }

    public static java.util.List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // Lists the init factory first and the register factory second; the list returned by
        // List.of cannot be modified.
        return java.util.List.of(AbcInitCollectionFlagsNodeFactory.getInstance(), RegisterCollectionFlagsNodeFactory.getInstance());
    }

}
