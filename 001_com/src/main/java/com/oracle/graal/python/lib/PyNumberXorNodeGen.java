/*
 * Computes a Python xor of two operands by choosing among four specializations: both booleans,
 * both implicit ints, both implicit longs, or a general fallback that dispatches through an
 * inlined CallBinaryOpNode. The cached node keeps a bit set in state_0_ that records which
 * specializations are enabled and which implicit-cast form each operand used. execute tries only
 * the enabled paths, and on a miss it leaves compiled code and lets executeAndSpecialize add bits
 * and compute the result. The fallback's inlined call node keeps its own state and children in a
 * FallbackData child. Uncached repeats the same type order with no recorded state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.lib.fastpath.PyNumberXorFastPathsBase;
import com.oracle.graal.python.nodes.truffle.PythonIntegerTypesGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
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
 * Layout of state_0_: bit 0 boolean, bit 1 int, bit 2 long, bit 3 fallback, bits 4-5 and 6-7 the
 * left and right int cast codes, bits 8-10 and 11-13 the left and right long cast codes.
 */
@GeneratedBy(PyNumberXorNode.class)
public final class PyNumberXorNodeGen extends PyNumberXorNode {

    /**
     * The three state updaters point at int fields of FallbackData, so the inlined call node's
     * bits live in each fallback instance rather than in this node.
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_XOR_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");

    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_XOR_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");

    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_XOR_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_2_");

    /**
     * Built once and shared by all instances; the per-instance storage is chosen by the Node
     * passed to doIt. It gets all 32 bits of the first state field, 17 of the second and 27 of the
     * third, and its children and cached objects are held in the field3 to field19 references.
     */
    private static final CallBinaryOpNode INLINED_FALLBACK_CALL_BINARY_OP_NODE_ = CallBinaryOpNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CallBinaryOpNode.class,
                    FALLBACK_PY_NUMBER_XOR_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 32),
                    FALLBACK_PY_NUMBER_XOR_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 17),
                    FALLBACK_PY_NUMBER_XOR_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 27),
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
                    InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_callBinaryOpNode__field19_", Node.class)));

    /**
     * One shared stateless instance, returned by getUncached.
     */
    private static final PyNumberXorNodeGen.Uncached UNCACHED = new Uncached();

    /**
     * Bits are only ever ORed in, so once a path is enabled it stays enabled and its cast codes
     * only widen.
     */
    @CompilationFinal private int state_0_;
    /**
     * Null until the fallback is first specialized; execute checks for null before using it.
     */
    @Child private PyNumberXorNodeGen.FallbackData fallback_cache;

    private PyNumberXorNodeGen() {
    }

    /**
     * Decides whether the arguments may take the fallback, which is meant for pairs that are not
     * both implicit longs.
     */
    private boolean fallbackGuard_(int state, Object arg0Value, Object arg1Value) {
        // 0b11111100000000 covers bits 8-13. When the long path is enabled with every cast bit
        // set, execute has already tried that path before this point, so the type checks are
        // skipped and the guard is taken as true.
        if ((state & 0b100) != 0 /* is-active op(long, long) */ && (state & 0b11111100000000) == 0b11111100000000 || !PythonIntegerTypesGen.isImplicitLong(arg0Value) || !PythonIntegerTypesGen.isImplicitLong(arg1Value)) {
            return true;
        }
        return false;
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
        int state = state_0_;
        // 0b1111 covers the four enabled-path bits; with none set the node has never run, so
        // execution goes straight to specialization.
        if ((state & 0b1111) != 0 /* is-active */) {
            // The boolean path needs no cast code, because only exact Boolean instances are
            // accepted.
            if ((state & 0b1) != 0 /* is-active op(boolean, boolean) */ && arg0Value instanceof Boolean) {
                boolean arg0Value_ = (boolean) arg0Value;
                if (arg1Value instanceof Boolean) {
                    boolean arg1Value_ = (boolean) arg1Value;
                    return PyNumberXorFastPathsBase.op(arg0Value_, arg1Value_);
                }
            }
            if ((state & 0b10) != 0 /* is-active op(int, int) */) {
                // The shift pulls the 2-bit left cast code out of bits 4-5; for example, state
                // 0b01010010 gives (0b010000 >>> 4) = 1, so only the form recorded as code 1 is
                // accepted here.
                if (PythonIntegerTypesGen.isImplicitInteger((state & 0b110000) >>> 4, arg0Value)) {
                    int arg0Value_ = PythonIntegerTypesGen.asImplicitInteger((state & 0b110000) >>> 4, arg0Value);
                    if (PythonIntegerTypesGen.isImplicitInteger((state & 0b11000000) >>> 6, arg1Value)) {
                        int arg1Value_ = PythonIntegerTypesGen.asImplicitInteger((state & 0b11000000) >>> 6, arg1Value);
                        return PyNumberXorFastPathsBase.op(arg0Value_, arg1Value_);
                    }
                }
            }
            if ((state & 0b100) != 0 /* is-active op(long, long) */) {
                // Long cast codes use 3 bits each, so the masks cover bits 8-10 for the left
                // operand and bits 11-13 for the right.
                if (PythonIntegerTypesGen.isImplicitLong((state & 0b11100000000) >>> 8, arg0Value)) {
                    long arg0Value_ = PythonIntegerTypesGen.asImplicitLong((state & 0b11100000000) >>> 8, arg0Value);
                    if (PythonIntegerTypesGen.isImplicitLong((state & 0b11100000000000) >>> 11, arg1Value)) {
                        long arg1Value_ = PythonIntegerTypesGen.asImplicitLong((state & 0b11100000000000) >>> 11, arg1Value);
                        return PyNumberXorFastPathsBase.op(arg0Value_, arg1Value_);
                    }
                }
            }
            if ((state & 0b1000) != 0 /* is-active fallback(Object, Object) */) {
                PyNumberXorNodeGen.FallbackData s4_ = fallback_cache;
                if (s4_ != null) {
                    // The FallbackData instance itself is passed as the node that holds the
                    // inlined call node's fields.
                    Node fallbackCallBinaryOpNode__ = s4_;
                    if (fallbackGuard_(state, arg0Value, arg1Value)) {
                        return PyNumberXorNode.doIt(frameValue, arg0Value, arg1Value, fallbackCallBinaryOpNode__, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
                    }
                }
            }
        }
        // No enabled path matched, so compiled code that assumed the current state is invalidated
        // before the state changes.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value);
    }

    /**
     * Tries the specializations in the same order as execute, enables the first one that fits,
     * stores the new state and returns that path's result.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
        int state = state_0_;
        if (arg0Value instanceof Boolean) {
            boolean arg0Value_ = (boolean) arg0Value;
            if (arg1Value instanceof Boolean) {
                boolean arg1Value_ = (boolean) arg1Value;
                state = state | 0b1 /* add-active op(boolean, boolean) */;
                state_0_ = state;
                return PyNumberXorFastPathsBase.op(arg0Value_, arg1Value_);
            }
        }
        int lhsI;
        // specializeImplicitInteger returns 0 when the value has no implicit int form; any other
        // value is the cast code that is stored in the state.
        if ((lhsI = PythonIntegerTypesGen.specializeImplicitInteger(arg0Value)) != 0) {
            int arg0Value_ = PythonIntegerTypesGen.asImplicitInteger(lhsI, arg0Value);
            int rhsI;
            if ((rhsI = PythonIntegerTypesGen.specializeImplicitInteger(arg1Value)) != 0) {
                int arg1Value_ = PythonIntegerTypesGen.asImplicitInteger(rhsI, arg1Value);
                // The codes are ORed in, so a later call with another form adds bits rather than
                // replacing them. For example, codes 1 and 1 give 16 | 64 | 2 = 82.
                state = state | (lhsI << 4) /* add-active op(int, int) */;
                state = state | (rhsI << 6) /* add-active op(int, int) */;
                state = state | 0b10 /* add-active op(int, int) */;
                state_0_ = state;
                return PyNumberXorFastPathsBase.op(arg0Value_, arg1Value_);
            }
        }
        int lhsL;
        if ((lhsL = PythonIntegerTypesGen.specializeImplicitLong(arg0Value)) != 0) {
            long arg0Value_ = PythonIntegerTypesGen.asImplicitLong(lhsL, arg0Value);
            int rhsL;
            if ((rhsL = PythonIntegerTypesGen.specializeImplicitLong(arg1Value)) != 0) {
                long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(rhsL, arg1Value);
                // The left long code goes to bits 8-10 and the right long code to bits 11-13.
                state = state | (lhsL << 8) /* add-active op(long, long) */;
                state = state | (rhsL << 11) /* add-active op(long, long) */;
                state = state | 0b100 /* add-active op(long, long) */;
                state_0_ = state;
                return PyNumberXorFastPathsBase.op(arg0Value_, arg1Value_);
            }
        }
        // Reached only when the arguments are not both booleans, both implicit ints or both
        // implicit longs.
        Node fallbackCallBinaryOpNode__ = null;
        // insert adopts the new FallbackData as a child of this node, so the inlined call node's
        // children have a parent.
        PyNumberXorNodeGen.FallbackData s4_ = this.insert(new PyNumberXorNodeGen.FallbackData());
        fallbackCallBinaryOpNode__ = (s4_);
        // The fence makes the FallbackData's construction visible before the field write publishes
        // it, so another thread reading fallback_cache never sees a half-built object.
        VarHandle.storeStoreFence();
        fallback_cache = s4_;
        // The fallback bit is set only after the cache field is written.
        state = state | 0b1000 /* add-active fallback(Object, Object) */;
        state_0_ = state;
        return PyNumberXorNode.doIt(frameValue, arg0Value, arg1Value, fallbackCallBinaryOpNode__, INLINED_FALLBACK_CALL_BINARY_OP_NODE_);
    }

    /**
     * Each call returns a new cached node with an empty state.
     */
    @NeverDefault
    public static PyNumberXorNode create() {
        return new PyNumberXorNodeGen();
    }

    @NeverDefault
    public static PyNumberXorNode getUncached() {
        return UNCACHED;
    }

    /**
     * Holds the storage of the inlined CallBinaryOpNode; its fields are read and written only
     * through the updaters and reference fields declared at the top of the outer class.
     */
    @GeneratedBy(PyNumberXorNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        @CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_2_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOpNode__field4_;
        @CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_callBinaryOpNode__field5_;
        @CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_callBinaryOpNode__field6_;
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
         * Gives the updaters access to this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Used where no node state can be kept: it checks the argument types again on every call, and
     * it cannot be adopted into a tree.
     */
    @GeneratedBy(PyNumberXorNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberXorNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            // Same order as the cached node: booleans, then implicit ints, then implicit longs,
            // then the general call.
            if (arg0Value instanceof Boolean) {
                boolean arg0Value_ = (boolean) arg0Value;
                if (arg1Value instanceof Boolean) {
                    boolean arg1Value_ = (boolean) arg1Value;
                    return PyNumberXorFastPathsBase.op(arg0Value_, arg1Value_);
                }
            }
            if (PythonIntegerTypesGen.isImplicitInteger(arg0Value)) {
                int arg0Value_ = PythonIntegerTypesGen.asImplicitInteger(arg0Value);
                if (PythonIntegerTypesGen.isImplicitInteger(arg1Value)) {
                    int arg1Value_ = PythonIntegerTypesGen.asImplicitInteger(arg1Value);
                    return PyNumberXorFastPathsBase.op(arg0Value_, arg1Value_);
                }
            }
            if (PythonIntegerTypesGen.isImplicitLong(arg0Value)) {
                long arg0Value_ = PythonIntegerTypesGen.asImplicitLong(arg0Value);
                if (PythonIntegerTypesGen.isImplicitLong(arg1Value)) {
                    long arg1Value_ = PythonIntegerTypesGen.asImplicitLong(arg1Value);
                    return PyNumberXorFastPathsBase.op(arg0Value_, arg1Value_);
                }
            }
            // Passes itself as the owning node and the uncached CallBinaryOpNode, so the fallback
            // needs no FallbackData storage.
            return PyNumberXorNode.doIt(frameValue, arg0Value, arg1Value, this, CallBinaryOpNodeGen.getUncached());
        }

    }

}
