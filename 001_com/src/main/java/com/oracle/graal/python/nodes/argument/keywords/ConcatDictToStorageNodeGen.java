/*
 * Merges the entries of a source object into a HashingStorage and returns the resulting storage,
 * choosing among three Truffle DSL specializations. An EmptyStorage destination with a PDict
 * source that passes PGuards.hasBuiltinDictIter goes to doBuiltinDictEmptyDest together with a
 * HashingStorageCopy node. Other such PDict sources go to doBuiltinDict with iterator, get-item
 * and set-item nodes, and sources passing isFallback go to doMapping with keys-call, list and
 * get-item nodes. execute tests the bits of state_0_ and the cached guards; on a miss,
 * executeAndSpecialize creates a per-specialization data node, publishes it by compare-and-set and
 * sets its bit. Uncached checks the same guards in the same order on every call, using uncached
 * helper nodes and keeping no state.
 */
package com.oracle.graal.python.nodes.argument.keywords;

import com.oracle.graal.python.builtins.objects.common.EmptyStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.builtins.ListNodesFactory;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;

/**
 * Cached node: one instance per call site, whose specialization bits and data nodes grow as new
 * kinds of input arrive; create() is the way to obtain one, since the constructor is private.
 */
@GeneratedBy(ConcatDictToStorageNode.class)
public final class ConcatDictToStorageNodeGen extends ConcatDictToStorageNode {

    /**
     * Atomic accessor for builtinDictEmptyDest_cache. executeAndSpecialize reads the field with
     * getVolatile and installs a new data node with compareAndSet, so when two threads specialize
     * at once only one of them publishes an entry over the value both read.
     */
    static final InlineSupport.ReferenceField<BuiltinDictEmptyDestData> BUILTIN_DICT_EMPTY_DEST_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinDictEmptyDest_cache", BuiltinDictEmptyDestData.class);
    /**
     * Same atomic access for builtinDict_cache, used by the second retry loop of
     * executeAndSpecialize.
     */
    static final InlineSupport.ReferenceField<BuiltinDictData> BUILTIN_DICT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinDict_cache", BuiltinDictData.class);
    /**
     * Same atomic access for mapping_cache; the mapping loop starts another pass when its
     * compareAndSet fails.
     */
    static final InlineSupport.ReferenceField<MappingData> MAPPING_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "mapping_cache", MappingData.class);
    /**
     * Single shared uncached instance returned by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();
    /**
     * Bit-packed state int inside BuiltinDictEmptyDestData; each inlined helper below claims its
     * own slice of it through subUpdater(offset, length).
     */
    private static final InlineSupport.StateField BUILTIN_DICT_EMPTY_DEST_CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_EMPTY_DEST_STATE_0_UPDATER = InlineSupport.StateField.create(BuiltinDictEmptyDestData.lookup_(), "builtinDictEmptyDest_state_0_");
    /**
     * Inlined class lookup for the empty-destination guard; its state uses bits 0 to 4 (offset 0,
     * length 5) of builtinDictEmptyDest_state_0_ plus three reference fields of the data node.
     */
    private static final GetClassNode.GetPythonObjectClassNode INLINED_BUILTIN_DICT_EMPTY_DEST_GET_CLASS_NODE_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class, BUILTIN_DICT_EMPTY_DEST_CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_EMPTY_DEST_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(BuiltinDictEmptyDestData.lookup_(), "builtinDictEmptyDest_getClassNode__field1_", Object.class), InlineSupport.ReferenceField.create(BuiltinDictEmptyDestData.lookup_(), "builtinDictEmptyDest_getClassNode__field2_", Node.class), InlineSupport.ReferenceField.create(BuiltinDictEmptyDestData.lookup_(), "builtinDictEmptyDest_getClassNode__field3_", Node.class)));
    /**
     * Inlined slot lookup taking bits 5 to 12 (offset 5, length 8), directly after the class
     * lookup's five bits, plus one Object field.
     */
    private static final TpSlots.GetCachedTpSlotsNode INLINED_BUILTIN_DICT_EMPTY_DEST_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, BUILTIN_DICT_EMPTY_DEST_CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_EMPTY_DEST_STATE_0_UPDATER.subUpdater(5, 8), InlineSupport.ReferenceField.create(BuiltinDictEmptyDestData.lookup_(), "builtinDictEmptyDest_getSlots__field1_", Object.class)));
    /**
     * Inlined storage copy node taking bits 13 to 21 (offset 13, length 9); the slices end at bit
     * 21, so this specialization's whole bit state fits in one int without overlaps.
     */
    private static final HashingStorageNodes.HashingStorageCopy INLINED_BUILTIN_DICT_EMPTY_DEST_COPY_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class, BUILTIN_DICT_EMPTY_DEST_CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_EMPTY_DEST_STATE_0_UPDATER.subUpdater(13, 9), InlineSupport.ReferenceField.create(BuiltinDictEmptyDestData.lookup_(), "builtinDictEmptyDest_copyNode__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinDictEmptyDestData.lookup_(), "builtinDictEmptyDest_copyNode__field2_", Node.class), InlineSupport.ReferenceField.create(BuiltinDictEmptyDestData.lookup_(), "builtinDictEmptyDest_copyNode__field3_", Node.class)));
    /**
     * First state int of BuiltinDictData; its slices run from bit 0 to bit 29, which is why the
     * iterator helpers continue in a second int.
     */
    private static final InlineSupport.StateField BUILTIN_DICT_CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_STATE_0_UPDATER = InlineSupport.StateField.create(BuiltinDictData.lookup_(), "builtinDict_state_0_");
    /**
     * Class lookup for the builtinDict guard, bits 0 to 4, with its own fields, so its state is
     * kept apart from the empty-destination path's class lookup.
     */
    private static final GetClassNode.GetPythonObjectClassNode INLINED_BUILTIN_DICT_GET_CLASS_NODE_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class, BUILTIN_DICT_CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_getClassNode__field1_", Object.class), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_getClassNode__field2_", Node.class), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_getClassNode__field3_", Node.class)));
    /**
     * Slot lookup for the builtinDict guard, bits 5 to 12.
     */
    private static final TpSlots.GetCachedTpSlotsNode INLINED_BUILTIN_DICT_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, BUILTIN_DICT_CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_STATE_0_UPDATER.subUpdater(5, 8), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_getSlots__field1_", Object.class)));
    /**
     * Get-item on the destination storage, bits 13 to 16 (offset 13, length 4), passed to
     * doBuiltinDict along with the set-item node.
     */
    private static final HashingStorageNodes.HashingStorageGetItem INLINED_BUILTIN_DICT_RESULT_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, BUILTIN_DICT_CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_STATE_0_UPDATER.subUpdater(13, 4), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_resultGetItem__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_resultGetItem__field2_", Node.class), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_resultGetItem__field3_", Node.class), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_resultGetItem__field4_", Node.class)));
    /**
     * Set-item on the destination storage, bits 17 to 23 (offset 17, length 7), backed by six
     * child reference fields.
     */
    private static final HashingStorageNodes.HashingStorageSetItem INLINED_BUILTIN_DICT_RESULT_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, BUILTIN_DICT_CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_STATE_0_UPDATER.subUpdater(17, 7), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_resultSetItem__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_resultSetItem__field2_", Node.class), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_resultSetItem__field3_", Node.class), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_resultSetItem__field4_", Node.class), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_resultSetItem__field5_", Node.class), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_resultSetItem__field6_", Node.class)));
    /**
     * Node that obtains an iterator over a storage, bits 24 to 28 (offset 24, length 5).
     */
    private static final HashingStorageNodes.HashingStorageGetIterator INLINED_BUILTIN_DICT_GET_ITERATOR_ = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class, BUILTIN_DICT_CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_STATE_0_UPDATER.subUpdater(24, 5), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_getIterator__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_getIterator__field2_", Node.class)));
    /**
     * Second state int of BuiltinDictData, needed because the first one already holds 30 bits of
     * slices.
     */
    private static final InlineSupport.StateField BUILTIN_DICT_CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_STATE_1_UPDATER = InlineSupport.StateField.create(BuiltinDictData.lookup_(), "builtinDict_state_1_");
    /**
     * Iterator advance node, bits 0 to 8 of the second int (offset 0, length 9).
     */
    private static final HashingStorageNodes.HashingStorageIteratorNext INLINED_BUILTIN_DICT_ITER_NEXT_ = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorNext.class, BUILTIN_DICT_CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_STATE_1_UPDATER.subUpdater(0, 9), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_iterNext__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_iterNext__field2_", Node.class)));
    /**
     * Iterator key node, bits 9 to 13 of the second int.
     */
    private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_BUILTIN_DICT_ITER_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, BUILTIN_DICT_CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_STATE_1_UPDATER.subUpdater(9, 5), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_iterKey__field1_", Node.class)));
    /**
     * Iterator value node, bits 14 to 18 of the second int.
     */
    private static final HashingStorageNodes.HashingStorageIteratorValue INLINED_BUILTIN_DICT_ITER_VALUE_ = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorValue.class, BUILTIN_DICT_CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_STATE_1_UPDATER.subUpdater(14, 5), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_iterValue__field1_", Node.class)));
    /**
     * Loop profile keeping its counters in a dedicated long field and int field instead of a bit
     * slice.
     */
    private static final InlinedLoopConditionProfile INLINED_BUILTIN_DICT_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(BuiltinDictData.lookup_(), "builtinDict_loopProfile__field0_"), InlineSupport.IntField.create(BuiltinDictData.lookup_(), "builtinDict_loopProfile__field1_")));
    /**
     * Checked cast to a TruffleString, bits 19 to 29 of the second int (offset 19, length 11), the
     * last slice of that int.
     */
    private static final StringNodes.CastToTruffleStringCheckedNode INLINED_BUILTIN_DICT_CAST_TO_STRING_NODE_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class, BUILTIN_DICT_CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_STATE_1_UPDATER.subUpdater(19, 11), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_castToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_castToStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(BuiltinDictData.lookup_(), "builtinDict_castToStringNode__field3_", Node.class)));
    /**
     * Branch profile for the same-key case; its single bit, bit 29, goes in the first int right
     * after the iterator slice that ends at bit 28.
     */
    private static final InlinedBranchProfile INLINED_BUILTIN_DICT_SAME_KEY_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, BUILTIN_DICT_CONCAT_DICT_TO_STORAGE_NODE_BUILTIN_DICT_STATE_0_UPDATER.subUpdater(29, 1)));
    /**
     * First of three state ints for MappingData, shared by the guard lookups, same-key profile,
     * string cast, source get-item and list construction.
     */
    private static final InlineSupport.StateField MAPPING_CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_0_UPDATER = InlineSupport.StateField.create(MappingData.lookup_(), "mapping_state_0_");
    /**
     * Class lookup for the isFallback guard, bits 0 to 4.
     */
    private static final GetClassNode.GetPythonObjectClassNode INLINED_MAPPING_GET_CLASS_NODE_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class, MAPPING_CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_getClassNode__field1_", Object.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_getClassNode__field2_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_getClassNode__field3_", Node.class)));
    /**
     * Slot lookup for the isFallback guard, bits 5 to 12.
     */
    private static final TpSlots.GetCachedTpSlotsNode INLINED_MAPPING_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, MAPPING_CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_0_UPDATER.subUpdater(5, 8), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_getSlots__field1_", Object.class)));
    /**
     * Same-key branch profile for the mapping path, bit 13.
     */
    private static final InlinedBranchProfile INLINED_MAPPING_SAME_KEY_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, MAPPING_CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_0_UPDATER.subUpdater(13, 1)));
    /**
     * Checked cast to a TruffleString, bits 14 to 24 (offset 14, length 11).
     */
    private static final StringNodes.CastToTruffleStringCheckedNode INLINED_MAPPING_CAST_TO_STRING_NODE_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class, MAPPING_CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_0_UPDATER.subUpdater(14, 11), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_castToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_castToStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_castToStringNode__field3_", Node.class)));
    /**
     * Second state int, shared by the keys call and the error profile.
     */
    private static final InlineSupport.StateField MAPPING_CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_1_UPDATER = InlineSupport.StateField.create(MappingData.lookup_(), "mapping_state_1_");
    /**
     * Inlined method call passed to doMapping as the keys call; it takes ten bits (0 to 9) and
     * eleven child fields.
     */
    private static final PyObjectCallMethodObjArgs INLINED_MAPPING_CALL_KEYS_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, MAPPING_CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_1_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callKeys__field1_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callKeys__field2_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callKeys__field3_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callKeys__field4_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callKeys__field5_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callKeys__field6_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callKeys__field7_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callKeys__field8_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callKeys__field9_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callKeys__field10_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callKeys__field11_", Node.class)));
    /**
     * Builtin-object profile over bits 10 to 30 (offset 10, length 21), filling the second int up
     * to bit 30.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_MAPPING_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, MAPPING_CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_1_UPDATER.subUpdater(10, 21), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_errorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_errorProfile__field3_", Node.class)));
    /**
     * List construction node placed back in the first int at bits 29 and 30, after the source
     * get-item slice at 25 to 28.
     */
    private static final ListNodes.FastConstructListNode INLINED_MAPPING_AS_LIST_ = ListNodesFactory.FastConstructListNodeGen.inline(InlineSupport.InlineTarget.create(ListNodes.FastConstructListNode.class, MAPPING_CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_0_UPDATER.subUpdater(29, 2), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_asList__field1_", Node.class)));
    /**
     * Third state int, holding the destination storage helpers and the sequence helpers.
     */
    private static final InlineSupport.StateField MAPPING_CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_2_UPDATER = InlineSupport.StateField.create(MappingData.lookup_(), "mapping_state_2_");
    /**
     * Destination get-item, bits 0 to 3 of the third int.
     */
    private static final HashingStorageNodes.HashingStorageGetItem INLINED_MAPPING_RESULT_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, MAPPING_CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_2_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_resultGetItem__field1_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_resultGetItem__field2_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_resultGetItem__field3_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_resultGetItem__field4_", Node.class)));
    /**
     * Destination set-item, bits 4 to 10 of the third int.
     */
    private static final HashingStorageNodes.HashingStorageSetItem INLINED_MAPPING_RESULT_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, MAPPING_CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_2_UPDATER.subUpdater(4, 7), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_resultSetItem__field1_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_resultSetItem__field2_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_resultSetItem__field3_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_resultSetItem__field4_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_resultSetItem__field5_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_resultSetItem__field6_", Node.class)));
    /**
     * Sequence storage lookup, bits 11 to 17 of the third int.
     */
    private static final SequenceNodes.GetSequenceStorageNode INLINED_MAPPING_GET_SEQUENCE_STORAGE_ = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class, MAPPING_CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_2_UPDATER.subUpdater(11, 7), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_getSequenceStorage__field1_", Node.class)));
    /**
     * Scalar sequence get-item, bits 18 to 27; the third int uses 28 bits in total.
     */
    private static final SequenceStorageNodes.GetItemScalarNode INLINED_MAPPING_SEQUENCE_GET_ITEM_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, MAPPING_CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_2_UPDATER.subUpdater(18, 10), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_sequenceGetItem__field1_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_sequenceGetItem__field2_", Node.class)));
    /**
     * Loop profile for the mapping path, stored in its own long and int fields.
     */
    private static final InlinedLoopConditionProfile INLINED_MAPPING_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MappingData.lookup_(), "mapping_loopProfile__field0_"), InlineSupport.IntField.create(MappingData.lookup_(), "mapping_loopProfile__field1_")));
    /**
     * Get-item on the source object, bits 25 to 28 of the first int, the slice left free between
     * the string cast (14 to 24) and the list node (29 to 30).
     */
    private static final PyObjectGetItem INLINED_MAPPING_GET_ITEM_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, MAPPING_CONCAT_DICT_TO_STORAGE_NODE_MAPPING_STATE_0_UPDATER.subUpdater(25, 4), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_getItem__field3_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_getItem__field4_", Node.class)));

    /**
     * Active specialization bits: 0b1 builtinDictEmptyDest, 0b10 builtinDict, 0b100 mapping.
     * Compiled code treats the value as a constant, so every change is made in
     * executeAndSpecialize after transferToInterpreterAndInvalidate. Zero means nothing has been
     * specialized yet.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Data node for builtinDictEmptyDest; as a child it is part of this node's tree, and its
     * fields hold the state of that specialization's inlined helpers.
     */
    @Child @InlineSupport.UnsafeAccessedField private BuiltinDictEmptyDestData builtinDictEmptyDest_cache;
    /**
     * Data node for builtinDict, installed once and used by all later calls that pass its guard.
     */
    @Child @InlineSupport.UnsafeAccessedField private BuiltinDictData builtinDict_cache;
    /**
     * Data node for the mapping specialization.
     */
    @Child @InlineSupport.UnsafeAccessedField private MappingData mapping_cache;

    /**
     * Private, so instances come only from create().
     */
    private ConcatDictToStorageNodeGen() {
    }

    /**
     * Fast path: tries each active specialization in a fixed order and returns the first whose
     * guard passes, re-evaluating that guard with the cached inlined nodes; any input not covered
     * drops to executeAndSpecialize.
     */
    @Override
    public HashingStorage execute(VirtualFrame frameValue, HashingStorage storageValue, Object sourceValue) throws SameDictKeyException, NonMappingException {
        // Read the state once, so all tests in this call see one consistent value.
        int state_0 = state_0_;
        // Zero state skips every test and goes straight to specializing.
        if (state_0 != 0) {
            // Mask 0b11 selects the two PDict specializations; the instanceof test makes the cast
            // below valid.
            if ((state_0 & 0b11) != 0 /* is-active builtinDictEmptyDest(HashingStorage, PDict) || builtinDict(HashingStorage, PDict) */ && sourceValue instanceof PDict) {
                PDict sourceValue_ = (PDict) sourceValue;
                // Empty destination is checked first, so an EmptyStorage destination with a
                // matching dict takes the copy path instead of the entry-by-entry builtinDict
                // path.
                if ((state_0 & 0b1) != 0 /* is-active builtinDictEmptyDest(HashingStorage, PDict) */ && storageValue instanceof EmptyStorage) {
                    EmptyStorage storageValue_ = (EmptyStorage) storageValue;
                    BuiltinDictEmptyDestData s0_ = builtinDictEmptyDest_cache;
                    if ((s0_ != null)) {
                        {
                            Node inliningTarget;
                            // Guard evaluated with s0_ as inlining target, so the helper nodes
                            // read and update their state in s0_'s fields.
                            if ((PGuards.hasBuiltinDictIter(inliningTarget = s0_, sourceValue_, INLINED_BUILTIN_DICT_EMPTY_DEST_GET_CLASS_NODE_, INLINED_BUILTIN_DICT_EMPTY_DEST_GET_SLOTS_))) {
                                return ConcatDictToStorageNode.doBuiltinDictEmptyDest(storageValue_, sourceValue_, inliningTarget, INLINED_BUILTIN_DICT_EMPTY_DEST_GET_CLASS_NODE_, INLINED_BUILTIN_DICT_EMPTY_DEST_GET_SLOTS_, INLINED_BUILTIN_DICT_EMPTY_DEST_COPY_NODE_);
                            }
                        }
                    }
                }
                // Reached when the destination is not an EmptyStorage or the empty-destination
                // specialization did not return.
                if ((state_0 & 0b10) != 0 /* is-active builtinDict(HashingStorage, PDict) */) {
                    BuiltinDictData s1_ = builtinDict_cache;
                    if ((s1_ != null)) {
                        {
                            Node inliningTarget1;
                            // Same dict guard, but backed by builtinDict_cache's own helper state.
                            if ((PGuards.hasBuiltinDictIter(inliningTarget1 = s1_, sourceValue_, INLINED_BUILTIN_DICT_GET_CLASS_NODE_, INLINED_BUILTIN_DICT_GET_SLOTS_))) {
                                return ConcatDictToStorageNode.doBuiltinDict(frameValue, storageValue, sourceValue_, inliningTarget1, INLINED_BUILTIN_DICT_GET_CLASS_NODE_, INLINED_BUILTIN_DICT_GET_SLOTS_, INLINED_BUILTIN_DICT_RESULT_GET_ITEM_, INLINED_BUILTIN_DICT_RESULT_SET_ITEM_, INLINED_BUILTIN_DICT_GET_ITERATOR_, INLINED_BUILTIN_DICT_ITER_NEXT_, INLINED_BUILTIN_DICT_ITER_KEY_, INLINED_BUILTIN_DICT_ITER_VALUE_, INLINED_BUILTIN_DICT_LOOP_PROFILE_, INLINED_BUILTIN_DICT_CAST_TO_STRING_NODE_, INLINED_BUILTIN_DICT_SAME_KEY_PROFILE_);
                            }
                        }
                    }
                }
            }
            // Tested for any source, including a PDict whose dict guards failed; isFallback
            // decides whether the mapping path takes it.
            if ((state_0 & 0b100) != 0 /* is-active mapping(HashingStorage, Object) */) {
                MappingData s2_ = mapping_cache;
                if ((s2_ != null)) {
                    {
                        Node inliningTarget2;
                        // isFallback uses the mapping data node's own class and slot lookups.
                        if ((ConcatDictToStorageNode.isFallback(inliningTarget2 = s2_, sourceValue, INLINED_MAPPING_GET_CLASS_NODE_, INLINED_MAPPING_GET_SLOTS_))) {
                            return ConcatDictToStorageNode.doMapping(frameValue, storageValue, sourceValue, inliningTarget2, INLINED_MAPPING_GET_CLASS_NODE_, INLINED_MAPPING_GET_SLOTS_, INLINED_MAPPING_SAME_KEY_PROFILE_, INLINED_MAPPING_CAST_TO_STRING_NODE_, INLINED_MAPPING_CALL_KEYS_, INLINED_MAPPING_ERROR_PROFILE_, INLINED_MAPPING_AS_LIST_, INLINED_MAPPING_RESULT_GET_ITEM_, INLINED_MAPPING_RESULT_SET_ITEM_, INLINED_MAPPING_GET_SEQUENCE_STORAGE_, INLINED_MAPPING_SEQUENCE_GET_ITEM_, INLINED_MAPPING_LOOP_PROFILE_, INLINED_MAPPING_GET_ITEM_);
                        }
                    }
                }
            }
        }
        // Deoptimize before specializing: the slow path may write state_0_ and cache fields that
        // compiled code treats as constants.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, storageValue, sourceValue);
    }

    /**
     * Slow path that installs at most one data node per specialization and then runs the first
     * that accepts the inputs. Its order matches execute (empty-destination copy, builtinDict,
     * mapping), so an input is routed the same way on both paths.
     */
    private HashingStorage executeAndSpecialize(VirtualFrame frameValue, HashingStorage storageValue, Object sourceValue) throws SameDictKeyException, NonMappingException {
        // Local copy that accumulates the bits set in this call; the field is written after each
        // successful install.
        int state_0 = state_0_;
        if (sourceValue instanceof PDict) {
            PDict sourceValue_ = (PDict) sourceValue;
            // Holds the data node used as inlining target for the empty-destination
            // specialization.
            Node inliningTarget = null;
            if (storageValue instanceof EmptyStorage) {
                EmptyStorage storageValue_ = (EmptyStorage) storageValue;
                // retry when another thread installed a cache entry concurrently
                while (true) {
                    // count0_ becomes 1 when an installed entry exists but its guard rejects this
                    // source; with a limit of one, no second entry is created then.
                    int count0_ = 0;
                    // Volatile read, so an entry published by another thread's compareAndSet is
                    // observed.
                    BuiltinDictEmptyDestData s0_ = BUILTIN_DICT_EMPTY_DEST_CACHE_UPDATER.getVolatile(this);
                    // Value that compareAndSet must still find in the field for this thread's new
                    // entry to be published.
                    BuiltinDictEmptyDestData s0_original = s0_;
                    if (s0_ != null) {
                        inliningTarget = s0_;
                        // Example: entry present but guard false gives count0_ = 1 and s0_ = null,
                        // so the creation branch is skipped and control moves on to builtinDict.
                        if (!PGuards.hasBuiltinDictIter(inliningTarget, sourceValue_, INLINED_BUILTIN_DICT_EMPTY_DEST_GET_CLASS_NODE_, INLINED_BUILTIN_DICT_EMPTY_DEST_GET_SLOTS_)) {
                            count0_++;
                            s0_ = null;
                        }
                    }
                    // A new entry is created only when none was installed (count0_ still 0).
                    if (s0_ == null && count0_ < 1) {
                        // insert adopts the new node as a child before its helpers are used, since
                        // they keep their state in its fields.
                        s0_ = insert(new BuiltinDictEmptyDestData());
                        inliningTarget = s0_;
                        // The guard is tested on the fresh node before publishing, so no entry is
                        // stored for a source that fails it.
                        if (PGuards.hasBuiltinDictIter(inliningTarget, sourceValue_, INLINED_BUILTIN_DICT_EMPTY_DEST_GET_CLASS_NODE_, INLINED_BUILTIN_DICT_EMPTY_DEST_GET_SLOTS_)) {
                            // Another thread changed the field first, so loop again and re-read
                            // whatever it installed.
                            if (!BUILTIN_DICT_EMPTY_DEST_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            // Bit recorded only after the compareAndSet succeeds; from then on
                            // execute tries this specialization directly.
                            state_0 = state_0 | 0b1 /* add mask builtinDictEmptyDest(HashingStorage, PDict) */;
                            state_0_ = state_0;
                        } else {
                            // Guard false on the new node: drop it without publishing and fall
                            // through to the next specialization.
                            s0_ = null;
                        }
                    }
                    if ((s0_ != null)) {
                        // Run the specialization with the matched or freshly published data node
                        // as inlining target.
                        return ConcatDictToStorageNode.doBuiltinDictEmptyDest(storageValue_, sourceValue_, inliningTarget, INLINED_BUILTIN_DICT_EMPTY_DEST_GET_CLASS_NODE_, INLINED_BUILTIN_DICT_EMPTY_DEST_GET_SLOTS_, INLINED_BUILTIN_DICT_EMPTY_DEST_COPY_NODE_);
                    }
                    // No empty-destination entry applies to this source; leave the loop and try
                    // builtinDict.
                    break;
                }
            }
            // Second loop mirrors the first for builtinDict and runs for any PDict source, empty
            // destination or not, when the first loop did not return.
            Node inliningTarget1 = null;
            while (true) {
                // As with count0_, 1 means the single allowed entry exists but rejected this
                // source.
                int count1_ = 0;
                BuiltinDictData s1_ = BUILTIN_DICT_CACHE_UPDATER.getVolatile(this);
                BuiltinDictData s1_original = s1_;
                if (s1_ != null) {
                    inliningTarget1 = s1_;
                    if (!PGuards.hasBuiltinDictIter(inliningTarget1, sourceValue_, INLINED_BUILTIN_DICT_GET_CLASS_NODE_, INLINED_BUILTIN_DICT_GET_SLOTS_)) {
                        count1_++;
                        s1_ = null;
                    }
                }
                // Create and test a new entry only if none was installed.
                if (s1_ == null && count1_ < 1) {
                    s1_ = insert(new BuiltinDictData());
                    inliningTarget1 = s1_;
                    if (PGuards.hasBuiltinDictIter(inliningTarget1, sourceValue_, INLINED_BUILTIN_DICT_GET_CLASS_NODE_, INLINED_BUILTIN_DICT_GET_SLOTS_)) {
                        // Retry after losing the race, so the winning thread's entry is re-read
                        // and re-tested.
                        if (!BUILTIN_DICT_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                            continue;
                        }
                        // Record builtinDict as active for the fast path.
                        state_0 = state_0 | 0b10 /* add mask builtinDict(HashingStorage, PDict) */;
                        state_0_ = state_0;
                    } else {
                        // Fresh entry rejected the source; discard it and move on to the mapping
                        // loop.
                        s1_ = null;
                    }
                }
                if ((s1_ != null)) {
                    return ConcatDictToStorageNode.doBuiltinDict(frameValue, storageValue, sourceValue_, inliningTarget1, INLINED_BUILTIN_DICT_GET_CLASS_NODE_, INLINED_BUILTIN_DICT_GET_SLOTS_, INLINED_BUILTIN_DICT_RESULT_GET_ITEM_, INLINED_BUILTIN_DICT_RESULT_SET_ITEM_, INLINED_BUILTIN_DICT_GET_ITERATOR_, INLINED_BUILTIN_DICT_ITER_NEXT_, INLINED_BUILTIN_DICT_ITER_KEY_, INLINED_BUILTIN_DICT_ITER_VALUE_, INLINED_BUILTIN_DICT_LOOP_PROFILE_, INLINED_BUILTIN_DICT_CAST_TO_STRING_NODE_, INLINED_BUILTIN_DICT_SAME_KEY_PROFILE_);
                }
                // No builtinDict entry applies; the source may still reach the mapping path.
                break;
            }
        }
        // Mapping loop, reached for non-PDict sources and for PDict sources that neither dict
        // specialization took.
        Node inliningTarget2 = null;
        MappingData s2_;
        while (true) {
            int count2_ = 0;
            // Volatile read of the current mapping entry.
            s2_ = MAPPING_CACHE_UPDATER.getVolatile(this);
            MappingData s2_original = s2_;
            if (s2_ != null) {
                inliningTarget2 = s2_;
                // Installed entry rejects this source: count2_ = 1 and s2_ = null.
                if (!ConcatDictToStorageNode.isFallback(inliningTarget2, sourceValue, INLINED_MAPPING_GET_CLASS_NODE_, INLINED_MAPPING_GET_SLOTS_)) {
                    count2_++;
                    s2_ = null;
                }
            }
            // Stop when the installed entry matches (s2_ set) or when it rejects the source; in
            // the second case s2_ is null and the method ends in the exception below.
            if (s2_ != null || count2_ >= 1) {
                break;
            }
            // No entry yet: adopt a new one and test the guard with it.
            s2_ = insert(new MappingData());
            inliningTarget2 = s2_;
            // isFallback false on the new node: nothing is published and s2_ stays null.
            if (!ConcatDictToStorageNode.isFallback(inliningTarget2, sourceValue, INLINED_MAPPING_GET_CLASS_NODE_, INLINED_MAPPING_GET_SLOTS_)) {
                s2_ = null;
                break;
            }
            // Publish only if the field still holds the value read at the start of this pass; on
            // failure the loop re-reads and re-tests.
            if (MAPPING_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                state_0 = state_0 | 0b100 /* add mask mapping(HashingStorage, Object) */;
                state_0_ = state_0;
                break;
            }
        }
        // Run doMapping with the matched or newly published data node.
        if ((s2_ != null)) {
            return ConcatDictToStorageNode.doMapping(frameValue, storageValue, sourceValue, inliningTarget2, INLINED_MAPPING_GET_CLASS_NODE_, INLINED_MAPPING_GET_SLOTS_, INLINED_MAPPING_SAME_KEY_PROFILE_, INLINED_MAPPING_CAST_TO_STRING_NODE_, INLINED_MAPPING_CALL_KEYS_, INLINED_MAPPING_ERROR_PROFILE_, INLINED_MAPPING_AS_LIST_, INLINED_MAPPING_RESULT_GET_ITEM_, INLINED_MAPPING_RESULT_SET_ITEM_, INLINED_MAPPING_GET_SEQUENCE_STORAGE_, INLINED_MAPPING_SEQUENCE_GET_ITEM_, INLINED_MAPPING_LOOP_PROFILE_, INLINED_MAPPING_GET_ITEM_);
        }
        // Reached when no guard accepted the inputs; the exception carries both argument values.
        throw new UnsupportedSpecializationException(this, null, storageValue, sourceValue);
    }

    /**
     * Kept behind a TruffleBoundary so building the exception stays out of compiled code; the
     * uncached execute throws through it.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecialization(Node node, Object storageValue, Object sourceValue) {
        return new UnsupportedSpecializationException(node, null, storageValue, sourceValue);
    }

    /**
     * Factory for the cached node; each call gives a fresh instance with no specialization active.
     */
    @NeverDefault
    public static ConcatDictToStorageNode create() {
        return new ConcatDictToStorageNodeGen();
    }

    /**
     * Returns the shared uncached node, which keeps no per-call-site state and so serves any
     * caller.
     */
    @NeverDefault
    public static ConcatDictToStorageNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holds the inlined helpers' state for builtinDictEmptyDest: one int of bit slices plus
     * reference fields for the class lookup, slot lookup and copy node.
     */
    @GeneratedBy(ConcatDictToStorageNode.class)
    @DenyReplace
    private static final class BuiltinDictEmptyDestData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Gives the static field updaters access to this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

        /**
         * Bit slices: 0 to 4 class lookup, 5 to 12 slot lookup, 13 to 21 copy node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinDictEmptyDest_state_0_;
        /**
         * Cached value of the class lookup, reached only through its updater.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object builtinDictEmptyDest_getClassNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDictEmptyDest_getClassNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDictEmptyDest_getClassNode__field3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object builtinDictEmptyDest_getSlots__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDictEmptyDest_copyNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDictEmptyDest_copyNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDictEmptyDest_copyNode__field3_;

        BuiltinDictEmptyDestData() {
        }
    }

    /**
     * State holder for builtinDict, with two ints of slices because its helpers need 60 bits, more
     * than one int offers.
     */
    @GeneratedBy(ConcatDictToStorageNode.class)
    @DenyReplace
    private static final class BuiltinDictData extends Node implements DSLSupport.SpecializationDataNode {

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

        /**
         * Slices: 0 to 4 class, 5 to 12 slots, 13 to 16 get-item, 17 to 23 set-item, 24 to 28
         * iterator, 29 same-key profile.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinDict_state_0_;
        /**
         * Slices: 0 to 8 advance, 9 to 13 key, 14 to 18 value, 19 to 29 string cast.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinDict_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object builtinDict_getClassNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDict_getClassNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDict_getClassNode__field3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object builtinDict_getSlots__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDict_resultGetItem__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDict_resultGetItem__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDict_resultGetItem__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDict_resultGetItem__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDict_resultSetItem__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDict_resultSetItem__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDict_resultSetItem__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDict_resultSetItem__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDict_resultSetItem__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDict_resultSetItem__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDict_getIterator__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDict_getIterator__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDict_iterNext__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDict_iterNext__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDict_iterKey__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDict_iterValue__field1_;
        /**
         * Loop profile counters, stored outside the bit slices.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long builtinDict_loopProfile__field0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int builtinDict_loopProfile__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDict_castToStringNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDict_castToStringNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node builtinDict_castToStringNode__field3_;

        BuiltinDictData() {
        }
    }

    /**
     * State holder for the mapping path, with three ints of slices for its many helpers.
     */
    @GeneratedBy(ConcatDictToStorageNode.class)
    @DenyReplace
    private static final class MappingData extends Node implements DSLSupport.SpecializationDataNode {

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

        /**
         * Slices: 0 to 4 class, 5 to 12 slots, 13 same-key profile, 14 to 24 string cast, 25 to 28
         * source get-item, 29 to 30 list construction.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int mapping_state_0_;
        /**
         * Slices: 0 to 9 keys call, 10 to 30 error profile.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int mapping_state_1_;
        /**
         * Slices: 0 to 3 destination get-item, 4 to 10 destination set-item, 11 to 17 sequence
         * storage, 18 to 27 sequence get-item.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int mapping_state_2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object mapping_getClassNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_getClassNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_getClassNode__field3_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object mapping_getSlots__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_castToStringNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_castToStringNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_castToStringNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_callKeys__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_callKeys__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_callKeys__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_callKeys__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_callKeys__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_callKeys__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_callKeys__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_callKeys__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_callKeys__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_callKeys__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_callKeys__field11_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_errorProfile__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_errorProfile__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_errorProfile__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_asList__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_resultGetItem__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_resultGetItem__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_resultGetItem__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_resultGetItem__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_resultSetItem__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_resultSetItem__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_resultSetItem__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_resultSetItem__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_resultSetItem__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_resultSetItem__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_getSequenceStorage__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_sequenceGetItem__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_sequenceGetItem__field2_;
        /**
         * Loop profile counters for the mapping path.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long mapping_loopProfile__field0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int mapping_loopProfile__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_getItem__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_getItem__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_getItem__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node mapping_getItem__field4_;

        MappingData() {
        }
    }

    /**
     * Uncached variant: every call re-runs the guards with uncached helpers and keeps no state, so
     * nothing is specialized or cached. As an UnadoptableNode it is not adopted into a tree, which
     * lets the one UNCACHED instance serve all callers.
     */
    @GeneratedBy(ConcatDictToStorageNode.class)
    @DenyReplace
    private static final class Uncached extends ConcatDictToStorageNode implements UnadoptableNode {

        /**
         * Same order as the cached fast path (empty-destination copy, then builtinDict, then
         * mapping), returning the first match.
         */
        @Override
        public HashingStorage execute(VirtualFrame frameValue, HashingStorage storageValue, Object sourceValue) throws SameDictKeyException, NonMappingException {
            if (sourceValue instanceof PDict) {
                PDict sourceValue_ = (PDict) sourceValue;
                // An EmptyStorage destination with a matching dict takes the copy path; otherwise
                // the builtinDict guard is tested next.
                if (storageValue instanceof EmptyStorage) {
                    EmptyStorage storageValue_ = (EmptyStorage) storageValue;
                    {
                        Node inliningTarget;
                        // This node serves as inlining target, since there is no data node to hold
                        // helper state.
                        if ((PGuards.hasBuiltinDictIter(inliningTarget = this, sourceValue_, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached()))) {
                            return ConcatDictToStorageNode.doBuiltinDictEmptyDest(storageValue_, sourceValue_, inliningTarget, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), HashingStorageNodesFactory.HashingStorageCopyNodeGen.getUncached());
                        }
                    }
                }
                {
                    Node inliningTarget1;
                    // Reached for any PDict when the copy path did not apply.
                    if ((PGuards.hasBuiltinDictIter(inliningTarget1 = this, sourceValue_, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached()))) {
                        return ConcatDictToStorageNode.doBuiltinDict(frameValue, storageValue, sourceValue_, inliningTarget1, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.getUncached(), InlinedLoopConditionProfile.getUncached(), StringNodesFactory.CastToTruffleStringCheckedNodeGen.getUncached(), InlinedBranchProfile.getUncached());
                    }
                }
            }
            {
                Node inliningTarget2;
                // Any source, PDict or not, that no earlier guard accepted is tested with
                // isFallback.
                if ((ConcatDictToStorageNode.isFallback(inliningTarget2 = this, sourceValue, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached()))) {
                    return ConcatDictToStorageNode.doMapping(frameValue, storageValue, sourceValue, inliningTarget2, GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), InlinedBranchProfile.getUncached(), StringNodesFactory.CastToTruffleStringCheckedNodeGen.getUncached(), PyObjectCallMethodObjArgs.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(), ListNodesFactory.FastConstructListNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached(), SequenceNodes.GetSequenceStorageNode.getUncached(), SequenceStorageNodesFactory.GetItemScalarNodeGen.getUncached(), InlinedLoopConditionProfile.getUncached(), PyObjectGetItem.getUncached());
                }
            }
            // No guard passed; the exception is built behind a TruffleBoundary.
            throw newUnsupportedSpecialization(this, storageValue, sourceValue);
        }
    }
}
