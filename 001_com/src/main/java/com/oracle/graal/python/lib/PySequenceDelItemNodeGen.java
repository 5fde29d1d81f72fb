/*
 * Deletes the item at an int index of a sequence. A built-in PList goes to
 * PySequenceDelItemNode.doList with a cached list set-item node, and anything else goes to
 * doGeneric. Two state bits record which path is active. Bit 0 means doList and bit 1 means
 * doGeneric. When neither guard matches, execute falls back to executeAndSpecialize, which caches
 * the needed node, sets the bit and runs that path. The generic path's helper nodes keep their
 * state in a separate GenericData node, and the Uncached variant always takes the generic path
 * with uncached helpers.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.list.ListBuiltins;
import com.oracle.graal.python.builtins.objects.list.ListBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqAssItem;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqAssItemFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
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

@GeneratedBy(PySequenceDelItemNode.class)
public final class PySequenceDelItemNodeGen {

    /**
     * The caller's node must supply a 2-bit state field and two reference fields, which Inlined
     * reads by index: the list set-item node at 1 and the GenericData node at 2.
     */
    @NeverDefault
    public static PySequenceDelItemNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 2), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Shared singleton; it keeps no per-call specialization state.
     */
    @NeverDefault
    public static PySequenceDelItemNode getUncached() {
        return PySequenceDelItemNodeGen.Uncached.INSTANCE;
    }

    /**
     * Stores field descriptors only; values live in the inlining target supplied on each execute
     * call.
     */
    @GeneratedBy(PySequenceDelItemNode.class)
    @DenyReplace
    private static final class Inlined extends PySequenceDelItemNode implements UnadoptableNode {

        private final InlineSupport.StateField state0;
        private final InlineSupport.ReferenceField<ListBuiltins.SetItemNode> listSetItemNode;
        /**
         * Holds the GenericData node once the generic path is active; null before that.
         */
        private final InlineSupport.ReferenceField<GenericData> genericCache;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PySequenceDelItemNode.class);
            this.state0 = target.getState(0, 2);
            this.listSetItemNode = target.getReference(1, ListBuiltins.SetItemNode.class);
            this.genericCache = target.getReference(2, GenericData.class);
        }

        @Override
        public void execute(Frame frameValue, Node inliningTarget, Object sequence, int index) {
            // Reading the state once and testing bits on the local copy keeps the fast path
            // consistent within a single call.
            int state_0_ = state0.get(inliningTarget);
            if (state_0_ != 0 /* any specialization active */) {
                if ((state_0_ & 0b1) != 0 /* doList active */ && sequence instanceof PList) {
                    PList sequence_listSequence_cast1 = (PList) sequence;
                    ListBuiltins.SetItemNode listSetItemNode__sequence_listSequence_1 = this.listSetItemNode.get(inliningTarget);
                    // The null check covers the moment after the doList bit is seen but before the
                    // cached node is visible, and also the case where doGeneric cleared it.
                    if (listSetItemNode__sequence_listSequence_1 != null && PGuards.isBuiltinList(sequence_listSequence_cast1)) {
                        PySequenceDelItemNode.doList((VirtualFrame) frameValue, sequence_listSequence_cast1, index, listSetItemNode__sequence_listSequence_1);
                        return;
                    }
                }
                // Reached for non-list sequences, and for a PList for which isBuiltinList is
                // false, once doGeneric is active.
                if ((state_0_ & 0b10) != 0 /* doGeneric active */) {
                    GenericData generic__sequence_index_1 = this.genericCache.get(inliningTarget);
                    if (generic__sequence_index_1 != null) {
                        PySequenceDelItemNode.doGeneric((VirtualFrame) frameValue, generic__sequence_index_1, sequence, index, INLINED_GENERIC_GET_SLOTS_NODE_, INLINED_GENERIC_INDEX_FOR_SQ_SLOT_, INLINED_GENERIC_CALL_SET_ITEM_, INLINED_GENERIC_RAISE_NODE_);
                        return;
                    }
                }
            }
            // No active path matched, so specialization changes; control leaves compiled code and
            // invalidates it before the state is rewritten.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, inliningTarget, sequence, index);
        }

        private void executeAndSpecialize(Frame frameValue, Node inliningTarget, Object seq, int idx) {
            int state_0_ = state0.get(inliningTarget);
            // Once doGeneric is active, doList is never re-enabled, so the node cannot flip
            // between the two paths.
            if ((state_0_ & 0b10) == 0 /* doGeneric not yet active */
                            &&
                            seq instanceof PList) {
                PList seq_listSequence_cast1 = (PList) seq;
                if (PGuards.isBuiltinList(seq_listSequence_cast1)) {
                    // The new node is inserted as a child of the inlining target because Inlined
                    // itself is unadoptable.
                    ListBuiltins.SetItemNode listSetItemNode__sequence_listSequence_1 = inliningTarget.insert(ListBuiltinsFactory.SetItemNodeFactory.create());
                    Objects.requireNonNull(listSetItemNode__sequence_listSequence_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the node's construction before its publication in the
                    // reference field, so the fast path never reads a half-built node.
                    VarHandle.storeStoreFence();
                    listSetItemNode.set(inliningTarget, listSetItemNode__sequence_listSequence_1);
                    state_0_ = state_0_ | 0b1 /* activate doList */;
                    state0.set(inliningTarget, state_0_);
                    PySequenceDelItemNode.doList((VirtualFrame) frameValue, seq_listSequence_cast1, idx, listSetItemNode__sequence_listSequence_1);
                    return;
                }
            }
            // Reached for any sequence that fails the built-in PList check, or for every call
            // after doGeneric is active.
            GenericData generic__sequence_index_1_ = inliningTarget.insert(new GenericData());
            VarHandle.storeStoreFence();
            genericCache.set(inliningTarget, generic__sequence_index_1_);
            // Clearing the list node goes with clearing bit 0: the generic path replaces the list
            // path and also handles lists.
            listSetItemNode.set(inliningTarget, null);
            // Example: state 0b01 (doList only) and a non-list arrives: (0b01 & 0xfffffffe) | 0b10
            // gives 0b10, so only doGeneric stays active.
            state_0_ = (state_0_ & 0xfffffffe /* deactivate doList */) | 0b10
                            /* activate doGeneric */;
            state0.set(inliningTarget, state_0_);
            PySequenceDelItemNode.doGeneric((VirtualFrame) frameValue, generic__sequence_index_1_, seq, idx, INLINED_GENERIC_GET_SLOTS_NODE_, INLINED_GENERIC_INDEX_FOR_SQ_SLOT_, INLINED_GENERIC_CALL_SET_ITEM_, INLINED_GENERIC_RAISE_NODE_);
            return;
        }

        /**
         * The generic helpers are static and shared by all instances; each call passes a
         * GenericData node as target, and the helpers read and write that node's fields through
         * these descriptors.
         */
        private static final InlineSupport.StateField GENERIC_PY_SEQUENCE_DEL_ITEM_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
        /**
         * Bit slices of generic_state_0_: getSlots 0-23, indexForSqSlot 24-25, raise node 26,
         * which come to 27 bits; the call-set-item helper needs 14 bits and so takes
         * generic_state_1_ instead.
         */
        private static final TpSlots.GetObjectSlotsNode INLINED_GENERIC_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, GENERIC_PY_SEQUENCE_DEL_ITEM_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSlotsNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSlotsNode__field3_", Object.class)));
        private static final PySequenceGetItemNode.IndexForSqSlotInt INLINED_GENERIC_INDEX_FOR_SQ_SLOT_ = PySequenceGetItemNodeGen.IndexForSqSlotIntNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceGetItemNode.IndexForSqSlotInt.class, GENERIC_PY_SEQUENCE_DEL_ITEM_NODE_GENERIC_STATE_0_UPDATER.subUpdater(24, 2), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_indexForSqSlot__field1_", Node.class)));
        private static final InlineSupport.StateField GENERIC_PY_SEQUENCE_DEL_ITEM_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_1_");
        /**
         * Uses bits 0-13 of the second state int and seven Node reference fields of GenericData.
         */
        private static final TpSlotSqAssItem.CallSlotSqAssItemNode INLINED_GENERIC_CALL_SET_ITEM_ = TpSlotSqAssItemFactory.CallSlotSqAssItemNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotSqAssItem.CallSlotSqAssItemNode.class, GENERIC_PY_SEQUENCE_DEL_ITEM_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callSetItem__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callSetItem__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callSetItem__field3_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callSetItem__field4_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callSetItem__field5_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callSetItem__field6_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_callSetItem__field7_", Node.class)));
        private static final PRaiseNode INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, GENERIC_PY_SEQUENCE_DEL_ITEM_NODE_GENERIC_STATE_0_UPDATER.subUpdater(26, 1)));
    }

    /**
     * Storage node for the generic path's inlined helpers. Its fields are reached only through the
     * descriptors in Inlined, which locate them via lookup_.
     */
    @GeneratedBy(PySequenceDelItemNode.class)
    @DenyReplace
    private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * CompilationFinal lets compiled code treat helper state as constant until specialization
         * changes it and invalidates the code.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_1_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_getSlotsNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_getSlotsNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object generic_getSlotsNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_indexForSqSlot__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_callSetItem__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_callSetItem__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_callSetItem__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_callSetItem__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_callSetItem__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_callSetItem__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_callSetItem__field7_;

        GenericData() {
        }

        /**
         * The lookup must come from inside this class so that the descriptors can reach its
         * private fields.
         */
        private static java.lang.invoke.MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Never uses the doList path; every sequence, lists included, goes through doGeneric with
     * uncached helpers.
     */
    @GeneratedBy(PySequenceDelItemNode.class)
    @DenyReplace
    private static final class Uncached extends PySequenceDelItemNode implements UnadoptableNode {

        static final PySequenceDelItemNodeGen.Uncached INSTANCE = new PySequenceDelItemNodeGen.Uncached();

        @Override
        public void execute(Frame frameValue, Node inliningTarget, Object seq, int idx) {
            // The inliningTarget stands where Inlined passes a GenericData node, since the
            // uncached helpers keep no state on it.
            PySequenceDelItemNode.doGeneric((VirtualFrame) frameValue, inliningTarget, seq, idx, TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), PySequenceGetItemNodeGen.IndexForSqSlotIntNodeGen.getUncached(), TpSlotSqAssItemFactory.CallSlotSqAssItemNodeGen.getUncached(), PRaiseNode.getUncached());
        }
    }

}
