/*
 * Dispatches a Python absolute-value operation on one argument by its runtime type. Ints other
 * than Integer.MIN_VALUE go to doInt, Integer.MIN_VALUE goes to doIntMin, longs other than
 * Long.MIN_VALUE go to doLong and doubles go to doDouble. Everything else, Long.MIN_VALUE
 * included, goes to doObject, with helper nodes for class lookup, slot lookup, slot call and
 * raising. The cached node records each case it has met as a bit in state, so execute tests only
 * cases already seen and otherwise drops to executeAndSpecialize, which adds the bit and runs the
 * case. The doObject helpers keep their state in one FallbackData child that is inserted on first
 * use, while Uncached tests the same cases in the same order on every call without recording
 * anything.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFuncFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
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

@GeneratedBy(PyNumberAbsoluteNode.class)
public final class PyNumberAbsoluteNodeGen extends PyNumberAbsoluteNode {

    /**
     * Packs the inline state of all four doObject helper nodes into the single fallbackState int
     * of FallbackData, and each helper below takes its own bit range of it.
     */
    private static final InlineSupport.StateField FALLBACK_STATE_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallbackState");

    /**
     * Class lookup uses bits 0 to 15 of fallbackState plus two child slots.
     */
    private static final GetClassNode INLINED_FALLBACK_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, FALLBACK_STATE_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(FallbackData.lookup(), "getClassNodeField1", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "getClassNodeField2", Node.class)));
    /**
     * Slot lookup uses bits 16 to 23 and caches one object reference.
     */
    private static final TpSlots.GetCachedTpSlotsNode INLINED_FALLBACK_GET_SLOTS_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, FALLBACK_STATE_UPDATER.subUpdater(16, 8), InlineSupport.ReferenceField.create(FallbackData.lookup(), "getSlotsField1", Object.class)));
    /**
     * Slot call uses bits 24 to 27 and four child slots.
     */
    private static final TpSlotUnaryFunc.CallSlotUnaryNode INLINED_FALLBACK_CALL_SLOT_ = TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotUnaryFunc.CallSlotUnaryNode.class, FALLBACK_STATE_UPDATER.subUpdater(24, 4), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callSlotField1", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callSlotField2", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callSlotField3", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "callSlotField4", Node.class)));
    /**
     * Raising uses bit 28 only and no reference fields; because all four share one int, the ranges
     * must not overlap.
     */
    private static final PRaiseNode INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, FALLBACK_STATE_UPDATER.subUpdater(28, 1)));

    /**
     * Single shared instance handed out by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit mask of cases seen: 0b1 doInt, 0b10 doIntMin, 0b100 doLong, 0b1000 doDouble, 0b10000
     * doObject. Zero means nothing has run yet, and bits are only ever added.
     */
    @CompilerDirectives.CompilationFinal private int state;

    /**
     * Null until the first doObject call; once set, it is also the inlining target passed to the
     * helpers.
     */
    @Child private FallbackData fallbackCache;

    private PyNumberAbsoluteNodeGen() {
    }

    /**
     * Returns true only when no typed case applies, so doObject does not take values a typed case
     * handles. An Integer is rejected in both branches, since the two int cases together cover
     * every int. A Long is rejected unless it equals Long.MIN_VALUE, which therefore falls to
     * doObject. A Double is rejected while doDouble is not active.
     */
    private boolean fallbackGuard_(int state, Object value) {
        if ((value instanceof Integer)) {
            int value_int = (int) value;
            if (value_int != Integer.MIN_VALUE) {
                return false;
            }
            if (value_int == Integer.MIN_VALUE) {
                return false;
            }
        }
        if ((value instanceof Long)) {
            long value_long = (long) value;
            if (value_long != Long.MIN_VALUE) {
                return false;
            }
        }
        if ((state & 0b1000) == 0 /* is-not-active doDouble(double) */ && (value instanceof Double)) {
            return false;
        }
        return true;
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object value) {
        // Reads state once so that every check in this call sees the same mask.
        int state_ = state;
        if (state_ != 0 /* is-active */) {
            // Both int bits are tested together before unboxing, then each case checks its own bit
            // and guard. With only 0b1 set, Integer.MIN_VALUE falls through and respecializes.
            if ((state_ & 0b11) != 0 /* is-active doInt(int) || doIntMin(int) */ && (value instanceof Integer)) {
                int value_int = (int) value;
                if ((state_ & 0b1) != 0 /* is-state doInt(int) */ && (value_int != Integer.MIN_VALUE)) {
                    return doInt(value_int);
                }
                if ((state_ & 0b10) != 0 /* is-state doIntMin(int) */ && (value_int == Integer.MIN_VALUE)) {
                    return doIntMin(value_int);
                }
            }
            if ((state_ & 0b100) != 0 /* is-active doLong(long) */ && (value instanceof Long)) {
                long value_long = (long) value;
                if (value_long != Long.MIN_VALUE) {
                    return doLong(value_long);
                }
            }
            if ((state_ & 0b1000) != 0 /* is-active doDouble(double) */ && (value instanceof Double)) {
                double value_double = (double) value;
                return doDouble(value_double);
            }
            // A value can reach this point and still fail the guard, for example an Integer when
            // only doObject is active; that value then respecializes to doInt.
            if ((state_ & 0b10000) != 0 /* is-active doObject(Object) */) {
                FallbackData fallbackCache_ = this.fallbackCache;
                if (fallbackCache_ != null) {
                    Node inliningTarget_ = (Node) fallbackCache_;
                    if (fallbackGuard_(state_, value)) {
                        return doObject(frameValue, value, inliningTarget_, INLINED_FALLBACK_GET_CLASS_NODE_, INLINED_FALLBACK_GET_SLOTS_, INLINED_FALLBACK_CALL_SLOT_, INLINED_FALLBACK_RAISE_NODE_);
                    }
                }
            }
        }
        // No active case matched, so compiled code that assumed the current mask is invalidated
        // before the mask is widened.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, value);
    }

    /**
     * Tests the cases in the same order as execute, sets the bit of the first match and runs it.
     * For example, -5 as an Integer sets 0b1 and returns doInt(-5), while Long.MIN_VALUE fails the
     * int, long and double tests and ends in doObject.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object value) {
        int state_ = state;
        if ((value instanceof Integer)) {
            int value_int = (int) value;
            if (value_int != Integer.MIN_VALUE) {
                this.state = state_ = state_ | 0b1 /* add-state doInt(int) */;
                return doInt(value_int);
            }
            if (value_int == Integer.MIN_VALUE) {
                this.state = state_ = state_ | 0b10 /* add-state doIntMin(int) */;
                return doIntMin(value_int);
            }
        }
        if ((value instanceof Long)) {
            long value_long = (long) value;
            if (value_long != Long.MIN_VALUE) {
                this.state = state_ = state_ | 0b100 /* add-state doLong(long) */;
                return doLong(value_long);
            }
        }
        if ((value instanceof Double)) {
            double value_double = (double) value;
            this.state = state_ = state_ | 0b1000 /* add-state doDouble(double) */;
            return doDouble(value_double);
        }
        {
            Node inliningTarget = null;
            // insert adopts the new FallbackData as a child of this node before it serves as the
            // inlining target.
            FallbackData fallbackCache_ = this.insert(new FallbackData());
            inliningTarget = (Node) fallbackCache_;
            // Orders the writes made while building FallbackData before the store that publishes
            // it, so a thread reading fallbackCache does not see it half built.
            VarHandle.storeStoreFence();
            this.fallbackCache = fallbackCache_;
            this.state = state_ = state_ | 0b10000 /* add-state doObject(Object) */;
            return doObject(frameValue, value, inliningTarget, INLINED_FALLBACK_GET_CLASS_NODE_, INLINED_FALLBACK_GET_SLOTS_, INLINED_FALLBACK_CALL_SLOT_, INLINED_FALLBACK_RAISE_NODE_);
        }
    }

    @NeverDefault
    public static PyNumberAbsoluteNode create() {
        // Each call returns a new node whose state starts at zero.
        return new PyNumberAbsoluteNodeGen();
    }

    @NeverDefault
    public static PyNumberAbsoluteNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(PyNumberAbsoluteNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallbackState;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNodeField1;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNodeField2;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlotsField1;
        @Child @InlineSupport.UnsafeAccessedField private Node callSlotField1;
        @Child @InlineSupport.UnsafeAccessedField private Node callSlotField2;
        @Child @InlineSupport.UnsafeAccessedField private Node callSlotField3;
        @Child @InlineSupport.UnsafeAccessedField private Node callSlotField4;

        FallbackData() {
        }

        /**
         * Lets the StateField and ReferenceField factories above reach these private fields by
         * name.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

    }

    @GeneratedBy(PyNumberAbsoluteNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberAbsoluteNode implements UnadoptableNode {

        @Override
        public Object execute(VirtualFrame frameValue, Object value) {
            if ((value instanceof Integer)) {
                int value_int = (int) value;
                if (value_int != Integer.MIN_VALUE) {
                    return doInt(value_int);
                }
                if (value_int == Integer.MIN_VALUE) {
                    return doIntMin(value_int);
                }
            }
            if ((value instanceof Long)) {
                long value_long = (long) value;
                if (value_long != Long.MIN_VALUE) {
                    return doLong(value_long);
                }
            }
            if ((value instanceof Double)) {
                double value_double = (double) value;
                return doDouble(value_double);
            }
            // Any other value, including Long.MIN_VALUE, goes through the uncached helpers.
            return doObject(frameValue, value, this, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), TpSlotUnaryFuncFactory.CallSlotUnaryNodeGen.getUncached(), PRaiseNode.getUncached());
        }

    }

}
