/*
 * Builds the type-slot table for starmap objects, binding the new, next-item and iterate slots to
 * the factories of the matching nodes. Each slot class is a singleton whose constructor passes its
 * node factory to a built-in slot base class.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class StarmapBuiltinsSlotsGen {
    /**
     * The table is built once, when the class initializes; it fills exactly three slots, and the
     * slots that are not set are left as the builder leaves them.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder().set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE).build();

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<com.oracle.graal.python.builtins.objects.itertools.StarmapBuiltins.StarmapNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            // The constructor slot is served by nodes from StarmapNodeFactory.
            super(com.oracle.graal.python.builtins.objects.itertools.StarmapBuiltinsFactory.StarmapNodeFactory.getInstance());
        }
    }

    private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<com.oracle.graal.python.builtins.objects.itertools.StarmapBuiltins.NextNode> {
        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();

        private tp_iternext_Impl() {
            // The next-item slot is served by nodes from NextNodeFactory.
            super(com.oracle.graal.python.builtins.objects.itertools.StarmapBuiltinsFactory.NextNodeFactory.getInstance());
        }
    }

    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<com.oracle.graal.python.builtins.objects.itertools.StarmapBuiltins.IterNode> {
        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            // The iterate slot is served by IterNode and is also given the name __iter__.
            super(com.oracle.graal.python.builtins.objects.itertools.StarmapBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }
}
