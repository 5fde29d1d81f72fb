/*
 * Supplies two forms of PyObjectGetStateNode, a shared stateless instance and a form inlined into
 * a host node; there is no standalone cached node. Both forms delegate to PyObjectGetStateNode.get
 * and differ only in the PyObjectCallMethodObjArgs helper they pass. The uncached form passes that
 * helper's uncached instance. The inlined form builds one instance inlined over the host's fields,
 * which it reuses for every call.
 */
package com.oracle.graal.python.lib;

import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(PyObjectGetStateNode.class)
public final class PyObjectGetStateNodeGen {

    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyObjectGetStateNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply 10 state bits and eleven Node reference slots. All of them are handed
     * to the method-call helper, because this node has no state of its own.
     */
    @NeverDefault
    public static PyObjectGetStateNode inline(@RequiredField(bits = 10, value = InlineSupport.StateField.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget inlineTarget) {
        return new Inlined(inlineTarget);
    }

    @GeneratedBy(PyObjectGetStateNode.class)
    @DenyReplace
    private static final class Uncached extends PyObjectGetStateNode implements UnadoptableNode {

        /**
         * Delegates straight to get with the uncached call-method helper, so each call does its
         * lookups afresh and keeps nothing.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Node inliningTarget, Object object) {
            return PyObjectGetStateNode.get(frameValue, inliningTarget, object, PyObjectCallMethodObjArgs.getUncached());
        }
    }

    @GeneratedBy(PyObjectGetStateNode.class)
    @DenyReplace
    private static final class Inlined extends PyObjectGetStateNode implements UnadoptableNode {

        private final InlineSupport.StateField state;
        private final InlineSupport.ReferenceField<Node> callMethod__field1_;
        private final InlineSupport.ReferenceField<Node> callMethod__field2_;
        private final InlineSupport.ReferenceField<Node> callMethod__field3_;
        private final InlineSupport.ReferenceField<Node> callMethod__field4_;
        private final InlineSupport.ReferenceField<Node> callMethod__field5_;
        private final InlineSupport.ReferenceField<Node> callMethod__field6_;
        private final InlineSupport.ReferenceField<Node> callMethod__field7_;
        private final InlineSupport.ReferenceField<Node> callMethod__field8_;
        private final InlineSupport.ReferenceField<Node> callMethod__field9_;
        private final InlineSupport.ReferenceField<Node> callMethod__field10_;
        private final InlineSupport.ReferenceField<Node> callMethod__field11_;
        private final PyObjectCallMethodObjArgs callMethod_;

        private Inlined(InlineSupport.InlineTarget inlineTarget) {
            assert inlineTarget.getTargetClass().isAssignableFrom(PyObjectGetStateNode.class);
            // The whole 10-bit range goes to the helper through subUpdater(0, 10). References 1 to
            // 11 follow the state at index 0, in the order inline declares them.
            state = inlineTarget.getState(0, 10);
            callMethod__field1_ = inlineTarget.getReference(1, Node.class);
            callMethod__field2_ = inlineTarget.getReference(2, Node.class);
            callMethod__field3_ = inlineTarget.getReference(3, Node.class);
            callMethod__field4_ = inlineTarget.getReference(4, Node.class);
            callMethod__field5_ = inlineTarget.getReference(5, Node.class);
            callMethod__field6_ = inlineTarget.getReference(6, Node.class);
            callMethod__field7_ = inlineTarget.getReference(7, Node.class);
            callMethod__field8_ = inlineTarget.getReference(8, Node.class);
            callMethod__field9_ = inlineTarget.getReference(9, Node.class);
            callMethod__field10_ = inlineTarget.getReference(10, Node.class);
            callMethod__field11_ = inlineTarget.getReference(11, Node.class);
            // Built once in the constructor and reused on every call; its state lives in the host,
            // so one instance serves every host that uses this layout.
            callMethod_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, state.subUpdater(0, 10), callMethod__field1_, callMethod__field2_, callMethod__field3_, callMethod__field4_, callMethod__field5_, callMethod__field6_, callMethod__field7_, callMethod__field8_, callMethod__field9_, callMethod__field10_, callMethod__field11_));
        }

        @Override
        public Object execute(VirtualFrame frameValue, Node inliningTarget, Object object) {
            // Checks, when assertions are on, that inliningTarget really carries the state and
            // reference fields this instance was created with, before the helper reads or writes
            // them.
            assert InlineSupport.validate(inliningTarget, state, callMethod__field1_, callMethod__field2_, callMethod__field3_, callMethod__field4_, callMethod__field5_, callMethod__field6_, callMethod__field7_, callMethod__field8_, callMethod__field9_, callMethod__field10_, callMethod__field11_);
            return PyObjectGetStateNode.get(frameValue, inliningTarget, object, callMethod_);
        }
    }
}
