/*
 * Builds the Structure type's slot table by binding TP_NEW and TP_INIT to singleton wrappers
 * around the new and init node factories. Creating and initialising an instance therefore
 * dispatches into NewNode and InitNode.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

// @formatter:off
public class StructureBuiltinsSlotsGen {

    static final TpSlots SLOTS =
            TpSlots.newBuilder()
            .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
            .build();

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<StructureBuiltins.NewNode> {

        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(StructureBuiltinsFactory.NewNodeFactory.getInstance());
        }
    }

    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<StructureBuiltins.InitNode> {

        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            // The init slot also passes the name "__init__" to its base, while the new slot passes
            // only the factory.
            super(StructureBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }

}
// @formatter:on
