/*
 * Builds the classmethod type's slot table, binding `tp_new`, `tp_repr` and `tp_init` to builtin
 * slot objects that wrap the matching node factories. Each slot class is a private singleton whose
 * constructor hands its factory to the base slot class, and for repr and init also the Python
 * method name. `SLOTS` is built once, when the class is initialized.
 */
package com.oracle.graal.python.builtins.objects.method;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class ClassmethodBuiltinsSlotsGen {
    static final TpSlots SLOTS = TpSlots.newBuilder()
            .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
            .build();

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<ClassmethodBuiltins.ClassmethodNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            // The `new` slot passes only the factory; unlike repr and init, it gives no method
            // name.
            super(ClassmethodBuiltinsFactory.ClassmethodNodeFactory.getInstance());
        }
    }

    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ClassmethodBuiltins.ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(ClassmethodBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<ClassmethodBuiltins.InitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            super(ClassmethodBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }
}
