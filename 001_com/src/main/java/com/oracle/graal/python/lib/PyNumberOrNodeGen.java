/*
 * Computes a binary OR of two operands through a self-specializing node that caches which operand
 * kinds it has seen in a bit set. `execute` tries the active cases in a fixed order: both
 * booleans, both implicitly int, both implicitly long, then a general path. Anything unmatched
 * drops to the interpreter, where `executeAndSpecialize` turns on the first case that fits and
 * computes the result. The general path runs `PyNumberOrNode.doIt` with one shared static
 * `CallBinaryOpNode` whose per-instance state lives in a `FallbackData` child. A stateless
 * `Uncached` singleton repeats the same case order on every call without recording anything.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.lib.fastpath.PyNumberOrFastPathsBase;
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

@GeneratedBy(PyNumberOrNode.class)
public final class PyNumberOrNodeGen extends PyNumberOrNode {

    /**
     * These three descriptors point at the int state fields of `FallbackData`. The shared inlined
     * node below keeps its own state bits there, taking 32, 17 and 27 bits of the three fields.
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_OR_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_0_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_OR_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_1_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_OR_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_2_");
    /**
     * A single static instance serves every node, so it holds no data of its own. Its state and
     * child references are read and written on whatever `FallbackData` is passed as the inlining
     * target. Passing any other object would make it address the wrong fields.
     */
    private static final CallBinaryOpNode INLINED_FALLBACK_CALL_BINARY_OP_NODE_ = CallBinaryOpNodeGen.inline(
                    InlineSupport.InlineTarget.create(CallBinaryOpNode.class,
                                    FALLBACK_PY_NUMBER_OR_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 32),
                                    FALLBACK_PY_NUMBER_OR_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 17),
                                    FALLBACK_PY_NUMBER_OR_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 27),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field3_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field4_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field5_", Object.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field6_", Object.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field7_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field8_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field9_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field10_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field11_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field12_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field13_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field14_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field15_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field16_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field17_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field18_", Node.class),
                                    InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field19_", Node.class)));

    /**
     * Returned by `getUncached`. It is shared by all callers because it keeps no per-call state.
     */
    private final static PyNumberOrNodeGen.Uncached UNCACHED = new PyNumberOrNodeGen.Uncached();

    /**
     * Bits 0 to 3 mark the active cases: boolean, int, long and the general path. Bits 4-5 and 6-7
     * hold the implicit-int conversion codes for the left and right operands. Bits 8-10 and 11-13
     * hold the implicit-long codes. Bits are only ever added. For example, int codes 1 and 2 give
     * 1<<4 | 2<<6 | 0b10 = 146.
     */
    @CompilerDirectives.CompilationFinal private int state;

    /**
     * Holds the general path's per-node data. It stays null until that path is first specialized.
     */
    @Child private FallbackData fallback_cache;

    private PyNumberOrNodeGen() {
    }

    /**
     * Fast path only: it tests the active cases in the same order `executeAndSpecialize` adds
     * them. Each type test reuses the conversion codes stored in `state`, so an operand of a kind
     * not yet seen fails the test rather than converting.
     */
    @Override
    public Object execute(VirtualFrame frameValue, Object leftValue, Object rightValue) {
        int state_0 = state;
        // When no case is active yet, all of the checks below are skipped and the call goes
        // straight to specialization.
        if ((state_0 & 0b1111) != 0 /* any specialization active */) {
            if ((state_0 & 0b1) != 0 /* is-active boolean */ && (leftValue instanceof Boolean)) {
                boolean leftValue_ = (boolean) leftValue;
                if (rightValue instanceof Boolean) {
                    boolean rightValue_ = (boolean) rightValue;
                    return PyNumberOrFastPathsBase.op(leftValue_, rightValue_);
                }
            }
            // The stored 2-bit codes limit which source representations are accepted as int. An
            // operand whose representation was never recorded falls through to the long check or
            // to respecialization.
            if ((state_0 & 0b10) != 0 /* is-active int */ && PythonIntegerTypesGen.isImplicitInteger((state_0 & 0b110000) >>> 4, leftValue)) {
                int leftValue__ = PythonIntegerTypesGen.asImplicitInteger((state_0 & 0b110000) >>> 4, leftValue);
                if (PythonIntegerTypesGen.isImplicitInteger((state_0 & 0b11000000) >>> 6, rightValue)) {
                    int rightValue__ = PythonIntegerTypesGen.asImplicitInteger((state_0 & 0b11000000) >>> 6, rightValue);
                    return PyNumberOrFastPathsBase.op(leftValue__, rightValue__);
                }
            }
            if ((state_0 & 0b100) != 0 /* is-active long */ && PythonIntegerTypesGen.isImplicitLong((state_0 & 0b11100000000) >>> 8, leftValue)) {
                long leftValue__1 = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b11100000000) >>> 8, leftValue);
                if (PythonIntegerTypesGen.isImplicitLong((state_0 & 0b11100000000000) >>> 11, rightValue)) {
                    long rightValue__1 = PythonIntegerTypesGen.asImplicitLong((state_0 & 0b11100000000000) >>> 11, rightValue);
                    return PyNumberOrFastPathsBase.op(leftValue__1, rightValue__1);
                }
            }
            // The null check covers a reader that sees the state bit before the cache reference.
            if ((state_0 & 0b1000) != 0 /* is-active fallback */) {
                FallbackData s3_ = fallback_cache;
                if (s3_ != null) {
                    Node inliningTarget__ = s3_;
                    // Without this guard, operands that the long case could handle would be sent
                    // down the general path instead of first widening that case.
                    if (fallbackGuard_(state_0, leftValue, rightValue)) {
                        return PyNumberOrNode.doIt(frameValue, leftValue, rightValue, inliningTarget__, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
                    }
                }
            }
        }
        // Reaching this point means `state` must change. The compiled code is discarded so it can
        // be rebuilt with the new bits.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, leftValue, rightValue);
    }

    /**
     * Picks the first case whose type test passes, records it in `state` together with the
     * conversion codes it used, and computes the result. Codes returned as zero mean the value
     * does not convert, so that case is skipped.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
        int state_0 = state;
        if (leftValue instanceof Boolean) {
            boolean leftValue_ = (boolean) leftValue;
            if (rightValue instanceof Boolean) {
                boolean rightValue_ = (boolean) rightValue;
                this.state = state_0 = state_0 | 0b1 /* add-active boolean */;
                return PyNumberOrFastPathsBase.op(leftValue_, rightValue_);
            }
        }
        int intState0;
        if ((intState0 = PythonIntegerTypesGen.specializeImplicitInteger(leftValue)) != 0) {
            int leftValue__;
            leftValue__ = PythonIntegerTypesGen.asImplicitInteger(intState0, leftValue);
            int intState1;
            if ((intState1 = PythonIntegerTypesGen.specializeImplicitInteger(rightValue)) != 0) {
                int rightValue__;
                rightValue__ = PythonIntegerTypesGen.asImplicitInteger(intState1, rightValue);
                // Both conversion codes are ORed in next to the case bit. A later call with
                // another representation adds more code bits rather than replacing them.
                this.state = state_0 = state_0 | (intState0 << 4 | intState1 << 6) | 0b10 /* add-active int */;
                return PyNumberOrFastPathsBase.op(leftValue__, rightValue__);
            }
        }
        int longState0;
        if ((longState0 = PythonIntegerTypesGen.specializeImplicitLong(leftValue)) != 0) {
            long leftValue__1;
            leftValue__1 = PythonIntegerTypesGen.asImplicitLong(longState0, leftValue);
            int longState1;
            if ((longState1 = PythonIntegerTypesGen.specializeImplicitLong(rightValue)) != 0) {
                long rightValue__1;
                rightValue__1 = PythonIntegerTypesGen.asImplicitLong(longState1, rightValue);
                this.state = state_0 = state_0 | (longState0 << 8 | longState1 << 11) | 0b100 /* add-active long */;
                return PyNumberOrFastPathsBase.op(leftValue__1, rightValue__1);
            }
        }
        // Reached only when no typed case fits. The new data node is adopted as a child through
        // `insert` before it is used as the inlining target.
        Node inliningTarget__ = null;
        FallbackData s3_ = insert(new FallbackData());
        inliningTarget__ = s3_;
        // Orders the writes that build the child before the write that publishes it. Another
        // thread that reads `fallback_cache` then never sees a partly built node.
        VarHandle.storeStoreFence();
        fallback_cache = s3_;
        this.state = state_0 = state_0 | 0b1000 /* add-active fallback */;
        return PyNumberOrNode.doIt(frameValue, leftValue, rightValue, inliningTarget__, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
    }

    /**
     * Returns true when the long case is active with every long code bit set (bits 8 to 13), or
     * when either operand does not convert to long. Otherwise a long-compatible pair still has
     * room to widen the long case, so the caller respecializes instead.
     */
    private boolean fallbackGuard_(int state, Object leftValue, Object rightValue) {
        if ((state & 0b100) != 0 && (state & 0b11111100000000) == 0b11111100000000 || !PythonIntegerTypesGen.isImplicitLong(leftValue) || !PythonIntegerTypesGen.isImplicitLong(rightValue)) {
            return true;
        }
        return false;
    }

    /**
     * Each call gives a fresh node with no active cases. Its first execution always goes through
     * `executeAndSpecialize`.
     */
    @NeverDefault
    public static PyNumberOrNode create() {
        return new PyNumberOrNodeGen();
    }

    /**
     * Always returns the same shared stateless instance.
     */
    @NeverDefault
    public static PyNumberOrNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(PyNumberOrNode.class)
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

        FallbackData() {
        }

        /**
         * Grants the descriptors private access to the fields declared here.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Runs the same checks as the cached node every time and records no bits, so repeated calls do
     * no specialization work.
     */
    @GeneratedBy(PyNumberOrNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberOrNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            if ((leftValue instanceof Boolean)) {
                boolean leftValue_ = (boolean) leftValue;
                if (rightValue instanceof Boolean) {
                    boolean rightValue_ = (boolean) rightValue;
                    return PyNumberOrFastPathsBase.op(leftValue_, rightValue_);
                }
            }
            if (PythonIntegerTypesGen.isImplicitInteger(leftValue)) {
                int leftValue__ = PythonIntegerTypesGen.asImplicitInteger(leftValue);
                if (PythonIntegerTypesGen.isImplicitInteger(rightValue)) {
                    int rightValue__ = PythonIntegerTypesGen.asImplicitInteger(rightValue);
                    return PyNumberOrFastPathsBase.op(leftValue__, rightValue__);
                }
            }
            if (PythonIntegerTypesGen.isImplicitLong(leftValue)) {
                long leftValue__1 = PythonIntegerTypesGen.asImplicitLong(leftValue);
                if (PythonIntegerTypesGen.isImplicitLong(rightValue)) {
                    long rightValue__1 = PythonIntegerTypesGen.asImplicitLong(rightValue);
                    return PyNumberOrFastPathsBase.op(leftValue__1, rightValue__1);
                }
            }
            // Passes itself as the inlining target along with the uncached binary-op node, since
            // there is no `FallbackData` to hold state.
            return PyNumberOrNode.doIt(frameValue, leftValue, rightValue, this, CallBinaryOpNodeGen.getUncached());
        }

    }

}
