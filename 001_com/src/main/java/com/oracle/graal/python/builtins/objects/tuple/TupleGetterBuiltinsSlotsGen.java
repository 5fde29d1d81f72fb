/*
 * Builds the type-slot table for the tuple getter builtin. It binds three slots (TP_NEW,
 * TP_DESCR_GET, TP_DESCR_SET) to singleton wrappers, and each wrapper passes one node factory from
 * TupleGetterBuiltinsFactory to its slot base class. The table is built once, when the class is
 * initialized.
 */
package com.oracle.graal.python.builtins.objects.tuple;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrSet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

// @formatter:off
// Checkstyle: stop
public class TupleGetterBuiltinsSlotsGen {

    /**
     * Each set call binds one slot key to the INSTANCE of its matching wrapper below. build then
     * freezes the three entries into the table that SLOTS holds.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder().set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_DESCR_GET, tp_descr_get_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_DESCR_SET, tp_descr_set_Impl.INSTANCE).build();

    /**
     * Each wrapper has a private constructor and one public INSTANCE, so every use of a slot
     * shares a single object that holds its factory.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<TupleGetterBuiltins.TupleGetterNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(com.oracle.graal.python.builtins.objects.tuple.TupleGetterBuiltinsFactory.TupleGetterNodeFactory.getInstance());
        }

    }

    private static final class tp_descr_get_Impl extends TpSlotDescrGet.TpSlotDescrGetBuiltinComplex<TupleGetterBuiltins.TupleGetterGetNode> {
        public static final tp_descr_get_Impl INSTANCE = new tp_descr_get_Impl();

        private tp_descr_get_Impl() {
            super(com.oracle.graal.python.builtins.objects.tuple.TupleGetterBuiltinsFactory.TupleGetterGetNodeFactory.getInstance());
        }

    }

    private static final class tp_descr_set_Impl extends TpSlotDescrSet.TpSlotDescrSetBuiltin<TupleGetterBuiltins.DescrSet> {
        public static final tp_descr_set_Impl INSTANCE = new tp_descr_set_Impl();

        private tp_descr_set_Impl() {
            super(com.oracle.graal.python.builtins.objects.tuple.TupleGetterBuiltinsFactory.DescrSetFactory.getInstance());
        }

    }

}
// @formatter:on
// Checkstyle: resume
