/*
 * Builds the slot table for pairwise objects, mapping their next-item, construction and iteration
 * slots onto the three pairwise builtin nodes. Each slot is a private singleton wrapping the
 * matching factory from PairwiseBuiltinsFactory, whose nodes specialize themselves on use.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class PairwiseBuiltinsSlotsGen {
    /**
     * SLOTS collects the three shared wrapper instances into one table. It is filled once, when
     * this class is initialized.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder().set(TpSlots.TpSlotMeta.TP_ITERNEXT, PairwiseBuiltinsSlotsGen.tp_iternext_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_NEW, PairwiseBuiltinsSlotsGen.tp_new_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_ITER, PairwiseBuiltinsSlotsGen.tp_iter_Impl.INSTANCE).build();

    /**
     * The next-item slot uses NextNodeFactory, whose node handles both null and non-null
     * iterables.
     */
    private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<PairwiseBuiltins.NextNode> {
        public static final PairwiseBuiltinsSlotsGen.tp_iternext_Impl INSTANCE = new PairwiseBuiltinsSlotsGen.tp_iternext_Impl();

        private tp_iternext_Impl() {
            super(PairwiseBuiltinsFactory.NextNodeFactory.getInstance());
        }
    }

    /**
     * The construction slot uses the PairwaiseNode factory. That node returns the new pairwise
     * object.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<PairwiseBuiltins.PairwaiseNode> {
        public static final PairwiseBuiltinsSlotsGen.tp_new_Impl INSTANCE = new PairwiseBuiltinsSlotsGen.tp_new_Impl();

        private tp_new_Impl() {
            super(PairwiseBuiltinsFactory.PairwaiseNodeFactory.getInstance());
        }
    }

    /**
     * Of the three, only this __iter__ wrapper passes its dunder name to the superclass.
     */
    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<PairwiseBuiltins.IterNode> {
        public static final PairwiseBuiltinsSlotsGen.tp_iter_Impl INSTANCE = new PairwiseBuiltinsSlotsGen.tp_iter_Impl();

        private tp_iter_Impl() {
            super(PairwiseBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }
}
