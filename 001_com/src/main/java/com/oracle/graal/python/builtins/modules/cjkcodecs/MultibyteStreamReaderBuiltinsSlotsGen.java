/*
 * Builds the slot table of the multibyte stream reader type by binding its TP_INIT and TP_NEW
 * slots to two singleton wrappers. Each wrapper holds the matching node factory, InitNode for
 * initialisation and NewNode for construction.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class MultibyteStreamReaderBuiltinsSlotsGen {

    /**
     * Built once when the class is initialised and shared by package code; only the init and new
     * slots are set here.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder() //
                    .set(TpSlots.TpSlotMeta.TP_INIT, MultibyteStreamReaderBuiltinsSlotsGen.tp_init_Impl.INSTANCE) //
                    .set(TpSlots.TpSlotMeta.TP_NEW, MultibyteStreamReaderBuiltinsSlotsGen.tp_new_Impl.INSTANCE) //
                    .build();

    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<MultibyteStreamReaderBuiltins.InitNode> {

        public static final MultibyteStreamReaderBuiltinsSlotsGen.tp_init_Impl INSTANCE = new MultibyteStreamReaderBuiltinsSlotsGen.tp_init_Impl();

        private tp_init_Impl() {
            // The init wrapper passes the name "__init__" along with the factory, while the new
            // wrapper below passes the factory alone.
            super(MultibyteStreamReaderBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<MultibyteStreamReaderBuiltins.NewNode> {

        public static final MultibyteStreamReaderBuiltinsSlotsGen.tp_new_Impl INSTANCE = new MultibyteStreamReaderBuiltinsSlotsGen.tp_new_Impl();

        private tp_new_Impl() {
            super(MultibyteStreamReaderBuiltinsFactory.NewNodeFactory.getInstance());
        }
    }
}
