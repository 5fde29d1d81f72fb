/*
 * Builds the slot table for the union type: a TpSlots set with TP_NEW and TP_SETATTRO, each filled
 * by a singleton that hands the builtin slot base class the node factory for UnionTypeBuiltins'
 * NewNode or SetattrNode.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

// Checkstyle: stop
// @formatter:off
public class UnionTypeBuiltinsSlotsGen {
  /**
   * Static final, so the table is built once, when this class initializes, and every reader of
   * SLOTS shares it.
   */
  static final TpSlots SLOTS =  TpSlots.newBuilder()
      .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
      .set(TpSlots.TpSlotMeta.TP_SETATTRO, tp_setattro_Impl.INSTANCE)
      .build();

  /** Definition of {@link TpSlots.TpSlotMeta#TP_NEW} in {@link UnionTypeBuiltins} */
  private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<UnionTypeBuiltins.NewNode> {
    /**
     * Only instance; the private constructor keeps any other from being made.
     */
    public static final tp_new_Impl INSTANCE = new tp_new_Impl();

    private tp_new_Impl() {
      super(UnionTypeBuiltinsFactory.NewNodeFactory.getInstance());
    }
  }
  
  /** Definition of {@link TpSlots.TpSlotMeta#TP_SETATTRO} in {@link UnionTypeBuiltins} */
  private static final class tp_setattro_Impl extends TpSlotSetAttr.TpSlotSetAttrBuiltin<UnionTypeBuiltins.SetattrNode> {
    /**
     * Only instance, created with the factory for the setattr node.
     */
    public static final tp_setattro_Impl INSTANCE = new tp_setattro_Impl();

    private tp_setattro_Impl() {
      super(UnionTypeBuiltinsFactory.SetattrNodeFactory.getInstance());
    }
  }
}
// @formatter:on
// Checkstyle: resume
