/*
 * Multiplies two operands for an in-place multiply, with fast paths for int, long and double pairs
 * and a general path for everything else. The node keeps a bit set in state_0_ that records which
 * typed paths are active, which were dropped after an ArithmeticException, and which implicit int
 * or long conversions each operand has used. execute reads that state and tries only the enabled
 * paths, each check limited to the recorded conversions. When nothing matches, execute leaves
 * compiled code and calls executeAndSpecialize, which sets the bits for the operands it sees and
 * computes the result. Operands outside the numeric pairs go to PyNumberInPlaceMultiplyNode.doIt,
 * together with helper nodes held in a FallbackData child.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots.GetCachedTpSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetCachedTpSlotsNodeGen;
import com.oracle.graal.python.lib.fastpath.PyNumberMultiplyFastPathsBase;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.truffle.PythonIntegerTypesGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyNumberInPlaceMultiplyNode.class)
public final class PyNumberInPlaceMultiplyNodeGen extends PyNumberInPlaceMultiplyNode {

    /**
     * Packs the state of the general path's helpers into the 32-bit int fallback_state_0_: bits
     * 0-15 belong to the left operand's class lookup, bits 16-23 to the left slot lookup and bits
     * 24-31 to the right slot lookup (the three lines below).
     */
    private static final StateField FALLBACK_PY_NUMBER_IN_PLACE_MULTIPLY_NODE_FALLBACK_STATE_0_UPDATER = StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    /**
     * Class lookup for the left operand, inlined into FallbackData; the 16-bit slice starts at
     * offset 0 and two Node reference fields hold its children.
     */
    private static final GetClassNode INLINED_FALLBACK_GET_VCLASS_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, FALLBACK_PY_NUMBER_IN_PLACE_MULTIPLY_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 16), ReferenceField.create(FallbackData.lookup_(), "fallback_getVClass__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_getVClass__field2_", Node.class) ));
    /**
     * Slot lookup for the left operand's type; 8 state bits at offset 16 plus one Object field
     * used as its cache.
     */
    private static final GetCachedTpSlotsNode INLINED_FALLBACK_GET_VSLOTS_ = GetCachedTpSlotsNodeGen.inline(InlineTarget.create(GetCachedTpSlotsNode.class, FALLBACK_PY_NUMBER_IN_PLACE_MULTIPLY_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(16, 8), ReferenceField.create(FallbackData.lookup_(), "fallback_getVSlots__field1_", Object.class) ));
    /**
     * Slot lookup for the right operand's type; 8 state bits at offset 24 plus one Object field,
     * filling fallback_state_0_ completely.
     */
    private static final GetCachedTpSlotsNode INLINED_FALLBACK_GET_WSLOTS_ = GetCachedTpSlotsNodeGen.inline(InlineTarget.create(GetCachedTpSlotsNode.class, FALLBACK_PY_NUMBER_IN_PLACE_MULTIPLY_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(24, 8), ReferenceField.create(FallbackData.lookup_(), "fallback_getWSlots__field1_", Object.class) ));

    /**
     * Second state int: bits 0-15 hold the right operand's class lookup, bits 16-27 part of the
     * in-place binary call node, and bits 28-31 the four branch profiles below.
     */
    private static final StateField FALLBACK_PY_NUMBER_IN_PLACE_MULTIPLY_NODE_FALLBACK_STATE_1_UPDATER = StateField.create(FallbackData.lookup_(), "fallback_state_1_");
    private static final GetClassNode INLINED_FALLBACK_GET_WCLASS_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, FALLBACK_PY_NUMBER_IN_PLACE_MULTIPLY_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 16), ReferenceField.create(FallbackData.lookup_(), "fallback_getWClass__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_getWClass__field2_", Node.class) ));
    /**
     * Third state int: bits 0-26 hold the rest of the binary call node's state and bit 27 belongs
     * to the raise node.
     */
    private static final StateField FALLBACK_PY_NUMBER_IN_PLACE_MULTIPLY_NODE_FALLBACK_STATE_2_UPDATER = StateField.create(FallbackData.lookup_(), "fallback_state_2_");
    /**
     * The in-place binary call node needs 12 + 27 = 39 state bits, more than one int, so its state
     * is split across fallback_state_1_ and fallback_state_2_; its child nodes sit in the
     * seventeen reference fields listed here.
     */
    private static final CallBinaryIOp1Node INLINED_FALLBACK_CALL_BINARY_IOP1NODE_ = CallBinaryIOp1NodeGen.inline(InlineTarget.create(CallBinaryIOp1Node.class, FALLBACK_PY_NUMBER_IN_PLACE_MULTIPLY_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(16, 12), FALLBACK_PY_NUMBER_IN_PLACE_MULTIPLY_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 27), ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field2_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field3_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field4_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field5_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field6_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field7_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field8_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field9_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field10_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field11_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field12_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field13_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field14_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field15_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field16_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field17_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryIOp1Node__field18_", Node.class) ));
    /**
     * Each branch profile needs one bit; these four take bits 28, 29, 30 and 31 of
     * fallback_state_1_.
     */
    private static final InlinedBranchProfile INLINED_FALLBACK_HAS_NB_MULTIPLY_RESULT_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, FALLBACK_PY_NUMBER_IN_PLACE_MULTIPLY_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(28, 1) ));
    private static final InlinedBranchProfile INLINED_FALLBACK_HAS_INPLACE_REPEAT_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, FALLBACK_PY_NUMBER_IN_PLACE_MULTIPLY_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(29, 1) ));
    private static final InlinedBranchProfile INLINED_FALLBACK_HAS_REPEAT_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, FALLBACK_PY_NUMBER_IN_PLACE_MULTIPLY_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(30, 1) ));
    private static final InlinedBranchProfile INLINED_FALLBACK_W_HAS_REPEAT_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, FALLBACK_PY_NUMBER_IN_PLACE_MULTIPLY_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(31, 1) ));
    /**
     * The raise node uses the single bit 27 of fallback_state_2_.
     */
    private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, FALLBACK_PY_NUMBER_IN_PLACE_MULTIPLY_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(27, 1) ));

    /**
     * Bits 0-9 mark typed paths: 0 doII, 2 doIIL, 3 doLL, 5 doLongWithOverflow, 6 doDL, 7 doLD, 8
     * doDD, 9 general path; bits 1 and 4 mark doII and doLL as dropped. Bits 10-11 and 12-13 hold
     * the implicit int conversion for the left and right operand, bits 14-16 and 17-19 the
     * implicit long conversion.
     */
    @CompilationFinal private int state_0_;
    /**
     * Created only once the general path is first needed; execute checks it for null before use.
     */
    @Child private FallbackData fallback_cache;

    private PyNumberInPlaceMultiplyNodeGen() {
    }

    /**
     * Returns false when the operands could be handled by a typed long or double path, so they get
     * specialized instead of going through the general path.
     */
    private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
        // The guard checks plain isImplicitLong, without the recorded conversions, so it reflects
        // every long-compatible value.
        if ((PythonIntegerTypesGen.isImplicitLong(arg1Value))) {
            // A long/long pair stays out of the general path unless doLongWithOverflow (bit 5) is
            // on and all six long conversion bits 14-19 are set, in which case the typed branch in
            // execute already accepts every such pair before this guard is reached.
            if ((((state_0 & 0b100000) == 0 || (state_0 & 0b11111100000000000000) != 0b11111100000000000000) && (PythonIntegerTypesGen.isImplicitLong(arg0Value)))) {
                return false;
            }
            // Same rule for double * long: doDL (bit 6) together with all three right-operand
            // conversion bits 17-19.
            if ((((state_0 & 0b1000000) == 0 || (state_0 & 0b11100000000000000000) != 0b11100000000000000000) && (arg0Value instanceof Double))) {
                return false;
            }
        }
        // Same checks with a double right operand: long * double needs bit 7 and left-operand bits
        // 14-16, and double * double needs only bit 8 because it uses no conversions.
        if ((arg1Value instanceof Double)) {
            if ((((state_0 & 0b10000000) == 0 || (state_0 & 0b11100000000000000) != 0b11100000000000000) && (PythonIntegerTypesGen.isImplicitLong(arg0Value)))) {
                return false;
            }
            if (((state_0 & 0b100000000) == 0 && (arg0Value instanceof Double))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
        // Reads the state once, so every branch below tests the same snapshot.
        int state_0 = state_0_;
        // Mask 0b1111101101 selects the enabled-path bits and leaves out the two dropped-path bits
        // 1 and 4; zero means nothing is enabled yet, so control goes straight to specialization.
        if ((state_0 & 0b1111101101) != 0) {
            if ((state_0 & 0b101) != 0) {
                // The two-bit field at bits 10-11 limits the check to the int conversion recorded
                // for the left operand; a value that needs another conversion fails here and falls
                // through.
                if ((PythonIntegerTypesGen.isImplicitInteger((state_0 & 0b110000000000) >>> 10, arg0Value))) {
                    int arg0Value_ = PythonIntegerTypesGen.asImplicitInteger((state_0 & 0b110000000000) >>> 10, arg0Value);
                    if ((PythonIntegerTypesGen.isImplicitInteger((state_0 & 0b11000000000000) >>> 12, arg1Value))) {
                        int arg1Value_ = PythonIntegerTypesGen.asImplicitInteger((state_0 & 0b11000000000000) >>> 12, arg1Value);
                        // If doII throws ArithmeticException, bit 0 is cleared and bit 1 set, then
                        // executeAndSpecialize runs again with the same ints; because bit 1 is now
                        // set it takes the else branch at 171 and enables doIIL (bit 2), so later
                        // calls use the int-to-long path.
                        if ((state_0 & 0b1) != 0) {
                            try {
                                return PyNumberMultiplyFastPathsBase.doII(arg0Value_, arg1Value_);
                            } catch (ArithmeticException ex) {
                                // Leaves compiled code before changing state_0_, so compiled code
                                // that assumed doII is thrown away.
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                this.state_0_ = state_0 = this.state_0_ & 0xfffffffe | 0b10;
                                return executeAndSpecialize(frameValue, arg0Value_, arg1Value_);
                            }
                        }
                        // doIIL is the int * int path kept after doII was dropped.
                        if ((state_0 & 0b100) != 0) {
                            return PyNumberMultiplyFastPathsBase.doIIL(arg0Value_, arg1Value_);
                        }
                    }
                }
            }
            // Bits 3, 5 and 6 are the paths whose right operand is a long.
            if ((state_0 & 0b1101000) != 0) {
                // The right operand is converted once, with the conversion recorded in bits 17-19,
                // and shared by the long * long and double * long paths.
                if ((PythonIntegerTypesGen.isImplicitLong((state_0 & 0b11100000000000000000) >>> 17, arg1Value))) {
                    long arg1Value_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b11100000000000000000) >>> 17, arg1Value);
                    if ((state_0 & 0b101000) != 0) {
                        if ((PythonIntegerTypesGen.isImplicitLong((state_0 & 0b11100000000000000) >>> 14, arg0Value))) {
                            long arg0Value_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b11100000000000000) >>> 14, arg0Value);
                            // Same scheme as doII: if doLL throws ArithmeticException, bit 3 is
                            // cleared and bit 4 set, and executeAndSpecialize then enables
                            // doLongWithOverflow (bit 5).
                            if ((state_0 & 0b1000) != 0) {
                                try {
                                    return PyNumberMultiplyFastPathsBase.doLL(arg0Value_, arg1Value_);
                                } catch (ArithmeticException ex) {
                                    CompilerDirectives.transferToInterpreterAndInvalidate();
                                    this.state_0_ = state_0 = this.state_0_ & 0xfffffff7 | 0b10000;
                                    return executeAndSpecialize(frameValue, arg0Value_, arg1Value_);
                                }
                            }
                            // The node itself is passed as the inlining target because this path
                            // has no cached helper of its own.
                            if ((state_0 & 0b100000) != 0) {
                                Node inliningTarget__ = this;
                                return PyNumberMultiplyFastPathsBase.doLongWithOverflow(arg0Value_, arg1Value_, inliningTarget__);
                            }
                        }
                    }
                    // A Double left operand needs no conversion, so it is tested with instanceof.
                    if ((state_0 & 0b1000000) != 0 && (arg0Value instanceof Double)) {
                        double arg0Value_ = (Double) arg0Value;
                        return PyNumberMultiplyFastPathsBase.doDL(arg0Value_, arg1Value_);
                    }
                }
            }
            // Bits 7 and 8 are the paths whose right operand is a Double.
            if ((state_0 & 0b110000000) != 0 && (arg1Value instanceof Double)) {
                double arg1Value_ = (Double) arg1Value;
                if ((state_0 & 0b10000000) != 0 && (PythonIntegerTypesGen.isImplicitLong((state_0 & 0b11100000000000000) >>> 14, arg0Value))) {
                    long arg0Value_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b11100000000000000) >>> 14, arg0Value);
                    return PyNumberMultiplyFastPathsBase.doLD(arg0Value_, arg1Value_);
                }
                if ((state_0 & 0b100000000) != 0 && (arg0Value instanceof Double)) {
                    double arg0Value_ = (Double) arg0Value;
                    return PyNumberMultiplyFastPathsBase.doDD(arg0Value_, arg1Value_);
                }
            }
            // Bit 9 is set only after fallback_cache has been published, yet the field is still
            // read into a local and checked for null before use.
            if ((state_0 & 0b1000000000) != 0) {
                FallbackData s7_ = fallback_cache;
                if (s7_ != null) {
                    Node inliningTarget__ = s7_;
                    // Even with the general path enabled, operands that a typed path could take
                    // are sent back to specialization by the guard.
                    if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        // FallbackData is the inlining target, so each inlined helper keeps its
                        // state in that node's fields.
                        return PyNumberInPlaceMultiplyNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_FALLBACK_GET_VCLASS_, INLINED_FALLBACK_GET_VSLOTS_, INLINED_FALLBACK_GET_WSLOTS_, INLINED_FALLBACK_GET_WCLASS_, INLINED_FALLBACK_CALL_BINARY_IOP1NODE_, INLINED_FALLBACK_HAS_NB_MULTIPLY_RESULT_, INLINED_FALLBACK_HAS_INPLACE_REPEAT_, INLINED_FALLBACK_HAS_REPEAT_, INLINED_FALLBACK_W_HAS_REPEAT_, s7_.sequenceRepeatNode_, INLINED_FALLBACK_RAISE_NODE_);
                    }
                }
            }
        }
        // No enabled path fit the operands, so compiled code is invalidated before the state is
        // extended.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value);
    }

    /**
     * Tries the cases in a fixed order (int*int, long*long, double*long, long*double,
     * double*double, then the general path), enables the first one that fits, records its
     * conversions in state_0_, and returns its result.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
        int state_0 = state_0_;
        int intCast0;
        // specializeImplicitInteger returns a nonzero code naming the conversion that applies, or
        // 0 when the value cannot be used as an int.
        if ((intCast0 = PythonIntegerTypesGen.specializeImplicitInteger(arg0Value)) != 0) {
            int arg0Value_ = PythonIntegerTypesGen.asImplicitInteger(intCast0, arg0Value);
            int intCast1;
            if ((intCast1 = PythonIntegerTypesGen.specializeImplicitInteger(arg1Value)) != 0) {
                int arg1Value_ = PythonIntegerTypesGen.asImplicitInteger(intCast1, arg1Value);
                // doII is enabled only if neither doIIL nor the dropped flag is set; after one
                // overflow every later int pair goes to doIIL.
                if ((state_0 & 0b100) == 0 && (state_0 & 0b10) == 0) {
                    // Stores both conversion codes in their fields (left at bit 10, right at bit
                    // 12) together with bit 0 before the multiply, so a retry after an exception
                    // sees the new state.
                    this.state_0_ = state_0 = state_0 | (intCast0 << 10) | (intCast1 << 12) | 0b1;
                    try {
                        return PyNumberMultiplyFastPathsBase.doII(arg0Value_, arg1Value_);
                    } catch (ArithmeticException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        this.state_0_ = state_0 = this.state_0_ & 0xfffffffe | 0b10;
                        return executeAndSpecialize(frameValue, arg0Value_, arg1Value_);
                    }
                } else {
                    // Clears bit 0 while enabling bit 2, so doII and doIIL are never active
                    // together.
                    this.state_0_ = state_0 = state_0 & 0xfffffffe | (intCast0 << 10) | (intCast1 << 12) | 0b100;
                    return PyNumberMultiplyFastPathsBase.doIIL(arg0Value_, arg1Value_);
                }
            }
        }
        int longCast1;
        // Only the right operand's long conversion is found first, because it is shared by the
        // long * long and double * long cases.
        if ((longCast1 = PythonIntegerTypesGen.specializeImplicitLong(arg1Value)) != 0) {
            long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(longCast1, arg1Value);
            int longCast0;
            if ((longCast0 = PythonIntegerTypesGen.specializeImplicitLong(arg0Value)) != 0) {
                long arg0Value_ = PythonIntegerTypesGen.asImplicitLong(longCast0, arg0Value);
                // Mirrors the int case: doLL only while neither doLongWithOverflow (bit 5) nor the
                // dropped flag (bit 4) is set.
                if ((state_0 & 0b100000) == 0 && (state_0 & 0b10000) == 0) {
                    this.state_0_ = state_0 = state_0 | (longCast0 << 14) | (longCast1 << 17) | 0b1000;
                    try {
                        return PyNumberMultiplyFastPathsBase.doLL(arg0Value_, arg1Value_);
                    } catch (ArithmeticException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        this.state_0_ = state_0 = this.state_0_ & 0xfffffff7 | 0b10000;
                        return executeAndSpecialize(frameValue, arg0Value_, arg1Value_);
                    }
                } else {
                    Node inliningTarget__ = null;
                    inliningTarget__ = this;
                    // Clears bit 3 and sets bit 5, recording the left conversion at bit 14 and the
                    // right one at bit 17.
                    this.state_0_ = state_0 = state_0 & 0xfffffff7 | (longCast0 << 14) | (longCast1 << 17) | 0b100000;
                    return PyNumberMultiplyFastPathsBase.doLongWithOverflow(arg0Value_, arg1Value_, inliningTarget__);
                }
            }
            // A long right operand with a Double left one records only the right conversion, since
            // the double needs none.
            if ((arg0Value instanceof Double)) {
                double arg0Value_ = (Double) arg0Value;
                this.state_0_ = state_0 = state_0 | (longCast1 << 17) | 0b1000000;
                return PyNumberMultiplyFastPathsBase.doDL(arg0Value_, arg1Value_);
            }
        }
        // The long right operand cases have already failed here, so these checks cover a Double
        // right operand with a long or Double left one.
        if ((arg1Value instanceof Double)) {
            double arg1Value_ = (Double) arg1Value;
            int longCast0;
            if ((longCast0 = PythonIntegerTypesGen.specializeImplicitLong(arg0Value)) != 0) {
                long arg0Value_ = PythonIntegerTypesGen.asImplicitLong(longCast0, arg0Value);
                // Only the left conversion is recorded, in bits 14-16, which doLD shares with the
                // long * long paths.
                this.state_0_ = state_0 = state_0 | (longCast0 << 14) | 0b10000000;
                return PyNumberMultiplyFastPathsBase.doLD(arg0Value_, arg1Value_);
            }
            if ((arg0Value instanceof Double)) {
                double arg0Value_ = (Double) arg0Value;
                this.state_0_ = state_0 = state_0 | 0b100000000;
                return PyNumberMultiplyFastPathsBase.doDD(arg0Value_, arg1Value_);
            }
        }
        // Operands that fit no typed path reach the general path.
        Node inliningTarget__ = null;
        // insert adopts the new FallbackData as a child of this node so the inlined helpers have a
        // parent.
        FallbackData s7_ = insert(new FallbackData());
        inliningTarget__ = s7_;
        SequenceRepeatHelperNode sequenceRepeatNode__ = s7_.insert(SequenceRepeatHelperNodeGen.create());
        // The sequence-repeat helper must not be null; a null cached value is reported here with a
        // message.
        Objects.requireNonNull(sequenceRepeatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s7_.sequenceRepeatNode_ = sequenceRepeatNode__;
        // The fence makes the write of sequenceRepeatNode_ visible before fallback_cache is
        // published, so a thread that reads a non-null fallback_cache also sees an initialized
        // helper.
        VarHandle.storeStoreFence();
        fallback_cache = s7_;
        // Bit 9 is set last, after the cache exists, matching the null check in execute.
        this.state_0_ = state_0 = state_0 | 0b1000000000;
        // The first call already runs through the new helper objects, so doIt gets the same
        // arguments here as on later calls from execute.
        return PyNumberInPlaceMultiplyNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_FALLBACK_GET_VCLASS_, INLINED_FALLBACK_GET_VSLOTS_, INLINED_FALLBACK_GET_WSLOTS_, INLINED_FALLBACK_GET_WCLASS_, INLINED_FALLBACK_CALL_BINARY_IOP1NODE_, INLINED_FALLBACK_HAS_NB_MULTIPLY_RESULT_, INLINED_FALLBACK_HAS_INPLACE_REPEAT_, INLINED_FALLBACK_HAS_REPEAT_, INLINED_FALLBACK_W_HAS_REPEAT_, sequenceRepeatNode__, INLINED_FALLBACK_RAISE_NODE_);
    }

    /**
     * Each call returns a new node whose state_0_ starts at 0, so its first execute goes straight
     * to specialization.
     */
    @NeverDefault
    public static PyNumberInPlaceMultiplyNode create() {
        return new PyNumberInPlaceMultiplyNodeGen();
    }

    /**
     * Returns one shared node that keeps no state, for callers that cannot use a specializing
     * node.
     */
    @NeverDefault
    public static PyNumberInPlaceMultiplyNode getUncached() {
        return UNCACHED;
    }

    private static final Uncached UNCACHED = new Uncached();

    /**
     * Performs the same case order as executeAndSpecialize but records nothing, so each call tests
     * every case again.
     */
    @GeneratedBy(PyNumberInPlaceMultiplyNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberInPlaceMultiplyNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            // Without state, the conversion checks accept every implicit int or long value.
            if ((PythonIntegerTypesGen.isImplicitInteger(arg0Value))) {
                int arg0Value_ = PythonIntegerTypesGen.asImplicitInteger(arg0Value);
                if ((PythonIntegerTypesGen.isImplicitInteger(arg1Value))) {
                    int arg1Value_ = PythonIntegerTypesGen.asImplicitInteger(arg1Value);
                    // On ArithmeticException the int path falls back to doIIL right away, with no
                    // state change.
                    try {
                        return PyNumberMultiplyFastPathsBase.doII(arg0Value_, arg1Value_);
                    } catch (ArithmeticException ex) {
                        return PyNumberMultiplyFastPathsBase.doIIL(arg0Value_, arg1Value_);
                    }
                }
            }
            // As in the specializing path, the right operand is tested first and shared by the
            // long * long and double * long cases.
            if ((PythonIntegerTypesGen.isImplicitLong(arg1Value))) {
                long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(arg1Value);
                if ((PythonIntegerTypesGen.isImplicitLong(arg0Value))) {
                    long arg0Value_ = PythonIntegerTypesGen.asImplicitLong(arg0Value);
                    try {
                        // An ArithmeticException from doLL is answered with doLongWithOverflow on
                        // the same values.
                        return PyNumberMultiplyFastPathsBase.doLL(arg0Value_, arg1Value_);
                    } catch (ArithmeticException ex) {
                        return PyNumberMultiplyFastPathsBase.doLongWithOverflow(arg0Value_, arg1Value_, this);
                    }
                }
                if ((arg0Value instanceof Double)) {
                    double arg0Value_ = (Double) arg0Value;
                    return PyNumberMultiplyFastPathsBase.doDL(arg0Value_, arg1Value_);
                }
            }
            if ((arg1Value instanceof Double)) {
                double arg1Value_ = (Double) arg1Value;
                if ((PythonIntegerTypesGen.isImplicitLong(arg0Value))) {
                    long arg0Value_ = PythonIntegerTypesGen.asImplicitLong(arg0Value);
                    return PyNumberMultiplyFastPathsBase.doLD(arg0Value_, arg1Value_);
                }
                if ((arg0Value instanceof Double)) {
                    double arg0Value_ = (Double) arg0Value;
                    return PyNumberMultiplyFastPathsBase.doDD(arg0Value_, arg1Value_);
                }
            }
            // The general path gets stateless versions of every helper, so this node stays the
            // same after the call.
            return PyNumberInPlaceMultiplyNode.doIt(frameValue, arg0Value, arg1Value, this, GetClassNode.getUncached(), GetCachedTpSlotsNode.getUncached(), GetCachedTpSlotsNode.getUncached(), GetClassNode.getUncached(), CallBinaryIOp1NodeGen.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), SequenceRepeatHelperNodeGen.getUncached(), PRaiseNode.getUncached());
        }

    }

    /**
     * Holds the state ints and child nodes of the helpers inlined for the general path; the node
     * is created only when that path is first needed.
     */
    @GeneratedBy(PyNumberInPlaceMultiplyNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements SpecializationDataNode {

        // State
        @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
        @CompilationFinal @UnsafeAccessedField private int fallback_state_1_;
        @CompilationFinal @UnsafeAccessedField private int fallback_state_2_;

        /**
         * Two child slots for the left operand's class lookup, filled by the inlined helper
         * through its ReferenceField handles.
         */
        @Child @UnsafeAccessedField private Node fallback_getVClass__field1_;
        @Child @UnsafeAccessedField private Node fallback_getVClass__field2_;

        // Inline Cache
        @CompilationFinal @UnsafeAccessedField private Object fallback_getVSlots__field1_;

        // Inline Cache
        @CompilationFinal @UnsafeAccessedField private Object fallback_getWSlots__field1_;

        @Child @UnsafeAccessedField private Node fallback_getWClass__field1_;

        @Child @UnsafeAccessedField private Node fallback_getWClass__field2_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field2_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field3_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field4_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field5_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field6_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field7_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field8_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field9_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field10_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field11_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field12_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field13_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field14_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field15_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field16_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field17_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryIOp1Node__field18_;
        /**
         * Kept as a normal child field and read by execute when calling doIt.
         */
        @Child SequenceRepeatHelperNode sequenceRepeatNode_;

        FallbackData() {
        }

        /**
         * Lookup for this class, used by StateField.create and ReferenceField.create to reach the
         * private fields above.
         */
        private static Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }
}
