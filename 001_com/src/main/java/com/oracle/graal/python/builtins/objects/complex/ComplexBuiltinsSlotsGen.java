package com.oracle.graal.python.builtins.objects.complex;

// AUTO-GENERATED FILE - DO NOT EDIT!
public class ComplexBuiltinsSlotsGen {
    static final com.oracle.graal.python.builtins.objects.type.TpSlots SLOTS =
        com.oracle.graal.python.builtins.objects.type.TpSlots.newBuilder()
            .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
            .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_BOOL, nb_bool_Impl.INSTANCE)
            .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_NEGATIVE, nb_negative_Impl.INSTANCE)
            .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_POWER, nb_power_Impl.INSTANCE)
            .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_ADD, nb_add_Impl.INSTANCE)
            .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE)
            .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_MULTIPLY, nb_multiply_Impl.INSTANCE)
            .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
            .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_HASH, tp_hash_Impl.INSTANCE)
            .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_POSITIVE, nb_positive_Impl.INSTANCE)
            .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_TRUE_DIVIDE, nb_true_divide_Impl.INSTANCE)
            .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_SUBTRACT, nb_subtract_Impl.INSTANCE)
            .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_ABSOLUTE, nb_absolute_Impl.INSTANCE)
            .build();

    private static final class tp_new_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs.TpSlotNewBuiltin<ComplexBuiltins.ComplexNewNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(ComplexBuiltinsFactory.ComplexNewNodeFactory.getInstance());
        }
    }

    private static final class nb_bool_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiry.TpSlotInquiryBuiltin<ComplexBuiltins.BoolNode> {
        public static final nb_bool_Impl INSTANCE = new nb_bool_Impl();

        private nb_bool_Impl() {
            super(ComplexBuiltinsFactory.BoolNodeFactory.getInstance());
        }

        @Override
        public boolean executeUncached(Object self) {
            return ComplexBuiltinsFactory.BoolNodeFactory.getUncached().executeBool(null, self);
        }
    }

    private static final class nb_negative_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ComplexBuiltins.NegNode> {
        public static final nb_negative_Impl INSTANCE = new nb_negative_Impl();

        private nb_negative_Impl() {
            super(ComplexBuiltinsFactory.NegNodeFactory.getInstance(), "__neg__");
        }
    }

    private static final class nb_power_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotNbPower.TpSlotNbPowerBuiltin<ComplexBuiltins.PowerNode> {
        public static final nb_power_Impl INSTANCE = new nb_power_Impl();

        private nb_power_Impl() {
            super(ComplexBuiltinsFactory.PowerNodeFactory.getInstance());
        }
    }

    private static final class nb_add_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin<ComplexBuiltins.AddNode> {
        public static final nb_add_Impl INSTANCE = new nb_add_Impl();

        private nb_add_Impl() {
            super(ComplexBuiltinsFactory.AddNodeFactory.getInstance(), "__add__");
        }
    }

    private static final class tp_richcompare_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare.TpSlotRichCmpBuiltinSimple<ComplexBuiltins.ComplexRichCmpNode> {
        public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();

        private tp_richcompare_Impl() {
            super(ComplexBuiltinsFactory.ComplexRichCmpNodeFactory.getInstance());
        }

        @Override
        public Object executeUncached(Object self, Object obj, com.oracle.graal.python.lib.RichCmpOp op) {
            return ComplexBuiltinsFactory.ComplexRichCmpNodeFactory.getUncached().execute(null, self, obj, op);
        }
    }

    private static final class nb_multiply_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin<ComplexBuiltins.MulNode> {
        public static final nb_multiply_Impl INSTANCE = new nb_multiply_Impl();

        private nb_multiply_Impl() {
            super(ComplexBuiltinsFactory.MulNodeFactory.getInstance(), "__mul__");
        }
    }

    private static final class tp_repr_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ComplexBuiltins.ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(ComplexBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    private static final class tp_hash_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun.TpSlotHashBuiltin<ComplexBuiltins.HashNode> {
        public static final tp_hash_Impl INSTANCE = new tp_hash_Impl();

        private tp_hash_Impl() {
            super(ComplexBuiltinsFactory.HashNodeFactory.getInstance());
        }
    }

    private static final class nb_positive_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ComplexBuiltins.PosNode> {
        public static final nb_positive_Impl INSTANCE = new nb_positive_Impl();

        private nb_positive_Impl() {
            super(ComplexBuiltinsFactory.PosNodeFactory.getInstance(), "__pos__");
        }
    }

    private static final class nb_true_divide_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin<ComplexBuiltins.DivNode> {
        public static final nb_true_divide_Impl INSTANCE = new nb_true_divide_Impl();

        private nb_true_divide_Impl() {
            super(ComplexBuiltinsFactory.DivNodeFactory.getInstance(), "__truediv__");
        }
    }

    private static final class nb_subtract_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin<ComplexBuiltins.SubNode> {
        public static final nb_subtract_Impl INSTANCE = new nb_subtract_Impl();

        private nb_subtract_Impl() {
            super(ComplexBuiltinsFactory.SubNodeFactory.getInstance(), "__sub__");
        }
    }

    private static final class nb_absolute_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ComplexBuiltins.AbsNode> {
        public static final nb_absolute_Impl INSTANCE = new nb_absolute_Impl();

        private nb_absolute_Impl() {
            super(ComplexBuiltinsFactory.AbsNodeFactory.getInstance(), "__abs__");
        }
    }
}
