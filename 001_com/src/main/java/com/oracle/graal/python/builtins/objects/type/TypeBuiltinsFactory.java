package com.oracle.graal.python.builtins.objects.type;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.nodes.SpecialAttributeNames;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // List.of returns an unmodifiable list, so callers cannot add or remove factories from the
        // result.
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

    @GeneratedBy(TypeBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<TypeBuiltins.ReprNode> {

        /**
         * One stateless factory instance is shared. Nodes come from create(), not from the factory
         * itself.
         */
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.ReprNode> getNodeClass() {
            return TypeBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public TypeBuiltins.ReprNode createNode(Object... arguments) {
            // Only the no-argument signature is supported. Any argument makes node creation fail.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TypeBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(TypeBuiltins.ReprNode.class)
        static final class ReprNodeGen extends TypeBuiltins.ReprNode {

            /**
             * Bit 0 of state_0_ marks the execute specialization as active. subUpdater(1, 8) gives
             * the inlined cast node 8 bits starting at bit 1, so its state never overlaps bit 0.
             */
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The inlined cast node is a shared static instance with no per-node fields of its
             * own. Its state lives in this node's state_0_ and the three castToStringNode__field
             * fields, and each call passes this node as the inlining target.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                    InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            STATE_0_ReprNode_UPDATER.subUpdater(1, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field3_", Node.class)));

            /**
             * Compiled code treats this field as a constant. Any change to it must follow a
             * transferToInterpreterAndInvalidate so that stale compiled code is discarded.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;

            @Node.Child private GetAttributeNode.GetFixedAttributeNode readModuleNode_;
            @Node.Child private GetAttributeNode.GetFixedAttributeNode readQualNameNode_;
            /**
             * These fields are looked up by their string names above, so renaming any of them
             * breaks the inline target when the class initializes.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field3_;
            @Node.Child private TruffleString.EqualNode equalNode_;
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objectValue) {
                int state_0 = state_0_;
                // The fast path runs only if the active bit is set and all four cached children
                // are non-null. A child that is still unpublished sends the call to the slow path
                // instead of passing null into repr.
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, Object) */) {
                    GetAttributeNode.GetFixedAttributeNode readModuleNode__ = this.readModuleNode_;
                    if (readModuleNode__ != null) {
                        GetAttributeNode.GetFixedAttributeNode readQualNameNode__ = this.readQualNameNode_;
                        if (readQualNameNode__ != null) {
                            TruffleString.EqualNode equalNode__ = this.equalNode_;
                            if (equalNode__ != null) {
                                StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                                if (simpleTruffleStringFormatNode__ != null) {
                                    return repr(frameValue, objectValue, /* inline */ this, readModuleNode__, readQualNameNode__, INLINED_CAST_TO_STRING_NODE_, equalNode__,
                                            simpleTruffleStringFormatNode__);
                                }
                            }
                        }
                    }
                }
                // Deoptimizes before the node rewrites itself, so compiled code never runs with
                // the cache half initialized.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objectValue);
            }

            // Creates and publishes the cached child nodes, then marks the specialization active.
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object objectValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                GetAttributeNode.GetFixedAttributeNode readModuleNode__;
                inliningTarget = this;
                // __module__ and __qualname__ are read through fixed-name attribute nodes created
                // once and reused on every call.
                readModuleNode__ = insert(GetAttributeNode.GetFixedAttributeNode.create(SpecialAttributeNames.T___MODULE__));
                // Null is reserved to mean "not yet created" in the fast path, so a null cache
                // would send every call back through specialization.
                Objects.requireNonNull(readModuleNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the writes that build the child before the write that publishes
                // it. Another thread that sees a non-null field therefore also sees a fully
                // constructed node.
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
                // The active bit is set only after all four children are stored. Until then, any
                // concurrent caller keeps taking the slow path.
                state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, Object) */;
                state_0_ = state_0;
                return repr(frameValue, objectValue, inliningTarget, readModuleNode__, readQualNameNode__, INLINED_CAST_TO_STRING_NODE_, equalNode__, simpleTruffleStringFormatNode__);
            }
        }
    }
}
