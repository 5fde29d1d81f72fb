/*
 * Assembles the slot table for UnpicklerBuiltins, wiring object creation to the
 * ConstructUnpicklerNode factory and initialization to the UnpicklerInitNode factory.
 */
package com.oracle.graal.python.builtins.modules.pickle;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class UnpicklerBuiltinsSlotsGen {
    /**
     * Only TP_NEW and TP_INIT are set. Each points at a singleton wrapper, and the init wrapper
     * registers its node under the name __init__.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder().set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE).build();


    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<UnpicklerBuiltins.ConstructUnpicklerNode> {
        public static final UnpicklerBuiltinsSlotsGen.tp_new_Impl INSTANCE = new UnpicklerBuiltinsSlotsGen.tp_new_Impl();

        private tp_new_Impl() {
            super(UnpicklerBuiltinsFactory.ConstructUnpicklerNodeFactory.getInstance());
        }
    }

    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<UnpicklerBuiltins.UnpicklerInitNode> {
        public static final UnpicklerBuiltinsSlotsGen.tp_init_Impl INSTANCE = new UnpicklerBuiltinsSlotsGen.tp_init_Impl();

        private tp_init_Impl() {
            super(UnpicklerBuiltinsFactory.UnpicklerInitNodeFactory.getInstance(), "__init__");
        }
    }
}
