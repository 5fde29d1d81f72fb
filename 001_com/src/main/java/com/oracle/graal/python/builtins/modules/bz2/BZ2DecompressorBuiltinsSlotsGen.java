/*
 * Builds the slot table for the bz2 decompressor type in the same way as the compressor table.
 * SLOTS binds TP_INIT and TP_NEW to singleton slot objects, and each singleton is built once from
 * a node factory in BZ2DecompressorBuiltinsFactory.
 */
package com.oracle.graal.python.builtins.modules.bz2;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class BZ2DecompressorBuiltinsSlotsGen {

    static final TpSlots SLOTS = TpSlots.newBuilder()
            .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
            .build();

    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<BZ2DecompressorBuiltins.InitNode> {

        /**
         * Created eagerly, and the private constructor below keeps it the only instance, so every
         * use of the table shares it.
         */
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            super(BZ2DecompressorBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<BZ2DecompressorBuiltins.BZ2DecompressorNode> {

        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(BZ2DecompressorBuiltinsFactory.BZ2DecompressorNodeFactory.getInstance());
        }
    }
}
