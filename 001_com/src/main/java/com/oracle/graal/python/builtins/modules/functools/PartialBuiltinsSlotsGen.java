/*
 * Builds the slot table for the partial type. Calling, instance creation and repr each map to a
 * singleton slot object that wraps a PartialBuiltins node factory. Call and repr carry the method
 * names __call__ and __repr__, while the new slot takes only its factory.
 */
package com.oracle.graal.python.builtins.modules.functools;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class PartialBuiltinsSlotsGen {

    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlots.TpSlotMeta.TP_CALL, tp_call_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
        .build();

    private static final class tp_call_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<PartialBuiltins.PartialCallNode> {

        public static final tp_call_Impl INSTANCE = new tp_call_Impl();

        private tp_call_Impl() {
            super(PartialBuiltinsFactory.PartialCallNodeFactory.getInstance(), "__call__");
        }
    }

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<PartialBuiltins.PartialNewNode> {

        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(PartialBuiltinsFactory.PartialNewNodeFactory.getInstance());
        }
    }

    /**
     * Repr takes a single argument, so it uses the unary-function slot type instead of the varargs
     * type used for call and new.
     */
    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<PartialBuiltins.PartialReprNode> {

        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(PartialBuiltinsFactory.PartialReprNodeFactory.getInstance(), "__repr__");
        }
    }

}
