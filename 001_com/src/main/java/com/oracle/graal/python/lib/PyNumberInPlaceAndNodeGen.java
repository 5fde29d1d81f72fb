/*
 * Implements a specializing in-place bitwise AND node. Each call tries boolean, int and long fast
 * paths, in that order, and each of them hands both operands to PyNumberAndFastPathsBase.op; any
 * other operands go to PyNumberInPlaceAndNode.doIt with an inlined CallBinaryIOpNode. The int
 * state0_ records which paths have been taken and which implicit cast each operand needed. execute
 * runs only the recorded paths, and on a miss it deoptimizes into executeAndSpecialize, which
 * picks the first path that fits, records it and runs it. The inlined call node keeps its state in
 * a FallbackData child created on fallback specialization, while a stateless Uncached singleton
 * tries the same paths for callers without a node tree.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.lib.fastpath.PyNumberAndFastPathsBase;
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

@GeneratedBy(PyNumberInPlaceAndNode.class)
public final class PyNumberInPlaceAndNodeGen extends PyNumberInPlaceAndNode {

    /**
     * These three int fields of FallbackData hold the bit state of the inlined call node. The
     * sub-updaters below give it bits 0–31 of the first field, bits 0–28 of the second and bits
     * 0–26 of the third.
     */
    private static final InlineSupport.StateField FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_0_");
    private static final InlineSupport.StateField FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_1_");
    private static final InlineSupport.StateField FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_2_");
    /**
     * A single static CallBinaryIOpNode is shared by every instance. It keeps no per-node data of
     * its own; it reads and writes its state and children through these field handles on whichever
     * FallbackData is passed as the inlining target, so each node keeps separate fallback data
     * while sharing the code.
     */
    private static final CallBinaryIOpNode FALLBACK_CALL_BINARY_OP_NODE = CallBinaryIOpNodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryIOpNode.class, FALLBACK_STATE_0_UPDATER.subUpdater(0, 32),
                    FALLBACK_STATE_1_UPDATER.subUpdater(0, 29), FALLBACK_STATE_2_UPDATER.subUpdater(0, 27), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field3_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field5_", Object.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field6_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field7_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field9_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field11_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field12_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field13_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field14_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field15_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field16_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field17_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field18_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field19_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field20_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field21_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field22_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field23_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field24_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field25_", Node.class)));

    /**
     * Shared instance handed out by getUncached; it has no state, so one object serves all
     * callers.
     */
    private static final Uncached UNCACHED = new Uncached();

    // bit 0: boolean, bit 1: int, bit 2: long, bit 3: fallback; higher bits hold implicit cast encodings
    @CompilerDirectives.CompilationFinal private int state0_;
    /**
     * Set by executeAndSpecialize when the fallback path is recorded, and then used as the
     * inlining target for FALLBACK_CALL_BINARY_OP_NODE; execute checks it for null before use.
     */
    @Node.Child private FallbackData fallbackCache;

    /**
     * Private so that instances are only made through create().
     */
    private PyNumberInPlaceAndNodeGen() {
    }

    /**
     * Decides whether the fallback may take the operands. When the long path is active and its two
     * cast fields (bits 8–13) are fully set, it returns true without inspecting the operands.
     * Otherwise it returns false only when both operands are implicitly convertible to long, which
     * leaves those pairs to the long path.
     */
    private boolean fallbackGuard(int state, Object left, Object right) {
        if ((state & 0b100) != 0 && (state & 0b11111100000000) == 0b11111100000000) {
            return true;
        }
        if (!(PythonIntegerTypesGen.isImplicitLong(left))) {
            return true;
        }
        if (!(PythonIntegerTypesGen.isImplicitLong(right))) {
            return true;
        }
        return false;
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object leftValue, Object rightValue) {
        // Read once into a local so that every check in this call sees the same state, even if
        // specialization updates the field meanwhile.
        int state_0 = state0_;
        // If none of the four path bits is set, no specialization has happened yet, so the call
        // goes straight to executeAndSpecialize.
        if ((state_0 & 0b1111) != 0) {
            if ((state_0 & 0b1) != 0) {
                if (leftValue instanceof Boolean) {
                    boolean leftValue_ = (boolean) leftValue;
                    if (rightValue instanceof Boolean) {
                        boolean rightValue_ = (boolean) rightValue;
                        return PyNumberAndFastPathsBase.op(leftValue_, rightValue_);
                    }
                }
            }
            if ((state_0 & 0b10) != 0) {
                // Bits 4–5 hold the cast encoding recorded for the left operand, and only that
                // conversion is tried, so compiled code covers just the types seen so far.
                if (PythonIntegerTypesGen.isImplicitInteger((state_0 & 0b110000) >>> 4, leftValue)) {
                    int leftValue_ = PythonIntegerTypesGen.asImplicitInteger((state_0 & 0b110000) >>> 4, leftValue);
                    // Bits 6–7 hold the right operand's int cast encoding, recorded separately
                    // because the two operands may need different conversions.
                    if (PythonIntegerTypesGen.isImplicitInteger((state_0 & 0b11000000) >>> 6, rightValue)) {
                        int rightValue_ = PythonIntegerTypesGen.asImplicitInteger((state_0 & 0b11000000) >>> 6, rightValue);
                        return PyNumberAndFastPathsBase.op(leftValue_, rightValue_);
                    }
                }
            }
            if ((state_0 & 0b100) != 0) {
                // The long casts use three-bit fields: bits 8–10 for the left operand and bits
                // 11–13 for the right.
                if (PythonIntegerTypesGen.isImplicitLong((state_0 & 0b11100000000) >>> 8, leftValue)) {
                    long leftValue_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b11100000000) >>> 8, leftValue);
                    if (PythonIntegerTypesGen.isImplicitLong((state_0 & 0b11100000000000) >>> 11, rightValue)) {
                        long rightValue_ = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b11100000000000) >>> 11, rightValue);
                        return PyNumberAndFastPathsBase.op(leftValue_, rightValue_);
                    }
                }
            }
            // Both the fallback bit and a non-null cache are required, because doIt needs the
            // FallbackData as the inlining target for the shared call node.
            if ((state_0 & 0b1000) != 0) {
                FallbackData s8_ = fallbackCache;
                if (s8_ != null) {
                    if (fallbackGuard(state_0, leftValue, rightValue)) {
                        Node inliningTarget__ = (Node) s8_;
                        return PyNumberInPlaceAndNode.doIt(frameValue, leftValue, rightValue, inliningTarget__, FALLBACK_CALL_BINARY_OP_NODE);
                    }
                }
            }
        }
        // No recorded path matched these operands. Compiled code that assumed the current state is
        // discarded, and the work continues in the interpreter, where the new state bits make the
        // next compilation include the added path.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, leftValue, rightValue);
    }

    /**
     * Tries the paths in the same order as execute. Each matching branch ORs its bits into the
     * state and writes state0_ before computing the result, so bits only accumulate here and are
     * never cleared.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
        int state_0 = state0_;
        if (leftValue instanceof Boolean) {
            boolean leftValue_ = (boolean) leftValue;
            if (rightValue instanceof Boolean) {
                boolean rightValue_ = (boolean) rightValue;
                state_0 = state_0 | 0b1;
                state0_ = state_0;
                return PyNumberAndFastPathsBase.op(leftValue_, rightValue_);
            }
        }
        int leftIntCast0;
        // A zero result means no implicit int cast applies, so the int path is skipped. A nonzero
        // result is the encoding that execute later reuses.
        if ((leftIntCast0 = PythonIntegerTypesGen.specializeImplicitInteger(leftValue)) != 0) {
            int leftValue_ = PythonIntegerTypesGen.asImplicitInteger(leftIntCast0, leftValue);
            int rightIntCast0;
            if ((rightIntCast0 = PythonIntegerTypesGen.specializeImplicitInteger(rightValue)) != 0) {
                int rightValue_ = PythonIntegerTypesGen.asImplicitInteger(rightIntCast0, rightValue);
                // For example, a left encoding of 1 and a right encoding of 2 add 0b010000 and
                // 0b10000000. Together with 0b10 this gives 0b10010010 (146), and execute decodes
                // (146 & 0b110000) >>> 4 = 1 and (146 & 0b11000000) >>> 6 = 2.
                state_0 = state_0 | (leftIntCast0 << 4);
                state_0 = state_0 | (rightIntCast0 << 6);
                state_0 = state_0 | 0b10;
                state0_ = state_0;
                return PyNumberAndFastPathsBase.op(leftValue_, rightValue_);
            }
        }
        int leftLongCast0;
        if ((leftLongCast0 = PythonIntegerTypesGen.specializeImplicitLong(leftValue)) != 0) {
            long leftValue_1 = PythonIntegerTypesGen.asImplicitLong(leftLongCast0, leftValue);
            int rightLongCast0;
            if ((rightLongCast0 = PythonIntegerTypesGen.specializeImplicitLong(rightValue)) != 0) {
                long rightValue_1 = PythonIntegerTypesGen.asImplicitLong(rightLongCast0, rightValue);
                // For example, a left encoding of 5 adds 5 << 8 = 1280 and a right encoding of 3
                // adds 3 << 11 = 6144. execute recovers them by masking bits 8–10 and bits 11–13.
                state_0 = state_0 | (leftLongCast0 << 8);
                state_0 = state_0 | (rightLongCast0 << 11);
                state_0 = state_0 | 0b100;
                state0_ = state_0;
                return PyNumberAndFastPathsBase.op(leftValue_1, rightValue_1);
            }
        }
        // Reached when no typed path fits. The new FallbackData is added through insert so that it
        // is adopted as a child, and it then serves as the inlining target.
        Node inliningTarget = null;
        FallbackData s8_;
        s8_ = insert(new FallbackData());
        inliningTarget = (Node) s8_;
        // The fence orders the writes that build and insert the node before the write that
        // publishes it, so a thread that reads a non-null fallbackCache sees an initialized node.
        VarHandle.storeStoreFence();
        this.fallbackCache = s8_;
        state_0 = state_0 | 0b1000;
        state0_ = state_0;
        // The current call uses the local node directly, so it does not have to read back the
        // field it has just published.
        return PyNumberInPlaceAndNode.doIt(frameValue, leftValue, rightValue, inliningTarget, FALLBACK_CALL_BINARY_OP_NODE);
    }

    /**
     * Marked as never returning the default value, so DSL callers can cache the result without a
     * null check.
     */
    @NeverDefault
    public static PyNumberInPlaceAndNode create() {
        return new PyNumberInPlaceAndNodeGen();
    }

    @NeverDefault
    public static PyNumberInPlaceAndNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holds the storage of the inlined call node. DenyReplace forbids replacing this node in the
     * tree.
     */
    @GeneratedBy(PyNumberInPlaceAndNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * The three int fields are the inlined call node's state words, reached only through the
         * FALLBACK_STATE updaters, which is why they carry UnsafeAccessedField.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_2_;
        /**
         * The Node-typed fields are annotated as children so they are adopted with the tree. The
         * two Object-typed fields are compilation-final cached values, and every one of these
         * fields is reached through the ReferenceField handles.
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
         * The lookup is created inside FallbackData, so the handles built from it may reach this
         * class's private fields.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

    }
    /**
     * A variant with no state for use outside a node tree. Because it is an UnadoptableNode, the
     * single shared instance never gets a parent.
     */
    @GeneratedBy(PyNumberInPlaceAndNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberInPlaceAndNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            // Follows the same path order as the cached node, so both variants pick the same
            // operation for the same operands.
            if (leftValue instanceof Boolean) {
                boolean leftValue_ = (boolean) leftValue;
                if (rightValue instanceof Boolean) {
                    boolean rightValue_ = (boolean) rightValue;
                    return PyNumberAndFastPathsBase.op(leftValue_, rightValue_);
                }
            }
            // The overloads that take only the value test every implicit cast they support instead
            // of one recorded encoding, because no state is kept.
            if (PythonIntegerTypesGen.isImplicitInteger(leftValue)) {
                int leftValue_ = PythonIntegerTypesGen.asImplicitInteger(leftValue);
                if (PythonIntegerTypesGen.isImplicitInteger(rightValue)) {
                    int rightValue_ = PythonIntegerTypesGen.asImplicitInteger(rightValue);
                    return PyNumberAndFastPathsBase.op(leftValue_, rightValue_);
                }
            }
            if (PythonIntegerTypesGen.isImplicitLong(leftValue)) {
                long leftValue_ = PythonIntegerTypesGen.asImplicitLong(leftValue);
                if (PythonIntegerTypesGen.isImplicitLong(rightValue)) {
                    long rightValue_ = PythonIntegerTypesGen.asImplicitLong(rightValue);
                    return PyNumberAndFastPathsBase.op(leftValue_, rightValue_);
                }
            }
            // The node passes itself as the inlining target together with the uncached call node,
            // since this variant has no FallbackData.
            return PyNumberInPlaceAndNode.doIt(frameValue, leftValue, rightValue, this, CallBinaryIOpNodeGen.getUncached());
        }

    }
}
