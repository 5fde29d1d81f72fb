/*
 * Builds the slot table for the count iterator type. It binds iteration, next-item, construction
 * and repr to node-backed builtins from CountBuiltinsFactory. SLOTS is assembled once during class
 * initialization from the shared INSTANCE of each nested wrapper, so every use of the table sees
 * the same four objects. The wrapper classes differ only in which slot base they extend, which
 * factory they hand to it and, for the unary slots, the method name passed along.
 */
package com.oracle.graal.python.builtins.objects.itertools;

public class CountBuiltinsSlotsGen {
    /**
     * Four slots are set here, one more than compress: TP_REPR. The field is package-private so
     * other code in this package can read it.
     */
    static final com.oracle.graal.python.builtins.objects.type.TpSlots SLOTS =
            com.oracle.graal.python.builtins.objects.type.TpSlots.newBuilder()
                .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
                .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE)
                .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
                .build();

    /**
     * Unary-function slot for iteration, backed by the IterNode factory and named "__iter__". The
     * private constructor keeps INSTANCE the only object of this class.
     */
    private static final class tp_iter_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<com.oracle.graal.python.builtins.objects.itertools.CountBuiltins.IterNode> {
        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();
        private tp_iter_Impl() {
            super(com.oracle.graal.python.builtins.objects.itertools.CountBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }

    /**
     * Next-item slot backed by NextNode; this base receives only the factory, with no method name.
     */
    private static final class tp_iternext_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext.TpSlotIterNextBuiltin<com.oracle.graal.python.builtins.objects.itertools.CountBuiltins.NextNode> {
        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();
        private tp_iternext_Impl() {
            super(com.oracle.graal.python.builtins.objects.itertools.CountBuiltinsFactory.NextNodeFactory.getInstance());
        }
    }

    /**
     * Construction slot built on the varargs new base, delegating to CountNode.
     */
    private static final class tp_new_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs.TpSlotNewBuiltin<com.oracle.graal.python.builtins.objects.itertools.CountBuiltins.CountNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();
        private tp_new_Impl() {
            super(com.oracle.graal.python.builtins.objects.itertools.CountBuiltinsFactory.CountNodeFactory.getInstance());
        }
    }

    /**
     * repr reuses the same unary-function base as iteration. It differs only in taking the
     * ReprNode factory and the name "__repr__".
     */
    private static final class tp_repr_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<com.oracle.graal.python.builtins.objects.itertools.CountBuiltins.ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();
        private tp_repr_Impl() {
            super(com.oracle.graal.python.builtins.objects.itertools.CountBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }
}
