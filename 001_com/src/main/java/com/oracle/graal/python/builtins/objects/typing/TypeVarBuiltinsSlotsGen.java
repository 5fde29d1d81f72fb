/*
 * Builds the TpSlots table for the TypeVarBuiltins nodes, binding nb_or, tp_new and tp_repr to
 * singleton slot objects that each wrap a node factory from TypeVarBuiltinsFactory.
 */
package com.oracle.graal.python.builtins.objects.typing;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class TypeVarBuiltinsSlotsGen {
    /**
     * Built once, when this class is initialized; unlike the type-alias table, this one has no
     * subscript slot.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder() //
            .set(TpSlots.TpSlotMeta.NB_OR, nb_or_Impl.INSTANCE) //
            .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE) //
            .set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE) //
            .build();

    private static final class nb_or_Impl extends TpSlotBinaryOp.TpSlotBinaryOpBuiltin<TypeVarBuiltins.OrNode> {
        public static final nb_or_Impl INSTANCE = new nb_or_Impl();

        private nb_or_Impl() {
            // "__or__" is passed as the dunder name next to the OrNode factory; the tp_new slot
            // below gets no name.
            super(TypeVarBuiltinsFactory.OrNodeFactory.getInstance(), "__or__");
        }
    }

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<TypeVarBuiltins.TypeVarNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(TypeVarBuiltinsFactory.TypeVarNodeFactory.getInstance());
        }
    }

    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<TypeVarBuiltins.ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(TypeVarBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }

}
