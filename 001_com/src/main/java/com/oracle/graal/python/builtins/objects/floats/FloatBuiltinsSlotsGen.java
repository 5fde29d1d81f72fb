/*
 * Assembles the slot table for the Python float type. Each numeric, comparison, hashing,
 * string-conversion and construction slot is bound to a singleton wrapper that holds the factory
 * of the matching node from FloatBuiltinsFactory. SLOTS is built once, when this class
 * initializes. Building it touches every nested INSTANCE, so all wrappers exist before build()
 * returns. Most wrappers only hand their superclass a factory, plus a dunder name for the unary
 * and binary ops. The rich-compare and bool wrappers also add a direct uncached execution path.
 */
package com.oracle.graal.python.builtins.objects.floats;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiry;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotNbPower;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;
import com.oracle.graal.python.lib.RichCmpOp;

public class FloatBuiltinsSlotsGen {
    /**
     * Nineteen slot kinds get a float-specific entry here, and each TpSlotMeta key is set exactly
     * once. So no entry overrides another, whatever order the calls run in.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
            .set(TpSlots.TpSlotMeta.NB_REMAINDER, nb_remainder_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.NB_ADD, nb_add_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.NB_POWER, nb_power_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.NB_ABSOLUTE, nb_absolute_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.NB_INT, nb_int_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_STR, tp_str_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.NB_FLOOR_DIVIDE, nb_floor_divide_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.NB_POSITIVE, nb_positive_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.NB_BOOL, nb_bool_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.NB_DIVMOD, nb_divmod_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.NB_NEGATIVE, nb_negative_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.NB_SUBTRACT, nb_subtract_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.NB_TRUE_DIVIDE, nb_true_divide_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.NB_MULTIPLY, nb_multiply_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_HASH, tp_hash_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.NB_FLOAT, nb_float_Impl.INSTANCE)
            .build();

    /**
     * Backs the % operator slot with ModNode. The "__mod__" string is handed to the binary-op base
     * together with the node factory.
     */
    private static final class nb_remainder_Impl extends TpSlotBinaryOp.TpSlotBinaryOpBuiltin<FloatBuiltins.ModNode> {
        /**
         * Each wrapper has a private constructor and one public INSTANCE, so the object SLOTS
         * stores is the only instance of that wrapper.
         */
        public static final nb_remainder_Impl INSTANCE = new nb_remainder_Impl();

        private nb_remainder_Impl() {
            super(FloatBuiltinsFactory.ModNodeFactory.getInstance(), "__mod__");
        }

    }

    /**
     * Backs the + operator slot with AddNode, following the same factory-plus-name pattern as the
     * remainder wrapper.
     */
    private static final class nb_add_Impl extends TpSlotBinaryOp.TpSlotBinaryOpBuiltin<FloatBuiltins.AddNode> {
        public static final nb_add_Impl INSTANCE = new nb_add_Impl();

        private nb_add_Impl() {
            super(FloatBuiltinsFactory.AddNodeFactory.getInstance(), "__add__");
        }

    }

    /**
     * The power slot goes through the TpSlotNbPower base, which receives only the factory and no
     * method-name string, unlike the binary-op wrappers.
     */
    private static final class nb_power_Impl extends TpSlotNbPower.TpSlotNbPowerBuiltin<FloatBuiltins.PowNode> {
        public static final nb_power_Impl INSTANCE = new nb_power_Impl();

        private nb_power_Impl() {
            super(FloatBuiltinsFactory.PowNodeFactory.getInstance());
        }

    }

    /**
     * abs() slot backed by AbsNode. Unary wrappers such as this one take a factory and a dunder
     * name.
     */
    private static final class nb_absolute_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<FloatBuiltins.AbsNode> {
        public static final nb_absolute_Impl INSTANCE = new nb_absolute_Impl();

        private nb_absolute_Impl() {
            super(FloatBuiltinsFactory.AbsNodeFactory.getInstance(), "__abs__");
        }

    }

    /**
     * int() conversion slot backed by IntNode.
     */
    private static final class nb_int_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<FloatBuiltins.IntNode> {
        public static final nb_int_Impl INSTANCE = new nb_int_Impl();

        private nb_int_Impl() {
            super(FloatBuiltinsFactory.IntNodeFactory.getInstance(), "__int__");
        }

    }

    /**
     * A single EqNode serves every rich comparison. The requested operator arrives as the
     * RichCmpOp argument instead of through separate slots per operator.
     */
    private static final class tp_richcompare_Impl extends TpSlotRichCompare.TpSlotRichCmpBuiltinSimple<FloatBuiltins.EqNode> {
        public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();

        private tp_richcompare_Impl() {
            super(FloatBuiltinsFactory.EqNodeFactory.getInstance());
        }

        /**
         * Runs the comparison without a cached node tree by fetching EqNode's uncached instance.
         * It passes null for the frame, so no caller frame is available on this path, and it
         * forwards the operator unchanged.
         */
        @Override
        public Object executeUncached(Object self, Object other,
                RichCmpOp op) {
            return FloatBuiltinsFactory.EqNodeFactory.getUncached().execute(null, self, other, op);
        }

    }

    /**
     * str() slot backed by StrNode. It is kept separate from the repr slot, which has its own
     * node.
     */
    private static final class tp_str_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<FloatBuiltins.StrNode> {
        public static final tp_str_Impl INSTANCE = new tp_str_Impl();

        private tp_str_Impl() {
            super(FloatBuiltinsFactory.StrNodeFactory.getInstance(), "__str__");
        }

    }

    /**
     * Backs the // operator slot with FloorDivNode.
     */
    private static final class nb_floor_divide_Impl extends TpSlotBinaryOp.TpSlotBinaryOpBuiltin<FloatBuiltins.FloorDivNode> {
        public static final nb_floor_divide_Impl INSTANCE = new nb_floor_divide_Impl();

        private nb_floor_divide_Impl() {
            super(FloatBuiltinsFactory.FloorDivNodeFactory.getInstance(), "__floordiv__");
        }

    }

    /**
     * Constructor slot: float object creation goes to FloatNewNode through the new-builtin base of
     * the varargs slot family. No dunder name is passed.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<FloatBuiltins.FloatNewNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(FloatBuiltinsFactory.FloatNewNodeFactory.getInstance());
        }

    }

    /**
     * Unary + slot backed by PosNode.
     */
    private static final class nb_positive_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<FloatBuiltins.PosNode> {
        public static final nb_positive_Impl INSTANCE = new nb_positive_Impl();

        private nb_positive_Impl() {
            super(FloatBuiltinsFactory.PosNodeFactory.getInstance(), "__pos__");
        }

    }

    /**
     * Truthiness slot backed by BoolNode through the inquiry base, which, like power and hash,
     * takes only the factory.
     */
    private static final class nb_bool_Impl extends TpSlotInquiry.TpSlotInquiryBuiltin<FloatBuiltins.BoolNode> {
        public static final nb_bool_Impl INSTANCE = new nb_bool_Impl();

        private nb_bool_Impl() {
            super(FloatBuiltinsFactory.BoolNodeFactory.getInstance());
        }

        /**
         * Uses executeBool on the uncached node so the answer stays a primitive boolean. As in the
         * comparison path, the frame is null.
         */
        @Override
        public boolean executeUncached(Object self) {
            return FloatBuiltinsFactory.BoolNodeFactory.getUncached().executeBool(null, self);
        }

    }

    /**
     * divmod() slot backed by DivModNode, using the same binary-op wrapper as the arithmetic
     * operators.
     */
    private static final class nb_divmod_Impl extends TpSlotBinaryOp.TpSlotBinaryOpBuiltin<FloatBuiltins.DivModNode> {
        public static final nb_divmod_Impl INSTANCE = new nb_divmod_Impl();

        private nb_divmod_Impl() {
            super(FloatBuiltinsFactory.DivModNodeFactory.getInstance(), "__divmod__");
        }

    }

    /**
     * Unary - slot backed by NegNode.
     */
    private static final class nb_negative_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<FloatBuiltins.NegNode> {
        public static final nb_negative_Impl INSTANCE = new nb_negative_Impl();

        private nb_negative_Impl() {
            super(FloatBuiltinsFactory.NegNodeFactory.getInstance(), "__neg__");
        }

    }

    /**
     * Backs the binary - operator slot with SubNode.
     */
    private static final class nb_subtract_Impl extends TpSlotBinaryOp.TpSlotBinaryOpBuiltin<FloatBuiltins.SubNode> {
        public static final nb_subtract_Impl INSTANCE = new nb_subtract_Impl();

        private nb_subtract_Impl() {
            super(FloatBuiltinsFactory.SubNodeFactory.getInstance(), "__sub__");
        }

    }

    /**
     * repr() slot backed by ReprNode.
     */
    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<FloatBuiltins.ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(FloatBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }

    }

    /**
     * Backs the / operator slot with DivNode. Floor division is bound separately, to FloorDivNode.
     */
    private static final class nb_true_divide_Impl extends TpSlotBinaryOp.TpSlotBinaryOpBuiltin<FloatBuiltins.DivNode> {
        public static final nb_true_divide_Impl INSTANCE = new nb_true_divide_Impl();

        private nb_true_divide_Impl() {
            super(FloatBuiltinsFactory.DivNodeFactory.getInstance(), "__truediv__");
        }

    }

    /**
     * Backs the * operator slot with MulNode.
     */
    private static final class nb_multiply_Impl extends TpSlotBinaryOp.TpSlotBinaryOpBuiltin<FloatBuiltins.MulNode> {
        public static final nb_multiply_Impl INSTANCE = new nb_multiply_Impl();

        private nb_multiply_Impl() {
            super(FloatBuiltinsFactory.MulNodeFactory.getInstance(), "__mul__");
        }

    }

    /**
     * hash() slot backed by HashNode through the hash-function base, with no method-name string.
     */
    private static final class tp_hash_Impl extends TpSlotHashFun.TpSlotHashBuiltin<FloatBuiltins.HashNode> {
        public static final tp_hash_Impl INSTANCE = new tp_hash_Impl();

        private tp_hash_Impl() {
            super(FloatBuiltinsFactory.HashNodeFactory.getInstance());
        }

    }

    /**
     * float() conversion slot backed by FloatNode.
     */
    private static final class nb_float_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<FloatBuiltins.FloatNode> {
        public static final nb_float_Impl INSTANCE = new nb_float_Impl();

        private nb_float_Impl() {
            super(FloatBuiltinsFactory.FloatNodeFactory.getInstance(), "__float__");
        }

    }
}
