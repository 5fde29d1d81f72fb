/*
 * Declares the slot table for the AsyncGenThrow builtins type, wiring TP_ITERNEXT to the Next
 * node, TP_ITER to Iter and AM_AWAIT to Await. Each slot holds a singleton wrapper around the
 * matching node factory from AsyncGenThrowBuiltinsFactory, created when its nested class is first
 * used by the SLOTS builder chain; the string given to each unary wrapper is the dunder name the
 * slot carries.
 */
package com.oracle.graal.python.builtins.objects.asyncio;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;

public class AsyncGenThrowBuiltinsSlotsGen {
    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlots.TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.AM_AWAIT, am_await_Impl.INSTANCE)
        .build();

    private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<AsyncGenThrowBuiltins.Next> {
        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();

        private tp_iternext_Impl() {
            super(AsyncGenThrowBuiltinsFactory.NextFactory.getInstance());
        }
    }

    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<AsyncGenThrowBuiltins.Iter> {
        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            super(AsyncGenThrowBuiltinsFactory.IterFactory.getInstance(), "__iter__");
        }
    }

    private static final class am_await_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<AsyncGenThrowBuiltins.Await> {
        public static final am_await_Impl INSTANCE = new am_await_Impl();

        private am_await_Impl() {
            // This table fills AM_AWAIT, which the ANextAwaitable table leaves empty, so objects
            // of this type get an await slot in addition to the two iteration slots.
            super(AsyncGenThrowBuiltinsFactory.AwaitFactory.getInstance(), "__await__");
        }
    }
}
