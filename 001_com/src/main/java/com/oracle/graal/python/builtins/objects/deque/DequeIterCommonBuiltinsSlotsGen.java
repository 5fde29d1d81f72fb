/*
 * Builds the type slot table for deque iterator objects by wrapping two node factories from
 * DequeIterCommonBuiltinsFactory.
 */
package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;

public class DequeIterCommonBuiltinsSlotsGen {
    /**
     * Maps TP_ITERNEXT to the next node and TP_ITER to the iter node. The table is built once,
     * when the class initializes, and every user of SLOTS shares it.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder().set(TpSlots.TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE).build();

    private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<DequeIterCommonBuiltins.DequeIterNextNode> {
        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();
        private tp_iternext_Impl() {
            super(DequeIterCommonBuiltinsFactory.DequeIterNextNodeFactory.getInstance());
        }
    }

    /**
     * The iter slot also carries the Python name "__iter__", which the iternext slot's constructor
     * does not take.
     */
    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<DequeIterCommonBuiltins.DequeIterIterNode> {
        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();
        private tp_iter_Impl() {
            super(DequeIterCommonBuiltinsFactory.DequeIterIterNodeFactory.getInstance(), "__iter__");
        }
    }
}
