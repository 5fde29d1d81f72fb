package com.oracle.graal.python.builtins.objects.cext.capi.transitions;
import com.oracle.graal.python.builtins.objects.cext.capi.CApiGuards;
import com.oracle.graal.python.builtins.objects.cext.capi.PythonNativeWrapper;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CApiTransitions.class)
public final class CApiTransitionsFactory {

    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(CApiTransitions.NativeToPythonTransferNode.class)
    public static final class NativeToPythonTransferNodeGen extends CApiTransitions.NativeToPythonTransferNode {

        static final InlineSupport.ReferenceField<NonWrapper0Data> NON_WRAPPER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "nonWrapper0_cache", NonWrapper0Data.class);
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private WrapperData wrapper_cache;
        @InlineSupport.UnsafeAccessedField @Node.Child private NonWrapper0Data nonWrapper0_cache;
        @Node.Child private NonWrapper1Data nonWrapper1_cache;

        /**
         * Picks the first specialization whose guard holds for arg0, installs its cached state,
         * records it in state_0_ and runs it. Bit 0b1 is the wrapper path, 0b10 the per-receiver
         * non-wrapper list, 0b100 the generic non-wrapper path and 0b1000 the Void path.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // PythonNativeWrapper instances are tested first and always take doWrapper, before any
            // non-wrapper path is tried.
            if (arg0 instanceof PythonNativeWrapper) {
                PythonNativeWrapper wrapper = (PythonNativeWrapper) arg0;
                WrapperData wrapperCache = insert(new WrapperData());
                inliningTarget__ = wrapperCache;
                // The fence orders the writes that fill the new cache node before its publication,
                // so another thread reading wrapper_cache never sees a half-built node.
                VarHandle.storeStoreFence();
                wrapper_cache = wrapperCache;
                state_0 |= 0b1;
                state_0_ = state_0;
                return CApiTransitions.NativeToPythonNode.doWrapper(wrapper, inliningTarget__, INLINED_WRAPPER_WRAPPER_PROFILE_, INLINED_WRAPPER_UPDATE_REF_NODE_);
            }
            Node inliningTarget__1 = null;
            // Bit 0b100 means the generic nonWrapper1 path has replaced the cached one, so the
            // per-receiver list is no longer consulted or extended.
            if ((state_0 & 0b100) == 0)     {
                while (true) {
                    int count = 0;
                    NonWrapper0Data cache = NON_WRAPPER0_CACHE_UPDATER.getVolatile(this);
                    NonWrapper0Data originalCache = cache;
                    while (cache != null) {
                        // An entry matches only if its interop library accepts this receiver and
                        // the receiver is not a native wrapper, the same guard used when the entry
                        // is created.
                        if (cache.interopLibrary_.accepts(arg0) && !CApiGuards.isNativeWrapper(arg0)) {
                            inliningTarget__1 = cache;
                            break;
                        }
                        count++;
                        cache = cache.next_;
                    }
                    // At most three receiver-specific interop caches are kept; a fourth distinct
                    // receiver falls through to the generic nonWrapper1 path below.
                    if (cache == null && !CApiGuards.isNativeWrapper(arg0) && count < 3) {
                        cache = insert(new NonWrapper0Data(originalCache));
                        inliningTarget__1 = cache;
                        InteropLibrary interopLibrary__ = cache.insert(INTEROP_LIBRARY_.create(arg0));
                        // Cache initializers are required to return non-null values; a null here
                        // fails fast rather than leaving a cache that would later be mistaken for
                        // uninitialized.
                        Objects.requireNonNull(interopLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        cache.interopLibrary_ = interopLibrary__;
                        CStructAccess.ReadI32Node readI32Node__ = cache.insert(CStructAccessFactory.ReadI32NodeGen.create());
                        Objects.requireNonNull(readI32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        cache.readI32Node_ = readI32Node__;
                        // The compare-and-set publishes the new list head only if no other thread
                        // replaced it since it was read; on failure the whole lookup restarts, so
                        // a racing thread's entry is found instead of being duplicated.
                        if (!NON_WRAPPER0_CACHE_UPDATER.compareAndSet(this, originalCache, cache)) {
                            continue;
                        }
                        state_0 |= 0b10;
                        state_0_ = state_0;
                    }
                    if (cache != null) {
                        return CApiTransitions.NativeToPythonTransferNode.doNonWrapper(arg0, inliningTarget__1, cache.interopLibrary_, cache.readI32Node_, INLINED_NON_WRAPPER0_IS_NULL_PROFILE_, INLINED_NON_WRAPPER0_IS_ZERO_PROFILE_, INLINED_NON_WRAPPER0_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER0_IS_NATIVE_WRAPPER_PROFILE_, INLINED_NON_WRAPPER0_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER0_WRAPPER_PROFILE_, INLINED_NON_WRAPPER0_UPDATE_REF_NODE_);
                    }
                    break;
                }
            }
            InteropLibrary interopLibrary__ = null;
            Node inliningTarget__11 = null;
            // The current encapsulating node is set to this node while the uncached interop
            // library runs, so errors and stack traces point here; it is always restored in the
            // finally block, even when doNonWrapper throws.
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                if (!CApiGuards.isNativeWrapper(arg0)) {
                    NonWrapper1Data nonWrapper1Cache = insert(new NonWrapper1Data());
                    inliningTarget__11 = nonWrapper1Cache;
                    // The uncached library is looked up per call instead of stored, which lets
                    // this path handle any number of receiver types.
                    interopLibrary__ = INTEROP_LIBRARY_.getUncached(arg0);
                    CStructAccess.ReadI32Node readI32Node__ = nonWrapper1Cache.insert(CStructAccessFactory.ReadI32NodeGen.create());
                    Objects.requireNonNull(readI32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    nonWrapper1Cache.readI32Node_ = readI32Node__;
                    // Same ordering as for wrapper_cache: the node's fields are written before the
                    // node is published.
                    VarHandle.storeStoreFence();
                    nonWrapper1_cache = nonWrapper1Cache;
                    // Switching to the generic path drops the per-receiver list and clears its
                    // state bit 0b10 while setting 0b100, so the two non-wrapper paths are never
                    // active together.
                    nonWrapper0_cache = null;
                    state_0 = state_0 & 0xfffffffd | 0b100;
                    state_0_ = state_0;
                    return CApiTransitions.NativeToPythonTransferNode.doNonWrapper(arg0, inliningTarget__11, interopLibrary__, readI32Node__, INLINED_NON_WRAPPER1_IS_NULL_PROFILE_, INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_, INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_, INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER1_WRAPPER_PROFILE_, INLINED_NON_WRAPPER1_UPDATE_REF_NODE_);
                }
            } finally {
                encapsulating_.set(prev_);
            }
            // Checked only after the non-wrapper path; reached for values that pass
            // isNativeWrapper and are not PythonNativeWrapper instances, and only if they are of
            // type Void.
            if (arg0 instanceof Void) {
                Void value_ = (Void) arg0;
                state_0 |= 0b1000;
                state_0_ = state_0;
                return CApiTransitions.NativeToPythonTransferNode.dummy(value_);
            }
            // Any value matching none of the guards is rejected with an
            // UnsupportedSpecializationException naming this node.
            throw new UnsupportedSpecializationException(this, null, arg0);
        }

        /**
         * Runs the generic non-wrapper path behind a compilation boundary, so the uncached interop
         * lookup stays out of compiled code; the encapsulating node is set for the call and
         * restored afterwards.
         */
        @CompilerDirectives.TruffleBoundary
        private Object nonWrapper1Boundary0(int state_0, NonWrapper1Data nonWrapper1Cache, PythonNativeWrapper value) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                Node inliningTarget__1 = nonWrapper1Cache;
                InteropLibrary interopLibrary__ = INTEROP_LIBRARY_.getUncached(value);
                return CApiTransitions.NativeToPythonTransferNode.doNonWrapper(value, inliningTarget__1, interopLibrary__, nonWrapper1Cache.readI32Node_, INLINED_NON_WRAPPER1_IS_NULL_PROFILE_, INLINED_NON_WRAPPER1_IS_ZERO_PROFILE_, INLINED_NON_WRAPPER1_CREATE_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_PROFILE_, INLINED_NON_WRAPPER1_IS_NATIVE_WRAPPER_PROFILE_, INLINED_NON_WRAPPER1_IS_HANDLE_SPACE_PROFILE_, INLINED_NON_WRAPPER1_WRAPPER_PROFILE_, INLINED_NON_WRAPPER1_UPDATE_REF_NODE_);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        /**
         * Kept behind a boundary so building the exception is never part of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object arg0) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0);
        }

        @NeverDefault
        public static CApiTransitions.NativeToPythonTransferNode create() {
            return new NativeToPythonTransferNodeGen();
        }

        /**
         * Returns the shared singleton, which holds no per-call state and cannot be adopted into a
         * tree.
         */
        @NeverDefault
        public static CApiTransitions.NativeToPythonTransferNode getUncached() {
            return UNCACHED;
        }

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
         * One entry per receiver the cached non-wrapper path has seen. Entries form a list through
         * next_, newest first, holding at most three; each keeps its interop library and
         * ReadI32Node together with the inlined profile state.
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
         * Cache for the generic non-wrapper path: it keeps only the ReadI32Node and profile state,
         * and the interop library is fetched uncached on each call.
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
                    return CApiTransitions.NativeToPythonTransferNode.doNonWrapper(arg0, this, INTEROP_LIBRARY_.getUncached(arg0), CStructAccessFactory.ReadI32NodeGen.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), InlinedExactClassProfile.getUncached(), UpdateStrongRefNodeGen.getUncached());
                }
                if (arg0 instanceof Void) {
                    Void value_ = (Void) arg0;
                    return CApiTransitions.NativeToPythonTransferNode.dummy(value_);
                }
                throw NativeToPythonTransferNodeGen.newUnsupportedSpecializationException1(this, arg0);
            }

            /**
             * A statically typed wrapper argument can skip the guard chain and go straight to
             * doWrapper.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(PythonNativeWrapper arg0) {
                return CApiTransitions.NativeToPythonNode.doWrapper(arg0, this, InlinedExactClassProfile.getUncached(), UpdateStrongRefNodeGen.getUncached());
            }

        }
    }

}
