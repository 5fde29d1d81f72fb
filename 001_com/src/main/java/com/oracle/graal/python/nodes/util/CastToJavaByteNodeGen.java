/*
 * Converts a value to a Java byte by dispatching on Byte, Integer, Long and PInt to handlers on
 * CastToJavaByteNode; any other type raises UnsupportedSpecializationException. Integer, Long and
 * PInt each have a plain handler that can throw on overflow and an err handler that receives a
 * PRaiseNode. The inlined variant records in an 11-bit state field which handlers are active and
 * which plain handlers have overflowed; after an overflow the err handler replaces the plain one
 * for good. The uncached variant tries the plain handler and then the err one on each call.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.util.OverflowException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(CastToJavaByteNode.class)
@SuppressWarnings("unused")
public final class CastToJavaByteNodeGen {

    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static CastToJavaByteNode getUncached() {
        return UNCACHED;
    }

    /**
     * Needs 11 state bits: 10 for the handlers and 1 lent to the inlined PRaiseNode.
     */
    @NeverDefault
    public static CastToJavaByteNode inline(@RequiredField(bits = 11, value = StateField.class) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(CastToJavaByteNode.class)
    @DenyReplace
    private static final class Inlined extends CastToJavaByteNode implements UnadoptableNode {

        /**
         * Bits: 0 byte; 1 int, 2 int excluded, 3 errInt; 4 long, 5 long excluded, 6 errLong; 7
         * pInt, 8 pInt excluded, 9 errPInt; 10 belongs to raiseNode.
         */
        private final StateField stateField;
        private final PRaiseNode raiseNode;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CastToJavaByteNode.class);
            this.stateField = target.getState(0, 11);
            // The raise node gets the single bit 10, above all handler bits.
            this.raiseNode = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, stateField.subUpdater(10, 1)));
        }

        @Override
        public byte execute(Node node_, Object value) {
            int state = stateField.get(node_);
            // The mask 0b10_1101_1011 selects only the active bits 0, 1, 3, 4, 6, 7 and 9, so
            // excluded bits set on their own never enable the fast path.
            if ((state & 0b10_1101_1011) != 0 /* is-active byte || int || long || pInt || errInt || errLong || errPInt */) {
                if ((state & 0b1) != 0 /* is-active byte */ && value instanceof Byte) {
                    byte value_ = (byte) value;
                    return CastToJavaByteNode.fromByte(value_);
                }
                if ((state & 0b10) != 0 /* is-active int */ && value instanceof Integer) {
                    int value_ = (int) value;
                    try {
                        return CastToJavaByteNode.fromInt(value_);
                    } catch (OverflowException e) {
                        // An overflow retires the plain int handler: state is re-read, bit 1 is
                        // cleared by 0xffff_fffd and bit 2 is set, then specialization reruns. The
                        // excluded bit closes the int branch there, so errInt takes this and every
                        // later int. Example: state 0b10 becomes 0b100, then 0b1100 once errInt is
                        // added.
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = stateField.get(node_);
                        state = state & 0xffff_fffd /* remove-active int */;
                        state = state | 0b100 /* add-excluded int */;
                        stateField.set(node_, state);
                        return executeAndSpecialize(node_, value_);
                    }
                }
                if ((state & 0b1_0000) != 0 /* is-active long */ && value instanceof Long) {
                    long value_ = (long) value;
                    try {
                        return CastToJavaByteNode.fromLong(value_);
                    } catch (OverflowException e) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = stateField.get(node_);
                        state = state & 0xffff_ffef /* remove-active long */;
                        state = state | 0b10_0000 /* add-excluded long */;
                        stateField.set(node_, state);
                        return executeAndSpecialize(node_, value_);
                    }
                }
                if ((state & 0b1000_0000) != 0 /* is-active pInt */ && value instanceof PInt) {
                    PInt value_ = (PInt) value;
                    try {
                        return CastToJavaByteNode.fromPInt(value_);
                    } catch (ArithmeticException e) {
                        // PInt conversion reports failure as ArithmeticException, not
                        // OverflowException; the same retire-and-respecialize step applies, with
                        // bits 7 and 8.
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = stateField.get(node_);
                        state = state & 0xffff_ff7f /* remove-active pInt */;
                        state = state | 0b1_0000_0000 /* add-excluded pInt */;
                        stateField.set(node_, state);
                        return executeAndSpecialize(node_, value_);
                    }
                }
                // The err branches come after the plain ones. Int and errInt are never active
                // together, because adding errInt clears bit 1 and the int branch in
                // executeAndSpecialize requires bit 3 to be clear; the same holds for long and
                // pInt.
                if ((state & 0b1000) != 0 /* is-active errInt */ && value instanceof Integer) {
                    int value_ = (int) value;
                    return CastToJavaByteNode.fromIntErr(node_, value_, this.raiseNode);
                }
                if ((state & 0b100_0000) != 0 /* is-active errLong */ && value instanceof Long) {
                    long value_ = (long) value;
                    return CastToJavaByteNode.fromLongErr(node_, value_, this.raiseNode);
                }
                if ((state & 0b10_0000_0000) != 0 /* is-active errPInt */ && value instanceof PInt) {
                    PInt value_ = (PInt) value;
                    return CastToJavaByteNode.fromPIntErr(node_, value_, this.raiseNode);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node_, value);
        }

        @Override
        public byte execute(Node node_, byte value) {
            int state = stateField.get(node_);
            // A primitive byte can only go to the byte handler; if bit 0 is unset, the value is
            // boxed into executeAndSpecialize, which sets it.
            if ((state & 0b1) != 0 /* is-active byte */) {
                return CastToJavaByteNode.fromByte(value);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node_, value);
        }

        @Override
        public byte execute(Node node_, int value) {
            int state = stateField.get(node_);
            // 0b1010 tests int (bit 1) and errInt (bit 3) together, so a node with neither active
            // skips both checks at once.
            if ((state & 0b1010) != 0 /* is-active int || errInt */) {
                if ((state & 0b10) != 0 /* is-active int */) {
                    try {
                        return CastToJavaByteNode.fromInt(value);
                    } catch (OverflowException e) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = stateField.get(node_);
                        state = state & 0xffff_fffd /* remove-active int */;
                        state = state | 0b100 /* add-excluded int */;
                        stateField.set(node_, state);
                        return executeAndSpecialize(node_, value);
                    }
                }
                if ((state & 0b1000) != 0 /* is-active errInt */) {
                    return CastToJavaByteNode.fromIntErr(node_, value, this.raiseNode);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node_, value);
        }

        @Override
        public byte execute(Node node_, long value) {
            int state = stateField.get(node_);
            // 0b101_0000 tests long (bit 4) and errLong (bit 6) together, in the same way as the
            // int overload.
            if ((state & 0b101_0000) != 0 /* is-active long || errLong */) {
                if ((state & 0b1_0000) != 0 /* is-active long */) {
                    try {
                        return CastToJavaByteNode.fromLong(value);
                    } catch (OverflowException e) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = stateField.get(node_);
                        state = state & 0xffff_ffef /* remove-active long */;
                        state = state | 0b10_0000 /* add-excluded long */;
                        stateField.set(node_, state);
                        return executeAndSpecialize(node_, value);
                    }
                }
                if ((state & 0b100_0000) != 0 /* is-active errLong */) {
                    return CastToJavaByteNode.fromLongErr(node_, value, this.raiseNode);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node_, value);
        }

        /**
         * Takes the first matching branch in the order byte, int, long, pInt, errInt, errLong,
         * errPInt. A plain branch is open only while neither its err bit nor its excluded bit is
         * set; otherwise the value drops to the later err branch. A plain bit is set before its
         * handler runs, and an overflow reverts it and recurses once; the excluded bit ensures the
         * recursion reaches the err branch.
         */
        private byte executeAndSpecialize(Node node_, Object value) {
            int state = stateField.get(node_);
            if (value instanceof Byte) {
                byte value_ = (byte) value;
                state = state | 0b1 /* add-active byte */;
                stateField.set(node_, state);
                return CastToJavaByteNode.fromByte(value_);
            } else if ((state & 0b1000) == 0 /* is-not-active errInt */ && (state & 0b100) == 0 /* is-not-excluded int */ && value instanceof Integer) {
                int value_ = (int) value;
                state = state | 0b10 /* add-active int */;
                stateField.set(node_, state);
                try {
                    return CastToJavaByteNode.fromInt(value_);
                } catch (OverflowException e) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state = stateField.get(node_);
                    state = state & 0xffff_fffd /* remove-active int */;
                    state = state | 0b100 /* add-excluded int */;
                    stateField.set(node_, state);
                    return executeAndSpecialize(node_, value_);
                }
            } else if ((state & 0b100_0000) == 0 /* is-not-active errLong */ && (state & 0b10_0000) == 0 /* is-not-excluded long */ && value instanceof Long) {
                long value_ = (long) value;
                state = state | 0b1_0000 /* add-active long */;
                stateField.set(node_, state);
                try {
                    return CastToJavaByteNode.fromLong(value_);
                } catch (OverflowException e) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state = stateField.get(node_);
                    state = state & 0xffff_ffef /* remove-active long */;
                    state = state | 0b10_0000 /* add-excluded long */;
                    stateField.set(node_, state);
                    return executeAndSpecialize(node_, value_);
                }
            } else if ((state & 0b10_0000_0000) == 0 /* is-not-active errPInt */ && (state & 0b1_0000_0000) == 0 /* is-not-excluded pInt */ && value instanceof PInt) {
                PInt value_ = (PInt) value;
                state = state | 0b1000_0000 /* add-active pInt */;
                stateField.set(node_, state);
                try {
                    return CastToJavaByteNode.fromPInt(value_);
                } catch (ArithmeticException e) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state = stateField.get(node_);
                    state = state & 0xffff_ff7f /* remove-active pInt */;
                    state = state | 0b1_0000_0000 /* add-excluded pInt */;
                    stateField.set(node_, state);
                    return executeAndSpecialize(node_, value_);
                }
            } else if (value instanceof Integer) {
                // Reached for an Integer once int is excluded or errInt is already active; bit 1
                // is cleared again to keep int and errInt from both being active.
                int value_ = (int) value;
                state = state & 0xffff_fffd /* remove-active int */;
                state = state | 0b1000 /* add-active errInt */;
                stateField.set(node_, state);
                return CastToJavaByteNode.fromIntErr(node_, value_, this.raiseNode);
            } else if (value instanceof Long) {
                long value_ = (long) value;
                state = state & 0xffff_ffef /* remove-active long */;
                state = state | 0b100_0000 /* add-active errLong */;
                stateField.set(node_, state);
                return CastToJavaByteNode.fromLongErr(node_, value_, this.raiseNode);
            } else if (value instanceof PInt) {
                PInt value_ = (PInt) value;
                state = state & 0xffff_ff7f /* remove-active pInt */;
                state = state | 0b10_0000_0000 /* add-active errPInt */;
                stateField.set(node_, state);
                return CastToJavaByteNode.fromPIntErr(node_, value_, this.raiseNode);
            } else {
                // The value is none of Byte, Integer, Long or PInt, for example a Short or null.
                throw newUnsupportedSpecializationException(this, node_, value);
            }
        }
    }

    /**
     * The exception is built behind a boundary so its construction stays out of compiled code;
     * node_ and value are passed as the rejected arguments.
     */
    @TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node, Node node_, Object value) {
        return new UnsupportedSpecializationException(node, null, node_, value);
    }

    @GeneratedBy(CastToJavaByteNode.class)
    @DenyReplace
    private static final class Uncached extends CastToJavaByteNode implements UnadoptableNode {

        /**
         * Each plain handler is tried first and its overflow exception is swallowed, so control
         * reaches the matching err handler below. A Byte is returned directly from the byte
         * handler.
         */
        @TruffleBoundary
        @Override
        public byte execute(Node node_, Object value) {
            if (value instanceof Byte) {
                byte value_ = (byte) value;
                return CastToJavaByteNode.fromByte(value_);
            } else {
                if (value instanceof Integer) {
                    int value_ = (int) value;
                    try {
                        return CastToJavaByteNode.fromInt(value_);
                    } catch (OverflowException e) {
                    }
                }
                if (value instanceof Long) {
                    long value_ = (long) value;
                    try {
                        return CastToJavaByteNode.fromLong(value_);
                    } catch (OverflowException e) {
                    }
                }
                if (value instanceof PInt) {
                    PInt value_ = (PInt) value;
                    try {
                        return CastToJavaByteNode.fromPInt(value_);
                    } catch (ArithmeticException e) {
                    }
                }
            }
            // Reached only by an Integer, Long or PInt whose plain conversion threw, or by an
            // unsupported type.
            if (value instanceof Integer) {
                int value_ = (int) value;
                return CastToJavaByteNode.fromIntErr(node_, value_, PRaiseNode.getUncached());
            } else if (value instanceof Long) {
                long value_ = (long) value;
                return CastToJavaByteNode.fromLongErr(node_, value_, PRaiseNode.getUncached());
            } else if (value instanceof PInt) {
                PInt value_ = (PInt) value;
                return CastToJavaByteNode.fromPIntErr(node_, value_, PRaiseNode.getUncached());
            } else {
                throw newUnsupportedSpecializationException(this, node_, value);
            }
        }

        @TruffleBoundary
        @Override
        public byte execute(Node node_, byte value) {
            return CastToJavaByteNode.fromByte(value);
        }

        /**
         * Follows the same plain-then-err order as the Object overload without boxing; no state is
         * kept, so every call makes the plain attempt again.
         */
        @TruffleBoundary
        @Override
        public byte execute(Node node_, int value) {
            try {
                return CastToJavaByteNode.fromInt(value);
            } catch (OverflowException e) {
                return CastToJavaByteNode.fromIntErr(node_, value, PRaiseNode.getUncached());
            }
        }

        @TruffleBoundary
        @Override
        public byte execute(Node node_, long value) {
            try {
                return CastToJavaByteNode.fromLong(value);
            } catch (OverflowException e) {
                return CastToJavaByteNode.fromLongErr(node_, value, PRaiseNode.getUncached());
            }
        }
    }
}
