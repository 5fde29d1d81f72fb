/*
 * Builds the slot table that IteratorBuiltins supplies. TP_ITER is bound to a singleton that wraps
 * the IterNode factory under the Python name "__iter__", and TP_ITERNEXT is bound to a singleton
 * that wraps the NextNode factory.
 */
package com.oracle.graal.python.builtins.objects.iterator;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;

public class IteratorBuiltinsSlotsGen {

    /**
     * The table is built once, at class initialization, from the two INSTANCE singletons below. It
     * is package-private and final, so only code in this package reads it.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE)
                    .build();

    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<IteratorBuiltins.IterNode> {

        /**
         * This is the only instance, because the constructor is private. The table above points to
         * this same object.
         */
        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            // The second argument is the Python-level method name. It is handed to the slot base
            // class along with the singleton factory.
            super(IteratorBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }

    private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<IteratorBuiltins.NextNode> {

        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();

        private tp_iternext_Impl() {
            super(IteratorBuiltinsFactory.NextNodeFactory.getInstance());
        }
    }
}
