/*
 * Implements the call node for FunctionExecuteNode, which runs the native function at a given
 * address through a PanamaSignature. execute keeps a short chain of CachedSignatureData entries,
 * each pairing a signature's CachedSignatureInfo with a DirectCallNode built for it, and it
 * dispatches on the identity of signature.signatureInfo. On a miss, execute drops to
 * executeAndSpecialize, which adds an entry or, once three exist, switches for good to one
 * IndirectCallNode shared by all signatures. The int state records which paths are live, and
 * prepareForAOT and resetAOT move the node into and out of a pre-specialized generic state.
 */
package com.oracle.truffle.nfi.backend.panama;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.TruffleLanguage;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GenerateAOT;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.DirectCallNode;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.IndirectCallNode;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.RootNode;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.concurrent.locks.ReentrantLock;

@GeneratedBy(FunctionExecuteNode.class)
final class FunctionExecuteNodeGen extends FunctionExecuteNode implements GenerateAOT.Provider {

    /**
     * Gives executeAndSpecialize volatile reads and compare-and-set on the cachedSignature_cache
     * field, so two threads adding entries at once cannot lose one.
     */
    static final InlineSupport.ReferenceField<FunctionExecuteNodeGen.CachedSignatureData> CACHED_SIGNATURE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cachedSignature_cache",
                    FunctionExecuteNodeGen.CachedSignatureData.class);
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit flags: 0b1 means prepared for AOT, 0b10 means the signature cache is in use, 0b100 means
     * the generic indirect call is in use. Zero means not yet specialized, so the first execute
     * always reaches executeAndSpecialize.
     */
    @CompilerDirectives.CompilationFinal private int state;
    /**
     * Head of a linked list of at most three entries; each new entry links to the old head, so the
     * newest is checked first.
     */
    @Child @InlineSupport.UnsafeAccessedField private FunctionExecuteNodeGen.CachedSignatureData cachedSignature_cache;
    @Child private IndirectCallNode genericExecuteCall;

    private FunctionExecuteNodeGen() {
    }

    @Override
    @ExplodeLoop
    public Object execute(long address, PanamaSignature signature, Object[] arguments) throws ArityException, UnsupportedTypeException {
        int state = this.state;
        // In the interpreter, an AOT-prepared node resets itself and re-specializes from real
        // calls, while compiled code keeps using the AOT state.
        if (CompilerDirectives.inInterpreter() && (state & 0b1) != 0 /* is-active aot */) {
            return executeAndSpecialize(address, signature, arguments);
        }
        if ((state & 0b110) != 0 /* is-active cachedSignature(long, PanamaSignature, Object[], CachedSignatureInfo, DirectCallNode) || genericExecute(long, PanamaSignature, Object[], IndirectCallNode) */) {
            if ((state & 0b10) != 0 /* is-active cachedSignature(long, PanamaSignature, Object[], CachedSignatureInfo, DirectCallNode) */) {
                CachedSignatureData s0_ = cachedSignature_cache;
                while (s0_ != null) {
                    // Reference comparison: an entry matches only the very same
                    // CachedSignatureInfo object, not an equal one.
                    if (signature.signatureInfo == s0_.cachedInfo) {
                        return cachedSignature(address, signature, arguments, s0_.cachedInfo, s0_.callNode);
                    }
                    s0_ = s0_.next;
                }
            }
            if ((state & 0b100) != 0 /* is-active genericExecute(long, PanamaSignature, Object[], IndirectCallNode) */) {
                IndirectCallNode fallback_genericExecuteCall__ = this.genericExecuteCall;
                // If the field is still null, control falls through to specialization instead of
                // calling with a missing node.
                if (fallback_genericExecuteCall__ != null) {
                    return FunctionExecuteNode.genericExecute(address, signature, arguments, fallback_genericExecuteCall__);
                }
            }
        }
        // Reached when no active path matches, for example on the very first call with state zero,
        // or for a signature not in the cache before the generic path is on.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(address, signature, arguments);
    }

    private Object executeAndSpecialize(long address, PanamaSignature signature, Object[] arguments) {
        int state = this.state;
        if ((state & 0b1) != 0 /* is-active aot */) {
            resetAOT();
            state = this.state;
        }
        if ((state & 0b100) == 0 /* is-not-active genericExecute(long, PanamaSignature, Object[], IndirectCallNode) */) {
            while (true) {
                int bound_ = 0;
                FunctionExecuteNodeGen.CachedSignatureData s0_ = CACHED_SIGNATURE_CACHE_UPDATER.getVolatile(this);
                FunctionExecuteNodeGen.CachedSignatureData s0_original_ = s0_;
                // Walks the list and counts the entries passed, so bound_ ends as the list length
                // when nothing matches.
                while (s0_ != null && signature.signatureInfo != s0_.cachedInfo) {
                    s0_ = s0_.next;
                    bound_++;
                }
                // Example: with three signatures already cached, a fourth gives bound_ 3, so no
                // entry is added and control falls to the generic path below.
                if (s0_ == null && bound_ < 3) {
                    s0_ = insert(new FunctionExecuteNodeGen.CachedSignatureData(s0_original_));
                    s0_.cachedInfo = signature.signatureInfo;
                    s0_.callNode = s0_.insert(FunctionExecuteNode.createCachedSignatureCall(s0_.cachedInfo));
                    // Compares against the head read at the top of the loop; if another thread
                    // changed it, the entry built here is discarded.
                    if (!CACHED_SIGNATURE_CACHE_UPDATER.compareAndSet(this, s0_original_, s0_)) {
                        // The cache was changed concurrently; repeat the lookup.
                        continue;
                    }
                    state = state | 0b10 /* add-active cachedSignature(long, PanamaSignature, Object[], CachedSignatureInfo, DirectCallNode) */;
                    this.state = state;
                }
                if (s0_ != null) {
                    return cachedSignature(address, signature, arguments, s0_.cachedInfo, s0_.callNode);
                }
                break;
            }
        }
        // Once the generic path is taken, the cache is cleared and its bit removed; since this
        // branch is skipped while 0b100 is set, the node never returns to per-signature direct
        // calls.
        IndirectCallNode genericExecuteCall__ = insert(IndirectCallNode.create());
        // The fence makes the inserted node's setup visible before another thread can read it
        // through genericExecuteCall.
        VarHandle.storeStoreFence();
        this.genericExecuteCall = genericExecuteCall__;
        cachedSignature_cache = null;
        state = (state & 0xfffffffd /* remove-active cachedSignature(long, PanamaSignature, Object[], CachedSignatureInfo, DirectCallNode) */) | 0b100 /* add-active genericExecute(long, PanamaSignature, Object[], IndirectCallNode) */;

        this.state = state;
        return FunctionExecuteNode.genericExecute(address, signature, arguments, this.genericExecuteCall);
    }

    @Override
    public void prepareForAOT(TruffleLanguage<?> language, RootNode root) {
        // Must run under the AST lock when the node is adoptable, because it changes children and
        // state.
        assert !isAdoptable() || ((ReentrantLock) this.getLock()).isHeldByCurrentThread() : "During prepare AST lock must be held.";
        if ((this.state & 0b1) != 0 /* is-active aot */) {
            return;
        }
        // Puts the node into the same generic state that executeAndSpecialize ends in, then adds
        // the AOT bit so compiled code has a ready path without any profiling.
        IndirectCallNode genericExecuteCall__ = insert(IndirectCallNode.create());
        VarHandle.storeStoreFence();
        this.genericExecuteCall = genericExecuteCall__;
        cachedSignature_cache = null;
        state = (state & 0xfffffffd /* remove-active cachedSignature(long, PanamaSignature, Object[], CachedSignatureInfo, DirectCallNode) */) | 0b100 /* add-active genericExecute(long, PanamaSignature, Object[], IndirectCallNode) */;

        this.state = state = state | 0b1 /* add-active aot */;
    }

    private void resetAOT() {
        int state = this.state;
        if ((state & 0b1) == 0 /* is-not-active aot */) {
            return;
        }
        // Clearing all bits also turns off the generic path, so the next call specializes from
        // scratch.
        this.state = state = 0;
        this.genericExecuteCall = null;
    }

    @NeverDefault
    public static FunctionExecuteNode create() {
        return new FunctionExecuteNodeGen();
    }

    @NeverDefault
    public static FunctionExecuteNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(FunctionExecuteNode.class)
    @DenyReplace
    private static final class CachedSignatureData extends Node implements DSLSupport.SpecializationDataNode {

        @Child FunctionExecuteNodeGen.CachedSignatureData next;
        @CompilerDirectives.CompilationFinal PanamaSignature.CachedSignatureInfo cachedInfo;
        @Child DirectCallNode callNode;

        CachedSignatureData(FunctionExecuteNodeGen.CachedSignatureData next) {
            this.next = next;
        }
    }

    @GeneratedBy(FunctionExecuteNode.class)
    @DenyReplace
    private static final class Uncached extends FunctionExecuteNode implements UnadoptableNode {

        @CompilerDirectives.TruffleBoundary
        @Override
        public Object execute(long address, PanamaSignature signature, Object[] arguments) throws ArityException, UnsupportedTypeException {
            // Always uses the shared uncached IndirectCallNode, with no per-signature caching and
            // no state.
            return FunctionExecuteNode.genericExecute(address, signature, arguments, IndirectCallNode.getUncached());
        }
    }

    @GeneratedBy(FunctionExecuteNode.SignatureExecuteNode.class)
    static final class SignatureExecuteNodeGen extends FunctionExecuteNode.SignatureExecuteNode {

        private SignatureExecuteNodeGen(PanamaNFILanguage language, PanamaSignature.CachedSignatureInfo signatureInfo) {
            super(language, signatureInfo);
        }

        @Override
        public Object execute(VirtualFrame frame) {
            // All execution is delegated to the parent's doGeneric with the incoming frame.
            return doGeneric(frame);
        }

        @NeverDefault
        public static FunctionExecuteNode.SignatureExecuteNode create(PanamaNFILanguage language, PanamaSignature.CachedSignatureInfo signatureInfo) {
            return new FunctionExecuteNodeGen.SignatureExecuteNodeGen(language, signatureInfo);
        }
    }
}
