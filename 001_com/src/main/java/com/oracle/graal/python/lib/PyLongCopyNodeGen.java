/*
 * Turns a value accepted as a Python int into its copy, through two implementations of
 * PyLongCopy.execute. The inlined form keeps a 10-bit state in its host node. Bits 0..3 cover
 * boolean, int, long and built-in PInt. Bits 4..8 cover PInt values that are not built-in:
 * narrowing to int, its exclusion bit, narrowing to long, its exclusion bit, and a general copy
 * that needs the PythonLanguage. Bit 9 covers PythonNativeVoidPtr. A non-built-in PInt moves from
 * the int narrowing to the long narrowing to the general case as narrowings overflow. Any other
 * type raises UnsupportedSpecializationException. The uncached form tries the same cases on every
 * call, without state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeVoidPtr;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.util.OverflowException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(PyLongCopy.class)
public final class PyLongCopyNodeGen {

    private static final PyLongCopyNodeGen.Uncached UNCACHED = new PyLongCopyNodeGen.Uncached();

    /**
     * Kept behind a boundary so building the exception stays out of compiled code; the node, the
     * inlining target and the rejected value are recorded in it.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object inliningTarget, Object object) {
        return new UnsupportedSpecializationException(thisNode, null, inliningTarget, object);
    }

    @NeverDefault
    public static PyLongCopy getUncached() {
        return UNCACHED;
    }

    @NeverDefault
    public static PyLongCopy inline(@InlineSupport.RequiredField(bits = 10, value = InlineSupport.StateField.class) InlineSupport.InlineTarget inlineTarget) {
        return new PyLongCopyNodeGen.Inlined(inlineTarget);
    }

    @GeneratedBy(PyLongCopy.class)
    @DenyReplace
    private static final class Inlined extends PyLongCopy implements UnadoptableNode {

        private final InlineSupport.StateField stateField;

        private Inlined(InlineSupport.InlineTarget inlineTarget) {
            assert inlineTarget.getTargetClass().isAssignableFrom(PyLongCopy.class);
            // Bit layout: 0 doB, 1 doI, 2 doL(long), 3 doPInt, 4 narrow-int, 5 narrow-int
            // excluded, 6 narrow-long, 7 narrow-long excluded, 8 doPIntOverriden, 9
            // doL(PythonNativeVoidPtr).
            this.stateField = inlineTarget.getState(0, 10);
        }

        @Override
        public Object execute(Node inliningTarget, Object object) {
            int state = stateField.get(inliningTarget);
            // Mask 0b1101011111 covers the case bits 0,1,2,3,4,6,8,9 and leaves out exclusion bits
            // 5 and 7, so a state holding only exclusions still counts as nothing active.
            if ((state & 0b1101011111) != 0 /* is-active doB(boolean), doI(int), doL(long), doPInt(PInt), doPIntOverridenNarrowInt(PInt), doPIntOverridenNarrowLong(PInt), doPIntOverriden(PInt), doL(PythonNativeVoidPtr) */) {
                if ((state & 0b1) != 0 /* is-active doB(boolean) */ && object instanceof Boolean) {
                    boolean object1 = (boolean) object;
                    return PyLongCopy.doB(object1);
                }
                if ((state & 0b10) != 0 /* is-active doI(int) */ && object instanceof Integer) {
                    int object1 = (int) object;
                    return PyLongCopy.doI(object1);
                }
                if ((state & 0b100) != 0 /* is-active doL(long) */ && object instanceof Long) {
                    long object1 = (long) object;
                    return PyLongCopy.doL(object1);
                }
                // Mask 0b101011000 is bits 3, 4, 6 and 8, the four PInt cases, so the PInt cast
                // happens only if one of them is active.
                if ((state & 0b101011000) != 0 /* is-active doPInt(PInt), doPIntOverridenNarrowInt(PInt), doPIntOverridenNarrowLong(PInt), doPIntOverriden(PInt) */ && object instanceof PInt) {
                    PInt object1 = (PInt) object;
                    if ((state & 0b1000) != 0 /* is-active doPInt(PInt) */ && PGuards.isBuiltinPInt(object1)) {
                        return PyLongCopy.doPInt(object1);
                    }
                    if ((state & 0b10000) != 0 /* is-active doPIntOverridenNarrowInt(PInt) */ && !PGuards.isBuiltinPInt(object1)) {
                        // Narrowing throws OverflowException when the value does not fit in an
                        // int.
                        try {
                            return PyLongCopy.doPIntOverridenNarrowInt(object1);
                        } catch (OverflowException ex) {
                            {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                state = stateField.get(inliningTarget);
                                // 0xffffffef clears bit 4 and bit 5 marks narrow-int excluded.
                                // Re-specializing therefore skips it: for example, a value of 2^40
                                // moves on to narrow-long.
                                state = state & 0xffffffef /* remove-active doPIntOverridenNarrowInt(PInt) */;
                                state |= 0b100000 /* set-excluded doPIntOverridenNarrowInt(PInt) */;
                                stateField.set(inliningTarget, state);
                                return executeAndSpecialize(inliningTarget, object1);
                            }
                        }
                    }
                    if ((state & 0b1000000) != 0 /* is-active doPIntOverridenNarrowLong(PInt) */ && !PGuards.isBuiltinPInt(object1)) {
                        try {
                            return PyLongCopy.doPIntOverridenNarrowLong(object1);
                        } catch (OverflowException ex) {
                            {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                state = stateField.get(inliningTarget);
                                // 0xffffffbf clears bit 6 and bit 7 excludes narrow-long, so
                                // re-specializing lands on doPIntOverriden.
                                state = state & 0xffffffbf /* remove-active doPIntOverridenNarrowLong(PInt) */;
                                state |= 0b10000000 /* set-excluded doPIntOverridenNarrowLong(PInt) */;
                                stateField.set(inliningTarget, state);
                                return executeAndSpecialize(inliningTarget, object1);
                            }
                        }
                    }
                    if ((state & 0b100000000) != 0 /* is-active doPIntOverriden(PInt) */ && !PGuards.isBuiltinPInt(object1)) {
                        // The language is looked up from the inlining target on each call, not
                        // cached in state.
                        PythonLanguage language2 = PythonLanguage.get(inliningTarget);
                        return PyLongCopy.doPIntOverriden(object1, language2);
                    }
                }
                if ((state & 0b1000000000) != 0 /* is-active doL(PythonNativeVoidPtr) */ && object instanceof PythonNativeVoidPtr) {
                    PythonNativeVoidPtr object1 = (PythonNativeVoidPtr) object;
                    return PyLongCopy.doL(object1);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // A type with no active case invalidates compiled code and adds a case; unknown types
            // end in the exception there.
            return executeAndSpecialize(inliningTarget, object);
        }

        /**
         * Picks the first case that fits in the order boolean, int, long, PInt, native pointer. It
         * records that case's bit before running it, so the bit is set even when the case then
         * overflows and is excluded.
         */
        private Object executeAndSpecialize(Node inliningTarget, Object object) {
            int state = stateField.get(inliningTarget);
            if (object instanceof Boolean) {
                boolean object1 = (boolean) object;
                state |= 0b1 /* set-active doB(boolean) */;
                stateField.set(inliningTarget, state);
                return PyLongCopy.doB(object1);
            }
            if (object instanceof Integer) {
                int object1 = (int) object;
                state |= 0b10 /* set-active doI(int) */;
                stateField.set(inliningTarget, state);
                return PyLongCopy.doI(object1);
            }
            if (object instanceof Long) {
                long object1 = (long) object;
                state |= 0b100 /* set-active doL(long) */;
                stateField.set(inliningTarget, state);
                return PyLongCopy.doL(object1);
            }
            if (object instanceof PInt) {
                PInt object1 = (PInt) object;
                if (PGuards.isBuiltinPInt(object1)) {
                    state |= 0b1000 /* set-active doPInt(PInt) */;
                    stateField.set(inliningTarget, state);
                    return PyLongCopy.doPInt(object1);
                }
                // Narrow-int is enabled only while neither wider PInt case is active and it was
                // never excluded, so once the code has widened it never narrows back.
                if ((state & 0b101000000) == 0 /* is-not doPIntOverridenNarrowLong(PInt), doPIntOverriden(PInt) */ && (state & 0b100000) == 0 /* is-not-excluded doPIntOverridenNarrowInt(PInt) */ && !PGuards.isBuiltinPInt(object1)) {
                    state |= 0b10000 /* set-active doPIntOverridenNarrowInt(PInt) */;
                    stateField.set(inliningTarget, state);
                    try {
                        return PyLongCopy.doPIntOverridenNarrowInt(object1);
                    } catch (OverflowException ex) {
                        {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state = stateField.get(inliningTarget);
                            state = state & 0xffffffef /* remove-active doPIntOverridenNarrowInt(PInt) */;
                            state |= 0b100000 /* set-excluded doPIntOverridenNarrowInt(PInt) */;
                            stateField.set(inliningTarget, state);
                            return executeAndSpecialize(inliningTarget, object1);
                        }
                    }
                }
                if ((state & 0b100000000) == 0 /* is-not doPIntOverriden(PInt) */ && (state & 0b10000000) == 0 /* is-not-excluded doPIntOverridenNarrowLong(PInt) */ && !PGuards.isBuiltinPInt(object1)) {
                    // Enabling narrow-long drops narrow-int, and enabling the general case drops
                    // both. At most one of bits 4, 6 and 8 is set at a time.
                    state &= 0xffffffef /* remove-active doPIntOverridenNarrowInt(PInt) */;
                    state |= 0b1000000 /* set-active doPIntOverridenNarrowLong(PInt) */;
                    stateField.set(inliningTarget, state);
                    try {
                        return PyLongCopy.doPIntOverridenNarrowLong(object1);
                    } catch (OverflowException ex) {
                        {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state = stateField.get(inliningTarget);
                            state = state & 0xffffffbf /* remove-active doPIntOverridenNarrowLong(PInt) */;
                            state |= 0b10000000 /* set-excluded doPIntOverridenNarrowLong(PInt) */;
                            stateField.set(inliningTarget, state);
                            return executeAndSpecialize(inliningTarget, object1);
                        }
                    }
                }
                PythonLanguage language2 = null;
                if (!PGuards.isBuiltinPInt(object1)) {
                    language2 = PythonLanguage.get(inliningTarget);
                    // 0xffffffaf clears bits 4 and 6, leaving doPIntOverriden as the only active
                    // non-built-in PInt case.
                    state &= 0xffffffaf /* remove-active doPIntOverridenNarrowInt(PInt), doPIntOverridenNarrowLong(PInt) */;
                    state |= 0b100000000 /* set-active doPIntOverriden(PInt) */;
                    stateField.set(inliningTarget, state);
                    return PyLongCopy.doPIntOverriden(object1, language2);
                }
            }
            // Checked after the PInt branch; a native pointer never matches the instanceof PInt
            // test.
            if (object instanceof PythonNativeVoidPtr) {
                PythonNativeVoidPtr object3 = (PythonNativeVoidPtr) object;
                state |= 0b1000000000 /* set-active doL(PythonNativeVoidPtr) */;
                stateField.set(inliningTarget, state);
                return PyLongCopy.doL(object3);
            }
            // Any other type, for example a string, reaches here and is rejected.
            throw newUnsupportedSpecializationException(this, inliningTarget, object);
        }

    }

    @GeneratedBy(PyLongCopy.class)
    @DenyReplace
    private static final class Uncached extends PyLongCopy implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public Object execute(Node inliningTarget, Object object) {
            if (object instanceof Boolean) {
                boolean object1 = (boolean) object;
                return PyLongCopy.doB(object1);
            }
            if (object instanceof Integer) {
                int object1 = (int) object;
                return PyLongCopy.doI(object1);
            }
            if (object instanceof Long) {
                long object1 = (long) object;
                return PyLongCopy.doL(object1);
            }
            if (object instanceof PInt) {
                PInt object1 = (PInt) object;
                if (PGuards.isBuiltinPInt(object1)) {
                    return PyLongCopy.doPInt(object1);
                }
                if (!PGuards.isBuiltinPInt(object1)) {
                    try {
                        return PyLongCopy.doPIntOverridenNarrowInt(object1);
                    } catch (OverflowException e1) {
                        // falls through
                    }
                }
                if (!PGuards.isBuiltinPInt(object1)) {
                    try {
                        return PyLongCopy.doPIntOverridenNarrowLong(object1);
                    } catch (OverflowException e2) {
                        // falls through
                    }
                }
                if (!PGuards.isBuiltinPInt(object1)) {
                    // Here the language is looked up from this node instead of the inlining target
                    // used on the inlined path.
                    return PyLongCopy.doPIntOverriden(object1, PythonLanguage.get(this));
                }
            }
            if (object instanceof PythonNativeVoidPtr) {
                PythonNativeVoidPtr object3 = (PythonNativeVoidPtr) object;
                return PyLongCopy.doL(object3);
            }
            throw newUnsupportedSpecializationException(this, inliningTarget, object);
        }

    }
}
