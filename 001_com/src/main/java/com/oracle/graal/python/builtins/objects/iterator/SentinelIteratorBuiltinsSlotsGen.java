/*
 * Builds the slot table for SentinelIteratorBuiltins. TP_ITER wraps the IterNode factory with the
 * name "__iter__", and TP_ITERNEXT wraps the NextNode factory. The ReduceNode factory from the
 * same factory class is given no slot in this table.
 */
package com.oracle.graal.python.builtins.objects.iterator;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;

public class SentinelIteratorBuiltinsSlotsGen {

    /**
     * The table is filled once, at class initialization, from the two singletons below and is then
     * shared as a static final.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE)
                    .build();

    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<SentinelIteratorBuiltins.IterNode> {

        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            // Passes the singleton factory, not a node, together with the Python-level name.
            super(SentinelIteratorBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }

    private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<SentinelIteratorBuiltins.NextNode> {

        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();

        private tp_iternext_Impl() {
            // Unlike the iter entry, no method name is passed; the base class receives only the
            // factory.
            super(SentinelIteratorBuiltinsFactory.NextNodeFactory.getInstance());
        }
    }
}
