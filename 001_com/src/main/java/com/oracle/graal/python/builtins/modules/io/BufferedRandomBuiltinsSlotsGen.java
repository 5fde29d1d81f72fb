/*
 * Builds the slot table for the buffered random-access type, binding the constructor slot and the
 * initializer slot to singleton wrappers around node factories from BufferedRandomBuiltinsFactory.
 * SLOTS is filled once, during class initialization, from the two static INSTANCE fields.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class BufferedRandomBuiltinsSlotsGen {
    /**
     * Package-private and final, so only this package can read the table and it is never replaced
     * after class initialization.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
        .build(); 
    
    /**
     * Constructor slot wrapping the BufferedRandomNode factory; the private constructor keeps
     * INSTANCE the only wrapper.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<BufferedRandomBuiltins.BufferedRandomNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();
        private tp_new_Impl() {
            super(BufferedRandomBuiltinsFactory.BufferedRandomNodeFactory.getInstance());
        }
    }
    /**
     * Initializer slot that gives the base class the InitNode factory together with the name
     * "__init__".
     */
    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<BufferedRandomBuiltins.InitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();
        private tp_init_Impl() {
            super(BufferedRandomBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }
}
