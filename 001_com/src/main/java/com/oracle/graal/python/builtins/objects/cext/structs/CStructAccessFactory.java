package com.oracle.graal.python.builtins.objects.cext.structs;

import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.common.NativePointer;
import com.oracle.graal.python.nodes.PGuards;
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
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CStructAccess.class)
public final class CStructAccessFactory {

    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(CStructAccess.AllocateNode.class)
    public static final class AllocateNodeGen extends CStructAccess.AllocateNode {

        private static final InlineSupport.StateField STATE_0_AllocateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * Branch profile stored in bit 3 of state_0_, above the three specialization bits 0-2.
         */
        private static final InlinedBranchProfile INLINED_ALLOC_LONG0_OVERFLOW_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_AllocateNode_UPDATER.subUpdater(3, 1)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private CExtNodes.PCallCapiFunction call;

        private AllocateNodeGen() {
        }

        @Override
        Object execute(long nmemb, long size, boolean zero) {
            int stateBits_ = this.state_0_;
            if ((stateBits_ & 0b111) != 0 /* is-active any allocLong or allocLongPyMem variant */) {
                // Guards are rechecked on every call because nativeAccess() may differ between
                // calls; a specialization being active does not mean its guard holds now.
                if ((stateBits_ & 0b1) != 0 /* is-active allocLong(long, long, boolean, Node, InlinedBranchProfile) */
                                && !zero
                                && nativeAccess()) {
                    Node inliningTarget_ = this;
                    return allocLong(nmemb, size, zero, inliningTarget_, INLINED_ALLOC_LONG0_OVERFLOW_PROFILE_);
                }
                if ((stateBits_ & 0b10) != 0 /* is-active allocLong(long, long, boolean, PCallCapiFunction) */) {
                    CExtNodes.PCallCapiFunction callNode__ = this.call;
                    // A null call node means the specialization bit was seen before the child was
                    // published, so this falls back to specializing.
                    if (callNode__ != null
                                    && !zero
                                    && !nativeAccess()) {
                        return allocLong(nmemb, size, zero, callNode__);
                    }
                }
                if ((stateBits_ & 0b100) != 0 /* is-active allocLongPyMem(long, long, boolean, PCallCapiFunction) */) {
                    CExtNodes.PCallCapiFunction callNode__ = this.call;
                    if (callNode__ != null
                                    && zero) {
                        return allocLongPyMem(nmemb, size, zero, callNode__);
                    }
                }
            }
            // No active specialization matched, so compiled code is invalidated before a new one
            // is enabled.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(nmemb, size, zero);
        }

        private Object executeAndSpecialize(long nmemb, long size, boolean zero) {
            int stateBits_ = this.state_0_;
            Node inliningTarget = null;
            // The three specializations split on zero and nativeAccess(): non-zeroed memory with
            // native access, non-zeroed without, and zeroed memory through allocLongPyMem;
            // together they cover every input, so the final throw is unreachable in practice.
            if (!zero
                            && nativeAccess()) {
                inliningTarget = this;
                this.state_0_ = stateBits_ = stateBits_ | 0b1 /* add-active allocLong(long, long, boolean, Node, InlinedBranchProfile) */;
                return allocLong(nmemb, size, zero, inliningTarget, INLINED_ALLOC_LONG0_OVERFLOW_PROFILE_);
            }
            if (!zero
                            && !nativeAccess()) {
                CExtNodes.PCallCapiFunction call_;
                call_ = this.call;
                if (call_ == null) {
                    call_ = insert(CExtNodes.PCallCapiFunction.create());
                    if (call_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The call node is shared by both PCallCapiFunction specializations, so it is
                // created only once and reused if already set.
                if (this.call == null) {
                    // The fence makes the child node fully published before other threads can read
                    // the field, since the fast path reads it without locking.
                    VarHandle.storeStoreFence();
                    this.call = call_;
                }
                this.state_0_ = stateBits_ = stateBits_ | 0b10 /* add-active allocLong(long, long, boolean, PCallCapiFunction) */;
                return allocLong(nmemb, size, zero, call_);
            }
            if (zero) {
                CExtNodes.PCallCapiFunction call__;
                call__ = this.call;
                if (call__ == null) {
                    call__ = insert(CExtNodes.PCallCapiFunction.create());
                    if (call__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Same shared call node as the non-zero path; whichever specialization runs first
                // creates it.
                if (this.call == null) {
                    VarHandle.storeStoreFence();
                    this.call = call__;
                }
                this.state_0_ = stateBits_ = stateBits_ | 0b100 /* add-active allocLongPyMem(long, long, boolean, PCallCapiFunction) */;
                return allocLongPyMem(nmemb, size, zero, call__);
            }
            throw new UnsupportedSpecializationException(this, null, nmemb, size, zero);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3JJZ(Node $node, long nmemb, long size, boolean zero) {
            return new UnsupportedSpecializationException($node, null, nmemb, size, zero);
        }

        @NeverDefault
        public static CStructAccess.AllocateNode create() {
            return new AllocateNodeGen();
        }

        @NeverDefault
        public static CStructAccess.AllocateNode getUncached() {
            return UNCACHED;
        }
        @GeneratedBy(CStructAccess.AllocateNode.class)
        @DenyReplace
        private static final class Uncached extends CStructAccess.AllocateNode implements UnadoptableNode {

            /**
             * Uncached variant tests the same guards in the same order as the cached node, using
             * uncached call and profile helpers.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            Object execute(long nmemb, long size, boolean zero) {
                if (!zero
                                && nativeAccess()) {
                    return allocLong(nmemb, size, zero, this, InlinedBranchProfile.getUncached());
                }
                if (!zero
                                && !nativeAccess()) {
                    return allocLong(nmemb, size, zero, CExtNodes.PCallCapiFunction.getUncached());
                }
                if (zero) {
                    return allocLongPyMem(nmemb, size, zero, CExtNodes.PCallCapiFunction.getUncached());
                }
                throw AllocateNodeGen.newUnsupportedSpecializationException3JJZ(this, nmemb, size, zero);
            }
        }
    }

    @GeneratedBy(CStructAccess.FreeNode.class)
    public static final class FreeNodeGen extends CStructAccess.FreeNode {

        /**
         * Updater used for volatile reads and compare-and-set of the cache list head from
         * executeAndSpecialize.
         */
        static final InlineSupport.ReferenceField<FreePointer0Data> FREE_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "freePointer0_cache", FreePointer0Data.class);

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private FreePointer0Data freePointer0_cache;
        @Node.Child private FreeManagedData freeManaged_cache;

        private FreeNodeGen() {
        }

        @ExplodeLoop
        @Override
        void execute(Object objectAddr) {
            int stateBits_ = this.state_0_;
            if (stateBits_ != 0 /* is-active any specialization */) {
                // Boxed Long values are freed as raw addresses; NativePointer has its own path;
                // everything else is sorted by whether interop reports it as a pointer.
                if ((stateBits_ & 0b1) != 0 /* is-active freeLong(long) */
                                && (objectAddr instanceof Long)) {
                    long objectAddrLong_ = (long) objectAddr;
                    freeLong(objectAddrLong_);
                    return;
                }
                if ((stateBits_ & 0b10) != 0 /* is-active freeNativePointer(NativePointer) */
                                && (objectAddr instanceof NativePointer)) {
                    NativePointer objectAddrNativePointer_ = (NativePointer) objectAddr;
                    freeNativePointer(objectAddrNativePointer_);
                    return;
                }
                if ((stateBits_ & 0b1_1100) != 0 /* is-active freePointer (cached or uncached) || freeManaged */) {
                    if ((stateBits_ & 0b100) != 0 /* is-active cached freePointer(Object, InteropLibrary) */) {
                        // Cache entries are checked in list order; the first library that accepts
                        // the value and sees a pointer wins.
                        for (FreePointer0Data freePointer_cache = this.freePointer0_cache; freePointer_cache != null; freePointer_cache = freePointer_cache.next_) {
                            // A Long is excluded here even though it was handled above, so that
                            // values the long specialization covers are never routed to
                            // freePointer.
                            if ((freePointer_cache.lib_.accepts(objectAddr)) && (!PGuards.isLong(objectAddr)) && (freePointer_cache.lib_.isPointer(objectAddr))) {
                                freePointer(objectAddr, freePointer_cache.lib_);
                                return;
                            }
                        }
                    }
                    if ((stateBits_ & 0b1000) != 0 /* is-active uncached freePointer(Object, InteropLibrary) */) {
                        // The encapsulating node is set to this node while the uncached library
                        // runs, and restored in finally even if isPointer throws.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node encapsulating__ = encapsulating_.set(this);
                        try {
                            if (!(PGuards.isLong(objectAddr))) {
                                InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
                                if (lib.isPointer(objectAddr)) {
                                    freePointer1Boundary(stateBits_, objectAddr);
                                    return;
                                }
                            }
                        } finally {
                            encapsulating_.set(encapsulating__);
                        }
                    }
                    if ((stateBits_ & 0b1_0000) != 0 /* is-active freeManaged(Object, InteropLibrary, PCallCapiFunction) */) {
                        FreeManagedData freeManagedCache = this.freeManaged_cache;
                        if (freeManagedCache != null) {
                            // Managed objects are those interop does not report as pointers; they
                            // are released through the C API call node.
                            if ((!PGuards.isLong(objectAddr)) && (!freeManagedCache.lib_.isPointer(objectAddr))) {
                                freeManaged(objectAddr, freeManagedCache.lib_, freeManagedCache.call_);
                                return;
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(objectAddr);
        }

        @CompilerDirectives.TruffleBoundary
        private void freePointer1Boundary(int stateBits_, Object objectAddr) {
            InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
            freePointer(objectAddr, lib);
        }

        private void executeAndSpecialize(Object objectAddr) {
            int stateBits_ = this.state_0_;
            // Long and NativePointer are checked before any interop-based case, so those types
            // never create interop caches.
            if (objectAddr instanceof Long) {
                long objectAddrLong_ = (long) objectAddr;
                this.state_0_ = stateBits_ = stateBits_ | 0b1 /* add-active freeLong(long) */;
                freeLong(objectAddrLong_);
                return;
            }
            if (objectAddr instanceof NativePointer) {
                NativePointer objectAddrNativePointer_ = (NativePointer) objectAddr;
                this.state_0_ = stateBits_ = stateBits_ | 0b10 /* add-active freeNativePointer(NativePointer) */;
                freeNativePointer(objectAddrNativePointer_);
                return;
            }
            // Once uncached freePointer is active, the per-library cache list is never grown
            // again; every pointer-like value then goes through the uncached library.
            if ((stateBits_ & 0b1000 /* is-active uncached freePointer(Object, InteropLibrary) */) == 0) {
                // retry until the cache list is updated without a concurrent change
                while (true) {
                    int freePointer_cacheIterationIndex_ = 0;
                    FreePointer0Data freePointer_cache1 = FREE_POINTER0_CACHE_UPDATER.getVolatile(this);
                    FreePointer0Data freePointer_cache = freePointer_cache1;
                    // Walks the list to find an entry whose library accepts this value and sees a
                    // pointer, counting how many entries were skipped to enforce the cache limit.
                    for (; freePointer_cache1 != null && (!freePointer_cache1.lib_.accepts(objectAddr) || PGuards.isLong(objectAddr) || !freePointer_cache1.lib_.isPointer(objectAddr)); freePointer_cache1 = freePointer_cache1.next_) {
                        freePointer_cacheIterationIndex_++;
                    }
                    // Only a miss on the whole list creates a new entry; a hit reuses the existing
                    // library without adding state.
                    if (freePointer_cache1 == null && !(PGuards.isLong(objectAddr))) {
                        InteropLibrary lib = insert(INTEROP_LIBRARY_.create(objectAddr));
                        // At most three cached interop libraries are kept; a fourth distinct
                        // receiver type falls through to the uncached freePointer variant below.
                        if ((lib.isPointer(objectAddr)) && (freePointer_cacheIterationIndex_ < 3)) {
                            freePointer_cache1 = insert(new FreePointer0Data(freePointer_cache));
                            Objects.requireNonNull(freePointer_cache1.insert(lib), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            freePointer_cache1.lib_ = lib;
                            // The new entry is prepended to the head read above; if another thread
                            // changed the head meanwhile, the compare-and-set fails and the whole
                            // lookup restarts so no entry is lost.
                            if (!FREE_POINTER0_CACHE_UPDATER.compareAndSet(this, freePointer_cache, freePointer_cache1)) {
                                continue;
                            }
                            this.state_0_ = stateBits_ = stateBits_ | 0b100 /* add-active cached freePointer(Object, InteropLibrary) */;
                        }
                    }
                    if (freePointer_cache1 != null) {
                        freePointer(objectAddr, freePointer_cache1.lib_);
                        return;
                    }
                    break;
                }
            }
            InteropLibrary lib = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulating__ = encapsulating_.set(this);
            try {
                if (!(PGuards.isLong(objectAddr))) {
                    lib = INTEROP_LIBRARY_.getUncached();
                    if (lib.isPointer(objectAddr)) {
                        // Dropping the cached interop list when switching to the uncached library
                        // keeps cached and uncached freePointer from both being active; the fast
                        // path tests the cached bit before the uncached one.
                        this.freePointer0_cache = null;
                        // Cached freePointer is replaced by the uncached variant here, so bit
                        // 0b100 is cleared while 0b1000 is set, and both must be written in one
                        // state store.
                        stateBits_ = stateBits_ & ~0b100 /* remove-active cached freePointer(Object, InteropLibrary) */;
                        stateBits_ = stateBits_ | 0b1000 /* add-active uncached freePointer(Object, InteropLibrary) */;
                        this.state_0_ = stateBits_;
                        freePointer(objectAddr, lib);
                        return;
                    }
                }
            } finally {
                encapsulating_.set(encapsulating__);
            }
            if (!(PGuards.isLong(objectAddr))) {
                // The managed case uses a dispatched library limited to three receiver types
                // rather than one specialized to this value.
                InteropLibrary lib1 = insert(INTEROP_LIBRARY_.createDispatched(3));
                if (!lib1.isPointer(objectAddr)) {
                    FreeManagedData freeManagedCache = insert(new FreeManagedData());
                    Objects.requireNonNull(freeManagedCache.insert(lib1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    freeManagedCache.lib_ = lib1;
                    CExtNodes.PCallCapiFunction callNode = freeManagedCache.insert(CExtNodes.PCallCapiFunction.create());
                    Objects.requireNonNull(callNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    freeManagedCache.call_ = callNode;
                    // Publishes the fully initialized cache node before the field store so the
                    // fast path never sees partly filled data.
                    VarHandle.storeStoreFence();
                    this.freeManaged_cache = freeManagedCache;
                    this.state_0_ = stateBits_ = stateBits_ | 0b1_0000 /* add-active freeManaged(Object, InteropLibrary, PCallCapiFunction) */;
                    freeManaged(objectAddr, lib1, callNode);
                    return;
                }
            }
            // Reached only for Long-like values that are not boxed Long, since every other value
            // is either a pointer or managed.
            throw new UnsupportedSpecializationException(this, null, objectAddr);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node $node, Object objectAddr) {
            return new UnsupportedSpecializationException($node, null, objectAddr);
        }

        @NeverDefault
        public static CStructAccess.FreeNode create() {
            return new FreeNodeGen();
        }

        @NeverDefault
        public static CStructAccess.FreeNode getUncached() {
            return UNCACHED;
        }
        @GeneratedBy(CStructAccess.FreeNode.class)
        @DenyReplace
        private static final class FreePointer0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child FreePointer0Data next_;
            @Node.Child InteropLibrary lib_;

            FreePointer0Data(FreePointer0Data next_) {
                this.next_ = next_;
            }

        }
        @GeneratedBy(CStructAccess.FreeNode.class)
        @DenyReplace
        private static final class FreeManagedData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child InteropLibrary lib_;
            @Node.Child CExtNodes.PCallCapiFunction call_;

            FreeManagedData() {
            }

        }
        @GeneratedBy(CStructAccess.FreeNode.class)
        @DenyReplace
        private static final class Uncached extends CStructAccess.FreeNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            void execute(Object objectAddr) {
                if ((objectAddr instanceof Long)) {
                    long objectAddrLong_ = (long) objectAddr;
                    freeLong(objectAddrLong_);
                    return;
                }
                if ((objectAddr instanceof NativePointer)) {
                    NativePointer objectAddrNativePointer_ = (NativePointer) objectAddr;
                    freeNativePointer(objectAddrNativePointer_);
                    return;
                }
                // A fresh uncached library is looked up for the value on each test, matching the
                // cached freePointer guard.
                if ((!(PGuards.isLong(objectAddr))) && (INTEROP_LIBRARY_.getUncached(objectAddr).isPointer(objectAddr))) {
                    freePointer(objectAddr, INTEROP_LIBRARY_.getUncached(objectAddr));
                    return;
                }
                // Managed freeing uses the generic uncached library, not one looked up for the
                // value.
                if ((!(PGuards.isLong(objectAddr))) && (!INTEROP_LIBRARY_.getUncached().isPointer(objectAddr))) {
                    freeManaged(objectAddr, INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                    return;
                }
                throw FreeNodeGen.newUnsupportedSpecializationException1(this, objectAddr);
            }
        }
    }

}
