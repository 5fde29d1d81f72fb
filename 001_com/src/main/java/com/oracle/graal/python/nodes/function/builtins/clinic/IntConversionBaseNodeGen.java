/*
 * Converts an argument to a Java int by choosing one of four cases from the value's runtime type
 * and recording each case it has used as a bit in state. execute tries only the cases already
 * recorded. On a miss it drops to the interpreter and calls executeAndSpecialize, which tests
 * every case in the same order, sets the bit of the first match and returns that case's result.
 * The private constructor leaves create as the only way to build the node.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;

@GeneratedBy(IntConversionBaseNode.class)
public final class IntConversionBaseNodeGen extends IntConversionBaseNode {

    /**
     * One bit per case: 0b1 doNoValue, 0b10 doNoValueAndNone, 0b100 doInt, 0b1000 doLong. Bits are
     * only ever added, so zero means no case has run yet; for example, after an Integer and then
     * an accepted Long the value is 0b1100.
     */
    @CompilerDirectives.CompilationFinal private int state;

    private IntConversionBaseNodeGen(int defaultValue, boolean useDefaultForNone) {
        super(defaultValue, useDefaultForNone);
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object valueValue) {
        int state = this.state;
        if (state != 0 /* is-active */) {
            // Both PNone cases share one type test, and the 0b11 mask skips it when neither case
            // has been recorded.
            if (((state & 0b11)) != 0 /* is-active doNoValue(PNone), doNoValueAndNone(PNone) */ && valueValue instanceof PNone) {
                PNone valueValue_ = (PNone) valueValue;
                if ((state & 0b1) != 0 /* is-active doNoValue(PNone) */) {
                    // useDefaultForNone was tested when this bit was set; the assert only confirms
                    // it still holds instead of testing it again on every call.
                    assert (DSLSupport.assertIdempotence(!useDefaultForNone));
                    if (PGuards.isNoValue(valueValue_)) {
                        return doNoValue(valueValue_);
                    }
                }
                if ((state & 0b10) != 0 /* is-active doNoValueAndNone(PNone) */) {
                    assert (DSLSupport.assertIdempotence(useDefaultForNone));
                    return doNoValueAndNone(valueValue_);
                }
            }
            if ((state & 0b100) != 0 /* is-active doInt(int) */ && valueValue instanceof Integer) {
                int valueValue_ = (int) valueValue;
                return IntConversionBaseNode.doInt(valueValue_);
            }
            if ((state & 0b1000) != 0 /* is-active doLong(long) */ && valueValue instanceof Long) {
                long valueValue_ = (long) valueValue;
                // fitsInInt is checked on every call, because a Long it rejects matches no
                // recorded case and must fall through to executeAndSpecialize.
                if (fitsInInt(valueValue_)) {
                    return IntConversionBaseNode.doLong(valueValue_);
                }
            }
        }
        // Invalidates compiled code built on the current state, so the node is recompiled once
        // executeAndSpecialize has added a bit.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(valueValue);
    }

    private int executeAndSpecialize(Object valueValue) {
        int state = this.state;
        if (valueValue instanceof PNone) {
            PNone valueValue_ = (PNone) valueValue;
            if (!useDefaultForNone && (
                        PGuards.isNoValue(valueValue_))) {
                this.state = state = state | 0b1 /* add-active doNoValue(PNone) */;
                return doNoValue(valueValue_);
            }
            if (useDefaultForNone) {
                this.state = state = state | 0b10 /* add-active doNoValueAndNone(PNone) */;
                return doNoValueAndNone(valueValue_);
            }
        }
        if (valueValue instanceof Integer) {
            int valueValue_ = (int) valueValue;
            this.state = state = state | 0b100 /* add-active doInt(int) */;
            return IntConversionBaseNode.doInt(valueValue_);
        }
        if (valueValue instanceof Long) {
            long valueValue_ = (long) valueValue;
            if (fitsInInt(valueValue_)) {
                this.state = state = state | 0b1000 /* add-active doLong(long) */;
                return IntConversionBaseNode.doLong(valueValue_);
            }
        }
        // Reached by a Long that fitsInInt rejects, by a PNone that is not NoValue while
        // useDefaultForNone is false, or by any other type; no bit is set.
        throw new UnsupportedSpecializationException(this, null, valueValue);
    }

    @NeverDefault
    public static IntConversionBaseNode create(int defaultValue, boolean useDefaultForNone) {
        return new IntConversionBaseNodeGen(defaultValue, useDefaultForNone);
    }

}
