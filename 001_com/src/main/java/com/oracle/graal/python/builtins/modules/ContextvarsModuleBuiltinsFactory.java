/*
 * Builds the one node type registered for this module. A NodeFactory singleton creates
 * GetDefaultEncodingNodeGen instances, and getFactories exposes that factory as a one-element
 * list. The generated node's execute ignores its frame and returns the result of copyCtx, called
 * with the node itself as inlining target and a shared inlined PyContextCopyCurrent.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.lib.PyContextCopyCurrent;
import com.oracle.graal.python.lib.PyContextCopyCurrentNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.util.List;

@GeneratedBy(ContextvarsModuleBuiltins.class)
public final class ContextvarsModuleBuiltinsFactory {

    @GeneratedBy(ContextvarsModuleBuiltins.GetDefaultEncodingNode.class)
    public static final class GetDefaultEncodingNodeFactory implements NodeFactory<ContextvarsModuleBuiltins.GetDefaultEncodingNode> {

        private GetDefaultEncodingNodeFactory() {
        }

        @Override
        public ContextvarsModuleBuiltins.GetDefaultEncodingNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array. The explicit
            // null test is needed because instanceof is false for null, so create(null) is
            // allowed; any other shape throws IllegalArgumentException.
            if (arguments.length == 1 && ((arguments[0] == null || arguments[0] instanceof ReadArgumentNode[]))) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<ContextvarsModuleBuiltins.GetDefaultEncodingNode> getNodeClass() {
            return ContextvarsModuleBuiltins.GetDefaultEncodingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Empty because execute evaluates no child nodes; it only calls copyCtx.
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        private static final GetDefaultEncodingNodeFactory GET_DEFAULT_ENCODING_NODE_FACTORY_INSTANCE = new GetDefaultEncodingNodeFactory();

        @GeneratedBy(ContextvarsModuleBuiltins.GetDefaultEncodingNode.class)
        public static final class GetDefaultEncodingNodeGen extends ContextvarsModuleBuiltins.GetDefaultEncodingNode {

            /**
             * Built with no state or reference fields, and held in a static field, so one instance
             * serves every node of this class.
             */
            private static final PyContextCopyCurrent INLINED_COPY_CURRENT_ = PyContextCopyCurrentNodeGen.inline(InlineSupport.InlineTarget.create(PyContextCopyCurrent.class));

            /**
             * The argument readers are accepted to match the factory signature but are not stored.
             */
            private GetDefaultEncodingNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frame) {
                // The node itself is the inlining target handed to copyCtx together with the
                // inlined helper.
                Node inliningTarget_ = this;
                return copyCtx(inliningTarget_, INLINED_COPY_CURRENT_);
            }
        }

        @NeverDefault
        public static ContextvarsModuleBuiltins.GetDefaultEncodingNode create(ReadArgumentNode[] arguments) {
            return new GetDefaultEncodingNodeGen(arguments);
        }

        public static NodeFactory<ContextvarsModuleBuiltins.GetDefaultEncodingNode> getInstance() {
            return GET_DEFAULT_ENCODING_NODE_FACTORY_INSTANCE;
        }
    }

    /**
     * One-element list, so callers iterating the factories see only this node type.
     */
    public static List<NodeFactory<ContextvarsModuleBuiltins.GetDefaultEncodingNode>> getFactories() {
        return List.of(GetDefaultEncodingNodeFactory.getInstance());
    }
}
