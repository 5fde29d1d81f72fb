/*
 * Binds the execute contract of PyNumberInPlaceLshiftNode to its static doIt routine, passing both
 * operands, the frame, an inlining target and a CallBinaryIOpNode. In the cached form, one static
 * descriptor of that call node is shared by every instance and holds no state itself. Each read
 * and write it makes lands in the int and reference fields of the instance passed as the inlining
 * target, so each call site profiles on its own. The uncached form passes the shared uncached call
 * node instead. Use create() for a node placed in a tree and getUncached() for slow-path callers.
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
 * Concrete node; because the constructor is private, cached instances come only from create(), and
 * the uncached variant is a nested singleton.
 */
@GeneratedBy(PyNumberInPlaceLshiftNode.class)
public final class PyNumberInPlaceLshiftNodeGen extends PyNumberInPlaceLshiftNode {
    /**
     * These updaters find the state ints by their string names through a private lookup, so the
     * strings must stay in step with the field names declared below.
     */
    private static final InlineSupport.StateField STATE_0_PyNumberInPlaceLshiftNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final InlineSupport.StateField STATE_1_PyNumberInPlaceLshiftNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    private static final InlineSupport.StateField STATE_2_PyNumberInPlaceLshiftNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
    /**
     * The descriptor is shared by all instances. subUpdater(0, 32) gives it all 32 bits of
     * state_0_, subUpdater(0, 29) bits 0 to 28 of state_1_, and subUpdater(0, 27) bits 0 to 26 of
     * state_2_. It also receives 23 reference fields, field3_ through field25_, in a fixed order,
     * and that order and each Node or Object type must match what CallBinaryIOpNodeGen.inline
     * expects.
     */
    private static final CallBinaryIOpNode INLINED_CALL_BINARY_OP_NODE_ = CallBinaryIOpNodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryIOpNode.class, STATE_0_PyNumberInPlaceLshiftNode_UPDATER.subUpdater(0, 32), STATE_1_PyNumberInPlaceLshiftNode_UPDATER.subUpdater(0, 29), STATE_2_PyNumberInPlaceLshiftNode_UPDATER.subUpdater(0, 27), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field5_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field6_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field15_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field16_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field17_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field18_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field19_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field20_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field21_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field22_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field23_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field24_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field25_", Node.class)));

    /**
     * Single uncached instance, built when the class initializes and returned by getUncached().
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Packed bits owned by the inlined call node. Because the field is compilation-final, compiled
     * code may treat its value as a constant, and it is written only through its updater.
     */
    @CompilerDirectives.CompilationFinal
    @InlineSupport.UnsafeAccessedField
    private int state_0_;
    @CompilerDirectives.CompilationFinal
    @InlineSupport.UnsafeAccessedField
    private int state_1_;
    @CompilerDirectives.CompilationFinal
    @InlineSupport.UnsafeAccessedField
    private int state_2_;

    /**
     * Slot the inlined call node fills with its own sub-nodes. Node.Child makes each one an
     * adopted child of this node. The field is reached only through the reference updaters, so it
     * looks unused in plain Java but must not be removed or renamed.
     */
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node callBinaryOpNode__field3_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node callBinaryOpNode__field4_;
    /**
     * Unlike the neighbouring slots, this field and the next are typed Object and are
     * compilation-final values rather than children, so whatever the call node caches here is not
     * adopted into the tree.
     */
    @CompilerDirectives.CompilationFinal
    @InlineSupport.UnsafeAccessedField
    private Object callBinaryOpNode__field5_;
    @CompilerDirectives.CompilationFinal
    @InlineSupport.UnsafeAccessedField
    private Object callBinaryOpNode__field6_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node callBinaryOpNode__field7_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node callBinaryOpNode__field8_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node callBinaryOpNode__field9_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node callBinaryOpNode__field10_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node callBinaryOpNode__field11_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node callBinaryOpNode__field12_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node callBinaryOpNode__field13_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node callBinaryOpNode__field14_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node callBinaryOpNode__field15_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node callBinaryOpNode__field16_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node callBinaryOpNode__field17_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node callBinaryOpNode__field18_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node callBinaryOpNode__field19_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node callBinaryOpNode__field20_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node callBinaryOpNode__field21_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node callBinaryOpNode__field22_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node callBinaryOpNode__field23_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node callBinaryOpNode__field24_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node callBinaryOpNode__field25_;

    /**
     * Private, so create() is the only way to obtain a cached instance.
     */
    private PyNumberInPlaceLshiftNodeGen() {
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
        // The node itself is the target because the descriptor reads and writes its state through
        // whatever target it receives, and that state lives in this object's fields.
        Node inliningTarget__ = this;
        return PyNumberInPlaceLshiftNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_CALL_BINARY_OP_NODE_);
    }

    @NeverDefault
    public static PyNumberInPlaceLshiftNode create() {
        return new PyNumberInPlaceLshiftNodeGen();
    }

    /**
     * Returns the one shared uncached node, meant for code that does not place the node in a tree.
     */
    @NeverDefault
    public static PyNumberInPlaceLshiftNode getUncached() {
        return UNCACHED;
    }

    /**
     * Stateless variant: UnadoptableNode keeps it out of any tree and DenyReplace forbids
     * replacing it, which lets one instance serve every caller.
     */
    @GeneratedBy(PyNumberInPlaceLshiftNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberInPlaceLshiftNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            // Here this serves only as the inlining target, and the uncached call node keeps no
            // per-site state.
            return PyNumberInPlaceLshiftNode.doIt(frameValue, arg0Value, arg1Value, this, CallBinaryIOpNodeGen.getUncached());
        }

    }
}
