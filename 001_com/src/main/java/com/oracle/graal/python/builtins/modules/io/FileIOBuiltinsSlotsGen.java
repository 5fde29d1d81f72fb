/*
 * Builds the FileIO TpSlots table once, when the class is initialized, binding three slots (repr,
 * init and new) to singleton wrappers. Each wrapper passes a FileIOBuiltinsFactory node factory to
 * its slot base class, so behaviour is defined by the matching FileIOBuiltins node. The repr and
 * init wrappers also supply their Python dunder names, while the new wrapper supplies only the
 * factory.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class FileIOBuiltinsSlotsGen {
    static final TpSlots SLOTS = TpSlots.newBuilder().set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE).build();

    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<FileIOBuiltins.ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            // repr uses the unary-function slot base, which here takes the factory together with
            // the name "__repr__".
            super(FileIOBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<FileIOBuiltins.InitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            super(FileIOBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<FileIOBuiltins.FileIONode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            // The new slot is backed by the FileIONode factory rather than by a node named after
            // __new__.
            super(FileIOBuiltinsFactory.FileIONodeFactory.getInstance());
        }
    }
}
