/*
 * Supplies the node classes that carry out operations on hashing collections. There are four of
 * them: one applies a value across a hashing storage, one fetches the storage of a set or dict
 * keys view, one stores a key and value into a dict-like object, and one builds a cloned storage
 * from sets, collections, keys views, strings or any iterable. Each node keeps a bit mask of the
 * cases it has entered. Its execute method tests those bits together with type guards in a fixed
 * order. On a miss it leaves compiled code and calls executeAndSpecialize, which picks the first
 * case that fits, builds and publishes that case's cache holder, sets the bit, then runs the case.
 * The inlined variants keep the same state in fields of a host node, reached through
 * inliningTarget. Cloning a collection or keys view goes through GetClonedHashingCollectionNode,
 * which combines SetValueHashingStorageNode with a storage copy node.
 */
package com.oracle.graal.python.builtins.objects.common;

import com.oracle.graal.python.builtins.objects.dict.DictNodes;
import com.oracle.graal.python.builtins.objects.dict.DictNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDictView;
import com.oracle.graal.python.builtins.objects.set.PBaseSet;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringIterator;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Groups the node implementations for HashingCollectionNodes as nested static classes. There is no
 * instance state here; callers reach each node through its create, inline or getUncached factory
 * methods.
 */
@GeneratedBy(HashingCollectionNodes.class)
public final class HashingCollectionNodesFactory {

    /**
     * Holds the inlinable implementation of SetValueHashingStorageNode, which has an
     * economic-storage case and a generic case. All state for the inlined child nodes sits in two
     * holder node types rather than in the host, so the host only needs 2 bits and two references.
     */
    @GeneratedBy(HashingCollectionNodes.SetValueHashingStorageNode.class)
    static final class SetValueHashingStorageNodeGen {

        /**
         * State word of EconomicStorageData. Bits 0 to 17 of it belong to the inlined put node,
         * and the rest of the word is unused.
         */
        private static final InlineSupport.StateField ECONOMIC_STORAGE_SET_VALUE_HASHING_STORAGE_NODE_ECONOMIC_STORAGE_STATE_0_UPDATER = InlineSupport.StateField.create(EconomicStorageData.lookup_(), "economicStorage_state_0_");
        /**
         * Put node for the economic case, bound to 18 state bits plus eight int fields and two
         * child node fields of EconomicStorageData. Every field is named by string, so renaming a
         * holder field without updating this line breaks field lookup when the class initializes.
         */
        private static final ObjectHashMap.PutNode INLINED_ECONOMIC_STORAGE_PUT_NODE_ = ObjectHashMapFactory.PutNodeGen.inline(InlineSupport.InlineTarget.create(ObjectHashMap.PutNode.class, ECONOMIC_STORAGE_SET_VALUE_HASHING_STORAGE_NODE_ECONOMIC_STORAGE_STATE_0_UPDATER.subUpdater(0, 18), InlineSupport.IntField.create(EconomicStorageData.lookup_(), "economicStorage_putNode__field1_"), InlineSupport.IntField.create(EconomicStorageData.lookup_(), "economicStorage_putNode__field2_"), InlineSupport.IntField.create(EconomicStorageData.lookup_(), "economicStorage_putNode__field3_"), InlineSupport.IntField.create(EconomicStorageData.lookup_(), "economicStorage_putNode__field4_"), InlineSupport.IntField.create(EconomicStorageData.lookup_(), "economicStorage_putNode__field5_"), InlineSupport.IntField.create(EconomicStorageData.lookup_(), "economicStorage_putNode__field6_"), InlineSupport.IntField.create(EconomicStorageData.lookup_(), "economicStorage_putNode__field7_"), InlineSupport.IntField.create(EconomicStorageData.lookup_(), "economicStorage_putNode__field8_"), InlineSupport.ReferenceField.create(EconomicStorageData.lookup_(), "economicStorage_putNode__field9_", Node.class), InlineSupport.ReferenceField.create(EconomicStorageData.lookup_(), "economicStorage_putNode__field10_", Node.class)));
        /**
         * Loop condition profile for the economic case. It keeps its counts in one long and one
         * int field of EconomicStorageData rather than in state bits.
         */
        private static final InlinedLoopConditionProfile INLINED_ECONOMIC_STORAGE_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(EconomicStorageData.lookup_(), "economicStorage_loopProfile__field0_"), InlineSupport.IntField.create(EconomicStorageData.lookup_(), "economicStorage_loopProfile__field1_")));
        /**
         * First state word of GenericData. It is shared by four inlined nodes: set item on bits 0
         * to 6, get iterator on bits 7 to 11, iterator next on bits 12 to 20, and iterator key on
         * bits 21 to 25. That uses 26 of the 32 bits.
         */
        private static final InlineSupport.StateField GENERIC_SET_VALUE_HASHING_STORAGE_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
        /**
         * Set-item child for the generic case. It takes 7 state bits and six node reference fields
         * of GenericData.
         */
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_GENERIC_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, GENERIC_SET_VALUE_HASHING_STORAGE_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setItem__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setItem__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setItem__field3_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setItem__field4_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setItem__field5_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_setItem__field6_", Node.class)));
        /**
         * Get-iterator child for the generic case. Its bit range starts at 7, where the set-item
         * range (0 plus 7) ends, so the two ranges do not overlap.
         */
        private static final HashingStorageNodes.HashingStorageGetIterator INLINED_GENERIC_GET_ITERATOR_ = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class, GENERIC_SET_VALUE_HASHING_STORAGE_NODE_GENERIC_STATE_0_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIterator__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIterator__field2_", Node.class)));
        /**
         * Iterator-next child. Its 9 bits sit at offset 12, that is, 7 plus 5 after the
         * get-iterator range.
         */
        private static final HashingStorageNodes.HashingStorageIteratorNext INLINED_GENERIC_IT_NEXT_ = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorNext.class, GENERIC_SET_VALUE_HASHING_STORAGE_NODE_GENERIC_STATE_0_UPDATER.subUpdater(12, 9), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_itNext__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_itNext__field2_", Node.class)));
        /**
         * Iterator-key child. Its 5 bits sit at offset 21 (12 plus 9), ending at bit 25 of the
         * first state word.
         */
        private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_GENERIC_IT_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, GENERIC_SET_VALUE_HASHING_STORAGE_NODE_GENERIC_STATE_0_UPDATER.subUpdater(21, 5), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_itKey__field1_", Node.class)));
        /**
         * Second state word of GenericData. It is needed because the put node wants 18 bits and
         * only 6 bits (32 minus 26) remain free in the first word.
         */
        private static final InlineSupport.StateField GENERIC_SET_VALUE_HASHING_STORAGE_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_1_");
        /**
         * Put node for the generic case, placed on bits 0 to 17 of the second state word, with its
         * own eight int fields and two node fields in GenericData.
         */
        private static final ObjectHashMap.PutNode INLINED_GENERIC_PUT_NODE_ = ObjectHashMapFactory.PutNodeGen.inline(InlineSupport.InlineTarget.create(ObjectHashMap.PutNode.class, GENERIC_SET_VALUE_HASHING_STORAGE_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 18), InlineSupport.IntField.create(GenericData.lookup_(), "generic_putNode__field1_"), InlineSupport.IntField.create(GenericData.lookup_(), "generic_putNode__field2_"), InlineSupport.IntField.create(GenericData.lookup_(), "generic_putNode__field3_"), InlineSupport.IntField.create(GenericData.lookup_(), "generic_putNode__field4_"), InlineSupport.IntField.create(GenericData.lookup_(), "generic_putNode__field5_"), InlineSupport.IntField.create(GenericData.lookup_(), "generic_putNode__field6_"), InlineSupport.IntField.create(GenericData.lookup_(), "generic_putNode__field7_"), InlineSupport.IntField.create(GenericData.lookup_(), "generic_putNode__field8_"), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_putNode__field9_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_putNode__field10_", Node.class)));
        private static final InlinedLoopConditionProfile INLINED_GENERIC_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(GenericData.lookup_(), "generic_loopProfile__field0_"), InlineSupport.IntField.create(GenericData.lookup_(), "generic_loopProfile__field1_")));

        /**
         * Builds an inlined SetValueHashingStorageNode over the caller's fields. The caller must
         * supply, in this order, a 2-bit state range (bit 0 for the economic case, bit 1 for the
         * generic case) and two Node reference fields that will hold the two case holders.
         */
        @NeverDefault
        public static HashingCollectionNodes.SetValueHashingStorageNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined form, which stores no state of its own. It only holds field descriptors into the
         * host node passed as inliningTarget, so one instance can serve as a constant shared by
         * many hosts.
         */
        @GeneratedBy(HashingCollectionNodes.SetValueHashingStorageNode.class)
        @DenyReplace
        private static final class Inlined extends HashingCollectionNodes.SetValueHashingStorageNode implements UnadoptableNode {

            /**
             * Descriptor of the host's 2-bit state range. It is read and written only through
             * inliningTarget.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Host reference slot for the economic-case holder. It stays null until that case is
             * first taken.
             */
            private final InlineSupport.ReferenceField<EconomicStorageData> economicStorage_cache;
            /**
             * Host reference slot for the generic-case holder. It stays null until a storage that
             * is not economic is first seen.
             */
            private final InlineSupport.ReferenceField<GenericData> generic_cache;

            /**
             * The indices passed to getState and getReference must match the order of the
             * RequiredField entries in inline: state at 0, economic holder at 1, generic holder at
             * 2.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(HashingCollectionNodes.SetValueHashingStorageNode.class);
                this.state_0_ = target.getState(0, 2);
                this.economicStorage_cache = target.getReference(1, EconomicStorageData.class);
                this.generic_cache = target.getReference(2, GenericData.class);
            }

            /**
             * Fast path. It tries the economic case first and the generic case second. A case runs
             * only when its bit is set, its holder has been published and its guard holds; every
             * other input drops to executeAndSpecialize.
             */
            @Override
            HashingStorage execute(VirtualFrame frame, Node inliningTarget, HashingStorage storage, Object value) {
                int state_0 = this.state_0_.get(inliningTarget);
                {
                    // A state of zero means no case has been entered yet, so both checks are
                    // skipped and the node goes straight to specialization.
                    if (state_0 != 0) {
                        if ((state_0 & 0b1) != 0) {
                            if (storage instanceof EconomicMapStorage storage1) {
                                EconomicStorageData s0_ = this.economicStorage_cache.get(inliningTarget);
                                // The holder is checked for null because the bit is written after
                                // the holder reference. A reader that sees the bit before the
                                // reference falls through to specialization instead of passing a
                                // null holder.
                                if (s0_ != null) {
                                    return HashingCollectionNodes.SetValueHashingStorageNode.doEconomicStorage(frame, s0_, storage1, value, INLINED_ECONOMIC_STORAGE_PUT_NODE_, INLINED_ECONOMIC_STORAGE_LOOP_PROFILE_);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            GenericData s1_ = this.generic_cache.get(inliningTarget);
                            if (s1_ != null) {
                                // The generic case is guarded against economic storages, so the
                                // two cases never both accept the same storage.
                                if (!HashingCollectionNodes.SetValueHashingStorageNode.isEconomicMapStorage(storage)) {
                                    return HashingCollectionNodes.SetValueHashingStorageNode.doGeneric(frame, s1_, storage, value, INLINED_GENERIC_SET_ITEM_, INLINED_GENERIC_GET_ITERATOR_, INLINED_GENERIC_IT_NEXT_, INLINED_GENERIC_IT_KEY_, INLINED_GENERIC_PUT_NODE_, INLINED_GENERIC_LOOP_PROFILE_);
                                }
                            }
                        }
                    }
                }
                // Invalidates any compiled code that assumed the current state, because
                // executeAndSpecialize is about to change the bits or the holders.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, storage, value);
            }

            /**
             * Picks the case for this input, records it and runs it. The economic case is
             * preferred whenever the storage is an EconomicMapStorage. Bits are only ORed in and
             * never cleared, so once both cases have been seen, both stay active.
             */
            private HashingStorage executeAndSpecialize(VirtualFrame frame, Node inliningTarget, HashingStorage storage, Object value) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (storage instanceof EconomicMapStorage) {
                    EconomicMapStorage storage1 = (EconomicMapStorage) storage;
                    // Allocates a fresh holder and adopts it under the host node. Its inlined
                    // children then keep their state in the holder's fields, not in the host's.
                    EconomicStorageData s0_ = inliningTarget.insert(new EconomicStorageData());
                    // The store-store fence orders the holder's initialization before the
                    // reference store. Any reader that finds the reference therefore sees a fully
                    // built holder.
                    VarHandle.storeStoreFence();
                    this.economicStorage_cache.set(inliningTarget, s0_);
                    // The bit is set only after the holder is published. This order is what the
                    // null check in execute relies on.
                    state_0 = state_0 | 0b1;
                    this.state_0_.set(inliningTarget, state_0);
                    return HashingCollectionNodes.SetValueHashingStorageNode.doEconomicStorage(frame, s0_, storage1, value, INLINED_ECONOMIC_STORAGE_PUT_NODE_, INLINED_ECONOMIC_STORAGE_LOOP_PROFILE_);
                }
                // Any storage that is not economic selects the generic case, which receives five
                // inlined helpers and a loop profile.
                if (!HashingCollectionNodes.SetValueHashingStorageNode.isEconomicMapStorage(storage)) {
                    GenericData s1_ = inliningTarget.insert(new GenericData());
                    VarHandle.storeStoreFence();
                    this.generic_cache.set(inliningTarget, s1_);
                    state_0 = state_0 | 0b10;
                    this.state_0_.set(inliningTarget, state_0);
                    return HashingCollectionNodes.SetValueHashingStorageNode.doGeneric(frame, s1_, storage, value, INLINED_GENERIC_SET_ITEM_, INLINED_GENERIC_GET_ITERATOR_, INLINED_GENERIC_IT_NEXT_, INLINED_GENERIC_IT_KEY_, INLINED_GENERIC_PUT_NODE_, INLINED_GENERIC_LOOP_PROFILE_);
                }
                // Reached only if neither guard accepts the storage. The exception carries the
                // node and both arguments.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, storage, value);
            }
        }

        /**
         * Holder node for the economic case. Its private fields are written only through the
         * InlineSupport descriptors built from lookup_, so the field names here must stay in step
         * with the strings in the static initializers above.
         */
        @GeneratedBy(HashingCollectionNodes.SetValueHashingStorageNode.class)
        @DenyReplace
        private static final class EconomicStorageData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0 to 17 hold the put node's state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int economicStorage_state_0_;
            /**
             * First of eight int fields owned by the put node, in the order the put node's
             * InlineTarget lists them.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int economicStorage_putNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int economicStorage_putNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int economicStorage_putNode__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int economicStorage_putNode__field4_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int economicStorage_putNode__field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int economicStorage_putNode__field6_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int economicStorage_putNode__field7_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int economicStorage_putNode__field8_;
            /**
             * Child node slots of the put node. They are marked as children so that inserted nodes
             * are adopted under this holder.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node economicStorage_putNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node economicStorage_putNode__field10_;
            /**
             * The loop profile's two counters, a long and an int, bound by name in the static
             * profile above.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long economicStorage_loopProfile__field0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int economicStorage_loopProfile__field1_;

            /**
             * Package-private so that executeAndSpecialize can create a holder each time the
             * economic case is first entered.
             */
            EconomicStorageData() {
                super();
            }

            /**
             * Gives InlineSupport private access to this class's fields. Field descriptors can
             * only be created with a lookup that can see those fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Holder node for the generic case. It carries two state words and every field of the
         * set-item, get-iterator, iterator-next, iterator-key and put children, plus a loop
         * profile.
         */
        @GeneratedBy(HashingCollectionNodes.SetValueHashingStorageNode.class)
        @DenyReplace
        private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0 to 25 are shared by the set-item, get-iterator, next and key children.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
            /**
             * Bits 0 to 17 belong to the put node, which does not fit in the first word.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_1_;
            /**
             * Six reference slots owned by the set-item child.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_setItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_setItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_setItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_setItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_setItem__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_setItem__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getIterator__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getIterator__field2_;
            /**
             * Reference slots of the iterator-next child.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_itNext__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_itNext__field2_;
            /**
             * Single reference slot of the iterator-key child.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_itKey__field1_;
            /**
             * Eight int fields and two child slots of the generic put node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_putNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_putNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_putNode__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_putNode__field4_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_putNode__field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_putNode__field6_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_putNode__field7_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_putNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_putNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_putNode__field10_;
            /**
             * Counters of the generic loop profile.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long generic_loopProfile__field0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_loopProfile__field1_;

            GenericData() {
                super();
            }

            /**
             * Lookup used to bind the descriptors above to this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Returns the hashing storage behind a set argument. It has three cases: a hashing collection,
     * a dict keys view, and everything else. The generic case delegates to an inlined
     * GetClonedHashingStorageNode, whose state lives in a GenericData holder. This class is the
     * cached form with its own fields; Inlined is the field-descriptor form.
     */
    @GeneratedBy(HashingCollectionNodes.GetSetStorageNode.class)
    public static final class GetSetStorageNodeGen extends HashingCollectionNodes.GetSetStorageNode {

        /**
         * State word of the generic holder. All 14 of its low bits go to the inlined
         * cloned-storage node.
         */
        private static final InlineSupport.StateField GENERIC_GET_SET_STORAGE_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
        /**
         * Inlined cloned-storage node for the generic case. It is given 14 bits and six reference
         * fields, exactly what GetClonedHashingStorageNodeGen.inline requires.
         */
        private static final HashingCollectionNodes.GetClonedHashingStorageNode INLINED_GENERIC_GET_HASHING_STORAGE_NODE_ = GetClonedHashingStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.GetClonedHashingStorageNode.class, GENERIC_GET_SET_STORAGE_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field3_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field4_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field5_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getHashingStorageNode__field6_", Node.class)));

        /**
         * Case bits: 1 for a hashing collection, 2 for a dict keys view, 4 for the generic case.
         * Bits are only ever added.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Holder for the generic case. It is created and adopted on first use.
         */
        @Node.Child private GenericData generic_cache;

        private GetSetStorageNodeGen() {
        }

        /**
         * Tests the cases in a fixed order: collection, then keys view, then generic. The generic
         * guards exclude both earlier types, so at most one case matches any input.
         */
        @Override
        public HashingStorage execute(VirtualFrame frame, Node inliningTarget, Object set) {
            int state_0 = this.state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active HashingCollectionNodes.GetSetStorageNode.doHashingCollection(PHashingCollection) */) {
                    if (set instanceof PHashingCollection set1) {
                        return HashingCollectionNodes.GetSetStorageNode.doHashingCollection(set1);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active HashingCollectionNodes.GetSetStorageNode.doPDictView(PDictView.PDictKeysView) */) {
                    if (set instanceof PDictView.PDictKeysView set2) {
                        return HashingCollectionNodes.GetSetStorageNode.doPDictView(set2);
                    }
                }
                // The generic case runs only once its holder is visible and the input is neither a
                // hashing collection nor a keys view.
                if ((state_0 & 0b100) != 0) {
                    GenericData s2_ = this.generic_cache;
                    if (s2_ != null) {
                        if (!PGuards.isPHashingCollection(set)) {
                            if (!PGuards.isDictKeysView(set)) {
                                return HashingCollectionNodes.GetSetStorageNode.doGeneric(frame, s2_, set, INLINED_GENERIC_GET_HASHING_STORAGE_NODE_);
                            }
                        }
                    }
                }
            }
            // Invalidates compiled code before the state is changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, inliningTarget, set);
        }

        /**
         * Picks the first matching case, records its bit and runs it. The first two cases need no
         * cache, so they only set a bit.
         */
        private HashingStorage executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object set) {
            int state_0 = this.state_0_;
            if (set instanceof PHashingCollection) {
                PHashingCollection set1 = (PHashingCollection) set;
                state_0 = state_0 | 0b1 /* add-active HashingCollectionNodes.GetSetStorageNode.doHashingCollection(PHashingCollection) */;
                this.state_0_ = state_0;
                return HashingCollectionNodes.GetSetStorageNode.doHashingCollection(set1);
            }
            if (set instanceof PDictView.PDictKeysView) {
                PDictView.PDictKeysView set2 = (PDictView.PDictKeysView) set;
                state_0 = state_0 | 0b10 /* add-active HashingCollectionNodes.GetSetStorageNode.doPDictView(PDictView.PDictKeysView) */;
                this.state_0_ = state_0;
                return HashingCollectionNodes.GetSetStorageNode.doPDictView(set2);
            }
            if (!PGuards.isPHashingCollection(set)) {
                if (!PGuards.isDictKeysView(set)) {
                    // The generic holder is inserted, fenced and published before its bit is set.
                    // This matches the null check on the fast path.
                    GenericData s2_ = this.insert(new GenericData());
                    VarHandle.storeStoreFence();
                    this.generic_cache = s2_;
                    state_0 = state_0 | 0b100;
                    this.state_0_ = state_0;
                    return HashingCollectionNodes.GetSetStorageNode.doGeneric(frame, s2_, set, INLINED_GENERIC_GET_HASHING_STORAGE_NODE_);
                }
            }
            // Reached only if the input passes neither instanceof check and also fails the generic
            // guards.
            throw new UnsupportedSpecializationException(this, null, inliningTarget, set);
        }

        /**
         * Returns a new cached node that owns its state fields.
         */
        @NeverDefault
        public static HashingCollectionNodes.GetSetStorageNode create() {
            return new GetSetStorageNodeGen();
        }

        /**
         * Builds an inlined form over the host's fields: a 3-bit state range (one bit per case)
         * and one Node reference slot for the generic holder.
         */
        @NeverDefault
        public static HashingCollectionNodes.GetSetStorageNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Same dispatch as the cached form. The state and the generic holder are reached through
         * descriptors and the given inliningTarget.
         */
        @GeneratedBy(HashingCollectionNodes.GetSetStorageNode.class)
        @DenyReplace
        private static final class Inlined extends HashingCollectionNodes.GetSetStorageNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<GenericData> generic_cache;

            /**
             * Index 0 is the 3-bit state and index 1 is the holder slot, in the order inline
             * declares them.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(HashingCollectionNodes.GetSetStorageNode.class);
                this.state_0_ = target.getState(0, 3);
                this.generic_cache = target.getReference(1, GenericData.class);
            }

            /**
             * Same case order as the cached execute. Each read goes through inliningTarget because
             * the state is stored in the host.
             */
            @Override
            public HashingStorage execute(VirtualFrame frame, Node inliningTarget, Object set) {
                int state_0 = this.state_0_.get(inliningTarget);
                {
                    if (state_0 != 0) {
                        if ((state_0 & 0b1) != 0 /* is-active HashingCollectionNodes.GetSetStorageNode.doHashingCollection(PHashingCollection) */) {
                            if (set instanceof PHashingCollection) {
                                PHashingCollection set1 = (PHashingCollection) set;
                                return HashingCollectionNodes.GetSetStorageNode.doHashingCollection(set1);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active HashingCollectionNodes.GetSetStorageNode.doPDictView(PDictView.PDictKeysView) */) {
                            if (set instanceof PDictView.PDictKeysView) {
                                PDictView.PDictKeysView set2 = (PDictView.PDictKeysView) set;
                                return HashingCollectionNodes.GetSetStorageNode.doPDictView(set2);
                            }
                        }
                        // As in the cached form, the holder read guards against seeing the bit
                        // before the holder is published.
                        if ((state_0 & 0b100) != 0) {
                            GenericData s2_ = this.generic_cache.get(inliningTarget);
                            if (s2_ != null) {
                                if (!PGuards.isPHashingCollection(set)) {
                                    if (!PGuards.isDictKeysView(set)) {
                                        return HashingCollectionNodes.GetSetStorageNode.doGeneric(frame, s2_, set, INLINED_GENERIC_GET_HASHING_STORAGE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code before the host's state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, set);
            }

            /**
             * Mirrors the cached specialization, but inserts the holder under inliningTarget so it
             * is adopted by the host rather than by this unadoptable node.
             */
            private HashingStorage executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object set) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (set instanceof PHashingCollection) {
                    PHashingCollection set1 = (PHashingCollection) set;
                    state_0 = state_0 | 0b1 /* add-active HashingCollectionNodes.GetSetStorageNode.doHashingCollection(PHashingCollection) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return HashingCollectionNodes.GetSetStorageNode.doHashingCollection(set1);
                }
                if (set instanceof PDictView.PDictKeysView) {
                    PDictView.PDictKeysView set2 = (PDictView.PDictKeysView) set;
                    state_0 = state_0 | 0b10 /* add-active HashingCollectionNodes.GetSetStorageNode.doPDictView(PDictView.PDictKeysView) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return HashingCollectionNodes.GetSetStorageNode.doPDictView(set2);
                }
                if (!PGuards.isPHashingCollection(set)) {
                    if (!PGuards.isDictKeysView(set)) {
                        // The holder's parent is the host node, because this inlined instance
                        // cannot be adopted.
                        GenericData s2_ = inliningTarget.insert(new GenericData());
                        VarHandle.storeStoreFence();
                        this.generic_cache.set(inliningTarget, s2_);
                        state_0 = state_0 | 0b100;
                        this.state_0_.set(inliningTarget, state_0);
                        return HashingCollectionNodes.GetSetStorageNode.doGeneric(frame, s2_, set, INLINED_GENERIC_GET_HASHING_STORAGE_NODE_);
                    }
                }
                // Thrown when no case's guard accepts set.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, set);
            }
        }

        /**
         * Holder for the generic case of GetSetStorageNode. It provides the 14-bit state word and
         * six reference slots required by the inlined cloned-storage node.
         */
        @GeneratedBy(HashingCollectionNodes.GetSetStorageNode.class)
        @DenyReplace
        private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Low 14 bits belong to the inlined cloned-storage node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getHashingStorageNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getHashingStorageNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getHashingStorageNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getHashingStorageNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getHashingStorageNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getHashingStorageNode__field6_;

            GenericData() {
                super();
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Stores one key and value into a dict-like object with a single path. doSetItem receives a
     * node that gets the dict storage, a node that writes back an updated storage, and a storage
     * set-item node. The class comes in cached, inlined and uncached forms.
     */
    @GeneratedBy(HashingCollectionNodes.SetItemNode.class)
    public static final class SetItemNodeGen extends HashingCollectionNodes.SetItemNode {

        /**
         * State word of the cached form. It is split into bits 0 to 2 for the get-storage child, 3
         * to 6 for the update child and 7 to 13 for the set-item child, 14 bits in all.
         */
        private static final InlineSupport.StateField STATE_0_SetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Get-storage child: 3 bits plus one reference field.
         */
        private static final DictNodes.GetDictStorageNode INLINED_GET_STORAGE_NODE_ = DictNodesFactory.GetDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.GetDictStorageNode.class, STATE_0_SetItemNode_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStorageNode__field1_", Node.class)));
        /**
         * Update child: 4 state bits and no reference fields.
         */
        private static final DictNodes.UpdateDictStorageNode INLINED_UPDATE_STORAGE_NODE_ = DictNodesFactory.UpdateDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.UpdateDictStorageNode.class, STATE_0_SetItemNode_UPDATER.subUpdater(3, 4)));
        /**
         * Set-item child: 7 bits starting at offset 7 (3 plus 4), plus six reference fields.
         */
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STATE_0_SetItemNode_UPDATER.subUpdater(7, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field6_", Node.class)));

        /**
         * Shared state for the three inlined children. This node has no case bits of its own.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Reference slot of the get-storage child.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getStorageNode__field1_;
        /**
         * The six reference slots of the set-item child.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setItem__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setItem__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setItem__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setItem__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setItem__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setItem__field6_;

        /**
         * Single shared uncached instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        private SetItemNodeGen() {
        }

        /**
         * The given inliningTarget is ignored and this node is passed instead, because the static
         * children keep their state in this node's own fields.
         */
        @Override
        public void execute(Frame frameValue, Node inliningTarget, Object dict, Object keyObject, Object valueObject) {
            HashingCollectionNodes.SetItemNode.doSetItem(frameValue, this, dict, keyObject, valueObject, INLINED_GET_STORAGE_NODE_, INLINED_UPDATE_STORAGE_NODE_, INLINED_SET_ITEM_);
        }

        /**
         * Returns a new cached node with its own state and reference fields.
         */
        @NeverDefault
        public static HashingCollectionNodes.SetItemNode create() {
            return new SetItemNodeGen();
        }

        /**
         * Returns the shared instance that keeps no per-node state.
         */
        @NeverDefault
        public static HashingCollectionNodes.SetItemNode getUncached() {
            return UNCACHED;
        }

        /**
         * Builds an inlined form. The host must supply 14 state bits and seven Node reference
         * slots: one for the get-storage child and six for the set-item child, in that order.
         */
        @NeverDefault
        public static HashingCollectionNodes.SetItemNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 14, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined form. Its children cannot be static constants because their sub-ranges derive
         * from the host descriptors passed in at construction.
         */
        @GeneratedBy(HashingCollectionNodes.SetItemNode.class)
        @DenyReplace
        private static final class Inlined extends HashingCollectionNodes.SetItemNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> getStorageNode__field1_;
            private final InlineSupport.ReferenceField<Node> setItem__field1_;
            private final InlineSupport.ReferenceField<Node> setItem__field2_;
            private final InlineSupport.ReferenceField<Node> setItem__field3_;
            private final InlineSupport.ReferenceField<Node> setItem__field4_;
            private final InlineSupport.ReferenceField<Node> setItem__field5_;
            private final InlineSupport.ReferenceField<Node> setItem__field6_;
            /**
             * Children bound to sub-ranges of the host's state field, built once per instance in
             * the constructor.
             */
            private final DictNodes.GetDictStorageNode getStorageNode_;
            private final DictNodes.UpdateDictStorageNode updateStorageNode_;
            private final HashingStorageNodes.HashingStorageSetItem setItem_;

            /**
             * Indices 1 to 7 must follow the order of the RequiredField list in inline. Each child
             * is then bound to the same bit offsets as in the cached form: 0 to 2, 3 to 6 and 7 to
             * 13.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(HashingCollectionNodes.SetItemNode.class);
                this.state_0_ = target.getState(0, 14);
                this.getStorageNode__field1_ = target.getReference(1, Node.class);
                this.setItem__field1_ = target.getReference(2, Node.class);
                this.setItem__field2_ = target.getReference(3, Node.class);
                this.setItem__field3_ = target.getReference(4, Node.class);
                this.setItem__field4_ = target.getReference(5, Node.class);
                this.setItem__field5_ = target.getReference(6, Node.class);
                this.setItem__field6_ = target.getReference(7, Node.class);
                this.getStorageNode_ = DictNodesFactory.GetDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.GetDictStorageNode.class, this.state_0_.subUpdater(0, 3), this.getStorageNode__field1_));
                this.updateStorageNode_ = DictNodesFactory.UpdateDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.UpdateDictStorageNode.class, this.state_0_.subUpdater(3, 4)));
                this.setItem_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, this.state_0_.subUpdater(7, 7), this.setItem__field1_, this.setItem__field2_, this.setItem__field3_, this.setItem__field4_, this.setItem__field5_, this.setItem__field6_));
            }

            @Override
            public void execute(Frame frameValue, Node inliningTarget, Object dict, Object keyObject, Object valueObject) {
                // Assertion-only check that inliningTarget really holds the expected fields.
                // state_0_ appears three times, once for each child that shares it.
                assert InlineSupport.validate(inliningTarget, this.state_0_, this.getStorageNode__field1_, this.state_0_, this.state_0_, this.setItem__field1_, this.setItem__field2_, this.setItem__field3_, this.setItem__field4_, this.setItem__field5_, this.setItem__field6_);
                // Passes the caller's inliningTarget, since the state of all three children is
                // stored in that host.
                HashingCollectionNodes.SetItemNode.doSetItem(frameValue, inliningTarget, dict, keyObject, valueObject, getStorageNode_, updateStorageNode_, setItem_);
            }
        }

        /**
         * Stateless form. Its children are the uncached variants, so it can run without being
         * adopted into a tree.
         */
        @GeneratedBy(HashingCollectionNodes.SetItemNode.class)
        @DenyReplace
        private static final class Uncached extends HashingCollectionNodes.SetItemNode implements UnadoptableNode {

            @Override
            public void execute(Frame frameValue, Node inliningTarget, Object dict, Object keyObject, Object valueObject) {
                // Uses the uncached get-storage, update and set-item nodes, which keep no
                // profiling state.
                HashingCollectionNodes.SetItemNode.doSetItem(frameValue, inliningTarget, dict, keyObject, valueObject, DictNodesFactory.GetDictStorageNodeGen.getUncached(), DictNodesFactory.UpdateDictStorageNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached());
            }
        }
    }

    /**
     * Builds a cloned HashingStorage from obj. The cases are: a PBaseSet with no fallback value (a
     * direct storage copy), any hashing collection, a dict keys view, a string (via code points),
     * and any other object (by iteration). The collection and keys-view cases share one
     * GetClonedHashingCollectionNode child. The string and iterable cases each get a holder node.
     */
    @GeneratedBy(HashingCollectionNodes.GetClonedHashingStorageNode.class)
    public static final class GetClonedHashingStorageNodeGen extends HashingCollectionNodes.GetClonedHashingStorageNode {

        /**
         * State word of this node. Bits 0 to 4 are case flags (set, collection, keys view, string,
         * iterable), and bits 5 to 13 belong to the copy node, giving the 14 bits required by
         * inline.
         */
        private static final InlineSupport.StateField STATE_0_GetClonedHashingStorageNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Copy node for the set case, at offset 5 just after the five case bits, using 9 bits and
         * three reference fields.
         */
        private static final HashingStorageNodes.HashingStorageCopy INLINED_SET_COPY_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, STATE_0_GetClonedHashingStorageNode_UPDATER.subUpdater(5, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set_copyNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set_copyNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "set_copyNode__field3_", Node.class)));
        /**
         * State word of StringData. The cast node uses bits 0 to 7 and the set-item node uses bits
         * 8 to 14.
         */
        private static final InlineSupport.StateField STRING_GET_CLONED_HASHING_STORAGE_NODE_STRING_STATE_0_UPDATER = InlineSupport.StateField.create(StringData.lookup_(), "string_state_0_");
        /**
         * Cast-to-string child of the string case, with 8 bits and three reference fields.
         */
        private static final CastToTruffleStringNode INLINED_STRING_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STRING_GET_CLONED_HASHING_STORAGE_NODE_STRING_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_castToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_castToStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_castToStringNode__field3_", Node.class)));
        /**
         * Set-item child of the string case, at offset 8 right after the cast node's 8 bits.
         */
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_STRING_SET_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STRING_GET_CLONED_HASHING_STORAGE_NODE_STRING_STATE_0_UPDATER.subUpdater(8, 7), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_setStorageItem__field1_", Node.class), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_setStorageItem__field2_", Node.class), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_setStorageItem__field3_", Node.class), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_setStorageItem__field4_", Node.class), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_setStorageItem__field5_", Node.class), InlineSupport.ReferenceField.create(StringData.lookup_(), "string_setStorageItem__field6_", Node.class)));
        /**
         * First state word of IterableData. The get-iter child takes bits 0 and 1, and the next
         * node takes the remaining 30 bits.
         */
        private static final InlineSupport.StateField ITERABLE_GET_CLONED_HASHING_STORAGE_NODE_ITERABLE_STATE_0_UPDATER = InlineSupport.StateField.create(IterableData.lookup_(), "iterable_state_0_");
        private static final PyObjectGetIter INLINED_ITERABLE_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, ITERABLE_GET_CLONED_HASHING_STORAGE_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_getIter__field1_", Node.class)));
        /**
         * Second state word of IterableData. It continues the next node's state and also holds the
         * set-item child.
         */
        private static final InlineSupport.StateField ITERABLE_GET_CLONED_HASHING_STORAGE_NODE_ITERABLE_STATE_1_UPDATER = InlineSupport.StateField.create(IterableData.lookup_(), "iterable_state_1_");
        /**
         * The next node needs 49 bits: 30 from bits 2 to 31 of the first word plus 19 from bits 0
         * to 18 of the second. It also uses ten reference fields, one of them typed Object rather
         * than Node.
         */
        private static final PyIterNextNode INLINED_ITERABLE_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineSupport.InlineTarget.create(PyIterNextNode.class, ITERABLE_GET_CLONED_HASHING_STORAGE_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(2, 28), ITERABLE_GET_CLONED_HASHING_STORAGE_NODE_ITERABLE_STATE_1_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field2_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field3_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field4_", Object.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field5_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field6_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field7_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field8_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field9_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field10_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field11_", Node.class)));
        /**
         * Set-item child of the iterable case, on bits 21 to 27 of the second state word, past the
         * next node's range.
         */
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_ITERABLE_SET_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, ITERABLE_GET_CLONED_HASHING_STORAGE_NODE_ITERABLE_STATE_1_UPDATER.subUpdater(21, 7), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field1_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field2_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field3_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field4_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field5_", Node.class), InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_setStorageItem__field6_", Node.class)));

        /**
         * Case bits 0 to 4 and the copy node's bits 5 to 13.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Shared by the collection and keys-view cases. It is created once by whichever of the two
         * runs first.
         */
        @Node.Child private GetClonedHashingCollectionNode hashingCollectionNode;
        /**
         * Reference slots of the copy node used by the set case.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node set_copyNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node set_copyNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node set_copyNode__field3_;
        /**
         * String-case holder, null until a string is first seen.
         */
        @Node.Child private GetClonedHashingStorageNodeGen.StringData string_cache;
        /**
         * Iterable-case holder, null until an input of any other kind is first seen.
         */
        @Node.Child private GetClonedHashingStorageNodeGen.IterableData iterable_cache;

        private GetClonedHashingStorageNodeGen() {
        }

        /**
         * Tests cases in the order set, collection, keys view, string, iterable. The first guard
         * that holds decides the result. Masking with 0b11111 skips all checks when no case is
         * active, and masking with 0b11000 skips the last two together.
         */
        @Override
        protected HashingStorage execute(VirtualFrame frame, Node inliningTarget, Object obj, Object fallback) {
            int state_0 = this.state_0_;
            if ((state_0 & 0b11111) != 0) {
                if ((state_0 & 0b1) != 0) {
                    if (obj instanceof PBaseSet) {
                        PBaseSet set = (PBaseSet) obj;
                        if (PGuards.isNoValue(fallback)) {
                            // The set case applies only when fallback is the no-value marker. A
                            // set with a real fallback must be handled by a later case.
                            return HashingCollectionNodes.GetClonedHashingStorageNode.doSet(this, set, fallback, INLINED_SET_COPY_NODE_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active HashingCollectionNodes.GetClonedHashingStorageNode.doHashingCollection(VirtualFrame, PHashingCollection, Object, HashingCollectionNodes.GetClonedHashingStorageNode.GetClonedHashingCollectionNode) */) {
                    if (obj instanceof PHashingCollection) {
                        PHashingCollection castObj = (PHashingCollection) obj;
                        GetClonedHashingCollectionNode hashingCollectionNode_ = this.hashingCollectionNode;
                        // The shared child is null-checked because its bit may be seen before the
                        // reference is published.
                        if (hashingCollectionNode_ != null) {
                            return HashingCollectionNodes.GetClonedHashingStorageNode.doHashingCollection(frame, castObj, fallback, hashingCollectionNode_);
                        }
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-active HashingCollectionNodes.GetClonedHashingStorageNode.doPDictView(VirtualFrame, PDictView.PDictKeysView, Object, HashingCollectionNodes.GetClonedHashingStorageNode.GetClonedHashingCollectionNode) */) {
                    if (obj instanceof PDictView.PDictKeysView) {
                        PDictView.PDictKeysView castObj1 = (PDictView.PDictKeysView) obj;
                        GetClonedHashingCollectionNode hashingCollectionNode_1 = this.hashingCollectionNode;
                        if (hashingCollectionNode_1 != null) {
                            return HashingCollectionNodes.GetClonedHashingStorageNode.doPDictView(frame, castObj1, fallback, hashingCollectionNode_1);
                        }
                    }
                }
                // Groups the string and iterable checks so both are skipped when neither bit is
                // set.
                if ((state_0 & 0b11000) != 0) {
                    if ((state_0 & 0b1000) != 0) {
                        GetClonedHashingStorageNodeGen.StringData s3_ = this.string_cache;
                        if (s3_ != null) {
                            if (PGuards.isString(obj)) {
                                // The string case takes the holder's four TruffleString nodes
                                // directly. They were fully built before the holder was published.
                                return HashingCollectionNodes.GetClonedHashingStorageNode.doString(s3_, obj, fallback, INLINED_STRING_CAST_TO_STRING_NODE_, INLINED_STRING_SET_STORAGE_ITEM_, s3_.codePointLengthNode_, s3_.createCodePointIteratorNode_, s3_.nextNode_, s3_.fromCodePointNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0) {
                        GetClonedHashingStorageNodeGen.IterableData s4_ = this.iterable_cache;
                        if (s4_ != null) {
                            // The iterable case excludes hashing collections, keys views and
                            // strings, so it never overlaps the three earlier cases.
                            if (!PGuards.isPHashingCollection(obj)) {
                                if (!PGuards.isDictKeysView(obj)) {
                                    if (!PGuards.isString(obj)) {
                                        return HashingCollectionNodes.GetClonedHashingStorageNode.doIterable(frame, s4_, obj, fallback, INLINED_ITERABLE_GET_ITER_, INLINED_ITERABLE_NEXT_NODE_, INLINED_ITERABLE_SET_STORAGE_ITEM_);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Invalidates compiled code before the case bits or caches change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, inliningTarget, obj, fallback);
        }

        /**
         * Chooses and records the case for obj. Bits are only added, except bit 0, which is
         * removed when the collection case is enabled.
         */
        private HashingStorage executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object obj, Object fallback) {
            int state_0 = this.state_0_;
            // The set case is offered only while the collection case is inactive. Once bit 1 is
            // set, the set case is never enabled again.
            if ((state_0 & 0b10) == 0 /* is-not-active HashingCollectionNodes.GetClonedHashingStorageNode.doHashingCollection(VirtualFrame, PHashingCollection, Object, HashingCollectionNodes.GetClonedHashingStorageNode.GetClonedHashingCollectionNode) */) {
                if (obj instanceof PBaseSet) {
                    PBaseSet set = (PBaseSet) obj;
                    if (PGuards.isNoValue(fallback)) {
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return HashingCollectionNodes.GetClonedHashingStorageNode.doSet(this, set, fallback, INLINED_SET_COPY_NODE_);
                    }
                }
            }
            // Every hashing collection, including a set with a fallback, reaches this case when
            // the set case did not apply.
            if (obj instanceof PHashingCollection) {
                PHashingCollection castObj = (PHashingCollection) obj;
                GetClonedHashingCollectionNode hashingCollectionNode_ = this.hashingCollectionNode;
                if (hashingCollectionNode_ == null) {
                    // Reuses the shared child if the keys-view case already made it. Otherwise it
                    // creates the child and adopts it under this node.
                    hashingCollectionNode_ = this.insert(GetClonedHashingCollectionNodeGen.create());
                    if (hashingCollectionNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Publishes the shared child only if no earlier case has done so, so the two cases
                // never replace each other's child.
                if (this.hashingCollectionNode == null) {
                    VarHandle.storeStoreFence();
                    this.hashingCollectionNode = hashingCollectionNode_;
                }
                // Clears bit 0 to retire the set case before adding bit 1. For example, a state of
                // 0b00001 becomes 0b00010, so the set copy path is no longer tried.
                state_0 = state_0 & 0xfffffffe;
                state_0 = state_0 | 0b10 /* add-active HashingCollectionNodes.GetClonedHashingStorageNode.doHashingCollection(VirtualFrame, PHashingCollection, Object, HashingCollectionNodes.GetClonedHashingStorageNode.GetClonedHashingCollectionNode) */;
                this.state_0_ = state_0;
                return HashingCollectionNodes.GetClonedHashingStorageNode.doHashingCollection(frame, castObj, fallback, hashingCollectionNode_);
            }
            // The keys-view case shares its child with the collection case and leaves all other
            // bits untouched.
            if (obj instanceof PDictView.PDictKeysView) {
                PDictView.PDictKeysView castObj1 = (PDictView.PDictKeysView) obj;
                GetClonedHashingCollectionNode hashingCollectionNode_1 = this.hashingCollectionNode;
                if (hashingCollectionNode_1 == null) {
                    hashingCollectionNode_1 = this.insert(GetClonedHashingCollectionNodeGen.create());
                    if (hashingCollectionNode_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.hashingCollectionNode == null) {
                    VarHandle.storeStoreFence();
                    this.hashingCollectionNode = hashingCollectionNode_1;
                }
                state_0 = state_0 | 0b100 /* add-active HashingCollectionNodes.GetClonedHashingStorageNode.doPDictView(VirtualFrame, PDictView.PDictKeysView, Object, HashingCollectionNodes.GetClonedHashingStorageNode.GetClonedHashingCollectionNode) */;
                this.state_0_ = state_0;
                return HashingCollectionNodes.GetClonedHashingStorageNode.doPDictView(frame, castObj1, fallback, hashingCollectionNode_1);
            }
            // The string case builds its holder and its four TruffleString nodes before setting
            // the bit. Each node is checked against null because a null value would read as not
            // yet initialized.
            if (PGuards.isString(obj)) {
                GetClonedHashingStorageNodeGen.StringData s3_ = this.insert(new GetClonedHashingStorageNodeGen.StringData());
                TruffleString.CodePointLengthNode codePointLengthNode__ = s3_.insert(TruffleString.CodePointLengthNode.create());
                Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.codePointLengthNode_ = codePointLengthNode__;
                TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode__ = s3_.insert(TruffleString.CreateCodePointIteratorNode.create());
                Objects.requireNonNull(createCodePointIteratorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.createCodePointIteratorNode_ = createCodePointIteratorNode__;
                TruffleStringIterator.NextNode nextNode__ = s3_.insert(TruffleStringIterator.NextNode.create());
                Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.nextNode_ = nextNode__;
                TruffleString.FromCodePointNode fromCodePointNode__ = s3_.insert(TruffleString.FromCodePointNode.create());
                Objects.requireNonNull(fromCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.fromCodePointNode_ = fromCodePointNode__;
                // The fence ensures that all four child assignments are visible before the holder
                // reference is.
                VarHandle.storeStoreFence();
                this.string_cache = s3_;
                state_0 = state_0 | 0b1000;
                this.state_0_ = state_0;
                // The locally created nodes are passed directly rather than read back from the
                // holder.
                return HashingCollectionNodes.GetClonedHashingStorageNode.doString(s3_, obj, fallback, INLINED_STRING_CAST_TO_STRING_NODE_, INLINED_STRING_SET_STORAGE_ITEM_, codePointLengthNode__, createCodePointIteratorNode__, nextNode__, fromCodePointNode__);
            }
            // Anything that is not a hashing collection, keys view or string gets the iterable
            // holder. This is the broadest case.
            if (!PGuards.isPHashingCollection(obj)) {
                if (!PGuards.isDictKeysView(obj)) {
                    if (!PGuards.isString(obj)) {
                        GetClonedHashingStorageNodeGen.IterableData s4_ = this.insert(new GetClonedHashingStorageNodeGen.IterableData());
                        VarHandle.storeStoreFence();
                        this.iterable_cache = s4_;
                        state_0 = state_0 | 0b10000;
                        this.state_0_ = state_0;
                        return HashingCollectionNodes.GetClonedHashingStorageNode.doIterable(frame, s4_, obj, fallback, INLINED_ITERABLE_GET_ITER_, INLINED_ITERABLE_NEXT_NODE_, INLINED_ITERABLE_SET_STORAGE_ITEM_);
                    }
                }
            }
            // Thrown only if obj matches no guard, which needs one of the PGuards checks to
            // disagree with the instanceof tests above.
            throw new UnsupportedSpecializationException(this, null, inliningTarget, obj, fallback);
        }

        /**
         * Returns a new cached node that owns all the fields above.
         */
        @NeverDefault
        public static HashingCollectionNodes.GetClonedHashingStorageNode create() {
            return new GetClonedHashingStorageNodeGen();
        }

        /**
         * The host must supply 14 state bits and six references, in this order: the shared
         * collection child, three copy-node slots, the string holder and the iterable holder.
         */
        @NeverDefault
        public static HashingCollectionNodes.GetClonedHashingStorageNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 14, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined form with the same case logic. Only the copy node needs a per-instance child,
         * because it is the one child whose state lives in the host's fields.
         */
        @GeneratedBy(HashingCollectionNodes.GetClonedHashingStorageNode.class)
        @DenyReplace
        private static final class Inlined extends HashingCollectionNodes.GetClonedHashingStorageNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<GetClonedHashingCollectionNode> hashingCollectionNode;
            private final InlineSupport.ReferenceField<Node> set_copyNode__field1_;
            private final InlineSupport.ReferenceField<Node> set_copyNode__field2_;
            private final InlineSupport.ReferenceField<Node> set_copyNode__field3_;
            private final InlineSupport.ReferenceField<GetClonedHashingStorageNodeGen.StringData> string_cache;
            private final InlineSupport.ReferenceField<GetClonedHashingStorageNodeGen.IterableData> iterable_cache;
            /**
             * Copy node bound to bits 5 to 13 of the host's state field.
             */
            private final HashingStorageNodes.HashingStorageCopy set_copyNode_;

            /**
             * Reference indices 1 to 6 follow the RequiredField order in inline, and the copy node
             * is then bound to the three slots at indices 2 to 4.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(HashingCollectionNodes.GetClonedHashingStorageNode.class);
                this.state_0_ = target.getState(0, 14);
                this.hashingCollectionNode = target.getReference(1, GetClonedHashingCollectionNode.class);
                this.set_copyNode__field1_ = target.getReference(2, Node.class);
                this.set_copyNode__field2_ = target.getReference(3, Node.class);
                this.set_copyNode__field3_ = target.getReference(4, Node.class);
                this.string_cache = target.getReference(5, GetClonedHashingStorageNodeGen.StringData.class);
                this.iterable_cache = target.getReference(6, GetClonedHashingStorageNodeGen.IterableData.class);
                this.set_copyNode_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, this.state_0_.subUpdater(5, 9), this.set_copyNode__field1_, this.set_copyNode__field2_, this.set_copyNode__field3_));
            }

            /**
             * Same order and guards as the cached execute. State, the shared child and the holders
             * are all read through inliningTarget.
             */
            @Override
            protected HashingStorage execute(VirtualFrame frame, Node inliningTarget, Object obj, Object fallback) {
                int state_0 = this.state_0_.get(inliningTarget);
                if ((state_0 & 0b11111) != 0) {
                    if ((state_0 & 0b1) != 0) {
                        if (obj instanceof PBaseSet) {
                            PBaseSet set = (PBaseSet) obj;
                            if (PGuards.isNoValue(fallback)) {
                                // Assertion-only check that the host holds the fields used by the
                                // copy node.
                                assert InlineSupport.validate(inliningTarget, this.state_0_, this.set_copyNode__field1_, this.set_copyNode__field2_, this.set_copyNode__field3_);
                                // Passes inliningTarget, since the copy node's state is in the
                                // host and not in this instance.
                                return HashingCollectionNodes.GetClonedHashingStorageNode.doSet(inliningTarget, set, fallback, set_copyNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active HashingCollectionNodes.GetClonedHashingStorageNode.doHashingCollection(VirtualFrame, PHashingCollection, Object, HashingCollectionNodes.GetClonedHashingStorageNode.GetClonedHashingCollectionNode) */) {
                        if (obj instanceof PHashingCollection) {
                            PHashingCollection castObj = (PHashingCollection) obj;
                            GetClonedHashingCollectionNode hashingCollectionNode_ = this.hashingCollectionNode.get(inliningTarget);
                            if (hashingCollectionNode_ != null) {
                                return HashingCollectionNodes.GetClonedHashingStorageNode.doHashingCollection(frame, castObj, fallback, hashingCollectionNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active HashingCollectionNodes.GetClonedHashingStorageNode.doPDictView(VirtualFrame, PDictView.PDictKeysView, Object, HashingCollectionNodes.GetClonedHashingStorageNode.GetClonedHashingCollectionNode) */) {
                        if (obj instanceof PDictView.PDictKeysView) {
                            PDictView.PDictKeysView castObj1 = (PDictView.PDictKeysView) obj;
                            GetClonedHashingCollectionNode hashingCollectionNode_1 = this.hashingCollectionNode.get(inliningTarget);
                            if (hashingCollectionNode_1 != null) {
                                return HashingCollectionNodes.GetClonedHashingStorageNode.doPDictView(frame, castObj1, fallback, hashingCollectionNode_1);
                            }
                        }
                    }
                    if ((state_0 & 0b11000) != 0) {
                        if ((state_0 & 0b1000) != 0) {
                            GetClonedHashingStorageNodeGen.StringData s3_ = this.string_cache.get(inliningTarget);
                            if (s3_ != null) {
                                if (PGuards.isString(obj)) {
                                    return HashingCollectionNodes.GetClonedHashingStorageNode.doString(s3_, obj, fallback, INLINED_STRING_CAST_TO_STRING_NODE_, INLINED_STRING_SET_STORAGE_ITEM_, s3_.codePointLengthNode_, s3_.createCodePointIteratorNode_, s3_.nextNode_, s3_.fromCodePointNode_);
                                }
                            }
                        }
                        if ((state_0 & 0b10000) != 0) {
                            GetClonedHashingStorageNodeGen.IterableData s4_ = this.iterable_cache.get(inliningTarget);
                            if (s4_ != null) {
                                if (!PGuards.isPHashingCollection(obj)) {
                                    if (!PGuards.isDictKeysView(obj)) {
                                        if (!PGuards.isString(obj)) {
                                            return HashingCollectionNodes.GetClonedHashingStorageNode.doIterable(frame, s4_, obj, fallback, INLINED_ITERABLE_GET_ITER_, INLINED_ITERABLE_NEXT_NODE_, INLINED_ITERABLE_SET_STORAGE_ITEM_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code before the host's state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, obj, fallback);
            }

            /**
             * Mirrors the cached specialization. Every new node is inserted under inliningTarget
             * because this inlined instance cannot be a parent.
             */
            private HashingStorage executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object obj, Object fallback) {
                int state_0 = this.state_0_.get(inliningTarget);
                if ((state_0 & 0b10) == 0 /* is-not-active HashingCollectionNodes.GetClonedHashingStorageNode.doHashingCollection(VirtualFrame, PHashingCollection, Object, HashingCollectionNodes.GetClonedHashingStorageNode.GetClonedHashingCollectionNode) */) {
                    if (obj instanceof PBaseSet) {
                        PBaseSet set = (PBaseSet) obj;
                        if (PGuards.isNoValue(fallback)) {
                            state_0 = state_0 | 0b1;
                            this.state_0_.set(inliningTarget, state_0);
                            assert InlineSupport.validate(inliningTarget, this.state_0_, this.set_copyNode__field1_, this.set_copyNode__field2_, this.set_copyNode__field3_);
                            return HashingCollectionNodes.GetClonedHashingStorageNode.doSet(inliningTarget, set, fallback, set_copyNode_);
                        }
                    }
                }
                if (obj instanceof PHashingCollection) {
                    PHashingCollection castObj = (PHashingCollection) obj;
                    GetClonedHashingCollectionNode hashingCollectionNode_ = this.hashingCollectionNode.get(inliningTarget);
                    if (hashingCollectionNode_ == null) {
                        hashingCollectionNode_ = inliningTarget.insert(GetClonedHashingCollectionNodeGen.create());
                        if (hashingCollectionNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.hashingCollectionNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.hashingCollectionNode.set(inliningTarget, hashingCollectionNode_);
                    }
                    // As in the cached form, retires the set case by clearing bit 0 when the
                    // collection case becomes active.
                    state_0 = state_0 & 0xfffffffe;
                    state_0 = state_0 | 0b10 /* add-active HashingCollectionNodes.GetClonedHashingStorageNode.doHashingCollection(VirtualFrame, PHashingCollection, Object, HashingCollectionNodes.GetClonedHashingStorageNode.GetClonedHashingCollectionNode) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return HashingCollectionNodes.GetClonedHashingStorageNode.doHashingCollection(frame, castObj, fallback, hashingCollectionNode_);
                }
                if (obj instanceof PDictView.PDictKeysView) {
                    PDictView.PDictKeysView castObj1 = (PDictView.PDictKeysView) obj;
                    GetClonedHashingCollectionNode hashingCollectionNode_1 = this.hashingCollectionNode.get(inliningTarget);
                    if (hashingCollectionNode_1 == null) {
                        hashingCollectionNode_1 = inliningTarget.insert(GetClonedHashingCollectionNodeGen.create());
                        if (hashingCollectionNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.hashingCollectionNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.hashingCollectionNode.set(inliningTarget, hashingCollectionNode_1);
                    }
                    state_0 = state_0 | 0b100 /* add-active HashingCollectionNodes.GetClonedHashingStorageNode.doPDictView(VirtualFrame, PDictView.PDictKeysView, Object, HashingCollectionNodes.GetClonedHashingStorageNode.GetClonedHashingCollectionNode) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return HashingCollectionNodes.GetClonedHashingStorageNode.doPDictView(frame, castObj1, fallback, hashingCollectionNode_1);
                }
                // Builds the string holder under the host, fills all four TruffleString children,
                // then fences, publishes and sets bit 3.
                if (PGuards.isString(obj)) {
                    GetClonedHashingStorageNodeGen.StringData s3_ = inliningTarget.insert(new GetClonedHashingStorageNodeGen.StringData());
                    TruffleString.CodePointLengthNode codePointLengthNode__ = s3_.insert(TruffleString.CodePointLengthNode.create());
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.codePointLengthNode_ = codePointLengthNode__;
                    TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode__ = s3_.insert(TruffleString.CreateCodePointIteratorNode.create());
                    Objects.requireNonNull(createCodePointIteratorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.createCodePointIteratorNode_ = createCodePointIteratorNode__;
                    TruffleStringIterator.NextNode nextNode__ = s3_.insert(TruffleStringIterator.NextNode.create());
                    Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.nextNode_ = nextNode__;
                    TruffleString.FromCodePointNode fromCodePointNode__ = s3_.insert(TruffleString.FromCodePointNode.create());
                    Objects.requireNonNull(fromCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.fromCodePointNode_ = fromCodePointNode__;
                    VarHandle.storeStoreFence();
                    this.string_cache.set(inliningTarget, s3_);
                    state_0 = state_0 | 0b1000;
                    this.state_0_.set(inliningTarget, state_0);
                    return HashingCollectionNodes.GetClonedHashingStorageNode.doString(s3_, obj, fallback, INLINED_STRING_CAST_TO_STRING_NODE_, INLINED_STRING_SET_STORAGE_ITEM_, codePointLengthNode__, createCodePointIteratorNode__, nextNode__, fromCodePointNode__);
                }
                // Falls back to the iterable case for any input that is not a hashing collection,
                // keys view or string.
                if (!PGuards.isPHashingCollection(obj)) {
                    if (!PGuards.isDictKeysView(obj)) {
                        if (!PGuards.isString(obj)) {
                            GetClonedHashingStorageNodeGen.IterableData s4_ = inliningTarget.insert(new GetClonedHashingStorageNodeGen.IterableData());
                            VarHandle.storeStoreFence();
                            this.iterable_cache.set(inliningTarget, s4_);
                            state_0 = state_0 | 0b10000;
                            this.state_0_.set(inliningTarget, state_0);
                            return HashingCollectionNodes.GetClonedHashingStorageNode.doIterable(frame, s4_, obj, fallback, INLINED_ITERABLE_GET_ITER_, INLINED_ITERABLE_NEXT_NODE_, INLINED_ITERABLE_SET_STORAGE_ITEM_);
                        }
                    }
                }
                // Thrown when no case guard accepts obj.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, obj, fallback);
            }
        }

        /**
         * Holder for the string case. It carries state and slots for the inlined cast and set-item
         * nodes, plus four cached TruffleString nodes that execute reads directly.
         */
        @GeneratedBy(HashingCollectionNodes.GetClonedHashingStorageNode.class)
        @DenyReplace
        private static final class StringData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0 to 7 are for the cast node and bits 8 to 14 are for the set-item node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int string_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_castToStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_castToStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_castToStringNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_setStorageItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_setStorageItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_setStorageItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_setStorageItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_setStorageItem__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node string_setStorageItem__field6_;
            /**
             * These four are package-private and read directly, not through descriptors. Each is
             * non-null once the holder has been published.
             */
            @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
            @Node.Child TruffleString.CreateCodePointIteratorNode createCodePointIteratorNode_;
            @Node.Child TruffleStringIterator.NextNode nextNode_;
            @Node.Child TruffleString.FromCodePointNode fromCodePointNode_;

            StringData() {
                super();
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Holder for the iterable case. It has two state words, because the get-iter, next and
         * set-item children together need more than 32 bits.
         */
        @GeneratedBy(HashingCollectionNodes.GetClonedHashingStorageNode.class)
        @DenyReplace
        private static final class IterableData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0 to 1 are for get-iter, and bits 2 to 31 start the next node's state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int iterable_state_0_;
            /**
             * The next node's state continues in the low bits here, and set-item uses bits 21 to
             * 27.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int iterable_state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_getIter__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field3_;
            /**
             * The next node's fourth field holds a plain Object, so it is compilation-final rather
             * than a child node slot.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object iterable_nextNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_nextNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_setStorageItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_setStorageItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_setStorageItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_setStorageItem__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_setStorageItem__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterable_setStorageItem__field6_;

            IterableData() {
                super();
            }

            /**
             * Lookup for binding the iterable descriptors to these private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Child shared by the collection and keys-view cases, with a single path. It passes a left
         * storage and a right object to doHashingCollection together with an inlined
         * SetValueHashingStorageNode and a copy node.
         */
        @GeneratedBy(HashingCollectionNodes.GetClonedHashingStorageNode.GetClonedHashingCollectionNode.class)
        static final class GetClonedHashingCollectionNodeGen extends GetClonedHashingCollectionNode {

            /**
             * State word. Bits 0 to 1 belong to the set-value node, which needs exactly 2, and
             * bits 2 to 10 belong to the copy node.
             */
            private static final InlineSupport.StateField STATE_0_GetClonedHashingCollectionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Set-value child with 2 bits and two reference slots, which matches the contract of
             * SetValueHashingStorageNodeGen.inline.
             */
            private static final HashingCollectionNodes.SetValueHashingStorageNode INLINED_SET_VALUE_ = SetValueHashingStorageNodeGen.inline(InlineSupport.InlineTarget.create(HashingCollectionNodes.SetValueHashingStorageNode.class, STATE_0_GetClonedHashingCollectionNode_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setValue__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setValue__field2_", Node.class)));
            /**
             * Copy child at offset 2, with 9 bits and three reference slots.
             */
            private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, STATE_0_GetClonedHashingCollectionNode_UPDATER.subUpdater(2, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field3_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setValue__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setValue__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node copyNode__field3_;

            private GetClonedHashingCollectionNodeGen() {
            }

            /**
             * Passes this node as the inlining target, since its children's state is in this
             * node's own fields.
             */
            @Override
            HashingStorage execute(VirtualFrame frame, HashingStorage left, Object right) {
                Node inliningTarget__ = this;
                return GetClonedHashingCollectionNode.doHashingCollection(frame, left, right, inliningTarget__, INLINED_SET_VALUE_, INLINED_COPY_NODE_);
            }

            /**
             * Called on first use by the collection or keys-view case of
             * GetClonedHashingStorageNode.
             */
            @NeverDefault
            public static GetClonedHashingCollectionNode create() {
                return new GetClonedHashingCollectionNodeGen();
            }
        }
    }
}
