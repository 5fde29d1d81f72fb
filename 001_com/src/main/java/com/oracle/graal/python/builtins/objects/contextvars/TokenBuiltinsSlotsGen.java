/*
 * Builds the slot table for the context-variable token type: hashing is marked as not implemented,
 * and object creation is routed to the TokenNode factory through a singleton adapter.
 */
package com.oracle.graal.python.builtins.objects.contextvars;

import com.oracle.graal.python.builtins.objects.contextvars.TokenBuiltins.TokenNode;
import com.oracle.graal.python.builtins.objects.contextvars.TokenBuiltinsFactory.TokenNodeFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class TokenBuiltinsSlotsGen {

    static final TpSlots SLOTS =
                    TpSlots.newBuilder()
                                    .set(TpSlotMeta.TP_HASH, TpSlotHashFun.HASH_NOT_IMPLEMENTED)
                                    .set(TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                                    .build();

    /**
     * Adapts the TokenNode factory to the varargs tp_new slot; its single INSTANCE is the object
     * stored in SLOTS.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<TokenNode> {

        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(TokenNodeFactory.getInstance());
        }
    }
}
