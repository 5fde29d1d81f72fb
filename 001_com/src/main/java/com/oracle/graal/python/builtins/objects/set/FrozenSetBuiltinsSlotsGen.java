/*
 * Builds SLOTS for FrozenSetBuiltins with two entries: TP_NEW backed by FrozenSetNode and TP_HASH
 * backed by HashNode. Each nested class creates one private singleton that only hands its node
 * factory to the slot superclass, and neither passes a dunder name.
 */
package com.oracle.graal.python.builtins.objects.set;

import com.oracle.graal.python.builtins.objects.set.FrozenSetBuiltins.FrozenSetNode;
import com.oracle.graal.python.builtins.objects.set.FrozenSetBuiltins.HashNode;
import com.oracle.graal.python.builtins.objects.set.FrozenSetBuiltinsFactory.FrozenSetNodeFactory;
import com.oracle.graal.python.builtins.objects.set.FrozenSetBuiltinsFactory.HashNodeFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun.TpSlotHashBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs.TpSlotNewBuiltin;

public class FrozenSetBuiltinsSlotsGen {

    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
        .set(TpSlotMeta.TP_HASH, tp_hash_Impl.INSTANCE)
        .build();

    /**
     * Constructor slot. Its INSTANCE is created when building SLOTS first reads the field.
     */
    private static final class tp_new_Impl extends TpSlotNewBuiltin<FrozenSetNode> {

        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(FrozenSetNodeFactory.getInstance());
        }
    }

    /**
     * Hash slot backed by a real node. In SetBuiltinsSlotsGen, by contrast, TP_HASH holds a shared
     * TpSlotHashFun constant.
     */
    private static final class tp_hash_Impl extends TpSlotHashBuiltin<HashNode> {

        public static final tp_hash_Impl INSTANCE = new tp_hash_Impl();

        private tp_hash_Impl() {
            super(HashNodeFactory.getInstance());
        }
    }
}
