/*
 * Holds the specialized nodes for two NFIRootNode steps: loading a library through an NFIBackend,
 * and looking up then binding a symbol on a receiver. LoadLibraryNodeGen keeps a linked list of up
 * to five entries. Each entry pairs a weakly held backend with a direct call to the target that
 * parseLibrary builds for it. When the list is full and another backend misses, the node drops the
 * list and uses one indirect call node. LookupAndBindNodeGen keeps one cached
 * InteropLibrary/SignatureLibrary pair; on the first receiver it rejects, it switches to a
 * per-call uncached interop lookup. In both nodes, execute only reads stateBits and cached fields.
 * Any miss deoptimizes into executeAndSpecialize, which updates the caches with compare-and-set.
 */
package com.oracle.truffle.nfi;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.DirectCallNode;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.IndirectCallNode;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.utilities.TruffleWeakReference;
import com.oracle.truffle.nfi.api.SignatureLibrary;
import com.oracle.truffle.nfi.backend.spi.NFIBackend;
import com.oracle.truffle.nfi.backend.spi.types.NativeLibraryDescriptor;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(NFIRootNode.class)
final class NFIRootNodeFactory {

    /**
     * Shared factories: INTEROP_LIBRARY yields receiver-specific or uncached interop libraries,
     * and SIGNATURE_LIBRARY yields self-dispatching signature libraries.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);
    private static final LibraryFactory<SignatureLibrary> SIGNATURE_LIBRARY = LibraryFactory.resolve(SignatureLibrary.class);

    @GeneratedBy(NFIRootNode.LoadLibraryNode.class)
    static final class LoadLibraryNodeGen extends NFIRootNode.LoadLibraryNode {

        /**
         * Maximum number of list entries; entries whose weak backend has been cleared still count
         * toward it.
         */
        static final int LIMIT = 5;
        /**
         * Field handle used for volatile reads and compareAndSet on cachedCache, so concurrent
         * specializations do not lose each other's entries.
         */
        static final InlineSupport.ReferenceField<CachedData> CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cachedCache", CachedData.class);
        /**
         * Bit 0 means the cached list is active and bit 1 means the generic path is active.
         * Compiled code treats the value as constant, so every change is made only after
         * transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal private int stateBits;
        @Node.Child @InlineSupport.UnsafeAccessedField private CachedData cachedCache;
        /**
         * Set only once, when the node switches to the generic path; it stays null until then.
         */
        @Node.Child private IndirectCallNode genericCallNode;

        private LoadLibraryNodeGen(NativeLibraryDescriptor descriptor) {
            super(descriptor);
        }

        @Override
        @ExplodeLoop
        protected Object execute(NFIBackend backend) {
            {
                int state = stateBits;
                if (state != 0 /* is-active */) {
                    /* Check cached */
                    if ((state & 0b1) != 0 /* is-active cached(0) */) {
                        CachedData s0_ = cachedCache;
                        if (s0_ != null) {
                            while (s0_ != null) {
                                {
                                    NFIBackend cachedBackend__ = s0_.weakBackend.get();
                                    // Backends are compared by identity. A cleared weak reference
                                    // returns null, so its entry never matches again but stays in
                                    // the list.
                                    if (cachedBackend__ != null && backend == cachedBackend__) {
                                        return doCached(backend, cachedBackend__, s0_.callNode);
                                    }
                                }
                                s0_ = s0_.next;
                            }
                        }
                    }
                    /* Check generic */
                    if ((state & 0b10) != 0 /* is-active generic(1) */) {
                        // The field is checked for null even when bit 1 is set, so a
                        // half-published state never dereferences null.
                        IndirectCallNode callNode__ = this.genericCallNode;
                        if (callNode__ != null) {
                            return doGeneric(backend, callNode__);
                        }
                    }
                }
            }
            // No active path matched, so the node discards compiled code and specializes in the
            // interpreter, where it may extend the list or go generic.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(backend);
        }

        private Object executeAndSpecialize(NFIBackend backend) {
            int state = stateBits;
            NFIBackend cachedBackend = null;
            {
                // Once generic is active the list is never consulted or extended again, so the
                // next block runs directly.
                if ((state & 0b10) == 0 /* is-not-active generic(1) */) {
                    while (true) {
                        int count0_ = 0;
                        // Snapshot of the list head; cacheOriginal is kept as the expected value
                        // for the compareAndSet below.
                        CachedData s0_ = CACHE_UPDATER.getVolatile(this);
                        CachedData cacheOriginal = s0_;
                        // Walks the list looking for this backend, counting the entries passed;
                        // for example, a miss on a three-entry list leaves count0_ at 3.
                        check: while (s0_ != null) {
                            cachedBackend = s0_.weakBackend.get();
                            if (cachedBackend != null && backend == cachedBackend) {
                                break check;
                            }
                            s0_ = s0_.next;
                            count0_++;
                        }
                        if (s0_ == null) {
                            // Held weakly so the cache does not keep a backend alive after
                            // everything else has dropped it.
                            TruffleWeakReference<NFIBackend> weakBackend__ = new TruffleWeakReference<>(backend);
                            cachedBackend = weakBackend__.get();
                            if (cachedBackend != null && backend == cachedBackend) {
                                if (count0_ < (LIMIT)) {
                                    // The new entry points to the old head, so it is prepended:
                                    // inserting B2 into B1 gives B2 -> B1, and newer backends are
                                    // checked first.
                                    s0_ = this.insert(new CachedData(cacheOriginal));
                                    s0_.weakBackend = weakBackend__;
                                    // parseLibrary runs before the compareAndSet; if another
                                    // thread wins, the retry discards this entry and its parsed
                                    // target.
                                    s0_.callNode = s0_.insert(DirectCallNode.create(parseLibrary(cachedBackend)));
                                    // another thread changed the cache list; retry
                                    if (!CACHE_UPDATER.compareAndSet(this, cacheOriginal, s0_)) {
                                        continue;
                                    }
                                    state = state | 0b1 /* add-active cached(0) */;
                                    stateBits = state;
                                }
                            }
                        }
                        // s0_ is non-null when an entry was found or inserted. It is null only
                        // when the limit of five is reached, and then control falls through to the
                        // generic path.
                        if (s0_ != null) {
                            return doCached(backend, cachedBackend, s0_.callNode);
                        }
                        break;
                    }
                }
            }
            {
                // Generic path: one indirect call node serves every backend, at the cost of an
                // indirect call.
                IndirectCallNode genericCallNode__ = this.insert(IndirectCallNode.create());
                // Makes sure the inserted call node is fully written before other threads can see
                // it through genericCallNode.
                VarHandle.storeStoreFence();
                this.genericCallNode = genericCallNode__;
                // Drops the cached list, then clears bit 0 and sets bit 1, so for example state
                // 0b01 becomes 0b10.
                cachedCache = null;
                state = state & 0xfffffffe /* remove-active cached(0) */;
                state = state | 0b10 /* add-active generic(1) */;
                stateBits = state;
                return doGeneric(backend, this.genericCallNode);
            }
        }

        @NeverDefault
        public static NFIRootNode.LoadLibraryNode create(NativeLibraryDescriptor descriptor) {
            return new LoadLibraryNodeGen(descriptor);
        }

        @GeneratedBy(NFIRootNode.LoadLibraryNode.class)
        @DenyReplace
        private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {
            @Node.Child CachedData next;
            /**
             * Written once, before the entry is published by compareAndSet; compiled code may then
             * treat it as constant.
             */
            @CompilerDirectives.CompilationFinal TruffleWeakReference<NFIBackend> weakBackend;
            @Node.Child DirectCallNode callNode;
            CachedData(CachedData next) {
                this.next = next;
            }
        }
    }

    @GeneratedBy(NFIRootNode.LookupAndBindNode.class)
    static final class LookupAndBindNodeGen extends NFIRootNode.LookupAndBindNode {

        /**
         * Field handle for the volatile read and compareAndSet of the single cache entry.
         */
        static final InlineSupport.ReferenceField<LookupAndBindCacheData> LOOKUP_AND_BIND_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAndBindCache", LookupAndBindCacheData.class);
        /**
         * Bit 0 means the single cached pair is active and bit 1 means the generic path is active;
         * changes happen only in executeAndSpecialize.
         */
        @CompilerDirectives.CompilationFinal private int stateBits;
        @Node.Child @InlineSupport.UnsafeAccessedField private LookupAndBindCacheData lookupAndBindCache;
        /**
         * Signature library kept for the generic path, where only the interop library becomes
         * uncached.
         */
        @Node.Child private SignatureLibrary genericSignatures;

        private LookupAndBindNodeGen(String name, SignatureRootNode.BuildSignatureNode signature) {
            super(name, signature);
        }

        @Override
        Object execute(API api, Object receiver) {
            {
                int state = stateBits;
                if (state != 0 /* is-active */) {
                    /* Check lookup_and_bind_cached(API, Object, InteropLibrary, SignatureLibrary) */
                    if ((state & 0b1) != 0 /* is-active lookup_and_bind_cached(API, Object, InteropLibrary, SignatureLibrary) */) {
                        LookupAndBindCacheData s0_ = lookupAndBindCache;
                        if (s0_ != null) {
                            // Only one entry exists, and it is used only while its interop library
                            // accepts the receiver.
                            if ((s0_.interop.accepts(receiver))) {
                                return doLookupAndBind(api, receiver, s0_.interop, s0_.signatures);
                            }
                        }
                    }
                    /* Check lookup_and_bind_generic(API, Object, InteropLibrary, SignatureLibrary) */
                    if ((state & 0b10) != 0 /* is-active lookup_and_bind_generic(API, Object, InteropLibrary, SignatureLibrary) */) {
                        SignatureLibrary signatures__ = this.genericSignatures;
                        if (signatures__ != null) {
                            // The generic path runs behind a boundary because it fetches an
                            // uncached interop library on every call.
                            return lookupAndBindGenericBoundary(state, api, receiver, signatures__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(api, receiver);
        }

        @CompilerDirectives.TruffleBoundary
        private Object lookupAndBindGenericBoundary(int state, API api, Object receiver, SignatureLibrary signatures) {
            // The current node is set to this node while the uncached library runs, and the
            // previous node is restored in finally even when doLookupAndBind throws.
            EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
            Node prev = encapsulating.set(this);
            try {
                // Obtained fresh on each call, so every kind of receiver works without growing any
                // cache.
                InteropLibrary interop = NFIRootNodeFactory.INTEROP_LIBRARY.getUncached(receiver);
                return doLookupAndBind(api, receiver, interop, signatures);
            } finally {
                encapsulating.set(prev);
            }
        }

        private Object executeAndSpecialize(API api, Object receiver) {
            int state = stateBits;
            {
                InteropLibrary interop;
                InteropLibrary interop__;
                SignatureLibrary signatures;
                if ((state & 0b10) == 0 /* is-not-active lookup_and_bind_generic(API, Object, InteropLibrary, SignatureLibrary) */) {
                    while (true) {
                        int count0_ = 0;
                        LookupAndBindCacheData s0_ = LOOKUP_AND_BIND_CACHE_UPDATER.getVolatile(this);
                        LookupAndBindCacheData cacheOriginal = s0_;
                        // An existing entry that rejects the receiver counts toward the limit of
                        // one, so no second entry is ever created and the node goes generic.
                        if (s0_ != null && (!s0_.interop.accepts(receiver))) {
                            /* The existing cache does not accept the receiver; it counts against the limit. */
                            count0_++;
                            s0_ = null;
                        }
                        if (s0_ == null) {
                            // With a limit of 1, a new entry is built only when no entry existed
                            // before.
                            if (count0_ < (1)) {
                                s0_ = this.insert(new LookupAndBindCacheData());
                                // This interop library is specialized for this receiver, which is
                                // why accepts decides later whether the entry can be reused.
                                interop = s0_.insert(INTEROP_LIBRARY.create(receiver));
                                // Throws NullPointerException with this message if the factory
                                // returns null; a null cache would break later accepts checks.
                                Objects.requireNonNull(interop, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.interop = interop;
                                // A self-dispatching signature library with a limit of 1, which is
                                // not tied to the receiver's class.
                                signatures = s0_.insert(SIGNATURE_LIBRARY.createDispatched(1));
                                Objects.requireNonNull(signatures, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.signatures = signatures;
                                // another thread changed the cache; retry
                                if (!LOOKUP_AND_BIND_CACHE_UPDATER.compareAndSet(this, cacheOriginal, s0_)) {
                                    // The retry discards the libraries built above and rereads the
                                    // current entry.
                                    continue;
                                }
                                state = state | 0b1 /* add-active lookup_and_bind_cached(API, Object, InteropLibrary, SignatureLibrary) */;
                                stateBits = state;
                            }
                        }
                        // s0_ is null only when an existing entry rejected the receiver, and that
                        // case continues to the generic setup below.
                        if (s0_ != null) {
                            return doLookupAndBind(api, receiver, s0_.interop, s0_.signatures);
                        }
                        break;
                    }
                }
                // Locals are reset before the generic setup assigns them again.
                interop = null;
                signatures = null;
                EncapsulatingNodeReference encapsulating = EncapsulatingNodeReference.getCurrent();
                Node prev = encapsulating.set(this);
                try {
                    interop__ = NFIRootNodeFactory.INTEROP_LIBRARY.getUncached(receiver);
                    interop = interop__;
                    // A new signature library is created for the generic path; the one in the
                    // dropped cache entry is not reused.
                    signatures = this.insert(SIGNATURE_LIBRARY.createDispatched(1));
                    Objects.requireNonNull(signatures, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes genericSignatures only after the inserted node is fully written,
                    // so other threads never see a partly built library.
                    VarHandle.storeStoreFence();
                    this.genericSignatures = signatures;
                    // Clears the cache entry, then clears bit 0 and sets bit 1; later calls in
                    // execute go straight to lookupAndBindGenericBoundary.
                    lookupAndBindCache = null;
                    state = state & 0xfffffffe /* remove-active lookup_and_bind_cached(API, Object, InteropLibrary, SignatureLibrary) */;
                    state = state | 0b10 /* add-active lookup_and_bind_generic(API, Object, InteropLibrary, SignatureLibrary) */;
                    stateBits = state;
                    return doLookupAndBind(api, receiver, interop__, signatures);
                } finally {
                    encapsulating.set(prev);
                }
            }
        }

        @NeverDefault
        public static NFIRootNode.LookupAndBindNode create(String name, SignatureRootNode.BuildSignatureNode signature) {
            return new LookupAndBindNodeGen(name, signature);
        }

        @GeneratedBy(NFIRootNode.LookupAndBindNode.class)
        @DenyReplace
        private static final class LookupAndBindCacheData extends Node implements DSLSupport.SpecializationDataNode {
            @Node.Child InteropLibrary interop;
            @Node.Child SignatureLibrary signatures;
            LookupAndBindCacheData() {
            }
        }
    }
}
