/*
 * Implements the cached, inlined and uncached forms of PyObjectReprAsObjectNode. All three forms
 * hand the work to the static PyObjectReprAsObjectNode.repr, passing it a slot lookup node, a repr
 * slot call node, a default repr node, a unicode check node and a raise node. The cached and
 * inlined forms keep one activation bit plus the packed state of their inlined helpers in a 32-bit
 * int, with a second 1-bit field for the raise node. The first call creates the default repr
 * child, publishes it, sets the bit and then delegates. Later calls take the fast path while both
 * the bit and the child are present.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.object.ObjectNodes;
import com.oracle.graal.python.builtins.objects.object.ObjectNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRepr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotReprFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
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

/**
 * Cached form: owns its helper state directly as fields on this node, and the static inline
 * helpers below reach those fields through updaters.
 */
@GeneratedBy(PyObjectReprAsObjectNode.class)
public final class PyObjectReprAsObjectNodeGen extends PyObjectReprAsObjectNode {

    /**
     * Bit 0 is the activation flag for the single specialization. Bits 1–24 go to the slot lookup,
     * 25–28 to the slot call and 29–31 to the unicode check, so all 32 bits are used.
     */
    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Only bit 0 is used, and it is owned by the inlined raise node.
     */
    private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * Inlined slot lookup using state_0_ bits 1 to 24 and the three getSlots__field references.
     */
    private static final TpSlots.GetObjectSlotsNode INLINED_GET_SLOTS = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_0_UPDATER.subUpdater(1, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field3_", Object.class)));
    /**
     * Inlined repr slot call using the 4 bits starting at bit 25 and four child node references.
     */
    private static final TpSlotRepr.CallSlotReprNode INLINED_CALL_SLOT = TpSlotReprFactory.CallSlotReprNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotRepr.CallSlotReprNode.class, STATE_0_UPDATER.subUpdater(25, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlot__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlot__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlot__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlot__field4_", Node.class)));
    /**
     * Inlined unicode check using the top 3 bits of state_0_, which end at bit 31.
     */
    private static final PyUnicodeCheckNode INLINED_CHECK_NODE = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, STATE_0_UPDATER.subUpdater(29, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "checkNode__field1_", Node.class)));
    /**
     * The raise node needs only one state bit, so it lives in state_1_ rather than pushing
     * state_0_ past 32 bits.
     */
    private static final PRaiseNode INLINED_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_1_UPDATER.subUpdater(0, 1)));

    /**
     * Compilation-final, so compiled code treats the bits as constants, and any change must come
     * with a deoptimization.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

    @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlots__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getSlots__field2_;
    /**
     * Holds an Object rather than a Node, so it is compilation-final instead of an adopted child.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlots__field3_;

    @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlot__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlot__field2_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlot__field3_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlot__field4_;

    /**
     * Stays null until the first execution, and the fast path checks for null as well as for the
     * activation bit.
     */
    @Node.Child private ObjectNodes.DefaultObjectReprNode defaultRepr;

    @Node.Child @InlineSupport.UnsafeAccessedField private Node checkNode__field1_;

    /**
     * Private, so instances come only from create().
     */
    private PyObjectReprAsObjectNodeGen() {
    }

    /**
     * Fast path, taken only once executeAndSpecialize has stored defaultRepr and set bit 0.
     * Otherwise it drops to the interpreter and specializes.
     */
    @Override
    public Object execute(Frame frame, Node inliningTarget,java.lang.Object obj) {
        int state_0 = state_0_;
        if ((state_0 & 0b1) != 0 /* is-active */) {
            ObjectNodes.DefaultObjectReprNode defaultRepr__ = this.defaultRepr;
            // Guards the window between the bit being read and the child being observed, so repr
            // never receives a null default node.
            if (defaultRepr__ != null) {
                return PyObjectReprAsObjectNode.repr((VirtualFrame) frame, this, obj, INLINED_GET_SLOTS, INLINED_CALL_SLOT, defaultRepr__, INLINED_CHECK_NODE, INLINED_RAISE_NODE);
            }
        }
        // The state is about to change, so any compiled code that assumed the unspecialized state
        // must be discarded.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, inliningTarget, obj);
    }

    /**
     * One-time setup, with no guards to choose between. It always installs the default repr child
     * and then runs the same repr call as the fast path.
     */
    private Object executeAndSpecialize(Frame frame, Node inliningTarget,java.lang.Object obj) {
        int state_0 = state_0_;
        // insert adopts the new child under this node so it takes part in the AST.
        ObjectNodes.DefaultObjectReprNode defaultReprNode = insert(ObjectNodes.DefaultObjectReprNode.create());
        // The cache is declared never-default, so a null result here is treated as a broken
        // initializer and fails fast.
        Objects.requireNonNull(defaultReprNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // Orders the child's construction before its publication, so another thread that sees the
        // field also sees a fully built node.
        VarHandle.storeStoreFence();
        this.defaultRepr = defaultReprNode;
        // The bit is set only after the field is stored, so a reader that sees the bit finds the
        // child already in place.
        state_0 = state_0 | 0b1;
        state_0_ = state_0;
        return PyObjectReprAsObjectNode.repr((VirtualFrame)frame, this, obj, INLINED_GET_SLOTS, INLINED_CALL_SLOT, defaultReprNode, INLINED_CHECK_NODE, INLINED_RAISE_NODE);
    }

    /**
     * Returns a fresh cached node with all state bits clear, so its first execute goes through
     * specialization.
     */
    @NeverDefault
    public static PyObjectReprAsObjectNode create() {
        return new PyObjectReprAsObjectNodeGen();
    }

    /**
     * Shared stateless instance for callers that cannot hold a cached node.
     */
    @NeverDefault
    public static PyObjectReprAsObjectNode getUncached() {
        return UNCACHED;
    }

    /**
     * The required fields are one 32-bit and one 1-bit state field plus nine references. Those
     * nine are 3 for slot lookup, 4 for the slot call, 1 for the default repr and 1 for the
     * unicode check, and they are read in that order by index 2 to 10.
     */
    @NeverDefault
    public static PyObjectReprAsObjectNode inline(@InlineSupport.RequiredField(bits = 32, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget inlineTarget) {
        return new Inlined(inlineTarget);
    }

    /**
     * A single instance is enough because Uncached keeps no state.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Inlined form: holds no state of its own and keeps everything in fields of the inliningTarget
     * node, which every call must therefore supply.
     */
    @GeneratedBy(PyObjectReprAsObjectNode.class)
    @DenyReplace
    private static final class Inlined extends PyObjectReprAsObjectNode implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.StateField state_1_;
        private final InlineSupport.ReferenceField<Node> repr_getSlots_field1_;
        private final InlineSupport.ReferenceField<Node> repr_getSlots_field2_;
        private final InlineSupport.ReferenceField<Object> repr_getSlots_field3_;
        private final InlineSupport.ReferenceField<Node> repr_callSlot_field1_;
        private final InlineSupport.ReferenceField<Node> repr_callSlot_field2_;
        private final InlineSupport.ReferenceField<Node> repr_callSlot_field3_;
        private final InlineSupport.ReferenceField<Node> repr_callSlot_field4_;
        private final InlineSupport.ReferenceField<ObjectNodes.DefaultObjectReprNode> defaultRepr_;
        private final InlineSupport.ReferenceField<Node> repr_checkNode_field1_;

        private final TpSlots.GetObjectSlotsNode getSlots;
        private final TpSlotRepr.CallSlotReprNode callSlot;
        private final PyUnicodeCheckNode checkNode;
        private final PRaiseNode raiseNode;

        /**
         * Field indices must match the order of RequiredField entries on inline(). Index 0 is the
         * 32-bit state, 1 is the 1-bit state, and 2 to 10 are the references.
         */
        private Inlined(InlineSupport.InlineTarget inlineTarget) {
            assert inlineTarget.getTargetClass().isAssignableFrom(PyObjectReprAsObjectNode.class);
            // Sub-updaters on this field must use the same bit ranges as the cached form so that
            // both layouts agree.
            this.state_0_ = inlineTarget.getState(0, 32);
            this.state_1_ = inlineTarget.getState(1, 1);
            this.repr_getSlots_field1_ = inlineTarget.getReference(2, Node.class);
            this.repr_getSlots_field2_ = inlineTarget.getReference(3, Node.class);
            this.repr_getSlots_field3_ = inlineTarget.getReference(4, Object.class);
            this.repr_callSlot_field1_ = inlineTarget.getReference(5, Node.class);
            this.repr_callSlot_field2_ = inlineTarget.getReference(6, Node.class);
            this.repr_callSlot_field3_ = inlineTarget.getReference(7, Node.class);
            this.repr_callSlot_field4_ = inlineTarget.getReference(8, Node.class);
            this.defaultRepr_ = inlineTarget.getReference(9, ObjectNodes.DefaultObjectReprNode.class);
            this.repr_checkNode_field1_ = inlineTarget.getReference(10, Node.class);
            // Each helper is re-inlined over slices of the host's fields rather than over static
            // updaters bound to PyObjectReprAsObjectNodeGen.
            this.getSlots = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, state_0_.subUpdater(1, 24), repr_getSlots_field1_, repr_getSlots_field2_, repr_getSlots_field3_));
            this.callSlot = TpSlotReprFactory.CallSlotReprNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotRepr.CallSlotReprNode.class, state_0_.subUpdater(25, 4), repr_callSlot_field1_, repr_callSlot_field2_, repr_callSlot_field3_, repr_callSlot_field4_));
            this.checkNode = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, state_0_.subUpdater(29, 3), repr_checkNode_field1_));
            this.raiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_1_.subUpdater(0, 1)));
        }

        /**
         * Same logic as the cached execute, but the bit and the child are read from
         * inliningTarget.
         */
        @Override
        public Object execute(Frame frame, Node inliningTarget,java.lang.Object obj) {

            int state_0 = state_0_.get(inliningTarget);
            if ((state_0 & 0b1) != 0 /* is-active */) {
                ObjectNodes.DefaultObjectReprNode defaultRepr__ = this.defaultRepr_.get(inliningTarget);
                if (defaultRepr__ != null) {
                    // Assertion-only check that inliningTarget really carries the fields this
                    // inlined node was built for.
                    assert InlineSupport.validate(inliningTarget, state_0_, repr_getSlots_field1_, repr_getSlots_field2_, repr_getSlots_field3_, state_0_, repr_callSlot_field1_, repr_callSlot_field2_, repr_callSlot_field3_, repr_callSlot_field4_, state_0_, repr_checkNode_field1_, state_1_);
                    return PyObjectReprAsObjectNode.repr((VirtualFrame) frame, inliningTarget, obj, getSlots, callSlot, defaultRepr__, checkNode, raiseNode);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, inliningTarget, obj);

        }

        /**
         * Mirrors the cached setup but stores into the host node: the child is adopted by
         * inliningTarget, and the bit is set in the host's state.
         */
        private Object executeAndSpecialize(Frame frame, Node inliningTarget,java.lang.Object obj) {

            int state_0 = state_0_.get(inliningTarget);
            // Adopted by the host because this inlined node is unadoptable and cannot own
            // children.
            ObjectNodes.DefaultObjectReprNode defaultReprNode = inliningTarget.insert(ObjectNodes.DefaultObjectReprNode.create());
            Objects.requireNonNull(defaultReprNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Same publication ordering as in the cached form: the child is stored before the
            // activation bit.
            VarHandle.storeStoreFence();
            this.defaultRepr_.set(inliningTarget, defaultReprNode);
            state_0 = state_0 | 0b1;
            state_0_.set(inliningTarget, state_0);
            assert InlineSupport.validate(inliningTarget, state_0_, repr_getSlots_field1_, repr_getSlots_field2_, repr_getSlots_field3_, state_0_, repr_callSlot_field1_, repr_callSlot_field2_, repr_callSlot_field3_, repr_callSlot_field4_, state_0_, repr_checkNode_field1_, state_1_);
            return PyObjectReprAsObjectNode.repr((VirtualFrame) frame, inliningTarget, obj, getSlots, callSlot, defaultReprNode, checkNode, raiseNode);
        }
    }

    /**
     * Uncached form: no specialization state, so every call goes straight to repr.
     */
    @GeneratedBy(PyObjectReprAsObjectNode.class)
    @DenyReplace
    private static final class Uncached extends PyObjectReprAsObjectNode implements UnadoptableNode {

        @Override
        public Object execute(Frame frame, Node inliningTarget,java.lang.Object obj) {

            // Each helper is the uncached instance of its node, so this path never inserts or
            // caches anything.
            return PyObjectReprAsObjectNode.repr((VirtualFrame) frame, inliningTarget, obj, TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), TpSlotReprFactory.CallSlotReprNodeGen.getUncached(), ObjectNodesFactory.DefaultObjectReprNodeGen.getUncached(), PyUnicodeCheckNodeGen.getUncached(), PRaiseNode.getUncached());

        }

    }

}
