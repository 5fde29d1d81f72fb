/*
 * Declares the slot table for the coroutine wrapper type with two entries: TP_ITER backed by
 * IterNode under the name __iter__, and TP_ITERNEXT backed by NextNode. Both wrappers are
 * singletons, created when their nested class is first touched during the SLOTS builder chain, and
 * shared by every use of this table.
 */
package com.oracle.graal.python.builtins.objects.asyncio;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;

public class CoroutineWrapperBuiltinsSlotsGen {
    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE)
        .build();

    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<CoroutineWrapperBuiltins.IterNode> {
        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            super(CoroutineWrapperBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }

    /**
     * Iternext wrappers are built from the node factory alone, without the dunder name the unary
     * wrapper above receives.
     */
    private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<CoroutineWrapperBuiltins.NextNode> {
        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();

        private tp_iternext_Impl() {
            super(CoroutineWrapperBuiltinsFactory.NextNodeFactory.getInstance());
        }
    }
}
