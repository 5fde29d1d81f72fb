/*
 * Looks up the item at int position i in a Python sequence. execute passes seq and i to the
 * parent's doGeneric along with four helper nodes: object slots lookup, index adjustment, sq_item
 * slot call and error raising. In the cached node those helpers keep their specialization state in
 * bit ranges of this node's own int and reference fields. The uncached node uses shared singletons
 * that keep no state. The nested IndexForSqSlotInt and IndexForSqSlot nodes turn an index into the
 * int passed to the slot, and they choose their branch on first use, on the interpreter path.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLenFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFunFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(PySequenceGetItemNode.class)
public final class PySequenceGetItemNodeGen extends PySequenceGetItemNode {

    /**
     * Bit layout of state_0_: bits 0–23 belong to the slots lookup, 24–25 to the index helper and
     * 26 to the raise node, so 27 bits are taken and none overlap.
     */
    private static final StateField STATE_0_PySequenceGetItemNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The slots lookup writes into the three fields below, which are found by string name through
     * MethodHandles.lookup(), so renaming a field breaks creation of this class.
     */
    private static final TpSlots.GetObjectSlotsNode INLINED_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_0_PySequenceGetItemNode_UPDATER.subUpdater(0, 24), ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field3_", Object.class)));
    /**
     * Two state bits plus one Node reference is exactly what IndexForSqSlotIntNodeGen.inline
     * declares through its RequiredField annotations.
     */
    private static final IndexForSqSlotInt INLINED_INDEX_FOR_SQ_SLOT_ = IndexForSqSlotIntNodeGen.inline(InlineTarget.create(IndexForSqSlotInt.class, STATE_0_PySequenceGetItemNode_UPDATER.subUpdater(24, 2), ReferenceField.create(MethodHandles.lookup(), "indexForSqSlot__field1_", Node.class)));
    private static final StateField STATE_1_PySequenceGetItemNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * The sq_item call has its own int, taking bits 0–10 of state_1_ and six Node references,
     * because state_0_ has only 5 bits left.
     */
    private static final TpSlotSizeArgFun.CallSlotSizeArgFun INLINED_CALL_SQ_ITEM_ = TpSlotSizeArgFunFactory.CallSlotSizeArgFunNodeGen.inline(InlineTarget.create(TpSlotSizeArgFun.CallSlotSizeArgFun.class, STATE_1_PySequenceGetItemNode_UPDATER.subUpdater(0, 11), ReferenceField.create(MethodHandles.lookup(), "callSqItem__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callSqItem__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callSqItem__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callSqItem__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callSqItem__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "callSqItem__field6_", Node.class)));
    /**
     * The raise node needs a single state bit (26) and no reference field.
     */
    private static final PRaiseNode INLINED_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, STATE_0_PySequenceGetItemNode_UPDATER.subUpdater(26, 1)));

    /**
     * CompilationFinal lets compiled code treat these bits as constants, so any change to them
     * must first go through transferToInterpreterAndInvalidate inside the helpers.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    @CompilationFinal @UnsafeAccessedField private int state_1_;

    /**
     * Declared as Child so that nodes the inlined helpers store here through ReferenceField are
     * part of this node's tree.
     */
    @Child @UnsafeAccessedField private Node getSlotsNode__field1_;
    @Child @UnsafeAccessedField private Node getSlotsNode__field2_;
    @CompilationFinal @UnsafeAccessedField private Object getSlotsNode__field3_;

    @Child @UnsafeAccessedField private Node indexForSqSlot__field1_;

    @Child @UnsafeAccessedField private Node callSqItem__field1_;
    @Child @UnsafeAccessedField private Node callSqItem__field2_;
    @Child @UnsafeAccessedField private Node callSqItem__field3_;
    @Child @UnsafeAccessedField private Node callSqItem__field4_;
    @Child @UnsafeAccessedField private Node callSqItem__field5_;
    @Child @UnsafeAccessedField private Node callSqItem__field6_;

    /**
     * Private, so cached instances come only from create().
     */
    private PySequenceGetItemNodeGen() {
    }

    @Override
    public Object execute(Frame frame, Object seq, int i) {
        // This node is the inlining target because every inlined helper reads and writes its state
        // in fields of this instance.
        Node inliningTarget = this;
        return doGeneric((VirtualFrame) frame, seq, i, inliningTarget, INLINED_GET_SLOTS_NODE_, INLINED_INDEX_FOR_SQ_SLOT_, INLINED_CALL_SQ_ITEM_, INLINED_RAISE_NODE_);
    }

    @NeverDefault
    public static PySequenceGetItemNode create() {
        return new PySequenceGetItemNodeGen();
    }

    @NeverDefault
    public static PySequenceGetItemNode getUncached() {
        return UNCACHED;
    }

    private static final Uncached UNCACHED = new Uncached();

    /**
     * Needs no fields, because each call passes uncached helper singletons. As an UnadoptableNode
     * with DenyReplace, the one shared instance is never inserted into or replaced in a tree.
     */
    @GeneratedBy(PySequenceGetItemNode.class)
    @DenyReplace
    private static final class Uncached extends PySequenceGetItemNode implements UnadoptableNode {

        @Override
        public Object execute(Frame frame, Object seq, int i) {
            // this is passed as inliningTarget only to satisfy the signature, since uncached
            // helpers keep no state in it.
            return doGeneric((VirtualFrame) frame, seq, i, this, TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), IndexForSqSlotIntNodeGen.getUncached(), TpSlotSizeArgFunFactory.CallSlotSizeArgFunNodeGen.getUncached(), PRaiseNode.getUncached());
        }
    }

    /**
     * Sends a non-negative int to doInt and a negative int to doNegativeInt, which also gets a
     * negative-index condition profile and a length-slot call node. In the owner's 2-bit range,
     * bit 0 marks the non-negative branch as active and bit 1 marks the fallback branch.
     */
    @GeneratedBy(PySequenceGetItemNode.IndexForSqSlotInt.class)
    static final class IndexForSqSlotIntNodeGen {

        /**
         * The fallback's state lives in FallbackData rather than in the owner, so its field is
         * looked up through FallbackData.lookup_().
         */
        private static final StateField FALLBACK_INDEX_FOR_SQ_SLOT_INT_FALLBACK_STATE_0_UPDATER = StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * Inside fallback_state_0_, the profile uses bits 0–1 and the length call uses bits 2–6.
         */
        private static final InlinedConditionProfile INLINED_FALLBACK_NEGATIVE_INDEX_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, FALLBACK_INDEX_FOR_SQ_SLOT_INT_FALLBACK_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final TpSlotLen.CallSlotLenNode INLINED_FALLBACK_CALL_LEN_SLOT_ = TpSlotLenFactory.CallSlotLenNodeGen.inline(InlineTarget.create(TpSlotLen.CallSlotLenNode.class, FALLBACK_INDEX_FOR_SQ_SLOT_INT_FALLBACK_STATE_0_UPDATER.subUpdater(2, 5), ReferenceField.create(FallbackData.lookup_(), "fallback_callLenSlot__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callLenSlot__field2_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callLenSlot__field3_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callLenSlot__field4_", Node.class)));

        /**
         * The RequiredField annotations declare what the owner must provide: 2 state bits and one
         * Node reference, in that order.
         */
        @NeverDefault
        public static IndexForSqSlotInt inline(@RequiredField(bits = 2, value = com.oracle.truffle.api.dsl.InlineSupport.StateField.class) @RequiredField(type = Node.class, value = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static IndexForSqSlotInt getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(PySequenceGetItemNode.IndexForSqSlotInt.class)
        @DenyReplace
        private static final class Inlined extends IndexForSqSlotInt implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<FallbackData> fallback_cache;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(IndexForSqSlotInt.class);
                // Index 0 is the state range and index 1 the reference slot, in the same order as
                // the RequiredField annotations on inline.
                this.state_0_ = target.getState(0, 2);
                this.fallback_cache = target.getReference(1, FallbackData.class);
            }

            private boolean fallbackGuard_(int state_0, Node inliningTarget, Object seq, TpSlots slots, int i) {
                if (((state_0 & 0b1)) == 0 /* only-active fallback */) {
                    if (!(i >= 0)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public int execute(VirtualFrame frame, Node inliningTarget, Object seq, TpSlots slots, int i) {
                // A value of 0 means no branch has been chosen yet, so the first call always
                // reaches executeAndSpecialize.
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0 /* is-active */) {
                    // With bit 0 set, a non-negative i takes the fast path. A negative i falls
                    // through to the fallback check below.
                    if ((state_0 & 0b1)/* is-active non-negative int */ != 0 && i >= 0) {
                        return IndexForSqSlotInt.doInt(seq, slots, i);
                    } else if ((state_0 & 0b10)/* is-active fallback */ != 0) {
                        FallbackData s1_ = fallback_cache.get(inliningTarget);
                        // The fallback runs only if its data node has already been published and
                        // the guard accepts. Otherwise control drops to respecialization.
                        if (s1_ != null && fallbackGuard_(state_0, inliningTarget, seq, slots, i)) {
                            // s1_ is passed as the inlining target, so the profile and length call
                            // keep their state in FallbackData rather than in the owner.
                            return IndexForSqSlotInt.doNegativeInt(frame, s1_, seq, slots, i, INLINED_FALLBACK_NEGATIVE_INDEX_PROFILE_, INLINED_FALLBACK_CALL_LEN_SLOT_);
                        }
                    }
                }
                // Invalidates compiled code before the state bits change, because compiled code
                // treated them as constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, seq, slots, i);
            }

            /**
             * Chooses the branch by the sign of i. For example, i = 3 sets bit 0 and calls doInt.
             * i = -2 creates FallbackData, sets bit 1 and calls doNegativeInt.
             */
            private int executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object seq, TpSlots slots, int i) {
                int state_0 = state_0_.get(inliningTarget);
                if (i >= 0) {
                    state_0 = state_0 | 0b1 /* add non-negative int */;
                    state_0_.set(inliningTarget, state_0);
                    return IndexForSqSlotInt.doInt(seq, slots, i);
                } else {
                    // insert adopts the new node under the owner so its Child fields belong to the
                    // tree. The store-store fence makes its initialized fields visible before the
                    // reference is published through fallback_cache.
                    FallbackData fallback = inliningTarget.insert(new FallbackData());
                    VarHandle.storeStoreFence();
                    fallback_cache.set(inliningTarget, fallback);
                    // The state bit is set only after the cache reference is stored, and execute
                    // also checks the reference for null before using it.
                    state_0 = state_0 | 0b10 /* add-fallback negative */;
                    state_0_.set(inliningTarget, state_0);
                    return IndexForSqSlotInt.doNegativeInt(frame, fallback, seq, slots, i, INLINED_FALLBACK_NEGATIVE_INDEX_PROFILE_, INLINED_FALLBACK_CALL_LEN_SLOT_);
                }
            }
        }

        /**
         * Holds per-owner data for the negative-index branch. Being a Node itself, it serves as
         * the inlining target for the profile and length-call helpers, whose state and children
         * sit in the fields below.
         */
        @GeneratedBy(PySequenceGetItemNode.IndexForSqSlotInt.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
            @Child @UnsafeAccessedField private Node fallback_callLenSlot__field1_;
            @Child @UnsafeAccessedField private Node fallback_callLenSlot__field2_;
            @Child @UnsafeAccessedField private Node fallback_callLenSlot__field3_;
            @Child @UnsafeAccessedField private Node fallback_callLenSlot__field4_;

            FallbackData() {
            }

            /**
             * Gives StateField.create and ReferenceField.create a Lookup with access to this
             * class's private fields, which they name by string.
             */
            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Has no state and tests the sign of i on every call. For a negative i it passes the
         * caller's inliningTarget where the cached path passes FallbackData.
         */
        @GeneratedBy(PySequenceGetItemNode.IndexForSqSlotInt.class)
        @DenyReplace
        private static final class Uncached extends IndexForSqSlotInt implements UnadoptableNode {

            @Override
            public int execute(VirtualFrame frame, Node inliningTarget, Object seq, TpSlots slots, int i) {
                if (i >= 0) {
                    return IndexForSqSlotInt.doInt(seq, slots, i);
                } else {
                    // The uncached profile and length-call singletons need no FallbackData to hold
                    // state.
                    return IndexForSqSlotInt.doNegativeInt(frame, inliningTarget, seq, slots, i, InlinedConditionProfile.getUncached(), TpSlotLenFactory.CallSlotLenNodeGen.getUncached());
                }
            }
        }
    }

    /**
     * Accepts the index as Object. An Integer goes to doInt with one nested IndexForSqSlotInt; any
     * other value goes to doGeneric with an index check, an as-size conversion, a second
     * IndexForSqSlotInt and a raise node.
     */
    @GeneratedBy(PySequenceGetItemNode.IndexForSqSlot.class)
    static final class IndexForSqSlotNodeGen {

        /**
         * Requires 19 state bits and four Node references, one for each nested helper that needs a
         * child slot.
         */
        @NeverDefault
        public static IndexForSqSlot inline(@RequiredField(bits = 19, value = com.oracle.truffle.api.dsl.InlineSupport.StateField.class) @RequiredField(type = Node.class, value = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static IndexForSqSlot getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(PySequenceGetItemNode.IndexForSqSlot.class)
        @DenyReplace
        private static final class Inlined extends IndexForSqSlot implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> int_indexForSqSlotInt__field1_;
            private final ReferenceField<Node> generic_checkNode__field1_;
            private final ReferenceField<Node> generic_asSizeNode__field1_;
            private final ReferenceField<Node> generic_indexForSqSlotInt__field1_;
            private final IndexForSqSlotInt int_indexForSqSlotInt_;
            private final PyIndexCheckNode generic_checkNode_;
            private final PyNumberAsSizeNode generic_asSizeNode_;
            private final IndexForSqSlotInt generic_indexForSqSlotInt_;
            private final PRaiseNode generic_raiseNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(IndexForSqSlot.class);
                // Layout of the 19 bits: 0–1 own branches, 2–3 int-path index helper, 4–10 index
                // check, 11–15 as-size, 16–17 generic-path index helper, 18 raise node. That is
                // 2+2+7+5+2+1 = 19.
                this.state_0_ = target.getState(0, 19);
                this.int_indexForSqSlotInt__field1_ = target.getReference(1, Node.class);
                this.generic_checkNode__field1_ = target.getReference(2, Node.class);
                this.generic_asSizeNode__field1_ = target.getReference(3, Node.class);
                this.generic_indexForSqSlotInt__field1_ = target.getReference(4, Node.class);
                // Each nested helper gets its own sub-range and reference slot, so the two
                // IndexForSqSlotInt instances keep separate state even though they are the same
                // kind of node.
                this.int_indexForSqSlotInt_ = IndexForSqSlotIntNodeGen.inline(InlineTarget.create(IndexForSqSlotInt.class, state_0_.subUpdater(2, 2), int_indexForSqSlotInt__field1_));
                this.generic_checkNode_ = PyIndexCheckNodeGen.inline(InlineTarget.create(PyIndexCheckNode.class, state_0_.subUpdater(4, 7), generic_checkNode__field1_));
                this.generic_asSizeNode_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, state_0_.subUpdater(11, 5), generic_asSizeNode__field1_));
                this.generic_indexForSqSlotInt_ = IndexForSqSlotIntNodeGen.inline(InlineTarget.create(IndexForSqSlotInt.class, state_0_.subUpdater(16, 2), generic_indexForSqSlotInt__field1_));
                this.generic_raiseNode_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(18, 1)));
            }

            @Override
            public int execute(VirtualFrame frame, Node inliningTarget, Object seq, TpSlots slots, Object i) {
                int state_0 = state_0_.get(inliningTarget);
                // Only the low two bits describe this node's own branches; the higher bits belong
                // to nested helpers and are ignored here.
                if ((state_0 & 0b11) != 0 /* is-active */) {
                    if ((state_0 & 0b1)/* is-active int */ != 0 && i instanceof Integer) {
                        int i_int = (int) i;
                        // Assertion-only check that the reference field belongs to this inlining
                        // target.
                        assert InlineSupport.validate(inliningTarget, state_0_, int_indexForSqSlotInt__field1_);
                        return IndexForSqSlot.doInt(frame, inliningTarget, seq, slots, i_int, int_indexForSqSlotInt_);
                    } else if ((state_0 & 0b10)/* is-active generic */ != 0) {
                        assert InlineSupport.validate(inliningTarget, state_0_, generic_checkNode__field1_, state_0_, generic_asSizeNode__field1_, state_0_, generic_indexForSqSlotInt__field1_, state_0_);
                        return IndexForSqSlot.doGeneric(frame, inliningTarget, seq, slots, i, generic_checkNode_, generic_asSizeNode_, generic_indexForSqSlotInt_, generic_raiseNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, seq, slots, i);
            }

            /**
             * The int branch can be activated only while generic is inactive. Once generic is
             * chosen, bit 0 is cleared, and from then on every index, Integer or not, takes
             * doGeneric.
             */
            private int executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object seq, TpSlots slots, Object i) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b10)/* is-not-active generic */ == 0 && i instanceof Integer) {
                    int i_int = (int) i;
                    state_0 = state_0 | 0b1 /* add int */;
                    state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_, int_indexForSqSlotInt__field1_);
                    return IndexForSqSlot.doInt(frame, inliningTarget, seq, slots, i_int, int_indexForSqSlotInt_);
                }
                // Example: a first call with 5 gives state 0b01. A later call with a non-Integer
                // index clears bit 0 and sets bit 1, giving 0b10, so a later call with 7 goes to
                // doGeneric without respecializing.
                state_0 = state_0 & 0xfffffffe /* remove int */;
                state_0 = state_0 | 0b10 /* add-generic  */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, generic_checkNode__field1_, state_0_, generic_asSizeNode__field1_, state_0_, generic_indexForSqSlotInt__field1_, state_0_);
                return IndexForSqSlot.doGeneric(frame, inliningTarget, seq, slots, i, generic_checkNode_, generic_asSizeNode_, generic_indexForSqSlotInt_, generic_raiseNode_);
            }
        }

        @GeneratedBy(PySequenceGetItemNode.IndexForSqSlot.class)
        @DenyReplace
        private static final class Uncached extends IndexForSqSlot implements UnadoptableNode {

            /**
             * Has no state and chooses between doInt and doGeneric by an instanceof test on every
             * call, using uncached helpers.
             */
            @Override
            public int execute(VirtualFrame frame, Node inliningTarget, Object seq, TpSlots slots, Object i) {
                if (i instanceof Integer) {
                    int i_int = (int) i;
                    return IndexForSqSlot.doInt(frame, inliningTarget, seq, slots, i_int, IndexForSqSlotIntNodeGen.getUncached());
                } else {
                    return IndexForSqSlot.doGeneric(frame, inliningTarget, seq, slots, i, PyIndexCheckNode.getUncached(), PyNumberAsSizeNode.getUncached(), IndexForSqSlotIntNodeGen.getUncached(), PRaiseNode.getUncached());
                }
            }
        }
    }
}
