/*
 * Connects the slots of Python's mmap type for subscripting, items, length and construction to
 * node factories in MMapBuiltinsFactory, and gathers them into the SLOTS table. Both the mapping
 * and the sequence protocols are filled. Subscript get and set go to GetItemNode and
 * SetSubscriptNode, item get and set go to MMapSqItemNode and SetItemNode, and both length slots
 * share LenNode. Each slot is a private singleton subclass of a TpSlot builtin base class, and its
 * constructor receives the factory.
 */
package com.oracle.graal.python.builtins.objects.mmap;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotMpAssSubscript;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqAssItem;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class MMapBuiltinsSlotsGen {

    /**
     * MP_LENGTH and SQ_LENGTH hold different Impl objects built on the same LenNode factory. As a
     * result, a length request through either protocol runs the same node logic.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
            .set(TpSlots.TpSlotMeta.MP_ASS_SUBSCRIPT, mp_ass_subscript_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.MP_SUBSCRIPT, mp_subscript_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.SQ_ASS_ITEM, sq_ass_item_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.SQ_ITEM, sq_item_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.MP_LENGTH, mp_length_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.SQ_LENGTH, sq_length_Impl.INSTANCE)
            .build();

    private static final class mp_ass_subscript_Impl extends TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin<MMapBuiltins.SetSubscriptNode> {

        public static final mp_ass_subscript_Impl INSTANCE = new mp_ass_subscript_Impl();

        private mp_ass_subscript_Impl() {
            super(MMapBuiltinsFactory.SetSubscriptNodeFactory.getInstance());
        }
    }

    private static final class mp_subscript_Impl extends TpSlotBinaryFunc.TpSlotMpSubscript<MMapBuiltins.GetItemNode> {

        public static final mp_subscript_Impl INSTANCE = new mp_subscript_Impl();

        private mp_subscript_Impl() {
            super(MMapBuiltinsFactory.GetItemNodeFactory.getInstance());
        }
    }

    private static final class sq_ass_item_Impl extends TpSlotSqAssItem.TpSlotSqAssItemBuiltin<MMapBuiltins.SetItemNode> {

        public static final sq_ass_item_Impl INSTANCE = new sq_ass_item_Impl();

        private sq_ass_item_Impl() {
            super(MMapBuiltinsFactory.SetItemNodeFactory.getInstance());
        }
    }

    private static final class sq_item_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<MMapBuiltins.MMapSqItemNode> {

        public static final sq_item_Impl INSTANCE = new sq_item_Impl();

        private sq_item_Impl() {
            // Of the seven slots here, this is the only one that passes a method name,
            // "__getitem__", along with its factory.
            super(MMapBuiltinsFactory.MMapSqItemNodeFactory.getInstance(), "__getitem__");
        }
    }

    private static final class mp_length_Impl extends TpSlotLen.TpSlotLenBuiltinSimple<MMapBuiltins.LenNode> {

        public static final mp_length_Impl INSTANCE = new mp_length_Impl();

        private mp_length_Impl() {
            super(MMapBuiltinsFactory.LenNodeFactory.getInstance());
        }

        /**
         * Lets the length be computed without a node instance. The shared uncached LenNode runs
         * with a null frame, and executeInt returns the result as a Java int.
         */
        @Override
        public int executeUncached(Object self) {
            return MMapBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, self);
        }
    }

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<MMapBuiltins.MMapNode> {

        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(MMapBuiltinsFactory.MMapNodeFactory.getInstance());
        }
    }

    private static final class sq_length_Impl extends TpSlotLen.TpSlotLenBuiltinSimple<MMapBuiltins.LenNode> {

        public static final sq_length_Impl INSTANCE = new sq_length_Impl();

        private sq_length_Impl() {
            super(MMapBuiltinsFactory.LenNodeFactory.getInstance());
        }

        /**
         * This follows the same uncached path as mp_length_Impl. Keep the two in step so that both
         * length slots give the same answer.
         */
        @Override
        public int executeUncached(Object self) {
            return MMapBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, self);
        }
    }
}
