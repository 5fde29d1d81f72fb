/*
 * Builds the type-slot table used for ordereddict objects and binds seven slots to node factories
 * from OrderedDictBuiltinsFactory. Each binding is a private singleton subclass of a slot-kind
 * base class, and its constructor hands that base the matching node factory. The unary, binary and
 * varargs bases also receive a dunder name. The rich-compare and subscript-assignment bases
 * receive only the factory. The finished table is SLOTS, built once when the class initializes,
 * and the builder reads each slot's INSTANCE at that point.
 */
package com.oracle.graal.python.builtins.objects.ordereddict;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotMpAssSubscript;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class OrderedDictBuiltinsSlotsGen {

    /**
     * Package-private so ordereddict type setup in this package can read it; each set call pairs
     * one TpSlotMeta key with one singleton below.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlots.TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.NB_OR, nb_or_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.MP_ASS_SUBSCRIPT, mp_ass_subscript_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.NB_INPLACE_OR, nb_inplace_or_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
        .build();

    /**
     * Comparison is served by EqNode through the complex rich-compare base, which takes no dunder
     * name.
     */
    private static final class tp_richcompare_Impl extends TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<OrderedDictBuiltins.EqNode> {

        public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();

        private tp_richcompare_Impl() {
            super(OrderedDictBuiltinsFactory.EqNodeFactory.getInstance());
        }
    }

    /**
     * The binary-op base gets both the OrNode factory and the "__or__" name.
     */
    private static final class nb_or_Impl extends TpSlotBinaryOp.TpSlotBinaryOpBuiltin<OrderedDictBuiltins.OrNode> {

        public static final nb_or_Impl INSTANCE = new nb_or_Impl();

        private nb_or_Impl() {
            super(OrderedDictBuiltinsFactory.OrNodeFactory.getInstance(), "__or__");
        }
    }

    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<OrderedDictBuiltins.IterNode> {

        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            super(OrderedDictBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }

    /**
     * Item assignment is routed to SetItemNode; like rich compare, this base is built from the
     * factory alone.
     */
    private static final class mp_ass_subscript_Impl extends TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin<OrderedDictBuiltins.SetItemNode> {

        public static final mp_ass_subscript_Impl INSTANCE = new mp_ass_subscript_Impl();

        private mp_ass_subscript_Impl() {
            super(OrderedDictBuiltinsFactory.SetItemNodeFactory.getInstance());
        }
    }

    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<OrderedDictBuiltins.ReprNode> {

        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(OrderedDictBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    /**
     * The in-place variant TpSlotBinaryIOpBuiltin is used here, so "|=" goes to IOrNode while
     * plain "|" stays on OrNode at NB_OR.
     */
    private static final class nb_inplace_or_Impl extends TpSlotBinaryOp.TpSlotBinaryIOpBuiltin<OrderedDictBuiltins.IOrNode> {

        public static final nb_inplace_or_Impl INSTANCE = new nb_inplace_or_Impl();

        private nb_inplace_or_Impl() {
            super(OrderedDictBuiltinsFactory.IOrNodeFactory.getInstance(), "__ior__");
        }
    }

    /**
     * Initialization uses the varargs base, since "__init__" can receive any mix of positional and
     * keyword arguments.
     */
    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<OrderedDictBuiltins.InitNode> {

        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            super(OrderedDictBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }
}
