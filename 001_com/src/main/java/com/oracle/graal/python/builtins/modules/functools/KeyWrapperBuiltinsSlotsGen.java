/*
 * Builds the slot table for the key-wrapper type. Rich comparison and calling run through the
 * key-wrapper nodes, and the hash slot is set to the not-implemented marker, so instances cannot
 * be hashed. Each slot object is a singleton that wraps the matching node factory.
 */
package com.oracle.graal.python.builtins.modules.functools;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class KeyWrapperBuiltinsSlotsGen {

    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlots.TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_CALL, tp_call_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_HASH, TpSlotHashFun.HASH_NOT_IMPLEMENTED)
        .build();

    private static final class tp_call_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<KeyWrapperBuiltins.KWCallNode> {

        public static final tp_call_Impl INSTANCE = new tp_call_Impl();

        private tp_call_Impl() {
            super(KeyWrapperBuiltinsFactory.KWCallNodeFactory.getInstance(), "__call__");
        }
    }

    /**
     * The rich-compare slot is built from the factory alone, with no method name, unlike the call
     * slot.
     */
    private static final class tp_richcompare_Impl extends TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<KeyWrapperBuiltins.KeyWrapperRichCmpNode> {

        public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();

        private tp_richcompare_Impl() {
            super(KeyWrapperBuiltinsFactory.KeyWrapperRichCmpNodeFactory.getInstance());
        }
    }

}
