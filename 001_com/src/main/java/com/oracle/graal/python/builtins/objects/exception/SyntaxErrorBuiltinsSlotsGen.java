/*
 * Fills the slot table for the SyntaxError built-ins. The str and init slots are bound to
 * singleton adaptors, and each adaptor pairs a node factory with the Python method name it serves.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

/** Adaptors for slot implementations from {@link SyntaxErrorBuiltins}*/
@SuppressWarnings("javadoc")
public class SyntaxErrorBuiltinsSlotsGen {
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
     * The str adaptor uses the unary slot kind because it takes only the receiver, while the init
     * adaptor below takes variable arguments.
     */
    private static final class tp_str_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<SyntaxErrorBuiltins.SyntaxErrorStrNode> {
        public static final tp_str_Impl INSTANCE = new tp_str_Impl();
        private tp_str_Impl() {
            // The factory singleton creates the implementing node, and "__str__" is the name the
            // slot is exposed under.
            super(SyntaxErrorBuiltinsFactory.SyntaxErrorStrNodeFactory.getInstance(), "__str__");
        }
    }
    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<SyntaxErrorBuiltins.SyntaxErrorInitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();
        private tp_init_Impl() {
            super(SyntaxErrorBuiltinsFactory.SyntaxErrorInitNodeFactory.getInstance(), "__init__");
        }
    }
}
