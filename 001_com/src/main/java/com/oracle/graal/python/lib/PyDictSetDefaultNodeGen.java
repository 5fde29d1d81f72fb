/*
 * Supplies two implementations of PyDictSetDefault that pass the dict, key and default value to
 * PyDictSetDefault.doIt. Along with them it passes helpers for reading and replacing a dict's
 * storage, hashing the key, and looking up and storing by a precomputed hash, plus a condition
 * profile named hasValue. The inlined variant packs every helper's state into one 28-bit field of
 * a host node and their children into fourteen reference slots, so it only works when executed
 * with that host as inliningTarget. The uncached variant is one shared instance using the uncached
 * form of each helper.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.DictNodes;
import com.oracle.graal.python.builtins.objects.dict.DictNodesFactory;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

@GeneratedBy(PyDictSetDefault.class)
public final class PyDictSetDefaultNodeGen {

    /**
     * Carries no state of its own, so one instance is handed out by getUncached on every call.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyDictSetDefault getUncached() {
        return UNCACHED;
    }

    /**
     * Slot 0 must be a 28-bit state field and slots 1 to 14 Node references. The constructor reads
     * them by these indices, so adding a helper with children means extending this list and the
     * index sequence together.
     */
    @NeverDefault
    public static PyDictSetDefault inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 28, value = InlineSupport.StateField.class),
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
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyDictSetDefault.class)
    @DenyReplace
    private static final class Inlined extends PyDictSetDefault implements UnadoptableNode {

        /**
         * Shared by all six helpers, including the storage updater and the profile, which need
         * bits but no reference slots.
         */
        private final InlineSupport.StateField state;
        /**
         * Slot assignment: storage getter uses slot 1, hashing 2-4, lookup 5-8 and store 9-14.
         */
        private final InlineSupport.ReferenceField<Node> getStorageNodeField1;
        private final InlineSupport.ReferenceField<Node> hashNodeField1;
        private final InlineSupport.ReferenceField<Node> hashNodeField2;
        private final InlineSupport.ReferenceField<Node> hashNodeField3;
        private final InlineSupport.ReferenceField<Node> getItemField1;
        private final InlineSupport.ReferenceField<Node> getItemField2;
        private final InlineSupport.ReferenceField<Node> getItemField3;
        private final InlineSupport.ReferenceField<Node> getItemField4;
        private final InlineSupport.ReferenceField<Node> setItemField1;
        private final InlineSupport.ReferenceField<Node> setItemField2;
        private final InlineSupport.ReferenceField<Node> setItemField3;
        private final InlineSupport.ReferenceField<Node> setItemField4;
        private final InlineSupport.ReferenceField<Node> setItemField5;
        private final InlineSupport.ReferenceField<Node> setItemField6;
        private final DictNodes.GetDictStorageNode getStorageNode;
        private final DictNodes.UpdateDictStorageNode updateStorageNode;
        private final PyObjectHashNode hashNode;
        private final HashingStorageNodes.HashingStorageGetItemWithHash getItem;
        private final HashingStorageNodes.HashingStorageSetItemWithHash setItem;
        /**
         * A two-bit profile with no reference fields, living entirely in the top of the shared
         * state word.
         */
        private final InlinedConditionProfile hasValue;

        private Inlined(InlineSupport.InlineTarget target) {
            super();
            // Rejects a target prepared for an unrelated class, whose fields would not line up
            // with the indices used here.
            assert target.getTargetClass().isAssignableFrom(PyDictSetDefault.class);
            this.state = target.getState(0, 28);
            this.getStorageNodeField1 = target.getReference(1, Node.class);
            this.hashNodeField1 = target.getReference(2, Node.class);
            this.hashNodeField2 = target.getReference(3, Node.class);
            this.hashNodeField3 = target.getReference(4, Node.class);
            this.getItemField1 = target.getReference(5, Node.class);
            this.getItemField2 = target.getReference(6, Node.class);
            this.getItemField3 = target.getReference(7, Node.class);
            this.getItemField4 = target.getReference(8, Node.class);
            this.setItemField1 = target.getReference(9, Node.class);
            this.setItemField2 = target.getReference(10, Node.class);
            this.setItemField3 = target.getReference(11, Node.class);
            this.setItemField4 = target.getReference(12, Node.class);
            this.setItemField5 = target.getReference(13, Node.class);
            this.setItemField6 = target.getReference(14, Node.class);
            // Bit ranges sit end to end: storage getter 0-2, storage updater 3-6, hashing 7-13,
            // lookup 14-18, store 19-25 and profile 26-27, which adds up to the declared 28 bits.
            // Resizing any range requires moving every later offset.
            this.getStorageNode = DictNodesFactory.GetDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.GetDictStorageNode.class, state.subUpdater(0, 3), getStorageNodeField1));
            // No reference fields are passed because this helper needs only its four state bits.
            this.updateStorageNode = DictNodesFactory.UpdateDictStorageNodeGen.inline(InlineSupport.InlineTarget.create(DictNodes.UpdateDictStorageNode.class, state.subUpdater(3, 4)));
            this.hashNode = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class, state.subUpdater(7, 7), hashNodeField1, hashNodeField2, hashNodeField3));
            this.getItem = HashingStorageNodesFactory.HashingStorageGetItemWithHashNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItemWithHash.class, state.subUpdater(14, 5), getItemField1, getItemField2, getItemField3, getItemField4));
            this.setItem = HashingStorageNodesFactory.HashingStorageSetItemWithHashNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItemWithHash.class, state.subUpdater(19, 7), setItemField1, setItemField2, setItemField3, setItemField4, setItemField5, setItemField6));
            // The profile takes the last two bits, so the state word has no spare room without
            // raising the declared width.
            this.hasValue = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state.subUpdater(26, 2)));
        }

        @Override
        public Object execute(Frame frame, Node inliningTarget, Object dict, Object key, Object defaultValue) {
            // The argument list mirrors the construction order: each helper contributes the state
            // field followed by its own reference slots. That is why state appears alone for the
            // storage updater and the profile. It runs only with assertions enabled and catches
            // execution against a node that does not own these fields.
            assert InlineSupport.validate(inliningTarget, state, this.getStorageNodeField1, state, state, this.hashNodeField1, this.hashNodeField2, this.hashNodeField3, state, this.getItemField1, this.getItemField2, this.getItemField3, this.getItemField4, state, this.setItemField1, this.setItemField2, this.setItemField3, this.setItemField4, this.setItemField5, this.setItemField6, state);
            // The frame is cast to VirtualFrame because doIt declares that type, while the
            // abstract execute accepts any Frame.
            return PyDictSetDefault.doIt((VirtualFrame) frame, inliningTarget, dict, key, defaultValue, getStorageNode, updateStorageNode, hashNode, getItem, setItem, hasValue);
        }

    }

    @GeneratedBy(PyDictSetDefault.class)
    @DenyReplace
    private static final class Uncached extends PyDictSetDefault implements UnadoptableNode {

        /**
         * Each call builds nothing, reusing the shared uncached helpers; the profile passed here
         * does not record branch counts.
         */
        @Override
        public Object execute(Frame frame, Node inliningTarget, Object dict, Object key, Object defaultValue) {
            return PyDictSetDefault.doIt((VirtualFrame) frame, inliningTarget, dict, key, defaultValue, DictNodesFactory.GetDictStorageNodeGen.getUncached(),
                            DictNodesFactory.UpdateDictStorageNodeGen.getUncached(), PyObjectHashNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemWithHashNodeGen.getUncached(),
                            HashingStorageNodesFactory.HashingStorageSetItemWithHashNodeGen.getUncached(), InlinedConditionProfile.getUncached());
        }

    }
}
