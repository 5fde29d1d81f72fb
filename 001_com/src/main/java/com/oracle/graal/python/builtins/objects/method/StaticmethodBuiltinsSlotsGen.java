/*
 * Connects the slots of Python's staticmethod type (call, construction, repr, init and descriptor
 * get) to node factories in StaticmethodBuiltinsFactory, and gathers them into the SLOTS table.
 * Each slot is a private nested class that extends a TpSlot builtin base class. Its constructor
 * passes the matching factory to the base class, and for call, repr and init it also passes the
 * Python method name. Each constructor is private and is called only by that class's INSTANCE
 * initializer, so every slot kind has exactly one object, and SLOTS refers to that object.
 */
package com.oracle.graal.python.builtins.objects.method;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class StaticmethodBuiltinsSlotsGen {

    /**
     * Each TpSlotMeta key is mapped to one singleton Impl. Reading INSTANCE here loads each nested
     * class for the first time, so all five slot objects exist once this table is built.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
            .set(TpSlots.TpSlotMeta.TP_CALL, tp_call_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_DESCR_GET, tp_descr_get_Impl.INSTANCE)
            .build();

    private static final class tp_call_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<StaticmethodBuiltins.CallMethodNode> {

        public static final tp_call_Impl INSTANCE = new tp_call_Impl();

        private tp_call_Impl() {
            // Along with the factory, the constructor passes the name "__call__". The new and
            // descr_get slots below pass only a factory.
            super(StaticmethodBuiltinsFactory.CallMethodNodeFactory.getInstance(), "__call__");
        }
    }

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<StaticmethodBuiltins.StaticmethodNode> {

        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(StaticmethodBuiltinsFactory.StaticmethodNodeFactory.getInstance());
        }
    }

    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<StaticmethodBuiltins.ReprNode> {

        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(StaticmethodBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<StaticmethodBuiltins.InitNode> {

        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            super(StaticmethodBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
        }
    }

    private static final class tp_descr_get_Impl extends TpSlotDescrGet.TpSlotDescrGetBuiltinSimple<StaticmethodBuiltins.GetNode> {

        public static final tp_descr_get_Impl INSTANCE = new tp_descr_get_Impl();

        private tp_descr_get_Impl() {
            super(StaticmethodBuiltinsFactory.GetNodeFactory.getInstance());
        }

        /**
         * Lets __get__ run without a node instance. It fetches the shared uncached GetNode and
         * executes it with a null frame, passing self, obj and type through unchanged.
         */
        @Override
        public Object executeUncached(Object self, Object obj, Object type) {
            return StaticmethodBuiltinsFactory.GetNodeFactory.getUncached().execute(null, self, obj, type);
        }
    }
}
