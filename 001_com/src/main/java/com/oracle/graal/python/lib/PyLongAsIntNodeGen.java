/*
 * Converts a Python value to a Java int: an Integer is returned through doInt, and any other value
 * goes to doObject. doObject receives a PyLongAsLongAndOverflowNode and a PRaiseNode to do the
 * conversion. The inlined form packs its state into one 9-bit field: bits 0 and 1 select doInt and
 * doObject, bits 2 to 7 belong to the overflow node, and bit 8 to the raise node. One reference
 * slot serves the overflow node. The uncached form dispatches the same way using shared uncached
 * helpers.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(PyLongAsIntNode.class)
public final class PyLongAsIntNodeGen {

    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyLongAsIntNode getUncached() {
        return UNCACHED;
    }

    @NeverDefault
    public static PyLongAsIntNode inline(@RequiredField(value = StateField.class, bits = 9) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyLongAsIntNode.class)
    @DenyReplace
    private static final class Inlined extends PyLongAsIntNode implements UnadoptableNode {

        private final StateField stateField;
        private final ReferenceField<Node> pyLongAsLongAndOverflowField;
        private final PyLongAsLongAndOverflowNode pyLongAsLongAndOverflow;
        private final PRaiseNode raiseNode;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyLongAsIntNode.class);
            this.stateField = target.getState(0, 9);
            this.pyLongAsLongAndOverflowField = target.getReference(1, Node.class);
            // subUpdater(2, 6) gives bits 2 through 7 to the nested node and subUpdater(8, 1)
            // gives bit 8 to the raise node, so resizing any range means shifting the others and
            // the 9-bit total.
            this.pyLongAsLongAndOverflow = PyLongAsLongAndOverflowNodeGen.inline(InlineTarget.create(PyLongAsLongAndOverflowNode.class, stateField.subUpdater(2, 6), pyLongAsLongAndOverflowField));
            this.raiseNode = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, stateField.subUpdater(8, 1)));
        }

        @Override
        public int execute(Frame frame, Node node, Object value) {
            int state0 = stateField.get(node);
            // doObject has no type guard, so once bit 1 is set it answers every value not caught
            // by an enabled doInt. For example, if the first value was a PInt (state 0b10), a
            // later Integer 5 also goes to doObject, and doInt is never enabled afterwards.
            if ((state0 & 0b11) != 0 /* is-active doInt(int) || doObject(Object) */) {
                if ((state0 & 0b1) != 0 /* is-active doInt(int) */ && value instanceof Integer) {
                    int intValue = (int) ((Integer) value);
                    return PyLongAsIntNode.doInt(intValue);
                }
                if ((state0 & 0b10) != 0 /* is-active doObject(Object) */) {
                    // Both nested nodes take their state from stateField, which is why it is
                    // listed twice alongside the reference slot.
                    assert InlineSupport.validate(node, this.stateField, this.pyLongAsLongAndOverflowField, this.stateField);
                    return PyLongAsIntNode.doObject((VirtualFrame) frame, node, value, this.pyLongAsLongAndOverflow, this.raiseNode);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, node, value);
        }

        private int executeAndSpecialize(Frame frame, Node node, Object value) {
            int state0 = stateField.get(node);
            if (value instanceof Integer) {
                int intValue = (int) ((Integer) value);
                state0 = state0 | 0b1 /* add doInt(int) */;
                stateField.set(node, state0);
                return PyLongAsIntNode.doInt(intValue);
            }
            // Any non-Integer value lands here. Both bits may end up set, in which case the
            // Integer check in execute still runs first.
            state0 = state0 | 0b10 /* add doObject(Object) */;
            stateField.set(node, state0);
            assert InlineSupport.validate(node, this.stateField, this.pyLongAsLongAndOverflowField, this.stateField);
            return PyLongAsIntNode.doObject((VirtualFrame) frame, node, value, this.pyLongAsLongAndOverflow, this.raiseNode);
        }
    }

    @GeneratedBy(PyLongAsIntNode.class)
    @DenyReplace
    private static final class Uncached extends PyLongAsIntNode implements UnadoptableNode {

        @Override
        public int execute(Frame frame, Node node, Object value) {
            if (value instanceof Integer) {
                int intValue = (int) ((Integer) value);
                return PyLongAsIntNode.doInt(intValue);
            }
            // The helper nodes are shared uncached instances, so nothing is cached between calls,
            // and the frame is cast to VirtualFrame exactly as in the inlined form.
            return PyLongAsIntNode.doObject((VirtualFrame) frame, node, value, PyLongAsLongAndOverflowNodeGen.getUncached(), PRaiseNode.getUncached());
        }
    }
}
