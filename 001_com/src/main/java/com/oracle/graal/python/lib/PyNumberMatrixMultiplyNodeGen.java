/*
 * Evaluates matrix multiplication by passing both operands to the shared
 * PyNumberMatrixMultiplyNode.doIt routine together with a node that calls the binary operation.
 * The cached variant passes itself as the inlining target along with one statically shared inlined
 * CallBinaryOpNode. That inlined node keeps all of its per-instance specialization state in this
 * instance's three int state fields and its seventeen reference fields. The uncached variant
 * passes the uncached call node instead and holds no state. Instances are obtained only through
 * create() or the shared getUncached() singleton.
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

@GeneratedBy(PyNumberMatrixMultiplyNode.class)
public final class PyNumberMatrixMultiplyNodeGen extends PyNumberMatrixMultiplyNode {

    /**
     * Each updater binds one of the int fields below through a method-handle lookup, so the
     * inlined node can read and write its bits in this instance.
     */
    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0");
    private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state1");
    private static final InlineSupport.StateField STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state2");
    /**
     * The inlined call node receives all 32 bits of state0, the low 17 bits of state1 and the low
     * 27 bits of state2, followed by the reference fields in a fixed order. The field names passed
     * here must match the declarations below exactly, or creating the field handles fails when the
     * class is initialized.
     */
    private static final CallBinaryOpNode INLINED_CALL_BINARY_OP_NODE = CallBinaryOpNodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryOpNode.class, STATE_0_UPDATER.subUpdater(0, 32), STATE_1_UPDATER.subUpdater(0, 17), STATE_2_UPDATER.subUpdater(0, 27), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNodeField3", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNodeField4", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNodeField5", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNodeField6", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNodeField7", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNodeField8", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNodeField9", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNodeField10", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNodeField11", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNodeField12", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNodeField13", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNodeField14", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNodeField15", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNodeField16", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNodeField17", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNodeField18", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNodeField19", Node.class)));

    /**
     * One shared instance serves every uncached use, since it holds no state.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Marked CompilationFinal, so compiled code treats these bits as constants; the inlined node
     * is responsible for invalidating compiled code when it changes them.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state0;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state1;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state2;
    /**
     * The Node-typed fields are annotated as children so that nodes stored here by the inlined
     * call node are adopted into this tree.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNodeField3;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNodeField4;
    /**
     * The two Object-typed fields hold cached values rather than child nodes, so they are
     * CompilationFinal instead of Child.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callBinaryOpNodeField5;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callBinaryOpNodeField6;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNodeField7;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNodeField8;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNodeField9;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNodeField10;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNodeField11;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNodeField12;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNodeField13;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNodeField14;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNodeField15;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNodeField16;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNodeField17;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNodeField18;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node callBinaryOpNodeField19;

    private PyNumberMatrixMultiplyNodeGen() {
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object xArg, Object yArg) {
        // This instance is the inlining target because the inlined call node's state fields are
        // declared on it.
        Node inliningTarget = this;
        return PyNumberMatrixMultiplyNode.doIt(frameValue, xArg, yArg, inliningTarget, INLINED_CALL_BINARY_OP_NODE);
    }

    @NeverDefault
    public static PyNumberMatrixMultiplyNode create() {
        // Each call returns a new node whose state is all zero, so it starts unspecialized.
        return new PyNumberMatrixMultiplyNodeGen();
    }

    @NeverDefault
    public static PyNumberMatrixMultiplyNode getUncached() {
        return UNCACHED;
    }

    /**
     * Marked DenyReplace and UnadoptableNode, so the shared singleton is never replaced or adopted
     * into a particular tree.
     */
    @GeneratedBy(PyNumberMatrixMultiplyNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberMatrixMultiplyNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object xArg, Object yArg) {
            // An uncached node is never specialized.
            // The uncached call node keeps no state, so this node serves only as a location for
            // the call.
            return PyNumberMatrixMultiplyNode.doIt(frameValue, xArg, yArg, this, CallBinaryOpNodeGen.getUncached());
        }
    }
}
