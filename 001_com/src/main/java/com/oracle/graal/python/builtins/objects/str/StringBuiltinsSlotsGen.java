/*
 * Builds the slot table for the string type. Each TpSlotMeta key is bound to a singleton wrapper
 * that holds the StringBuiltins node factory implementing that slot. SLOTS is assembled once, when
 * this class initializes, by calling TpSlots.newBuilder, chaining set calls and finishing with
 * build. Some wrappers also receive a dunder name such as "__repr__" or "__mul__". The two length
 * wrappers add an uncached path that runs the length node directly.
 */
package com.oracle.graal.python.builtins.objects.str;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqContains;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class StringBuiltinsSlotsGen {
    /**
     * Fourteen slots are set. MP_LENGTH and SQ_LENGTH both resolve to LenNode. MP_SUBSCRIPT and
     * SQ_ITEM resolve to two different node classes, StrGetItemNode and StrSqItemNode, so changing
     * indexing behaviour may mean touching both.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlots.TpSlotMeta.MP_SUBSCRIPT, StringBuiltinsSlotsGen.mp_subscript_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_HASH, StringBuiltinsSlotsGen.tp_hash_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_REPR, StringBuiltinsSlotsGen.tp_repr_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.MP_LENGTH, StringBuiltinsSlotsGen.mp_length_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.NB_REMAINDER, StringBuiltinsSlotsGen.nb_remainder_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.SQ_ITEM, StringBuiltinsSlotsGen.sq_item_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.SQ_LENGTH, StringBuiltinsSlotsGen.sq_length_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_RICHCOMPARE, StringBuiltinsSlotsGen.tp_richcompare_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_NEW, StringBuiltinsSlotsGen.tp_new_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.SQ_REPEAT, StringBuiltinsSlotsGen.sq_repeat_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.SQ_CONCAT, StringBuiltinsSlotsGen.sq_concat_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.SQ_CONTAINS, StringBuiltinsSlotsGen.sq_contains_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_ITER, StringBuiltinsSlotsGen.tp_iter_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_STR, StringBuiltinsSlotsGen.tp_str_Impl.INSTANCE)
        .build();

    /**
     * Subscript through the mapping protocol. Unlike sq_item_Impl, it is given only the factory
     * and no dunder name.
     */
    private static final class mp_subscript_Impl extends TpSlotBinaryFunc.TpSlotMpSubscript<StringBuiltins.StrGetItemNode> {

        public static final mp_subscript_Impl INSTANCE = new mp_subscript_Impl();

        private mp_subscript_Impl() {
            super(StringBuiltinsFactory.StrGetItemNodeFactory.getInstance());
        }
    }

    /**
     * Hash slot backed by HashNode; like the other wrappers, it takes just the factory and adds no
     * code of its own.
     */
    private static final class tp_hash_Impl extends TpSlotHashFun.TpSlotHashBuiltin<StringBuiltins.HashNode> {

        public static final tp_hash_Impl INSTANCE = new tp_hash_Impl();

        private tp_hash_Impl() {
            super(StringBuiltinsFactory.HashNodeFactory.getInstance());
        }
    }

    /**
     * Repr slot; the name "__repr__" is passed to the superclass together with the ReprNode
     * factory.
     */
    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<StringBuiltins.ReprNode> {

        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(StringBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    /**
     * Mapping-protocol length. It is identical to sq_length_Impl, including the executeUncached
     * override.
     */
    private static final class mp_length_Impl extends TpSlotLen.TpSlotLenBuiltinSimple<StringBuiltins.LenNode> {

        public static final mp_length_Impl INSTANCE = new mp_length_Impl();

        private mp_length_Impl() {
            super(StringBuiltinsFactory.LenNodeFactory.getInstance());
        }

        @Override
        public int executeUncached(Object self) {
            return StringBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, self);
        }
    }

    /**
     * The remainder slot is served by ModNode under the name "__mod__", so the % operator on
     * strings goes through this node.
     */
    private static final class nb_remainder_Impl extends TpSlotBinaryOp.TpSlotBinaryOpBuiltin<StringBuiltins.ModNode> {

        public static final nb_remainder_Impl INSTANCE = new nb_remainder_Impl();

        private nb_remainder_Impl() {
            super(StringBuiltinsFactory.ModNodeFactory.getInstance(), "__mod__");
        }
    }

    /**
     * Sequence item access uses StrSqItemNode, a different node from the mapping subscript,
     * labelled "__getitem__".
     */
    private static final class sq_item_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<StringBuiltins.StrSqItemNode> {

        public static final sq_item_Impl INSTANCE = new sq_item_Impl();

        private sq_item_Impl() {
            super(StringBuiltinsFactory.StrSqItemNodeFactory.getInstance(), "__getitem__");
        }
    }

    /**
     * Sequence-protocol length. It has the same factory and the same uncached body as
     * mp_length_Impl, so a change to one must be repeated in the other.
     */
    private static final class sq_length_Impl extends TpSlotLen.TpSlotLenBuiltinSimple<StringBuiltins.LenNode> {

        public static final sq_length_Impl INSTANCE = new sq_length_Impl();

        private sq_length_Impl() {
            super(StringBuiltinsFactory.LenNodeFactory.getInstance());
        }

        @Override
        public int executeUncached(Object self) {
            return StringBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, self);
        }
    }

    /**
     * Uses the Complex rich-compare base rather than a simpler variant, with StringRichCmpNode
     * doing the comparison.
     */
    private static final class tp_richcompare_Impl extends TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<StringBuiltins.StringRichCmpNode> {

        public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();

        private tp_richcompare_Impl() {
            super(StringBuiltinsFactory.StringRichCmpNodeFactory.getInstance());
        }
    }

    /**
     * Construction slot backed by StrNewNode through the varargs new-builtin base.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<StringBuiltins.StrNewNode> {

        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(StringBuiltinsFactory.StrNewNodeFactory.getInstance());
        }
    }

    /**
     * Repetition is a size-argument slot served by MulNode under the name "__mul__".
     */
    private static final class sq_repeat_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<StringBuiltins.MulNode> {

        public static final sq_repeat_Impl INSTANCE = new sq_repeat_Impl();

        private sq_repeat_Impl() {
            super(StringBuiltinsFactory.MulNodeFactory.getInstance(), "__mul__");
        }
    }

    /**
     * Concatenation through ConcatNode, using the sequence-concat base that takes only the
     * factory.
     */
    private static final class sq_concat_Impl extends TpSlotBinaryFunc.TpSlotSqConcat<StringBuiltins.ConcatNode> {

        public static final sq_concat_Impl INSTANCE = new sq_concat_Impl();

        private sq_concat_Impl() {
            super(StringBuiltinsFactory.ConcatNodeFactory.getInstance());
        }
    }

    /**
     * Membership test for the in operator, backed by ContainsNode.
     */
    private static final class sq_contains_Impl extends TpSlotSqContains.TpSlotSqContainsBuiltin<StringBuiltins.ContainsNode> {

        public static final sq_contains_Impl INSTANCE = new sq_contains_Impl();

        private sq_contains_Impl() {
            super(StringBuiltinsFactory.ContainsNodeFactory.getInstance());
        }
    }

    /**
     * Iteration slot; IterNode is registered under "__iter__".
     */
    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<StringBuiltins.IterNode> {

        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            super(StringBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }

    /**
     * The str slot is backed by StrNode and labelled "__str__"; it is the last entry set in SLOTS.
     */
    private static final class tp_str_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<StringBuiltins.StrNode> {

        public static final tp_str_Impl INSTANCE = new tp_str_Impl();

        private tp_str_Impl() {
            super(StringBuiltinsFactory.StrNodeFactory.getInstance(), "__str__");
        }
    }
}
