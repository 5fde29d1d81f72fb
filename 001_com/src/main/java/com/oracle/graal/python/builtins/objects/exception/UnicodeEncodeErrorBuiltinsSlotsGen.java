/*
 * Fills the slot table for the UnicodeEncodeError built-ins. The init and str slots are bound to
 * singleton adaptors, and each adaptor pairs a node factory with the Python method name it serves.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

/** Adaptors for slot implementations from {@link UnicodeEncodeErrorBuiltins}*/
@SuppressWarnings("javadoc")
public class UnicodeEncodeErrorBuiltinsSlotsGen {
    /**
     * Assigned once, in the static block below, from the builder after both slots are set.
     */
    static final TpSlots SLOTS;
    static {
        var builder = TpSlots.newBuilder();
        // Here init is set before str, which is the reverse of the order in the sibling slot
        // classes.
        builder.set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE);
        builder.set(TpSlots.TpSlotMeta.TP_STR, tp_str_Impl.INSTANCE);
        SLOTS = builder.build();
    }

    /**
     * Varargs adaptor, because init receives the positional and keyword arguments of the call.
     */
    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<UnicodeEncodeErrorBuiltins.UnicodeEncodeErrorInitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();
        private tp_init_Impl() {
            super(UnicodeEncodeErrorBuiltinsFactory.UnicodeEncodeErrorInitNodeFactory.getInstance(), "__init__");
        }
    }
    /**
     * Unary adaptor, because str takes only the receiver.
     */
    private static final class tp_str_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<UnicodeEncodeErrorBuiltins.UnicodeEncodeErrorStrNode> {
        public static final tp_str_Impl INSTANCE = new tp_str_Impl();
        private tp_str_Impl() {
            super(UnicodeEncodeErrorBuiltinsFactory.UnicodeEncodeErrorStrNodeFactory.getInstance(), "__str__");
        }
    }
}
