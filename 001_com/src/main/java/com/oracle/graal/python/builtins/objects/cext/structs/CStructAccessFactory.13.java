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

}
