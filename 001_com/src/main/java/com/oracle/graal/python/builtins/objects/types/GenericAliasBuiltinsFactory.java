/*
 * Supplies one singleton factory per generic-alias builtin and a self-specializing node class for
 * each, all handed out together by getFactories. Each node begins with a zero state word; its
 * first call leaves compiled code, runs executeAndSpecialize to create any cached helper node and
 * set an activity bit, and later calls take the fast path in execute while that bit and the
 * argument types still match. Most nodes accept only a PGenericAlias receiver and throw
 * UnsupportedSpecializationException otherwise, while GenericAliasNodeGen, OrNodeGen and EqNodeGen
 * have no failing path. Inlined helper nodes are shared static descriptors whose mutable state is
 * packed into bit ranges of the owning node's int state fields and into its reference fields, so
 * those ranges must not overlap.
 */
package com.oracle.graal.python.builtins.objects.types;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltins;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetInstanceShape;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsSameTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsSameTypeNodeGen;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.ArgsNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.CallMethodNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.DirNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.EqNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.GenericAliasNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.GetAttributeNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.GetItemNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.HashNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.InstanceCheckNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.MroEntriesNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.OrNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.OriginNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.ParametersNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.SubclassCheckNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.TypingUnpackedTupleArgsNode;
import com.oracle.graal.python.builtins.objects.types.GenericAliasBuiltins.UnpackedNode;
import com.oracle.graal.python.builtins.objects.types.GenericTypeNodes.UnionTypeOrNode;
import com.oracle.graal.python.lib.PyObjectDir;
import com.oracle.graal.python.lib.PyObjectDirNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.lib.PySequenceContainsNode;
import com.oracle.graal.python.lib.PySequenceContainsNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.builtins.ListNodes.AppendNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.EqualNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Only groups the per-builtin factories; it holds no instance state, and each nested factory is a
 * stateless singleton reached through its getInstance method.
 */
@GeneratedBy(GenericAliasBuiltins.class)
public final class GenericAliasBuiltinsFactory {

    /**
     * Builds an immutable List.of over the 19 factory singletons, from the constructor node
     * through IterNode. List.of rejects null elements, so every getInstance must return its
     * eagerly created static instance. Asking for a factory initializes that nested factory class,
     * and with it its singleton, on first use. Callers see the factories in exactly this order.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(GenericAliasNodeFactory.getInstance(), OriginNodeFactory.getInstance(),
                        ArgsNodeFactory.getInstance(), ParametersNodeFactory.getInstance(), UnpackedNodeFactory.getInstance(),
                        OrNodeFactory.getInstance(), ReprNodeFactory.getInstance(), HashNodeFactory.getInstance(),
                        CallMethodNodeFactory.getInstance(), GetAttributeNodeFactory.getInstance(), EqNodeFactory.getInstance(),
                        MroEntriesNodeFactory.getInstance(), InstanceCheckNodeFactory.getInstance(),
                        SubclassCheckNodeFactory.getInstance(), ReduceNodeFactory.getInstance(), DirNodeFactory.getInstance(),
                        GetItemNodeFactory.getInstance(), TypingUnpackedTupleArgsNodeFactory.getInstance(),
                        IterNodeFactory.getInstance());
    }

    /**
     * Public, unlike the other factories in this holder, and its create method is public as well,
     * so code outside this package can build the alias-constructing node directly without going
     * through getFactories.
     */
    @GeneratedBy(GenericAliasBuiltins.GenericAliasNode.class)
    public static final class GenericAliasNodeFactory implements NodeFactory<GenericAliasNode> {

        /**
         * Created once when the class initializes. The factory keeps no mutable state, so this one
         * instance can serve every caller of getInstance.
         */
        private static final GenericAliasNodeFactory GENERIC_ALIAS_NODE_FACTORY_INSTANCE = new GenericAliasNodeFactory();

        private GenericAliasNodeFactory() {
        }

        @Override
        public Class<GenericAliasNode> getNodeClass() {
            return GenericAliasNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, one for each Object the node's execute receives after the frame:
            // origin, args and the starred flag. Every entry is plain Node.class because the
            // arguments are handed in directly rather than computed by typed child nodes.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Exactly one constructor signature, and it is empty: the node takes no creation
            // arguments, which is the rule createNode enforces below.
            return List.of(List.of());
        }

        @Override
        public GenericAliasNode createNode(Object... arguments) {
            // Only an empty argument array is accepted. For example createNode() returns a fresh
            // GenericAliasNodeGen, while createNode(x) with any single argument reaches the
            // IllegalArgumentException. Each successful call builds a new node, never the factory
            // singleton.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GenericAliasNode> getInstance() {
            return GENERIC_ALIAS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GenericAliasNode create() {
            return new GenericAliasNodeFactory.GenericAliasNodeGen();
        }

        /**
         * Has no receiver type guard: doit accepts any three Objects, so after the first call the
         * only thing the fast path still checks is that the shape helper has been installed.
         */
        @GeneratedBy(GenericAliasBuiltins.GenericAliasNode.class)
        public static final class GenericAliasNodeGen extends GenericAliasNode {

            @CompilationFinal private int state_0_;
            /**
             * Adopted child created lazily on the first call. It stays null until
             * executeAndSpecialize installs it, and it is never replaced afterwards.
             */
            @Node.Child private GetInstanceShape getInstanceShape_cache;

            private GenericAliasNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object originValue, Object argsValue, Object isStarredValue) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active doit(Object, Object, Object, PythonLanguage, GetInstanceShape) */) {
                    GetInstanceShape getInstanceShape_cache1 = this.getInstanceShape_cache;
                    if (getInstanceShape_cache1 != null) {
                        PythonLanguage language = PythonLanguage.get(this);
                        return doit(originValue, argsValue, isStarredValue, language, getInstanceShape_cache1);
                    }
                }
                // Discards any compiled code that assumed the current state, so the state change
                // made in executeAndSpecialize cannot leave compiled code running on stale
                // constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(originValue, argsValue, isStarredValue);
            }

            /**
             * Slow path, reached on the first call or after invalidation. With no type guard it
             * always succeeds, returning the PGenericAlias built by doit and never throwing
             * UnsupportedSpecializationException.
             */
            private PGenericAlias executeAndSpecialize(Object originValue, Object argsValue, Object isStarredValue) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                language = PythonLanguage.get(this);
                // insert adopts the new node as a child of this one, so it is linked into the tree
                // before it is used or published.
                GetInstanceShape getInstanceShape_cache1 = insert(TypeNodesFactory.GetInstanceShapeNodeGen.create());
                // Enforces the never-default contract: a null cache would be indistinguishable
                // from the not-yet-initialized state that the fast path tests for.
                Objects.requireNonNull(getInstanceShape_cache1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The store-store fence orders the writes that finish building the helper node
                // before the write that publishes its reference. A thread reading the field
                // without a lock then never sees a half-built node.
                VarHandle.storeStoreFence();
                this.getInstanceShape_cache = getInstanceShape_cache1;
                // The bit is set only after the cache field is published, so the order is cache
                // first, flag second. Together with the null check in execute, this keeps the fast
                // path from ever running with a missing helper.
                state_0 = state_0 | 0x1 /* add-active doit(Object, Object, Object, PythonLanguage, GetInstanceShape) */;
                state_0_ = state_0;
                return doit(originValue, argsValue, isStarredValue, language, getInstanceShape_cache1);
            }

        }

    }

    /**
     * Package-private factory for the node that forwards a PGenericAlias receiver to origin. It
     * has the same zero-argument creation contract as the constructor node's factory.
     */
    @GeneratedBy(GenericAliasBuiltins.OriginNode.class)
    static final class OriginNodeFactory implements NodeFactory<OriginNode> {

        private static final OriginNodeFactory ORIGIN_NODE_FACTORY_INSTANCE = new OriginNodeFactory();

        private OriginNodeFactory() {
        }

        @Override
        public Class<OriginNode> getNodeClass() {
            return OriginNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single executed argument, the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public OriginNode createNode(Object... arguments) {
            // As for every factory in this holder, any non-empty argument array is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OriginNode> getInstance() {
            return ORIGIN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OriginNode create() {
            return new OriginNodeFactory.OriginNodeGen();
        }

        /**
         * Has no cached helpers: the only state is the activity bit, and the receiver type is
         * checked again on every call.
         */
        @GeneratedBy(GenericAliasBuiltins.OriginNode.class)
        static final class OriginNodeGen extends OriginNode {

            /**
             * Bit 0x1 records that origin(PGenericAlias) has been used at least once.
             */
            @CompilationFinal private int state_0_;

            private OriginNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active origin(PGenericAlias) */ && selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    return origin(selfCast);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Returns Object because origin's result is not narrowed here. It is the only place
             * the state bit is turned on.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    state_0 = state_0 | 0x1 /* add-active origin(PGenericAlias) */;
                    this.state_0_ = state_0;
                    return origin(selfCast);
                }
                // The null node slot means no child node produced the value; the offending
                // receiver is attached so the error reports what type arrived.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

    }

    /**
     * Factory for the args accessor node, with the same one-argument, zero-creation-argument shape
     * as the origin factory.
     */
    @GeneratedBy(GenericAliasBuiltins.ArgsNode.class)
    static final class ArgsNodeFactory implements NodeFactory<ArgsNode> {

        private static final ArgsNodeFactory ARGS_NODE_FACTORY_INSTANCE = new ArgsNodeFactory();

        private ArgsNodeFactory() {
        }

        @Override
        public Class<ArgsNode> getNodeClass() {
            return ArgsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ArgsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ArgsNode> getInstance() {
            return ARGS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ArgsNode create() {
            return new ArgsNodeFactory.ArgsNodeGen();
        }

        /**
         * Same dispatch as OriginNodeGen, forwarding to args instead: one activity bit, no cached
         * children, and a receiver type check on every call.
         */
        @GeneratedBy(GenericAliasBuiltins.ArgsNode.class)
        static final class ArgsNodeGen extends ArgsNode {

            @CompilationFinal private int state_0_;

            private ArgsNodeGen() {
            }

            /**
             * A non-alias receiver always ends in executeAndSpecialize, even when the bit is
             * already set, because the instanceof check sits beside the bit test in this guard.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active args(PGenericAlias) */ && selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    return args(selfCast);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Sets bit 0x1 and calls args for an alias. Anything else throws with the receiver as
             * the recorded value.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    state_0 = state_0 | 0x1 /* add-active args(PGenericAlias) */;
                    this.state_0_ = state_0;
                    return args(selfCast);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

    }

    /**
     * Factory for the parameters accessor node. Its node is the first here to carry an inlined
     * profile whose state lives inside the node's own state word.
     */
    @GeneratedBy(GenericAliasBuiltins.ParametersNode.class)
    static final class ParametersNodeFactory implements NodeFactory<ParametersNode> {

        private static final ParametersNodeFactory PARAMETERS_NODE_FACTORY_INSTANCE = new ParametersNodeFactory();

        private ParametersNodeFactory() {
        }

        @Override
        public Class<ParametersNode> getNodeClass() {
            return ParametersNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ParametersNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ParametersNode> getInstance() {
            return PARAMETERS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ParametersNode create() {
            return new ParametersNodeFactory.ParametersNodeGen();
        }

        @GeneratedBy(GenericAliasBuiltins.ParametersNode.class)
        static final class ParametersNodeGen extends ParametersNode {

            /**
             * Field handle on state_0_, found by name through this class's lookup. Inlined helpers
             * read and write their slice of the state word through it instead of through ordinary
             * field access.
             */
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 1) gives the branch profile one bit, bit 1 (mask 0x2), and leaves bit
             * 0 (0x1) for the specialization flag. The profile object is static and shared by all
             * instances; only its bit lives per node.
             */
            private static final InlinedBranchProfile INLINED_CREATE_PROFILE = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_UPDATER.subUpdater(1, 1)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private ParametersNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active parameters(PGenericAlias, Node, InlinedBranchProfile) */ && selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    {
                        // The shared inlined profile learns which node instance owns its state bit
                        // through this target; passing any other node would make it read another
                        // node's state word.
                        Node inliningTarget = this;
                        return parameters(selfCast, inliningTarget, INLINED_CREATE_PROFILE);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    inliningTarget = this;
                    // Only bit 0 is set here; bit 1 is left for the profile to flip when
                    // parameters takes the branch it profiles.
                    state_0 = state_0 | 0x1 /* add-active parameters(PGenericAlias, Node, InlinedBranchProfile) */;
                    this.state_0_ = state_0;
                    return parameters(selfCast, inliningTarget, INLINED_CREATE_PROFILE);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

    }

    /**
     * Factory for the unpacked accessor node, which has one receiver argument and no creation
     * arguments.
     */
    @GeneratedBy(GenericAliasBuiltins.UnpackedNode.class)
    static final class UnpackedNodeFactory implements NodeFactory<UnpackedNode> {

        private static final UnpackedNodeFactory UNPACKED_NODE_FACTORY_INSTANCE = new UnpackedNodeFactory();

        private UnpackedNodeFactory() {
        }

        @Override
        public Class<UnpackedNode> getNodeClass() {
            return UnpackedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public UnpackedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<UnpackedNode> getInstance() {
            return UNPACKED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnpackedNode create() {
            return new UnpackedNodeFactory.UnpackedNodeGen();
        }

        /**
         * Same single-bit, no-cache dispatch as the origin and args nodes, forwarding a
         * PGenericAlias to unpacked.
         */
        @GeneratedBy(GenericAliasBuiltins.UnpackedNode.class)
        static final class UnpackedNodeGen extends UnpackedNode {

            @CompilationFinal private int state_0_;

            private UnpackedNodeGen() {
            }

            /**
             * The fast path re-checks the receiver type each time; only the first qualifying call
             * pays for the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active unpacked(PGenericAlias) */ && selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    return unpacked(selfCast);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * On an alias the bit is set and unpacked is called; any other receiver throws
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    state_0 = state_0 | 0x1 /* add-active unpacked(PGenericAlias) */;
                    this.state_0_ = state_0;
                    return unpacked(selfCast);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

    }

    /**
     * Factory for the union node; its execute takes two Objects, self and other, which is why the
     * execution signature lists two entries.
     */
    @GeneratedBy(GenericAliasBuiltins.OrNode.class)
    static final class OrNodeFactory implements NodeFactory<OrNode> {

        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        private OrNodeFactory() {
        }

        @Override
        public Class<OrNode> getNodeClass() {
            return OrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public OrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrNode create() {
            return new OrNodeFactory.OrNodeGen();
        }

        /**
         * Has no receiver type guard: union receives both operands as plain Objects, so this node
         * never throws UnsupportedSpecializationException.
         */
        @GeneratedBy(GenericAliasBuiltins.OrNode.class)
        static final class OrNodeGen extends OrNode {

            /**
             * Bit 0x1 is set once the union specialization and its helper are installed.
             */
            @CompilationFinal private int state_0_;
            /**
             * Lazily inserted UnionTypeOrNode shared by every call through this node once it is
             * created.
             */
            @Node.Child private UnionTypeOrNode orNode_cache;

            private OrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active union(Object, Object, UnionTypeOrNode) */) {
                    UnionTypeOrNode orNode_cache1 = this.orNode_cache;
                    if (orNode_cache1 != null) {
                        return union(selfValue, otherValue, orNode_cache1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, otherValue);
            }

            /**
             * Creates and publishes the union helper with the same order as the constructor node:
             * insert, non-null check, fence, field write, then the state bit.
             */
            private Object executeAndSpecialize(Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                UnionTypeOrNode orNode_cache1 = insert(GenericTypeNodesFactory.UnionTypeOrNodeGen.create());
                Objects.requireNonNull(orNode_cache1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.orNode_cache = orNode_cache1;
                state_0 = state_0 | 0x1 /* add-active union(Object, Object, UnionTypeOrNode) */;
                this.state_0_ = state_0;
                return union(selfValue, otherValue, orNode_cache1);
            }

        }

    }

    /**
     * Factory for the repr node, which has one receiver argument.
     */
    @GeneratedBy(GenericAliasBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<ReprNode> getNodeClass() {
            return ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReprNode create() {
            return new ReprNodeFactory.ReprNodeGen();
        }

        /**
         * Same one-bit dispatch as the other accessors, forwarding a PGenericAlias to repr.
         */
        @GeneratedBy(GenericAliasBuiltins.ReprNode.class)
        static final class ReprNodeGen extends ReprNode {

            @CompilationFinal private int state_0_;

            private ReprNodeGen() {
            }

            /**
             * The parameter is named reprObj0Value, but it is the receiver, and it must be a
             * PGenericAlias for the fast path to apply.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object reprObj0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active repr(PGenericAlias) */ && reprObj0Value instanceof PGenericAlias) {
                    PGenericAlias reprObj0Cast = (PGenericAlias) reprObj0Value;
                    return repr(reprObj0Cast);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(reprObj0Value);
            }

            /**
             * Sets bit 0x1 for an alias receiver and otherwise reports the receiver through
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object reprObj0Value) {
                int state_0 = state_0_;
                if (reprObj0Value instanceof PGenericAlias) {
                    PGenericAlias reprObj0Cast = (PGenericAlias) reprObj0Value;
                    state_0 = state_0 | 0x1 /* add-active repr(PGenericAlias) */;
                    this.state_0_ = state_0;
                    return repr(reprObj0Cast);
                }
                throw new UnsupportedSpecializationException(this, null, reprObj0Value);
            }

        }

    }

    /**
     * Factory for the hash node; its node returns a primitive long through executeLong instead of
     * an Object.
     */
    @GeneratedBy(GenericAliasBuiltins.HashNode.class)
    static final class HashNodeFactory implements NodeFactory<HashNode> {

        private static final HashNodeFactory HASH_NODE_FACTORY_INSTANCE = new HashNodeFactory();

        private HashNodeFactory() {
        }

        @Override
        public Class<HashNode> getNodeClass() {
            return HashNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public HashNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<HashNode> getInstance() {
            return HASH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static HashNode create() {
            return new HashNodeFactory.HashNodeGen();
        }

        /**
         * Carries two independent inlined hash helpers, one named for the origin and one for the
         * args, each with its own state bits and child slots in this node.
         */
        @GeneratedBy(GenericAliasBuiltins.HashNode.class)
        static final class HashNodeGen extends HashNode {

            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The first hash helper takes 7 bits starting at bit 1, that is bits 1 to 7, and three
             * reference fields for its child nodes.
             */
            private static final PyObjectHashNode INLINED_HASH_ORIGIN = PyObjectHashNodeGen.inline(InlineTarget.create(PyObjectHashNode.class,
                            STATE_0_UPDATER.subUpdater(1, 7),
                            ReferenceField.create(MethodHandles.lookup(), "hashOriginField1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "hashOriginField2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "hashOriginField3_", Node.class)));
            /**
             * The second hash helper takes the next 7 bits, 8 to 14, so the two never share state.
             * Bits 15 and up of state_0_ stay unused, and bit 0 remains the specialization flag.
             */
            private static final PyObjectHashNode INLINED_HASH_ARGS = PyObjectHashNodeGen.inline(InlineTarget.create(PyObjectHashNode.class,
                            STATE_0_UPDATER.subUpdater(8, 7),
                            ReferenceField.create(MethodHandles.lookup(), "hashArgsField1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "hashArgsField2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "hashArgsField3_", Node.class)));

            /**
             * Written both by the flag code and, through the updater, by the two inlined hash
             * helpers within their bit ranges.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * The six Node fields below are storage slots owned by the inlined helpers, reached
             * only through the ReferenceField handles declared above, three for each helper.
             */
            @Node.Child @UnsafeAccessedField private Node hashOriginField1_;
            @Node.Child @UnsafeAccessedField private Node hashOriginField2_;
            @Node.Child @UnsafeAccessedField private Node hashOriginField3_;
            @Node.Child @UnsafeAccessedField private Node hashArgsField1_;
            @Node.Child @UnsafeAccessedField private Node hashArgsField2_;
            @Node.Child @UnsafeAccessedField private Node hashArgsField3_;

            private HashNodeGen() {
            }

            @Override
            public long executeLong(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active hash(VirtualFrame, PGenericAlias, Node, PyObjectHashNode, PyObjectHashNode) */ && selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    {
                        Node inliningTarget = this;
                        return hash(frameValue, selfCast, inliningTarget, INLINED_HASH_ORIGIN, INLINED_HASH_ARGS);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            /**
             * Sets bit 0x1 without creating any child node; the inlined helpers fill in their own
             * slots lazily through their state bits.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    inliningTarget = this;
                    state_0 = state_0 | 0x1 /* add-active hash(VirtualFrame, PGenericAlias, Node, PyObjectHashNode, PyObjectHashNode) */;
                    this.state_0_ = state_0;
                    return hash(frameValue, selfCast, inliningTarget, INLINED_HASH_ORIGIN, INLINED_HASH_ARGS);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

    }

    /**
     * Factory for the call node; its execute takes the receiver, a positional argument array and a
     * keyword array, hence three signature entries.
     */
    @GeneratedBy(GenericAliasBuiltins.CallMethodNode.class)
    static final class CallMethodNodeFactory implements NodeFactory<CallMethodNode> {

        private static final CallMethodNodeFactory CALL_METHOD_NODE_FACTORY_INSTANCE = new CallMethodNodeFactory();

        private CallMethodNodeFactory() {
        }

        @Override
        public Class<CallMethodNode> getNodeClass() {
            return CallMethodNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CallMethodNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CallMethodNode> getInstance() {
            return CALL_METHOD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CallMethodNode create() {
            return new CallMethodNodeFactory.CallMethodNodeGen();
        }

        /**
         * The heaviest node in this holder: one adopted CallNode child plus three inlined helpers
         * whose state spreads over four int fields and seventeen reference fields.
         */
        @GeneratedBy(GenericAliasBuiltins.CallMethodNode.class)
        static final class CallMethodNodeGen extends CallMethodNode {

            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * A second state word exists because the set-attribute helper needs more bits than
             * remain in state_0_ beside the flag.
             */
            private static final StateField STATE_1_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The set-attribute helper uses 27 bits of state_0_ (bits 1 to 27) plus 14 bits of
             * state_1_ (bits 0 to 13), 41 bits in all, together with eleven reference fields
             * numbered from 2 to 12.
             */
            private static final PyObjectSetAttr INLINED_SET_ATTR = PyObjectSetAttrNodeGen.inline(InlineTarget.create(PyObjectSetAttr.class,
                            STATE_0_UPDATER.subUpdater(1, 27),
                            STATE_1_UPDATER.subUpdater(0, 14),
                            ReferenceField.create(MethodHandles.lookup(), "setAttrField2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "setAttrField3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "setAttrField4_", Object.class),
                            ReferenceField.create(MethodHandles.lookup(), "setAttrField5_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "setAttrField6_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "setAttrField7_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "setAttrField8_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "setAttrField9_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "setAttrField10_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "setAttrField11_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "setAttrField12_", Node.class)));
            /**
             * A third state word dedicated to the first builtin-type profile.
             */
            private static final StateField STATE_2_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The profile named for TypeError takes 21 bits of state_2_, bits 0 to 20, so it never
             * touches the set-attribute bits.
             */
            private static final IsBuiltinObjectProfile INLINED_TYPE_ERROR_PROFILE = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class,
                            STATE_2_UPDATER.subUpdater(0, 21),
                            ReferenceField.create(MethodHandles.lookup(), "typeErrorProfileField1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "typeErrorProfileField2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "typeErrorProfileField3_", Node.class)));
            private static final StateField STATE_3_UPDATER = StateField.create(MethodHandles.lookup(), "state_3_");
            /**
             * The profile named for AttributeError takes 21 bits of its own word, state_3_,
             * mirroring the previous profile's layout.
             */
            private static final IsBuiltinObjectProfile INLINED_ATTRIBUTE_ERROR_PROFILE = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class,
                            STATE_3_UPDATER.subUpdater(0, 21),
                            ReferenceField.create(MethodHandles.lookup(), "attributeErrorProfileField1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "attributeErrorProfileField2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "attributeErrorProfileField3_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @CompilationFinal @UnsafeAccessedField private int state_3_;
            /**
             * An ordinary adopted child, not an inlined one: it is created once in
             * executeAndSpecialize and read back on the fast path.
             */
            @Node.Child private CallNode callNode_;
            @Node.Child @UnsafeAccessedField private Node setAttrField2_;
            @Node.Child @UnsafeAccessedField private Node setAttrField3_;
            @CompilationFinal @UnsafeAccessedField private Object setAttrField4_;
            @Node.Child @UnsafeAccessedField private Node setAttrField5_;
            @Node.Child @UnsafeAccessedField private Node setAttrField6_;
            @Node.Child @UnsafeAccessedField private Node setAttrField7_;
            @Node.Child @UnsafeAccessedField private Node setAttrField8_;
            @Node.Child @UnsafeAccessedField private Node setAttrField9_;
            @Node.Child @UnsafeAccessedField private Node setAttrField10_;
            @Node.Child @UnsafeAccessedField private Node setAttrField11_;
            @Node.Child @UnsafeAccessedField private Node setAttrField12_;
            @Node.Child @UnsafeAccessedField private Node typeErrorProfileField1_;
            @Node.Child @UnsafeAccessedField private Node typeErrorProfileField2_;
            @Node.Child @UnsafeAccessedField private Node typeErrorProfileField3_;
            @Node.Child @UnsafeAccessedField private Node attributeErrorProfileField1_;
            @Node.Child @UnsafeAccessedField private Node attributeErrorProfileField2_;
            @Node.Child @UnsafeAccessedField private Node attributeErrorProfileField3_;

            private CallMethodNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object[] argsValue, PKeyword[] kwdsValue) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active call(VirtualFrame, PGenericAlias, Object[], PKeyword[], Node, CallNode, PyObjectSetAttr, IsBuiltinObjectProfile, IsBuiltinObjectProfile) */ && selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    CallNode callNode_1 = this.callNode_;
                    if (callNode_1 != null) {
                        Node inliningTarget = this;
                        return call(frameValue, selfCast, argsValue, kwdsValue, inliningTarget, callNode_1, INLINED_SET_ATTR, INLINED_TYPE_ERROR_PROFILE, INLINED_ATTRIBUTE_ERROR_PROFILE);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, argsValue, kwdsValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object[] argsValue, PKeyword[] kwdsValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    inliningTarget = this;
                    // The CallNode is inserted, checked for null and fenced before publication, as
                    // the cached helpers in the other nodes are.
                    CallNode callNode_1 = insert(CallNode.create());
                    Objects.requireNonNull(callNode_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode_1;
                    state_0 = state_0 | 0x1 /* add-active call(VirtualFrame, PGenericAlias, Object[], PKeyword[], Node, CallNode, PyObjectSetAttr, IsBuiltinObjectProfile, IsBuiltinObjectProfile) */;
                    this.state_0_ = state_0;
                    return call(frameValue, selfCast, argsValue, kwdsValue, inliningTarget, callNode_1, INLINED_SET_ATTR, INLINED_TYPE_ERROR_PROFILE, INLINED_ATTRIBUTE_ERROR_PROFILE);
                }
                // Reports all three incoming values, so the error shows which arguments
                // accompanied the non-alias receiver.
                throw new UnsupportedSpecializationException(this, null, selfValue, argsValue, kwdsValue);
            }

        }

    }

    /**
     * Factory for the attribute lookup node, which takes a receiver and an attribute name.
     */
    @GeneratedBy(GenericAliasBuiltins.GetAttributeNode.class)
    static final class GetAttributeNodeFactory implements NodeFactory<GetAttributeNode> {

        private static final GetAttributeNodeFactory GET_ATTRIBUTE_NODE_FACTORY_INSTANCE = new GetAttributeNodeFactory();

        private GetAttributeNodeFactory() {
        }

        @Override
        public Class<GetAttributeNode> getNodeClass() {
            return GetAttributeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GetAttributeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GetAttributeNode> getInstance() {
            return GET_ATTRIBUTE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetAttributeNode create() {
            return new GetAttributeNodeFactory.GetAttributeNodeGen();
        }

        /**
         * Offers two execute entry points that share one specialization: a generic one that takes
         * any attribute Object and one typed to TruffleString.
         */
        @GeneratedBy(GenericAliasBuiltins.GetAttributeNode.class)
        static final class GetAttributeNodeGen extends GetAttributeNode {

            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The string-cast helper takes 8 bits, 1 to 8, of state_0_ and three reference fields.
             */
            private static final CastToTruffleStringNode INLINED_CAST = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class,
                            STATE_0_UPDATER.subUpdater(1, 8),
                            ReferenceField.create(MethodHandles.lookup(), "castField1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "castField2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "castField3_", Node.class)));
            /**
             * The attribute-get helper takes bits 9 and 10, two bits, plus two reference fields.
             * Together with the flag, bits 0 to 10 are in use.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class,
                            STATE_0_UPDATER.subUpdater(9, 2),
                            ReferenceField.create(MethodHandles.lookup(), "getAttrField1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "getAttrField2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child @UnsafeAccessedField private Node castField1_;
            @Node.Child @UnsafeAccessedField private Node castField2_;
            @Node.Child @UnsafeAccessedField private Node castField3_;
            /**
             * Adopted TruffleString equality node, created on first use and read on every
             * fast-path call.
             */
            @Node.Child private TruffleString.EqualNode equalNode_;
            @Node.Child @UnsafeAccessedField private Node getAttrField1_;
            @Node.Child @UnsafeAccessedField private Node getAttrField2_;
            /**
             * Adopted object-level attribute lookup node, handed to getattribute as a fallback
             * helper. Like equalNode_, it stays null until the first specialization.
             */
            @Node.Child private ObjectBuiltins.GetAttributeNode genericGetAttribute_;

            private GetAttributeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object attrValue) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active getattribute(VirtualFrame, PGenericAlias, Object, Node, CastToTruffleStringNode, EqualNode, PyObjectGetAttr, GetAttributeNode) */ && selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    EqualNode equalNode_1 = this.equalNode_;
                    if (equalNode_1 != null) {
                        ObjectBuiltins.GetAttributeNode genericGetAttribute_1 = this.genericGetAttribute_;
                        if (genericGetAttribute_1 != null) {
                            Node inliningTarget = this;
                            return getattribute(frameValue, selfCast, attrValue, inliningTarget, INLINED_CAST, equalNode_1, INLINED_GET_ATTR, genericGetAttribute_1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, attrValue);
            }

            @Override
            public Object executeGetAttr(VirtualFrame frameValue, Object selfValue, TruffleString attrValue) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active getattribute(VirtualFrame, PGenericAlias, Object, Node, CastToTruffleStringNode, EqualNode, PyObjectGetAttr, GetAttributeNode) */ && selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    EqualNode equalNode_1 = this.equalNode_;
                    if (equalNode_1 != null) {
                        ObjectBuiltins.GetAttributeNode genericGetAttribute_1 = this.genericGetAttribute_;
                        if (genericGetAttribute_1 != null) {
                            Node inliningTarget = this;
                            return getattribute(frameValue, selfCast, attrValue, inliningTarget, INLINED_CAST, equalNode_1, INLINED_GET_ATTR, genericGetAttribute_1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, attrValue);
            }

            /**
             * Shared slow path for both entry points: attrValue arrives as an Object whatever its
             * static type at the call site.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object attrValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    inliningTarget = this;
                    // The two children are published one after the other, each behind its own
                    // fence, before the flag is set. A reader seeing the flag therefore finds both
                    // children installed.
                    EqualNode equalNode_1 = insert(EqualNode.create());
                    Objects.requireNonNull(equalNode_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.equalNode_ = equalNode_1;
                    ObjectBuiltins.GetAttributeNode genericGetAttribute_1 = insert(ObjectBuiltins.GetAttributeNode.create());
                    Objects.requireNonNull(genericGetAttribute_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.genericGetAttribute_ = genericGetAttribute_1;
                    state_0 = state_0 | 0x1 /* add-active getattribute(VirtualFrame, PGenericAlias, Object, Node, CastToTruffleStringNode, EqualNode, PyObjectGetAttr, GetAttributeNode) */;
                    this.state_0_ = state_0;
                    return getattribute(frameValue, selfCast, attrValue, inliningTarget, INLINED_CAST, equalNode_1, INLINED_GET_ATTR, genericGetAttribute_1);
                }
                // Reports both the receiver and the attribute name when the receiver is not a
                // PGenericAlias.
                throw new UnsupportedSpecializationException(this, null, selfValue, attrValue);
            }

        }

    }

    /**
     * Factory for the rich comparison node. It takes self, other and a comparison operator, so its
     * signature has three entries.
     */
    @GeneratedBy(GenericAliasBuiltins.EqNode.class)
    static final class EqNodeFactory implements NodeFactory<EqNode> {

        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        private EqNodeFactory() {
        }

        @Override
        public Class<EqNode> getNodeClass() {
            return EqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public EqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static EqNode create() {
            return new EqNodeFactory.EqNodeGen();
        }

        /**
         * Has two specializations: bit 0x1 for two aliases compared with == or !=, and bit 0x2 for
         * every other case. There is no failing path, so the slow path always returns a result.
         */
        @GeneratedBy(GenericAliasBuiltins.EqNode.class)
        static final class EqNodeGen extends EqNode {

            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The helper for comparing the origins takes 15 bits, 2 to 16, leaving bits 0 and 1
             * for the two specialization flags.
             */
            private static final PyObjectRichCompareBool INLINED_EQ_EQ_ORIGIN = PyObjectRichCompareBoolNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.class,
                            STATE_0_UPDATER.subUpdater(2, 15),
                            ReferenceField.create(MethodHandles.lookup(), "eqEqOriginField1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "eqEqOriginField2_", Node.class)));
            /**
             * The helper for comparing the args takes bits 17 to 31, the other 15 bits, so
             * state_0_ is filled completely and there is no room for another field in this word.
             */
            private static final PyObjectRichCompareBool INLINED_EQ_EQ_ARGS = PyObjectRichCompareBoolNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.class,
                            STATE_0_UPDATER.subUpdater(17, 15),
                            ReferenceField.create(MethodHandles.lookup(), "eqEqArgsField1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "eqEqArgsField2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child @UnsafeAccessedField private Node eqEqOriginField1_;
            @Node.Child @UnsafeAccessedField private Node eqEqOriginField2_;
            @Node.Child @UnsafeAccessedField private Node eqEqArgsField1_;
            @Node.Child @UnsafeAccessedField private Node eqEqArgsField2_;

            private EqNodeGen() {
            }

            /**
             * Decides whether the catch-all may handle these inputs. It returns false only when
             * the alias specialization is not yet active and the inputs would qualify for it, so
             * such inputs are routed to specialization instead of being absorbed by the fallback.
             * In every other case it returns true.
             */
            private boolean fallbackGuard_(int state_0, Object selfValue, Object otherValue, RichCmpOp op) {
                if ((state_0 & 0x1) == 0 /* is-not-active eq(VirtualFrame, PGenericAlias, PGenericAlias, RichCmpOp, Node, PyObjectRichCompareBool, PyObjectRichCompareBool) */) {
                    if (selfValue instanceof PGenericAlias && otherValue instanceof PGenericAlias && op.isEqOrNe()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue, RichCmpOp opValue) {
                int state_0 = state_0_;
                // Mask 0x3 tests whether either specialization has ever been activated; with both
                // bits clear the node goes straight to the slow path.
                if ((state_0 & 0x3) != 0 /* is-active eq(VirtualFrame, PGenericAlias, PGenericAlias, RichCmpOp, Node, PyObjectRichCompareBool, PyObjectRichCompareBool) || is-active eq(Object, Object, RichCmpOp) */) {
                    if ((state_0 & 0x1) != 0 /* is-active eq(VirtualFrame, PGenericAlias, PGenericAlias, RichCmpOp, Node, PyObjectRichCompareBool, PyObjectRichCompareBool) */ && selfValue instanceof PGenericAlias) {
                        PGenericAlias selfCast1 = (PGenericAlias) selfValue;
                        // Both operands must be aliases and the operator must be == or !=. For
                        // example, two aliases compared with < skip this branch and go to the
                        // catch-all.
                        if (otherValue instanceof PGenericAlias && opValue.isEqOrNe()) {
                            PGenericAlias otherCast1 = (PGenericAlias) otherValue;
                            {
                                Node inliningTarget = this;
                                return eq(frameValue, selfCast1, otherCast1, opValue, inliningTarget, INLINED_EQ_EQ_ORIGIN, INLINED_EQ_EQ_ARGS);
                            }
                        }
                    }
                    // Trace: if only bit 0x2 is set from an earlier int comparison and two aliases
                    // now arrive with ==, the guard returns false, the call deoptimizes, and
                    // executeAndSpecialize turns on bit 0x1. Once 0x1 is set, qualifying inputs
                    // return in the branch above before reaching here.
                    if ((state_0 & 0x2) != 0 /* is-active eq(Object, Object, RichCmpOp) */ && fallbackGuard_(state_0, selfValue, otherValue, opValue)) {
                        return eq(selfValue, otherValue, opValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, otherValue, opValue);
            }

            /**
             * Tries the alias specialization first. Whatever does not match falls through to the
             * block that activates the catch-all, so this method never throws
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object otherValue, RichCmpOp opValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast1 = (PGenericAlias) selfValue;
                    if (otherValue instanceof PGenericAlias && opValue.isEqOrNe()) {
                        PGenericAlias otherCast1 = (PGenericAlias) otherValue;
                        inliningTarget = this;
                        state_0 = state_0 | 0x1 /* add-active eq(VirtualFrame, PGenericAlias, PGenericAlias, RichCmpOp, Node, PyObjectRichCompareBool, PyObjectRichCompareBool) */;
                        this.state_0_ = state_0;
                        return eq(frameValue, selfCast1, otherCast1, opValue, inliningTarget, INLINED_EQ_EQ_ORIGIN, INLINED_EQ_EQ_ARGS);
                    }
                }
                {
                    // Both bits can end up set at the same time; execute then tries the alias
                    // branch first and the catch-all second.
                    state_0 = state_0 | 0x2 /* add-active eq(Object, Object, RichCmpOp) */;
                    this.state_0_ = state_0;
                    return eq(selfValue, otherValue, opValue);
                }
            }

        }

    }

    /**
     * Factory for the node that takes a receiver and a bases value, two signature entries.
     */
    @GeneratedBy(GenericAliasBuiltins.MroEntriesNode.class)
    static final class MroEntriesNodeFactory implements NodeFactory<MroEntriesNode> {

        private static final MroEntriesNodeFactory MRO_ENTRIES_NODE_FACTORY_INSTANCE = new MroEntriesNodeFactory();

        private MroEntriesNodeFactory() {
        }

        @Override
        public Class<MroEntriesNode> getNodeClass() {
            return MroEntriesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public MroEntriesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MroEntriesNode> getInstance() {
            return MRO_ENTRIES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MroEntriesNode create() {
            return new MroEntriesNodeFactory.MroEntriesNodeGen();
        }

        /**
         * Single-specialization node with no children; it passes the language object to mro
         * instead of storing it.
         */
        @GeneratedBy(GenericAliasBuiltins.MroEntriesNode.class)
        static final class MroEntriesNodeGen extends MroEntriesNode {

            @CompilationFinal private int state_0_;

            private MroEntriesNodeGen() {
            }

            /**
             * basesValue is passed on unchecked; only the receiver must be a PGenericAlias. The
             * language is looked up on every call.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object basesValue) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active mro(PGenericAlias, Object, PythonLanguage) */ && selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    {
                        PythonLanguage language = PythonLanguage.get(this);
                        return mro(selfCast, basesValue, language);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, basesValue);
            }

            /**
             * Fetches the language only after the receiver passes its type check, then sets bit
             * 0x1 and calls mro.
             */
            private Object executeAndSpecialize(Object selfValue, Object basesValue) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                if (selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    language = PythonLanguage.get(this);
                    state_0 = state_0 | 0x1 /* add-active mro(PGenericAlias, Object, PythonLanguage) */;
                    this.state_0_ = state_0;
                    return mro(selfCast, basesValue, language);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, basesValue);
            }

        }

    }

    /**
     * Factory for the instance check node, which takes the receiver and the object being tested.
     */
    @GeneratedBy(GenericAliasBuiltins.InstanceCheckNode.class)
    static final class InstanceCheckNodeFactory implements NodeFactory<InstanceCheckNode> {

        private static final InstanceCheckNodeFactory INSTANCE_CHECK_NODE_FACTORY_INSTANCE = new InstanceCheckNodeFactory();

        private InstanceCheckNodeFactory() {
        }

        @Override
        public Class<InstanceCheckNode> getNodeClass() {
            return InstanceCheckNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public InstanceCheckNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<InstanceCheckNode> getInstance() {
            return INSTANCE_CHECK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InstanceCheckNode create() {
            return new InstanceCheckNodeFactory.InstanceCheckNodeGen();
        }

        /**
         * Single-bit node with no inlined helpers; it still passes itself as inliningTarget so
         * that check can use inlined nodes of its own.
         */
        @GeneratedBy(GenericAliasBuiltins.InstanceCheckNode.class)
        static final class InstanceCheckNodeGen extends InstanceCheckNode {

            @CompilationFinal private int state_0_;

            private InstanceCheckNodeGen() {
            }

            /**
             * The second operand may be any Object; only the receiver's type decides whether the
             * fast path applies.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active check(PGenericAlias, Object, Node) */ && selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    {
                        Node inliningTarget = this;
                        return check(selfCast, otherValue, inliningTarget);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, otherValue);
            }

            /**
             * Either activates check for an alias receiver or throws with both operands recorded.
             */
            private Object executeAndSpecialize(Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    inliningTarget = this;
                    state_0 = state_0 | 0x1 /* add-active check(PGenericAlias, Object, Node) */;
                    this.state_0_ = state_0;
                    return check(selfCast, otherValue, inliningTarget);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, otherValue);
            }

        }

    }

    /**
     * Factory for the subclass check node, built the same way as the instance check factory.
     */
    @GeneratedBy(GenericAliasBuiltins.SubclassCheckNode.class)
    static final class SubclassCheckNodeFactory implements NodeFactory<SubclassCheckNode> {

        private static final SubclassCheckNodeFactory SUBCLASS_CHECK_NODE_FACTORY_INSTANCE = new SubclassCheckNodeFactory();

        private SubclassCheckNodeFactory() {
        }

        @Override
        public Class<SubclassCheckNode> getNodeClass() {
            return SubclassCheckNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SubclassCheckNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SubclassCheckNode> getInstance() {
            return SUBCLASS_CHECK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SubclassCheckNode create() {
            return new SubclassCheckNodeFactory.SubclassCheckNodeGen();
        }

        /**
         * Mirrors InstanceCheckNodeGen: one activity bit, no cached fields, and a forward to check
         * with this node as the inlining target.
         */
        @GeneratedBy(GenericAliasBuiltins.SubclassCheckNode.class)
        static final class SubclassCheckNodeGen extends SubclassCheckNode {

            @CompilationFinal private int state_0_;

            private SubclassCheckNodeGen() {
            }

            /**
             * The fast path depends only on the flag and the receiver type, never on what the
             * other operand is.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active check(PGenericAlias, Object, Node) */ && selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    {
                        Node inliningTarget = this;
                        return check(selfCast, otherValue, inliningTarget);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, otherValue);
            }

            /**
             * Reports both values when the receiver is not an alias. Otherwise it sets the bit and
             * delegates.
             */
            private Object executeAndSpecialize(Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    inliningTarget = this;
                    state_0 = state_0 | 0x1 /* add-active check(PGenericAlias, Object, Node) */;
                    this.state_0_ = state_0;
                    return check(selfCast, otherValue, inliningTarget);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, otherValue);
            }

        }

    }

    /**
     * Factory for the reduce node, which takes only the receiver.
     */
    @GeneratedBy(GenericAliasBuiltins.ReduceNode.class)
    static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeFactory.ReduceNodeGen();
        }

        @GeneratedBy(GenericAliasBuiltins.ReduceNode.class)
        static final class ReduceNodeGen extends ReduceNode {

            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The class-lookup helper takes 16 bits, 1 to 16, and two reference fields.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class,
                            STATE_0_UPDATER.subUpdater(1, 16),
                            ReferenceField.create(MethodHandles.lookup(), "getClassNodeField1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "getClassNodeField2_", Node.class)));
            /**
             * The iterator helper takes bits 17 and 18 with one reference field.
             */
            private static final PyObjectGetIter INLINED_GET_ITER = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class,
                            STATE_0_UPDATER.subUpdater(17, 2),
                            ReferenceField.create(MethodHandles.lookup(), "getIterField1_", Node.class)));
            /**
             * The attribute-get helper takes bits 19 and 20 with two reference fields, so bits 0
             * to 20 of state_0_ are in use.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class,
                            STATE_0_UPDATER.subUpdater(19, 2),
                            ReferenceField.create(MethodHandles.lookup(), "getAttrField1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "getAttrField2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child @UnsafeAccessedField private Node getClassNodeField1_;
            @Node.Child @UnsafeAccessedField private Node getClassNodeField2_;
            @Node.Child @UnsafeAccessedField private Node getIterField1_;
            @Node.Child @UnsafeAccessedField private Node getAttrField1_;
            @Node.Child @UnsafeAccessedField private Node getAttrField2_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active reduce(VirtualFrame, PGenericAlias, Node, GetClassNode, PyObjectGetIter, PyObjectGetAttr, PythonLanguage) */ && selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    {
                        Node inliningTarget = this;
                        PythonLanguage language = PythonLanguage.get(this);
                        return reduce(frameValue, selfCast, inliningTarget, INLINED_GET_CLASS_NODE, INLINED_GET_ITER, INLINED_GET_ATTR, language);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            /**
             * No child is created here: the three inlined helpers fill their own slots lazily, so
             * activation only sets bit 0x1.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                if (selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    inliningTarget = this;
                    language = PythonLanguage.get(this);
                    state_0 = state_0 | 0x1 /* add-active reduce(VirtualFrame, PGenericAlias, Node, GetClassNode, PyObjectGetIter, PyObjectGetAttr, PythonLanguage) */;
                    this.state_0_ = state_0;
                    return reduce(frameValue, selfCast, inliningTarget, INLINED_GET_CLASS_NODE, INLINED_GET_ITER, INLINED_GET_ATTR, language);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

    }

    /**
     * Factory for the dir node, which takes only the receiver.
     */
    @GeneratedBy(GenericAliasBuiltins.DirNode.class)
    static final class DirNodeFactory implements NodeFactory<DirNode> {

        private static final DirNodeFactory DIR_NODE_FACTORY_INSTANCE = new DirNodeFactory();

        private DirNodeFactory() {
        }

        @Override
        public Class<DirNode> getNodeClass() {
            return DirNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DirNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DirNode> getInstance() {
            return DIR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DirNode create() {
            return new DirNodeFactory.DirNodeGen();
        }

        @GeneratedBy(GenericAliasBuiltins.DirNode.class)
        static final class DirNodeGen extends DirNode {

            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The dir helper takes bits 1 and 2 of state_0_ and three reference fields.
             */
            private static final PyObjectDir INLINED_DIR = PyObjectDirNodeGen.inline(InlineTarget.create(PyObjectDir.class,
                            STATE_0_UPDATER.subUpdater(1, 2),
                            ReferenceField.create(MethodHandles.lookup(), "dirField1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "dirField2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "dirField3_", Node.class)));
            /**
             * A second word, because the containment helper needs 31 bits, more than remain in
             * state_0_.
             */
            private static final StateField STATE_1_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The containment helper takes bits 0 to 30 of state_1_ and eight reference fields;
             * its third slot is typed Object rather than Node.
             */
            private static final PySequenceContainsNode INLINED_CONTAINS_NODE = PySequenceContainsNodeGen.inline(InlineTarget.create(PySequenceContainsNode.class,
                            STATE_1_UPDATER.subUpdater(0, 31),
                            ReferenceField.create(MethodHandles.lookup(), "containsNodeField1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "containsNodeField2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "containsNodeField3_", Object.class),
                            ReferenceField.create(MethodHandles.lookup(), "containsNodeField4_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "containsNodeField5_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "containsNodeField6_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "containsNodeField7_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "containsNodeField8_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Node.Child @UnsafeAccessedField private Node dirField1_;
            @Node.Child @UnsafeAccessedField private Node dirField2_;
            @Node.Child @UnsafeAccessedField private Node dirField3_;
            @Node.Child @UnsafeAccessedField private Node containsNodeField1_;
            @Node.Child @UnsafeAccessedField private Node containsNodeField2_;
            @CompilationFinal @UnsafeAccessedField private Object containsNodeField3_;
            @Node.Child @UnsafeAccessedField private Node containsNodeField4_;
            @Node.Child @UnsafeAccessedField private Node containsNodeField5_;
            @Node.Child @UnsafeAccessedField private Node containsNodeField6_;
            @Node.Child @UnsafeAccessedField private Node containsNodeField7_;
            @Node.Child @UnsafeAccessedField private Node containsNodeField8_;
            /**
             * Ordinary adopted list-append child, created once and required to be non-null on the
             * fast path.
             */
            @Node.Child private AppendNode appendNode;

            private DirNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active dir(PGenericAlias, Node, PyObjectDir, PySequenceContainsNode, AppendNode) */ && selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    AppendNode appendNode_1 = this.appendNode;
                    if (appendNode_1 != null) {
                        Node inliningTarget = this;
                        return dir(selfCast, inliningTarget, INLINED_DIR, INLINED_CONTAINS_NODE, appendNode_1);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    inliningTarget = this;
                    // The append node is inserted and published behind a fence before the flag is
                    // set, so the fast path never sees the flag without it.
                    AppendNode appendNode_1 = insert(ListNodes.AppendNode.create());
                    Objects.requireNonNull(appendNode_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.appendNode = appendNode_1;
                    state_0 = state_0 | 0x1 /* add-active dir(PGenericAlias, Node, PyObjectDir, PySequenceContainsNode, AppendNode) */;
                    this.state_0_ = state_0;
                    return dir(selfCast, inliningTarget, INLINED_DIR, INLINED_CONTAINS_NODE, appendNode_1);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

    }

    /**
     * Factory for the subscription node, which takes the receiver and a key.
     */
    @GeneratedBy(GenericAliasBuiltins.GetItemNode.class)
    static final class GetItemNodeFactory implements NodeFactory<GetItemNode> {

        private static final GetItemNodeFactory GET_ITEM_NODE_FACTORY_INSTANCE = new GetItemNodeFactory();

        private GetItemNodeFactory() {
        }

        @Override
        public Class<GetItemNode> getNodeClass() {
            return GetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GetItemNode> getInstance() {
            return GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetItemNode create() {
            return new GetItemNodeFactory.GetItemNodeGen();
        }

        /**
         * Single-specialization node that forwards the receiver, the unchecked key, itself as
         * inlining target and the current language to getitem.
         */
        @GeneratedBy(GenericAliasBuiltins.GetItemNode.class)
        static final class GetItemNodeGen extends GetItemNode {

            @CompilationFinal private int state_0_;

            private GetItemNodeGen() {
            }

            /**
             * The key may be of any type; the fast path checks only the receiver.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object keyValue) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active getitem(PGenericAlias, Object, Node, PythonLanguage) */ && selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    {
                        Node inliningTarget = this;
                        PythonLanguage language = PythonLanguage.get(this);
                        return getitem(selfCast, keyValue, inliningTarget, language);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, keyValue);
            }

            /**
             * Looks up the language only for an alias receiver, then sets the flag. Otherwise it
             * throws, reporting both the receiver and the key.
             */
            private Object executeAndSpecialize(Object selfValue, Object keyValue) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                if (selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    inliningTarget = this;
                    language = PythonLanguage.get(this);
                    state_0 = state_0 | 0x1 /* add-active getitem(PGenericAlias, Object, Node, PythonLanguage) */;
                    this.state_0_ = state_0;
                    return getitem(selfCast, keyValue, inliningTarget, language);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, keyValue);
            }

        }

    }

    /**
     * Factory for the node that reads a tuple-args value from the receiver; it takes only the
     * receiver.
     */
    @GeneratedBy(GenericAliasBuiltins.TypingUnpackedTupleArgsNode.class)
    static final class TypingUnpackedTupleArgsNodeFactory implements NodeFactory<TypingUnpackedTupleArgsNode> {

        private static final TypingUnpackedTupleArgsNodeFactory TYPING_UNPACKED_TUPLE_ARGS_NODE_FACTORY_INSTANCE = new TypingUnpackedTupleArgsNodeFactory();

        private TypingUnpackedTupleArgsNodeFactory() {
        }

        @Override
        public Class<TypingUnpackedTupleArgsNode> getNodeClass() {
            return TypingUnpackedTupleArgsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypingUnpackedTupleArgsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypingUnpackedTupleArgsNode> getInstance() {
            return TYPING_UNPACKED_TUPLE_ARGS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypingUnpackedTupleArgsNode create() {
            return new TypingUnpackedTupleArgsNodeFactory.TypingUnpackedTupleArgsNodeGen();
        }

        @GeneratedBy(GenericAliasBuiltins.TypingUnpackedTupleArgsNode.class)
        static final class TypingUnpackedTupleArgsNodeGen extends TypingUnpackedTupleArgsNode {

            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The same-type helper takes 6 bits, 1 to 6, and a single reference field for its
             * child.
             */
            private static final IsSameTypeNode INLINED_IS_SAME_TYPE_NODE = IsSameTypeNodeGen.inline(InlineTarget.create(IsSameTypeNode.class,
                            STATE_0_UPDATER.subUpdater(1, 6),
                            ReferenceField.create(MethodHandles.lookup(), "isSameTypeNodeField1_", Node.class)));

            /**
             * Shared between the specialization flag at bit 0 and the same-type helper's bits 1 to
             * 6.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Node.Child @UnsafeAccessedField private Node isSameTypeNodeField1_;

            private TypingUnpackedTupleArgsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active get(PGenericAlias, Node, IsSameTypeNode) */ && selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    {
                        Node inliningTarget = this;
                        return get(selfCast, inliningTarget, INLINED_IS_SAME_TYPE_NODE);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Activates get for an alias receiver without creating children, since the same-type
             * helper manages its own slot.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    inliningTarget = this;
                    state_0 = state_0 | 0x1 /* add-active get(PGenericAlias, Node, IsSameTypeNode) */;
                    this.state_0_ = state_0;
                    return get(selfCast, inliningTarget, INLINED_IS_SAME_TYPE_NODE);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

    }

    /**
     * Factory for the iteration node, which takes only the receiver.
     */
    @GeneratedBy(GenericAliasBuiltins.IterNode.class)
    static final class IterNodeFactory implements NodeFactory<IterNode> {

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IterNode create() {
            return new IterNodeFactory.IterNodeGen();
        }

        /**
         * Single-bit node with no children, forwarding a PGenericAlias and the current language to
         * iter.
         */
        @GeneratedBy(GenericAliasBuiltins.IterNode.class)
        static final class IterNodeGen extends IterNode {

            @CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            /**
             * The language is looked up per call on the fast path, as in the other language-using
             * nodes, rather than cached in a field.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0x1) != 0 /* is-active iter(PGenericAlias, PythonLanguage) */ && selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    {
                        PythonLanguage language = PythonLanguage.get(this);
                        return iter(selfCast, language);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Sets bit 0x1 and delegates for an alias. Any other receiver ends in
             * UnsupportedSpecializationException with that receiver recorded.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                if (selfValue instanceof PGenericAlias) {
                    PGenericAlias selfCast = (PGenericAlias) selfValue;
                    language = PythonLanguage.get(this);
                    state_0 = state_0 | 0x1 /* add-active iter(PGenericAlias, PythonLanguage) */;
                    this.state_0_ = state_0;
                    return iter(selfCast, language);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

    }

}
