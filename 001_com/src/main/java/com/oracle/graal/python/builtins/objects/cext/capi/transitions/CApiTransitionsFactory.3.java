package com.oracle.graal.python.builtins.objects.cext.capi.transitions;

import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.common.NativePointer;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CApiTransitions.class)
public final class CApiTransitionsFactory {

    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(CApiTransitions.CharPtrToPythonNode.class)
    public static final class CharPtrToPythonNodeGen extends CApiTransitions.CharPtrToPythonNode {

        private static final InlineSupport.StateField STATE_0_CharPtrToPythonNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined profiles and the resolve-handle node keep their state in bits of state_0_
         * (bit 0 is the specialization flag, bits 1-2 the class profile, bits 3-4 the null
         * profile, bits 5-14 the resolve node) and in the fields below; moving these bit ranges so
         * that they overlap would corrupt another profile's state.
         */
        private static final InlinedExactClassProfile INLINED_CLASS_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_CharPtrToPythonNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classProfile__field1_", Class.class)));
        private static final InlinedConditionProfile INLINED_IS_NULL_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_CharPtrToPythonNode_UPDATER.subUpdater(3, 2)));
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
            int state_0 = state_0_;
            // Bit 0b1 means the single doForeign specialization has been set up; while it is
            // clear, or a cache field still reads null, the call falls through to
            // executeAndSpecialize.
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
            // Reaching this point means the compiled code guessed wrong, so the code is
            // invalidated and specialization continues in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // The library is dispatched with a limit of 3, so it caches up to three receiver types
            // before it goes generic.
            InteropLibrary interopLibrary__ = insert(CApiTransitionsFactory.INTEROP_LIBRARY_.createDispatched(3));
            Objects.requireNonNull(interopLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the fully built interop library visible before the field that
            // publishes it, so a thread that sees a non-null field never sees a half-built child.
            VarHandle.storeStoreFence();
            this.interopLibrary_ = interopLibrary__;
            CExtNodes.FromCharPointerNode fromCharPointerNode__ = insert(CExtNodesFactory.FromCharPointerNodeGen.create());
            Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fromCharPointerNode_ = fromCharPointerNode__;
            // The state bit is written only after both cache fields are stored, so the fast path
            // never sees the flag while a cache is still unset.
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
         * The shared uncached variant builds no caches and runs doForeign behind a boundary with
         * the uncached library, profiles and child nodes; it cannot be adopted or replaced.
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

    @GeneratedBy(CApiTransitions.PythonToNativeNode.class)
    public static final class PythonToNativeNodeGen extends CApiTransitions.PythonToNativeNode {

        /**
         * Each specialization-data node owns its own state word: native_state_0_ holds the branch
         * profile in bit 0 and the strong-ref node in bits 1-7, and other_state_0_ holds the
         * replacement node in bits 0-2 and the strong-ref node in bits 3-9.
         */
        private static final InlineSupport.StateField NATIVE_PYTHON_TO_NATIVE_NODE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");
        private static final InlinedBranchProfile INLINED_NATIVE_INLINED_BRANCH_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, NATIVE_PYTHON_TO_NATIVE_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 1)));
        private static final CApiTransitions.UpdateStrongRefNode INLINED_NATIVE_UPDATE_REF_NODE_ = UpdateStrongRefNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.UpdateStrongRefNode.class, NATIVE_PYTHON_TO_NATIVE_NODE_NATIVE_STATE_0_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_updateRefNode__field1_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_updateRefNode__field2_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_updateRefNode__field3_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_updateRefNode__field4_", Node.class)));
        private static final InlineSupport.StateField OTHER_PYTHON_TO_NATIVE_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");
        private static final GetReplacementNode INLINED_OTHER_GET_REPLACEMENT_NODE_ = GetReplacementNodeGen.inline(InlineSupport.InlineTarget.create(GetReplacementNode.class, OTHER_PYTHON_TO_NATIVE_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_getReplacementNode__field1_", Node.class)));
        private static final CApiTransitions.UpdateStrongRefNode INLINED_OTHER_UPDATE_REF_NODE_ = UpdateStrongRefNodeGen.inline(InlineSupport.InlineTarget.create(CApiTransitions.UpdateStrongRefNode.class, OTHER_PYTHON_TO_NATIVE_NODE_OTHER_STATE_0_UPDATER.subUpdater(3, 7), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_updateRefNode__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_updateRefNode__field2_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_updateRefNode__field3_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_updateRefNode__field4_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private NativeData native_cache;
        @Node.Child private OtherData other_cache;

        private PythonToNativeNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value) {
            int state_0 = state_0_;
            // State bits: 0b1 is doNative, 0b10 is doNativePointer, 0b100 is doNoValue and 0b1000
            // is doOther; a zero state means nothing has been specialized yet.
            if (state_0 != 0) {
                // Bit 0b1 is set only after native_cache has been published, but the null check
                // stays because the cache field and the state bit are read separately.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                    NativeData s0_ = this.native_cache;
                    if (s0_ != null) {
                        Node inliningTarget__ = s0_;
                        // needsTransfer() is read on each call and passed to the specialization,
                        // not cached with the specialization data.
                        boolean needsTransfer__ = needsTransfer();
                        return CApiTransitions.PythonToNativeNode.doNative(arg0Value_, inliningTarget__, needsTransfer__, s0_.lib_, INLINED_NATIVE_INLINED_BRANCH_PROFILE_, INLINED_NATIVE_UPDATE_REF_NODE_);
                    }
                }
                if ((state_0 & 0b10) != 0 && arg0Value instanceof NativePointer) {
                    NativePointer arg0Value_ = (NativePointer) arg0Value;
                    return CApiTransitions.PythonToNativeNode.doNativePointer(arg0Value_);
                }
                // The noValue and other checks are grouped under one mask so the common native and
                // pointer paths skip both tests.
                if ((state_0 & 0b1100) != 0) {
                    // The mapsToNull check runs before isOther, so a value that matches both
                    // becomes null rather than a wrapper; the uncached path uses the same order.
                    if ((state_0 & 0b100) != 0 && CApiTransitions.PythonToNativeNode.mapsToNull(arg0Value)) {
                        return doNoValue(arg0Value);
                    }
                    if ((state_0 & 0b1000) != 0) {
                        OtherData s3_ = this.other_cache;
                        // The isOther guard is tested again here because bit 0b1000 only says the
                        // specialization exists, not that this argument fits it.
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

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            boolean needsTransfer__ = false;
            Node inliningTarget__ = null;
            // The checks run in a fixed order: native object, native pointer, maps-to-null, then
            // other. The first match sets its bit and handles the call, and the earlier
            // specializations stay active alongside it.
            if (arg0Value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject arg0Value_ = (PythonAbstractNativeObject) arg0Value;
                // The data node is inserted first so that it can adopt its interop library, and
                // only then is it published through native_cache behind the fence.
                NativeData s0_ = insert(new NativeData());
                inliningTarget__ = s0_;
                needsTransfer__ = needsTransfer();
                // This library is dispatched with a limit of 2; the one in the other branch uses a
                // limit of 3.
                InteropLibrary lib__ = s0_.insert(CApiTransitionsFactory.INTEROP_LIBRARY_.createDispatched(2));
                Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.lib_ = lib__;
                VarHandle.storeStoreFence();
                this.native_cache = s0_;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return CApiTransitions.PythonToNativeNode.doNative(arg0Value_, inliningTarget__, needsTransfer__, lib__, INLINED_NATIVE_INLINED_BRANCH_PROFILE_, INLINED_NATIVE_UPDATE_REF_NODE_);
            }
            if (arg0Value instanceof NativePointer) {
                NativePointer arg0Value_ = (NativePointer) arg0Value;
                // doNativePointer needs no cached state, so setting the bit is the only thing
                // needed to enable its fast path.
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
                // Both the wrapper node and the library are stored on the new OtherData before the
                // fence, and other_cache is assigned after it, so readers always see a complete
                // data node.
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
            // An argument that matches no guard is rejected here; no state bit is changed, so the
            // next call tries to specialize again.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        /**
         * The exception is built behind a boundary so that building it stays out of compiled
         * uncached code.
         */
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
         * The uncached version tests the same guards in the same order as executeAndSpecialize and
         * uses uncached libraries, profiles and nodes, so for any given input it picks the same
         * specialization.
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

}
