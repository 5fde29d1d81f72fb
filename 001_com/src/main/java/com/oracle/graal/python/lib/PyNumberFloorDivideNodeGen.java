/*
 * Computes Python floor division of two operands through a self-specializing Truffle node. Fast
 * paths handle int/int, long/long, long/double, double/long and double/double pairs. Anything else
 * goes to a general path that calls a binary-operator node. The cached node keeps a bit set in
 * state_0_ recording which paths it has enabled. execute tries only those enabled paths and, on a
 * miss, deoptimizes and calls executeAndSpecialize, which picks a path, sets its bits and computes
 * the result. A stateless Uncached singleton runs the same checks in the same order on every call.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.lib.fastpath.PyNumberFloorDivideFastPathsBase;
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

@GeneratedBy(PyNumberFloorDivideNode.class)
public final class PyNumberFloorDivideNodeGen extends PyNumberFloorDivideNode {

    /**
     * Three int words inside FallbackData hold the inlined CallBinaryOpNode's state; the
     * sub-updaters below take 32, 17 and 27 bits of them.
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_FLOOR_DIVIDE_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_FLOOR_DIVIDE_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_FLOOR_DIVIDE_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_2_");
    /**
     * Builds one shared CallBinaryOpNode instance that keeps no fields of its own. Its state bits
     * and the 17 reference fields it uses live in the FallbackData node passed as inlining target,
     * so each PyNumberFloorDivideNodeGen gets its own state even though this object is static.
     */
    private static final CallBinaryOpNode INLINED_FALLBACK_CALL_BINARY_OP_NODE_ = CallBinaryOpNodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryOpNode.class, FALLBACK_PY_NUMBER_FLOOR_DIVIDE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 32), FALLBACK_PY_NUMBER_FLOOR_DIVIDE_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 17), FALLBACK_PY_NUMBER_FLOOR_DIVIDE_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 27), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field5_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field6_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field11_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field12_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field13_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field14_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field15_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field16_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field17_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field18_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field19_", Node.class)));

    /**
     * Shared instance handed out by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bits 0 to 5 mark enabled paths: doII, doLL, doLD, doDL, doDD, fallback. Bits 6-7 and 8-9
     * hold the implicit int casts for doII's two arguments. Bits 10-12 and 13-15 hold the implicit
     * long casts for doLL, and doLD and doDL reuse those fields. Bits are only ever OR'ed in,
     * never cleared.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Created lazily the first time the general path is chosen; it is null until then, which
     * execute checks before using it.
     */
    @Node.Child private FallbackData fallback_cache;

    private PyNumberFloorDivideNodeGen() {
    }

    /**
     * Returns true only when none of the fast paths would accept the pair, so the general path
     * never takes values a fast path handles. For example, a Double 3.0 with a long 0 fails doDL's
     * nonzero test and is not a double/double pair, so the guard returns true.
     */
    private boolean fallbackGuard_(Object arg0Value, Object arg1Value) {
        // Long operands: a long divisor counts as fast-path material unless specialCase flags the
        // pair, and a double divisor counts unless it is zero.
        if ((PythonIntegerTypesGen.isImplicitLong(arg0Value))) {
            if ((PythonIntegerTypesGen.isImplicitLong(arg1Value))) {
                long arg0Value_ = PythonIntegerTypesGen.asImplicitLong(arg0Value);
                long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(arg1Value);
                if ((!PyNumberFloorDivideFastPathsBase.specialCase(arg0Value_, arg1Value_))) {
                    return false;
                }
            }
            // Not an else branch: both divisor kinds are checked even when the first test did not
            // return.
            if ((arg1Value instanceof Double)) {
                double arg1Value_ = (double) arg1Value;
                if ((!PyNumberFloorDivideFastPathsBase.isZero(arg1Value_))) {
                    return false;
                }
            }
        }
        // Double dividend: excluded from the general path unless the divisor is a zero long or a
        // zero double.
        if ((arg0Value instanceof Double)) {
            if ((PythonIntegerTypesGen.isImplicitLong(arg1Value))) {
                long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(arg1Value);
                if ((arg1Value_ != 0L)) {
                    return false;
                }
            }
            if ((arg1Value instanceof Double)) {
                double arg1Value_ = (double) arg1Value;
                if ((!PyNumberFloorDivideFastPathsBase.isZero(arg1Value_))) {
                    return false;
                }
            }
        }
        // Reached when no fast-path test accepted the operands, including non-numeric ones and
        // zero divisors.
        return true;
    }

    /**
     * Checks each enabled path in the order int, long, double, fallback, using the cast recorded
     * in state_0_ to unwrap arguments. The first path whose type and value tests pass returns. For
     * example, with bit 0 set and an int cast stored, 7 and 2 go straight to doII.
     */
    @Override
    public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
        int state_0 = state_0_;
        // When no path is enabled yet, the node has not run; it skips straight to specialization.
        if ((state_0 & 0b111111) != 0 /* is-active */) {
            if ((state_0 & 0b1) != 0 /* is-active doII(int, int) */ && PythonIntegerTypesGen.isImplicitInteger((state_0 & 0b11000000) >>> 6 /* extract-implicit-implicit-signature-PyNumberFloorDivideNode.doII(int, int)-0 */, arg0Value)) {
                int arg0Value_ = PythonIntegerTypesGen.asImplicitInteger((state_0 & 0b11000000) >>> 6 /* extract-implicit-implicit-signature-PyNumberFloorDivideNode.doII(int, int)-0 */, arg0Value);
                if ((PythonIntegerTypesGen.isImplicitInteger((state_0 & 0b1100000000) >>> 8 /* extract-implicit-implicit-signature-PyNumberFloorDivideNode.doII(int, int)-1 */, arg1Value))) {
                    int arg1Value_ = PythonIntegerTypesGen.asImplicitInteger((state_0 & 0b1100000000) >>> 8 /* extract-implicit-implicit-signature-PyNumberFloorDivideNode.doII(int, int)-1 */, arg1Value);
                    if ((!PyNumberFloorDivideFastPathsBase.specialCase(arg0Value_, arg1Value_))) {
                        return PyNumberFloorDivideFastPathsBase.doII(arg0Value_, arg1Value_);
                    }
                }
            }
            // doLL and doLD share the unwrapped long dividend, so it is converted once, using the
            // cast stored in bits 10-12.
            if ((state_0 & 0b110) != 0 /* is-active doLL(long, long) || doLD(long, double) */ && PythonIntegerTypesGen.isImplicitLong((state_0 & 0b1110000000000) >>> 10 /* extract-implicit-implicit-signature-PyNumberFloorDivideNode.doLL(long, long)-0 */, arg0Value)) {
                long arg0Value_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b1110000000000) >>> 10 /* extract-implicit-implicit-signature-PyNumberFloorDivideNode.doLL(long, long)-0 */, arg0Value);
                if ((state_0 & 0b10) != 0 /* is-active doLL(long, long) */ && PythonIntegerTypesGen.isImplicitLong((state_0 & 0b1110000000000000) >>> 13 /* extract-implicit-implicit-signature-PyNumberFloorDivideNode.doLL(long, long)-1 */, arg1Value)) {
                    long arg1Value_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b1110000000000000) >>> 13 /* extract-implicit-implicit-signature-PyNumberFloorDivideNode.doLL(long, long)-1 */, arg1Value);
                    if ((!PyNumberFloorDivideFastPathsBase.specialCase(arg0Value_, arg1Value_))) {
                        return PyNumberFloorDivideFastPathsBase.doLL(arg0Value_, arg1Value_);
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-active doLD(long, double) */ && (arg1Value instanceof Double)) {
                    double arg1Value_ = (double) arg1Value;
                    if ((!PyNumberFloorDivideFastPathsBase.isZero(arg1Value_))) {
                        return PyNumberFloorDivideFastPathsBase.doLD(arg0Value_, arg1Value_);
                    }
                }
            }
            if ((state_0 & 0b11000) != 0 /* is-active doDL(double, long) || doDD(double, double) */ && (arg0Value instanceof Double)) {
                double arg0Value_ = (double) arg0Value;
                // doDL reads its divisor cast from bits 13-15, the same field doLL uses for its
                // second argument.
                if ((state_0 & 0b1000) != 0 /* is-active doDL(double, long) */ && PythonIntegerTypesGen.isImplicitLong((state_0 & 0b1110000000000000) >>> 13 /* extract-implicit-implicit-signature-PyNumberFloorDivideNode.doLL(long, long)-1 */, arg1Value)) {
                    long arg1Value_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b1110000000000000) >>> 13 /* extract-implicit-implicit-signature-PyNumberFloorDivideNode.doLL(long, long)-1 */, arg1Value);
                    // A zero long divisor is left for the general path rather than handled here.
                    if ((arg1Value_ != 0L)) {
                        return PyNumberFloorDivideFastPathsBase.doDL(arg0Value_, arg1Value_);
                    }
                }
                if ((state_0 & 0b10000) != 0 /* is-active doDD(double, double) */ && (arg1Value instanceof Double)) {
                    double arg1Value_ = (double) arg1Value;
                    if ((!PyNumberFloorDivideFastPathsBase.isZero(arg1Value_))) {
                        return PyNumberFloorDivideFastPathsBase.doDD(arg0Value_, arg1Value_);
                    }
                }
            }
            // The general path still applies fallbackGuard_, so operands a fast path accepts but
            // has not yet enabled go to executeAndSpecialize instead.
            if ((state_0 & 0b100000) != 0 /* is-active fallback(Object, Object) */) {
                FallbackData s5_ = this.fallback_cache;
                // Only after this non-null check is the published FallbackData used as inlining
                // target.
                if (s5_ != null) {
                    Node inliningTarget__ = s5_;
                    if (fallbackGuard_(arg0Value, arg1Value)) {
                        return PyNumberFloorDivideNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
                    }
                }
            }
        }
        // A miss changes the node's state, so compiled code based on the old state is invalidated
        // before specializing in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value);
    }

    /**
     * Tries the same paths in the same order as execute, but accepts any operand the type system
     * can cast. It ORs in the active bit and the cast bits for the first match, writes state_0_
     * back, then computes the result. If nothing matches, it installs the general path.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
        int state_0 = this.state_0_;
        int intCast0;
        // A result of 0 means the value has no implicit int form; nonzero values identify the cast
        // and are stored for later fast checks.
        if ((intCast0 = PythonIntegerTypesGen.specializeImplicitInteger(arg0Value)) != 0) {
            int arg0Value_ = PythonIntegerTypesGen.asImplicitInteger(intCast0, arg0Value);
            int intCast1;
            if ((intCast1 = PythonIntegerTypesGen.specializeImplicitInteger(arg1Value)) != 0) {
                int arg1Value_ = PythonIntegerTypesGen.asImplicitInteger(intCast1, arg1Value);
                if ((!PyNumberFloorDivideFastPathsBase.specialCase(arg0Value_, arg1Value_))) {
                    // The two casts are shifted into bits 6 and 8 so execute can extract them with
                    // the matching masks.
                    state_0 = state_0 | (intCast0 << 6) /* set-implicit-implicit-signature-PyNumberFloorDivideNode.doII(int, int)-0 */
                                    | (intCast1 << 8) /* set-implicit-implicit-signature-PyNumberFloorDivideNode.doII(int, int)-1 */
                                    | 0b1 /* add-active doII(int, int) */;
                    this.state_0_ = state_0;
                    return PyNumberFloorDivideFastPathsBase.doII(arg0Value_, arg1Value_);
                }
            }
        }
        // Reached also when both arguments are ints but specialCase flagged them, letting doLL or
        // the general path handle the pair.
        int longCast0;
        if ((longCast0 = PythonIntegerTypesGen.specializeImplicitLong(arg0Value)) != 0) {
            long arg0Value_ = PythonIntegerTypesGen.asImplicitLong(longCast0, arg0Value);
            int longCast1;
            if ((longCast1 = PythonIntegerTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(longCast1, arg1Value);
                if ((!PyNumberFloorDivideFastPathsBase.specialCase(arg0Value_, arg1Value_))) {
                    state_0 = state_0 | (longCast0 << 10) /* set-implicit-implicit-signature-PyNumberFloorDivideNode.doLL(long, long)-0 */
                                    | (longCast1 << 13) /* set-implicit-implicit-signature-PyNumberFloorDivideNode.doLL(long, long)-1 */
                                    | 0b10 /* add-active doLL(long, long) */;
                    this.state_0_ = state_0;
                    return PyNumberFloorDivideFastPathsBase.doLL(arg0Value_, arg1Value_);
                }
            }
            // Here only the dividend's cast is recorded, since the divisor is checked with
            // instanceof Double.
            if ((arg1Value instanceof Double)) {
                double arg1Value_ = (double) arg1Value;
                if ((!PyNumberFloorDivideFastPathsBase.isZero(arg1Value_))) {
                    state_0 = state_0 | (longCast0 << 10) /* set-implicit-implicit-signature-PyNumberFloorDivideNode.doLL(long, long)-0 */
                                    | 0b100 /* add-active doLD(long, double) */;
                    this.state_0_ = state_0;
                    return PyNumberFloorDivideFastPathsBase.doLD(arg0Value_, arg1Value_);
                }
            }
        }
        // A Double dividend has no cast to record; only the long divisor's cast goes into bits
        // 13-15.
        if ((arg0Value instanceof Double)) {
            double arg0Value_ = (double) arg0Value;
            int longCast1;
            if ((longCast1 = PythonIntegerTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(longCast1, arg1Value);
                if ((arg1Value_ != 0L)) {
                    state_0 = state_0 | (longCast1 << 13) /* set-implicit-implicit-signature-PyNumberFloorDivideNode.doLL(long, long)-1 */
                                    | 0b1000 /* add-active doDL(double, long) */;
                    this.state_0_ = state_0;
                    return PyNumberFloorDivideFastPathsBase.doDL(arg0Value_, arg1Value_);
                }
            }
            if ((arg1Value instanceof Double)) {
                double arg1Value_ = (double) arg1Value;
                if ((!PyNumberFloorDivideFastPathsBase.isZero(arg1Value_))) {
                    state_0 = state_0 | 0b10000 /* add-active doDD(double, double) */;
                    this.state_0_ = state_0;
                    return PyNumberFloorDivideFastPathsBase.doDD(arg0Value_, arg1Value_);
                }
            }
        }
        // Every fast path was rejected, so the general path is enabled and used for this call.
        Node inliningTarget__ = null;
        FallbackData s5_ = insert(new FallbackData());
        inliningTarget__ = s5_;
        // Makes the writes that set up and insert the new FallbackData visible before the
        // reference is stored. Another thread that sees a non-null fallback_cache then also sees a
        // fully set-up node.
        VarHandle.storeStoreFence();
        fallback_cache = s5_;
        // The active bit is set after fallback_cache is assigned, so execute never finds the bit
        // without the node; the null check there covers reads in between.
        state_0 = state_0 | 0b100000 /* add-active fallback(Object, Object) */;
        this.state_0_ = state_0;
        return PyNumberFloorDivideNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
    }

    /**
     * Returns a fresh cached node with no enabled paths; its first execute always goes through
     * executeAndSpecialize.
     */
    @NeverDefault
    public static PyNumberFloorDivideNode create() {
        return new PyNumberFloorDivideNodeGen();
    }

    /**
     * Returns the single shared Uncached instance, which keeps no per-call state.
     */
    @NeverDefault
    public static PyNumberFloorDivideNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holds the state words and child references the inlined CallBinaryOpNode reads and writes
     * through the static updaters. DenyReplace keeps the node from being replaced, so those fields
     * stay with the same object.
     */
    @GeneratedBy(PyNumberFloorDivideNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Gives the field updaters access to this class's private fields by name.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

        /**
         * The three int words split by the sub-updaters in INLINED_FALLBACK_CALL_BINARY_OP_NODE_;
         * only that inlined node writes them.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_2_;
        /**
         * Reference slots field3 to field19 for the inlined node. Fields 5 and 6 are typed Object
         * and marked compilation-final; the rest are child nodes.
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

        FallbackData() {
        }
    }

    /**
     * Runs every floor division without recording anything. It is UnadoptableNode, so it is not
     * adopted into a node tree and one instance can be shared.
     */
    @GeneratedBy(PyNumberFloorDivideNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberFloorDivideNode implements UnadoptableNode {

        /**
         * Repeats the cached node's order: int pair, long pair, long/double, double/long,
         * double/double, then the general path. Every call redoes the type tests from scratch,
         * since there is no state to consult.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            if (PythonIntegerTypesGen.isImplicitInteger(arg0Value)) {
                int arg0Value_ = PythonIntegerTypesGen.asImplicitInteger(arg0Value);
                if ((PythonIntegerTypesGen.isImplicitInteger(arg1Value))) {
                    int arg1Value_ = PythonIntegerTypesGen.asImplicitInteger(arg1Value);
                    if ((!PyNumberFloorDivideFastPathsBase.specialCase(arg0Value_, arg1Value_))) {
                        return PyNumberFloorDivideFastPathsBase.doII(arg0Value_, arg1Value_);
                    }
                }
            }
            if (PythonIntegerTypesGen.isImplicitLong(arg0Value)) {
                long arg0Value_ = PythonIntegerTypesGen.asImplicitLong(arg0Value);
                if ((PythonIntegerTypesGen.isImplicitLong(arg1Value))) {
                    long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(arg1Value);
                    if ((!PyNumberFloorDivideFastPathsBase.specialCase(arg0Value_, arg1Value_))) {
                        return PyNumberFloorDivideFastPathsBase.doLL(arg0Value_, arg1Value_);
                    }
                }
                if ((arg1Value instanceof Double)) {
                    double arg1Value_ = (double) arg1Value;
                    if ((!PyNumberFloorDivideFastPathsBase.isZero(arg1Value_))) {
                        return PyNumberFloorDivideFastPathsBase.doLD(arg0Value_, arg1Value_);
                    }
                }
            }
            if ((arg0Value instanceof Double)) {
                double arg0Value_ = (double) arg0Value;
                if ((PythonIntegerTypesGen.isImplicitLong(arg1Value))) {
                    long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(arg1Value);
                    if ((arg1Value_ != 0L)) {
                        return PyNumberFloorDivideFastPathsBase.doDL(arg0Value_, arg1Value_);
                    }
                }
                if ((arg1Value instanceof Double)) {
                    double arg1Value_ = (double) arg1Value;
                    if ((!PyNumberFloorDivideFastPathsBase.isZero(arg1Value_))) {
                        return PyNumberFloorDivideFastPathsBase.doDD(arg0Value_, arg1Value_);
                    }
                }
            }
            // Uses this node as inlining target and the uncached CallBinaryOpNode, so no
            // FallbackData is ever created here.
            return PyNumberFloorDivideNode.doIt(frameValue, arg0Value, arg1Value, this, CallBinaryOpNodeGen.getUncached());
        }
    }
}
