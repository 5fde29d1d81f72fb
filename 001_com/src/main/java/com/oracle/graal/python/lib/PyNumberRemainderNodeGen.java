/*
 * Dispatches a two-operand number operation along one of three paths: a pair of implicit ints, a
 * pair of implicit longs, or a general fallback through PyNumberRemainderNode.doIt with an inlined
 * CallBinaryOpNode. The cached node starts with no path enabled, so its first call goes through
 * executeAndSpecialize. That method turns on the first path that fits the arguments and records in
 * state_ which implicit conversion each operand used. Later calls in execute try the enabled paths
 * in the same order and specialize again when none accepts the arguments. The Uncached singleton
 * runs the same checks afresh on every call and records nothing.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.lib.fastpath.PyNumberRemainderFastPathsBase;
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

@GeneratedBy(PyNumberRemainderNode.class)
public final class PyNumberRemainderNodeGen extends PyNumberRemainderNode {

    /**
     * Handles to the three int state words inside FallbackData, where the inlined CallBinaryOpNode
     * below keeps its own state bits instead of in this class.
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_REMAINDER_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_0_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_REMAINDER_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_1_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_REMAINDER_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_2_");
    /**
     * A single shared CallBinaryOpNode whose per-use state lives in whichever FallbackData is
     * passed as the inlining target. It uses the low 32, 17 and 27 bits of the three state words
     * plus reference fields 3 to 19, so every caller must pass its own fallback_cache rather than
     * this node.
     */
    private static final CallBinaryOpNode INLINED_FALLBACK_CALL_BINARY_OP_NODE_ = CallBinaryOpNodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryOpNode.class, FALLBACK_PY_NUMBER_REMAINDER_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 32), FALLBACK_PY_NUMBER_REMAINDER_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 17), FALLBACK_PY_NUMBER_REMAINDER_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 27), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field5_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field6_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field11_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field12_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field13_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field14_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field15_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field16_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field17_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field18_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOpNode__field19_", Node.class)));
    /**
     * One instance serves all uncached uses, since it holds no per-use state.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0 enables the int pair path, bit 1 the long pair path and bit 2 the fallback. Bits 3-4
     * and 5-6 hold the int conversion codes for left and right, and bits 7-9 and 10-12 hold the
     * long codes. Compiled code treats the value as constant, so it is written only in
     * executeAndSpecialize, after transferToInterpreterAndInvalidate.
     */
    @CompilerDirectives.CompilationFinal private int state_;

    /**
     * Null until the fallback path is first enabled; holds the storage of the inlined call node.
     */
    @Child private FallbackData fallback_cache;

    private PyNumberRemainderNodeGen() {
    }

    @SuppressWarnings("unused")
    private boolean fallbackGuard(Object left, Object right) {
        if (PythonIntegerTypesGen.isImplicitLong(left) && PythonIntegerTypesGen.isImplicitLong(right)) {
            long rightLong = PythonIntegerTypesGen.asImplicitLong(right);
            if (rightLong != 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object execute(VirtualFrame frame, Object left, Object right) {
        int state = state_;
        // Zero means no path is enabled yet, so the very first call always goes straight to
        // specializing.
        if ((state & 0b111) != 0 /* is-active _II || _LL || fallback */) {
            // The stored conversion code decides how left is tested. An argument of a different
            // Java type from the one seen when the path was enabled fails here and drops to the
            // next path.
            if ((state & 0b1) != 0 /* is-active _II(int, int) */ && PythonIntegerTypesGen.isImplicitInteger((state & 0b11000) >>> 3 /* extract(implicit-integer-left0_) */, left)) {
                int leftInt_ = PythonIntegerTypesGen.asImplicitInteger((state & 0b11000) >>> 3 /* extract(implicit-integer-left0_) */, left);
                if (PythonIntegerTypesGen.isImplicitInteger((state & 0b1100000) >>> 5 /* extract(implicit-integer-right0_) */, right)) {
                    int rightInt_ = PythonIntegerTypesGen.asImplicitInteger((state & 0b1100000) >>> 5 /* extract(implicit-integer-right0_) */, right);
                    // A zero right operand skips this path. For example, left 7 and right 0 pass
                    // both int checks, are also rejected by the long path, and end in the
                    // fallback.
                    if (rightInt_ != 0) {
                        return PyNumberRemainderFastPathsBase.doII(leftInt_, rightInt_);
                    }
                }
            }
            if ((state & 0b10) != 0 /* is-active _LL(long, long) */ && (PythonIntegerTypesGen.isImplicitLong((state & 0b1110000000) >>> 7 /* extract(implicit-long-left0_) */, left))) {
                long leftLong_ = PythonIntegerTypesGen.asImplicitLong((state & 0b1110000000) >>> 7 /* extract(implicit-long-left0_) */, left);
                if ((PythonIntegerTypesGen.isImplicitLong((state & 0b1110000000000) >>> 10 /* extract(implicit-long-right0_) */, right))) {
                    long rightLong_ = PythonIntegerTypesGen.asImplicitLong((state & 0b1110000000000) >>> 10 /* extract(implicit-long-right0_) */, right);
                    if (rightLong_ != 0L) {
                        return PyNumberRemainderFastPathsBase.doLL(leftLong_, rightLong_);
                    }
                }
            }
            if ((state & 0b100) != 0 /* is-active fallback(Object, Object) */) {
                FallbackData fallbackData = fallback_cache;
                if (fallbackData != null) {
                    // FallbackData itself serves as the node that owns the inlined call's state.
                    Node inliningTarget = fallbackData;
                    if (fallbackGuard(left, right)) {
                        return PyNumberRemainderNode.doIt(frame, left, right, inliningTarget, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
                    }
                }
            }
        }
        // No enabled path accepted the arguments, so leave compiled code, since state_ is about to
        // change.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, left, right);
    }

    private Object executeAndSpecialize(VirtualFrame frame, Object left, Object right) {
        // Bits already set are kept, so enabling one path never disables another.
        int state = state_;
        int leftInt_cast;
        int rightInt_cast;
        int leftLong_cast;
        int rightLong_cast;
        // A result of 0 means the value cannot be converted. Any other result is a code stored in
        // state_ so that execute repeats the same conversion; the int codes get two bits each and
        // the long codes three.
        if ((leftInt_cast = PythonIntegerTypesGen.specializeImplicitInteger(left)) != 0 && (rightInt_cast = PythonIntegerTypesGen.specializeImplicitInteger(right)) != 0) {
            int leftInt_ = PythonIntegerTypesGen.asImplicitInteger(leftInt_cast, left);
            int rightInt_ = PythonIntegerTypesGen.asImplicitInteger(rightInt_cast, right);
            if (rightInt_ != 0) {
                state |= leftInt_cast << 3 /* set-implicit-cast-left0_(int, int) */;
                state |= rightInt_cast << 5 /* set-implicit-cast-right0_(int, int) */;
                state = state | 0b1 /* add-active-_II(int, int) */;
                state_ = state;
                return PyNumberRemainderFastPathsBase.doII(leftInt_, rightInt_);
            }
        }
        // Reached when either operand is not an implicit int or the int right operand is zero.
        if ((leftLong_cast = PythonIntegerTypesGen.specializeImplicitLong(left)) != 0 && (rightLong_cast = PythonIntegerTypesGen.specializeImplicitLong(right)) != 0) {
            long leftLong_ = PythonIntegerTypesGen.asImplicitLong(leftLong_cast, left);
            long rightLong_ = PythonIntegerTypesGen.asImplicitLong(rightLong_cast, right);
            if (rightLong_ != 0L) {
                state |= leftLong_cast << 7 /* set-implicit-cast-left0_(long, long) */;
                state |= rightLong_cast << 10 /* set-implicit-cast-right0_(long, long) */;
                state = state | 0b10 /* add-active-_LL(long, long) */;
                state_ = state;
                return PyNumberRemainderFastPathsBase.doLL(leftLong_, rightLong_);
            }
        }
        // Neither fast path applies here, which includes every zero right operand.
        Node inliningTarget = null;
        // insert adopts the new FallbackData as a child of this node.
        FallbackData fallbackData = insert((new FallbackData()));
        inliningTarget = fallbackData;
        // Orders the initialization of FallbackData before fallback_cache is published, so a
        // thread reading fallback_cache in execute does not see it half built.
        VarHandle.storeStoreFence();
        fallback_cache = fallbackData;
        state |= 0b100 /* add-active-fallback(Object, Object) */;
        state_ = state;
        // The fallback bit is already set, so later calls reach doIt directly from execute
        // whenever fallbackGuard accepts.
        return PyNumberRemainderNode.doIt(frame, left, right, inliningTarget, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
    }

    @SuppressWarnings("unused")
    @NeverDefault
    public static PyNumberRemainderNode create() {
        // Each call yields a fresh node with an empty state, which specializes on its own first
        // use.
        return new PyNumberRemainderNodeGen();
    }

    @SuppressWarnings("unused")
    @NeverDefault
    public static PyNumberRemainderNode getUncached() {
        // Returns the shared instance, meant for callers that keep no node of their own.
        return UNCACHED;
    }

    @DenyReplace
    @GeneratedBy(PyNumberRemainderNode.class)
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
         * Gives InlineSupport a lookup with private access to these fields; the outer class calls
         * it while building its static field handles.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

    }

    @DenyReplace
    @GeneratedBy(PyNumberRemainderNode.class)
    private static final class Uncached extends PyNumberRemainderNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frame, Object left, Object right) {
            // Follows the same order as the cached node, but chooses each conversion from the
            // value itself rather than from stored codes.
            if (PythonIntegerTypesGen.isImplicitInteger(left)) {
                int leftInt_ = PythonIntegerTypesGen.asImplicitInteger(left);
                if (PythonIntegerTypesGen.isImplicitInteger(right)) {
                    int rightInt_ = PythonIntegerTypesGen.asImplicitInteger(right);
                    if (rightInt_ != 0) {
                        return PyNumberRemainderFastPathsBase.doII(leftInt_, rightInt_);
                    }
                }
            }
            if (PythonIntegerTypesGen.isImplicitLong(left)) {
                long leftLong_ = PythonIntegerTypesGen.asImplicitLong(left);
                if (PythonIntegerTypesGen.isImplicitLong(right)) {
                    long rightLong_ = PythonIntegerTypesGen.asImplicitLong(right);
                    if (rightLong_ != 0L) {
                        return PyNumberRemainderFastPathsBase.doLL(leftLong_, rightLong_);
                    }
                }
            }
            // This node is the inlining target, since the uncached path has no FallbackData.
            return PyNumberRemainderNode.doIt(frame, left, right, this, CallBinaryOpNodeGen.getUncached());
        }

    }

}
