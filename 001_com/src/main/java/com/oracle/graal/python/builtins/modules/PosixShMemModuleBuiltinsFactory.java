/*
 * Creates the LocaleConvNode of the module through a singleton NodeFactory. The factory builds
 * nodes that take no constructor arguments and rejects any other argument count. The node's
 * execute ignores the frame and passes its single value to doit. getFactories returns a list
 * holding just this factory.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.util.List;

@GeneratedBy(PosixShMemModuleBuiltins.class)
public final class PosixShMemModuleBuiltinsFactory {

    @GeneratedBy(PosixShMemModuleBuiltins.LocaleConvNode.class)
    public static final class LocaleConvNodeFactory implements NodeFactory<PosixShMemModuleBuiltins.LocaleConvNode> {

        /**
         * One shared factory instance, exposed through getInstance and getFactories.
         */
        private static final LocaleConvNodeFactory INSTANCE = new LocaleConvNodeFactory();

        @GeneratedBy(PosixShMemModuleBuiltins.LocaleConvNode.class)
        public static final class LocaleConvNodeGen extends PosixShMemModuleBuiltins.LocaleConvNode {

            private LocaleConvNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object value) {
                // The frame is not used; the result comes entirely from doit on the given value.
                return doit(value);
            }

        }

        private LocaleConvNodeFactory() {
        }

        @Override
        public Class<PosixShMemModuleBuiltins.LocaleConvNode> getNodeClass() {
            return PosixShMemModuleBuiltins.LocaleConvNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters, matching the empty argument array that createNode
            // accepts.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        public static NodeFactory<PosixShMemModuleBuiltins.LocaleConvNode> getInstance() {
            return INSTANCE;
        }

        @Override
        public PosixShMemModuleBuiltins.LocaleConvNode createNode(Object... arguments) {
            // Only an empty argument array is valid; for example, createNode("x") throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Marked as never returning a default value, so callers caching the result need no null
         * check.
         */
        @NeverDefault
        public static PosixShMemModuleBuiltins.LocaleConvNode create() {
            return new LocaleConvNodeGen();
        }

    }

    public static List<NodeFactory<PosixShMemModuleBuiltins.LocaleConvNode>> getFactories() {
        return List.of(LocaleConvNodeFactory.getInstance());
    }

}
