/*
 * Creates the nodes behind three built-ins of the NotImplemented object: the type's constructor,
 * its repr and its reduce. Each factory is a singleton reached through getInstance. Its createNode
 * checks the argument count and types against the declared signature, then builds the node
 * subclass. The repr and reduce nodes keep an int state that starts at 0. The first call goes
 * through executeAndSpecialize, which sets bit 0 for a PNotImplemented argument or throws
 * UnsupportedSpecializationException for anything else; later calls with a PNotImplemented take
 * the fast path.
 */
package com.oracle.graal.python.builtins.objects;

import com.oracle.graal.python.builtins.objects.NotImplementedBuiltins.NotImplementedTypeNode;
import com.oracle.graal.python.builtins.objects.NotImplementedBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.NotImplementedBuiltins.ReprNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.util.List;

@GeneratedBy(NotImplementedBuiltins.class)
public final class NotImplementedBuiltinsFactory {

    /**
     * Returns an immutable list in a fixed order: the constructor, repr, then reduce factory.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NotImplementedTypeNodeFactory.getInstance(), ReprNodeFactory.getInstance(),
                ReduceNodeFactory.getInstance());
    }

    @GeneratedBy(NotImplementedBuiltins.NotImplementedTypeNode.class)
    @SuppressWarnings("unused")
    public static final class NotImplementedTypeNodeFactory implements NodeFactory<NotImplementedTypeNode> {

        @Override
        public NotImplementedTypeNode createNode(Object... arguments) {
            // Accepts exactly one argument, which must be null or a ReadArgumentNode array. The
            // cast lets null through, so create receives null. For example, createNode() or
            // createNode("x") throws IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<NotImplementedTypeNode> getNodeClass() {
            return NotImplementedTypeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The execution signature names a single child reader, while getNodeSignatures
            // describes the constructor, which takes the whole array.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public static NodeFactory<NotImplementedTypeNode> getInstance() {
            return NOT_IMPLEMENTED_TYPE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NotImplementedTypeNode create(ReadArgumentNode[] arguments) {
            return new NotImplementedTypeNodeGen(arguments);
        }

        private static final NotImplementedTypeNodeFactory NOT_IMPLEMENTED_TYPE_NODE_FACTORY_INSTANCE = new NotImplementedTypeNodeFactory();

        @GeneratedBy(NotImplementedBuiltins.NotImplementedTypeNode.class)
        public static final class NotImplementedTypeNodeGen extends NotImplementedTypeNode {

            @Node.Child private ReadArgumentNode arguments0_;

            private NotImplementedTypeNodeGen(ReadArgumentNode[] arguments) {
                // Keeps only the first reader and ignores any further entries. A null or empty
                // array leaves the child null, and execute dereferences it, so the caller must
                // pass at least one reader before the node runs.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Evaluates the argument child in the current frame, then hands the value to the
                // static module method, which produces the result.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                return NotImplementedTypeNode.module(arguments0Value_);
            }
        }
    }

    @GeneratedBy(NotImplementedBuiltins.ReprNode.class)
    @SuppressWarnings("unused")
    static final class ReprNodeFactory implements NodeFactory<ReprNode> {

        @Override
        public ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<ReprNode> getNodeClass() {
            return ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry, matching the single argument of execute; the empty node signature
            // means createNode takes no arguments.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        static NodeFactory<ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReprNode create() {
            return new ReprNodeGen();
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        @GeneratedBy(NotImplementedBuiltins.ReprNode.class)
        static final class ReprNodeGen extends ReprNode {

            /**
             * Bit 0 records that a PNotImplemented argument has been seen. Because the field is
             * compilation-final, compiled code treats it as a constant, so every change to it must
             * be preceded by transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // The fast path needs both the recorded bit and a PNotImplemented argument; on the
                // first call the state is 0, so even a valid argument falls through.
                if (state_0 != 0 /* for specialization */ && arg0Value instanceof PNotImplemented) {
                    PNotImplemented arg0Value_ = (PNotImplemented) arg0Value;
                    return ReprNode.doit(arg0Value_);
                }
                // Leaves compiled code and discards it before specializing, because the state may
                // change and the compiled code assumed the old value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PNotImplemented) {
                    // Sets the bit before computing the result. A non-PNotImplemented argument
                    // leaves the state at 0, so each later call with such a value takes the slow
                    // path again and throws.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add for specialization */;
                    PNotImplemented arg0Value_ = (PNotImplemented) arg0Value;
                    return ReprNode.doit(arg0Value_);
                }
                // Reports this node and the offending argument. The null stands for the node's
                // child array, because this node has no children.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(NotImplementedBuiltins.ReduceNode.class)
    @SuppressWarnings("unused")
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        @Override
        public ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries, one for the receiver and one for the second execute argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        @GeneratedBy(NotImplementedBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // Only the first argument is type-tested; the second is passed to doit as it is,
                // whatever its value.
                if (state_0 != 0 /* for specialization */ && arg0Value instanceof PNotImplemented) {
                    PNotImplemented arg0Value_ = (PNotImplemented) arg0Value;
                    return doit(arg0Value_, arg1Value);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private TruffleString executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PNotImplemented) {
                    // Same one-bit scheme as the repr node: the bit is set once and never cleared,
                    // and a mismatched first argument keeps the node on the slow path.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add for specialization */;
                    PNotImplemented arg0Value_ = (PNotImplemented) arg0Value;
                    return doit(arg0Value_, arg1Value);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }
}
