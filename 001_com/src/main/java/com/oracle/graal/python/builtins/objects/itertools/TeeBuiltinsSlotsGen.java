/*
 * Builds the slot table for the tee type by binding its iteration, construction and next-item
 * slots to node factories from TeeBuiltinsFactory. Each slot is a private singleton subclass whose
 * constructor hands the matching factory to its base class. SLOTS then gathers the three
 * singletons into one TpSlots through the builder.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class TeeBuiltinsSlotsGen {

    /**
     * The builder gets exactly three entries, TP_ITER, TP_NEW and TP_ITERNEXT, and each points at
     * one of the INSTANCE singletons below.
     */
    static final TpSlots SLOTS = TpSlots
                    .newBuilder()
                    .set(TpSlots.TpSlotMeta.TP_ITER, TpIterSlot.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_NEW, TpNewSlot.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_ITERNEXT, TpIterNextSlot.INSTANCE)
                    .build();

    private static final class TpIterSlot extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<TeeBuiltins.IterNode> {
        public static final TpIterSlot INSTANCE = new TpIterSlot();

        private TpIterSlot() {
            // This is the only slot of the three that also passes a Python-level name, "__iter__";
            // the other two pass only their factory.
            super(TeeBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }
    private static final class TpNewSlot extends TpSlotVarargs.TpSlotNewBuiltin<TeeBuiltins.NewNode> {
        public static final TpNewSlot INSTANCE = new TpNewSlot();

        private TpNewSlot() {
            super(TeeBuiltinsFactory.NewNodeFactory.getInstance());
        }
    }
    private static final class TpIterNextSlot extends TpSlotIterNext.TpSlotIterNextBuiltin<TeeBuiltins.NextNode> {
        public static final TpIterNextSlot INSTANCE = new TpIterNextSlot();

        private TpIterNextSlot() {
            super(TeeBuiltinsFactory.NextNodeFactory.getInstance());
        }
    }

}
