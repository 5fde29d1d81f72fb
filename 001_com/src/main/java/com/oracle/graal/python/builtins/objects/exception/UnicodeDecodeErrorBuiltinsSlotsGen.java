/*
 * Fills the slot table for the UnicodeDecodeError built-ins. The str and init slots are bound to
 * singleton adaptors, and each adaptor pairs a node factory with the Python method name it serves.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

/** Adaptors for slot implementations from {@link UnicodeDecodeErrorBuiltins}*/
@SuppressWarnings("javadoc")
public class UnicodeDecodeErrorBuiltinsSlotsGen {
    /**
     * Assigned once, in the static block below, from the builder after both slots are set.
     */
    static final TpSlots SLOTS;
    static {
        var builder = TpSlots.newBuilder();
        builder.set(TpSlots.TpSlotMeta.TP_STR, tp_str_Impl.INSTANCE);
        builder.set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE);
        SLOTS = builder.build();
    }

    /**
     * The str slot is backed by the node class and factory named UnicodeEncodeErrorStrNode inside
     * the UnicodeDecodeError built-ins, exactly as written here.
     */
    private static final class tp_str_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<UnicodeDecodeErrorBuiltins.UnicodeEncodeErrorStrNode> {
        public static final tp_str_Impl INSTANCE = new tp_str_Impl();
        private tp_str_Impl() {
            super(UnicodeDecodeErrorBuiltinsFactory.UnicodeEncodeErrorStrNodeFactory.getInstance(), "__str__");
        }
    }
    /**
     * Varargs adaptor, because init receives the positional and keyword arguments of the call.
     */
    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<UnicodeDecodeErrorBuiltins.UnicodeDecodeErrorInitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();
        private tp_init_Impl() {
            super(UnicodeDecodeErrorBuiltinsFactory.UnicodeDecodeErrorInitNodeFactory.getInstance(), "__init__");
        }
    }
}
