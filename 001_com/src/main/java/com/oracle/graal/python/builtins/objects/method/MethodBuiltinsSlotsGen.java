/*
 * Builds the slot table for the method type from four singleton wrappers (new, descriptor get,
 * attribute get and repr), each holding a MethodBuiltinsFactory node factory. Only the repr
 * wrapper passes a special method name. The descriptor wrapper also runs the uncached GetNode with
 * a null frame.
 */
package com.oracle.graal.python.builtins.objects.method;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class MethodBuiltinsSlotsGen {

    /**
     * Built once, when the class initializes; only these four slots are set here.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                    .set(TpSlotMeta.TP_DESCR_GET, tp_descr_get_Impl.INSTANCE)
                    .set(TpSlotMeta.TP_GETATTRO, tp_getattro_Impl.INSTANCE)
                    .set(TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
                    .build();

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<MethodBuiltins.MethodTypeNode> {

        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(MethodBuiltinsFactory.MethodTypeNodeFactory.getInstance());
        }
    }

    private static final class tp_descr_get_Impl extends TpSlotDescrGet.TpSlotDescrGetBuiltinSimple<MethodBuiltins.GetNode> {

        public static final tp_descr_get_Impl INSTANCE = new tp_descr_get_Impl();

        private tp_descr_get_Impl() {
            super(MethodBuiltinsFactory.GetNodeFactory.getInstance());
        }

        @Override
        public Object executeUncached(Object self, Object obj, Object type) {
            return MethodBuiltinsFactory.GetNodeFactory.getUncached().execute(null, self, obj, type);
        }

    }

    private static final class tp_getattro_Impl extends TpSlotGetAttr.TpSlotGetAttrBuiltin<MethodBuiltins.GetattributeNode> {

        public static final tp_getattro_Impl INSTANCE = new tp_getattro_Impl();

        private tp_getattro_Impl() {
            super(MethodBuiltinsFactory.GetattributeNodeFactory.getInstance());
        }
    }

    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<MethodBuiltins.ReprNode> {

        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            // The repr slot names the special method it implements, unlike the other three.
            super(MethodBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }

}
