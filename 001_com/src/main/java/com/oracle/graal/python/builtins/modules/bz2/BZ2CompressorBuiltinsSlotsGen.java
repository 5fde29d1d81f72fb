/*
 * Builds the slot table for the bz2 compressor type. TP_NEW and TP_INIT are each bound to one
 * shared instance of a small slot class that wraps a node factory from
 * BZ2CompressorBuiltinsFactory. The package-private SLOTS field holds the built table.
 */
package com.oracle.graal.python.builtins.modules.bz2;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class BZ2CompressorBuiltinsSlotsGen {

    static final TpSlots SLOTS = TpSlots.newBuilder()
            .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
            .build();

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<BZ2CompressorBuiltins.BZ2CompressorNode> {

        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(BZ2CompressorBuiltinsFactory.BZ2CompressorNodeFactory.getInstance());
        }
    }

    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<BZ2CompressorBuiltins.InitNode> {

        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            // Unlike the TP_NEW wrapper, this one also passes the method name "__init__" along
            // with its factory.
            super(BZ2CompressorBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }
}
