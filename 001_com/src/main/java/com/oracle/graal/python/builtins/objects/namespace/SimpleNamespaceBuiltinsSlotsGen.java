/*
 * Builds the slot table for the simple namespace type by filling richcompare, init, repr and new
 * with singleton wrappers. Each wrapper passes a node factory from SimpleNamespaceBuiltinsFactory
 * to the superclass for its slot kind. The table is created once, while the class initializes, and
 * is package-visible. Only init and repr also supply a dunder name; the compare and new wrappers
 * take just the factory.
 */
package com.oracle.graal.python.builtins.objects.namespace;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class SimpleNamespaceBuiltinsSlotsGen {
    // @formatter:off
    // Checkstyle: stop
    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlots.TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
        .build();

    /**
     * Rich comparison is served by SimpleNamespaceEqNode through the complex rich-compare wrapper,
     * with no name passed to the superclass.
     */
    private static final class tp_richcompare_Impl extends TpSlotRichCompare.TpSlotRichCmpBuiltinComplex<SimpleNamespaceBuiltins.SimpleNamespaceEqNode> {
        public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();

        private tp_richcompare_Impl() {
            super(SimpleNamespaceBuiltinsFactory.SimpleNamespaceEqNodeFactory.getInstance());
        }
    }

    /**
     * Varargs init slot backed by SimpleNamespaceInitNode, exposed as "__init__".
     */
    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<SimpleNamespaceBuiltins.SimpleNamespaceInitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            super(SimpleNamespaceBuiltinsFactory.SimpleNamespaceInitNodeFactory.getInstance(), "__init__");
        }
    }

    /**
     * Unary repr slot backed by SimpleNamespaceReprNode, registered under "__repr__".
     */
    private static final class tp_repr_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<SimpleNamespaceBuiltins.SimpleNamespaceReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(SimpleNamespaceBuiltinsFactory.SimpleNamespaceReprNodeFactory.getInstance(), "__repr__");
        }
    }

    /**
     * Construction uses TpSlotNewBuiltin with SimpleNamespaceNode and no name, unlike init's
     * varargs wrapper.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<SimpleNamespaceBuiltins.SimpleNamespaceNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(SimpleNamespaceBuiltinsFactory.SimpleNamespaceNodeFactory.getInstance());
        }
    }

    // Checkstyle: resume
    // @formatter:on
}
