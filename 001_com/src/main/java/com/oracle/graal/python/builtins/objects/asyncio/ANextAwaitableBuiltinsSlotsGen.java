/*
 * Builds the slot table for the ANextAwaitable builtins type. One shared TpSlots value binds
 * TP_ITER, AM_AITER and TP_ITERNEXT to singleton slot wrappers, each carrying a node factory from
 * ANextAwaitableBuiltinsFactory. TP_ITER and AM_AITER both dispatch to the same IterNode and
 * differ only in the dunder name they are given, while TP_ITERNEXT dispatches to IterNextNode.
 */
package com.oracle.graal.python.builtins.objects.asyncio;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;

public class ANextAwaitableBuiltinsSlotsGen {
    /**
     * Built once during class initialization; each wrapper's INSTANCE is created when its nested
     * class is first touched by this builder chain.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.AM_AITER, am_aiter_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE)
        .build();

    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ANextAwaitableBuiltins.IterNode> {
        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            super(ANextAwaitableBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }

    private static final class am_aiter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ANextAwaitableBuiltins.IterNode> {
        public static final am_aiter_Impl INSTANCE = new am_aiter_Impl();

        private am_aiter_Impl() {
            // Reuses the IterNode factory of __iter__, so both slots run the same node.
            super(ANextAwaitableBuiltinsFactory.IterNodeFactory.getInstance(), "__aiter__");
        }
    }

    private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<ANextAwaitableBuiltins.IterNextNode> {
        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();

        private tp_iternext_Impl() {
            // Iternext wrappers take only the factory, with no dunder name.
            super(ANextAwaitableBuiltinsFactory.IterNextNodeFactory.getInstance());
        }
    }
}
