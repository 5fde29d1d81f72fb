/*
 * Builds the type-slot table for ThreadLocalBuiltins, binding attribute assignment, attribute
 * lookup and instance creation to the singleton node factories in ThreadLocalBuiltinsFactory.
 */
package com.oracle.graal.python.builtins.objects.thread;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class ThreadLocalBuiltinsSlotsGen {
    /**
     * Exactly three slots are set in this table, and the built table is held in a static field.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder().set(TpSlots.TpSlotMeta.TP_SETATTRO, tp_setattro_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_GETATTRO, tp_getattro_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_NEW,
                    tp_new_Impl.INSTANCE).build();

    /**
     * Each slot class is a private singleton whose constructor passes the matching factory's
     * shared instance to the builtin slot base class, so the INSTANCE field is the only object of
     * its kind.
     */
    private static final class tp_setattro_Impl extends TpSlotSetAttr.TpSlotSetAttrBuiltin<ThreadLocalBuiltins.SetattrNode> {
        public static final tp_setattro_Impl INSTANCE = new tp_setattro_Impl();

        private tp_setattro_Impl() {
            super(ThreadLocalBuiltinsFactory.SetattrNodeFactory.getInstance());
        }
    }

    private static final class tp_getattro_Impl extends TpSlotGetAttr.TpSlotGetAttrBuiltin<ThreadLocalBuiltins.GetAttributeNode> {
        public static final tp_getattro_Impl INSTANCE = new tp_getattro_Impl();

        private tp_getattro_Impl() {
            super(ThreadLocalBuiltinsFactory.GetAttributeNodeFactory.getInstance());
        }
    }

    /**
     * The new slot goes through the varargs builtin base, so instance creation receives its
     * arguments as a variable-length list.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<ThreadLocalBuiltins.ThreadLocalNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(ThreadLocalBuiltinsFactory.ThreadLocalNodeFactory.getInstance());
        }
    }

}
