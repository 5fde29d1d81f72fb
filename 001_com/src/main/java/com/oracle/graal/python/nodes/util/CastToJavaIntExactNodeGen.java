/*
 * Converts a Python integer value (an implicit int, an implicit long or a PInt) to a Java int, and
 * specializes itself on the kinds of values it has seen. One int field records which cases are
 * active and which implicit source forms were accepted. Each execute call checks these bits in a
 * fixed order; on a miss it drops to executeAndSpecialize, which picks the first case that fits,
 * records it and runs it. The exact long and PInt conversions are tried first, and when one throws
 * OverflowException it is excluded and replaced by a variant that receives a raise node. The
 * Inlined shape follows the same order but keeps its bits in a host node's field, while the
 * Uncached shape keeps no bits and tests every case on each call.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.truffle.PythonIntegerTypesGen;
import com.oracle.graal.python.util.OverflowException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

/**
 * Cached shape: state_0_ lives on this node, and every change to it is made after
 * transferToInterpreterAndInvalidate, so compiled code that assumed the old bits is discarded.
 */
@GeneratedBy(CastToJavaIntExactNode.class)
public final class CastToJavaIntExactNodeGen extends CastToJavaIntExactNode {

    /*
     * state_0_ bits: 0-1, 3-4, 6-7 active specializations; 2 and 5 exclude the non-overflowing
     * long/PInt paths after an overflow; 8-9 implicit int cast; 10-12 implicit long cast; 13 raise
     * node.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Handle for updating state_0_ through InlineSupport; sub-updaters carved from it let inlined
     * child nodes share bits of the same int.
     */
    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The raise node keeps its state in bit 13 of state_0_ rather than in its own field, which is
     * why inline() asks for 14 bits and why the specialization code only clears bits 1 and 4 with
     * masks and ORs in the others, leaving bit 13 untouched.
     */
    private static final PRaiseNode INLINED_RAISE = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, STATE_0_UPDATER.subUpdater(13, 1)));

    /**
     * Private: instances come from create().
     */
    private CastToJavaIntExactNodeGen() {
    }

    /**
     * Decides whether the catch-all case may take a value. It returns false whenever a
     * not-yet-installed long or PInt case could accept the value, so the unsupported fallback
     * never shadows a case that executeAndSpecialize would choose; arg0Value is not used.
     */
    private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value) {
        // An implicit long is refused unless the long overflow case (bit 3) is active and all
        // three cast bits 10-12 are set; for example, with only bit 10 recorded, a value of
        // another long form still goes back to specialization.
        if((((state_0 & 0b1000) == 0) || (((state_0 & 0b1110000000000) != 0b111 << 10))) && PythonIntegerTypesGen.isImplicitLong(arg1Value)) {
            return false;
        }
        // A PInt is refused until the PInt overflow case (bit 6) is active, because that case
        // accepts every PInt.
        if(((state_0 & 0b1000000) == 0) && arg1Value instanceof PInt) {
            return false;
        }
        // Values that are neither implicit longs nor PInts may take the fallback.
        return true;
    }

    /**
     * Fast path for boxed input: it tries the active cases in the same order in which
     * executeAndSpecialize installs them.
     */
    @Override
    public int execute(Node arg0Value, Object arg1Value) {
        int state_0 = this.state_0_;
        // If no case bit is set, as on a node's first call, go straight to specialization.
        if ((state_0 & 0b11011011) != 0) {
            // Bits 8-9 limit the implicit-int test to the source forms already seen; an unseen
            // form misses here and gets recorded by executeAndSpecialize.
            if ((state_0 & 0b1) != 0 && PythonIntegerTypesGen.isImplicitInteger((state_0 & 0b1100000000) >>> 8, arg1Value)) {
                int arg1Value_ = PythonIntegerTypesGen.asImplicitInteger((state_0 & 0b1100000000) >>> 8, arg1Value);
                return CastToJavaIntNode.toInt(arg1Value_);
            }
            // Exact long case, limited by the recorded long cast bits 10-12 in the same way.
            if ((state_0 & 0b10) != 0 && PythonIntegerTypesGen.isImplicitLong((state_0 & 0b1110000000000) >>> 10, arg1Value)) {
                long arg1Value_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b1110000000000) >>> 10, arg1Value);
                try {
                    return CastToJavaIntExactNode.longToInt(arg1Value_);
                } catch (OverflowException ex) {
                    // Overflow on a value the exact long case accepted: leave compiled code, then
                    // re-read state_0_, because the local copy may be stale.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state_0 = this.state_0_;
                    // Clear bit 1 (exact long) and set bit 2, the exclusion that stops
                    // executeAndSpecialize from installing the exact long case again.
                    state_0 = state_0 & 0xfffffffd;
                    state_0 = state_0 | 0b100;
                    this.state_0_ = state_0;
                    // Re-dispatch with the converted long, boxed. Because bit 2 is now set, the
                    // exact case is skipped and the long overflow case is installed. For example,
                    // if longToInt throws for 3_000_000_000, which exceeds 2_147_483_647, all
                    // later longs go to longToIntOverflow, and the recursion is one level deep.
                    return executeAndSpecialize(arg0Value, arg1Value_);
                }
            }
            // Exact PInt case, tested by instanceof alone, so it needs no cast bits.
            if ((state_0 & 0b10000) != 0 && arg1Value instanceof PInt) {
                PInt arg1Value_ = (PInt) arg1Value;
                try {
                    return CastToJavaIntExactNode.pIntToInt(arg1Value_);
                } catch (OverflowException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state_0 = this.state_0_;
                    // Same swap for PInt: clear bit 4, set exclusion bit 5, then re-specialize
                    // into the PInt overflow case.
                    state_0 = state_0 & 0xffffffef;
                    state_0 = state_0 | 0b100000;
                    this.state_0_ = state_0;
                    return executeAndSpecialize(arg0Value, arg1Value_);
                }
            }
            // Long overflow case. Installing it clears bit 1, and bit 1 cannot be set again while
            // bit 3 is set, so the two long cases are never active together.
            if ((state_0 & 0b1000) != 0 && PythonIntegerTypesGen.isImplicitLong((state_0 & 0b1110000000000) >>> 10, arg1Value)) {
                long arg1Value_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b1110000000000) >>> 10, arg1Value);
                // The cached node passes itself as the node argument, together with the raise node
                // whose state sits in its own bit 13.
                return CastToJavaIntExactNode.longToIntOverflow(this, arg1Value_, INLINED_RAISE);
            }
            if ((state_0 & 0b1000000) != 0 && arg1Value instanceof PInt) {
                PInt arg1Value_ = (PInt) arg1Value;
                return CastToJavaIntExactNode.pIntToIntOverflow(this, arg1Value_, INLINED_RAISE);
            }
            // The catch-all runs only when fallbackGuard_ confirms that no other case should own
            // the value.
            if ((state_0 & 0b10000000) != 0 && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                return CastToJavaIntNode.doUnsupported(arg1Value);
            }
        }
        // Nothing matched: state_0_ is compilation-final, so compiled code must be left before it
        // is changed.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg0Value, arg1Value);
    }

    /**
     * Overload for a primitive long: only the long cases and the fallback can apply, so the int
     * and PInt checks are skipped.
     */
    @Override
    public int execute(Node arg0Value, long arg1Value) {
        int state_0 = this.state_0_;
        // Bits 1, 3 and 7: exact long, long overflow and the fallback.
        if ((state_0 & 0b10001010) != 0) {
            // One cast test serves both long cases; since bits 1 and 3 are never both set, at most
            // one inner branch runs.
            if ((state_0 & 0b1010) != 0 && PythonIntegerTypesGen.isImplicitLong((state_0 & 0b1110000000000) >>> 10, arg1Value)) {
                long arg1Value_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b1110000000000) >>> 10, arg1Value);
                if ((state_0 & 0b10) != 0) {
                    try {
                        return CastToJavaIntExactNode.longToInt(arg1Value_);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state_0 = this.state_0_;
                        state_0 = state_0 & 0xfffffffd;
                        state_0 = state_0 | 0b100;
                        this.state_0_ = state_0;
                        return executeAndSpecialize(arg0Value, arg1Value_);
                    }
                }
                if ((state_0 & 0b1000) != 0) {
                    return CastToJavaIntExactNode.longToIntOverflow(this, arg1Value_, INLINED_RAISE);
                }
            }
            if ((state_0 & 0b10000000) != 0 && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                return CastToJavaIntNode.doUnsupported(arg1Value);
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        // The long is boxed, because executeAndSpecialize works on Object.
        return executeAndSpecialize(arg0Value, arg1Value);
    }

    /**
     * Slow path: picks the first fitting case in the order int, exact long, exact PInt, long
     * overflow, PInt overflow, fallback. It records that case's bit and any cast code in state_0_
     * and runs it, and callers always invalidate before entering.
     */
    private int executeAndSpecialize(Node arg0Value, Object arg1Value) {
        int state_0 = this.state_0_;
        int intCast1;
        // specializeImplicitInteger yields a non-zero code for the value's source form, or 0 when
        // it is not an implicit int.
        if ((intCast1 = PythonIntegerTypesGen.specializeImplicitInteger(arg1Value)) != 0) {
            int arg1Value_ = PythonIntegerTypesGen.asImplicitInteger(intCast1, arg1Value);
            // Cast codes are ORed in, so bits 8-9 accumulate every form seen; the int case has no
            // exclusion and is never removed.
            state_0 = state_0 | (intCast1 << 8);
            state_0 = state_0 | 0b1;
            this.state_0_ = state_0;
            return CastToJavaIntNode.toInt(arg1Value_);
        }
        int longCast1;
        // The exact long case can be installed only while the overflow case (bit 3) is absent and
        // the exclusion bit 2 is clear, so after one overflow every long goes through the overflow
        // case.
        if (((state_0 & 0b1000) == 0) && (((state_0 & 0b100)) == 0) && (longCast1 = PythonIntegerTypesGen.specializeImplicitLong(arg1Value)) != 0) {
            long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(longCast1, arg1Value);
            state_0 = state_0 | (longCast1 << 10);
            state_0 = state_0 | 0b10;
            // State is stored before the call, so an overflow below re-reads a state that already
            // has bit 1 set and can swap it out.
            this.state_0_ = state_0;
            try {
                return CastToJavaIntExactNode.longToInt(arg1Value_);
            } catch (OverflowException ex) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                state_0 = this.state_0_;
                state_0 = state_0 & 0xfffffffd;
                state_0 = state_0 | 0b100;
                this.state_0_ = state_0;
                return executeAndSpecialize(arg0Value, arg1Value_);
            }
        }
        // Same rule for PInt, using overflow bit 6 and exclusion bit 5.
        if (((state_0 & 0b1000000) == 0) && (((state_0 & 0b100000)) == 0) && ((arg1Value instanceof PInt))) {
            PInt arg1Value_ = (PInt) arg1Value;
            state_0 = state_0 | 0b10000;
            this.state_0_ = state_0;
            try {
                return CastToJavaIntExactNode.pIntToInt(arg1Value_);
            } catch (OverflowException ex) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                state_0 = this.state_0_;
                state_0 = state_0 & 0xffffffef;
                state_0 = state_0 | 0b100000;
                this.state_0_ = state_0;
                return executeAndSpecialize(arg0Value, arg1Value_);
            }
        }
        int longCast11;
        // Reached for a long once the exact case is excluded or superseded, including the
        // re-dispatch after a failed exact attempt.
        if ((longCast11 = PythonIntegerTypesGen.specializeImplicitLong(arg1Value)) != 0) {
            long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(longCast11, arg1Value);
            // Clear bit 1 so the overflow case replaces the exact one instead of running beside
            // it.
            state_0 = state_0 & 0xfffffffd;
            state_0 = state_0 | (longCast11 << 10);
            state_0 = state_0 | 0b1000;
            this.state_0_ = state_0;
            return CastToJavaIntExactNode.longToIntOverflow(this, arg1Value_, INLINED_RAISE);
        }
        if (arg1Value instanceof PInt) {
            PInt arg1Value_ = (PInt) arg1Value;
            // Likewise clear bit 4 when the PInt overflow case takes over.
            state_0 = state_0 & 0xffffffef;
            state_0 = state_0 | 0b1000000;
            this.state_0_ = state_0;
            return CastToJavaIntExactNode.pIntToIntOverflow(this, arg1Value_, INLINED_RAISE);
        }
        // Nothing else fits: mark the fallback active; later calls reach it only through
        // fallbackGuard_.
        state_0 = state_0 | 0b10000000;
        this.state_0_ = state_0;
        return CastToJavaIntNode.doUnsupported(arg1Value);
    }

    /**
     * Returns a new cached node with all bits zero, so its first execute call always specializes.
     */
    @NeverDefault
    public static CastToJavaIntExactNode create() {
        return new CastToJavaIntExactNodeGen();
    }

    /**
     * Returns the shared UNCACHED instance.
     */
    @NeverDefault
    public static CastToJavaIntExactNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply 14 state bits: bits 0-12 for cases and cast codes, and bit 13 for the
     * raise node.
     */
    @NeverDefault
    public static CastToJavaIntExactNode inline(@InlineSupport.RequiredField(bits = 14, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Uncached has no fields, so a single instance serves all callers.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Inlined shape: the same dispatch and specialization rules as the cached node, but every
     * state read and write goes through state_0_ applied to arg0Value, so arg0Value must be the
     * host node that owns the field described by the target.
     */
    @GeneratedBy(CastToJavaIntExactNode.class)
    @DenyReplace
    private static final class Inlined extends CastToJavaIntExactNode implements UnadoptableNode {

        /**
         * Accessor for a 14-bit slice of the host's state field; this object holds no state of its
         * own.
         */
        private final InlineSupport.StateField state_0_;
        private final PRaiseNode raise;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CastToJavaIntExactNode.class);
            // Claims bits 0-13 of the target's first state field.
            this.state_0_ = target.getState(0, 14);
            // The raise node is inlined into bit 13 of the same slice, as INLINED_RAISE is for the
            // cached node.
            this.raise = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(13, 1)));
        }

        private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value) {
            if((((state_0 & 0b1000) == 0) || (((state_0 & 0b1110000000000) != 0b111 << 10))) && PythonIntegerTypesGen.isImplicitLong(arg1Value)) {
                return false;
            }
            if(((state_0 & 0b1000000) == 0) && arg1Value instanceof PInt) {
                return false;
            }
            return true;
        }

        @Override
        public int execute(Node arg0Value, Object arg1Value) {
            // State comes from the host node passed as arg0Value, not from this object.
            int state_0 = this.state_0_.get(arg0Value);
            if ((state_0 & 0b11011011) != 0) {
                if ((state_0 & 0b1) != 0 && PythonIntegerTypesGen.isImplicitInteger((state_0 & 0b1100000000) >>> 8, arg1Value)) {
                    int arg1Value_ = PythonIntegerTypesGen.asImplicitInteger((state_0 & 0b1100000000) >>> 8, arg1Value);
                    return CastToJavaIntNode.toInt(arg1Value_);
                }
                if ((state_0 & 0b10) != 0 && PythonIntegerTypesGen.isImplicitLong((state_0 & 0b1110000000000) >>> 10, arg1Value)) {
                    long arg1Value_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b1110000000000) >>> 10, arg1Value);
                    try {
                        return CastToJavaIntExactNode.longToInt(arg1Value_);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        // Re-read from the host, since the case call may have changed its state.
                        state_0 = this.state_0_.get(arg0Value);
                        state_0 = state_0 & 0xfffffffd;
                        state_0 = state_0 | 0b100;
                        this.state_0_.set(arg0Value, state_0);
                        return executeAndSpecialize(arg0Value, arg1Value_);
                    }
                }
                if ((state_0 & 0b10000) != 0 && arg1Value instanceof PInt) {
                    PInt arg1Value_ = (PInt) arg1Value;
                    try {
                        return CastToJavaIntExactNode.pIntToInt(arg1Value_);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state_0 = this.state_0_.get(arg0Value);
                        state_0 = state_0 & 0xffffffef;
                        state_0 = state_0 | 0b100000;
                        this.state_0_.set(arg0Value, state_0);
                        return executeAndSpecialize(arg0Value, arg1Value_);
                    }
                }
                if ((state_0 & 0b1000) != 0 && PythonIntegerTypesGen.isImplicitLong((state_0 & 0b1110000000000) >>> 10, arg1Value)) {
                    long arg1Value_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b1110000000000) >>> 10, arg1Value);
                    // The host node arg0Value is passed instead of this, since this object is
                    // unadoptable and holds no state.
                    return CastToJavaIntExactNode.longToIntOverflow(arg0Value, arg1Value_, raise);
                }
                if ((state_0 & 0b1000000) != 0 && arg1Value instanceof PInt) {
                    PInt arg1Value_ = (PInt) arg1Value;
                    return CastToJavaIntExactNode.pIntToIntOverflow(arg0Value, arg1Value_, raise);
                }
                if ((state_0 & 0b10000000) != 0 && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                    return CastToJavaIntNode.doUnsupported(arg1Value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        @Override
        public int execute(Node arg0Value, long arg1Value) {
            int state_0 = this.state_0_.get(arg0Value);
            if ((state_0 & 0b10001010) != 0) {
                if ((state_0 & 0b1010) != 0 && PythonIntegerTypesGen.isImplicitLong((state_0 & 0b1110000000000) >>> 10, arg1Value)) {
                    long arg1Value_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b1110000000000) >>> 10, arg1Value);
                    if ((state_0 & 0b10) != 0) {
                        try {
                            return CastToJavaIntExactNode.longToInt(arg1Value_);
                        } catch (OverflowException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state_0 = this.state_0_.get(arg0Value);
                            state_0 = state_0 & 0xfffffffd;
                            state_0 = state_0 | 0b100;
                            this.state_0_.set(arg0Value, state_0);
                            return executeAndSpecialize(arg0Value, arg1Value_);
                        }
                    }
                    if ((state_0 & 0b1000) != 0) {
                        return CastToJavaIntExactNode.longToIntOverflow(arg0Value, arg1Value_, raise);
                    }
                }
                if ((state_0 & 0b10000000) != 0 && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                    return CastToJavaIntNode.doUnsupported(arg1Value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Same install order and exclusion rules as the cached executeAndSpecialize; all writes
         * land in the host's field.
         */
        private int executeAndSpecialize(Node arg0Value, Object arg1Value) {
            int state_0 = this.state_0_.get(arg0Value);
            int intCast1;
            if ((intCast1 = PythonIntegerTypesGen.specializeImplicitInteger(arg1Value)) != 0) {
                int arg1Value_ = PythonIntegerTypesGen.asImplicitInteger(intCast1, arg1Value);
                state_0 = state_0 | (intCast1 << 8);
                state_0 = state_0 | 0b1;
                this.state_0_.set(arg0Value, state_0);
                return CastToJavaIntNode.toInt(arg1Value_);
            }
            int longCast1;
            if (((state_0 & 0b1000) == 0) && (((state_0 & 0b100)) == 0) && (longCast1 = PythonIntegerTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(longCast1, arg1Value);
                state_0 = state_0 | (longCast1 << 10);
                state_0 = state_0 | 0b10;
                this.state_0_.set(arg0Value, state_0);
                try {
                    return CastToJavaIntExactNode.longToInt(arg1Value_);
                } catch (OverflowException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state_0 = this.state_0_.get(arg0Value);
                    state_0 = state_0 & 0xfffffffd;
                    state_0 = state_0 | 0b100;
                    this.state_0_.set(arg0Value, state_0);
                    return executeAndSpecialize(arg0Value, arg1Value_);
                }
            }
            if (((state_0 & 0b1000000) == 0) && (((state_0 & 0b100000)) == 0) && ((arg1Value instanceof PInt))) {
                PInt arg1Value_ = (PInt) arg1Value;
                state_0 = state_0 | 0b10000;
                this.state_0_.set(arg0Value, state_0);
                try {
                    return CastToJavaIntExactNode.pIntToInt(arg1Value_);
                } catch (OverflowException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state_0 = this.state_0_.get(arg0Value);
                    state_0 = state_0 & 0xffffffef;
                    state_0 = state_0 | 0b100000;
                    this.state_0_.set(arg0Value, state_0);
                    return executeAndSpecialize(arg0Value, arg1Value_);
                }
            }
            int longCast11;
            if ((longCast11 = PythonIntegerTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(longCast11, arg1Value);
                state_0 = state_0 & 0xfffffffd;
                state_0 = state_0 | (longCast11 << 10);
                state_0 = state_0 | 0b1000;
                this.state_0_.set(arg0Value, state_0);
                return CastToJavaIntExactNode.longToIntOverflow(arg0Value, arg1Value_, raise);
            }
            if (arg1Value instanceof PInt) {
                PInt arg1Value_ = (PInt) arg1Value;
                state_0 = state_0 & 0xffffffef;
                state_0 = state_0 | 0b1000000;
                this.state_0_.set(arg0Value, state_0);
                return CastToJavaIntExactNode.pIntToIntOverflow(arg0Value, arg1Value_, raise);
            }
            state_0 = state_0 | 0b10000000;
            this.state_0_.set(arg0Value, state_0);
            return CastToJavaIntNode.doUnsupported(arg1Value);
        }

    }

    /**
     * Uncached shape: no state, so every call re-tests each case in the fixed order;
     * TruffleBoundary keeps partial evaluation from entering these methods.
     */
    @GeneratedBy(CastToJavaIntExactNode.class)
    @DenyReplace
    private static final class Uncached extends CastToJavaIntExactNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public int execute(Node arg0Value, Object arg1Value) {
            if (PythonIntegerTypesGen.isImplicitInteger(arg1Value)) {
                int arg1Value_ = PythonIntegerTypesGen.asImplicitInteger(arg1Value);
                return CastToJavaIntNode.toInt(arg1Value_);
            }
            // If the exact long conversion overflows, the exception is swallowed and the value
            // falls through to the long overflow case below.
            if (PythonIntegerTypesGen.isImplicitLong(arg1Value)) {
                long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(arg1Value);
                try {
                    return CastToJavaIntExactNode.longToInt(arg1Value_);
                } catch (OverflowException ex) {
                    // fall through to the overflow-handling case below
                }
            }
            // A failed exact PInt conversion falls through the same way to the PInt overflow case.
            if (arg1Value instanceof PInt) {
                PInt arg1Value_ = (PInt) arg1Value;
                try {
                    return CastToJavaIntExactNode.pIntToInt(arg1Value_);
                } catch (OverflowException ex) {
                    // fall through to the overflow-handling case below
                }
            }
            // An implicit long gets here only after its exact conversion overflowed, since a
            // successful conversion returns above.
            if (PythonIntegerTypesGen.isImplicitLong(arg1Value)) {
                long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(arg1Value);
                // With no state to inline a raise node into, the uncached raise node is passed.
                return CastToJavaIntExactNode.longToIntOverflow(arg0Value, arg1Value_, PRaiseNode.getUncached());
            }
            if (arg1Value instanceof PInt) {
                PInt arg1Value_ = (PInt) arg1Value;
                return CastToJavaIntExactNode.pIntToIntOverflow(arg0Value, arg1Value_, PRaiseNode.getUncached());
            }
            // Values that no earlier test matched end here; no guard is needed because every other
            // case was tried first.
            return CastToJavaIntNode.doUnsupported(arg1Value);
        }

        /**
         * Primitive long overload: exact conversion first, then the overflow case directly from
         * the catch.
         */
        @Override
        @CompilerDirectives.TruffleBoundary
        public int execute(Node arg0Value, long arg1Value) {
            if (PythonIntegerTypesGen.isImplicitLong(arg1Value)) {
                long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(arg1Value);
                try {
                    return CastToJavaIntExactNode.longToInt(arg1Value_);
                } catch (OverflowException ex) {
                    return CastToJavaIntExactNode.longToIntOverflow(arg0Value, arg1Value_, PRaiseNode.getUncached());
                }
            }
            // A long that fails the implicit-long test goes to doUnsupported.
            return CastToJavaIntNode.doUnsupported(arg1Value);
        }

    }
}
