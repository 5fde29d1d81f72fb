/*
 * Supplies the slot table for the TypeVarTuple built-in type. SLOTS is built once when the class
 * initializes and fills three entries: construction, repr and iteration. Each entry is a singleton
 * wrapper that hands a node factory from TypeVarTupleBuiltinsFactory to its slot base class.
 */
package com.oracle.graal.python.builtins.objects.typing;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class TypeVarTupleBuiltinsSlotsGen {

    // @formatter:off
    static final TpSlots SLOTS =
    TpSlots.newBuilder()
        .set(
            TpSlots.TpSlotMeta.TP_NEW,
            tp_new_Impl.INSTANCE)
        .set(
            TpSlots.TpSlotMeta.TP_REPR,
            tp_repr_Impl.INSTANCE)
        .set(
            TpSlots.TpSlotMeta.TP_ITER,
            tp_iter_Impl.INSTANCE)
        .build()
    ;
    // @formatter:on

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<TypeVarTupleBuiltins.TypeVarTupleNode> {

        /**
         * Shared single instance that SLOTS references; the private constructor keeps it the only
         * one.
         */
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(TypeVarTupleBuiltinsFactory.TypeVarTupleNodeFactory.getInstance());
        }

    }

    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<TypeVarTupleBuiltins.ReprNode> {

        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            // The unary slot base receives the node factory together with the dunder name
            // "__repr__"; the construction slot at TP_NEW passes a factory alone.
            super(TypeVarTupleBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }

    }

    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<TypeVarTupleBuiltins.IterNode> {

        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            // Same pattern as repr, paired with the name "__iter__" for the iteration slot.
            super(TypeVarTupleBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }

    }

}
