package com.oracle.graal.python.builtins.objects.cext.structs;

import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Generated node factories for reading C struct fields. This includes the char-pointer read node
 * with its specialized execution paths, the cache records they use, and the uncached variant.
 */
@GeneratedBy(CStructAccess.class)
public final class CStructAccessFactory {

    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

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
}
