/*
 * Performs an item operation on a container by dispatching either to the list set-subscript node
 * or to the container type's item-assignment slots (mp_ass_subscript, sq_ass_item). There are
 * three variants: a cached node that keeps its state and caches in its own fields, an inlined
 * variant that keeps them in fields of the host node reached through InlineTarget, and a shared
 * uncached singleton. For the cached and inlined variants, execute tries the active
 * specializations in a fixed order. When none applies, it invalidates compiled code and calls
 * executeAndSpecialize, which creates a cache, fences, publishes the cache, sets the state bit,
 * and only then runs the operation. The nested PyObjectDelItemGenericNodeGen repeats this pattern
 * one level down, choosing a mapping, fast sequence, general sequence or error path from the
 * slots.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.list.ListBuiltins;
import com.oracle.graal.python.builtins.objects.list.ListBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotMpAssSubscript;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotMpAssSubscriptFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqAssItem;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqAssItemFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyObjectDelItem.class)
public final class PyObjectDelItemNodeGen extends PyObjectDelItem {

    /**
     * Accessor for GenericData.generic_state_0_, one int shared by both inlined subnodes below.
     * subUpdater splits it into bits 0 to 23 for the get-slots node and bits 24 to 27 for the
     * generic node, so 28 of the 32 bits are used.
     */
    private static final InlineSupport.StateField GENERIC_PY_OBJECT_DEL_ITEM_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");

    /**
     * A single static instance serves every node. The per-node state lives in the GenericData
     * passed to doGeneric as the target, in its 24-bit state slice and three reference fields.
     */
    private static final TpSlots.GetObjectSlotsNode INLINED_GENERIC_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, GENERIC_PY_OBJECT_DEL_ITEM_GENERIC_STATE_0_UPDATER.subUpdater(
                    0, 24), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSlotsNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSlotsNode__field3_", Object.class)));

    /**
     * The slice starts at bit 24 and is 4 bits wide, with three Node references. This matches the
     * 4 state bits and three Node fields that PyObjectDelItemGenericNodeGen.inline declares as
     * required.
     */
    private static final PyObjectDelItem.PyObjectDelItemGeneric INLINED_GENERIC_GENERIC_NODE_ = PyObjectDelItemGenericNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectDelItem.PyObjectDelItemGeneric.class, GENERIC_PY_OBJECT_DEL_ITEM_GENERIC_STATE_0_UPDATER.subUpdater(
                    24, 4), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field3_", Node.class)));

    /**
     * A stateless singleton returned by every getUncached call.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0 marks the list specialization as active and bit 1 marks the generic one. Because the
     * field is compilation-final, compiled code treats it as a constant, so every change to it
     * goes through transferToInterpreterAndInvalidate first.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Set once, when the list specialization is first activated. It is reset to null when the
     * generic specialization takes over.
     */
    @Child private ListBuiltins.SetSubscriptNode list_setItemNode_;
    /**
     * Holds the fields behind the inlined get-slots and generic subnodes, and is the node passed
     * to them as their target.
     */
    @Child private GenericData generic_cache;

    private PyObjectDelItemNodeGen() {
    }

    @Override
    public void execute(Frame frameValue, Node inliningTarget, Object container, Object key) {
        int state_0 = state_0_;
        if (state_0 != 0) {
            if ((state_0 & 0b1) != 0 /* is-active list */) {
                if (container instanceof PList) {
                    PList containerList__ = (PList) container;
                    ListBuiltins.SetSubscriptNode setItemNodeListAccess = this.list_setItemNode_;
                    if (setItemNodeListAccess != null) {
                        if ((PGuards.isBuiltinList(containerList__))) {
                            doList((VirtualFrame) frameValue, containerList__, key, setItemNodeListAccess);
                            return;
                        }
                    }
                }
            }
            if ((state_0 & 0b10) != 0 /* is-active generic */) {
                GenericData s1_ = this.generic_cache;
                if (s1_ != null) {
                    // The GenericData is passed as the target node, so the static inlined subnodes
                    // read and write their state in this node's cache.
                    doGeneric((VirtualFrame) frameValue, s1_, container, key, INLINED_GENERIC_GET_SLOTS_NODE_, INLINED_GENERIC_GENERIC_NODE_);
                    return;
                }
            }
        }
        // The state and cache fields are about to change, and compiled code has folded them as
        // constants, so that code must be discarded.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(frameValue, inliningTarget, container, key);
        return;
    }

    /**
     * The list specialization may only be added while the generic one is inactive. Once generic
     * has replaced list, every later PList goes down the generic path.
     */
    private void executeAndSpecialize(Frame frameValue, Node inliningTarget, Object container, Object key) {
        int state_0 = state_0_;
        if ((state_0 & 0b10) == 0 /* is-not-active generic */ && (container instanceof PList)) {
            PList containerList__ = (PList) container;
            if ((PGuards.isBuiltinList(containerList__))) {
                ListBuiltins.SetSubscriptNode setItemNodeListAccess__ = this.insert(ListBuiltinsFactory.SetSubscriptNodeFactory.create());
                // This check only fails if the factory returns null, which its never-default
                // contract rules out.
                setItemNodeListAccess__ = Objects.requireNonNull(setItemNodeListAccess__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the fully built child visible before the field and state writes
                // that publish it. A thread that sees bit 0 therefore never gets an uninitialized
                // node.
                VarHandle.storeStoreFence();
                this.list_setItemNode_ = setItemNodeListAccess__;
                state_0 = state_0 | 0b1 /* add-active list */;
                state_0_ = state_0;
                doList((VirtualFrame)frameValue, containerList__, key, setItemNodeListAccess__);
                return;
            }
        }
        // This is reached for any container that is not a PList passing isBuiltinList, or for any
        // container once generic is already active and its cache was unreadable.
        GenericData s1_ = this.insert(new GenericData());
        VarHandle.storeStoreFence();
        this.generic_cache = s1_;
        // Generic replaces list. The cached list node is dropped, and 0xfffffffe clears bit 0
        // before bit 1 is set. For example, state 0b01 becomes 0b00 and then 0b10.
        this.list_setItemNode_ = null;
        state_0 = state_0 & 0xfffffffe /* remove-active list */;
        state_0 = state_0 | 0b10 /* add-active generic */;
        state_0_ = state_0;
        doGeneric((VirtualFrame)frameValue, s1_, container, key, INLINED_GENERIC_GET_SLOTS_NODE_, INLINED_GENERIC_GENERIC_NODE_);
        return;
    }

    @NeverDefault
    public static PyObjectDelItem create() {
        return new PyObjectDelItemNodeGen();
    }

    @NeverDefault
    public static PyObjectDelItem getUncached() {
        return UNCACHED;
    }

    @NeverDefault
    public static PyObjectDelItem inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyObjectDelItem.class)
    @DenyReplace
    private static final class Inlined extends PyObjectDelItem implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<ListBuiltins.SetSubscriptNode> list_setItemNode_;
        private final InlineSupport.ReferenceField<GenericData> generic_cache;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyObjectDelItem.class);
            // Index 0 is the 2-bit state slice, index 1 is the list child and index 2 is the
            // generic cache, in the order listed by the inline method's required fields.
            this.state_0_ = target.getState(0, 2);
            this.list_setItemNode_ = target.getReference(1, ListBuiltins.SetSubscriptNode.class);
            this.generic_cache = target.getReference(2, GenericData.class);
        }

        @Override
        public void execute(Frame frameValue, Node inliningTarget, Object container, Object key) {
            // The state is read from the host node, not from this object.
            int state_0 = state_0_.get(inliningTarget);
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active list */) {
                    if (container instanceof PList) {
                        PList containerList__ = (PList) container;
                        ListBuiltins.SetSubscriptNode setItemNodeListAccess = this.list_setItemNode_.get(inliningTarget);
                        if (setItemNodeListAccess != null) {
                            if ((PGuards.isBuiltinList(containerList__))) {
                                doList((VirtualFrame) frameValue, containerList__, key, setItemNodeListAccess);
                                return;
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active generic */) {
                    GenericData s1_ = this.generic_cache.get(inliningTarget);
                    if (s1_ != null) {
                        doGeneric((VirtualFrame) frameValue, s1_, container, key, INLINED_GENERIC_GET_SLOTS_NODE_, INLINED_GENERIC_GENERIC_NODE_);
                        return;
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, inliningTarget, container, key);
            return;
        }

        private void executeAndSpecialize(Frame frameValue, Node inliningTarget, Object container,
                        Object key) {
            int state_0 = this.state_0_.get(inliningTarget);
            if ((state_0 & 0b10) == 0 /* is-not-active generic */ && (container instanceof PList)) {
                PList containerList__ = (PList) container;
                if ((PGuards.isBuiltinList(containerList__))) {
                    // The child is inserted under inliningTarget because this unadoptable node
                    // cannot own children; the host node adopts it instead.
                    ListBuiltins.SetSubscriptNode setItemNodeListAccess__ = inliningTarget.insert(ListBuiltinsFactory.SetSubscriptNodeFactory.create());
                    setItemNodeListAccess__ = Objects.requireNonNull(setItemNodeListAccess__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // This has the same purpose as the fence in the cached variant: the child must
                    // be visible before the reference and the state bit that publish it.
                    VarHandle.storeStoreFence();
                    this.list_setItemNode_.set(inliningTarget, setItemNodeListAccess__);
                    state_0 = state_0 | 0b1 /* add-active list */;
                    this.state_0_.set(inliningTarget, state_0);
                    doList((VirtualFrame)frameValue, containerList__, key, setItemNodeListAccess__);
                    return;
                }
            }
            GenericData s1_ = inliningTarget.insert(new GenericData());
            VarHandle.storeStoreFence();
            this.generic_cache.set(inliningTarget, s1_);
            // The same list-to-generic replacement as the cached variant: the reference is
            // cleared, and bit 0 is cleared before bit 1 is set.
            this.list_setItemNode_.set(inliningTarget, null);
            state_0 = state_0 & 0xfffffffe /* remove-active list */;
            state_0 = state_0 | 0b10 /* add-active generic */;
            this.state_0_.set(inliningTarget, state_0);
            doGeneric((VirtualFrame)frameValue, s1_, container, key, INLINED_GENERIC_GET_SLOTS_NODE_, INLINED_GENERIC_GENERIC_NODE_);
            return;
        }
    }

    /**
     * Holds the fields for the generic path in one separate child. They are reached by name
     * through the StateField and ReferenceField descriptors created above.
     */
    @GeneratedBy(PyObjectDelItem.class)
    @DenyReplace
    private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * One int packs both state slices: 24 bits for get-slots and 4 bits for the generic node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_getSlotsNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_getSlotsNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object generic_getSlotsNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_genericNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_genericNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_genericNode__field3_;

        GenericData() {
        }

        /**
         * Gives the field descriptor factories private access to this class's fields, which are
         * looked up by their string names.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    @GeneratedBy(PyObjectDelItem.class)
    @DenyReplace
    private static final class Uncached extends PyObjectDelItem implements UnadoptableNode {

        @Override
        public void execute(Frame frameValue, Node inliningTarget, Object container, Object key) {
            doGeneric((VirtualFrame)frameValue, inliningTarget, container, key, TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), PyObjectDelItemGenericNodeGen.getUncached());
            return;
        }
    }

    @GeneratedBy(PyObjectDelItem.PyObjectDelItemGeneric.class)
    static final class PyObjectDelItemGenericNodeGen {

        /**
         * Accessor for MappingData.mapping_state_0_. Its lowest 14 bits back the inlined mapping
         * call node.
         */
        private static final InlineSupport.StateField MAPPING_PY_OBJECT_DEL_ITEM_GENERIC_MAPPING_STATE_0_UPDATER = InlineSupport.StateField.create(MappingData.lookup_(), "mapping_state_0_");

        /**
         * Uses a 14-bit slice plus seven Node references, all stored in MappingData.
         */
        private static final TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode INLINED_MAPPING_CALL_NODE_ = TpSlotMpAssSubscriptFactory.CallSlotMpAssSubscriptNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode.class, MAPPING_PY_OBJECT_DEL_ITEM_GENERIC_MAPPING_STATE_0_UPDATER.subUpdater(
                        0, 14), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callNode__field1_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callNode__field2_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callNode__field3_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callNode__field4_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callNode__field5_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callNode__field6_", Node.class), InlineSupport.ReferenceField.create(MappingData.lookup_(), "mapping_callNode__field7_", Node.class)));

        private static final InlineSupport.StateField SEQUENCE_FAST_PATH_PY_OBJECT_DEL_ITEM_GENERIC_SEQUENCE_FAST_PATH_STATE_0_UPDATER = InlineSupport.StateField.create(SequenceFastPathData.lookup_(), "sequenceFastPath_state_0_");

        /**
         * This call node has the same shape as the mapping one, 14 bits and seven references, but
         * it is stored in SequenceFastPathData.
         */
        private static final TpSlotSqAssItem.CallSlotSqAssItemNode INLINED_SEQUENCE_FAST_PATH_CALL_SQ_ITEM_ = TpSlotSqAssItemFactory.CallSlotSqAssItemNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotSqAssItem.CallSlotSqAssItemNode.class, SEQUENCE_FAST_PATH_PY_OBJECT_DEL_ITEM_GENERIC_SEQUENCE_FAST_PATH_STATE_0_UPDATER.subUpdater(
                        0, 14), InlineSupport.ReferenceField.create(SequenceFastPathData.lookup_(), "sequenceFastPath_callSqItem__field1_", Node.class), InlineSupport.ReferenceField.create(SequenceFastPathData.lookup_(), "sequenceFastPath_callSqItem__field2_", Node.class), InlineSupport.ReferenceField.create(SequenceFastPathData.lookup_(),
                                        "sequenceFastPath_callSqItem__field3_", Node.class), InlineSupport.ReferenceField.create(SequenceFastPathData.lookup_(), "sequenceFastPath_callSqItem__field4_", Node.class), InlineSupport.ReferenceField.create(SequenceFastPathData.lookup_(),
                                                        "sequenceFastPath_callSqItem__field5_", Node.class), InlineSupport.ReferenceField.create(SequenceFastPathData.lookup_(), "sequenceFastPath_callSqItem__field6_", Node.class), InlineSupport.ReferenceField.create(
                                                                        SequenceFastPathData.lookup_(), "sequenceFastPath_callSqItem__field7_", Node.class)));

        private static final InlineSupport.StateField SEQUENCE_PY_OBJECT_DEL_ITEM_GENERIC_SEQUENCE_STATE_0_UPDATER = InlineSupport.StateField.create(SequenceData.lookup_(), "sequence_state_0_");

        /**
         * The index conversion uses 19 bits of sequence_state_0_. Adding the 14 bits that the call
         * node needs would make 33, which does not fit in one int.
         */
        private static final PySequenceGetItemNode.IndexForSqSlot INLINED_SEQUENCE_INDEX_FOR_SQ_SLOT_ = PySequenceGetItemNodeGen.IndexForSqSlotNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceGetItemNode.IndexForSqSlot.class, SEQUENCE_PY_OBJECT_DEL_ITEM_GENERIC_SEQUENCE_STATE_0_UPDATER.subUpdater(
                        0, 19), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_indexForSqSlot__field1_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_indexForSqSlot__field2_", Node.class), InlineSupport.ReferenceField.create(
                                        SequenceData.lookup_(), "sequence_indexForSqSlot__field3_",
                                        Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_indexForSqSlot__field4_", Node.class)));

        /**
         * A second int, sequence_state_1_, is needed for the call node's 14 bits because the first
         * int already gives 19 bits to index conversion.
         */
        private static final InlineSupport.StateField SEQUENCE_PY_OBJECT_DEL_ITEM_GENERIC_SEQUENCE_STATE_1_UPDATER = InlineSupport.StateField.create(SequenceData.lookup_(), "sequence_state_1_");

        private static final TpSlotSqAssItem.CallSlotSqAssItemNode INLINED_SEQUENCE_CALL_SQ_ITEM_ = TpSlotSqAssItemFactory.CallSlotSqAssItemNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotSqAssItem.CallSlotSqAssItemNode.class, SEQUENCE_PY_OBJECT_DEL_ITEM_GENERIC_SEQUENCE_STATE_1_UPDATER.subUpdater(
                        0, 14), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_callSqItem__field1_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_callSqItem__field2_", Node.class), InlineSupport.ReferenceField.create(
                                        SequenceData.lookup_(), "sequence_callSqItem__field3_",
                                        Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_callSqItem__field4_", Node.class), InlineSupport.ReferenceField.create(
                                                        SequenceData.lookup_(), "sequence_callSqItem__field5_",
                                                        Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_callSqItem__field6_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(),
                                                                        "sequence_callSqItem__field7_",
                                                                        Node.class)));

        /**
         * A stateless singleton returned by every getUncached call.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static PyObjectDelItem.PyObjectDelItemGeneric getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static PyObjectDelItem.PyObjectDelItemGeneric inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(PyObjectDelItem.PyObjectDelItemGeneric.class)
        @DenyReplace
        private static final class Inlined extends PyObjectDelItem.PyObjectDelItemGeneric implements UnadoptableNode {

            /**
             * Bit 0b1 is mapping, 0b10 is the sequence fast path, 0b100 is sequence and 0b1000 is
             * fallback.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<MappingData> mapping_cache;
            private final InlineSupport.ReferenceField<SequenceFastPathData> sequenceFastPath_cache;
            private final InlineSupport.ReferenceField<SequenceData> sequence_cache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PyObjectDelItem.PyObjectDelItemGeneric.class);
                this.state_0_ = target.getState(0, 4);
                this.mapping_cache = target.getReference(1, MappingData.class);
                this.sequenceFastPath_cache = target.getReference(2, SequenceFastPathData.class);
                this.sequence_cache = target.getReference(3, SequenceData.class);
            }

            /**
             * Returns true only when no inactive specialization would accept these slots. For
             * example, if mp_ass_subscript is null, sq_ass_item is set and the sequence bit is
             * clear, the result is false, and execute goes on to specialize sequence instead of
             * raising the error.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, Object container, TpSlots slots, Object key) {
                if ((state_0 & 0b1) == 0 /* is-not-active mapping */ && ((slots.mp_ass_subscript() != null))) {
                    return false;
                }
                if ((state_0 & 0b100) == 0 /* is-not-active sequence */ && ((slots.mp_ass_subscript() == null) && slots.sq_ass_item() != null)) {
                    return false;
                }
                return true;
            }

            @Override
            public void execute(Frame frameValue, Node inliningTarget, Object container, TpSlots slots, Object key) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active mapping */) {
                        MappingData s0_ = this.mapping_cache.get(inliningTarget);
                        if (s0_ != null) {
                            if ((slots.mp_ass_subscript() != null)) {
                                doMapping((VirtualFrame) frameValue, s0_, container, slots, key, INLINED_MAPPING_CALL_NODE_);
                                return;
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active sequenceFastPath */) {
                        // The fast path applies only to a boxed Integer key that is 0 or more. For
                        // example, a key of 3 with only sq_ass_item set takes this path, while -1
                        // or a non-Integer key goes on to the general sequence path.
                        if (key instanceof Integer) {
                            int index = (int) (Integer) key;
                            SequenceFastPathData s1_ = this.sequenceFastPath_cache.get(inliningTarget);
                            if (s1_ != null) {
                                if ((slots.mp_ass_subscript() == null && slots.sq_ass_item() != null && index >= 0)) {
                                    doSequenceFastPath((VirtualFrame) frameValue, s1_, container, slots, index, INLINED_SEQUENCE_FAST_PATH_CALL_SQ_ITEM_);
                                    return;
                                }
                            }
                        }
                    }
                    // A single mask tests both the sequence bit and the fallback bit, so the
                    // common case skips both checks at once.
                    if ((state_0 & 0b1100) != 0 /* is-active sequence, fallback */) {
                        if ((state_0 & 0b100) != 0 /* is-active sequence */) {
                            SequenceData s2_ = this.sequence_cache.get(inliningTarget);
                            if (s2_ != null) {
                                if ((slots.mp_ass_subscript() == null && slots.sq_ass_item() != null)) {
                                    doSequence((VirtualFrame) frameValue, s2_, container, slots, key, INLINED_SEQUENCE_INDEX_FOR_SQ_SLOT_, INLINED_SEQUENCE_CALL_SQ_ITEM_);
                                    return;
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active fallback */) {
                            // The fallback bit alone is not enough. The guard is checked again so
                            // that slots another specialization could handle are sent back to
                            // executeAndSpecialize.
                            if (this.fallbackGuard_(state_0, inliningTarget, container, slots, key)) {
                                PyObjectDelItem.PyObjectDelItemGeneric.error(container, slots, key, inliningTarget);
                                return;
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, inliningTarget, container, slots, key);
                return;
            }

            /**
             * Mapping is checked first and regardless of state, so a type with both
             * mp_ass_subscript and sq_ass_item always takes the mapping path.
             */
            private void executeAndSpecialize(Frame frameValue, Node inliningTarget, Object container,
                            TpSlots slots, Object key) {
                int state_0 = this.state_0_.get(inliningTarget);
                if ((slots.mp_ass_subscript() != null)) {
                    MappingData s0_ = inliningTarget.insert(new MappingData());
                    VarHandle.storeStoreFence();
                    this.mapping_cache.set(inliningTarget, s0_);
                    state_0 = state_0 | 0b1 /* add-active mapping */;
                    this.state_0_.set(inliningTarget, state_0);
                    doMapping((VirtualFrame) frameValue, s0_, container, slots, key, INLINED_MAPPING_CALL_NODE_);
                    return;
                }
                // Once general sequence is active it covers every key, so the fast path is never
                // added again.
                if ((state_0 & 0b100) == 0 /* is-not-active sequence */) {
                    if (key instanceof Integer) {
                        int index = (int) (Integer) key;
                        if ((slots.mp_ass_subscript() == null && slots.sq_ass_item() != null && index >= 0)) {
                            SequenceFastPathData s1_ = inliningTarget.insert(new SequenceFastPathData());
                            VarHandle.storeStoreFence();
                            this.sequenceFastPath_cache.set(inliningTarget, s1_);
                            state_0 = state_0 | 0b10 /* add-active sequenceFastPath */;
                            this.state_0_.set(inliningTarget, state_0);
                            doSequenceFastPath((VirtualFrame) frameValue, s1_, container, slots, index, INLINED_SEQUENCE_FAST_PATH_CALL_SQ_ITEM_);
                            return;
                        }
                    }
                }
                // Sequence replaces the fast path. 0xfffffffd clears bit 1 before bit 2 is set, so
                // state 0b010 becomes 0b000 and then 0b100.
                if ((slots.mp_ass_subscript() == null && slots.sq_ass_item() != null)) {
                    SequenceData s2_ = inliningTarget.insert(new SequenceData());
                    VarHandle.storeStoreFence();
                    this.sequence_cache.set(inliningTarget, s2_);
                    this.sequenceFastPath_cache.set(inliningTarget, null);
                    state_0 = state_0 & 0xfffffffd /* remove-active sequenceFastPath */;
                    state_0 = state_0 | 0b100 /* add-active sequence */;
                    this.state_0_.set(inliningTarget, state_0);
                    doSequence((VirtualFrame) frameValue, s2_, container, slots, key, INLINED_SEQUENCE_INDEX_FOR_SQ_SLOT_, INLINED_SEQUENCE_CALL_SQ_ITEM_);
                    return;
                }
                {
                    // The fallback keeps no cache. inliningTarget is passed to error as its node,
                    // and bit 3 lets later calls with the same slot shape reach error without
                    // specializing.
                    Node fallback_fallbackNode__ = null;
                    fallback_fallbackNode__ = inliningTarget;
                    state_0 = state_0 | 0b1000 /* add-active fallback */;
                    this.state_0_.set(inliningTarget, state_0);
                    PyObjectDelItem.PyObjectDelItemGeneric.error(container, slots, key, fallback_fallbackNode__);
                }
            }
        }

        /**
         * Holds the fields for the inlined mapping call node: one 14-bit-used state int and seven
         * Node children.
         */
        @GeneratedBy(PyObjectDelItem.PyObjectDelItemGeneric.class)
        @DenyReplace
        private static final class MappingData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int mapping_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node mapping_callNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node mapping_callNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node mapping_callNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node mapping_callNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node mapping_callNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node mapping_callNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node mapping_callNode__field7_;

            MappingData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Holds the fields for the fast-path call node, with the same layout as MappingData.
         */
        @GeneratedBy(PyObjectDelItem.PyObjectDelItemGeneric.class)
        @DenyReplace
        private static final class SequenceFastPathData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sequenceFastPath_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequenceFastPath_callSqItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequenceFastPath_callSqItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequenceFastPath_callSqItem__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequenceFastPath_callSqItem__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequenceFastPath_callSqItem__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequenceFastPath_callSqItem__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequenceFastPath_callSqItem__field7_;

            SequenceFastPathData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(PyObjectDelItem.PyObjectDelItemGeneric.class)
        @DenyReplace
        private static final class SequenceData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * State for the 19-bit index conversion.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sequence_state_0_;
            /**
             * State for the 14-bit call node, kept apart from the index conversion state because
             * 19 plus 14 bits does not fit in one int.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sequence_state_1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_indexForSqSlot__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_indexForSqSlot__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_indexForSqSlot__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_indexForSqSlot__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_callSqItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_callSqItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_callSqItem__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_callSqItem__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_callSqItem__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_callSqItem__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_callSqItem__field7_;

            SequenceData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(PyObjectDelItem.PyObjectDelItemGeneric.class)
        @DenyReplace
        private static final class Uncached extends PyObjectDelItem.PyObjectDelItemGeneric implements UnadoptableNode {

            /**
             * Applies the same guards in the same order as executeAndSpecialize, but records
             * nothing and uses uncached subnodes on every call.
             */
            @Override
            public void execute(Frame frameValue, Node inliningTarget, Object container, TpSlots slots, Object key) {
                if ((slots.mp_ass_subscript() != null)) {
                    doMapping((VirtualFrame) frameValue, inliningTarget, container, slots, key, TpSlotMpAssSubscriptFactory.CallSlotMpAssSubscriptNodeGen.getUncached());
                    return;
                }
                if (key instanceof Integer) {
                    int index = (int) (Integer) key;
                    if ((slots.mp_ass_subscript() == null && slots.sq_ass_item() != null && index >= 0)) {
                        doSequenceFastPath((VirtualFrame) frameValue, inliningTarget, container, slots, index, TpSlotSqAssItemFactory.CallSlotSqAssItemNodeGen.getUncached());
                        return;
                    }
                }
                if ((slots.mp_ass_subscript() == null && slots.sq_ass_item() != null)) {
                    doSequence((VirtualFrame) frameValue, inliningTarget, container, slots, key, PySequenceGetItemNodeGen.IndexForSqSlotNodeGen.getUncached(), TpSlotSqAssItemFactory.CallSlotSqAssItemNodeGen.getUncached());
                    return;
                }
                // No slot applied. This uncached node itself, rather than inliningTarget, is
                // passed as the node for error.
                PyObjectDelItem.PyObjectDelItemGeneric.error(container, slots, key, this);
            }
        }
    }
}
