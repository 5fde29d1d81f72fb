/*
 * Builds the memoryview type's slot table. Each private singleton wrapper binds one slot to a node
 * factory from MemoryViewBuiltinsFactory, and SLOTS collects all of them through the TpSlots
 * builder. Both the mapping and the sequence protocols are filled: subscript and item access use
 * different nodes, while both length slots share LenNode. The two length wrappers also supply a
 * direct uncached path that bypasses node creation.
 */
package com.oracle.graal.python.builtins.objects.memoryview;

import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.GetItemNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.HashNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.LenNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.MemoryViewNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.MemoryViewRichCmp;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.MemoryViewSqItemNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltins.SetItemNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltinsFactory.GetItemNodeFactory;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltinsFactory.HashNodeFactory;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltinsFactory.IterNodeFactory;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltinsFactory.LenNodeFactory;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltinsFactory.MemoryViewNodeFactory;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltinsFactory.MemoryViewRichCmpFactory;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltinsFactory.MemoryViewSqItemNodeFactory;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltinsFactory.ReprNodeFactory;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewBuiltinsFactory.SetItemNodeFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc.TpSlotMpSubscript;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun.TpSlotHashBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen.TpSlotLenBuiltinSimple;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare.TpSlotRichCmpBuiltinComplex;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs.TpSlotNewBuiltin;

public class MemoryViewBuiltinsSlotsGen {
    /**
     * Ten slots are registered. MP_LENGTH and SQ_LENGTH both point at LenNode-based wrappers,
     * while MP_SUBSCRIPT and SQ_ITEM point at different nodes. Reading each INSTANCE runs that
     * nested class's static initializer first.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder().set(TpSlotMeta.MP_SUBSCRIPT, mp_subscript_Impl.INSTANCE).set(TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE).set(TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE).set(TpSlotMeta.SQ_ITEM, sq_item_Impl.INSTANCE).set(TpSlotMeta.MP_LENGTH, mp_length_Impl.INSTANCE).set(TpSlotMeta.SQ_LENGTH, sq_length_Impl.INSTANCE).set(TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE).set(TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE).set(TpSlotMeta.MP_ASS_SUBSCRIPT, mp_ass_subscript_Impl.INSTANCE).set(TpSlotMeta.TP_HASH, tp_hash_Impl.INSTANCE).build();

    /**
     * General subscription, view[key], is handled by GetItemNode through the mapping protocol.
     */
    private static final class mp_subscript_Impl extends TpSlotMpSubscript<GetItemNode> {
        public static final mp_subscript_Impl INSTANCE = new mp_subscript_Impl();

        private mp_subscript_Impl() {
            super(GetItemNodeFactory.getInstance());
        }
    }

    /**
     * The repr slot, registered under the name __repr__.
     */
    private static final class tp_repr_Impl extends TpSlotUnaryFuncBuiltin<ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    /**
     * Creation of a new memoryview is routed to MemoryViewNode, and no method name is passed to
     * the base.
     */
    private static final class tp_new_Impl extends TpSlotNewBuiltin<MemoryViewNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(MemoryViewNodeFactory.getInstance());
        }
    }

    /**
     * Integer item access through the sequence protocol uses MemoryViewSqItemNode, a node distinct
     * from GetItemNode. It still carries the same Python name, __getitem__, as the subscript path.
     */
    private static final class sq_item_Impl extends TpSlotSizeArgFunBuiltin<MemoryViewSqItemNode> {
        public static final sq_item_Impl INSTANCE = new sq_item_Impl();

        private sq_item_Impl() {
            super(MemoryViewSqItemNodeFactory.getInstance(), "__getitem__");
        }
    }

    /**
     * The length slot for the mapping protocol, built on the simple length base around LenNode.
     */
    private static final class mp_length_Impl extends TpSlotLenBuiltinSimple<LenNode> {
        public static final mp_length_Impl INSTANCE = new mp_length_Impl();

        private mp_length_Impl() {
            super(LenNodeFactory.getInstance());
        }

        /**
         * The uncached path skips creating a node. It fetches the shared uncached LenNode on each
         * call and invokes it with a null frame, since no frame is at hand here, returning the
         * length as an int.
         */
        @Override
        public int executeUncached(Object self) {
            return LenNodeFactory.getUncached().executeInt(null, self);
        }
    }

    /**
     * The sequence-protocol length uses the same LenNode factory as mp_length_Impl. It lives in
     * its own class so that each slot keeps a separate singleton.
     */
    private static final class sq_length_Impl extends TpSlotLenBuiltinSimple<LenNode> {
        public static final sq_length_Impl INSTANCE = new sq_length_Impl();

        private sq_length_Impl() {
            super(LenNodeFactory.getInstance());
        }

        /**
         * Identical to mp_length_Impl's uncached path. A change to one must be mirrored in the
         * other, or len() would give different answers depending on which protocol the caller
         * uses.
         */
        @Override
        public int executeUncached(Object self) {
            return LenNodeFactory.getUncached().executeInt(null, self);
        }
    }

    /**
     * The iteration slot, registered under the name __iter__.
     */
    private static final class tp_iter_Impl extends TpSlotUnaryFuncBuiltin<IterNode> {
        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            super(IterNodeFactory.getInstance(), "__iter__");
        }
    }

    /**
     * Every rich comparison goes through the single node MemoryViewRichCmp.
     */
    private static final class tp_richcompare_Impl extends TpSlotRichCmpBuiltinComplex<MemoryViewRichCmp> {
        public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();

        private tp_richcompare_Impl() {
            super(MemoryViewRichCmpFactory.getInstance());
        }
    }

    /**
     * Assignment to a subscript, view[key] = value, is handled by SetItemNode.
     */
    private static final class mp_ass_subscript_Impl extends TpSlotMpAssSubscriptBuiltin<SetItemNode> {
        public static final mp_ass_subscript_Impl INSTANCE = new mp_ass_subscript_Impl();

        private mp_ass_subscript_Impl() {
            super(SetItemNodeFactory.getInstance());
        }
    }

    /**
     * Hashing is supplied by HashNode. Unlike the mapping proxy table, this table registers a hash
     * slot.
     */
    private static final class tp_hash_Impl extends TpSlotHashBuiltin<HashNode> {
        public static final tp_hash_Impl INSTANCE = new tp_hash_Impl();

        private tp_hash_Impl() {
            super(HashNodeFactory.getInstance());
        }
    }
}
