/*
 * Supplies a shared NodeFactory for each of four token builtins (TokenNode, VarAttr, OldValueAttr
 * and ClassGetItemNode), and getFactories returns them together. Each factory is a singleton built
 * in its static block. Its createNode checks the argument array and hands off to a static create
 * that makes a fresh node. The VarAttr and OldValueAttr nodes read one argument through a child
 * ReadArgumentNode and keep a one-bit state. The first call, or any call with a non-token value,
 * goes through executeAndSpecialize, which sets the bit for a PContextVarsToken and throws
 * otherwise. The other two nodes forward their arguments straight to the inherited logic.
 */
package com.oracle.graal.python.builtins.objects.contextvars;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.contextvars.TokenBuiltins.ClassGetItemNode;
import com.oracle.graal.python.builtins.objects.contextvars.TokenBuiltins.OldValueAttr;
import com.oracle.graal.python.builtins.objects.contextvars.TokenBuiltins.TokenNode;
import com.oracle.graal.python.builtins.objects.contextvars.TokenBuiltins.VarAttr;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.util.List;

@GeneratedBy(TokenBuiltins.class)
public final class TokenBuiltinsFactory {

    /**
     * The list order is fixed: TokenNode, VarAttr, OldValueAttr, ClassGetItemNode; the same four
     * singletons are returned on every call.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(TokenNodeFactory.getInstance(), VarAttrFactory.getInstance(), OldValueAttrFactory.getInstance(),
                        ClassGetItemNodeFactory.getInstance());
    }

    /**
     * Factory to create TokenNode
     * 
     */
    @GeneratedBy(TokenBuiltins.TokenNode.class)
    public static final class TokenNodeFactory implements NodeFactory<TokenNode> {
        /**
         * Assigned exactly once in the static initializer below, so getInstance never creates a
         * second factory.
         */
        private static final TokenNodeFactory TOKEN_NODE_FACTORY_INSTANCE;


        private TokenNodeFactory() {
        }

        @Override
        public Class<TokenNode> getNodeClass() {
            return TokenNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, matching the single cls value that execute receives after the frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters, which is why createNode accepts only an empty
            // argument array.
            return List.of(List.of());
        }

        @Override
        public TokenNode createNode(Object... args) {
            // Any non-empty array is rejected; for example createNode(x) throws
            // IllegalArgumentException instead of ignoring x.
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TokenNode> getInstance() {
            return TOKEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TokenNode create() {
            // Every call builds a new node, while the factory object itself stays shared.
            return new TokenNodeGen();
        }

        static {
            TOKEN_NODE_FACTORY_INSTANCE = new TokenNodeFactory();
        }


        @GeneratedBy(TokenBuiltins.TokenNode.class)
        public static final class TokenNodeGen extends TokenNode {
            private TokenNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object cls) {
                // The node passes itself as the inlining target, so construct runs with this node
                // as its context.
                Node inliningTarget = this;
                return construct(cls, inliningTarget);
            }
        }
    }

    /**
     * Factory to create VarAttr
     * 
     */
    @GeneratedBy(TokenBuiltins.VarAttr.class)
    public static final class VarAttrFactory implements NodeFactory<VarAttr> {
        private static final VarAttrFactory VAR_ATTR_FACTORY_INSTANCE;


        private VarAttrFactory() {
        }

        @Override
        public Class<VarAttr> getNodeClass() {
            return VarAttr.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node has one ReadArgumentNode child, while construction takes an array of them
            // (see getNodeSignatures).
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public VarAttr createNode(Object... args) {
            // Exactly one element is accepted, either null or a ReadArgumentNode[]; a null element
            // is cast and passed on, and the constructor then leaves argumentNode null.
            if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) args[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<VarAttr> getInstance() {
            return VAR_ATTR_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static VarAttr create(ReadArgumentNode[] varArgs) {
            return new VarAttrNodeGen(varArgs);
        }

        static {
            VAR_ATTR_FACTORY_INSTANCE = new VarAttrFactory();
        }


        @GeneratedBy(TokenBuiltins.VarAttr.class)
        public static final class VarAttrNodeGen extends VarAttr {
            /**
             * Produces the value to be read as a token; it is taken from the first element of the
             * constructor array.
             */
            @Child
            private ReadArgumentNode argumentNode;
            /**
             * Bit 0x1 means a PContextVarsToken has been seen; 0 means not yet specialized.
             * Because the field is compilation-final, it is changed only after
             * transferToInterpreterAndInvalidate.
             */
            @CompilationFinal
            private int state;

            private VarAttrNodeGen(ReadArgumentNode[] varArgs) {
                // A null or empty array leaves the child unset, and elements after index 0 are
                // ignored; for example, an array of three readers keeps only the first.
                argumentNode = varArgs != null && 0 < varArgs.length ? varArgs[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frame) {
                int stateLocal = state;
                Object argumentValue = argumentNode.execute(frame);
                // The fast path needs both the state bit and a token value; a non-token value
                // falls through to the slow path even after specialization.
                if (stateLocal != 0 && argumentValue instanceof PContextVarsToken) {
                    PContextVarsToken token = (PContextVarsToken) argumentValue;
                    return doVar(token);
                } else {
                    // Compiled code is invalidated before the slow path so that the state write
                    // below is not folded into stale compiled code.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(argumentValue);
                }
            }

            private Object executeAndSpecialize(Object argumentValue) {
                int stateLocal = state;
                if (argumentValue instanceof PContextVarsToken) {
                    // OR-ing in 0x1 keeps the state idempotent: a second token after
                    // specialization leaves it at 1.
                    stateLocal |= 0x1;
                    state = stateLocal;
                    PContextVarsToken token = (PContextVarsToken) argumentValue;
                    return doVar(token);
                }
                // A non-token value such as a Python int leaves the state unchanged and raises
                // UnsupportedSpecializationException naming the argument node and the offending
                // value.
                throw new UnsupportedSpecializationException(this, new Node[] {argumentNode}, argumentValue);
            }
        }
    }

    /**
     * Factory to create OldValueAttr
     * 
     */
    @GeneratedBy(TokenBuiltins.OldValueAttr.class)
    public static final class OldValueAttrFactory implements NodeFactory<OldValueAttr> {
        private static final OldValueAttrFactory OLD_VALUE_ATTR_FACTORY_INSTANCE;


        private OldValueAttrFactory() {
        }

        @Override
        public Class<OldValueAttr> getNodeClass() {
            return OldValueAttr.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public OldValueAttr createNode(Object... args) {
            // Same checks as the VarAttr factory: one element, null or a ReadArgumentNode[].
            if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) args[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<OldValueAttr> getInstance() {
            return OLD_VALUE_ATTR_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OldValueAttr create(ReadArgumentNode[] varArgs) {
            return new OldValueAttrNodeGen(varArgs);
        }

        static {
            OLD_VALUE_ATTR_FACTORY_INSTANCE = new OldValueAttrFactory();
        }


        @GeneratedBy(TokenBuiltins.OldValueAttr.class)
        public static final class OldValueAttrNodeGen extends OldValueAttr {
            @Child
            private ReadArgumentNode argumentNode;
            @CompilationFinal
            private int state;

            private OldValueAttrNodeGen(ReadArgumentNode[] varArgs) {
                // As in VarAttrNodeGen, only element 0 is kept, and a null or empty array leaves
                // the child null.
                argumentNode = varArgs != null && 0 < varArgs.length ? varArgs[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frame) {
                int stateLocal = state;
                Object argumentValue = argumentNode.execute(frame);
                // Same fast-path rule as VarAttrNodeGen, but it dispatches to doOld instead of
                // doVar.
                if (stateLocal != 0 && argumentValue instanceof PContextVarsToken) {
                    PContextVarsToken token = (PContextVarsToken) argumentValue;
                    return doOld(token);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(argumentValue);
                }
            }

            private Object executeAndSpecialize(Object argumentValue) {
                int stateLocal = state;
                if (argumentValue instanceof PContextVarsToken) {
                    // The state bit is set before doOld runs, so later calls with a token take the
                    // fast path in execute.
                    stateLocal |= 0x1;
                    state = stateLocal;
                    PContextVarsToken token = (PContextVarsToken) argumentValue;
                    return doOld(token);
                }
                // A non-token argument fails here, just as in VarAttrNodeGen, and the state stays
                // 0.
                throw new UnsupportedSpecializationException(this, new Node[] {argumentNode}, argumentValue);
            }
        }
    }

    /**
     * Factory to create ClassGetItemNode
     * 
     */
    @GeneratedBy(TokenBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<ClassGetItemNode> {
        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;


        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<ClassGetItemNode> getNodeClass() {
            return ClassGetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, one each for the cls and key values that execute receives.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ClassGetItemNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

        static {
            CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();
        }


        @GeneratedBy(TokenBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends ClassGetItemNode {
            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object cls, Object key) {
                // The language is looked up from this node on every call and passed to
                // classGetItem together with cls and key.
                PythonLanguage language = PythonLanguage.get(this);
                return classGetItem(cls, key, language);
            }
        }
    }
}
