/*
 * Builds the TpSlots table for the TypeAliasTypeBuiltins nodes. It binds four slots (nb_or,
 * tp_repr, mp_subscript and tp_new) to singleton slot objects, and each of those wraps a node
 * factory from TypeAliasTypeBuiltinsFactory.
 */
package com.oracle.graal.python.builtins.objects.typing;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class TypeAliasTypeBuiltinsSlotsGen {
    /**
     * Built once, when this class is initialized. Each slot object is created when its nested
     * class is first initialized while this builder runs.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder() //
            .set(TpSlots.TpSlotMeta.NB_OR, nb_or_Impl.INSTANCE) //
            .set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE) //
            .set(TpSlots.TpSlotMeta.MP_SUBSCRIPT, mp_subscript_Impl.INSTANCE) //
            .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE) //
            .build();

    private static final class nb_or_Impl extends TpSlotBinaryOp.TpSlotBinaryOpBuiltin<TypeAliasTypeBuiltins.OrNode> {
        public static final nb_or_Impl INSTANCE = new nb_or_Impl();

        private nb_or_Impl() {
            // The binary-op and unary slots take the dunder name along with the factory. The
            // subscript and new slots below receive only the factory.
            super(TypeAliasTypeBuiltinsFactory.OrNodeFactory.getInstance(), "__or__");
        }
    }

    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<TypeAliasTypeBuiltins.ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(TypeAliasTypeBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    /**
     * The subscript slot is filled through the mapping protocol (mp_subscript), backed by
     * GetItemNode.
     */
    private static final class mp_subscript_Impl extends TpSlotBinaryFunc.TpSlotMpSubscript<TypeAliasTypeBuiltins.GetItemNode> {
        public static final mp_subscript_Impl INSTANCE = new mp_subscript_Impl();

        private mp_subscript_Impl() {
            super(TypeAliasTypeBuiltinsFactory.GetItemNodeFactory.getInstance());
        }
    }

    /**
     * tp_new is a varargs slot, so the TypeAliasTypeNode it wraps receives the constructor's
     * arguments as a variable list.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<TypeAliasTypeBuiltins.TypeAliasTypeNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(TypeAliasTypeBuiltinsFactory.TypeAliasTypeNodeFactory.getInstance());
        }
    }

}
