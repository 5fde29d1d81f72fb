/*
 * Performs in-place true division of two operands. Double, long and int pairs with a nonzero
 * divisor go straight to the fast-path helpers. Every other pair goes through an inlined
 * CallBinaryIOpNode, including zero divisors and longs that fail fitsIntoDouble. The cached node
 * keeps one int state word: execute tries only the cases whose bits are set, and on a miss it
 * drops to executeAndSpecialize, which sets the bit for the first matching case and returns its
 * result. The fallback case also allocates a FallbackData child that stores the inlined call
 * node's fields, while Uncached repeats the same tests on every call without recording anything.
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

/**
 * One instance per call site; enabled cases accumulate in state, so a site that has only seen
 * doubles runs just the double/double test.
 */
@GeneratedBy(PyNumberInPlaceTrueDivideNode.class)
public final class PyNumberInPlaceTrueDivideNodeGen extends PyNumberInPlaceTrueDivideNode {

    /**
     * These updaters reach the three int fields of FallbackData, which hold the inlined call
     * node's state bits; the inline target below takes 32, 29 and 27 bits of them.
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_IN_PLACE_TRUE_DIVIDE_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_0_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_IN_PLACE_TRUE_DIVIDE_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_1_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_IN_PLACE_TRUE_DIVIDE_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_2_");
    /**
     * The call node used by the fallback case has no object of its own. Every field it needs lives
     * in a FallbackData instance: three int state slices and 23 reference fields, field3 through
     * field25. The FallbackData passed as inlining target picks which instance is read. Because
     * this constant is shared by all nodes of this class, the target passed must be the
     * FallbackData belonging to the calling node.
     */
    private static final CallBinaryIOpNode INLINED_FALLBACK_CALL_BINARY_OP_NODE_ = CallBinaryIOpNodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryIOpNode.class, FALLBACK_PY_NUMBER_IN_PLACE_TRUE_DIVIDE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 32), FALLBACK_PY_NUMBER_IN_PLACE_TRUE_DIVIDE_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 29), FALLBACK_PY_NUMBER_IN_PLACE_TRUE_DIVIDE_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 27), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field5_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field6_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field11_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field12_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field13_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field14_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field15_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field16_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field17_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field18_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field19_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field20_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field21_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field22_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field23_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field24_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field25_", Node.class)));
    /**
     * Shared stateless instance returned by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit layout: 0b1 double/double, 0b10 double/long, 0b100 long/double, 0b1000 int/int, 0b10000
     * long/long, 0b100000 fallback. Bits 6-8 and 9-11 record the implicit-long source type of
     * divisor and dividend, and are shared by the double/long, long/double and long/long cases.
     * Bits 12-13 and 14-15 record the implicit-int source type of dividend and divisor. Bits are
     * only ever ORed in, never cleared.
     */
    @CompilerDirectives.CompilationFinal private int state;
    /**
     * Null until the fallback case is first taken; once set it is both the child that adopts the
     * inlined call node's fields and the inlining target passed to doIt.
     */
    @Child private FallbackData fallback_cache;

    /**
     * Instances come only from create().
     */
    private PyNumberInPlaceTrueDivideNodeGen() {
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
        // Read once so all the tests below see one consistent value.
        int state = this.state;
        // A fresh node has state 0, so with no case enabled the call goes straight to
        // executeAndSpecialize.
        if ((state & 0b111111) != 0) {
            // Guards the two cases whose dividend is a double; if the divisor test in either
            // fails, control falls through to the later cases rather than returning.
            if ((state & 0b11) != 0 && arg0Value instanceof Double) {
                double arg0Double_ = (double) arg0Value;
                if ((state & 0b1) != 0 && arg1Value instanceof Double) {
                    double arg1Double_ = (double) arg1Value;
                    // A zero divisor is never handled here; it fails this case and ends in the
                    // fallback if that is enabled, otherwise in respecialization.
                    if (!PyNumberTrueDivideFastPathsBase.isZero(arg1Double_)) {
                        return PyNumberTrueDivideFastPathsBase.doDD(arg0Double_, arg1Double_);
                    }
                }
                // The type code in bits 6-8 limits conversion to the source types seen when the
                // case was enabled; a divisor of another type fails here and leads to
                // executeAndSpecialize, which ORs in its code.
                if ((state & 0b10) != 0 && PythonIntegerTypesGen.isImplicitLong((state & 0b111000000) >>> 6, arg1Value)) {
                    long arg1Long_ = PythonIntegerTypesGen.asImplicitLong((state & 0b111000000) >>> 6, arg1Value);
                    if (arg1Long_ != 0L) {
                        return PyNumberTrueDivideFastPathsBase.doDL(arg0Double_, arg1Long_);
                    }
                }
            }
            // Bits 9-11 give the dividend's recorded source type; the same bits serve the
            // long/long case below.
            if ((state & 0b100) != 0 && PythonIntegerTypesGen.isImplicitLong((state & 0b111000000000) >>> 9, arg0Value)) {
                long arg0Long_ = PythonIntegerTypesGen.asImplicitLong((state & 0b111000000000) >>> 9, arg0Value);
                if (arg1Value instanceof Double) {
                    double arg1Double_ = (double) arg1Value;
                    if (!PyNumberTrueDivideFastPathsBase.isZero(arg1Double_)) {
                        return PyNumberTrueDivideFastPathsBase.doLD(arg0Long_, arg1Double_);
                    }
                }
            }
            // Int/int is tested before long/long, matching the order in executeAndSpecialize, so a
            // pair accepted as implicit ints uses doII.
            if ((state & 0b1000) != 0 && PythonIntegerTypesGen.isImplicitInteger((state & 0b11000000000000) >>> 12, arg0Value)) {
                int arg0Int_ = PythonIntegerTypesGen.asImplicitInteger((state & 0b11000000000000) >>> 12, arg0Value);
                if (PythonIntegerTypesGen.isImplicitInteger((state & 0b1100000000000000) >>> 14, arg1Value)) {
                    int arg1Int_ = PythonIntegerTypesGen.asImplicitInteger((state & 0b1100000000000000) >>> 14, arg1Value);
                    if (arg1Int_ != 0) {
                        // A zero int divisor, as in 1 / 0, skips this return and can only be
                        // served by the fallback.
                        return PyNumberTrueDivideFastPathsBase.doII(arg0Int_, arg1Int_);
                    }
                }
            }
            if ((state & 0b10000) != 0 && PythonIntegerTypesGen.isImplicitLong((state & 0b111000000000) >>> 9, arg0Value)) {
                long arg0Long_ = PythonIntegerTypesGen.asImplicitLong((state & 0b111000000000) >>> 9, arg0Value);
                if (PythonIntegerTypesGen.isImplicitLong((state & 0b111000000) >>> 6, arg1Value)) {
                    long arg1Long_ = PythonIntegerTypesGen.asImplicitLong((state & 0b111000000) >>> 6, arg1Value);
                    // The divisor must be nonzero and both operands must pass fitsIntoDouble; a
                    // long that fails the range test goes to the fallback call.
                    if (arg1Long_ != 0L && IntBuiltins.TrueDivNode.fitsIntoDouble(arg0Long_) && IntBuiltins.TrueDivNode.fitsIntoDouble(arg1Long_)) {
                        return PyNumberTrueDivideFastPathsBase.doLL(arg0Long_, arg1Long_);
                    }
                }
            }
            // The fallback is reached only after every enabled fast case has declined.
            if ((state & 0b100000) != 0) {
                FallbackData fallback_cache__ = this.fallback_cache;
                if (fallback_cache__ != null) {
                    Node inliningTarget__ = (fallback_cache__);
                    // fallbackGuard_ tests every fast case regardless of state, so arguments that
                    // a not-yet-enabled fast case would take fail here and go to
                    // executeAndSpecialize, which enables that case instead of reusing the slow
                    // call.
                    if (fallbackGuard_(arg0Value, arg1Value)) {
                        // The FallbackData is passed as inlining target, which selects the fields
                        // the shared inlined call node uses.
                        return doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
                    }
                }
            }
        }
        // Compiled code built on the current state is discarded before state is changed.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value);
    }

    /**
     * Tries the cases in the same order as execute, testing values rather than state, ORs the bits
     * of the first match into state and returns its result. Example: on a fresh node with 3.0 and
     * 2.0 the double/double test matches, state becomes 0b1, and doDD(3.0, 2.0) is returned; later
     * calls with two doubles then stay in execute.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
        int state = this.state;
        if (arg0Value instanceof Double) {
            double arg0Double_ = (double) arg0Value;
            int arg1Long_excludeInt;
            if (arg1Value instanceof Double) {
                double arg1Double_ = (double) arg1Value;
                if (!PyNumberTrueDivideFastPathsBase.isZero(arg1Double_)) {
                    this.state = state = state | 0b1;
                    return PyNumberTrueDivideFastPathsBase.doDD(arg0Double_, arg1Double_);
                }
            }
            // specializeImplicitLong returns 0 when the divisor cannot be taken as a long; a
            // nonzero result is the type code stored at bits 6-8.
            if ((arg1Long_excludeInt = PythonIntegerTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                long arg1Long_ = PythonIntegerTypesGen.asImplicitLong(arg1Long_excludeInt, arg1Value);
                if (arg1Long_ != 0L) {
                    // The type code and the case bit are written to state in one store.
                    this.state = state = state | ((arg1Long_excludeInt) << 6) | 0b10;
                    return PyNumberTrueDivideFastPathsBase.doDL(arg0Double_, arg1Long_);
                }
            }
        }
        int arg0Long_excludeInt_;
        // Dividend test for the long/double case; its type code lands in bits 9-11.
        if ((arg0Long_excludeInt_ = PythonIntegerTypesGen.specializeImplicitLong(arg0Value)) != 0) {
            long arg0Long_ = PythonIntegerTypesGen.asImplicitLong(arg0Long_excludeInt_, arg0Value);
            if (arg1Value instanceof Double) {
                double arg1Double_ = (double) arg1Value;
                if (!PyNumberTrueDivideFastPathsBase.isZero(arg1Double_)) {
                    this.state = state = state | ((arg0Long_excludeInt_) << 9) | 0b100;
                    return PyNumberTrueDivideFastPathsBase.doLD(arg0Long_, arg1Double_);
                }
            }
        }
        int arg0Int_excludeLong_;
        if ((arg0Int_excludeLong_ = PythonIntegerTypesGen.specializeImplicitInteger(arg0Value)) != 0) {
            int arg0Int_ = PythonIntegerTypesGen.asImplicitInteger(arg0Int_excludeLong_, arg0Value);
            int arg1Int_excludeLong_;
            if ((arg1Int_excludeLong_ = PythonIntegerTypesGen.specializeImplicitInteger(arg1Value)) != 0) {
                int arg1Int_ = PythonIntegerTypesGen.asImplicitInteger(arg1Int_excludeLong_, arg1Value);
                if (arg1Int_ != 0) {
                    // Both int type codes are stored: the dividend's in bits 12-13, the divisor's
                    // in bits 14-15.
                    this.state = state = state | ((arg0Int_excludeLong_) << 12) | ((arg1Int_excludeLong_) << 14) | 0b1000;
                    return PyNumberTrueDivideFastPathsBase.doII(arg0Int_, arg1Int_);
                }
            }
        }
        int arg0Long_excludeInt_1;
        // The dividend is tested again because the long/double case above only proceeds when the
        // divisor is a double.
        if ((arg0Long_excludeInt_1 = PythonIntegerTypesGen.specializeImplicitLong(arg0Value)) != 0) {
            long arg0Long_ = PythonIntegerTypesGen.asImplicitLong(arg0Long_excludeInt_1, arg0Value);
            int arg1Long_excludeInt_1;
            if ((arg1Long_excludeInt_1 = PythonIntegerTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                long arg1Long_ = PythonIntegerTypesGen.asImplicitLong(arg1Long_excludeInt_1, arg1Value);
                // Example: 6 and 0 as longs fail the nonzero test, so the pair drops to the
                // fallback below rather than to doLL.
                if (arg1Long_ != 0L && IntBuiltins.TrueDivNode.fitsIntoDouble(arg0Long_) && IntBuiltins.TrueDivNode.fitsIntoDouble(arg1Long_)) {
                    this.state = state = state | ((arg0Long_excludeInt_1) << 9) | ((arg1Long_excludeInt_1) << 6) | 0b10000;
                    return PyNumberTrueDivideFastPathsBase.doLL(arg0Long_, arg1Long_);
                }
            }
        }
        // Fallback case: a new FallbackData is inserted as a child so the inlined call node's
        // fields are adopted into this node's tree.
        Node inliningTarget__ = (null);
        FallbackData fallback_cache__ = insert(new FallbackData());
        inliningTarget__ = fallback_cache__;
        // The fence orders the writes that set up the new child before the store that publishes
        // it, so a thread reading fallback_cache does not see it half-built.
        VarHandle.storeStoreFence();
        this.fallback_cache = fallback_cache__;
        // The fallback bit is set only after fallback_cache has been stored.
        this.state = state = state | 0b100000;
        return doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
    }

    // true when none of the fast-path specializations accepts the arguments
    private boolean fallbackGuard_(Object arg0Value, Object arg1Value) {
        // A double dividend with a nonzero double or nonzero implicit-long divisor belongs to a
        // fast case; a zero divisor falls through and can still end in true.
        if (arg0Value instanceof Double) {
            if (arg1Value instanceof Double) {
                double arg1Double = (double) arg1Value;
                if (!PyNumberTrueDivideFastPathsBase.isZero(arg1Double)) {
                    return false;
                }
            }
            if (PythonIntegerTypesGen.isImplicitLong(arg1Value)) {
                long arg1Long = PythonIntegerTypesGen.asImplicitLong(arg1Value);
                if (arg1Long != 0L) {
                    return false;
                }
            }
        }
        // A zero double divisor skips this return.
        if (PythonIntegerTypesGen.isImplicitLong(arg0Value) && arg1Value instanceof Double) {
            double arg1Double = (double) arg1Value;
            if (!PyNumberTrueDivideFastPathsBase.isZero(arg1Double)) {
                return false;
            }
        }
        if (PythonIntegerTypesGen.isImplicitInteger(arg0Value) && PythonIntegerTypesGen.isImplicitInteger(arg1Value)) {
            int arg1Int = PythonIntegerTypesGen.asImplicitInteger(arg1Value);
            if (arg1Int != 0) {
                return false;
            }
        }
        // The divisor is tested for zero before the dividend is converted; the pair belongs to
        // doLL only if both values pass fitsIntoDouble.
        if (PythonIntegerTypesGen.isImplicitLong(arg0Value) && PythonIntegerTypesGen.isImplicitLong(arg1Value)) {
            long arg1Long = PythonIntegerTypesGen.asImplicitLong(arg1Value);
            if (arg1Long != 0L) {
                long arg0Long = PythonIntegerTypesGen.asImplicitLong(arg0Value);
                if (IntBuiltins.TrueDivNode.fitsIntoDouble(arg0Long) && IntBuiltins.TrueDivNode.fitsIntoDouble(arg1Long)) {
                    return false;
                }
            }
        }
        // Reached for zero divisors, longs outside the fitsIntoDouble range and every other type
        // pair.
        return true;
    }

    @NeverDefault
    public static PyNumberInPlaceTrueDivideNode create() {
        return new PyNumberInPlaceTrueDivideNodeGen();
    }

    @NeverDefault
    public static PyNumberInPlaceTrueDivideNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holds the fallback case's storage. The inlined call node reads and writes these fields
     * through the updaters declared at the top of the outer class. That is why they carry
     * UnsafeAccessedField and must keep the names given there.
     */
    @GeneratedBy(PyNumberInPlaceTrueDivideNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_2_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field4_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_callBinaryOpNode__field5_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_callBinaryOpNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field8_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field9_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field10_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field11_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field12_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field13_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field14_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field15_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field16_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field17_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field18_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field19_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field20_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field21_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field22_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field23_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field24_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field25_;

        FallbackData() {
        }

        /**
         * Gives the outer class's static updaters a lookup with access to the private fields of
         * this class.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Stateless variant that cannot be adopted into a tree and records nothing, so each call pays
     * for every test.
     */
    @GeneratedBy(PyNumberInPlaceTrueDivideNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberInPlaceTrueDivideNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            if (arg0Value instanceof Double) {
                double arg0Double_ = (double) arg0Value;
                if (arg1Value instanceof Double) {
                    double arg1Double_ = (double) arg1Value;
                    if (!PyNumberTrueDivideFastPathsBase.isZero(arg1Double_)) {
                        return PyNumberTrueDivideFastPathsBase.doDD(arg0Double_, arg1Double_);
                    }
                }
                if (PythonIntegerTypesGen.isImplicitLong(arg1Value)) {
                    long arg1Long_ = PythonIntegerTypesGen.asImplicitLong(arg1Value);
                    if (arg1Long_ != 0L) {
                        return PyNumberTrueDivideFastPathsBase.doDL(arg0Double_, arg1Long_);
                    }
                }
            }
            if (PythonIntegerTypesGen.isImplicitLong(arg0Value)) {
                long arg0Long_ = PythonIntegerTypesGen.asImplicitLong(arg0Value);
                if (arg1Value instanceof Double) {
                    double arg1Double_ = (double) arg1Value;
                    if (!PyNumberTrueDivideFastPathsBase.isZero(arg1Double_)) {
                        return PyNumberTrueDivideFastPathsBase.doLD(arg0Long_, arg1Double_);
                    }
                }
            }
            if (PythonIntegerTypesGen.isImplicitInteger(arg0Value)) {
                int arg0Int_ = PythonIntegerTypesGen.asImplicitInteger(arg0Value);
                if (PythonIntegerTypesGen.isImplicitInteger(arg1Value)) {
                    int arg1Int_ = PythonIntegerTypesGen.asImplicitInteger(arg1Value);
                    if (arg1Int_ != 0) {
                        return PyNumberTrueDivideFastPathsBase.doII(arg0Int_, arg1Int_);
                    }
                }
            }
            if (PythonIntegerTypesGen.isImplicitLong(arg0Value)) {
                long arg0Long_ = PythonIntegerTypesGen.asImplicitLong(arg0Value);
                if (PythonIntegerTypesGen.isImplicitLong(arg1Value)) {
                    long arg1Long_ = PythonIntegerTypesGen.asImplicitLong(arg1Value);
                    if (arg1Long_ != 0L && IntBuiltins.TrueDivNode.fitsIntoDouble(arg0Long_) && IntBuiltins.TrueDivNode.fitsIntoDouble(arg1Long_)) {
                        return PyNumberTrueDivideFastPathsBase.doLL(arg0Long_, arg1Long_);
                    }
                }
            }
            return doIt(frameValue, arg0Value, arg1Value, this, CallBinaryIOpNodeGen.getUncached());
        }

    }
}
