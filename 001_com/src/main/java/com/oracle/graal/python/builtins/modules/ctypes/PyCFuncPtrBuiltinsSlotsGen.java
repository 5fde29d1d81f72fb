/*
 * Builds the slot table for the ctypes function-pointer object, binding the truth-test, repr, call
 * and construction slots each to a singleton wrapper around a node factory from
 * PyCFuncPtrBuiltinsFactory. The wrappers hold no per-call state and are created once, so the one
 * SLOTS table can be reused wherever it is read.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.ctypes.PyCFuncPtrBuiltins.BoolNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCFuncPtrBuiltins.PyCFuncPtrCallNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCFuncPtrBuiltins.PyCFuncPtrNewNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCFuncPtrBuiltins.ReprNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCFuncPtrBuiltinsFactory.BoolNodeFactory;
import com.oracle.graal.python.builtins.modules.ctypes.PyCFuncPtrBuiltinsFactory.PyCFuncPtrCallNodeFactory;
import com.oracle.graal.python.builtins.modules.ctypes.PyCFuncPtrBuiltinsFactory.PyCFuncPtrNewNodeFactory;
import com.oracle.graal.python.builtins.modules.ctypes.PyCFuncPtrBuiltinsFactory.ReprNodeFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiry;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class PyCFuncPtrBuiltinsSlotsGen {
    /**
     * Each set call pairs a slot with the INSTANCE of its wrapper, and build() freezes the four
     * entries into one TpSlots value.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlotMeta.NB_BOOL, nb_bool_Impl.INSTANCE)
                    .set(TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
                    .set(TpSlotMeta.TP_CALL, tp_call_Impl.INSTANCE)
                    .set(TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                    .build();

    /**
     * Truth-test slot backed by BoolNode; it also provides a path that runs without a compiled
     * call site.
     */
    private static final class nb_bool_Impl extends TpSlotInquiry.TpSlotInquiryBuiltin<BoolNode> {
        public static final nb_bool_Impl INSTANCE = new nb_bool_Impl();

        private nb_bool_Impl() {
            super(BoolNodeFactory.getInstance());
        }

        @Override
        public boolean executeUncached(Object self) {
            // The uncached node is called with a null frame, since this path has no frame of its
            // own to pass.
            return BoolNodeFactory.getUncached().executeBool(null, self);
        }
    }

    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            // The string is the Python-level name under which this slot is exposed.
            super(ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    private static final class tp_call_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<PyCFuncPtrCallNode> {
        public static final tp_call_Impl INSTANCE = new tp_call_Impl();

        private tp_call_Impl() {
            super(PyCFuncPtrCallNodeFactory.getInstance(), "__call__");
        }
    }

    /**
     * Construction slot; unlike the call and repr wrappers it is given no name string here.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<PyCFuncPtrNewNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(PyCFuncPtrNewNodeFactory.getInstance());
        }
    }
}
