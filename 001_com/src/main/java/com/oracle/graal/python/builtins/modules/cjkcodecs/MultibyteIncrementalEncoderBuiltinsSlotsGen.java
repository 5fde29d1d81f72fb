/*
 * Builds the slot table for the incremental encoder type, binding its __init__ and __new__ slots
 * to builtin nodes made by the encoder's node factories.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class MultibyteIncrementalEncoderBuiltinsSlotsGen {

    /**
     * Only the init and new slots are set here. Each one points at a single shared wrapper
     * instance.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
            .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
            .build();

    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<MultibyteIncrementalEncoderBuiltins.InitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            // The init wrapper takes the method name __init__ along with the factory, while the
            // new wrapper takes the factory alone.
            super(MultibyteIncrementalEncoderBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<MultibyteIncrementalEncoderBuiltins.NewNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(MultibyteIncrementalEncoderBuiltinsFactory.NewNodeFactory.getInstance());
        }
    }
}
