/*
 * Builds the slot table for the chain iterator type, mapping TP_ITER, TP_NEW and TP_ITERNEXT to
 * one singleton slot object each. Each slot object passes the matching singleton factory from
 * ChainBuiltinsFactory to its base slot class. Only the TP_ITER slot also gets the name
 * "__iter__", which the other two slot kinds do not take.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class ChainBuiltinsSlotsGen {

    /**
     * Package-private and built once when the class initializes, reading each nested class's
     * INSTANCE.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
            .set(TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE)
            .build();

    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ChainBuiltins.IterNode> {

        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        /**
         * The private constructor keeps INSTANCE as the only object of this class.
         */
        private tp_iter_Impl() {
            super(ChainBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<ChainBuiltins.ChainNode> {

        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            // The constructor node comes from ChainNodeFactory, the new slot's only argument.
            super(ChainBuiltinsFactory.ChainNodeFactory.getInstance());
        }
    }

    private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<ChainBuiltins.NextNode> {

        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();

        private tp_iternext_Impl() {
            // The next slot takes only the factory, with no name string.
            super(ChainBuiltinsFactory.NextNodeFactory.getInstance());
        }
    }
}
