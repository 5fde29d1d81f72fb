/*
 * Builds the slot table for Python code objects by binding the rich-comparison, repr, hash and new
 * slots to singleton descriptors, each holding the node factory of the matching CodeBuiltins node.
 */
package com.oracle.graal.python.builtins.objects.code;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class CodeBuiltinsSlotsGen {

    /**
     * The builder fills exactly four slots, and build() freezes them into one shared table. Any
     * slot not set here stays unset in this table.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlots.TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_HASH, tp_hash_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                    .build();

    /**
     * Rich comparison is served by the code-object equality node, so every comparison operator
     * reaches that one node.
     */
    private static final class tp_richcompare_Impl extends TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<CodeBuiltins.CodeEqNode> {
        public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();

        private tp_richcompare_Impl() {
            super(CodeBuiltinsFactory.CodeEqNodeFactory.getInstance());
        }
    }

    /**
     * Unlike the other descriptors, the repr descriptor also carries the Python-level method name
     * "__repr__".
     */
    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<CodeBuiltins.CodeReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(CodeBuiltinsFactory.CodeReprNodeFactory.getInstance(),
                            "__repr__");
        }
    }

    /**
     * Backs the hash slot with the code-object hash node.
     */
    private static final class tp_hash_Impl extends TpSlotHashFun.TpSlotHashBuiltin<CodeBuiltins.CodeHashNode> {
        public static final tp_hash_Impl INSTANCE = new tp_hash_Impl();

        private tp_hash_Impl() {
            super(CodeBuiltinsFactory.CodeHashNodeFactory.getInstance());
        }
    }

    /**
     * Backs object construction with the code-object constructor node, through the varargs
     * new-slot form.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<CodeBuiltins.CodeConstructorNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(CodeBuiltinsFactory.CodeConstructorNodeFactory.getInstance());
        }
    }
}
