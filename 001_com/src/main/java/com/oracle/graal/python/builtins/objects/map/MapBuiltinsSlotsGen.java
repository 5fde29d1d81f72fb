/*
 * Builds the map type's slot table, binding the iter, iternext and new slots to the matching
 * factories in MapBuiltinsFactory. Each slot is a singleton wrapper that passes a factory to its
 * builtin base class.
 */
package com.oracle.graal.python.builtins.objects.map;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotIterNext;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

// @formatter:off
public class MapBuiltinsSlotsGen {
    /**
     * build() freezes the three slot bindings. Slots not set here are left at the builder's
     * default.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder().set(TpSlots.TpSlotMeta.TP_ITER, tp_iter_Impl.INSTANCE)
                                                        .set(TpSlots.TpSlotMeta.TP_ITERNEXT, tp_iternext_Impl.INSTANCE)
                                                        .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
                                                        .build();

    private static final class tp_iter_Impl extends TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<MapBuiltins.IterNode> {
        public static final tp_iter_Impl INSTANCE = new tp_iter_Impl();

        private tp_iter_Impl() {
            // The iter slot is the only one that also passes a name, "__iter__"; the other two
            // pass just the factory.
            super(MapBuiltinsFactory.IterNodeFactory.getInstance(), "__iter__");
        }
    }

    private static final class tp_iternext_Impl extends TpSlotIterNext.TpSlotIterNextBuiltin<MapBuiltins.NextNode> {
        public static final tp_iternext_Impl INSTANCE = new tp_iternext_Impl();

        private tp_iternext_Impl() {
            // The iternext slot produces NextNode instances through the shared NextNodeFactory.
            super(MapBuiltinsFactory.NextNodeFactory.getInstance());
        }
    }

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<MapBuiltins.MapNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            // Object creation goes through MapNode, whose execute receives the positional
            // arguments as an Object[] and the keywords as a PKeyword[].
            super(MapBuiltinsFactory.MapNodeFactory.getInstance());
        }
    }
}
// @formatter:on
