package com.oracle.graal.python.builtins.objects.cext.capi.transitions;
import com.oracle.graal.python.builtins.objects.cext.capi.CApiGuards;
import com.oracle.graal.python.builtins.objects.cext.capi.PrimitiveNativeWrapper;
import com.oracle.graal.python.builtins.objects.cext.capi.PythonNativeWrapper;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructs;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CApiTransitions.class)
public final class CApiTransitionsFactory {

    @GeneratedBy(CApiTransitions.FirstToNativeNode.class)
    public static final class FirstToNativeNodeGen {

        /**
         * This holds the cached children for the doOther specialization of FirstToNativeNode. The
         * unsafe-accessed Node fields are the inline storage for the nested GetClassNode (two
         * fields) and AllocateNativeObjectStubNode (eight fields), so their count must match those
         * nodes' inline requirements.
         */
        @GeneratedBy(CApiTransitions.FirstToNativeNode.class)
        @DenyReplace
        private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * This is the state bits for the inlined profiles and nodes in doOther. It is
             * compilation-final, so compiled code treats each read as a constant until the code is
             * invalidated.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
            @Node.Child CStructAccess.WriteLongNode writeLongNode_;
            @Node.Child CStructAccess.WritePointerNode writePointerNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_getClassNode__field2_;
            @Node.Child TypeNodes.GetTypeFlagsNode getTypeFlagsNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_allocateNativeObjectStubNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_allocateNativeObjectStubNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_allocateNativeObjectStubNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_allocateNativeObjectStubNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_allocateNativeObjectStubNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_allocateNativeObjectStubNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_allocateNativeObjectStubNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_allocateNativeObjectStubNode__field8_;

            OtherData() {
            }

            /**
             * This lookup gives the inlining support access to the private unsafe-accessed fields
             * of this class.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(CApiTransitions.FirstToNativeNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.FirstToNativeNode implements UnadoptableNode {

            /**
             * The TruffleBoundary keeps uncached execution out of partial evaluation, because
             * every helper here is the generic uncached variant.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long execute(Node node, PythonNativeWrapper.PythonAbstractObjectNativeWrapper objectNativeWrapper, boolean immortal) {
                // Primitive wrappers are handled by doPrimitiveNativeWrapper. Any other wrapper
                // that CApiGuards still classifies as primitive matches neither specialization and
                // is rejected below.
                if (objectNativeWrapper instanceof PrimitiveNativeWrapper) {
                    PrimitiveNativeWrapper primitiveNativeWrapper = (PrimitiveNativeWrapper) objectNativeWrapper;
                    return CApiTransitions.FirstToNativeNode.doPrimitiveNativeWrapper(node, primitiveNativeWrapper, immortal, CStructAccessFactory.WriteDoubleNodeGen.getUncached(), InlinedConditionProfile.getUncached(), AllocateNativeObjectStubNodeGen.getUncached());
                }
                // This catches a wrapper that is not a PrimitiveNativeWrapper instance but that
                // the guard still reports as primitive. doOther must not receive such a wrapper,
                // so this case raises an unsupported-specialization error instead of falling
                // through.
                if (CApiGuards.isPrimitiveNativeWrapper(objectNativeWrapper)) {
                    throw FirstToNativeNodeGen.newUnsupportedSpecializationException3LLZ(this, node, objectNativeWrapper, immortal);
                }
                // The uncached path supplies uncached nodes and profiles for every cached
                // parameter, so this call behaves like the specialized doOther without keeping any
                // profiling state.
                return CApiTransitions.FirstToNativeNode.doOther(node, objectNativeWrapper, immortal, CStructAccess.WriteLongNode.getUncached(), CStructAccess.WritePointerNode.getUncached(), CStructAccessFactory.WriteDoubleNodeGen.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), GetClassNode.getUncached(), TypeNodes.GetTypeFlagsNode.getUncached(), AllocateNativeObjectStubNodeGen.getUncached());
            }

        }
    }

    @GeneratedBy(CApiTransitions.AllocateNativeObjectStubNode.class)
    static final class AllocateNativeObjectStubNodeGen {

        /**
         * A single shared uncached instance is used; it holds no state, so concurrent callers can
         * share it.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CApiTransitions.AllocateNativeObjectStubNode getUncached() {
            return UNCACHED;
        }

        /**
         * The RequiredFields list must match the getState and getReference indices used by the
         * Inlined constructor: one 5-bit state field followed by eight Node references.
         */
        @NeverDefault
        public static CApiTransitions.AllocateNativeObjectStubNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CApiTransitions.AllocateNativeObjectStubNode.class)
        @DenyReplace
        private static final class Inlined extends CApiTransitions.AllocateNativeObjectStubNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<GilNode> gil_;
            private final InlineSupport.ReferenceField<CStructAccess.AllocateNode> allocateNode_;
            private final InlineSupport.ReferenceField<CStructAccess.WriteLongNode> writeLongNode_;
            private final InlineSupport.ReferenceField<CStructAccess.WriteObjectNewRefNode> writeObjectNode_;
            private final InlineSupport.ReferenceField<CStructAccess.ReadI32Node> readI32Node_;
            private final InlineSupport.ReferenceField<CStructAccess.WriteIntNode> writeIntNode_;
            private final InlineSupport.ReferenceField<CStructAccess.GetElementPtrNode> getElementPtrNode_;
            private final InlineSupport.ReferenceField<Node> coerceToLongNode__field1_;
            private final CExtCommonNodes.CoerceNativePointerToLongNode coerceToLongNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CApiTransitions.AllocateNativeObjectStubNode.class);
                // Bit 0 is this node's active flag. Bits 1 to 4 belong to the inlined coerce node,
                // which is why the requested width is 5.
                this.state_0_ = target.getState(0, 5);
                this.gil_ = target.getReference(1, GilNode.class);
                this.allocateNode_ = target.getReference(2, CStructAccess.AllocateNode.class);
                this.writeLongNode_ = target.getReference(3, CStructAccess.WriteLongNode.class);
                this.writeObjectNode_ = target.getReference(4, CStructAccess.WriteObjectNewRefNode.class);
                this.readI32Node_ = target.getReference(5, CStructAccess.ReadI32Node.class);
                this.writeIntNode_ = target.getReference(6, CStructAccess.WriteIntNode.class);
                this.getElementPtrNode_ = target.getReference(7, CStructAccess.GetElementPtrNode.class);
                this.coerceToLongNode__field1_ = target.getReference(8, Node.class);
                // The nested coerce node takes state bits 1 to 4 of this node's 5-bit state field,
                // leaving bit 0 as the doGeneric active flag. Its reference slot is index 8, so
                // the 5 bits and nine fields declared in inline must match these indices.
                this.coerceToLongNode_ = CExtCommonNodesFactory.CoerceNativePointerToLongNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.CoerceNativePointerToLongNode.class, this.state_0_.subUpdater(1, 4), this.coerceToLongNode__field1_));
            }

            @Override
            long execute(Node node, PythonNativeWrapper.PythonAbstractObjectNativeWrapper objectNativeWrapper, Object retainedObject, CStructs cStructs, boolean isPointer, boolean immortal) {
                int state_0 = this.state_0_.get(node);
                // The fast path needs both the active bit and a non-null value in every cached
                // reference. If any check fails, control falls through to executeAndSpecialize,
                // which rebuilds all caches and sets the bit again.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(Node, PythonAbstractObjectNativeWrapper, Object, CStructs, boolean, boolean, GilNode, AllocateNode, WriteLongNode, WriteObjectNewRefNode, ReadI32Node, WriteIntNode, GetElementPtrNode, CoerceNativePointerToLongNode) */) {
                    GilNode gil__ = this.gil_.get(node);
                    if (gil__ != null) {
                        CStructAccess.AllocateNode allocateNode__ = this.allocateNode_.get(node);
                        if (allocateNode__ != null) {
                            CStructAccess.WriteLongNode writeLongNode__ = this.writeLongNode_.get(node);
                            if (writeLongNode__ != null) {
                                CStructAccess.WriteObjectNewRefNode writeObjectNode__ = this.writeObjectNode_.get(node);
                                if (writeObjectNode__ != null) {
                                    CStructAccess.ReadI32Node readI32Node__ = this.readI32Node_.get(node);
                                    if (readI32Node__ != null) {
                                        CStructAccess.WriteIntNode writeIntNode__ = this.writeIntNode_.get(node);
                                        if (writeIntNode__ != null) {
                                            CStructAccess.GetElementPtrNode getElementPtrNode__ = this.getElementPtrNode_.get(node);
                                            if (getElementPtrNode__ != null) {
                                                // This assertion checks that the state and reference
                                                // fields passed in belong to the given node, because
                                                // inlined fields are accessed through that node
                                                // rather than through this object.
                                                assert InlineSupport.validate(node, this.state_0_, this.coerceToLongNode__field1_);
                                                return CApiTransitions.AllocateNativeObjectStubNode.doGeneric(node, objectNativeWrapper, retainedObject, cStructs, isPointer, immortal, gil__, allocateNode__, writeLongNode__, writeObjectNode__, readI32Node__, writeIntNode__, getElementPtrNode__, this.coerceToLongNode_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reaching this point means the node is not yet specialized or a cache was
                // observed as null. Compiled code is invalidated so that the specialization
                // happens in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, objectNativeWrapper, retainedObject, cStructs, isPointer, immortal);
            }

            private long executeAndSpecialize(Node node, PythonNativeWrapper.PythonAbstractObjectNativeWrapper objectNativeWrapper, Object retainedObject, CStructs cStructs, boolean isPointer, boolean immortal) {
                int state_0 = this.state_0_.get(node);
                // Each cached node is inserted under the inlining target node, because the inlined
                // node itself is unadoptable and cannot own children.
                GilNode gil__ = node.insert(GilNode.create());
                // The cache must never hold null, because null in a reference field is how the
                // fast path detects a missing cache.
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the cached node's construction before its publication in the
                // reference field, so a concurrent reader of gil_ never sees a partly built node.
                // Each cache below repeats the same fence-then-set order for the same reason.
                VarHandle.storeStoreFence();
                this.gil_.set(node, gil__);
                CStructAccess.AllocateNode allocateNode__ = node.insert(CStructAccessFactory.AllocateNodeGen.create());
                Objects.requireNonNull(allocateNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.allocateNode_.set(node, allocateNode__);
                CStructAccess.WriteLongNode writeLongNode__ = node.insert(CStructAccessFactory.WriteLongNodeGen.create());
                Objects.requireNonNull(writeLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeLongNode_.set(node, writeLongNode__);
                CStructAccess.WriteObjectNewRefNode writeObjectNode__ = node.insert(CStructAccessFactory.WriteObjectNewRefNodeGen.create());
                Objects.requireNonNull(writeObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeObjectNode_.set(node, writeObjectNode__);
                CStructAccess.ReadI32Node readI32Node__ = node.insert(CStructAccessFactory.ReadI32NodeGen.create());
                Objects.requireNonNull(readI32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readI32Node_.set(node, readI32Node__);
                CStructAccess.WriteIntNode writeIntNode__ = node.insert(CStructAccessFactory.WriteIntNodeGen.create());
                Objects.requireNonNull(writeIntNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeIntNode_.set(node, writeIntNode__);
                CStructAccess.GetElementPtrNode getElementPtrNode__ = node.insert(CStructAccessFactory.GetElementPtrNodeGen.create());
                Objects.requireNonNull(getElementPtrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getElementPtrNode_.set(node, getElementPtrNode__);
                // The active bit is set only after every cached field is stored. The fast path in
                // execute tests this bit first and then null-checks each field, so a reader that
                // sees the bit also sees all the caches.
                state_0 = state_0 | 0b1 /* add-active doGeneric(Node, PythonAbstractObjectNativeWrapper, Object, CStructs, boolean, boolean, GilNode, AllocateNode, WriteLongNode, WriteObjectNewRefNode, ReadI32Node, WriteIntNode, GetElementPtrNode, CoerceNativePointerToLongNode) */;
                this.state_0_.set(node, state_0);
                assert InlineSupport.validate(node, this.state_0_, this.coerceToLongNode__field1_);
                return CApiTransitions.AllocateNativeObjectStubNode.doGeneric(node, objectNativeWrapper, retainedObject, cStructs, isPointer, immortal, gil__, allocateNode__, writeLongNode__, writeObjectNode__, readI32Node__, writeIntNode__, getElementPtrNode__, this.coerceToLongNode_);
            }

        }

        @GeneratedBy(CApiTransitions.AllocateNativeObjectStubNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.AllocateNativeObjectStubNode implements UnadoptableNode {

            /**
             * This runs doGeneric with uncached variants of every helper, behind a boundary, for
             * callers that have no adopted node tree.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            long execute(Node node, PythonNativeWrapper.PythonAbstractObjectNativeWrapper objectNativeWrapper, Object retainedObject, CStructs cStructs, boolean isPointer, boolean immortal) {
                return CApiTransitions.AllocateNativeObjectStubNode.doGeneric(node, objectNativeWrapper, retainedObject, cStructs, isPointer, immortal, GilNode.getUncached(), CStructAccessFactory.AllocateNodeGen.getUncached(), CStructAccess.WriteLongNode.getUncached(), CStructAccessFactory.WriteObjectNewRefNodeGen.getUncached(), CStructAccessFactory.ReadI32NodeGen.getUncached(), CStructAccess.WriteIntNode.getUncached(), CStructAccess.GetElementPtrNode.getUncached(), CExtCommonNodesFactory.CoerceNativePointerToLongNodeGen.getUncached());
            }

        }
    }

    @GeneratedBy(CApiTransitions.ResolveHandleNode.class)
    public static final class ResolveHandleNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CApiTransitions.ResolveHandleNode getUncached() {
            return UNCACHED;
        }

        /**
         * The annotation list must stay in step with the Inlined constructor: a 10-bit state
         * field, a ReadI32Node reference, an Object reference used for the profiled Class, and
         * four Node references for UpdateStrongRefNode.
         */
        @NeverDefault
        public static CApiTransitions.ResolveHandleNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 10, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CApiTransitions.ResolveHandleNode.class)
        @DenyReplace
        private static final class Inlined extends CApiTransitions.ResolveHandleNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CStructAccess.ReadI32Node> readI32Node_;
            private final InlineSupport.ReferenceField<Class<?>> profile__field1_;
            private final InlineSupport.ReferenceField<Node> updateRefNode__field1_;
            private final InlineSupport.ReferenceField<Node> updateRefNode__field2_;
            private final InlineSupport.ReferenceField<Node> updateRefNode__field3_;
            private final InlineSupport.ReferenceField<Node> updateRefNode__field4_;
            private final InlinedExactClassProfile profile_;
            private final CApiTransitions.UpdateStrongRefNode updateRefNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CApiTransitions.ResolveHandleNode.class);
                // The 10-bit width covers 1 active bit, 2 bits for the class profile and 7 bits
                // for UpdateStrongRefNode. Widening either nested node requires updating both this
                // width and the RequiredFields list in inline.
                this.state_0_ = target.getState(0, 10);
                this.readI32Node_ = target.getReference(1, CStructAccess.ReadI32Node.class);
                this.profile__field1_ = target.getReference(2, Class.class);
                this.updateRefNode__field1_ = target.getReference(3, Node.class);
                this.updateRefNode__field2_ = target.getReference(4, Node.class);
                this.updateRefNode__field3_ = target.getReference(5, Node.class);
                this.updateRefNode__field4_ = target.getReference(6, Node.class);
                // Bits 1 and 2 of the state go to the exact class profile, and its cached Class is
                // kept in reference slot 2. Bit 0 remains the doGeneric active flag.
                this.profile_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, this.state_0_.subUpdater(1, 2), this.profile__field1_));
                // Bits 3 to 9 of the 10-bit state go to the inlined UpdateStrongRefNode, along
                // with references 3 to 6.
                this.updateRefNode_ = UpdateStrongRefNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.UpdateStrongRefNode.class, this.state_0_.subUpdater(3, 7), this.updateRefNode__field1_, this.updateRefNode__field2_, this.updateRefNode__field3_, this.updateRefNode__field4_));
            }

            @Override
            public PythonNativeWrapper execute(Node inliningTarget, long bits) {
                int state_0 = this.state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(Node, long, ReadI32Node, InlinedExactClassProfile, UpdateStrongRefNode) */) {
                    CStructAccess.ReadI32Node readI32Node__ = this.readI32Node_.get(inliningTarget);
                    if (readI32Node__ != null) {
                        assert InlineSupport.validate(inliningTarget, this.state_0_, this.profile__field1_, this.state_0_, this.updateRefNode__field1_, this.updateRefNode__field2_, this.updateRefNode__field3_, this.updateRefNode__field4_);
                        return CApiTransitions.ResolveHandleNode.doGeneric(inliningTarget, bits, readI32Node__, this.profile_, this.updateRefNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, bits);
            }

            /**
             * The class profile and UpdateStrongRefNode are inlined and need no allocation, so
             * only the ReadI32Node cache is created here before the active bit is set.
             */
            private PythonNativeWrapper executeAndSpecialize(Node inliningTarget, long bits) {
                int state_0 = this.state_0_.get(inliningTarget);
                CStructAccess.ReadI32Node readI32Node__ = inliningTarget.insert(CStructAccessFactory.ReadI32NodeGen.create());
                Objects.requireNonNull(readI32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The store-store fence publishes the fully constructed read node before it is
                // stored, and the active bit is set only after that.
                VarHandle.storeStoreFence();
                this.readI32Node_.set(inliningTarget, readI32Node__);
                state_0 = state_0 | 0b1 /* add-active doGeneric(Node, long, ReadI32Node, InlinedExactClassProfile, UpdateStrongRefNode) */;
                this.state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, this.state_0_, this.profile__field1_, this.state_0_, this.updateRefNode__field1_, this.updateRefNode__field2_, this.updateRefNode__field3_, this.updateRefNode__field4_);
                return CApiTransitions.ResolveHandleNode.doGeneric(inliningTarget, bits, readI32Node__, this.profile_, this.updateRefNode_);
            }

        }

        @GeneratedBy(CApiTransitions.ResolveHandleNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.ResolveHandleNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public PythonNativeWrapper execute(Node inliningTarget, long bits) {
                // The uncached class profile performs no profiling, so doGeneric sees the handle's
                // class without any cast specialization.
                return CApiTransitions.ResolveHandleNode.doGeneric(inliningTarget, bits, CStructAccessFactory.ReadI32NodeGen.getUncached(), InlinedExactClassProfile.getUncached(), UpdateStrongRefNodeGen.getUncached());
            }

        }
    }
}
