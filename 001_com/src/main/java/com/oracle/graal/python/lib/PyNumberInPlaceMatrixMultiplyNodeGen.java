/*
 * Binds the execute contract of PyNumberInPlaceMatrixMultiplyNode to its static doIt routine,
 * handing it the frame, both operands, an inlining target and a CallBinaryIOpNode. The cached
 * variant shares a single static call-node descriptor across all instances. That descriptor stores
 * nothing itself and keeps its specialization bits and sub-nodes in the fields of the target
 * passed on each call, so state is per instance and per call site. The uncached variant
 * substitutes the uncached call node and holds no state. create() serves adopted nodes, and
 * getUncached() serves callers outside a node tree.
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
 * Concrete node class with a private constructor; callers use create() for cached instances and
 * getUncached() for the nested stateless singleton.
 */
@GeneratedBy(PyNumberInPlaceMatrixMultiplyNode.class)
public final class PyNumberInPlaceMatrixMultiplyNodeGen extends PyNumberInPlaceMatrixMultiplyNode {
    /**
     * The string names given here must match the declared state fields, because the lookup
     * resolves them by name, including private ones.
     */
    private static final InlineSupport.StateField STATE_0_PyNumberInPlaceMatrixMultiplyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final InlineSupport.StateField STATE_1_PyNumberInPlaceMatrixMultiplyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    private static final InlineSupport.StateField STATE_2_PyNumberInPlaceMatrixMultiplyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
    /**
     * The shared descriptor is given all 32 bits of state_0_ through subUpdater(0, 32), 29 low
     * bits of state_1_, leaving 3 high bits untouched, and 27 low bits of state_2_, leaving 5. The
     * 23 reference fields, field3_ to field25_, are listed in the order and with the Node or
     * Object types CallBinaryIOpNodeGen.inline expects; reordering them would hand the call node
     * the wrong slots.
     */
    private static final CallBinaryIOpNode INLINED_CALL_BINARY_OP_NODE_ = CallBinaryIOpNodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryIOpNode.class, STATE_0_PyNumberInPlaceMatrixMultiplyNode_UPDATER.subUpdater(0, 32), STATE_1_PyNumberInPlaceMatrixMultiplyNode_UPDATER.subUpdater(0, 29), STATE_2_PyNumberInPlaceMatrixMultiplyNode_UPDATER.subUpdater(0, 27), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field5_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field6_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field13_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field14_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field15_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field16_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field17_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field18_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field19_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field20_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field21_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field22_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field23_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field24_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode__field25_", Node.class)));

    /**
     * Eagerly created singleton behind getUncached().
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit field owned by the inlined call node. It is compilation-final, so compiled code may fold
     * its value as a constant, and it is changed only through its updater.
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
     * Child slot populated by the inlined call node. It is adopted by this node and accessed only
     * through the reference updaters, so it must not be removed or renamed even though no plain
     * Java code here touches it.
     */
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node callBinaryOpNode__field3_;
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node callBinaryOpNode__field4_;
    /**
     * This slot and the next are typed Object and are compilation-final rather than children, so
     * cached values stored here are not adopted into the tree.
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
     * Private, so instances are created only through create().
     */
    private PyNumberInPlaceMatrixMultiplyNodeGen() {
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
        // This node is passed as the target because the descriptor reads and writes its state
        // through that target, and the state is held in this object's fields.
        Node inliningTarget__ = this;
        return PyNumberInPlaceMatrixMultiplyNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_CALL_BINARY_OP_NODE_);
    }

    @NeverDefault
    public static PyNumberInPlaceMatrixMultiplyNode create() {
        return new PyNumberInPlaceMatrixMultiplyNodeGen();
    }

    /**
     * Returns the single shared uncached node for callers that do not adopt it into a tree.
     */
    @NeverDefault
    public static PyNumberInPlaceMatrixMultiplyNode getUncached() {
        return UNCACHED;
    }

    /**
     * UnadoptableNode keeps this variant out of any tree and DenyReplace forbids replacing it, so
     * one stateless instance can serve all callers.
     */
    @GeneratedBy(PyNumberInPlaceMatrixMultiplyNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberInPlaceMatrixMultiplyNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            // This instance acts only as the inlining target, while the uncached call node keeps
            // no per-site state.
            return PyNumberInPlaceMatrixMultiplyNode.doIt(frameValue, arg0Value, arg1Value, this, CallBinaryIOpNodeGen.getUncached());
        }

    }
}
