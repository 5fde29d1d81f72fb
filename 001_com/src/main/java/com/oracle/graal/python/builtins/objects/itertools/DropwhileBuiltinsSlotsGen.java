/*
 * Builds the slot table for the dropwhile iterator type, binding iteration, construction and
 * next-item to node-backed builtins from DropwhileBuiltinsFactory. The table is created once
 * during class initialization. Each slot holds the single INSTANCE of a nested wrapper class, so
 * repeated lookups return identical objects.
 */
package com.oracle.graal.python.builtins.objects.itertools;

public class DropwhileBuiltinsSlotsGen {
    /**
     * Three slots are set: TP_ITER, TP_NEW and TP_ITERNEXT. The field is package-private so other
     * code in this package can read it.
     */
    static final com.oracle.graal.python.builtins.objects.type.TpSlots SLOTS =
            com.oracle.graal.python.builtins.objects.type.TpSlots.newBuilder()
                .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
                .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE)
                .build();

    /**
     * Unary-function slot for iteration: takes the IterNode factory and passes "__iter__" as its
     * method name. The private constructor keeps INSTANCE unique.
     */
    private static final class tp_iter_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<com.oracle.graal.python.builtins.objects.itertools.DropwhileBuiltins.IterNode> {
        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();
        private tp_iter_Impl() {
            super(com.oracle.graal.python.builtins.objects.itertools.DropwhileBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }

    /**
     * Construction slot: built on the varargs new base so the DropwhileNode factory receives the
     * constructor call.
     */
    private static final class tp_new_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs.TpSlotNewBuiltin<com.oracle.graal.python.builtins.objects.itertools.DropwhileBuiltins.DropwhileNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();
        private tp_new_Impl() {
            super(com.oracle.graal.python.builtins.objects.itertools.DropwhileBuiltinsFactory.DropwhileNodeFactory.getInstance());
        }
    }

    /**
     * Next-item slot: the iter-next base gets the NextNode factory alone, with no method name as
     * the unary slots have.
     */
    private static final class tp_iternext_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext.TpSlotIterNextBuiltin<com.oracle.graal.python.builtins.objects.itertools.DropwhileBuiltins.NextNode> {
        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();
        private tp_iternext_Impl() {
            super(com.oracle.graal.python.builtins.objects.itertools.DropwhileBuiltinsFactory.NextNodeFactory.getInstance());
        }
    }
}
