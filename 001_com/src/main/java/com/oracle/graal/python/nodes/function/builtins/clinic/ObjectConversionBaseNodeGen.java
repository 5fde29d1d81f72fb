/*
 * Handles only PNone arguments, through doNoValue when useDefaultForNone is false and the value is
 * no-value, or through doNoValueAndNone when useDefaultForNone is true. The active case is kept as
 * a bit in specializationState, which is tested on the fast path and set on first use in
 * executeAndSpecialize. Any other argument throws UnsupportedSpecializationException.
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

@GeneratedBy(ObjectConversionBaseNode.class)
public final class ObjectConversionBaseNodeGen extends ObjectConversionBaseNode {

    /**
     * Bit 0b1 marks doNoValue and bit 0b10 marks doNoValueAndNone; it is compilation-final, so a
     * new bit is set only after compiled code is invalidated.
     */
    @CompilerDirectives.CompilationFinal private int specializationState;

    private ObjectConversionBaseNodeGen(Object defaultValue, boolean useDefaultForNone) {
        super(defaultValue, useDefaultForNone);
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object arg) {
        int state = specializationState;
        if (state != 0 /* is-active */) {
            if ((state & 0b11) != 0 /* is-active doNoValue(PNone), doNoValueAndNone(PNone) */ && arg instanceof PNone) {
                PNone argCast = (PNone) arg;
                if ((state & 0b1) != 0 /* is-active doNoValue(PNone) */) {
                    assert DSLSupport.assertIdempotence(!useDefaultForNone);
                    // A PNone that is not a no-value skips doNoValue here and is checked against
                    // doNoValueAndNone next.
                    if (PGuards.isNoValue(argCast)) {
                        return doNoValue(argCast);
                    }
                }
                if ((state & 0b10) != 0 /* is-active doNoValueAndNone(PNone) */) {
                    assert DSLSupport.assertIdempotence(useDefaultForNone);
                    return doNoValueAndNone(argCast);
                }
            }
        }
        // No active case fits, so compiled code is dropped before executeAndSpecialize changes the
        // state.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg);
    }

    private Object executeAndSpecialize(Object arg) {
        int state = specializationState;
        if (arg instanceof PNone) {
            PNone argCast = (PNone) arg;
            if (!useDefaultForNone && PGuards.isNoValue(argCast)) {
                this.specializationState = state |= 0b1 /* add-active doNoValue(PNone) */;
                return doNoValue(argCast);
            }
            if (useDefaultForNone) {
                this.specializationState = state |= 0b10 /* add-active doNoValueAndNone(PNone) */;
                return doNoValueAndNone(argCast);
            }
        }
        // Thrown for every non-PNone argument, and for a PNone that is not a no-value when
        // useDefaultForNone is false.
        throw new UnsupportedSpecializationException(this, null, new Object[] {arg});
    }

    @NeverDefault
    public static ObjectConversionBaseNode create(Object defaultValue, boolean useDefaultForNone) {
        return new ObjectConversionBaseNodeGen(defaultValue, useDefaultForNone);
    }
}
