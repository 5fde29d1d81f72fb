/*
 * Builds the socket type's slot table, mapping the new, init and repr slots to singleton wrappers
 * around node factories from SocketBuiltinsFactory. SLOTS is filled in the static initializer.
 * Reading each INSTANCE loads that nested class first, so the wrapper exists before set receives
 * it.
 */
package com.oracle.graal.python.builtins.objects.socket;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class SocketBuiltinsSlotsGen {

    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE).build();

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<SocketBuiltins.SocketNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(SocketBuiltinsFactory.SocketNodeFactory.getInstance());
        }
    }

    /**
     * The init wrapper uses the generic varargs builtin base and passes the name "__init__". The
     * new wrapper uses the dedicated new-builtin base and passes no name.
     */
    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<SocketBuiltins.InitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            super(SocketBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }

    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<SocketBuiltins.ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(SocketBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }
}
