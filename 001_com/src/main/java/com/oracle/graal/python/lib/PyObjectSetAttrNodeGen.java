/*
 * Sets an attribute on a Python object through one of two paths defined in PyObjectSetAttr:
 * setFixedAttr, used while calls pass the same name instance and a non-null value, and
 * doDynamicAttr, the general fallback. Both paths receive the same three helpers: one looks up the
 * object's type slots, one raises errors and one calls the set-attribute slot. Their state is
 * packed into the int fields state_0_ and state_1_ and the reference fields below. execute tries
 * whichever paths are active and otherwise drops to executeAndSpecialize, which caches the first
 * name or switches for good to doDynamicAttr. Three forms share this logic: a normal child node,
 * an Inlined form whose state lives in a host node's fields, and a stateless Uncached singleton.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.GetObjectSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSetAttr.CallSlotSetAttrNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSetAttrFactory;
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
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PyObjectSetAttr.class)
@SuppressWarnings("unused")
public final class PyObjectSetAttrNodeGen extends PyObjectSetAttr {
    /**
     * Accessor for state_0_. Bits 0 and 1 mark whether setFixedAttr and doDynamicAttr are active,
     * bits 2 to 25 belong to the slot lookup helper and bit 26 to the raise helper, 27 bits in
     * all, matching the first RequiredField of inline.
     */
    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * A single static helper serves every node of this class because it reads its state from the
     * node passed as inlining target. That is why the specializations receive this rather than a
     * separate child.
     */
    private static final TpSlots.GetObjectSlotsNode INLINED_GET_SLOTS_NODE = com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_0_UPDATER.subUpdater(2, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode_field3_", Object.class)));
    private static final PRaiseNode INLINED_RAISE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(26, 1)));
    /**
     * state_1_ goes wholly to the set-attribute call helper, bits 0 to 13, because its 14 bits do
     * not fit in the 5 bits left free in state_0_.
     */
    private static final StateField STATE_1_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * The seven child references of this call helper, together with its 14 state bits, make up
     * most of the fields that inline requires from a host.
     */
    private static final CallSlotSetAttrNode INLINED_CALL_SET_ATTR = TpSlotSetAttrFactory.CallSlotSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotSetAttr.CallSlotSetAttrNode.class, STATE_1_UPDATER.subUpdater(0, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetAttr_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetAttr_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetAttr_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetAttr_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetAttr_field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetAttr_field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSetAttr_field7_", Node.class)));
    /**
     * Gives volatile reads and compare-and-set on setFixedAttr_cache, so two threads specializing
     * at once cannot both install an entry.
     */
    static final InlineSupport.ReferenceField<SetFixedAttrData> SET_FIXED_ATTR_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFixedAttr_cache", SetFixedAttrData.class);
    private static final Uncached UNCACHED = new Uncached();

    /**
     * CompilationFinal lets compiled code treat the state bits as constants. Changes happen only
     * after transferToInterpreterAndInvalidate, so compiled code built on old bits is discarded.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    @CompilationFinal @UnsafeAccessedField private int state_1_;
    /**
     * Slots owned by the slot lookup helper. This class never reads them directly, only through
     * the ReferenceField handles above.
     */
    @Child @UnsafeAccessedField private Node getSlotsNode_field1_;
    @Child @UnsafeAccessedField private Node getSlotsNode_field2_;
    @CompilationFinal @UnsafeAccessedField private Object getSlotsNode_field3_;
    @Child @UnsafeAccessedField private Node callSetAttr_field1_;
    @Child @UnsafeAccessedField private Node callSetAttr_field2_;
    @Child @UnsafeAccessedField private Node callSetAttr_field3_;
    @Child @UnsafeAccessedField private Node callSetAttr_field4_;
    @Child @UnsafeAccessedField private Node callSetAttr_field5_;
    @Child @UnsafeAccessedField private Node callSetAttr_field6_;
    @Child @UnsafeAccessedField private Node callSetAttr_field7_;
    /**
     * The single cached name entry for setFixedAttr. It is null before the first specialization
     * and after the switch to doDynamicAttr.
     */
    @Child @UnsafeAccessedField private SetFixedAttrData setFixedAttr_cache;

    /**
     * Private so instances come only from create.
     */
    private PyObjectSetAttrNodeGen() {
    }

    /**
     * Tests the active bits in a fixed order, cached name first, and specializes only when no
     * active path accepts the arguments.
     */
    @Override
    public void execute(Frame frameValue, Node inliningTarget, Object object, TruffleString name,
                    Object value) {
        // Read once into a local so every test below sees the same snapshot of the state.
        int state_0 = state_0_;
        // Zero means no path has run yet, as on the first call after create.
        if ((state_0 & 0b11) != 0 /* is-active setFixedAttr(Frame, Node, Object, TruffleString, Object, TruffleString, GetObjectSlotsNode, PRaiseNode, CallSlotSetAttrNode) || doDynamicAttr(Frame, Node, Object, TruffleString, Object, GetObjectSlotsNode, PRaiseNode, CallSlotSetAttrNode) */) {
            if ((state_0 & 0b1) != 0 /* is-active setFixedAttr(Frame, Node, Object, TruffleString, Object, TruffleString, GetObjectSlotsNode, PRaiseNode, CallSlotSetAttrNode) */) {
                SetFixedAttrData s0_ = setFixedAttr_cache;
                if (s0_ != null) {
                    // The name is compared by reference, not by content, so an equal TruffleString
                    // held in a different object fails this test. A null value never takes the
                    // cached path.
                    if ((name == s0_.cachedName_) && (value != null)) {
                        // The cached name is passed instead of name. Here both are the same
                        // object, but the cached field is compilation-final and so folds to a
                        // constant.
                        setFixedAttr(frameValue, this, object, name, value, s0_.cachedName_, INLINED_GET_SLOTS_NODE, INLINED_RAISE, INLINED_CALL_SET_ATTR);
                        return;
                    }
                }
            }
            // Reached when the cached path is inactive or rejects the arguments. If doDynamicAttr
            // is also inactive, control falls through to specialization.
            if ((state_0 & 0b10) != 0 /* is-active doDynamicAttr(Frame, Node, Object, TruffleString, Object, GetObjectSlotsNode, PRaiseNode, CallSlotSetAttrNode) */) {
                doDynamicAttr(frameValue, this, object, name, value, INLINED_GET_SLOTS_NODE, INLINED_RAISE, INLINED_CALL_SET_ATTR);
                return;
            }
        }
        // Specialization rewrites state, so compiled code that assumed the old bits is invalidated
        // and the rest runs in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(frameValue, inliningTarget, object, name, value);
    }

    /**
     * Picks the path for these arguments, records it in state_0_ and runs it. Example: the first
     * call with name instance A caches A. A later call with instance B, or with A and a null
     * value, finds the entry mismatched, counts it and ends with doDynamicAttr replacing
     * setFixedAttr.
     */
    private void executeAndSpecialize(Frame frameValue, Node inliningTarget, Object object,
                    TruffleString name, Object value) {
        int state_0 = state_0_;
        // once the generic specialization is active, the cached one is no longer tried
        if ((state_0 & 0b10) == 0 /* is-not-active doDynamicAttr(Frame, Node, Object, TruffleString, Object, GetObjectSlotsNode, PRaiseNode, CallSlotSetAttrNode) */) {
            while (true) {
                // Counts an existing entry that did not match. With a limit of 1, at most one name
                // is ever cached.
                int setFixedAttr_cache_count = 0;
                // The volatile read pairs with the compare-and-set below, so an entry installed by
                // another thread is seen.
                SetFixedAttrData s0_ = SET_FIXED_ATTR_CACHE_UPDATER.getVolatile(this);
                SetFixedAttrData s0_original = s0_;
                if (s0_ != null) {
                    // An entry exists but does not fit these arguments, so the one-entry cache is
                    // full.
                    if (!((name == s0_.cachedName_) && (value != null))) {
                        setFixedAttr_cache_count++;
                        s0_ = null;
                    }
                }
                // True only when no entry existed at all.
                if (s0_ == null && setFixedAttr_cache_count < (1)) {
                    // A null value cannot use the cached path, so it leaves the loop and goes to
                    // doDynamicAttr.
                    if (!(value != null)) {
                        break;
                    }
                    // insert adopts the data node as a child of this node before it is published.
                    s0_ = this.insert(new SetFixedAttrData());
                    s0_.cachedName_ = name;
                    // The field changed after it was read, so the loop starts over and re-examines
                    // what is there now.
                    if (!SET_FIXED_ATTR_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                        continue;
                    }
                    // Bit 0 is set only after the entry is published, and the fast path still
                    // tests the entry for null.
                    state_0 = state_0 | 0b1 /* add-active setFixedAttr(Frame, Node, Object, TruffleString, Object, TruffleString, GetObjectSlotsNode, PRaiseNode, CallSlotSetAttrNode) */;
                    state_0_ = state_0;
                }
                // Holds either the matching existing entry or the one just installed.
                if (s0_ != null) {
                    setFixedAttr(frameValue, this, object, name, value, s0_.cachedName_, INLINED_GET_SLOTS_NODE, INLINED_RAISE, INLINED_CALL_SET_ATTR);
                    return;
                }
                break;
            }
        }
        // Dropping the cache and bit 0 leaves doDynamicAttr as the only active path. Bit 1 also
        // keeps later specializations from entering the cache loop.
        setFixedAttr_cache = null;
        state_0 = state_0 & 0xfffffffe /* remove-active setFixedAttr(Frame, Node, Object, TruffleString, Object, TruffleString, GetObjectSlotsNode, PRaiseNode, CallSlotSetAttrNode) */;
        state_0 = state_0 | 0b10 /* add-active doDynamicAttr(Frame, Node, Object, TruffleString, Object, GetObjectSlotsNode, PRaiseNode, CallSlotSetAttrNode) */;
        state_0_ = state_0;
        doDynamicAttr(frameValue, this, object, name, value, INLINED_GET_SLOTS_NODE, INLINED_RAISE, INLINED_CALL_SET_ATTR);
    }

    /**
     * Returns a fresh node whose state is all zero, so its first execute specializes.
     */
    @NeverDefault
    public static PyObjectSetAttr create() {
        return new PyObjectSetAttrNodeGen();
    }

    /**
     * Shared instance for calls made outside a node tree. It always takes doDynamicAttr.
     */
    @NeverDefault
    public static PyObjectSetAttr getUncached() {
        return UNCACHED;
    }

    /**
     * Returns a form with no fields of its own. The host must supply two state fields of 27 and 14
     * bits and eleven reference fields, in the order the annotations list them.
     */
    @NeverDefault
    public static PyObjectSetAttr inline(@RequiredField(bits = 27, value = StateField.class) @RequiredField(bits = 14, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Object.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget inlineTarget) {
        return new Inlined(inlineTarget);
    }

    /**
     * Runs the same logic as the outer class, but every field access goes through handles into
     * inliningTarget. One Inlined object can therefore serve any instance of the host node.
     */
    @GeneratedBy(PyObjectSetAttr.class)
    @DenyReplace
    private static final class Inlined extends PyObjectSetAttr implements UnadoptableNode {

        private final StateField state_0_;
        private final StateField state_1_;
        private final ReferenceField<Node> getSlotsNode_field1_;
        private final ReferenceField<Node> getSlotsNode_field2_;
        private final ReferenceField<Object> getSlotsNode_field3_;
        private final ReferenceField<Node> callSetAttr_field1_;
        private final ReferenceField<Node> callSetAttr_field2_;
        private final ReferenceField<Node> callSetAttr_field3_;
        private final ReferenceField<Node> callSetAttr_field4_;
        private final ReferenceField<Node> callSetAttr_field5_;
        private final ReferenceField<Node> callSetAttr_field6_;
        private final ReferenceField<Node> callSetAttr_field7_;
        private final ReferenceField<SetFixedAttrData> setFixedAttr_cache;
        /**
         * Helpers built over slices of the host's state, mirroring the static helpers of the outer
         * class.
         */
        private final GetObjectSlotsNode getSlotsNode;
        private final PRaiseNode raise;
        private final CallSlotSetAttrNode callSetAttr;

        /**
         * Indices 0 and 1 are the state fields and 2 to 12 the references, in the order of
         * inline's annotations. The helpers then take bits 2 to 25 and bit 26 of state 0, and bits
         * 0 to 13 of state 1, as in the outer class.
         */
        private Inlined(InlineTarget inlineTarget) {
            // Checks that the host's fields were declared for this node type.
            assert inlineTarget.getTargetClass().isAssignableFrom(PyObjectSetAttr.class);
            this.state_0_ = inlineTarget.getState(0, 27);
            this.state_1_ = inlineTarget.getState(1, 14);
            this.getSlotsNode_field1_ = inlineTarget.getReference(2, Node.class);
            this.getSlotsNode_field2_ = inlineTarget.getReference(3, Node.class);
            this.getSlotsNode_field3_ = inlineTarget.getReference(4, Object.class);
            this.callSetAttr_field1_ = inlineTarget.getReference(5, Node.class);
            this.callSetAttr_field2_ = inlineTarget.getReference(6, Node.class);
            this.callSetAttr_field3_ = inlineTarget.getReference(7, Node.class);
            this.callSetAttr_field4_ = inlineTarget.getReference(8, Node.class);
            this.callSetAttr_field5_ = inlineTarget.getReference(9, Node.class);
            this.callSetAttr_field6_ = inlineTarget.getReference(10, Node.class);
            this.callSetAttr_field7_ = inlineTarget.getReference(11, Node.class);
            this.setFixedAttr_cache = inlineTarget.getReference(12, SetFixedAttrData.class);
            this.getSlotsNode = com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineTarget.create(GetObjectSlotsNode.class, state_0_.subUpdater(2, 24), getSlotsNode_field1_, getSlotsNode_field2_, getSlotsNode_field3_));
            this.raise = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(26, 1)));
            this.callSetAttr = TpSlotSetAttrFactory.CallSlotSetAttrNodeGen.inline(InlineTarget.create(CallSlotSetAttrNode.class, state_1_.subUpdater(0, 14), callSetAttr_field1_, callSetAttr_field2_, callSetAttr_field3_, callSetAttr_field4_, callSetAttr_field5_, callSetAttr_field6_, callSetAttr_field7_));
        }

        /**
         * Same dispatch as the outer execute, but state and cache are read from inliningTarget,
         * which is passed on in place of this.
         */
        @Override
        public void execute(Frame frameValue, Node inliningTarget, Object object,
                        TruffleString name, Object value) {
            int state_0 = state_0_.get(inliningTarget);
            if ((state_0 & 0b11) != 0 /* is-active setFixedAttr(Frame, Node, Object, TruffleString, Object, TruffleString, GetObjectSlotsNode, PRaiseNode, CallSlotSetAttrNode) || doDynamicAttr(Frame, Node, Object, TruffleString, Object, GetObjectSlotsNode, PRaiseNode, CallSlotSetAttrNode) */) {
                if ((state_0 & 0b1) != 0 /* is-active setFixedAttr(Frame, Node, Object, TruffleString, Object, TruffleString, GetObjectSlotsNode, PRaiseNode, CallSlotSetAttrNode) */) {
                    SetFixedAttrData s0_ = setFixedAttr_cache.get(inliningTarget);
                    if (s0_ != null) {
                        if ((name == s0_.cachedName_) && (value != null)) {
                            setFixedAttr(frameValue, inliningTarget, object, name, value, s0_.cachedName_, getSlotsNode, raise, callSetAttr);
                            return;
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doDynamicAttr(Frame, Node, Object, TruffleString, Object, GetObjectSlotsNode, PRaiseNode, CallSlotSetAttrNode) */) {
                    doDynamicAttr(frameValue, inliningTarget, object, name, value, getSlotsNode, raise, callSetAttr);
                    return;
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, inliningTarget, object, name, value);
        }

        /**
         * Same specialization steps as the outer class, with every state and cache write going
         * into inliningTarget.
         */
        private void executeAndSpecialize(Frame frameValue, Node inliningTarget, Object object,
                        TruffleString name, Object value) {
            int state_0 = state_0_.get(inliningTarget);
            // once the generic specialization is active, the cached one is no longer tried
            if ((state_0 & 0b10) == 0 /* is-not-active doDynamicAttr(Frame, Node, Object, TruffleString, Object, GetObjectSlotsNode, PRaiseNode, CallSlotSetAttrNode) */) {
                while (true) {
                    int setFixedAttr_cache_count = 0;
                    SetFixedAttrData s0_ = setFixedAttr_cache.getVolatile(inliningTarget);
                    SetFixedAttrData s0_original = s0_;
                    if (s0_ != null) {
                        if (!((name == s0_.cachedName_) && (value != null))) {
                            setFixedAttr_cache_count++;
                            s0_ = null;
                        }
                    }
                    if (s0_ == null && setFixedAttr_cache_count < (1)) {
                        if (!(value != null)) {
                            break;
                        }
                        // The data node is adopted by the host, since this Inlined object is
                        // unadoptable and has no tree of its own.
                        s0_ = inliningTarget.insert(new SetFixedAttrData());
                        s0_.cachedName_ = name;
                        // Compare-and-set on the host's field, retried on failure as in the outer
                        // class.
                        if (!setFixedAttr_cache.compareAndSet(inliningTarget, s0_original, s0_)) {
                            continue;
                        }
                        state_0 = state_0 | 0b1 /* add-active setFixedAttr(Frame, Node, Object, TruffleString, Object, TruffleString, GetObjectSlotsNode, PRaiseNode, CallSlotSetAttrNode) */;
                        state_0_.set(inliningTarget, state_0);
                    }
                    if (s0_ != null) {
                        setFixedAttr(frameValue, inliningTarget, object, name, value, s0_.cachedName_, getSlotsNode, raise, callSetAttr);
                        return;
                    }
                    break;
                }
            }
            // Clears the host's cache so only doDynamicAttr stays active there.
            setFixedAttr_cache.set(inliningTarget, null);
            state_0 = state_0 & 0xfffffffe /* remove-active setFixedAttr(Frame, Node, Object, TruffleString, Object, TruffleString, GetObjectSlotsNode, PRaiseNode, CallSlotSetAttrNode) */;
            state_0 = state_0 | 0b10 /* add-active doDynamicAttr(Frame, Node, Object, TruffleString, Object, GetObjectSlotsNode, PRaiseNode, CallSlotSetAttrNode) */;
            state_0_.set(inliningTarget, state_0);
            doDynamicAttr(frameValue, inliningTarget, object, name, value, getSlotsNode, raise, callSetAttr);
        }

    }
    /**
     * Stores the cached name as a child node, so insert can adopt it into the tree.
     */
    @GeneratedBy(PyObjectSetAttr.class)
    @DenyReplace
    private static final class SetFixedAttrData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Written once before the entry is published, then only read.
         */
        @CompilationFinal TruffleString cachedName_;

        SetFixedAttrData() {
        }
    }
    /**
     * Keeps no state and never specializes. Each call goes to doDynamicAttr with the uncached
     * helpers.
     */
    @GeneratedBy(PyObjectSetAttr.class)
    @DenyReplace
    private static final class Uncached extends PyObjectSetAttr implements UnadoptableNode {

        @Override
        public void execute(Frame frameValue, Node inliningTarget, Object object,
                        TruffleString name, Object value) {
            {
                doDynamicAttr(frameValue, inliningTarget, object, name, value, TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), PRaiseNode.getUncached(), TpSlotSetAttrFactory.CallSlotSetAttrNodeGen.getUncached());
            }
        }

    }
}
