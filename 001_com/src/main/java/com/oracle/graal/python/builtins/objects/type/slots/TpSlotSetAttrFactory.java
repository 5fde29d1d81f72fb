/*
 * Routes an attribute-set call on a Python type to the right implementation and speeds up each
 * call site by remembering which kinds of slot it has already seen. CallSlotSetAttrNode and
 * CallSlotSetAttrONode take any TpSlot. They send TpSlotManaged slots to
 * CallManagedSlotSetAttrNode and TpSlotNative slots to CallNativeSlotSetAttrNode. The managed node
 * then chooses among a per-site cache of up to three builtin slots, a generic builtin call, a
 * Python set call, and a Python call taken when the value is the no-value marker. Each cached
 * variant keeps an int of state bits that records which paths are active. The fast path checks
 * those bits first; on a miss it calls transferToInterpreterAndInvalidate and then
 * executeAndSpecialize, which sets more bits and creates helper nodes. The Uncached variants keep
 * no state and choose a path from the argument types on every call.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes.AsCharPointerNode;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes.CheckInquiryResultNode;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes.ExternalFunctionInvokeNode;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory.CheckInquiryResultNodeGen;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.FreeNode;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.PythonDispatchers.BinaryPythonSlotDispatcherNode;
import com.oracle.graal.python.builtins.objects.type.slots.PythonDispatchers.TernaryPythonSlotDispatcherNode;
import com.oracle.graal.python.builtins.objects.type.slots.PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.PythonDispatchersFactory.TernaryPythonSlotDispatcherNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlot.TpSlotNative;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallDispatchers.SimpleIndirectInvokeNode;
import com.oracle.graal.python.nodes.call.CallDispatchersFactory.SimpleIndirectInvokeNodeGen;
import com.oracle.graal.python.runtime.PythonContext.GetThreadStateNode;
import com.oracle.graal.python.runtime.PythonContextFactory.GetThreadStateNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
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
 * Holds node classes and factory methods only and is never instantiated. Each nested class backs
 * one of the abstract TpSlotSetAttr nodes, usually in both an inlined and an uncached form.
 */
@GeneratedBy(TpSlotSetAttr.class)
public final class TpSlotSetAttrFactory {

    /**
     * Extra per-site data for the Python path taken when the value is the no-value marker. It is a
     * separate adopted node created lazily by executeAndSpecialize, and its fields hold the state
     * of the inlined PRaiseNode and BinaryPythonSlotDispatcherNode. Because those helpers'
     * updaters point at this class's fields, callPythonSimpleDel is handed this object, not the
     * owner node, as the node that stores their state.
     */
    @GeneratedBy(TpSlotSetAttr.CallManagedSlotSetAttrNode.class)
    @DenyReplace
    private static final class CallPythonSimpleDelData extends Node implements SpecializationDataNode {

        /**
         * Bit 0 belongs to the inlined raise node and bits 1 to 7 to the binary dispatcher,
         * matching the subUpdater ranges given in the static initializers of
         * CallManagedSlotSetAttrNodeGen.Inlined.
         */
        @CompilationFinal @UnsafeAccessedField private int callPythonSimpleDel_state_0_;
        /**
         * The three reference fields are handed, in this order, to
         * BinaryPythonSlotDispatcherNodeGen.inline. Renaming or reordering them breaks the
         * ReferenceField.create lookups by name.
         */
        @Child @UnsafeAccessedField private Node callPythonSimpleDel_callPythonFun__field1_;
        @Child @UnsafeAccessedField private Node callPythonSimpleDel_callPythonFun__field2_;
        @Child @UnsafeAccessedField private Node callPythonSimpleDel_callPythonFun__field3_;

        CallPythonSimpleDelData() {
        }

        /**
         * Gives code outside this private class a Lookup that can reach its private fields, so the
         * static StateField and ReferenceField descriptors can be created by field name.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Extra per-site data for the generic builtin path. It is created only once the cached-builtin
     * list has been given up. Bits 0 to 2 of its state and its two child fields hold the inlined
     * SimpleIndirectInvokeNode, and callGenericBuiltin receives this object as that helper's
     * owner.
     */
    @GeneratedBy(TpSlotSetAttr.CallManagedSlotSetAttrNode.class)
    @DenyReplace
    private static final class CallGenericBuiltinData extends Node implements SpecializationDataNode {

        @CompilationFinal @UnsafeAccessedField private int callGenericBuiltin_state_0_;
        @Child @UnsafeAccessedField private Node callGenericBuiltin_invoke__field1_;
        @Child @UnsafeAccessedField private Node callGenericBuiltin_invoke__field2_;

        CallGenericBuiltinData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * One entry in a singly linked cache list. Each entry pairs one builtin slot instance with a
     * slot node made for it. A call site keeps at most three entries, and the list is searched by
     * reference equality on cachedSlot_.
     */
    @GeneratedBy(TpSlotSetAttr.CallManagedSlotSetAttrNode.class)
    @DenyReplace
    private static final class CallCachedBuiltinData extends Node implements SpecializationDataNode {

        /**
         * Points to the entry that was the head before this one was added. New entries are
         * prepended, so the list runs from newest to oldest.
         */
        @Child CallCachedBuiltinData next_;
        /**
         * Compared with == against the incoming slot, so two equal but distinct slot objects take
         * separate entries.
         */
        @CompilationFinal TpSlotSetAttr.TpSlotSetAttrBuiltin<?> cachedSlot_;
        /**
         * Made by cachedSlot_.createSlotNode() and adopted as this entry's child, so every cached
         * slot runs through its own specialized node.
         */
        @Child TpSlotSetAttr.SetAttrBuiltinNode slotNode_;

        CallCachedBuiltinData(CallCachedBuiltinData next_) {
            this.next_ = next_;
        }

    }

    /**
     * The cached node for calling a native slot. It has a single specialization that creates six
     * helper nodes on first use and then passes them, with three inlined helpers, to
     * CallNativeSlotSetAttrNode.callNative. The state_0_ layout is bit 0 for "helpers ready", bits
     * 1 to 4 for the thread-state node, bits 5 and 6 for the condition profile, and bit 7 for the
     * external invoke node.
     */
    @GeneratedBy(TpSlotSetAttr.CallNativeSlotSetAttrNode.class)
    static final class CallNativeSlotSetAttrNodeGen extends TpSlotSetAttr.CallNativeSlotSetAttrNode {

        /**
         * A single descriptor for state_0_. The inlined helpers below take disjoint bit ranges of
         * it through subUpdater, so one int holds all their profiling state.
         */
        private static final StateField STATE_0_CallNativeSlotSetAttrNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetThreadStateNode INLINED_GET_THREAD_STATE_NODE_ = GetThreadStateNodeGen.inline(InlineTarget.create(GetThreadStateNode.class, STATE_0_CallNativeSlotSetAttrNode_UPDATER.subUpdater(1, 4)));
        private static final InlinedConditionProfile INLINED_IS_SET_ATTR_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_CallNativeSlotSetAttrNode_UPDATER.subUpdater(5, 2)));
        /**
         * The external invoke helper uses one state bit and the two reference fields
         * externalInvokeNode__field1_ and externalInvokeNode__field2_, which are looked up by
         * name.
         */
        private static final ExternalFunctionInvokeNode INLINED_EXTERNAL_INVOKE_NODE_ = ExternalFunctionInvokeNodeGen.inline(
                        InlineTarget.create(ExternalFunctionInvokeNode.class,
                                        STATE_0_CallNativeSlotSetAttrNode_UPDATER.subUpdater(7, 1),
                                        ReferenceField.create(MethodHandles.lookup(), "externalInvokeNode__field1_", Object.class),
                                        ReferenceField.create(MethodHandles.lookup(), "externalInvokeNode__field2_", Node.class)));
        /**
         * One shared, unadoptable instance returned by getUncached for callers that have no node
         * tree to store cached state in.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Read once at the start of execute. Only bit 0 is written by this class; the other bits
         * are changed only by the inlined helpers through their subUpdaters.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private CExtNodes.AsCharPointerNode asCharPointerNode_;
        @Child private CStructAccess.FreeNode freeNode_;
        @Child private PythonToNativeNode nameToNativeNode_;
        @Child private PythonToNativeNode selfToNativeNode_;
        @Child private PythonToNativeNode valueToNativeNode_;
        @CompilationFinal @UnsafeAccessedField private Object externalInvokeNode__field1_;
        @Child @UnsafeAccessedField private Node externalInvokeNode__field2_;
        @Child private CheckInquiryResultNode checkResultNode_;

        private CallNativeSlotSetAttrNodeGen() {
        }

        @Override
        void execute(VirtualFrame frameValue, TpSlots arg0Value, TpSlotNative arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = state_0_;
            if ((state_0 & 0x1) != 0) {
                AsCharPointerNode asCharPointerNode__ = this.asCharPointerNode_;
                if (asCharPointerNode__ != null) {
                    FreeNode freeNode__ = this.freeNode_;
                    if (freeNode__ != null) {
                        PythonToNativeNode nameToNativeNode__ = this.nameToNativeNode_;
                        if (nameToNativeNode__ != null) {
                            PythonToNativeNode selfToNativeNode__ = this.selfToNativeNode_;
                            if (selfToNativeNode__ != null) {
                                PythonToNativeNode valueToNativeNode__ = this.valueToNativeNode_;
                                if (valueToNativeNode__ != null) {
                                    CheckInquiryResultNode checkResultNode__ = this.checkResultNode_;
                                    if (checkResultNode__ != null) {
                                        // Passing this as the inlining target makes the static
                                        // inlined helpers read and write their state in this
                                        // node's own fields.
                                        Node inliningTarget__ = this;
                                        TpSlotSetAttr.CallNativeSlotSetAttrNode.callNative(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__, INLINED_GET_THREAD_STATE_NODE_, INLINED_IS_SET_ATTR_PROFILE_, asCharPointerNode__, freeNode__, nameToNativeNode__, selfToNativeNode__, valueToNativeNode__, INLINED_EXTERNAL_INVOKE_NODE_, checkResultNode__);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Invalidates any compiled code for this node before its state changes, so compiled
            // code never runs on assumptions the rewrite is about to break.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        /**
         * Slow path. It creates each helper, adopts it with insert, checks it is non-null and
         * publishes it. Only after all six are stored does it set bit 0 and make the call, so the
         * fast path never sees the flag without the helpers.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, TpSlots arg0Value, TpSlotNative arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            int state_0 = this.state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            AsCharPointerNode asCharPointerNode__ = this.insert((CExtNodesFactory.AsCharPointerNodeGen.create()));
            // A cached helper must not be null. A null would leave the fast-path check failing on
            // every call and send each call back through this method.
            Objects.requireNonNull(asCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The store-store fence makes sure the helper's own construction is visible before its
            // reference is written to the shared field. The same pattern follows each helper
            // below.
            VarHandle.storeStoreFence();
            this.asCharPointerNode_ = asCharPointerNode__;
            FreeNode freeNode__ = this.insert((FreeNode.create()));
            Objects.requireNonNull(freeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.freeNode_ = freeNode__;
            PythonToNativeNode nameToNativeNode__ = this.insert((PythonToNativeNode.create()));
            Objects.requireNonNull(nameToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.nameToNativeNode_ = nameToNativeNode__;
            PythonToNativeNode selfToNativeNode__ = this.insert((PythonToNativeNode.create()));
            Objects.requireNonNull(selfToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.selfToNativeNode_ = selfToNativeNode__;
            PythonToNativeNode valueToNativeNode__ = this.insert((PythonToNativeNode.create()));
            Objects.requireNonNull(valueToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.valueToNativeNode_ = valueToNativeNode__;
            CheckInquiryResultNode checkResultNode__ = this.insert((CheckInquiryResultNodeGen.create()));
            Objects.requireNonNull(checkResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.checkResultNode_ = checkResultNode__;
            // The ready flag is set last, after every helper field has been stored.
            state_0 = state_0 | 0x1;
            this.state_0_ = state_0;
            TpSlotSetAttr.CallNativeSlotSetAttrNode.callNative(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, inliningTarget__, INLINED_GET_THREAD_STATE_NODE_, INLINED_IS_SET_ATTR_PROFILE_, asCharPointerNode__, freeNode__, nameToNativeNode__, selfToNativeNode__, valueToNativeNode__, INLINED_EXTERNAL_INVOKE_NODE_, checkResultNode__);
        }

        @NeverDefault
        public static TpSlotSetAttr.CallNativeSlotSetAttrNode create() {
            return new CallNativeSlotSetAttrNodeGen();
        }

        @NeverDefault
        public static TpSlotSetAttr.CallNativeSlotSetAttrNode getUncached() {
            return UNCACHED;
        }

        /**
         * Stateless variant. Each call passes the uncached form of every helper and uses itself as
         * the inlining target, so nothing is remembered between calls.
         */
        @GeneratedBy(TpSlotSetAttr.CallNativeSlotSetAttrNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotSetAttr.CallNativeSlotSetAttrNode implements UnadoptableNode {

            /**
             * Fetches uncached helpers on every call.
             */
            @Override
            void execute(VirtualFrame frameValue, TpSlots arg0Value, TpSlotNative arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
                TpSlotSetAttr.CallNativeSlotSetAttrNode.callNative(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, this, GetThreadStateNode.getUncached(), InlinedConditionProfile.getUncached(), CExtNodes.AsCharPointerNode.getUncached(), CStructAccess.FreeNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached(), CheckInquiryResultNodeGen.getUncached());
            }

        }
    }

    /**
     * Entry point that accepts any TpSlot with an Object-typed fifth argument (arg4Value); the
     * sibling CallSlotSetAttrNodeGen types that argument as TruffleString. In the 14-bit state,
     * bit 0 means the managed path is active, bit 1 the native path, and bits 2 to 13 belong to
     * the inlined managed-slot node.
     */
    @GeneratedBy(TpSlotSetAttr.CallSlotSetAttrONode.class)
    public static final class CallSlotSetAttrONodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static TpSlotSetAttr.CallSlotSetAttrONode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static TpSlotSetAttr.CallSlotSetAttrONode inline(
                        @RequiredField(bits = 14, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Kept behind a Truffle boundary so that building the exception, with its argument array,
         * stays out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException6(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
        }

        /**
         * Holds only field descriptors. All state lives in the owner node passed as arg0Value, so
         * a single instance can serve every node that embeds these fields.
         */
        @GeneratedBy(TpSlotSetAttr.CallSlotSetAttrONode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotSetAttr.CallSlotSetAttrONode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> callManagedSlot_slotNode__field1_;
            private final ReferenceField<Node> callManagedSlot_slotNode__field2_;
            private final ReferenceField<Node> callManagedSlot_slotNode__field3_;
            private final ReferenceField<Node> callManagedSlot_slotNode__field4_;
            private final ReferenceField<Node> callManagedSlot_slotNode__field5_;
            private final ReferenceField<Node> callManagedSlot_slotNode__field6_;
            private final ReferenceField<TpSlotSetAttr.CallNativeSlotSetAttrNode> callNative_callNativeSlot_;
            private final TpSlotSetAttr.CallManagedSlotSetAttrNode callManagedSlot_slotNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlotSetAttr.CallSlotSetAttrONode.class);
                // The first accessor covers the 14 state bits. getReference indices 1 to 7 must
                // match the order of the RequiredField annotations on inline.
                this.state_0_ = target.getState(0, 14);
                this.callManagedSlot_slotNode__field1_ = target.getReference(1, Node.class);
                this.callManagedSlot_slotNode__field2_ = target.getReference(2, Node.class);
                this.callManagedSlot_slotNode__field3_ = target.getReference(3, Node.class);
                this.callManagedSlot_slotNode__field4_ = target.getReference(4, Node.class);
                this.callManagedSlot_slotNode__field5_ = target.getReference(5, Node.class);
                this.callManagedSlot_slotNode__field6_ = target.getReference(6, Node.class);
                this.callNative_callNativeSlot_ = target.getReference(7, TpSlotSetAttr.CallNativeSlotSetAttrNode.class);
                // The managed node is inlined in turn over bits 2 to 13 of the same state, 12
                // bits, which is exactly the width its own inline method requires, and over the
                // six shared references.
                this.callManagedSlot_slotNode_ = CallManagedSlotSetAttrNodeGen.inline(InlineTarget.create(TpSlotSetAttr.CallManagedSlotSetAttrNode.class, state_0_.subUpdater(2, 12), callManagedSlot_slotNode__field1_, callManagedSlot_slotNode__field2_, callManagedSlot_slotNode__field3_, callManagedSlot_slotNode__field4_, callManagedSlot_slotNode__field5_, callManagedSlot_slotNode__field6_));
            }

            @Override
            void executeImpl(VirtualFrame frameValue, Node arg0Value, TpSlots arg1Value, TpSlot arg2Value, Object arg3Value, Object arg4Value, Object arg5Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 && arg2Value instanceof TpSlot.TpSlotManaged) {
                        TpSlot.TpSlotManaged arg2Value_ = (TpSlot.TpSlotManaged) arg2Value;
                        // This assertion only runs with assertions enabled. It checks that the
                        // field descriptors really belong to the arg0Value passed in; a wrong
                        // owner would corrupt another node's state.
                        assert InlineSupport.validate(arg0Value, this.state_0_, this.callManagedSlot_slotNode__field1_, this.callManagedSlot_slotNode__field2_, this.callManagedSlot_slotNode__field3_, this.callManagedSlot_slotNode__field4_, this.callManagedSlot_slotNode__field5_, this.callManagedSlot_slotNode__field6_);
                        TpSlotSetAttr.CallSlotSetAttrONode.callManagedSlot(frameValue, arg0Value, arg1Value, arg2Value_, arg3Value, arg4Value, arg5Value, callManagedSlot_slotNode_);
                        return;
                    } else if ((state_0 & 0b10) != 0 && arg2Value instanceof TpSlot.TpSlotNative) {
                        TpSlot.TpSlotNative arg2Value_1 = (TpSlot.TpSlotNative) arg2Value;
                        TpSlotSetAttr.CallNativeSlotSetAttrNode callNativeSlot__ = this.callNative_callNativeSlot_.get(arg0Value);
                        if (callNativeSlot__ != null) {
                            // The native call does not get the owner node. The native helper is a
                            // real child node and keeps its own state.
                            TpSlotSetAttr.CallSlotSetAttrONode.callNative(frameValue, arg1Value, arg2Value_1, arg3Value, arg4Value, arg5Value, callNativeSlot__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

            /**
             * Chooses a path by the slot's class and records it with a bit. Both bits can end up
             * set when one site sees managed and native slots, and the fast path then handles both
             * without further rewrites.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, TpSlots arg1Value, TpSlot arg2Value, Object arg3Value, Object arg4Value, Object arg5Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if (arg2Value instanceof TpSlot.TpSlotManaged) {
                    TpSlot.TpSlotManaged arg2Value_ = (TpSlot.TpSlotManaged) arg2Value;
                    state_0 = state_0 | 0b1;
                    this.state_0_.set(arg0Value, state_0);
                    assert InlineSupport.validate(arg0Value, state_0_, callManagedSlot_slotNode__field1_, callManagedSlot_slotNode__field2_, callManagedSlot_slotNode__field3_, callManagedSlot_slotNode__field4_, callManagedSlot_slotNode__field5_, callManagedSlot_slotNode__field6_);
                    TpSlotSetAttr.CallSlotSetAttrONode.callManagedSlot(frameValue, arg0Value, arg1Value, arg2Value_, arg3Value, arg4Value, arg5Value, callManagedSlot_slotNode_);
                    return;
                } else if (arg2Value instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative arg2Value_1 = (TpSlot.TpSlotNative) arg2Value;
                    // The native node is created once per owner and adopted as arg0Value's child,
                    // so it joins the owner's node tree.
                    TpSlotSetAttr.CallNativeSlotSetAttrNode callNativeSlot__ = (arg0Value.insert((TpSlotSetAttrFactory.CallNativeSlotSetAttrNodeGen.create())));
                    Objects.requireNonNull(callNativeSlot__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    // Published only after the fence, and before bit 1 is set, so the fast path
                    // either sees the node or finds null and falls back.
                    this.callNative_callNativeSlot_.set(arg0Value, callNativeSlot__);
                    state_0 = state_0 | 0b10;
                    this.state_0_.set(arg0Value, state_0);
                    TpSlotSetAttr.CallSlotSetAttrONode.callNative(frameValue, arg1Value, arg2Value_1, arg3Value, arg4Value, arg5Value, callNativeSlot__);
                    return;
                }
                // Reached when the slot is neither TpSlotManaged nor TpSlotNative, for example a
                // null slot.
                throw CallSlotSetAttrONodeGen.newUnsupportedSpecializationException6(this, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

        }

        /**
         * Stateless dispatcher. It makes the same managed or native choice on every call and
         * passes the uncached managed or native node.
         */
        @GeneratedBy(TpSlotSetAttr.CallSlotSetAttrONode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotSetAttr.CallSlotSetAttrONode implements UnadoptableNode {

            @Override
            void executeImpl(VirtualFrame frameValue, Node arg0Value, TpSlots arg1Value, TpSlot arg2Value, Object arg3Value, Object arg4Value, Object arg5Value) {
                if (arg2Value instanceof TpSlot.TpSlotManaged) {
                    TpSlot.TpSlotManaged arg2Value_ = (TpSlot.TpSlotManaged) arg2Value;
                    TpSlotSetAttr.CallSlotSetAttrONode.callManagedSlot(frameValue, arg0Value, arg1Value, arg2Value_, arg3Value, arg4Value, arg5Value, CallManagedSlotSetAttrNodeGen.getUncached());
                    return;
                } else if (arg2Value instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative arg2Value_1 = (TpSlot.TpSlotNative) arg2Value;
                    TpSlotSetAttr.CallSlotSetAttrONode.callNative(frameValue, arg1Value, arg2Value_1, arg3Value, arg4Value, arg5Value, CallNativeSlotSetAttrNodeGen.getUncached());
                    return;
                }
                throw CallSlotSetAttrONodeGen.newUnsupportedSpecializationException6(this, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

        }
    }

    /**
     * Same layout and dispatch as CallSlotSetAttrONodeGen: 14 state bits, bit 0 for managed and
     * bit 1 for native, bits 2 to 13 for the inlined managed node, and seven references. The only
     * difference is that the fifth argument (arg4Value) is a TruffleString, so the typed
     * callManagedSlot and callNative overloads of CallSlotSetAttrNode are used.
     */
    @GeneratedBy(TpSlotSetAttr.CallSlotSetAttrNode.class)
    public static final class CallSlotSetAttrNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static TpSlotSetAttr.CallSlotSetAttrNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static TpSlotSetAttr.CallSlotSetAttrNode inline(
                        @RequiredField(bits = 14, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException6(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
        }

        @GeneratedBy(TpSlotSetAttr.CallSlotSetAttrNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotSetAttr.CallSlotSetAttrNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> callManagedSlot_slotNode__field1_;
            private final ReferenceField<Node> callManagedSlot_slotNode__field2_;
            private final ReferenceField<Node> callManagedSlot_slotNode__field3_;
            private final ReferenceField<Node> callManagedSlot_slotNode__field4_;
            private final ReferenceField<Node> callManagedSlot_slotNode__field5_;
            private final ReferenceField<Node> callManagedSlot_slotNode__field6_;
            private final ReferenceField<TpSlotSetAttr.CallNativeSlotSetAttrNode> callNative_callNativeSlot_;
            private final TpSlotSetAttr.CallManagedSlotSetAttrNode callManagedSlot_slotNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlotSetAttr.CallSlotSetAttrNode.class);
                // The reference indices 1 to 7 and the state width must stay in step with the
                // RequiredField list on inline.
                this.state_0_ = target.getState(0, 14);
                this.callManagedSlot_slotNode__field1_ = target.getReference(1, Node.class);
                this.callManagedSlot_slotNode__field2_ = target.getReference(2, Node.class);
                this.callManagedSlot_slotNode__field3_ = target.getReference(3, Node.class);
                this.callManagedSlot_slotNode__field4_ = target.getReference(4, Node.class);
                this.callManagedSlot_slotNode__field5_ = target.getReference(5, Node.class);
                this.callManagedSlot_slotNode__field6_ = target.getReference(6, Node.class);
                this.callNative_callNativeSlot_ = target.getReference(7, TpSlotSetAttr.CallNativeSlotSetAttrNode.class);
                // Bits 2 to 13 and references 1 to 6 go to the inlined managed node, as in the O
                // variant.
                this.callManagedSlot_slotNode_ = CallManagedSlotSetAttrNodeGen.inline(InlineTarget.create(TpSlotSetAttr.CallManagedSlotSetAttrNode.class, state_0_.subUpdater(2, 12), callManagedSlot_slotNode__field1_, callManagedSlot_slotNode__field2_, callManagedSlot_slotNode__field3_, callManagedSlot_slotNode__field4_, callManagedSlot_slotNode__field5_, callManagedSlot_slotNode__field6_));
            }

            @Override
            void executeImpl(VirtualFrame frameValue, Node arg0Value, TpSlots arg1Value, TpSlot arg2Value, Object arg3Value, TruffleString arg4Value, Object arg5Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 && arg2Value instanceof TpSlot.TpSlotManaged) {
                        TpSlot.TpSlotManaged arg2Value_ = (TpSlot.TpSlotManaged) arg2Value;
                        assert InlineSupport.validate(arg0Value, this.state_0_, this.callManagedSlot_slotNode__field1_, this.callManagedSlot_slotNode__field2_, this.callManagedSlot_slotNode__field3_, this.callManagedSlot_slotNode__field4_, this.callManagedSlot_slotNode__field5_, this.callManagedSlot_slotNode__field6_);
                        TpSlotSetAttr.CallSlotSetAttrNode.callManagedSlot(frameValue, arg0Value, arg1Value, arg2Value_, arg3Value, arg4Value, arg5Value, callManagedSlot_slotNode_);
                        return;
                    } else if ((state_0 & 0b10) != 0 && arg2Value instanceof TpSlot.TpSlotNative) {
                        TpSlot.TpSlotNative arg2Value_1 = (TpSlot.TpSlotNative) arg2Value;
                        // The native node is read through the owner's reference field. Null means
                        // the native path was never set up at this site, even if another thread
                        // has set bit 1.
                        TpSlotSetAttr.CallNativeSlotSetAttrNode callNativeSlot__ = this.callNative_callNativeSlot_.get(arg0Value);
                        if (callNativeSlot__ != null) {
                            TpSlotSetAttr.CallSlotSetAttrNode.callNative(frameValue, arg1Value, arg2Value_1, arg3Value, arg4Value, arg5Value, callNativeSlot__);
                            return;
                        }
                    }
                }
                // Compiled code is dropped before the slow path changes state, so it cannot keep
                // running on an old view of bits 0 and 1.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

            /**
             * Managed is checked before native. Each branch sets its bit before making the call,
             * so the next call with the same slot kind stays on the fast path.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, TpSlots arg1Value, TpSlot arg2Value, Object arg3Value, TruffleString arg4Value, Object arg5Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if (arg2Value instanceof TpSlot.TpSlotManaged) {
                    TpSlot.TpSlotManaged arg2Value_ = (TpSlot.TpSlotManaged) arg2Value;
                    state_0 = state_0 | 0b1;
                    this.state_0_.set(arg0Value, state_0);
                    assert InlineSupport.validate(arg0Value, state_0_, callManagedSlot_slotNode__field1_, callManagedSlot_slotNode__field2_, callManagedSlot_slotNode__field3_, callManagedSlot_slotNode__field4_, callManagedSlot_slotNode__field5_, callManagedSlot_slotNode__field6_);
                    TpSlotSetAttr.CallSlotSetAttrNode.callManagedSlot(frameValue, arg0Value, arg1Value, arg2Value_, arg3Value, arg4Value, arg5Value, callManagedSlot_slotNode_);
                    return;
                } else if (arg2Value instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative arg2Value_1 = (TpSlot.TpSlotNative) arg2Value;
                    // Adopted as a child of arg0Value, the node that owns the inlined state, and
                    // not of this descriptor object, which cannot be adopted.
                    TpSlotSetAttr.CallNativeSlotSetAttrNode callNativeSlot__ = (arg0Value.insert((TpSlotSetAttrFactory.CallNativeSlotSetAttrNodeGen.create())));
                    Objects.requireNonNull(callNativeSlot__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNative_callNativeSlot_.set(arg0Value, callNativeSlot__);
                    state_0 = state_0 | 0b10;
                    this.state_0_.set(arg0Value, state_0);
                    TpSlotSetAttr.CallSlotSetAttrNode.callNative(frameValue, arg1Value, arg2Value_1, arg3Value, arg4Value, arg5Value, callNativeSlot__);
                    return;
                }
                // Raised for any slot that is neither managed nor native, with all arguments
                // attached for diagnostics.
                throw CallSlotSetAttrNodeGen.newUnsupportedSpecializationException6(this, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

        }

        /**
         * Stateless counterpart. It gets uncached managed or native nodes on each call and keeps
         * nothing between calls.
         */
        @GeneratedBy(TpSlotSetAttr.CallSlotSetAttrNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotSetAttr.CallSlotSetAttrNode implements UnadoptableNode {

            @Override
            void executeImpl(VirtualFrame frameValue, Node arg0Value, TpSlots arg1Value, TpSlot arg2Value, Object arg3Value, TruffleString arg4Value, Object arg5Value) {
                if (arg2Value instanceof TpSlot.TpSlotManaged) {
                    TpSlot.TpSlotManaged arg2Value_ = (TpSlot.TpSlotManaged) arg2Value;
                    TpSlotSetAttr.CallSlotSetAttrNode.callManagedSlot(frameValue, arg0Value, arg1Value, arg2Value_, arg3Value, arg4Value, arg5Value, CallManagedSlotSetAttrNodeGen.getUncached());
                    return;
                } else if (arg2Value instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative arg2Value_1 = (TpSlot.TpSlotNative) arg2Value;
                    TpSlotSetAttr.CallSlotSetAttrNode.callNative(frameValue, arg1Value, arg2Value_1, arg3Value, arg4Value, arg5Value, CallNativeSlotSetAttrNodeGen.getUncached());
                    return;
                }
                throw CallSlotSetAttrNodeGen.newUnsupportedSpecializationException6(this, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

        }
    }

    /**
     * Handles managed slots in four specializations held in a 12-bit state. Bit 0 is the cached
     * builtin list, bit 1 the generic builtin call, bit 2 the Python set call when the value is
     * present, and bit 3 the Python call when the value is the no-value marker. Bit 4 is the set
     * path's raise node and bits 5 to 11 its ternary dispatcher.
     */
    @GeneratedBy(TpSlotSetAttr.CallManagedSlotSetAttrNode.class)
    public static final class CallManagedSlotSetAttrNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static TpSlotSetAttr.CallManagedSlotSetAttrNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static TpSlotSetAttr.CallManagedSlotSetAttrNode inline(
                        @RequiredField(bits = 12, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
        }

        @GeneratedBy(TpSlotSetAttr.CallManagedSlotSetAttrNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotSetAttr.CallManagedSlotSetAttrNode implements UnadoptableNode {

            /**
             * The descriptor is static because it points at fields of the separate
             * CallPythonSimpleDelData node, not at the owner's fields. Each call supplies the
             * right data object as the inlining target.
             */
            private static final StateField CALL_PYTHON_SIMPLE_DEL_CALL_MANAGED_SLOT_SET_ATTR_NODE_CALL_PYTHON_SIMPLE_DEL_STATE_0_UPDATER = StateField.create(CallPythonSimpleDelData.lookup_(), "callPythonSimpleDel_state_0_");
            /**
             * Bit 0 of the data node's state goes to this raise node, and bits 1 to 7 go to the
             * binary dispatcher below.
             */
            private static final PRaiseNode INLINED_CALL_PYTHON_SIMPLE_DEL_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, CALL_PYTHON_SIMPLE_DEL_CALL_MANAGED_SLOT_SET_ATTR_NODE_CALL_PYTHON_SIMPLE_DEL_STATE_0_UPDATER.subUpdater(0, 1)));
            private static final BinaryPythonSlotDispatcherNode INLINED_CALL_PYTHON_SIMPLE_DEL_CALL_PYTHON_FUN_ = BinaryPythonSlotDispatcherNodeGen.inline(
                            InlineTarget.create(BinaryPythonSlotDispatcherNode.class,
                                            CALL_PYTHON_SIMPLE_DEL_CALL_MANAGED_SLOT_SET_ATTR_NODE_CALL_PYTHON_SIMPLE_DEL_STATE_0_UPDATER.subUpdater(1, 7),
                                            ReferenceField.create(CallPythonSimpleDelData.lookup_(), "callPythonSimpleDel_callPythonFun__field1_", Node.class),
                                            ReferenceField.create(CallPythonSimpleDelData.lookup_(), "callPythonSimpleDel_callPythonFun__field2_", Node.class),
                                            ReferenceField.create(CallPythonSimpleDelData.lookup_(), "callPythonSimpleDel_callPythonFun__field3_", Node.class)));
            private static final StateField CALL_GENERIC_BUILTIN_CALL_MANAGED_SLOT_SET_ATTR_NODE_CALL_GENERIC_BUILTIN_STATE_0_UPDATER = StateField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_state_0_");
            /**
             * Uses bits 0 to 2 of CallGenericBuiltinData's state and its two child fields. Calls
             * pass the data object created in executeAndSpecialize as the owner.
             */
            private static final SimpleIndirectInvokeNode INLINED_CALL_GENERIC_BUILTIN_INVOKE_ = SimpleIndirectInvokeNodeGen.inline(
                            InlineTarget.create(SimpleIndirectInvokeNode.class,
                                            CALL_GENERIC_BUILTIN_CALL_MANAGED_SLOT_SET_ATTR_NODE_CALL_GENERIC_BUILTIN_STATE_0_UPDATER.subUpdater(0, 3),
                                            ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_invoke__field1_", Node.class),
                                            ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_invoke__field2_", Node.class)));

            private final StateField state_0_;
            /**
             * Head of the cached-builtin list, at most three entries. It is set to null when the
             * site switches to the generic builtin path.
             */
            private final ReferenceField<CallCachedBuiltinData> callCachedBuiltin_cache;
            private final ReferenceField<Node> callPythonSimpleSet_callPythonFun__field1_;
            private final ReferenceField<Node> callPythonSimpleSet_callPythonFun__field2_;
            private final ReferenceField<Node> callPythonSimpleSet_callPythonFun__field3_;
            private final ReferenceField<CallPythonSimpleDelData> callPythonSimpleDel_cache;
            private final ReferenceField<CallGenericBuiltinData> callGenericBuiltin_cache;
            /**
             * The set path keeps its helpers in the owner's own state, bit 4 for the raise node
             * and bits 5 to 11 for the dispatcher, unlike the other path, which uses a separate
             * data node.
             */
            private final PRaiseNode callPythonSimpleSet_raiseNode_;
            private final TernaryPythonSlotDispatcherNode callPythonSimpleSet_callPythonFun_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlotSetAttr.CallManagedSlotSetAttrNode.class);
                // 12 bits, the width CallSlotSetAttrNodeGen and CallSlotSetAttrONodeGen hand over
                // through subUpdater(2, 12).
                this.state_0_ = target.getState(0, 12);
                this.callCachedBuiltin_cache = target.getReference(1, CallCachedBuiltinData.class);
                this.callPythonSimpleSet_callPythonFun__field1_ = target.getReference(2, Node.class);
                this.callPythonSimpleSet_callPythonFun__field2_ = target.getReference(3, Node.class);
                this.callPythonSimpleSet_callPythonFun__field3_ = target.getReference(4, Node.class);
                this.callPythonSimpleDel_cache = target.getReference(5, CallPythonSimpleDelData.class);
                this.callGenericBuiltin_cache = target.getReference(6, CallGenericBuiltinData.class);
                this.callPythonSimpleSet_raiseNode_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(4, 1)));
                this.callPythonSimpleSet_callPythonFun_ = TernaryPythonSlotDispatcherNodeGen.inline(InlineTarget.create(TernaryPythonSlotDispatcherNode.class, state_0_.subUpdater(5, 7), callPythonSimpleSet_callPythonFun__field1_, callPythonSimpleSet_callPythonFun__field2_, callPythonSimpleSet_callPythonFun__field3_));
            }

            /**
             * The explode annotation unrolls the cache-list walk in compiled code. This is
             * possible because the list never holds more than three entries.
             */
            @ExplodeLoop
            @Override
            public void execute(VirtualFrame frameValue, Node arg0Value, TpSlot.TpSlotManaged arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
                int state_0 = state_0_.get(arg0Value);
                // Skips straight to re-specialization when no path has been activated yet.
                if ((state_0 & 0b1111) != 0) {
                    if ((state_0 & 0b1) != 0 && arg1Value instanceof TpSlotSetAttr.TpSlotSetAttrBuiltin<?>
                                    && arg3Value instanceof TruffleString) {
                        TpSlotSetAttr.TpSlotSetAttrBuiltin<?> arg1Value_ = (TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) arg1Value;
                        TruffleString arg3Value_ = (TruffleString) arg3Value;
                        CallCachedBuiltinData s0_ = this.callCachedBuiltin_cache.get(arg0Value);
                        while (s0_ != null) {
                            // Reference equality on the slot. A slot that is not in the list falls
                            // through to the Python and generic checks below.
                            if ((arg1Value_ == s0_.cachedSlot_)) {
                                TpSlotSetAttr.CallManagedSlotSetAttrNode.callCachedBuiltin(frameValue, arg1Value_, arg2Value, arg3Value_, arg4Value, s0_.cachedSlot_, s0_.slotNode_);
                                return;
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    // Bits 1 to 3 cover the generic builtin and both Python paths. If only bit 0
                    // is set and no list entry matched, the call goes to the slow path.
                    if ((state_0 & 0b1110) != 0) {
                        if ((state_0 & 0b1100) != 0 && arg1Value instanceof TpSlotSetAttr.TpSlotSetAttrPython) {
                            TpSlotSetAttr.TpSlotSetAttrPython arg1Value_1 = (TpSlotSetAttr.TpSlotSetAttrPython) arg1Value;
                            // A present value takes the set path, and the no-value marker takes
                            // the other Python path. For example, with bit 2 set but not bit 3,
                            // the first call with the no-value marker falls through to
                            // re-specialization.
                            if ((state_0 & 0b100) != 0 && !PGuards.isNoValue(arg4Value)) {
                                // The state accessor appears twice because both the raise node and
                                // the dispatcher use bit ranges of the same owner state.
                                assert InlineSupport.validate(arg0Value, this.state_0_, this.state_0_, this.callPythonSimpleSet_callPythonFun__field1_, this.callPythonSimpleSet_callPythonFun__field2_, this.callPythonSimpleSet_callPythonFun__field3_);
                                TpSlotSetAttr.CallManagedSlotSetAttrNode.callPythonSimpleSet(frameValue, arg0Value, arg1Value_1, arg2Value, arg3Value, arg4Value, callPythonSimpleSet_raiseNode_, callPythonSimpleSet_callPythonFun_);
                                return;
                            } else if ((state_0 & 0b1000) != 0) {
                                CallPythonSimpleDelData s2_ = this.callPythonSimpleDel_cache.get(arg0Value);
                                // The data node must already be published. Seeing bit 3 while the
                                // field is still null leads to the slow path, not to a null
                                // dereference.
                                if (s2_ != null && PGuards.isNoValue(arg4Value)) {
                                    TpSlotSetAttr.CallManagedSlotSetAttrNode.callPythonSimpleDel(frameValue, s2_, arg1Value_1, arg2Value, arg3Value, arg4Value, INLINED_CALL_PYTHON_SIMPLE_DEL_RAISE_NODE_, INLINED_CALL_PYTHON_SIMPLE_DEL_CALL_PYTHON_FUN_);
                                    return;
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 && arg1Value instanceof TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) {
                            TpSlotSetAttr.TpSlotSetAttrBuiltin<?> arg1Value_2 = (TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) arg1Value;
                            // A null data node here sends the call to the slow path, as on the
                            // no-value branch.
                            CallGenericBuiltinData s3_ = this.callGenericBuiltin_cache.get(arg0Value);
                            if (s3_ != null) {
                                TpSlotSetAttr.CallManagedSlotSetAttrNode.callGenericBuiltin(frameValue, s3_, arg1Value_2, arg2Value, arg3Value, arg4Value, INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                                return;
                            }
                        }
                    }
                }
                // Reached for any combination the active bits do not cover. Compiled code is
                // invalidated before executeAndSpecialize adds a path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }

            @ExplodeLoop
            @Override
            public void execute(VirtualFrame frameValue, Node arg0Value, TpSlot.TpSlotManaged arg1Value, Object arg2Value, TruffleString arg3Value, Object arg4Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b1111) != 0) {
                    if ((state_0 & 0b1) != 0 && arg1Value instanceof TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) {
                        TpSlotSetAttr.TpSlotSetAttrBuiltin<?> arg1Value_ = (TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) arg1Value;
                        CallCachedBuiltinData s0_ = this.callCachedBuiltin_cache.get(arg0Value);
                        while (s0_ != null) {
                            // A match on the identical slot instance reuses that entry's slot
                            // node; otherwise the walk moves to the older entry.
                            if ((arg1Value_ == s0_.cachedSlot_)) {
                                TpSlotSetAttr.CallManagedSlotSetAttrNode.callCachedBuiltin(frameValue, arg1Value_, arg2Value, arg3Value, arg4Value, s0_.cachedSlot_, s0_.slotNode_);
                                return;
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 0b1110) != 0) {
                        if ((state_0 & 0b1100) != 0 && arg1Value instanceof TpSlotSetAttr.TpSlotSetAttrPython) {
                            TpSlotSetAttr.TpSlotSetAttrPython arg1Value_1 = (TpSlotSetAttr.TpSlotSetAttrPython) arg1Value;
                            // Chooses between the two Python paths by whether the value is the
                            // no-value marker, as in the other overload.
                            if ((state_0 & 0b100) != 0 && !PGuards.isNoValue(arg4Value)) {
                                assert InlineSupport.validate(arg0Value, this.state_0_, this.state_0_, this.callPythonSimpleSet_callPythonFun__field1_, this.callPythonSimpleSet_callPythonFun__field2_, this.callPythonSimpleSet_callPythonFun__field3_);
                                TpSlotSetAttr.CallManagedSlotSetAttrNode.callPythonSimpleSet(frameValue, arg0Value, arg1Value_1, arg2Value, arg3Value, arg4Value, callPythonSimpleSet_raiseNode_, callPythonSimpleSet_callPythonFun_);
                                return;
                            } else if ((state_0 & 0b1000) != 0) {
                                CallPythonSimpleDelData s2_ = this.callPythonSimpleDel_cache.get(arg0Value);
                                if (s2_ != null && PGuards.isNoValue(arg4Value)) {
                                    TpSlotSetAttr.CallManagedSlotSetAttrNode.callPythonSimpleDel(frameValue, s2_, arg1Value_1, arg2Value, arg3Value, arg4Value, INLINED_CALL_PYTHON_SIMPLE_DEL_RAISE_NODE_, INLINED_CALL_PYTHON_SIMPLE_DEL_CALL_PYTHON_FUN_);
                                    return;
                                }
                            }
                        }
                        // The generic path covers every builtin slot once the site has given up
                        // per-slot caching.
                        if ((state_0 & 0b10) != 0 && arg1Value instanceof TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) {
                            TpSlotSetAttr.TpSlotSetAttrBuiltin<?> arg1Value_2 = (TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) arg1Value;
                            CallGenericBuiltinData s3_ = this.callGenericBuiltin_cache.get(arg0Value);
                            if (s3_ != null) {
                                TpSlotSetAttr.CallManagedSlotSetAttrNode.callGenericBuiltin(frameValue, s3_, arg1Value_2, arg2Value, arg3Value, arg4Value, INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                                return;
                            }
                        }
                    }
                }
                // Deoptimizes and re-specializes when no active path matched.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }

            /**
             * Slow path, tried in the same order as the fast path. Example: builtin slots A, B and
             * C seen in turn give the list [C, B, A] with bit 0 set. A fourth slot D finds the
             * list full (count0_ is 3), falls through to the generic builtin branch, and from then
             * on every builtin goes generic.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, TpSlot.TpSlotManaged arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
                int state_0 = this.state_0_.get(arg0Value);
                // Caching per slot is no longer tried once bit 1 is set, so a site that has gone
                // generic stays generic. A builtin slot with a non-TruffleString name also skips
                // the list and goes to the generic branch.
                if ((state_0 & 0b10) == 0 && arg1Value instanceof TpSlotSetAttr.TpSlotSetAttrBuiltin<?> && arg3Value instanceof TruffleString) {
                    TpSlotSetAttr.TpSlotSetAttrBuiltin<?> arg1Value_ = (TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) arg1Value;
                    TruffleString arg3Value_ = (TruffleString) arg3Value;
                    // retried when another thread changed the cache list concurrently
                    while (true) {
                        // Counts the entries walked, so a full list of three is not grown.
                        int count0_ = 0;
                        // A volatile read picks up the latest head published by any thread's
                        // compareAndSet.
                        CallCachedBuiltinData s0_ = this.callCachedBuiltin_cache.getVolatile(arg0Value);
                        CallCachedBuiltinData s0_original = s0_;
                        while (s0_ != null && arg1Value_ != s0_.cachedSlot_) {
                            s0_ = s0_.next_;
                            count0_++;
                        }
                        // Adds an entry only when the slot was not found and fewer than three
                        // entries exist.
                        if (s0_ == null && count0_ < 3) {
                            // The new entry points to the head read above and is adopted under the
                            // owner node before it is published.
                            s0_ = arg0Value.insert(new CallCachedBuiltinData(s0_original));
                            s0_.cachedSlot_ = arg1Value_;
                            // Made from the stored slot and adopted as the entry's child, so the
                            // slot node sits in the owner's node tree.
                            s0_.slotNode_ = (s0_.insert(s0_.cachedSlot_.createSlotNode()));
                            // Publishes the new head only if no other thread replaced it in the
                            // meantime. On failure the loop re-reads the list and may find the
                            // same slot already added.
                            if (!(this.callCachedBuiltin_cache.compareAndSet(arg0Value, s0_original, s0_))) {
                                continue;
                            }
                            // The bit is set only after a successful publish, so the fast path
                            // never walks a list that lacks this entry.
                            state_0 = state_0 | 0b1;
                            this.state_0_.set(arg0Value, state_0);
                        }
                        // Non-null here means either a matching entry or the one just added.
                        if (s0_ != null) {
                            TpSlotSetAttr.CallManagedSlotSetAttrNode.callCachedBuiltin(frameValue, arg1Value_, arg2Value, arg3Value_, arg4Value, s0_.cachedSlot_, s0_.slotNode_);
                            return;
                        }
                        // The list is full and has no match, so the call continues to the Python
                        // and generic branches below.
                        break;
                    }
                }
                // Python slots are split on the value. The set path needs no data node, while the
                // no-value path allocates CallPythonSimpleDelData.
                if (arg1Value instanceof TpSlotSetAttr.TpSlotSetAttrPython) {
                    TpSlotSetAttr.TpSlotSetAttrPython arg1Value_1 = (TpSlotSetAttr.TpSlotSetAttrPython) arg1Value;
                    if (!PGuards.isNoValue(arg4Value)) {
                        // Records the set path before making the call, so later calls with a
                        // present value take the fast path.
                        state_0 = state_0 | 0b100;
                        this.state_0_.set(arg0Value, state_0);
                        assert InlineSupport.validate(arg0Value, state_0_, state_0_, callPythonSimpleSet_callPythonFun__field1_, callPythonSimpleSet_callPythonFun__field2_, callPythonSimpleSet_callPythonFun__field3_);
                        TpSlotSetAttr.CallManagedSlotSetAttrNode.callPythonSimpleSet(frameValue, arg0Value, arg1Value_1, arg2Value, arg3Value, arg4Value, callPythonSimpleSet_raiseNode_, callPythonSimpleSet_callPythonFun_);
                        return;
                    } else if (PGuards.isNoValue(arg4Value)) {
                        // The data node is adopted under the owner. The fence keeps its initial
                        // fields visible before the reference is stored and before bit 3 is set.
                        CallPythonSimpleDelData s2_ = arg0Value.insert(new CallPythonSimpleDelData());
                        VarHandle.storeStoreFence();
                        this.callPythonSimpleDel_cache.set(arg0Value, s2_);
                        state_0 = state_0 | 0b1000;
                        this.state_0_.set(arg0Value, state_0);
                        // The helpers get s2_ as their inlining target, because their state fields
                        // live in that data node.
                        TpSlotSetAttr.CallManagedSlotSetAttrNode.callPythonSimpleDel(frameValue, s2_, arg1Value_1, arg2Value, arg3Value, arg4Value, INLINED_CALL_PYTHON_SIMPLE_DEL_RAISE_NODE_, INLINED_CALL_PYTHON_SIMPLE_DEL_CALL_PYTHON_FUN_);
                        return;
                    }
                }
                // The generic path replaces per-slot caching for this site.
                if (arg1Value instanceof TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) {
                    TpSlotSetAttr.TpSlotSetAttrBuiltin<?> arg1Value_2 = (TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) arg1Value;
                    // The generic builtin helpers get their own adopted data node, published
                    // behind the fence before the state changes.
                    CallGenericBuiltinData s3_ = arg0Value.insert(new CallGenericBuiltinData());
                    VarHandle.storeStoreFence();
                    this.callGenericBuiltin_cache.set(arg0Value, s3_);
                    // Drops the cached entries and clears bit 0, so neither the fast path nor this
                    // method uses the list again once bit 1 is set.
                    this.callCachedBuiltin_cache.set(arg0Value, null);
                    state_0 = state_0 & ~0b1;
                    state_0 = state_0 | 0b10;
                    this.state_0_.set(arg0Value, state_0);
                    TpSlotSetAttr.CallManagedSlotSetAttrNode.callGenericBuiltin(frameValue, s3_, arg1Value_2, arg2Value, arg3Value, arg4Value, INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                    return;
                }
                // Reached when the managed slot is neither a Python nor a builtin set-attribute
                // slot.
                throw CallManagedSlotSetAttrNodeGen.newUnsupportedSpecializationException5(this, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }

        }

        /**
         * Stateless form with no per-slot cache. Builtin slots always take the generic call, and
         * Python slots choose set or no-value handling from the value on each call.
         */
        @GeneratedBy(TpSlotSetAttr.CallManagedSlotSetAttrNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotSetAttr.CallManagedSlotSetAttrNode implements UnadoptableNode {

            @Override
            public void execute(VirtualFrame frameValue, Node arg0Value, TpSlot.TpSlotManaged arg1Value, Object arg2Value, Object arg3Value, Object arg4Value) {
                if (arg1Value instanceof TpSlotSetAttr.TpSlotSetAttrPython) {
                    TpSlotSetAttr.TpSlotSetAttrPython arg1Value_ = (TpSlotSetAttr.TpSlotSetAttrPython) arg1Value;
                    if (!PGuards.isNoValue(arg4Value)) {
                        TpSlotSetAttr.CallManagedSlotSetAttrNode.callPythonSimpleSet(frameValue, arg0Value, arg1Value_, arg2Value, arg3Value, arg4Value, PRaiseNode.getUncached(), TernaryPythonSlotDispatcherNodeGen.getUncached());
                        return;
                    } else if (PGuards.isNoValue(arg4Value)) {
                        // Uses the owner node itself as the inlining target, since the uncached
                        // helpers keep no state in it.
                        TpSlotSetAttr.CallManagedSlotSetAttrNode.callPythonSimpleDel(frameValue, arg0Value, arg1Value_, arg2Value, arg3Value, arg4Value, PRaiseNode.getUncached(), BinaryPythonSlotDispatcherNodeGen.getUncached());
                        return;
                    }
                }
                if (arg1Value instanceof TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) {
                    TpSlotSetAttr.TpSlotSetAttrBuiltin<?> arg1Value_1 = (TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) arg1Value;
                    // Builtin slots go straight to the generic invoke with an uncached invoke
                    // node.
                    TpSlotSetAttr.CallManagedSlotSetAttrNode.callGenericBuiltin(frameValue, arg0Value, arg1Value_1, arg2Value, arg3Value, arg4Value, SimpleIndirectInvokeNodeGen.getUncached());
                    return;
                }
                // Raised when the managed slot is neither a Python nor a builtin kind.
                throw CallManagedSlotSetAttrNodeGen.newUnsupportedSpecializationException5(this, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }

            @Override
            public void execute(VirtualFrame frameValue, Node arg0Value, TpSlot.TpSlotManaged arg1Value, Object arg2Value, TruffleString arg3Value, Object arg4Value) {
                if (arg1Value instanceof TpSlotSetAttr.TpSlotSetAttrPython) {
                    TpSlotSetAttr.TpSlotSetAttrPython arg1Value_ = (TpSlotSetAttr.TpSlotSetAttrPython) arg1Value;
                    if (!PGuards.isNoValue(arg4Value)) {
                        TpSlotSetAttr.CallManagedSlotSetAttrNode.callPythonSimpleSet(frameValue, arg0Value, arg1Value_, arg2Value, arg3Value, arg4Value, PRaiseNode.getUncached(), TernaryPythonSlotDispatcherNodeGen.getUncached());
                        return;
                    } else if (PGuards.isNoValue(arg4Value)) {
                        TpSlotSetAttr.CallManagedSlotSetAttrNode.callPythonSimpleDel(frameValue, arg0Value, arg1Value_, arg2Value, arg3Value, arg4Value, PRaiseNode.getUncached(), BinaryPythonSlotDispatcherNodeGen.getUncached());
                        return;
                    }
                }
                if (arg1Value instanceof TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) {
                    TpSlotSetAttr.TpSlotSetAttrBuiltin<?> arg1Value_1 = (TpSlotSetAttr.TpSlotSetAttrBuiltin<?>) arg1Value;
                    TpSlotSetAttr.CallManagedSlotSetAttrNode.callGenericBuiltin(frameValue, arg0Value, arg1Value_1, arg2Value, arg3Value, arg4Value, SimpleIndirectInvokeNodeGen.getUncached());
                    return;
                }
                // Raised for a managed slot this node does not handle, with all arguments
                // attached.
                throw CallManagedSlotSetAttrNodeGen.newUnsupportedSpecializationException5(this, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value);
            }

        }
    }
}
