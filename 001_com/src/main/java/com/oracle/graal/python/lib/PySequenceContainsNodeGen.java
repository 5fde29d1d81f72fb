/*
 * Answers whether a container holds a value for the Python sequence-contains operation by handing
 * the container, the value and five helper nodes to PySequenceContainsNode.contains. The Inlined
 * variant keeps all helper state in fields of the node it is inlined into. It splits one 31-bit
 * state field among the helpers and adds eight reference fields. The Uncached variant passes each
 * helper's uncached singleton instead. Both variants cast the incoming Frame to VirtualFrame
 * before delegating.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqContains;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqContainsFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

/**
 * Holds only the two static factories; the node variants are private nested classes that callers
 * reach through the PySequenceContainsNode type.
 */
@GeneratedBy(PySequenceContainsNode.class)
public final class PySequenceContainsNodeGen {

    /**
     * The required fields must be declared, in this order, on the caller's node: one 31-bit state
     * field and eight reference fields (Node, Node, Object, then five Node). Inlined reads them by
     * index 0 to 8, so reordering either list breaks the mapping.
     */
    @NeverDefault
    public static PySequenceContainsNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 31), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Object.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Returns one shared instance, so uncached use allocates nothing per call and keeps no
     * profiling state.
     */
    @NeverDefault
    public static PySequenceContainsNode getUncached() {
        return Uncached.INSTANCE;
    }

    /**
     * Holds only field descriptors; the actual values live in the inlining target node passed to
     * execute, which is why the node cannot be adopted or replaced.
     */
    @GeneratedBy(PySequenceContainsNode.class)
    @DenyReplace
    private static final class Inlined extends PySequenceContainsNode implements UnadoptableNode {

        /**
         * Shared by every inlined helper; each gets a disjoint bit range through subUpdater in the
         * constructor.
         */
        private final InlineSupport.StateField state0;
        private final InlineSupport.ReferenceField<Node> getClassNodeField1;
        private final InlineSupport.ReferenceField<Node> getClassNodeField2;
        private final InlineSupport.ReferenceField<Object> getSlotsField1;
        private final InlineSupport.ReferenceField<Node> callSlotField1;
        private final InlineSupport.ReferenceField<Node> callSlotField2;
        private final InlineSupport.ReferenceField<Node> callSlotField3;
        private final InlineSupport.ReferenceField<Node> callSlotField4;
        private final InlineSupport.ReferenceField<Node> iterSearchField1;
        /**
         * Helper nodes built over slices of state0 and the reference fields; they carry no storage
         * of their own.
         */
        private final GetClassNode getClassNode;
        private final TpSlots.GetCachedTpSlotsNode getSlots;
        private final InlinedConditionProfile hasContains;
        private final TpSlotSqContains.CallSlotSqContainsNode callSlot;
        private final PySequenceIterSearchNode.LazyPySequenceIterSeachNode iterSearch;

        private Inlined(InlineSupport.InlineTarget target) {
            // Guards against the caller passing an InlineTarget made for an unrelated node class.
            assert target.getTargetClass().isAssignableFrom(PySequenceContainsNode.class);
            this.state0 = target.getState(0, 31);
            this.getClassNodeField1 = target.getReference(1, Node.class);
            this.getClassNodeField2 = target.getReference(2, Node.class);
            this.getSlotsField1 = target.getReference(3, Object.class);
            this.callSlotField1 = target.getReference(4, Node.class);
            this.callSlotField2 = target.getReference(5, Node.class);
            this.callSlotField3 = target.getReference(6, Node.class);
            this.callSlotField4 = target.getReference(7, Node.class);
            this.iterSearchField1 = target.getReference(8, Node.class);
            // Bit slices of state0 must not overlap: getClassNode 0-15, getSlots 16-23,
            // hasContains 24-25, callSlot 26-29, iterSearch 30, so 16+8+2+4+1 = 31 bits, matching
            // the declared width.
            this.getClassNode = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state0.subUpdater(0, 16), getClassNodeField1, getClassNodeField2));
            this.getSlots = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, state0.subUpdater(16, 8), getSlotsField1));
            this.hasContains = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state0.subUpdater(24, 2)));
            this.callSlot = TpSlotSqContainsFactory.CallSlotSqContainsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotSqContains.CallSlotSqContainsNode.class, state0.subUpdater(26, 4), callSlotField1, callSlotField2, callSlotField3, callSlotField4));
            this.iterSearch = PySequenceIterSearchNodeGen.LazyPySequenceIterSeachNodeGen.inline(InlineSupport.InlineTarget.create(PySequenceIterSearchNode.LazyPySequenceIterSeachNode.class, state0.subUpdater(30, 1), iterSearchField1));
        }

        @Override
        public boolean execute(Frame frameValue, Node inliningTarget, Object container, Object value) {
            // Checks that inliningTarget actually owns every field descriptor; state0 is listed
            // once for each helper that uses it.
            assert InlineSupport.validate(inliningTarget, this.state0, this.getClassNodeField1, this.getClassNodeField2, this.state0, this.getSlotsField1, this.state0, this.state0, this.callSlotField1, this.callSlotField2, this.callSlotField3, this.callSlotField4, this.state0, this.iterSearchField1);
            return PySequenceContainsNode.contains((VirtualFrame) frameValue, inliningTarget, container, value, this.getClassNode, this.getSlots, this.hasContains, this.callSlot, this.iterSearch);
        }
    }

    /**
     * Stateless fallback for calls without a cached node tree; it shares the same contains logic
     * as Inlined.
     */
    @GeneratedBy(PySequenceContainsNode.class)
    @DenyReplace
    private static final class Uncached extends PySequenceContainsNode implements UnadoptableNode {

        static final Uncached INSTANCE = new Uncached();

        @Override
        public boolean execute(Frame frameValue, Node inliningTarget, Object container, Object value) {
            // The inliningTarget is passed through unchanged, and every helper is its own uncached
            // form, so no profiling or caching happens on this path.
            return PySequenceContainsNode.contains((VirtualFrame) frameValue, inliningTarget, container, value, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), InlinedConditionProfile.getUncached(), TpSlotSqContainsFactory.CallSlotSqContainsNodeGen.getUncached(), PySequenceIterSearchNodeGen.LazyPySequenceIterSeachNodeGen.getUncached());
        }
    }

}
