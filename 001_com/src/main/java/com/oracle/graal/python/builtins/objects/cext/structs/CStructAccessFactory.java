package com.oracle.graal.python.builtins.objects.cext.structs;

import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes.PCallCapiFunction;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativePtrToPythonNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativeToPythonNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNewRefNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitionsFactory.NativePtrToPythonNodeGen;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.CoerceNativePointerToLongNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory.CoerceNativePointerToLongNodeGen;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.common.NativePointer;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.GetElementPtrNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadByteNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadI32Node;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadObjectNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.WriteObjectNewRefNode;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Generated node factories for reading C struct fields. This includes the char-pointer read node
 * with its specialized execution paths, the cache records they use, and the uncached variant.
 */
/**
 * Holds Truffle DSL specialization nodes for byte and double stores into C structs. Each node
 * picks a write path by target shape: a boxed Long address, an interop pointer, or a managed
 * object that is not a pointer.
 */
@GeneratedBy(CStructAccess.class)
@SuppressWarnings("unused")
public final class CStructAccessFactory {

    /**
     * One library factory is shared by both node classes. Cached instances come from create or
     * createDispatched, and the megamorphic paths use getUncached.
     */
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

    @GeneratedBy(CStructAccess.GetElementPtrNode.class)
    public static final class GetElementPtrNodeGen extends GetElementPtrNode {

        static final InlineSupport.ReferenceField<GetPointer0Data> GET_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getPointer0_cache", GetPointer0Data.class);

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private GetPointer0Data getPointer0_cache;
        @Node.Child private GetManagedData getManaged_cache;

        private GetElementPtrNodeGen() {
        }

        @Override
        @ExplodeLoop
        Object executeGeneric(Object arg0Value, long arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active getLong(Object, long) */ && (arg0Value instanceof Long)) {
                    long arg0Value_ = (long) arg0Value;
                    return GetElementPtrNode.getLong(arg0Value_, arg1Value);
                }
                // The three bits together cover both pointer cases and the managed case; this
                // single test skips all of them when none is active.
                if ((state_0 & 0b1110) != 0 /* is-active getPointer(Object, long, InteropLibrary) || getPointer(Object, long, InteropLibrary) || getManaged(Object, long, InteropLibrary, PCallCapiFunction) */) {
                    if ((state_0 & 0b10) != 0 /* is-active getPointer(Object, long, InteropLibrary) */) {
                        for (GetPointer0Data s1_ = this.getPointer0_cache; s1_ != null; s1_ = s1_.next_) {
                            // A cached library is used only when it accepts the receiver; a
                            // receiver that none of the entries accepts falls through to the later
                            // checks or to specialization.
                            if ((s1_.lib_.accepts(arg0Value)) && (!(PGuards.isLong(arg0Value))) && (s1_.lib_.isPointer(arg0Value))) {
                                return GetElementPtrNode.getPointer(arg0Value, arg1Value, s1_.lib_);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active getPointer(Object, long, InteropLibrary) */) {
                        // The uncached library has no parent node of its own, so this node is set
                        // as the encapsulating node for the call and the previous one is restored
                        // afterwards, even when an exception is thrown.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            if (!(PGuards.isLong(arg0Value))) {
                                InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached();
                                if (lib__.isPointer(arg0Value)) {
                                    // The call goes through a boundary method so that the uncached
                                    // library is not compiled into this path.
                                    return getPointer1Boundary(state_0, arg0Value, arg1Value);
                                }
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active getManaged(Object, long, InteropLibrary, PCallCapiFunction) */) {
                        GetManagedData s3_ = this.getManaged_cache;
                        if (s3_ != null && (!(PGuards.isLong(arg0Value))) && (!(s3_.lib_.isPointer(arg0Value)))) {
                             return GetElementPtrNode.getManaged(arg0Value, arg1Value, s3_.lib_, s3_.call_);
                        }
                    }
                }
            }
            // No active case matched, so the compiled code is discarded and the node
            // re-specializes in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        @TruffleBoundary
        private Object getPointer1Boundary(int state_0, Object arg0Value, long arg1Value) {
            InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached();
            return GetElementPtrNode.getPointer(arg0Value, arg1Value, lib__);
        }

        @Override
        @ExplodeLoop
        Object execute(Object arg0Value, long arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active getLong(Object, long) */ && (arg0Value instanceof Long)) {
                    long arg0Value_ = (long) arg0Value;
                    return GetElementPtrNode.getLong(arg0Value_, arg1Value);
                }
                if ((state_0 & 0b1110) != 0 /* is-active getPointer(Object, long, InteropLibrary) || getPointer(Object, long, InteropLibrary) || getManaged(Object, long, InteropLibrary, PCallCapiFunction) */) {
                    if ((state_0 & 0b10) != 0 /* is-active getPointer(Object, long, InteropLibrary) */) {
                        for (GetPointer0Data s1_ = this.getPointer0_cache; s1_ != null; s1_ = s1_.next_) {
                            if ((s1_.lib_.accepts(arg0Value)) && (!(PGuards.isLong(arg0Value))) && (s1_.lib_.isPointer(arg0Value))) {
                                return GetElementPtrNode.getPointer(arg0Value, arg1Value, s1_.lib_);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active getPointer(Object, long, InteropLibrary) */) {
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            if (!(PGuards.isLong(arg0Value))) {
                                InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached();
                                if (lib__.isPointer(arg0Value)) {
                                    return getPointer1Boundary0(state_0, arg0Value, arg1Value);
                                }
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active getManaged(Object, long, InteropLibrary, PCallCapiFunction) */) {
                        GetManagedData s3_ = this.getManaged_cache;
                        if (s3_ != null && (!(PGuards.isLong(arg0Value))) && (!(s3_.lib_.isPointer(arg0Value)))) {
                             return GetElementPtrNode.getManaged(arg0Value, arg1Value, s3_.lib_, s3_.call_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        @TruffleBoundary
        private Object getPointer1Boundary0(int state_0, Object arg0Value, long arg1Value) {
            InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached();
            return GetElementPtrNode.getPointer(arg0Value, arg1Value, lib__);
        }

        /**
         * This method sets the state bit of the first case that applies and runs that case; it is
         * called only from the interpreter after invalidation.
         */
        private Object executeAndSpecialize(Object arg0Value, long arg1Value) {
            int state_0 = state_0_;
            // A Long argument always takes the getLong case, which comes before the pointer and
            // managed cases, so those cases never see a boxed long.
            if ((arg0Value instanceof Long)) {
                long arg0Value_ = (long) arg0Value;
                state_0 = state_0 | 0b1 /* add-active getLong(Object, long) */;
                state_0_ = state_0;
                return GetElementPtrNode.getLong(arg0Value_, arg1Value);
            }
            // The cached-library scan is skipped once the uncached pointer case is active, because
            // that case replaces it for every pointer argument.
            if ((state_0 & 0b100) == 0 /* is-not-active getPointer(Object, long, InteropLibrary) */) {
                while (true) {
                    InteropLibrary lib__;
                    int count1_ = 0;
                    GetPointer0Data s1_ = GET_POINTER0_CACHE_UPDATER.getVolatile(this);
                    GetPointer0Data s1_original = s1_;
                    while (s1_ != null) {
                        if ((s1_.lib_.accepts(arg0Value)) && (!(PGuards.isLong(arg0Value))) && (s1_.lib_.isPointer(arg0Value))) {
                            break;
                        }
                        s1_ = s1_.next_;
                        count1_++;
                    }
                    if (s1_ == null) {
                        if (!(PGuards.isLong(arg0Value))) {
                            lib__ = this.insert((INTEROP_LIBRARY_.create(arg0Value)));
                            // at most three cached libraries are kept
                            if (lib__.isPointer(arg0Value) && count1_ < 3) {
                                s1_ = this.insert(new GetPointer0Data(s1_original));
                                Objects.requireNonNull(s1_.insert(lib__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.lib_ = lib__;
                                // Another thread may have changed the cache head since it was
                                // read; on a lost compare-and-set the loop rescans the list, so a
                                // library is never dropped or added twice.
                                if (!GET_POINTER0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b10 /* add-active getPointer(Object, long, InteropLibrary) */;
                                state_0_ = state_0;
                            }
                        }
                    }
                    if (s1_ != null) {
                        return GetElementPtrNode.getPointer(arg0Value, arg1Value, s1_.lib_);
                    }
                    break;
                }
            }
            // This point is reached when no cached library matched and no new one was added,
            // either because the limit was hit or because the argument is not a pointer.
            InteropLibrary lib__ = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                if (!(PGuards.isLong(arg0Value))) {
                    lib__ = INTEROP_LIBRARY_.getUncached();
                    if (lib__.isPointer(arg0Value)) {
                        // The list is dropped together with its state bit, so the node never holds
                        // both pointer cases at once.
                        getPointer0_cache = null;
                        // Moving to the uncached pointer case clears the per-library cache and its
                        // state bit, so later calls stop scanning the list and go straight to the
                        // uncached check.
                        state_0 = (state_0 & 0xfffffffd /* remove-active getPointer(Object, long, InteropLibrary) */) | 0b100 /* add-active getPointer(Object, long, InteropLibrary) */;
                        state_0_ = state_0;
                        return GetElementPtrNode.getPointer(arg0Value, arg1Value, lib__);
                    }
                }
            } finally {
                encapsulating_.set(prev_);
            }
            if (!(PGuards.isLong(arg0Value))) {
                // The managed case keeps one dispatched library that handles up to three receiver
                // kinds before going generic.
                lib__ = this.insert((INTEROP_LIBRARY_.createDispatched(3)));
                if ((!(lib__.isPointer(arg0Value)))) {
                    GetManagedData s3_ = this.insert(new GetManagedData());
                    Objects.requireNonNull(s3_.insert(lib__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.lib_ = lib__;
                    PCallCapiFunction call__ = s3_.insert(PCallCapiFunction.create());
                    Objects.requireNonNull(call__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.call_ = call__;
                    // The fence makes the fully built cache object, with both children set,
                    // visible before it is published in the field that the fast path reads without
                    // locking.
                    VarHandle.storeStoreFence();
                    this.getManaged_cache = s3_;
                    state_0 = state_0 | 0b1000 /* add-active getManaged(Object, long, InteropLibrary, PCallCapiFunction) */;
                    state_0_ = state_0;
                    return GetElementPtrNode.getManaged(arg0Value, arg1Value, lib__, call__);
                }
            }
            // Only an argument that is a long by PGuards.isLong but not a Long instance reaches
            // this point, since every other argument is either a pointer or not.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2LJ(Node thisNode_, Object arg0Value, long arg1Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
        }

        /**
         * Each call returns a new node whose state starts at zero, so the first execution always
         * specializes.
         */
        @NeverDefault
        public static GetElementPtrNode create() {
            return new GetElementPtrNodeGen();
        }

        @NeverDefault
        public static GetElementPtrNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CStructAccess.GetElementPtrNode.class)
        @DenyReplace
        private static final class GetPointer0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child GetPointer0Data next_;
            @Child InteropLibrary lib_;

            GetPointer0Data(GetPointer0Data next_) {
                this.next_ = next_;
            }
        }

        @GeneratedBy(CStructAccess.GetElementPtrNode.class)
        @DenyReplace
        private static final class GetManagedData extends Node implements DSLSupport.SpecializationDataNode {

            @Child InteropLibrary lib_;
            @Child PCallCapiFunction call_;

            GetManagedData() {
            }
        }

        @GeneratedBy(CStructAccess.GetElementPtrNode.class)
        @DenyReplace
        private static final class Uncached extends GetElementPtrNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            Object executeGeneric(Object arg0Value, long arg1Value) {
                if ((arg0Value instanceof Long)) {
                    long arg0Value_ = (long) arg0Value;
                    return GetElementPtrNode.getLong(arg0Value_, arg1Value);
                }
                // The pointer test is repeated with a library for this receiver, so each call pays
                // the full dispatch cost.
                if (!(PGuards.isLong(arg0Value)) && INTEROP_LIBRARY_.getUncached(arg0Value).isPointer(arg0Value)) {
                    return GetElementPtrNode.getPointer(arg0Value, arg1Value, INTEROP_LIBRARY_.getUncached(arg0Value));
                }
                // The managed case covers every non-long argument that is not a pointer, which
                // makes the pointer and managed cases mutually exclusive.
                if (!(PGuards.isLong(arg0Value)) && !INTEROP_LIBRARY_.getUncached().isPointer(arg0Value)) {
                    return GetElementPtrNode.getManaged(arg0Value, arg1Value, INTEROP_LIBRARY_.getUncached(), PCallCapiFunction.getUncached());
                }
                throw newUnsupportedSpecializationException2LJ(this, arg0Value, arg1Value);
            }

            @Override
            @TruffleBoundary
            Object execute(Object arg0Value, long arg1Value) {
                if ((arg0Value instanceof Long)) {
                    long arg0Value_ = (long) arg0Value;
                    return GetElementPtrNode.getLong(arg0Value_, arg1Value);
                }
                if (!(PGuards.isLong(arg0Value)) && INTEROP_LIBRARY_.getUncached(arg0Value).isPointer(arg0Value)) {
                    return GetElementPtrNode.getPointer(arg0Value, arg1Value, INTEROP_LIBRARY_.getUncached(arg0Value));
                }
                if (!(PGuards.isLong(arg0Value)) && !INTEROP_LIBRARY_.getUncached().isPointer(arg0Value)) {
                    return GetElementPtrNode.getManaged(arg0Value, arg1Value, INTEROP_LIBRARY_.getUncached(), PCallCapiFunction.getUncached());
                }
                throw newUnsupportedSpecializationException2LJ(this, arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(CStructAccess.ReadByteNode.class)
    public static final class ReadByteNodeGen extends ReadByteNode {

        private static final Uncached UNCACHED = new Uncached();
        static final InlineSupport.ReferenceField<ReadPointer0Data> READ_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readPointer0_cache", ReadPointer0Data.class);

        @Child @UnsafeAccessedField private ReadPointer0Data readPointer0_cache;
        @Child private ReadManagedData readManaged_cache;

        @CompilationFinal private int state_0_;
        @CompilationFinal private ReadByteNodeGen.IsCharSignedSharedWrapper isCharSigned;

        private ReadByteNodeGen() {
        }

        @ExplodeLoop
        @Override
        Object executeGeneric(Object ptr, long offset) {
            int stateBits_ = this.state_0_;
            // State bits: 0b1 readLong, 0b10 cached readPointer list, 0b100 uncached readPointer,
            // 0b1000 readManaged. With no bit set, or when no active case matches, the node
            // respecializes in the interpreter.
            while (stateBits_ != 0) {
                if ((stateBits_ & 0b1) != 0 /* is-active readLong(long, long, boolean) */ && ptr instanceof Long) {
                    long ptrLong = (long) ptr;
                    ReadByteNodeGen.IsCharSignedSharedWrapper isCharSigned_ = this.isCharSigned;
                    // isCharSigned is written during specialization before any state bit is set,
                    // so a null here should not occur once the bit is on; the check still guards
                    // against a torn view.
                    if (isCharSigned_ != null) {
                        return ReadByteNode.readLong(ptrLong, offset, isCharSigned_.delegate);
                    }
                }
                if ((stateBits_ & 0b1110) != 0 /* is-any-active readPointer(Object, long, InteropLibrary, boolean) && !PGuards.isLong(Object) */) {
                    if ((stateBits_ & 0b10) != 0 /* is-active readPointer(Object, long, InteropLibrary, boolean) && !PGuards.isLong(Object) */) {
                        // Entries are tried in list order, newest first, because new entries are
                        // pushed at the head.
                        for (ReadPointer0Data s1_ = this.readPointer0_cache; s1_ != null; s1_ = s1_.next_) {
                            ReadByteNodeGen.IsCharSignedSharedWrapper isCharSigned1_ = this.isCharSigned;
                            if (isCharSigned1_ != null) {
                                if ((s1_.lib_.accepts(ptr))) {
                                    if (!(PGuards.isLong(ptr))) {
                                        if (s1_.lib_.isPointer(ptr)) {
                                            return ReadByteNode.readPointer(ptr, offset, s1_.lib_, isCharSigned1_.delegate);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((stateBits_ & 0b100) != 0 /* is-active readPointer(Object, long, InteropLibrary, boolean) && !PGuards.isLong(Object) */) {
                        // The uncached library is used with this node set as the encapsulating
                        // node, so any exception or stack trace it raises points here; the finally
                        // block restores the previous node even when the read throws.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node encapsulatingNode_ = encapsulating_.set(this);
                        try {
                            ReadByteNodeGen.IsCharSignedSharedWrapper isCharSigned2_ = this.isCharSigned;
                            if (isCharSigned2_ != null) {
                                if (!PGuards.isLong(ptr)) {
                                    InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
                                    if (lib.isPointer(ptr)) {
                                        return readPointer1Boundary(stateBits_, ptr, offset, isCharSigned2_);
                                    }
                                }
                            }
                        } finally {
                            encapsulating_.set(encapsulatingNode_);
                        }
                    }
                    if ((stateBits_ & 0b1000) != 0 /* is-active readManaged(Object, long, InteropLibrary, PCallCapiFunction) */) {
                        ReadByteNodeGen.ReadManagedData s3_ = this.readManaged_cache;
                        if (s3_ != null) {
                            if (!PGuards.isLong(ptr)) {
                                // readManaged applies only to objects that are not native
                                // pointers; objects that are pointers but were not matched above
                                // force respecialization.
                                if (!s3_.lib_.isPointer(ptr)) {
                                    return ReadByteNode.readManaged(ptr, offset, s3_.lib_, s3_.call_);
                                }
                            }
                        }
                    }
                }
                // Falling out of the active checks means the cached shape does not fit this input:
                // deoptimize, and let executeAndSpecialize extend the state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(ptr, offset);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(ptr, offset);
        }

        /**
         * Kept behind a boundary so the uncached interop call is not inlined into compiled code.
         */
        @TruffleBoundary
        private Object readPointer1Boundary(int state, Object ptr1, long offset1, ReadByteNodeGen.IsCharSignedSharedWrapper isCharSigned) {
            InteropLibrary libUncached = INTEROP_LIBRARY_.getUncached();
            return ReadByteNode.readPointer(ptr1, offset1, libUncached, isCharSigned.delegate);
        }

        /**
         * Same dispatch as executeGeneric, but returns the byte as an int without boxing.
         */
        @ExplodeLoop
        @Override
        int execute(Object ptr, long offset) {
            int stateBits_ = this.state_0_;
            while (stateBits_ != 0) {
                if ((stateBits_ & 0b1) != 0 /* is-active readLong(long, long, boolean) */ && ptr instanceof Long) {
                    long ptrLong = (long) ptr;
                    ReadByteNodeGen.IsCharSignedSharedWrapper isCharSigned_ = this.isCharSigned;
                    if (isCharSigned_ != null) {
                        return ReadByteNode.readLong(ptrLong, offset, isCharSigned_.delegate);
                    }
                }
                if ((stateBits_ & 0b1110) != 0 /* is-any-active readPointer(Object, long, InteropLibrary, boolean) && !PGuards.isLong(Object) */) {
                    if ((stateBits_ & 0b10) != 0 /* is-active readPointer(Object, long, InteropLibrary, boolean) && !PGuards.isLong(Object) */) {
                        for (ReadPointer0Data s1_ = this.readPointer0_cache; s1_ != null; s1_ = s1_.next_) {
                            ReadByteNodeGen.IsCharSignedSharedWrapper isCharSigned1_ = this.isCharSigned;
                            if (isCharSigned1_ != null) {
                                if ((s1_.lib_.accepts(ptr))) {
                                    if (!(PGuards.isLong(ptr))) {
                                        if (s1_.lib_.isPointer(ptr)) {
                                            return ReadByteNode.readPointer(ptr, offset, s1_.lib_, isCharSigned1_.delegate);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((stateBits_ & 0b100) != 0 /* is-active readPointer(Object, long, InteropLibrary, boolean) && !PGuards.isLong(Object) */) {
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node encapsulatingNode_ = encapsulating_.set(this);
                        try {
                            ReadByteNodeGen.IsCharSignedSharedWrapper isCharSigned2_ = this.isCharSigned;
                            if (isCharSigned2_ != null) {
                                if (!PGuards.isLong(ptr)) {
                                    InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
                                    if (lib.isPointer(ptr)) {
                                        return readPointer1Boundary0(stateBits_, ptr, offset, isCharSigned2_);
                                    }
                                }
                            }
                        } finally {
                            encapsulating_.set(encapsulatingNode_);
                        }
                    }
                    if ((stateBits_ & 0b1000) != 0 /* is-active readManaged(Object, long, InteropLibrary, PCallCapiFunction) */) {
                        ReadByteNodeGen.ReadManagedData s3_ = this.readManaged_cache;
                        if (s3_ != null) {
                            if (!PGuards.isLong(ptr)) {
                                if (!s3_.lib_.isPointer(ptr)) {
                                    return ReadByteNode.readManaged(ptr, offset, s3_.lib_, s3_.call_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(ptr, offset);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(ptr, offset);
        }

        @TruffleBoundary
        private int readPointer1Boundary0(int state, Object ptr1, long offset1, ReadByteNodeGen.IsCharSignedSharedWrapper isCharSigned) {
            InteropLibrary libUncached = INTEROP_LIBRARY_.getUncached();
            return ReadByteNode.readPointer(ptr1, offset1, libUncached, isCharSigned.delegate);
        }

        /**
         * Runs in the interpreter. It adds the first specialization that fits ptr, in order
         * readLong, cached readPointer, uncached readPointer, readManaged, and then performs the
         * read.
         */
        private int executeAndSpecialize(Object ptr, long offset) {
            int state = state_0_;
            if (ptr instanceof Long) {
                long ptrLong = (long) ptr;
                ReadByteNodeGen.IsCharSignedSharedWrapper isCharSigned_ = this.isCharSigned;
                boolean isCharSigned1;
                if (isCharSigned_ != null) {
                    isCharSigned1 = isCharSigned_.delegate;
                } else {
                    isCharSigned1 = ReadByteNode.isCharSigned();
                }
                // The char-signedness flag is computed once and shared by all specializations
                // through one wrapper; later specializations reuse the stored value rather than
                // calling isCharSigned again.
                if (isCharSigned_ == null) {
                    isCharSigned_ = new ReadByteNodeGen.IsCharSignedSharedWrapper();
                    isCharSigned_.delegate = isCharSigned1;
                    // The fence orders the write of delegate before the wrapper is published, so a
                    // thread that sees a non-null isCharSigned never reads a default delegate.
                    VarHandle.storeStoreFence();
                    this.isCharSigned = isCharSigned_;
                }
                // The state bit is set only after the shared flag has been published, so fast-path
                // readers that see the bit also find isCharSigned set.
                this.state_0_ = state = state | 0b1 /* add-active readLong(long, long, boolean) */;
                return ReadByteNode.readLong(ptrLong, offset, isCharSigned1);
            } else if ((state & 0b100) == 0 /* is-not-active readPointer(Object, long, InteropLibrary, boolean) && !PGuards.isLong(Object) */) {
                while (true) {
                    int count0_ = 0;
                    ReadByteNodeGen.ReadPointer0Data s1_ = READ_POINTER0_CACHE_UPDATER.getVolatile(this);
                    ReadPointer0Data s1_original = s1_;
                    ReadByteNodeGen.IsCharSignedSharedWrapper isCharSigned2 = this.isCharSigned;
                    if (s1_ != null) {
                        // Checkstyle: stop
                        while ((isCharSigned2 == null || (!(s1_.lib_.accepts(ptr)) || PGuards.isLong(ptr) || !s1_.lib_.isPointer(ptr)))) {
                            // Checkstyle: resume
                            count0_++;
                            s1_ = s1_.next_;
                            if (s1_ == null) {
                                break;
                            }
                        }
                    }
                    if (s1_ == null) {
                        // Boxed Long values are excluded from every pointer and managed path; they
                        // are handled only by readLong as a raw address.
                        if (!(PGuards.isLong(ptr))) {
                            InteropLibrary lib = this.insert((INTEROP_LIBRARY_.create(ptr)));
                            if ((lib.isPointer(ptr))) {
                                // At most three per-receiver libraries are cached in the
                                // readPointer0 list; once a fourth kind of pointer arrives,
                                // control falls through to the uncached readPointer variant below.
                                if (count0_ < (3)) {
                                    s1_ = this.insert(new ReadPointer0Data(s1_original));
                                    // A null library would be indistinguishable from an empty
                                    // cache slot, so a null here fails fast with a message instead
                                    // of caching it.
                                    Objects.requireNonNull(s1_.insert(lib), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.lib_ = lib;
                                    boolean isCharSigned2_;
                                    if (isCharSigned2 != null) {
                                        isCharSigned2_ = isCharSigned2.delegate;
                                    } else {
                                        isCharSigned2_ = ReadByteNode.isCharSigned();
                                    }
                                    if (isCharSigned2 == null) {
                                        isCharSigned2 = new ReadByteNodeGen.IsCharSignedSharedWrapper();
                                        isCharSigned2.delegate = isCharSigned2_;
                                        VarHandle.storeStoreFence();
                                        this.isCharSigned = isCharSigned2;
                                    }
                                    // Publishing the new list head must be a compare-and-set
                                    // against the head read at the start of this pass; if another
                                    // thread added an entry meanwhile, the loop starts over and
                                    // rescans instead of dropping that entry.
                                    if (!READ_POINTER0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                        continue;
                                    }
                                    this.state_0_ = state = state | 0b10 /* add-active readPointer(Object, long, InteropLibrary, boolean) && !PGuards.isLong(Object) */;
                                }
                            }
                        }
                    }
                    // A matching or newly added entry performs the read. When there is no entry
                    // because the limit was hit or ptr is not a pointer, control falls through to
                    // the later variants.
                    if (s1_ != null) {
                        return ReadByteNode.readPointer(ptr, offset, s1_.lib_, isCharSigned2.delegate);
                    }
                    break;
                }
            }
            InteropLibrary lib1;
            lib1 = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulatingNode_ = encapsulating_.set(this);
            try {
                if (!PGuards.isLong(ptr)) {
                    lib1 = INTEROP_LIBRARY_.getUncached();
                    if (lib1.isPointer(ptr)) {
                        ReadByteNodeGen.IsCharSignedSharedWrapper isCharSigned2_ = this.isCharSigned;
                        boolean isCharSigned1;
                        if (isCharSigned2_ != null) {
                            isCharSigned1 = isCharSigned2_.delegate;
                        } else {
                            isCharSigned1 = ReadByteNode.isCharSigned();
                        }
                        if (isCharSigned2_ == null) {
                            isCharSigned2_ = new ReadByteNodeGen.IsCharSignedSharedWrapper();
                            isCharSigned2_.delegate = isCharSigned1;
                            VarHandle.storeStoreFence();
                            this.isCharSigned = isCharSigned2_;
                        }
                        // Switching to the uncached readPointer variant drops the whole
                        // readPointer0 list and clears bit 0b10 before setting 0b100, so the two
                        // pointer paths are never both active.
                        this.readPointer0_cache = null;
                        this.state_0_ = state = state & 0xfffffffd /* remove-active readPointer(Object, long, InteropLibrary, boolean) && !PGuards.isLong(Object) */;
                        this.state_0_ = state = state | 0b100 /* add-and-set-active readPointer(Object, long, InteropLibrary, boolean) && !PGuards.isLong(Object) */;
                        return ReadByteNode.readPointer(ptr, offset, lib1, isCharSigned1);
                    }
                }
            } finally {
                encapsulating_.set(encapsulatingNode_);
            }
            if (!PGuards.isLong(ptr)) {
                // The managed path uses one dispatched library with a limit of three receiver
                // types, unlike the per-receiver list of the pointer path.
                InteropLibrary lib2 = this.insert((INTEROP_LIBRARY_.createDispatched(3)));
                if (!(lib2.isPointer(ptr))) {
                    ReadByteNodeGen.ReadManagedData s3_ = this.insert(new ReadManagedData());
                    Objects.requireNonNull(s3_.insert(lib2), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.lib_ = lib2;
                    CExtNodes.PCallCapiFunction call2 = s3_.insert((CExtNodes.PCallCapiFunction.create()));
                    Objects.requireNonNull(call2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.call_ = call2;
                    // The cache object is fully filled before it becomes visible through
                    // readManaged_cache; the fence keeps that order for concurrent readers.
                    VarHandle.storeStoreFence();
                    this.readManaged_cache = s3_;
                    this.state_0_ = state = state | 0b1000 /* add-active readManaged(Object, long, InteropLibrary, PCallCapiFunction) */;
                    return ReadByteNode.readManaged(ptr, offset, lib2, call2);
                }
            }
            // Reached only when ptr is a boxed Long that was not caught above, or when the
            // dispatched library's isPointer answer disagrees with the earlier checks.
            throw new UnsupportedSpecializationException(this, null, ptr, offset);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2LJ(Node s0, Object ptr, long offset) {
            return new UnsupportedSpecializationException(s0, null, ptr, offset);
        }

        @NeverDefault
        public static ReadByteNode create() {
            return new ReadByteNodeGen();
        }

        @NeverDefault
        public static ReadByteNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CStructAccess.ReadByteNode.class)
        @DenyReplace
        private static final class IsCharSignedSharedWrapper {
            @CompilationFinal private boolean delegate;
        }

        @GeneratedBy(CStructAccess.ReadByteNode.class)
        @DenyReplace
        private static final class ReadPointer0Data extends Node implements SpecializationDataNode {
            @Child ReadByteNodeGen.ReadPointer0Data next_;
            @Child InteropLibrary lib_;

            ReadPointer0Data(ReadByteNodeGen.ReadPointer0Data next_) {
                this.next_ = next_;
            }
        }

        @GeneratedBy(CStructAccess.ReadByteNode.class)
        @DenyReplace
        private static final class ReadManagedData extends Node implements SpecializationDataNode {
            @Child InteropLibrary lib_;
            @Child CExtNodes.PCallCapiFunction call_;

            ReadManagedData() {
            }
        }

        @GeneratedBy(CStructAccess.ReadByteNode.class)
        @DenyReplace
        private static final class Uncached extends ReadByteNode implements UnadoptableNode {

            @TruffleBoundary
            @Override
            Object executeGeneric(Object ptr, long offset) {
                if (ptr instanceof Long) {
                    long ptrLong = (long) ptr;
                    return ReadByteNode.readLong(ptrLong, offset, ReadByteNode.isCharSigned());
                } else if (!PGuards.isLong(ptr)) {
                    if (INTEROP_LIBRARY_.getUncached(ptr).isPointer(ptr)) {
                        return ReadByteNode.readPointer(ptr, offset, INTEROP_LIBRARY_.getUncached(ptr), ReadByteNode.isCharSigned());
                    }
                }
                if (!PGuards.isLong(ptr)) {
                    if (!INTEROP_LIBRARY_.getUncached().isPointer(ptr)) {
                        return ReadByteNode.readManaged(ptr, offset, INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                    }
                }
                throw ReadByteNodeGen.newUnsupportedSpecializationException2LJ(this, ptr, offset);
            }

            @TruffleBoundary
            @Override
            int execute(Object ptr, long offset) {
                // Relies on executeGeneric returning a boxed Integer for a byte read; any other
                // result type would throw ClassCastException here.
                return Integer.valueOf((int) executeGeneric(ptr, offset));
            }
        }
    }

    @GeneratedBy(CStructAccess.ReadI16Node.class)
    public static final class ReadI16NodeGen extends CStructAccess.ReadI16Node {

        static final InlineSupport.ReferenceField<ReadPointer0Data> READ_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readPointer0_cache", ReadPointer0Data.class);
        private static final Uncached UNCACHED = new Uncached();

        // bit 0: readLong, bit 1: cached readPointer, bit 2: uncached readPointer, bit 3: readManaged
        @CompilerDirectives.CompilationFinal
        private int state_0_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private ReadPointer0Data readPointer0_cache;
        @Node.Child
        private ReadManagedData readManaged_cache;

        private ReadI16NodeGen() {}

        @Override
        @ExplodeLoop
        Object executeGeneric(Object o, long i) {
            int state_0 = state_0_;
            // A state of zero means nothing has run yet, so every call goes to
            // executeAndSpecialize until a specialization bit is set.
            if (state_0 != 0 /* is-active specialization(s): readLong(Object, long),readPointer(Object, long, InteropLibrary),readManaged(Object, long, InteropLibrary, PCallCapiFunction) */) {
                if ((state_0 & 0b1) != 0 /* is-active specialization: readLong(Object, long) */ && o instanceof Long) {
                    long longObj = (Long) o;
                    return readLong(longObj, i);
                }
                if ((state_0 & 0b1110) != 0 /* is-active specialization(s): readPointer(Object, long, InteropLibrary),readManaged(Object, long, InteropLibrary, PCallCapiFunction) */) {
                    if ((state_0 & 0b10) != 0 /* is-active specialization: readPointer(Object, long, InteropLibrary) */) {
                        ReadPointer0Data s12_ = readPointer0_cache;
                        while (s12_ != null) {
                            // Each entry is checked with accepts first, because its library was
                            // created for one receiver type; the long and pointer guards are
                            // repeated so the entry also holds its specialization's guards.
                            if ((s12_.lib_.accepts(o)) && (!PGuards.isLong(o)) && s12_.lib_.isPointer(o)) {
                                return readPointer(o, i, s12_.lib_);
                            }
                            s12_ = s12_.next_;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active specialization: readPointer(Object, long, InteropLibrary) */) {
                        // The encapsulating node is set to this node while the uncached library
                        // runs, so its calls report this node as their location; the finally block
                        // restores the previous one on return or throw.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node encapsulatingNode_ = encapsulating_.set(this);
                        try {
                            if (!PGuards.isLong(o)) {
                                InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
                                if (lib.isPointer(o)) {
                                    return readPointer1Boundary(state_0, o, i);
                                }
                            }
                        } finally {
                            encapsulating_.set(encapsulatingNode_);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active specialization: readManaged(Object, long, InteropLibrary, PCallCapiFunction) */) {
                        ReadManagedData s3_ = readManaged_cache;
                        // The managed case is taken only when the receiver is not a pointer;
                        // pointer receivers reaching here after the pointer checks failed fall
                        // through to respecialization.
                        if (s3_ != null && !PGuards.isLong(o) && !s3_.lib_.isPointer(o)) {
                            return readManaged(o, i, s3_.lib_, s3_.call_);
                        }
                    }
                }
            }
            // Reaching here means no active specialization matched, so compiled code built on the
            // current state is invalidated before the state is widened.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(o, i);
        }

        /**
         * Kept behind a boundary so the uncached library call is not compiled into the caller.
         */
        @CompilerDirectives.TruffleBoundary
        private Object readPointer1Boundary(int state_0, Object o, long i) {
            InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
            return readPointer(o, i, lib);
        }

        /**
         * Same dispatch as executeGeneric but returning the read value as an int.
         */
        @Override
        @ExplodeLoop
        int execute(Object o, long i) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active specialization(s): readLong(Object, long),readPointer(Object, long, InteropLibrary),readManaged(Object, long, InteropLibrary, PCallCapiFunction) */) {
                if ((state_0 & 0b1) != 0 /* is-active specialization: readLong(Object, long) */ && o instanceof Long) {
                    long longObj = (Long) o;
                    return readLong(longObj, i);
                }
                if ((state_0 & 0b1110) != 0 /* is-active specialization(s): readPointer(Object, long, InteropLibrary),readManaged(Object, long, InteropLibrary, PCallCapiFunction) */) {
                    if ((state_0 & 0b10) != 0 /* is-active specialization: readPointer(Object, long, InteropLibrary) */) {
                        ReadPointer0Data s12_ = readPointer0_cache;
                        while (s12_ != null) {
                            if ((s12_.lib_.accepts(o)) && (!PGuards.isLong(o)) && s12_.lib_.isPointer(o)) {
                                return readPointer(o, i, s12_.lib_);
                            }
                            s12_ = s12_.next_;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active specialization: readPointer(Object, long, InteropLibrary) */) {
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node encapsulatingNode_ = encapsulating_.set(this);
                        try {
                            if (!PGuards.isLong(o)) {
                                InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
                                if (lib.isPointer(o)) {
                                    return readPointer1Boundary0(state_0, o, i);
                                }
                            }
                        } finally {
                            encapsulating_.set(encapsulatingNode_);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active specialization: readManaged(Object, long, InteropLibrary, PCallCapiFunction) */) {
                        ReadManagedData s3_ = readManaged_cache;
                        if (s3_ != null && !PGuards.isLong(o) && !s3_.lib_.isPointer(o)) {
                            return readManaged(o, i, s3_.lib_, s3_.call_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(o, i);
        }

        @CompilerDirectives.TruffleBoundary
        private int readPointer1Boundary0(int state_0, Object o, long i) {
            InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
            return readPointer(o, i, lib);
        }

        /**
         * Picks the first specialization whose guards hold, in the order long, cached pointer,
         * uncached pointer, managed, records its bit in state_0_ and runs it; a receiver matching
         * none raises UnsupportedSpecializationException.
         */
        private int executeAndSpecialize(Object o, long i) {
            int state_0 = state_0_;
            // A boxed Long receiver goes to readLong and is tested before the pointer and managed
            // cases, which both exclude long values.
            if (o instanceof Long) {
                long longObj = (Long) o;
                state_0 = state_0 | 0b1 /* add-active specialization: readLong(Object, long) */;
                state_0_ = state_0;
                return readLong(longObj, i);
            }
            // Once the uncached pointer case is active, no new cached entries are created.
            if ((state_0 & 0b100) == 0 /* is-not-excluded readPointer(Object, long, InteropLibrary) */) {
                while (true) {
                    int s12_init_ = 0;
                    ReadPointer0Data s12_cache = READ_POINTER0_CACHE_UPDATER.getVolatile(this);
                    ReadPointer0Data s12_cache_saved = s12_cache;
                    // The inline cache holds at most three entries: a fourth distinct pointer
                    // receiver finds no match, s12_init_ reaches 3, no entry is added and control
                    // falls through to the uncached path, which drops the list and excludes it.
                    while (s12_cache != null && (!s12_cache.lib_.accepts(o) || PGuards.isLong(o) || !s12_cache.lib_.isPointer(o))) {
                        s12_cache = s12_cache.next_;
                        s12_init_++;
                    }
                    // A new library is created only when no entry matched, and kept only if the
                    // receiver is a pointer and fewer than three entries exist.
                    if (s12_cache == null && !(PGuards.isLong(o))) {
                        InteropLibrary lib = insert(INTEROP_LIBRARY_.create(o));
                        if (lib.isPointer(o) && s12_init_ < 3) {
                            // New entries are put in front of the saved head so earlier entries
                            // stay reachable through next_.
                            s12_cache = insert(new ReadPointer0Data(s12_cache_saved));
                            Objects.requireNonNull(s12_cache.insert(lib),
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s12_cache.lib_ = lib;
                            // Another thread may have prepended an entry since the list head was
                            // read; on a failed compare-and-set the whole lookup restarts against
                            // the new head so no entry is lost.
                            if (!READ_POINTER0_CACHE_UPDATER.compareAndSet(this, s12_cache_saved, s12_cache)) {
                                continue;
                            }
                            state_0 = state_0 | 0b10 /* add-active specialization: readPointer(Object, long, InteropLibrary) */;
                            state_0_ = state_0;
                        }
                    }
                    if (s12_cache != null) {
                        return readPointer(o, i, s12_cache.lib_);
                    }
                    break;
                }
            }
            InteropLibrary lib = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulatingNode_ = encapsulating_.set(this);
            try {
                if (!PGuards.isLong(o)) {
                    lib = INTEROP_LIBRARY_.getUncached();
                    if (lib.isPointer(o)) {
                        this.readPointer0_cache = null;
                        // Clearing bit 1 and setting bit 2 replaces the per-receiver cache with
                        // one uncached library for every later pointer receiver; because bit 2 is
                        // tested at the top, the cached list is never rebuilt for this node.
                        state_0 = (state_0 & 0xfffffffd) /* remove-active specialization: readPointer(Object, long, InteropLibrary) */;
                        state_0 = state_0 | 0b100 /* add-excluded-flag: readPointer(Object, long, InteropLibrary) */;
                        state_0_ = state_0;
                        return readPointer(o, i, lib);
                    }
                }
            } finally {
                encapsulating_.set(encapsulatingNode_);
            }
            if (!(PGuards.isLong(o))) {
                // One dispatched library with a cache limit of three serves every receiver of the
                // managed case, unlike the per-receiver libraries of the pointer cache.
                InteropLibrary lib_ = insert(INTEROP_LIBRARY_.createDispatched(3));
                if (!((lib_.isPointer(o)))) {
                    ReadManagedData s3_ = insert(new ReadManagedData());
                    Objects.requireNonNull(s3_.insert(lib_),
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.lib_ = lib_;
                    CExtNodes.PCallCapiFunction call_ = s3_.insert(CExtNodes.PCallCapiFunction.create());
                    Objects.requireNonNull(call_,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.call_ = call_;
                    // The fence orders the writes to the new node's fields before the store that
                    // publishes it, so a thread reading readManaged_cache with its bit set never
                    // sees lib_ or call_ unset.
                    VarHandle.storeStoreFence();
                    readManaged_cache = s3_;
                    state_0 = state_0 | 0b1000 /* add-active specialization: readManaged(Object, long, InteropLibrary, PCallCapiFunction) */;
                    state_0_ = state_0;
                    return readManaged(o, i, lib_, call_);
                }
            }
            // Only a value that passes PGuards.isLong without being a Long, or one whose pointer
            // check disagrees between libraries, can reach this point.
            throw new UnsupportedSpecializationException(this, null, o, i);
        }

        /**
         * Built behind a boundary so creating the exception stays out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2LJ(Node thisNode_, Object o, long i) {
            return new UnsupportedSpecializationException(thisNode_, null, o, i);
        }

        @NeverDefault
        public static CStructAccess.ReadI16Node create() {
            return new ReadI16NodeGen();
        }

        /**
         * Returns one shared instance that needs no adoption and can be used from any context.
         */
        @NeverDefault
        public static CStructAccess.ReadI16Node getUncached() {
            return ReadI16NodeGen.UNCACHED;
        }

        /**
         * One entry of the cached pointer list; the entries form a chain through next_, newest
         * first.
         */
        @GeneratedBy(CStructAccess.ReadI16Node.class)
        @DenyReplace
        private static final class ReadPointer0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child ReadPointer0Data next_;
            @Node.Child InteropLibrary lib_;

            ReadPointer0Data(ReadPointer0Data next_) {
                this.next_ = next_;
            }

        }

        /**
         * Holds the library and C API call node for the managed case; it is stored only after both
         * fields are set.
         */
        @GeneratedBy(CStructAccess.ReadI16Node.class)
        @DenyReplace
        private static final class ReadManagedData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child InteropLibrary lib_;
            @Node.Child CExtNodes.PCallCapiFunction call_;

            ReadManagedData() {}

        }

        @GeneratedBy(CStructAccess.ReadI16Node.class)
        @DenyReplace
        private static final class Uncached extends CStructAccess.ReadI16Node implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            Object executeGeneric(Object o, long i) {
                if (o instanceof Long) {
                    long longObj = (Long) o;
                    return readLong(longObj, i);
                }
                // Uses a library looked up for this receiver, whereas the managed check below uses
                // the generic uncached library.
                if (!(PGuards.isLong(o)) && INTEROP_LIBRARY_.getUncached(o).isPointer(o)) {
                    return readPointer(o, i, INTEROP_LIBRARY_.getUncached(o));
                }
                if (!(PGuards.isLong(o)) && !((INTEROP_LIBRARY_.getUncached().isPointer(o)))) {
                    return readManaged(o, i, INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                }
                throw ReadI16NodeGen.newUnsupportedSpecializationException2LJ(this, o, i);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            int execute(Object o, long i) {
                if (o instanceof Long) {
                    long longObj = (Long) o;
                    return readLong(longObj, i);
                }
                if (!(PGuards.isLong(o)) && INTEROP_LIBRARY_.getUncached(o).isPointer(o)) {
                    return readPointer(o, i, INTEROP_LIBRARY_.getUncached(o));
                }
                if (!(PGuards.isLong(o)) && !((INTEROP_LIBRARY_.getUncached().isPointer(o)))) {
                    return readManaged(o, i, INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                }
                throw ReadI16NodeGen.newUnsupportedSpecializationException2LJ(this, o, i);
            }
        }
    }

    @GeneratedBy(CStructAccess.ReadI32Node.class)
    public static final class ReadI32NodeGen extends ReadI32Node {

        static final InlineSupport.ReferenceField<ReadPointer0Data> READ_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readPointer0_cache",
                        ReadPointer0Data.class);

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
        @Child @UnsafeAccessedField private ReadPointer0Data readPointer0_cache;
        @Child private ReadManagedData readManaged_cache;

        private ReadI32NodeGen() {
        }

        @Override
        @ExplodeLoop
        Object executeGeneric(Object addr, long offset) {
            int state = state_0_;
            // State bits: 0b1 readLong, 0b10 cached readPointer, 0b100 uncached readPointer,
            // 0b1000 readManaged. Zero means nothing is specialised yet and every call goes to
            // executeAndSpecialize.
            if (state != 0 /* ReadI32Node_ */&& (state & 0b1111) != 0 /* is-active ReadI32Node_ (readLong(long, long) || readPointer(Object, long, InteropLibrary(InteropLibrary)) || readManaged(Object, long, InteropLibrary(InteropLibrary), PCallCapiFunction(PCallCapiFunction))) */) {
                if ((state & 0b1) != 0 /* is-active ReadI32Node_.readLong(long, long) */ && addr instanceof Long) {
                    long addrLong_ = (long) addr;
                    return ReadI32Node.readLong(addrLong_, offset);
                }
                if ((state & 0b1110) != 0 /* is-active ReadI32Node_.readPointer(Object, long, InteropLibrary(InteropLibrary)) || readManaged(Object, long, InteropLibrary(InteropLibrary), PCallCapiFunction(PCallCapiFunction)) */) {
                    if ((state & 0b10) != 0 /* is-active ReadI32Node_.readPointer(Object, long, InteropLibrary(InteropLibrary)) */) {
                        for (ReadPointer0Data s1_ = readPointer0_cache; s1_ != null; s1_ = s1_.next_) {
                            // An entry matches only if its library accepts this receiver; the
                            // isLong guard keeps boxed longs on the readLong path even when
                            // readLong is inactive.
                            if ((s1_.lib_.accepts(addr)) && !(PGuards.isLong(addr)) && (s1_.lib_.isPointer(addr))) {
                                return ReadI32Node.readPointer(addr, offset, s1_.lib_);
                            }
                        }
                    }
                    if ((state & 0b100) != 0 /* is-active ReadI32Node_.readPointer(Object, long, InteropLibrary(InteropLibrary)) */) {
                        // The current node is set as the encapsulating node around the uncached
                        // library call so that errors it raises are reported against this node;
                        // the previous value is always restored in finally.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            if (!(PGuards.isLong(addr))) {
                                InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
                                if (lib.isPointer(addr)) {
                                    // The read itself happens behind a TruffleBoundary, because an
                                    // uncached library must not be partially evaluated.
                                    return readPointer1Boundary(state, addr, offset);
                                }
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                    if ((state & 0b1000) != 0 /* is-active ReadI32Node_.readManaged(Object, long, InteropLibrary(InteropLibrary), PCallCapiFunction(PCallCapiFunction)) */) {
                        ReadManagedData s3_ = readManaged_cache;
                        if (s3_ != null) {
                            // The cached dispatched library is asked again on each call, because
                            // it may see a different receiver than the one it was created for; a
                            // pointer here is not served by readManaged.
                            if (!(PGuards.isLong(addr)) && !(s3_.lib_.isPointer(addr))) {
                                return ReadI32Node.readManaged(addr, offset, s3_.lib_, s3_.call_);
                            }
                        }
                    }
                }
            }
            // No active specialisation matched: deoptimise and respecialise, which may add a new
            // state bit or throw.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(addr, offset);
        }

        @TruffleBoundary
        private Object readPointer1Boundary(int state, Object addr, long offset) {
            InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
            return ReadI32Node.readPointer(addr, offset, lib);
        }

        /**
         * Same dispatch as executeGeneric, but returning a primitive int; the two must keep
         * identical guards and order so both callers pick the same specialisation.
         */
        @Override
        @ExplodeLoop
        int execute(Object addr, long offset) {
            int state = state_0_;
            if (state != 0 /* ReadI32Node_ */&& (state & 0b1111) != 0 /* is-active ReadI32Node_ (readLong(long, long) || readPointer(Object, long, InteropLibrary(InteropLibrary)) || readManaged(Object, long, InteropLibrary(InteropLibrary), PCallCapiFunction(PCallCapiFunction))) */) {
                if ((state & 0b1) != 0 /* is-active ReadI32Node_.readLong(long, long) */ && addr instanceof Long) {
                    long addrLong_ = (long) addr;
                    return ReadI32Node.readLong(addrLong_, offset);
                }
                if ((state & 0b1110) != 0 /* is-active ReadI32Node_.readPointer(Object, long, InteropLibrary(InteropLibrary)) || readManaged(Object, long, InteropLibrary(InteropLibrary), PCallCapiFunction(PCallCapiFunction)) */) {
                    if ((state & 0b10) != 0 /* is-active ReadI32Node_.readPointer(Object, long, InteropLibrary(InteropLibrary)) */) {
                        for (ReadPointer0Data s1_ = readPointer0_cache; s1_ != null; s1_ = s1_.next_) {
                            if ((s1_.lib_.accepts(addr)) && !(PGuards.isLong(addr)) && (s1_.lib_.isPointer(addr))) {
                                return ReadI32Node.readPointer(addr, offset, s1_.lib_);
                            }
                        }
                    }
                    if ((state & 0b100) != 0 /* is-active ReadI32Node_.readPointer(Object, long, InteropLibrary(InteropLibrary)) */) {
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            if (!(PGuards.isLong(addr))) {
                                InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
                                if (lib.isPointer(addr)) {
                                    return readPointer1Boundary0(state, addr, offset);
                                }
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                    if ((state & 0b1000) != 0 /* is-active ReadI32Node_.readManaged(Object, long, InteropLibrary(InteropLibrary), PCallCapiFunction(PCallCapiFunction)) */) {
                        ReadManagedData s3_ = readManaged_cache;
                        if (s3_ != null) {
                            if (!(PGuards.isLong(addr)) && !(s3_.lib_.isPointer(addr))) {
                                return ReadI32Node.readManaged(addr, offset, s3_.lib_, s3_.call_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(addr, offset);
        }

        @TruffleBoundary
        private int readPointer1Boundary0(int state, Object addr, long offset) {
            InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
            return ReadI32Node.readPointer(addr, offset, lib);
        }

        /**
         * Tries the specialisations in declaration order and activates the first whose guards
         * hold. The order matters: a Long always wins over the interop variants, and readManaged
         * applies only when isPointer is false.
         */
        private int executeAndSpecialize(Object addr, long offset) {
            int state = state_0_;
            if (addr instanceof Long) {
                long addrLong_ = (long) addr;
                {
                    // readLong has no cached state, so setting the bit is all that is needed;
                    // boxed Long addresses use this path from then on.
                    state |= 0b1 /* add-active ReadI32Node_.readLong(long, long) */;
                    this.state_0_ = state;
                    return ReadI32Node.readLong(addrLong_, offset);
                }
            }
            // The cached readPointer list is only grown while the uncached variant (0b100) is
            // inactive; once it has replaced the cache, new receivers skip straight to the
            // uncached attempt below.
            if ((state & 0b100) == 0 /* is-not ReadI32Node_.readPointer(Object, long, InteropLibrary(InteropLibrary)) */) {
                while (true) {
                    int count1_ = 0;
                    ReadPointer0Data s1_ = READ_POINTER0_CACHE_UPDATER.getVolatile(this);
                    ReadPointer0Data s1_original = s1_;
                    while (s1_ != null) {
                        if ((s1_.lib_.accepts(addr)) && !(PGuards.isLong(addr)) && (s1_.lib_.isPointer(addr))) {
                            break;
                        }
                        s1_ = s1_.next_;
                        count1_++;
                    }
                    if (s1_ == null) {
                        if (!(PGuards.isLong(addr))) {
                            InteropLibrary lib;
                            // A fresh library is created for this receiver and only kept if
                            // isPointer holds and there is room in the list; otherwise it is
                            // discarded.
                            lib = this.insert((INTEROP_LIBRARY_.create(addr)));
                            {
                                // At most three InteropLibrary entries are kept, one per accepted
                                // receiver kind; a fourth non-pointer-compatible kind falls
                                // through to the uncached variant, which then replaces the list.
                                if (lib.isPointer(addr) && count1_ < (3)) {
                                    s1_ = this.insert(new ReadPointer0Data(s1_original));
                                    Objects.requireNonNull(s1_.insert((lib)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.lib_ = lib;
                                    // The new entry is linked in front of the list head read at
                                    // line 164; if another thread changed the head meanwhile, the
                                    // CAS fails and the whole lookup is retried so no entry is
                                    // lost.
                                    if (!READ_POINTER0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                        continue;
                                    }
                                    state |= 0b10 /* add-active ReadI32Node_.readPointer(Object, long, InteropLibrary(InteropLibrary)) */;
                                    this.state_0_ = state;
                                }
                            }
                        }
                    }
                    // s1_ is non-null either from an existing match or from a successfully
                    // inserted new entry.
                    if (s1_ != null) {
                        return ReadI32Node.readPointer(addr, offset, s1_.lib_);
                    }
                    break;
                }
            }
            {
                InteropLibrary lib = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    if (!(PGuards.isLong(addr)) && (lib = INTEROP_LIBRARY_.getUncached()).isPointer(addr)) {
                        this.readPointer0_cache = null;
                        // Switching to the uncached-library path drops the per-receiver cache and
                        // clears bit 0b10, so at most one of the two readPointer variants is ever
                        // active; bit 0b100 then stops executeAndSpecialize from rebuilding the
                        // cached list.
                        state = (state & 0xfffffffd /* remove-active ReadI32Node_.readPointer(Object, long, InteropLibrary(InteropLibrary)) */) | 0b100 /* add-active ReadI32Node_.readPointer(Object, long, InteropLibrary(InteropLibrary)) */;
                        this.state_0_ = state;
                        return ReadI32Node.readPointer(addr, offset, lib);
                    }
                } finally {
                    encapsulating_.set(prev_);
                }
                if (!(PGuards.isLong(addr))) {
                    // readManaged is only reached when no readPointer variant claimed the address,
                    // i.e. isPointer was false; the dispatched library handles up to three
                    // receiver kinds itself, so this cache is built once and never chained.
                    InteropLibrary dispatched = insert(INTEROP_LIBRARY_.createDispatched(3));
                    if (!(dispatched.isPointer(addr))) {
                        ReadManagedData readManaged_cache__ = insert(new ReadManagedData());
                        Objects.requireNonNull(readManaged_cache__.insert((dispatched)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        readManaged_cache__.lib_ = dispatched;
                        PCallCapiFunction call = readManaged_cache__.insert((PCallCapiFunction.create()));
                        Objects.requireNonNull(call, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        readManaged_cache__.call_ = call;
                        // The fence makes the fully initialised lib_ and call_ fields visible
                        // before the cache reference is published, so a fast-path reader never
                        // sees a ReadManagedData with null children.
                        VarHandle.storeStoreFence();
                        this.readManaged_cache = readManaged_cache__;
                        state |= 0b1000 /* add-active ReadI32Node_.readManaged(Object, long, InteropLibrary(InteropLibrary), PCallCapiFunction(PCallCapiFunction)) */;
                        this.state_0_ = state;
                        return ReadI32Node.readManaged(addr, offset, dispatched, call);
                    }
                }
            }
            // Reached for a non-Long address when the uncached readPointer attempt found no
            // pointer and the dispatched library reports a pointer, so no specialisation applies.
            throw new UnsupportedSpecializationException(this, null, addr, offset);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2LJ(Node thisNode_, Object addr, long offset) {
            return new UnsupportedSpecializationException(thisNode_, null, addr, offset);
        }

        @NeverDefault
        public static ReadI32Node create() {
            return new ReadI32NodeGen();
        }

        @NeverDefault
        public static ReadI32Node getUncached() {
            return UNCACHED;
        }

        /**
         * One link of the cached readPointer list; the newest entry sits at the head and next_
         * points to older ones. Children are adopted through insert, and DenyReplace keeps the
         * list nodes from being replaced.
         */
        @GeneratedBy(CStructAccess.ReadI32Node.class)
        @DenyReplace
        private static final class ReadPointer0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child ReadPointer0Data next_;
            @Child InteropLibrary lib_;

            ReadPointer0Data(ReadPointer0Data next_) {
                this.next_ = next_;
            }

        }

        /**
         * Holds the children for readManaged; it is published only after both fields are set.
         */
        @GeneratedBy(CStructAccess.ReadI32Node.class)
        @DenyReplace
        private static final class ReadManagedData extends Node implements DSLSupport.SpecializationDataNode {

            @Child InteropLibrary lib_;
            @Child PCallCapiFunction call_;

            ReadManagedData() {
            }

        }

        /**
         * Shared, non-adoptable variant used where no node tree is available. It runs the same
         * guards in the same order each call with uncached libraries and keeps no state.
         */
        @GeneratedBy(CStructAccess.ReadI32Node.class)
        @DenyReplace
        private static final class Uncached extends ReadI32Node implements UnadoptableNode {

            @Override
            @TruffleBoundary
            Object executeGeneric(Object addr, long offset) {
                if (addr instanceof Long) {
                    long addrLong_ = (long) addr;
                    return ReadI32Node.readLong(addrLong_, offset);
                }
                if (!(PGuards.isLong(addr)) && INTEROP_LIBRARY_.getUncached(addr).isPointer(addr)) {
                    return ReadI32Node.readPointer(addr, offset, INTEROP_LIBRARY_.getUncached(addr));
                }
                // Unlike the readPointer test, this uses the generic uncached library rather than
                // one resolved for addr, matching the dispatched library used by the cached
                // readManaged path.
                if (!(PGuards.isLong(addr)) && !(INTEROP_LIBRARY_.getUncached().isPointer(addr))) {
                    return ReadI32Node.readManaged(addr, offset, INTEROP_LIBRARY_.getUncached(), PCallCapiFunction.getUncached());
                }
                throw ReadI32NodeGen.newUnsupportedSpecializationException2LJ(this, addr, offset);
            }

            @Override
            @TruffleBoundary
            int execute(Object addr, long offset) {
                if (addr instanceof Long) {
                    long addrLong_ = (long) addr;
                    return ReadI32Node.readLong(addrLong_, offset);
                }
                if (!(PGuards.isLong(addr)) && INTEROP_LIBRARY_.getUncached(addr).isPointer(addr)) {
                    return ReadI32Node.readPointer(addr, offset, INTEROP_LIBRARY_.getUncached(addr));
                }
                if (!(PGuards.isLong(addr)) && !(INTEROP_LIBRARY_.getUncached().isPointer(addr))) {
                    return ReadI32Node.readManaged(addr, offset, INTEROP_LIBRARY_.getUncached(), PCallCapiFunction.getUncached());
                }
                throw ReadI32NodeGen.newUnsupportedSpecializationException2LJ(this, addr, offset);
            }

        }

    }

    @GeneratedBy(CStructAccess.ReadI64Node.class)
    @SuppressWarnings("unused")
    public static final class ReadI64NodeGen extends CStructAccess.ReadI64Node {

        /**
         * Atomic access to the head of the cached pointer-library chain, used so concurrent
         * specialization can prepend entries with compare-and-set.
         */
        static final InlineSupport.ReferenceField<ReadI64NodeGen.ReadPointer0Data> READ_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readPointer0_cache", ReadI64NodeGen.ReadPointer0Data.class);
        private static final ReadI64NodeGen.Uncached UNCACHED = new ReadI64NodeGen.Uncached();
        /**
         * Bit mask of active specializations: 0b1 readLong, 0b10 cached readPointer, 0b100
         * uncached readPointer, 0b1000 readManaged.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private ReadPointer0Data readPointer0_cache;
        @Node.Child private ReadManagedData readManaged_cache;

        private ReadI64NodeGen() {
        }

        @Override
        @ExplodeLoop
        Object executeGeneric(Object nativePointer, long offset) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 readLong(long, long) */ && nativePointer instanceof Long) {
                    long nativePointer_ = (long) nativePointer;
                    return CStructAccess.ReadI64Node.readLong(nativePointer_, offset);
                }
                if ((state_0 & 0b1110) != 0 /* is-state_0 readPointer(Object, long, InteropLibrary) cached or uncached || readManaged(Object, long, InteropLibrary, InteropLibrary, PCallCapiFunction) */) {
                    if ((state_0 & 0b10) != 0 /* is-state_0 readPointer(Object, long, InteropLibrary) cached */) {
                        for (ReadPointer0Data s1_ = readPointer0_cache; s1_ != null; s1_ = s1_.next) {
                            // The isLong check is redundant after the readLong branch for boxed
                            // Longs, but it keeps the guard order identical to
                            // executeAndSpecialize so both paths select the same entry.
                            if ((s1_.lib.accepts(nativePointer)) && (!(PGuards.isLong(nativePointer))) && (s1_.lib.isPointer(nativePointer))) {
                                return CStructAccess.ReadI64Node.readPointer(nativePointer, offset, s1_.lib);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 readPointer(Object, long, InteropLibrary) uncached */) {
                        // The current node is set as the encapsulating node while the uncached
                        // library is used, so anything it reports is attributed to this node; the
                        // previous value is always restored in finally.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            if (!PGuards.isLong(nativePointer)) {
                                InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
                                if ((lib.isPointer(nativePointer))) {
                                    // The actual read goes through a boundary method so the
                                    // uncached library calls are not compiled into this fast path.
                                    return readPointer1Boundary(state_0, nativePointer, offset);
                                }
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-state_0 readManaged(Object, long, InteropLibrary, InteropLibrary, PCallCapiFunction) */) {
                        ReadManagedData s4_ = readManaged_cache;
                        // s4_ is read once into a local so the null check and the use see the same
                        // published entry.
                        if (s4_ != null && !(PGuards.isLong(nativePointer)) && !(s4_.lib.isPointer(nativePointer))) {
                            return CStructAccess.ReadI64Node.readManaged(nativePointer, offset, s4_.lib, s4_.resultLib, s4_.call);
                        }
                    }
                }
            }
            // Falling out of every guard means the state no longer matches the input: compiled
            // code is invalidated and the slow path specializes again.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(nativePointer, offset);
        }

        @CompilerDirectives.TruffleBoundary
        private Object readPointer1Boundary(int state_0, Object nativePointer, long offset) {
            InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
            return CStructAccess.ReadI64Node.readPointer(nativePointer, offset, lib);
        }

        @Override
        @ExplodeLoop
        long execute(Object nativePointer, long offset) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 readLong(long, long) */ && nativePointer instanceof Long) {
                    long nativePointer_ = (long) nativePointer;
                    return CStructAccess.ReadI64Node.readLong(nativePointer_, offset);
                }
                if ((state_0 & 0b1110) != 0 /* is-state_0 readPointer(Object, long, InteropLibrary) cached or uncached || readManaged(Object, long, InteropLibrary, InteropLibrary, PCallCapiFunction) */) {
                    if ((state_0 & 0b10) != 0 /* is-state_0 readPointer(Object, long, InteropLibrary) cached */) {
                        for (ReadPointer0Data s1_ = readPointer0_cache; s1_ != null; s1_ = s1_.next) {
                            if ((s1_.lib.accepts(nativePointer)) && (!(PGuards.isLong(nativePointer))) && (s1_.lib.isPointer(nativePointer))) {
                                return CStructAccess.ReadI64Node.readPointer(nativePointer, offset, s1_.lib);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 readPointer(Object, long, InteropLibrary) uncached */) {
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            if (!PGuards.isLong(nativePointer)) {
                                InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
                                if ((lib.isPointer(nativePointer))) {
                                    return readPointer1Boundary0(state_0, nativePointer, offset);
                                }
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-state_0 readManaged(Object, long, InteropLibrary, InteropLibrary, PCallCapiFunction) */) {
                        ReadManagedData s4_ = readManaged_cache;
                        if (s4_ != null && !(PGuards.isLong(nativePointer)) && !(s4_.lib.isPointer(nativePointer))) {
                            return CStructAccess.ReadI64Node.readManaged(nativePointer, offset, s4_.lib, s4_.resultLib, s4_.call);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(nativePointer, offset);
        }

        @CompilerDirectives.TruffleBoundary
        private long readPointer1Boundary0(int state_0, Object nativePointer, long offset) {
            InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
            return CStructAccess.ReadI64Node.readPointer(nativePointer, offset, lib);
        }

        /**
         * Slow path: picks the first specialization in the order readLong, cached readPointer,
         * uncached readPointer, readManaged, records it in state_0_ and performs the read.
         */
        private long executeAndSpecialize(Object nativePointer, long offset) {
            int state_0 = state_0_;
            // A boxed Long is treated as a raw address; this bit is only ever added and guarded by
            // instanceof on the fast path, so readLong needs no cached state.
            if (nativePointer instanceof Long) {
                long nativePointer_ = (long) nativePointer;
                state_0 = state_0 | 0b1 /* add-state_0 readLong(long, long) */;
                state_0_ = state_0;
                return CStructAccess.ReadI64Node.readLong(nativePointer_, offset);
            }
            // Once the uncached pointer variant is active, no further cached entries are ever
            // created; the search goes straight to the uncached lookup.
            if ((state_0 & 0b100) == 0 /* is-not-state_0 readPointer(Object, long, InteropLibrary) uncached */) {
                while (true) {
                    int count1_ = 0;
                    ReadPointer0Data s1_ = READ_POINTER0_CACHE_UPDATER.getVolatile(this);
                    ReadPointer0Data s1_original = s1_;
                    // The walk stops at the first entry whose library accepts the value and
                    // reports a pointer; every entry skipped raises count1_, which limits how many
                    // libraries get cached.
                    for (; s1_ != null && (!s1_.lib.accepts(nativePointer) || PGuards.isLong(nativePointer)
                            || !s1_.lib.isPointer(nativePointer)); s1_ = s1_.next) {
                        count1_++;
                    }
                    if (s1_ == null && !PGuards.isLong(nativePointer)) {
                        InteropLibrary lib = this.insert(INTEROP_LIBRARY_.create(nativePointer));
                        // at most three cached libraries before switching to the uncached variant
                        if (lib.isPointer(nativePointer) && count1_ < 3) {
                            s1_ = this.insert(new ReadPointer0Data(s1_original));
                            Objects.requireNonNull(s1_.insert(lib),
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.lib = lib;
                            // Another thread may have changed the chain since it was read; if the
                            // compare-and-set fails, the whole lookup restarts from the new head
                            // instead of overwriting a concurrent insertion.
                            if (!READ_POINTER0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b10 /* add-state_0 readPointer(Object, long, InteropLibrary) cached */;
                            state_0_ = state_0;
                        }
                    }
                    if (s1_ != null) {
                        return CStructAccess.ReadI64Node.readPointer(nativePointer, offset, s1_.lib);
                    }
                    break;
                }
            }
            InteropLibrary lib = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                if (!PGuards.isLong(nativePointer)) {
                    lib = INTEROP_LIBRARY_.getUncached();
                    if ((lib.isPointer(nativePointer))) {
                        // Dropping the cached chain once the uncached variant is enabled keeps
                        // both modes from being consulted: bit 0b10 is cleared and bit 0b100 set
                        // in the same update, so the fast path never walks a stale list.
                        this.readPointer0_cache = null;
                        state_0 = (state_0 & 0xfffffffd /* remove-state_0 readPointer(Object, long, InteropLibrary) cached */) | 0b100 /* add-state_0 readPointer(Object, long, InteropLibrary) uncached */;
                        state_0_ = state_0;
                        return CStructAccess.ReadI64Node.readPointer(nativePointer, offset, lib);
                    }
                }
            } finally {
                encapsulating_.set(prev_);
            }
            if (!PGuards.isLong(nativePointer)) {
                // Dispatched libraries with a limit of three are used here, so this single cache
                // entry serves any receiver type and never needs a chain like the pointer case.
                InteropLibrary managedLib = this.insert(INTEROP_LIBRARY_.createDispatched(3));
                // readManaged is only taken for non-Long values that are not pointers; a value
                // that is neither a Long nor a pointer under this check falls through to the
                // exception.
                if (!(managedLib.isPointer(nativePointer))) {
                    ReadManagedData s4_ = this.insert(new ReadManagedData());
                    Objects.requireNonNull(s4_.insert(managedLib),
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s4_.lib = managedLib;
                    InteropLibrary resultLib = s4_.insert((INTEROP_LIBRARY_.createDispatched(3)));
                    Objects.requireNonNull(resultLib,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s4_.resultLib = resultLib;
                    CExtNodes.PCallCapiFunction call = s4_.insert((CExtNodes.PCallCapiFunction.create()));
                    Objects.requireNonNull(call,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s4_.call = call;
                    // The store fence makes every field of s4_ visible before the reference is
                    // published, so a fast-path reader that sees a non-null readManaged_cache
                    // never sees a null lib, resultLib or call.
                    VarHandle.storeStoreFence();
                    this.readManaged_cache = s4_;
                    state_0 = state_0 | 0b1000 /* add-state_0 readManaged(Object, long, InteropLibrary, InteropLibrary, PCallCapiFunction) */;
                    state_0_ = state_0;
                    return CStructAccess.ReadI64Node.readManaged(nativePointer, offset, managedLib, resultLib, call);
                }
            }
            // Reached only when no guard matches: the value was not a Long and the pointer checks
            // were inconsistent between the uncached and dispatched libraries.
            throw new UnsupportedSpecializationException(this, null, nativePointer, offset);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2LJ(Node node, Object nativePointer, long offset) {
            return new UnsupportedSpecializationException(node, null, nativePointer, offset);
        }

        @NeverDefault
        public static CStructAccess.ReadI64Node create() {
            return new ReadI64NodeGen();
        }

        @NeverDefault
        public static CStructAccess.ReadI64Node getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CStructAccess.ReadI64Node.class)
        @DenyReplace
        @SuppressWarnings("unused")
        private static final class ReadPointer0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child ReadPointer0Data next;
            @Node.Child InteropLibrary lib;

            @SuppressWarnings("unused")
            ReadPointer0Data(ReadPointer0Data next) {
                this.next = next;
            }
        }

        @GeneratedBy(CStructAccess.ReadI64Node.class)
        @DenyReplace
        @SuppressWarnings("unused")
        private static final class ReadManagedData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child InteropLibrary lib;
            @Node.Child InteropLibrary resultLib;
            @Node.Child CExtNodes.PCallCapiFunction call;

            ReadManagedData() {
            }
        }

        @GeneratedBy(CStructAccess.ReadI64Node.class)
        @DenyReplace
        @SuppressWarnings("unused")
        private static final class Uncached extends CStructAccess.ReadI64Node implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            Object executeGeneric(Object nativePointer, long offset) {
                if (nativePointer instanceof Long) {
                    long nativePointer_ = (long) nativePointer;
                    return CStructAccess.ReadI64Node.readLong(nativePointer_, offset);
                }
                // getUncached(nativePointer) returns a library specialized for this value, unlike
                // the generic getUncached() used for the managed check below.
                if (!(PGuards.isLong(nativePointer)) && (INTEROP_LIBRARY_.getUncached(nativePointer).isPointer(nativePointer))) {
                    return CStructAccess.ReadI64Node.readPointer(nativePointer, offset, INTEROP_LIBRARY_.getUncached(nativePointer));
                }
                if (!(PGuards.isLong(nativePointer)) && !(INTEROP_LIBRARY_.getUncached().isPointer(nativePointer))) {
                    return CStructAccess.ReadI64Node.readManaged(nativePointer, offset, INTEROP_LIBRARY_.getUncached(), INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                }
                throw ReadI64NodeGen.newUnsupportedSpecializationException2LJ(this, nativePointer, offset);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            long execute(Object nativePointer, long offset) {
                if (nativePointer instanceof Long) {
                    long nativePointer_ = (long) nativePointer;
                    return CStructAccess.ReadI64Node.readLong(nativePointer_, offset);
                }
                if (!(PGuards.isLong(nativePointer)) && (INTEROP_LIBRARY_.getUncached(nativePointer).isPointer(nativePointer))) {
                    return CStructAccess.ReadI64Node.readPointer(nativePointer, offset, INTEROP_LIBRARY_.getUncached(nativePointer));
                }
                if (!(PGuards.isLong(nativePointer)) && !(INTEROP_LIBRARY_.getUncached().isPointer(nativePointer))) {
                    return CStructAccess.ReadI64Node.readManaged(nativePointer, offset, INTEROP_LIBRARY_.getUncached(), INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                }
                throw ReadI64NodeGen.newUnsupportedSpecializationException2LJ(this, nativePointer, offset);
            }
        }
    }

    @GeneratedBy(CStructAccess.ReadFloatNode.class)
    public static final class ReadFloatNodeGen extends CStructAccess.ReadFloatNode {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private ReadManagedData readManaged_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private ReadPointer0Data readPointer0_cache;

        private ReadFloatNodeGen() {
        }

        @Override
        @ExplodeLoop
        Object executeGeneric(Object addr, long offset) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */ ) {
                if ((state_0 & 0b1) != 0 /* is-state_0 readLong(long, long) */ && (addr instanceof Long)) {
                    long addrLong_ = (long) addr;
                    return readLong(addrLong_, offset);
                }
                // Fast path order matches specialization order: a boxed long address first, then a
                // native pointer through cached or uncached libraries, and only then the managed
                // read for objects that are not pointers.
                if ((state_0 & 0b1110) != 0 /* is-state_0 cached readPointer || uncached readPointer || readManaged */) {
                    if ((state_0 & 0b10) != 0 /* is-state_0 cached readPointer(Object, long, InteropLibrary) */) {
                        for (ReadPointer0Data s1_ = this.readPointer0_cache; s1_ != null; s1_ = s1_.next_) {
                            if ((s1_.lib_.accepts(addr)) && !(PGuards.isLong(addr))) {
                                if ((s1_.lib_.isPointer(addr))) {
                                    return readPointer(addr, offset, s1_.lib_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 uncached readPointer(Object, long, InteropLibrary) */) {
                        // The current encapsulating node is set to this node while uncached
                        // libraries run, and restored in the finally block even if the read
                        // throws, so errors are attributed here.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node encapsulating = encapsulating_.set(this);
                        try {
                            if (!(PGuards.isLong(addr))) {
                                InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
                                if (lib.isPointer(addr)) {
                                    // The uncached read happens behind a boundary so the uncached
                                    // library is not inlined into compiled code; the state
                                    // argument is not used.
                                    return readPointer1Boundary(state_0, (addr), offset);
                                }
                            }
                        } finally {
                            encapsulating_.set(encapsulating);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-state_0 readManaged(Object, long, InteropLibrary, InteropLibrary, PCallCapiFunction) */) {
                        ReadManagedData s3_ = this.readManaged_cache;
                        // A null check on the cache is needed because the state bit alone does not
                        // guarantee this thread sees the published data node.
                        if ((s3_ != null) && !(PGuards.isLong(addr)) && !(s3_.lib_.isPointer(addr))) {
                            return readManaged(addr, offset, s3_.lib_, s3_.resultLib_, s3_.call_);
                        }
                    }
                }
            }
            // Reaching this point means no active specialization matched, so compiled code is
            // invalidated and the node specializes on the interpreter path.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(addr, offset);
        }

        @CompilerDirectives.TruffleBoundary
        private Object readPointer1Boundary(int state_0, Object addr, long offset) {
            InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
            return readPointer(addr, offset, lib);
        }

        @Override
        @ExplodeLoop
        double execute(Object addr, long offset) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */ ) {
                if ((state_0 & 0b1) != 0 /* is-state_0 readLong(long, long) */ && (addr instanceof Long)) {
                    long addrLong_ = (long) addr;
                    return readLong(addrLong_, offset);
                }
                if ((state_0 & 0b1110) != 0 /* is-state_0 cached readPointer || uncached readPointer || readManaged */) {
                    if ((state_0 & 0b10) != 0 /* is-state_0 cached readPointer(Object, long, InteropLibrary) */) {
                        for (ReadPointer0Data s1_ = this.readPointer0_cache; s1_ != null; s1_ = s1_.next_) {
                            if ((s1_.lib_.accepts(addr)) && !(PGuards.isLong(addr))) {
                                if ((s1_.lib_.isPointer(addr))) {
                                    return readPointer(addr, offset, s1_.lib_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 uncached readPointer(Object, long, InteropLibrary) */) {
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node encapsulating = encapsulating_.set(this);
                        try {
                            if (!(PGuards.isLong(addr))) {
                                InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
                                if (lib.isPointer(addr)) {
                                    return readPointer1Boundary0(state_0, (addr), offset);
                                }
                            }
                        } finally {
                            encapsulating_.set(encapsulating);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-state_0 readManaged(Object, long, InteropLibrary, InteropLibrary, PCallCapiFunction) */) {
                        ReadManagedData s3_ = this.readManaged_cache;
                        if ((s3_ != null) && !(PGuards.isLong(addr)) && !(s3_.lib_.isPointer(addr))) {
                            return readManaged(addr, offset, s3_.lib_, s3_.resultLib_, s3_.call_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(addr, offset);
        }

        @CompilerDirectives.TruffleBoundary
        private double readPointer1Boundary0(int state_0, Object addr, long offset) {
            InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
            return readPointer(addr, offset, lib);
        }

        /**
         * Runs in the interpreter only. Each branch records its state bit before returning, so the
         * next call of execute or executeGeneric takes the fast path for the same kind of address.
         */
        private double executeAndSpecialize(Object addr, long offset) {
            int state_0 = state_0_;
            // A boxed long is treated as a raw address and never reaches the interop branches;
            // every later branch also rejects longs via the guard.
            if (addr instanceof Long) {
                long addrLong = (long) addr;
                state_0 = state_0 | 0b1 /* add-state_0 readLong(long, long) */;
                this.state_0_ = state_0;
                return readLong(addrLong, offset);
            }
            InteropLibrary lib;
            // The cached pointer chain is only consulted or extended while the uncached pointer
            // path is inactive; after that switch, new pointer shapes never add entries.
            if ((state_0 & 0b100) == 0 /* uncached readPointer not yet active */) {
                while (true) {
                    // Counts entries scanned so far; it doubles as the current chain length when
                    // no entry matched.
                    int readPointer_cacheLimit = 0;
                    ReadPointer0Data s1_ = READ_POINTER0_CACHE_UPDATER.getVolatile(this);
                    ReadPointer0Data s1_original = s1_;
                    while (s1_ != null) {
                        if ((s1_.lib_.accepts(addr)) && !(PGuards.isLong(addr))) {
                            if ((s1_.lib_.isPointer(addr))) {
                                break;
                            }
                        }
                        s1_ = s1_.next_;
                        readPointer_cacheLimit++;
                    }
                    // No cached library accepted this receiver as a pointer, so a new specialized
                    // library is created for it.
                    if (s1_ == null && !(PGuards.isLong(addr))) {
                        lib = insert(INTEROP_LIBRARY_.create((addr)));
                        // At most three cached entries are kept; a fourth distinct receiver kind
                        // falls through to the uncached pointer path below.
                        if ((lib.isPointer(addr)) && readPointer_cacheLimit < (3)) {
                            s1_ = this.insert(new ReadPointer0Data(s1_original));
                            Objects.requireNonNull(s1_.insert(lib), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.lib_ = lib;
                            // The cache chain is published with compare-and-set against the head
                            // read at the start of the pass; if another thread replaced the head
                            // meanwhile, the whole lookup is redone so no entry is lost or
                            // duplicated.
                            if (!READ_POINTER0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                // another thread changed the cache; retry
                                continue;
                            }
                            state_0 = state_0 | 0b10 /* add-state_0 cached readPointer(Object, long, InteropLibrary) */;
                            this.state_0_ = state_0;
                        }
                    }
                    // Either an existing entry matched or a new one was just added; both read
                    // through that entry's library.
                    if (s1_ != null) {
                        return readPointer(addr, offset, s1_.lib_);
                    }
                    break;
                }
            }
            // Reached when the chain is full or the receiver is not a pointer.
            lib = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulating = encapsulating_.set(this);
            try {
                if (!(PGuards.isLong(addr))) {
                    lib = INTEROP_LIBRARY_.getUncached();
                    if (lib.isPointer(addr)) {
                        // Once the uncached pointer path is taken, the per-library chain is
                        // dropped and its state bit cleared, so the node stops growing and every
                        // later pointer read goes through one uncached library.
                        readPointer0_cache = null;
                        state_0 = state_0 & 0xfffffffd /* remove-state_0 cached readPointer(Object, long, InteropLibrary) */;
                        state_0 = state_0 | 0b100 /* add-state_0 uncached readPointer(Object, long, InteropLibrary) */;
                        this.state_0_ = state_0;
                        return readPointer(addr, offset, lib);
                    }
                }
            } finally {
                encapsulating_.set(encapsulating);
            }
            // Objects that are not pointers are read through the managed path; this specialization
            // is created once, with dispatched libraries of limit three, and is never replaced.
            if (!(PGuards.isLong(addr))) {
                lib = (insert(INTEROP_LIBRARY_.createDispatched(3)));
                if (!((lib.isPointer(addr)))) {
                    ReadManagedData s3_ = insert(new ReadManagedData());
                    Objects.requireNonNull(s3_.insert((lib)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.lib_ = lib;
                    InteropLibrary resultLib = s3_.insert(INTEROP_LIBRARY_.createDispatched(3));
                    Objects.requireNonNull(resultLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.resultLib_ = resultLib;
                    CExtNodes.PCallCapiFunction call = s3_.insert(CExtNodes.PCallCapiFunction.create());
                    Objects.requireNonNull(call, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.call_ = call;
                    // The fence orders the stores into the new data node before the node becomes
                    // visible, so a fast path on another thread never sees a published cache with
                    // unset libraries or call node.
                    VarHandle.storeStoreFence();
                    this.readManaged_cache = s3_;
                    state_0 = state_0 | 0b1000 /* add-state_0 readManaged(Object, long, InteropLibrary, InteropLibrary, PCallCapiFunction) */;
                    this.state_0_ = state_0;
                    return readManaged(addr, offset, lib, resultLib, call);
                }
            }
            // Only reached for a value that is neither a long, a pointer, nor a non-pointer object
            // under the guards, such as a receiver whose pointer check disagrees between the two
            // library calls.
            throw new UnsupportedSpecializationException(this, null, addr, offset);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2LJ(Node node, Object addr, long offset) {
            return new UnsupportedSpecializationException(node, null, addr, offset);
        }

        @NeverDefault
        public static CStructAccess.ReadFloatNode create() {
            return new ReadFloatNodeGen();
        }

        @NeverDefault
        public static CStructAccess.ReadFloatNode getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Shared stateless variant used when no node tree is available; it checks the same cases
         * in the same order on every call and cannot be adopted into a tree.
         */
        @GeneratedBy(CStructAccess.ReadFloatNode.class)
        @DenyReplace
        private static final class Uncached extends CStructAccess.ReadFloatNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            Object executeGeneric(Object addr, long offset) {
                if (addr instanceof Long) {
                    long addrLong = (long) addr;
                    return readLong(addrLong, offset);
                }
                if (!(PGuards.isLong(addr))) {
                    if ((INTEROP_LIBRARY_.getUncached(addr).isPointer(addr))) {
                        return readPointer(addr, offset, INTEROP_LIBRARY_.getUncached(addr));
                    }
                }
                // Mirrors the managed specialization guard; a value already handled as a pointer
                // above never reaches here.
                if (!(PGuards.isLong(addr)) && !(INTEROP_LIBRARY_.getUncached().isPointer(addr))) {
                    return readManaged(addr, offset, INTEROP_LIBRARY_.getUncached(), INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                }
                throw newUnsupportedSpecializationException2LJ(this, addr, offset);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            double execute(Object addr, long offset) {
                if (addr instanceof Long) {
                    long addrLong = (long) addr;
                    return readLong(addrLong, offset);
                }
                if (!(PGuards.isLong(addr))) {
                    if ((INTEROP_LIBRARY_.getUncached(addr).isPointer(addr))) {
                        return readPointer(addr, offset, INTEROP_LIBRARY_.getUncached(addr));
                    }
                }
                if (!(PGuards.isLong(addr)) && !(INTEROP_LIBRARY_.getUncached().isPointer(addr))) {
                    return readManaged(addr, offset, INTEROP_LIBRARY_.getUncached(), INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                }
                throw newUnsupportedSpecializationException2LJ(this, addr, offset);
            }
        }

        /**
         * Holds the children of the managed specialization; it is built fully before being stored
         * into the node.
         */
        @GeneratedBy(CStructAccess.ReadFloatNode.class)
        @DenyReplace
        private static final class ReadManagedData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child InteropLibrary lib_;
            @Node.Child InteropLibrary resultLib_;
            @Node.Child CExtNodes.PCallCapiFunction call_;

            ReadManagedData() {
            }

        }

        /**
         * Gives atomic access to the chain head so concurrent specializations can compare and set
         * it.
         */
        static final InlineSupport.ReferenceField<ReadPointer0Data> READ_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readPointer0_cache", ReadPointer0Data.class);

        /**
         * One entry of the cached pointer chain. New entries are prepended, pointing at the
         * previous head, so the chain holds at most three libraries.
         */
        @GeneratedBy(CStructAccess.ReadFloatNode.class)
        @DenyReplace
        private static final class ReadPointer0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child ReadPointer0Data next_;
            @Node.Child InteropLibrary lib_;

            ReadPointer0Data(ReadPointer0Data next_) {
                this.next_ = next_;
            }

        }
    }

    @GeneratedBy(CStructAccess.ReadDoubleNode.class)
    public static final class ReadDoubleNodeGen extends CStructAccess.ReadDoubleNode {

        static final InlineSupport.ReferenceField<ReadPointer0Data> READ_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readPointer0_cache", ReadPointer0Data.class);
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private ReadPointer0Data readPointer0_cache;
        @Node.Child private ReadManagedData readManaged_cache;

        private ReadDoubleNodeGen() {
        }

        @Override
        @ExplodeLoop
        Object executeGeneric(Object receiver, long offset) {
            // The state bits are 0b1 for readLong, 0b10 for the cached readPointer list, 0b100 for
            // uncached readPointer and 0b1000 for readManaged. Zero means nothing has been
            // specialised yet.
            int state = this.state_0_;
            if (state != 0) {
                if ((state & 0b1) != 0 /* readLong(long, long) */ && receiver instanceof Long) {
                    long longReceiver = (long) receiver;
                    return readLong(longReceiver, offset);
                }
                if ((state & 0b1110) != 0 /* readPointer or readManaged */) {
                    if ((state & 0b10) != 0 /* cached readPointer(Object, long, InteropLibrary) */) {
                        for (ReadPointer0Data s1 = this.readPointer0_cache; s1 != null; s1 = s1.next_) {
                            // The accepts check must come first, because a cached library may only
                            // be used with receivers it was created for.
                            if ((s1.lib_.accepts(receiver)) && !(PGuards.isLong(receiver))
                                            && s1.lib_.isPointer(receiver)) {
                                return readPointer(receiver, offset, s1.lib_);
                            }
                        }
                    }
                    if ((state & 0b100) != 0 /* uncached readPointer(Object, long, InteropLibrary) */) {
                        // The encapsulating node is set to this node while the uncached library
                        // runs, so that errors and stack information are attributed here; it is
                        // restored in finally.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node encapsulatingNode_ = encapsulating_.set(this);
                        try {
                            if (!PGuards.isLong(receiver)) {
                                InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
                                if (lib.isPointer(receiver)) {
                                    // The actual read runs behind a TruffleBoundary with its own
                                    // uncached library, which keeps the uncached interop call out
                                    // of compiled code.
                                    return readPointer1Boundary(state, receiver, offset);
                                }
                            }
                        } finally {
                            encapsulating_.set(encapsulatingNode_);
                        }
                    }
                    if ((state & 0b1000) != 0 /* readManaged(Object, long, InteropLibrary, InteropLibrary, PCallCapiFunction) */) {
                        ReadManagedData s3_ = this.readManaged_cache;
                        if ((s3_ != null)) {
                            if ((!PGuards.isLong(receiver)) && (!s3_.lib_.isPointer(receiver))) {
                                return readManaged(receiver, offset, s3_.lib_, s3_.resultLib_, s3_.call_);
                            }
                        }
                    }
                }
            }
            // No active specialization matched; compiled code is invalidated and the node
            // re-specialises in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver, offset);
        }

        @CompilerDirectives.TruffleBoundary
        private Object readPointer1Boundary(int state, Object receiver, long offset) {
            InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
            return readPointer(receiver, offset, lib);
        }

        /**
         * Same dispatch as executeGeneric, but it returns a primitive double. Keep both methods in
         * sync when changing guards or state bits.
         */
        @Override
        @ExplodeLoop
        double execute(Object receiver, long offset) {
            int state = this.state_0_;
            if (state != 0) {
                if ((state & 0b1) != 0 /* readLong(long, long) */ && receiver instanceof Long) {
                    long longReceiver = (long) receiver;
                    return readLong(longReceiver, offset);
                }
                if ((state & 0b1110) != 0 /* readPointer or readManaged */) {
                    if ((state & 0b10) != 0 /* cached readPointer(Object, long, InteropLibrary) */) {
                        for (ReadPointer0Data s1 = this.readPointer0_cache; s1 != null; s1 = s1.next_) {
                            if ((s1.lib_.accepts(receiver)) && !(PGuards.isLong(receiver))
                                            && s1.lib_.isPointer(receiver)) {
                                return readPointer(receiver, offset, s1.lib_);
                            }
                        }
                    }
                    if ((state & 0b100) != 0 /* uncached readPointer(Object, long, InteropLibrary) */) {
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node encapsulatingNode_ = encapsulating_.set(this);
                        try {
                            if (!PGuards.isLong(receiver)) {
                                InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
                                if (lib.isPointer(receiver)) {
                                    return readPointer1Boundary0(state, receiver, offset);
                                }
                            }
                        } finally {
                            encapsulating_.set(encapsulatingNode_);
                        }
                    }
                    if ((state & 0b1000) != 0 /* readManaged(Object, long, InteropLibrary, InteropLibrary, PCallCapiFunction) */) {
                        ReadManagedData s3_ = this.readManaged_cache;
                        if ((s3_ != null)) {
                            if ((!PGuards.isLong(receiver)) && (!s3_.lib_.isPointer(receiver))) {
                                return readManaged(receiver, offset, s3_.lib_, s3_.resultLib_, s3_.call_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(receiver, offset);
        }

        @CompilerDirectives.TruffleBoundary
        private double readPointer1Boundary0(int state, Object receiver, long offset) {
            InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
            return readPointer(receiver, offset, lib);
        }

        private double executeAndSpecialize(Object receiver, long offset) {
            int state = this.state_0_;
            // A boxed Long receiver is read as a raw address. The other paths require !isLong, so
            // the three specializations do not overlap.
            if (receiver instanceof Long) {
                long offsetLong0 = (long) receiver;
                this.state_0_ = state = state | 0b1 /* readLong(long, long) */;
                return readLong(offsetLong0, offset);
            }
            // Once the uncached pointer path is active, the per-library cache is skipped entirely;
            // the node never goes back to caching individual InteropLibrary instances.
            if ((state & 0b100) == 0 /* uncached readPointer not yet active */) {
                while (true) {
                    // The counter records how many cached entries were walked, which bounds the
                    // cache size at the check below.
                    int readPointer_cacheLength = 0;
                    ReadPointer0Data s1_ = READ_POINTER0_CACHE_UPDATER.getVolatile(this);
                    ReadPointer0Data s1_original = s1_;
                    while (s1_ != null && (!s1_.lib_.accepts(receiver) || PGuards.isLong(receiver)
                                    || !s1_.lib_.isPointer(receiver))) {
                        s1_ = s1_.next_;
                        readPointer_cacheLength++;
                    }
                    if (s1_ == null) {
                        if (!PGuards.isLong(receiver)) {
                            InteropLibrary readPointerLib_ = (INTEROP_LIBRARY_.create((receiver)));
                            readPointerLib_ = this.insert((readPointerLib_));
                            // At most three cached pointer libraries are kept; a fourth distinct
                            // receiver kind falls through to the uncached pointer path below.
                            if (readPointerLib_.isPointer(receiver) && readPointer_cacheLength < 3) {
                                s1_ = this.insert(new ReadPointer0Data(s1_original));
                                s1_.lib_ = s1_.insert((readPointerLib_));
                                s1_.lib_ = Objects.requireNonNull(s1_.lib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // Another thread may have prepended to the cache since it was
                                // read; on a failed compare-and-set the whole lookup is retried so
                                // no entry is lost or duplicated.
                                if (!READ_POINTER0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue;
                                }
                                // The state bit is set only after a successful publish, so a
                                // fast-path reader that sees 0b10 also finds a non-empty list.
                                this.state_0_ = state = state | 0b10 /* cached readPointer(Object, long, InteropLibrary) */;
                            }
                        }
                    }
                    if (s1_ != null) {
                        return readPointer(receiver, offset, s1_.lib_);
                    }
                    break;
                }
            }
            InteropLibrary readPointerLib__ = null;
            // The uncached pointer check runs with this node as the encapsulating node, matching
            // the fast path so that behaviour does not depend on whether specialization has
            // happened yet.
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulatingNode_ = encapsulating_.set(this);
            try {
                if (!PGuards.isLong(receiver)) {
                    readPointerLib__ = INTEROP_LIBRARY_.getUncached();
                    if (readPointerLib__.isPointer(receiver)) {
                        this.readPointer0_cache = null;
                        // Switching to the uncached pointer path clears the cached list and drops
                        // bit 0b10, so the fast path never consults stale entries. For example,
                        // state 0b1010 becomes 0b1100.
                        this.state_0_ = (state = state & 0xfffffffd /* drop cached readPointer */) | 0b100 /* uncached readPointer */;
                        return readPointer(receiver, offset, readPointerLib__);
                    }
                }
            } finally {
                encapsulating_.set(encapsulatingNode_);
            }
            if (!PGuards.isLong(receiver)) {
                // The managed path uses a dispatched library with a limit of three instead of one
                // library per receiver, so a single cache entry serves every non-pointer receiver.
                InteropLibrary readManagedLib_ = (INTEROP_LIBRARY_.createDispatched(3));
                readManagedLib_ = this.insert((readManagedLib_));
                if (!(readManagedLib_.isPointer(receiver))) {
                    ReadManagedData s3_ = this.insert(new ReadManagedData());
                    s3_.lib_ = s3_.insert((readManagedLib_));
                    s3_.lib_ = Objects.requireNonNull(s3_.lib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.resultLib_ = s3_.insert((INTEROP_LIBRARY_.createDispatched(3)));
                    s3_.resultLib_ = Objects.requireNonNull(s3_.resultLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.call_ = s3_.insert((CExtNodes.PCallCapiFunction.create()));
                    s3_.call_ = Objects.requireNonNull(s3_.call_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the fully initialised ReadManagedData visible before it is
                    // published through readManaged_cache, so a concurrent fast-path reader never
                    // sees null child fields.
                    VarHandle.storeStoreFence();
                    this.readManaged_cache = s3_;
                    this.state_0_ = state = state | 0b1000 /* readManaged(Object, long, InteropLibrary, InteropLibrary, PCallCapiFunction) */;
                    // The freshly inserted library is passed directly; it is the same instance now
                    // stored in s3_.lib_.
                    return readManaged(receiver, offset, readManagedLib_, s3_.resultLib_, s3_.call_);
                }
            }
            // Reached only when the receiver is a long-like value that is not a boxed Long, since
            // all other receivers are either pointers or not.
            throw new UnsupportedSpecializationException(this, null, receiver, offset);
        }

        /**
         * The exception is built behind a boundary so that its construction is not compiled into
         * the uncached execute methods.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2LJ(Node thisNode_, Object receiver, long offset) {
            return new UnsupportedSpecializationException(thisNode_, null, receiver, offset);
        }

        @NeverDefault
        public static CStructAccess.ReadDoubleNode create() {
            return new ReadDoubleNodeGen();
        }

        /**
         * A shared, unadoptable instance that re-resolves uncached libraries on every call; it is
         * for use where no node tree is available.
         */
        @NeverDefault
        public static CStructAccess.ReadDoubleNode getUncached() {
            return UNCACHED;
        }

        /**
         * One entry per distinct pointer receiver library, chained through next_ with the newest
         * first. DenyReplace keeps entries from being replaced in the tree.
         */
        @GeneratedBy(CStructAccess.ReadDoubleNode.class)
        @DenyReplace
        private static final class ReadPointer0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child ReadPointer0Data next_;
            @Node.Child InteropLibrary lib_;

            ReadPointer0Data(ReadPointer0Data next_) {
                this.next_ = next_;
            }
        }

        /**
         * Holds the children for the managed path, created once and published as a whole.
         */
        @GeneratedBy(CStructAccess.ReadDoubleNode.class)
        @DenyReplace
        private static final class ReadManagedData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child InteropLibrary lib_;
            @Node.Child InteropLibrary resultLib_;
            @Node.Child CExtNodes.PCallCapiFunction call_;

            ReadManagedData() {
            }
        }

        @GeneratedBy(CStructAccess.ReadDoubleNode.class)
        @DenyReplace
        private static final class Uncached extends CStructAccess.ReadDoubleNode implements UnadoptableNode {

            /**
             * Follows the same guard order as the specialised node: a boxed Long first, then a
             * pointer, then managed. The result for a receiver therefore matches the cached path.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            Object executeGeneric(Object receiver, long offset) {
                if (receiver instanceof Long) {
                    long offsetLong0 = (long) receiver;
                    return readLong(offsetLong0, offset);
                }
                if (!PGuards.isLong(receiver) && INTEROP_LIBRARY_.getUncached(receiver).isPointer(receiver)) {
                    return readPointer(receiver, offset, INTEROP_LIBRARY_.getUncached(receiver));
                }
                // Here the generic uncached library is used rather than one looked up for the
                // receiver, in the same way that the specialised node uses a dispatched library
                // for this case.
                if (!PGuards.isLong(receiver) && !INTEROP_LIBRARY_.getUncached().isPointer(receiver)) {
                    return readManaged(receiver, offset, INTEROP_LIBRARY_.getUncached(), INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                }
                throw newUnsupportedSpecializationException2LJ(this, receiver, offset);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            double execute(Object receiver, long offset) {
                if (receiver instanceof Long) {
                    long offsetLong0 = (long) receiver;
                    return readLong(offsetLong0, offset);
                }
                if (!PGuards.isLong(receiver) && INTEROP_LIBRARY_.getUncached(receiver).isPointer(receiver)) {
                    return readPointer(receiver, offset, INTEROP_LIBRARY_.getUncached(receiver));
                }
                if (!PGuards.isLong(receiver) && !INTEROP_LIBRARY_.getUncached().isPointer(receiver)) {
                    return readManaged(receiver, offset, INTEROP_LIBRARY_.getUncached(), INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                }
                throw newUnsupportedSpecializationException2LJ(this, receiver, offset);
            }
        }
    }

    /**
     * Node that reads a pointer-sized field at a byte offset, choosing by the form of the base
     * value: a raw long address, an interop object that is a pointer, or a managed object that is
     * not.
     */
    @GeneratedBy(CStructAccess.ReadPointerNode.class)
    @SuppressWarnings("unused")
    public static final class ReadPointerNodeGen extends CStructAccess.ReadPointerNode {

        static final InlineSupport.ReferenceField<ReadPointer0Data> READ_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readPointer0_cache", ReadPointer0Data.class);
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0b1 marks readLong, 0b10 readPointer with cached libraries, 0b100 readPointer with
         * the uncached library, and 0b1000 readManaged.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;

        @Node.Child @InlineSupport.UnsafeAccessedField private ReadPointer0Data readPointer0_cache;
        @Node.Child private ReadManagedData readManaged_cache;

        private ReadPointerNodeGen() {
        }

        /**
         * Same dispatch as execute, with the same fallback to executeAndSpecialize.
         */
        @Override
        @ExplodeLoop
        Object executeGeneric(Object value, long offset) {
            int state = state_0_;
            if (state != 0 /* any specialization active */ ) {
                if ((state & 0b1) != 0 /* is-active readLong(long, long) */ && value instanceof Long) {
                    long longValue = (long) value;
                    return readLong(longValue, offset);
                }
                if ((state & 0b1110) != 0 /* is-active readPointer (cached or uncached) || readManaged */) {
                    if ((state & 0b10) != 0 /* is-active readPointer with cached library */) {
                        ReadPointer0Data readPointerCache_ = this.readPointer0_cache;
                        while (readPointerCache_ != null) {
                            // A cached library serves only values it accepts. Each entry is tried
                            // in list order, and a value that no entry claims falls through to the
                            // uncached and managed checks.
                            if (readPointerCache_.lib_.accepts(value) && !(PGuards.isLong(value)) && readPointerCache_.lib_.isPointer(value)) {
                                return readPointer(value, offset, readPointerCache_.lib_);
                            }
                            readPointerCache_ = readPointerCache_.next_;
                        }
                    }
                    if ((state & 0b100) != 0 /* is-active readPointer with uncached library */) {
                        // The uncached library has no adopted parent, so this node is set as the
                        // encapsulating node for the call and restored in finally, even when the
                        // read throws.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node encapsulatingNode_ = encapsulating_.set(this);
                        try {
                            if (!(PGuards.isLong(value))) {
                                InteropLibrary none = INTEROP_LIBRARY_.getUncached();
                                if (none.isPointer(value)) {
                                    return readPointer1Boundary(state, value, offset);
                                }
                            }
                        } finally {
                            encapsulating_.set(encapsulatingNode_);
                        }
                    }
                    if ((state & 0b1000) != 0 /* is-active readManaged(Object, long, InteropLibrary, PCallCapiFunction) */) {
                        ReadManagedData s3_ = this.readManaged_cache;
                        // The null check matters because the state bit and the cache field are
                        // separate writes; readManaged is taken only for non-Long values the
                        // dispatched library reports as not pointers.
                        if ((s3_ != null) && !(PGuards.isLong(value)) && !(s3_.lib_.isPointer(value))) {
                            return readManaged(value, offset, s3_.lib_, s3_.call_);
                        }
                    }
                }
            }
            // No active specialization matched, so compiled code is invalidated before the state
            // is extended; the next compilation then includes the newly active bit.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, offset);
        }

        /**
         * The uncached library call is kept behind a boundary so it is not inlined into compiled
         * code.
         */
        @CompilerDirectives.TruffleBoundary
        private Object readPointer1Boundary(int state, Object value, long offset) {
            InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
            return CStructAccess.ReadPointerNode.readPointer(value, offset, lib);
        }

        @Override
        @ExplodeLoop
        Object execute(Object value, long offset) {
            int state = state_0_;
            if (state != 0 /* any specialization active */ ) {
                if ((state & 0b1) != 0 /* is-active readLong(long, long) */ && value instanceof Long) {
                    long longValue = (long) value;
                    return readLong(longValue, offset);
                }
                if ((state & 0b1110) != 0 /* is-active readPointer (cached or uncached) || readManaged */) {
                    if ((state & 0b10) != 0 /* is-active readPointer with cached library */) {
                        ReadPointer0Data readPointerCache_ = this.readPointer0_cache;
                        while (readPointerCache_ != null) {
                            if (readPointerCache_.lib_.accepts(value) && !(PGuards.isLong(value)) && readPointerCache_.lib_.isPointer(value)) {
                                return readPointer(value, offset, readPointerCache_.lib_);
                            }
                            readPointerCache_ = readPointerCache_.next_;
                        }
                    }
                    if ((state & 0b100) != 0 /* is-active readPointer with uncached library */) {
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node encapsulatingNode_ = encapsulating_.set(this);
                        try {
                            if (!(PGuards.isLong(value))) {
                                InteropLibrary none = INTEROP_LIBRARY_.getUncached();
                                if (none.isPointer(value)) {
                                    return readPointer1Boundary0(state, value, offset);
                                }
                            }
                        } finally {
                            encapsulating_.set(encapsulatingNode_);
                        }
                    }
                    if ((state & 0b1000) != 0 /* is-active readManaged(Object, long, InteropLibrary, PCallCapiFunction) */) {
                        ReadManagedData s3_ = this.readManaged_cache;
                        if ((s3_ != null) && !(PGuards.isLong(value)) && !(s3_.lib_.isPointer(value))) {
                            return readManaged(value, offset, s3_.lib_, s3_.call_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, offset);
        }

        @CompilerDirectives.TruffleBoundary
        private Object readPointer1Boundary0(int state, Object value, long offset) {
            InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
            return CStructAccess.ReadPointerNode.readPointer(value, offset, lib);
        }

        /**
         * Specialization order is readLong first, then readPointer (cached, then uncached), then
         * readManaged. A value matching none of them throws UnsupportedSpecializationException
         * with the value and offset.
         */
        private Object executeAndSpecialize(Object value, long offset) {
            int state = state_0_;
            // A boxed Long always takes readLong, which is why every later path also checks that
            // the value is not a long.
            if (value instanceof Long) {
                long longValue = (long) value;
                state = state | 0b1 /* add-active readLong(long, long) */;
                state_0_ = state;
                return readLong(longValue, offset);
            }
            // Once the uncached readPointer variant is active (bit 0b100), the cached list is
            // never rebuilt; new pointer values go straight to the uncached path.
            if ((state & 0b100) == 0 /* is-not active readPointer with uncached library */) {
                while (true) {
                    int count1_ = 0;
                    ReadPointer0Data oldHead_ = READ_POINTER0_CACHE_UPDATER.getVolatile(this);
                    ReadPointer0Data cur = oldHead_;
                    while (cur != null) {
                        if (cur.lib_.accepts(value) && !(PGuards.isLong(value)) && cur.lib_.isPointer(value)) {
                            break;
                        }
                        cur = cur.next_;
                        count1_++;
                    }
                    if ((cur == null) && !(PGuards.isLong(value))) {
                        InteropLibrary lib__ = this.insert((INTEROP_LIBRARY_.create(value)));
                        if (lib__.isPointer(value)) {
                            // At most three cached libraries are kept. Once three entries exist
                            // and none accepts the value, no entry is added and control falls
                            // through to the uncached-library path.
                            if (count1_ < (3)) {
                                ReadPointer0Data newCache = insert(new ReadPointer0Data(oldHead_));
                                newCache.lib_ = Objects.requireNonNull(newCache.insert((lib__)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // another thread changed the cache list; retry with the new head
                                if (!READ_POINTER0_CACHE_UPDATER.compareAndSet(this, oldHead_, newCache)) {
                                    continue;
                                }
                                state = state | 0b10 /* add-active readPointer with cached library */;
                                state_0_ = state;
                                cur = newCache;
                            }
                        }
                    }
                    if (cur != null) {
                        return readPointer(value, offset, cur.lib_);
                    }
                    break;
                }
            }
            InteropLibrary lib = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulatingNode_ = encapsulating_.set(this);
            try {
                if (!(PGuards.isLong(value))) {
                    lib = INTEROP_LIBRARY_.getUncached();
                    if (lib.isPointer(value)) {
                        // Switching to the uncached library drops the whole cached list and clears
                        // bit 0b10 below, so the two readPointer variants are never active
                        // together and later calls skip the per-library scan.
                        this.readPointer0_cache = null;
                        state = (state & 0xfffffffd /* remove-active readPointer with cached library */) | 0b100 /* add-active readPointer with uncached library */;
                        state_0_ = state;
                        return readPointer(value, offset, lib);
                    }
                }
            } finally {
                encapsulating_.set(encapsulatingNode_);
            }
            if (!(PGuards.isLong(value))) {
                // A library dispatched over up to three cached types is created once and stored
                // for readManaged, rather than one library per receiver.
                InteropLibrary lib__readic_dispatch = this.insert((INTEROP_LIBRARY_.createDispatched(3)));
                if (!(lib__readic_dispatch.isPointer(value))) {
                    ReadManagedData s3_ = this.insert(new ReadManagedData());
                    s3_.lib_ = Objects.requireNonNull(s3_.insert((lib__readic_dispatch)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.call_ = Objects.requireNonNull(s3_.insert((CExtNodes.PCallCapiFunction.create())), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence keeps the stores of lib_ and call_ ahead of the store that
                    // publishes readManaged_cache, so a fast-path reader that sees a non-null
                    // cache also sees both fields filled.
                    VarHandle.storeStoreFence();
                    this.readManaged_cache = s3_;
                    state = state | 0b1000 /* add-active readManaged(Object, long, InteropLibrary, PCallCapiFunction) */;
                    state_0_ = state;
                    return readManaged(value, offset, lib__readic_dispatch, s3_.call_);
                }
            }
            throw new UnsupportedSpecializationException(this, null, value, offset);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2LJ(Node thisNode, Object value, long offset) {
            return new UnsupportedSpecializationException(thisNode, null, value, offset);
        }

        @NeverDefault
        public static CStructAccess.ReadPointerNode create() {
            return new ReadPointerNodeGen();
        }

        @NeverDefault
        public static CStructAccess.ReadPointerNode getUncached() {
            return UNCACHED;
        }

        /**
         * One entry in a singly linked list of at most three cached interop libraries. New entries
         * are pushed at the head.
         */
        @GeneratedBy(CStructAccess.ReadPointerNode.class)
        @DenyReplace
        @SuppressWarnings("unused")
        private static final class ReadPointer0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child ReadPointer0Data next_;
            @Node.Child InteropLibrary lib_;

            ReadPointer0Data(ReadPointer0Data next_) {
                this.next_ = next_;
            }
        }

        /**
         * Holds the dispatched library and the C API call node used by readManaged. It is
         * published only after both fields are set.
         */
        @GeneratedBy(CStructAccess.ReadPointerNode.class)
        @DenyReplace
        @SuppressWarnings("unused")
        private static final class ReadManagedData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child InteropLibrary lib_;
            @Node.Child CExtNodes.PCallCapiFunction call_;

            ReadManagedData() {
            }
        }

        /**
         * Shared, unadoptable variant that tests the same guards in the same order on every call,
         * using uncached libraries and an uncached call node.
         */
        @GeneratedBy(CStructAccess.ReadPointerNode.class)
        @DenyReplace
        @SuppressWarnings("unused")
        private static final class Uncached extends CStructAccess.ReadPointerNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            Object executeGeneric(Object value, long offset) {
                if (value instanceof Long) {
                    long longValue = (long) value;
                    return readLong(longValue, offset);
                }
                if (!(PGuards.isLong(value)) && INTEROP_LIBRARY_.getUncached(value).isPointer(value)) {
                    return readPointer(value, offset, INTEROP_LIBRARY_.getUncached(value));
                }
                // This is reached for non-Long values that are not pointers; a value for which
                // isPointer throws gives no fallback here.
                if (!(PGuards.isLong(value)) && !(INTEROP_LIBRARY_.getUncached().isPointer(value))) {
                    return readManaged(value, offset, INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                }
                throw ReadPointerNodeGen.newUnsupportedSpecializationException2LJ(this, value, offset);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            Object execute(Object value, long offset) {
                if (value instanceof Long) {
                    long longValue = (long) value;
                    return readLong(longValue, offset);
                }
                if (!(PGuards.isLong(value)) && INTEROP_LIBRARY_.getUncached(value).isPointer(value)) {
                    return readPointer(value, offset, INTEROP_LIBRARY_.getUncached(value));
                }
                if (!(PGuards.isLong(value)) && !(INTEROP_LIBRARY_.getUncached().isPointer(value))) {
                    return readManaged(value, offset, INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                }
                throw ReadPointerNodeGen.newUnsupportedSpecializationException2LJ(this, value, offset);
            }
        }
    }

    @GeneratedBy(CStructAccess.ReadObjectNode.class)
    public static final class ReadObjectNodeGen extends ReadObjectNode {

        static final InlineSupport.ReferenceField<ReadPointer0Data> READ_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readPointer0_cache", ReadPointer0Data.class);
        private static final ReadObjectNodeGen.Uncached UNCACHED = new ReadObjectNodeGen.Uncached();

        @CompilationFinal private int state_0_;
        @Child private NativePtrToPythonNode toPython;
        @Child @UnsafeAccessedField private ReadPointer0Data readPointer0_cache;
        @Child private ReadObjectNodeGen.ReadManagedData readManaged_cache;

        private ReadObjectNodeGen() {
        }

        @ExplodeLoop
        @Override
        Object executeGeneric(Object ptr, long offset) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */ ) {
                // Bit 0b1 marks the long variant; it only runs if the shared toPython child has
                // been created, since that field starts out null.
                if ((state_0 & 0b1) != 0 /* is-state_0 readLong(long, long, NativePtrToPythonNode) */ && ptr instanceof Long) {
                    long ptr_ = (long) ptr;
                    NativePtrToPythonNode toPython__ = this.toPython;
                    if (toPython__ != null) {
                        return readLong(ptr_, offset, toPython__);
                    }
                }
                // Mask 0b1110 covers the two pointer variants and the managed variant; all of them
                // require a receiver that is not a long, so one shared guard skips them for boxed
                // longs.
                if ((state_0 & 0b1110) != 0 /* is-state_0 readPointer(Object, long, InteropLibrary, NativePtrToPythonNode) || readPointer(Object, long, InteropLibrary, NativePtrToPythonNode) || readManaged(Object, long, InteropLibrary, PCallCapiFunction, NativeToPythonNode) */ && !(PGuards.isLong(ptr))) {
                    if ((state_0 & 0b10) != 0 /* is-state_0 readPointer(Object, long, InteropLibrary, NativePtrToPythonNode) */) {
                        for (ReadPointer0Data s1_ = this.readPointer0_cache; s1_ != null; s1_ = s1_.next_) {
                            NativePtrToPythonNode toPython__1 = this.toPython;
                            // Each chain entry holds a library specialised for one receiver type;
                            // accepts must pass before isPointer is asked so a library is never
                            // used with a receiver it was not created for.
                            if (toPython__1 != null && (s1_.lib_.accepts(ptr) && s1_.lib_.isPointer(ptr))) {
                                return readPointer(ptr, offset, s1_.lib_, toPython__1);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 readPointer(Object, long, InteropLibrary, NativePtrToPythonNode) */) {
                        {
                            InteropLibrary lib__ = null;
                            // The current node is set as the encapsulating node for the uncached
                            // library so errors and stack traces raised inside it are attributed
                            // to this node; the previous node is always restored in finally.
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                NativePtrToPythonNode toPython__2 = this.toPython;
                                if (toPython__2 != null && (lib__ = CStructAccessFactory.INTEROP_LIBRARY_.getUncached()).isPointer(ptr)) {
                                    // The actual read runs behind a boundary so the uncached,
                                    // megamorphic library call is not compiled into this method.
                                    return readPointer1Boundary(state_0, ptr, offset, toPython__2);
                                }
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-state_0 readManaged(Object, long, InteropLibrary, PCallCapiFunction, NativeToPythonNode) */) {
                        ReadObjectNodeGen.ReadManagedData s3_ = this.readManaged_cache;
                        // The managed variant needs a dispatched library; a pointer receiver is
                        // rejected here so it reaches specialization instead of being read as
                        // managed data.
                        if (s3_ != null && (!(s3_.lib_.isPointer(ptr)))) {
                            return readManaged(ptr, offset, s3_.lib_, s3_.call_, s3_.toPython_);
                        }
                    }
                }
            }
            // No active variant matched, so compiled code is dropped and the node re-specializes
            // in the interpreter, which may add a variant and change state_0_.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(ptr, offset);
        }

        @TruffleBoundary
        private Object readPointer1Boundary(int state_0, Object ptr, long offset, NativePtrToPythonNode toPython__2) {
            InteropLibrary lib__ = CStructAccessFactory.INTEROP_LIBRARY_.getUncached();
            return readPointer(ptr, offset, lib__, toPython__2);
        }

        /**
         * Same dispatch as executeGeneric; both entry points share one state word and one set of
         * caches.
         */
        @ExplodeLoop
        @Override
        Object execute(Object ptr, long offset) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */ ) {
                if ((state_0 & 0b1) != 0 /* is-state_0 readLong(long, long, NativePtrToPythonNode) */ && ptr instanceof Long) {
                    long ptr_ = (long) ptr;
                    NativePtrToPythonNode toPython__ = this.toPython;
                    if (toPython__ != null) {
                        return readLong(ptr_, offset, toPython__);
                    }
                }
                if ((state_0 & 0b1110) != 0 /* is-state_0 readPointer(Object, long, InteropLibrary, NativePtrToPythonNode) || readPointer(Object, long, InteropLibrary, NativePtrToPythonNode) || readManaged(Object, long, InteropLibrary, PCallCapiFunction, NativeToPythonNode) */ && !(PGuards.isLong(ptr))) {
                    if ((state_0 & 0b10) != 0 /* is-state_0 readPointer(Object, long, InteropLibrary, NativePtrToPythonNode) */) {
                        for (ReadPointer0Data s1_ = this.readPointer0_cache; s1_ != null; s1_ = s1_.next_) {
                            NativePtrToPythonNode toPython__1 = this.toPython;
                            if (toPython__1 != null && (s1_.lib_.accepts(ptr) && s1_.lib_.isPointer(ptr))) {
                                return readPointer(ptr, offset, s1_.lib_, toPython__1);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 readPointer(Object, long, InteropLibrary, NativePtrToPythonNode) */) {
                        {
                            InteropLibrary lib__ = null;
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                NativePtrToPythonNode toPython__2 = this.toPython;
                                if (toPython__2 != null && (lib__ = CStructAccessFactory.INTEROP_LIBRARY_.getUncached()).isPointer(ptr)) {
                                    return readPointer1Boundary0(state_0, ptr, offset, toPython__2);
                                }
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-state_0 readManaged(Object, long, InteropLibrary, PCallCapiFunction, NativeToPythonNode) */) {
                        ReadObjectNodeGen.ReadManagedData s3_ = this.readManaged_cache;
                        if (s3_ != null && (!(s3_.lib_.isPointer(ptr)))) {
                            return readManaged(ptr, offset, s3_.lib_, s3_.call_, s3_.toPython_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(ptr, offset);
        }

        @TruffleBoundary
        private Object readPointer1Boundary0(int state_0, Object ptr, long offset, NativePtrToPythonNode toPython__2) {
            InteropLibrary lib__ = CStructAccessFactory.INTEROP_LIBRARY_.getUncached();
            return readPointer(ptr, offset, lib__, toPython__2);
        }

        /**
         * Variants are tried in order: long, cached pointer libraries, uncached pointer library,
         * managed; the first whose guard holds is added to state_0_ and used for this call.
         */
        private Object executeAndSpecialize(Object ptr, long offset) {
            int state_0 = state_0_;
            if (ptr instanceof Long) {
                long ptr_ = (long) ptr;
                NativePtrToPythonNode toPython__shared = this.toPython;
                NativePtrToPythonNode toPython__ = null;
                if (toPython__shared != null) {
                    toPython__ = toPython__shared;
                } else {
                    // toPython is shared by the long and both pointer variants, so it is created
                    // only once and reused by whichever variant comes first.
                    toPython__ = this.insert((NativePtrToPythonNodeGen.create()));
                    // A null node would be indistinguishable from the uninitialized field, so it
                    // is rejected.
                    if (toPython__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.toPython == null) {
                    // The fence makes the child's construction visible before the field that
                    // publishes it, so a thread on the fast path that sees the field non-null also
                    // sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.toPython = (toPython__);
                }
                state_0 = state_0 | 0b1 /* add-state_0 readLong(long, long, NativePtrToPythonNode) */;
                state_0_ = state_0;
                return readLong(ptr_, offset, toPython__);
            }
            // The per-library inline cache is only tried while the generic uncached-library
            // variant (bit 0b100) is off; once that variant is active, new pointer types go
            // straight to it instead of growing the chain.
            if ((state_0 & 0b100) == 0 /* is-not-state_0 readPointer(Object, long, InteropLibrary, NativePtrToPythonNode) */) {
                while (true) {
                    int count1_ = 0;
                    ReadPointer0Data s1_ = READ_POINTER0_CACHE_UPDATER.getVolatile(this);
                    ReadPointer0Data s1_original = s1_;
                    for (; s1_ != null; s1_ = s1_.next_) {
                        NativePtrToPythonNode toPython__1;
                        toPython__1 = toPython;
                        if (toPython__1 != null && (s1_.lib_.accepts(ptr) && s1_.lib_.isPointer(ptr))) {
                            break;
                        }
                        count1_++;
                    }
                    if (s1_ == null) {
                        if (!(PGuards.isLong(ptr))) {
                            InteropLibrary lib__1 = this.insert((INTEROP_LIBRARY_.create(ptr)));
                            if (lib__1.isPointer(ptr)) {
                                // At most three library entries are chained; a fourth distinct
                                // receiver type falls through to the uncached-library variant
                                // below, which then replaces the whole chain.
                                if (count1_ < 3) {
                                    // A new entry is linked in front of the current head, so the
                                    // chain order is newest first.
                                    s1_ = this.insert(new ReadPointer0Data(s1_original));
                                    Objects.requireNonNull(s1_.insert((lib__1)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or " + "make sure the cache initializer never returns the default value.");
                                    s1_.lib_ = (lib__1);
                                    NativePtrToPythonNode toPython__2;
                                    NativePtrToPythonNode toPython__1_shared = this.toPython;
                                    if (toPython__1_shared != null) {
                                        toPython__2 = toPython__1_shared;
                                    } else {
                                        toPython__2 = s1_.insert((NativePtrToPythonNodeGen.create()));
                                        if (toPython__2 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized" + " state.");
                                        }
                                    }
                                    if (this.toPython == null) {
                                        // Set without a fence here; the compare-and-set that
                                        // publishes the entry orders these writes before the entry
                                        // becomes visible.
                                        this.toPython = (toPython__2);
                                    }
                                    // The new entry is published with a compare-and-set against
                                    // the head read at the start of this pass; if another thread
                                    // changed the head meanwhile, the loop retries so neither
                                    // entry is lost.
                                    if (!(READ_POINTER0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_))) {
                                        // Retrying rescans from the new head, so an entry another
                                        // thread added for the same receiver can be found and used
                                        // instead of adding a duplicate.
                                        continue;
                                    }
                                    state_0 = state_0 | 0b10 /* add-state_0 readPointer(Object, long, InteropLibrary, NativePtrToPythonNode) */;
                                    state_0_ = state_0;
                                }
                            }
                        }
                    }
                    // s1_ is non-null either from a matching existing entry or from a freshly
                    // published one; a null means the pointer guard failed and the later variants
                    // are tried.
                    if (s1_ != null) {
                        return readPointer(ptr, offset, s1_.lib_, toPython);
                    }
                    break;
                }
            }
            {
                InteropLibrary lib__2 = null;
                EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
                Node prev__ = encapsulating__.set(this);
                try {
                    if (!(PGuards.isLong(ptr))) {
                        lib__2 = INTEROP_LIBRARY_.getUncached();
                        if (lib__2.isPointer(ptr)) {
                            NativePtrToPythonNode toPython__1;
                            NativePtrToPythonNode toPython__1_shared = this.toPython;
                            if (toPython__1_shared != null) {
                                toPython__1 = toPython__1_shared;
                            } else {
                                toPython__1 = this.insert((NativePtrToPythonNodeGen.create()));
                                if (toPython__1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. " + "Default values are not supported for shared cached initializers " + "because the default value is reserved for the uninitialized" + " state.");
                                }
                            }
                            if (this.toPython == null) {
                                VarHandle.storeStoreFence();
                                this.toPython = (toPython__1);
                            }
                            // Switching to the uncached-library variant drops the cached chain and
                            // clears bit 0b10, so the two pointer variants are never active
                            // together and the fast path stops walking a list that would never
                            // grow again.
                            this.readPointer0_cache = null;
                            // The mask 0xfffffffd keeps every bit except 0b10, for example 0b1110
                            // becomes 0b1100 before 0b100 is added.
                            state_0 = state_0 & 0xfffffffd /* remove-state_0 readPointer(Object, long, InteropLibrary, NativePtrToPythonNode) */;
                            state_0 = state_0 | 0b100 /* add-state_0 readPointer(Object, long, InteropLibrary, NativePtrToPythonNode) */;
                            state_0_ = state_0;
                            return readPointer(ptr, offset, lib__2, toPython__1);
                        }
                    }
                } finally {
                    encapsulating__.set(prev__);
                }
            }
            {
                if (!(PGuards.isLong(ptr))) {
                    // The managed variant uses a library dispatched over up to three receiver
                    // types instead of one created for this exact receiver.
                    InteropLibrary lib__3 = this.insert((INTEROP_LIBRARY_.createDispatched(3)));
                    if (!(lib__3.isPointer(ptr))) {
                        ReadObjectNodeGen.ReadManagedData s3_ = this.insert(new ReadObjectNodeGen.ReadManagedData());
                        Objects.requireNonNull(s3_.insert((lib__3)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or " + "make sure the cache initializer never returns the default value.");
                        s3_.lib_ = (lib__3);
                        PCallCapiFunction call__ = s3_.insert(PCallCapiFunction.create());
                        Objects.requireNonNull(call__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or " + "make sure the cache initializer never returns the default value.");
                        s3_.call_ = (call__);
                        NativeToPythonNode toPython__3 = s3_.insert(NativeToPythonNode.create());
                        Objects.requireNonNull(toPython__3, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or " + "make sure the cache initializer never returns the default value.");
                        s3_.toPython_ = (toPython__3);
                        // All three children of the data node are stored before the fence, so the
                        // cache field is never seen pointing at a partly filled node.
                        VarHandle.storeStoreFence();
                        this.readManaged_cache = s3_;
                        state_0 = state_0 | 0b1000 /* add-state_0 readManaged(Object, long, InteropLibrary, PCallCapiFunction, NativeToPythonNode) */;
                        state_0_ = state_0;
                        return readManaged(ptr, offset, lib__3, call__, toPython__3);
                    }
                }
            }
            // Reached only when no guard holds: a boxed long that failed the instanceof test can't
            // occur, so in practice this covers receivers that satisfy none of the variants.
            throw (new UnsupportedSpecializationException(this, null, ptr, offset));
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2LJ(Node thisNode_, Object ptr, long offset) {
            return new UnsupportedSpecializationException(thisNode_, null, ptr, offset);
        }

        @NeverDefault
        public static ReadObjectNode create() {
            return new ReadObjectNodeGen();
        }

        @NeverDefault
        public static ReadObjectNode getUncached() {
            return ReadObjectNodeGen.UNCACHED;
        }

        /**
         * One link of the cached-library chain, holding a library for one receiver type and the
         * next link; replacement is denied so the chain is changed only by relinking.
         */
        @GeneratedBy(CStructAccess.ReadObjectNode.class)
        @DenyReplace
        private static final class ReadPointer0Data extends Node implements SpecializationDataNode {

            @Child ReadObjectNodeGen.ReadPointer0Data next_;
            @Child InteropLibrary lib_;

            ReadPointer0Data(ReadObjectNodeGen.ReadPointer0Data next_) {
                this.next_ = next_;
            }

        }

        /**
         * Holds the three children of the managed variant so they are created and published
         * together as one node.
         */
        @GeneratedBy(CStructAccess.ReadObjectNode.class)
        @DenyReplace
        private static final class ReadManagedData extends Node implements SpecializationDataNode {

            @Child InteropLibrary lib_;
            @Child PCallCapiFunction call_;
            @Child NativeToPythonNode toPython_;

            ReadManagedData() {
            }

        }

        /**
         * Shared singleton used when no node tree is available; each call picks a variant from
         * scratch with uncached libraries and keeps no state.
         */
        @GeneratedBy(CStructAccess.ReadObjectNode.class)
        @DenyReplace
        private static final class Uncached extends ReadObjectNode implements UnadoptableNode {

            @TruffleBoundary
            @Override
            Object executeGeneric(Object ptr, long offset) {
                if (ptr instanceof Long) {
                    long ptr_ = (long) ptr;
                    return readLong(ptr_, offset, NativePtrToPythonNodeGen.getUncached());
                }
                // Same order as the cached node: pointer receivers go to readPointer, all other
                // non-long receivers to readManaged.
                if (!(PGuards.isLong(ptr)) && (CStructAccessFactory.INTEROP_LIBRARY_.getUncached(ptr).isPointer(ptr))) {
                    return readPointer(ptr, offset, CStructAccessFactory.INTEROP_LIBRARY_.getUncached(ptr), NativePtrToPythonNodeGen.getUncached());
                }
                if (!(PGuards.isLong(ptr)) && !(CStructAccessFactory.INTEROP_LIBRARY_.getUncached().isPointer(ptr))) {
                    return readManaged(ptr, offset, CStructAccessFactory.INTEROP_LIBRARY_.getUncached(), PCallCapiFunction.getUncached(), NativeToPythonNode.getUncached());
                }
                throw newUnsupportedSpecializationException2LJ(this, ptr, offset);
            }

            @TruffleBoundary
            @Override
            Object execute(Object ptr, long offset) {
                if (ptr instanceof Long) {
                    long ptr_ = (long) ptr;
                    return readLong(ptr_, offset, NativePtrToPythonNodeGen.getUncached());
                }
                if (!(PGuards.isLong(ptr)) && (CStructAccessFactory.INTEROP_LIBRARY_.getUncached(ptr).isPointer(ptr))) {
                    return readPointer(ptr, offset, CStructAccessFactory.INTEROP_LIBRARY_.getUncached(ptr), NativePtrToPythonNodeGen.getUncached());
                }
                if (!(PGuards.isLong(ptr)) && !(CStructAccessFactory.INTEROP_LIBRARY_.getUncached().isPointer(ptr))) {
                    return readManaged(ptr, offset, CStructAccessFactory.INTEROP_LIBRARY_.getUncached(), PCallCapiFunction.getUncached(), NativeToPythonNode.getUncached());
                }
                throw newUnsupportedSpecializationException2LJ(this, ptr, offset);
            }
        }
    }

    @GeneratedBy(CStructAccess.ReadCharPtrNode.class)
    public static final class ReadCharPtrNodeGen extends CStructAccess.ReadCharPtrNode {

        static final InlineSupport.ReferenceField<ReadCharPtrNodeGen.ReadPointer0Data> READ_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readPointer0_cache", ReadCharPtrNodeGen.ReadPointer0Data.class);
        private static final ReadCharPtrNodeGen.Uncached UNCACHED = new ReadCharPtrNodeGen.Uncached();
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private CExtNodes.FromCharPointerNode toPython;
        @Child @InlineSupport.UnsafeAccessedField private ReadCharPtrNodeGen.ReadPointer0Data readPointer0_cache;
        @Child private ReadCharPtrNodeGen.ReadManagedData readManaged_cache;

        private ReadCharPtrNodeGen() {
        }

        @Override
        @ExplodeLoop
        Object executeGeneric(Object address, long offset) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                // Bit 0 is readLong, bits 1 and 2 are the cached and uncached readPointer
                // variants, and bit 3 is readManaged; a zero state means nothing is specialized
                // yet.
                if ((state_0 & 0b1) != 0 /* is-active readLong(long, long, FromCharPointerNode) */ && address instanceof Long) {
                    long addressLong_ = (long) (Long) address;
                    CExtNodes.FromCharPointerNode toPythonValue_ = this.toPython;
                    // toPython is shared by all specializations and may still be null if it has
                    // not been published yet; a null here falls through to respecialization rather
                    // than reading through an unset child.
                    if (toPythonValue_ != null) {
                        return CStructAccess.ReadCharPtrNode.readLong(addressLong_, offset, toPythonValue_);
                    }
                }
                if ((state_0 & 0b1110) != 0 /* is-active readPointer(Object, long, InteropLibrary, FromCharPointerNode) || readPointer(Object, long, InteropLibrary, FromCharPointerNode) || readManaged(Object, long, InteropLibrary, PCallCapiFunction, FromCharPointerNode) */) {
                    if ((state_0 & 0b10) != 0 /* is-active readPointer(Object, long, InteropLibrary, FromCharPointerNode) */) {
                        for (ReadCharPtrNodeGen.ReadPointer0Data s1_ = this.readPointer0_cache; s1_ != null; s1_ = s1_.next_) {
                            CExtNodes.FromCharPointerNode toPythonValue_ = this.toPython;
                            if (toPythonValue_ != null) {
                                // Entries are matched by receiver acceptance first; boxed longs
                                // are excluded here because the readLong specialization owns them,
                                // and non-pointers belong to readManaged.
                                if ((s1_.lib_.accepts(address)) && (!PGuards.isLong(address)) && (s1_.lib_.isPointer(address))) {
                                    return CStructAccess.ReadCharPtrNode.readPointer(address, offset, s1_.lib_, toPythonValue_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active readPointer(Object, long, InteropLibrary, FromCharPointerNode) */) {
                        {
                            // The node is set as the current encapsulating node so the uncached
                            // library and any error it raises report this node as their location;
                            // the previous node is always restored in the finally block.
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                CExtNodes.FromCharPointerNode toPythonValue_ = this.toPython;
                                if (toPythonValue_ != null) {
                                    if ((!PGuards.isLong(address))) {
                                        InteropLibrary lib__ = CStructAccessFactory.INTEROP_LIBRARY_.getUncached();
                                        if ((lib__.isPointer(address))) {
                                            // The actual read happens behind a boundary so the
                                            // uncached interop calls are not partially evaluated
                                            // into compiled code.
                                            return readPointer1Boundary(state_0, address, offset, toPythonValue_);
                                        }
                                    }
                                }
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active readManaged(Object, long, InteropLibrary, PCallCapiFunction, FromCharPointerNode) */) {
                        {
                            ReadCharPtrNodeGen.ReadManagedData s3_ = this.readManaged_cache;
                            if (s3_ != null) {
                                CExtNodes.FromCharPointerNode toPythonValue_ = this.toPython;
                                if (toPythonValue_ != null) {
                                    // readManaged handles the non-pointer case, so the same check
                                    // repeated here keeps it exclusive of both pointer
                                    // specializations.
                                    if ((!PGuards.isLong(address)) && (!s3_.lib_.isPointer(address))) {
                                        return CStructAccess.ReadCharPtrNode.readManaged(address, offset, s3_.lib_, s3_.call_, toPythonValue_);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Falling out of every active branch means the input matches no installed
            // specialization; compiled code is invalidated and the node specializes again in the
            // interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(address, offset);
        }

        @CompilerDirectives.TruffleBoundary
        private Object readPointer1Boundary(int state_0, Object address, long offset, CExtNodes.FromCharPointerNode toPythonValue) {
            InteropLibrary lib__ = CStructAccessFactory.INTEROP_LIBRARY_.getUncached();
            return CStructAccess.ReadCharPtrNode.readPointer(address, offset, lib__, toPythonValue);
        }

        @Override
        @ExplodeLoop
        TruffleString execute(Object address, long offset) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active readLong(long, long, FromCharPointerNode) */ && address instanceof Long) {
                    long addressLong_ = (long) (Long) address;
                    CExtNodes.FromCharPointerNode toPythonValue_ = this.toPython;
                    if (toPythonValue_ != null) {
                        return CStructAccess.ReadCharPtrNode.readLong(addressLong_, offset, toPythonValue_);
                    }
                }
                if ((state_0 & 0b1110) != 0 /* is-active readPointer(Object, long, InteropLibrary, FromCharPointerNode) || readPointer(Object, long, InteropLibrary, FromCharPointerNode) || readManaged(Object, long, InteropLibrary, PCallCapiFunction, FromCharPointerNode) */) {
                    if ((state_0 & 0b10) != 0 /* is-active readPointer(Object, long, InteropLibrary, FromCharPointerNode) */) {
                        for (ReadCharPtrNodeGen.ReadPointer0Data s1_ = this.readPointer0_cache; s1_ != null; s1_ = s1_.next_) {
                            CExtNodes.FromCharPointerNode toPythonValue_ = this.toPython;
                            if (toPythonValue_ != null) {
                                if ((s1_.lib_.accepts(address)) && (!PGuards.isLong(address)) && (s1_.lib_.isPointer(address))) {
                                    return CStructAccess.ReadCharPtrNode.readPointer(address, offset, s1_.lib_, toPythonValue_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active readPointer(Object, long, InteropLibrary, FromCharPointerNode) */) {
                        {
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                CExtNodes.FromCharPointerNode toPythonValue_ = this.toPython;
                                if (toPythonValue_ != null) {
                                    if ((!PGuards.isLong(address))) {
                                        InteropLibrary lib__ = CStructAccessFactory.INTEROP_LIBRARY_.getUncached();
                                        if ((lib__.isPointer(address))) {
                                            return readPointer1Boundary0(state_0, address, offset, toPythonValue_);
                                        }
                                    }
                                }
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active readManaged(Object, long, InteropLibrary, PCallCapiFunction, FromCharPointerNode) */) {
                        {
                            ReadCharPtrNodeGen.ReadManagedData s3_ = this.readManaged_cache;
                            if (s3_ != null) {
                                CExtNodes.FromCharPointerNode toPythonValue_ = this.toPython;
                                if (toPythonValue_ != null) {
                                    if ((!PGuards.isLong(address)) && (!s3_.lib_.isPointer(address))) {
                                        return CStructAccess.ReadCharPtrNode.readManaged(address, offset, s3_.lib_, s3_.call_, toPythonValue_);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(address, offset);
        }

        @CompilerDirectives.TruffleBoundary
        private TruffleString readPointer1Boundary0(int state_0, Object address, long offset, CExtNodes.FromCharPointerNode toPythonValue) {
            InteropLibrary lib__ = CStructAccessFactory.INTEROP_LIBRARY_.getUncached();
            return CStructAccess.ReadCharPtrNode.readPointer(address, offset, lib__, toPythonValue);
        }

        /**
         * Specializations are tried in the same order as the fast paths: long addresses, cached
         * pointer libraries, the uncached pointer library, then managed objects. Anything else,
         * for example a boxed long rejected by every guard, ends in
         * UnsupportedSpecializationException.
         */
        private TruffleString executeAndSpecialize(Object address, long offset) {
            int state_0 = state_0_;
            if (address instanceof Long) {
                long addressLong__ = (long) (Long) address;
                CExtNodes.FromCharPointerNode toPythonValue__shared = this.toPython;
                CExtNodes.FromCharPointerNode toPythonValue_;
                if (toPythonValue__shared != null) {
                    toPythonValue_ = toPythonValue__shared;
                } else {
                    // The first specialization to run creates the shared conversion node; later
                    // ones reuse it, so toPython is only ever assigned once.
                    toPythonValue_ = this.insert(CExtNodesFactory.FromCharPointerNodeGen.create());
                    if (toPythonValue_ == null) {
                        // A null from the factory would be indistinguishable from the
                        // uninitialized shared field, so it is rejected outright.
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (toPython == null) {
                    // The fence orders the construction of the inserted child before its
                    // publication, so a fast-path reader that sees a non-null toPython never sees
                    // a partly built node.
                    VarHandle.storeStoreFence();
                    this.toPython = toPythonValue_;
                }
                state_0 = state_0 | 0b1 /* add-active readLong(long, long, FromCharPointerNode) */;
                state_0_ = state_0;
                return CStructAccess.ReadCharPtrNode.readLong(addressLong__, offset, toPythonValue_);
            }
            // The cached pointer list is only consulted while the uncached pointer variant is
            // inactive; once that variant is active, new receivers go straight to it.
            if ((state_0 & 0b100) == 0 /* is-not-active readPointer(Object, long, InteropLibrary, FromCharPointerNode) */) {
                // Retried when another thread replaced the cache list in the meantime.
                while (true) {
                    int count1_ = 0;
                    // The head is read with volatile semantics so this scan sees entries published
                    // by other threads' compareAndSet.
                    ReadCharPtrNodeGen.ReadPointer0Data s1_ = ReadCharPtrNodeGen.READ_POINTER0_CACHE_UPDATER.getVolatile(this);
                    ReadCharPtrNodeGen.ReadPointer0Data s1_original = s1_;
                    while (s1_ != null) {
                        CExtNodes.FromCharPointerNode toPythonValue_ = this.toPython;
                        if (toPythonValue_ != null) {
                            if ((s1_.lib_.accepts(address)) && (!PGuards.isLong(address)) && (s1_.lib_.isPointer(address))) {
                                break;
                            }
                        }
                        s1_ = s1_.next_;
                        count1_++;
                    }
                    if (s1_ == null) {
                        if (!PGuards.isLong(address)) {
                            // A receiver-specific library is created for this address and later
                            // kept in the new list entry.
                            InteropLibrary lib__ = this.insert(CStructAccessFactory.INTEROP_LIBRARY_.create(address));
                            // At most three receiver-specific libraries are cached; once the list
                            // holds three entries, an unmatched pointer falls through to the
                            // uncached-library specialization below, which replaces the whole
                            // list.
                            if (lib__.isPointer(address) && count1_ < (3)) {
                                // New entries are prepended and link to the head read before the
                                // scan, which is exactly what the compareAndSet below checks
                                // against.
                                s1_ = this.insert(new ReadCharPtrNodeGen.ReadPointer0Data(s1_original));
                                s1_.lib_ = s1_.insert((lib__));
                                Objects.requireNonNull(s1_.lib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                CExtNodes.FromCharPointerNode toPythonValue_1_shared = this.toPython;
                                CExtNodes.FromCharPointerNode toPythonValue_1__;
                                if (toPythonValue_1_shared != null) {
                                    toPythonValue_1__ = toPythonValue_1_shared;
                                } else {
                                    // When the shared node is still missing it is adopted under
                                    // the new entry rather than directly under this node.
                                    toPythonValue_1__ = s1_.insert(CExtNodesFactory.FromCharPointerNodeGen.create());
                                    if (toPythonValue_1__ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (toPython == null) {
                                    this.toPython = toPythonValue_1__;
                                }
                                // If another thread swapped the list head since it was read, the
                                // freshly built entry is dropped and the scan restarts against the
                                // new list, so no concurrently added entry is lost.
                                if (!ReadCharPtrNodeGen.READ_POINTER0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b10 /* add-active readPointer(Object, long, InteropLibrary, FromCharPointerNode) */;
                                state_0_ = state_0;
                            }
                        }
                    }
                    if (s1_ != null) {
                        // The library from the matching or newly added entry is used; toPython is
                        // read again because it was published above.
                        return CStructAccess.ReadCharPtrNode.readPointer(address, offset, s1_.lib_, this.toPython);
                    }
                    // Reached when no entry matched and none was added, either because the address
                    // is not a pointer, is a boxed long, or the cache is full.
                    break;
                }
            }
            InteropLibrary lib__shared_ = null;
            {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    if (!PGuards.isLong(address)) {
                        InteropLibrary lib__ = CStructAccessFactory.INTEROP_LIBRARY_.getUncached();
                        if (lib__.isPointer(address)) {
                            lib__shared_ = lib__;
                            CExtNodes.FromCharPointerNode toPythonValue_1_shared = this.toPython;
                            CExtNodes.FromCharPointerNode toPythonValue_1__;
                            if (toPythonValue_1_shared != null) {
                                toPythonValue_1__ = toPythonValue_1_shared;
                            } else {
                                toPythonValue_1__ = this.insert(CExtNodesFactory.FromCharPointerNodeGen.create());
                                if (toPythonValue_1__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (toPython == null) {
                                VarHandle.storeStoreFence();
                                this.toPython = toPythonValue_1__;
                            }
                            // Switching to the uncached-library path drops the per-receiver list
                            // and clears its state bit, so later calls skip the cached loop
                            // entirely and never revisit the bounded list.
                            this.readPointer0_cache = null;
                            state_0 = state_0 & 0xfffffffd /* remove-inactive readPointer(Object, long, InteropLibrary, FromCharPointerNode) */;
                            state_0 = state_0 | 0b100 /* add-active readPointer(Object, long, InteropLibrary, FromCharPointerNode) */;
                            state_0_ = state_0;
                            return CStructAccess.ReadCharPtrNode.readPointer(address, offset, lib__shared_, toPythonValue_1__);
                        }
                    }
                } finally {
                    encapsulating_.set(prev_);
                }
            }
            if (!(PGuards.isLong(address))) {
                // A dispatched library with a limit of three is used for managed objects, since
                // they are not tied to a single receiver.
                InteropLibrary lib__1 = this.insert(CStructAccessFactory.INTEROP_LIBRARY_.createDispatched(3));
                if ((!lib__1.isPointer(address))) {
                    ReadCharPtrNodeGen.ReadManagedData s3_ = this.insert(new ReadCharPtrNodeGen.ReadManagedData());
                    s3_.lib_ = s3_.insert((lib__1));
                    Objects.requireNonNull(s3_.lib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.call_ = s3_.insert((CExtNodes.PCallCapiFunction.create()));
                    Objects.requireNonNull(s3_.call_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    CExtNodes.FromCharPointerNode toPythonValue_2_shared = this.toPython;
                    CExtNodes.FromCharPointerNode toPythonValue_2__;
                    if (toPythonValue_2_shared != null) {
                        toPythonValue_2__ = toPythonValue_2_shared;
                    } else {
                        toPythonValue_2__ = s3_.insert(CExtNodesFactory.FromCharPointerNodeGen.create());
                        if (toPythonValue_2__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (toPython == null) {
                        this.toPython = toPythonValue_2__;
                    }
                    // The cache record and its children must be fully written before
                    // readManaged_cache becomes visible, because the fast path reads its fields
                    // without locking.
                    VarHandle.storeStoreFence();
                    this.readManaged_cache = s3_;
                    state_0 = state_0 | 0b1000 /* add-active readManaged(Object, long, InteropLibrary, PCallCapiFunction, FromCharPointerNode) */;
                    state_0_ = state_0;
                    return CStructAccess.ReadCharPtrNode.readManaged(address, offset, lib__1, s3_.call_, toPythonValue_2__);
                }
            }
            // Only boxed longs that are not Long instances, or other inputs rejected by every
            // guard, reach this point.
            throw new UnsupportedSpecializationException(this, null, address, offset);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2LJ(Node thisNode_, Object address, long offset) {
            return new UnsupportedSpecializationException(thisNode_, null, address, offset);
        }

        @NeverDefault
        public static CStructAccess.ReadCharPtrNode create() {
            return new ReadCharPtrNodeGen();
        }

        @NeverDefault
        public static CStructAccess.ReadCharPtrNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CStructAccess.ReadCharPtrNode.class)
        @DenyReplace
        private static final class ReadPointer0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Links to the previously added entry; the list is only ever extended at its head.
             */
            @Child ReadCharPtrNodeGen.ReadPointer0Data next_;
            @Child InteropLibrary lib_;

            ReadPointer0Data(ReadCharPtrNodeGen.ReadPointer0Data next_) {
                this.next_ = next_;
            }

        }

        @GeneratedBy(CStructAccess.ReadCharPtrNode.class)
        @DenyReplace
        private static final class ReadManagedData extends Node implements DSLSupport.SpecializationDataNode {

            @Child InteropLibrary lib_;
            @Child CExtNodes.PCallCapiFunction call_;

            ReadManagedData() {
            }

        }

        @GeneratedBy(CStructAccess.ReadCharPtrNode.class)
        @DenyReplace
        private static final class Uncached extends CStructAccess.ReadCharPtrNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            Object executeGeneric(Object address, long offset) {
                if (address instanceof Long) {
                    long addressLong = (long) (Long) address;
                    return CStructAccess.ReadCharPtrNode.readLong(addressLong, offset, CExtNodesFactory.FromCharPointerNodeGen.getUncached());
                }
                // The library is looked up per receiver, so the pointer test and the read use a
                // library that accepts this address.
                if (!PGuards.isLong(address) && CStructAccessFactory.INTEROP_LIBRARY_.getUncached(address).isPointer(address)) {
                    return CStructAccess.ReadCharPtrNode.readPointer(address, offset, CStructAccessFactory.INTEROP_LIBRARY_.getUncached(address), CExtNodesFactory.FromCharPointerNodeGen.getUncached());
                }
                // The managed case checks the negation of the previous guard, so any non-long
                // address reaches one of these two branches.
                if (!PGuards.isLong(address) && !CStructAccessFactory.INTEROP_LIBRARY_.getUncached().isPointer(address)) {
                    return CStructAccess.ReadCharPtrNode.readManaged(address, offset, CStructAccessFactory.INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached(), CExtNodesFactory.FromCharPointerNodeGen.getUncached());
                }
                // The exception is built behind a boundary helper so its construction stays out of
                // compiled code.
                throw ReadCharPtrNodeGen.newUnsupportedSpecializationException2LJ(this, address, offset);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            TruffleString execute(Object address, long offset) {
                if (address instanceof Long) {
                    long addressLong = (long) (Long) address;
                    return CStructAccess.ReadCharPtrNode.readLong(addressLong, offset, CExtNodesFactory.FromCharPointerNodeGen.getUncached());
                }
                if (!PGuards.isLong(address) && CStructAccessFactory.INTEROP_LIBRARY_.getUncached(address).isPointer(address)) {
                    return CStructAccess.ReadCharPtrNode.readPointer(address, offset, CStructAccessFactory.INTEROP_LIBRARY_.getUncached(address), CExtNodesFactory.FromCharPointerNodeGen.getUncached());
                }
                if (!PGuards.isLong(address) && !CStructAccessFactory.INTEROP_LIBRARY_.getUncached().isPointer(address)) {
                    return CStructAccess.ReadCharPtrNode.readManaged(address, offset, CStructAccessFactory.INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached(), CExtNodesFactory.FromCharPointerNodeGen.getUncached());
                }
                throw ReadCharPtrNodeGen.newUnsupportedSpecializationException2LJ(this, address, offset);
            }

        }
    }

    @GeneratedBy(CStructAccess.WriteByteNode.class)
    public static final class WriteByteNodeGen extends CStructAccess.WriteByteNode {

        /**
         * Updater for the pointer cache chain. It lets a new entry be published by compareAndSet,
         * so two threads specializing at the same time cannot lose each other's entry.
         */
        static final InlineSupport.ReferenceField<WritePointer0Data> WRITE_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writePointer0_cache",
                        WritePointer0Data.class);

        private static final Uncached UNCACHED = new Uncached();

        /**
         * State bits: 1 is LONG, 2 is POINTER, 4 is FALLBACK, 8 is MANAGED. POINTER and FALLBACK
         * are never both set, because the fallback drops the pointer chain.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Linked list of per-shape interop libraries, newest first, holding at most three entries.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private WritePointer0Data writePointer0_cache;
        @Node.Child private WriteManagedData writeManaged_cache;

        private WriteByteNodeGen() {
        }

        /**
         * The loop over the pointer cache is unrolled for compilation. This is sound only because
         * the chain is bounded at three entries.
         */
        @ExplodeLoop
        @Override
        void execute(Object target, long offset, byte value) {
            int currentState = state_0_;
            // A zero state means nothing has run yet, so control goes straight to specialization.
            if (currentState != 0) {
                if ((currentState & 1) != 0 /* is(LONG) */ && target instanceof Long) {
                    writeLong((Long) target, offset, value);
                    return;
                }
                if ((currentState & 0b1110) != 0 /*
                                                  * has FALLBACK or POINTER or MANAGED
                                                  */) {
                    if ((currentState & 2) != 0 /* is(POINTER) */) {
                        WritePointer0Data next0 = writePointer0_cache;
                        while (next0 != null) {
                            // accepts must be tested first, since a cached library may only be
                            // asked about receivers it accepts. The isLong check keeps boxed
                            // addresses on the LONG path.
                            if ((next0.lib_.accepts(target)) && (!PGuards.isLong(target)) && (next0.lib_.isPointer(target))) {
                                writePointer(target, offset, value, next0.lib_);
                                return;
                            }
                            next0 = next0.next_;
                        }
                    }
                    if ((currentState & 4) != 0 /* is(FALLBACK) */) {
                        // The uncached library reports errors against an encapsulating node, so
                        // this node is set as current for the duration and restored in finally.
                        EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
                        Node prev = encapsulating.set(this);
                        try {
                            if (!PGuards.isLong(target)) {
                                com.oracle.truffle.api.interop.InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
                                if ((lib.isPointer(target))) {
                                    writePointer1Boundary(currentState, target, offset, value);
                                    return;
                                }
                            }
                        } finally {
                            encapsulating.set(prev);
                        }
                    }
                    if ((currentState & 8) != 0 /* is(MANAGED) */) {
                        WriteManagedData managedData = writeManaged_cache;
                        if (managedData != null) {
                            // Only non-pointers take the managed path. A pointer that reaches this
                            // point falls through and causes respecialization.
                            if ((!PGuards.isLong(target)) && (!managedData.lib_.isPointer(target))) {
                                writeManaged(target, offset, value, managedData.lib_, managedData.call_);
                                return;
                            }
                        }
                    }
                }
            }
            // No active specialization matched. Compiled code is invalidated so that the new state
            // can be folded in on the next compilation.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(target, offset, value);
        }

        @CompilerDirectives.TruffleBoundary
        private void writePointer1Boundary(int state, Object target, long offset, byte value) {
            InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
            writePointer(target, offset, value, lib);
        }

        private void executeAndSpecialize(Object target, long offset, byte value) {
            int currentState = state_0_;
            // Boxed Long targets always take the LONG path, whatever the other state bits are.
            // That branch is never retired.
            if (target instanceof Long) {
                currentState |= 0b1 /* add(LONG) */;
                state_0_ = currentState;
                writeLong((Long) target, offset, value);
                return;
            }
            // Once FALLBACK is set, new pointer shapes are no longer cached and go straight to the
            // uncached path.
            if ((currentState & 0b100 /* is(FALLBACK) */) == 0) {
                while (true) {
                    int count = 0;
                    // The chain is read with volatile semantics so that entries published by other
                    // threads are visible before the scan.
                    WritePointer0Data currentOld = WRITE_POINTER0_CACHE_UPDATER.getVolatile(this);
                    WritePointer0Data cachedData = currentOld;
                    while (cachedData != null) {
                        if ((cachedData.lib_.accepts(target)) && (!PGuards.isLong(target)) && (cachedData.lib_.isPointer(target))) {
                            break;
                        }
                        cachedData = cachedData.next_;
                        // count measures the chain length. With three entries already present, a
                        // fourth shape skips caching and moves to the fallback.
                        count++;
                    }
                    if (cachedData == null && !PGuards.isLong(target)) {
                        InteropLibrary lib = this.insert(INTEROP_LIBRARY_.create(target));
                        // Example: the chain already holds shapes A, B and C, so count is 3. A
                        // fourth pointer shape D fails the limit check, falls through, and
                        // switches the node to FALLBACK.
                        if ((lib.isPointer(target)) && count < (3)) {
                            cachedData = this.insert(new WritePointer0Data(currentOld));
                            Objects.requireNonNull(cachedData.insert(lib), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            cachedData.lib_ = lib;
                            // If another thread changed the head since it was read, the whole
                            // lookup is redone. A duplicate entry for the same shape is therefore
                            // not added.
                            if (!WRITE_POINTER0_CACHE_UPDATER.compareAndSet(this, currentOld, cachedData)) {
                                // the cache was changed concurrently, retry
                                continue;
                            }
                            currentState |= 0b10 /* add(POINTER) */;
                            state_0_ = currentState;
                        }
                    }
                    // A null here means the target is not a pointer or the limit was reached. Both
                    // cases continue below.
                    if (cachedData != null) {
                        writePointer(target, offset, value, cachedData.lib_);
                        return;
                    }
                    // fall through to fallback if cachedData == null
                    break;
                }
            }
            InteropLibrary lib = null;
            EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
            Node prev = encapsulating.set(this);
            try {
                if (!PGuards.isLong(target)) {
                    lib = INTEROP_LIBRARY_.getUncached();
                    if ((lib.isPointer(target))) {
                        // Switching to FALLBACK discards every cached pointer library, so the fast
                        // path stops scanning a chain that can no longer grow.
                        writePointer0_cache = null;
                        currentState = currentState & ~0b10 /* remove(POINTER) */;
                        currentState |= 0b100 /* add(FALLBACK) */;
                        state_0_ = currentState;
                        writePointer(target, offset, value, lib);
                        return;
                    }
                }
            } finally {
                encapsulating.set(prev);
            }
            if (!PGuards.isLong(target)) {
                // The limit of 3 applies to the dispatched library used for managed targets.
                // Beyond three receiver shapes it dispatches in an uncached way internally.
                InteropLibrary managed_lib_ = this.insert(INTEROP_LIBRARY_.createDispatched(3));
                if (!(managed_lib_.isPointer(target))) {
                    WriteManagedData new_managedCache = this.insert(new WriteManagedData());
                    Objects.requireNonNull(new_managedCache.insert(managed_lib_), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    new_managedCache.lib_ = managed_lib_;
                    CExtNodes.PCallCapiFunction call = new_managedCache.insert(CExtNodes.PCallCapiFunction.create());
                    Objects.requireNonNull(call, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    new_managedCache.call_ = call;
                    // The fence orders the child field stores before the cache is published. A
                    // thread that reads writeManaged_cache as non-null then sees lib_ and call_
                    // already set.
                    VarHandle.storeStoreFence();
                    writeManaged_cache = new_managedCache;
                    currentState |= 0b1000 /* add(MANAGED) */;
                    state_0_ = currentState;
                    writeManaged(target, offset, value, managed_lib_, call);
                    return;
                }
            }
            // Reached only when no guard matched. Every non-Long target is either a pointer or
            // not, so this happens only for targets that PGuards.isLong accepts without being a
            // Long instance.
            throw new UnsupportedSpecializationException(this, null, target, offset, value);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3LJB(Node node, Object target, long offset, byte value) {
            return new UnsupportedSpecializationException(node, null, target, offset, value);
        }

        @NeverDefault
        public static CStructAccess.WriteByteNode create() {
            return new WriteByteNodeGen();
        }

        @NeverDefault
        public static CStructAccess.WriteByteNode getUncached() {
            return UNCACHED;
        }

        /**
         * One chain entry. DenyReplace keeps it from being rewritten by node replacement.
         */
        @GeneratedBy(CStructAccess.WriteByteNode.class)
        @DenyReplace
        private static final class WritePointer0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child WritePointer0Data next_;
            @Node.Child InteropLibrary lib_;

            WritePointer0Data(WritePointer0Data next_) {
                this.next_ = next_;
            }
        }

        /**
         * Cache for the managed path. It is filled completely before publication at the fence
         * above.
         */
        @GeneratedBy(CStructAccess.WriteByteNode.class)
        @DenyReplace
        private static final class WriteManagedData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child InteropLibrary lib_;
            @Node.Child CExtNodes.PCallCapiFunction call_;

            WriteManagedData() {
            }
        }

        @GeneratedBy(CStructAccess.WriteByteNode.class)
        @DenyReplace
        private static final class Uncached extends CStructAccess.WriteByteNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            void execute(Object target, long offset, byte value) {
                // It tries the paths in the same order as the cached node: LONG, then pointer,
                // then managed.
                if (target instanceof Long) {
                    writeLong((Long) target, offset, value);
                    return;
                }
                if (!PGuards.isLong(target)) {
                    // The receiver-specific uncached library is obtained and then obtained again
                    // for the write. Both calls request the same kind of library.
                    com.oracle.truffle.api.interop.InteropLibrary lib = INTEROP_LIBRARY_.getUncached(target);
                    if ((lib.isPointer(target))) {
                        writePointer(target, offset, value, INTEROP_LIBRARY_.getUncached(target));
                        return;
                    }
                }
                if (!PGuards.isLong(target)) {
                    com.oracle.truffle.api.interop.InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
                    if (!(lib.isPointer(target))) {
                        writeManaged(target, offset, value, INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                        return;
                    }
                }
                throw newUnsupportedSpecializationException3LJB(this, target, offset, value);
            }
        }
    }

    @GeneratedBy(CStructAccess.WriteDoubleNode.class)
    public static final class WriteDoubleNodeGen extends CStructAccess.WriteDoubleNode {

        static final InlineSupport.ReferenceField<WritePointer0Data> WRITE_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writePointer0_cache",
                        WritePointer0Data.class);

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Bounded pointer chain with at most three entries, replaced by the FALLBACK path once the
         * limit is exceeded.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private WritePointer0Data writePointer0_cache;
        @Node.Child private WriteManagedData writeManaged_cache;

        private WriteDoubleNodeGen() {
        }

        /**
         * The unrolled scan depends on the three-entry bound enforced in executeAndSpecialize.
         */
        @ExplodeLoop
        @Override
        void execute(Object target, long offset, double value) {
            int currentState = state_0_;
            if (currentState != 0) {
                if ((currentState & 1) != 0 /* is(LONG) */ && target instanceof Long) {
                    writeLong((Long) target, offset, value);
                    return;
                }
                if ((currentState & 0b1110) != 0 /*
                                                  * has FALLBACK or POINTER or MANAGED
                                                  */) {
                    if ((currentState & 2) != 0 /* is(POINTER) */) {
                        WritePointer0Data next0 = writePointer0_cache;
                        while (next0 != null) {
                            if ((next0.lib_.accepts(target)) && (!PGuards.isLong(target)) && (next0.lib_.isPointer(target))) {
                                writePointer(target, offset, value, next0.lib_);
                                return;
                            }
                            next0 = next0.next_;
                        }
                    }
                    if ((currentState & 4) != 0 /* is(FALLBACK) */) {
                        EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
                        Node prev = encapsulating.set(this);
                        try {
                            if (!PGuards.isLong(target)) {
                                com.oracle.truffle.api.interop.InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
                                if ((lib.isPointer(target))) {
                                    writePointer1Boundary(currentState, target, offset, value);
                                    return;
                                }
                            }
                        } finally {
                            encapsulating.set(prev);
                        }
                    }
                    if ((currentState & 8) != 0 /* is(MANAGED) */) {
                        WriteManagedData managedData = writeManaged_cache;
                        if (managedData != null) {
                            if ((!PGuards.isLong(target)) && (!managedData.lib_.isPointer(target))) {
                                writeManaged(target, offset, value, managedData.lib_, managedData.call_);
                                return;
                            }
                        }
                    }
                }
            }
            // A miss on the fast path deoptimizes and respecializes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(target, offset, value);
        }

        @CompilerDirectives.TruffleBoundary
        private void writePointer1Boundary(int state, Object target, long offset, double value) {
            InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
            writePointer(target, offset, value, lib);
        }

        private void executeAndSpecialize(Object target, long offset, double value) {
            int currentState = state_0_;
            if (target instanceof Long) {
                currentState |= 0b1 /* add(LONG) */;
                state_0_ = currentState;
                writeLong((Long) target, offset, value);
                return;
            }
            if ((currentState & 0b100 /* is(FALLBACK) */) == 0) {
                while (true) {
                    int count = 0;
                    WritePointer0Data currentOld = WRITE_POINTER0_CACHE_UPDATER.getVolatile(this);
                    WritePointer0Data cachedData = currentOld;
                    while (cachedData != null) {
                        if ((cachedData.lib_.accepts(target)) && (!PGuards.isLong(target)) && (cachedData.lib_.isPointer(target))) {
                            break;
                        }
                        cachedData = cachedData.next_;
                        count++;
                    }
                    if (cachedData == null && !PGuards.isLong(target)) {
                        InteropLibrary lib = this.insert(INTEROP_LIBRARY_.create(target));
                        // As in the byte node, a fourth pointer shape moves the node to FALLBACK
                        // instead of extending the chain.
                        if ((lib.isPointer(target)) && count < (3)) {
                            cachedData = this.insert(new WritePointer0Data(currentOld));
                            Objects.requireNonNull(cachedData.insert(lib), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            cachedData.lib_ = lib;
                            // A concurrent change of the head causes a full retry, so entries
                            // published by other threads are kept.
                            if (!WRITE_POINTER0_CACHE_UPDATER.compareAndSet(this, currentOld, cachedData)) {
                                // the cache was changed concurrently, retry
                                continue;
                            }
                            currentState |= 0b10 /* add(POINTER) */;
                            state_0_ = currentState;
                        }
                    }
                    if (cachedData != null) {
                        writePointer(target, offset, value, cachedData.lib_);
                        return;
                    }
                    // fall through to fallback if cachedData == null
                    break;
                }
            }
            InteropLibrary lib = null;
            EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
            Node prev = encapsulating.set(this);
            try {
                if (!PGuards.isLong(target)) {
                    lib = INTEROP_LIBRARY_.getUncached();
                    if ((lib.isPointer(target))) {
                        // The pointer chain is dropped and POINTER is cleared together with
                        // setting FALLBACK, so the two bits are never set at once.
                        writePointer0_cache = null;
                        currentState = currentState & ~0b10 /* remove(POINTER) */;
                        currentState |= 0b100 /* add(FALLBACK) */;
                        state_0_ = currentState;
                        writePointer(target, offset, value, lib);
                        return;
                    }
                }
            } finally {
                encapsulating.set(prev);
            }
            if (!PGuards.isLong(target)) {
                InteropLibrary managed_lib_ = this.insert(INTEROP_LIBRARY_.createDispatched(3));
                if (!(managed_lib_.isPointer(target))) {
                    WriteManagedData new_managedCache = this.insert(new WriteManagedData());
                    Objects.requireNonNull(new_managedCache.insert(managed_lib_), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    new_managedCache.lib_ = managed_lib_;
                    CExtNodes.PCallCapiFunction call = new_managedCache.insert(CExtNodes.PCallCapiFunction.create());
                    Objects.requireNonNull(call, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    new_managedCache.call_ = call;
                    // The fence makes lib_ and call_ visible before the cache reference is
                    // published.
                    VarHandle.storeStoreFence();
                    writeManaged_cache = new_managedCache;
                    currentState |= 0b1000 /* add(MANAGED) */;
                    state_0_ = currentState;
                    writeManaged(target, offset, value, managed_lib_, call);
                    return;
                }
            }
            // Only targets that are not pointers, not managed and not Long instances reach this
            // point.
            throw new UnsupportedSpecializationException(this, null, target, offset, value);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3LJD(Node node, Object target, long offset, double value) {
            return new UnsupportedSpecializationException(node, null, target, offset, value);
        }

        @NeverDefault
        public static CStructAccess.WriteDoubleNode create() {
            return new WriteDoubleNodeGen();
        }

        @NeverDefault
        public static CStructAccess.WriteDoubleNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CStructAccess.WriteDoubleNode.class)
        @DenyReplace
        private static final class WritePointer0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child WritePointer0Data next_;
            @Node.Child InteropLibrary lib_;

            WritePointer0Data(WritePointer0Data next_) {
                this.next_ = next_;
            }
        }

        @GeneratedBy(CStructAccess.WriteDoubleNode.class)
        @DenyReplace
        private static final class WriteManagedData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child InteropLibrary lib_;
            @Node.Child CExtNodes.PCallCapiFunction call_;

            WriteManagedData() {
            }
        }

        @GeneratedBy(CStructAccess.WriteDoubleNode.class)
        @DenyReplace
        private static final class Uncached extends CStructAccess.WriteDoubleNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            void execute(Object target, long offset, double value) {
                if (target instanceof Long) {
                    writeLong((Long) target, offset, value);
                    return;
                }
                if (!PGuards.isLong(target)) {
                    com.oracle.truffle.api.interop.InteropLibrary lib = INTEROP_LIBRARY_.getUncached(target);
                    if ((lib.isPointer(target))) {
                        writePointer(target, offset, value, INTEROP_LIBRARY_.getUncached(target));
                        return;
                    }
                }
                if (!PGuards.isLong(target)) {
                    com.oracle.truffle.api.interop.InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
                    if (!(lib.isPointer(target))) {
                        writeManaged(target, offset, value, INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                        return;
                    }
                }
                throw newUnsupportedSpecializationException3LJD(this, target, offset, value);
            }
        }
    }

    @GeneratedBy(CStructAccess.WriteFloatNode.class)
    public static final class WriteFloatNodeGen extends CStructAccess.WriteFloatNode {

        /**
         * This updater gives atomic get and compare-and-set on the chain head, so concurrent
         * specializations can add entries without a lock.
         */
        static final InlineSupport.ReferenceField<WriteFloatNodeGen.WritePointer0Data> WRITE_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "writePointer0_cache", WriteFloatNodeGen.WritePointer0Data.class);
        private static final WriteFloatNodeGen.Uncached UNCACHED = new WriteFloatNodeGen.Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @InlineSupport.UnsafeAccessedField @Node.Child private WriteFloatNodeGen.WritePointer0Data writePointer0_cache;
        @Node.Child private WriteFloatNodeGen.WriteManagedData writeManaged_cache;

        private WriteFloatNodeGen() {
        }

        @Override
        @ExplodeLoop
        void execute(Object receiver, long offset, float value) {
            // State bits: 0b1 long, 0b10 pointer(0) with a cached library per receiver, 0b100
            // pointer(1) with the uncached library, 0b1000 managed. A value of 0 means nothing has
            // run yet.
            int state = state_0_;
            if (state != 0 /* is-active */) {
                // Boxed Long receivers are written directly through writeLong; every later case
                // checks !isLong, so a Long never reaches the pointer or managed paths.
                if ((state & 0b1) != 0 /* is-active long */ && receiver instanceof Long) {
                    long fastReceiverCast = (long) receiver;
                    CStructAccess.WriteFloatNode.writeLong(fastReceiverCast, offset, value);
                    return;
                }
                if ((state & 0b1110) != 0 /* is-active pointer(0), pointer(1), managed */) {
                    if ((state & 0b10) != 0 /* is-active pointer(0) */) {
                        WriteFloatNodeGen.WritePointer0Data cache = this.writePointer0_cache;
                        while (cache != null) {
                            // The library is only queried after accepts succeeds, because a cached
                            // library may be used only for receivers it was created for.
                            if (cache.lib_.accepts(receiver)) {
                                if (!PGuards.isLong(receiver) &&
                                                cache.lib_.isPointer(receiver)) {
                                    CStructAccess.WriteFloatNode.writePointer(receiver, offset, value, cache.lib_);
                                    return;
                                }
                            }
                            cache = cache.next_;
                        }
                    }
                    if ((state & 0b100) != 0 /* is-active pointer(1) */) {
                        // The uncached library has no parent of its own, so this node is set as
                        // the encapsulating node for the duration of the check and restored
                        // afterwards.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node encapsulating = encapsulating_.set(this);
                        try {
                            if (!PGuards.isLong(receiver)) {
                                InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
                                if (lib.isPointer(receiver)) {
                                    writePointer1Boundary(state, receiver, offset, value);
                                    return;
                                }
                            }
                        } finally {
                            encapsulating_.set(encapsulating);
                        }
                    }
                    if ((state & 0b1000) != 0 /* is-active managed */) {
                        WriteFloatNodeGen.WriteManagedData s3_ = this.writeManaged_cache;
                        if (s3_ != null) {
                            // The managed case is the complement of the pointer cases: a non-Long
                            // receiver that does not report isPointer. The library here is
                            // dispatched, so it is not bound to a single receiver.
                            if (!PGuards.isLong(receiver) && !(s3_.lib_.isPointer(receiver))) {
                                CStructAccess.WriteFloatNode.writeManaged(receiver, offset, value, s3_.lib_, s3_.call_);
                                return;
                            }
                        }
                    }
                }
            }
            // No active specialization matched, so compiled code is dropped and the next step
            // specializes in the interpreter; the state word only gains bits there, apart from the
            // pointer(0) to pointer(1) swap.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(receiver, offset, value);
        }

        /**
         * This runs outside compiled code because the uncached library cannot be partially
         * evaluated.
         */
        @CompilerDirectives.TruffleBoundary
        private void writePointer1Boundary(int state, Object receiver, long offset, float value) {
            InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
            CStructAccess.WriteFloatNode.writePointer(receiver, offset, value, lib);
        }

        private void executeAndSpecialize(Object receiver, long offset, float value) {
            int state = state_0_;
            // The long case is checked before the pointer cases so that a boxed address is never
            // sent through interop.
            if (receiver instanceof Long) {
                long fastReceiverCast = (long) receiver;
                state = state | 0b0000_0001 /* add-active long */;
                this.state_0_ = state;
                CStructAccess.WriteFloatNode.writeLong(fastReceiverCast, offset, value);
                return;
            }
            InteropLibrary lib;
            // Once pointer(1) is active, no new pointer(0) entries are added; every later pointer
            // receiver goes straight to the uncached library.
            if ((state & 0b100) == 0 /* is-not pointer(1) */) {
                while (true) {
                    int pointerCount = 0;
                    WriteFloatNodeGen.WritePointer0Data currentCache_ = WRITE_POINTER0_CACHE_UPDATER.getVolatile(this);
                    WriteFloatNodeGen.WritePointer0Data currentCache = currentCache_;
                    while (currentCache != null) {
                        if (currentCache.lib_.accepts(receiver)) {
                            if (!PGuards.isLong(receiver) &&
                                            currentCache.lib_.isPointer(receiver)) {
                                break;
                            }
                        }
                        pointerCount++;
                        currentCache = currentCache.next_;
                    }
                    if (currentCache == null) {
                        if (!PGuards.isLong(receiver)) {
                            // The library is created for this receiver and inserted before
                            // isPointer is called, so it is adopted even when it is then thrown
                            // away because the receiver is not a pointer.
                            lib = insert(INTEROP_LIBRARY_.create(receiver));
                            if (lib.isPointer(receiver)) {
                                // At most three receiver-specific libraries are kept in the chain;
                                // a fourth distinct pointer receiver finds no entry here and falls
                                // through to the uncached pointer(1) path below.
                                if (pointerCount < (3)) {
                                    currentCache = insert(new WriteFloatNodeGen.WritePointer0Data(currentCache_));
                                    Objects.requireNonNull(currentCache.insert(lib),
                                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    currentCache.lib_ = lib;
                                    // Another thread may have published a different cache head
                                    // since the read above; on a failed swap the whole lookup
                                    // restarts, so a concurrent entry is never lost and the count
                                    // of three is never exceeded.
                                    if (!WRITE_POINTER0_CACHE_UPDATER.compareAndSet(this, currentCache_, currentCache)) {
                                        continue;
                                    }
                                    state = state | 0b10 /* add-active pointer(0) */;
                                    this.state_0_ = state;
                                }
                            }
                        }
                    }
                    // A non-null entry here is either a match found in the chain or the entry just
                    // published. If the chain is already full and no entry matched, execution
                    // falls through to pointer(1).
                    if (currentCache != null) {
                        CStructAccess.WriteFloatNode.writePointer(receiver, offset, value, currentCache.lib_);
                        return;
                    }
                    break;
                }
            }
            // Resetting lib here keeps the receiver-specific library from the loop above out of
            // the uncached and managed steps that follow.
            lib = null;
            // The encapsulating node is set to this node while the uncached library runs, so
            // errors and stack traces point at this node; the finally block restores the previous
            // value even if isPointer throws.
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulating = encapsulating_.set(this);
            try {
                if (!PGuards.isLong(receiver)) {
                    lib = INTEROP_LIBRARY_.getUncached();
                    if (lib.isPointer(receiver)) {
                        // Moving to pointer(1) drops the per-receiver chain and clears its state
                        // bit, so pointer(0) and pointer(1) are never active together and the fast
                        // path never walks a dead chain.
                        this.writePointer0_cache = null;
                        state = state & 0xfffffffd /* remove-active pointer(0) */;
                        state = state | 0b0000_0100 /* add-active pointer(1) */;
                        this.state_0_ = state;
                        CStructAccess.WriteFloatNode.writePointer(receiver, offset, value, lib);
                        return;
                    }
                }
            } finally {
                encapsulating_.set(encapsulating);
            }
            if (!PGuards.isLong(receiver)) {
                // A dispatched library with a limit of 3 serves every managed receiver through one
                // cache entry. The managed entry is built only once; later receivers reuse it
                // through the fast path.
                lib = insert(INTEROP_LIBRARY_.createDispatched(3));
                if (!(lib.isPointer(receiver))) {
                    WriteFloatNodeGen.WriteManagedData s3_ = this.insert(new WriteFloatNodeGen.WriteManagedData());
                    Objects.requireNonNull(s3_.insert(lib), "A specialization cache returned a default value." +
                                    " The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                    "make sure the cache" +
                                    " initializer never returns the default value.");
                    s3_.lib_ = lib;
                    CExtNodes.PCallCapiFunction call = s3_.insert(CExtNodes.PCallCapiFunction.create());
                    Objects.requireNonNull(call, "A specialization cache returned a default value." +
                                    " The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                    "make " +
                                    "sure the cache initializer never returns the default value.");
                    s3_.call_ = call;
                    // The fence makes the fully initialized lib_ and call_ visible before the
                    // cache becomes reachable, so a thread reading writeManaged_cache never sees a
                    // half-built entry.
                    VarHandle.storeStoreFence();
                    this.writeManaged_cache = s3_;
                    state = state | 0b0000_1000 /* add-active managed */;
                    this.state_0_ = state;
                    CStructAccess.WriteFloatNode.writeManaged(receiver, offset, value, lib, call);
                    return;
                }
            }
            // This is reached only when a non-Long receiver is a pointer to the uncached check but
            // not to the dispatched one, or the reverse. Normally one of the branches above
            // handles every receiver.
            throw new UnsupportedSpecializationException(this, null, receiver, offset, value);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3LJF(Node thisNode, Object receiver, long offset, float value) {
            return new UnsupportedSpecializationException(thisNode, null, receiver, offset, value);
        }

        @NeverDefault
        public static CStructAccess.WriteFloatNode create() {
            return new WriteFloatNodeGen();
        }

        @NeverDefault
        public static CStructAccess.WriteFloatNode getUncached() {
            return UNCACHED;
        }

        /**
         * This is one link in a chain of at most three entries, with the newest at the head. Each
         * entry holds the library for one receiver shape, and next_ points to the older entries.
         */
        @GeneratedBy(CStructAccess.WriteFloatNode.class)
        @DenyReplace
        private static final class WritePointer0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child WritePointer0Data next_;
            @Node.Child InteropLibrary lib_;

            WritePointer0Data(WritePointer0Data next_) {
                this.next_ = next_;
            }

        }

        /**
         * This is the single shared cache for non-pointer receivers. It is published only after
         * both fields are set.
         */
        @GeneratedBy(CStructAccess.WriteFloatNode.class)
        @DenyReplace
        private static final class WriteManagedData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child InteropLibrary lib_;
            @Node.Child CExtNodes.PCallCapiFunction call_;

            WriteManagedData() {
            }

        }

        /**
         * This is the shared, unadoptable variant. It applies the same order of cases, long, then
         * pointer, then managed, without caching, and throws if nothing matches.
         */
        @GeneratedBy(CStructAccess.WriteFloatNode.class)
        @DenyReplace
        private static final class Uncached extends CStructAccess.WriteFloatNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            void execute(Object receiver, long offset, float value) {
                if (receiver instanceof Long) {
                    long fastReceiverCast = (long) receiver;
                    CStructAccess.WriteFloatNode.writeLong(fastReceiverCast, offset, value);
                    return;
                }
                // The receiver-specific uncached library is used for the pointer test, while the
                // managed branch uses the generic uncached library, matching the cached node.
                if (!PGuards.isLong(receiver) &&
                                INTEROP_LIBRARY_.getUncached(receiver).isPointer(receiver)) {
                    CStructAccess.WriteFloatNode.writePointer(receiver, offset, value, INTEROP_LIBRARY_.getUncached(receiver));
                    return;
                }
                if (!PGuards.isLong(receiver) &&
                                !(INTEROP_LIBRARY_.getUncached().isPointer(receiver))) {
                    CStructAccess.WriteFloatNode.writeManaged(receiver, offset, value, INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                    return;
                }
                throw WriteFloatNodeGen.newUnsupportedSpecializationException3LJF(this, receiver, offset, value);
            }

        }
    }

    @GeneratedBy(CStructAccess.WriteI16Node.class)
    public static final class WriteI16NodeGen extends CStructAccess.WriteI16Node {

        static final InlineSupport.ReferenceField<WriteI16NodeGen.WritePointer0Data> WRITE_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "writePointer0_cache", WriteI16NodeGen.WritePointer0Data.class);
        private static final WriteI16NodeGen.Uncached UNCACHED = new WriteI16NodeGen.Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @InlineSupport.UnsafeAccessedField @Node.Child private WriteI16NodeGen.WritePointer0Data writePointer0_cache;
        @Node.Child private WriteI16NodeGen.WriteManagedData writeManaged_cache;

        private WriteI16NodeGen() {
        }

        @Override
        @ExplodeLoop
        void execute(Object receiver, long offset, short value) {
            int state = state_0_;
            if (state != 0 /* is-active */) {
                // This node follows the same state layout as the float writer: 0b1 long, 0b10
                // pointer(0), 0b100 pointer(1), 0b1000 managed. Only the written value type, a
                // short, differs.
                if ((state & 0b1) != 0 /* is-active long */ && receiver instanceof Long) {
                    long fastReceiverCast = (long) receiver;
                    CStructAccess.WriteI16Node.writeLong(fastReceiverCast, offset, value);
                    return;
                }
                if ((state & 0b1110) != 0 /* is-active pointer(0), pointer(1), managed */) {
                    if ((state & 0b10) != 0 /* is-active pointer(0) */) {
                        WriteI16NodeGen.WritePointer0Data cache = this.writePointer0_cache;
                        while (cache != null) {
                            if (cache.lib_.accepts(receiver)) {
                                if (!PGuards.isLong(receiver) &&
                                                cache.lib_.isPointer(receiver)) {
                                    CStructAccess.WriteI16Node.writePointer(receiver, offset, value, cache.lib_);
                                    return;
                                }
                            }
                            cache = cache.next_;
                        }
                    }
                    if ((state & 0b100) != 0 /* is-active pointer(1) */) {
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node encapsulating = encapsulating_.set(this);
                        try {
                            if (!PGuards.isLong(receiver)) {
                                InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
                                if (lib.isPointer(receiver)) {
                                    writePointer1Boundary(state, receiver, offset, value);
                                    return;
                                }
                            }
                        } finally {
                            encapsulating_.set(encapsulating);
                        }
                    }
                    if ((state & 0b1000) != 0 /* is-active managed */) {
                        WriteI16NodeGen.WriteManagedData s3_ = this.writeManaged_cache;
                        if (s3_ != null) {
                            if (!PGuards.isLong(receiver) && !(s3_.lib_.isPointer(receiver))) {
                                CStructAccess.WriteI16Node.writeManaged(receiver, offset, value, s3_.lib_, s3_.call_);
                                return;
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(receiver, offset, value);
        }

        @CompilerDirectives.TruffleBoundary
        private void writePointer1Boundary(int state, Object receiver, long offset, short value) {
            InteropLibrary lib = INTEROP_LIBRARY_.getUncached();
            CStructAccess.WriteI16Node.writePointer(receiver, offset, value, lib);
        }

        private void executeAndSpecialize(Object receiver, long offset, short value) {
            int state = state_0_;
            if (receiver instanceof Long) {
                long fastReceiverCast = (long) receiver;
                state = state | 0b0000_0001 /* add-active long */;
                this.state_0_ = state;
                CStructAccess.WriteI16Node.writeLong(fastReceiverCast, offset, value);
                return;
            }
            InteropLibrary lib;
            if ((state & 0b100) == 0 /* is-not pointer(1) */) {
                while (true) {
                    int pointerCount = 0;
                    WriteI16NodeGen.WritePointer0Data currentCache_ = WRITE_POINTER0_CACHE_UPDATER.getVolatile(this);
                    WriteI16NodeGen.WritePointer0Data currentCache = currentCache_;
                    while (currentCache != null) {
                        if (currentCache.lib_.accepts(receiver)) {
                            if (!PGuards.isLong(receiver) &&
                                            currentCache.lib_.isPointer(receiver)) {
                                break;
                            }
                        }
                        pointerCount++;
                        currentCache = currentCache.next_;
                    }
                    if (currentCache == null) {
                        if (!PGuards.isLong(receiver)) {
                            lib = insert(INTEROP_LIBRARY_.create(receiver));
                            if (lib.isPointer(receiver)) {
                                // After three cached pointer receivers, no more entries are added;
                                // later ones fall through to the uncached pointer(1) path.
                                if (pointerCount < (3)) {
                                    currentCache = insert(new WriteI16NodeGen.WritePointer0Data(currentCache_));
                                    Objects.requireNonNull(currentCache.insert(lib),
                                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    currentCache.lib_ = lib;
                                    // If the compare-and-set fails, another thread changed the
                                    // chain head, so the lookup runs again from the new head. The
                                    // three-entry limit is therefore checked against the actual
                                    // chain.
                                    if (!WRITE_POINTER0_CACHE_UPDATER.compareAndSet(this, currentCache_, currentCache)) {
                                        continue;
                                    }
                                    state = state | 0b10 /* add-active pointer(0) */;
                                    this.state_0_ = state;
                                }
                            }
                        }
                    }
                    if (currentCache != null) {
                        CStructAccess.WriteI16Node.writePointer(receiver, offset, value, currentCache.lib_);
                        return;
                    }
                    break;
                }
            }
            lib = null;
            // This node is the encapsulating node while the uncached library is in use, and the
            // finally block restores the previous one.
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulating = encapsulating_.set(this);
            try {
                if (!PGuards.isLong(receiver)) {
                    lib = INTEROP_LIBRARY_.getUncached();
                    if (lib.isPointer(receiver)) {
                        // Switching to pointer(1) discards the cached chain and clears bit 0b10,
                        // so only one pointer mode is ever active.
                        this.writePointer0_cache = null;
                        state = state & 0xfffffffd /* remove-active pointer(0) */;
                        state = state | 0b0000_0100 /* add-active pointer(1) */;
                        this.state_0_ = state;
                        CStructAccess.WriteI16Node.writePointer(receiver, offset, value, lib);
                        return;
                    }
                }
            } finally {
                encapsulating_.set(encapsulating);
            }
            if (!PGuards.isLong(receiver)) {
                // There is one dispatched library, with a limit of 3, for all managed receivers.
                // The entry is created once and then reused.
                lib = insert(INTEROP_LIBRARY_.createDispatched(3));
                if (!(lib.isPointer(receiver))) {
                    WriteI16NodeGen.WriteManagedData s3_ = this.insert(new WriteI16NodeGen.WriteManagedData());
                    Objects.requireNonNull(s3_.insert(lib), "A specialization cache returned a default value." +
                                    " The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                    "make sure the cache" +
                                    " initializer never returns the default value.");
                    s3_.lib_ = lib;
                    CExtNodes.PCallCapiFunction call = s3_.insert(CExtNodes.PCallCapiFunction.create());
                    Objects.requireNonNull(call, "A specialization cache returned a default value." +
                                    " The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                    "make " +
                                    "sure the cache initializer never returns the default value.");
                    s3_.call_ = call;
                    // The fence orders the writes to lib_ and call_ before the entry is published,
                    // so readers never see a partly initialized managed cache.
                    VarHandle.storeStoreFence();
                    this.writeManaged_cache = s3_;
                    state = state | 0b0000_1000 /* add-active managed */;
                    this.state_0_ = state;
                    CStructAccess.WriteI16Node.writeManaged(receiver, offset, value, lib, call);
                    return;
                }
            }
            // This is only reached when the uncached and dispatched libraries disagree about
            // whether the receiver is a pointer.
            throw new UnsupportedSpecializationException(this, null, receiver, offset, value);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3LJS(Node thisNode, Object receiver, long offset, short value) {
            return new UnsupportedSpecializationException(thisNode, null, receiver, offset, value);
        }

        @NeverDefault
        public static CStructAccess.WriteI16Node create() {
            return new WriteI16NodeGen();
        }

        @NeverDefault
        public static CStructAccess.WriteI16Node getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CStructAccess.WriteI16Node.class)
        @DenyReplace
        private static final class WritePointer0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child WritePointer0Data next_;
            @Node.Child InteropLibrary lib_;

            WritePointer0Data(WritePointer0Data next_) {
                this.next_ = next_;
            }

        }

        @GeneratedBy(CStructAccess.WriteI16Node.class)
        @DenyReplace
        private static final class WriteManagedData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child InteropLibrary lib_;
            @Node.Child CExtNodes.PCallCapiFunction call_;

            WriteManagedData() {
            }

        }

        @GeneratedBy(CStructAccess.WriteI16Node.class)
        @DenyReplace
        private static final class Uncached extends CStructAccess.WriteI16Node implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            void execute(Object receiver, long offset, short value) {
                if (receiver instanceof Long) {
                    long fastReceiverCast = (long) receiver;
                    CStructAccess.WriteI16Node.writeLong(fastReceiverCast, offset, value);
                    return;
                }
                // The uncached version keeps the cached order: boxed Long first, then pointer,
                // then managed.
                if (!PGuards.isLong(receiver) &&
                                INTEROP_LIBRARY_.getUncached(receiver).isPointer(receiver)) {
                    CStructAccess.WriteI16Node.writePointer(receiver, offset, value, INTEROP_LIBRARY_.getUncached(receiver));
                    return;
                }
                if (!PGuards.isLong(receiver) &&
                                !(INTEROP_LIBRARY_.getUncached().isPointer(receiver))) {
                    CStructAccess.WriteI16Node.writeManaged(receiver, offset, value, INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                    return;
                }
                throw WriteI16NodeGen.newUnsupportedSpecializationException3LJS(this, receiver, offset, value);
            }

        }
    }

    /**
     * Specialized node that writes an int through CStructAccess.WriteIntNode. Boxed Long targets
     * go to writeLong, pointer-like targets to writePointer, and everything else except values
     * PGuards.isLong accepts goes to writeManaged.
     */
    @GeneratedBy(CStructAccess.WriteIntNode.class)
    public static final class WriteIntNodeGen extends CStructAccess.WriteIntNode {

        private static final Uncached UNCACHED = new Uncached();

        // bit 1: writeLong, bit 2: cached writePointer, bit 4: uncached writePointer, bit 8: writeManaged
        @CompilerDirectives.CompilationFinal private int state_0_;

        /**
         * Head of a singly linked chain of at most 3 per-receiver InteropLibrary entries, with the
         * newest first. It is replaced by compare-and-set through WRITE_POINTER0_CACHE_UPDATER, so
         * concurrent specializing threads do not lose entries.
         */
        @Child @InlineSupport.UnsafeAccessedField private WritePointer0Data writePointer0_cache;
        /**
         * Published only after its children are set, with a store-store fence in
         * executeAndSpecialize.
         */
        @Child private WriteManagedData writeManaged_cache;

        private WriteIntNodeGen() {
        }

        @Override
        @ExplodeLoop
        void execute(Object arg0Value, long arg1Value, int arg2Value) {
            // State is read once so that all checks below see the same set of active
            // specializations.
            int state = this.state_0_;
            if (state != 0) {
                // A boxed Long is tested first and always wins, so the pointer and managed paths
                // never see a Long instance.
                if ((state & 0b1) != 0 && arg0Value instanceof Long) {
                    long object1 = ((long) arg0Value);
                    CStructAccess.WriteIntNode.writeLong(object1, arg1Value, arg2Value);
                    return;
                }
                // Bits 2, 4 and 8 all require !PGuards.isLong(arg0Value), so they share one
                // enclosing test on the state.
                if ((state & 0b1110) != 0) {
                    if ((state & 0b10) != 0) {
                        WritePointer0Data s2_ = writePointer0_cache;
                        // Walks the chain and takes the first entry whose library accepts the
                        // receiver and reports a pointer. If none matches, control falls through
                        // to the uncached and managed paths.
                        while (s2_ != null) {
                            if ((s2_.lib_.accepts(arg0Value)) && (!(PGuards.isLong(arg0Value)))) {
                                if ((s2_.lib_.isPointer(arg0Value))) {
                                    CStructAccess.WriteIntNode.writePointer(arg0Value, arg1Value, arg2Value, s2_.lib_);
                                    return;
                                }
                            }
                            s2_ = s2_.next_;
                        }
                    }
                    if ((state & 0b100) != 0) {
                        // Makes this node the current encapsulating node while the uncached
                        // library runs, so anything it reports is located here. The finally block
                        // restores the previous node, even if an exception is thrown.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        l1: try {
                            if ((PGuards.isLong(arg0Value))) {
                                break l1;
                            }
                            InteropLibrary lib = (INTEROP_LIBRARY_.getUncached());
                            // A pointer seen here is written via a TruffleBoundary method, which
                            // keeps the uncached library call out of compiled code.
                            if ((lib.isPointer(arg0Value))) {
                                writePointer1Boundary(state, arg0Value, arg1Value, arg2Value);
                                return;
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                    if ((state & 0b1000) != 0) {
                        WriteManagedData s3_ = writeManaged_cache;
                        if (s3_ != null) {
                            // The managed path requires that the value is not a pointer. That
                            // makes it disjoint from both writePointer paths on the same receiver.
                            if ((!(PGuards.isLong(arg0Value))) && (!(s3_.lib_.isPointer(arg0Value)))) {
                                CStructAccess.WriteIntNode.writeManaged(arg0Value, arg1Value, arg2Value, s3_.lib_, s3_.call_);
                                return;
                            }
                        }
                    }
                }
            }
            // No active specialization matched. Compiled code assumed the current state, so it is
            // invalidated before the state changes in executeAndSpecialize.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        @CompilerDirectives.TruffleBoundary
        private void writePointer1Boundary(int state, Object arg0Value, long arg1Value, int arg2Value) {
            InteropLibrary lib = (INTEROP_LIBRARY_.getUncached());
            CStructAccess.WriteIntNode.writePointer(arg0Value, arg1Value, arg2Value, lib);
        }

        /**
         * Chooses a specialization for this input, records it in state_0_, and performs the write.
         * It runs in the interpreter only.
         */
        private void executeAndSpecialize(Object arg0Value, long arg1Value, int arg2Value) {
            int state = this.state_0_;
            // Bit 1 is added without touching the other bits, so one node can serve Long and
            // non-Long targets.
            if (arg0Value instanceof Long) {
                long object1 = (long) arg0Value;
                state = state | 0b1;
                this.state_0_ = state;
                CStructAccess.WriteIntNode.writeLong(object1, arg1Value, arg2Value);
                return;
            }
            // Once the uncached writePointer is active, the cached chain is never grown again.
            // Pointers then skip straight to the uncached path below.
            if ((state & 0b100) == 0) {
                // The loop repeats only when the compare-and-set below fails because another
                // thread changed the chain head in the meantime.
                while (true) {
                    int count0_ = 0;
                    WritePointer0Data s2_ = WRITE_POINTER0_CACHE_UPDATER.getVolatile(this);
                    WritePointer0Data s2_original = s2_;
                    while (s2_ != null) {
                        // Counts the entries that do not match. count0_ then equals the chain
                        // length when nothing matched, and that length limits growth.
                        if (!(s2_.lib_.accepts(arg0Value)) || (PGuards.isLong(arg0Value)) || !(s2_.lib_.isPointer(arg0Value))) {
                            count0_++;
                            s2_ = s2_.next_;
                        } else {
                            break;
                        }
                    }
                    if (s2_ == null && !(PGuards.isLong(arg0Value))) {
                        {
                            InteropLibrary lib = (this.insert((INTEROP_LIBRARY_.create(arg0Value))));
                            if ((lib.isPointer(arg0Value))) {
                                // At most 3 cached receiver libraries. With 3 entries already
                                // present and a fourth pointer receiver, this block is skipped,
                                // s2_ stays null, and the uncached path below is used.
                                if ((count0_ < (3))) {
                                    // The new entry links to the head read earlier, so it becomes
                                    // the new first element.
                                    s2_ = this.insert(new WritePointer0Data(s2_original));
                                    Objects.requireNonNull(s2_.insert(lib), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s2_.lib_ = lib;
                                    // Succeeds only if the head is still s2_original. Otherwise
                                    // the chain is re-read and the search is redone, so an entry
                                    // added by another thread is kept.
                                    if (!WRITE_POINTER0_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                        continue;
                                    }
                                    state = state | 0b10;
                                    this.state_0_ = state;
                                }
                            }
                        }
                    }
                    // Either a matching entry was found or one was just added. Both cases write
                    // through that entry's library.
                    if (s2_ != null) {
                        CStructAccess.WriteIntNode.writePointer(arg0Value, arg1Value, arg2Value, s2_.lib_);
                        return;
                    }
                    break;
                }
            }
            InteropLibrary lib = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            l2: try {
                if ((PGuards.isLong(arg0Value))) {
                    break l2;
                }
                lib = (INTEROP_LIBRARY_.getUncached());
                // Reached for a pointer once the chain is full, or when bit 4 is already set.
                if ((lib.isPointer(arg0Value))) {
                    // Dropping the chain and clearing bit 2 (0xfffffffd masks out 0b10) leaves one
                    // uncached pointer path that covers all receivers.
                    this.writePointer0_cache = null;
                    state = state & 0xfffffffd;
                    state = state | 0b100;
                    this.state_0_ = state;
                    CStructAccess.WriteIntNode.writePointer(arg0Value, arg1Value, arg2Value, lib);
                    return;
                }
            } finally {
                encapsulating_.set(prev_);
            }
            if (!(PGuards.isLong(arg0Value))) {
                {
                    // A dispatched library shared by all receivers, caching up to 3 receiver types
                    // internally.
                    InteropLibrary lib1 = (this.insert((INTEROP_LIBRARY_.createDispatched(((3))))));
                    if (!(lib1.isPointer(arg0Value))) {
                        {
                            WriteManagedData s3_ = this.insert(new WriteManagedData());
                            Objects.requireNonNull(s3_.insert(lib1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_.lib_ = lib1;
                            {
                                CExtNodes.PCallCapiFunction call0 = (s3_.insert((CExtNodes.PCallCapiFunction.create())));
                                Objects.requireNonNull(call0, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s3_.call_ = call0;
                                // Orders the stores into s3_'s fields before s3_ is published. A
                                // thread that reads writeManaged_cache on the fast path then sees
                                // lib_ and call_ set.
                                VarHandle.storeStoreFence();
                                this.writeManaged_cache = s3_;
                                state = state | 0b1000;
                                this.state_0_ = state;
                                CStructAccess.WriteIntNode.writeManaged(arg0Value, arg1Value, arg2Value, lib1, call0);
                                return;
                            }
                        }
                    }
                }
            }
            // Only reachable when arg0Value is not a Long instance but PGuards.isLong accepts it.
            // Every other specialization excludes that case.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Kept behind a TruffleBoundary so that building the exception stays out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3LJI(Node node, java.lang.Object arg0, long arg1, int arg2) {
            return new UnsupportedSpecializationException(node, null, (arg0), (arg1), (arg2));
        }

        /**
         * Every call returns a new node with empty state, so its first execute always specializes.
         */
        @NeverDefault
        public static CStructAccess.WriteIntNode create() {
            return new WriteIntNodeGen();
        }

        @NeverDefault
        public static CStructAccess.WriteIntNode getUncached() {
            return UNCACHED;
        }

        static final InlineSupport.ReferenceField<WritePointer0Data> WRITE_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writePointer0_cache", WritePointer0Data.class);

        @GeneratedBy(CStructAccess.WriteIntNode.class)
        @DenyReplace
        private static final class WritePointer0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Link to the older entry. It is null at the end of the chain.
             */
            @Child WritePointer0Data next_;
            @Child InteropLibrary lib_;

            WritePointer0Data(WritePointer0Data next_) {
                this.next_ = next_;
            }

        }

        @GeneratedBy(CStructAccess.WriteIntNode.class)
        @DenyReplace
        private static final class WriteManagedData extends Node implements DSLSupport.SpecializationDataNode {

            @Child InteropLibrary lib_;
            @Child CExtNodes.PCallCapiFunction call_;

            WriteManagedData() {
            }

        }

        /**
         * Uncached variant. It tries the same paths in the same order but keeps no state, and it
         * runs entirely behind a TruffleBoundary.
         */
        @GeneratedBy(CStructAccess.WriteIntNode.class)
        @DenyReplace
        private static final class Uncached extends CStructAccess.WriteIntNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            void execute(Object arg0Value, long arg1Value, int arg2Value) {
                if (arg0Value instanceof Long) {
                    long object1 = (long) arg0Value;
                    CStructAccess.WriteIntNode.writeLong(object1, arg1Value, arg2Value);
                    return;
                }
                if (!(PGuards.isLong(arg0Value))) {
                    {
                        // A library looked up per call for this receiver. It is used only to
                        // decide whether the pointer path applies.
                        InteropLibrary lib = (INTEROP_LIBRARY_.getUncached(arg0Value));
                        if ((lib.isPointer(arg0Value))) {
                            CStructAccess.WriteIntNode.writePointer(arg0Value, arg1Value, arg2Value, INTEROP_LIBRARY_.getUncached(arg0Value));
                            return;
                        }
                    }
                }
                // Checked only after the pointer test failed. The repeated isPointer call uses the
                // generic uncached library and must give the same answer, or the exception below
                // is thrown.
                if (!(PGuards.isLong(arg0Value)) && !((INTEROP_LIBRARY_.getUncached().isPointer(arg0Value)))) {
                    CStructAccess.WriteIntNode.writeManaged(arg0Value, arg1Value, arg2Value, INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                    return;
                }
                throw newUnsupportedSpecializationException3LJI(this, arg0Value, arg1Value, arg2Value);
            }

        }
    }

    /**
     * Same dispatch as WriteIntNodeGen, except that the written value is a long. The state bits,
     * the 3-entry pointer chain and the publication rules are identical.
     */
    @GeneratedBy(CStructAccess.WriteLongNode.class)
    public static final class WriteLongNodeGen extends CStructAccess.WriteLongNode {

        private static final Uncached UNCACHED = new Uncached();

        // bit 1: writeLong, bit 2: cached writePointer, bit 4: uncached writePointer, bit 8: writeManaged
        @CompilerDirectives.CompilationFinal private int state_0_;

        @Child @InlineSupport.UnsafeAccessedField private WritePointer0Data writePointer0_cache;
        @Child private WriteManagedData writeManaged_cache;

        private WriteLongNodeGen() {
        }

        @Override
        @ExplodeLoop
        void execute(Object arg0Value, long arg1Value, long arg2Value) {
            int state = this.state_0_;
            if (state != 0) {
                // A boxed Long target is handled first, so the other paths never see a Long
                // instance.
                if ((state & 0b1) != 0 && arg0Value instanceof Long) {
                    long object1 = ((long) arg0Value);
                    CStructAccess.WriteLongNode.writeLong(object1, arg1Value, arg2Value);
                    return;
                }
                // All of bits 2, 4 and 8 rule out PGuards.isLong values.
                if ((state & 0b1110) != 0) {
                    if ((state & 0b10) != 0) {
                        WritePointer0Data s2_ = writePointer0_cache;
                        while (s2_ != null) {
                            if ((s2_.lib_.accepts(arg0Value)) && (!(PGuards.isLong(arg0Value)))) {
                                if ((s2_.lib_.isPointer(arg0Value))) {
                                    CStructAccess.WriteLongNode.writePointer(arg0Value, arg1Value, arg2Value, s2_.lib_);
                                    return;
                                }
                            }
                            s2_ = s2_.next_;
                        }
                    }
                    if ((state & 0b100) != 0) {
                        // The current encapsulating node is set to this node for the uncached
                        // library call and restored in the finally block, even on exceptions.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        l1: try {
                            if ((PGuards.isLong(arg0Value))) {
                                break l1;
                            }
                            InteropLibrary lib = (INTEROP_LIBRARY_.getUncached());
                            if ((lib.isPointer(arg0Value))) {
                                writePointer1Boundary(state, arg0Value, arg1Value, arg2Value);
                                return;
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                    if ((state & 0b1000) != 0) {
                        WriteManagedData s3_ = writeManaged_cache;
                        if (s3_ != null) {
                            if ((!(PGuards.isLong(arg0Value))) && (!(s3_.lib_.isPointer(arg0Value)))) {
                                CStructAccess.WriteLongNode.writeManaged(arg0Value, arg1Value, arg2Value, s3_.lib_, s3_.call_);
                                return;
                            }
                        }
                    }
                }
            }
            // Compiled code assumed the current state, so it is invalidated before
            // executeAndSpecialize changes that state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        @CompilerDirectives.TruffleBoundary
        private void writePointer1Boundary(int state, Object arg0Value, long arg1Value, long arg2Value) {
            InteropLibrary lib = (INTEROP_LIBRARY_.getUncached());
            CStructAccess.WriteLongNode.writePointer(arg0Value, arg1Value, arg2Value, lib);
        }

        private void executeAndSpecialize(Object arg0Value, long arg1Value, long arg2Value) {
            int state = this.state_0_;
            if (arg0Value instanceof Long) {
                long object1 = (long) arg0Value;
                state = state | 0b1;
                this.state_0_ = state;
                CStructAccess.WriteLongNode.writeLong(object1, arg1Value, arg2Value);
                return;
            }
            // Skipped once the uncached pointer path is active, so the chain stops growing after
            // it has been dropped.
            if ((state & 0b100) == 0) {
                while (true) {
                    int count0_ = 0;
                    WritePointer0Data s2_ = WRITE_POINTER0_CACHE_UPDATER.getVolatile(this);
                    WritePointer0Data s2_original = s2_;
                    while (s2_ != null) {
                        if (!(s2_.lib_.accepts(arg0Value)) || (PGuards.isLong(arg0Value)) || !(s2_.lib_.isPointer(arg0Value))) {
                            count0_++;
                            s2_ = s2_.next_;
                        } else {
                            break;
                        }
                    }
                    if (s2_ == null && !(PGuards.isLong(arg0Value))) {
                        {
                            InteropLibrary lib = (this.insert((INTEROP_LIBRARY_.create(arg0Value))));
                            if ((lib.isPointer(arg0Value))) {
                                // The chain grows to at most 3 entries. A fourth pointer receiver
                                // moves the node to the uncached pointer path.
                                if ((count0_ < (3))) {
                                    s2_ = this.insert(new WritePointer0Data(s2_original));
                                    Objects.requireNonNull(s2_.insert(lib), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s2_.lib_ = lib;
                                    // The compare-and-set fails if another thread replaced the
                                    // head. The search then restarts, so that thread's entry is
                                    // kept.
                                    if (!WRITE_POINTER0_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                        continue;
                                    }
                                    state = state | 0b10;
                                    this.state_0_ = state;
                                }
                            }
                        }
                    }
                    if (s2_ != null) {
                        CStructAccess.WriteLongNode.writePointer(arg0Value, arg1Value, arg2Value, s2_.lib_);
                        return;
                    }
                    break;
                }
            }
            InteropLibrary lib = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            l2: try {
                if ((PGuards.isLong(arg0Value))) {
                    break l2;
                }
                lib = (INTEROP_LIBRARY_.getUncached());
                if ((lib.isPointer(arg0Value))) {
                    // Dropping the chain and clearing bit 2 leaves the uncached pointer path
                    // handling every pointer receiver.
                    this.writePointer0_cache = null;
                    state = state & 0xfffffffd;
                    state = state | 0b100;
                    this.state_0_ = state;
                    CStructAccess.WriteLongNode.writePointer(arg0Value, arg1Value, arg2Value, lib);
                    return;
                }
            } finally {
                encapsulating_.set(prev_);
            }
            if (!(PGuards.isLong(arg0Value))) {
                {
                    InteropLibrary lib1 = (this.insert((INTEROP_LIBRARY_.createDispatched(((3))))));
                    if (!(lib1.isPointer(arg0Value))) {
                        {
                            WriteManagedData s3_ = this.insert(new WriteManagedData());
                            Objects.requireNonNull(s3_.insert(lib1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s3_.lib_ = lib1;
                            {
                                CExtNodes.PCallCapiFunction call0 = (s3_.insert((CExtNodes.PCallCapiFunction.create())));
                                Objects.requireNonNull(call0, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s3_.call_ = call0;
                                // The fields of s3_ must be visible before s3_ is published to the
                                // fast path.
                                VarHandle.storeStoreFence();
                                this.writeManaged_cache = s3_;
                                state = state | 0b1000;
                                this.state_0_ = state;
                                CStructAccess.WriteLongNode.writeManaged(arg0Value, arg1Value, arg2Value, lib1, call0);
                                return;
                            }
                        }
                    }
                }
            }
            // Only a value that PGuards.isLong accepts but that is not a Long instance gets here.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3LJJ(Node node, java.lang.Object arg0, long arg1, long arg2) {
            return new UnsupportedSpecializationException(node, null, (arg0), (arg1), (arg2));
        }

        @NeverDefault
        public static CStructAccess.WriteLongNode create() {
            return new WriteLongNodeGen();
        }

        @NeverDefault
        public static CStructAccess.WriteLongNode getUncached() {
            return UNCACHED;
        }

        static final InlineSupport.ReferenceField<WritePointer0Data> WRITE_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writePointer0_cache", WritePointer0Data.class);

        @GeneratedBy(CStructAccess.WriteLongNode.class)
        @DenyReplace
        private static final class WritePointer0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child WritePointer0Data next_;
            @Child InteropLibrary lib_;

            WritePointer0Data(WritePointer0Data next_) {
                this.next_ = next_;
            }

        }

        @GeneratedBy(CStructAccess.WriteLongNode.class)
        @DenyReplace
        private static final class WriteManagedData extends Node implements DSLSupport.SpecializationDataNode {

            @Child InteropLibrary lib_;
            @Child CExtNodes.PCallCapiFunction call_;

            WriteManagedData() {
            }

        }

        /**
         * Stateless variant behind a TruffleBoundary. It uses the same order: Long first, then
         * pointer, then managed.
         */
        @GeneratedBy(CStructAccess.WriteLongNode.class)
        @DenyReplace
        private static final class Uncached extends CStructAccess.WriteLongNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            void execute(Object arg0Value, long arg1Value, long arg2Value) {
                if (arg0Value instanceof Long) {
                    long object1 = (long) arg0Value;
                    CStructAccess.WriteLongNode.writeLong(object1, arg1Value, arg2Value);
                    return;
                }
                if (!(PGuards.isLong(arg0Value))) {
                    {
                        InteropLibrary lib = (INTEROP_LIBRARY_.getUncached(arg0Value));
                        if ((lib.isPointer(arg0Value))) {
                            CStructAccess.WriteLongNode.writePointer(arg0Value, arg1Value, arg2Value, INTEROP_LIBRARY_.getUncached(arg0Value));
                            return;
                        }
                    }
                }
                if (!(PGuards.isLong(arg0Value)) && !((INTEROP_LIBRARY_.getUncached().isPointer(arg0Value)))) {
                    CStructAccess.WriteLongNode.writeManaged(arg0Value, arg1Value, arg2Value, INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                    return;
                }
                throw newUnsupportedSpecializationException3LJJ(this, arg0Value, arg1Value, arg2Value);
            }

        }
    }

    @GeneratedBy(CStructAccess.WritePointerNode.class)
    public static final class WritePointerNodeGen extends CStructAccess.WritePointerNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Inlined coerce node keeps its state in bits 4 to 7 of state_0_ (subUpdater(4, 4)) and
         * its child in coerceToLongNode_field1_; the bits of this node must stay below bit 4.
         */
        private static final CExtCommonNodes.CoerceNativePointerToLongNode INLINED_COERCE_TO_LONG_NODE = CExtCommonNodesFactory.CoerceNativePointerToLongNodeGen.inline(
                        InlineSupport.InlineTarget.create(CExtCommonNodes.CoerceNativePointerToLongNode.class,
                                        STATE_0_UPDATER.subUpdater(4, 4),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "coerceToLongNode_field1_", Node.class)));
        static final InlineSupport.ReferenceField<WritePointer0Data> WRITE_POINTER0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "writePointer0_cache", WritePointer0Data.class);
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node coerceToLongNode_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private WritePointer0Data writePointer0_cache;
        @Node.Child private WriteManagedData writeManaged_cache;

        private WritePointerNodeGen() {
        }

        @Override
        @ExplodeLoop
        void execute(Object arg0Value, long arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // State bits: 0b1 writeLong, 0b10 cached writePointer list, 0b100 uncached
            // writePointer, 0b1000 writeManaged; bits 4 to 7 belong to the inlined coerce node. A
            // state of zero means nothing is specialized yet and goes straight to specialization.
            if ((state_0 & 0b1111) != 0 /* is-active writeLong(long, long, Object, Node, CoerceNativePointerToLongNode) || writePointer(Object, long, Object, Node, InteropLibrary, CoerceNativePointerToLongNode) || writePointer(Object, long, Object, Node, InteropLibrary, CoerceNativePointerToLongNode) || writeManaged(Object, long, Object, InteropLibrary, PCallCapiFunction) */) {
                // A boxed Long always goes to writeLong; the other specializations guard on
                // !isLong, so no value matches both.
                if ((state_0 & 0b1) != 0 /* is-active writeLong(long, long, Object, Node, CoerceNativePointerToLongNode) */ && arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    Node inliningTarget__ = this;
                    writeLong(arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_COERCE_TO_LONG_NODE);
                    return;
                }
                if ((state_0 & 0b1110) != 0 /* is-active writePointer(Object, long, Object, Node, InteropLibrary, CoerceNativePointerToLongNode) || writePointer(Object, long, Object, Node, InteropLibrary, CoerceNativePointerToLongNode) || writeManaged(Object, long, Object, InteropLibrary, PCallCapiFunction) */) {
                    if ((state_0 & 0b10) != 0 /* is-active writePointer(Object, long, Object, Node, InteropLibrary, CoerceNativePointerToLongNode) */) {
                        for (WritePointer0Data s1_ = writePointer0_cache; s1_ != null; s1_ = s1_.next_) {
                            // Each entry's library must accept the receiver; a receiver that is
                            // not a pointer, or that no cached library accepts, misses the whole
                            // list.
                            if ((s1_.lib_.accepts(arg0Value)) && (!(PGuards.isLong(arg0Value))) && (s1_.lib_.isPointer(arg0Value))) {
                                Node inliningTarget__1 = this;
                                writePointer(arg0Value, arg1Value, arg2Value, inliningTarget__1, s1_.lib_, INLINED_COERCE_TO_LONG_NODE);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active writePointer(Object, long, Object, Node, InteropLibrary, CoerceNativePointerToLongNode) */) {
                        // The uncached library is used under this node as encapsulating node, so
                        // that nodes it reaches see this node as their location; the previous node
                        // is restored even on exceptions.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            if (!(PGuards.isLong(arg0Value))) {
                                InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached();
                                if (lib__.isPointer(arg0Value)) {
                                    // Runs behind a TruffleBoundary so the uncached library call
                                    // is not partially evaluated into compiled code.
                                    writePointer1Boundary(state_0, arg0Value, arg1Value, arg2Value);
                                    return;
                                }
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active writeManaged(Object, long, Object, InteropLibrary, PCallCapiFunction) */) {
                        WriteManagedData s3_ = writeManaged_cache;
                        if (s3_ != null) {
                            // writeManaged is the fallback for non-Long values that are not
                            // pointers; the guard is checked again each call because the library
                            // is shared between receivers.
                            if ((!(PGuards.isLong(arg0Value))) && (!s3_.lib_.isPointer(arg0Value))) {
                                writeManaged(arg0Value, arg1Value, arg2Value, s3_.lib_, s3_.call_);
                                return;
                            }
                        }
                    }
                }
            }
            // A value no active specialization takes invalidates compiled code and goes back to
            // specialization in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        @CompilerDirectives.TruffleBoundary
        private void writePointer1Boundary(int state_0, Object arg0Value, long arg1Value, Object arg2Value) {
            Node inliningTarget__1 = this;
            InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached();
            writePointer(arg0Value, arg1Value, arg2Value, inliningTarget__1, lib__, INLINED_COERCE_TO_LONG_NODE);
        }

        private void executeAndSpecialize(Object arg0Value, long arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // Long values always take writeLong, before any library is created for them.
            if (arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                inliningTarget__ = this;
                state_0 = state_0 | 0b1 /* add-active writeLong(long, long, Object, Node, CoerceNativePointerToLongNode) */;
                state_0_ = state_0;
                writeLong(arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_COERCE_TO_LONG_NODE);
                return;
            }
            Node inliningTarget__1 = null;
            // Once the uncached pointer variant (0b100) is active, the cached variant is never
            // grown again, which keeps the specialization from flipping back.
            if ((state_0 & 0b100) == 0 /* is-not-active writePointer(Object, long, Object, Node, InteropLibrary, CoerceNativePointerToLongNode) */) {
                while (true) {
                    int count1_ = 0;
                    WritePointer0Data s1_ = WRITE_POINTER0_CACHE_UPDATER.getVolatile(this);
                    WritePointer0Data s1_original = s1_;
                    for (; s1_ != null; s1_ = s1_.next_) {
                        if ((s1_.lib_.accepts(arg0Value)) && (!(PGuards.isLong(arg0Value))) && (s1_.lib_.isPointer(arg0Value))) {
                            inliningTarget__1 = this;
                            break;
                        }
                        count1_++;
                    }
                    // A new entry is added only when the scan found no match; the Long check keeps
                    // Long values out even when they reach here.
                    if (s1_ == null && !(PGuards.isLong(arg0Value))) {
                        InteropLibrary lib__ = (InteropLibrary) insert((InteropLibrary) (INTEROP_LIBRARY_.create(arg0Value)));
                        if (lib__.isPointer((arg0Value))) {
                            // At most three receiver-specific libraries are cached; a fourth
                            // pointer-like receiver falls through to the uncached writePointer
                            // variant below.
                            if (count1_ < (3)) {
                                s1_ = (insert(new WritePointer0Data(s1_original)));
                                inliningTarget__1 = this;
                                Objects.requireNonNull(s1_.insert(lib__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.lib_ = lib__;
                                // The cached list is grown by compare-and-set on the head; if
                                // another thread changed the head meanwhile, the loop restarts and
                                // rescans, so no entry is lost and no duplicate entry is added for
                                // the same receiver.
                                if (!WRITE_POINTER0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b10 /* add-active writePointer(Object, long, Object, Node, InteropLibrary, CoerceNativePointerToLongNode) */;
                                state_0_ = state_0;
                            }
                        }
                    }
                    // A match found in the scan, or a freshly added entry, is used right away;
                    // otherwise the value moves on to the uncached and managed variants.
                    if (s1_ != null) {
                        writePointer(arg0Value, arg1Value, arg2Value, inliningTarget__1, s1_.lib_, INLINED_COERCE_TO_LONG_NODE);
                        return;
                    }
                    break;
                }
            }
            InteropLibrary lib__ = null;
            InteropLibrary lib__1 = null;
            Node inliningTarget__11 = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                if (!(PGuards.isLong(arg0Value))) {
                    lib__1 = INTEROP_LIBRARY_.getUncached();
                    if (lib__1.isPointer(arg0Value)) {
                        inliningTarget__11 = this;
                        // Switching to the uncached pointer variant drops the cached list and
                        // clears bit 0b10, so pointer values are then handled only through bit
                        // 0b100 and never by both variants.
                        writePointer0_cache = null;
                        state_0 = state_0 & 0xfffffffd /* remove-active writePointer(Object, long, Object, Node, InteropLibrary, CoerceNativePointerToLongNode) */;
                        state_0 = state_0 | 0b100 /* add-active writePointer(Object, long, Object, Node, InteropLibrary, CoerceNativePointerToLongNode) */;
                        state_0_ = state_0;
                        writePointer(arg0Value, arg1Value, arg2Value, inliningTarget__11, lib__1, INLINED_COERCE_TO_LONG_NODE);
                        return;
                    }
                }
            } finally {
                encapsulating_.set(prev_);
            }
            if (!(PGuards.isLong(arg0Value))) {
                // Dispatched library with a limit of 3 for the managed case, which unlike the
                // pointer case keeps a single shared entry rather than one per receiver.
                lib__ = (InteropLibrary) insert((InteropLibrary) (INTEROP_LIBRARY_.createDispatched(3)));
                if (!(lib__.isPointer((arg0Value)))) {
                    WriteManagedData s3_ = insert(new WriteManagedData());
                    Objects.requireNonNull(s3_.insert(lib__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.lib_ = lib__;
                    CExtNodes.PCallCapiFunction call__ = s3_.insert(CExtNodes.PCallCapiFunction.create());
                    Objects.requireNonNull(call__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.call_ = call__;
                    // Publishes the fully initialized lib_ and call_ before the cache field
                    // becomes visible, so a thread that reads writeManaged_cache after the state
                    // bit is set never sees a half-built entry.
                    VarHandle.storeStoreFence();
                    writeManaged_cache = s3_;
                    state_0 = state_0 | 0b1000 /* add-active writeManaged(Object, long, Object, InteropLibrary, PCallCapiFunction) */;
                    state_0_ = state_0;
                    writeManaged(arg0Value, arg1Value, arg2Value, lib__, s3_.call_);
                    return;
                }
            }
            // Reached by a pointer-like value after the cached list is full while the uncached
            // variant fails, or by a non-pointer value whose dispatched library claims it is a
            // pointer.
            throw new UnsupportedSpecializationException(this, null, (arg0Value), (arg1Value), (arg2Value));
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3LJL(Node thisNode_, Object arg0Value, long arg1Value, Object arg2Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static CStructAccess.WritePointerNode create() {
            return new WritePointerNodeGen();
        }

        @NeverDefault
        public static CStructAccess.WritePointerNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CStructAccess.WritePointerNode.class)
        @DenyReplace
        private static final class WritePointer0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Entries form a singly linked list, newest first, each holding a library that
             * accepted one receiver.
             */
            @Node.Child WritePointer0Data next_;
            @Node.Child InteropLibrary lib_;

            WritePointer0Data(WritePointer0Data next_) {
                this.next_ = next_;
            }

        }

        @GeneratedBy(CStructAccess.WritePointerNode.class)
        @DenyReplace
        private static final class WriteManagedData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child InteropLibrary lib_;
            @Node.Child CExtNodes.PCallCapiFunction call_;

            WriteManagedData() {
            }

        }

        @GeneratedBy(CStructAccess.WritePointerNode.class)
        @DenyReplace
        private static final class Uncached extends CStructAccess.WritePointerNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            void execute(Object arg0Value, long arg1Value, Object arg2Value) {
                // Same order as the specialized node: Long, then pointer, then managed, with only
                // uncached libraries and nodes, so no state or caches are kept.
                if (arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    writeLong(arg0Value_, arg1Value, arg2Value, this, CExtCommonNodesFactory.CoerceNativePointerToLongNodeGen.getUncached());
                    return;
                }
                if (!(PGuards.isLong(arg0Value)) && INTEROP_LIBRARY_.getUncached((arg0Value)).isPointer((arg0Value))) {
                    writePointer(arg0Value, arg1Value, arg2Value, this, INTEROP_LIBRARY_.getUncached((arg0Value)), CExtCommonNodesFactory.CoerceNativePointerToLongNodeGen.getUncached());
                    return;
                }
                if (!(PGuards.isLong(arg0Value))) {
                    InteropLibrary lib__ = INTEROP_LIBRARY_.getUncached();
                    if (!(lib__.isPointer((arg0Value)))) {
                        writeManaged(arg0Value, arg1Value, arg2Value, INTEROP_LIBRARY_.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                        return;
                    }
                }
                throw newUnsupportedSpecializationException3LJL(this, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    @GeneratedBy(CStructAccess.WriteObjectNewRefNode.class)
    public static final class WriteObjectNewRefNodeGen extends WriteObjectNewRefNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final CoerceNativePointerToLongNode INLINED_COERCE_TO_LONG_NODE = CoerceNativePointerToLongNodeGen.inline(InlineSupport.InlineTarget.create(CoerceNativePointerToLongNode.class, STATE_0_UPDATER.subUpdater(3, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "coerceToLongNode_field1_", Node.class)));

        @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private NativePtrToPythonNode toPython;
        @Child private PythonToNativeNewRefNode toNative;
        @Child @InlineSupport.UnsafeAccessedField private Node coerceToLongNode_field1_;
        @Child private InteropLibrary lib;
        @Child private PythonToNativeNode writeManaged_toNative_;
        @Child private PCallCapiFunction writeManaged_call_;

        private WriteObjectNewRefNodeGen() {
        }

        @Override
        void execute(Object value, long offset, Object extra) {
            int state0 = state_0_;
            // Bits 0-2 of state_0_ mark which specializations are active: 0b1 writeLong, 0b10
            // writePointer, 0b100 writeManaged. Bits 3 and up belong to the inlined coerce node.
            // If no bit is set, the node has never run, and control falls through to the
            // specializing slow path.
            if ((state0 & 0b111) != 0 /* is-active WriteObjectNewRefNode.writeLong(Object, long, Object, Node, NativePtrToPythonNode, PythonToNativeNewRefNode, CoerceNativePointerToLongNode) || WriteObjectNewRefNode.writePointer(Object, long, Object, Node, NativePtrToPythonNode, PythonToNativeNewRefNode, InteropLibrary, CoerceNativePointerToLongNode) || WriteObjectNewRefNode.writeManaged(Object, long, Object, InteropLibrary, PythonToNativeNode, PCallCapiFunction)*/) {
                // The fast path re-checks each cached child for null as well as the state bit. A
                // bit can be visible before a child another specialization shares, and a null
                // child just falls through to executeAndSpecialize.
                if ((state0 & 0b1) != 0 /* is-active WriteObjectNewRefNode.writeLong(Object, long, Object, Node, NativePtrToPythonNode, PythonToNativeNewRefNode, CoerceNativePointerToLongNode) */ && value instanceof Long) {
                    long longValue = ((long) value);
                    NativePtrToPythonNode toPythonNode__ = this.toPython;
                    if (toPythonNode__ != null) {
                        PythonToNativeNewRefNode toNativeNode__ = this.toNative;
                        if (toNativeNode__ != null) {
                            Node inliningTarget = this;
                            WriteObjectNewRefNode.writeLong(longValue, offset, extra, inliningTarget, toPythonNode__, toNativeNode__, INLINED_COERCE_TO_LONG_NODE);
                            return;
                        }
                    }
                }
                // writePointer and writeManaged both need a non-Long value, and their isPointer
                // results are opposite. So at most one of them matches a given value, and the
                // order in which they are tried does not change the result.
                if ((state0 & 0b110) != 0 /* is-active WriteObjectNewRefNode.writePointer(Object, long, Object, Node, NativePtrToPythonNode, PythonToNativeNewRefNode, InteropLibrary, CoerceNativePointerToLongNode) || WriteObjectNewRefNode.writeManaged(Object, long, Object, InteropLibrary, PythonToNativeNode, PCallCapiFunction)*/) {
                    if ((state0 & 0b10) != 0 /* is-active WriteObjectNewRefNode.writePointer(Object, long, Object, Node, NativePtrToPythonNode, PythonToNativeNewRefNode, InteropLibrary, CoerceNativePointerToLongNode) */) {
                        NativePtrToPythonNode toPythonNode1 = this.toPython;
                        if (toPythonNode1 != null) {
                            PythonToNativeNewRefNode toNativeNode1 = this.toNative;
                            if (toNativeNode1 != null) {
                                InteropLibrary libNode = this.lib;
                                if (libNode != null) {
                                    // The !isLong guard keeps boxed Longs out of this path even
                                    // when only the pointer bit is set. A Long is only ever
                                    // handled by writeLong.
                                    if (!PGuards.isLong(value) && libNode.isPointer(value)) {
                                        Node inliningTarget1 = this;
                                        WriteObjectNewRefNode.writePointer(value, offset, extra, inliningTarget1, toPythonNode1, toNativeNode1, libNode,
                                                        INLINED_COERCE_TO_LONG_NODE);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    if ((state0 & 0b100) != 0 /* is-active WriteObjectNewRefNode.writeManaged(Object, long, Object, InteropLibrary, PythonToNativeNode, PCallCapiFunction) */) {
                        InteropLibrary libNode1 = this.lib;
                        if (libNode1 != null) {
                            PythonToNativeNode toNativeManaged = this.writeManaged_toNative_;
                            if (toNativeManaged != null) {
                                PCallCapiFunction callNode = this.writeManaged_call_;
                                if (callNode != null) {
                                    if (!PGuards.isLong(value) && !libNode1.isPointer(value)) {
                                        WriteObjectNewRefNode.writeManaged(value, offset, extra, libNode1, toNativeManaged, callNode);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // If no active specialization matches, the compiled code is dropped before the node
            // respecializes. Otherwise compiled code would keep running against a stale state_0_.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(value, offset, extra);
        }

        private void executeAndSpecialize(Object value, long offset, Object extra) {
            int state0 = state_0_;
            Node inliningTarget = null;
            // Specializations are tried in order writeLong, writePointer, writeManaged. The first
            // one whose guard holds adds its bit and runs. Bits are only ever added, never
            // removed, so a node that has seen several kinds of value keeps all their paths.
            if (value instanceof Long) {
                long longValue = ((long) value);
                inliningTarget = this;
                NativePtrToPythonNode toPythonNode__shared = this.toPython;
                NativePtrToPythonNode toPythonNode_;
                if (toPythonNode__shared != null) {
                    toPythonNode_ = toPythonNode__shared;
                } else {
                    // toPython and toNative are shared by writeLong and writePointer. A node
                    // created here is reused by whichever of the two specializes later, so each is
                    // created at most once per node.
                    toPythonNode_ = insert(NativePtrToPythonNodeGen.create());
                    if ((toPythonNode_ == null)) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.toPython == null) {
                    // The fence makes the inserted child's fields visible before the reference is
                    // published. Another thread reading the field without a lock then never sees a
                    // half-built node.
                    VarHandle.storeStoreFence();
                    this.toPython = toPythonNode_;
                }
                PythonToNativeNewRefNode toNativeNode__shared = this.toNative;
                PythonToNativeNewRefNode toNativeNode_;
                if (toNativeNode__shared != null) {
                    toNativeNode_ = toNativeNode__shared;
                } else {
                    toNativeNode_ = insert(PythonToNativeNewRefNode.create());
                    if ((toNativeNode_ == null)) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.toNative == null) {
                    VarHandle.storeStoreFence();
                    this.toNative = toNativeNode_;
                }
                // The state is written only after every cached child is stored. A thread that sees
                // the new bit therefore finds the children set, and the null checks in execute
                // cover the gap anyway.
                state0 = state0 | 0b1 /* add-active WriteObjectNewRefNode.writeLong(Object, long, Object, Node, NativePtrToPythonNode, PythonToNativeNewRefNode, CoerceNativePointerToLongNode) */;
                state_0_ = state0;
                // INLINED_COERCE_TO_LONG_NODE is static, but its state lives in this node. It uses
                // bits 3-6 of state_0_ (subUpdater(3, 4)) and the coerceToLongNode_field1_ child,
                // which is why inliningTarget must be this node.
                WriteObjectNewRefNode.writeLong(longValue, offset, extra, inliningTarget, toPythonNode_, toNativeNode_, INLINED_COERCE_TO_LONG_NODE);
                return;
            }

            Node inliningTarget1 = null;
            if (!PGuards.isLong(value)) {
                InteropLibrary libNode__shared = this.lib;
                InteropLibrary libNode_;
                if (libNode__shared != null) {
                    libNode_ = libNode__shared;
                } else {
                    // The dispatched interop library caches up to 3 receiver kinds before going
                    // generic. It is stored in lib only once a specialization that uses it is
                    // committed.
                    libNode_ = insert(INTEROP_LIBRARY_.createDispatched(3));
                    if ((libNode_ == null)) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The isPointer result decides between writePointer and writeManaged. It is
                // evaluated on the library node just created or fetched, before any of the pointer
                // path's other children are made.
                if (libNode_.isPointer(value)) {
                    inliningTarget1 = this;
                    NativePtrToPythonNode toPythonNode__shared1 = this.toPython;
                    NativePtrToPythonNode toPythonNode_1;
                    if (toPythonNode__shared1 != null) {
                        toPythonNode_1 = toPythonNode__shared1;
                    } else {
                        toPythonNode_1 = insert(NativePtrToPythonNodeGen.create());
                        if ((toPythonNode_1 == null)) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.toPython == null) {
                        VarHandle.storeStoreFence();
                        this.toPython = toPythonNode_1;
                    }
                    PythonToNativeNewRefNode toNativeNode__shared1 = this.toNative;
                    PythonToNativeNewRefNode toNativeNode_1;
                    if (toNativeNode__shared1 != null) {
                        toNativeNode_1 = toNativeNode__shared1;
                    } else {
                        toNativeNode_1 = insert(PythonToNativeNewRefNode.create());
                        if ((toNativeNode_1 == null)) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.toNative == null) {
                        VarHandle.storeStoreFence();
                        this.toNative = toNativeNode_1;
                    }
                    // lib is published only after isPointer has selected this path. If neither
                    // non-Long path commits, the library created for the check is simply
                    // discarded.
                    if (this.lib == null) {
                        VarHandle.storeStoreFence();
                        this.lib = libNode_;
                    }
                    state0 = state0 | 0b10 /* add-active WriteObjectNewRefNode.writePointer(Object, long, Object, Node, NativePtrToPythonNode, PythonToNativeNewRefNode, InteropLibrary, CoerceNativePointerToLongNode) */;
                    state_0_ = state0;
                    WriteObjectNewRefNode.writePointer(value, offset, extra, inliningTarget1, toPythonNode_1, toNativeNode_1, libNode_,
                                    INLINED_COERCE_TO_LONG_NODE);
                    return;
                }
            }

            // This is only reached for a non-Long value whose isPointer was false. The guard is
            // repeated so the writeManaged conditions match the fast path exactly.
            if (!PGuards.isLong(value)) {
                InteropLibrary libNode1__shared = this.lib;
                InteropLibrary libNode1_;
                if (libNode1__shared != null) {
                    libNode1_ = libNode1__shared;
                } else {
                    // If lib was not set, a second library node is created here, because the one
                    // from the pointer check above was never stored.
                    libNode1_ = insert(INTEROP_LIBRARY_.createDispatched(3));
                    if ((libNode1_ == null)) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (!libNode1_.isPointer(value)) {
                    if (this.lib == null) {
                        VarHandle.storeStoreFence();
                        this.lib = libNode1_;
                    }
                    // writeManaged_toNative_ and writeManaged_call_ belong to writeManaged alone.
                    // They are overwritten without a null check, since this branch runs only while
                    // that specialization's bit is clear or its children are missing.
                    PythonToNativeNode toNativeManaged = this.insert(PythonToNativeNode.create());
                    Objects.requireNonNull(toNativeManaged, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.writeManaged_toNative_ = toNativeManaged;
                    PCallCapiFunction callNode = this.insert(PCallCapiFunction.create());
                    Objects.requireNonNull(callNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.writeManaged_call_ = callNode;
                    state0 = state0 | 0b100 /* add-active WriteObjectNewRefNode.writeManaged(Object, long, Object, InteropLibrary, PythonToNativeNode, PCallCapiFunction) */;
                    state_0_ = state0;
                    WriteObjectNewRefNode.writeManaged(value, offset, extra, libNode1_, toNativeManaged, callNode);
                    return;
                }
            }

            // Only reached if value is a Long that failed instanceof Long, or if isPointer changed
            // between the two checks. All three guards together otherwise cover every value.
            throw new UnsupportedSpecializationException(this, null, value, offset, extra);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3LJL(Node thisNode, Object value, long offset, Object extra) {
            return new UnsupportedSpecializationException(thisNode, null, value, offset, extra);
        }

        @NeverDefault
        public static WriteObjectNewRefNode create() {
            return new WriteObjectNewRefNodeGen();
        }

        @NeverDefault
        public static WriteObjectNewRefNode getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(CStructAccess.WriteObjectNewRefNode.class)
        @DenyReplace
        private static final class Uncached extends WriteObjectNewRefNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            void execute(Object value, long offset, Object extra) {
                if (value instanceof Long) {
                    long longValue = ((long) value);
                    WriteObjectNewRefNode.writeLong(longValue, offset, extra, this, NativePtrToPythonNodeGen.getUncached(), PythonToNativeNewRefNode.getUncached(),
                                    CoerceNativePointerToLongNodeGen.getUncached());
                    return;
                }
                // The guards are checked in the same order as in the cached node, so both nodes
                // send any value to the same specialization. The lookup library is fetched again
                // on each call rather than cached.
                if (!PGuards.isLong(value) && INTEROP_LIBRARY_.getUncached().isPointer(value)) {
                    WriteObjectNewRefNode.writePointer(value, offset, extra, this, NativePtrToPythonNodeGen.getUncached(), PythonToNativeNewRefNode.getUncached(),
                                    INTEROP_LIBRARY_.getUncached(), CoerceNativePointerToLongNodeGen.getUncached());
                    return;
                }
                if (!PGuards.isLong(value) && !INTEROP_LIBRARY_.getUncached().isPointer(value)) {
                    WriteObjectNewRefNode.writeManaged(value, offset, extra, INTEROP_LIBRARY_.getUncached(), PythonToNativeNode.getUncached(), PCallCapiFunction.getUncached());
                    return;
                }
                // Kept for parity with the cached path. With the guards above, a value only gets
                // here if isPointer returns different results on its two calls.
                throw newUnsupportedSpecializationException3LJL(this, value, offset, extra);
            }
        }
    }

}
