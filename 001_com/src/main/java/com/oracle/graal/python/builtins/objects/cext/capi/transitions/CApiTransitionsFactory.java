package com.oracle.graal.python.builtins.objects.cext.capi.transitions;

import com.oracle.graal.python.builtins.objects.cext.capi.CApiGuards;
import com.oracle.graal.python.builtins.objects.cext.capi.PrimitiveNativeWrapper;
import com.oracle.graal.python.builtins.objects.cext.capi.PythonNativeWrapper;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import java.lang.invoke.VarHandle;
import java.util.Objects;

// Generated node factories for the C API transition nodes.
@GeneratedBy(CApiTransitions.class)
public final class CApiTransitionsFactory {

    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(CApiTransitions.FirstToNativeNode.class)
    public static final class FirstToNativeNodeGen {

        /**
         * A single 32-bit state word holds every inlined profile and node of the general path,
         * each in its own bit range.
         */
        private static final InlineSupport.StateField OTHER_FIRST_TO_NATIVE_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");
        /**
         * Bits 0-1 hold the var-object profile. Each condition profile takes two bits.
         */
        private static final InlinedConditionProfile INLINED_OTHER_IS_VAR_OBJECT_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, OTHER_FIRST_TO_NATIVE_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 2)));
        /**
         * Bits 2-3 hold the GC profile.
         */
        private static final InlinedConditionProfile INLINED_OTHER_IS_GC_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, OTHER_FIRST_TO_NATIVE_NODE_OTHER_STATE_0_UPDATER.subUpdater(2, 2)));
        /**
         * Bits 4-5 hold the float-object profile.
         */
        private static final InlinedConditionProfile INLINED_OTHER_IS_FLOAT_OBJECT_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, OTHER_FIRST_TO_NATIVE_NODE_OTHER_STATE_0_UPDATER.subUpdater(4, 2)));
        /**
         * Bits 6-7 hold the mem-view profile.
         */
        private static final InlinedConditionProfile INLINED_OTHER_IS_MEM_VIEW_OBJECT_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, OTHER_FIRST_TO_NATIVE_NODE_OTHER_STATE_0_UPDATER.subUpdater(6, 2)));
        /**
         * Bits 8-23 (16 bits) hold the inlined class lookup, together with two reference slots in
         * OtherData.
         */
        private static final GetClassNode INLINED_OTHER_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, OTHER_FIRST_TO_NATIVE_NODE_OTHER_STATE_0_UPDATER.subUpdater(8, 16), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_getClassNode__field2_", Node.class)));
        /**
         * Bits 24-28 (5 bits) hold the stub allocator, together with eight reference slots in
         * OtherData. 24 + 5 = 29 bits are used in total.
         */
        private static final CApiTransitions.AllocateNativeObjectStubNode INLINED_OTHER_ALLOCATE_NATIVE_OBJECT_STUB_NODE_ = AllocateNativeObjectStubNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.AllocateNativeObjectStubNode.class, OTHER_FIRST_TO_NATIVE_NODE_OTHER_STATE_0_UPDATER.subUpdater(24, 5), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_allocateNativeObjectStubNode__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_allocateNativeObjectStubNode__field2_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_allocateNativeObjectStubNode__field3_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_allocateNativeObjectStubNode__field4_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_allocateNativeObjectStubNode__field5_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_allocateNativeObjectStubNode__field6_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_allocateNativeObjectStubNode__field7_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_allocateNativeObjectStubNode__field8_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * This inlined form of the node keeps its state in fields of the inlining target rather
         * than in fields of its own. For that reason it must not be adopted or replaced.
         */
        @GeneratedBy(CApiTransitions.FirstToNativeNode.class)
        @DenyReplace
        private static final class Inlined extends CApiTransitions.FirstToNativeNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<CStructAccess.WriteDoubleNode> writeDoubleNode;
            private final InlineSupport.ReferenceField<Node> primitiveNativeWrapper_allocateNativeObjectStubNode__field1_;
            private final InlineSupport.ReferenceField<Node> primitiveNativeWrapper_allocateNativeObjectStubNode__field2_;
            private final InlineSupport.ReferenceField<Node> primitiveNativeWrapper_allocateNativeObjectStubNode__field3_;
            private final InlineSupport.ReferenceField<Node> primitiveNativeWrapper_allocateNativeObjectStubNode__field4_;
            private final InlineSupport.ReferenceField<Node> primitiveNativeWrapper_allocateNativeObjectStubNode__field5_;
            private final InlineSupport.ReferenceField<Node> primitiveNativeWrapper_allocateNativeObjectStubNode__field6_;
            private final InlineSupport.ReferenceField<Node> primitiveNativeWrapper_allocateNativeObjectStubNode__field7_;
            private final InlineSupport.ReferenceField<Node> primitiveNativeWrapper_allocateNativeObjectStubNode__field8_;
            private final InlineSupport.ReferenceField<OtherData> other_cache;
            private final InlinedConditionProfile primitiveNativeWrapper_isFloatObjectProfile_;
            private final CApiTransitions.AllocateNativeObjectStubNode primitiveNativeWrapper_allocateNativeObjectStubNode_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                super();
                assert inlineTarget.getTargetClass().isAssignableFrom(CApiTransitions.FirstToNativeNode.class);
                // The caller provides 9 state bits. Bits 0-1 are specialization flags, bits 2-3
                // the float profile, and bits 4-8 the stub allocator: 2 + 2 + 5 = 9.
                this.stateField = inlineTarget.getState(0, 9);
                // Reference slot 1 is the shared double writer, and slots 2-9 feed the stub
                // allocator. Slot 10 holds the lazily created OtherData.
                this.writeDoubleNode = inlineTarget.getReference(1, CStructAccess.WriteDoubleNode.class);
                this.primitiveNativeWrapper_allocateNativeObjectStubNode__field1_ = inlineTarget.getReference(2, Node.class);
                this.primitiveNativeWrapper_allocateNativeObjectStubNode__field2_ = inlineTarget.getReference(3, Node.class);
                this.primitiveNativeWrapper_allocateNativeObjectStubNode__field3_ = inlineTarget.getReference(4, Node.class);
                this.primitiveNativeWrapper_allocateNativeObjectStubNode__field4_ = inlineTarget.getReference(5, Node.class);
                this.primitiveNativeWrapper_allocateNativeObjectStubNode__field5_ = inlineTarget.getReference(6, Node.class);
                this.primitiveNativeWrapper_allocateNativeObjectStubNode__field6_ = inlineTarget.getReference(7, Node.class);
                this.primitiveNativeWrapper_allocateNativeObjectStubNode__field7_ = inlineTarget.getReference(8, Node.class);
                this.primitiveNativeWrapper_allocateNativeObjectStubNode__field8_ = inlineTarget.getReference(9, Node.class);
                this.other_cache = inlineTarget.getReference(10, OtherData.class);
                // The float profile sits at offset 2, directly after the two specialization flag
                // bits.
                this.primitiveNativeWrapper_isFloatObjectProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, this.stateField.subUpdater(2, 2)));
                // The stub allocator takes state bits 4-8 and the eight reference slots supplied
                // above.
                this.primitiveNativeWrapper_allocateNativeObjectStubNode_ = AllocateNativeObjectStubNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.AllocateNativeObjectStubNode.class, this.stateField.subUpdater(4, 5), this.primitiveNativeWrapper_allocateNativeObjectStubNode__field1_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field2_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field3_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field4_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field5_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field6_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field7_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field8_));
            }

            @Override
            public long execute(Node inliningTarget, PythonNativeWrapper.PythonAbstractObjectNativeWrapper obj, boolean steal) {
                // This is the fast path: it runs an already-active specialization without any
                // allocation.
                int state_0_ = this.stateField.get(inliningTarget);
                // The low two bits of the state mean the primitive-wrapper path (0b1) and the
                // general path (0b10). When neither is set, nothing has been specialized yet and
                // every call goes to executeAndSpecialize.
                if ((state_0_ & 0b11) != 0 /* any specialization active */) {
                    // Bit 0 marks the primitive-wrapper path as active; it is trusted only while
                    // the shared write-double node is also present, otherwise control drops to the
                    // slow path.
                    if ((state_0_ & 0b1) != 0 /* primitive wrapper specialization active */ && obj instanceof PrimitiveNativeWrapper) {
                        PrimitiveNativeWrapper objCast0 = (PrimitiveNativeWrapper) obj;
                        {
                            CStructAccess.WriteDoubleNode writeDoubleNodeValue = this.writeDoubleNode.get(inliningTarget);
                            if (writeDoubleNodeValue != null) {
                                assert InlineSupport.validate(inliningTarget, this.stateField, this.stateField, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field1_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field2_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field3_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field4_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field5_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field6_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field7_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field8_);
                                return doPrimitiveNativeWrapper(inliningTarget, objCast0, steal, writeDoubleNodeValue, this.primitiveNativeWrapper_isFloatObjectProfile_, this.primitiveNativeWrapper_allocateNativeObjectStubNode_);
                            }
                        }
                    }
                    if ((state_0_ & 0b10) != 0 /* other specialization active */) {
                        {
                            OtherData otherCacheValue__ = this.other_cache.get(inliningTarget);
                            if (otherCacheValue__ != null) {
                                CStructAccess.WriteDoubleNode writeDoubleNodeValue = this.writeDoubleNode.get(inliningTarget);
                                if (writeDoubleNodeValue != null) {
                                    // The general path is guarded by not being a primitive
                                    // wrapper, so a primitive wrapper reaching this point never
                                    // takes it. It falls through to re-specialization instead.
                                    if (!CApiGuards.isPrimitiveNativeWrapper(obj)) {
                                        return doOther(otherCacheValue__, obj, steal, otherCacheValue__.writeLongNode_, otherCacheValue__.writePointerNode_, writeDoubleNodeValue, INLINED_OTHER_IS_VAR_OBJECT_PROFILE_, INLINED_OTHER_IS_GC_PROFILE_, INLINED_OTHER_IS_FLOAT_OBJECT_PROFILE_, INLINED_OTHER_IS_MEM_VIEW_OBJECT_PROFILE_, INLINED_OTHER_GET_CLASS_NODE_, otherCacheValue__.getTypeFlagsNode_, INLINED_OTHER_ALLOCATE_NATIVE_OBJECT_STUB_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // No active specialization matched, so compiled code is invalidated before the
                // node rewrites its own state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, obj, steal);
            }

            /**
             * Picks the specialization that fits obj, creates and publishes its cached nodes, sets
             * its state bit, and then runs it once.
             */
            private long executeAndSpecialize(Node inliningTarget, PythonNativeWrapper.PythonAbstractObjectNativeWrapper obj, boolean steal) {
                int state_0_ = this.stateField.get(inliningTarget);
                if (obj instanceof PrimitiveNativeWrapper) {
                    PrimitiveNativeWrapper objCast0 = (PrimitiveNativeWrapper) obj;
                    {
                        CStructAccess.WriteDoubleNode writeDoubleNodeShared = this.writeDoubleNode.get(inliningTarget);
                        CStructAccess.WriteDoubleNode writeDoubleNodeValue;
                        if (writeDoubleNodeShared != null) {
                            writeDoubleNodeValue = writeDoubleNodeShared;
                        } else {
                            // The node is inserted under the inlining target so that it gets a
                            // parent in the real tree.
                            writeDoubleNodeValue = inliningTarget.insert(CStructAccessFactory.WriteDoubleNodeGen.create());
                            if (writeDoubleNodeValue == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The write-double node is shared by both paths. Whichever path runs first
                        // installs it, and the other path then reuses it rather than creating a
                        // second copy.
                        if (this.writeDoubleNode.get(inliningTarget) == null) {
                            // The fence makes the freshly inserted node fully visible before its
                            // reference is published, so a reader on a fast path never sees a
                            // half-built node.
                            VarHandle.storeStoreFence();
                            this.writeDoubleNode.set(inliningTarget, writeDoubleNodeValue);
                        }
                        // The state bit is set only after the shared node is stored. The fast path
                        // tests the bit first and the reference second, and it never sees the bit
                        // without the node.
                        this.stateField.set(inliningTarget, state_0_ = state_0_ | 0b1);
                        assert InlineSupport.validate(inliningTarget, this.stateField, this.stateField, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field1_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field2_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field3_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field4_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field5_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field6_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field7_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field8_);
                        return doPrimitiveNativeWrapper(inliningTarget, objCast0, steal, writeDoubleNodeValue, this.primitiveNativeWrapper_isFloatObjectProfile_, this.primitiveNativeWrapper_allocateNativeObjectStubNode_);
                    }
                }
                // The general path excludes primitive wrappers. The primitive check above has
                // already returned for them, so this guard only filters out anything that path
                // could not take.
                if (!CApiGuards.isPrimitiveNativeWrapper(obj)) {
                    {
                        // All cached nodes for the general path hang off a single OtherData
                        // holder. The holder is filled completely before it is published through
                        // other_cache.
                        OtherData otherCacheValue__ = inliningTarget.insert(new OtherData());
                        CStructAccess.WriteLongNode writeLongNode__ = otherCacheValue__.insert(CStructAccessFactory.WriteLongNodeGen.create());
                        Objects.requireNonNull(writeLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        otherCacheValue__.writeLongNode_ = writeLongNode__;
                        CStructAccess.WritePointerNode writePointerNode__ = otherCacheValue__.insert(CStructAccessFactory.WritePointerNodeGen.create());
                        Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        otherCacheValue__.writePointerNode_ = writePointerNode__;
                        CStructAccess.WriteDoubleNode writeDoubleNodeShared = this.writeDoubleNode.get(inliningTarget);
                        CStructAccess.WriteDoubleNode writeDoubleNodeValue;
                        if (writeDoubleNodeShared != null) {
                            writeDoubleNodeValue = writeDoubleNodeShared;
                        } else {
                            // On this path the shared double writer is adopted by the OtherData
                            // holder rather than by the inlining target, because it is first
                            // created here.
                            writeDoubleNodeValue = otherCacheValue__.insert(CStructAccessFactory.WriteDoubleNodeGen.create());
                            if (writeDoubleNodeValue == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.writeDoubleNode.get(inliningTarget) == null) {
                            this.writeDoubleNode.set(inliningTarget, writeDoubleNodeValue);
                        }
                        TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = otherCacheValue__.insert(TypeNodesFactory.GetTypeFlagsNodeGen.create());
                        Objects.requireNonNull(getTypeFlagsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        otherCacheValue__.getTypeFlagsNode_ = getTypeFlagsNode__;
                        // The fence orders every store into the holder before the holder is
                        // published. A fast-path reader that finds other_cache non-null can
                        // therefore use its fields without further checks.
                        VarHandle.storeStoreFence();
                        this.other_cache.set(inliningTarget, otherCacheValue__);
                        // Bit 0b10 is set after other_cache is published, keeping the order of
                        // reference first, bit second.
                        this.stateField.set(inliningTarget, state_0_ = state_0_ | 0b10);
                        return doOther(otherCacheValue__, obj, steal, writeLongNode__, writePointerNode__, writeDoubleNodeValue, INLINED_OTHER_IS_VAR_OBJECT_PROFILE_, INLINED_OTHER_IS_GC_PROFILE_, INLINED_OTHER_IS_FLOAT_OBJECT_PROFILE_, INLINED_OTHER_IS_MEM_VIEW_OBJECT_PROFILE_, INLINED_OTHER_GET_CLASS_NODE_, getTypeFlagsNode__, INLINED_OTHER_ALLOCATE_NATIVE_OBJECT_STUB_NODE_);
                    }
                }
                // Only reached when neither guard holds. Given the two guards above, this should
                // not happen for any wrapper.
                throw newUnsupportedSpecializationException3LLZ(this, inliningTarget, obj, steal);
            }

        }
        /**
         * The annotation lists the slots the caller must provide: one 9-bit state field and ten
         * reference fields, matching the getReference indices 1 to 10 used by the constructor.
         */
        @NeverDefault
        public static CApiTransitions.FirstToNativeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 9, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        /**
         * Returns the single shared uncached instance, for use where no node tree exists.
         */
        @NeverDefault
        public static CApiTransitions.FirstToNativeNode getUncached() {
            return UNCACHED;
        }

        /**
         * Building the exception is kept behind a boundary so that compiled code does not include
         * it. The inlining target stands in as the first reported argument.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3LLZ(Node thisNode, Object arg0Value, Object arg1Value, boolean arg2Value) {
            return new UnsupportedSpecializationException(thisNode, null, arg0Value, arg1Value, arg2Value);
        }


    }
}
