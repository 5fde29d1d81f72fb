/*
 * Declares the slot table for Python bytearray, the mutable byte sequence. SLOTS binds eleven
 * TpSlotMeta keys to descriptors built around ByteArrayBuiltins node factories. Item access is
 * wired twice: once through the sequence slots sq_item and sq_ass_item, whose descriptor types
 * take a size-style argument, and once through the mapping slots mp_subscript and
 * mp_ass_subscript. In-place += and *= have their own sequence slots, and hashing is set to a
 * shared marker rather than a node. Every descriptor is a singleton whose class is first touched
 * while the builder chain for SLOTS runs.
 */
package com.oracle.graal.python.builtins.objects.bytes;

import com.oracle.graal.python.builtins.objects.bytes.ByteArrayBuiltins.ByteArrayNode;
import com.oracle.graal.python.builtins.objects.bytes.ByteArrayBuiltins.ByteArraySubcript;
import com.oracle.graal.python.builtins.objects.bytes.ByteArrayBuiltins.GetitemNode;
import com.oracle.graal.python.builtins.objects.bytes.ByteArrayBuiltins.IAddNode;
import com.oracle.graal.python.builtins.objects.bytes.ByteArrayBuiltins.IMulNode;
import com.oracle.graal.python.builtins.objects.bytes.ByteArrayBuiltins.InitNode;
import com.oracle.graal.python.builtins.objects.bytes.ByteArrayBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.bytes.ByteArrayBuiltins.RichCmpNode;
import com.oracle.graal.python.builtins.objects.bytes.ByteArrayBuiltins.SetItemNode;
import com.oracle.graal.python.builtins.objects.bytes.ByteArrayBuiltins.SetSubscriptNode;
import com.oracle.graal.python.builtins.objects.bytes.ByteArrayBuiltinsFactory.ByteArrayNodeFactory;
import com.oracle.graal.python.builtins.objects.bytes.ByteArrayBuiltinsFactory.ByteArraySubcriptFactory;
import com.oracle.graal.python.builtins.objects.bytes.ByteArrayBuiltinsFactory.GetitemNodeFactory;
import com.oracle.graal.python.builtins.objects.bytes.ByteArrayBuiltinsFactory.IAddNodeFactory;
import com.oracle.graal.python.builtins.objects.bytes.ByteArrayBuiltinsFactory.IMulNodeFactory;
import com.oracle.graal.python.builtins.objects.bytes.ByteArrayBuiltinsFactory.InitNodeFactory;
import com.oracle.graal.python.builtins.objects.bytes.ByteArrayBuiltinsFactory.ReprNodeFactory;
import com.oracle.graal.python.builtins.objects.bytes.ByteArrayBuiltinsFactory.RichCmpNodeFactory;
import com.oracle.graal.python.builtins.objects.bytes.ByteArrayBuiltinsFactory.SetItemNodeFactory;
import com.oracle.graal.python.builtins.objects.bytes.ByteArrayBuiltinsFactory.SetSubscriptNodeFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotMpAssSubscript;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqAssItem;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class ByteArrayBuiltinsSlotsGen {
    /**
     * TP_HASH gets TpSlotHashFun.HASH_NOT_IMPLEMENTED instead of a builtin node, so no bytearray
     * hash node is wired here. In Python a mutable sequence like bytearray is unhashable.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlotMeta.TP_HASH, TpSlotHashFun.HASH_NOT_IMPLEMENTED)
        .set(TpSlotMeta.SQ_INPLACE_CONCAT, sq_inplace_concat_Impl.INSTANCE)
        .set(TpSlotMeta.MP_ASS_SUBSCRIPT, mp_ass_subscript_Impl.INSTANCE)
        .set(TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
        .set(TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
        .set(TpSlotMeta.SQ_ITEM, sq_item_Impl.INSTANCE)
        .set(TpSlotMeta.MP_SUBSCRIPT, mp_subscript_Impl.INSTANCE)
        .set(TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE)
        .set(TpSlotMeta.SQ_ASS_ITEM, sq_ass_item_Impl.INSTANCE)
        .set(TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
        .set(TpSlotMeta.SQ_INPLACE_REPEAT, sq_inplace_repeat_Impl.INSTANCE)
        .build();
    /**
     * In-place concatenation (+=) uses the TpSlotBinaryIOpBuiltin variant rather than the plain
     * binary-op builtin used for operators such as & on bool, and it is registered under __iadd__.
     */
    private static final class sq_inplace_concat_Impl extends TpSlotBinaryOp.TpSlotBinaryIOpBuiltin<IAddNode> {
        public static final sq_inplace_concat_Impl INSTANCE = new sq_inplace_concat_Impl();
        private sq_inplace_concat_Impl() {
                super(IAddNodeFactory.getInstance(), "__iadd__");
        }
    }
    /**
     * Assignment through the mapping protocol. Like sq_ass_item and tp_new, its constructor
     * supplies only the factory and no special method name.
     */
    private static final class mp_ass_subscript_Impl extends TpSlotMpAssSubscript.TpSlotMpAssSubscriptBuiltin<SetSubscriptNode> {
        public static final mp_ass_subscript_Impl INSTANCE = new mp_ass_subscript_Impl();
        private mp_ass_subscript_Impl() {
                super(SetSubscriptNodeFactory.getInstance());
        }
    }
    /**
     * Initialization is kept apart from creation (tp_new below), and both use varargs descriptors,
     * so argument handling is left to InitNode and ByteArrayNode.
     */
    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<InitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();
        private tp_init_Impl() {
                super(InitNodeFactory.getInstance(), "__init__");
        }
    }
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<ByteArrayNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();
        private tp_new_Impl() {
                super(ByteArrayNodeFactory.getInstance());
        }
    }
    /**
     * Read from the sequence protocol. It shares the name __getitem__ with the mapping slot
     * mp_subscript, but it is backed by GetitemNode, not ByteArraySubcript.
     */
    private static final class sq_item_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<GetitemNode> {
        public static final sq_item_Impl INSTANCE = new sq_item_Impl();
        private sq_item_Impl() {
                super(GetitemNodeFactory.getInstance(), "__getitem__");
        }
    }
    /**
     * Mapping-style subscript, built from the factory alone. TpSlotMpSubscript is a nested type of
     * TpSlotBinaryFunc, so the container and the key are its two operands.
     */
    private static final class mp_subscript_Impl extends TpSlotBinaryFunc.TpSlotMpSubscript<ByteArraySubcript> {
        public static final mp_subscript_Impl INSTANCE = new mp_subscript_Impl();
        private mp_subscript_Impl() {
                super(ByteArraySubcriptFactory.getInstance());
        }
    }
    /**
     * Rich comparison uses the Complex builtin variant here, whereas bytes uses the Simple variant
     * and adds its own uncached override.
     */
    private static final class tp_richcompare_Impl extends TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<RichCmpNode> {
        public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();
        private tp_richcompare_Impl() {
                super(RichCmpNodeFactory.getInstance());
        }
    }
    /**
     * Item assignment through the sequence protocol, paired with sq_item for reads. SetItemNode is
     * reached only through its factory.
     */
    private static final class sq_ass_item_Impl extends TpSlotSqAssItem.TpSlotSqAssItemBuiltin<SetItemNode> {
        public static final sq_ass_item_Impl INSTANCE = new sq_ass_item_Impl();
        private sq_ass_item_Impl() {
                super(SetItemNodeFactory.getInstance());
        }
    }
    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();
        private tp_repr_Impl() {
                super(ReprNodeFactory.getInstance(), "__repr__");
        }
    }
    /**
     * In-place repeat (*=) uses the same size-argument descriptor type as sq_item, so IMulNode is
     * paired with the name __imul__ in the same way GetitemNode is paired with __getitem__.
     */
    private static final class sq_inplace_repeat_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<IMulNode> {
        public static final sq_inplace_repeat_Impl INSTANCE = new sq_inplace_repeat_Impl();
        private sq_inplace_repeat_Impl() {
                super(IMulNodeFactory.getInstance(), "__imul__");
        }
    }
}
