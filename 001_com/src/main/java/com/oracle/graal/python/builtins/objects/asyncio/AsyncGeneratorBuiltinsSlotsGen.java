/*
 * Declares the slot table for async generator objects, setting only AM_ANEXT and AM_AITER. Both
 * are unary-function slots backed by the ANext and AIter nodes from AsyncGeneratorBuiltinsFactory.
 * No TP_ITER or TP_ITERNEXT entry is set here, so this table gives the type no synchronous
 * iteration slots of its own.
 */
package com.oracle.graal.python.builtins.objects.asyncio;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;

public class AsyncGeneratorBuiltinsSlotsGen {
    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlots.TpSlotMeta.AM_ANEXT, am_anext_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.AM_AITER, am_aiter_Impl.INSTANCE)
        .build();

    private static final class am_anext_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<AsyncGeneratorBuiltins.ANext> {
        public static final am_anext_Impl INSTANCE = new am_anext_Impl();

        private am_anext_Impl() {
            super(AsyncGeneratorBuiltinsFactory.ANextFactory.getInstance(), "__anext__");
        }
    }

    private static final class am_aiter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<AsyncGeneratorBuiltins.AIter> {
        public static final am_aiter_Impl INSTANCE = new am_aiter_Impl();

        private am_aiter_Impl() {
            super(AsyncGeneratorBuiltinsFactory.AIterFactory.getInstance(), "__aiter__");
        }
    }
}
