/*
 * Builds the slot table for method descriptors. The descriptor-get slot is bound to GetNode and
 * the repr slot to ReprNode through their factories, and each slot implementation is a single
 * shared instance.
 */
package com.oracle.graal.python.builtins.objects.function;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;

public class MethodDescriptorBuiltinsSlotsGen {
    /**
     * Built once when the class initializes and shared by every reader of SLOTS.
     */
    static final TpSlots SLOTS =
            TpSlots.newBuilder()
                    .set(TpSlots.TpSlotMeta.TP_DESCR_GET, tp_descr_get_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
                    .build();


    private static final class tp_descr_get_Impl extends TpSlotDescrGet.TpSlotDescrGetBuiltinSimple<MethodDescriptorBuiltins.GetNode> {
        public static final tp_descr_get_Impl INSTANCE = new tp_descr_get_Impl();

        private tp_descr_get_Impl() {
            // Passing the factory lets callers create specialized GetNode instances.
            super(MethodDescriptorBuiltinsFactory.GetNodeFactory.getInstance());
        }

        @Override
        public Object executeUncached(Object self, Object obj, Object type) {
            // The uncached path runs the shared stateless GetNode with a null frame, so no
            // VirtualFrame is needed.
            return MethodDescriptorBuiltinsFactory.GetNodeFactory.getUncached().execute(null, self, obj, type);
        }
    }

    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<MethodDescriptorBuiltins.ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            // Besides the factory, the slot is given the name "__repr__".
            super(MethodDescriptorBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
        }
    }
}
