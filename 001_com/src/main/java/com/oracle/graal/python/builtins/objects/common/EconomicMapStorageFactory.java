/*
 * Supplies two ways to run the string-key store on economic-map storage, and both pass the same
 * arguments to EconomicMapSetStringKey.doIt. The inlined variant keeps no node state of its own.
 * It reads and writes the state bits and child slots held by the caller's node through an
 * InlineTarget, and splits them between an inlined hash node and an inlined put node. The uncached
 * variant is a shared singleton that uses the uncached hash and put nodes instead.
 */
package com.oracle.graal.python.builtins.objects.common;

import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

@GeneratedBy(EconomicMapStorage.class)
public final class EconomicMapStorageFactory {

    @GeneratedBy(EconomicMapStorage.EconomicMapSetStringKey.class)
    public static final class EconomicMapSetStringKeyNodeGen {

        /**
         * One stateless instance, returned by getUncached for every caller.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * The order of the required fields must match the slot indices read in the Inlined
         * constructor: state first, three references for hashing, eight ints and two references
         * for the put.
         */
        @NeverDefault
        public static EconomicMapStorage.EconomicMapSetStringKey inline(@RequiredField(value = StateField.class, bits = 25) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(IntField.class) @RequiredField(IntField.class) @RequiredField(IntField.class) @RequiredField(IntField.class) @RequiredField(IntField.class) @RequiredField(IntField.class) @RequiredField(IntField.class) @RequiredField(IntField.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);

        }

        /**
         * Every call returns the same object.
         */
        @NeverDefault
        public static EconomicMapStorage.EconomicMapSetStringKey getUncached() {
            return UNCACHED;
        }

        /**
         * Unadoptable and marked DenyReplace, so it is never adopted into or replaced within a
         * node tree; it only views the host node's fields.
         */
        @GeneratedBy(EconomicMapStorage.EconomicMapSetStringKey.class)
        @DenyReplace
        private static final class Inlined extends EconomicMapStorage.EconomicMapSetStringKey implements UnadoptableNode {

            /**
             * One 25-bit state field shared by both inlined child nodes, each through its own bit
             * window.
             */
            private final StateField state;
            private final ReferenceField<Node> hashNodeField1;
            private final ReferenceField<Node> hashNodeField2;
            private final ReferenceField<Node> hashNodeField3;
            private final IntField putNodeField1;
            private final IntField putNodeField2;
            private final IntField putNodeField3;
            private final IntField putNodeField4;
            private final IntField putNodeField5;
            private final IntField putNodeField6;
            private final IntField putNodeField7;
            private final IntField putNodeField8;
            private final ReferenceField<Node> putNodeField9;
            private final ReferenceField<Node> putNodeField10;

            /**
             * Child views built over the shared fields, so calling them updates the host node's
             * state.
             */
            private final PyObjectHashNode hashNode;
            private final ObjectHashMap.PutNode putNode;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                // The target must be able to hold an EconomicMapSetStringKey, or the slot layout
                // below would not fit.
                assert target.getTargetClass().isAssignableFrom(EconomicMapStorage.EconomicMapSetStringKey.class);
                // Slot 0 is the state field, 25 bits wide, covering the 7 hash bits plus the 18
                // put bits.
                this.state = target.getState(0, 25);
                // Slots 1 to 3 belong to the hash node.
                this.hashNodeField1 = target.getReference(1, Node.class);
                this.hashNodeField2 = target.getReference(2, Node.class);
                this.hashNodeField3 = target.getReference(3, Node.class);
                // Slots 4 to 11 are int fields and slots 12 to 13 are references, all owned by the
                // put node.
                this.putNodeField1 = target.getPrimitive(4, IntField.class);
                this.putNodeField2 = target.getPrimitive(5, IntField.class);
                this.putNodeField3 = target.getPrimitive(6, IntField.class);
                this.putNodeField4 = target.getPrimitive(7, IntField.class);
                this.putNodeField5 = target.getPrimitive(8, IntField.class);
                this.putNodeField6 = target.getPrimitive(9, IntField.class);
                this.putNodeField7 = target.getPrimitive(10, IntField.class);
                this.putNodeField8 = target.getPrimitive(11, IntField.class);
                this.putNodeField9 = target.getReference(12, Node.class);
                this.putNodeField10 = target.getReference(13, Node.class);
                // The hash node gets bits 0 to 6, that is offset 0 and length 7.
                this.hashNode = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class, this.state.subUpdater(0, 7), this.hashNodeField1, this.hashNodeField2, this.hashNodeField3));
                // The put node gets the next 18 bits, offset 7, so the two windows together fill
                // exactly bits 0 to 24 without overlap.
                this.putNode = ObjectHashMapFactory.PutNodeGen.inline(InlineSupport.InlineTarget.create(ObjectHashMap.PutNode.class, this.state.subUpdater(7, 18), this.putNodeField1, this.putNodeField2, this.putNodeField3, this.putNodeField4, this.putNodeField5, this.putNodeField6, this.putNodeField7, this.putNodeField8, this.putNodeField9, this.putNodeField10));
            }

            @Override
            public void execute(Node inliningTarget, HashingStorage storage, TruffleString key, Object value) {
                // The state field is listed twice because each child has its own view of it;
                // validate checks that these fields belong to inliningTarget.
                assert InlineSupport.validate(inliningTarget, this.state, this.hashNodeField1, this.hashNodeField2, this.hashNodeField3, this.state, this.putNodeField1, this.putNodeField2, this.putNodeField3, this.putNodeField4, this.putNodeField5, this.putNodeField6, this.putNodeField7, this.putNodeField8, this.putNodeField9, this.putNodeField10);
                // The same inliningTarget is passed on so that the inlined children resolve their
                // fields against the caller's node.
                EconomicMapStorage.EconomicMapSetStringKey.doIt(inliningTarget, storage, key, value, hashNode, putNode);
            }
        }

        @GeneratedBy(EconomicMapStorage.EconomicMapSetStringKey.class)
        @DenyReplace
        private static final class Uncached extends EconomicMapStorage.EconomicMapSetStringKey implements UnadoptableNode {

            /**
             * Kept out of partial evaluation, since the uncached path has no profiled state to
             * specialize on.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public void execute(Node inliningTarget, HashingStorage storage, TruffleString key, Object value) {
                // Uses the uncached hash and put nodes, so each call goes through their generic,
                // non-specialized paths.
                EconomicMapStorage.EconomicMapSetStringKey.doIt(inliningTarget, storage, key, value, PyObjectHashNodeGen.getUncached(), ObjectHashMap.PutNode.getUncached());
            }
        }
    }
}
