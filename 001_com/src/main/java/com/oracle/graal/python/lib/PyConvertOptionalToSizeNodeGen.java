/*
 * Converts an optional argument to an int size. A value that is a PNone passing PGuards.isNone
 * goes to doOptional together with the caller's default. Any other value that is neither None nor
 * no-value, as PGuards tests them, goes to doObject with a raise node, an index-check node and an
 * as-size node. The per-call-site state is a 15-bit state field and two node references owned by
 * the inlining target, so an Inlined instance holds only accessors into them. execute runs
 * whichever cases the state bits already mark active, and otherwise falls back to
 * executeAndSpecialize, which records the matching case and runs it.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(PyConvertOptionalToSizeNode.class)
public final class PyConvertOptionalToSizeNodeGen {

    /**
     * The target must supply a 15-bit state field followed by exactly two node references. The
     * Inlined constructor splits them among the three nested nodes in that order.
     */
    @NeverDefault
    public static PyConvertOptionalToSizeNode inline(
                    @InlineSupport.RequiredField(value = StateField.class, bits = 15) @InlineSupport.RequiredField(value = ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyConvertOptionalToSizeNode.class)
    @DenyReplace
    private static final class Inlined extends PyConvertOptionalToSizeNode implements UnadoptableNode {

        /**
         * Bits 0-1 flag the active cases. Per the subUpdater calls below, bit 2 belongs to the
         * raise node, bits 3-9 to the index-check node and bits 10-14 to the as-size node.
         */
        private final StateField state_0_;
        private final ReferenceField<Node> object_indexCheckNode__field1_;
        private final ReferenceField<Node> object_asSizeNode__field1_;
        private final PRaiseNode object_raiseNode_;
        private final PyIndexCheckNode object_indexCheckNode_;
        private final PyNumberAsSizeNode object_asSizeNode_;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyConvertOptionalToSizeNode.class);
            this.state_0_ = target.getState(0, 15);
            this.object_indexCheckNode__field1_ = target.getReference(1, Node.class);
            this.object_asSizeNode__field1_ = target.getReference(2, Node.class);
            // The nested nodes get disjoint slices of one state word: 1+7+5 bits starting at
            // offset 2 end at bit 14. Changing an offset or width without changing the 15 bits
            // requested in inline would let two nodes overwrite each other's bits.
            this.object_raiseNode_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(2, 1)));
            this.object_indexCheckNode_ = PyIndexCheckNodeGen.inline(InlineTarget.create(PyIndexCheckNode.class, state_0_.subUpdater(3, 7), object_indexCheckNode__field1_));
            this.object_asSizeNode_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, state_0_.subUpdater(10, 5), object_asSizeNode__field1_));
        }

        @Override
        public int execute(Frame frame, Node inliningTarget, Object object, int defaultValue) {
            // The state is read through the inlining target because the target, not this object,
            // owns the field.
            int state_0 = state_0_.get(inliningTarget);
            if ((state_0 & 0b11) != 0 /* is-active doOptional(PNone, int) || doObject(VirtualFrame, Node, Object, int, PRaiseNode, PyIndexCheckNode, PyNumberAsSizeNode) */) {
                if ((state_0 & 0b1) != 0 /* is-active doOptional(PNone, int) */) {
                    if (object instanceof PNone) {
                        PNone values = (PNone) object;
                        // A PNone that fails isNone skips doOptional here and can only match the
                        // doObject guard or reach specialization.
                        if (PGuards.isNone(values)) {
                            {
                                return doOptional(values, defaultValue);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doObject(VirtualFrame, Node, Object, int, PRaiseNode, PyIndexCheckNode, PyNumberAsSizeNode) */) {
                    // This guard rejects both None and no-value, so a no-value argument matches
                    // neither case and ends in the exception thrown by executeAndSpecialize.
                    if (!PGuards.isNone(object) && !PGuards.isNoValue(object)) {
                        assert InlineSupport.validate(inliningTarget, state_0_, state_0_, object_indexCheckNode__field1_, state_0_, object_asSizeNode__field1_);
                        return PyConvertOptionalToSizeNode.doObject((VirtualFrame) frame, inliningTarget, object, defaultValue, object_raiseNode_, object_indexCheckNode_, object_asSizeNode_);
                    }
                }
            }
            // No active case accepted the input, so compiled code built on the current state word
            // is invalidated before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, inliningTarget, object, defaultValue);
        }

        private int executeAndSpecialize(Frame frame, Node inliningTarget, Object object, int defaultValue) {
            int state_0 = state_0_.get(inliningTarget);
            if (object instanceof PNone) {
                PNone values = (PNone) object;
                if (PGuards.isNone(values)) {
                    // Bits are only ever ORed in. For example, a None first call turns state 0b00
                    // into 0b01, and a later integer turns it into 0b11, after which both cases
                    // stay on the fast path.
                    state_0_.set(inliningTarget, state_0 = state_0 | 0b1 /* add-active doOptional(PNone, int) */);
                    {
                        return doOptional(values, defaultValue);
                    }
                }
            }
            if (!PGuards.isNone(object) && !PGuards.isNoValue(object)) {
                state_0_.set(inliningTarget, state_0 = state_0 | 0b10 /* add-active doObject(VirtualFrame, Node, Object, int, PRaiseNode, PyIndexCheckNode, PyNumberAsSizeNode) */);
                {
                    assert InlineSupport.validate(inliningTarget, state_0_, state_0_, object_indexCheckNode__field1_, state_0_, object_asSizeNode__field1_);
                    return PyConvertOptionalToSizeNode.doObject((VirtualFrame) frame, inliningTarget, object, defaultValue, object_raiseNode_, object_indexCheckNode_, object_asSizeNode_);
                }
            }
            // Reached only for input that fails both guards, such as a no-value argument.
            throw new UnsupportedSpecializationException(this, null, inliningTarget, object, defaultValue);
        }
    }
}
