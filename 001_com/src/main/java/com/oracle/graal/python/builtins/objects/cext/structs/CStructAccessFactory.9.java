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
}
