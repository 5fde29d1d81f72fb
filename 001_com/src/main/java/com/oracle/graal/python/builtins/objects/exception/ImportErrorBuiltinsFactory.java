/*
 * Supplies the node factories for six ImportError builtins (init, msg, name, path, reduce and
 * str), each creating one specialized node subclass of the matching ImportErrorBuiltins node. Each
 * node has one specialization. On its first execution it inserts its cached child nodes, sets bit
 * 0 of state_0_, and calls the operation method from ImportErrorBuiltins. Later executions take a
 * fast path while that bit and those children are present. A self or exception argument that is
 * not a PBaseException ends in UnsupportedSpecializationException. The msg, name and path nodes
 * pull their two operands through ReadArgumentNode children, while init, reduce and str receive
 * theirs as execute parameters.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.exception.ImportErrorBuiltins.ImportErrorInitNode;
import com.oracle.graal.python.builtins.objects.exception.ImportErrorBuiltins.ImportErrorMsgNode;
import com.oracle.graal.python.builtins.objects.exception.ImportErrorBuiltins.ImportErrorNameNode;
import com.oracle.graal.python.builtins.objects.exception.ImportErrorBuiltins.ImportErrorPathNode;
import com.oracle.graal.python.builtins.objects.exception.ImportErrorBuiltins.ImportErrorReduceNode;
import com.oracle.graal.python.builtins.objects.exception.ImportErrorBuiltins.ImportErrorStrNode;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNode;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * All members are static: one nested factory per builtin, plus a list accessor over their
 * singleton instances.
 */
@GeneratedBy(ImportErrorBuiltins.class)
public final class ImportErrorBuiltinsFactory {

    /**
     * Returns an immutable List.of in the fixed order init, msg, name, path, reduce, str; every
     * entry is the same singleton factory on each call, so callers can compare factories by
     * identity.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ImportErrorInitNodeFactory.getInstance(), ImportErrorMsgNodeFactory.getInstance(),
                ImportErrorNameNodeFactory.getInstance(), ImportErrorPathNodeFactory.getInstance(),
                ImportErrorReduceNodeFactory.getInstance(), ImportErrorStrNodeFactory.getInstance());
    }

    /**
     * Builds the init node; it takes no constructor arguments and is executed with self,
     * positional args and keywords passed in directly rather than read by child argument nodes.
     */
    @GeneratedBy(ImportErrorBuiltins.ImportErrorInitNode.class)
    public static final class ImportErrorInitNodeFactory implements NodeFactory<ImportErrorInitNode> {

        @GeneratedBy(ImportErrorInitNode.class)
        public static final class ImportErrorInitNodeGen extends ImportErrorInitNode {

            /**
             * The updater gives inlined nodes access to state_0_ by field name, so renaming that
             * field breaks class initialization; bit 0 is this node's own active flag, and the
             * remaining bits are handed out to inlined nodes.
             */
            private static final InlineSupport.StateField ImportErrorInitNode_state_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 1) reserves exactly bit 1 of state_0_ for the inlined raise node, so
             * its state never overlaps bit 0; the node has no child field of its own and acts on
             * whatever inlining target it is given.
             */
            private static final PRaiseNode PRaiseNode_INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, ImportErrorInitNodeGen.ImportErrorInitNode_state_0_UPDATER.subUpdater(1, 1)));

            /**
             * CompilationFinal means compiled code folds this value as a constant, which is why
             * every change to it is preceded by transferToInterpreterAndInvalidate.
             */
            @SuppressWarnings("all") @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @SuppressWarnings("all") @Node.Child private BaseExceptionBuiltins.BaseExceptionInitNode baseExceptionInitNode_;
            @SuppressWarnings("all") @Node.Child private TruffleString.EqualNode equalNode_;

            private ImportErrorInitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object[] argsValue, PKeyword[] keywordsValue) {
                int state_0 = this.state_0_;
                // The fast path needs both the active bit and a PBaseException self; for example,
                // a first call or a non-exception self falls through to the specialization path
                // below.
                if ((state_0 & 0b1) != 0 /* is-active init */ && selfValue instanceof PBaseException) {
                    PBaseException selfValue_ = (PBaseException) selfValue;
                    BaseExceptionBuiltins.BaseExceptionInitNode baseExceptionInitNode__ = this.baseExceptionInitNode_;
                    // The children are published before the active bit, but the null checks still
                    // send execution to the slow path if either cached child is not yet visible,
                    // instead of passing null into init.
                    if (baseExceptionInitNode__ != null) {
                        TruffleString.EqualNode equalNode__ = this.equalNode_;
                        if (equalNode__ != null) {
                            // Here the node itself serves as the inlining target, because the
                            // inlined raise node keeps its bits in this node's state_0_.
                            return init(selfValue_, argsValue, keywordsValue, this, baseExceptionInitNode__, equalNode__, PRaiseNode_INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Invalidates any compiled code built on the current state before
                // executeAndSpecialize rewrites children and state bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, argsValue, keywordsValue);
            }

            @SuppressWarnings("unused")
            private Object executeAndSpecialize(Object selfValue, Object[] argsValue, PKeyword[] keywordsValue) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                // PBaseException is the only accepted self type; anything else, including null,
                // reaches the throw at the end.
                if (selfValue instanceof PBaseException) {
                    PBaseException selfValue_ = (PBaseException) selfValue;
                    // The inlining target must be this node, since the inlined raise node reads
                    // and writes its bits in this node's state_0_.
                    inliningTarget = this;
                    // insert adopts the new child into this node's tree before it is stored, so it
                    // gets this node as its parent.
                    BaseExceptionBuiltins.BaseExceptionInitNode baseExceptionInitNode__ = (insert(BaseExceptionBuiltinsFactory.BaseExceptionInitNodeFactory.create()));
                    // A null cache would be indistinguishable from "not yet initialized" in the
                    // fast-path null checks, so a null from the factory is rejected here.
                    Objects.requireNonNull(baseExceptionInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction writes before its publication in
                    // the field, so another thread that reads the field sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.baseExceptionInitNode_ = baseExceptionInitNode__;
                    TruffleString.EqualNode equalNode__ = (insert(TruffleString.EqualNode.create()));
                    Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.equalNode_ = equalNode__;
                    // The active bit is set only after both children are stored; the next execute
                    // with a PBaseException self then takes the fast path.
                    state_0 = state_0 | 0b1 /* add-active init */;
                    state_0_ = state_0;
                    // The first call is served directly from here, with the same arguments the
                    // fast path would pass.
                    return init(selfValue_, argsValue, keywordsValue, inliningTarget, baseExceptionInitNode__, equalNode__, PRaiseNode_INLINED_RAISE_NODE_);
                }
                // No child-node array is given (null) because the operands arrive as execute
                // parameters, not from argument-reading children.
                throw new UnsupportedSpecializationException(this, null, selfValue, argsValue, keywordsValue);
            }

        }
        /**
         * Single shared instance; the private constructor keeps getInstance the only way to obtain
         * it.
         */
        private static final ImportErrorInitNodeFactory ImportErrorInitNodeFactoryInstance = new ImportErrorInitNodeFactory();

        private ImportErrorInitNodeFactory() {
        }

        @Override
        public Class<ImportErrorInitNode> getNodeClass() {
            return ImportErrorInitNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation signature with no parameters, matching createNode, which accepts only
            // an empty argument array.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries correspond to the three values execute receives after the frame:
            // self, args and keywords.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public ImportErrorInitNode createNode(Object... arguments) {
            // Only a zero-length argument array is accepted; for example, createNode(x) with one
            // argument throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Each call returns a new node instance, never null, which is what the NeverDefault marker
         * promises to callers that cache it.
         */
        @NeverDefault
        public static ImportErrorInitNode create() {
            return new ImportErrorInitNodeGen();
        }

        public static NodeFactory<ImportErrorInitNode> getInstance() {
            return ImportErrorInitNodeFactoryInstance;
        }

    }
    /**
     * Builds the msg accessor node, which reads the exception and an optional value through two
     * argument-reading children instead of execute parameters.
     */
    @GeneratedBy(ImportErrorMsgNode.class)
    public static final class ImportErrorMsgNodeFactory implements NodeFactory<ImportErrorMsgNode> {

        @GeneratedBy(ImportErrorMsgNode.class)
        public static final class ImportErrorMsgNodeGen extends ImportErrorMsgNode {

            /**
             * Position 0 of the argument array supplies the exception operand and position 1
             * supplies the value operand.
             */
            @SuppressWarnings("all") @Node.Child private ReadArgumentNode exceptionNode_;
            @SuppressWarnings("all") @Node.Child private ReadArgumentNode valueNode_;
            /**
             * No inlined nodes share this int, so only bit 0 is ever set, and any nonzero value
             * means active.
             */
            @SuppressWarnings("all") @CompilerDirectives.CompilationFinal private int state_0_;
            @SuppressWarnings("all") @Node.Child private BaseExceptionAttrNode attrNode_;

            private ImportErrorMsgNodeGen(ReadArgumentNode[] argumentNodes) {
                // Missing entries leave the field null: a null array sets neither operand node,
                // and a one-element array sets only exceptionNode_.
                this.exceptionNode_ = ((argumentNodes != null) && (0 < argumentNodes.length)) ? (argumentNodes[0]) : (null);
                this.valueNode_ = ((argumentNodes != null) && (1 < argumentNodes.length)) ? (argumentNodes[1]) : (null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // Both operands are evaluated on every execution, exception first and then value,
                // before the state check, so their side effects happen even when specialization
                // follows.
                Object exceptionValue_ = this.exceptionNode_.execute(frameValue);
                Object valueValue_ = this.valueNode_.execute(frameValue);
                // Comparing the whole int with zero is equivalent to testing bit 0 here, because
                // no other bit is used.
                if (state_0 != 0 /* is-active generic */ && exceptionValue_ instanceof PBaseException) {
                    PBaseException exceptionValue__ = (PBaseException) exceptionValue_;
                    BaseExceptionAttrNode attrNode__ = this.attrNode_;
                    if (attrNode__ != null) {
                        return generic(exceptionValue__, valueValue_, attrNode__);
                    }
                }
                // Leaves compiled code before the attribute child and the state bit are written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(exceptionValue_, valueValue_);
            }

            @SuppressWarnings("fallthrough")
            private Object executeAndSpecialize(Object exceptionValue, Object valueValue) {
                int state_0 = this.state_0_;
                // Specialization depends only on the exception operand; the value operand is
                // passed on unchanged whatever its type.
                if (exceptionValue instanceof PBaseException) {
                    PBaseException exceptionValue_ = (PBaseException) exceptionValue;
                    // One BaseExceptionAttrNode is created once and kept for all later calls,
                    // adopted under this node by insert.
                    BaseExceptionAttrNode attrNode__ = (insert(BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNode__;
                    // The bit is set after the child is stored, so the fast path never sees an
                    // active state without a published attrNode_.
                    state_0 = state_0 | 0b1 /* add-active generic */;
                    this.state_0_ = state_0;
                    return generic(exceptionValue_, valueValue, attrNode__);
                }
                // The two argument nodes are reported together with the values they produced, so
                // the error can link each rejected value to its child.
                throw new UnsupportedSpecializationException(this, new Node[] {this.exceptionNode_, this.valueNode_}, exceptionValue, valueValue);
            }

        }
        private static final ImportErrorMsgNodeFactory ImportErrorMsgNodeFactoryInstance = new ImportErrorMsgNodeFactory();

        private ImportErrorMsgNodeFactory() {
        }

        @Override
        public Class<ImportErrorMsgNode> getNodeClass() {
            return ImportErrorMsgNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only creation signature takes a single ReadArgumentNode array, mirroring the
            // constructor.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument-reading children make up the execution signature: the exception first,
            // then the value.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public ImportErrorMsgNode createNode(Object... arguments) {
            // Exactly one argument is accepted, and it must be a ReadArgumentNode array or null;
            // for example, createNode() or createNode("a") throws IllegalArgumentException.
            if ((arguments.length == 1) && ((arguments[0] instanceof ReadArgumentNode[]) || (arguments[0] == null))) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * The array is handed to the constructor as is, and only its first two entries are used.
         */
        @NeverDefault
        public static ImportErrorMsgNode create(ReadArgumentNode[] arguments) {
            return new ImportErrorMsgNodeGen(arguments);
        }

        public static NodeFactory<ImportErrorMsgNode> getInstance() {
            return ImportErrorMsgNodeFactoryInstance;
        }

    }
    /**
     * Builds the name accessor node, which has the same two-operand shape and single
     * specialization as the msg node but delegates to ImportErrorNameNode.generic.
     */
    @GeneratedBy(ImportErrorNameNode.class)
    public static final class ImportErrorNameNodeFactory implements NodeFactory<ImportErrorNameNode> {

        @GeneratedBy(ImportErrorNameNode.class)
        public static final class ImportErrorNameNodeGen extends ImportErrorNameNode {

            @SuppressWarnings("all") @Node.Child private ReadArgumentNode exceptionNode_;
            @SuppressWarnings("all") @Node.Child private ReadArgumentNode valueNode_;
            @SuppressWarnings("all") @CompilerDirectives.CompilationFinal private int state_0_;
            @SuppressWarnings("all") @Node.Child private BaseExceptionAttrNode attrNode_;

            private ImportErrorNameNodeGen(ReadArgumentNode[] argumentNodes) {
                // The exception operand comes from index 0, the value operand from index 1, and
                // absent positions stay null.
                this.exceptionNode_ = ((argumentNodes != null) && (0 < argumentNodes.length)) ? (argumentNodes[0]) : (null);
                this.valueNode_ = ((argumentNodes != null) && (1 < argumentNodes.length)) ? (argumentNodes[1]) : (null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // Both operand children run on every call, in this order, before the fast-path
                // test.
                Object exceptionValue_ = this.exceptionNode_.execute(frameValue);
                Object valueValue_ = this.valueNode_.execute(frameValue);
                // Any nonzero state means active, since bit 0 is the only flag this node stores.
                if (state_0 != 0 /* is-active generic */ && exceptionValue_ instanceof PBaseException) {
                    PBaseException exceptionValue__ = (PBaseException) exceptionValue_;
                    BaseExceptionAttrNode attrNode__ = this.attrNode_;
                    if (attrNode__ != null) {
                        return generic(exceptionValue__, valueValue_, attrNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(exceptionValue_, valueValue_);
            }

            @SuppressWarnings("fallthrough")
            private Object executeAndSpecialize(Object exceptionValue, Object valueValue) {
                int state_0 = this.state_0_;
                if (exceptionValue instanceof PBaseException) {
                    PBaseException exceptionValue_ = (PBaseException) exceptionValue;
                    // The attribute child is created lazily on the first PBaseException call
                    // rather than in the constructor.
                    BaseExceptionAttrNode attrNode__ = (insert(BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNode__;
                    state_0 = state_0 | 0b1 /* add-active generic */;
                    this.state_0_ = state_0;
                    return generic(exceptionValue_, valueValue, attrNode__);
                }
                // Non-exception operands are reported together with both argument nodes.
                throw new UnsupportedSpecializationException(this, new Node[] {this.exceptionNode_, this.valueNode_}, exceptionValue, valueValue);
            }

        }
        private static final ImportErrorNameNodeFactory ImportErrorNameNodeFactoryInstance = new ImportErrorNameNodeFactory();

        private ImportErrorNameNodeFactory() {
        }

        @Override
        public Class<ImportErrorNameNode> getNodeClass() {
            return ImportErrorNameNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public ImportErrorNameNode createNode(Object... arguments) {
            // Same acceptance rule as the other accessors: one ReadArgumentNode array or null,
            // nothing else.
            if ((arguments.length == 1) && ((arguments[0] instanceof ReadArgumentNode[]) || (arguments[0] == null))) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static ImportErrorNameNode create(ReadArgumentNode[] arguments) {
            return new ImportErrorNameNodeGen(arguments);
        }

        public static NodeFactory<ImportErrorNameNode> getInstance() {
            return ImportErrorNameNodeFactoryInstance;
        }

    }
    /**
     * Builds the path accessor node, following the same read-then-dispatch pattern as the name and
     * msg nodes with its own generic method.
     */
    @GeneratedBy(ImportErrorPathNode.class)
    public static final class ImportErrorPathNodeFactory implements NodeFactory<ImportErrorPathNode> {

        @GeneratedBy(ImportErrorPathNode.class)
        public static final class ImportErrorPathNodeGen extends ImportErrorPathNode {

            @SuppressWarnings("all") @Node.Child private ReadArgumentNode exceptionNode_;
            @SuppressWarnings("all") @Node.Child private ReadArgumentNode valueNode_;
            @SuppressWarnings("all") @CompilerDirectives.CompilationFinal private int state_0_;
            @SuppressWarnings("all") @Node.Child private BaseExceptionAttrNode attrNode_;

            private ImportErrorPathNodeGen(ReadArgumentNode[] argumentNodes) {
                // Index 0 feeds the exception operand, index 1 the value operand; a shorter or
                // null array leaves the rest unset.
                this.exceptionNode_ = ((argumentNodes != null) && (0 < argumentNodes.length)) ? (argumentNodes[0]) : (null);
                this.valueNode_ = ((argumentNodes != null) && (1 < argumentNodes.length)) ? (argumentNodes[1]) : (null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // Operands are read first on every call, so evaluation order is fixed: exception,
                // then value.
                Object exceptionValue_ = this.exceptionNode_.execute(frameValue);
                Object valueValue_ = this.valueNode_.execute(frameValue);
                // The state is tested as a whole against zero because it holds only the one active
                // bit.
                if (state_0 != 0 /* is-active generic */ && exceptionValue_ instanceof PBaseException) {
                    PBaseException exceptionValue__ = (PBaseException) exceptionValue_;
                    BaseExceptionAttrNode attrNode__ = this.attrNode_;
                    if (attrNode__ != null) {
                        return generic(exceptionValue__, valueValue_, attrNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(exceptionValue_, valueValue_);
            }

            @SuppressWarnings("fallthrough")
            private Object executeAndSpecialize(Object exceptionValue, Object valueValue) {
                int state_0 = this.state_0_;
                if (exceptionValue instanceof PBaseException) {
                    PBaseException exceptionValue_ = (PBaseException) exceptionValue;
                    // The cached attribute child is inserted here on first use, and the
                    // requireNonNull check keeps null out of the cache.
                    BaseExceptionAttrNode attrNode__ = (insert(BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNode__;
                    state_0 = state_0 | 0b1 /* add-active generic */;
                    this.state_0_ = state_0;
                    return generic(exceptionValue_, valueValue, attrNode__);
                }
                // Reaching this point means the exception operand was not a PBaseException.
                throw new UnsupportedSpecializationException(this, new Node[] {this.exceptionNode_, this.valueNode_}, exceptionValue, valueValue);
            }

        }
        private static final ImportErrorPathNodeFactory ImportErrorPathNodeFactoryInstance = new ImportErrorPathNodeFactory();

        private ImportErrorPathNodeFactory() {
        }

        @Override
        public Class<ImportErrorPathNode> getNodeClass() {
            return ImportErrorPathNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public ImportErrorPathNode createNode(Object... arguments) {
            // Rejects any argument count other than one, and rejects a single argument of another
            // type.
            if ((arguments.length == 1) && ((arguments[0] instanceof ReadArgumentNode[]) || (arguments[0] == null))) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static ImportErrorPathNode create(ReadArgumentNode[] arguments) {
            return new ImportErrorPathNodeGen(arguments);
        }

        public static NodeFactory<ImportErrorPathNode> getInstance() {
            return ImportErrorPathNodeFactoryInstance;
        }

    }
    /**
     * Builds the reduce node, which needs several inlined helpers whose state is packed into two
     * ints and a set of untyped Node fields.
     */
    @GeneratedBy(ImportErrorReduceNode.class)
    public static final class ImportErrorReduceNodeFactory implements NodeFactory<ImportErrorReduceNode> {

        @GeneratedBy(ImportErrorReduceNode.class)
        public static final class ImportErrorReduceNodeGen extends ImportErrorReduceNode {

            private static final InlineSupport.StateField ImportErrorReduceNode_state_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 1 to 16 (16 bits) of state_0_ hold the inlined class lookup's state, and its
             * two child nodes live in the fields named getClassNode__field1_ and
             * getClassNode__field2_, which are looked up by name string.
             */
            private static final GetClassNode ImportErrorReduceNode_INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, ImportErrorReduceNodeGen.ImportErrorReduceNode_state_0_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            /**
             * The args helper takes the next 7 bits, 17 through 23 of state_0_, and four reference
             * fields; each field name must match a declared field exactly or class initialization
             * fails.
             */
            private static final ExceptionNodes.GetArgsNode ImportErrorReduceNode_INLINED_GET_ARGS_NODE_ = ExceptionNodesFactory.GetArgsNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetArgsNode.class, ImportErrorReduceNodeGen.ImportErrorReduceNode_state_0_UPDATER.subUpdater(17, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArgsNode__field4_", Node.class)));
            /**
             * The set-item helper takes bits 24 to 30; adding up 1 active bit, 16, 7 and 7 gives
             * 31 bits, which leaves too little room in state_0_ for the copy helper.
             */
            private static final HashingStorageNodes.HashingStorageSetItem ImportErrorReduceNode_INLINED_SET_HASHING_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, ImportErrorReduceNodeGen.ImportErrorReduceNode_state_0_UPDATER.subUpdater(24, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field6_", Node.class)));
            private static final InlineSupport.StateField ImportErrorReduceNode_state_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The copy helper needs 9 bits, so it gets bits 0 to 8 of a second int, state_1_, plus
             * three reference fields of its own.
             */
            private static final HashingStorageNodes.HashingStorageCopy ImportErrorReduceNode_INLINED_COPY_STORAGE_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, ImportErrorReduceNodeGen.ImportErrorReduceNode_state_1_UPDATER.subUpdater(0, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyStorageNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyStorageNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyStorageNode__field3_", Node.class)));

            @SuppressWarnings("all") @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Only the inlined copy helper uses this int; this node's own active flag stays in bit
             * 0 of state_0_.
             */
            @SuppressWarnings("all") @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @SuppressWarnings("all") @Node.Child private BaseExceptionAttrNode attrNode_;
            /**
             * These untyped Node fields are storage owned by the inlined helpers, reached through
             * the ReferenceField handles above; this class never reads them directly.
             */
            @SuppressWarnings("all") @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @SuppressWarnings("all") @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
            /**
             * The dict lookup is a regular cached child rather than inlined, so it is stored and
             * null-checked like attrNode_.
             */
            @SuppressWarnings("all") @Node.Child private GetDictIfExistsNode getDictIfExistsNode_;
            @SuppressWarnings("all") @Node.Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field1_;
            @SuppressWarnings("all") @Node.Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field2_;
            @SuppressWarnings("all") @Node.Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field3_;
            @SuppressWarnings("all") @Node.Child @InlineSupport.UnsafeAccessedField private Node getArgsNode__field4_;
            @SuppressWarnings("all") @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field1_;
            @SuppressWarnings("all") @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field2_;
            @SuppressWarnings("all") @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field3_;
            @SuppressWarnings("all") @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field4_;
            @SuppressWarnings("all") @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field5_;
            @SuppressWarnings("all") @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field6_;
            @SuppressWarnings("all") @Node.Child @InlineSupport.UnsafeAccessedField private Node copyStorageNode__field1_;
            @SuppressWarnings("all") @Node.Child @InlineSupport.UnsafeAccessedField private Node copyStorageNode__field2_;
            @SuppressWarnings("all") @Node.Child @InlineSupport.UnsafeAccessedField private Node copyStorageNode__field3_;

            private ImportErrorReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = this.state_0_;
                // The fast path requires bit 0 of state_0_ and a PBaseException self; the inlined
                // helpers' own bits do not take part in this test.
                if ((state_0 & 0b1) != 0 /* is-active reduce */ && selfValue instanceof PBaseException) {
                    PBaseException selfValue_ = (PBaseException) selfValue;
                    BaseExceptionAttrNode attrNode__ = this.attrNode_;
                    // Both regular children must be visible before reduce runs; otherwise control
                    // drops to the specialization path.
                    if (attrNode__ != null) {
                        GetDictIfExistsNode getDictIfExistsNode__ = this.getDictIfExistsNode_;
                        if (getDictIfExistsNode__ != null) {
                            // The language is fetched with PythonLanguage.get on each fast-path
                            // call instead of being stored in a field, and the same static inlined
                            // helpers are passed with this node as their target.
                            return reduce(selfValue_, this, attrNode__, ImportErrorReduceNode_INLINED_GET_CLASS_NODE_, getDictIfExistsNode__, ImportErrorReduceNode_INLINED_GET_ARGS_NODE_, ImportErrorReduceNode_INLINED_SET_HASHING_STORAGE_ITEM_, ImportErrorReduceNode_INLINED_COPY_STORAGE_NODE_, PythonLanguage.get(this));
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            @SuppressWarnings("unused")
            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = this.state_0_;
                // The inlining target and language stay null unless the self argument passes the
                // type test below.
                Node inliningTarget = null;
                PythonLanguage language = null;
                if (selfValue instanceof PBaseException) {
                    PBaseException selfValue_ = (PBaseException) selfValue;
                    inliningTarget = this;
                    // The attribute child is published first, then the dict child, each behind its
                    // own fence.
                    BaseExceptionAttrNode attrNode__ = (insert(BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNode__;
                    GetDictIfExistsNode getDictIfExistsNode__ = (insert(GetDictIfExistsNodeGen.create()));
                    Objects.requireNonNull(getDictIfExistsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getDictIfExistsNode_ = getDictIfExistsNode__;
                    // The language is resolved only after both children are in place and before
                    // the active bit is set.
                    language = PythonLanguage.get(this);
                    // Setting bit 0 with an OR leaves the inlined helpers' bits 1 to 30 in
                    // state_0_ unchanged.
                    state_0 = state_0 | 0b1 /* add-active reduce */;
                    state_0_ = state_0;
                    return reduce(selfValue_, inliningTarget, attrNode__, ImportErrorReduceNode_INLINED_GET_CLASS_NODE_, getDictIfExistsNode__, ImportErrorReduceNode_INLINED_GET_ARGS_NODE_, ImportErrorReduceNode_INLINED_SET_HASHING_STORAGE_ITEM_, ImportErrorReduceNode_INLINED_COPY_STORAGE_NODE_, language);
                }
                // Only self is reported, with a null child array, because reduce receives self as
                // an execute parameter.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
        private static final ImportErrorReduceNodeFactory ImportErrorReduceNodeFactoryInstance = new ImportErrorReduceNodeFactory();

        private ImportErrorReduceNodeFactory() {
        }

        @Override
        public Class<ImportErrorReduceNode> getNodeClass() {
            return ImportErrorReduceNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation signature with no parameters, just like the init and str factories.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single Node entry stands for the self argument that execute receives.
            return List.of(Node.class);
        }

        @Override
        public ImportErrorReduceNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static ImportErrorReduceNode create() {
            return new ImportErrorReduceNodeGen();
        }

        public static NodeFactory<ImportErrorReduceNode> getInstance() {
            return ImportErrorReduceNodeFactoryInstance;
        }

    }
    /**
     * Builds the str node, which combines an attribute child, the base exception's str node and an
     * inlined exact-string check.
     */
    @GeneratedBy(ImportErrorStrNode.class)
    public static final class ImportErrorStrNodeFactory implements NodeFactory<ImportErrorStrNode> {

        @GeneratedBy(ImportErrorStrNode.class)
        public static final class ImportErrorStrNodeGen extends ImportErrorStrNode {

            /**
             * The active flag keeps bit 0 of state_0_, and the inlined check is given bits 1 to 3
             * through the updater.
             */
            private static final InlineSupport.StateField ImportErrorStrNode_state_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 3) gives the inlined exact-string check 3 bits, 1 through 3, above
             * this node's active flag.
             */
            private static final PyUnicodeCheckExactNode ImportErrorStrNode_INLINED_UNICODE_CHECK_EXACT_NODE_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, ImportErrorStrNodeGen.ImportErrorStrNode_state_0_UPDATER.subUpdater(1, 3)));

            @SuppressWarnings("all") @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @SuppressWarnings("all") @Node.Child private BaseExceptionAttrNode attrNode_;
            /**
             * Holds the base exception's str node; it is created through
             * BaseExceptionBuiltinsFactory and cached like the attribute child.
             */
            @SuppressWarnings("all") @Node.Child private BaseExceptionBuiltins.StrNode exStrNode_;

            private ImportErrorStrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = this.state_0_;
                // As in the other nodes, only bit 0 decides whether the fast path is used,
                // together with the self type test.
                if ((state_0 & 0b1) != 0 /* is-active str */ && selfValue instanceof PBaseException) {
                    PBaseException selfValue_ = (PBaseException) selfValue;
                    BaseExceptionAttrNode attrNode__ = this.attrNode_;
                    if (attrNode__ != null) {
                        BaseExceptionBuiltins.StrNode exStrNode__ = this.exStrNode_;
                        if (exStrNode__ != null) {
                            // Unlike init and reduce, str receives the current frame, so the frame
                            // is passed through both the fast and slow paths.
                            return str(frameValue, selfValue_, this, attrNode__, exStrNode__, ImportErrorStrNode_INLINED_UNICODE_CHECK_EXACT_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            @SuppressWarnings("unused")
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PBaseException) {
                    PBaseException selfValue_ = (PBaseException) selfValue;
                    inliningTarget = this;
                    // The attribute child is stored first, then the base str child; the active bit
                    // is set only after both.
                    BaseExceptionAttrNode attrNode__ = (insert(BaseExceptionAttrNodeGen.create()));
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNode__;
                    BaseExceptionBuiltins.StrNode exStrNode__ = (insert(BaseExceptionBuiltinsFactory.StrNodeFactory.create()));
                    Objects.requireNonNull(exStrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.exStrNode_ = exStrNode__;
                    // The OR keeps the inlined check's bits 1 to 3 intact while marking the
                    // specialization active.
                    state_0 = state_0 | 0b1 /* add-active str */;
                    state_0_ = state_0;
                    return str(frameValue, selfValue_, inliningTarget, attrNode__, exStrNode__, ImportErrorStrNode_INLINED_UNICODE_CHECK_EXACT_NODE_);
                }
                // A self that is not a PBaseException is rejected with a null child array, since
                // no argument nodes are involved.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
        private static final ImportErrorStrNodeFactory ImportErrorStrNodeFactoryInstance = new ImportErrorStrNodeFactory();

        private ImportErrorStrNodeFactory() {
        }

        @Override
        public Class<ImportErrorStrNode> getNodeClass() {
            return ImportErrorStrNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation signature with no parameters, matching the zero-argument create.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public ImportErrorStrNode createNode(Object... arguments) {
            // Only an empty argument array creates a node; any other length throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static ImportErrorStrNode create() {
            return new ImportErrorStrNodeGen();
        }

        public static NodeFactory<ImportErrorStrNode> getInstance() {
            return ImportErrorStrNodeFactoryInstance;
        }

    }
}
