/*
 * Builds the slot table for DictBuiltins. Ten of its eleven slots are bound to singleton wrappers
 * around DictBuiltinsFactory node factories, covering length, subscript get and set, | and |=,
 * creation, iteration, containment, rich comparison and init. TP_HASH instead gets the shared
 * TpSlotHashFun.HASH_NOT_IMPLEMENTED value, so no node backs it. The wrappers differ in base class
 * according to the calling shape of their slot, and only the length wrapper adds an uncached entry
 * point of its own.
 */
package com.oracle.graal.python.builtins.objects.dict;

import com.oracle.graal.python.builtins.objects.dict.DictBuiltins.ContainsNode;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins.DictionaryNode;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins.EqNode;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins.GetItemNode;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins.IOrNode;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins.InitNode;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins.LenNode;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins.OrNode;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins.SetItemNode;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.ContainsNodeFactory;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.DictionaryNodeFactory;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.EqNodeFactory;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.GetItemNodeFactory;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.IOrNodeFactory;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.InitNodeFactory;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.IterNodeFactory;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.LenNodeFactory;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.OrNodeFactory;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory.SetItemNodeFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc.TpSlotMpSubscript;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryIOpBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen.TpSlotLenBuiltinSimple;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare.TpSlotRichCmpBuiltinComplex;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqContains.TpSlotSqContainsBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs.TpSlotNewBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs.TpSlotVarargsBuiltin;

public class DictBuiltinsSlotsGen {
    /**
     * Built once when the class is initialized; each set call reads the INSTANCE field of the
     * matching nested class, which forces that class to initialize first.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlotMeta.MP_LENGTH, DictBuiltinsSlotsGen.mp_length_Impl.INSTANCE)
        .set(TpSlotMeta.MP_SUBSCRIPT, DictBuiltinsSlotsGen.mp_subscript_Impl.INSTANCE)
        .set(TpSlotMeta.NB_INPLACE_OR, DictBuiltinsSlotsGen.nb_inplace_or_Impl.INSTANCE)
        .set(TpSlotMeta.NB_OR, DictBuiltinsSlotsGen.nb_or_Impl.INSTANCE)
        .set(TpSlotMeta.MP_ASS_SUBSCRIPT, DictBuiltinsSlotsGen.mp_ass_subscript_Impl.INSTANCE)
        .set(TpSlotMeta.TP_NEW, DictBuiltinsSlotsGen.tp_new_Impl.INSTANCE)
        .set(TpSlotMeta.TP_ITER, DictBuiltinsSlotsGen.tp_iter_Impl.INSTANCE)
        .set(TpSlotMeta.SQ_CONTAINS, DictBuiltinsSlotsGen.sq_contains_Impl.INSTANCE)
        .set(TpSlotMeta.TP_RICHCOMPARE, DictBuiltinsSlotsGen.tp_richcompare_Impl.INSTANCE)
        .set(TpSlotMeta.TP_INIT, DictBuiltinsSlotsGen.tp_init_Impl.INSTANCE)
        .set(TpSlotMeta.TP_HASH, TpSlotHashFun.HASH_NOT_IMPLEMENTED)
        .build();

    /**
     * Uses the Simple length base and is the only wrapper in this table that overrides a method.
     */
    private static final class mp_length_Impl extends TpSlotLenBuiltinSimple<LenNode> {
        public static final DictBuiltinsSlotsGen.mp_length_Impl INSTANCE = new DictBuiltinsSlotsGen.mp_length_Impl();

        private mp_length_Impl() {
            super(LenNodeFactory.getInstance());
        }
        /**
         * Uncached entry point that calls the shared uncached LenNode rather than an adopted node
         * instance.
         */
        @Override
        public int executeUncached(Object self) {
            // Passes null as the frame, since the uncached path has no frame to give.
            return LenNodeFactory.getUncached().executeInt(null, self);
        }
    }

    /**
     * Subscript-read wrapper; like the other mapping wrappers it passes no dunder name, only the
     * factory.
     */
    private static final class mp_subscript_Impl extends TpSlotMpSubscript<GetItemNode> {
        public static final DictBuiltinsSlotsGen.mp_subscript_Impl INSTANCE = new DictBuiltinsSlotsGen.mp_subscript_Impl();

        private mp_subscript_Impl() {
            super(GetItemNodeFactory.getInstance());
        }
    }

    /**
     * In-place variant of the binary wrapper, bound to "__ior__"; it is kept separate from the
     * plain "__or__" wrapper below, which uses another node.
     */
    private static final class nb_inplace_or_Impl extends TpSlotBinaryIOpBuiltin<IOrNode> {
        public static final DictBuiltinsSlotsGen.nb_inplace_or_Impl INSTANCE = new DictBuiltinsSlotsGen.nb_inplace_or_Impl();

        private nb_inplace_or_Impl() {
            super(IOrNodeFactory.getInstance(), "__ior__");
        }
    }

    /**
     * Plain binary wrapper for "__or__", backed by OrNode rather than IOrNode.
     */
    private static final class nb_or_Impl extends TpSlotBinaryOpBuiltin<OrNode> {
        public static final DictBuiltinsSlotsGen.nb_or_Impl INSTANCE = new DictBuiltinsSlotsGen.nb_or_Impl();

        private nb_or_Impl() {
            super(OrNodeFactory.getInstance(), "__or__");
        }
    }

    /**
     * Subscript-assignment wrapper backed by SetItemNode, set under MP_ASS_SUBSCRIPT.
     */
    private static final class mp_ass_subscript_Impl extends TpSlotMpAssSubscriptBuiltin<SetItemNode> {
        public static final DictBuiltinsSlotsGen.mp_ass_subscript_Impl INSTANCE = new DictBuiltinsSlotsGen.mp_ass_subscript_Impl();

        private mp_ass_subscript_Impl() {
            super(SetItemNodeFactory.getInstance());
        }
    }

    /**
     * Creation wrapper backed by DictionaryNode, the node that builds new instances.
     */
    private static final class tp_new_Impl extends TpSlotNewBuiltin<DictionaryNode> {
        public static final DictBuiltinsSlotsGen.tp_new_Impl INSTANCE = new DictBuiltinsSlotsGen.tp_new_Impl();

        private tp_new_Impl() {
            super(DictionaryNodeFactory.getInstance());
        }
    }

    /**
     * Unary wrapper: IterNode gets only the object, under the name "__iter__".
     */
    private static final class tp_iter_Impl extends TpSlotUnaryFuncBuiltin<IterNode> {
        public static final DictBuiltinsSlotsGen.tp_iter_Impl INSTANCE = new DictBuiltinsSlotsGen.tp_iter_Impl();

        private tp_iter_Impl() {
            super(IterNodeFactory.getInstance(), "__iter__");
        }
    }

    /**
     * Containment wrapper backed by ContainsNode, with no name string.
     */
    private static final class sq_contains_Impl extends TpSlotSqContainsBuiltin<ContainsNode> {
        public static final DictBuiltinsSlotsGen.sq_contains_Impl INSTANCE = new DictBuiltinsSlotsGen.sq_contains_Impl();

        private sq_contains_Impl() {
            super(ContainsNodeFactory.getInstance());
        }
    }

    /**
     * The rich-compare slot is served by EqNode through the Complex comparison base, so this one
     * node backs the whole TP_RICHCOMPARE slot.
     */
    private static final class tp_richcompare_Impl extends TpSlotRichCmpBuiltinComplex<EqNode> {
        public static final DictBuiltinsSlotsGen.tp_richcompare_Impl INSTANCE = new DictBuiltinsSlotsGen.tp_richcompare_Impl();

        private tp_richcompare_Impl() {
            super(EqNodeFactory.getInstance());
        }
    }

    /**
     * Variadic wrapper for "__init__", so InitNode receives the full argument list.
     */
    private static final class tp_init_Impl extends TpSlotVarargsBuiltin<InitNode> {
        public static final DictBuiltinsSlotsGen.tp_init_Impl INSTANCE = new DictBuiltinsSlotsGen.tp_init_Impl();

        private tp_init_Impl() {
            super(InitNodeFactory.getInstance(), "__init__");
        }
    }

}
