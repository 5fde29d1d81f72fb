/*
 * Evaluates a binary number operation on two operands by trying boolean, int and long overloads of
 * PyNumberAndFastPathsBase.op in that order, and otherwise calling PyNumberAndNode.doIt with a
 * binary-operator call node. The cached node specializes itself: stateBits records which paths
 * have succeeded and which implicit conversions each operand needed. execute tries only the
 * recorded paths; on a miss it leaves compiled code and calls executeAndSpecialize, which adds
 * bits and never clears them. Fallback state lives in a lazily created FallbackData child, written
 * through one shared inlined CallBinaryOpNode. A shared uncached instance runs the same checks
 * without recording anything.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.lib.fastpath.PyNumberAndFastPathsBase;
import com.oracle.graal.python.nodes.truffle.PythonIntegerTypesGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

/**
 * Final Truffle node for the operation; instances come from create() or getUncached(). The
 * boolean, int, long, fallback priority is the same in execute, executeAndSpecialize and Uncached,
 * so all three agree on which overload handles a given pair of operands.
 */
@GeneratedBy(PyNumberAndNode.class)
@SuppressWarnings({"unused", "cast", "unchecked", "unused", "neverInAtomicIntrinsic", "hiding", "combine-declaration"})
public final class PyNumberAndNodeGen extends PyNumberAndNode {

    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_AND_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(PyNumberAndNodeGen.FallbackData.lookup(), "fallback_state_0_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_AND_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(PyNumberAndNodeGen.FallbackData.lookup(), "fallback_state_1_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_AND_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(PyNumberAndNodeGen.FallbackData.lookup(), "fallback_state_2_");
    // One static CallBinaryOpNode is shared by every instance. Its state is kept in the three
    // FallbackData int fields, using 32, 17 and 27 bits of them, and in reference fields 3 to 19.
    // Each call passes a FallbackData as the inlining target, so the node reads and writes that
    // instance's fields rather than any storage of its own.
    private static final CallBinaryOpNode INLINED_FALLBACK_CALL_BINARY_OP_NODE_ = CallBinaryOpNodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryOpNode.class, FALLBACK_PY_NUMBER_AND_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 32), FALLBACK_PY_NUMBER_AND_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 17), FALLBACK_PY_NUMBER_AND_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 27), InlineSupport.ReferenceField.create(PyNumberAndNodeGen.FallbackData.lookup(), "fallback_callBinaryOpNode__field3_", Node.class), InlineSupport.ReferenceField.create(PyNumberAndNodeGen.FallbackData.lookup(), "fallback_callBinaryOpNode__field4_", Node.class), InlineSupport.ReferenceField.create(PyNumberAndNodeGen.FallbackData.lookup(), "fallback_callBinaryOpNode__field5_", Object.class), InlineSupport.ReferenceField.create(PyNumberAndNodeGen.FallbackData.lookup(), "fallback_callBinaryOpNode__field6_", Object.class), InlineSupport.ReferenceField.create(PyNumberAndNodeGen.FallbackData.lookup(), "fallback_callBinaryOpNode__field7_", Node.class), InlineSupport.ReferenceField.create(PyNumberAndNodeGen.FallbackData.lookup(), "fallback_callBinaryOpNode__field8_", Node.class), InlineSupport.ReferenceField.create(PyNumberAndNodeGen.FallbackData.lookup(), "fallback_callBinaryOpNode__field9_", Node.class), InlineSupport.ReferenceField.create(PyNumberAndNodeGen.FallbackData.lookup(), "fallback_callBinaryOpNode__field10_", Node.class), InlineSupport.ReferenceField.create(PyNumberAndNodeGen.FallbackData.lookup(), "fallback_callBinaryOpNode__field11_", Node.class), InlineSupport.ReferenceField.create(PyNumberAndNodeGen.FallbackData.lookup(), "fallback_callBinaryOpNode__field12_", Node.class), InlineSupport.ReferenceField.create(PyNumberAndNodeGen.FallbackData.lookup(), "fallback_callBinaryOpNode__field13_", Node.class), InlineSupport.ReferenceField.create(PyNumberAndNodeGen.FallbackData.lookup(), "fallback_callBinaryOpNode__field14_", Node.class), InlineSupport.ReferenceField.create(PyNumberAndNodeGen.FallbackData.lookup(), "fallback_callBinaryOpNode__field15_", Node.class), InlineSupport.ReferenceField.create(PyNumberAndNodeGen.FallbackData.lookup(), "fallback_callBinaryOpNode__field16_", Node.class), InlineSupport.ReferenceField.create(PyNumberAndNodeGen.FallbackData.lookup(), "fallback_callBinaryOpNode__field17_", Node.class), InlineSupport.ReferenceField.create(PyNumberAndNodeGen.FallbackData.lookup(), "fallback_callBinaryOpNode__field18_", Node.class), InlineSupport.ReferenceField.create(PyNumberAndNodeGen.FallbackData.lookup(), "fallback_callBinaryOpNode__field19_", Node.class)));

    // Stateless singleton returned by getUncached(), used where no node tree holds the operation.
    private static final PyNumberAndNodeGen.Uncached UNCACHED = new PyNumberAndNodeGen.Uncached();

    // Bit 0 marks boolean, bit 1 int, bit 2 long and bit 3 fallback. Bits 4-5 and 6-7 hold the int
    // conversion kinds of a and b, and bits 8-10 and 11-13 hold their long kinds. Because the
    // field is compilation-final, compiled code treats it as a constant, which is why every change
    // goes through a deoptimization.
    @CompilationFinal private int stateBits;
    // Stays null until the fallback path is first taken in executeAndSpecialize.
    @Child private PyNumberAndNodeGen.FallbackData fallbackCache;

    private PyNumberAndNodeGen() {
    }

    /**
     * The fallback applies when the long fast path already accepts every implicit cast,
     * or when an operand cannot be converted to long.
     */
    private boolean fallbackGuard(int state, Object a, Object b) {
        // Example: bit 2 is set, but only one long kind is recorded for a. If a pair of
        // long-convertible operands of another kind arrives, this returns false. execute then
        // respecializes, and the long path records the new kind instead of the fallback taking the
        // values.
        if (((state & 0b100) != 0 && (state & 0b11111100000000) == 0b11111100000000) || !PythonIntegerTypesGen.isImplicitLong(a) || !PythonIntegerTypesGen.isImplicitLong(b)) {
            return true;
        }
        return false;
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object aValue, Object bValue) {
        int state = stateBits;
        // With no path bits set, as on the first call, all checks are skipped and the node goes
        // straight to specialization.
        if ((state & 0b1111) != 0) {
            if ((state & 0b1) != 0) {
                if (aValue instanceof Boolean) {
                    boolean a = (boolean) aValue;
                    if (bValue instanceof Boolean) {
                        boolean b = (boolean) bValue;
                        return PyNumberAndFastPathsBase.op(a, b);
                    }
                }
            }
            if ((state & 0b10) != 0) {
                // Only the conversion kinds already recorded for each operand are tried, which
                // keeps compiled checks narrow.
                if (PythonIntegerTypesGen.isImplicitInteger((state & 0b110000) >>> 4, aValue)) {
                    int a = PythonIntegerTypesGen.asImplicitInteger((state & 0b110000) >>> 4, aValue);
                    if (PythonIntegerTypesGen.isImplicitInteger((state & 0b11000000) >>> 6, bValue)) {
                        int b = PythonIntegerTypesGen.asImplicitInteger((state & 0b11000000) >>> 6, bValue);
                        return PyNumberAndFastPathsBase.op(a, b);
                    }
                }
            }
            if ((state & 0b100) != 0) {
                // Long kinds are three bits wide each, at bits 8-10 for a and 11-13 for b.
                if (PythonIntegerTypesGen.isImplicitLong((state & 0b11100000000) >>> 8, aValue)) {
                    long a = PythonIntegerTypesGen.asImplicitLong((state & 0b11100000000) >>> 8, aValue);
                    if (PythonIntegerTypesGen.isImplicitLong((state & 0b11100000000000) >>> 11, bValue)) {
                        long b = PythonIntegerTypesGen.asImplicitLong((state & 0b11100000000000) >>> 11, bValue);
                        return PyNumberAndFastPathsBase.op(a, b);
                    }
                }
            }
            if ((state & 0b1000) != 0) {
                // Read once into a local so the null check and the use see the same node.
                FallbackData fallbackData = fallbackCache;
                if (fallbackData != null) {
                    Node fallback_inliningTarget__;
                    fallback_inliningTarget__ = fallbackData;
                    if ((fallbackGuard(state, aValue, bValue))) {
                        // FallbackData serves as the inlining target, so the shared static call
                        // node uses this instance's fields.
                        return PyNumberAndNode.doIt(frameValue, aValue, bValue, fallback_inliningTarget__, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
                    }
                }
            }
        }
        // A miss means the recorded state no longer covers the input, so compiled code that
        // assumed the old stateBits is discarded first.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, aValue, bValue);
    }

    private Object executeAndSpecialize(VirtualFrame frameValue, Object aValue, Object bValue) {
        int state = stateBits;
        if (aValue instanceof Boolean) {
            boolean a = (boolean) aValue;
            if (bValue instanceof Boolean) {
                boolean b = (boolean) bValue;
                state = state | 0b1;
                this.stateBits = state;
                return PyNumberAndFastPathsBase.op(a, b);
            }
        }
        int intKindA;
        // A result of 0 means no int conversion applies. Kinds are stored only when both operands
        // convert. If only a converts, the local state is never written back, and the long path is
        // tried next.
        if ((intKindA = PythonIntegerTypesGen.specializeImplicitInteger(aValue)) != 0) {
            int a = PythonIntegerTypesGen.asImplicitInteger(intKindA, aValue);
            int intKindB;
            if ((intKindB = PythonIntegerTypesGen.specializeImplicitInteger(bValue)) != 0) {
                int b = PythonIntegerTypesGen.asImplicitInteger(intKindB, bValue);
                // Example: kinds 1 for a and 2 for b give 0b10000 | 0b10000000 | 0b10, so
                // stateBits becomes 0b10010010, which is 146.
                state = state | intKindA << 4;
                state = state | intKindB << 6;
                state = state | 0b10;
                this.stateBits = state;
                return PyNumberAndFastPathsBase.op(a, b);
            }
        }
        int longKindA;
        if ((longKindA = PythonIntegerTypesGen.specializeImplicitLong(aValue)) != 0) {
            long a = PythonIntegerTypesGen.asImplicitLong(longKindA, aValue);
            int longKindB;
            if ((longKindB = PythonIntegerTypesGen.specializeImplicitLong(bValue)) != 0) {
                long b = PythonIntegerTypesGen.asImplicitLong(longKindB, bValue);
                // Kinds are ORed in, so a later call with a different conversion widens the set
                // checked by execute instead of replacing it.
                state = state | longKindA << 8;
                state = state | longKindB << 11;
                state = state | 0b100;
                this.stateBits = state;
                return PyNumberAndFastPathsBase.op(a, b);
            }
        }
        Node fallback_inliningTarget__;
        // insert adopts the new node as a child. Each pass through this branch creates a fresh
        // FallbackData, whose inlined state starts empty.
        FallbackData fallbackData = this.insert(new FallbackData());
        fallback_inliningTarget__ = fallbackData;
        // The fence makes the adopted, fully built node visible before it is published in
        // fallbackCache, so another thread reading the field cannot see it half initialized.
        VarHandle.storeStoreFence();
        fallbackCache = fallbackData;
        // Bit 3 is set only after fallbackCache has been assigned, so execute normally finds a
        // non-null cache once the bit is visible.
        state = state | 0b1000;
        this.stateBits = state;
        return PyNumberAndNode.doIt(frameValue, aValue, bValue, fallback_inliningTarget__, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
    }

    @NeverDefault
    public static PyNumberAndNode create() {
        return new PyNumberAndNodeGen();
    }

    @NeverDefault
    public static PyNumberAndNode getUncached() {
        return UNCACHED;
    }

    // Child node that owns the fallback's state. The shared call node reaches its private fields
    // by name through StateField and ReferenceField, which is why they carry @UnsafeAccessedField.
    @GeneratedBy(PyNumberAndNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
        @CompilationFinal @UnsafeAccessedField private int fallback_state_1_;
        @CompilationFinal @UnsafeAccessedField private int fallback_state_2_;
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

        FallbackData() {
        }

        /**
         * Gives the field accessors in the static initializers private access to this class's
         * fields.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

    }

    // Cannot be adopted into a tree or replaced. It holds no state, so one instance can serve
    // every caller.
    @GeneratedBy(PyNumberAndNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberAndNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object aValue, Object bValue) {
            if (aValue instanceof Boolean) {
                boolean a = (boolean) aValue;
                if (bValue instanceof Boolean) {
                    boolean b = (boolean) bValue;
                    return PyNumberAndFastPathsBase.op(a, b);
                }
            }
            // The one-argument checks test every supported conversion, since nothing is recorded
            // here.
            if (PythonIntegerTypesGen.isImplicitInteger(aValue)) {
                int a = PythonIntegerTypesGen.asImplicitInteger(aValue);
                if (PythonIntegerTypesGen.isImplicitInteger(bValue)) {
                    int b = PythonIntegerTypesGen.asImplicitInteger(bValue);
                    return PyNumberAndFastPathsBase.op(a, b);
                }
            }
            if (PythonIntegerTypesGen.isImplicitLong(aValue)) {
                long a = PythonIntegerTypesGen.asImplicitLong(aValue);
                if (PythonIntegerTypesGen.isImplicitLong(bValue)) {
                    long b = PythonIntegerTypesGen.asImplicitLong(bValue);
                    return PyNumberAndFastPathsBase.op(a, b);
                }
            }
            // Reached only when at least one operand has no long conversion, matching the cached
            // fallback. The node itself serves as the inlining target for the uncached call node.
            return PyNumberAndNode.doIt(frameValue, aValue, bValue, this, CallBinaryOpNodeGen.getUncached());
        }

    }

}
