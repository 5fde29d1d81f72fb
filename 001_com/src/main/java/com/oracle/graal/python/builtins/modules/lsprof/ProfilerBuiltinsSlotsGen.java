/*
 * Assembles the profiler type's slot table with an `__init__` slot and a `__new__` slot, each a
 * single shared instance wrapping a node factory from ProfilerBuiltinsFactory; SLOTS is built once
 * during class initialization.
 */
package com.oracle.graal.python.builtins.modules.lsprof;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class ProfilerBuiltinsSlotsGen {
    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                    .build();

    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<ProfilerBuiltins.Init> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            // The init slot also passes the name `__init__`, while the new slot below hands over
            // only its factory.
            super(ProfilerBuiltinsFactory.InitFactory.getInstance(), "__init__");
        }
    }

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<ProfilerBuiltins.LsprofNew> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(ProfilerBuiltinsFactory.LsprofNewFactory.getInstance());
        }
    }
}
