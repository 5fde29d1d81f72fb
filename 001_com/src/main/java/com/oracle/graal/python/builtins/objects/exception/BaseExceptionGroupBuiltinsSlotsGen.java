/*
 * Builds the slot table for the base exception group type, setting only its str and new slots.
 * Each slot value is a singleton that wraps the factory of one builtin node from
 * BaseExceptionGroupBuiltins.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class BaseExceptionGroupBuiltinsSlotsGen {
    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlotMeta.TP_STR, tp_str_Impl.INSTANCE)
        .set(TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
        .build();

    /**
     * str is bound under __str__ to the group's own StrNode rather than the base exception one.
     */
    private static final class tp_str_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<BaseExceptionGroupBuiltins.StrNode> {
        public static final tp_str_Impl INSTANCE = new tp_str_Impl();

        private tp_str_Impl() {
            super(BaseExceptionGroupBuiltinsFactory.StrNodeFactory.getInstance(), "__str__");
        }
    }

    /**
     * As for the base exception type, the new slot passes only the factory and no dunder name.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<BaseExceptionGroupBuiltins.BaseExceptionGroupNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(BaseExceptionGroupBuiltinsFactory.BaseExceptionGroupNodeFactory.getInstance());
        }
    }
}
