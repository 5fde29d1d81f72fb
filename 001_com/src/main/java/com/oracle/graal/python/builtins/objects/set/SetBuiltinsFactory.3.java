package com.oracle.graal.python.builtins.objects.set;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.PHashingCollection;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDictView;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;

@GeneratedBy(SetBuiltins.class)
public final class SetBuiltinsFactory {

    @GeneratedBy(SetBuiltins.UpdateSingleNode.class)
    public static final class UpdateSingleNodeGen extends SetBuiltins.UpdateSingleNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 4..5 of state_0_ and addAll_field1_ hold this inlined node's state. Both update
         * cases share it and pass this node as the inlining target.
         */
        private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_ADD_ALL = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, STATE_0_UPDATER.subUpdater(4, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addAll_field1_", Node.class)));
        private static final InlineSupport.StateField BUILTIN_UPDATE_SINGLE_NODE_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(BuiltinData.lookup_(), "builtin_state_0_");
        /**
         * The builtin_state_0_ bits are split among the four builtin helpers: 0..4 for the class
         * node, 5..11 for the storage node, 12..21 for the item node and 22..28 for the set item
         * node. The ranges must not overlap, so resizing one means shifting the ones after it.
         */
        private static final GetClassNode.GetPythonObjectClassNode INLINED_BUILTIN_GET_CLASS_NODE_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class, BUILTIN_UPDATE_SINGLE_NODE_BUILTIN_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_getClassNode__field1_", Object.class), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_getClassNode__field2_", Node.class), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_getClassNode__field3_", Node.class)));
        private static final SequenceNodes.GetSequenceStorageNode INLINED_BUILTIN_GET_SEQUENCE_STORAGE_NODE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class, BUILTIN_UPDATE_SINGLE_NODE_BUILTIN_STATE_0_UPDATER.subUpdater(5, 7), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_getSequenceStorageNode__field1_", Node.class)));
        private static final SequenceStorageNodes.GetItemScalarNode INLINED_BUILTIN_GET_ITEM_SCALAR_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, BUILTIN_UPDATE_SINGLE_NODE_BUILTIN_STATE_0_UPDATER.subUpdater(12, 10), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_getItemScalarNode__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_getItemScalarNode__field2_", Node.class)));
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_BUILTIN_SET_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, BUILTIN_UPDATE_SINGLE_NODE_BUILTIN_STATE_0_UPDATER.subUpdater(22, 7), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_setStorageItem__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_setStorageItem__field2_", Node.class), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_setStorageItem__field3_", Node.class), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_setStorageItem__field4_", Node.class), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_setStorageItem__field5_", Node.class), InlineSupport.ReferenceField.create(BuiltinData.lookup_(), "builtin_setStorageItem__field6_", Node.class)));
        private static final InlineSupport.StateField ITERABLE_UPDATE_SINGLE_NODE_ITERABLE_STATE_0_UPDATER = InlineSupport.StateField.create(IterableData.lookup_(), "iterable_state_0_");
        private static final GetClassNode.GetPythonObjectClassNode INLINED_ITERABLE_GET_CLASS_NODE_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class, ITERABLE_UPDATE_SINGLE_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_getClassNode__field1_", Object.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_getClassNode__field2_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_getClassNode__field3_", Node.class)));
        private static final PyObjectGetIter INLINED_ITERABLE_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, ITERABLE_UPDATE_SINGLE_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(5, 2), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_getIter__field1_", Node.class)));
        private static final InlineSupport.StateField ITERABLE_UPDATE_SINGLE_NODE_ITERABLE_STATE_1_UPDATER = InlineSupport.StateField.create(IterableData.lookup_(), "iterable_state_1_");
        /**
         * The next node needs more state bits than fit in one field. It takes all 28 bits of
         * iterable_state_1_ plus bits 7..27 of iterable_state_0_, which sit above the class node
         * (0..4) and the iterator node (5..6).
         */
        private static final PyIterNextNode INLINED_ITERABLE_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, ITERABLE_UPDATE_SINGLE_NODE_ITERABLE_STATE_1_UPDATER.subUpdater(0, 28), ITERABLE_UPDATE_SINGLE_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(7, 21), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field2_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field3_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field4_", Object.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field5_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field6_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field7_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field8_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field9_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field10_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field11_", Node.class)));
        private static final InlineSupport.StateField ITERABLE_UPDATE_SINGLE_NODE_ITERABLE_STATE_2_UPDATER = InlineSupport.StateField.create(IterableData.lookup_(), "iterable_state_2_");
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_ITERABLE_SET_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, ITERABLE_UPDATE_SINGLE_NODE_ITERABLE_STATE_2_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field1_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field2_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field3_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field4_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field5_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field6_", Node.class)));
        static final InlineSupport.ReferenceField<BuiltinData> BUILTIN_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtin_cache", BuiltinData.class);
        static final InlineSupport.ReferenceField<IterableData> ITERABLE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "iterable_cache", IterableData.class);
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node addAll_field1_;
        /**
         * Both caches are child nodes, adopted through insert(). They also serve as the inlining
         * targets whose reference fields hold the inlined helpers' nodes.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private BuiltinData builtin_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private IterableData iterable_cache;

        private UpdateSingleNodeGen() {
        }

        @Override
        public void execute(VirtualFrame frameValue, PHashingCollection collectionValue, Object otherValue) {
            // The state is read once into a local so that all checks in this call use the same
            // snapshot.
            int state_0 = state_0_;
            // The low four bits of state_0_ are the active flags, one per case: 0b1 for a hashing
            // collection, 0b10 for a dict keys view, 0b100 for doBuiltin and 0b1000 for
            // doIterable. Bits 4 and 5 belong to INLINED_ADD_ALL, so no new flag may use them.
            // With no flag set, the call falls to the slow path.
            if ((state_0 & 0b1111) != 0 /* any specialization active */) {
                if ((state_0 & 0b1) != 0 /* is-active update(VirtualFrame, PHashingCollection, PHashingCollection, Node, HashingStorageAddAllToOther) */ && otherValue instanceof PHashingCollection) {
                    PHashingCollection otherValue_ = (PHashingCollection) otherValue;
                    Node inliningTarget = this;
                    SetBuiltins.UpdateSingleNode.update(frameValue, collectionValue, otherValue_, inliningTarget, INLINED_ADD_ALL);
                    return;
                }
                if ((state_0 & 0b10) != 0 /* is-active update(VirtualFrame, PHashingCollection, PDictKeysView, Node, HashingStorageAddAllToOther) */ && otherValue instanceof PDictView.PDictKeysView) {
                    PDictView.PDictKeysView otherValue1_ = (PDictView.PDictKeysView) otherValue;
                    Node keysInliningTarget = this;
                    SetBuiltins.UpdateSingleNode.update(frameValue, collectionValue, otherValue1_, keysInliningTarget, INLINED_ADD_ALL);
                    return;
                }
                if ((state_0 & 0b100) != 0 /* is-active doBuiltin */ && otherValue instanceof PSequence) {
                    PSequence otherValue_ = (PSequence) otherValue;
                    BuiltinData s8_ = builtin_cache;
                    if (s8_ != null) {
                        Node builtinInliningTarget = s8_;
                        // isBuiltinSequence is checked on every call, because the PSequence type
                        // test alone does not prove the class. When it fails, the checks continue
                        // on to doIterable.
                        if (isBuiltinSequence(builtinInliningTarget, otherValue_, INLINED_BUILTIN_GET_CLASS_NODE_)) {
                            SetBuiltins.UpdateSingleNode.doBuiltin(frameValue, collectionValue, otherValue_, builtinInliningTarget, INLINED_BUILTIN_GET_CLASS_NODE_, INLINED_BUILTIN_GET_SEQUENCE_STORAGE_NODE_, INLINED_BUILTIN_GET_ITEM_SCALAR_NODE_, INLINED_BUILTIN_SET_STORAGE_ITEM_);
                            return;
                        }
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active doIterable */) {
                    IterableData s16_ = iterable_cache;
                    // A null cache is treated as a miss, and the call goes on to the slow path.
                    if (s16_ != null && !PGuards.isPHashingCollection(otherValue) && !PGuards.isDictKeysView(otherValue)) {
                        Node iterableInliningTarget = s16_;
                        // This is the inverse of the doBuiltin guard. A PSequence whose class
                        // fails isBuiltinSequence is handled here, by iterating it, instead of
                        // failing.
                        if (!isBuiltinSequence(iterableInliningTarget, otherValue, INLINED_ITERABLE_GET_CLASS_NODE_)) {
                            SetBuiltins.UpdateSingleNode.doIterable(frameValue, collectionValue, otherValue, iterableInliningTarget, INLINED_ITERABLE_GET_CLASS_NODE_, INLINED_ITERABLE_GET_ITER_, INLINED_ITERABLE_NEXT_NODE_, INLINED_ITERABLE_SET_STORAGE_ITEM_);
                            return;
                        }
                    }
                }
            }
            // state_0_ is compilation-final, so compiled code is invalidated before the slow path
            // writes a new flag. The next compilation then includes the added case.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, collectionValue, otherValue);
        }

        private void executeAndSpecialize(VirtualFrame frameValue, PHashingCollection collectionValue, Object otherValue) {
            // The checks run in the same order as the fast path: hashing collection, keys view,
            // builtin sequence, then any other iterable. The first match decides the flag that is
            // set.
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (otherValue instanceof PHashingCollection) {
                PHashingCollection otherValue_ = (PHashingCollection) otherValue;
                inliningTarget = this;
                state_0 = state_0 | 0b1 /* add-active update(VirtualFrame, PHashingCollection, PHashingCollection, Node, HashingStorageAddAllToOther) */;
                state_0_ = state_0;
                SetBuiltins.UpdateSingleNode.update(frameValue, collectionValue, otherValue_, inliningTarget, INLINED_ADD_ALL);
                return;
            }
            Node keysInliningTarget = null;
            if (otherValue instanceof PDictView.PDictKeysView) {
                PDictView.PDictKeysView otherValue1_ = (PDictView.PDictKeysView) otherValue;
                keysInliningTarget = this;
                state_0 = state_0 | 0b10 /* add-active update(VirtualFrame, PHashingCollection, PDictKeysView, Node, HashingStorageAddAllToOther) */;
                state_0_ = state_0;
                SetBuiltins.UpdateSingleNode.update(frameValue, collectionValue, otherValue1_, keysInliningTarget, INLINED_ADD_ALL);
                return;
            }
            Node builtinInliningTarget = null;
            if (otherValue instanceof PSequence) {
                PSequence otherValue_ = (PSequence) otherValue;
                while (true) {
                    int count0_ = 0;
                    // The cache is read with a volatile load and published with compareAndSet, so
                    // two threads specializing at once install at most one BuiltinData. On a lost
                    // race the loop retries and re-reads the winner's cache.
                    BuiltinData s8_ = BUILTIN_CACHE_UPDATER.getVolatile(this);
                    BuiltinData s8__original_ = s8_;
                    if (s8_ != null) {
                        builtinInliningTarget = s8_;
                        if (!isBuiltinSequence(builtinInliningTarget, otherValue_, INLINED_BUILTIN_GET_CLASS_NODE_)) {
                            count0_++;
                            s8_ = null;
                        }
                    }
                    // The limit of 1 allows a single cached instance. A cache that exists but
                    // fails the guard is not replaced, and the call moves on to doIterable.
                    if (s8_ == null && count0_ < (1)) {
                        // The BuiltinData is adopted before the guard runs because
                        // isBuiltinSequence uses the class node whose state lives in that
                        // instance. When the guard fails, the instance is dropped without being
                        // published.
                        s8_ = insert(new BuiltinData());
                        builtinInliningTarget = s8_;
                        if (isBuiltinSequence(builtinInliningTarget, otherValue_, INLINED_BUILTIN_GET_CLASS_NODE_)) {
                            if (!BUILTIN_CACHE_UPDATER.compareAndSet(this, s8__original_, s8_)) {
                                continue;
                            }
                            // The flag is set only after the cache is published, so any later call
                            // that sees the bit also finds a non-null cache.
                            state_0 = state_0 | 0b100 /* add-active doBuiltin */;
                            state_0_ = state_0;
                        } else {
                            s8_ = null;
                        }
                    }
                    if (s8_ != null) {
                        SetBuiltins.UpdateSingleNode.doBuiltin(frameValue, collectionValue, otherValue_, builtinInliningTarget, INLINED_BUILTIN_GET_CLASS_NODE_, INLINED_BUILTIN_GET_SEQUENCE_STORAGE_NODE_, INLINED_BUILTIN_GET_ITEM_SCALAR_NODE_, INLINED_BUILTIN_SET_STORAGE_ITEM_);
                        return;
                    }
                    break;
                }
            }
            Node iterableInliningTarget = null;
            IterableData s16_ = null;
            while (true) {
                int count1_ = 0;
                s16_ = ITERABLE_CACHE_UPDATER.getVolatile(this);
                IterableData s16__original_ = s16_;
                if (s16_ != null) {
                    // The same exclusions apply as in the fast path. Hashing collections, keys
                    // views and builtin sequences never reach doIterable, so each argument matches
                    // exactly one case.
                    if (!PGuards.isPHashingCollection(otherValue) && !PGuards.isDictKeysView(otherValue)) {
                        iterableInliningTarget = s16_;
                        if (isBuiltinSequence(iterableInliningTarget, otherValue, INLINED_ITERABLE_GET_CLASS_NODE_)) {
                            count1_++;
                            s16_ = null;
                        }
                    } else {
                        count1_++;
                        s16_ = null;
                    }
                }
                if (s16_ == null && count1_ < (1)) {
                    if (!PGuards.isPHashingCollection(otherValue) && !PGuards.isDictKeysView(otherValue)) {
                        s16_ = insert(new IterableData());
                        iterableInliningTarget = s16_;
                        if (isBuiltinSequence(iterableInliningTarget, otherValue, INLINED_ITERABLE_GET_CLASS_NODE_)) {
                            s16_ = null;
                            break;
                        }
                    } else {
                        s16_ = null;
                        break;
                    }
                    // On a failed compareAndSet the loop repeats with the cache another thread
                    // installed. On success the doIterable flag is recorded.
                    if (ITERABLE_CACHE_UPDATER.compareAndSet(this, s16__original_, s16_)) {
                        state_0 = state_0 | 0b1000 /* add-active doIterable */;
                        state_0_ = state_0;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (s16_ != null) {
                SetBuiltins.UpdateSingleNode.doIterable(frameValue, collectionValue, otherValue, iterableInliningTarget, INLINED_ITERABLE_GET_CLASS_NODE_, INLINED_ITERABLE_GET_ITER_, INLINED_ITERABLE_NEXT_NODE_, INLINED_ITERABLE_SET_STORAGE_ITEM_);
                return;
            }
            // This is reached only when no case's guard accepts the argument, for example when
            // isBuiltinSequence accepts it but it is not a PSequence.
            throw new UnsupportedSpecializationException(this, null, collectionValue, otherValue);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object collection, Object other) {
            return new UnsupportedSpecializationException(thisNode, null, collection, other);
        }

        /**
         * A new node starts with state 0, so its first execute always goes through
         * executeAndSpecialize.
         */
        @NeverDefault
        public static SetBuiltins.UpdateSingleNode create() {
            return new UpdateSingleNodeGen();
        }

        @NeverDefault
        public static SetBuiltins.UpdateSingleNode getUncached() {
            return UNCACHED;
        }
    }

}
