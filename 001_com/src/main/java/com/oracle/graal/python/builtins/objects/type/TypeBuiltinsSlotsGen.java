/*
 * Builds the single TpSlots table used by the type class at class initialization. It binds seven
 * slots (attribute set and get, new, call, the or operator, repr and init) to singleton wrapper
 * objects. Each wrapper is given a TypeBuiltins node factory and, for some slots, the Python
 * method name it stands for.
 */
package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

// Slot implementations of the builtin type class; each nested class is named after its slot
// followed by "_Impl" and delegates to a TypeBuiltins node factory.

public class TypeBuiltinsSlotsGen {

    // @formatter:off
    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlots.TpSlotMeta.TP_SETATTRO, tp_setattro_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_GETATTRO, tp_getattro_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_CALL, tp_call_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.NB_OR, nb_or_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
        .build();
    // @formatter:on

    private static final class tp_setattro_Impl extends TpSlotSetAttr.TpSlotSetAttrBuiltin<TypeBuiltins.SetattrNode> {
        /**
         * A single shared instance per slot; the private constructor keeps it that way, and SLOTS
         * refers to this instance.
         */
        public static final tp_setattro_Impl INSTANCE = new tp_setattro_Impl();

        private tp_setattro_Impl() {
            // The attribute-setting wrapper is given only the factory; no method name is passed
            // here, unlike the call, or, repr and init wrappers.
            super(TypeBuiltinsFactory.SetattrNodeFactory.getInstance());
        }
    }

    /**
     * Fills the new slot using the factory for the node that creates types.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<TypeBuiltins.TypeNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(TypeBuiltinsFactory.TypeNodeFactory.getInstance());
        }
    }

    /**
     * Like the attribute-setting slot, it passes only a factory and no method name.
     */
    private static final class tp_getattro_Impl extends TpSlotGetAttr.TpSlotGetAttrBuiltin<TypeBuiltins.GetattributeNode> {
        public static final tp_getattro_Impl INSTANCE = new tp_getattro_Impl();

        private tp_getattro_Impl() {
            super(TypeBuiltinsFactory.GetattributeNodeFactory.getInstance());
        }
    }

    private static final class tp_call_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<TypeBuiltins.CallNode> {
        public static final tp_call_Impl INSTANCE = new tp_call_Impl();

        private tp_call_Impl() {
            // The name passed here is the Python-level method name this slot stands for.
            super(TypeBuiltinsFactory.CallNodeFactory.getInstance(), "__call__");
        }
    }

    private static final class nb_or_Impl extends TpSlotBinaryOp.TpSlotBinaryOpBuiltin<TypeBuiltins.OrNode> {
        public static final nb_or_Impl INSTANCE = new nb_or_Impl();

        private nb_or_Impl() {
            // Binds the binary or slot, which the table registers under NB_OR, to the factory for
            // the node that handles or on types.
            super(TypeBuiltinsFactory.OrNodeFactory.getInstance(), "__or__");
        }
    }

    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<TypeBuiltins.ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            // Binds the repr slot through the wrapper for a function of one argument.
            super(TypeBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<TypeBuiltins.InitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            // Uses the same varargs wrapper as the call slot, with its own factory and method
            // name.
            super(TypeBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }
}
