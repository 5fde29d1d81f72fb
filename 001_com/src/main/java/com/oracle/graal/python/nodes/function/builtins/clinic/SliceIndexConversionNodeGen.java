/*
 * Converts a slice-bound argument to an int through cases that are switched on lazily: a missing
 * or None value goes to doNoValue or doNoValueAndNone depending on useDefaultForNone, then Integer
 * values, Long values that fit in an int, and everything else through doOthers. execute tries only
 * the cases whose bits are set in state and sends any miss to executeAndSpecialize, which sets the
 * matching bit and computes the result. The doOthers helpers live in a separate OthersData child,
 * allocated the first time that case is enabled.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(SliceIndexConversionNode.class)
public final class SliceIndexConversionNodeGen extends SliceIndexConversionNode {

    /**
     * One int in OthersData holds the state of all three inlined helpers: bits 0-6 for the index
     * check, bits 7-11 for the as-size conversion and bit 12 for the raise node, so these ranges
     * must not overlap.
     */
    private static final InlineSupport.StateField OTHERS_SLICE_INDEX_CONVERSION_NODE_OTHERS_STATE_UPDATER = InlineSupport.StateField.create(OthersData.lookup(), "state");
    private static final PyIndexCheckNode INLINED_OTHERS_INDEX_CHECK_NODE = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, OTHERS_SLICE_INDEX_CONVERSION_NODE_OTHERS_STATE_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(OthersData.lookup(), "indexCheckNode", Node.class)));
    private static final PyNumberAsSizeNode INLINED_OTHERS_AS_SIZE_NODE = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, OTHERS_SLICE_INDEX_CONVERSION_NODE_OTHERS_STATE_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(OthersData.lookup(), "asSizeNode", Node.class)));
    private static final PRaiseNode INLINED_OTHERS_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, OTHERS_SLICE_INDEX_CONVERSION_NODE_OTHERS_STATE_UPDATER.subUpdater(12, 1)));

    /**
     * Bit flags of enabled cases: 0b1 NoValue, 0b10 NoValueAndNone, 0b100 Int, 0b1000 Long,
     * 0b10000 Others; this class only ever adds bits, never clears them.
     */
    @CompilerDirectives.CompilationFinal private int state;
    @Child private OthersData othersCache;

    private SliceIndexConversionNodeGen(int defaultValue, boolean useDefaultForNone) {
        super(defaultValue, useDefaultForNone);
    }

    @Override
    public Object execute(VirtualFrame frame, Object value) {
        int state = this.state;
        // A zero state means no case has run yet, so every check is skipped and the call goes
        // straight to specialization.
        if (state != 0) /* Definitely != 0 */ {
            if ((state & 0b11) != 0 /* is-active NoValue(PNone) || NoValueAndNone(PNone) */ && value instanceof PNone) {
                PNone value_ = (PNone) value;
                if ((state & 0b1) != 0 /* is-active NoValue(PNone) */) {
                    // This guard reads only useDefaultForNone, so it is asserted rather than
                    // tested; the bit was set only after the same guard passed.
                    assert DSLSupport.assertIdempotence(!useDefaultForNone);
                    if (PGuards.isNoValue(value_)) {
                        return doNoValue(value_);
                    }
                }
                if ((state & 0b10) != 0 /* is-active NoValueAndNone(PNone):useDefaultForNone */) {
                    assert DSLSupport.assertIdempotence(useDefaultForNone);
                    return doNoValueAndNone(value_);
                }
            }
            if ((state & 0b100) != 0 /* is-active Int(int) */ && value instanceof Integer) {
                int value_ = (int) value;
                return IntConversionBaseNode.doInt(value_);
            }
            if ((state & 0b1000) != 0 /* is-active Long(long) */ && value instanceof Long) {
                long value_ = (long) value;
                // A Long outside the int range, such as 5000000000L, fails this check and moves on
                // to the Others case, or to respecialization if that case is off.
                if (IntConversionBaseNode.fitsInInt(value_)) {
                    return IntConversionBaseNode.doLong(value_);
                }
            }
            // The null check covers a state bit seen before the othersCache reference;
            // isHandledPNone keeps the values reserved for the PNone cases away from doOthers.
            if ((state & 0b10000) != 0 /* is-active Others(Object) */ && this.othersCache != null && !(isHandledPNone(value))) {
                Node inliningTarget = this.othersCache;
                return doOthers(frame, value, inliningTarget, INLINED_OTHERS_INDEX_CHECK_NODE, INLINED_OTHERS_AS_SIZE_NODE, INLINED_OTHERS_RAISE_NODE);
            }
        }
        // A miss means the enabled cases do not cover this input, so compiled code that assumed
        // the old state is invalidated before state changes.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, value);
    }

    /**
     * Checks the cases in the same order as execute, sets the bit of the first match and runs it;
     * any value that no earlier case took and that isHandledPNone accepts raises
     * UnsupportedSpecializationException.
     */
    private int executeAndSpecialize(VirtualFrame frame, Object value) {
        int state = this.state;
        if (value instanceof PNone) {
            PNone value_ = (PNone) value;
            if ((!useDefaultForNone) && PGuards.isNoValue(value_)) {
                state = state | 0b1;
                this.state = state;
                return doNoValue(value_);
            }
            if (/* useDefaultForNone */ useDefaultForNone) {
                state = state | 0b10;
                this.state = state;
                return doNoValueAndNone(value_);
            }
        }
        if (value instanceof Integer) {
            int value_ = (int) value;
            state = state | 0b100;
            this.state = state;
            return IntConversionBaseNode.doInt(value_);
        }
        if (value instanceof Long) {
            long value_ = (long) value;
            if (IntConversionBaseNode.fitsInInt(value_)) {
                state = state | 0b1000;
                this.state = state;
                return IntConversionBaseNode.doLong(value_);
            }
        }
        Node inliningTarget = null;
        if (!(isHandledPNone(value))) {
            inliningTarget = insert(new OthersData());
            // The fence makes the fully built OthersData visible before its reference is
            // published, so execute never reads a half-initialized child.
            VarHandle.storeStoreFence();
            this.othersCache = (OthersData) inliningTarget;
            state = state | 0b10000;
            this.state = state;
            return doOthers(frame, value, inliningTarget, INLINED_OTHERS_INDEX_CHECK_NODE, INLINED_OTHERS_AS_SIZE_NODE, INLINED_OTHERS_RAISE_NODE);
        }
        throw new UnsupportedSpecializationException(this, null, value);
    }

    @NeverDefault
    public static SliceIndexConversionNode create(int defaultValue, boolean useDefaultForNone) {
        return new SliceIndexConversionNodeGen(defaultValue, useDefaultForNone);
    }

    @DenyReplace
    @GeneratedBy(SliceIndexConversionNode.class)
    private static final class OthersData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
        @Child @InlineSupport.UnsafeAccessedField private Node indexCheckNode;
        @Child @InlineSupport.UnsafeAccessedField private Node asSizeNode;

        OthersData() {
        }

        /**
         * Gives those static descriptors access to this class's private fields.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

    }
}
