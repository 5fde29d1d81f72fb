/*
 * Converts an argument to a TruffleString through two cases: a TruffleString goes to doString, and
 * any other value for which shouldUseDefaultValue is false goes to doOthers with an inlined cast
 * node and raise node. execute runs the enabled cases and sends misses to executeAndSpecialize,
 * which enables the matching case and runs it. The inlined helpers keep their state in spare bits
 * of this node's own state field and use its own child fields, so no separate data node is
 * allocated.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

@GeneratedBy(TruffleStringConverterNode.class)
public final class TruffleStringConverterNodeGen extends TruffleStringConverterNode {

    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
    /**
     * The cast node owns state bits 2-9 and the three child slots, and the raise node owns bit 10;
     * bits 0 and 1 stay the case flags.
     */
    private static final CastToTruffleStringNode INLINED_OTHERS_CAST_TO_STRING_NODE = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_UPDATER.subUpdater(2, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode1", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode3", Node.class)));
    private static final PRaiseNode INLINED_OTHERS_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_UPDATER.subUpdater(10, 1)));

    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
    @Child @InlineSupport.UnsafeAccessedField private Node castToStringNode1;
    @Child @InlineSupport.UnsafeAccessedField private Node castToStringNode2;
    @Child @InlineSupport.UnsafeAccessedField private Node castToStringNode3;

    private TruffleStringConverterNodeGen(String builtinName) {
        super(builtinName);
    }

    @Override
    public Object execute(VirtualFrame frame, Object value) {
        int state = this.state;
        if ((state & 0b11) != 0 /* is-active String(TruffleString) || Others(Object) */) {
            if ((state & 0b1) != 0 /* is-active String(TruffleString) */ && value instanceof TruffleString) {
                TruffleString value_ = (TruffleString) value;
                return doString(value_);
            }
            if ((state & 0b10) != 0 /* is-active Others(Object) */ && !(shouldUseDefaultValue(value))) {
                Node inliningTarget = this;
                return doOthers(value, inliningTarget, INLINED_OTHERS_CAST_TO_STRING_NODE, INLINED_OTHERS_RAISE_NODE);
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(value);
    }

    private Object executeAndSpecialize(Object value) {
        int state = this.state;
        if (value instanceof TruffleString) {
            TruffleString value_ = (TruffleString) value;
            // Once Others is enabled, strings no longer get their own case and are passed to
            // doOthers as well.
            if ((state & 0b10) == 0 /* is-not Others(Object) */) {
                state = state | 0b1;
                this.state = state;
                return doString(value_);
            }
        }
        Node inliningTarget = null;
        if (!(shouldUseDefaultValue(value))) {
            inliningTarget = this;
            // Enabling Others clears the String bit, so a single case then handles every accepted
            // value; for example state 0b1 becomes 0b10.
            state = (state & 0xfffffffe /* remove-active String(TruffleString) */) | 0b10;
            this.state = state;
            return doOthers(value, inliningTarget, INLINED_OTHERS_CAST_TO_STRING_NODE, INLINED_OTHERS_RAISE_NODE);
        }
        // Reached only for a non-string value for which shouldUseDefaultValue is true, which
        // neither case accepts.
        throw new UnsupportedSpecializationException(this, null, value);
    }

    @NeverDefault
    public static TruffleStringConverterNode create(String builtinName) {
        return new TruffleStringConverterNodeGen(builtinName);
    }
}
