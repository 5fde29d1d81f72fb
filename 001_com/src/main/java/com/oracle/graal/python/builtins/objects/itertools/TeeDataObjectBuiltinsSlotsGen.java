/*
 * Builds the slot table for the tee data object type. Its constructor slot and its init slot each
 * point to one shared wrapper object, and each wrapper holds a TeeDataObjectBuiltins node factory
 * that the slot machinery asks for nodes when such an object is created and then initialized.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class TeeDataObjectBuiltinsSlotsGen {
    /**
     * Only the two slots set here are filled in by this table.
     */
    static final com.oracle.graal.python.builtins.objects.type.TpSlots SLOTS = com.oracle.graal.python.builtins.objects.type.TpSlots.newBuilder().set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE).set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE).build();

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<TeeDataObjectBuiltins.TeeDataObjectNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(TeeDataObjectBuiltinsFactory.TeeDataObjectNodeFactory.getInstance());
        }
    }

    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<TeeDataObjectBuiltins.InitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            // The init wrapper carries the Python name __init__, while the constructor wrapper
            // above passes only its factory.
            super(TeeDataObjectBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }
}
