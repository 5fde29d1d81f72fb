/*
 * Builds the slot table for the batched iterator type, mapping TP_ITERNEXT, TP_ITER and TP_NEW to
 * one singleton slot object each. Each slot object wraps the matching singleton factory from
 * BatchedBuiltinsFactory: NextNodeFactory, IterNodeFactory or BatchedNodeFactory. Only the TP_ITER
 * slot also carries the name "__iter__".
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class BatchedBuiltinsSlotsGen {

    /**
     * Built once at class initialization. The three INSTANCE fields it reads are created when
     * their nested classes load.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
            .set(TpSlots.TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
            .build();

    private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<BatchedBuiltins.NextNode> {

        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();

        /**
         * With a private constructor, INSTANCE is the only object of this class, so all users
         * share one NextNodeFactory.
         */
        private tp_iternext_Impl() {
            super(BatchedBuiltinsFactory.NextNodeFactory.getInstance());
        }
    }

    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<BatchedBuiltins.IterNode> {

        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            // Only this unary-function slot is given a name along with its factory.
            super(BatchedBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<BatchedBuiltins.BatchedNode> {

        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            // BatchedNodeFactory creates nodes whose fast path needs arg2Value to be an Integer.
            super(BatchedBuiltinsFactory.BatchedNodeFactory.getInstance());
        }
    }
}
