/*
 * Dispatches a two-operand multiply over fast paths chosen by operand type (int pair, long pair,
 * double mixed with long, double pair) and a general path for any other operands. The cached node
 * keeps one int, state: its low bits mark which paths are active or excluded, and its higher bits
 * record the implicit-cast source type seen for each operand. execute tests only the active paths;
 * if none matches, it drops to executeAndSpecialize, which picks a path, updates state and runs
 * it. The general path keeps its helper nodes in a FallbackData child that is built on first use.
 * An uncached variant runs the same checks without keeping state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.lib.fastpath.PyNumberMultiplyFastPathsBase;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.truffle.PythonIntegerTypesGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyNumberMultiplyNode.class)
public final class PyNumberMultiplyNodeGen extends PyNumberMultiplyNode {

    /**
     * Updater for FallbackData.fallback_state_0_, whose 32 bits are split among the inlined class
     * and slot lookups below: bits 0–15, 16–23 and 24–31.
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_MULTIPLY_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    /**
     * Inlined class lookup for the first operand; its state lives in bits 0–15 of
     * fallback_state_0_ and its child nodes in the two getVClass reference fields.
     */
    private static final GetClassNode INLINED_FALLBACK_GET_VCLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_PY_NUMBER_MULTIPLY_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getVClass__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getVClass__field2_", Node.class)));
    /**
     * Inlined slot lookup for the first operand's type, using bits 16–23 of fallback_state_0_ and
     * one cached Object field.
     */
    private static final TpSlots.GetCachedTpSlotsNode INLINED_FALLBACK_GET_VSLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, FALLBACK_PY_NUMBER_MULTIPLY_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(16, 8), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getVSlots__field1_", Object.class)));
    /**
     * Same as the first operand's slot lookup but for the second operand, on bits 24–31.
     */
    private static final TpSlots.GetCachedTpSlotsNode INLINED_FALLBACK_GET_WSLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, FALLBACK_PY_NUMBER_MULTIPLY_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(24, 8), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getWSlots__field1_", Object.class)));
    /**
     * Updater for fallback_state_1_, shared by the second operand's class lookup (bits 0–15), the
     * three branch profiles (bits 16, 17, 18) and the raise node (bit 19).
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_MULTIPLY_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
    private static final GetClassNode INLINED_FALLBACK_GET_WCLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_PY_NUMBER_MULTIPLY_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getWClass__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getWClass__field2_", Node.class)));
    /**
     * Updater for fallback_state_2_, which the binary-op call node uses on its own because it
     * needs 27 bits.
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_MULTIPLY_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_2_");
    /**
     * Inlined call node whose 11 child nodes are kept in the callBinaryOp1Node reference fields of
     * FallbackData.
     */
    private static final CallBinaryOp1Node INLINED_FALLBACK_CALL_BINARY_OP1NODE_ = CallBinaryOp1NodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryOp1Node.class, FALLBACK_PY_NUMBER_MULTIPLY_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 27), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field11_", Node.class)));
    /**
     * One-bit branch profiles for the general path, each owning a single bit of fallback_state_1_
     * (16, 17 and 18).
     */
    private static final InlinedBranchProfile INLINED_FALLBACK_HAS_NB_MUL_RESULT_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, FALLBACK_PY_NUMBER_MULTIPLY_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(16, 1)));
    private static final InlinedBranchProfile INLINED_FALLBACK_V_HAS_SQ_REPEAT_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, FALLBACK_PY_NUMBER_MULTIPLY_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(17, 1)));
    private static final InlinedBranchProfile INLINED_FALLBACK_W_HAS_SQ_REPEAT_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, FALLBACK_PY_NUMBER_MULTIPLY_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(18, 1)));
    /**
     * The raise node needs only one state bit, bit 19 of fallback_state_1_.
     */
    private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, FALLBACK_PY_NUMBER_MULTIPLY_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(19, 1)));

    /**
     * Shared stateless instance handed out by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit layout: 0 doII active, 1 doII excluded, 2 doIIL, 3 doLL active, 4 doLL excluded, 5
     * doLongWithOverflow, 6 doDL, 7 doLD, 8 doDD, 9 fallback. Bits 10–11 and 12–13 hold the
     * implicit-int source codes of the first and second operand, and bits 14–16 and 17–19 hold
     * their implicit-long source codes. CompilationFinal lets compiled code fold these tests, so
     * every write to state comes after transferToInterpreterAndInvalidate.
     */
    @CompilerDirectives.CompilationFinal private int state;

    /**
     * Holds the general path's helper nodes; it stays null until the fallback path is first
     * chosen, and it is published only after its fields are filled.
     */
    @Node.Child private FallbackData fallback_cache;

    private PyNumberMultiplyNodeGen() {
    }

    // Returns false when one of the fast-path specializations applies to the arguments.
    private boolean fallbackGuard_(int state, Object arg0Value, Object arg1Value) {
        // Checks the second operand first and then the first, in the same order as execute.
        if (PythonIntegerTypesGen.isImplicitLong(arg1Value)) {
            // A long pair makes the guard return false unless doLongWithOverflow is active and
            // bits 14–19 are all set, that is, with every implicit-long source code for both
            // operands already recorded for the check above.
            if (((state & 0b100000) == 0 /* is-not doLongWithOverflow */ || (state & 0b11111100000000000000) != 0b11111100000000000000) && PythonIntegerTypesGen.isImplicitLong(arg0Value)) {
                return false;
            }
            // Same rule for a double first operand with a long second operand against doDL, using
            // only the second operand's long bits 17–19.
            if (((state & 0b1000000) == 0 /* is-not doDL */ || (state & 0b11100000000000000000) != 0b11100000000000000000) && arg0Value instanceof Double) {
                return false;
            }
        }
        if (arg1Value instanceof Double) {
            // Same rule for a long first operand with a double second operand against doLD, using
            // the first operand's long bits 14–16.
            if (((state & 0b10000000) == 0 /* is-not doLD */ || (state & 0b11100000000000000) != 0b11100000000000000) && PythonIntegerTypesGen.isImplicitLong(arg0Value)) {
                return false;
            }
            // doDD records no implicit types, so a double pair is rejected whenever bit 8 is not
            // yet set.
            if ((state & 0b100000000) == 0 /* is-not doDD */ && arg0Value instanceof Double) {
                return false;
            }
        }
        // No fast-path pattern fits, for example a string with an int, so the general path may
        // run.
        return true;
    }

    /**
     * Hot path: it tests only the paths whose bits are set, in a fixed order (int pair, long
     * second operand, double second operand, fallback), and returns from the first that applies.
     * Anything unmatched, including the first call when state is 0, invalidates compiled code and
     * goes to executeAndSpecialize.
     */
    @Override
    public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
        int state = this.state;
        // Mask 0b1111101101 covers active bits 0, 2, 3 and 5–9, and skips exclude bits 1 and 4,
        // which mark paths not to re-add rather than paths to run.
        if ((state & 0b1111101101) != 0 /* is-active doII || doIIL || doLL || doLongWithOverflow || doDL || doLD || doDD || fallback */) {
            // (state & 0b110000000000) >>> 10 is the first operand's recorded int source code; the
            // operand is checked and unwrapped against that code.
            if ((state & 0b101) != 0 /* is-active doII || doIIL */ && PythonIntegerTypesGen.isImplicitInteger((state & 0b110000000000) >>> 10, arg0Value)) {
                int arg0Value_ = PythonIntegerTypesGen.asImplicitInteger((state & 0b110000000000) >>> 10, arg0Value);
                if (PythonIntegerTypesGen.isImplicitInteger((state & 0b11000000000000) >>> 12, arg1Value)) {
                    int arg1Value_ = PythonIntegerTypesGen.asImplicitInteger((state & 0b11000000000000) >>> 12, arg1Value);
                    // At most one of bits 0 and 2 is set, because doIIL is only added after bit 0
                    // is cleared.
                    if ((state & 0b1) != 0 /* is-active doII */) {
                        try {
                            return PyNumberMultiplyFastPathsBase.doII(arg0Value_, arg1Value_);
                        } catch (ArithmeticException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            // Transition to interpreter and invalidate the compiled code because
                            // the exception was thrown and now disappears in the fast path
                            // implementation.
                            state = this.state;
                            // Clearing bit 0 and setting bit 1 turns, for example, low bits 0b1
                            // into 0b10. The recursive call then sees bit 1, skips doII and adds
                            // bit 2 (doIIL) instead.
                            state &= 0xfffffffe /* remove-active doII */;
                            state |= 0b10 /* exclude doII */;
                            this.state = state;
                            // The operands go on as the already-unwrapped ints, boxed again, so
                            // specialization sees Integer values.
                            return executeAndSpecialize(frameValue, arg0Value_, arg1Value_);
                        }
                    }
                    // Once doIIL is active it takes every int pair accepted by the recorded source
                    // codes.
                    if ((state & 0b100) != 0 /* is-active doIIL */) {
                        return PyNumberMultiplyFastPathsBase.doIIL(arg0Value_, arg1Value_);
                    }
                }
            }
            // Bits 3, 5 and 6 (doLL, doLongWithOverflow, doDL) all take a long second operand, so
            // it is unwrapped once using its recorded code in bits 17–19.
            if ((state & 0b1101000) != 0 /* is-active doLL || doLongWithOverflow || doDL */ && PythonIntegerTypesGen.isImplicitLong((state & 0b11100000000000000000) >>> 17, arg1Value)) {
                long arg1Value_ = PythonIntegerTypesGen.asImplicitLong((state & 0b11100000000000000000) >>> 17, arg1Value);
                // doLL and doLongWithOverflow share the first operand's long source bits 14–16.
                if ((state & 0b101000) != 0 /* is-active doLL || doLongWithOverflow */ && PythonIntegerTypesGen.isImplicitLong((state & 0b11100000000000000) >>> 14, arg0Value)) {
                    long arg0Value_ = PythonIntegerTypesGen.asImplicitLong((state & 0b11100000000000000) >>> 14, arg0Value);
                    if ((state & 0b1000) != 0 /* is-active doLL */) {
                        try {
                            return PyNumberMultiplyFastPathsBase.doLL(arg0Value_, arg1Value_);
                        } catch (ArithmeticException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            // Transition to interpreter and invalidate the compiled code because
                            // the exception was thrown and now disappears in the fast path
                            // implementation.
                            state = this.state;
                            // Same exclusion step as for doII: clearing bit 3 and setting bit 4
                            // sends the recursive call to doLongWithOverflow.
                            state &= 0xfffffff7 /* remove-active doLL */;
                            state |= 0b10000 /* exclude doLL */;
                            this.state = state;
                            return executeAndSpecialize(frameValue, arg0Value_, arg1Value_);
                        }
                    }
                    // doLongWithOverflow receives this node as its inlining target.
                    if ((state & 0b100000) != 0 /* is-active doLongWithOverflow */) {
                        Node inliningTarget = this;
                        return PyNumberMultiplyFastPathsBase.doLongWithOverflow(arg0Value_, arg1Value_, inliningTarget);
                    }
                }
                // doDL reads the first operand as a boxed Double; no implicit conversion is
                // recorded for doubles.
                if ((state & 0b1000000) != 0 /* is-active doDL */ && arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    return PyNumberMultiplyFastPathsBase.doDL(arg0Value_, arg1Value_);
                }
            }
            // Bits 7 and 8 share the unboxed double second operand.
            if ((state & 0b110000000) != 0 /* is-active doLD || doDD */ && arg1Value instanceof Double) {
                double arg1Value_ = (double) arg1Value;
                if ((state & 0b10000000) != 0 /* is-active doLD */ && PythonIntegerTypesGen.isImplicitLong((state & 0b11100000000000000) >>> 14, arg0Value)) {
                    long arg0Value_ = PythonIntegerTypesGen.asImplicitLong((state & 0b11100000000000000) >>> 14, arg0Value);
                    return PyNumberMultiplyFastPathsBase.doLD(arg0Value_, arg1Value_);
                }
                if ((state & 0b100000000) != 0 /* is-active doDD */ && arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    return PyNumberMultiplyFastPathsBase.doDD(arg0Value_, arg1Value_);
                }
            }
            // The null check means a missing cache is never dereferenced; the call then falls
            // through to respecialization.
            if ((state & 0b1000000000) != 0 /* is-active fallback */ ) {
                FallbackData fallbackData = this.fallback_cache;
                if (fallbackData != null) {
                    Node fallbackNode__ = (fallbackData);
                    // Even with the fallback active, operands that a not-yet-active fast path
                    // would take go back to specialization, so fast paths keep being added as new
                    // type pairs appear.
                    if (fallbackGuard_(state, arg0Value, arg1Value)) {
                        return PyNumberMultiplyNode.doIt(frameValue, arg0Value, arg1Value, fallbackNode__, INLINED_FALLBACK_GET_VCLASS_, INLINED_FALLBACK_GET_VSLOTS_, INLINED_FALLBACK_GET_WSLOTS_, INLINED_FALLBACK_GET_WCLASS_, INLINED_FALLBACK_CALL_BINARY_OP1NODE_, INLINED_FALLBACK_HAS_NB_MUL_RESULT_, INLINED_FALLBACK_V_HAS_SQ_REPEAT_, INLINED_FALLBACK_W_HAS_SQ_REPEAT_, fallbackData.sequenceRepeatNode_, INLINED_FALLBACK_RAISE_NODE_);
                    }
                }
            }
        }
        // Reached when no active path applies; compiled code that depends on the current state is
        // discarded before state changes.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value);
    }

    /**
     * Chooses a path in the same order as execute, records it in state and runs it. Each branch
     * ORs its bits into the existing state, so earlier paths stay active: after an int pair and
     * then a double pair, bits 0 and 8 are both set.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
        int state = this.state;
        int doII_arg0__int;
        int doII_arg1__int;
        // specializeImplicitInteger yields 0 when a value cannot be treated as an int; otherwise
        // it yields a nonzero source code that is stored in the two-bit fields at 10 and 12.
        if ((doII_arg0__int = PythonIntegerTypesGen.specializeImplicitInteger(arg0Value)) != 0 /* is-implicit-int doII_arg0_ */ && (doII_arg1__int = PythonIntegerTypesGen.specializeImplicitInteger(arg1Value)) != 0 /* is-implicit-int doII_arg1_ */) {
            int arg0Value_ = PythonIntegerTypesGen.asImplicitInteger(doII_arg0__int, arg0Value);
            int arg1Value_ = PythonIntegerTypesGen.asImplicitInteger(doII_arg1__int, arg1Value);
            // doII is chosen only while doIIL is inactive and doII is not excluded; once either
            // bit is set, int pairs go to doIIL.
            if ((state & 0b100) == 0 /* is-not doIIL */ && (state & 0b10) == 0 /* is-not excluded doII */) {
                // Codes are ORed into the existing fields, so source codes seen earlier stay
                // recorded.
                state |= (doII_arg0__int) << 10 /* set-implicit-int doII_arg0_ */;
                state |= (doII_arg1__int) << 12 /* set-implicit-int doII_arg1_ */;
                state |= 0b1 /* add-active doII */;
                this.state = state;
                try {
                    return PyNumberMultiplyFastPathsBase.doII(arg0Value_, arg1Value_);
                } catch (ArithmeticException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    // Transition to interpreter and invalidate the compiled code because
                    // the exception was thrown and now disappears in the fast path
                    // implementation.
                    state = this.state;
                    state &= 0xfffffffe /* remove-active doII */;
                    state |= 0b10 /* exclude doII */;
                    this.state = state;
                    // Re-entry after the exclude bit is set lands in the doIIL branch below.
                    return executeAndSpecialize(frameValue, arg0Value_, arg1Value_);
                }
            }
            // Switching to doIIL clears bit 0, so int pairs are no longer tried against doII.
            state &= 0xfffffffe /* remove-active doII */;
            state |= (doII_arg0__int) << 10 /* set-implicit-int doII_arg0_ */;
            state |= (doII_arg1__int) << 12 /* set-implicit-int doII_arg1_ */;
            state |= 0b100 /* add-active doIIL */;
            this.state = state;
            return PyNumberMultiplyFastPathsBase.doIIL(arg0Value_, arg1Value_);
        }
        int doLL_arg1__long;
        int doLL_arg0__long;
        // Reached only when the operands are not both implicit ints; the second operand is tested
        // first, matching execute and fallbackGuard_.
        if ((doLL_arg1__long = PythonIntegerTypesGen.specializeImplicitLong(arg1Value)) != 0 /* is-implicit-long doLL_arg1_ */) {
            long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(doLL_arg1__long, arg1Value);
            if ((doLL_arg0__long = PythonIntegerTypesGen.specializeImplicitLong(arg0Value)) != 0 /* is-implicit-long doLL_arg0_ */) {
                long arg0Value_ = PythonIntegerTypesGen.asImplicitLong(doLL_arg0__long, arg0Value);
                // doLL is used until it throws ArithmeticException, then doLongWithOverflow from
                // then on, the same rule as for the int pair.
                if ((state & 0b100000) == 0 /* is-not doLongWithOverflow */ && (state & 0b10000) == 0 /* is-not excluded doLL */) {
                    state |= (doLL_arg0__long) << 14 /* set-implicit-long doLL_arg0_ */;
                    state |= (doLL_arg1__long) << 17 /* set-implicit-long doLL_arg1_ */;
                    state |= 0b1000 /* add-active doLL */;
                    this.state = state;
                    try {
                        return PyNumberMultiplyFastPathsBase.doLL(arg0Value_, arg1Value_);
                    } catch (ArithmeticException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        // Transition to interpreter and invalidate the compiled code because
                        // the exception was thrown and now disappears in the fast path
                        // implementation.
                        state = this.state;
                        state &= 0xfffffff7 /* remove-active doLL */;
                        state |= 0b10000 /* exclude doLL */;
                        this.state = state;
                        return executeAndSpecialize(frameValue, arg0Value_, arg1Value_);
                    }
                }
                // As in execute, the overflow-capable path gets this node as its inlining target.
                Node inliningTarget = null;
                inliningTarget = (this);
                // Bit 3 is cleared so that doLL and doLongWithOverflow are never active together.
                state &= 0xfffffff7 /* remove-active doLL */;
                state |= (doLL_arg0__long) << 14 /* set-implicit-long doLL_arg0_ */;
                state |= (doLL_arg1__long) << 17 /* set-implicit-long doLL_arg1_ */;
                state |= 0b100000 /* add-active doLongWithOverflow */;
                this.state = state;
                return PyNumberMultiplyFastPathsBase.doLongWithOverflow(arg0Value_, arg1Value_, inliningTarget);
            }
            // A Double first operand with a long second operand becomes doDL; only the second
            // operand's source code is recorded.
            if (arg0Value instanceof Double) {
                double arg0Value_ = (double) arg0Value;
                state |= (doLL_arg1__long) << 17 /* set-implicit-long doLL_arg1_ */;
                state |= 0b1000000 /* add-active doDL */;
                this.state = state;
                return PyNumberMultiplyFastPathsBase.doDL(arg0Value_, arg1Value_);
            }
        }
        // A double second operand is paired with a long first operand (doLD) before a double one
        // (doDD); doLD reuses doLL_arg0__long for the first operand's code.
        if (arg1Value instanceof Double) {
            double arg1Value_ = (double) arg1Value;
            if ((doLL_arg0__long = PythonIntegerTypesGen.specializeImplicitLong(arg0Value)) != 0 /* is-implicit-long doLD_arg0_ */) {
                long arg0Value_ = PythonIntegerTypesGen.asImplicitLong(doLL_arg0__long, arg0Value);
                state |= (doLL_arg0__long) << 14 /* set-implicit-long doLD_arg0_ */;
                state |= 0b10000000 /* add-active doLD */;
                this.state = state;
                return PyNumberMultiplyFastPathsBase.doLD(arg0Value_, arg1Value_);
            }
            if (arg0Value instanceof Double) {
                double arg0Value_ = (double) arg0Value;
                state |= 0b100000000 /* add-active doDD */;
                this.state = state;
                return PyNumberMultiplyFastPathsBase.doDD(arg0Value_, arg1Value_);
            }
        }
        // No fast path fits, so the general path is set up: a new FallbackData child replaces any
        // earlier one and gets its own SequenceRepeatHelperNode child.
        Node fallbackNode__ = null;
        FallbackData fallbackData = (insert(new FallbackData()));
        fallbackNode__ = (fallbackData);
        SequenceRepeatHelperNode sequenceRepeatNode = (fallbackData.insert(SequenceRepeatHelperNodeGen.create()));
        // A null helper fails here at once instead of leaving a half-built cache.
        Objects.requireNonNull(sequenceRepeatNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        fallbackData.sequenceRepeatNode_ = sequenceRepeatNode;
        // The fence orders the write of sequenceRepeatNode_ before the write that publishes
        // fallback_cache.
        VarHandle.storeStoreFence();
        this.fallback_cache = fallbackData;
        // Bit 9 is set only after the cache is stored.
        state |= 0b1000000000 /* add-active fallback */;
        this.state = state;
        // This first call passes the fresh helper directly rather than reading it back from the
        // cache.
        return PyNumberMultiplyNode.doIt(frameValue, arg0Value, arg1Value, fallbackNode__, INLINED_FALLBACK_GET_VCLASS_, INLINED_FALLBACK_GET_VSLOTS_, INLINED_FALLBACK_GET_WSLOTS_, INLINED_FALLBACK_GET_WCLASS_, INLINED_FALLBACK_CALL_BINARY_OP1NODE_, INLINED_FALLBACK_HAS_NB_MUL_RESULT_, INLINED_FALLBACK_V_HAS_SQ_REPEAT_, INLINED_FALLBACK_W_HAS_SQ_REPEAT_, sequenceRepeatNode, INLINED_FALLBACK_RAISE_NODE_);
    }

    /**
     * Each call builds a new node with state 0, so its first execute always goes through
     * specialization.
     */
    @NeverDefault
    public static PyNumberMultiplyNode create() {
        return new PyNumberMultiplyNodeGen();
    }

    /**
     * Returns the single shared Uncached instance, which keeps no state and cannot be adopted into
     * a tree.
     */
    @NeverDefault
    public static PyNumberMultiplyNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holds all state words and child nodes of the general path; the inlined helpers above reach
     * its fields through the updaters built from lookup_(), and DenyReplace keeps it from being
     * replaced in the tree.
     */
    @GeneratedBy(PyNumberMultiplyNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Three packed state words, divided among the inlined helpers as set out in the static
         * updaters.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_2_;
        /**
         * Child slots owned by the inlined helpers and reached through the reference fields
         * created above.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getVClass__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getVClass__field2_;
        /**
         * Cached slot values for the two operand types, also reached only through the updaters.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_getVSlots__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_getWSlots__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getWClass__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getWClass__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field11_;
        /**
         * The one helper that is an ordinary child rather than inlined; doIt receives it directly.
         */
        @Node.Child SequenceRepeatHelperNode sequenceRepeatNode_;

        FallbackData() {
        }

        /**
         * Gives the updaters access to these private fields by name, so the name strings in the
         * static initializers must match the declarations here.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Stateless variant: each call runs every check from scratch, in the same order as the cached
     * node, and records nothing.
     */
    @GeneratedBy(PyNumberMultiplyNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberMultiplyNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            {
                // Int pair first; with no state to exclude doII, overflow is handled per call by
                // catching the exception.
                if (PythonIntegerTypesGen.isImplicitInteger(arg0Value)) {
                    int arg0Value_ = PythonIntegerTypesGen.asImplicitInteger(arg0Value);
                    if (PythonIntegerTypesGen.isImplicitInteger(arg1Value)) {
                        int arg1Value_ = PythonIntegerTypesGen.asImplicitInteger(arg1Value);
                        try {
                            return PyNumberMultiplyFastPathsBase.doII(arg0Value_, arg1Value_);
                        } catch (ArithmeticException e) {
                            // The same int values are retried with doIIL, the path the cached node
                            // settles on after doII throws.
                            return PyNumberMultiplyFastPathsBase.doIIL(arg0Value_, arg1Value_);
                        }
                    }
                }
                // Only pairs that are not both implicit ints get here, as in executeAndSpecialize.
                if (PythonIntegerTypesGen.isImplicitLong(arg1Value)) {
                    long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(arg1Value);
                    if (PythonIntegerTypesGen.isImplicitLong(arg0Value)) {
                        long arg0Value_ = PythonIntegerTypesGen.asImplicitLong(arg0Value);
                        try {
                            return PyNumberMultiplyFastPathsBase.doLL(arg0Value_, arg1Value_);
                        } catch (ArithmeticException e) {
                            // Mirrors the cached switch from doLL to doLongWithOverflow, but for
                            // this call only, with this node as the inlining target.
                            return PyNumberMultiplyFastPathsBase.doLongWithOverflow(arg0Value_, arg1Value_, this);
                        }
                    }
                    if (arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        return PyNumberMultiplyFastPathsBase.doDL(arg0Value_, arg1Value_);
                    }
                }
                // Double second operand: a long first operand is tried before a double one, the
                // same order as the cached path.
                if (arg1Value instanceof Double) {
                    double arg1Value_ = (double) arg1Value;
                    if (PythonIntegerTypesGen.isImplicitLong(arg0Value)) {
                        long arg0Value_ = PythonIntegerTypesGen.asImplicitLong(arg0Value);
                        return PyNumberMultiplyFastPathsBase.doLD(arg0Value_, arg1Value_);
                    }
                    if (arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        return PyNumberMultiplyFastPathsBase.doDD(arg0Value_, arg1Value_);
                    }
                }
                // Anything else takes the general path, with every helper passed in its uncached
                // form and this node as the node argument.
                return PyNumberMultiplyNode.doIt(frameValue, arg0Value, arg1Value, this, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), GetClassNode.getUncached(), CallBinaryOp1NodeGen.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), SequenceRepeatHelperNodeGen.getUncached(), PRaiseNode.getUncached());
            }
        }

    }
}
