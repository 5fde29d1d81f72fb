/*
 * Builds the type slot table for the dict values view, wiring tp_iter to the IterNode factory
 * under the name __iter__ and sq_length to the LenNode factory.
 */
package com.oracle.graal.python.builtins.objects.dict;

public class DictValuesBuiltinsSlotsGen {

    static final com.oracle.graal.python.builtins.objects.type.TpSlots SLOTS = com.oracle.graal.python.builtins.objects.type.TpSlots.newBuilder()
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.SQ_LENGTH, sq_length_Impl.INSTANCE)
        .build();

    private static final class tp_iter_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<DictValuesBuiltins.IterNode> {

        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            super(DictValuesBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }

    }

    private static final class sq_length_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen.TpSlotLenBuiltinSimple<DictValuesBuiltins.LenNode> {

        public static final sq_length_Impl INSTANCE = new sq_length_Impl();

        private sq_length_Impl() {
            super(DictValuesBuiltinsFactory.LenNodeFactory.getInstance());
        }

        @Override
        public int executeUncached(Object self) {
            // Computes the length without a node tree by calling the shared uncached LenNode with
            // a null frame.
            return DictValuesBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, self);
        }

    }

}
