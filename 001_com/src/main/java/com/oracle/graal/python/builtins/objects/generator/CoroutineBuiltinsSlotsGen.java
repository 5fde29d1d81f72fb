/*
 * Builds the coroutine slot table, binding the await slot to AwaitNode under "__await__" and the
 * repr slot to ReprNode under "__repr__". Each binding is a singleton built on a package-private
 * factory from CoroutineBuiltinsFactory, and SLOTS is assembled once, when the class is
 * initialized.
 */
package com.oracle.graal.python.builtins.objects.generator;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;

public class CoroutineBuiltinsSlotsGen {
    static final TpSlots SLOTS =
                    TpSlots.newBuilder().set(TpSlots.TpSlotMeta.AM_AWAIT, am_await_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE).build();

    /**
     * Reaches AwaitNodeFactory through its package-private getInstance, which is possible because
     * both classes share a package.
     */
    private static final class am_await_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<CoroutineBuiltins.AwaitNode> {
        public static final am_await_Impl INSTANCE = new am_await_Impl();

        private am_await_Impl() {
            super(CoroutineBuiltinsFactory.AwaitNodeFactory.getInstance(), "__await__");
        }

    }

    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<CoroutineBuiltins.ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(CoroutineBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }

    }
}
