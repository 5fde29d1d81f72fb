/*
 * Supplies the concrete node objects behind the four map operations of ObjectHashMap: get, remove,
 * pop and put. Each operation has two forms. One is a single shared Uncached instance that runs
 * the operation with uncached profiles and an uncached PyObjectRichCompareBool. The other is an
 * Inlined instance that keeps all of its profile and comparison state in fields owned by the
 * enclosing node, reached through an InlineSupport.InlineTarget. Both forms forward straight to
 * the matching doXxxWithRestart method of the ObjectHashMap node class, so lookup, equality and
 * restart logic live there, and these classes only decide where profiling state is stored.
 */
package com.oracle.graal.python.builtins.objects.common;

import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedCountingConditionProfile;

/**
 * Holder class for the four operation families; it has no instances or state of its own, only
 * nested factory classes.
 */
@GeneratedBy(ObjectHashMap.class)
public final class ObjectHashMapFactory {

    /**
     * Factory for the get operation: getUncached hands out the shared instance and inline binds a
     * new instance to caller-provided state fields.
     */
    @GeneratedBy(ObjectHashMap.GetNode.class)
    public static final class GetNodeGen {

        /**
         * One instance serves every uncached caller. This works because the class cannot be
         * adopted into a node tree or replaced, so no caller-specific parent or state is ever
         * attached to it.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Marked NeverDefault so that callers caching the result may treat it as always non-null;
         * it returns the same static object on every call.
         */
        @NeverDefault
        public static ObjectHashMap.GetNode getUncached() {
            return UNCACHED;
        }

        /**
         * The RequiredFields list fixes the layout the caller must provide: one 16-bit state
         * field, ten int fields and two Node reference fields. The position of each entry is the
         * index that Inlined reads it back with, so reordering the annotation without changing the
         * constructor would bind profiles to the wrong storage.
         */
        @NeverDefault
        public static com.oracle.graal.python.builtins.objects.common.ObjectHashMap.GetNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 16, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Uncached get: it holds no fields and passes freshly obtained uncached profiles on every
         * call, so it never specializes and behaves the same for all callers.
         */
        @GeneratedBy(ObjectHashMap.GetNode.class)
        @DenyReplace
        private static final class Uncached extends ObjectHashMap.GetNode implements UnadoptableNode {

            /**
             * Forwards the frame, the inlining node, the map, and the Object and long arguments
             * unchanged. The eight trailing arguments are one branch profile, five counting
             * condition profiles and the equality node, in the same order the Inlined form uses.
             */
            @Override
            public Object execute(Frame arg0Value, Node arg1Value, ObjectHashMap arg2Value, Object arg3Value, long arg4Value) {
                return doGetWithRestart(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, InlinedBranchProfile.getUncached(), InlinedCountingConditionProfile.getUncached(), InlinedCountingConditionProfile.getUncached(), InlinedCountingConditionProfile.getUncached(), InlinedCountingConditionProfile.getUncached(), InlinedCountingConditionProfile.getUncached(), PyObjectRichCompareBool.getUncached());
            }
        }

        /**
         * Inlined get: instead of owning state, it reads and writes profile counters and
         * comparison state in the fields of whichever node is passed as the inlining target on
         * each call.
         */
        @GeneratedBy(ObjectHashMap.GetNode.class)
        @DenyReplace
        private static final class Inlined extends ObjectHashMap.GetNode implements UnadoptableNode {

            /**
             * A 16-bit state word shared by sub-profiles. Bit 0 belongs to lookupRestart_ and bits
             * 1 to 15 belong to eqNode_, so 1 + 15 = 16 matches the bit count requested in inline.
             */
            private final InlineSupport.StateField state_;
            /**
             * Each counting condition profile is backed by a pair of int fields (field0/field1).
             * Five profiles times two gives the ten IntFields requested for get.
             */
            private final InlineSupport.IntField foundNullKey__field0_;
            private final InlineSupport.IntField foundNullKey__field1_;
            private final InlineSupport.IntField foundSameHashKey__field0_;
            private final InlineSupport.IntField foundSameHashKey__field1_;
            private final InlineSupport.IntField foundEqKey__field0_;
            private final InlineSupport.IntField foundEqKey__field1_;
            private final InlineSupport.IntField collisionFoundNoValue__field0_;
            private final InlineSupport.IntField collisionFoundNoValue__field1_;
            private final InlineSupport.IntField collisionFoundEqKey__field0_;
            private final InlineSupport.IntField collisionFoundEqKey__field1_;
            /**
             * Two reference slots used by the inlined equality node in addition to its share of
             * state_; its first slot is the state sub-range, which is why these are numbered 1 and
             * 2.
             */
            private final InlineSupport.ReferenceField<Node> eqNode__field1_;
            private final InlineSupport.ReferenceField<Node> eqNode__field2_;
            /**
             * These profile objects are views onto the fields above; they hold no counters
             * themselves, so all recorded state lives in the caller's node.
             */
            private final InlinedBranchProfile lookupRestart_;
            private final InlinedCountingConditionProfile foundNullKey_;
            private final InlinedCountingConditionProfile foundSameHashKey_;
            private final InlinedCountingConditionProfile foundEqKey_;
            private final InlinedCountingConditionProfile collisionFoundNoValue_;
            private final InlinedCountingConditionProfile collisionFoundEqKey_;
            /**
             * Equality node passed to the lookup; its state is split between bits 1 to 15 of
             * state_ and the two reference fields.
             */
            private final PyObjectRichCompareBool eqNode_;

            /**
             * The target must supply fields in exactly the order declared on inline: index 0 is
             * the state, indices 1 to 10 are the int pairs in profile order, and 11 and 12 are the
             * references.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                // Guards against binding the fields to a target made for a different node class,
                // whose field layout would not match.
                assert target.getTargetClass().isAssignableFrom(ObjectHashMap.GetNode.class);
                // Claims 16 bits, the sum of the one-bit restart profile and the 15 bits of the
                // equality node.
                this.state_ = target.getState(0, 16);
                // The pairs are read in profile order, so foundNullKey uses indices 1 and 2,
                // foundSameHashKey uses 3 and 4, and so on up to collisionFoundEqKey at 9 and 10.
                this.foundNullKey__field0_ = target.getPrimitive(1, InlineSupport.IntField.class);
                this.foundNullKey__field1_ = target.getPrimitive(2, InlineSupport.IntField.class);
                this.foundSameHashKey__field0_ = target.getPrimitive(3, InlineSupport.IntField.class);
                this.foundSameHashKey__field1_ = target.getPrimitive(4, InlineSupport.IntField.class);
                this.foundEqKey__field0_ = target.getPrimitive(5, InlineSupport.IntField.class);
                this.foundEqKey__field1_ = target.getPrimitive(6, InlineSupport.IntField.class);
                this.collisionFoundNoValue__field0_ = target.getPrimitive(7, InlineSupport.IntField.class);
                this.collisionFoundNoValue__field1_ = target.getPrimitive(8, InlineSupport.IntField.class);
                this.collisionFoundEqKey__field0_ = target.getPrimitive(9, InlineSupport.IntField.class);
                this.collisionFoundEqKey__field1_ = target.getPrimitive(10, InlineSupport.IntField.class);
                // Indices 11 and 12 follow directly after the ten int fields and must stay in step
                // with the last two RequiredField entries.
                this.eqNode__field1_ = target.getReference(11, Node.class);
                this.eqNode__field2_ = target.getReference(12, Node.class);
                // Every counting profile is built over its own two int fields, so no two profiles
                // share counters.
                this.foundNullKey_ = com.oracle.truffle.api.profiles.InlinedCountingConditionProfile.inline(InlineSupport.InlineTarget.create(com.oracle.truffle.api.profiles.InlinedCountingConditionProfile.class, foundNullKey__field0_, foundNullKey__field1_));
                this.foundSameHashKey_ = com.oracle.truffle.api.profiles.InlinedCountingConditionProfile.inline(InlineSupport.InlineTarget.create(com.oracle.truffle.api.profiles.InlinedCountingConditionProfile.class, foundSameHashKey__field0_, foundSameHashKey__field1_));
                this.foundEqKey_ = com.oracle.truffle.api.profiles.InlinedCountingConditionProfile.inline(InlineSupport.InlineTarget.create(com.oracle.truffle.api.profiles.InlinedCountingConditionProfile.class, foundEqKey__field0_, foundEqKey__field1_));
                this.collisionFoundNoValue_ = com.oracle.truffle.api.profiles.InlinedCountingConditionProfile.inline(InlineSupport.InlineTarget.create(com.oracle.truffle.api.profiles.InlinedCountingConditionProfile.class, collisionFoundNoValue__field0_, collisionFoundNoValue__field1_));
                this.collisionFoundEqKey_ = com.oracle.truffle.api.profiles.InlinedCountingConditionProfile.inline(InlineSupport.InlineTarget.create(com.oracle.truffle.api.profiles.InlinedCountingConditionProfile.class, collisionFoundEqKey__field0_, collisionFoundEqKey__field1_));
                // The restart branch profile takes a one-bit sub-range starting at bit 0 of the
                // shared state word.
                this.lookupRestart_ = com.oracle.truffle.api.profiles.InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(com.oracle.truffle.api.profiles.InlinedBranchProfile.class, state_.subUpdater(0, 1)));
                // The equality node gets bits 1 through 15, which is 15 bits and does not overlap
                // bit 0 used by lookupRestart_. Changing either width requires updating the 16
                // passed to getState and the annotation.
                this.eqNode_ = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, state_.subUpdater(1, 15), eqNode__field1_, eqNode__field2_));
            }

            /**
             * All state for this call is resolved against arg1Value, the node that owns the
             * inlined fields, rather than against this object.
             */
            @Override
            public Object execute(Frame arg0Value, Node arg1Value, ObjectHashMap arg2Value, Object arg3Value, long arg4Value) {
                // Under assertions, checks that every bound field belongs to the given inlining
                // node. state_ is listed more than once because more than one profile is carved
                // from it.
                assert InlineSupport.validate(arg1Value, state_, foundNullKey__field0_, foundNullKey__field1_, foundSameHashKey__field0_, foundSameHashKey__field1_, foundEqKey__field0_, foundEqKey__field1_, collisionFoundNoValue__field0_, collisionFoundNoValue__field1_, collisionFoundEqKey__field0_, collisionFoundEqKey__field1_, state_, eqNode__field1_, eqNode__field2_);
                // Passes the same argument order as Uncached.execute, but with the field-backed
                // profiles, so both forms run the identical lookup code.
                return doGetWithRestart(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, this.lookupRestart_, foundNullKey_, foundSameHashKey_, foundEqKey_, collisionFoundNoValue_, collisionFoundEqKey_, this.eqNode_);
            }
        }
    }

    /**
     * Factory for the remove operation, with the same shared-uncached and inlined split as get.
     */
    @GeneratedBy(ObjectHashMap.RemoveNode.class)
    public static final class RemoveNodeGen {

        /**
         * Shared by all uncached callers; like the get variant it cannot be adopted or replaced,
         * so sharing is possible.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ObjectHashMap.RemoveNode getUncached() {
            return UNCACHED;
        }

        /**
         * Requests a 17-bit state field, eight int fields and two references. Remove has four
         * counting profiles (4 × 2 = 8 ints) and two one-bit branch profiles plus the 15-bit
         * equality node (1 + 1 + 15 = 17).
         */
        @NeverDefault
        public static com.oracle.graal.python.builtins.objects.common.ObjectHashMap.RemoveNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 17, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Uncached remove: stateless, with profiles fetched per call.
         */
        @GeneratedBy(ObjectHashMap.RemoveNode.class)
        @DenyReplace
        private static final class Uncached extends ObjectHashMap.RemoveNode implements UnadoptableNode {

            /**
             * Argument order differs from get: after four counting profiles comes a second branch
             * profile, which lines up with compactProfile_ in the inlined form.
             */
            @Override
            public Object execute(Frame arg0Value, Node arg1Value, ObjectHashMap arg2Value, Object arg3Value, long arg4Value) {
                return doRemoveWithRestart(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, InlinedBranchProfile.getUncached(), InlinedCountingConditionProfile.getUncached(), InlinedCountingConditionProfile.getUncached(), InlinedCountingConditionProfile.getUncached(), InlinedCountingConditionProfile.getUncached(), InlinedBranchProfile.getUncached(), PyObjectRichCompareBool.getUncached());
            }
        }

        /**
         * Inlined remove: keeps its four counting profiles, two branch profiles and equality node
         * in caller-owned fields.
         */
        @GeneratedBy(ObjectHashMap.RemoveNode.class)
        @DenyReplace
        private static final class Inlined extends ObjectHashMap.RemoveNode implements UnadoptableNode {

            /**
             * Bit 0 is lookupRestart_, bit 1 is compactProfile_, and bits 2 to 16 are eqNode_.
             */
            private final InlineSupport.StateField state_;
            private final InlineSupport.IntField foundNullKey__field0_;
            private final InlineSupport.IntField foundNullKey__field1_;
            private final InlineSupport.IntField foundEqKey__field0_;
            private final InlineSupport.IntField foundEqKey__field1_;
            private final InlineSupport.IntField collisionFoundNoValue__field0_;
            private final InlineSupport.IntField collisionFoundNoValue__field1_;
            private final InlineSupport.IntField collisionFoundEqKey__field0_;
            private final InlineSupport.IntField collisionFoundEqKey__field1_;
            private final InlineSupport.ReferenceField<Node> eqNode__field1_;
            private final InlineSupport.ReferenceField<Node> eqNode__field2_;
            private final InlinedBranchProfile lookupRestart_;
            private final InlinedCountingConditionProfile foundNullKey_;
            private final InlinedCountingConditionProfile foundEqKey_;
            private final InlinedCountingConditionProfile collisionFoundNoValue_;
            private final InlinedCountingConditionProfile collisionFoundEqKey_;
            /**
             * Branch profile handed to the remove logic alongside the restart profile; it occupies
             * bit 1 of state_.
             */
            private final InlinedBranchProfile compactProfile_;
            private final PyObjectRichCompareBool eqNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ObjectHashMap.RemoveNode.class);
                // Claims 17 bits; see the bit split on state_ above.
                this.state_ = target.getState(0, 17);
                this.foundNullKey__field0_ = target.getPrimitive(1, InlineSupport.IntField.class);
                this.foundNullKey__field1_ = target.getPrimitive(2, InlineSupport.IntField.class);
                this.foundEqKey__field0_ = target.getPrimitive(3, InlineSupport.IntField.class);
                this.foundEqKey__field1_ = target.getPrimitive(4, InlineSupport.IntField.class);
                this.collisionFoundNoValue__field0_ = target.getPrimitive(5, InlineSupport.IntField.class);
                this.collisionFoundNoValue__field1_ = target.getPrimitive(6, InlineSupport.IntField.class);
                this.collisionFoundEqKey__field0_ = target.getPrimitive(7, InlineSupport.IntField.class);
                this.collisionFoundEqKey__field1_ = target.getPrimitive(8, InlineSupport.IntField.class);
                this.eqNode__field1_ = target.getReference(9, Node.class);
                this.eqNode__field2_ = target.getReference(10, Node.class);
                this.foundNullKey_ = com.oracle.truffle.api.profiles.InlinedCountingConditionProfile.inline(InlineSupport.InlineTarget.create(com.oracle.truffle.api.profiles.InlinedCountingConditionProfile.class, foundNullKey__field0_, foundNullKey__field1_));
                this.foundEqKey_ = com.oracle.truffle.api.profiles.InlinedCountingConditionProfile.inline(InlineSupport.InlineTarget.create(com.oracle.truffle.api.profiles.InlinedCountingConditionProfile.class, foundEqKey__field0_, foundEqKey__field1_));
                this.collisionFoundNoValue_ = com.oracle.truffle.api.profiles.InlinedCountingConditionProfile.inline(InlineSupport.InlineTarget.create(com.oracle.truffle.api.profiles.InlinedCountingConditionProfile.class, collisionFoundNoValue__field0_, collisionFoundNoValue__field1_));
                this.collisionFoundEqKey_ = com.oracle.truffle.api.profiles.InlinedCountingConditionProfile.inline(InlineSupport.InlineTarget.create(com.oracle.truffle.api.profiles.InlinedCountingConditionProfile.class, collisionFoundEqKey__field0_, collisionFoundEqKey__field1_));
                // Bit 0, one bit wide, is the restart profile, the same position it has in get and
                // put.
                this.lookupRestart_ = com.oracle.truffle.api.profiles.InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(com.oracle.truffle.api.profiles.InlinedBranchProfile.class, state_.subUpdater(0, 1)));
                // Bit 1 is taken here, which pushes the equality node's range one bit further than
                // in get.
                this.compactProfile_ = com.oracle.truffle.api.profiles.InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(com.oracle.truffle.api.profiles.InlinedBranchProfile.class, state_.subUpdater(1, 1)));
                // Starts at bit 2 and spans 15 bits, ending at bit 16, the last of the 17 claimed
                // bits.
                this.eqNode_ = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, state_.subUpdater(2, 15), eqNode__field1_, eqNode__field2_));
            }

            @Override
            public Object execute(Frame arg0Value, Node arg1Value, ObjectHashMap arg2Value, Object arg3Value, long arg4Value) {
                // state_ appears three times in this validation list, matching the state word plus
                // the sub-ranges taken from it for the profiles and equality node.
                assert InlineSupport.validate(arg1Value, state_, foundNullKey__field0_, foundNullKey__field1_, foundEqKey__field0_, foundEqKey__field1_, collisionFoundNoValue__field0_, collisionFoundNoValue__field1_, collisionFoundEqKey__field0_, collisionFoundEqKey__field1_, state_, state_, eqNode__field1_, eqNode__field2_);
                // The compact profile is passed after the four counting profiles and before the
                // equality node, matching the uncached argument order.
                return doRemoveWithRestart(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, this.lookupRestart_, foundNullKey_, foundEqKey_, collisionFoundNoValue_, collisionFoundEqKey_, compactProfile_, this.eqNode_);
            }
        }
    }

    /**
     * Factory for the pop operation. Pop takes no frame, Object or long argument and uses no
     * equality node, so its inline state is much smaller.
     */
    @GeneratedBy(ObjectHashMap.PopNode.class)
    public static final class PopNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ObjectHashMap.PopNode getUncached() {
            return UNCACHED;
        }

        /**
         * Requests only a 3-bit state field and four int fields: two counting profiles times two
         * ints, with no reference fields because no equality node is involved.
         */
        @NeverDefault
        public static com.oracle.graal.python.builtins.objects.common.ObjectHashMap.PopNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Uncached pop: stateless and shared, like the other uncached forms.
         */
        @GeneratedBy(ObjectHashMap.PopNode.class)
        @DenyReplace
        private static final class Uncached extends ObjectHashMap.PopNode implements UnadoptableNode {

            /**
             * Unlike the other uncached executes, this one is a TruffleBoundary, so compiled
             * callers invoke it as a call instead of inlining its body.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object[] execute(Node arg0Value, ObjectHashMap arg1Value) {
                return doPopWithRestart(arg0Value, arg1Value, InlinedConditionProfile.getUncached(), InlinedCountingConditionProfile.getUncached(), InlinedCountingConditionProfile.getUncached(), InlinedBranchProfile.getUncached());
            }
        }

        /**
         * Inlined pop: stores two counting profiles, a condition profile and a branch profile in
         * caller fields.
         */
        @GeneratedBy(ObjectHashMap.PopNode.class)
        @DenyReplace
        private static final class Inlined extends ObjectHashMap.PopNode implements UnadoptableNode {

            /**
             * Bits 0 and 1 belong to emptyMapProfile_ and bit 2 belongs to lookupRestart_, for the
             * 3 bits requested.
             */
            private final InlineSupport.StateField state_;
            private final InlineSupport.IntField hasValueProfile__field0_;
            private final InlineSupport.IntField hasValueProfile__field1_;
            private final InlineSupport.IntField hasCollisionProfile__field0_;
            private final InlineSupport.IntField hasCollisionProfile__field1_;
            private final InlinedCountingConditionProfile hasValueProfile_;
            private final InlinedCountingConditionProfile hasCollisionProfile_;
            private final InlinedBranchProfile lookupRestart_;
            /**
             * A plain two-outcome condition profile that records which outcomes occurred in two
             * bits of state_, rather than counts in int fields.
             */
            private final InlinedConditionProfile emptyMapProfile_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ObjectHashMap.PopNode.class);
                // Claims 3 bits: two for the condition profile and one for the restart branch
                // profile.
                this.state_ = target.getState(0, 3);
                this.hasValueProfile__field0_ = target.getPrimitive(1, InlineSupport.IntField.class);
                this.hasValueProfile__field1_ = target.getPrimitive(2, InlineSupport.IntField.class);
                this.hasCollisionProfile__field0_ = target.getPrimitive(3, InlineSupport.IntField.class);
                this.hasCollisionProfile__field1_ = target.getPrimitive(4, InlineSupport.IntField.class);
                this.hasValueProfile_ = InlinedCountingConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedCountingConditionProfile.class, hasValueProfile__field0_, hasValueProfile__field1_));
                this.hasCollisionProfile_ = InlinedCountingConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedCountingConditionProfile.class, hasCollisionProfile__field0_, hasCollisionProfile__field1_));
                // Unlike the other operations, the restart profile here sits at bit 2, because
                // bits 0 and 1 are already taken by emptyMapProfile_.
                this.lookupRestart_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, state_.subUpdater(2, 1)));
                // Uses two bits starting at 0; overlapping this with bit 2 would corrupt the
                // restart profile.
                this.emptyMapProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state_.subUpdater(0, 2)));
            }

            @Override
            public Object[] execute(Node arg0Value, ObjectHashMap arg1Value) {
                // Validates against arg0Value, since pop's inlining node is the first argument
                // rather than the second.
                assert InlineSupport.validate(arg0Value, state_, hasValueProfile__field0_, hasValueProfile__field1_, hasCollisionProfile__field0_, hasCollisionProfile__field1_, state_);
                // The condition profile is passed first, then the two counting profiles and the
                // restart profile, matching the uncached order.
                return doPopWithRestart(arg0Value, arg1Value, this.emptyMapProfile_, hasValueProfile_, hasCollisionProfile_, lookupRestart_);
            }
        }
    }

    /**
     * Factory for the put operation, which returns nothing and takes one more Object argument than
     * get.
     */
    @GeneratedBy(ObjectHashMap.PutNode.class)
    public static final class PutNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ObjectHashMap.PutNode getUncached() {
            return UNCACHED;
        }

        /**
         * Requests 18 state bits, eight int fields and two references: three one-bit branch
         * profiles plus 15 bits for the equality node give 18, and four counting profiles give
         * eight ints.
         */
        @NeverDefault
        public static com.oracle.graal.python.builtins.objects.common.ObjectHashMap.PutNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 18, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Uncached put: stateless and shared by all uncached callers.
         */
        @GeneratedBy(ObjectHashMap.PutNode.class)
        @DenyReplace
        private static final class Uncached extends ObjectHashMap.PutNode implements UnadoptableNode {

            /**
             * Forwards all six arguments unchanged, followed by one branch profile, four counting
             * profiles, two more branch profiles and the equality node. That order must match the
             * inlined call.
             */
            @Override
            void execute(Frame arg0Value, Node arg1Value, ObjectHashMap arg2Value, Object arg3Value, long arg4Value, Object arg5Value) {
                doPutWithRestart(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, InlinedBranchProfile.getUncached(), InlinedCountingConditionProfile.getUncached(), InlinedCountingConditionProfile.getUncached(), InlinedCountingConditionProfile.getUncached(), InlinedCountingConditionProfile.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), PyObjectRichCompareBool.getUncached());
            }
        }

        /**
         * Inlined put: its state word holds three branch profiles and the equality node.
         */
        @GeneratedBy(ObjectHashMap.PutNode.class)
        @DenyReplace
        private static final class Inlined extends ObjectHashMap.PutNode implements UnadoptableNode {

            private final InlineSupport.StateField state_;
            private final InlineSupport.IntField foundNullKey__field0_;
            private final InlineSupport.IntField foundNullKey__field1_;
            private final InlineSupport.IntField foundEqKey__field0_;
            private final InlineSupport.IntField foundEqKey__field1_;
            private final InlineSupport.IntField collisionFoundNoValue__field0_;
            private final InlineSupport.IntField collisionFoundNoValue__field1_;
            private final InlineSupport.IntField collisionFoundEqKey__field0_;
            private final InlineSupport.IntField collisionFoundEqKey__field1_;
            private final InlineSupport.ReferenceField<Node> eqNode__field1_;
            private final InlineSupport.ReferenceField<Node> eqNode__field2_;
            private final InlinedBranchProfile lookupRestart_;
            private final InlinedCountingConditionProfile foundNullKey_;
            private final InlinedCountingConditionProfile foundEqKey_;
            private final InlinedCountingConditionProfile collisionFoundNoValue_;
            private final InlinedCountingConditionProfile collisionFoundEqKey_;
            /**
             * rehash1Profile_ and rehash2Profile_ are separate one-bit branch profiles at bits 1
             * and 2, so each records its own branch independently.
             */
            private final InlinedBranchProfile rehash1Profile_;
            private final InlinedBranchProfile rehash2Profile_;
            private final PyObjectRichCompareBool eqNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ObjectHashMap.PutNode.class);
                // Claims 18 bits: bits 0 to 2 for the branch profiles and bits 3 to 17 for the
                // equality node.
                this.state_ = target.getState(0, 18);
                this.foundNullKey__field0_ = target.getPrimitive(1, InlineSupport.IntField.class);
                this.foundNullKey__field1_ = target.getPrimitive(2, InlineSupport.IntField.class);
                this.foundEqKey__field0_ = target.getPrimitive(3, InlineSupport.IntField.class);
                this.foundEqKey__field1_ = target.getPrimitive(4, InlineSupport.IntField.class);
                this.collisionFoundNoValue__field0_ = target.getPrimitive(5, InlineSupport.IntField.class);
                this.collisionFoundNoValue__field1_ = target.getPrimitive(6, InlineSupport.IntField.class);
                this.collisionFoundEqKey__field0_ = target.getPrimitive(7, InlineSupport.IntField.class);
                this.collisionFoundEqKey__field1_ = target.getPrimitive(8, InlineSupport.IntField.class);
                this.eqNode__field1_ = target.getReference(9, Node.class);
                this.eqNode__field2_ = target.getReference(10, Node.class);
                this.foundNullKey_ = InlinedCountingConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedCountingConditionProfile.class, foundNullKey__field0_, foundNullKey__field1_));
                this.foundEqKey_ = InlinedCountingConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedCountingConditionProfile.class, foundEqKey__field0_, foundEqKey__field1_));
                this.collisionFoundNoValue_ = InlinedCountingConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedCountingConditionProfile.class, collisionFoundNoValue__field0_, collisionFoundNoValue__field1_));
                this.collisionFoundEqKey_ = InlinedCountingConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedCountingConditionProfile.class, collisionFoundEqKey__field0_, collisionFoundEqKey__field1_));
                // Bit 0 is the restart profile, consistent with get and remove.
                this.lookupRestart_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, state_.subUpdater(0, 1)));
                // Bit 1; the second rehash profile follows at bit 2.
                this.rehash1Profile_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, state_.subUpdater(1, 1)));
                this.rehash2Profile_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, state_.subUpdater(2, 1)));
                // Starts at bit 3, after the three branch profiles, and spans 15 bits up to bit
                // 17.
                this.eqNode_ = PyObjectRichCompareBoolNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.class, state_.subUpdater(3, 15), eqNode__field1_, eqNode__field2_));
            }

            @Override
            void execute(Frame arg0Value, Node arg1Value, ObjectHashMap arg2Value, Object arg3Value, long arg4Value, Object arg5Value) {
                // state_ is listed four times in total, once for the word itself and once per
                // sub-range carved for the branch profiles and equality node.
                assert InlineSupport.validate(arg1Value, state_, foundNullKey__field0_, foundNullKey__field1_, foundEqKey__field0_, foundEqKey__field1_, collisionFoundNoValue__field0_, collisionFoundNoValue__field1_, collisionFoundEqKey__field0_, collisionFoundEqKey__field1_, state_, state_, state_, eqNode__field1_, eqNode__field2_);
                // Runs the put with field-backed profiles. There is no return value, so any result
                // of the operation is only its effect on the map.
                doPutWithRestart(arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, this.lookupRestart_, foundNullKey_, foundEqKey_, collisionFoundNoValue_, collisionFoundEqKey_, rehash1Profile_, rehash2Profile_, this.eqNode_);
            }
        }
    }
}
