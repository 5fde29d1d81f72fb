/*
 * Converts an argument to a TruffleString, or yields a default for missing or None values.
 * TruffleStrings go to doString, values that shouldUseDefaultValue rejects go to doOthers, and
 * PNone values go to doNoValue or doNoValueAndNone depending on useDefaultForNone. execute runs
 * whichever cases are enabled in state and sends misses to executeAndSpecialize, which enables one
 * case and runs it. The doOthers helpers keep their state and children in an OthersData node
 * created on first use.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(TruffleStringConverterWithDefaultValueNode.class)
public final class TruffleStringConverterWithDefaultValueNodeGen extends TruffleStringConverterWithDefaultValueNode {

    /**
     * OthersData's state int is split between the inlined helpers: bits 0-7 and the three child
     * slots belong to the cast node, bit 8 to the raise node.
     */
    private static final InlineSupport.StateField OTHERS_TRUFFLE_STRING_CONVERTER_WITH_DEFAULT_VALUE_NODE_OTHERS_STATE_UPDATER = InlineSupport.StateField.create(OthersData.lookup(), "state");
    private static final CastToTruffleStringNode INLINED_OTHERS_CAST_TO_STRING_NODE = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, OTHERS_TRUFFLE_STRING_CONVERTER_WITH_DEFAULT_VALUE_NODE_OTHERS_STATE_UPDATER.subUpdater(0, 8),
                    InlineSupport.ReferenceField.create(OthersData.lookup(), "castToStringNode1", Node.class), InlineSupport.ReferenceField.create(OthersData.lookup(), "castToStringNode2", Node.class), InlineSupport.ReferenceField.create(OthersData.lookup(), "castToStringNode3", Node.class)));
    private static final PRaiseNode INLINED_OTHERS_RAISE_NODE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, OTHERS_TRUFFLE_STRING_CONVERTER_WITH_DEFAULT_VALUE_NODE_OTHERS_STATE_UPDATER.subUpdater(8, 1)));

    /**
     * Case flags: 0b1 String, 0b10 Others, 0b100 NoValue, 0b1000 NoValueAndNone; only the String
     * bit is ever cleared, when Others is enabled.
     */
    @CompilerDirectives.CompilationFinal private int state;
    @Child private OthersData othersCache;

    private TruffleStringConverterWithDefaultValueNodeGen(String builtinName, Object defaultValue, boolean useDefaultForNone) {
        super(builtinName, defaultValue, useDefaultForNone);
    }

    @Override
    public Object execute(VirtualFrame frame, Object value) {
        int state = this.state;
        if (state != 0) /* Definitely != 0 */ {
            if ((state & 0b1) != 0 /* is-active String(TruffleString) */ && value instanceof TruffleString) {
                TruffleString value_ = (TruffleString) value;
                return doString(value_);
            }
            // othersCache is checked for null in case the state bit is seen before the child
            // reference.
            if ((state & 0b10) != 0 /* is-active Others(Object) */ && this.othersCache != null && !(shouldUseDefaultValue(value))) {
                Node inliningTarget = this.othersCache;
                return doOthers(value, inliningTarget, INLINED_OTHERS_CAST_TO_STRING_NODE, INLINED_OTHERS_RAISE_NODE);
            }
            // A PNone gets here only if Others is off or shouldUseDefaultValue holds for it, since
            // the Others check above takes every other value.
            if ((state & 0b1100) != 0 /* is-active NoValue(PNone) || NoValueAndNone(PNone) */ && value instanceof PNone) {
                PNone value_ = (PNone) value;
                if ((state & 0b100) != 0 /* is-active NoValue(PNone) */) {
                    // The guard reads only useDefaultForNone, so it is asserted; the bit was set
                    // only after the same guard passed.
                    assert DSLSupport.assertIdempotence(!useDefaultForNone);
                    if (PGuards.isNoValue(value_)) {
                        return doNoValue(value_);
                    }
                }
                if ((state & 0b1000) != 0 /* is-active NoValueAndNone(PNone):useDefaultForNone */) {
                    assert DSLSupport.assertIdempotence(useDefaultForNone);
                    return doNoValueAndNone(value_);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(value);
    }

    private Object executeAndSpecialize(Object value) {
        int state = this.state;
        if (value instanceof TruffleString) {
            TruffleString value_ = (TruffleString) value;
            // After Others is enabled, new strings are sent to doOthers instead of re-enabling the
            // String case.
            if ((state & 0b10) == 0 /* is-not Others(Object) */) {
                state = state | 0b1;
                this.state = state;
                return doString(value_);
            }
        }
        Node inliningTarget = null;
        if (!(shouldUseDefaultValue(value))) {
            inliningTarget = insert(new OthersData());
            // Makes the fully built OthersData visible before its reference is stored, so execute
            // never reads a half-built child.
            VarHandle.storeStoreFence();
            this.othersCache = (OthersData) inliningTarget;
            // Enabling Others clears the String bit: state 0b101 (String and NoValue) becomes
            // 0b110.
            state = (state & 0xfffffffe /* remove-active String(TruffleString) */) | 0b10;
            this.state = state;
            return doOthers(value, inliningTarget, INLINED_OTHERS_CAST_TO_STRING_NODE, INLINED_OTHERS_RAISE_NODE);
        }
        // Only values that shouldUseDefaultValue accepts reach here; with useDefaultForNone false,
        // only the no-value marker matches.
        if (value instanceof PNone) {
            PNone value_ = (PNone) value;
            if ((!useDefaultForNone) && PGuards.isNoValue(value_)) {
                state = state | 0b100;
                this.state = state;
                return doNoValue(value_);
            }
            if (/* useDefaultForNone */ useDefaultForNone) {
                state = state | 0b1000;
                this.state = state;
                return doNoValueAndNone(value_);
            }
        }
        // Values that shouldUseDefaultValue accepts but no PNone case takes, such as a PNone that
        // is not the no-value marker while useDefaultForNone is false, end here.
        throw new UnsupportedSpecializationException(this, null, value);
    }

    @NeverDefault
    public static TruffleStringConverterWithDefaultValueNode create(String builtinName, Object defaultValue, boolean useDefaultForNone) {
        return new TruffleStringConverterWithDefaultValueNodeGen(builtinName, defaultValue, useDefaultForNone);
    }

    @DenyReplace
    @GeneratedBy(TruffleStringConverterWithDefaultValueNode.class)
    private static final class OthersData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state;
        @Child @InlineSupport.UnsafeAccessedField private Node castToStringNode1;
        @Child @InlineSupport.UnsafeAccessedField private Node castToStringNode2;
        @Child @InlineSupport.UnsafeAccessedField private Node castToStringNode3;

        OthersData() {
        }

        /**
         * Lets the static descriptors reach this class's private fields.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

    }
}
