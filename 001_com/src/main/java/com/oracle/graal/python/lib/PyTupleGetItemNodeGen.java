/*
 * Reads the item at an int index from a tuple by delegating every call to PyTupleGetItem.doIt,
 * which uses a tuple-storage getter node and a sequence item node. It keeps no specialization
 * state of its own. The inlined form splits its 13 state bits between the two helpers, with bits
 * 0-1 for the storage getter and bits 2-12 for the item node, and gives them three reference
 * slots. The uncached form passes the helpers' uncached instances instead.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.nodes.builtins.TupleNodes;
import com.oracle.graal.python.nodes.builtins.TupleNodesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(PyTupleGetItem.class)
public final class PyTupleGetItemNodeGen {

    /**
     * A single stateless instance shared by every caller that does not inline the node.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyTupleGetItem getUncached() {
        return UNCACHED;
    }

    /**
     * The reference slots are used in declaration order: the first for the storage getter and the
     * next two for the item node.
     */
    @NeverDefault
    public static PyTupleGetItem inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 13, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyTupleGetItem.class)
    @DenyReplace
    private static final class Inlined extends PyTupleGetItem implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<Node> getTupleStorage__field1_;
        private final InlineSupport.ReferenceField<Node> sqItemNode__field1_;
        private final InlineSupport.ReferenceField<Node> sqItemNode__field2_;
        /**
         * Both helpers are built once per Inlined instance and keep all their state in the host's
         * fields, so one instance can serve many hosts.
         */
        private final TupleNodes.GetTupleStorage getTupleStorage_;
        private final SequenceStorageNodes.SequenceStorageSqItemNode sqItemNode_;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyTupleGetItem.class);
            this.state_0_ = target.getState(0, 13);
            this.getTupleStorage__field1_ = target.getReference(1, Node.class);
            this.sqItemNode__field1_ = target.getReference(2, Node.class);
            this.sqItemNode__field2_ = target.getReference(3, Node.class);
            // The storage getter gets state bits 0-1 and the first reference slot.
            this.getTupleStorage_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(
                            InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, this.state_0_.subUpdater(0, 2), this.getTupleStorage__field1_));
            // The item node gets state bits 2-12 and the remaining two slots.
            this.sqItemNode_ = SequenceStorageNodesFactory.SequenceStorageSqItemNodeGen.inline(
                            InlineSupport.InlineTarget.create(SequenceStorageNodes.SequenceStorageSqItemNode.class, this.state_0_.subUpdater(2, 11), this.sqItemNode__field1_, this.sqItemNode__field2_));
        }

        @Override
        public Object execute(Node inliningTarget, Object collection, int index) {
            // Runs only with assertions enabled, and checks that inliningTarget really owns the
            // state and reference fields handed out above.
            assert InlineSupport.validate(inliningTarget, this.state_0_, this.getTupleStorage__field1_, this.state_0_, this.sqItemNode__field1_, this.sqItemNode__field2_);
            // There is no dispatch here; any type checks or errors for collection and index come
            // from doIt and its helpers.
            return PyTupleGetItem.doIt(inliningTarget, collection, index, this.getTupleStorage_, this.sqItemNode_);
        }
    }

    @GeneratedBy(PyTupleGetItem.class)
    @DenyReplace
    private static final class Uncached extends PyTupleGetItem implements UnadoptableNode {

        @CompilerDirectives.TruffleBoundary
        @Override
        public Object execute(Node inliningTarget, Object collection, int index) {
            // Runs behind a TruffleBoundary and uses the helpers' uncached instances, so no
            // profiling state is kept between calls.
            return PyTupleGetItem.doIt(inliningTarget, collection, index, TupleNodesFactory.GetTupleStorageNodeGen.getUncached(), SequenceStorageNodesFactory.SequenceStorageSqItemNodeGen.getUncached());
        }
    }
}
