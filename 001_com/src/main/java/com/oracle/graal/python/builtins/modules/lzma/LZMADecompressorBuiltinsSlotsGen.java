/*
 * Assembles the LZMA decompressor type's slot table: tp_new is backed by the decompressor node
 * factory and tp_init by the init node factory, each through one shared instance, and the table is
 * built once on class initialization and read through the package-private SLOTS field.
 */
package com.oracle.graal.python.builtins.modules.lzma;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class LZMADecompressorBuiltinsSlotsGen {
    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
                    .build();

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<LZMADecompressorBuiltins.LZMADecompressorNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(LZMADecompressorBuiltinsFactory.LZMADecompressorNodeFactory.getInstance());
        }
    }

    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<LZMADecompressorBuiltins.InitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            // Only this slot names itself `__init__`; the tp_new slot passes just its factory to
            // its superclass.
            super(LZMADecompressorBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }
}
