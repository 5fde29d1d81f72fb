/*
 * Builds the slot table for the reference type. It sets six slots (init, new, call, rich
 * comparison, repr and hash), and each points at a singleton wrapper over a ReferenceTypeBuiltins
 * node factory. TP_NEW and TP_INIT are separate slots: ReferenceTypeNode handles creation and
 * InitNode handles initialization. No wrapper here has code beyond its constructor.
 */
package com.oracle.graal.python.builtins.objects.referencetype;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class ReferenceTypeBuiltinsSlotsGen {
  static final TpSlots SLOTS =
      TpSlots.newBuilder()
          .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
          .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
          .set(TpSlots.TpSlotMeta.TP_CALL, tp_call_Impl.INSTANCE)
          .set(TpSlots.TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE)
          .set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
          .set(TpSlots.TpSlotMeta.TP_HASH, tp_hash_Impl.INSTANCE)
          .build();

  /**
   * Initialization takes variadic arguments and passes the "__init__" name string together with
   * the InitNode factory.
   */
  private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<ReferenceTypeBuiltins.InitNode> {
    public static final ReferenceTypeBuiltinsSlotsGen.tp_init_Impl INSTANCE =
        new ReferenceTypeBuiltinsSlotsGen.tp_init_Impl();

    private tp_init_Impl() {
      super(ReferenceTypeBuiltinsFactory.InitNodeFactory.getInstance(), "__init__");
    }
  }

  private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<ReferenceTypeBuiltins.ReferenceTypeNode> {
    public static final ReferenceTypeBuiltinsSlotsGen.tp_new_Impl INSTANCE =
        new ReferenceTypeBuiltinsSlotsGen.tp_new_Impl();

    private tp_new_Impl() {
      super(ReferenceTypeBuiltinsFactory.ReferenceTypeNodeFactory.getInstance());
    }
  }

  /**
   * Calling a reference object uses the same varargs wrapper kind as init and routes to
   * RefTypeCallNode, with the "__call__" name string.
   */
  private static final class tp_call_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<ReferenceTypeBuiltins.RefTypeCallNode> {
    public static final ReferenceTypeBuiltinsSlotsGen.tp_call_Impl INSTANCE =
        new ReferenceTypeBuiltinsSlotsGen.tp_call_Impl();

    private tp_call_Impl() {
      super(ReferenceTypeBuiltinsFactory.RefTypeCallNodeFactory.getInstance(), "__call__");
    }
  }

  /**
   * Comparisons between reference objects go through RefTypeEqNode.
   */
  private static final class tp_richcompare_Impl extends TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<ReferenceTypeBuiltins.RefTypeEqNode> {
    public static final ReferenceTypeBuiltinsSlotsGen.tp_richcompare_Impl INSTANCE =
        new ReferenceTypeBuiltinsSlotsGen.tp_richcompare_Impl();

    private tp_richcompare_Impl() {
      super(ReferenceTypeBuiltinsFactory.RefTypeEqNodeFactory.getInstance());
    }
  }

  private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<ReferenceTypeBuiltins.RefTypeReprNode> {
    public static final ReferenceTypeBuiltinsSlotsGen.tp_repr_Impl INSTANCE =
        new ReferenceTypeBuiltinsSlotsGen.tp_repr_Impl();

    private tp_repr_Impl() {
      super(ReferenceTypeBuiltinsFactory.RefTypeReprNodeFactory.getInstance(), "__repr__");
    }
  }

  /**
   * The hash slot delegates to RefTypeHashNode, so hashing and equality for reference objects come
   * from separate nodes.
   */
  private static final class tp_hash_Impl extends TpSlotHashFun.TpSlotHashBuiltin<ReferenceTypeBuiltins.RefTypeHashNode> {
    public static final ReferenceTypeBuiltinsSlotsGen.tp_hash_Impl INSTANCE =
        new ReferenceTypeBuiltinsSlotsGen.tp_hash_Impl();

    private tp_hash_Impl() {
      super(ReferenceTypeBuiltinsFactory.RefTypeHashNodeFactory.getInstance());
    }
  }
}
