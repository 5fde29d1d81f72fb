/*
 * Builds the slot table for DefaultDictBuiltins, binding four slots (TP_NEW, NB_OR, TP_INIT and
 * TP_REPR) to singleton wrappers. Each wrapper holds the node factory that
 * DefaultDictBuiltinsFactory provides for the matching builtin node. SLOTS is built once, when the
 * class is initialized, from the INSTANCE fields of the nested classes.
 */
package com.oracle.graal.python.builtins.objects.dict;

import com.oracle.graal.python.builtins.objects.dict.DefaultDictBuiltins.DefaultDictNode;
import com.oracle.graal.python.builtins.objects.dict.DefaultDictBuiltins.InitNode;
import com.oracle.graal.python.builtins.objects.dict.DefaultDictBuiltins.OrNode;
import com.oracle.graal.python.builtins.objects.dict.DefaultDictBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.dict.DefaultDictBuiltinsFactory.DefaultDictNodeFactory;
import com.oracle.graal.python.builtins.objects.dict.DefaultDictBuiltinsFactory.InitNodeFactory;
import com.oracle.graal.python.builtins.objects.dict.DefaultDictBuiltinsFactory.OrNodeFactory;
import com.oracle.graal.python.builtins.objects.dict.DefaultDictBuiltinsFactory.ReprNodeFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs.TpSlotNewBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs.TpSlotVarargsBuiltin;

public class DefaultDictBuiltinsSlotsGen {
    /**
     * Package-private, so code in this package reads the table directly. Each set call pairs a
     * slot descriptor with one wrapper instance.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlotMeta.TP_NEW, DefaultDictBuiltinsSlotsGen.tp_new_Impl.INSTANCE)
        .set(TpSlotMeta.NB_OR, DefaultDictBuiltinsSlotsGen.nb_or_Impl.INSTANCE)
        .set(TpSlotMeta.TP_INIT, DefaultDictBuiltinsSlotsGen.tp_init_Impl.INSTANCE)
        .set(TpSlotMeta.TP_REPR, DefaultDictBuiltinsSlotsGen.tp_repr_Impl.INSTANCE)
        .build();

    /**
     * The new-slot wrapper passes only the factory, with no dunder name, unlike the other three
     * wrappers here.
     */
    private static final class tp_new_Impl extends TpSlotNewBuiltin<DefaultDictNode> {
        public static final DefaultDictBuiltinsSlotsGen.tp_new_Impl INSTANCE = new DefaultDictBuiltinsSlotsGen.tp_new_Impl();

        private tp_new_Impl() {
            // Wraps the DefaultDictNode factory, so building an instance goes through that node.
            super(DefaultDictNodeFactory.getInstance());
        }
    }

    /**
     * Binary-operator wrapper; the "__or__" string names the method that this slot stands for.
     */
    private static final class nb_or_Impl extends TpSlotBinaryOpBuiltin<OrNode> {
        public static final DefaultDictBuiltinsSlotsGen.nb_or_Impl INSTANCE = new DefaultDictBuiltinsSlotsGen.nb_or_Impl();

        private nb_or_Impl() {
            super(OrNodeFactory.getInstance(), "__or__");
        }
    }

    /**
     * Variadic wrapper, so __init__ accepts any number of positional and keyword arguments before
     * InitNode checks them.
     */
    private static final class tp_init_Impl extends TpSlotVarargsBuiltin<InitNode> {
        public static final DefaultDictBuiltinsSlotsGen.tp_init_Impl INSTANCE = new DefaultDictBuiltinsSlotsGen.tp_init_Impl();

        private tp_init_Impl() {
            super(InitNodeFactory.getInstance(), "__init__");
        }
    }

    /**
     * Unary wrapper: ReprNode receives only the object itself, under the name "__repr__".
     */
    private static final class tp_repr_Impl extends TpSlotUnaryFuncBuiltin<ReprNode> {
        public static final DefaultDictBuiltinsSlotsGen.tp_repr_Impl INSTANCE = new DefaultDictBuiltinsSlotsGen.tp_repr_Impl();

        private tp_repr_Impl() {
            super(ReprNodeFactory.getInstance(), "__repr__");
        }
    }

}
