/*
 * Builds the slot table for member descriptor objects, binding descriptor-set, descriptor-get and
 * repr each to one shared wrapper that holds the factory of the node doing the work.
 */
package com.oracle.graal.python.builtins.objects.getsetdescriptor;

// Auto generated. Do not modify manually.
public class MemberDescriptorBuiltinsSlotsGen {
    
    
    /**
     * Sets the same three slot keys as the getset descriptor table, here in set, get, repr order,
     * each mapped to a nested singleton.
     */
    static final com.oracle.graal.python.builtins.objects.type.TpSlots SLOTS = com.oracle.graal.python.builtins.objects.type.TpSlots.newBuilder()
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_DESCR_SET, tp_descr_set_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_DESCR_GET, tp_descr_get_Impl.INSTANCE)
        .set(com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta.TP_REPR, tp_repr_Impl.INSTANCE)
        .build();
    
    /**
     * The private constructor leaves INSTANCE as the only object this code creates per wrapper
     * class, and that object is the one SLOTS stores.
     */
    private static final class tp_descr_set_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrSet.TpSlotDescrSetBuiltin<MemberDescriptorBuiltins.DescrSet> {
        public static final tp_descr_set_Impl INSTANCE = new tp_descr_set_Impl();
        
        private tp_descr_set_Impl() {
            super(MemberDescriptorBuiltinsFactory.DescrSetFactory.getInstance());
        }
    }
    
    private static final class tp_descr_get_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet.TpSlotDescrGetBuiltinComplex<MemberDescriptorBuiltins.MemberGetNode> {
        public static final tp_descr_get_Impl INSTANCE = new tp_descr_get_Impl();
        
        private tp_descr_get_Impl() {
            super(MemberDescriptorBuiltinsFactory.MemberGetNodeFactory.getInstance());
        }
    }
    
    /**
     * Only this wrapper passes a dunder name, __repr__; get and set pass just their factory.
     */
    private static final class tp_repr_Impl extends com.oracle.graal.python.builtins.objects.type.slots.TpSlotUnaryFunc.TpSlotUnaryFuncBuiltin<MemberDescriptorBuiltins.MemberDescriptorReprNode> {
        public static final tp_repr_Impl INSTANCE = new tp_repr_Impl();
        
        private tp_repr_Impl() {
            super(MemberDescriptorBuiltinsFactory.MemberDescriptorReprNodeFactory.getInstance(), "__repr__");
        }
    }
}
