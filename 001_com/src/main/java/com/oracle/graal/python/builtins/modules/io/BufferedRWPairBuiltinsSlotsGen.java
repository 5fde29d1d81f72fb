/*
 * Builds the type-slot table for the buffered read-write pair type, binding its tp_new and tp_init
 * slots to singleton wrappers around the pair's node factories.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class BufferedRWPairBuiltinsSlotsGen {

    /**
     * Only TP_NEW and TP_INIT are set in this table.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                    .set(TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
                    .build();

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<BufferedRWPairBuiltins.BufferedRWPairNode> {

        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            // Object creation is served by the BufferedRWPairNode factory.
            super(BufferedRWPairBuiltinsFactory.BufferedRWPairNodeFactory.getInstance());
        }
    }
    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<BufferedRWPairBuiltins.InitNode> {

        public static final BufferedRWPairBuiltinsSlotsGen.tp_init_Impl INSTANCE = new BufferedRWPairBuiltinsSlotsGen.tp_init_Impl();

        private tp_init_Impl() {
            // Initialization is served by the InitNode factory under the name __init__.
            super(BufferedRWPairBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }
}
