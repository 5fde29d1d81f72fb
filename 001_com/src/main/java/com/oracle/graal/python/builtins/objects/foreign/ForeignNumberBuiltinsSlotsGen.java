/*
 * Assembles the slot table for foreign numbers. Each of its 25 entries binds a slot key
 * (arithmetic, bitwise, conversion, truth test, comparison, attribute lookup, repr or str) to a
 * singleton wrapper around the matching ForeignNumberBuiltins node factory. Wrappers for binary
 * and unary operations also pass the dunder name of the operation to their base class. The
 * comparison, attribute, power and truth-test wrappers pass only the factory. Each wrapper is
 * private with one eager INSTANCE, so the table holds exactly one wrapper per slot, and
 * nb_bool_Impl alone adds behavior of its own.
 */
package com.oracle.graal.python.builtins.objects.foreign;

import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.AbsNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.AddNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.AndNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.BoolNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.DivModNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.FloatNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.FloorDivNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.ForeignBinaryComparisonNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.GetAttributeNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.IndexNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.IntNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.InvertNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.LShiftNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.ModNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.MulNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.NegNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.OrNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.PosNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.PowNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.RShiftNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.StrNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.SubNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.TrueDivNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltins.XorNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.AbsNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.AddNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.AndNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.BoolNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.DivModNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.FloatNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.FloorDivNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.ForeignBinaryComparisonNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.GetAttributeNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.IndexNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.IntNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.InvertNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.LShiftNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.ModNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.MulNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.NegNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.OrNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.PosNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.PowNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.RShiftNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.ReprNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.StrNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.SubNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.TrueDivNodeFactory;
import com.oracle.graal.python.builtins.objects.foreign.ForeignNumberBuiltinsFactory.XorNodeFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr.TpSlotGetAttrBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiry.TpSlotInquiryBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotNbPower.TpSlotNbPowerBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare.TpSlotRichCmpBuiltinComplex;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin;

//CHECKSTYLE:OFF
// Checkstyle: stop
// @formatter:off
public class ForeignNumberBuiltinsSlotsGen {

    /**
     * Built once when the class is initialized. Each set call pairs a slot key with the INSTANCE
     * of its wrapper, and build() turns the collected pairs into the TpSlots value.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder().
                set(TpSlotMeta.NB_REMAINDER, nb_remainder_Impl.INSTANCE).
                set(TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE).
                set(TpSlotMeta.NB_TRUE_DIVIDE, nb_true_divide_Impl.INSTANCE).
                set(TpSlotMeta.NB_SUBTRACT, nb_subtract_Impl.INSTANCE).
                set(TpSlotMeta.NB_ABSOLUTE, nb_absolute_Impl.INSTANCE).
                set(TpSlotMeta.NB_INVERT, nb_invert_Impl.INSTANCE).
                set(TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE).
                set(TpSlotMeta.TP_GETATTRO, tp_getattro_Impl.INSTANCE).
                set(TpSlotMeta.NB_XOR, nb_xor_Impl.INSTANCE).
                set(TpSlotMeta.NB_AND, nb_and_Impl.INSTANCE).
                set(TpSlotMeta.NB_MULTIPLY, nb_multiply_Impl.INSTANCE).
                set(TpSlotMeta.NB_INT, nb_int_Impl.INSTANCE).
                set(TpSlotMeta.NB_INDEX, nb_index_Impl.INSTANCE).
                set(TpSlotMeta.NB_POWER, nb_power_Impl.INSTANCE).
                set(TpSlotMeta.NB_FLOOR_DIVIDE, nb_floor_divide_Impl.INSTANCE).
                set(TpSlotMeta.NB_DIVMOD, nb_divmod_Impl.INSTANCE).
                set(TpSlotMeta.NB_FLOAT, nb_float_Impl.INSTANCE).
                set(TpSlotMeta.NB_BOOL, nb_bool_Impl.INSTANCE).
                set(TpSlotMeta.NB_ADD, nb_add_Impl.INSTANCE).
                set(TpSlotMeta.NB_OR, nb_or_Impl.INSTANCE).
                set(TpSlotMeta.NB_LSHIFT, nb_lshift_Impl.INSTANCE).
                set(TpSlotMeta.TP_STR, tp_str_Impl.INSTANCE).
                set(TpSlotMeta.NB_RSHIFT, nb_rshift_Impl.INSTANCE).
                set(TpSlotMeta.NB_NEGATIVE, nb_negative_Impl.INSTANCE).
                set(TpSlotMeta.NB_POSITIVE, nb_positive_Impl.INSTANCE).
                build();

    /**
     * Remainder slot: the shared ModNode factory paired with the name __mod__.
     */
    private static final class nb_remainder_Impl extends TpSlotBinaryOpBuiltin<ModNode> {

        public static final nb_remainder_Impl INSTANCE = new nb_remainder_Impl();

        private nb_remainder_Impl() {
            super(ModNodeFactory.getInstance(), "__mod__");
        }
    }

    /**
     * repr slot as a unary function over ReprNode, named __repr__.
     */
    private static final class tp_repr_Impl extends TpSlotUnaryFuncBuiltin<ReprNode> {

        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    /**
     * True-division slot over TrueDivNode, named __truediv__.
     */
    private static final class nb_true_divide_Impl extends TpSlotBinaryOpBuiltin<TrueDivNode> {

        public static final nb_true_divide_Impl INSTANCE = new nb_true_divide_Impl();

        private nb_true_divide_Impl() {
            super(TrueDivNodeFactory.getInstance(), "__truediv__");
        }
    }

    /**
     * Subtraction slot over SubNode, named __sub__.
     */
    private static final class nb_subtract_Impl extends TpSlotBinaryOpBuiltin<SubNode> {

        public static final nb_subtract_Impl INSTANCE = new nb_subtract_Impl();

        private nb_subtract_Impl() {
            super(SubNodeFactory.getInstance(), "__sub__");
        }
    }

    /**
     * Absolute-value slot as a unary function over AbsNode, named __abs__.
     */
    private static final class nb_absolute_Impl extends TpSlotUnaryFuncBuiltin<AbsNode> {

        public static final nb_absolute_Impl INSTANCE = new nb_absolute_Impl();

        private nb_absolute_Impl() {
            super(AbsNodeFactory.getInstance(), "__abs__");
        }
    }

    /**
     * Bitwise-inversion slot, a unary function over InvertNode named __invert__.
     */
    private static final class nb_invert_Impl extends TpSlotUnaryFuncBuiltin<InvertNode> {

        public static final nb_invert_Impl INSTANCE = new nb_invert_Impl();

        private nb_invert_Impl() {
            super(InvertNodeFactory.getInstance(), "__invert__");
        }
    }

    /**
     * Rich comparison goes through the complex variant, and its constructor receives only the
     * comparison node factory, with no dunder name.
     */
    private static final class tp_richcompare_Impl extends TpSlotRichCmpBuiltinComplex<ForeignBinaryComparisonNode> {

        public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();

        private tp_richcompare_Impl() {
            super(ForeignBinaryComparisonNodeFactory.getInstance());
        }
    }

    /**
     * Attribute-lookup slot; unlike the operator wrappers, it passes no name, only
     * GetAttributeNode's factory.
     */
    private static final class tp_getattro_Impl extends TpSlotGetAttrBuiltin<GetAttributeNode> {

        public static final tp_getattro_Impl INSTANCE = new tp_getattro_Impl();

        private tp_getattro_Impl() {
            super(GetAttributeNodeFactory.getInstance());
        }
    }

    /**
     * Exclusive-or slot over XorNode, named __xor__.
     */
    private static final class nb_xor_Impl extends TpSlotBinaryOpBuiltin<XorNode> {

        public static final nb_xor_Impl INSTANCE = new nb_xor_Impl();

        private nb_xor_Impl() {
            super(XorNodeFactory.getInstance(), "__xor__");
        }
    }

    /**
     * Bitwise-and slot over AndNode, named __and__.
     */
    private static final class nb_and_Impl extends TpSlotBinaryOpBuiltin<AndNode> {

        public static final nb_and_Impl INSTANCE = new nb_and_Impl();

        private nb_and_Impl() {
            super(AndNodeFactory.getInstance(), "__and__");
        }
    }

    /**
     * Multiplication slot over MulNode, named __mul__.
     */
    private static final class nb_multiply_Impl extends TpSlotBinaryOpBuiltin<MulNode> {

        public static final nb_multiply_Impl INSTANCE = new nb_multiply_Impl();

        private nb_multiply_Impl() {
            super(MulNodeFactory.getInstance(), "__mul__");
        }
    }

    /**
     * Integer-conversion slot as a unary function over IntNode, named __int__.
     */
    private static final class nb_int_Impl extends TpSlotUnaryFuncBuiltin<IntNode> {

        public static final nb_int_Impl INSTANCE = new nb_int_Impl();

        private nb_int_Impl() {
            super(IntNodeFactory.getInstance(), "__int__");
        }
    }

    /**
     * Index-conversion slot, a unary function over IndexNode named __index__.
     */
    private static final class nb_index_Impl extends TpSlotUnaryFuncBuiltin<IndexNode> {

        public static final nb_index_Impl INSTANCE = new nb_index_Impl();

        private nb_index_Impl() {
            super(IndexNodeFactory.getInstance(), "__index__");
        }
    }

    /**
     * The power slot has its own base class and, unlike the other binary wrappers here, passes no
     * dunder name.
     */
    private static final class nb_power_Impl extends TpSlotNbPowerBuiltin<PowNode> {

        public static final nb_power_Impl INSTANCE = new nb_power_Impl();

        private nb_power_Impl() {
            super(PowNodeFactory.getInstance());
        }
    }

    /**
     * Floor-division slot over FloorDivNode, named __floordiv__.
     */
    private static final class nb_floor_divide_Impl extends TpSlotBinaryOpBuiltin<FloorDivNode> {

        public static final nb_floor_divide_Impl INSTANCE = new nb_floor_divide_Impl();

        private nb_floor_divide_Impl() {
            super(FloorDivNodeFactory.getInstance(), "__floordiv__");
        }
    }

    /**
     * divmod uses the binary-operation base like the other arithmetic slots, paired with the name
     * __divmod__.
     */
    private static final class nb_divmod_Impl extends TpSlotBinaryOpBuiltin<DivModNode> {

        public static final nb_divmod_Impl INSTANCE = new nb_divmod_Impl();

        private nb_divmod_Impl() {
            super(DivModNodeFactory.getInstance(), "__divmod__");
        }
    }

    /**
     * Float-conversion slot as a unary function over FloatNode, named __float__.
     */
    private static final class nb_float_Impl extends TpSlotUnaryFuncBuiltin<FloatNode> {

        public static final nb_float_Impl INSTANCE = new nb_float_Impl();

        private nb_float_Impl() {
            super(FloatNodeFactory.getInstance(), "__float__");
        }
    }

    /**
     * Truth-test slot built on the inquiry base with only BoolNode's factory. It is the only
     * wrapper in this table that overrides a method.
     */
    private static final class nb_bool_Impl extends TpSlotInquiryBuiltin<BoolNode> {

        public static final nb_bool_Impl INSTANCE = new nb_bool_Impl();

        private nb_bool_Impl() {
            super(BoolNodeFactory.getInstance());
        }

        @Override
        public boolean executeUncached(Object self) {
            // Calls the shared uncached BoolNode with a null frame and returns its boolean, so
            // uncached callers skip creating a node.
            return BoolNodeFactory.getUncached().executeBool(null, self);
        }
    }

    /**
     * Addition slot over AddNode, named __add__.
     */
    private static final class nb_add_Impl extends TpSlotBinaryOpBuiltin<AddNode> {

        public static final nb_add_Impl INSTANCE = new nb_add_Impl();

        private nb_add_Impl() {
            super(AddNodeFactory.getInstance(), "__add__");
        }
    }

    /**
     * Bitwise-or slot over OrNode, named __or__.
     */
    private static final class nb_or_Impl extends TpSlotBinaryOpBuiltin<OrNode> {

        public static final nb_or_Impl INSTANCE = new nb_or_Impl();

        private nb_or_Impl() {
            super(OrNodeFactory.getInstance(), "__or__");
        }
    }

    /**
     * Left-shift slot over LShiftNode, named __lshift__.
     */
    private static final class nb_lshift_Impl extends TpSlotBinaryOpBuiltin<LShiftNode> {

        public static final nb_lshift_Impl INSTANCE = new nb_lshift_Impl();

        private nb_lshift_Impl() {
            super(LShiftNodeFactory.getInstance(), "__lshift__");
        }
    }

    /**
     * str slot as a unary function over StrNode, named __str__, separate from the repr wrapper.
     */
    private static final class tp_str_Impl extends TpSlotUnaryFuncBuiltin<StrNode> {

        public static final tp_str_Impl INSTANCE = new tp_str_Impl();

        private tp_str_Impl() {
            super(StrNodeFactory.getInstance(), "__str__");
        }
    }

    /**
     * Right-shift slot over RShiftNode, named __rshift__.
     */
    private static final class nb_rshift_Impl extends TpSlotBinaryOpBuiltin<RShiftNode> {

        public static final nb_rshift_Impl INSTANCE = new nb_rshift_Impl();

        private nb_rshift_Impl() {
            super(RShiftNodeFactory.getInstance(), "__rshift__");
        }
    }

    /**
     * Negation slot as a unary function over NegNode, named __neg__.
     */
    private static final class nb_negative_Impl extends TpSlotUnaryFuncBuiltin<NegNode> {

        public static final nb_negative_Impl INSTANCE = new nb_negative_Impl();

        private nb_negative_Impl() {
            super(NegNodeFactory.getInstance(), "__neg__");
        }
    }

    /**
     * Unary-plus slot over PosNode, named __pos__, the last entry set in SLOTS.
     */
    private static final class nb_positive_Impl extends TpSlotUnaryFuncBuiltin<PosNode> {

        public static final nb_positive_Impl INSTANCE = new nb_positive_Impl();

        private nb_positive_Impl() {
            super(PosNodeFactory.getInstance(), "__pos__");
        }
    }
}
// @formatter:on
// Checkstyle: resume
