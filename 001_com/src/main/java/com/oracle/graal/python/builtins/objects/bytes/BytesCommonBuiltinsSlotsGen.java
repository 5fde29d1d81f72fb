/*
 * Builds the slot table for the bytes builtins. The table is a single TpSlots value, assembled
 * once in a static initializer, that binds seven slot kinds to singleton implementations. Each
 * implementation wraps the node factory of one BytesCommonBuiltins node, and three of them also
 * pass the Python dunder name the slot is exposed under. The sequence and mapping length slots are
 * both backed by LenNode, so both report lengths from the same node.
 */
package com.oracle.graal.python.builtins.objects.bytes;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqContains;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;

public class BytesCommonBuiltinsSlotsGen {
    /**
     * Built once when the class initializes. Each set call keys one TpSlotMeta to its INSTANCE, so
     * a new slot needs both an Impl class and an entry here.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlots.TpSlotMeta.SQ_CONCAT, sq_concat_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.SQ_REPEAT, sq_repeat_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.SQ_CONTAINS, sq_contains_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.MP_LENGTH, mp_length_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.NB_REMAINDER, nb_remainder_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.SQ_LENGTH, sq_length_Impl.INSTANCE)
                    .build();

    /**
     * The concat and contains implementations pass only the factory, with no dunder name, unlike
     * repeat, iter and remainder.
     */
    private static final class sq_concat_Impl extends TpSlotBinaryFunc.TpSlotSqConcat<BytesCommonBuiltins.ConcatNode> {
        public static final sq_concat_Impl INSTANCE = new sq_concat_Impl();

        private sq_concat_Impl() {
            super(BytesCommonBuiltinsFactory.ConcatNodeFactory.getInstance());
        }
    }

    /**
     * Sequence repetition is served by MulNode and registered under the name __mul__.
     */
    private static final class sq_repeat_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<BytesCommonBuiltins.MulNode> {
        public static final sq_repeat_Impl INSTANCE = new sq_repeat_Impl();

        private sq_repeat_Impl() {
            super(BytesCommonBuiltinsFactory.MulNodeFactory.getInstance(), "__mul__");
        }
    }

    /**
     * Iteration is served by IterNode and registered under __iter__.
     */
    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<BytesCommonBuiltins.IterNode> {
        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            super(BytesCommonBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }

    private static final class sq_contains_Impl extends TpSlotSqContains.TpSlotSqContainsBuiltin<BytesCommonBuiltins.ContainsNode> {
        public static final sq_contains_Impl INSTANCE = new sq_contains_Impl();

        private sq_contains_Impl() {
            super(BytesCommonBuiltinsFactory.ContainsNodeFactory.getInstance());
        }
    }

    private static final class mp_length_Impl extends TpSlotLen.TpSlotLenBuiltinSimple<BytesCommonBuiltins.LenNode> {
        public static final mp_length_Impl INSTANCE = new mp_length_Impl();

        private mp_length_Impl() {
            super(BytesCommonBuiltinsFactory.LenNodeFactory.getInstance());
        }

        /**
         * Uncached path: calls LenNode's uncached instance with a null frame and returns its int
         * result directly, without a factory-created node.
         */
        @Override
        public int executeUncached(Object self) {
            return BytesCommonBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, self);
        }
    }

    /**
     * The % operator on bytes goes to ModNode under the name __mod__.
     */
    private static final class nb_remainder_Impl extends TpSlotBinaryOp.TpSlotBinaryOpBuiltin<BytesCommonBuiltins.ModNode> {
        public static final nb_remainder_Impl INSTANCE = new nb_remainder_Impl();

        private nb_remainder_Impl() {
            super(BytesCommonBuiltinsFactory.ModNodeFactory.getInstance(), "__mod__");
        }
    }

    /**
     * Uses the same LenNode factory and uncached override as mp_length. If only one of the two is
     * changed, sequence and mapping length could diverge.
     */
    private static final class sq_length_Impl extends TpSlotLen.TpSlotLenBuiltinSimple<BytesCommonBuiltins.LenNode> {
        public static final sq_length_Impl INSTANCE = new sq_length_Impl();

        private sq_length_Impl() {
            super(BytesCommonBuiltinsFactory.LenNodeFactory.getInstance());
        }

        @Override
        public int executeUncached(Object self) {
            return BytesCommonBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, self);
        }
    }
}
