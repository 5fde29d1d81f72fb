/*
 * Computes Python's in-place XOR of two values with a node that specializes itself to the operand
 * types it has seen. execute reads the state bits and tries the boolean, int and long fast paths,
 * and then a fallback that calls doIt with an inlined CallBinaryIOpNode. When nothing recorded
 * matches, it deoptimizes and executeAndSpecialize takes the first case that fits, records it in
 * state, and computes the result. The fallback keeps its inlined call node's storage in a
 * FallbackData child created on first use, while Uncached runs the same checks in the same order
 * with no recorded state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.lib.fastpath.PyNumberXorFastPathsBase;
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

@GeneratedBy(PyNumberInPlaceXorNode.class)
public final class PyNumberInPlaceXorNodeGen extends PyNumberInPlaceXorNode {

    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_IN_PLACE_XOR_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_IN_PLACE_XOR_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_IN_PLACE_XOR_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_2_");
    /**
     * The inlined call node stores nothing in itself. All its state, children and cached objects
     * live in the FallbackData passed as inliningTarget, which lets one static instance serve
     * every node of this class.
     */
    private static final CallBinaryIOpNode INLINED_FALLBACK_CALL_BINARY_OP_NODE_ = CallBinaryIOpNodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryIOpNode.class, FALLBACK_PY_NUMBER_IN_PLACE_XOR_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 32), FALLBACK_PY_NUMBER_IN_PLACE_XOR_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 29), FALLBACK_PY_NUMBER_IN_PLACE_XOR_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 27), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field5_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field6_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field11_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field12_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field13_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field14_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field15_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field16_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field17_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field18_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field19_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field20_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field21_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field22_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field23_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field24_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field25_", Node.class)));

    /**
     * Single shared instance handed out by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit layout: bit 0 marks the boolean case, bit 1 int, bit 2 long and bit 3 fallback. Bits 4-5
     * and 6-7 hold the implicit int conversion code for x and y, and bits 8-10 and 11-13 hold the
     * implicit long code for x and y. CompilationFinal makes compiled code treat it as a constant,
     * so any change must come with deoptimization.
     */
    @CompilerDirectives.CompilationFinal private int state;
    /**
     * Null until the fallback case is first taken.
     */
    @Node.Child private FallbackData fallback_cache;

    private PyNumberInPlaceXorNodeGen() {
    }

    /**
     * Returns true when the long case cannot take these operands: either operand has no implicit
     * long conversion, or the long case is active and all six long code bits (mask
     * 0b111111_00000000, bits 8-13) are set. If both operands convert to long and the long case
     * could still be widened, it returns false, so execute respecializes instead of falling back.
     */
    private boolean fallbackGuard_(int state, Object x, Object y) {
        if ((state & 0b100) != 0 /* is-active long(long, long) */ && (state & 0b111111_00000000) == 0b111111_00000000 /* all implicit long casts active */ || !PythonIntegerTypesGen.isImplicitLong(x) || !PythonIntegerTypesGen.isImplicitLong(y)) {
            return true;
        }
        return false;
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object x, Object y) {
        int state_0 = state;
        // A fresh node has state 0 and skips straight to specialization.
        if ((state_0 & 0b1111) != 0 /* is-active */) {
            // Both operands must be Boolean. If only x is, control falls through to the numeric
            // cases.
            if ((state_0 & 0b1) != 0 /* is-active boolean(boolean, boolean) */ && x instanceof Boolean) {
                boolean xBoolean_ = (boolean) x;
                if (y instanceof Boolean) {
                    boolean yBoolean_ = (boolean) y;
                    return PyNumberXorFastPathsBase.op(xBoolean_, yBoolean_);
                }
            }
            if ((state_0 & 0b10) != 0 /* is-active int(int, int) */) {
                // (state_0 & 0b110000) >>> 4 extracts the 2-bit conversion code recorded for x. A
                // check against that code accepts only conversions already seen, so an operand of
                // a new type fails here and leads to respecialization.
                if (PythonIntegerTypesGen.isImplicitInteger((state_0 & 0b110000) >>> 4, x)) {
                    int xInt = PythonIntegerTypesGen.asImplicitInteger((state_0 & 0b110000) >>> 4, x);
                    if (PythonIntegerTypesGen.isImplicitInteger((state_0 & 0b11000000) >>> 6, y)) {
                        int yInt = PythonIntegerTypesGen.asImplicitInteger((state_0 & 0b11000000) >>> 6, y);
                        return PyNumberXorFastPathsBase.op(xInt, yInt);
                    }
                }
            }
            if ((state_0 & 0b100) != 0 /* is-active long(long, long) */) {
                // Long conversion codes are 3 bits wide, at bits 8-10 for x and 11-13 for y.
                if (PythonIntegerTypesGen.isImplicitLong((state_0 & 0b11100000000) >>> 8, x)) {
                    long xLong = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b11100000000) >>> 8, x);
                    if (PythonIntegerTypesGen.isImplicitLong((state_0 & 0b11100000000000) >>> 11, y)) {
                        long yLong = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b11100000000000) >>> 11, y);
                        return PyNumberXorFastPathsBase.op(xLong, yLong);
                    }
                }
            }
            if ((state_0 & 0b1000) != 0 /* is-active fallback(Object, Object) */) {
                FallbackData s4_ = fallback_cache;
                // The null check covers a state bit that is visible before the child it refers to.
                if (s4_ != null) {
                    Node inliningTarget = s4_;
                    // Without this guard, operands that the long path could take after widening
                    // would be sent to the slower generic call.
                    if (fallbackGuard_(state_0, x, y)) {
                        return PyNumberInPlaceXorNode.doIt(frameValue, x, y, inliningTarget, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
                    }
                }
            }
        }
        // No active case accepted the operands, and state is about to change, so compiled code
        // built on the old state is invalidated first.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, x, y);
    }

    /**
     * Tries boolean, int, long and then fallback, in that order. The first whose operands match
     * ORs its bit, and any conversion codes, into state. Bits are only ever added, so the node
     * ends up handling the union of all types it has seen.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object x, Object y) {
        int state_0 = state;
        if (x instanceof Boolean) {
            boolean xBoolean_ = (boolean) x;
            if (y instanceof Boolean) {
                boolean yBoolean_ = (boolean) y;
                this.state = state_0 = state_0 | 0b1 /* add-active boolean(boolean, boolean) */;
                return PyNumberXorFastPathsBase.op(xBoolean_, yBoolean_);
            }
        }
        int xInt_;
        // specializeImplicitInteger returns a nonzero code naming the conversion that applies to
        // x, or 0 when none does. That code is what gets stored at bits 4 and 6.
        if ((xInt_ = PythonIntegerTypesGen.specializeImplicitInteger(x)) != 0) {
            int xInt = PythonIntegerTypesGen.asImplicitInteger(xInt_, x);
            int yInt_;
            if ((yInt_ = PythonIntegerTypesGen.specializeImplicitInteger(y)) != 0) {
                int yInt = PythonIntegerTypesGen.asImplicitInteger(yInt_, y);
                // Example: xInt_ = 1 and yInt_ = 2 add 1<<4 | 2<<6 | 0b10 = 16 + 128 + 2 = 146
                // (0b10010010) to the state.
                this.state = state_0 = state_0 | xInt_ << 4 | yInt_ << 6 /* set-implicit-state-bits int(int, int) */ | 0b10 /* add-active int(int, int) */;
                return PyNumberXorFastPathsBase.op(xInt, yInt);
            }
        }
        int xLong_;
        if ((xLong_ = PythonIntegerTypesGen.specializeImplicitLong(x)) != 0) {
            long xLong = PythonIntegerTypesGen.asImplicitLong(xLong_, x);
            int yLong_;
            if ((yLong_ = PythonIntegerTypesGen.specializeImplicitLong(y)) != 0) {
                long yLong = PythonIntegerTypesGen.asImplicitLong(yLong_, y);
                // Shifting by 8 and 11 places each 3-bit long code in its own field without
                // overlapping the int codes in bits 4-7.
                this.state = state_0 = state_0 | xLong_ << 8 | yLong_ << 11 /* set-implicit-state-bits long(long, long) */ | 0b100 /* add-active long(long, long) */;
                return PyNumberXorFastPathsBase.op(xLong, yLong);
            }
        }
        // Every operand pair not taken above ends here, with no guard, and records the fallback
        // case.
        Node inliningTarget = null;
        // insert adopts the new FallbackData as a child of this node, which gives the call node
        // stored inside it a parent in the tree.
        FallbackData s4_ = (FallbackData) insert(new FallbackData());
        inliningTarget = s4_;
        // Makes the fully built FallbackData visible before the field store that execute reads on
        // other threads.
        VarHandle.storeStoreFence();
        this.fallback_cache = s4_;
        this.state = state_0 = state_0 | 0b1000 /* add-active fallback(Object, Object) */;
        return PyNumberInPlaceXorNode.doIt(frameValue, x, y, inliningTarget, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
    }

    @NeverDefault
    public static PyNumberInPlaceXorNode create() {
        return new PyNumberInPlaceXorNodeGen();
    }

    @NeverDefault
    public static PyNumberInPlaceXorNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(PyNumberInPlaceXorNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_2_;
        /**
         * Node-typed fields are Child slots for the call node's children, and the Object fields
         * are CompilationFinal slots for values it caches.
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
         * Gives InlineSupport a lookup with private access, so it can reach these fields by name.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Runs the same four cases on every call without recording anything. It can therefore be
     * shared across trees, and as an UnadoptableNode it is never adopted into one.
     */
    @GeneratedBy(PyNumberInPlaceXorNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberInPlaceXorNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object x, Object y) {
            {
                if (x instanceof Boolean) {
                    boolean xBoolean_ = (boolean) x;
                    if (y instanceof Boolean) {
                        boolean yBoolean_ = (boolean) y;
                        return PyNumberXorFastPathsBase.op(xBoolean_, yBoolean_);
                    }
                }
                // With no conversion code argument, this check accepts every type the implicit int
                // conversions allow, not only types seen before.
                if (PythonIntegerTypesGen.isImplicitInteger(x)) {
                    int xInt = PythonIntegerTypesGen.asImplicitInteger(x);
                    if (PythonIntegerTypesGen.isImplicitInteger(y)) {
                        int yInt = PythonIntegerTypesGen.asImplicitInteger(y);
                        return PyNumberXorFastPathsBase.op(xInt, yInt);
                    }
                }
                if (PythonIntegerTypesGen.isImplicitLong(x)) {
                    long xLong = PythonIntegerTypesGen.asImplicitLong(x);
                    if (PythonIntegerTypesGen.isImplicitLong(y)) {
                        long yLong = PythonIntegerTypesGen.asImplicitLong(y);
                        return PyNumberXorFastPathsBase.op(xLong, yLong);
                    }
                }
                // The uncached call node keeps no inlined state, so this node serves as the
                // inliningTarget.
                Node inliningTarget = this;
                return PyNumberInPlaceXorNode.doIt(frameValue, x, y, inliningTarget, CallBinaryIOpNodeGen.getUncached());
            }
        }
    }
}
