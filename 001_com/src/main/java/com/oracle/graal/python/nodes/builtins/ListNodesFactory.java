/*
 * Dispatches list operations between PList objects and other values such as foreign arrays or
 * native lists: getting a list's sequence storage, replacing or clearing it, picking the class for
 * a new list, building a list from one argument, appending, and reading a native list's storage.
 * Each node keeps state bits that record which specializations are active. execute tries only the
 * active ones, in a fixed order. When none matches it invalidates compiled code and calls
 * executeAndSpecialize, which sets the bit of the first specialization whose guard holds and runs
 * it. Inlined variants keep their state and child nodes in fields of the node passed as
 * inliningTarget and hand sub-ranges of those bits to nested inlined nodes. Uncached variants test
 * every guard on each call, and ClearListStorageNode and AppendNode reuse GetListStorageNode while
 * FastConstructListNode falls back to ConstructListNode.
 */
package com.oracle.graal.python.nodes.builtins;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen.GetPythonObjectClassNodeGen;
import com.oracle.graal.python.nodes.object.IsForeignObjectNode;
import com.oracle.graal.python.nodes.object.IsForeignObjectNodeGen;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.graal.python.runtime.sequence.storage.ForeignSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.ForeignSequenceStorageFactory.ClearNodeGen;
import com.oracle.graal.python.runtime.sequence.storage.NativeSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.SequenceStorage;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.BranchProfile;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one nested implementation per list node; each exposes only the create, getUncached and
 * inline entry points that node supports.
 */
@GeneratedBy(ListNodes.class)
public final class ListNodesFactory {

    /**
     * Returns the SequenceStorage behind a value: a PList's own storage through doPList, a foreign
     * object that has array elements through doForeign, and any other value through doFallback.
     * The nodes cached for doForeign live in a separate ForeignData node, so they can be published
     * as one unit with compare-and-set.
     */
    @GeneratedBy(ListNodes.GetListStorageNode.class)
    public static final class GetListStorageNodeGen extends ListNodes.GetListStorageNode {

        /**
         * Updater for foreign_state_0_ inside ForeignData; the bit slices taken from it below give
         * the inlined guard node and profile their own state, next to the three build-progress
         * bits.
         */
        private static final InlineSupport.StateField FOREIGN_GET_LIST_STORAGE_NODE_FOREIGN_STATE_0_UPDATER = InlineSupport.StateField.create(com.oracle.graal.python.nodes.builtins.ListNodesFactory.GetListStorageNodeGen.ForeignData.lookup(), "foreign_state_0_");
        /**
         * The inlined IsForeignObjectNode keeps its state in bits 3 to 10 of the ForeignData
         * state, so it must always be executed with a ForeignData instance as its inlining target,
         * never with this node.
         */
        private static final IsForeignObjectNode INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_ = IsForeignObjectNodeGen.inline(InlineSupport.InlineTarget.create(IsForeignObjectNode.class, FOREIGN_GET_LIST_STORAGE_NODE_FOREIGN_STATE_0_UPDATER.subUpdater(3, 8)));
        /**
         * Bit 11 of the same ForeignData field is the error branch profile handed to doForeign.
         */
        private static final InlinedBranchProfile INLINED_FOREIGN_ERROR_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, FOREIGN_GET_LIST_STORAGE_NODE_FOREIGN_STATE_0_UPDATER.subUpdater(11, 1)));
        /**
         * Gives volatile reads and compare-and-set on foreign_cache; executeAndSpecialize uses it
         * to publish each new ForeignData instance atomically.
         */
        static final InlineSupport.ReferenceField<GetListStorageNodeGen.ForeignData> FOREIGN_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "foreign_cache", GetListStorageNodeGen.ForeignData.class);
        /**
         * Resolved once; each foreign cache creates its own dispatched InteropLibrary from it.
         */
        private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
        private static final Uncached UNCACHED = new Uncached();
        /**
         * Specialization bits 0b1 doPList, 0b10 doForeign, 0b100 doFallback. The field is
         * compilation-final, so every write is preceded by transferToInterpreterAndInvalidate.
         */
        @CompilationFinal
        private int state_0_;
        /**
         * Holds at most one ForeignData. A published instance is replaced, not changed, whenever
         * its build progresses.
         */
        @Child
        @UnsafeAccessedField
        private GetListStorageNodeGen.ForeignData foreign_cache;

        private GetListStorageNodeGen() {
        }

        /**
         * Tells whether doFallback may run without respecializing. A PList gives false while
         * doPList is inactive, so the slow path can activate doPList instead of treating the list
         * as a fallback value. Otherwise it gives true only when the existing foreign cache shows
         * that the value fails a foreign guard. With no foreign cache it gives false and the value
         * goes to executeAndSpecialize.
         */
        private boolean fallbackGuard(int state, Node inliningTarget, Object value) {
            if ((state & 0b1) == 0 && value instanceof PList) {
                return false;
            }
            com.oracle.graal.python.nodes.builtins.ListNodesFactory.GetListStorageNodeGen.ForeignData foreignCacheCheck_ = this.foreign_cache;
            // && binds tighter than ||, so these are two separate tests: the guard node is ready
            // (bit 0b1) and says the value is not foreign, or the interop library is cached (bit
            // 0b10) and reports no array elements.
            if (foreignCacheCheck_ != null && (foreignCacheCheck_.foreign_state_0_ & 0b1) != 0 && !INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_.execute(foreignCacheCheck_, value) || foreignCacheCheck_ != null && (foreignCacheCheck_.foreign_state_0_ & 0b10) != 0 && !foreignCacheCheck_.interop_.hasArrayElements(value)) {
                return true;
            }
            return false;
        }

        /**
         * Fast path: tries doPList, then the foreign cache, then the fallback, each only when its
         * bit is already set; any miss drops to respecialization.
         */
        @Override
        public SequenceStorage execute(Node inliningTarget, Object value) {
            // state bits: 0b1 doPList, 0b10 doForeign, 0b100 doFallback
            int state_ = state_0_;
            // Zero state means no call has specialized yet, so the value goes straight to
            // executeAndSpecialize.
            if (state_ != 0) {
                if ((state_ & 0b1) != 0 && value instanceof PList) {
                    PList list__ = (PList) value;
                    return ListNodes.GetListStorageNode.doPList(list__);
                }
                // 0b110 covers both non-PList specializations, so a node that has only seen PLists
                // skips both of them with a single test.
                if ((state_ & 0b110) != 0) {
                    if ((state_ & 0b10) != 0) {
                        GetListStorageNodeGen.ForeignData s1_ = this.foreign_cache;
                        // Only a fully built cache (ForeignData bit 0b100) is used; a partially
                        // published instance left by a race or by an abandoned build is ignored
                        // here.
                        if (s1_ != null && (s1_.foreign_state_0_ & 0b100) != 0 && INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_.execute(s1_, value)) {
                            if (s1_.interop_.hasArrayElements(value)) {
                                return ListNodes.GetListStorageNode.doForeign(s1_, value, INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_, s1_.interop_, INLINED_FOREIGN_ERROR_PROFILE_);
                            }
                        }
                    }
                    // fallbackGuard reads the foreign cache again, so a value accepted by
                    // doForeign above never gets here, and a value that no guard yet rules out
                    // respecializes instead.
                    if ((state_ & 0b100) != 0 && fallbackGuard(state_, inliningTarget, value)) {
                        return ListNodes.GetListStorageNode.doFallback(this, value);
                    }
                }
            }
            // The state and cache fields are compilation-final, so compiled code must be
            // invalidated before executeAndSpecialize writes them.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, value);
        }

        /**
         * Activates and runs the first specialization whose guard holds. Example: on a first call
         * with a foreign array, the loop builds and publishes a ForeignData three times, then sets
         * 0b10 and calls doForeign. A later Python int finds that cache active but not matching,
         * so foreignCount_ becomes 1, the loop exits with null, and 0b100 is set for doFallback.
         * After that, fallbackGuard sends further ints to doFallback directly, because the cache's
         * guard says they are not foreign.
         */
        private SequenceStorage executeAndSpecialize(Node inliningTarget, Object value) {
            int state_ = state_0_;
            if (value instanceof PList) {
                PList list__ = (PList) value;
                {
                    // A PList needs no cache, so setting bit 0b1 is its whole specialization.
                    state_0_ = state_ = state_ | 0b1;
                    return ListNodes.GetListStorageNode.doPList(list__);
                }
            }
            GetListStorageNodeGen.ForeignData foreignData;
            // the foreign cache is published step by step; a lost race restarts the loop
            while (true) {
                // Counts active caches that did not match this value. Only one cache is kept, so a
                // count of 1 means the limit is reached and the value goes to the fallback.
                int foreignCount_ = 0;
                foreignData = FOREIGN_CACHE_UPDATER.getVolatile(this);
                GetListStorageNodeGen.ForeignData foreignDataOriginal_ = foreignData;
                // An existing cache is dropped for this value unless it is fully active and both
                // guards accept the value. A leftover that is not active is not counted, so the
                // code below replaces it.
                if (foreignData != null && ((foreignData.foreign_state_0_ & 0b100) == 0 || !INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_.execute(foreignData, value) || !foreignData.interop_.hasArrayElements(value))) {
                    if ((foreignData.foreign_state_0_ & 0b100) != 0) {
                        foreignCount_++;
                    }
                    foreignData = null;
                }
                // Exits either with a matching active cache to reuse, or with null once the limit
                // is hit, which leads to doFallback.
                if (foreignData != null || foreignCount_ >= 1) {
                    break;
                }
                // Each step below sets one progress bit, publishes the object by compare-and-set
                // against the instance read at the top of the loop, and then continues on a copy.
                // The published instance is therefore never changed after other threads can see
                // it.
                foreignData = insert(new GetListStorageNodeGen.ForeignData());
                if ((foreignData.foreign_state_0_ & 0b1) == 0) {
                    foreignData.foreign_state_0_ |= 0b1;
                    // Another thread replaced foreign_cache in the meantime; restart the loop and
                    // read it again.
                    if (!FOREIGN_CACHE_UPDATER.compareAndSet(this, foreignDataOriginal_, foreignData)) {
                        continue;
                    }
                    foreignDataOriginal_ = foreignData;
                    // The copy takes over state and interop_, so later steps build on what was
                    // just published.
                    foreignData = insert(new GetListStorageNodeGen.ForeignData(foreignData));
                }
                // The guard runs against the copy, whose bits 3 to 10 it may update. A value that
                // is not foreign ends in the fallback; the cache published with only bit 0b1 stays
                // in place, and the fast path ignores it.
                if (!INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_.execute(foreignData, value)) {
                    foreignData = null;
                    break;
                }
                // Dispatched library limited to the configured call-site inline cache depth,
                // inserted under the ForeignData so that node adopts it.
                InteropLibrary interop_ = foreignData.insert(INTEROP_LIBRARY_.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                if ((foreignData.foreign_state_0_ & 0b10) == 0) {
                    // requireNonNull enforces that the cache initializer never yields null, since
                    // a null child would count as an unset cache on the fast path.
                    foreignData.interop_ = Objects.requireNonNull(foreignData.insert((interop_)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    foreignData.foreign_state_0_ |= 0b10;
                    if (!FOREIGN_CACHE_UPDATER.compareAndSet(this, foreignDataOriginal_, foreignData)) {
                        continue;
                    }
                    foreignDataOriginal_ = foreignData;
                    foreignData = insert(new GetListStorageNodeGen.ForeignData(foreignData));
                }
                // A foreign object without array elements also ends in the fallback, leaving a
                // cache with bits 0b1 and 0b10 published but not active.
                if (!interop_.hasArrayElements(value)) {
                    foreignData = null;
                    break;
                }
                foreignData.interop_ = Objects.requireNonNull(foreignData.insert((interop_)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Bit 0b100 marks the cache complete; only from now on do execute and later
                // specializations accept it.
                foreignData.foreign_state_0_ |= 0b100;
                // Only a successful final publish sets doForeign in the node state. If it fails,
                // the enclosing while loop simply starts over.
                if (FOREIGN_CACHE_UPDATER.compareAndSet(this, foreignDataOriginal_, foreignData)) {
                    {
                        state_0_ = state_ = state_ | 0b10;
                        break;
                    }
                }
            }
            // Non-null here means either a reused active cache or the one just published, and both
            // passed every foreign guard for this value.
            if (foreignData != null) {
                return ListNodes.GetListStorageNode.doForeign(foreignData, value, INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_, foreignData.interop_, INLINED_FOREIGN_ERROR_PROFILE_);
            }
            {
                // Every other path ends here, with doFallback recorded so that later calls can
                // reach it through fallbackGuard.
                state_0_ = state_ = state_ | 0b100;
                return ListNodes.GetListStorageNode.doFallback(this, value);
            }
        }

        @NeverDefault
        public static ListNodes.GetListStorageNode create() {
            // A fresh node starts with all bits clear, so its first execute always goes through
            // executeAndSpecialize.
            return new GetListStorageNodeGen();
        }

        @NeverDefault
        public static ListNodes.GetListStorageNode getUncached() {
            // One shared stateless instance serves every caller.
            return UNCACHED;
        }

        @NeverDefault
        public static ListNodes.GetListStorageNode inline(@RequiredField(bits = 3, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Holds the foreign specialization's interop library and the state of its inlined nodes.
         * It is also their inlining target, so one instance always carries one consistent set of
         * cached values.
         */
        @GeneratedBy(ListNodes.GetListStorageNode.class)
        @DenyReplace
        private static final class ForeignData extends Node implements SpecializationDataNode {

            /**
             * Bits 0 to 2 record build progress (0b1 guard ready, 0b10 interop cached, 0b100
             * active); bits 3 to 10 belong to IsForeignObjectNode and bit 11 to the error profile.
             */
            @CompilationFinal @UnsafeAccessedField private int foreign_state_0_;
            @Child InteropLibrary interop_;

            ForeignData() {
            }

            /**
             * Copies state and the interop child, so the copy can move forward while the published
             * instance stays as it is.
             */
            ForeignData(ListNodesFactory.GetListStorageNodeGen.ForeignData prev) {
                this.foreign_state_0_ = prev.foreign_state_0_;
                this.interop_ = prev.interop_;
            }

            /**
             * Gives the StateField above private access to foreign_state_0_.
             */
            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Same dispatch as the cached node, but state_0_ and foreign_cache live in fields of the
         * node passed as inliningTarget, so every access must go through that node.
         */
        @GeneratedBy(ListNodes.GetListStorageNode.class)
        @DenyReplace
        private static final class Inlined extends ListNodes.GetListStorageNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<ListNodesFactory.GetListStorageNodeGen.ForeignData> foreign_cache;

            private Inlined(InlineTarget target) {
                assert (target.getTargetClass().isAssignableFrom(ListNodes.GetListStorageNode.class));
                // State slot 0 with 3 bits and reference slot 1 must match the RequiredField
                // declarations on inline.
                this.state_0_ = target.getState(0, 3);
                this.foreign_cache = target.getReference(1, ListNodesFactory.GetListStorageNodeGen.ForeignData.class);
            }

            /**
             * Same rules as the cached fallbackGuard; only the cache is read from the inlining
             * target.
             */
            private boolean fallbackGuard(int state, Node inliningTarget, Object value) {
                if ((state & 0b1) == 0 && value instanceof PList) {
                    return false;
                }
                ListNodesFactory.GetListStorageNodeGen.ForeignData foreignCacheCheck_ = this.foreign_cache.get(inliningTarget);
                if (foreignCacheCheck_ != null && (foreignCacheCheck_.foreign_state_0_ & 0b1) != 0 && !GetListStorageNodeGen.INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_.execute(foreignCacheCheck_, value) || foreignCacheCheck_ != null && (foreignCacheCheck_.foreign_state_0_ & 0b10) != 0 && !foreignCacheCheck_.interop_.hasArrayElements(value)) {
                    return true;
                }
                return false;
            }

            @Override
            public SequenceStorage execute(Node inliningTarget, Object value) {
                // Read once per call so all checks below see the same bits.
                int state_ = state_0_.get(inliningTarget);
                if (state_ != 0) {
                    if ((state_ & 0b1) != 0 && value instanceof PList) {
                        PList list__ = (PList) value;
                        return ListNodes.GetListStorageNode.doPList(list__);
                    }
                    if ((state_ & 0b110) != 0) {
                        if ((state_ & 0b10) != 0) {
                            ListNodesFactory.GetListStorageNodeGen.ForeignData s1_ = this.foreign_cache.get(inliningTarget);
                            if (s1_ != null && (s1_.foreign_state_0_ & 0b100) != 0 && GetListStorageNodeGen.INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_.execute(s1_, value)) {
                                if (s1_.interop_.hasArrayElements(value)) {
                                    return ListNodes.GetListStorageNode.doForeign(s1_, value, GetListStorageNodeGen.INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_, s1_.interop_, GetListStorageNodeGen.INLINED_FOREIGN_ERROR_PROFILE_);
                                }
                            }
                        }
                        if ((state_ & 0b100) != 0 && fallbackGuard(state_, inliningTarget, value)) {
                            // doFallback gets the inlining target here, where the cached node
                            // passes itself.
                            return ListNodes.GetListStorageNode.doFallback(inliningTarget, value);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, value);
            }

            /**
             * Follows the cached slow path step by step, but each new ForeignData is inserted
             * under the inlining target, which therefore adopts it.
             */
            private SequenceStorage executeAndSpecialize(Node inliningTarget, Object value) {
                int state_ = state_0_.get(inliningTarget);
                if (value instanceof PList) {
                    PList list__ = (PList) value;
                    {
                        state_0_.set(inliningTarget, state_ = state_ | 0b1);
                        return ListNodes.GetListStorageNode.doPList(list__);
                    }
                }
                ListNodesFactory.GetListStorageNodeGen.ForeignData foreignData;
                while (true) {
                    int foreignCount_ = 0;
                    // Volatile read pairs with the compare-and-set below, so a racing publish is
                    // either seen here or makes the compare-and-set fail.
                    foreignData = this.foreign_cache.getVolatile(inliningTarget);
                    GetListStorageNodeGen.ForeignData foreignDataOriginal_ = foreignData;
                    if (foreignData != null && ((foreignData.foreign_state_0_ & 0b100) == 0 || !GetListStorageNodeGen.INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_.execute(foreignData, value) || !foreignData.interop_.hasArrayElements(value))) {
                        if ((foreignData.foreign_state_0_ & 0b100) != 0) {
                            foreignCount_++;
                        }
                        foreignData = null;
                    }
                    if (foreignData != null || foreignCount_ >= 1) {
                        break;
                    }
                    foreignData = inliningTarget.insert(new ListNodesFactory.GetListStorageNodeGen.ForeignData());
                    if ((foreignData.foreign_state_0_ & 0b1) == 0) {
                        foreignData.foreign_state_0_ |= 0b1;
                        if (!this.foreign_cache.compareAndSet(inliningTarget, foreignDataOriginal_, foreignData)) {
                            continue;
                        }
                        foreignDataOriginal_ = foreignData;
                        // As in the cached path, further changes go to a copy and not to the
                        // instance just published.
                        foreignData = inliningTarget.insert(new ListNodesFactory.GetListStorageNodeGen.ForeignData(foreignData));
                    }
                    if (!GetListStorageNodeGen.INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_.execute(foreignData, value)) {
                        foreignData = null;
                        break;
                    }
                    InteropLibrary interop_ = foreignData.insert(GetListStorageNodeGen.INTEROP_LIBRARY_.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()));
                    if ((foreignData.foreign_state_0_ & 0b10) == 0) {
                        foreignData.interop_ = Objects.requireNonNull(foreignData.insert((interop_)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        foreignData.foreign_state_0_ |= 0b10;
                        if (!this.foreign_cache.compareAndSet(inliningTarget, foreignDataOriginal_, foreignData)) {
                            continue;
                        }
                        foreignDataOriginal_ = foreignData;
                        foreignData = inliningTarget.insert(new ListNodesFactory.GetListStorageNodeGen.ForeignData(foreignData));
                    }
                    if (!interop_.hasArrayElements(value)) {
                        foreignData = null;
                        break;
                    }
                    foreignData.interop_ = Objects.requireNonNull(foreignData.insert((interop_)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    foreignData.foreign_state_0_ |= 0b100;
                    // On failure the loop repeats with a fresh read of the reference field.
                    if (this.foreign_cache.compareAndSet(inliningTarget, foreignDataOriginal_, foreignData)) {
                        {
                            state_0_.set(inliningTarget, state_ = state_ | 0b10);
                            break;
                        }
                    }
                }
                if (foreignData != null) {
                    return ListNodes.GetListStorageNode.doForeign(foreignData, value, GetListStorageNodeGen.INLINED_FOREIGN_IS_FOREIGN_OBJECT_NODE_, foreignData.interop_, GetListStorageNodeGen.INLINED_FOREIGN_ERROR_PROFILE_);
                }
                {
                    state_0_.set(inliningTarget, state_ = state_ | 0b100);
                    return ListNodes.GetListStorageNode.doFallback(inliningTarget, value);
                }
            }
        }

        /**
         * Keeps no state and tests every guard with uncached nodes on each call. The
         * TruffleBoundary keeps this code out of partial evaluation.
         */
        @GeneratedBy(ListNodes.GetListStorageNode.class)
        @DenyReplace
        private static final class Uncached extends ListNodes.GetListStorageNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public SequenceStorage execute(Node inliningTarget, Object value) {
                if (value instanceof PList) {
                    PList list__ = (PList) value;
                    return ListNodes.GetListStorageNode.doPList(list__);
                }
                // Both foreign guards must hold; otherwise, as in the cached node, the value goes
                // to doFallback.
                if (IsForeignObjectNodeGen.getUncached().execute(inliningTarget, value) && GetListStorageNodeGen.INTEROP_LIBRARY_.getUncached().hasArrayElements(value)) {
                    return ListNodes.GetListStorageNode.doForeign(inliningTarget, value, IsForeignObjectNodeGen.getUncached(), GetListStorageNodeGen.INTEROP_LIBRARY_.getUncached(), InlinedBranchProfile.getUncached());
                }
                return ListNodes.GetListStorageNode.doFallback(inliningTarget, value);
            }
        }
    }

    /**
     * Only an inlined form exists; callers must embed it in their own node with the fields its
     * inline method requires.
     */
    @GeneratedBy(ListNodes.UpdateListStorageNode.class)
    public static final class UpdateListStorageNodeGen {

        @NeverDefault
        public static ListNodes.UpdateListStorageNode inline(@RequiredField(bits = 8, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ListNodes.UpdateListStorageNode.class)
        @DenyReplace
        private static final class Inlined extends ListNodes.UpdateListStorageNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> fallback_clearNode__field1_;
            private final ReferenceField<Node> fallback_clearNode__field2_;
            private final ReferenceField<SequenceStorageNodes.ConcatBaseNode> fallback_concatNode_;
            /**
             * Bits 2 to 3 of the state back a condition profile used inside doPList.
             */
            private final InlinedConditionProfile pList_generalizedProfile_;
            /**
             * Bits 4 to 5 back a separate condition profile for doForeign.
             */
            private final InlinedConditionProfile fallback_generalizedProfile_;
            /**
             * Bits 6 to 7 and the two clear-node reference fields make up the inlined
             * ForeignSequenceStorage.ClearNode.
             */
            private final ForeignSequenceStorage.ClearNode fallback_clearNode_;

            private Inlined(InlineTarget target) {
                assert (target.getTargetClass().isAssignableFrom(ListNodes.UpdateListStorageNode.class));
                // Bits 0 to 1 pick the specializations: 0b1 doPList, 0b10 the fallback that calls
                // doForeign.
                this.state_0_ = target.getState(0, 8);
                this.fallback_clearNode__field1_ = target.getReference(1, Node.class);
                this.fallback_clearNode__field2_ = target.getReference(2, Node.class);
                this.fallback_concatNode_ = target.getReference(3, SequenceStorageNodes.ConcatBaseNode.class);
                this.pList_generalizedProfile_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(2, 2)));
                this.fallback_generalizedProfile_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(4, 2)));
                this.fallback_clearNode_ = ClearNodeGen.inline(InlineTarget.create(ForeignSequenceStorage.ClearNode.class, state_0_.subUpdater(6, 2), fallback_clearNode__field1_, fallback_clearNode__field2_));
            }

            @SuppressWarnings("static-method")
            private boolean fallbackGuard(int state, Node inliningTarget, Object value, SequenceStorage storage, SequenceStorage otherStorage) {
                if ((state & 0b1) == 0 && value instanceof PList) {
                    return false;
                }
                return true;
            }

            @Override
            public void execute(Node inliningTarget, Object value, SequenceStorage storage, SequenceStorage otherStorage) {
                int state_ = state_0_.get(inliningTarget);
                if ((state_ & 0b11) != 0) {
                    if ((state_ & 0b1) != 0 && value instanceof PList) {
                        PList list__ = (PList) value;
                        // Assertion-only check that the inlining target passed in owns the fields
                        // these handles point to.
                        assert InlineSupport.validate(inliningTarget, state_0_);
                        ListNodes.UpdateListStorageNode.doPList(inliningTarget, list__, storage, otherStorage, pList_generalizedProfile_);
                        return;
                    }
                    if ((state_ & 0b10) != 0) {
                        // Null until the fallback has specialized once; a null read drops through
                        // to respecialization.
                        SequenceStorageNodes.ConcatBaseNode fallbackNewArgument_ = this.fallback_concatNode_.get(inliningTarget);
                        if (fallbackNewArgument_ != null && fallbackGuard(state_, inliningTarget, value, storage, otherStorage)) {
                            assert InlineSupport.validate(inliningTarget, state_0_, state_0_, fallback_clearNode__field1_, fallback_clearNode__field2_);
                            ListNodes.UpdateListStorageNode.doForeign(inliningTarget, value, storage, otherStorage, fallback_generalizedProfile_, fallback_clearNode_, fallbackNewArgument_);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, value, storage, otherStorage);
            }

            private void executeAndSpecialize(Node inliningTarget, Object value, SequenceStorage storage, SequenceStorage otherStorage) {
                int state_ = state_0_.get(inliningTarget);
                if (value instanceof PList) {
                    PList list__ = (PList) value;
                    {
                        state_0_.set(inliningTarget, state_ = state_ | 0b1);
                        assert InlineSupport.validate(inliningTarget, state_0_);
                        ListNodes.UpdateListStorageNode.doPList(inliningTarget, list__, storage, otherStorage, pList_generalizedProfile_);
                        return;
                    }
                }
                // The concat node is created once, on the first non-PList value, and inserted
                // under the inlining target that adopts it.
                SequenceStorageNodes.ConcatBaseNode fallbackNewArgument_ = inliningTarget.insert((SequenceStorageNodesFactory.ConcatBaseNodeGen.create()));
                fallbackNewArgument_ = Objects.requireNonNull(fallbackNewArgument_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the node's initialization visible before the reference that
                // publishes it, since execute reads that reference without locking.
                VarHandle.storeStoreFence();
                this.fallback_concatNode_.set(inliningTarget, fallbackNewArgument_);
                {
                    state_0_.set(inliningTarget, state_ = state_ | 0b10);
                    assert InlineSupport.validate(inliningTarget, state_0_, state_0_, fallback_clearNode__field1_, fallback_clearNode__field2_);
                    ListNodes.UpdateListStorageNode.doForeign(inliningTarget, value, storage, otherStorage, fallback_generalizedProfile_, fallback_clearNode_, fallbackNewArgument_);
                    return;
                }
            }
        }
    }

    /**
     * Empties a list's storage. doPList takes a PList directly; any other value goes to doForeign,
     * which receives an inlined GetListStorageNode and an inlined
     * ForeignSequenceStorage.ClearNode.
     */
    @GeneratedBy(ListNodes.ClearListStorageNode.class)
    public static final class ClearListStorageNodeGen {

        @NeverDefault
        public static ListNodes.ClearListStorageNode inline(@RequiredField(bits = 7, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ListNodes.ClearListStorageNode.class)
        @DenyReplace
        private static final class Inlined extends ListNodes.ClearListStorageNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> fallback_getStorageNode__field1_;
            private final ReferenceField<Node> fallback_clearNode__field1_;
            private final ReferenceField<Node> fallback_clearNode__field2_;
            private final ListNodes.GetListStorageNode fallback_getStorageNode_;
            private final ForeignSequenceStorage.ClearNode fallback_clearNode_;

            private Inlined(InlineTarget target) {
                assert (target.getTargetClass().isAssignableFrom(ListNodes.ClearListStorageNode.class));
                this.state_0_ = target.getState(0, 7);
                this.fallback_getStorageNode__field1_ = target.getReference(1, Node.class);
                this.fallback_clearNode__field1_ = target.getReference(2, Node.class);
                this.fallback_clearNode__field2_ = target.getReference(3, Node.class);
                // The nested node gets exactly the 3 bits and one reference that its own inline
                // method requires; changing one width means changing the other.
                this.fallback_getStorageNode_ = GetListStorageNodeGen.inline(InlineTarget.create(ListNodes.GetListStorageNode.class, state_0_.subUpdater(2, 3), fallback_getStorageNode__field1_));
                this.fallback_clearNode_ = ClearNodeGen.inline(InlineTarget.create(ForeignSequenceStorage.ClearNode.class, state_0_.subUpdater(5, 2), fallback_clearNode__field1_, fallback_clearNode__field2_));
            }

            @SuppressWarnings("static-method")
            private boolean fallbackGuard(int state, Node inliningTarget, Object value) {
                if ((state & 0b1) == 0 && value instanceof PList) {
                    return false;
                }
                return true;
            }

            @Override
            public void execute(Node inliningTarget, Object value) {
                int state_ = state_0_.get(inliningTarget);
                if ((state_ & 0b11) != 0) {
                    if ((state_ & 0b1) != 0 && value instanceof PList) {
                        PList list__ = (PList) value;
                        ListNodes.ClearListStorageNode.doPList(list__);
                        return;
                    }
                    if ((state_ & 0b10) != 0 && fallbackGuard(state_, inliningTarget, value)) {
                        assert InlineSupport.validate(inliningTarget, state_0_, fallback_getStorageNode__field1_, state_0_, fallback_clearNode__field1_, fallback_clearNode__field2_);
                        ListNodes.ClearListStorageNode.doForeign(inliningTarget, value, fallback_getStorageNode_, fallback_clearNode_);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, value);
            }

            /**
             * Accepts every value: a PList activates 0b1 and anything else 0b10, so this node
             * never raises an unsupported-specialization error.
             */
            private void executeAndSpecialize(Node inliningTarget, Object value) {
                int state_ = state_0_.get(inliningTarget);
                if (value instanceof PList) {
                    PList list__ = (PList) value;
                    {
                        state_0_.set(inliningTarget, state_ = state_ | 0b1);
                        ListNodes.ClearListStorageNode.doPList(list__);
                        return;
                    }
                }
                {
                    state_0_.set(inliningTarget, state_ = state_ | 0b10);
                    assert InlineSupport.validate(inliningTarget, state_0_, fallback_getStorageNode__field1_, state_0_, fallback_clearNode__field1_, fallback_clearNode__field2_);
                    ListNodes.ClearListStorageNode.doForeign(inliningTarget, value, fallback_getStorageNode_, fallback_clearNode_);
                    return;
                }
            }
        }
    }

    /**
     * Picks the class for a new list. For a PList, doPList uses an inlined
     * GetPythonObjectClassNode; for any other value, doForeign decides from the value alone.
     */
    @GeneratedBy(ListNodes.GetClassForNewListNode.class)
    public static final class GetClassForNewListNodeGen {

        @NeverDefault
        public static ListNodes.GetClassForNewListNode inline(@RequiredField(bits = 7, value = StateField.class) @RequiredField(type = Object.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ListNodes.GetClassForNewListNode.class)
        @DenyReplace
        private static final class Inlined extends ListNodes.GetClassForNewListNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Object> pList_getClassNode__field1_;
            private final ReferenceField<Node> pList_getClassNode__field2_;
            private final ReferenceField<Node> pList_getClassNode__field3_;
            private final GetClassNode.GetPythonObjectClassNode pList_getClassNode_;

            private Inlined(InlineTarget target) {
                assert (target.getTargetClass().isAssignableFrom(ListNodes.GetClassForNewListNode.class));
                this.state_0_ = target.getState(0, 7);
                this.pList_getClassNode__field1_ = target.getReference(1, Object.class);
                this.pList_getClassNode__field2_ = target.getReference(2, Node.class);
                this.pList_getClassNode__field3_ = target.getReference(3, Node.class);
                // Bits 2 to 6 are the 5 state bits the class lookup node asks for, next to the
                // three reference fields.
                this.pList_getClassNode_ = GetPythonObjectClassNodeGen.inline(InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class, state_0_.subUpdater(2, 5), pList_getClassNode__field1_, pList_getClassNode__field2_, pList_getClassNode__field3_));
            }

            @SuppressWarnings("static-method")
            private boolean fallbackGuard(int state, Node inliningTarget, Object value) {
                if ((state & 0b1) == 0 && value instanceof PList) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(Node inliningTarget, Object value) {
                int state_ = state_0_.get(inliningTarget);
                if ((state_ & 0b11) != 0) {
                    if ((state_ & 0b1) != 0 && value instanceof PList) {
                        PList list__ = (PList) value;
                        assert InlineSupport.validate(inliningTarget, state_0_, pList_getClassNode__field1_, pList_getClassNode__field2_, pList_getClassNode__field3_);
                        return ListNodes.GetClassForNewListNode.doPList(inliningTarget, list__, pList_getClassNode_);
                    }
                    if ((state_ & 0b10) != 0 && fallbackGuard(state_, inliningTarget, value)) {
                        // doForeign needs no cached node, so this branch has no validate
                        // assertion.
                        return ListNodes.GetClassForNewListNode.doForeign(value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, value);
            }

            private Object executeAndSpecialize(Node inliningTarget, Object value) {
                int state_ = state_0_.get(inliningTarget);
                if (value instanceof PList) {
                    PList list__ = (PList) value;
                    {
                        state_0_.set(inliningTarget, state_ = state_ | 0b1);
                        assert InlineSupport.validate(inliningTarget, state_0_, pList_getClassNode__field1_, pList_getClassNode__field2_, pList_getClassNode__field3_);
                        return ListNodes.GetClassForNewListNode.doPList(inliningTarget, list__, pList_getClassNode_);
                    }
                }
                {
                    // Any value other than a PList lands here, so the slow path always succeeds.
                    state_0_.set(inliningTarget, state_ = state_ | 0b10);
                    return ListNodes.GetClassForNewListNode.doForeign(value);
                }
            }
        }
    }

    /**
     * Builds a new PList from one argument: the no-value marker goes to none, a builtin list to
     * fromList, and every other argument to listIterable.
     */
    @GeneratedBy(ListNodes.ConstructListNode.class)
    public static final class ConstructListNodeGen extends ListNodes.ConstructListNode {

        /**
         * Updater for this node's own state_0_; the two inlined nodes below take slices of it.
         */
        private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 3 to 14 of state_0_ and two child fields belong to the inlined CopyNode used by
         * fromList.
         */
        private static final SequenceStorageNodes.CopyNode INLINED_FROM_LIST_COPY_NODE_ = SequenceStorageNodesFactory.CopyNodeGen.inline(InlineTarget.create(SequenceStorageNodes.CopyNode.class, STATE_0_UPDATER.subUpdater(3, 12), ReferenceField.create(MethodHandles.lookup(), "fromList_copyNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "fromList_copyNode__field2_", Node.class)));
        /**
         * Bits 15 to 16 and one child field back the inlined PyObjectGetIter used by listIterable.
         */
        private static final PyObjectGetIter INLINED_LIST_ITERABLE_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class, STATE_0_UPDATER.subUpdater(15, 2), ReferenceField.create(MethodHandles.lookup(), "listIterable_getIter__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();
        /**
         * Bits 0b1 none, 0b10 fromList, 0b100 listIterable; the higher bits belong to the inlined
         * nodes.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node fromList_copyNode__field1_;
        @Child @UnsafeAccessedField private Node fromList_copyNode__field2_;
        @Child @UnsafeAccessedField private Node listIterable_getIter__field1_;
        /**
         * Set the first time listIterable specializes; null means that path has never run.
         */
        @Child private SequenceStorageNodes.CreateStorageFromIteratorNode listIterable_createStorageFromIteratorNode_;

        private ConstructListNodeGen() {
        }

        @Override
        public PList execute(Frame frame, Object arg) {
            // state bits: 0b1 none, 0b10 fromList, 0b100 listIterable
            int state_ = state_0_;
            if ((state_ & 0b111) != 0) {
                if ((state_ & 0b1) != 0 && arg instanceof PNone && PGuards.isNoValue((PNone) arg)) {
                    PNone none = (PNone) arg;
                    PythonLanguage language = PythonLanguage.get(this);
                    return ListNodes.ConstructListNode.none(none, language);
                }
                if ((state_ & 0b10) != 0 && arg instanceof PList && PGuards.isBuiltinList((PList) arg)) {
                    PList list = (PList) arg;
                    // This node is the inlining target of the CopyNode whose state lives in its
                    // own state_0_.
                    Node inliningTarget = this;
                    PythonLanguage fromListLanguage = PythonLanguage.get(this);
                    return ListNodes.ConstructListNode.fromList(list, inliningTarget, fromListLanguage, INLINED_FROM_LIST_COPY_NODE_);
                }
                if ((state_ & 0b100) != 0) {
                    SequenceStorageNodes.CreateStorageFromIteratorNode createStorageFromIteratorNode__ = this.listIterable_createStorageFromIteratorNode_;
                    // Excludes the no-value marker, which none handles.
                    if (createStorageFromIteratorNode__ != null && !PGuards.isNoValue(arg)) {
                        Node listIterableInliningTarget = this;
                        PythonLanguage listIterableLanguage = PythonLanguage.get(this);
                        // The frame is cast to VirtualFrame for listIterable; a frame of another
                        // type would fail with ClassCastException.
                        return ListNodes.ConstructListNode.listIterable((VirtualFrame) frame, arg, listIterableInliningTarget, INLINED_LIST_ITERABLE_GET_ITER_, createStorageFromIteratorNode__, listIterableLanguage);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, arg);
        }

        /**
         * Tests none, then fromList, then listIterable; the first guard that holds sets its bit
         * and runs.
         */
        private PList executeAndSpecialize(Frame frame, Object arg) {
            int state_ = state_0_;
            PythonLanguage fromListLanguage;
            PythonLanguage listIterableLanguage;
            Node inliningTarget;
            Node listIterableInliningTarget;
            if (arg instanceof PNone) {
                PNone none = (PNone) arg;
                if (PGuards.isNoValue(none)) {
                    fromListLanguage = PythonLanguage.get(this);
                    {
                        state_0_ = state_ = state_ | 0b1;
                        return ListNodes.ConstructListNode.none(none, fromListLanguage);
                    }
                }
            }
            inliningTarget = null;
            fromListLanguage = null;
            if (arg instanceof PList) {
                PList list = (PList) arg;
                if (PGuards.isBuiltinList(list)) {
                    inliningTarget = this;
                    fromListLanguage = PythonLanguage.get(this);
                    {
                        state_0_ = state_ = state_ | 0b10;
                        return ListNodes.ConstructListNode.fromList(list, inliningTarget, fromListLanguage, INLINED_FROM_LIST_COPY_NODE_);
                    }
                }
            }
            listIterableLanguage = null;
            listIterableInliningTarget = null;
            // Any other value reaches listIterable here, including PList objects that are not
            // builtin lists and PNone values that are not the no-value marker.
            if (!PGuards.isNoValue(arg)) {
                listIterableInliningTarget = this;
                // The iterator-to-storage node is created once and inserted as a child of this
                // node.
                SequenceStorageNodes.CreateStorageFromIteratorNode createStorageFromIteratorNode__ = insert((SequenceStorageNodes.CreateStorageFromIteratorNode.create()));
                createStorageFromIteratorNode__ = Objects.requireNonNull(createStorageFromIteratorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's initialization before its publication, because
                // execute reads the field without locking and treats null as not ready.
                VarHandle.storeStoreFence();
                this.listIterable_createStorageFromIteratorNode_ = createStorageFromIteratorNode__;
                listIterableLanguage = PythonLanguage.get(this);
                {
                    state_0_ = state_ = state_ | 0b100;
                    return ListNodes.ConstructListNode.listIterable((VirtualFrame) frame, arg, listIterableInliningTarget, INLINED_LIST_ITERABLE_GET_ITER_, createStorageFromIteratorNode__, listIterableLanguage);
                }
            }
            // Reached only when none of the three guards holds.
            throw newUnsupportedSpecializationException(this, arg);
        }

        /**
         * TruffleBoundary keeps building the exception out of compiled code.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object arg) {
            return new UnsupportedSpecializationException(thisNode, null, arg);
        }

        @NeverDefault
        public static ListNodes.ConstructListNode create() {
            // A fresh node has no bits set, so its first call specializes.
            return new ConstructListNodeGen();
        }

        @NeverDefault
        public static ListNodes.ConstructListNode getUncached() {
            return UNCACHED;
        }

        /**
         * Checks the same guards in the same order as executeAndSpecialize, using uncached helper
         * nodes on every call.
         */
        @GeneratedBy(ListNodes.ConstructListNode.class)
        @DenyReplace
        private static final class Uncached extends ListNodes.ConstructListNode implements UnadoptableNode {

            @Override
            public PList execute(Frame frame, Object arg) {
                if (arg instanceof PNone) {
                    PNone none = (PNone) arg;
                    if (PGuards.isNoValue(none)) {
                        return ListNodes.ConstructListNode.none(none, PythonLanguage.get(this));
                    }
                }
                if (arg instanceof PList) {
                    PList list = (PList) arg;
                    if (PGuards.isBuiltinList(list)) {
                        return ListNodes.ConstructListNode.fromList(list, this, PythonLanguage.get(this), SequenceStorageNodesFactory.CopyNodeGen.getUncached());
                    }
                }
                if (!PGuards.isNoValue(arg)) {
                    return ListNodes.ConstructListNode.listIterable((VirtualFrame) frame, arg, this, PyObjectGetIter.getUncached(), SequenceStorageNodes.CreateStorageFromIteratorNode.getUncached(), PythonLanguage.get(this));
                }
                throw newUnsupportedSpecializationException(this, arg);
            }
        }
    }

    /**
     * Only inlined and uncached forms exist. A builtin list is handled by doPList; any other value
     * goes to doGeneric with a ConstructListNode.
     */
    @GeneratedBy(ListNodes.FastConstructListNode.class)
    public static final class FastConstructListNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ListNodes.FastConstructListNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static ListNodes.FastConstructListNode inline(@RequiredField(bits = 2, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ListNodes.FastConstructListNode.class)
        @DenyReplace
        private static final class Inlined extends ListNodes.FastConstructListNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<ListNodes.ConstructListNode> fallback_constructListNode_;

            private Inlined(InlineTarget target) {
                assert (target.getTargetClass().isAssignableFrom(ListNodes.FastConstructListNode.class));
                this.state_0_ = target.getState(0, 2);
                this.fallback_constructListNode_ = target.getReference(1, ListNodes.ConstructListNode.class);
            }

            @SuppressWarnings("static-method")
            private boolean fallbackGuard(Node inliningTarget, Object value) {
                if (value instanceof PList && PGuards.isBuiltinList((PList) value)) {
                    return false;
                }
                return true;
            }

            @Override
            public PList execute(Frame frame, Node inliningTarget, Object value) {
                int state_ = state_0_.get(inliningTarget);
                if (state_ != 0) {
                    if ((state_ & 0b1) != 0 && value instanceof PList && PGuards.isBuiltinList((PList) value)) {
                        PList list = (PList) value;
                        return ListNodes.FastConstructListNode.doPList(list);
                    }
                    if ((state_ & 0b10) != 0) {
                        ListNodes.ConstructListNode constructListNode = this.fallback_constructListNode_.get(inliningTarget);
                        // The reference is null until doGeneric has specialized, and a null read
                        // drops to respecialization.
                        if (constructListNode != null && fallbackGuard(inliningTarget, value)) {
                            return doGeneric((VirtualFrame) frame, value, constructListNode);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, value);
            }

            private PList executeAndSpecialize(Frame frame, Node inliningTarget, Object value) {
                int state_ = state_0_.get(inliningTarget);
                if (value instanceof PList) {
                    PList list = (PList) value;
                    if (PGuards.isBuiltinList(list)) {
                        {
                            state_0_.set(inliningTarget, state_ = state_ | 0b1);
                            return ListNodes.FastConstructListNode.doPList(list);
                        }
                    }
                }
                // A full ConstructListNode is inserted under the inlining target once, on the
                // first value that is not a builtin list; doGeneric delegates to it afterwards.
                ListNodes.ConstructListNode constructListNode = inliningTarget.insert((ListNodes.ConstructListNode.create()));
                constructListNode = Objects.requireNonNull(constructListNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the new child only after its initialization is visible, since execute
                // reads the reference without locking.
                VarHandle.storeStoreFence();
                this.fallback_constructListNode_.set(inliningTarget, constructListNode);
                {
                    state_0_.set(inliningTarget, state_ = state_ | 0b10);
                    return doGeneric((VirtualFrame) frame, value, constructListNode);
                }
            }
        }

        @GeneratedBy(ListNodes.FastConstructListNode.class)
        @DenyReplace
        private static final class Uncached extends ListNodes.FastConstructListNode implements UnadoptableNode {

            @Override
            public PList execute(Frame frame, Node inliningTarget, Object value) {
                if (value instanceof PList && PGuards.isBuiltinList((PList) value)) {
                    PList list = (PList) value;
                    return ListNodes.FastConstructListNode.doPList(list);
                }
                // Uses the shared uncached ConstructListNode for every value that is not a builtin
                // list.
                return doGeneric((VirtualFrame) frame, value, ListNodes.ConstructListNode.getUncached());
            }
        }
    }

    /**
     * Appends a value to a list. A PList goes to appendObjectGeneric; any other list object goes
     * to appendObjectForeign, whose nodes live in a separate FallbackData child.
     */
    @GeneratedBy(ListNodes.AppendNode.class)
    public static final class AppendNodeGen extends ListNodes.AppendNode {

        private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 2 to 5 of state_0_ and three child fields back the inlined
         * SequenceStorageNodes.AppendNode used by appendObjectGeneric.
         */
        private static final SequenceStorageNodes.AppendNode INLINED_APPEND_OBJECT_GENERIC_APPEND_NODE_ = SequenceStorageNodesFactory.AppendNodeGen.inline(InlineTarget.create(SequenceStorageNodes.AppendNode.class, STATE_0_UPDATER.subUpdater(2, 4), ReferenceField.create(MethodHandles.lookup(), "appendObjectGeneric_appendNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "appendObjectGeneric_appendNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "appendObjectGeneric_appendNode__field3_", Node.class)));
        /**
         * Updates fallback_state_0_ in FallbackData, so the fallback's inlined nodes keep their
         * state apart from this node's.
         */
        private static final StateField FALLBACK_APPEND_NODE_FALLBACK_STATE_0_UPDATER = StateField.create(FallbackData.lookup(), "fallback_state_0_");
        /**
         * Bits 0 to 2 of the fallback state are the 3 bits GetListStorageNode requires, and its
         * one reference field is its foreign cache.
         */
        private static final ListNodes.GetListStorageNode INLINED_FALLBACK_GET_STORAGE_NODE_ = GetListStorageNodeGen.inline(InlineTarget.create(ListNodes.GetListStorageNode.class, FALLBACK_APPEND_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 3), ReferenceField.create(FallbackData.lookup(), "fallback_getStorageNode__field1_", Node.class)));
        /**
         * Bits 3 to 6 of the fallback state back a second append node, separate from the one
         * appendObjectGeneric uses.
         */
        private static final SequenceStorageNodes.AppendNode INLINED_FALLBACK_APPEND_NODE_ = SequenceStorageNodesFactory.AppendNodeGen.inline(InlineTarget.create(SequenceStorageNodes.AppendNode.class, FALLBACK_APPEND_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(3, 4), ReferenceField.create(FallbackData.lookup(), "fallback_appendNode__field1_", Node.class), ReferenceField.create(FallbackData.lookup(), "fallback_appendNode__field2_", Node.class), ReferenceField.create(FallbackData.lookup(), "fallback_appendNode__field3_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();
        /**
         * Bits 0b1 appendObjectGeneric and 0b10 appendObjectForeign; bits 2 to 5 belong to the
         * inlined append node.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node appendObjectGeneric_appendNode__field1_;
        @Child @UnsafeAccessedField private Node appendObjectGeneric_appendNode__field2_;
        @Child @UnsafeAccessedField private Node appendObjectGeneric_appendNode__field3_;
        /**
         * Profiles handed to appendObjectGeneric; null until the first PList specialization, and
         * execute treats null as not ready.
         */
        @CompilationFinal(dimensions = 1) private BranchProfile[] appendObjectGeneric_updateStoreProfile_;
        /**
         * Created on the first append to a value that is not a PList; it is also the inlining
         * target of the fallback's nodes.
         */
        @Child private AppendNodeGen.FallbackData fallback_cache;

        private AppendNodeGen() {
        }

        @SuppressWarnings("static-method")
        private boolean fallbackGuard(int state, Object list, Object value) {
            if ((state & 0b1) == 0 && list instanceof PList) {
                return false;
            }
            return true;
        }

        @Override
        public void execute(Object list, Object value) {
            // state bits: 0b1 appendObjectGeneric, 0b10 appendObjectForeign
            int state_ = state_0_;
            if ((state_ & 0b11) != 0) {
                if ((state_ & 0b1) != 0 && list instanceof PList) {
                    PList listObject = (PList) list;
                    BranchProfile[] updateStoreProfile = this.appendObjectGeneric_updateStoreProfile_;
                    if (updateStoreProfile != null) {
                        Node inliningTarget = this;
                        ListNodes.AppendNode.appendObjectGeneric(listObject, value, inliningTarget, INLINED_APPEND_OBJECT_GENERIC_APPEND_NODE_, updateStoreProfile);
                        return;
                    }
                }
                if ((state_ & 0b10) != 0) {
                    AppendNodeGen.FallbackData fallbackCache__ = this.fallback_cache;
                    if (fallbackCache__ != null) {
                        // The fallback nodes run against FallbackData, the node that owns their
                        // state and child fields.
                        Node fallbackInliningTarget = fallbackCache__;
                        if (fallbackGuard(state_, list, value)) {
                            ListNodes.AppendNode.appendObjectForeign(list, value, fallbackInliningTarget, INLINED_FALLBACK_GET_STORAGE_NODE_, INLINED_FALLBACK_APPEND_NODE_);
                            return;
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(list, value);
        }

        /**
         * A PList activates appendObjectGeneric; every other list object activates the foreign
         * path, so this node never reports an unsupported specialization.
         */
        private void executeAndSpecialize(Object list, Object value) {
            int state_ = state_0_;
            Node fallbackInliningTarget;
            Node inliningTarget;
            if (list instanceof PList) {
                PList listObject = (PList) list;
                inliningTarget = this;
                // The profile array comes once from AppendNode's static helper and is kept for all
                // later calls.
                BranchProfile[] updateStoreProfile = ListNodes.AppendNode.getUpdateStoreProfile();
                updateStoreProfile = Objects.requireNonNull(updateStoreProfile, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Fence before publishing, because execute reads the array field without locking.
                VarHandle.storeStoreFence();
                this.appendObjectGeneric_updateStoreProfile_ = updateStoreProfile;
                {
                    state_0_ = state_ = state_ | 0b1;
                    ListNodes.AppendNode.appendObjectGeneric(listObject, value, inliningTarget, INLINED_APPEND_OBJECT_GENERIC_APPEND_NODE_, updateStoreProfile);
                    return;
                }
            }
            // Inserted as a child so the nodes later inserted under it become part of this node's
            // tree.
            AppendNodeGen.FallbackData fallbackNewArgument_ = insert(new AppendNodeGen.FallbackData());
            fallbackInliningTarget = fallbackNewArgument_;
            // Makes FallbackData visible only after its construction, since execute reads
            // fallback_cache without locking.
            VarHandle.storeStoreFence();
            this.fallback_cache = fallbackNewArgument_;
            {
                state_0_ = state_ = state_ | 0b10;
                ListNodes.AppendNode.appendObjectForeign(list, value, fallbackInliningTarget, INLINED_FALLBACK_GET_STORAGE_NODE_, INLINED_FALLBACK_APPEND_NODE_);
                return;
            }
        }

        @NeverDefault
        public static ListNodes.AppendNode create() {
            // A fresh node starts with no bits set and specializes on its first call.
            return new AppendNodeGen();
        }

        @NeverDefault
        public static ListNodes.AppendNode getUncached() {
            return UNCACHED;
        }

        /**
         * Carries the state and child fields of the fallback's two inlined nodes; StateField and
         * ReferenceField reach these fields through lookup.
         */
        @GeneratedBy(ListNodes.AppendNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements SpecializationDataNode {

            /**
             * Bits 0 to 2 belong to the GetListStorageNode and bits 3 to 6 to the append node.
             */
            @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
            @Child @UnsafeAccessedField private Node fallback_getStorageNode__field1_;
            @Child @UnsafeAccessedField private Node fallback_appendNode__field1_;
            @Child @UnsafeAccessedField private Node fallback_appendNode__field2_;
            @Child @UnsafeAccessedField private Node fallback_appendNode__field3_;

            FallbackData() {
            }

            /**
             * Gives the static field handles above private access to this class's fields.
             */
            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Keeps no state and runs behind a TruffleBoundary with uncached nodes and AppendNode's
         * uncached profile array.
         */
        @GeneratedBy(ListNodes.AppendNode.class)
        @DenyReplace
        private static final class Uncached extends ListNodes.AppendNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public void execute(Object list, Object value) {
                if (list instanceof PList) {
                    PList listObject = (PList) list;
                    ListNodes.AppendNode.appendObjectGeneric(listObject, value, this, SequenceStorageNodes.AppendNode.getUncached(), ListNodes.AppendNode.getUpdateStoreProfileUncached());
                    return;
                }
                // Any value that is not a PList takes the foreign path, with an uncached
                // GetListStorageNode to reach its storage.
                ListNodes.AppendNode.appendObjectForeign(list, value, this, GetListStorageNodeGen.getUncached(), SequenceStorageNodes.AppendNode.getUncached());
            }
        }
    }

    /**
     * Reads a native list's storage through getNative, given a pointer reader and a 64-bit integer
     * reader. There is a single specialization and it has no guard.
     */
    @GeneratedBy(ListNodes.GetNativeListStorage.class)
    public static final class GetNativeListStorageNodeGen extends ListNodes.GetNativeListStorage {

        /**
         * Only bit 0b1 is used; it is set after both readers exist.
         */
        @CompilationFinal private int state_0_;
        @Child private CStructAccess.ReadPointerNode getContents_;
        @Child private CStructAccess.ReadI64Node readI64Node_;

        private GetNativeListStorageNodeGen() {
        }

        @Override
        public NativeSequenceStorage execute(PythonAbstractNativeObject nativeList) {
            int state_ = state_0_;
            if (state_ != 0) {
                CStructAccess.ReadPointerNode getContents__ = this.getContents_;
                // Both readers must be non-null; a null one means specialization has not finished,
                // so the call specializes again.
                if (getContents__ != null) {
                    CStructAccess.ReadI64Node readI64Node__ = this.readI64Node_;
                    if (readI64Node__ != null) {
                        return getNative(nativeList, getContents__, readI64Node__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(nativeList);
        }

        /**
         * Creates and publishes the two readers one after the other, each behind a fence, before
         * setting the state bit; the fast path still checks both for null.
         */
        private NativeSequenceStorage executeAndSpecialize(PythonAbstractNativeObject nativeList) {
            int state_ = state_0_;
            CStructAccess.ReadPointerNode getContents__ = this.insert((CStructAccessFactory.ReadPointerNodeGen.create()));
            getContents__ = Objects.requireNonNull(getContents__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getContents_ = getContents__;
            CStructAccess.ReadI64Node readI64Node__ = this.insert((CStructAccess.ReadI64Node.create()));
            readI64Node__ = Objects.requireNonNull(readI64Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.readI64Node_ = readI64Node__;
            {
                state_0_ = state_ = state_ | 0b1;
                return getNative(nativeList, getContents__, readI64Node__);
            }
        }

        @NeverDefault
        public static ListNodes.GetNativeListStorage create() {
            // A fresh node creates its readers on its first call.
            return new GetNativeListStorageNodeGen();
        }
    }
}
