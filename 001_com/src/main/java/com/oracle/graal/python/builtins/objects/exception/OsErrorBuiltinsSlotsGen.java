/*
 * Builds the type slot table for OSError with three entries, tp_new, tp_init and tp_str, each
 * backed by a singleton wrapper around a node factory. Unlike the init and str wrappers, the
 * tp_new wrapper is constructed without a method name string.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class OsErrorBuiltinsSlotsGen {

    /**
     * Created once during class initialization and shared; only these three slots are set by this
     * builder.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_STR, tp_str_Impl.INSTANCE)
                    .build();

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<OsErrorBuiltins.OSErrorNewNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {super(OsErrorBuiltinsFactory.OSErrorNewNodeFactory.getInstance());}
    }
    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<OsErrorBuiltins.OSErrorInitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();
        private tp_init_Impl() {super(OsErrorBuiltinsFactory.OSErrorInitNodeFactory.getInstance(), "__init__");}
    }
    private static final class tp_str_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<OsErrorBuiltins.OSErrorStrNode> {
        public static final tp_str_Impl INSTANCE = new tp_str_Impl();
        private tp_str_Impl() {super(OsErrorBuiltinsFactory.OSErrorStrNodeFactory.getInstance(), "__str__");}
    }
}
