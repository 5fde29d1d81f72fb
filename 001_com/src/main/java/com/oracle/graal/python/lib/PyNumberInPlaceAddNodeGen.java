/*
 * Adds two operands by first trying int, long and double fast paths from PyNumberAddFastPathsBase,
 * and only otherwise calling PyNumberInPlaceAddNode.doIt with class lookup, type-slot lookup,
 * binary in-place call, branch-profile and raise helpers. The bit set state_0_ records which paths
 * have been enabled, and it is shared by execute and executeAndSpecialize. execute runs only the
 * enabled paths, and on a miss it drops to executeAndSpecialize, which enables the first path that
 * accepts the values and runs it. The helpers for the generic path keep their state inside one
 * lazily created FallbackData child. Uncached repeats the same order of checks without any state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFuncFactory;
import com.oracle.graal.python.lib.fastpath.PyNumberAddFastPathsBase;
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

/**
 * A cached node whose behaviour narrows to the operand types it has seen. Instances come from
 * create(), and the shared stateless variant comes from getUncached().
 */
@GeneratedBy(PyNumberInPlaceAddNode.class)
public final class PyNumberInPlaceAddNodeGen extends PyNumberInPlaceAddNode {

    /**
     * Bit field fallback_state_0_ is split among three inlined helpers: getVClass uses bits 0-15,
     * getVSlots bits 16-23 and getWSlots bits 24-31, so 16+8+8 fills all 32 bits. The ranges must
     * never overlap, or one helper would overwrite another's state.
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_IN_PLACE_ADD_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    /**
     * Class lookup for the first operand. Its state lives in bits 0-15 of fallback_state_0_, and
     * its child nodes sit in two reference fields of FallbackData.
     */
    private static final GetClassNode INLINED_FALLBACK_GET_VCLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_PY_NUMBER_IN_PLACE_ADD_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getVClass__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getVClass__field2_", Node.class)));
    /**
     * Slot lookup for the first operand's type. It holds 8 state bits at offset 16 and one cached
     * Object field.
     */
    private static final TpSlots.GetCachedTpSlotsNode INLINED_FALLBACK_GET_VSLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, FALLBACK_PY_NUMBER_IN_PLACE_ADD_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(16, 8), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getVSlots__field1_", Object.class)));
    /**
     * Slot lookup for the second operand's type. It holds 8 state bits at offset 24 of the same
     * int as the first operand's lookup.
     */
    private static final TpSlots.GetCachedTpSlotsNode INLINED_FALLBACK_GET_WSLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, FALLBACK_PY_NUMBER_IN_PLACE_ADD_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(24, 8), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getWSlots__field1_", Object.class)));
    /**
     * Field fallback_state_1_ holds getWClass in bits 0-15, the low part of the binary in-place
     * call's state in bits 16-27, three one-bit branch profiles in bits 28-30 and the raise node
     * in bit 31.
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_IN_PLACE_ADD_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
    /**
     * Class lookup for the second operand, laid out like the first operand's class lookup but in
     * fallback_state_1_.
     */
    private static final GetClassNode INLINED_FALLBACK_GET_WCLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_PY_NUMBER_IN_PLACE_ADD_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getWClass__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getWClass__field2_", Node.class)));
    /**
     * Field fallback_state_2_ exists because the binary in-place call needs 12+27 = 39 state bits,
     * which is more than one int can hold.
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_IN_PLACE_ADD_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_2_");
    /**
     * Binary in-place call helper. Its state spans bits 16-27 of state_1 and bits 0-26 of state_2.
     * Its child nodes are stored in the reference fields field2 through field18 of FallbackData,
     * which is 17 references in all.
     */
    private static final CallBinaryIOp1Node INLINED_FALLBACK_CALL_BINARY_IOP1NODE_ = CallBinaryIOp1NodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryIOp1Node.class, FALLBACK_PY_NUMBER_IN_PLACE_ADD_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(16, 12), FALLBACK_PY_NUMBER_IN_PLACE_ADD_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 27), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field11_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field12_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field13_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field14_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field15_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field16_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field17_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field18_", Node.class)));
    /**
     * One-bit profile (bit 28 of state_1) that marks whether the branch for an nb_add result has
     * run, so compiled code can leave out branches that never ran.
     */
    private static final InlinedBranchProfile INLINED_FALLBACK_HAS_NB_ADD_RESULT_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, FALLBACK_PY_NUMBER_IN_PLACE_ADD_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(28, 1)));
    /**
     * One-bit profile for the in-place concat branch, at bit 29.
     */
    private static final InlinedBranchProfile INLINED_FALLBACK_HAS_INPLACE_CONCAT_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, FALLBACK_PY_NUMBER_IN_PLACE_ADD_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(29, 1)));
    /**
     * One-bit profile for the concat branch, at bit 30.
     */
    private static final InlinedBranchProfile INLINED_FALLBACK_HAS_CONCAT_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, FALLBACK_PY_NUMBER_IN_PLACE_ADD_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(30, 1)));
    /**
     * Field fallback_state_3_ holds only the slot-call helper's 11 state bits, in bits 0-10.
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_IN_PLACE_ADD_NODE_FALLBACK_STATE_3_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_3_");
    /**
     * Helper that calls a binary function slot, with 11 state bits and six child-node fields in
     * FallbackData.
     */
    private static final TpSlotBinaryFunc.CallSlotBinaryFuncNode INLINED_FALLBACK_CALL_BINARY_SLOT_NODE_ = TpSlotBinaryFuncFactory.CallSlotBinaryFuncNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class, FALLBACK_PY_NUMBER_IN_PLACE_ADD_NODE_FALLBACK_STATE_3_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinarySlotNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinarySlotNode__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinarySlotNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinarySlotNode__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinarySlotNode__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinarySlotNode__field6_", Node.class)));
    /**
     * Raise helper that needs a single state bit, the last free bit (31) of fallback_state_1_.
     */
    private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, FALLBACK_PY_NUMBER_IN_PLACE_ADD_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(31, 1)));

    /**
     * Shared stateless instance, returned by getUncached for callers that have no node tree.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0x1 enables doII and 0x2 excludes it. Bit 0x4 enables doLL and 0x8 excludes it. 0x10
     * enables doLLOvf, 0x20 doDD, 0x40 doDL, 0x80 doLD and 0x100 the generic path. Bits 9-10 and
     * 11-12 hold the implicit-int cast codes of the two operands, and bits 13-15 and 16-18 hold
     * their implicit-long cast codes. Because the field is compilation-final, every write to it
     * comes after transferToInterpreterAndInvalidate.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Null until the first time the generic path is chosen. It is published only after it has been
     * inserted into the tree.
     */
    @Child private FallbackData fallback_cache;

    private PyNumberInPlaceAddNodeGen() {
    }

    /**
     * Decides whether the generic path may take this pair of values. It returns false when one of
     * the numeric specializations already covers the pair, or could still be enabled for it, so
     * that such pairs go to executeAndSpecialize instead of doIt.
     */
    private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
        // When doLLOvf is enabled and all long cast bits are set (0x7e000 is 0xe000|0x70000), or
        // when either operand is not an implicit long, the long/long case cannot stop the
        // fallback. Otherwise the method falls through and returns false.
        if ((((state_0 & 0x10) != 0 && (state_0 & 0x7e000) == 0x7e000)
                        || !PythonIntegerTypesGen.isImplicitLong(arg0Value)
                        || !PythonIntegerTypesGen.isImplicitLong(arg1Value))) {
            // A double first operand is refused here while doDD is not yet enabled and the second
            // operand is a double. It is also refused while doDL is missing or its cast bits for
            // the second operand are incomplete and that operand is an implicit long.
            if (arg0Value instanceof Double) {
                if (((state_0 & 0x20) == 0)
                                && arg1Value instanceof Double) {
                    return false;
                }
                if (((state_0 & 0x40) == 0 || (state_0 & 0x70000) != 0x70000)
                                && PythonIntegerTypesGen.isImplicitLong(arg1Value)) {
                    return false;
                }
            }
            // An implicit-long first operand with a double second operand is left to doLD unless
            // doLD is already enabled with every cast bit for the first operand set.
            if (((state_0 & 0x80) != 0 && (state_0 & 0xe000) == 0xe000)
                            || !PythonIntegerTypesGen.isImplicitLong(arg0Value)
                            || !(arg1Value instanceof Double)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fast entry point. It checks only the paths already enabled, in a fixed order, and sends
     * anything unmatched to executeAndSpecialize.
     */
    @Override
    public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
        int state_0 = state_0_;
        // Mask 0x1f5 covers every "enabled" bit but not the exclusion bits 0x2 and 0x8. If none is
        // set, nothing has been specialized yet and control goes straight to the specialize step.
        if ((state_0 & 0x1f5) != 0) {
            // Shifting right by 9 pulls out the 2-bit cast code that was recorded for the first
            // operand. For example, state 0x201 yields code 1, so only values that matched that
            // code at specialization time pass here.
            if ((state_0 & 0x1) != 0 && PythonIntegerTypesGen.isImplicitInteger((state_0 & 0x600) >>> 9, arg0Value)) {
                int arg0Value_ = PythonIntegerTypesGen.asImplicitInteger((state_0 & 0x600) >>> 9, arg0Value);
                if (PythonIntegerTypesGen.isImplicitInteger((state_0 & 0x1800) >>> 11, arg1Value)) {
                    int arg1Value_ = PythonIntegerTypesGen.asImplicitInteger((state_0 & 0x1800) >>> 11, arg1Value);
                    try {
                        return PyNumberAddFastPathsBase.doII(arg0Value_, arg1Value_);
                    } catch (ArithmeticException ex) {
                        // doII overflowed, so compiled code is invalidated, doII is turned off
                        // (bit 0x1 cleared) and excluded (0x2 set), and the same ints are retried.
                        // Because of 0x2, the retry cannot pick doII again and moves on to the
                        // long paths.
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state_0 = state_0_;
                        state_0 = state_0 & 0xfffffffe;
                        state_0 = state_0 | 0x2;
                        state_0_ = state_0;
                        return executeAndSpecialize(frameValue, arg0Value_, arg1Value_);
                    }
                }
            }
            // Mask 0x14 lets both doLL and doLLOvf share one cast-and-check of the two operands as
            // longs. Which of the two runs then depends on bit 0x4.
            if ((state_0 & 0x14) != 0 && PythonIntegerTypesGen.isImplicitLong((state_0 & 0xe000) >>> 13, arg0Value)) {
                long arg0Value_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0xe000) >>> 13, arg0Value);
                if (PythonIntegerTypesGen.isImplicitLong((state_0 & 0x70000) >>> 16, arg1Value)) {
                    long arg1Value_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0x70000) >>> 16, arg1Value);
                    if ((state_0 & 0x4) != 0) {
                        try {
                            return PyNumberAddFastPathsBase.doLL(arg0Value_, arg1Value_);
                        } catch (ArithmeticException ex) {
                            // doLL overflowed, so bit 0x4 is cleared and 0x8 set. The retry in
                            // executeAndSpecialize then takes its else branch and enables doLLOvf,
                            // which receives the language object.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state_0 = state_0_;
                            state_0 = state_0 & 0xfffffffb;
                            state_0 = state_0 | 0x8;
                            state_0_ = state_0;
                            return executeAndSpecialize(frameValue, arg0Value_, arg1Value_);
                        }
                    } else {
                        if ((state_0 & 0x10) != 0) {
                            PythonLanguage language__ = PythonLanguage.get(this);
                            return PyNumberAddFastPathsBase.doLLOvf(arg0Value_, arg1Value_, language__);
                        }
                    }
                }
            }
            // Bits 0x20 and 0x40 share the test that the first operand is a Double. The second
            // operand then chooses between doDD and doDL, and the doDL branch reuses the long cast
            // code in bits 16-18.
            if ((state_0 & 0x60) != 0 && arg0Value instanceof Double) {
                double arg0Value_ = (double) arg0Value;
                if ((state_0 & 0x20) != 0 && arg1Value instanceof Double) {
                    double arg1Value_ = (double) arg1Value;
                    return PyNumberAddFastPathsBase.doDD(arg0Value_, arg1Value_);
                } else if ((state_0 & 0x40) != 0 && PythonIntegerTypesGen.isImplicitLong((state_0 & 0x70000) >>> 16, arg1Value)) {
                    long arg1Value_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0x70000) >>> 16, arg1Value);
                    return PyNumberAddFastPathsBase.doDL(arg0Value_, arg1Value_);
                }
            }
            // Bits 13-15 hold the first operand's long cast code, the same bits used by the
            // long/long path.
            if ((state_0 & 0x80) != 0 && PythonIntegerTypesGen.isImplicitLong((state_0 & 0xe000) >>> 13, arg0Value)) {
                long arg0Value_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0xe000) >>> 13, arg0Value);
                if (arg1Value instanceof Double) {
                    double arg1Value_ = (double) arg1Value;
                    return PyNumberAddFastPathsBase.doLD(arg0Value_, arg1Value_);
                }
            }
            // The generic path is tried last. It needs both the enabled bit and a non-null cache,
            // and the guard must agree that no numeric specialization should take these values.
            if ((state_0 & 0x100) != 0) {
                FallbackData s6_ = this.fallback_cache;
                if (s6_ != null) {
                    Node inliningTarget__ = s6_;
                    if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        // Each helper is a static singleton. FallbackData is passed as the
                        // inlining target, which tells each helper where its per-node state lives.
                        return PyNumberInPlaceAddNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_FALLBACK_GET_VCLASS_, INLINED_FALLBACK_GET_VSLOTS_, INLINED_FALLBACK_GET_WSLOTS_, INLINED_FALLBACK_GET_WCLASS_, INLINED_FALLBACK_CALL_BINARY_IOP1NODE_, INLINED_FALLBACK_HAS_NB_ADD_RESULT_, INLINED_FALLBACK_HAS_INPLACE_CONCAT_, INLINED_FALLBACK_HAS_CONCAT_, INLINED_FALLBACK_CALL_BINARY_SLOT_NODE_, INLINED_FALLBACK_RAISE_NODE_);
                    }
                }
            }
        }
        // No enabled path accepted the values, so the tree changes. Compiled code is discarded
        // before the state is rewritten.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value);
    }

    /**
     * Picks the first path that accepts the values, records it in state_0_ and runs it. Paths stay
     * enabled over time, so the node widens and never narrows, apart from the int and long
     * overflow exclusions.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
        int state_0 = state_0_;
        int intCast0;
        // Plain int addition is only chosen while no long path is enabled and doII has not been
        // excluded. Once longs are in play, int values reach the long path through implicit casts
        // instead.
        if ((state_0 & 0x14) == 0 && (state_0 & 0x2) == 0
                        && (intCast0 = PythonIntegerTypesGen.specializeImplicitInteger(arg0Value)) != 0) {
            int arg0Value_ = PythonIntegerTypesGen.asImplicitInteger(intCast0, arg0Value);
            int intCast1;
            if ((intCast1 = PythonIntegerTypesGen.specializeImplicitInteger(arg1Value)) != 0) {
                int arg1Value_ = PythonIntegerTypesGen.asImplicitInteger(intCast1, arg1Value);
                // The cast codes of both operands are stored next to the enabled bit, so execute
                // later accepts only values of those same cast kinds.
                state_0 = state_0 | (intCast0 << 9);
                state_0 = state_0 | (intCast1 << 11);
                state_0 = state_0 | 0x1;
                state_0_ = state_0;
                try {
                    return PyNumberAddFastPathsBase.doII(arg0Value_, arg1Value_);
                } catch (ArithmeticException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state_0 = state_0_;
                    state_0 = state_0 & 0xfffffffe;
                    state_0 = state_0 | 0x2;
                    state_0_ = state_0;
                    // The retry passes the unboxed ints, which get boxed again. Since 0x2 is now
                    // set, the int branch is skipped and the pair lands on doLL, or on doLLOvf if
                    // 0x8 is already set.
                    return executeAndSpecialize(frameValue, arg0Value_, arg1Value_);
                }
            }
        }
        int longCast0;
        if ((longCast0 = PythonIntegerTypesGen.specializeImplicitLong(arg0Value)) != 0) {
            long arg0Value_ = PythonIntegerTypesGen.asImplicitLong(longCast0, arg0Value);
            int longCast1;
            if ((longCast1 = PythonIntegerTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(longCast1, arg1Value);
                // doLL is enabled only if doLLOvf is not already on and doLL has never overflowed.
                // Enabling doLL also clears doII (0x1), because long/long covers ints through
                // casts.
                if ((state_0 & 0x10) == 0 && (state_0 & 0x8) == 0) {
                    state_0 = state_0 & 0xfffffffe;
                    state_0 = state_0 | (longCast0 << 13);
                    state_0 = state_0 | (longCast1 << 16);
                    state_0 = state_0 | 0x4;
                    state_0_ = state_0;
                    try {
                        return PyNumberAddFastPathsBase.doLL(arg0Value_, arg1Value_);
                    } catch (ArithmeticException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state_0 = state_0_;
                        state_0 = state_0 & 0xfffffffb;
                        state_0 = state_0 | 0x8;
                        state_0_ = state_0;
                        return executeAndSpecialize(frameValue, arg0Value_, arg1Value_);
                    }
                } else {
                    PythonLanguage language__ = null;
                    language__ = PythonLanguage.get(this);
                    // Mask 0xfffffffa clears both 0x1 and 0x4, so doLLOvf replaces doII and doLL
                    // for every long pair. For example, a state of 0x0d (0x8 set, 0x4 cleared by
                    // the overflow, plus other bits) ends up with 0x10 set and 0x1 and 0x4 clear.
                    state_0 = state_0 & 0xfffffffa;
                    state_0 = state_0 | (longCast0 << 13);
                    state_0 = state_0 | (longCast1 << 16);
                    state_0 = state_0 | 0x10;
                    state_0_ = state_0;
                    return PyNumberAddFastPathsBase.doLLOvf(arg0Value_, arg1Value_, language__);
                }
            }
        }
        // Double/double and double/long are tried only after the int and long checks. So an
        // operand that is both an implicit long and a double by some cast is treated as long
        // first.
        if (arg0Value instanceof Double) {
            double arg0Value_ = (double) arg0Value;
            if (arg1Value instanceof Double) {
                double arg1Value_ = (double) arg1Value;
                state_0 = state_0 | 0x20;
                state_0_ = state_0;
                return PyNumberAddFastPathsBase.doDD(arg0Value_, arg1Value_);
            } else {
                int longCast1;
                if ((longCast1 = PythonIntegerTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                    long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(longCast1, arg1Value);
                    state_0 = state_0 | (longCast1 << 16);
                    state_0 = state_0 | 0x40;
                    state_0_ = state_0;
                    return PyNumberAddFastPathsBase.doDL(arg0Value_, arg1Value_);
                }
            }
        }
        // The first operand is checked for an implicit long a second time here. It is reached when
        // it was a long but the second operand was neither an int nor a long, for example a
        // Double.
        int longCast01;
        if ((longCast01 = PythonIntegerTypesGen.specializeImplicitLong(arg0Value)) != 0) {
            long arg0Value_ = PythonIntegerTypesGen.asImplicitLong(longCast01, arg0Value);
            if (arg1Value instanceof Double) {
                double arg1Value_ = (double) arg1Value;
                state_0 = state_0 | (longCast01 << 13);
                state_0 = state_0 | 0x80;
                state_0_ = state_0;
                return PyNumberAddFastPathsBase.doLD(arg0Value_, arg1Value_);
            }
        }
        // No numeric path matched, so the helper container is created and inserted as a child
        // before it is published.
        Node inliningTarget__ = null;
        FallbackData s6_ = this.insert(new FallbackData());
        inliningTarget__ = s6_;
        // The store-store fence keeps the initialized FallbackData from becoming visible through
        // fallback_cache before its construction and insertion are complete. Without it, another
        // thread running execute could see a node that is only partly set up.
        VarHandle.storeStoreFence();
        this.fallback_cache = s6_;
        // The enabled bit is set only after fallback_cache is assigned. execute also checks the
        // field for null, because the two writes are separate.
        state_0 = state_0 | 0x100;
        state_0_ = state_0;
        return PyNumberInPlaceAddNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_FALLBACK_GET_VCLASS_, INLINED_FALLBACK_GET_VSLOTS_, INLINED_FALLBACK_GET_WSLOTS_, INLINED_FALLBACK_GET_WCLASS_, INLINED_FALLBACK_CALL_BINARY_IOP1NODE_, INLINED_FALLBACK_HAS_NB_ADD_RESULT_, INLINED_FALLBACK_HAS_INPLACE_CONCAT_, INLINED_FALLBACK_HAS_CONCAT_, INLINED_FALLBACK_CALL_BINARY_SLOT_NODE_, INLINED_FALLBACK_RAISE_NODE_);
    }

    /**
     * Returns a fresh node with no specializations on each call. Its first execution therefore
     * always goes through executeAndSpecialize.
     */
    @NeverDefault
    public static PyNumberInPlaceAddNode create() {
        return new PyNumberInPlaceAddNodeGen();
    }

    /**
     * Returns the single shared UNCACHED instance. It keeps no state, so sharing it between
     * callers does not mix their type feedback.
     */
    @NeverDefault
    public static PyNumberInPlaceAddNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holds the state ints and child references of every helper used by the generic path. The
     * helpers' static inline targets read and write these fields by name through lookup_(), so
     * renaming or removing a field breaks the matching static field above.
     */
    @GeneratedBy(PyNumberInPlaceAddNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_3_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getVClass__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getVClass__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_getVSlots__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_getWSlots__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getWClass__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getWClass__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field11_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field12_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field13_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field14_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field15_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field16_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field17_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field18_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinarySlotNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinarySlotNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinarySlotNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinarySlotNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinarySlotNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinarySlotNode__field6_;

        FallbackData() {
        }

        /**
         * Returns a lookup made inside this class, which is the access needed to create the state
         * and reference field handles for its private fields.
         */
        private static java.lang.invoke.MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Stateless variant that runs in the interpreter only. It tries the same paths in the same
     * order on every call, and it always passes uncached helpers to doIt.
     */
    @GeneratedBy(PyNumberInPlaceAddNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberInPlaceAddNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            // Calling transferToInterpreter here keeps this variant's type checks and uncached
            // helper calls out of compiled code.
            CompilerDirectives.transferToInterpreter();
            // An int pair whose sum throws falls through to the long block. The same values then
            // match as implicit longs there.
            if (PythonIntegerTypesGen.isImplicitInteger(arg0Value)) {
                int arg0Value_ = PythonIntegerTypesGen.asImplicitInteger(arg0Value);
                if (PythonIntegerTypesGen.isImplicitInteger(arg1Value)) {
                    int arg1Value_ = PythonIntegerTypesGen.asImplicitInteger(arg1Value);
                    try {
                        return PyNumberAddFastPathsBase.doII(arg0Value_, arg1Value_);
                    } catch (ArithmeticException e) {
                        // go to next
                    }
                }
            }
            if (PythonIntegerTypesGen.isImplicitLong(arg0Value)) {
                long arg0Value_ = PythonIntegerTypesGen.asImplicitLong(arg0Value);
                if (PythonIntegerTypesGen.isImplicitLong(arg1Value)) {
                    long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(arg1Value);
                    try {
                        return PyNumberAddFastPathsBase.doLL(arg0Value_, arg1Value_);
                    } catch (ArithmeticException e) {
                        // On long overflow the uncached path goes straight to doLLOvf rather than
                        // recording an exclusion, because it has no state in which to record one.
                        return PyNumberAddFastPathsBase.doLLOvf(arg0Value_, arg1Value_, PythonLanguage.get(this));
                    }
                }
            }
            if (arg0Value instanceof Double) {
                double arg0Value_ = (double) arg0Value;
                if (arg1Value instanceof Double) {
                    double arg1Value_ = (double) arg1Value;
                    return PyNumberAddFastPathsBase.doDD(arg0Value_, arg1Value_);
                } else if (PythonIntegerTypesGen.isImplicitLong(arg1Value)) {
                    long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(arg1Value);
                    return PyNumberAddFastPathsBase.doDL(arg0Value_, arg1Value_);
                }
            }
            if (PythonIntegerTypesGen.isImplicitLong(arg0Value)) {
                long arg0Value_ = PythonIntegerTypesGen.asImplicitLong(arg0Value);
                if (arg1Value instanceof Double) {
                    double arg1Value_ = (double) arg1Value;
                    return PyNumberAddFastPathsBase.doLD(arg0Value_, arg1Value_);
                }
            }
            // The node itself serves as the inlining target. Each helper argument is its uncached
            // form, including the two separate class lookups, the two slot lookups and the three
            // branch profiles.
            return PyNumberInPlaceAddNode.doIt(frameValue, arg0Value, arg1Value, this, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), GetClassNode.getUncached(), CallBinaryIOp1NodeGen.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), TpSlotBinaryFuncFactory.CallSlotBinaryFuncNodeGen.getUncached(), PRaiseNode.getUncached());
        }

    }

}
