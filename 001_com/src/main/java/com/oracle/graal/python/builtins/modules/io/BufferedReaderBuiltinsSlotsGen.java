/*
 * Builds the slot table for the buffered reader type, binding the initializer slot and the
 * constructor slot to singleton wrappers around node factories from BufferedReaderBuiltinsFactory.
 * SLOTS is filled once, during class initialization, from the two static INSTANCE fields.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class BufferedReaderBuiltinsSlotsGen {
    /**
     * Package-private and final, so only this package can read the table and it is never replaced
     * after class initialization.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
        .build(); 
    
    /**
     * Initializer slot that gives the base class the InitNode factory together with the name
     * "__init__".
     */
    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<BufferedReaderBuiltins.InitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();
        private tp_init_Impl() {
            super(BufferedReaderBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }
    /**
     * Constructor slot wrapping the BufferedReaderNode factory; the private constructor keeps
     * INSTANCE the only wrapper.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<BufferedReaderBuiltins.BufferedReaderNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();
        private tp_new_Impl() {
            super(BufferedReaderBuiltinsFactory.BufferedReaderNodeFactory.getInstance());
        }
    }
}
