/*
 * Builds the slot table for the buffered writer type, linking object creation and __init__ to
 * generated node factories, each held in one shared instance.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class BufferedWriterBuiltinsSlotsGen {
    /**
     * Built once, during class initialization, from the two singleton slot objects below; only the
     * new and init slots are set.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
                    .build();
    /**
     * Binds object creation to the BufferedWriterNode factory; the private constructor keeps
     * INSTANCE the only instance.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<BufferedWriterBuiltins.BufferedWriterNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(com.oracle.graal.python.builtins.modules.io.BufferedWriterBuiltinsFactory.BufferedWriterNodeFactory.getInstance());
        }
    }
    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<BufferedWriterBuiltins.InitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            // The init slot passes the "__init__" name along with its factory, while the new slot
            // passes only the factory.
            super(com.oracle.graal.python.builtins.modules.io.BufferedWriterBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }
}
