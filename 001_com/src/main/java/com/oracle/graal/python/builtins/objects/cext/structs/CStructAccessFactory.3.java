package com.oracle.graal.python.builtins.objects.cext.structs;

import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadByteNode;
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
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CStructAccess.class)
public final class CStructAccessFactory {
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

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
}
