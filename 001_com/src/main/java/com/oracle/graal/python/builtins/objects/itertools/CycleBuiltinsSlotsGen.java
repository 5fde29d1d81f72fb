/*
 * Builds the slot table for the cycle iterator type, wiring next-item, construction and iteration
 * to node-backed builtins from CycleBuiltinsFactory. SLOTS is assembled once during class
 * initialization. Each entry is the shared INSTANCE of a nested wrapper whose private constructor
 * prevents any other instance.
 */
package com.oracle.graal.python.builtins.objects.itertools;

public class CycleBuiltinsSlotsGen {
    /**
     * Sets the same three slots as the compress table, listed in a different call order. Each set
     * call names its slot key explicitly.
     */
    static final com.oracle.graal.python.builtins.objects.type.TpSlots SLOTS =
            com.oracle.graal.python.builtins.objects.type.TpSlots.newBuilder()
                .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE)
                .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
                .build();

    /**
     * Next-item slot: hands the NextNode factory to the iter-next base, with no method name.
     */
    private static final class tp_iternext_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext.TpSlotIterNextBuiltin<com.oracle.graal.python.builtins.objects.itertools.CycleBuiltins.NextNode> {
        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();
        private tp_iternext_Impl() {
            super(com.oracle.graal.python.builtins.objects.itertools.CycleBuiltinsFactory.NextNodeFactory.getInstance());
        }
    }

    /**
     * Construction slot: the varargs new base backed by CycleNode.
     */
    private static final class tp_new_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs.TpSlotNewBuiltin<com.oracle.graal.python.builtins.objects.itertools.CycleBuiltins.CycleNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();
        private tp_new_Impl() {
            super(com.oracle.graal.python.builtins.objects.itertools.CycleBuiltinsFactory.CycleNodeFactory.getInstance());
        }
    }

    /**
     * Iteration slot: unary-function base with the IterNode factory and the name "__iter__".
     */
    private static final class tp_iter_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<com.oracle.graal.python.builtins.objects.itertools.CycleBuiltins.IterNode> {
        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();
        private tp_iter_Impl() {
            super(com.oracle.graal.python.builtins.objects.itertools.CycleBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }
}
