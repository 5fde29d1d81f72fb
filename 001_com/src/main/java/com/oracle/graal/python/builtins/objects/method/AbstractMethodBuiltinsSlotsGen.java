/*
 * Builds the slot table for the abstract method type by binding rich comparison, hashing and
 * calling to a singleton wrapper each. Each wrapper hands the matching node factory from
 * AbstractMethodBuiltinsFactory to its slot base class, which creates the nodes that carry out the
 * slot.
 */
package com.oracle.graal.python.builtins.objects.method;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class AbstractMethodBuiltinsSlotsGen {


    /**
     * Only these three slots are set on the builder, and the table is built once when the class
     * initializes.
     */
    final static TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlots.TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_HASH, tp_hash_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_CALL, tp_call_Impl.INSTANCE)
        .build();

    /**
     * Holds the factory for EqNode so rich comparison can create that node when it needs one.
     */
    private static final class tp_richcompare_Impl extends TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<AbstractMethodBuiltins.EqNode> {
        public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();
        private tp_richcompare_Impl() {
            super(AbstractMethodBuiltinsFactory.EqNodeFactory.getInstance());
        }
    }
    private static final class tp_hash_Impl extends TpSlotHashFun.TpSlotHashBuiltin<AbstractMethodBuiltins.HashNode> {
        public static final tp_hash_Impl INSTANCE = new tp_hash_Impl();
        private tp_hash_Impl() {
            super(AbstractMethodBuiltinsFactory.HashNodeFactory.getInstance());
        }
    }
    private static final class tp_call_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<AbstractMethodBuiltins.CallNode> {
        public static final tp_call_Impl INSTANCE = new tp_call_Impl();
        private tp_call_Impl() {
            // The call slot also passes the name "__call__" to its base class, next to the
            // factory, while the compare and hash wrappers pass only a factory.
            super(AbstractMethodBuiltinsFactory.CallNodeFactory.getInstance(), "__call__");
        }
    }
}
