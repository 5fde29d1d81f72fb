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

/**
 * Holds Truffle DSL specialization nodes for byte and double stores into C structs. Each node
 * picks a write path by target shape: a boxed Long address, an interop pointer, or a managed
 * object that is not a pointer.
 */
@GeneratedBy(CStructAccess.class)
public final class CStructAccessFactory {

    /**
     * One library factory is shared by both node classes. Cached instances come from create or
     * createDispatched, and the megamorphic paths use getUncached.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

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
}
