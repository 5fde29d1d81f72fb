/*
 * Turns a Truffle frame into a PFrame object through a cached node that picks one of five cases: a
 * fresh PFrame for one cached frame descriptor, a fresh PFrame for any descriptor, one with custom
 * locals, one for a generator frame, or a frame that already has a PFrame. The int state_0_
 * records which cases have been seen, so compiled code tests only those. A guard miss sends
 * control to executeAndSpecialize, which enables the matching case and runs it. Three of the cases
 * share one child SyncFrameValuesNode, which uses the same cache scheme to copy frame values into
 * the PFrame.
 */
package com.oracle.graal.python.nodes.frame;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.frame.PFrame;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.FrameDescriptor;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(MaterializeFrameNode.class)
public final class MaterializeFrameNodeGen extends MaterializeFrameNode {

    /**
     * Gives field-style access to state_0_ so that the inlined profile below can keep its own bits
     * in the same int.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
    private int state_0_;
    /**
     * One sync node shared by the cached-descriptor, generic and already-escaped cases; it is
     * created on first need and never replaced.
     */
    @Node.Child private SyncFrameValuesNode syncValuesNode;

    /**
     * Occupies bits 5 and 6 of state_0_ (two bits starting at offset 5), which is why the case
     * checks mask only with 0b11111.
     */
    private static final InlinedConditionProfile ALREADY_ESCAPED_FRAME_SYNC_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(5, 2)));

    /**
     * Allows volatile reads and compare-and-set on freshPFrameCachedFD_cache, so threads that
     * specialize at the same time do not lose each other's writes.
     */
    static final InlineSupport.ReferenceField<FreshPFrameCachedFDData> FRESH_PFRAME_CACHED_FD_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "freshPFrameCachedFD_cache", FreshPFrameCachedFDData.class);
    private static final Uncached UNCACHED = new Uncached();
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
    private FreshPFrameCachedFDData freshPFrameCachedFD_cache;

    private MaterializeFrameNodeGen() {
    }

    /**
     * Tries the enabled cases in a fixed order, and the first whose guards hold gives the result;
     * with no case enabled, or all guards failing, it drops to the interpreter and specializes.
     */
    @Override
    public PFrame execute(Node node, boolean markEscaped, boolean forceSync, Frame frame) {
        int state_0 = state_0_;
        // Bits 0 to 4 mark the five cases; if none is set the node has never run and goes straight
        // to specialization.
        if ((state_0 & 0b11111) != 0) {
            if ((state_0 & 0b1) != 0) {
                FreshPFrameCachedFDData s1_ = freshPFrameCachedFD_cache;
                if (s1_ != null) {
                    SyncFrameValuesNode syncValuesNode__ = this.syncValuesNode;
                    if (syncValuesNode__ != null) {
                        // Reuses the cached case only for the exact FrameDescriptor instance
                        // recorded, and only for a frame that has no PFrame yet, is not a
                        // generator frame and has no custom locals.
                        if (s1_.cachedFD_ == frame.getFrameDescriptor() && getPFrame(frame) == null && !hasGeneratorFrame(frame) && !hasCustomLocals(frame)) {
                            PythonLanguage language = PythonLanguage.get(this);
                            return freshPFrameCachedFD(node, markEscaped, forceSync, frame, s1_.cachedFD_, language, syncValuesNode__);
                        }
                    }
                }
            }
            if ((state_0 & 0b10) != 0) {
                SyncFrameValuesNode syncValuesNode__ = this.syncValuesNode;
                if (syncValuesNode__ != null) {
                    if (getPFrame(frame) == null && !hasGeneratorFrame(frame) && !hasCustomLocals(frame)) {
                        PythonLanguage language = PythonLanguage.get(this);
                        return freshPFrame(node, markEscaped, forceSync, frame, language, syncValuesNode__);
                    }
                }
            }
            if ((state_0 & 0b100) != 0) {
                if (getPFrame(frame) == null && !hasGeneratorFrame(frame) && hasCustomLocals(frame)) {
                    PythonLanguage language = PythonLanguage.get(this);
                    return freshPFrameCusstomLocals(node, markEscaped, forceSync, frame, language);
                }
            }
            if ((state_0 & 0b1000) != 0) {
                if (getPFrame(frame) == null && hasGeneratorFrame(frame)) {
                    return freshPFrameForGenerator(node, markEscaped, forceSync, frame);
                }
            }
            // The only case for frames that already have a PFrame; the other four require
            // getPFrame to return null.
            if ((state_0 & 0b10000) != 0) {
                SyncFrameValuesNode syncValuesNode__ = this.syncValuesNode;
                if (syncValuesNode__ != null) {
                    if (getPFrame(frame) != null) {
                        Node inliningTarget = this;
                        return alreadyEscapedFrame(node, markEscaped, forceSync, frame, inliningTarget, syncValuesNode__, ALREADY_ESCAPED_FRAME_SYNC_PROFILE);
                    }
                }
            }
        }
        // Invalidates compiled code that relied on the current state, because the state is about
        // to change.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(node, markEscaped, forceSync, frame);
    }

    /**
     * Checks the cases in the same order as execute, sets the bit of the first one whose guards
     * hold and runs it; the finally block reports when an already-specialized node gains a new
     * case.
     */
    private PFrame executeAndSpecialize(Node node, boolean markEscaped, boolean forceSync, Frame frame) {
        int state_0 = state_0_;
        // Keeps only the case bits of the old state, so that changes to the profile bits do not
        // count as a new case.
        int oldState_0 = state_0 & 0b11111;

        try {
            {
                PythonLanguage language = null;
                // Once the generic fresh case (bit 1) is enabled, the single-descriptor case is
                // never tried again.
                if ((state_0 & 0b10) == 0) {

                    // Loops only when the compare-and-set below loses a race; each pass rereads
                    // the cache.
                    while (true) {
                        // The cache holds at most one descriptor: a cached entry that does not
                        // match raises this count to 1, and then no new entry is made.
                        int freshPFrameCachedFD_cacheCount_ = 0;
                        FreshPFrameCachedFDData s1_ = FRESH_PFRAME_CACHED_FD_CACHE_UPDATER.getVolatile(this);
                        FreshPFrameCachedFDData freshPFrameCachedFD_cache_original_ = s1_;
                        if (s1_ != null) {
                            SyncFrameValuesNode syncValuesNode__ = this.syncValuesNode;
                            if (syncValuesNode__ != null && s1_.cachedFD_ == frame.getFrameDescriptor() && getPFrame(frame) == null && !hasGeneratorFrame(frame) && !hasCustomLocals(frame)) {
                                language = PythonLanguage.get(this);
                            } else {
                                // A mismatch rules out this case for the current frame, e.g.
                                // cached descriptor A with a frame of descriptor B, so the call
                                // goes on to the generic case, which removes the cache.
                                freshPFrameCachedFD_cacheCount_++;
                                s1_ = null;
                            }
                        }
                        if (s1_ == null && freshPFrameCachedFD_cacheCount_ < 1) {
                            FrameDescriptor cachedFD__ = frame.getFrameDescriptor();
                            // The first comparison always holds because cachedFD__ was just read
                            // from the same frame; in effect only the three frame guards decide.
                            if (cachedFD__ == frame.getFrameDescriptor() && getPFrame(frame) == null && !hasGeneratorFrame(frame) && !hasCustomLocals(frame)) {
                                s1_ = new FreshPFrameCachedFDData();
                                s1_.cachedFD_ = cachedFD__;
                                language = PythonLanguage.get(this);
                                SyncFrameValuesNode syncValuesNodeShared = this.syncValuesNode;
                                SyncFrameValuesNode syncValuesNode__;
                                // Reuses the shared sync node if another case already inserted it,
                                // so the node is never created twice.
                                if (syncValuesNodeShared != null) {
                                    syncValuesNode__ = syncValuesNodeShared;
                                } else {
                                    syncValuesNode__ = this.insert(SyncFrameValuesNodeGen.create());
                                    if (syncValuesNode__ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // The store-store fence publishes a fully built child before other
                                // threads can see the reference.
                                if (this.syncValuesNode == null) {
                                    VarHandle.storeStoreFence();
                                    this.syncValuesNode = syncValuesNode__;
                                }

                                // Installs the new entry only if the cache still holds what was
                                // read; otherwise another thread changed it and the loop starts
                                // over.
                                if (!FRESH_PFRAME_CACHED_FD_CACHE_UPDATER.compareAndSet(this, freshPFrameCachedFD_cache_original_, s1_)) {
                                    continue;
                                }
                                // The state bit is set only after the entry is installed, so a set
                                // bit 0 always comes with a cache entry.
                                state_0 = state_0 | 0b1;
                                state_0_ = state_0;
                            }
                        }
                        // Non-null either from a matching existing entry or from one just
                        // installed; both use the cached descriptor and the shared sync node.
                        if (s1_ != null) {
                            return freshPFrameCachedFD(node, markEscaped, forceSync, frame, s1_.cachedFD_, language, this.syncValuesNode);
                        }
                        break;
                    }
                }
            }
            {
                PythonLanguage language = null;
                // The generic case has the same frame guards as the cached one, minus the
                // descriptor match, so it takes over the frames the single entry cannot serve.
                if (getPFrame(frame) == null && !hasGeneratorFrame(frame) && !hasCustomLocals(frame)) {
                    language = PythonLanguage.get(this);
                    SyncFrameValuesNode syncValuesNodeShared1 = this.syncValuesNode;
                    SyncFrameValuesNode syncValuesNode__;
                    if (syncValuesNodeShared1 != null) {
                        syncValuesNode__ = syncValuesNodeShared1;
                    } else {
                        syncValuesNode__ = this.insert(SyncFrameValuesNodeGen.create());
                        if (syncValuesNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.syncValuesNode == null) {
                        VarHandle.storeStoreFence();
                        this.syncValuesNode = syncValuesNode__;
                    }
                    // Replaces the cached-descriptor case: the cache entry and bit 0 are cleared,
                    // and bit 1 then keeps that case from being tried again.
                    this.freshPFrameCachedFD_cache = null;
                    state_0 = state_0 & 0xfffffffe;
                    state_0 = state_0 | 0b10;
                    state_0_ = state_0;
                    return freshPFrame(node, markEscaped, forceSync, frame, language, syncValuesNode__);
                }
            }
            {
                PythonLanguage language = null;
                // Handles frames that have no PFrame yet and have custom locals; this case needs
                // neither the sync node nor the descriptor.
                if (getPFrame(frame) == null && !hasGeneratorFrame(frame) && hasCustomLocals(frame)) {
                    language = PythonLanguage.get(this);
                    state_0 = state_0 | 0b100;
                    state_0_ = state_0;
                    return freshPFrameCusstomLocals(node, markEscaped, forceSync, frame, language);
                }
            }
            {
                // Generator frames without a PFrame take this case whatever their locals are.
                if (getPFrame(frame) == null && hasGeneratorFrame(frame)) {
                    state_0 = state_0 | 0b1000;
                    state_0_ = state_0;
                    return freshPFrameForGenerator(node, markEscaped, forceSync, frame);
                }
            }
            Node inliningTarget = null;
            {
                // A frame that already has a PFrame uses this node as the target of the inlined
                // profile, together with the shared sync node.
                if (getPFrame(frame) != null) {
                    inliningTarget = this;
                    SyncFrameValuesNode syncValuesNodeShared2 = this.syncValuesNode;
                    SyncFrameValuesNode syncValuesNode__;
                    if (syncValuesNodeShared2 != null) {
                        syncValuesNode__ = syncValuesNodeShared2;
                    } else {
                        syncValuesNode__ = this.insert(SyncFrameValuesNodeGen.create());
                        if (syncValuesNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.syncValuesNode == null) {
                        VarHandle.storeStoreFence();
                        this.syncValuesNode = syncValuesNode__;
                    }
                    state_0 = state_0 | 0b10000;
                    state_0_ = state_0;
                    return alreadyEscapedFrame(node, markEscaped, forceSync, frame, inliningTarget, syncValuesNode__, ALREADY_ESCAPED_FRAME_SYNC_PROFILE);
                }
            }
            // The four guard groups above cover every combination of their boolean results, so
            // this is reached only when no case applies.
            throw new UnsupportedSpecializationException(this, null, node, markEscaped, forceSync, frame);
        } finally {
            // Skipped on the first specialization (old state 0), so the first case enabled is not
            // reported as polymorphism.
            if (oldState_0 != 0) {
                checkForPolymorphicSpecialize(oldState_0);
            }
        }
    }

    /**
     * Reports polymorphism only when the set of case bits differs from the one before
     * specialization.
     */
    private void checkForPolymorphicSpecialize(int oldState_0) {
        int state_0 = state_0_;
        int newState_0 = state_0 & 0b11111;
        if ((oldState_0 ^ newState_0) != 0) {
            reportPolymorphicSpecialize();
        }
    }

    /**
     * Kept behind a boundary so that the uncached node does not compile the building of the
     * exception.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedException(Node thisNode_, Object node, boolean markEscaped, boolean forceSync, Object frame) {
        return new UnsupportedSpecializationException(thisNode_, null, node, markEscaped, forceSync, frame);
    }

    @NeverDefault
    public static MaterializeFrameNode create() {
        return new MaterializeFrameNodeGen();
    }

    /**
     * Returns one shared instance that caches nothing and so can serve any caller.
     */
    @NeverDefault
    public static MaterializeFrameNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holds the single cached descriptor; the field is compilation-final, so compiled code can
     * treat it as a constant.
     */
    @GeneratedBy(MaterializeFrameNode.class)
    @DenyReplace
    private static final class FreshPFrameCachedFDData implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal FrameDescriptor cachedFD_;

        FreshPFrameCachedFDData() {
        }
    }

    /**
     * Applies the same guards in the same order on every call, with no state, no descriptor cache
     * and no shared child.
     */
    @GeneratedBy(MaterializeFrameNode.class)
    @DenyReplace
    private static final class Uncached extends MaterializeFrameNode implements UnadoptableNode {

        @Override
        public PFrame execute(Node node, boolean markEscaped, boolean forceSync, Frame frame) {
            {
                PythonLanguage language;
                if (getPFrame(frame) == null && !hasGeneratorFrame(frame) && !hasCustomLocals(frame)) {
                    language = PythonLanguage.get(this);
                    // Uses the uncached sync node because this node has no children of its own.
                    return freshPFrame(node, markEscaped, forceSync, frame, language, SyncFrameValuesNodeGen.getUncached());
                }
            }
            {
                PythonLanguage language;
                if (getPFrame(frame) == null && !hasGeneratorFrame(frame) && hasCustomLocals(frame)) {
                    language = PythonLanguage.get(this);
                    return freshPFrameCusstomLocals(node, markEscaped, forceSync, frame, language);
                }
            }
            {
                if (getPFrame(frame) == null && hasGeneratorFrame(frame)) {
                    return freshPFrameForGenerator(node, markEscaped, forceSync, frame);
                }
            }
            {
                Node inliningTarget;
                if (getPFrame(frame) != null) {
                    inliningTarget = this;
                    // The uncached profile stands in for the inlined one, whose state would
                    // otherwise live in state_0_.
                    return alreadyEscapedFrame(node, markEscaped, forceSync, frame, inliningTarget, SyncFrameValuesNodeGen.getUncached(), InlinedConditionProfile.getUncached());
                }
            }
            throw MaterializeFrameNodeGen.newUnsupportedException(this, node, markEscaped, forceSync, frame);
        }
    }

    /**
     * Copies values from a Truffle frame into a PFrame through one of three cases: an unrolled
     * copy for one cached descriptor, a generic copy, or a path for custom locals.
     */
    @GeneratedBy(SyncFrameValuesNode.class)
    public static final class SyncFrameValuesNodeGen extends SyncFrameValuesNode {

        /**
         * Bit 0 is the cached-descriptor copy, bit 1 the generic copy and bit 2 the custom-locals
         * path.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        static final InlineSupport.ReferenceField<SyncExplodedData> SYNC_EXPLODED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "syncExploded_cache", SyncExplodedData.class);
        private static final Uncached UNCACHED = new Uncached();
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private SyncExplodedData syncExploded_cache;

        private SyncFrameValuesNodeGen() {
        }

        /**
         * Cases are tried in bit order; the cached copy needs both no custom locals and the same
         * descriptor instance.
         */
        @Override
        public void execute(PFrame pyFrame, com.oracle.truffle.api.frame.Frame frame) {
            int state_0 = state_0_;
            if ((state_0) != 0) {
                if ((state_0 & 0b1) != 0) {
                    SyncExplodedData s1_ = this.syncExploded_cache;
                    if (s1_ != null) {
                        if (!pyFrame.hasCustomLocals() && frame.getFrameDescriptor() == s1_.cachedFd_) {
                            // Only checks under assertions that the slot-count guard, proven below
                            // 32 when the entry was made, still gives that result.
                            assert DSLSupport.assertIdempotence(SyncFrameValuesNode.variableSlotCount(s1_.cachedFd_) < 32);
                            doSyncExploded(pyFrame, frame, s1_.cachedFd_);
                            return;
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    if (!pyFrame.hasCustomLocals()) {
                        doSync(pyFrame, frame);
                        return;
                    }
                }
                if ((state_0 & 0b100) != 0) {
                    if (pyFrame.hasCustomLocals()) {
                        doCustomLocals(pyFrame, frame);
                        return;
                    }
                }
            }
            // No enabled case matched, so compiled code is invalidated before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(pyFrame, frame);
            return;
        }

        /**
         * Follows the same one-entry cache scheme as the outer node, but reports no polymorphism.
         */
        private void executeAndSpecialize(PFrame pyFrame, com.oracle.truffle.api.frame.Frame frame) {
            int state_0 = state_0_;
            // Skips the cached copy once the generic copy is enabled.
            if ((state_0 & 0b10) == 0) {

                while (true) {
                    int syncExplodedCacheCount_ = 0;
                    SyncExplodedData s1_ = SYNC_EXPLODED_CACHE_UPDATER.getVolatile(this);
                    SyncExplodedData syncExploded_cache_original_ = s1_;
                    if (s1_ != null) {
                        if (!pyFrame.hasCustomLocals() && frame.getFrameDescriptor() == s1_.cachedFd_) {
                            assert DSLSupport.assertIdempotence(SyncFrameValuesNode.variableSlotCount(s1_.cachedFd_) < 32);
                        } else {
                            syncExplodedCacheCount_++;
                            s1_ = null;
                        }
                    }
                    // Creates an entry only if no mismatching entry exists, which keeps the cache
                    // to one descriptor.
                    if (s1_ == null && syncExplodedCacheCount_ < 1) {
                        if (!pyFrame.hasCustomLocals()) {
                            FrameDescriptor cachedFd__ = frame.getFrameDescriptor();
                            // Caches only descriptors with fewer than 32 variable slots; with 32
                            // or more, e.g. 40, no entry is made and the generic copy is used.
                            if (frame.getFrameDescriptor() == cachedFd__ && SyncFrameValuesNode.variableSlotCount(cachedFd__) < 32) {
                                s1_ = new SyncExplodedData();
                                s1_.cachedFd_ = cachedFd__;
                                // Retries with a fresh read if another thread changed the cache in
                                // between.
                                if (!SYNC_EXPLODED_CACHE_UPDATER.compareAndSet(this, syncExploded_cache_original_, s1_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1;
                                state_0_ = state_0;
                            }
                        }
                    }
                    if (s1_ != null) {
                        doSyncExploded(pyFrame, frame, s1_.cachedFd_);
                        return;
                    }
                    break;
                }
            }
            // The generic copy replaces the cached one: the entry and bit 0 are cleared before
            // doSync runs.
            if (!pyFrame.hasCustomLocals()) {
                this.syncExploded_cache = null;
                state_0 = state_0 & 0xfffffffe;
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                doSync(pyFrame, frame);
                return;
            }
            {
                // Custom locals are handled separately because none of the copy cases accepts
                // them.
                if (pyFrame.hasCustomLocals()) {
                    state_0 = state_0 | 0b100;
                    state_0_ = state_0;
                    doCustomLocals(pyFrame, frame);
                    return;
                }
            }
            // The two preceding checks are opposite conditions, so one of them always holds when
            // this point is reached.
            throw new UnsupportedSpecializationException(this, null, pyFrame, frame);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object pyFrame, Object frame) {
            return new UnsupportedSpecializationException(thisNode_, null, pyFrame, frame);
        }

        @NeverDefault
        public static SyncFrameValuesNode create() {
            return new SyncFrameValuesNodeGen();
        }

        /**
         * A stateless shared instance, used by the outer uncached node.
         */
        @NeverDefault
        public static SyncFrameValuesNode getUncached() {
            return UNCACHED;
        }

        /**
         * Picks between the generic copy and the custom-locals path on every call, caching
         * nothing.
         */
        @GeneratedBy(SyncFrameValuesNode.class)
        @DenyReplace
        private static final class Uncached extends SyncFrameValuesNode implements UnadoptableNode {

            @Override
            public void execute(PFrame pyFrame, com.oracle.truffle.api.frame.Frame frame) {
                if (!pyFrame.hasCustomLocals()) {
                    doSync(pyFrame, frame);
                    return;
                }
                if (pyFrame.hasCustomLocals()) {
                    doCustomLocals(pyFrame, frame);
                    return;
                }
                throw newUnsupportedSpecializationException2(this, pyFrame, frame);
            }
        }

        /**
         * Holds the one descriptor for which the unrolled copy is enabled.
         */
        @GeneratedBy(SyncFrameValuesNode.class)
        @DenyReplace
        private static final class SyncExplodedData implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal FrameDescriptor cachedFd_;

            SyncExplodedData() {
            }
        }
    }
}
