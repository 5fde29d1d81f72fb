/*
 * Builds the slot table for ctypes array instances, which wires construction, initialization,
 * length, item reads and writes, and subscript reads and writes to builtin nodes from
 * PyCArrayBuiltinsFactory. Each slot is backed by a private singleton that only hands its node
 * factory, and for two slots a method name, to the slot base class.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotMpAssSubscript;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqAssItem;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class PyCArrayBuiltinsSlotsGen {
    /**
     * Built once when the class initializes. MP_LENGTH and SQ_LENGTH are both backed by LenNode,
     * so the mapping and sequence length paths report the same value.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
            .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.MP_LENGTH, mp_length_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.SQ_ITEM, sq_item_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.SQ_ASS_ITEM, sq_ass_item_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.MP_ASS_SUBSCRIPT, mp_ass_subscript_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.MP_SUBSCRIPT, mp_subscript_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.SQ_LENGTH, sq_length_Impl.INSTANCE)
            .build();

    // Gen slot functions dispatching to builtins
    private final static class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<PyCArrayBuiltins.NewNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(PyCArrayBuiltinsFactory.NewNodeFactory.getInstance());
        }
    }

    /**
     * Same node factory and uncached path as sq_length_Impl below, kept separate because each slot
     * gets its own singleton.
     */
    private final static class mp_length_Impl extends TpSlotLen.TpSlotLenBuiltinSimple<PyCArrayBuiltins.LenNode> {
        public static final mp_length_Impl INSTANCE = new mp_length_Impl();

        private mp_length_Impl() {
            super(PyCArrayBuiltinsFactory.LenNodeFactory.getInstance());
        }

        @Override
        public int executeUncached(Object arg) {
            // Skips the specializing node tree. It calls the shared uncached LenNode directly with
            // a null frame and returns the length as a Java int.
            return PyCArrayBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, arg);
        }
    }

    private final static class sq_item_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<PyCArrayBuiltins.PyCArrayGetItemNode> {
        public static final sq_item_Impl INSTANCE = new sq_item_Impl();

        private sq_item_Impl() {
            // This slot and tp_init_Impl pass a method name along with the factory. The other slot
            // classes here pass only the factory.
            super(PyCArrayBuiltinsFactory.PyCArrayGetItemNodeFactory.getInstance(), "__getitem__");
        }
    }

    private final static class sq_ass_item_Impl extends TpSlotSqAssItem.TpSlotSqAssItemBuiltin<PyCArrayBuiltins.PyCArraySetItemNode> {
        public static final sq_ass_item_Impl INSTANCE = new sq_ass_item_Impl();

        private sq_ass_item_Impl() {
            super(PyCArrayBuiltinsFactory.PyCArraySetItemNodeFactory.getInstance());
        }
    }

    private final static class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<PyCArrayBuiltins.InitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            super(PyCArrayBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }

    /**
     * Handles subscript stores through the mapping protocol. Index stores go through
     * sq_ass_item_Impl and its own PyCArraySetItemNode.
     */
    private final static class mp_ass_subscript_Impl extends TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin<PyCArrayBuiltins.PyCArraySetSubscriptNode> {
        public static final mp_ass_subscript_Impl INSTANCE = new mp_ass_subscript_Impl();

        private mp_ass_subscript_Impl() {
            super(PyCArrayBuiltinsFactory.PyCArraySetSubscriptNodeFactory.getInstance());
        }
    }

    private final static class mp_subscript_Impl extends TpSlotBinaryFunc.TpSlotMpSubscript<PyCArrayBuiltins.PyCArraySubscriptNode> {
        public static final mp_subscript_Impl INSTANCE = new mp_subscript_Impl();

        private mp_subscript_Impl() {
            super(PyCArrayBuiltinsFactory.PyCArraySubscriptNodeFactory.getInstance());
        }
    }

    private final static class sq_length_Impl extends TpSlotLen.TpSlotLenBuiltinSimple<PyCArrayBuiltins.LenNode> {
        public static final sq_length_Impl INSTANCE = new sq_length_Impl();

        private sq_length_Impl() {
            super(PyCArrayBuiltinsFactory.LenNodeFactory.getInstance());
        }

        @Override
        public int executeUncached(Object arg) {
            // Identical to mp_length_Impl.executeUncached: both go to the one uncached LenNode.
            return PyCArrayBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, arg);
        }
    }

}
