/*
 * Builds the slot table for simple ctypes data objects, mapping construction, repr, initialization
 * and truth testing to singleton wrappers around the corresponding SimpleCDataBuiltins node
 * factories. The table is assembled once, when the class initializes, and is shared through the
 * static SLOTS field.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiry;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class SimpleCDataBuiltinsSlotsGen {
    /**
     * Only these four slot keys are set on the builder before build.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.NB_BOOL, nb_bool_Impl.INSTANCE)
                    .build();

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<SimpleCDataBuiltins.NewNode> {
        public static final SimpleCDataBuiltinsSlotsGen.tp_new_Impl INSTANCE = new SimpleCDataBuiltinsSlotsGen.tp_new_Impl();

        private tp_new_Impl() {
            super(SimpleCDataBuiltinsFactory.NewNodeFactory.getInstance());
        }
    }

    /**
     * repr and init pass a name string alongside the factory, while tp_new and nb_bool pass the
     * factory alone.
     */
    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<SimpleCDataBuiltins.ReprNode> {
        public static final SimpleCDataBuiltinsSlotsGen.tp_repr_Impl INSTANCE = new SimpleCDataBuiltinsSlotsGen.tp_repr_Impl();

        private tp_repr_Impl() {
            super(SimpleCDataBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<SimpleCDataBuiltins.InitNode> {
        public static final SimpleCDataBuiltinsSlotsGen.tp_init_Impl INSTANCE = new SimpleCDataBuiltinsSlotsGen.tp_init_Impl();

        private tp_init_Impl() {
            super(SimpleCDataBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }

    /**
     * Truth testing has a node-based form, supplied through the factory, and an uncached form
     * below.
     */
    private static final class nb_bool_Impl extends TpSlotInquiry.TpSlotInquiryBuiltin<SimpleCDataBuiltins.SimpleBoolNode> {
        public static final SimpleCDataBuiltinsSlotsGen.nb_bool_Impl INSTANCE = new SimpleCDataBuiltinsSlotsGen.nb_bool_Impl();

        private nb_bool_Impl() {
            super(SimpleCDataBuiltinsFactory.SimpleBoolNodeFactory.getInstance());
        }

        @Override
        public boolean executeUncached(Object self) {
            // Runs the uncached bool node with a null frame, so truth testing works without a node
            // tree or caller frame.
            return SimpleCDataBuiltinsFactory.SimpleBoolNodeFactory.getUncached().executeBool(null, self);
        }
    }
}
