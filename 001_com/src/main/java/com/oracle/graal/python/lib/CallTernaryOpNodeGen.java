/*
 * Supplies the two concrete forms of CallTernaryOpNode: a shared stateless uncached instance and
 * an inlined form whose state and child nodes live in fields of a host node reached through an
 * InlineTarget. Both forms pass every call to the static CallTernaryOpNode.doGeneric. Each call
 * hands over the operands v and w with their types and slots, the operand z, and helper nodes for
 * type and slot comparison, subtype checks, three nb_power slot calls, and class and slot lookup
 * of z. The inlined form packs its own activation bit and its inlined helpers' state into two
 * bitfields of 30 and 24 bits. It creates its IsSubtypeNode lazily on the first call, which goes
 * through the interpreter.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlot;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotNbPower;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotNbPowerFactory;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CallTernaryOpNode.class)
public final class CallTernaryOpNodeGen {

    /**
     * Uncached declares no fields, so this one instance serves every caller that has no host node
     * to store state in.
     */
    private static final CallTernaryOpNodeGen.Uncached UNCACHED = new CallTernaryOpNodeGen.Uncached();

    @NeverDefault
    public static CallTernaryOpNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must declare its fields in exactly the listed order: a 30-bit state field, a 24-bit
     * state field, seventeen Node references, then one Object reference, giving indices 0 to 19.
     * The Inlined constructor reads them back by these indices, so reordering this list without
     * updating it would mix up the helpers' storage.
     */
    @NeverDefault
    public static CallTernaryOpNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 30, value = InlineSupport.StateField.class),
                    @InlineSupport.RequiredField(bits = 24, value = InlineSupport.StateField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new CallTernaryOpNodeGen.Inlined(target);
    }

    /**
     * Holds no per-host mutable data of its own. Every read and write goes through the field
     * handles into the host passed as inliningTarget, so one Inlined instance can drive many host
     * nodes.
     */
    @GeneratedBy(CallTernaryOpNode.class)
    @DenyReplace
    private static final class Inlined extends CallTernaryOpNode implements UnadoptableNode {

        /**
         * Bit 0 flags that doGeneric is active; bits 1 to 29 are sliced out to the inlined helpers
         * in the constructor.
         */
        private final InlineSupport.StateField state_0_;
        /**
         * Bits 0 to 15 belong to getZClass and bits 16 to 23 to getZSlots, using all 24 bits.
         */
        private final InlineSupport.StateField state_1_;
        private final InlineSupport.ReferenceField<Node> isSameTypeNode__field1_;
        private final InlineSupport.ReferenceField<Node> isSameSlotNode__field1_;
        /**
         * This is the only helper stored as a real child node rather than inlined. It stays null
         * in the host until the first specialization creates it.
         */
        private final InlineSupport.ReferenceField<IsSubtypeNode> isSubtypeNode_;
        private final InlineSupport.ReferenceField<Node> callSlotWNode__field1_;
        private final InlineSupport.ReferenceField<Node> callSlotWNode__field2_;
        private final InlineSupport.ReferenceField<Node> callSlotWNode__field3_;
        private final InlineSupport.ReferenceField<Node> callSlotWNode__field4_;
        private final InlineSupport.ReferenceField<Node> callSlotVNode__field1_;
        private final InlineSupport.ReferenceField<Node> callSlotVNode__field2_;
        private final InlineSupport.ReferenceField<Node> callSlotVNode__field3_;
        private final InlineSupport.ReferenceField<Node> callSlotVNode__field4_;
        private final InlineSupport.ReferenceField<Node> callSlotZNode__field1_;
        private final InlineSupport.ReferenceField<Node> callSlotZNode__field2_;
        private final InlineSupport.ReferenceField<Node> callSlotZNode__field3_;
        private final InlineSupport.ReferenceField<Node> callSlotZNode__field4_;
        private final InlineSupport.ReferenceField<Node> getZClass__field1_;
        private final InlineSupport.ReferenceField<Node> getZClass__field2_;
        private final InlineSupport.ReferenceField<Object> getZSlots__field1_;

        /**
         * These helpers are built once in the constructor. Each is a view over its own slice of
         * the state bits and its own reference fields in the host.
         */
        private final TypeNodes.IsSameTypeNode isSameTypeNode_;
        private final TpSlot.IsSameSlotNode isSameSlotNode_;
        private final InlinedConditionProfile isSameTypeProfile_;
        private final InlinedConditionProfile isSameSlotProfile_;
        private final InlinedBranchProfile wResultBranch_;
        private final InlinedBranchProfile vResultBranch_;
        private final InlinedBranchProfile wResult2Branch_;
        private final InlinedBranchProfile notImplementedBranch_;
        private final TpSlotNbPower.CallSlotNbPowerNode callSlotWNode_;
        private final TpSlotNbPower.CallSlotNbPowerNode callSlotVNode_;
        private final TpSlotNbPower.CallSlotNbPowerNode callSlotZNode_;
        private final GetClassNode getZClass_;
        private final TpSlots.GetCachedTpSlotsNode getZSlots_;

        /**
         * The indices passed to getState and getReference must match the position of each
         * RequiredField declared on inline.
         */
        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CallTernaryOpNode.class);
            this.state_0_ = target.getState(0, 30);
            this.state_1_ = target.getState(1, 24);
            this.isSameTypeNode__field1_ = target.getReference(2, Node.class);
            this.isSameSlotNode__field1_ = target.getReference(3, Node.class);
            this.isSubtypeNode_ = target.getReference(4, IsSubtypeNode.class);
            this.callSlotWNode__field1_ = target.getReference(5, Node.class);
            this.callSlotWNode__field2_ = target.getReference(6, Node.class);
            this.callSlotWNode__field3_ = target.getReference(7, Node.class);
            this.callSlotWNode__field4_ = target.getReference(8, Node.class);
            this.callSlotVNode__field1_ = target.getReference(9, Node.class);
            this.callSlotVNode__field2_ = target.getReference(10, Node.class);
            this.callSlotVNode__field3_ = target.getReference(11, Node.class);
            this.callSlotVNode__field4_ = target.getReference(12, Node.class);
            this.callSlotZNode__field1_ = target.getReference(13, Node.class);
            this.callSlotZNode__field2_ = target.getReference(14, Node.class);
            this.callSlotZNode__field3_ = target.getReference(15, Node.class);
            this.callSlotZNode__field4_ = target.getReference(16, Node.class);
            this.getZClass__field1_ = target.getReference(17, Node.class);
            this.getZClass__field2_ = target.getReference(18, Node.class);
            this.getZSlots__field1_ = target.getReference(19, Object.class);
            // The state slices follow each other without overlap, starting after the activation
            // bit. The type check takes bits 1 to 6, the slot check takes 7 to 9 (7 + 3 = 10), and
            // the next slice starts at bit 10.
            this.isSameTypeNode_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, state_0_.subUpdater(1, 6), isSameTypeNode__field1_));
            this.isSameSlotNode_ = TpSlotFactory.IsSameSlotNodeGen.inline(InlineSupport.InlineTarget.create(TpSlot.IsSameSlotNode.class, state_0_.subUpdater(7, 3), isSameSlotNode__field1_));
            // The two condition profiles take 2 bits each (10 to 11 and 12 to 13). The four branch
            // profiles that follow take 1 bit each, bits 14 to 17.
            this.isSameTypeProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(10, 2)));
            this.isSameSlotProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(12, 2)));
            this.wResultBranch_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, state_0_.subUpdater(14, 1)));
            this.vResultBranch_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, state_0_.subUpdater(15, 1)));
            this.wResult2Branch_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, state_0_.subUpdater(16, 1)));
            this.notImplementedBranch_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, state_0_.subUpdater(17, 1)));
            // The three nb_power slot callers get 4 state bits and 4 reference fields each: W uses
            // bits 18 to 21, V uses 22 to 25 and Z uses 26 to 29. This fills the 30-bit field
            // exactly, so adding state here would need a wider field.
            this.callSlotWNode_ = TpSlotNbPowerFactory.CallSlotNbPowerNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotNbPower.CallSlotNbPowerNode.class, state_0_.subUpdater(18, 4), callSlotWNode__field1_, callSlotWNode__field2_, callSlotWNode__field3_, callSlotWNode__field4_));
            this.callSlotVNode_ = TpSlotNbPowerFactory.CallSlotNbPowerNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotNbPower.CallSlotNbPowerNode.class, state_0_.subUpdater(22, 4), callSlotVNode__field1_, callSlotVNode__field2_, callSlotVNode__field3_, callSlotVNode__field4_));
            this.callSlotZNode_ = TpSlotNbPowerFactory.CallSlotNbPowerNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotNbPower.CallSlotNbPowerNode.class, state_0_.subUpdater(26, 4), callSlotZNode__field1_, callSlotZNode__field2_, callSlotZNode__field3_, callSlotZNode__field4_));
            // The lookups for z's class and slots use the second state field, because the first
            // has no bits left.
            this.getZClass_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_1_.subUpdater(0, 16), getZClass__field1_, getZClass__field2_));
            this.getZSlots_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, state_1_.subUpdater(16, 8), getZSlots__field1_));
        }

        /**
         * Fast path. It reads the host's state once, and when doGeneric is active and the subtype
         * node is present, it calls doGeneric with the cached helpers.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Node inliningTarget, Object v, Object vType,
                        TpSlot vSlot, Object w, Object wType, TpSlot wSlot, Object z) {
            int state_0 = state_0_.get(inliningTarget);
            if ((state_0 & 0x00000001) != 0 /* is-active doGeneric */) {
                IsSubtypeNode isSubtypeNode__ = this.isSubtypeNode_.get(inliningTarget);
                // The null check covers a host where the activation bit is seen but the child node
                // is not. Such a call falls through to specialization instead of passing a null
                // helper.
                if (isSubtypeNode__ != null) {
                    // Runs only with assertions enabled. It checks that inliningTarget really owns
                    // the fields these handles point to, catching a host passed from the wrong
                    // node.
                    assert InlineSupport.validate(inliningTarget, state_0_, isSameTypeNode__field1_, state_0_, isSameSlotNode__field1_, state_0_, state_0_, state_0_, state_0_, state_0_, state_0_, state_0_, callSlotWNode__field1_, callSlotWNode__field2_, callSlotWNode__field3_, callSlotWNode__field4_, state_0_, callSlotVNode__field1_, callSlotVNode__field2_, callSlotVNode__field3_, callSlotVNode__field4_, state_0_, callSlotZNode__field1_, callSlotZNode__field2_, callSlotZNode__field3_, callSlotZNode__field4_, state_1_, getZClass__field1_, getZClass__field2_, state_1_, getZSlots__field1_);
                    return CallTernaryOpNode.doGeneric(frameValue, inliningTarget, v, vType, vSlot, w, wType, wSlot, z, isSameTypeNode_, isSameSlotNode_, isSameTypeProfile_, isSameSlotProfile_, isSubtypeNode__, wResultBranch_, vResultBranch_, wResult2Branch_, notImplementedBranch_, callSlotWNode_, callSlotVNode_, callSlotZNode_, getZClass_, getZSlots_);
                }
            }
            // Reaching this point means the node is not yet specialized. Control moves to the
            // interpreter and any compiled code that assumed the old state is invalidated before
            // the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return this.executeAndSpecialize(frameValue, inliningTarget, v, vType, vSlot, w, wType, wSlot, z);
        }

        /**
         * Creates and installs the IsSubtypeNode, marks doGeneric active and performs the call.
         * Later calls on the same host then take the fast path in execute.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object v, Object vType,
                        TpSlot vSlot, Object w, Object wType, TpSlot wSlot, Object z) {
            int state_0 = state_0_.get(inliningTarget);
            // insert adopts the new node as a child of the host, so it takes part in the host's
            // node tree.
            IsSubtypeNode isSubtypeNode__ = inliningTarget.insert((IsSubtypeNode.create()));
            Objects.requireNonNull(isSubtypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the fully built child visible before its reference is stored. A
            // thread that reads the reference then sees a complete node.
            VarHandle.storeStoreFence();
            this.isSubtypeNode_.set(inliningTarget, isSubtypeNode__);
            // The bit is set only after the child reference is stored. For example, a fresh state
            // of 0 becomes 0x1 while the helper bits above bit 0 are kept.
            state_0 = state_0 | 0x00000001 /* add-active doGeneric */;
            state_0_.set(inliningTarget, state_0);
            assert InlineSupport.validate(inliningTarget, state_0_, isSameTypeNode__field1_, state_0_, isSameSlotNode__field1_, state_0_, state_0_, state_0_, state_0_, state_0_, state_0_, state_0_, callSlotWNode__field1_, callSlotWNode__field2_, callSlotWNode__field3_, callSlotWNode__field4_, state_0_, callSlotVNode__field1_, callSlotVNode__field2_, callSlotVNode__field3_, callSlotVNode__field4_, state_0_, callSlotZNode__field1_, callSlotZNode__field2_, callSlotZNode__field3_, callSlotZNode__field4_, state_1_, getZClass__field1_, getZClass__field2_, state_1_, getZSlots__field1_);
            // Passes the local isSubtypeNode__ directly rather than reading the field back from
            // the host.
            return CallTernaryOpNode.doGeneric(frameValue, inliningTarget, v, vType, vSlot, w, wType, wSlot, z, isSameTypeNode_, isSameSlotNode_, isSameTypeProfile_, isSameSlotProfile_, isSubtypeNode__, wResultBranch_, vResultBranch_, wResult2Branch_, notImplementedBranch_, callSlotWNode_, callSlotVNode_, callSlotZNode_, getZClass_, getZSlots_);
        }
    }

    /**
     * Needs no host storage: each call passes uncached helper instances, so the node keeps no
     * profile or cache state between calls.
     */
    @GeneratedBy(CallTernaryOpNode.class)
    @DenyReplace
    private static final class Uncached extends CallTernaryOpNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Node inliningTarget, Object v, Object vType,
                        TpSlot vSlot, Object w, Object wType, TpSlot wSlot, Object z) {
            // The argument order must match doGeneric's parameter list: the two condition profiles
            // come first, then the four branch profiles, then the W, V and Z slot callers.
            return CallTernaryOpNode.doGeneric(frameValue, inliningTarget, v, vType, vSlot, w, wType, wSlot, z, TypeNodesFactory.IsSameTypeNodeGen.getUncached(), TpSlotFactory.IsSameSlotNodeGen.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), IsSubtypeNode.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), TpSlotNbPowerFactory.CallSlotNbPowerNodeGen.getUncached(), TpSlotNbPowerFactory.CallSlotNbPowerNodeGen.getUncached(), TpSlotNbPowerFactory.CallSlotNbPowerNodeGen.getUncached(), GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached());
        }
    }
}
