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
public final class CStructAccessFactory {
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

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
}
