/*
 * Builds the deque type's slot table as a single static TpSlots value. It sets fourteen slots:
 * hashing gets the HASH_NOT_IMPLEMENTED marker, and the other thirteen each get a private
 * singleton adapter. Each adapter wraps the matching node factory from DequeBuiltinsFactory, and
 * its base class fixes the calling shape, such as unary, binary in-place, size-argument, varargs
 * or rich comparison. Seven adapters also pass a dunder name to their base class; the rest pass
 * only the factory. Only the length adapter adds behavior of its own, an uncached execution path.
 */
package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeAddNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeContainsNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeGetItemNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeInitNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeInplaceAddNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeInplaceMulNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeIterNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeLenNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeMulNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeReprNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeRichCmpNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeSetItemNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltinsFactory.DequeAddNodeFactory;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltinsFactory.DequeContainsNodeFactory;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltinsFactory.DequeGetItemNodeFactory;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltinsFactory.DequeInitNodeFactory;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltinsFactory.DequeInplaceAddNodeFactory;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltinsFactory.DequeInplaceMulNodeFactory;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltinsFactory.DequeIterNodeFactory;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltinsFactory.DequeLenNodeFactory;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltinsFactory.DequeMulNodeFactory;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltinsFactory.DequeNodeFactory;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltinsFactory.DequeReprNodeFactory;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltinsFactory.DequeRichCmpNodeFactory;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltinsFactory.DequeSetItemNodeFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqAssItem;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqContains;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class DequeBuiltinsSlotsGen {

    /**
     * Built once when the class initializes; each set call pairs one slot key with its
     * implementation, and TP_HASH receives a marker instead of an adapter.
     */
    static final TpSlots SLOTS =
                    TpSlots.newBuilder()
                                    .set(TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                                    .set(TpSlotMeta.SQ_CONTAINS, sq_contains_Impl.INSTANCE)
                                    .set(TpSlotMeta.TP_HASH, TpSlotHashFun.HASH_NOT_IMPLEMENTED)
                                    .set(TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
                                    .set(TpSlotMeta.SQ_ASS_ITEM, sq_ass_item_Impl.INSTANCE)
                                    .set(TpSlotMeta.SQ_ITEM, sq_item_Impl.INSTANCE)
                                    .set(TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
                                    .set(TpSlotMeta.SQ_INPLACE_CONCAT, sq_inplace_concat_Impl.INSTANCE)
                                    .set(TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE)
                                    .set(TpSlotMeta.SQ_INPLACE_REPEAT, sq_inplace_repeat_Impl.INSTANCE)
                                    .set(TpSlotMeta.SQ_REPEAT, sq_repeat_Impl.INSTANCE)
                                    .set(TpSlotMeta.SQ_LENGTH, sq_length_Impl.INSTANCE)
                                    .set(TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
                                    .set(TpSlotMeta.SQ_CONCAT, sq_concat_Impl.INSTANCE)
                                    .build();

    /**
     * Object creation is bound to the DequeNode factory through the varargs new-builtin base, with
     * no name string.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<DequeNode> {

        /**
         * Every adapter follows this pattern: a private constructor and one static INSTANCE, so
         * SLOTS holds exactly one object per slot.
         */
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(DequeNodeFactory.getInstance());
        }
    }

    /**
     * Membership tests go to DequeContainsNode through the contains-specific base class.
     */
    private static final class sq_contains_Impl extends TpSlotSqContains.TpSlotSqContainsBuiltin<DequeContainsNode> {

        public static final sq_contains_Impl INSTANCE = new sq_contains_Impl();

        private sq_contains_Impl() {
            super(DequeContainsNodeFactory.getInstance());
        }
    }

    /**
     * Initialization uses the general varargs base and is registered under __init__.
     */
    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<DequeInitNode> {

        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            super(DequeInitNodeFactory.getInstance(), "__init__");
        }
    }

    /**
     * Item assignment goes to DequeSetItemNode through the sequence-assign base, without a name.
     */
    private static final class sq_ass_item_Impl extends TpSlotSqAssItem.TpSlotSqAssItemBuiltin<DequeSetItemNode> {

        public static final sq_ass_item_Impl INSTANCE = new sq_ass_item_Impl();

        private sq_ass_item_Impl() {
            super(DequeSetItemNodeFactory.getInstance());
        }
    }

    /**
     * Item reads use the size-argument base, the same base as the two repeat slots, and are
     * registered as __getitem__.
     */
    private static final class sq_item_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<DequeGetItemNode> {

        public static final sq_item_Impl INSTANCE = new sq_item_Impl();

        private sq_item_Impl() {
            super(DequeGetItemNodeFactory.getInstance(), "__getitem__");
        }
    }

    /**
     * Iteration is a unary slot bound to DequeIterNode under __iter__.
     */
    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<DequeIterNode> {

        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            super(DequeIterNodeFactory.getInstance(), "__iter__");
        }
    }

    /**
     * In-place concatenation uses the in-place binary-operation base with DequeInplaceAddNode,
     * named __iadd__.
     */
    private static final class sq_inplace_concat_Impl extends TpSlotBinaryOp.TpSlotBinaryIOpBuiltin<DequeInplaceAddNode> {

        public static final sq_inplace_concat_Impl INSTANCE = new sq_inplace_concat_Impl();

        private sq_inplace_concat_Impl() {
            super(DequeInplaceAddNodeFactory.getInstance(), "__iadd__");
        }
    }

    /**
     * Rich comparison uses the Complex variant of the built-in rich-compare base and passes no
     * name.
     */
    private static final class tp_richcompare_Impl extends TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<DequeRichCmpNode> {

        public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();

        private tp_richcompare_Impl() {
            super(DequeRichCmpNodeFactory.getInstance());
        }
    }

    /**
     * In-place repeat shares the size-argument base with item reads and is named __imul__.
     */
    private static final class sq_inplace_repeat_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<DequeInplaceMulNode> {

        public static final sq_inplace_repeat_Impl INSTANCE = new sq_inplace_repeat_Impl();

        private sq_inplace_repeat_Impl() {
            super(DequeInplaceMulNodeFactory.getInstance(), "__imul__");
        }
    }

    /**
     * Plain repeat uses the same size-argument base, bound to DequeMulNode under __mul__.
     */
    private static final class sq_repeat_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<DequeMulNode> {

        public static final sq_repeat_Impl INSTANCE = new sq_repeat_Impl();

        private sq_repeat_Impl() {
            super(DequeMulNodeFactory.getInstance(), "__mul__");
        }
    }

    /**
     * Length uses the simple length base with DequeLenNode.
     */
    private static final class sq_length_Impl extends TpSlotLen.TpSlotLenBuiltinSimple<DequeLenNode> {

        public static final sq_length_Impl INSTANCE = new sq_length_Impl();

        private sq_length_Impl() {
            super(DequeLenNodeFactory.getInstance());
        }

        @Override
        public int executeUncached(Object self) {
            // The uncached path skips the cached factory and calls DequeLenNodeFactory's uncached
            // node, passing null where a frame would go and returning the int directly.
            return DequeLenNodeFactory.getUncached().executeInt(null, self);
        }

    }

    /**
     * The representation is a unary slot bound to DequeReprNode under __repr__.
     */
    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<DequeReprNode> {

        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(DequeReprNodeFactory.getInstance(), "__repr__");
        }
    }

    /**
     * Sequence concatenation uses the dedicated SqConcat base with DequeAddNode and no name
     * string.
     */
    private static final class sq_concat_Impl extends TpSlotBinaryFunc.TpSlotSqConcat<DequeAddNode> {

        public static final sq_concat_Impl INSTANCE = new sq_concat_Impl();

        private sq_concat_Impl() {
            super(DequeAddNodeFactory.getInstance());
        }
    }
}
