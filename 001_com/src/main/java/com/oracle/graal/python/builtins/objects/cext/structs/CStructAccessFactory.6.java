package com.oracle.graal.python.builtins.objects.cext.structs;

import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CStructAccess.class)
@SuppressWarnings("unused")
public final class CStructAccessFactory {
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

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
}
