/*
 * Supplies two implementations of PyDictKeys, and both hand the dict to PyDictKeys.getString with
 * a PythonLanguage and four hashing-storage helpers: one for length, one that obtains an iterator,
 * one that advances it and one that reads the current key. The inlined variant keeps its
 * specialization bits and child-node references in fields of a host node described by an
 * InlineTarget, so it must be executed with that host as inliningTarget. The uncached variant is
 * one shared instance wired to the uncached form of each helper.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(PyDictKeys.class)
public final class PyDictKeysNodeGen {

    /**
     * Holds no per-call state, so getUncached returns this same object to every caller.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyDictKeys getUncached() {
        return UNCACHED;
    }

    /**
     * The annotation fixes the layout the target must supply: slot 0 is a 24-bit state field and
     * slots 1 to 7 are Node references, which the constructor reads in exactly this order, so the
     * two lists must change together.
     */
    @NeverDefault
    public static PyDictKeys inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 24, value = InlineSupport.StateField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyDictKeys.class)
    @DenyReplace
    private static final class Inlined extends PyDictKeys implements UnadoptableNode {

        /**
         * A single state word is shared by all four helpers, each owning a disjoint bit range
         * carved out with subUpdater.
         */
        private final InlineSupport.StateField state;
        /**
         * Reference slots for the helpers' own children: two for length, two for the iterator
         * getter, two for advancing and one for the key reader.
         */
        private final InlineSupport.ReferenceField<Node> lenNodeField1;
        private final InlineSupport.ReferenceField<Node> lenNodeField2;
        private final InlineSupport.ReferenceField<Node> getIterField1;
        private final InlineSupport.ReferenceField<Node> getIterField2;
        private final InlineSupport.ReferenceField<Node> iterNextField1;
        private final InlineSupport.ReferenceField<Node> iterNextField2;
        private final InlineSupport.ReferenceField<Node> iterKeyField1;
        private final HashingStorageNodes.HashingStorageLen lenNode;
        private final HashingStorageNodes.HashingStorageGetIterator getIter;
        private final HashingStorageNodes.HashingStorageIteratorNext iterNext;
        private final HashingStorageNodes.HashingStorageIteratorKey iterKey;

        private Inlined(InlineSupport.InlineTarget target) {
            super();
            // Rejects a target built for an unrelated node class, whose fields would not match the
            // indices read below.
            assert target.getTargetClass().isAssignableFrom(PyDictKeys.class);
            this.state = target.getState(0, 24);
            this.lenNodeField1 = target.getReference(1, Node.class);
            this.lenNodeField2 = target.getReference(2, Node.class);
            this.getIterField1 = target.getReference(3, Node.class);
            this.getIterField2 = target.getReference(4, Node.class);
            this.iterNextField1 = target.getReference(5, Node.class);
            this.iterNextField2 = target.getReference(6, Node.class);
            this.iterKeyField1 = target.getReference(7, Node.class);
            // Bit ranges are laid end to end: length takes bits 0-4, iterator getter 5-9,
            // advancing 10-18 and key reader 19-23, which adds up to exactly the 24 declared bits;
            // widening one helper means shifting every later offset and the declared width.
            this.lenNode = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, state.subUpdater(0, 5), lenNodeField1, lenNodeField2));
            this.getIter = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class, state.subUpdater(5, 5), getIterField1, getIterField2));
            this.iterNext = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorNext.class, state.subUpdater(10, 9), iterNextField1, iterNextField2));
            this.iterKey = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, state.subUpdater(19, 5), iterKeyField1));
        }

        @Override
        public Object execute(Node inliningTarget, PDict dict) {
            // The language is resolved through the host node, because this inlined object is not
            // adopted into the tree itself.
            PythonLanguage language = PythonLanguage.get(inliningTarget);
            // With assertions enabled, this checks that inliningTarget really owns each field
            // handed in. Passing a different node would read and write another node's state.
            assert InlineSupport.validate(inliningTarget, state, this.lenNodeField1, this.lenNodeField2, state, this.getIterField1, this.getIterField2, state, this.iterNextField1, this.iterNextField2, state, this.iterKeyField1);
            return PyDictKeys.getString(inliningTarget, dict, language, this.lenNode, this.getIter, this.iterNext, this.iterKey);
        }

    }

    @GeneratedBy(PyDictKeys.class)
    @DenyReplace
    private static final class Uncached extends PyDictKeys implements UnadoptableNode {

        /**
         * Keeps this slow path out of partially evaluated code.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public Object execute(Node inliningTarget, PDict dict) {
            // The language is taken from this uncached node, because no host node holds state for
            // it.
            return PyDictKeys.getString(inliningTarget, dict, PythonLanguage.get(this), HashingStorageNodesFactory.HashingStorageLenNodeGen.getUncached(),
                            HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.getUncached(), HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.getUncached(),
                            HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.getUncached());
        }

    }
}
