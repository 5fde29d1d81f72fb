/*
 * Builds native call signatures and native type objects by running the operations declared in
 * SignatureRootNode against two backend libraries: one chosen by the API's backend object and one
 * chosen by the signature object. Every node class here has the same life cycle. An int state
 * field starts at zero, so the first execute goes to executeAndSpecialize. That method either
 * caches dispatched library nodes for the receiver it sees, or switches the node for good to
 * uncached lookups done behind a compilation boundary. Cache fields are read volatile and swapped
 * with compareAndSet, so threads that specialize the same node at the same time retry instead of
 * overwriting each other's entries.
 */
package com.oracle.truffle.nfi;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.nfi.backend.spi.NFIBackendLibrary;
import com.oracle.truffle.nfi.backend.spi.NFIBackendSignatureBuilderLibrary;
import com.oracle.truffle.nfi.backend.spi.types.NativeSimpleType;
import com.oracle.truffle.nfi.backend.spi.util.ProfiledArrayBuilder.ArrayBuilderFactory;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Groups the node classes for SignatureRootNode's operations, together with the two library
 * factories they share; the factories are resolved once, when this class initializes.
 */
@GeneratedBy(SignatureRootNode.class)
final class SignatureRootNodeFactory {

    /**
     * Resolved once and shared by every nested node that dispatches on api.backend. It supplies
     * both cached library nodes through create and per-call lookups through getUncached.
     */
    private static final LibraryFactory<NFIBackendLibrary> BACKEND_LIBRARY_FACTORY = LibraryFactory.resolve(NFIBackendLibrary.class);
    /**
     * Shared by every node that dispatches on a signature object. The build node calls
     * createDispatched(1) on it, and the set-return, add-argument and varargs nodes call
     * create(signature) or getUncached(signature).
     */
    private static final LibraryFactory<NFIBackendSignatureBuilderLibrary> SIGNATURE_BUILDER_LIBRARY_FACTORY = LibraryFactory.resolve(NFIBackendSignatureBuilderLibrary.class);

    /**
     * Runs doBuild with a backend library matched to api.backend, a signature builder library and
     * an array builder factory. It keeps up to three backend-specific cache entries in a linked
     * chain, then gives up on caching and uses one uncached path for every backend.
     */
    @GeneratedBy(SignatureRootNode.BuildSignatureNode.class)
    static final class BuildSignatureNodeGen extends SignatureRootNode.BuildSignatureNode {

        /**
         * Gives volatile reads and compareAndSet on the buildCache child field. Concurrent
         * specializations then add chain entries without losing one another's work.
         */
        static final InlineSupport.ReferenceField<BuildCache> BUILD_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "buildCache", BuildCache.class);

        /**
         * Bit 0b1 means the cached chain is in use, and bit 0b10 means the uncached path has
         * replaced it. Zero means execute has not specialized yet. Compiled code treats the value
         * as constant, so every change is preceded by invalidation in execute.
         */
        @CompilationFinal private int state;
        /**
         * Head of the cache chain, newest entry first, linked through BuildCache.next. It is set
         * to null when the node switches to the uncached path.
         */
        @Child @UnsafeAccessedField private BuildCache buildCache;
        /**
         * Set only on the uncached path, after a store fence. Execute treats null here as "not yet
         * published" and respecializes instead of calling with a missing library.
         */
        @Child private NFIBackendSignatureBuilderLibrary uncachedSigBuilderLibrary;
        /**
         * Published together with uncachedSigBuilderLibrary. Execute needs both to be non-null
         * before it takes the uncached fast path.
         */
        @CompilationFinal private ArrayBuilderFactory uncachedFactory;

        /**
         * Passes the argument builder nodes to the SignatureRootNode.BuildSignatureNode
         * constructor unchanged. Nothing here reads or checks the array.
         */
        private BuildSignatureNodeGen(SignatureRootNode.ArgumentBuilderNode[] argBuilders) {
            super(argBuilders);
        }

        /**
         * Fast path. It tries each cached entry whose backend library accepts api.backend, then
         * the uncached boundary if bit 0b10 is set, and otherwise falls back to specialization.
         * With at most three entries, the unrolled loop makes at most three accepts checks in
         * compiled code.
         */
        @Override
        @ExplodeLoop
        Object execute(API api) {
            int stateInt = this.state;
            // A zero state means no specialization has run yet. Control skips straight to the slow
            // path.
            if (stateInt != 0 /* is-active doBuild(API, NFIBackendLibrary, NFIBackendSignatureBuilderLibrary, ArrayBuilderFactory) */) {
                if ((stateInt & 0b1) != 0 /* is-active doBuild(API, NFIBackendLibrary, NFIBackendSignatureBuilderLibrary, ArrayBuilderFactory) */) {
                    // ExplodeLoop unrolls this walk. That works only because executeAndSpecialize
                    // caps the chain at three entries, so the number of iterations is bounded and
                    // stable while compiled.
                    for (BuildCache cur0 = buildCache; cur0 != null; cur0 = cur0.next) {
                        if (cur0.backendLibrary.accepts(api.backend)) {
                            return doBuild(api, cur0.backendLibrary, cur0.sigBuilderLibrary, cur0.factory);
                        }
                    }
                }
                // Both uncached fields are checked for null because another thread may have set
                // bit 0b10 before this thread sees the published objects. In that case control
                // falls through and respecializes.
                if ((stateInt & 0b10) != 0 /* is-active doBuild(API, NFIBackendLibrary, NFIBackendSignatureBuilderLibrary, ArrayBuilderFactory) */) {
                    NFIBackendSignatureBuilderLibrary sigBuilderLibrary__ = this.uncachedSigBuilderLibrary;
                    if (sigBuilderLibrary__ != null) {
                        ArrayBuilderFactory factory__ = this.uncachedFactory;
                        if (factory__ != null) {
                            return buildBoundary(stateInt, api, sigBuilderLibrary__, factory__);
                        }
                    }
                }
            }
            // Discards compiled code before the state or cache changes. Code that relied on the
            // old compilation-final state is then never reused.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(api);
        }

        /**
         * Kept out of compiled code because getUncached looks up a library for whatever backend
         * object arrives on each call. The signature builder library and factory passed in come
         * from the node's own uncached fields.
         */
        @TruffleBoundary
        private Object buildBoundary(int stateInt, API api, NFIBackendSignatureBuilderLibrary sigBuilderLibrary, ArrayBuilderFactory factory) {
            EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
            // Makes this node the encapsulating node while uncached library code runs. The finally
            // block restores the previous node even if doBuild throws.
            Node prev__ = encapsulating__.set(this);
            try {
                // The backend library is looked up again on every call here, so any number of
                // distinct backends can share this one path.
                NFIBackendLibrary backendLibrary = SignatureRootNodeFactory.BACKEND_LIBRARY_FACTORY.getUncached(api.backend);
                return doBuild(api, backendLibrary, sigBuilderLibrary, factory);
            } finally {
                encapsulating__.set(prev__);
            }
        }

        /**
         * Slow path. It scans the chain for an entry that accepts api.backend and prepends a new
         * entry while fewer than three exist. After that it installs the uncached path and clears
         * the chain. Example: backends A, B and C each add an entry, giving the chain C, B, A; a
         * fourth backend D finds invocationCount equal to 3 and switches the node to uncached.
         */
        private Object executeAndSpecialize(API api) {
            NFIBackendLibrary backendLibrary = null;
            NFIBackendSignatureBuilderLibrary sigBuilderLibrary;
            ArrayBuilderFactory factory;
            int stateInt = this.state;
            // Once bit 0b10 is set, caching is never tried again, even for a backend that an
            // earlier entry handled.
            if ((stateInt & 0b10) == 0) {
                while (true) {
                    int invocationCount = 0;
                    // The volatile read gives a head that compareAndSet can compare against. If
                    // another thread changed the chain after this read, the swap fails and the
                    // scan is repeated.
                    BuildCache cur0 = BUILD_CACHE_UPDATER.getVolatile(this);
                    BuildCache prev0 = cur0;
                    // invocationCount counts the entries that reject the backend. When the loop
                    // ends with cur0 null, it equals the chain length.
                    for (; cur0 != null && !cur0.backendLibrary.accepts(api.backend); cur0 = cur0.next) {
                        invocationCount++;
                    }
                    // A new entry is created only when no entry matched and the chain holds fewer
                    // than three. With three non-matching entries, control breaks out to the
                    // uncached path.
                    if (cur0 == null && invocationCount < 3) {
                        // The new entry points at the old head, so it becomes the front of the
                        // chain. It is inserted as a child of this node before its own children
                        // are inserted into it.
                        cur0 = insert(new BuildCache(prev0));
                        backendLibrary = cur0.insert(SignatureRootNodeFactory.BACKEND_LIBRARY_FACTORY.create(api.backend));
                        // A null library would look the same as an unset field, so null
                        // initializers fail at once with a NullPointerException carrying this
                        // message.
                        Objects.requireNonNull(backendLibrary, """
                                        A specialization cache returned a default value. The cache initializer must never return a default value for this cache. \
                                        Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer \
                                        never returns the default value.""");
                        cur0.backendLibrary = backendLibrary;
                        // A dispatched signature builder library with one cached receiver slot. It
                        // is not tied to a particular signature object, so one entry serves the
                        // signatures doBuild creates.
                        sigBuilderLibrary = cur0.insert(SignatureRootNodeFactory.SIGNATURE_BUILDER_LIBRARY_FACTORY.createDispatched(1));
                        Objects.requireNonNull(sigBuilderLibrary, """
                                        A specialization cache returned a default value. The cache initializer must never return a default value for this cache. \
                                        Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer \
                                        never returns the default value.""");
                        cur0.sigBuilderLibrary = sigBuilderLibrary;
                        // Each cache entry gets its own array builder factory. The factory is not
                        // shared across backends.
                        factory = ArrayBuilderFactory.create();
                        Objects.requireNonNull(factory, """
                                        A specialization cache returned a default value. The cache initializer must never return a default value for this cache. \
                                        Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer \
                                        never returns the default value.""");
                        cur0.factory = factory;
                        // Publishes the entry only if the head is still prev0. Otherwise the loop
                        // retries from a fresh volatile read and builds a new entry, because the
                        // old one links to a stale head.
                        if (!BUILD_CACHE_UPDATER.compareAndSet(this, prev0, cur0)) {
                            continue;
                        }
                        // Set only after a successful swap, so execute never sees bit 0b1 without
                        // at least one entry in the chain.
                        stateInt = stateInt | 0b1 /* add-active doBuild(API, NFIBackendLibrary, NFIBackendSignatureBuilderLibrary, ArrayBuilderFactory) */;
                        this.state = stateInt;
                    }
                    // Reached both for an existing matching entry and for the one just added.
                    // Either way, doBuild runs with that entry's cached children.
                    if (cur0 != null) {
                        backendLibrary = cur0.backendLibrary;
                        sigBuilderLibrary = cur0.sigBuilderLibrary;
                        factory = cur0.factory;
                        return doBuild(api, backendLibrary, sigBuilderLibrary, factory);
                    }
                    break;
                }
            }
            // Reached when the chain is full or the node is already uncached. Caching is replaced
            // by per-call backend lookups.
            EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
            Node prev__ = encapsulating__.set(this);
            try {
                backendLibrary = SignatureRootNodeFactory.BACKEND_LIBRARY_FACTORY.getUncached(api.backend);
                // Although the backend library is uncached on this path, the signature builder
                // library is still a dispatched child node. It is stored so that later calls reuse
                // it instead of creating one each time.
                sigBuilderLibrary = this.insert(SignatureRootNodeFactory.SIGNATURE_BUILDER_LIBRARY_FACTORY.createDispatched(1));
                Objects.requireNonNull(sigBuilderLibrary, """
                                A specialization cache returned a default value. The cache initializer must never return a default value for this cache. \
                                Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer \
                                never returns the default value.""");
                // Orders the library's initialization stores before the field write. A thread
                // reading uncachedSigBuilderLibrary without a lock then sees a fully built object.
                VarHandle.storeStoreFence();
                this.uncachedSigBuilderLibrary = sigBuilderLibrary;
                factory = ArrayBuilderFactory.create();
                Objects.requireNonNull(factory, """
                                A specialization cache returned a default value. The cache initializer must never return a default value for this cache. \
                                Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer \
                                never returns the default value.""");
                // Same ordering for the factory, which execute reads next to the library without
                // synchronization.
                VarHandle.storeStoreFence();
                this.uncachedFactory = factory;
                // Drops the chain so its entries can be reclaimed. Clearing bit 0b1 below stops
                // execute from walking the chain.
                this.buildCache = null;
                // Moves the state from cached to uncached in one local value before a single
                // store. Example: a state of 0b1 becomes 0b0 and then 0b10.
                stateInt = stateInt & 0xfffffffe /* remove-active doBuild(API, NFIBackendLibrary, NFIBackendSignatureBuilderLibrary, ArrayBuilderFactory) */;
                stateInt = stateInt | 0b10 /* add-active doBuild(API, NFIBackendLibrary, NFIBackendSignatureBuilderLibrary, ArrayBuilderFactory) */;
                this.state = stateInt;
                // The first call on the uncached path uses the objects just created instead of
                // going through buildBoundary.
                return doBuild(api, backendLibrary, sigBuilderLibrary, factory);
            } finally {
                encapsulating__.set(prev__);
            }
        }

        /**
         * Returns a new node in the unspecialized state. Its first execute always goes through
         * executeAndSpecialize.
         */
        @NeverDefault
        public static SignatureRootNode.BuildSignatureNode create(SignatureRootNode.ArgumentBuilderNode[] argBuilders) {
            return new BuildSignatureNodeGen(argBuilders);
        }

        /**
         * One cache entry in the build node's chain. It holds the children doBuild needs for one
         * backend, and replacement is denied, so the entry's identity stays fixed while it sits in
         * the chain.
         */
        @GeneratedBy(SignatureRootNode.BuildSignatureNode.class)
        @DenyReplace
        private static final class BuildCache extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * The older entry, or null at the tail. Execute and executeAndSpecialize walk these
             * links from newest to oldest.
             */
            @Child BuildCache next;
            @Child NFIBackendLibrary backendLibrary;
            @Child NFIBackendSignatureBuilderLibrary sigBuilderLibrary;
            /**
             * Not a node, so it is held as a compilation-final field instead of a child. Its value
             * is fixed once the entry is published.
             */
            @CompilationFinal ArrayBuilderFactory factory;

            BuildCache(BuildCache next) {
                this.next = next;
            }
        }
    }

    /**
     * Runs setRetType with a signature builder library matched to the signature object. It caches
     * only one library; the second distinct signature type switches the node to uncached lookups
     * for good.
     */
    @GeneratedBy(SignatureRootNode.SetRetTypeNode.class)
    static final class SetRetTypeNodeGen extends SignatureRootNode.SetRetTypeNode {

        /**
         * Volatile read and compareAndSet access to the single-entry cache field. Racing
         * specializations then detect one another.
         */
        static final InlineSupport.ReferenceField<SetRetTypeCache> SET_RET_TYPE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setRetTypeCache", SetRetTypeCache.class);

        /**
         * Same encoding as the build node: 0b1 for the cached entry, 0b10 for the uncached path,
         * zero for unspecialized.
         */
        @CompilationFinal private int state;
        @Child @UnsafeAccessedField private SetRetTypeCache setRetTypeCache;

        /**
         * The return type node is passed to the SetRetTypeNode constructor. Execute itself uses
         * only api and signature.
         */
        private SetRetTypeNodeGen(SignatureRootNode.GetTypeNode retType) {
            super(retType);
        }

        /**
         * Uses the cached library when it accepts the signature. Otherwise it takes the uncached
         * boundary if that is enabled, and falls back to specialization when neither applies.
         */
        @Override
        void execute(API api, Object signature) {
            int stateInt = this.state;
            if (stateInt != 0 /* is-active setRetType(API, Object, NFIBackendSignatureBuilderLibrary) */) {
                SetRetTypeCache cache0 = this.setRetTypeCache;
                // The null check covers a thread that sees bit 0b1 before the cache field write
                // becomes visible.
                if ((stateInt & 0b1) != 0 /* is-active setRetType(API, Object, NFIBackendSignatureBuilderLibrary) */ && cache0 != null) {
                    if (cache0.sigBuilderLib.accepts(signature)) {
                        setRetType(api, signature, cache0.sigBuilderLib);
                        return;
                    }
                }
                // Once this bit is set, any signature object is handled, so the slow path is not
                // reached again while it stays set.
                if ((stateInt & 0b10) != 0 /* is-active setRetType(API, Object, NFIBackendSignatureBuilderLibrary) */) {
                    setRetTypeBoundary(stateInt, api, signature);
                    return;
                }
            }
            // Invalidates compiled code before executeAndSpecialize changes the state or cache.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(api, signature);
        }

        /**
         * Looks up a signature builder library for each signature on every call. It stays out of
         * compiled code because the receiver can differ each time.
         */
        @TruffleBoundary
        private void setRetTypeBoundary(int stateInt, API api, Object signature) {
            EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
            Node prev__ = encapsulating__.set(this);
            try {
                NFIBackendSignatureBuilderLibrary sigBuilderLib = SignatureRootNodeFactory.SIGNATURE_BUILDER_LIBRARY_FACTORY.getUncached(signature);
                setRetType(api, signature, sigBuilderLib);
            } finally {
                encapsulating__.set(prev__);
            }
        }

        /**
         * Slow path with room for one cache entry. Example: the first signature S1 gets a cached
         * library and state 0b1. A later S2 that the library rejects leaves invocationCount at 1,
         * so no entry is added; the cache is cleared and the state becomes 0b10.
         */
        private void executeAndSpecialize(API api, Object signature) {
            NFIBackendSignatureBuilderLibrary sigBuilderLib = null;
            int stateInt = this.state;
            if ((stateInt & 0b10) == 0) {
                while (true) {
                    int invocationCount = 0;
                    SetRetTypeCache cache0 = SET_RET_TYPE_CACHE_UPDATER.getVolatile(this);
                    SetRetTypeCache prev0 = cache0;
                    // An existing entry counts as one use of the limit whether or not it accepts
                    // the signature. A rejection therefore means the limit is already reached.
                    if (cache0 != null) {
                        invocationCount++;
                        if (!cache0.sigBuilderLib.accepts(signature)) {
                            cache0 = null;
                        }
                    }
                    // True only when no entry existed before, because invocationCount is zero in
                    // that case alone.
                    if (cache0 == null && invocationCount < 1) {
                        cache0 = insert(new SetRetTypeCache());
                        sigBuilderLib = cache0.insert(SignatureRootNodeFactory.SIGNATURE_BUILDER_LIBRARY_FACTORY.create(signature));
                        Objects.requireNonNull(sigBuilderLib, """
                                        A specialization cache returned a default value. The cache initializer must never return a default value for this cache. \
                                        Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer \
                                        never returns the default value.""");
                        cache0.sigBuilderLib = sigBuilderLib;
                        // If another thread installed an entry since the volatile read, the swap
                        // fails. The retry then checks that thread's entry instead of replacing
                        // it.
                        if (!SET_RET_TYPE_CACHE_UPDATER.compareAndSet(this, prev0, cache0)) {
                            continue;
                        }
                        stateInt = stateInt | 0b1 /* add-active setRetType(API, Object, NFIBackendSignatureBuilderLibrary) */;
                        this.state = stateInt;
                    }
                    // Runs setRetType on the matching entry, whether it was found or just
                    // installed.
                    if (cache0 != null) {
                        sigBuilderLib = cache0.sigBuilderLib;
                        setRetType(api, signature, sigBuilderLib);
                        return;
                    }
                    break;
                }
            }
            // The uncached path is entered once, on the first rejected signature, and its state
            // stays set from then on.
            EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
            Node prev__ = encapsulating__.set(this);
            try {
                sigBuilderLib = SignatureRootNodeFactory.SIGNATURE_BUILDER_LIBRARY_FACTORY.getUncached(signature);
                // Removes the cached entry so execute no longer checks it. Together with the
                // cleared bit 0b1, this sends all later calls through setRetTypeBoundary.
                this.setRetTypeCache = null;
                stateInt = stateInt & 0xfffffffe /* remove-active setRetType(API, Object, NFIBackendSignatureBuilderLibrary) */;
                stateInt = stateInt | 0b10 /* add-active setRetType(API, Object, NFIBackendSignatureBuilderLibrary) */;
                this.state = stateInt;
                setRetType(api, signature, sigBuilderLib);
            } finally {
                encapsulating__.set(prev__);
            }
        }

        /**
         * Returns a node with zero state. Its first execute specializes against the signature it
         * receives.
         */
        @NeverDefault
        public static SignatureRootNode.SetRetTypeNode create(SignatureRootNode.GetTypeNode retType) {
            return new SetRetTypeNodeGen(retType);
        }

        /**
         * Single cache entry that holds the signature builder library created for the first
         * signature seen. Replacement is denied.
         */
        @GeneratedBy(SignatureRootNode.SetRetTypeNode.class)
        @DenyReplace
        private static final class SetRetTypeCache extends Node implements DSLSupport.SpecializationDataNode {

            @Child NFIBackendSignatureBuilderLibrary sigBuilderLib;

            SetRetTypeCache() {
            }
        }
    }

    /**
     * Runs addArgument with a signature builder library matched to the signature. Caching follows
     * the same one-entry, then-uncached rule as the set-return node.
     */
    @GeneratedBy(SignatureRootNode.AddArgumentNode.class)
    static final class AddArgumentNodeGen extends SignatureRootNode.AddArgumentNode {

        /**
         * Volatile and compareAndSet access to the argument node's one cache entry.
         */
        static final InlineSupport.ReferenceField<AddArgumentCache> ADD_ARGUMENT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addArgumentCache", AddArgumentCache.class);

        @CompilationFinal private int state;
        @Child @UnsafeAccessedField private AddArgumentCache addArgumentCache;

        /**
         * The argument type node goes to the AddArgumentNode constructor. Execute passes on only
         * api and the signature.
         */
        private AddArgumentNodeGen(SignatureRootNode.GetTypeNode argType) {
            super(argType);
        }

        /**
         * Cached library if it accepts the signature, then the uncached boundary when bit 0b10 is
         * set, otherwise specialization.
         */
        @Override
        void execute(API api, Object signature) {
            int stateInt = this.state;
            if (stateInt != 0 /* is-active addArgument(API, Object, NFIBackendSignatureBuilderLibrary) */) {
                AddArgumentCache cache0 = this.addArgumentCache;
                if ((stateInt & 0b1) != 0 /* is-active addArgument(API, Object, NFIBackendSignatureBuilderLibrary) */ && cache0 != null) {
                    if (cache0.sigBuilderLib.accepts(signature)) {
                        addArgument(api, signature, cache0.sigBuilderLib);
                        return;
                    }
                }
                if ((stateInt & 0b10) != 0 /* is-active addArgument(API, Object, NFIBackendSignatureBuilderLibrary) */) {
                    addArgumentBoundary(stateInt, api, signature);
                    return;
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(api, signature);
        }

        /**
         * Per-call uncached lookup behind a compilation boundary, with this node as the
         * encapsulating node until the call returns or throws.
         */
        @TruffleBoundary
        private void addArgumentBoundary(int stateInt, API api, Object signature) {
            EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
            Node prev__ = encapsulating__.set(this);
            try {
                NFIBackendSignatureBuilderLibrary sigBuilderLib = SignatureRootNodeFactory.SIGNATURE_BUILDER_LIBRARY_FACTORY.getUncached(signature);
                addArgument(api, signature, sigBuilderLib);
            } finally {
                encapsulating__.set(prev__);
            }
        }

        /**
         * Caches a library for the first signature type. A signature the cached library rejects
         * makes the node uncached permanently, and the cache entry is dropped.
         */
        private void executeAndSpecialize(API api, Object signature) {
            NFIBackendSignatureBuilderLibrary sigBuilderLib = null;
            int stateInt = this.state;
            if ((stateInt & 0b10) == 0) {
                while (true) {
                    int invocationCount = 0;
                    AddArgumentCache cache0 = ADD_ARGUMENT_CACHE_UPDATER.getVolatile(this);
                    AddArgumentCache prev0 = cache0;
                    // A present entry uses up the limit of one. If it rejects the signature,
                    // cache0 becomes null with invocationCount 1, which leads to the uncached
                    // path.
                    if (cache0 != null) {
                        invocationCount++;
                        if (!cache0.sigBuilderLib.accepts(signature)) {
                            cache0 = null;
                        }
                    }
                    if (cache0 == null && invocationCount < 1) {
                        cache0 = insert(new AddArgumentCache());
                        sigBuilderLib = cache0.insert(SignatureRootNodeFactory.SIGNATURE_BUILDER_LIBRARY_FACTORY.create(signature));
                        Objects.requireNonNull(sigBuilderLib, """
                                        A specialization cache returned a default value. The cache initializer must never return a default value for this cache. \
                                        Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer \
                                        never returns the default value.""");
                        cache0.sigBuilderLib = sigBuilderLib;
                        // A failed swap means a concurrent specialization won. Looping re-reads
                        // that thread's entry before deciding anything.
                        if (!ADD_ARGUMENT_CACHE_UPDATER.compareAndSet(this, prev0, cache0)) {
                            continue;
                        }
                        stateInt = stateInt | 0b1 /* add-active addArgument(API, Object, NFIBackendSignatureBuilderLibrary) */;
                        this.state = stateInt;
                    }
                    if (cache0 != null) {
                        sigBuilderLib = cache0.sigBuilderLib;
                        addArgument(api, signature, sigBuilderLib);
                        return;
                    }
                    break;
                }
            }
            EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
            Node prev__ = encapsulating__.set(this);
            try {
                sigBuilderLib = SignatureRootNodeFactory.SIGNATURE_BUILDER_LIBRARY_FACTORY.getUncached(signature);
                // Clearing the field and bit 0b1 together keeps execute from using a stale cached
                // library after the switch.
                this.addArgumentCache = null;
                stateInt = stateInt & 0xfffffffe /* remove-active addArgument(API, Object, NFIBackendSignatureBuilderLibrary) */;
                stateInt = stateInt | 0b10 /* add-active addArgument(API, Object, NFIBackendSignatureBuilderLibrary) */;
                this.state = stateInt;
                addArgument(api, signature, sigBuilderLib);
            } finally {
                encapsulating__.set(prev__);
            }
        }

        @NeverDefault
        public static SignatureRootNode.AddArgumentNode create(SignatureRootNode.GetTypeNode argType) {
            return new AddArgumentNodeGen(argType);
        }

        /**
         * Holds the one cached signature builder library for the argument node.
         */
        @GeneratedBy(SignatureRootNode.AddArgumentNode.class)
        @DenyReplace
        private static final class AddArgumentCache extends Node implements DSLSupport.SpecializationDataNode {

            @Child NFIBackendSignatureBuilderLibrary sigBuilderLib;

            AddArgumentCache() {
            }
        }
    }

    /**
     * Runs makeVarargs with a signature builder library matched to the signature. It caches one
     * library, then switches to uncached lookups.
     */
    @GeneratedBy(SignatureRootNode.MakeVarargs.class)
    static final class MakeVarargsNodeGen extends SignatureRootNode.MakeVarargs {

        /**
         * Volatile and compareAndSet access to the varargs node's single cache field.
         */
        static final InlineSupport.ReferenceField<MakeVarargsCache> MAKE_VARARGS_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeVarargsCache", MakeVarargsCache.class);

        @CompilationFinal private int state;
        @Child @UnsafeAccessedField private MakeVarargsCache makeVarargsCache;

        /**
         * No constructor state; the node's only fields are its specialization state and cache.
         */
        private MakeVarargsNodeGen() {
        }

        /**
         * Same dispatch order as the other signature-keyed nodes: cached library, then uncached
         * boundary, then specialization.
         */
        @Override
        void execute(API api, Object signature) {
            int stateInt = this.state;
            if (stateInt != 0 /* is-active makeVarargs(API, Object, NFIBackendSignatureBuilderLibrary) */) {
                MakeVarargsCache cache0 = this.makeVarargsCache;
                if ((stateInt & 0b1) != 0 /* is-active makeVarargs(API, Object, NFIBackendSignatureBuilderLibrary) */ && cache0 != null) {
                    if (cache0.sigBuilderLib.accepts(signature)) {
                        makeVarargs(api, signature, cache0.sigBuilderLib);
                        return;
                    }
                }
                if ((stateInt & 0b10) != 0 /* is-active makeVarargs(API, Object, NFIBackendSignatureBuilderLibrary) */) {
                    makeVarargsBoundary(stateInt, api, signature);
                    return;
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(api, signature);
        }

        /**
         * Fetches the uncached library for each signature and keeps that lookup out of compiled
         * code.
         */
        @TruffleBoundary
        private void makeVarargsBoundary(int stateInt, API api, Object signature) {
            EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
            Node prev__ = encapsulating__.set(this);
            try {
                NFIBackendSignatureBuilderLibrary sigBuilderLib = SignatureRootNodeFactory.SIGNATURE_BUILDER_LIBRARY_FACTORY.getUncached(signature);
                makeVarargs(api, signature, sigBuilderLib);
            } finally {
                encapsulating__.set(prev__);
            }
        }

        /**
         * One-entry cache keyed on the signature object. The first rejected signature permanently
         * switches the node to the boundary path.
         */
        private void executeAndSpecialize(API api, Object signature) {
            NFIBackendSignatureBuilderLibrary sigBuilderLib = null;
            int stateInt = this.state;
            if ((stateInt & 0b10) == 0) {
                while (true) {
                    int invocationCount = 0;
                    MakeVarargsCache cache0 = MAKE_VARARGS_CACHE_UPDATER.getVolatile(this);
                    MakeVarargsCache prev0 = cache0;
                    if (cache0 != null) {
                        invocationCount++;
                        if (!cache0.sigBuilderLib.accepts(signature)) {
                            cache0 = null;
                        }
                    }
                    // Only an empty cache slot gets a new entry. A rejecting entry is never
                    // replaced with another cached library.
                    if (cache0 == null && invocationCount < 1) {
                        cache0 = insert(new MakeVarargsCache());
                        sigBuilderLib = cache0.insert(SignatureRootNodeFactory.SIGNATURE_BUILDER_LIBRARY_FACTORY.create(signature));
                        Objects.requireNonNull(sigBuilderLib, """
                                        A specialization cache returned a default value. The cache initializer must never return a default value for this cache. \
                                        Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer \
                                        never returns the default value.""");
                        cache0.sigBuilderLib = sigBuilderLib;
                        // Retries when another thread changed the cache field between the volatile
                        // read and this swap.
                        if (!MAKE_VARARGS_CACHE_UPDATER.compareAndSet(this, prev0, cache0)) {
                            continue;
                        }
                        stateInt = stateInt | 0b1 /* add-active makeVarargs(API, Object, NFIBackendSignatureBuilderLibrary) */;
                        this.state = stateInt;
                    }
                    if (cache0 != null) {
                        sigBuilderLib = cache0.sigBuilderLib;
                        makeVarargs(api, signature, sigBuilderLib);
                        return;
                    }
                    break;
                }
            }
            EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
            Node prev__ = encapsulating__.set(this);
            try {
                sigBuilderLib = SignatureRootNodeFactory.SIGNATURE_BUILDER_LIBRARY_FACTORY.getUncached(signature);
                // The cached entry is dropped along with bit 0b1, so the uncached bit alone drives
                // execute afterwards.
                this.makeVarargsCache = null;
                stateInt = stateInt & 0xfffffffe /* remove-active makeVarargs(API, Object, NFIBackendSignatureBuilderLibrary) */;
                stateInt = stateInt | 0b10 /* add-active makeVarargs(API, Object, NFIBackendSignatureBuilderLibrary) */;
                this.state = stateInt;
                makeVarargs(api, signature, sigBuilderLib);
            } finally {
                encapsulating__.set(prev__);
            }
        }

        @NeverDefault
        public static SignatureRootNode.MakeVarargs create() {
            return new MakeVarargsNodeGen();
        }

        /**
         * Single cache entry for the varargs node's signature builder library.
         */
        @GeneratedBy(SignatureRootNode.MakeVarargs.class)
        @DenyReplace
        private static final class MakeVarargsCache extends Node implements DSLSupport.SpecializationDataNode {

            @Child NFIBackendSignatureBuilderLibrary sigBuilderLib;

            MakeVarargsCache() {
            }
        }
    }

    /**
     * Runs getType with a backend library matched to api.backend for a simple native type given at
     * construction. It caches one backend library, then switches to uncached lookups.
     */
    @GeneratedBy(SignatureRootNode.GetSimpleTypeNode.class)
    static final class GetSimpleTypeNodeGen extends SignatureRootNode.GetSimpleTypeNode {

        /**
         * Volatile and compareAndSet access to this node's single backend cache entry.
         */
        static final InlineSupport.ReferenceField<GetTypeCache> GET_TYPE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTypeCache", GetTypeCache.class);

        @CompilationFinal private int state;
        @Child @UnsafeAccessedField private GetTypeCache getTypeCache;

        /**
         * The native simple type goes to the GetSimpleTypeNode constructor. Execute passes only
         * api and the chosen library to getType.
         */
        private GetSimpleTypeNodeGen(NativeSimpleType type) {
            super(type);
        }

        /**
         * Cached backend library if it accepts api.backend, then the uncached boundary when bit
         * 0b10 is set, otherwise specialization.
         */
        @Override
        Object execute(API api) {
            int stateInt = this.state;
            if (stateInt != 0 /* is-active getType(API, NFIBackendLibrary) */) {
                GetTypeCache cache0 = this.getTypeCache;
                if ((stateInt & 0b1) != 0 /* is-active getType(API, NFIBackendLibrary) */ && cache0 != null) {
                    if (cache0.backendLibrary.accepts(api.backend)) {
                        return getType(api, cache0.backendLibrary);
                    }
                }
                if ((stateInt & 0b10) != 0 /* is-active getType(API, NFIBackendLibrary) */) {
                    return getTypeBoundary(stateInt, api);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(api);
        }

        /**
         * Resolves the backend library for each call's api.backend and keeps that lookup out of
         * compiled code.
         */
        @TruffleBoundary
        private Object getTypeBoundary(int stateInt, API api) {
            EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
            Node prev__ = encapsulating__.set(this);
            try {
                NFIBackendLibrary backendLibrary = SignatureRootNodeFactory.BACKEND_LIBRARY_FACTORY.getUncached(api.backend);
                return getType(api, backendLibrary);
            } finally {
                encapsulating__.set(prev__);
            }
        }

        /**
         * Caches a library for the first backend. A backend the cached library rejects makes the
         * node uncached permanently. Example: with backend A cached, a call with backend B sets
         * the state to 0b10 and clears the cache.
         */
        private Object executeAndSpecialize(API api) {
            NFIBackendLibrary backendLibrary = null;
            int stateInt = this.state;
            if ((stateInt & 0b10) == 0) {
                while (true) {
                    int invocationCount = 0;
                    GetTypeCache cache0 = GET_TYPE_CACHE_UPDATER.getVolatile(this);
                    GetTypeCache prev0 = cache0;
                    if (cache0 != null) {
                        invocationCount++;
                        if (!cache0.backendLibrary.accepts(api.backend)) {
                            cache0 = null;
                        }
                    }
                    // Creates the single entry only when none existed. A rejecting entry leaves
                    // invocationCount at 1, and the node goes uncached.
                    if (cache0 == null && invocationCount < 1) {
                        cache0 = insert(new GetTypeCache());
                        backendLibrary = cache0.insert(SignatureRootNodeFactory.BACKEND_LIBRARY_FACTORY.create(api.backend));
                        Objects.requireNonNull(backendLibrary, """
                                        A specialization cache returned a default value. The cache initializer must never return a default value for this cache. \
                                        Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer \
                                        never returns the default value.""");
                        cache0.backendLibrary = backendLibrary;
                        // A concurrent winner is kept. The loop retries and checks its entry
                        // instead.
                        if (!GET_TYPE_CACHE_UPDATER.compareAndSet(this, prev0, cache0)) {
                            continue;
                        }
                        stateInt = stateInt | 0b1 /* add-active getType(API, NFIBackendLibrary) */;
                        this.state = stateInt;
                    }
                    if (cache0 != null) {
                        backendLibrary = cache0.backendLibrary;
                        return getType(api, backendLibrary);
                    }
                    break;
                }
            }
            EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
            Node prev__ = encapsulating__.set(this);
            try {
                // Clears the cache and bit 0b1 and sets 0b10 before calling getType, so a throw
                // from getType still leaves the node uncached.
                backendLibrary = SignatureRootNodeFactory.BACKEND_LIBRARY_FACTORY.getUncached(api.backend);
                this.getTypeCache = null;
                stateInt = stateInt & 0xfffffffe /* remove-active getType(API, NFIBackendLibrary) */;
                stateInt = stateInt | 0b10 /* add-active getType(API, NFIBackendLibrary) */;
                this.state = stateInt;
                return getType(api, backendLibrary);
            } finally {
                encapsulating__.set(prev__);
            }
        }

        @NeverDefault
        public static SignatureRootNode.GetSimpleTypeNode create(NativeSimpleType type) {
            return new GetSimpleTypeNodeGen(type);
        }

        /**
         * Single cache entry holding the backend library for the simple type node.
         */
        @GeneratedBy(SignatureRootNode.GetSimpleTypeNode.class)
        @DenyReplace
        private static final class GetTypeCache extends Node implements DSLSupport.SpecializationDataNode {

            @Child NFIBackendLibrary backendLibrary;

            GetTypeCache() {
            }
        }
    }

    /**
     * Runs getType with a backend library matched to api.backend for an array type built from the
     * element type given at construction. It has the same one-entry cache and uncached fallback as
     * the simple type node.
     */
    @GeneratedBy(SignatureRootNode.GetArrayTypeNode.class)
    static final class GetArrayTypeNodeGen extends SignatureRootNode.GetArrayTypeNode {

        /**
         * Volatile and compareAndSet access to the array type node's cache field.
         */
        static final InlineSupport.ReferenceField<GetTypeCache> GET_TYPE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTypeCache", GetTypeCache.class);

        @CompilationFinal private int state;
        @Child @UnsafeAccessedField private GetTypeCache getTypeCache;

        /**
         * The native simple type goes to the GetArrayTypeNode constructor. Execute does not read
         * it.
         */
        private GetArrayTypeNodeGen(NativeSimpleType type) {
            super(type);
        }

        /**
         * Cached backend library if it accepts api.backend, then the uncached boundary, otherwise
         * specialization.
         */
        @Override
        Object execute(API api) {
            int stateInt = this.state;
            if (stateInt != 0 /* is-active getType(API, NFIBackendLibrary) */) {
                GetTypeCache cache0 = this.getTypeCache;
                if ((stateInt & 0b1) != 0 /* is-active getType(API, NFIBackendLibrary) */ && cache0 != null) {
                    if (cache0.backendLibrary.accepts(api.backend)) {
                        return getType(api, cache0.backendLibrary);
                    }
                }
                if ((stateInt & 0b10) != 0 /* is-active getType(API, NFIBackendLibrary) */) {
                    return getTypeBoundary(stateInt, api);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(api);
        }

        /**
         * Per-call uncached backend lookup, run outside compiled code with this node as the
         * encapsulating node.
         */
        @TruffleBoundary
        private Object getTypeBoundary(int stateInt, API api) {
            EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
            Node prev__ = encapsulating__.set(this);
            try {
                NFIBackendLibrary backendLibrary = SignatureRootNodeFactory.BACKEND_LIBRARY_FACTORY.getUncached(api.backend);
                return getType(api, backendLibrary);
            } finally {
                encapsulating__.set(prev__);
            }
        }

        /**
         * Backend-keyed specialization with a limit of one. The first rejected backend moves the
         * node to the uncached path for good.
         */
        private Object executeAndSpecialize(API api) {
            NFIBackendLibrary backendLibrary = null;
            int stateInt = this.state;
            if ((stateInt & 0b10) == 0) {
                while (true) {
                    int invocationCount = 0;
                    GetTypeCache cache0 = GET_TYPE_CACHE_UPDATER.getVolatile(this);
                    GetTypeCache prev0 = cache0;
                    if (cache0 != null) {
                        invocationCount++;
                        if (!cache0.backendLibrary.accepts(api.backend)) {
                            cache0 = null;
                        }
                    }
                    // A new entry is made only if no entry was present.
                    if (cache0 == null && invocationCount < 1) {
                        cache0 = insert(new GetTypeCache());
                        backendLibrary = cache0.insert(SignatureRootNodeFactory.BACKEND_LIBRARY_FACTORY.create(api.backend));
                        Objects.requireNonNull(backendLibrary, """
                                        A specialization cache returned a default value. The cache initializer must never return a default value for this cache. \
                                        Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer \
                                        never returns the default value.""");
                        cache0.backendLibrary = backendLibrary;
                        if (!GET_TYPE_CACHE_UPDATER.compareAndSet(this, prev0, cache0)) {
                            continue;
                        }
                        stateInt = stateInt | 0b1 /* add-active getType(API, NFIBackendLibrary) */;
                        this.state = stateInt;
                    }
                    if (cache0 != null) {
                        backendLibrary = cache0.backendLibrary;
                        return getType(api, backendLibrary);
                    }
                    break;
                }
            }
            EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
            Node prev__ = encapsulating__.set(this);
            try {
                backendLibrary = SignatureRootNodeFactory.BACKEND_LIBRARY_FACTORY.getUncached(api.backend);
                // Dropping the entry and bit 0b1 together sends every later call to
                // getTypeBoundary.
                this.getTypeCache = null;
                stateInt = stateInt & 0xfffffffe /* remove-active getType(API, NFIBackendLibrary) */;
                stateInt = stateInt | 0b10 /* add-active getType(API, NFIBackendLibrary) */;
                this.state = stateInt;
                return getType(api, backendLibrary);
            } finally {
                encapsulating__.set(prev__);
            }
        }

        @NeverDefault
        public static SignatureRootNode.GetArrayTypeNode create(NativeSimpleType type) {
            return new GetArrayTypeNodeGen(type);
        }

        /**
         * Single cache entry holding the backend library for the array type node.
         */
        @GeneratedBy(SignatureRootNode.GetArrayTypeNode.class)
        @DenyReplace
        private static final class GetTypeCache extends Node implements DSLSupport.SpecializationDataNode {

            @Child NFIBackendLibrary backendLibrary;

            GetTypeCache() {
            }
        }
    }

    /**
     * Runs getType with a backend library matched to api.backend, with no constructor data. It
     * caches one backend library, then switches to uncached lookups.
     */
    @GeneratedBy(SignatureRootNode.GetEnvTypeNode.class)
    static final class GetEnvTypeNodeGen extends SignatureRootNode.GetEnvTypeNode {

        /**
         * Volatile and compareAndSet access to the env type node's cache field.
         */
        static final InlineSupport.ReferenceField<GetTypeCache> GET_TYPE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTypeCache", GetTypeCache.class);

        @CompilationFinal private int state;
        @Child @UnsafeAccessedField private GetTypeCache getTypeCache;

        private GetEnvTypeNodeGen() {
        }

        /**
         * Cached library if it accepts the backend, then the uncached boundary, otherwise
         * specialization.
         */
        @Override
        Object execute(API api) {
            int stateInt = this.state;
            if (stateInt != 0 /* is-active getType(API, NFIBackendLibrary) */) {
                GetTypeCache cache0 = this.getTypeCache;
                if ((stateInt & 0b1) != 0 /* is-active getType(API, NFIBackendLibrary) */ && cache0 != null) {
                    if (cache0.backendLibrary.accepts(api.backend)) {
                        return getType(api, cache0.backendLibrary);
                    }
                }
                if ((stateInt & 0b10) != 0 /* is-active getType(API, NFIBackendLibrary) */) {
                    return getTypeBoundary(stateInt, api);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(api);
        }

        /**
         * Uncached per-call backend lookup, kept out of compiled code.
         */
        @TruffleBoundary
        private Object getTypeBoundary(int stateInt, API api) {
            EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
            Node prev__ = encapsulating__.set(this);
            try {
                NFIBackendLibrary backendLibrary = SignatureRootNodeFactory.BACKEND_LIBRARY_FACTORY.getUncached(api.backend);
                return getType(api, backendLibrary);
            } finally {
                encapsulating__.set(prev__);
            }
        }

        /**
         * Caches a library for the first backend. Any backend that library rejects switches the
         * node permanently to uncached lookups.
         */
        private Object executeAndSpecialize(API api) {
            NFIBackendLibrary backendLibrary = null;
            int stateInt = this.state;
            if ((stateInt & 0b10) == 0) {
                while (true) {
                    int invocationCount = 0;
                    GetTypeCache cache0 = GET_TYPE_CACHE_UPDATER.getVolatile(this);
                    GetTypeCache prev0 = cache0;
                    if (cache0 != null) {
                        invocationCount++;
                        if (!cache0.backendLibrary.accepts(api.backend)) {
                            cache0 = null;
                        }
                    }
                    // Only an empty slot is filled. An existing rejecting entry leads to the
                    // uncached path instead.
                    if (cache0 == null && invocationCount < 1) {
                        cache0 = insert(new GetTypeCache());
                        backendLibrary = cache0.insert(SignatureRootNodeFactory.BACKEND_LIBRARY_FACTORY.create(api.backend));
                        Objects.requireNonNull(backendLibrary, """
                                        A specialization cache returned a default value. The cache initializer must never return a default value for this cache. \
                                        Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer \
                                        never returns the default value.""");
                        cache0.backendLibrary = backendLibrary;
                        // On a lost race, the loop restarts from the entry the other thread
                        // installed.
                        if (!GET_TYPE_CACHE_UPDATER.compareAndSet(this, prev0, cache0)) {
                            continue;
                        }
                        stateInt = stateInt | 0b1 /* add-active getType(API, NFIBackendLibrary) */;
                        this.state = stateInt;
                    }
                    if (cache0 != null) {
                        backendLibrary = cache0.backendLibrary;
                        return getType(api, backendLibrary);
                    }
                    break;
                }
            }
            EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
            Node prev__ = encapsulating__.set(this);
            try {
                backendLibrary = SignatureRootNodeFactory.BACKEND_LIBRARY_FACTORY.getUncached(api.backend);
                // Clears the cache along with bit 0b1, so execute checks only the uncached bit
                // afterwards.
                this.getTypeCache = null;
                stateInt = stateInt & 0xfffffffe /* remove-active getType(API, NFIBackendLibrary) */;
                stateInt = stateInt | 0b10 /* add-active getType(API, NFIBackendLibrary) */;
                this.state = stateInt;
                return getType(api, backendLibrary);
            } finally {
                encapsulating__.set(prev__);
            }
        }

        @NeverDefault
        public static SignatureRootNode.GetEnvTypeNode create() {
            return new GetEnvTypeNodeGen();
        }

        /**
         * Single cache entry holding the backend library for the env type node.
         */
        @GeneratedBy(SignatureRootNode.GetEnvTypeNode.class)
        @DenyReplace
        private static final class GetTypeCache extends Node implements DSLSupport.SpecializationDataNode {

            @Child NFIBackendLibrary backendLibrary;

            GetTypeCache() {
            }
        }
    }

    /**
     * Runs getType with a backend library matched to api.backend for a signature type that comes
     * from the build node given at construction. It caches one backend library, then switches to
     * uncached lookups.
     */
    @GeneratedBy(SignatureRootNode.GetSignatureTypeNode.class)
    static final class GetSignatureTypeNodeGen extends SignatureRootNode.GetSignatureTypeNode {

        /**
         * Volatile and compareAndSet access to the signature type node's cache field.
         */
        static final InlineSupport.ReferenceField<GetTypeCache> GET_TYPE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTypeCache", GetTypeCache.class);

        @CompilationFinal private int state;
        @Child @UnsafeAccessedField private GetTypeCache getTypeCache;

        /**
         * The build signature node goes to the GetSignatureTypeNode constructor. Execute itself
         * passes only api and the chosen backend library to getType.
         */
        private GetSignatureTypeNodeGen(SignatureRootNode.BuildSignatureNode buildSignature) {
            super(buildSignature);
        }

        /**
         * Cached backend library if it accepts api.backend, then the uncached boundary when
         * enabled, otherwise specialization.
         */
        @Override
        Object execute(API api) {
            int stateInt = this.state;
            if (stateInt != 0 /* is-active getType(API, NFIBackendLibrary) */) {
                GetTypeCache cache0 = this.getTypeCache;
                if ((stateInt & 0b1) != 0 /* is-active getType(API, NFIBackendLibrary) */ && cache0 != null) {
                    if (cache0.backendLibrary.accepts(api.backend)) {
                        return getType(api, cache0.backendLibrary);
                    }
                }
                if ((stateInt & 0b10) != 0 /* is-active getType(API, NFIBackendLibrary) */) {
                    return getTypeBoundary(stateInt, api);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(api);
        }

        /**
         * Resolves the backend library per call outside compiled code and restores the previous
         * encapsulating node afterwards.
         */
        @TruffleBoundary
        private Object getTypeBoundary(int stateInt, API api) {
            EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
            Node prev__ = encapsulating__.set(this);
            try {
                NFIBackendLibrary backendLibrary = SignatureRootNodeFactory.BACKEND_LIBRARY_FACTORY.getUncached(api.backend);
                return getType(api, backendLibrary);
            } finally {
                encapsulating__.set(prev__);
            }
        }

        /**
         * One-entry, backend-keyed specialization. A backend the cached library rejects sets the
         * state to 0b10 and clears the cache permanently.
         */
        private Object executeAndSpecialize(API api) {
            NFIBackendLibrary backendLibrary = null;
            int stateInt = this.state;
            if ((stateInt & 0b10) == 0) {
                while (true) {
                    int invocationCount = 0;
                    GetTypeCache cache0 = GET_TYPE_CACHE_UPDATER.getVolatile(this);
                    GetTypeCache prev0 = cache0;
                    if (cache0 != null) {
                        invocationCount++;
                        if (!cache0.backendLibrary.accepts(api.backend)) {
                            cache0 = null;
                        }
                    }
                    // A new entry is created only when the slot was empty at the volatile read.
                    if (cache0 == null && invocationCount < 1) {
                        cache0 = insert(new GetTypeCache());
                        backendLibrary = cache0.insert(SignatureRootNodeFactory.BACKEND_LIBRARY_FACTORY.create(api.backend));
                        Objects.requireNonNull(backendLibrary, """
                                        A specialization cache returned a default value. The cache initializer must never return a default value for this cache. \
                                        Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer \
                                        never returns the default value.""");
                        cache0.backendLibrary = backendLibrary;
                        // If the swap fails, another thread's entry is rechecked on the next
                        // iteration instead of being overwritten.
                        if (!GET_TYPE_CACHE_UPDATER.compareAndSet(this, prev0, cache0)) {
                            continue;
                        }
                        stateInt = stateInt | 0b1 /* add-active getType(API, NFIBackendLibrary) */;
                        this.state = stateInt;
                    }
                    if (cache0 != null) {
                        backendLibrary = cache0.backendLibrary;
                        return getType(api, backendLibrary);
                    }
                    break;
                }
            }
            EncapsulatingNodeReference encapsulating__ = EncapsulatingNodeReference.getCurrent();
            Node prev__ = encapsulating__.set(this);
            try {
                backendLibrary = SignatureRootNodeFactory.BACKEND_LIBRARY_FACTORY.getUncached(api.backend);
                // Clears the entry and bit 0b1, so the uncached bit set next alone steers execute.
                this.getTypeCache = null;
                stateInt = stateInt & 0xfffffffe /* remove-active getType(API, NFIBackendLibrary) */;
                stateInt = stateInt | 0b10 /* add-active getType(API, NFIBackendLibrary) */;
                this.state = stateInt;
                return getType(api, backendLibrary);
            } finally {
                encapsulating__.set(prev__);
            }
        }

        /**
         * Returns a node with zero state wrapping the given build node. Its first execute
         * specializes.
         */
        @NeverDefault
        public static SignatureRootNode.GetSignatureTypeNode create(SignatureRootNode.BuildSignatureNode buildSignature) {
            return new GetSignatureTypeNodeGen(buildSignature);
        }

        /**
         * Single cache entry holding the backend library for the signature type node.
         */
        @GeneratedBy(SignatureRootNode.GetSignatureTypeNode.class)
        @DenyReplace
        private static final class GetTypeCache extends Node implements DSLSupport.SpecializationDataNode {

            @Child NFIBackendLibrary backendLibrary;

            GetTypeCache() {
            }
        }
    }
}
