/*
 * Supplies the slot table for Python bytes, the immutable byte sequence. SLOTS binds seven
 * TpSlotMeta keys to singleton descriptors that wrap BytesBuiltins node factories. Unlike
 * bytearray, it provides a real hash node and has no assignment or in-place slots. Item reads
 * arrive through both the size-argument sq_item and the mapping mp_subscript. The rich-comparison
 * descriptor also overrides executeUncached, so calls made without a specialized node go straight
 * to the uncached RichCmpNode.
 */
package com.oracle.graal.python.builtins.objects.bytes;

import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltins.BytesNewNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltins.BytesSubcript;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltins.GetitemNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltins.HashNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltins.InitNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltins.RichCmpNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltinsFactory.BytesNewNodeFactory;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltinsFactory.BytesSubcriptFactory;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltinsFactory.GetitemNodeFactory;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltinsFactory.HashNodeFactory;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltinsFactory.InitNodeFactory;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltinsFactory.ReprNodeFactory;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltinsFactory.RichCmpNodeFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;
import com.oracle.graal.python.lib.RichCmpOp;

public class BytesBuiltinsSlotsGen {
    /**
     * The keys appear in a different order than in bytearray's table. Each is still set once
     * before build().
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
        .set(TpSlotMeta.SQ_ITEM, sq_item_Impl.INSTANCE)
        .set(TpSlotMeta.TP_HASH, tp_hash_Impl.INSTANCE)
        .set(TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
        .set(TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE)
        .set(TpSlotMeta.MP_SUBSCRIPT, mp_subscript_Impl.INSTANCE)
        .set(TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
        .build();
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<BytesNewNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();
        private tp_new_Impl() {
                super(BytesNewNodeFactory.getInstance());
        }
    }
    /**
     * Sequence read under __getitem__, the same pairing bytearray uses, but backed by the
     * GetitemNode nested in BytesBuiltins.
     */
    private static final class sq_item_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<GetitemNode> {
        public static final sq_item_Impl INSTANCE = new sq_item_Impl();
        private sq_item_Impl() {
                super(GetitemNodeFactory.getInstance(), "__getitem__");
        }
    }
    /**
     * Hash is computed by HashNode, in contrast to bytearray, which sets the not-implemented
     * marker on the same key.
     */
    private static final class tp_hash_Impl extends TpSlotHashFun.TpSlotHashBuiltin<HashNode> {
        public static final tp_hash_Impl INSTANCE = new tp_hash_Impl();
        private tp_hash_Impl() {
                super(HashNodeFactory.getInstance());
        }
    }
    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();
        private tp_repr_Impl() {
                super(ReprNodeFactory.getInstance(), "__repr__");
        }
    }
    /**
     * Simple rich-compare descriptor. The factory passed to super serves the normal specialized
     * path, and the override below serves the uncached one.
     */
    private static final class tp_richcompare_Impl extends TpSlotRichCompare.TpSlotRichCmpBuiltinSimple<RichCmpNode> {
        public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();
        private tp_richcompare_Impl() {
                super(RichCmpNodeFactory.getInstance());
        }

        /**
         * No node is created or adopted: RichCmpNodeFactory.getUncached() returns the factory's
         * uncached node, and null is passed as the first argument to execute. self, obj and op
         * pass through unchanged, so for b"a" < b"b" op is the less-than RichCmpOp and the result
         * is whatever RichCmpNode returns.
         */
        @Override
        public Object executeUncached(Object self, Object obj, RichCmpOp op) {
                return RichCmpNodeFactory.getUncached().execute(null, self, obj, op);
        }
    }
    /**
     * Mapping-style subscript, from the factory alone like bytearray's. This is the slot that
     * takes non-integer keys such as slice objects.
     */
    private static final class mp_subscript_Impl extends TpSlotBinaryFunc.TpSlotMpSubscript<BytesSubcript> {
        public static final mp_subscript_Impl INSTANCE = new mp_subscript_Impl();
        private mp_subscript_Impl() {
                super(BytesSubcriptFactory.getInstance());
        }
    }
    /**
     * Kept separate from tp_new above: BytesNewNode builds the object, and InitNode handles
     * __init__ through a varargs descriptor.
     */
    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<InitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();
        private tp_init_Impl() {
                super(InitNodeFactory.getInstance(), "__init__");
        }
    }
}
