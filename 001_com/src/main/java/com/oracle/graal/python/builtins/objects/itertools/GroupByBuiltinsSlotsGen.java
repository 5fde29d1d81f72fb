/*
 * Builds the slot table for the groupby builtin type, binding TP_NEW, TP_ITER and TP_ITERNEXT to
 * node factories from GroupByBuiltinsFactory. The wrappers are private singletons that pass their
 * factory, and for iteration a method name, to the matching slot base class, and SLOTS is
 * assembled once during class initialization.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class GroupByBuiltinsSlotsGen {
    static final TpSlots SLOTS = TpSlots.newBuilder().
              set(TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE).
              set(TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE).
              set(TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE).
              build();

    /**
     * Constructing objects goes through GroupByNode via its factory, with the single INSTANCE set
     * as TP_NEW.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<GroupByBuiltins.GroupByNode> {

        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(GroupByBuiltinsFactory.GroupByNodeFactory.getInstance());
        }
    }

    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<GroupByBuiltins.IterNode> {

        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            // The "__iter__" name goes to the unary slot base together with the IterNode factory.
            super(GroupByBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }

    private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<GroupByBuiltins.NextNode> {

        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();

        private tp_iternext_Impl() {
            // Next-item requests are served by NextNode instances from this factory, and no method
            // name is passed.
            super(GroupByBuiltinsFactory.NextNodeFactory.getInstance());
        }
    }

}
