/*
 * Binds the memoryview iterator's two slots, TP_ITERNEXT to NextNode and TP_ITER to IterNode, each
 * through a private singleton wrapper around its factory from MemoryViewIteratorBuiltinsFactory.
 * SLOTS builds the table from those wrappers, and reading each INSTANCE initializes that class
 * first.
 */
package com.oracle.graal.python.builtins.objects.memoryview;

import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewIteratorBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewIteratorBuiltins.NextNode;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewIteratorBuiltinsFactory.IterNodeFactory;
import com.oracle.graal.python.builtins.objects.memoryview.MemoryViewIteratorBuiltinsFactory.NextNodeFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext.TpSlotIterNextBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin;

public class MemoryViewIteratorBuiltinsSlotsGen {
    static final TpSlots SLOTS = TpSlots.newBuilder().set(TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE).set(TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE).build();

    /**
     * The next-item slot passes no method name to its base, whereas tp_iter_Impl below names
     * __iter__.
     */
    private static final class tp_iternext_Impl extends TpSlotIterNextBuiltin<NextNode> {
        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();

        private tp_iternext_Impl() {
            super(NextNodeFactory.getInstance());
        }
    }

    /**
     * Reuses the iterator's own IterNode, so calling iter on an iterator goes through doGeneric.
     */
    private static final class tp_iter_Impl extends TpSlotUnaryFuncBuiltin<IterNode> {
        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            super(IterNodeFactory.getInstance(), "__iter__");
        }
    }
}
