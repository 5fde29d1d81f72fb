/*
 * Implements Python true division as a Truffle node. Operand pairs of double/double, double/long,
 * long/double, int/int and long/long with a nonzero divisor go to the
 * PyNumberTrueDivideFastPathsBase helpers, and any other pair goes to PyNumberTrueDivideNode.doIt
 * with an inlined CallBinaryOpNode. The cached node records the cases it has seen as bits in
 * state_0_. execute tries only those cases; on a miss it invalidates compiled code and calls
 * executeAndSpecialize, which picks the first matching case, sets its bits and runs it. The
 * Uncached variant keeps no state and runs the same checks in the same order.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.ints.IntBuiltins;
import com.oracle.graal.python.lib.fastpath.PyNumberTrueDivideFastPathsBase;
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

@GeneratedBy(PyNumberTrueDivideNode.class)
public final class PyNumberTrueDivideNodeGen extends PyNumberTrueDivideNode {

    /**
     * Handles to the three int state fields of FallbackData, reached by name through its lookup.
     * The subUpdater calls below give the inlined call node 32, 17 and 27 bits of them.
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_TRUE_DIVIDE_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_TRUE_DIVIDE_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_TRUE_DIVIDE_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_2_");
    /**
     * A single static CallBinaryOpNode whose state bits and seventeen reference fields (field3
     * through field19) live on the FallbackData instance passed to it. This lets one static object
     * serve every cached node; each call must pass the FallbackData that owns the fields.
     */
    private static final CallBinaryOpNode INLINED_FALLBACK_CALL_BINARY_OP_NODE_ = CallBinaryOpNodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryOpNode.class, FALLBACK_PY_NUMBER_TRUE_DIVIDE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 32), FALLBACK_PY_NUMBER_TRUE_DIVIDE_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 17), FALLBACK_PY_NUMBER_TRUE_DIVIDE_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 27), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field5_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field6_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field11_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field12_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field13_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field14_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field15_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field16_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field17_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field18_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field19_", Node.class)));
    /**
     * Shared stateless instance returned by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bits 0 to 5 mark the active cases doDD, doDL, doLD, doII, doLL and fallback. Bits 6 to 8
     * hold the implicit-long type state of the right operand (shared by doDL and doLL), and bits 9
     * to 11 that of the left operand (shared by doLD and doLL). Bits 12 to 13 and 14 to 15 hold
     * the implicit-int state of left and right for doII. For example, a first call 3.0 / 2.0
     * leaves the state at 0b1. The field is compilation-final, so it changes only after
     * transferToInterpreterAndInvalidate.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Null until the fallback case is first taken, then written once, behind a store fence.
     */
    @Node.Child private FallbackData fallback_cache;

    private PyNumberTrueDivideNodeGen() {
    }

    /**
     * Returns true only when no fast-path case would accept the pair, so the fallback never takes
     * arguments a faster case handles. It uses the stateless isImplicit checks, so every accepted
     * source type counts, not only those recorded in state_0_. Trace: (1.0, 0.0) passes every test
     * without returning false and yields true; (4, 2) as ints returns false at the int check.
     */
    private boolean fallbackGuard_(Object left, Object right) {
        if ((((left instanceof Double))) && (((right instanceof Double)))) {
            double rightValue = (((double) right));
            if ((!(PyNumberTrueDivideFastPathsBase.isZero(rightValue)))) {
                return false;
            }
        }
        // A double divided by any integer-like value with a nonzero divisor is doDL's case.
        if ((((left instanceof Double))) && (PythonIntegerTypesGen.isImplicitLong(right))) {
            long rightValue = (PythonIntegerTypesGen.asImplicitLong(right));
            if ((rightValue != 0L)) {
                return false;
            }
        }
        if ((PythonIntegerTypesGen.isImplicitLong(left)) && (((right instanceof Double)))) {
            double rightValue = (((double) right));
            if ((!(PyNumberTrueDivideFastPathsBase.isZero(rightValue)))) {
                return false;
            }
        }
        // Int pair with a nonzero divisor is doII's case.
        if ((PythonIntegerTypesGen.isImplicitInteger(left)) && (PythonIntegerTypesGen.isImplicitInteger(right))) {
            int rightValue = (PythonIntegerTypesGen.asImplicitInteger(right));
            if ((rightValue != 0)) {
                return false;
            }
        }
        // A long pair belongs to doLL only if the divisor is nonzero and both values pass
        // fitsIntoDouble; if either fails, the pair stays with the fallback.
        if ((PythonIntegerTypesGen.isImplicitLong(left)) && (PythonIntegerTypesGen.isImplicitLong(right))) {
            long rightValue = (PythonIntegerTypesGen.asImplicitLong(right));
            if ((rightValue != 0L)) {
                long leftValue = (PythonIntegerTypesGen.asImplicitLong(left));
                if ((IntBuiltins.TrueDivNode.fitsIntoDouble(leftValue)) && (IntBuiltins.TrueDivNode.fitsIntoDouble(rightValue))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Tries the active cases in a fixed order that matches executeAndSpecialize and Uncached, so a
     * given pair picks the same case on every path.
     */
    @Override
    public Object execute(VirtualFrame frame, Object left, Object right) {
        int state_0 = state_0_;
        // A zero state means nothing is specialized yet, so control goes straight to
        // specialization.
        if ((state_0 & 0b111111) != 0 /* is-active */) {
            // doDD and doDL share the test that the left operand is a Double.
            if (((state_0 & 0b11) != 0 /* is-active doDD(double, double) || doDL(double, long) */) && (((left instanceof Double)))) {
                double leftValue_ = (((double) left));
                if (((state_0 & 0b1) != 0 /* is-active doDD(double, double) */) && (((right instanceof Double)))) {
                    double rightValue_ = (((double) right));
                    if ((!(PyNumberTrueDivideFastPathsBase.isZero(rightValue_)))) {
                        return PyNumberTrueDivideFastPathsBase.doDD(leftValue_, rightValue_);
                    }
                }
                // This overload accepts only the source types recorded in bits 6 to 8. A value of
                // a type not yet seen misses here and respecializes, which widens those bits.
                if (((state_0 & 0b10) != 0 /* is-active doDL(double, long) */) && (PythonIntegerTypesGen.isImplicitLong((state_0 & 0b111000000) >>> 6 /* extract-bit-state_0 doDL(double, long) || doLL(long, long) */, right))) {
                    long rightValue_1 = (PythonIntegerTypesGen.asImplicitLong((state_0 & 0b111000000) >>> 6 /* extract-bit-state_0 doDL(double, long) || doLL(long, long) */, right));
                    if ((rightValue_1 != 0L)) {
                        return PyNumberTrueDivideFastPathsBase.doDL(leftValue_, rightValue_1);
                    }
                }
            }
            // The left long check reads bits 9 to 11, the same bits doLL uses for its left
            // operand.
            if (((state_0 & 0b100) != 0 /* is-active doLD(long, double) */) && (PythonIntegerTypesGen.isImplicitLong((state_0 & 0b111000000000) >>> 9 /* extract-bit-state_0 doLD(long, double) || doLL(long, long) */, left))) {
                long leftValue_2 = (PythonIntegerTypesGen.asImplicitLong((state_0 & 0b111000000000) >>> 9 /* extract-bit-state_0 doLD(long, double) || doLL(long, long) */, left));
                if (((right instanceof Double))) {
                    double rightValue_3 = (((double) right));
                    if ((!(PyNumberTrueDivideFastPathsBase.isZero(rightValue_3)))) {
                        return PyNumberTrueDivideFastPathsBase.doLD(leftValue_2, rightValue_3);
                    }
                }
            }
            // doII keeps its own two-bit type states for left and right.
            if (((state_0 & 0b1000) != 0 /* is-active doII(int, int) */) && (PythonIntegerTypesGen.isImplicitInteger((state_0 & 0b11000000000000) >>> 12 /* extract-bit-state_0 doII(int, int) */, left))) {
                int leftValue_4 = (PythonIntegerTypesGen.asImplicitInteger((state_0 & 0b11000000000000) >>> 12 /* extract-bit-state_0 doII(int, int) */, left));
                if (PythonIntegerTypesGen.isImplicitInteger((state_0 & 0b1100000000000000) >>> 14 /* extract-bit-state_0 doII(int, int) */, right)) {
                    int rightValue_5 = (PythonIntegerTypesGen.asImplicitInteger((state_0 & 0b1100000000000000) >>> 14 /* extract-bit-state_0 doII(int, int) */, right));
                    if ((rightValue_5 != 0)) {
                        return PyNumberTrueDivideFastPathsBase.doII(leftValue_4, rightValue_5);
                    }
                }
            }
            if (((state_0 & 0b10000) != 0 /* is-active doLL(long, long) */) && (PythonIntegerTypesGen.isImplicitLong((state_0 & 0b111000000000) >>> 9 /* extract-bit-state_0 doLD(long, double) || doLL(long, long) */, left))) {
                long leftValue_6 = (PythonIntegerTypesGen.asImplicitLong((state_0 & 0b111000000000) >>> 9 /* extract-bit-state_0 doLD(long, double) || doLL(long, long) */, left));
                if (PythonIntegerTypesGen.isImplicitLong((state_0 & 0b111000000) >>> 6 /* extract-bit-state_0 doDL(double, long) || doLL(long, long) */, right)) {
                    long rightValue_7 = (PythonIntegerTypesGen.asImplicitLong((state_0 & 0b111000000) >>> 6 /* extract-bit-state_0 doDL(double, long) || doLL(long, long) */, right));
                    // A zero divisor or a value failing fitsIntoDouble skips this case. For
                    // example, 1 / 0 as longs falls through to the fallback.
                    if (((rightValue_7 != 0L)) && ((IntBuiltins.TrueDivNode.fitsIntoDouble(leftValue_6)))) {
                        if ((IntBuiltins.TrueDivNode.fitsIntoDouble(rightValue_7))) {
                            return PyNumberTrueDivideFastPathsBase.doLL(leftValue_6, rightValue_7);
                        }
                    }
                }
            }
            // The fallback bit can be set alongside fast-path bits, so the guard is rechecked.
            // This keeps a pair like 6.0 / 2.0 on doDD even after the fallback became active, if
            // doDD is active too.
            if ((state_0 & 0b100000) != 0 /* is-active fallback(Object, Object) */) {
                FallbackData s1_ = this.fallback_cache;
                // The cache is written before the fallback bit is set; this check keeps a missing
                // cache from reaching doIt.
                if (s1_ != null) {
                    if (fallbackGuard_(left, right)) {
                        return PyNumberTrueDivideNode.doIt(frame, left, right, s1_, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
                    }
                }
            }
        }
        // No active case matched: compiled code is dropped and specialization runs in the
        // interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, left, right);
    }

    /**
     * Checks the cases in the same order as execute. The first match ORs its active bit and its
     * type-state codes into state_0_ and runs. Bits are only ever added, so the set of accepted
     * inputs only grows.
     */
    private Object executeAndSpecialize(VirtualFrame frame, Object left, Object right) {
        int state_0 = state_0_;
        if (((left instanceof Double))) {
            double leftValue = (((double) left));
            if (((right instanceof Double))) {
                double rightValue = (((double) right));
                if ((!(PyNumberTrueDivideFastPathsBase.isZero(rightValue)))) {
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doDD(double, double) */;
                    return PyNumberTrueDivideFastPathsBase.doDD(leftValue, rightValue);
                }
            }
            int minimum_0;
            // specializeImplicitLong returns a nonzero code for an accepted source type. That code
            // is stored at bit 6 and later read back by the state-aware isImplicitLong.
            if ((minimum_0 = PythonIntegerTypesGen.specializeImplicitLong(right)) != 0) {
                long rightValue_1 = (PythonIntegerTypesGen.asImplicitLong(minimum_0, right));
                if ((rightValue_1 != 0L)) {
                    // The right-long bits are shared with doLL, so ORing them in widens what both
                    // cases accept.
                    this.state_0_ = state_0 = state_0 | minimum_0 << 6 /* set-implicit-state_0 doDL(double, long) || doLL(long, long) */ | 0b10 /* add-active doDL(double, long) */;
                    return PyNumberTrueDivideFastPathsBase.doDL(leftValue, rightValue_1);
                }
            }
        }
        int minimum_02;
        // A long left operand with a nonzero double divisor selects doLD and records the left type
        // code at bit 9.
        if ((minimum_02 = PythonIntegerTypesGen.specializeImplicitLong(left)) != 0) {
            long leftValue_2 = (PythonIntegerTypesGen.asImplicitLong(minimum_02, left));
            if (((right instanceof Double))) {
                double rightValue_3 = (((double) right));
                if ((!(PyNumberTrueDivideFastPathsBase.isZero(rightValue_3)))) {
                    this.state_0_ = state_0 = state_0 | minimum_02 << 9 /* set-implicit-state_0 doLD(long, double) || doLL(long, long) */ | 0b100 /* add-active doLD(long, double) */;
                    return PyNumberTrueDivideFastPathsBase.doLD(leftValue_2, rightValue_3);
                }
            }
        }
        int minimum_04;
        // Both operands must convert to int and the divisor must be nonzero; left and right codes
        // go to bits 12 and 14.
        if ((minimum_04 = PythonIntegerTypesGen.specializeImplicitInteger(left)) != 0) {
            int leftValue_4 = (PythonIntegerTypesGen.asImplicitInteger(minimum_04, left));
            int minimum_1;
            if ((minimum_1 = PythonIntegerTypesGen.specializeImplicitInteger(right)) != 0) {
                int rightValue_5 = (PythonIntegerTypesGen.asImplicitInteger(minimum_1, right));
                if ((rightValue_5 != 0)) {
                    this.state_0_ = state_0 = state_0 | minimum_04 << 12 /* set-implicit-state_0 doII(int, int) */ | minimum_1 << 14 /* set-implicit-state_0 doII(int, int) */ | 0b1000 /* add-active doII(int, int) */;
                    return PyNumberTrueDivideFastPathsBase.doII(leftValue_4, rightValue_5);
                }
            }
        }
        int minimum_06;
        if ((minimum_06 = PythonIntegerTypesGen.specializeImplicitLong(left)) != 0) {
            long leftValue_6 = (PythonIntegerTypesGen.asImplicitLong(minimum_06, left));
            int minimum_2;
            if ((minimum_2 = PythonIntegerTypesGen.specializeImplicitLong(right)) != 0) {
                long rightValue_7 = (PythonIntegerTypesGen.asImplicitLong(minimum_2, right));
                // Same conditions as fallbackGuard_ and execute: nonzero divisor and both values
                // passing fitsIntoDouble.
                if (((rightValue_7 != 0L)) && ((IntBuiltins.TrueDivNode.fitsIntoDouble(leftValue_6)))) {
                    if ((IntBuiltins.TrueDivNode.fitsIntoDouble(rightValue_7))) {
                        this.state_0_ = state_0 = state_0 | minimum_06 << 9 /* set-implicit-state_0 doLD(long, double) || doLL(long, long) */ | minimum_2 << 6 /* set-implicit-state_0 doDL(double, long) || doLL(long, long) */ | 0b10000 /* add-active doLL(long, long) */;
                        return PyNumberTrueDivideFastPathsBase.doLL(leftValue_6, rightValue_7);
                    }
                }
            }
        }
        {
            // Reached only after every fast case failed, so the fallback needs no guard here.
            // insert adopts the new FallbackData as a child. The fence makes its fields visible
            // before the reference is published, and only then is bit 5 set.
            Node s1_ = null;
            FallbackData s1_shared = insert(new FallbackData());
            s1_ = s1_shared;
            VarHandle.storeStoreFence();
            this.fallback_cache = s1_shared;
            this.state_0_ = state_0 = state_0 | 0b100000 /* add-active fallback(Object, Object) */;
            // The FallbackData is passed as the node that holds the inlined call node's fields.
            return PyNumberTrueDivideNode.doIt(frame, left, right, s1_, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
        }
    }

    /**
     * Returns a cached node with empty state, so its first execute specializes.
     */
    @NeverDefault
    public static PyNumberTrueDivideNode create() {
        return new PyNumberTrueDivideNodeGen();
    }

    /**
     * Returns the shared instance, which needs no specialization state.
     */
    @NeverDefault
    public static PyNumberTrueDivideNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holds the fallback's per-node state: three int words of bits and the reference fields of the
     * inlined CallBinaryOpNode, all accessed through the static updaters above. DenyReplace stops
     * it from being replaced in the tree.
     */
    @GeneratedBy(PyNumberTrueDivideNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_2_;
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

        FallbackData() {
        }

        /**
         * Gives the StateField and ReferenceField factories access to the private fields of this
         * class.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Runs every case with the stateless implicit-conversion checks and keeps no state, so one
     * instance serves all callers. Being unadoptable, it is never inserted into a node tree.
     */
    @GeneratedBy(PyNumberTrueDivideNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberTrueDivideNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frame, Object left, Object right) {
            if (((left instanceof Double))) {
                double leftValue_ = (((double) left));
                if (((right instanceof Double))) {
                    double rightValue_ = (((double) right));
                    if ((!(PyNumberTrueDivideFastPathsBase.isZero(rightValue_)))) {
                        return PyNumberTrueDivideFastPathsBase.doDD(leftValue_, rightValue_);
                    }
                }
                if ((PythonIntegerTypesGen.isImplicitLong(right))) {
                    long rightValue_1 = (PythonIntegerTypesGen.asImplicitLong(right));
                    if ((rightValue_1 != 0L)) {
                        return PyNumberTrueDivideFastPathsBase.doDL(leftValue_, rightValue_1);
                    }
                }
            }
            if ((PythonIntegerTypesGen.isImplicitLong(left))) {
                long leftValue_2 = (PythonIntegerTypesGen.asImplicitLong(left));
                if (((right instanceof Double))) {
                    double rightValue_3 = (((double) right));
                    if ((!(PyNumberTrueDivideFastPathsBase.isZero(rightValue_3)))) {
                        return PyNumberTrueDivideFastPathsBase.doLD(leftValue_2, rightValue_3);
                    }
                }
            }
            if ((PythonIntegerTypesGen.isImplicitInteger(left))) {
                int leftValue_4 = (PythonIntegerTypesGen.asImplicitInteger(left));
                if ((PythonIntegerTypesGen.isImplicitInteger(right))) {
                    int rightValue_5 = (PythonIntegerTypesGen.asImplicitInteger(right));
                    if ((rightValue_5 != 0)) {
                        return PyNumberTrueDivideFastPathsBase.doII(leftValue_4, rightValue_5);
                    }
                }
            }
            if ((PythonIntegerTypesGen.isImplicitLong(left))) {
                long leftValue_6 = (PythonIntegerTypesGen.asImplicitLong(left));
                if ((PythonIntegerTypesGen.isImplicitLong(right))) {
                    long rightValue_7 = (PythonIntegerTypesGen.asImplicitLong(right));
                    if (((rightValue_7 != 0L)) && ((IntBuiltins.TrueDivNode.fitsIntoDouble(leftValue_6)))) {
                        if ((IntBuiltins.TrueDivNode.fitsIntoDouble(rightValue_7))) {
                            return PyNumberTrueDivideFastPathsBase.doLL(leftValue_6, rightValue_7);
                        }
                    }
                }
            }
            // Reached when no fast case matched, for example int 1 / int 0. This instance is the
            // inlining target, and the uncached CallBinaryOpNode does the call.
            return PyNumberTrueDivideNode.doIt(frame, left, right, this, CallBinaryOpNodeGen.getUncached());
        }

    }
}
