/*
 * Assembles the TpSlots table for DictViewBuiltins, binding eight slots to node factories in
 * DictViewBuiltinsFactory: iteration, containment, subtraction, xor, or, length, and, and rich
 * comparison. Iteration and the four binary operators also pass their Python method name to the
 * slot wrapper, while containment, length and rich comparison pass only a factory. Each slot
 * wrapper is a private singleton reached through its INSTANCE field.
 */
package com.oracle.graal.python.builtins.objects.dict;

public class DictViewBuiltinsSlotsGen {

    /**
     * The builder collects each slot and its wrapper, then build fixes the table; slots not set
     * here stay unassigned in this table.
     */
    static final com.oracle.graal.python.builtins.objects.type.TpSlots SLOTS = com.oracle.graal.python.builtins.objects.type.TpSlots.newBuilder()
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.SQ_CONTAINS, sq_contains_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_SUBTRACT, nb_subtract_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_XOR, nb_xor_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_OR, nb_or_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.SQ_LENGTH, sq_length_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_AND, nb_and_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE)
        .build();

    private static final class tp_iter_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<DictViewBuiltins.IterNode> {

        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            super(DictViewBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }

    }

    /**
     * The contains slot wrapper takes only the factory, with no dunder name.
     */
    private static final class sq_contains_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqContains.TpSlotSqContainsBuiltin<DictViewBuiltins.ContainsNode> {

        public static final sq_contains_Impl INSTANCE = new sq_contains_Impl();

        private sq_contains_Impl() {
            super(DictViewBuiltinsFactory.ContainsNodeFactory.getInstance());
        }

    }

    /**
     * Each binary-operator wrapper pairs a factory with its Python method name, here __sub__ for
     * the subtraction slot.
     */
    private static final class nb_subtract_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin<DictViewBuiltins.SubNode> {

        public static final nb_subtract_Impl INSTANCE = new nb_subtract_Impl();

        private nb_subtract_Impl() {
            super(DictViewBuiltinsFactory.SubNodeFactory.getInstance(), "__sub__");
        }

    }

    private static final class nb_xor_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin<DictViewBuiltins.XorNode> {

        public static final nb_xor_Impl INSTANCE = new nb_xor_Impl();

        private nb_xor_Impl() {
            super(DictViewBuiltinsFactory.XorNodeFactory.getInstance(), "__xor__");
        }

    }

    private static final class nb_or_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin<DictViewBuiltins.OrNode> {

        public static final nb_or_Impl INSTANCE = new nb_or_Impl();

        private nb_or_Impl() {
            super(DictViewBuiltinsFactory.OrNodeFactory.getInstance(), "__or__");
        }

    }

    private static final class sq_length_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen.TpSlotLenBuiltinSimple<DictViewBuiltins.LenNode> {

        public static final sq_length_Impl INSTANCE = new sq_length_Impl();

        private sq_length_Impl() {
            super(DictViewBuiltinsFactory.LenNodeFactory.getInstance());
        }

        @Override
        public int executeUncached(Object self) {
            // Uses the uncached LenNode with a null frame so the length can be computed outside
            // any node tree.
            return DictViewBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, self);
        }

    }

    private static final class nb_and_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin<DictViewBuiltins.AndNode> {

        public static final nb_and_Impl INSTANCE = new nb_and_Impl();

        private nb_and_Impl() {
            super(DictViewBuiltinsFactory.AndNodeFactory.getInstance(), "__and__");
        }

    }

    /**
     * Rich comparison is served by one helper node factory through the complex variant of the
     * rich-compare builtin wrapper.
     */
    private static final class tp_richcompare_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<DictViewBuiltins.DictViewRichcompareHelperNode> {

        public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();

        private tp_richcompare_Impl() {
            super(DictViewBuiltinsFactory.DictViewRichcompareHelperNodeFactory.getInstance());
        }

    }

}
