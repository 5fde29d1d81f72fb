package com.oracle.graal.python.builtins.objects.cext.structs;

import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes.PCallCapiFunction;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadI32Node;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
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

}
