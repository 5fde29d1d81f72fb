/*
 * Builds the slot table for the compress iterator type, binding its iteration, next-item and
 * construction slots to node-backed builtins taken from CompressBuiltinsFactory. SLOTS is filled
 * once during class initialization. Each slot entry is the single shared INSTANCE of a small
 * nested wrapper class, so every use of the table sees the same wrapper objects.
 */
package com.oracle.graal.python.builtins.objects.itertools;

public class CompressBuiltinsSlotsGen {
    /**
     * Only TP_ITER, TP_ITERNEXT and TP_NEW are set by this builder chain. The field is
     * package-private so other code in this package can read it.
     */
    static final com.oracle.graal.python.builtins.objects.type.TpSlots SLOTS =
            com.oracle.graal.python.builtins.objects.type.TpSlots.newBuilder()
                .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
                .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE)
                .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                .build();

    /**
     * Adapts the IterNode factory to the unary-function slot and passes "__iter__" as the method
     * name. The private constructor leaves INSTANCE as the only object of this class.
     */
    private static final class tp_iter_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<com.oracle.graal.python.builtins.objects.itertools.CompressBuiltins.IterNode> {
        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();
        private tp_iter_Impl() {
            super(com.oracle.graal.python.builtins.objects.itertools.CompressBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }

    /**
     * Feeds the NextNode factory into the next-item slot base, which, unlike the unary wrapper,
     * takes no method name here.
     */
    private static final class tp_iternext_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext.TpSlotIterNextBuiltin<com.oracle.graal.python.builtins.objects.itertools.CompressBuiltins.NextNode> {
        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();
        private tp_iternext_Impl() {
            super(com.oracle.graal.python.builtins.objects.itertools.CompressBuiltinsFactory.NextNodeFactory.getInstance());
        }
    }

    /**
     * Construction goes through the varargs new-slot base, with CompressNode doing the work.
     */
    private static final class tp_new_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs.TpSlotNewBuiltin<com.oracle.graal.python.builtins.objects.itertools.CompressBuiltins.CompressNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();
        private tp_new_Impl() {
            super(com.oracle.graal.python.builtins.objects.itertools.CompressBuiltinsFactory.CompressNodeFactory.getInstance());
        }
    }
}
