/*
 * Implements Python's binary addition as a self-specializing node. execute tries only the
 * type-specific cases already enabled in state_0_, and any miss drops to executeAndSpecialize,
 * which picks the first case that fits the argument types, records it in state_0_ and runs it.
 * Cases keep a fixed order: int+int, long+long (plain, then with overflow handling), double with
 * double or long, long+double, builtin list or tuple concatenation, string concatenation, and
 * finally a general path that looks up type slots. Helper nodes are inlined into bit ranges of int
 * fields, with the general path's helpers kept in a lazily created FallbackData child. Uncached
 * repeats the same case order with no state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.PythonLanguage;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFuncFactory;
import com.oracle.graal.python.lib.fastpath.PyNumberAddFastPathsBase;
import com.oracle.graal.python.nodes.PGuards;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Specializing form of PyNumberAddNode. In state_0_, bits 0-11 flag cases, and bits 1 and 3 mark
 * the int and plain-long cases as excluded after overflow. Bits 12-13 and 14-15 hold the
 * implicit-int type codes of the left and right operand, and bits 16-18 and 19-21 hold the
 * implicit-long type codes.
 */
@GeneratedBy(PyNumberAddNode.class)
public final class PyNumberAddNodeGen extends PyNumberAddNode {

    /**
     * Updater over state_1_, whose bits 0-30 carry the state of the inlined concatenation node.
     */
    private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

    /**
     * One inlined sequence concatenation node, shared by the list and tuple cases, so both cases
     * read and update the same profiled state in state_1_ and concatNode_field1_.
     */
    private static final SequenceStorageNodes.ConcatListOrTupleNode INLINED_CONCAT_NODE = SequenceStorageNodesFactory.ConcatListOrTupleNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.ConcatListOrTupleNode.class,
                    STATE_1_UPDATER.subUpdater(0, 31),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "concatNode_field1_", Node.class)));

    /**
     * From here on the updaters address fields of FallbackData rather than this node, so the
     * general path's helper state is only allocated once the fallback is first taken.
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_ADD_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");

    /**
     * Class lookup for the left operand, with its state in fallback_state_0_ bits 0-15.
     */
    private static final GetClassNode INLINED_FALLBACK_GET_VCLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                    FALLBACK_PY_NUMBER_ADD_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 16),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getVClass__field1_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getVClass__field2_", Node.class)));

    /**
     * Slot lookup for the left operand's type uses bits 16-23; together with the right one in bits
     * 24-31, these fill all 32 bits of fallback_state_0_.
     */
    private static final TpSlots.GetCachedTpSlotsNode INLINED_FALLBACK_GET_VSLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class,
                    FALLBACK_PY_NUMBER_ADD_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(16, 8),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getVSlots__field1_", Object.class)));

    private static final TpSlots.GetCachedTpSlotsNode INLINED_FALLBACK_GET_WSLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class,
                    FALLBACK_PY_NUMBER_ADD_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(24, 8),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getWSlots__field1_", Object.class)));

    /**
     * fallback_state_1_ is split: bits 0-15 for the right class lookup, 16-26 for the slot call,
     * 27 for the branch profile and 28 for the raise node.
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_ADD_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");

    /**
     * Class lookup for the right operand, in the low 16 bits of fallback_state_1_.
     */
    private static final GetClassNode INLINED_FALLBACK_GET_WCLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                    FALLBACK_PY_NUMBER_ADD_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 16),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getWClass__field1_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getWClass__field2_", Node.class)));

    /**
     * fallback_state_2_ belongs to the binary-op call helper alone, which uses its bits 0-26 plus
     * eleven child references.
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_ADD_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_2_");

    private static final CallBinaryOp1Node INLINED_FALLBACK_CALL_BINARY_OP1NODE_ = CallBinaryOp1NodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryOp1Node.class,
                    FALLBACK_PY_NUMBER_ADD_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 27),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field1_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field2_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field3_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field4_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field5_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field6_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field7_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field8_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field9_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field10_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOp1Node__field11_", Node.class)));

    /**
     * One-bit branch profile at bit 27 of fallback_state_1_, passed to the general path for its
     * has-result branch.
     */
    private static final InlinedBranchProfile INLINED_FALLBACK_HAS_NB_ADD_RESULT_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                    FALLBACK_PY_NUMBER_ADD_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(27, 1)));

    /**
     * Binary slot call, using 11 bits (16-26) of fallback_state_1_ and six child references.
     */
    private static final TpSlotBinaryFunc.CallSlotBinaryFuncNode INLINED_FALLBACK_CALL_BINARY_SLOT_NODE_ = TpSlotBinaryFuncFactory.CallSlotBinaryFuncNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class,
                    FALLBACK_PY_NUMBER_ADD_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(16, 11),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinarySlotNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinarySlotNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinarySlotNode__field3_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinarySlotNode__field4_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinarySlotNode__field5_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinarySlotNode__field6_", Node.class)));

    /**
     * The raise node needs only bit 28 of fallback_state_1_.
     */
    private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class,
                    FALLBACK_PY_NUMBER_ADD_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(28, 1)));

    /**
     * Single shared instance with no state, returned by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Case flags and type codes, laid out as described on the class. CompilationFinal lets
     * compiled code treat the value as a constant, so each write here happens after
     * transferToInterpreterAndInvalidate, directly or on the way into executeAndSpecialize.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Backing bits for the inlined concatenation node only; this node's own logic never reads it.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

    /**
     * Child slot owned by INLINED_CONCAT_NODE.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node concatNode_field1_;
    /**
     * Set by the string case before bit 0x400 is stored; execute still checks it for null before
     * use.
     */
    @Node.Child private TruffleString.ConcatNode it_concatNode_;
    /**
     * Created on the first fallback; it holds all state of the general path's helpers.
     */
    @Node.Child private FallbackData fallbackData;

    /**
     * Private; instances come from create().
     */
    private PyNumberAddNodeGen() {
    }

    // True when none of the specific specializations applies to the given arguments.
    private boolean fallback_guard_(int state_0, Object leftValue, Object rightValue) {
        // When both operands convert to long, the guard declines (falls to the final return false)
        // unless case 0x10 is on and bits 16-21 are all set, so such a pair normally goes back
        // through specialization instead of the general path.
        if ((state_0 & 0x10) != 0 && (state_0 & 0x3f0000) == 0x3f0000 || !PythonIntegerTypesGen.isImplicitLong(leftValue)
                        || !PythonIntegerTypesGen.isImplicitLong(rightValue)) {
            // With a double on the left, a double right declines only while case 0x20 is off. A
            // long-convertible right declines unless case 0x40 is on and bits 19-21 are all set.
            if (leftValue instanceof Double) {
                if ((state_0 & 0x20) == 0 && rightValue instanceof Double) {
                    return false;
                }
                if (((state_0 & 0x40) == 0 || (state_0 & 0x380000) != 0x380000)
                                && PythonIntegerTypesGen.isImplicitLong(rightValue)) {
                    return false;
                }
            }
            // A long-convertible left with a double right declines unless case 0x80 is on and bits
            // 16-18 are all set; every other pairing moves on to the sequence and string checks.
            if ((state_0 & 0x80) != 0 && (state_0 & 0x70000) == 0x70000
                            || !PythonIntegerTypesGen.isImplicitLong(leftValue) || !(rightValue instanceof Double)) {
                // Two builtin lists, or two builtin tuples, decline whatever the state, since
                // those cases need no stored state to match.
                if (leftValue instanceof PList && rightValue instanceof PList) {
                    PList leftValue_ = (PList) leftValue;
                    if (PGuards.isBuiltinList(leftValue_)) {
                        PList rightValue_ = (PList) rightValue;
                        if (PGuards.isBuiltinList(rightValue_)) {
                            return false;
                        }
                    }
                }
                if (leftValue instanceof PTuple && rightValue instanceof PTuple) {
                    PTuple leftValue_ = (PTuple) leftValue;
                    if (PGuards.isBuiltinTuple(leftValue_)) {
                        PTuple rightValue_ = (PTuple) rightValue;
                        if (PGuards.isBuiltinTuple(rightValue_)) {
                            return false;
                        }
                    }
                }
                // Two strings decline only while case 0x400 is off.
                if ((state_0 & 0x400) == 0 && leftValue instanceof TruffleString && rightValue instanceof TruffleString) {
                    return false;
                }
                // Reached only when no typed case fits, so only here is the general path allowed.
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Fast path that tests only the enabled cases, in specialization order, converting operands
     * with the stored type codes. On a miss, or when a cached node is still null, it falls through
     * to respecialization.
     */
    @Override
    public Object execute(VirtualFrame frameValue, Object leftValue, Object rightValue) {
        int state_0 = state_0_;
        // 0xff5 covers case bits 0 and 2-11 but not the exclusion bits 1 and 3, so a fresh node
        // with state 0 goes straight to executeAndSpecialize.
        if ((state_0 & 0xff5) != 0) {
            // Each operand is tested and converted against the two-bit code recorded for its side,
            // in bits 12-13 and 14-15.
            if ((state_0 & 1) != 0 && PythonIntegerTypesGen.isImplicitInteger((state_0 & 0x3000) >>> 12, leftValue)) {
                int leftValue_ = PythonIntegerTypesGen.asImplicitInteger((state_0 & 0x3000) >>> 12, leftValue);
                if (PythonIntegerTypesGen.isImplicitInteger((state_0 & 0xc000) >>> 14, rightValue)) {
                    int rightValue_ = PythonIntegerTypesGen.asImplicitInteger((state_0 & 0xc000) >>> 14, rightValue);
                    try {
                        return PyNumberAddFastPathsBase.doII(leftValue_, rightValue_);
                    } catch (ArithmeticException ex) {
                        // int overflow: disable the int path and respecialize
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        // The state is read again before the update instead of reusing the local
                        // copy. Clearing bit 0 and setting bit 1 makes executeAndSpecialize skip
                        // the int case from then on.
                        state_0 = state_0_;
                        state_0 &= ~1;
                        state_0 |= 2;
                        state_0_ = state_0;
                        // The already converted ints are passed on; because bit 1 is now set,
                        // executeAndSpecialize continues with the long case and the checks after
                        // it.
                        return executeAndSpecialize(frameValue, leftValue_, rightValue_);
                    }
                }
            }
            // 0x14 admits both long+long (bit 2) and its overflow-handling form (bit 4), which
            // share the type codes in bits 16-18 and 19-21.
            if ((state_0 & 0x14) != 0 && PythonIntegerTypesGen.isImplicitLong((state_0 & 0x70000) >>> 16, leftValue)) {
                long leftValue_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0x70000) >>> 16, leftValue);
                if (PythonIntegerTypesGen.isImplicitLong((state_0 & 0x380000) >>> 19, rightValue)) {
                    long rightValue_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0x380000) >>> 19, rightValue);
                    if ((state_0 & 4) != 0) {
                        try {
                            return PyNumberAddFastPathsBase.doLL(leftValue_, rightValue_);
                        } catch (ArithmeticException ex) {
                            // long overflow: switch to the overflowing long path
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            // With bit 2 off and bit 3 on, executeAndSpecialize chooses the
                            // overflow-handling long case (bit 4) from now on.
                            state_0 = state_0_;
                            state_0 &= ~4;
                            state_0 |= 8;
                            state_0_ = state_0;
                            return executeAndSpecialize(frameValue, leftValue_, rightValue_);
                        }
                    }
                    // doLLOvf takes the language object as well as both longs, and it is not
                    // wrapped in a catch.
                    if ((state_0 & 0x10) != 0) {
                        PythonLanguage language = PythonLanguage.get(this);
                        return PyNumberAddFastPathsBase.doLLOvf(leftValue_, rightValue_, language);
                    }
                }
            }
            // 0x60 covers a double left with a double right (bit 5) or a long-convertible right
            // (bit 6). The right long code comes from bits 19-21, the same field the long cases
            // write.
            if ((state_0 & 0x60) != 0 && leftValue instanceof Double) {
                double leftValue_ = (Double) leftValue;
                if ((state_0 & 0x20) != 0 && rightValue instanceof Double) {
                    double rightValue_ = (Double) rightValue;
                    return PyNumberAddFastPathsBase.doDD(leftValue_, rightValue_);
                }
                if ((state_0 & 0x40) != 0
                                && PythonIntegerTypesGen.isImplicitLong((state_0 & 0x380000) >>> 19, rightValue)) {
                    long rightValue_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0x380000) >>> 19, rightValue);
                    return PyNumberAddFastPathsBase.doDL(leftValue_, rightValue_);
                }
            }
            // Mirror of the double-long case, with the left long code read from bits 16-18.
            if ((state_0 & 0x80) != 0 && PythonIntegerTypesGen.isImplicitLong((state_0 & 0x70000) >>> 16, leftValue)) {
                long leftValue_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0x70000) >>> 16, leftValue);
                if (rightValue instanceof Double) {
                    double rightValue_ = (Double) rightValue;
                    return PyNumberAddFastPathsBase.doLD(leftValue_, rightValue_);
                }
            }
            // Lists and tuples each need the builtin type on both sides; both calls pass the
            // shared INLINED_CONCAT_NODE with this node as the inline context.
            if ((state_0 & 0x100) != 0 && leftValue instanceof PList leftValue_ && rightValue instanceof PList rightValue_
                            && (PGuards.isBuiltinList(leftValue_) && PGuards.isBuiltinList(rightValue_))) {
                PythonLanguage plistLanguage = PythonLanguage.get(this);
                return PyNumberAddNode.doPList(leftValue_, rightValue_, plistLanguage, this, INLINED_CONCAT_NODE);
            }
            if ((state_0 & 0x200) != 0 && leftValue instanceof PTuple leftValue_1 && rightValue instanceof PTuple rightValue_1
                            && (PGuards.isBuiltinTuple(leftValue_1) && PGuards.isBuiltinTuple(rightValue_1))) {
                PythonLanguage tupleLanguage = PythonLanguage.get(this);
                return PyNumberAddNode.doTuple(leftValue_1, rightValue_1, tupleLanguage, this, INLINED_CONCAT_NODE);
            }
            // The cached ConcatNode is read into a local once; if it is still null, the call falls
            // through to respecialization.
            if ((state_0 & 0x400) != 0 && leftValue instanceof TruffleString leftValue_2 && rightValue instanceof TruffleString rightValue_2) {
                TruffleString.ConcatNode concatNode_ = it_concatNode_;
                if (concatNode_ != null) {
                    return PyNumberAddNode.doIt(leftValue_2, rightValue_2, concatNode_);
                }
            }
            // The general path runs only while fallback_guard_ confirms that no typed case fits,
            // so values that a not-yet-enabled case could take are sent back to be specialized.
            if ((state_0 & 0x800) != 0) {
                FallbackData fallbackData_ = this.fallbackData;
                if (fallbackData_ != null) {
                    if (fallback_guard_(state_0, leftValue, rightValue)) {
                        return PyNumberAddNode.doIt(frameValue, leftValue, rightValue, fallbackData_, INLINED_FALLBACK_GET_VCLASS_, INLINED_FALLBACK_GET_VSLOTS_, INLINED_FALLBACK_GET_WSLOTS_,
                                        INLINED_FALLBACK_GET_WCLASS_, INLINED_FALLBACK_CALL_BINARY_OP1NODE_, INLINED_FALLBACK_HAS_NB_ADD_RESULT_, INLINED_FALLBACK_CALL_BINARY_SLOT_NODE_,
                                        INLINED_FALLBACK_RAISE_NODE_);
                    }
                }
            }
        }
        // Reached on any miss. Invalidation comes first because executeAndSpecialize writes the
        // CompilationFinal state.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, leftValue, rightValue);
    }

    /**
     * Picks the first case, in fixed order, whose types match. It ORs that case's bit and type
     * codes into state_0_ and stores the state before running the case. Bits are cleared here only
     * where a wider integer case replaces a narrower one.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
        int state_0 = state_0_;
        int leftValue_int;
        // The int case is considered only while neither long case (bits 2 and 4) is on and the int
        // case is not excluded (bit 1); once longs are in use, int operands take the long cases.
        if ((state_0 & 0x14) == 0 && (state_0 & 2) == 0
                        && (leftValue_int = PythonIntegerTypesGen.specializeImplicitInteger(leftValue)) != 0) {
            int leftValue_ = PythonIntegerTypesGen.asImplicitInteger(leftValue_int, leftValue);
            int rightValue_int;
            if ((rightValue_int = PythonIntegerTypesGen.specializeImplicitInteger(rightValue)) != 0) {
                int rightValue_ = PythonIntegerTypesGen.asImplicitInteger(rightValue_int, rightValue);
                // Codes are ORed in, so these fields only grow as new source types appear and are
                // never reset.
                state_0 |= leftValue_int << 12;
                state_0 |= rightValue_int << 14;
                state_0 |= 1;
                state_0_ = state_0;
                try {
                    return PyNumberAddFastPathsBase.doII(leftValue_, rightValue_);
                } catch (ArithmeticException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state_0 = state_0_;
                    state_0 &= ~1;
                    state_0 |= 2;
                    state_0_ = state_0;
                    return executeAndSpecialize(frameValue, leftValue_, rightValue_);
                }
            }
        }
        int leftValue_int1;
        if ((leftValue_int1 = PythonIntegerTypesGen.specializeImplicitLong(leftValue)) != 0) {
            long leftValue_ = PythonIntegerTypesGen.asImplicitLong(leftValue_int1, leftValue);
            int rightValue_int1;
            if ((rightValue_int1 = PythonIntegerTypesGen.specializeImplicitLong(rightValue)) != 0) {
                long rightValue_ = PythonIntegerTypesGen.asImplicitLong(rightValue_int1, rightValue);
                // Plain long addition is chosen only while the overflow form is neither active
                // (bit 4) nor required by bit 3.
                if ((state_0 & 0x10) == 0 && (state_0 & 8) == 0) {
                    // Clearing bit 0 drops the int case once plain long addition takes over.
                    state_0 &= ~1;
                    state_0 |= leftValue_int1 << 16;
                    state_0 |= rightValue_int1 << 19;
                    state_0 |= 4;
                    state_0_ = state_0;
                    try {
                        return PyNumberAddFastPathsBase.doLL(leftValue_, rightValue_);
                    } catch (ArithmeticException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state_0 = state_0_;
                        state_0 &= ~4;
                        state_0 |= 8;
                        state_0_ = state_0;
                        return executeAndSpecialize(frameValue, leftValue_, rightValue_);
                    }
                }
                // Reached when bit 3 or bit 4 is set. ~5 clears bits 0 and 2 (5 is 0b101), leaving
                // the overflow-handling case as the only integer case.
                PythonLanguage language = PythonLanguage.get(this);
                state_0 &= ~5;
                state_0 |= leftValue_int1 << 16;
                state_0 |= rightValue_int1 << 19;
                state_0 |= 0x10;
                state_0_ = state_0;
                return PyNumberAddFastPathsBase.doLLOvf(leftValue_, rightValue_, language);
            }
        }
        // For a double left, a double right is tried before a long-convertible right. Only the
        // right long code is recorded, into bits 19-21.
        if (leftValue instanceof Double) {
            double leftValue_ = (Double) leftValue;
            if (rightValue instanceof Double) {
                double rightValue_ = (Double) rightValue;
                state_0 |= 0x20;
                state_0_ = state_0;
                return PyNumberAddFastPathsBase.doDD(leftValue_, rightValue_);
            }
            int rightValue_int2;
            if ((rightValue_int2 = PythonIntegerTypesGen.specializeImplicitLong(rightValue)) != 0) {
                long rightValue_ = PythonIntegerTypesGen.asImplicitLong(rightValue_int2, rightValue);
                state_0 |= rightValue_int2 << 19;
                state_0 |= 0x40;
                state_0_ = state_0;
                return PyNumberAddFastPathsBase.doDL(leftValue_, rightValue_);
            }
        }
        int leftValue_int2;
        // A long left with a double right records only the left code, into bits 16-18.
        if ((leftValue_int2 = PythonIntegerTypesGen.specializeImplicitLong(leftValue)) != 0) {
            long leftValue_ = PythonIntegerTypesGen.asImplicitLong(leftValue_int2, leftValue);
            if (rightValue instanceof Double) {
                double rightValue_ = (Double) rightValue;
                state_0 |= leftValue_int2 << 16;
                state_0 |= 0x80;
                state_0_ = state_0;
                return PyNumberAddFastPathsBase.doLD(leftValue_, rightValue_);
            }
        }
        // Both operands must be builtin lists, and below both builtin tuples. Mixed pairs, such as
        // a list with a tuple, match neither case and go on.
        if (leftValue instanceof PList leftValue_ && rightValue instanceof PList rightValue_
                        && (PGuards.isBuiltinList(leftValue_) && PGuards.isBuiltinList(rightValue_))) {
            PythonLanguage plistLanguage1 = PythonLanguage.get(this);
            state_0 |= 0x100;
            state_0_ = state_0;
            return PyNumberAddNode.doPList(leftValue_, rightValue_, plistLanguage1, this, INLINED_CONCAT_NODE);
        }
        if (leftValue instanceof PTuple leftValue_1 && rightValue instanceof PTuple rightValue_1
                        && (PGuards.isBuiltinTuple(leftValue_1) && PGuards.isBuiltinTuple(rightValue_1))) {
            PythonLanguage tupleLanguage1 = PythonLanguage.get(this);
            state_0 |= 0x200;
            state_0_ = state_0;
            return PyNumberAddNode.doTuple(leftValue_1, rightValue_1, tupleLanguage1, this, INLINED_CONCAT_NODE);
        }
        // The ConcatNode is created and adopted through insert. The fence orders its initialising
        // writes before the field store, and the state bit is stored after the field, so a reader
        // that sees bit 0x400 and the field gets a complete node.
        if (leftValue instanceof TruffleString leftValue_2 && rightValue instanceof TruffleString rightValue_2) {
            TruffleString.ConcatNode concatNode_ = insert(TruffleString.ConcatNode.create());
            Objects.requireNonNull(concatNode_,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            it_concatNode_ = concatNode_;
            state_0 |= 0x400;
            state_0_ = state_0;
            return PyNumberAddNode.doIt(leftValue_2, rightValue_2, concatNode_);
        }
        // The last case has no guard: whatever reaches here uses the general slot-based path. Its
        // helper state goes into a new FallbackData that is adopted as a child and published after
        // the same kind of fence.
        FallbackData fallbackData_ = insert(new FallbackData());
        VarHandle.storeStoreFence();
        this.fallbackData = fallbackData_;
        state_0 |= 0x800;
        state_0_ = state_0;
        return PyNumberAddNode.doIt(frameValue, leftValue, rightValue, fallbackData_, INLINED_FALLBACK_GET_VCLASS_, INLINED_FALLBACK_GET_VSLOTS_, INLINED_FALLBACK_GET_WSLOTS_,
                        INLINED_FALLBACK_GET_WCLASS_, INLINED_FALLBACK_CALL_BINARY_OP1NODE_, INLINED_FALLBACK_HAS_NB_ADD_RESULT_, INLINED_FALLBACK_CALL_BINARY_SLOT_NODE_,
                        INLINED_FALLBACK_RAISE_NODE_);
    }

    /**
     * Each call returns a new node with state 0, so its first execute specializes.
     */
    @NeverDefault
    public static PyNumberAddNode create() {
        return new PyNumberAddNodeGen();
    }

    /**
     * Returns the one shared Uncached instance, meant for use outside an adopted node tree.
     */
    @NeverDefault
    public static PyNumberAddNode getUncached() {
        return UNCACHED;
    }

    /**
     * Child node holding the fallback case's three state words and helper children. DenyReplace
     * keeps Truffle from replacing it, and its fields are reached only through the updaters
     * declared at the top.
     */
    @GeneratedBy(PyNumberAddNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Three 32-bit words packed by the fallback updaters declared at the top.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_2_;
        /**
         * Child references handed to the inlined helpers in declaration order; what they hold is
         * up to those helpers.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getVClass__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getVClass__field2_;
        /**
         * Cached slot values for the left and right operand types, kept as plain Object references
         * rather than children.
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
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinarySlotNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinarySlotNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinarySlotNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinarySlotNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinarySlotNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinarySlotNode__field6_;

        FallbackData() {
        }

        /**
         * Gives the updaters at the top access to this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Variant with no fields or type codes that rechecks every case on each call, using the
     * libraries' uncached helper instances.
     */
    @GeneratedBy(PyNumberAddNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberAddNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            // The uncached variant keeps no state. It tries each case in the same order as the
            // specializing path.
            if (PythonIntegerTypesGen.isImplicitInteger(leftValue)) {
                int leftValue_ = PythonIntegerTypesGen.asImplicitInteger(leftValue);
                if (PythonIntegerTypesGen.isImplicitInteger(rightValue)) {
                    int rightValue_ = PythonIntegerTypesGen.asImplicitInteger(rightValue);
                    try {
                        return PyNumberAddFastPathsBase.doII(leftValue_, rightValue_);
                    } catch (ArithmeticException e) {
                        // overflow: continue with the long path below
                    }
                }
            }
            if (PythonIntegerTypesGen.isImplicitLong(leftValue)) {
                long leftValue_1 = PythonIntegerTypesGen.asImplicitLong(leftValue);
                if (PythonIntegerTypesGen.isImplicitLong(rightValue)) {
                    long rightValue_1 = PythonIntegerTypesGen.asImplicitLong(rightValue);
                    try {
                        return PyNumberAddFastPathsBase.doLL(leftValue_1, rightValue_1);
                    } catch (ArithmeticException e) {
                        // On long overflow, the overflow-handling form is called directly; nothing
                        // is recorded, so the next call tries plain long addition again.
                        return PyNumberAddFastPathsBase.doLLOvf(leftValue_1, rightValue_1, PythonLanguage.get(this));
                    }
                }
            }
            // A double left with a double or long right, then a long left with a double right, in
            // the same order as execute.
            if (leftValue instanceof Double) {
                double leftValue_2 = (Double) leftValue;
                if (rightValue instanceof Double) {
                    double rightValue_2 = (Double) rightValue;
                    return PyNumberAddFastPathsBase.doDD(leftValue_2, rightValue_2);
                }
                if (PythonIntegerTypesGen.isImplicitLong(rightValue)) {
                    long rightValue_3 = PythonIntegerTypesGen.asImplicitLong(rightValue);
                    return PyNumberAddFastPathsBase.doDL(leftValue_2, rightValue_3);
                }
            }
            if (PythonIntegerTypesGen.isImplicitLong(leftValue)) {
                long leftValue_3 = PythonIntegerTypesGen.asImplicitLong(leftValue);
                if (rightValue instanceof Double) {
                    double rightValue_5 = (Double) rightValue;
                    return PyNumberAddFastPathsBase.doLD(leftValue_3, rightValue_5);
                }
            }
            if (leftValue instanceof PList leftValue_7 && rightValue instanceof PList rightValue_9
                            && (PGuards.isBuiltinList(leftValue_7) && PGuards.isBuiltinList(rightValue_9))) {
                // Uncached concatenation helpers are passed, with this node acting as the inline
                // context.
                return PyNumberAddNode.doPList(leftValue_7, rightValue_9, PythonLanguage.get(this), this, SequenceStorageNodesFactory.ConcatListOrTupleNodeGen.getUncached());
            }
            if (leftValue instanceof PTuple leftValue_8 && rightValue instanceof PTuple rightValue_10
                            && (PGuards.isBuiltinTuple(leftValue_8) && PGuards.isBuiltinTuple(rightValue_10))) {
                return PyNumberAddNode.doTuple(leftValue_8, rightValue_10, PythonLanguage.get(this), this, SequenceStorageNodesFactory.ConcatListOrTupleNodeGen.getUncached());
            }
            if (leftValue instanceof TruffleString leftValue_9 && rightValue instanceof TruffleString rightValue_11) {
                return PyNumberAddNode.doIt(leftValue_9, rightValue_11, TruffleString.ConcatNode.getUncached());
            }
            // This node is passed where the specializing path passes FallbackData, since there is
            // no per-call state to keep.
            return PyNumberAddNode.doIt(frameValue, leftValue, rightValue, this, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(),
                            GetClassNode.getUncached(), CallBinaryOp1NodeGen.getUncached(), InlinedBranchProfile.getUncached(), TpSlotBinaryFuncFactory.CallSlotBinaryFuncNodeGen.getUncached(),
                            PRaiseNode.getUncached());
        }
    }
}
