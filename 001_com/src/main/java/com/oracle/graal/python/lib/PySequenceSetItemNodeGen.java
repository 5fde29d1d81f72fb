/*
 * Sets the element at an int index of a Python sequence through two node variants: a shared
 * uncached node and an inlined node whose data lives in fields of a host node. The inlined variant
 * keeps a 2-bit state word. Bit 0b1 enables a fast path that sends built-in lists to a cached list
 * set-item node. Bit 0b10 enables a generic path that calls PySequenceSetItemNode.doGeneric with
 * helpers for slot lookup, index handling, slot calls and raising. When no enabled path matches,
 * execution drops to the interpreter, the needed cache is built and its bit is set; once the
 * generic bit is set, the list path is cleared.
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
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PySequenceSetItemNode.class)
public final class PySequenceSetItemNodeGen {

    /**
     * Handle on GenericData.generic_state_0_, which three inlined helpers share: bits 0 to 23 for
     * slot lookup, bits 24 to 25 for the index helper and bit 26 for the raise node, 27 bits in
     * all.
     */
    private static final StateField GENERIC_PY_SEQUENCE_SET_ITEM_NODE_GENERIC_STATE_0_UPDATER = StateField.create(GenericData.lookup_(), "generic_state_0_");
    /**
     * The helper instances are static; what each call site needs is kept in the GenericData passed
     * as its inlining target, here 24 state bits plus three reference fields.
     */
    private static final TpSlots.GetObjectSlotsNode INLINED_GENERIC_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineTarget.create(TpSlots.GetObjectSlotsNode.class,
                    GENERIC_PY_SEQUENCE_SET_ITEM_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 24),
                    ReferenceField.create(GenericData.lookup_(), "generic_getSlotsNode__field1_", Node.class),
                    ReferenceField.create(GenericData.lookup_(), "generic_getSlotsNode__field2_", Node.class),
                    ReferenceField.create(GenericData.lookup_(), "generic_getSlotsNode__field3_", Object.class)));
    /**
     * Starts at bit 24, just past the 24 bits the slot-lookup helper uses, so the two ranges never
     * overlap.
     */
    private static final PySequenceGetItemNode.IndexForSqSlotInt INLINED_GENERIC_INDEX_FOR_SQ_SLOT_ = PySequenceGetItemNodeGen.IndexForSqSlotIntNodeGen.inline(InlineTarget.create(PySequenceGetItemNode.IndexForSqSlotInt.class,
                    GENERIC_PY_SEQUENCE_SET_ITEM_NODE_GENERIC_STATE_0_UPDATER.subUpdater(24, 2),
                    ReferenceField.create(GenericData.lookup_(), "generic_indexForSqSlot__field1_", Node.class)));
    /**
     * A second word is needed because 27 of the first word's 32 bits are taken and the call helper
     * needs 14 more.
     */
    private static final StateField GENERIC_PY_SEQUENCE_SET_ITEM_NODE_GENERIC_STATE_1_UPDATER = StateField.create(GenericData.lookup_(), "generic_state_1_");
    /**
     * Uses bits 0 to 13 of generic_state_1_ and seven child-node fields of GenericData.
     */
    private static final TpSlotSqAssItem.CallSlotSqAssItemNode INLINED_GENERIC_CALL_SET_ITEM_ = TpSlotSqAssItemFactory.CallSlotSqAssItemNodeGen.inline(InlineTarget.create(TpSlotSqAssItem.CallSlotSqAssItemNode.class,
                    GENERIC_PY_SEQUENCE_SET_ITEM_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 14),
                    ReferenceField.create(GenericData.lookup_(), "generic_callSetItem__field1_", Node.class),
                    ReferenceField.create(GenericData.lookup_(), "generic_callSetItem__field2_", Node.class),
                    ReferenceField.create(GenericData.lookup_(), "generic_callSetItem__field3_", Node.class),
                    ReferenceField.create(GenericData.lookup_(), "generic_callSetItem__field4_", Node.class),
                    ReferenceField.create(GenericData.lookup_(), "generic_callSetItem__field5_", Node.class),
                    ReferenceField.create(GenericData.lookup_(), "generic_callSetItem__field6_", Node.class),
                    ReferenceField.create(GenericData.lookup_(), "generic_callSetItem__field7_", Node.class)));
    /**
     * Needs just one state bit, bit 26, the last one taken in the first word.
     */
    private static final PRaiseNode INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class,
                    GENERIC_PY_SEQUENCE_SET_ITEM_NODE_GENERIC_STATE_0_UPDATER.subUpdater(26, 1)));
    /**
     * One instance serves every caller, since Uncached holds no fields.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PySequenceSetItemNode getUncached() {
        return UNCACHED;
    }

    /**
     * The target must give 2 state bits and two Node references, read back in the Inlined
     * constructor as state index 0 and references 1 and 2.
     */
    @NeverDefault
    public static PySequenceSetItemNode inline(@SuppressWarnings("unused") @RequiredField(bits = 2, value = com.oracle.truffle.api.dsl.InlineSupport.StateField.class) @RequiredField(type = Node.class, value = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PySequenceSetItemNode.class)
    @DenyReplace
    private static final class Inlined extends PySequenceSetItemNode implements UnadoptableNode {

        /**
         * Bit 0b1 means the list path is enabled and 0b10 means the generic path is enabled; 0
         * means nothing is cached yet.
         */
        private final StateField state0;
        private final ReferenceField<ListBuiltins.SetItemNode> listSetItemNode;
        private final ReferenceField<GenericData> genericCache;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PySequenceSetItemNode.class);
            // Takes the 2-bit state slice at index 0; the reference indices below follow the order
            // of the inline method's required fields.
            this.state0 = target.getState(0, 2);
            this.listSetItemNode = target.getReference(1, ListBuiltins.SetItemNode.class);
            this.genericCache = target.getReference(2, GenericData.class);
        }

        @Override
        public void execute(Frame frameValue, Node inliningTarget, Object receiver, int index, Object value) {
            int state0 = this.state0.get(inliningTarget);
            // With a zero state no cache exists, so the call goes straight to specialization.
            if ((state0 != 0)) {
                if (((state0 & 0b1)) != 0) {
                    if (receiver instanceof PList) {
                        PList receiver1Cast = (PList) receiver;
                        ListBuiltins.SetItemNode listSetItemNodeCached = this.listSetItemNode.get(inliningTarget);
                        // The reference is null after the generic path has cleared it, so a set
                        // list bit is not trusted alone.
                        if (listSetItemNodeCached != null) {
                            // Lists failing PGuards.isBuiltinList fall through to the generic
                            // branch if enabled, otherwise to specialization.
                            if (PGuards.isBuiltinList(receiver1Cast)) {
                                PySequenceSetItemNode.doList((VirtualFrame) frameValue, receiver1Cast, index, value, listSetItemNodeCached);
                                return;
                            }
                        }
                    }
                }
                if (((state0 & 0b10)) != 0) {
                    GenericData s2_ = this.genericCache.get(inliningTarget);
                    // Checked for null like the list cache, so a set bit alone never leads to a
                    // missing GenericData.
                    if (s2_ != null) {
                        PySequenceSetItemNode.doGeneric((VirtualFrame) frameValue, s2_, receiver, index, value, INLINED_GENERIC_GET_SLOTS_NODE_, INLINED_GENERIC_INDEX_FOR_SQ_SLOT_, INLINED_GENERIC_CALL_SET_ITEM_, INLINED_GENERIC_RAISE_NODE_);
                        return;
                    }
                }
            }
            // The state is about to change, so compiled code built on the old state is dropped
            // before the slow path runs.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, inliningTarget, receiver, index, value);
        }

        private void executeAndSpecialize(Frame frameValue, Node inliningTarget, Object receiver, int index, Object value) {
            // Read again here because execute's copy is only a local value.
            int state0 = this.state0.get(inliningTarget);
            // The list path is tried only while the generic bit is clear; once generic is enabled,
            // every receiver goes through it.
            if (!((state0 & 0b10) != 0)) {
                if (receiver instanceof PList) {
                    PList receiver1Cast = (PList) receiver;
                    if (PGuards.isBuiltinList(receiver1Cast)) {
                        ListBuiltins.SetItemNode listSetItemNodeCached;
                        // insert adopts the new node as a child of the host, since the Inlined
                        // node itself cannot be adopted.
                        listSetItemNodeCached = inliningTarget.insert(ListBuiltinsFactory.SetItemNodeFactory.create());
                        Objects.requireNonNull(listSetItemNodeCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the new node's stores visible before the reference and
                        // then the state bit, so a thread that sees the bit also sees a complete
                        // node.
                        VarHandle.storeStoreFence();
                        this.listSetItemNode.set(inliningTarget, listSetItemNodeCached);
                        state0 = state0 | 0b1;
                        this.state0.set(inliningTarget, state0);
                        PySequenceSetItemNode.doList((VirtualFrame) frameValue, receiver1Cast, index, value, listSetItemNodeCached);
                        return;
                    }
                }
            }
            // Holds the state words and child fields of the four inlined generic helpers for this
            // call site.
            GenericData s2_ = inliningTarget.insert(new GenericData());
            VarHandle.storeStoreFence();
            this.genericCache.set(inliningTarget, s2_);
            // The list cache is dropped because the generic path now takes its receivers too.
            this.listSetItemNode.set(inliningTarget, null);
            // Clears bit 0 and sets bit 1; for example, a state of 0b01 becomes (0b01 &
            // 0xfffffffe) | 0b10 = 0b10, and a state of 0 becomes 0b10.
            state0 = state0 & 0xfffffffe /* remove enabled mask */
                            | 0b10 /* add enabled mask */;
            this.state0.set(inliningTarget, state0);
            PySequenceSetItemNode.doGeneric((VirtualFrame) frameValue, s2_, receiver, index, value, INLINED_GENERIC_GET_SLOTS_NODE_, INLINED_GENERIC_INDEX_FOR_SQ_SLOT_, INLINED_GENERIC_CALL_SET_ITEM_,
                            INLINED_GENERIC_RAISE_NODE_);
            return;
        }

    }

    @GeneratedBy(PySequenceSetItemNode.class)
    @DenyReplace
    private static final class GenericData extends Node implements SpecializationDataNode {

        /**
         * Gives the StateField and ReferenceField handles private access to the fields below.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

        /**
         * Marked CompilationFinal so compiled code treats the helper state as constant until it is
         * invalidated.
         */
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int generic_state_0_;
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private int generic_state_1_;
        @Child @UnsafeAccessedField private Node generic_getSlotsNode__field1_;
        @Child @UnsafeAccessedField private Node generic_getSlotsNode__field2_;
        /**
         * The only reference field typed Object rather than Node, so it is not a child field.
         */
        @CompilerDirectives.CompilationFinal @UnsafeAccessedField private Object generic_getSlotsNode__field3_;
        @Child @UnsafeAccessedField private Node generic_indexForSqSlot__field1_;
        @Child @UnsafeAccessedField private Node generic_callSetItem__field1_;
        @Child @UnsafeAccessedField private Node generic_callSetItem__field2_;
        @Child @UnsafeAccessedField private Node generic_callSetItem__field3_;
        @Child @UnsafeAccessedField private Node generic_callSetItem__field4_;
        @Child @UnsafeAccessedField private Node generic_callSetItem__field5_;
        @Child @UnsafeAccessedField private Node generic_callSetItem__field6_;
        @Child @UnsafeAccessedField private Node generic_callSetItem__field7_;

        GenericData() {
        }
    }

    @GeneratedBy(PySequenceSetItemNode.class)
    @DenyReplace
    private static final class Uncached extends PySequenceSetItemNode implements UnadoptableNode {

        @Override
        public void execute(Frame frameValue, Node inliningTarget, Object receiver, int index, Object value) {
            PySequenceSetItemNode.doGeneric((VirtualFrame) frameValue, inliningTarget, receiver, index, value, TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(),
                            PySequenceGetItemNodeGen.IndexForSqSlotIntNodeGen.getUncached(), TpSlotSqAssItemFactory.CallSlotSqAssItemNodeGen.getUncached(),
                            PRaiseNode.getUncached());
        }

    }
}
