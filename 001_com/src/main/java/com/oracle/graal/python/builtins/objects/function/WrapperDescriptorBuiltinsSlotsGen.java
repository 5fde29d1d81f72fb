/*
 * Builds the slot table for wrapper descriptor objects, binding the repr slot and the descriptor
 * get slot to singleton implementations, each backed by a node factory from
 * WrapperDescriptorBuiltinsFactory. SLOTS is built once, when the class is initialized, and the
 * repr slot carries the "__repr__" name.
 */
package com.oracle.graal.python.builtins.objects.function;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;

public class WrapperDescriptorBuiltinsSlotsGen {
    static final TpSlots SLOTS =
                    TpSlots.newBuilder().set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_DESCR_GET, tp_descr_get_Impl.INSTANCE).build();

    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<WrapperDescriptorBuiltins.ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(WrapperDescriptorBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }

    }

    private static final class tp_descr_get_Impl extends TpSlotDescrGet.TpSlotDescrGetBuiltinSimple<WrapperDescriptorBuiltins.GetNode> {
        public static final tp_descr_get_Impl INSTANCE = new tp_descr_get_Impl();

        private tp_descr_get_Impl() {
            super(WrapperDescriptorBuiltinsFactory.GetNodeFactory.getInstance());
        }

        /**
         * Uncached calls have no frame, so the uncached GetNode runs with null in the frame
         * position and gets self, obj and type unchanged.
         */
        @Override
        public Object executeUncached(Object self, Object obj, Object type) {
            return WrapperDescriptorBuiltinsFactory.GetNodeFactory.getUncached().execute(null, self, obj, type);
        }
    }
}
