/*
 * Builds the type slot table for ImportError, binding tp_init to the init node factory under the
 * name __init__ and tp_str to the string node factory under __str__. Each slot wrapper is a
 * private singleton reached through its INSTANCE field, and SLOTS is built once when the class is
 * initialized.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class ImportErrorBuiltinsSlotsGen {

    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_STR, tp_str_Impl.INSTANCE)
                    .build();

    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<ImportErrorBuiltins.ImportErrorInitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();
        private tp_init_Impl() {super(ImportErrorBuiltinsFactory.ImportErrorInitNodeFactory.getInstance(), "__init__");}
    }
    private static final class tp_str_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ImportErrorBuiltins.ImportErrorStrNode> {
        public static final tp_str_Impl INSTANCE = new tp_str_Impl();
        private tp_str_Impl() {super(ImportErrorBuiltinsFactory.ImportErrorStrNodeFactory.getInstance(), "__str__");}
    }
}
