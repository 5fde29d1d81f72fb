/*
 * Builds the IOBase TpSlots table once, when the class is initialized, wiring the iteration
 * protocol. The iternext slot is bound to IOBaseBuiltins.NextNode, and the iter slot to
 * IOBaseBuiltins.IterNode through a unary-function wrapper named "__iter__". Each wrapper is a
 * singleton that only passes its node factory to the slot base class.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;

public class IOBaseBuiltinsSlotsGen {
    static final TpSlots SLOTS = TpSlots.newBuilder().set(TpSlots.TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE).build();

    private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<IOBaseBuiltins.NextNode> {
        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();

        private tp_iternext_Impl() {
            super(IOBaseBuiltinsFactory.NextNodeFactory.getInstance());
        }
    }

    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<IOBaseBuiltins.IterNode> {
        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            // iter is a unary slot, so its wrapper takes the dunder name as well as the factory,
            // whereas the iternext wrapper takes only the factory.
            super(IOBaseBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }
}
