/*
 * Builds the type-slot table for the ctypes field descriptor type. The table wires three slots,
 * descriptor set, repr and descriptor get, to node factories taken from CFieldBuiltinsFactory.
 * Each slot is a private singleton class wrapping its factory, and SLOTS collects the three into
 * one built TpSlots value.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.ctypes.CFieldBuiltins.DescrSet;
import com.oracle.graal.python.builtins.modules.ctypes.CFieldBuiltins.GetNode;
import com.oracle.graal.python.builtins.modules.ctypes.CFieldBuiltins.ReprNode;
import com.oracle.graal.python.builtins.modules.ctypes.CFieldBuiltinsFactory.DescrSetFactory;
import com.oracle.graal.python.builtins.modules.ctypes.CFieldBuiltinsFactory.GetNodeFactory;
import com.oracle.graal.python.builtins.modules.ctypes.CFieldBuiltinsFactory.ReprNodeFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrSet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;

public class CFieldBuiltinsSlotsGen {

    /**
     * Built once at class initialization and shared by every reader of SLOTS.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlotMeta.TP_DESCR_SET, DescrSetSlot.INSTANCE)
                    .set(TpSlotMeta.TP_REPR, ReprSlot.INSTANCE)
                    .set(TpSlotMeta.TP_DESCR_GET, DescrGetSlot.INSTANCE)
                    .build();

    private static final class DescrSetSlot extends TpSlotDescrSet.TpSlotDescrSetBuiltin<DescrSet> {

        public static final DescrSetSlot INSTANCE = new DescrSetSlot();

        private DescrSetSlot() {
            super(DescrSetFactory.getInstance());
        }
    }

    private static final class ReprSlot extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ReprNode> {

        public static final ReprSlot INSTANCE = new ReprSlot();

        private ReprSlot() {
            // The repr slot also carries its Python method name, "__repr__".
            super(ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    private static final class DescrGetSlot extends TpSlotDescrGet.TpSlotDescrGetBuiltinSimple<GetNode> {

        public static final DescrGetSlot INSTANCE = new DescrGetSlot();

        private DescrGetSlot() {
            super(GetNodeFactory.getInstance());
        }

        @Override
        public Object executeUncached(Object self, Object obj, Object type) {
            return GetNodeFactory.getUncached().execute(null, self, obj, type);
        }
    }
}
