/*
 * Turns a PFrame's local variables into a result object by choosing between two handlers on each
 * call: a frame without custom locals goes to doLoop, which receives a CopyLocalsToDict child, and
 * a frame with custom locals goes to doCustomLocals. The entry node comes in three forms. The
 * cached form keeps its specialization bits in its own stateBits. The inlined form keeps them in
 * fields of a host node, reached through an InlineTarget. The uncached form keeps no state. Cached
 * fast paths test the bits; a miss deoptimizes and executeAndSpecialize sets a bit before
 * dispatching. CopyLocalsToDictNodeGen copies frame slots into a PDict, caching at most one
 * FrameDescriptor with fewer than 32 variables and otherwise switching to its generic path for
 * good.
 */
package com.oracle.graal.python.nodes.frame;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageDelItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageSetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageDelItemNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageSetItemNodeGen;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.frame.PFrame;
import com.oracle.graal.python.nodes.bytecode.FrameInfo;
import com.oracle.graal.python.nodes.frame.GetFrameLocalsNode.CopyLocalsToDict;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.FrameDescriptor;
import com.oracle.truffle.api.frame.MaterializedFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Cached entry node. Bit 0 of stateBits marks the loop case, bit 1 marks the custom-locals case,
 * and bit 2 belongs to the branch profile handed to doLoop.
 */
@GeneratedBy(GetFrameLocalsNode.class)
public final class GetFrameLocalsNodeGen extends GetFrameLocalsNode {

    /**
     * Lets the inlined branch profile share this node's stateBits instead of needing a field of
     * its own.
     */
    private static final InlineSupport.StateField STATE_GetFrameLocalsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");
    /**
     * subUpdater(2, 1) gives the profile one bit at offset 2, so it never overlaps the two
     * specialization bits 0 and 1.
     */
    private static final InlinedBranchProfile INLINED_LOOP_CREATE = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_GetFrameLocalsNode_UPDATER.subUpdater(2, 1)));

    /**
     * A single shared instance, returned by getUncached for callers that have no node tree.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Marked CompilationFinal, so compiled code treats the bits as constants. Each write to them
     * therefore happens only after transferToInterpreterAndInvalidate.
     */
    @CompilationFinal @UnsafeAccessedField private int stateBits;
    /**
     * Stays null until the first frame without custom locals reaches executeAndSpecialize, which
     * inserts it.
     */
    @Child private GetFrameLocalsNode.CopyLocalsToDict loopCopyLocalsToDict;

    private GetFrameLocalsNodeGen() {
    }

    @Override
    public Object execute(Node inliningTarget, PFrame frame) {
        // Read once, so every check below works on the same snapshot of the bits.
        int state_0 = stateBits;
        // The mask 0b11 covers both specializations; a value of zero means neither has been
        // enabled yet, for example on the very first call.
        if ((state_0 & 0b11) != 0 /* is-active */) {
            if ((state_0 & 0b1) != 0 /* is-state_0 loop(CopyLocalsToDict) */) {
                GetFrameLocalsNode.CopyLocalsToDict loopCopyLocalsToDict_ = this.loopCopyLocalsToDict;
                // The guard is checked again on every call, because the bit only says the case was
                // seen before, not that this frame fits it.
                if (loopCopyLocalsToDict_ != null && !(frame.hasCustomLocals())) {
                    return doLoop(this, frame, INLINED_LOOP_CREATE, loopCopyLocalsToDict_);
                }
            }
            // Both bits can be set at once (state 0b11) after frames of both kinds have passed
            // through; each call then picks the case by its own guard.
            if ((state_0 & 0b10) != 0 /* is-state_0 customLocals */ && frame.hasCustomLocals()) {
                return doCustomLocals(frame);
            }
        }
        // No enabled specialization matched, so compiled code is discarded before the state
        // changes in executeAndSpecialize.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(inliningTarget, frame);
    }

    /**
     * Checks the guards in the same order as execute, records the matching bit in stateBits and
     * runs that handler right away.
     */
    private Object executeAndSpecialize(Node inliningTarget, PFrame frame) {
        int state_0 = stateBits;
        if (!(frame.hasCustomLocals())) {
            // insert adopts the new child into this node's tree so that it has a parent.
            GetFrameLocalsNode.CopyLocalsToDict loopCopyLocalsToDict_ = this.insert(CopyLocalsToDictNodeGen.create());
            Objects.requireNonNull(loopCopyLocalsToDict_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Makes the child's creation happen before the field write, so a reader that sees the
            // new field sees a fully built child.
            VarHandle.storeStoreFence();
            this.loopCopyLocalsToDict = loopCopyLocalsToDict_;
            state_0 = state_0 | 0b1 /* add-state_0 loop(CopyLocalsToDict) */;
            stateBits = state_0;
            return doLoop(this, frame, INLINED_LOOP_CREATE, loopCopyLocalsToDict_);
        }
        // The throw below is reached only if neither guard holds for this frame.
        if (frame.hasCustomLocals()) {
            state_0 = state_0 | 0b10 /* add-state_0 customLocals */;
            stateBits = state_0;
            return doCustomLocals(frame);
        }
        throw new UnsupportedSpecializationException(this, null, inliningTarget, frame);
    }

    /**
     * Builds the exception behind a TruffleBoundary, which keeps its construction out of compiled
     * code.
     */
    @TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node arg0Node_, Object arg0Value_, Object arg1Value_) {
        return new UnsupportedSpecializationException(arg0Node_, null, arg0Value_, arg1Value_);
    }

    /**
     * Returns a fresh cached node with all bits clear, so the first call always specializes.
     */
    @NeverDefault
    public static GetFrameLocalsNode create() {
        return new GetFrameLocalsNodeGen();
    }

    @NeverDefault
    public static GetFrameLocalsNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply three state bits (two for the cases, one for the profile) and one
     * reference field for the CopyLocalsToDict child.
     */
    @NeverDefault
    public static GetFrameLocalsNode inline(@RequiredField(value = StateField.class, bits = 3) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Holds only accessors, never node state. Every read and write goes through the inliningTarget
     * argument, so one instance can serve many host nodes.
     */
    @GeneratedBy(GetFrameLocalsNode.class)
    @DenyReplace
    private static final class Inlined extends GetFrameLocalsNode implements UnadoptableNode {

        private final StateField stateField;
        private final ReferenceField<GetFrameLocalsNode.CopyLocalsToDict> loopCopyLocalsToDict;
        private final InlinedBranchProfile loopCreate;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(GetFrameLocalsNode.class);
            // Claims the first required field: bits 0 to 2 of the host's state field.
            this.stateField = target.getState(0, 3);
            // Claims the second required field, where the child reference is stored inside the
            // host.
            this.loopCopyLocalsToDict = target.getReference(1, GetFrameLocalsNode.CopyLocalsToDict.class);
            // Places the profile on bit 2 of the host's field, mirroring the layout of the cached
            // form.
            this.loopCreate = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, stateField.subUpdater(2, 1)));
        }

        @Override
        public Object execute(Node inliningTarget, PFrame frame) {
            int state_0 = stateField.get(inliningTarget);
            if ((state_0 & 0b11) != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 loop(CopyLocalsToDict) */) {
                    GetFrameLocalsNode.CopyLocalsToDict loopCopyLocalsToDict_ = loopCopyLocalsToDict.get(inliningTarget);
                    if (loopCopyLocalsToDict_ != null && !(frame.hasCustomLocals())) {
                        // Asserts that inliningTarget really owns the state field this instance
                        // was built with.
                        assert (InlineSupport.validate(inliningTarget, stateField));
                        return doLoop(inliningTarget, frame, loopCreate, loopCopyLocalsToDict_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 customLocals */ && frame.hasCustomLocals()) {
                    return doCustomLocals(frame);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, frame);
        }

        private Object executeAndSpecialize(Node inliningTarget, PFrame frame) {
            int state_0 = stateField.get(inliningTarget);
            if (!(frame.hasCustomLocals())) {
                // The child is inserted into inliningTarget rather than into this, because this
                // instance is never adopted into a tree.
                GetFrameLocalsNode.CopyLocalsToDict loopCopyLocalsToDict_ = inliningTarget.insert(CopyLocalsToDictNodeGen.create());
                Objects.requireNonNull(loopCopyLocalsToDict_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.loopCopyLocalsToDict.set(inliningTarget, loopCopyLocalsToDict_);
                state_0 = state_0 | 0b1 /* add-state_0 loop(CopyLocalsToDict) */;
                stateField.set(inliningTarget, state_0);
                assert (InlineSupport.validate(inliningTarget, stateField));
                return doLoop(inliningTarget, frame, loopCreate, loopCopyLocalsToDict_);
            }
            if (frame.hasCustomLocals()) {
                state_0 = state_0 | 0b10 /* add-state_0 customLocals */;
                stateField.set(inliningTarget, state_0);
                return doCustomLocals(frame);
            }
            // Goes through the boundary helper, unlike the cached form, which builds its exception
            // inline.
            throw newUnsupportedSpecializationException(this, inliningTarget, frame);
        }
    }

    /**
     * Keeps no state. Each call checks the guards directly and passes uncached versions of the
     * profile and of CopyLocalsToDict.
     */
    @GeneratedBy(GetFrameLocalsNode.class)
    @DenyReplace
    private static final class Uncached extends GetFrameLocalsNode implements UnadoptableNode {

        @TruffleBoundary
        @Override
        public Object execute(Node inliningTarget, PFrame frame) {
            if (!(frame.hasCustomLocals())) {
                return doLoop(inliningTarget, frame, InlinedBranchProfile.getUncached(), CopyLocalsToDictNodeGen.getUncached());
            }
            if (frame.hasCustomLocals()) {
                return doCustomLocals(frame);
            }
            throw newUnsupportedSpecializationException(this, inliningTarget, frame);
        }
    }

    /**
     * Copies a MaterializedFrame's locals into a PDict. Bit 0 of stateBits is the cachedFd case
     * and bit 1 the generic case; bits 2 to 8 belong to the inlined set-item node and bits 9 to 13
     * to the inlined del-item node.
     */
    @GeneratedBy(GetFrameLocalsNode.CopyLocalsToDict.class)
    static final class CopyLocalsToDictNodeGen extends CopyLocalsToDict {

        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");
        /**
         * Gives the set-item node 7 state bits starting at offset 2, plus the six setItemField
         * children as its reference slots.
         */
        private static final HashingStorageSetItem INLINED_SET_ITEM = HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageSetItem.class, STATE_UPDATER.subUpdater(2, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemField1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                        "setItemField2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemField3", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemField4", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemField5",
                                Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItemField6", Node.class)));
        /**
         * Gives the del-item node 5 state bits starting at offset 9, directly after set-item's
         * bits 2 to 8, plus the five delItemField children.
         */
        private static final HashingStorageDelItem INLINED_DEL_ITEM = HashingStorageDelItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageDelItem.class, STATE_UPDATER.subUpdater(9, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemField1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemField2",
                        Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemField3", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemField4", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemField5", Node.class)));
        /**
         * Gives volatile reads and compare-and-set on cachedFdCache, which executeAndSpecialize
         * uses to install the cache entry safely across threads.
         */
        static final InlineSupport.ReferenceField<CopyLocalsToDictNodeGen.CachedFdData> CACHED_FD_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cachedFdCache", CopyLocalsToDictNodeGen.CachedFdData.class);

        private static final CopyLocalsToDictNodeGen.Uncached UNCACHED = new CopyLocalsToDictNodeGen.Uncached();

        @CompilationFinal @UnsafeAccessedField private int stateBits;
        /**
         * Storage for the inlined set-item node's children. It is reached only through the
         * reference fields declared above, never by name.
         */
        @Child @UnsafeAccessedField private Node setItemField1;
        @Child @UnsafeAccessedField private Node setItemField2;
        @Child @UnsafeAccessedField private Node setItemField3;
        @Child @UnsafeAccessedField private Node setItemField4;
        @Child @UnsafeAccessedField private Node setItemField5;
        @Child @UnsafeAccessedField private Node setItemField6;
        /**
         * Storage for the inlined del-item node's children, reached in the same way.
         */
        @Child @UnsafeAccessedField private Node delItemField1;
        @Child @UnsafeAccessedField private Node delItemField2;
        @Child @UnsafeAccessedField private Node delItemField3;
        @Child @UnsafeAccessedField private Node delItemField4;
        @Child @UnsafeAccessedField private Node delItemField5;
        /**
         * Holds the one cached descriptor. It is null before the first specialization and is
         * cleared once generic takes over.
         */
        @Child @UnsafeAccessedField private CopyLocalsToDictNodeGen.CachedFdData cachedFdCache;

        private CopyLocalsToDictNodeGen() {
        }

        @Override
        void execute(MaterializedFrame materializedFrame, PDict dict) {
            int state_0 = stateBits;
            if ((state_0 & 0b11) != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 cachedFd(FrameDescriptor, FrameInfo, int) */) {
                    CopyLocalsToDictNodeGen.CachedFdData s0_ = this.cachedFdCache;
                    if (s0_ != null) {
                        // Matches by identity. A frame with any other descriptor falls through to
                        // generic, if enabled, or to respecialization.
                        if (s0_.frameDescriptor == materializedFrame.getFrameDescriptor()) {
                            // The FrameInfo and variable count are not stored; they are derived
                            // again from the cached descriptor on each call.
                            FrameInfo info__ = getInfo(s0_.frameDescriptor);
                            int count__ = info__.getVariableCount();
                            FrameDescriptor frameDescriptor__ = s0_.frameDescriptor;
                            Node inliningTarget__ = this;
                            // Checks, with assertions enabled, that the count < 32 guard still
                            // holds for the cached descriptor.
                            assert (DSLSupport.assertIdempotence(count__ < 32));
                            doCachedFd(materializedFrame, dict, inliningTarget__, frameDescriptor__, info__, count__, INLINED_SET_ITEM, INLINED_DEL_ITEM);
                            return;
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 generic */) {
                    {
                        Node inliningTarget__1 = this;
                        doGeneric(materializedFrame, dict, inliningTarget__1, INLINED_SET_ITEM, INLINED_DEL_ITEM);
                        return;
                    }
                }
            }
            // Neither bit matched this frame, so compiled code is invalidated before
            // executeAndSpecialize changes the state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(materializedFrame, dict);
        }

        /**
         * Tries the cachedFd case unless generic is already active. Example: a first frame with
         * descriptor A and 5 variables caches A. A later frame with descriptor B counts one miss,
         * so no entry is created, and the code falls to generic, which drops A.
         */
        private void executeAndSpecialize(MaterializedFrame materializedFrame, PDict dict) {
            int state_0 = stateBits;
            int count__ = 0;
            FrameInfo info__ = null;
            Node inliningTarget__ = null;
            // Once bit 1 is set, the cachedFd case is never tried again.
            if ((state_0 & 0b10) == 0) {
                // Repeats only when compareAndSet loses a race; every other path returns or breaks
                // on its first pass.
                while (true) {
                    int cachedFdMisses_ = 0;
                    CopyLocalsToDictNodeGen.CachedFdData s0_ = CACHED_FD_CACHE_UPDATER.getVolatile(this);
                    // Kept as the expected value for the compareAndSet below.
                    CopyLocalsToDictNodeGen.CachedFdData s0_original = s0_;
                    if (s0_ != null) {
                        if (s0_.frameDescriptor == materializedFrame.getFrameDescriptor()) {
                            info__ = getInfo(s0_.frameDescriptor);
                            count__ = info__.getVariableCount();
                            assert (DSLSupport.assertIdempotence(count__ < 32));
                            inliningTarget__ = this;
                        } else {
                            cachedFdMisses_++;
                            s0_ = null;
                        }
                    }
                    // A new entry is created only when no entry exists. One miss against an
                    // existing entry already reaches the limit, so the cache never holds more than
                    // one descriptor.
                    if (s0_ == null && cachedFdMisses_ < 1) {
                        FrameDescriptor frameDescriptor = materializedFrame.getFrameDescriptor();
                        if (frameDescriptor == materializedFrame.getFrameDescriptor()) {
                            info__ = getInfo(frameDescriptor);
                            count__ = info__.getVariableCount();
                            // A descriptor with 32 or more variables is not cached; s0_ stays null
                            // and the loop breaks out to generic.
                            if (count__ < 32) {
                                // insert adopts the data node so that it is part of this node's
                                // tree.
                                s0_ = this.insert(new CopyLocalsToDictNodeGen.CachedFdData());
                                inliningTarget__ = this;
                                s0_.frameDescriptor = frameDescriptor;
                                // the cache was replaced concurrently; start over
                                if (!CACHED_FD_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1 /* add-state_0 cachedFd(FrameDescriptor, FrameInfo, int) */;
                                stateBits = state_0;
                            }
                        }
                    }
                    // s0_ is non-null here either because the existing entry matched or because a
                    // new entry was installed.
                    if (s0_ != null) {
                        doCachedFd(materializedFrame, dict, inliningTarget__, s0_.frameDescriptor, info__, count__, INLINED_SET_ITEM, INLINED_DEL_ITEM);
                        return;
                    }
                    break;
                }
            }
            inliningTarget__ = null;
            inliningTarget__ = this;
            // Generic replaces cachedFd. The cache is cleared, and bit 0 is removed in the same
            // state write that adds bit 1.
            cachedFdCache = null;
            state_0 = state_0 & 0xfffffffe /* remove-state_0 cachedFd(FrameDescriptor, FrameInfo, int) */;
            state_0 = state_0 | 0b10 /* add-state_0 generic */;
            stateBits = state_0;
            doGeneric(materializedFrame, dict, inliningTarget__, INLINED_SET_ITEM, INLINED_DEL_ITEM);
        }

        @NeverDefault
        public static CopyLocalsToDict create() {
            return new CopyLocalsToDictNodeGen();
        }

        @NeverDefault
        public static CopyLocalsToDict getUncached() {
            return UNCACHED;
        }

        /**
         * A node that holds the cached descriptor. Its field is CompilationFinal, so the identity
         * check can be folded in compiled code.
         */
        @GeneratedBy(GetFrameLocalsNode.CopyLocalsToDict.class)
        @DenyReplace
        private static final class CachedFdData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilationFinal FrameDescriptor frameDescriptor;

            CachedFdData() {
            }
        }

        /**
         * Skips descriptor caching entirely and always takes the generic path, passing uncached
         * set-item and del-item nodes.
         */
        @GeneratedBy(GetFrameLocalsNode.CopyLocalsToDict.class)
        @DenyReplace
        private static final class Uncached extends CopyLocalsToDict implements UnadoptableNode {

            @TruffleBoundary
            @Override
            void execute(MaterializedFrame materializedFrame, PDict dict) {
                {
                    Node inliningTarget__ = this;
                    doGeneric(materializedFrame, dict, inliningTarget__, HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageDelItemNodeGen.getUncached());
                    return;
                }
            }
        }
    }
}
