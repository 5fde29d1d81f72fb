/*
 * Builds the slot table for the base exception type, binding its repr, init, new and str slots to
 * builtin implementations. Each implementation is a private singleton that wraps the node factory
 * for one builtin node from BaseExceptionBuiltins. The unary and varargs ones also carry the
 * dunder name they appear under. SLOTS is built once, when this class is initialized.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class BaseExceptionBuiltinsSlotsGen {
    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
        .set(TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
        .set(TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
        .set(TpSlotMeta.TP_STR, tp_str_Impl.INSTANCE)
         .build();

    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<BaseExceptionBuiltins.ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(BaseExceptionBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    /**
     * init uses the varargs slot kind, so the wrapped node takes a variable argument list.
     */
    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<BaseExceptionBuiltins.BaseExceptionInitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            super(BaseExceptionBuiltinsFactory.BaseExceptionInitNodeFactory.getInstance(), "__init__");
        }
    }

    /**
     * new uses the TpSlotNewBuiltin variant, whose constructor takes only the factory and no
     * method name.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<BaseExceptionBuiltins.BaseExceptionNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(BaseExceptionBuiltinsFactory.BaseExceptionNodeFactory.getInstance());
        }
    }

    private static final class tp_str_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<BaseExceptionBuiltins.StrNode> {
        public static final tp_str_Impl INSTANCE = new tp_str_Impl();

        private tp_str_Impl() {
            super(BaseExceptionBuiltinsFactory.StrNodeFactory.getInstance(), "__str__");
        }
    }
}
