/*
 * Builds SLOTS, a table of slot implementations covering iteration, repr, length, membership, rich
 * comparison and the -, &, | and ^ operators. Each entry is the single instance of a private
 * nested class, and each of those classes only hands a BaseSetBuiltinsFactory node factory to its
 * slot superclass, sometimes with a dunder name, so the actual work happens in the BaseSetBuiltins
 * nodes. Building SLOTS reads every INSTANCE field, and that read is what first initializes each
 * nested class. Only the length slot adds code of its own, an uncached entry point.
 */
package com.oracle.graal.python.builtins.objects.set;

import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.AndNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseContainsNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseIterNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseReprNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseSetLenSlotNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseSetRichCmpNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.OrNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.SubNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.XorNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltinsFactory.AndNodeFactory;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltinsFactory.BaseContainsNodeFactory;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltinsFactory.BaseIterNodeFactory;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltinsFactory.BaseReprNodeFactory;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltinsFactory.BaseSetLenSlotNodeFactory;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltinsFactory.BaseSetRichCmpNodeFactory;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltinsFactory.OrNodeFactory;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltinsFactory.SubNodeFactory;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltinsFactory.XorNodeFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen.TpSlotLenBuiltinSimple;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare.TpSlotRichCmpBuiltinComplex;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqContains.TpSlotSqContainsBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin;

public class BaseSetBuiltinsSlotsGen {

    /**
     * Built once during class initialization and package-private. Each set call binds one
     * TpSlotMeta key, nine in all, and build() returns the finished table.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
        .set(TpSlotMeta.NB_SUBTRACT, nb_subtract_Impl.INSTANCE)
        .set(TpSlotMeta.NB_AND, nb_and_Impl.INSTANCE)
        .set(TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE)
        .set(TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
        .set(TpSlotMeta.SQ_LENGTH, sq_length_Impl.INSTANCE)
        .set(TpSlotMeta.NB_OR, nb_or_Impl.INSTANCE)
        .set(TpSlotMeta.NB_XOR, nb_xor_Impl.INSTANCE)
        .set(TpSlotMeta.SQ_CONTAINS, sq_contains_Impl.INSTANCE)
        .build();

    /**
     * Iteration slot. Its constructor passes BaseIterNode's factory and the name "__iter__" to
     * TpSlotUnaryFuncBuiltin.
     */
    private static final class tp_iter_Impl extends TpSlotUnaryFuncBuiltin<BaseIterNode> {

        /**
         * This is the only instance, because the constructor is private; SLOTS stores exactly this
         * object under TP_ITER.
         */
        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            super(BaseIterNodeFactory.getInstance(), "__iter__");
        }
    }

    /**
     * Binary slot stored under NB_SUBTRACT, registered with the name "__sub__".
     */
    private static final class nb_subtract_Impl extends TpSlotBinaryOpBuiltin<SubNode> {

        public static final nb_subtract_Impl INSTANCE = new nb_subtract_Impl();

        private nb_subtract_Impl() {
            super(SubNodeFactory.getInstance(), "__sub__");
        }
    }

    /**
     * Binary slot stored under NB_AND, using the same TpSlotBinaryOpBuiltin base as the subtract,
     * or and xor slots.
     */
    private static final class nb_and_Impl extends TpSlotBinaryOpBuiltin<AndNode> {

        public static final nb_and_Impl INSTANCE = new nb_and_Impl();

        private nb_and_Impl() {
            super(AndNodeFactory.getInstance(), "__and__");
        }
    }

    /**
     * Rich-comparison slot. Unlike the unary and binary slots here, it passes only the node
     * factory and no dunder name, because a single TP_RICHCOMPARE entry serves every comparison
     * operator.
     */
    private static final class tp_richcompare_Impl extends TpSlotRichCmpBuiltinComplex<BaseSetRichCmpNode> {

        public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();

        private tp_richcompare_Impl() {
            super(BaseSetRichCmpNodeFactory.getInstance());
        }
    }

    /**
     * Repr slot, built on the same unary base as the iteration slot but with the name "__repr__".
     */
    private static final class tp_repr_Impl extends TpSlotUnaryFuncBuiltin<BaseReprNode> {

        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(BaseReprNodeFactory.getInstance(), "__repr__");
        }
    }

    /**
     * Length slot on TpSlotLenBuiltinSimple. Its constructor takes only the factory, and the class
     * also overrides the uncached path.
     */
    private static final class sq_length_Impl extends TpSlotLenBuiltinSimple<BaseSetLenSlotNode> {

        public static final sq_length_Impl INSTANCE = new sq_length_Impl();

        private sq_length_Impl() {
            super(BaseSetLenSlotNodeFactory.getInstance());
        }

        /**
         * Computes the length without a cached node. It fetches the uncached BaseSetLenSlotNode,
         * executes it with null as the first argument and self as the second, and returns the int
         * result unchanged.
         */
        @Override
        public int executeUncached(Object self) {
            return BaseSetLenSlotNodeFactory.getUncached().executeInt(null, self);
        }
    }

    private static final class nb_or_Impl extends TpSlotBinaryOpBuiltin<OrNode> {

        public static final nb_or_Impl INSTANCE = new nb_or_Impl();

        private nb_or_Impl() {
            super(OrNodeFactory.getInstance(), "__or__");
        }
    }

    private static final class nb_xor_Impl extends TpSlotBinaryOpBuiltin<XorNode> {

        public static final nb_xor_Impl INSTANCE = new nb_xor_Impl();

        private nb_xor_Impl() {
            super(XorNodeFactory.getInstance(), "__xor__");
        }
    }

    /**
     * Membership slot under SQ_CONTAINS. Like the comparison and length slots, it is built from
     * the factory alone, with no dunder name.
     */
    private static final class sq_contains_Impl extends TpSlotSqContainsBuiltin<BaseContainsNode> {

        public static final sq_contains_Impl INSTANCE = new sq_contains_Impl();

        private sq_contains_Impl() {
            super(BaseContainsNodeFactory.getInstance());
        }
    }
}
