/*
 * Computes Python in-place floor division of two operands, trying direct arithmetic for int, long
 * and double pairs before handing anything else to doIt with an inlined binary-operator call node.
 * The cached node keeps one int, state_0_, that records which paths have been taken and which
 * implicit source types were seen. execute runs only the recorded paths, and on a miss leaves
 * compiled code so executeAndSpecialize can add the matching path. The fallback path first creates
 * a FallbackData child that stores the inlined call node's state. The shared uncached instance
 * tries every path on every call and keeps no state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.lib.fastpath.PyNumberFloorDivideFastPathsBase;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(PyNumberInPlaceFloorDivideNode.class)
public final class PyNumberInPlaceFloorDivideNodeGen extends PyNumberInPlaceFloorDivideNode {

    /**
     * Three int fields of FallbackData hold the inlined call node's state bits: all 32 bits of the
     * first, 29 of the second and 27 of the third, as the subUpdater ranges below set out.
     */
    private static final StateField FALLBACK_PY_NUMBER_IN_PLACE_FLOOR_DIVIDE_NODE_FALLBACK_STATE_0_UPDATER = StateField.create(FallbackData.lookup(), "fallback_state_0_");
    private static final StateField FALLBACK_PY_NUMBER_IN_PLACE_FLOOR_DIVIDE_NODE_FALLBACK_STATE_1_UPDATER = StateField.create(FallbackData.lookup(), "fallback_state_1_");
    private static final StateField FALLBACK_PY_NUMBER_IN_PLACE_FLOOR_DIVIDE_NODE_FALLBACK_STATE_2_UPDATER = StateField.create(FallbackData.lookup(), "fallback_state_2_");
    /**
     * One static descriptor serves every instance. At run time it reads and writes the state and
     * reference fields of whichever FallbackData is passed as the inlining target, so each cached
     * node keeps its own call-node state in its own FallbackData.
     */
    private static final CallBinaryIOpNode INLINED_FALLBACK_CALL_BINARY_OP_NODE_ = CallBinaryIOpNodeGen.inline(InlineTarget.create(CallBinaryIOpNode.class,
                    FALLBACK_PY_NUMBER_IN_PLACE_FLOOR_DIVIDE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 32),
                    FALLBACK_PY_NUMBER_IN_PLACE_FLOOR_DIVIDE_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 29),
                    FALLBACK_PY_NUMBER_IN_PLACE_FLOOR_DIVIDE_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 27),
                    ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field3_", Node.class),
                    ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field4_", Node.class),
                    ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field5_", Object.class),
                    ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field6_", Object.class),
                    ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field7_", Node.class),
                    ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field8_", Node.class),
                    ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field9_", Node.class),
                    ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field10_", Node.class),
                    ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field11_", Node.class),
                    ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field12_", Node.class),
                    ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field13_", Node.class),
                    ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field14_", Node.class),
                    ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field15_", Node.class),
                    ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field16_", Node.class),
                    ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field17_", Node.class),
                    ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field18_", Node.class),
                    ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field19_", Node.class),
                    ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field20_", Node.class),
                    ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field21_", Node.class),
                    ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field22_", Node.class),
                    ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field23_", Node.class),
                    ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field24_", Node.class),
                    ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field25_", Node.class)));

    /**
     * Shared by every getUncached caller; since it keeps no state, one instance is enough.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bits 0–5 mark the doII, doLL, doLD, doDL, doDD and fallback paths as active. Bits 6–7 and
     * 8–9 hold the implicit int types of the first and second operand, bits 10–12 the implicit
     * long type of the first operand, and bits 13–15 the implicit long type of the second, which
     * doLL and doDL share. Bits are only ever ORed in, never cleared.
     */
    @CompilationFinal private int state_0_;

    /**
     * Stays null until the fallback path is first taken, and is only assigned once FallbackData
     * has been adopted through insert.
     */
    @Child private FallbackData fallback_cache;

    private PyNumberInPlaceFloorDivideNodeGen() {
    }

    /**
     * Returns false whenever one of the long or double fast paths would accept the operands, so
     * doIt only gets pairs that no direct path handles.
     */
    private boolean fallbackGuard_(Object arg0Value, Object arg1Value) {
        // A long pair is excluded only when specialCase returns false; when specialCase returns
        // true, the pair still goes to doIt.
        if (PythonIntegerTypesGen.isImplicitLong(arg0Value)) {
            long arg0Value_ = PythonIntegerTypesGen.asImplicitLong(arg0Value);
            if (PythonIntegerTypesGen.isImplicitLong(arg1Value)) {
                long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(arg1Value);
                if (!PyNumberFloorDivideFastPathsBase.specialCase(arg0Value_, arg1Value_)) {
                    return false;
                }
            }
            if (arg1Value instanceof Double) {
                double arg1Value_ = (double) arg1Value;
                if (!PyNumberFloorDivideFastPathsBase.isZero(arg1Value_)) {
                    return false;
                }
            }
        }
        // A double dividend with a long divisor is excluded only when the divisor is nonzero,
        // which matches the guard on doDL.
        if (arg0Value instanceof Double) {
            if (PythonIntegerTypesGen.isImplicitLong(arg1Value)) {
                long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(arg1Value);
                if ((arg1Value_ != 0L)) {
                    return false;
                }
            }
            if (arg1Value instanceof Double) {
                double arg1Value_ = (double) arg1Value;
                if (!PyNumberFloorDivideFastPathsBase.isZero(arg1Value_)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The paths are checked in the same order as executeAndSpecialize adds them. When no active
     * path's guard holds, the call drops out to respecialization instead of failing.
     */
    @Override
    public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
        int state_0 = state_0_;
        // Masks the six active bits, so a freshly created node with state 0 goes straight to
        // executeAndSpecialize.
        if ((state_0 & 0b111111) != 0 /* is-active */) {
            // The recorded type bits narrow the implicit conversion to types already seen. An
            // operand of a new implicit type therefore fails here and respecializes, which adds
            // its type bits.
            if ((state_0 & 0b1) != 0 /* is-active doII */ && PythonIntegerTypesGen.isImplicitInteger((state_0 & 0b11000000) >>> 6 /* extract-bits */, arg0Value)) {
                int arg0Value_ = PythonIntegerTypesGen.asImplicitInteger((state_0 & 0b11000000) >>> 6 /* extract-bits */, arg0Value);
                if (PythonIntegerTypesGen.isImplicitInteger((state_0 & 0b1100000000) >>> 8 /* extract-bits */, arg1Value)) {
                    int arg1Value_ = PythonIntegerTypesGen.asImplicitInteger((state_0 & 0b1100000000) >>> 8 /* extract-bits */, arg1Value);
                    if (!PyNumberFloorDivideFastPathsBase.specialCase(arg0Value_, arg1Value_)) {
                        return PyNumberFloorDivideFastPathsBase.doII(arg0Value_, arg1Value_);
                    }
                }
            }
            // The 0b110 mask covers doLL and doLD together, since both need the first operand as a
            // long; the conversion then runs once for both.
            if ((state_0 & 0b110) != 0 /* is-active */ && PythonIntegerTypesGen.isImplicitLong((state_0 & 0b1110000000000) >>> 10 /* extract-bits */, arg0Value)) {
                long arg0Value_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b1110000000000) >>> 10 /* extract-bits */, arg0Value);
                if ((state_0 & 0b10) != 0 /* is-active doLL */ && PythonIntegerTypesGen.isImplicitLong((state_0 & 0b1110000000000000) >>> 13 /* extract-bits */, arg1Value)) {
                    long arg1Value_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b1110000000000000) >>> 13 /* extract-bits */, arg1Value);
                    if (!PyNumberFloorDivideFastPathsBase.specialCase(arg0Value_, arg1Value_)) {
                        return PyNumberFloorDivideFastPathsBase.doLL(arg0Value_, arg1Value_);
                    }
                }
                // If isZero returns true, doLD is skipped and control falls through to the double
                // and fallback checks.
                if ((state_0 & 0b100) != 0 /* is-active doLD */ && arg1Value instanceof Double) {
                    double arg1Value_ = (double) arg1Value;
                    if (!PyNumberFloorDivideFastPathsBase.isZero(arg1Value_)) {
                        return PyNumberFloorDivideFastPathsBase.doLD(arg0Value_, arg1Value_);
                    }
                }
            }
            // The 0b11000 mask covers doDL and doDD, both of which need a Double as the first
            // operand.
            if ((state_0 & 0b11000) != 0 /* is-active */ && arg0Value instanceof Double) {
                double arg0Value_ = (double) arg0Value;
                // Reuses bits 13–15, the same second-operand long type that doLL records.
                if ((state_0 & 0b1000) != 0 /* is-active doDL */ && PythonIntegerTypesGen.isImplicitLong((state_0 & 0b1110000000000000) >>> 13 /* extract-bits */, arg1Value)) {
                    long arg1Value_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b1110000000000000) >>> 13 /* extract-bits */, arg1Value);
                    if ((arg1Value_ != 0L)) {
                        return PyNumberFloorDivideFastPathsBase.doDL(arg0Value_, arg1Value_);
                    }
                }
                if ((state_0 & 0b10000) != 0 /* is-active doDD */ && arg1Value instanceof Double) {
                    double arg1Value_ = (double) arg1Value;
                    if (!PyNumberFloorDivideFastPathsBase.isZero(arg1Value_)) {
                        return PyNumberFloorDivideFastPathsBase.doDD(arg0Value_, arg1Value_);
                    }
                }
            }
            // Example: 7.0 divided by long 0 fails doDL's nonzero check and is not a Double, so
            // once bit 0b100000 (32) is set, this path handles it through doIt.
            if ((state_0 & 0b100000) != 0 /* is-active */) {
                FallbackData fallbackData_ = this.fallback_cache;
                // If the cache is not visible yet, the call falls through to respecialization
                // rather than using a null inlining target.
                if (fallbackData_ != null) {
                    Node inliningTarget = fallbackData_;
                    if (fallbackGuard_(arg0Value, arg1Value)) {
                        return PyNumberInPlaceFloorDivideNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
                    }
                }
            }
        }
        // The state is about to change, so any compiled code built on the old state is invalidated
        // first.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value);
    }

    /**
     * Tries the paths in priority order and records the first one whose guard holds. Example: two
     * Doubles with a nonzero divisor miss the int and long checks, and the state gains 0b10000
     * (16). The next execute sees 16 & 0b11000 != 0 and bit 16 set, and calls doDD directly.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
        int state_0 = state_0_;
        int type_0;
        // A zero type means the value has no implicit int form; any nonzero value is an index that
        // is stored in the state so that execute can repeat the same conversion.
        if ((((type_0 = PythonIntegerTypesGen.specializeImplicitInteger(arg0Value))) != 0)) {
            int int0_ = PythonIntegerTypesGen.asImplicitInteger(type_0, arg0Value);
            int type_1;
            if ((((type_1 = PythonIntegerTypesGen.specializeImplicitInteger(arg1Value))) != 0)) {
                int int1_ = PythonIntegerTypesGen.asImplicitInteger(type_1, arg1Value);
                if (!PyNumberFloorDivideFastPathsBase.specialCase(int0_, int1_)) {
                    // Type indices and the active bit are ORed in and written to the field before
                    // the result is computed, so the next call already takes this path.
                    state_0 = state_0 | (type_0 << 6 /* extract-index */) /* set-compact-index-value */;
                    state_0 = state_0 | (type_1 << 8 /* extract-index */) /* set-compact-index-value */;
                    state_0 = state_0 | 0b1 /* add-active doII */;
                    this.state_0_ = state_0;
                    return PyNumberFloorDivideFastPathsBase.doII(int0_, int1_);
                }
            }
        }
        int type_2;
        // Reached when the int path did not match or specialCase rejected the int pair; the same
        // values may still take the long path.
        if ((((type_2 = PythonIntegerTypesGen.specializeImplicitLong(arg0Value))) != 0)) {
            long long0_ = PythonIntegerTypesGen.asImplicitLong(type_2, arg0Value);
            int type_3;
            if ((((type_3 = PythonIntegerTypesGen.specializeImplicitLong(arg1Value))) != 0)) {
                long long1_ = PythonIntegerTypesGen.asImplicitLong(type_3, arg1Value);
                if (!PyNumberFloorDivideFastPathsBase.specialCase(long0_, long1_)) {
                    state_0 = state_0 | (type_2 << 10 /* extract-index */) /* set-compact-index-value */;
                    state_0 = state_0 | (type_3 << 13 /* extract-index */) /* set-compact-index-value */;
                    state_0 = state_0 | 0b10 /* add-active doLL */;
                    this.state_0_ = state_0;
                    return PyNumberFloorDivideFastPathsBase.doLL(long0_, long1_);
                }
            }
            if (((arg1Value instanceof Double))) {
                double double0_ = (double) arg1Value;
                if (!PyNumberFloorDivideFastPathsBase.isZero(double0_)) {
                    // Only the first operand's long type is recorded here, because the Double
                    // divisor needs no conversion.
                    state_0 = state_0 | (type_2 << 10 /* extract-index */) /* set-compact-index-value */;
                    state_0 = state_0 | 0b100 /* add-active doLD */;
                    this.state_0_ = state_0;
                    return PyNumberFloorDivideFastPathsBase.doLD(long0_, double0_);
                }
            }
        }
        if (((arg0Value instanceof Double))) {
            double double0_ = (double) arg0Value;
            int type_4;
            if ((((type_4 = PythonIntegerTypesGen.specializeImplicitLong(arg1Value))) != 0)) {
                long long0_ = PythonIntegerTypesGen.asImplicitLong(type_4, arg1Value);
                // A long divisor of 0 skips doDL; with a Double dividend the values then end up in
                // the fallback.
                if (long0_ != 0L) {
                    state_0 = state_0 | (type_4 << 13 /* extract-index */) /* set-compact-index-value */;
                    state_0 = state_0 | 0b1000 /* add-active doDL */;
                    this.state_0_ = state_0;
                    return PyNumberFloorDivideFastPathsBase.doDL(double0_, long0_);
                }
            }
            // doDD records no type bits, since both operands are checked with a plain instanceof
            // Double.
            if (((arg1Value instanceof Double))) {
                double double1_ = (double) arg1Value;
                if (!PyNumberFloorDivideFastPathsBase.isZero(double1_)) {
                    state_0 = state_0 | 0b10000 /* add-active doDD */;
                    this.state_0_ = state_0;
                    return PyNumberFloorDivideFastPathsBase.doDD(double0_, double1_);
                }
            }
        }
        // Reached only when no fast path accepted the values. The fallback runs here without
        // calling fallbackGuard_, because each guard has just been tested.
        Node inliningTarget = null;

        {
            FallbackData fallbackData_ = null;
            // insert adopts FallbackData as a child of this node, so the inlined call node's child
            // fields have a parent.
            fallbackData_ = this.insert(new FallbackData());
            inliningTarget = fallbackData_;
            // The fence orders FallbackData's construction before its publication in
            // fallback_cache, so a thread that reads the reference sees a fully built object.
            VarHandle.storeStoreFence();
            fallback_cache = fallbackData_;
            // The earlier specialization bits stay set, so later calls still prefer the fast paths
            // and reach doIt only through fallbackGuard_.
            state_0 = state_0 | 0b100000 /* add-active doIt */;
            this.state_0_ = state_0;
        }
        // The newly created FallbackData is passed as the inlining target; the static descriptor
        // uses it to find the state of this node's own call node.
        return PyNumberInPlaceFloorDivideNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
    }

    /**
     * Each call returns a new node with empty state, which specializes on its own inputs.
     */
    @NeverDefault
    public static PyNumberInPlaceFloorDivideNode create() {
        return new PyNumberInPlaceFloorDivideNodeGen();
    }

    /**
     * Returns the one shared stateless instance.
     */
    @NeverDefault
    public static PyNumberInPlaceFloorDivideNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(PyNumberInPlaceFloorDivideNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements SpecializationDataNode {

        /**
         * Field names must match the strings passed to StateField.create, or the lookup fails when
         * the class initializes.
         */
        @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
        @CompilationFinal @UnsafeAccessedField private int fallback_state_1_;
        @CompilationFinal @UnsafeAccessedField private int fallback_state_2_;
        /**
         * Fields 3, 4 and 7–25 are child Nodes, while 5 and 6 are compilation-final Objects; their
         * order matches the ReferenceField list above.
         */
        @Child @UnsafeAccessedField private Node fallback_callBinaryOpNode__field3_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryOpNode__field4_;
        @CompilationFinal @UnsafeAccessedField private Object fallback_callBinaryOpNode__field5_;
        @CompilationFinal @UnsafeAccessedField private Object fallback_callBinaryOpNode__field6_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryOpNode__field7_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryOpNode__field8_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryOpNode__field9_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryOpNode__field10_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryOpNode__field11_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryOpNode__field12_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryOpNode__field13_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryOpNode__field14_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryOpNode__field15_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryOpNode__field16_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryOpNode__field17_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryOpNode__field18_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryOpNode__field19_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryOpNode__field20_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryOpNode__field21_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryOpNode__field22_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryOpNode__field23_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryOpNode__field24_;
        @Child @UnsafeAccessedField private Node fallback_callBinaryOpNode__field25_;

        FallbackData() {
        }

        /**
         * Gives the outer class's static initializer a lookup with private access, so it can bind
         * to these private fields.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Applies the same guards as the cached node without recording anything, so each call repeats
     * every check. As an UnadoptableNode it cannot become a child, which lets one instance be
     * shared.
     */
    @GeneratedBy(PyNumberInPlaceFloorDivideNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberInPlaceFloorDivideNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            // Runs in the interpreter only, without invalidating anything, since this node has no
            // compiled state to discard.
            CompilerDirectives.transferToInterpreter();
            if (PythonIntegerTypesGen.isImplicitInteger(arg0Value)) {
                int arg0Value_ = PythonIntegerTypesGen.asImplicitInteger(arg0Value);
                if (PythonIntegerTypesGen.isImplicitInteger(arg1Value)) {
                    int arg1Value_ = PythonIntegerTypesGen.asImplicitInteger(arg1Value);
                    if (!PyNumberFloorDivideFastPathsBase.specialCase(arg0Value_, arg1Value_)) {
                        return PyNumberFloorDivideFastPathsBase.doII(arg0Value_, arg1Value_);
                    }
                }
            }
            // Reached when the int pair fails; an int pair rejected by specialCase is tried again
            // here as longs before the double and fallback checks.
            if (PythonIntegerTypesGen.isImplicitLong(arg0Value)) {
                long arg0Value_ = PythonIntegerTypesGen.asImplicitLong(arg0Value);
                if (PythonIntegerTypesGen.isImplicitLong(arg1Value)) {
                    long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(arg1Value);
                    if (!PyNumberFloorDivideFastPathsBase.specialCase(arg0Value_, arg1Value_)) {
                        return PyNumberFloorDivideFastPathsBase.doLL(arg0Value_, arg1Value_);
                    }
                }
                if (arg1Value instanceof Double) {
                    double arg1Value_ = (double) arg1Value;
                    if (!PyNumberFloorDivideFastPathsBase.isZero(arg1Value_)) {
                        return PyNumberFloorDivideFastPathsBase.doLD(arg0Value_, arg1Value_);
                    }
                }
            }
            // A Double dividend with a zero long or zero Double divisor skips both of these and
            // falls through to doIt.
            if (arg0Value instanceof Double) {
                double arg0Value_ = (double) arg0Value;
                if (PythonIntegerTypesGen.isImplicitLong(arg1Value)) {
                    long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(arg1Value);
                    if ((arg1Value_ != 0L)) {
                        return PyNumberFloorDivideFastPathsBase.doDL(arg0Value_, arg1Value_);
                    }
                }
                if (arg1Value instanceof Double) {
                    double arg1Value_ = (double) arg1Value;
                    if (!PyNumberFloorDivideFastPathsBase.isZero(arg1Value_)) {
                        return PyNumberFloorDivideFastPathsBase.doDD(arg0Value_, arg1Value_);
                    }
                }
            }
            // Without a FallbackData, this node serves as the inlining target, and the uncached
            // call node takes the place of the inlined one.
            return PyNumberInPlaceFloorDivideNode.doIt(frameValue, arg0Value, arg1Value, this, CallBinaryIOpNodeGen.getUncached());
        }
    }
}
