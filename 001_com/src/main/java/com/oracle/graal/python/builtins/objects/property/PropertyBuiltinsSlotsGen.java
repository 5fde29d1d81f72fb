/*
 * Builds the type-slot table for the property builtins. Four private slot classes each hold one
 * singleton that wraps a node factory from PropertyBuiltinsFactory. SLOTS then places them under
 * TP_INIT, TP_NEW, TP_DESCR_SET and TP_DESCR_GET.
 */
package com.oracle.graal.python.builtins.objects.property;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrSet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;

public class PropertyBuiltinsSlotsGen {
    /**
     * The init slot is a varargs builtin. Unlike the other three, it is also given the name
     * "__init__" along with PropertyInitNode's factory.
     */
    private static final class tp_init_Impl extends TpSlotVarargs.TpSlotVarargsBuiltin<PropertyBuiltins.PropertyInitNode> {
        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            super(PropertyBuiltinsFactory.PropertyInitNodeFactory.getInstance(), "__init__");
        }
    }

    /**
     * Creation goes through the varargs new-slot wrapper around PropertyNode's factory.
     */
    private static final class tp_new_Impl extends TpSlotVarargs.TpSlotNewBuiltin<PropertyBuiltins.PropertyNode> {
        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(PropertyBuiltinsFactory.PropertyNodeFactory.getInstance());
        }
    }

    private static final class tp_descr_set_Impl extends TpSlotDescrSet.TpSlotDescrSetBuiltin<PropertyBuiltins.DescrSet> {
        public static final tp_descr_set_Impl INSTANCE = new tp_descr_set_Impl();

        private tp_descr_set_Impl() {
            super(PropertyBuiltinsFactory.DescrSetFactory.getInstance());
        }
    }

    /**
     * The get slot uses the Complex variant of the descriptor-get builtin wrapper around
     * PropertyGetNode.
     */
    private static final class tp_descr_get_Impl extends TpSlotDescrGet.TpSlotDescrGetBuiltinComplex<PropertyBuiltins.PropertyGetNode> {
        public static final tp_descr_get_Impl INSTANCE = new tp_descr_get_Impl();

        private tp_descr_get_Impl() {
            super(PropertyBuiltinsFactory.PropertyGetNodeFactory.getInstance());
        }
    }

    /**
     * SLOTS is built once, when this class is initialized. Reading each nested INSTANCE there
     * initializes that nested class first. Only these four slots are set in the builder.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder().set(TpSlots.TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE).
                    set(TpSlots.TpSlotMeta.TP_DESCR_SET, tp_descr_set_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_DESCR_GET, tp_descr_get_Impl.INSTANCE).build();
}
