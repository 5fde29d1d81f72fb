/*
 * Runs the divmod operation defined in PyNumberDivmodNode in three forms, and each form ends in
 * the same static PyNumberDivmodNode.doIt call with a CallBinaryOpNode. The cached node keeps the
 * state of that inner call node in its own fields. It reaches them through one static inlined
 * CallBinaryOpNode bound to those fields. The Inlined form keeps the same state in fields of a
 * host node given as an InlineTarget, while the Uncached form keeps no state and uses the uncached
 * CallBinaryOpNode. Field counts, bit widths and field order must agree among the static binding,
 * the inline requirements and the Inlined constructor.
 */
package com.oracle.graal.python.lib;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

/**
 * Cached form: create() makes one instance per use site, and that instance's fields hold the
 * specialization state for that site.
 */
@GeneratedBy(PyNumberDivmodNode.class)
public final class PyNumberDivmodNodeGen extends PyNumberDivmodNode {

    /**
     * Handles to the three int state fields below, found by name through this class's lookup, so
     * each string must match its field name exactly.
     */
    private static final InlineSupport.StateField STATE_0_PyNumberDivmodNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final InlineSupport.StateField STATE_1_PyNumberDivmodNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    private static final InlineSupport.StateField STATE_2_PyNumberDivmodNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
    /**
     * One CallBinaryOpNode shared by every instance; it stores no state itself and works on the
     * fields of whichever node is passed as the inlining node, which is why execute passes this.
     * subUpdater(0, 32) gives it all 32 bits of state_0_, subUpdater(0, 17) the low 17 bits of
     * state_1_ and subUpdater(0, 27) the low 27 bits of state_2_, 76 bits in total, followed by
     * the 17 reference fields numbered 3 to 19.
     */
    private static final CallBinaryOpNode INLINED_CALL_BINARY_OP_NODE_ = CallBinaryOpNodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryOpNode.class,
                    STATE_0_PyNumberDivmodNode_UPDATER.subUpdater(0, 32),
                    STATE_1_PyNumberDivmodNode_UPDATER.subUpdater(0, 17),
                    STATE_2_PyNumberDivmodNode_UPDATER.subUpdater(0, 27),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field3_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field4_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field5_", Object.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field6_", Object.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field7_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field8_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field9_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field10_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field11_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field12_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field13_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field14_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field15_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field16_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field17_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field18_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field19_", Node.class)));

    /**
     * Single instance returned by every getUncached call.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit sets for the inner call node's specialization state; the updaters above claim all 32
     * bits here, 17 bits of the next field and 27 of the one after.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
    /**
     * Child slots owned by the inner call node; marking them as children makes nodes stored here
     * part of this node's tree, and the number in each name is its position in the static binding.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNode__field3_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNode__field4_;
    /**
     * Slots 5 and 6 hold plain objects rather than child nodes, so the binding and inline()
     * declare them with type Object.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callBinaryOpNode__field5_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callBinaryOpNode__field6_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNode__field7_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNode__field8_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNode__field9_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNode__field10_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNode__field11_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNode__field12_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNode__field13_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNode__field14_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNode__field15_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNode__field16_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNode__field17_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNode__field18_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNode__field19_;

    /**
     * Private so that instances come only from create().
     */
    private PyNumberDivmodNodeGen() {
    }

    /**
     * arg0Value is not used here, because this node itself carries the inner state.
     */
    @Override
    public Object execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
        // Passing this as the inlining node lets INLINED_CALL_BINARY_OP_NODE_ resolve its field
        // handles against this instance.
        return PyNumberDivmodNode.doIt(frameValue, this, arg1Value, arg2Value, INLINED_CALL_BINARY_OP_NODE_);
    }

    /**
     * Returns a fresh instance on every call, so state is never shared between use sites.
     */
    @NeverDefault
    public static PyNumberDivmodNode create() {
        return new PyNumberDivmodNodeGen();
    }

    /**
     * Returns the same shared instance every time, for callers that keep no node tree.
     */
    @NeverDefault
    public static PyNumberDivmodNode getUncached() {
        return UNCACHED;
    }

    /**
     * Builds a node over a host's fields. The annotation requires exactly 3 state fields of 32, 17
     * and 27 bits, then 17 references: Node, Node, Object, Object and 13 of type Node. They must
     * be in the order the Inlined constructor reads them, by index 0 to 19.
     */
    @NeverDefault
    public static PyNumberDivmodNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 32, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 17, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 27, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Wrapper over a host node's fields; DenyReplace and UnadoptableNode keep it out of any tree,
     * and all state is read through the host passed to execute.
     */
    @GeneratedBy(PyNumberDivmodNode.class)
    @DenyReplace
    private static final class Inlined extends PyNumberDivmodNode implements UnadoptableNode {

        /**
         * Handles into the host node, not values; each access goes through the node passed to
         * execute.
         */
        private final InlineSupport.StateField state_0_;
        private final InlineSupport.StateField state_1_;
        private final InlineSupport.StateField state_2_;
        private final InlineSupport.ReferenceField<Node> callBinaryOpNode__field3_;
        private final InlineSupport.ReferenceField<Node> callBinaryOpNode__field4_;
        private final InlineSupport.ReferenceField<Object> callBinaryOpNode__field5_;
        private final InlineSupport.ReferenceField<Object> callBinaryOpNode__field6_;
        private final InlineSupport.ReferenceField<Node> callBinaryOpNode__field7_;
        private final InlineSupport.ReferenceField<Node> callBinaryOpNode__field8_;
        private final InlineSupport.ReferenceField<Node> callBinaryOpNode__field9_;
        private final InlineSupport.ReferenceField<Node> callBinaryOpNode__field10_;
        private final InlineSupport.ReferenceField<Node> callBinaryOpNode__field11_;
        private final InlineSupport.ReferenceField<Node> callBinaryOpNode__field12_;
        private final InlineSupport.ReferenceField<Node> callBinaryOpNode__field13_;
        private final InlineSupport.ReferenceField<Node> callBinaryOpNode__field14_;
        private final InlineSupport.ReferenceField<Node> callBinaryOpNode__field15_;
        private final InlineSupport.ReferenceField<Node> callBinaryOpNode__field16_;
        private final InlineSupport.ReferenceField<Node> callBinaryOpNode__field17_;
        private final InlineSupport.ReferenceField<Node> callBinaryOpNode__field18_;
        private final InlineSupport.ReferenceField<Node> callBinaryOpNode__field19_;
        /**
         * Inner call node bound to the same host handles, built once in the constructor.
         */
        private final CallBinaryOpNode callBinaryOpNode_;

        private Inlined(InlineSupport.InlineTarget target) {
            // Checks, only with assertions enabled, that the target was made for this node type.
            assert target.getTargetClass().isAssignableFrom(PyNumberDivmodNode.class);
            // Index 0 with 32 bits; indices 1 and 2 follow with 17 and 27 bits, matching the
            // widths in inline() and the cached class's sub-updaters.
            this.state_0_ = target.getState(0, 32);
            this.state_1_ = target.getState(1, 17);
            this.state_2_ = target.getState(2, 27);
            // Reference indices 3 to 19 continue after the three state slots; a shifted index
            // would pair a handle with the wrong host field.
            this.callBinaryOpNode__field3_ = target.getReference(3, Node.class);
            this.callBinaryOpNode__field4_ = target.getReference(4, Node.class);
            this.callBinaryOpNode__field5_ = target.getReference(5, Object.class);
            this.callBinaryOpNode__field6_ = target.getReference(6, Object.class);
            this.callBinaryOpNode__field7_ = target.getReference(7, Node.class);
            this.callBinaryOpNode__field8_ = target.getReference(8, Node.class);
            this.callBinaryOpNode__field9_ = target.getReference(9, Node.class);
            this.callBinaryOpNode__field10_ = target.getReference(10, Node.class);
            this.callBinaryOpNode__field11_ = target.getReference(11, Node.class);
            this.callBinaryOpNode__field12_ = target.getReference(12, Node.class);
            this.callBinaryOpNode__field13_ = target.getReference(13, Node.class);
            this.callBinaryOpNode__field14_ = target.getReference(14, Node.class);
            this.callBinaryOpNode__field15_ = target.getReference(15, Node.class);
            this.callBinaryOpNode__field16_ = target.getReference(16, Node.class);
            this.callBinaryOpNode__field17_ = target.getReference(17, Node.class);
            this.callBinaryOpNode__field18_ = target.getReference(18, Node.class);
            this.callBinaryOpNode__field19_ = target.getReference(19, Node.class);
            // Each state handle is passed on whole, because subUpdater(0, n) on an n-bit field
            // spans all n bits; for example state_1_ has 17 bits and subUpdater(0, 17) covers bits
            // 0 to 16.
            this.callBinaryOpNode_ = CallBinaryOpNodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryOpNode.class, this.state_0_.subUpdater(0, 32), this.state_1_.subUpdater(0, 17), this.state_2_.subUpdater(0, 27), callBinaryOpNode__field3_, callBinaryOpNode__field4_, callBinaryOpNode__field5_, callBinaryOpNode__field6_, callBinaryOpNode__field7_, callBinaryOpNode__field8_, callBinaryOpNode__field9_, callBinaryOpNode__field10_, callBinaryOpNode__field11_, callBinaryOpNode__field12_, callBinaryOpNode__field13_, callBinaryOpNode__field14_, callBinaryOpNode__field15_, callBinaryOpNode__field16_, callBinaryOpNode__field17_, callBinaryOpNode__field18_, callBinaryOpNode__field19_));
        }

        @Override
        public Object execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
            // With assertions on, checks that arg0Value really holds the fields these handles
            // point at before any state is touched.
            assert InlineSupport.validate(arg0Value, state_0_, state_1_, state_2_, callBinaryOpNode__field3_, callBinaryOpNode__field4_, callBinaryOpNode__field5_, callBinaryOpNode__field6_, callBinaryOpNode__field7_, callBinaryOpNode__field8_, callBinaryOpNode__field9_, callBinaryOpNode__field10_, callBinaryOpNode__field11_, callBinaryOpNode__field12_, callBinaryOpNode__field13_, callBinaryOpNode__field14_, callBinaryOpNode__field15_, callBinaryOpNode__field16_, callBinaryOpNode__field17_, callBinaryOpNode__field18_, callBinaryOpNode__field19_);
            // Unlike the cached form, this forwards the host node arg0Value, so the inner call
            // node reads the host's fields.
            return PyNumberDivmodNode.doIt(frameValue, arg0Value, arg1Value, arg2Value, callBinaryOpNode_);
        }

    }
    /**
     * Holds no state and is never adopted, so the one UNCACHED instance serves all callers.
     */
    @GeneratedBy(PyNumberDivmodNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberDivmodNode implements UnadoptableNode {

        /**
         * Passes the frame and both operands straight through.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
            // Each call fetches the uncached CallBinaryOpNode instead of keeping one, so nothing
            // carries over between calls.
            return PyNumberDivmodNode.doIt(frameValue, arg0Value, arg1Value, arg2Value, CallBinaryOpNodeGen.getUncached());
        }

    }
}
