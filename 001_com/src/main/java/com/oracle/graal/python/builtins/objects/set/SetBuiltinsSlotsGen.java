/*
 * Builds SLOTS for SetBuiltins: the constructor, the initializer, the in-place -=, ^=, &= and |=
 * operators, and the hash slot. Six of the seven entries are singletons of private nested classes,
 * each forwarding a SetBuiltinsFactory node factory to its superclass; the in-place and init slots
 * also pass a dunder name. TP_HASH is not backed by a class here and instead receives the shared
 * TpSlotHashFun.HASH_NOT_IMPLEMENTED constant. Reading each INSTANCE while SLOTS is built
 * initializes the nested classes on demand.
 */
package com.oracle.graal.python.builtins.objects.set;

import com.oracle.graal.python.builtins.objects.set.SetBuiltins.IAndNode;
import com.oracle.graal.python.builtins.objects.set.SetBuiltins.IOrNode;
import com.oracle.graal.python.builtins.objects.set.SetBuiltins.ISubNode;
import com.oracle.graal.python.builtins.objects.set.SetBuiltins.IXorNode;
import com.oracle.graal.python.builtins.objects.set.SetBuiltins.InitNode;
import com.oracle.graal.python.builtins.objects.set.SetBuiltins.SetNode;
import com.oracle.graal.python.builtins.objects.set.SetBuiltinsFactory.IAndNodeFactory;
import com.oracle.graal.python.builtins.objects.set.SetBuiltinsFactory.IOrNodeFactory;
import com.oracle.graal.python.builtins.objects.set.SetBuiltinsFactory.ISubNodeFactory;
import com.oracle.graal.python.builtins.objects.set.SetBuiltinsFactory.IXorNodeFactory;
import com.oracle.graal.python.builtins.objects.set.SetBuiltinsFactory.InitNodeFactory;
import com.oracle.graal.python.builtins.objects.set.SetBuiltinsFactory.SetNodeFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryOp.TpSlotBinaryIOpBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotHashFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs.TpSlotNewBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs.TpSlotVarargsBuiltin;

public class SetBuiltinsSlotsGen {

    /**
     * Seven keys are bound here. TP_HASH is the only value that comes from another class rather
     * than from a nested class below.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlotMeta.TP_NEW, tp_new_Impl.INSTANCE)
        .set(TpSlotMeta.NB_INPLACE_SUBTRACT, nb_inplace_subtract_Impl.INSTANCE)
        .set(TpSlotMeta.NB_INPLACE_XOR, nb_inplace_xor_Impl.INSTANCE)
        .set(TpSlotMeta.NB_INPLACE_AND, nb_inplace_and_Impl.INSTANCE)
        .set(TpSlotMeta.TP_INIT, tp_init_Impl.INSTANCE)
        .set(TpSlotMeta.TP_HASH, TpSlotHashFun.HASH_NOT_IMPLEMENTED)
        .set(TpSlotMeta.NB_INPLACE_OR, nb_inplace_or_Impl.INSTANCE)
        .build();

    /**
     * Constructor slot. Like the frozen set's, it receives only a node factory, in this case
     * SetNode's.
     */
    private static final class tp_new_Impl extends TpSlotNewBuiltin<SetNode> {

        public static final tp_new_Impl INSTANCE = new tp_new_Impl();

        private tp_new_Impl() {
            super(SetNodeFactory.getInstance());
        }
    }

    /**
     * In-place subtract slot. It extends TpSlotBinaryIOpBuiltin, whereas the "__sub__" slot in
     * BaseSetBuiltinsSlotsGen extends TpSlotBinaryOpBuiltin, and it registers as "__isub__".
     */
    private static final class nb_inplace_subtract_Impl extends TpSlotBinaryIOpBuiltin<ISubNode> {

        public static final nb_inplace_subtract_Impl INSTANCE = new nb_inplace_subtract_Impl();

        private nb_inplace_subtract_Impl() {
            super(ISubNodeFactory.getInstance(), "__isub__");
        }
    }

    /**
     * Stored under NB_INPLACE_XOR with the name "__ixor__", using the same base and pattern as the
     * other in-place slots.
     */
    private static final class nb_inplace_xor_Impl extends TpSlotBinaryIOpBuiltin<IXorNode> {

        public static final nb_inplace_xor_Impl INSTANCE = new nb_inplace_xor_Impl();

        private nb_inplace_xor_Impl() {
            super(IXorNodeFactory.getInstance(), "__ixor__");
        }
    }

    /**
     * Stored under NB_INPLACE_AND with the name "__iand__".
     */
    private static final class nb_inplace_and_Impl extends TpSlotBinaryIOpBuiltin<IAndNode> {

        public static final nb_inplace_and_Impl INSTANCE = new nb_inplace_and_Impl();

        private nb_inplace_and_Impl() {
            super(IAndNodeFactory.getInstance(), "__iand__");
        }
    }

    /**
     * Initializer slot on TpSlotVarargsBuiltin with the name "__init__". The constructor slot
     * above shares the varargs family but is given no name.
     */
    private static final class tp_init_Impl extends TpSlotVarargsBuiltin<InitNode> {

        public static final tp_init_Impl INSTANCE = new tp_init_Impl();

        private tp_init_Impl() {
            super(InitNodeFactory.getInstance(), "__init__");
        }
    }

    /**
     * Stored under NB_INPLACE_OR with the name "__ior__"; this is the last of the four in-place
     * operator slots.
     */
    private static final class nb_inplace_or_Impl extends TpSlotBinaryIOpBuiltin<IOrNode> {

        public static final nb_inplace_or_Impl INSTANCE = new nb_inplace_or_Impl();

        private nb_inplace_or_Impl() {
            super(IOrNodeFactory.getInstance(), "__ior__");
        }
    }
}
