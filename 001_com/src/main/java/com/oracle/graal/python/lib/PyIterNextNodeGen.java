/*
 * Implements PyIterNextNode's execute(frame, inliningTarget, arg) by always calling the single
 * static case doGeneric and handing it four helpers: a class lookup, a cached slot lookup, a
 * caller for the next-item slot and a builtin-object profile. There is no case selection here, so
 * no form has an executeAndSpecialize, and all adaptive state belongs to the helpers. The outer
 * class stores that state in its own fields, Inlined stores it in a host node through an
 * InlineTarget, and Uncached passes each helper's uncached form. Every form casts the frame to
 * VirtualFrame before the call.
 */
package com.oracle.graal.python.lib;

import static com.oracle.truffle.api.dsl.InlineSupport.validate;
import static java.lang.invoke.MethodHandles.lookup;

import com.oracle.graal.python.builtins.objects.type.TpSlots.GetCachedTpSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetCachedTpSlotsNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext.CallSlotTpIterNextNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNextFactory.CallSlotTpIterNextNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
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
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(PyIterNextNode.class)
public final class PyIterNextNodeGen extends PyIterNextNode {

    /**
     * state_0_ is split among three helpers: bits 0 to 15 for the class lookup, 16 to 23 for the
     * slot lookup and 24 to 27 for the next-slot caller, 28 bits in all. The ranges must stay
     * disjoint, or one helper would overwrite another's state.
     */
    private static final StateField STATE_0_UPDATER = StateField.create(lookup(), "state_0_");
    private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_UPDATER.subUpdater(0, 16),
                    ReferenceField.create(lookup(), "getClassNode__field1_", Node.class),
                    ReferenceField.create(lookup(), "getClassNode__field2_", Node.class)));
    private static final GetCachedTpSlotsNode INLINED_GET_SLOTS = GetCachedTpSlotsNodeGen.inline(InlineTarget.create(GetCachedTpSlotsNode.class, STATE_0_UPDATER.subUpdater(16, 8),
                    ReferenceField.create(lookup(), "getSlots__field1_", Object.class)));
    private static final CallSlotTpIterNextNode INLINED_CALL_NEXT = CallSlotTpIterNextNodeGen.inline(InlineTarget.create(CallSlotTpIterNextNode.class, STATE_0_UPDATER.subUpdater(24, 4),
                    ReferenceField.create(lookup(), "callNext__field1_", Node.class),
                    ReferenceField.create(lookup(), "callNext__field2_", Node.class),
                    ReferenceField.create(lookup(), "callNext__field3_", Node.class),
                    ReferenceField.create(lookup(), "callNext__field4_", Node.class)));
    /**
     * The profile needs 21 bits, more than the 4 left free in state_0_, so it gets a second int.
     */
    private static final StateField STATE_1_UPDATER = StateField.create(lookup(), "state_1_");
    private static final IsBuiltinObjectProfile INLINED_STOP_ITERATION_PROFILE = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, STATE_1_UPDATER.subUpdater(0, 21),
                    ReferenceField.create(lookup(), "stopIterationProfile__field1_", Node.class),
                    ReferenceField.create(lookup(), "stopIterationProfile__field2_", Node.class),
                    ReferenceField.create(lookup(), "stopIterationProfile__field3_", Node.class)));
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Each ReferenceField and StateField above finds its field through lookup() by this string
     * name, so renaming a field breaks the helper it belongs to.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    @CompilationFinal @UnsafeAccessedField private int state_1_;
    @Child @UnsafeAccessedField private Node getClassNode__field1_;
    @Child @UnsafeAccessedField private Node getClassNode__field2_;
    /**
     * The only Object-typed reference; the slot lookup's value is held compilation-final rather
     * than as an adopted child node.
     */
    @CompilationFinal @UnsafeAccessedField private Object getSlots__field1_;
    @Child @UnsafeAccessedField private Node callNext__field1_;
    @Child @UnsafeAccessedField private Node callNext__field2_;
    @Child @UnsafeAccessedField private Node callNext__field3_;
    @Child @UnsafeAccessedField private Node callNext__field4_;
    @Child @UnsafeAccessedField private Node stopIterationProfile__field1_;
    @Child @UnsafeAccessedField private Node stopIterationProfile__field2_;
    @Child @UnsafeAccessedField private Node stopIterationProfile__field3_;

    private PyIterNextNodeGen() {
    }

    /**
     * doGeneric receives this as inlining target because the helpers' fields are on this node; the
     * caller's inliningTarget is not used. A frame that is not a VirtualFrame fails the cast with
     * a ClassCastException, while null passes it.
     */
    @Override
    public Object execute(Frame frame, Node inliningTarget, Object arg) {
        return doGeneric((VirtualFrame) frame, this, arg, INLINED_GET_CLASS_NODE, INLINED_GET_SLOTS, INLINED_CALL_NEXT, INLINED_STOP_ITERATION_PROFILE);
    }

    /**
     * Returns a fresh node whose helpers all start with zeroed state and no references set.
     */
    @NeverDefault
    public static PyIterNextNode create() {
        return new PyIterNextNodeGen();
    }

    @NeverDefault
    public static PyIterNextNode getUncached() {
        return UNCACHED;
    }

    /**
     * Annotation order fixes the indices Inlined reads: 0 and 1 are the 28-bit and 21-bit state
     * fields, 2 and 3 the class lookup's nodes, 4 the slot lookup's Object, 5 to 8 the next-slot
     * caller's nodes and 9 to 11 the profile's nodes.
     */
    @NeverDefault
    public static PyIterNextNode inline(@RequiredField(bits = 28, value = StateField.class) @RequiredField(bits = 21, value = StateField.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Object.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget inlineTarget) {
        return new Inlined(inlineTarget);
    }

    @GeneratedBy(PyIterNextNode.class)
    @DenyReplace
    private static final class Inlined extends PyIterNextNode implements UnadoptableNode {

        /**
         * Handles into host-node fields; the helpers built from them in the constructor read and
         * write state on the inliningTarget given to each call.
         */
        private final StateField state0;
        private final StateField state1;
        private final ReferenceField<Node> getClassNodeField1;
        private final ReferenceField<Node> getClassNodeField2;
        private final ReferenceField<Object> getSlotsField1;
        private final ReferenceField<Node> callNextField1;
        private final ReferenceField<Node> callNextField2;
        private final ReferenceField<Node> callNextField3;
        private final ReferenceField<Node> callNextField4;
        private final ReferenceField<Node> stopIterationProfileField1;
        private final ReferenceField<Node> stopIterationProfileField2;
        private final ReferenceField<Node> stopIterationProfileField3;
        private final GetClassNode getClassNode;
        private final GetCachedTpSlotsNode getSlots;
        private final CallSlotTpIterNextNode callNext;
        private final IsBuiltinObjectProfile stopIterationProfile;

        private Inlined(InlineTarget inlineTarget) {
            assert inlineTarget.getTargetClass().isAssignableFrom(PyIterNextNode.class);
            this.state0 = inlineTarget.getState(0, 28);
            this.state1 = inlineTarget.getState(1, 21);
            this.getClassNodeField1 = inlineTarget.getReference(2, Node.class);
            this.getClassNodeField2 = inlineTarget.getReference(3, Node.class);
            this.getSlotsField1 = inlineTarget.getReference(4, Object.class);
            this.callNextField1 = inlineTarget.getReference(5, Node.class);
            this.callNextField2 = inlineTarget.getReference(6, Node.class);
            this.callNextField3 = inlineTarget.getReference(7, Node.class);
            this.callNextField4 = inlineTarget.getReference(8, Node.class);
            this.stopIterationProfileField1 = inlineTarget.getReference(9, Node.class);
            this.stopIterationProfileField2 = inlineTarget.getReference(10, Node.class);
            this.stopIterationProfileField3 = inlineTarget.getReference(11, Node.class);
            // The helper bit ranges repeat those of the static updaters in the outer class, so
            // both forms share one state layout.
            this.getClassNode = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state0.subUpdater(0, 16), getClassNodeField1, getClassNodeField2));
            this.getSlots = GetCachedTpSlotsNodeGen.inline(InlineTarget.create(GetCachedTpSlotsNode.class, state0.subUpdater(16, 8), getSlotsField1));
            this.callNext = CallSlotTpIterNextNodeGen.inline(InlineTarget.create(CallSlotTpIterNextNode.class, state0.subUpdater(24, 4), callNextField1, callNextField2, callNextField3, callNextField4));
            this.stopIterationProfile = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, state1.subUpdater(0, 21), stopIterationProfileField1, stopIterationProfileField2, stopIterationProfileField3));
        }

        @Override
        public Object execute(Frame frame, Node inliningTarget, Object arg) {
            // Assertion-only check that inliningTarget holds all twelve fields. state0 is listed
            // three times because three helpers share it, and state1 once for the profile.
            assert validate(inliningTarget, state0, getClassNodeField1, getClassNodeField2, state0, getSlotsField1, state0, callNextField1, callNextField2, callNextField3, callNextField4, state1,
                            stopIterationProfileField1, stopIterationProfileField2, stopIterationProfileField3);
            // Here the caller's inliningTarget is passed on instead of this, because the helpers'
            // state lives in the host.
            return doGeneric((VirtualFrame) frame, inliningTarget, arg, getClassNode, getSlots, callNext, stopIterationProfile);
        }
    }

    @GeneratedBy(PyIterNextNode.class)
    @DenyReplace
    private static final class Uncached extends PyIterNextNode implements UnadoptableNode {

        /**
         * Keeps no state of its own: each call hands doGeneric the uncached helper forms, with the
         * same VirtualFrame cast as the other forms.
         */
        @Override
        public Object execute(Frame frame, Node inliningTarget, Object arg) {
            return doGeneric((VirtualFrame) frame, inliningTarget, arg, GetClassNode.getUncached(), GetCachedTpSlotsNode.getUncached(), CallSlotTpIterNextNodeGen.getUncached(),
                            IsBuiltinObjectProfile.getUncached());
        }

    }

}
