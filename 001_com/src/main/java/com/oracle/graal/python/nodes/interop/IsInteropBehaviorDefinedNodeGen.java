/*
 * Offers three ways to run IsInteropBehaviorDefinedNode.isDefined, each passing a class lookup
 * node, a condition profile and a hidden-attribute read node. The regular node backs those inlined
 * helpers with its own fields. Inlined keeps their state and children in fields of a host node
 * described by an InlineTarget. Uncached is one shared instance that passes the uncached helpers.
 * Both inlined layouts use a 19-bit state: bits 0–15 for the class lookup, 16–17 for the profile
 * and 18 for the hidden-attribute read, plus three Node reference slots. Every execute simply
 * forwards to the static method and returns its boolean.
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;

@GeneratedBy(IsInteropBehaviorDefinedNode.class)
public final class IsInteropBehaviorDefinedNodeGen extends IsInteropBehaviorDefinedNode {

    /**
     * The helper nodes are static singletons with no data of their own; they reach bits through
     * STATE_FIELD and children through the named fields of the node instance passed to them.
     */
    private static final InlineSupport.StateField STATE_FIELD = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
    /**
     * The class lookup gets the low 16 bits of state and two child slots.
     */
    private static final GetClassNode GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_FIELD.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNodeChild1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNodeChild2", Node.class)));
    /**
     * The condition profile needs two bits, 16 and 17, and no child node.
     */
    private static final InlinedConditionProfile IS_METHOD_DEFINED = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_FIELD.subUpdater(16, 2)));
    /**
     * The hidden-attribute read takes bit 18 and one child slot, which brings the total to the 19
     * bits that inline requires.
     */
    private static final HiddenAttr.ReadNode READ_HIDDEN_ATTR_NODE = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, STATE_FIELD.subUpdater(18, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readHiddenAttrNodeChild", Node.class)));
    /**
     * A single instance serves every getUncached caller.
     */
    private static final IsInteropBehaviorDefinedNodeGen.Uncached UNCACHED = new IsInteropBehaviorDefinedNodeGen.Uncached();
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

    private IsInteropBehaviorDefinedNodeGen() {
    }

    @Override
    public boolean execute(Node node, PythonAbstractObject object, InteropBehaviorMethod method) {
        // The node argument is not used here; this node is itself the host whose fields back all
        // three static helpers.
        return IsInteropBehaviorDefinedNode.isDefined(this, object, method, GET_CLASS_NODE, IS_METHOD_DEFINED, READ_HIDDEN_ATTR_NODE);
    }

    @NeverDefault
    public static IsInteropBehaviorDefinedNode create() {
        return new IsInteropBehaviorDefinedNodeGen();
    }

    @NeverDefault
    public static IsInteropBehaviorDefinedNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply a 19-bit state field followed by three Node reference fields, in the
     * order the Inlined constructor reads them: state at index 0 and references at 1 to 3.
     */
    @NeverDefault
    public static IsInteropBehaviorDefinedNode inline(@InlineSupport.RequiredField(
            bits = 19,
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
        return new IsInteropBehaviorDefinedNodeGen.Inlined(target);
    }

    /**
     * Keeps no bits or children of its own: they all live in the host, so one instance works for
     * any host node that has the required fields.
     */
    @GeneratedBy(IsInteropBehaviorDefinedNode.class)
    @DenyReplace
    private static final class Inlined extends IsInteropBehaviorDefinedNode implements UnadoptableNode {

        private final InlineSupport.StateField stateField;
        private final InlineSupport.ReferenceField<Node> getClassNodeChild1;
        private final InlineSupport.ReferenceField<Node> getClassNodeChild2;
        private final InlineSupport.ReferenceField<Node> readHiddenAttrNodeChild;
        private final GetClassNode getClassNode;
        private final InlinedConditionProfile isMethodDefined;
        private final HiddenAttr.ReadNode readHiddenAttrNode;

        private Inlined(InlineSupport.InlineTarget target) {
            super();
            assert target.getTargetClass().isAssignableFrom(IsInteropBehaviorDefinedNode.class);
            // Claims 19 bits of the host state; the sub-updaters below split them 16 + 2 + 1,
            // matching the regular node's layout.
            this.stateField = target.getState(0, 19);

            this.getClassNodeChild1 = target.getReference(1, Node.class);
            this.getClassNodeChild2 = target.getReference(2, Node.class);
            this.readHiddenAttrNodeChild = target.getReference(3, Node.class);
            this.getClassNode = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, this.stateField.subUpdater(0, 16), this.getClassNodeChild1, this.getClassNodeChild2));
            // The profile has no reference slot, because its two bits are all the state it keeps.
            this.isMethodDefined = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, this.stateField.subUpdater(16, 2)));
            this.readHiddenAttrNode = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, this.stateField.subUpdater(18, 1), this.readHiddenAttrNodeChild));
        }

        @Override
        public boolean execute(Node node, PythonAbstractObject object, InteropBehaviorMethod method) {
            // The assertion checks that the given node owns these fields; stateField is listed
            // once for each of the three helpers that share it.
            assert InlineSupport.validate(node, this.stateField, this.getClassNodeChild1, this.getClassNodeChild2, this.stateField, this.stateField, this.readHiddenAttrNodeChild);

            // The host node must be passed through here so that the helpers reach the host's
            // fields rather than this object's.
            return IsInteropBehaviorDefinedNode.isDefined(node, object, method, this.getClassNode, this.isMethodDefined, this.readHiddenAttrNode);
        }
    }

    /**
     * Uses the uncached helper instances and runs behind a Truffle boundary, so these calls stay
     * out of compiled code and need no adopted tree.
     */
    @GeneratedBy(IsInteropBehaviorDefinedNode.class)
    @DenyReplace
    private static final class Uncached extends IsInteropBehaviorDefinedNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public boolean execute(Node node, PythonAbstractObject object, InteropBehaviorMethod method) {
            return IsInteropBehaviorDefinedNode.isDefined(node, object, method, GetClassNode.getUncached(), InlinedConditionProfile.getUncached(), HiddenAttr.ReadNode.getUncached());
        }
    }
}
