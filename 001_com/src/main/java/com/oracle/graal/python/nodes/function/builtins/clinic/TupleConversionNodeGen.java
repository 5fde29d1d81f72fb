/*
 * Converts an argument for a tuple parameter through three cases: a PNone goes to doNone, a PTuple
 * to doTuple with an inlined node that fetches the tuple's internal object array, and any other
 * value to doOthers. execute runs the enabled cases and sends misses to executeAndSpecialize,
 * which always finds a case because the last one takes any value.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;

@GeneratedBy(TupleConversionNode.class)
public final class TupleConversionNodeGen extends TupleConversionNode {

    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state");
    /**
     * The array node owns state bits 3-17 and the three child slots; bits 0-2 stay the case flags.
     */
    private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_TUPLE_GET_INTERNAL_ARRAY_NODE = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class, STATE_UPDATER.subUpdater(3, 15),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getInternalArrayNode1", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getInternalArrayNode2", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getInternalArrayNode3", Node.class)));

    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
    @Child @InlineSupport.UnsafeAccessedField private Node getInternalArrayNode1;
    @Child @InlineSupport.UnsafeAccessedField private Node getInternalArrayNode2;
    @Child @InlineSupport.UnsafeAccessedField private Node getInternalArrayNode3;

    private TupleConversionNodeGen() {
    }

    /**
     * Keeps doOthers from taking a PNone or PTuple whose own case is not yet enabled, so such a
     * value triggers specialization and gets its dedicated case.
     */
    private boolean fallbackGuard(int state, Object value) {
        if ((state & 0b1) == 0 /* is-not None(PNone) */ && value instanceof PNone) {
            return false;
        }
        if ((state & 0b10) == 0 /* is-not Tuple(PTuple) */ && value instanceof PTuple) {
            return false;
        }
        return true;
    }

    @Override
    public Object execute(VirtualFrame frame, Object value) {
        int state = this.state;
        // Bits: 0b1 None, 0b10 Tuple, 0b100 Others; a state with none of them set goes straight to
        // specialization.
        if ((state & 0b111) != 0 /* is-active None(PNone) || Tuple(PTuple) || Others(Object) */) {
            if ((state & 0b1) != 0 /* is-active None(PNone) */ && value instanceof PNone) {
                PNone value_ = (PNone) value;
                return doNone(value_);
            }
            if ((state & 0b10) != 0 /* is-active Tuple(PTuple) */ && value instanceof PTuple) {
                PTuple value_ = (PTuple) value;
                Node inliningTarget = this;
                return doTuple(value_, inliningTarget, INLINED_TUPLE_GET_INTERNAL_ARRAY_NODE);
            }
            // Example: after a first call with an int the state is 0b100; a later PTuple fails
            // both the Tuple bit and fallbackGuard, so it respecializes and the state becomes
            // 0b110.
            if ((state & 0b100) != 0 /* is-active Others(Object) */ && fallbackGuard(state, value)) {
                Node inliningTarget1 = this;
                return doOthers(value, inliningTarget1);
            }
        }
        // Invalidates compiled code that assumed the current state before the state changes.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(value);
    }

    /**
     * Sets the bit of the first matching case and runs it; bits are only added, and the final
     * block accepts any value, so this method never fails to find a case.
     */
    private Object executeAndSpecialize(Object value) {
        int state = this.state;
        if (value instanceof PNone) {
            PNone value_ = (PNone) value;
            state = state | 0b1;
            this.state = state;
            return doNone(value_);
        }
        Node inliningTarget = null;
        if (value instanceof PTuple) {
            PTuple value_ = (PTuple) value;
            inliningTarget = this;
            state = state | 0b10;
            this.state = state;
            return doTuple(value_, inliningTarget, INLINED_TUPLE_GET_INTERNAL_ARRAY_NODE);
        }
        Node inliningTarget1 = null;
        {
            inliningTarget1 = this;
            state = state | 0b100;
            this.state = state;
            return doOthers(value, inliningTarget1);
        }
    }

    @NeverDefault
    public static TupleConversionNode create() {
        return new TupleConversionNodeGen();
    }
}
