/*
 * Builds the slot table for the array type. The static SLOTS value maps fifteen TpSlotMeta keys to
 * singleton slot objects. Each slot object wraps one node factory from ArrayBuiltinsFactory, and
 * some also carry a dunder name. Length, item access and item assignment are each wired under both
 * a mapping key and a sequence key. Length uses one LenNode for both keys, while reads and writes
 * use separate nodes for key-based and index-based access.
 */
package com.oracle.graal.python.builtins.objects.array;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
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

public class ArrayBuiltinsSlotsGen {
    /**
     * Built once during static initialisation; each key is set exactly once, and every reader of
     * this package-private field gets the same TpSlots object.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlotMeta.SQ_REPEAT, sq_repeat_Impl.INSTANCE)
        .set(TpSlotMeta.MP_LENGTH, mp_length_Impl.INSTANCE)
        .set(TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE)
        .set(TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
        .set(TpSlotMeta.MP_SUBSCRIPT, mp_subscript_Impl.INSTANCE)
        .set(TpSlotMeta.SQ_INPLACE_CONCAT, sq_inplace_concat_Impl.INSTANCE)
        .set(TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
        .set(TpSlotMeta.SQ_INPLACE_REPEAT, sq_inplace_repeat_Impl.INSTANCE)
        .set(TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
        .set(TpSlotMeta.SQ_CONCAT, sq_concat_Impl.INSTANCE)
        .set(TpSlotMeta.MP_ASS_SUBSCRIPT, mp_ass_subscript_Impl.INSTANCE)
        .set(TpSlotMeta.SQ_CONTAINS, sq_contains_Impl.INSTANCE)
        .set(TpSlotMeta.SQ_ASS_ITEM, sq_ass_item_Impl.INSTANCE)
        .set(TpSlotMeta.SQ_LENGTH, sq_length_Impl.INSTANCE)
        .set(TpSlotMeta.SQ_ITEM, sq_item_Impl.INSTANCE)
    .build();

    // mul(array, int)
    private static final class sq_repeat_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<ArrayBuiltins.MulNode> {
        public static final sq_repeat_Impl INSTANCE = new sq_repeat_Impl();

        private sq_repeat_Impl() {
            // The base class receives both the factory and the name "__mul__"; the length,
            // comparison, new, subscript, concat, contains and item-assignment wrappers pass only
            // a factory.
            super(ArrayBuiltinsFactory.MulNodeFactory.getInstance(), "__mul__");
        }
    }

    // len
    private static final class mp_length_Impl extends TpSlotLen.TpSlotLenBuiltinSimple<ArrayBuiltins.LenNode> {
        /**
         * Mapping-length slot; it shares LenNode with sq_length_Impl, so both length keys run the
         * same node.
         */
        public static final mp_length_Impl INSTANCE = new mp_length_Impl();

        private mp_length_Impl() {
            super(ArrayBuiltinsFactory.LenNodeFactory.getInstance());
        }

        @Override
        public int executeUncached(Object self) {
            // Uncached route: it fetches the uncached LenNode and calls executeInt with null and
            // self, returning the length as a Java int without a node instance.
            return ArrayBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, self);
        }
    }

    // rich comparison
    private static final class tp_richcompare_Impl
                    extends TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<ArrayBuiltins.ArrayRichCmpNode> {
        /**
         * A single ArrayRichCmpNode factory sits behind this one rich-comparison slot, using the
         * Complex variant of the builtin base.
         */
        public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();

        private tp_richcompare_Impl() {
            super(ArrayBuiltinsFactory.ArrayRichCmpNodeFactory.getInstance());
        }
    }

    // __new__
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<ArrayBuiltins.ArrayNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            // Creation of array objects goes to ArrayNode through the varargs-based new-slot base
            // class.
            super(ArrayBuiltinsFactory.ArrayNodeFactory.getInstance());
        }
    }

    // __getitem__(self, key)
    private static final class mp_subscript_Impl
                    extends TpSlotBinaryFunc.TpSlotMpSubscript<ArrayBuiltins.MpSubscriptNode> {
        public static final mp_subscript_Impl INSTANCE = new mp_subscript_Impl();

        private mp_subscript_Impl() {
            // Key-based reads go to MpSubscriptNode, while index-based reads through sq_item_Impl
            // use SqItemNode, so a change to element reading may need both nodes.
            super(ArrayBuiltinsFactory.MpSubscriptNodeFactory.getInstance());
        }
    }

    // iadd(array, object)
    private static final class sq_inplace_concat_Impl
                    extends TpSlotBinaryOp.TpSlotBinaryIOpBuiltin<ArrayBuiltins.IAddNode> {
        public static final sq_inplace_concat_Impl INSTANCE = new sq_inplace_concat_Impl();

        private sq_inplace_concat_Impl() {
            // In-place concatenation uses IAddNode, a different node from ConcatNode behind
            // sq_concat_Impl, and is registered under "__iadd__".
            super(ArrayBuiltinsFactory.IAddNodeFactory.getInstance(), "__iadd__");
        }
    }

    // repr(array)
    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ArrayBuiltins.ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            // Representation is produced by ReprNode and registered under "__repr__".
            super(ArrayBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    // imul(array, int)
    private static final class sq_inplace_repeat_Impl
                    extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<ArrayBuiltins.IMulNode> {
        public static final sq_inplace_repeat_Impl INSTANCE = new sq_inplace_repeat_Impl();

        private sq_inplace_repeat_Impl() {
            // In-place repetition uses IMulNode, separate from MulNode behind sq_repeat_Impl, and
            // is registered under "__imul__".
            super(ArrayBuiltinsFactory.IMulNodeFactory.getInstance(), "__imul__");
        }
    }

    // iter(array)
    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ArrayBuiltins.IterNode> {
        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            // Iteration is produced by IterNode and registered under "__iter__".
            super(ArrayBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }

    // add(array, object)
    private static final class sq_concat_Impl extends TpSlotBinaryFunc.TpSlotSqConcat<ArrayBuiltins.ConcatNode> {
        public static final sq_concat_Impl INSTANCE = new sq_concat_Impl();

        private sq_concat_Impl() {
            // Non-in-place concatenation is handled by ConcatNode through the TpSlotSqConcat base,
            // which takes no name.
            super(ArrayBuiltinsFactory.ConcatNodeFactory.getInstance());
        }
    }

    // __setitem__(self, key, value)
    private static final class mp_ass_subscript_Impl
                    extends TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin<ArrayBuiltins.SetSubscriptNode> {
        public static final mp_ass_subscript_Impl INSTANCE = new mp_ass_subscript_Impl();

        private mp_ass_subscript_Impl() {
            // Key-based assignment goes to SetSubscriptNode, while index-based assignment through
            // sq_ass_item_Impl uses SetItemNode.
            super(ArrayBuiltinsFactory.SetSubscriptNodeFactory.getInstance());
        }
    }

    // contains(array, key)
    private static final class sq_contains_Impl
                    extends TpSlotSqContains.TpSlotSqContainsBuiltin<ArrayBuiltins.ContainsNode> {
        public static final sq_contains_Impl INSTANCE = new sq_contains_Impl();

        private sq_contains_Impl() {
            // Membership tests are answered by ContainsNode.
            super(ArrayBuiltinsFactory.ContainsNodeFactory.getInstance());
        }
    }

    // __setitem__(self, index, value)
    private static final class sq_ass_item_Impl extends TpSlotSqAssItem.TpSlotSqAssItemBuiltin<ArrayBuiltins.SetItemNode> {
        public static final sq_ass_item_Impl INSTANCE = new sq_ass_item_Impl();

        private sq_ass_item_Impl() {
            // Index-based assignment goes to SetItemNode; it is kept apart from the key-based
            // SetSubscriptNode path.
            super(ArrayBuiltinsFactory.SetItemNodeFactory.getInstance());
        }
    }

    // len
    private static final class sq_length_Impl extends TpSlotLen.TpSlotLenBuiltinSimple<ArrayBuiltins.LenNode> {
        public static final sq_length_Impl INSTANCE = new sq_length_Impl();

        private sq_length_Impl() {
            // Sequence-length slot; it mirrors mp_length_Impl, with the same factory and the same
            // uncached route.
            super(ArrayBuiltinsFactory.LenNodeFactory.getInstance());
        }

        @Override
        public int executeUncached(Object self) {
            // Same uncached LenNode call as in mp_length_Impl, so both length keys report the same
            // int for the same object.
            return ArrayBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, self);
        }
    }

    // __getitem__(self, index)
    private static final class sq_item_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<ArrayBuiltins.SqItemNode> {
        public static final sq_item_Impl INSTANCE = new sq_item_Impl();

        private sq_item_Impl() {
            // Index-based reads use SqItemNode and are registered under "__getitem__", whereas the
            // key-based subscript slot passes no name.
            super(ArrayBuiltinsFactory.SqItemNodeFactory.getInstance(), "__getitem__");
        }
    }
}
