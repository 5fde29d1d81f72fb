/*
 * Supplies the concrete node that runs ThreadLocalNodes.GetThreadLocalDict.get for a PThreadLocal.
 * It passes get three inlined helpers: a branch profile, an object-slots lookup and a tp_init slot
 * caller. The helpers keep their per-node state in bits of two int fields and in reference fields
 * of this node, so one node instance holds every cache the lookup needs.
 */
package com.oracle.graal.python.builtins.objects.thread;

import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargs;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotVarargsFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;

@GeneratedBy(ThreadLocalNodes.class)
public final class ThreadLocalNodesFactory {

    @GeneratedBy(ThreadLocalNodes.GetThreadLocalDict.class)
    public static final class GetThreadLocalDictNodeGen extends ThreadLocalNodes.GetThreadLocalDict {

        /**
         * Each updater exposes one int field through method handles, and the helpers below receive
         * disjoint bit ranges of it. The fields must keep the names given here, because the
         * handles look them up as strings.
         */
        private static final InlineSupport.StateField STATE_0_GetThreadLocalDict_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_GetThreadLocalDict_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * Cached values of the inlined slots lookup. They are read and written only through the
         * ReferenceField handles built below, which is why they are marked unsafe-accessed.
         */
        @InlineSupport.UnsafeAccessedField private @Child Node getSlots__field1_;
        @InlineSupport.UnsafeAccessedField private @Child Node getSlots__field2_;
        /**
         * The slots lookup's third cache slot is compilation-final, so compiled code treats its
         * value as constant until the node is invalidated.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSlots__field3_;
        /**
         * Five child slots owned by the inlined tp_init caller and reached only through its
         * ReferenceField handles.
         */
        @InlineSupport.UnsafeAccessedField private @Child Node callInit__field1_;
        @InlineSupport.UnsafeAccessedField private @Child Node callInit__field2_;
        @InlineSupport.UnsafeAccessedField private @Child Node callInit__field3_;
        @InlineSupport.UnsafeAccessedField private @Child Node callInit__field4_;
        @InlineSupport.UnsafeAccessedField private @Child Node callInit__field5_;
        /**
         * The branch profile takes bit 0 of state_0_, and the slots lookup takes the next 24 bits
         * (1 through 24). These ranges must not overlap, or one helper would corrupt the other's
         * state.
         */
        private static final InlinedBranchProfile INLINED_CREATE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_GetThreadLocalDict_UPDATER.subUpdater(0, 1)));
        private static final TpSlots.GetObjectSlotsNode INLINED_GET_SLOTS_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_0_GetThreadLocalDict_UPDATER.subUpdater(1, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlots__field3_", Object.class)));
        /**
         * The tp_init caller gets bits 0 to 10 of state_1_ rather than state_0_, because 25 bits
         * are already in use there and 25 + 11 = 36 would exceed an int's 32 bits.
         */
        private static final TpSlotVarargs.CallSlotTpInitNode INLINED_CALL_INIT_ = TpSlotVarargsFactory.CallSlotTpInitNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotVarargs.CallSlotTpInitNode.class, STATE_1_GetThreadLocalDict_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callInit__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callInit__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callInit__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callInit__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callInit__field5_", Node.class)));

        private GetThreadLocalDictNodeGen() {
            super();
        }

        @Override
        public PDict execute(VirtualFrame frameValue, PThreadLocal arg0Value) {
            // The node itself is the inlining target, since every inlined helper stores its state
            // in this node's fields.
            Node inliningTarget__ = this;
            return ThreadLocalNodes.GetThreadLocalDict.get(frameValue, arg0Value, inliningTarget__,
                            INLINED_CREATE_, INLINED_GET_SLOTS_, INLINED_CALL_INIT_);
        }

        @NeverDefault
        public static ThreadLocalNodes.GetThreadLocalDict create() {
            return new GetThreadLocalDictNodeGen();
        }

    }

}
