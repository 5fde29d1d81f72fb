/*
 * Builds the type-slot table for cell objects by wiring the repr, new and rich-comparison slots to
 * node factories from CellBuiltinsFactory. Each slot implementation is a private singleton held in
 * INSTANCE, so SLOTS refers to one shared object per slot.
 */
package com.oracle.graal.python.builtins.objects.cell;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class CellBuiltinsSlotsGen {

    /**
     * Built once when the class is initialized; each set call pairs a slot key with the singleton
     * declared below.
     */
    static final TpSlots SLOTS =
                    TpSlots.newBuilder()
                            .set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
                            .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                            .set(TpSlots.TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE)
                            .build();

    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<CellBuiltins.ReprNode> {

        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            // The repr slot also hands its superclass the name __repr__, while the new and
            // rich-compare slots pass only a factory.
            super(CellBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<CellBuiltins.CellTypeNode> {

        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(CellBuiltinsFactory.CellTypeNodeFactory.getInstance());
        }
    }

    private static final class tp_richcompare_Impl extends TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<CellBuiltins.EqNode> {

        public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();

        private tp_richcompare_Impl() {
            // Rich comparison for cells goes through the EqNode factory, using the Complex
            // rich-compare builtin variant.
            super(CellBuiltinsFactory.EqNodeFactory.getInstance());
        }
    }
}
