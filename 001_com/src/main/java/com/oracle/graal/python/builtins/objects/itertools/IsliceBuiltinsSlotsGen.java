/*
 * Builds the slot table for islice objects by binding their construction, iteration and next-item
 * slots to islice builtin nodes. Each slot is a private singleton that wraps one factory taken
 * from IsliceBuiltinsFactory.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class IsliceBuiltinsSlotsGen {
    /**
     * SLOTS holds the three wrapper instances; the slots are filled once, when this class is
     * initialized.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder().set(TpSlots.TpSlotMeta.TP_NEW, IsliceBuiltinsSlotsGen.tp_new_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_ITER, IsliceBuiltinsSlotsGen.tp_iter_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_ITERNEXT, IsliceBuiltinsSlotsGen.tp_iternext_Impl.INSTANCE).build();

    /**
     * The construction slot builds its node from IsliceNodeFactory, which handles creating the
     * islice object itself.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<IsliceBuiltins.IsliceNode> {
        public static final IsliceBuiltinsSlotsGen.tp_new_Impl INSTANCE = new IsliceBuiltinsSlotsGen.tp_new_Impl();

        private tp_new_Impl() {
            super(IsliceBuiltinsFactory.IsliceNodeFactory.getInstance());
        }
    }

    /**
     * The unary __iter__ slot carries its dunder name beside the factory. The other two wrappers
     * take no name.
     */
    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<IsliceBuiltins.IterNode> {
        public static final IsliceBuiltinsSlotsGen.tp_iter_Impl INSTANCE = new IsliceBuiltinsSlotsGen.tp_iter_Impl();

        private tp_iter_Impl() {
            super(IsliceBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }

    /**
     * The next-item slot is backed by the islice NextNode factory and reached through the shared
     * INSTANCE.
     */
    private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<IsliceBuiltins.NextNode> {
        public static final IsliceBuiltinsSlotsGen.tp_iternext_Impl INSTANCE = new IsliceBuiltinsSlotsGen.tp_iternext_Impl();

        private tp_iternext_Impl() {
            super(IsliceBuiltinsFactory.NextNodeFactory.getInstance());
        }
    }
}
