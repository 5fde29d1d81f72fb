/*
 * Builds the slot table for the base object type, covering eight slots: str, init, hash, setattro,
 * getattro, new, repr and richcompare. Each slot gets one singleton wrapper that passes a factory
 * from ObjectBuiltinsFactory to the superclass for its slot kind. The table is assembled once,
 * when the class initializes, and is visible only within the package. Only the str, init and repr
 * wrappers also pass a dunder name; the rest pass just the factory.
 */
package com.oracle.graal.python.builtins.objects.object;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class ObjectBuiltinsSlotsGen {
    // @formatter:off
    // Checkstyle: stop
    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlots.TpSlotMeta.TP_STR, tp_str_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_HASH, tp_hash_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_SETATTRO, tp_setattro_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_GETATTRO, tp_getattro_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE)
        .build();

    /**
     * The str slot is a unary-function builtin backed by StrNode and named "__str__", so it is
     * registered apart from repr.
     */
    private static final class tp_str_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ObjectBuiltins.StrNode> {
        public static final tp_str_Impl INSTANCE = new tp_str_Impl();

        private tp_str_Impl() {
            super(ObjectBuiltinsFactory.StrNodeFactory.getInstance(), "__str__");
        }
    }

    /**
     * Varargs init slot backed by InitNode under the name "__init__".
     */
    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<ObjectBuiltins.InitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            super(ObjectBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }

    /**
     * The hash slot uses the hash-specific wrapper around HashNode and passes no name.
     */
    private static final class tp_hash_Impl extends TpSlotHashFun.TpSlotHashBuiltin<ObjectBuiltins.HashNode> {
        public static final tp_hash_Impl INSTANCE = new tp_hash_Impl();

        private tp_hash_Impl() {
            super(ObjectBuiltinsFactory.HashNodeFactory.getInstance());
        }
    }

    /**
     * Attribute assignment goes through SetattrNode via the set-attribute wrapper, which pairs
     * with the getattro wrapper below.
     */
    private static final class tp_setattro_Impl extends TpSlotSetAttr.TpSlotSetAttrBuiltin<ObjectBuiltins.SetattrNode> {
        public static final tp_setattro_Impl INSTANCE = new tp_setattro_Impl();

        private tp_setattro_Impl() {
            super(ObjectBuiltinsFactory.SetattrNodeFactory.getInstance());
        }
    }

    /**
     * Attribute lookup is served by GetAttributeNode through the get-attribute wrapper.
     */
    private static final class tp_getattro_Impl extends TpSlotGetAttr.TpSlotGetAttrBuiltin<ObjectBuiltins.GetAttributeNode> {
        public static final tp_getattro_Impl INSTANCE = new tp_getattro_Impl();

        private tp_getattro_Impl() {
            super(ObjectBuiltinsFactory.GetAttributeNodeFactory.getInstance());
        }
    }

    /**
     * Construction uses TpSlotNewBuiltin backed by ObjectNode, with no name.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<ObjectBuiltins.ObjectNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(ObjectBuiltinsFactory.ObjectNodeFactory.getInstance());
        }
    }

    /**
     * Unary repr slot backed by ReprNode under "__repr__".
     */
    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ObjectBuiltins.ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(ObjectBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    /**
     * Rich comparison uses EqNode through the complex rich-compare wrapper, the same wrapper kind
     * the simple namespace table uses.
     */
    private static final class tp_richcompare_Impl extends TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<ObjectBuiltins.EqNode> {
        public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();

        private tp_richcompare_Impl() {
            super(ObjectBuiltinsFactory.EqNodeFactory.getInstance());
        }
    }

    // Checkstyle: resume
    // @formatter:on
}
