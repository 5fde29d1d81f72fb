/*
 * Builds the slot table for the TextIOWrapper type, binding its new, iternext, repr and init slots
 * to singleton wrapper objects. Each wrapper is a private nested class whose constructor hands its
 * base class the node factory for the matching node in TextIOWrapperBuiltins, plus the Python
 * method name for repr and init. The table is created once at class initialization and read
 * through the package-private SLOTS field.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class TextIOWrapperBuiltinsSlotsGen {
    /**
     * The builder sets exactly these four slot kinds, each to the one instance of its wrapper
     * class.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
                    .build();

    /**
     * Only this wrapper passes no method name to its base constructor, just the factory for the
     * node bound to TP_NEW.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<TextIOWrapperBuiltins.TextIOWrapperNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(TextIOWrapperBuiltinsFactory.TextIOWrapperNodeFactory.getInstance());
        }
    }

    private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<TextIOWrapperBuiltins.IternextNode> {
        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();

        private tp_iternext_Impl() {
            super(TextIOWrapperBuiltinsFactory.IternextNodeFactory.getInstance());
        }
    }

    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<TextIOWrapperBuiltins.ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(TextIOWrapperBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<TextIOWrapperBuiltins.InitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            super(TextIOWrapperBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }

}
