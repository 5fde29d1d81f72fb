/*
 * Builds the slot table for ZipBuiltins with three entries. TP_NEW is bound to the ZipNode factory
 * through the varargs new-slot base class. TP_ITERNEXT is bound to the NextNode factory, and
 * TP_ITER to the IterNode factory under "__iter__". Each entry is a single shared instance created
 * through a private constructor.
 */
package com.oracle.graal.python.builtins.objects.iterator;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class ZipBuiltinsSlotsGen {

    /**
     * Unlike the two iterator tables, this one also sets TP_NEW. The three set calls name three
     * distinct slots.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
                    .build();

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<ZipBuiltins.ZipNode> {

        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            // No method name is passed here, unlike tp_iter_Impl below, which supplies "__iter__".
            super(ZipBuiltinsFactory.ZipNodeFactory.getInstance());
        }
    }

    private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<ZipBuiltins.NextNode> {

        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();

        private tp_iternext_Impl() {
            super(ZipBuiltinsFactory.NextNodeFactory.getInstance());
        }
    }

    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ZipBuiltins.IterNode> {

        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            // Same pattern as the other iter slots: the shared IterNode factory plus the Python
            // name it is reached under.
            super(ZipBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }
}
