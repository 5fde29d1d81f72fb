/*
 * Computes an in-place remainder of two operands in a node that specializes itself to the operands
 * it sees. When both operands convert to int or to long and the right one is nonzero, it calls
 * doII or doLL directly; otherwise it hands both operands to doIt together with an inlined
 * CallBinaryIOpNode. execute first tries the paths already recorded in stateBits. When none of
 * them applies, it drops to executeAndSpecialize, which picks the first path that fits the current
 * operands, records it and returns its result. Paths are only ever added, so after a mix of inputs
 * several can be active at once. Uncached runs the same checks on every call without keeping any
 * state.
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

/**
 * Each instance comes from create() and keeps its own stateBits, so a node specializes only to the
 * operands seen where it is used.
 */
@GeneratedBy(PyNumberInPlaceRemainderNode.class)
public final class PyNumberInPlaceRemainderNodeGen extends PyNumberInPlaceRemainderNode {

    /**
     * These are three int state words in FallbackData that hold the inlined CallBinaryIOpNode's
     * bits. Through subUpdater they give it 32, 29 and 27 bits, each range starting at bit 0.
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_IN_PLACE_REMAINDER_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(),
                    "fallback_state_0_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_IN_PLACE_REMAINDER_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(),
                    "fallback_state_1_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_IN_PLACE_REMAINDER_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(),
                    "fallback_state_2_");
    /**
     * One static instance serves every node and holds no fields of its own. It reads and writes
     * the state and child fields named here on whatever FallbackData is passed as inliningTarget,
     * so doIt must receive the matching fallback_cache node.
     */
    private static final CallBinaryIOpNode INLINED_FALLBACK_CALL_BINARY_OP_NODE_ = CallBinaryIOpNodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryIOpNode.class,
                    FALLBACK_PY_NUMBER_IN_PLACE_REMAINDER_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 32),
                    FALLBACK_PY_NUMBER_IN_PLACE_REMAINDER_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 29),
                    FALLBACK_PY_NUMBER_IN_PLACE_REMAINDER_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 27),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field3_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field4_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field5_", Object.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field6_", Object.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field7_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field8_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field9_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field10_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field11_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field12_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field13_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field14_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field15_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field16_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field17_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field18_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field19_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field20_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field21_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field22_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field23_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field24_", Node.class),
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field25_", Node.class)));

    /**
     * Returned by getUncached(). Because it is unadoptable, it can be used without being inserted
     * into a tree.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Besides the three path bits used in execute, bits 3-4 and 5-6 hold the int type codes of
     * left and right, and bits 7-9 and 10-12 hold their long type codes. Compiled code treats this
     * field as a constant, which is why every change first goes through
     * transferToInterpreterAndInvalidate.
     */
    @CompilerDirectives.CompilationFinal private int stateBits;

    /**
     * Stays null until the fallback path is first taken. After that it is the inlining target that
     * carries the inlined call node's state.
     */
    @Child private FallbackData fallback_cache;

    private PyNumberInPlaceRemainderNodeGen() {
    }

    /**
     * Returns false only when both operands convert to long and the right one is nonzero, which is
     * the case the long path handles. For example, 7 and 0 give true, so a zero divisor goes to
     * doIt. 7 and 3 give false, which sends execute on to executeAndSpecialize if the long bit is
     * not yet set.
     */
    private boolean fallbackGuard_(Object left, Object right) {
        if (PythonIntegerTypesGen.isImplicitLong(left) && PythonIntegerTypesGen.isImplicitLong(right)) {
            long rightLong = PythonIntegerTypesGen.asImplicitLong(right);
            if (rightLong != 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object leftValue, Object rightValue) {
        // The bits are read once so that every check below sees the same state.
        int state = stateBits;
        // bit 0: int fast path, bit 1: long fast path, bit 2: generic fallback
        if ((state & 0b111) != 0) {
            // The type codes stored at specialization are passed back, so the conversion accepts
            // only representations seen so far. A new representation fails here and ends in
            // executeAndSpecialize, which ORs its code into stateBits.
            if ((state & 0b1) != 0 && PythonIntegerTypesGen.isImplicitInteger((state & 0b11000) >>> 3, leftValue)) {
                int leftInt_ = PythonIntegerTypesGen.asImplicitInteger((state & 0b11000) >>> 3, leftValue);
                if (PythonIntegerTypesGen.isImplicitInteger((state & 0b1100000) >>> 5, rightValue)) {
                    int rightInt_ = PythonIntegerTypesGen.asImplicitInteger((state & 0b1100000) >>> 5, rightValue);
                    // A zero divisor skips the int path so that doII never receives it. The
                    // operands then fall through to the long and fallback checks.
                    if (rightInt_ != 0) {
                        return PyNumberRemainderFastPathsBase.doII(leftInt_, rightInt_);
                    }
                }
            }
            if ((state & 0b10) != 0 && PythonIntegerTypesGen.isImplicitLong((state & 0b1110000000) >>> 7, leftValue)) {
                long leftLong_ = PythonIntegerTypesGen.asImplicitLong((state & 0b1110000000) >>> 7, leftValue);
                if (PythonIntegerTypesGen.isImplicitLong((state & 0b1110000000000) >>> 10, rightValue)) {
                    long rightLong_ = PythonIntegerTypesGen.asImplicitLong((state & 0b1110000000000) >>> 10, rightValue);
                    if (rightLong_ != 0L) {
                        return PyNumberRemainderFastPathsBase.doLL(leftLong_, rightLong_);
                    }
                }
            }
            // Reaching doIt needs both the fallback bit and a non-null fallback_cache. If either
            // is missing, the call goes on to executeAndSpecialize.
            if ((state & 0b100) != 0) {
                FallbackData fallback_cache1 = this.fallback_cache;
                if (fallback_cache1 != null) {
                    Node inliningTarget = fallback_cache1;
                    // The guard keeps operands that the long path could take away from the generic
                    // call, even when the long bit has not been set yet.
                    if (fallbackGuard_(leftValue, rightValue)) {
                        return doIt(frameValue, leftValue, rightValue, inliningTarget, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
                    }
                }
            }
        }
        // Nothing recorded fits these operands, so compiled code built on the current stateBits is
        // discarded before the state changes.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, leftValue, rightValue);
    }

    @SuppressWarnings("unused")
    private Object executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
        // Starts from the existing bits and only ORs new ones in, so earlier paths stay active.
        int state = stateBits;
        int leftInt__;
        // specializeImplicitInteger returns 0 when the value has no int form and otherwise a
        // nonzero type code. That code is what gets stored in stateBits.
        if ((leftInt__ = PythonIntegerTypesGen.specializeImplicitInteger(leftValue)) != 0) {
            int leftInt_ = PythonIntegerTypesGen.asImplicitInteger(leftInt__, leftValue);
            int rightInt__;
            if ((rightInt__ = PythonIntegerTypesGen.specializeImplicitInteger(rightValue)) != 0) {
                int rightInt_ = PythonIntegerTypesGen.asImplicitInteger(rightInt__, rightValue);
                if (rightInt_ != 0) {
                    // For example, with left 7 and right 3 and int codes a and b, state gains a at
                    // bits 3-4, b at bits 5-6 and bit 0, and the result is doII(7, 3).
                    state |= leftInt__ << 3;
                    state |= rightInt__ << 5;
                    state = state | 0b1;
                    this.stateBits = state;
                    return PyNumberRemainderFastPathsBase.doII(leftInt_, rightInt_);
                }
            }
        }
        int leftLong__;
        // This is tried only when the int path did not apply, such as when an operand has no int
        // form or the int divisor was zero.
        if ((leftLong__ = PythonIntegerTypesGen.specializeImplicitLong(leftValue)) != 0) {
            long leftLong_ = PythonIntegerTypesGen.asImplicitLong(leftLong__, leftValue);
            int rightLong__;
            if ((rightLong__ = PythonIntegerTypesGen.specializeImplicitLong(rightValue)) != 0) {
                long rightLong_ = PythonIntegerTypesGen.asImplicitLong(rightLong__, rightValue);
                // As with ints, a zero divisor here leaves the state untouched and falls through
                // to the fallback.
                if (rightLong_ != 0L) {
                    state |= leftLong__ << 7;
                    state |= rightLong__ << 10;
                    state = state | 0b10;
                    this.stateBits = state;
                    return PyNumberRemainderFastPathsBase.doLL(leftLong_, rightLong_);
                }
            }
        }
        // Reached with operands that both fast paths rejected. Unlike execute, no guard is checked
        // here, because the checks above already ruled out the case of two longs with a nonzero
        // divisor.
        Node inliningTarget = null;
        // insert adopts the new node as a child of this one, so the inlined call node's children
        // get a parent. Each pass through here creates a new FallbackData and overwrites
        // fallback_cache.
        FallbackData fallback_cache1 = this.insert(new FallbackData());
        inliningTarget = fallback_cache1;
        // The fence orders the writes made while building and inserting the node before the store
        // that publishes it. This keeps another thread reading fallback_cache from seeing a partly
        // set-up node.
        VarHandle.storeStoreFence();
        this.fallback_cache = fallback_cache1;
        // The bit is set after fallback_cache is assigned, so in this thread it never appears
        // before the node it needs.
        state = state | 0b100;
        this.stateBits = state;
        return doIt(frameValue, leftValue, rightValue, inliningTarget, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
    }

    /**
     * Returns a new cached node with no paths set, so its first execute always goes through
     * executeAndSpecialize.
     */
    @NeverDefault
    public static PyNumberInPlaceRemainderNode create() {
        return new PyNumberInPlaceRemainderNodeGen();
    }

    /**
     * Returns the single shared Uncached instance to every caller.
     */
    @NeverDefault
    public static PyNumberInPlaceRemainderNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holds storage only. Its fields are reached through the StateField and ReferenceField handles
     * built from lookup_(), and DenyReplace keeps it from being swapped out of the tree.
     */
    @GeneratedBy(PyNumberInPlaceRemainderNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Written only through the three state updaters, each limited to the bit range set by its
         * subUpdater.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_2_;
        /**
         * Slots for the inlined call node's children and cached values, in the order listed in
         * INLINED_FALLBACK_CALL_BINARY_OP_NODE_. The declared types, Node or Object, must match
         * that list.
         */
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
         * The lookup must come from inside this class so that the handles can reach its private
         * fields.
         */
        @SuppressWarnings("static-method")
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Every call repeats the int, long and fallback checks in that order with no recorded type
     * codes. It therefore accepts any representation the plain conversions allow.
     */
    @GeneratedBy(PyNumberInPlaceRemainderNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberInPlaceRemainderNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            // With no stored type code, isImplicitInteger checks against all int representations.
            if (PythonIntegerTypesGen.isImplicitInteger(leftValue)) {
                int leftInt_ = PythonIntegerTypesGen.asImplicitInteger(leftValue);
                if (PythonIntegerTypesGen.isImplicitInteger(rightValue)) {
                    int rightInt_ = PythonIntegerTypesGen.asImplicitInteger(rightValue);
                    if (rightInt_ != 0) {
                        return PyNumberRemainderFastPathsBase.doII(leftInt_, rightInt_);
                    }
                }
            }
            // Int operands with a zero divisor also reach this check. A long divisor of zero then
            // skips doLL as well.
            if (PythonIntegerTypesGen.isImplicitLong(leftValue)) {
                long leftLong_ = PythonIntegerTypesGen.asImplicitLong(leftValue);
                if (PythonIntegerTypesGen.isImplicitLong(rightValue)) {
                    long rightLong_ = PythonIntegerTypesGen.asImplicitLong(rightValue);
                    if (rightLong_ != 0L) {
                        return PyNumberRemainderFastPathsBase.doLL(leftLong_, rightLong_);
                    }
                }
            }
            // This node itself is the inlining target, and the uncached CallBinaryIOpNode needs no
            // per-node fields, so no FallbackData is involved.
            return doIt(frameValue, leftValue, rightValue, this, CallBinaryIOpNodeGen.getUncached());
        }

    }

}
