/*
 * Builds the specializing nodes that set or delete a sequence item through a type's
 * item-assignment slot. Two wrapper nodes adapt a builtin slot node to set and delete calls. Each
 * wrapper takes a fast path for a non-negative int index and a generic path for any other index
 * object. CallSlotSqAssItemNodeGen dispatches on the slot's class: managed slots go to
 * CallManagedSlotSqAssItemNodeGen, and native slots go to CallNativeSlotSqAssItemNodeGen, which
 * invokes the external function. Cached nodes record the paths they have seen as bits in a state
 * word and test those bits on later calls. A miss drops to a specialize step that adds bits, while
 * inlined variants keep their bits and children in fields of the parent node and the uncached
 * variants decide afresh on every call.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallDispatchers;
import com.oracle.graal.python.nodes.call.CallDispatchersFactory;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds the node classes for the item-assignment slot as nested types and has no state or methods
 * of its own.
 */
@GeneratedBy(TpSlotSqAssItem.class)
public final class TpSlotSqAssItemFactory {

/**
 * Set wrapper around the builtin slot node given to the superclass constructor. In state_0_, bit
 * 0b01 marks the int-index path and bit 0b10 the generic path. Bits 2 through 6 belong to the
 * inlined PyNumberAsSizeNode.
 */
@GeneratedBy(TpSlotSqAssItem.WrapSqSetItemBuiltinNode.class)
public static final class WrapSqSetItemBuiltinNodeGen extends TpSlotSqAssItem.WrapSqSetItemBuiltinNode {

        /**
         * Field handle over state_0_, so the inlined as-size node can keep its own bits inside
         * this node's state word.
         */
        private static final InlineSupport.StateField STATE_0_WrapSqSetItemBuiltinNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Static and shared by all instances. It holds no per-instance data itself: it reads and
         * writes five bits from bit 2 of state_0_, plus the generic_asSizeNode__field1_ child of
         * whichever node is passed as inlining target.
         */
        private static final PyNumberAsSizeNode INLINED_GENERIC_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_WrapSqSetItemBuiltinNode_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_asSizeNode__field1_", Node.class)));

        /**
         * Compilation-final, so compiled code treats the active-path bits as constants. Any change
         * must go through transferToInterpreterAndInvalidate first.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        /**
         * Child slot owned by the inlined as-size node, which reaches it through the reference
         * field handle built above.
         */
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node generic_asSizeNode__field1_;

        /**
         * Private; instances come from create.
         */
        private WrapSqSetItemBuiltinNodeGen(TpSlotSqAssItem.SqAssItemBuiltinNode slotNode) {
            super(slotNode);
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object selfValue, Object iValue,
                      Object valueValue) {
            // Reads the state once, so every check below sees the same bits.
            int state = state_0_;
            if ((state & 0b11) != 0) {
                // The int path is taken only for a boxed Integer that is zero or greater. A
                // negative Integer fails this guard and goes to the generic path if that is
                // active, or to specialization otherwise.
                if ((state & 0b01) != 0 && iValue instanceof Integer) {
                    int iValue_ = (int) iValue;
                    if (iValue_ >= 0) {
                        return doIntIndex(frameValue, selfValue, iValue_, valueValue);
                    }
                }
                // The generic path accepts any index object, including negative ints and
                // non-Integer values. It passes this node as the inlining target, so the as-size
                // node finds its fields here.
                if ((state & 0b10) != 0) {
                    Node inliningTarget__ = this;
                    return doGeneric(frameValue, selfValue, iValue, valueValue, inliningTarget__, INLINED_GENERIC_AS_SIZE_NODE_);
                }
            }
            // No active path matched: leave compiled code and invalidate it, because
            // specialization writes compilation-final state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, selfValue, iValue, valueValue);
        }

        private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object iValue,
                      Object valueValue) {
            int state = state_0_;
            // The int path is added only while the generic path is off. Once generic is on it
            // covers every index, and this guard keeps the int path from coming back.
            if ((state & 0b10) == 0 && iValue instanceof Integer) {
                int iValue_ = (int) iValue;
                if (iValue_ >= 0) {
                    // Example: state 0b00 with index 3 becomes 0b01, and later indices of 0 or
                    // more stay on doIntIndex.
                    this.state_0_ = state = state | 0b01;
                    return doIntIndex(frameValue, selfValue, iValue_, valueValue);
                }
            }
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // Switching to generic clears the int bit and keeps all higher bits. Example: state
            // 0b01 with index -1 becomes 0b10, after which index 3 also goes through doGeneric.
            this.state_0_ = state = (state & ~0b01) | 0b10;
            return doGeneric(frameValue, selfValue, iValue, valueValue, inliningTarget__, INLINED_GENERIC_AS_SIZE_NODE_);
        }

        /**
         * Entry point for building the set wrapper; the annotation declares that the result is
         * never the default value.
         */
        @NeverDefault
        public static TpSlotSqAssItem.WrapSqSetItemBuiltinNode create(TpSlotSqAssItem.SqAssItemBuiltinNode slotNode) {
            return new WrapSqSetItemBuiltinNodeGen(slotNode);
        }

}

/**
 * Delete counterpart of the set wrapper. It has the same state layout and the same
 * int-then-generic rule, but execute takes no value argument.
 */
@GeneratedBy(TpSlotSqAssItem.WrapSqDelItemBuiltinNode.class)
public static final class WrapSqDelItemBuiltinNodeGen extends TpSlotSqAssItem.WrapSqDelItemBuiltinNode {

        private static final InlineSupport.StateField STATE_0_WrapSqDelItemBuiltinNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Same layout as the set wrapper: five as-size bits from bit 2, plus one Node reference
         * field.
         */
        private static final PyNumberAsSizeNode INLINED_GENERIC_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_WrapSqDelItemBuiltinNode_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_asSizeNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node generic_asSizeNode__field1_;

        private WrapSqDelItemBuiltinNodeGen(TpSlotSqAssItem.SqAssItemBuiltinNode slotNode) {
            super(slotNode);
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object selfValue, Object iValue) {
            int state = state_0_;
            // Same order as the set wrapper: the int path first when its bit is set, then the
            // generic path.
            if ((state & 0b11) != 0) {
                if ((state & 0b01) != 0 && iValue instanceof Integer) {
                    int iValue_ = (int) iValue;
                    if (iValue_ >= 0) {
                        return doIntIndex(frameValue, selfValue, iValue_);
                    }
                }
                if ((state & 0b10) != 0) {
                    Node inliningTarget__ = this;
                    return doGeneric(frameValue, selfValue, iValue, inliningTarget__, INLINED_GENERIC_AS_SIZE_NODE_);
                }
            }
            // Specialization rewrites compilation-final state, so compiled code must be left
            // first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, selfValue, iValue);
        }

        private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object iValue) {
            int state = state_0_;
            // The int path is refused once generic is active, so a node that has seen one negative
            // or non-Integer index stays generic.
            if ((state & 0b10) == 0 && iValue instanceof Integer) {
                int iValue_ = (int) iValue;
                if (iValue_ >= 0) {
                    this.state_0_ = state = state | 0b01;
                    return doIntIndex(frameValue, selfValue, iValue_);
                }
            }
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // Replaces the int bit with the generic bit and leaves the as-size bits untouched.
            this.state_0_ = state = (state & ~0b01) | 0b10;
            return doGeneric(frameValue, selfValue, iValue, inliningTarget__, INLINED_GENERIC_AS_SIZE_NODE_);
        }

        /**
         * Entry point for building the delete wrapper around a builtin slot node.
         */
        @NeverDefault
        public static TpSlotSqAssItem.WrapSqDelItemBuiltinNode create(TpSlotSqAssItem.SqAssItemBuiltinNode slotNode) {
            return new WrapSqDelItemBuiltinNodeGen(slotNode);
        }

}

/**
 * Holder for the slot-kind dispatcher. It offers an inlined form built by inline and one shared
 * stateless form from getUncached.
 */
@GeneratedBy(TpSlotSqAssItem.CallSlotSqAssItemNode.class)
public static final class CallSlotSqAssItemNodeGen {

        /**
         * Single shared instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Dispatcher whose state and children live in fields of the inlining target node. The
         * InlineSupport handles here only describe those fields; each call reads and writes them
         * through the inliningTarget argument.
         */
        @GeneratedBy(TpSlotSqAssItem.CallSlotSqAssItemNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotSqAssItem.CallSlotSqAssItemNode implements UnadoptableNode {

            /**
             * 14-bit state slice: bit 0 marks the managed path and bit 1 the native path. Bits 2
             * through 13 belong to the inlined managed-slot node.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * The six reference fields 1 through 6 are handed on to the inlined managed-slot node,
             * whose inline contract asks for six Node references.
             */
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field1_;
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field2_;
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field3_;
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field4_;
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field5_;
            private final InlineSupport.ReferenceField<Node> callManagedSlot_slotNode__field6_;
            /**
             * Cached native-slot node. It is null until the first native slot is specialized, and
             * the native fast path requires it to be non-null.
             */
            private final InlineSupport.ReferenceField<TpSlotSqAssItem.CallNativeSlotSqAssItemNode> callNative_callNativeSlot_;

            /**
             * Inlined managed-slot node sharing this dispatcher's state word from bit 2 and its
             * reference fields 1 through 6.
             */
            private final TpSlotSqAssItem.CallManagedSlotSqAssItemNode callManagedSlot_slotNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                // The indices used below must match the order of inline's RequiredFields: state
                // first, then references 1 through 7.
                assert target.getTargetClass().isAssignableFrom(TpSlotSqAssItem.CallSlotSqAssItemNode.class);
                this.state_0_ = target.getState(0, 14);
                this.callManagedSlot_slotNode__field1_ = target.getReference(1, Node.class);
                this.callManagedSlot_slotNode__field2_ = target.getReference(2, Node.class);
                this.callManagedSlot_slotNode__field3_ = target.getReference(3, Node.class);
                this.callManagedSlot_slotNode__field4_ = target.getReference(4, Node.class);
                this.callManagedSlot_slotNode__field5_ = target.getReference(5, Node.class);
                this.callManagedSlot_slotNode__field6_ = target.getReference(6, Node.class);
                this.callNative_callNativeSlot_ = target.getReference(7, TpSlotSqAssItem.CallNativeSlotSqAssItemNode.class);
                // Offset 2 and length 12 place the managed node's bits right after this node's own
                // two bits, so 2 plus 12 fills the 14 bits requested.
                this.callManagedSlot_slotNode_ = CallManagedSlotSqAssItemNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotSqAssItem.CallManagedSlotSqAssItemNode.class, state_0_.subUpdater(2, 12), callManagedSlot_slotNode__field1_, callManagedSlot_slotNode__field2_, callManagedSlot_slotNode__field3_, callManagedSlot_slotNode__field4_, callManagedSlot_slotNode__field5_, callManagedSlot_slotNode__field6_));
            }

            @Override
            public void execute(VirtualFrame variableFrame_, Node inliningTarget, TpSlot slotValue, Object selfValue, int indexValue, Object valueValue) {
                // State is read from the inlining target, not from this object, because the bits
                // are stored there.
                int state = state_0_.get(inliningTarget);
                if ((state & 0b11) != 0) {
                    // The managed and native bits can both be set; the slot's runtime class picks
                    // the branch.
                    if ((state & 0b01) != 0 && slotValue instanceof TpSlot.TpSlotManaged) {
                        TpSlot.TpSlotManaged slotValue_ = (TpSlot.TpSlotManaged) slotValue;
                        // Assertion-only check that the field handles match the target's layout
                        // before the inlined node uses them.
                        assert InlineSupport.validate(inliningTarget, state_0_, this.callManagedSlot_slotNode__field1_, this.callManagedSlot_slotNode__field2_, this.callManagedSlot_slotNode__field3_, this.callManagedSlot_slotNode__field4_, this.callManagedSlot_slotNode__field5_, this.callManagedSlot_slotNode__field6_);
                        callManagedSlot(variableFrame_, inliningTarget, slotValue_, selfValue, indexValue, valueValue, callManagedSlot_slotNode_);
                        return;
                    }
                    if ((state & 0b10) != 0 && slotValue instanceof TpSlot.TpSlotNative) {
                        TpSlot.TpSlotNative slotValue_1 = (TpSlot.TpSlotNative) slotValue;
                        TpSlotSqAssItem.CallNativeSlotSqAssItemNode callNativeSlot__ = this.callNative_callNativeSlot_.get(inliningTarget);
                        // A null here means the native node has not been published for this target
                        // yet, so the call falls through to specialization.
                        if (callNativeSlot__ != null) {
                            callNative(variableFrame_, slotValue_1, selfValue, indexValue, valueValue, callNativeSlot__);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(variableFrame_, inliningTarget, slotValue, selfValue, indexValue, valueValue);
            }

            private void executeAndSpecialize(VirtualFrame variableFrame_, Node inliningTarget, TpSlot slotValue, Object selfValue, int indexValue, Object valueValue) {
                int state = state_0_.get(inliningTarget);
                // Managed slot: only the bit is set, since the managed node's storage is already
                // part of the target's fields.
                if (slotValue instanceof TpSlot.TpSlotManaged) {
                    TpSlot.TpSlotManaged slotValue_ = (TpSlot.TpSlotManaged) slotValue;
                    state = state | 0b01;
                    state_0_.set(inliningTarget, state);
                    assert InlineSupport.validate(inliningTarget, state_0_, this.callManagedSlot_slotNode__field1_, this.callManagedSlot_slotNode__field2_, this.callManagedSlot_slotNode__field3_, this.callManagedSlot_slotNode__field4_, this.callManagedSlot_slotNode__field5_, this.callManagedSlot_slotNode__field6_);
                    callManagedSlot(variableFrame_, inliningTarget, slotValue_, selfValue, indexValue, valueValue, callManagedSlot_slotNode_);
                    return;
                }
                if (slotValue instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative slotValue_1 = (TpSlot.TpSlotNative) slotValue;
                    // The native node is created and adopted by the inlining target through
                    // insert, so it joins that target's node tree.
                    TpSlotSqAssItem.CallNativeSlotSqAssItemNode callNativeSlot__ = inliningTarget.insert(CallNativeSlotSqAssItemNodeGen.create());
                    callNativeSlot__ = Objects.requireNonNull(callNativeSlot__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Store-store fence so the node's fields are written before its reference is
                    // published. A thread that sees the reference non-null then sees an
                    // initialized node.
                    VarHandle.storeStoreFence();
                    this.callNative_callNativeSlot_.set(inliningTarget, callNativeSlot__);
                    // The bit is set only after the node is stored, matching the fast path's
                    // non-null check.
                    state = state | 0b10;
                    state_0_.set(inliningTarget, state);
                    callNative(variableFrame_, slotValue_1, selfValue, indexValue, valueValue, callNativeSlot__);
                    return;
                }
                // A slot that is neither managed nor native, including null, fails both instanceof
                // tests and ends here with every argument attached.
                throw newUnsupportedSpecializationException5LLLIL(this, inliningTarget, slotValue, selfValue, indexValue, valueValue);
            }

        }
            /**
             * Stateless dispatcher: it tests the slot class on every call and passes uncached
             * managed and native nodes. No specialization or adoption takes place.
             */
            @GeneratedBy(TpSlotSqAssItem.CallSlotSqAssItemNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotSqAssItem.CallSlotSqAssItemNode implements UnadoptableNode {

            @Override
            public void execute(VirtualFrame variableFrame_, Node inliningTarget, TpSlot slotValue, Object selfValue, int indexValue, Object valueValue) {
                if (slotValue instanceof TpSlot.TpSlotManaged) {
                    TpSlot.TpSlotManaged slotValue_ = (TpSlot.TpSlotManaged) slotValue;
                    callManagedSlot(variableFrame_, inliningTarget, slotValue_, selfValue, indexValue, valueValue, CallManagedSlotSqAssItemNodeGen.getUncached());
                    return;
                }
                if (slotValue instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative slotValue_1 = (TpSlot.TpSlotNative) slotValue;
                    callNative(variableFrame_, slotValue_1, selfValue, indexValue, valueValue, CallNativeSlotSqAssItemNodeGen.getUncached());
                    return;
                }
                throw newUnsupportedSpecializationException5LLLIL(this, inliningTarget, slotValue, selfValue, indexValue, valueValue);
            }

        }
            /**
             * Kept behind a TruffleBoundary so building the exception stays out of the caller's
             * compiled code. The null argument means no child nodes are reported with it.
             */
            @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5LLLIL(Node node_, Object inliningTarget, Object slotValue, Object selfValue, int indexValue, Object valueValue) {
            return new UnsupportedSpecializationException(node_, null, inliningTarget, slotValue, selfValue, indexValue, valueValue);
        }

                /**
                 * Returns the one shared stateless dispatcher.
                 */
                @NeverDefault
        public static TpSlotSqAssItem.CallSlotSqAssItemNode getUncached() {
          return UNCACHED;
        }

            /**
             * Builds an Inlined dispatcher over the caller's fields. RequiredFields fixes the
             * layout: one 14-bit state field, then seven Node references at the positions 1
             * through 7 read by the Inlined constructor.
             */
            @NeverDefault
        public static TpSlotSqAssItem.CallSlotSqAssItemNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 14, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
          return new Inlined(target);
        }
    }

/**
 * Native-slot caller with a single specialization at bit 0. Bits 1 through 4 belong to the inlined
 * thread-state node and bit 5 to the inlined external invoke node. The two converter nodes and the
 * result checker are ordinary children created on the first call.
 */
@GeneratedBy(TpSlotSqAssItem.CallNativeSlotSqAssItemNode.class)
static final class CallNativeSlotSqAssItemNodeGen extends TpSlotSqAssItem.CallNativeSlotSqAssItemNode {

        private static final InlineSupport.StateField STATE_0_CallNativeSlotSqAssItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Inlined thread-state node using four bits of state_0_, starting at bit 1.
         */
        private static final PythonContext.GetThreadStateNode INLINED_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, STATE_0_CallNativeSlotSqAssItemNode_UPDATER.subUpdater(1, 4)));
        /**
         * Inlined invoke node taking one state bit at 5 and two reference fields, one typed Object
         * and one Node.
         */
        private static final ExternalFunctionNodes.ExternalFunctionInvokeNode INLINED_EXTERNAL_INVOKE_NODE_ = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(InlineSupport.InlineTarget.create(ExternalFunctionNodes.ExternalFunctionInvokeNode.class, STATE_0_CallNativeSlotSqAssItemNode_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "externalInvokeNode__field1_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "externalInvokeNode__field2_", Node.class)));
        /**
         * Shared stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;
        /**
         * Separate converter children for self and value, so each keeps its own cached state.
         */
        @Node.Child private CApiTransitions.PythonToNativeNode selfToNativeNode_;
        @Node.Child private CApiTransitions.PythonToNativeNode valueToNativeNode_;
        /**
         * Compilation-final Object slot used only by the inlined invoke node through its field
         * handle.
         */
        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private Object externalInvokeNode__field1_;
        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node externalInvokeNode__field2_;
        /**
         * Result-check child. The fast path needs it and both converters to be non-null.
         */
        @Node.Child private ExternalFunctionNodes.CheckInquiryResultNode checkResultNode_;

        private CallNativeSlotSqAssItemNodeGen() {
        }

        @Override
        void execute(VirtualFrame frameValue, TpSlot.TpSlotNative slotValue, Object selfValue,
                      long siValue, Object valueValue) {
            int state = state_0_;
            // All three children are null-checked even when the bit is set, so a partly
            // initialized node goes to specialization instead of using a null child.
            if ((state & 0b1) != 0) {
                CApiTransitions.PythonToNativeNode selfToNativeNode__ = this.selfToNativeNode_;
                if (selfToNativeNode__ != null) {
                    CApiTransitions.PythonToNativeNode valueToNativeNode__ = this.valueToNativeNode_;
                    if (valueToNativeNode__ != null) {
                        ExternalFunctionNodes.CheckInquiryResultNode checkResultNode__ = this.checkResultNode_;
                        if (checkResultNode__ != null) {
                            // This node is its own inlining target, so the inlined thread-state
                            // and invoke nodes find their bits in its state_0_.
                            Node inliningTarget__ = this;
                            callNative(frameValue, slotValue, selfValue, siValue, valueValue, inliningTarget__, INLINED_GET_THREAD_STATE_NODE_, selfToNativeNode__, valueToNativeNode__, INLINED_EXTERNAL_INVOKE_NODE_, checkResultNode__);
                            return;
                        }
                    }
                }
            }
            // Leave compiled code before children and the state bit are written.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, slotValue, selfValue, siValue, valueValue);
        }

        private void executeAndSpecialize(VirtualFrame frameValue, TpSlot.TpSlotNative slotValue,
                      Object selfValue, long siValue, Object valueValue) {
            int state = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // Children are created in a fixed order: self converter, value converter, then
            // checker. Each is adopted through insert and fenced before its field is set.
            CApiTransitions.PythonToNativeNode selfToNativeNode__ = (CApiTransitions.PythonToNativeNode) this.insert((CApiTransitions.PythonToNativeNode.create()));
            selfToNativeNode__ = Objects.requireNonNull(selfToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Fence before publishing, so readers that see the child also see its initialized
            // fields.
            VarHandle.storeStoreFence();
            this.selfToNativeNode_ = selfToNativeNode__;
            CApiTransitions.PythonToNativeNode valueToNativeNode__ = (CApiTransitions.PythonToNativeNode) this.insert((CApiTransitions.PythonToNativeNode.create()));
            valueToNativeNode__ = Objects.requireNonNull(valueToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.valueToNativeNode_ = valueToNativeNode__;
            ExternalFunctionNodes.CheckInquiryResultNode checkResultNode__ = (ExternalFunctionNodes.CheckInquiryResultNode) this.insert((ExternalFunctionNodesFactory.CheckInquiryResultNodeGen.create()));
            checkResultNode__ = Objects.requireNonNull(checkResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.checkResultNode_ = checkResultNode__;
            // The bit is set only after all three children are stored, matching the null checks on
            // the fast path.
            this.state_0_ = state = state | 0b1;
            callNative(frameValue, slotValue, selfValue, siValue, valueValue, inliningTarget__, INLINED_GET_THREAD_STATE_NODE_, selfToNativeNode__, valueToNativeNode__, INLINED_EXTERNAL_INVOKE_NODE_, checkResultNode__);
        }

        /**
         * Builds a fresh cached native caller with no children yet; they appear on its first
         * execute.
         */
        @NeverDefault
        public static TpSlotSqAssItem.CallNativeSlotSqAssItemNode create() {
            return new CallNativeSlotSqAssItemNodeGen();
        }

        /**
         * Returns the shared stateless native caller.
         */
        @NeverDefault
        public static TpSlotSqAssItem.CallNativeSlotSqAssItemNode getUncached() {
            return UNCACHED;
        }

            /**
             * Stateless form: it passes itself as inlining target, plus uncached helpers for
             * thread state, both conversions, invocation and result checking. No state is kept
             * between calls.
             */
            @GeneratedBy(TpSlotSqAssItem.CallNativeSlotSqAssItemNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotSqAssItem.CallNativeSlotSqAssItemNode implements UnadoptableNode {

            @Override
            void execute(VirtualFrame frameValue, TpSlot.TpSlotNative slotValue,
                          Object selfValue, long siValue, Object valueValue) {
                callNative(frameValue, slotValue, selfValue, siValue, valueValue, this, PythonContext.GetThreadStateNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached(), ExternalFunctionNodesFactory.CheckInquiryResultNodeGen.getUncached());
            }

        }
    }

/**
 * Managed-slot caller with four specializations: a cached builtin per slot identity, a Python set,
 * a Python delete and a generic builtin. The delete and generic paths keep their inlined helpers'
 * state inside separate data nodes, so that storage exists only after those paths are first used.
 */
@GeneratedBy(TpSlotSqAssItem.CallManagedSlotSqAssItemNode.class)
public static final class CallManagedSlotSqAssItemNodeGen {

        /**
         * Field handle into CallPythonSimpleDelData, built with that class's own lookup because
         * the field is private there.
         */
        private static final InlineSupport.StateField CALL_PYTHON_SIMPLE_DEL_CALL_MANAGED_SLOT_SQ_ASS_ITEM_NODE_CALL_PYTHON_SIMPLE_DEL_STATE_0_UPDATER = InlineSupport.StateField.create(CallPythonSimpleDelData.lookup_(), "callPythonSimpleDel_state_0_");
        /**
         * Raise node for the delete path, using bit 0 of the delete data node's state word.
         */
        private static final PRaiseNode INLINED_CALL_PYTHON_SIMPLE_DEL_RAISE_NODE_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, CALL_PYTHON_SIMPLE_DEL_CALL_MANAGED_SLOT_SQ_ASS_ITEM_NODE_CALL_PYTHON_SIMPLE_DEL_STATE_0_UPDATER.subUpdater(0, 1)));
        /**
         * Binary dispatcher for the delete path, using bits 1 through 7 and three Node fields of
         * the delete data node.
         */
        private static final PythonDispatchers.BinaryPythonSlotDispatcherNode INLINED_CALL_PYTHON_SIMPLE_DEL_CALL_PYTHON_FUN_ = PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.inline(InlineSupport.InlineTarget.create(PythonDispatchers.BinaryPythonSlotDispatcherNode.class, CALL_PYTHON_SIMPLE_DEL_CALL_MANAGED_SLOT_SQ_ASS_ITEM_NODE_CALL_PYTHON_SIMPLE_DEL_STATE_0_UPDATER.subUpdater(1, 7),
                InlineSupport.ReferenceField.create(CallPythonSimpleDelData.lookup_(), "callPythonSimpleDel_callPythonFun__field1_", Node.class),
                InlineSupport.ReferenceField.create(CallPythonSimpleDelData.lookup_(), "callPythonSimpleDel_callPythonFun__field2_", Node.class),
                InlineSupport.ReferenceField.create(CallPythonSimpleDelData.lookup_(), "callPythonSimpleDel_callPythonFun__field3_", Node.class)));
        /**
         * Field handle into CallGenericBuiltinData, built with that class's lookup for the same
         * reason.
         */
        private static final InlineSupport.StateField CALL_GENERIC_BUILTIN_CALL_MANAGED_SLOT_SQ_ASS_ITEM_NODE_CALL_GENERIC_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_state_0_");
        /**
         * Invoke node for the generic builtin path, using bits 0 through 2 and two Node fields of
         * CallGenericBuiltinData.
         */
        private static final CallDispatchers.SimpleIndirectInvokeNode INLINED_CALL_GENERIC_BUILTIN_INVOKE_ = CallDispatchersFactory.SimpleIndirectInvokeNodeGen.inline(InlineSupport.InlineTarget.create(CallDispatchers.SimpleIndirectInvokeNode.class, CALL_GENERIC_BUILTIN_CALL_MANAGED_SLOT_SQ_ASS_ITEM_NODE_CALL_GENERIC_BUILTIN_STATE_0_UPDATER.subUpdater(0, 3),
                InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_invoke__field1_", Node.class),
                InlineSupport.ReferenceField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_invoke__field2_", Node.class)));
        /**
         * Shared stateless instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Stateless form: it chooses the path from the slot class and the value on every call. It
         * has no cached-builtin path, so builtin slots always go through callGenericBuiltin with
         * an uncached invoke node.
         */
        @GeneratedBy(TpSlotSqAssItem.CallManagedSlotSqAssItemNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotSqAssItem.CallManagedSlotSqAssItemNode implements UnadoptableNode {

            @Override
            public void execute(VirtualFrame variableFrame_, Node inliningTarget, TpSlot.TpSlotManaged slotValue, Object selfValue, int indexValue, Object valueValue) {
                if (slotValue instanceof TpSlotSqAssItem.TpSlotSqAssItemPython) {
                    TpSlotSqAssItem.TpSlotSqAssItemPython slotValue_ = (TpSlotSqAssItem.TpSlotSqAssItemPython) slotValue;
                    // A value other than the no-value marker means assignment; the marker means
                    // deletion.
                    if (!PGuards.isNoValue(valueValue)) {
                        callPythonSimpleSet(variableFrame_, inliningTarget, slotValue_, selfValue, indexValue, valueValue, PRaiseNode.getUncached(), PythonDispatchersFactory.TernaryPythonSlotDispatcherNodeGen.getUncached());
                        return;
                    }
                    if (PGuards.isNoValue(valueValue)) {
                        callPythonSimpleDel(variableFrame_, inliningTarget, slotValue_, selfValue, indexValue, valueValue, PRaiseNode.getUncached(), PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.getUncached());
                        return;
                    }
                }
                if (slotValue instanceof TpSlotSqAssItem.TpSlotSqAssItemBuiltin<?>) {
                    TpSlotSqAssItem.TpSlotSqAssItemBuiltin<?> slotValue_1 = (TpSlotSqAssItem.TpSlotSqAssItemBuiltin<?>) slotValue;
                    callGenericBuiltin(variableFrame_, inliningTarget, slotValue_1, selfValue, indexValue, valueValue, CallDispatchersFactory.SimpleIndirectInvokeNodeGen.getUncached());
                    return;
                }
                // Reached for a managed slot that is neither the Python kind nor the builtin kind.
                throw newUnsupportedSpecializationException5LLLIL(this, inliningTarget, slotValue, selfValue, indexValue, valueValue);
            }

        }
            /**
             * Exception built behind a TruffleBoundary, as in the dispatcher, to keep it out of
             * compiled code.
             */
            @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5LLLIL(Node node_, Object inliningTarget, Object slotValue, Object selfValue, int indexValue, Object valueValue) {
            return new UnsupportedSpecializationException(node_, null, inliningTarget, slotValue, selfValue, indexValue, valueValue);
        }

                /**
                 * Returns the shared stateless managed-slot caller.
                 */
                @NeverDefault
        public static TpSlotSqAssItem.CallManagedSlotSqAssItemNode getUncached() {
          return UNCACHED;
        }

            /**
             * Builds an Inlined caller. The 12 state bits and six Node references match the slice
             * that CallSlotSqAssItemNodeGen hands over from bit 2.
             */
            @NeverDefault
        public static TpSlotSqAssItem.CallManagedSlotSqAssItemNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 12, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
          return new Inlined(target);
        }

        /**
         * Caller whose state and children are stored in the inlining target's fields, reached
         * through the handles below.
         */
        @GeneratedBy(TpSlotSqAssItem.CallManagedSlotSqAssItemNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotSqAssItem.CallManagedSlotSqAssItemNode implements UnadoptableNode {

            /**
             * 12-bit state: bit 0 cached builtin, bit 1 generic builtin, bit 2 Python set, bit 3
             * Python delete, bit 4 the set path's raise node, and bits 5 through 11 the set path's
             * ternary dispatcher.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Head of the cached-builtin list, where each entry matches one builtin slot by
             * identity.
             */
            private final InlineSupport.ReferenceField<CallCachedBuiltinData> callCachedBuiltin_cache;
            private final InlineSupport.ReferenceField<Node> callPythonSimpleSet_callPythonFun__field1_;
            private final InlineSupport.ReferenceField<Node> callPythonSimpleSet_callPythonFun__field2_;
            private final InlineSupport.ReferenceField<Node> callPythonSimpleSet_callPythonFun__field3_;
            /**
             * Data node for the delete path; it is null until a delete through a Python slot is
             * specialized.
             */
            private final InlineSupport.ReferenceField<CallPythonSimpleDelData> callPythonSimpleDel_cache;
            private final InlineSupport.ReferenceField<CallGenericBuiltinData> callGenericBuiltin_cache;

            /**
             * The set path's helpers live directly in this caller's state slice and reference
             * fields 2 through 4, unlike the delete and generic paths, which use data nodes.
             */
            private final PRaiseNode callPythonSimpleSet_raiseNode_;
            private final PythonDispatchers.TernaryPythonSlotDispatcherNode callPythonSimpleSet_callPythonFun_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlotSqAssItem.CallManagedSlotSqAssItemNode.class);
                this.state_0_ = target.getState(0, 12);
                this.callCachedBuiltin_cache = target.getReference(1, CallCachedBuiltinData.class);
                this.callPythonSimpleSet_callPythonFun__field1_ = target.getReference(2, Node.class);
                this.callPythonSimpleSet_callPythonFun__field2_ = target.getReference(3, Node.class);
                this.callPythonSimpleSet_callPythonFun__field3_ = target.getReference(4, Node.class);
                this.callPythonSimpleDel_cache = target.getReference(5, CallPythonSimpleDelData.class);
                this.callGenericBuiltin_cache = target.getReference(6, CallGenericBuiltinData.class);
                // Raise node for the set path, using the single bit at 4.
                this.callPythonSimpleSet_raiseNode_ = PRaiseNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.class, state_0_.subUpdater(4, 1)));
                // Ternary dispatcher using seven bits from bit 5, which fills the slice up to bit
                // 11, and reference fields 2 through 4.
                this.callPythonSimpleSet_callPythonFun_ = PythonDispatchersFactory.TernaryPythonSlotDispatcherNodeGen.inline(InlineSupport.InlineTarget.create(PythonDispatchers.TernaryPythonSlotDispatcherNode.class, state_0_.subUpdater(5, 7), callPythonSimpleSet_callPythonFun__field1_, callPythonSimpleSet_callPythonFun__field2_, callPythonSimpleSet_callPythonFun__field3_));
            }

            /**
             * ExplodeLoop unrolls the walk over the cached-builtin list. The list is capped at
             * three entries, so the unrolled code stays bounded.
             */
            @Override
            @ExplodeLoop
            public void execute(VirtualFrame variableFrame_, Node inliningTarget, TpSlot.TpSlotManaged slotValue, Object selfValue, int indexValue, Object valueValue) {
                int state = state_0_.get(inliningTarget);
                if ((state & 0b1111) != 0) {
                    // Checked first: a builtin slot already in the list runs that entry's own slot
                    // node. The match is by reference, so a distinct slot object misses even if it
                    // behaves the same.
                    if ((state & 0b0001) != 0 && slotValue instanceof TpSlotSqAssItem.TpSlotSqAssItemBuiltin<?>) {
                        TpSlotSqAssItem.TpSlotSqAssItemBuiltin<?> slotValue_ = (TpSlotSqAssItem.TpSlotSqAssItemBuiltin<?>) slotValue;
                        for (CallCachedBuiltinData s0_ = this.callCachedBuiltin_cache.get(inliningTarget); s0_ != null; s0_ = s0_.next_) {
                            if (slotValue_ == s0_.cachedSlot_) {
                                callCachedBuiltin(variableFrame_, slotValue_, selfValue, indexValue, valueValue, s0_.cachedSlot_, s0_.slotNode_);
                                return;
                            }
                        }
                    }
                    // Testing 0b1100 first skips the Python-slot class check when neither Python
                    // path is active.
                    if ((state & 0b1100) != 0 && slotValue instanceof TpSlotSqAssItem.TpSlotSqAssItemPython) {
                        TpSlotSqAssItem.TpSlotSqAssItemPython slotValue_1 = (TpSlotSqAssItem.TpSlotSqAssItemPython) slotValue;
                        // The set path runs only for an actual value; the no-value marker goes on
                        // to the delete check.
                        if ((state & 0b0100) != 0 && !PGuards.isNoValue(valueValue)) {
                            assert InlineSupport.validate(inliningTarget, state_0_, this.state_0_, this.callPythonSimpleSet_callPythonFun__field1_, this.callPythonSimpleSet_callPythonFun__field2_, this.callPythonSimpleSet_callPythonFun__field3_);
                            callPythonSimpleSet(variableFrame_, inliningTarget, slotValue_1, selfValue, indexValue, valueValue, callPythonSimpleSet_raiseNode_, callPythonSimpleSet_callPythonFun_);
                            return;
                        }
                        if ((state & 0b1000) != 0) {
                            CallPythonSimpleDelData s2_ = this.callPythonSimpleDel_cache.get(inliningTarget);
                            // Delete needs both its published data node and the no-value marker.
                            if (s2_ != null && PGuards.isNoValue(valueValue)) {
                                callPythonSimpleDel(variableFrame_, s2_, slotValue_1, selfValue, indexValue, valueValue, INLINED_CALL_PYTHON_SIMPLE_DEL_RAISE_NODE_, INLINED_CALL_PYTHON_SIMPLE_DEL_CALL_PYTHON_FUN_);
                                return;
                            }
                        }
                    }
                    // The generic builtin path serves any builtin slot, including those that were
                    // never put in the list.
                    if ((state & 0b0010) != 0 && slotValue instanceof TpSlotSqAssItem.TpSlotSqAssItemBuiltin<?>) {
                        TpSlotSqAssItem.TpSlotSqAssItemBuiltin<?> slotValue_2 = (TpSlotSqAssItem.TpSlotSqAssItemBuiltin<?>) slotValue;
                        CallGenericBuiltinData s3_ = this.callGenericBuiltin_cache.get(inliningTarget);
                        if (s3_ != null) {
                            callGenericBuiltin(variableFrame_, s3_, slotValue_2, selfValue, indexValue, valueValue, INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                            return;
                        }
                    }
                }
                // Nothing matched: leave compiled code before changing state or caches.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(variableFrame_, inliningTarget, slotValue, selfValue, indexValue, valueValue);
            }

            private void executeAndSpecialize(VirtualFrame variableFrame_, Node inliningTarget, TpSlot.TpSlotManaged slotValue, Object selfValue, int indexValue, Object valueValue) {
                int state = state_0_.get(inliningTarget);
                // A builtin slot is cached only while the generic builtin path is off. Once
                // generic is active, builtin slots never enter the list again.
                if ((state & 0b0010) == 0 && slotValue instanceof TpSlotSqAssItem.TpSlotSqAssItemBuiltin<?>) {
                    TpSlotSqAssItem.TpSlotSqAssItemBuiltin<?> slotValue_ = (TpSlotSqAssItem.TpSlotSqAssItemBuiltin<?>) slotValue;
                    // retry until the cache list is updated without a concurrent change
                    while (true) {
                        // Walks the list, counting entries until the slot is found by identity or
                        // the end is reached.
                        int count0_ = 0;
                        // Volatile read of the head, kept as the expected value for the
                        // compareAndSet below.
                        CallCachedBuiltinData s0_ = callCachedBuiltin_cache.getVolatile(inliningTarget);
                        CallCachedBuiltinData s0_original_ = s0_;
                        while (s0_ != null && (slotValue_ != s0_.cachedSlot_)) {
                            s0_ = s0_.next_;
                            count0_++;
                        }
                        // An entry is added only when the slot is missing and the list holds fewer
                        // than three entries. Example: with three distinct slots cached, a fourth
                        // slot walks all three, count0_ reaches 3, nothing is added and control
                        // falls to the generic builtin branch.
                        if (s0_ == null && count0_ < 3) {
                            // The new entry is prepended, since its constructor links it to the
                            // head read above.
                            s0_ = inliningTarget.insert(new CallCachedBuiltinData(s0_original_));
                            s0_.cachedSlot_ = slotValue_;
                            // The slot node is created from the cached slot and adopted by the
                            // entry, so it lives in the entry's subtree.
                            s0_.slotNode_ = s0_.insert((s0_.cachedSlot_.createSlotNode()));
                            // On failure the new entry is discarded and the walk restarts from the
                            // current head, which may now already hold this slot.
                            if (!callCachedBuiltin_cache.compareAndSet(inliningTarget, s0_original_, s0_)) {
                                continue;
                            }
                            // Bit 0 is set only after the entry has been published as the new
                            // head.
                            state = state | 0b0001;
                            state_0_.set(inliningTarget, state);
                        }
                        // s0_ is non-null here when the slot was found or has just been added.
                        if (s0_ != null) {
                            callCachedBuiltin(variableFrame_, slotValue_, selfValue, indexValue, valueValue, s0_.cachedSlot_, s0_.slotNode_);
                            return;
                        }
                        // Slot not cached and the list is full: leave the loop for the branches
                        // below.
                        break;
                    }
                }
                if (slotValue instanceof TpSlotSqAssItem.TpSlotSqAssItemPython) {
                    TpSlotSqAssItem.TpSlotSqAssItemPython slotValue_1 = (TpSlotSqAssItem.TpSlotSqAssItemPython) slotValue;
                    // Assignment through a Python slot: the set path's helpers are already part of
                    // this caller, so only bit 2 is set.
                    if (!PGuards.isNoValue(valueValue)) {
                        state = state | 0b0100;
                        state_0_.set(inliningTarget, state);
                        assert InlineSupport.validate(inliningTarget, state_0_, this.state_0_, this.callPythonSimpleSet_callPythonFun__field1_, this.callPythonSimpleSet_callPythonFun__field2_, this.callPythonSimpleSet_callPythonFun__field3_);
                        callPythonSimpleSet(variableFrame_, inliningTarget, slotValue_1, selfValue, indexValue, valueValue, callPythonSimpleSet_raiseNode_, callPythonSimpleSet_callPythonFun_);
                        return;
                    }
                    if (PGuards.isNoValue(valueValue)) {
                        // The delete data node is created, adopted by the inlining target and
                        // fenced before it is published. Bit 3 is set last, matching the fast
                        // path's null check.
                        CallPythonSimpleDelData s2_ = (CallPythonSimpleDelData)inliningTarget.insert(new CallPythonSimpleDelData());
                        VarHandle.storeStoreFence();
                        this.callPythonSimpleDel_cache.set(inliningTarget, s2_);
                        state = state | 0b1000;
                        state_0_.set(inliningTarget, state);
                        callPythonSimpleDel(variableFrame_, s2_, slotValue_1, selfValue, indexValue, valueValue, INLINED_CALL_PYTHON_SIMPLE_DEL_RAISE_NODE_, INLINED_CALL_PYTHON_SIMPLE_DEL_CALL_PYTHON_FUN_);
                        return;
                    }
                }
                // Fallback for builtin slots that were not cached, either because the list is full
                // or because caching was turned off.
                if (slotValue instanceof TpSlotSqAssItem.TpSlotSqAssItemBuiltin<?>) {
                    TpSlotSqAssItem.TpSlotSqAssItemBuiltin<?> slotValue_2 = (TpSlotSqAssItem.TpSlotSqAssItemBuiltin<?>) slotValue;
                    CallGenericBuiltinData s3_ = (CallGenericBuiltinData)inliningTarget.insert(new CallGenericBuiltinData());
                    VarHandle.storeStoreFence();
                    this.callGenericBuiltin_cache.set(inliningTarget, s3_);
                    // Generic replaces the cached list: the head is cleared and bit 0 removed, so
                    // later builtin calls all use callGenericBuiltin. Example: state 0b0101
                    // becomes 0b0110, with the other bits kept.
                    this.callCachedBuiltin_cache.set(inliningTarget, null);
                    state = (state & ~0b0001) | 0b0010;
                    state_0_.set(inliningTarget, state);
                    callGenericBuiltin(variableFrame_, s3_, slotValue_2, selfValue, indexValue, valueValue, INLINED_CALL_GENERIC_BUILTIN_INVOKE_);
                    return;
                }
                // Any other managed slot class ends in UnsupportedSpecializationException.
                throw newUnsupportedSpecializationException5LLLIL(this, inliningTarget, slotValue, selfValue, indexValue, valueValue);
            }
        }

            /**
             * One list entry: next_ links to the older entry, cachedSlot_ is the identity key and
             * slotNode_ the node created from that slot. Entries are Nodes adopted into the tree,
             * so their slot nodes are adopted too.
             */
            @GeneratedBy(TpSlotSqAssItem.CallManagedSlotSqAssItemNode.class)
            @DenyReplace
            private static final class CallCachedBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child CallCachedBuiltinData next_;
                @CompilerDirectives.CompilationFinal TpSlotSqAssItem.TpSlotSqAssItemBuiltin<?> cachedSlot_;
                @Node.Child TpSlotSqAssItem.SqAssItemBuiltinNode slotNode_;

                /**
                 * Receives the current head as next, so new entries always go to the front of the
                 * list.
                 */
                CallCachedBuiltinData(CallCachedBuiltinData next_) {
                    this.next_ = next_;
                }

            }
            /**
             * Storage for the delete path's inlined raise node and binary dispatcher: one state
             * word and three Node fields, addressed by the static handles in the enclosing class.
             */
            @GeneratedBy(TpSlotSqAssItem.CallManagedSlotSqAssItemNode.class)
            @DenyReplace
            private static final class CallPythonSimpleDelData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int callPythonSimpleDel_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callPythonSimpleDel_callPythonFun__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callPythonSimpleDel_callPythonFun__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callPythonSimpleDel_callPythonFun__field3_;

            CallPythonSimpleDelData() {
            }

            /**
             * Lookup with access to this class's private fields, used to build the field handles
             * in the enclosing class.
             */
            private static MethodHandles.Lookup lookup_() { return MethodHandles.lookup();
            }
        }
        /**
         * Storage for the generic builtin path's inlined invoke node: one state word and two Node
         * fields, addressed by the enclosing class's static handles.
         */
        @GeneratedBy(TpSlotSqAssItem.CallManagedSlotSqAssItemNode.class)
        @DenyReplace
        private static final class CallGenericBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int callGenericBuiltin_state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callGenericBuiltin_invoke__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node callGenericBuiltin_invoke__field2_;

            CallGenericBuiltinData() {
            }

            /**
             * Lookup with private access, so the enclosing class can create handles for these
             * fields.
             */
            private static MethodHandles.Lookup lookup_() { return MethodHandles.lookup();
            }
        }
    }
}
