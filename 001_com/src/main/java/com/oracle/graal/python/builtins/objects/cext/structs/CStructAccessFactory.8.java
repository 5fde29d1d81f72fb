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
}
