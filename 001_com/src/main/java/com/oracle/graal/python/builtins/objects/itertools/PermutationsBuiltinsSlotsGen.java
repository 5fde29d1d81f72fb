/*
 * Builds the slot table for permutations objects, binding their construction, iteration and
 * next-item slots to the permutations builtin nodes. Each binding is a private singleton wrapper
 * around one factory obtained from PermutationsBuiltinsFactory.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class PermutationsBuiltinsSlotsGen {
    /**
     * SLOTS holds three entries, one per slot. Each entry is the single INSTANCE of its wrapper
     * class.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder().set(TpSlots.TpSlotMeta.TP_NEW, PermutationsBuiltinsSlotsGen.tp_new_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_ITER, PermutationsBuiltinsSlotsGen.tp_iter_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_ITERNEXT, PermutationsBuiltinsSlotsGen.tp_iternext_Impl.INSTANCE).build();

    /**
     * The construction slot wraps the PermutationsNode factory; its private constructor keeps the
     * instance unique.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<PermutationsBuiltins.PermutationsNode> {
        public static final PermutationsBuiltinsSlotsGen.tp_new_Impl INSTANCE = new PermutationsBuiltinsSlotsGen.tp_new_Impl();

        private tp_new_Impl() {
            super(PermutationsBuiltinsFactory.PermutationsNodeFactory.getInstance());
        }
    }

    /**
     * The __iter__ slot passes both its factory and its dunder name, unlike the two other
     * wrappers.
     */
    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<PermutationsBuiltins.IterNode> {
        public static final PermutationsBuiltinsSlotsGen.tp_iter_Impl INSTANCE = new PermutationsBuiltinsSlotsGen.tp_iter_Impl();

        private tp_iter_Impl() {
            super(PermutationsBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }

    /**
     * The next-item slot wraps the permutations NextNode factory and is shared through INSTANCE.
     */
    private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<PermutationsBuiltins.NextNode> {
        public static final PermutationsBuiltinsSlotsGen.tp_iternext_Impl INSTANCE = new PermutationsBuiltinsSlotsGen.tp_iternext_Impl();

        private tp_iternext_Impl() {
            super(PermutationsBuiltinsFactory.NextNodeFactory.getInstance());
        }
    }
}
