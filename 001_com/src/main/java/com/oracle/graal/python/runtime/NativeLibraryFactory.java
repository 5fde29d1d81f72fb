/*
 * Specializes calls of a native function on a native library for the enclosing runtime, picking
 * between two strategies recorded in a shared state word. In the single-context path, each cache
 * entry holds the library and the function object weakly, keeps the function's identity and adopts
 * its own per-signature SignatureLibrary. Up to three such entries sit in a linked list that is
 * read on the fast path. When no entry fits, or the runtime is not single-context, the node
 * switches for good to one dispatched SignatureLibrary plus an inlined exact class profile. The
 * fast path `execute` falls back to `executeAndSpecialize` on any miss, and that method updates
 * the cache under a compare-and-set.
 */
package com.oracle.graal.python.runtime;

import com.oracle.graal.python.runtime.NativeLibrary.InvokeNativeFunction;
import com.oracle.graal.python.util.FunctionWithSignature;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;
import com.oracle.truffle.api.utilities.TruffleWeakReference;
import com.oracle.truffle.nfi.api.SignatureLibrary;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(NativeLibrary.class)
public final class NativeLibraryFactory {

    /**
     * One factory shared by every node. Entries create a library bound to one signature, while the
     * multi-context path creates a dispatched library with limit 1.
     */
    private static final LibraryFactory<SignatureLibrary> SIGNATURE_LIBRARY = LibraryFactory.resolve(SignatureLibrary.class);

    @GeneratedBy(NativeLibrary.InvokeNativeFunction.class)
    public static final class InvokeNativeFunctionNodeGen extends InvokeNativeFunction {

        private final static InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The profile keeps its own two bits at offsets 2 and 3 of `state_0_` and its cached class
         * in the field named below. Bits 0 and 1 therefore stay free for the two specializations.
         */
        private final static InlinedExactClassProfile INLINED_MULTI_CONTEXT_FUNCTION_CLASS_PROFILE = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "multiContext_functionClassProfile__field1_", Class.class)));

        /**
         * Gives a volatile read and a compare-and-set on the cache head, so concurrent
         * specializers cannot lose each other's entries.
         */
        static final InlineSupport.ReferenceField<InvokeNativeFunctionNodeGen.SingleContextData> SINGLE_CONTEXT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "singleContext_cache", InvokeNativeFunctionNodeGen.SingleContextData.class);

        /**
         * Bit 0 means the single-context cache is active and bit 1 means the multi-context path is
         * active. Bits 2 and 3 belong to the class profile.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Head of the entry list. New entries are pushed at the front, so the newest is checked
         * first.
         */
        @Child @UnsafeAccessedField private InvokeNativeFunctionNodeGen.SingleContextData singleContext_cache;

        @CompilationFinal @UnsafeAccessedField private Class<?> multiContext_functionClassProfile__field1_;
        /**
         * Written once, when the node switches to multi-context, and non-null from then on.
         */
        @Child private SignatureLibrary multiContextFunInterop;

        private InvokeNativeFunctionNodeGen(InteropLibrary resultInterop) {
            super(resultInterop);
        }

        @Override
        @ExplodeLoop
        protected Object execute(NativeLibrary arg0Value, NativeLibrary.NativeFunction arg1Value, Object[] arg2Value) {
            // With neither bit set, control goes straight to specialization.
            int state = state_0_;
            if ((state & 0b11) != 0 /* is-active */) {
                if ((state & 0b1) != 0)  {
                    // An entry whose weak referents have been collected is skipped, not removed,
                    // so it still takes one of the three cache slots.
                    for (InvokeNativeFunctionNodeGen.SingleContextData cacheEntry_ = singleContext_cache; cacheEntry_ != null; cacheEntry_ = cacheEntry_.next) {
                        {
                            FunctionWithSignature funObj = cacheEntry_.weakFunObj.get();
                            if (funObj == null) {
                                continue;
                            }
                            {
                                SignatureLibrary funInterop = cacheEntry_.funInterop;
                                // The entry's library was created for one signature, so it must
                                // still accept the current signature before it can be reused.
                                if (!funInterop.accepts(funObj.signature())) {
                                    continue;
                                }
                                {
                                    assert DSLSupport.assertIdempotence(isSingleContext());
                                    // Both the function and the library are matched by identity,
                                    // not by equality.
                                    if (arg1Value == cacheEntry_.cachedFunction) {
                                        {
                                            NativeLibrary cachedLib = cacheEntry_.weakCachedLib.get();
                                            if (cachedLib != null) {
                                                if (arg0Value == cachedLib) {
                                                    return InvokeNativeFunction.doSingleContext(arg0Value, arg1Value, arg2Value, cachedLib, cacheEntry_.cachedFunction, funObj, cacheEntry_.funInterop);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The null check guards against seeing bit 1 set before the library field has been
                // written.
                if ((state & 0b10) != 0 /* is-active multiContext */) {
                    SignatureLibrary funInterop = multiContextFunInterop;
                    if (funInterop != null) {
                        return InvokeNativeFunction.doMultiContext(arg0Value, arg1Value, arg2Value, this, INLINED_MULTI_CONTEXT_FUNCTION_CLASS_PROFILE, funInterop);
                    }
                }
            }
            // Any miss drops compiled code and specializes in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Scans the cache under a volatile snapshot and either finds a match, adds an entry, or
         * switches to multi-context, then performs the call. A multi-context switch is final.
         */
        private Object executeAndSpecialize(NativeLibrary arg0Value, NativeLibrary.NativeFunction arg1Value, Object[] arg2Value) {
            int state = state_0_;
            FunctionWithSignature funObj = null;
            SignatureLibrary funInterop;
            NativeLibrary cachedLib = null;
            // Once bit 1 is set the single-context cache is never tried again.
            if ((state & 0b10) == 0 /* is-not-active multiContext */) {
                SINGLE_CONTEXT: while (true) {
                    int count0_ = 0;
                    // The snapshot lets the compare-and-set below notice an entry pushed by
                    // another thread in the meantime.
                    InvokeNativeFunctionNodeGen.SingleContextData singleContext_cache_ = SINGLE_CONTEXT_CACHE_UPDATER.getVolatile(this);
                    InvokeNativeFunctionNodeGen.SingleContextData cacheEntry_ = singleContext_cache_;
                    while (cacheEntry_ != null) {
                        funObj = cacheEntry_.weakFunObj.get();
                        if (funObj != null) {
                            funInterop = cacheEntry_.funInterop;
                            if (funInterop.accepts(funObj.signature())) {
                                assert DSLSupport.assertIdempotence(isSingleContext());
                                if (arg1Value == cacheEntry_.cachedFunction) {
                                    cachedLib = cacheEntry_.weakCachedLib.get();
                                    if (cachedLib != null) {
                                        if (arg0Value == cachedLib) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // Stale and non-matching entries are counted too, so the limit caps list
                        // length, not live entries.
                        count0_++;
                        cacheEntry_ = (cacheEntry_.next);
                    }
                    if (cacheEntry_ == null) {
                        {
                            // If `getFunction` yields null, no entry is made and the call falls
                            // through to multi-context.
                            TruffleWeakReference<FunctionWithSignature> weakFunObj = new com.oracle.truffle.api.utilities.TruffleWeakReference<>(
                                            getFunction(arg0Value, arg1Value));
                            funObj = weakFunObj.get();
                            if (funObj != null) {
                                if (isSingleContext()) {
                                    {
                                        TruffleWeakReference<NativeLibrary> weakCachedLib = new com.oracle.truffle.api.utilities.TruffleWeakReference<>(arg0Value);
                                        cachedLib = weakCachedLib.get();
                                        if (cachedLib != null) {
                                            if (arg0Value == cachedLib) {
                                                // Limit of three: with three entries already
                                                // scanned, `count0_` is 3, nothing is added and the
                                                // node switches to multi-context.
                                                if (count0_ < (3)) {
                                                    // The new entry links to the snapshot head and is
                                                    // adopted by this node before being published.
                                                    cacheEntry_ = this.insert((new InvokeNativeFunctionNodeGen.SingleContextData(singleContext_cache_)));
                                                    cacheEntry_.weakFunObj = (weakFunObj);
                                                    cacheEntry_.weakCachedLib = (weakCachedLib);
                                                    cacheEntry_.cachedFunction = arg1Value;
                                                    {
                                                        // The signature library is adopted by the entry, so
                                                        // it is dropped together with the entry when the
                                                        // cache is cleared.
                                                        SignatureLibrary funInterop_ = (cacheEntry_.insert((SIGNATURE_LIBRARY.create((funObj.signature())))));
                                                        Objects.requireNonNull(funInterop_,
                                                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                        cacheEntry_.funInterop = funInterop_;
                                                        // On failure the unpublished entry is thrown away
                                                        // and the scan restarts from a fresh snapshot.
                                                        if (!InvokeNativeFunctionNodeGen.SINGLE_CONTEXT_CACHE_UPDATER.compareAndSet(this, singleContext_cache_, cacheEntry_)) {
                                                            // another thread changed the cache; rescan it
                                                            continue SINGLE_CONTEXT;
                                                        }
                                                        // The bit is set only after the entry is reachable
                                                        // from the head, so the fast path never sees an
                                                        // active but empty state.
                                                        state |= 0b1;
                                                        state_0_ = state;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Here `cacheEntry_` is either the matched entry or the one just published. In
                    // both cases `cachedLib` and `funObj` come from it.
                    if (cacheEntry_ != null) {
                        return InvokeNativeFunction.doSingleContext(arg0Value, arg1Value, arg2Value, cachedLib, cacheEntry_.cachedFunction, funObj, cacheEntry_.funInterop);
                    }
                    // Reached when nothing was found and nothing could be added, which leads to
                    // the multi-context setup below.
                    break;
                }
            }
            {
                Node inliningTarget = null;
                inliningTarget = this;
                funInterop = (this.insert((SIGNATURE_LIBRARY.createDispatched(1))));
                Objects.requireNonNull(funInterop,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes sure the library's initialization is visible before other threads can read
                // it through `multiContextFunInterop`.
                VarHandle.storeStoreFence();
                multiContextFunInterop = funInterop;
                singleContext_cache = null;
                // Example: state 0b0101 becomes 0b0110. The mask clears only bit 0, so the profile
                // bits survive.
                state = state & 0xfffffffe /* remove-active singleContext */;
                state |= 0b10 /* add-active multiContext */;
                state_0_ = state;
                return InvokeNativeFunction.doMultiContext(arg0Value, arg1Value, arg2Value, inliningTarget, INLINED_MULTI_CONTEXT_FUNCTION_CLASS_PROFILE, funInterop);
            }
        }

        @NeverDefault
        public static InvokeNativeFunction create(InteropLibrary resultInterop) {
            return new InvokeNativeFunctionNodeGen(resultInterop);
        }

        /**
         * One single-context cache entry and list node. `DenyReplace` keeps it from being replaced
         * in the node tree.
         */
        @DenyReplace
        @GeneratedBy(InvokeNativeFunction.class)
        private static final class SingleContextData extends Node implements DSLSupport.SpecializationDataNode {

            @Child InvokeNativeFunctionNodeGen.SingleContextData next;

            /**
             * The function object and the library are held weakly so the cache does not keep them
             * alive. `cachedFunction` is held strongly.
             */
            @CompilationFinal TruffleWeakReference<FunctionWithSignature> weakFunObj;
            @CompilationFinal TruffleWeakReference<NativeLibrary> weakCachedLib;
            @CompilationFinal NativeLibrary.NativeFunction cachedFunction;

            @Child SignatureLibrary funInterop;

            SingleContextData(InvokeNativeFunctionNodeGen.SingleContextData next) {
                this.next = next;
            }

        }
    }
}
