/*
 * Builds the slot table for the range type. SLOTS links each supported slot (construction,
 * hashing, both length slots, item access, comparison, subscript, truth test, repr, iteration and
 * membership) to one shared wrapper object. Each wrapper's private constructor passes a
 * RangeBuiltins node factory to a base class for that slot kind, so the slot's actual behavior
 * lives in the node the factory makes. Reading SLOTS loads each nested class and creates its
 * INSTANCE. Only the truth-test wrapper adds code of its own, a path that runs without a cached
 * node.
 */
package com.oracle.graal.python.builtins.objects.range;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiry;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqContains;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class RangeBuiltinsSlotsGen {
  /**
   * Built once, when this class is initialized. Each set call pairs a slot meta with its wrapper
   * singleton, and build() then produces the finished table.
   */
  static final TpSlots SLOTS =
      TpSlots.newBuilder()
          .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
          .set(TpSlots.TpSlotMeta.TP_HASH, tp_hash_Impl.INSTANCE)
          .set(TpSlots.TpSlotMeta.SQ_LENGTH, sq_length_Impl.INSTANCE)
          .set(TpSlots.TpSlotMeta.MP_LENGTH, mp_length_Impl.INSTANCE)
          .set(TpSlots.TpSlotMeta.SQ_ITEM, sq_item_Impl.INSTANCE)
          .set(TpSlots.TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE)
          .set(TpSlots.TpSlotMeta.MP_SUBSCRIPT, mp_subscript_Impl.INSTANCE)
          .set(TpSlots.TpSlotMeta.NB_BOOL, nb_bool_Impl.INSTANCE)
          .set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
          .set(TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
          .set(TpSlots.TpSlotMeta.SQ_CONTAINS, sq_contains_Impl.INSTANCE)
          .build();

  /**
   * Construction of range objects is delegated to RangeNode, through its factory.
   */
  private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<RangeBuiltins.RangeNode> {
    public static final RangeBuiltinsSlotsGen.tp_new_Impl INSTANCE =
        new RangeBuiltinsSlotsGen.tp_new_Impl();

    /**
     * Private, so INSTANCE is the only object of this class and the slot table shares it.
     */
    private tp_new_Impl() {
      super(RangeBuiltinsFactory.RangeNodeFactory.getInstance());
    }
  }

  private static final class tp_hash_Impl extends TpSlotHashFun.TpSlotHashBuiltin<RangeBuiltins.HashNode> {
    public static final RangeBuiltinsSlotsGen.tp_hash_Impl INSTANCE =
        new RangeBuiltinsSlotsGen.tp_hash_Impl();

    private tp_hash_Impl() {
      super(RangeBuiltinsFactory.HashNodeFactory.getInstance());
    }
  }

  /**
   * The sequence-length slot and the mapping-length slot both wrap the LenNode factory. Either
   * kind of length query therefore gives the same answer.
   */
  private static final class sq_length_Impl extends TpSlotLen.TpSlotLenBuiltinComplex<RangeBuiltins.LenNode> {
    public static final RangeBuiltinsSlotsGen.sq_length_Impl INSTANCE =
        new RangeBuiltinsSlotsGen.sq_length_Impl();

    private sq_length_Impl() {
      super(RangeBuiltinsFactory.LenNodeFactory.getInstance());
    }
  }

  /**
   * This uses the same LenNode factory as sq_length, so a change to LenNode affects both slots.
   */
  private static final class mp_length_Impl extends TpSlotLen.TpSlotLenBuiltinComplex<RangeBuiltins.LenNode> {
    public static final RangeBuiltinsSlotsGen.mp_length_Impl INSTANCE =
        new RangeBuiltinsSlotsGen.mp_length_Impl();

    private mp_length_Impl() {
      super(RangeBuiltinsFactory.LenNodeFactory.getInstance());
    }
  }

  /**
   * Item access by integer index uses RangeSqItemNode. This is a different node from GetItemNode,
   * which backs mp_subscript, so the two paths can behave differently. The "__getitem__" name
   * string is passed along with the factory.
   */
  private static final class sq_item_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<RangeBuiltins.RangeSqItemNode> {
    public static final RangeBuiltinsSlotsGen.sq_item_Impl INSTANCE =
        new RangeBuiltinsSlotsGen.sq_item_Impl();

    private sq_item_Impl() {
      super(RangeBuiltinsFactory.RangeSqItemNodeFactory.getInstance(), "__getitem__");
    }
  }

  /**
   * Rich comparison for range is wired to EqNode.
   */
  private static final class tp_richcompare_Impl extends TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<RangeBuiltins.EqNode> {
    public static final RangeBuiltinsSlotsGen.tp_richcompare_Impl INSTANCE =
        new RangeBuiltinsSlotsGen.tp_richcompare_Impl();

    private tp_richcompare_Impl() {
      super(RangeBuiltinsFactory.EqNodeFactory.getInstance());
    }
  }

  /**
   * The mapping-style subscript slot uses GetItemNode, not the index-only RangeSqItemNode.
   */
  private static final class mp_subscript_Impl extends TpSlotBinaryFunc.TpSlotMpSubscript<RangeBuiltins.GetItemNode> {
    public static final RangeBuiltinsSlotsGen.mp_subscript_Impl INSTANCE =
        new RangeBuiltinsSlotsGen.mp_subscript_Impl();

    private mp_subscript_Impl() {
      super(RangeBuiltinsFactory.GetItemNodeFactory.getInstance());
    }
  }

  /**
   * The truth test uses BoolNode. This is the only wrapper in this table that overrides a method.
   */
  private static final class nb_bool_Impl extends TpSlotInquiry.TpSlotInquiryBuiltin<RangeBuiltins.BoolNode> {
    public static final RangeBuiltinsSlotsGen.nb_bool_Impl INSTANCE =
        new RangeBuiltinsSlotsGen.nb_bool_Impl();

    private nb_bool_Impl() {
      super(RangeBuiltinsFactory.BoolNodeFactory.getInstance());
    }

    /**
     * Skips building a node: it fetches BoolNode's uncached instance and calls executeBool
     * directly. It passes null as the first argument and the range object as self.
     */
    @Override
    public boolean executeUncached(Object self) {
      return RangeBuiltinsFactory.BoolNodeFactory.getUncached().executeBool(null, self);
    }
  }

  private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<RangeBuiltins.ReprNode> {
    public static final RangeBuiltinsSlotsGen.tp_repr_Impl INSTANCE =
        new RangeBuiltinsSlotsGen.tp_repr_Impl();

    private tp_repr_Impl() {
      super(RangeBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
    }
  }

  private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<RangeBuiltins.IterNode> {
    public static final RangeBuiltinsSlotsGen.tp_iter_Impl INSTANCE =
        new RangeBuiltinsSlotsGen.tp_iter_Impl();

    private tp_iter_Impl() {
      super(RangeBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
    }
  }

  /**
   * The membership test (the `in` operator) delegates to ContainsNode.
   */
  private static final class sq_contains_Impl extends TpSlotSqContains.TpSlotSqContainsBuiltin<RangeBuiltins.ContainsNode> {
    public static final RangeBuiltinsSlotsGen.sq_contains_Impl INSTANCE =
        new RangeBuiltinsSlotsGen.sq_contains_Impl();

    private sq_contains_Impl() {
      super(RangeBuiltinsFactory.ContainsNodeFactory.getInstance());
    }
  }
}
