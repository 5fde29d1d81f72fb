/*
 * Builds the slot table for the Python tuple type. Each slot is filled by a singleton wrapper
 * around a node factory from TupleBuiltinsFactory, so calls through a slot run the matching
 * TupleBuiltins node. The table is built once, when the class initializes, and shared through the
 * package-private SLOTS field. The wrappers for iter, repr, item access and repeat also pass a
 * dunder name.
 */
package com.oracle.graal.python.builtins.objects.tuple;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqContains;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class TupleBuiltinsSlotsGen {
    /**
     * Each set pairs one slot kind with its singleton, and build fixes the table. Both the mapping
     * and the sequence length slots are filled, each with its own wrapper around LenNode, so len()
     * gives the same answer through either protocol.
     */
    final static TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.SQ_ITEM, sq_item_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.MP_SUBSCRIPT, mp_subscript_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_HASH, tp_hash_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.SQ_CONCAT, sq_concat_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.SQ_CONTAINS, sq_contains_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.MP_LENGTH, mp_length_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.SQ_REPEAT, sq_repeat_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.SQ_LENGTH, sq_length_Impl.INSTANCE)
                    .build();

    /**
     * Every wrapper has this shape: a private constructor and one public INSTANCE, so a slot
     * always refers to a single shared object.
     */
    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<TupleBuiltins.IterNode> {
        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            super(TupleBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }

    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<TupleBuiltins.ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(TupleBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    /**
     * As a size-argument slot, sq_item passes an index to TupleSqItem, while mp_subscript below
     * hands its key to GetItemNode.
     */
    private static final class sq_item_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<TupleBuiltins.TupleSqItem> {
        public static final sq_item_Impl INSTANCE = new sq_item_Impl();

        private sq_item_Impl() {
            super(TupleBuiltinsFactory.TupleSqItemFactory.getInstance(), "__getitem__");
        }
    }

    private static final class mp_subscript_Impl extends TpSlotBinaryFunc.TpSlotMpSubscript<TupleBuiltins.GetItemNode> {
        public static final mp_subscript_Impl INSTANCE = new mp_subscript_Impl();

        private mp_subscript_Impl() {
            super(TupleBuiltinsFactory.GetItemNodeFactory.getInstance());
        }
    }

    /**
     * The hash slot takes no dunder name here, unlike the unary and size-argument wrappers.
     */
    private static final class tp_hash_Impl extends TpSlotHashFun.TpSlotHashBuiltin<TupleBuiltins.HashNode> {
        public static final tp_hash_Impl INSTANCE = new tp_hash_Impl();

        private tp_hash_Impl() {
            super(TupleBuiltinsFactory.HashNodeFactory.getInstance());
        }
    }

    private static final class sq_concat_Impl extends TpSlotBinaryFunc.TpSlotSqConcat<TupleBuiltins.TupleConcatNode> {
        public static final sq_concat_Impl INSTANCE = new sq_concat_Impl();

        private sq_concat_Impl() {
            super(TupleBuiltinsFactory.TupleConcatNodeFactory.getInstance());
        }
    }

    private static final class sq_contains_Impl extends TpSlotSqContains.TpSlotSqContainsBuiltin<TupleBuiltins.ContainsNode> {
        public static final sq_contains_Impl INSTANCE = new sq_contains_Impl();

        private sq_contains_Impl() {
            super(TupleBuiltinsFactory.ContainsNodeFactory.getInstance());
        }
    }

    /**
     * The constructor slot uses the varargs form, so TupleNode receives the call's positional and
     * keyword arguments rather than a fixed count.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<TupleBuiltins.TupleNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(TupleBuiltinsFactory.TupleNodeFactory.getInstance());
        }
    }

    /**
     * Rich comparison uses the Complex builtin variant with TupleRichCmpNode, unlike the simpler
     * forms used for length.
     */
    private static final class tp_richcompare_Impl extends TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<TupleBuiltins.TupleRichCmpNode> {
        public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();

        private tp_richcompare_Impl() {
            super(TupleBuiltinsFactory.TupleRichCmpNodeFactory.getInstance());
        }
    }

    private static final class mp_length_Impl extends TpSlotLen.TpSlotLenBuiltinSimple<TupleBuiltins.LenNode> {
        public static final mp_length_Impl INSTANCE = new mp_length_Impl();

        private mp_length_Impl() {
            super(TupleBuiltinsFactory.LenNodeFactory.getInstance());
        }

        @Override
        public int executeUncached(Object self) {
            // The uncached path has no frame, so null is passed; executeInt returns the tuple
            // length as an int.
            return TupleBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, self);
        }
    }

    /**
     * Repetition maps to MulNode and the name __mul__, so the repeat slot and the multiplication
     * operator both run MulNode.
     */
    private static final class sq_repeat_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<TupleBuiltins.MulNode> {
        public static final sq_repeat_Impl INSTANCE = new sq_repeat_Impl();

        private sq_repeat_Impl() {
            super(TupleBuiltinsFactory.MulNodeFactory.getInstance(), "__mul__");
        }
    }

    private static final class sq_length_Impl extends TpSlotLen.TpSlotLenBuiltinSimple<TupleBuiltins.LenNode> {
        public static final sq_length_Impl INSTANCE = new sq_length_Impl();

        private sq_length_Impl() {
            super(TupleBuiltinsFactory.LenNodeFactory.getInstance());
        }

        @Override
        public int executeUncached(Object self) {
            // Same uncached call as in mp_length_Impl, so both length slots give identical results
            // outside compiled code.
            return TupleBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, self);
        }
    }
}
