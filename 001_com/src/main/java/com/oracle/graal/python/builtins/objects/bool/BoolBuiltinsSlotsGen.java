/*
 * Builds the slot table for the Python bool type. SLOTS maps six TpSlotMeta keys (str, repr, new,
 * and the and/xor/or number operations) to singleton descriptor objects. Each descriptor is a
 * private nested class that wraps one BoolBuiltins node factory and, except for tp_new, also
 * carries the special method name it answers to. Because each set call reads an INSTANCE field,
 * the nested classes are initialized while the builder chain runs, and build() yields the TpSlots
 * value held in SLOTS.
 */
package com.oracle.graal.python.builtins.objects.bool;

import com.oracle.graal.python.builtins.objects.bool.BoolBuiltins.AndNode;
import com.oracle.graal.python.builtins.objects.bool.BoolBuiltins.BoolNode;
import com.oracle.graal.python.builtins.objects.bool.BoolBuiltins.OrNode;
import com.oracle.graal.python.builtins.objects.bool.BoolBuiltins.RepNode;
import com.oracle.graal.python.builtins.objects.bool.BoolBuiltins.StrNode;
import com.oracle.graal.python.builtins.objects.bool.BoolBuiltins.XorNode;
import com.oracle.graal.python.builtins.objects.bool.BoolBuiltinsFactory.AndNodeFactory;
import com.oracle.graal.python.builtins.objects.bool.BoolBuiltinsFactory.BoolNodeFactory;
import com.oracle.graal.python.builtins.objects.bool.BoolBuiltinsFactory.OrNodeFactory;
import com.oracle.graal.python.builtins.objects.bool.BoolBuiltinsFactory.RepNodeFactory;
import com.oracle.graal.python.builtins.objects.bool.BoolBuiltinsFactory.StrNodeFactory;
import com.oracle.graal.python.builtins.objects.bool.BoolBuiltinsFactory.XorNodeFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class BoolBuiltinsSlotsGen {
    /**
     * Package-private, so other code in this package can read the table. Each key is set once, and
     * build() must come after the last set call for that slot to be part of the result.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlotMeta.TP_STR, tp_str_Impl.INSTANCE)
        .set(TpSlotMeta.NB_AND, nb_and_Impl.INSTANCE)
        .set(TpSlotMeta.NB_XOR, nb_xor_Impl.INSTANCE)
        .set(TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
        .set(TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
        .set(TpSlotMeta.NB_OR, nb_or_Impl.INSTANCE)
        .build();
    /**
     * Unary slot: a single operand is handed to StrNode through its factory. The private
     * constructor and the INSTANCE field mean this class creates exactly one descriptor.
     */
    private static final class tp_str_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<StrNode> {
        public static final tp_str_Impl INSTANCE = new tp_str_Impl();
        private tp_str_Impl() {
                super(StrNodeFactory.getInstance(), "__str__");
        }
    }
    /**
     * Binary number slot for &, where AndNode receives both operands. The xor and or descriptors
     * below follow the same shape with their own nodes and names.
     */
    private static final class nb_and_Impl extends TpSlotBinaryOp.TpSlotBinaryOpBuiltin<AndNode> {
        public static final nb_and_Impl INSTANCE = new nb_and_Impl();
        private nb_and_Impl() {
                super(AndNodeFactory.getInstance(), "__and__");
        }
    }
    private static final class nb_xor_Impl extends TpSlotBinaryOp.TpSlotBinaryOpBuiltin<XorNode> {
        public static final nb_xor_Impl INSTANCE = new nb_xor_Impl();
        private nb_xor_Impl() {
                super(XorNodeFactory.getInstance(), "__xor__");
        }
    }
    /**
     * tp_new is a varargs slot, and unlike the other descriptors here its constructor passes only
     * the factory, with no special method name.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<BoolNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();
        private tp_new_Impl() {
                super(BoolNodeFactory.getInstance());
        }
    }
    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<RepNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();
        private tp_repr_Impl() {
                super(RepNodeFactory.getInstance(), "__repr__");
        }
    }
    private static final class nb_or_Impl extends TpSlotBinaryOp.TpSlotBinaryOpBuiltin<OrNode> {
        public static final nb_or_Impl INSTANCE = new nb_or_Impl();
        private nb_or_Impl() {
                super(OrNodeFactory.getInstance(), "__or__");
        }
    }
}
