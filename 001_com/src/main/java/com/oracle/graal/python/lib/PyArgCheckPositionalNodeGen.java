/*
 * Validates a positional argument count by passing the name, used, min and max values, together
 * with an inlined raise node, straight to PyArgCheckPositionalNode.doGeneric; there is no type
 * dispatch and no uncached variant.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

@GeneratedBy(PyArgCheckPositionalNode.class)
public final class PyArgCheckPositionalNodeGen {

    @NeverDefault
    public static PyArgCheckPositionalNode inline(@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
        return new PyArgCheckPositionalNodeGen.Inlined(target);
    }

    @GeneratedBy(PyArgCheckPositionalNode.class)
    @DenyReplace
    private static final class Inlined extends PyArgCheckPositionalNode implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final PRaiseNode raiseNode_;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyArgCheckPositionalNode.class);
            this.state_0_ = target.getState(0, 1);
            // The raise node is given that same single bit (offset 0, width 1) as its whole state.
            this.raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(0, 1)));
        }

        @Override
        public boolean execute(Node inliningTarget, TruffleString name, int used, int min, int max) {
            // Checks that the host passed in really owns this state field, since the field reads
            // and writes the host's memory.
            assert InlineSupport.validate(inliningTarget, state_0_);
            return PyArgCheckPositionalNode.doGeneric(inliningTarget, name, used, min, max, raiseNode_);
        }

    }
}
