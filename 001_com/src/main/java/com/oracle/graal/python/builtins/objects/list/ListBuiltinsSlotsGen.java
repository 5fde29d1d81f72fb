/*
 * Builds the slot table for the list type with seventeen slots. They cover construction,
 * initialization, length, item and subscript access and assignment, concatenation, repetition,
 * membership, iteration, comparison, hashing and repr. Sixteen of them point to singleton
 * wrappers, each holding a ListBuiltins node factory, and the hash slot is marked not implemented.
 * Both length slots share LenNode, while item reads go through two different nodes, one per
 * protocol.
 */
package com.oracle.graal.python.builtins.objects.list;

import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotMpAssSubscript;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqAssItem;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqContains;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class ListBuiltinsSlotsGen {
    /**
     * Setting TP_HASH to HASH_NOT_IMPLEMENTED makes list instances unhashable, as Python lists
     * are. Each nested wrapper class is initialized on first reference, so reading its INSTANCE
     * while this field is built is enough to create it.
     */
    static final com.oracle.graal.python.builtins.objects.type.TpSlots SLOTS = com.oracle.graal.python.builtins.objects.type.TpSlots.newBuilder().set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.MP_ASS_SUBSCRIPT, mp_ass_subscript_Impl.INSTANCE).set(
                    com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.MP_LENGTH,
                    mp_length_Impl.INSTANCE).set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.SQ_ITEM, sq_item_Impl.INSTANCE).set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_NEW,
                                    tp_new_Impl.INSTANCE).set(
                                                    com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.SQ_REPEAT,
                                    sq_repeat_Impl.INSTANCE).set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE).set(
                                    com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.SQ_CONCAT, sq_concat_Impl.INSTANCE)
                    .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.SQ_CONTAINS, sq_contains_Impl.INSTANCE).set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.SQ_INPLACE_CONCAT,
                                    sq_inplace_concat_Impl.INSTANCE).set(
                                                    com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_RICHCOMPARE,
                                    tp_richcompare_Impl.INSTANCE).set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.SQ_INPLACE_REPEAT, sq_inplace_repeat_Impl.INSTANCE).set(
                                                    com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.SQ_ASS_ITEM,
                                                    sq_ass_item_Impl.INSTANCE)
                    .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.SQ_LENGTH, sq_length_Impl.INSTANCE).set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
                    .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.MP_SUBSCRIPT, mp_subscript_Impl.INSTANCE).set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_HASH,
                                    com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun.HASH_NOT_IMPLEMENTED).set(
                                                    com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_REPR,
                                                    tp_repr_Impl.INSTANCE).build();

    /**
     * Serves the mapping-style subscript assignment slot, lst[key] = value, with SetSubscriptNode.
     * The sequence-style integer-index route is the separate sq_ass_item below.
     */
    private static final class mp_ass_subscript_Impl extends TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin<ListBuiltins.SetSubscriptNode> {
        public static final mp_ass_subscript_Impl INSTANCE = new mp_ass_subscript_Impl();

        private mp_ass_subscript_Impl() {
            super(ListBuiltinsFactory.SetSubscriptNodeFactory.getInstance());
        }
    }

    /**
     * Mapping length slot; it and sq_length both wrap LenNode, so len() gives the same answer
     * whichever protocol asks.
     */
    private static final class mp_length_Impl extends TpSlotLen.TpSlotLenBuiltinSimple<ListBuiltins.LenNode> {
        public static final mp_length_Impl INSTANCE = new mp_length_Impl();

        private mp_length_Impl() {
            super(ListBuiltinsFactory.LenNodeFactory.getInstance());
        }

        /**
         * The uncached path fetches the shared uncached LenNode and runs it with a null frame,
         * returning the int without creating a specialized node. sq_length_Impl repeats this same
         * override, so a change here should be mirrored there.
         */
        @Override
        public int executeUncached(Object self) {
            return ListBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, self);
        }
    }

    /**
     * Sequence item slot for integer indexing, served by ListSqItemNode under the Python name
     * __getitem__, the same name that mp_subscript serves through GetItemNode.
     */
    private static final class sq_item_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<ListBuiltins.ListSqItemNode> {
        public static final sq_item_Impl INSTANCE = new sq_item_Impl();

        private sq_item_Impl() {
            super(ListBuiltinsFactory.ListSqItemNodeFactory.getInstance(), "__getitem__");
        }
    }

    /**
     * Constructor slot; ListNode builds the new list object, which TP_INIT then initializes.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<ListBuiltins.ListNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(ListBuiltinsFactory.ListNodeFactory.getInstance());
        }
    }

    /**
     * Repetition slot for lst * n, mapped to MulNode under __mul__, using the same size-argument
     * slot shape as sq_item.
     */
    private static final class sq_repeat_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<ListBuiltins.MulNode> {
        public static final sq_repeat_Impl INSTANCE = new sq_repeat_Impl();

        private sq_repeat_Impl() {
            super(ListBuiltinsFactory.MulNodeFactory.getInstance(), "__mul__");
        }
    }

    /**
     * Iteration slot; IterNode supplies the iterator that for loops over a list use.
     */
    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ListBuiltins.IterNode> {
        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            super(ListBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }

    /**
     * Concatenation slot for lst + other, handled by ConcatNode; unlike the wrappers given a
     * Python name, this one passes only its factory.
     */
    private static final class sq_concat_Impl extends TpSlotBinaryFunc.TpSlotSqConcat<ListBuiltins.ConcatNode> {
        public static final sq_concat_Impl INSTANCE = new sq_concat_Impl();

        private sq_concat_Impl() {
            super(ListBuiltinsFactory.ConcatNodeFactory.getInstance());
        }
    }

    /**
     * Membership slot behind the in operator, answered by ContainsNode.
     */
    private static final class sq_contains_Impl extends TpSlotSqContains.TpSlotSqContainsBuiltin<ListBuiltins.ContainsNode> {
        public static final sq_contains_Impl INSTANCE = new sq_contains_Impl();

        private sq_contains_Impl() {
            super(ListBuiltinsFactory.ContainsNodeFactory.getInstance());
        }
    }

    /**
     * In-place concatenation, lst += other, goes to IAddNode under __iadd__. In Python this
     * extends the list itself rather than making a new one as sq_concat does.
     */
    private static final class sq_inplace_concat_Impl extends TpSlotBinaryOp.TpSlotBinaryIOpBuiltin<ListBuiltins.IAddNode> {
        public static final sq_inplace_concat_Impl INSTANCE = new sq_inplace_concat_Impl();

        private sq_inplace_concat_Impl() {
            super(ListBuiltinsFactory.IAddNodeFactory.getInstance(), "__iadd__");
        }
    }

    /**
     * Rich comparison slot; ==, !=, <, <=, > and >= are all routed to one ListRichCmpNode through
     * the complex builtin variant.
     */
    private static final class tp_richcompare_Impl extends TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<ListBuiltins.ListRichCmpNode> {
        public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();

        private tp_richcompare_Impl() {
            super(ListBuiltinsFactory.ListRichCmpNodeFactory.getInstance());
        }
    }

    /**
     * In-place repetition, lst *= n, handled by IMulNode under __imul__ with the same
     * size-argument shape as sq_repeat.
     */
    private static final class sq_inplace_repeat_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<ListBuiltins.IMulNode> {
        public static final sq_inplace_repeat_Impl INSTANCE = new sq_inplace_repeat_Impl();

        private sq_inplace_repeat_Impl() {
            super(ListBuiltinsFactory.IMulNodeFactory.getInstance(), "__imul__");
        }
    }

    /**
     * Sequence item assignment by integer index, handled by SetItemNode, which is separate from
     * the SetSubscriptNode used by mp_ass_subscript.
     */
    private static final class sq_ass_item_Impl extends TpSlotSqAssItem.TpSlotSqAssItemBuiltin<ListBuiltins.SetItemNode> {
        public static final sq_ass_item_Impl INSTANCE = new sq_ass_item_Impl();

        private sq_ass_item_Impl() {
            super(ListBuiltinsFactory.SetItemNodeFactory.getInstance());
        }
    }

    /**
     * Sequence length slot, the twin of mp_length_Impl with the same LenNode and the same uncached
     * override.
     */
    private static final class sq_length_Impl extends TpSlotLen.TpSlotLenBuiltinSimple<ListBuiltins.LenNode> {
        public static final sq_length_Impl INSTANCE = new sq_length_Impl();

        private sq_length_Impl() {
            super(ListBuiltinsFactory.LenNodeFactory.getInstance());
        }

        @Override
        public int executeUncached(Object self) {
            return ListBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, self);
        }
    }

    /**
     * Initialization slot named __init__; ListInitNode runs after ListNode has created the object.
     */
    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<ListBuiltins.ListInitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            super(ListBuiltinsFactory.ListInitNodeFactory.getInstance(), "__init__");
        }
    }

    /**
     * Mapping subscript slot for lst[key], served by GetItemNode, while sq_item covers the
     * integer-only sequence route.
     */
    private static final class mp_subscript_Impl extends TpSlotBinaryFunc.TpSlotMpSubscript<ListBuiltins.GetItemNode> {
        public static final mp_subscript_Impl INSTANCE = new mp_subscript_Impl();

        private mp_subscript_Impl() {
            super(ListBuiltinsFactory.GetItemNodeFactory.getInstance());
        }
    }

    /**
     * repr slot named __repr__, producing a list's printed form through ReprNode.
     */
    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ListBuiltins.ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(ListBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }
}
