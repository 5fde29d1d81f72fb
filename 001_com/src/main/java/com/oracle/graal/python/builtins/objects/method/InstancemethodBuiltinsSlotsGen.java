/*
 * Builds the slot table for the instancemethod type. Six slots (call, new, init, repr, descriptor
 * get and attribute get) are each bound to a singleton wrapper around the matching
 * InstancemethodBuiltinsFactory node factory. The call, init and repr wrappers also pass the
 * special method name they implement. The descriptor wrapper adds an uncached execution path that
 * needs no frame.
 */
package com.oracle.graal.python.builtins.objects.method;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class InstancemethodBuiltinsSlotsGen {

    /**
     * SLOTS is assembled once, when the class initializes, from the INSTANCE singletons below.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlotMeta.TP_CALL, tp_call_Impl.INSTANCE)
                    .set(TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                    .set(TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
                    .set(TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
                    .set(TpSlotMeta.TP_DESCR_GET, tp_descr_get_Impl.INSTANCE)
                    .set(TpSlotMeta.TP_GETATTRO, tp_getattro_Impl.INSTANCE)
                    .build();

    private static final class tp_call_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<InstancemethodBuiltins.CallNode> {

        public static final tp_call_Impl INSTANCE = new tp_call_Impl();

        private tp_call_Impl() {
            // The name given with the factory identifies the special method that this slot
            // implements.
            super(InstancemethodBuiltinsFactory.CallNodeFactory.getInstance(), "__call__");
        }
    }

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<InstancemethodBuiltins.InstancemethodNode> {

        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            // Unlike call, init and repr, the new slot takes no method name.
            super(InstancemethodBuiltinsFactory.InstancemethodNodeFactory.getInstance());
        }
    }

    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<InstancemethodBuiltins.InitNode> {

        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            super(InstancemethodBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }

    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<InstancemethodBuiltins.ReprNode> {

        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(InstancemethodBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    private static final class tp_descr_get_Impl extends TpSlotDescrGet.TpSlotDescrGetBuiltinSimple<InstancemethodBuiltins.GetNode> {

        public static final tp_descr_get_Impl INSTANCE = new tp_descr_get_Impl();

        private tp_descr_get_Impl() {
            super(InstancemethodBuiltinsFactory.GetNodeFactory.getInstance());
        }

        @Override
        public Object executeUncached(Object self, Object obj, Object type) {
            return InstancemethodBuiltinsFactory.GetNodeFactory.getUncached().execute(null, self, obj, type);
        }

    }

    private static final class tp_getattro_Impl extends TpSlotGetAttr.TpSlotGetAttrBuiltin<InstancemethodBuiltins.GetattributeNode> {

        public static final tp_getattro_Impl INSTANCE = new tp_getattro_Impl();

        private tp_getattro_Impl() {
            // The attribute slot wraps GetattributeNode's factory and, like new, passes no name.
            super(InstancemethodBuiltinsFactory.GetattributeNodeFactory.getInstance());
        }
    }

}
