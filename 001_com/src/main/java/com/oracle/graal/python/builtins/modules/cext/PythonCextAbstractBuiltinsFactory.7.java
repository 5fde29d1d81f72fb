package com.oracle.graal.python.builtins.modules.cext;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotMpAssSubscript;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotMpAssSubscriptFactory;
import com.oracle.graal.python.lib.PySequenceDelItemNode;
import com.oracle.graal.python.lib.PySequenceDelItemNodeGen;
import com.oracle.graal.python.lib.PySequenceGetItemNode;
import com.oracle.graal.python.lib.PySequenceGetItemNodeGen;
import com.oracle.graal.python.lib.PySequenceSizeNode;
import com.oracle.graal.python.lib.PySequenceSizeNodeGen;
import com.oracle.graal.python.lib.PySliceNew;
import com.oracle.graal.python.lib.PySliceNewNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Each nested class below binds one builtin to its helper nodes. Inlined helpers are static
 * singletons whose state lives in the fields of the node instance passed as inliningTarget, so one
 * helper object can serve every instance.
 */
@GeneratedBy(PythonCextAbstractBuiltins.class)
public final class PythonCextAbstractBuiltinsFactory {

    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_DelItem.class)
    static final class GraalPyPrivate_Sequence_DelItemNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_DelItem {

        /**
         * The field is found by its string name through the lookup, so renaming state_0_ or any
         * ReferenceField target without updating these strings fails when the class is
         * initialized.
         */
        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Sequence_DelItem_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The delete helper gets bits 1..2 of state_0_ (offset 1, width 2). Bit 0 stays reserved
         * for this node's own "Long index seen" flag, so the two never overwrite each other.
         */
        private static final PySequenceDelItemNode INLINED_DEL_ITEM_NODE_ = PySequenceDelItemNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceDelItemNode.class, STATE_0_GraalPyPrivate_Sequence_DelItem_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNode__field2_", Node.class)));

        /**
         * Compilation-final, so compiled code treats the current bits as constants. Any change
         * must go through transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node delItemNode__field2_;

        private GraalPyPrivate_Sequence_DelItemNodeGen() {
        }

        @Override
        public Object execute(Object sequence, Object index) {
            int state_0 = state_0_;
            // Fast path only when bit 0 is already set and the index is boxed as Long. An Integer
            // or any other type always falls through to respecialization.
            if ((state_0 & 0b1) != 0 /* is-active run(Object, long, Node, PySequenceDelItemNode) */ && (index instanceof Long)) {
                long indexValue = (long) (Long) index;
                Node inliningTarget__ = this;
                return PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_DelItem.run(sequence, indexValue, inliningTarget__, INLINED_DEL_ITEM_NODE_);
            }
            // Leaving compiled code is needed before executeAndSpecialize writes state_0_, because
            // compiled code has folded the old value.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(sequence, index);
        }

        private Object executeAndSpecialize(Object sequence, Object index) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // Only a Long index is accepted. Any other index type, null included, ends in
            // UnsupportedSpecializationException rather than a Python-level error.
            if (index instanceof Long) {
                long indexValue = (long) (Long) index;
                inliningTarget__ = this;
                // The bit is set before the call, so the path stays active even if run throws.
                state_0 = state_0_ = state_0 | 0b1 /* add-active run(Object, long, Node, PySequenceDelItemNode) */;
                return PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_DelItem.run(sequence, indexValue, inliningTarget__, INLINED_DEL_ITEM_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, sequence, index);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_DelItem create() {
            return new GraalPyPrivate_Sequence_DelItemNodeGen();
        }

    }

    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_GetItem.class)
    static final class GraalPyPrivate_Sequence_GetItemNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_GetItem {

        /**
         * Nonzero means the doManaged path with a Long index has been taken at least once. Bit 0
         * is the only bit ever set.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Created lazily on first use and adopted as a child, unlike the inlined helpers in the
         * other nodes.
         */
        @Node.Child private PySequenceGetItemNode getItemNode_;

        private GraalPyPrivate_Sequence_GetItemNodeGen() {
        }

        @Override
        public Object execute(Object sequence, Object index) {
            int state_0 = state_0_;
            // state_0 alone is not trusted. The child is also null-checked below, and a null child
            // falls through to respecialization.
            if (state_0 != 0 /* is-active doManaged(Object, long, Node, PySequenceGetItemNode) */ && (index instanceof Long)) {
                long indexValue = (long) (Long) index;
                PySequenceGetItemNode getItemNode__ = this.getItemNode_;
                if (getItemNode__ != null) {
                    Node inliningTarget__ = this;
                    return PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_GetItem.doManaged(sequence, indexValue, inliningTarget__, getItemNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(sequence, index);
        }

        private Object executeAndSpecialize(Object sequence, Object index) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (index instanceof Long) {
                long indexValue = (long) (Long) index;
                inliningTarget__ = this;
                // insert adopts the new node into this tree so it gets a parent before it is
                // executed.
                PySequenceGetItemNode getItemNode__ = this.insert(PySequenceGetItemNodeGen.create());
                // The cache is declared never-default, so a null from create() is reported here
                // instead of leaving a state bit set with no child.
                Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the store of the child before the store of the state bit. Another thread
                // that sees the bit set also sees a non-null getItemNode_.
                VarHandle.storeStoreFence();
                this.getItemNode_ = getItemNode__;
                state_0 = state_0_ = state_0 | 0b1 /* add-active doManaged(Object, long, Node, PySequenceGetItemNode) */;
                return PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_GetItem.doManaged(sequence, indexValue, inliningTarget__, getItemNode__);
            }
            throw new UnsupportedSpecializationException(this, null, sequence, index);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_GetItem create() {
            return new GraalPyPrivate_Sequence_GetItemNodeGen();
        }

    }

    @GeneratedBy(PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_Size.class)
    static final class GraalPyPrivate_Sequence_SizeNodeGen extends PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_Size {

        private static final InlineSupport.StateField STATE_0_GraalPyPrivate_Sequence_Size_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The size helper uses bits 0..6 of state_0_ (offset 0, width 7) and four child slots.
         * This node has no specializations of its own, so it needs no bit of its own.
         */
        private static final PySequenceSizeNode INLINED_SIZE_NODE_ = PySequenceSizeNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceSizeNode.class, STATE_0_GraalPyPrivate_Sequence_Size_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field4_;

        private GraalPyPrivate_Sequence_SizeNodeGen() {
        }

        /**
         * Single path with no type check: any sequence object goes straight to doSequence, and
         * errors come from the helper.
         */
        @Override
        public Object execute(Object sequence) {
            Node inliningTarget__ = this;
            return PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_Size.doSequence(sequence, inliningTarget__, INLINED_SIZE_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.GraalPyPrivate_Sequence_Size create() {
            return new GraalPyPrivate_Sequence_SizeNodeGen();
        }

    }

    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_SetSlice.class)
    static final class PySequence_SetSliceNodeGen extends PythonCextAbstractBuiltins.PySequence_SetSlice {

        private static final InlineSupport.StateField STATE_0_PySequence_SetSlice_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * state_0_ is split as follows: slot lookup takes bits 0..23, slice creation 24..28, raise
         * 29. That is 24 + 5 + 1 = 30 of the 32 bits.
         */
        private static final TpSlots.GetObjectSlotsNode INLINED_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_0_PySequence_SetSlice_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field3_", Object.class)));
        /**
         * A second state int is needed because the set-item call helper needs 14 more bits.
         * Together with the others that is 30 + 14 = 44, which does not fit in one int.
         */
        private static final InlineSupport.StateField STATE_1_PySequence_SetSlice_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * Gets bits 0..13 of state_1_. Changing any width above means rechecking that no two
         * helpers overlap within the same int.
         */
        private static final TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode INLINED_CALL_SET_ITEM_ = TpSlotMpAssSubscriptFactory.CallSlotMpAssSubscriptNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode.class, STATE_1_PySequence_SetSlice_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field7_", Node.class)));
        /**
         * Width 5 starting at 24 ends at bit 28, directly below the raise helper's single bit at
         * 29.
         */
        private static final PySliceNew INLINED_SLICE_NODE_ = PySliceNewNodeGen.inline(InlineSupport.InlineTarget.create(PySliceNew.class, STATE_0_PySequence_SetSlice_UPDATER.subUpdater(24, 5)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PySequence_SetSlice_UPDATER.subUpdater(29, 1)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlotsNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlotsNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlotsNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field7_;

        private PySequence_SetSliceNodeGen() {
        }

        @Override
        public Object execute(Object sequence, Object start, Object end, Object value) {
            Node inliningTarget__ = this;
            return PythonCextAbstractBuiltins.PySequence_SetSlice.setSlice(sequence, start, end, value, inliningTarget__, INLINED_GET_SLOTS_NODE_, INLINED_CALL_SET_ITEM_, INLINED_SLICE_NODE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_SetSlice create() {
            return new PySequence_SetSliceNodeGen();
        }

    }

    @GeneratedBy(PythonCextAbstractBuiltins.PySequence_DelSlice.class)
    static final class PySequence_DelSliceNodeGen extends PythonCextAbstractBuiltins.PySequence_DelSlice {

        private static final InlineSupport.StateField STATE_0_PySequence_DelSlice_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Same layout as PySequence_SetSlice: slot lookup in bits 0..23, slice 24..28, raise 29,
         * and the set-item call in bits 0..13 of state_1_. The two classes must be changed
         * together.
         */
        private static final TpSlots.GetObjectSlotsNode INLINED_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_0_PySequence_DelSlice_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field3_", Object.class)));
        private static final InlineSupport.StateField STATE_1_PySequence_DelSlice_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode INLINED_CALL_SET_ITEM_ = TpSlotMpAssSubscriptFactory.CallSlotMpAssSubscriptNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotMpAssSubscript.CallSlotMpAssSubscriptNode.class, STATE_1_PySequence_DelSlice_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetItem__field7_", Node.class)));
        private static final PySliceNew INLINED_SLICE_NODE_ = PySliceNewNodeGen.inline(InlineSupport.InlineTarget.create(PySliceNew.class, STATE_0_PySequence_DelSlice_UPDATER.subUpdater(24, 5)));
        private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_PySequence_DelSlice_UPDATER.subUpdater(29, 1)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlotsNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlotsNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlotsNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callSetItem__field7_;

        private PySequence_DelSliceNodeGen() {
        }

        @Override
        public Object execute(Object sequence, Object start, Object end) {
            Node inliningTarget__ = this;
            // Passes no value argument, unlike the set-slice node. The same four inlined helpers
            // are handed over in the same order.
            return PythonCextAbstractBuiltins.PySequence_DelSlice.setSlice(sequence, start, end, inliningTarget__, INLINED_GET_SLOTS_NODE_, INLINED_CALL_SET_ITEM_, INLINED_SLICE_NODE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static PythonCextAbstractBuiltins.PySequence_DelSlice create() {
            return new PySequence_DelSliceNodeGen();
        }

    }
}
