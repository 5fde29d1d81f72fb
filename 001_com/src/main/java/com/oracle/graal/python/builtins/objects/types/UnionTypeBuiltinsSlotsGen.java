/*
 * Builds the slot table for the union type as one static TpSlots value that binds six slot kinds
 * to singleton adapters. Each adapter's constructor passes a node factory from
 * UnionTypeBuiltinsFactory to its slot base class. The repr and or adapters also pass their Python
 * method names, __repr__ and __or__. Unlike the generic-alias table, this one sets no new, call or
 * iter slot.
 */
package com.oracle.graal.python.builtins.objects.types;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;

public class UnionTypeBuiltinsSlotsGen {

  /**
   * SLOTS is filled once, when the class is initialized. Adding a slot needs both a nested adapter
   * and a set call with its TpSlotMeta key.
   */
  static final TpSlots SLOTS =
      TpSlots.newBuilder()
          .set(TpSlotMeta.TP_GETATTRO, tp_getattro_Impl.INSTANCE)
          .set(TpSlotMeta.MP_SUBSCRIPT, mp_subscript_Impl.INSTANCE)
          .set(TpSlotMeta.TP_HASH, tp_hash_Impl.INSTANCE)
          .set(TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE)
          .set(TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
          .set(TpSlotMeta.NB_OR, nb_or_Impl.INSTANCE)
          .build();

  private static final class tp_getattro_Impl
      extends TpSlotGetAttr.TpSlotGetAttrBuiltin<UnionTypeBuiltins.GetAttributeNode> {
    /**
     * The one shared instance; private constructors keep each adapter in this class a singleton.
     */
    public static final tp_getattro_Impl INSTANCE = new tp_getattro_Impl();

    private tp_getattro_Impl() {
      super(UnionTypeBuiltinsFactory.GetAttributeNodeFactory.getInstance());
    }
  }

  private static final class mp_subscript_Impl
      extends TpSlotBinaryFunc.TpSlotMpSubscript<UnionTypeBuiltins.GetItemNode> {
    public static final mp_subscript_Impl INSTANCE = new mp_subscript_Impl();

    private mp_subscript_Impl() {
      super(UnionTypeBuiltinsFactory.GetItemNodeFactory.getInstance());
    }
  }

  private static final class tp_hash_Impl
      extends TpSlotHashFun.TpSlotHashBuiltin<UnionTypeBuiltins.HashNode> {
    public static final tp_hash_Impl INSTANCE = new tp_hash_Impl();

    private tp_hash_Impl() {
      super(UnionTypeBuiltinsFactory.HashNodeFactory.getInstance());
    }
  }

  /**
   * Every rich comparison for the type goes to the single EqNode, through the Complex rich-compare
   * base.
   */
  private static final class tp_richcompare_Impl
      extends TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<UnionTypeBuiltins.EqNode> {
    public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();

    private tp_richcompare_Impl() {
      super(UnionTypeBuiltinsFactory.EqNodeFactory.getInstance());
    }
  }

  private static final class tp_repr_Impl
      extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<UnionTypeBuiltins.ReprNode> {
    public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

    private tp_repr_Impl() {
      // Only the unary and binary operator adapters carry a Python method name; getattro,
      // subscript, hash and rich-compare pass only the factory.
      super(UnionTypeBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
    }
  }

  private static final class nb_or_Impl
      extends TpSlotBinaryOp.TpSlotBinaryOpBuiltin<UnionTypeBuiltins.OrNode> {
    public static final nb_or_Impl INSTANCE = new nb_or_Impl();

    private nb_or_Impl() {
      super(UnionTypeBuiltinsFactory.OrNodeFactory.getInstance(), "__or__");
    }
  }
}
