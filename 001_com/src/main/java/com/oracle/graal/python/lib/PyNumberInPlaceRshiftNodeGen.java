/*
 * Computes an in-place right shift of two operands, with two fast paths and a general path. When
 * both operands convert implicitly to int and the shift is in [0, 32), or both convert to long and
 * the shift is in [0, 64), the result comes straight from PyNumberRshiftFastPathsBase.doIISmall;
 * any other input goes to PyNumberInPlaceRshiftNode.doIt with an inlined CallBinaryIOpNode. The
 * cached node records in state_0_ which paths it has seen and which implicit casts each operand
 * needed. execute only tries recorded paths and falls back to executeAndSpecialize on a miss,
 * which adds bits. Uncached repeats the same checks on every call and keeps no state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.lib.fastpath.PyNumberRshiftFastPathsBase;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(PyNumberInPlaceRshiftNode.class)
public final class PyNumberInPlaceRshiftNodeGen extends PyNumberInPlaceRshiftNode {

    /**
     * Three int state words for the inlined CallBinaryIOpNode, stored in fields of FallbackData
     * and found by field name; the subUpdater widths in the next line (32, 29 and 27 bits) are how
     * many bits of each word that node may use.
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_IN_PLACE_RSHIFT_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_IN_PLACE_RSHIFT_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_IN_PLACE_RSHIFT_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_2_");
    /**
     * One static inlined CallBinaryIOpNode is shared by all instances; it keeps no state of its
     * own and reads and writes the fields of whichever FallbackData is passed with it to doIt.
     */
    private static final CallBinaryIOpNode INLINED_FALLBACK_CALL_BINARY_OP_NODE_ = CallBinaryIOpNodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryIOpNode.class, FALLBACK_PY_NUMBER_IN_PLACE_RSHIFT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 32), FALLBACK_PY_NUMBER_IN_PLACE_RSHIFT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 29), FALLBACK_PY_NUMBER_IN_PLACE_RSHIFT_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 27), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field5_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field6_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field11_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field12_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field13_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field14_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field15_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field16_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field17_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field18_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field19_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field20_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field21_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field22_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field23_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field24_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field25_", Node.class)));
    /**
     * Shared singleton returned by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit layout: bit 0 int path, bit 1 long path, bit 2 fallback, bits 3-4 left int cast, bits
     * 5-6 right int cast, bits 7-9 left long cast, bits 10-12 right long cast. Bits are only ORed
     * in, never cleared, so paths only ever widen.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;

    /**
     * Stays null until the fallback path is first taken.
     */
    @Node.Child private FallbackData fallback_cache;

    private PyNumberInPlaceRshiftNodeGen() {
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object leftValue, Object rightValue) {
        int state_0 = state_0_;
        // Zero means no path has been taken yet, so the first call always goes to
        // executeAndSpecialize.
        if ((state_0 & 0b111) != 0 /* any path active */) {
            // The cast bits recorded at specialization choose which implicit conversion is tested,
            // so an operand of a kind not seen before fails here and triggers respecialization.
            if ((state_0 & 0b1) != 0 /* int path active */ && PythonIntegerTypesGen.isImplicitInteger((state_0 & 0b11000) >>> 3, leftValue)) {
                int leftValue_decoded_ = PythonIntegerTypesGen.asImplicitInteger((state_0 & 0b11000) >>> 3, leftValue);
                if (PythonIntegerTypesGen.isImplicitInteger((state_0 & 0b1100000) >>> 5, rightValue)) {
                    int rightValue_decoded_ = PythonIntegerTypesGen.asImplicitInteger((state_0 & 0b1100000) >>> 5, rightValue);
                    // A shift outside [0, 32) skips this path even for int operands and is tried
                    // next on the long path or the fallback.
                    if (rightValue_decoded_ < 32 && rightValue_decoded_ >= 0) {
                        return PyNumberRshiftFastPathsBase.doIISmall(leftValue_decoded_, rightValue_decoded_);
                    }
                }
            }
            if ((state_0 & 0b10) != 0 /* long path active */ && PythonIntegerTypesGen.isImplicitLong((state_0 & 0b1110000000) >>> 7, leftValue)) {
                long leftValue_decoded = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b1110000000) >>> 7, leftValue);
                if (PythonIntegerTypesGen.isImplicitLong((state_0 & 0b1110000000000) >>> 10, rightValue)) {
                    long rightValue_decoded = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b1110000000000) >>> 10, rightValue);
                    // Same range rule for longs: shifts of 64 or more, or negative shifts, never
                    // reach doIISmall.
                    if (rightValue_decoded < 64L && rightValue_decoded >= 0L) {
                        return PyNumberRshiftFastPathsBase.doIISmall(leftValue_decoded, rightValue_decoded);
                    }
                }
            }
            if ((state_0 & 0b100) != 0 /* generic fallback active */) {
                FallbackData s2_ = fallback_cache;
                if (s2_ != null) {
                    // The guard sends inputs that suit a fast path away from the fallback.
                    // Example: only the fallback is active and (8, 2) arrives as ints; the guard
                    // returns false, control reaches executeAndSpecialize, and the int path is
                    // switched on instead of using the slow call.
                    if (fallbackGuard_(leftValue, rightValue)) {
                        return PyNumberInPlaceRshiftNode.doIt(frameValue, leftValue, rightValue, s2_, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
                    }
                }
            }
        }
        // state_0_ is compilation-final, so compiled code that assumed the old state must be
        // dropped before specialization changes it.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, leftValue, rightValue);
    }

    /**
     * Tries int, then long, then fallback, in the same order as execute, and records the first
     * that matches. A path's bit is written before its result is returned, so the next call with
     * the same kinds of value stays in execute.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
        int state_0 = state_0_;
        // Returns a nonzero code naming the implicit conversion that applies, or 0 when the value
        // cannot be treated as an int.
        int leftValue_typeCast_ = PythonIntegerTypesGen.specializeImplicitInteger(leftValue);
        if (leftValue_typeCast_ != 0) {
            int leftValue_decoded_ = PythonIntegerTypesGen.asImplicitInteger(leftValue_typeCast_, leftValue);
            int rightValue_typeCast_ = PythonIntegerTypesGen.specializeImplicitInteger(rightValue);
            if (rightValue_typeCast_ != 0) {
                int rightValue_decoded_ = PythonIntegerTypesGen.asImplicitInteger(rightValue_typeCast_, rightValue);
                if (rightValue_decoded_ < 32 && rightValue_decoded_ >= 0) {
                    // + binds tighter than |, so the sum is ORed in. Example: left cast 1 and
                    // right cast 2 give 1 + (1 << 3) + (2 << 5) = 1 + 8 + 64 = 73, binary 1001001.
                    this.state_0_ = state_0 = state_0 | (0b1 << 0) + (leftValue_typeCast_ << 3) + (rightValue_typeCast_ << 5) /* activate int path */;
                    return PyNumberRshiftFastPathsBase.doIISmall(leftValue_decoded_, rightValue_decoded_);
                }
            }
        }
        // Reached when the int checks fail, such as a non-int operand or a shift outside [0, 32).
        int leftValue_typeCast1_ = PythonIntegerTypesGen.specializeImplicitLong(leftValue);
        if (leftValue_typeCast1_ != 0) {
            long leftValue_decoded1 = PythonIntegerTypesGen.asImplicitLong(leftValue_typeCast1_, leftValue);
            int rightValue_typeCast1_ = PythonIntegerTypesGen.specializeImplicitLong(rightValue);
            if (rightValue_typeCast1_ != 0) {
                long rightValue_decoded1 = PythonIntegerTypesGen.asImplicitLong(rightValue_typeCast1_, rightValue);
                if (rightValue_decoded1 < 64L && rightValue_decoded1 >= 0L) {
                    // The left long cast takes three bits starting at bit 7 and the right one
                    // starts at bit 10, the same masks execute decodes.
                    this.state_0_ = state_0 = state_0 | (0b1 << 1) + (leftValue_typeCast1_ << 7) + (rightValue_typeCast1_ << 10) /* activate long path */;
                    return PyNumberRshiftFastPathsBase.doIISmall(leftValue_decoded1, rightValue_decoded1);
                }
            }
        }
        // insert adopts the new node as a child of this node so that it becomes part of the tree.
        FallbackData s2_ = insert(new FallbackData());
        // Makes the writes that set up FallbackData visible before the reference to it is
        // published, so a thread that reads fallback_cache never sees a half-built object.
        VarHandle.storeStoreFence();
        fallback_cache = s2_;
        // The bit is set after the cache is stored; execute still checks fallback_cache for null
        // before using it.
        this.state_0_ = state_0 = state_0 | 0b1 << 2 /* activate generic fallback */;
        return PyNumberInPlaceRshiftNode.doIt(frameValue, leftValue, rightValue, s2_, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
    }

    /**
     * Returns false exactly when the int or long fast-path conditions hold. It uses the cast
     * checks that take no recorded bits, so it is right whatever state_0_ holds.
     */
    private boolean fallbackGuard_(Object leftValue, Object rightValue) {
        if (PythonIntegerTypesGen.isImplicitInteger(leftValue) && PythonIntegerTypesGen.isImplicitInteger(rightValue)) {
            int rightValue_ = PythonIntegerTypesGen.asImplicitInteger(rightValue);
            if (rightValue_ < 32 && rightValue_ >= 0) {
                return false;
            }
        }
        if (PythonIntegerTypesGen.isImplicitLong(leftValue) && PythonIntegerTypesGen.isImplicitLong(rightValue)) {
            long rightValue_ = PythonIntegerTypesGen.asImplicitLong(rightValue);
            if (rightValue_ < 64L && rightValue_ >= 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each call builds a fresh node with empty state.
     */
    @NeverDefault
    public static PyNumberInPlaceRshiftNode create() {
        return new PyNumberInPlaceRshiftNodeGen();
    }

    /**
     * Returns the shared Uncached instance.
     */
    @NeverDefault
    public static PyNumberInPlaceRshiftNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holds the state and child slots of the inlined CallBinaryIOpNode for one node instance; it
     * is allocated only when the fallback path is first used.
     */
    @GeneratedBy(PyNumberInPlaceRshiftNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * These three ints back the state words set up by the StateField updaters at the top of
         * the class.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_2_;
        /**
         * Child and cached-value slots of the inlined call node, reached by name through the
         * ReferenceField entries at the top of the class; a name here and its string there must
         * stay the same.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field4_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_callBinaryOpNode__field5_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_callBinaryOpNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field13_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field14_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field15_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field16_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field17_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field18_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field19_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field20_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field21_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field22_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field23_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field24_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field25_;

        FallbackData() {
        }

        /**
         * Gives StateField.create and ReferenceField.create a Lookup with access to this class's
         * private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Variant for use outside an adopted tree: it keeps no state and re-evaluates every condition
     * on each call.
     */
    @GeneratedBy(PyNumberInPlaceRshiftNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberInPlaceRshiftNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            // Same order and same bounds as the cached execute, so both variants give the same
            // result for the same input.
            if (PythonIntegerTypesGen.isImplicitInteger(leftValue)) {
                int leftValue_ = PythonIntegerTypesGen.asImplicitInteger(leftValue);
                if (PythonIntegerTypesGen.isImplicitInteger(rightValue)) {
                    int rightValue_ = PythonIntegerTypesGen.asImplicitInteger(rightValue);
                    if (rightValue_ < 32 && rightValue_ >= 0) {
                        return PyNumberRshiftFastPathsBase.doIISmall(leftValue_, rightValue_);
                    }
                }
            }
            if (PythonIntegerTypesGen.isImplicitLong(leftValue)) {
                long leftValue_ = PythonIntegerTypesGen.asImplicitLong(leftValue);
                if (PythonIntegerTypesGen.isImplicitLong(rightValue)) {
                    long rightValue_ = PythonIntegerTypesGen.asImplicitLong(rightValue);
                    if (rightValue_ < 64L && rightValue_ >= 0L) {
                        return PyNumberRshiftFastPathsBase.doIISmall(leftValue_, rightValue_);
                    }
                }
            }
            // Passes itself as the data node and the uncached CallBinaryIOpNode, so the general
            // path allocates no inlined state.
            return PyNumberInPlaceRshiftNode.doIt(frameValue, leftValue, rightValue, this, CallBinaryIOpNodeGen.getUncached());
        }
    }
}
