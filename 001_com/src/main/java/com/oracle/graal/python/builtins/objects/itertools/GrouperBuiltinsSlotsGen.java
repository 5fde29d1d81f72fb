/*
 * Builds the slot table for grouper objects by binding their iteration, construction and next-item
 * slots to grouper builtin nodes. Each binding is a private singleton wrapper around one node
 * factory from GrouperBuiltinsFactory.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class GrouperBuiltinsSlotsGen {
    /**
     * The package-visible SLOTS table holds three entries. Each entry is the single shared
     * INSTANCE of its wrapper, so every type using this table refers to the same slot objects.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder().set(TpSlots.TpSlotMeta.TP_ITER, GrouperBuiltinsSlotsGen.tp_iter_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_NEW, GrouperBuiltinsSlotsGen.tp_new_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_ITERNEXT, GrouperBuiltinsSlotsGen.tp_iternext_Impl.INSTANCE).build();

    /**
     * Only this __iter__ wrapper passes the name "__iter__" along with its factory. The
     * construction and next wrappers take only a factory.
     */
    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<GrouperBuiltins.IterNode> {
        public static final GrouperBuiltinsSlotsGen.tp_iter_Impl INSTANCE = new GrouperBuiltinsSlotsGen.tp_iter_Impl();

        private tp_iter_Impl() {
            super(GrouperBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }

    /**
     * Its private constructor and static INSTANCE mean only one construction slot object exists
     * for grouper.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<GrouperBuiltins.GrouperNode> {
        public static final GrouperBuiltinsSlotsGen.tp_new_Impl INSTANCE = new GrouperBuiltinsSlotsGen.tp_new_Impl();

        private tp_new_Impl() {
            super(GrouperBuiltinsFactory.GrouperNodeFactory.getInstance());
        }
    }

    private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<GrouperBuiltins.NextNode> {
        public static final GrouperBuiltinsSlotsGen.tp_iternext_Impl INSTANCE = new GrouperBuiltinsSlotsGen.tp_iternext_Impl();

        private tp_iternext_Impl() {
            super(GrouperBuiltinsFactory.NextNodeFactory.getInstance());
        }
    }
}
