/*
 * Builds the TpSlots table for BytesIO once, when the class is initialized, binding three type
 * slots (new, init and iternext) to singleton wrapper objects. Each wrapper only passes a node
 * factory from BytesIOBuiltinsFactory to its slot base class, so the actual behaviour lives in the
 * matching BytesIOBuiltins node. To change what a slot does, edit that node rather than this
 * table.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class BytesIOBuiltinsSlotsGen {
    /**
     * SLOTS is package-private and static final, so every reader in this package sees the same
     * table built by this one builder chain.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder().set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE).build();

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<BytesIOBuiltins.BytesIONode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(BytesIOBuiltinsFactory.BytesIONodeFactory.getInstance());
        }
    }

    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<BytesIOBuiltins.InitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            // Unlike the new and iternext wrappers, the init wrapper also gives its base class the
            // Python-level name "__init__".
            super(BytesIOBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }

    private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<BytesIOBuiltins.IternextNode> {
        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();

        private tp_iternext_Impl() {
            super(BytesIOBuiltinsFactory.IternextNodeFactory.getInstance());
        }
    }
}
