/*
 * Builds the slot table for the accumulate iterator type, mapping TP_NEW, TP_ITERNEXT and TP_ITER
 * to one singleton slot object each. Each slot object wraps the singleton node factory for its
 * node in AccumulateBuiltinsFactory. Only the TP_ITER slot, a unary-function slot, is also given
 * the name "__iter__".
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class AccumulateBuiltinsSlotsGen {

    /**
     * Built once when the class initializes, and package-private so the owning builtins code can
     * read it. Each INSTANCE it reads is created when its nested class loads.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
            .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
            .build();

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<AccumulateBuiltins.AccumulateNode> {

        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        /**
         * The private constructor leaves INSTANCE as the only object of this class, so every slot
         * table that uses it shares the same node factory.
         */
        private tp_new_Impl() {
            super(AccumulateBuiltinsFactory.AccumulateNodeFactory.getInstance());
        }
    }

    private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<AccumulateBuiltins.NextNode> {

        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();

        private tp_iternext_Impl() {
            super(AccumulateBuiltinsFactory.NextNodeFactory.getInstance());
        }
    }

    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<AccumulateBuiltins.IterNode> {

        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            // The unary-function slot takes the name string as well as the factory; the new and
            // next slots above take only the factory.
            super(AccumulateBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }
}
