/*
 * Converts one argument to a Java long with four handlers: two for PNone, chosen by
 * useDefaultForNone, and one each for Integer and Long. Each handler used is recorded as a bit in
 * stateBits. execute returns Object and executeLong returns a primitive long, and both fall back
 * to executeAndSpecialize when no recorded handler matches. There is no fallback handler, so any
 * other value type ends in UnsupportedSpecializationException.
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

@GeneratedBy(LongConversionBaseNode.class)
public final class LongConversionBaseNodeGen extends LongConversionBaseNode {

    /**
     * Bit 0 is doNoValue, bit 1 doNoValueAndNone, bit 2 doInt and bit 3 doLong. Nothing else
     * shares the field, so any nonzero value means a handler is active.
     */
    @CompilerDirectives.CompilationFinal private int stateBits;

    private LongConversionBaseNodeGen(long defaultValue, boolean useDefaultForNone) {
        super(defaultValue, useDefaultForNone);
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object arg0Value) {
        int state = stateBits;
        if (state != 0 /* is-active */) {
            // The 0b11 mask covers both PNone handlers. A PNone that neither accepts drops to the
            // Integer and Long checks, fails them and goes to executeAndSpecialize.
            if ((state & 0b11) != 0 /* is-active doNoValue(PNone), doNoValueAndNone(PNone) */ && arg0Value instanceof PNone) {
                PNone arg0Value_ = (PNone) arg0Value;
                if ((state & 0b1) != 0 /* is-active doNoValue(PNone) */) {
                    assert DSLSupport.assertIdempotence(!(useDefaultForNone));
                    if (PGuards.isNoValue(arg0Value_)) {
                        return doNoValue(arg0Value_);
                    }
                }
                // With useDefaultForNone this handler takes every PNone. The assertion checks the
                // flag still matches the recorded bit.
                if ((state & 0b10) != 0 /* is-active doNoValueAndNone(PNone) */) {
                    assert DSLSupport.assertIdempotence(useDefaultForNone);
                    return doNoValueAndNone(arg0Value_);
                }
            }
            // An Integer goes to doInt rather than being widened to match doLong.
            if ((state & 0b100) != 0 /* is-active doInt(int) */ && arg0Value instanceof Integer) {
                int arg0Value_ = (int) arg0Value;
                return doInt(arg0Value_);
            }
            if ((state & 0b1000) != 0 /* is-active doLong(long) */ && arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                return doLong(arg0Value_);
            }
        }
        // Invalidates compiled code before the state can change.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg0Value);
    }

    /**
     * Same dispatch as execute, but the long is returned unboxed.
     */
    @Override
    public long executeLong(VirtualFrame frameValue, Object arg0Value) {
        int state = stateBits;
        if (state != 0 /* is-active */) {
            if ((state & 0b11) != 0 /* is-active doNoValue(PNone), doNoValueAndNone(PNone) */ && arg0Value instanceof PNone) {
                PNone arg0Value_ = (PNone) arg0Value;
                if ((state & 0b1) != 0 /* is-active doNoValue(PNone) */) {
                    assert DSLSupport.assertIdempotence(!(useDefaultForNone));
                    if (PGuards.isNoValue(arg0Value_)) {
                        return doNoValue(arg0Value_);
                    }
                }
                if ((state & 0b10) != 0 /* is-active doNoValueAndNone(PNone) */) {
                    assert DSLSupport.assertIdempotence(useDefaultForNone);
                    return doNoValueAndNone(arg0Value_);
                }
            }
            if ((state & 0b100) != 0 /* is-active doInt(int) */ && arg0Value instanceof Integer) {
                int arg0Value_ = (int) arg0Value;
                return doInt(arg0Value_);
            }
            if ((state & 0b1000) != 0 /* is-active doLong(long) */ && arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                return doLong(arg0Value_);
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg0Value);
    }

    /**
     * Needs no frame because none of the four handlers uses one. Handlers are tested in the same
     * order as the fast paths use.
     */
    private long executeAndSpecialize(Object arg0Value) {
        int state = stateBits;
        if (arg0Value instanceof PNone) {
            PNone arg0Value_ = (PNone) arg0Value;
            // doNoValue applies only when useDefaultForNone is false and isNoValue accepts the
            // value.
            if (!(useDefaultForNone)) {
                if (PGuards.isNoValue(arg0Value_)) {
                    // Specialization is active for doNoValue(PNone):
                    // isNoValue(arg0Value_)
                    this.stateBits = state = state | 0b1 /* add-active doNoValue(PNone) */;
                    return doNoValue(arg0Value_);
                }
            }
            // With the flag set, every PNone is handled here, whatever its value.
            if (useDefaultForNone) {
                // Specialization is active for doNoValueAndNone(PNone):
                this.stateBits = state = state | 0b10 /* add-active doNoValueAndNone(PNone) */;
                return doNoValueAndNone(arg0Value_);
            }
        }
        if (arg0Value instanceof Integer) {
            int arg0Value_ = (int) arg0Value;
            // Specialization is active for doInt(int):
            this.stateBits = state = state | 0b100 /* add-active doInt(int) */;
            return doInt(arg0Value_);
        }
        if (arg0Value instanceof Long) {
            long arg0Value_ = (long) arg0Value;
            // Specialization is active for doLong(long):
            this.stateBits = state = state | 0b1000 /* add-active doLong(long) */;
            return doLong(arg0Value_);
        }
        // For example, a String, or a PNone that isNoValue rejects while useDefaultForNone is
        // false, matches no handler and reaches this throw.
        throw new UnsupportedSpecializationException(this, null, arg0Value);
    }

    /**
     * NeverDefault marks the returned node as never null.
     */
    @NeverDefault
    public static LongConversionBaseNode create(long defaultValue, boolean useDefaultForNone) {
        return new LongConversionBaseNodeGen(defaultValue, useDefaultForNone);
    }

}
