/*
 * Offers three ways to run GetInteropBehaviorNode.getInteropBehavior, each passing a class lookup
 * node and a hidden-attribute read node. The regular node backs its inlined helpers with its own
 * fields. Inlined keeps that state and those children in fields of a host node described by an
 * InlineTarget. Uncached is one shared instance. Both inlined layouts split a 17-bit state the
 * same way, with bits 0–15 for the class lookup and bit 16 for the hidden-attribute read, plus
 * three Node reference slots for their children. Every execute simply forwards to the static
 * method.
 */
package com.oracle.graal.python.nodes.interop;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@GeneratedBy(GetInteropBehaviorNode.class)
public final class GetInteropBehaviorNodeGen extends GetInteropBehaviorNode {

    /**
     * The helper nodes are static singletons that hold no data of their own; they reach bits
     * through STATE_FIELD and children through the named reference fields of the node instance
     * they are given.
     */
    private static final InlineSupport.StateField STATE_FIELD = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
    /**
     * The class lookup gets the low 16 bits of state and two child slots.
     */
    private static final GetClassNode GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_FIELD.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNodeChild1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNodeChild2", Node.class)));
    /**
     * The hidden-attribute read takes bit 16 and one child slot; added to the 16 bits above, this
     * is why inline requires 17 bits.
     */
    private static final HiddenAttr.ReadNode READ_HIDDEN_ATTR_NODE = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, STATE_FIELD.subUpdater(16, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readHiddenAttrNodeChild", Node.class)));
    /**
     * A single instance serves every getUncached caller.
     */
    private static final GetInteropBehaviorNodeGen.Uncached UNCACHED = new GetInteropBehaviorNodeGen.Uncached();
    @CompilerDirectives.CompilationFinal
    @InlineSupport.UnsafeAccessedField
    private int state;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node getClassNodeChild1;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node getClassNodeChild2;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node readHiddenAttrNodeChild;

    private GetInteropBehaviorNodeGen() {
    }

    @Override
    public InteropBehavior execute(Node node, PythonAbstractObject object, InteropBehaviorMethod method) {
        // The node argument is not used here; this node is itself the host whose fields back the
        // static helpers.
        return GetInteropBehaviorNode.getInteropBehavior(this, object, method, GET_CLASS_NODE, READ_HIDDEN_ATTR_NODE);
    }

    @NeverDefault
    public static GetInteropBehaviorNode create() {
        return new GetInteropBehaviorNodeGen();
    }

    @NeverDefault
    public static GetInteropBehaviorNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply a 17-bit state field followed by three Node reference fields, in the
     * order the Inlined constructor reads them: state at index 0 and references at 1 to 3.
     */
    @NeverDefault
    public static GetInteropBehaviorNode inline(@InlineSupport.RequiredField(
            bits = 17,
            value = InlineSupport.StateField.class
    ) @InlineSupport.RequiredField(
            type = Node.class,
            value = InlineSupport.ReferenceField.class
    ) @InlineSupport.RequiredField(
            type = Node.class,
            value = InlineSupport.ReferenceField.class
    ) @InlineSupport.RequiredField(
            type = Node.class,
            value = InlineSupport.ReferenceField.class
    ) InlineSupport.InlineTarget target) {
        return new GetInteropBehaviorNodeGen.Inlined(target);
    }

    /**
     * Keeps no bits or children of its own: they all live in the host, so the same instance works
     * for any host node that has the required fields.
     */
    @GeneratedBy(GetInteropBehaviorNode.class)
    @DenyReplace
    private static final class Inlined extends GetInteropBehaviorNode implements UnadoptableNode {

        private final InlineSupport.StateField stateField;
        private final InlineSupport.ReferenceField<Node> getClassNodeChild1;
        private final InlineSupport.ReferenceField<Node> getClassNodeChild2;
        private final InlineSupport.ReferenceField<Node> readHiddenAttrNodeChild;
        private final GetClassNode getClassNode;
        private final HiddenAttr.ReadNode readHiddenAttrNode;

        private Inlined(InlineSupport.InlineTarget target) {
            super();
            assert target.getTargetClass().isAssignableFrom(GetInteropBehaviorNode.class);
            // Claims 17 bits of the host state; the sub-updaters below carve them into the 16 + 1
            // split used by the regular node.
            this.stateField = target.getState(0, 17);

            this.getClassNodeChild1 = target.getReference(1, Node.class);
            this.getClassNodeChild2 = target.getReference(2, Node.class);
            this.readHiddenAttrNodeChild = target.getReference(3, Node.class);
            this.getClassNode = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, this.stateField.subUpdater(0, 16), this.getClassNodeChild1, this.getClassNodeChild2));
            this.readHiddenAttrNode = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, this.stateField.subUpdater(16, 1), this.readHiddenAttrNodeChild));
        }

        @Override
        public InteropBehavior execute(Node node, PythonAbstractObject object, InteropBehaviorMethod method) {
            // The assertion checks that the given node really owns these fields; stateField
            // appears twice because both helpers share it.
            assert InlineSupport.validate(node, this.stateField, this.getClassNodeChild1, this.getClassNodeChild2, this.stateField, this.readHiddenAttrNodeChild);

            // Unlike the regular node, the host node must be passed through here so that the
            // helpers reach its fields.
            return GetInteropBehaviorNode.getInteropBehavior(node, object, method, this.getClassNode, this.readHiddenAttrNode);
        }
    }

    /**
     * Uses the uncached helper instances and runs behind a Truffle boundary, so these calls stay
     * out of compiled code and need no adopted tree.
     */
    @GeneratedBy(GetInteropBehaviorNode.class)
    @DenyReplace
    private static final class Uncached extends GetInteropBehaviorNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public InteropBehavior execute(Node node, PythonAbstractObject object, InteropBehaviorMethod method) {
            return GetInteropBehaviorNode.getInteropBehavior(node, object, method, GetClassNode.getUncached(), HiddenAttr.ReadNode.getUncached());
        }
    }
}
