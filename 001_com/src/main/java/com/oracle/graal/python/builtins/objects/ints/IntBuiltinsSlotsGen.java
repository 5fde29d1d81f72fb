/*
 * Builds the slot table for Python int objects, binding 26 slot keys to shared wrapper objects:
 * conversions, hashing, repr and str, construction, rich comparison, and the arithmetic, shift and
 * bitwise operators. Each wrapper is a private nested class with one public INSTANCE, made by a
 * private constructor. That constructor hands the base wrapper type the factory of the node doing
 * the work. For the unary-function and binary-op wrappers, it also hands over the dunder name that
 * the slot answers to. Hash, new, rich compare, power and bool wrappers pass only a factory. The
 * bool wrapper alone adds code of its own, an override that runs the uncached bool node directly.
 */
package com.oracle.graal.python.builtins.objects.ints;

// Auto generated. Do not modify manually.
public class IntBuiltinsSlotsGen {
    
    
    /**
     * Each set call binds one TpSlotMeta key to a wrapper INSTANCE, and no key is set twice here.
     * NB_INT and NB_INDEX, though, both land on wrappers around the same IntNode factory.
     * Evaluating this builder during class initialization reads every INSTANCE field, so all 26
     * nested classes are initialized before SLOTS holds its table.
     */
    static final com.oracle.graal.python.builtins.objects.type.TpSlots SLOTS = com.oracle.graal.python.builtins.objects.type.TpSlots.newBuilder()
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_INT, nb_int_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_REMAINDER, nb_remainder_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_HASH, tp_hash_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_MULTIPLY, nb_multiply_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_DIVMOD, nb_divmod_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_INDEX, nb_index_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_NEGATIVE, nb_negative_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_STR, tp_str_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_AND, nb_and_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_OR, nb_or_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_POSITIVE, nb_positive_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_ADD, nb_add_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_FLOOR_DIVIDE, nb_floor_divide_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_SUBTRACT, nb_subtract_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_RSHIFT, nb_rshift_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_LSHIFT, nb_lshift_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_BOOL, nb_bool_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_ABSOLUTE, nb_absolute_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_XOR, nb_xor_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_POWER, nb_power_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_INVERT, nb_invert_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_TRUE_DIVIDE, nb_true_divide_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.NB_FLOAT, nb_float_Impl.INSTANCE)
        .build();
    
    /**
     * Wraps IntNode under the name __int__; nb_index_Impl below reuses the same factory with
     * __index__, so changing IntNode changes both slots at once.
     */
    private static final class nb_int_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<IntBuiltins.IntNode> {
        public static final nb_int_Impl INSTANCE = new nb_int_Impl();
        
        private nb_int_Impl() {
            super(IntBuiltinsFactory.IntNodeFactory.getInstance(), "__int__");
        }
    }
    
    /**
     * The remainder slot key pairs with the name __mod__, not a name built from the key. Later
     * binary wrappers likewise pair keys with differently spelled dunder names, such as
     * NB_MULTIPLY with __mul__ and NB_TRUE_DIVIDE with __truediv__.
     */
    private static final class nb_remainder_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin<IntBuiltins.ModNode> {
        public static final nb_remainder_Impl INSTANCE = new nb_remainder_Impl();
        
        private nb_remainder_Impl() {
            super(IntBuiltinsFactory.ModNodeFactory.getInstance(), "__mod__");
        }
    }
    
    /**
     * The hash wrapper's constructor passes only a factory, with no dunder name string, unlike the
     * unary-function and binary-op wrappers.
     */
    private static final class tp_hash_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun.TpSlotHashBuiltin<IntBuiltins.HashNode> {
        public static final tp_hash_Impl INSTANCE = new tp_hash_Impl();
        
        private tp_hash_Impl() {
            super(IntBuiltinsFactory.HashNodeFactory.getInstance());
        }
    }
    
    private static final class nb_multiply_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin<IntBuiltins.MulNode> {
        public static final nb_multiply_Impl INSTANCE = new nb_multiply_Impl();
        
        private nb_multiply_Impl() {
            super(IntBuiltinsFactory.MulNodeFactory.getInstance(), "__mul__");
        }
    }
    
    private static final class nb_divmod_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin<IntBuiltins.DivModNode> {
        public static final nb_divmod_Impl INSTANCE = new nb_divmod_Impl();
        
        private nb_divmod_Impl() {
            super(IntBuiltinsFactory.DivModNodeFactory.getInstance(), "__divmod__");
        }
    }
    
    /**
     * Second wrapper over IntNodeFactory; only the name string differs from nb_int_Impl, so the
     * two slots share one node implementation.
     */
    private static final class nb_index_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<IntBuiltins.IntNode> {
        public static final nb_index_Impl INSTANCE = new nb_index_Impl();
        
        private nb_index_Impl() {
            super(IntBuiltinsFactory.IntNodeFactory.getInstance(), "__index__");
        }
    }
    
    /**
     * Repr and str below use distinct node classes, ReprNode and StrNode, so a change to one does
     * not reach the other.
     */
    private static final class tp_repr_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<IntBuiltins.ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();
        
        private tp_repr_Impl() {
            super(IntBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }
    
    private static final class nb_negative_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<IntBuiltins.NegNode> {
        public static final nb_negative_Impl INSTANCE = new nb_negative_Impl();
        
        private nb_negative_Impl() {
            super(IntBuiltinsFactory.NegNodeFactory.getInstance(), "__neg__");
        }
    }
    
    private static final class tp_str_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<IntBuiltins.StrNode> {
        public static final tp_str_Impl INSTANCE = new tp_str_Impl();
        
        private tp_str_Impl() {
            super(IntBuiltinsFactory.StrNodeFactory.getInstance(), "__str__");
        }
    }
    
    /**
     * And, or and xor each bind their own node class and dunder name; none of the three shares a
     * factory with another slot.
     */
    private static final class nb_and_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin<IntBuiltins.AndNode> {
        public static final nb_and_Impl INSTANCE = new nb_and_Impl();
        
        private nb_and_Impl() {
            super(IntBuiltinsFactory.AndNodeFactory.getInstance(), "__and__");
        }
    }
    
    private static final class nb_or_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin<IntBuiltins.OrNode> {
        public static final nb_or_Impl INSTANCE = new nb_or_Impl();
        
        private nb_or_Impl() {
            super(IntBuiltinsFactory.OrNodeFactory.getInstance(), "__or__");
        }
    }
    
    private static final class nb_positive_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<IntBuiltins.PosNode> {
        public static final nb_positive_Impl INSTANCE = new nb_positive_Impl();
        
        private nb_positive_Impl() {
            super(IntBuiltinsFactory.PosNodeFactory.getInstance(), "__pos__");
        }
    }
    
    /**
     * Add, subtract, multiply, floor divide and true divide each have a distinct node class, with
     * the operator name passed as a string alongside the factory.
     */
    private static final class nb_add_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin<IntBuiltins.AddNode> {
        public static final nb_add_Impl INSTANCE = new nb_add_Impl();
        
        private nb_add_Impl() {
            super(IntBuiltinsFactory.AddNodeFactory.getInstance(), "__add__");
        }
    }
    
    private static final class nb_floor_divide_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin<IntBuiltins.FloorDivNode> {
        public static final nb_floor_divide_Impl INSTANCE = new nb_floor_divide_Impl();
        
        private nb_floor_divide_Impl() {
            super(IntBuiltinsFactory.FloorDivNodeFactory.getInstance(), "__floordiv__");
        }
    }
    
    private static final class nb_subtract_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin<IntBuiltins.SubNode> {
        public static final nb_subtract_Impl INSTANCE = new nb_subtract_Impl();
        
        private nb_subtract_Impl() {
            super(IntBuiltinsFactory.SubNodeFactory.getInstance(), "__sub__");
        }
    }
    
    /**
     * Right and left shift are separate slots backed by separate nodes, RShiftNode and LShiftNode,
     * named __rshift__ and __lshift__.
     */
    private static final class nb_rshift_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin<IntBuiltins.RShiftNode> {
        public static final nb_rshift_Impl INSTANCE = new nb_rshift_Impl();
        
        private nb_rshift_Impl() {
            super(IntBuiltinsFactory.RShiftNodeFactory.getInstance(), "__rshift__");
        }
    }
    
    private static final class nb_lshift_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin<IntBuiltins.LShiftNode> {
        public static final nb_lshift_Impl INSTANCE = new nb_lshift_Impl();
        
        private nb_lshift_Impl() {
            super(IntBuiltinsFactory.LShiftNodeFactory.getInstance(), "__lshift__");
        }
    }
    
    /**
     * The bool wrapper comes from the inquiry slot family, whose uncached entry point returns a
     * Java boolean rather than an Object.
     */
    private static final class nb_bool_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiry.TpSlotInquiryBuiltin<IntBuiltins.BoolNode> {
        public static final nb_bool_Impl INSTANCE = new nb_bool_Impl();
        
        private nb_bool_Impl() {
            super(IntBuiltinsFactory.BoolNodeFactory.getInstance());
        }

        /**
         * Overrides the uncached entry point. On each call it asks BoolNodeFactory for the
         * uncached node and runs its executeBool with null as the first argument and self as the
         * receiver, returning that boolean unchanged.
         */
        @Override
        public boolean executeUncached(Object self) {
            return IntBuiltinsFactory.BoolNodeFactory.getUncached().executeBool(null, self);
        }
    }
    
    /**
     * The constructor wrapper is a TpSlotNewBuiltin from the varargs slot family and, like hash,
     * passes no dunder name.
     */
    private static final class tp_new_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs.TpSlotNewBuiltin<IntBuiltins.IntNewNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();
        
        private tp_new_Impl() {
            super(IntBuiltinsFactory.IntNewNodeFactory.getInstance());
        }
    }
    
    private static final class nb_absolute_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<IntBuiltins.AbsNode> {
        public static final nb_absolute_Impl INSTANCE = new nb_absolute_Impl();
        
        private nb_absolute_Impl() {
            super(IntBuiltinsFactory.AbsNodeFactory.getInstance(), "__abs__");
        }
    }
    
    private static final class nb_xor_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin<IntBuiltins.XorNode> {
        public static final nb_xor_Impl INSTANCE = new nb_xor_Impl();
        
        private nb_xor_Impl() {
            super(IntBuiltinsFactory.XorNodeFactory.getInstance(), "__xor__");
        }
    }
    
    /**
     * Rich comparison takes the Complex builtin variant with only a factory, so no single dunder
     * name is tied to this slot here.
     */
    private static final class tp_richcompare_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<IntBuiltins.RichCompareNode> {
        public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();
        
        private tp_richcompare_Impl() {
            super(IntBuiltinsFactory.RichCompareNodeFactory.getInstance());
        }
    }
    
    /**
     * Power has its own slot family, TpSlotNbPower, rather than TpSlotBinaryOp, and its
     * constructor passes no name string.
     */
    private static final class nb_power_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotNbPower.TpSlotNbPowerBuiltin<IntBuiltins.PowNode> {
        public static final nb_power_Impl INSTANCE = new nb_power_Impl();
        
        private nb_power_Impl() {
            super(IntBuiltinsFactory.PowNodeFactory.getInstance());
        }
    }
    
    /**
     * Invert, negative, positive and absolute each wrap their own node class with a unary dunder
     * name.
     */
    private static final class nb_invert_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<IntBuiltins.InvertNode> {
        public static final nb_invert_Impl INSTANCE = new nb_invert_Impl();
        
        private nb_invert_Impl() {
            super(IntBuiltinsFactory.InvertNodeFactory.getInstance(), "__invert__");
        }
    }
    
    private static final class nb_true_divide_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin<IntBuiltins.TrueDivNode> {
        public static final nb_true_divide_Impl INSTANCE = new nb_true_divide_Impl();
        
        private nb_true_divide_Impl() {
            super(IntBuiltinsFactory.TrueDivNodeFactory.getInstance(), "__truediv__");
        }
    }
    
    /**
     * The float conversion wrapper pairs FloatNode with __float__; its key is the last one set in
     * SLOTS before build() is called.
     */
    private static final class nb_float_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<IntBuiltins.FloatNode> {
        public static final nb_float_Impl INSTANCE = new nb_float_Impl();
        
        private nb_float_Impl() {
            super(IntBuiltinsFactory.FloatNodeFactory.getInstance(), "__float__");
        }
    }
}
