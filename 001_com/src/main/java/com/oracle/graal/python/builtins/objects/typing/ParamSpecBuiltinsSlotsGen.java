/*
 * Builds the slot table for the ParamSpec type, filling its binary-or, construction and repr
 * slots. Each slot points to a singleton wrapper that binds a ParamSpecBuiltins node factory to
 * that slot. The or and repr wrappers also pass their Python method name to the superclass, while
 * the construction wrapper passes only the factory.
 */
package com.oracle.graal.python.builtins.objects.typing;

public class ParamSpecBuiltinsSlotsGen {
    /**
     * Each set call binds one slot key to a wrapper singleton. The table is built once when this
     * class initializes and is shared through the package-visible SLOTS field.
     */
    static final com.oracle.graal.python.builtins.objects.type.TpSlots SLOTS = com.oracle.graal.python.builtins.objects.type.TpSlots.newBuilder()
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_OR, nb_or_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
        .build();

    private static final class nb_or_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin<com.oracle.graal.python.builtins.objects.typing.ParamSpecBuiltins.OrNode> {
        public static final nb_or_Impl INSTANCE = new nb_or_Impl();

        private nb_or_Impl() {
            super(com.oracle.graal.python.builtins.objects.typing.ParamSpecBuiltinsFactory.OrNodeFactory.getInstance(), "__or__");
        }
    }

    /**
     * Unlike the other two wrappers, this one gives its superclass no method name.
     */
    private static final class tp_new_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs.TpSlotNewBuiltin<com.oracle.graal.python.builtins.objects.typing.ParamSpecBuiltins.ParamSpecNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(com.oracle.graal.python.builtins.objects.typing.ParamSpecBuiltinsFactory.ParamSpecNodeFactory.getInstance());
        }
    }

    private static final class tp_repr_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<com.oracle.graal.python.builtins.objects.typing.ParamSpecBuiltins.ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(com.oracle.graal.python.builtins.objects.typing.ParamSpecBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }

}
