/*
 * Supplies two ways to run AbstractObjectGetBasesNode: a stateless uncached singleton, and an
 * inlined variant that keeps no fields of its own and instead works on state stored in a host node
 * described by an InlineTarget. Both variants hand the work to
 * AbstractObjectGetBasesNode.getBasesCached and differ only in the attribute-lookup node they
 * pass. The uncached one passes PyObjectLookupAttr's uncached instance. The inlined one passes an
 * inlined PyObjectLookupAttr whose state and children live in the same host fields.
 */
package com.oracle.graal.python.nodes.classes;

import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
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

@GeneratedBy(AbstractObjectGetBasesNode.class)
public final class AbstractObjectGetBasesNodeGen {

    /**
     * One shared instance serves every caller of getUncached; it holds no per-call-site state, so
     * sharing it is harmless.
     */
    private static final Uncached UNCACHED = new Uncached();

    /** @see AbstractObjectGetBasesNode */
    @NeverDefault
    public static AbstractObjectGetBasesNode getUncached() {
        return UNCACHED;
    }

    /** @see AbstractObjectGetBasesNode */
    @NeverDefault
    public static AbstractObjectGetBasesNode inline(
                    @InlineSupport.RequiredField(bits = 5, value = StateField.class) @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class) @InlineSupport.RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
        // The annotations require the host to provide, in this order, one 5-bit state field and
        // eight Node reference fields; the constructor reads them by index 0 to 8 in the same
        // order.
        return new Inlined(target);
    }

    @GeneratedBy(AbstractObjectGetBasesNode.class)
    @DenyReplace
    private static final class Inlined extends AbstractObjectGetBasesNode implements UnadoptableNode {

        /**
         * All 5 host state bits are passed down to lookupAttr_ through subUpdater(0, 5), so this
         * node uses none of them for itself.
         */
        private final StateField state_0_;
        private final ReferenceField<Node> lookupAttr__field1_;
        private final ReferenceField<Node> lookupAttr__field2_;
        private final ReferenceField<Node> lookupAttr__field3_;
        private final ReferenceField<Node> lookupAttr__field4_;
        private final ReferenceField<Node> lookupAttr__field5_;
        private final ReferenceField<Node> lookupAttr__field6_;
        private final ReferenceField<Node> lookupAttr__field7_;
        private final ReferenceField<Node> lookupAttr__field8_;
        /**
         * Nested inlined lookup node built over the host's fields; execute passes it to
         * getBasesCached.
         */
        private final PyObjectLookupAttr lookupAttr_;

        private Inlined(InlineTarget target) {
            // Fails under assertions if the target was declared for an unrelated node class.
            assert target.getTargetClass().isAssignableFrom(AbstractObjectGetBasesNode.class);
            this.state_0_ = target.getState(0, 5);
            this.lookupAttr__field1_ = target.getReference(1, Node.class);
            this.lookupAttr__field2_ = target.getReference(2, Node.class);
            this.lookupAttr__field3_ = target.getReference(3, Node.class);
            this.lookupAttr__field4_ = target.getReference(4, Node.class);
            this.lookupAttr__field5_ = target.getReference(5, Node.class);
            this.lookupAttr__field6_ = target.getReference(6, Node.class);
            this.lookupAttr__field7_ = target.getReference(7, Node.class);
            this.lookupAttr__field8_ = target.getReference(8, Node.class);
            // subUpdater(0, 5) gives the lookup node bits 0 to 4 of the host state, and the eight
            // reference fields are passed on unchanged, so the lookup node's cached children are
            // stored in the host.
            this.lookupAttr_ = PyObjectLookupAttrNodeGen.inline(InlineTarget.create(PyObjectLookupAttr.class, state_0_.subUpdater(0, 5), lookupAttr__field1_, lookupAttr__field2_, lookupAttr__field3_, lookupAttr__field4_, lookupAttr__field5_, lookupAttr__field6_, lookupAttr__field7_, lookupAttr__field8_));
        }

        @Override
        public PTuple execute(Frame frame, Node inliningTarget, Object cls) {
            // The inliningTarget must be the node that owns these fields; with any other node, the
            // accessors would read and write another host's state.
            assert InlineSupport.validate(inliningTarget, state_0_, lookupAttr__field1_, lookupAttr__field2_, lookupAttr__field3_, lookupAttr__field4_, lookupAttr__field5_, lookupAttr__field6_, lookupAttr__field7_, lookupAttr__field8_);
            return AbstractObjectGetBasesNode.getBasesCached((VirtualFrame) frame, inliningTarget, cls, lookupAttr_);
        }
    }

    @GeneratedBy(AbstractObjectGetBasesNode.class)
    @DenyReplace
    private static final class Uncached extends AbstractObjectGetBasesNode implements UnadoptableNode {

        @Override
        public PTuple execute(Frame frame, Node inliningTarget, Object cls) {
            // This variant keeps no state, so each call uses the uncached lookup node and
            // inliningTarget is just this shared instance.
            return AbstractObjectGetBasesNode.getBasesCached((VirtualFrame) frame, inliningTarget, cls, PyObjectLookupAttr.getUncached());
        }
    }
}
