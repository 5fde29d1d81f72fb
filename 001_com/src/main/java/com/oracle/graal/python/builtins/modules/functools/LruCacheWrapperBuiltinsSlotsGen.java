/*
 * Builds the slot table for the LRU cache wrapper type from three singleton slot objects: calling,
 * instance creation and descriptor get. Each is bound to a node factory of
 * LruCacheWrapperBuiltins. The descriptor-get slot also offers an uncached path that needs no node
 * tree.
 */
package com.oracle.graal.python.builtins.modules.functools;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class LruCacheWrapperBuiltinsSlotsGen {

    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlots.TpSlotMeta.TP_CALL, tp_call_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.TP_DESCR_GET, tp_descr_get_Impl.INSTANCE)
        .build();

    /**
     * Calls go to LruCacheWrapperBuiltins.PartialCallNode, registered under the name __call__.
     */
    private static final class tp_call_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<LruCacheWrapperBuiltins.PartialCallNode> {

        public static final tp_call_Impl INSTANCE = new tp_call_Impl();

        private tp_call_Impl() {
            super(LruCacheWrapperBuiltinsFactory.PartialCallNodeFactory.getInstance(), "__call__");
        }
    }

    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<LruCacheWrapperBuiltins.LruCacheNewNode> {

        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(LruCacheWrapperBuiltinsFactory.LruCacheNewNodeFactory.getInstance());
        }
    }

    private static final class tp_descr_get_Impl extends TpSlotDescrGet.TpSlotDescrGetBuiltinSimple<LruCacheWrapperBuiltins.GetNode> {

        public static final tp_descr_get_Impl INSTANCE = new tp_descr_get_Impl();

        private tp_descr_get_Impl() {
            super(LruCacheWrapperBuiltinsFactory.GetNodeFactory.getInstance());
        }

        /**
         * Used where no specialized node is at hand: it runs the factory's uncached GetNode with a
         * null frame and passes self, obj and type through unchanged.
         */
        @Override
        public Object executeUncached(Object self, Object obj, Object type) {
            return LruCacheWrapperBuiltinsFactory.GetNodeFactory.getUncached().execute(null, self, obj, type);
        }
    }

}
