/*
 * Executes a native function call through a call node chosen per call site according to the
 * LibFFISignature in use. The inlined variant keeps three state bits and two reference fields in
 * its host node. Bit 0 marks AOT preparation; bit 1 marks a list of up to three entries, each
 * pairing a signature info with a DirectCallNode; bit 2 marks a single generic IndirectCallNode.
 * execute tries the active paths, and on a miss executeAndSpecialize either adds a cache entry or,
 * once three distinct signature infos are cached, drops the list and switches to the generic path.
 * prepareForAOT forces the generic state ahead of time, and resetAOT_ undoes it on the first
 * interpreted call, while the uncached variant always calls genericExecute.
 */
package com.oracle.truffle.nfi.backend.libffi;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.TruffleLanguage;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GenerateAOT;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.DirectCallNode;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.IndirectCallNode;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.RootNode;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.nfi.backend.libffi.LibFFISignature.CachedSignatureInfo;

import java.lang.invoke.VarHandle;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

@GeneratedBy(FunctionExecuteNode.class)
final class FunctionExecuteNodeGen {

    @GeneratedBy(FunctionExecuteNode.class)
    @DenyReplace
    private static final class Inlined extends FunctionExecuteNode implements UnadoptableNode, GenerateAOT.Provider {

        private final StateField stateField;
        private final ReferenceField<CachedSignatureData> cachedSignatureCache;
        private final ReferenceField<IndirectCallNode> genericExecuteCall;

        @SuppressWarnings("this-escape")
        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(FunctionExecuteNode.class);
            // Slot 0 of the target holds the three state bits, and slots 1 and 2 hold the cache
            // list head and the generic call node. This is the order the RequiredField annotations
            // on inline declare.
            this.stateField = target.getState(0, 3);
            this.cachedSignatureCache = target.getReference(1, CachedSignatureData.class);
            this.genericExecuteCall = target.getReference(2, IndirectCallNode.class);
        }

        @Override
        @ExplodeLoop
        public Object execute(Node inliningTarget, long arg0Value, LibFFISignature arg1Value, Object[] arg2Value) throws ArityException, UnsupportedTypeException {
            int state = stateField.get(inliningTarget);
            long address = arg0Value;
            LibFFISignature signature = arg1Value;
            Object[] args = arg2Value;
            // Compiled code trusts the state as it is. In the interpreter an AOT-prepared state is
            // never used directly, so the first interpreted call goes to executeAndSpecialize,
            // which resets it.
            if (!CompilerDirectives.inInterpreter() || (state & 0b1) == 0 /* is-not prepared for AOT */) {
                if ((state & 0b110) != 0 /* is-active cachedSignature or genericExecute */) {
                    if ((state & 0b10) != 0 /* is-active cachedSignature */) {
                        for (CachedSignatureData s = this.cachedSignatureCache.get(inliningTarget); s != null; s = s.next) {
                            // Entries match by identity of the CachedSignatureInfo object, not by
                            // equality, so two equal but distinct infos occupy separate entries.
                            if (signature.signatureInfo == s.cachedInfo) {
                                return cachedSignature(address, signature, args, s.cachedInfo, s.executeCall);
                            }
                        }
                    }
                    // The cached and generic bits are never set together, so reaching this check
                    // means the cached list either is inactive or had no match.
                    if ((state & 0b100) != 0 /* is-active genericExecute */) {
                        IndirectCallNode executeCall = this.genericExecuteCall.get(inliningTarget);
                        if (executeCall != null) {
                            return genericExecute(address, signature, args, executeCall);
                        }
                    }
                }
                // Reached when no active path matched, for example a new signature info after
                // specialization. Compiled code is invalidated so it can be rebuilt with the new
                // state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
            }
            return executeAndSpecialize(inliningTarget, address, signature, args);
        }

        @SuppressWarnings("unused")
        private Object executeAndSpecialize(Node inliningTarget, long address, LibFFISignature signature, Object[] args) {
            int state = stateField.get(inliningTarget);
            // Drops the AOT-prepared generic state by clearing all bits, so specialization
            // restarts from the cached path.
            if ((state & 0b1) != 0 /* is-active prepared for AOT */) {
                this.resetAOT_(inliningTarget);
                state = stateField.get(inliningTarget);
            }
            if ((state & 0b100) == 0 /* is-not active genericExecute */) {
                while (true) {
                    int count0_ = 0;
                    CachedSignatureData s = this.cachedSignatureCache.getVolatile(inliningTarget);
                    CachedSignatureData cachedSignatureCache_original_ = s;
                    // Counts entries until a match, so count0_ ends as the list length when
                    // nothing matches. Example: with infos A, B and C cached and D arriving, the
                    // loop ends with s null and count0_ 3. No entry is added, and control falls to
                    // the generic path below.
                    for (; s != null && signature.signatureInfo != s.cachedInfo; s = s.next) {
                        count0_++;
                    }
                    if (s == null && count0_ < (3)) {
                        // New entries are prepended: each entry's next points at the head read
                        // above, so the list only ever changes by swapping its head.
                        s = inliningTarget.insert((new CachedSignatureData(cachedSignatureCache_original_)));
                        s.cachedInfo = signature.signatureInfo;
                        DirectCallNode executeCall = s.insert(createCachedSignatureCall(s.cachedInfo));
                        Objects.requireNonNull(executeCall, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s.executeCall = executeCall;
                        // If another thread changed the head since it was read, this entry is
                        // abandoned and the whole lookup restarts against the new list. This keeps
                        // the limit of three and loses no entry.
                        if (!this.cachedSignatureCache.compareAndSet(inliningTarget, cachedSignatureCache_original_, s)) {
                            continue;
                        }
                        state = state | 0b10 /* add-active cachedSignature */;
                        stateField.set(inliningTarget, state);
                    }
                    if (s != null) {
                        return cachedSignature(address, signature, args, s.cachedInfo, s.executeCall);
                    }
                    break;
                }
            }
            // Orders the construction of the new IndirectCallNode before the stores that publish
            // it and the new state.
            VarHandle.storeStoreFence();
            this.genericExecuteCall.set(inliningTarget, inliningTarget.insert((IndirectCallNode.create())));
            // The cached entries are discarded and their bit cleared. From then on every call,
            // whatever its signature, goes through the one IndirectCallNode.
            this.cachedSignatureCache.set(inliningTarget, null);
            state = state & 0xfffffffd /* remove-active cachedSignature */;
            state = state | 0b100 /* add-active genericExecute */;
            stateField.set(inliningTarget, state);
            return genericExecute(address, signature, args, this.genericExecuteCall.get(inliningTarget));
        }

        @Override
        public void prepareForAOT(TruffleLanguage<?> language, RootNode root, Node inliningTarget) {
            // The AST lock must be held when the node is adoptable. A repeated call returns early
            // because bit 0 is already set.
            assert !isAdoptable() || ((ReentrantLock) getLock()).isHeldByCurrentThread() : "During prepare AST lock must be held.";
            if ((this.stateField.get(inliningTarget) & 0b1) != 0) {
                return;
            }
            VarHandle.storeStoreFence();
            this.genericExecuteCall.set(inliningTarget, inliningTarget.insert(IndirectCallNode.create()));
            this.cachedSignatureCache.set(inliningTarget, null);
            this.stateField.set(inliningTarget, this.stateField.get(inliningTarget) & ~(0b10 /* remove-active cachedSignature */));
            // Leaves the node in the generic state with bit 0 also set, so ahead-of-time compiled
            // code can use the indirect call with no further specialization.
            this.stateField.set(inliningTarget, this.stateField.get(inliningTarget) | 0b100 /* add-active genericExecute */);
            int state = this.stateField.get(inliningTarget);
            state |= 0b1 /* mark as prepared for AOT */;
            this.stateField.set(inliningTarget, state);
        }

        private void resetAOT_(Node inliningTarget) {
            int state = this.stateField.get(inliningTarget);
            if ((state & 0b1) == 0) {
                return;
            }
            // Clears every bit, including the generic one. prepareForAOT already nulled the cache
            // head, so the node starts over as if freshly created.
            this.stateField.set(inliningTarget, 0);
            this.genericExecuteCall.set(inliningTarget, null);
        }

    }

    @GeneratedBy(FunctionExecuteNode.class)
    @DenyReplace
    private static final class Uncached extends FunctionExecuteNode implements UnadoptableNode {

        @Override
        @TruffleBoundary
        public Object execute(Node inliningTarget, long arg0Value, LibFFISignature arg1Value, Object[] arg2Value) throws ArityException, UnsupportedTypeException {
            long address = arg0Value;
            LibFFISignature signature = arg1Value;
            Object[] args = arg2Value;
            // No cache is kept, so every call uses the shared uncached IndirectCallNode regardless
            // of signature.
            return FunctionExecuteNode.genericExecute(address, signature, args, IndirectCallNode.getUncached());
        }

    }

    @GeneratedBy(FunctionExecuteNode.class)
    @DenyReplace
    @SuppressWarnings("javadoc")
    private static final class CachedSignatureData extends Node implements DSLSupport.SpecializationDataNode {

        @Child CachedSignatureData next;
        /**
         * Written once before the entry is published, then treated as a constant by the compiler.
         */
        @CompilationFinal CachedSignatureInfo cachedInfo;
        @Child DirectCallNode executeCall;

        CachedSignatureData(CachedSignatureData next) {
            this.next = next;
        }

    }

    private static final Uncached UNCACHED = new Uncached();

    /**
     * Gets the uncached singleton instance.
     */
    @NeverDefault
    public static FunctionExecuteNode getUncached() {
        return FunctionExecuteNodeGen.UNCACHED;
    }

    /**
     * Creates an inlined variant of the node for the given {@link InlineTarget}.
     */
    @NeverDefault
    public static FunctionExecuteNode inline(@RequiredField(value = StateField.class, bits = 3) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        // Each call creates a new wrapper bound to the given target's fields; the specialization
        // state itself lives in the host node.
        return new Inlined(target);
    }

}
