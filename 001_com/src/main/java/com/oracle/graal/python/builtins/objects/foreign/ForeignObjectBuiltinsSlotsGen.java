/*
 * Builds the slot table for foreign objects: one static TpSlots value maps five slots (attribute
 * get, hash, attribute set, str and repr) to wrapper objects. Each wrapper is a single shared
 * INSTANCE built around a node factory from ForeignObjectBuiltinsFactory. The table is filled
 * once, during class initialization, so every reader of SLOTS sees the same five wrappers. The str
 * and repr wrappers also pass a dunder name to their unary-function base.
 */
package com.oracle.graal.python.builtins.objects.foreign;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;

public class ForeignObjectBuiltinsSlotsGen {

    /**
     * Each set call pairs one TpSlotMeta key with one wrapper INSTANCE, and reading SLOTS first
     * forces those INSTANCE fields to be created. The field is package-private, so only code in
     * this package reaches the table.
     */
    static final TpSlots SLOTS =
            TpSlots.newBuilder()
                    .set(TpSlots.TpSlotMeta.TP_GETATTRO,
                            tp_getattro_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_HASH,
                            tp_hash_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_SETATTRO,
                            tp_setattro_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_STR,
                            tp_str_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_REPR,
                            tp_repr_Impl.INSTANCE)
                    .build();

    /**
     * The private constructor and static INSTANCE keep a single wrapper for this slot. It adds no
     * behavior of its own and only hands the GetAttributeNode factory to the getattr slot base.
     */
    private static final class tp_getattro_Impl extends TpSlotGetAttr.TpSlotGetAttrBuiltin<ForeignObjectBuiltins.GetAttributeNode> {

        public static final tp_getattro_Impl INSTANCE = new tp_getattro_Impl();

        private tp_getattro_Impl() {
            super(ForeignObjectBuiltinsFactory.GetAttributeNodeFactory.getInstance());
        }
    }

    private static final class tp_hash_Impl extends TpSlotHashFun.TpSlotHashBuiltin<ForeignObjectBuiltins.HashNode> {

        public static final tp_hash_Impl INSTANCE = new tp_hash_Impl();

        private tp_hash_Impl() {
            super(ForeignObjectBuiltinsFactory.HashNodeFactory.getInstance());
        }
    }

    private static final class tp_setattro_Impl extends TpSlotSetAttr.TpSlotSetAttrBuiltin<ForeignObjectBuiltins.SetattrNode> {

        public static final tp_setattro_Impl INSTANCE = new tp_setattro_Impl();

        private tp_setattro_Impl() {
            super(ForeignObjectBuiltinsFactory.SetattrNodeFactory.getInstance());
        }
    }

    private static final class tp_str_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ForeignObjectBuiltins.StrNode> {

        public static final tp_str_Impl INSTANCE = new tp_str_Impl();

        private tp_str_Impl() {
            // Unlike the getattr, hash and setattr wrappers, which pass only a factory, the str
            // wrapper also passes the name "__str__" to its base.
            super(ForeignObjectBuiltinsFactory.StrNodeFactory.getInstance(), "__str__");
        }
    }

    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ForeignObjectBuiltins.ReprNode> {

        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(ForeignObjectBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }
}
