/*
 * Binds the ForeignBooleanBuiltins nodes to type slots through a TpSlots table built once when the
 * class initializes. TP_STR and TP_REPR both use the StrNode factory, NB_BOOL uses BoolNode, and
 * NB_INDEX uses IndexNode. Each slot wrapper is a singleton holding the matching factory from
 * ForeignBooleanBuiltinsFactory.
 */
package com.oracle.graal.python.builtins.objects.foreign;

import com.oracle.graal.python.builtins.objects.foreign.ForeignBooleanBuiltins.BoolNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignBooleanBuiltins.IndexNode;
import com.oracle.graal.python.builtins.objects.foreign.ForeignBooleanBuiltins.StrNode;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiry;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;

public class ForeignBooleanBuiltinsSlotsGen {
    /**
     * Because TP_STR and TP_REPR are built from the same factory, str and repr run the same node
     * and differ only in the name given to each wrapper.
     */
    static final TpSlots SLOTS =
                    TpSlots.newBuilder()
                            .set(TpSlots.TpSlotMeta.TP_STR, TpStrImpl.INSTANCE)
                            .set(TpSlots.TpSlotMeta.NB_BOOL, NbBoolImpl.INSTANCE)
                            .set(TpSlots.TpSlotMeta.NB_INDEX, NbIndexImpl.INSTANCE)
                            .set(TpSlots.TpSlotMeta.TP_REPR, TpReprImpl.INSTANCE)
                            .build();

    private static final class TpStrImpl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<StrNode> {
        public static final TpStrImpl INSTANCE = new TpStrImpl();

        private TpStrImpl() {
            super(ForeignBooleanBuiltinsFactory.StrNodeFactory.getInstance(), "__str__");
        }
    }

    private static final class NbBoolImpl extends TpSlotInquiry.TpSlotInquiryBuiltin<BoolNode> {
        public static final NbBoolImpl INSTANCE = new NbBoolImpl();

        private NbBoolImpl() {
            super(ForeignBooleanBuiltinsFactory.BoolNodeFactory.getInstance());
        }

        /**
         * Calls BoolNode's shared Uncached node with a null frame, which is acceptable because
         * that node ignores the frame. This is the only slot here that overrides executeUncached.
         */
        @Override
        public boolean executeUncached(Object self) {
            return ForeignBooleanBuiltinsFactory.BoolNodeFactory.getUncached().executeBool(null, self);
        }
    }

    private static final class NbIndexImpl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<IndexNode> {
        public static final NbIndexImpl INSTANCE = new NbIndexImpl();

        /**
         * Passes the IndexNode factory together with the name __index__ under which the slot is
         * created.
         */
        private NbIndexImpl() {
            super(ForeignBooleanBuiltinsFactory.IndexNodeFactory.getInstance(), "__index__");
        }
    }

    private static final class TpReprImpl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<StrNode> {
        public static final TpReprImpl INSTANCE = new TpReprImpl();

        private TpReprImpl() {
            super(ForeignBooleanBuiltinsFactory.StrNodeFactory.getInstance(), "__repr__");
        }
    }

}
