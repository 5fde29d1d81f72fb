/*
 * Node that hands both operands to PyNumberLshiftNode.doIt together with one inlined
 * CallBinaryOpNode, adding no type checks of its own. That helper keeps its specialization bits in
 * this node's three int fields and its child nodes and cached values in seventeen reference
 * fields, all reached through the static updater below. Uncached passes an uncached
 * CallBinaryOpNode instead, with no per-instance state.
 */
package com.oracle.graal.python.lib;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PyNumberLshiftNode.class)
public final class PyNumberLshiftNodeGen extends PyNumberLshiftNode {

    private static final InlineSupport.StateField STATE0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state0");
    private static final InlineSupport.StateField STATE1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state1");
    private static final InlineSupport.StateField STATE2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state2");
    /**
     * The helper needs 76 state bits: all 32 of state0, the low 17 of state1 and the low 27 of
     * state2. Reference field names and types are resolved by name at class initialization, so
     * they must match the declarations below exactly.
     */
    private static final CallBinaryOpNode INLINED_CALL_BINARY_OP_NODE = CallBinaryOpNodeGen.inline(InlineTarget.create(CallBinaryOpNode.class,
                    STATE0_UPDATER.subUpdater(0, 32),
                    STATE1_UPDATER.subUpdater(0, 17),
                    STATE2_UPDATER.subUpdater(0, 27),
                    ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode3", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode4", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode5", Object.class),
                    ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode6", Object.class),
                    ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode7", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode8", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode9", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode10", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode11", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode12", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode13", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode14", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode15", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode16", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode17", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode18", Node.class),
                    ReferenceField.create(MethodHandles.lookup(), "callBinaryOpNode19", Node.class)));

    private static final Uncached UNCACHED = new Uncached();

    /**
     * Written only through the helper's updaters, never directly by this class.
     */
    @CompilationFinal @UnsafeAccessedField private int state0;
    @CompilationFinal @UnsafeAccessedField private int state1;
    @CompilationFinal @UnsafeAccessedField private int state2;
    /**
     * Fields typed Node are adopted children; the two typed Object hold cached values the helper
     * stores; each is null until the helper first fills it.
     */
    @Child @UnsafeAccessedField private Node callBinaryOpNode3;
    @Child @UnsafeAccessedField private Node callBinaryOpNode4;
    @CompilationFinal @UnsafeAccessedField private Object callBinaryOpNode5;
    @CompilationFinal @UnsafeAccessedField private Object callBinaryOpNode6;
    @Child @UnsafeAccessedField private Node callBinaryOpNode7;
    @Child @UnsafeAccessedField private Node callBinaryOpNode8;
    @Child @UnsafeAccessedField private Node callBinaryOpNode9;
    @Child @UnsafeAccessedField private Node callBinaryOpNode10;
    @Child @UnsafeAccessedField private Node callBinaryOpNode11;
    @Child @UnsafeAccessedField private Node callBinaryOpNode12;
    @Child @UnsafeAccessedField private Node callBinaryOpNode13;
    @Child @UnsafeAccessedField private Node callBinaryOpNode14;
    @Child @UnsafeAccessedField private Node callBinaryOpNode15;
    @Child @UnsafeAccessedField private Node callBinaryOpNode16;
    @Child @UnsafeAccessedField private Node callBinaryOpNode17;
    @Child @UnsafeAccessedField private Node callBinaryOpNode18;
    @Child @UnsafeAccessedField private Node callBinaryOpNode19;

    private PyNumberLshiftNodeGen() {
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object xValue, Object yValue) {
        // This node itself is the inlining target because the helper's fields are declared here.
        Node inliningTarget = this;
        return PyNumberLshiftNode.doIt(frameValue, xValue, yValue, inliningTarget, INLINED_CALL_BINARY_OP_NODE);
    }

    /**
     * Returns the node for this operator.
     */
    @NeverDefault
    public static PyNumberLshiftNode create() {
        return new PyNumberLshiftNodeGen();
    }

    /**
     * Returns a generic node for this operator.
     */
    @NeverDefault
    public static PyNumberLshiftNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(PyNumberLshiftNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberLshiftNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object xValue, Object yValue) {
            return PyNumberLshiftNode.doIt(frameValue, xValue, yValue, this, CallBinaryOpNodeGen.getUncached());
        }
    }
}
