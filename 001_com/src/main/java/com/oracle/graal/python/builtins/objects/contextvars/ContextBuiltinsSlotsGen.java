package com.oracle.graal.python.builtins.objects.contextvars;

// AUTO-GENERATED FILE - DO NOT EDIT!
public class ContextBuiltinsSlotsGen {
    static final com.oracle.graal.python.builtins.objects.type.TpSlots SLOTS =
        com.oracle.graal.python.builtins.objects.type.TpSlots.newBuilder()
            .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
            .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
            .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.MP_LENGTH, mp_length_Impl.INSTANCE)
            .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.MP_SUBSCRIPT, mp_subscript_Impl.INSTANCE)
            .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_HASH, com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun.HASH_NOT_IMPLEMENTED)
            .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.SQ_CONTAINS, sq_contains_Impl.INSTANCE)
            .build();

    private static final class tp_iter_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ContextBuiltins.Iter> {
        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            super(ContextBuiltinsFactory.IterFactory.getInstance(), "__iter__");
        }
    }

    private static final class tp_new_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs.TpSlotNewBuiltin<ContextBuiltins.ContextNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(ContextBuiltinsFactory.ContextNodeFactory.getInstance());
        }
    }

    private static final class mp_length_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen.TpSlotLenBuiltinSimple<ContextBuiltins.LenNode> {
        public static final mp_length_Impl INSTANCE = new mp_length_Impl();

        private mp_length_Impl() {
            super(ContextBuiltinsFactory.LenNodeFactory.getInstance());
        }

        @Override
        public int executeUncached(Object self) {
            return ContextBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, self);
        }
    }

    private static final class mp_subscript_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc.TpSlotMpSubscript<ContextBuiltins.GetContextVar> {
        public static final mp_subscript_Impl INSTANCE = new mp_subscript_Impl();

        private mp_subscript_Impl() {
            super(ContextBuiltinsFactory.GetContextVarFactory.getInstance());
        }
    }

    private static final class sq_contains_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqContains.TpSlotSqContainsBuiltin<ContextBuiltins.Contains> {
        public static final sq_contains_Impl INSTANCE = new sq_contains_Impl();

        private sq_contains_Impl() {
            super(ContextBuiltinsFactory.ContainsFactory.getInstance());
        }
    }
}
