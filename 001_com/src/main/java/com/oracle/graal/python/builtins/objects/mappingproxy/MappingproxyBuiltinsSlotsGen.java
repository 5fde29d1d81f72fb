/*
 * Builds the mapping-proxy type's slot table by tying each slot to one node class from
 * MappingproxyBuiltins. Each nested class is a private singleton slot wrapper built around the
 * matching factory instance from MappingproxyBuiltinsFactory. SLOTS gathers those singletons into
 * a single TpSlots table through the builder. A slot lookup therefore resolves to a wrapper, and
 * the wrapper holds the factory that produces the node doing the work. Nothing is shared beyond
 * the singletons, and the only ordering is Java's own: each nested class is initialized the first
 * time SLOTS reads its INSTANCE.
 */
package com.oracle.graal.python.builtins.objects.mappingproxy;

import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.ContainsNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.GetItemNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.IOrNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.InitNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.LenNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.MappingproxyNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.MappingproxyRichCmpNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.OrNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltins.StrNode;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltinsFactory.ContainsNodeFactory;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltinsFactory.GetItemNodeFactory;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltinsFactory.IOrNodeFactory;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltinsFactory.InitNodeFactory;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltinsFactory.IterNodeFactory;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltinsFactory.LenNodeFactory;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltinsFactory.MappingproxyNodeFactory;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltinsFactory.MappingproxyRichCmpNodeFactory;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltinsFactory.OrNodeFactory;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltinsFactory.ReprNodeFactory;
import com.oracle.graal.python.builtins.objects.mappingproxy.MappingproxyBuiltinsFactory.StrNodeFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc.TpSlotMpSubscript;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryIOpBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryOpBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen.TpSlotLenBuiltinComplex;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotRichCompare.TpSlotRichCmpBuiltinComplex;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSqContains.TpSlotSqContainsBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs.TpSlotNewBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs.TpSlotVarargsBuiltin;

public class MappingproxyBuiltinsSlotsGen {
    /**
     * Registers eleven slots, one per set call, and build() yields the table. Reading each
     * INSTANCE here triggers that nested class's static initializer, so every value handed to set
     * is already constructed. The field is package-private, so only code in this package can read
     * it.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder().set(TpSlotMeta.MP_LENGTH, mp_length_Impl.INSTANCE).set(TpSlotMeta.NB_OR, nb_or_Impl.INSTANCE).set(TpSlotMeta.MP_SUBSCRIPT, mp_subscript_Impl.INSTANCE).set(TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE).set(TpSlotMeta.NB_INPLACE_OR, nb_inplace_or_Impl.INSTANCE).set(TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE).set(TpSlotMeta.SQ_CONTAINS, sq_contains_Impl.INSTANCE).set(TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE).set(TpSlotMeta.TP_STR, tp_str_Impl.INSTANCE).set(TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE).set(TpSlotMeta.TP_RICHCOMPARE, tp_richcompare_Impl.INSTANCE).build();

    /**
     * The length slot is backed by LenNode. Unlike the memoryview length slots it does not
     * override executeUncached, so uncached calls get whatever the base class provides.
     */
    private static final class mp_length_Impl extends TpSlotLenBuiltinComplex<LenNode> {
        public static final mp_length_Impl INSTANCE = new mp_length_Impl();

        /**
         * The private constructor keeps INSTANCE the only object of this class. The factory
         * singleton is handed to the base class, which receives no method name.
         */
        private mp_length_Impl() {
            super(LenNodeFactory.getInstance());
        }
    }

    /**
     * The | operator has its own node class, OrNode, separate from the in-place variant below, and
     * is paired with the Python method name __or__.
     */
    private static final class nb_or_Impl extends TpSlotBinaryOpBuiltin<OrNode> {
        public static final nb_or_Impl INSTANCE = new nb_or_Impl();

        private nb_or_Impl() {
            super(OrNodeFactory.getInstance(), "__or__");
        }
    }

    /**
     * Subscription such as proxy[key] is served by GetItemNode through the mapping subscript slot.
     * This table registers no sequence-item slot alongside it.
     */
    private static final class mp_subscript_Impl extends TpSlotMpSubscript<GetItemNode> {
        public static final mp_subscript_Impl INSTANCE = new mp_subscript_Impl();

        private mp_subscript_Impl() {
            super(GetItemNodeFactory.getInstance());
        }
    }

    /**
     * The iteration entry point, registered under the name __iter__.
     */
    private static final class tp_iter_Impl extends TpSlotUnaryFuncBuiltin<IterNode> {
        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            super(IterNodeFactory.getInstance(), "__iter__");
        }
    }

    /**
     * In-place |= is wired to IOrNode instead of reusing OrNode, so the two operators are
     * dispatched to different nodes and can differ in behaviour.
     */
    private static final class nb_inplace_or_Impl extends TpSlotBinaryIOpBuiltin<IOrNode> {
        public static final nb_inplace_or_Impl INSTANCE = new nb_inplace_or_Impl();

        private nb_inplace_or_Impl() {
            super(IOrNodeFactory.getInstance(), "__ior__");
        }
    }

    /**
     * Construction of a new proxy uses MappingproxyNode. Unlike tp_init, no method name is passed
     * to the base constructor.
     */
    private static final class tp_new_Impl extends TpSlotNewBuiltin<MappingproxyNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(MappingproxyNodeFactory.getInstance());
        }
    }

    /**
     * Membership tests with the in operator go through ContainsNode.
     */
    private static final class sq_contains_Impl extends TpSlotSqContainsBuiltin<ContainsNode> {
        public static final sq_contains_Impl INSTANCE = new sq_contains_Impl();

        private sq_contains_Impl() {
            super(ContainsNodeFactory.getInstance());
        }
    }

    /**
     * Initialization is a separate slot from tp_new, backed by InitNode under the name __init__.
     */
    private static final class tp_init_Impl extends TpSlotVarargsBuiltin<InitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            super(InitNodeFactory.getInstance(), "__init__");
        }
    }

    /**
     * __str__ and __repr__ are registered as two distinct slots with separate nodes, StrNode here
     * and ReprNode below.
     */
    private static final class tp_str_Impl extends TpSlotUnaryFuncBuiltin<StrNode> {
        public static final tp_str_Impl INSTANCE = new tp_str_Impl();

        private tp_str_Impl() {
            super(StrNodeFactory.getInstance(), "__str__");
        }
    }

    /**
     * The repr slot is backed by ReprNode and is independent of the str slot above.
     */
    private static final class tp_repr_Impl extends TpSlotUnaryFuncBuiltin<ReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();

        private tp_repr_Impl() {
            super(ReprNodeFactory.getInstance(), "__repr__");
        }
    }

    /**
     * Every rich comparison shares this one slot and the single node MappingproxyRichCmpNode.
     */
    private static final class tp_richcompare_Impl extends TpSlotRichCmpBuiltinComplex<MappingproxyRichCmpNode> {
        public static final tp_richcompare_Impl INSTANCE = new tp_richcompare_Impl();

        private tp_richcompare_Impl() {
            super(MappingproxyRichCmpNodeFactory.getInstance());
        }
    }
}
