/*
 * Builds the Truffle nodes behind the Python union type's builtins. Each node class comes from its
 * own singleton NodeFactory, and getFactories gathers those factories into one list. Every node
 * keeps an int state_0_ whose low bit records that its main specialization has been taken. The
 * first call falls to executeAndSpecialize, which sets that bit, creates and inserts any cached
 * child nodes, and calls the UnionTypeBuiltins method; later calls take the fast path in execute.
 * Several nodes also hold inlined helper nodes that share state_0_ through bit ranges. A receiver
 * that is not a PUnionType raises UnsupportedSpecializationException, except in the or node, which
 * checks no types, and the equality node, which has a fallback.
 */
package com.oracle.graal.python.builtins.objects.types;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltins;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyNumberOrNode;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.graal.python.lib.RichCmpOp;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested factory per union builtin; it is only a namespace of static members and keeps
 * no state of its own.
 */
@GeneratedBy(UnionTypeBuiltins.class)
public final class UnionTypeBuiltinsFactory {

    /**
     * Returns an immutable list of the ten factory singletons, so repeated calls hand back the
     * same factory objects, never fresh ones.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ArgsNodeFactory.getInstance(), ParametersNodeFactory.getInstance(), OrNodeFactory.getInstance(),
                ReprNodeFactory.getInstance(), HashNodeFactory.getInstance(), GetAttributeNodeFactory.getInstance(),
                InstanceCheckNodeFactory.getInstance(), SubclassCheckNodeFactory.getInstance(),
                EqNodeFactory.getInstance(), GetItemNodeFactory.getInstance());
    }

    /**
     * Factory for the node that reads a union's arguments; this layout of singleton, signatures
     * and create() repeats for every factory below.
     */
    @GeneratedBy(UnionTypeBuiltins.ArgsNode.class)
    static final class ArgsNodeFactory implements NodeFactory<UnionTypeBuiltins.ArgsNode> {

        /**
         * Single shared instance, created eagerly when the class loads and handed out by
         * getInstance.
         */
        private static final ArgsNodeFactory ARGS_NODE_FACTORY_INSTANCE = new ArgsNodeFactory();

        /**
         * Private so that the only instance is the singleton above.
         */
        private ArgsNodeFactory() {
        }

        @Override
        public Class<UnionTypeBuiltins.ArgsNode> getNodeClass() {
            return UnionTypeBuiltins.ArgsNode.class;
        }

        /**
         * One Node.class entry per executed argument; this node executes on the receiver alone.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * A single empty signature means nodes are built with no constructor arguments, which is
         * why createNode accepts only an empty array.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Checks only the argument count: createNode() returns a new node, while any argument at
         * all, for example createNode(x), throws IllegalArgumentException.
         */
        @Override
        public UnionTypeBuiltins.ArgsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Node subclass that runs ArgsNode's logic, caching through state_0_ whether a PUnionType
         * receiver has been seen.
         */
        @GeneratedBy(UnionTypeBuiltins.ArgsNode.class)
        static final class ArgsNodeGen extends UnionTypeBuiltins.ArgsNode {

            /**
             * Bit 0 set means the PUnionType specialization is active; CompilationFinal lets
             * compiled code treat the value as constant, so every change must first invalidate
             * that code.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;

            private ArgsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                    Object selfValue) {
                // Reads the field once into a local so both tests below see the same snapshot.
                int state_0 = state_0_;
                // Both tests are needed: the bit says the specialization has been activated, and
                // instanceof proves this argument fits it; failing either one drops to the slow
                // path.
                if ((state_0 & 0x00000001) != 0 && selfValue instanceof PUnionType) {
                    PUnionType selfValue_ = (PUnionType) selfValue;
                    return args(selfValue_);
                }
                // Leaves compiled code and discards it before state_0_ is changed, because
                // compiled code assumed the old constant value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Slow path: if the receiver is a union it records the specialization and runs it at
             * once, so the first call still returns a real result.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PUnionType) {
                    PUnionType selfValue_ = (PUnionType) selfValue;
                    state_0 = state_0 | 0x00000001;
                    // The field is written only after the new bit is computed in the local, so the
                    // fast path sees either the old value or the complete new one.
                    state_0_ = state_0;
                    return args(selfValue_);
                }
                // Any non-union receiver ends here, and the bit is left unset; the exception
                // carries the rejected value.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        /**
         * Marked NeverDefault because it always returns a new non-null node, which lets cached
         * uses skip null checks.
         */
        @NeverDefault
        public static UnionTypeBuiltins.ArgsNode create() {
            return new ArgsNodeGen();
        }

        /**
         * Package-private accessor used by getFactories.
         */
        static NodeFactory<UnionTypeBuiltins.ArgsNode> getInstance() {
            return ARGS_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for the node that computes a union's parameters, laid out like the args factory.
     */
    @GeneratedBy(UnionTypeBuiltins.ParametersNode.class)
    static final class ParametersNodeFactory implements NodeFactory<UnionTypeBuiltins.ParametersNode> {

        private static final ParametersNodeFactory PARAMETERS_NODE_FACTORY_INSTANCE = new ParametersNodeFactory();

        private ParametersNodeFactory() {
        }

        @Override
        public Class<UnionTypeBuiltins.ParametersNode> getNodeClass() {
            return UnionTypeBuiltins.ParametersNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One executed argument, the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public UnionTypeBuiltins.ParametersNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Node subclass whose specialization also needs the language object, which it fetches on
         * each call instead of storing in a field.
         */
        @GeneratedBy(UnionTypeBuiltins.ParametersNode.class)
        static final class ParametersNodeGen extends UnionTypeBuiltins.ParametersNode {

            @CompilerDirectives.CompilationFinal
            private int state_0_;

            private ParametersNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                    Object selfValue) {
                int state_0 = state_0_;
                // Same guard as the args node: the activation bit plus a type test on this call's
                // receiver.
                if ((state_0 & 0x00000001) != 0 && selfValue instanceof PUnionType) {
                    PUnionType selfValue_ = (PUnionType) selfValue;
                    {
                        // Looked up on every fast-path call; nothing language-specific is cached
                        // on the node.
                        PythonLanguage language = PythonLanguage.get(this);
                        return UnionTypeBuiltins.ParametersNode.parameters(selfValue_, language);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                // Starts as null and is filled in only on the branch that specializes, since a
                // rejected receiver never needs it.
                PythonLanguage language = null;
                if (selfValue instanceof PUnionType) {
                    PUnionType selfValue_ = (PUnionType) selfValue;
                    language = PythonLanguage.get(this);
                    state_0 = state_0 | 0x00000001;
                    state_0_ = state_0;
                    // Calls the static parameters method directly with the receiver and the
                    // language instance.
                    return UnionTypeBuiltins.ParametersNode.parameters(selfValue_, language);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        @NeverDefault
        public static UnionTypeBuiltins.ParametersNode create() {
            return new ParametersNodeGen();
        }

        static NodeFactory<UnionTypeBuiltins.ParametersNode> getInstance() {
            return PARAMETERS_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for the node behind the union's or operator, which takes two operands.
     */
    @GeneratedBy(UnionTypeBuiltins.OrNode.class)
    static final class OrNodeFactory implements NodeFactory<UnionTypeBuiltins.OrNode> {

        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        private OrNodeFactory() {
        }

        @Override
        public Class<UnionTypeBuiltins.OrNode> getNodeClass() {
            return UnionTypeBuiltins.OrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries because the node executes on both operands of the operator.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public UnionTypeBuiltins.OrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Node subclass with a single specialization that accepts operands of any type and
         * delegates to a cached UnionTypeOrNode.
         */
        @GeneratedBy(UnionTypeBuiltins.OrNode.class)
        static final class OrNodeGen extends UnionTypeBuiltins.OrNode {

            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * Cached child that does the union combining; it is null until the first call has
             * specialized the node.
             */
            @Node.Child
            private GenericTypeNodes.UnionTypeOrNode orNode_;

            private OrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                    Object aValue,
                    Object bValue) {
                int state_0 = state_0_;
                // No type test here: once bit 0 is set any pair of operands takes the fast path,
                // so this node never raises UnsupportedSpecializationException.
                if ((state_0 & 0x00000001) != 0) {
                    GenericTypeNodes.UnionTypeOrNode orNode__ = this.orNode_;
                    // The child is read into a local and checked because another thread may see
                    // the state bit before the child field; a null child sends the call to the
                    // slow path.
                    if (orNode__ != null) {
                        return union(aValue, bValue, orNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(aValue, bValue);
            }

            /**
             * Always succeeds: it creates the child, records the specialization and runs union on
             * the given operands.
             */
            private Object executeAndSpecialize(Object aValue,
                    Object bValue) {
                int state_0 = state_0_;
                // insert adopts the new child into this node's tree so it gets a parent and can be
                // found by the runtime.
                GenericTypeNodes.UnionTypeOrNode orNode__ = this.insert(GenericTypeNodesFactory.UnionTypeOrNodeGen.create());
                // A null child would break the fast path's null-means-unspecialized rule, so a
                // null from create is rejected at once.
                Objects.requireNonNull(orNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's construction before its publication in the field,
                // so a thread that reads orNode_ never sees a half-built child.
                VarHandle.storeStoreFence();
                this.orNode_ = orNode__;
                state_0 = state_0 | 0x00000001;
                // Sets the bit only after the child is stored, so any thread that sees bit 0 also
                // finds the child.
                state_0_ = state_0;
                return union(aValue, bValue, orNode__);
            }

        }

        @NeverDefault
        public static UnionTypeBuiltins.OrNode create() {
            return new OrNodeGen();
        }

        static NodeFactory<UnionTypeBuiltins.OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for the node that builds a union's repr.
     */
    @GeneratedBy(UnionTypeBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<UnionTypeBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<UnionTypeBuiltins.ReprNode> getNodeClass() {
            return UnionTypeBuiltins.ReprNode.class;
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
        public UnionTypeBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Node subclass for repr with one PUnionType specialization and no cached children, so
         * only state_0_ changes.
         */
        @GeneratedBy(UnionTypeBuiltins.ReprNode.class)
        static final class ReprNodeGen extends UnionTypeBuiltins.ReprNode {

            @CompilerDirectives.CompilationFinal
            private int state_0_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                    Object selfValue) {
                int state_0 = state_0_;
                // Receiver must be a union and the specialization active; otherwise control goes
                // to the slow path below.
                if ((state_0 & 0x00000001) != 0 && selfValue instanceof PUnionType) {
                    PUnionType selfValue_ = (PUnionType) selfValue;
                    return repr(selfValue_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * On a union receiver it sets bit 0 and returns repr; any other receiver raises
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PUnionType) {
                    PUnionType selfValue_ = (PUnionType) selfValue;
                    state_0 = state_0 | 0x00000001;
                    state_0_ = state_0;
                    return repr(selfValue_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        @NeverDefault
        public static UnionTypeBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        static NodeFactory<UnionTypeBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for the node that hashes a union.
     */
    @GeneratedBy(UnionTypeBuiltins.HashNode.class)
    static final class HashNodeFactory implements NodeFactory<UnionTypeBuiltins.HashNode> {

        private static final HashNodeFactory HASH_NODE_FACTORY_INSTANCE = new HashNodeFactory();

        private HashNodeFactory() {
        }

        @Override
        public Class<UnionTypeBuiltins.HashNode> getNodeClass() {
            return UnionTypeBuiltins.HashNode.class;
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
        public UnionTypeBuiltins.HashNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Node subclass for hashing that returns a primitive long and uses two inlined helper
         * nodes whose state lives in this node's state_0_.
         */
        @GeneratedBy(UnionTypeBuiltins.HashNode.class)
        static final class HashNodeGen extends UnionTypeBuiltins.HashNode {

            /**
             * Handle on this class's own state_0_ field; the inlined helpers get slices of it
             * through subUpdater.
             */
            private static final InlineSupport.StateField STATE_0_HashNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // inlined nodes keep their state in bit ranges of state_0_ and their children in the fields below
            private static final PyObjectHashNode INLINED_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class,
                    HashNodeGen.STATE_0_HashNode_UPDATER.subUpdater(1, 7),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field3_", Node.class)));
            /**
             * subUpdater(8, 14) gives the storage node bits 8 through 21, starting right after the
             * hash node's bits 1 through 7, so the two ranges never overlap and neither touches
             * bit 0.
             */
            private static final HashingCollectionNodes.GetClonedHashingStorageNode INLINED_GET_HASHING_STORAGE_NODE_ = HashingCollectionNodesFactory.GetClonedHashingStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.GetClonedHashingStorageNode.class,
                    HashNodeGen.STATE_0_HashNode_UPDATER.subUpdater(8, 14),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageNode__field3_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageNode__field4_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageNode__field5_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageNode__field6_", Node.class)));
            /**
             * Bit 0 is this node's own specialization flag; the higher bits belong to the inlined
             * helpers, which read and write the field through the updater.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * First of three child slots owned by the inlined hash node; they are reached by field
             * handles, not by name, so renaming a field breaks the lookup in the static
             * initializer.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node hashNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node hashNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node hashNode__field3_;
            /**
             * First of six child slots owned by the inlined storage node, named to match the
             * strings passed to ReferenceField.create above.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getHashingStorageNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getHashingStorageNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getHashingStorageNode__field3_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getHashingStorageNode__field4_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getHashingStorageNode__field5_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getHashingStorageNode__field6_;

            private HashNodeGen() {
            }

            /**
             * Returns a long directly, which avoids boxing on the common path.
             */
            @Override
            public long executeLong(VirtualFrame frameValue,
                    Object selfValue) {
                int state_0 = state_0_;
                // Tests only bit 0 with 0b1, so state set by the inlined helpers in the higher
                // bits cannot make this check pass.
                if ((state_0 & 0b1) != 0 && selfValue instanceof PUnionType) {
                    PUnionType selfValue_ = (PUnionType) selfValue;
                    {
                        // The inlined helpers are static and shared by all instances; passing this
                        // as inliningTarget points them at this node's own state bits and child
                        // fields.
                        Node inliningTarget = this;
                        PythonLanguage language = PythonLanguage.get(this);
                        // The static hash method receives the frame, both inlined helpers and the
                        // language, and the result is returned as is.
                        return UnionTypeBuiltins.HashNode.hash(frameValue, selfValue_, inliningTarget, INLINED_HASH_NODE_, INLINED_GET_HASHING_STORAGE_NODE_, language);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            /**
             * On a union receiver it records the specialization and hashes at once; any other
             * receiver raises UnsupportedSpecializationException.
             */
            private long executeAndSpecialize(VirtualFrame frameValue,
                    Object selfValue) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                if (selfValue instanceof PUnionType) {
                    PUnionType selfValue_ = (PUnionType) selfValue;
                    inliningTarget = this;
                    language = PythonLanguage.get(this);
                    // Only bit 0 is set here; the helper bits are left for the inlined nodes to
                    // update themselves when they run.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return UnionTypeBuiltins.HashNode.hash(frameValue, selfValue_, inliningTarget, INLINED_HASH_NODE_, INLINED_GET_HASHING_STORAGE_NODE_, language);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

        @NeverDefault
        public static UnionTypeBuiltins.HashNode create() {
            return new HashNodeGen();
        }

        static NodeFactory<UnionTypeBuiltins.HashNode> getInstance() {
            return HASH_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for the node that looks up an attribute on a union, executed on the receiver and the
     * name.
     */
    @GeneratedBy(UnionTypeBuiltins.GetAttributeNode.class)
    static final class GetAttributeNodeFactory implements NodeFactory<UnionTypeBuiltins.GetAttributeNode> {

        private static final GetAttributeNodeFactory GET_ATTRIBUTE_NODE_FACTORY_INSTANCE = new GetAttributeNodeFactory();

        private GetAttributeNodeFactory() {
        }

        @Override
        public Class<UnionTypeBuiltins.GetAttributeNode> getNodeClass() {
            return UnionTypeBuiltins.GetAttributeNode.class;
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
        public UnionTypeBuiltins.GetAttributeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Node subclass for attribute lookup that mixes three inlined helpers in state_0_ with two
         * ordinary cached children.
         */
        @GeneratedBy(UnionTypeBuiltins.GetAttributeNode.class)
        static final class GetAttributeNodeGen extends UnionTypeBuiltins.GetAttributeNode {

            private static final InlineSupport.StateField STATE_0_GetAttributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The cast helper owns bits 1 through 8, since subUpdater(1, 8) starts at offset 1 and
             * spans 8 bits.
             */
            private static final CastToTruffleStringNode INLINED_CAST_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                    GetAttributeNodeGen.STATE_0_GetAttributeNode_UPDATER.subUpdater(1, 8),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field3_", Node.class)));
            /**
             * subUpdater(9, 16) gives the class lookup bits 9 through 24, just after the cast
             * range ends at bit 8.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                    GetAttributeNodeGen.STATE_0_GetAttributeNode_UPDATER.subUpdater(9, 16),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            /**
             * subUpdater(25, 2) gives the attribute getter bits 25 and 26, after the class lookup
             * range ends at 24, so all three ranges fit in one int without overlap.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                    GetAttributeNodeGen.STATE_0_GetAttributeNode_UPDATER.subUpdater(25, 2),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));
            /**
             * Shared by this node's flag in bit 0 and by the three inlined helpers in bits 1
             * through 26.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node cast__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node cast__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node cast__field3_;
            /**
             * An ordinary child, not inlined: it is created and inserted in the slow path, and a
             * null value means the node is not yet specialized.
             */
            @Node.Child
            private TruffleString.EqualNode equalNode_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getClassNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getClassNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getAttr__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getAttr__field2_;
            /**
             * Second ordinary child, holding a general attribute lookup node that getattribute
             * receives with the other helpers.
             */
            @Node.Child
            private ObjectBuiltins.GetAttributeNode genericGetAttribute_;

            private GetAttributeNodeGen() {
            }

            /**
             * Entry used with an untyped name; the name is passed on unchanged, and the inlined
             * cast helper is what getattribute is given to handle it.
             */
            @Override
            public Object execute(VirtualFrame frameValue,
                    Object selfValue,
                    Object nameValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && selfValue instanceof PUnionType) {
                    PUnionType selfValue_ = (PUnionType) selfValue;
                    // Both cached children must be present before the fast path runs; a thread
                    // that sees the bit but not yet a child falls back to the slow path.
                    TruffleString.EqualNode equalNode__ = this.equalNode_;
                    if (equalNode__ != null) {
                        ObjectBuiltins.GetAttributeNode genericGetAttribute__ = this.genericGetAttribute_;
                        if (genericGetAttribute__ != null) {
                            Node inliningTarget = this;
                            return getattribute(frameValue, selfValue_, nameValue, inliningTarget, INLINED_CAST_, equalNode__, INLINED_GET_CLASS_NODE_, INLINED_GET_ATTR_, genericGetAttribute__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, nameValue);
            }

            /**
             * Entry with a name already known to be a TruffleString; it follows the same path as
             * execute, and its slow path passes the name on as a plain Object.
             */
            @Override
            public Object executeGetAttr(VirtualFrame frameValue,
                    Object selfValue,
                    TruffleString nameValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && selfValue instanceof PUnionType) {
                    PUnionType selfValue_ = (PUnionType) selfValue;
                    TruffleString.EqualNode equalNode__ = this.equalNode_;
                    if (equalNode__ != null) {
                        ObjectBuiltins.GetAttributeNode genericGetAttribute__ = this.genericGetAttribute_;
                        if (genericGetAttribute__ != null) {
                            Node inliningTarget = this;
                            return getattribute(frameValue, selfValue_, nameValue, inliningTarget, INLINED_CAST_, equalNode__, INLINED_GET_CLASS_NODE_, INLINED_GET_ATTR_, genericGetAttribute__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, nameValue);
            }

            /**
             * Creates both cached children and sets the bit in one step, so the fast path never
             * sees the bit set with a child missing, provided the stores are in this order.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue,
                    Object selfValue,
                    Object nameValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PUnionType) {
                    PUnionType selfValue_ = (PUnionType) selfValue;
                    inliningTarget = this;
                    // insert makes the new string equality node a child of this node before it is
                    // published.
                    TruffleString.EqualNode equalNode__ = this.insert((TruffleString.EqualNode.create()));
                    Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the equality node only after it is fully constructed; the same
                    // fence is repeated for the second child below.
                    VarHandle.storeStoreFence();
                    this.equalNode_ = equalNode__;
                    ObjectBuiltins.GetAttributeNode genericGetAttribute__ = this.insert((ObjectBuiltins.GetAttributeNode.create()));
                    Objects.requireNonNull(genericGetAttribute__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.genericGetAttribute_ = genericGetAttribute__;
                    state_0 = state_0 | 0b1;
                    // The bit is written last, after both children are stored, which is the order
                    // the fast path's null checks rely on.
                    state_0_ = state_0;
                    return getattribute(frameValue, selfValue_, nameValue, inliningTarget, INLINED_CAST_, equalNode__, INLINED_GET_CLASS_NODE_, INLINED_GET_ATTR_, genericGetAttribute__);
                }
                // Any non-union receiver raises UnsupportedSpecializationException, carrying both
                // the receiver and the name.
                throw new UnsupportedSpecializationException(this, null, selfValue, nameValue);
            }

        }

        @NeverDefault
        public static UnionTypeBuiltins.GetAttributeNode create() {
            return new GetAttributeNodeGen();
        }

        static NodeFactory<UnionTypeBuiltins.GetAttributeNode> getInstance() {
            return GET_ATTRIBUTE_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for the node that tests whether an object is an instance of a union.
     */
    @GeneratedBy(UnionTypeBuiltins.InstanceCheckNode.class)
    static final class InstanceCheckNodeFactory implements NodeFactory<UnionTypeBuiltins.InstanceCheckNode> {

        private static final InstanceCheckNodeFactory INSTANCE_CHECK_NODE_FACTORY_INSTANCE = new InstanceCheckNodeFactory();

        private InstanceCheckNodeFactory() {
        }

        @Override
        public Class<UnionTypeBuiltins.InstanceCheckNode> getNodeClass() {
            return UnionTypeBuiltins.InstanceCheckNode.class;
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
        public UnionTypeBuiltins.InstanceCheckNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Node subclass for the instance check: an inlined item reader and raise node share
         * state_0_, while the isinstance node is an ordinary cached child.
         */
        @GeneratedBy(UnionTypeBuiltins.InstanceCheckNode.class)
        static final class InstanceCheckNodeGen extends UnionTypeBuiltins.InstanceCheckNode {

            private static final InlineSupport.StateField STATE_0_InstanceCheckNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 10) gives the item reader bits 1 through 10 of state_0_.
             */
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class,
                    InstanceCheckNodeGen.STATE_0_InstanceCheckNode_UPDATER.subUpdater(1, 10),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class)));
            /**
             * The raise node takes the single bit 11 and, unlike the other helpers, needs no child
             * fields of its own.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                    InstanceCheckNodeGen.STATE_0_InstanceCheckNode_UPDATER.subUpdater(11, 1)));
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getItem__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getItem__field2_;
            /**
             * Cached isinstance node used by the static check method; it is null until the first
             * specialization.
             */
            @Node.Child
            private BuiltinFunctions.IsInstanceNode isInstanceNode_;

            private InstanceCheckNodeGen() {
            }

            /**
             * Declared to return Object, so the boolean from the slow path is boxed on the way
             * out.
             */
            @Override
            public Object execute(VirtualFrame frameValue,
                    Object selfValue,
                    Object instanceValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && selfValue instanceof PUnionType) {
                    PUnionType selfValue_ = (PUnionType) selfValue;
                    BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.isInstanceNode_;
                    if (isInstanceNode__ != null) {
                        Node inliningTarget = this;
                        // Delegates to the static check with the object under test and the three
                        // helpers, using this node as the target of the inlined ones.
                        return UnionTypeBuiltins.InstanceCheckNode.check(frameValue, selfValue_, instanceValue, inliningTarget, INLINED_GET_ITEM_, isInstanceNode__, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, instanceValue);
            }

            private boolean executeAndSpecialize(VirtualFrame frameValue,
                    Object selfValue,
                    Object instanceValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PUnionType) {
                    PUnionType selfValue_ = (PUnionType) selfValue;
                    inliningTarget = this;
                    // Creates the isinstance node through its factory and adopts it as a child
                    // before publishing it.
                    BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.insert((BuiltinFunctionsFactory.IsInstanceNodeFactory.create()));
                    Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.isInstanceNode_ = isInstanceNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return UnionTypeBuiltins.InstanceCheckNode.check(frameValue, selfValue_, instanceValue, inliningTarget, INLINED_GET_ITEM_, isInstanceNode__, INLINED_RAISE_NODE_);
                }
                // Any non-union receiver is rejected with UnsupportedSpecializationException,
                // whatever the instance argument is.
                throw new UnsupportedSpecializationException(this, null, selfValue, instanceValue);
            }

        }

        @NeverDefault
        public static UnionTypeBuiltins.InstanceCheckNode create() {
            return new InstanceCheckNodeGen();
        }

        static NodeFactory<UnionTypeBuiltins.InstanceCheckNode> getInstance() {
            return INSTANCE_CHECK_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for the node that tests whether a class is a subclass of a union.
     */
    @GeneratedBy(UnionTypeBuiltins.SubclassCheckNode.class)
    static final class SubclassCheckNodeFactory implements NodeFactory<UnionTypeBuiltins.SubclassCheckNode> {

        private static final SubclassCheckNodeFactory SUBCLASS_CHECK_NODE_FACTORY_INSTANCE = new SubclassCheckNodeFactory();

        private SubclassCheckNodeFactory() {
        }

        @Override
        public Class<UnionTypeBuiltins.SubclassCheckNode> getNodeClass() {
            return UnionTypeBuiltins.SubclassCheckNode.class;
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
        public UnionTypeBuiltins.SubclassCheckNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Node subclass for the subclass check, with three inlined helpers packed into state_0_
         * and an issubclass node as a cached child.
         */
        @GeneratedBy(UnionTypeBuiltins.SubclassCheckNode.class)
        static final class SubclassCheckNodeGen extends UnionTypeBuiltins.SubclassCheckNode {

            private static final InlineSupport.StateField STATE_0_SubclassCheckNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 5) gives the type test helper bits 1 through 5.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class,
                    SubclassCheckNodeGen.STATE_0_SubclassCheckNode_UPDATER.subUpdater(1, 5),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            /**
             * subUpdater(6, 10) gives the item reader bits 6 through 15, right after the type
             * test's range.
             */
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class,
                    SubclassCheckNodeGen.STATE_0_SubclassCheckNode_UPDATER.subUpdater(6, 10),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class)));
            /**
             * The raise node takes bit 16, the first bit after the item reader's range ends at 15.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                    SubclassCheckNodeGen.STATE_0_SubclassCheckNode_UPDATER.subUpdater(16, 1)));
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node isTypeNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getItem__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getItem__field2_;
            /**
             * Cached issubclass node, created once in the slow path; check receives it along with
             * the inlined helpers.
             */
            @Node.Child
            private BuiltinFunctions.IsSubClassNode isSubClassNode_;

            private SubclassCheckNodeGen() {
            }

            /**
             * The second argument is passed to check as is, without any type test here; only the
             * receiver is checked for a union.
             */
            @Override
            public Object execute(VirtualFrame frameValue,
                    Object selfValue,
                    Object cls) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && selfValue instanceof PUnionType) {
                    PUnionType selfValue_ = (PUnionType) selfValue;
                    BuiltinFunctions.IsSubClassNode isSubClassNode__ = this.isSubClassNode_;
                    if (isSubClassNode__ != null) {
                        Node inliningTarget = this;
                        // Delegates to the static check with the type test, item reader,
                        // issubclass and raise helpers, using this node as the target of the
                        // inlined ones.
                        return UnionTypeBuiltins.SubclassCheckNode.check(frameValue, selfValue_, cls, inliningTarget, INLINED_IS_TYPE_NODE_, INLINED_GET_ITEM_, isSubClassNode__, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, cls);
            }

            private boolean executeAndSpecialize(VirtualFrame frameValue,
                    Object selfValue,
                    Object cls) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PUnionType) {
                    PUnionType selfValue_ = (PUnionType) selfValue;
                    inliningTarget = this;
                    // Unlike the instance check, this child comes from IsSubClassNode.create
                    // rather than from a factory class.
                    BuiltinFunctions.IsSubClassNode isSubClassNode__ = this.insert((BuiltinFunctions.IsSubClassNode.create()));
                    Objects.requireNonNull(isSubClassNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.isSubClassNode_ = isSubClassNode__;
                    // Marks the specialization as taken after the child has been published behind
                    // the fence above.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return UnionTypeBuiltins.SubclassCheckNode.check(frameValue, selfValue_, cls, inliningTarget, INLINED_IS_TYPE_NODE_, INLINED_GET_ITEM_, isSubClassNode__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, cls);
            }

        }

        @NeverDefault
        public static UnionTypeBuiltins.SubclassCheckNode create() {
            return new SubclassCheckNodeGen();
        }

        static NodeFactory<UnionTypeBuiltins.SubclassCheckNode> getInstance() {
            return SUBCLASS_CHECK_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for the node that compares two unions, executed on the left operand, the right
     * operand and the comparison operator.
     */
    @GeneratedBy(UnionTypeBuiltins.EqNode.class)
    static final class EqNodeFactory implements NodeFactory<UnionTypeBuiltins.EqNode> {

        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        private EqNodeFactory() {
        }

        @Override
        public Class<UnionTypeBuiltins.EqNode> getNodeClass() {
            return UnionTypeBuiltins.EqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries: the left operand, the right operand and the RichCmpOp that selects
            // the comparison.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public UnionTypeBuiltins.EqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Node subclass with two specializations: bit 0 for comparing two unions with == or !=,
         * and bit 1 for a fallback that handles every other call.
         */
        @GeneratedBy(UnionTypeBuiltins.EqNode.class)
        static final class EqNodeGen extends UnionTypeBuiltins.EqNode {

            private static final InlineSupport.StateField STATE_0_EqNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(2, 14) starts at bit 2 because bits 0 and 1 are both taken by this node's
             * own specializations; it covers bits 2 through 15.
             */
            private static final HashingCollectionNodes.GetClonedHashingStorageNode INLINED_EQ_GET_HASHING_STORAGE_NODE_ = HashingCollectionNodesFactory.GetClonedHashingStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.GetClonedHashingStorageNode.class,
                    EqNodeGen.STATE_0_EqNode_UPDATER.subUpdater(2, 14),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eq_getHashingStorageNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eq_getHashingStorageNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eq_getHashingStorageNode__field3_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eq_getHashingStorageNode__field4_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eq_getHashingStorageNode__field5_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eq_getHashingStorageNode__field6_", Node.class)));
            /**
             * subUpdater(16, 15) gives the comparison helper bits 16 through 30, the last of which
             * is just below the int sign bit.
             */
            private static final PyObjectRichCompareBool INLINED_EQ_EQ_NODE_ = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class,
                    EqNodeGen.STATE_0_EqNode_UPDATER.subUpdater(16, 15),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eq_eqNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eq_eqNode__field2_", Node.class)));
            /**
             * Two flags live in the lowest bits: 0b01 for the union comparison and 0b10 for the
             * fallback, so a value of 3 means both have been activated.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * First of six child slots for the inlined storage node; the eq_ prefix matches the
             * names passed to ReferenceField.create above.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node eq_getHashingStorageNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node eq_getHashingStorageNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node eq_getHashingStorageNode__field3_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node eq_getHashingStorageNode__field4_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node eq_getHashingStorageNode__field5_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node eq_getHashingStorageNode__field6_;
            /**
             * Child slots for the inlined rich-compare helper, reached through the field handles
             * built in its InlineTarget.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node eq_eqNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node eq_eqNode__field2_;

            private EqNodeGen() {
            }

            // the fallback applies unless the union specialization is not yet active and would accept these arguments
            private boolean fallbackGuard_(int state_0,
                    Object left,
                    Object right,
                    RichCmpOp op) {
                // Example: if the fallback ran first on a union and an int, state_0 is 0b10; a
                // later pair of unions with == finds bit 0 clear and returns false here, so the
                // call goes to the slow path and sets bit 0, leaving state 0b11.
                if ((state_0 & 0b1) == 0 && left instanceof PUnionType && right instanceof PUnionType && op.isEqOrNe()) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                    Object left,
                    Object right,
                    RichCmpOp op) {
                int state_0 = state_0_;
                // A quick test for both flags: with neither specialization active there is nothing
                // to try, and control goes straight to the slow path.
                if ((state_0 & 0b11) != 0) {
                    // The union comparison runs only if its bit is set and both operands are
                    // unions; the operator test follows, since only == and != qualify.
                    if ((state_0 & 0b1) != 0 && left instanceof PUnionType) {
                        PUnionType left_ = (PUnionType) left;
                        if (right instanceof PUnionType) {
                            PUnionType right_ = (PUnionType) right;
                            if (op.isEqOrNe()) {
                                Node inliningTarget = this;
                                // The language instance is fetched again on each call and passed
                                // to the static eq along with the two inlined helpers.
                                PythonLanguage language = PythonLanguage.get(this);
                                return UnionTypeBuiltins.EqNode.eq(frameValue, left_, right_, op, inliningTarget, INLINED_EQ_GET_HASHING_STORAGE_NODE_, INLINED_EQ_EQ_NODE_, language);
                            }
                        }
                    }
                    // Reached when the union branch did not return; the fallback still needs its
                    // own bit and its guard so that it never handles arguments the union branch
                    // could take before that branch has been activated.
                    if ((state_0 & 0b10) != 0 && fallbackGuard_(state_0, left, right, op)) {
                        // Calls the three-argument eq that the node inherits, which takes the
                        // operands and operator without any helpers.
                        return eq(left, right, op);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, left, right, op);
            }

            /**
             * Chooses the union comparison when both operands are unions and the operator is == or
             * !=; every other combination activates the fallback instead, so this method never
             * throws for argument types.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue,
                    Object left,
                    Object right,
                    RichCmpOp op) {
                int state_0 = state_0_;
                PythonLanguage language = null;
                Node inliningTarget = null;
                if (left instanceof PUnionType) {
                    PUnionType left_ = (PUnionType) left;
                    if (right instanceof PUnionType) {
                        PUnionType right_ = (PUnionType) right;
                        if (op.isEqOrNe()) {
                            inliningTarget = this;
                            language = PythonLanguage.get(this);
                            // Sets only bit 0; a fallback bit set earlier stays set, so both paths
                            // remain active afterwards.
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return UnionTypeBuiltins.EqNode.eq(frameValue, left_, right_, op, inliningTarget, INLINED_EQ_GET_HASHING_STORAGE_NODE_, INLINED_EQ_EQ_NODE_, language);
                        }
                    }
                }
                // Example: a union compared with a str, or two unions compared with <, reaches
                // here and sets 0b10, so later calls of that kind go straight to the fallback.
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return eq(left, right, op);
            }

        }

        @NeverDefault
        public static UnionTypeBuiltins.EqNode create() {
            return new EqNodeGen();
        }

        static NodeFactory<UnionTypeBuiltins.EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Factory for the node that subscripts a union, executed on the receiver and the key.
     */
    @GeneratedBy(UnionTypeBuiltins.GetItemNode.class)
    static final class GetItemNodeFactory implements NodeFactory<UnionTypeBuiltins.GetItemNode> {

        private static final GetItemNodeFactory GET_ITEM_NODE_FACTORY_INSTANCE = new GetItemNodeFactory();

        private GetItemNodeFactory() {
        }

        @Override
        public Class<UnionTypeBuiltins.GetItemNode> getNodeClass() {
            return UnionTypeBuiltins.GetItemNode.class;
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
        public UnionTypeBuiltins.GetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Node subclass for subscripting, with a branch profile inlined into state_0_ and a
         * number-or node as an ordinary cached child.
         */
        @GeneratedBy(UnionTypeBuiltins.GetItemNode.class)
        static final class GetItemNodeGen extends UnionTypeBuiltins.GetItemNode {

            private static final InlineSupport.StateField STATE_0_GetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The branch profile needs a single bit and takes bit 1, just above this node's
             * specialization flag.
             */
            private static final InlinedBranchProfile INLINED_CREATE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                    GetItemNodeGen.STATE_0_GetItemNode_UPDATER.subUpdater(1, 1)));
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Cached number-or node passed to getitem; it is null until the first call specializes
             * the node.
             */
            @Node.Child
            private PyNumberOrNode orNode_;

            private GetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                    Object selfValue,
                    Object keyValue) {
                int state_0 = state_0_;
                // The fast path requires bit 0 and a union receiver; the key is passed to getitem
                // without any check here.
                if ((state_0 & 0b1) != 0 && selfValue instanceof PUnionType) {
                    PUnionType selfValue_ = (PUnionType) selfValue;
                    PyNumberOrNode orNode__ = this.orNode_;
                    if (orNode__ != null) {
                        Node inliningTarget = this;
                        // Passes the profile and the number-or node to the inherited getitem, with
                        // this node as the inlining target for the profile's bit.
                        return getitem(frameValue, selfValue_, keyValue, inliningTarget, INLINED_CREATE_PROFILE_, orNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, keyValue);
            }

            /**
             * On a union receiver it creates and publishes the number-or node, sets bit 0 and
             * subscripts at once; any other receiver raises UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue,
                    Object selfValue,
                    Object keyValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PUnionType) {
                    PUnionType selfValue_ = (PUnionType) selfValue;
                    inliningTarget = this;
                    // insert adopts the new child so it sits in this node's tree before the fence
                    // and the field store publish it.
                    PyNumberOrNode orNode__ = this.insert((PyNumberOrNode.create()));
                    Objects.requireNonNull(orNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.orNode_ = orNode__;
                    state_0 = state_0 | 0b1;
                    // Written after the child field, matching the order that the fast path's null
                    // check relies on.
                    state_0_ = state_0;
                    return getitem(frameValue, selfValue_, keyValue, inliningTarget, INLINED_CREATE_PROFILE_, orNode__);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, keyValue);
            }

        }

        @NeverDefault
        public static UnionTypeBuiltins.GetItemNode create() {
            return new GetItemNodeGen();
        }

        static NodeFactory<UnionTypeBuiltins.GetItemNode> getInstance() {
            return GET_ITEM_NODE_FACTORY_INSTANCE;
        }

    }

}
