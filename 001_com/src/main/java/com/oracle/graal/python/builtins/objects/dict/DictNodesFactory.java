/*
 * Specialization nodes for dictionaries, written against the Truffle DSL: they fetch a dict's
 * HashingStorage, copy one storage into a dict, and merge another mapping into a dict. Each cached
 * node keeps a small int bitset of the cases it has seen. The fast path `execute` handles only
 * those cases and sends anything else to `executeAndSpecialize`, which first invalidates compiled
 * code and then records the new case. Inlined variants keep that bitset, and their child-node
 * references, in fields of a host node that they reach through InlineSupport updaters.
 * UpdateNodeGen is an example: it hosts GetDictStorageNode and UpdateInnerNode, and
 * UpdateInnerNode in turn hosts UpdateDictStorageNode and several HashingStorage nodes.
 */
package com.oracle.graal.python.builtins.objects.dict;

import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.PHashingCollection;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.IsForeignObjectNode;
import com.oracle.graal.python.nodes.object.IsForeignObjectNodeGen;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder for the node classes of each operation. Adopted, inlined and uncached forms of one
 * operation run the same DictNodes specialization methods; they differ only in where their state
 * lives.
 */
@GeneratedBy(DictNodes.class)
public final class DictNodesFactory {

    /**
     * Resolved once and shared by all nodes here: cached paths build dispatched InteropLibrary
     * instances from it, and uncached paths use its uncached instance.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(DictNodes.GetDictStorageNode.class)
    public static final class GetDictStorageNodeGen extends DictNodes.GetDictStorageNode {

        /**
         * Updater for the int state field inside ForeignData. Because the foreign-object check
         * keeps its state in that per-cache object, each ForeignData carries its own copy of that
         * state.
         */
        private static final InlineSupport.StateField FOREIGN_STATE_UPDATER = InlineSupport.StateField.create(ForeignData.lookup(), "foreign_state_0_");
        /**
         * The inlined IsForeignObjectNode keeps its state in bits 3 to 10 of foreign_state_0_.
         * Bits 0 to 2 of that field hold the progress of the cache itself, so the two never
         * overlap.
         */
        private static final IsForeignObjectNode INLINED_IS_FOREIGN_OBJECT = IsForeignObjectNodeGen.inline(InlineSupport.InlineTarget.create(IsForeignObjectNode.class, GetDictStorageNodeGen.FOREIGN_STATE_UPDATER.subUpdater(3, 8)));
        /**
         * Used for volatile reads and compare-and-set on foreign_cache. This lets two threads that
         * specialize at the same time agree on a single published ForeignData.
         */
        static final InlineSupport.ReferenceField<ForeignData> FOREIGN_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "foreign_cache", ForeignData.class);
        /**
         * One shared instance serves every caller that runs without node adoption or profiling.
         */
        private static final Uncached UNCACHED = new Uncached();

        /* bit 1: pHashingCollection, bit 2: foreign, bit 4: fallback */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Holds at most one ForeignData. Each published object is replaced, never changed in
         * place, so a reader never sees a half-built cache.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private ForeignData foreign_cache;

        private GetDictStorageNodeGen() {
        }

        /**
         * Decides whether the fallback case may take `dict`. It returns false for a
         * PHashingCollection that is not yet specialized, so that input goes back through
         * `executeAndSpecialize` and gains its own case. It returns true when a cache stage that
         * has already run rules `dict` out of the foreign case: either the object is not foreign,
         * or interop reports no hash entries.
         */
        private boolean fallbackGuard(int stateField_, Node inliningTarget, Object dict) {
            if ((stateField_ & 0b1) == 0 && dict instanceof PHashingCollection) {
                return false;
            }
            // Once the fallback bit is set, this cache is non-null. `executeAndSpecialize`
            // publishes a ForeignData with bit 0b1 before it ever reaches the fallback case, and
            // it never clears that ForeignData.
            ForeignData foreignCache_ = foreign_cache;
            if (foreignCache_ != null && (foreignCache_.foreign_state_0_ & 0b1) != 0
                            && !INLINED_IS_FOREIGN_OBJECT.execute(foreignCache_, dict)
                            || foreignCache_ != null && (foreignCache_.foreign_state_0_ & 0b10) != 0 && !foreignCache_.interop.hasHashEntries(dict)) {
                return true;
            }
            return false;
        }

        /**
         * Tries the active cases in order: PHashingCollection, then foreign, then fallback. A
         * value that matches none of them, or a node whose state is still 0, drops to the slow
         * path.
         */
        @Override
        public HashingStorage execute(Node inliningTarget, Object dict) {
            int stateField_ = state_0_;
            if (stateField_ != 0) {
                if ((stateField_ & 0b1) != 0 && dict instanceof PHashingCollection dict1) {
                    return doPHashingCollection(dict1);
                }
                // 0b110 covers both the foreign bit and the fallback bit. The whole block is
                // skipped while only the PHashingCollection case has been seen.
                if ((stateField_ & 0b110) != 0) {
                    if ((stateField_ & 0b10) != 0) {
                        ForeignData foreignCache_ = foreign_cache;
                        // Bit 0b100 of the cache is set only after both guards have passed during
                        // specialization, so a cache that is only partly built never serves the
                        // foreign case.
                        if (foreignCache_ != null && (foreignCache_.foreign_state_0_ & 0b100) != 0
                                        && INLINED_IS_FOREIGN_OBJECT.execute(foreignCache_, dict)
                                        && foreignCache_.interop.hasHashEntries(dict)) {
                            return doForeign(foreignCache_, dict, INLINED_IS_FOREIGN_OBJECT, foreignCache_.interop);
                        }
                    }
                    // For example, with state 0b111 and a Java Integer argument: the first check
                    // fails the instanceof test and the foreign check fails isForeign.
                    // fallbackGuard then returns true through its cache-bit-0b1 branch, so
                    // doFallback runs without re-specializing.
                    if ((stateField_ & 0b100) != 0 && fallbackGuard(stateField_, inliningTarget, dict)) {
                        return doFallback(this, dict);
                    }
                }
            }
            // The state is about to change, so compiled code that assumed the old bits must be
            // discarded before the slow path runs.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, dict);
        }

        /**
         * Picks the first case that matches `dict` and records it in state_0_. The foreign case is
         * built step by step inside a compare-and-set loop, and every dict that fails a foreign
         * guard ends in the fallback case.
         */
        private HashingStorage executeAndSpecialize(Node inliningTarget, Object dict) {
            int state_0 = state_0_;
            // A PHashingCollection always wins, whatever other bits are already set, because it is
            // tested first here as it is in `execute`.
            if (dict instanceof PHashingCollection dict1) {
                state_0 |= 0b1;
                state_0_ = state_0;
                return doPHashingCollection(dict1);
            }
            ForeignData foreignCache1;
            // Each pass starts from a volatile read of the published cache. If a compare-and-set
            // loses to another thread, `continue` restarts from that thread's newer cache instead
            // of overwriting it.
            while (true) {
                int count = 0;
                foreignCache1 = FOREIGN_CACHE_UPDATER.getVolatile(this);
                ForeignData foreignCache_ = foreignCache1;
                // An existing cache can be reused only if it is fully built (0b100) and `dict`
                // passes both of its guards. Any other existing cache is dropped, but
                // foreignCache_ still remembers it as the expected value for the next
                // compare-and-set.
                if (foreignCache1 != null && ((foreignCache1.foreign_state_0_ & 0b100) == 0
                                || !INLINED_IS_FOREIGN_OBJECT.execute(foreignCache1, dict)
                                || !foreignCache1.interop.hasHashEntries(dict))) {
                    // Only one foreign cache is allowed. If a fully built cache does not match
                    // this `dict`, count becomes 1 and the loop exits with null, which sends the
                    // call to the fallback case instead of building a second cache.
                    if ((foreignCache1.foreign_state_0_ & 0b100) != 0) {
                        count++;
                    }
                    foreignCache1 = null;
                }
                // Leaves with a reusable cache, or with the signal to fall back. Otherwise a new
                // cache is built from scratch.
                if (foreignCache1 != null || count >= 1) {
                    break;
                }
                // A fresh ForeignData always has state 0. The condition below is therefore always
                // true here, and stage one (bit 0b1) runs on every rebuild.
                foreignCache1 = insert(new ForeignData());
                if ((foreignCache1.foreign_state_0_ & 0b1) == 0) {
                    foreignCache1.foreign_state_0_ |= 0b1;
                    // Stage one is published before the foreign-object check runs. So even if
                    // `dict` turns out not to be foreign, fallbackGuard later finds bit 0b1 and
                    // knows to test isForeign.
                    if (!FOREIGN_CACHE_UPDATER.compareAndSet(this, foreignCache_, foreignCache1)) {
                        continue;
                    }
                    foreignCache_ = foreignCache1;
                    // After publishing, work continues on a copy so the object other threads can
                    // now see is never changed. The copy constructor carries over both the stage
                    // bits and the state of the inlined IsForeignObjectNode.
                    foreignCache1 = insert(new ForeignData(foreignCache1));
                }
                // This is the first foreign guard. A non-foreign object leaves the loop with null,
                // which leads to the fallback case.
                if (!INLINED_IS_FOREIGN_OBJECT.execute(foreignCache1, dict)) {
                    foreignCache1 = null;
                    break;
                }
                // The dispatched library caches lookups for up to the per-call-site limit that
                // PythonOptions reports.
                InteropLibrary interop_1 = foreignCache1.insert(INTEROP_LIBRARY_.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                if ((foreignCache1.foreign_state_0_ & 0b10) == 0) {
                    // The DSL's never-default rule: a cached library must be non-null. It is
                    // stored and published as stage two (bit 0b10) before hasHashEntries is asked,
                    // so fallbackGuard can later run that same check.
                    Objects.requireNonNull(foreignCache1.insert(interop_1),
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    foreignCache1.interop = interop_1;
                    foreignCache1.foreign_state_0_ |= 0b10;
                    if (!FOREIGN_CACHE_UPDATER.compareAndSet(this, foreignCache_, foreignCache1)) {
                        continue;
                    }
                    foreignCache_ = foreignCache1;
                    foreignCache1 = insert(new ForeignData(foreignCache1));
                }
                // This is the second foreign guard. A foreign object without hash entries also
                // ends in the fallback case, and stage two stays published for fallbackGuard.
                if (!interop_1.hasHashEntries(dict)) {
                    foreignCache1 = null;
                    break;
                }
                Objects.requireNonNull(foreignCache1.insert(interop_1),
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                foreignCache1.interop = interop_1;
                foreignCache1.foreign_state_0_ |= 0b100;
                // Only when this last compare-and-set succeeds does the node itself record the
                // foreign bit. If it fails, the loop retries, and may reuse the cache another
                // thread just finished.
                if (FOREIGN_CACHE_UPDATER.compareAndSet(this, foreignCache_, foreignCache1)) {
                    state_0 |= 0b10;
                    state_0_ = state_0;
                    break;
                }
            }
            // A non-null cache here means a full match, whether it was just built or reused.
            if (foreignCache1 != null) {
                return doForeign(foreignCache1, dict, INLINED_IS_FOREIGN_OBJECT, foreignCache1.interop);
            }
            // Reached only when `dict` is neither a PHashingCollection nor accepted by the single
            // foreign cache.
            state_0 |= 0b100;
            state_0_ = state_0;
            return doFallback(this, dict);
        }

        /**
         * Creates a node that keeps its own state and must be adopted into a tree to specialize.
         */
        @NeverDefault
        public static DictNodes.GetDictStorageNode create() {
            return new GetDictStorageNodeGen();
        }

        /**
         * Returns the shared node that needs no adoption. It re-checks the cases on every call.
         */
        @NeverDefault
        public static DictNodes.GetDictStorageNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must give 3 state bits, one per case, and one Node reference that will hold the
         * ForeignData.
         */
        @NeverDefault
        public static DictNodes.GetDictStorageNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Same logic as the adopted node. State bits and the ForeignData reference are read and
         * written through the host's fields, with inliningTarget as the host instance, so the node
         * can be shared across hosts and cannot be replaced.
         */
        @GeneratedBy(DictNodes.GetDictStorageNode.class)
        @DenyReplace
        private static final class Inlined extends DictNodes.GetDictStorageNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<ForeignData> foreignCache;

            private Inlined(InlineSupport.InlineTarget location) {
                assert location.getTargetClass().isAssignableFrom(DictNodes.GetDictStorageNode.class);
                // Bits 0 to 2 of the host's slice hold the three cases, in the same order as the
                // adopted node's state_0_.
                this.stateField = location.getState(0, 3);
                this.foreignCache = location.getReference(1, ForeignData.class);
            }

            /**
             * Same rules as the adopted fallbackGuard. The cache is read from the host through the
             * reference field.
             */
            private boolean fallbackGuard(int stateField_, Node inliningTarget, Object dict) {
                if ((stateField_ & 0b1) == 0 && dict instanceof PHashingCollection) {
                    return false;
                }
                ForeignData foreignCache_ = foreignCache.get(inliningTarget);
                if (foreignCache_ != null && (foreignCache_.foreign_state_0_ & 0b1) != 0
                                && !GetDictStorageNodeGen.INLINED_IS_FOREIGN_OBJECT.execute(foreignCache_, dict)
                                || foreignCache_ != null && (foreignCache_.foreign_state_0_ & 0b10) != 0 && !foreignCache_.interop.hasHashEntries(dict)) {
                    return true;
                }
                return false;
            }

            @Override
            public HashingStorage execute(Node inliningTarget, Object dict) {
                // Each call reads the state from the given host. Calling with a host other than
                // the one these fields were made for would read unrelated bits.
                int stateField_ = this.stateField.get(inliningTarget);
                if (stateField_ != 0) {
                    if ((stateField_ & 0b1) != 0 && dict instanceof PHashingCollection dict1) {
                        return doPHashingCollection(dict1);
                    }
                    if ((stateField_ & 0b110) != 0) {
                        if ((stateField_ & 0b10) != 0) {
                            ForeignData foreignCache_ = foreignCache.get(inliningTarget);
                            if (foreignCache_ != null && (foreignCache_.foreign_state_0_ & 0b100) != 0
                                            && GetDictStorageNodeGen.INLINED_IS_FOREIGN_OBJECT.execute(foreignCache_, dict)
                                            && foreignCache_.interop.hasHashEntries(dict)) {
                                return doForeign(foreignCache_, dict, GetDictStorageNodeGen.INLINED_IS_FOREIGN_OBJECT, foreignCache_.interop);
                            }
                        }
                        if ((stateField_ & 0b100) != 0 && fallbackGuard(stateField_, inliningTarget, dict)) {
                            // Here the host node is passed on, because this instance is not in the
                            // tree itself.
                            return doFallback(inliningTarget, dict);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, dict);
            }

            /**
             * Mirrors the adopted `executeAndSpecialize`, including the staged compare-and-set
             * protocol. Compare-and-set runs on the host's reference field.
             */
            private HashingStorage executeAndSpecialize(Node inliningTarget, Object dict) {
                int state_0 = this.stateField.get(inliningTarget);
                if (dict instanceof PHashingCollection dict1) {
                    state_0 |= 0b1;
                    this.stateField.set(inliningTarget, state_0);
                    return doPHashingCollection(dict1);
                }
                ForeignData foreignCache1;
                while (true) {
                    int count = 0;
                    foreignCache1 = this.foreignCache.getVolatile(inliningTarget);
                    ForeignData foreignCache_ = foreignCache1;
                    if (foreignCache1 != null && ((foreignCache1.foreign_state_0_ & 0b100) == 0
                                    || !GetDictStorageNodeGen.INLINED_IS_FOREIGN_OBJECT.execute(foreignCache1, dict)
                                    || !foreignCache1.interop.hasHashEntries(dict))) {
                        if ((foreignCache1.foreign_state_0_ & 0b100) != 0) {
                            count++;
                        }
                        foreignCache1 = null;
                    }
                    if (foreignCache1 != null || count >= 1) {
                        break;
                    }
                    // New caches are adopted by the host, since the host is the node that actually
                    // sits in the tree.
                    foreignCache1 = inliningTarget.insert(new ForeignData());
                    if ((foreignCache1.foreign_state_0_ & 0b1) == 0) {
                        foreignCache1.foreign_state_0_ |= 0b1;
                        if (!this.foreignCache.compareAndSet(inliningTarget, foreignCache_, foreignCache1)) {
                            continue;
                        }
                        foreignCache_ = foreignCache1;
                        foreignCache1 = inliningTarget.insert(new ForeignData(foreignCache1));
                    }
                    if (!GetDictStorageNodeGen.INLINED_IS_FOREIGN_OBJECT.execute(foreignCache1, dict)) {
                        foreignCache1 = null;
                        break;
                    }
                    InteropLibrary interop_1 = foreignCache1.insert(INTEROP_LIBRARY_.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                    if ((foreignCache1.foreign_state_0_ & 0b10) == 0) {
                        Objects.requireNonNull(foreignCache1.insert(interop_1),
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        foreignCache1.interop = interop_1;
                        foreignCache1.foreign_state_0_ |= 0b10;
                        if (!this.foreignCache.compareAndSet(inliningTarget, foreignCache_, foreignCache1)) {
                            continue;
                        }
                        foreignCache_ = foreignCache1;
                        foreignCache1 = inliningTarget.insert(new ForeignData(foreignCache1));
                    }
                    if (!interop_1.hasHashEntries(dict)) {
                        foreignCache1 = null;
                        break;
                    }
                    Objects.requireNonNull(foreignCache1.insert(interop_1),
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    foreignCache1.interop = interop_1;
                    foreignCache1.foreign_state_0_ |= 0b100;
                    if (this.foreignCache.compareAndSet(inliningTarget, foreignCache_, foreignCache1)) {
                        state_0 |= 0b10;
                        this.stateField.set(inliningTarget, state_0);
                        break;
                    }
                }
                if (foreignCache1 != null) {
                    return doForeign(foreignCache1, dict, GetDictStorageNodeGen.INLINED_IS_FOREIGN_OBJECT, foreignCache1.interop);
                }
                state_0 |= 0b100;
                this.stateField.set(inliningTarget, state_0);
                return doFallback(inliningTarget, dict);
            }
        }

        /**
         * Per-node cache for the foreign case. It holds the cached InteropLibrary and the state of
         * the inlined foreign-object check. Copies are made between stages, so a published
         * instance is never changed in place.
         */
        @GeneratedBy(DictNodes.GetDictStorageNode.class)
        @DenyReplace
        private static final class ForeignData extends Node implements DSLSupport.SpecializationDataNode {

            /* bit 1: foreign-object check set up, bit 2: interop cached, bit 4: specialization active */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int foreign_state_0_;
            /**
             * Set at stage two. It is read only once bit 0b10 is set, which fallbackGuard checks
             * before it calls hasHashEntries.
             */
            @Node.Child InteropLibrary interop;

            ForeignData() {
            }

            /**
             * Copies the whole state int, so the stage bits and the inlined IsForeignObjectNode's
             * state both survive into the next stage.
             */
            ForeignData(ForeignData foreignData) {
                this.foreign_state_0_ = foreignData.foreign_state_0_;
                this.interop = foreignData.interop;
            }

            /**
             * Gives the updaters access to this class's private state field.
             */
            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Runs the same three cases in the same order without recording state. TruffleBoundary
         * keeps these full checks out of compiled code.
         */
        @GeneratedBy(DictNodes.GetDictStorageNode.class)
        @DenyReplace
        private static final class Uncached extends DictNodes.GetDictStorageNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public HashingStorage execute(Node inliningTarget, Object dict) {
                if (dict instanceof PHashingCollection dict1) {
                    return doPHashingCollection(dict1);
                }
                // `dict` must pass both foreign guards to take the foreign path. Anything else
                // goes to the fallback case.
                if (IsForeignObjectNodeGen.getUncached().execute(inliningTarget, dict) && INTEROP_LIBRARY_.getUncached().hasHashEntries(dict)) {
                    return doForeign(inliningTarget, dict, IsForeignObjectNodeGen.getUncached(), INTEROP_LIBRARY_.getUncached());
                }
                return doFallback(inliningTarget, dict);
            }
        }
    }

    /**
     * Offers only uncached and inlined forms, so a cached instance always lives inside a host node
     * such as UpdateInnerNode.
     */
    @GeneratedBy(DictNodes.UpdateDictStorageNode.class)
    public static final class UpdateDictStorageNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static DictNodes.UpdateDictStorageNode getUncached() {
            return UNCACHED;
        }

        /**
         * 4 bits: two for the cases and two for the condition profile used in the
         * PHashingCollection path.
         */
        @NeverDefault
        public static DictNodes.UpdateDictStorageNode inline(@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Cases are 0b1 for a PHashingCollection dict and 0b10 for every other dict, which is
         * handled by doForeign.
         */
        @GeneratedBy(DictNodes.UpdateDictStorageNode.class)
        @DenyReplace
        private static final class Inlined extends DictNodes.UpdateDictStorageNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlinedConditionProfile pHashingCollectionProfile;

            private Inlined(InlineSupport.InlineTarget location) {
                assert location.getTargetClass().isAssignableFrom(DictNodes.UpdateDictStorageNode.class);

                this.stateField = location.getState(0, 4);
                // The profile gets bits 2 and 3, the two bits above the case bits.
                this.pHashingCollectionProfile = InlinedConditionProfile.inline(
                                InlineSupport.InlineTarget.create(InlinedConditionProfile.class, this.stateField.subUpdater(2, 2)));
            }

            /**
             * The only thing blocking the second case is an unseen PHashingCollection. Such a dict
             * is sent to specialization so it can get its own case, and every other dict is
             * accepted.
             */
            private boolean fallbackGuard(int stateField_, Node inliningTarget, Object dict, HashingStorage dst, HashingStorage other) {
                if ((stateField_ & 0b1) == 0 && dict instanceof PHashingCollection) {
                    return false;
                }
                return true;
            }

            @Override
            public void execute(Node inliningTarget, Object dict, HashingStorage dst, HashingStorage other) {
                int stateField_ = this.stateField.get(inliningTarget);
                // When both case bits are 0, the call goes straight to the slow path.
                if ((stateField_ & 0b11) != 0) {
                    if ((stateField_ & 0b1) != 0 && dict instanceof PHashingCollection dict1) {
                        assert InlineSupport.validate(inliningTarget, stateField);
                        doPHashingCollection(inliningTarget, dict1, dst, other, pHashingCollectionProfile);
                        return;
                    }
                    // Once 0b1 is set, a PHashingCollection is caught by the branch above. This
                    // branch therefore sees only other dicts, even though the guard would also
                    // accept a PHashingCollection.
                    if ((stateField_ & 0b10) != 0 && fallbackGuard(stateField_, inliningTarget, dict, dst, other)) {
                        doForeign(dict, dst, other);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, dict, dst, other);
            }

            private void executeAndSpecialize(Node inliningTarget, Object dict, HashingStorage dst, HashingStorage other) {
                int state_0 = this.stateField.get(inliningTarget);
                if (dict instanceof PHashingCollection dict1) {
                    state_0 |= 0b1;
                    this.stateField.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, stateField);
                    doPHashingCollection(inliningTarget, dict1, dst, other, pHashingCollectionProfile);
                    return;
                }
                // Any non-PHashingCollection dict, including null, goes to doForeign. This
                // operation has no unsupported input.
                state_0 |= 0b10;
                this.stateField.set(inliningTarget, state_0);
                doForeign(dict, dst, other);
            }
        }

        /**
         * Stateless form. The profile is the uncached one, so it records nothing.
         */
        @GeneratedBy(DictNodes.UpdateDictStorageNode.class)
        @DenyReplace
        private static final class Uncached extends DictNodes.UpdateDictStorageNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node inliningTarget, Object dict, HashingStorage dst, HashingStorage other) {
                if (dict instanceof PHashingCollection dict1) {
                    doPHashingCollection(inliningTarget, dict1, dst, other, InlinedConditionProfile.getUncached());
                    return;
                }
                doForeign(dict, dst, other);
            }
        }
    }

    /**
     * Top-level merge node. It is the host for the inlined nodes below and has a single path with
     * no state of its own.
     */
    @GeneratedBy(DictNodes.UpdateNode.class)
    public static final class UpdateNodeGen extends DictNodes.UpdateNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The builtin-object profile uses bits 0 to 20 of state_0_ and three reference fields.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_DICT_NODE = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, UpdateNodeGen.STATE_0_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isDictNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isDictNode__field3_", Node.class)));
        /**
         * GetDictStorageNode uses bits 21 to 23 of state_0_, its 3 required bits. Its ForeignData
         * is kept in getStorageNode__field1_.
         */
        private static final DictNodes.GetDictStorageNode INLINED_GET_STORAGE_NODE = GetDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.GetDictStorageNode.class, UpdateNodeGen.STATE_0_UPDATER.subUpdater(21, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStorageNode__field1_", Node.class)));
        private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * UpdateInnerNode needs 29 bits. It gets its own int, state_1_, and the ten references in
         * the order its `inline` method expects: three for the transfer-item node, two each for
         * the iterator, next and length nodes, then the updateArg cache.
         */
        private static final DictNodes.UpdateInnerNode INLINED_UPDATE_INNER_NODE = UpdateInnerNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.UpdateInnerNode.class, UpdateNodeGen.STATE_1_UPDATER.subUpdater(0, 29), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateInnerNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateInnerNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateInnerNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateInnerNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateInnerNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateInnerNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateInnerNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateInnerNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateInnerNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "updateInnerNode__field10_", Node.class)));

        /**
         * Only the inlined children write these bits, through the updaters above.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isDictNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isDictNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isDictNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getStorageNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node updateInnerNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node updateInnerNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node updateInnerNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node updateInnerNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node updateInnerNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node updateInnerNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node updateInnerNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node updateInnerNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node updateInnerNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node updateInnerNode__field10_;

        private UpdateNodeGen() {
        }

        @Override
        public void execute(Frame frameValue, Object dict, Object other) {
            // This node hosts all its inlined children, so it passes itself as inliningTarget. The
            // frame is cast to VirtualFrame because the specialization needs one.
            Node inliningTarget = this;
            updateDictGeneric((VirtualFrame) frameValue, dict, other, inliningTarget, INLINED_IS_DICT_NODE, INLINED_GET_STORAGE_NODE, INLINED_UPDATE_INNER_NODE);
        }

        @NeverDefault
        public static DictNodes.UpdateNode create() {
            return new UpdateNodeGen();
        }
    }

    /**
     * Offers only an inlined form. It merges one value into a dict's storage by one of two cases:
     * a HashingStorage value, or a null value that goes to updateArg.
     */
    @GeneratedBy(DictNodes.UpdateInnerNode.class)
    public static final class UpdateInnerNodeGen {

        /**
         * updateArg's nodes keep their state in UpdateArgData, not in the host. That keeps the 29
         * host bits for the first case and the children that case needs.
         */
        private static final InlineSupport.StateField UPDATE_ARG_STATE_UPDATER = InlineSupport.StateField.create(UpdateArgData.lookup(), "updateArg_state_0_");
        /**
         * Layout of updateArg_state_0_: bits 0 to 3 belong to UpdateDictStorageNode, bits 4 to 10
         * to the set-item node, and bits 11 to 15 to the attribute lookup.
         */
        private static final DictNodes.UpdateDictStorageNode INLINED_UPDATE_ARG_STORAGE_NODE = UpdateDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.UpdateDictStorageNode.class, UpdateInnerNodeGen.UPDATE_ARG_STATE_UPDATER.subUpdater(0, 4)));
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_UPDATE_ARG_SET_ITEM = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(
                        InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, UpdateInnerNodeGen.UPDATE_ARG_STATE_UPDATER.subUpdater(4, 7), InlineSupport.ReferenceField.create(UpdateArgData.lookup()
                                        , "updateArg_setItem__field1_", Node.class), InlineSupport.ReferenceField.create(UpdateArgData.lookup(), "updateArg_setItem__field2_",
                                                        Node.class), InlineSupport.ReferenceField.create(UpdateArgData.lookup(), "updateArg_setItem__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(UpdateArgData.lookup(), "updateArg_setItem__field4_", Node.class), InlineSupport.ReferenceField.create(
                                                        UpdateArgData.lookup(), "updateArg_setItem__field5_", Node.class), InlineSupport.ReferenceField.create(UpdateArgData.lookup(),
                                                                        "updateArg_setItem__field6_", Node.class)));
        /**
         * The attribute-lookup node takes bits 11 to 15 and the eight lookupKeys reference fields
         * of UpdateArgData.
         */
        private static final PyObjectLookupAttr INLINED_UPDATE_ARG_LOOKUP_KEYS = PyObjectLookupAttrNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, UpdateInnerNodeGen.UPDATE_ARG_STATE_UPDATER.subUpdater(11, 5), InlineSupport.ReferenceField.create(UpdateArgData.lookup(),
                                        "updateArg_lookupKeys__field1_", Node.class), InlineSupport.ReferenceField.create(UpdateArgData.lookup(), "updateArg_lookupKeys__field2_",
                                                        Node.class), InlineSupport.ReferenceField.create(UpdateArgData.lookup(), "updateArg_lookupKeys__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(UpdateArgData.lookup(), "updateArg_lookupKeys__field4_", Node.class), InlineSupport.ReferenceField.create(
                                                        UpdateArgData.lookup(), "updateArg_lookupKeys__field5_", Node.class), InlineSupport.ReferenceField.create(UpdateArgData.lookup(),
                                                                        "updateArg_lookupKeys__field6_", Node.class), InlineSupport.ReferenceField.create(UpdateArgData.lookup(), "updateArg_lookupKeys__field7_",
                                                                                        Node.class), InlineSupport.ReferenceField.create(UpdateArgData.lookup(),
                                                                                                        "updateArg_lookupKeys__field8_", Node.class)));

        /**
         * The host must give 29 state bits and ten Node references. UpdateNodeGen supplies them as
         * state_1_ and updateInnerNode__field1_ to field10_.
         */
        @NeverDefault
        public static DictNodes.UpdateInnerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 29, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Case bits are 0b1 when the value is a HashingStorage and 0b10 when the value is null.
         * Any other value is rejected.
         */
        @GeneratedBy(DictNodes.UpdateInnerNode.class)
        @DenyReplace
        private static final class Inlined extends DictNodes.UpdateInnerNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<Node> transferItemField1;
            private final InlineSupport.ReferenceField<Node> transferItemField2;
            private final InlineSupport.ReferenceField<Node> transferItemField3;
            private final InlineSupport.ReferenceField<Node> getOtherIterField1;
            private final InlineSupport.ReferenceField<Node> getOtherIterField2;
            private final InlineSupport.ReferenceField<Node> iterNextField1;
            private final InlineSupport.ReferenceField<Node> iterNextField2;
            private final InlineSupport.ReferenceField<Node> otherLenNodeField1;
            private final InlineSupport.ReferenceField<Node> otherLenNodeField2;
            private final InlineSupport.ReferenceField<UpdateArgData> updateArgCache;
            private final DictNodes.UpdateDictStorageNode updateStorageNode;
            private final HashingStorageNodes.HashingStorageTransferItem transferItem;
            private final HashingStorageNodes.HashingStorageGetIterator getOtherIter;
            private final HashingStorageNodes.HashingStorageIteratorNext iterNext;
            private final HashingStorageNodes.HashingStorageLen otherLenNode;
            private final PRaiseNode raiseNode;

            private Inlined(InlineSupport.InlineTarget location) {
                assert location.getTargetClass().isAssignableFrom(DictNodes.UpdateInnerNode.class);

                // Layout of the 29 bits: 0 to 1 cases, 2 to 5 storage update, 6 to 8 transfer
                // item, 9 to 13 get iterator, 14 to 22 iterator next, 23 to 27 length, 28 raise.
                // That adds up to 29.
                this.stateField = location.getState(0, 29);
                this.transferItemField1 = location.getReference(1, Node.class);
                this.transferItemField2 = location.getReference(2, Node.class);
                this.transferItemField3 = location.getReference(3, Node.class);
                this.getOtherIterField1 = location.getReference(4, Node.class);
                this.getOtherIterField2 = location.getReference(5, Node.class);
                this.iterNextField1 = location.getReference(6, Node.class);
                this.iterNextField2 = location.getReference(7, Node.class);
                this.otherLenNodeField1 = location.getReference(8, Node.class);
                this.otherLenNodeField2 = location.getReference(9, Node.class);
                // The last reference holds the UpdateArgData. It stays null until the null-value
                // case is first specialized.
                this.updateArgCache = location.getReference(10, UpdateArgData.class);
                // Each child gets its own slice of this node's state and its own reference fields.
                // The slices match the layout listed above.
                this.updateStorageNode = UpdateDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.UpdateDictStorageNode.class, this.stateField.subUpdater(2, 4)));
                this.transferItem = HashingStorageNodesFactory.HashingStorageTransferItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageTransferItem.class, this.stateField.subUpdater(6, 3),
                                this.transferItemField1, this.transferItemField2, this.transferItemField3));
                this.getOtherIter = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class, this.stateField.subUpdater(9, 5),
                                this.getOtherIterField1, this.getOtherIterField2));
                this.iterNext = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorNext.class, this.stateField.subUpdater(14, 9),
                                this.iterNextField1, this.iterNextField2));
                this.otherLenNode = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, this.stateField.subUpdater(23, 5),
                                this.otherLenNodeField1, this.otherLenNodeField2));
                // The raise node needs only one bit, bit 28, the last one of the 29.
                this.raiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, this.stateField.subUpdater(28, 1)));
            }

            @Override
            public void execute(Frame frameValue, Node node, Object dict, HashingStorage storage, Object key, Object value) {
                int stateField_ = this.stateField.get(node);
                // Calls go to the slow path until one of the two case bits is set.
                if ((stateField_ & 0b11) != 0) {
                    if ((stateField_ & 0b1) != 0 && value instanceof HashingStorage other) {
                        assert InlineSupport.validate(node, stateField, stateField, transferItemField1, transferItemField2, transferItemField3, stateField, getOtherIterField1, getOtherIterField2, stateField, iterNextField1, iterNextField2,
                                        stateField, otherLenNodeField1, otherLenNodeField2, stateField);
                        DictNodes.UpdateInnerNode.updateDictGeneric((VirtualFrame) frameValue, node, dict, storage, key, other, updateStorageNode, transferItem, getOtherIter, iterNext, otherLenNode, raiseNode);
                        return;
                    }
                    if ((stateField_ & 0b10) != 0) {
                        UpdateArgData updateArgCache_ = this.updateArgCache.get(node);
                        // Even with 0b10 set, the case is taken only if the cache reference is
                        // visible. The updateArg children then run with the cache as their own
                        // host.
                        if (updateArgCache_ != null && value == null) {
                            DictNodes.UpdateInnerNode.updateArg((VirtualFrame) frameValue, updateArgCache_, dict, storage, key, value, INLINED_UPDATE_ARG_STORAGE_NODE, INLINED_UPDATE_ARG_SET_ITEM,
                                            INLINED_UPDATE_ARG_LOOKUP_KEYS, updateArgCache_.toArrayPair);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, node, dict, storage, key, value);
            }

            /**
             * Records the case that `value` selects and runs it. A value that is neither a
             * HashingStorage nor null is rejected with UnsupportedSpecializationException.
             */
            private void executeAndSpecialize(Frame frameValue, Node node, Object dict, HashingStorage storage, Object key, Object value) {
                int state_0 = this.stateField.get(node);
                if (value instanceof HashingStorage other) {
                    state_0 |= 0b1;
                    this.stateField.set(node, state_0);
                    assert InlineSupport.validate(node, stateField, stateField, transferItemField1, transferItemField2, transferItemField3, stateField, getOtherIterField1, getOtherIterField2, stateField, iterNextField1, iterNextField2,
                                    stateField, otherLenNodeField1, otherLenNodeField2, stateField);
                    DictNodes.UpdateInnerNode.updateDictGeneric((VirtualFrame) frameValue, node, dict, storage, key, other, this.updateStorageNode, this.transferItem, this.getOtherIter, this.iterNext, this.otherLenNode, this.raiseNode);
                    return;
                }
                // For this case the children are placed under a new UpdateArgData, which the host
                // adopts.
                if (value == null) {
                    UpdateArgData updateArgCache_ = node.insert(new UpdateArgData());
                    // The DSL's never-default rule applies: the conversion node must be non-null,
                    // and it is stored in the cache before the cache is published.
                    HashingStorage.ObjectToArrayPairNode toArrayPair = updateArgCache_.insert(HashingStorageFactory.ObjectToArrayPairNodeGen.create());
                    Objects.requireNonNull(toArrayPair,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    updateArgCache_.toArrayPair = toArrayPair;
                    // This fence orders the toArrayPair store before the cache reference becomes
                    // visible. Another thread that sees the reference through the fast path
                    // therefore also sees a non-null toArrayPair.
                    VarHandle.storeStoreFence();
                    this.updateArgCache.set(node, updateArgCache_);
                    state_0 |= 0b10;
                    this.stateField.set(node, state_0);
                    DictNodes.UpdateInnerNode.updateArg((VirtualFrame) frameValue, updateArgCache_, dict, storage, key, value, INLINED_UPDATE_ARG_STORAGE_NODE, INLINED_UPDATE_ARG_SET_ITEM, INLINED_UPDATE_ARG_LOOKUP_KEYS, toArrayPair);
                    return;
                }
                // Reached only for a non-null value that is not a HashingStorage.
                throw new UnsupportedSpecializationException(this, null, node, dict, storage, key, value);
            }
        }

        /**
         * Holds the nodes for the null-value case. It acts as the host for the three static
         * inlined children, and its fields are the storage those children expect.
         */
        @GeneratedBy(DictNodes.UpdateInnerNode.class)
        @DenyReplace
        private static final class UpdateArgData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Shared by the three inlined children: bits 0 to 3, 4 to 10 and 11 to 15, as set up
             * in the static updaters.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int updateArg_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node updateArg_setItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node updateArg_setItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node updateArg_setItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node updateArg_setItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node updateArg_setItem__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node updateArg_setItem__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node updateArg_lookupKeys__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node updateArg_lookupKeys__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node updateArg_lookupKeys__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node updateArg_lookupKeys__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node updateArg_lookupKeys__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node updateArg_lookupKeys__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node updateArg_lookupKeys__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node updateArg_lookupKeys__field8_;
            /**
             * A regular child, not inlined. It is set once, before the UpdateArgData is published.
             */
            @Node.Child HashingStorage.ObjectToArrayPairNode toArrayPair;

            UpdateArgData() {
            }

            /**
             * Gives the static updaters access to this class's private fields.
             */
            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }
        }
    }
}
