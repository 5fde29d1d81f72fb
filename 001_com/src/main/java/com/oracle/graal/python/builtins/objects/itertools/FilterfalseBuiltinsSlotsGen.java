/*
 * Builds the slot table for the filterfalse builtin type by mapping its construction, iteration
 * and next-item slots to node factories from FilterfalseBuiltinsFactory. Each slot is a private
 * singleton wrapper whose constructor hands its factory to a slot base class, and SLOTS gathers
 * the three singletons once, when the class is initialized.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class FilterfalseBuiltinsSlotsGen {
    /**
     * Reading each INSTANCE here initializes the nested wrapper classes before build() assembles
     * the table.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder().
              set(TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE).
              set(TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE).
              set(TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE).
              build();

    /**
     * The private constructor and single INSTANCE give exactly one wrapper object for the TP_NEW
     * slot.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<FilterfalseBuiltins.FilterFalseNode> {

        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(FilterfalseBuiltinsFactory.FilterFalseNodeFactory.getInstance());
        }
    }

    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<FilterfalseBuiltins.IterNode> {

        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            // Of the three wrappers, only this unary one is given a method name, "__iter__", along
            // with its factory.
            super(FilterfalseBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }

    private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<FilterfalseBuiltins.NextNode> {

        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();

        private tp_iternext_Impl() {
            super(FilterfalseBuiltinsFactory.NextNodeFactory.getInstance());
        }
    }

}
