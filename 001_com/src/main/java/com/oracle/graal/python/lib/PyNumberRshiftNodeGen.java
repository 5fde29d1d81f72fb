/*
 * Computes Python's right shift of two values. Two fast paths handle integer operands whose shift
 * count is small enough, and a fallback handles everything else through the operands' type slots.
 * The execute method checks the paths already recorded in state_0_ and runs the first one that
 * matches. On a miss it leaves compiled code, and executeAndSpecialize records the first path that
 * fits and runs it. The fallback's helper nodes keep their state inside one FallbackData child,
 * and Uncached repeats the same checks with no stored state.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.lib.fastpath.PyNumberRshiftFastPathsBase;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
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

@GeneratedBy(PyNumberRshiftNode.class)
public final class PyNumberRshiftNodeGen extends PyNumberRshiftNode {

    /**
     * Bit layout: bit 0 marks the int path, bit 1 the long path and bit 2 the fallback as active.
     * Bits 3-4 and 5-6 hold the implicit-conversion codes seen for the int path's left and right
     * operands, and bits 7-9 and 10-12 those for the long path. The shown code only ORs bits in
     * and never clears them.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Stays null until executeAndSpecialize first takes the fallback; after that it holds the
     * state of all six inlined fallback helpers.
     */
    @Node.Child private FallbackData fallback_cache;

    /**
     * Each updater finds a FallbackData field by its name string through FallbackData.lookup(), so
     * renaming those fields makes class initialization fail.
     */
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_RSHIFT_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_0_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_RSHIFT_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_1_");
    private static final InlineSupport.StateField FALLBACK_PY_NUMBER_RSHIFT_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_2_");
    /**
     * The FallbackData int fields are split by bit ranges: state_0 has bits 0-15 for the left
     * class, 16-23 for the left slots and 24-31 for the right slots. state_1 has bits 0-15 for the
     * right class and bit 16 for the raise node, and state_2 has bits 0-26 for the binary-op call.
     */
    private static final GetClassNode INLINED_FALLBACK_GET_VCLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_PY_NUMBER_RSHIFT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getVClass__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getVClass__field2_", Node.class)));
    private static final TpSlots.GetCachedTpSlotsNode INLINED_FALLBACK_GET_VSLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, FALLBACK_PY_NUMBER_RSHIFT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(16, 8), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getVSlots__field1_", Object.class)));
    private static final TpSlots.GetCachedTpSlotsNode INLINED_FALLBACK_GET_WSLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, FALLBACK_PY_NUMBER_RSHIFT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(24, 8), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getWSlots__field1_", Object.class)));
    private static final GetClassNode INLINED_FALLBACK_GET_WCLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_PY_NUMBER_RSHIFT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getWClass__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getWClass__field2_", Node.class)));
    /**
     * This helper needs 27 state bits and eleven child-node fields, more than any other helper
     * here.
     */
    private static final CallBinaryOp1Node INLINED_FALLBACK_CALL_BINARY_OP1NODE_ = CallBinaryOp1NodeGen.inline(InlineSupport.InlineTarget.create(CallBinaryOp1Node.class, FALLBACK_PY_NUMBER_RSHIFT_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 27), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOp1Node__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOp1Node__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOp1Node__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOp1Node__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOp1Node__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOp1Node__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOp1Node__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOp1Node__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOp1Node__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOp1Node__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callBinaryOp1Node__field11_", Node.class)));
    /**
     * The raise helper needs a single state bit and no reference fields.
     */
    private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, FALLBACK_PY_NUMBER_RSHIFT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(16, 1)));

    /**
     * One shared instance, handed out by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    private PyNumberRshiftNodeGen() {
    }

    /**
     * Returns false when either fast path would accept the pair, so the fallback never takes
     * inputs a fast path covers. For example, ints 8 and 2 give false; a right operand of -1 fails
     * both range checks and gives true.
     */
    private boolean fallbackGuard_(Object left, Object right) {
        if (PythonIntegerTypesGen.isImplicitInteger(left) && PythonIntegerTypesGen.isImplicitInteger(right)) {
            int rightInt = PythonIntegerTypesGen.asImplicitInteger(right);
            // Java's int shift uses only the low five bits of the count, so only counts 0 to 31 go
            // to the int path; the long test below uses 0 to 63 for the same reason.
            if ((rightInt < 32 && rightInt >= 0)) {
                return false;
            }
        }
        if (PythonIntegerTypesGen.isImplicitLong(left) && PythonIntegerTypesGen.isImplicitLong(right)) {
            long rightLong = PythonIntegerTypesGen.asImplicitLong(right);
            if ((rightLong < 64 && rightLong >= 0)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object leftValue, Object rightValue) {
        // Reading the state once keeps every check in this call working on the same bits.
        int state_0 = state_0_;
        // When no path is active yet, all checks are skipped and the call goes straight to
        // specialization.
        if ((state_0 & 0b111) != 0 /* is-active */) {
            // The stored conversion code limits this check to the conversion recorded when the
            // path was activated.
            if ((state_0 & 0b1) != 0 /* is-active doIISmall(int, int) */ && PythonIntegerTypesGen.isImplicitInteger(((state_0 & 0b11000) >>> 3 /* extract-implicit-state-0-doIISmall(int, int) */), leftValue)) {
                int leftInt__ = PythonIntegerTypesGen.asImplicitInteger(((state_0 & 0b11000) >>> 3 /* extract-implicit-state-0-doIISmall(int, int) */), leftValue);
                if (PythonIntegerTypesGen.isImplicitInteger(((state_0 & 0b1100000) >>> 5 /* extract-implicit-state-1-doIISmall(int, int) */), rightValue)) {
                    int rightInt__ = PythonIntegerTypesGen.asImplicitInteger(((state_0 & 0b1100000) >>> 5 /* extract-implicit-state-1-doIISmall(int, int) */), rightValue);
                    // Only types were recorded, so the count is checked on every call. A count of
                    // 3 takes this path, while 40 moves on to the checks that follow.
                    if ((rightInt__ < 32 && rightInt__ >= 0)) {
                        return PyNumberRshiftFastPathsBase.doIISmall(leftInt__, rightInt__);
                    }
                }
            }
            // Because this comes after the int path, int pairs in range are served by the int path
            // first.
            if ((state_0 & 0b10) != 0 /* is-active doIISmall(long, long) */ && PythonIntegerTypesGen.isImplicitLong(((state_0 & 0b1110000000) >>> 7 /* extract-implicit-state-0-doIISmall(long, long) */), leftValue)) {
                long leftLong__ = PythonIntegerTypesGen.asImplicitLong(((state_0 & 0b1110000000) >>> 7 /* extract-implicit-state-0-doIISmall(long, long) */), leftValue);
                if (PythonIntegerTypesGen.isImplicitLong(((state_0 & 0b1110000000000) >>> 10 /* extract-implicit-state-1-doIISmall(long, long) */), rightValue)) {
                    long rightLong__ = PythonIntegerTypesGen.asImplicitLong(((state_0 & 0b1110000000000) >>> 10 /* extract-implicit-state-1-doIISmall(long, long) */), rightValue);
                    if ((rightLong__ < 64 && rightLong__ >= 0)) {
                        return PyNumberRshiftFastPathsBase.doIISmall(leftLong__, rightLong__);
                    }
                }
            }
            if ((state_0 & 0b100) != 0 /* is-active doIt */) {
                FallbackData s2_ = fallback_cache;
                // The active bit is set only after the cache is stored, so this null test is a
                // guard that should not fail.
                if (s2_ != null) {
                    // If the guard fails, a fast path fits these inputs but is not active yet, so
                    // the call goes on to specialize and activate it.
                    if ((fallbackGuard_(leftValue, rightValue))) {
                        return PyNumberRshiftNode.doIt(frameValue, leftValue, rightValue, s2_, INLINED_FALLBACK_GET_VCLASS_, INLINED_FALLBACK_GET_VSLOTS_, INLINED_FALLBACK_GET_WSLOTS_, INLINED_FALLBACK_GET_WCLASS_, INLINED_FALLBACK_CALL_BINARY_OP1NODE_, INLINED_FALLBACK_RAISE_NODE_);
                    }
                }
            }
        }
        // The state is about to change, so compiled code built on the old bits must be dropped.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, leftValue, rightValue);
    }

    /**
     * Tries the paths in the same order as execute. The first one that fits adds its active bit
     * and conversion codes, then computes the result. Anything left over activates the fallback,
     * which is reached without testing its guard.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
        int state_0 = state_0_;
        int leftInt__1;
        // A result of 0 means the value has no implicit int form; a nonzero result is the
        // conversion code saved in the state bits.
        if ((leftInt__1 = PythonIntegerTypesGen.specializeImplicitInteger(leftValue)) != 0) {
            int leftInt_ = PythonIntegerTypesGen.asImplicitInteger(leftInt__1, leftValue);
            int rightInt__1;
            if ((rightInt__1 = PythonIntegerTypesGen.specializeImplicitInteger(rightValue)) != 0) {
                int rightInt_ = PythonIntegerTypesGen.asImplicitInteger(rightInt__1, rightValue);
                if ((rightInt_ < 32 && rightInt_ >= 0)) {
                    // For example, with both codes equal to 1, the state gains 1<<3 | 1<<5 | 1,
                    // which is 0b0101001.
                    state_0 = state_0 | (leftInt__1 /* implicit-state-0-doIISmall(int, int) */ << 3 /* pack-implicit-state-0-doIISmall(int, int) */) | (rightInt__1 /* implicit-state-1-doIISmall(int, int) */ << 5 /* pack-implicit-state-1-doIISmall(int, int) */) | 0b1 /* add-active doIISmall(int, int) */;
                    state_0_ = state_0;
                    return PyNumberRshiftFastPathsBase.doIISmall(leftInt_, rightInt_);
                }
            }
        }
        int leftLong__1;
        if ((leftLong__1 = PythonIntegerTypesGen.specializeImplicitLong(leftValue)) != 0) {
            long leftLong_ = PythonIntegerTypesGen.asImplicitLong(leftLong__1, leftValue);
            int rightLong__1;
            if ((rightLong__1 = PythonIntegerTypesGen.specializeImplicitLong(rightValue)) != 0) {
                long rightLong_ = PythonIntegerTypesGen.asImplicitLong(rightLong__1, rightValue);
                if ((rightLong_ < 64 && rightLong_ >= 0)) {
                    // The long codes get three bits each, at positions 7 and 10.
                    state_0 = state_0 | (leftLong__1 /* implicit-state-0-doIISmall(long, long) */ << 7 /* pack-implicit-state-0-doIISmall(long, long) */) | (rightLong__1 /* implicit-state-1-doIISmall(long, long) */ << 10 /* pack-implicit-state-1-doIISmall(long, long) */) | 0b10 /* add-active doIISmall(long, long) */;
                    state_0_ = state_0;
                    return PyNumberRshiftFastPathsBase.doIISmall(leftLong_, rightLong_);
                }
            }
        }
        {
            Node s2_ = null;
            // insert adopts the new node as a child of this node, so its child fields are part of
            // the tree.
            FallbackData s2_shared_ = insert(new FallbackData());
            s2_ = s2_shared_;
            // The fence makes the FallbackData's construction visible before the cache reference
            // is published. The active bit is written after that, so a thread that sees bit 2 also
            // finds the cache.
            VarHandle.storeStoreFence();
            fallback_cache = s2_shared_;
            state_0 = state_0 | 0b100 /* add-active doIt */;
            state_0_ = state_0;
            // s2_ is the new FallbackData and serves as the holder the inlined helpers read their
            // state from.
            return PyNumberRshiftNode.doIt(frameValue, leftValue, rightValue, s2_, PyNumberRshiftNodeGen.INLINED_FALLBACK_GET_VCLASS_, PyNumberRshiftNodeGen.INLINED_FALLBACK_GET_VSLOTS_, PyNumberRshiftNodeGen.INLINED_FALLBACK_GET_WSLOTS_, PyNumberRshiftNodeGen.INLINED_FALLBACK_GET_WCLASS_, PyNumberRshiftNodeGen.INLINED_FALLBACK_CALL_BINARY_OP1NODE_, PyNumberRshiftNodeGen.INLINED_FALLBACK_RAISE_NODE_);
        }
    }

    @NeverDefault
    public static PyNumberRshiftNode create() {
        return new PyNumberRshiftNodeGen();
    }

    @NeverDefault
    public static PyNumberRshiftNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(PyNumberRshiftNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getVClass__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getVClass__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_getVSlots__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_getWSlots__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getWClass__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getWClass__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callBinaryOp1Node__field11_;

        FallbackData() {
        }

        /**
         * Gives the updaters private access to the fields of this class by name.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

    }

    @GeneratedBy(PyNumberRshiftNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberRshiftNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            // With no recorded conversion code, this accepts any implicit int form of the value.
            if (PythonIntegerTypesGen.isImplicitInteger(leftValue)) {
                int leftInt__ = PythonIntegerTypesGen.asImplicitInteger(leftValue);
                if (PythonIntegerTypesGen.isImplicitInteger(rightValue)) {
                    int rightInt__ = PythonIntegerTypesGen.asImplicitInteger(rightValue);
                    if ((rightInt__ < 32 && rightInt__ >= 0)) {
                        return PyNumberRshiftFastPathsBase.doIISmall(leftInt__, rightInt__);
                    }
                }
            }
            if (PythonIntegerTypesGen.isImplicitLong(leftValue)) {
                long leftLong__ = PythonIntegerTypesGen.asImplicitLong(leftValue);
                if (PythonIntegerTypesGen.isImplicitLong(rightValue)) {
                    long rightLong__ = PythonIntegerTypesGen.asImplicitLong(rightValue);
                    if ((rightLong__ < 64 && rightLong__ >= 0)) {
                        return PyNumberRshiftFastPathsBase.doIISmall(leftLong__, rightLong__);
                    }
                }
            }
            // Passes itself as the holder and uses the uncached helper nodes in place of inlined
            // ones.
            return PyNumberRshiftNode.doIt(frameValue, leftValue, rightValue, this, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), GetClassNode.getUncached(), CallBinaryOp1NodeGen.getUncached(), PRaiseNode.getUncached());
        }

    }

}
