/*
 * Sorts a sequence storage in place by picking one of eight specialized routines from the
 * storage's concrete type and whether the key is PNone, and records each routine it has used as
 * one bit in stateBits. execute tests only the routines whose bits are set, in a fixed priority
 * order. On a miss it leaves compiled code and calls executeAndSpecialize, which chooses the first
 * matching routine, lazily creates the shared CallContext and CallNode children and any
 * per-routine data node, sets the bit, and runs it. The keyed general routine is last and is gated
 * by fallbackGuard_, so inputs that a more specific, not yet used routine would take still go
 * through specialization first.
 */
package com.oracle.graal.python.builtins.objects.common;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemScalarNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.SetItemScalarNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.GetItemScalarNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.SetItemScalarNodeGen;
import com.oracle.graal.python.builtins.objects.common.SortNodes.SortSequenceStorageNode;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.runtime.ExecutionContext.CallContext;
import com.oracle.graal.python.runtime.ExecutionContextFactory.CallContextNodeGen;
import com.oracle.graal.python.runtime.sequence.storage.BoolSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.DoubleSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.EmptySequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.IntSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.LongSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.ObjectSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.SequenceStorage;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedCountingConditionProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

/**
 * Holder for the node class; callers obtain instances only through
 * SortSequenceStorageNodeGen.create.
 */
@GeneratedBy(SortNodes.class)
public final class SortNodesFactory {

    /**
     * Bit layout of stateBits: 0b1 empty storage, 0b10 bool, 0b100 int, 0b1000 long, 0b10000
     * double, 0b100000 object storage with PNone key, 0b1000000 object storage with a non-PNone
     * key, 0b10000000 general keyed routine. Bits are only ever added, never cleared.
     */
    @GeneratedBy(SortNodes.SortSequenceStorageNode.class)
    public static final class SortSequenceStorageNodeGen extends SortSequenceStorageNode {

        /**
         * Field updater over the int state field of SortObjSeqStorageData, found by its exact
         * name, so renaming that field breaks class initialization here.
         */
        private static final StateField SORT_OBJ_SEQ_STORAGE_SORT_SEQUENCE_STORAGE_NODE_SORT_OBJ_SEQ_STORAGE_STATE_0_UPDATER = StateField.create(SortObjSeqStorageData.lookup_(), "sortObjSeqStorage_state_0_");
        /**
         * The condition profile keeps its state in bits 0 and 1 of that state int, because
         * subUpdater takes an offset and a length.
         */
        private static final InlinedConditionProfile INLINED_SORT_OBJ_SEQ_STORAGE_IS_STRING_ONLY_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, SORT_OBJ_SEQ_STORAGE_SORT_SEQUENCE_STORAGE_NODE_SORT_OBJ_SEQ_STORAGE_STATE_0_UPDATER.subUpdater(0, 2)));
        /**
         * The loop profile needs a long and an int slot, both located by name inside
         * SortObjSeqStorageData.
         */
        private static final InlinedLoopConditionProfile INLINED_SORT_OBJ_SEQ_STORAGE_IS_STRING_ONLY_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineTarget.create(InlinedLoopConditionProfile.class, LongField.create(SortObjSeqStorageData.lookup_(), "sortObjSeqStorage_isStringOnlyLoopProfile__field0_"), IntField.create(SortObjSeqStorageData.lookup_(), "sortObjSeqStorage_isStringOnlyLoopProfile__field1_")));
        private static final InlinedCountingConditionProfile INLINED_SORT_OBJ_SEQ_STORAGE_IS_STRING_ONLY_BREAK_PROFILE_ = InlinedCountingConditionProfile.inline(InlineTarget.create(InlinedCountingConditionProfile.class, IntField.create(SortObjSeqStorageData.lookup_(), "sortObjSeqStorage_isStringOnlyBreakProfile__field0_"), IntField.create(SortObjSeqStorageData.lookup_(), "sortObjSeqStorage_isStringOnlyBreakProfile__field1_")));
        /**
         * Shared state int of FallbackData, split between the two inlined item nodes below.
         */
        private static final StateField FALLBACK_SORT_SEQUENCE_STORAGE_NODE_FALLBACK_STATE_0_UPDATER = StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * The get-item node owns the 10 state bits starting at bit 0, plus two child reference
         * slots.
         */
        private static final GetItemScalarNode INLINED_FALLBACK_GET_ITEM_SCALAR_NODE_ = GetItemScalarNodeGen.inline(InlineTarget.create(GetItemScalarNode.class, FALLBACK_SORT_SEQUENCE_STORAGE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 10), ReferenceField.create(FallbackData.lookup_(), "fallback_getItemScalarNode__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_getItemScalarNode__field2_", Node.class)));
        /**
         * The set-item node owns 17 state bits starting at bit 10, so the two ranges meet without
         * overlap and fill 27 bits of the int, plus three child slots.
         */
        private static final SetItemScalarNode INLINED_FALLBACK_SET_ITEM_SCALAR_NODE_ = SetItemScalarNodeGen.inline(InlineTarget.create(SetItemScalarNode.class, FALLBACK_SORT_SEQUENCE_STORAGE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(10, 17), ReferenceField.create(FallbackData.lookup_(), "fallback_setItemScalarNode__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_setItemScalarNode__field2_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_setItemScalarNode__field3_", Node.class)));

        /**
         * Compiled code treats this as a constant, so any change to it must be preceded by
         * invalidation, which execute does before specializing.
         */
        @CompilationFinal private int stateBits;

        /**
         * Shared by the object-storage routines and the general routine; whichever is specialized
         * first creates it, and later ones reuse it.
         */
        @Child private CallContext callContext;
        @Child private CallNode callNode;
        /**
         * Non-null only once the PNone-key object routine has been specialized; it also serves as
         * the inlining target for that routine's profiles.
         */
        @Child private SortObjSeqStorageData sortObjSeqStorageCache;
        @Child private FallbackData fallbackCache;

        /**
         * Private so that instances come only from create.
         */
        private SortSequenceStorageNodeGen() {
        }

        /**
         * Returns false when a more specific routine whose bit is still clear would accept these
         * arguments, sending the call to specialization so that routine gets activated instead of
         * the general one. Routines whose bits are already set are skipped here because execute
         * has already tried them.
         */
        private boolean fallbackGuard_(int stateBits, SequenceStorage storage, Object key, boolean reverse) {
            // Check if there is a more specialized child node
            if ((stateBits & 0b1) == 0b0 /* is-not doEmpty(SequenceStorage, Object, boolean) */) {
                if (storage instanceof EmptySequenceStorage) {
                    return false;
                }
            }
            // The five typed routines below only apply when no key function is given, that is,
            // when the key is PNone.
            if (key instanceof PNone) {
                if ((stateBits & 0b10) == 0b0 /* is-not sort(BoolSequenceStorage, PNone, boolean) */) {
                    if (storage instanceof BoolSequenceStorage) {
                        return false;
                    }
                }
                if ((stateBits & 0b100) == 0b0 /* is-not sort(IntSequenceStorage, PNone, boolean) */) {
                    if (storage instanceof IntSequenceStorage) {
                        return false;
                    }
                }
                if ((stateBits & 0b1000) == 0b0 /* is-not sort(LongSequenceStorage, PNone, boolean) */) {
                    if (storage instanceof LongSequenceStorage) {
                        return false;
                    }
                }
                if ((stateBits & 0b10000) == 0b0 /* is-not sort(DoubleSequenceStorage, PNone, boolean) */) {
                    if (storage instanceof DoubleSequenceStorage) {
                        return false;
                    }
                }
                if ((stateBits & 0b100000) == 0b0 /* is-not sortObjSeqStorage(VirtualFrame, ObjectSequenceStorage, PNone, boolean, Node, InlinedConditionProfile, InlinedLoopConditionProfile, InlinedCountingConditionProfile, CallContext) */) {
                    if (storage instanceof ObjectSequenceStorage) {
                        return false;
                    }
                }
            }
            // Mirrors the guard of the keyed object routine: object storage with any key that is
            // not PNone.
            if ((stateBits & 0b1000000) == 0b0 /* is-not sort(VirtualFrame, ObjectSequenceStorage, Object, boolean, CallNode, CallContext) */) {
                if (storage instanceof ObjectSequenceStorage && !PGuards.isPNone(key)) {
                    return false;
                }
            }
            // No inactive specific routine matches, so the general routine may handle the input.
            return true;
        }

        /**
         * Fast path; the order of tests matches the order in executeAndSpecialize, so a call
         * reaches the same routine as when it was first specialized.
         */
        @Override
        public void execute(VirtualFrame frameValue, SequenceStorage storageValue, Object keyValue, boolean reverseValue) {
            int stateBits = this.stateBits;
            // Zero means nothing has been specialized yet, so the call goes straight to
            // specialization.
            if (stateBits != 0 /* is-active */) {
                if ((stateBits & 0b1) != 0 /* is-active doEmpty(SequenceStorage, Object, boolean) */ && (storageValue instanceof EmptySequenceStorage)) {
                    EmptySequenceStorage storage_ = (EmptySequenceStorage) storageValue;
                    doEmpty(storage_, keyValue, reverseValue);
                    return;
                }
                // Mask 0b111110 covers all five PNone-key routines, so the PNone type test is done
                // once for the whole group.
                if ((stateBits & 0b111110) != 0 /* is-active sort(BoolSequenceStorage, PNone, boolean) || sort(IntSequenceStorage, PNone, boolean) || sort(LongSequenceStorage, PNone, boolean) || sort(DoubleSequenceStorage, PNone, boolean) || sortObjSeqStorage(VirtualFrame, ObjectSequenceStorage, PNone, boolean, Node, InlinedConditionProfile, InlinedLoopConditionProfile, InlinedCountingConditionProfile, CallContext) */ && (keyValue instanceof PNone)) {
                    PNone key = (PNone) keyValue;
                    if ((stateBits & 0b10) != 0 /* is-active sort(BoolSequenceStorage, PNone, boolean) */ && (storageValue instanceof BoolSequenceStorage)) {
                        BoolSequenceStorage storage_ = (BoolSequenceStorage) storageValue;
                        sort(storage_, key, reverseValue);
                        return;
                    }
                    if ((stateBits & 0b100) != 0 /* is-active sort(IntSequenceStorage, PNone, boolean) */ && (storageValue instanceof IntSequenceStorage)) {
                        IntSequenceStorage storage_1 = (IntSequenceStorage) storageValue;
                        sort(storage_1, key, reverseValue);
                        return;
                    }
                    if ((stateBits & 0b1000) != 0 /* is-active sort(LongSequenceStorage, PNone, boolean) */ && (storageValue instanceof LongSequenceStorage)) {
                        LongSequenceStorage storage_2 = (LongSequenceStorage) storageValue;
                        sort(storage_2, key, reverseValue);
                        return;
                    }
                    if ((stateBits & 0b10000) != 0 /* is-active sort(DoubleSequenceStorage, PNone, boolean) */ && (storageValue instanceof DoubleSequenceStorage)) {
                        DoubleSequenceStorage storage_3 = (DoubleSequenceStorage) storageValue;
                        sort(storage_3, key, reverseValue);
                        return;
                    }
                    if ((stateBits & 0b100000) != 0 /* is-active sortObjSeqStorage(VirtualFrame, ObjectSequenceStorage, PNone, boolean, Node, InlinedConditionProfile, InlinedLoopConditionProfile, InlinedCountingConditionProfile, CallContext) */ && (storageValue instanceof ObjectSequenceStorage)) {
                        ObjectSequenceStorage storage_4 = (ObjectSequenceStorage) storageValue;
                        SortObjSeqStorageData s22_ = sortObjSeqStorageCache;
                        // The bit alone is not enough; the cache and shared context must already
                        // be visible, otherwise the call falls through and specializes again.
                        if (s22_ != null && callContext != null) {
                            // The data node stands in as the inlining target whose fields hold the
                            // three profiles' state.
                            Node inliningTarget = s22_;
                            sortObjSeqStorage(frameValue, storage_4, key, reverseValue, inliningTarget, INLINED_SORT_OBJ_SEQ_STORAGE_IS_STRING_ONLY_PROFILE_, INLINED_SORT_OBJ_SEQ_STORAGE_IS_STRING_ONLY_LOOP_PROFILE_, INLINED_SORT_OBJ_SEQ_STORAGE_IS_STRING_ONLY_BREAK_PROFILE_, (CallContext) callContext);
                            return;
                        }
                    }
                }
                // Mask 0b11000000 covers the keyed object routine and the general routine.
                if ((stateBits & 0b11000000) != 0 /* is-active sort(VirtualFrame, ObjectSequenceStorage, Object, boolean, CallNode, CallContext) || sort(VirtualFrame, SequenceStorage, Object, boolean, Node, CallContext, CallNode, GetItemScalarNode, SetItemScalarNode) */) {
                    if ((stateBits & 0b1000000) != 0 /* is-active sort(VirtualFrame, ObjectSequenceStorage, Object, boolean, CallNode, CallContext) */ && (storageValue instanceof ObjectSequenceStorage)) {
                        ObjectSequenceStorage storage_5 = (ObjectSequenceStorage) storageValue;
                        // The key guard is checked again because the bit only says this routine
                        // has been used before, not that the current key is not PNone.
                        if (callNode != null && callContext != null && !PGuards.isPNone(keyValue)) {
                            sort(frameValue, storage_5, keyValue, reverseValue, callNode, (CallContext) callContext);
                            return;
                        }
                    }
                    if ((stateBits & 0b10000000) != 0 /* is-active sort(VirtualFrame, SequenceStorage, Object, boolean, Node, CallContext, CallNode, GetItemScalarNode, SetItemScalarNode) */) {
                        FallbackData s38_ = fallbackCache;
                        if (s38_ != null) {
                            // The instanceof tests also serve as null checks, leaving the local
                            // null until the shared children exist.
                            CallContext thisCallContext_ = null;
                            if ((callContext) instanceof CallContext) {
                                thisCallContext_ = (CallContext) (callContext);
                            }
                            if (thisCallContext_ != null) {
                                CallNode thisCallNode_ = null;
                                if ((callNode) instanceof CallNode) {
                                    thisCallNode_ = (CallNode) (callNode);
                                }
                                if (thisCallNode_ != null) {
                                    Node inliningTarget1 = s38_;
                                    // For example, with only the general bit set and an
                                    // IntSequenceStorage with PNone key, the guard returns false
                                    // because bit 0b100 is clear, so the call specializes the int
                                    // routine.
                                    if (fallbackGuard_(stateBits, storageValue, keyValue, reverseValue)) {
                                        sort(frameValue, storageValue, keyValue, reverseValue, inliningTarget1, thisCallContext_, thisCallNode_, INLINED_FALLBACK_GET_ITEM_SCALAR_NODE_, INLINED_FALLBACK_SET_ITEM_SCALAR_NODE_);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every miss discards compiled code, because stateBits is about to change and it is
            // compiled as a constant.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, storageValue, keyValue, reverseValue);
        }

        /**
         * Chooses the first matching routine in priority order, records its bit, and runs it.
         * Example: the first call with an IntSequenceStorage and PNone key sets stateBits to 0b100
         * and sorts; a later call with a DoubleSequenceStorage makes it 0b10100.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, SequenceStorage storageValue, Object keyValue, boolean reverseValue) {
            int stateBits = this.stateBits;
            // Empty storage is handled first, before key or element type matter.
            if (storageValue instanceof EmptySequenceStorage) {
                EmptySequenceStorage storage_ = (EmptySequenceStorage) storageValue;
                stateBits |= 0b1 /* add-active doEmpty(SequenceStorage, Object, boolean) */;
                this.stateBits = stateBits;
                doEmpty(storage_, keyValue, reverseValue);
                return;
            }
            // Typed routines are considered only when no key function is given.
            if (keyValue instanceof PNone) {
                PNone key = (PNone) keyValue;
                if (storageValue instanceof BoolSequenceStorage) {
                    BoolSequenceStorage storage_1 = (BoolSequenceStorage) storageValue;
                    stateBits |= 0b10 /* add-active sort(BoolSequenceStorage, PNone, boolean) */;
                    this.stateBits = stateBits;
                    sort(storage_1, key, reverseValue);
                    return;
                }
                if (storageValue instanceof IntSequenceStorage) {
                    IntSequenceStorage storage_2 = (IntSequenceStorage) storageValue;
                    stateBits |= 0b100 /* add-active sort(IntSequenceStorage, PNone, boolean) */;
                    this.stateBits = stateBits;
                    sort(storage_2, key, reverseValue);
                    return;
                }
                if (storageValue instanceof LongSequenceStorage) {
                    LongSequenceStorage storage_3 = (LongSequenceStorage) storageValue;
                    stateBits |= 0b1000 /* add-active sort(LongSequenceStorage, PNone, boolean) */;
                    this.stateBits = stateBits;
                    sort(storage_3, key, reverseValue);
                    return;
                }
                if (storageValue instanceof DoubleSequenceStorage) {
                    DoubleSequenceStorage storage_4 = (DoubleSequenceStorage) storageValue;
                    stateBits |= 0b10000 /* add-active sort(DoubleSequenceStorage, PNone, boolean) */;
                    this.stateBits = stateBits;
                    sort(storage_4, key, reverseValue);
                    return;
                }
                // Stays null unless the object branch below creates its data node.
                Node inliningTarget = null;
                if (storageValue instanceof ObjectSequenceStorage) {
                    ObjectSequenceStorage storage_5 = (ObjectSequenceStorage) storageValue;
                    // insert adopts the new data node as a child of this node before it is used.
                    SortObjSeqStorageData s22_ = insert(new SortObjSeqStorageData());
                    inliningTarget = s22_;
                    CallContext thisCallContext_ = null;
                    if ((callContext) instanceof CallContext) {
                        thisCallContext_ = (CallContext) (callContext);
                    }
                    // An existing shared CallContext is reused; otherwise a new one is created
                    // under the data node.
                    CallContext callContext__ = thisCallContext_;
                    if (thisCallContext_ == null) {
                        callContext__ = (CallContext) s22_.insert((CallContextNodeGen.create()));
                        if (callContext__ == null) {
                            // null is reserved to mean "not yet created", so a factory returning
                            // null cannot be cached.
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. "
                                            + "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The shared field is filled only if still empty, so every routine that needs
                    // a CallContext uses the same one.
                    if (callContext == null) {
                        callContext = callContext__;
                    }
                    // Makes earlier writes visible before the cache reference is published, so a
                    // thread that sees a non-null cache sees it fully set up.
                    VarHandle.storeStoreFence();
                    sortObjSeqStorageCache = s22_;
                    // The bit is set after the cache is published, and execute still checks the
                    // cache for null.
                    stateBits |= 0b100000 /* add-active sortObjSeqStorage(VirtualFrame, ObjectSequenceStorage, PNone, boolean, Node, InlinedConditionProfile, InlinedLoopConditionProfile, InlinedCountingConditionProfile, CallContext) */;
                    this.stateBits = stateBits;
                    sortObjSeqStorage(frameValue, storage_5, key, reverseValue, inliningTarget, INLINED_SORT_OBJ_SEQ_STORAGE_IS_STRING_ONLY_PROFILE_, INLINED_SORT_OBJ_SEQ_STORAGE_IS_STRING_ONLY_LOOP_PROFILE_, INLINED_SORT_OBJ_SEQ_STORAGE_IS_STRING_ONLY_BREAK_PROFILE_, callContext__);
                    return;
                }
            }
            // Object storage with a real key function takes the routine that calls the key through
            // callNode.
            if (storageValue instanceof ObjectSequenceStorage) {
                ObjectSequenceStorage storage_6 = (ObjectSequenceStorage) storageValue;
                if (!(PGuards.isPNone(keyValue))) {
                    CallNode thisCallNode_ = null;
                    if ((callNode) instanceof CallNode) {
                        thisCallNode_ = (CallNode) (callNode);
                    }
                    CallNode callNode__ = thisCallNode_;
                    // The shared CallNode is created only on first use, directly under this node.
                    if (thisCallNode_ == null) {
                        callNode__ = (CallNode) insert((CallNode.create()));
                        if (callNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. "
                                            + "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The fence orders the child's initialization before it is published in the
                    // shared field.
                    if (callNode == null) {
                        VarHandle.storeStoreFence();
                        callNode = callNode__;
                    }
                    CallContext thisCallContext_1 = null;
                    if ((callContext) instanceof CallContext) {
                        thisCallContext_1 = (CallContext) (callContext);
                    }
                    CallContext callContext__1 = thisCallContext_1;
                    // Same lazy, shared creation as callNode above, so the general routine can
                    // later reuse this context.
                    if (thisCallContext_1 == null) {
                        callContext__1 = (CallContext) insert((CallContextNodeGen.create()));
                        if (callContext__1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. "
                                            + "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (callContext == null) {
                        VarHandle.storeStoreFence();
                        callContext = callContext__1;
                    }
                    // Bit 0b1000000 activates the keyed object routine; execute re-checks its key
                    // guard on each call.
                    stateBits |= 0b1000000 /* add-active sort(VirtualFrame, ObjectSequenceStorage, Object, boolean, CallNode, CallContext) */;
                    this.stateBits = stateBits;
                    sort(frameValue, storage_6, keyValue, reverseValue, callNode__, callContext__1);
                    return;
                }
            }
            // Everything not matched above ends here, for example a typed storage such as
            // IntSequenceStorage together with a key function; this routine works through item get
            // and set nodes rather than a typed array.
            Node inliningTarget1 = null;
            {
                // The data node carries the state and child slots of the inlined get and set item
                // nodes.
                FallbackData s38_ = insert(new FallbackData());
                inliningTarget1 = s38_;
                CallContext thisCallContext_ = null;
                if ((callContext) instanceof CallContext) {
                    thisCallContext_ = (CallContext) (callContext);
                }
                CallContext callContext__ = thisCallContext_;
                // Reuses the CallContext shared with the object routines if one exists; otherwise
                // creates one under the data node.
                if (thisCallContext_ == null) {
                    callContext__ = (CallContext) s38_.insert((CallContextNodeGen.create()));
                    if (callContext__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. "
                                        + "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (callContext == null) {
                    callContext = callContext__;
                }
                CallNode thisCallNode_ = null;
                if ((callNode) instanceof CallNode) {
                    thisCallNode_ = (CallNode) (callNode);
                }
                CallNode callNode__2 = thisCallNode_;
                // Likewise reuses or creates the CallNode used to call the key.
                if (thisCallNode_ == null) {
                    callNode__2 = (CallNode) s38_.insert((CallNode.create()));
                    if (callNode__2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. "
                                        + "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (callNode == null) {
                    callNode = callNode__2;
                }
                // Publishes the data node only after its children are in place, matching the null
                // check in execute.
                VarHandle.storeStoreFence();
                fallbackCache = s38_;
                // After this bit is set, fallbackGuard_ decides on each call whether the general
                // routine may run or a more specific one should be specialized.
                stateBits |= 0b10000000 /* add-active sort(VirtualFrame, SequenceStorage, Object, boolean, Node, CallContext, CallNode, GetItemScalarNode, SetItemScalarNode) */;
                this.stateBits = stateBits;
                sort(frameValue, storageValue, keyValue, reverseValue, inliningTarget1, callContext__, callNode__2, INLINED_FALLBACK_GET_ITEM_SCALAR_NODE_, INLINED_FALLBACK_SET_ITEM_SCALAR_NODE_);
                return;
            }
        }

        /**
         * Never returns null; each call yields a fresh node with no routine specialized.
         */
        @NeverDefault
        public static SortSequenceStorageNode create() {
            return new SortSequenceStorageNodeGen();
        }

        /**
         * Holds the state of the three profiles used by the PNone-key object routine and serves as
         * their inlining target; DenyReplace keeps it from being replaced in the tree.
         */
        @GeneratedBy(SortSequenceStorageNode.class)
        @DenyReplace
        private static final class SortObjSeqStorageData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Carries the two state bits of the inlined condition profile.
             */
            @CompilationFinal @UnsafeAccessedField private int sortObjSeqStorage_state_0_;
            /**
             * Counter slots of the inlined loop and counting profiles; the static updaters find
             * them by name, so the names must not change.
             */
            @CompilationFinal @UnsafeAccessedField private long sortObjSeqStorage_isStringOnlyLoopProfile__field0_;
            @CompilationFinal @UnsafeAccessedField private int sortObjSeqStorage_isStringOnlyLoopProfile__field1_;
            @CompilationFinal @UnsafeAccessedField private int sortObjSeqStorage_isStringOnlyBreakProfile__field0_;
            @CompilationFinal @UnsafeAccessedField private int sortObjSeqStorage_isStringOnlyBreakProfile__field1_;

            SortObjSeqStorageData() {
            }

            /**
             * Gives the static field updaters private access to this class's fields by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Holds the state bits and child slots that the general routine's inlined get and set item
         * nodes use, and is that routine's inlining target.
         */
        @GeneratedBy(SortSequenceStorageNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Packs both inlined nodes' state: bits 0 to 9 for getting items and the next 17 for
             * setting them.
             */
            @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
            /**
             * Child slots owned by the inlined get-item node; being Child fields lets the nodes
             * they hold be adopted into the tree.
             */
            @Child @UnsafeAccessedField private Node fallback_getItemScalarNode__field1_;
            @Child @UnsafeAccessedField private Node fallback_getItemScalarNode__field2_;
            /**
             * Three child slots owned by the inlined set-item node.
             */
            @Child @UnsafeAccessedField private Node fallback_setItemScalarNode__field1_;
            @Child @UnsafeAccessedField private Node fallback_setItemScalarNode__field2_;
            @Child @UnsafeAccessedField private Node fallback_setItemScalarNode__field3_;

            FallbackData() {
            }

            /**
             * Same role as in SortObjSeqStorageData: field access for the updaters declared at the
             * top.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

    }
}
