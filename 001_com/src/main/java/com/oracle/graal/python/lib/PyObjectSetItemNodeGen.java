/*
 * Performs Python item assignment (container[key] = value) as a self-specializing Truffle node,
 * with cached, inlined and uncached variants. The outer node either stores straight into a
 * built-in list through a list subscript node, or takes a generic path that is handed a
 * slot-lookup node and the nested PyObjectSetItemGeneric logic. That nested logic picks among the
 * type's mapping assignment slot, its sequence item slot with a non-negative int key, the sequence
 * slot with an index conversion, or an error. Each variant keeps a bit set of active
 * specializations plus data nodes holding child state. execute tries the active ones in order and
 * otherwise deoptimizes into executeAndSpecialize, which turns on a new specialization and
 * sometimes drops a narrower one it replaces.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.list.ListBuiltins;
import com.oracle.graal.python.builtins.objects.list.ListBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.GetObjectSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetObjectSlotsNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotMpAssSubscriptFactory.CallSlotMpAssSubscriptNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqAssItem.CallSlotSqAssItemNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqAssItemFactory.CallSlotSqAssItemNodeGen;
import com.oracle.graal.python.lib.PySequenceGetItemNode.IndexForSqSlot;
import com.oracle.graal.python.lib.PySequenceGetItemNodeGen.IndexForSqSlotNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Cached, adoptable form of the outer node: its specialization bits and cached children live in
 * its own fields, unlike Inlined, which keeps them in a host node.
 */
@GeneratedBy(PyObjectSetItem.class)
public final class PyObjectSetItemNodeGen extends PyObjectSetItem {

    /**
     * Updater for GenericData.generic_state_0_. This one int is shared by the two inlined helpers
     * below: bits 0-23 go to the slot lookup and bits 24-27 to the generic node, so 28 of its 32
     * bits are in use and the ranges must not overlap.
     */
    private static final InlineSupport.StateField GENERIC_PY_OBJECT_SET_ITEM_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
    /**
     * Static inlined slot-lookup node. It keeps no state of its own; its 24 state bits and three
     * reference fields are read from whichever GenericData instance doGeneric passes as the
     * inlining target, so one static instance serves every outer node.
     */
    private static final GetObjectSlotsNode INLINED_GENERIC_GET_SLOTS_NODE_ = GetObjectSlotsNodeGen.inline(InlineTarget.create(GetObjectSlotsNode.class, GENERIC_PY_OBJECT_SET_ITEM_GENERIC_STATE_0_UPDATER.subUpdater(0, 24), ReferenceField.create(GenericData.lookup_(), "generic_getSlotsNode__field1_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_getSlotsNode__field2_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_getSlotsNode__field3_", Object.class)));
    /**
     * Static inlined generic node that takes the 4 state bits just above the slot lookup's 24 and
     * three further reference fields in GenericData; its inline method requires exactly 4 bits and
     * 3 references.
     */
    private static final PyObjectSetItemGeneric INLINED_GENERIC_GENERIC_NODE_ = PyObjectSetItemGenericNodeGen.inline(InlineTarget.create(PyObjectSetItemGeneric.class, GENERIC_PY_OBJECT_SET_ITEM_GENERIC_STATE_0_UPDATER.subUpdater(24, 4), ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field1_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field2_", Node.class), ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field3_", Node.class)));

    /**
     * Specialization bits: bit 0 means doList is active and bit 1 means doGeneric is active.
     * Because the field is compilation-final, compiled code treats it as a constant, which is why
     * every change goes through transferToInterpreterAndInvalidate first.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * List subscript child, non-null only while bit 0 is set; it is set to null when doGeneric
     * replaces doList.
     */
    @Node.Child private ListBuiltins.SetSubscriptNode list_setItemNode_;
    /**
     * Holder for the generic path's inlined state and children, created once when doGeneric is
     * first activated and never replaced afterwards.
     */
    @Node.Child private GenericData generic_cache;

    /**
     * Shared stateless instance returned by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    private PyObjectSetItemNodeGen() {
    }

    @Override
    public void execute(Frame frameValue, Node inliningTargetValue, Object containerValue, Object keyValue, Object valueValue) {
        int state_0 = state_0_;
        if (state_0 != 0) {
            // doList needs its bit, a PList container and a cached child; a PList that fails
            // isBuiltinList falls through to the generic check instead of being rejected.
            if ((state_0 & 0b1) != 0 /* is-active doList(VirtualFrame, PList, Object, Object, SetSubscriptNode) */ && containerValue instanceof PList) {
                PList containerValue_ = (PList) containerValue;
                ListBuiltins.SetSubscriptNode setItemNodeValue = this.list_setItemNode_;
                if (setItemNodeValue != null) {
                    if (PGuards.isBuiltinList(containerValue_)) {
                        PyObjectSetItem.doList((VirtualFrame) frameValue, containerValue_, keyValue, valueValue, setItemNodeValue);
                        return;
                    }
                }
            }
            // doGeneric accepts any container, so once this bit is set and the data exists,
            // execution never reaches specialization again.
            if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, GenericData, Object, Object, Object, GetObjectSlotsNode, PyObjectSetItemGeneric) */) {
                GenericData dataValue = this.generic_cache;
                if (dataValue != null) {
                    PyObjectSetItem.doGeneric((VirtualFrame) frameValue, dataValue, containerValue, keyValue, valueValue, INLINED_GENERIC_GET_SLOTS_NODE_, INLINED_GENERIC_GENERIC_NODE_);
                    return;
                }
            }
        }
        // State 0, or no active specialization matched: leave compiled code, since the
        // compilation-final state is about to change.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(frameValue, inliningTargetValue, containerValue, keyValue, valueValue);
    }

    /**
     * Chooses and activates a specialization for these arguments, updates state_0_, then performs
     * the assignment with it.
     */
    private void executeAndSpecialize(Frame frameValue, Node inliningTargetValue, Object containerValue, Object keyValue, Object valueValue) {
        int state_0 = state_0_;
        // doList is considered only while doGeneric is off; once generic has taken over, lists
        // also stay on the generic path, so the node never flips back and forth between the two.
        if ((state_0 & 0b10) == 0 /* is-not doGeneric(VirtualFrame, GenericData, Object, Object, Object, GetObjectSlotsNode, PyObjectSetItemGeneric) */ && containerValue instanceof PList) {
            PList containerValue_ = (PList) containerValue;
            if (PGuards.isBuiltinList(containerValue_)) {
                // insert adopts the new child into this node's tree before it is stored.
                ListBuiltins.SetSubscriptNode setItemNodeValue = this.insert((ListBuiltinsFactory.SetSubscriptNodeFactory.create()));
                setItemNodeValue = Objects.requireNonNull(setItemNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the fully built child visible before the field and state that publish it,
                // so a thread that sees the new state bit also sees a complete node.
                VarHandle.storeStoreFence();
                this.list_setItemNode_ = setItemNodeValue;
                // Adds doList next to whatever is already set; for example, state 0b00 becomes
                // 0b01.
                int next_state_0 = state_0 | 0b1 /* add-active doList(VirtualFrame, PList, Object, Object, SetSubscriptNode) */;
                state_0_ = state_0 = next_state_0;
                PyObjectSetItem.doList((VirtualFrame) frameValue, containerValue_, keyValue, valueValue, setItemNodeValue);
                return;
            }
        }
        // Reached for non-list containers, lists that are not built-in, or when doGeneric is
        // already on.
        GenericData dataValue = this.insert((new GenericData()));
        VarHandle.storeStoreFence();
        this.generic_cache = dataValue;
        // doGeneric covers lists too, so the list child is dropped along with its state bit below.
        this.list_setItemNode_ = null;
        // Clears bit 0 and sets bit 1: from state 0b01, (0b01 & 0xfffffffe) | 0b10 = 0b10, so
        // afterwards only doGeneric is active.
        int next_state_0 = (state_0 & 0xfffffffe) /* remove-doList(VirtualFrame, PList, Object, Object, SetSubscriptNode) */ | 0b10 /* add-doGeneric(VirtualFrame, GenericData, Object, Object, Object, GetObjectSlotsNode, PyObjectSetItemGeneric) */;
        state_0_ = state_0 = next_state_0;
        PyObjectSetItem.doGeneric((VirtualFrame) frameValue, dataValue, containerValue, keyValue, valueValue, INLINED_GENERIC_GET_SLOTS_NODE_, INLINED_GENERIC_GENERIC_NODE_);
    }

    /**
     * Returns a fresh cached node with state 0; its first execute always goes through
     * specialization.
     */
    @NeverDefault
    public static PyObjectSetItem create() {
        return new PyObjectSetItemNodeGen();
    }

    @NeverDefault
    public static PyObjectSetItem getUncached() {
        return UNCACHED;
    }

    /**
     * The target must supply 2 state bits and 2 references, matching what the Inlined constructor
     * reads: state (0, 2), reference 1 for the list child and reference 2 for GenericData.
     */
    @NeverDefault
    public static PyObjectSetItem inline(@RequiredField(bits = 2, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Inlined form of the outer node: the same decision logic, but state and caches live in fields
     * of the host node passed as inliningTargetValue. Every call must therefore pass the host the
     * target was created for.
     */
    @GeneratedBy(PyObjectSetItem.class)
    @DenyReplace
    private static final class Inlined extends PyObjectSetItem implements UnadoptableNode {

        /**
         * Accessors into the host's fields; they hold no values themselves, so one Inlined
         * instance holds no per-call state.
         */
        private final StateField state_0_;
        private final ReferenceField<ListBuiltins.SetSubscriptNode> list_setItemNode_;
        private final ReferenceField<GenericData> generic_cache;

        private Inlined(InlineTarget target) {
            super();
            // Guards against a target that was declared for an unrelated class.
            assert target.getTargetClass().isAssignableFrom(PyObjectSetItem.class);
            state_0_ = target.getState(0, 2);
            list_setItemNode_ = target.getReference(1, ListBuiltins.SetSubscriptNode.class);
            generic_cache = target.getReference(2, GenericData.class);
        }

        @Override
        public void execute(Frame frameValue, Node inliningTargetValue, Object containerValue, Object keyValue, Object valueValue) {
            // Reads the bits from the host node, so the two specialization bits mean the same as
            // in the cached class.
            int state_0 = state_0_.get(inliningTargetValue);
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active doList(VirtualFrame, PList, Object, Object, SetSubscriptNode) */ && containerValue instanceof PList) {
                    PList containerValue_ = (PList) containerValue;
                    ListBuiltins.SetSubscriptNode setItemNodeValue = this.list_setItemNode_.get(inliningTargetValue);
                    if (setItemNodeValue != null) {
                        if (PGuards.isBuiltinList(containerValue_)) {
                            PyObjectSetItem.doList((VirtualFrame) frameValue, containerValue_, keyValue, valueValue, setItemNodeValue);
                            return;
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, GenericData, Object, Object, Object, GetObjectSlotsNode, PyObjectSetItemGeneric) */) {
                    GenericData dataValue = this.generic_cache.get(inliningTargetValue);
                    if (dataValue != null) {
                        PyObjectSetItem.doGeneric((VirtualFrame) frameValue, dataValue, containerValue, keyValue, valueValue, INLINED_GENERIC_GET_SLOTS_NODE_, INLINED_GENERIC_GENERIC_NODE_);
                        return;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, inliningTargetValue, containerValue, keyValue, valueValue);
        }

        private void executeAndSpecialize(Frame frameValue, Node inliningTargetValue, Object containerValue, Object keyValue, Object valueValue) {
            int state_0 = state_0_.get(inliningTargetValue);
            if ((state_0 & 0b10) == 0 /* is-not doGeneric(VirtualFrame, GenericData, Object, Object, Object, GetObjectSlotsNode, PyObjectSetItemGeneric) */ && containerValue instanceof PList) {
                PList containerValue_ = (PList) containerValue;
                if (PGuards.isBuiltinList(containerValue_)) {
                    // The child is inserted under the host node, because this Inlined node is
                    // unadoptable and has no tree position of its own.
                    ListBuiltins.SetSubscriptNode setItemNodeValue = inliningTargetValue.insert((ListBuiltinsFactory.SetSubscriptNodeFactory.create()));
                    setItemNodeValue = Objects.requireNonNull(setItemNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the complete child before the reference and state bit that point
                    // to it, just as in the cached class.
                    VarHandle.storeStoreFence();
                    list_setItemNode_.set(inliningTargetValue, setItemNodeValue);
                    int next_state_0 = state_0 | 0b1 /* add-active doList(VirtualFrame, PList, Object, Object, SetSubscriptNode) */;
                    state_0_.set(inliningTargetValue, state_0 = next_state_0);
                    PyObjectSetItem.doList((VirtualFrame) frameValue, containerValue_, keyValue, valueValue, setItemNodeValue);
                    return;
                }
            }
            // Same generic takeover as in the cached class: new GenericData under the host, list
            // reference cleared, bit 0 swapped for bit 1.
            GenericData dataValue = inliningTargetValue.insert((new GenericData()));
            VarHandle.storeStoreFence();
            generic_cache.set(inliningTargetValue, dataValue);
            list_setItemNode_.set(inliningTargetValue, null);
            // For example, host state 0b01 becomes 0b10 here, and it stays there for every later
            // call.
            int next_state_0 = (state_0 & 0xfffffffe) /* remove-doList(VirtualFrame, PList, Object, Object, SetSubscriptNode) */ | 0b10 /* add-doGeneric(VirtualFrame, GenericData, Object, Object, Object, GetObjectSlotsNode, PyObjectSetItemGeneric) */;
            state_0_.set(inliningTargetValue, state_0 = next_state_0);
            PyObjectSetItem.doGeneric((VirtualFrame) frameValue, dataValue, containerValue, keyValue, valueValue, INLINED_GENERIC_GET_SLOTS_NODE_, INLINED_GENERIC_GENERIC_NODE_);
        }

    }

    /**
     * Backing store for the two helpers inlined into the generic path. Its fields are reached
     * reflectively through the updaters above, so their names must match the strings used at those
     * updaters exactly.
     */
    @GeneratedBy(PyObjectSetItem.class)
    @DenyReplace
    private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Holds 28 used bits: slot lookup in bits 0-23, generic node in bits 24-27.
         */
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int generic_state_0_;
        @Node.Child @UnsafeAccessedField private Node generic_getSlotsNode__field1_;
        @Node.Child @UnsafeAccessedField private Node generic_getSlotsNode__field2_;
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private Object generic_getSlotsNode__field3_;
        @Node.Child @UnsafeAccessedField private Node generic_genericNode__field1_;
        @Node.Child @UnsafeAccessedField private Node generic_genericNode__field2_;
        @Node.Child @UnsafeAccessedField private Node generic_genericNode__field3_;

        GenericData() {
            super();
        }

        /**
         * Gives the field updaters access to this class's private fields.
         */
        private static java.lang.invoke.MethodHandles.Lookup lookup_() {
            return java.lang.invoke.MethodHandles.lookup();
        }

    }

    /**
     * Uncached outer node: always runs doGeneric with uncached helper nodes and uses the caller's
     * inliningTargetValue in place of GenericData, with no list shortcut and no state.
     */
    @GeneratedBy(PyObjectSetItem.class)
    @DenyReplace
    private static final class Uncached extends PyObjectSetItem implements UnadoptableNode {

        @Override
        public void execute(Frame frameValue, Node inliningTargetValue, Object containerValue, Object keyValue, Object valueValue) {
            PyObjectSetItem.doGeneric((VirtualFrame) frameValue, inliningTargetValue, containerValue, keyValue, valueValue, GetObjectSlotsNodeGen.getUncached(), PyObjectSetItemGenericNodeGen.getUncached());
        }

    }

    /**
     * Holds the inlined and uncached forms of the nested generic node, which receives the
     * container's type slots and chooses how to assign into it; no cached adoptable form is
     * provided here.
     */
    @GeneratedBy(PyObjectSetItemGeneric.class)
    static final class PyObjectSetItemGenericNodeGen {

        /**
         * MappingData's state int: the inlined mapping-slot call node uses bits 0-13 and seven
         * reference fields.
         */
        private static final InlineSupport.StateField MAPPING_PY_OBJECT_SET_ITEM_GENERIC_MAPPING_STATE_0_UPDATER = InlineSupport.StateField.create(MappingData.lookup_(), "mapping_state_0_");
        private static final CallSlotMpAssSubscriptNode INLINED_MAPPING_CALL_NODE_ = CallSlotMpAssSubscriptNodeGen.inline(InlineTarget.create(CallSlotMpAssSubscriptNode.class, MAPPING_PY_OBJECT_SET_ITEM_GENERIC_MAPPING_STATE_0_UPDATER.subUpdater(0, 14), ReferenceField.create(MappingData.lookup_(), "mapping_callNode__field1_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_callNode__field2_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_callNode__field3_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_callNode__field4_", Node.class),
                        ReferenceField.create(MappingData.lookup_(), "mapping_callNode__field5_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_callNode__field6_", Node.class), ReferenceField.create(MappingData.lookup_(), "mapping_callNode__field7_", Node.class)));
        /**
         * SequenceFastPathData's state int: its slot call node uses bits 0-13 and seven
         * references.
         */
        private static final InlineSupport.StateField SEQUENCE_FAST_PATH_PY_OBJECT_SET_ITEM_GENERIC_SEQUENCE_FAST_PATH_STATE_0_UPDATER = InlineSupport.StateField.create(SequenceFastPathData.lookup_(), "sequenceFastPath_state_0_");
        private static final CallSlotSqAssItemNode INLINED_SEQUENCE_FAST_PATH_CALL_SQ_ITEM_ = CallSlotSqAssItemNodeGen.inline(
                        InlineTarget.create(CallSlotSqAssItemNode.class, SEQUENCE_FAST_PATH_PY_OBJECT_SET_ITEM_GENERIC_SEQUENCE_FAST_PATH_STATE_0_UPDATER.subUpdater(0, 14), ReferenceField.create(SequenceFastPathData.lookup_(), "sequenceFastPath_callSqItem__field1_", Node.class), ReferenceField.create(SequenceFastPathData.lookup_(), "sequenceFastPath_callSqItem__field2_", Node.class),
                                        ReferenceField.create(SequenceFastPathData.lookup_(), "sequenceFastPath_callSqItem__field3_", Node.class), ReferenceField.create(SequenceFastPathData.lookup_(), "sequenceFastPath_callSqItem__field4_", Node.class), ReferenceField.create(SequenceFastPathData.lookup_(), "sequenceFastPath_callSqItem__field5_", Node.class),
                                        ReferenceField.create(SequenceFastPathData.lookup_(), "sequenceFastPath_callSqItem__field6_", Node.class), ReferenceField.create(SequenceFastPathData.lookup_(), "sequenceFastPath_callSqItem__field7_", Node.class)));
        /**
         * SequenceData needs two state ints: the index converter takes 19 bits and the slot call
         * takes 14, and 19 + 14 = 33 does not fit in one 32-bit int.
         */
        private static final InlineSupport.StateField SEQUENCE_PY_OBJECT_SET_ITEM_GENERIC_SEQUENCE_STATE_0_UPDATER = InlineSupport.StateField.create(SequenceData.lookup_(), "sequence_state_0_");
        private static final IndexForSqSlot INLINED_SEQUENCE_INDEX_FOR_SQ_SLOT_ = IndexForSqSlotNodeGen.inline(
                        InlineTarget.create(IndexForSqSlot.class, SEQUENCE_PY_OBJECT_SET_ITEM_GENERIC_SEQUENCE_STATE_0_UPDATER.subUpdater(0, 19), ReferenceField.create(SequenceData.lookup_(), "sequence_indexForSqSlot__field1_", Node.class), ReferenceField.create(SequenceData.lookup_(), "sequence_indexForSqSlot__field2_", Node.class),
                                        ReferenceField.create(SequenceData.lookup_(), "sequence_indexForSqSlot__field3_", Node.class), ReferenceField.create(SequenceData.lookup_(), "sequence_indexForSqSlot__field4_", Node.class)));
        /**
         * Second SequenceData int, bits 0-13 for the call node used by doSequence; it is separate
         * from the fast path's call node.
         */
        private static final InlineSupport.StateField SEQUENCE_PY_OBJECT_SET_ITEM_GENERIC_SEQUENCE_STATE_1_UPDATER = InlineSupport.StateField.create(SequenceData.lookup_(), "sequence_state_1_");
        private static final CallSlotSqAssItemNode INLINED_SEQUENCE_CALL_SQ_ITEM_ = CallSlotSqAssItemNodeGen.inline(InlineTarget.create(CallSlotSqAssItemNode.class, SEQUENCE_PY_OBJECT_SET_ITEM_GENERIC_SEQUENCE_STATE_1_UPDATER.subUpdater(0, 14), ReferenceField.create(SequenceData.lookup_(), "sequence_callSqItem__field1_", Node.class), ReferenceField.create(SequenceData.lookup_(), "sequence_callSqItem__field2_", Node.class),
                        ReferenceField.create(SequenceData.lookup_(), "sequence_callSqItem__field3_", Node.class), ReferenceField.create(SequenceData.lookup_(), "sequence_callSqItem__field4_", Node.class), ReferenceField.create(SequenceData.lookup_(), "sequence_callSqItem__field5_", Node.class), ReferenceField.create(SequenceData.lookup_(), "sequence_callSqItem__field6_", Node.class),
                        ReferenceField.create(SequenceData.lookup_(), "sequence_callSqItem__field7_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PyObjectSetItemGeneric getUncached() {
            return UNCACHED;
        }

        /**
         * The target must supply 4 state bits and 3 references, read by the constructor as state
         * (0, 4) and references 1-3.
         */
        @NeverDefault
        public static PyObjectSetItemGeneric inline(@RequiredField(bits = 4, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(
                        type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PyObjectSetItemGeneric.class)
        @DenyReplace
        private static final class Inlined extends PyObjectSetItemGeneric implements UnadoptableNode {

            /**
             * Bits: 0 doMapping, 1 doSequenceFastPath, 2 doSequence, 3 error.
             */
            private final StateField state_0_;
            private final ReferenceField<MappingData> mapping_cache;
            private final ReferenceField<SequenceFastPathData> sequenceFastPath_cache;
            private final ReferenceField<SequenceData> sequence_cache;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(PyObjectSetItemGeneric.class);
                state_0_ = target.getState(0, 4);
                mapping_cache = target.getReference(1, MappingData.class);
                sequenceFastPath_cache = target.getReference(2, SequenceFastPathData.class);
                sequence_cache = target.getReference(3, SequenceData.class);
            }

            @Override
            public void execute(Frame frameValue, Node inliningTargetValue, Object containerValue, TpSlots slotsValue, Object keyValue, Object valueValue) {
                int state_0 = state_0_.get(inliningTargetValue);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active doMapping(VirtualFrame, MappingData, Object, TpSlots, Object, Object, CallSlotMpAssSubscriptNode) */) {
                        MappingData mappingDataValue = this.mapping_cache.get(inliningTargetValue);
                        if (mappingDataValue != null) {
                            TpSlots slotsValue_ = slotsValue;
                            // A mapping assignment slot takes priority; the sequence cases below
                            // all require it to be absent.
                            if (slotsValue_.mp_ass_subscript() != null) {
                                PyObjectSetItem.PyObjectSetItemGeneric.doMapping((VirtualFrame) frameValue, mappingDataValue, containerValue, slotsValue_, keyValue, valueValue, INLINED_MAPPING_CALL_NODE_);
                                return;
                            }
                        }
                    }
                    // The fast path needs a boxed Integer key that is 0 or more, no mapping slot,
                    // and an sq_ass_item slot. For example, key 3 matches, but key -1 or a non-int
                    // key falls through to doSequence.
                    if ((state_0 & 0b10) != 0 /* is-active doSequenceFastPath(VirtualFrame, SequenceFastPathData, Object, TpSlots, int, Object, CallSlotSqAssItemNode) */ && keyValue instanceof Integer) {
                        int keyValue_ = (Integer) keyValue;
                        SequenceFastPathData sequenceFastPathDataValue = this.sequenceFastPath_cache.get(inliningTargetValue);
                        if (sequenceFastPathDataValue != null) {
                            TpSlots slotsValue_ = slotsValue;
                            if (slotsValue_.mp_ass_subscript() == null && slotsValue_.sq_ass_item() != null) {
                                if (keyValue_ >= 0) {
                                    PyObjectSetItem.PyObjectSetItemGeneric.doSequenceFastPath((VirtualFrame) frameValue, sequenceFastPathDataValue, containerValue, slotsValue_, keyValue_, valueValue, INLINED_SEQUENCE_FAST_PATH_CALL_SQ_ITEM_);
                                    return;
                                }
                            }
                        }
                    }
                    // One test skips both remaining branches when neither doSequence nor error is
                    // active.
                    if ((state_0 & 0b1100) != 0) {
                        if ((state_0 & 0b100) != 0 /* is-active doSequence(VirtualFrame, SequenceData, Object, TpSlots, Object, Object, IndexForSqSlot, CallSlotSqAssItemNode) */) {
                            SequenceData sequenceDataValue = this.sequence_cache.get(inliningTargetValue);
                            if (sequenceDataValue != null) {
                                TpSlots slotsValue_ = slotsValue;
                                if (slotsValue_.mp_ass_subscript() == null && slotsValue_.sq_ass_item() != null) {
                                    PyObjectSetItem.PyObjectSetItemGeneric.doSequence((VirtualFrame) frameValue, sequenceDataValue, containerValue, slotsValue_, keyValue, valueValue, INLINED_SEQUENCE_INDEX_FOR_SQ_SLOT_, INLINED_SEQUENCE_CALL_SQ_ITEM_);
                                    return;
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active error(Object, TpSlots, Object, Object, Node) */) {
                            Node inliningTarget_ = inliningTargetValue;
                            // error runs only if no other specialization could still be turned on
                            // for these slots; otherwise the call goes to specialization.
                            if ((fallbackGuard_(state_0, inliningTargetValue, containerValue, slotsValue, keyValue, valueValue))) {
                                PyObjectSetItem.PyObjectSetItemGeneric.error(containerValue, slotsValue, keyValue, valueValue, inliningTarget_);
                                return;
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, inliningTargetValue, containerValue, slotsValue, keyValue, valueValue);
            }

            /**
             * Chooses a specialization from the slots and key, records it in the host's bits, and
             * performs the call.
             */
            private void executeAndSpecialize(Frame frameValue, Node inliningTargetValue, Object containerValue, TpSlots slotsValue, Object keyValue, Object valueValue) {
                int state_0 = state_0_.get(inliningTargetValue);
                TpSlots slotsValue_ = slotsValue;
                // Any type with a mapping assignment slot uses doMapping; it is added without
                // removing other bits.
                if (slotsValue_.mp_ass_subscript() != null) {
                    MappingData mappingDataValue = inliningTargetValue.insert((new MappingData()));
                    VarHandle.storeStoreFence();
                    mapping_cache.set(inliningTargetValue, mappingDataValue);
                    int next_state_0 = state_0 | 0b1 /* add-active doMapping(VirtualFrame, MappingData, Object, TpSlots, Object, Object, CallSlotMpAssSubscriptNode) */;
                    state_0_.set(inliningTargetValue, state_0 = next_state_0);
                    PyObjectSetItem.PyObjectSetItemGeneric.doMapping((VirtualFrame) frameValue, mappingDataValue, containerValue, slotsValue_, keyValue, valueValue, INLINED_MAPPING_CALL_NODE_);
                    return;
                }
                // The fast path is added only while doSequence is off, since doSequence already
                // covers int keys; once it is on, new int keys also use it.
                if ((state_0 & 0b100) == 0 /* is-not doSequence(VirtualFrame, SequenceData, Object, TpSlots, Object, Object, IndexForSqSlot, CallSlotSqAssItemNode) */ && keyValue instanceof Integer) {
                    int keyValue_ = (Integer) keyValue;
                    if (slotsValue_.mp_ass_subscript() == null && slotsValue_.sq_ass_item() != null) {
                        if (keyValue_ >= 0) {
                            SequenceFastPathData sequenceFastPathDataValue = inliningTargetValue.insert((new SequenceFastPathData()));
                            VarHandle.storeStoreFence();
                            sequenceFastPath_cache.set(inliningTargetValue, sequenceFastPathDataValue);
                            int next_state_0 = state_0 | 0b10 /* add-active doSequenceFastPath(VirtualFrame, SequenceFastPathData, Object, TpSlots, int, Object, CallSlotSqAssItemNode) */;
                            state_0_.set(inliningTargetValue, state_0 = next_state_0);
                            PyObjectSetItem.PyObjectSetItemGeneric.doSequenceFastPath((VirtualFrame) frameValue, sequenceFastPathDataValue, containerValue, slotsValue_, keyValue_, valueValue, INLINED_SEQUENCE_FAST_PATH_CALL_SQ_ITEM_);
                            return;
                        }
                    }
                }
                // General sequence case for any key when only sq_ass_item is present, for example
                // a negative int or a non-int key.
                if (slotsValue_.mp_ass_subscript() == null && slotsValue_.sq_ass_item() != null) {
                    SequenceData sequenceDataValue = inliningTargetValue.insert((new SequenceData()));
                    VarHandle.storeStoreFence();
                    sequence_cache.set(inliningTargetValue, sequenceDataValue);
                    // doSequence replaces the fast path, so its data is dropped along with bit 1.
                    sequenceFastPath_cache.set(inliningTargetValue, null);
                    // Clears bit 1 and sets bit 2: from state 0b011, (0b011 & 0xfffffffd) | 0b100
                    // = 0b101.
                    int next_state_0 = (state_0 & 0xfffffffd) /* remove-doSequenceFastPath(VirtualFrame, SequenceFastPathData, Object, TpSlots, int, Object, CallSlotSqAssItemNode) */ | 0b100 /* add-active doSequence(VirtualFrame, SequenceData, Object, TpSlots, Object, Object, IndexForSqSlot, CallSlotSqAssItemNode) */;
                    state_0_.set(inliningTargetValue, state_0 = next_state_0);
                    PyObjectSetItem.PyObjectSetItemGeneric.doSequence((VirtualFrame) frameValue, sequenceDataValue, containerValue, slotsValue_, keyValue, valueValue, INLINED_SEQUENCE_INDEX_FOR_SQ_SLOT_, INLINED_SEQUENCE_CALL_SQ_ITEM_);
                    return;
                }
                // Neither slot applies; error is called with the host node as its node argument,
                // and bit 3 stays set for later calls.
                Node inliningTarget = null;
                inliningTarget = inliningTargetValue;
                int next_state_0 = state_0 | 0b1000 /* add-active error(Object, TpSlots, Object, Object, Node) */;
                state_0_.set(inliningTargetValue, state_0 = next_state_0);
                PyObjectSetItem.PyObjectSetItemGeneric.error(containerValue, slotsValue_, keyValue, valueValue, inliningTarget);
            }

            /**
             * True when these slots fit no specialization that could still be activated. From the
             * bits and slots only, it returns false when mapping is off and a mapping slot exists,
             * or when doSequence is off and only sq_ass_item exists. For example, slots with
             * neither slot always give true.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTargetValue, Object containerValue, TpSlots slotsValue, Object keyValue, Object valueValue) {
                if (((state_0 & 0b1) == 0 /* is-not doMapping(VirtualFrame, MappingData, Object, TpSlots, Object, Object, CallSlotMpAssSubscriptNode) */ && slotsValue.mp_ass_subscript() != null)) {
                    return false;
                }
                if ((((state_0 & 0b100) == 0 /* is-not doSequence(VirtualFrame, SequenceData, Object, TpSlots, Object, Object, IndexForSqSlot, CallSlotSqAssItemNode) */ && slotsValue.mp_ass_subscript() == null && slotsValue.sq_ass_item() != null))) {
                    return false;
                }
                return true;
            }

        }

        /**
         * Backing store for the inlined mapping-slot call node; the field names must match the
         * strings at its updater.
         */
        @GeneratedBy(PyObjectSetItemGeneric.class)
        @DenyReplace
        private static final class MappingData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Only bits 0-13 are used, by the call node.
             */
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int mapping_state_0_;
            @Node.Child @UnsafeAccessedField private Node mapping_callNode__field1_;
            @Node.Child @UnsafeAccessedField private Node mapping_callNode__field2_;
            @Node.Child @UnsafeAccessedField private Node mapping_callNode__field3_;
            @Node.Child @UnsafeAccessedField private Node mapping_callNode__field4_;
            @Node.Child @UnsafeAccessedField private Node mapping_callNode__field5_;
            @Node.Child @UnsafeAccessedField private Node mapping_callNode__field6_;
            @Node.Child @UnsafeAccessedField private Node mapping_callNode__field7_;

            MappingData() {
                super();
            }

            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return java.lang.invoke.MethodHandles.lookup();
            }

        }

        /**
         * Backing store for the fast path's inlined sq_ass_item call node, laid out like
         * MappingData.
         */
        @GeneratedBy(PyObjectSetItemGeneric.class)
        @DenyReplace
        private static final class SequenceFastPathData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int sequenceFastPath_state_0_;
            @Node.Child @UnsafeAccessedField private Node sequenceFastPath_callSqItem__field1_;
            @Node.Child @UnsafeAccessedField private Node sequenceFastPath_callSqItem__field2_;
            @Node.Child @UnsafeAccessedField private Node sequenceFastPath_callSqItem__field3_;
            @Node.Child @UnsafeAccessedField private Node sequenceFastPath_callSqItem__field4_;
            @Node.Child @UnsafeAccessedField private Node sequenceFastPath_callSqItem__field5_;
            @Node.Child @UnsafeAccessedField private Node sequenceFastPath_callSqItem__field6_;
            @Node.Child @UnsafeAccessedField private Node sequenceFastPath_callSqItem__field7_;

            SequenceFastPathData() {
                super();
            }

            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return java.lang.invoke.MethodHandles.lookup();
            }

        }

        /**
         * Backing store for doSequence: the index converter in the first int and four references,
         * the slot call in the second int and seven references.
         */
        @GeneratedBy(PyObjectSetItemGeneric.class)
        @DenyReplace
        private static final class SequenceData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int sequence_state_0_;
            @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int sequence_state_1_;
            @Node.Child @UnsafeAccessedField private Node sequence_indexForSqSlot__field1_;
            @Node.Child @UnsafeAccessedField private Node sequence_indexForSqSlot__field2_;
            @Node.Child @UnsafeAccessedField private Node sequence_indexForSqSlot__field3_;
            @Node.Child @UnsafeAccessedField private Node sequence_indexForSqSlot__field4_;
            @Node.Child @UnsafeAccessedField private Node sequence_callSqItem__field1_;
            @Node.Child @UnsafeAccessedField private Node sequence_callSqItem__field2_;
            @Node.Child @UnsafeAccessedField private Node sequence_callSqItem__field3_;
            @Node.Child @UnsafeAccessedField private Node sequence_callSqItem__field4_;
            @Node.Child @UnsafeAccessedField private Node sequence_callSqItem__field5_;
            @Node.Child @UnsafeAccessedField private Node sequence_callSqItem__field6_;
            @Node.Child @UnsafeAccessedField private Node sequence_callSqItem__field7_;

            SequenceData() {
                super();
            }

            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return java.lang.invoke.MethodHandles.lookup();
            }

        }

        /**
         * Uncached generic node: applies the same order of checks on every call without keeping
         * state, using uncached helper nodes.
         */
        @GeneratedBy(PyObjectSetItemGeneric.class)
        @DenyReplace
        private static final class Uncached extends PyObjectSetItemGeneric implements UnadoptableNode {

            @Override
            public void execute(Frame frameValue, Node inliningTargetValue, Object containerValue, TpSlots slotsValue, Object keyValue, Object valueValue) {
                TpSlots slotsValue_ = slotsValue;
                // The mapping slot wins first, as in the cached order.
                if (slotsValue_.mp_ass_subscript() != null) {
                    PyObjectSetItem.PyObjectSetItemGeneric.doMapping((VirtualFrame) frameValue, inliningTargetValue, containerValue, slotsValue_, keyValue, valueValue, CallSlotMpAssSubscriptNodeGen.getUncached());
                    return;
                }
                // Non-negative boxed Integer keys with only sq_ass_item use the fast path.
                if (keyValue instanceof Integer) {
                    int keyValue_ = (Integer) keyValue;
                    if (slotsValue_.mp_ass_subscript() == null && slotsValue_.sq_ass_item() != null) {
                        if (keyValue_ >= 0) {
                            PyObjectSetItem.PyObjectSetItemGeneric.doSequenceFastPath((VirtualFrame) frameValue, inliningTargetValue, containerValue, slotsValue_, keyValue_, valueValue, CallSlotSqAssItemNodeGen.getUncached());
                            return;
                        }
                    }
                }
                // Any other key with only sq_ass_item goes through the index-converting sequence
                // path.
                if (slotsValue_.mp_ass_subscript() == null && slotsValue_.sq_ass_item() != null) {
                    PyObjectSetItem.PyObjectSetItemGeneric.doSequence((VirtualFrame) frameValue, inliningTargetValue, containerValue, slotsValue_, keyValue, valueValue, IndexForSqSlotNodeGen.getUncached(), CallSlotSqAssItemNodeGen.getUncached());
                    return;
                }
                // No usable slot: passes this node itself as error's node argument.
                PyObjectSetItem.PyObjectSetItemGeneric.error(containerValue, slotsValue_, keyValue, valueValue, this);
            }

        }

    }

}
