/*
 * Builds the slot table for the module type: a single TpSlots value, assembled once when the class
 * initializes, that fills the repr, new, getattro and init slots. Each slot holds a stateless
 * singleton wrapper. That wrapper hands a node factory from ModuleBuiltinsFactory to its slot-kind
 * superclass, and the repr and init wrappers also hand over the dunder name they answer to. SLOTS
 * is package-visible, so only code in this package reads it.
 */
package com.oracle.graal.python.builtins.objects.module;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class ModuleBuiltinsSlotsGen {
    // @formatter:off
    // Checkstyle: stop
    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_GETATTRO, tp_getattro_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
        .build();

    /**
     * Unary-function slot backed by ReprNode. Its superclass also receives the name "__repr__",
     * which the new and getattro wrappers here do not pass.
     */
    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ModuleBuiltins.ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(ModuleBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    /**
     * The new slot uses the dedicated TpSlotNewBuiltin variant and passes no name, unlike the
     * plain varargs wrapper that init uses below.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<ModuleBuiltins.ModuleNewNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(ModuleBuiltinsFactory.ModuleNewNodeFactory.getInstance());
        }
    }

    /**
     * The getattro slot takes ModuleGetattributeNode through the attribute-lookup wrapper, so
     * attribute reads on modules go through that node.
     */
    private static final class tp_getattro_Impl extends TpSlotGetAttr.TpSlotGetAttrBuiltin<ModuleBuiltins.ModuleGetattributeNode> {
        public static final tp_getattro_Impl INSTANCE = new tp_getattro_Impl();

        private tp_getattro_Impl() {
            super(ModuleBuiltinsFactory.ModuleGetattributeNodeFactory.getInstance());
        }
    }

    /**
     * The init slot is a varargs builtin backed by ModuleNode under the name "__init__".
     */
    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<ModuleBuiltins.ModuleNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            super(ModuleBuiltinsFactory.ModuleNodeFactory.getInstance(), "__init__");
        }
    }

    // Checkstyle: resume
    // @formatter:on
}
