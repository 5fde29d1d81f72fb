/*
 * Builds the slot table for the None type: nb_bool, tp_repr and tp_new each map to a singleton
 * wrapper around the matching NoneBuiltins node factory. SLOTS gathers the three into one
 * immutable TpSlots value when the class is initialized, and the wrappers keep no state of their
 * own.
 */
package com.oracle.graal.python.builtins.objects;

import com.oracle.graal.python.builtins.objects.NoneBuiltins.BoolNode;
import com.oracle.graal.python.builtins.objects.NoneBuiltins.NoneTypeNode;
import com.oracle.graal.python.builtins.objects.NoneBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.NoneBuiltinsFactory.BoolNodeFactory;
import com.oracle.graal.python.builtins.objects.NoneBuiltinsFactory.NoneTypeNodeFactory;
import com.oracle.graal.python.builtins.objects.NoneBuiltinsFactory.ReprNodeFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiry.TpSlotInquiryBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs.TpSlotNewBuiltin;

public class NoneBuiltinsSlotsGen {
    /**
     * The set calls name each slot explicitly through TpSlotMeta, so their order carries no
     * meaning.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlotMeta.NB_BOOL, nb_bool_Impl.INSTANCE)
                    .set(TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
                    .set(TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                    .build();

    /**
     * Adds an executeUncached override that calls the uncached BoolNode directly and returns its
     * boolean.
     */
    private static final class nb_bool_Impl extends TpSlotInquiryBuiltin<BoolNode> {
        public static final nb_bool_Impl INSTANCE = new nb_bool_Impl();

        private nb_bool_Impl() {
            super(BoolNodeFactory.getInstance());
        }

        @Override
        public boolean executeUncached(Object self) {
            // Passes a null frame because this path runs without a frame.
            return BoolNodeFactory.getUncached().executeBool(null, self);
        }
    }

    private static final class tp_repr_Impl extends TpSlotUnaryFuncBuiltin<ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            // The only wrapper here built with a method name, "__repr__", next to its factory.
            super(ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    private static final class tp_new_Impl extends TpSlotNewBuiltin<NoneTypeNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            // Passes only the NoneTypeNode factory; unlike nb_bool, no uncached override is
            // defined.
            super(NoneTypeNodeFactory.getInstance());
        }
    }
}
