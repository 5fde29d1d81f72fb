/*
 * Dispatches a call of a type's get-attribute slot (a TpSlot) for a receiver and a name, and
 * caches the chosen path in each call site's state. Both entry nodes split on the slot's kind.
 * CallSlotGetAttrNodeGen takes a TruffleString name and CallSlotGetAttrONodeGen takes any Object
 * name. A managed slot goes to an inlined CallManagedSlotGetAttrNode that shares the caller's
 * state int. A native slot goes to a CallNativeSlotGetAttrNode child that is created on first use.
 * The managed node then picks one of four strategies: up to three cached builtin slots, a generic
 * builtin invoke, or a Python slot with or without a getattr hook. On a fast-path miss, the node
 * moves to the interpreter, invalidates compiled code, sets more state bits in
 * executeAndSpecialize and makes the call there; each node class also has one shared stateless
 * uncached instance.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.nodes.call.CallDispatchers;
import com.oracle.graal.python.nodes.call.CallDispatchersFactory;
import com.oracle.graal.python.nodes.call.special.CallBinaryMethodNode;
import com.oracle.graal.python.nodes.call.special.MaybeBindDescriptorNode;
import com.oracle.graal.python.nodes.call.special.MaybeBindDescriptorNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonContextFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Node classes are reached through static factory methods: inline binds a node to fields owned by
 * the caller, create returns a fresh child for the caller to adopt, and getUncached returns a
 * shared instance with no per-site state.
 */
@GeneratedBy(TpSlotGetAttr.class)
public final class TpSlotGetAttrFactory {

    /**
     * Entry node for a TruffleString name. It only chooses between the managed and the native
     * path; all further choices are made by the node it forwards to.
     */
    @GeneratedBy(TpSlotGetAttr.CallSlotGetAttrNode.class)
    public static final class CallSlotGetAttrNodeGen {

        /**
         * A single instance serves every caller; it has no fields, so sharing it carries no
         * per-site state between callers.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Kept behind a TruffleBoundary so that building the exception, which holds this node and
         * all five arguments, stays out of compiled code. It is reached only when the slot is
         * neither managed nor native, which includes a null slot, since instanceof is false for
         * null.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        @NeverDefault
        public static TpSlotGetAttr.CallSlotGetAttrNode getUncached() {
            return UNCACHED;
        }

        /**
         * The caller must supply 13 state bits and seven Node reference fields. Bits 0-1 and field
         * 7 serve this node, and bits 2-12 and fields 1-6 are handed to the inlined managed node.
         * These counts must match the indexes used by getState and getReference in the
         * constructor.
         */
        @NeverDefault
        public static TpSlotGetAttr.CallSlotGetAttrNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 13, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            // Each call builds a new wrapper over the given field descriptors; the caches
            // themselves live in the caller's fields, not in this object.
            return new Inlined(target);
        }

        /**
         * Inlined form: it has no fields of its own for caches, and every read and write goes
         * through the descriptors applied to the inliningTarget passed to executeImpl.
         */
        @GeneratedBy(TpSlotGetAttr.CallSlotGetAttrNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotGetAttr.CallSlotGetAttrNode implements UnadoptableNode {

            /**
             * Caller-owned 13-bit state: the low two bits record which of the two paths has been
             * seen, and the upper eleven bits belong to callManagedSlot_slotNode_.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Reference fields 1 to 6 are never read by this node for its own use; they only carry
             * the managed node's caches, and the validate assertions check them.
             */
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field1_;
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field2_;
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field3_;
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field4_;
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field5_;
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field6_;
            /**
             * Holds the native call node once the first native slot arrives; it is null before
             * that, and the fast path checks for null.
             */
            private final InlineSupport.ReferenceField<TpSlotGetAttr.CallNativeSlotGetAttrNode> callNative_callNativeSlot_;
            /**
             * Built once in the constructor and holding only descriptors, so the same object
             * serves every inliningTarget; its state is in the caller's fields.
             */
            private final TpSlotGetAttr.CallManagedSlotGetAttrNode callManagedSlot_slotNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                // Stops these descriptors from being bound to a node of an unrelated class, whose
                // field layout would not match.
                assert target.getTargetClass().isAssignableFrom(TpSlotGetAttr.CallSlotGetAttrNode.class);
                // Index 0 is the state field and 1-7 are the reference fields, in the order fixed
                // by the RequiredFields annotation on inline.
                this.state_0_ = target.getState(0, 13);
                this.callManagedSlot_slotNode__field1_ = target.getReference(1, Node.class);
                this.callManagedSlot_slotNode__field2_ = target.getReference(2, Node.class);
                this.callManagedSlot_slotNode__field3_ = target.getReference(3, Node.class);
                this.callManagedSlot_slotNode__field4_ = target.getReference(4, Node.class);
                this.callManagedSlot_slotNode__field5_ = target.getReference(5, Node.class);
                this.callManagedSlot_slotNode__field6_ = target.getReference(6, Node.class);
                this.callNative_callNativeSlot_ = target.getReference(7, TpSlotGetAttr.CallNativeSlotGetAttrNode.class);
                // subUpdater(2, 11) exposes bits 2 to 12 of this state to the managed node as its
                // own bits 0 to 10, so both nodes update one int without overlapping. For example,
                // the managed node's bit 0 is bit 2 here.
                this.callManagedSlot_slotNode_ = CallManagedSlotGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotGetAttr.CallManagedSlotGetAttrNode.class, state_0_.subUpdater(2, 11), callManagedSlot_slotNode__field1_, callManagedSlot_slotNode__field2_, callManagedSlot_slotNode__field3_, callManagedSlot_slotNode__field4_, callManagedSlot_slotNode__field5_, callManagedSlot_slotNode__field6_));
            }

            /**
             * Fast path: reads the state once and takes the first enabled branch whose type check
             * matches. A mismatch, such as a native slot whose node is still null, falls through
             * to the slow path.
             */
            @Override
            Object executeImpl(VirtualFrame frame, Node inliningTarget, TpSlots slots, TpSlot slot, Object self, TruffleString name) {
                int state_0 = state_0_.get(inliningTarget);
                // bit 0: managed slot specialization, bit 1: native slot specialization
                if ((state_0 & 0b11) != 0) {
                    // When no bit is set yet, the single combined test above skips both type
                    // checks, so a node that has never run reaches specialization after one
                    // comparison.
                    if ((state_0 & 0b1) != 0 && slot instanceof TpSlot.TpSlotManaged) {
                        TpSlot.TpSlotManaged managedSlot = (TpSlot.TpSlotManaged) slot;
                        // Assertion only: confirms that the six reference fields belong to this
                        // inliningTarget before the managed node works on them.
                        assert InlineSupport.validate(inliningTarget, state_0_, this.callManagedSlot_slotNode__field1_, this.callManagedSlot_slotNode__field2_, this.callManagedSlot_slotNode__field3_, this.callManagedSlot_slotNode__field4_, this.callManagedSlot_slotNode__field5_, this.callManagedSlot_slotNode__field6_);
                        return callManagedSlot(frame, inliningTarget, slots, managedSlot, self, name, this.callManagedSlot_slotNode_);
                    }
                    if ((state_0 & 0b10) != 0 && slot instanceof TpSlot.TpSlotNative) {
                        TpSlot.TpSlotNative nativeSlot = (TpSlot.TpSlotNative) slot;
                        // The node is read through the descriptor from the caller's field, not
                        // from this object, because this object holds no child references.
                        TpSlotGetAttr.CallNativeSlotGetAttrNode callNativeSlot = this.callNative_callNativeSlot_.get(inliningTarget);
                        // Seeing bit 1 does not by itself show the reference as stored from this
                        // read, so a null here goes to the slow path instead of calling with null.
                        if (callNativeSlot != null) {
                            return callNative(frame, slots, nativeSlot, self, name, callNativeSlot);
                        }
                    }
                }
                // Drops compiled code built for the old state, so that the next compilation
                // includes the branch the slow path is about to enable.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, slots, slot, self, name);
            }

            /**
             * Slow path: enables the branch for the slot's kind and makes the call in the same
             * step. Managed is tested before native. Bits are only added and never cleared, so a
             * site that sees both kinds keeps both branches, which gives state 0b11.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, TpSlots slots, TpSlot slot, Object self, TruffleString name) {
                int state_0 = state_0_.get(inliningTarget);
                if (slot instanceof TpSlot.TpSlotManaged) {
                    TpSlot.TpSlotManaged managedSlot = (TpSlot.TpSlotManaged) slot;
                    // The managed node was built in the constructor and needs no allocation, so
                    // setting bit 0 is the whole specialization.
                    state_0 = state_0 | 0b1;
                    state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_, this.callManagedSlot_slotNode__field1_, this.callManagedSlot_slotNode__field2_, this.callManagedSlot_slotNode__field3_, this.callManagedSlot_slotNode__field4_, this.callManagedSlot_slotNode__field5_, this.callManagedSlot_slotNode__field6_);
                    return callManagedSlot(frame, inliningTarget, slots, managedSlot, self, name, this.callManagedSlot_slotNode_);
                }
                if (slot instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative nativeSlot = (TpSlot.TpSlotNative) slot;
                    // The native node is inserted as a child of inliningTarget, not of this
                    // object, because this Inlined instance cannot be adopted and its real parent
                    // is the caller's node.
                    TpSlotGetAttr.CallNativeSlotGetAttrNode callNativeSlot = inliningTarget.insert(CallNativeSlotGetAttrNodeGen.create());
                    Objects.requireNonNull(callNativeSlot, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the node's initialization visible before its reference is
                    // published, so a thread that reads the field finds a complete node.
                    VarHandle.storeStoreFence();
                    this.callNative_callNativeSlot_.set(inliningTarget, callNativeSlot);
                    // Bit 1 is set only after the reference is stored, so within one thread the
                    // bit never runs ahead of the node.
                    state_0 = state_0 | 0b10;
                    state_0_.set(inliningTarget, state_0);
                    return callNative(frame, slots, nativeSlot, self, name, callNativeSlot);
                }
                // Neither kind matched, for example a null slot or another TpSlot subclass. No
                // state bit has changed, so the next call goes through the slow path again.
                throw CallSlotGetAttrNodeGen.newUnsupportedSpecializationException5(this, inliningTarget, slots, slot, self, name);
            }
        }

        /**
         * Used where no call-site state is kept; it mirrors executeAndSpecialize but writes
         * nothing.
         */
        @GeneratedBy(TpSlotGetAttr.CallSlotGetAttrNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotGetAttr.CallSlotGetAttrNode implements UnadoptableNode {

            @Override
            Object executeImpl(VirtualFrame frame, Node inliningTarget, TpSlots slots, TpSlot slot, Object self, TruffleString name) {
                // The shared stateless instance has no caches to update. Every call goes through
                // the full type checks using uncached helper nodes.
                if (slot instanceof TpSlot.TpSlotManaged) {
                    TpSlot.TpSlotManaged managedSlot = (TpSlot.TpSlotManaged) slot;
                    // Passes the managed node's uncached instance, which has no cached-builtin
                    // branch, so builtin slots always take its generic invoke.
                    return callManagedSlot(frame, inliningTarget, slots, managedSlot, self, name, CallManagedSlotGetAttrNodeGen.getUncached());
                }
                if (slot instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative nativeSlot = (TpSlot.TpSlotNative) slot;
                    // The native node is also the uncached instance, which in turn uses uncached
                    // helpers for every step of the native call.
                    return callNative(frame, slots, nativeSlot, self, name, CallNativeSlotGetAttrNodeGen.getUncached());
                }
                // Unknown or null slots end here exactly as in the cached form.
                throw CallSlotGetAttrNodeGen.newUnsupportedSpecializationException5(this, inliningTarget, slots, slot, self, name);
            }
        }
    }

    /**
     * Same two-way split as CallSlotGetAttrNodeGen, but the name may be any Object. The managed
     * node then decides on each call whether the name qualifies for the cached builtin path.
     */
    @GeneratedBy(TpSlotGetAttr.CallSlotGetAttrONode.class)
    public static final class CallSlotGetAttrONodeGen {

        /**
         * Shared stateless instance for the Object-name entry, separate from the TruffleString
         * one.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Kept out of compiled code for the same reason as the TruffleString variant; it is
         * reached only for a null slot or one that is neither managed nor native.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        @NeverDefault
        public static TpSlotGetAttr.CallSlotGetAttrONode getUncached() {
            return UNCACHED;
        }

        /**
         * Same field contract as the TruffleString variant: 13 state bits and seven reference
         * fields, split 2/11 bits and 1/6 fields between this node and the managed node.
         */
        @NeverDefault
        public static TpSlotGetAttr.CallSlotGetAttrONode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 13, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined form of the Object-name entry; the field layout is identical to the
         * TruffleString variant, so the two are bound to different callers' fields.
         */
        @GeneratedBy(TpSlotGetAttr.CallSlotGetAttrONode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotGetAttr.CallSlotGetAttrONode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field1_;
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field2_;
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field3_;
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field4_;
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field5_;
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field6_;
            private final InlineSupport.ReferenceField<TpSlotGetAttr.CallNativeSlotGetAttrNode> callNative_callNativeSlot_;
            private final TpSlotGetAttr.CallManagedSlotGetAttrNode callManagedSlot_slotNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(TpSlotGetAttr.CallSlotGetAttrONode.class);
                // Index 0 is the state and indexes 1-7 are references, in the order of the
                // RequiredFields list on inline.
                this.state_0_ = target.getState(0, 13);
                this.callManagedSlot_slotNode__field1_ = target.getReference(1, Node.class);
                this.callManagedSlot_slotNode__field2_ = target.getReference(2, Node.class);
                this.callManagedSlot_slotNode__field3_ = target.getReference(3, Node.class);
                this.callManagedSlot_slotNode__field4_ = target.getReference(4, Node.class);
                this.callManagedSlot_slotNode__field5_ = target.getReference(5, Node.class);
                this.callManagedSlot_slotNode__field6_ = target.getReference(6, Node.class);
                this.callNative_callNativeSlot_ = target.getReference(7, TpSlotGetAttr.CallNativeSlotGetAttrNode.class);
                // Same bit split as the TruffleString variant; here the managed node is entered
                // through its Object-name execute.
                this.callManagedSlot_slotNode_ = CallManagedSlotGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotGetAttr.CallManagedSlotGetAttrNode.class, state_0_.subUpdater(2, 11), callManagedSlot_slotNode__field1_, callManagedSlot_slotNode__field2_, callManagedSlot_slotNode__field3_, callManagedSlot_slotNode__field4_, callManagedSlot_slotNode__field5_, callManagedSlot_slotNode__field6_));
            }

            /**
             * A non-string name reaches the managed node unchanged. There, a builtin slot with
             * such a name never matches the cached builtin branch and ends up in the generic
             * branch.
             */
            @Override
            Object executeImpl(VirtualFrame frame, Node inliningTarget, TpSlots slots, TpSlot slot, Object self, Object name) {
                int state_0 = state_0_.get(inliningTarget);
                // bit 0: managed slot specialization, bit 1: native slot specialization
                if ((state_0 & 0b11) != 0) {
                    // Both bits are tested separately, so a site that has seen both slot kinds
                    // checks managed first and native second on every call.
                    if ((state_0 & 0b1) != 0 && slot instanceof TpSlot.TpSlotManaged) {
                        TpSlot.TpSlotManaged managedSlot = (TpSlot.TpSlotManaged) slot;
                        assert InlineSupport.validate(inliningTarget, state_0_, this.callManagedSlot_slotNode__field1_, this.callManagedSlot_slotNode__field2_, this.callManagedSlot_slotNode__field3_, this.callManagedSlot_slotNode__field4_, this.callManagedSlot_slotNode__field5_, this.callManagedSlot_slotNode__field6_);
                        return callManagedSlot(frame, inliningTarget, slots, managedSlot, self, name, this.callManagedSlot_slotNode_);
                    }
                    if ((state_0 & 0b10) != 0 && slot instanceof TpSlot.TpSlotNative) {
                        TpSlot.TpSlotNative nativeSlot = (TpSlot.TpSlotNative) slot;
                        TpSlotGetAttr.CallNativeSlotGetAttrNode callNativeSlot = this.callNative_callNativeSlot_.get(inliningTarget);
                        // A null node with bit 1 set sends the call to the slow path rather than
                        // into callNative.
                        if (callNativeSlot != null) {
                            return callNative(frame, slots, nativeSlot, self, name, callNativeSlot);
                        }
                    }
                }
                // Invalidates compiled code before the slow path changes any state, so compiled
                // code never runs with stale assumptions.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, slots, slot, self, name);
            }

            /**
             * Mirrors the TruffleString variant's slow path, and the state bits mean the same
             * here.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, TpSlots slots, TpSlot slot, Object self, Object name) {
                int state_0 = state_0_.get(inliningTarget);
                if (slot instanceof TpSlot.TpSlotManaged) {
                    TpSlot.TpSlotManaged managedSlot = (TpSlot.TpSlotManaged) slot;
                    state_0 = state_0 | 0b1;
                    state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_, this.callManagedSlot_slotNode__field1_, this.callManagedSlot_slotNode__field2_, this.callManagedSlot_slotNode__field3_, this.callManagedSlot_slotNode__field4_, this.callManagedSlot_slotNode__field5_, this.callManagedSlot_slotNode__field6_);
                    return callManagedSlot(frame, inliningTarget, slots, managedSlot, self, name, this.callManagedSlot_slotNode_);
                }
                if (slot instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative nativeSlot = (TpSlot.TpSlotNative) slot;
                    // Inserted under inliningTarget for the same reason as in the TruffleString
                    // variant: this Inlined node has no parent of its own.
                    TpSlotGetAttr.CallNativeSlotGetAttrNode callNativeSlot = inliningTarget.insert(CallNativeSlotGetAttrNodeGen.create());
                    Objects.requireNonNull(callNativeSlot, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes a fully built node before its reference becomes visible to other
                    // readers.
                    VarHandle.storeStoreFence();
                    this.callNative_callNativeSlot_.set(inliningTarget, callNativeSlot);
                    state_0 = state_0 | 0b10;
                    state_0_.set(inliningTarget, state_0);
                    return callNative(frame, slots, nativeSlot, self, name, callNativeSlot);
                }
                // Null or unknown slot kinds end here with the state unchanged.
                throw CallSlotGetAttrONodeGen.newUnsupportedSpecializationException5(this, inliningTarget, slots, slot, self, name);
            }
        }

        /**
         * Stateless Object-name counterpart; each call redoes both instanceof checks.
         */
        @GeneratedBy(TpSlotGetAttr.CallSlotGetAttrONode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotGetAttr.CallSlotGetAttrONode implements UnadoptableNode {

            @Override
            Object executeImpl(VirtualFrame frame, Node inliningTarget, TpSlots slots, TpSlot slot, Object self, Object name) {
                if (slot instanceof TpSlot.TpSlotManaged) {
                    TpSlot.TpSlotManaged managedSlot = (TpSlot.TpSlotManaged) slot;
                    // The Object name goes to the managed node's uncached Object-name execute,
                    // which does no name-type test.
                    return callManagedSlot(frame, inliningTarget, slots, managedSlot, self, name, CallManagedSlotGetAttrNodeGen.getUncached());
                }
                if (slot instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative nativeSlot = (TpSlot.TpSlotNative) slot;
                    return callNative(frame, slots, nativeSlot, self, name, CallNativeSlotGetAttrNodeGen.getUncached());
                }
                // Neither managed nor native, or null: reported with all five arguments.
                throw CallSlotGetAttrONodeGen.newUnsupportedSpecializationException5(this, inliningTarget, slots, slot, self, name);
            }
        }
    }

    /**
     * Adoptable node for calling a native slot. It owns its state and child nodes directly and is
     * created on first use by a caller through create(). Six children and three statically shared
     * inlined helpers are all fed into a single callNative call.
     */
    @GeneratedBy(TpSlotGetAttr.CallNativeSlotGetAttrNode.class)
    static final class CallNativeSlotGetAttrNodeGen extends TpSlotGetAttr.CallNativeSlotGetAttrNode {

        /**
         * Updater over this class's own state_0_ field, so the static inlined helpers below can
         * read and write each node instance's bits.
         */
        private static final InlineSupport.StateField STATE_0_CallNativeSlotGetAttrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Bits 1-4 of state_0_ belong to the thread-state helper. The helper object is static and
         * shared, while its state lives in each node.
         */
        private static final PythonContext.GetThreadStateNode INLINED_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, STATE_0_CallNativeSlotGetAttrNode_UPDATER.subUpdater(1, 4)));
        /**
         * Bits 5-6 hold the condition profile's record of which outcomes were seen.
         */
        private static final InlinedConditionProfile INLINED_IS_GET_ATTR_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_CallNativeSlotGetAttrNode_UPDATER.subUpdater(5, 2)));
        /**
         * Bit 7, plus the fields externalInvokeNode__field1_ and externalInvokeNode__field2_, hold
         * the invoke helper's state. The field names passed as strings must match the declarations
         * below, or the lookup fails when the class is initialized.
         */
        private static final ExternalFunctionNodes.ExternalFunctionInvokeNode INLINED_EXTERNAL_INVOKE_NODE_ = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(InlineSupport.InlineTarget.create(ExternalFunctionNodes.ExternalFunctionInvokeNode.class, STATE_0_CallNativeSlotGetAttrNode_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "externalInvokeNode__field1_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "externalInvokeNode__field2_", Node.class)));

        /**
         * Shared instance returned by getUncached; it has no state of its own.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 marks that all children have been created, and bits 1-7 belong to the inlined
         * helpers. CompilationFinal lets compiled code treat the value as constant until
         * invalidation.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * One of six adopted children that are all created together in executeAndSpecialize; the
         * fast path requires every one of them to be non-null.
         */
        @Node.Child private CExtNodes.AsCharPointerNode asCharPointerNode_;
        @Node.Child private CStructAccess.FreeNode freeNode_;
        @Node.Child private CApiTransitions.PythonToNativeNode nameToNativeNode_;
        /**
         * Two separate PythonToNativeNode children are kept, one for the name and one for self, so
         * each argument's conversion has its own node.
         */
        @Node.Child private CApiTransitions.PythonToNativeNode selfToNativeNode_;
        @Node.Child private CApiTransitions.NativeToPythonTransferNode toPythonNode_;
        /**
         * Opaque storage for the inlined invoke helper, touched only through the ReferenceField
         * built in the static initializer.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object externalInvokeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node externalInvokeNode__field2_;
        /**
         * Last child created in the slow path; it is stored just before bit 0 is set.
         */
        @Node.Child private ExternalFunctionNodes.PyObjectCheckFunctionResultNode checkResultNode_;

        /**
         * Private: instances come from create(), which leaves the state at zero so the first
         * execute specializes.
         */
        private CallNativeSlotGetAttrNodeGen() {
        }

        /**
         * Fast path: when bit 0 is set and all six children are present, it calls callNative with
         * the node itself as inliningTarget, which is where the static inlined helpers find their
         * state.
         */
        @Override
        Object execute(VirtualFrame frame, TpSlots slots, TpSlot.TpSlotNative slot, Object self, Object name) {
            int state_0 = state_0_;
            // Only bit 0 matters here; the helper bits above it are never read by this method.
            if ((state_0 & 0b1) != 0) {
                CExtNodes.AsCharPointerNode asCharPointerNode = this.asCharPointerNode_;
                if (asCharPointerNode != null) {
                    CStructAccess.FreeNode freeNode = this.freeNode_;
                    if (freeNode != null) {
                        CApiTransitions.PythonToNativeNode nameToNativeNode = this.nameToNativeNode_;
                        if (nameToNativeNode != null) {
                            CApiTransitions.PythonToNativeNode selfToNativeNode = this.selfToNativeNode_;
                            if (selfToNativeNode != null) {
                                CApiTransitions.NativeToPythonTransferNode toPythonNode = this.toPythonNode_;
                                if (toPythonNode != null) {
                                    ExternalFunctionNodes.PyObjectCheckFunctionResultNode checkResultNode = this.checkResultNode_;
                                    if (checkResultNode != null) {
                                        // This node itself is the inliningTarget, so the static
                                        // helpers use the state_0_ and reference fields of this
                                        // instance.
                                        Node inliningTarget = this;
                                        return callNative(frame, slots, slot, self, name, inliningTarget, INLINED_GET_THREAD_STATE_NODE_, INLINED_IS_GET_ATTR_PROFILE_, asCharPointerNode, freeNode, nameToNativeNode, selfToNativeNode, toPythonNode, INLINED_EXTERNAL_INVOKE_NODE_, checkResultNode);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached on the first call, or if any child reads as null. Either way execution moves
            // to the interpreter and compiled code for this node is dropped.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, slots, slot, self, name);
        }

        /**
         * Creates and adopts every child in a fixed order, publishing each behind a store-store
         * fence, and sets bit 0 last. A repeat call replaces all six children with new ones. The
         * helper bits are kept, since bit 0 is only ORed in.
         */
        private Object executeAndSpecialize(VirtualFrame frame, TpSlots slots, TpSlot.TpSlotNative slot, Object self, Object name) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            // inliningTarget is this node, so the inlined helpers see this node's state_0_ and
            // fields.
            inliningTarget = this;
            // insert adopts the new child under this node before it is used.
            CExtNodes.AsCharPointerNode asCharPointerNode = insert(CExtNodesFactory.AsCharPointerNodeGen.create());
            // Each factory is expected to return a node; a null fails here rather than leaving the
            // children half set.
            Objects.requireNonNull(asCharPointerNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the child's construction before its field store, and the same
            // pattern repeats for each child below.
            VarHandle.storeStoreFence();
            this.asCharPointerNode_ = asCharPointerNode;
            CStructAccess.FreeNode freeNode = insert(CStructAccess.FreeNode.create());
            Objects.requireNonNull(freeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.freeNode_ = freeNode;
            CApiTransitions.PythonToNativeNode nameToNativeNode = insert(CApiTransitions.PythonToNativeNode.create());
            Objects.requireNonNull(nameToNativeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.nameToNativeNode_ = nameToNativeNode;
            CApiTransitions.PythonToNativeNode selfToNativeNode = insert(CApiTransitions.PythonToNativeNode.create());
            Objects.requireNonNull(selfToNativeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.selfToNativeNode_ = selfToNativeNode;
            CApiTransitions.NativeToPythonTransferNode toPythonNode = insert(CApiTransitions.NativeToPythonTransferNode.create());
            Objects.requireNonNull(toPythonNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.toPythonNode_ = toPythonNode;
            ExternalFunctionNodes.PyObjectCheckFunctionResultNode checkResultNode = insert(ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen.create());
            Objects.requireNonNull(checkResultNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.checkResultNode_ = checkResultNode;
            // Setting bit 0 after all six fields are stored means that a fast path that sees the
            // bit and non-null fields can use them.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return callNative(frame, slots, slot, self, name, inliningTarget, INLINED_GET_THREAD_STATE_NODE_, INLINED_IS_GET_ATTR_PROFILE_, asCharPointerNode, freeNode, nameToNativeNode, selfToNativeNode, toPythonNode, INLINED_EXTERNAL_INVOKE_NODE_, checkResultNode);
        }

        /**
         * Returns a fresh node with empty state; the caller must adopt it, as the Inlined call
         * nodes do with insert.
         */
        @NeverDefault
        public static TpSlotGetAttr.CallNativeSlotGetAttrNode create() {
            return new CallNativeSlotGetAttrNodeGen();
        }

        /**
         * Shared instance for callers that keep no per-site state, such as the uncached entry
         * nodes above.
         */
        @NeverDefault
        public static TpSlotGetAttr.CallNativeSlotGetAttrNode getUncached() {
            return UNCACHED;
        }

        /**
         * Stateless form that passes uncached helpers in place of both the static inlined ones and
         * the adopted children.
         */
        @GeneratedBy(TpSlotGetAttr.CallNativeSlotGetAttrNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotGetAttr.CallNativeSlotGetAttrNode implements UnadoptableNode {

            @Override
            Object execute(VirtualFrame frame, TpSlots slots, TpSlot.TpSlotNative slot, Object self, Object name) {
                // getUncached is called twice for PythonToNativeNode, once in the name position
                // and once in the self position, which matches the two separate children of the
                // cached node.
                return callNative(frame, slots, slot, self, name, this, PythonContext.GetThreadStateNode.getUncached(), InlinedConditionProfile.getUncached(), CExtNodes.AsCharPointerNode.getUncached(), CStructAccess.FreeNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), CApiTransitions.NativeToPythonTransferNode.getUncached(), ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached(), ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen.getUncached());
            }
        }
    }

    /**
     * Chooses among four ways to call a managed slot: a per-slot cached builtin node for up to
     * three slots, a generic builtin invoke, a Python slot without a getattr hook, and a Python
     * slot with one. It exists only in inlined and uncached forms, and callers embed it by passing
     * 11 state bits and six reference fields.
     */
    @GeneratedBy(TpSlotGetAttr.CallManagedSlotGetAttrNode.class)
    public static final class CallManagedSlotGetAttrNodeGen {

        /**
         * The state fields of CallPythonSimple1Data are reached through that class's own lookup,
         * because they are private to it.
         */
        private static final InlineSupport.StateField CALL_PYTHON_SIMPLE1_CALL_MANAGED_SLOT_GET_ATTR_NODE_CALL_PYTHON_SIMPLE1_STATE_0_UPDATER = InlineSupport.StateField.create(CallPythonSimple1Data.lookup_(), "callPythonSimple1_state_0_");
        /**
         * Bits 0-4 of callPythonSimple1_state_0_ hold the descriptor-binding helper's state.
         */
        private static final MaybeBindDescriptorNode INLINED_CALL_PYTHON_SIMPLE1_BIND_DESCRIPTOR_NODE_ = MaybeBindDescriptorNodeGen.inline(InlineSupport.InlineTarget.create(MaybeBindDescriptorNode.class, CALL_PYTHON_SIMPLE1_CALL_MANAGED_SLOT_GET_ATTR_NODE_CALL_PYTHON_SIMPLE1_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(CallPythonSimple1Data.lookup_(), "callPythonSimple1_bindDescriptorNode__field1_", Node.class)));
        /**
         * Bits 5-11 of the same int hold the dispatcher for the with-getattr path. It is a
         * separate object, with separate fields, from callPythonSimple0_callPythonFun_, so the two
         * Python paths keep separate state.
         */
        private static final PythonDispatchers.BinaryPythonSlotDispatcherNode INLINED_CALL_PYTHON_SIMPLE1_CALL_PYTHON_FUN_ = PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.inline(InlineSupport.InlineTarget.create(PythonDispatchers.BinaryPythonSlotDispatcherNode.class, CALL_PYTHON_SIMPLE1_CALL_MANAGED_SLOT_GET_ATTR_NODE_CALL_PYTHON_SIMPLE1_STATE_0_UPDATER.subUpdater(5, 7), InlineSupport.ReferenceField.create(CallPythonSimple1Data.lookup_(), "callPythonSimple1_callPythonFun__field1_", Node.class), InlineSupport.ReferenceField.create(CallPythonSimple1Data.lookup_(), "callPythonSimple1_callPythonFun__field2_", Node.class), InlineSupport.ReferenceField.create(CallPythonSimple1Data.lookup_(), "callPythonSimple1_callPythonFun__field3_", Node.class)));
        /**
         * A second int is needed because the error profile takes 21 bits, and 12 bits are already
         * used in the first: 12 plus 21 is 33, which does not fit in 32.
         */
        private static final InlineSupport.StateField CALL_PYTHON_SIMPLE1_CALL_MANAGED_SLOT_GET_ATTR_NODE_CALL_PYTHON_SIMPLE1_STATE_1_UPDATER = InlineSupport.StateField.create(CallPythonSimple1Data.lookup_(), "callPythonSimple1_state_1_");
        /**
         * The error profile uses bits 0-20 of callPythonSimple1_state_1_ and three reference
         * fields of the data node.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_CALL_PYTHON_SIMPLE1_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, CALL_PYTHON_SIMPLE1_CALL_MANAGED_SLOT_GET_ATTR_NODE_CALL_PYTHON_SIMPLE1_STATE_1_UPDATER.subUpdater(0, 21), InlineSupport.ReferenceField.create(CallPythonSimple1Data.lookup_(), "callPythonSimple1_errorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(CallPythonSimple1Data.lookup_(), "callPythonSimple1_errorProfile__field2_", Node.class), InlineSupport.ReferenceField.create(CallPythonSimple1Data.lookup_(), "callPythonSimple1_errorProfile__field3_", Node.class)));
        /**
         * The generic builtin path keeps its helper's state in its own data node, allocated only
         * when that path is first taken.
         */
        private static final InlineSupport.StateField CALL_GENERIC_BUILTIN_CALL_MANAGED_SLOT_GET_ATTR_NODE_CALL_GENERIC_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_state_0_");
        /**
         * Bits 0-2 of callGenericBuiltin_state_0_ plus two reference fields hold the indirect
         * invoke helper's state.
         */
        private static final CallDispatchers.SimpleIndirectInvokeNode INLINED_CALL_GENERIC_BUILTIN_INVOKE_ = CallDispatchersFactory.SimpleIndirectInvokeNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.SimpleIndirectInvokeNode.class, CALL_GENERIC_BUILTIN_CALL_MANAGED_SLOT_GET_ATTR_NODE_CALL_GENERIC_BUILTIN_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_invoke__field1_", Node.class), InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_invoke__field2_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Takes four arguments because this node receives no TpSlots. It is reached only when the
         * slot is neither a Python nor a builtin getattr slot, or is null.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Used by the uncached entry nodes; see the Uncached class below for how its behaviour
         * differs.
         */
        @NeverDefault
        public static TpSlotGetAttr.CallManagedSlotGetAttrNode getUncached() {
            return UNCACHED;
        }

        /**
         * 11 state bits: bits 0-3 for the four strategies and bits 4-10 for the inlined
         * simple-Python dispatcher. Of the six reference fields, 1, 5 and 6 hold the strategy data
         * nodes and 2-4 hold the dispatcher's fields.
         */
        @NeverDefault
        public static TpSlotGetAttr.CallManagedSlotGetAttrNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 11, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * One entry of a singly linked list, newest first, that pairs a builtin slot with its own
         * node from createSlotNode. Entries are matched by reference identity of the slot, not by
         * equals.
         */
        @GeneratedBy(TpSlotGetAttr.CallManagedSlotGetAttrNode.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements DSLSupport.SpecializationDataNode {
            /**
             * Older entries; the list is never longer than three.
             */
            @Node.Child CallCachedBuiltinData next_;
            /**
             * Set once, right after insertion and before the entry is published. CompilationFinal
             * lets compiled code fold the identity compare.
             */
            @CompilerDirectives.CompilationFinal TpSlotGetAttr.TpSlotGetAttrBuiltin<?> cachedSlot_;
            /**
             * Adopted by this entry, not by the caller, so dropping the list head also drops these
             * nodes from the tree.
             */
            @Node.Child TpSlotGetAttr.GetAttrBuiltinNode slotNode_;

            /**
             * The new entry starts with the old head as its successor, which is how prepending
             * works.
             */
            CallCachedBuiltinData(CallCachedBuiltinData next_) {
                this.next_ = next_;
            }
        }

        /**
         * Holds the state for the Python-slot path with a getattr hook. It is allocated only when
         * that path is first taken, so sites that never see such a slot pay for no fields.
         */
        @GeneratedBy(TpSlotGetAttr.CallManagedSlotGetAttrNode.class)
        @DenyReplace
        private static final class CallPythonSimple1Data extends Node implements DSLSupport.SpecializationDataNode {
            /**
             * Split between the binding helper at bits 0-4 and the dispatcher at bits 5-11.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callPythonSimple1_state_0_;
            /**
             * Used whole by the error profile, at bits 0-20.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callPythonSimple1_state_1_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node callPythonSimple1_bindDescriptorNode__field1_;
            /**
             * The only plain child of this data node. It is set before the data is published, and
             * the fast path reads it without a null check.
             */
            @Node.Child CallBinaryMethodNode callGetAttributeNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callPythonSimple1_callPythonFun__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callPythonSimple1_callPythonFun__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callPythonSimple1_callPythonFun__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callPythonSimple1_errorProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callPythonSimple1_errorProfile__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callPythonSimple1_errorProfile__field3_;

            CallPythonSimple1Data() {
            }

            /**
             * Gives the static initializers access to this class's private fields when they build
             * the state and reference field handles.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Carries only the invoke helper's state, and the node itself is passed as that helper's
         * inlining target.
         */
        @GeneratedBy(TpSlotGetAttr.CallManagedSlotGetAttrNode.class)
        @DenyReplace
        private static final class CallGenericBuiltinData extends Node implements DSLSupport.SpecializationDataNode {
            /**
             * Bits 0-2 belong to the indirect invoke helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericBuiltin_state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_invoke__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callGenericBuiltin_invoke__field2_;

            CallGenericBuiltinData() {
            }

            /**
             * Same purpose as in CallPythonSimple1Data: private field access for the static field
             * handles.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Inlined form. State is in the caller's fields, and this object holds descriptors plus
         * one inlined dispatcher built in the constructor.
         */
        @GeneratedBy(TpSlotGetAttr.CallManagedSlotGetAttrNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotGetAttr.CallManagedSlotGetAttrNode implements UnadoptableNode {

            /**
             * Bits 0-3 select strategies: 1 cached builtin, 2 generic builtin, 4 Python without
             * getattr, 8 Python with getattr. Bits 4-10 belong to
             * callPythonSimple0_callPythonFun_.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Head of the cached-builtin list. It is null when empty and is cleared once the
             * generic builtin path replaces it.
             */
            private final InlineSupport.ReferenceField<CallCachedBuiltinData> callCachedBuiltin_cache;
            private final InlineSupport.ReferenceField<Node> callPythonSimple0_callPythonFun__field1_;
            private final InlineSupport.ReferenceField<Node> callPythonSimple0_callPythonFun__field2_;
            private final InlineSupport.ReferenceField<Node> callPythonSimple0_callPythonFun__field3_;
            /**
             * Data node for the with-getattr path; null until that path is first specialized.
             */
            private final InlineSupport.ReferenceField<CallPythonSimple1Data> callPythonSimple1_cache;
            /**
             * Data node for the generic builtin path; once set, it stays in use for every later
             * builtin slot.
             */
            private final InlineSupport.ReferenceField<CallGenericBuiltinData> callGenericBuiltin_cache;
            /**
             * Inlined dispatcher for the Python path without getattr, bound to bits 4-10 and
             * fields 2-4 of the caller.
             */
            private final PythonDispatchers.BinaryPythonSlotDispatcherNode callPythonSimple0_callPythonFun_;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(TpSlotGetAttr.CallManagedSlotGetAttrNode.class);
                // Index 0 is the state, and indexes 1-6 are the references in the order of the
                // RequiredFields list on inline.
                this.state_0_ = target.getState(0, 11);
                this.callCachedBuiltin_cache = target.getReference(1, CallCachedBuiltinData.class);
                this.callPythonSimple0_callPythonFun__field1_ = target.getReference(2, Node.class);
                this.callPythonSimple0_callPythonFun__field2_ = target.getReference(3, Node.class);
                this.callPythonSimple0_callPythonFun__field3_ = target.getReference(4, Node.class);
                this.callPythonSimple1_cache = target.getReference(5, CallPythonSimple1Data.class);
                this.callGenericBuiltin_cache = target.getReference(6, CallGenericBuiltinData.class);
                // subUpdater(4, 7) maps bits 4-10 of this node's 11 bits to the dispatcher's bits
                // 0-6. Since this node sits at bits 2-12 of an entry node's state, the dispatcher
                // ends up on that state's bits 6-12.
                this.callPythonSimple0_callPythonFun_ = PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.inline(InlineSupport.InlineTarget.create(PythonDispatchers.BinaryPythonSlotDispatcherNode.class, state_0_.subUpdater(4, 7), callPythonSimple0_callPythonFun__field1_, callPythonSimple0_callPythonFun__field2_, callPythonSimple0_callPythonFun__field3_));
            }

            /**
             * Fast path for any name type. Checks run in this order: cached builtin, Python
             * without getattr, Python with getattr, generic builtin. Each branch needs its bit set
             * and a matching type and cache entry, and everything else goes to
             * executeAndSpecialize.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frame, Node inliningTarget, TpSlot.TpSlotManaged slot, Object self, Object name) {
                int state_0 = state_0_.get(inliningTarget);
                // bit 0: cached builtin, bit 1: generic builtin, bit 2: Python slot without __getattr__, bit 3: Python slot with __getattr__
                if ((state_0 & 0b1111) != 0) {
                    // Bit 0 and the builtin type are tested first, so a builtin slot that is
                    // cached returns before any Python checks.
                    if ((state_0 & 0b1) != 0 && slot instanceof TpSlotGetAttr.TpSlotGetAttrBuiltin<?>) {
                        TpSlotGetAttr.TpSlotGetAttrBuiltin<?> builtinSlot = (TpSlotGetAttr.TpSlotGetAttrBuiltin<?>) slot;
                        // Only TruffleString names may use the cached builtin nodes; a builtin
                        // slot with another name type goes on to the generic branch.
                        if (name instanceof TruffleString) {
                            TruffleString nameString = (TruffleString) name;
                            // ExplodeLoop unrolls this walk in compiled code. The list holds at
                            // most three entries, so the unrolled code stays small.
                            for (CallCachedBuiltinData cachedBuiltinData_ = this.callCachedBuiltin_cache.get(inliningTarget); cachedBuiltinData_ != null; cachedBuiltinData_ = cachedBuiltinData_.next_) {
                                // Identity compare: two distinct slot objects never share an
                                // entry, even if they would behave alike.
                                if (builtinSlot == cachedBuiltinData_.cachedSlot_) {
                                    return callCachedBuiltin(frame, builtinSlot, self, nameString, cachedBuiltinData_.cachedSlot_, cachedBuiltinData_.slotNode_);
                                }
                            }
                        }
                    }
                    // Tests bits 1-3 together, so that one comparison skips every remaining branch
                    // when only the cached builtin path is enabled.
                    if ((state_0 & 0b1110) != 0) {
                        // Either Python bit admits the slot here; the inner tests then pick
                        // between the two by hasGetattr.
                        if ((state_0 & 0b1100) != 0 && slot instanceof TpSlotGetAttr.TpSlotGetAttrPython) {
                            TpSlotGetAttr.TpSlotGetAttrPython pythonSlot = (TpSlotGetAttr.TpSlotGetAttrPython) slot;
                            // The two Python branches are mutually exclusive on hasGetattr, and
                            // both can be active at one site: a slot without the hook goes here,
                            // and one with it goes to the data-backed branch.
                            if ((state_0 & 0b100) != 0 && !(pythonSlot.hasGetattr())) {
                                assert InlineSupport.validate(inliningTarget, state_0_, this.callPythonSimple0_callPythonFun__field1_, this.callPythonSimple0_callPythonFun__field2_, this.callPythonSimple0_callPythonFun__field3_);
                                return callPythonSimple(frame, inliningTarget, pythonSlot, self, name, this.callPythonSimple0_callPythonFun_);
                            }
                            if ((state_0 & 0b1000) != 0) {
                                CallPythonSimple1Data data = this.callPythonSimple1_cache.get(inliningTarget);
                                // A null here means the data node is not yet visible, and the slow
                                // path then allocates one.
                                if (data != null) {
                                    if (pythonSlot.hasGetattr()) {
                                        return callPythonSimple(frame, data, pythonSlot, self, name, INLINED_CALL_PYTHON_SIMPLE1_BIND_DESCRIPTOR_NODE_, data.callGetAttributeNode_, INLINED_CALL_PYTHON_SIMPLE1_CALL_PYTHON_FUN_, INLINED_CALL_PYTHON_SIMPLE1_ERROR_PROFILE_);
                                    }
                                }
                            }
                        }
                        // A builtin slot that missed the cache, or came with a non-string name,
                        // lands here when bit 1 is set.
                        if ((state_0 & 0b10) != 0 && slot instanceof TpSlotGetAttr.TpSlotGetAttrBuiltin<?>) {
                            TpSlotGetAttr.TpSlotGetAttrBuiltin<?> builtinSlot = (TpSlotGetAttr.TpSlotGetAttrBuiltin<?>) slot;
                            CallGenericBuiltinData data = this.callGenericBuiltin_cache.get(inliningTarget);
                            if (data != null) {
                                return callGenericBuiltin(frame, data, builtinSlot, self, name, INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                            }
                        }
                    }
                }
                // Any miss, including a fourth builtin slot before the generic bit is set,
                // invalidates and respecializes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, slot, self, name);
            }

            /**
             * Same as the Object-name version, but the name is already a TruffleString, so the
             * cached builtin loop runs without a type test on the name.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frame, Node inliningTarget, TpSlot.TpSlotManaged slot, Object self, TruffleString name) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1111) != 0) {
                    if ((state_0 & 0b1) != 0 && slot instanceof TpSlotGetAttr.TpSlotGetAttrBuiltin<?>) {
                        TpSlotGetAttr.TpSlotGetAttrBuiltin<?> builtinSlot = (TpSlotGetAttr.TpSlotGetAttrBuiltin<?>) slot;
                        // Unrolled walk over at most three entries, as in the Object-name version.
                        for (CallCachedBuiltinData cachedBuiltinData_ = this.callCachedBuiltin_cache.get(inliningTarget); cachedBuiltinData_ != null; cachedBuiltinData_ = cachedBuiltinData_.next_) {
                            if (builtinSlot == cachedBuiltinData_.cachedSlot_) {
                                return callCachedBuiltin(frame, builtinSlot, self, name, cachedBuiltinData_.cachedSlot_, cachedBuiltinData_.slotNode_);
                            }
                        }
                    }
                    // Remaining strategies, in the same order and with the same conditions as the
                    // Object-name version.
                    if ((state_0 & 0b1110) != 0) {
                        if ((state_0 & 0b1100) != 0 && slot instanceof TpSlotGetAttr.TpSlotGetAttrPython) {
                            TpSlotGetAttr.TpSlotGetAttrPython pythonSlot = (TpSlotGetAttr.TpSlotGetAttrPython) slot;
                            if ((state_0 & 0b100) != 0 && !(pythonSlot.hasGetattr())) {
                                assert InlineSupport.validate(inliningTarget, state_0_, this.callPythonSimple0_callPythonFun__field1_, this.callPythonSimple0_callPythonFun__field2_, this.callPythonSimple0_callPythonFun__field3_);
                                return callPythonSimple(frame, inliningTarget, pythonSlot, self, name, this.callPythonSimple0_callPythonFun_);
                            }
                            // Reached for a slot with getattr, or one without it whose bit 2 is
                            // not set yet; the hasGetattr test below filters the second case out.
                            if ((state_0 & 0b1000) != 0) {
                                CallPythonSimple1Data data = this.callPythonSimple1_cache.get(inliningTarget);
                                if (data != null) {
                                    if (pythonSlot.hasGetattr()) {
                                        return callPythonSimple(frame, data, pythonSlot, self, name, INLINED_CALL_PYTHON_SIMPLE1_BIND_DESCRIPTOR_NODE_, data.callGetAttributeNode_, INLINED_CALL_PYTHON_SIMPLE1_CALL_PYTHON_FUN_, INLINED_CALL_PYTHON_SIMPLE1_ERROR_PROFILE_);
                                    }
                                }
                            }
                        }
                        // With a TruffleString name, a builtin slot gets here only if it is not
                        // cached or the site has switched to generic.
                        if ((state_0 & 0b10) != 0 && slot instanceof TpSlotGetAttr.TpSlotGetAttrBuiltin<?>) {
                            TpSlotGetAttr.TpSlotGetAttrBuiltin<?> builtinSlot = (TpSlotGetAttr.TpSlotGetAttrBuiltin<?>) slot;
                            CallGenericBuiltinData data = this.callGenericBuiltin_cache.get(inliningTarget);
                            if (data != null) {
                                return callGenericBuiltin(frame, data, builtinSlot, self, name, INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                            }
                        }
                    }
                }
                // Builtin slots not in the cache come here while bit 1 is still clear.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, slot, self, name);
            }

            /**
             * Slow path shared by both execute methods; the name arrives as Object and is checked
             * again. It tries the strategies in the fast path's order and, for each, records the
             * choice in the state before making the call.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, TpSlot.TpSlotManaged slot, Object self, Object name) {
                int state_0 = state_0_.get(inliningTarget);
                // Once bit 1 (generic) is set, the cached list is no longer grown, and every
                // builtin slot goes to the generic case.
                if ((state_0 & 0b10) == 0 && slot instanceof TpSlotGetAttr.TpSlotGetAttrBuiltin<?>) {
                    TpSlotGetAttr.TpSlotGetAttrBuiltin<?> builtinSlot = (TpSlotGetAttr.TpSlotGetAttrBuiltin<?>) slot;
                    // Non-string names skip the cache entirely; for a builtin slot that means the
                    // site switches to generic.
                    if (name instanceof TruffleString) {
                        TruffleString nameString = (TruffleString) name;
                        // Retry loop for concurrent insertion: the list head is read with
                        // getVolatile and replaced only by compareAndSet, so two threads adding
                        // entries at once cannot lose one.
                        do {
                            int count0_ = 0;
                            // count0_ is reset on each retry, so it always counts the list as read
                            // in this attempt.
                            CallCachedBuiltinData current = this.callCachedBuiltin_cache.getVolatile(inliningTarget);
                            CallCachedBuiltinData cur = current;
                            // Walks the list to find the slot by identity and counts the entries
                            // passed; count0_ ends at the list length when the slot is absent.
                            while (cur != null) {
                                if (builtinSlot == cur.cachedSlot_) {
                                    break;
                                }
                                cur = cur.next_;
                                count0_++;
                            }
                            // at most three builtin slots are cached before falling back to the generic case
                            if (cur == null && count0_ < (3)) {
                                // A new entry is prepended, pointing to the old head current. Its
                                // slot node comes from the builtin slot itself and is adopted by
                                // the entry.
                                cur = inliningTarget.insert((new CallCachedBuiltinData(current)));
                                // The slot is stored before the entry is published by
                                // compareAndSet.
                                cur.cachedSlot_ = builtinSlot;
                                // Each cached builtin slot supplies its own node, so each entry
                                // may specialize differently.
                                cur.slotNode_ = cur.insert((cur.cachedSlot_.createSlotNode()));
                                // If another thread changed the head since the read, the new entry
                                // is discarded and the search restarts with the new head, which
                                // may now contain this slot.
                                if (!this.callCachedBuiltin_cache.compareAndSet(inliningTarget, current, cur)) {
                                    continue;
                                }
                                // The bit is set only after a successful insert; a lost race sets
                                // nothing.
                                state_0 = state_0 | 0b1;
                                state_0_.set(inliningTarget, state_0);
                            }
                            // cur is null only when the list already holds three other slots, and
                            // the code then falls through to the generic case below. Example:
                            // slots A, B and C are cached and then D arrives; count0_ is 3, no
                            // entry is added, and D switches the site to generic.
                            if (cur != null) {
                                return callCachedBuiltin(frame, builtinSlot, self, nameString, cur.cachedSlot_, cur.slotNode_);
                            }
                            // Leaves the retry loop without a call, so the generic case handles
                            // the slot.
                            break;
                        } while (true);
                    }
                }
                // Python slots are checked after builtins, matching the fast path.
                if (slot instanceof TpSlotGetAttr.TpSlotGetAttrPython) {
                    TpSlotGetAttr.TpSlotGetAttrPython pythonSlot = (TpSlotGetAttr.TpSlotGetAttrPython) slot;
                    // hasGetattr is read again in the next branch. The two tests cover both
                    // outcomes, so a Python slot always returns from one of them.
                    if (!(pythonSlot.hasGetattr())) {
                        state_0 = state_0 | 0b100;
                        state_0_.set(inliningTarget, state_0);
                        assert InlineSupport.validate(inliningTarget, state_0_, this.callPythonSimple0_callPythonFun__field1_, this.callPythonSimple0_callPythonFun__field2_, this.callPythonSimple0_callPythonFun__field3_);
                        return callPythonSimple(frame, inliningTarget, pythonSlot, self, name, this.callPythonSimple0_callPythonFun_);
                    }
                    // Complement of the branch above; reaching this test implies it holds.
                    if (pythonSlot.hasGetattr()) {
                        // A fresh data node is inserted each time this path specializes. The state
                        // bit acts as the switch, and the field keeps the latest data node.
                        CallPythonSimple1Data data = inliningTarget.insert((new CallPythonSimple1Data()));
                        // Adopted under the data node, so it lives and goes with that data node.
                        CallBinaryMethodNode callGetAttributeNode__ = data.insert((CallBinaryMethodNode.create()));
                        Objects.requireNonNull(callGetAttributeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        data.callGetAttributeNode_ = callGetAttributeNode__;
                        // The fence publishes a data node whose child is already set, so a
                        // fast-path reader that sees the data also sees callGetAttributeNode_ as
                        // non-null.
                        VarHandle.storeStoreFence();
                        // Stored before bit 3 is set, so the fast path's null check almost never
                        // fails once the bit is visible.
                        this.callPythonSimple1_cache.set(inliningTarget, data);
                        state_0 = state_0 | 0b1000;
                        state_0_.set(inliningTarget, state_0);
                        return callPythonSimple(frame, data, pythonSlot, self, name, INLINED_CALL_PYTHON_SIMPLE1_BIND_DESCRIPTOR_NODE_, callGetAttributeNode__, INLINED_CALL_PYTHON_SIMPLE1_CALL_PYTHON_FUN_, INLINED_CALL_PYTHON_SIMPLE1_ERROR_PROFILE_);
                    }
                }
                // Reached by builtin slots that could not be cached: a full list, a non-string
                // name, or bit 1 already set.
                if (slot instanceof TpSlotGetAttr.TpSlotGetAttrBuiltin<?>) {
                    TpSlotGetAttr.TpSlotGetAttrBuiltin<?> builtinSlot = (TpSlotGetAttr.TpSlotGetAttrBuiltin<?>) slot;
                    // The generic data is allocated and published before the cached list is
                    // dropped, so builtin calls always have a path available.
                    CallGenericBuiltinData data = inliningTarget.insert((new CallGenericBuiltinData()));
                    VarHandle.storeStoreFence();
                    this.callGenericBuiltin_cache.set(inliningTarget, data);
                    // Clearing the head detaches the cached entries and their slot nodes; the fast
                    // path then finds an empty list even if bit 0 were read stale.
                    this.callCachedBuiltin_cache.set(inliningTarget, null);
                    // the generic builtin case replaces the cached builtin case
                    state_0 = (state_0 & 0xfffffffe) | 0b10;
                    // Example: state 0b0101 (cached builtin and simple Python) becomes 0b0110;
                    // bits 2-3 and the dispatcher bits above are kept.
                    state_0_.set(inliningTarget, state_0);
                    return callGenericBuiltin(frame, data, builtinSlot, self, name, INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                }
                // A slot that is neither Python nor builtin, or is null, arrives here with the
                // state unchanged.
                throw CallManagedSlotGetAttrNodeGen.newUnsupportedSpecializationException4(this, inliningTarget, slot, self, name);
            }
        }

        /**
         * No cached builtin path: builtin slots always use the generic invoke with its uncached
         * helper, and inliningTarget stands in for the data nodes that the cached form passes.
         */
        @GeneratedBy(TpSlotGetAttr.CallManagedSlotGetAttrNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotGetAttr.CallManagedSlotGetAttrNode implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frame, Node inliningTarget, TpSlot.TpSlotManaged slot, Object self, Object name) {
                // Python slots are tested first here, and this has no effect on results, since the
                // two slot types are checked separately with instanceof.
                if (slot instanceof TpSlotGetAttr.TpSlotGetAttrPython) {
                    TpSlotGetAttr.TpSlotGetAttrPython pythonSlot = (TpSlotGetAttr.TpSlotGetAttrPython) slot;
                    // Uses the uncached dispatcher in place of the inlined
                    // callPythonSimple0_callPythonFun_.
                    if (!(pythonSlot.hasGetattr())) {
                        return callPythonSimple(frame, inliningTarget, pythonSlot, self, name, PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.getUncached());
                    }
                    // Four uncached helpers replace the inlined ones and the CallBinaryMethodNode
                    // child of the data node.
                    if (pythonSlot.hasGetattr()) {
                        return callPythonSimple(frame, inliningTarget, pythonSlot, self, name, MaybeBindDescriptorNodeGen.getUncached(), CallBinaryMethodNode.getUncached(), PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached());
                    }
                }
                if (slot instanceof TpSlotGetAttr.TpSlotGetAttrBuiltin<?>) {
                    TpSlotGetAttr.TpSlotGetAttrBuiltin<?> builtinSlot = (TpSlotGetAttr.TpSlotGetAttrBuiltin<?>) slot;
                    // Every builtin slot takes this path in the uncached form, whatever the name
                    // type.
                    return callGenericBuiltin(frame, inliningTarget, builtinSlot, self, name, CallDispatchersFactory.SimpleIndirectInvokeNodeGen.getUncached());
                }
                // Same failure case as the cached form: a null slot or an unknown kind.
                throw CallManagedSlotGetAttrNodeGen.newUnsupportedSpecializationException4(this, inliningTarget, slot, self, name);
            }

            /**
             * TruffleString-name counterpart. The name type makes no difference here, because the
             * uncached form has no cached builtin branch.
             */
            @Override
            public Object execute(VirtualFrame frame, Node inliningTarget, TpSlot.TpSlotManaged slot, Object self, TruffleString name) {
                if (slot instanceof TpSlotGetAttr.TpSlotGetAttrPython) {
                    TpSlotGetAttr.TpSlotGetAttrPython pythonSlot = (TpSlotGetAttr.TpSlotGetAttrPython) slot;
                    if (!(pythonSlot.hasGetattr())) {
                        return callPythonSimple(frame, inliningTarget, pythonSlot, self, name, PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.getUncached());
                    }
                    if (pythonSlot.hasGetattr()) {
                        return callPythonSimple(frame, inliningTarget, pythonSlot, self, name, MaybeBindDescriptorNodeGen.getUncached(), CallBinaryMethodNode.getUncached(), PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached());
                    }
                }
                // Same generic builtin call as the Object-name version, with the name already
                // typed.
                if (slot instanceof TpSlotGetAttr.TpSlotGetAttrBuiltin<?>) {
                    TpSlotGetAttr.TpSlotGetAttrBuiltin<?> builtinSlot = (TpSlotGetAttr.TpSlotGetAttrBuiltin<?>) slot;
                    return callGenericBuiltin(frame, inliningTarget, builtinSlot, self, name, CallDispatchersFactory.SimpleIndirectInvokeNodeGen.getUncached());
                }
                // A null slot or an unknown slot kind is reported with all four arguments.
                throw CallManagedSlotGetAttrNodeGen.newUnsupportedSpecializationException4(this, inliningTarget, slot, self, name);
            }
        }
    }
}
