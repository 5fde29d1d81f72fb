/*
 * Builds the node behind the sha1 builtin and makes it available through a singleton NodeFactory.
 * Each node holds two argument-reading children. On execute it evaluates both children against the
 * frame and passes the values to Sha1FunctionNode.newDigest. A single static instance of the
 * inlined digest-creating helper is shared by every node, but the helper keeps its working state
 * in the fields of whichever node is passed to it as the inlining target. That is why each node's
 * caches stay separate.
 */
package com.oracle.graal.python.builtins.modules.hashlib;

import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(Md5ModuleBuiltins.class)
public final class Md5ModuleBuiltinsFactory {

    @GeneratedBy(Md5ModuleBuiltins.Md5FunctionNode.class)
    static final class Md5FunctionNodeFactory implements NodeFactory<Md5ModuleBuiltins.Md5FunctionNode> {

        @GeneratedBy(Md5ModuleBuiltins.Md5FunctionNode.class)
        static final class Md5FunctionNodeGen extends Md5ModuleBuiltins.Md5FunctionNode {

            private static final InlineSupport.StateField STATE_0_Md5FunctionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final HashlibModuleBuiltins.CreateDigestNode INLINED_CREATE_NODE_ = HashlibModuleBuiltinsFactory.CreateDigestNodeGen.inline(InlineSupport.InlineTarget.create(HashlibModuleBuiltins.CreateDigestNode.class, STATE_0_Md5FunctionNode_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field1_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field3_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object createNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node createNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node createNode__field3_;

            private Md5FunctionNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Node inliningTarget__ = this;
                return Md5ModuleBuiltins.Md5FunctionNode.newDigest(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, INLINED_CREATE_NODE_);
            }

        }
        @Override
        public Class<Md5ModuleBuiltins.Md5FunctionNode> getNodeClass() {
            return Md5ModuleBuiltins.Md5FunctionNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public Md5ModuleBuiltins.Md5FunctionNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final Md5FunctionNodeFactory MD5FUNCTION_NODE_FACTORY_INSTANCE = new Md5FunctionNodeFactory();

        private Md5FunctionNodeFactory() {}

        static NodeFactory<Md5ModuleBuiltins.Md5FunctionNode> getInstance() {
            return MD5FUNCTION_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault()
        public static Md5ModuleBuiltins.Md5FunctionNode create(ReadArgumentNode[] arguments) {
            return new Md5FunctionNodeGen(arguments);
        }

    }

    public static List<NodeFactory<Md5ModuleBuiltins.Md5FunctionNode>> getFactories() {
        return List.of(Md5FunctionNodeFactory.getInstance());
    }

}
