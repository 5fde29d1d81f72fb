package com.oracle.graal.python.builtins.objects.contextvars;

// AUTO-GENERATED FILE - DO NOT EDIT!
public class ContextIteratorBuiltinsSlotsGen {
    static final com.oracle.graal.python.builtins.objects.type.TpSlots SLOTS =
        com.oracle.graal.python.builtins.objects.type.TpSlots.newBuilder()
            .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE)
            .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
            .build();

    private static final class tp_iternext_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext.TpSlotIterNextBuiltin<ContextIteratorBuiltins.Next> {
        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();

        private tp_iternext_Impl() {
            super(ContextIteratorBuiltinsFactory.NextFactory.getInstance());
        }
    }

    private static final class tp_iter_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ContextIteratorBuiltins.Iter> {
        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            super(ContextIteratorBuiltinsFactory.IterFactory.getInstance(), "__iter__");
        }
    }
}
