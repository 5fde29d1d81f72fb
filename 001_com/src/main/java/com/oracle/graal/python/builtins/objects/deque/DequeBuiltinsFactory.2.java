package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeInitNode;
import com.oracle.graal.python.lib.PyIterNextNode;
import com.oracle.graal.python.lib.PyIterNextNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Node factories generated for {@link DequeBuiltins}.
 */
@GeneratedBy(DequeBuiltins.class)
public final class DequeBuiltinsFactory {

    /**
     * Factory for the deque init node. It accepts only the empty creation signature, and every
     * caller shares the single instance.
     */
    @GeneratedBy(DequeBuiltins.DequeInitNode.class)
    public static final class DequeInitNodeFactory implements NodeFactory<DequeInitNode> {

        /**
         * The only instance, since the constructor is private; getInstance hands out this object.
         */
        private static final DequeInitNodeFactory DEQUE_INIT_NODE_FACTORY_INSTANCE = new DequeInitNodeFactory();

        private DequeInitNodeFactory() {
        }

        @Override
        public Class<DequeInitNode> getNodeClass() {
            return DequeInitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry for each executed value passed to execute: deque, iterable and maxlen.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One empty signature, matching the only form createNode accepts.
            return List.of(
                        List.of());
        }

        @Override
        public DequeInitNode createNode(Object... arguments) {
            // Any arguments at all are rejected, because the node has no construction parameters.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeInitNode> getInstance() {
            return DEQUE_INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeInitNode create() {
            return new DequeInitNodeGen();
        }

        /**
         * Bits of state_0_: 0b1 means doNothing is active, 0b10 doGeneric and 0b100 doIterable.
         * doGeneric excludes the other two, so once it is set only the generic path runs.
         */
        @GeneratedBy(DequeInitNode.class)
        public static final class DequeInitNodeGen extends DequeInitNode {

            /**
             * The strings passed to StateField.create and ReferenceField.create must match the
             * field names in IterableData and GenericData exactly. Renaming a field there breaks
             * these lookups when the class initializes.
             */
            private static final StateField ITERABLE_DEQUE_INIT_NODE_ITERABLE_STATE_0_UPDATER = StateField.create(IterableData.lookup_(), "iterable_state_0_");
            /**
             * iterable_state_0_ is split by bit range: bits 0-1 hold the zero-size profile, bits
             * 2-3 getIter and bits 4-31 the first 28 bits of nextNode. Ranges in one int must not
             * overlap, and together they must fit in 32 bits.
             */
            private static final InlinedConditionProfile INLINED_ITERABLE_SIZE_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class,
                            ITERABLE_DEQUE_INIT_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final PyObjectGetIter INLINED_ITERABLE_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class,
                            ITERABLE_DEQUE_INIT_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(2, 2),
                            ReferenceField.create(IterableData.lookup_(), "iterable_getIter__field1_", Node.class)));
            private static final StateField ITERABLE_DEQUE_INIT_NODE_ITERABLE_STATE_1_UPDATER = StateField.create(IterableData.lookup_(), "iterable_state_1_");
            /**
             * nextNode needs 49 state bits. 28 fit in what is left of iterable_state_0_, and the
             * other 21 go in bits 0-20 of iterable_state_1_.
             */
            private static final PyIterNextNode INLINED_ITERABLE_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineTarget.create(PyIterNextNode.class,
                            ITERABLE_DEQUE_INIT_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(4, 28), ITERABLE_DEQUE_INIT_NODE_ITERABLE_STATE_1_UPDATER.subUpdater(0, 21),
                            ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field2_", Node.class),
                            ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field3_", Node.class),
                            ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field4_", Object.class),
                            ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field5_", Node.class),
                            ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field6_", Node.class),
                            ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field7_", Node.class),
                            ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field8_", Node.class),
                            ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field9_", Node.class),
                            ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field10_", Node.class),
                            ReferenceField.create(IterableData.lookup_(), "iterable_nextNode__field11_", Node.class)));
            private static final StateField GENERIC_DEQUE_INIT_NODE_GENERIC_STATE_0_UPDATER = StateField.create(GenericData.lookup_(), "generic_state_0_");
            private static final InlinedConditionProfile INLINED_GENERIC_SIZE_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class,
                            GENERIC_DEQUE_INIT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2)));
            /**
             * generic_state_0_ layout: bits 0-1 profile, bits 2-15 the int cast (14 bits), bits
             * 16-17 getIter and bit 18 the raise node.
             */
            private static final CastToJavaIntExactNode INLINED_GENERIC_CAST_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class,
                            GENERIC_DEQUE_INIT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(2, 14)));
            private static final PyObjectGetIter INLINED_GENERIC_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class,
                            GENERIC_DEQUE_INIT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(16, 2),
                            ReferenceField.create(GenericData.lookup_(), "generic_getIter__field1_", Node.class)));
            private static final StateField GENERIC_DEQUE_INIT_NODE_GENERIC_STATE_1_UPDATER = StateField.create(GenericData.lookup_(), "generic_state_1_");
            private static final StateField GENERIC_DEQUE_INIT_NODE_GENERIC_STATE_2_UPDATER = StateField.create(GenericData.lookup_(), "generic_state_2_");
            /**
             * nextNode takes 28 bits in generic_state_1_ and 21 in generic_state_2_. Together with
             * the 21 bits of the TypeError profile in generic_state_3_, that is why GenericData
             * holds four state ints.
             */
            private static final PyIterNextNode INLINED_GENERIC_NEXT_NODE_ = PyIterNextNodeGen.inline(InlineTarget.create(PyIterNextNode.class,
                            GENERIC_DEQUE_INIT_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 28), GENERIC_DEQUE_INIT_NODE_GENERIC_STATE_2_UPDATER.subUpdater(0, 21),
                            ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field2_", Node.class),
                            ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field3_", Node.class),
                            ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field4_", Object.class),
                            ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field5_", Node.class),
                            ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field6_", Node.class),
                            ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field7_", Node.class),
                            ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field8_", Node.class),
                            ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field9_", Node.class),
                            ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field10_", Node.class),
                            ReferenceField.create(GenericData.lookup_(), "generic_nextNode__field11_", Node.class)));
            private static final StateField GENERIC_DEQUE_INIT_NODE_GENERIC_STATE_3_UPDATER = StateField.create(GenericData.lookup_(), "generic_state_3_");
            private static final IsBuiltinObjectProfile INLINED_GENERIC_IS_TYPE_ERROR_PROFILE_ = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class,
                            GENERIC_DEQUE_INIT_NODE_GENERIC_STATE_3_UPDATER.subUpdater(0, 21), ReferenceField.create(GenericData.lookup_(), "generic_isTypeErrorProfile__field1_", Node.class),
                            ReferenceField.create(GenericData.lookup_(), "generic_isTypeErrorProfile__field2_", Node.class),
                            ReferenceField.create(GenericData.lookup_(), "generic_isTypeErrorProfile__field3_", Node.class)));
            private static final PRaiseNode INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.inline(InlineTarget.create(PRaiseNode.class, GENERIC_DEQUE_INIT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(18, 1)));

            /**
             * Specialization bits for this node. Zero means nothing has run yet, so the first call
             * always goes through executeAndSpecialize.
             */
            @CompilationFinal private int state_0_;
            @Child private IterableData iterable_cache;
            @Child private GenericData generic_cache;

            private DequeInitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object dequeValue, Object iterableValue, Object maxlenValue) {
                int stateValue = state_0_;
                if (stateValue != 0) {
                    if (dequeValue instanceof PDeque) {
                        PDeque deque = (PDeque) dequeValue;
                        // 0b101 tests doNothing and doIterable together, because both require
                        // maxlen to be PNone.
                        if ((stateValue & 0b101) != 0 /* is-active doNothing || doIterable */) {
                            if (maxlenValue instanceof PNone) {
                                PNone maxlen = (PNone) maxlenValue;
                                // doNothing applies only when iterable is the no-value marker, not
                                // merely any PNone.
                                if ((stateValue & 0b1) != 0 /* is-active doNothing */ && iterableValue instanceof PNone) {
                                    PNone iterable = (PNone) iterableValue;
                                    if (PGuards.isNoValue(iterable)) {
                                        return DequeInitNode.doNothing(deque, iterable, maxlen);
                                    }
                                }
                                if ((stateValue & 0b100) != 0 /* is-active doIterable */) {
                                    IterableData iterableData = iterable_cache;
                                    if ((iterableData) != null) {
                                        // When doIterable is active but iterable is absent and
                                        // doNothing is not active, control falls through to the
                                        // slow path, which then adds doNothing.
                                        if (!PGuards.isNoValue(iterableValue)) {
                                            return DequeInitNode.doIterable(frameValue, deque, iterableValue, maxlen, iterableData, INLINED_ITERABLE_SIZE_ZERO_PROFILE_, INLINED_ITERABLE_GET_ITER_, INLINED_ITERABLE_NEXT_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                        // doGeneric accepts any iterable and maxlen, so it runs whenever the
                        // narrower checks above did not return.
                        if ((stateValue & 0b10) != 0 /* is-active doGeneric */) {
                            GenericData genericData = generic_cache;
                            if ((genericData) != null) {
                                return DequeInitNode.doGeneric(frameValue, deque, iterableValue, maxlenValue, genericData, INLINED_GENERIC_SIZE_ZERO_PROFILE_, INLINED_GENERIC_CAST_TO_INT_NODE_, INLINED_GENERIC_GET_ITER_, INLINED_GENERIC_NEXT_NODE_, INLINED_GENERIC_IS_TYPE_ERROR_PROFILE_, INLINED_GENERIC_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Reaching this point means the state or caches will change, so compiled code that
                // assumed the old state is invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, dequeValue, iterableValue, maxlenValue);
            }

            /**
             * Picks the narrowest matching case, records it in state_0_ and runs it. The checks go
             * in order: doNothing, then doIterable, then doGeneric.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object dequeValue, Object iterableValue, Object maxlenValue) {
                int stateValue = state_0_;
                if (dequeValue instanceof PDeque) {
                    PDeque deque = (PDeque) dequeValue;
                    if (maxlenValue instanceof PNone) {
                        PNone maxlen = (PNone) maxlenValue;
                        // After doGeneric is active the narrower cases are never added back, so
                        // the state cannot switch back and forth.
                        if ((stateValue & 0b10) == 0 /* is-not-active doGeneric */ && iterableValue instanceof PNone) {
                            PNone iterable = (PNone) iterableValue;
                            if (PGuards.isNoValue(iterable)) {
                                state_0_ = stateValue = stateValue | 0b1 /* add-active doNothing */;
                                return DequeInitNode.doNothing(deque, iterable, maxlen);
                            }
                        }
                        if ((stateValue & 0b10) == 0 /* is-not-active doGeneric */ && !(PGuards.isNoValue(iterableValue))) {
                            {
                                // insert adopts the data node as a child of this node before it is
                                // stored.
                                IterableData iterableData = insert(new IterableData());
                                // The fence makes the constructed data node visible before the
                                // cache field that publishes it. Without it, another thread could
                                // read iterable_cache and see an uninitialized node.
                                VarHandle.storeStoreFence();
                                iterable_cache = iterableData;
                                state_0_ = stateValue = stateValue | 0b100 /* add-active doIterable */;
                                return DequeInitNode.doIterable(frameValue, deque, iterableValue, maxlen, iterableData, INLINED_ITERABLE_SIZE_ZERO_PROFILE_, INLINED_ITERABLE_GET_ITER_, INLINED_ITERABLE_NEXT_NODE_);
                            }
                        }
                    }
                    {
                        // Any maxlen that is not PNone, or any other mismatch of a PDeque call,
                        // ends up here.
                        GenericData genericData = insert(new GenericData());
                        VarHandle.storeStoreFence();
                        generic_cache = genericData;
                        // The iterable data is dropped because doIterable is removed from the
                        // state below and will not run again.
                        iterable_cache = null;
                        // 0xfffffffa clears bits 0b101. For example, state 0b101 becomes 0b000 and
                        // then 0b010 after adding doGeneric.
                        state_0_ = stateValue = (stateValue & 0xfffffffa) /* remove-active doNothing, doIterable */ | 0b10 /* add-active doGeneric */;
                        return DequeInitNode.doGeneric(frameValue, deque, iterableValue, maxlenValue, genericData, INLINED_GENERIC_SIZE_ZERO_PROFILE_, INLINED_GENERIC_CAST_TO_INT_NODE_, INLINED_GENERIC_GET_ITER_, INLINED_GENERIC_NEXT_NODE_, INLINED_GENERIC_IS_TYPE_ERROR_PROFILE_, INLINED_GENERIC_RAISE_NODE_);
                    }
                }
                // Only a deque that is not a PDeque gets here. Every PDeque call is handled by one
                // of the cases above.
                throw new UnsupportedSpecializationException(this, null, dequeValue, iterableValue, maxlenValue);
            }

            /**
             * Holds the inlined state and children for doIterable. DenyReplace keeps this node
             * from being replaced, because the updaters above access its fields directly.
             */
            @DenyReplace
            @GeneratedBy(DequeInitNode.class)
            private static final class IterableData extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int iterable_state_0_;
                @CompilationFinal @UnsafeAccessedField private int iterable_state_1_;
                @Child @UnsafeAccessedField private Node iterable_getIter__field1_;
                @Child @UnsafeAccessedField private Node iterable_nextNode__field2_;
                @Child @UnsafeAccessedField private Node iterable_nextNode__field3_;
                @CompilationFinal @UnsafeAccessedField private Object iterable_nextNode__field4_;
                @Child @UnsafeAccessedField private Node iterable_nextNode__field5_;
                @Child @UnsafeAccessedField private Node iterable_nextNode__field6_;
                @Child @UnsafeAccessedField private Node iterable_nextNode__field7_;
                @Child @UnsafeAccessedField private Node iterable_nextNode__field8_;
                @Child @UnsafeAccessedField private Node iterable_nextNode__field9_;
                @Child @UnsafeAccessedField private Node iterable_nextNode__field10_;
                @Child @UnsafeAccessedField private Node iterable_nextNode__field11_;

                IterableData() {
                }

                /**
                 * Gives the field updaters access to this class's private fields.
                 */
                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Holds the inlined state and children for doGeneric, under the same field-name rules
             * as IterableData.
             */
            @DenyReplace
            @GeneratedBy(DequeInitNode.class)
            private static final class GenericData extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int generic_state_0_;
                @CompilationFinal @UnsafeAccessedField private int generic_state_1_;
                @CompilationFinal @UnsafeAccessedField private int generic_state_2_;
                @CompilationFinal @UnsafeAccessedField private int generic_state_3_;
                @Child @UnsafeAccessedField private Node generic_getIter__field1_;
                @Child @UnsafeAccessedField private Node generic_nextNode__field2_;
                @Child @UnsafeAccessedField private Node generic_nextNode__field3_;
                @CompilationFinal @UnsafeAccessedField private Object generic_nextNode__field4_;
                @Child @UnsafeAccessedField private Node generic_nextNode__field5_;
                @Child @UnsafeAccessedField private Node generic_nextNode__field6_;
                @Child @UnsafeAccessedField private Node generic_nextNode__field7_;
                @Child @UnsafeAccessedField private Node generic_nextNode__field8_;
                @Child @UnsafeAccessedField private Node generic_nextNode__field9_;
                @Child @UnsafeAccessedField private Node generic_nextNode__field10_;
                @Child @UnsafeAccessedField private Node generic_nextNode__field11_;
                @Child @UnsafeAccessedField private Node generic_isTypeErrorProfile__field1_;
                @Child @UnsafeAccessedField private Node generic_isTypeErrorProfile__field2_;
                @Child @UnsafeAccessedField private Node generic_isTypeErrorProfile__field3_;

                GenericData() {
                }

                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

}
