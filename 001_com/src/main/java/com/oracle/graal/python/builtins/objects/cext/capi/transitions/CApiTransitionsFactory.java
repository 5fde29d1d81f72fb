/*
 * Moves values between Python objects and their native C API forms through a set of specializing
 * nodes. Some create native stubs for wrappers on first use; some resolve handles, char pointers
 * and raw pointers back to wrappers or Python objects; some convert Python values to native
 * pointers; one keeps strong references and GC tracking in step. Each node has up to three forms.
 * The inlined form keeps its specialization bits and children in fields owned by a caller-supplied
 * target node. The cached form keeps them in its own fields. The shared uncached singleton calls
 * the same static bodies with uncached helpers behind a TruffleBoundary.
 */
package com.oracle.graal.python.builtins.objects.cext.capi.transitions;

import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.CApiGCSupport;
import com.oracle.graal.python.builtins.objects.cext.capi.CApiGCSupportFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.CApiGuards;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.PrimitiveNativeWrapper;
import com.oracle.graal.python.builtins.objects.cext.capi.PythonNativeWrapper;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativePtrToPythonWrapperNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.ToPythonWrapperNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.UpdateStrongRefNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.WrappedPointerToNativeNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.WrappedPointerToPythonNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.common.NativePointer;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadI32Node;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory.ReadI32NodeGen;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructs;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

// Generated node factories for the C API transition nodes.
/**
 * Generated node factories for the C API transition nodes: creation, uncached access and inlined
 * state handling.
 */
@GeneratedBy(CApiTransitions.class)
public final class CApiTransitionsFactory {

    /**
     * Resolved once and shared by every node in this class. Cached forms derive from it either a
     * dispatched library with a fixed limit or a library created for one receiver. Uncached forms
     * ask it for the generic uncached instance or the uncached instance for a particular value.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Offers only an inlined form and an uncached form of the first-to-native transition, and no
     * standalone create method. A caller must therefore embed it, reserving a nine-bit state range
     * and ten reference slots. There are two specializations: one for PrimitiveNativeWrapper
     * instances and one, called other, for receivers that the primitive guard rejects.
     */
    @GeneratedBy(CApiTransitions.FirstToNativeNode.class)
    public static final class FirstToNativeNodeGen {

        /**
         * State updater over OtherData.other_state_0_, which holds the profile and inlined-child
         * bits used only by the other specialization. These 29 bits sit in the lazily allocated
         * OtherData, so a node that only ever sees primitive wrappers never allocates them.
         */
        private static final InlineSupport.StateField OTHER_FIRST_TO_NATIVE_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");
        /**
         * The four condition profiles each take two bits of the OtherData state, at offsets 0, 2,
         * 4 and 6, together covering bits 0..7. Moving one of them means shifting every later
         * sub-range, because the class lookup starts right at bit 8.
         */
        private static final InlinedConditionProfile INLINED_OTHER_IS_VAR_OBJECT_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, OTHER_FIRST_TO_NATIVE_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final InlinedConditionProfile INLINED_OTHER_IS_GC_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, OTHER_FIRST_TO_NATIVE_NODE_OTHER_STATE_0_UPDATER.subUpdater(2, 2)));
        private static final InlinedConditionProfile INLINED_OTHER_IS_FLOAT_OBJECT_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, OTHER_FIRST_TO_NATIVE_NODE_OTHER_STATE_0_UPDATER.subUpdater(4, 2)));
        private static final InlinedConditionProfile INLINED_OTHER_IS_MEM_VIEW_OBJECT_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, OTHER_FIRST_TO_NATIVE_NODE_OTHER_STATE_0_UPDATER.subUpdater(6, 2)));
        /**
         * The class lookup gets 16 bits at offset 8 (bits 8..23) plus two child slots in
         * OtherData. The width and the slot count must match what GetClassNodeGen.inline declares,
         * or InlineSupport's checks fail when the descriptor is bound.
         */
        private static final GetClassNode INLINED_OTHER_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, OTHER_FIRST_TO_NATIVE_NODE_OTHER_STATE_0_UPDATER.subUpdater(8, 16), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_getClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_getClassNode__field2_", Node.class)));
        /**
         * The stub allocator for the other specialization takes bits 24..28 and eight reference
         * slots. This matches the five-bit state and eight fields declared by
         * AllocateNativeObjectStubNodeGen.inline. It is a separate instance from the allocator the
         * primitive specialization keeps in the caller's own fields, so the two paths profile
         * independently.
         */
        private static final CApiTransitions.AllocateNativeObjectStubNode INLINED_OTHER_ALLOCATE_NATIVE_OBJECT_STUB_NODE_ = AllocateNativeObjectStubNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.AllocateNativeObjectStubNode.class, OTHER_FIRST_TO_NATIVE_NODE_OTHER_STATE_0_UPDATER.subUpdater(24, 5), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_allocateNativeObjectStubNode__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_allocateNativeObjectStubNode__field2_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_allocateNativeObjectStubNode__field3_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_allocateNativeObjectStubNode__field4_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_allocateNativeObjectStubNode__field5_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_allocateNativeObjectStubNode__field6_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_allocateNativeObjectStubNode__field7_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_allocateNativeObjectStubNode__field8_", Node.class)));
        /**
         * Single uncached instance returned by getUncached. It carries no per-use state, so one
         * object serves every caller.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Inlined form: all of its mutable state lives in fields of the node passed as
         * inliningTarget. The instance itself holds only field descriptors and bound helper
         * objects, so one instance can serve every node that inlines it. As an UnadoptableNode it
         * is never placed in a tree, which is why each execute call receives the target
         * explicitly.
         */
        @GeneratedBy(CApiTransitions.FirstToNativeNode.class)
        @DenyReplace
        private static final class Inlined extends CApiTransitions.FirstToNativeNode implements UnadoptableNode {

            /**
             * Nine bits of the caller's state. Bit 0 marks the primitive specialization active and
             * bit 1 the other specialization. Bits 2..3 belong to the float profile and bits 4..8
             * to the primitive path's stub allocator.
             */
            private final InlineSupport.StateField stateField;
            /**
             * Write-double child shared by both specializations. Whichever specializes first
             * creates it and the other reuses it, so null here means neither has run yet.
             */
            private final InlineSupport.ReferenceField<CStructAccess.WriteDoubleNode> writeDoubleNode;
            private final InlineSupport.ReferenceField<Node> primitiveNativeWrapper_allocateNativeObjectStubNode__field1_;
            private final InlineSupport.ReferenceField<Node> primitiveNativeWrapper_allocateNativeObjectStubNode__field2_;
            private final InlineSupport.ReferenceField<Node> primitiveNativeWrapper_allocateNativeObjectStubNode__field3_;
            private final InlineSupport.ReferenceField<Node> primitiveNativeWrapper_allocateNativeObjectStubNode__field4_;
            private final InlineSupport.ReferenceField<Node> primitiveNativeWrapper_allocateNativeObjectStubNode__field5_;
            private final InlineSupport.ReferenceField<Node> primitiveNativeWrapper_allocateNativeObjectStubNode__field6_;
            private final InlineSupport.ReferenceField<Node> primitiveNativeWrapper_allocateNativeObjectStubNode__field7_;
            private final InlineSupport.ReferenceField<Node> primitiveNativeWrapper_allocateNativeObjectStubNode__field8_;
            /**
             * Reference to the holder of the other specialization's children and its own state
             * word. It stays null until a receiver that is not a primitive wrapper first arrives.
             */
            private final InlineSupport.ReferenceField<OtherData> other_cache;
            private final InlinedConditionProfile primitiveNativeWrapper_isFloatObjectProfile_;
            private final CApiTransitions.AllocateNativeObjectStubNode primitiveNativeWrapper_allocateNativeObjectStubNode_;

            /**
             * Binds each descriptor to the slot index listed in inline's RequiredFields: 0 is the
             * state, 1 the write-double child, 2..9 the eight allocator slots and 10 the OtherData
             * holder. This index order must stay in step with that annotation, since slots are
             * matched by position and not by name.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                super();
                assert inlineTarget.getTargetClass().isAssignableFrom(CApiTransitions.FirstToNativeNode.class);
                this.stateField = inlineTarget.getState(0, 9);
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
                // Carves bits 2..3 for the float profile and bits 4..8 for the allocator out of
                // the same nine-bit field, leaving bits 0 and 1 free for the two specialization
                // flags.
                this.primitiveNativeWrapper_isFloatObjectProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, this.stateField.subUpdater(2, 2)));
                this.primitiveNativeWrapper_allocateNativeObjectStubNode_ = AllocateNativeObjectStubNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.AllocateNativeObjectStubNode.class, this.stateField.subUpdater(4, 5), this.primitiveNativeWrapper_allocateNativeObjectStubNode__field1_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field2_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field3_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field4_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field5_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field6_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field7_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field8_));
            }

            /**
             * Fast path: checks the specialization bits and the cached children before calling a
             * body, and falls back to specialization whenever a needed child is still null.
             * Example: with state 0b10 and a PrimitiveNativeWrapper argument, the first branch is
             * skipped because bit 0 is clear, and the other branch fails its guard. Control then
             * reaches executeAndSpecialize, which adds bit 0, giving 0b11.
             */
            @Override
            public long execute(Node inliningTarget, PythonNativeWrapper.PythonAbstractObjectNativeWrapper obj, boolean steal) {
                int state_0_ = this.stateField.get(inliningTarget);
                // Masking with 0b11 tests both specialization flags at once, so an unspecialized
                // node (state 0) goes straight to the slow path without reading any reference
                // field.
                if ((state_0_ & 0b11) != 0 /* any specialization active */) {
                    if ((state_0_ & 0b1) != 0 /* primitive wrapper specialization active */ && obj instanceof PrimitiveNativeWrapper) {
                        PrimitiveNativeWrapper objCast0 = (PrimitiveNativeWrapper) obj;
                        {
                            CStructAccess.WriteDoubleNode writeDoubleNodeValue = this.writeDoubleNode.get(inliningTarget);
                            // A null child can be seen while another thread is still specializing.
                            // In that case the call falls through to the slow path instead of
                            // using a child that is not yet published.
                            if (writeDoubleNodeValue != null) {
                                // Assertion-only check that the bound state and reference
                                // descriptors really belong to the class of inliningTarget; it
                                // catches a caller that passed the wrong node.
                                assert InlineSupport.validate(inliningTarget, this.stateField, this.stateField, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field1_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field2_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field3_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field4_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field5_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field6_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field7_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field8_);
                                return doPrimitiveNativeWrapper(inliningTarget, objCast0, steal, writeDoubleNodeValue, this.primitiveNativeWrapper_isFloatObjectProfile_, this.primitiveNativeWrapper_allocateNativeObjectStubNode_);
                            }
                        }
                    }
                    if ((state_0_ & 0b10) != 0 /* other specialization active */) {
                        {
                            // The OtherData holder and the shared write-double child must both be
                            // present. The holder is published only after its own children are
                            // set, so a non-null holder can be used directly.
                            OtherData otherCacheValue__ = this.other_cache.get(inliningTarget);
                            if (otherCacheValue__ != null) {
                                CStructAccess.WriteDoubleNode writeDoubleNodeValue = this.writeDoubleNode.get(inliningTarget);
                                if (writeDoubleNodeValue != null) {
                                    // The guard is re-checked on every call because this
                                    // specialization covers only receivers that the primitive
                                    // guard rejects. An instance of PrimitiveNativeWrapper
                                    // reaching here is not served.
                                    if (!CApiGuards.isPrimitiveNativeWrapper(obj)) {
                                        return doOther(otherCacheValue__, obj, steal, otherCacheValue__.writeLongNode_, otherCacheValue__.writePointerNode_, writeDoubleNodeValue, INLINED_OTHER_IS_VAR_OBJECT_PROFILE_, INLINED_OTHER_IS_GC_PROFILE_, INLINED_OTHER_IS_FLOAT_OBJECT_PROFILE_, INLINED_OTHER_IS_MEM_VIEW_OBJECT_PROFILE_, INLINED_OTHER_GET_CLASS_NODE_, otherCacheValue__.getTypeFlagsNode_, INLINED_OTHER_ALLOCATE_NATIVE_OBJECT_STUB_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // No active specialization matched. Invalidating compiled code before the state
                // changes lets the next compilation see the new bits, and the rest of the call
                // runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, obj, steal);
            }

            /**
             * Slow path: tries the primitive guard first and then the other guard, creates and
             * publishes the chosen branch's children, sets its bit and runs the body. A
             * PrimitiveNativeWrapper instance returns from the first branch and never reaches the
             * second.
             */
            private long executeAndSpecialize(Node inliningTarget, PythonNativeWrapper.PythonAbstractObjectNativeWrapper obj, boolean steal) {
                int state_0_ = this.stateField.get(inliningTarget);
                if (obj instanceof PrimitiveNativeWrapper) {
                    PrimitiveNativeWrapper objCast0 = (PrimitiveNativeWrapper) obj;
                    {
                        CStructAccess.WriteDoubleNode writeDoubleNodeShared = this.writeDoubleNode.get(inliningTarget);
                        CStructAccess.WriteDoubleNode writeDoubleNodeValue;
                        // Reuses the write-double child if the other specialization already made
                        // one, so both paths write doubles through the same node and only one is
                        // ever stored.
                        if (writeDoubleNodeShared != null) {
                            writeDoubleNodeValue = writeDoubleNodeShared;
                        } else {
                            writeDoubleNodeValue = inliningTarget.insert(CStructAccessFactory.WriteDoubleNodeGen.create());
                            if (writeDoubleNodeValue == null) {
                                // A null from the initializer could not be told apart from the
                                // uninitialized state of the shared slot, so it is rejected
                                // instead of stored.
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The child is stored only if the slot is still empty. The store-store
                        // fence makes the child's own fields visible to other threads before the
                        // reference to it is.
                        if (this.writeDoubleNode.get(inliningTarget) == null) {
                            VarHandle.storeStoreFence();
                            this.writeDoubleNode.set(inliningTarget, writeDoubleNodeValue);
                        }
                        // Bit 0 is set only after the child is published, so the fast path never
                        // sees the flag without the child it needs. The same expression also
                        // updates the local copy.
                        this.stateField.set(inliningTarget, state_0_ = state_0_ | 0b1);
                        assert InlineSupport.validate(inliningTarget, this.stateField, this.stateField, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field1_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field2_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field3_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field4_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field5_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field6_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field7_, this.primitiveNativeWrapper_allocateNativeObjectStubNode__field8_);
                        return doPrimitiveNativeWrapper(inliningTarget, objCast0, steal, writeDoubleNodeValue, this.primitiveNativeWrapper_isFloatObjectProfile_, this.primitiveNativeWrapper_allocateNativeObjectStubNode_);
                    }
                }
                if (!CApiGuards.isPrimitiveNativeWrapper(obj)) {
                    {
                        // Allocates the OtherData holder and inserts it under the target, so the
                        // children created below are adopted into the caller's tree. The holder is
                        // not published until every child is filled in.
                        OtherData otherCacheValue__ = inliningTarget.insert(new OtherData());
                        // Each plain child is stored straight into the holder. The holder is still
                        // private to this thread, so these writes need no fence of their own; the
                        // fence before publishing covers them.
                        CStructAccess.WriteLongNode writeLongNode__ = otherCacheValue__.insert(CStructAccessFactory.WriteLongNodeGen.create());
                        Objects.requireNonNull(writeLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        otherCacheValue__.writeLongNode_ = writeLongNode__;
                        CStructAccess.WritePointerNode writePointerNode__ = otherCacheValue__.insert(CStructAccessFactory.WritePointerNodeGen.create());
                        Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        otherCacheValue__.writePointerNode_ = writePointerNode__;
                        // Same sharing rule as in the primitive branch: an existing write-double
                        // child is reused, otherwise a new one is created and offered to the
                        // shared slot.
                        CStructAccess.WriteDoubleNode writeDoubleNodeShared = this.writeDoubleNode.get(inliningTarget);
                        CStructAccess.WriteDoubleNode writeDoubleNodeValue;
                        if (writeDoubleNodeShared != null) {
                            writeDoubleNodeValue = writeDoubleNodeShared;
                        } else {
                            writeDoubleNodeValue = otherCacheValue__.insert(CStructAccessFactory.WriteDoubleNodeGen.create());
                            if (writeDoubleNodeValue == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.writeDoubleNode.get(inliningTarget) == null) {
                            this.writeDoubleNode.set(inliningTarget, writeDoubleNodeValue);
                        }
                        // The type-flags child is the last of the holder's three plain children.
                        // GetClassNode and the allocator are inlined, so they need no allocation
                        // here.
                        TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = otherCacheValue__.insert(TypeNodesFactory.GetTypeFlagsNodeGen.create());
                        Objects.requireNonNull(getTypeFlagsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        otherCacheValue__.getTypeFlagsNode_ = getTypeFlagsNode__;
                        // Fence before publishing OtherData, so a thread that reads other_cache
                        // also sees the three children stored above.
                        VarHandle.storeStoreFence();
                        this.other_cache.set(inliningTarget, otherCacheValue__);
                        // Bit 1 marks the other specialization active and leaves bit 0 untouched.
                        // Both can be active at once, and the fast path tests them in order.
                        this.stateField.set(inliningTarget, state_0_ = state_0_ | 0b10);
                        return doOther(otherCacheValue__, obj, steal, writeLongNode__, writePointerNode__, writeDoubleNodeValue, INLINED_OTHER_IS_VAR_OBJECT_PROFILE_, INLINED_OTHER_IS_GC_PROFILE_, INLINED_OTHER_IS_FLOAT_OBJECT_PROFILE_, INLINED_OTHER_IS_MEM_VIEW_OBJECT_PROFILE_, INLINED_OTHER_GET_CLASS_NODE_, getTypeFlagsNode__, INLINED_OTHER_ALLOCATE_NATIVE_OBJECT_STUB_NODE_);
                    }
                }
                // Reached only when obj is not a PrimitiveNativeWrapper instance yet the primitive
                // guard still reports it as one. The exception records this node, the target and
                // both arguments.
                throw newUnsupportedSpecializationException3LLZ(this, inliningTarget, obj, steal);
            }

        }
        /**
         * Factory for the inlined form. The annotation lists one nine-bit state field and ten
         * reference fields, and the caller must supply them in exactly that order because the
         * constructor reads them by index.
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

        @NeverDefault
        public static CApiTransitions.FirstToNativeNode getUncached() {
            return UNCACHED;
        }

        /**
         * Kept behind a TruffleBoundary so that building the exception and boxing its arguments,
         * including the boolean, stay out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3LLZ(Node thisNode, Object arg0Value, Object arg1Value, boolean arg2Value) {
            return new UnsupportedSpecializationException(thisNode, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Holder for everything the other specialization needs beyond the shared write-double
         * child. That is its own state word, three plain children, and the slots of the inlined
         * class lookup and stub allocator. Fields marked UnsafeAccessedField are read and written
         * only through the static descriptors in the enclosing class.
         */
        @GeneratedBy(CApiTransitions.FirstToNativeNode.class)
        @DenyReplace
        private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Backs the 29 bits laid out by the static profile and inlined-node constants. It
             * starts at 0, so every profile begins uninitialized.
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
             * Hands the enclosing class a lookup that can reach these private fields, so it can
             * build state and reference descriptors over them in its static initializers.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Uncached form: decides the specialization on every call with the same guards as the
         * inlined form, passing uncached profiles and helper nodes. It keeps no state, so repeated
         * calls never change behaviour.
         */
        @GeneratedBy(CApiTransitions.FirstToNativeNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.FirstToNativeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public long execute(Node node, PythonNativeWrapper.PythonAbstractObjectNativeWrapper objectNativeWrapper, boolean immortal) {
                if (objectNativeWrapper instanceof PrimitiveNativeWrapper) {
                    PrimitiveNativeWrapper primitiveNativeWrapper = (PrimitiveNativeWrapper) objectNativeWrapper;
                    return CApiTransitions.FirstToNativeNode.doPrimitiveNativeWrapper(node, primitiveNativeWrapper, immortal, CStructAccessFactory.WriteDoubleNodeGen.getUncached(), InlinedConditionProfile.getUncached(), AllocateNativeObjectStubNodeGen.getUncached());
                }
                // A value that is not a PrimitiveNativeWrapper instance but still passes the
                // primitive guard matches neither branch. It is rejected with the same exception
                // the inlined form throws.
                if (CApiGuards.isPrimitiveNativeWrapper(objectNativeWrapper)) {
                    throw FirstToNativeNodeGen.newUnsupportedSpecializationException3LLZ(this, node, objectNativeWrapper, immortal);
                }
                return CApiTransitions.FirstToNativeNode.doOther(node, objectNativeWrapper, immortal, CStructAccess.WriteLongNode.getUncached(), CStructAccess.WritePointerNode.getUncached(), CStructAccessFactory.WriteDoubleNodeGen.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), GetClassNode.getUncached(), TypeNodes.GetTypeFlagsNode.getUncached(), AllocateNativeObjectStubNodeGen.getUncached());
            }

        }


    }

    /**
     * Factory for the stub allocator, which is only ever embedded inline in other nodes or used
     * uncached. It has one specialization, doGeneric, and the slow path creates all seven of its
     * plain children together the first time it runs.
     */
    @GeneratedBy(CApiTransitions.AllocateNativeObjectStubNode.class)
    static final class AllocateNativeObjectStubNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CApiTransitions.AllocateNativeObjectStubNode getUncached() {
            return UNCACHED;
        }

        /**
         * Requires five state bits and eight Node-typed reference slots. FirstToNativeNodeGen
         * supplies both sets, once from the caller's own fields and once from OtherData.
         */
        @NeverDefault
        public static CApiTransitions.AllocateNativeObjectStubNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CApiTransitions.AllocateNativeObjectStubNode.class)
        @DenyReplace
        private static final class Inlined extends CApiTransitions.AllocateNativeObjectStubNode implements UnadoptableNode {

            /**
             * Five bits: bit 0 marks doGeneric active, and bits 1..4 belong to the inlined
             * pointer-to-long coercion node.
             */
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

            /**
             * Binds slots 1..7 to the seven plain children in the order GIL, allocate, write-long,
             * write-object, read-int32, write-int and element-pointer. Slot 8 goes to the coercion
             * node's own child. Changing this order requires changing the annotation on inline in
             * the same way.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CApiTransitions.AllocateNativeObjectStubNode.class);
                this.state_0_ = target.getState(0, 5);
                this.gil_ = target.getReference(1, GilNode.class);
                this.allocateNode_ = target.getReference(2, CStructAccess.AllocateNode.class);
                this.writeLongNode_ = target.getReference(3, CStructAccess.WriteLongNode.class);
                this.writeObjectNode_ = target.getReference(4, CStructAccess.WriteObjectNewRefNode.class);
                this.readI32Node_ = target.getReference(5, CStructAccess.ReadI32Node.class);
                this.writeIntNode_ = target.getReference(6, CStructAccess.WriteIntNode.class);
                this.getElementPtrNode_ = target.getReference(7, CStructAccess.GetElementPtrNode.class);
                this.coerceToLongNode__field1_ = target.getReference(8, Node.class);
                this.coerceToLongNode_ = CExtCommonNodesFactory.CoerceNativePointerToLongNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.CoerceNativePointerToLongNode.class, this.state_0_.subUpdater(1, 4), this.coerceToLongNode__field1_));
            }

            /**
             * Fast path: calls doGeneric only when the active bit is set and all seven children
             * read back non-null. A missing child, such as one another thread is still installing,
             * sends the call to the slow path.
             */
            @Override
            long execute(Node node, PythonNativeWrapper.PythonAbstractObjectNativeWrapper objectNativeWrapper, Object retainedObject, CStructs cStructs, boolean isPointer, boolean immortal) {
                int state_0 = this.state_0_.get(node);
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
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, objectNativeWrapper, retainedObject, cStructs, isPointer, immortal);
            }

            /**
             * Creates each child, rejects a null result, fences and stores it, in a fixed order
             * ending with the element-pointer node. Only after all seven are stored does it set
             * bit 0, so a reader that sees the bit finds every child present. Running it again
             * replaces all seven children with fresh ones.
             */
            private long executeAndSpecialize(Node node, PythonNativeWrapper.PythonAbstractObjectNativeWrapper objectNativeWrapper, Object retainedObject, CStructs cStructs, boolean isPointer, boolean immortal) {
                int state_0 = this.state_0_.get(node);
                GilNode gil__ = node.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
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
                // Adds bit 0 to the local copy and writes it back. Bits 1..4, which the coercion
                // node owns, keep whatever they already held.
                state_0 = state_0 | 0b1 /* add-active doGeneric(Node, PythonAbstractObjectNativeWrapper, Object, CStructs, boolean, boolean, GilNode, AllocateNode, WriteLongNode, WriteObjectNewRefNode, ReadI32Node, WriteIntNode, GetElementPtrNode, CoerceNativePointerToLongNode) */;
                this.state_0_.set(node, state_0);
                assert InlineSupport.validate(node, this.state_0_, this.coerceToLongNode__field1_);
                return CApiTransitions.AllocateNativeObjectStubNode.doGeneric(node, objectNativeWrapper, retainedObject, cStructs, isPointer, immortal, gil__, allocateNode__, writeLongNode__, writeObjectNode__, readI32Node__, writeIntNode__, getElementPtrNode__, this.coerceToLongNode_);
            }

        }

        /**
         * Uncached form passes the uncached instance of every helper, including the coercion node.
         * It needs no state and never specializes.
         */
        @GeneratedBy(CApiTransitions.AllocateNativeObjectStubNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.AllocateNativeObjectStubNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            long execute(Node node, PythonNativeWrapper.PythonAbstractObjectNativeWrapper objectNativeWrapper, Object retainedObject, CStructs cStructs, boolean isPointer, boolean immortal) {
                return CApiTransitions.AllocateNativeObjectStubNode.doGeneric(node, objectNativeWrapper, retainedObject, cStructs, isPointer, immortal, GilNode.getUncached(), CStructAccessFactory.AllocateNodeGen.getUncached(), CStructAccess.WriteLongNode.getUncached(), CStructAccessFactory.WriteObjectNewRefNodeGen.getUncached(), CStructAccessFactory.ReadI32NodeGen.getUncached(), CStructAccess.WriteIntNode.getUncached(), CStructAccess.GetElementPtrNode.getUncached(), CExtCommonNodesFactory.CoerceNativePointerToLongNodeGen.getUncached());
            }

        }
    }

    /**
     * Inlined and uncached forms of the handle resolver. It maps a long value to a
     * PythonNativeWrapper through doGeneric, using an int32 reader, an exact-class profile and an
     * embedded strong-reference updater.
     */
    @GeneratedBy(CApiTransitions.ResolveHandleNode.class)
    public static final class ResolveHandleNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CApiTransitions.ResolveHandleNode getUncached() {
            return UNCACHED;
        }

        /**
         * Needs ten state bits and six reference slots. The second slot holds an Object rather
         * than a Node because it stores the class recorded by the exact-class profile.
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
                // Bit 0 marks doGeneric active, bits 1..2 hold the class profile, and bits 3..9
                // the seven-bit strong-reference updater: ten bits in total.
                this.state_0_ = target.getState(0, 10);
                this.readI32Node_ = target.getReference(1, CStructAccess.ReadI32Node.class);
                this.profile__field1_ = target.getReference(2, Class.class);
                this.updateRefNode__field1_ = target.getReference(3, Node.class);
                this.updateRefNode__field2_ = target.getReference(4, Node.class);
                this.updateRefNode__field3_ = target.getReference(5, Node.class);
                this.updateRefNode__field4_ = target.getReference(6, Node.class);
                // The exact-class profile keeps its recorded Class in slot 2 and its state in bits
                // 1..2. The updater then gets slots 3..6 and the remaining seven bits.
                this.profile_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, this.state_0_.subUpdater(1, 2), this.profile__field1_));
                this.updateRefNode_ = UpdateStrongRefNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.UpdateStrongRefNode.class, this.state_0_.subUpdater(3, 7), this.updateRefNode__field1_, this.updateRefNode__field2_, this.updateRefNode__field3_, this.updateRefNode__field4_));
            }

            /**
             * Uses the cached int32 reader once specialization has run. A clear active bit or a
             * null reader sends the call to the slow path, which installs the reader.
             */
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
             * Only the reader needs creating here. The profile and the updater live entirely in
             * the caller's fields and need no allocation.
             */
            private PythonNativeWrapper executeAndSpecialize(Node inliningTarget, long bits) {
                int state_0 = this.state_0_.get(inliningTarget);
                CStructAccess.ReadI32Node readI32Node__ = inliningTarget.insert(CStructAccessFactory.ReadI32NodeGen.create());
                Objects.requireNonNull(readI32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the reader's initialization before its publication, and the
                // flag is added only after the reader is stored.
                VarHandle.storeStoreFence();
                this.readI32Node_.set(inliningTarget, readI32Node__);
                state_0 = state_0 | 0b1 /* add-active doGeneric(Node, long, ReadI32Node, InlinedExactClassProfile, UpdateStrongRefNode) */;
                this.state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, this.state_0_, this.profile__field1_, this.state_0_, this.updateRefNode__field1_, this.updateRefNode__field2_, this.updateRefNode__field3_, this.updateRefNode__field4_);
                return CApiTransitions.ResolveHandleNode.doGeneric(inliningTarget, bits, readI32Node__, this.profile_, this.updateRefNode_);
            }

        }

        /**
         * Uncached form: passes the uncached reader, profile and updater, with the given target as
         * inlining node.
         */
        @GeneratedBy(CApiTransitions.ResolveHandleNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.ResolveHandleNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public PythonNativeWrapper execute(Node inliningTarget, long bits) {
                return CApiTransitions.ResolveHandleNode.doGeneric(inliningTarget, bits, CStructAccessFactory.ReadI32NodeGen.getUncached(), InlinedExactClassProfile.getUncached(), UpdateStrongRefNodeGen.getUncached());
            }

        }
    }

    /**
     * Cached, non-inlinable node that turns a char-pointer argument into a Python value through
     * doForeign. Its single specialization is installed on the first call. The node itself is the
     * inlining target for its three inlined helpers.
     */
    @GeneratedBy(CApiTransitions.CharPtrToPythonNode.class)
    public static final class CharPtrToPythonNodeGen extends CApiTransitions.CharPtrToPythonNode {

        /**
         * All inlined helpers share this node's state_0_. Bit 0 is the active flag, bits 1..2 the
         * class profile, bits 3..4 the null profile and bits 5..14 the handle resolver.
         */
        private static final InlineSupport.StateField STATE_0_CharPtrToPythonNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlinedExactClassProfile INLINED_CLASS_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_CharPtrToPythonNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classProfile__field1_", Class.class)));
        private static final InlinedConditionProfile INLINED_IS_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_CharPtrToPythonNode_UPDATER.subUpdater(3, 2)));
        /**
         * The handle resolver takes ten bits at offset 5 and the six reference fields declared
         * below. Two of them, the Object slot and the one holding a class, are compilation-final
         * values rather than child nodes.
         */
        private static final CApiTransitions.ResolveHandleNode INLINED_RESOLVE_HANDLE_NODE_ = ResolveHandleNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.ResolveHandleNode.class, STATE_0_CharPtrToPythonNode_UPDATER.subUpdater(5, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resolveHandleNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resolveHandleNode__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resolveHandleNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resolveHandleNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resolveHandleNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "resolveHandleNode__field6_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private InteropLibrary interopLibrary_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> classProfile__field1_;
        @Node.Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node resolveHandleNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object resolveHandleNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node resolveHandleNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node resolveHandleNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node resolveHandleNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node resolveHandleNode__field6_;

        private CharPtrToPythonNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            // The state is read once into a local, so all checks in this call see the same
            // snapshot even if another thread specializes concurrently.
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0) {
                InteropLibrary interopLibrary__ = this.interopLibrary_;
                if (interopLibrary__ != null) {
                    CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                    if (fromCharPointerNode__ != null) {
                        Node inliningTarget__ = this;
                        return CApiTransitions.CharPtrToPythonNode.doForeign(arg0Value, inliningTarget__, interopLibrary__, INLINED_CLASS_PROFILE_, INLINED_IS_NULL_PROFILE_, fromCharPointerNode__, INLINED_RESOLVE_HANDLE_NODE_);
                    }
                }
            }
            // Reached on the first call, or while another thread has set the flag but a child is
            // not yet visible.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // createDispatched(3) builds one library child that specializes itself for up to three
            // receiver types. A single child therefore serves every argument, without a
            // per-receiver cache in this node.
            InteropLibrary interopLibrary__ = insert(CApiTransitionsFactory.INTEROP_LIBRARY_.createDispatched(3));
            Objects.requireNonNull(interopLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Fences before each publish, so the fast path never reads a child whose fields are
            // not yet visible.
            VarHandle.storeStoreFence();
            this.interopLibrary_ = interopLibrary__;
            CExtNodes.FromCharPointerNode fromCharPointerNode__ = insert(CExtNodesFactory.FromCharPointerNodeGen.create());
            Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fromCharPointerNode_ = fromCharPointerNode__;
            // The flag is set only after both children are published. The fast path still
            // null-checks each child as a second guard.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return CApiTransitions.CharPtrToPythonNode.doForeign(arg0Value, inliningTarget__, interopLibrary__, INLINED_CLASS_PROFILE_, INLINED_IS_NULL_PROFILE_, fromCharPointerNode__, INLINED_RESOLVE_HANDLE_NODE_);
        }

        @NeverDefault
        public static CApiTransitions.CharPtrToPythonNode create() {
            return new CharPtrToPythonNodeGen();
        }

        @NeverDefault
        public static CApiTransitions.CharPtrToPythonNode getUncached() {
            return UNCACHED;
        }

        /**
         * Uncached form passes itself as inlining target together with uncached profiles, library,
         * char-pointer reader and resolver.
         */
        @GeneratedBy(CApiTransitions.CharPtrToPythonNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.CharPtrToPythonNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value) {
                return CApiTransitions.CharPtrToPythonNode.doForeign(arg0Value, this, CApiTransitionsFactory.INTEROP_LIBRARY_.getUncached(), InlinedExactClassProfile.getUncached(), InlinedConditionProfile.getUncached(), CExtNodesFactory.FromCharPointerNodeGen.getUncached(), ResolveHandleNodeGen.getUncached());
            }

        }

    }

    /**
     * Cached node that converts a Python-side value to its native form. Four specializations are
     * tried in a fixed order: PythonAbstractNativeObject, NativePointer, values for which
     * mapsToNull holds, and values for which isOther holds. The two that need helpers keep them in
     * lazily created holders, NativeData and OtherData, which also serve as inlining targets for
     * their profiles and updaters.
     */
    @GeneratedBy(CApiTransitions.PythonToNativeNode.class)
    public static final class PythonToNativeNodeGen extends CApiTransitions.PythonToNativeNode {

        /**
         * NativeData's state: bit 0 for the branch profile and bits 1..7 for the strong-reference
         * updater.
         */
        private static final InlineSupport.StateField NATIVE_PYTHON_TO_NATIVE_NODE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");
        private static final InlinedBranchProfile INLINED_NATIVE_INLINED_BRANCH_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, NATIVE_PYTHON_TO_NATIVE_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 1)));
        private static final CApiTransitions.UpdateStrongRefNode INLINED_NATIVE_UPDATE_REF_NODE_ = UpdateStrongRefNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.UpdateStrongRefNode.class, NATIVE_PYTHON_TO_NATIVE_NODE_NATIVE_STATE_0_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_updateRefNode__field1_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_updateRefNode__field2_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_updateRefNode__field3_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_updateRefNode__field4_", Node.class)));
        /**
         * OtherData's state: bits 0..2 for the replacement lookup and bits 3..9 for the
         * strong-reference updater. The two holders never share bits because each has its own
         * state word.
         */
        private static final InlineSupport.StateField OTHER_PYTHON_TO_NATIVE_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");
        private static final GetReplacementNode INLINED_OTHER_GET_REPLACEMENT_NODE_ = GetReplacementNodeGen.inline(InlineSupport.InlineTarget.create(GetReplacementNode.class, OTHER_PYTHON_TO_NATIVE_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_getReplacementNode__field1_", Node.class)));
        private static final CApiTransitions.UpdateStrongRefNode INLINED_OTHER_UPDATE_REF_NODE_ = UpdateStrongRefNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.UpdateStrongRefNode.class, OTHER_PYTHON_TO_NATIVE_NODE_OTHER_STATE_0_UPDATER.subUpdater(3, 7), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_updateRefNode__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_updateRefNode__field2_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_updateRefNode__field3_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_updateRefNode__field4_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Specialization flags: 0b1 native object, 0b10 native pointer, 0b100 maps-to-null, 0b1000
         * other. Several can be set at once, and none is ever removed.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private NativeData native_cache;
        @Node.Child private OtherData other_cache;

        private PythonToNativeNodeGen() {
        }

        /**
         * Tests the active specializations in the same order as executeAndSpecialize, so a value
         * matching more than one guard gets the same branch on both paths. needsTransfer() is
         * called on each use rather than cached, and its result is passed to the body.
         */
        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // A state of 0 means nothing has specialized yet, and all guard tests are skipped.
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                    NativeData s0_ = this.native_cache;
                    if (s0_ != null) {
                        // The holder, not this node, is the inlining target, because the profile
                        // and updater bits live in NativeData.
                        Node inliningTarget__ = s0_;
                        boolean needsTransfer__ = needsTransfer();
                        return CApiTransitions.PythonToNativeNode.doNative(arg0Value_, inliningTarget__, needsTransfer__, s0_.lib_, INLINED_NATIVE_INLINED_BRANCH_PROFILE_, INLINED_NATIVE_UPDATE_REF_NODE_);
                    }
                }
                if ((state_0 & 0b10) != 0 && arg0Value instanceof NativePointer) {
                    NativePointer arg0Value_ = (NativePointer) arg0Value;
                    return CApiTransitions.PythonToNativeNode.doNativePointer(arg0Value_);
                }
                // Masking with 0b1100 tests the maps-to-null and other bits together before each
                // is examined.
                if ((state_0 & 0b1100) != 0) {
                    if ((state_0 & 0b100) != 0 && CApiTransitions.PythonToNativeNode.mapsToNull(arg0Value)) {
                        return doNoValue(arg0Value);
                    }
                    if ((state_0 & 0b1000) != 0) {
                        OtherData s3_ = this.other_cache;
                        if (s3_ != null && CApiTransitions.PythonToNativeNode.isOther(arg0Value)) {
                            boolean needsTransfer__1 = needsTransfer();
                            Node inliningTarget__1 = s3_;
                            return CApiTransitions.PythonToNativeNode.doOther(arg0Value, needsTransfer__1, inliningTarget__1, s3_.getWrapper_, INLINED_OTHER_GET_REPLACEMENT_NODE_, s3_.lib_, INLINED_OTHER_UPDATE_REF_NODE_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Checks the four guards in order and activates the first that matches. Only the native
         * and other branches allocate a holder; the pointer and null cases need nothing but their
         * bit. A value matching no guard gets an UnsupportedSpecializationException naming this
         * node and the value.
         */
        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            boolean needsTransfer__ = false;
            Node inliningTarget__ = null;
            if (arg0Value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                // insert adopts the holder as a child before it is used as an inlining target, so
                // the inlined updater and profile operate on a node that has a parent.
                NativeData s0_ = insert(new NativeData());
                inliningTarget__ = s0_;
                needsTransfer__ = needsTransfer();
                // This library is dispatched over two receiver kinds, while the other
                // specialization's library allows three.
                InteropLibrary lib__ = s0_.insert(CApiTransitionsFactory.INTEROP_LIBRARY_.createDispatched(2));
                Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.lib_ = lib__;
                VarHandle.storeStoreFence();
                // The holder is published with a fence after its library is set, and only then is
                // the flag added. The fast path still null-checks native_cache.
                this.native_cache = s0_;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return CApiTransitions.PythonToNativeNode.doNative(arg0Value_, inliningTarget__, needsTransfer__, lib__, INLINED_NATIVE_INLINED_BRANCH_PROFILE_, INLINED_NATIVE_UPDATE_REF_NODE_);
            }
            if (arg0Value instanceof NativePointer) {
                NativePointer arg0Value_ = (NativePointer) arg0Value;
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return CApiTransitions.PythonToNativeNode.doNativePointer(arg0Value_);
            }
            if (CApiTransitions.PythonToNativeNode.mapsToNull(arg0Value)) {
                state_0 = state_0 | 0b100;
                state_0_ = state_0;
                return doNoValue(arg0Value);
            }
            Node inliningTarget__1 = null;
            boolean needsTransfer__1 = false;
            if (CApiTransitions.PythonToNativeNode.isOther(arg0Value)) {
                // A new OtherData is created and replaces any earlier one in other_cache, with its
                // wrapper lookup and three-kind library filled in before publication.
                OtherData s3_ = insert(new OtherData());
                needsTransfer__1 = needsTransfer();
                inliningTarget__1 = s3_;
                GetNativeWrapperNode getWrapper__ = s3_.insert(GetNativeWrapperNodeGen.create());
                Objects.requireNonNull(getWrapper__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.getWrapper_ = getWrapper__;
                InteropLibrary lib__1 = s3_.insert(CApiTransitionsFactory.INTEROP_LIBRARY_.createDispatched(3));
                Objects.requireNonNull(lib__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.lib_ = lib__1;
                VarHandle.storeStoreFence();
                this.other_cache = s3_;
                state_0 = state_0 | 0b1000;
                state_0_ = state_0;
                return CApiTransitions.PythonToNativeNode.doOther(arg0Value, needsTransfer__1, inliningTarget__1, getWrapper__, INLINED_OTHER_GET_REPLACEMENT_NODE_, lib__1, INLINED_OTHER_UPDATE_REF_NODE_);
            }
            // No guard matched; the exception carries this node and the rejected value.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object arg0Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value);
        }

        @NeverDefault
        public static CApiTransitions.PythonToNativeNode create() {
            return new PythonToNativeNodeGen();
        }

        @NeverDefault
        public static CApiTransitions.PythonToNativeNode getUncached() {
            return UNCACHED;
        }

        /**
         * Holder for the native-object specialization: its own state word, the two-receiver
         * library, and four child slots of the inlined strong-reference updater.
         */
        @GeneratedBy(CApiTransitions.PythonToNativeNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            @Node.Child InteropLibrary lib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_updateRefNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_updateRefNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_updateRefNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_updateRefNode__field4_;

            NativeData() {
            }

        }

        /**
         * Holder for the other specialization: its own state word, the wrapper lookup child, the
         * replacement lookup's child slot, the three-receiver library and the updater's four
         * slots.
         */
        @GeneratedBy(CApiTransitions.PythonToNativeNode.class)
        @DenyReplace
        private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
            @Node.Child GetNativeWrapperNode getWrapper_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_getReplacementNode__field1_;
            @Node.Child InteropLibrary lib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_updateRefNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_updateRefNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_updateRefNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_updateRefNode__field4_;

            OtherData() {
            }

        }

        /**
         * Uncached form: checks the same guards in the same order as the cached node on every
         * call, calling needsTransfer() each time and using itself as inlining target.
         */
        @GeneratedBy(CApiTransitions.PythonToNativeNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.PythonToNativeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value) {
                if (arg0Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                    return CApiTransitions.PythonToNativeNode.doNative(arg0Value_, this, needsTransfer(), CApiTransitionsFactory.INTEROP_LIBRARY_.getUncached(), InlinedBranchProfile.getUncached(), UpdateStrongRefNodeGen.getUncached());
                } else if (arg0Value instanceof NativePointer) {
                    NativePointer arg0Value_ = (NativePointer) arg0Value;
                    return CApiTransitions.PythonToNativeNode.doNativePointer(arg0Value_);
                } else if (CApiTransitions.PythonToNativeNode.mapsToNull(arg0Value)) {
                    return doNoValue(arg0Value);
                } else if (CApiTransitions.PythonToNativeNode.isOther(arg0Value)) {
                    return CApiTransitions.PythonToNativeNode.doOther(arg0Value, needsTransfer(), this, GetNativeWrapperNodeGen.getUncached(), GetReplacementNodeGen.getUncached(), CApiTransitionsFactory.INTEROP_LIBRARY_.getUncached(), UpdateStrongRefNodeGen.getUncached());
                } else {
                    throw PythonToNativeNodeGen.newUnsupportedSpecializationException1(this, arg0Value);
                }
            }

        }

    }

    /**
     * Cached node for the new-reference variant. It reuses PythonToNativeNode's four
     * specialization bodies and adds a fifth that hands Void arguments to dummy. Its own
     * needsTransfer() result is what the shared bodies receive.
     */
    @GeneratedBy(CApiTransitions.PythonToNativeNewRefNode.class)
    public static final class PythonToNativeNewRefNodeGen extends CApiTransitions.PythonToNativeNewRefNode {

        private static final InlineSupport.StateField NATIVE_PYTHON_TO_NATIVE_NEW_REF_NODE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");
        private static final InlinedBranchProfile INLINED_NATIVE_INLINED_BRANCH_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, NATIVE_PYTHON_TO_NATIVE_NEW_REF_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 1)));
        private static final CApiTransitions.UpdateStrongRefNode INLINED_NATIVE_UPDATE_REF_NODE_ = UpdateStrongRefNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.UpdateStrongRefNode.class, NATIVE_PYTHON_TO_NATIVE_NEW_REF_NODE_NATIVE_STATE_0_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_updateRefNode__field1_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_updateRefNode__field2_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_updateRefNode__field3_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_updateRefNode__field4_", Node.class)));
        private static final InlineSupport.StateField OTHER_PYTHON_TO_NATIVE_NEW_REF_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");
        private static final GetReplacementNode INLINED_OTHER_GET_REPLACEMENT_NODE_ = GetReplacementNodeGen.inline(InlineSupport.InlineTarget.create(GetReplacementNode.class, OTHER_PYTHON_TO_NATIVE_NEW_REF_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_getReplacementNode__field1_", Node.class)));
        private static final CApiTransitions.UpdateStrongRefNode INLINED_OTHER_UPDATE_REF_NODE_ = UpdateStrongRefNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.UpdateStrongRefNode.class, OTHER_PYTHON_TO_NATIVE_NEW_REF_NODE_OTHER_STATE_0_UPDATER.subUpdater(3, 7), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_updateRefNode__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_updateRefNode__field2_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_updateRefNode__field3_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_updateRefNode__field4_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Flags: 0b1 native object, 0b10 native pointer, 0b100 maps-to-null, 0b1000 other, 0b10000
         * Void.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private NativeData native_cache;
        @Child private OtherData other_cache;

        private PythonToNativeNewRefNodeGen() {
        }

        @Override
        public Object execute(Object object) {
            int state_0 = state_0_;
            // Any non-zero state means at least one specialization is active; the five flag tests
            // below then run in order.
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 Native(PythonAbstractNativeObject, InteropLibrary, InlinedBranchProfile, UpdateStrongRefNode) */ && object instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject asNativeObject__ = (PythonAbstractNativeObject) object;
                    NativeData s0_ = native_cache;
                    if (s0_ != null) {
                        // Passes the holder both as inlining target and as owner of the library,
                        // just as the parent node's cached form does.
                        return CApiTransitions.PythonToNativeNode.doNative(asNativeObject__, s0_, needsTransfer(), s0_.lib_, INLINED_NATIVE_INLINED_BRANCH_PROFILE_, INLINED_NATIVE_UPDATE_REF_NODE_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 NativePointer(NativePointer) */ && object instanceof NativePointer) {
                    NativePointer asPointer = (NativePointer) object;
                    return CApiTransitions.PythonToNativeNode.doNativePointer(asPointer);
                }
                if ((state_0 & 0b1100) != 0 /* is-state_0 MapsToNull(Object) || Other(Object) */) {
                    if ((state_0 & 0b100) != 0 /* is-state_0 MapsToNull(Object) */ && CApiTransitions.PythonToNativeNode.mapsToNull(object)) {
                        return doNoValue(object);
                    }
                    if ((state_0 & 0b1000) != 0 /* is-state_0 Other(Object, GetNativeWrapperNode, GetReplacementNode, InteropLibrary, UpdateStrongRefNode) */) {
                        OtherData s2_ = other_cache;
                        if (s2_ != null && CApiTransitions.PythonToNativeNode.isOther(object)) {
                            return CApiTransitions.PythonToNativeNode.doOther(object, needsTransfer(), s2_, s2_.getWrapper_, INLINED_OTHER_GET_REPLACEMENT_NODE_, s2_.lib_, INLINED_OTHER_UPDATE_REF_NODE_);
                        }
                    }
                }
                // The Void case is checked last, after the four shared specializations.
                if ((state_0 & 0b10000) != 0 /* is-state_0 Void(Void) */ && object instanceof Void) {
                    Void asNull = (Void) object;
                    return CApiTransitions.PythonToNativeNewRefNode.dummy(asNull);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object);
        }

        /**
         * Slow path with the same order as the fast path. Example: a Void argument that fails the
         * first four guards sets 0b10000 and goes to dummy, and later Void calls take the fast
         * path.
         */
        private Object executeAndSpecialize(Object object) {
            int state_0 = state_0_;
            if (object instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject asNativeObject__ = (PythonAbstractNativeObject) object;
                NativeData s0_ = insert(new NativeData());
                boolean needsTransfer__ = needsTransfer();
                InteropLibrary lib = s0_.insert((INTEROP_LIBRARY_.createDispatched(2)));
                Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.lib_ = lib;
                VarHandle.storeStoreFence();
                this.native_cache = s0_;
                state_0 = state_0 | 0b1 /* add-state_0 Native(PythonAbstractNativeObject, InteropLibrary, InlinedBranchProfile, UpdateStrongRefNode) */;
                state_0_ = state_0;
                return CApiTransitions.PythonToNativeNode.doNative(asNativeObject__, s0_, needsTransfer__, lib, INLINED_NATIVE_INLINED_BRANCH_PROFILE_, INLINED_NATIVE_UPDATE_REF_NODE_);
            }
            if (object instanceof NativePointer) {
                NativePointer asPointer = (NativePointer) object;
                state_0 = state_0 | 0b10 /* add-state_0 NativePointer(NativePointer) */;
                state_0_ = state_0;
                return CApiTransitions.PythonToNativeNode.doNativePointer(asPointer);
            }
            if (CApiTransitions.PythonToNativeNode.mapsToNull(object)) {
                state_0 = state_0 | 0b100 /* add-state_0 MapsToNull(Object) */;
                state_0_ = state_0;
                return doNoValue(object);
            }
            if (CApiTransitions.PythonToNativeNode.isOther(object)) {
                OtherData s2_ = insert(new OtherData());
                boolean needsTransfer__ = needsTransfer();
                GetNativeWrapperNode getWrapper = s2_.insert((GetNativeWrapperNodeGen.create()));
                Objects.requireNonNull(getWrapper, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.getWrapper_ = getWrapper;
                InteropLibrary lib = s2_.insert((INTEROP_LIBRARY_.createDispatched(3)));
                Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.lib_ = lib;
                VarHandle.storeStoreFence();
                this.other_cache = s2_;
                state_0 = state_0 | 0b1000 /* add-state_0 Other(Object, GetNativeWrapperNode, GetReplacementNode, InteropLibrary, UpdateStrongRefNode) */;
                state_0_ = state_0;
                return CApiTransitions.PythonToNativeNode.doOther(object, needsTransfer__, s2_, getWrapper, INLINED_OTHER_GET_REPLACEMENT_NODE_, lib, INLINED_OTHER_UPDATE_REF_NODE_);
            }
            // Void is considered only if none of the four earlier guards matched.
            if (object instanceof Void) {
                Void asNull = (Void) object;
                state_0 = state_0 | 0b10000 /* add-state_0 Void(Void) */;
                state_0_ = state_0;
                return CApiTransitions.PythonToNativeNewRefNode.dummy(asNull);
            }
            throw new UnsupportedSpecializationException(this, null, object);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node node, Object object) {
            return new UnsupportedSpecializationException(node, null, object);
        }

        @NeverDefault
        public static CApiTransitions.PythonToNativeNewRefNode create() {
            return new PythonToNativeNewRefNodeGen();
        }

        @NeverDefault
        public static CApiTransitions.PythonToNativeNewRefNode getUncached() {
            return UNCACHED;
        }

        /**
         * Holder for the native-object specialization of the new-reference node, with the same
         * layout as in PythonToNativeNodeGen.
         */
        @GeneratedBy(CApiTransitions.PythonToNativeNewRefNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
            @Child InteropLibrary lib_;
            @Child @InlineSupport.UnsafeAccessedField private Node native_updateRefNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node native_updateRefNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node native_updateRefNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node native_updateRefNode__field4_;

            NativeData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
        /**
         * Holder for the other specialization of the new-reference node, with the same layout as
         * in PythonToNativeNodeGen.
         */
        @GeneratedBy(CApiTransitions.PythonToNativeNewRefNode.class)
        @DenyReplace
        private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
            @Child GetNativeWrapperNode getWrapper_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_getReplacementNode__field1_;
            @Child InteropLibrary lib_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_updateRefNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_updateRefNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_updateRefNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_updateRefNode__field4_;

            OtherData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
        /**
         * Uncached form: five guards in fixed order, each call deciding afresh, with itself as
         * inlining target.
         */
        @GeneratedBy(CApiTransitions.PythonToNativeNewRefNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.PythonToNativeNewRefNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0) {
                if (arg0 instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject asNativeObject__ = (PythonAbstractNativeObject) arg0;
                    return CApiTransitions.PythonToNativeNode.doNative(asNativeObject__, this, needsTransfer(), INTEROP_LIBRARY_.getUncached(), InlinedBranchProfile.getUncached(), UpdateStrongRefNodeGen.getUncached());
                }
                if (arg0 instanceof NativePointer) {
                    NativePointer asPointer = (NativePointer) arg0;
                    return CApiTransitions.PythonToNativeNode.doNativePointer(asPointer);
                }
                if (CApiTransitions.PythonToNativeNode.mapsToNull(arg0)) {
                    return doNoValue(arg0);
                }
                if (CApiTransitions.PythonToNativeNode.isOther(arg0)) {
                    return CApiTransitions.PythonToNativeNode.doOther(arg0, needsTransfer(), this, GetNativeWrapperNodeGen.getUncached(), GetReplacementNodeGen.getUncached(), INTEROP_LIBRARY_.getUncached(), UpdateStrongRefNodeGen.getUncached());
                }
                if (arg0 instanceof Void) {
                    Void asNull = (Void) arg0;
                    return CApiTransitions.PythonToNativeNewRefNode.dummy(asNull);
                }
                throw newUnsupportedSpecializationException1(this, arg0);
            }

        }
    }

    /**
     * Cached node that converts a native-side value to a Python object. Wrapper values go to
     * doWrapper. Anything else that is not a native wrapper goes to doNonWrapper, first through a
     * short list of per-receiver interop libraries and, once that list would exceed three entries,
     * through one uncached library called behind a boundary. There are two execute overloads, one
     * for any Object and one for values already typed as PythonNativeWrapper.
     */
    @GeneratedBy(CApiTransitions.NativeToPythonNode.class)
    public static final class NativeToPythonNodeGen extends CApiTransitions.NativeToPythonNode {

        /**
         * state_0_ layout: bit 0 wrapper, bit 1 cached non-wrapper list, bit 2 uncached
         * non-wrapper, bits 3..4 the wrapper class profile, and bits 5..11 the wrapper
         * strong-reference updater.
         */
        private static final InlineSupport.StateField STATE_0_NativeToPythonNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        private static final InlinedExactClassProfile INLINED_WRAPPER_WRAPPER_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_NativeToPythonNode_UPDATER.subUpdater(3, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wrapper_wrapperProfile__field1_", Class.class)));
        private static final CApiTransitions.UpdateStrongRefNode INLINED_WRAPPER_UPDATE_REF_NODE_ = UpdateStrongRefNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.UpdateStrongRefNode.class, STATE_0_NativeToPythonNode_UPDATER.subUpdater(5, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wrapper_updateRefNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wrapper_updateRefNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wrapper_updateRefNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wrapper_updateRefNode__field4_", Node.class)));

        /**
         * Each list entry has its own 21-bit state word: six two-bit condition profiles at bits
         * 0..11, the class profile at 12..13 and the updater at 14..20. The constants are static
         * but act on whichever entry is passed as inlining target, so every entry profiles
         * separately.
         */
        private static final InlineSupport.StateField NON_WRAPPER0_NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER = InlineSupport.StateField.create(NonWrapper0Data.lookup_(), "nonWrapper0_state_0_");
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0_NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0_NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(2, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0_NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(4, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0_NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(6, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0_NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(8, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER0_NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(10, 2)));
        private static final InlinedExactClassProfile INLINED_NON_WRAPPER0_WRAPPER_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, NON_WRAPPER0_NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(12, 2), InlineSupport.ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_wrapperProfile__field1_", Class.class)));
        private static final CApiTransitions.UpdateStrongRefNode INLINED_NON_WRAPPER0_UPDATE_REF_NODE_ = UpdateStrongRefNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.UpdateStrongRefNode.class, NON_WRAPPER0_NATIVE_TO_PYTHON_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(14, 7), InlineSupport.ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_updateRefNode__field1_", Node.class), InlineSupport.ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_updateRefNode__field2_", Node.class), InlineSupport.ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_updateRefNode__field3_", Node.class), InlineSupport.ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_updateRefNode__field4_", Node.class)));

        /**
         * The uncached holder uses the same 21-bit layout in its own word. Its profiles start
         * fresh when the node switches away from the cached list.
         */
        private static final InlineSupport.StateField NON_WRAPPER1_NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER = InlineSupport.StateField.create(NonWrapper1Data.lookup_(), "nonWrapper1_state_0_");
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER1_NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NON_WRAPPER1_NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(2, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class,
                        NON_WRAPPER1_NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(4, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class,
                        NON_WRAPPER1_NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(6, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class,
                        NON_WRAPPER1_NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(8, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class,
                        NON_WRAPPER1_NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(10, 2)));
        private static final InlinedExactClassProfile INLINED_NON_WRAPPER1_WRAPPER_PROFILE_ = InlinedExactClassProfile.inline(InlineTarget.create(InlinedExactClassProfile.class,
                        NON_WRAPPER1_NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(12, 2), ReferenceField.create(NonWrapper1Data.lookup_(), "nonWrapper1_wrapperProfile__field1_", Class.class)));
        private static final CApiTransitions.UpdateStrongRefNode INLINED_NON_WRAPPER1_UPDATE_REF_NODE_ = UpdateStrongRefNodeGen.inline(InlineTarget.create(CApiTransitions.UpdateStrongRefNode.class,
                        NON_WRAPPER1_NATIVE_TO_PYTHON_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(14, 7), ReferenceField.create(NonWrapper1Data.lookup_(), "nonWrapper1_updateRefNode__field1_", Node.class),
                        ReferenceField.create(NonWrapper1Data.lookup_(), "nonWrapper1_updateRefNode__field2_", Node.class), ReferenceField.create(NonWrapper1Data.lookup_(), "nonWrapper1_updateRefNode__field3_", Node.class),
                        ReferenceField.create(NonWrapper1Data.lookup_(), "nonWrapper1_updateRefNode__field4_", Node.class)));

        /**
         * Descriptor for volatile reads and compare-and-set on the list head, so concurrent
         * specializations do not overwrite each other's new entries.
         */
        static final ReferenceField<NonWrapper0Data> NON_WRAPPER0_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "nonWrapper0_cache", NonWrapper0Data.class);

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private Class<?> wrapper_wrapperProfile__field1_;
        @Node.Child @UnsafeAccessedField private Node wrapper_updateRefNode__field1_;
        @Node.Child @UnsafeAccessedField private Node wrapper_updateRefNode__field2_;
        @Node.Child @UnsafeAccessedField private Node wrapper_updateRefNode__field3_;
        @Node.Child @UnsafeAccessedField private Node wrapper_updateRefNode__field4_;

        /**
         * Head of a singly linked list of cached entries, newest first. At most three entries are
         * added, and the list is set to null once the uncached specialization takes over.
         */
        @Node.Child @UnsafeAccessedField private NonWrapper0Data nonWrapper0_cache;
        @Node.Child private NonWrapper1Data nonWrapper1_cache;

        /**
         * One cache entry per receiver kind: an interop library created for the first value seen,
         * an int32 reader, and the inlined profile and updater state for that kind. next_ points
         * to the entry that was head when this one was created.
         */
        @GeneratedBy(CApiTransitions.NativeToPythonNode.class)
        @DenyReplace
        private static final class NonWrapper0Data extends Node implements SpecializationDataNode {

            @Node.Child NonWrapper0Data next_;
            @CompilationFinal @UnsafeAccessedField private int nonWrapper0_state_0_;
            @Node.Child InteropLibrary interopLibrary_;
            @Node.Child ReadI32Node readI32Node_;
            @CompilationFinal @UnsafeAccessedField private Class<?> nonWrapper0_wrapperProfile__field1_;
            @Node.Child @UnsafeAccessedField private Node nonWrapper0_updateRefNode__field1_;
            @Node.Child @UnsafeAccessedField private Node nonWrapper0_updateRefNode__field2_;
            @Node.Child @UnsafeAccessedField private Node nonWrapper0_updateRefNode__field3_;
            @Node.Child @UnsafeAccessedField private Node nonWrapper0_updateRefNode__field4_;

            NonWrapper0Data(NonWrapper0Data next) {
                this.next_ = next;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Holder for the uncached non-wrapper specialization. It keeps an int32 reader child and
         * profile state but no library, because the library is looked up for each value.
         */
        @GeneratedBy(CApiTransitions.NativeToPythonNode.class)
        @DenyReplace
        private static final class NonWrapper1Data extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int nonWrapper1_state_0_;
            @Node.Child ReadI32Node readI32Node_;
            @CompilationFinal @UnsafeAccessedField private Class<?> nonWrapper1_wrapperProfile__field1_;
            @Node.Child @UnsafeAccessedField private Node nonWrapper1_updateRefNode__field1_;
            @Node.Child @UnsafeAccessedField private Node nonWrapper1_updateRefNode__field2_;
            @Node.Child @UnsafeAccessedField private Node nonWrapper1_updateRefNode__field3_;
            @Node.Child @UnsafeAccessedField private Node nonWrapper1_updateRefNode__field4_;

            NonWrapper1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        private NativeToPythonNodeGen() {
        }

        /**
         * The list walk is unrolled by ExplodeLoop, which works because insertion keeps the list
         * at three entries or fewer. A value is served by the first entry whose library accepts
         * it, provided it is not a native wrapper. Otherwise the slow path adds an entry or
         * switches to the uncached form.
         */
        @Override
        @ExplodeLoop
        public Object execute(Object value) {
            int state_0 = state_0_;
            if ((state_0 & 0b111) != 0 /* is-active nonWrapper0||nonWrapper1||wrapper */) {
                // The wrapper check comes first, so a PythonNativeWrapper instance never reaches
                // the list.
                if ((state_0 & 0b1) != 0 /* is-active wrapper(PythonNativeWrapper) */ && value instanceof PythonNativeWrapper) {
                    PythonNativeWrapper pythonNativeWrapperValue = (PythonNativeWrapper) value;
                    Node inliningTarget = this;
                    return CApiTransitions.NativeToPythonNode.doWrapper(pythonNativeWrapperValue, inliningTarget, INLINED_WRAPPER_WRAPPER_PROFILE_, INLINED_WRAPPER_UPDATE_REF_NODE_);
                }
                if ((state_0 & 0b110) != 0 /* is-active nonWrapper0||nonWrapper1 */) {
                    if ((state_0 & 0b10) != 0 /* is-active nonWrapper0 */) {
                        NonWrapper0Data s1_ = nonWrapper0_cache;
                        while (s1_ != null) {
                            // accepts() is what ties an entry to its receiver kind: a library
                            // created for one kind rejects other kinds, so each value finds its
                            // own entry.
                            if (s1_.interopLibrary_.accepts(value) && (!(CApiGuards.isNativeWrapper(value)))) {
                                Node nodeTarget = s1_;
                                return doNonWrapper(value, nodeTarget, s1_.interopLibrary_, s1_.readI32Node_, INLINED_NON_WRAPPER0_IS_NULL_PROFILE_, INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_,
                                                INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_,
                                                INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER0_WRAPPER_PROFILE_, INLINED_NON_WRAPPER0_UPDATE_REF_NODE_);
                            }
                            s1_ = s1_.next_;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active nonWrapper1 */) {
                        NonWrapper1Data s2_ = nonWrapper1_cache;
                        if (s2_ != null) {
                            if ((!(CApiGuards.isNativeWrapper(value)))) {
                                // The uncached case leaves compiled code through a boundary method
                                // because the library is looked up for every value.
                                return nonWrapper1Boundary(state_0, s2_, value);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Runs doNonWrapper with an uncached library for this value. This node is installed as the
         * current encapsulating node for the duration, so uncached calls made inside have a
         * location. The previous node is restored in finally even if the call throws.
         */
        @TruffleBoundary
        private Object nonWrapper1Boundary(int state_0, NonWrapper1Data s2_, Object value) {
            EncapsulatingNodeReference encapsulating2_ = EncapsulatingNodeReference.getCurrent();
            Node prev2_ = encapsulating2_.set(this);
            try {
                Node nodeTarget = s2_;
                InteropLibrary interopLibrary = INTEROP_LIBRARY_.getUncached(value);
                return doNonWrapper(value, nodeTarget, interopLibrary, s2_.readI32Node_, INLINED_NON_WRAPPER1_IS_NULL_PROFILE_, INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_,
                                INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_,
                                INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER1_WRAPPER_PROFILE_, INLINED_NON_WRAPPER1_UPDATE_REF_NODE_);
            } finally {
                encapsulating2_.set(prev2_);
            }
        }

        /**
         * Overload for callers that already have a PythonNativeWrapper. If the wrapper bit is set,
         * the value goes straight to doWrapper without an instanceof test. Otherwise the same
         * non-wrapper checks as in the Object overload run before the fallback to specialization.
         */
        @Override
        @ExplodeLoop
        public Object execute(PythonNativeWrapper value) {
            int state_0 = state_0_;
            if ((state_0 & 0b111) != 0 /* is-active nonWrapper0||nonWrapper1||wrapper */) {
                if ((state_0 & 0b1) != 0 /* is-active wrapper(PythonNativeWrapper) */) {
                    PythonNativeWrapper pythonNativeWrapperValue = (PythonNativeWrapper) value;
                    Node inliningTarget = this;
                    return CApiTransitions.NativeToPythonNode.doWrapper(pythonNativeWrapperValue, inliningTarget, INLINED_WRAPPER_WRAPPER_PROFILE_, INLINED_WRAPPER_UPDATE_REF_NODE_);
                }
                if ((state_0 & 0b110) != 0 /* is-active nonWrapper0||nonWrapper1 */) {
                    if ((state_0 & 0b10) != 0 /* is-active nonWrapper0 */) {
                        NonWrapper0Data s1_ = nonWrapper0_cache;
                        while (s1_ != null) {
                            if (s1_.interopLibrary_.accepts(value) && (!(CApiGuards.isNativeWrapper(value)))) {
                                Node nodeTarget = s1_;
                                return doNonWrapper(value, nodeTarget, s1_.interopLibrary_, s1_.readI32Node_, INLINED_NON_WRAPPER0_IS_NULL_PROFILE_, INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_,
                                                INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_,
                                                INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER0_WRAPPER_PROFILE_, INLINED_NON_WRAPPER0_UPDATE_REF_NODE_);
                            }
                            s1_ = s1_.next_;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active nonWrapper1 */) {
                        NonWrapper1Data s2_ = nonWrapper1_cache;
                        if (s2_ != null) {
                            if ((!(CApiGuards.isNativeWrapper(value)))) {
                                return nonWrapper1Boundary0(state_0, s2_, value);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        @TruffleBoundary
        private Object nonWrapper1Boundary0(int state_0, NonWrapper1Data s2_, PythonNativeWrapper value) {
            EncapsulatingNodeReference encapsulating2_ = EncapsulatingNodeReference.getCurrent();
            Node prev2_ = encapsulating2_.set(this);
            try {
                Node nodeTarget = s2_;
                InteropLibrary interopLibrary = INTEROP_LIBRARY_.getUncached(value);
                return doNonWrapper(value, nodeTarget, interopLibrary, s2_.readI32Node_, INLINED_NON_WRAPPER1_IS_NULL_PROFILE_, INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_,
                                INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_,
                                INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER1_WRAPPER_PROFILE_, INLINED_NON_WRAPPER1_UPDATE_REF_NODE_);
            } finally {
                encapsulating2_.set(prev2_);
            }
        }

        /**
         * Chooses wrapper, cached non-wrapper, then uncached non-wrapper, in that order. Trace:
         * with two entries that both reject the value, count18_ ends at 2, below the limit of 3,
         * so a third entry is prepended. The next new kind finds count 3, adds nothing, and falls
         * through to create NonWrapper1Data, clear the list and swap bit 1 for bit 2.
         */
        private Object executeAndSpecialize(Object value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (value instanceof PythonNativeWrapper) {
                PythonNativeWrapper pythonNativeWrapperValue = (PythonNativeWrapper) value;
                inliningTarget = this;
                // The wrapper specialization needs no holder; its profile and updater state live
                // in this node's state_0_.
                state_0_ = state_0 = state_0 | 0b1 /* add-active wrapper(PythonNativeWrapper) */;
                return CApiTransitions.NativeToPythonNode.doWrapper(pythonNativeWrapperValue, inliningTarget, INLINED_WRAPPER_WRAPPER_PROFILE_, INLINED_WRAPPER_UPDATE_REF_NODE_);
            }
            Node nodeTarget = null;
            // Once the uncached bit is set, no list entry is ever created again, so the list
            // cannot grow back after being cleared.
            if ((state_0 & 0b100) == 0 /* is-not-active nonWrapper1 */) {
                // Retry loop for the lock-free insertion: each pass rereads the head with a
                // volatile read and searches again from the start.
                while (true) {
                    int count18_ = 0;
                    NonWrapper0Data s1_ = NON_WRAPPER0_CACHE_UPDATER.getVolatile(this);
                    NonWrapper0Data s1_original = s1_;
                    while (s1_ != null) {
                        if (s1_.interopLibrary_.accepts(value) && (!(CApiGuards.isNativeWrapper(value)))) {
                            nodeTarget = s1_;
                            break;
                        }
                        count18_++;
                        s1_ = s1_.next_;
                    }
                    if (s1_ == null) {
                        // The search exits with null when no entry accepted the value or the list
                        // was empty. An entry is then added only for a non-wrapper value while
                        // fewer than three entries exist.
                        if (!CApiGuards.isNativeWrapper(value) && count18_ < (3)) {
                            s1_ = this.insert(new NonWrapper0Data(s1_original));
                            nodeTarget = s1_;
                            // create(value) builds a library specialized for this value's receiver
                            // kind. Its accepts() then decides which later values this entry
                            // serves.
                            InteropLibrary interopLibrary_ = s1_.insert(INTEROP_LIBRARY_.create(value));
                            Objects.requireNonNull(interopLibrary_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.interopLibrary_ = interopLibrary_;
                            ReadI32Node readI32Node_ = s1_.insert(ReadI32NodeGen.create());
                            Objects.requireNonNull(readI32Node_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.readI32Node_ = readI32Node_;
                            // The new head is published only if no other thread changed it since
                            // the read. On failure the new entry is dropped and the whole search
                            // repeats, possibly finding the other thread's entry instead.
                            if (!NON_WRAPPER0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                // Retry
                                continue;
                            }
                            // The flag is added only after a successful compare-and-set. If an
                            // existing entry matched instead, bit 1 is already set from when that
                            // entry was added.
                            state_0_ = state_0 = state_0 | 0b10 /* add-active nonWrapper0 */;
                        }
                    }
                    // Reached with a matching existing entry or a freshly inserted one. A null
                    // here means the list is full or the value is a native wrapper, and the loop
                    // exits.
                    if (s1_ != null) {
                        return doNonWrapper(value, nodeTarget, s1_.interopLibrary_, s1_.readI32Node_, INLINED_NON_WRAPPER0_IS_NULL_PROFILE_, INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_,
                                        INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_,
                                        INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER0_WRAPPER_PROFILE_, INLINED_NON_WRAPPER0_UPDATE_REF_NODE_);
                    }
                    break;
                }
            }
            InteropLibrary interopLibrary = null;
            Node uncachedTarget = null;
            // The uncached library is looked up with this node as encapsulating node, and the
            // previous node is restored in finally.
            EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
            Node prev = encapsulating.set(this);
            try {
                if ((!(CApiGuards.isNativeWrapper(value)))) {
                    NonWrapper1Data s2_ = this.insert(new NonWrapper1Data());
                    uncachedTarget = s2_;
                    interopLibrary = INTEROP_LIBRARY_.getUncached(value);
                    ReadI32Node readI32Node_ = s2_.insert(ReadI32NodeGen.create());
                    Objects.requireNonNull(readI32Node_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.readI32Node_ = readI32Node_;
                    VarHandle.storeStoreFence();
                    // The uncached holder is published before the list is dropped. In the state,
                    // bit 2 replaces bit 1, since 0xfffffffd clears bit 1, and the fast path no
                    // longer walks the list.
                    this.nonWrapper1_cache = s2_;
                    this.nonWrapper0_cache = null;
                    state_0 = state_0 & 0xfffffffd /* remove-active nonWrapper0 */;
                    state_0_ = state_0 = state_0 | 0b100 /* add-active nonWrapper1 */;
                    return doNonWrapper(value, uncachedTarget, interopLibrary, readI32Node_, INLINED_NON_WRAPPER1_IS_NULL_PROFILE_, INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_,
                                    INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_,
                                    INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER1_WRAPPER_PROFILE_, INLINED_NON_WRAPPER1_UPDATE_REF_NODE_);
                }
            } finally {
                encapsulating.set(prev);
            }
            // Reached only for a value that is not a PythonNativeWrapper instance but does satisfy
            // the native-wrapper guard.
            throw new UnsupportedSpecializationException(this, null, value);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object value) {
            return new UnsupportedSpecializationException(thisNode_, null, value);
        }

        @NeverDefault
        public static CApiTransitions.NativeToPythonNode create() {
            return new NativeToPythonNodeGen();
        }

        @NeverDefault
        public static CApiTransitions.NativeToPythonNode getUncached() {
            return UNCACHED;
        }

        /**
         * Uncached form: wrapper first, then any value that is not a native wrapper through an
         * uncached library for that value. Everything else is rejected.
         */
        @DenyReplace
        @GeneratedBy(CApiTransitions.NativeToPythonNode.class)
        private static final class Uncached extends CApiTransitions.NativeToPythonNode implements UnadoptableNode {
            @Override
            @TruffleBoundary
            public Object execute(Object arg0Value) {
                if (arg0Value instanceof PythonNativeWrapper nativeWrapper) {
                    return doWrapper(nativeWrapper, this, InlinedExactClassProfile
                            .getUncached(), UpdateStrongRefNodeGen.getUncached());
                }
                // The non-wrapper body gets six uncached condition profiles, one per profiled
                // decision, and an uncached reader and updater.
                if (!CApiGuards.isNativeWrapper(arg0Value)) {
                    return doNonWrapper(arg0Value, this, INTEROP_LIBRARY_.getUncached(arg0Value), CStructAccessFactory.ReadI32NodeGen.getUncached(), InlinedConditionProfile
                            .getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedExactClassProfile.getUncached(), UpdateStrongRefNodeGen.getUncached());
                }
                throw NativeToPythonNodeGen.newUnsupportedSpecializationException1(this, arg0Value);
            }

            @Override
            @TruffleBoundary
            public Object execute(PythonNativeWrapper arg0Value) {
                return doWrapper(arg0Value, this, InlinedExactClassProfile.getUncached(), UpdateStrongRefNodeGen
                        .getUncached());
            }
        }
    }

    /**
     * Cached transfer variant of the native-to-Python conversion. It reuses doWrapper and the
     * non-wrapper logic with the same three-entry list and uncached fallback. The wrapper profile
     * and updater sit in a separate WrapperData holder instead of this node's state word. A fourth
     * specialization hands Void arguments to dummy.
     */
    @GeneratedBy(CApiTransitions.NativeToPythonTransferNode.class)
    public static final class NativeToPythonTransferNodeGen extends CApiTransitions.NativeToPythonTransferNode {
        /**
         * Compare-and-set descriptor for this class's own list head. It is separate from the one
         * in NativeToPythonNodeGen because the field belongs to a different class.
         */
        static final InlineSupport.ReferenceField<NonWrapper0Data> NON_WRAPPER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nonWrapper0_cache", NonWrapper0Data.class);

        private static final Uncached UNCACHED = new Uncached();

        /**
         * WrapperData's state: bits 0..1 for the class profile and bits 2..8 for the updater.
         */
        private static final StateField WRAPPER_NATIVE_TO_PYTHON_TRANSFER_NODE_WRAPPER_STATE_0_UPDATER = StateField.create(WrapperData.lookup_(), "wrapper_state_0_");

        private static final InlinedExactClassProfile INLINED_WRAPPER_WRAPPER_PROFILE_ = InlinedExactClassProfile.inline(InlineTarget.create(InlinedExactClassProfile.class, NativeToPythonTransferNodeGen.WRAPPER_NATIVE_TO_PYTHON_TRANSFER_NODE_WRAPPER_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(WrapperData.lookup_(), "wrapper_wrapperProfile__field1_", Class.class)));
        private static final UpdateStrongRefNode INLINED_WRAPPER_UPDATE_REF_NODE_ = UpdateStrongRefNodeGen.inline(InlineTarget.create(UpdateStrongRefNode.class, NativeToPythonTransferNodeGen.WRAPPER_NATIVE_TO_PYTHON_TRANSFER_NODE_WRAPPER_STATE_0_UPDATER.subUpdater(2, 7), ReferenceField.create(WrapperData.lookup_(), "wrapper_updateRefNode__field1_", Node.class), ReferenceField.create(WrapperData.lookup_(), "wrapper_updateRefNode__field2_", Node.class), ReferenceField.create(WrapperData.lookup_(), "wrapper_updateRefNode__field3_", Node.class), ReferenceField.create(WrapperData.lookup_(), "wrapper_updateRefNode__field4_", Node.class)));
        /**
         * List entries and the uncached holder each use the same 21-bit layout as in
         * NativeToPythonNodeGen.
         */
        private static final StateField NON_WRAPPER0_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER = StateField.create(NonWrapper0Data.lookup_(), "nonWrapper0_state_0_");

        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER0_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER0_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(2, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER0_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(4, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER0_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(6, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER0_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(8, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER0_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(10, 2)));
        private static final InlinedExactClassProfile INLINED_NON_WRAPPER0_WRAPPER_PROFILE_ = InlinedExactClassProfile.inline(InlineTarget.create(InlinedExactClassProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER0_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(12, 2), ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_wrapperProfile__field1_", Class.class)));
        private static final UpdateStrongRefNode INLINED_NON_WRAPPER0_UPDATE_REF_NODE_ = UpdateStrongRefNodeGen.inline(InlineTarget.create(UpdateStrongRefNode.class, NativeToPythonTransferNodeGen.NON_WRAPPER0_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(14, 7), ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_updateRefNode__field1_", Node.class), ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_updateRefNode__field2_", Node.class), ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_updateRefNode__field3_", Node.class), ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_updateRefNode__field4_", Node.class)));
        private static final StateField NON_WRAPPER1_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER = StateField.create(NonWrapper1Data.lookup_(), "nonWrapper1_state_0_");

        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER1_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER1_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(2, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER1_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(4, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER1_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(6, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER1_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(8, 2)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER1_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(10, 2)));
        private static final InlinedExactClassProfile INLINED_NON_WRAPPER1_WRAPPER_PROFILE_ = InlinedExactClassProfile.inline(InlineTarget.create(InlinedExactClassProfile.class, NativeToPythonTransferNodeGen.NON_WRAPPER1_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(12, 2), ReferenceField.create(NonWrapper1Data.lookup_(), "nonWrapper1_wrapperProfile__field1_", Class.class)));
        private static final UpdateStrongRefNode INLINED_NON_WRAPPER1_UPDATE_REF_NODE_ = UpdateStrongRefNodeGen.inline(InlineTarget.create(UpdateStrongRefNode.class, NativeToPythonTransferNodeGen.NON_WRAPPER1_NATIVE_TO_PYTHON_TRANSFER_NODE_NON_WRAPPER1_STATE_0_UPDATER.subUpdater(14, 7), ReferenceField.create(NonWrapper1Data.lookup_(), "nonWrapper1_updateRefNode__field1_", Node.class), ReferenceField.create(NonWrapper1Data.lookup_(), "nonWrapper1_updateRefNode__field2_", Node.class), ReferenceField.create(NonWrapper1Data.lookup_(), "nonWrapper1_updateRefNode__field3_", Node.class), ReferenceField.create(NonWrapper1Data.lookup_(), "nonWrapper1_updateRefNode__field4_", Node.class)));
        /**
         * Holder for the wrapper specialization, created when the first wrapper value arrives.
         */
        @Child private WrapperData wrapper_cache;
        @Child @UnsafeAccessedField private NonWrapper0Data nonWrapper0_cache;
        @Child private NonWrapper1Data nonWrapper1_cache;

        @CompilationFinal private int state_0_;

        private NativeToPythonTransferNodeGen() {
        }

        @Override
        @ExplodeLoop
        public Object execute(Object arg0Value) {
            // state_0_ bits: 1 = wrapper, 2 = cached non-wrapper, 4 = uncached non-wrapper, 8 = dummy
            int state_0 = this.state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonNativeWrapper) {
                    WrapperData wrapperCache = this.wrapper_cache;
                    if (wrapperCache != null) {
                        Node wrapperTarget = wrapperCache;
                        PythonNativeWrapper nativeWrapper = (PythonNativeWrapper) arg0Value;
                        return CApiTransitions.NativeToPythonNode.doWrapper(nativeWrapper, wrapperTarget, NativeToPythonTransferNodeGen.INLINED_WRAPPER_WRAPPER_PROFILE_, NativeToPythonTransferNodeGen.INLINED_WRAPPER_UPDATE_REF_NODE_);
                    }
                }
                if ((state_0 & 0b110) != 0) {
                    // These while loops end with break and run at most once; they act as blocks
                    // that can be left early.
                    while ((state_0 & 0b10) != 0) {
                        {
                            // The for loop walks entries newest first, exactly as the while loop
                            // in NativeToPythonNodeGen does.
                            for (NonWrapper0Data s3_ = this.nonWrapper0_cache; s3_ != null; s3_ = s3_.next_) {
                                if (s3_.interopLibrary_.accepts(arg0Value) && !(CApiGuards.isNativeWrapper(arg0Value))) {
                                    Node nonWrapper0Target = s3_;
                                    return doNonWrapper(arg0Value, nonWrapper0Target, s3_.interopLibrary_, s3_.readI32Node_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_IS_NULL_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_WRAPPER_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_UPDATE_REF_NODE_);
                                }
                            }
                        }
                        break;
                    }
                    while ((state_0 & 0b100) != 0) {
                        NonWrapper1Data s1_ = this.nonWrapper1_cache;
                        if (s1_ != null && !(CApiGuards.isNativeWrapper(arg0Value))) {
                            return nonWrapper1Boundary(state_0, s1_, arg0Value);
                        }
                        break;
                    }
                }
                // A Void argument reaches dummy only after all earlier branches have failed to
                // return.
                if ((state_0 & 0b1000) != 0 && arg0Value instanceof Void) {
                    Void dummyValue = (Void) arg0Value;
                    return CApiTransitions.NativeToPythonTransferNode.dummy(dummyValue);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Same boundary pattern as in NativeToPythonNodeGen: the encapsulating node is set to this
         * node and restored in finally around an uncached library call.
         */
        @TruffleBoundary
        private Object nonWrapper1Boundary(int state_0, NonWrapper1Data s1_, Object arg0Value) {
            {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    Node nonWrapper1Target = s1_;
                    InteropLibrary interopLibrary = INTEROP_LIBRARY_.getUncached(arg0Value);
                    return doNonWrapper(arg0Value, nonWrapper1Target, interopLibrary, s1_.readI32Node_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER1_IS_NULL_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER1_WRAPPER_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER1_UPDATE_REF_NODE_);
                } finally {
                    encapsulating_.set(prev_);
                }
            }
        }

        /**
         * Typed overload: the wrapper bit decides, with the holder null-checked. The Void bit is
         * outside the 0b111 mask, so it is never examined here.
         */
        @Override
        @ExplodeLoop
        public Object execute(PythonNativeWrapper arg0Value) {
            int state_0 = this.state_0_;
            if ((state_0 & 0b111) != 0) {
                while ((state_0 & 0b1) != 0) {
                    {
                        WrapperData s0_ = this.wrapper_cache;
                        if (s0_ != null) {
                            Node wrapperTarget = s0_;
                            return CApiTransitions.NativeToPythonNode.doWrapper(arg0Value, wrapperTarget, NativeToPythonTransferNodeGen.INLINED_WRAPPER_WRAPPER_PROFILE_, NativeToPythonTransferNodeGen.INLINED_WRAPPER_UPDATE_REF_NODE_);
                        }
                    }
                    break;
                }
                while ((state_0 & 0b110) != 0) {
                    while ((state_0 & 0b10) != 0) {
                        {
                            for (NonWrapper0Data s3_ = this.nonWrapper0_cache; s3_ != null; s3_ = s3_.next_) {
                                if (s3_.interopLibrary_.accepts(arg0Value) && !(CApiGuards.isNativeWrapper(arg0Value))) {
                                    Node nonWrapper0Target = s3_;
                                    return doNonWrapper(arg0Value, nonWrapper0Target, s3_.interopLibrary_, s3_.readI32Node_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_IS_NULL_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_WRAPPER_PROFILE_, NativeToPythonTransferNodeGen.INLINED_NON_WRAPPER0_UPDATE_REF_NODE_);
                                }
                            }
                        }
                        break;
                    }
                    while ((state_0 & 0b100) != 0) {
                        NonWrapper1Data s1_ = this.nonWrapper1_cache;
                        if (s1_ != null && !(CApiGuards.isNativeWrapper(arg0Value))) {
                            return nonWrapper1Boundary0(state_0, s1_, arg0Value);
                        }
                        break;
                    }
                    break;
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Same order as NativeToPythonNodeGen: wrapper, then the cached list of up to three
         * entries, then the uncached holder, then Void. Only the wrapper, list and uncached
         * branches allocate holders; Void needs none.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0 instanceof PythonNativeWrapper) {
                PythonNativeWrapper wrapper = (PythonNativeWrapper) arg0;
                // A new WrapperData is inserted each time this branch runs and replaces any
                // earlier one in wrapper_cache.
                WrapperData wrapperCache = insert(new WrapperData());
                inliningTarget__ = wrapperCache;
                VarHandle.storeStoreFence();
                wrapper_cache = wrapperCache;
                state_0 |= 0b1;
                state_0_ = state_0;
                return CApiTransitions.NativeToPythonNode.doWrapper(wrapper, inliningTarget__, INLINED_WRAPPER_WRAPPER_PROFILE_, INLINED_WRAPPER_UPDATE_REF_NODE_);
            }
            Node inliningTarget__1 = null;
            if ((state_0 & 0b100) == 0)     {
                while (true) {
                    int count = 0;
                    NonWrapper0Data cache = NON_WRAPPER0_CACHE_UPDATER.getVolatile(this);
                    NonWrapper0Data originalCache = cache;
                    while (cache != null) {
                        if (cache.interopLibrary_.accepts(arg0) && !CApiGuards.isNativeWrapper(arg0)) {
                            inliningTarget__1 = cache;
                            break;
                        }
                        count++;
                        cache = cache.next_;
                    }
                    // Combines three conditions that NativeToPythonNodeGen nests: no match, not a
                    // native wrapper, and fewer than three entries. Example: an empty list gives
                    // count 0, so the first non-wrapper value creates the first entry.
                    if (cache == null && !CApiGuards.isNativeWrapper(arg0) && count < 3) {
                        cache = insert(new NonWrapper0Data(originalCache));
                        inliningTarget__1 = cache;
                        InteropLibrary interopLibrary__ = cache.insert(INTEROP_LIBRARY_.create(arg0));
                        Objects.requireNonNull(interopLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        cache.interopLibrary_ = interopLibrary__;
                        CStructAccess.ReadI32Node readI32Node__ = cache.insert(CStructAccessFactory.ReadI32NodeGen.create());
                        Objects.requireNonNull(readI32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        cache.readI32Node_ = readI32Node__;
                        // On a lost race the loop restarts from a fresh volatile read of the head,
                        // dropping the entry built in this pass.
                        if (!NON_WRAPPER0_CACHE_UPDATER.compareAndSet(this, originalCache, cache)) {
                            continue;
                        }
                        state_0 |= 0b10;
                        state_0_ = state_0;
                    }
                    if (cache != null) {
                        return doNonWrapper(arg0, inliningTarget__1, cache.interopLibrary_, cache.readI32Node_, INLINED_NON_WRAPPER0_IS_NULL_PROFILE_, INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_, INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_, INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER0_WRAPPER_PROFILE_, INLINED_NON_WRAPPER0_UPDATE_REF_NODE_);
                    }
                    break;
                }
            }
            InteropLibrary interopLibrary__ = null;
            Node inliningTarget__11 = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                if (!CApiGuards.isNativeWrapper(arg0)) {
                    // The uncached holder only owns a reader; the library comes from getUncached
                    // for the value and is not stored.
                    NonWrapper1Data nonWrapper1Cache = insert(new NonWrapper1Data());
                    inliningTarget__11 = nonWrapper1Cache;
                    interopLibrary__ = INTEROP_LIBRARY_.getUncached(arg0);
                    CStructAccess.ReadI32Node readI32Node__ = nonWrapper1Cache.insert(CStructAccessFactory.ReadI32NodeGen.create());
                    Objects.requireNonNull(readI32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    nonWrapper1Cache.readI32Node_ = readI32Node__;
                    VarHandle.storeStoreFence();
                    nonWrapper1_cache = nonWrapper1Cache;
                    nonWrapper0_cache = null;
                    // Clears bit 1 with mask 0xfffffffd and sets bit 2 in one expression. Since &
                    // binds tighter than |, it computes (state & mask) | 4; for example 0b011
                    // becomes 0b101.
                    state_0 = state_0 & 0xfffffffd | 0b100;
                    state_0_ = state_0;
                    return doNonWrapper(arg0, inliningTarget__11, interopLibrary__, readI32Node__, INLINED_NON_WRAPPER1_IS_NULL_PROFILE_, INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_, INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_, INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER1_WRAPPER_PROFILE_, INLINED_NON_WRAPPER1_UPDATE_REF_NODE_);
                }
            } finally {
                encapsulating_.set(prev_);
            }
            // Void is tried only after the uncached non-wrapper branch has declined the value.
            if (arg0 instanceof Void) {
                Void value_ = (Void) arg0;
                state_0 |= 0b1000;
                state_0_ = state_0;
                return CApiTransitions.NativeToPythonTransferNode.dummy(value_);
            }
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        /**
         * Typed twin of nonWrapper1Boundary, for the PythonNativeWrapper overload; same
         * encapsulating-node handling.
         */
        @CompilerDirectives.TruffleBoundary
        private Object nonWrapper1Boundary0(int state_0, NonWrapper1Data nonWrapper1Cache, PythonNativeWrapper value) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                Node inliningTarget__1 = nonWrapper1Cache;
                InteropLibrary interopLibrary__ = INTEROP_LIBRARY_.getUncached(value);
                return doNonWrapper(value, inliningTarget__1, interopLibrary__, nonWrapper1Cache.readI32Node_, INLINED_NON_WRAPPER1_IS_NULL_PROFILE_, INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_, INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_, INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER1_WRAPPER_PROFILE_, INLINED_NON_WRAPPER1_UPDATE_REF_NODE_);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object arg0) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0);
        }

        @NeverDefault
        public static CApiTransitions.NativeToPythonTransferNode create() {
            return new NativeToPythonTransferNodeGen();
        }

        @NeverDefault
        public static CApiTransitions.NativeToPythonTransferNode getUncached() {
            return UNCACHED;
        }

        /**
         * Holder for the wrapper specialization's state word, class-profile slot and the four
         * updater slots.
         */
        @GeneratedBy(CApiTransitions.NativeToPythonTransferNode.class)
        @DenyReplace
        private static final class WrapperData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int wrapper_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> wrapper_wrapperProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node wrapper_updateRefNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node wrapper_updateRefNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node wrapper_updateRefNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node wrapper_updateRefNode__field4_;

            WrapperData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * List entry with the same fields as in NativeToPythonNodeGen: link, state word, per-kind
         * library, reader, class slot and updater slots.
         */
        @GeneratedBy(CApiTransitions.NativeToPythonTransferNode.class)
        @DenyReplace
        private static final class NonWrapper0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child NonWrapper0Data next_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nonWrapper0_state_0_;
            @Node.Child InteropLibrary interopLibrary_;
            @Node.Child CStructAccess.ReadI32Node readI32Node_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> nonWrapper0_wrapperProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nonWrapper0_updateRefNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nonWrapper0_updateRefNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nonWrapper0_updateRefNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nonWrapper0_updateRefNode__field4_;

            NonWrapper0Data(NonWrapper0Data next_) {
                this.next_ = next_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * Uncached non-wrapper holder: reader child plus profile state, no library.
         */
        @GeneratedBy(CApiTransitions.NativeToPythonTransferNode.class)
        @DenyReplace
        private static final class NonWrapper1Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nonWrapper1_state_0_;
            @Node.Child CStructAccess.ReadI32Node readI32Node_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> nonWrapper1_wrapperProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nonWrapper1_updateRefNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nonWrapper1_updateRefNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nonWrapper1_updateRefNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nonWrapper1_updateRefNode__field4_;

            NonWrapper1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * Uncached form: wrapper, then non-native-wrapper, then Void, with uncached helpers
         * throughout.
         */
        @GeneratedBy(CApiTransitions.NativeToPythonTransferNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.NativeToPythonTransferNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object arg0) {
                if (arg0 instanceof PythonNativeWrapper) {
                    PythonNativeWrapper wrapper = (PythonNativeWrapper) arg0;
                    return CApiTransitions.NativeToPythonNode.doWrapper(wrapper, this, InlinedExactClassProfile.getUncached(), UpdateStrongRefNodeGen.getUncached());
                }
                if (!CApiGuards.isNativeWrapper(arg0)) {
                    return doNonWrapper(arg0, this, INTEROP_LIBRARY_.getUncached(arg0), CStructAccessFactory.ReadI32NodeGen.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedExactClassProfile.getUncached(), UpdateStrongRefNodeGen.getUncached());
                }
                if (arg0 instanceof Void) {
                    Void value_ = (Void) arg0;
                    return CApiTransitions.NativeToPythonTransferNode.dummy(value_);
                }
                throw NativeToPythonTransferNodeGen.newUnsupportedSpecializationException1(this, arg0);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(PythonNativeWrapper arg0) {
                return CApiTransitions.NativeToPythonNode.doWrapper(arg0, this, InlinedExactClassProfile.getUncached(), UpdateStrongRefNodeGen.getUncached());
            }

        }
    }

    /**
     * Cached node that converts a raw long pointer, with a boolean passed through to the body as
     * steal, into a Python object via doNonWrapper. Its one specialization has an int32 reader as
     * its only child, and its profiles live in this node's state_0_.
     */
    @GeneratedBy(CApiTransitions.NativePtrToPythonNode.class)
    public static final class NativePtrToPythonNodeGen extends CApiTransitions.NativePtrToPythonNode {

        private static final Uncached UNCACHED = new Uncached();
        /**
         * Bit 0 is the active flag. Then come five two-bit condition profiles at bits 1..10, the
         * class profile at 11..12 and the updater at 13..19.
         */
        private static final InlineSupport.StateField STATE_0_NativePtrToPythonNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                        "state_0_");
        private static final InlinedConditionProfile INLINED_IS_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        STATE_0_NativePtrToPythonNode_UPDATER.subUpdater(1, 2)));
        private static final InlinedConditionProfile INLINED_CREATE_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        STATE_0_NativePtrToPythonNode_UPDATER.subUpdater(3, 2)));
        private static final InlinedConditionProfile INLINED_IS_NATIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        STATE_0_NativePtrToPythonNode_UPDATER.subUpdater(5, 2)));
        private static final InlinedConditionProfile INLINED_IS_NATIVE_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        STATE_0_NativePtrToPythonNode_UPDATER.subUpdater(7, 2)));
        private static final InlinedConditionProfile INLINED_IS_HANDLE_SPACE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        STATE_0_NativePtrToPythonNode_UPDATER.subUpdater(9, 2)));
        private static final InlinedExactClassProfile INLINED_WRAPPER_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class,
                        STATE_0_NativePtrToPythonNode_UPDATER.subUpdater(11, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wrapperProfile__field1_", Class.class)));
        private static final CApiTransitions.UpdateStrongRefNode INLINED_UPDATE_REF_NODE_ = UpdateStrongRefNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.UpdateStrongRefNode.class,
                        STATE_0_NativePtrToPythonNode_UPDATER.subUpdater(13, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateRefNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateRefNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateRefNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateRefNode__field4_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private CStructAccess.ReadI32Node readI32Node_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> wrapperProfile__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node updateRefNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node updateRefNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node updateRefNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node updateRefNode__field4_;

        private NativePtrToPythonNodeGen() {
        }

        @Override
        public Object execute(long pointerVal, boolean steal) {
            int state_0 = state_0_;
            CStructAccess.ReadI32Node readI32Node__;
            // The assignment inside the condition reads the child once. The check fails while the
            // reader is not yet published.
            if ((state_0 & 0b1) != 0 /* is-active doNonWrapper(long, boolean) */ && (readI32Node__ = this.readI32Node_) != null) {
                {
                    Node inliningTarget__ = this;
                    return doNonWrapper(pointerVal, steal, inliningTarget__, readI32Node__, INLINED_IS_ZERO_PROFILE_, INLINED_CREATE_NATIVE_PROFILE_, INLINED_IS_NATIVE_PROFILE_, INLINED_IS_NATIVE_WRAPPER_PROFILE_, INLINED_IS_HANDLE_SPACE_PROFILE_, INLINED_WRAPPER_PROFILE_, INLINED_UPDATE_REF_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(pointerVal, steal);
        }

        /**
         * Creates the reader, fences, publishes it, and only then sets bit 0 before running the
         * body.
         */
        private Object executeAndSpecialize(long pointerVal, boolean steal) {
            int state_0 = state_0_;
            Node inliningTarget_ = null;
            inliningTarget_ = this;
            CStructAccess.ReadI32Node readI32Node__ = insert(CStructAccessFactory.ReadI32NodeGen.create());
            Objects.requireNonNull(readI32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            readI32Node_ = readI32Node__;
            state_0 = state_0 | 0b1 /* add-active doNonWrapper(long, boolean) */;
            state_0_ = state_0;
            return doNonWrapper(pointerVal, steal, inliningTarget_, readI32Node__, INLINED_IS_ZERO_PROFILE_, INLINED_CREATE_NATIVE_PROFILE_, INLINED_IS_NATIVE_PROFILE_, INLINED_IS_NATIVE_WRAPPER_PROFILE_, INLINED_IS_HANDLE_SPACE_PROFILE_, INLINED_WRAPPER_PROFILE_, INLINED_UPDATE_REF_NODE_);
        }

        @NeverDefault
        public static CApiTransitions.NativePtrToPythonNode create() {
            return new CApiTransitionsFactory.NativePtrToPythonNodeGen();
        }

        @NeverDefault
        public static CApiTransitions.NativePtrToPythonNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CApiTransitions.NativePtrToPythonNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.NativePtrToPythonNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(long pointerVal, boolean steal) {
                return doNonWrapper(pointerVal, steal, this, CStructAccessFactory.ReadI32NodeGen.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(),
                                InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedExactClassProfile.getUncached(),
                                UpdateStrongRefNodeGen.getUncached());
            }
        }
    }

    /**
     * Inlined and uncached forms of the GC pointer conversion, calling doLong. The host must
     * reserve six state bits and one reader slot.
     */
    @GeneratedBy(CApiTransitions.GcNativePtrToPythonNode.class)
    public static final class GcNativePtrToPythonNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CApiTransitions.GcNativePtrToPythonNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static CApiTransitions.GcNativePtrToPythonNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new CApiTransitionsFactory.GcNativePtrToPythonNodeGen.Inlined(target);
        }

        @GeneratedBy(CApiTransitions.GcNativePtrToPythonNode.class)
        @DenyReplace
        private static final class Inlined extends CApiTransitions.GcNativePtrToPythonNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CStructAccess.ReadI32Node> readI32Node_;
            private final InlinedBranchProfile isNativeProfile_;
            private final InlinedConditionProfile isNativeWrapperProfile_;
            private final InlinedConditionProfile isHandleSpaceProfile_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(CApiTransitions.GcNativePtrToPythonNode.class);
                // Bit 0 is the active flag, bit 1 the one-bit branch profile, and bits 2..3 and
                // 4..5 the two condition profiles.
                this.state_0_ = inlineTarget.getState(0, 6);
                this.readI32Node_ = inlineTarget.getReference(1, CStructAccess.ReadI32Node.class);
                this.isNativeProfile_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, state_0_.subUpdater(1, 1)));
                this.isNativeWrapperProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(2, 2)));
                this.isHandleSpaceProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(4, 2)));
            }

            @Override
            public Object execute(Node inliningTarget, long pointerVal) {
                int state_0 = state_0_.get(inliningTarget);
                CStructAccess.ReadI32Node readI32Node__;
                // The reader is read from the host's field in the same condition as the flag test,
                // and a null value forces specialization.
                if ((state_0 & 0b1) != 0 /* is-active doLong(Node, long) */ && (readI32Node__ = this.readI32Node_.get(inliningTarget)) != null) {
                    assert InlineSupport.validate(inliningTarget, state_0_, state_0_, state_0_);
                    return doLong(inliningTarget, pointerVal, readI32Node__, this.isNativeProfile_, this.isNativeWrapperProfile_, this.isHandleSpaceProfile_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, pointerVal);
            }

            /**
             * Installs the reader in the host, fences, publishes, sets bit 0 and runs doLong.
             */
            private Object executeAndSpecialize(Node inliningTarget, long pointerVal) {
                int state_0 = state_0_.get(inliningTarget);
                CStructAccess.ReadI32Node readI32Node__ = inliningTarget.insert(CStructAccessFactory.ReadI32NodeGen.create());
                Objects.requireNonNull(readI32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readI32Node_.set(inliningTarget, readI32Node__);
                state_0 = state_0 | 0b1 /* add-active doLong(Node, long) */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, state_0_, state_0_);
                return doLong(inliningTarget, pointerVal, readI32Node__, this.isNativeProfile_, this.isNativeWrapperProfile_, this.isHandleSpaceProfile_);
            }
        }

        @GeneratedBy(CApiTransitions.GcNativePtrToPythonNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.GcNativePtrToPythonNode implements UnadoptableNode {

            /**
             * Uncached form passes an uncached reader and profiles, with the caller's node as
             * target.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Node inliningTarget, long pointerVal) {
                return doLong(inliningTarget, pointerVal, CStructAccessFactory.ReadI32NodeGen.getUncached(), InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(),
                                InlinedConditionProfile.getUncached());
            }
        }
    }

    /**
     * Inlined and uncached forms of the pointer-to-wrapper lookup, calling doGeneric with a
     * pointer and a boolean flag.
     */
    @GeneratedBy(CApiTransitions.NativePtrToPythonWrapperNode.class)
    public static final class NativePtrToPythonWrapperNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CApiTransitions.NativePtrToPythonWrapperNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static CApiTransitions.NativePtrToPythonWrapperNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 9, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new CApiTransitionsFactory.NativePtrToPythonWrapperNodeGen.Inlined(target);
        }

        @GeneratedBy(CApiTransitions.NativePtrToPythonWrapperNode.class)
        @DenyReplace
        private static final class Inlined extends CApiTransitions.NativePtrToPythonWrapperNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CStructAccess.ReadI32Node> readI32Node_;
            private final InlineSupport.ReferenceField<Class<?>> nativeWrapperProfile__field1_;
            private final InlinedConditionProfile isNullProfile_;
            private final InlinedConditionProfile isNativeProfile_;
            private final InlinedExactClassProfile nativeWrapperProfile_;
            private final InlinedConditionProfile isHandleSpaceProfile_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(CApiTransitions.NativePtrToPythonWrapperNode.class);
                // Bit 0 is the active flag; bits 1..2, 3..4 and 7..8 hold condition profiles, and
                // bits 5..6 the exact-class profile.
                this.state_0_ = inlineTarget.getState(0, 9);
                this.readI32Node_ = inlineTarget.getReference(1, CStructAccess.ReadI32Node.class);
                this.nativeWrapperProfile__field1_ = inlineTarget.getReference(2, Class.class);
                this.isNullProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(1, 2)));
                this.isNativeProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(3, 2)));
                // The exact-class profile keeps its recorded class in reference slot 2, which is
                // why the second required field is Object-typed.
                this.nativeWrapperProfile_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, state_0_.subUpdater(5, 2), nativeWrapperProfile__field1_));
                this.isHandleSpaceProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(7, 2)));
            }

            @Override
            public PythonNativeWrapper execute(Node inliningTarget, long pointer, boolean noWrapper) {
                int state_0 = state_0_.get(inliningTarget);
                CStructAccess.ReadI32Node readI32Node__;
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(Node, long, boolean) */ && (readI32Node__ = this.readI32Node_.get(inliningTarget)) != null) {
                    assert InlineSupport.validate(inliningTarget, state_0_, state_0_, state_0_, this.nativeWrapperProfile__field1_, state_0_);
                    return doGeneric(inliningTarget, pointer, noWrapper, readI32Node__, this.isNullProfile_, this.isNativeProfile_, this.nativeWrapperProfile_, this.isHandleSpaceProfile_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, pointer, noWrapper);
            }

            private PythonNativeWrapper executeAndSpecialize(Node inliningTarget, long pointer, boolean noWrapper) {
                int state_0 = state_0_.get(inliningTarget);
                CStructAccess.ReadI32Node readI32Node__ = inliningTarget.insert(CStructAccessFactory.ReadI32NodeGen.create());
                Objects.requireNonNull(readI32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readI32Node_.set(inliningTarget, readI32Node__);
                state_0 = state_0 | 0b1 /* add-active doGeneric(Node, long, boolean) */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, state_0_, state_0_, this.nativeWrapperProfile__field1_, state_0_);
                return doGeneric(inliningTarget, pointer, noWrapper, readI32Node__, this.isNullProfile_, this.isNativeProfile_, this.nativeWrapperProfile_, this.isHandleSpaceProfile_);
            }
        }

        @GeneratedBy(CApiTransitions.NativePtrToPythonWrapperNode.class)
        @DenyReplace
        private static final class Uncached extends CApiTransitions.NativePtrToPythonWrapperNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public PythonNativeWrapper execute(Node inliningTarget, long pointer, boolean noWrapper) {
                return doGeneric(inliningTarget, pointer, noWrapper, CStructAccessFactory.ReadI32NodeGen.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(),
                                InlinedExactClassProfile.getUncached(), InlinedConditionProfile.getUncached());
            }
        }
    }

    /**
     * Cached node that maps a value and a boolean to a PythonNativeWrapper. Values that are not
     * native wrappers go to doNonWrapper, first through a list of up to three per-receiver
     * libraries and then through an uncached library. PythonNativeWrapper values go to doWrapper.
     * Here the non-wrapper path is tried before the wrapper path.
     */
    @GeneratedBy(ToPythonWrapperNode.class)
    public static final class ToPythonWrapperNodeGen extends ToPythonWrapperNode {

        /**
         * List entries have an 11-bit state: the embedded pointer-to-wrapper node at bits 0..8 and
         * the is-long profile at bits 9..10.
         */
        private static final InlineSupport.StateField NON_WRAPPER0_TO_PYTHON_WRAPPER_NODE_NON_WRAPPER0_STATE_0_UPDATER = InlineSupport.StateField.create(NonWrapper0Data.lookup_(),
                        "nonWrapper0_state_0_");
        private static final NativePtrToPythonWrapperNode INLINED_NON_WRAPPER0_NATIVE_PTR_TO_PYTHON_WRAPPER_NODE_ = NativePtrToPythonWrapperNodeGen.inline(InlineSupport.InlineTarget.create(
                        NativePtrToPythonWrapperNode.class, ToPythonWrapperNodeGen.NON_WRAPPER0_TO_PYTHON_WRAPPER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(0, 9),
                        InlineSupport.ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_nativePtrToPythonWrapperNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(NonWrapper0Data.lookup_(), "nonWrapper0_nativePtrToPythonWrapperNode__field2_", Object.class)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER0_IS_LONG_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        ToPythonWrapperNodeGen.NON_WRAPPER0_TO_PYTHON_WRAPPER_NODE_NON_WRAPPER0_STATE_0_UPDATER.subUpdater(9, 2)));
        /**
         * This node's own state_0_: bit 0 list, bit 1 uncached non-wrapper, bit 2 wrapper, bits
         * 3..11 the uncached path's pointer-to-wrapper node, and bits 12..13 its is-long profile.
         * The uncached path keeps its inlined state here because it uses this node as inlining
         * target, not a holder.
         */
        private static final InlineSupport.StateField STATE_0_ToPythonWrapperNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                        "state_0_");
        private static final NativePtrToPythonWrapperNode INLINED_NON_WRAPPER1_NATIVE_PTR_TO_PYTHON_WRAPPER_NODE_ = NativePtrToPythonWrapperNodeGen.inline(InlineSupport.InlineTarget.create(
                        NativePtrToPythonWrapperNode.class, ToPythonWrapperNodeGen.STATE_0_ToPythonWrapperNode_UPDATER.subUpdater(3, 9),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nonWrapper1_nativePtrToPythonWrapperNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nonWrapper1_nativePtrToPythonWrapperNode__field2_", Object.class)));
        private static final InlinedConditionProfile INLINED_NON_WRAPPER1_IS_LONG_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        ToPythonWrapperNodeGen.STATE_0_ToPythonWrapperNode_UPDATER.subUpdater(12, 2)));
        static final InlineSupport.ReferenceField<NonWrapper0Data> NON_WRAPPER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nonWrapper0_cache",
                        NonWrapper0Data.class);
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private NonWrapper0Data nonWrapper0_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nonWrapper1_nativePtrToPythonWrapperNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object nonWrapper1_nativePtrToPythonWrapperNode__field2_;

        private ToPythonWrapperNodeGen() {
        }

        @Override
        @ExplodeLoop
        public PythonNativeWrapper executeWrapper(Object arg0Value, boolean arg1Value) {
            int state_0 = state_0_;
            // The 0b111 mask covers all three specialization flags; bits 3..13 belong to inlined
            // helpers and are ignored here.
            if ((state_0 & 0b111) != 0 /* is-active ToPythonWrapperNode.doNonWrapper(Object, boolean, Node, InteropLibrary, NativePtrToPythonWrapperNode, InlinedConditionProfile) || ToPythonWrapperNode.doWrapper(PythonNativeWrapper, boolean) */) {
                if ((state_0 & 0b11) != 0 /* is-active ToPythonWrapperNode.doNonWrapper(Object, boolean, Node, InteropLibrary, NativePtrToPythonWrapperNode, InlinedConditionProfile) */) {
                    if ((state_0 & 0b1) != 0 /* is-active ToPythonWrapperNode.doNonWrapper(Object, boolean, Node, InteropLibrary, NativePtrToPythonWrapperNode, InlinedConditionProfile) */) {
                        NonWrapper0Data s0_ = nonWrapper0_cache;
                        while (s0_ != null) {
                            // Same accepts-and-guard test as the other list-based nodes; the first
                            // matching entry serves the value.
                            if (s0_.interopLibrary_.accepts(arg0Value) && (!(CApiGuards.isNativeWrapper(arg0Value)))) {
                                Node inliningTarget__ = s0_;
                                return ToPythonWrapperNode.doNonWrapper(arg0Value, arg1Value, inliningTarget__, s0_.interopLibrary_, INLINED_NON_WRAPPER0_NATIVE_PTR_TO_PYTHON_WRAPPER_NODE_, INLINED_NON_WRAPPER0_IS_LONG_PROFILE_);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active ToPythonWrapperNode.doNonWrapper(Object, boolean, Node, InteropLibrary, NativePtrToPythonWrapperNode, InlinedConditionProfile) */) {
                        if ((!(CApiGuards.isNativeWrapper(arg0Value)))) {
                            return nonWrapper1Boundary(state_0, arg0Value, arg1Value);
                        }
                    }
                }
                // Reached only if neither non-wrapper branch returned.
                if ((state_0 & 0b100) != 0 /* is-active ToPythonWrapperNode.doWrapper(PythonNativeWrapper, boolean) */) {
                    if (arg0Value instanceof PythonNativeWrapper) {
                        PythonNativeWrapper arg0Value_ = (PythonNativeWrapper) arg0Value;
                        return ToPythonWrapperNode.doWrapper(arg0Value_, arg1Value);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Uses this node as inlining target, so the embedded pointer-to-wrapper node and the
         * is-long profile update bits 3..13 of state_0_.
         */
        @CompilerDirectives.TruffleBoundary
        private PythonNativeWrapper nonWrapper1Boundary(int state_0, Object arg0Value, boolean arg1Value) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                Node inliningTarget__ = this;
                InteropLibrary interopLibrary__ = INTEROP_LIBRARY_.getUncached(arg0Value);
                return ToPythonWrapperNode.doNonWrapper(arg0Value, arg1Value, inliningTarget__, interopLibrary__, INLINED_NON_WRAPPER1_NATIVE_PTR_TO_PYTHON_WRAPPER_NODE_, INLINED_NON_WRAPPER1_IS_LONG_PROFILE_);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        /**
         * Entries here hold only an interop library, with no reader child. Trace: the fourth
         * distinct receiver kind finds three entries, so count0_ is 3 and nothing is added. The
         * uncached branch then clears the list and replaces bit 0 with bit 1.
         */
        private PythonNativeWrapper executeAndSpecialize(Object arg0Value, boolean arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // Checks bit 1, which is the uncached flag in this node, because specializations are
            // numbered differently from the conversion nodes.
            if ((state_0 & 0b10) == 0 /* is-not-active ToPythonWrapperNode.doNonWrapper(Object, boolean, Node, InteropLibrary, NativePtrToPythonWrapperNode, InlinedConditionProfile) */) {
                while (true) {
                    int count0_ = 0;
                    NonWrapper0Data s0_ = NON_WRAPPER0_CACHE_UPDATER.getVolatile(this);
                    NonWrapper0Data s0_original = s0_;
                    while (s0_ != null) {
                        if (s0_.interopLibrary_.accepts(arg0Value) && (!(CApiGuards.isNativeWrapper(arg0Value)))) {
                            inliningTarget__ = s0_;
                            break;
                        }
                        s0_ = s0_.next_;
                        count0_++;
                    }
                    if (s0_ == null) {
                        if (!CApiGuards.isNativeWrapper(arg0Value)) {
                            if (count0_ < (3)) {
                                s0_ = insert(new NonWrapper0Data(s0_original));
                                inliningTarget__ = s0_;
                                InteropLibrary interopLibrary__ = (s0_.insert((INTEROP_LIBRARY_.create(arg0Value))));
                                Objects.requireNonNull(interopLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.interopLibrary_ = interopLibrary__;
                                // On a lost compare-and-set the loop restarts with a fresh read of
                                // the head.
                                if (!NON_WRAPPER0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1 /* add-active ToPythonWrapperNode.doNonWrapper(Object, boolean, Node, InteropLibrary, NativePtrToPythonWrapperNode, InlinedConditionProfile) */;
                                state_0_ = state_0;
                            }
                        }
                    }
                    if (s0_ != null) {
                        return ToPythonWrapperNode.doNonWrapper(arg0Value, arg1Value, inliningTarget__, s0_.interopLibrary_, INLINED_NON_WRAPPER0_NATIVE_PTR_TO_PYTHON_WRAPPER_NODE_, INLINED_NON_WRAPPER0_IS_LONG_PROFILE_);
                    }
                    break;
                }
            }
            InteropLibrary interopLibrary__ = null;
            Node inliningTarget__1 = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                if ((!(CApiGuards.isNativeWrapper(arg0Value)))) {
                    inliningTarget__1 = this;
                    interopLibrary__ = INTEROP_LIBRARY_.getUncached(arg0Value);
                    // No holder is created for the uncached case. Clearing the list and swapping
                    // bit 0 for bit 1 (mask 0xfffffffe, then | 0b10) is the whole state change.
                    nonWrapper0_cache = null;
                    state_0 = state_0 & 0xfffffffe /* remove-active ToPythonWrapperNode.doNonWrapper(Object, boolean, Node, InteropLibrary, NativePtrToPythonWrapperNode, InlinedConditionProfile) */;
                    state_0 = state_0 | 0b10 /* add-active ToPythonWrapperNode.doNonWrapper(Object, boolean, Node, InteropLibrary, NativePtrToPythonWrapperNode, InlinedConditionProfile) */;
                    state_0_ = state_0;
                    return ToPythonWrapperNode.doNonWrapper(arg0Value, arg1Value, inliningTarget__1, interopLibrary__, INLINED_NON_WRAPPER1_NATIVE_PTR_TO_PYTHON_WRAPPER_NODE_, INLINED_NON_WRAPPER1_IS_LONG_PROFILE_);
                }
            } finally {
                encapsulating_.set(prev_);
            }
            // Only values rejected by the non-wrapper guard reach this point.
            if (arg0Value instanceof PythonNativeWrapper) {
                PythonNativeWrapper arg0Value_ = (PythonNativeWrapper) arg0Value;
                state_0 = state_0 | 0b100 /* add-active ToPythonWrapperNode.doWrapper(PythonNativeWrapper, boolean) */;
                state_0_ = state_0;
                return ToPythonWrapperNode.doWrapper(arg0Value_, arg1Value);
            }
            // Neither guard held; the exception carries both arguments.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2LZ(Node thisNode_, Object arg0Value, boolean arg1Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static ToPythonWrapperNode create() {
            return new ToPythonWrapperNodeGen();
        }

        @NeverDefault
        public static ToPythonWrapperNode getUncached() {
            return UNCACHED;
        }

        /**
         * List entry: link to the previous head, state word, per-kind library, and the two slots
         * of the embedded pointer-to-wrapper node.
         */
        @GeneratedBy(ToPythonWrapperNode.class)
        @DenyReplace
        private static final class NonWrapper0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child NonWrapper0Data next_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nonWrapper0_state_0_;
            @Node.Child InteropLibrary interopLibrary_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nonWrapper0_nativePtrToPythonWrapperNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object nonWrapper0_nativePtrToPythonWrapperNode__field2_;

            NonWrapper0Data(NonWrapper0Data next_) {
                this.next_ = next_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Uncached form keeps the same order: non-wrapper guard first, wrapper second.
         */
        @GeneratedBy(ToPythonWrapperNode.class)
        @DenyReplace
        private static final class Uncached extends ToPythonWrapperNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public PythonNativeWrapper executeWrapper(Object arg0Value, boolean arg1Value) {
                if ((!(CApiGuards.isNativeWrapper(arg0Value)))) {
                    return ToPythonWrapperNode.doNonWrapper(arg0Value, arg1Value, this, INTEROP_LIBRARY_.getUncached(arg0Value), NativePtrToPythonWrapperNodeGen.getUncached(),
                                    InlinedConditionProfile.getUncached());
                }
                if (arg0Value instanceof PythonNativeWrapper) {
                    PythonNativeWrapper arg0Value_ = (PythonNativeWrapper) arg0Value;
                    return ToPythonWrapperNode.doWrapper(arg0Value_, arg1Value);
                }
                throw newUnsupportedSpecializationException2LZ(this, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Stateless node: both the cached and uncached forms pass the argument straight to doIt, so
     * there is no specialization or child to manage.
     */
    @GeneratedBy(WrappedPointerToPythonNode.class)
    public static final class WrappedPointerToPythonNodeGen extends WrappedPointerToPythonNode {

        private static final Uncached UNCACHED = new Uncached();

        private WrappedPointerToPythonNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            return WrappedPointerToPythonNode.doIt(arg0Value);
        }

        @NeverDefault
        public static WrappedPointerToPythonNode create() {
            return new WrappedPointerToPythonNodeGen();
        }

        @NeverDefault
        public static WrappedPointerToPythonNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(WrappedPointerToPythonNode.class)
        @DenyReplace
        private static final class Uncached extends WrappedPointerToPythonNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value) {
                return WrappedPointerToPythonNode.doIt(arg0Value);
            }
        }
    }

    /**
     * Node with a single unconditional path: execute calls doGeneric with this node as inlining
     * target. state_0_ holds only the inlined profile and replacement-lookup bits and never a
     * specialization flag.
     */
    @GeneratedBy(WrappedPointerToNativeNode.class)
    public static final class WrappedPointerToNativeNodeGen extends WrappedPointerToNativeNode {

        /**
         * Bits 0..1 hold the is-wrapper profile and bits 2..4 the replacement lookup, which also
         * owns one child slot.
         */
        private static final InlineSupport.StateField STATE_0_WrappedPointerToNativeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                        "state_0_");
        private static final InlinedConditionProfile INLINED_IS_WRAPPER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        WrappedPointerToNativeNodeGen.STATE_0_WrappedPointerToNativeNode_UPDATER.subUpdater(0, 2)));
        private static final GetReplacementNode INLINED_GET_REPLACEMENT_NODE_ = GetReplacementNodeGen.inline(InlineSupport.InlineTarget.create(GetReplacementNode.class,
                        WrappedPointerToNativeNodeGen.STATE_0_WrappedPointerToNativeNode_UPDATER.subUpdater(2, 3),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getReplacementNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getReplacementNode__field1_;

        private WrappedPointerToNativeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            Node inliningTarget__ = this;
            return WrappedPointerToNativeNode.doGeneric(arg0Value, inliningTarget__, INLINED_IS_WRAPPER_PROFILE_, INLINED_GET_REPLACEMENT_NODE_);
        }

        @NeverDefault
        public static WrappedPointerToNativeNode create() {
            return new WrappedPointerToNativeNodeGen();
        }

        @NeverDefault
        public static WrappedPointerToNativeNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(WrappedPointerToNativeNode.class)
        @DenyReplace
        private static final class Uncached extends WrappedPointerToNativeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object arg0Value) {
                return WrappedPointerToNativeNode.doGeneric(arg0Value, this, InlinedConditionProfile.getUncached(), GetReplacementNodeGen.getUncached());
            }
        }
    }

    /**
     * Inlined and uncached forms of the strong-reference updater that the transition nodes embed.
     * A host must reserve seven state bits and four child slots.
     */
    @GeneratedBy(UpdateStrongRefNode.class)
    public static final class UpdateStrongRefNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static UpdateStrongRefNode getUncached() {
            return UNCACHED;
        }

        /**
         * bits = 0b111 is seven written in binary, matching the seven-bit ranges, subUpdater(x,
         * 7), that every host reserves for this node.
         */
        @NeverDefault
        public static UpdateStrongRefNode inline(@InlineSupport.RequiredField(bits = 0b111, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(UpdateStrongRefNode.class)
        @DenyReplace
        private static final class Inlined extends UpdateStrongRefNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> gcTrackNode__field1_;
            private final InlineSupport.ReferenceField<Node> gcTrackNode__field2_;
            private final InlineSupport.ReferenceField<Node> gcTrackNode__field3_;
            private final InlineSupport.ReferenceField<Node> gcTrackNode__field4_;
            private final InlinedConditionProfile hasRefProfile_;
            private final CApiGCSupport.PyObjectGCTrackNode gcTrackNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(UpdateStrongRefNode.class);
                // Bits 0..1 hold the has-reference profile and bits 2..6 the embedded GC-tracking
                // node.
                this.state_0_ = target.getState(0, 0b111);
                this.gcTrackNode__field1_ = target.getReference(1, Node.class);
                this.gcTrackNode__field2_ = target.getReference(2, Node.class);
                this.gcTrackNode__field3_ = target.getReference(3, Node.class);
                this.gcTrackNode__field4_ = target.getReference(4, Node.class);
                this.hasRefProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(0, 2)));
                this.gcTrackNode_ = CApiGCSupportFactory.PyObjectGCTrackNodeGen.inline(InlineSupport.InlineTarget.create(CApiGCSupport.PyObjectGCTrackNode.class, state_0_.subUpdater(2, 5), gcTrackNode__field1_, gcTrackNode__field2_, gcTrackNode__field3_, gcTrackNode__field4_));
            }

            /**
             * No specialization flags: every call goes straight to doGeneric after the assertion
             * that the target owns the bound fields.
             */
            @Override
            public void execute(Node arg0Value, PythonNativeWrapper.PythonAbstractObjectNativeWrapper arg1Value, boolean arg2Value) {
                assert InlineSupport.validate(arg0Value, this.state_0_, this.state_0_, this.gcTrackNode__field1_, this.gcTrackNode__field2_, this.gcTrackNode__field3_, this.gcTrackNode__field4_);
                UpdateStrongRefNode.doGeneric(arg0Value, arg1Value, arg2Value, hasRefProfile_, gcTrackNode_);
            }
        }

        @GeneratedBy(UpdateStrongRefNode.class)
        @DenyReplace
        private static final class Uncached extends UpdateStrongRefNode implements UnadoptableNode {

            /**
             * Uncached form passes an uncached profile and an uncached GC-tracking node.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node arg0Value, PythonNativeWrapper.PythonAbstractObjectNativeWrapper arg1Value, boolean arg2Value) {
                UpdateStrongRefNode.doGeneric(arg0Value, arg1Value, arg2Value, InlinedConditionProfile.getUncached(), CApiGCSupportFactory.PyObjectGCTrackNodeGen.getUncached());
            }
        }
    }
}
