/*
 * Builds the slot table for the slice type. SLOTS maps the repr, hash, new and rich-compare slot
 * keys to one singleton wrapper each, and each wrapper gives its superclass a node factory from
 * SliceBuiltinsFactory. The table is built once in the static initializer. Reading the nested
 * INSTANCE fields loads those classes first, so every wrapper exists before the builder receives
 * it.
 */
package com.oracle.graal.python.builtins.objects.slice;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class SliceBuiltinsSlotsGen {

    /**
     * All four set calls run on the same builder before build(), so SLOTS is only published once
     * it is complete.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_HASH, tp_hash_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE).build();

    /**
     * This is the only wrapper in this table that also passes a slot name string. The hash, new
     * and rich-compare wrappers pass just their factory.
     */
    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<SliceBuiltins.ReprNode> {
        /**
         * The constructor is private, so this single shared instance is the only one the slot
         * table can reference.
         */
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(SliceBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    private static final class tp_hash_Impl extends TpSlotHashFun.TpSlotHashBuiltin<SliceBuiltins.HashNode> {
        public static final tp_hash_Impl INSTANCE = new tp_hash_Impl();

        private tp_hash_Impl() {
            super(SliceBuiltinsFactory.HashNodeFactory.getInstance());
        }
    }

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<SliceBuiltins.SliceNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(SliceBuiltinsFactory.SliceNodeFactory.getInstance());
        }
    }

    /**
     * The rich-compare slot is backed by EqNode's factory and wrapped in the
     * TpSlotRichCmpBuiltinComplex base.
     */
    private static final class tp_richcompare_Impl extends TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<SliceBuiltins.EqNode> {
        public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();

        private tp_richcompare_Impl() {
            super(SliceBuiltinsFactory.EqNodeFactory.getInstance());
        }
    }
}
