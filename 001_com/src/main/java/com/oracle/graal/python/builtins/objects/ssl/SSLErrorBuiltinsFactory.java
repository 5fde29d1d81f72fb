/*
 * Supplies node factories and type-specialized nodes for six built-ins of an SSL error type: an
 * initializer, four attribute accessors and a string conversion. Each node checks its arguments'
 * runtime types, creates any helper node it needs on the first call, records that in an int state
 * word, and then calls the inherited init, generic or str method. While the state word is zero,
 * every call takes the slow path in executeAndSpecialize, which first transfers to the
 * interpreter. Later calls take the fast path. getFactories returns the six factory singletons as
 * one list.
 */
package com.oracle.graal.python.builtins.objects.ssl;

import com.oracle.graal.python.builtins.objects.exception.BaseExceptionAttrNode;
import com.oracle.graal.python.builtins.objects.exception.BaseExceptionAttrNodeGen;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory;
import com.oracle.graal.python.builtins.objects.exception.OsErrorBuiltins;
import com.oracle.graal.python.builtins.objects.exception.PBaseException;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNode;
import com.oracle.graal.python.lib.PyObjectStrAsObjectNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Groups one NodeFactory per built-in node class; each factory is a stateless singleton that
 * builds fresh node instances.
 */
@GeneratedBy(SSLErrorBuiltins.class)
public final class SSLErrorBuiltinsFactory {

    /**
     * Factory for the initializer node, which takes self, positional args and keywords and
     * delegates to an OSError initializer node.
     */
    @GeneratedBy(SSLErrorBuiltins.SSLErrorInitNode.class)
    public static final class SSLErrorInitNodeFactory implements NodeFactory<SSLErrorBuiltins.SSLErrorInitNode> {

        @GeneratedBy(SSLErrorBuiltins.SSLErrorInitNode.class)
        public static final class SSLErrorInitNodeGen extends SSLErrorBuiltins.SSLErrorInitNode {

            /**
             * Reads self from the frame; the order of the three children matches the order given
             * by getExecutionSignature.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            /**
             * Bit 0 is set once initNode_ has been installed. The field is compilation-final, so
             * compiled code treats it as a constant, which is why every change to it follows a
             * deoptimizing transfer to the interpreter.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Created and adopted lazily in executeAndSpecialize; it is reused for every later
             * call on this node.
             */
            @Node.Child private OsErrorBuiltins.OSErrorInitNode initNode_;

            /**
             * A null or short array leaves the matching children null; for example, an array of
             * length 2 fills arguments0_ and arguments1_ and leaves arguments2_ null.
             */
            private SSLErrorInitNodeGen(ReadArgumentNode[] arguments) {
                arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * Entry for callers that already hold typed values, so no argument children are read.
             * The fast path needs both the state bit and a non-null initNode_; otherwise it
             * specializes first.
             */
            @Override
            public Object execute(VirtualFrame frameValue, PBaseException self_, Object[] args_, PKeyword[] keywords_) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    OsErrorBuiltins.OSErrorInitNode initNode__ = initNode_;
                    if (initNode__ != null) {
                        return init(frameValue, self_, args_, keywords_, initNode__);
                    }
                }
                // Discards compiled code that assumed the old state before executeAndSpecialize
                // mutates fields, so that code does not keep running on stale constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self_, args_, keywords_);
            }

            /**
             * Entry that reads all three values from the frame before the state check. Each child
             * runs exactly once per call, and the values are handed on unchanged if the slow path
             * is needed.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object self_ = arguments0_.execute(frameValue);
                Object args_ = arguments1_.execute(frameValue);
                Object keywords_ = arguments2_.execute(frameValue);
                // The fast path needs all three types to match: self a PBaseException, args an
                // Object[] and keywords a PKeyword[]. Any mismatch, such as keywords being null,
                // falls through to the slow path.
                if (state_0 != 0 && self_ instanceof PBaseException selfValue_
                        && args_ instanceof Object[] argsValue_
                        && keywords_ instanceof PKeyword[] keywordsValue_) {
                    OsErrorBuiltins.OSErrorInitNode initNode__ = initNode_;
                    if (initNode__ != null) {
                        return init(frameValue, selfValue_, argsValue_, keywordsValue_, initNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self_, args_, keywords_);
            }

            /**
             * Installs the helper on the first call with matching types. On later calls it
             * installs a new helper and returns the result. Mismatched types end in an exception
             * rather than a fallback.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object self_, Object args_, Object keywords_) {
                int state_0 = state_0_;
                if (self_ instanceof PBaseException selfValue_
                        && args_ instanceof Object[] argsValue_
                        && keywords_ instanceof PKeyword[] keywordsValue_) {
                    // insert adopts the new node as a child of this one, so it has a parent in the
                    // tree before it is executed.
                    OsErrorBuiltins.OSErrorInitNode initNode__ = insert(OsErrorBuiltins.OSErrorInitNode.create());
                    // The factory is declared never to return null, so a null here breaks that
                    // contract and fails at once instead of leaving the cache half set.
                    Objects.requireNonNull(initNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the helper's construction before its publication, so a thread that
                    // reads a non-null initNode_ also sees its fully built state.
                    VarHandle.storeStoreFence();
                    initNode_ = initNode__;
                    // The state bit is written after the helper field; the fast path still
                    // null-checks initNode_ and does not rely on this order alone.
                    state_0 |= 1;
                    state_0_ = state_0;
                    return init(frameValue, selfValue_, argsValue_, keywordsValue_, initNode__);
                }
                // Reports the argument children and the values actually seen, so the error can
                // name which input had the unsupported type.
                throw new UnsupportedSpecializationException(this, new Node[]{arguments0_, arguments1_, arguments2_},
                        self_, args_, keywords_);
            }

        }

        /**
         * Single shared factory; it holds no state, so one instance serves every node creation.
         */
        private static final SSLErrorInitNodeFactory SS_LERROR_INIT_NODE_FACTORY_INSTANCE = new SSLErrorInitNodeFactory();

        private SSLErrorInitNodeFactory() {
        }

        @Override
        public Class<SSLErrorBuiltins.SSLErrorInitNode> getNodeClass() {
            return SSLErrorBuiltins.SSLErrorInitNode.class;
        }

        /**
         * Three argument children, in the order self, args, keywords, matching the fields read in
         * execute.
         */
        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }

        /**
         * Exactly one create signature, taking a single ReadArgumentNode[] that may be null.
         */
        @Override
        public List<List<java.lang.Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument that is null or a ReadArgumentNode[]. A call with no
         * arguments, or with two, throws IllegalArgumentException.
         */
        @Override
        public SSLErrorBuiltins.SSLErrorInitNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[]) ) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SSLErrorBuiltins.SSLErrorInitNode> getInstance() {
            return SS_LERROR_INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new node in the unspecialized state, with state_0_ at 0.
         */
        @NeverDefault
        public static SSLErrorBuiltins.SSLErrorInitNode create(ReadArgumentNode[] arguments) {
            return new SSLErrorInitNodeGen(arguments);
        }

    }

    /**
     * Factory for a two-argument accessor node whose helper is a BaseExceptionAttrNode rather than
     * an initializer.
     */
    @GeneratedBy(SSLErrorBuiltins.SSLErrorReasonNode.class)
    public static final class SSLErrorReasonNodeFactory implements NodeFactory<SSLErrorBuiltins.SSLErrorReasonNode> {

        @GeneratedBy(SSLErrorBuiltins.SSLErrorReasonNode.class)
        public static final class SSLErrorReasonNodeGen extends SSLErrorBuiltins.SSLErrorReasonNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Attribute helper created on the first call with a PBaseException self; it is shared
             * by every later call on this node.
             */
            @Node.Child private BaseExceptionAttrNode attrNode_;

            /**
             * With a one-element array, arguments1_ stays null.
             */
            private SSLErrorReasonNodeGen(ReadArgumentNode[] arguments) {
                arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Both children run before the state check. value_ may be any object, including one
             * marking an absent argument, because only self is type-checked.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object self_ = arguments0_.execute(frameValue);
                Object value_ = arguments1_.execute(frameValue);
                if (state_0 != 0 && self_ instanceof PBaseException selfValue_) {
                    BaseExceptionAttrNode attrNode__ = attrNode_;
                    if (attrNode__ != null) {
                        return generic(selfValue_, value_, attrNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Falls back to the interpreter and specializes; this also happens on every call
                // whose self is not a PBaseException.
                return executeAndSpecialize(self_, value_);
            }

            /**
             * A self of the right type installs the helper, sets bit 0 and returns generic's
             * result. Any other self throws.
             */
            private Object executeAndSpecialize(Object self_, Object value_) {
                int state_0 = state_0_;
                if (self_ instanceof PBaseException selfValue_) {
                    // Creates the attribute helper through its own factory and adopts it into this
                    // node's tree.
                    BaseExceptionAttrNode attrNode__ = insert(BaseExceptionAttrNodeGen.create());
                    Objects.requireNonNull(attrNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Fence before publication so another thread never sees a non-null attrNode_
                    // that is only partly built.
                    VarHandle.storeStoreFence();
                    attrNode_ = attrNode__;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return generic(selfValue_, value_, attrNode__);
                }
                // Only self can fail the type check, but both children and both values are
                // reported.
                throw new UnsupportedSpecializationException(this, new Node[]{arguments0_, arguments1_},
                        self_, value_);
            }

        }

        /**
         * Stateless singleton reused for every node this factory creates.
         */
        private static final SSLErrorReasonNodeFactory SS_LERROR_REASON_NODE_FACTORY_INSTANCE = new SSLErrorReasonNodeFactory();

        private SSLErrorReasonNodeFactory() {
        }

        @Override
        public Class<SSLErrorBuiltins.SSLErrorReasonNode> getNodeClass() {
            return SSLErrorBuiltins.SSLErrorReasonNode.class;
        }

        /**
         * Two children: self first, then the value.
         */
        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }

        @Override
        public List<List<java.lang.Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        /**
         * Takes one ReadArgumentNode[] argument or null; any other shape throws.
         */
        @Override
        public SSLErrorBuiltins.SSLErrorReasonNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[]) ) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SSLErrorBuiltins.SSLErrorReasonNode> getInstance() {
            return SS_LERROR_REASON_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLErrorBuiltins.SSLErrorReasonNode create(ReadArgumentNode[] arguments) {
            return new SSLErrorReasonNodeGen(arguments);
        }

    }

    /**
     * Factory for another two-argument accessor node with the same specialization shape; only the
     * subclass whose generic method is called differs.
     */
    @GeneratedBy(SSLErrorBuiltins.SSLErrorLibNode.class)
    public static final class SSLErrorLibNodeFactory implements NodeFactory<SSLErrorBuiltins.SSLErrorLibNode> {

        @GeneratedBy(SSLErrorBuiltins.SSLErrorLibNode.class)
        public static final class SSLErrorLibNodeGen extends SSLErrorBuiltins.SSLErrorLibNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0 marks that attrNode_ is installed; the field starts at 0 for each new node.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private BaseExceptionAttrNode attrNode_;

            private SSLErrorLibNodeGen(ReadArgumentNode[] arguments) {
                arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * The fast path holds only while bit 0 is set, self is a PBaseException and attrNode_
             * is non-null.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object self_ = arguments0_.execute(frameValue);
                Object value_ = arguments1_.execute(frameValue);
                if (state_0 != 0 && self_ instanceof PBaseException selfValue_) {
                    BaseExceptionAttrNode attrNode__ = attrNode_;
                    if (attrNode__ != null) {
                        return generic(selfValue_, value_, attrNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self_, value_);
            }

            /**
             * Reached on the first call or on any call with a self of the wrong type; the first
             * case installs the helper.
             */
            private Object executeAndSpecialize(Object self_, Object value_) {
                int state_0 = state_0_;
                if (self_ instanceof PBaseException selfValue_) {
                    BaseExceptionAttrNode attrNode__ = insert(BaseExceptionAttrNodeGen.create());
                    Objects.requireNonNull(attrNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the helper only after its construction is complete.
                    VarHandle.storeStoreFence();
                    attrNode_ = attrNode__;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return generic(selfValue_, value_, attrNode__);
                }
                // Carries the offending self and value for the error message.
                throw new UnsupportedSpecializationException(this, new Node[]{arguments0_, arguments1_},
                        self_, value_);
            }

        }

        private static final SSLErrorLibNodeFactory SS_LERROR_LIB_NODE_FACTORY_INSTANCE = new SSLErrorLibNodeFactory();

        private SSLErrorLibNodeFactory() {
        }

        @Override
        public Class<SSLErrorBuiltins.SSLErrorLibNode> getNodeClass() {
            return SSLErrorBuiltins.SSLErrorLibNode.class;
        }

        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }

        @Override
        public List<List<java.lang.Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        /**
         * Rejects any call that does not pass exactly one array or null.
         */
        @Override
        public SSLErrorBuiltins.SSLErrorLibNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[]) ) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SSLErrorBuiltins.SSLErrorLibNode> getInstance() {
            return SS_LERROR_LIB_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLErrorBuiltins.SSLErrorLibNode create(ReadArgumentNode[] arguments) {
            return new SSLErrorLibNodeGen(arguments);
        }

    }

    /**
     * Factory for the accessor node built on SSLErrorVerifyCodeNode; it follows the same
     * two-argument pattern.
     */
    @GeneratedBy(SSLErrorBuiltins.SSLErrorVerifyCodeNode.class)
    public static final class SSLErrorVerifyCodeNodeFactory implements NodeFactory<SSLErrorBuiltins.SSLErrorVerifyCodeNode> {

        @GeneratedBy(SSLErrorBuiltins.SSLErrorVerifyCodeNode.class)
        public static final class SSLErrorVerifyCodeNodeGen extends SSLErrorBuiltins.SSLErrorVerifyCodeNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private BaseExceptionAttrNode attrNode_;

            private SSLErrorVerifyCodeNodeGen(ReadArgumentNode[] arguments) {
                arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object self_ = arguments0_.execute(frameValue);
                Object value_ = arguments1_.execute(frameValue);
                // Skips specialization only when bit 0 is already set and self has the right type.
                if (state_0 != 0 && self_ instanceof PBaseException selfValue_) {
                    BaseExceptionAttrNode attrNode__ = attrNode_;
                    if (attrNode__ != null) {
                        return generic(selfValue_, value_, attrNode__);
                    }
                }
                // Deoptimizes before executeAndSpecialize writes the compilation-final state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self_, value_);
            }

            private Object executeAndSpecialize(Object self_, Object value_) {
                int state_0 = state_0_;
                if (self_ instanceof PBaseException selfValue_) {
                    // The helper is created once per node; after bit 0 is set, this branch is not
                    // reached again for valid input.
                    BaseExceptionAttrNode attrNode__ = insert(BaseExceptionAttrNodeGen.create());
                    Objects.requireNonNull(attrNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Keeps the helper's construction ordered before the write of attrNode_.
                    VarHandle.storeStoreFence();
                    attrNode_ = attrNode__;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return generic(selfValue_, value_, attrNode__);
                }
                throw new UnsupportedSpecializationException(this, new Node[]{arguments0_, arguments1_},
                        self_, value_);
            }

        }

        private static final SSLErrorVerifyCodeNodeFactory SS_LERROR_VERIFY_CODE_NODE_FACTORY_INSTANCE = new SSLErrorVerifyCodeNodeFactory();

        private SSLErrorVerifyCodeNodeFactory() {
        }

        @Override
        public Class<SSLErrorBuiltins.SSLErrorVerifyCodeNode> getNodeClass() {
            return SSLErrorBuiltins.SSLErrorVerifyCodeNode.class;
        }

        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }

        @Override
        public List<List<java.lang.Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        /**
         * Builds a node from a single ReadArgumentNode[] or null; wrong shapes throw.
         */
        @Override
        public SSLErrorBuiltins.SSLErrorVerifyCodeNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[]) ) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SSLErrorBuiltins.SSLErrorVerifyCodeNode> getInstance() {
            return SS_LERROR_VERIFY_CODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLErrorBuiltins.SSLErrorVerifyCodeNode create(ReadArgumentNode[] arguments) {
            return new SSLErrorVerifyCodeNodeGen(arguments);
        }

    }

    /**
     * Factory for the accessor node built on SSLErrorVerifyMsgNode; it has the same structure as
     * the other accessor factories.
     */
    @GeneratedBy(SSLErrorBuiltins.SSLErrorVerifyMsgNode.class)
    public static final class SSLErrorVerifyMsgNodeFactory implements NodeFactory<SSLErrorBuiltins.SSLErrorVerifyMsgNode> {

        @GeneratedBy(SSLErrorBuiltins.SSLErrorVerifyMsgNode.class)
        public static final class SSLErrorVerifyMsgNodeGen extends SSLErrorBuiltins.SSLErrorVerifyMsgNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private BaseExceptionAttrNode attrNode_;

            private SSLErrorVerifyMsgNodeGen(ReadArgumentNode[] arguments) {
                arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object self_ = arguments0_.execute(frameValue);
                Object value_ = arguments1_.execute(frameValue);
                // A self that is not a PBaseException always goes to the slow path, which then
                // throws.
                if (state_0 != 0 && self_ instanceof PBaseException selfValue_) {
                    BaseExceptionAttrNode attrNode__ = attrNode_;
                    if (attrNode__ != null) {
                        return generic(selfValue_, value_, attrNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self_, value_);
            }

            /**
             * Installs the helper on the first valid call and delegates; invalid self values end
             * in UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object self_, Object value_) {
                int state_0 = state_0_;
                if (self_ instanceof PBaseException selfValue_) {
                    BaseExceptionAttrNode attrNode__ = insert(BaseExceptionAttrNodeGen.create());
                    Objects.requireNonNull(attrNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the helper's initialization before the store that publishes
                    // it.
                    VarHandle.storeStoreFence();
                    attrNode_ = attrNode__;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return generic(selfValue_, value_, attrNode__);
                }
                throw new UnsupportedSpecializationException(this, new Node[]{arguments0_, arguments1_},
                        self_, value_);
            }

        }

        private static final SSLErrorVerifyMsgNodeFactory SS_LERROR_VERIFY_MSG_NODE_FACTORY_INSTANCE = new SSLErrorVerifyMsgNodeFactory();

        private SSLErrorVerifyMsgNodeFactory() {
        }

        @Override
        public Class<SSLErrorBuiltins.SSLErrorVerifyMsgNode> getNodeClass() {
            return SSLErrorBuiltins.SSLErrorVerifyMsgNode.class;
        }

        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }

        @Override
        public List<List<java.lang.Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        /**
         * Shares the single-array create signature used by the other accessor factories.
         */
        @Override
        public SSLErrorBuiltins.SSLErrorVerifyMsgNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[]) ) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SSLErrorBuiltins.SSLErrorVerifyMsgNode> getInstance() {
            return SS_LERROR_VERIFY_MSG_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SSLErrorBuiltins.SSLErrorVerifyMsgNode create(ReadArgumentNode[] arguments) {
            return new SSLErrorVerifyMsgNodeGen(arguments);
        }

    }

    /**
     * Factory for the string conversion node; it has package visibility and takes no argument
     * children.
     */
    @GeneratedBy(SSLErrorBuiltins.StrNode.class)
    static final class StrNodeFactory implements NodeFactory<SSLErrorBuiltins.StrNode> {

        @GeneratedBy(SSLErrorBuiltins.StrNode.class)
        static final class StrNodeGen extends SSLErrorBuiltins.StrNode {

            /**
             * Gives the inlined helpers handle-based access to chosen bit ranges of state_0_.
             */
            private static final InlineSupport.StateField STATE_0_StrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @SuppressWarnings({"FieldMayBeFinal", "AlwaysNull"})
            @InlineSupport.UnsafeAccessedField @Node.Child private Node strNode__field1_;
            @InlineSupport.UnsafeAccessedField @Node.Child private Node strNode__field2_;
            /**
             * Four reference slots owned by the inlined args helper, bound by name in
             * INLINED_GET_ARGS_NODE_.
             */
            @InlineSupport.UnsafeAccessedField @Node.Child private Node getArgsNode__field1_;
            @InlineSupport.UnsafeAccessedField @Node.Child private Node getArgsNode__field2_;
            @InlineSupport.UnsafeAccessedField @Node.Child private Node getArgsNode__field3_;
            @InlineSupport.UnsafeAccessedField @Node.Child private Node getArgsNode__field4_;

            @SuppressWarnings({"FieldMayBeFinal", "AlwaysNull"})
            @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * A static helper shared by every StrNodeGen instance; its per-node state lives in the
             * fields named here, so it must be called with this node as the inlining target.
             */
            private static final PyObjectStrAsObjectNode INLINED_STR_NODE_ = PyObjectStrAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectStrAsObjectNode.class, STATE_0_StrNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strNode__field2_", Node.class)));
            /**
             * Binds the args helper to its four reference fields and its state bits; renaming a
             * field breaks the string lookup when the class loads.
             */
            private static final ExceptionNodes.GetArgsNode INLINED_GET_ARGS_NODE_ = ExceptionNodesFactory.GetArgsNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetArgsNode.class, STATE_0_StrNode_UPDATER.subUpdater(5, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field4_", Node.class)));

            private StrNodeGen() {
            }

            /**
             * Fast path when bit 0 is set and self is a PBaseException; it passes both inlined
             * helpers to str.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && (selfValue instanceof PBaseException)) {
                    PBaseException selfValue_ = (PBaseException) selfValue;
                    // The inlined helpers find their fields through this target, so it must be
                    // this node.
                    Node inliningTarget__ = this;
                    return str(frameValue, selfValue_, inliningTarget__, INLINED_STR_NODE_, INLINED_GET_ARGS_NODE_);
                }
                // Leaves compiled code before the state bit is written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            /**
             * Nothing is allocated here: the helpers are static and their fields start empty, so
             * specializing only sets bit 0.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PBaseException) {
                    PBaseException selfValue_ = (PBaseException) selfValue;
                    inliningTarget__ = this;
                    // Only bit 0 is ORed in, so any bits the inlined helpers have already set in
                    // the same word are kept.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return str(frameValue, selfValue_, inliningTarget__, INLINED_STR_NODE_, INLINED_GET_ARGS_NODE_);
                }
                // null stands in for the children array because this node has none; only the
                // offending self is reported.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        /**
         * Single instance returned by getInstance and by getFactories.
         */
        private static final StrNodeFactory STR_NODE_FACTORY_INSTANCE = new StrNodeFactory();

        private StrNodeFactory() {
        }

        @Override
        public Class<SSLErrorBuiltins.StrNode> getNodeClass() {
            return SSLErrorBuiltins.StrNode.class;
        }

        /**
         * One generic Node entry, reflecting that self is supplied by the caller rather than read
         * by an argument child.
         */
        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * A single create signature with no parameters.
         */
        @Override
        public List<List<java.lang.Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        /**
         * Only an empty argument list is valid; passing any argument throws
         * IllegalArgumentException.
         */
        @Override
        public SSLErrorBuiltins.StrNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SSLErrorBuiltins.StrNode> getInstance() {
            return STR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new node whose state word starts at 0, so it specializes again on
         * first use.
         */
        @NeverDefault
        public static SSLErrorBuiltins.StrNode create() {
            return new StrNodeGen();
        }

    }

    /**
     * Returns the factories in a fixed order: the initializer, the four accessors, then the string
     * conversion. The entries are shared singletons, so repeated calls yield lists holding the
     * same factory objects.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                SSLErrorInitNodeFactory.getInstance(),
                SSLErrorReasonNodeFactory.getInstance(),
                SSLErrorLibNodeFactory.getInstance(),
                SSLErrorVerifyCodeNodeFactory.getInstance(),
                SSLErrorVerifyMsgNodeFactory.getInstance(),
                StrNodeFactory.getInstance());
    }
}
