/*
 * Implements Python in-place subtraction as a self-specializing Truffle node. execute first tries
 * the int, long and double fast paths whose bits are set in stateBits. When none matches,
 * executeAndSpecialize picks the first case that fits, records it, and runs it. Int and long pairs
 * start on a non-overflow variant and switch for good to an overflow-aware one once it throws
 * ArithmeticException. Other operands go to PyNumberInPlaceSubtractNode.doIt with a
 * CallBinaryIOpNode whose state lives inline in a FallbackData child. The Uncached variant runs
 * the same sequence of checks but keeps no state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.lib.fastpath.PyNumberSubtractFastPathsBase;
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
 * Cached node with one instance per use site; all of its behaviour is driven by stateBits and
 * fallbackCache, and instances are obtained through create().
 */
@GeneratedBy(PyNumberInPlaceSubtractNode.class)
public final class PyNumberInPlaceSubtractNodeGen extends PyNumberInPlaceSubtractNode {

    /**
     * Child node that owns the storage of the inlined CallBinaryIOpNode. It is allocated only when
     * doIt is first activated, and it is passed to doIt as the inlining target, so the shared
     * inlined node reads and writes these fields through the updaters declared below.
     */
    @DenyReplace
    @GeneratedBy(PyNumberInPlaceSubtractNode.class)
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Int state for the inlined node, exposed through the STATE_0 updater as a 32-bit
         * sub-range starting at bit 0.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        /**
         * Exposed through the STATE_1 updater as a 29-bit sub-range starting at bit 0.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        /**
         * Exposed through the STATE_2 updater as a 27-bit sub-range starting at bit 0.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_2_;
        /**
         * Reference slots 3 to 25 are handed to CallBinaryIOpNodeGen.inline in declaration order,
         * so the order of the ReferenceField list below must follow this order and the types
         * declared here.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field4_;
        /**
         * Object-typed slots 5 and 6 are compilation-final fields rather than children, so they
         * are not adopted as nodes.
         */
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
         * Gives InlineSupport private access to the fields above, which the static updaters look
         * up by name; a field renamed here must be renamed in those updaters too.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }
    /**
     * Updaters over the three int fields of FallbackData; each is narrowed with subUpdater before
     * it is passed to the inlined node.
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_IN_PLACE_SUBTRACT_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_IN_PLACE_SUBTRACT_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_IN_PLACE_SUBTRACT_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_2_");
    /**
     * One static inlined CallBinaryIOpNode serves every instance, because it holds no per-node
     * data itself and resolves all of its fields on whatever FallbackData is passed as inlining
     * target.
     */
    private static final CallBinaryIOpNode INLINED_FALLBACK_CALL_BINARY_OP_NODE_ = CallBinaryIOpNodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryIOpNode.class, PyNumberInPlaceSubtractNodeGen.FALLBACK_PY_NUMBER_IN_PLACE_SUBTRACT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 32), PyNumberInPlaceSubtractNodeGen.FALLBACK_PY_NUMBER_IN_PLACE_SUBTRACT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 29), PyNumberInPlaceSubtractNodeGen.FALLBACK_PY_NUMBER_IN_PLACE_SUBTRACT_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 27), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field5_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field6_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field11_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field12_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field13_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field14_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field15_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field16_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field17_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field18_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field19_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field20_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field21_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field22_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field23_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field24_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field25_", Node.class)));
    /**
     * Shared stateless instance returned by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit layout: 0 doII active, 1 doII excluded, 2 doIIOvf, 3 doLL, 4 doLL excluded, 5
     * doLongWithOverflow, 6 doDD, 7 doDL, 8 doLD, 9 doIt. Bits 10-11 and 12-13 hold the implicit
     * int codes for left and right; bits 14-16 and 17-19 hold the long codes. The field is
     * compilation-final, so compiled code folds these checks and must be invalidated before the
     * field changes.
     */
    @CompilerDirectives.CompilationFinal private int stateBits;

    /**
     * Null until doIt is first activated; execute checks for null before it uses the child.
     */
    @Node.Child private FallbackData fallbackCache;

    /**
     * Private; instances come from create().
     */
    private PyNumberInPlaceSubtractNodeGen() {
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object left, Object right) {
        // State is read once, so all checks in this call see the same snapshot.
        int state = stateBits;
        // 0x3ed covers bits 0, 2, 3, 5, 6, 7, 8 and 9, every active flag but not the excluded
        // flags 1 and 4. A fresh node with state 0 therefore goes straight to specialization.
        if ((state & 0x3ed) != 0) {
            // Conversion codes come from the stored bits, so only conversions already recorded are
            // accepted; for state 0x401, (0x401 & 0xc00) >>> 10 yields left code 1.
            if ((state & 5) != 0 /* is-active doII(int, int) || doIIOvf(int, int) */ && PythonIntegerTypesGen.isImplicitInteger((state & 0x00c00) >>> 10, left)) {
                int leftInt_ = PythonIntegerTypesGen.asImplicitInteger((state & 0x00c00) >>> 10, left);
                if (PythonIntegerTypesGen.isImplicitInteger((state & 0x03000) >>> 12, right)) {
                    int rightInt__ = PythonIntegerTypesGen.asImplicitInteger((state & 0x03000) >>> 12, right);
                    if ((state & 0x1) != 0 /* is-active doII(int, int) */) {
                        try {
                            return PyNumberSubtractFastPathsBase.doII(leftInt_, rightInt__);
                        } catch (ArithmeticException ex) {
                            // doII threw ArithmeticException, so the code deoptimizes, clears bit
                            // 0 and sets bit 1, turning state 0x1 into 0x2. The retry below then
                            // selects doIIOvf.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state = stateBits;
                            state = (state & 0xfffffffe) | 0b10 /* add-inactive doII(int, int) */;
                            stateBits = state;
                            return executeAndSpecialize(frameValue, leftInt_, rightInt__);
                        }
                    }
                    // Reached only when doII is not active, because an active doII either returns
                    // or re-specializes.
                    if ((state & 0x4) != 0 /* is-active doIIOvf(int, int) */) {
                        return PyNumberSubtractFastPathsBase.doIIOvf(leftInt_, rightInt__);
                    }
                }
            }
            // Same scheme for longs, with codes at bits 14-16 and 17-19; operands that failed the
            // int checks fall through to here.
            if ((state & 0x28) != 0 /* is-active doLL(long, long) || doLongWithOverflow(long, long, Node) */ && PythonIntegerTypesGen.isImplicitLong((state & 0x1c000) >>> 14, left)) {
                long leftLong_ = PythonIntegerTypesGen.asImplicitLong((state & 0x1c000) >>> 14, left);
                if (PythonIntegerTypesGen.isImplicitLong((state & 0xe0000) >>> 17, right)) {
                    long rightLong__ = PythonIntegerTypesGen.asImplicitLong((state & 0xe0000) >>> 17, right);
                    if ((state & 0x8) != 0 /* is-active doLL(long, long) */) {
                        try {
                            return PyNumberSubtractFastPathsBase.doLL(leftLong_, rightLong__);
                        } catch (ArithmeticException ex) {
                            // Mirrors the int case: bit 3 is cleared and bit 4 is set, so the
                            // retry activates doLongWithOverflow.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state = stateBits;
                            state = (state & 0xfffffff7) | 0b10000 /* add-inactive doLL(long, long) */;
                            stateBits = state;
                            return executeAndSpecialize(frameValue, leftLong_, rightLong__);
                        }
                    }
                    if ((state & 0x20) != 0 /* is-active doLongWithOverflow(long, long, Node) */) {
                        // doLongWithOverflow receives this node as its inlining target.
                        Node inliningTarget_ = this;
                        return PyNumberSubtractFastPathsBase.doLongWithOverflow(leftLong_, rightLong__, inliningTarget_);
                    }
                }
            }
            // Double operands are matched with a plain instanceof on Double, so no conversion code
            // is kept for the double side.
            if ((state & 0xc0) != 0 /* is-active doDD(double, double) || doDL(double, long) */ && left instanceof Double) {
                double leftDouble_ = (Double) left;
                if ((state & 0x40) != 0 /* is-active doDD(double, double) */ && right instanceof Double) {
                    double rightDouble__ = (Double) right;
                    return PyNumberSubtractFastPathsBase.doDD(leftDouble_, rightDouble__);
                }
                // doDL reuses the right long code at bits 17-19, the same bits used by doLL and
                // doLongWithOverflow.
                if ((state & 0x80) != 0 /* is-active doDL(double, long) */ && PythonIntegerTypesGen.isImplicitLong((state & 0xe0000) >>> 17, right)) {
                    long rightLong__ = PythonIntegerTypesGen.asImplicitLong((state & 0xe0000) >>> 17, right);
                    return PyNumberSubtractFastPathsBase.doDL(leftDouble_, rightLong__);
                }
            }
            // doLD reuses the left long code at bits 14-16.
            if ((state & 0x100) != 0 /* is-active doLD(long, double) */ && PythonIntegerTypesGen.isImplicitLong((state & 0x1c000) >>> 14, left)) {
                long leftLong_ = PythonIntegerTypesGen.asImplicitLong((state & 0x1c000) >>> 14, left);
                if (right instanceof Double) {
                    double rightDouble__ = (Double) right;
                    return PyNumberSubtractFastPathsBase.doLD(leftLong_, rightDouble__);
                }
            }
            // The generic case runs only when its data child exists and fallbackGuard accepts the
            // operands.
            if ((state & 0x200) != 0 /* is-active doIt(VirtualFrame, Object, Object, Node, CallBinaryIOpNode) */) {
                FallbackData fallbackData__ = this.fallbackCache;
                if (fallbackData__ != null) {
                    // FallbackData, not this node, is the inlining target, so the inlined
                    // CallBinaryIOpNode finds its fields there.
                    Node inliningTarget = fallbackData__;
                    if ((fallbackGuard(state, left, right))) {
                        return PyNumberInPlaceSubtractNode.doIt(frameValue, left, right, inliningTarget, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
                    }
                }
            }
        }
        // No active case matched, so the code deoptimizes and specializes, which widens the state.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, left, right);
    }

    /**
     * Slow path that tries the cases in the same order as execute. It records the first one that
     * fits in stateBits, together with the conversion codes it used, and then runs it. Bits are
     * only added, except that bit 0 or bit 3 is cleared when its overflow variant takes over.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object left, Object right) {
        int state = stateBits;
        {
            int leftInt_const;
            // A zero code means left has no implicit int conversion; a non-zero code is stored
            // into bits 10-11.
            if ((leftInt_const = PythonIntegerTypesGen.specializeImplicitInteger(left)) != 0) {
                int leftInt_ = PythonIntegerTypesGen.asImplicitInteger(leftInt_const, left);
                int rightInt__const;
                if ((rightInt__const = PythonIntegerTypesGen.specializeImplicitInteger(right)) != 0) {
                    int rightInt__ = PythonIntegerTypesGen.asImplicitInteger(rightInt__const, right);
                    // doII is chosen unless doIIOvf is already active or doII has been excluded,
                    // so after one ArithmeticException this node keeps using doIIOvf.
                    if ((state & 0x4) == 0 /* is-not-active doIIOvf(int, int) */ && (state & 0x2) == 0 /* is-not-active doII(int, int) */) {
                        // The new codes are OR-ed into any codes stored earlier.
                        state = (state & 0xfffffffe) | (leftInt_const << 10 /* set-implicit-state doII(int, int) */) | (rightInt__const << 12 /* set-implicit-state doII(int, int) */) | 0b1 /* add-active doII(int, int) */;
                        this.stateBits = state;
                        try {
                            return PyNumberSubtractFastPathsBase.doII(leftInt_, rightInt__);
                        } catch (ArithmeticException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state = stateBits;
                            state = (state & 0xfffffffe) | 0b10 /* add-inactive doII(int, int) */;
                            stateBits = state;
                            // The retry passes the unboxed ints, which box to Integer; because bit
                            // 1 is now set, it takes the doIIOvf branch.
                            return executeAndSpecialize(frameValue, leftInt_, rightInt__);
                        }
                    } else {
                        // Also clears bit 0, so doII is not left active next to doIIOvf.
                        state = (state & 0xfffffffe) | (leftInt_const << 10 /* set-implicit-state doIIOvf(int, int) */) | (rightInt__const << 12 /* set-implicit-state doIIOvf(int, int) */) | 0b100 /* add-active doIIOvf(int, int) */;
                        stateBits = state;
                        return PyNumberSubtractFastPathsBase.doIIOvf(leftInt_, rightInt__);
                    }
                }
            }
        }
        {
            int leftLong_const;
            // Long cases are tried after the int cases; operands without an int conversion on both
            // sides reach here.
            if ((leftLong_const = PythonIntegerTypesGen.specializeImplicitLong(left)) != 0) {
                long leftLong_ = PythonIntegerTypesGen.asImplicitLong(leftLong_const, left);
                int rightLong__const;
                if ((rightLong__const = PythonIntegerTypesGen.specializeImplicitLong(right)) != 0) {
                    long rightLong__ = PythonIntegerTypesGen.asImplicitLong(rightLong__const, right);
                    // Same choice as for ints: doLL until it is excluded by bit 4 or
                    // doLongWithOverflow is active; the chosen branch clears bit 3 when the
                    // overflow variant is added.
                    if ((state & 0x20) == 0 /* is-not-active doLongWithOverflow(long, long, Node) */ && (state & 0x10) == 0 /* is-not-active doLL(long, long) */) {
                        state = (state & 0xfffffff7) | (leftLong_const << 14 /* set-implicit-state doLL(long, long) */) | (rightLong__const << 17 /* set-implicit-state doLL(long, long) */) | 0b1000 /* add-active doLL(long, long) */;
                        this.stateBits = state;
                        try {
                            return PyNumberSubtractFastPathsBase.doLL(leftLong_, rightLong__);
                        } catch (ArithmeticException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state = stateBits;
                            state = (state & 0xfffffff7) | 0b10000 /* add-inactive doLL(long, long) */;
                            stateBits = state;
                            return executeAndSpecialize(frameValue, leftLong_, rightLong__);
                        }
                    } else {
                        Node inliningTarget_ = null;
                        {
                            inliningTarget_ = this;
                        }
                        state = (state & 0xfffffff7) | (leftLong_const << 14 /* set-implicit-state doLongWithOverflow(long, long, Node) */) | (rightLong__const << 17 /* set-implicit-state doLongWithOverflow(long, long, Node) */) | 0b100000 /* add-active doLongWithOverflow(long, long, Node) */;
                        stateBits = state;
                        return PyNumberSubtractFastPathsBase.doLongWithOverflow(leftLong_, rightLong__, inliningTarget_);
                    }
                }
            }
        }
        // Cases with a Double left: doDD first, then doDL when right has a long conversion. A
        // Double left with any other right operand falls through.
        if (left instanceof Double) {
            double leftDouble_ = (Double) left;
            if (right instanceof Double) {
                double rightDouble__ = (Double) right;
                state = state | 0b1000000 /* add-active doDD(double, double) */;
                stateBits = state;
                return PyNumberSubtractFastPathsBase.doDD(leftDouble_, rightDouble__);
            }
            int rightLong__const;
            if ((rightLong__const = PythonIntegerTypesGen.specializeImplicitLong(right)) != 0) {
                long rightLong__ = PythonIntegerTypesGen.asImplicitLong(rightLong__const, right);
                state = state | (rightLong__const << 17 /* set-implicit-state doDL(double, long) */) | 0b10000000 /* add-active doDL(double, long) */;
                stateBits = state;
                return PyNumberSubtractFastPathsBase.doDL(leftDouble_, rightLong__);
            }
        }
        // doLD covers a long-convertible left with a Double right.
        int leftLong_const;
        if ((leftLong_const = PythonIntegerTypesGen.specializeImplicitLong(left)) != 0) {
            long leftLong_ = PythonIntegerTypesGen.asImplicitLong(leftLong_const, left);
            if (right instanceof Double) {
                double rightDouble__ = (Double) right;
                state = state | (leftLong_const << 14 /* set-implicit-state doLD(long, double) */) | 0b100000000 /* add-active doLD(long, double) */;
                stateBits = state;
                return PyNumberSubtractFastPathsBase.doLD(leftLong_, rightDouble__);
            }
        }
        // No typed case fits, so the code creates the FallbackData child, adopts it through insert
        // and publishes it.
        Node fallbackNode = null;
        {
            FallbackData fallbackData__ = this.insert(new FallbackData());
            fallbackNode = fallbackData__;
            // The store-store fence orders the child's initialization before the fallbackCache
            // write, so a thread that sees the reference sees a fully built child.
            VarHandle.storeStoreFence();
            this.fallbackCache = fallbackData__;
            // With bit 9 set, later calls reach doIt through fallbackGuard in execute.
            state = state | 0b1000000000 /* add-active doIt(VirtualFrame, Object, Object, Node, CallBinaryIOpNode) */;
            stateBits = state;
        }
        return PyNumberInPlaceSubtractNode.doIt(frameValue, left, right, fallbackNode, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
    }

    // Guard of the generic doIt specialization.
    private boolean fallbackGuard(int state, Object left, Object right) {
        // The guard returns false whenever a long or double case that is not yet active, or not
        // yet widened, would take the operands; execute then sends them to specialization instead.
        // A long-convertible pair passes only when doLongWithOverflow is active and all of bits
        // 14-19 are set. A Double left is refused when doDD or doDL would match but is inactive or
        // lacks its full right-long bits. The final test applies the same rule to doLD.
        if (((state & 0b100000) != 0 /* is-active doLongWithOverflow(long, long, Node) */ && (state & 0b11111100000000000000) == 0b11111100000000000000 || (!PythonIntegerTypesGen.isImplicitLong(left) || !PythonIntegerTypesGen.isImplicitLong(right)))) {
            if (left instanceof Double) {
                if ((state & 0b1000000) == 0 /* is-not-active doDD(double, double) */ && right instanceof Double) {
                    return false;
                }
                if (((state & 0b10000000) == 0 /* is-not-active doDL(double, long) */ || (state & 0b11100000000000000000) != 0b11100000000000000000) && PythonIntegerTypesGen.isImplicitLong(right)) {
                    return false;
                }
            }
            return (state & 0b100000000) != 0 /* is-active doLD(long, double) */ && (state & 0b11100000000000000) == 0b11100000000000000 || (!PythonIntegerTypesGen.isImplicitLong(left) || !(right instanceof Double));
        } else {
            return false;
        }
    }

    /**
     * Returns a fresh cached node with no active cases; it specializes on its first execute.
     */
    @NeverDefault
    public static PyNumberInPlaceSubtractNode create() {
        return new PyNumberInPlaceSubtractNodeGen();
    }

    /**
     * Returns the shared stateless node, which implements UnadoptableNode and so is not adopted
     * into a tree.
     */
    @NeverDefault
    public static PyNumberInPlaceSubtractNode getUncached() {
        return UNCACHED;
    }

    /**
     * Stateless variant that evaluates every check on each call and never specializes or
     * deoptimizes.
     */
    @GeneratedBy(PyNumberInPlaceSubtractNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberInPlaceSubtractNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object left, Object right) {
            {
                // Uses the same order as the cached path but handles failure on the spot: an
                // ArithmeticException from doII goes straight to doIIOvf with the same operands.
                if (PythonIntegerTypesGen.isImplicitInteger(left)) {
                    int leftInt_ = PythonIntegerTypesGen.asImplicitInteger(left);
                    if (PythonIntegerTypesGen.isImplicitInteger(right)) {
                        int rightInt__ = PythonIntegerTypesGen.asImplicitInteger(right);
                        try {
                            return PyNumberSubtractFastPathsBase.doII(leftInt_, rightInt__);
                        } catch (ArithmeticException e) {
                            return PyNumberSubtractFastPathsBase.doIIOvf(leftInt_, rightInt__);
                        }
                    }
                }
                if (PythonIntegerTypesGen.isImplicitLong(left)) {
                    long leftLong_ = PythonIntegerTypesGen.asImplicitLong(left);
                    if (PythonIntegerTypesGen.isImplicitLong(right)) {
                        long rightLong__ = PythonIntegerTypesGen.asImplicitLong(right);
                        try {
                            return PyNumberSubtractFastPathsBase.doLL(leftLong_, rightLong__);
                        } catch (ArithmeticException e) {
                            // Uses itself as inlining target because it has no FallbackData.
                            Node inliningTarget = this;
                            return PyNumberSubtractFastPathsBase.doLongWithOverflow(leftLong_, rightLong__, inliningTarget);
                        }
                    }
                }
                if (left instanceof Double) {
                    double leftDouble_ = (Double) left;
                    if (right instanceof Double) {
                        double rightDouble__ = (Double) right;
                        return PyNumberSubtractFastPathsBase.doDD(leftDouble_, rightDouble__);
                    }
                    if (PythonIntegerTypesGen.isImplicitLong(right)) {
                        long rightLong__ = PythonIntegerTypesGen.asImplicitLong(right);
                        return PyNumberSubtractFastPathsBase.doDL(leftDouble_, rightLong__);
                    }
                }
                // The long conversion is checked again because a long left with a non-long right
                // falls through the long block above.
                if (PythonIntegerTypesGen.isImplicitLong(left)) {
                    long leftLong_ = PythonIntegerTypesGen.asImplicitLong(left);
                    if (right instanceof Double) {
                        double rightDouble__ = (Double) right;
                        return PyNumberSubtractFastPathsBase.doLD(leftLong_, rightDouble__);
                    }
                }
                // Generic case with the uncached CallBinaryIOpNode. It needs no guard, because
                // every typed case has already been tried above.
                Node fallbackNode = this;
                CallBinaryIOpNode callBinaryOpNode__ = CallBinaryIOpNodeGen.getUncached();
                return PyNumberInPlaceSubtractNode.doIt(frameValue, left, right, fallbackNode, callBinaryOpNode__);
            }
        }

    }
}
