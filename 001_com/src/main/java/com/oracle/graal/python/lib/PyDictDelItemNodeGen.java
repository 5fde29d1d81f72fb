/*
 * Deletes a key from a PDict by forwarding to PyDictDelItem.delItem with a hashing-storage delete
 * node and a raise node. There is only one case and so no specialization state of its own. Inlined
 * builds both nodes over a 6-bit state field and five node references owned by the inlining
 * target. Uncached forwards with the uncached forms of both nodes through one shared instance.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageDelItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageDelItemNodeGen;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(PyDictDelItem.class)
public final class PyDictDelItemNodeGen {

    /**
     * The target must supply the 6-bit state field and then five node references, in the order the
     * constructor reads them.
     */
    @NeverDefault
    public static PyDictDelItem inline(
                    @InlineSupport.RequiredField(value = StateField.class, bits = 6) @InlineSupport.RequiredField(value = ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyDictDelItem.class)
    @DenyReplace
    private static final class Inlined extends PyDictDelItem implements UnadoptableNode {

        private final StateField state_0_;
        /**
         * All five references go to the delete node. The raise node needs no reference, only one
         * state bit.
         */
        private final ReferenceField<Node> delItem__field1_;
        private final ReferenceField<Node> delItem__field2_;
        private final ReferenceField<Node> delItem__field3_;
        private final ReferenceField<Node> delItem__field4_;
        private final ReferenceField<Node> delItem__field5_;
        private final HashingStorageDelItem delItem_;
        private final PRaiseNode raiseNode_;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyDictDelItem.class);
            this.state_0_ = target.getState(0, 6);
            this.delItem__field1_ = target.getReference(1, Node.class);
            this.delItem__field2_ = target.getReference(2, Node.class);
            this.delItem__field3_ = target.getReference(3, Node.class);
            this.delItem__field4_ = target.getReference(4, Node.class);
            this.delItem__field5_ = target.getReference(5, Node.class);
            // The delete node gets state bits 0-4 and the raise node gets bit 5, which together
            // account for all 6 requested bits. A width change here must be matched in inline.
            this.delItem_ = HashingStorageDelItemNodeGen.inline(InlineTarget.create(HashingStorageDelItem.class, state_0_.subUpdater(0, 5), delItem__field1_, delItem__field2_, delItem__field3_, delItem__field4_, delItem__field5_));
            this.raiseNode_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(5, 1)));
        }

        @Override
        public void execute(Frame frame, Node inliningTarget, PDict v, Object w) {
            // Runs only with assertions enabled. It checks that inliningTarget carries the fields
            // this instance was built over, listed in construction order.
            assert InlineSupport.validate(inliningTarget, state_0_, delItem__field1_, delItem__field2_, delItem__field3_, delItem__field4_, delItem__field5_, state_0_);
            {
                // The frame is cast to VirtualFrame, so callers must pass one; a null frame passes
                // the cast unchanged.
                PyDictDelItem.delItem((VirtualFrame) frame, inliningTarget, v, w, delItem_, raiseNode_);
                return;
            }
        }
    }

    @GeneratedBy(PyDictDelItem.class)
    @DenyReplace
    private static final class Uncached extends PyDictDelItem implements UnadoptableNode {

        @Override
        public void execute(Frame frame, Node inliningTarget, PDict v, Object w) {
            {
                // No cached nodes exist here, so each call takes the shared uncached delete and
                // raise nodes.
                PyDictDelItem.delItem((VirtualFrame) frame, inliningTarget, v, w, HashingStorageDelItemNodeGen.getUncached(), PRaiseNode.getUncached());
                return;
            }
        }
    }

    /**
     * Stateless, so one instance is shared by every caller.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyDictDelItem getUncached() {
        return UNCACHED;
    }
}
