/*
 * Builds the nodes behind the builtin attributes and methods of Python type objects, including
 * repr, doc, mro, the type call, getattr and setattr, bases, module and qualname. getFactories
 * hands out one singleton factory per builtin, and each factory's createNode checks the argument
 * shape and returns a fresh node. Most nodes keep an int bit set in which each low bit records one
 * specialization that has already run. execute tries only those active specializations under their
 * guards; otherwise it drops to the interpreter and calls executeAndSpecialize. That method
 * creates the cached children, publishes them behind a store-store fence, and only then sets the
 * bit. Shared inlined helper nodes keep their own state in bit ranges and fields of the owning
 * node, or of a per-specialization data node.
 */
package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.getsetdescriptor.DescriptorDeleteMarker;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.object.ObjectNodes;
import com.oracle.graal.python.builtins.objects.object.ObjectNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsSameTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsSameTypeNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGetFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargsFactory;
import com.oracle.graal.python.builtins.objects.types.GenericTypeNodes.UnionTypeOrNode;
import com.oracle.graal.python.builtins.objects.types.GenericTypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.SpecialAttributeNames;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.attributes.LookupAttributeInMRONode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.graal.python.nodes.builtins.ListNodes.ConstructListNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds the generated node factories for the base and bases builtins of the type class, with
 * their node implementations and cached specialization data.
 */
@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    /**
     * Returns an immutable List.of with 31 factories. Each getInstance returns the same static
     * object on every call, so repeated calls yield lists holding the very same factory instances
     * in the same order. The order of the list carries no dispatch meaning inside this class.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                TypeBuiltinsFactory.ReprNodeFactory.getInstance(),
                TypeBuiltinsFactory.DocNodeFactory.getInstance(),
                TypeBuiltinsFactory.MroAttrNodeFactory.getInstance(),
                TypeBuiltinsFactory.MroNodeFactory.getInstance(),
                TypeBuiltinsFactory.TypeNodeFactory.getInstance(),
                TypeBuiltinsFactory.InitNodeFactory.getInstance(),
                TypeBuiltinsFactory.CallNodeFactory.getInstance(),
                TypeBuiltinsFactory.GetattributeNodeFactory.getInstance(),
                TypeBuiltinsFactory.SetattrNodeFactory.getInstance(),
                TypeBuiltinsFactory.PrepareNodeFactory.getInstance(),
                TypeBuiltinsFactory.BasesNodeFactory.getInstance(),
                TypeBuiltinsFactory.BaseNodeFactory.getInstance(),
                TypeBuiltinsFactory.DictNodeFactory.getInstance(),
                TypeBuiltinsFactory.InstanceCheckNodeFactory.getInstance(),
                TypeBuiltinsFactory.SubclassCheckNodeFactory.getInstance(),
                TypeBuiltinsFactory.SubclassHookNodeFactory.getInstance(),
                TypeBuiltinsFactory.SubclassesNodeFactory.getInstance(),
                TypeBuiltinsFactory.NameNodeFactory.getInstance(),
                TypeBuiltinsFactory.ModuleNodeFactory.getInstance(),
                TypeBuiltinsFactory.QualNameNodeFactory.getInstance(),
                TypeBuiltinsFactory.DictoffsetNodeFactory.getInstance(),
                TypeBuiltinsFactory.ItemsizeNodeFactory.getInstance(),
                TypeBuiltinsFactory.BasicsizeNodeFactory.getInstance(),
                TypeBuiltinsFactory.WeakrefOffsetNodeFactory.getInstance(),
                TypeBuiltinsFactory.FlagsNodeFactory.getInstance(),
                TypeBuiltinsFactory.AbstractMethodsNodeFactory.getInstance(),
                TypeBuiltinsFactory.DirNodeFactory.getInstance(),
                TypeBuiltinsFactory.OrNodeFactory.getInstance(),
                TypeBuiltinsFactory.AnnotationsNodeFactory.getInstance(),
                TypeBuiltinsFactory.TypeParamsNodeFactory.getInstance(),
                TypeBuiltinsFactory.TextSignatureNodeFactory.getInstance());
    }

    /**
     * Factory for the repr node. It keeps no per-use state, so the single static instance below
     * can be shared by every caller and returned by getInstance.
     */
    @GeneratedBy(TypeBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<TypeBuiltins.ReprNode> {

        /**
         * Created during class initialization, which the JVM runs once under its own lock, so
         * getInstance needs no synchronization of its own.
         */
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        /**
         * Private so that the static field holds the only instance of this factory.
         */
        private ReprNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.ReprNode> getNodeClass() {
            // Reports the abstract node class rather than ReprNodeGen, so callers see the declared
            // builtin type and not the specializing subclass.
            return TypeBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, because execute evaluates a single argument: the object whose repr is
            // built.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor shape with no parameters; createNode below enforces exactly this
            // shape.
            return List.of(
                    List.of());
        }

        @Override
        public TypeBuiltins.ReprNode createNode(Object... arguments) {
            // Only the empty argument array matches the signature. For example, createNode()
            // returns a new node, while createNode(x) throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Package-private, unlike some factories further down that expose getInstance publicly.
         */
        static NodeFactory<TypeBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault marks that this initializer cannot return null, so callers may use it where
         * null stands for an uninitialized cache.
         */
        @NeverDefault
        public static TypeBuiltins.ReprNode create() {
            // Every call returns a new node with state_0_ at 0, so its first execute always goes
            // through executeAndSpecialize.
            return new ReprNodeGen();
        }

        /**
         * Single-specialization repr node. Bit 0 of state_0_ marks that the four cached children
         * exist, and bits 1-8 hold the state of the inlined string cast.
         */
        @GeneratedBy(TypeBuiltins.ReprNode.class)
        static final class ReprNodeGen extends TypeBuiltins.ReprNode {

            /**
             * Field handle over state_0_ made from a private lookup. Inlined helpers get
             * sub-ranges of it, so all of this node's small state lives in one int.
             */
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Static and shared by every ReprNodeGen. It stores nothing itself; it reads and
             * writes bits 1-8 of state_0_ and the three castToStringNode fields of whichever node
             * is passed as inlining target. Starting the range at bit 1 leaves bit 0 free for the
             * specialization flag, since the 8 bits end at bit 8.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                    InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            STATE_0_ReprNode_UPDATER.subUpdater(1, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field3_", Node.class)));

            /**
             * CompilationFinal lets compiled code treat the bits as constants and deoptimize when
             * they change. UnsafeAccessedField is needed because the inlined cast updates this
             * field through its handle instead of a normal write.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;

            /**
             * Reads the fixed __module__ attribute. It stays null until the first execute, and a
             * null here sends execute back to specialization.
             */
            @Node.Child private GetAttributeNode.GetFixedAttributeNode readModuleNode_;
            /**
             * Reads the fixed __qualname__ attribute and follows the same null-means-uninitialized
             * rule as the module reader.
             */
            @Node.Child private GetAttributeNode.GetFixedAttributeNode readQualNameNode_;
            /**
             * Storage owned by the inlined string cast. It is touched only through the reference
             * handles bound in INLINED_CAST_TO_STRING_NODE_, never directly by this class.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field3_;
            /**
             * String equality node handed to repr, created once per node on first use.
             */
            @Node.Child private TruffleString.EqualNode equalNode_;
            /**
             * Formatting node handed to repr, created last in executeAndSpecialize, right before
             * the bit is set.
             */
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            /**
             * Fast path. The bit and all four children must be present. Testing each field for
             * null, not just the bit, keeps a thread that sees the bit before the fenced stores
             * from using a missing child.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object objectValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, Object) */) {
                    GetAttributeNode.GetFixedAttributeNode readModuleNode__ = this.readModuleNode_;
                    if (readModuleNode__ != null) {
                        GetAttributeNode.GetFixedAttributeNode readQualNameNode__ = this.readQualNameNode_;
                        if (readQualNameNode__ != null) {
                            TruffleString.EqualNode equalNode__ = this.equalNode_;
                            if (equalNode__ != null) {
                                StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                                if (simpleTruffleStringFormatNode__ != null) {
                                    // Passes this node as the inlining target, so the shared
                                    // static cast node finds its state in this node's own fields.
                                    return repr(frameValue, objectValue, /* inline */ this, readModuleNode__, readQualNameNode__, INLINED_CAST_TO_STRING_NODE_, equalNode__,
                                            simpleTruffleStringFormatNode__);
                                }
                            }
                        }
                    }
                }
                // Deoptimizes any compiled code built on the current state, then continues in the
                // interpreter, where creating children and changing state are allowed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objectValue);
            }

            // Creates and publishes the cached child nodes, then marks the specialization active.
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object objectValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                GetAttributeNode.GetFixedAttributeNode readModuleNode__;
                // This node itself is the inlining target, because no separate specialization data
                // node is used for repr.
                inliningTarget = this;
                // insert adopts the new child into this node's tree, giving it a parent before it
                // is stored or executed.
                readModuleNode__ = insert(GetAttributeNode.GetFixedAttributeNode.create(SpecialAttributeNames.T___MODULE__));
                // A null from the factory is rejected because null in the field is what marks the
                // cache as uninitialized.
                Objects.requireNonNull(readModuleNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's construction before the field store, so a thread
                // that reads the non-null field also sees a fully built node.
                VarHandle.storeStoreFence();
                this.readModuleNode_ = readModuleNode__;
                GetAttributeNode.GetFixedAttributeNode readQualNameNode__;
                readQualNameNode__ = insert(GetAttributeNode.GetFixedAttributeNode.create(SpecialAttributeNames.T___QUALNAME__));
                Objects.requireNonNull(readQualNameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readQualNameNode_ = readQualNameNode__;
                TruffleString.EqualNode equalNode__;
                equalNode__ = insert(TruffleString.EqualNode.create());
                Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.equalNode_ = equalNode__;
                StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__;
                simpleTruffleStringFormatNode__ = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                // The bit is set only after all four fields are stored, so later fast-path checks
                // never find the bit while a child is still missing.
                state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, Object) */;
                state_0_ = state_0;
                // Calls repr with the freshly created locals instead of rereading the fields just
                // written.
                return repr(frameValue, objectValue, inliningTarget, readModuleNode__, readQualNameNode__, INLINED_CAST_TO_STRING_NODE_, equalNode__, simpleTruffleStringFormatNode__);
            }
        }
    }

    /**
     * Factory for the node that returns a receiver's MRO. It has one overload that uses an inlined
     * GetMroNode for receivers accepted as types and a plain overload for everything else.
     */
    @GeneratedBy(TypeBuiltins.MroNode.class)
    public static final class MroNodeFactory implements NodeFactory<TypeBuiltins.MroNode> {

        private static final MroNodeFactory MRO_NODE_FACTORY_INSTANCE = new MroNodeFactory();

        /**
         * Dispatches between two doit overloads. Bit 0 is the typed overload for receivers the
         * inlined IsTypeNode accepts, and bit 2 is the fallback for others. Bit 1 only records
         * that the type check has been run during specialization.
         */
        @GeneratedBy(TypeBuiltins.MroNode.class)
        public static final class MroNodeGen extends TypeBuiltins.MroNode {

            /**
             * The IsTypeNode's state lives in bits 0-4 of state_1_, apart from the specialization
             * bits in state_0_.
             */
            private static final InlineSupport.StateField STATE_1_MroNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final TypeNodes.IsTypeNode INLINED_IT_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_1_MroNode_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_isTypeNode__field1_", Node.class)));
            private static final InlineSupport.StateField STATE_0_MroNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * GetMroNode takes bits 3-10 of state_0_, directly above the three specialization bits
             * 0-2.
             */
            private static final TypeNodes.GetMroNode INLINED_IT_GET_MRO_NODE_ = TypeNodesFactory.GetMroNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetMroNode.class, STATE_0_MroNode_UPDATER.subUpdater(3, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_getMroNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_1_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node it_isTypeNode__field1_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node it_getMroNode__field1_;

            private MroNodeGen() {
            }

            /**
             * Decides whether the fallback overload may run. It refuses only while bit 0 is
             * inactive and the typed path could still apply, meaning bit 1 is clear or IsTypeNode
             * accepts the target. Example: with state 0b110 and a type argument it returns false,
             * which forces respecialization to add bit 0. With state 0b110 and a non-type argument
             * it returns true.
             */
            private boolean fallbackGuard_(int state_0, Object target) {
                Node inliningTarget = this;
                TypeNodes.IsTypeNode isTypeNode = INLINED_IT_IS_TYPE_NODE_;
                if ((state_0 & 0b1) == 0 && ((state_0 & 0b10) == 0 || inliningTarget == null || isTypeNode == null || isTypeNode.execute(inliningTarget, target))) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object targetValue) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    // Mask 0b101 tests the two dispatch bits together. Bit 1 on its own never
                    // selects a path.
                    if ((state_0 & 0b101) != 0) {
                        if ((state_0 & 0b1) != 0) {
                            Node inliningTarget = this;
                            // IsTypeNode is rerun on every call, so the typed overload is used
                            // only for receivers that are types now; others fall through to the
                            // fallback check.
                            if (INLINED_IT_IS_TYPE_NODE_.execute(inliningTarget, targetValue)) {
                                return TypeBuiltins.MroNode.doit(targetValue, inliningTarget, INLINED_IT_IS_TYPE_NODE_, INLINED_IT_GET_MRO_NODE_);
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            Node inliningTarget1 = this;
                            // The guard makes sure the fallback never takes a type receiver that
                            // the still-inactive typed path should handle.
                            if (fallbackGuard_(state_0, targetValue)) {
                                return TypeBuiltins.MroNode.doit(targetValue, inliningTarget1);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(targetValue);
            }

            /**
             * Decides which overload the value needs and records it. Trace for a first call with a
             * non-type: bit 0 is clear, bit 1 is added locally, IsTypeNode returns false, so bit 2
             * is added, 0b110 is stored, and the fallback runs. A later type argument then adds
             * bit 0, giving 0b111.
             */
            private Object executeAndSpecialize(Object targetValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                boolean doIsTypeMroNode = false;
                // If the typed path is already active and accepts the value, nothing new needs to
                // be recorded.
                if ((state_0 & 0b1) != 0) {
                    inliningTarget = this;
                    if (INLINED_IT_IS_TYPE_NODE_.execute(inliningTarget, targetValue)) {
                        doIsTypeMroNode = true;
                    }
                }
                if (!doIsTypeMroNode) {
                    inliningTarget = this;
                    // Marks that the inlined IsTypeNode is about to be used. The mark is stored
                    // only together with a dispatch bit further down.
                    if ((state_0 & 0b10) == 0) {
                        state_0 |= 0b10;
                    }
                    // The second condition keeps bit 0 from being added again. If bit 0 was
                    // already on, reaching here means the check above already failed for this
                    // value.
                    if (INLINED_IT_IS_TYPE_NODE_.execute(inliningTarget, targetValue) && (state_0 & 0b1) == 0) {
                        state_0 |= 0b1;
                        state_0_ = state_0;
                        doIsTypeMroNode = true;
                    }
                }
                // The typed call needs both the IsTypeNode and the GetMroNode, which share this
                // node as inlining target.
                if (doIsTypeMroNode) {
                    return TypeBuiltins.MroNode.doit(targetValue, inliningTarget, INLINED_IT_IS_TYPE_NODE_, INLINED_IT_GET_MRO_NODE_);
                }
                inliningTarget = null;
                {
                    // Every value not routed to the typed overload ends here. Because this step
                    // has no guard, the method never throws UnsupportedSpecializationException.
                    inliningTarget = this;
                    state_0 |= 0b100;
                    state_0_ = state_0;
                    return TypeBuiltins.MroNode.doit(targetValue, inliningTarget);
                }
            }

        }

        private MroNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.MroNode> getNodeClass() {
            // Returns the abstract MroNode class, not MroNodeGen.
            return TypeBuiltins.MroNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single evaluated argument: the receiver whose MRO is returned.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.MroNode createNode(Object... arguments) {
            // Accepts only an empty argument array; any other length throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Public, so code outside this package can obtain the shared factory.
         */
        public static NodeFactory<TypeBuiltins.MroNode> getInstance() {
            return MRO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.MroNode create() {
            // Each call returns an unspecialized node whose state starts at zero.
            return new MroNodeGen();
        }

    }

    /**
     * Factory for the MRO-attribute node, which has no dispatch of its own: execute always calls
     * one doit with an inlined GetMroNode and a condition profile.
     */
    @GeneratedBy(TypeBuiltins.MroAttrNode.class)
    static final class MroAttrNodeFactory implements NodeFactory<TypeBuiltins.MroAttrNode> {

        private static final MroAttrNodeFactory MRO_ATTR_NODE_FACTORY_INSTANCE = new MroAttrNodeFactory();

        /**
         * The node has no specialization bits; its whole state_0_ belongs to the two inlined
         * helpers.
         */
        @GeneratedBy(TypeBuiltins.MroAttrNode.class)
        static final class MroAttrNodeGen extends TypeBuiltins.MroAttrNode {

            private static final InlineSupport.StateField STATE_0_MroAttrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * GetMroNode uses bits 0-7 of state_0_. With no specialization flag to reserve, its
             * range starts at bit 0.
             */
            private static final TypeNodes.GetMroNode INLINED_GET_MRO_NODE_ = TypeNodesFactory.GetMroNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetMroNode.class, STATE_0_MroAttrNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMroNode__field1_", Node.class)));
            /**
             * The condition profile takes bits 8-9, one bit for a seen-true outcome and one for
             * seen-false, so compiled code can drop a branch that never ran.
             */
            private static final InlinedConditionProfile INLINED_NOT_INITIALIZED_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_MroAttrNode_UPDATER.subUpdater(8, 2)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Reference storage for the inlined GetMroNode, accessed only through its handle.
             */
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node getMroNode__field1_;

            private MroAttrNodeGen() {
            }

            /**
             * There is no executeAndSpecialize, because no cached child has to be created before
             * the first call; the inlined helpers initialize themselves in their own bit ranges.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object targetValue) {
                Node inliningTarget1 = this;
                return TypeBuiltins.MroAttrNode.doit(targetValue, inliningTarget1, INLINED_GET_MRO_NODE_, INLINED_NOT_INITIALIZED_);
            }

        }

        private MroAttrNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.MroAttrNode> getNodeClass() {
            // Returns the abstract class the builtin is declared as.
            return TypeBuiltins.MroAttrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One argument: the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.MroAttrNode createNode(Object... arguments) {
            // Rejects any non-empty argument array.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Package-private accessor for the shared factory.
         */
        static NodeFactory<TypeBuiltins.MroAttrNode> getInstance() {
            return MRO_ATTR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.MroAttrNode create() {
            // Returns a fresh node that keeps its inlined helpers' state in its own fields.
            return new MroAttrNodeGen();
        }

    }

    /**
     * Factory for the doc node, which dispatches on the value argument. The no-value marker reads
     * the attribute, a delete marker goes to the delete overload, and other values set it.
     */
    @GeneratedBy(TypeBuiltins.DocNode.class)
    public static final class DocNodeFactory implements NodeFactory<TypeBuiltins.DocNode> {

        private static final DocNodeFactory DOC_NODE_FACTORY_INSTANCE = new DocNodeFactory();

        /**
         * Seven specialization bits in state_0_. Bits 0-3 read for a builtin class type, a builtin
         * class, a non-builtin PythonClass and a native object. Bit 4 sets on a non-builtin
         * PythonClass, bit 5 sets on any builtin-kind class, and bit 6 handles a delete marker.
         */
        @GeneratedBy(TypeBuiltins.DocNode.class)
        public static final class DocNodeGen extends TypeBuiltins.DocNode {

            /**
             * Bound through GetDoc2Data's lookup, so the inlined helpers of the PythonClass read
             * path keep their state in that data node and not in this one.
             */
            private static final InlineSupport.StateField GET_DOC2_DOC_NODE_GET_DOC2_STATE_0_UPDATER = InlineSupport.StateField.create(GetDoc2Data.lookup_(), "getDoc2_state_0_");
            /**
             * GetClassNode uses bits 0-15 and the slots getter bits 16-23 of getDoc2_state_0_,
             * together filling 24 of its 32 bits.
             */
            private static final GetClassNode INLINED_GET_DOC2_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, GET_DOC2_DOC_NODE_GET_DOC2_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(GetDoc2Data.lookup_(), "getDoc2_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetDoc2Data.lookup_(), "getDoc2_getClassNode__field2_", Node.class)));
            private static final TpSlots.GetCachedTpSlotsNode INLINED_GET_DOC2_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, GET_DOC2_DOC_NODE_GET_DOC2_STATE_0_UPDATER.subUpdater(16, 8), InlineSupport.ReferenceField.create(GetDoc2Data.lookup_(), "getDoc2_getSlots__field1_", Object.class)));
            private static final InlineSupport.StateField GET_DOC2_DOC_NODE_GET_DOC2_STATE_1_UPDATER = InlineSupport.StateField.create(GetDoc2Data.lookup_(), "getDoc2_state_1_");
            /**
             * The descriptor-get call takes bits 0-10 of the second data int and five node fields
             * of GetDoc2Data.
             */
            private static final TpSlotDescrGet.CallSlotDescrGet INLINED_GET_DOC2_CALL_GET_ = TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotDescrGet.CallSlotDescrGet.class, GET_DOC2_DOC_NODE_GET_DOC2_STATE_1_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(GetDoc2Data.lookup_(), "getDoc2_callGet__field1_", Node.class), InlineSupport.ReferenceField.create(GetDoc2Data.lookup_(), "getDoc2_callGet__field2_", Node.class), InlineSupport.ReferenceField.create(GetDoc2Data.lookup_(), "getDoc2_callGet__field3_", Node.class), InlineSupport.ReferenceField.create(GetDoc2Data.lookup_(), "getDoc2_callGet__field4_", Node.class), InlineSupport.ReferenceField.create(GetDoc2Data.lookup_(), "getDoc2_callGet__field5_", Node.class)));

            /**
             * A plain int with no handle, since no inlined helper shares this field; it holds only
             * the seven specialization bits.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * Created only when the PythonClass read path is first taken. It also serves as
             * inlining target for that path's three inlined helpers.
             */
            @Child
            private TypeBuiltinsFactory.DocNodeFactory.DocNodeGen.GetDoc2Data getDoc2_cache;

            private DocNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    // Mask 0b1111 groups the four read paths. All of them need a PNone value, so
                    // one instanceof test covers them.
                    if ((state_0 & 0b1111) != 0) {
                        if (valueValue instanceof PNone) {
                            PNone valueValue_ = (PNone) valueValue;
                            if ((state_0 & 0b1) != 0 && selfValue instanceof PythonBuiltinClassType) {
                                PythonBuiltinClassType selfValue_ = (PythonBuiltinClassType) selfValue;
                                // A PNone that is not the no-value marker skips this read path. It
                                // may then be handled as a set further down.
                                if (PGuards.isNoValue(valueValue_)) {
                                    return TypeBuiltins.DocNode.getDoc(selfValue_, valueValue_);
                                }
                            }
                            // Same rule for builtin class instances: only the no-value marker
                            // reads here.
                            if ((state_0 & 0b10) != 0 && selfValue instanceof PythonBuiltinClass) {
                                PythonBuiltinClass selfValue_ = (PythonBuiltinClass) selfValue;
                                if (PGuards.isNoValue(valueValue_)) {
                                    return TypeBuiltins.DocNode.getDoc(selfValue_, valueValue_);
                                }
                            }
                            if ((state_0 & 0b100) != 0 && selfValue instanceof PythonClass) {
                                PythonClass selfValue_ = (PythonClass) selfValue;
                                TypeBuiltinsFactory.DocNodeFactory.DocNodeGen.GetDoc2Data getDoc2_cache_ = getDoc2_cache;
                                // Both the data node and the no-value check are needed. A null
                                // data node means the PythonClass read path was never specialized
                                // on this node.
                                if (getDoc2_cache_ != null && PGuards.isNoValue(valueValue_)) {
                                    // Builtin classes are excluded so they stay on the builtin
                                    // read path above.
                                    if (!PGuards.isPythonBuiltinClass(selfValue_)) {
                                        // The data node, not this, is the inlining target,
                                        // matching handles bound through GetDoc2Data's lookup.
                                        Node inliningTarget = getDoc2_cache_;
                                        return TypeBuiltins.DocNode.getDoc(frameValue, selfValue_, valueValue_, inliningTarget, getDoc2_cache_.read_, INLINED_GET_DOC2_GET_CLASS_NODE_, INLINED_GET_DOC2_GET_SLOTS_, INLINED_GET_DOC2_CALL_GET_);
                                    }
                                }
                            }
                            if ((state_0 & 0b1000) != 0 && selfValue instanceof PythonAbstractNativeObject) {
                                PythonAbstractNativeObject selfValue_ = (PythonAbstractNativeObject) selfValue;
                                return TypeBuiltins.DocNode.getDoc(selfValue_, valueValue_);
                            }
                        }
                    }
                    // Mask 0b110000 groups the two set paths, which accept any value that is
                    // neither no-value nor a delete marker.
                    if ((state_0 & 0b110000) != 0) {
                        if ((state_0 & 0b10000) != 0 && selfValue instanceof PythonClass) {
                            PythonClass selfValue_ = (PythonClass) selfValue;
                            // Example: assigning a plain string to the doc of a user-defined
                            // PythonClass lands here, since the string is neither the no-value
                            // marker nor a delete marker.
                            if ((!PGuards.isNoValue(valueValue)) && (!PGuards.isDeleteMarker(valueValue)) && !PGuards.isPythonBuiltinClass(selfValue_)) {
                                return TypeBuiltins.DocNode.setDoc(selfValue_, valueValue);
                            }
                        }
                        if ((state_0 & 0b100000) != 0) {
                            Object selfValue_1 = selfValue;
                            // isKindOfBuiltinClass limits this path to builtin classes. Setting on
                            // other receivers must go through the PythonClass set path or it fails
                            // to specialize.
                            if ((!PGuards.isNoValue(valueValue)) && (!PGuards.isDeleteMarker(valueValue)) && PGuards.isKindOfBuiltinClass(selfValue_1)) {
                                Object selfValue_ = (selfValue_1);
                                Node inliningTarget1 = this;
                                return TypeBuiltins.DocNode.doc(selfValue_, valueValue, inliningTarget1);
                            }
                        }
                    }
                    if ((state_0 & 0b1000000) != 0) {
                        // Any receiver is accepted when the value is a delete marker. The overload
                        // decides what deleting means for that receiver.
                        if (valueValue instanceof DescriptorDeleteMarker) {
                            DescriptorDeleteMarker valueValue_ = (DescriptorDeleteMarker) valueValue;
                            Object selfValue_ = selfValue;
                            Node inliningTarget2 = this;
                            return TypeBuiltins.DocNode.doc(selfValue_, valueValue_, inliningTarget2);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, valueValue);
            }

            /**
             * Tries the seven cases in the same order as execute and records the first match. A
             * value that fits none, such as a set on a receiver that is neither a non-builtin
             * PythonClass nor a builtin-kind class, ends in UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                if (valueValue instanceof PNone) {
                    PNone valueValue_ = (PNone) valueValue;
                    if (selfValue instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType selfValue_ = (PythonBuiltinClassType) selfValue;
                        if (PGuards.isNoValue(valueValue_)) {
                            state_0 |= 0b1;
                            state_0_ = state_0;
                            return TypeBuiltins.DocNode.getDoc(selfValue_, valueValue_);
                        }
                    }
                    if (selfValue instanceof PythonBuiltinClass) {
                        PythonBuiltinClass selfValue_ = (PythonBuiltinClass) selfValue;
                        if (PGuards.isNoValue(valueValue_)) {
                            state_0 |= 0b10;
                            state_0_ = state_0;
                            return TypeBuiltins.DocNode.getDoc(selfValue_, valueValue_);
                        }
                    }
                    Node inliningTarget3 = null;
                    if (selfValue instanceof PythonClass) {
                        PythonClass selfValue_ = (PythonClass) selfValue;
                        if (PGuards.isNoValue(valueValue_) && !PGuards.isPythonBuiltinClass(selfValue_)) {
                            // The data node is inserted first, so the attribute reader below is
                            // adopted under it and the inlined helpers write into its fields.
                            GetDoc2Data getDoc2_cache_ = this.insert(new GetDoc2Data());
                            inliningTarget3 = getDoc2_cache_;
                            ReadAttributeFromObjectNode readAttributeFromObjectNode_ = getDoc2_cache_.insert(ReadAttributeFromObjectNode.create());
                            Objects.requireNonNull(readAttributeFromObjectNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // read_ is stored before the fence and the data node is published
                            // after it, so a thread that sees getDoc2_cache also sees read_.
                            getDoc2_cache_.read_ = readAttributeFromObjectNode_;
                            VarHandle.storeStoreFence();
                            getDoc2_cache = getDoc2_cache_;
                            // The bit is set after publication, matching the fast path, which
                            // checks both the bit and a non-null data node.
                            state_0 |= 0b100;
                            state_0_ = state_0;
                            return TypeBuiltins.DocNode.getDoc(frameValue, selfValue_, valueValue_, inliningTarget3, readAttributeFromObjectNode_, INLINED_GET_DOC2_GET_CLASS_NODE_, INLINED_GET_DOC2_GET_SLOTS_, INLINED_GET_DOC2_CALL_GET_);
                        }
                    }
                    if (selfValue instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject selfValue_ = (PythonAbstractNativeObject) selfValue;
                        state_0 |= 0b1000;
                        state_0_ = state_0;
                        return TypeBuiltins.DocNode.getDoc(selfValue_, valueValue_);
                    }
                }
                if (selfValue instanceof PythonClass) {
                    PythonClass selfValue_ = (PythonClass) selfValue;
                    if ((!PGuards.isNoValue(valueValue)) && (!PGuards.isDeleteMarker(valueValue)) && !PGuards.isPythonBuiltinClass(selfValue_)) {
                        state_0 |= 0b10000;
                        state_0_ = state_0;
                        return TypeBuiltins.DocNode.setDoc(selfValue_, valueValue);
                    }
                }
                Node inliningTarget1 = null;
                if ((!PGuards.isNoValue(valueValue)) && (!PGuards.isDeleteMarker(valueValue)) && PGuards.isKindOfBuiltinClass(selfValue)) {
                    Object selfValue_ = (selfValue);
                    {
                        inliningTarget1 = this;
                        state_0 |= 0b100000;
                        state_0_ = state_0;
                        return TypeBuiltins.DocNode.doc(selfValue_, valueValue, inliningTarget1);
                    }
                }
                Node inliningTarget = null;
                if (valueValue instanceof DescriptorDeleteMarker) {
                    DescriptorDeleteMarker valueValue_ = (DescriptorDeleteMarker) valueValue;
                    Object selfValue_ = selfValue;
                    {
                        inliningTarget = this;
                        state_0 |= 0b1000000;
                        state_0_ = state_0;
                        return TypeBuiltins.DocNode.doc(selfValue_, valueValue_, inliningTarget);
                    }
                }
                // Reports the node and both argument values so the caller can build an error for
                // the unsupported combination.
                throw new UnsupportedSpecializationException(this, null, selfValue, valueValue);
            }

            /**
             * Per-specialization holder for the PythonClass read path. It carries the read child
             * plus storage for three inlined helpers. DenyReplace keeps it from being replaced in
             * the tree.
             */
            @DenyReplace
            @GeneratedBy(TypeBuiltins.DocNode.class)
            private static final class GetDoc2Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Gives the static handles declared in DocNodeGen access to this class's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * State ints written only by the inlined helpers through their handles, never by
                 * DocNodeGen directly.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int getDoc2_state_0_;
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int getDoc2_state_1_;
                /**
                 * Package-private so the owning node's fast path can read it directly without a
                 * handle.
                 */
                @Child
                ReadAttributeFromObjectNode read_;
                @Child
                @InlineSupport.UnsafeAccessedField
                private Node getDoc2_getClassNode__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField
                private Node getDoc2_getClassNode__field2_;
                /**
                 * Holds a cached value rather than a node, so it is marked CompilationFinal
                 * instead of Child.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private Object getDoc2_getSlots__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField
                private Node getDoc2_callGet__field1_;
                @Child
                @InlineSupport.UnsafeAccessedField
                private Node getDoc2_callGet__field2_;
                @Child
                @InlineSupport.UnsafeAccessedField
                private Node getDoc2_callGet__field3_;
                @Child
                @InlineSupport.UnsafeAccessedField
                private Node getDoc2_callGet__field4_;
                @Child
                @InlineSupport.UnsafeAccessedField
                private Node getDoc2_callGet__field5_;

                GetDoc2Data() {
                }

            }

        }

        private DocNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.DocNode> getNodeClass() {
            // Reports the declared abstract doc node class.
            return TypeBuiltins.DocNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the receiver and the value being read, set or deleted.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.DocNode createNode(Object... arguments) {
            // Only the empty argument array is a valid shape.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Public accessor for the shared factory instance.
         */
        public static NodeFactory<TypeBuiltins.DocNode> getInstance() {
            return DOC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.DocNode create() {
            // Each call builds a node with no data node and state zero.
            return new DocNodeGen();
        }

    }

    /**
     * Factory for the node behind calling the type builtin, whose execute takes five arguments.
     */
    @GeneratedBy(TypeBuiltins.TypeNode.class)
    public static final class TypeNodeFactory implements NodeFactory<TypeBuiltins.TypeNode> {

        private static final TypeNodeFactory TYPE_NODE_FACTORY_INSTANCE = new TypeNodeFactory();

        private TypeNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.TypeNode> getNodeClass() {
            // Reports the abstract TypeNode class.
            return TypeBuiltins.TypeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Five entries matching execute's five arguments, the last of which is a keyword
            // array.
            return List.of(Node.class, Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor shape with no parameters.
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.TypeNode createNode(Object... arguments) {
            // Rejects any non-empty argument array.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TypeBuiltins.TypeNode> getInstance() {
            return TYPE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.TypeNode create() {
            // Returns a node with no data node, no nested TypeNode and state zero.
            return new TypeNodeGen();
        }

        /**
         * Three paths. Bit 0, typeNew, needs a string, a tuple and a dict in arguments 1-3. Bit 1,
         * typeGeneric, needs arguments 2 and 3 both present. Bit 2 is the fallback, e.g. when
         * argument 2 or 3 is the no-value marker.
         */
        @GeneratedBy(TypeBuiltins.TypeNode.class)
        public static final class TypeNodeGen extends TypeBuiltins.TypeNode {

            /**
             * The typeNew path keeps its inlined state in three ints of TypeNewData. The first
             * holds GetClass 0-15, slots 16-23 and the new call 24-31. The second holds IsType
             * 0-4, the mro-entries lookup 5-9 and the string cast 10-17. The third holds the
             * object-array reader 0-25.
             */
            private static final InlineSupport.StateField TYPE_NEW_TYPE_NODE_TYPE_NEW_STATE_0_UPDATER = InlineSupport.StateField.create(TypeBuiltinsFactory.TypeNodeFactory.TypeNodeGen.TypeNewData.lookup_(), "typeNew_state_0_");
            private static final InlineSupport.StateField TYPE_NEW_TYPE_NODE_TYPE_NEW_STATE_1_UPDATER = InlineSupport.StateField.create(TypeBuiltinsFactory.TypeNodeFactory.TypeNodeGen.TypeNewData.lookup_(), "typeNew_state_1_");
            private static final InlineSupport.StateField TYPE_NEW_TYPE_NODE_TYPE_NEW_STATE_2_UPDATER = InlineSupport.StateField.create(TypeBuiltinsFactory.TypeNodeFactory.TypeNodeGen.TypeNewData.lookup_(), "typeNew_state_2_");
            /**
             * Handle over this node's own state_0_, whose bits 0-2 are the specializations and
             * whose higher bits host the typeGeneric path's inlined helpers.
             */
            private static final InlineSupport.StateField STATE_0_TypeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @SuppressWarnings("hiding") private static final GetClassNode INLINED_TYPE_NEW_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, TYPE_NEW_TYPE_NODE_TYPE_NEW_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_getClassNode__field2_", Node.class)));
            @SuppressWarnings("hiding") private static final TpSlots.GetCachedTpSlotsNode INLINED_TYPE_NEW_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, TYPE_NEW_TYPE_NODE_TYPE_NEW_STATE_0_UPDATER.subUpdater(16, 8), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_getSlots__field1_", Object.class)));
            @SuppressWarnings("hiding") private static final TpSlotVarargs.CallSlotTpNewNode INLINED_TYPE_NEW_CALL_NEW_ = TpSlotVarargsFactory.CallSlotTpNewNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotVarargs.CallSlotTpNewNode.class, TYPE_NEW_TYPE_NODE_TYPE_NEW_STATE_0_UPDATER.subUpdater(24, 8), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_callNew__field1_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_callNew__field2_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_callNew__field3_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_callNew__field4_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_callNew__field5_", Node.class)));
            @SuppressWarnings("hiding") private static final TypeNodes.IsTypeNode INLINED_TYPE_NEW_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, TYPE_NEW_TYPE_NODE_TYPE_NEW_STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_isTypeNode__field1_", Node.class)));
            @SuppressWarnings("hiding") private static final PyObjectLookupAttr INLINED_TYPE_NEW_LOOKUP_MRO_ENTRIES_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, TYPE_NEW_TYPE_NODE_TYPE_NEW_STATE_1_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_lookupMroEntriesNode__field1_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_lookupMroEntriesNode__field2_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_lookupMroEntriesNode__field3_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_lookupMroEntriesNode__field4_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_lookupMroEntriesNode__field5_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_lookupMroEntriesNode__field6_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_lookupMroEntriesNode__field7_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_lookupMroEntriesNode__field8_", Node.class)));
            @SuppressWarnings("hiding") private static final CastToTruffleStringNode INLINED_TYPE_NEW_CAST_STR_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, TYPE_NEW_TYPE_NODE_TYPE_NEW_STATE_1_UPDATER.subUpdater(10, 8), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_castStr__field1_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_castStr__field2_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_castStr__field3_", Node.class)));
            @SuppressWarnings("hiding") private static final SequenceNodes.GetObjectArrayNode INLINED_TYPE_NEW_GET_OBJECT_ARRAY_NODE_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, TYPE_NEW_TYPE_NODE_TYPE_NEW_STATE_2_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_getObjectArrayNode__field1_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_getObjectArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_getObjectArrayNode__field3_", Node.class), InlineSupport.ReferenceField.create(TypeNewData.lookup_(), "typeNew_getObjectArrayNode__field4_", Node.class)));
            /**
             * The typeGeneric raise node takes bit 3 and its IsTypeNode bits 4-8, above the three
             * specialization bits.
             */
            @SuppressWarnings("hiding") private static final PRaiseNode INLINED_TYPE_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_TypeNode_UPDATER.subUpdater(3, 1)));
            @SuppressWarnings("hiding") private static final TypeNodes.IsTypeNode INLINED_TYPE_GENERIC_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_TypeNode_UPDATER.subUpdater(4, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "typeGeneric_isTypeNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Data node for the typeNew path and its inlining target. It also owns the
             * CreateTypeNode child.
             */
            @Node.Child private TypeNewData typeNew_cache;
            /**
             * A second TypeNode, created through TypeBuiltins.TypeNode.create and specializing on
             * its own, handed to typeGeneric.
             */
            @Node.Child private TypeBuiltins.TypeNode typeGeneric_nextTypeNode_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node typeGeneric_isTypeNode__field1_;

            private TypeNodeGen() {
            }

            /**
             * Admits the generic path only when no inactive specialization could take the call.
             * Example: with state 0b100 and arguments 1-3 a string, a tuple and a dict, the first
             * check returns false. execute then respecializes and adds bit 0 instead of using
             * generic.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, PKeyword[] arg4Value) {
                if ((state_0 & 0b1) == 0 /* is-not TypeNew(Object, Object, PTuple, PDict, PKeyword[]) */ && (arg2Value instanceof PTuple && arg3Value instanceof PDict && PGuards.isString(arg1Value))) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 /* is-not TypeGeneric(Object, Object, Object, Object, PKeyword[]) */ && (!PGuards.isNoValue(arg2Value) && !PGuards.isNoValue(arg3Value))) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, PKeyword[] arg4Value) {
                int state_0 = state_0_;
                // Mask 0b111 covers all three paths; with none active, execute goes straight to
                // specialization.
                if ((state_0 & 0b111) != 0 /* is-active TypeNew(Object, Object, PTuple, PDict, PKeyword[]) || TypeGeneric(Object, Object, Object, Object, PKeyword[]) || Generic(Object, Object, Object, Object, PKeyword[]) */) {
                    if ((state_0 & 0b1) != 0 /* is-active TypeNew(Object, Object, PTuple, PDict, PKeyword[]) */ && arg2Value instanceof PTuple) {
                        PTuple arg2Value_ = (PTuple) arg2Value;
                        if (arg3Value instanceof PDict) {
                            PDict arg3Value_ = (PDict) arg3Value;
                            TypeNewData s0_ = this.typeNew_cache;
                            // isString is rechecked on each call, and the data node must exist. A
                            // tuple and dict with a non-string argument 1 falls through to the
                            // next paths.
                            if ((s0_ != null) && (PGuards.isString(arg1Value))) {
                                Node inliningTarget__ = s0_;
                                // The data node is the inlining target for all seven inlined
                                // helpers of this path.
                                return typeNew(frameValue, arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value, inliningTarget__, INLINED_TYPE_NEW_GET_CLASS_NODE_, INLINED_TYPE_NEW_GET_SLOTS_, INLINED_TYPE_NEW_CALL_NEW_, INLINED_TYPE_NEW_IS_TYPE_NODE_, INLINED_TYPE_NEW_LOOKUP_MRO_ENTRIES_NODE_, INLINED_TYPE_NEW_CAST_STR_, s0_.createType_, INLINED_TYPE_NEW_GET_OBJECT_ARRAY_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b110) != 0 /* is-active TypeGeneric(Object, Object, Object, Object, PKeyword[]) || Generic(Object, Object, Object, Object, PKeyword[]) */) {
                        // Tried only after typeNew declined. For example, a non-tuple argument 2
                        // with both arguments 2 and 3 present lands here.
                        if ((state_0 & 0b10) != 0 /* is-active TypeGeneric(Object, Object, Object, Object, PKeyword[]) */ && !PGuards.isNoValue(arg2Value) && !PGuards.isNoValue(arg3Value)) {
                            Node inliningTarget__1 = this;
                            TypeBuiltins.TypeNode nextTypeNode__ = this.typeGeneric_nextTypeNode_;
                            if (nextTypeNode__ != null) {
                                return typeGeneric(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__1, nextTypeNode__, INLINED_TYPE_GENERIC_RAISE_NODE_, INLINED_TYPE_GENERIC_IS_TYPE_NODE_);
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active Generic(Object, Object, Object, Object, PKeyword[]) */) {
                            // The guard is rechecked so the generic path never takes calls a
                            // still-inactive path should own.
                            if ((this.fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value))) {
                                return generic(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }

            /**
             * Picks the first path whose guard holds, in the order typeNew, typeGeneric, generic.
             * generic has no guard, so this method never throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, PKeyword[] arg4Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg2Value instanceof PTuple) {
                    PTuple arg2Value_ = (PTuple) arg2Value;
                    if (arg3Value instanceof PDict) {
                        PDict arg3Value_ = (PDict) arg3Value;
                        if (PGuards.isString(arg1Value)) {
                            // The data node is inserted before its child so CreateTypeNode is
                            // adopted under it.
                            TypeNewData s0_ = super.insert(new TypeNewData());
                            inliningTarget__ = s0_;
                            TypeNodes.CreateTypeNode createType__ = s0_.insert(TypeNodesFactory.CreateTypeNodeGen.create());
                            Objects.requireNonNull(createType__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.createType_ = createType__;
                            // The fence makes createType_ visible before typeNew_cache is
                            // published.
                            VarHandle.storeStoreFence();
                            this.typeNew_cache = s0_;
                            state_0 = state_0 | 0b1 /* add-active TypeNew(Object, Object, PTuple, PDict, PKeyword[]) */;
                            state_0_ = state_0;
                            return typeNew(frameValue, arg0Value, arg1Value, arg2Value_, arg3Value_, arg4Value, inliningTarget__, INLINED_TYPE_NEW_GET_CLASS_NODE_, INLINED_TYPE_NEW_GET_SLOTS_, INLINED_TYPE_NEW_CALL_NEW_, INLINED_TYPE_NEW_IS_TYPE_NODE_, INLINED_TYPE_NEW_LOOKUP_MRO_ENTRIES_NODE_, INLINED_TYPE_NEW_CAST_STR_, s0_.createType_, INLINED_TYPE_NEW_GET_OBJECT_ARRAY_NODE_);
                        }
                    }
                }
                Node inliningTarget__1 = null;
                if ((!PGuards.isNoValue(arg2Value)) && (!PGuards.isNoValue(arg3Value))) {
                    inliningTarget__1 = this;
                    // Uses the abstract class's create, which returns another TypeNodeGen, as the
                    // cached nested node.
                    TypeBuiltins.TypeNode nextTypeNode__ = this.insert(TypeBuiltins.TypeNode.create());
                    Objects.requireNonNull(nextTypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.typeGeneric_nextTypeNode_ = nextTypeNode__;
                    state_0 = state_0 | 0b10 /* add-active TypeGeneric(Object, Object, Object, Object, PKeyword[]) */;
                    state_0_ = state_0;
                    return typeGeneric(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__1, nextTypeNode__, INLINED_TYPE_GENERIC_RAISE_NODE_, INLINED_TYPE_GENERIC_IS_TYPE_NODE_);
                }
                // generic needs no cache; recording the bit is enough.
                state_0 = state_0 | 0b100 /* add-active Generic(Object, Object, Object, Object, PKeyword[]) */;
                state_0_ = state_0;
                return generic(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }

            /**
             * Holds the typeNew path's three state ints, its inlined helpers' fields and the
             * CreateTypeNode child. DenyReplace keeps it fixed in the tree.
             */
            @GeneratedBy(TypeBuiltins.TypeNode.class)
            @DenyReplace
            private static final class TypeNewData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int typeNew_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int typeNew_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int typeNew_state_2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_getClassNode__field1_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_getClassNode__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object typeNew_getSlots__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_callNew__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_callNew__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_callNew__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_callNew__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_callNew__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_isTypeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_lookupMroEntriesNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_lookupMroEntriesNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_lookupMroEntriesNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_lookupMroEntriesNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_lookupMroEntriesNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_lookupMroEntriesNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_lookupMroEntriesNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_lookupMroEntriesNode__field8_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_castStr__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_castStr__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_castStr__field3_;
                /**
                 * Package-private so the owning node reads it directly in the fast path.
                 */
                @Node.Child TypeNodes.CreateTypeNode createType_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_getObjectArrayNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_getObjectArrayNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_getObjectArrayNode__field3_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node typeNew_getObjectArrayNode__field4_;

                TypeNewData() {
                }

                /**
                 * Lets the static handles in TypeNodeGen reach this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the init node, whose execute receives the type, a positional array and a keyword
     * array.
     */
    @GeneratedBy(TypeBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<TypeBuiltins.InitNode> {

        private static final TypeBuiltinsFactory.InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new TypeBuiltinsFactory.InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.InitNode> getNodeClass() {
            // Reports the abstract init node class.
            return TypeBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries: the receiver, the positional arguments and the keywords.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.InitNode createNode(Object... arguments) {
            // Only an empty argument array is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TypeBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.InitNode create() {
            // Returns a node that needs no specialization step.
            return new InitNodeGen();
        }

        /**
         * Has no dispatch bits. state_0_ exists only to host the inlined raise node's single bit.
         */
        @GeneratedBy(TypeBuiltins.InitNode.class)
        public static final class InitNodeGen extends TypeBuiltins.InitNode {

            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The raise node uses bit 0 of state_0_.
             */
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, TypeBuiltinsFactory.InitNodeFactory.InitNodeGen.STATE_0_InitNode_UPDATER.subUpdater(0, 1)
            ));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private InitNodeGen() {
            }

            /**
             * Forwards straight to init with this node as inlining target; any checking or raising
             * happens inside init.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object type, Object[] args, PKeyword[] keywords) {
                Node inliningTarget = this;
                return TypeBuiltins.InitNode.init(type, args, keywords, inliningTarget, INLINED_RAISE_NODE_);
            }
        }
    }

    /**
     * Factory for the node behind calling a type object to create an instance.
     */
    @GeneratedBy(TypeBuiltins.CallNode.class)
    public static final class CallNodeFactory implements NodeFactory<TypeBuiltins.CallNode> {

        private static final TypeBuiltinsFactory.CallNodeFactory CALL_NODE_FACTORY_INSTANCE = new TypeBuiltinsFactory.CallNodeFactory();

        private CallNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.CallNode> getNodeClass() {
            return TypeBuiltins.CallNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries: the type, the positional arguments and the keywords.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.CallNode createNode(Object... arguments) {
            // Rejects every non-empty argument array.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TypeBuiltins.CallNode> getInstance() {
            return CALL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.CallNode create() {
            // Returns a new node whose three state ints all start at zero.
            return new CallNodeGen();
        }

        /**
         * Delegates every call to call(). Its three state ints and the fields below only store the
         * state of the inlined helpers.
         */
        @GeneratedBy(TypeBuiltins.CallNode.class)
        public static final class CallNodeGen extends TypeBuiltins.CallNode {

            private static final InlineSupport.StateField STATE_0_CallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * IsSameType uses bits 0-5, GetClass bits 6-21 and the raise node bit 22 of state_0_,
             * so 23 of its 32 bits are used.
             */
            private static final TypeNodes.IsSameTypeNode INLINED_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, TypeBuiltinsFactory.CallNodeFactory.CallNodeGen.STATE_0_CallNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSameTypeNode__field1_", Node.class)));

            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, TypeBuiltinsFactory.CallNodeFactory.CallNodeGen.STATE_0_CallNode_UPDATER.subUpdater(6, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));

            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, TypeBuiltinsFactory.CallNodeFactory.CallNodeGen.STATE_0_CallNode_UPDATER.subUpdater(22, 1)));

            private static final InlineSupport.StateField STATE_1_CallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            private static final InlineSupport.StateField STATE_2_CallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");

            /**
             * CreateInstanceNode needs one 31-bit and one 24-bit state range, so it gets those
             * bits of state_1_ and state_2_ plus fifteen reference fields. The inlined node
             * unpacks them by position in its constructor.
             */
            private static final TypeBuiltins.CreateInstanceNode INLINED_CREATE_INSTANCE_NODE_ = CreateInstanceNodeGen.inline(InlineSupport.InlineTarget.create(TypeBuiltins.CreateInstanceNode.class, TypeBuiltinsFactory.CallNodeFactory.CallNodeGen.STATE_1_CallNode_UPDATER.subUpdater(0, 31), TypeBuiltinsFactory.CallNodeFactory.CallNodeGen.STATE_2_CallNode_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field15_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createInstanceNode__field16_", Node.class)
            ));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node isSameTypeNode__field1_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;

            /**
             * Object-typed fields hold values cached by the two inlined slot getters, so they are
             * CompilationFinal rather than Child.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object createInstanceNode__field2_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object createInstanceNode__field3_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field4_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field5_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field6_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field7_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field8_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field9_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field10_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field11_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field12_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field13_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field14_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field15_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node createInstanceNode__field16_;

            private CallNodeGen() {
            }

            /**
             * Uses this node as inlining target; all four inlined helpers read their state from
             * this node's fields.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object type, Object[] args, PKeyword[] keywords) {
                Node inliningTarget = this;
                return call(frameValue, type, args, keywords, inliningTarget, INLINED_IS_SAME_TYPE_NODE_, INLINED_GET_CLASS_NODE_, INLINED_RAISE_NODE_, INLINED_CREATE_INSTANCE_NODE_);
            }
        }
    }

    /**
     * Builds the inlined form of CreateInstanceNode. It has no standalone node class because every
     * instance is bound to the fields of some owner node.
     */
    @GeneratedBy(TypeBuiltins.CreateInstanceNode.class)
    protected static final class CreateInstanceNodeGen {

        /**
         * RequiredFields lists what the owner must supply, in order: state ranges of 31 and 24
         * bits, two Object fields, then thirteen Node fields. CallNodeGen supplies exactly these.
         */
        @NeverDefault
        public static TypeBuiltins.CreateInstanceNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 31, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 24, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * UnadoptableNode because it is a shared view with no state of its own; everything is read
         * through handles from the inlining target passed in on each call.
         */
        @GeneratedBy(TypeBuiltins.CreateInstanceNode.class)
        @DenyReplace
        private static final class Inlined extends TypeBuiltins.CreateInstanceNode implements UnadoptableNode {

            /**
             * Handles over the owner's two state ranges; positions 0 and 1 of the inline target.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.StateField state_1_;
            private final InlineSupport.ReferenceField<Object> getTypeSlots__field1_;
            private final InlineSupport.ReferenceField<Object> getInstanceSlots__field1_;
            private final InlineSupport.ReferenceField<Node> getInstanceClassNode__field1_;
            private final InlineSupport.ReferenceField<Node> getInstanceClassNode__field2_;
            /**
             * The only cached child the doGeneric path creates itself. It is stored in the owner's
             * field through this handle.
             */
            private final InlineSupport.ReferenceField<IsSubtypeNode> isSubtypeNode_;
            private final InlineSupport.ReferenceField<Node> callNew__field1_;
            private final InlineSupport.ReferenceField<Node> callNew__field2_;
            private final InlineSupport.ReferenceField<Node> callNew__field3_;
            private final InlineSupport.ReferenceField<Node> callNew__field4_;
            private final InlineSupport.ReferenceField<Node> callNew__field5_;
            private final InlineSupport.ReferenceField<Node> callInit__field1_;
            private final InlineSupport.ReferenceField<Node> callInit__field2_;
            private final InlineSupport.ReferenceField<Node> callInit__field3_;
            private final InlineSupport.ReferenceField<Node> callInit__field4_;
            private final InlineSupport.ReferenceField<Node> callInit__field5_;
            private final InlinedConditionProfile builtinProfile_;
            private final TpSlots.GetCachedTpSlotsNode getTypeSlots_;
            private final TpSlots.GetCachedTpSlotsNode getInstanceSlots_;
            private final GetClassNode getInstanceClassNode_;
            private final TpSlotVarargs.CallSlotTpNewNode callNew_;
            private final TpSlotVarargs.CallSlotTpInitNode callInit_;
            private final PRaiseNode raiseNode_;

            /**
             * Splits the ranges among the helpers. state_0_ bit 0 marks doGeneric, bits 1-2 the
             * builtin profile, 3-10 type slots, 11-18 instance slots, 19-29 the init call and 30
             * raise, 31 bits in total. state_1_ bits 0-15 hold the class lookup and 16-23 the new
             * call, 24 bits in total.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                // Under Java assertions, refuses a target built for a different node class.
                assert target.getTargetClass().isAssignableFrom(TypeBuiltins.CreateInstanceNode.class);
                this.state_0_ = target.getState(0, 31);
                this.state_1_ = target.getState(1, 24);
                // Reference positions 2-16 follow the two state ranges in the same order as the
                // RequiredFields list.
                this.getTypeSlots__field1_ = target.getReference(2, Object.class);
                this.getInstanceSlots__field1_ = target.getReference(3, Object.class);
                this.getInstanceClassNode__field1_ = target.getReference(4, Node.class);
                this.getInstanceClassNode__field2_ = target.getReference(5, Node.class);
                this.isSubtypeNode_ = target.getReference(6, IsSubtypeNode.class);
                this.callNew__field1_ = target.getReference(7, Node.class);
                this.callNew__field2_ = target.getReference(8, Node.class);
                this.callNew__field3_ = target.getReference(9, Node.class);
                this.callNew__field4_ = target.getReference(10, Node.class);
                this.callNew__field5_ = target.getReference(11, Node.class);
                this.callInit__field1_ = target.getReference(12, Node.class);
                this.callInit__field2_ = target.getReference(13, Node.class);
                this.callInit__field3_ = target.getReference(14, Node.class);
                this.callInit__field4_ = target.getReference(15, Node.class);
                this.callInit__field5_ = target.getReference(16, Node.class);
                this.builtinProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(1, 2)));
                this.getTypeSlots_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, state_0_.subUpdater(3, 8), getTypeSlots__field1_));
                this.getInstanceSlots_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, state_0_.subUpdater(11, 8), getInstanceSlots__field1_));
                this.getInstanceClassNode_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_1_.subUpdater(0, 16), getInstanceClassNode__field1_, getInstanceClassNode__field2_));
                this.callNew_ = TpSlotVarargsFactory.CallSlotTpNewNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotVarargs.CallSlotTpNewNode.class, state_1_.subUpdater(16, 8), callNew__field1_, callNew__field2_, callNew__field3_, callNew__field4_, callNew__field5_));
                this.callInit_ = TpSlotVarargsFactory.CallSlotTpInitNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotVarargs.CallSlotTpInitNode.class, state_0_.subUpdater(19, 11), callInit__field1_, callInit__field2_, callInit__field3_, callInit__field4_, callInit__field5_));
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(30, 1)));
            }

            /**
             * inliningTargetValue is the owner node whose fields the handles read. With bit 0 set
             * but a null IsSubtypeNode, execution goes back to specialization.
             */
            @Override
            Object execute(VirtualFrame frameValue, Node inliningTargetValue, Object type, Object[] args, PKeyword[] kwargs) {
                int state0 = this.state_0_.get(inliningTargetValue);
                if ((state0 & 0b1) != 0 /* is-active doGeneric */) {
                    IsSubtypeNode isSubtypeNodeValue_ = this.isSubtypeNode_.get(inliningTargetValue);
                    if (isSubtypeNodeValue_ != null) {
                        // Under Java assertions, checks that every handle fits the inlining target
                        // before any helper uses it.
                        assert InlineSupport.validate(inliningTargetValue, 
state_0_, 
state_0_, getTypeSlots__field1_, 
state_0_, getInstanceSlots__field1_, 
state_1_, getInstanceClassNode__field1_, getInstanceClassNode__field2_, 
state_1_, callNew__field1_, callNew__field2_, callNew__field3_, callNew__field4_, callNew__field5_, 
state_0_, callInit__field1_, callInit__field2_, callInit__field3_, callInit__field4_, callInit__field5_, 
state_0_
);
                        return TypeBuiltins.CreateInstanceNode.doGeneric(frameValue, inliningTargetValue, type, args, kwargs, builtinProfile_, getTypeSlots_, getInstanceSlots_, getInstanceClassNode_, isSubtypeNodeValue_, callNew_, callInit_, raiseNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTargetValue, type, args, kwargs);
            }

            /**
             * Always ends in doGeneric. It adopts a new IsSubtypeNode into the owner, publishes
             * it, then sets bit 0; no input is rejected.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTargetValue, Object type, Object[] args, PKeyword[] kwargs) {
{
                    int state0 = this.state_0_.get(inliningTargetValue);
                    // insert is called on the owner, because this inlined object is not part of
                    // the node tree and cannot adopt children.
                    IsSubtypeNode isSubtypeNodeValue_ = inliningTargetValue.insert((IsSubtypeNode.create()));
                    Objects.requireNonNull(isSubtypeNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    // The child is written through the handle into the owner's field after the
                    // fence, matching the null check in execute.
                    this.isSubtypeNode_.set(inliningTargetValue, isSubtypeNodeValue_);
                    state0 =  (state0 | 0b1) /* add-active doGeneric */;
                    this.state_0_.set(inliningTargetValue, state0);
                    assert InlineSupport.validate(inliningTargetValue, 
state_0_, 
state_0_, getTypeSlots__field1_, 
state_0_, getInstanceSlots__field1_, 
state_1_, getInstanceClassNode__field1_, getInstanceClassNode__field2_, 
state_1_, callNew__field1_, callNew__field2_, callNew__field3_, callNew__field4_, callNew__field5_, 
state_0_, callInit__field1_, callInit__field2_, callInit__field3_, callInit__field4_, callInit__field5_, 
state_0_
);
                    return TypeBuiltins.CreateInstanceNode.doGeneric(frameValue, inliningTargetValue, type, args, kwargs, builtinProfile_, getTypeSlots_, getInstanceSlots_, getInstanceClassNode_, isSubtypeNodeValue_, callNew_, callInit_, raiseNode_);
                }
            }
        }
    }

    /**
     * Factory for the attribute-lookup node of type objects.
     */
    @GeneratedBy(TypeBuiltins.GetattributeNode.class)
    public static final class GetattributeNodeFactory implements NodeFactory<TypeBuiltins.GetattributeNode> {

        private static final GetattributeNodeFactory GETATTRIBUTE_NODE_FACTORY_INSTANCE = new GetattributeNodeFactory();

        private GetattributeNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.GetattributeNode> getNodeClass() {
            return TypeBuiltins.GetattributeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the object and the attribute name.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public TypeBuiltins.GetattributeNode createNode(Object... args) {
            if (args.length == 0) {
                // Builds a node only for an empty argument array.
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TypeBuiltins.GetattributeNode> getInstance() {
            return GETATTRIBUTE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.GetattributeNode create() {
            // Each node gets its own lookup child on first use.
            return new GetattributeNodeGen();
        }

        /**
         * One specialization, doIt, ready once bit 0 is set and lookup_ exists. Bits 1-31 of
         * state_0_ go to eight inlined helpers, so the int is fully used. The two slot readers
         * take 24 bits each of state_1_ and state_2_.
         */
        @GeneratedBy(TypeBuiltins.GetattributeNode.class)
        public static final class GetattributeNodeGen extends TypeBuiltins.GetattributeNode {

            private static final InlineSupport.StateField STATE_0_GetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * GetClassNode uses bits 1-16, just above the specialization bit.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GetattributeNode_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class)));
            private static final InlineSupport.StateField STATE_1_GetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The descriptor's slots reader has its own int so its 24 bits do not crowd state_0_.
             */
            private static final TpSlots.GetObjectSlotsNode INLINED_GET_DESCR_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_1_GetattributeNode_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDescrSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDescrSlotsNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDescrSlotsNode__field3_", Object.class)));
            private static final InlineSupport.StateField STATE_2_GetattributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The value's slots reader uses a third int, also 24 bits, with its own three fields.
             */
            private static final TpSlots.GetObjectSlotsNode INLINED_GET_VALUE_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_2_GetattributeNode_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getValueSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getValueSlotsNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getValueSlotsNode__field3_", Object.class)));
            /**
             * The string cast takes bits 17-24 of state_0_.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_GetattributeNode_UPDATER.subUpdater(17, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field3_", Node.class)));
            /**
             * Profiles take bits 25-30: one bit for each branch profile and two bits, 26-27, for
             * the condition profile. The raise node takes the last bit, 31.
             */
            private static final InlinedBranchProfile INLINED_HAS_DESC_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_GetattributeNode_UPDATER.subUpdater(25, 1)));
            private static final InlinedConditionProfile INLINED_HAS_DESCR_GET_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetattributeNode_UPDATER.subUpdater(26, 2)));
            private static final InlinedBranchProfile INLINED_HAS_VALUE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_GetattributeNode_UPDATER.subUpdater(28, 1)));
            private static final InlinedBranchProfile INLINED_HAS_NON_DESCRIPTOR_VALUE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_GetattributeNode_UPDATER.subUpdater(29, 1)));
            private static final InlinedBranchProfile INLINED_ERROR_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_GetattributeNode_UPDATER.subUpdater(30, 1)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_GetattributeNode_UPDATER.subUpdater(31, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private int state_2_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node getClassNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node getDescrSlotsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node getDescrSlotsNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private Object getDescrSlotsNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node getValueSlotsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node getValueSlotsNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private Object getValueSlotsNode__field3_;
            /**
             * The one ordinary cached child: an MRO lookup node created on first use and shared by
             * both entry points.
             */
            @Node.Child
            private LookupAttributeInMRONode.Dynamic lookup_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node castToString__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node castToString__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node castToString__field3_;

            private GetattributeNodeGen() {
            }

            /**
             * Generic entry where the name arrives as any object; doIt receives the inlined string
             * cast to deal with it.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object objectValue, Object nameValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doIt(VirtualFrame, Object, Object, Node, GetClassNode, GetObjectSlotsNode, GetObjectSlotsNode, LookupAttributeInMRONode.Dynamic, CastToTruffleStringNode, InlinedBranchProfile, InlinedConditionProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, PRaiseNode) */) {
                    LookupAttributeInMRONode.Dynamic lookup__ = this.lookup_;
                    if (lookup__ != null) {
                        Node inliningTarget__ = this;
                        return doIt(frameValue, objectValue, nameValue, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_DESCR_SLOTS_NODE_, INLINED_GET_VALUE_SLOTS_NODE_, lookup__, INLINED_CAST_TO_STRING_, INLINED_HAS_DESC_PROFILE_, INLINED_HAS_DESCR_GET_PROFILE_, INLINED_HAS_VALUE_PROFILE_, INLINED_HAS_NON_DESCRIPTOR_VALUE_PROFILE_, INLINED_ERROR_PROFILE_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objectValue, nameValue);
            }

            /**
             * Typed entry for callers that already hold a TruffleString. It shares the same state,
             * children and slow path as execute.
             */
            @Override
            public Object executeGetAttr(VirtualFrame frameValue, Object objectValue, TruffleString nameValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doIt(VirtualFrame, Object, Object, Node, GetClassNode, GetObjectSlotsNode, GetObjectSlotsNode, LookupAttributeInMRONode.Dynamic, CastToTruffleStringNode, InlinedBranchProfile, InlinedConditionProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, PRaiseNode) */) {
                    LookupAttributeInMRONode.Dynamic lookup__ = this.lookup_;
                    if (lookup__ != null) {
                        Node inliningTarget__ = this;
                        return doIt(frameValue, objectValue, nameValue, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_DESCR_SLOTS_NODE_, INLINED_GET_VALUE_SLOTS_NODE_, lookup__, INLINED_CAST_TO_STRING_, INLINED_HAS_DESC_PROFILE_, INLINED_HAS_DESCR_GET_PROFILE_, INLINED_HAS_VALUE_PROFILE_, INLINED_HAS_NON_DESCRIPTOR_VALUE_PROFILE_, INLINED_ERROR_PROFILE_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objectValue, nameValue);
            }

            /**
             * Creates the lookup child, publishes it behind the fence, sets bit 0 and runs doIt.
             * Every input is accepted, so nothing is thrown here.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object objectValue, Object nameValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                LookupAttributeInMRONode.Dynamic lookup__;
                inliningTarget__ = this;
                lookup__ = insert(LookupAttributeInMRONode.Dynamic.create());
                Objects.requireNonNull(lookup__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.lookup_ = lookup__;
                state_0 |= 0b1 /* add-active doIt(VirtualFrame, Object, Object, Node, GetClassNode, GetObjectSlotsNode, GetObjectSlotsNode, LookupAttributeInMRONode.Dynamic, CastToTruffleStringNode, InlinedBranchProfile, InlinedConditionProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, PRaiseNode) */;
                state_0_ = state_0;
                return doIt(frameValue, objectValue, nameValue, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_DESCR_SLOTS_NODE_, INLINED_GET_VALUE_SLOTS_NODE_, lookup__, INLINED_CAST_TO_STRING_, INLINED_HAS_DESC_PROFILE_, INLINED_HAS_DESCR_GET_PROFILE_, INLINED_HAS_VALUE_PROFILE_, INLINED_HAS_NON_DESCRIPTOR_VALUE_PROFILE_, INLINED_ERROR_PROFILE_, INLINED_RAISE_NODE_);
            }
        }
    }

    /**
     * Factory for the attribute-assignment node of type objects.
     */
    @GeneratedBy(TypeBuiltins.SetattrNode.class)
    public static final class SetattrNodeFactory implements NodeFactory<TypeBuiltins.SetattrNode> {

        private static final SetattrNodeFactory SETATTR_NODE_FACTORY_INSTANCE = new SetattrNodeFactory();

        private SetattrNodeFactory() {
        }

        @Override
        public TypeBuiltins.SetattrNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<TypeBuiltins.SetattrNode> getNodeClass() {
            return TypeBuiltins.SetattrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries: object, name and value.
            return List.of(
                Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        /**
         * Public accessor for the shared factory.
         */
        public static NodeFactory<TypeBuiltins.SetattrNode> getInstance() {
            return SETATTR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.SetattrNode create() {
            // A new node starts with no write child and no active bits.
            return new SetattrNodeGen();
        }

        /**
         * Bit 0, setString, handles a TruffleString name on a mutable receiver. Bit 1, set,
         * handles any name on a mutable receiver. Bit 2, setBuiltin, handles immutable receivers.
         * isImmutable decides which side a receiver falls on.
         */
        @GeneratedBy(TypeBuiltins.SetattrNode.class)
        public static final class SetattrNodeGen extends TypeBuiltins.SetattrNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * GenericSetAttrNode takes bits 0-29 of state_1_ and 29 bits starting at bit 3 of
             * state_0_, leaving bits 0-2 for the specializations. Its reference fields are
             * numbered from 2, after the two state ranges.
             */
            private static final ObjectNodes.GenericSetAttrNode INLINED_GENERIC_SET_ATTR_NODE = ObjectNodesFactory.GenericSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(ObjectNodes.GenericSetAttrNode.class, STATE_1_UPDATER.subUpdater(0, 30), STATE_0_UPDATER.subUpdater(3, 29), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field9_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field15_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field16_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field8_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object genericSetAttrNode_field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field14_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field15_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field16_;
            /**
             * Shared by setString and set. It is created by whichever of the two specializes first
             * and reused by the other.
             */
            @Node.Child private WriteAttributeToObjectNode write;

            private SetattrNodeGen() {
            }

            /**
             * Order matters: a TruffleString name on a mutable receiver always takes setString,
             * even when set is also active.
             */
            @Override
            protected void executeVoid(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b111) != 0 /* is-active setString || set || setBuiltin */) {
                    if ((state_0 & 0b1) != 0 /* is-active setString */ && arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        WriteAttributeToObjectNode write_ = this.write;
                        // Both a created write child and a mutable receiver are required; an
                        // immutable receiver skips to setBuiltin.
                        if (write_ != null && !(TypeBuiltins.SetattrNode.isImmutable(arg0Value))) {
                            Node inliningTarget__ = (this);
                            setString(frameValue, arg0Value, arg1Value_, arg2Value, inliningTarget__, INLINED_GENERIC_SET_ATTR_NODE, write_);
                            return;
                        }
                    }
                    if ((state_0 & 0b110) != 0 /* is-active set || setBuiltin */) {
                        if ((state_0 & 0b10) != 0 /* is-active set */) {
                            WriteAttributeToObjectNode write_1 = this.write;
                            if (write_1 != null && !(TypeBuiltins.SetattrNode.isImmutable(arg0Value))) {
                                Node inliningTarget__1 = (this);
                                TypeBuiltins.SetattrNode.set(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_GENERIC_SET_ATTR_NODE, write_1);
                                return;
                            }
                        }
                        // setBuiltin needs no cached child, only the immutability test.
                        if ((state_0 & 0b100) != 0 /* is-active setBuiltin */ && TypeBuiltins.SetattrNode.isImmutable(arg0Value)) {
                            setBuiltin(arg0Value, arg1Value, arg2Value);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * The name is statically a TruffleString here, so setString needs no instanceof test.
             */
            @Override
            public void executeSetAttr(VirtualFrame frameValue, Object arg0Value, TruffleString arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b111) != 0 /* is-active setString || set || setBuiltin */) {
                    if ((state_0 & 0b1) != 0 /* is-active setString */) {
                        WriteAttributeToObjectNode write_ = this.write;
                        if (write_ != null && !(TypeBuiltins.SetattrNode.isImmutable(arg0Value))) {
                            Node inliningTarget__ = (this);
                            setString(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GENERIC_SET_ATTR_NODE, write_);
                            return;
                        }
                    }
                    if ((state_0 & 0b110) != 0 /* is-active set || setBuiltin */) {
                        if ((state_0 & 0b10) != 0 /* is-active set */) {
                            WriteAttributeToObjectNode write_1 = this.write;
                            if (write_1 != null && !(TypeBuiltins.SetattrNode.isImmutable(arg0Value))) {
                                Node inliningTarget__1 = (this);
                                TypeBuiltins.SetattrNode.set(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_GENERIC_SET_ATTR_NODE, write_1);
                                return;
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active setBuiltin */ && TypeBuiltins.SetattrNode.isImmutable(arg0Value)) {
                            setBuiltin(arg0Value, arg1Value, arg2Value);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Example: a first call with a mutable receiver and a TruffleString name creates write
             * and stores 0b1. A later call on an immutable receiver adds 0b100, giving 0b101. The
             * final throw is reached only if the two isImmutable tests give different answers.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                {
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        if (!(TypeBuiltins.SetattrNode.isImmutable(arg0Value))) {
                            inliningTarget__ = (this);
                            WriteAttributeToObjectNode write_ = this.write;
                            // Reuses the shared child if the other mutable path already created
                            // it.
                            if (write_ == null) {
                                write_ = (this.insert((WriteAttributeToObjectNode.createForceType())));
                                if (write_ == null) {
                                    // Shared caches use null as the uninitialized marker, so a
                                    // null from the factory is reported as an illegal state.
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                                VarHandle.storeStoreFence();
                                this.write = write_;
                            }
                            state_0 = state_0 | 0b1 /* add-active setString */;
                            state_0_ = state_0;
                            setString(frameValue, arg0Value, arg1Value_, arg2Value, inliningTarget__, INLINED_GENERIC_SET_ATTR_NODE, write_);
                            return;
                        }
                    }
                }
                {
                    Node inliningTarget__1 = null;
                    if (!(TypeBuiltins.SetattrNode.isImmutable(arg0Value))) {
                        inliningTarget__1 = (this);
                        WriteAttributeToObjectNode write_1 = this.write;
                        if (write_1 == null) {
                            write_1 = (this.insert((WriteAttributeToObjectNode.createForceType())));
                            if (write_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.write = write_1;
                        }
                        state_0 = state_0 | 0b10 /* add-active set */;
                        state_0_ = state_0;
                        TypeBuiltins.SetattrNode.set(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_GENERIC_SET_ATTR_NODE, write_1);
                        return;
                    }
                }
                {
                    if (TypeBuiltins.SetattrNode.isImmutable(arg0Value)) {
                        state_0 = state_0 | 0b100 /* add-active setBuiltin */;
                        state_0_ = state_0;
                        setBuiltin(arg0Value, arg1Value, arg2Value);
                        return;
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    /**
     * Factory for a node that reads its two arguments itself through ReadArgumentNode children,
     * instead of receiving them as execute parameters.
     */
    @GeneratedBy(TypeBuiltins.PrepareNode.class)
    public static final class PrepareNodeFactory implements NodeFactory<TypeBuiltins.PrepareNode> {

        private static final PrepareNodeFactory PREPARE_NODE_FACTORY_INSTANCE = new PrepareNodeFactory();

        private PrepareNodeFactory() {
        }

        @Override
        public TypeBuiltins.PrepareNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array. For example,
            // createNode(new ReadArgumentNode[2]) builds a node, while createNode() throws.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<TypeBuiltins.PrepareNode> getNodeClass() {
            // Reports the abstract prepare node class.
            return TypeBuiltins.PrepareNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child reader types, one per evaluated argument.
            return List.of(
                ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor shape taking a reader array.
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        public static NodeFactory<TypeBuiltins.PrepareNode> getInstance() {
            return PREPARE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.PrepareNode create(ReadArgumentNode[] arguments) {
            // Passes the array on unchanged to the node constructor.
            return new PrepareNodeGen(arguments);
        }

        @GeneratedBy(TypeBuiltins.PrepareNode.class)
        public static final class PrepareNodeGen extends TypeBuiltins.PrepareNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            /**
             * Takes readers 0 and 1 from the array and stores null for missing entries. Only those
             * two elements are kept, not the array.
             */
            private PrepareNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Evaluates both readers in order, then calls doIt with the current language. execute
             * calls both children without a null check, so the array given at creation must hold
             * at least two readers.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Looks up the language for this node on each call; it is not cached in a field.
                PythonLanguage language__ = (PythonLanguage.get(this));
                return doIt(arguments0Value_, arguments1Value_, language__);
            }
        }
    }

    /**
     * Factory for the node that reads and assigns a class's bases.
     */
    @GeneratedBy(TypeBuiltins.BasesNode.class)
    static final class BasesNodeFactory implements NodeFactory<TypeBuiltins.BasesNode> {

        private BasesNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.BasesNode> getNodeClass() {
            return TypeBuiltins.BasesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the class and the value.
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public TypeBuiltins.BasesNode createNode(Object... arguments) {
            // Rejects any non-empty argument array.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.BasesNode> getInstance() {
            return BASES_NODE_FACTORY_INSTANCE;
        }

        /**
         * Declared after getInstance. Static initializers still run during class initialization,
         * before any static method can read the field.
         */
        private static final BasesNodeFactory BASES_NODE_FACTORY_INSTANCE = new BasesNodeFactory();

        @NeverDefault
        public static TypeBuiltins.BasesNode create() {
            // Each call builds a node with no setBases data.
            return new TypeBuiltinsFactory.BasesNodeFactory.BasesNodeGen();
        }

        /**
         * Bit 0, getBases, handles a PNone value. Bit 1, setBases, handles a PythonClass and a
         * tuple. Bit 2, setObject, handles a PythonClass and a non-tuple. Bit 3, setBuiltin,
         * handles a PythonBuiltinClass. The inlined GetBaseClassesNode uses bits 4-6.
         */
        @GeneratedBy(TypeBuiltins.BasesNode.class)
        static final class BasesNodeGen extends TypeBuiltins.BasesNode {

            private static final InlineSupport.StateField STATE_0_BasesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final TypeNodes.GetBaseClassesNode INLINED_GET_BASES_GET_BASE_CLASSES_NODE_ = TypeNodesFactory.GetBaseClassesNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassesNode.class,
                    BasesNodeGen.STATE_0_BasesNode_UPDATER.subUpdater(4, 3),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBases_getBaseClassesNode__field1_", Node.class)));
            /**
             * Handle over the first setBases data int, reached through the data node's lookup.
             */
            private static final InlineSupport.StateField SET_BASES_BASES_NODE_SET_BASES_STATE_0_UPDATER = InlineSupport.StateField.create(SetBasesData.lookup_(), "setBases_state_0_");
            /**
             * The object-array reader takes bits 0-25, the base-class getter 26-30 and the raise
             * node bit 31 of setBases_state_0_, filling all 32 bits.
             */
            private static final SequenceNodes.GetObjectArrayNode INLINED_SET_BASES_GET_ARRAY_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class,
                    BasesNodeGen.SET_BASES_BASES_NODE_SET_BASES_STATE_0_UPDATER.subUpdater(0, 26),
                    InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getArray__field1_", Node.class),
                    InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getArray__field2_", Node.class),
                    InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getArray__field3_", Node.class),
                    InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getArray__field4_", Node.class)));
            private static final TypeNodes.GetBaseClassNode INLINED_SET_BASES_GET_BASE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class,
                    BasesNodeGen.SET_BASES_BASES_NODE_SET_BASES_STATE_0_UPDATER.subUpdater(26, 5),
                    InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getBase__field1_", Node.class),
                    InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getBase__field2_", Object.class)));
            private static final InlineSupport.StateField SET_BASES_BASES_NODE_SET_BASES_STATE_1_UPDATER = InlineSupport.StateField.create(SetBasesData.lookup_(), "setBases_state_1_");
            /**
             * The second data int hosts the best-base finder at bits 0-3, IsSameType at 4-9 and
             * GetMro at 10-17.
             */
            private static final TypeNodes.GetBestBaseClassNode INLINED_SET_BASES_GET_BEST_BASE_ = TypeNodesFactory.GetBestBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBestBaseClassNode.class,
                    BasesNodeGen.SET_BASES_BASES_NODE_SET_BASES_STATE_1_UPDATER.subUpdater(0, 4),
                    InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getBestBase__field1_", Node.class)));
            private static final TypeNodes.IsSameTypeNode INLINED_SET_BASES_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class,
                    BasesNodeGen.SET_BASES_BASES_NODE_SET_BASES_STATE_1_UPDATER.subUpdater(4, 6),
                    InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_isSameTypeNode__field1_", Node.class)));
            private static final TypeNodes.GetMroNode INLINED_SET_BASES_GET_MRO_NODE_ = TypeNodesFactory.GetMroNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetMroNode.class,
                    BasesNodeGen.SET_BASES_BASES_NODE_SET_BASES_STATE_1_UPDATER.subUpdater(10, 8),
                    InlineSupport.ReferenceField.create(SetBasesData.lookup_(), "setBases_getMroNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_SET_BASES_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                    BasesNodeGen.SET_BASES_BASES_NODE_SET_BASES_STATE_0_UPDATER.subUpdater(31, 1)));

            /**
             * Created on the first tuple assignment; holds two ordinary children and the state of
             * five inlined helpers.
             */
            @Node.Child private SetBasesData setBases_cache;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getBases_getBaseClassesNode__field1_;

            private BasesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                // Mask 0b1111 checks that any of the four paths is active before testing guards.
                if ((state_0 & 0b1111) != 0 /* is-active */) {
                    // The getter path is taken for a PNone value before the receiver's type is
                    // examined.
                    if ((state_0 & 0b1) /* is-active getBases */ != 0 && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        Node inliningTarget__ = this;
                        PythonLanguage language__ = PythonLanguage.get(this);
                        return TypeBuiltins.BasesNode.getBases(arg0Value, arg1Value_, inliningTarget__, language__, INLINED_GET_BASES_GET_BASE_CLASSES_NODE_);
                    }
                    // Mask 0b110 groups the two PythonClass set paths, so one instanceof check
                    // serves both.
                    if ((state_0 & 0b110) != 0 /* is-active setBases || setObject */) {
                        if (arg0Value instanceof PythonClass) {
                            PythonClass arg0Value_ = (PythonClass) arg0Value;
                            if ((state_0 & 0b10) != 0 /* is-active setBases */ && arg1Value instanceof PTuple) {
                                PTuple arg1Value_ = (PTuple) arg1Value;
                                SetBasesData s1_ = this.setBases_cache;
                                if (s1_ != null) {
                                    // The data node is the inlining target for the setBases
                                    // helpers.
                                    Node inliningTarget__1 = s1_;
                                    return TypeBuiltins.BasesNode.setBases(frameValue, arg0Value_, arg1Value_, inliningTarget__1, INLINED_SET_BASES_GET_ARRAY_, INLINED_SET_BASES_GET_BASE_, INLINED_SET_BASES_GET_BEST_BASE_, s1_.checkCompatibleForAssigment_, s1_.isSubtypeNode_, INLINED_SET_BASES_IS_SAME_TYPE_NODE_, INLINED_SET_BASES_GET_MRO_NODE_, INLINED_SET_BASES_RAISE_NODE_);
                                }
                            }
                            // The tuple test is negated so setObject never takes a tuple that
                            // setBases should handle.
                            if ((state_0 & 0b100) != 0 /* is-active setObject */ && !PGuards.isPTuple(arg1Value)) {
                                Node inliningTarget__2 = this;
                                return TypeBuiltins.BasesNode.setObject(arg0Value_, arg1Value, inliningTarget__2);
                            }
                        }
                    }
                    // Builtin class receivers are tested last.
                    if ((state_0 & 0b1000) != 0 /* is-active setBuiltin */ && arg0Value instanceof PythonBuiltinClass) {
                        PythonBuiltinClass arg0Value_ = (PythonBuiltinClass) arg0Value;
                        Node inliningTarget__3 = this;
                        return TypeBuiltins.BasesNode.setBuiltin(arg0Value_, arg1Value, inliningTarget__3);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Order: PNone value, then a PythonClass with a tuple or a non-tuple, then a
             * PythonBuiltinClass. Any other receiver with a non-PNone value raises
             * UnsupportedSpecializationException. Example: assigning a tuple to a user class
             * stores 0b10.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value) {
                int state_0 = state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if (arg1Value instanceof PNone) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    state_0 |= 0b1 /* add-active getBases */;
                    state_0_ = state_0;
                    return TypeBuiltins.BasesNode.getBases(arg0Value, arg1Value_, inliningTarget__, language__, INLINED_GET_BASES_GET_BASE_CLASSES_NODE_);
                }
                if (arg0Value instanceof PythonClass) {
                    PythonClass arg0Value_ = (PythonClass) arg0Value;
                    Node inliningTarget__1 = null;
                    if (arg1Value instanceof PTuple) {
                        PTuple arg1Value_ = (PTuple) arg1Value;
                        // The data node is inserted first so both children are adopted under it.
                        SetBasesData s1_ = this.insert(new SetBasesData());
                        inliningTarget__1 = s1_;
                        TypeNodes.CheckCompatibleForAssigmentNode checkCompatibleForAssigment__ = s1_.insert(TypeNodesFactory.CheckCompatibleForAssigmentNodeGen.create());
                        Objects.requireNonNull(checkCompatibleForAssigment__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.checkCompatibleForAssigment_ = checkCompatibleForAssigment__;
                        IsSubtypeNode isSubtypeNode__ = s1_.insert(IsSubtypeNode.create());
                        Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.isSubtypeNode_ = isSubtypeNode__;
                        // A single fence covers both child stores before the data node is
                        // published.
                        VarHandle.storeStoreFence();
                        this.setBases_cache = s1_;
                        state_0 |= 0b10 /* add-active setBases */;
                        state_0_ = state_0;
                        return TypeBuiltins.BasesNode.setBases(frameValue, arg0Value_, arg1Value_, inliningTarget__1, INLINED_SET_BASES_GET_ARRAY_, INLINED_SET_BASES_GET_BASE_, INLINED_SET_BASES_GET_BEST_BASE_, checkCompatibleForAssigment__, isSubtypeNode__, INLINED_SET_BASES_IS_SAME_TYPE_NODE_, INLINED_SET_BASES_GET_MRO_NODE_, INLINED_SET_BASES_RAISE_NODE_);
                    }
                    Node inliningTarget__2 = null;
                    if (!PGuards.isPTuple(arg1Value)) {
                        inliningTarget__2 = this;
                        state_0 |= 0b100 /* add-active setObject */;
                        state_0_ = state_0;
                        return TypeBuiltins.BasesNode.setObject(arg0Value_, arg1Value, inliningTarget__2);
                    }
                }
                Node inliningTarget__3 = null;
                if (arg0Value instanceof PythonBuiltinClass) {
                    PythonBuiltinClass arg0Value_ = (PythonBuiltinClass) arg0Value;
                    inliningTarget__3 = this;
                    state_0 |= 0b1000 /* add-active setBuiltin */;
                    state_0_ = state_0;
                    return TypeBuiltins.BasesNode.setBuiltin(arg0Value_, arg1Value, inliningTarget__3);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Holds the setBases path's two state ints, its inlined helpers' fields and two
             * ordinary children. DenyReplace keeps it fixed in the tree.
             */
            @GeneratedBy(TypeBuiltins.BasesNode.class)
            @DenyReplace
            private static final class SetBasesData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setBases_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setBases_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setBases_getArray__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setBases_getArray__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setBases_getArray__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setBases_getArray__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setBases_getBase__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setBases_getBase__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setBases_getBestBase__field1_;
                @Node.Child TypeNodes.CheckCompatibleForAssigmentNode checkCompatibleForAssigment_;
                @Node.Child IsSubtypeNode isSubtypeNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setBases_isSameTypeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setBases_getMroNode__field1_;

                SetBasesData() {
                }

                /**
                 * Lets static handles in BasesNodeGen reach this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Factory for the node that returns a class's base, reading its argument through a
     * ReadArgumentNode.
     */
    @GeneratedBy(TypeBuiltins.BaseNode.class)
    static final class BaseNodeFactory implements NodeFactory<TypeBuiltins.BaseNode> {

        private BaseNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.BaseNode> getNodeClass() {
            return TypeBuiltins.BaseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One reader type for the single evaluated argument.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        @Override
        public TypeBuiltins.BaseNode createNode(Object... arguments) {
            // Accepts a single null or ReadArgumentNode array argument; any other shape throws.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.BaseNode> getInstance() {
            return BASE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Initialized during class initialization, so getInstance never returns null.
         */
        private static final BaseNodeFactory BASE_NODE_FACTORY_INSTANCE = new BaseNodeFactory();

        @NeverDefault
        public static TypeBuiltins.BaseNode create(ReadArgumentNode[] arguments) {
            return new TypeBuiltinsFactory.BaseNodeFactory.BaseNodeGen(arguments);
        }

        /**
         * No dispatch: it reads the single argument through its reader and passes it to base along
         * with an inlined GetBaseClassNode at bits 0-4 of state_0_.
         */
        @GeneratedBy(TypeBuiltins.BaseNode.class)
        static final class BaseNodeGen extends TypeBuiltins.BaseNode {

            private static final InlineSupport.StateField STATE_0_BaseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final TypeNodes.GetBaseClassNode INLINED_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class,
                    BaseNodeGen.STATE_0_BaseNode_UPDATER.subUpdater(0, 5),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field2_", Object.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getBaseClassNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getBaseClassNode__field2_;

            /**
             * Keeps only the first reader, or null if the array is null or empty.
             */
            private BaseNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            /**
             * execute needs the reader to be present, since it calls the reader without a null
             * check.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Node inliningTarget__ = this;
                return TypeBuiltins.BaseNode.base(arguments0Value_, inliningTarget__, INLINED_GET_BASE_CLASS_NODE_);
            }
        }
    }

    /**
     * Factory for the node that returns a class's namespace dictionary.
     */
    @GeneratedBy(TypeBuiltins.DictNode.class)
    static final class DictNodeFactory implements NodeFactory<TypeBuiltins.DictNode> {

        private static final DictNodeFactory DICT_NODE_FACTORY_INSTANCE = new DictNodeFactory();

        private DictNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.DictNode> getNodeClass() {
            return TypeBuiltins.DictNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One argument: the class.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.DictNode createNode(Object... arguments) {
            // Only an empty argument array builds a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.DictNode> getInstance() {
            return DICT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.DictNode create() {
            // Each node starts with no children and state zero.
            return new DictNodeGen();
        }

        /**
         * Bit 0, doType, handles PythonBuiltinClassType. Bit 1, doManaged, handles
         * PythonManagedClass. Bit 2, doNative, handles native objects. The first two share one
         * getDict child.
         */
        @GeneratedBy(TypeBuiltins.DictNode.class)
        static final class DictNodeGen extends TypeBuiltins.DictNode {
            /**
             * A plain int, since no inlined helper shares it.
             */
            private @CompilerDirectives.CompilationFinal int state_0_;
            /**
             * Shared by doType and doManaged; created by whichever runs first.
             */
            private @Child GetDictIfExistsNode getDict;
            private @Child CStructAccess.ReadObjectNode native_getTpDictNode_;

            private DictNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state = state_0_;
                // With no bits set none of the tests below can pass, so execution goes straight to
                // specialization.
                if (state == 0) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(selfValue);
                }
                if ((state & 0b1) != 0 /* is-active doType(PythonBuiltinClassType, PythonLanguage, GetDictIfExistsNode) */ && selfValue instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType selfValue_ = (PythonBuiltinClassType) selfValue;
                    GetDictIfExistsNode getDict__ = (this.getDict);
                    if (getDict__ != null) {
                        // The language is fetched on each call, not cached.
                        PythonLanguage language = PythonLanguage.get(this);
                        return doType(selfValue_, language, getDict__);
                    }
                }
                if ((state & 0b10) != 0 /* is-active doManaged(PythonManagedClass, PythonLanguage, GetDictIfExistsNode) */ && selfValue instanceof PythonManagedClass) {
                    PythonManagedClass selfValue_ = (PythonManagedClass) selfValue;
                    GetDictIfExistsNode getDict__1 = (this.getDict);
                    if (getDict__1 != null) {
                        PythonLanguage language1 = PythonLanguage.get(this);
                        return TypeBuiltins.DictNode.doManaged(selfValue_, language1, getDict__1);
                    }
                }
                if ((state & 0b100) != 0 /* is-active doNative(PythonAbstractNativeObject, ReadObjectNode) */ && selfValue instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject selfValue_ = (PythonAbstractNativeObject) selfValue;
                    // The native path has its own reader child, created when doNative is first
                    // specialized.
                    CStructAccess.ReadObjectNode native_getTpDictNode__ = (this.native_getTpDictNode_);
                    if (native_getTpDictNode__ != null) {
                        return TypeBuiltins.DictNode.doNative(selfValue_, native_getTpDictNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Example: a first call on a managed class creates getDict and stores 0b10. A later
             * call on a builtin class type reuses getDict and stores 0b11. Receivers of other
             * kinds raise UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int state = state_0_;
                if (selfValue instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType selfValue_ = (PythonBuiltinClassType) selfValue;
                    PythonLanguage language = null;
                    language = PythonLanguage.get(this);
                    GetDictIfExistsNode getDict__ = this.getDict;
                    if (getDict__ == null) {
                        getDict__ = super.insert(GetDictIfExistsNodeGen.create());
                        // Shared caches treat null as uninitialized, so a null from the factory is
                        // an illegal state.
                        if (getDict__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.getDict = getDict__;
                    }
                    // Updates the field and the local in a single assignment.
                    this.state_0_ = state = state | 0b1 /* add-active doType(PythonBuiltinClassType, PythonLanguage, GetDictIfExistsNode) */;
                    return doType(selfValue_, language, getDict__);
                }
                if (selfValue instanceof PythonManagedClass) {
                    PythonManagedClass selfValue_ = (PythonManagedClass) selfValue;
                    PythonLanguage language1 = null;
                    language1 = PythonLanguage.get(this);
                    GetDictIfExistsNode getDict__1 = this.getDict;
                    if (getDict__1 == null) {
                        getDict__1 = super.insert(GetDictIfExistsNodeGen.create());
                        if (getDict__1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.getDict = getDict__1;
                    }
                    this.state_0_ = state = state | 0b10 /* add-active doManaged(PythonManagedClass, PythonLanguage, GetDictIfExistsNode) */;
                    return TypeBuiltins.DictNode.doManaged(selfValue_, language1, getDict__1);
                }
                if (selfValue instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject selfValue_ = (PythonAbstractNativeObject) selfValue;
                    // Not shared, so it is created unconditionally when this path specializes.
                    CStructAccess.ReadObjectNode native_getTpDictNode__ = super.insert((CStructAccessFactory.ReadObjectNodeGen.create()));
                    Objects.requireNonNull(native_getTpDictNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.native_getTpDictNode_ = native_getTpDictNode__;
                    this.state_0_ = state = state | 0b100 /* add-active doNative(PythonAbstractNativeObject, ReadObjectNode) */;
                    return TypeBuiltins.DictNode.doNative(selfValue_, native_getTpDictNode__);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }

    /**
     * Factory for the instance-check node.
     */
    @GeneratedBy(TypeBuiltins.InstanceCheckNode.class)
    static final class InstanceCheckNodeFactory implements NodeFactory<TypeBuiltins.InstanceCheckNode> {

        private static final InstanceCheckNodeFactory INSTANCE_CHECK_NODE_FACTORY_INSTANCE = new InstanceCheckNodeFactory();

        private InstanceCheckNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.InstanceCheckNode> getNodeClass() {
            return TypeBuiltins.InstanceCheckNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the object and the class.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.InstanceCheckNode createNode(Object... arguments) {
            // Rejects non-empty argument arrays.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.InstanceCheckNode> getInstance() {
            return INSTANCE_CHECK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.InstanceCheckNode create() {
            return new InstanceCheckNodeGen();
        }

        /**
         * Always delegates to isInstance with an inlined GenericInstanceCheckNode that uses bits
         * 0-1 of state_0_ and two node fields.
         */
        @GeneratedBy(TypeBuiltins.InstanceCheckNode.class)
        static final class InstanceCheckNodeGen extends TypeBuiltins.InstanceCheckNode {
            private static final InlineSupport.StateField STATE_0_InstanceCheckNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final TypeNodes.GenericInstanceCheckNode INLINED_GENERIC_INSTANCE_CHECK_NODE_ = TypeNodesFactory.GenericInstanceCheckNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.GenericInstanceCheckNode.class, STATE_0_InstanceCheckNode_UPDATER.subUpdater(0, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericInstanceCheckNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericInstanceCheckNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node genericInstanceCheckNode__field1_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node genericInstanceCheckNode__field2_;

            private InstanceCheckNodeGen() {
            }

            /**
             * The object comes first and the class second, in the order given to isInstance.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object obj, Object cls) {
                Node inliningTarget = this;
                return TypeBuiltins.InstanceCheckNode.isInstance(frameValue, obj, cls, inliningTarget, INLINED_GENERIC_INSTANCE_CHECK_NODE_);
            }
        }
    }

    /**
     * Factory for the subclass-check node.
     */
    @GeneratedBy(TypeBuiltins.SubclassCheckNode.class)
    static final class SubclassCheckNodeFactory implements NodeFactory<TypeBuiltins.SubclassCheckNode> {

        private static final SubclassCheckNodeFactory SUBCLASS_CHECK_NODE_FACTORY_INSTANCE = new SubclassCheckNodeFactory();

        private SubclassCheckNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.SubclassCheckNode> getNodeClass() {
            return TypeBuiltins.SubclassCheckNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the candidate subclass and the class.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.SubclassCheckNode createNode(Object... arguments) {
            // Only an empty argument array is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.SubclassCheckNode> getInstance() {
            return SUBCLASS_CHECK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.SubclassCheckNode create() {
            return new SubclassCheckNodeGen();
        }

        /**
         * Always delegates to check with an inlined GenericSubclassCheckNode that uses bits 0-1 of
         * state_0_ and two node fields.
         */
        @GeneratedBy(TypeBuiltins.SubclassCheckNode.class)
        static final class SubclassCheckNodeGen extends TypeBuiltins.SubclassCheckNode {
            private static final InlineSupport.StateField STATE_0_SubclassCheckNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final TypeNodes.GenericSubclassCheckNode INLINED_GENERIC_SUBCLASS_CHECK_NODE_ = TypeNodesFactory.GenericSubclassCheckNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.GenericSubclassCheckNode.class, STATE_0_SubclassCheckNode_UPDATER.subUpdater(0, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSubclassCheckNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSubclassCheckNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node genericSubclassCheckNode__field1_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node genericSubclassCheckNode__field2_;

            private SubclassCheckNodeGen() {
            }

            /**
             * The derived class comes first, the class second.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object derived, Object cls) {
                Node inliningTarget = this;
                return TypeBuiltins.SubclassCheckNode.check(frameValue, derived, cls, inliningTarget, INLINED_GENERIC_SUBCLASS_CHECK_NODE_);
            }
        }
    }

    /**
     * Factory for the subclass-hook node.
     */
    @GeneratedBy(TypeBuiltins.SubclassHookNode.class)
    static final class SubclassHookNodeFactory implements NodeFactory<TypeBuiltins.SubclassHookNode> {

        private static final SubclassHookNodeFactory SUBCLASS_HOOK_NODE_FACTORY_INSTANCE = new SubclassHookNodeFactory();

        private SubclassHookNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.SubclassHookNode> getNodeClass() {
            return TypeBuiltins.SubclassHookNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the class and the candidate subclass.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.SubclassHookNode createNode(Object... arguments) {
            // Only an empty argument array is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.SubclassHookNode> getInstance() {
            return SUBCLASS_HOOK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.SubclassHookNode create() {
            return new SubclassHookNodeGen();
        }

        /**
         * Stateless: no fields and no specialization; execute just calls hook.
         */
        @GeneratedBy(TypeBuiltins.SubclassHookNode.class)
        static final class SubclassHookNodeGen extends TypeBuiltins.SubclassHookNode {

            private SubclassHookNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object cls, Object subclass) {
                return hook(frameValue, cls, subclass);
            }
        }
    }

    /**
     * Factory for the node that lists a class's subclasses.
     */
    @GeneratedBy(TypeBuiltins.SubclassesNode.class)
    static final class SubclassesNodeFactory implements NodeFactory<TypeBuiltins.SubclassesNode> {

        private static final SubclassesNodeFactory SUBCLASSES_NODE_FACTORY_INSTANCE = new SubclassesNodeFactory();

        private SubclassesNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.SubclassesNode> getNodeClass() {
            return TypeBuiltins.SubclassesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One argument: the class.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.SubclassesNode createNode(Object... arguments) {
            // Rejects non-empty argument arrays.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.SubclassesNode> getInstance() {
            return SUBCLASSES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.SubclassesNode create() {
            return new SubclassesNodeGen();
        }

        /**
         * Stateless apart from the inlining target; every call goes to getSubclasses.
         */
        @GeneratedBy(TypeBuiltins.SubclassesNode.class)
        static final class SubclassesNodeGen extends TypeBuiltins.SubclassesNode {

            private SubclassesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object cls) {
                Node inliningTarget = this;
                return TypeBuiltins.SubclassesNode.getSubclasses(cls, inliningTarget);
            }
        }
    }

    /**
     * Inlined-only form of CheckSetSpecialTypeAttrNode, used by the name and qualname setters
     * further down.
     */
    @GeneratedBy(TypeBuiltins.CheckSetSpecialTypeAttrNode.class)
    static final class CheckSetSpecialTypeAttrNodeGen {

        /**
         * Requires a 4-bit state range and one Node field from the owner.
         */
        @NeverDefault
        public static TypeBuiltins.CheckSetSpecialTypeAttrNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * UnadoptableNode because it holds only handles; the owner passed as inliningTarget
         * carries the state.
         */
        @DenyReplace
        @GeneratedBy(TypeBuiltins.CheckSetSpecialTypeAttrNode.class)
        private static final class Inlined extends TypeBuiltins.CheckSetSpecialTypeAttrNode implements UnadoptableNode {
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<TypeNodes.GetTypeFlagsNode> getTypeFlagsNode_;
            private final PRaiseNode raiseNode_;
            private final SysModuleBuiltins.AuditNode auditNode_;

            /**
             * Bit 0 of the range marks the check as specialized, bit 1 belongs to the raise node
             * and bits 2-3 to the audit node. The field holds a lazily created GetTypeFlagsNode.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TypeBuiltins.CheckSetSpecialTypeAttrNode.class);
                this.state_0_ = target.getState(0, 4);
                this.getTypeFlagsNode_ = target.getReference(1, TypeNodes.GetTypeFlagsNode.class);
                this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(1, 1)));
                this.auditNode_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, state_0_.subUpdater(2, 2)));
            }

            /**
             * Returns nothing: check either completes normally or raises.
             */
            @Override
            void execute(Node inliningTarget, Object cls, Object value, TruffleString key) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active check(Node, Object, Object, TruffleString, PRaiseNode, GetTypeFlagsNode, AuditNode) */) {
                    TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = getTypeFlagsNode_.get(inliningTarget);
                    if (getTypeFlagsNode__ != null) {
                        // Under assertions, checks that the state handle fits the owner before
                        // use.
                        assert InlineSupport.validate(inliningTarget, state_0_, state_0_);
                        check(inliningTarget, cls, value, key, raiseNode_, getTypeFlagsNode__, auditNode_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, cls, value, key);
            }

            private void executeAndSpecialize(Node inliningTarget, Object cls, Object value, TruffleString key) {
                int state_0 = this.state_0_.get(inliningTarget);
                // The flags node is adopted by the owner, since this inlined object cannot adopt
                // children.
                TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = inliningTarget.insert((TypeNodesFactory.GetTypeFlagsNodeGen.create()));
                Objects.requireNonNull(getTypeFlagsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getTypeFlagsNode_.set(inliningTarget, getTypeFlagsNode__);
                state_0 = state_0 | 0b1 /* add-active check(Node, Object, Object, TruffleString, PRaiseNode, GetTypeFlagsNode, AuditNode) */;
                this.state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, state_0_);
                check(inliningTarget, cls, value, key, raiseNode_, getTypeFlagsNode__, auditNode_);
            }
        }
    }

    /**
     * Factory for the node that reads or assigns a class's name.
     */
    @GeneratedBy(TypeBuiltins.NameNode.class)
    static final class NameNodeFactory implements NodeFactory<TypeBuiltins.NameNode> {
        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        private NameNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.NameNode> getNodeClass() {
            return TypeBuiltins.NameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the class and the value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.NameNode createNode(Object... arguments) {
            // Only an empty argument array builds a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.NameNode create() {
            return new NameNodeGen();
        }

        /**
         * Getter and setter paths; the setter's children live in SetNameData.
         */
        @GeneratedBy(TypeBuiltins.NameNode.class)
        static final class NameNodeGen extends TypeBuiltins.NameNode {

            private static final InlineSupport.StateField STATE_0_NameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * GetNameNode uses bits 2-4, after the getter and setter bits.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_TYPE_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, NameNodeGen.STATE_0_NameNode_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameType_getNameNode__field1_", Node.class)));
            /**
             * The setter's data int holds the special-attribute check at bits 0-3, the string cast
             * 4-11, construct-and-raise 12, the inner setter 13-14 and raise 15.
             */
            private static final InlineSupport.StateField SET_NAME_NAME_NODE_SET_NAME_STATE_0_UPDATER = InlineSupport.StateField.create(SetNameData.lookup_(), "setName_state_0_");
            private static final TypeBuiltins.CheckSetSpecialTypeAttrNode INLINED_SET_NAME_CHECK_ = CheckSetSpecialTypeAttrNodeGen.inline(InlineSupport.InlineTarget.create(TypeBuiltins.CheckSetSpecialTypeAttrNode.class, NameNodeGen.SET_NAME_NAME_NODE_SET_NAME_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(SetNameData.lookup_(), "setName_check__field1_", Node.class)));
            private static final CastToTruffleStringNode INLINED_SET_NAME_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, NameNodeGen.SET_NAME_NAME_NODE_SET_NAME_STATE_0_UPDATER.subUpdater(4, 8), InlineSupport.ReferenceField.create(SetNameData.lookup_(), "setName_castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(SetNameData.lookup_(), "setName_castToTruffleStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(SetNameData.lookup_(), "setName_castToTruffleStringNode__field3_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_SET_NAME_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, NameNodeGen.SET_NAME_NAME_NODE_SET_NAME_STATE_0_UPDATER.subUpdater(12, 1), InlineSupport.ReferenceField.create(SetNameData.lookup_(), "setName_constructAndRaiseNode__field1_", Node.class)));
            private static final TypeBuiltins.NameNode.SetNameInnerNode INLINED_SET_NAME_INNER_NODE_ = SetNameInnerNodeGen.inline(InlineSupport.InlineTarget.create(TypeBuiltins.NameNode.SetNameInnerNode.class, NameNodeGen.SET_NAME_NAME_NODE_SET_NAME_STATE_0_UPDATER.subUpdater(13, 2), InlineSupport.ReferenceField.create(SetNameData.lookup_(), "setName_innerNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_SET_NAME_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, NameNodeGen.SET_NAME_NAME_NODE_SET_NAME_STATE_0_UPDATER.subUpdater(15, 1)));
            // bit 0: getter active, bit 1: setter active; higher bits hold inlined node state
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getNameType_getNameNode__field1_;
            /**
             * Holds the setter's three string children and its inlined helpers' state; it is also
             * the setter's inlining target.
             */
            @Node.Child
            private SetNameData setName_cache;

            private NameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object object, Object value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0) {
                    // The pattern match casts and tests in one step; only the no-value PNone reads
                    // the name.
                    if ((state_0 & 0b1) != 0 && value instanceof PNone valueCast_ && PGuards.isNoValue(valueCast_)) {
                        Node inliningTarget = this;
                        return TypeBuiltins.NameNode.getNameType(object, valueCast_, inliningTarget, INLINED_GET_NAME_TYPE_GET_NAME_NODE_);
                    }
                    if ((state_0 & 0b10) != 0) {
                        SetNameData s2_ = setName_cache;
                        // Any other value, including a PNone that is not the no-value marker, is
                        // passed to setName.
                        if (s2_ != null && !PGuards.isNoValue(value)) {
                            Node setNameNode_ = s2_;
                            return TypeBuiltins.NameNode.setName(frameValue, object, value, setNameNode_, INLINED_SET_NAME_CHECK_, INLINED_SET_NAME_CAST_TO_TRUFFLE_STRING_NODE_, INLINED_SET_NAME_CONSTRUCT_AND_RAISE_NODE_, s2_.isValidNode_, s2_.codePointLengthNode_, s2_.indexOfCodePointNode_, INLINED_SET_NAME_INNER_NODE_, INLINED_SET_NAME_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, object, value);
            }

            /**
             * Example: reading the name stores 0b1, and assigning a string afterwards builds
             * SetNameData and stores 0b11. The final throw is reached only for a no-value argument
             * that is not a PNone.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object object, Object value) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (value instanceof PNone valueCast_ && PGuards.isNoValue(valueCast_)) {
                    inliningTarget = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return TypeBuiltins.NameNode.getNameType(object, valueCast_, inliningTarget, INLINED_GET_NAME_TYPE_GET_NAME_NODE_);
                }
                Node inliningTarget1 = null;
                if (!PGuards.isNoValue(value)) {
                    // The data node is inserted first so the three string nodes are adopted under
                    // it.
                    SetNameData s2_ = insert(new SetNameData());
                    inliningTarget1 = s2_;
                    TruffleString.IsValidNode isValidNode__ = s2_.insert(TruffleString.IsValidNode.create());
                    Objects.requireNonNull(isValidNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.isValidNode_ = isValidNode__;
                    TruffleString.CodePointLengthNode codePointLengthNode__ = s2_.insert(TruffleString.CodePointLengthNode.create());
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.codePointLengthNode_ = codePointLengthNode__;
                    TruffleString.IndexOfCodePointNode indexOfCodePointNode__ = s2_.insert(TruffleString.IndexOfCodePointNode.create());
                    Objects.requireNonNull(indexOfCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.indexOfCodePointNode_ = indexOfCodePointNode__;
                    // The fence makes the three children visible before the data node is
                    // published.
                    VarHandle.storeStoreFence();
                    setName_cache = s2_;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return TypeBuiltins.NameNode.setName(frameValue, object, value, inliningTarget1, INLINED_SET_NAME_CHECK_, INLINED_SET_NAME_CAST_TO_TRUFFLE_STRING_NODE_, INLINED_SET_NAME_CONSTRUCT_AND_RAISE_NODE_, isValidNode__, codePointLengthNode__, indexOfCodePointNode__, INLINED_SET_NAME_INNER_NODE_, INLINED_SET_NAME_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, object, value);
            }

            /**
             * Holds the setter path's state int, the inlined helpers' fields and three string
             * children.
             */
            @GeneratedBy(TypeBuiltins.NameNode.class)
            @DenyReplace
            private static final class SetNameData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int setName_state_0_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node setName_check__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node setName_castToTruffleStringNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node setName_castToTruffleStringNode__field2_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node setName_castToTruffleStringNode__field3_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node setName_constructAndRaiseNode__field1_;
                @Node.Child
                TruffleString.IsValidNode isValidNode_;
                @Node.Child
                TruffleString.CodePointLengthNode codePointLengthNode_;
                @Node.Child
                TruffleString.IndexOfCodePointNode indexOfCodePointNode_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node setName_innerNode__field1_;

                SetNameData() {
                }

                /**
                 * Lets the static handles in NameNodeGen reach this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        /**
         * Inlined form of the inner name setter. Bit 0 writes to a PythonClass; bit 1 writes to a
         * native object through a Set1Data cache of four nodes.
         */
        @GeneratedBy(TypeBuiltins.NameNode.SetNameInnerNode.class)
        static final class SetNameInnerNodeGen {

            /**
             * Needs a 2-bit state range and one Node field, which holds the Set1Data.
             */
            @NeverDefault
            public static TypeBuiltins.NameNode.SetNameInnerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
                return new Inlined(target);
            }

            @GeneratedBy(TypeBuiltins.NameNode.SetNameInnerNode.class)
            @DenyReplace
            private static final class Inlined extends TypeBuiltins.NameNode.SetNameInnerNode implements UnadoptableNode {

                private final InlineSupport.StateField state_0_;
                /**
                 * Reads and writes the owner's field that holds the native path's data node.
                 */
                private final InlineSupport.ReferenceField<Set1Data> set1_cache;

                private Inlined(InlineSupport.InlineTarget target) {
                    assert target.getTargetClass().isAssignableFrom(TypeBuiltins.NameNode.SetNameInnerNode.class);
                    this.state_0_ = target.getState(0, 2);
                    this.set1_cache = target.getReference(1, Set1Data.class);
                }

                /**
                 * obj is the inlining target whose fields the handles read, not the class being
                 * renamed.
                 */
                @Override
                void execute(Node obj, Object self, TruffleString name) {
                    int state_0 = this.state_0_.get(obj);
                    if (state_0 != 0) {
                        // The pattern variable binds the cast receiver directly for the call.
                        if ((state_0 & 0b1) != 0 && self instanceof PythonClass selfCast_) {
                            TypeBuiltins.NameNode.SetNameInnerNode.set(selfCast_, name);
                            return;
                        }
                        if ((state_0 & 0b10) != 0 && self instanceof PythonAbstractNativeObject selfCast1_) {
                            Set1Data s1_ = this.set1_cache.get(obj);
                            if (s1_ != null) {
                                // The language is looked up from the owner on each native call.
                                PythonLanguage language1_ = PythonLanguage.get(obj);
                                TypeBuiltins.NameNode.SetNameInnerNode.set(selfCast1_, name, language1_, s1_.writePointerNode_, s1_.writeObject_, s1_.switchEncodingNode_, s1_.copyToByteArrayNode_);
                                return;
                            }
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    executeAndSpecialize(obj, self, name);
                }

                /**
                 * Tries PythonClass first, then native objects.
                 */
                private void executeAndSpecialize(Node obj, Object self, TruffleString name) {
                    int state_0 = this.state_0_.get(obj);
                    if (self instanceof PythonClass selfCast_) {
                        state_0 = state_0 | 0b1;
                        this.state_0_.set(obj, state_0);
                        TypeBuiltins.NameNode.SetNameInnerNode.set(selfCast_, name);
                        return;
                    }
                    PythonLanguage language1_ = null;
                    if (self instanceof PythonAbstractNativeObject selfCast1_) {
                        // Inserted under the owner, since this inlined object cannot adopt
                        // children.
                        Set1Data s1_ = obj.insert(new Set1Data());
                        language1_ = PythonLanguage.get(obj);
                        CStructAccess.WritePointerNode writePointerNode__ = s1_.insert(CStructAccessFactory.WritePointerNodeGen.create());
                        Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.writePointerNode_ = writePointerNode__;
                        CStructAccess.WriteObjectNewRefNode writeObject_1 = s1_.insert(CStructAccessFactory.WriteObjectNewRefNodeGen.create());
                        Objects.requireNonNull(writeObject_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.writeObject_ = writeObject_1;
                        TruffleString.SwitchEncodingNode switchEncodingNode__1 = s1_.insert(TruffleString.SwitchEncodingNode.create());
                        Objects.requireNonNull(switchEncodingNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.switchEncodingNode_ = switchEncodingNode__1;
                        TruffleString.CopyToByteArrayNode copyToByteArrayNode__1 = s1_.insert(TruffleString.CopyToByteArrayNode.create());
                        Objects.requireNonNull(copyToByteArrayNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.copyToByteArrayNode_ = copyToByteArrayNode__1;
                        // The fence makes all four children visible before the data node is stored
                        // through the handle.
                        VarHandle.storeStoreFence();
                        this.set1_cache.set(obj, s1_);
                        state_0 = state_0 | 0b10;
                        this.state_0_.set(obj, state_0);
                        TypeBuiltins.NameNode.SetNameInnerNode.set(selfCast1_, name, language1_, writePointerNode__, writeObject_1, switchEncodingNode__1, copyToByteArrayNode__1);
                        return;
                    }
                    // Receivers that are neither PythonClass nor native objects are unsupported.
                    throw new UnsupportedSpecializationException(this, null, obj, self, name);
                }
            }

            /**
             * Holds the four children the native name write needs; DenyReplace keeps it fixed in
             * the tree.
             */
            @GeneratedBy(TypeBuiltins.NameNode.SetNameInnerNode.class)
            @DenyReplace
            private static final class Set1Data extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child
                CStructAccess.WritePointerNode writePointerNode_;
                @Node.Child
                CStructAccess.WriteObjectNewRefNode writeObject_;
                @Node.Child
                TruffleString.SwitchEncodingNode switchEncodingNode_;
                @Node.Child
                TruffleString.CopyToByteArrayNode copyToByteArrayNode_;

                Set1Data() {
                }
            }
        }
    }

    /**
     * Factory for the node that reads or assigns a class's module.
     */
    @GeneratedBy(TypeBuiltins.ModuleNode.class)
    static final class ModuleNodeFactory implements NodeFactory<TypeBuiltins.ModuleNode> {
        private static final ModuleNodeFactory MODULE_NODE_FACTORY_INSTANCE = new ModuleNodeFactory();

        private ModuleNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.ModuleNode> getNodeClass() {
            return TypeBuiltins.ModuleNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the owner class and the value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.ModuleNode createNode(Object... arguments) {
            // Rejects any non-empty argument array.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.ModuleNode> getInstance() {
            return MODULE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.ModuleNode create() {
            // Returns a node with no children and state zero.
            return new ModuleNodeGen();
        }

        /**
         * Eight specialization bits, 0x1 to 0x80. Reads are 0x1 for a builtin class type, 0x2 for
         * a builtin class, 0x4 for a PythonClass and 0x10 for a native object. Writes are 0x8 for
         * a PythonClass, 0x20 for a native object, 0x40 for a builtin class type and 0x80 for a
         * builtin class.
         */
        @GeneratedBy(TypeBuiltins.ModuleNode.class)
        static final class ModuleNodeGen extends TypeBuiltins.ModuleNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node takes bit 8, the first one above the eight specialization bits.
             */
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, ModuleNodeGen.STATE_0_UPDATER.subUpdater(8, 1)));
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Shared by the native read and native write paths; created by whichever specializes
             * first.
             */
            @Child private TypeNodes.GetTypeFlagsNode getFlags;
            @Child private ReadAttributeFromObjectNode getModule0_readAttrNode_;
            @Child private WriteAttributeToObjectNode setModule_writeAttrNode_;
            @Child private GetModule1Data getModule1_cache;
            @Child private WriteAttributeToObjectNode setNative_writeAttr_;

            private ModuleNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object owner, Object value) {
                // bits 0-7 of state_0_ mark the specializations that are already active
                int state_0 = this.state_0_;
                // Mask 0xff covers all eight specializations; with none active, execution goes
                // straight to specialization.
                if ((state_0 & 0x000000ff) != 0) {
                    // Mask 0x7 groups the three reads that need a PNone value, so one instanceof
                    // test serves them.
                    if ((state_0 & 0x00000007) != 0 && value instanceof PNone) {
                        PNone value1 = (PNone) value;
                        if ((state_0 & 0x00000001) != 0 && owner instanceof PythonBuiltinClassType) {
                            PythonBuiltinClassType owner1 = (PythonBuiltinClassType) owner;
                            if (PGuards.isNoValue(value1)) {
                                return TypeBuiltins.ModuleNode.getModuleType(owner1, value1);
                            }
                        }
                        if ((state_0 & 0x00000002) != 0 && owner instanceof PythonBuiltinClass) {
                            PythonBuiltinClass owner2 = (PythonBuiltinClass) owner;
                            if (PGuards.isNoValue(value1)) {
                                return TypeBuiltins.ModuleNode.getModuleBuiltin(owner2, value1);
                            }
                        }
                        if ((state_0 & 0x00000004) != 0 && owner instanceof PythonClass) {
                            PythonClass owner3 = (PythonClass) owner;
                            ReadAttributeFromObjectNode readAttrNode_ = this.getModule0_readAttrNode_;
                            if (readAttrNode_ != null) {
                                if (PGuards.isNoValue(value1)) {
                                    Node inliningTarget = this;
                                    return TypeBuiltins.ModuleNode.getModule(owner3, value1, inliningTarget, readAttrNode_, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                    // Writes on a PythonClass accept any value other than the no-value marker.
                    if ((state_0 & 0x00000008) != 0 && owner instanceof PythonClass) {
                        PythonClass owner5 = (PythonClass) owner;
                        WriteAttributeToObjectNode writeAttrNode_ = this.setModule_writeAttrNode_;
                        if (writeAttrNode_ != null) {
                            if (!PGuards.isNoValue(value)) {
                                return TypeBuiltins.ModuleNode.setModule(owner5, value, writeAttrNode_);
                            }
                        }
                    }
                    // Mask 0x30 groups both native paths under one instanceof test.
                    if ((state_0 & 0x00000030) != 0 && owner instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject owner6 = (PythonAbstractNativeObject) owner;
                        if ((state_0 & 0x00000010) != 0 && value instanceof PNone) {
                            PNone value7 = (PNone) value;
                            GetModule1Data s10_ = this.getModule1_cache;
                            if (s10_ != null) {
                                TypeNodes.GetTypeFlagsNode getFlags_ = this.getFlags;
                                if (getFlags_ != null) {
                                    // The native read needs the data node, the shared flags node
                                    // and the no-value marker all at once.
                                    if (PGuards.isNoValue(value7)) {
                                        Node inliningTarget = this;
                                        return TypeBuiltins.ModuleNode.getModule(owner6, value7, inliningTarget, s10_.readAttr_, getFlags_, s10_.getTpNameNode_, s10_.codePointLengthNode_, s10_.indexOfCodePointNode_, s10_.substringNode_, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0x00000020) != 0) {
                            TypeNodes.GetTypeFlagsNode getFlags_1 = this.getFlags;
                            if (getFlags_1 != null) {
                                WriteAttributeToObjectNode writeAttr_ = this.setNative_writeAttr_;
                                if (writeAttr_ != null) {
                                    if (!PGuards.isNoValue(value)) {
                                        Node inliningTarget1 = this;
                                        return TypeBuiltins.ModuleNode.setNative(owner6, value, inliningTarget1, getFlags_1, writeAttr_, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                    }
                    // Mask 0xc0 groups the two builtin write paths, which need no cached children.
                    if ((state_0 & 0x000000c0) != 0) {
                        if ((state_0 & 0x00000040) != 0 && owner instanceof PythonBuiltinClassType) {
                            PythonBuiltinClassType owner8 = (PythonBuiltinClassType) owner;
                            if (!PGuards.isNoValue(value)) {
                                Node inliningTarget2 = this;
                                return TypeBuiltins.ModuleNode.setModuleType(owner8, value, inliningTarget2);
                            }
                        }
                        if ((state_0 & 0x00000080) != 0 && owner instanceof PythonBuiltinClass) {
                            PythonBuiltinClass owner9 = (PythonBuiltinClass) owner;
                            if (!PGuards.isNoValue(value)) {
                                Node inliningTarget3 = this;
                                return TypeBuiltins.ModuleNode.setModuleBuiltin(owner9, value, inliningTarget3);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(owner, value);
            }

            /**
             * Example: reading the module of a user class stores 0x4, and setting it later adds
             * 0x8, giving 0xc. Any combination matched by no path raises
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object owner, Object value) {
                int state_0 = this.state_0_;
                if (value instanceof PNone) {
                    PNone value1 = (PNone) value;
                    if (owner instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType owner1 = (PythonBuiltinClassType) owner;
                        if (PGuards.isNoValue(value1)) {
                            // Updates the field and the local in a single assignment.
                            this.state_0_ = state_0 = state_0 | 0x00000001;

                            return TypeBuiltins.ModuleNode.getModuleType(owner1, value1);
                        }
                    }
                    if (owner instanceof PythonBuiltinClass) {
                        PythonBuiltinClass owner2 = (PythonBuiltinClass) owner;
                        if (PGuards.isNoValue(value1)) {
                            this.state_0_ = state_0 = state_0 | 0x00000002;

                            return TypeBuiltins.ModuleNode.getModuleBuiltin(owner2, value1);
                        }
                    }
                    Node inliningTarget = null;
                    if (owner instanceof PythonClass) {
                        PythonClass owner3 = (PythonClass) owner;
                        if (PGuards.isNoValue(value1)) {
                            inliningTarget = this;
                            ReadAttributeFromObjectNode readAttrNode_ = insert((ReadAttributeFromObjectNode.create()));
                            Objects.requireNonNull(readAttrNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.getModule0_readAttrNode_ = readAttrNode_;
                            this.state_0_ = state_0 = state_0 | 0x00000004;

                            return TypeBuiltins.ModuleNode.getModule(owner3, value1, inliningTarget, readAttrNode_, INLINED_RAISE_NODE);
                        }
                    }
                }
                if (owner instanceof PythonClass) {
                    PythonClass owner5 = (PythonClass) owner;
                    if (!PGuards.isNoValue(value)) {
                        WriteAttributeToObjectNode writeAttrNode_ = super.insert((WriteAttributeToObjectNode.create()));
                        Objects.requireNonNull(writeAttrNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.setModule_writeAttrNode_ = writeAttrNode_;
                        this.state_0_ = state_0 = state_0 | 0x00000008;

                        return TypeBuiltins.ModuleNode.setModule(owner5, value, writeAttrNode_);
                    }
                }
                if (owner instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject owner6 = (PythonAbstractNativeObject) owner;
                    if (value instanceof PNone) {
                        PNone value7 = (PNone) value;
                        if (PGuards.isNoValue(value7)) {
                            // The data node gets the attribute reader and four other children. The
                            // node itself stays the inlining target, because the only inlined
                            // helper here lives in state_0_.
                            GetModule1Data s10_ = super.insert((new GetModule1Data()));
                            Node inliningTarget = this;
                            ReadAttributeFromObjectNode readAttr_ = s10_.insert((ReadAttributeFromObjectNode.createForceType()));
                            Objects.requireNonNull(readAttr_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s10_.readAttr_ = readAttr_;
                            // Reuses the flags node if the native write path made it first.
                            TypeNodes.GetTypeFlagsNode getFlags__shared = this.getFlags;
                            TypeNodes.GetTypeFlagsNode getFlags_;
                            if (getFlags__shared != null) {
                                getFlags_ = getFlags__shared;
                            } else {
                                getFlags_ = s10_.insert((TypeNodesFactory.GetTypeFlagsNodeGen.create()));
                                if (getFlags_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Published to the shared field only if no other path set it.
                            if (this.getFlags == null) {
                                this.getFlags = getFlags_;
                            }
                            CStructAccess.ReadCharPtrNode getTpNameNode_ = s10_.insert((CStructAccessFactory.ReadCharPtrNodeGen.create()));
                            Objects.requireNonNull(getTpNameNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s10_.getTpNameNode_ = getTpNameNode_;
                            TruffleString.CodePointLengthNode codePointLengthNode_ = s10_.insert((com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode.create()));
                            Objects.requireNonNull(codePointLengthNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s10_.codePointLengthNode_ = codePointLengthNode_;
                            TruffleString.IndexOfCodePointNode indexOfCodePointNode_ = s10_.insert((com.oracle.truffle.api.strings.TruffleString.IndexOfCodePointNode.create()));
                            Objects.requireNonNull(indexOfCodePointNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s10_.indexOfCodePointNode_ = indexOfCodePointNode_;
                            TruffleString.SubstringNode substringNode_ = s10_.insert((com.oracle.truffle.api.strings.TruffleString.SubstringNode.create()));
                            Objects.requireNonNull(substringNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s10_.substringNode_ = substringNode_;
                            // The fence makes the data node's children visible before the data
                            // node is published.
                            VarHandle.storeStoreFence();
                            this.getModule1_cache = s10_;
                            this.state_0_ = state_0 = state_0 | 0x00000010;

                            return TypeBuiltins.ModuleNode.getModule(owner6, value7, inliningTarget, s10_.readAttr_, getFlags_, s10_.getTpNameNode_, s10_.codePointLengthNode_, s10_.indexOfCodePointNode_, s10_.substringNode_, INLINED_RAISE_NODE);
                        }
                    }
                    Node inliningTarget1 = null;
                    if (!PGuards.isNoValue(value)) {
                        inliningTarget1 = this;
                        // Same sharing rule as the read path: reuse the flags node or create and
                        // publish it.
                        TypeNodes.GetTypeFlagsNode getFlags__shared = this.getFlags;
                        TypeNodes.GetTypeFlagsNode getFlags_1;
                        if (getFlags__shared != null) {
                            getFlags_1 = getFlags__shared;
                        } else {
                            getFlags_1 = insert((TypeNodesFactory.GetTypeFlagsNodeGen.create()));
                            if (getFlags_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.getFlags == null) {
                            VarHandle.storeStoreFence();
                            this.getFlags = getFlags_1;
                        }
                        // Unlike the PythonClass write path, this one uses the force-type
                        // attribute writer.
                        WriteAttributeToObjectNode writeAttr_ = insert((WriteAttributeToObjectNode.createForceType()));
                        Objects.requireNonNull(writeAttr_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.setNative_writeAttr_ = writeAttr_;
                        this.state_0_ = state_0 = state_0 | 0x00000020;

                        return TypeBuiltins.ModuleNode.setNative(owner6, value, inliningTarget1, getFlags_1, writeAttr_, INLINED_RAISE_NODE);
                    }
                }
                Node inliningTarget2 = null;
                if (owner instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType owner8 = (PythonBuiltinClassType) owner;
                    if (!PGuards.isNoValue(value)) {
                        inliningTarget2 = this;
                        this.state_0_ = state_0 = state_0 | 0x00000040;

                        return TypeBuiltins.ModuleNode.setModuleType(owner8, value, inliningTarget2);
                    }
                }
                Node inliningTarget3 = null;
                if (owner instanceof PythonBuiltinClass) {
                    PythonBuiltinClass owner9 = (PythonBuiltinClass) owner;
                    if (!PGuards.isNoValue(value)) {
                        inliningTarget3 = this;
                        this.state_0_ = state_0 = state_0 | 0x00000080;

                        return TypeBuiltins.ModuleNode.setModuleBuiltin(owner9, value, inliningTarget3);
                    }
                }
                // Reports the owner and value for receivers outside the four kinds handled above.
                throw new UnsupportedSpecializationException(this, null, owner, value);
            }

            /**
             * Holds the native read's attribute reader and four string and struct children;
             * DenyReplace keeps it fixed in the tree.
             */
            @GeneratedBy(TypeBuiltins.ModuleNode.class)
            @DenyReplace
            private static final class GetModule1Data extends Node implements DSLSupport.SpecializationDataNode {

                @Child ReadAttributeFromObjectNode readAttr_;
                @Child CStructAccess.ReadCharPtrNode getTpNameNode_;
                @Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Child TruffleString.IndexOfCodePointNode indexOfCodePointNode_;
                @Child TruffleString.SubstringNode substringNode_;

                GetModule1Data() {
                }
            }
        }
    }

    /**
     * Factory for the node that reads or assigns a class's qualified name.
     */
    @GeneratedBy(TypeBuiltins.QualNameNode.class)
    static final class QualNameNodeFactory implements NodeFactory<TypeBuiltins.QualNameNode> {

        private QualNameNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.QualNameNode> getNodeClass() {
            return TypeBuiltins.QualNameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the class and the value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.QualNameNode createNode(java.lang.Object... arguments) {
            // Only an empty argument array is accepted.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TypeBuiltins.QualNameNode> getInstance() {
            return QUAL_NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.QualNameNode create() {
            // Returns a node with neither data node created.
            return new QualNameNodeFactory.QualNameNodeGen();
        }

        /**
         * Declared after its users, but set during class initialization, before any static method
         * runs.
         */
        private static final QualNameNodeFactory QUAL_NAME_NODE_FACTORY_INSTANCE = new QualNameNodeFactory();

        /**
         * Bits 0-2 read the qualified name of a builtin class type, a managed class or a native
         * object. Bit 3 sets it for any receiver given a real value.
         */
        @GeneratedBy(TypeBuiltins.QualNameNode.class)
        static final class QualNameNodeGen extends TypeBuiltins.QualNameNode {

            /**
             * Handle over the native-read data int, made through the data node's own lookup.
             */
            private static final InlineSupport.StateField GET_NATIVE_QUAL_NAME_NODE_GET_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(QualNameNodeFactory.QualNameNodeGen.GetNativeData.lookup_(), "getNative_state_0_");
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Created on the first native read; holds two children and the inlined name reader's
             * state.
             */
            @Node.Child private QualNameNodeFactory.QualNameNodeGen.GetNativeData getNative_cache;
            private static final InlineSupport.StateField SET_NAME_QUAL_NAME_NODE_SET_NAME_STATE_0_UPDATER = InlineSupport.StateField.create(QualNameNodeFactory.QualNameNodeGen.SetNameData.lookup_(), "setName_state_0_");
            @Node.Child private QualNameNodeFactory.QualNameNodeGen.SetNameData setName_cache;

            private QualNameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object obj, Object valueValue) {
                int state = state_0_;
                if (state != 0) /* Skip checks of not reachable specializations. */ {
                    // Mask 0b111 groups the three reads that need a PNone value.
                    if ((state & 0b111) != 0 && valueValue instanceof PNone) {
                        PNone value = (PNone) valueValue;
                        if ((state & 0b1) != 0 && obj instanceof PythonBuiltinClassType) {
                            PythonBuiltinClassType type = (PythonBuiltinClassType) obj;
                            if (PGuards.isNoValue(value)) {
                                return TypeBuiltins.QualNameNode.getName(type, value);
                            }
                        }
                        if ((state & 0b10) != 0 && obj instanceof PythonManagedClass) {
                            PythonManagedClass type = (PythonManagedClass) obj;
                            if (PGuards.isNoValue(value)) {
                                return TypeBuiltins.QualNameNode.getName(type, value);
                            }
                        }
                        if ((state & 0b100) != 0 && obj instanceof PythonAbstractNativeObject) {
                            PythonAbstractNativeObject type = (PythonAbstractNativeObject) obj;
                            QualNameNodeFactory.QualNameNodeGen.GetNativeData s2_ = getNative_cache;
                            if (s2_ != null) {
                                if (PGuards.isNoValue(value)) {
                                    // The data node is passed as inlining target, matching the
                                    // handle bound through its lookup.
                                    return TypeBuiltins.QualNameNode.getNative(type, value, s2_, s2_.getTypeFlagsNode_, s2_.getHtName_, QualNameNodeFactory.QualNameNodeGen.INLINED_GET_NATIVE_GET_NAME_NODE_);
                                }
                            }
                        }
                    }
                    // Any value other than the no-value marker goes to the setter, whatever the
                    // receiver.
                    if ((state & 0b1000) != 0 && !PGuards.isNoValue(valueValue)) {
                        QualNameNodeFactory.QualNameNodeGen.SetNameData s5_ = setName_cache;
                        if (s5_ != null) {
                            return TypeBuiltins.QualNameNode.setName(obj, valueValue, s5_, QualNameNodeFactory.QualNameNodeGen.INLINED_SET_NAME_CHECK_, QualNameNodeFactory.QualNameNodeGen.INLINED_SET_NAME_CAST_TO_STRING_NODE_, QualNameNodeFactory.QualNameNodeGen.INLINED_SET_NAME_INNER_NODE_, QualNameNodeFactory.QualNameNodeGen.INLINED_SET_NAME_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(obj, valueValue);
            }

            /**
             * Tries reads for a builtin class type, a managed class and a native object, then the
             * setter.
             */
            private Object executeAndSpecialize(Object obj, Object valueValue) {
                int state = state_0_;
                {
                    if (valueValue instanceof PNone) {
                        PNone value = (PNone) valueValue;
                        if (obj instanceof PythonBuiltinClassType) {
                            PythonBuiltinClassType type = (PythonBuiltinClassType) obj;
                            if (PGuards.isNoValue(value)) {
                                this.state_0_ = state = state | 0b1;
                                return TypeBuiltins.QualNameNode.getName(type, value);
                            }
                        }
                        if (obj instanceof PythonManagedClass) {
                            PythonManagedClass type = (PythonManagedClass) obj;
                            if (PGuards.isNoValue(value)) {
                                this.state_0_ = state = state | 0b10;
                                return TypeBuiltins.QualNameNode.getName(type, value);
                            }
                        }
                        if (obj instanceof PythonAbstractNativeObject) {
                            PythonAbstractNativeObject type = (PythonAbstractNativeObject) obj;
                            if (PGuards.isNoValue(value)) {
                                // Children are inserted into the data node and published only
                                // after the fence below.
                                QualNameNodeFactory.QualNameNodeGen.GetNativeData s2_ = insert(new QualNameNodeFactory.QualNameNodeGen.GetNativeData());
                                Node getTypeFlagsNode__field1 = (s2_).insert((TypeNodesFactory.GetTypeFlagsNodeGen.create()));
                                Objects.requireNonNull(getTypeFlagsNode__field1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.getTypeFlagsNode_ = (TypeNodes.GetTypeFlagsNode) getTypeFlagsNode__field1;
                                Node getHtName__field1 = (s2_).insert((CStructAccessFactory.ReadObjectNodeGen.create()));
                                Objects.requireNonNull(getHtName__field1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.getHtName_ = (CStructAccess.ReadObjectNode) getHtName__field1;
                                VarHandle.storeStoreFence();
                                this.getNative_cache = s2_;
                                this.state_0_ = state = state | 0b100;
                                return TypeBuiltins.QualNameNode.getNative(type, value, s2_, (TypeNodes.GetTypeFlagsNode) getTypeFlagsNode__field1, (CStructAccess.ReadObjectNode) getHtName__field1, QualNameNodeFactory.QualNameNodeGen.INLINED_GET_NATIVE_GET_NAME_NODE_);
                            }
                        }
                    }
                }
                {
                    if (!PGuards.isNoValue(valueValue)) {
                        // SetNameData has no ordinary children; it only hosts the inlined helpers'
                        // state, so it is published as soon as it exists.
                        QualNameNodeFactory.QualNameNodeGen.SetNameData s5_ = insert(new QualNameNodeFactory.QualNameNodeGen.SetNameData());
                        VarHandle.storeStoreFence();
                        this.setName_cache = s5_;
                        this.state_0_ = state = state | 0b1000;
                        return TypeBuiltins.QualNameNode.setName(obj, valueValue, s5_, QualNameNodeFactory.QualNameNodeGen.INLINED_SET_NAME_CHECK_, QualNameNodeFactory.QualNameNodeGen.INLINED_SET_NAME_CAST_TO_STRING_NODE_, QualNameNodeFactory.QualNameNodeGen.INLINED_SET_NAME_INNER_NODE_, QualNameNodeFactory.QualNameNodeGen.INLINED_SET_NAME_RAISE_NODE_);
                    }
                }
                // Reached only for a no-value argument that is not a PNone.
                throw new UnsupportedSpecializationException(this, null, obj, valueValue);
            }

            /**
             * The native read's name reader uses bits 0-2 of GetNativeData's int and one field.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_NATIVE_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, QualNameNodeFactory.QualNameNodeGen.GET_NATIVE_QUAL_NAME_NODE_GET_NATIVE_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(QualNameNodeFactory.QualNameNodeGen.GetNativeData.lookup_(), "getNative_getNameNode__field1_", Node.class)));
            /**
             * The setter's data int holds the check at bits 0-3, the cast 4-11, the inner setter
             * 12-13 and raise 14.
             */
            private static final TypeBuiltins.CheckSetSpecialTypeAttrNode INLINED_SET_NAME_CHECK_ = CheckSetSpecialTypeAttrNodeGen.inline(InlineSupport.InlineTarget.create(TypeBuiltins.CheckSetSpecialTypeAttrNode.class, QualNameNodeFactory.QualNameNodeGen.SET_NAME_QUAL_NAME_NODE_SET_NAME_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(QualNameNodeFactory.QualNameNodeGen.SetNameData.lookup_(), "setName_check__field1_", Node.class)));
            private static final CastToTruffleStringNode INLINED_SET_NAME_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, QualNameNodeFactory.QualNameNodeGen.SET_NAME_QUAL_NAME_NODE_SET_NAME_STATE_0_UPDATER.subUpdater(4, 8), InlineSupport.ReferenceField.create(QualNameNodeFactory.QualNameNodeGen.SetNameData.lookup_(), "setName_castToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(QualNameNodeFactory.QualNameNodeGen.SetNameData.lookup_(), "setName_castToStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(QualNameNodeFactory.QualNameNodeGen.SetNameData.lookup_(), "setName_castToStringNode__field3_", Node.class)));
            private static final TypeBuiltins.QualNameNode.SetQualNameInnerNode INLINED_SET_NAME_INNER_NODE_ = SetQualNameInnerNodeGen.inline(InlineSupport.InlineTarget.create(TypeBuiltins.QualNameNode.SetQualNameInnerNode.class, QualNameNodeFactory.QualNameNodeGen.SET_NAME_QUAL_NAME_NODE_SET_NAME_STATE_0_UPDATER.subUpdater(12, 2), InlineSupport.ReferenceField.create(QualNameNodeFactory.QualNameNodeGen.SetNameData.lookup_(), "setName_innerNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_SET_NAME_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, QualNameNodeFactory.QualNameNodeGen.SET_NAME_QUAL_NAME_NODE_SET_NAME_STATE_0_UPDATER.subUpdater(14, 1)));

            /**
             * Holds the native read path's state, the flags and struct readers, and the name
             * reader's field.
             */
            @DenyReplace
            @GeneratedBy(TypeBuiltins.QualNameNode.class)
            private static final class GetNativeData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNative_state_0_;
                @Node.Child TypeNodes.GetTypeFlagsNode getTypeFlagsNode_;
                @Node.Child CStructAccess.ReadObjectNode getHtName_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getNative_getNameNode__field1_;

                GetNativeData() {
                }

                /**
                 * Gives the static handles access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }


            /**
             * Holds the setter path's state int and the inlined helpers' fields.
             */
            @DenyReplace
            @GeneratedBy(TypeBuiltins.QualNameNode.class)
            private static final class SetNameData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int setName_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName_check__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName_castToStringNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName_castToStringNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName_castToStringNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node setName_innerNode__field1_;

                SetNameData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

        /**
         * Inlined form of the inner qualname setter, with separate paths for a PythonClass and a
         * native object.
         */
        @GeneratedBy(TypeBuiltins.QualNameNode.SetQualNameInnerNode.class)
        static final class SetQualNameInnerNodeGen {

            /**
             * Needs a 2-bit state range and one Node field for the native writer.
             */
            @NeverDefault
            public static TypeBuiltins.QualNameNode.SetQualNameInnerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
                return new Inlined(target);
            }

            @DenyReplace
            @GeneratedBy(TypeBuiltins.QualNameNode.SetQualNameInnerNode.class)
            private static final class Inlined extends TypeBuiltins.QualNameNode.SetQualNameInnerNode implements UnadoptableNode {

                private final InlineSupport.StateField state_0_;
                private final InlineSupport.ReferenceField<CStructAccess.WriteObjectNewRefNode> set1_writeObject_;

                /**
                 * Binds bit positions 0-1 and the writer field from the owner.
                 */
                private Inlined(InlineSupport.InlineTarget inlineTarget) {
                    assert inlineTarget.getTargetClass().isAssignableFrom(TypeBuiltins.QualNameNode.SetQualNameInnerNode.class);
                    this.state_0_ = inlineTarget.getState(0, 2);
                    this.set1_writeObject_ = inlineTarget.getReference(1, CStructAccess.WriteObjectNewRefNode.class);
                }

                /**
                 * Bit 0 writes to a PythonClass with no cached child; bit 1 writes to a native
                 * object through the cached writer.
                 */
                @Override
                void execute(Node inliningTarget, Object object, TruffleString qualname) {
                    int state_0 = state_0_.get(inliningTarget);
                    if (state_0 != 0) {
                        if ((state_0 & 0b1) != 0 && object instanceof PythonClass) {
                            PythonClass object1 = (PythonClass) object;
                            TypeBuiltins.QualNameNode.SetQualNameInnerNode.set(object1, qualname);
                            return;
                        }
                        if ((state_0 & 0b10) != 0 && object instanceof PythonAbstractNativeObject) {
                            PythonAbstractNativeObject object2 = (PythonAbstractNativeObject) object;
                            CStructAccess.WriteObjectNewRefNode writeObject_cached = this.set1_writeObject_.get(inliningTarget);
                            if (writeObject_cached != null) {
                                TypeBuiltins.QualNameNode.SetQualNameInnerNode.set(object2, qualname, writeObject_cached);
                                return;
                            }
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    executeAndSpecialize(inliningTarget, object, qualname);
                }

                /**
                 * A PythonClass needs only the bit. A native object needs a writer adopted by the
                 * owner. Other receivers are unsupported.
                 */
                private void executeAndSpecialize(Node inliningTarget, Object object, TruffleString qualname) {
                    int state_0 = state_0_.get(inliningTarget);
                    {
                        if (object instanceof PythonClass) {
                            PythonClass object1 = (PythonClass) object;
                            this.state_0_.set(inliningTarget, state_0 = state_0 | 0b1);
                            TypeBuiltins.QualNameNode.SetQualNameInnerNode.set(object1, qualname);
                            return;
                        }
                        if (object instanceof PythonAbstractNativeObject) {
                            PythonAbstractNativeObject object2 = (PythonAbstractNativeObject) object;
                            // The writer is adopted by the inlining target, since this inlined
                            // object cannot adopt children.
                            Node writeObject_cached__field1 = (inliningTarget).insert((CStructAccessFactory.WriteObjectNewRefNodeGen.create()));
                            Objects.requireNonNull(writeObject_cached__field1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.set1_writeObject_.set(inliningTarget, (CStructAccess.WriteObjectNewRefNode) writeObject_cached__field1);
                            this.state_0_.set(inliningTarget, state_0 = state_0 | 0b10);
                            TypeBuiltins.QualNameNode.SetQualNameInnerNode.set(object2, qualname, (CStructAccess.WriteObjectNewRefNode) writeObject_cached__field1);
                            return;
                        }
                    }
                    throw new UnsupportedSpecializationException(this, null, inliningTarget, object, qualname);
                }

            }
        }
    }

    /**
     * Factory for the node that reports a type's dictionary offset.
     */
    @GeneratedBy(TypeBuiltins.DictoffsetNode.class)
    static final class DictoffsetNodeFactory implements NodeFactory<TypeBuiltins.DictoffsetNode> {

        private DictoffsetNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.DictoffsetNode> getNodeClass() {
            return TypeBuiltins.DictoffsetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One argument: the type.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.DictoffsetNode createNode(java.lang.Object... arguments) {
            // Rejects non-empty argument arrays.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TypeBuiltins.DictoffsetNode> getInstance() {
            return DICTOFFSET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.DictoffsetNode create() {
            return new DictoffsetNodeFactory.DictoffsetNodeGen();
        }

        /**
         * Declared after create, yet ready before any static method runs because class
         * initialization sets it first.
         */
        private static final DictoffsetNodeFactory DICTOFFSET_NODE_FACTORY_INSTANCE = new DictoffsetNodeFactory();

        /**
         * Delegates every call to getDictoffsetType; the inlined GetDictOffsetNode uses bit 0 of
         * state_0_ and two node fields.
         */
        @GeneratedBy(TypeBuiltins.DictoffsetNode.class)
        static final class DictoffsetNodeGen extends TypeBuiltins.DictoffsetNode {

            private static final InlineSupport.StateField STATE_0_DictoffsetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDictOffsetNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getDictOffsetNode__field2_;

            private DictoffsetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object typeValue) {
                Node inliningTarget = this;
                return getDictoffsetType(typeValue, inliningTarget, DictoffsetNodeFactory.DictoffsetNodeGen.INLINED_GET_DICT_OFFSET_NODE_);
            }

            /**
             * Declared after execute; as a static final field it is set during class
             * initialization, before any instance exists.
             */
            private static final TypeNodes.GetDictOffsetNode INLINED_GET_DICT_OFFSET_NODE_ = TypeNodesFactory.GetDictOffsetNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetDictOffsetNode.class, DictoffsetNodeFactory.DictoffsetNodeGen.STATE_0_DictoffsetNode_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDictOffsetNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDictOffsetNode__field2_", Node.class)));

        }
    }

    /**
     * Factory for the node that reports a type's item size.
     */
    @GeneratedBy(TypeBuiltins.ItemsizeNode.class)
    static final class ItemsizeNodeFactory implements NodeFactory<TypeBuiltins.ItemsizeNode> {

        private ItemsizeNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.ItemsizeNode> getNodeClass() {
            return TypeBuiltins.ItemsizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One argument: the type.
            return List.of(
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public TypeBuiltins.ItemsizeNode createNode(Object... arguments) {
            // Only an empty argument array builds a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.ItemsizeNode> getInstance() {
            return ItemsizeNodeFactory.ITEMSIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.ItemsizeNode create() {
            return new ItemsizeNodeGen();
        }

        private static final ItemsizeNodeFactory ITEMSIZE_NODE_FACTORY_INSTANCE = new ItemsizeNodeFactory();

        /**
         * Delegates to getItemsizeType with an inlined GetItemSizeNode at bit 0 of state_0_.
         */
        @GeneratedBy(TypeBuiltins.ItemsizeNode.class)
        static final class ItemsizeNodeGen extends TypeBuiltins.ItemsizeNode {

            private static final InlineSupport.StateField STATE_0_ItemsizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final TypeNodes.GetItemSizeNode INLINED_GET_ITEMSIZE_NODE_ = TypeNodesFactory.GetItemSizeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetItemSizeNode.class, STATE_0_ItemsizeNode_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemsizeNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemsizeNode__field1_;

            private ItemsizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return TypeBuiltins.ItemsizeNode.getItemsizeType(arg0Value, inliningTarget__, INLINED_GET_ITEMSIZE_NODE_);
            }
        }
    }

    /**
     * Factory for the node that reports a type's basic size.
     */
    @GeneratedBy(TypeBuiltins.BasicsizeNode.class)
    static final class BasicsizeNodeFactory implements NodeFactory<TypeBuiltins.BasicsizeNode> {

        private BasicsizeNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.BasicsizeNode> getNodeClass() {
            return TypeBuiltins.BasicsizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One argument: the type.
            return List.of(
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public TypeBuiltins.BasicsizeNode createNode(Object... arguments) {
            // Rejects non-empty argument arrays.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.BasicsizeNode> getInstance() {
            return BasicsizeNodeFactory.BASICSIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.BasicsizeNode create() {
            return new BasicsizeNodeGen();
        }

        private static final BasicsizeNodeFactory BASICSIZE_NODE_FACTORY_INSTANCE = new BasicsizeNodeFactory();

        /**
         * Delegates to getBasicsizeType with an inlined GetBasicSizeNode at bit 0 of state_0_.
         */
        @GeneratedBy(TypeBuiltins.BasicsizeNode.class)
        static final class BasicsizeNodeGen extends TypeBuiltins.BasicsizeNode {

            private static final InlineSupport.StateField STATE_0_BasicsizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final TypeNodes.GetBasicSizeNode INLINED_GET_BASIC_SIZE_NODE_ = TypeNodesFactory.GetBasicSizeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBasicSizeNode.class, STATE_0_BasicsizeNode_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBasicSizeNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getBasicSizeNode__field1_;

            private BasicsizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return getBasicsizeType(arg0Value, inliningTarget__, INLINED_GET_BASIC_SIZE_NODE_);
            }

        }
    }

    /**
     * Factory for the node that reports a type's weak-reference list offset.
     */
    @GeneratedBy(TypeBuiltins.WeakrefOffsetNode.class)
    static final class WeakrefOffsetNodeFactory implements NodeFactory<TypeBuiltins.WeakrefOffsetNode> {

        private WeakrefOffsetNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.WeakrefOffsetNode> getNodeClass() {
            return TypeBuiltins.WeakrefOffsetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One argument: the type.
            return List.of(
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public TypeBuiltins.WeakrefOffsetNode createNode(Object... arguments) {
            // Only an empty argument array is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.WeakrefOffsetNode> getInstance() {
            return WeakrefOffsetNodeFactory.WEAKREF_OFFSET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.WeakrefOffsetNode create() {
            return new WeakrefOffsetNodeGen();
        }

        private static final WeakrefOffsetNodeFactory WEAKREF_OFFSET_NODE_FACTORY_INSTANCE = new WeakrefOffsetNodeFactory();

        /**
         * Delegates to get with an inlined GetWeakListOffsetNode at bit 0 of state_0_.
         */
        @GeneratedBy(TypeBuiltins.WeakrefOffsetNode.class)
        static final class WeakrefOffsetNodeGen extends TypeBuiltins.WeakrefOffsetNode {

            private static final InlineSupport.StateField STATE_0_WeakrefOffsetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final TypeNodes.GetWeakListOffsetNode INLINED_GET_WEAK_LIST_OFFSET_NODE_ = TypeNodesFactory.GetWeakListOffsetNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetWeakListOffsetNode.class, STATE_0_WeakrefOffsetNode_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getWeakListOffsetNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getWeakListOffsetNode__field1_;

            private WeakrefOffsetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return get(arg0Value, inliningTarget__, INLINED_GET_WEAK_LIST_OFFSET_NODE_);
            }
        }
    }

    /**
     * Factory for the node that reports a type's flags.
     */
    @GeneratedBy(TypeBuiltins.FlagsNode.class)
    static final class FlagsNodeFactory implements NodeFactory<TypeBuiltins.FlagsNode> {

        private FlagsNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.FlagsNode> getNodeClass() {
            return TypeBuiltins.FlagsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One argument: the receiver.
            return List.of(
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public TypeBuiltins.FlagsNode createNode(Object... arguments) {
            // Rejects non-empty argument arrays.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.FlagsNode> getInstance() {
            return FlagsNodeFactory.FLAGS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.FlagsNode create() {
            return new FlagsNodeGen();
        }

        private static final FlagsNodeFactory FLAGS_NODE_FACTORY_INSTANCE = new FlagsNodeFactory();

        /**
         * Bit 0 marks doGeneric. The inlined IsTypeNode takes bits 1-5 and the raise node bit 6.
         */
        @GeneratedBy(TypeBuiltins.FlagsNode.class)
        static final class FlagsNodeGen extends TypeBuiltins.FlagsNode {

            private static final InlineSupport.StateField STATE_0_FlagsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_FlagsNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_FlagsNode_UPDATER.subUpdater(6, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
            /**
             * Created on first use and passed to doGeneric with the two inlined helpers.
             */
            @Node.Child private TypeNodes.GetTypeFlagsNode getTypeFlagsNode_;

            private FlagsNodeGen() {
            }

            /**
             * Runs doGeneric once bit 0 and the flags child are present; otherwise specializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doGeneric */) {
                    TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = getTypeFlagsNode_;
                    if (getTypeFlagsNode__ != null) {
                        Node inliningTarget__ = this;
                        return doGeneric(arg0Value, inliningTarget__, INLINED_IS_TYPE_NODE_, getTypeFlagsNode__, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates the flags child, publishes it behind the fence, sets bit 0 and runs
             * doGeneric. No input is rejected.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = insert(TypeNodesFactory.GetTypeFlagsNodeGen.create());
                Objects.requireNonNull(getTypeFlagsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getTypeFlagsNode_ = getTypeFlagsNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric */;
                state_0_ = state_0;
                return TypeBuiltins.FlagsNode.doGeneric(arg0Value, inliningTarget__, INLINED_IS_TYPE_NODE_, getTypeFlagsNode__, INLINED_RAISE_NODE_);
            }
        }
    }

    /**
     * Factory for the node that reads, sets or deletes a class's abstract-methods attribute.
     */
    @GeneratedBy(TypeBuiltins.AbstractMethodsNode.class)
    static final class AbstractMethodsNodeFactory implements NodeFactory<TypeBuiltins.AbstractMethodsNode> {

        private static final AbstractMethodsNodeFactory ABSTRACT_METHODS_NODE_FACTORY_INSTANCE = new AbstractMethodsNodeFactory();

        private AbstractMethodsNodeFactory() {
        }

        /**
         * Bit 0, get, handles the no-value marker. Bit 1, set, handles a PythonClass with a real
         * value. Bit 2, delete, handles a PythonClass with a delete marker. Bit 3 is a catch-all
         * set with no cached children.
         */
        @GeneratedBy(TypeBuiltins.AbstractMethodsNode.class)
        static final class AbstractMethodsNodeGen extends TypeBuiltins.AbstractMethodsNode {

            private static final InlineSupport.StateField STATE_0_AbstractMethodsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * The get path's IsSameType uses bits 4-9 of state_0_ and its raise node bit 10.
             */
            private static final IsSameTypeNode INLINED_GET_IS_SAME_TYPE_NODE_ = IsSameTypeNodeGen.inline(InlineTarget.create(IsSameTypeNode.class, STATE_0_AbstractMethodsNode_UPDATER.subUpdater(4, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "get_isSameTypeNode__field1_", Node.class)));
            @Node.Child @InlineSupport.UnsafeAccessedField private Node get_isSameTypeNode__field1_;
            @Node.Child private ReadAttributeFromObjectNode get_readAttributeFromObjectNode_;
            private static final PRaiseNode INLINED_GET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_AbstractMethodsNode_UPDATER.subUpdater(10, 1)));

            /**
             * The set path's IsSameType takes bits 11-16 and its raise node bit 17.
             */
            private static final IsSameTypeNode INLINED_SET_IS_SAME_TYPE_NODE_ = IsSameTypeNodeGen.inline(InlineTarget.create(IsSameTypeNode.class, STATE_0_AbstractMethodsNode_UPDATER.subUpdater(11, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set_isSameTypeNode__field1_", Node.class)));
            @Node.Child @InlineSupport.UnsafeAccessedField private Node set_isSameTypeNode__field1_;
            @Node.Child private PyObjectIsTrueNode set_isTrueNode_;
            @Node.Child private WriteAttributeToObjectNode set_writeAttributeToObjectNode_;
            private static final PRaiseNode INLINED_SET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_AbstractMethodsNode_UPDATER.subUpdater(17, 1)));

            /**
             * The delete path keeps its inlined state in DeleteData's own int.
             */
            private static final InlineSupport.StateField DELETE_ABSTRACT_METHODS_NODE_DELETE_STATE_0_UPDATER = InlineSupport.StateField.create(DeleteData.lookup_(), "delete_state_0_");

            /**
             * Delete's IsSameType uses bits 0-5 and its raise node bit 6 of delete_state_0_.
             */
            private static final IsSameTypeNode INLINED_DELETE_IS_SAME_TYPE_NODE_ = IsSameTypeNodeGen.inline(InlineTarget.create(IsSameTypeNode.class, DELETE_ABSTRACT_METHODS_NODE_DELETE_STATE_0_UPDATER.subUpdater(0, 6),
                            InlineSupport.ReferenceField.create(DeleteData.lookup_(), "delete_isSameTypeNode__field1_", Node.class)));
            /**
             * Created on the first delete; holds an attribute reader and writer.
             */
            @Node.Child private DeleteData delete_cache;
            private static final PRaiseNode INLINED_DELETE_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, DELETE_ABSTRACT_METHODS_NODE_DELETE_STATE_0_UPDATER.subUpdater(6, 1)));

            private AbstractMethodsNodeGen() {
            }

            /**
             * Holds the delete path's state int, the IsSameType field and two children;
             * DenyReplace keeps it fixed in the tree.
             */
            @GeneratedBy(TypeBuiltins.AbstractMethodsNode.class)
            @DenyReplace
            private static final class DeleteData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @InlineSupport.UnsafeAccessedField private int delete_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node delete_isSameTypeNode__field1_;
                @Node.Child ReadAttributeFromObjectNode readAttributeFromObjectNode_;
                @Node.Child WriteAttributeToObjectNode writeAttributeToObjectNode_;

                DeleteData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Lets the catch-all set run only where the other paths cannot. It refuses the
             * no-value marker (get), a PythonClass with a real value while set is inactive, and a
             * PythonClass with a delete marker (delete). Example: a non-PythonClass receiver with
             * a real value passes.
             */
            private boolean fallbackGuard_(int state, Object object, Object value) {
                if (value instanceof PNone none && PGuards.isNoValue(none)) {
                    return false;
                }
                if (object instanceof PythonClass) {
                    // Mask 2 is the set bit; once set is active, this condition no longer blocks
                    // the catch-all.
                    if ((state & 2) == 0) {
                        if (!PGuards.isNoValue(value) && !PGuards.isDeleteMarker(value)) {
                            return false;
                        }
                    }
                    if (value instanceof DescriptorDeleteMarker deleteMarker && !PGuards.isNoValue(deleteMarker)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objectValue, Object valueValue) {
                int state_0 = state_0_;
                // Mask 0b1111 covers all four paths.
                if ((state_0 & 0b1111) != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active get(Object, Object, Node, IsSameTypeNode, ReadAttributeFromObjectNode, PRaiseNode) */ && valueValue instanceof PNone) {
                        PNone valueValue_ = (PNone) valueValue;
                        ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.get_readAttributeFromObjectNode_;
                        if (readAttributeFromObjectNode__ != null) {
                            if ((PGuards.isNoValue(valueValue_))) {
                                // The node itself is the inlining target for the get path's
                                // helpers.
                                return TypeBuiltins.AbstractMethodsNode.get(objectValue, valueValue_, this, INLINED_GET_IS_SAME_TYPE_NODE_, readAttributeFromObjectNode__, INLINED_GET_RAISE_NODE_);
                            }
                        }
                    }
                    // Mask 0b110 groups set and delete, which both need a PythonClass receiver.
                    if ((state_0 & 0b110) != 0 /* is-active set(VirtualFrame, PythonClass, Object, Node, PyObjectIsTrueNode, IsSameTypeNode, WriteAttributeToObjectNode, PRaiseNode) || delete(PythonClass, DescriptorDeleteMarker, Node, IsSameTypeNode, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, PRaiseNode) */) {
                        if (objectValue instanceof PythonClass) {
                            PythonClass objectValue_ = (PythonClass) objectValue;
                            if ((state_0 & 0b10) != 0 /* is-active set(VirtualFrame, PythonClass, Object, Node, PyObjectIsTrueNode, IsSameTypeNode, WriteAttributeToObjectNode, PRaiseNode) */) {
                                PyObjectIsTrueNode setIsTrueNode__ = this.set_isTrueNode_;
                                if (setIsTrueNode__ != null) {
                                    WriteAttributeToObjectNode setWriteAttributeToObjectNode__ = this.set_writeAttributeToObjectNode_;
                                    if (setWriteAttributeToObjectNode__ != null) {
                                        // set rejects the no-value marker and delete markers,
                                        // leaving them to get and delete.
                                        if ((!PGuards.isNoValue(valueValue)) && !PGuards.isDeleteMarker(valueValue)) {
                                            return TypeBuiltins.AbstractMethodsNode.set(frameValue, objectValue_, valueValue, this, setIsTrueNode__, INLINED_SET_IS_SAME_TYPE_NODE_, setWriteAttributeToObjectNode__,
                                                            INLINED_SET_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b100) != 0 /* is-active delete(PythonClass, DescriptorDeleteMarker, Node, IsSameTypeNode, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, PRaiseNode) */ && valueValue instanceof DescriptorDeleteMarker) {
                                DescriptorDeleteMarker valueValue_ = (DescriptorDeleteMarker) valueValue;
                                DeleteData s2_ = this.delete_cache;
                                if (s2_ != null) {
                                    if ((!PGuards.isNoValue(valueValue_))) {
                                        // The data node is the inlining target for the delete
                                        // path's helpers.
                                        return TypeBuiltins.AbstractMethodsNode.delete(objectValue_, valueValue_, s2_, INLINED_DELETE_IS_SAME_TYPE_NODE_, s2_.readAttributeFromObjectNode_, s2_.writeAttributeToObjectNode_, INLINED_DELETE_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                    // The catch-all runs only under its guard, so it never takes a call another
                    // path should own.
                    if ((state_0 & 0b1000) != 0 /* is-active set(Object, Object, Node) */ && fallbackGuard_(state_0, objectValue, valueValue)) {
                        return TypeBuiltins.AbstractMethodsNode.set(objectValue, valueValue, this);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objectValue, valueValue);
            }

            /**
             * Order is get, set, delete, then the catch-all, which has no guard, so nothing is
             * rejected. Example: deleting on a user class builds DeleteData and stores 0b100.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object objectValue, Object valueValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (valueValue instanceof PNone) {
                    PNone valueValue_ = (PNone) valueValue;
                    if ((PGuards.isNoValue(valueValue_))) {
                        inliningTarget = this;
                        // The get path's reader is created even when set or delete are already
                        // active.
                        ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.insert(ReadAttributeFromObjectNode.create());
                        Objects.requireNonNull(readAttributeFromObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.get_readAttributeFromObjectNode_ = readAttributeFromObjectNode__;
                        state_0 = state_0 | 0b1 /* add-active get(Object, Object, Node, IsSameTypeNode, ReadAttributeFromObjectNode, PRaiseNode) */;
                        state_0_ = state_0;
                        return TypeBuiltins.AbstractMethodsNode.get(objectValue, valueValue_, inliningTarget, INLINED_GET_IS_SAME_TYPE_NODE_, readAttributeFromObjectNode__, INLINED_GET_RAISE_NODE_);
                    }
                }
                if (objectValue instanceof PythonClass) {
                    PythonClass objectValue_ = (PythonClass) objectValue;
                    inliningTarget = null;
                    if ((!PGuards.isNoValue(valueValue)) && !PGuards.isDeleteMarker(valueValue)) {
                        inliningTarget = this;
                        // Two children are created, each published behind its own fence.
                        PyObjectIsTrueNode setIsTrueNode__ = this.insert(PyObjectIsTrueNode.create());
                        Objects.requireNonNull(setIsTrueNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.set_isTrueNode_ = setIsTrueNode__;
                        WriteAttributeToObjectNode setWriteAttributeToObjectNode__ = this.insert(WriteAttributeToObjectNode.create());
                        Objects.requireNonNull(setWriteAttributeToObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.set_writeAttributeToObjectNode_ = setWriteAttributeToObjectNode__;
                        state_0 = state_0 | 0b10 /* add-active set(VirtualFrame, PythonClass, Object, Node, PyObjectIsTrueNode, IsSameTypeNode, WriteAttributeToObjectNode, PRaiseNode) */;
                        state_0_ = state_0;
                        return TypeBuiltins.AbstractMethodsNode.set(frameValue, objectValue_, valueValue, inliningTarget, setIsTrueNode__, INLINED_SET_IS_SAME_TYPE_NODE_, setWriteAttributeToObjectNode__,
                                        INLINED_SET_RAISE_NODE_);
                    }
                    inliningTarget = null;
                    if (valueValue instanceof DescriptorDeleteMarker) {
                        DescriptorDeleteMarker valueValue_ = (DescriptorDeleteMarker) valueValue;
                        if ((!PGuards.isNoValue(valueValue_))) {
                            // The data node is inserted first so both children are adopted under
                            // it.
                            DeleteData s2_ = this.insert(new DeleteData());
                            inliningTarget = s2_;
                            ReadAttributeFromObjectNode readAttributeFromObjectNode__2 = s2_.insert(ReadAttributeFromObjectNode.create());
                            Objects.requireNonNull(readAttributeFromObjectNode__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.readAttributeFromObjectNode_ = readAttributeFromObjectNode__2;
                            WriteAttributeToObjectNode writeAttributeToObjectNode__ = s2_.insert(WriteAttributeToObjectNode.create());
                            Objects.requireNonNull(writeAttributeToObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.writeAttributeToObjectNode_ = writeAttributeToObjectNode__;
                            // One fence covers both children before the data node is published.
                            VarHandle.storeStoreFence();
                            this.delete_cache = s2_;
                            state_0 = state_0 | 0b100 /* add-active delete(PythonClass, DescriptorDeleteMarker, Node, IsSameTypeNode, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, PRaiseNode) */;
                            state_0_ = state_0;
                            return TypeBuiltins.AbstractMethodsNode.delete(objectValue_, valueValue_, inliningTarget, INLINED_DELETE_IS_SAME_TYPE_NODE_, readAttributeFromObjectNode__2, writeAttributeToObjectNode__,
                                            INLINED_DELETE_RAISE_NODE_);
                        }
                    }
                }
                inliningTarget = null;
                {
                    // The catch-all needs no children; only its bit is recorded.
                    inliningTarget = this;
                    state_0 = state_0 | 0b1000 /* add-active set(Object, Object, Node) */;
                    state_0_ = state_0;
                    return TypeBuiltins.AbstractMethodsNode.set(objectValue, valueValue, inliningTarget);
                }
            }

        }

        /**
         * Package-private accessor for the shared factory.
         */
        static NodeFactory<TypeBuiltins.AbstractMethodsNode> getInstance() {
            return AbstractMethodsNodeFactory.ABSTRACT_METHODS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.AbstractMethodsNode create() {
            // Returns a node with no children and state zero.
            return new AbstractMethodsNodeGen();
        }

        @Override
        public Class<TypeBuiltins.AbstractMethodsNode> getNodeClass() {
            return TypeBuiltins.AbstractMethodsNode.class;
        }

        @Override
        public TypeBuiltins.AbstractMethodsNode createNode(Object... arguments) {
            // Only an empty argument array is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the receiver and the value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

    }

    /**
     * Factory for the node that lists a type's attribute names.
     */
    @GeneratedBy(TypeBuiltins.DirNode.class)
    public static final class DirNodeFactory implements NodeFactory<TypeBuiltins.DirNode> {

        private static final DirNodeFactory DIR_NODE_FACTORY_INSTANCE = new DirNodeFactory();

        private DirNodeFactory() {
        }

        /**
         * Single path: bit 0 marks that the list constructor and indirect-call data exist.
         */
        @GeneratedBy(TypeBuiltins.DirNode.class)
        public static final class DirNodeGen extends TypeBuiltins.DirNode {

            @CompilationFinal private int state_0_;
            @Node.Child private ConstructListNode constructListNode_;
            /**
             * Plain data rather than a node, so it is CompilationFinal and not a Child.
             */
            @CompilationFinal private IndirectCallData indirectCallData_;

            private DirNodeGen() {
            }

            /**
             * Returns a PList, not a generic Object, so callers get the list type directly.
             */
            @Override
            public PList execute(VirtualFrame frameValue, Object objectValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active dir(VirtualFrame, Object, Node, ConstructListNode, IndirectCallData) */) {
                    ConstructListNode constructListNode__ = this.constructListNode_;
                    if (constructListNode__ != null) {
                        IndirectCallData indirectCallData__ = this.indirectCallData_;
                        if (indirectCallData__ != null) {
                            return TypeBuiltins.DirNode.dir(frameValue, objectValue, this, constructListNode__, indirectCallData__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objectValue);
            }

            private PList executeAndSpecialize(VirtualFrame frameValue, Object objectValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                ConstructListNode constructListNode__ = this.insert(ConstructListNode.create());
                Objects.requireNonNull(constructListNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.constructListNode_ = constructListNode__;
                // Created for this node; it is not a Node, so it is published without insert.
                IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.indirectCallData_ = indirectCallData__;
                state_0 = state_0 | 0b1 /* add-active dir(VirtualFrame, Object, Node, ConstructListNode, IndirectCallData) */;
                state_0_ = state_0;
                return TypeBuiltins.DirNode.dir(frameValue, objectValue, inliningTarget, constructListNode__, indirectCallData__);
            }

        }

        /**
         * Public accessor for the shared factory.
         */
        public static NodeFactory<TypeBuiltins.DirNode> getInstance() {
            return DirNodeFactory.DIR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.DirNode create() {
            // Each call yields a node with no cached data.
            return new DirNodeGen();
        }

        @Override
        public Class<TypeBuiltins.DirNode> getNodeClass() {
            return TypeBuiltins.DirNode.class;
        }

        @Override
        public TypeBuiltins.DirNode createNode(Object... arguments) {
            // Rejects non-empty argument arrays.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One argument: the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

    }

    /**
     * Factory for the node behind the binary or operator on types.
     */
    @GeneratedBy(TypeBuiltins.OrNode.class)
    static final class OrNodeFactory implements NodeFactory<TypeBuiltins.OrNode> {

        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        private OrNodeFactory() {
        }

        /**
         * Single path: bit 0 marks that the union-building child exists.
         */
        @GeneratedBy(TypeBuiltins.OrNode.class)
        static final class OrNodeGen extends TypeBuiltins.OrNode {

            @CompilationFinal private int state_0_;
            @Node.Child private UnionTypeOrNode orNode_;

            private OrNodeGen() {
            }

            /**
             * Both operands go to union unchanged, with the cached child.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object left, Object right) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active union(Object, Object, UnionTypeOrNode) */) {
                    UnionTypeOrNode orNode__ = this.orNode_;
                    if (orNode__ != null) {
                        return union(left, right, orNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(left, right);
            }

            /**
             * Creates the child, publishes it behind the fence, sets bit 0 and builds the union;
             * no input is rejected.
             */
            private Object executeAndSpecialize(Object left, Object right) {
                int state_0 = state_0_;
                UnionTypeOrNode orNode__ = this.insert(GenericTypeNodesFactory.UnionTypeOrNodeGen.create());
                Objects.requireNonNull(orNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.orNode_ = orNode__;
                state_0 = state_0 | 0b1 /* add-active union(Object, Object, UnionTypeOrNode) */;
                state_0_ = state_0;
                return union(left, right, orNode__);
            }

        }

        /**
         * Package-private accessor for the shared factory.
         */
        static NodeFactory<TypeBuiltins.OrNode> getInstance() {
            return OrNodeFactory.OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.OrNode create() {
            return new OrNodeGen();
        }

        @Override
        public Class<TypeBuiltins.OrNode> getNodeClass() {
            return TypeBuiltins.OrNode.class;
        }

        @Override
        public TypeBuiltins.OrNode createNode(Object... arguments) {
            // Only an empty argument array builds a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the left and right operands.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

    }

    /**
     * Factory for the node that reads, deletes or sets a class's annotations.
     */
    @GeneratedBy(TypeBuiltins.AnnotationsNode.class)
    static final class AnnotationsNodeFactory implements NodeFactory<TypeBuiltins.AnnotationsNode> {

        private static final AnnotationsNodeFactory ANNOTATIONS_NODE_FACTORY_INSTANCE = new AnnotationsNodeFactory();

        private AnnotationsNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.AnnotationsNode> getNodeClass() {
            return TypeBuiltins.AnnotationsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the receiver and the value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.AnnotationsNode createNode(Object... arguments) {
            // Rejects non-empty argument arrays.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.AnnotationsNode> getInstance() {
            return ANNOTATIONS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.AnnotationsNode create() {
            return new AnnotationsNodeGen();
        }

        /**
         * Bit 0, get, handles the no-value marker. Bit 1, delete, handles a delete marker. Bit 2,
         * set, handles everything else. The read child is shared by get and delete, and the write
         * child by all three.
         */
        @GeneratedBy(TypeBuiltins.AnnotationsNode.class)
        static final class AnnotationsNodeGen extends TypeBuiltins.AnnotationsNode {

            /**
             * Two handles over the same state_0_ field. One serves the raise node used by delete
             * and set at bit 5; the other serves the get path's profile at bit 3 and its raise
             * node at bit 4.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(5, 1)));
            private static final InlineSupport.StateField STATE_0_AnnotationsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedBranchProfile INLINED_GET_CREATE_DICT_ = InlinedBranchProfile
                            .inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_AnnotationsNode_UPDATER.subUpdater(3, 1)));
            private static final PRaiseNode INLINED_GET_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_AnnotationsNode_UPDATER.subUpdater(4, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private ReadAttributeFromObjectNode read;
            @Node.Child private WriteAttributeToObjectNode write;

            private AnnotationsNodeGen() {
            }

            /**
             * Refuses set while get or delete is inactive and its guard would match. Example: with
             * state 0b1 and a real value both tests pass, so set may run once its bit is added.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 0b1) == 0 && (PGuards.isNoValue(arg1Value))) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 && (PGuards.isDeleteMarker(arg1Value))) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // Mask 0b111 covers all three paths.
                if ((state_0 & 0b111) != 0) {
                    if ((state_0 & 0b1) != 0) {
                        ReadAttributeFromObjectNode read__ = this.read;
                        if (read__ != null) {
                            WriteAttributeToObjectNode write__ = this.write;
                            if (write__ != null) {
                                // get needs both shared children, since reading may also write a
                                // new dictionary through the profile branch.
                                if ((PGuards.isNoValue(arg1Value))) {
                                    Node inliningTarget__ = this;
                                    return TypeBuiltins.AnnotationsNode.get(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CREATE_DICT_, read__, write__, INLINED_GET_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        ReadAttributeFromObjectNode read__1 = this.read;
                        if (read__1 != null) {
                            WriteAttributeToObjectNode write__1 = this.write;
                            if (write__1 != null) {
                                // delete needs both shared children as well.
                                if ((PGuards.isDeleteMarker(arg1Value))) {
                                    Node inliningTarget__1 = this;
                                    return TypeBuiltins.AnnotationsNode.delete(arg0Value, arg1Value, inliningTarget__1, read__1, write__1, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        WriteAttributeToObjectNode write__2 = this.write;
                        if (write__2 != null) {
                            Node inliningTarget__2 = this;
                            // set is reached only when get and delete did not match and the guard
                            // allows it.
                            if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                                return TypeBuiltins.AnnotationsNode.set(arg0Value, arg1Value, inliningTarget__2, write__2, INLINED_RAISE_NODE);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Example: reading first stores 0b1 with read and write created; assigning a value
             * later reuses write and stores 0b101. The last block has no guard, so nothing is
             * rejected.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if ((PGuards.isNoValue(arg1Value))) {
                    // Specialization 'get'
                    inliningTarget__ = this;
                    ReadAttributeFromObjectNode read__shared = this.read;
                    ReadAttributeFromObjectNode read_;
                    if (read__shared != null) {
                        read_ = read__shared;
                    } else {
                        read_ = super.insert((ReadAttributeFromObjectNode.create()));
                        if (read_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Published only if unset, so a child made by another path is never replaced.
                    if (this.read == null) {
                        VarHandle.storeStoreFence();
                        this.read = read_;
                    }
                    WriteAttributeToObjectNode write__shared = this.write;
                    WriteAttributeToObjectNode write_;
                    if (write__shared != null) {
                        write_ = write__shared;
                    } else {
                        write_ = super.insert((WriteAttributeToObjectNode.create()));
                        if (write_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.write == null) {
                        VarHandle.storeStoreFence();
                        this.write = write_;
                    }
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return TypeBuiltins.AnnotationsNode.get(arg0Value, arg1Value, inliningTarget__, INLINED_GET_CREATE_DICT_, read_, write_, INLINED_GET_RAISE_NODE_);
                }
                Node inliningTarget__1 = null;
                if ((PGuards.isDeleteMarker(arg1Value))) {
                    // Specialization 'delete'
                    inliningTarget__1 = this;
                    // Reuses the reader if get already created it.
                    ReadAttributeFromObjectNode read__1_shared = this.read;
                    ReadAttributeFromObjectNode read_;
                    if (read__1_shared != null) {
                        read_ = read__1_shared;
                    } else {
                        read_ = super.insert((ReadAttributeFromObjectNode.create()));
                        if (read_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.read == null) {
                        VarHandle.storeStoreFence();
                        this.read = read_;
                    }
                    WriteAttributeToObjectNode write__1_shared = this.write;
                    WriteAttributeToObjectNode write_;
                    if (write__1_shared != null) {
                        write_ = write__1_shared;
                    } else {
                        write_ = super.insert((WriteAttributeToObjectNode.create()));
                        if (write_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.write == null) {
                        VarHandle.storeStoreFence();
                        this.write = write_;
                    }
                    state_0 = state_0 | 0b10;
                    this.state_0_ = state_0;
                    return TypeBuiltins.AnnotationsNode.delete(arg0Value, arg1Value, inliningTarget__1, read_, write_, INLINED_RAISE_NODE);
                }
                {
                    Node inliningTarget__2 = null;
                    inliningTarget__2 = this;
                    // set needs only the writer, reusing it if another path made it.
                    WriteAttributeToObjectNode write__2_shared = this.write;
                    WriteAttributeToObjectNode write_;
                    if (write__2_shared != null) {
                        write_ = write__2_shared;
                    } else {
                        write_ = super.insert((WriteAttributeToObjectNode.create()));
                        if (write_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.write == null) {
                        VarHandle.storeStoreFence();
                        this.write = write_;
                    }
                    state_0 = state_0 | 0b100;
                    this.state_0_ = state_0;
                    return TypeBuiltins.AnnotationsNode.set(arg0Value, arg1Value, inliningTarget__2, write_, INLINED_RAISE_NODE);
                }
            }

        }

    }

    /**
     * Factory for the node that reads or sets a type's type parameters.
     */
    @GeneratedBy(TypeBuiltins.TypeParamsNode.class)
    static final class TypeParamsNodeFactory implements NodeFactory<TypeBuiltins.TypeParamsNode> {

        private static final TypeParamsNodeFactory TYPE_PARAMS_NODE_FACTORY_INSTANCE = new TypeParamsNodeFactory();

        private TypeParamsNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.TypeParamsNode> getNodeClass() {
            return TypeBuiltins.TypeParamsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the receiver and the value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.TypeParamsNode createNode(Object... arguments) {
            // Only an empty argument array is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.TypeParamsNode> getInstance() {
            return TYPE_PARAMS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.TypeParamsNode create() {
            // Returns a node with neither child created.
            return new TypeParamsNodeGen();
        }

        /**
         * Bit 0, get, handles the no-value marker with a reader; bit 1 is the fallback set with a
         * writer.
         */
        @GeneratedBy(TypeBuiltins.TypeParamsNode.class)
        static final class TypeParamsNodeGen extends TypeBuiltins.TypeParamsNode {

            private static final InlineSupport.StateField STATE_0_TypeParamsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The builtin-class profile takes bits 2-6 and the fallback raise node bit 7.
             */
            private static final BuiltinClassProfiles.IsBuiltinClassExactProfile INLINED_GET_IS_BUILTIN_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinClassExactProfileNodeGen
                            .inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinClassExactProfile.class, STATE_0_TypeParamsNode_UPDATER.subUpdater(2, 5)));
            private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_TypeParamsNode_UPDATER.subUpdater(7, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private ReadAttributeFromObjectNode get_read_;
            @Node.Child private WriteAttributeToObjectNode fallback_write_;

            private TypeParamsNodeGen() {
            }

            /**
             * Refuses set only while get is inactive and the value is the no-value marker.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 0b1) == 0 && (PGuards.isNoValue(arg1Value))) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // Mask 0b11 covers both paths.
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0) {
                        ReadAttributeFromObjectNode read__ = this.get_read_;
                        if (read__ != null) {
                            if ((PGuards.isNoValue(arg1Value))) {
                                Node inliningTarget__ = this;
                                // The language is fetched per call and passed to get.
                                PythonLanguage language__ = PythonLanguage.get(this);
                                return TypeBuiltins.TypeParamsNode.get(arg0Value, arg1Value, inliningTarget__, language__, read__, INLINED_GET_IS_BUILTIN_CLASS_PROFILE_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        WriteAttributeToObjectNode write__ = this.fallback_write_;
                        if (write__ != null) {
                            Node inliningTarget__1 = this;
                            // The guard keeps set from taking a read that get should handle.
                            if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                                return TypeBuiltins.TypeParamsNode.set(arg0Value, arg1Value, inliningTarget__1, write__, INLINED_FALLBACK_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Example: a read stores 0b1 and a later assignment stores 0b11. The set block has no
             * guard, so nothing is rejected.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                PythonLanguage language__ = null;
                Node inliningTarget__ = null;
                if ((PGuards.isNoValue(arg1Value))) {
                    // Specialization 'get'
                    inliningTarget__ = this;
                    language__ = PythonLanguage.get(this);
                    ReadAttributeFromObjectNode read__ = super.insert((ReadAttributeFromObjectNode.create()));
                    Objects.requireNonNull(read__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.get_read_ = read__;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return TypeBuiltins.TypeParamsNode.get(arg0Value, arg1Value, inliningTarget__, language__, read__, INLINED_GET_IS_BUILTIN_CLASS_PROFILE_);
                }
                {
                    Node inliningTarget__1 = null;
                    inliningTarget__1 = this;
                    WriteAttributeToObjectNode write__ = super.insert((WriteAttributeToObjectNode.create()));
                    Objects.requireNonNull(write__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fallback_write_ = write__;
                    state_0 = state_0 | 0b10;
                    this.state_0_ = state_0;
                    return TypeBuiltins.TypeParamsNode.set(arg0Value, arg1Value, inliningTarget__1, write__, INLINED_FALLBACK_RAISE_NODE_);
                }
            }

        }

    }

    /**
     * Factory for the node that returns a type's text signature.
     */
    @GeneratedBy(TypeBuiltins.TextSignatureNode.class)
    static final class TextSignatureNodeFactory implements NodeFactory<TypeBuiltins.TextSignatureNode> {

        private static final TextSignatureNodeFactory TEXT_SIGNATURE_NODE_FACTORY_INSTANCE = new TextSignatureNodeFactory();

        private TextSignatureNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.TextSignatureNode> getNodeClass() {
            return TypeBuiltins.TextSignatureNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One argument: the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.TextSignatureNode createNode(Object... arguments) {
            // Rejects non-empty argument arrays.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.TextSignatureNode> getInstance() {
            return TEXT_SIGNATURE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.TextSignatureNode create() {
            // Returns a node with state zero.
            return new TextSignatureNodeGen();
        }

        /**
         * Bit 0 handles a PythonBuiltinClass, bit 1 a PythonBuiltinClassType, and bit 2 noDocs for
         * everything else. The node has no cached children.
         */
        @GeneratedBy(TypeBuiltins.TextSignatureNode.class)
        static final class TextSignatureNodeGen extends TypeBuiltins.TextSignatureNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private TextSignatureNodeGen() {
            }

            /**
             * Refuses noDocs for a receiver that an inactive signature path would take.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value) {
                if ((state_0 & 0b1) == 0 && (arg0Value instanceof PythonBuiltinClass)) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 && (arg0Value instanceof PythonBuiltinClassType)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // With state zero none of the paths are active, so execution goes straight to
                // specialization.
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonBuiltinClass) {
                        PythonBuiltinClass arg0Value_ = (PythonBuiltinClass) arg0Value;
                        return TypeBuiltins.TextSignatureNode.signature(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 && arg0Value instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType arg0Value_1 = (PythonBuiltinClassType) arg0Value;
                        return TypeBuiltins.TextSignatureNode.signature(arg0Value_1);
                    }
                    if ((state_0 & 0b100) != 0) {
                        // The guard keeps noDocs from taking builtin receivers whose signature
                        // path is not yet active.
                        if (fallbackGuard_(state_0, arg0Value)) {
                            return TypeBuiltins.TextSignatureNode.noDocs(arg0Value);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Example: a builtin class receiver stores 0b1, and a plain user class later stores
             * 0b101. noDocs has no guard, so nothing is rejected.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PythonBuiltinClass) {
                    // Specialization 'signature(PythonBuiltinClass)'
                    PythonBuiltinClass arg0Value_ = (PythonBuiltinClass) arg0Value;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return TypeBuiltins.TextSignatureNode.signature(arg0Value_);
                }
                if (arg0Value instanceof PythonBuiltinClassType) {
                    // Specialization 'signature(PythonBuiltinClassType)'
                    PythonBuiltinClassType arg0Value_1 = (PythonBuiltinClassType) arg0Value;
                    state_0 = state_0 | 0b10;
                    this.state_0_ = state_0;
                    return TypeBuiltins.TextSignatureNode.signature(arg0Value_1);
                }
                // Specialization 'noDocs(Object)'
                state_0 = state_0 | 0b100;
                this.state_0_ = state_0;
                return TypeBuiltins.TextSignatureNode.noDocs(arg0Value);
            }

        }

    }
}
