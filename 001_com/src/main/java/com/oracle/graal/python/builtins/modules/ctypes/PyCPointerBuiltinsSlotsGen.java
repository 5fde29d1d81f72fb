/*
 * Builds the slot table for ctypes pointer objects: subscripting, truth testing, sequence item
 * reads and writes, construction and initialization each map to a singleton slot object that wraps
 * the node factory for the matching PyCPointerBuiltins node. The table is assembled once, when the
 * class initializes, and every entry in it is one of these shared singletons.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiry;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqAssItem;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class PyCPointerBuiltinsSlotsGen {
    /**
     * Each set call binds one slot key to its wrapper, and build turns the builder into the table.
     * MP_SUBSCRIPT and SQ_ITEM are both filled but use different nodes, so mapping-style
     * subscripts and index-based item access go through separate implementations.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlots.TpSlotMeta.MP_SUBSCRIPT, mp_subscript_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.NB_BOOL, nb_bool_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.SQ_ITEM, sq_item_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.SQ_ASS_ITEM, sq_ass_item_Impl.INSTANCE)
                    .build();

    private static final class mp_subscript_Impl extends TpSlotBinaryFunc.TpSlotMpSubscript<PyCPointerBuiltins.PointerSubscriptNode> {
        public static final PyCPointerBuiltinsSlotsGen.mp_subscript_Impl INSTANCE = new PyCPointerBuiltinsSlotsGen.mp_subscript_Impl();

        private mp_subscript_Impl() {
            super(PyCPointerBuiltinsFactory.PointerSubscriptNodeFactory.getInstance());
        }
    }

    /**
     * Truth testing has a node-based form, supplied through the factory, and an uncached form
     * below.
     */
    private static final class nb_bool_Impl extends TpSlotInquiry.TpSlotInquiryBuiltin<PyCPointerBuiltins.PointerBoolNode> {
        public static final PyCPointerBuiltinsSlotsGen.nb_bool_Impl INSTANCE = new PyCPointerBuiltinsSlotsGen.nb_bool_Impl();

        private nb_bool_Impl() {
            super(PyCPointerBuiltinsFactory.PointerBoolNodeFactory.getInstance());
        }

        @Override
        public boolean executeUncached(Object self) {
            // Fetches the uncached bool node and runs it with a null frame, so this form needs
            // neither a node tree nor a caller frame.
            return PyCPointerBuiltinsFactory.PointerBoolNodeFactory.getUncached().executeBool(null, self);
        }
    }

    private static final class sq_item_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<PyCPointerBuiltins.PointerGetItemNode> {
        public static final PyCPointerBuiltinsSlotsGen.sq_item_Impl INSTANCE = new PyCPointerBuiltinsSlotsGen.sq_item_Impl();

        private sq_item_Impl() {
            super(PyCPointerBuiltinsFactory.PointerGetItemNodeFactory.getInstance(), "__getitem__");
        }
    }

    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<PyCPointerBuiltins.InitNode> {
        public static final PyCPointerBuiltinsSlotsGen.tp_init_Impl INSTANCE = new PyCPointerBuiltinsSlotsGen.tp_init_Impl();

        private tp_init_Impl() {
            super(PyCPointerBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }

    /**
     * Construction uses the new-specific slot variant, which takes only the factory, while tp_init
     * above also passes __init__.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<PyCPointerBuiltins.NewNode> {
        public static final PyCPointerBuiltinsSlotsGen.tp_new_Impl INSTANCE = new PyCPointerBuiltinsSlotsGen.tp_new_Impl();

        private tp_new_Impl() {
            super(PyCPointerBuiltinsFactory.NewNodeFactory.getInstance());
        }
    }

    private static final class sq_ass_item_Impl extends TpSlotSqAssItem.TpSlotSqAssItemBuiltin<PyCPointerBuiltins.PointerSetItemNode> {
        public static final PyCPointerBuiltinsSlotsGen.sq_ass_item_Impl INSTANCE = new PyCPointerBuiltinsSlotsGen.sq_ass_item_Impl();

        private sq_ass_item_Impl() {
            super(PyCPointerBuiltinsFactory.PointerSetItemNodeFactory.getInstance());
        }
    }
}
