/*
 * Turns a looked-up descriptor into the value to return, with separate cases for a no-value
 * marker, a builtin function, a builtin method and a Python function. Any other descriptor for
 * which needsToBind holds goes to doBind, which is given a GetObjectSlotsNode and a
 * CallSlotDescrGet. The Inlined form keeps five activation bits in a host state field. For the
 * bind case it also keeps a BindData node holding the state words and children of those two
 * inlined helpers. Cases are tried in one fixed order on the fast path, the slow path and the
 * Uncached path, and a descriptor that matches none of them raises
 * UnsupportedSpecializationException.
 */
package com.oracle.graal.python.nodes.call.special;

import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGetFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(MaybeBindDescriptorNode.class)
public final class MaybeBindDescriptorNodeGen {

    /**
     * Updater over BindData.bind_state_0_, whose low 24 bits all go to the inlined
     * GetObjectSlotsNode.
     */
    private static final InlineSupport.StateField BIND_STATE_0_UPDATER = InlineSupport.StateField.create(BindData.lookup_(), "bind_state_0_");
    /**
     * Static and shared: it works on the fields of whichever BindData is passed as the inlining
     * target, which is why doBind is handed bindCacheValue rather than the host.
     */
    private static final TpSlots.GetObjectSlotsNode INLINED_GET_SLOTS_NODE = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, BIND_STATE_0_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(BindData.lookup_(), "bind_getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(BindData.lookup_(), "bind_getSlotsNode__field2_", Node.class), InlineSupport.ReferenceField.create(BindData.lookup_(), "bind_getSlotsNode__field3_", Object.class)));
    /**
     * A second state word is needed because 24 plus the 11 bits of CallSlotDescrGet would not fit
     * in one int.
     */
    private static final InlineSupport.StateField BIND_STATE_1_UPDATER = InlineSupport.StateField.create(BindData.lookup_(), "bind_state_1_");
    private static final TpSlotDescrGet.CallSlotDescrGet INLINED_CALL_GET_NODE = TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotDescrGet.CallSlotDescrGet.class, BIND_STATE_1_UPDATER.subUpdater(0, 11), InlineSupport.ReferenceField.create(BindData.lookup_(), "bind_callGetNode__field1_", Node.class), InlineSupport.ReferenceField.create(BindData.lookup_(), "bind_callGetNode__field2_", Node.class), InlineSupport.ReferenceField.create(BindData.lookup_(), "bind_callGetNode__field3_", Node.class), InlineSupport.ReferenceField.create(BindData.lookup_(), "bind_callGetNode__field4_", Node.class), InlineSupport.ReferenceField.create(BindData.lookup_(), "bind_callGetNode__field5_", Node.class)));
    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(MaybeBindDescriptorNode.class)
    @DenyReplace
    private static final class Inlined extends MaybeBindDescriptorNode implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        /**
         * BindData created the first time the bind case is taken; null until then.
         */
        private final InlineSupport.ReferenceField<BindData> bind_cache;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(MaybeBindDescriptorNode.class);
            // The five bits are 0b1 no value, 0b10 builtin function, 0b100 builtin method, 0b1000
            // Python function and 0b10000 bind.
            this.state_0_ = target.getState(0, 5);
            this.bind_cache = target.getReference(1, BindData.class);
        }

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object descriptor, Object receiver, Object receiverType) {
            int state_0 = this.state_0_.get(inliningTarget);
            // Zero state means no case has run yet, so every check is skipped and the call
            // specializes.
            if (state_0 != 0 /* is-not doNoValue(Object, Object, Object) || doBuiltin(PBuiltinFunction, Object, Object) || doBuiltin(PBuiltinMethod, Object, Object) || doFunction(PFunction, Object, Object) || doBind(VirtualFrame, Node, Object, Object, Object, GetObjectSlotsNode, CallSlotDescrGet) */) {
                // Each branch needs both its bit and its guard. For example, after a first
                // PFunction call the state is 0b1000. A later PBuiltinFunction finds 0b10 clear,
                // fails the PFunction test and has no bind bit, so it specializes, and the state
                // becomes 0b1010.
                if ((state_0 & 0b1) != 0 /* is-active doNoValue(Object, Object, Object) */ && PGuards.isNoValue(descriptor)) {
                    return doNoValue(descriptor, receiver, receiverType);
                } else if ((state_0 & 0b10) != 0 /* is-active doBuiltin(PBuiltinFunction, Object, Object) */ && descriptor instanceof PBuiltinFunction descriptor_) {
                    return doBuiltin(descriptor_, receiver, receiverType);
                } else if ((state_0 & 0b100) != 0 /* is-active doBuiltin(PBuiltinMethod, Object, Object) */ && descriptor instanceof PBuiltinMethod descriptor_1) {
                    return doBuiltin(descriptor_1, receiver, receiverType);
                } else if ((state_0 & 0b1000) != 0 /* is-active doFunction(PFunction, Object, Object) */ && descriptor instanceof PFunction descriptor_2) {
                    return doFunction(descriptor_2, receiver, receiverType);
                } else if ((state_0 & 0b10000) != 0 /* is-active doBind(VirtualFrame, Node, Object, Object, Object, GetObjectSlotsNode, CallSlotDescrGet) */) {
                    BindData bindCacheValue = this.bind_cache.get(inliningTarget);
                    // The bind bit alone is not enough; the fast path also needs the BindData node
                    // to exist and needsToBind(descriptor) to hold.
                    if (bindCacheValue != null) {
                        if (needsToBind(descriptor)) {
                            return doBind((VirtualFrame) frameValue, bindCacheValue, descriptor, receiver, receiverType, INLINED_GET_SLOTS_NODE, INLINED_CALL_GET_NODE);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, descriptor, receiver, receiverType);
        }

        /**
         * Tests the guards in the same order as execute, adds the matching bit and runs that case;
         * earlier bits are kept, so the set of active cases only grows.
         */
        private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object descriptor, Object receiver, Object receiverType) {
            int state_0 = this.state_0_.get(inliningTarget);
            // The no-value check comes first, so such a descriptor never reaches the type tests or
            // needsToBind.
            if (PGuards.isNoValue(descriptor)) {
                state_0 = state_0 | 0b1 /* add-active doNoValue(Object, Object, Object) */;
                this.state_0_.set(inliningTarget, state_0);
                return doNoValue(descriptor, receiver, receiverType);
            } else if (descriptor instanceof PBuiltinFunction descriptor_) {
                this.state_0_.set(inliningTarget, state_0 = state_0 | 0b10 /* add-active doBuiltin(PBuiltinFunction, Object, Object) */);
                return doBuiltin(descriptor_, receiver, receiverType);
            } else if (descriptor instanceof PBuiltinMethod descriptor_1) {
                this.state_0_.set(inliningTarget, state_0 = state_0 | 0b100 /* add-active doBuiltin(PBuiltinMethod, Object, Object) */);
                return doBuiltin(descriptor_1, receiver, receiverType);
            } else if (descriptor instanceof PFunction descriptor_2) {
                this.state_0_.set(inliningTarget, state_0 = state_0 | 0b1000 /* add-active doFunction(PFunction, Object, Object) */);
                return doFunction(descriptor_2, receiver, receiverType);
            } else if (needsToBind(descriptor)){
                // BindData is adopted by the host node, because the shared inlined helpers keep
                // their state and children in its fields.
                BindData bindCacheValue = inliningTarget.insert(new BindData());
                // Ensures the new BindData is fully built before its reference is published and
                // the bind bit is set.
                VarHandle.storeStoreFence();
                this.bind_cache.set(inliningTarget, bindCacheValue);
                this.state_0_.set(inliningTarget, state_0 = state_0 | 0b10000 /* add-active doBind(VirtualFrame, Node, Object, Object, Object, GetObjectSlotsNode, CallSlotDescrGet) */);
                return doBind((VirtualFrame) frameValue, bindCacheValue, descriptor, receiver, receiverType, INLINED_GET_SLOTS_NODE, INLINED_CALL_GET_NODE);
            } else {
                // Reached when the descriptor is neither the no-value marker nor one of the three
                // handled types and needsToBind is false; the state word is left unchanged.
                throw MaybeBindDescriptorNodeGen.newUnsupportedSpecializationException(this, inliningTarget, descriptor, receiver, receiverType);
            }
        }
    }

    @GeneratedBy(MaybeBindDescriptorNode.class)
    @DenyReplace
    private static final class BindData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bind_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int bind_state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node bind_getSlotsNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node bind_getSlotsNode__field2_;
        /**
         * Unlike its neighbours this slot is CompilationFinal instead of a Child, so it is not a
         * child-node slot.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object bind_getSlotsNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node bind_callGetNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node bind_callGetNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node bind_callGetNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node bind_callGetNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node bind_callGetNode__field5_;

        BindData() {
        }

        /**
         * The Lookup is created inside BindData so the outer class can build field handles on
         * these private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    @GeneratedBy(MaybeBindDescriptorNode.class)
    @DenyReplace
    private static final class Uncached extends MaybeBindDescriptorNode implements UnadoptableNode {

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object descriptor, Object receiver, Object receiverType) {
            if (PGuards.isNoValue(descriptor)) {
                return doNoValue(descriptor, receiver, receiverType);
            } else if (descriptor instanceof PBuiltinFunction descriptor_) {
                return doBuiltin(descriptor_, receiver, receiverType);
            } else if (descriptor instanceof PBuiltinMethod descriptor_1) {
                return doBuiltin(descriptor_1, receiver, receiverType);
            } else if (descriptor instanceof PFunction descriptor_2) {
                return doFunction(descriptor_2, receiver, receiverType);
            } else if (needsToBind(descriptor)){
                // Here the host itself is passed as the inlining target, since the uncached
                // helpers keep no fields.
                return doBind((VirtualFrame) frameValue, inliningTarget, descriptor, receiver, receiverType, TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), TpSlotDescrGetFactory.CallSlotDescrGetNodeGen.getUncached());
            } else {
                throw MaybeBindDescriptorNodeGen.newUnsupportedSpecializationException(this, inliningTarget, descriptor, receiver, receiverType);
            }
        }
    }

    /**
     * TruffleBoundary keeps construction of the exception out of compiled code.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node, Object inliningTarget, Object descriptor, Object receiver, Object receiverType) {
        // Records inliningTarget, descriptor, receiver and receiverType as the values that matched
        // no case.
        return new UnsupportedSpecializationException(node, null, inliningTarget, descriptor, receiver, receiverType);
    }

    @NeverDefault
    public static MaybeBindDescriptorNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply five state bits and one reference field, the latter holding the
     * BindData cache.
     */
    @NeverDefault
    public static MaybeBindDescriptorNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }
}
