/*
 * Truffle DSL factory for the msvcrt module's EnumKeyNode. The singleton EnumKeyNodeFactory
 * creates EnumKeyNodeGen instances, which hold no specialization state and forward each call to
 * locking. getFactories returns that factory as a one-element list.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.util.List;

@GeneratedBy(MsvcrtModuleBuiltins.class)
public final class MsvcrtModuleBuiltinsFactory {

    @GeneratedBy(MsvcrtModuleBuiltins.EnumKeyNode.class)
    public static final class EnumKeyNodeFactory implements NodeFactory<MsvcrtModuleBuiltins.EnumKeyNode> {

        private static final EnumKeyNodeFactory ENUM_KEY_NODE_FACTORY_INSTANCE = new EnumKeyNodeFactory();

        @GeneratedBy(MsvcrtModuleBuiltins.EnumKeyNode.class)
        public static final class EnumKeyNodeGen extends MsvcrtModuleBuiltins.EnumKeyNode {

            private EnumKeyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object x, Object y, Object z) {
                // With no specialization to select, every execution goes straight to locking with
                // the frame and the three argument values in their given order.
                return locking(frameValue, x, y, z);
            }

        }

        private EnumKeyNodeFactory() {
        }

        @Override
        public Class<MsvcrtModuleBuiltins.EnumKeyNode> getNodeClass() {
            return MsvcrtModuleBuiltins.EnumKeyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries, one per child value that execute takes.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public MsvcrtModuleBuiltins.EnumKeyNode createNode(Object... arguments) {
            // getNodeSignatures lists a single empty signature, so only an empty argument array is
            // accepted; for example, createNode(someNode) throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<MsvcrtModuleBuiltins.EnumKeyNode> getInstance() {
            return ENUM_KEY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MsvcrtModuleBuiltins.EnumKeyNode create() {
            return new EnumKeyNodeGen();
        }

    }

    public static List<NodeFactory<MsvcrtModuleBuiltins.EnumKeyNode>> getFactories() {
        return List.of(EnumKeyNodeFactory.getInstance());
    }

}
