/*
 * Builds the slot table for Python functions: repr, object creation (tp_new) and descriptor get.
 * Each slot is bound to a singleton wrapper around a node factory from FunctionBuiltinsFactory,
 * and SLOTS is filled once during class initialization.
 */
package com.oracle.graal.python.builtins.objects.function;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class FunctionBuiltinsSlotsGen {

    static final TpSlots SLOTS =
            TpSlots.newBuilder()
                    .set(TpSlots.TpSlotMeta.TP_REPR,
                            tp_repr_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_NEW,
                            tp_new_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_DESCR_GET,
                            tp_descr_get_Impl.INSTANCE)
                    .build();

    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<FunctionBuiltins.ReprNode> {

        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(FunctionBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    /**
     * The tp_new wrapper uses the builtin-new base with the FunctionNode factory and passes no
     * dunder name.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<FunctionBuiltins.FunctionNode> {

        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(FunctionBuiltinsFactory.FunctionNodeFactory.getInstance());
        }
    }

    /**
     * Of the three wrappers, this is the only one that overrides executeUncached, giving a path
     * for calls made outside a specialized node.
     */
    private static final class tp_descr_get_Impl extends TpSlotDescrGet.TpSlotDescrGetBuiltinSimple<FunctionBuiltins.GetNode> {

        public static final tp_descr_get_Impl INSTANCE = new tp_descr_get_Impl();

        private tp_descr_get_Impl() {
            super(FunctionBuiltinsFactory.GetNodeFactory.getInstance());
        }

        @Override
        public Object executeUncached(Object self, Object obj, Object type) {
            return FunctionBuiltinsFactory.GetNodeFactory.getUncached().execute(null, self, obj, type);
        }
    }
}
