/*
 * Builds the slot table for zip_longest objects by wiring TP_ITER, TP_NEW and TP_ITERNEXT to
 * wrappers around ZipLongestBuiltins nodes. An object is made through the new slot, and the iter
 * slot hands back the iterator a for loop uses. The iternext slot then yields each following item.
 * Each wrapper is one shared instance reused for every zip_longest object.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class ZipLongestBuiltinsSlotsGen {
    /**
     * Each nested class is initialized on first reference, so reading its INSTANCE here creates
     * that wrapper before the table is built.
     */
    static final com.oracle.graal.python.builtins.objects.type.TpSlots SLOTS = com.oracle.graal.python.builtins.objects.type.TpSlots.newBuilder().set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE).set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                    .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE).build();

    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ZipLongestBuiltins.IterNode> {
        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            super(ZipLongestBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<ZipLongestBuiltins.ZipLongestNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(ZipLongestBuiltinsFactory.ZipLongestNodeFactory.getInstance());
        }
    }

    /**
     * Wraps NextNode in the iternext slot shape with no Python name passed, unlike the iter
     * wrapper's __iter__.
     */
    private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<ZipLongestBuiltins.NextNode> {
        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();

        private tp_iternext_Impl() {
            super(ZipLongestBuiltinsFactory.NextNodeFactory.getInstance());
        }
    }
}
