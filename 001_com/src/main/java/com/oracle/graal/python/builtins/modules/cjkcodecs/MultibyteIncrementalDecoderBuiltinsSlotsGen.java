/*
 * Builds the slot table for the incremental decoder type, binding its __new__ and __init__ slots
 * to builtin nodes made by the decoder's node factories.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class MultibyteIncrementalDecoderBuiltinsSlotsGen {

    /**
     * Only the new and init slots are set here. Each one points at a single shared wrapper
     * instance.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
            .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
            .build();

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<MultibyteIncrementalDecoderBuiltins.NewNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(MultibyteIncrementalDecoderBuiltinsFactory.NewNodeFactory.getInstance());
        }
    }

    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<MultibyteIncrementalDecoderBuiltins.InitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            // The init wrapper takes the method name __init__ along with the factory, while the
            // new wrapper takes the factory alone.
            super(MultibyteIncrementalDecoderBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }
}
