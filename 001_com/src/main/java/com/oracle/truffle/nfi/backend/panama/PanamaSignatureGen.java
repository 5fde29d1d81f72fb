/*
 * Registers the NFIBackendSignatureLibrary export for PanamaSignature receivers and provides two
 * implementations: a cached one that specializes itself and an uncached one. The cached node keeps
 * one int, state_0_. Its low six bits record which call and createClosure paths are enabled, and
 * bits 6 to 8 hold branch profiles. Each entry point tests those bits first; on a miss it drops to
 * the interpreter and runs a specialize method that sets bits, fills caches and then performs the
 * call itself. Caches are linked lists of at most three entries, prepended and published by
 * compare-and-set, and enabling a broader path drops the narrower caches and their bits. The
 * uncached form keeps no state and takes the most general path, except that PanamaSymbol functions
 * still go to callPanama.
 */
package com.oracle.truffle.nfi.backend.panama;

import com.oracle.truffle.api.Assumption;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.nfi.backend.spi.NFIBackendSignatureLibrary;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Static holder only: it is never instantiated, and its static initializer performs the export
 * registration.
 */
@GeneratedBy(PanamaSignature.class)
final class PanamaSignatureGen {

    private PanamaSignatureGen() {
    }

    /*
     * DynamicDispatchLibrary dynamic dispatch lookup to resolve implementation.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    /*
     * Interop library factory for cached and uncached lookups.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    static {
        // Static initializers run in source order, so both library factories above are resolved
        // before the export is registered.
        LibraryExport.register(PanamaSignature.class, new NFIBackendSignatureLibraryExports());
    }

    /*
     * Export of NFIBackendSignatureLibrary for PanamaSignature.
     */
    @GeneratedBy(PanamaSignature.class)
    private static final class NFIBackendSignatureLibraryExports extends LibraryExport<NFIBackendSignatureLibrary> {

        private NFIBackendSignatureLibraryExports() {
            super(NFIBackendSignatureLibrary.class, PanamaSignature.class, false, false, 0);
        }

        @Override
        protected NFIBackendSignatureLibrary createUncached(Object receiver) {
            assert receiver instanceof PanamaSignature;
            // A fresh Uncached per request; it has no fields, so any two instances behave the
            // same.
            NFIBackendSignatureLibrary uncached = new Uncached();
            return uncached;
        }

        @Override
        protected NFIBackendSignatureLibrary createCached(Object receiver) {
            assert receiver instanceof PanamaSignature;
            // Each request gets its own Cached node, so specialization state and caches are never
            // shared between libraries created here.
            return new Cached();
        }

        @GeneratedBy(PanamaSignature.class)
        private static final class Cached extends NFIBackendSignatureLibrary {

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver_) {
                // Runs only with assertions enabled, and checks that a PanamaSignature receiver
                // has no dynamic-dispatch target, because this export is bound statically to the
                // receiver class.
                assert !(receiver_ instanceof PanamaSignature) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver_) == null :
                        "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Acceptance is by class alone, so every PanamaSignature, whatever its
                // signatureInfo, shares this node's caches.
                return receiver_ instanceof PanamaSignature;
            }

            /**
             * The unrolled loop walks a cache list that never holds more than three entries.
             */
            @Override
            @ExplodeLoop
            public Object call(Object receiver_, Object function, Object... args) throws ArityException, UnsupportedTypeException, UnsupportedMessageException {
                assert this.accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert NFIBackendSignatureLibraryExports.assertAdopted(this);
                PanamaSignature receiver = (PanamaSignature) receiver_;
                {
                    // The state is read once, so every check in this fast path sees one snapshot
                    // even if another thread specializes concurrently.
                    int state = this.state_0_;
                    // Bit 0x1 is callPanama, 0x2 limited callGeneric and 0x4 generic callGeneric;
                    // with none set the node has not specialized yet and goes straight to
                    // specialization.
                    if ((state & 0x7) != 0 /* is-active callPanama or callGeneric */) {
                        // callPanama only takes PanamaSymbol functions; any other function falls
                        // through to the callGeneric checks.
                        if ((state & 0x1) != 0 && function instanceof PanamaSymbol) {
                            PanamaSymbol function_ = (PanamaSymbol) function;
                            FunctionExecuteNode functionExecute = this.call_callPanama_functionExecute_;
                            // A null child here sends the call to specialization instead of
                            // passing a missing executor on.
                            if (functionExecute != null) {
                                return PanamaSignature.Call.callPanama(receiver, function_, args, functionExecute);
                            }
                        }
                        if ((state & 0x6) != 0 /* is-active callGeneric */) {
                            if ((state & 0x2) != 0 /* is-active callGeneric == LIMITED */) {
                                // Each entry holds an InteropLibrary created for one function, and
                                // the first entry whose accepts returns true handles the call.
                                // Example: with entries for two function classes, a function of a
                                // third class matches neither, and unless 0x4 is set the call is
                                // respecialized.
                                for (CallCallGeneric0Data cache = this.call_callGeneric0_cache; cache != null; cache = cache.next_) {
                                    if ((cache.interop_.accepts(function))) {
                                        // The entry itself is passed as the node, so the inlined
                                        // profiles use bits 0 to 2 of that entry's
                                        // callGeneric0_state_0_ and each entry profiles on its
                                        // own.
                                        Node node__ = (cache);
                                        return PanamaSignature.Call.callGeneric(receiver, function, args, cache.interop_, node__, INLINED_CALL_CALL_GENERIC0_IS_EXECUTABLE_, INLINED_CALL_CALL_GENERIC0_TO_NATIVE_, INLINED_CALL_CALL_GENERIC0_ERROR_, cache.functionExecute_);
                                    }
                                }
                            }
                            if ((state & 0x4) != 0 /* is-active callGeneric == GENERIC */) {
                                FunctionExecuteNode genericFunctionExecute = this.call_callGeneric1_functionExecute_;
                                if (genericFunctionExecute != null) {
                                    // The generic path goes through a boundary method because it
                                    // looks up an uncached InteropLibrary on every call.
                                    return this.call_CallGeneric1Boundary(state, receiver, function, args, genericFunctionExecute);
                                }
                            }
                        }
                    }
                }
                // No enabled path matched, so compiled code is invalidated before the state
                // changes and is later recompiled against the new state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.callAndSpecialize(receiver, function, args);
            }

            /**
             * The boundary keeps the uncached interop lookup and the call it makes out of compiled
             * code.
             */
            @TruffleBoundary
            private Object call_CallGeneric1Boundary(int state, PanamaSignature receiver, Object function, Object[] args, FunctionExecuteNode genericFunctionExecute) throws ArityException, UnsupportedTypeException, UnsupportedMessageException {
                // This node becomes the encapsulating node while the uncached interop call runs,
                // so node-less operations can find this call site. The previous value is restored
                // in the finally block even when the call throws.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(this);
                try {
                    // The library is looked up per call, so any function type is handled with no
                    // cache limit.
                    InteropLibrary interop = INTEROP_LIBRARY_.getUncached(function);
                    // Passing this node makes the inlined generic profiles use bits 6 to 8 of
                    // state_0_.
                    Node node__ = (this);
                    return PanamaSignature.Call.callGeneric(receiver, function, args, interop, node__, INLINED_CALL_CALL_GENERIC1_IS_EXECUTABLE_, INLINED_CALL_CALL_GENERIC1_TO_NATIVE_, INLINED_CALL_CALL_GENERIC1_ERROR_, genericFunctionExecute);
                } finally {
                    encapsulating_.set(encapsulatingNode_);
                }
            }

            /**
             * Enables the narrowest path that fits the function, then calls through it. The order
             * is callPanama for any PanamaSymbol, then the limited interop cache unless the
             * generic path is already on, then the generic path, which replaces the limited cache.
             */
            private Object callAndSpecialize(PanamaSignature receiver, Object function, Object[] args) throws ArityException, UnsupportedTypeException {
                int state = this.state_0_;
                if (function instanceof PanamaSymbol) {
                    PanamaSymbol function_ = (PanamaSymbol) function;
                    // Each time this branch runs, a new FunctionExecuteNode is adopted and
                    // overwrites whatever child was stored before.
                    FunctionExecuteNode functionExecute = (this.insert(FunctionExecuteNodeGen.create()));
                    Objects.requireNonNull(functionExecute, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                    "make sure the cache initializer never returns the default value.");
                    // The fence orders the node's construction before its publication, so a thread
                    // that reads the field sees a fully built executor.
                    VarHandle.storeStoreFence();
                    this.call_callPanama_functionExecute_ = functionExecute;
                    // 0x1 is added without clearing other bits: callPanama coexists with either
                    // callGeneric path.
                    state = state | 0x1 /* add-active callPanama */;
                    this.state_0_ = state;
                    return PanamaSignature.Call.callPanama(receiver, function_, args, functionExecute);
                }
                Node node__ = null;
                // Once the generic path is on, the limited cache is never refilled.
                if ((state & 0x4) == 0 /* is-not-active callGeneric == GENERIC */) {
                    /* Group callGeneric(LIMITED) */
                    while (true) {
                        // The loop restarts from a fresh read of the list head whenever the
                        // compare-and-set below loses a race.
                        int count0_ = 0;
                        // A volatile read, so entries published by other threads are visible.
                        CallCallGeneric0Data cache = CALL_CALL_GENERIC0_CACHE_UPDATER.getVolatile(this);
                        CallCallGeneric0Data oldCache = cache;
                        // count0_ counts the entries that did not match; when nothing matches, it
                        // equals the list length.
                        for (; cache != null; cache = cache.next_) {
                            if ((cache.interop_.accepts(function))) {
                                node__ = (cache);
                                break;
                            }
                            count0_++;
                        }
                        // An entry is added only while fewer than three exist. Example: with three
                        // entries and no match, count0_ is 3, nothing is added, cache stays null,
                        // and control falls through to the generic path.
                        if (cache == null && count0_ < (3)) {
                            // The new entry becomes the list head, points at the old head, and is
                            // adopted by this node so its own children get a parent.
                            cache = this.insert(new CallCallGeneric0Data(oldCache));
                            {
                                // The interop library is created for this particular function and
                                // adopted by the entry, not by this node.
                                InteropLibrary interop_ = (cache.insert(INTEROP_LIBRARY_.create(function)));
                                Objects.requireNonNull(interop_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                                "make sure the cache initializer never returns the default value.");
                                cache.interop_ = interop_;
                                node__ = (cache);
                                {
                                    FunctionExecuteNode functionExecute = (cache.insert(FunctionExecuteNodeGen.create()));
                                    Objects.requireNonNull(functionExecute, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                                    "make sure the cache initializer never returns the default value.");
                                    cache.functionExecute_ = functionExecute;
                                }
                            }
                            // The entry is published only if the head is still oldCache. Otherwise
                            // another thread changed the list, this entry is discarded and the
                            // search starts again.
                            if (!CALL_CALL_GENERIC0_CACHE_UPDATER.compareAndSet(this, oldCache, cache)) {
                                continue;
                            }
                            // The bit is set only after the entry is published, so the fast path
                            // never sees 0x2 with an empty list from this thread.
                            state = state | 0x2 /* add-active callGeneric == LIMITED */;
                            this.state_0_ = state;
                        }
                        // Non-null here means either an existing matching entry or the one just
                        // published.
                        if (cache != null) {
                            return PanamaSignature.Call.callGeneric(receiver, function, args, cache.interop_, node__, INLINED_CALL_CALL_GENERIC0_IS_EXECUTABLE_, INLINED_CALL_CALL_GENERIC0_TO_NATIVE_, INLINED_CALL_CALL_GENERIC0_ERROR_, cache.functionExecute_);
                        }
                        break;
                    }
                }
                Node node1 = null;
                InteropLibrary interop1 = null;
                InteropLibrary interop_;
                // The encapsulating node is set here too, because this first generic call also
                // runs the uncached interop library.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(this);
                try {
                    {
                        interop_ = INTEROP_LIBRARY_.getUncached(function);
                        interop1 = interop_;
                        node1 = (this);
                        // One FunctionExecuteNode serves every function on the generic path. It is
                        // built before the fence and stored after it.
                        FunctionExecuteNode genericFunctionExecute = (this.insert(FunctionExecuteNodeGen.create()));
                        Objects.requireNonNull(genericFunctionExecute, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or " +
                                        "make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.call_callGeneric1_functionExecute_ = genericFunctionExecute;
                        // Dropping the limited list and clearing 0x2 (mask 0xfffffffd) makes later
                        // calls skip straight to the generic path.
                        this.call_callGeneric0_cache = null;
                        state = (state & 0xfffffffd);
                        /* Activation of callGeneric(GENERIC) */
                        state = state | 0x4 /* add-active callGeneric == GENERIC */;
                        this.state_0_ = state;
                        return PanamaSignature.Call.callGeneric(receiver, function, args, interop1, node1, INLINED_CALL_CALL_GENERIC1_IS_EXECUTABLE_, INLINED_CALL_CALL_GENERIC1_TO_NATIVE_, INLINED_CALL_CALL_GENERIC1_ERROR_, genericFunctionExecute);
                    }
                } finally {
                    encapsulating_.set(encapsulatingNode_);
                }
            }

            /**
             * Tries three paths by bit, most specific first: 0x8 per signature and executable,
             * 0x10 per signature, 0x20 generic.
             */
            @ExplodeLoop
            public Object createClosure(Object receiver_, Object executable) {
                assert this.accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                assert NFIBackendSignatureLibraryExports.assertAdopted(this);
                PanamaSignature receiver = (PanamaSignature) receiver_;
                {
                    int state = this.state_0_;
                    if ((state & 0x38) != 0 /* is-active doCachedExecutable, doCachedSignature or createClosure */) {
                        if ((state & 0x8) != 0 /* is-active doCachedExecutable */) {
                            // An entry whose single-context assumption is no longer valid is
                            // evicted as soon as the walk reaches it, and the call respecializes,
                            // even if a later entry would have matched.
                            for (CreateClosureCachedExecutableData executableCache = this.createClosure_cachedExecutable_cache; executableCache != null; executableCache = executableCache.next_) {
                                if ((!Assumption.isValidAssumption(executableCache.assumption0_))) {
                                    CompilerDirectives.transferToInterpreterAndInvalidate();
                                    this.removeCachedExecutable_(executableCache);
                                    return this.createClosureAndSpecialize(receiver, executable);
                                }
                                // Both comparisons are by reference, so an entry matches only the
                                // very same signature info and executable objects.
                                if (receiver.signatureInfo == executableCache.cachedSignatureInfo_ && executable == executableCache.cachedExecutable_) {
                                    Node node__ = (this);
                                    return PanamaSignature.CreateClosure.doCachedExecutable(receiver, executable, node__, executableCache.cachedSignatureInfo_, executableCache.cachedExecutable_, executableCache.cachedClosureInfo_);
                                }
                            }
                        }
                        if ((state & 0x10) != 0 /* is-active doCachedSignature */) {
                            for (CreateClosureCachedSignatureData signatureCache = this.createClosure_cachedSignature_cache; signatureCache != null; signatureCache = signatureCache.next_) {
                                // A match needs only the same signature info object, so any
                                // executable reuses the closure info built for that signature.
                                if (receiver.signatureInfo == signatureCache.cachedSignatureInfo_) {
                                    Node node__ = (this);
                                    return PanamaSignature.CreateClosure.doCachedSignature(receiver, executable, node__, signatureCache.cachedSignatureInfo_, signatureCache.cachedClosureInfo_);
                                }
                            }
                        }
                        if ((state & 0x20) != 0 /* is-active createClosure(PanamaSignature, Object, Node) */) {
                            Node closureNode = (this);
                            return PanamaSignature.CreateClosure.createClosure(receiver, executable, closureNode);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.createClosureAndSpecialize(receiver, executable);
            }

            /**
             * Adds an entry or enables a path for this receiver and executable, then creates the
             * closure through it. The executable cache is used only while neither broader path is
             * on and the single-context assumption holds. After three entries, or with the
             * assumption invalid, it moves to the signature cache, and after three signatures to
             * the generic path.
             */
            private PanamaClosure createClosureAndSpecialize(PanamaSignature receiver, Object executable) {
                int state = this.state_0_;
                Node node__ = null;
                // 0x30 covers 0x10 and 0x20; once either broader path is on, per-executable
                // entries are never added again.
                if ((state & 0x30) == 0 /* is-not-active doCachedSignature, createClosure(PanamaSignature, Object, Node) */) {
                    /* Group createClosure(cachedExecutable) */
                    while (true) {
                        int count0_ = 0;
                        CreateClosureCachedExecutableData executableCache = CREATE_CLOSURE_CACHED_EXECUTABLE_CACHE_UPDATER.getVolatile(this);
                        CreateClosureCachedExecutableData oldExecutableCache = executableCache;
                        for (; executableCache != null; executableCache = executableCache.next_) {
                            // Unlike the fast path, an entry with an invalid assumption is not
                            // evicted here; it is just skipped and counted.
                            if (receiver.signatureInfo == executableCache.cachedSignatureInfo_ && executable == executableCache.cachedExecutable_ && Assumption.isValidAssumption(executableCache.assumption0_)) {
                                node__ = (this);
                                break;
                            }
                            count0_++;
                        }
                        if (executableCache == null) {
                            // The assumption is stored per entry, so invalidating it later makes
                            // the fast path evict that entry.
                            Assumption assumption0 = PanamaNFILanguage.getSingleContextAssumption();
                            // Example: with two entries for other executables, count0_ is 2 and a
                            // third entry is added. A fourth distinct executable sees count0_ of 3
                            // and moves on to the signature cache.
                            if (Assumption.isValidAssumption(assumption0) && count0_ < (3)) {
                                executableCache = new CreateClosureCachedExecutableData(oldExecutableCache);
                                node__ = (this);
                                executableCache.cachedSignatureInfo_ = receiver.signatureInfo;
                                executableCache.cachedExecutable_ = executable;
                                // The monomorphic closure info is built once from this signature
                                // and executable and reused by every later match.
                                executableCache.cachedClosureInfo_ = PanamaClosure.MonomorphicClosureInfo.create(executableCache.cachedSignatureInfo_, executableCache.cachedExecutable_);
                                executableCache.assumption0_ = assumption0;
                                // These entries are not nodes, so nothing is inserted. A lost race
                                // discards the entry and restarts the search.
                                if (!CREATE_CLOSURE_CACHED_EXECUTABLE_CACHE_UPDATER.compareAndSet(this, oldExecutableCache, executableCache)) {
                                    continue;
                                }
                                state = state | 0x8 /* add-active doCachedExecutable */;
                                this.state_0_ = state;
                            }
                        }
                        if (executableCache != null) {
                            return PanamaSignature.CreateClosure.doCachedExecutable(receiver, executable, node__, executableCache.cachedSignatureInfo_, executableCache.cachedExecutable_, executableCache.cachedClosureInfo_);
                        }
                        break;
                    }
                }
                Node node1 = null;
                // The signature cache is skipped once the generic closure path is on.
                if ((state & 0x20) == 0 /* is-not-active createClosure(PanamaSignature, Object, Node) */) {
                    /* Group createClosure(cachedSignature) */
                    while (true) {
                        int count0_ = 0;
                        CreateClosureCachedSignatureData signatureCache = CREATE_CLOSURE_CACHED_SIGNATURE_CACHE_UPDATER.getVolatile(this);
                        CreateClosureCachedSignatureData oldSignatureCache = signatureCache;
                        for (; signatureCache != null; signatureCache = signatureCache.next_) {
                            if (receiver.signatureInfo == signatureCache.cachedSignatureInfo_) {
                                node1 = (this);
                                break;
                            }
                            count0_++;
                        }
                        // At most three signature infos are kept, compared by reference; a fourth
                        // distinct one goes to the generic path.
                        if (signatureCache == null && count0_ < (3)) {
                            signatureCache = new CreateClosureCachedSignatureData(oldSignatureCache);
                            node1 = (this);
                            signatureCache.cachedSignatureInfo_ = receiver.signatureInfo;
                            // The polymorphic closure info depends only on the signature, so one
                            // entry serves every executable with that signature.
                            signatureCache.cachedClosureInfo_ = PanamaClosure.PolymorphicClosureInfo.create(signatureCache.cachedSignatureInfo_);
                            if (!CREATE_CLOSURE_CACHED_SIGNATURE_CACHE_UPDATER.compareAndSet(this, oldSignatureCache, signatureCache)) {
                                continue;
                            }
                            // After the signature entry is published, the executable list is
                            // dropped and 0x8 is cleared (mask 0xfffffff7), so later calls no
                            // longer consult per-executable entries.
                            this.createClosure_cachedExecutable_cache = null;
                            state = (state & 0xfffffff7);
                            /* Activation of createClosure(cachedSignature) */
                            state = state | 0x10 /* add-active doCachedSignature */;
                            this.state_0_ = state;
                        }
                        if (signatureCache != null) {
                            return PanamaSignature.CreateClosure.doCachedSignature(receiver, executable, node1, signatureCache.cachedSignatureInfo_, signatureCache.cachedClosureInfo_);
                        }
                        break;
                    }
                }
                Node closureNode = null;
                closureNode = (this);
                // The generic path replaces both caches: both lists are dropped and mask
                // 0xffffffe7 clears 0x8 and 0x10, leaving 0x20 as the only createClosure bit.
                this.createClosure_cachedExecutable_cache = null;
                this.createClosure_cachedSignature_cache = null;
                state = (state & 0xffffffe7);
                /* Activation of createClosure(generic) */
                state = state | 0x20 /* add-active createClosure(PanamaSignature, Object, Node) */;
                this.state_0_ = state;
                return PanamaSignature.CreateClosure.createClosure(receiver, executable, closureNode);
            }

            /**
             * Removes one entry without changing any existing entry. If it is the head, the new
             * head is its successor; otherwise remove copies the entries before it. The
             * compare-and-set retries when the head changed in the meantime, and if the entry is
             * no longer in the list, nothing is written.
             */
            void removeCachedExecutable_(CreateClosureCachedExecutableData cache) {
                while (true) {
                    CreateClosureCachedExecutableData cur = this.createClosure_cachedExecutable_cache;
                    CreateClosureCachedExecutableData original = cur;
                    CreateClosureCachedExecutableData update = null;
                    for (; cur != null; cur = cur.next_) {
                        if (cur == cache) {
                            if (cur == original) {
                                update = cur.next_;
                            } else {
                                update = original.remove(cache);
                            }
                            break;
                        }
                    }

                    // cur is non-null only when the entry was found, so an absent entry skips the
                    // compare-and-set.
                    if (cur != null && !CREATE_CLOSURE_CACHED_EXECUTABLE_CACHE_UPDATER.compareAndSet(this, original, update)) {
                        continue;
                    }
                    break;
                }

            }

            /*
             * State field of the cached (limited) callGeneric specialization data.
             */
            private static final InlineSupport.StateField CALL_CALL_GENERIC0_CALL_CALL_GENERIC0_STATE_0_UPDATER = InlineSupport.StateField.create(CallCallGeneric0Data.lookup_(), "callGeneric0_state_0_");

            /*
             * Inlined branch profiles of the cached (limited) callGeneric specialization.
             */
            private static final InlinedBranchProfile INLINED_CALL_CALL_GENERIC0_IS_EXECUTABLE_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, CALL_CALL_GENERIC0_CALL_CALL_GENERIC0_STATE_0_UPDATER.subUpdater(0, 1)));
            /**
             * The next two profiles use bits 1 and 2 of each entry's callGeneric0_state_0_, next
             * to bit 0 used just above.
             */
            private static final InlinedBranchProfile INLINED_CALL_CALL_GENERIC0_TO_NATIVE_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, CALL_CALL_GENERIC0_CALL_CALL_GENERIC0_STATE_0_UPDATER.subUpdater(1, 1)));
            private static final InlinedBranchProfile INLINED_CALL_CALL_GENERIC0_ERROR_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, CALL_CALL_GENERIC0_CALL_CALL_GENERIC0_STATE_0_UPDATER.subUpdater(2, 1)));

            /*
             * State field of this library node.
             */
            private static final InlineSupport.StateField STATE_0_Call_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /*
             * Inlined branch profiles of the generic callGeneric specialization, kept in state_0_.
             */
            private static final InlinedBranchProfile INLINED_CALL_CALL_GENERIC1_IS_EXECUTABLE_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_Call_UPDATER.subUpdater(6, 1)));
            /**
             * Bits 7 and 8 for the next two profiles, above the six path bits 0x1 to 0x20 and bit
             * 6.
             */
            private static final InlinedBranchProfile INLINED_CALL_CALL_GENERIC1_TO_NATIVE_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_Call_UPDATER.subUpdater(7, 1)));
            private static final InlinedBranchProfile INLINED_CALL_CALL_GENERIC1_ERROR_ = InlinedBranchProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_Call_UPDATER.subUpdater(8, 1)));

            /**
             * Field accessors used for volatile reads and compare-and-set on the three cache
             * heads.
             */
            static final InlineSupport.ReferenceField<CallCallGeneric0Data> CALL_CALL_GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "call_callGeneric0_cache",
                            CallCallGeneric0Data.class);

            static final InlineSupport.ReferenceField<CreateClosureCachedExecutableData> CREATE_CLOSURE_CACHED_EXECUTABLE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "createClosure_cachedExecutable_cache", CreateClosureCachedExecutableData.class);

            static final InlineSupport.ReferenceField<CreateClosureCachedSignatureData> CREATE_CLOSURE_CACHED_SIGNATURE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "createClosure_cachedSignature_cache", CreateClosureCachedSignatureData.class);
            /* State bitset. */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /* Specialization nodes and caches. */
            @Child private FunctionExecuteNode call_callPanama_functionExecute_;
            /**
             * Head of the limited callGeneric list, newest first, at most three entries; set to
             * null when the generic path is enabled.
             */
            @Child @InlineSupport.UnsafeAccessedField private CallCallGeneric0Data call_callGeneric0_cache;
            /**
             * Single executor for the generic callGeneric path, stored once that path is enabled.
             */
            @Child private FunctionExecuteNode call_callGeneric1_functionExecute_;
            /**
             * Head of the per-executable closure list, newest first; the head is replaced as a
             * whole, and entries are never edited in place.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private CreateClosureCachedExecutableData createClosure_cachedExecutable_cache;
            /**
             * Head of the per-signature closure list; set to null when the generic closure path is
             * enabled.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private CreateClosureCachedSignatureData createClosure_cachedSignature_cache;

            /**
             * One limited callGeneric entry. It extends Node so its interop library and executor
             * are adopted as its children, and it carries three profile bits of its own.
             */
            @GeneratedBy(PanamaSignature.class)
            @DenyReplace
            private static final class CallCallGeneric0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Link to the older entry, since new entries are prepended.
                 */
                @Child CallCallGeneric0Data next_;
                @CompilationFinal @InlineSupport.UnsafeAccessedField private int callGeneric0_state_0_;
                @Child InteropLibrary interop_;
                @Child FunctionExecuteNode functionExecute_;

                CallCallGeneric0Data(CallCallGeneric0Data next_) {
                    this.next_ = next_;
                }

                /**
                 * Gives the state-field accessor private access to callGeneric0_state_0_.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * One per-executable closure entry. Its fields are written only before it is
             * published, which lets remove share the tail after the removed entry and copy only
             * the entries before it.
             */
            @GeneratedBy(PanamaSignature.class)
            @DenyReplace
            private static final class CreateClosureCachedExecutableData implements DSLSupport.SpecializationDataNode {

                @CompilationFinal final CreateClosureCachedExecutableData next_;
                @CompilationFinal PanamaSignature.CachedSignatureInfo cachedSignatureInfo_;
                @CompilationFinal Object cachedExecutable_;
                @CompilationFinal PanamaClosure.MonomorphicClosureInfo cachedClosureInfo_;
                @CompilationFinal Assumption assumption0_;

                CreateClosureCachedExecutableData(CreateClosureCachedExecutableData next_) {
                    this.next_ = next_;
                }

                /**
                 * Returns a copy of this entry whose chain leaves out search. Entries between this
                 * one and search are copied; the part after search is shared. Example: for list A,
                 * B, C and search C, B.remove(C) returns B' pointing at null, and A' points at B'.
                 * If search is absent, the whole chain is copied unchanged.
                 */
                CreateClosureCachedExecutableData remove(CreateClosureCachedExecutableData search) {
                    CreateClosureCachedExecutableData newNext = this.next_;
                    if (newNext != null) {
                        if (search == newNext) {
                            newNext = newNext.next_;
                        } else {
                            newNext = newNext.remove(search);
                        }
                    }
                    CreateClosureCachedExecutableData copy = new CreateClosureCachedExecutableData(newNext);
                    copy.cachedSignatureInfo_ = this.cachedSignatureInfo_;
                    copy.cachedExecutable_ = this.cachedExecutable_;
                    copy.cachedClosureInfo_ = this.cachedClosureInfo_;
                    copy.assumption0_ = this.assumption0_;
                    return copy;
                }

            }

            /**
             * One per-signature closure entry; like the executable entries, its fields are written
             * only before publication.
             */
            @GeneratedBy(PanamaSignature.class)
            @DenyReplace
            private static final class CreateClosureCachedSignatureData implements DSLSupport.SpecializationDataNode {

                @CompilationFinal final CreateClosureCachedSignatureData next_;
                @CompilationFinal PanamaSignature.CachedSignatureInfo cachedSignatureInfo_;
                @CompilationFinal PanamaClosure.PolymorphicClosureInfo cachedClosureInfo_;

                CreateClosureCachedSignatureData(CreateClosureCachedSignatureData next_) {
                    this.next_ = next_;
                }

            }
        }

        /**
         * Stateless implementation used without adoption. Each operation runs behind a boundary
         * and never specializes.
         */
        @GeneratedBy(PanamaSignature.class)
        @DenyReplace
        private static final class Uncached extends NFIBackendSignatureLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @TruffleBoundary
            public boolean accepts(Object receiver_) {
                assert !(receiver_ instanceof PanamaSignature) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver_) == null :
                        "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver_ instanceof PanamaSignature;
            }

            @TruffleBoundary
            public Object call(Object receiver_, Object function, Object... args) throws ArityException, UnsupportedTypeException {
                assert this.accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PanamaSignature receiver = (PanamaSignature) receiver_;
                if (function instanceof PanamaSymbol) {
                    PanamaSymbol function_ = (PanamaSymbol) function;
                    // The uncached executor is used directly; nothing is inserted or cached.
                    return PanamaSignature.Call.callPanama(receiver, function_, args, FunctionExecuteNodeGen.getUncached());
                }
                // Passes this object as the node, plus uncached profiles that record nothing.
                return PanamaSignature.Call.callGeneric(receiver, function, args, INTEROP_LIBRARY_.getUncached(function), this,
                                InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(),
                                FunctionExecuteNodeGen.getUncached());
            }

            @TruffleBoundary
            public Object createClosure(Object receiver_, Object executable) {
                assert this.accepts(receiver_) : "Invalid library usage. Library does not accept given receiver.";
                PanamaSignature receiver = (PanamaSignature) receiver_;
                // Closures are always created on the generic path; the per-executable and
                // per-signature caches are never used here.
                return PanamaSignature.CreateClosure.createClosure(receiver, executable, this);
            }
        }
    }
}
