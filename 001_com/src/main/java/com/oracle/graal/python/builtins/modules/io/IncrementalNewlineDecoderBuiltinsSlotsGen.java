/*
 * Builds the type-slot table for the incremental newline decoder type, binding TP_NEW and TP_INIT
 * to singleton slot wrappers. Each wrapper holds the node factory of the builtin that implements
 * it. The table is built once, when the class initializes, and every lookup then reads the same
 * SLOTS value.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class IncrementalNewlineDecoderBuiltinsSlotsGen {
    static final TpSlots SLOTS = TpSlots.newBuilder().set(TpSlots.TpSlotMeta.TP_NEW, IncrementalNewlineDecoderBuiltinsSlotsGen.tp_new_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_INIT, IncrementalNewlineDecoderBuiltinsSlotsGen.tp_init_Impl.INSTANCE).build();

    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<IncrementalNewlineDecoderBuiltins.InitNode> {
        public static final IncrementalNewlineDecoderBuiltinsSlotsGen.tp_init_Impl INSTANCE = new IncrementalNewlineDecoderBuiltinsSlotsGen.tp_init_Impl();

        private tp_init_Impl() {
            // The init wrapper also carries the Python-level name __init__, while the new wrapper
            // passes only its factory.
            super(IncrementalNewlineDecoderBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<IncrementalNewlineDecoderBuiltins.IncrementalNewlineDecoderNode> {
        public static final IncrementalNewlineDecoderBuiltinsSlotsGen.tp_new_Impl INSTANCE = new IncrementalNewlineDecoderBuiltinsSlotsGen.tp_new_Impl();

        private tp_new_Impl() {
            super(IncrementalNewlineDecoderBuiltinsFactory.IncrementalNewlineDecoderNodeFactory.getInstance());
        }
    }
}
