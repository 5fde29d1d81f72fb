package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.util.OverflowException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(CastToJavaShortNode.class)
public final class CastToJavaShortNodeGen {

    @NeverDefault
    public static CastToJavaShortNode getUncached() {
        return CastToJavaShortNodeGen.UNCACHED;
    }

    /**
     * @param inliningTarget Inlining target that should be used by the DSL when specializing the node
     */
    @NeverDefault
    public static CastToJavaShortNode inline(@InlineSupport.RequiredField(bits = 11, value = InlineSupport.StateField.class) InlineSupport.InlineTarget inliningTarget) {
        return new Inlined(inliningTarget);
    }

    @GeneratedBy(CastToJavaShortNode.class)
    @DenyReplace
    private static final class Inlined extends CastToJavaShortNode implements UnadoptableNode {

        private final InlineSupport.StateField stateField;
        private final PRaiseNode raiseNode;

        private Inlined(InlineSupport.InlineTarget inliningTarget) {
            assert inliningTarget.getTargetClass().isAssignableFrom(CastToJavaShortNode.class);
            // The node owns 11 state bits. Bits 0 to 9 hold the active and excluded flags tested
            // below, and bit 10 belongs to the inlined raise node, so new flags must stay below
            // bit 10.
            this.stateField = inliningTarget.getState(0, 11);
            // bit 10 of the state is handed to the inlined raise node
            this.raiseNode = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, this.stateField.subUpdater(10, 1)));
        }

        @Override
        public short execute(Node thisNode, Object x) {
            int state = stateField.get(thisNode);
            // 0x2db is the union of every active bit (short 0x1, int 0x2, intErr 0x8, long 0x10,
            // longErr 0x40, PInt 0x80, PIntErr 0x200). The excluded bits 0x4, 0x20 and 0x100 are
            // left out, so a state holding only exclusions still goes to specialization.
            if ((state & 0x2db) != 0 /* is-state_0 (execute(Node, Object)) */) {
                if ((state & 0x1) /* is-state_0 (execute(Node, Object)) && is-active short (execute(Node, Object)) */ != 0 && x instanceof Short) {
                    short xShort_ = (short) x;
                    return CastToJavaShortNode.fromShort(xShort_);
                }
                if ((state & 0x2) /* is-state_0 (execute(Node, Object)) && is-active int (execute(Node, Object)) */ != 0 && x instanceof Integer) {
                    int xInt_ = (int) x;
                    try {
                        return CastToJavaShortNode.fromInt(xInt_);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = stateField.get(thisNode);
                        // Replacing the active int bit with the excluded int bit means a value
                        // outside the short range is never retried on the fast path; the recursive
                        // call then selects intErr instead.
                        state = (state & 0xfffffffd) /* remove is-state_0 (execute(Node, Object)) && is-active int (execute(Node, Object)) */;
                        state = (state | 0x4) /* add is-state_0 (execute(Node, Object)) && excluded int (execute(Node, Object)) */;
                        stateField.set(thisNode, state);
                        return executeAndSpecialize(thisNode, xInt_);
                    }
                }
                if ((state & 0x10) /* is-state_0 (execute(Node, Object)) && is-active long (execute(Node, Object)) */ != 0 && x instanceof Long) {
                    long xLong_ = (long) x;
                    try {
                        return CastToJavaShortNode.fromLong(xLong_);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = stateField.get(thisNode);
                        state = (state & 0xffffffef) /* remove is-state_0 (execute(Node, Object)) && is-active long (execute(Node, Object)) */;
                        state = (state | 0x20) /* add is-state_0 (execute(Node, Object)) && excluded long (execute(Node, Object)) */;
                        stateField.set(thisNode, state);
                        return executeAndSpecialize(thisNode, xLong_);
                    }
                }
                if ((state & 0x80) /* is-state_0 (execute(Node, Object)) && is-active PInt (execute(Node, Object)) */ != 0 && x instanceof PInt) {
                    PInt xPInt_ = (PInt) x;
                    try {
                        return CastToJavaShortNode.fromPInt(xPInt_);
                    } catch (ArithmeticException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = stateField.get(thisNode);
                        state = (state & 0xffffff7f) /* remove is-state_0 (execute(Node, Object)) && is-active PInt (execute(Node, Object)) */;
                        state = (state | 0x100) /* add is-state_0 (execute(Node, Object)) && excluded PInt (execute(Node, Object)) */;
                        stateField.set(thisNode, state);
                        return executeAndSpecialize(thisNode, xPInt_);
                    }
                }
                // The checks are ordered so that the non-raising int, long and PInt paths run
                // before the Err variants. Both kinds are never active for the same type, because
                // installing an Err variant clears the plain bit.
                if ((state & 0x8) /* is-state_0 (execute(Node, Object)) && is-active intErr (execute(Node, Object)) */ != 0 && x instanceof Integer) {
                    int xInt_ = (int) x;
                    return CastToJavaShortNode.fromIntErr(thisNode, xInt_, this.raiseNode);
                }
                if ((state & 0x40) /* is-state_0 (execute(Node, Object)) && is-active longErr (execute(Node, Object)) */ != 0 && x instanceof Long) {
                    long xLong_ = (long) x;
                    return CastToJavaShortNode.fromLongErr(thisNode, xLong_, this.raiseNode);
                }
                if ((state & 0x200) /* is-state_0 (execute(Node, Object)) && is-active PIntErr (execute(Node, Object)) */ != 0 && x instanceof PInt) {
                    PInt xPInt_ = (PInt) x;
                    return CastToJavaShortNode.fromPIntErr(thisNode, xPInt_, this.raiseNode);
                }
            }
            // Control reaches here when no specialization is active or the value's type is one not
            // yet specialized. The compiled code is invalidated before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(thisNode, x);
        }

        @Override
        public short execute(Node thisNode, int x) {
            int state = stateField.get(thisNode);
            // 0xa is int 0x2 plus intErr 0x8, the only specializations that accept a primitive
            // int.
            if ((state & 0xa) /* is-state_0 (execute(Node, int)) */ != 0) {
                if ((state & 0x2) /* is-state_0 (execute(Node, int)) && is-active int (execute(Node, int)) */ != 0) {
                    try {
                        return CastToJavaShortNode.fromInt(x);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = stateField.get(thisNode);
                        state = (state & 0xfffffffd) /* remove is-state_0 (execute(Node, int)) && is-active int (execute(Node, int)) */;
                        state = (state | 0x4) /* add is-state_0 (execute(Node, int)) && excluded int (execute(Node, int)) */;
                        stateField.set(thisNode, state);
                        return executeAndSpecialize(thisNode, x);
                    }
                }
                if ((state & 0x8) /* is-state_0 (execute(Node, int)) && is-active intErr (execute(Node, int)) */ != 0) {
                    return CastToJavaShortNode.fromIntErr(thisNode, x, this.raiseNode);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(thisNode, x);
        }

        @Override
        public short execute(Node thisNode, long x) {
            int state = stateField.get(thisNode);
            // 0x50 is long 0x10 plus longErr 0x40, the only specializations that accept a
            // primitive long.
            if ((state & 0x50) /* is-state_0 (execute(Node, long)) */ != 0) {
                if ((state & 0x10) /* is-state_0 (execute(Node, long)) && is-active long (execute(Node, long)) */ != 0) {
                    try {
                        return CastToJavaShortNode.fromLong(x);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = stateField.get(thisNode);
                        state = (state & 0xffffffef) /* remove is-state_0 (execute(Node, long)) && is-active long (execute(Node, long)) */;
                        state = (state | 0x20) /* add is-state_0 (execute(Node, long)) && excluded long (execute(Node, long)) */;
                        stateField.set(thisNode, state);
                        return executeAndSpecialize(thisNode, x);
                    }
                }
                if ((state & 0x40) /* is-state_0 (execute(Node, long)) && is-active longErr (execute(Node, long)) */ != 0) {
                    return CastToJavaShortNode.fromLongErr(thisNode, x, this.raiseNode);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(thisNode, x);
        }

        @Override
        public short execute(Node thisNode, short x) {
            int state = stateField.get(thisNode);
            // Only the short specialization (0x1) accepts a primitive short, and it cannot
            // overflow, so it is never excluded.
            if ((state & 0x1) /* is-state_0 (execute(Node, short)) */ != 0) {
                return CastToJavaShortNode.fromShort(x);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(thisNode, x);
        }

        /**
         * This runs in the interpreter after invalidation. It sets the bit for the chosen
         * specialization before calling it, so a failure inside the call sees a state in which
         * that specialization is already active and can replace it with its exclusion.
         */
        private short executeAndSpecialize(Node thisNode, Object x) {
            int state = stateField.get(thisNode);
            if (x instanceof Short) {
                short xShort_ = (short) x;
                state = (state | 0x1) /* add is-state_0 (execute(Node, Object)) && is-active short (execute(Node, Object)) */;
                stateField.set(thisNode, state);
                return CastToJavaShortNode.fromShort(xShort_);
            }
            // The int fast path is chosen only while intErr is inactive and int has not been
            // excluded. After an overflow excludes it, control falls to the intErr branch below,
            // which stays installed for every later int.
            if ((state & 0x8) /* is-state_0 (execute(Node, Object)) && is-active intErr (execute(Node, Object)) */ == 0 && (state & 0x4) /* is-state_0 (execute(Node, Object)) && excluded int (execute(Node, Object)) */ == 0 && x instanceof Integer) {
                int xInt_ = (int) x;
                state = (state | 0x2) /* add is-state_0 (execute(Node, Object)) && is-active int (execute(Node, Object)) */;
                stateField.set(thisNode, state);
                try {
                    return CastToJavaShortNode.fromInt(xInt_);
                } catch (OverflowException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state = stateField.get(thisNode);
                    state = (state & 0xfffffffd) /* remove is-state_0 (execute(Node, Object)) && is-active int (execute(Node, Object)) */;
                    state = (state | 0x4) /* add is-state_0 (execute(Node, Object)) && excluded int (execute(Node, Object)) */;
                    stateField.set(thisNode, state);
                    // The recursion ends because the excluded bit now blocks this branch, so the
                    // second call reaches the intErr branch.
                    return executeAndSpecialize(thisNode, xInt_);
                }
            }
            if ((state & 0x40) /* is-state_0 (execute(Node, Object)) && is-active longErr (execute(Node, Object)) */ == 0 && (state & 0x20) /* is-state_0 (execute(Node, Object)) && excluded long (execute(Node, Object)) */ == 0 && x instanceof Long) {
                long xLong_ = (long) x;
                state = (state | 0x10) /* add is-state_0 (execute(Node, Object)) && is-active long (execute(Node, Object)) */;
                stateField.set(thisNode, state);
                try {
                    return CastToJavaShortNode.fromLong(xLong_);
                } catch (OverflowException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state = stateField.get(thisNode);
                    state = (state & 0xffffffef) /* remove is-state_0 (execute(Node, Object)) && is-active long (execute(Node, Object)) */;
                    state = (state | 0x20) /* add is-state_0 (execute(Node, Object)) && excluded long (execute(Node, Object)) */;
                    stateField.set(thisNode, state);
                    return executeAndSpecialize(thisNode, xLong_);
                }
            }
            if ((state & 0x200) /* is-state_0 (execute(Node, Object)) && is-active PIntErr (execute(Node, Object)) */ == 0 && (state & 0x100) /* is-state_0 (execute(Node, Object)) && excluded PInt (execute(Node, Object)) */ == 0 && x instanceof PInt) {
                PInt xPInt_ = (PInt) x;
                state = (state | 0x80) /* add is-state_0 (execute(Node, Object)) && is-active PInt (execute(Node, Object)) */;
                stateField.set(thisNode, state);
                try {
                    return CastToJavaShortNode.fromPInt(xPInt_);
                } catch (ArithmeticException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state = stateField.get(thisNode);
                    state = (state & 0xffffff7f) /* remove is-state_0 (execute(Node, Object)) && is-active PInt (execute(Node, Object)) */;
                    state = (state | 0x100) /* add is-state_0 (execute(Node, Object)) && excluded PInt (execute(Node, Object)) */;
                    stateField.set(thisNode, state);
                    return executeAndSpecialize(thisNode, xPInt_);
                }
            }
            if (x instanceof Integer) {
                int xInt_ = (int) x;
                // Installing intErr clears the active int bit, so at most one of the two int
                // specializations is active at a time.
                state = (state & 0xfffffffd) /* remove is-state_0 (execute(Node, Object)) && is-active int (execute(Node, Object)) */;
                state = (state | 0x8) /* add is-state_0 (execute(Node, Object)) && is-active intErr (execute(Node, Object)) */;
                stateField.set(thisNode, state);
                return CastToJavaShortNode.fromIntErr(thisNode, xInt_, this.raiseNode);
            }
            if (x instanceof Long) {
                long xLong_ = (long) x;
                state = (state & 0xffffffef) /* remove is-state_0 (execute(Node, Object)) && is-active long (execute(Node, Object)) */;
                state = (state | 0x40) /* add is-state_0 (execute(Node, Object)) && is-active longErr (execute(Node, Object)) */;
                stateField.set(thisNode, state);
                return CastToJavaShortNode.fromLongErr(thisNode, xLong_, this.raiseNode);
            }
            if (x instanceof PInt) {
                PInt xPInt_ = (PInt) x;
                state = (state & 0xffffff7f) /* remove is-state_0 (execute(Node, Object)) && is-active PInt (execute(Node, Object)) */;
                state = (state | 0x200) /* add is-state_0 (execute(Node, Object)) && is-active PIntErr (execute(Node, Object)) */;
                stateField.set(thisNode, state);
                return CastToJavaShortNode.fromPIntErr(thisNode, xPInt_, this.raiseNode);
            }
            // Any type other than Short, Integer, Long or PInt, including null, has no
            // specialization and fails here.
            throw CastToJavaShortNodeGen.newUnsupportedSpecializationException(this, thisNode, x);
        }
    }

    @GeneratedBy(CastToJavaShortNode.class)
    @DenyReplace
    private static final class Uncached extends CastToJavaShortNode implements UnadoptableNode {

        /**
         * The uncached variant keeps no state. It tries each conversion in the same order as the
         * cached node and falls back to the raising variant on every call.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public short execute(Node thisNode, Object x) {
            if (x instanceof Short) {
                short xShort_ = (short) x;
                return CastToJavaShortNode.fromShort(xShort_);
            }
            // An int outside the short range falls through to the fromIntErr branch below rather
            // than to the long or PInt checks, because an Integer never matches those.
            if (x instanceof Integer) {
                int xInt_ = (int) x;
                try {
                    return CastToJavaShortNode.fromInt(xInt_);
                } catch (OverflowException ex) {
                    // fall through
                }
            }
            if (x instanceof Long) {
                long xLong_ = (long) x;
                try {
                    return CastToJavaShortNode.fromLong(xLong_);
                } catch (OverflowException ex) {
                    // fall through
                }
            }
            if (x instanceof PInt) {
                PInt xPInt_ = (PInt) x;
                try {
                    return CastToJavaShortNode.fromPInt(xPInt_);
                } catch (ArithmeticException ex) {
                    // fall through
                }
            }
            // This branch is reached only after fromInt has already overflowed, so the raising
            // variant handles values outside the short range.
            if (x instanceof Integer) {
                int xInt_ = (int) x;
                return CastToJavaShortNode.fromIntErr(thisNode, xInt_, PRaiseNode.getUncached());
            }
            if (x instanceof Long) {
                long xLong_ = (long) x;
                return CastToJavaShortNode.fromLongErr(thisNode, xLong_, PRaiseNode.getUncached());
            }
            if (x instanceof PInt) {
                PInt xPInt_ = (PInt) x;
                return CastToJavaShortNode.fromPIntErr(thisNode, xPInt_, PRaiseNode.getUncached());
            }
            throw CastToJavaShortNodeGen.newUnsupportedSpecializationException(this, thisNode, x);
        }

        @CompilerDirectives.TruffleBoundary
        @Override
        public short execute(Node thisNode, int x) {
            try {
                return CastToJavaShortNode.fromInt(x);
            } catch (OverflowException ex) {
                // fall through
            }
            return CastToJavaShortNode.fromIntErr(thisNode, x, PRaiseNode.getUncached());
        }

        @CompilerDirectives.TruffleBoundary
        @Override
        public short execute(Node thisNode, long x) {
            try {
                return CastToJavaShortNode.fromLong(x);
            } catch (OverflowException ex) {
                // fall through
            }
            return CastToJavaShortNode.fromLongErr(thisNode, x, PRaiseNode.getUncached());
        }

        @CompilerDirectives.TruffleBoundary
        @Override
        public short execute(Node thisNode, short x) {
            return CastToJavaShortNode.fromShort(x);
        }
    }

    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node, Object... suppliedValues) {
        // The node passed in may be an inlined or uncached instance not adopted in a tree, so the
        // exception gets it directly together with the rejected values.
        return new UnsupportedSpecializationException(node, null, suppliedValues);
    }

    /**
     * One shared stateless instance serves every getUncached caller.
     */
    private static final CastToJavaShortNodeGen.Uncached UNCACHED = new CastToJavaShortNodeGen.Uncached();
}
