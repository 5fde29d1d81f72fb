/*
 * Builds the type slot table for the NotImplemented type, mapping tp_repr to the repr node factory
 * and tp_new to the constructor node factory. Each slot implementation is a singleton that wraps a
 * factory singleton, so the table is assembled once when the class is initialized.
 */
package com.oracle.graal.python.builtins.objects;

import com.oracle.graal.python.builtins.objects.NotImplementedBuiltins.NotImplementedTypeNode;
import com.oracle.graal.python.builtins.objects.NotImplementedBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.NotImplementedBuiltinsFactory.NotImplementedTypeNodeFactory;
import com.oracle.graal.python.builtins.objects.NotImplementedBuiltinsFactory.ReprNodeFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class NotImplementedBuiltinsSlotsGen {
    /**
     * Only these two slots are set; any other slot stays at whatever the builder leaves by
     * default.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
                .set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
                .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                .build();

    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ReprNode> {
            public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

            private tp_repr_Impl() {
                // The name given here is the Python-level method name attached to this unary slot;
                // the factory supplies the node that runs it.
                super(ReprNodeFactory.getInstance(), "__repr__");
            }
        }

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<NotImplementedTypeNode> {
            public static final tp_new_Impl INSTANCE = new tp_new_Impl();

            private tp_new_Impl() {
                // The new slot takes only the factory, unlike the repr slot, which also passes a
                // method name.
                super(NotImplementedTypeNodeFactory.getInstance());
            }
        }
}
