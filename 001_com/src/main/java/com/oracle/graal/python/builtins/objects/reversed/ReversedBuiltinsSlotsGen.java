/*
 * Builds the slot table for reversed objects with three slots: next item, construction and iter.
 * Each slot holds a singleton wrapper over a ReversedBuiltins node factory. Setting both TP_ITER
 * and TP_ITERNEXT lets these objects act as iterators.
 */
package com.oracle.graal.python.builtins.objects.reversed;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class ReversedBuiltinsSlotsGen {
  static final TpSlots SLOTS =
      TpSlots.newBuilder()
          .set(TpSlots.TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE)
          .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
          .set(TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
          .build();

  /**
   * The next-item slot delegates to NextNode. That node produces each element in turn.
   */
  private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<ReversedBuiltins.NextNode> {
    public static final ReversedBuiltinsSlotsGen.tp_iternext_Impl INSTANCE =
        new ReversedBuiltinsSlotsGen.tp_iternext_Impl();

    private tp_iternext_Impl() {
      super(ReversedBuiltinsFactory.NextNodeFactory.getInstance());
    }
  }

  /**
   * Construction is handled by ReversedNode, through its factory.
   */
  private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<ReversedBuiltins.ReversedNode> {
    public static final ReversedBuiltinsSlotsGen.tp_new_Impl INSTANCE =
        new ReversedBuiltinsSlotsGen.tp_new_Impl();

    private tp_new_Impl() {
      super(ReversedBuiltinsFactory.ReversedNodeFactory.getInstance());
    }
  }

  /**
   * The iter slot uses IterNode and passes the "__iter__" name string with the factory.
   */
  private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ReversedBuiltins.IterNode> {
    public static final ReversedBuiltinsSlotsGen.tp_iter_Impl INSTANCE =
        new ReversedBuiltinsSlotsGen.tp_iter_Impl();

    private tp_iter_Impl() {
      super(ReversedBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
    }
  }
}
