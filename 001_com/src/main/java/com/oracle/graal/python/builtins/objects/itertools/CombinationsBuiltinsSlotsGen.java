/*
 * Builds the slot table for the combinations iterator type, mapping TP_ITERNEXT, TP_ITER and
 * TP_NEW to one singleton slot object each. Each slot object hands its base slot class the
 * matching singleton factory from CombinationsBuiltinsFactory: NextNodeFactory, IterNodeFactory or
 * CombinationsNodeFactory. Only the TP_ITER unary-function slot is also given the name "__iter__".
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class CombinationsBuiltinsSlotsGen {

    /**
     * Built once at class initialization. Each INSTANCE it reads is created when its nested class
     * loads.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
            .set(TpSlots.TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
            .build();

    private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<CombinationsBuiltins.NextNode> {

        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();

        /**
         * Because the constructor is private, INSTANCE is the only tp_iternext_Impl.
         */
        private tp_iternext_Impl() {
            super(CombinationsBuiltinsFactory.NextNodeFactory.getInstance());
        }
    }

    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<CombinationsBuiltins.IterNode> {

        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            // The name string is passed only to this unary-function slot.
            super(CombinationsBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<CombinationsBuiltins.CombinationsNode> {

        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            // CombinationsNodeFactory supplies the node used for construction, the new slot's only
            // argument.
            super(CombinationsBuiltinsFactory.CombinationsNodeFactory.getInstance());
        }
    }
}
