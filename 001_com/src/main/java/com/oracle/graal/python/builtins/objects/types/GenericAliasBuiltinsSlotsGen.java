/*
 * Builds the slot table for the generic-alias type as one static TpSlots value that binds nine
 * slot kinds to singleton adapters. Each adapter is a private nested class whose constructor hands
 * a node factory from GenericAliasBuiltinsFactory to its slot base class, so a slot call is served
 * by the matching GenericAliasBuiltins node. The adapters hold no state of their own. SLOTS is
 * filled once, when the class is initialized, and reads each nested INSTANCE as it goes.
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
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class GenericAliasBuiltinsSlotsGen {

  /**
   * Only the nine slot kinds set below get an entry here; adding a slot needs both a nested
   * adapter class and a set call with its TpSlotMeta key.
   */
  static final TpSlots SLOTS =
      TpSlots.newBuilder()
          .set(TpSlotMeta.TP_HASH, tp_hash_Impl.INSTANCE)
          .set(TpSlotMeta.MP_SUBSCRIPT, mp_subscript_Impl.INSTANCE)
          .set(TpSlotMeta.NB_OR, nb_or_Impl.INSTANCE)
          .set(TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
          .set(TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
          .set(TpSlotMeta.TP_CALL, tp_call_Impl.INSTANCE)
          .set(TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
          .set(TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE)
          .set(TpSlotMeta.TP_GETATTRO, tp_getattro_Impl.INSTANCE)
          .build();

  private static final class tp_hash_Impl
      extends TpSlotHashFun.TpSlotHashBuiltin<GenericAliasBuiltins.HashNode> {
    /**
     * The one shared instance; the private constructor below means no other can be made, and the
     * same holds for every adapter in this class.
     */
    public static final tp_hash_Impl INSTANCE = new tp_hash_Impl();

    private tp_hash_Impl() {
      super(GenericAliasBuiltinsFactory.HashNodeFactory.getInstance());
    }
  }

  private static final class mp_subscript_Impl
      extends TpSlotBinaryFunc.TpSlotMpSubscript<GenericAliasBuiltins.GetItemNode> {
    public static final mp_subscript_Impl INSTANCE = new mp_subscript_Impl();

    private mp_subscript_Impl() {
      super(GenericAliasBuiltinsFactory.GetItemNodeFactory.getInstance());
    }
  }

  private static final class nb_or_Impl
      extends TpSlotBinaryOp.TpSlotBinaryOpBuiltin<GenericAliasBuiltins.OrNode> {
    public static final nb_or_Impl INSTANCE = new nb_or_Impl();

    private nb_or_Impl() {
      // The binary, unary and varargs adapters also pass the Python method name they stand for,
      // here __or__. The hash, subscript, new, rich-compare and get-attribute adapters pass only
      // the factory.
      super(GenericAliasBuiltinsFactory.OrNodeFactory.getInstance(), "__or__");
    }
  }

  /**
   * Object creation for the type goes to GenericAliasNode through the new-builtin base, not the
   * plain varargs base that the call slot uses.
   */
  private static final class tp_new_Impl
      extends TpSlotVarargs.TpSlotNewBuiltin<GenericAliasBuiltins.GenericAliasNode> {
    public static final tp_new_Impl INSTANCE = new tp_new_Impl();

    private tp_new_Impl() {
      super(GenericAliasBuiltinsFactory.GenericAliasNodeFactory.getInstance());
    }
  }

  private static final class tp_repr_Impl
      extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<GenericAliasBuiltins.ReprNode> {
    public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

    private tp_repr_Impl() {
      super(GenericAliasBuiltinsFactory.ReprNodeFactory.getInstance(), "__repr__");
    }
  }

  private static final class tp_call_Impl
      extends TpSlotVarargs.TpSlotVarargsBuiltin<GenericAliasBuiltins.CallMethodNode> {
    public static final tp_call_Impl INSTANCE = new tp_call_Impl();

    private tp_call_Impl() {
      super(GenericAliasBuiltinsFactory.CallMethodNodeFactory.getInstance(), "__call__");
    }
  }

  private static final class tp_iter_Impl
      extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<GenericAliasBuiltins.IterNode> {
    public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

    private tp_iter_Impl() {
      super(GenericAliasBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
    }
  }

  /**
   * Every rich comparison for the type goes to the single EqNode, through the Complex variant of
   * the rich-compare builtin base.
   */
  private static final class tp_richcompare_Impl
      extends TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<GenericAliasBuiltins.EqNode> {
    public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();

    private tp_richcompare_Impl() {
      super(GenericAliasBuiltinsFactory.EqNodeFactory.getInstance());
    }
  }

  private static final class tp_getattro_Impl
      extends TpSlotGetAttr.TpSlotGetAttrBuiltin<GenericAliasBuiltins.GetAttributeNode> {
    public static final tp_getattro_Impl INSTANCE = new tp_getattro_Impl();

    private tp_getattro_Impl() {
      super(GenericAliasBuiltinsFactory.GetAttributeNodeFactory.getInstance());
    }
  }
}
