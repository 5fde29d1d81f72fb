/*
 * Builds the slot table for getset descriptor objects, binding the repr, descriptor-get and
 * descriptor-set slots each to one shared wrapper object that holds the factory of the node doing
 * the work.
 */
package com.oracle.graal.python.builtins.objects.getsetdescriptor;

// Auto generated. Do not modify manually.
public class GetSetDescriptorTypeBuiltinsSlotsGen {
    
    
    /**
     * Package-private and read by other classes in this package. Evaluating this builder during
     * class initialization reads each nested INSTANCE field, so those three nested classes are
     * initialized before SLOTS holds its table.
     */
    static final com.oracle.graal.python.builtins.objects.type.TpSlots SLOTS = com.oracle.graal.python.builtins.objects.type.TpSlots.newBuilder()
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_DESCR_GET, tp_descr_get_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_DESCR_SET, tp_descr_set_Impl.INSTANCE)
        .build();
    
    /**
     * The repr wrapper hands its base class the name __repr__ along with the factory, while the
     * get and set wrappers below pass only a factory.
     */
    private static final class tp_repr_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<GetSetDescriptorTypeBuiltins.GetSetReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();
        
        private tp_repr_Impl() {
            super(GetSetDescriptorTypeBuiltinsFactory.GetSetReprNodeFactory.getInstance(), "__repr__");
        }
    }
    
    private static final class tp_descr_get_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet.TpSlotDescrGetBuiltinComplex<GetSetDescriptorTypeBuiltins.GetSetGetNode> {
        public static final tp_descr_get_Impl INSTANCE = new tp_descr_get_Impl();
        
        private tp_descr_get_Impl() {
            super(GetSetDescriptorTypeBuiltinsFactory.GetSetGetNodeFactory.getInstance());
        }
    }
    
    private static final class tp_descr_set_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrSet.TpSlotDescrSetBuiltin<GetSetDescriptorTypeBuiltins.DescrSet> {
        public static final tp_descr_set_Impl INSTANCE = new tp_descr_set_Impl();
        
        private tp_descr_set_Impl() {
            super(GetSetDescriptorTypeBuiltinsFactory.DescrSetFactory.getInstance());
        }
    }
}
