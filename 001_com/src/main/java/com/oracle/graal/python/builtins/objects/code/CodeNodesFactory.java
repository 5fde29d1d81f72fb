/*
 * Provides cached and uncached forms of three code-object helper nodes: one fetching a code
 * object's call target, one its signature, and one its root node. The inlined forms keep no state
 * in their own instances; their two state bits and a reference slot live in fields of the inlining
 * target node passed to every execute call. The call-target and signature nodes keep a short
 * identity-keyed list of code objects, at most two entries, only in single-context mode. Once a
 * third distinct object arrives, or the context is shared, they switch for good to their generic
 * path. The root-node helper embeds an inlined call-target helper and shares its own state with
 * it.
 */
package com.oracle.graal.python.builtins.objects.code;

import com.oracle.graal.python.builtins.objects.function.Signature;
import com.oracle.graal.python.nodes.PNodeWithContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.RootCallTarget;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.RootNode;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

@GeneratedBy(CodeNodes.class)
public final class CodeNodesFactory {

    @GeneratedBy(CodeNodes.GetCodeCallTargetNode.class)
    public static final class GetCodeCallTargetNodeGen {

        /**
         * One shared stateless instance serves every uncached caller, which is why getUncached
         * never allocates.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CodeNodes.GetCodeCallTargetNode getUncached() {
            return UNCACHED;
        }

        /**
         * The caller must reserve two state bits and one object reference in the inlining target.
         * Bit 0b1 marks the cached specialization active and bit 0b10 the generic one.
         */
        @NeverDefault
        public static CodeNodes.GetCodeCallTargetNode inline(
                        @InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 2) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Object.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CodeNodes.GetCodeCallTargetNode.class)
        @DenyReplace
        private static final class Inlined extends CodeNodes.GetCodeCallTargetNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CachedCodeData> cachedCode_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CodeNodes.GetCodeCallTargetNode.class);
                this.state_0_ = target.getState(0, 2);
                this.cachedCode_cache = target.getReference(1, CachedCodeData.class);
            }

            @Override
            @ExplodeLoop
            public RootCallTarget execute(Node inliningTarget, PCode code) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active doCachedCode(PCode, PCode) */) {
                        CachedCodeData s0_ = cachedCode_cache.get(inliningTarget);
                        // The list is compilation-final and the loop is exploded, so compiled code
                        // unrolls the walk into at most two identity checks.
                        while (s0_ != null) {
                            PCode cachedCode__ = s0_.weakCachedCodeGen__.get();
                            // An entry whose weakly held code object has been collected yields
                            // null and is skipped, not removed.
                            if (cachedCode__ != null) {
                                if (cachedCode__ == code) {
                                    assert DSLSupport.assertIdempotence(isSingleContext());
                                    return doCachedCode(code, cachedCode__);
                                }
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(PCode) */) {
                        return doGeneric(code);
                    }
                }
                // Reaching here means the state changed or a new code object arrived, so compiled
                // code relying on the old state is invalidated before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, code);
            }

            @SuppressWarnings("unused")
            private RootCallTarget executeAndSpecialize(Node inliningTarget, PCode code) {
                int state_0 = state_0_.get(inliningTarget);
                PCode cachedCode__ = null;
                {
                    // Once the generic path is active, the cached path is never tried again, so
                    // the transition is one-way.
                    if ((state_0 & 0b10) == 0 /* is-not doGeneric(PCode) */) {
                        while (true) {
                            // The counter counts every entry passed over, including entries whose
                            // referent was collected. Dead entries therefore still use up the
                            // limit.
                            int count0_ = 0;
                            // A volatile read gives a consistent snapshot for the compare-and-set
                            // below when several threads specialize at once.
                            CachedCodeData s0_ = cachedCode_cache.getVolatile(inliningTarget);
                            CachedCodeData s0_original = s0_;
                            while (s0_ != null) {
                                cachedCode__ = s0_.weakCachedCodeGen__.get();
                                if (!(cachedCode__ != null && cachedCode__ == code)) {
                                    count0_++;
                                    s0_ = s0_.next_;
                                    continue;
                                }
                                assert DSLSupport.assertIdempotence(isSingleContext());
                                break;
                            }
                            if (s0_ == null) {
                                TruffleWeakReference<PCode> weakCachedCodeGen___ = new TruffleWeakReference<>(
                                                code);
                                cachedCode__ = weakCachedCodeGen___.get();
                                if (cachedCode__ != null) {
                                    if (cachedCode__ == code) {
                                        // Example: code A arrives with count 0 and is added, then
                                        // B with count 1 is added, then C sees count 2, which is
                                        // not below 2, so it falls through to the generic path.
                                        // The same fall-through happens whenever the context is
                                        // shared.
                                        if (isSingleContext() && count0_ < (2)) {
                                            s0_ = new CachedCodeData(s0_original);
                                            s0_.weakCachedCodeGen__ = weakCachedCodeGen___;
                                            // The new entry is pushed onto the front of the list.
                                            // If another thread replaced the head in the meantime,
                                            // the whole search is retried against the new list.
                                            if (!cachedCode_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                                continue;
                                            }
                                            state_0 = state_0 | 0b1 /* add-active doCachedCode(PCode, PCode) */;
                                            state_0_.set(inliningTarget, state_0);
                                        }
                                    }
                                }
                            }
                            // A non-null entry here is either the match found in the walk or the
                            // entry just added.
                            if (s0_ != null) {
                                return doCachedCode(code, cachedCode__);
                            }
                            break;
                        }
                    }
                }
                {
                    // Switching to the generic path drops the whole list and clears the cached
                    // bit, so later calls with A or B also take the generic path.
                    cachedCode_cache.set(inliningTarget, null);
                    state_0 = state_0 & 0xfffffffe /* remove-active doCachedCode(PCode, PCode) */;
                    state_0 = state_0 | 0b10 /* add-active doGeneric(PCode) */;
                    state_0_.set(inliningTarget, state_0);
                    return doGeneric(code);
                }
            }
        }

        @GeneratedBy(CodeNodes.GetCodeCallTargetNode.class)
        @DenyReplace
        private static final class Uncached extends CodeNodes.GetCodeCallTargetNode implements UnadoptableNode {

            private Uncached() {
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public RootCallTarget execute(Node inliningTarget, PCode code) {
                return doGeneric(code);
            }
        }

        /**
         * One immutable-link list cell. The newest entry is at the head, and each entry holds its
         * code object only weakly so the cache does not keep it alive.
         */
        @GeneratedBy(CodeNodes.GetCodeCallTargetNode.class)
        @DenyReplace
        private static final class CachedCodeData implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal final CachedCodeData next_;
            /**
             * Written once, just after construction and before the cell is published by the
             * compare-and-set.
             */
            @CompilerDirectives.CompilationFinal TruffleWeakReference<PCode> weakCachedCodeGen__;

            CachedCodeData(CachedCodeData next_) {
                this.next_ = next_;
            }

        }
    }

    @GeneratedBy(CodeNodes.GetCodeSignatureNode.class)
    public static final class GetCodeSignatureNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CodeNodes.GetCodeSignatureNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static CodeNodes.GetCodeSignatureNode inline(
                        @InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 2) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Object.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CodeNodes.GetCodeSignatureNode.class)
        @DenyReplace
        private static final class Inlined extends CodeNodes.GetCodeSignatureNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CachedData> cached_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CodeNodes.GetCodeSignatureNode.class);
                this.state_0_ = target.getState(0, 2);
                this.cached_cache = target.getReference(1, CachedData.class);
            }

            @Override
            @ExplodeLoop
            public Signature execute(Node inliningTarget, PCode code) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active doCached(Node, PCode, PCode) */) {
                        CachedData s0_ = cached_cache.get(inliningTarget);
                        while (s0_ != null) {
                            if (s0_.cachedCode_ == code) {
                                // A matching entry is used only while the node is in
                                // single-context mode. Otherwise lookup falls through to the
                                // generic bit, and then to specialization.
                                if (PNodeWithContext.isSingleContext(inliningTarget)) {
                                    return doCached(inliningTarget, code, s0_.cachedCode_);
                                }
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doCode(PCode) */) {
                        return doCode(code);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, code);
            }

            @SuppressWarnings("unused")
            private Signature executeAndSpecialize(Node inliningTarget, PCode code) {
                int state_0 = state_0_.get(inliningTarget);
                {
                    if ((state_0 & 0b10) == 0 /* is-not doCode(PCode) */) {
                        while (true) {
                            int count0_ = 0;
                            CachedData s0_ = cached_cache.getVolatile(inliningTarget);
                            CachedData s0_original = s0_;
                            // The walk stops only at an entry that matches by identity in
                            // single-context mode. In a shared context no entry ever matches and
                            // none is added, so control reaches the generic path.
                            while (s0_ != null && !(s0_.cachedCode_ == code && PNodeWithContext.isSingleContext(inliningTarget))) {
                                count0_++;
                                s0_ = s0_.next_;
                            }
                            if (s0_ == null) {
                                if (PNodeWithContext.isSingleContext(inliningTarget) && count0_ < (2)) {
                                    s0_ = new CachedData(s0_original);
                                    // A strong reference: the cached code object stays reachable
                                    // for as long as this entry is in the inlining target's list.
                                    s0_.cachedCode_ = code;
                                    if (!cached_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1 /* add-active doCached(Node, PCode, PCode) */;
                                    state_0_.set(inliningTarget, state_0);
                                }
                            }
                            if (s0_ != null) {
                                return doCached(inliningTarget, code, s0_.cachedCode_);
                            }
                            break;
                        }
                    }
                }
                {
                    // Same one-way switch as the call-target helper: clear the list, drop bit 0b1
                    // and set bit 0b10.
                    cached_cache.set(inliningTarget, null);
                    state_0 = state_0 & 0xfffffffe /* remove-active doCached(Node, PCode, PCode) */;
                    state_0 = state_0 | 0b10 /* add-active doCode(PCode) */;
                    state_0_.set(inliningTarget, state_0);
                    return doCode(code);
                }
            }
        }

        @GeneratedBy(CodeNodes.GetCodeSignatureNode.class)
        @DenyReplace
        private static final class Uncached extends CodeNodes.GetCodeSignatureNode implements UnadoptableNode {

            private Uncached() {
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Signature execute(Node inliningTarget, PCode code) {
                return doCode(code);
            }
        }

        @GeneratedBy(CodeNodes.GetCodeSignatureNode.class)
        @DenyReplace
        private static final class CachedData implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal final CachedData next_;
            @CompilerDirectives.CompilationFinal PCode cachedCode_;

            CachedData(CachedData next_) {
                this.next_ = next_;
            }

        }
    }

    @GeneratedBy(CodeNodes.GetCodeRootNode.class)
    public static final class GetCodeRootNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CodeNodes.GetCodeRootNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static CodeNodes.GetCodeRootNode inline(
                        @InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 2) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Object.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CodeNodes.GetCodeRootNode.class)
        @DenyReplace
        private static final class Inlined extends CodeNodes.GetCodeRootNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Object> getCodeCallTargetNode__field1_;
            private final CodeNodes.GetCodeCallTargetNode getCodeCallTargetNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CodeNodes.GetCodeRootNode.class);
                this.state_0_ = target.getState(0, 2);
                this.getCodeCallTargetNode__field1_ = target.getReference(1, Object.class);
                // The nested helper gets a sub-range of this node's two state bits plus this
                // node's reference slot, so both helpers read and write the same fields of the
                // inlining target.
                this.getCodeCallTargetNode_ = GetCodeCallTargetNodeGen.inline(InlineSupport.InlineTarget.create(CodeNodes.GetCodeCallTargetNode.class, this.state_0_.subUpdater(0, 2), this.getCodeCallTargetNode__field1_));
            }

            @Override
            public RootNode execute(Node inliningTarget, PCode code) {
                // Checks that the inlining target really carries the fields this instance was
                // built for before any of them is read.
                assert InlineSupport.validate(inliningTarget, state_0_, getCodeCallTargetNode__field1_);
                return doIt(inliningTarget, code, getCodeCallTargetNode_);
            }
        }

        @GeneratedBy(CodeNodes.GetCodeRootNode.class)
        @DenyReplace
        private static final class Uncached extends CodeNodes.GetCodeRootNode implements UnadoptableNode {

            private Uncached() {
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public RootNode execute(Node inliningTarget, PCode code) {
                // The uncached form pairs itself with the uncached call-target helper, so neither
                // keeps any state.
                return doIt(inliningTarget, code, GetCodeCallTargetNodeGen.getUncached());
            }
        }
    }
}
