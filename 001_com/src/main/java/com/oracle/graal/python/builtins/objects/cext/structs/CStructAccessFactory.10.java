package com.oracle.graal.python.builtins.objects.cext.structs;

import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes.PCallCapiFunction;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativePtrToPythonNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativeToPythonNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitionsFactory.NativePtrToPythonNodeGen;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadObjectNode;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CStructAccess.class)
public final class CStructAccessFactory {

    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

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

}
