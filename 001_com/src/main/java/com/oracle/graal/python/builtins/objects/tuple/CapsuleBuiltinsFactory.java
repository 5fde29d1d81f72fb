/*
 * Supplies the factory and node for a capsule's repr: the singleton ReprNodeFactory builds
 * ReprNodeGen instances, and each node forwards a PyCapsule argument to
 * CapsuleBuiltins.ReprNode.repr. The node's one state bit is set on the first PyCapsule it sees.
 * Until then, and for any other argument, execute falls back to executeAndSpecialize, which throws
 * UnsupportedSpecializationException for non-capsules.
 */
package com.oracle.graal.python.builtins.objects.tuple;

import com.oracle.graal.python.builtins.objects.capsule.PyCapsule;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.util.List;

@GeneratedBy(CapsuleBuiltins.class)
public final class CapsuleBuiltinsFactory {

    @GeneratedBy(CapsuleBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<CapsuleBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<CapsuleBuiltins.ReprNode> getNodeClass() {
            return CapsuleBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * One signature with no parameters, matching createNode, which accepts only an empty
         * argument list.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(

                    ));
        }

        @Override
        public CapsuleBuiltins.ReprNode createNode(Object... arguments) {
            // Any arguments at all are rejected, since the node takes no constructor parameters.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CapsuleBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CapsuleBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(CapsuleBuiltins.ReprNode.class)
        static final class ReprNodeGen extends CapsuleBuiltins.ReprNode {

            /**
             * Bit 0 is set once repr(PyCapsule) has been enabled; no other bits are used.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (selfValue instanceof PyCapsule) {
                        PyCapsule selfValue_ = (PyCapsule) selfValue;
                        return CapsuleBuiltins.ReprNode.repr(selfValue_);
                    }
                }
                // Reached on the first call or for a non-capsule argument; compiled code is
                // invalidated because state_0_ may change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PyCapsule) {
                    PyCapsule selfValue_ = (PyCapsule) selfValue;
                    state_0 = state_0 | 0b1 /* add-active repr(PyCapsule) */;
                    this.state_0_ = state_0;
                    return CapsuleBuiltins.ReprNode.repr(selfValue_);
                }
                // No child nodes are passed, only the rejected value. The state is left unchanged,
                // so a later capsule still specializes normally.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }

    }

    /**
     * Returns a one-element list holding the shared factory instance, so every lookup gets the
     * same object.
     */
    public static List<NodeFactory<CapsuleBuiltins.ReprNode>> getFactories() {
        return List.of(ReprNodeFactory.getInstance());
    }

}
